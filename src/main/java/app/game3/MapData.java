/*
 * Holds raw map bytes, a header vector, chunk slots, block sheets and an index. The constructor
 * reads constants, so the static block must run initConstants before any instance is built.
 */
package app.game3;

public final class MapData {
    public byte[] data;
    public int size;
    public boolean loaded;
    public int version;
    public SyncVector header = new SyncVector();
    public byte[][] chunks;
    public SpriteSheet2[] blocks;
    public byte[] index;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 4;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }
    public MapData() {
        new SyncVector();
        // This gives four chunk slots, each null until filled, and loaded starts false.
        chunks = new byte[constants[0]][];
        loaded = constants[1] != 0;
    }
    public static void clears() {
    }
    static { Static.regClass(130); cinitclone(); }
}
