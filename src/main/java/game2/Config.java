/*
 * Holds the game's shared settings as static fields and keeps two of them, defaultSlot and
 * stepDelay, in a record store. commit writes both as ints through SaveRecord and load reads them
 * back in the same order, while apply just calls commit.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Config {
	public static int action;
	public static int activeId;
	public static int activeValue;
	public static int backgroundId;
	public static int boundX;
	public static int checkCode;
	public static int command;
	public static int count;
	public static int defaultSlot;
	public static int finalStep;
	public static java.util.Hashtable images;
	public static java.util.Vector items;
	public static int layoutId;
	public static int level;
	public static int[] mapNames;
	public static int maxCount;
	public static int phase;
	public static int playerId;
	public static byte sceneIndex;
	public static int selectedGroup;
	public static int selectedSlot;
	public static int setting;
	public static int startKind;
	public static int startLevel;
	public static int startMode;
	public static int stepDelay;

	public static void apply() {
		// the settings as they now stand are kept
		commit();
	}

	public static void close() {
	}

	public static void commit() {
		// the automatic play's settings are written to the game's record store (letter d)
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			// The write order must match the reads in load; adding a value means changing both
			// methods and the length check there.
			int[] values = { defaultSlot, stepDelay };
			for (int i = 0; i < values.length; i++) {
				out.writeInt(values[i]);
			}
			// The record name comes from the same decode call load uses, so both methods reach the
			// same record; a write failure is dropped silently.
			SaveRecord.saveRecord(StringDecryptor.decode(""), bytes.toByteArray());
		} catch (IOException e) {
		}
	}

	public static int describeLevel(int a0) {
		return 0;
	}

	public static boolean isConfigured(int a0) {
		return false;
	}

	public static boolean isSlotEnabled(int a0) {
		return false;
	}

	public static boolean isValid(int a0) {
		return false;
	}

	public static void load() {
		// the settings written by commit are read back
		byte[] stored = SaveRecord.loadRecord(StringDecryptor.decode(""));
		// Fewer than 8 bytes cannot hold the two 4-byte ints, so a missing or short record leaves
		// the current values unchanged.
		if (stored == null || stored.length < 8) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(stored));
			defaultSlot = in.readInt();
			stepDelay = in.readInt();
		} catch (IOException e) {
		}
	}

	public static void reload(int a0) {
	}

	public static void removeAt(int a0) {
		// Throws NullPointerException before items is first assigned, and Vector throws
		// ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1.
		items.removeElementAt(a0);
	}

	public static void showMessage(int a0) {
		// The number is shown as decimal text, for example 42 as "42".
		MessageBox.enqueueText(String.valueOf(a0));
	}
}
