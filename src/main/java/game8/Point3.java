/*
 * Plain holder of an index and x, y coordinates, read by AnimState.currentY.
 */
package game8;

public final class Point3 {
    public int index;
    public int x;
    public int y;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
