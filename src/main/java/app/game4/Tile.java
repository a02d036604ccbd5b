/*
 * Describes one tile: its material from the shared materials table, a depth, a metadata value and
 * a cell size derived from a raw size.
 */
package app.game4;

public final class Tile {
    public Keyframe material;
    public int cellSize;
    public short meta;
    /**
     * Must be filled before any Tile is constructed, because the byte argument indexes it
     * directly.
     */
    public static Keyframe[] materials;
    public int depth;
    private static int[] constants;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -(~0x10e & 0x711f) & (~0x405 & 0x77fd);
    }

    public Tile(final byte b, final int depth, final int n, final short meta) {
        this.material = Tile.materials[b];
        this.depth = depth;
        // Integer division by constants[0] truncates toward zero, so any remainder of n is
        // dropped.
        this.cellSize = n / constants[0];
        this.meta = meta;
    }

    public static void clears() {}
}
