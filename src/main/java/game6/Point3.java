/*
 * A mutable holder for integer x, y and z coordinates; the two-argument constructor leaves z at 0.
 */
package game6;

public final class Point3 {
    static {
        Static.regClass(37);
        cinitclone();
    }
    public int x;
    public int y;
    public int z;

    public Point3(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public Point3(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
