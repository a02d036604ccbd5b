/*
 * Static helpers for length-prefixed byte reads, random numbers, time and digit-group formatting,
 * string replace and split, a platform request and an SMS prompt. The two readBytes overloads and
 * readPacket each read a four-byte int length, then hand it to readBlock. Each returns null on any
 * failure. The Random is created by cinitclone from the static initializer.
 */
package game4;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class Util {
    private static Random random;

    static {
        Static.regClass(82);
        cinitclone();
    }

    public static byte[] readBytes(DataPacket packet) {
        try {
            int length = packet.input.readInt();
            return readBlock(packet.input, length);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static void cinitclone() {
        random = new Random();
    }

    /**
     * Reads exactly length bytes through a buffer capped at 4096, looping because read may return
     * fewer bytes. For example, length 10000 takes at least three reads: 4096, 4096 and 1808. A
     * length of 0 returns an empty array. A negative length throws IOException, and an early end
     * of stream throws EOFException.
     */
    private static byte[] readBlock(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException();
        }
        byte[] buffer = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(buffer, 0, Math.min(remaining, buffer.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Random.nextInt(n) returns 0..n-1 and throws IllegalArgumentException when n is 0 or less.
     */
    public static int nextInt(int n) {
        return random.nextInt(n);
    }

    public static int nextRandom() {
        // 0x23^0x24 is 7 and 0x71^0x7f is 14, so the result is uniform in -7..6.
        return -(0x23 ^ 0x24) + random.nextInt(0x71 ^ 0x7f);
    }

    public static void showPrompt(String string, short s) {
        SmsSender.send(string, StringDecryptor.decrypt("").concat(String.valueOf(s)), new MenuItem("", GameScreen.getInstance(), 88827, null), new MenuItem("", GameScreen.getInstance(), 88828, null));
    }

    public static byte[] readBytes(DataInputStream dataInputStream) {
        try {
            int length = dataInputStream.readInt();
            return readBlock(dataInputStream, length);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Splits a second count into minutes, hours and days and joins the two leading parts.
    public static String intToString(int seconds) {
        // Each unit is carried only when it reaches its limit. For example, 90061 seconds becomes
        // 1 day, 1 hour, 1 minute and 1 second.
        int minutes = 0;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }
        int hours = 0;
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        int days = 0;
        if (hours >= 24) {
            days = hours / 24;
            hours %= 24;
        }
        String string = "";
        String result;
        // Only two units are kept: days with hours, else hours with minutes, else minutes with
        // seconds. For example, 3700 seconds keeps 1 hour and 1 minute and drops the 40 seconds.
        if (days > 0) {
            result = new StringBuffer().append(string).append(days).append("").append(hours).append("").toString();
        } else if (hours > 0) {
            result = new StringBuffer().append(string).append(hours).append("").append(minutes).append("").toString();
        } else {
            String prefix;
            if (minutes > 9) {
                prefix = new StringBuffer().append(string).append(minutes).toString();
            } else {
                prefix = new StringBuffer().append(string).append("").append(minutes).toString();
            }
            prefix = new StringBuffer().append(prefix).append("").toString();
            if (seconds > 9) {
                result = new StringBuffer().append(prefix).append(seconds).toString();
            } else {
                result = new StringBuffer().append(prefix).append("").append(seconds).toString();
            }
        }
        return result;
    }

    public static byte[] readPacket(DataPacket packet) {
        try {
            int length = packet.input.readInt();
            return readBlock(packet.input, length);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces each non-overlapping match left to right, searching only the unconsumed tail. For
     * example, replace("aaa", "aa", "b") gives "ba".
     */
    public static String replace(String string, String string2, String string3) {
        StringBuffer stringBuffer = new StringBuffer();
        int n;
        while ((n = string.indexOf(string2)) != -1) {
            stringBuffer.append(String.valueOf(new StringBuffer().append(string.substring(0, n)).append(string3)));
            string = string.substring(n + string2.length());
        }
        stringBuffer.append(string);
        return stringBuffer.toString();
    }

    // Walks the digits from the right and inserts a string before every third one; a leading '-' is split off first.
    public static String reverse(String string) {
        // With k = length-1-n counted from the right, the string is inserted after each character
        // whose k is a positive multiple of 3, so "1234567" is grouped as 1, 234, 567.
        String string2 = "";
        String string3 = "";
        if (string.equals("")) {
            return string2;
        }
        if (string.charAt(0) == '-') {
            string3 = "";
            string = string.substring(" ".length());
        }
        int n = string.length() - " ".length();
        while (n >= 0) {
            if ((string.length() - 1 - n) % "   ".length() == 0 && string.length() - 1 - n > 0) {
                string2 = new StringBuffer().append(string.charAt(n)).append("").append(string2).toString();
            } else {
                string2 = new StringBuffer().append(string.charAt(n)).append(string2).toString();
            }
            --n;
        }
        return new StringBuffer().append(string3).append(string2).toString();
    }

    /**
     * notifyDestroyed sits in finally, so it runs after the request whether platformRequest
     * returns or throws.
     */
    public static void openLink(String string) {
        try {
            GameMidlet.instance.platformRequest(string);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        finally {
            GameMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * The trailing piece is always added, so the array has one more entry than matches. For
     * example, "a,b," split on "," gives a, b and an empty last entry, and a string with no match
     * gives one element.
     */
    public static String[] split(String string, String string2) {
        SyncVector syncVector = new SyncVector();
        int n = string.indexOf(string2);
        while (n >= 0) {
            syncVector.addElement(string.substring(0, n));
            string = string.substring(n + string2.length());
            n = string.indexOf(string2);
        }
        syncVector.addElement(string);
        String[] stringArray = new String[syncVector.size()];
        if (syncVector.size() <= 0) return stringArray;
        int n2 = 0;
        while (n2 < syncVector.size()) {
            stringArray[n2] = (String)syncVector.elementAt(n2);
            ++n2;
        }
        return stringArray;
    }

    public static void clears() {
    }
}
