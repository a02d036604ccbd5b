/*
 * Groups a count with two arrays of Region entries, as plain fields with no behaviour of its own.
 */
package game8;

public final class Layout {
    public int count;
    public Region[] tiles;
    public Region[] frames;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public Layout() {
    }

    public static void clears() { 
    }

    public static void cinitclone() { 
    }
}
