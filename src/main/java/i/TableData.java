/*
 * Plain holder for a titled grid of string cells plus code, spacing, width and height; it has no
 * behaviour.
 */
package i;

public final class TableData {
    public String[][] cells;
    public int code;
    public String title;
    public int spacing;
    public int width;
    public int height;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
