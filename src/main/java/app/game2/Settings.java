package app.game2;

public final class Settings {
    public static boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        enabled = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public int maxTargets;
	// (end of the members written from their callers)
}
