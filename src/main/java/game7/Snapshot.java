/*
 * Plain holder for rectangles, flags and tile data. elapsed starts at zero and startTime records
 * wall-clock milliseconds when the object is created.
 */
package game7;

public final class Snapshot {
public Rect[] entries;
        public short[] flags;
public TileData[] items;
/**
 * Each instance stamps its own start time when it is constructed, not when the class is loaded.
 */
public long elapsed = 0L, startTime = System.currentTimeMillis();

        public static void cinitclone() {}

        static {
                Static.regClass(90);
                cinitclone();
        }

        public static void clears() {}

}
