/*
 * Holds a global public enabled flag that is set when the class loads. constants1[0] is the length
 * of a one-space string, which is 1, so enabled starts true.
 */
package app.game;

public final class Settings {

    private static int[] constants1;
    public static boolean enabled;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        enabled = (constants1[0] != 0);
    }

    private static void initConstants() {
        constants1 = new int[1];
        constants1[0] = " ".length();
    }

    public static void clears() {
    }


}
