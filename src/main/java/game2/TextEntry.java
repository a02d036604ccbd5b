/*
 * Plain holder for a name, a title and an integer code.
 */
package game2;

public final class TextEntry {
    public String name;
    public String title;
    public int code;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(28);
        cinitclone();
    }
}
