/*
 * Serves two roles. Static helpers read and write one record per MIDP RecordStore, always at
 * record id 1. Instances parse a space-separated line of seven fields and compare them against
 * NoNo.currentTick for the context item.
 */
package game8;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class StoredRecord {

	static {
		Static.regClass(166);
	}

	/**
	 * Returns null when no resource matches the path.
	 */
	public static InputStream openResource(String path) {
		return "".getClass().getResourceAsStream(path);
	}

	public static void writeString(String recordStore, String value) {
		try {
			// The charset name comes from StringDecoder; any failure is printed and nothing is
			// stored.
			writeRecord(recordStore, value.getBytes(StringDecoder.decode("")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the store is missing or unreadable, and falls back to the default encoding
	 * if the named charset is rejected.
	 */
	public static String readString(String recordStore) {
		byte[] buffer = readRecord(recordStore);
		if (buffer == null) {
			return null;
		}
		try {
			return new String(buffer, StringDecoder.decode(""));
		} catch (Exception ignored) {
			return new String(buffer);
		}
	}

	/**
	 * Only the low eight bits are kept, so 300 is stored as 44; failures are dropped silently.
	 */
	public static void writeByte(String recordStore, int value) {
		try {
			byte[] buffer = new byte[1];
			buffer[0] = (byte) value;
			writeRecord(recordStore, buffer);
		} catch (Exception ignored) {
		}
	}

	/**
	 * The byte is signed, so a stored 200 reads back as -56; a stored 255 and a missing store both
	 * give -1.
	 */
	public static int readByte(String recordStore) {
		byte[] buffer = readRecord(recordStore);
		if (buffer == null) {
			return -1;
		} else {
			return buffer[0];
		}
	}

	/**
	 * The store is created if absent. Record 1 is overwritten when any record exists; otherwise
	 * one record is added. It is closed in finally even if the write fails.
	 */
	public static void writeRecord(String recordStore, byte[] buffer) {
		RecordStore rs = null;
		try {
			if ((rs = lib.RecordStore.lpenRecordStore("" + recordStore, true)).getNumRecords() > 0) {
				rs.setRecord(1, buffer, 0, buffer.length);
			} else {
				rs.addRecord(buffer, 0, buffer.length);
			}
		} catch (Exception ignored) {
		} finally {
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception ignored) {
				}
			}
		}
	}

	public static byte[] readRecord(String recordStore) {
		try {
			// Opening without create makes a missing store throw, which yields null.
			RecordStore rs = lib.RecordStore.lpenRecordStore("" + recordStore, false);
			try {
				return rs.getRecord(1);
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception ignored) {
			return null;
		}
	}

	private static void deleteStore(String recordStore) {
		try {
			lib.RecordStore.leleteRecordStore("" + recordStore);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Each of the thirteen deletions runs on its own, so a missing store doesn't stop the rest.
	 */
	public static void deleteAllStores() {
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
		deleteStore(StringDecoder.decode(""));
	}

	public static long lastSaved;

	public static int slot;

	public static boolean enabled;

	public String name;
	public int level;
	public int bestScore;

	public int startTick;
	public int count;

	public int minLevel;

	public int maxLevel;

	public Item context;

	public static StoredRecord parse(Item context, String recordString) {
		StoredRecord entry = new StoredRecord();
		entry.context = context;
		String[] fields = StringUtil.splitString(recordString, " ");
		entry.name = fields[0];
		// If any of the first three numbers fails, later ones keep 0.
		try {
			entry.level = Integer.parseInt(fields[1]);
			entry.bestScore = Integer.parseInt(fields[2]);
			entry.startTick = Integer.parseInt(fields[3]);
		} catch (Exception ignored) {
			entry.minLevel = 0;
			entry.count = 0;
		}

		try {
			// A line with only four fields throws here, so minLevel, count and maxLevel stay 0;
			// for example "abc 3 5 10" keeps bestScore 5 and is returned.
			entry.minLevel = Integer.parseInt(fields[4]);
			entry.count = Integer.parseInt(fields[5]);
			entry.maxLevel = Integer.parseInt(fields[6]);
		} catch (Exception ignored) {
			entry.minLevel = 0;
			entry.count = 0;
		}

		// A line carrying neither a bestScore nor a count yields no entry.
		if (entry.bestScore == 0 && entry.count == 0) {
			return null;
		} else {
			return entry;
		}
	}

	public final boolean isActive() {
		// Needs context to be non-null; the check is true while count is positive and the tick is
		// below maxLevel.
		if (count > 0
				&& NoNo.currentTick(context.itemId) < maxLevel) {
			return true;
		} else {
			return false;
		}
	}

	public final boolean isReady() {
		// The tick must be strictly past startTick, so equal values give false.
		if (bestScore > 0
				&& NoNo.currentTick(context.itemId) > startTick) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Uses the same test as isReady; for example, tick 130 with startTick 100 gives 30, and
	 * otherwise the result is 0.
	 */
	public final int remainingTime() {
		if (bestScore > 0
				&& NoNo.currentTick(context.itemId) > startTick) {
			return NoNo.currentTick(context.itemId) - startTick;
		} else {
			return 0;
		}
	}

	public final String summary() {
		// Fields are written in the order parse reads them, so a name containing a space would
		// shift every later field.
		return name + " " + level + " " + bestScore + " " + startTick + " " + minLevel + " " + count + " " + maxLevel;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
