/*
 * Plain data record for a level's blocks, entities and ids. version starts at zero and savedAt
 * records the construction time in milliseconds.
 */
package app.game4;

public final class LevelData {
    public RawTileData[] blocks;
    public Rect[] entities;
    public short[] ids;
    public long version = 0L;
    public long savedAt = System.currentTimeMillis();

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
