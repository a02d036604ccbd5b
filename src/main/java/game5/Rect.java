/*
 * Plain mutable rectangle holding four public int edges: left, top, right, bottom.
 */
package game5;

public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
