/*
 * Stores byte arrays in MIDP record stores, one record per store, and parses entries from
 * space-separated lines. saveRecord and loadRecord underlie the string and single-byte helpers,
 * and every one of them swallows failures instead of throwing. An entry reads its fields from a
 * line that parse splits, in the same order describe writes them. Its state checks compare
 * Creature.countCells for the owner's code against startTurn or maxHp.
 */
import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class RecordEntry {
    public static int counter = 0;
    public static long lastTime = 0L;
    public static boolean dirty = false;
    public ItemDef owner;
    public int turns;
    public int startTurn;
    public String name;
    public int index;
    public int hp;
    public int mana;
    public int maxHp;

    public RecordEntry() {
    }

    /**
     * Deletes thirteen stores by decoded name. Each deletion ignores its own failure, so a missing
     * store does not stop the rest.
     */
    public static void deleteAllRecords() {
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
        deleteRecord(StringDecryptor.decode(""));
    }

    private static void deleteRecord(String storeName) {
        try {
            lib.RecordStore.aeleteRecordStore("" + storeName);
        } catch (Exception e) {
        }

    }

    public static void saveRecord(String storeName, byte[] data) {
        try {
            // Passing true creates the store on its first save.
            RecordStore store = lib.RecordStore.apenRecordStore("" + storeName, true);
            try {
                // The store keeps a single record. MIDP numbers the first added record 1, and
                // later saves overwrite it in place.
                if (store.getNumRecords() > 0) {
                    store.setRecord(1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
            } finally {
                // The store is closed even when the write throws, and the caller is never told
                // whether the save failed.
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }

    }

    public static byte[] loadRecord(String storeName) {
        try {
            // Passing false means a missing store throws, and the caller gets null.
            RecordStore store = lib.RecordStore.apenRecordStore("" + storeName, false);
            try {
                return store.getRecord(1);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveString(String storeName, String value) {
        try {
            // A null value throws here, and the exception is printed rather than passed on.
            saveRecord(storeName, value.getBytes(StringDecryptor.decode("")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String loadString(String storeName) {
        byte[] data = loadRecord(storeName);
        if (data == null) {
            return null;
        } else {
            try {
                return new String(data, StringDecryptor.decode(""));
            } catch (Exception e) {
                // Falls back to the platform default charset if the named one is not supported.
                return new String(data);
            }
        }
    }

    public final String describe() {
        // Fields are joined by single spaces in the order parse reads them back.
        return this.name + " " + this.index + " " + this.turns + " " + this.startTurn + " " + this.hp + " " + this.mana + " " + this.maxHp;
    }

    public static RecordEntry parse(ItemDef owner, String line) {
        RecordEntry entry = new RecordEntry();
        entry.owner = owner;
        String[] parts = GameLoop.splitString(line, " ");
        entry.name = parts[0];

        try {
            entry.index = Integer.parseInt(parts[1]);
            entry.turns = Integer.parseInt(parts[2]);
            entry.startTurn = Integer.parseInt(parts[3]);
        } catch (Exception e) {
            entry.hp = 0;
            entry.mana = 0;
        }

        try {
            entry.hp = Integer.parseInt(parts[4]);
            entry.mana = Integer.parseInt(parts[5]);
            entry.maxHp = Integer.parseInt(parts[6]);
        } catch (Exception e) {
            entry.hp = 0;
            entry.mana = 0;
        }

        // Returns null when both turns and mana are zero. For example, "a 1 0 0" has no fifth
        // part, so mana is zeroed and the result is null.
        return entry.turns == 0 && entry.mana == 0 ? null : entry;
    }

    public final boolean isRunning() {
        return this.turns > 0 && Creature.countCells(this.owner.code) > this.startTurn;
    }

    public final int remainingTurns() {
        // The result is not capped by turns. With countCells 9, startTurn 4 and turns 2, it
        // returns 5.
        return this.turns > 0 && Creature.countCells(this.owner.code) > this.startTurn ? Creature.countCells(this.owner.code) - this.startTurn : 0;
    }

    public final boolean isActive() {
        return this.mana > 0 && Creature.countCells(this.owner.code) < this.maxHp;
    }

    public static int readByte(String storeName) {
        byte[] data = loadRecord(storeName);
        // The byte is sign-extended, so a stored 255 reads back as -1, the same result as a
        // missing store.
        return data == null ? -1 : data[0];
    }

    public static void writeByte(String storeName, int value) {
        try {
            byte[] data = new byte[1];
            // Only the low 8 bits of value are kept.
            data[0] = (byte)value;
            saveRecord(storeName, data);
        } catch (Exception e) {
        }

    }

    public static InputStream openResource(String path) {
        // Resolves the path against String's class, so a path starting with "/" is looked up from
        // the resource root.
        return "".getClass().getResourceAsStream(path);
    }

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
