/*
 * Keeps a static registry of RecordEntry objects, at most one per owner tile number when added
 * through upsert, and turns them into text for status lines, reports and listings. upsert and
 * remove keep the list current, keyed by owner.number. nextLine rotates a shared cursor so
 * repeated calls cycle through entries that are expired or ready. writeReport, writeDetails and
 * listEntries read the same list and either send lines through CommandHandler.submit to a target
 * id or return them. The static initializer calls cinitclone, so the list exists before any of
 * these methods run.
 */
package app.game;

public final class EntryRegistry {

   /**
    * Holds RecordEntry elements; each method casts elements back to RecordEntry.
    */
   private static SyncVector entries;
   /**
    * Index of the entry last returned by nextLine; -1 after reset, and it is wrapped back to 0
    * when it falls out of range.
    */
   public static int cursor;

   private static int[] constants;

   /**
    * Starts at the entry after the cursor and stops at the first entry that is expired, ready or
    * both, leaving the cursor on it so the next call moves on. After a full lap with no match it
    * returns an empty string. With three entries and the cursor at 2, it checks 0, 1 and finally 2
    * again.
    */
   public static String nextLine() {
      if(entries.size() == 0) return "";
      // Entries may have been removed since the last call, so a stale cursor is reset before it is
      // used as an index.
      if(cursor >= entries.size() || cursor < 0) cursor = 0;
      int visited = cursor;
      while(true) {
         cursor = (cursor + 1) % entries.size();
         RecordEntry entry = (RecordEntry)entries.elementAt(cursor);
         boolean stopwatch = entry.isExpired();
         boolean timer = entry.isReady();

         // Both flags set gives the combined line; each flag alone adds only its own fields.
         if(stopwatch && timer) {
            return Unit.getInstance().displayText + StringDecryptor.decode("") + entry.name + " " + entry.rank + "" + entry.phase + StringDecryptor.decode("") + entry.low + "" + entry.count + StringDecryptor.decode("");
         }
         if(stopwatch) {
            return Unit.getInstance().displayText + StringDecryptor.decode("") + entry.name + " " + entry.rank + "" + entry.phase + StringDecryptor.decode("");
         }
         if(timer) {
            return Unit.getInstance().displayText + StringDecryptor.decode("") + entry.name + " " + entry.low + "" + entry.count + StringDecryptor.decode("");
         }
         // The loop ends only after the cursor comes back to its starting index, so the starting
         // entry is checked last.
         if(visited == cursor) return "";
      }
   }

   /**
    * Replaces the entry that has the same owner number as the tile, or appends one if there is
    * none. A tile that RecordEntry.parse rejects leaves the registry unchanged.
    */
   public static void upsert(Chapter tile, String triggerId) {
      RecordEntry entry = RecordEntry.parse(tile, triggerId);
      if(entry == null) return;

      for(int i = constants[0]; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         if(e.owner.number == tile.number) {
            entries.setElementAt(entry, i);
            return;
         }
      }
      entries.addElement(entry);
   }

   /**
    * Removes only the first entry whose owner number matches; the method does nothing when none
    * matches.
    */
   public static void remove(Chapter tile) {
      for(int i = 0; i < entries.size(); ++i) {
         if(((RecordEntry)entries.elementAt(i)).owner.number == tile.number) {
            entries.removeElementAt(i);
            return;
         }
      }
   }

   /**
    * Sends a summary of expired entries: a block for a single entry, or a block naming only the
    * first two when there are several. An alert line follows if any entry is ready, and the
    * closing line is always sent, even when the registry is empty.
    */
   public static void writeReport(String targetId) {
      SyncVector active = new SyncVector();
      for(int i = 0; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         if(e.isExpired()) active.addElement(e);
      }

      if(active.size() > 0) {
         if(active.size() == 1) {
            RecordEntry e = (RecordEntry)active.firstElement();
            CommandHandler.submit(targetId, StringDecryptor.decode(""));
            CommandHandler.submit(targetId, StringDecryptor.decode("") + e.owner.title);
            CommandHandler.submit(targetId, StringDecryptor.decode("") + e.name + StringDecryptor.decode("") + e.name + StringDecryptor.decode(""));
         } else {
            RecordEntry e0 = (RecordEntry)active.elementAt(0);
            RecordEntry e1 = (RecordEntry)active.elementAt(1);
            CommandHandler.submit(targetId, StringDecryptor.decode(""));
            CommandHandler.submit(targetId, StringDecryptor.decode("") + e0.owner.title + StringDecryptor.decode("") + e1.owner.title);
            CommandHandler.submit(targetId, StringDecryptor.decode("") + e0.name + StringDecryptor.decode("") + e1.name + StringDecryptor.decode("") +
                                             e0.name + StringDecryptor.decode("") + e1.name + "");
         }
      }
      if(EntryRegistry.anyAlerts()) CommandHandler.submit(targetId, StringDecryptor.decode(""));
      CommandHandler.submit(targetId, StringDecryptor.decode(""));
   }

   /**
    * Entries whose owner tile Unit.findTile cannot find are skipped. Entries that are neither
    * expired nor ready produce no line.
    */
   public static void writeDetails(String targetId) {
      for(int i = 0; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         if(Unit.findTile(e.owner.number) == null) continue;
         boolean s = e.isExpired();
         boolean t = e.isReady();

         if(s && t) {
            CommandHandler.submit(targetId, StringDecryptor.decode("")+ e.name + " " +e.owner.title + StringDecryptor.decode("")+e.rank+""+e.phase + StringDecryptor.decode("")+e.low+""+e.count + StringDecryptor.decode("")+e.getRemaining()+StringDecryptor.decode(""));
         } else if(s) {
            CommandHandler.submit(targetId, StringDecryptor.decode("")+ e.name + " " +e.owner.title + StringDecryptor.decode("")+e.rank+""+e.phase + StringDecryptor.decode("")+e.getRemaining()+StringDecryptor.decode(""));
         } else if(t) {
            // The last figure is the capacity left: with limit 5 and Unit.getCount returning 3 it
            // is 2. It is 0 when count is 0 or the unit count already reaches the limit.
            CommandHandler.submit(targetId, StringDecryptor.decode("")+ e.name + " " +e.owner.title + StringDecryptor.decode("")+e.low+""+e.count + StringDecryptor.decode("")+(e.count > 0 && Unit.getCount(e.owner.number) < e.limit ? e.limit - Unit.getCount(e.owner.number) : 0));
         }
      }
   }

   /**
    * Returns the first entry with an equal name, or null.
    */
   public static RecordEntry findByName(String name) {
      for(int i = 0; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         if(e.name.equals(name)) return e;
      }
      return null;
   }

   /**
    * Compares the short code with each owner number and returns the first match, or null.
    */
   public static RecordEntry findByCode(short code) {
      for(int i = 0; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         if(e.owner.number == code) return e;
      }
      return null;
   }

   /**
    * True as soon as one entry is ready; false for an empty registry.
    */
   public static boolean anyAlerts() {
      for(int i = 0; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         if(e.isReady()) return true;
      }
      return false;
   }

   /**
    * Builds one header line per entry, prefixed with its list index, and adds a count line only
    * when count is positive and a phase line only when phase is positive.
    */
   public static SyncVector listEntries() {
      SyncVector result = new SyncVector();
      for(int i = 0; i < entries.size(); ++i) {
         RecordEntry e = (RecordEntry)entries.elementAt(i);
         result.addElement(i + "" + e.owner.title + StringDecryptor.decode("") + e.name);
         if(e.count > 0) {
            result.addElement(StringDecryptor.decode("") + e.low + "" + e.count + StringDecryptor.decode("") + e.limit);
         }
         if(e.phase > 0) {
            result.addElement(StringDecryptor.decode("") + e.rank + "" + e.phase + StringDecryptor.decode("") + e.timestamp);
         }
      }
      return result;
   }

   /**
    * Resets the registry to empty. A cursor of -1 makes the next nextLine call start from index 1,
    * checking index 0 last.
    */
   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
      EntryRegistry.cursor = -1;
   }

   private static final void initConstants() {
      constants = new int[3];
      constants[0] = 0x00000000;
      constants[1] = 1;
      constants[2] = -1;
   }

   public static void clears() {}

   static {
      Static.regClass(67);
      cinitclone();
   }
}
