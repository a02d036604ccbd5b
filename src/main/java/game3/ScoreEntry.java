/*
 * Combines MIDP RecordStore helpers with a score entry parsed from text. The static helpers open a
 * named store, read or write its record 1 (constants[0] is 1) and close it in finally. They turn
 * every failure into null, a default value or a silent no-op. Each instance holds seven numeric
 * and text fields parsed from a space-separated line. Its game's id is passed to
 * Unit.countEntries, and that count is compared with startTick and endTick to decide whether the
 * entry is current or in range and how far it has run.
 */
package game3;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class ScoreEntry {
   public int ticks;
   public int endTick;
   public int startTick;
   public static long timestamp;
   public int bonus;
   public int duration;
   public String name;
   public int score;
   private static int[] constants;
   public static int counter;
   /**
    * Its id is the key passed to Unit.countEntries by the timing checks below.
    */
   public ItemDef game;
   public static boolean enabled;

   static {
      Static.regClass(166);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static int readFirstByte(String storeName) {
      byte[] data;
      // Reads the byte at the offset held in constants[1]; any read failure yields constants[2],
      // which is -1.
      return isNull(data = readRecord(storeName)) ? constants[2] : data[constants[1]];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void writeByte(String storeName, int value) {
      try {
         byte[] data;
         (data = new byte[constants[0]])[constants[1]] = (byte)value;
         writeRecord(storeName, data);
      } catch (Exception e) {
         "".length();
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void writeRecord(String storeName, byte[] data) {
      try {
         RecordStore store = lib.RecordStore.gpenRecordStore("".concat(String.valueOf(storeName)), constants[0] != 0);
         try {
            // An existing store has record 1 overwritten. An empty one gets its first record
            // added, so later reads of record 1 find it. Creation is requested via constants[0]
            // being nonzero.
            if (isPositive(store.getNumRecords())) {
               store.setRecord(constants[0], data, constants[1], data.length);
               "".length();
               if ("   ".length() == "  ".length()) {
                  return;
               }
            } else {
               store.addRecord(data, constants[1], data.length);
               "".length();
            }
         } finally {
            // Closing in finally keeps the store from staying open when setRecord or addRecord
            // throws. The outer catch then discards the error.
            store.closeRecordStore();
         }
      } catch (Exception e) {
         "".length();
      }
   }

   public static byte[] readRecord(String storeName) {
      try {
         RecordStore store = lib.RecordStore.gpenRecordStore("".concat(String.valueOf(storeName)), constants[1] != 0);
         try {
            // Any failure, including a store that does not exist, ends in the catch and returns
            // null.
            return store.getRecord(constants[0]);
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
         "".length();
         return null;
      }
   }

   public static String readString(String storeName) {
      byte[] data;
      if (isNull(data = readRecord(storeName))) {
         return null;
      } else {
         try {
            // Decodes with the charset name StringDecoder supplies. If that name is rejected, it
            // falls back to the platform default encoding.
            return new String(data, StringDecoder.decodeString(""));
         } catch (Exception e) {
            "".length();
            return new String(data);
         }
      }
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = " ".length();
      constants[1] = (0x5b ^ 0x17) & ~(0xe1 ^ 0xad);
      constants[2] = -" ".length();
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 0x91 ^ 0xb9 ^ (0x18 ^ 0x34);
      constants[6] = 0x8c ^ 0x89;
      constants[7] = 47 + 113 - 21 + 51 ^ 17 + 73 - -61 + 33;
   }

   public static void writeString(String storeName, String text) {
      try {
         // Encodes with the same charset name readString uses. A failure, including a null text,
         // is only printed and nothing is written.
         writeRecord(storeName, text.getBytes(StringDecoder.decodeString("")));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public final String describe() {
      // Fields are joined by single spaces, so a name containing a space would shift every field
      // when the line is split again.
      return this.name
         + " "
         + this.score
         + " "
         + this.duration
         + " "
         + this.startTick
         + " "
         + this.bonus
         + " "
         + this.ticks
         + " "
         + this.endTick;
   }

   public static ScoreEntry parse(ItemDef game, String line) {
      ScoreEntry entry;
      (entry = new ScoreEntry()).game = game;
      String[] parts = GameLoop.splitString(line, " ");
      // Read outside any try, so a line that splits into no parts throws here instead of returning
      // null.
      entry.name = parts[constants[1]];
      l1:
      {
         try {
            // If any of the first three numbers is missing or unparsable, bonus and ticks are
            // zeroed. Fields already parsed are kept, and parsing moves on to the optional
            // trailing fields.
            entry.score = Integer.parseInt(parts[constants[0]]);
            entry.duration = Integer.parseInt(parts[constants[3]]);
            entry.startTick = Integer.parseInt(parts[constants[4]]);
         } catch (Exception e) {
            "".length();
            entry.bonus = 0;
            entry.ticks = 0;
            break l1;
         }

         "".length();
         if (-" ".length()
            >= ((" ".length() ^ (0x3c ^ 0x62)) & (9 + 22 - -16 + 106 ^ 74 + 162 - 53 + 15 ^ -" ".length()))) {
            return null;
         }
      }

      try {
         // The three trailing fields are optional. On failure bonus and ticks are zeroed, while
         // endTick keeps whatever value it had reached.
         entry.bonus = Integer.parseInt(parts[constants[5]]);
         entry.ticks = Integer.parseInt(parts[constants[6]]);
         entry.endTick = Integer.parseInt(parts[constants[7]]);
      } catch (Exception e) {
         "".length();
         entry.bonus = 0;
         entry.ticks = 0;
      }

      "".length();
      if (" ".length() >= (0x62 ^ 0x66)) {
         return null;
      } else {
         // An entry with neither duration nor ticks is dropped. For "bob 10", score is 10 but both
         // stay 0, so null is returned.
         return !isZero(entry.duration) || !isZero(entry.ticks) ? entry : null;
      }
   }

   public final int remainingTime() {
      // Gives count minus startTick when duration is positive and the count has passed startTick,
      // e.g. 12 - 5 = 7; otherwise constants[1].
      return isPositive(this.duration) && isGreater(Unit.countEntries(this.game.id), this.startTick)
            ? Unit.countEntries(this.game.id) - this.startTick
            : constants[1];
   }

   public static void deleteAll() {
      // Deletes thirteen stores in turn. deleteStore swallows each failure, so a missing store
      // does not stop the later deletions.
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
      deleteStore(StringDecoder.decodeString(""));
   }

   public final boolean isInRange() {
      // Yields the constants[0] flag (true) only when ticks is positive and the count is still
      // below endTick; otherwise the constants[1] flag.
      return !isPositive(this.ticks) || !isLess(Unit.countEntries(this.game.id), this.endTick)
            ? constants[1] != 0
            : constants[0] != 0;
   }

   public final boolean isCurrent() {
      // Its true case, a positive duration with the count past startTick, is the same condition
      // under which remainingTime returns the difference.
      return !isPositive(this.duration)
            || !isGreater(Unit.countEntries(this.game.id), this.startTick)
         ? constants[1] != 0
         : constants[0] != 0;
   }

   private static void deleteStore(String storeName) {
      try {
         lib.RecordStore.geleteRecordStore("".concat(String.valueOf(storeName)));
      } catch (Exception e) {
         "".length();
      }
   }

   public ScoreEntry() {
   }

   public static InputStream openResource(String path) {
      // Resolves through String's class, so a relative path is looked up beside java.lang and a
      // leading slash is needed. A missing resource gives null.
      return "".getClass().getResourceAsStream(path);
   }

   public static void clears() {
   }
	// Members its callers use, written from its callers in this package
	// the store's one byte (readFirstByte), -1 for an empty store
	public static int readByte(String storeName) {
		return readFirstByte(storeName);
	}
	// the store's int, 0 for an empty store
	public static int readInt(String storeName) {
		// Records shorter than four bytes, or unreadable ones, read as 0.
		byte[] data = readRecord(storeName);
		if (data == null || data.length < 4) {
			return 0;
		}
		// Big-endian. Masking with 0xff stops negative bytes from sign-extending, so bytes 0, 0,
		// 1, -128 give 384.
		return (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
	}
	public static void writeInt(String storeName, int value) {
		// Writes the same big-endian order readInt expects: 384 becomes 0, 0, 1, -128. Failures
		// are swallowed by writeRecord.
		writeRecord(storeName, new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value });
	}
}
