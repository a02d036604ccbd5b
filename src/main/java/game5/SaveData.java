/*
 * Holds one entry of seven space-separated fields tied to a UnitDef, with checks that compare the
 * owner's clamped type id against the entry's numbers. Static helpers keep single byte arrays in
 * RMS record stores, with readRecord and writeRecord as the base. Writes create the store and
 * replace or add record 1, reads open without creating, and both swallow failures, so callers see
 * only null or nothing. readByte, writeByte, readString and writeString add one-byte and text
 * encodings on top, and deleteStore and deleteAllStores remove stores by name.
 */
package game5;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class SaveData {
    /**
     * Fourth field, subtracted from the owner's clamped type id in remainingTicks.
     */
    public int index;
    public int level;
    public int hitPoints;
    /**
     * Third field; it must be positive for remainingTicks and isDue to count, and together with
     * lives it decides whether parse keeps the entry.
     */
    public int slot;
    /**
     * Sixth field; it is reset to 0 when any numeric field fails to parse.
     */
    public int lives;
    /**
     * Seventh field, the exclusive upper bound on the owner's clamped type id in isActive.
     */
    public int bonus;
    public String name;
    /**
     * Set by parse; all three checks dereference it, so it must be non-null before they are
     * called.
     */
    public UnitDef owner;
    public static boolean loaded;
    public static int sequence;
    public static long lastSaved;
    private static int[] constants;

    static {
        Static.regClass(166);
        cinitclone();
    }

    /**
     * Returns how far the owner's clamped type id is above index, or 0 when slot is not positive
     * or the id is not above index; for example, id 7, index 4 and slot 1 give 3.
     */
    public final int remainingTicks() {
        if (isPositive(this.slot) && isGreater(Player.clampIndex(this.owner.typeId), this.index)) {
            return Player.clampIndex(this.owner.typeId) - this.index;
        }
        return constants[1];
    }

    /**
     * True exactly when remainingTicks would be positive, since it tests the same two conditions.
     */
    public final boolean isDue() {
        if (isPositive(this.slot) && isGreater(Player.clampIndex(this.owner.typeId), this.index)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * True when lives is positive and the owner's clamped type id is below bonus, for example id 3
     * with bonus 6 and lives 1.
     */
    public final boolean isActive() {
        if (isPositive(this.lives) && isLess(Player.clampIndex(this.owner.typeId), this.bonus)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    // each store keeps its data in record 1
    public static byte[] readRecord(String key) {
        try {
            // Opens without creating (constants[1] is 0), so a missing store throws and ends as a
            // null return rather than as a new empty store.
            RecordStore store = lib.RecordStore.ipenRecordStore("".concat(String.valueOf(key)), constants[1] != 0);
            try {
                return store.getRecord(constants[0]);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            "".length();
            // Any failure, whether a missing store or a missing record, is reported only as null.
            return null;
        }
    }

    public static void writeRecord(String key, byte[] data) {
        // All failures are swallowed, including a null data array, so the caller gets no signal.
        try {
            // Opens with creation allowed (constants[0] is 1), so the first write to a new key
            // makes the store.
            RecordStore store = lib.RecordStore.ipenRecordStore("".concat(String.valueOf(key)), constants[0] != 0);
            try {
                // A store that already holds a record is overwritten at id 1 from offset 0. An
                // empty store gets addRecord, which in RMS gives a store's first record id 1, so
                // later reads find it.
                if (isPositive(store.getNumRecords())) {
                    store.setRecord(constants[0], data, constants[1], data.length);
                    "".length();
                    if ("   ".length() == "  ".length()) {
                        return;
                    }
                } else {
                    store.addRecord(data, constants[1], data.length);
                    "".length();
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            "".length();
        }
    }

    public static int readByte(String key) {
        byte[] record = readRecord(key);
        // A missing store or record reads as -1.
        if (isNull(record)) {
            return constants[2];
        }
        // The byte is sign-extended, so writeByte(key, 200) stores (byte)200 and this returns -56.
        // Only 0 to 127 come back unchanged, and a stored -1 or 255 looks the same as a missing
        // record.
        return record[constants[1]];
    }

    public static void writeByte(String key, int value) {
        try {
            // The record is a single byte (length constants[0], which is 1) written at index 0.
            byte[] data = new byte[constants[0]];
            data[constants[1]] = (byte) value;
            writeRecord(key, data);
        } catch (Exception e) {
            "".length();
        }
    }

    public static String readString(String key) {
        byte[] record = readRecord(key);
        if (isNull(record)) {
            return null;
        }
        try {
            // Decodes with the named charset; if that throws, for example on an unsupported
            // encoding, the bytes are decoded with the platform default instead.
            return new String(record, StringDecoder.decode(""));
        } catch (Exception e) {
            "".length();
            return new String(record);
        }
    }

    public static void writeString(String key, String value) {
        try {
            // Encodes with the same charset expression that readString uses; a null value or a
            // failed encoding is caught and printed, and nothing is written.
            writeRecord(key, value.getBytes(StringDecoder.decode("")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteStore(String key) {
        try {
            // Errors such as a missing store are ignored.
            lib.RecordStore.ieleteRecordStore("".concat(String.valueOf(key)));
        } catch (Exception e) {
            "".length();
        }
    }

    public static InputStream openResource(String path) {
        // Resolves through String's Class, so a path without a leading slash is looked up relative
        // to that class's package; a missing resource yields null.
        return "".getClass().getResourceAsStream(path);
    }

    /**
     * Deletes thirteen fixed store names one after another; deleteStore swallows errors, so a
     * missing store does not stop the rest.
     */
    public static void deleteAllStores() {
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

    /**
     * Splits on single spaces, with field 0 as the name, fields 1 to 3 as level, slot and index,
     * and fields 4 to 6 as hitPoints, lives and bonus.
     */
    public static SaveData parse(UnitDef def, String line) {
        SaveData saveData = new SaveData();
        saveData.owner = def;
        String[] split = Engine.split(line, " ");
        saveData.name = split[constants[1]];
        parseBase: {
            // If any of the first three numbers is missing or malformed, hitPoints and lives are
            // set to 0 and parsing still goes on to the last three; fields parsed before the
            // failure keep their values.
            try {
                saveData.level = Integer.parseInt(split[constants[0]]);
                saveData.slot = Integer.parseInt(split[constants[3]]);
                saveData.index = Integer.parseInt(split[constants[4]]);
            } catch (Exception ex) {
                "".length();
                saveData.hitPoints = constants[1];
                saveData.lives = constants[1];
                break parseBase;
            }
            "".length();
            if (-" ".length()
                    >= ((" ".length() ^ (0x3c ^ 0x62)) & (9 + 22 - -16 + 106 ^ 74 + 162 - 53 + 15 ^ -" ".length()))) {
                return null;
            }
        }
        parseExtra: {
            // A failure here also zeroes hitPoints and lives, while bonus keeps any value it
            // already had.
            try {
                saveData.hitPoints = Integer.parseInt(split[constants[5]]);
                saveData.lives = Integer.parseInt(split[constants[6]]);
                saveData.bonus = Integer.parseInt(split[constants[7]]);
            } catch (Exception ex) {
                "".length();
                saveData.hitPoints = constants[1];
                saveData.lives = constants[1];
                break parseExtra;
            }
            "".length();
            if (" ".length() >= (0x62 ^ 0x66)) {
                return null;
            }
        }
        // Entries with neither slot nor lives are dropped. "abc 3 0 7" has no last three fields,
        // so lives is 0, and with slot 0 this returns null; "abc 3 2 7" is kept with hitPoints and
        // lives at 0.
        if (isZero(saveData.slot) && isZero(saveData.lives)) {
            return null;
        }
        return saveData;
    }

    /**
     * Writes the fields in the order parse reads them, joined by single spaces, so the result
     * parses back to the same values when name has no spaces and slot or lives is non-zero.
     */
    public final String describe() {
        return new StringBuffer(String.valueOf(this.name)).append(" ").append(this.level).append(" ").append(this.slot).append(" ").append(this.index).append(" ").append(this.hitPoints).append(" ").append(this.lives).append(" ").append(this.bonus).toString();
    }

    /**
     * Runs from the static block during class initialization, so constants is filled before any
     * method reads it.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Values read elsewhere are [0]=1, [1]=0 and [2]=-1, while [3] to [7] hold 2 to 6 as field
     * positions for parse.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = " ".length();
        constants[1] = (0x5b ^ 0x17) & ~(0xe1 ^ 0xad);
        constants[2] = -" ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0x91 ^ 0xb9 ^ (0x18 ^ 0x34);
        constants[6] = 0x8c ^ 0x89;
        constants[7] = 47 + 113 - 21 + 51 ^ 17 + 73 - -61 + 33;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }

    /** A delayed reload that GameCanvas runs once reloadTime has passed. */
    public static boolean reloadPending;
    public static long reloadTime;
    public static int reloadMode;

    // Members written from their callers in this package.
    public int available() {
        return 0;
    }
    // (end of members written from their callers)
}
