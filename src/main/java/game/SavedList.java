/*
 * Keeps a persistent, duplicate-free list of strings in a static ObjectList, backed by one
 * record-storage entry under a fixed key. The static initializer loads the entry as an int count
 * followed by that many UTF strings. add, remove and clear each change the list and then rewrite
 * the whole entry through save. snapshot builds numbered display lines. clears drops the list, so
 * no method may be used afterwards until cinitclone runs again.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedList {
    private static int[] indexTable;
    /**
     * Holds only Strings: save and snapshot cast every element to String.
     */
    private static ObjectList items = null;

    static {
        Static.regClass(24);
        cinitclone();
    }

    private static final boolean isNonZero(int value) {
        return value != 0;
    }

    private static final void initIndex() {
        indexTable = new int[1];
        indexTable[0] = (0x5d ^ 0x69) & ~(0x1e ^ 0x2a);
    }

    private static final boolean isZero(int value) {
        return value == 0;
    }

    private static final boolean isLess(int left, int right) {
        return left < right;
    }

    public static void cinitclone() {
        SavedList.initIndex();
        SavedList.items = new ObjectList();
        SavedList.items.removeAllElements();
        // Load the stored entries: a count followed by that many UTF strings.
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load("V6PKS"));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // Any exception while reading is printed and stops the load; entries read before it
            // stay in items. After a failure the streams are not closed.
            for (int count = dataInputStream.readInt(), i = SavedList.indexTable[0]; isLess(i, count); ++i) {
                SavedList.items.addElement(dataInputStream.readUTF());
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Duplicates are ignored and nothing is written in that case. Storage is only rewritten when
     * the list actually changes.
     */
    public static void add(final String entry) {
        if (isZero(SavedList.items.contains(entry) ? 1 : 0)) {
            SavedList.items.addElement(entry);
            save();
        }
    }

    /**
     * removeElement drops only the first matching entry. Since add never stores a duplicate, that
     * is normally the only one.
     */
    public static void remove(final String entry) {
        if (isNonZero(SavedList.items.contains(entry) ? 1 : 0)) {
            SavedList.items.removeElement(entry);
            save();
        }
    }

    public static boolean contains(final String entry) {
        return SavedList.items.contains(entry);
    }

    public static void clear() {
        SavedList.items.removeAllElements();
        save();
    }

    /**
     * Returns a new list of display strings, so callers cannot change items through it. Each
     * number is the element's own index in items. For example, an entry at index 3 reads "3.
     * name".
     */
    public static ObjectList snapshot() {
        final ObjectList list = new ObjectList();
        for (int i = SavedList.indexTable[0]; isLess(i, SavedList.items.size()); ++i) {
            list.addElement(new StringBuffer().append(i).append(". ").append((String) SavedList.items.elementAt(i)).toString());
        }
        return list;
    }

    /**
     * Writes the same layout cinitclone reads back: the full size as an int, then each string with
     * writeUTF in list order. Exceptions are printed and not rethrown, so callers cannot tell
     * whether the write happened.
     */
    private static void save() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeInt(SavedList.items.size());
            for (int i = SavedList.indexTable[0]; isLess(i, SavedList.items.size()); ++i) {
                dataOutputStream.writeUTF((String) SavedList.items.elementAt(i));
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            RecordStorage.save("V6PKS", byteArrayOutputStream.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() {
        SavedList.indexTable = null;
        SavedList.items = null;
    }
}
