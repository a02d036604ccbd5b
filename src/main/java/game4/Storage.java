// Written from its callers in this package
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The game's saved values: each name is a record store of game h (lib.RecordStore's letter h)
 * whose first record holds the value.
 */
public class Storage {
    public static void writeRecord(String name, byte[] data) {
        try {
            RecordStore store = lib.RecordStore.hpenRecordStore(name, true);
            try {
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(1, data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }

    /** The value saved under the name, or null when there is none. */
    public static byte[] readRecord(String name) {
        try {
            RecordStore store = lib.RecordStore.hpenRecordStore(name, false);
            byte[] data = store.getNumRecords() == 0 ? null : store.getRecord(1);
            store.closeRecordStore();
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public static void save(String name, String value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeUTF(value);
            writeRecord(name, bytes.toByteArray());
        } catch (Exception e) {
        }
    }

    public static void save(String name, int value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeInt(value);
            writeRecord(name, bytes.toByteArray());
        } catch (Exception e) {
        }
    }

    public static void writeString(String name, String value) {
        save(name, value);
    }

    public static void writeByte(String name, int value) {
        writeRecord(name, new byte[] { (byte) value });
    }

    /** The text saved under the name, or null. */
    public static String loadString(String name) {
        byte[] data = readRecord(name);
        try {
            return data == null ? null : new DataInputStream(new ByteArrayInputStream(data)).readUTF();
        } catch (Exception e) {
            return null;
        }
    }

    /** The number saved under the name, or 0. */
    public static int loadInt(String name) {
        byte[] data = readRecord(name);
        try {
            return data == null ? 0 : new DataInputStream(new ByteArrayInputStream(data)).readInt();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The byte saved under the name, or -1. */
    public static int readByte(String name) {
        byte[] data = readRecord(name);
        return data == null || data.length == 0 ? -1 : data[0];
    }

    /** Deletes every record store of the game. */
    public static void clear() {
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            if (names[i].startsWith("h")) {
                try {
                    lib.RecordStore.heleteRecordStore(names[i].substring(1));
                } catch (Exception e) {
                }
            }
        }
    }
}
