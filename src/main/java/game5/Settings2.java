/*
 * Settings2 is a store of static game state that other classes read and write directly. Six of its
 * ints (the control scheme, difficulty, default target, interval, threshold and setting flags)
 * persist between runs: save() packs them into one record through SaveData, and load() unpacks
 * that record into the same fields. The image cache and the item list are shared tables that
 * releaseSlot and trim shrink.
 */
package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Settings2 {
    // Members written from their callers in this package.
    public static int command;
    public static int controlScheme;
    public static int currentLevel;
    public static int currentMap;
    public static int currentType;
    public static int currentZone;
    public static int defaultTarget;
    public static int difficulty;
    public static int groundLimit;
    public static SyncTable imageCache = new SyncTable();
    public static int interval;
    public static SyncVector items = new SyncVector();
    public static int level;
    public static int limit;
    public static int mapHeight;
    public static int mapId;
    public static int mapType;
    public static int maxX;
    public static int[] modeNames;
    public static String overrideTitle;
    public static SyncVector regions = new SyncVector();
    public static int seed;
    public static int settingFlags;
    public static int spriteOffset;
    public static String startText;
    public static int threshold;
    public static int tileSize;
    public static int timeout;
    public static String title;
    public static String value;

    public static int alignRow(int a0) {
        return 0;
    }

    public static int cellFlags(int a0, int a1) {
        return 0;
    }

    public static void clearTile(int a0, int a1) {
    }

    public static boolean findInfo(int a0) {
        return false;
    }

    public static int floorBoundary(int a0) {
        return 0;
    }

    public static int floorY(int a0) {
        return 0;
    }

    public static int getTile(int a0, int a1) {
        return 0;
    }

    public static boolean hasFlag(int a0, int a1, int a2) {
        return false;
    }

    public static boolean hasTileFlag(int a0, int a1, int a2) {
        return false;
    }

    public static boolean isBlocked(int a0, int a1, int a2) {
        return false;
    }

    public static boolean isHome(int a0) {
        return false;
    }

    public static boolean isRestricted(int a0) {
        return false;
    }

    public static boolean isTown(int a0) {
        return false;
    }

    /** The settings save() kept in the game's record store read back; without a record they stay. */
    public static void load() {
        byte[] record = SaveData.readRecord(StringDecoder.decode(""));
        if (record == null) {
            return;
        }
        try {
            // Reading must follow save()'s order exactly, because the record holds only bare ints
            // and has no field tags.
            java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(record));
            // A record shorter than 24 bytes makes a readInt throw EOFException, which is an
            // IOException and is swallowed below. The fields read before the short spot take the
            // new values and the rest keep their old ones; for example, an 8-byte record updates
            // only controlScheme and difficulty.
            controlScheme = in.readInt();
            difficulty = in.readInt();
            defaultTarget = in.readInt();
            interval = in.readInt();
            threshold = in.readInt();
            settingFlags = in.readInt();
        } catch (java.io.IOException e) {
        }
    }

    public static boolean lookupEntry(int a0) {
        return false;
    }

    public static void markTile(int a0, int a1) {
    }

    /**
     * persist and saveSettings both delegate to save, so they write the same record.
     */
    public static void persist() {
        save();
    }

    /** The image cached under the number given is dropped. */
    public static void releaseSlot(int a0) {
        // The key is the number's decimal text, so slot 12 is removed as "12". An entry is dropped
        // here only if it was cached under that same text.
        imageCache.remove(String.valueOf(a0));
    }

    public static void reportError(int a0) {
        Network2.getInstance().reportError(a0);
    }

    public static boolean resolveCell(int a0, int a1, int[] a2) {
        return false;
    }

    /** The settings kept in the game's record store (letter i), read back by load(). */
    public static void save() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        try {
            // Each writeInt adds 4 bytes, so the record is 24 bytes. To add a setting, append it
            // here and at the same position in load().
            out.writeInt(controlScheme);
            out.writeInt(difficulty);
            out.writeInt(defaultTarget);
            out.writeInt(interval);
            out.writeInt(threshold);
            out.writeInt(settingFlags);
        } catch (java.io.IOException e) {
        }
        // The record is written even if a write above failed, and then holds whatever bytes were
        // produced.
        SaveData.writeRecord(StringDecoder.decode(""), bytes.toByteArray());
    }

    public static void saveSettings() {
        save();
    }

    public static int snapDown(int a0) {
        return 0;
    }

    public static int snapUp(int a0) {
        return 0;
    }

    public static int snapY(int a0) {
        return 0;
    }

    public static int snapY(int a0, int a1) {
        return 0;
    }

    public static boolean tileAt(int a0, int a1, int a2) {
        return false;
    }

    public static int tileAtB(int a0, int a1) {
        return 0;
    }

    public static int tileFlags(int a0, int a1) {
        return 0;
    }

    public static int tileFlagsAt(int a0, int a1) {
        return 0;
    }

    /** The list is cut to its first a0 entries. */
    public static void trim(int a0) {
        // Elements are removed from the end, so the entries that are kept stay at their indices.
        // For example, with size 5, trim(3) removes index 4 and then index 3. A count of zero or
        // less empties the list, and a count at or above the size leaves it unchanged.
        while (items.size() > a0) {
            items.removeElementAt(items.size() - 1);
        }
    }
    // (end of members written from their callers)
}
