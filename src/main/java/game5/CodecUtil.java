/*
 * Gathers static helpers for reading length-prefixed byte blocks from a data stream, formatting
 * digit groups and durations as text, literal replace and split, random numbers, and two platform
 * hand-offs: a text message and opening a URL. Every numeric literal comes from a shared constants
 * table, filled once by the static initializer, which also creates the shared Random. The three
 * block readers share one read loop and differ only in where the stream comes from.
 */
package game5;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class CodecUtil {

	private static Random random;

	/**
	 * Holds every numeric literal the methods use: index 3 is zero, 2 is the -1 that indexOf
	 * returns on no match, 9 and 10 are the 60 and 24 time bases, 6 is the digit-group size, and 7
	 * and 8 are widget ids for showDialog.
	 */
	private static int[] constants;

	static {
		Static.regClass(82);
		cinitclone();
	}

	private static boolean isPositive(int a){return a > 0;}
	private static boolean isGreater(int a, int b){return a > b;}
	private static boolean isNonZero(int a){return a != 0;}
	private static boolean isNotEqual(int a, int b){return a != b;}
	private static boolean isNotNegative(int a){return a >= 0;}
	private static boolean isZero(int a){return a == 0;}
	private static boolean isEqual(int a, int b){return a == b;}
	private static boolean isLess(int a, int b){return a < b;}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
		random = new Random();
	}

	private static void initConstants() {
		constants = new int[12];
		constants[0] = -7;
		constants[1] = 14;
		constants[2] = -1;
		constants[3] = 0;
		constants[4] = 45;
		constants[5] = 1;
		constants[6] = 3;
		constants[7] = 88827;
		constants[8] = 88828;
		constants[9] = 60;
		constants[10] = 24;
		constants[11] = 9;
	}
	/**
	 * Reads a four-byte big-endian length, then exactly that many bytes. A zero length returns an
	 * empty array, a negative length throws, and a stream that ends early throws EOFException. The
	 * copy buffer is capped at 4096 bytes, so a large length is not allocated in full before its
	 * data arrives.
	 */
	private static byte[] readSized(DataInputStream in) throws IOException {
		int length = in.readInt();
		if (length < 0) {
			throw new IOException();
		}
		byte[] buf = new byte[Math.min(length, 4096)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(buf, 0, Math.min(remaining, buf.length));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Returns null instead of throwing on any read or length error, so callers must check the
	 * result; readChunk and readFrame behave the same on a packet's input.
	 */
	public static byte[] readBlock(DataInputStream in) {
		try {
			return readSized(in);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static byte[] readChunk(Packet packet) {
		try {
			return readSized(packet.input);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readFrame(Packet packet) {
		try {
			return readSized(packet.input);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * limit must be positive, or Random.nextInt throws IllegalArgumentException.
	 */
	public static int randomBelow(int limit) {
		return random.nextInt(limit);
	}

	/**
	 * Returns -7 plus a number in 0..13, so a value from -7 to 6.
	 */
	public static int randomRange() {
		return constants[0] + random.nextInt(constants[1]);
	}

	// Inserts a separator between every group of three digits, counted from the right
	public static String reverseString(String str) {
		String result = "";
		String sign = "";
		// An empty input returns at once, which also keeps charAt(0) below from throwing.
		if (isNonZero(str.equals("") ? 1 : 0)) {
			return result;
		}

		// If the first character's code equals constants[4], that character is removed before
		// grouping and is not put back into the result.
		if (isEqual(str.charAt(constants[3]), constants[4])) {
			sign = "";
			str = str.substring(" ".length());
		}

		// Walks from the last character to the first, prepending each one, with d = length-1-i as
		// the distance from the right. For "1234567", d is 3 at i=3 and 6 at i=0, so the inserted
		// literal follows "1" and "4", splitting the text as 1, 234, 567.
		for (int i = str.length() - " ".length(); isNotNegative(i); --i) {
			if (isZero((str.length() - " ".length() - i) % constants[6])
				&& isPositive(str.length() - " ".length() - i)) {
				result = str.charAt(i) + "" + result;
			} else {
				result = str.charAt(i) + result;
			}
		}

		return sign + result;
	}

	/**
	 * Replaces each literal, non-regex match left to right and never rescans inserted text. old
	 * must be non-empty: an empty one is found at index 0 on every pass and the loop never ends.
	 */
	public static String replaceAll(String str, String old, String rep) {
		StringBuffer buffer = new StringBuffer();
		int index;

		while (isNotEqual(index = str.indexOf(old), constants[2])) {
			buffer.append(str.substring("".length(), index) + rep);
			str = str.substring(index + old.length());
		}

		buffer.append(str);
		return buffer.toString();
	}

	// Splits a number of seconds into days, hours, minutes and seconds
	public static String formatNumber(int value) {
		int minutes = constants[3];
		// A unit carries only when strictly greater than its base, so 60 stays as 60 seconds.
		// Example: 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes.
		if (isGreater(value, constants[9])) {
			minutes = value / constants[9];
			value %= constants[9];
		}

		int hours = constants[3];
		if (isGreater(minutes, constants[9])) {
			hours = minutes / constants[9];
			minutes %= constants[9];
		}

		int days = constants[3];
		if (isGreater(hours, constants[10])) {
			days = hours / constants[10];
			hours %= constants[10];
		}

		String prefix = "";
		String result;
		// Only the two largest units are shown: days and hours, else hours and minutes, else
		// minutes and seconds. 3725 shows hours 1 and minutes 2.
		if (isPositive(days)) {
			result = prefix + days;
			result = result + "";
			result = result + hours;
			result = result + "";
		} else if (isPositive(hours)) {
			result = prefix + hours;
			result = result + "";
			result = result + minutes;
			result = result + "";
		} else {
			// In the minutes-and-seconds form, a value of nine or less gets an extra literal in
			// front.
			if (isGreater(minutes, constants[11])) {
				result = prefix + minutes;
			} else {
				result = prefix + "" + minutes;
			}

			result = result + "";
			if (isGreater(value, constants[11])) {
				result = result + value;
			} else {
				result = result + "" + value;
			}
		}

		return result;
	}

	/**
	 * The text after the last delimiter is always added, so the result has at least one element,
	 * and adjacent delimiters give empty strings. delimiter must be non-empty, for the same reason
	 * as in replaceAll.
	 */
	public static String[] split(String text, String delimiter) {
		SyncVector parts = new SyncVector();

		for (int index = text.indexOf(delimiter); isNotNegative(index);
			 index = text.indexOf(delimiter)) {
			parts.addElement(text.substring("".length(), index));
			text = text.substring(index + delimiter.length());
		}

		parts.addElement(text);
		String[] result = new String[parts.size()];
		if (isPositive(parts.size())) {
			for (int i = "".length(); isLess(i, parts.size()); ++i) {
				result[i] = (String) parts.elementAt(i);
			}
		}

		return result;
	}

	public static void showDialog(String text, short code) {
		// The message is a decoded prefix followed by the decimal digits of code; the two widgets
		// carry ids constants[7] and constants[8].
		String message = StringDecoder.decode("").concat(String.valueOf(code));
		SmsSender.send(text, message, new Widget("", GameCanvas.getInstance(), constants[7],
			null), new Widget("", GameCanvas.getInstance(),
			constants[8], null));
	}

	/**
	 * The finally block always ends the MIDlet, whether or not the platform request succeeded.
	 */
	public static void openUrl(String url) {
		try {
			GameMidlet.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			GameMidlet.instance.notifyDestroyed();
		}

	}
}
