package game2;

/**
 * Holds two shared strings and a default X/Y pair, all set once when the class loads.
 */
public final class Defaults {

    public static String label;
    public static int defaultX;
    public static String title;
    private static int[] constants;
    public static int defaultY;

    public static void initStatics() {
        initConstants();
        Defaults.title = StringDecryptor.decode("");
        StringDecryptor.decode("");
        "".length();
        Defaults.label = StringDecryptor.decode("");
        // Both defaults read the same slot, so defaultX and defaultY both start at 14444.
        // initConstants must run first or this read fails on a null array.
        Defaults.defaultX = Defaults.constants[0];
        Defaults.defaultY = Defaults.constants[0];
    }

    private static void initConstants() {
        Defaults.constants = new int[1];
        Defaults.constants[0] = 14444;
    }

    public static void clear() {
    }

    static {
        Static.regClass(79);
        initStatics();
    }

}
