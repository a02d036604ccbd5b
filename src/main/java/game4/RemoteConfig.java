/*
 * Holds a table of configuration records in five parallel static arrays and fills it from one of
 * three sources. load requests a URL and, if the response is non-empty, rebuilds the table from
 * delimited text and saves it. loadCache rebuilds the table from the record saved in Storage or,
 * when that record is empty or unreadable, from the built-in configText, and then saves it.
 * saveCache and loadCache share one binary layout, so the order of their writes and reads must
 * stay the same. initStatics must run before any of these, since they all index constants.
 */
package game4;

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
    private static String configText;
    /**
     * keys, values, counts, flags and indices are parallel: position i across all five is one
     * record. They are always reallocated together at the same length.
     */
    public static String[] values;
    public static String[] keys;
    /**
     * Set to i for each record, so it starts as the identity order 0, 1, 2 and so on.
     */
    public static int[] indices;
    private static int[] constants;
    public static int[] counts;
    public static byte[] flags;

    /**
     * Returns false without touching the arrays when the fetch gives null or an empty body.
     * Otherwise it returns true after replacing the table and writing it to the cache. Each record
     * needs at least four fields: key, value, an int count and a byte flag. A short record throws
     * ArrayIndexOutOfBoundsException and a non-numeric count or flag throws NumberFormatException;
     * neither is caught here, and both happen after the arrays have already been replaced.
     */
    public static boolean load() {
        String response = fetch(StringDecryptor.decrypt(""));
        if (response == null || isNonZero(response.equals("") ? 1 : 0)) {
            return constants[3] != 0;
        }
        String[] config = split(StringDecryptor.decrypt("").trim(), "", constants[3]);
        keys = new String[config.length];
        values = new String[config.length];
        counts = new int[config.length];
        flags = new byte[config.length];
        indices = new int[config.length];
        for (int i = constants[3]; isLessThan(i, config.length); i++) {
            String[] parts = split(config[i].trim(), "", constants[3]);
            keys[i] = parts[constants[3]];
            values[i] = parts[constants[4]];
            counts[i] = Integer.parseInt(parts[constants[5]]);
            flags[i] = Byte.parseByte(parts[constants[6]]);
            indices[i] = i;
        }
        saveCache();
        return constants[4] != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    static {
        Static.regClass(171);
        initStatics();
    }

    // Returns the response body, or null when the request fails.
    private static String fetch(String url) {
        StringBuffer sb = new StringBuffer();
        HttpConnection conn = null;
        InputStream in = null;
        InputStreamReader reader = null;
        try {
            conn = (HttpConnection) Connector.open(url);
            // Any status other than 200 becomes an IOException, which the catch below turns into a
            // null return.
            if (notEquals(conn.getResponseCode(), constants[0])) {
                throw new IOException(conn.getResponseMessage());
            }
            in = conn.openInputStream();
            reader = new InputStreamReader(in, StringDecryptor.decrypt(""));
            // Reads in 256-char chunks until read returns -1. Each pass appends only the count
            // actually read, since the last chunk may be partly filled.
            char[] buf = new char[constants[1]];
            int read;
            while (notEquals(read = reader.read(buf), constants[2])) {
                sb.append(buf, constants[3], read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // This block runs on both the null return and the normal one. It closes the reader,
            // stream and connection in that order, skips any that were never opened, and only
            // prints close failures.
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(in)) {
                    in.close();
                }
                if (isNotNull(conn)) {
                    conn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private static void initConstants() {
        // constants[3] is 1 & (0x97 ^ 0xc7) = 1 & 0x50 = 0, constants[4] is 1, constants[5] is 1
        // << 1 = 2, and constants[2] is -1, the end-of-stream value that fetch tests for. Entries
        // 3 to 6 double as the field positions 0 to 3 of a record.
        constants = new int[7];
        constants[0] = 200;
        constants[1] = 256;
        constants[2] = -" ".length();
        constants[3] = " ".length() & (0x97 ^ 0xc7);
        constants[4] = " ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = 3;
    }

    private static void saveCache() {
        // Layout: an int count, then for each record a UTF key, a UTF value, an int count and a
        // byte flag; loadCache reads exactly this order. If any write fails, the exception is
        // printed and writeRecord is never reached.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            int count = values.length;
            dos.writeInt(count);
            for (int i = constants[3]; isLessThan(i, count); i++) {
                dos.writeUTF(keys[i]);
                dos.writeUTF(values[i]);
                dos.writeInt(counts[i]);
                dos.writeByte(flags[i]);
            }
            dos.flush();
            baos.flush();
            Storage.writeRecord(StringDecryptor.decrypt(""), baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initStatics() {
        initConstants();
        // configText is the built-in record text that loadCache falls back to. constants are set
        // first because every other method indexes them.
        configText = StringDecryptor.decrypt("");
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Each call finds the first delim and recurses on the rest with count + 1. The innermost call,
     * finding none, allocates an array of size count + 1, and on the way back each level stores
     * its own piece at arr[count]. For a hypothetical "," delimiter, split("a,b,c", ",", 0)
     * allocates three slots and fills "c", "b" and "a" into slots 2, 1 and 0. Callers pass 0 as
     * count, since a larger count leaves the first slots null. A trailing delimiter yields an
     * empty last piece.
     */
    private static String[] split(String str, String delim, int count) {
        int pos = str.indexOf(delim);
        String[] arr;
        if (isNonNegative(pos)) {
            arr = split(str.substring(pos + delim.length()), delim, count + constants[4]);
        } else {
            arr = new String[count + constants[4]];
            pos = str.length();
        }
        arr[count] = str.substring(constants[3], pos);
        return arr;
    }

    public static void resetAll() {
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    /**
     * Uses the saved record only when it has bytes. A zero-length record, or any exception while
     * reading such as a truncated record, falls through to rebuilding from configText, which then
     * overwrites the saved record.
     */
    public static void loadCache() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Storage.readRecord(StringDecryptor.decrypt("")));
            DataInputStream dis = new DataInputStream(bais);
            if (isPositive(bais.available())) {
                int count = dis.readInt();
                keys = new String[count];
                values = new String[count];
                counts = new int[count];
                flags = new byte[count];
                indices = new int[count];
                for (int i = constants[3]; isLessThan(i, count); i++) {
                    keys[i] = dis.readUTF();
                    values[i] = dis.readUTF();
                    counts[i] = dis.readInt();
                    flags[i] = dis.readByte();
                    indices[i] = i;
                }
                // Returning here skips the fallback, so a good cache is not rewritten.
                bais.close();
                dis.close();
                return;
            }
        } catch (Exception e) {
            // unreadable cache: fall back to the built-in config below
        }
        // The fallback uses the same four-field rule as load. This part is outside the try, so a
        // bad built-in record throws out of loadCache.
        String[] config = split(configText.trim(), "", constants[3]);
        keys = new String[config.length];
        values = new String[config.length];
        counts = new int[config.length];
        flags = new byte[config.length];
        indices = new int[config.length];
        for (int i = constants[3]; isLessThan(i, config.length); i++) {
            String[] parts = split(config[i].trim(), "", constants[3]);
            keys[i] = parts[constants[3]];
            values[i] = parts[constants[4]];
            counts[i] = Integer.parseInt(parts[constants[5]]);
            flags[i] = Byte.parseByte(parts[constants[6]]);
            indices[i] = i;
        }
        saveCache();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
