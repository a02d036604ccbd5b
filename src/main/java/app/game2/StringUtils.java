/*
 * Static helpers for reading length-prefixed byte arrays from a stream or a Message2's input, and
 * for random numbers from one Random made at class load. It also covers text replace, split and
 * digit grouping, a duration formatter, sending through SmsSender, and handing a URL to the
 * platform before the MIDlet exits. All three byte-array readers go through readSized, and each
 * turns any exception into a printed trace and a null result.
 */
package app.game2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class StringUtils
{
    private static Random random;
    private static int[] constants;
    
    public static byte[] readByteArray(final Message2 packet) {
        try {
            return readSized(packet.input);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static void cinitclone() {
        initConstants();
        StringUtils.random = new Random();
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public static int randomInt(final int upperBound) {
        // nextInt throws IllegalArgumentException when upperBound is zero or negative.
        return StringUtils.random.nextInt(upperBound);
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static int randomRange() {
        // The result lies from constants[0] to constants[0] + constants[1] - 1 inclusive.
        return StringUtils.constants[0] + StringUtils.random.nextInt(StringUtils.constants[1]);
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        Static.regClass(82);
        cinitclone();
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static byte[] readByteArray(final DataInputStream stream) {
        try {
            return readSized(stream);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static void showMessage(final String s, final short n) {
        // Sends s with the decoded prefix followed by n in decimal. The two Actions target
        // GameScreen with the codes constants[7] and constants[8], as SmsSender's last two
        // arguments.
        SmsSender.send(s, StringDecoder.decode("").concat(String.valueOf(n)), new Action("", GameScreen.getInstance(), (int)StringUtils.constants[7], null), new Action("", GameScreen.getInstance(), (int)StringUtils.constants[8], null));
    }
    
    // Splits a count of seconds into minutes, hours and days and joins the two largest parts.
    public static String formatNumber(int n) {
        int n2 = StringUtils.constants[3];
        int n3 = StringUtils.constants[3];
        int n4 = StringUtils.constants[3];
        // Each step divides only when the value is strictly above the divisor, carrying the
        // quotient up and keeping the remainder.
        if (isGreater(n, StringUtils.constants[9])) {
            n2 = n / StringUtils.constants[9];
            n %= StringUtils.constants[9];
        }
        if (isGreater(n2, StringUtils.constants[9])) {
            n3 = n2 / StringUtils.constants[9];
            n2 %= StringUtils.constants[9];
        }
        if (isGreater(n3, StringUtils.constants[10])) {
            n4 = n3 / StringUtils.constants[10];
            n3 %= StringUtils.constants[10];
        }
        String s = "";
        String s3 = "";
        // The largest positive part picks the pair: n4 with n3, else n3 with n2, else n2 with the
        // remainder n.
        if (isPositive(n4)) {
            s3 = new StringBuffer().append(s).append(n4).toString() + "";
            s3 = s3 + n3 + "";
        }
        else if (isPositive(n3)) {
            s3 = new StringBuffer().append(s).append(n3).toString() + "";
            s3 = s3 + n2 + "";
        }
        else {
            if (isGreater(n2, StringUtils.constants[11])) {
                s3 = new StringBuffer().append(s).append(n2).toString();
            }
            else {
                s3 = new StringBuffer().append(s).append("").append(n2).toString();
            }
            s3 += "";
            if (isGreater(n, StringUtils.constants[11])) {
                s3 = s3 + n;
            }
            else {
                s3 = s3 + "" + n;
            }
        }
        return s3;
    }
    
    public static byte[] readBytes(final Message2 packet) {
        try {
            return readSized(packet.input);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static String replace(String substring, final String s, final String s2) {
        final StringBuffer buffer = new StringBuffer();
        // constants[2] is -1, indexOf's not-found value, so the loop runs once per match from left
        // to right. The text after the last match is appended as is.
        while (notEqual(substring.indexOf(s), StringUtils.constants[2])) {
            buffer.append(new StringBuffer().append(substring.substring(StringUtils.constants[3], substring.indexOf(s))).append(s2).toString());
            substring = substring.substring(substring.indexOf(s) + s.length());
        }
        buffer.append(substring);
        return buffer.toString();
    }
    
    // Walks the digits from the right and marks every group of three; a leading '-' is split off first.
    public static String reverseChars(String substring) {
        String s = "";
        String s2 = "";
        // Empty input returns the empty result at once, before charAt is reached.
        if (isNonZero(substring.equals("") ? 1 : 0)) {
            return s2;
        }
        // If the first character equals constants[4], it is cut off, and the literal in s is put
        // back in front of the result.
        if (equal(substring.charAt(StringUtils.constants[3]), StringUtils.constants[4])) {
            s = "";
            substring = substring.substring(StringUtils.constants[5]);
        }
        int n = substring.length() - StringUtils.constants[5];
        while (isNonNegative(n)) {
            // p = length - 1 - n counts places from the right. In "1234567" the '4' has p = 3 and
            // the '1' has p = 6, so those two get the group literal in front of them; p = 0 never
            // does.
            if (isZero((substring.length() - StringUtils.constants[5] - n) % StringUtils.constants[6]) && isPositive(substring.length() - StringUtils.constants[5] - n)) {
                s2 = substring.charAt(n) + "" + s2;
            }
            else {
                s2 = substring.charAt(n) + s2;
            }
            --n;
        }
        return s + s2;
    }
    
    public static void openPlatformUrl(final String s) {
        try {
            GameMidlet.instance.platformRequest(s);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // notifyDestroyed sits in finally, so the MIDlet is shut down whether platformRequest
            // succeeded or threw.
            GameMidlet.instance.notifyDestroyed();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static byte[] readSized(final DataInputStream stream) throws IOException {
        // The format is a big-endian 4-byte int length, followed by that many bytes.
        final int length = stream.readInt();
        if (length < 0) {
            throw new IOException();
        }
        // The chunk buffer never exceeds 4096 bytes, whatever the length claims. A length of 10000
        // is read as 4096, 4096 and 1808 when each read fills its request. Length 0 skips the loop
        // and gives an empty array.
        final byte[] chunk = new byte[Math.min(length, 4096)];
        final ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            final int read = stream.read(chunk, 0, Math.min(remaining, chunk.length));
            // A stream that ends early fails with EOFException instead of returning fewer bytes
            // than the prefix gave.
            if (read < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    public static String[] split(String substring, final String s) {
        final SyncVector parts = new SyncVector();
        // The piece before each separator is added, then the rest, so the array always has at
        // least one element. A trailing separator leaves an empty string as the last element.
        for (int n = substring.indexOf(s); isNonNegative(n); n = substring.indexOf(s)) {
            parts.addElement(substring.substring(StringUtils.constants[3], n));
            substring = substring.substring(n + s.length());
        }
        parts.addElement(substring);
        final String[] array = new String[parts.size()];
        if (isPositive(parts.size())) {
            for (int i = StringUtils.constants[3]; less(i, parts.size()); ++i) {
                array[i] = (String)parts.elementAt(i);
            }
        }
        return array;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean less(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Runs from the static block through cinitclone, before random is created. constants[5] is 1,
     * and constants[6] is 3, the group size used by reverseChars.
     */
    private static void initConstants() {
        (StringUtils.constants = new int[12])[0] = -(0x23 ^ 0x24);
        StringUtils.constants[1] = 0x71 ^ 0x7F;
        StringUtils.constants[2] = -" ".length();
        StringUtils.constants[3] = (0x20 ^ 0x62) & ~(0xF ^ 0x4D);
        StringUtils.constants[4] = 0x2B ^ 6;
        StringUtils.constants[5] = " ".length();
        StringUtils.constants[6] = "   ".length();
        StringUtils.constants[7] = -(~0x1248 & 0x364D) & (0x17FFF & ~0x100);
        StringUtils.constants[8] = -"   ".length() & (0x17FFF & ~0x2501);
        StringUtils.constants[9] = 0xBF ^ 0x83;
        StringUtils.constants[10] = 0x47 ^ 0x5F;
        StringUtils.constants[11] = 0x1D ^ 0x14;
    }
    
    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static String normalizeText(String p0) {
		// Returns reverseChars(p0) unchanged, including its empty result for empty input.
		return reverseChars(p0);
	}
	// (end of the members written from their callers)
}
