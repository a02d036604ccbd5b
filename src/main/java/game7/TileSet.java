/*
 * Container for per-set data: a buffer vector, raw bytes, row arrays, image banks and an index
 * map. initConstants runs from the static block, so constants is filled before any constructor
 * reads it.
 */
package game7;

public final class TileSet
{
    public SyncVector buffer;
    public byte[] data;
    public byte[][] rows;
    public int count;
    public ImageBank[] tiles;
    public boolean enabled;
    public int depth;
    public byte[] indexMap;
    private static int[] constants;
    
    private static void initConstants() {
        (TileSet.constants = new int[2])[0] = (0x18 ^ 0x84 ^ (0x2A ^ 0xB2));
        TileSet.constants[1] = (0xCE ^ 0x8B) & ~(0x21 ^ 0x64);
    }
    
    public TileSet() {
        this.buffer = new SyncVector();
        new SyncVector();
        // The row array length and the starting enabled flag both come from constants, so every
        // new TileSet gets the same row count.
        this.rows = new byte[TileSet.constants[0]][];
        this.enabled = (TileSet.constants[1] != 0);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(130);
        cinitclone();
    }
    
    public static void clears() {
    }
}
