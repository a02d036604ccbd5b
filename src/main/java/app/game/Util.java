/*
 * Static string, timing, random and stream helpers. split and replaceAll scan with indexOf and cut
 * the source down after each match. readSized backs the three byte readers, which return null on
 * any failure. The Random used by randomInRange and randomBelow is created by cinitclone when the
 * class loads.
 */
package app.game;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Util {
	/**
	 * search must be non-empty, since an empty search matches at 0 every time and the loop never
	 * advances. split("a,,b", ",") gives ["a", "", "b"]; a source without a match gives one
	 * element.
	 */
	public static String[] split(String source, String search) {
		int n;
		SyncVector segments = new SyncVector();
		n = source.indexOf(search);
		while (isNotNegative(n)) {
			segments.addElement(source.substring(constants[3], n));
			source = source.substring(n + search.length());
			n = source.indexOf(search);
		}
		segments.addElement(source);
		String[] result = new String[segments.size()];
		if (isPositive(segments.size())) {
			for (int i = constants[3]; isLessThan(i,segments.size()); i++) {
				result[i] = (String) segments.elementAt(i);
			}
		}
		return result;
	}
	/**
	 * Carries seconds into minutes and minutes into hours by 60, and hours into days by 24: 3725
	 * gives 1 hour, 2 minutes and 5 seconds. Only two units are appended: days and hours, hours
	 * and minutes, or minutes and seconds.
	 */
	public static String formatNumber(int seconds) {
		int minutes = constants[3];
		if (isAtLeast(seconds,constants[9])) {
			minutes = seconds / constants[9];
			seconds = seconds % constants[9];
		}

		int hours = constants[3];
		if (isAtLeast(minutes,constants[9])) {
			hours = minutes / constants[9];
			minutes = minutes % constants[9];
		}

		int days = constants[3];
		if (isAtLeast(hours,constants[10])) {
			days = hours / constants[10];
			hours = hours % constants[10];
		}

		String response = "";

		if (isPositive(days)) {
			response = (response + days);
			response = (response + "");
			response = (response + hours + "");
		} else if (isPositive(hours)) {
			response = (response + hours);
			response = (response + "");
			response = (response + minutes + "");
		} else {
			if (isGreaterThan(minutes,constants[11])) {
				response = (response + minutes);
			} else {
				response = (response + "" + minutes);
			}
			response = (response + "");
			if (isGreaterThan(seconds,constants[11])) {
				response = (response + seconds);
			} else {
				response = (response + "" + seconds);
			}
		}

		return response;
	}
	/**
	 * The finally block calls notifyDestroyed whether or not platformRequest throws.
	 */
	public static void openUrl(String url) {
		try {
			GameMidlet.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			GameMidlet.instance.notifyDestroyed();
		}
	}
	/**
	 * Uses the same scan as split: replaceAll("a-b-c", "-", "+") gives "a+b+c".
	 */
	public static String replaceAll(String source, String search, String n) {
		int m;
		StringBuffer buf = new StringBuffer();
		m = source.indexOf(search);
		while (isNotEqual(m,constants[2])) {
			buf.append((source.substring(constants[3], m)) + n);
			source = source.substring(m + search.length());
			m = source.indexOf(search);
		}
		buf.append(source);
		return buf.toString();
	}
	/**
	 * Returns -7 through 6, since nextInt(14) gives 0 to 13.
	 */
	public static int randomInRange() {
		return constants[0] + random.nextInt(constants[1]);
	}
	/**
	 * Walks from the last character to the first, prepending each one, so the characters keep
	 * their order. The modulo test marks every third position counted from the end. An empty
	 * source returns empty, and a leading character equal to 45 is dropped.
	 */
	public static String reverse(String source) {
		int i;
		String result = "";
		String prefix = "";

		if (isNonZero(source.equals("")?1:0)) {
			return result;
		}
		if (isEqual(source.charAt(constants[3]),constants[4])) {
			prefix = "";
			source = source.substring(constants[5]);
		}

		i = source.length() - constants[5];

		while (isNotNegative(i)) {

			if (isZero((source.length() - constants[5] - i) % constants[6])&& isPositive(source.length() - constants[5] - i)) {
				result = (source.charAt(i) + "" + result);
			} else {
				result = (source.charAt(i) + result);
			}

			i--;
		}
		result = (prefix + result);
		return result;
	}
	public static void showMessage(String title, short code) {
		// The text is the decoded string followed by the decimal code; the buttons carry ids 88827
		// and 88828.
		String text = StringDecryptor.decode("").concat(String.valueOf(code));
		Button left = new Button("", GameScreen.getInstance(), constants[7], null);
		Button right = new Button("", GameScreen.getInstance(), constants[8], null);
		SmsSender.start3(title, text, left, right);
	}private static boolean isNotNegative(int value) {
		return value>=0;
	}private static boolean isLessThan(int value,int other) {
		return value<other;
	}private static boolean isPositive(int value) {
		return value>0;
	}private static boolean isEqual(int value,int other) {
		return value==other;
	}
	private static boolean isNonZero(int value) {
		return value!=0;
	}
	private static boolean isNotEqual(int value,int other) {
		return value!=other;
	}
	private static boolean isGreaterThan(int value,int other) {
		return value>other;
	}
	private static boolean isAtLeast(int value,int other) {
		return value>=other;
	}
	private static boolean isZero(int value) {
		return value==0;
	}
	private static int[] constants;
	private static Random random;
	public static void cinitclone() {
		initConstants();
		random = new Random();
	}
	public static byte[] readByteArray(DataMessage packet) {
		try {
			return readSized(packet.input);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static byte[] readBytes(DataInputStream in) {
		try {
			return readSized(in);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static byte[] readBytes(DataMessage packet) {
		try {
			return readSized(packet.input);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Reads a 4-byte length and rejects a negative one. It copies in buffers of at most 4096 bytes
	 * until exactly that many bytes are collected. A stream that ends early throws EOFException,
	 * and a length of 0 returns an empty array.
	 */
	private static byte[] readSized(DataInputStream in) throws IOException {
		int bytesToRead = in.readInt();
		if (bytesToRead < 0) {
			throw new IOException();
		}
		byte[] chunk = new byte[Math.min(bytesToRead, 4096)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
		while (out.size() < bytesToRead) {
			int n = in.read(chunk, 0, Math.min(chunk.length, bytesToRead - out.size()));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, n);
		}
		return out.toByteArray();
	}
	public static int randomBelow(int a) {
		return random.nextInt(a);
	}
	public static void clears() {
	}


	private static void initConstants() {
		constants=new int[12];
		constants[0]=-7;
		constants[1]=14;
		constants[2]=-1;
		constants[3]=0;
		constants[4]=45;
		constants[5]=" ".length();
		constants[6]="   ".length();
		constants[7]=88827;
		constants[8]=88828;
		constants[9]=60;
		constants[10]=24;
		constants[11]=9;

	}

	static {
		Static.regClass(82);
		cinitclone();
	}

    public static boolean effectsOff;


}
