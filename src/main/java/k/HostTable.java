/*
 * Builds a host table from a built-in list of comma-separated entries, each split on colons into
 * host, label, port and priority, and keeps them in parallel static arrays that share one index.
 * load fills the arrays, then save serializes them to Storage. Every method reads its indices and
 * limits from constants, which the static initializer fills. After clears, the arrays and
 * constants stay null until cinitclone runs again.
 */
package k;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class HostTable {
    public static String[] hosts;
    public static int[] ports;
    public static String[] labels;
    public static byte[] priorities;
    public static int[] indices;

    static {
        {
            Static.regClass(12);
            cinitclone();
        }
    }

    /**
     * Holds 200 as the expected HTTP status, 256 as the read buffer size, -1 as end of stream, and
     * 0 to 3 as array and field indices.
     */
    private static int[] constants;

    public static void clears() {
        constants = null;
        hosts = null;
        ports = null;
        priorities = null;
        labels = null;
        indices = null;
    }

    public static boolean load() {
        String quality = "GameServer:game.example:14444:0";
        // An empty list returns false and leaves the arrays untouched; the built-in list is not
        // empty, so parsing runs.
        if (isNonZero(quality.equals("") ? 1 : 0)) {
            return (constants[3]) != (0);
        }

        // The list has no comma, so the split gives one entry and each array gets length one.
        String[] list = splitFields(quality.trim(), ",", constants[3]);
        hosts = new String[list.length];
        labels = new String[list.length];
        ports = new int[list.length];
        priorities = new byte[list.length];
        indices = new int[list.length];
        for (int i = constants[3]; isLessThan(i, list.length); i++) {
            // An entry with fewer than four fields, or a non-numeric port or priority, throws out
            // of load.
            String[] fields = splitFields(list[i].trim(), ":", constants[3]);
            // For the built-in entry this gives host "GameServer", label "game.example", port
            // 14444 and priority 0.
            hosts[i] = fields[constants[3]];
            labels[i] = fields[constants[4]];
            ports[i] = Integer.parseInt(fields[constants[5]]);
            priorities[i] = Byte.parseByte(fields[constants[6]]);
            indices[i] = i;
        }

        save();
        return (constants[4]) != (0);
    }

    // Serializes the table and stores it under the "abcdip" record.
    private static void save() {
        // The record holds the count as an int, then for each entry the host and label as UTF
        // strings, the port as an int and the priority as one byte; a failure is printed and not
        // rethrown.
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(buffer);
        try {
            final int length = labels.length;
            dos.writeInt(length);
            for (int i = constants[3]; isLessThan(i, length); i++) {
                dos.writeUTF(hosts[i]);
                dos.writeUTF(labels[i]);
                dos.writeInt(ports[i]);
                dos.writeByte(priorities[i]);
            }

            dos.flush();
            buffer.flush();
            Storage.write("abcdip", buffer.toByteArray());
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the body decoded as UTF-8, or null if opening, a status other than 200, or reading
     * fails.
     */
    private static String fetch(final String url) {
        final StringBuffer sb = new StringBuffer();
        HttpConnection hc = null;
        InputStream is = null;
        InputStreamReader reader = null;
        try {
            hc = (HttpConnection) Connector.open(url);
            if (isNotEqual(hc.getResponseCode(), constants[0])) {
                throw new IOException(hc.getResponseMessage());
            }

            is = hc.openInputStream();
            reader = new InputStreamReader(is, "UTF-8");
            final char[] cc = new char[constants[1]];
            int r;
            // Appends only the r chars actually read on each pass.
            while (isNotEqual(r = reader.read(cc), constants[2])) {
                sb.append(cc, constants[3], r);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the reader, the stream, then the connection; a failing close skips the later
            // ones.
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(is)) {
                    is.close();
                }
                if (isNotNull(hc)) {
                    hc.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    // Splits source at every delim; size is the slot for the current piece.
    private static String[] splitFields(final String source, final String delim, final int size) {
        // Recurses once per delimiter found and raises size by one at each level, so the deepest
        // call allocates size+1 slots and each level stores its own piece on return. For "a,b" it
        // recurses on "b" with size 1, allocates two slots, stores "b" at 1, then "a" at 0. Empty
        // pieces are kept.
        final int index = source.indexOf(delim);
        String[] fields;
        int end;
        if ((isNonNegative(index))) {
            fields = splitFields(source.substring(index + delim.length()), delim, size + constants[4]);
            end = index;
        } else {
            fields = new String[size + constants[4]];
            end = source.length();
        }

        fields[size] = source.substring(constants[3], end);
        return fields;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isLessThan(int i, int length) {
        return i < length;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 200;
        constants[1] = 256;
        constants[2] = -1;
        constants[3] = 0;
        constants[4] = 1;
        constants[5] = 2;
        constants[6] = 3;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotEqual(int r, int i) {
        return r != i;
    }

    private static boolean isNotNull(Object reader) {
        return reader != null;
    }
}
