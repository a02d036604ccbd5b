/*
 * Holds a tile's raw bytes with short vertex and index arrays; all three are public and stay null
 * until assigned.
 */
package app.game4;

public final class RawTileData {
    public byte[] rawData;
    public short[] vertexData;
    public short[] indexData;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
