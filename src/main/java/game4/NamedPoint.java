package game4;

public final class NamedPoint {
    public short x;
    public short y;
    public String text;
    public boolean flag = CONSTANTS[0] != 0;

    private static int[] CONSTANTS;
    public NamedPoint(String text, short xp, short yp) { x = xp; y = yp; this.text = text; }

    public static void clears() {
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
        CONSTANTS = new int[1];
        CONSTANTS[0] = 0;

    }
    public boolean active;
}
