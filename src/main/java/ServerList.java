/*
 * Turns a fixed comma-separated server string into five parallel static arrays that share one
 * index per entry, then writes them to the record "abcdip". load splits the string with
 * splitFields, fills the arrays and then calls save, which reads those arrays. clears drops every
 * array. readUrl returns an HTTP response body decoded as UTF-8, or null on any failure.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {

	/**
	 * Filled by load with the same length as the other arrays; ids[i] is just i.
	 */
	public static int[] ids;
	public static String[] serverNames;
	public static String[] hosts;
	public static int[] ports;
	public static byte[] types;

	static {
		Static.regClass(12);
		cinitclone();
	}

	public static void cinitclone() {
	}

	/**
	 * Parses the built-in server list (comma-separated entries of
	 * name:host:port:type) and stores it.
	 */
	public static boolean load() {

		String line = "GameServer:play.example:14444:0";
		if (line.equals("")) {
			return false;
		}
		
		// The built-in string has no comma, so this gives one entry, and splitting on ":" yields
		// four fields: name, host, port 14444, type 0.
		String[] lines = splitFields(line.trim(), ",", 0);
		serverNames = new String[lines.length];
		hosts = new String[lines.length];
		ports = new int[lines.length];
		types = new byte[lines.length];
		ids = new int[lines.length];

		for (int i = 0; i < lines.length; i++) {
			String[] tab = splitFields(lines[i].trim(), ":", 0);
			serverNames[i] = tab[0];
			hosts[i] = tab[1];
			// A field that is not a number throws NumberFormatException, which load does not
			// catch.
			ports[i] = Integer.parseInt(tab[2]);
			types[i] = Byte.parseByte(tab[3]);
			ids[i] = i;
		}
		// Runs last because save reads the arrays just filled.
		save();
		return true;
	}

	public static void clears() {
		serverNames = null;
		ports = null;
		types = null;
		hosts = null;
		ids = null;
	}

	private static void save() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			int count = hosts.length;
			dos.writeInt(count);
			for (int i = 0; i < count; i++) {
				dos.writeUTF(serverNames[i]);
				dos.writeUTF(hosts[i]);
				dos.writeInt(ports[i]);
				dos.writeByte(types[i]);
			}
			dos.flush();
			baos.flush();
			// Record layout is an int count, then per entry UTF name, UTF host, int port and byte
			// type, so a reader must follow that order.
			RecordEntry.saveRecord("abcdip", baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Splits recursively; the array is allocated at the last field, once the total count is known.
	private static String[] splitFields(String s, String delims, int depth) {

		// The delimiter matches as a whole string. For "a:b:c", each recursion cuts after one ":",
		// and the call on "c" allocates three slots, filled back to front.
		int index = s.indexOf(delims);
		String[] tokens;
		if (index >= 0) {
			tokens = splitFields(s.substring(index + delims.length()), delims, depth + 1);
		} else {
			tokens = new String[depth + 1];
			index = s.length();
		}
		tokens[depth] = s.substring(0, index);
		return tokens;
	}

	private static String readUrl(String url) {
		final int OK = 200;
		final int BUFFER_LEN = 256;
		final int EOF = -1;
		StringBuffer fileContents = new StringBuffer();
		HttpConnection c = null;
		InputStream is = null;
		InputStreamReader reader = null;
		String nlString = null;
		try {

			c = (HttpConnection) Connector.open(url);

			// A non-200 status becomes an IOException, so the method returns null.
			if (c.getResponseCode() != OK) {
				throw new IOException(c.getResponseMessage());
			}
			is = c.openInputStream();
			reader = new InputStreamReader(is, "UTF-8");

			char[] buffer = new char[BUFFER_LEN];
			int read;

			while ((read = reader.read(buffer)) != EOF) {
				fileContents.append(buffer, 0, read);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (is != null) {
					is.close();
				}
				if (c != null) {
					c.close();
				}
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
		}
		nlString = fileContents.toString();
		return nlString;
	}
}
