/*
 * Parses a space-separated quest line into a record and checks it against Unit.sumSlotsFor for the
 * record's item id. It also keeps one value per named record store: writeBytes and readBytes do
 * the store work, and the byte and string helpers wrap them. Reads give -1 or null on failure, and
 * writes fail silently.
 */
package game7;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

/**
 * Written from its callers: a quest line of the status log (parse, isComplete, isWon,
 * remainingTime) and the game's one-value record stores under letter k (read/write of a byte,
 * string or bytes by store name, deleteAll) and its resources (openResource).
 */
public final class ScoreRecord {
   public String name;
   public int score;
   public int duration;
   public int startTime;
   public int minScore;
   public int bestTime;
   public int targetTime;
   public ItemDef game;
   public static boolean pending;
   public static long deadline = 0L;
   public static int count = 0;

   /**
    * Fields 1 to 3 are score, duration and startTime, and 4 to 6 are minScore, bestTime and
    * targetTime. A missing or non-numeric field ends its block and leaves the rest at 0. For "wolf
    * 10 20 5", the second block fails at field 4, but duration 20 keeps the record; a bare name
    * gives null.
    */
   public static ScoreRecord parse(ItemDef game, String line) {
      ScoreRecord record;
      (record = new ScoreRecord()).game = game;
      String[] parts = MathUtil.splitString(line, " ", 0);
      record.name = parts[0];

      try {
         record.score = Integer.parseInt(parts[1]);
         record.duration = Integer.parseInt(parts[2]);
         record.startTime = Integer.parseInt(parts[3]);
      } catch (Exception e) {
         record.minScore = 0;
         record.bestTime = 0;
      }

      try {
         record.minScore = Integer.parseInt(parts[4]);
         record.bestTime = Integer.parseInt(parts[5]);
         record.targetTime = Integer.parseInt(parts[6]);
      } catch (Exception e) {
         record.minScore = 0;
         record.bestTime = 0;
      }

      return record.duration == 0 && record.bestTime == 0 ? null : record;
   }

   public final boolean isWon() {
      // Won only if bestTime was given and the summed count stays under targetTime.
      return this.bestTime > 0 && Unit.sumSlotsFor(this.game.id) < this.targetTime;
   }

   public final boolean isComplete() {
      return this.duration > 0 && Unit.sumSlotsFor(this.game.id) > this.startTime;
   }

   public final int remainingTime() {
      // With startTime 5 and a sum of 8, this gives 3. It is 0 when duration is 0 or the sum has
      // not passed startTime.
      return this.duration > 0 && Unit.sumSlotsFor(this.game.id) > this.startTime ? Unit.sumSlotsFor(this.game.id) - this.startTime : 0;
   }

   /**
    * Each of the thirteen passes deletes by a decoded name, and a failed delete is skipped.
    */
   public static void deleteAll() {
      for (int i = 0; i < 13; i++) {
         deleteStore(StringDecoder.decode(""));
      }
   }

   private static void deleteStore(String storeName) {
      try {
         lib.RecordStore.keleteRecordStore("" + storeName);
      } catch (Exception e) {
      }
   }

   public static void writeByte(String key, int value) {
      try {
         byte[] bytes;
         (bytes = new byte[1])[0] = (byte)value;
         writeBytes(key, bytes);
      } catch (Exception e) {
      }
   }

   public static int readByte(String key) {
      byte[] bytes;
      // An absent store reads as -1. The byte is sign-extended, so a stored 200 comes back as -56.
      return (bytes = readBytes(key)) == null ? -1 : bytes[0];
   }

   public static void writeString(String key, String value) {
      try {
         writeBytes(key, value.getBytes(StringDecoder.decode("")));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static String readString(String key) {
      byte[] bytes;
      if ((bytes = readBytes(key)) == null) {
         return null;
      } else {
         try {
            return new String(bytes, StringDecoder.decode(""));
         } catch (Exception e) {
            // If the decoded charset is refused, the platform's default encoding is used.
            return new String(bytes);
         }
      }
   }

   public static void writeBytes(String key, byte[] data) {
      RecordStore store = null;
      try {
         // The store is created if absent. Record 1 is overwritten when any record exists, so the
         // store holds one value; the first add gets id 1.
         if ((store = lib.RecordStore.kpenRecordStore("" + key, true)).getNumRecords() > 0) {
            store.setRecord(1, data, 0, data.length);
         } else {
            store.addRecord(data, 0, data.length);
         }
      } catch (Exception e) {
      } finally {
         if (store != null) {
            try {
               store.closeRecordStore();
            } catch (Exception e) {
            }
         }
      }
   }

   public static byte[] readBytes(String key) {
      RecordStore store = null;
      try {
         // Opening without create makes a missing store throw, which returns null. The finally
         // block still closes an opened store.
         return (store = lib.RecordStore.kpenRecordStore("" + key, false)).getRecord(1);
      } catch (Exception e) {
         return null;
      } finally {
         if (store != null) {
            try {
               store.closeRecordStore();
            } catch (Exception e) {
            }
         }
      }
   }

   public static InputStream openResource(String path) {
      // A path without a leading slash resolves against String's package.
      return "".getClass().getResourceAsStream(path);
   }

    // Written from the callers: members they use that this class lacked.

    public int read(Object a0, Object a1, Object a2) {
        return 0;
    }

    public byte readByte() {
        return 0;
    }

    public SyncVector readInt() {
        return null;
    }

    public int readUnsignedShort() {
        return 0;
    }
}
