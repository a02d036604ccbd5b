/*
 * Sets the static enabled flag when the class loads; it is true because the constant is the length
 * of a one-character string.
 */
package game3;

public final class Settings2 {

    public static boolean enabled;

    private static int[] constants;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        Settings2.enabled=(Settings2.constants[0]!=0);
    }

    private static void initConstants() {
        (Settings2.constants = new int[1])[0] = " ".length();
    }

    public static void clears() {}
}
