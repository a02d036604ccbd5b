/*
 * Parses a built-in server list into parallel arrays indexed by entry position, then writes them
 * to Storage under the key "abcdip". Each array field has one slot per entry, so index i in names,
 * hosts, ports, flags and indices describes the same server. Every method reads the constants
 * table, which the static block fills through cinitclone; after clears nulls it, cinitclone must
 * run again before load. fetchUrl reads an HTTP body as UTF-8 text.
 */
package l;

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

    private static int[] constants;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static boolean load() {
        // Entries are separated by ',' and each entry is name:host:port:flag
        String availableServers = "MainServer:server.example:14444:0";
        // An empty list returns false before any array is allocated.
        if (isNonZero(availableServers.equals("") ? 1 : 0)) return false;

        String[] serverList = splitFields(availableServers.trim(), ",", constants[3]);
        names = new String[serverList.length];
        hosts = new String[serverList.length];
        ports = new int[serverList.length];
        flags = new byte[serverList.length];
        indices = new int[serverList.length];

        // Each entry must split into at least four fields, or the parts lookup throws
        // ArrayIndexOutOfBoundsException; non-numeric port or flag text throws
        // NumberFormatException, which load does not catch.
        for (int i = constants[3]; isLessThan(i, serverList.length); i++) {
            String[] parts = splitFields(serverList[i].trim(), ":", constants[3]);
            names[i] = parts[constants[3]];
            hosts[i] = parts[constants[4]];
            ports[i] = Integer.parseInt(parts[constants[5]]);
            flags[i] = Byte.parseByte(parts[constants[6]]);
            indices[i] = i;
        }

        ServerList.save();

        // Always true at this point, since constants[4] is 1 and save swallows its own errors.
        return constants[4] != 0;
    }

    /**
     * Record layout: entry count as int, then per entry name and host as UTF, port as int and flag
     * as one byte.
     */
    private static void save() {
        ByteArrayOutputStream buf=new ByteArrayOutputStream();
        DataOutputStream dos=new DataOutputStream(buf);
        try{
            dos.writeInt(hosts.length);
            for(int i = constants[3]; isLessThan(i, hosts.length); ++i){
                dos.writeUTF(names[i]);
                dos.writeUTF(hosts[i]);
                dos.writeInt(ports[i]);
                dos.writeByte((int)flags[i]);
            }
            dos.flush();
            buf.flush();
            Storage.saveBytes("abcdip",buf.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static String fetchUrl(String urlStr) {
        StringBuffer buffer = new StringBuffer();
        HttpConnection httpConn = null;
        InputStream is = null;
        InputStreamReader isr = null;

        try {
            httpConn = (HttpConnection) Connector.open(urlStr);

            // Any status other than 200 becomes an IOException carrying the server's message,
            // which the catch turns into a null result.
            if (isNotEqual(httpConn.getResponseCode(), constants[0])) {
                throw new IOException(httpConn.getResponseMessage());
            }

            is = httpConn.openInputStream();
            isr = new InputStreamReader(is, "UTF-8");

            int chunkSize = constants[1];
            char[] data = new char[chunkSize];
            int read;

            // Reads up to 256 chars per pass until read returns -1.
            while (isNotEqual((read = isr.read(data)), constants[2])) {
                buffer.append(data, constants[3], read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the reader, then its stream, then the connection; each is skipped if opening
            // failed before it was set.
            try {
                if (isNotNull(isr)) isr.close();
                if (isNotNull(is)) is.close();
                if (isNotNull(httpConn)) httpConn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return buffer.toString();
    }

    /**
     * Recursive split where depth is the slot for the current field: the deepest call, with no
     * delimiter left, allocates depth+1 slots and each frame fills its slot as the calls return.
     * For "a:b:c", calls run at depths 0, 1 and 2, the last allocates three slots, and the result
     * is a, b, c.
     */
    private static String[] splitFields(String str, String delimiter, int depth) {
        String[] result;
        int index = str.indexOf(delimiter);

        if (isNonNegative(index)) {
            String[] remaining = splitFields(str.substring(index + delimiter.length()), delimiter, depth + constants[4]);
            result = remaining;
        } else {
            // With no delimiter the whole remaining text is the last field, so a trailing
            // delimiter yields a final empty field.
            result = new String[depth + constants[4]];
            index = str.length();
        }

        result[depth] = str.substring(constants[3], index);
        return result;
    }

    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isNonNegative(int value) { return value >= 0; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isLessThan(int a, int b) { return a < b; }
    private static boolean isNotNull(Object obj) { return obj != null; }

    private static void initConstants() {
        constants = new int[7];

        // HTTP OK status
        constants[0] = 200;

        // read buffer size
        constants[1] = 256;

        // End-of-stream value from Reader.read.
        constants[2] = -1;

        // Slots 3 to 6 hold field and array indices 0 to 3.
        constants[3] = 0;

        constants[4] = 1;

        constants[5] = 2;

        constants[6] = 3;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Drops every array; after this, load throws NullPointerException until cinitclone refills
     * constants.
     */
    public static void clears() {
        constants = null;
        names = null;
        hosts = null;
        ports = null;
        flags = null;
        indices = null;
    }
}
