/*
 * Holds one global switch, which class initialisation sets to true because constants[0] is 1 and
 * enabled tests it against zero.
 */
package app.game4;

public final class Flags {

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
        constants[0] = 1;
    }

    public static void clears() {
    }
}
