/*
 * Parses space-separated rule lines into thresholds that are checked against how many items of the
 * template's type the player holds. Static helpers keep one record per named store, prefixed "vj",
 * for bytes, text or a single byte.
 */
package game;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class ItemRule {
	public static int pending;

	public static boolean loaded;

	public ItemTemplate template;
	public String label;
	public int id;
	public int current;
	public int limit;
	public int value;
	public int quality;
	public int bonus;

	static {
		Static.regClass(165);
		cinitclone();
	}

	/**
	 * Fields are read in the order label, id, current, limit, value, quality, bonus; describe()
	 * writes them back in the same order.
	 */
	public static ItemRule parse(ItemTemplate t, String s) {
		ItemRule sk = new ItemRule();
		sk.template = t;
		String[] parts = Utils.split(s, " ");
		sk.label = parts[0];
		try {
			sk.id = Integer.parseInt(parts[1]);
			sk.current = Integer.parseInt(parts[2]);
			sk.limit = Integer.parseInt(parts[3]);
		} catch (Exception e) {
			// When a field of the second group is missing, value and quality are reset to 0 even
			// if they were parsed, but bonus keeps whatever it had.
			sk.value = (sk.quality = 0);
		}
		try {
			sk.value = Integer.parseInt(parts[4]);
			sk.quality = Integer.parseInt(parts[5]);
			sk.bonus = Integer.parseInt(parts[6]);
		} catch (Exception e) {
			sk.value = (sk.quality = 0);
		}
		// A rule with both parts off (current and quality both zero) yields null instead of an
		// object.
		if (sk.current == 0 && sk.quality == 0) return null;
		return sk;
	}

	public boolean isActive() {
		// Active while quality is on and the held count is below bonus.
		if (this.quality > 0 && Player.countItemsOfType(this.template.id) < this.bonus) {
			return true;
		}
		return false;
	}

	public boolean isReady() {
		// Ready while current is on and the held count exceeds limit.
		if (this.current > 0 && Player.countItemsOfType(this.template.id) > this.limit) {
			return true;
		}
		return false;
	}

	public int getRemaining() {
		// Example: holding 7 with a limit of 5 returns 2; otherwise 0.
		if (this.current > 0 && Player.countItemsOfType(this.template.id) > this.limit) {
			return Player.countItemsOfType(this.template.id) - this.limit;
		}
		return 0;
	}

	public String describe() {
		return this.label + " " + this.id + " " + this.current + " " + this.limit + " " + this.value + " "
				+ this.quality + " " + this.bonus;
	}

	/**
	 * Opens or creates the store and overwrites record 1 when any record exists, otherwise adds
	 * it. Failures are ignored, and the store is closed whenever it was opened.
	 */
	public static void saveBytes(String name, byte[] data) {
		RecordStore rs = null;
		try {
			rs = lib.RecordStore.lpenRecordStore("vj" + name, true);
			if (rs.getNumRecords() > 0) {
				rs.setRecord(1, data, 0, data.length);
			} else {
				rs.addRecord(data, 0, data.length);
			}
		} catch (Exception e) {
		} finally {
			if (rs != null) {
				try {
					rs.closeRecordStore();
				} catch (Exception e) {
				}
			}
		}
	}

	public static void saveText(String name, String text) {
		try {
			byte[] data = text.getBytes("UTF-8");
			saveBytes(name, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveByte(String name, int value) {
		try {
			byte[] data = new byte[1];
			// Only the low 8 bits are kept, so 200 reads back as -56.
			data[0] = (byte) value;

			saveBytes(name, data);
		} catch (Exception e) {
		}
	}

	public static String loadText(String name) {
		String str = null;

		byte[] data = loadBytes(name);
		if (data == null) return null;

		try {
			str = new String(data, "UTF-8");
		} catch (Exception e) {
			// Falls back to the platform default encoding.
			str = new String(data);
		}

		return str;
	}

	public static int loadByte(String name) {
		byte[] data = loadBytes(name);
		// -1 means the store could not be read.
		if (data == null) return -1;

		return data[0];
	}

	public static byte[] loadBytes(String name) {
		try {
			// Opens without creating, so a missing store, like any other failure, returns null.
			RecordStore rs = lib.RecordStore.lpenRecordStore("vj" + name, false);
			try {
				return rs.getRecord(1);
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
			return null;
		}
	}

	private static void deleteRecord(String name) {
		try {
			lib.RecordStore.leleteRecordStore("vj" + name);
		} catch (Exception e) {
		}
	}

	public static InputStream openResource(String path) {
		// Resolved against the String class, so a path starting with "/" is looked up from the
		// resource root.
		return "".getClass().getResourceAsStream(path);
	}

	public static long ls;

	/**
	 * Each store is deleted independently, and missing ones are silently skipped.
	 */
	public static void deleteAll() {
		deleteRecord("nj_arrow");
		deleteRecord("nj_effect");
		deleteRecord("nj_image");
		deleteRecord("nj_part");
		deleteRecord("nj_skill");
		deleteRecord("data");
		deleteRecord("dataVersion");
		deleteRecord("map");
		deleteRecord("mapVersion");
		deleteRecord("skill");
		deleteRecord("killVersion");
		deleteRecord("item");
		deleteRecord("itemVersion");
	}

	public static void cinitclone() {
	}

	public static void clears() {
		loaded = false;
		pending = 0;
		ls = 0L;
	}
}
