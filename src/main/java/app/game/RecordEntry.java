/*
 * Each named record store keeps its data in record id 1: writeRecord overwrites or adds it,
 * readRecord returns it, and the byte and string helpers build on these two, swallowing failures.
 * Instances come from space-separated text tied to an owning Chapter. Their turn checks compare
 * Unit.countTiles for that chapter's number against the parsed timestamp and limit. The static
 * block must build the index table before any method runs, since every record id, offset and field
 * position is read from it.
 */
package app.game;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class RecordEntry {

	// Table of small integer constants used throughout the class.
	private static void initTable() {
		// Evaluated values: [0]=1, [1]=0, [2]=-1, [3]=2, [4]=3, [5]=4, [6]=5, [7]=6, so [0] serves
		// as record id 1, [1] as offset 0, and [0] with [3] to [7] as the field positions 1 to 6
		// in parse.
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

	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Returns the first byte of record 1 as a signed value from -128 to 127, or -1 when nothing
	 * could be read, so a stored 0xFF is indistinguishable from a missing record.
	 */
	public static int readByte(final String s) {
		final byte[] record = readRecord(s);
		int n;
		if (isNull(record)) {
			n = RecordEntry.constants[2];
		} else {
			n = record[RecordEntry.constants[1]];
		}
		return n;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Keeps only the low 8 bits of n, e.g. 300 is saved as 44, and ignores any failure.
	 */
	public static void writeByte(final String s, final int n) {
		try {
            final byte[] array = new byte[RecordEntry.constants[0]];
            array[RecordEntry.constants[1]] = (byte) n;
			writeRecord(s, array);
        } catch (Exception e) {
		}
	}

	public static void cinitclone() {
		initTable();
	}

	// Stores the data as the first record, creating the store if needed.
	public static void writeRecord(final String str, final byte[] array) {
		try {
            // The second argument is true here and false in readRecord; that is the only
            // difference between the two opens.
            final RecordStore instance = lib.RecordStore.bpenRecordStore(
					new StringBuffer().append("").append(str).toString(),
					RecordEntry.constants[0] != 0);
            try {
                // Replacing id 1 whenever a record exists keeps the data where readRecord looks,
                // and adding only to an empty store gives that first record id 1.
                if (isPositive(instance.getNumRecords())) {
                    instance.setRecord(RecordEntry.constants[0],
						array, RecordEntry.constants[1], array.length);
                } else {
                    instance.addRecord(array, RecordEntry.constants[1],
						array.length);
                }
            } finally {
                // Closing in finally releases the store even when set or add throws; the outer
                // catch then discards the error.
                instance.closeRecordStore();
            }
        } catch (Exception e) {
		}
	}

	/**
	 * Returns record 1 of the named store, or null whenever opening or reading throws.
	 */
	public static byte[] readRecord(final String str) {
		try {
            final RecordStore instance = lib.RecordStore.bpenRecordStore(
					new StringBuffer().append("").append(str).toString(),
					RecordEntry.constants[1] != 0);
            try {
                return instance.getRecord(RecordEntry.constants[0]);
            } finally {
                // Runs after getRecord has produced the return value, so the store is closed on
                // both the normal and the failing path.
                instance.closeRecordStore();
            }
        } catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null when no record was read; otherwise decodes with the charset name from
	 * StringDecryptor and falls back to the platform default encoding if that throws.
	 */
	public static String readString(final String s) {
		final byte[] record = readRecord(s);
		String s2;
		if (isNull(record)) {
			s2 = null;
		} else {
            try {
                s2 = new String(record, StringDecryptor.decode(""));
            } catch (Exception e) {
                s2 = new String(record);
            }
        }
		return s2;
	}

    public static void writeString(final String key, final String value) {
        try {
            // Encodes with the same charset name readString uses, so the two round-trip; unlike
            // the other writers, a failure is printed rather than silently dropped.
            writeRecord(key, value.getBytes(StringDecryptor.decode("")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * Writes the fields in the same order parse reads them, so parse can read this text back, as
	 * long as name has no spaces.
	 */
	public final String describe() {
		final StringBuffer sb = new StringBuffer();
		return sb.append(this.name).append(" ").append(this.rank).append(" ")
				.append(this.phase).append(" ").append(this.timestamp)
				.append(" ").append(this.low).append(" ").append(this.count)
				.append(" ").append(this.limit).toString();
	}

	// Parses a space-separated entry; returns null when it carries no phase and no count.
	public static RecordEntry parse(final Chapter owner, final String s) {
		final RecordEntry recordEntry = new RecordEntry();
		recordEntry.owner = owner;
		// Positions: 0 name, 1 rank, 2 phase, 3 timestamp, 4 low, 5 count, 6 limit.
		final String[] split = Util.split(s, " ");
		recordEntry.name = split[RecordEntry.constants[1]];
        try {
            recordEntry.rank = Integer.parseInt(split[RecordEntry.constants[0]]);
            recordEntry.phase = Integer.parseInt(split[RecordEntry.constants[3]]);
            recordEntry.timestamp = Integer.parseInt(split[RecordEntry.constants[4]]);
		} catch (Exception ex) {
            // A bad or missing rank, phase or timestamp leaves the later ones of these three at 0;
            // the second block still runs.
            recordEntry.low = RecordEntry.constants[1];
            recordEntry.count = RecordEntry.constants[1];
		}
        try {
            recordEntry.low = Integer.parseInt(split[RecordEntry.constants[5]]);
            recordEntry.count = Integer.parseInt(split[RecordEntry.constants[6]]);
            recordEntry.limit = Integer.parseInt(split[RecordEntry.constants[7]]);
		} catch (Exception ex2) {
            // Any failure among the last three resets low and count to 0, so a four-field line
            // such as "abc 3 1 10" yields low, count and limit of 0 but is kept because phase is
            // 1.
            recordEntry.low = RecordEntry.constants[1];
            recordEntry.count = RecordEntry.constants[1];
		}
        // Example: "abc 2 0 7" gives phase 0 and no count, so null is returned.
        if (isZero(recordEntry.phase) && isZero(recordEntry.count))
			return null;
		return recordEntry;
	}

	/**
	 * With timestamp 10 and 15 tiles this returns 5; with 10 tiles or fewer, or a phase of 0 or
	 * below, it returns 0.
	 */
	public final int remainingTurns() {
        if (!isPositive(this.phase)
                || !isGreater(Unit.countTiles(this.owner.number), this.timestamp))
			return RecordEntry.constants[1];
        return Unit.countTiles(this.owner.number) - this.timestamp;
	}

	/**
	 * Deletes thirteen stores named by StringDecryptor; each failure is swallowed inside
	 * deleteRecord, so one missing store does not stop the rest.
	 */
	public static void clearAll() {
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
		deleteRecord(StringDecryptor.decode(""));
	}

	/**
	 * True while count is positive and countTiles is still below limit; the trailing constant test
	 * always holds because that entry is 1.
	 */
	public final boolean isReady() {
        return isPositive(this.count)
                && isLess(Unit.countTiles(this.owner.number), this.limit)
                && RecordEntry.constants[0] != 0;
    }

	/**
	 * Holds exactly when remainingTurns returns a positive value.
	 */
	public final boolean isExpired() {
        return isPositive(this.phase)
                && isGreater(Unit.countTiles(this.owner.number), this.timestamp)
                && RecordEntry.constants[0] != 0;
    }

    private static void deleteRecord(final String str) {
        try {
            // String.valueOf turns a null name into the text "null"; any error is ignored.
            lib.RecordStore.beleteRecordStore("".concat(String.valueOf(str)));
        } catch (Exception ex) {
		}
	}

    public static InputStream openResource(final String key) {
		// The key is resolved through String's class, so a name without a leading slash is looked
		// up relative to that class's package.
		return "".getClass().getResourceAsStream(key);
	}

	public static void clears() {
	}

	public String name;
    public int rank;
    public int phase;
    public int timestamp;
    public int count;
    public int limit;
    public int low;
	/**
	 * Only its number is read, passed to Unit.countTiles in every turn check.
	 */
	public Chapter owner;
    public static boolean loaded;
    public static long lastTime;
    public static int counter;
    private static int[] constants;

	static {
		// Runs before any static method or constructor, so the constant table is ready before
		// parse or the record helpers index it.
		Static.regClass(166);
		cinitclone();
	}



    /**
     * Delegates to remainingTurns.
     */
    public int getRemaining() {
        return remainingTurns();
    }

    public static byte[] loadRecord(String arg0) {
        // Delegates to readRecord, so it also returns null on failure.
        return readRecord(arg0);
    }
}
