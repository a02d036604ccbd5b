/*
 * Holds saved parts, flags and objects with a timer: startTime is the wall-clock millisecond time
 * when the instance is created, and elapsed starts at 0.
 */
package game2;

public final class SaveData {
    public TileData parts[];
    public short flags[];
    public Rect objects[];
    public long startTime = System.currentTimeMillis();
    public long elapsed = 0L;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(90);
        cinitclone();
    }
}
