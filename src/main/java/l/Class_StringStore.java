/*
 * Keeps a list of distinct strings in memory and mirrors it to Class_Storage under one fixed key.
 * The stored blob is an int count followed by that many writeUTF strings. cinitclone reads that
 * blob at class load. addRecord, removeRecord and clearRecords each rewrite the whole blob after
 * changing the list. clears nulls the static list, so every method fails until cinitclone runs
 * again.
 */
package l;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Class_StringStore{
    static{
         Static.regClass(24);
         cinitclone();
    }
    private static Class_ElementList records;
    private static int[] indices;
    private static boolean isNonZero(int value) { return value != 0; }
    private static void initIndices() { indices = new int[1]; indices[0] = (0x5D^0x69) & ~(0x1E^0x2A); }
    private static boolean isZero(int value) { return value==0; }
    private static boolean isLess(int value, int other) { return value<other; }

    public static void removeRecord(final String s) {
        if (isNonZero(records.contains(s) ? 1 : 0)) {
            records.removeElement(s);
            saveRecords();
        }
    }

    public static void cinitclone() {
        initIndices();
        (records = new Class_ElementList()).removeAllElements();
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Class_Storage.loadBytes("V6PKS"));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // The leading int says how many UTF strings follow. A count larger than the data
            // present ends in an exception after the available strings have been added.
            final int count = dataInputStream.readInt();
            int i = indices[0];
            while (isLess(i, count)) {
                records.addElement(dataInputStream.readUTF());
                ++i;
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns new display strings, each prefixed with its list index and ". ". The stored records
     * are not changed.
     */
    public static Class_ElementList listRecords() {
        final Class_ElementList list = new Class_ElementList();
        int i = indices[0];
        while (isLess(i, records.size())) {
            list.addElement(new StringBuffer().append(i).append(". ").append((String)records.elementAt(i)).toString());
            ++i;
        }
        return list;
    }

    public static void clearRecords() {
        records.removeAllElements();
        saveRecords();
    }

    /**
     * Format example: two records give a 4-byte count of 2, then each string as writeUTF's 2-byte
     * length followed by its encoded bytes. A failure is printed and leaves the previous saved
     * data in place.
     */
    private static void saveRecords() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeInt(records.size());
            for (int i = indices[0]; isLess(i, records.size()); ++i) {
                dataOutputStream.writeUTF((String)records.elementAt(i));
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Class_Storage.saveBytes("V6PKS", byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void addRecord(final String s) {
        // A string the list already contains is ignored, and nothing is saved in that case.
        if (isZero(records.contains(s) ? 1 : 0)) {
            records.addElement(s);
            saveRecords();
        }
    }

    public static boolean containsRecord(final String s) {
        return records.contains(s);
    }

    public static void clears() {
        indices = null;
        records = null;
    }

}
