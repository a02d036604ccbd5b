/*
 * Holds a table of configuration entries in five parallel static arrays (keys, values, sizes,
 * flags, order), filled from a stored record, from built-in text, or after an HTTP fetch. The
 * static initializer builds the constants and the built-in text first. Each loader allocates all
 * five arrays at one length and fills them index by index, with order set to the identity. Each
 * text parse ends in save, which serializes the table into a ScoreRecord byte record that
 * loadStored reads back in the same field order. Callers read the public arrays directly, so
 * loadStored or update must run before use.
 */
package game7;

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

public final class RemoteConfig {
    /**
     * Small integers used as array indices, field positions, the read buffer length, the status
     * code fetch accepts and the end-of-stream marker; filled by initConstants, so no method here
     * works before the static initializer has run.
     */
    private static int[] intConstants;
    /**
     * Built-in entry text, decoded once in cinitclone and parsed by loadStored when no stored
     * record can be read.
     */
    private static String configText;
    /**
     * Position of each entry; every loader sets order[i] = i and save does not write it, so it is
     * rebuilt on each load.
     */
    public static int[] order;
    public static byte[] flags;
    public static String[] values;
    public static int[] sizes;
    public static String[] keys;
    /**
     * Index 2 is -1, which fetch compares against read() to detect end of stream; indices 4 to 6
     * are 1, 2 and 3, the field positions of value, size and flags.
     */
    private static void initConstants() {
        intConstants = new int[7];
        intConstants[0] = (0x50 ^ 0x38) + (0x55 ^ 0x7e) - (0xab ^ 0xa4) + (0x52 ^ 0x16);
        intConstants[1] = ~0x2848 & 0x2948;
        intConstants[2] = -" ".length();
        intConstants[3] = (163 + 28 - 49 + 39 ^ 139 + 62 - 76 + 38) & (0x38 ^ 0x5e ^ (0x52 ^ 0x22) ^ -" ".length());
        intConstants[4] = " ".length();
        intConstants[5] = "  ".length();
        intConstants[6] = "   ".length();
    }
    public static void clears() {
    }
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    /**
     * Must run before any parse or fetch, since those read intConstants and loadStored reads
     * configText.
     */
    public static void cinitclone() {
        initConstants();
        RemoteConfig.configText = StringDecoder.decode("");
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    /**
     * Fetches remote text and, when it is non-empty, rebuilds all five arrays from a decoded entry
     * list, saves them and returns true.
     */
    public static boolean update() {
        final String remoteConfig = fetch(StringDecoder.decode(""));
        // fetch returns null on any connection, status or read error, so both null and empty text
        // return early and leave the current table and stored record untouched.
        if (isNonZero(remoteConfig == null || remoteConfig.equals("") ? 1 : 0)) {
            return intConstants[3] != 0;
        }
        // Entries are split first, then each entry is split again into fields; all arrays are
        // sized to the entry count so an index means the same entry in each.
        final String[] entries = split(StringDecoder.decode("").trim(), "", intConstants[3]);
        RemoteConfig.keys = new String[entries.length];
        RemoteConfig.values = new String[entries.length];
        RemoteConfig.sizes = new int[entries.length];
        RemoteConfig.flags = new byte[entries.length];
        RemoteConfig.order = new int[entries.length];
        int i = intConstants[3];
        while (isLess(i, entries.length)) {
            final String[] fields = split(entries[i].trim(), "", intConstants[3]);
            RemoteConfig.keys[i] = fields[intConstants[3]];
            RemoteConfig.values[i] = fields[intConstants[4]];
            // Integer.parseInt and Byte.parseByte throw NumberFormatException on a malformed
            // field, and a short entry throws ArrayIndexOutOfBoundsException; update does not
            // catch either, so the arrays stay partly filled and save is skipped.
            RemoteConfig.sizes[i] = Integer.parseInt(fields[intConstants[5]]);
            RemoteConfig.flags[i] = Byte.parseByte(fields[intConstants[6]]);
            RemoteConfig.order[i] = i;
            ++i;
            "".length();
            if ("  ".length() <= -" ".length()) {
                return ((0xb3 ^ 0x9f) & ~(0x1e ^ 0x32)) != 0x0;
            }
        }
        // Persist the new table so the next loadStored reads it instead of the built-in text.
        save();
        return intConstants[4] != 0;
    }
    /**
     * Prefers the stored record; the built-in text is parsed only when the record is empty or
     * reading it throws, and that path saves so later calls read the record.
     */
    public static void loadStored() {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(ScoreRecord.readBytes(StringDecoder.decode("")));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // A record with no bytes available skips straight to the built-in text instead of
            // reading a count.
            if (isPositive(byteArrayInputStream.available())) {
                // Layout matches save: an int count, then per entry key and value as UTF strings,
                // size as an int and flags as one byte.
                final int count = dataInputStream.readInt();
                RemoteConfig.keys = new String[count];
                RemoteConfig.values = new String[count];
                RemoteConfig.sizes = new int[count];
                RemoteConfig.flags = new byte[count];
                RemoteConfig.order = new int[count];
                int i = intConstants[3];
                // If the record ends early, readUTF or readInt throws, the catch below swallows
                // it, and the arrays already allocated here are replaced by the built-in parse.
                while (isLess(i, count)) {
                    RemoteConfig.keys[i] = dataInputStream.readUTF();
                    RemoteConfig.values[i] = dataInputStream.readUTF();
                    RemoteConfig.sizes[i] = dataInputStream.readInt();
                    RemoteConfig.flags[i] = dataInputStream.readByte();
                    RemoteConfig.order[i] = i;
                    ++i;
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                byteArrayInputStream.close();
                dataInputStream.close();
                return;
            }
        }
        catch (Exception ex) {
            // unreadable stored copy: fall back to the built-in text below
        }
        // nothing usable stored yet: parse the built-in text and store it
        final String[] entries = split(RemoteConfig.configText.trim(), "", intConstants[3]);
        RemoteConfig.keys = new String[entries.length];
        RemoteConfig.values = new String[entries.length];
        RemoteConfig.sizes = new int[entries.length];
        RemoteConfig.flags = new byte[entries.length];
        RemoteConfig.order = new int[entries.length];
        int i = intConstants[3];
        while (isLess(i, entries.length)) {
            final String[] fields = split(entries[i].trim(), "", intConstants[3]);
            RemoteConfig.keys[i] = fields[intConstants[3]];
            RemoteConfig.values[i] = fields[intConstants[4]];
            RemoteConfig.sizes[i] = Integer.parseInt(fields[intConstants[5]]);
            RemoteConfig.flags[i] = Byte.parseByte(fields[intConstants[6]]);
            RemoteConfig.order[i] = i;
            ++i;
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        save();
    }
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    /**
     * Splits s at each occurrence of separator by recursion: each call cuts off one piece and
     * recurses on the rest with n+1, the deepest call allocates n+1 slots once the total count is
     * known, and each call stores its piece at index n while unwinding. Example: "a,b,c" with ","
     * gives calls at n=0,1,2; the last allocates length 3, and slots fill as 2, 1, 0. Recursion
     * depth grows with the piece count.
     */
    private static String[] split(final String s, final String separator, final int n) {
        int index = s.indexOf(separator);
        String[] array;
        if (isNonNegative(index)) {
            array = split(s.substring(index + separator.length()), separator, n + intConstants[4]);
            "".length();
            if ("   ".length() == (0x90 ^ 0x94)) {
                return null;
            }
        }
        else {
            array = new String[n + intConstants[4]];
            index = s.length();
        }
        array[n] = s.substring(intConstants[3], index);
        return array;
    }
    /**
     * Opens the URL, requires the expected response code, and reads the body as characters in a
     * decoded charset into a buffer; returns the text, or null when any step throws.
     */
    private static String fetch(final String s) {
        final StringBuffer sb = new StringBuffer();
        HttpConnection httpConnection = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            httpConnection = (HttpConnection)Connector.open(s);
            // Any other status becomes an IOException carrying the server's message, so it takes
            // the same null-returning path as network errors.
            if (isNotEqual(httpConnection.getResponseCode(), intConstants[0])) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            inputStream = ((InputConnection)httpConnection).openInputStream();
            inputStreamReader = new InputStreamReader(inputStream, StringDecoder.decode(""));
            final char[] chars = new char[intConstants[1]];
            int read;
            // read returns -1 at end of stream; each chunk appends only the count actually read.
            while (isNotEqual(read = inputStreamReader.read(chars), intConstants[2])) {
                sb.append(chars, intConstants[3], read);
                "".length();
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        finally {
            // Runs on both paths, closing reader, then stream, then connection; a close failure is
            // only printed, so it never replaces the returned value.
            try {
                if (isNotNull(inputStreamReader)) {
                    inputStreamReader.close();
                }
                if (isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (isNotNull(httpConnection)) {
                    httpConnection.close();
                }
            }
            catch (IOException closeError) {
                closeError.printStackTrace();
            }
        }
        return sb.toString();
    }
    /**
     * Writes the table in the layout loadStored reads (count, then key, value, size and flags per
     * entry) and stores it through ScoreRecord under a decoded name. The count comes from
     * values.length, so all five arrays must have been allocated together. Any exception is
     * printed and swallowed, so callers cannot tell whether the record was written.
     */
    private static void save() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            final int length = RemoteConfig.values.length;
            dataOutputStream.writeInt(length);
            int i = intConstants[3];
            while (isLess(i, length)) {
                dataOutputStream.writeUTF(RemoteConfig.keys[i]);
                dataOutputStream.writeUTF(RemoteConfig.values[i]);
                dataOutputStream.writeInt(RemoteConfig.sizes[i]);
                dataOutputStream.writeByte(RemoteConfig.flags[i]);
                ++i;
                "".length();
                if (null != null) {
                    return;
                }
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            ScoreRecord.writeBytes(StringDecoder.decode(""), byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    static {
        // Registers the class, then builds the constants and the built-in text before any static
        // method can be called.
        Static.regClass(171);
        cinitclone();
    }
}
