/*
 * Serves two roles. Instances are parsed from space-separated lines of seven fields and then
 * compared against how many items of their kind the player holds. The static helpers store strings
 * and single bytes in record stores whose names carry a "vj" prefix, keeping one record per store.
 */
package game;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class StoreEntry {

    public String name;
    public int level;
    public int x;
    public int y;
    public int hp;
    public int mp;
    public int exp;

    static {
        Static.regClass(165);
        cinitclone();
    }

    /**
     * Fields are read by position: name, level, x, y, hp, mp, exp. For example, "Arrow 1 3 10 0 5
     * 20" gives x 3, y 10, mp 5 and exp 20. A failure in either try block zeroes only hp and mp;
     * fields parsed before the failure keep their values.
     */
    public static StoreEntry parse(final ItemTemplate entry, final String s) {
        final StoreEntry storeEntry = new StoreEntry();
        storeEntry.entry = entry;
        final String[] parts = Util.split(s, " ");
        storeEntry.name = parts[0];
        try {
            storeEntry.level = Integer.parseInt(parts[" ".length()]);
            storeEntry.x = Integer.parseInt(parts["  ".length()]);
            storeEntry.y = Integer.parseInt(parts["   ".length()]);
        } catch (Exception ex) {
            storeEntry.hp = "".length();
            storeEntry.mp = "".length();
        }
        try {
            storeEntry.hp = Integer.parseInt(parts[4]);
            storeEntry.mp = Integer.parseInt(parts[5]);
            storeEntry.exp = Integer.parseInt(parts[6]);
        } catch (Exception ex2) {
            storeEntry.hp = "".length();
            storeEntry.mp = "".length();
        }
        // An entry with both x and mp at zero is dropped; for example, a line holding only a name
        // returns null.
        if (((storeEntry.x == 0) & (storeEntry.mp == 0))) {
            return null;
        }

        return storeEntry;
    }

    public ItemTemplate entry;

    /**
     * With y at 10 and 14 items held, this returns 4. It returns 0 when x is not positive or when
     * the held count is at most y.
     */
    public final int getRemaining() {
        if (((this.x <= 0) || (y >= Player
                .countItemsOfKind(entry.itemId)))) {
            return 0;
        }

        return Player.countItemsOfKind(entry.itemId) - y;
    }

    /**
     * True when mp is positive and the held count is below exp.
     */
    public final boolean isActive() {
        if (this.mp > "".length()
                && exp > Player.countItemsOfKind(entry.itemId)) {

            return " ".length() != 0;
        }
        return "".length() != 0;
    }

    /**
     * Uses the same test as a positive result from getRemaining.
     */
    public final boolean isTimedOut() {
        if ((this.x > (0xbc ^ 0xbc)) && Player
                .countItemsOfKind(entry.itemId) > y) {

            return " ".length() != 0;
        }

        return "".length() != 0;
    }

    /**
     * Builds the same seven-field line that parse reads, so an entry survives a round trip as long
     * as its name has no spaces.
     */
    public final String describe() {
        return name + " " + level + " " + x + " " + y + " " + hp + " " + mp
                + " " + exp;
    }

    public static boolean loaded;
    public static int count;
    public static long lastSaved;

    // record store names are prefixed with "vj"
    public static void saveRecord(final String s, final byte[] array) {
        try {
            final RecordStore epenRecordStore = lib.RecordStore
                    .epenRecordStore("vj" + s, " ".length() != 0);
            try {
                if (epenRecordStore.getNumRecords() > 0) {
                    epenRecordStore.setRecord(" ".length(), array, 0, array.length);
                } else {
                    epenRecordStore.addRecord(array, 0, array.length);
                }
            } finally {
                epenRecordStore.closeRecordStore();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The bytes are decoded as UTF-8, falling back to the platform's default charset if that
     * fails.
     */
    public static String loadString(final String s) {
        final byte[] loadBytes = loadBytes(s);
        if (loadBytes == null) {
            return null;
        }
        try {
            return new String(loadBytes, "UTF-8");
        } catch (Exception ex) {
            return new String(loadBytes);
        }
    }

    /**
     * Returns -1 when nothing is stored. The stored byte is signed, so a saved 255 also reads back
     * as -1.
     */
    public static int loadByte(final String s) {
        final byte[] loadBytes = loadBytes(s);
        if (loadBytes == null) {
            return -" ".length();
        }
        return loadBytes[0];
    }

    /**
     * Unlike saveRecord, this opens the store with a false flag, then reads record 1. Any failure,
     * including a missing store, returns null.
     */
    public static byte[] loadBytes(final String s) {
        try {
            final RecordStore epenRecordStore = lib.RecordStore
                    .epenRecordStore("vj" + s, ((0xe5 ^ 0xa0 ^ (0xc2 ^ 0xbf)) & (109 + 143 - 156 + 61 ^ 225 + 76 - 98 + 18)) != 0);
            try {
                return epenRecordStore.getRecord(" ".length());
            } finally {
                epenRecordStore.closeRecordStore();
            }
        } catch (Exception ex) {
            return null;
        }
    }

    public static InputStream openResource(final String s) {
        return "".getClass().getResourceAsStream(s);
    }

    /**
     * A null s2 throws NullPointerException, which is caught and printed here.
     */
    public static void saveString(final String s, final String s2) {
        try {
            saveRecord(s, s2.getBytes("UTF-8"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void saveByte(final String s, final int n) {
        try {
            final byte[] array = new byte[" ".length()];
            array[0] = (byte) n;
            saveRecord(s, array);
        } catch (Exception ex) {
        }
    }

    /**
     * deleteRecord adds the "vj" prefix to each name. Failures are ignored, so one missing store
     * does not stop the remaining deletions.
     */
    public static void deleteAllRecords() {
        deleteRecord("nj_arrow");
        deleteRecord("nj_effect");
        deleteRecord("nj_image");
        deleteRecord("nj_part");
        deleteRecord("nj_skill");
        deleteRecord("data");
        deleteRecord("dataVersion");
        deleteRecord("map");
        deleteRecord("mapVersion");
        deleteRecord("skill");
        deleteRecord("killVersion");
        deleteRecord("item");
        deleteRecord("itemVersion");
    }

    private static void deleteRecord(final String s) {
        try {
            lib.RecordStore.eeleteRecordStore("vj" + s);
        } catch (Exception ex) {
        }
    }

    public static void cinitclone() {
    }

    /**
     * Resets only the static counters and flags; the record stores themselves are left untouched.
     */
    public static void clears() {
        loaded = false;
        count = 0;
        lastSaved = 0L;
    }
}
