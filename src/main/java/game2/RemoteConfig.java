/*
 * Keeps a table of configuration entries as parallel static arrays (key, value, count, flag and
 * order), all indexed together. load first tries the stored record, which save writes as a count
 * followed by per-entry UTF strings, an int and a byte. If that record is empty or unreadable,
 * load parses the built-in text and saves the result. refresh fetches text over HTTP and, when the
 * body is non-empty, rebuilds the arrays, saves them and reports whether it did so. cinitclone
 * must run, as the static block does, before load, since the parser and loops read the constant
 * table and configText.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class RemoteConfig {
    /**
     * Each rebuild in load and refresh replaces all five arrays with one shared length. Entry i is
     * keys[i], values[i], counts[i] and flags[i].
     */
    public static String[] values;
    public static String[] keys;
    /**
     * Set to the identity order 0..n-1 on each rebuild. It is not written to the stored record.
     */
    public static int[] order;
    private static int[] constants;
    public static int[] counts;
    public static byte[] flags;
    /**
     * Built-in fallback text, set once in cinitclone.
     */
    private static String configText;

    public static void clears() {
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[7];
        // 200 is the HTTP status fetchText accepts, 256 its read-buffer size and -1 the
        // end-of-stream value. Slots 3 to 6 hold 0 to 3, used as field indexes, loop starts and
        // the true/false results.
        RemoteConfig.constants[0] = 200;
        RemoteConfig.constants[1] = 256;
        RemoteConfig.constants[2] = -" ".length();
        RemoteConfig.constants[3] = 0;
        RemoteConfig.constants[4] = " ".length();
        RemoteConfig.constants[5] = "  ".length();
        RemoteConfig.constants[6] = "   ".length();
    }

    public static void load() {
        try {
            // Any failure in this block, including a missing or unreadable record, goes to the
            // catch and then on to the text fallback.
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(SaveRecord.loadRecord(StringDecryptor.decode("")));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // An empty record also falls through to the fallback, because only a non-empty stream
            // returns early.
            if (isPositive(byteArrayInputStream.available())) {
                // The leading int sets the array sizes. Fields are then read in exactly the order
                // save writes them.
                final int int1 = dataInputStream.readInt();
                RemoteConfig.keys = new String[int1];
                RemoteConfig.values = new String[int1];
                RemoteConfig.counts = new int[int1];
                RemoteConfig.flags = new byte[int1];
                RemoteConfig.order = new int[int1];
                for (int i = RemoteConfig.constants[3]; isLess(i, int1); ++i) {
                    RemoteConfig.keys[i] = dataInputStream.readUTF();
                    RemoteConfig.values[i] = dataInputStream.readUTF();
                    RemoteConfig.counts[i] = dataInputStream.readInt();
                    RemoteConfig.flags[i] = dataInputStream.readByte();
                    RemoteConfig.order[i] = i;
                }
                byteArrayInputStream.close();
                dataInputStream.close();
                // Returning here skips the save below, so a record that was read intact is not
                // rewritten.
                return;
            }
        }
        catch (Exception ex) {
            // stored table unreadable: fall back to the built-in text below
        }
        // Fallback: split the text into records, then each record into at least four fields. This
        // code is outside the try. A record with fewer fields raises
        // ArrayIndexOutOfBoundsException, and a non-numeric count or flag raises
        // NumberFormatException; neither is caught here.
        final String[] split = split(RemoteConfig.configText.trim(), new String(""), RemoteConfig.constants[3]);
        RemoteConfig.keys = new String[split.length];
        RemoteConfig.values = new String[split.length];
        RemoteConfig.counts = new int[split.length];
        RemoteConfig.flags = new byte[split.length];
        RemoteConfig.order = new int[split.length];
        int n = RemoteConfig.constants[3];
        while (isLess(n, split.length)) {
            final String[] split2 = split(split[n].trim(), new String(""), RemoteConfig.constants[3]);
            RemoteConfig.keys[n] = split2[RemoteConfig.constants[3]];
            RemoteConfig.values[n] = split2[RemoteConfig.constants[4]];
            RemoteConfig.counts[n] = Integer.parseInt(split2[RemoteConfig.constants[5]]);
            RemoteConfig.flags[n] = Byte.parseByte(split2[RemoteConfig.constants[6]]);
            RemoteConfig.order[n] = n;
            ++n;
        }
        // Persists the parsed table so that the next load takes the record path.
        save();
    }

    public static void cinitclone() {
        initConstants();
        RemoteConfig.configText = StringDecryptor.decode("");
    }

    /** Reads the whole response body; returns null on any failure. */
    private static String fetchText(final String s) {
        final StringBuffer sb = new StringBuffer();
        InputStream openInputStream = null;
        InputStreamReader inputStreamReader = null;
        HttpConnection httpConnection = null;
        try {
            httpConnection = (HttpConnection)Connector.open(s);
            // Any status other than 200 becomes an IOException, which the catch turns into a null
            // result.
            if (notEquals(httpConnection.getResponseCode(), RemoteConfig.constants[0])) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            openInputStream = httpConnection.openInputStream();
            inputStreamReader = new InputStreamReader(openInputStream, StringDecryptor.decode(""));
            // Reads in 256-character chunks until read returns -1, appending only the characters
            // actually read in each pass.
            final char[] array = new char[RemoteConfig.constants[1]];
            while (true) {
                final int read = inputStreamReader.read(array);
                if (notEquals(read, RemoteConfig.constants[2])) {
                    sb.append(array, RemoteConfig.constants[3], read);
                }
                else {
                    break;
                }
            }
        }
        catch (Exception obj) {
            obj.printStackTrace();
            // The finally block still runs after this return and closes whatever was opened.
            return null;
        }
        finally {
            // Closes in reverse order of opening. Each object is null-checked because the failure
            // may have come before it was created. A failing close is printed, not thrown.
            try {
                if (isNotNull(inputStreamReader)) {
                    inputStreamReader.close();
                }
                if (isNotNull(openInputStream)) {
                    openInputStream.close();
                }
                if (isNotNull(httpConnection)) {
                    httpConnection.close();
                }
            }
            catch (IOException obj2) {
                obj2.printStackTrace();
            }
        }
        return sb.toString();
    }

    private static void save() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // Layout is the entry count, then for each entry the key and value as UTF, the count
            // as an int and the flag as one byte. The order array is not stored.
            final int length = RemoteConfig.values.length;
            dataOutputStream.writeInt(length);
            int n = RemoteConfig.constants[3];
            while (isLess(n, length)) {
                dataOutputStream.writeUTF(RemoteConfig.keys[n]);
                dataOutputStream.writeUTF(RemoteConfig.values[n]);
                dataOutputStream.writeInt(RemoteConfig.counts[n]);
                dataOutputStream.writeByte(RemoteConfig.flags[n]);
                ++n;
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // Errors are printed and swallowed, so callers get no signal that the save failed.
            SaveRecord.saveRecord(StringDecryptor.decode(""), byteArrayOutputStream.toByteArray());
        }
        catch (Exception obj) {
            obj.printStackTrace();
        }
    }

    public static boolean refresh() {
        final String text = fetchText(StringDecryptor.decode(""));
        // A failed fetch (null) or an empty body returns false and leaves the current arrays
        // untouched.
        if (text == null || isNonZero(text.equals("") ? 1 : 0)) {
            return RemoteConfig.constants[3] != 0;
        }
        // Rebuilding replaces all five arrays. The field rules and uncaught parse exceptions are
        // the same as in load's fallback.
        final String[] split = split(StringDecryptor.decode("").trim(), new String(""), RemoteConfig.constants[3]);
        RemoteConfig.keys = new String[split.length];
        RemoteConfig.values = new String[split.length];
        RemoteConfig.counts = new int[split.length];
        RemoteConfig.flags = new byte[split.length];
        RemoteConfig.order = new int[split.length];
        int n = RemoteConfig.constants[3];
        while (isLess(n, split.length)) {
            final String[] split2 = split(split[n].trim(), new String(""), RemoteConfig.constants[3]);
            RemoteConfig.keys[n] = split2[RemoteConfig.constants[3]];
            RemoteConfig.values[n] = split2[RemoteConfig.constants[4]];
            RemoteConfig.counts[n] = Integer.parseInt(split2[RemoteConfig.constants[5]]);
            RemoteConfig.flags[n] = Byte.parseByte(split2[RemoteConfig.constants[6]]);
            RemoteConfig.order[n] = n;
            ++n;
        }
        save();
        // Returns true only after the table has been rebuilt and a save attempted.
        return RemoteConfig.constants[4] != 0;
    }

    static {
        // Registers the class, then sets the constants and configText before any static method can
        // run.
        Static.regClass(171);
        cinitclone();
    }

    /** Splits s on s2 recursively; n is the number of parts already taken before s. */
    private static String[] split(final String s, final String s2, final int n) {
        // Each call finds the first separator, recurses on the rest with n+1, and fills its own
        // slot on the way back. For "a;b;c" split on ";" with n=0, the calls see "a;b;c", "b;c"
        // and "c". The last finds no separator, allocates length 3 and stores "c" at index 2; the
        // callers then store "b" at 1 and "a" at 0.
        int index = s.indexOf(s2);
        String[] array2;
        if (isNonNegative(index)) {
            array2 = split(s.substring(index + s2.length()), s2, n + RemoteConfig.constants[4]);
        }
        else {
            // Only the deepest call allocates, sized by the number of parts counted so far. A
            // string with no separator yields one part, the whole string.
            array2 = new String[n + RemoteConfig.constants[4]];
            index = s.length();
        }
        // A trailing separator gives an empty last part: "a;" yields "a" and "".
        array2[n] = s.substring(RemoteConfig.constants[3], index);
        return array2;
    }
}
