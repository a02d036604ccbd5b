package app.game;

/**
 * Written from its callers: the members they use.
 */
public class FrameData {
    public byte[][] chunks;
    public byte[] data;
    public byte[] flags;
    public int frameCount;
    public SyncVector header;
    public TileSheet[] parts;
    public boolean ready;
    public int size;
}
