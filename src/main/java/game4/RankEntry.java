/*
 * Holds one ranked entry of seven space-separated fields tied to an ItemDef. It parses the entry
 * from text and writes it back with toSaveString, and it compares its numbers with
 * Actor2.countEntries for that item to answer isOpen, isReady and remainingTime. It also wraps
 * record stores named "vj" plus a key, writing UTF-8 strings, single bytes or raw arrays into
 * record 1 and reading record 1 back. Every part reads the constants table that cinitclone builds.
 */
package game4;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class RankEntry {
		public ItemDef owner;
		public String name;
		public int level;
		public int startTime;
		public int deadline;
		public int hits;
		public int misses;
		public int maxHits;
		private static int[] constants;
		public static boolean initialized;
		public static int counter;
		public static long lastTime;

		static {
			// 0xA6 is 166, the case in Static's two switches that calls this class's cinitclone
			// and clears.
			Static.regClass(0xA6);
			cinitclone();
		}

		private static boolean greaterThan(int a, int b) {
			return a > b;
		}

		public final boolean isOpen() {
			if (isPositive(misses) && lessThan(Actor2.countEntries(owner.itemId), maxHits)) {
				return constants['\001'] != 0;
			}
			return constants[0] != 0;
		}

		private static boolean isPositive(int a) {
			return a > 0;
		}

		public static void saveRecord(String key, byte[] data) {
			try {
				// When the store already has records, record 1 is replaced; otherwise the data is
				// added. Every failure is swallowed, so a caller cannot tell whether the write
				// happened.
				RecordStore store = lib.RecordStore.hpenRecordStore("vj" + key, constants['\001'] != 0);
				try {
					if (isPositive(store.getNumRecords())) {
						store.setRecord(constants['\001'], data, constants[0], data.length);
					} else {
						store.addRecord(data, constants[0], data.length);
					}
				} finally {
					store.closeRecordStore();
				}
			} catch (Exception localException) {
			}
		}

		public static String loadRecord(String key) {
			byte[] data = loadBytes(key);
			if (isNull(data)) {
				return null;
			}
			try {
				return new String(data, "UTF-8");
			} catch (Exception localException) {
			}
			return new String(data);
		}

		/**
		 * These expressions evaluate so that constants[i] equals i for 0 to 6 and constants[7] is
		 * -1. The code uses them as plain indices, as booleans (0 false, 1 true) and as the
		 * no-record result of loadByte.
		 */
		private static void initConstants() {
			constants = new int[8];
			constants[0] = (0xa0 ^ 0xb5) & ~(8 ^ 0x1d);
			constants['\001'] = " ".length();
			constants['\002'] = "  ".length();
			constants['\003'] = "   ".length();
			constants['\004'] = 0xe3 ^ 0xad ^ (0x25 ^ 0x6f);
			constants['\005'] = 7 ^ 2;
			constants['\006'] = 0x15 ^ 0x13;
			constants['\007'] = -" ".length();
		}

		/**
		 * Fields 1 to 3 and fields 4 to 6 are parsed in two separate tries. A bad or absent number
		 * in either group zeroes hits and misses but keeps the fields parsed before it. If split
		 * yields the four words of "Ann 2 0 9", fields 4 to 6 are absent, so misses is 0; with
		 * startTime also 0, parse returns null.
		 */
		public static RankEntry parse(ItemDef owner, String data) {
			RankEntry info = new RankEntry();
			info.owner = owner;
			String[] parts = ActionQueue.split(data, " ");

			info.name = parts[constants[0]];
			try {
				info.level = Integer.parseInt(parts[constants['\001']]);
				info.startTime = Integer.parseInt(parts[constants['\002']]);

				info.deadline = Integer.parseInt(parts[constants['\003']]);
			} catch (Exception e) {
				info.hits = constants[0];
				info.misses = constants[0];
			}
			try {
				info.hits = Integer.parseInt(parts[constants['\004']]);
				info.misses = Integer.parseInt(parts[constants['\005']]);
				info.maxHits = Integer.parseInt(parts[constants['\006']]);
			} catch (Exception e) {
				info.hits = constants[0];
				info.misses = constants[0];
			}
			if ((isZero(info.startTime)) && (isZero(info.misses))) {
				return null;
			}
			return info;
		}

		/**
		 * With a positive startTime, countEntries 25 and deadline 20, the result is 25 - 20 = 5;
		 * otherwise it is 0. isReady tests the same condition.
		 */
		public final int remainingTime() {
			if (isPositive(startTime) && greaterThan(Actor2.countEntries(owner.itemId), deadline)) {
				return Actor2.countEntries(owner.itemId) - deadline;
			}
			return constants[0];
		}

		private static void deleteRecord(String key) {
			try {
				lib.RecordStore.heleteRecordStore("vj" + key);
			} catch (Exception localException) {
			}
		}

		private static boolean isZero(int a) {
			return a == 0;
		}

		private static boolean lessThan(int a, int b) {
			return a < b;
		}

		public static InputStream openResource(String path) {
			return "".getClass().getResourceAsStream(path);
		}

		public static void cinitclone() {
			initConstants();
		}

		public static void saveText(String key, String text) {
			try {
				saveRecord(key, text.getBytes("UTF-8"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public static void saveByte(String key, int data) {
			try {
				byte[] temp = new byte[constants['\001']];
				temp[constants[0]] = ((byte) data);
				saveRecord(key, temp);
			} catch (Exception localException) {
			}
		}

		public static void clearAll() {
			// Each delete swallows its own failure, so one missing store does not stop the deletes
			// after it.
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

		private static boolean isNull(Object a) {
			return a == null;
		}

		/**
		 * The stored byte is sign-extended, so a saved 200 reads back as -56. The result is -1
		 * when no record can be read.
		 */
		public static int loadByte(String key) {
			byte[] data = loadBytes(key);
			if (isNull(data)) {
				return constants[7];
			}
			return data[constants[0]];
		}

		public static byte[] loadBytes(String key) {
			try {
				RecordStore store = lib.RecordStore.hpenRecordStore("vj" + key, constants[0] != 0);
				try {
					return store.getRecord(constants['\001']);
				} finally {
					store.closeRecordStore();
				}
			} catch (Exception localException) {
			}
			return null;
		}

		public final boolean isReady() {
			if (isPositive(startTime) && greaterThan(Actor2.countEntries(owner.itemId), deadline)) {
				return constants['\001'] != 0;
			}
			return constants[0] != 0;
		}

		/**
		 * The fields are written in the order parse reads them, so parse rebuilds the entry as
		 * long as name contains no space.
		 */
		public final String toSaveString() {
			return name + " " + level + " " + startTime + " " + deadline + " " + hits + " " + misses + " " + maxHits;
		}

		public static void clears() {
			constants = null;
			initialized = false;
			counter = 0;
			lastTime = 0L;
		}
	}
