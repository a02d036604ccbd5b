package app.game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

import javax.microedition.io.HttpConnection;

import lib.Connector;

// Written from its callers in this package: the server list, each entry's name, host, port and
// level, kept in the record store and updated from the game's hidden address
public class RemoteConfig {
	public static String[] names;
	public static String[] values;
	public static int[] intValues;
	public static int[] byteValues;
	public static int[] indexes;

	// The list as it was last stored: its count, then each entry's name, host, port and level.
	public static void loadCached() {
		setSize(0);
		byte[] stored = SaveEntry.readRecord(StringCipher.decrypt(""));
		if (stored == null) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(stored));
			setSize(in.readInt());
			for (int i = 0; i < names.length; i++) {
				names[i] = in.readUTF();
				values[i] = in.readUTF();
				intValues[i] = in.readInt();
				byteValues[i] = in.readByte();
			}
		} catch (Exception e) {
			setSize(0);
		}
	}

	// Reads the list from the game's address, entries "name:host:port:level" apart by commas, and
	// stores it; false when it cannot be read, leaving the list as it was.
	public static boolean reload() {
		try {
			HttpConnection http = (HttpConnection) Connector.open(StringCipher.decrypt(""));
			InputStream in = http.openInputStream();
			StringBuffer text = new StringBuffer();
			int c;
			while ((c = in.read()) != -1) {
				text.append((char) c);
			}
			in.close();
			http.close();
			store(text.toString());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	static void store(String list) throws java.io.IOException {
		String[] entries = GameEngine.splitString(list.trim(), ",");
		setSize(entries.length);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(entries.length);
		for (int i = 0; i < entries.length; i++) {
			String[] fields = GameEngine.splitString(entries[i].trim(), ":");
			names[i] = fields[0];
			values[i] = fields[1];
			intValues[i] = Integer.parseInt(fields[2]);
			byteValues[i] = Byte.parseByte(fields[3]);
			out.writeUTF(names[i]);
			out.writeUTF(values[i]);
			out.writeInt(intValues[i]);
			out.writeByte(byteValues[i]);
		}
		SaveEntry.writeRecord(StringCipher.decrypt(""), bytes.toByteArray());
	}

	private static void setSize(int count) {
		names = new String[count];
		values = new String[count];
		intValues = new int[count];
		byteValues = new int[count];
		indexes = new int[count];
		for (int i = 0; i < count; i++) {
			indexes[i] = i;
		}
	}
}
