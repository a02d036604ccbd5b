/*
 * Pairs a count with an array of Point3; AnimState.currentY reads y values from it.
 */
package game8;

public final class FrameSet {
    public int count;
    public Point3[] points;

    static {
        Static.regClass(156);
        cinitclone();
    }
    
    public static void clears()
    {
    }

    public static void cinitclone() {
    }
}
