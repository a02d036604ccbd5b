/**
 * Holds saved unit and structure arrays, flags and timing values.
 */
public final class SaveData {
    public Rect[] units;
    public TileData[] structures;
    public short[] flags;
    public long startTime;
    public long savedTicks;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public SaveData() {
        // startTime is the wall-clock moment of construction in milliseconds, and the tick count
        // starts at zero.
        this.startTime = System.currentTimeMillis();
        this.savedTicks = 0L;
    }

    static {
        Static.regClass(90);
        SaveData.cinitclone();
    }
}
