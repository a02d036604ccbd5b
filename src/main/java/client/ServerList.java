/*
 * Turns a built-in comma-separated list of name:host:port:flag entries into parallel static
 * arrays, then writes them as one byte record through RecordStorage. Every method reads its
 * numbers from the constants table, which cinitclone fills from the static initializer. After
 * clears, cinitclone must run again before any other call. fetchText separately reads an HTTP
 * response body as UTF-8 text.
 */
package client;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ServerList {
	/**
	 * Indices 3 to 6 hold 0 to 3 and serve as array positions and field numbers.
	 */
	private static int[] constants;
	/**
	 * Parallel arrays: entry i spans names, hosts, ports and flags at index i, and order[i] starts
	 * as i.
	 */
	public static String[] names, hosts;
	public static int[] ports, order;
	public static byte[] flags;

	static {
		Static.regClass(12);
		cinitclone();
	}

	private static String fetchText(String url) {
		StringBuffer buffer = new StringBuffer();
		HttpConnection connection = null;
		InputStream stream = null;
		InputStreamReader reader = null;
		try {
			connection = (HttpConnection) Connector.open(url);

			int responseCode = connection.getResponseCode();
			// A status other than 200 throws, and the catch turns that into a null result.
			if (isNotEqual(responseCode, constants[0])) {
				throw new IOException(connection.getResponseMessage());
			}
			stream = ((InputConnection) connection).openInputStream();
			reader = new InputStreamReader(stream, "UTF-8");
			char[] buf = new char[constants[1]];
			int n;
			// Appends only the n chars actually read until read returns -1.
			while (isNotEqual(n = reader.read(buf), constants[2])) {
				buffer.append(buf, constants[3], n);
			}
			return buffer.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			try {
				if (isNotNull(reader)) {
					reader.close();
				}
				if (isNotNull(stream)) {
					stream.close();
				}
				if (isNotNull(connection)) {
					((Connection) connection).close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
	}

	/**
	 * Each call finds the next separator, recurses on the rest with len+1, and stores its own
	 * prefix at index len once the innermost call has sized the array. For "a:b:c" and len 0, the
	 * recursion reaches "c" at len 2, allocates three slots and yields {"a","b","c"}. Empty fields
	 * are kept, so "a::b" gives {"a","","b"}.
	 */
	private static String[] splitFields(String line, String sep, int len) {
		String[] r;
		int i = line.indexOf(sep);
		if (isNonNegative(i)) {
			String rest = line.substring(i + sep.length());
			r = splitFields(rest, sep, len + constants[4]);
		} else {
			r = new String[len + constants[4]];
			i = line.length();
		}
		String f = line.substring(constants[3], i);
		r[len] = f;
		return r;
	}

	private static boolean isNonNegative(int val) {
		return val >= 0;
	}

	public static boolean loadServers() {
		// Entries are separated by ',' and each entry is name:host:port:flag
		String data = "MainServer:game.example:14444:0";
		// An empty list leaves the arrays untouched and returns false.
		if (isNonZero(data.equals("") ? 1 : 0)) {
			return constants[3] != 0;
		}
		String[] lines = splitFields(data.trim(), ",", constants[3]);
		names = new String[lines.length];
		hosts = new String[lines.length];
		ports = new int[lines.length];
		flags = new byte[lines.length];
		order = new int[lines.length];
		for (int i = constants[3]; isLess(i, lines.length); i++) {
			// An entry with fewer than four fields, or a non-numeric port or flag, throws out of
			// this method.
			String[] fields = splitFields(lines[i].trim(), ":",
					constants[3]);
			names[i] = fields[constants[3]];
			hosts[i] = fields[constants[4]];
			ports[i] = Integer.parseInt(fields[constants[5]]);
			flags[i] = Byte.parseByte(fields[constants[6]]);
			order[i] = i;
		}
		saveServers();
		return constants[4] != 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 200; // HTTP OK
		constants[1] = 256; // read buffer size
		constants[2] = -1; // end of stream
		constants[3] = 0;
		constants[4] = 1;
		constants[5] = 2;
		constants[6] = 3;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	private static void saveServers() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try {
			int n = hosts.length;
			dos.writeInt(n);
			for (int i = constants[3]; isLess(i, n); i++) {
				dos.writeUTF(names[i]);
				dos.writeUTF(hosts[i]);
				dos.writeInt(ports[i]);
				dos.writeByte(flags[i]);
			}
			dos.flush();
			bos.flush();
			// Layout: entry count, then per entry UTF name, UTF host, int port and one flag byte;
			// failures are printed and swallowed.
			RecordStorage.saveRecord("abcdip", bos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	public static void clears() {
		constants = null;
		names = null;
		ports = null;
		flags = null;
		hosts = null;
		order = null;
	}
}
