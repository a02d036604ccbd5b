/*
 * Static helpers shared across the game: length-prefixed byte reads, random numbers from one
 * shared Random, and text utilities for replacing, splitting, digit grouping and duration
 * formatting. It also has calls that show a message page or hand a URL to the platform and then
 * end the MIDlet. All three read helpers delegate to readSizedBytes and turn any exception into a
 * printed trace and a null result.
 */
package app.game4;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class MiscUtil {

	private static Random random;
	private static int[] constants;

	static {
		Static.regClass(82);
		cinitclone();
	}

	/**
	 * Reads a big-endian int length, then exactly that many bytes in chunks of at most 1024, e.g.
	 * 2500 bytes arrive as 1024, 1024 and 452 when each read fills its chunk. A negative length
	 * throws IOException, a stream that ends early throws EOFException, and a length of 0 returns
	 * an empty array.
	 */
	private static byte[] readSizedBytes(DataInputStream input)
			throws IOException {
		int size = input.readInt();
		if (size < 0)
			throw new IOException();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] chunk = new byte[Math.min(size, 1024)];
		int remaining = size;
		while (remaining > 0) {
			int n = input.read(chunk, 0, Math.min(remaining, chunk.length));
			if (n < 0)
				throw new EOFException();
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	public static byte[] readPacketBytes(Packet packet) {
		try {
			byte[] buf = readSizedBytes(packet.input);
			"".length();
			return buf;
		} catch (Exception e) {
			Exception e1 = e;
			e.printStackTrace();
		}
		return null;
	}

	public static void cinitclone() {
		initConstants();

		random = new Random();
	}

	/**
	 * bound must be positive, since Random.nextInt(int) throws IllegalArgumentException otherwise;
	 * results lie between 0 and bound - 1.
	 */
	public static int randomBelow(int bound) {
		return random.nextInt(bound);
	}

	/**
	 * Returns -7 plus a value below 14, so results range from -7 to 6.
	 */
	public static int randomOffset() {
		return constants[0] + random.nextInt(constants[1]);
	}

	/**
	 * The code is appended in decimal after a decoded prefix to form the second argument. Both
	 * UiElements are built on the GameScreen instance with fixed numeric arguments.
	 */
	public static void showMessage(String message, short code) {

		PageLoader.start7(message, StringDecoder.decode("").concat(
				String.valueOf(code)), new UiElement("", GameScreen
				.getInstance(), constants[7], null), new UiElement("",
				GameScreen.getInstance(), constants[8], null));
	}

	public static byte[] readStreamBytes(DataInputStream input) {
		try {
			byte[] buf = readSizedBytes(input);
			"".length();
			return buf;
		} catch (Exception e) {
			Exception e1 = e;
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isNonNegative(int val) {
		return val >= 0;
	}

	private static boolean isGreater(int val, int other) {
		return val > other;
	}

	private static boolean isNotEqual(int val, int other) {
		return val != other;
	}

	private static boolean isPositive(int val) {
		return val > 0;
	}

	// value is in seconds; it is split into minutes, hours and days
	public static String intToString(int value) {
		String text = "";
		// A unit is split off only when the smaller one is strictly above 60, or above 24 for
		// hours. For example, 3725 gives 62 min and 5 s, then 1 h and 2 min.
		int min = constants[3];
		if (isGreater(value, constants[9])) {
			min = value / constants[9];
			value %= constants[9];
		}
		int hours = constants[3];
		if (isGreater(min, constants[9])) {
			hours = min / constants[9];
			min %= constants[9];
		}
		int days = constants[3];
		if (isGreater(hours, constants[10])) {
			days = hours / constants[10];
			hours %= constants[10];
		}
		String res;
		// Only the two largest non-zero units are emitted: days with hours, hours with minutes, or
		// minutes with seconds.
		if (isPositive(days)) {
			res = new StringBuffer().append(text).append(days).toString();
			res = new StringBuffer().append(res).append("").toString();
			res = new StringBuffer().append(res).append(hours).append("")
					.toString();
			"".length();
			if (null != null)
				return null;
		} else if (isPositive(hours)) {
			res = new StringBuffer().append(text).append(hours).toString();
			res = new StringBuffer().append(res).append("").toString();
			res = new StringBuffer().append(res).append(min).append("")
					.toString();
			"".length();
			if(-(0x73 ^ 0x62 ^ (0x86 ^ 0x92)) >= 0)
				return null;
		} else {
			// Values of 9 or less take the other branch, which inserts an extra literal before the
			// number.
			if (isGreater(min, constants[11])) {
				res = new StringBuffer().append(text).append(min).toString();
				"".length();
				if (((0xB8 ^ 0x80) & ~(0x37 ^ 0xF)) != 0)
					return null;
			} else {
				res = new StringBuffer().append(text).append("").append(min)
						.toString();
			}
			res = new StringBuffer().append(res).append("").toString();
			if (isGreater(value, constants[11])) {
				res = new StringBuffer().append(res).append(value).toString();
				"".length();
				if (null != null)
					return null;
			} else {
				res = new StringBuffer().append(res).append("").append(value)
						.toString();
			}
		}
		return res;
	}

	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(0x23 ^ 0x24);
		constants[1] = 0x71 ^ 0x7F;
		constants[2] = -" ".length();
		constants[3] = (0x20 ^ 0x62) & ~(0xF ^ 0x4D);
		constants[4] = 0x2B ^ 0x6;
		constants[5] = " ".length();
		constants[6] = "   ".length();
		constants[7] = -(~0x1248 & 0x364D) & (~0x100 & 0x17FFF);
		constants[8] = -"   ".length() & (~0x2501 & 0x17FFF);
		constants[9] = 0xBF ^ 0x83;
		constants[10] = 0x47 ^ 0x5F;
		constants[11] = 0x1D ^ 0x14;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	public static byte[] readBytes(Packet packet) {
		try {
			byte[] buf = readSizedBytes(packet.input);
			"".length();
			return buf;
		} catch (Exception e) {
			Exception e1 = e;
			e.printStackTrace();
		}
		return null;
	}

	public static String replaceAll(String text, String from, String to) {
		StringBuffer buf = new StringBuffer();
		int offset;
		// indexOf returns -1 once no match remains. Each pass copies the text before the match
		// plus the replacement and drops everything through the match, e.g. replacing "." by "/"
		// in "a.b.c" gives "a/b/c".
		while (isNotEqual(offset = text.indexOf(from), constants[2])) {
			buf.append(new StringBuffer().append(
					text.substring(constants[3], offset)).append(to).toString());
			"".length();
			text = text.substring(offset + from.length());
			"".length();
			if(null != null)
				return null;
		}
		buf.append(text);
		"".length();
		return buf.toString();
	}

	private static boolean isEqual(int val, int other) {
		return val == other;
	}

	// walks the digits from the end and inserts a separator before every group of three
	public static String reverseSkipping(String src) {
		String text = "";
		String prefix = "";

		// Empty input returns at once. A leading char 45 ('-') is removed and prefix is reassigned
		// before grouping.
		if (isNonZero(src.equals("") ? 1 : 0))
			return text;
		if (isEqual(src.charAt(constants[3]), constants[4])) {
			prefix = "";
			src = src.substring(constants[5]);
		}
		int index = src.length() - constants[5];
		while (isNonNegative(index)) {
			// Counts positions back from the last digit and puts the separator after the character
			// at each positive multiple of 3, so "1234567" is grouped as 1, 234, 567.
			if (isZero((src.length() - constants[5] - index) % constants[6])
					&& isPositive(src.length() - constants[5] - index)) {
				text = new StringBuffer().append(src.charAt(index)).append("")
						.append(text).toString();
				"".length();
				if(-"  ".length() > 0) {
					return null;
				}
			} else {
				text = new StringBuffer().append(src.charAt(index)).append(
						text).toString();
			}
			index--;
			"".length();
			if (((0x83 ^ 0x9D ^ (0x3C ^ 0x2)) & (0x9E ^ 0xB6 ^ (0x97 ^ 0x9F) ^ -" "
					.length())) != 0) {
				return null;
			}
		}
		return new StringBuffer().append(prefix).append(text).toString();
	}

	public static void openPlatformUrl(String url) {
		try {
			// notifyDestroyed sits in finally, so the MIDlet is ended whether or not
			// platformRequest throws.
			GameMidlet.instance.platformRequest(url);
			"".length();
		} catch (Exception e) {
			Exception e1 = e;
			e.printStackTrace();
		} finally {

			GameMidlet.instance.notifyDestroyed();
		}
	}

	private static boolean isZero(int val) {
		return val == 0;
	}

	public static String[] splitString(String source, String delimiter) {
		SyncVector list = new SyncVector();
		// Each match adds the text before it, and the rest is searched again. The tail after the
		// last match is always added, so "a,b,,c" split on "," gives a, b, an empty string and c,
		// and a source without the delimiter gives a one-element array.
		int offset = source.indexOf(delimiter);
		while (isNonNegative(offset)) {
			list.addElement(source.substring(constants[3], offset));
			source = source.substring(offset + delimiter.length());
			offset = source.indexOf(delimiter);
			"".length();
			if(" ".length() <= ((0xF2 ^ 0xB0) & ~(0xCD ^ 0x8F)))
				return null;
		}
		list.addElement(source);

		String[] output = new String[list.size()];
		if (isPositive(list.size())) {
			int i = constants[3];
			while (isLess(i, list.size())) {
				output[i] = (String) list.elementAt(i);

				i++;
				"".length();
				if("   ".length() <= "  ".length()) {
					return null;
				}
			}
		}
		return output;
	}

	private static boolean isLess(int val, int other) {
		return val < other;
	}

	public static void clears() {
	}
}
