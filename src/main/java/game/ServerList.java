/*
 * Turns a fixed comma-separated server string into parallel static arrays (names, hosts, ports,
 * flags, indices) that share position i, then serialises those arrays into one byte record passed
 * to RecordStorage.save. A separate helper reads a whole HTTP response body as UTF-8 text. Every
 * method reads the constants table, which the static initializer fills through cinitclone; after
 * clears nulls it, cinitclone must run again before any other call, or each lookup throws
 * NullPointerException.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {
    public static String[] names;
    public static String[] hosts;
    public static int[] ports;
    public static byte[] flags;
    public static int[] indices;
    /**
     * Filled by initConstants: 200 is the success status, 256 the read chunk size, -1 the
     * end-of-stream marker, and 0 to 3 serve as indices.
     */
    private static int[] constants;

    /**
     * Returns the body as text, or null when the status is not 200 or any exception occurs; the
     * finally block still closes reader, stream and connection.
     */
    private static String fetchText(String url) {
        StringBuffer result = new StringBuffer();
        HttpConnection connection = null;
        InputStream inputStream = null;
        InputStreamReader reader = null;
        try {
            connection = (HttpConnection) Connector.open(url);
            if (!(isNotEqual(connection.getResponseCode(), constants[0]))) {
                inputStream = connection.openInputStream();
                reader = new InputStreamReader(inputStream, "UTF-8");
                int count;
                char[] buffer = new char[constants[1]];
                // Appends each chunk of up to 256 chars until read returns -1.
                while (isNotEqual(count = reader.read(buffer), constants[2])) {
                    result.append(buffer, constants[3], count);
                }
            }
            else {
                throw new IOException(connection.getResponseMessage());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (isNotNull(connection)) {
                    connection.close();
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    /**
     * Recurses once per delimiter, so the deepest call sizes the array and each call fills its own
     * slot on return; for "a:b:c" the calls reach index 2, allocate length 3, then store "c", "b",
     * "a".
     */
    private static String[] splitFields(String source, String delimiter, int index) {
        String[] parts;
        int delimiterPosition;
        if (isNonNegative(delimiterPosition = source.indexOf(delimiter))) {
            parts = splitFields(source.substring(delimiterPosition + delimiter.length()), delimiter, index + constants[4]);
        }
        else {
            parts = new String[index + constants[4]];
            // Without a delimiter the whole remaining text is the last field, so a trailing
            // delimiter yields an empty last field.
            delimiterPosition = source.length();
        }
        parts[index] = source.substring(constants[3], delimiterPosition);
        return parts;
    }

    // Entries are separated by commas, each one as name:host:port:flag.
    public static boolean loadServers() {
        String rawData = "MainServer:game.example:14444:0";
        // An empty source yields false and leaves the arrays untouched.
        if (isNonZero(rawData.equals("") ? 1 : 0)) {
            return constants[3] != 0;
        }
        String[] entries = splitFields(rawData.trim(), ",", constants[3]);
        names = new String[entries.length];
        hosts = new String[entries.length];
        ports = new int[entries.length];
        flags = new byte[entries.length];
        indices = new int[entries.length];
        for (int i = constants[3]; isLessThan(i, entries.length); ++i) {
            // Each entry needs at least four fields, or the lookups below throw
            // ArrayIndexOutOfBoundsException; a non-numeric port or flag throws
            // NumberFormatException, which is not caught here.
            String[] fields = splitFields(entries[i].trim(), ":", constants[3]);
            names[i] = fields[constants[3]];
            hosts[i] = fields[constants[4]];
            ports[i] = Integer.parseInt(fields[constants[5]]);
            flags[i] = Byte.parseByte(fields[constants[6]]);
            // Starts as the identity order, so indices[i] equals i after loading.
            indices[i] = i;
        }
        // Runs only after every array slot is filled, because it reads all of them.
        saveServers();
        return constants[4] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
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

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void clears() {
        constants = null;
        names = null;
        ports = null;
        flags = null;
        hosts = null;
        indices = null;
    }

    /**
     * Record layout is the entry count as an int, then per entry name and host as UTF, port as
     * int, flag as one byte; any exception is printed and nothing is saved.
     */
    private static void saveServers() {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        try {
            int serverCount = hosts.length;
            dataStream.writeInt(serverCount);
            int i = constants[3];
            while (isLessThan(i, serverCount)) {
                dataStream.writeUTF(names[i]);
                dataStream.writeUTF(hosts[i]);
                dataStream.writeInt(ports[i]);
                dataStream.writeByte(flags[i]);
                ++i;
            }
            dataStream.flush();
            byteStream.flush();
            RecordStorage.save("abcdip", byteStream.toByteArray());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
}
