/*
 * Holds a map tile's position and depth, narrowed to short, with layer set to 0 from the constants
 * table.
 */
package game;

public final class MapTile {
    public short depth;
    public short x;
    public short y;
    public byte layer;
    public byte flag;
    private static int[] constants;

    static {
        Static.regClass(171);
        cinitclone();
    }

    public MapTile(int x, int y, int depth) {
        // After clears, this read throws NullPointerException until cinitclone runs again.
        this.layer = (byte) MapTile.constants[0];
        this.depth = (short) depth;
        this.x = (short) x;
        this.y = (short) y;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        MapTile.constants = null;
    }
}
