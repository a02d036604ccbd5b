/*
 * Parses a space-separated line into a record tied to an ItemDef and compares its limits with
 * Unit.countEntries for that item's code. Static helpers keep one byte array per RecordStore in
 * record 1 and build string and single-byte storage on top of it. Store failures are swallowed, so
 * reads fall back to null or -1.
 */
package app.game2;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

/**
 * A stored record parsed from a space-separated line, plus record-store helpers.
 */
public final class SaveRecord {

   public String name;
   public ItemDef owner;
   public static int counter;
   public static long lastSaved;
   public static boolean loaded;
   public int count;
   public int slots;
   public int limit;
   public int hitCount;
   public int index;
   public int maxCount;

   static {
      Static.regClass(166);
      cinitclone();
   }

   public SaveRecord() {
   }

   public static void cinitclone() {
   }

   public final String describe() {
      return name + " " + count + " " + slots + " " + limit + " " + hitCount + " " + index + " " + maxCount;
   }

   /**
    * Token order matches describe(): "A 1 2 3 4 5 6" gives count 1, slots 2, limit 3, hitCount 4,
    * index 5 and maxCount 6.
    */
   public static SaveRecord parse(ItemDef owner, String line) {
      SaveRecord record;
      (record = new SaveRecord()).owner = owner;
      String[] parts = StringUtils.split(line, " ");
      record.name = parts[0];

      try {
         record.count = Integer.parseInt(parts[1]);
         record.slots = Integer.parseInt(parts[2]);
         record.limit = Integer.parseInt(parts[3]);
      } catch (Exception e) {
         record.hitCount = 0;
         record.index = 0;
      }

      // A failure in tokens 4 to 6 zeroes hitCount and index even if they were already parsed, so
      // "A 1 2 3 4 5" keeps hitCount 0 and index 0.
      try {
         record.hitCount = Integer.parseInt(parts[4]);
         record.index = Integer.parseInt(parts[5]);
         record.maxCount = Integer.parseInt(parts[6]);
      } catch (Exception e) {
         record.hitCount = 0;
         record.index = 0;
      }

      // Records with neither slots nor index set are dropped as null.
      return record.slots != 0 || record.index != 0?record:null;
   }

   /**
    * Errors, such as the store not existing, are ignored.
    */
   private static void deleteStore(String storeName) {
      try {
         lib.RecordStore.celeteRecordStore("" + storeName);
      } catch (Exception e) {
         ;
      }

   }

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

   public final boolean isActive() {
      return slots > 0 && Unit.countEntries(owner.code) > limit;
   }

   public final boolean isExpired() {
      return index > 0 && Unit.countEntries(owner.code) < maxCount;
   }

   /**
    * Returns the amount above limit, e.g. limit 3 with 5 entries gives 2; otherwise it returns 0.
    */
   public final int remaining() {
      return slots > 0 && Unit.countEntries(owner.code) > limit?Unit.countEntries(owner.code) - limit:0;
   }

   public static void saveBytes(String storeName, byte[] data) {
      try {
         RecordStore store = lib.RecordStore.cpenRecordStore("" + storeName, true);
         try {
            // Record 1 is the first ID a store hands out, so both the add in a new store and the
            // later overwrite target the record that loadBytes reads.
            if(store.getNumRecords() > 0) {
               store.setRecord(1, data, 0, data.length);
            } else {
               store.addRecord(data, 0, data.length);
            }
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
         ;
      }

   }

   public static byte[] loadBytes(String storeName) {
      try {
         // Opening without create makes a missing store throw, which ends in null.
         RecordStore store = lib.RecordStore.cpenRecordStore("" + storeName, false);
         try {
            return store.getRecord(1);
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
         return null;
      }
   }

   public static void saveString(String storeName, String value) {
      try {
         saveBytes(storeName, value.getBytes(StringDecoder.decode("")));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static String loadString(String storeName) {
      byte[] data;
      if((data = loadBytes(storeName)) == null) {
         return null;
      } else {
         try {
            // If the named charset is unsupported, the platform default is used.
            return new String(data, StringDecoder.decode(""));
         } catch (Exception e) {
            return new String(data);
         }
      }
   }

   public static int readInt(String storeName) {
      byte[] data;
      // Only the first byte is read, so values run from -128 to 127, and -1 also means nothing is
      // stored.
      return (data = loadBytes(storeName)) == null?-1:data[0];
   }

   public static void writeInt(String storeName, int value) {
      try {
         byte[] data;
         (data = new byte[1])[0] = (byte)value;
         saveBytes(storeName, data);
      } catch (Exception e) {
         ;
      }

   }

   public static InputStream openResource(String path) {
      // Resolves the path against String's class, so a name without a leading slash is looked up
      // relative to java.lang.
      return "".getClass().getResourceAsStream(path);
   }

   public static void clears() {
   }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static String readString(String p0) {
		return loadString(p0);
	}
	// (end of the members written from their callers)
}
