package game8;

public final class Flags {
    public static boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(42);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ("\u0001".length());
    }

    public Flags() {
    }

    public static void clears() {
    }

    public static void cinitclone()
    { 
        initConstants();
        enabled = constants[0]!=0;
    }
    
}
