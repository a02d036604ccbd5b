/*
 * Holds four public, mutable rectangle edges; loading the class calls Static.regClass before
 * cinitclone.
 */
package g;

public final class Bounds {
    public int left;
    public int right;
    public int top;
    public int bottom;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
