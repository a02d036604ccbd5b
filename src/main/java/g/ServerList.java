/*
 * Turns a built-in comma-separated list of name:host:port:type entries into five parallel static
 * arrays, then serializes them into a byte array stored through DataStore under a fixed key. load
 * drives the path: split tokenizes the text, the arrays are filled, and save writes them. fetchUrl
 * returns an HTTP response body as UTF-8 text, or null on any failure. clears nulls every array,
 * so load must run again before they are read.
 */
package g;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {

    /**
     * Parallel arrays: index i in each one describes the same server; load allocates and fills all
     * five together.
     */
    public static String[] names;
    public static String[] hosts;
    public static int[] ports;
    public static byte[] types;
    public static int[] ids;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static boolean load() {
        // entries are comma-separated, each one is name:host:port:type
        String savedlogin = "Server1:server.example:14444:0";
        if (savedlogin.equals("")) {
            return false;
        }

        // With count 0, split returns one element per comma-separated piece, so "A:h:1:0,B:g:2:1"
        // yields two entries.
        String[] adds = split(savedlogin.trim(), ",", 0);
        names = new String[adds.length];
        hosts = new String[adds.length];
        ports = new int[adds.length];
        types = new byte[adds.length];
        ids = new int[adds.length];
        for (int i = 0; i < adds.length; i++) {
            // Each entry needs at least four colon parts; fewer parts throw
            // ArrayIndexOutOfBoundsException, and a non-numeric port or type throws
            // NumberFormatException, neither caught here.
            String[] data = split(adds[i].trim(), ":", 0);
            names[i] = data[0];
            hosts[i] = data[1];
            ports[i] = Integer.parseInt(data[2]);
            types[i] = Byte.parseByte(data[3]);
            ids[i] = i;
        }
        // Runs only after every array is filled, since save reads all of them.
        save();
        return true;
    }

    private static void save() {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(arrayOutputStream);
        try {
            int count = hosts.length;
            // Layout: an int count, then per entry a UTF name, a UTF host, an int port and a byte
            // type; ids are not written.
            dataOutputStream.writeInt(count);
            for (int i = 0; i < count; i++) {
                dataOutputStream.writeUTF(names[i]);
                dataOutputStream.writeUTF(hosts[i]);
                dataOutputStream.writeInt(ports[i]);
                dataOutputStream.writeByte(types[i]);
            }
            dataOutputStream.flush();
            arrayOutputStream.flush();
            byte[] array = arrayOutputStream.toByteArray();
            DataStore.save("abcdip", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String fetchUrl(String url) {
        InputStream inputStream = null;
        InputStreamReader streamReader = null;
        HttpConnection httpConnection = null;

        StringBuffer strbuffer = new StringBuffer();

        try {
            httpConnection = (HttpConnection) Connector.open(url);
            // A non-200 status becomes an IOException, caught below, so the method returns null.
            if (httpConnection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException(httpConnection.getResponseMessage());
            }

            inputStream = httpConnection.openInputStream();
            streamReader = new InputStreamReader(inputStream, "UTF-8");
            char[] buffer = new char[256];
            int len;
            while((len=streamReader.read(buffer))!=-1){
                strbuffer.append(buffer, 0, len);
            }
            return strbuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike; close errors are only printed.
            try {
                if (streamReader != null) {
                    streamReader.close();
                }

                if (inputStream != null) {
                    inputStream.close();
                }

                if (httpConnection != null) {
                    httpConnection.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Recurses once per separator found, raising count; the last call, finding none, allocates
     * count+1 slots, and each level fills slot count with its prefix while returning. Example:
     * split("a,b", ",", 0) recurses on "b" with count 1, which makes a two-slot array and sets
     * slot 1 to "b"; the outer call sets slot 0 to "a". Empty pieces are kept.
     */
    private static String[] split(String original, String separator, int count) {
        String[] result;
        int index = original.indexOf(separator);
        if (index >= 0) {
            String tail = original.substring(index + separator.length());
            result = split(tail, separator, count+1);
        } else {
            result = new String[count+1];
            index = original.length();
        }
        result[count] = original.substring(0, index);
        return result;
    }

    public static void cinitclone() {

    }

    public static void clears() {
        names = null;
        ports = null;
        types = null;
        hosts = null;
        ids = null;
    }
}
