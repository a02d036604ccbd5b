/*
 * Pairs a text template with an integer code; Label reads both.
 */
package game3;

public final class Info {

    public String text;
    public int code;

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
