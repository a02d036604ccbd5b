/*
 * Holds blocks, bricks and codes, stamped with the creation time in milliseconds and a version
 * that starts at zero.
 */
package app.game;

public final class Snapshot {
    public long createdAt;
    public long version;
    public Bounds2[] blocks;
    public PackedData[] bricks;
    public short[] codes;

    public Snapshot() {
        this.createdAt = System.currentTimeMillis();
        this.version = 0L;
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
