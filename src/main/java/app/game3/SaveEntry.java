/*
 * Turns space-separated lines into entries bound to an ItemDef and back, compares Actor3's entry
 * count for the owner's id against an entry's thresholds, and wraps RecordStore access in which
 * each named store holds its payload in record 1. All methods read the index table that the static
 * initializer fills when the class loads. Storage failures are swallowed and show up only as null,
 * -1 or nothing written.
 */
package app.game3;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class SaveEntry {
   public String label;
   public int level;
   public int attempts;
   public int startedAt;
   public int bestScore;
   public int bestTime;
   public int bestMoves;
   public ItemDef owner;
   public static long timestamp;
   public static boolean dirty;
   public static int pendingCount;
   private static int[] constants = null;

   /**
    * Writes the seven fields in the same column order that parse reads, so the output parses back
    * to the same values.
    */
   public final String describe() {
      return new StringBuffer().append(this.label).append(" ").append(this.level).append(" ").append(this.attempts).append(" ").append(this.startedAt).append(" ").append(this.bestScore).append(" ").append(this.bestTime).append(" ").append(this.bestMoves).toString();
   }

   /**
    * A short or malformed line leaves unparsed fields at zero. For example, "a 1 2 3" fails at
    * column 4, so bestScore and bestTime are reset to 0, and the entry is kept because attempts is
    * 2.
    */
   public static SaveEntry parse(ItemDef owner, String line) {
      SaveEntry entry;
      (entry = new SaveEntry()).owner = owner;
      String[] parts = GameEngine.splitString(line, " ");
      entry.label = parts[constants[1]];

      try {
         entry.level = Integer.parseInt(parts[constants[0]]);
         entry.attempts = Integer.parseInt(parts[constants[3]]);
         entry.startedAt = Integer.parseInt(parts[constants[4]]);
      } catch (Exception e) {
         entry.bestScore = constants[1];
         entry.bestTime = constants[1];
      }

      try {
         entry.bestScore = Integer.parseInt(parts[constants[5]]);
         entry.bestTime = Integer.parseInt(parts[constants[6]]);
         entry.bestMoves = Integer.parseInt(parts[constants[7]]);
      } catch (Exception e) {
         entry.bestScore = constants[1];
         entry.bestTime = constants[1];
      }

      // an entry with neither attempts nor a time limit is dropped
      return isZero(entry.attempts) && isZero(entry.bestTime)?null:entry;
   }

   /**
    * constants[0] is 1 and constants[1] is 0, so this is true only when attempts is positive and
    * the owner's entry count exceeds startedAt.
    */
   public final boolean hasRemainingTries() {
      return isPositive(this.attempts) && isGreater(Actor3.countEntriesFor(this.owner.id), this.startedAt)?constants[0] != 0:constants[1] != 0;
   }

   public final boolean isWithinLimit() {
      return isPositive(this.bestTime) && isLess(Actor3.countEntriesFor(this.owner.id), this.bestMoves)?constants[0] != 0:constants[1] != 0;
   }

   /**
    * Returns how far the count has passed startedAt; for example, count 5 and startedAt 3 give 2.
    * Returns 0 whenever hasRemainingTries would be false.
    */
   public final int remainingTime() {
      return isPositive(this.attempts) && isGreater(Actor3.countEntriesFor(this.owner.id), this.startedAt)?Actor3.countEntriesFor(this.owner.id) - this.startedAt:constants[1];
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = -1;
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 4;
      constants[6] = 5;
      constants[7] = 6;
   }

   /**
    * Returns the first byte of record 1 with sign extension, so stored values 128 to 255 come back
    * negative. Returns -1 when nothing can be read.
    */
   public static int readByte(String name) {
      byte[] data;
      return isNull(data = readRecord(name))?constants[2]:data[constants[1]];
   }

   public static void writeByte(String name, int value) {
      try {
         byte[] data = new byte[constants[0]];
         data[constants[1]] = (byte)value;
         writeRecord(name, data);
      } catch (Exception e) {
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(166);
      cinitclone();
   }

   /**
    * Replaces record 1 when the store already has records and otherwise adds one, which RMS
    * numbers 1 in a new store, so readRecord finds the payload there. The finally block closes the
    * store even if writing throws.
    */
   public static void writeRecord(String name, byte[] data) {
      try {
         RecordStore store;
         // String.valueOf turns a null name into the store name "null".
         store = lib.RecordStore.epenRecordStore("".concat(String.valueOf(name)), constants[0] != 0);
         try {
            if(isPositive(store.getNumRecords())) {
               store.setRecord(constants[0], data, constants[1], data.length);
            } else {
               store.addRecord(data, constants[1], data.length);
            }
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static byte[] readRecord(String name) {
      try {
         RecordStore store = lib.RecordStore.epenRecordStore("".concat(String.valueOf(name)), constants[1] != 0);
         try {
            return store.getRecord(constants[0]);
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Falls back to the platform default encoding if decoding with the named one throws.
    */
   public static String readString(String name) {
      byte[] data;
      if(isNull(data = readRecord(name))) {
         return null;
      }

      try {
         return new String(data, StringCipher.decrypt(""));
      } catch (Exception e) {
         return new String(data);
      }
   }

   /**
    * A null value or an unsupported encoding only prints a stack trace, and nothing is written.
    */
   public static void writeString(String name, String value) {
      try {
         writeRecord(name, value.getBytes(StringCipher.decrypt("")));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The path is resolved through String's Class, so a path without a leading / is relative to the
    * java.lang package.
    */
   public static InputStream getResourceStream(String path) {
      return (new String()).getClass().getResourceAsStream(path);
   }

   /**
    * deleteStore swallows its exceptions, so each of these deletions runs even if earlier ones
    * fail.
    */
   public static void deleteAllStores() {
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
      deleteStore(StringCipher.decrypt(""));
   }

   private static void deleteStore(String name) {
      try {
         lib.RecordStore.eeleteRecordStore("".concat(String.valueOf(name)));
      } catch (Exception e) {
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public static void clears() {
   }
}
