/*
 * Loads a list of entries from a remote text resource, parses it into parallel arrays and saves
 * them in a record store. It can rebuild the same arrays from that record, or from a built-in text
 * when the record is empty or unreadable. load fetches, splits the text into lines and then
 * fields, fills the arrays, and calls save. loadFromStore reverses save field by field, so the
 * write order and the read order must stay identical. The five public arrays are shared state, and
 * each load replaces all of them together.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class RemoteDataLoader {

    /**
     * names, values, counts, flags and indices are parallel arrays: slot i of each array describes
     * the same entry, and they are always allocated with one shared length.
     */
    public static String[] names;
    public static String[] values;
    public static int[] counts;
    public static byte[] flags;
    /**
     * Set to each entry's own position when loaded, so it starts as the identity order.
     */
    public static int[] indices;
    /**
     * Built-in list text in the same line and field layout as the remote data. loadFromStore
     * parses it when the record cannot be used.
     */
    private static String storeName;
    private static int[] constants;

    static {
        Static.regClass(171);
        cinitclone();
    }

    public static boolean load() {
        // fetch returns null on any failure, and the next check treats null and an empty body
        // alike.
        String data = fetch(StringDecryptor.decode(""));
        if (isNonZero(data == null || data.equals("") ? 1 : 0)) {
            // Returns without touching the arrays, so whatever an earlier load left in them stays
            // in place.
            return constants[3] != 0;
        }
        String[] lines = split(data.trim(), "", constants[3]);
        names = new String[lines.length];
        values = new String[lines.length];
        counts = new int[lines.length];
        flags = new byte[lines.length];
        indices = new int[lines.length];
        int entryIndex = constants[3];
        for (; isLess(entryIndex, lines.length); entryIndex++) {
            // Each line must have at least four fields: name, value, count and flag. A shorter
            // line throws an index error, and non-numeric count or flag text throws from parseInt
            // or parseByte. None of these is caught here.
            String[] fields = split(lines[entryIndex].trim(), "", constants[3]);
            names[entryIndex] = fields[constants[3]];
            values[entryIndex] = fields[constants[4]];
            counts[entryIndex] = Integer.parseInt(fields[constants[5]]);
            flags[entryIndex] = Byte.parseByte(fields[constants[6]]);
            indices[entryIndex] = entryIndex;
        }
        // Saves only after every line parsed, so a failed parse leaves the stored record
        // unchanged.
        save();
        return constants[4] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    // Returns the response body, or null when the request fails.
    private static String fetch(String url) {
        StringBuffer buffer = new StringBuffer();
        HttpConnection connection = null;
        InputStream stream = null;
        InputStreamReader reader = null;
        try {
            connection = (HttpConnection) Connector.open(url);
            // Any response code other than constants[0] is turned into an IOException. The catch
            // below then makes the method return null.
            if (notEquals(connection.getResponseCode(), constants[0])) {
                throw new IOException(connection.getResponseMessage());
            }
            stream = ((InputConnection) connection).openInputStream();
            reader = new InputStreamReader(stream, StringDecryptor.decode(""));
            char[] chars = new char[constants[1]];
            int read;
            // Reads chunks of up to constants[1] chars. The loop stops when read returns
            // constants[2], and only the count actually read is appended.
            while (notEquals(read = reader.read(chars), constants[2])) {
                buffer.append(chars, constants[3], read);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(stream)) {
                    stream.close();
                }
                if (isNotNull(connection)) {
                    connection.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return buffer.toString();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (0x50 ^ 0x38) + (0x55 ^ 0x7E) - (0xAB ^ 0xA4) + (0x52 ^ 0x16);
        constants[1] = ~0x2848 & 0x2948;
        constants[2] = -" ".length();
        constants[3] = (163 + 28 - 49 + 39 ^ 139 + 62 - 76 + 38) & (0x38 ^ 0x5E ^ (0x52 ^ 0x22) ^ -" ".length());
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = "   ".length();
    }

    /**
     * Writes the entry count and then, per entry, name, value, count and flag as UTF, int and byte
     * values. Any error is printed and the record is left unwritten.
     */
    private static void save() {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        try {
            int count = values.length;
            dataStream.writeInt(count);
            int entryIndex = constants[3];
            // The loop bound comes from values.length, so the other arrays must be at least as
            // long as values.
            while (isLess(entryIndex, count)) {
                dataStream.writeUTF(names[entryIndex]);
                dataStream.writeUTF(values[entryIndex]);
                dataStream.writeInt(counts[entryIndex]);
                dataStream.writeByte(flags[entryIndex]);
                entryIndex++;
            }
            dataStream.flush();
            byteStream.flush();
            // The whole list goes into one record as a single byte array, and loadFromStore reads
            // that record back.
            RecordEntry.writeRecord(StringDecryptor.decode(""), byteStream.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void cinitclone() {
        initConstants();
        storeName = StringDecryptor.decode("");
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Splits recursively; the array is allocated once the last part is reached.
    private static String[] split(String str, String delimiter, int count) {
        // Every call looks only at the text after the first delimiter, and the count grows by
        // constants[4] at each level. So the deepest call knows the total number of parts and
        // allocates the array. Each caller then writes its own part into slot count as the
        // recursion unwinds. For a text with three parts, the innermost call creates the array and
        // fills the last slot, and the outer calls fill the slots before it.
        int index = str.indexOf(delimiter);
        String[] parts;
        if (isNonNegative(index)) {
            String remainder = str.substring(index + delimiter.length());
            parts = split(remainder, delimiter, count + constants[4]);
        } else {
            // The final part runs to the end of the string. Setting index to the length makes the
            // shared substring call below take all of it.
            parts = new String[count + constants[4]];
            index = str.length();
        }
        parts[count] = str.substring(constants[3], index);
        return parts;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    // Reads back the server list an earlier session saved, when there is one.
    public static void loadCached() {
        // readRecord is called here only to test whether there is data. loadFromStore then reads
        // the same record again.
        byte[] saved = RecordEntry.readRecord(StringDecryptor.decode(""));
        if (saved != null && isPositive(saved.length)) {
            loadFromStore();
        }
    }

    public static void loadFromStore() {
        try {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(RecordEntry.readRecord(StringDecryptor.decode("")));
            DataInputStream dataStream = new DataInputStream(byteStream);
            // An empty record skips straight to the built-in list below.
            if (isPositive(byteStream.available())) {
                int count = dataStream.readInt();
                names = new String[count];
                values = new String[count];
                counts = new int[count];
                flags = new byte[count];
                indices = new int[count];
                int entryIndex = constants[3];
                // The read order must match the write order in save exactly. Otherwise the fields
                // shift and the reads fail or return wrong values.
                while (isLess(entryIndex, count)) {
                    names[entryIndex] = dataStream.readUTF();
                    values[entryIndex] = dataStream.readUTF();
                    counts[entryIndex] = dataStream.readInt();
                    flags[entryIndex] = dataStream.readByte();
                    indices[entryIndex] = entryIndex;
                    entryIndex++;
                }
                byteStream.close();
                dataStream.close();
                return;
            }
        } catch (Exception ex) {
            // ignore
        }
        // Parses the built-in text just as load parses the fetched text, and saves the result. The
        // next loadCached can then read it back.
        String[] lines = split(storeName.trim(), "", constants[3]);
        names = new String[lines.length];
        values = new String[lines.length];
        counts = new int[lines.length];
        flags = new byte[lines.length];
        indices = new int[lines.length];
        int entryIndex = constants[3];
        for (; isLess(entryIndex, lines.length); ++entryIndex) {
            String[] fields = split(lines[entryIndex].trim(), "", constants[3]);
            names[entryIndex] = fields[constants[3]];
            values[entryIndex] = fields[constants[4]];
            counts[entryIndex] = Integer.parseInt(fields[constants[5]]);
            flags[entryIndex] = Byte.parseByte(fields[constants[6]]);
            indices[entryIndex] = entryIndex;
        }
        save();
    }

    public static void clears() {
    }



}
