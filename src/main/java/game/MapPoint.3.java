/*
 * Holds a map position with a layer; the ints are narrowed to short, so values outside -32768 to
 * 32767 wrap.
 */
package game;

public final class MapPoint {
    public short x;
    public short y;
    public byte direction;
    public short layer;
    public byte state;

    static {
        Static.regClass(171);
        cinitclone();
    }

    public MapPoint(int x, int y, int layer) {
        this.direction = 0;
        this.layer = (short) layer;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
