/*
 * Holds the server list as five parallel arrays indexed by row: names, hosts, ports, levels and
 * ids, where ids[j] is just j. loadFromStore() fills them from a stored record. If that record is
 * empty or unreadable, it parses the built-in text in storeKey instead. refresh() rebuilds them
 * after a successful HTTP download. Both paths end with saveToStore(), which writes the record
 * that loadFromStore() reads. The static block must run cinitclone() first, because the fallback
 * parse needs storeKey to be set.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ServerTable {
	static {
		Static.regClass(171);
		cinitclone();
	}
	
	public static String[] hosts;

	public static String[] names;

	public static int[] ids;
	
	// Built-in table, parsed when no stored record can be read
	private static String storeKey;
	
	public static int[] ports;
	
	public static byte[] levels;
	
	/**
	 * Returns false without touching the arrays when the download fails or is empty. Otherwise it
	 * splits rows, then fields name, host, port, level. A port or level that does not parse throws
	 * NumberFormatException, and Byte.parseByte rejects anything outside -128..127.
	 */
	public static boolean refresh() {
		String buffer = download(StringDecoder.decode(""));
		if (buffer == null || buffer.equals("")) {
			return false;
		}

		String[] r = splitFields(StringDecoder.decode("").trim(), "", 0);
		names = new String[r.length];
		hosts = new String[r.length];
		ports = new int[r.length];
		levels = new byte[r.length];
		ids = new int[r.length];
		for (int j = 0; j < r.length; ++j) {
			String[] s = splitFields(r[j].trim(), "", 0);
			names[j] = s[0];
			hosts[j] = s[1];
			ports[j] = Integer.parseInt(s[2]);
			levels[j] = Byte.parseByte(s[3]);
			ids[j] = j;
		}
		saveToStore();
		return true;
	}
	
	// Returns the response body, or null when the request fails
	private static String download(final String url) {
		// Reads the body in 256-char chunks into this buffer.
		StringBuffer buffer = new StringBuffer();
		HttpConnection connection = null;
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		int length;
		final char[] chars = new char[256];
		try {
			connection = (HttpConnection)Connector.open(url);
			// A non-200 status is turned into an IOException so that the catch below reports it as
			// null.
			if(connection.getResponseCode() != HttpConnection.HTTP_OK) {
				throw new IOException(connection.getResponseMessage());
			}
			inputStream = ((InputConnection) connection).openInputStream();
			inputStreamReader = new InputStreamReader(inputStream, StringDecoder.decode(""));
			while((length = inputStreamReader.read(chars)) != -1) {
				buffer.append(chars, 0, length);
			}
		} catch(java.lang.Exception e) {
			e.printStackTrace();
			return null;
		}finally {
			// This runs on both success and the null return. It closes the reader, stream and
			// connection in that order, and a close failure is only printed.
			try{
				if(inputStreamReader != null) {
					inputStreamReader.close();
				}
				if(inputStream != null) {
					inputStream.close();
				}
				if(connection != null) {
					connection.close();
				}
			}catch (IOException ex){
				ex.printStackTrace();
			}
		}
		return buffer.toString();
	}
	
	private static void saveToStore() {
		// Record layout: an int count, then per row a UTF name, a UTF host, an int port and a byte
		// level. loadFromStore reads the fields back in exactly this order.
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
		try {
			// The count comes from hosts, so all parallel arrays must have the same length.
			int a = hosts.length;
			dataOutputStream.writeInt(a);
			for (int i = 0; i < a; ++i) {
				dataOutputStream.writeUTF(names[i]);
				dataOutputStream.writeUTF(hosts[i]);
				dataOutputStream.writeInt(ports[i]);
				dataOutputStream.writeByte(levels[i]);
			}
			dataOutputStream.flush();
			byteOutputStream.flush();
			StoredRecord.writeRecord(StringDecoder.decode(""), byteOutputStream.toByteArray());
		} catch (Exception ex) {
			// A failed write is only printed; the arrays stay loaded in memory.
			ex.printStackTrace();
		}
	}

	public static void cinitclone() {
		ServerTable.storeKey = StringDecoder.decode("");
	}
	
	public static void loadFromStore() {
		try {
			final ByteArrayInputStream byteInputStream = new ByteArrayInputStream(StoredRecord.readRecord(StringDecoder.decode("")));
			final DataInputStream dataInputStream = new DataInputStream(byteInputStream);
			// An empty record skips to the built-in table below.
			if(byteInputStream.available() > 0) {
				int a = dataInputStream.readInt();
				names = new String[a];
				hosts = new String[a];
				ports = new int[a];
				levels = new byte[a];
				ids = new int[a];
				for(int i = 0; i < a; ++i) {
					names[i] = dataInputStream.readUTF();
					hosts[i] = dataInputStream.readUTF();
					ports[i] = dataInputStream.readInt();
					levels[i] = dataInputStream.readByte();
					ids[i] = i;
				}
				byteInputStream.close();
				dataInputStream.close();
				return;
			}
		} catch (Exception ex) {
			// fall back to the built-in table
		}
		final String[] r = splitFields(storeKey.trim(), "", 0);
		names = new String[r.length];
		hosts = new String[r.length];
		ports = new int[r.length];
		levels = new byte[r.length];
		ids = new int[r.length];
		for (int j = 0; j < r.length; ++j) {
			String[] s = splitFields(r[j].trim(), "", 0);
			names[j] = s[0];
			hosts[j] = s[1];
			ports[j] = Integer.parseInt(s[2]);
			levels[j] = Byte.parseByte(s[3]);
			ids[j] = j;
		}
		saveToStore();
	}
	
	public static void clears() {}
	
	// Splits source at every occurrence of character; index is the slot of the current piece
	private static String[] splitFields(final String source, final String character, final int index) {
		// The recursion depth counts the pieces. The deepest call allocates the array with index+1
		// slots, and each call fills its own slot while unwinding. For example, "a,b" split on a
		// comma: call 0 finds the comma and recurses on "b" with index 1. Call 1 finds no comma,
		// allocates 2 slots and stores "b". Call 0 then stores "a". A trailing separator yields an
		// empty last piece, and an empty source yields one empty piece.
		int i = source.indexOf(character);
		final String[] parts;
		if (i >= 0) {
			parts = splitFields(source.substring(i + character.length()), character, index + 1);
		} else {
			parts = new String[index + 1];
			i = source.length();
		}
		parts[index] = source.substring(0, i);
		return parts;
	}
}
