/*
 * Plain holder for an item's integer id, title and text, with no behaviour.
 */
package i;

public final class TextItem {
    public int id;
    public String title;
    public String text;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
