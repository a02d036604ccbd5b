/*
 * Keeps a table of configuration entries, each a key, a value, an int and a byte, in parallel
 * static arrays that share one index. parseEntries fetches text over HTTP and, if any comes back,
 * rebuilds the arrays from a record string and persists them. restoreEntries reloads the arrays
 * from the stored record, or falls back to parsing the built-in configUrl text. Both paths split
 * records with splitFields and finish with saveEntries, so the stored record matches what was last
 * loaded. The static initializer must run first, because every method indexes the constants table.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ConfigLoader {
    private static String configUrl;
    /**
     * The five arrays are parallel: entry i is keys[i], values[i], ints[i] and bytes[i], and
     * indices[i] is set to i whenever they are rebuilt.
     */
    public static String[] values;
    public static String[] keys;
    public static int[] indices;
    /**
     * Filled by initConstants: 200, 256, -1, 0, 1, 2, 3. Indexes 3 to 6 also serve as field
     * positions 0 to 3 within a record.
     */
    private static int[] constants;
    public static int[] ints;
    public static byte[] bytes;

    static {
        Static.regClass(171);
        cinitclone();
    }

    /**
     * Returns false when the fetch fails or yields an empty string, leaving the current arrays
     * untouched. Otherwise it replaces all five arrays, persists them and returns true. A record
     * with fewer than four fields, or a non-numeric third or fourth field, throws out of this
     * method before saveEntries runs.
     */
    public static boolean parseEntries() {
        // the fetched text only serves as a check that the server answered
        String httpData = fetchText(StringDecoder.decodeString(""));
        if (httpData == null || isNonZero(httpData.equals("") ? 1 : 0)) {
            return constants[3] != 0;
        }
        String[] splits = splitFields(StringDecoder.decodeString("").trim(), "", constants[3]);
        keys = new String[splits.length];
        values = new String[splits.length];
        ints = new int[splits.length];
        bytes = new byte[splits.length];
        indices = new int[splits.length];
        int loopVar = constants[3];
        while (isLessThan(loopVar, splits.length)) {
            // Each record splits into four fields in fixed order: key, value, int, then byte.
            String[] configPair = splitFields(splits[loopVar].trim(), "", constants[3]);
            keys[loopVar] = configPair[constants[3]];
            values[loopVar] = configPair[constants[4]];
            ints[loopVar] = Integer.parseInt(configPair[constants[5]]);
            bytes[loopVar] = Byte.parseByte(configPair[constants[6]]);
            indices[loopVar] = loopVar;
            ++loopVar;
        }
        saveEntries();
        return constants[4] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * Returns the whole response body, or null on any failure, including a status other than 200,
     * which is raised as an IOException carrying the server's message.
     */
    private static String fetchText(String url) {
        StringBuffer buffer = new StringBuffer();
        HttpConnection connection = null;
        InputStream inputStream = null;
        InputStreamReader streamReader = null;
        try {
            connection = (HttpConnection) Connector.open(url);
            if (notEquals(connection.getResponseCode(), constants[0])) {
                throw new IOException(connection.getResponseMessage());
            }
            inputStream = connection.openInputStream();
            streamReader = new InputStreamReader(inputStream, StringDecoder.decodeString(""));
            char[] chars = new char[constants[1]];
            int bytesRead;
            // Reads in 256-char chunks until read returns -1 at end of stream, appending only the
            // bytesRead chars actually filled.
            while (notEquals(bytesRead = streamReader.read(chars), constants[2])) {
                buffer.append(chars, constants[3], bytesRead);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        finally {
            // Closes reader, then stream, then connection. This runs even after the catch returns
            // null, and a close failure is only printed.
            try {
                if (isNotNull(streamReader)) {
                    streamReader.close();
                }
                if (isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (isNotNull(connection)) {
                    connection.close();
                }
            }
            catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
        return buffer.toString();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 200;
        constants[1] = 256;
        constants[2] = -" ".length();
        constants[3] = 0;
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = "   ".length();
    }

    /**
     * Writes an int count followed by, per entry, UTF key, UTF value, int and byte. restoreEntries
     * reads the same layout in the same order, so the two must change together. Any failure is
     * printed and nothing is stored.
     */
    private static void saveEntries() {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(byteStream);
        try {
            // The count comes from values, so all four data arrays are assumed to be the same
            // length.
            int size = values.length;
            dataOut.writeInt(size);
            int loopVar = constants[3];
            while (isLessThan(loopVar, size)) {
                dataOut.writeUTF(keys[loopVar]);
                dataOut.writeUTF(values[loopVar]);
                dataOut.writeInt(ints[loopVar]);
                dataOut.writeByte(bytes[loopVar]);
                ++loopVar;
            }
            dataOut.flush();
            byteStream.flush();
            ScoreEntry.writeRecord(StringDecoder.decodeString(""), byteStream.toByteArray());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() {
    }

    /**
     * initConstants must come first, since later steps and every other method index constants.
     */
    public static void cinitclone() {
        initConstants();
        configUrl = StringDecoder.decodeString("");
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Splits recursively: each call finds the first delimiter, recurses on the rest with offset +
     * 1, and the deepest call allocates the array once its size is known. For example "a,b,c" with
     * "," at offset 0 recurses down to "c" at offset 2, which allocates 3 slots. The calls then
     * unwind, filling slots 2, 1 and 0 with "c", "b" and "a". Input without a delimiter, including
     * the empty string, yields one element.
     */
    private static String[] splitFields(String input, String delimiter, int offset) {
        String[] result;
        int nextPos;
        if (isNonNegative(nextPos = input.indexOf(delimiter))) {
            result = splitFields(input.substring(nextPos + delimiter.length()), delimiter, offset + constants[4]);
        } else {
            result = new String[offset + constants[4]];
            nextPos = input.length();
        }
        // nextPos is the delimiter position, or the input length in the last call, so this takes
        // the text before the delimiter.
        result[offset] = input.substring(constants[3], nextPos);
        return result;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    /**
     * Loads the stored record when it has data. If it is empty or reading throws, it rebuilds
     * every array from configUrl and saves that result, so later calls find a stored record.
     */
    public static void restoreEntries() {
        try {
            ByteArrayInputStream byteInput = new ByteArrayInputStream(ScoreEntry.readRecord(StringDecoder.decodeString("")));
            DataInputStream dataInput = new DataInputStream(byteInput);
            // An empty record skips to the fallback below instead of reading a count that is not
            // there.
            if (isPositive(byteInput.available())) {
                int count = dataInput.readInt();
                keys = new String[count];
                values = new String[count];
                ints = new int[count];
                bytes = new byte[count];
                indices = new int[count];
                int loopVar = constants[3];
                while (isLessThan(loopVar, count)) {
                    keys[loopVar] = dataInput.readUTF();
                    values[loopVar] = dataInput.readUTF();
                    ints[loopVar] = dataInput.readInt();
                    bytes[loopVar] = dataInput.readByte();
                    indices[loopVar] = loopVar;
                    ++loopVar;
                }
                byteInput.close();
                dataInput.close();
                return;
            }
        }
        catch (Exception ex3) {
            // a missing or broken record falls back to the built-in defaults
        }
        String[] splits = splitFields(configUrl.trim(), "", constants[3]);
        keys = new String[splits.length];
        values = new String[splits.length];
        ints = new int[splits.length];
        bytes = new byte[splits.length];
        indices = new int[splits.length];
        int loopVar = constants[3];
        while (isLessThan(loopVar, splits.length)) {
            String[] configPair = splitFields(splits[loopVar].trim(), "", constants[3]);
            keys[loopVar] = configPair[constants[3]];
            values[loopVar] = configPair[constants[4]];
            ints[loopVar] = Integer.parseInt(configPair[constants[5]]);
            bytes[loopVar] = Byte.parseByte(configPair[constants[6]]);
            indices[loopVar] = loopVar;
            ++loopVar;
        }
        saveEntries();
    }
}
