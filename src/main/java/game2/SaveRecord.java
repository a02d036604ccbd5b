/*
 * Serves two roles. A record is parsed from a space-separated line and tested against
 * Unit.countMatching for its source item, and parse reads fields in the same order describe writes
 * them. Static helpers keep one value per RecordStore, read from record 1. They open and close the
 * store on every call and catch failures, so callers get null, -1 or nothing instead of an
 * exception.
 */
package game2;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class SaveRecord {
	public String name;

	public int index, duration, startTime, score, repeats, deadline;

	public ItemDef source;

	/**
	 * Returns how far the current count for source.id is above startTime. It returns 0 when
	 * duration is not positive or the count has not passed startTime; for example, startTime 3 and
	 * count 5 give 2.
	 */
	public final int remaining() {
		if (isPositive(duration)
				&& isGreater(Unit.countMatching(source.id), startTime))
			return Unit.countMatching(source.id) - startTime;
		return constants[1];
	}

	/**
	 * Uses the same test as remaining, so it is true exactly when remaining returns more than 0.
	 */
	public final boolean isPending() {
		if (isPositive(duration)
				&& isGreater(Unit.countMatching(source.id), startTime))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	/**
	 * True while repeats is positive and the count is still below deadline.
	 */
	public final boolean isActive() {
		if (isPositive(repeats)
				&& isLess(Unit.countMatching(source.id), deadline))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	public final String describe() {
		return (new StringBuffer()).append(name).append(" ").append(index)
				.append(" ").append(duration).append(" ").append(startTime)
				.append(" ").append(score).append(" ").append(repeats)
				.append(" ").append(deadline).toString();
	}

	public static SaveRecord parse(ItemDef itemDef, String s) {
		String as[] = StringUtil.split(s, " ");
		SaveRecord t = new SaveRecord();
		t.source = itemDef;
		// The name is read outside the try blocks, so s must split into at least one piece.
		t.name = as[constants[1]];
		try {
			t.index = Integer.parseInt(as[constants[0]]);
			t.duration = Integer.parseInt(as[constants[3]]);
			t.startTime = Integer.parseInt(as[constants[4]]);
		} catch (Exception ex) {
			t.score = constants[1];
			t.repeats = constants[1];
		}
		try {
			t.score = Integer.parseInt(as[constants[5]]);
			t.repeats = Integer.parseInt(as[constants[6]]);
			t.deadline = Integer.parseInt(as[constants[7]]);
		} catch (Exception ex) {
			t.score = constants[1];
			t.repeats = constants[1];
		}
		// A record with neither duration nor repeats is dropped. For example, "a 1 0 0" parses
		// duration 0, then the second block fails on the missing fields and clears repeats, so
		// parse returns null.
		if (t.duration == 0 && isZero(t.repeats))
			return null;
		return t;
	}

	public static int loadByte(String s) {
		byte abyte0[];
		// Returns -1 when nothing could be read. The stored byte is widened with its sign, so a
		// value saved as 200 reads back as -56.
		if (isNull((abyte0 = loadRecord(s))))
			return constants[2];
		return abyte0[constants[1]];
	}

	private static boolean isZero(int c) {
		return c == 0;
	}
	private static boolean isNull(Object o) {
		return o == null;
	}
	private static boolean isLess(int c1, int c2) {
		return c1 < c2;
	}

	private static boolean isGreater(int c1, int c2) {
		return c1 > c2;
	}

	private static boolean isPositive(int c1) {
		return c1 > 0;
	}

	public static String loadString(String s) {
		byte abyte0[];
		if (isNull((abyte0 = loadRecord(s))))
			return null;
		try {
			return new String(abyte0, StringDecryptor.decode(""));
		} catch (Exception exception) {
			return new String(abyte0);
		}
	}

	public static void saveByte(String s, int i) {
		try {
			// The cast keeps only the low 8 bits of i.
			byte abyte0[] = new byte[constants[0]];
			abyte0[constants[1]] = (byte) i;
			saveRecord(s, abyte0);
		} catch (Exception exception) {
		}
	}

	public static void saveRecord(String s, byte abyte0[]) {
		try {
			// Opened with create set, and the store name is s as text, so a null s opens a store
			// named "null". If the store already has records, record 1 is replaced; an empty store
			// gets the bytes added.
			RecordStore objrecordstore = lib.RecordStore.dpenRecordStore("".concat(String.valueOf(s)), constants[0] != 0);
			try {
				if (isPositive(objrecordstore.getNumRecords()))
					objrecordstore.setRecord(constants[0], abyte0,
							constants[1], abyte0.length);
				else
					objrecordstore.addRecord(abyte0, constants[1],
							abyte0.length);
			} finally {
				// Closing in finally releases the store even when the write throws.
				objrecordstore.closeRecordStore();
			}
		} catch (Exception exception) {
		}
	}

	public static byte[] loadRecord(String s) {
		try {
			// Opened without create, so a store that does not exist throws and the method returns
			// null.
			RecordStore objrecordstore = lib.RecordStore.dpenRecordStore("".concat(String.valueOf(s)), constants[1] != 0);
			try {
				return objrecordstore.getRecord(constants[0]);
			} finally {
				objrecordstore.closeRecordStore();
			}
		} catch (Exception exception) {
			return null;
		}
	}

	public static void saveString(String s, String s1) {
		try {
			saveRecord(s, s1.getBytes(StringDecryptor.decode("")));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public static void deleteAll() {
		// Each deleteStore call catches its own failure, so a missing store does not stop the
		// deletions after it.
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
		deleteStore(StringDecryptor.decode(""));
	}

	private static void deleteStore(String s) {
		try {
			lib.RecordStore.deleteRecordStore("".concat(String.valueOf(s)));
		} catch (Exception exception) {
		}
	}

	public static InputStream openResource(String s) {
		return "".getClass().getResourceAsStream(s);
	}
	
	public static boolean enabled;

	public static long timestamp;

	public static int revision;
	private static int[] constants;
	private static void initConstants() {
		constants = new int[8];
		constants[0] = " ".length();
		constants[1] = (0x5B ^ 0x17) & ~(0xE1 ^ 0xAD);
		constants[2] = -" ".length();
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 0x91 ^ 0xB9 ^ (0x18 ^ 0x34);
		constants[6] = 0x8C ^ 0x89;
		constants[7] = 47 + 113 - 21 + 51 ^ 17 + 73 - -61 + 33;
	}
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(166);
		cinitclone();
	}
	public static void clears() {
	}

	// Written from its callers in this package: the members below
	public static void saveString(String a0, int a1) {
		// Stores the int as decimal text, so 42 is saved as the string "42".
		saveString(a0, String.valueOf(a1));
	}
	// (end of the members written from their callers)
}
