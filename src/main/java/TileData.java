/**
 * Plain holder of three public tile arrays, short ids, short flags and bytes, with no logic of its
 * own.
 */
public final class TileData {
    public short[] tileIds;
    public short[] tileFlags;
    public byte[] tileBytes;

    public static void clears() {
    }

    static {
        Static.regClass(159);
        TileData.cinitclone();
    }

    public static void cinitclone() {
    }
}
