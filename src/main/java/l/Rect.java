/*
 * Mutable rectangle of four edge coordinates; loading it passes 13 to Static.regClass.
 */
package l;

public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
}
