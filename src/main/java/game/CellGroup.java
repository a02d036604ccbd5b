/*
 * Plain holder for two Cell arrays and a count; its static hooks do nothing.
 */
package game;

public final class CellGroup {
    public Cell[] first;
    public Cell[] second;
    public int count;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(23);
        cinitclone();
    }
}
