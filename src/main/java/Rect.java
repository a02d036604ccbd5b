/**
 * Mutable rectangle held as four public edge coordinates; loading the class registers it with
 * Static.
 */
public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(139);
        cinitclone();
    }
}
