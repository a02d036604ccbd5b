/*
 * Static save state for other code to fill and read: three short arrays, a byte array, two int
 * arrays, four SyncVector lists and two ints, each starting null or 0 until set.
 */
package app.game;

/**
 * Written from its callers: the members they use.
 */
public class SaveData {
    public static int[] blockIds;
    public static SyncVector entityTimes;
    public static SyncVector entryKeys;
    public static SyncVector entryValues;
    public static short[] firstValues;
    public static byte[] flags;
    public static int[] flags2;
    public static SyncVector headerFont;
    public static int mode;
    public static short[] secondValues;
    public static int storedNumber;
    public static short[] thirdValues;
}
