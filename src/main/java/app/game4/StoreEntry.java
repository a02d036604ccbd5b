/*
 * Stores and reads small values in MIDP record stores, keeping one store per key with its data in
 * a single record. It also parses and describes space-separated entries tied to an ItemDef. The
 * byte and string helpers all go through writeBytes and readBytes, which swallow failures. parse
 * reads the same seven fields, in the same order, that describe writes. The time checks compare
 * those fields against Creature.countMatching for the owner id.
 */
package app.game4;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class StoreEntry {
    public int endTime;
    public int startTime;
    public static boolean enabled;
    public int minValue;
    public int maxValue;
    public String name;
    public int id;
    public static long lastUpdate;
    public static int version;
    /**
     * Third parsed field; a non-positive value makes isExpired false and remainingTime 0.
     */
    public int successes;
    /**
     * Its id is passed to Creature.countMatching by the time checks, so it must be set before they
     * are called.
     */
    public ItemDef owner;
    private static int[] constants;

    static {
        Static.regClass(166);
        cinitclone();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static int readByte(String key) {
        byte[] record = readBytes(key);
        if (isNull(record)) {
            // A missing or unreadable store yields -1; otherwise the first byte of record 1 is
            // returned, sign-extended to int.
            return constants[2];
        }
        return record[constants[1]];
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void writeByte(String key, int val) {
        try {
            // One-byte array, so val keeps only its low 8 bits: 300 is stored and read back as 44,
            // and 200 reads back as -56.
            byte[] arr = new byte[constants[0]];
            arr[constants[1]] = (byte) val;
            writeBytes(key, arr);
        } catch (Exception exc) {
            // ignored
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void writeBytes(String key, byte[] value) {
        try {
            // Opened with the flag true; the store is closed in finally even when writing throws.
            RecordStore rs = lib.RecordStore.fpenRecordStore("" + key, constants[0] != 0);
            try {
                // An existing store has record 1 overwritten, and an empty store gets its first
                // added record, which MIDP numbers 1, so both paths keep the data in record 1.
                if (isPositive(rs.getNumRecords())) {
                    rs.setRecord(constants[0], value, constants[1], value.length);
                } else {
                    rs.addRecord(value, constants[1], value.length);
                }
            } finally {
                rs.closeRecordStore();
            }
        } catch (Exception exc) {
            // ignored
        }
    }

    public static byte[] readBytes(String key) {
        try {
            // Opened with the flag false; any failure, such as a missing store or record, returns
            // null instead of throwing.
            RecordStore rs = lib.RecordStore.fpenRecordStore("" + key, constants[1] != 0);
            try {
                return rs.getRecord(constants[0]);
            } finally {
                rs.closeRecordStore();
            }
        } catch (Exception exc) {
            return null;
        }
    }

    public static String readString(String key) {
        byte[] bytes = readBytes(key);
        if (isNull(bytes)) {
            return null;
        }
        try {
            // Falls back to the platform default encoding if the named encoding is rejected.
            return new String(bytes, StringDecoder.decode(""));
        } catch (Exception exc) {
            return new String(bytes);
        }
    }

    private static void initConstants() {
        // Index 0 holds 1, used as the record id, the array length and true; index 1 holds 0, used
        // as the offset, first index and false.
        constants = new int[8];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = -1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
    }

    public static void writeString(String key, String value) {
        try {
            // Encodes with the same charset name readString uses; a null value or any failure is
            // only printed, and nothing is written.
            writeBytes(key, value.getBytes(StringDecoder.decode("")));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    public final String describe() {
        // Field order matches the token indices parse reads, so its output can be parsed back.
        return new StringBuffer().append(this.name).append(" ").append(this.id).append(" ")
                .append(this.successes).append(" ").append(this.startTime).append(" ")
                .append(this.maxValue).append(" ").append(this.minValue).append(" ")
                .append(this.endTime).toString();
    }

    public static StoreEntry parse(ItemDef itemDef, String str) {
        StoreEntry se = new StoreEntry();
        se.owner = itemDef;
        // Tokens 0 to 6 map to name, id, successes, startTime, maxValue, minValue and endTime; a
        // bad or missing token ends its group early.
        String[] sa = CommandDispatcher.split(str, " ");
        se.name = sa[constants[1]];
        try {
            se.id = Integer.parseInt(sa[constants[0]]);
            se.successes = Integer.parseInt(sa[constants[3]]);
            se.startTime = Integer.parseInt(sa[constants[4]]);
        } catch (Exception exc) {
            // Fields parsed before the failure keep their values, and the second group is still
            // attempted.
            se.maxValue = constants[1];
            se.minValue = constants[1];
        }
        try {
            se.maxValue = Integer.parseInt(sa[constants[5]]);
            se.minValue = Integer.parseInt(sa[constants[6]]);
            se.endTime = Integer.parseInt(sa[constants[7]]);
        } catch (Exception exc) {
            se.maxValue = constants[1];
            se.minValue = constants[1];
        }
        // Entries with both successes and minValue zero are dropped: "a 7 0 10 5 0 9" gives null,
        // while "a 7 3 10" returns an entry with successes 3 and zero max and min.
        if (!isZero(se.successes) || !isZero(se.minValue)) {
            return se;
        }
        return null;
    }

    public final int remainingTime() {
        // Gives how far the owner count exceeds startTime, so count 12 with startTime 10 gives 2;
        // the result is 0 unless successes is positive and the count is above startTime.
        if (isPositive(this.successes) && greaterThan(Creature.countMatching(this.owner.id), this.startTime)) {
            return Creature.countMatching(this.owner.id) - this.startTime;
        }
        return constants[1];
    }

    public static void deleteAllStores() {
        // Each deletion ignores its own failure, so a missing store does not stop the remaining
        // calls.
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
        deleteStore(StringDecoder.decode(""));
    }

    public final boolean isActive() {
        // True only for a positive minValue while the owner count is still below endTime.
        boolean is = isPositive(this.minValue) && lessThan(Creature.countMatching(this.owner.id), this.endTime);
        if (is) {
            return constants[0] != 0;
        } else {
            return constants[1] != 0;
        }
    }

    public final boolean isExpired() {
        // Uses the same test as remainingTime.
        if (isPositive(this.successes) && greaterThan(Creature.countMatching(this.owner.id), this.startTime)) {
            return constants[0] != 0;
        } else {
            return constants[1] != 0;
        }
    }

    private static void deleteStore(String key) {
        try {
            lib.RecordStore.feleteRecordStore("" + key);
        } catch (Exception exc) {
            // ignored
        }
    }

    public static InputStream openResource(String resourceName) {
        // Looks up the resource through the String class, so a name without a leading slash
        // resolves relative to that class's package.
        return "".getClass().getResourceAsStream(resourceName);
    }

    public static void clears() {
    }
}
