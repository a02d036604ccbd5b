/*
 * Pairs a text string with an integer index and passes 35 to Static.regClass when loaded.
 */
package k;

public final class Class_TextEntry {
    public String text;
    public int index;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(35);
        cinitclone();
    }

}
