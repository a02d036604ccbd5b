/*
 * Holds shared defaults set once when the class loads: two decoded strings and two counts that
 * both start at 14444.
 */
package game8;

public final class Defaults {
    public static int defaultCount;
    public static int defaultLimit;
    public static String defaultLabel;
    public static String defaultTitle;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
        defaultTitle = StringDecoder.decode("");

        // The result of this decode call is discarded.
        StringDecoder.decode("");
        defaultLabel = StringDecoder.decode("");
        defaultCount = constants[0] /*14444*/;
        defaultLimit = constants[0] /*14444*/;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 14444;
    }

    public static void clears() {
    }

    static {
        Static.regClass(79);
        cinitclone();
    }
}
