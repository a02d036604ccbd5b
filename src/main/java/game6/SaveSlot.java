/*
 * Parses and formats one space-separated entry tied to an ItemDef and compares its thresholds with
 * Unit.countMatching for that item's id. The static helpers keep small values in RMS record
 * stores, one store per key, with the value in record 1. writeBytes creates or overwrites that
 * record, and readBytes returns null when it cannot be read. The int and string helpers are built
 * on those two.
 */
package game6;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class SaveSlot {
   public String name;
   public int level;
   public int count;
   public int startTick;
   public int minTick;
   public int repeats;
   public int endTick;
   public static boolean dirty;
   public static long timestamp = 0L;
   public ItemDef world;
   public static int lastAction = 0;

   static {
      Static.regClass(166);
      cinitclone();
   }

   /**
    * Fields follow token order name, level, count, startTick, minTick, repeats, endTick. So "a 1 2
    * 3 4 5 6" round-trips through describe. For "a 1 0 3", the second block fails on the missing
    * token and zeroes repeats. Since count is also 0, parse returns null.
    */
   public static SaveSlot parse(ItemDef world, String line) {
      SaveSlot slot;
      (slot = new SaveSlot()).world = world;
      // item and world refer to the same ItemDef.
      slot.item = world;
      String[] parts = CommandProcessor.split(line, " ");
      slot.name = parts[0];

      try {
         slot.level = Integer.parseInt(parts[1]);
         slot.count = Integer.parseInt(parts[2]);
         slot.startTick = Integer.parseInt(parts[3]);
      } catch (Exception e) {
         slot.minTick = 0;
         slot.repeats = 0;
      }

      try {
         slot.minTick = Integer.parseInt(parts[4]);
         slot.repeats = Integer.parseInt(parts[5]);
         slot.endTick = Integer.parseInt(parts[6]);
      } catch (Exception e) {
         slot.minTick = 0;
         slot.repeats = 0;
      }

      return slot.count == 0 && slot.repeats == 0 ? null : slot;
   }

   public final boolean isInWindow() {
      // True while repeats is positive and the matching count is still below endTick.
      return this.repeats > 0 && Unit.countMatching(this.world.itemId) < this.endTick;
   }

   public final boolean isReady() {
      return this.count > 0 && Unit.countMatching(this.world.itemId) > this.startTick;
   }

   public final int remainingTicks() {
      // Gives the excess over startTick, or 0: a count of 10 with startTick 3 gives 7.
      return this.count > 0 && Unit.countMatching(this.world.itemId) > this.startTick ? Unit.countMatching(this.world.itemId) - this.startTick : 0;
   }

   public final String describe() {
      return this.name + " " + this.level + " " + this.count + " " + this.startTick + " " + this.minTick + " " + this.repeats + " " + this.endTick;
   }

   public static void cinitclone() {
   }

   /**
    * Each store is deleted through deleteStore, so a missing or failing store does not stop the
    * others.
    */
   public static void deleteAll() {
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

   private static void deleteStore(String storeName) {
      try {
         lib.RecordStore.jeleteRecordStore("" + storeName);
      } catch (Exception e) {
      }
   }

   public static void writeInt(String key, int value) {
      try {
         byte[] bytes;
         (bytes = new byte[1])[0] = (byte)value;
         writeBytes(key, bytes);
      } catch (Exception e) {
      }

   }

   public static int readInt(String key) {
      byte[] bytes;
      // The stored byte comes back signed: 200 reads as -56, and a stored 255 reads as -1, the
      // same as a missing store.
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
            // If the named encoding is rejected, the platform default is used.
            return new String(bytes);
         }
      }
   }

   public static void writeBytes(String key, byte[] data) {
      RecordStore store = null;
      try {
         // Opening with create true makes a new store when needed. Record 1 is overwritten if any
         // record exists; otherwise it is added. Errors are swallowed.
         if ((store = lib.RecordStore.jpenRecordStore("" + key, true)).getNumRecords() > 0) {
            store.setRecord(1, data, 0, data.length);
         } else {
            store.addRecord(data, 0, data.length);
         }
      } catch (Exception e) {
      } finally {
         // The store is closed even after a failed write.
         if (store != null) {
            try {
               store.closeRecordStore();
            } catch (Exception e) {
            }
         }
      }

   }

   public static byte[] readBytes(String key) {
      try {
         // Opening without create throws for a missing store, which is caught below and turned
         // into null.
         RecordStore store = lib.RecordStore.jpenRecordStore("" + key, false);
         try {
            return store.getRecord(1);
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
         return null;
      }
   }

   public static InputStream getResource(String path) {
      // Class.getResourceAsStream resolves a path without a leading slash relative to String's
      // package.
      return "".getClass().getResourceAsStream(path);
   }

   public static void clears() {
   }

    // Members its callers use (written from those callers).
    public ItemDef item;

    public int remainingTurns() {
        // Gives the same value as remainingTicks.
        return remainingTicks();
    }
    // End of the members written from callers.
}
