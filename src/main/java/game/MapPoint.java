/*
 * Stores a map position. The constructor cuts each int down to a short, puts the third argument in
 * z, and leaves facing and flags at zero.
 */
package game;

public final class MapPoint {
    public MapPoint(final int x, final int y, final int n) {
        this.facing = (byte) 0;
        this.z = (short) n;
        this.x = (short) x;
        this.y = (short) y;
    }

    public short x;
    public short y;
    public short z;
    public byte facing;
    public byte flags;

    static {
        Static.regClass(171);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
