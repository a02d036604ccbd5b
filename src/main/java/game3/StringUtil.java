/*
 * Static text and data helpers: a length-prefixed byte-block reader for Packet input and plain
 * streams, a shared Random, string replace, split and digit grouping, a seconds formatter, an SMS
 * alert, and a URL opener that then ends the MIDlet. The static block calls cinitclone, which
 * fills the constants table and creates the Random, so every method sees both ready.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.util.Random;

public final class StringUtil
{
    private static Random random;
    private static int[] constants;
    
    public StringUtil() {
        super();
    }
    
    /**
     * Delegates to readSizedBlock on the packet's input. Any failure, including a negative length
     * or a stream that ends early, is printed and returned as null, so callers must check for
     * null.
     */
    public static byte[] readBlock(final Packet message3) {
        try {
            final byte[] array = readSizedBlock(message3);
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static void cinitclone() {
        initConstants();
        StringUtil.random = new Random();
    }
    
    /**
     * Returns 0 to n-1; Random.nextInt throws IllegalArgumentException when n is zero or negative.
     */
    public static int randomBelow(final int n) {
        return StringUtil.random.nextInt(n);
    }
    
    /**
     * The result covers constants[1] consecutive values, starting at constants[0].
     */
    public static int randomOffset() {
        return StringUtil.constants[0] + StringUtil.random.nextInt(StringUtil.constants[1]);
    }
    
    /**
     * Passes the text and a message ending in n to SmsSender.start8, together with two new Widgets
     * bound to the GameCanvas and built with constants[7] and constants[8].
     */
    public static void showAlert(final String s, final short n) {
        SmsSender.start8(s, StringDecoder.decodeString("").concat(String.valueOf(n)), new Widget("", GameCanvas.getInstance(), StringUtil.constants[7], null), new Widget("", GameCanvas.getInstance(), StringUtil.constants[8], null));
    }
    
    /**
     * Same length-prefixed read as readSizedBlock, but taken straight from a DataInputStream;
     * errors are printed and give null.
     */
    public static byte[] readStreamBlock(final DataInputStream dataInputStream) {
        try {
            final int length = dataInputStream.readInt();
            if (length < 0) {
                throw new IllegalArgumentException(String.valueOf(length));
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
            while (out.size() < length) {
                final byte[] chunk = new byte[Math.min(length - out.size(), 4096)];
                final int read = dataInputStream.read(chunk);
                if (read < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, read);
            }
            final byte[] array = out.toByteArray();
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Reads a big-endian int length, then copies exactly that many bytes in chunks of at most
     * 4096. The buffer starts at no more than 4096 bytes, so a large header does not allocate
     * everything up front. For a length of 10000 with full reads, the chunks are 4096, 4096 and
     * 1808 bytes; a short read just loops again. A length of 0 returns an empty array, a negative
     * length throws IllegalArgumentException, and end of stream before the total throws
     * EOFException.
     */
    private static byte[] readSizedBlock(final Packet message3) throws Exception {
        final int length = message3.input.readInt();
        if (length < 0) {
            throw new IllegalArgumentException(String.valueOf(length));
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 4096));
        while (out.size() < length) {
            final byte[] chunk = new byte[Math.min(length - out.size(), 4096)];
            final int read = message3.input.read(chunk);
            if (read < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    // Splits a count of seconds into minutes, hours and days and shows the two largest parts.
    public static String formatNumber(int i) {
        // A unit is carried up only when the value is strictly greater than the divisor, so a
        // value equal to constants[9] or constants[10] stays in the smaller unit.
        int n = StringUtil.constants[3];
        if (isGreater(i, StringUtil.constants[9])) {
            n = i / StringUtil.constants[9];
            i %= StringUtil.constants[9];
        }
        int n2 = StringUtil.constants[3];
        if (isGreater(n, StringUtil.constants[9])) {
            n2 = n / StringUtil.constants[9];
            n %= StringUtil.constants[9];
        }
        int n3 = StringUtil.constants[3];
        if (isGreater(n2, StringUtil.constants[10])) {
            n3 = n2 / StringUtil.constants[10];
            n2 %= StringUtil.constants[10];
        }
        String s = "";
        String s2;
        // Keeps only the two largest parts: days with hours, else hours with minutes, else minutes
        // with seconds.
        if (isPositive(n3)) {
            final String string = s + n3;
            final String s3 = string + "";
            s2 = s3 + n2 + "";
            "".length();
            if (null != null) {
                return null;
            }
        }
        else if (isPositive(n2)) {
            final String string2 = s + n2;
            final String s4 = string2 + "";
            s2 = s4 + n + "";
            "".length();
            if (-(0x73 ^ 0x62 ^ (0x86 ^ 0x92)) >= 0) {
                return null;
            }
        }
        else {
            String string3;
            if (isGreater(n, StringUtil.constants[11])) {
                string3 = s + n;
                "".length();
                if (((0xB8 ^ 0x80) & ~(0x37 ^ 0xF)) != 0x0) {
                    return null;
                }
            }
            else {
                string3 = s + "" + n;
            }
            final String s5 = string3;
            final String string4 = s5 + "";
            if (isGreater(i, StringUtil.constants[11])) {
                s2 = string4 + i;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                s2 = string4 + "" + i;
            }
        }
        return s2;
    }
    
    private static void initConstants() {
        (StringUtil.constants = new int[12])[0] = -(0x23 ^ 0x24);
        StringUtil.constants[1] = (0x71 ^ 0x7F);
        StringUtil.constants[2] = -" ".length();
        StringUtil.constants[3] = ((0x20 ^ 0x62) & ~(0xF ^ 0x4D));
        StringUtil.constants[4] = (0x2B ^ 0x6);
        StringUtil.constants[5] = " ".length();
        StringUtil.constants[6] = "   ".length();
        StringUtil.constants[7] = -(~0x1248 & 0x364D) & (~0x100 & 0x17FFF);
        StringUtil.constants[8] = -"   ".length() & (~0x2501 & 0x17FFF);
        StringUtil.constants[9] = (0xBF ^ 0x83);
        StringUtil.constants[10] = (0x47 ^ 0x5F);
        StringUtil.constants[11] = (0x1D ^ 0x14);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static byte[] readPacketBlock(final Packet message3) {
        try {
            final byte[] array = readSizedBlock(message3);
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Each pass appends the text before the next match plus str, then drops the text through the
     * end of that match. The loop ends when indexOf returns constants[2], and the remaining tail
     * is appended.
     */
    public static String replaceAll(String text, final String s, final String str) {
        final StringBuffer sb = new StringBuffer();
        int index;
        while (isNotEqual(index = text.indexOf(s), StringUtil.constants[2])) {
            sb.append(text.substring(StringUtil.constants[3], index) + str);
            "".length();
            text = text.substring(index + s.length());
            "".length();
            if (null != null) {
                return null;
            }
        }
        sb.append(text);
        "".length();
        return sb.toString();
    }
    
    /**
     * An empty input returns at once. A leading character equal to constants[4] is stripped, and
     * the prefix string goes back in front of the result.
     */
    public static String groupReverse(String substring) {
        String substring2 = "";
        String string = "";
        if (isNonZero(substring.equals("") ? 1 : 0)) {
            return substring2;
        }
        if (isEqual(substring.charAt(StringUtil.constants[3]), StringUtil.constants[4])) {
            string = "";
            substring = substring.substring(StringUtil.constants[5]);
        }
        // Walks from the last character back to the first, prepending each one; where the count
        // already taken is a positive multiple of constants[6], an empty string is placed between.
        int n = substring.length() - StringUtil.constants[5];
        while (isNonNegative(n)) {
            if (isZero((substring.length() - StringUtil.constants[5] - n) % StringUtil.constants[6]) && isPositive(substring.length() - StringUtil.constants[5] - n)) {
                substring2 = substring.charAt(n) + "" + substring2;
                "".length();
                if (-"  ".length() > 0) {
                    return null;
                }
            }
            else {
                substring2 = substring.charAt(n) + substring2;
            }
            --n;
            "".length();
            if (((0x83 ^ 0x9D ^ (0x3C ^ 0x2)) & (0x9E ^ 0xB6 ^ (0x97 ^ 0x9F) ^ -" ".length())) != 0x0) {
                return null;
            }
        }
        return string + substring2;
    }
    
    /**
     * notifyDestroyed in the finally block ends the MIDlet whether platformRequest succeeds or
     * throws.
     */
    public static void openUrl(final String url) {
        try {
            GameMidlet.instance.platformRequest(url);
            "".length();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            GameMidlet.instance.notifyDestroyed();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Collects the text before each occurrence of s, then the tail, so the array always has at
     * least one element and a trailing separator yields a final empty string.
     */
    public static String[] split(String text, final String s) {
        final SyncVector syncVector = new SyncVector();
        int index = text.indexOf(s);
        while (isNonNegative(index)) {
            syncVector.addElement(text.substring(StringUtil.constants[3], index));
            text = text.substring(index + s.length());
            index = text.indexOf(s);
            "".length();
            if (" ".length() <= ((0xF2 ^ 0xB0) & ~(0xCD ^ 0x8F))) {
                return null;
            }
        }
        syncVector.addElement(text);
        final String[] array = new String[syncVector.size()];
        if (isPositive(syncVector.size())) {
            for (int i = StringUtil.constants[3]; isLess(i, syncVector.size()); ++i) {
                array[i] = (String)syncVector.elementAt(i);
                "".length();
                if ("   ".length() <= "  ".length()) {
                    return null;
                }
            }
        }
        return array;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(82);
        cinitclone();
    }
}
