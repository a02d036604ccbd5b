/*
 * Mutable rectangle held as four public int edges; loading the class registers it through
 * Static.regClass.
 */
package game6;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(139);
        cinitclone();
    }
}
