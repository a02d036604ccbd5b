/*
 * Static helpers used across the game: length-prefixed byte reads from streams and packets, string
 * replace and split, digit grouping and duration formatting, a shared Random, and calls that send
 * a prompt through SmsSender or open a URL. The three byte readers each read an int length, hand
 * it to readBytes and return null on any failure. initStatics fills the constant table before
 * creating the Random, and the helpers read both.
 */
package game2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class StringUtil {

    private static Random random;
    private static int[] constants;
    static {
        Static.regClass(82);
        StringUtil.initStatics();
    }
    
    /**
     * Reads up to length bytes, requesting at most 4096 per read, so a large length does not
     * allocate one large buffer up front; length 10000 takes at least three reads. End of stream
     * stops the loop early, so the result may be shorter than requested, and length 0 returns an
     * empty array.
     */
    private static byte[] readBytes(final InputStream in, final int length) throws IOException {
        if (length < 0) {
            throw new IOException("negative length");
        }
        final byte[] buffer = new byte[Math.min(length, 4096)];
        final ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            final int n = in.read(buffer, 0, Math.min(remaining, buffer.length));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
    
    /**
     * Reads an int length and then that many bytes from the packet's input; any exception,
     * including the one for a negative length, is printed and yields null.
     */
    public static byte[] readSizedBytes(final Packet packet) {
        try {
            final byte[] array = readBytes(packet.input, packet.input.readInt());
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    public static void initStatics() {
        StringUtil.initConstants();
        // The Random is created after the constants table.
        StringUtil.random = new Random();
    }
    
    /**
     * Returns 0 to n - 1 from the shared Random; Random.nextInt throws IllegalArgumentException
     * when n is not positive.
     */
    public static int nextInt(final int n) {
        return StringUtil.random.nextInt(n);
    }
    
    /**
     * -7 plus a value from 0 to 13, so the result lies between -7 and 6 inclusive.
     */
    public static int randomOffset() {
        return StringUtil.constants[0] + StringUtil.random.nextInt(StringUtil.constants[1]);
    }
    
    /**
     * Sends s through SmsSender to a target built from StringDecryptor's output followed by n,
     * with two UiElements owned by the GameScreen instance.
     */
    public static void showPrompt(final String s, final short n) {
        SmsSender.send(StringDecryptor.decode("").concat(String.valueOf(n)), s, new UiElement("", GameScreen.getInstance(), StringUtil.constants[7], null), new UiElement("", GameScreen.getInstance(), StringUtil.constants[8], null));
    }
    
    /**
     * Same reading as readSizedBytes, but on a bare DataInputStream.
     */
    public static byte[] readStreamBytes(final DataInputStream dataInputStream) {
        try {
            final byte[] array = readBytes(dataInputStream, dataInputStream.readInt());
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isNotNegative(final int n) {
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
    
    // splits seconds into days, hours, minutes and seconds and shows the two largest parts
    public static String formatNumber(int n) {
        // Each split happens only when the value is strictly greater than the unit, so exactly 60
        // seconds stays as 60 seconds. Example: 3725 becomes 62 minutes and 5 seconds, then 1 hour
        // and 2 minutes, so hours and minutes are printed; with no hours either, minutes and
        // seconds are printed.
        int n2 = StringUtil.constants[3];
        if (isGreater(n, StringUtil.constants[9])) {
            n2 = n / StringUtil.constants[9];
            n %= StringUtil.constants[9];
        }
        int n3 = StringUtil.constants[3];
        if (isGreater(n2, StringUtil.constants[9])) {
            n3 = n2 / StringUtil.constants[9];
            n2 %= StringUtil.constants[9];
        }
        int n4 = StringUtil.constants[3];
        if (isGreater(n3, StringUtil.constants[10])) {
            n4 = n3 / StringUtil.constants[10];
            n3 %= StringUtil.constants[10];
        }
        String s = "";
        if (isPositive(n4)) {
            s = String.valueOf(new StringBuffer().append(s).append(n4));
            s = String.valueOf(new StringBuffer().append(s).append(""));
            s = String.valueOf(new StringBuffer().append(s).append(n3));
            s = String.valueOf(new StringBuffer().append(s).append(""));
            "".length();
            if (null != null) {
                return null;
            }
        }
        else if (isPositive(n3)) {
            s = String.valueOf(new StringBuffer().append(s).append(n3));
            s = String.valueOf(new StringBuffer().append(s).append(""));
            s = String.valueOf(new StringBuffer().append(s).append(n2));
            s = String.valueOf(new StringBuffer().append(s).append(""));
            "".length();
            if (-(0x73 ^ 0x62 ^ (0x8A ^ 0x8E)) >= 0) {
                return null;
            }
        }
        else {
            // Only the minutes and seconds pair has a branch for values of 9 or less, which puts a
            // fixed string before the digit.
            if (isGreater(n2, StringUtil.constants[11])) {
                s = String.valueOf(new StringBuffer().append(s).append(n2));
                "".length();
                if (((0xBD ^ 0x9D) & ~(0x13 ^ 0x3B)) != 0x0) {
                    return null;
                }
            }
            else {
                s = String.valueOf(new StringBuffer().append(s).append("").append(n2));
            }
            s = String.valueOf(new StringBuffer().append(s).append(""));
            if (isGreater(n, StringUtil.constants[11])) {
                s = String.valueOf(new StringBuffer().append(s).append(n));
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                s = String.valueOf(new StringBuffer().append(s).append("").append(n));
            }
        }
        return s;
    }
    
    private static void initConstants() {
        (StringUtil.constants = new int[12])[0] = -7;
        StringUtil.constants[1] = 14;
        StringUtil.constants[2] = -" ".length();
        StringUtil.constants[3] = 0;
        StringUtil.constants[4] = 45;
        StringUtil.constants[5] = " ".length();
        StringUtil.constants[6] = "   ".length();
        StringUtil.constants[7] = -(~0x1248 & 0x364D) & (~0x100 & 0x17FFF);
        StringUtil.constants[8] = -"   ".length() & (~0x2501 & 0x17FFF);
        StringUtil.constants[9] = 60;
        StringUtil.constants[10] = 24;
        StringUtil.constants[11] = 9;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Same reading as readSizedBytes; callers must handle a null result.
     */
    public static byte[] readPacketBytes(final Packet packet) {
        try {
            final byte[] array = readBytes(packet.input, packet.input.readInt());
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Builds the result left to right, replacing each occurrence of s with str; text inserted from
     * str is never searched again, so replace("a-b-c", "-", "+") gives "a+b+c". s must be
     * non-empty, because indexOf of an empty string returns 0 and the remainder never shrinks.
     */
    public static String replace(String string, final String s, final String str) {
        final StringBuffer sb = new StringBuffer();
        int index;
        // constants[2] is -1, the value indexOf returns when nothing is found.
        while (isNotEqual(index = string.indexOf(s), StringUtil.constants[2])) {
            sb.append(String.valueOf(new StringBuffer().append(string.substring(StringUtil.constants[3], index)).append(str)));
            "".length();
            string = string.substring(index + s.length());
            "".length();
            if (null != null) {
                return null;
            }
        }
        sb.append(string);
        "".length();
        return sb.toString();
    }
    
    // inserts a separator every three digits from the right, keeping a leading minus apart
    public static String reverseDigits(String s) {
        String s2 = "";
        String s3 = "";
        // An empty input returns at once without looping.
        if (isNonZero(s.equals("") ? 1 : 0)) {
            return s2;
        }
        // constants[4] is 45, the char code of '-'; a leading minus is cut off and s3 is put in
        // front of the result instead.
        if (isEqual(s.charAt(StringUtil.constants[3]), StringUtil.constants[4])) {
            s3 = "";
            s = s.substring(StringUtil.constants[5]);
        }
        // Walks from the last digit leftwards; length - 1 - n counts the digits already placed,
        // and when that count is a positive multiple of 3 the separator follows the current digit.
        // For "1234567" this happens at counts 3 and 6, giving the groups 1, 234 and 567.
        for (int n = s.length() - StringUtil.constants[5]; isNotNegative(n); --n) {
            if (isZero((s.length() - StringUtil.constants[5] - n) % StringUtil.constants[6]) && isPositive(s.length() - StringUtil.constants[5] - n)) {
                s2 = String.valueOf(new StringBuffer().append(s.charAt(n)).append("")).concat(String.valueOf(s2));
                "".length();
                if (-"  ".length() <= 0) {
                    continue;
                }
                return null;
            }
            else {
                s2 = String.valueOf(new StringBuffer().append(s.charAt(n)).append(s2));
            }
            "".length();
            if (((154 + 86 - 83 + 82 ^ 120 + 101 - 63 + 12) & (0x19 ^ 0xE ^ (0x2 ^ 0x50) ^ -" ".length())) == 0x0) {
                continue;
            }
            return null;
        }
        return String.valueOf(new StringBuffer().append(s3).append(s2));
    }
    
    /**
     * Hands s to platformRequest, then destroys the MIDlet in finally, so the app exits whether or
     * not the request threw.
     */
    public static void openUrl(final String s) {
        try {
            GameMidlet.instance.platformRequest(s);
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
     * Splits on every occurrence of s2 and keeps empty pieces: "a,b," with "," gives "a", "b" and
     * an empty last piece, and input without s2 gives a one-element array. s2 must be non-empty
     * for the same reason as in replace.
     */
    public static String[] split(String s, final String s2) {
        final SyncVector syncVector = new SyncVector();
        int index;
        for (index = s.indexOf(s2); isNotNegative(index); index = s.indexOf(s2)) {
            syncVector.addElement(s.substring(StringUtil.constants[3], index));
            s = s.substring(index + s2.length());
            "".length();
            if (" ".length() <= ((0xF2 ^ 0xB0) & ~(0x8D ^ 0xCF))) {
                return null;
            }
        }
        syncVector.addElement(s);
        final String[] array = new String[syncVector.size()];
        if (isPositive(syncVector.size())) {
            for (int i = StringUtil.constants[3]; isLess(i, syncVector.size()); ++i) {
                array[i] = (String) syncVector.elementAt(i);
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

	// Written from its callers in this package: the members below
	public static String formatThousands(String a0) {
		// Delegates to reverseDigits, so its grouping and minus-sign handling apply.
		return reverseDigits(a0);
	}
	// (end of the members written from their callers)
}
