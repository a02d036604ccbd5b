/*
 * Plain record holding an integer id plus title and author strings.
 */
package app.game4;

public final class Item {
    public int id;
    public String title;
    public String author;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
