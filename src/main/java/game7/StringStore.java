/*
 * Keeps a persistent list of distinct strings in a static SyncVector mirrored to a ScoreRecord
 * byte store. The static block loads it, add and remove change it only when membership actually
 * changes, and every change rewrites the whole list through save. The stored format is an int
 * count followed by that many UTF strings, written and read with Data streams, so loading and
 * saving must keep the same layout.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringStore {

    private static SyncVector entries;
    private static int[] constants;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        (entries = new SyncVector()).removeAllElements();
        try {
            // If reading fails, the error is printed and any entries read before it stay loaded,
            // so a truncated record yields a partial list.
            ByteArrayInputStream byteIn = new ByteArrayInputStream(ScoreRecord.readBytes(StringDecoder.decode("")));
            DataInputStream dataIn;
            int readInt = (dataIn = new DataInputStream(byteIn)).readInt();
            int i = constants[0];
            while (lessThan(i, readInt)) {
                entries.addElement(dataIn.readUTF());
                i++;
            }
            dataIn.close();
            byteIn.close();
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void remove(String s) {
        if (isNonZero(entries.contains(s) ? 1 : 0)) {
            entries.removeElement(s);
            save();
        }
    }

    public static void clear() {
        entries.removeAllElements();
        save();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xc8 ^ 0x95) & ~(0x6a ^ 0x37);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Rewrites the full list on each call; write errors are printed, and the in-memory list keeps
     * the change even when it was not persisted.
     */
    static void save() {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(byteOut);
        try {
            dataOut.writeInt(entries.size());
            int i = constants[0];
            while (lessThan(i, entries.size())) {
                dataOut.writeUTF((String)entries.elementAt(i));
                i++;
            }
            dataOut.flush();
            byteOut.flush();
            ScoreRecord.writeBytes(StringDecoder.decode(""), byteOut.toByteArray());
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static void add(String s) {
        // A string already present is ignored without a save, which keeps entries distinct.
        if (isZero(entries.contains(s) ? 1 : 0)) {
            entries.addElement(s);
            save();
        }
    }

    public static boolean contains(String s) {
        return entries.contains(s);
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    public static SyncVector toList() {
        SyncVector result = new SyncVector();
        int index = constants[0];
        while (lessThan(index, entries.size())) {
            // Each item is the entry's position followed by the separator literal and the entry,
            // so positions shift after a remove.
            result.addElement((new StringBuffer()).append(index).append("").append((String)entries.elementAt(index)).toString());
            index++;
        }
        return result;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {
    }
}
