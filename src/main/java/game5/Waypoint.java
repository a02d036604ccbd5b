/*
 * A mutable integer point with x, y and optional z coordinates.
 */
package game5;

public final class Waypoint {

    public int x, y, z;

    static {
	Static.regClass(37);
	cinitclone();
    }

    /**
     * Leaves z at its default of 0.
     */
    public Waypoint(final int x, final int y) {
	this.x = x;
	this.y = y;
    }

    public Waypoint(final int x, final int y, final int z) {
	this.x = x;
	this.y = y;
	this.z = z;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
