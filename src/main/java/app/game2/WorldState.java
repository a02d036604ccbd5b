/*
 * Holds pieces, tiles and heights for a world, stamping createdAt with the construction time in
 * milliseconds and starting lastSaved at zero.
 */
package app.game2;

public final class WorldState {
    public long lastSaved;
    public Range[] pieces;
    public MapData[] tiles;
    public short[] heights;
    public long createdAt;
    public WorldState() {
        this.lastSaved = 0L;
        this.createdAt = System.currentTimeMillis();
    }
    static {
        Static.regClass(90);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
