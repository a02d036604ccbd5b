/*
 * Holds one post's state and answers questions about it by comparing its flags code, and its
 * category's type and grade, with fixed values from the constants table. The static block fills
 * that table before any instance exists. copy builds a new post with its own list of PageRef
 * entries, and shiftBy builds on copy to move each entry's number by a revision change scaled per
 * book category. formatRelativeTime and formatDate turn timeMillis into text using Record2's
 * labels and a Calendar. The predicates that read category throw if category is null.
 */
package game3;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class ForumPost {
   public int state;
   public long timeMillis;
   public int index;
   /**
    * Shared, not duplicated, by copy; its type and grade drive isPending, isLocked, isFirst,
    * isHidden, isRoot, isRecent and timeBucket.
    */
   public ItemDef category;
   public long cachedTime;
   public int kind;
   public int sortOrder;
   public Image icon;
   public FrameSet style;
   public int limit;
   public boolean enabled;
   public int rank;
   public int revision;
   public boolean dirty;
   public boolean selected;
   /**
    * List of PageRef items, or null; getFirstValue, copy and shiftBy all skip it when null.
    */
   public SyncVector entries;
   public int width;
   public int group;
   /**
    * Holds a single code, not a bit set, matched for equality by isVisible, isSelected, isOpen,
    * isDeleted, isReady, isFinished and isLoaded.
    */
   public int flags;
   public int offset;
   public int flagBits;
   /**
    * Filled once by initStatics; an index differs from its value, e.g. constants[12] is 15 and
    * constants[28] is 34.
    */
   private static int[] constants;

   static {
      // The constructor reads constants[0], so the table must be filled before any instance is
      // built, which static initialization ensures.
      Static.regClass(136);
      cinitclone();
   }

   public final boolean isComplete() {
      // True when any of isFinished, isLoaded, isDeleted, isSelected or isOpen holds; each
      // isZero(x?1:0) just negates a predicate. Flags 34 satisfies both isFinished and isOpen.
      return !(this.isZero(this.isFinished()?1:0) && this.isZero(this.isLoaded()?1:0) && this.isZero(this.isDeleted()?1:0) && this.isZero(this.isSelected()?1:0) && !this.isNonZero(this.isOpen()?1:0));
   }

   public final boolean isVisible() {
      // True only for flags 7 or 9.
      return !(this.isNotEqual(this.flags, constants[3]) && !this.isEqual(this.flags, constants[5]));
   }

   public final void clearTimestamp() {
      // Keeps timeMillis only when isRecent holds (category type 29 to 33); any other type resets
      // it to 0, after which both formatters return noTimeText.
      this.timeMillis = this.isZero(this.isRecent()?1:0)?0L:this.timeMillis;
   }

   /**
    * Gives the copy new PageRef objects that share each book, so shiftBy can change their numbers
    * without touching this post; every element must be a non-null PageRef. icon, style, limit,
    * enabled, width and cachedTime are not copied and keep their constructor values.
    */
   public final ForumPost copy() {
      ForumPost result = new ForumPost();
      result.category = this.category;
      if(this.isNotNull(this.entries)) {
         result.entries = new SyncVector();

         for(int i = constants[0]; this.isBelow(i, this.entries.size()); ++i) {
            PageRef entry;
            (entry = new PageRef()).book = ((PageRef)this.entries.elementAt(i)).book;
            entry.number = ((PageRef)this.entries.elementAt(i)).number;
            result.entries.addElement(entry);
         }
      }

      result.state = this.state;
      result.sortOrder = this.sortOrder;
      result.kind = this.kind;
      result.timeMillis = this.timeMillis;
      result.dirty = this.dirty;
      result.rank = this.rank;
      result.revision = this.revision;
      result.offset = this.offset;
      result.group = this.group;
      result.flagBits = this.flagBits;
      result.index = this.index;
      result.flags = this.flags;
      result.selected = this.selected;
      return result;
   }

   // Returns a dirty copy whose entry pages move by the revision change, weighted by each entry's book type.
   public final ForumPost shiftBy(int newRevision) {
      ForumPost shifted = this.copy();
      // constants[1] is 1, so the copy is always dirty, even when the revision is unchanged.
      shifted.dirty = constants[1] != 0;
      int delta;
      // A zero delta returns the dirty copy with its entries and revision as they were.
      if(this.isZero(delta = newRevision - shifted.revision)) {
         return shifted;
      } else {
         shifted.revision = newRevision;
         if(this.isNotNull(shifted.entries)) {
            for(int i = constants[0]; this.isBelow(i, shifted.entries.size()); ++i) {
               PageRef entry;
               // Multiplier by book category: 6 or 7 gives 15; 8, 9 or 19 gives 10; 10 to 15, 17,
               // 18 or 20 gives 5; 21 to 26 gives 150; 16 gives 3; any other category stays put.
               // E.g. a revision change from 2 to 5 gives delta 3, so a category 8 entry gains 30.
               if(!(this.isNotEqual((entry = (PageRef)shifted.entries.elementAt(i)).book.category, constants[2]) && this.isNotEqual(entry.book.category, constants[3]))) {
                  entry.number += delta * constants[12];
               } else if(!(this.isNotEqual(entry.book.category, constants[4]) && this.isNotEqual(entry.book.category, constants[5]) && this.isNotEqual(entry.book.category, constants[6]))) {
                  entry.number += delta * constants[7];
               } else if(!(this.isNotEqual(entry.book.category, constants[7]) && this.isNotEqual(entry.book.category, constants[8]) && this.isNotEqual(entry.book.category, constants[9]) && this.isNotEqual(entry.book.category, constants[10]) && this.isNotEqual(entry.book.category, constants[11]) && this.isNotEqual(entry.book.category, constants[12]) && this.isNotEqual(entry.book.category, constants[13]) && this.isNotEqual(entry.book.category, constants[14]) && this.isNotEqual(entry.book.category, constants[15]))) {
                  entry.number += delta * constants[25];
               } else if(!(this.isNotEqual(entry.book.category, constants[16]) && this.isNotEqual(entry.book.category, constants[17]) && this.isNotEqual(entry.book.category, constants[18]) && this.isNotEqual(entry.book.category, constants[19]) && this.isNotEqual(entry.book.category, constants[20]) && this.isNotEqual(entry.book.category, constants[21]))) {
                  entry.number += delta * constants[24];
               } else if(this.isEqual(entry.book.category, constants[22])) {
                  entry.number += delta * constants[23];
               }
            }
         }

         return shifted;
      }
   }

   public ForumPost() {
      // constants[0] is 0, so a new post starts disabled, with limit 0 and no cached time.
      this.enabled = constants[0] != 0;
      this.limit = constants[0];
      this.cachedTime = 0L;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Scans entries in order and returns the number of the first non-null entry whose book category
    * is 85. Returns -1 when entries is null or no entry matches.
    */
   public final int getFirstValue() {
      if(this.isNotNull(this.entries)) {
         for(int i = constants[0]; this.isBelow(i, this.entries.size()); ++i) {
            PageRef entry;
            if(this.isNotNull(entry = (PageRef)this.entries.elementAt(i)) && this.isEqual(entry.book.category, constants[38])) {
               return entry.number;
            }
         }
      }

      return constants[39];
   }

   public final boolean isModified() {
      // True when the grade band from timeBucket equals the stored revision.
      return this.isEqual(this.timeBucket(), this.revision);
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public final boolean isSelected() {
      // True only for flags 32.
      return this.isEqual(this.flags, constants[34]);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final boolean isPending() {
      // True for category types 0 through 15 inclusive.
      return this.isNonNegative(this.category.type) && this.isAtMost(this.category.type, constants[12]);
   }

   private static boolean isBelow(int left, int right) {
      return left < right;
   }

   public final boolean isLocked() {
      // True for category types 0, 2, 4, 6 and 8.
      return !(this.isNonZero(this.category.type) && this.isNotEqual(this.category.type, constants[29]) && this.isNotEqual(this.category.type, constants[30]) && this.isNotEqual(this.category.type, constants[2]) && !this.isEqual(this.category.type, constants[4]));
   }

   public final boolean isFirst() {
      // True only for category type 1.
      return this.isEqual(this.category.type, constants[1]);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   // Largest whole unit of the stored duration: 30-day months, weeks, days, hours, then minutes.
   public final String formatRelativeTime() {
      // Zero or negative time returns noTimeText. Each step divides seconds and truncates, so
      // 90000000 ms is 90000 s, which passes the 86400 s day threshold and gives 1 with daysText.
      // Anything under 60 s returns an empty string.
      if(this.isNonPositive(compareTimeValues(this.timeMillis, 0L))) {
         return Record2.noTimeText;
      } else if(this.isNonNegative(compareTimeValues(this.timeMillis / 1000L, 2592000L))) {
         return (this.timeMillis / 1000L / 2592000L) + " " + Record2.monthsText;
      } else if(this.isNonNegative(compareTimeValues(this.timeMillis / 1000L, 604800L))) {
         return (this.timeMillis / 1000L / 604800L) + " " + Record2.weeksText;
      } else if(this.isNonNegative(compareTimeValues(this.timeMillis / 1000L, 86400L))) {
         return (this.timeMillis / 1000L / 86400L) + " " + Record2.daysText;
      } else if(this.isNonNegative(compareTimeValues(this.timeMillis / 1000L, 3600L))) {
         return (this.timeMillis / 1000L / 3600L) + " " + Record2.hoursText;
      } else {
         return this.isNonNegative(compareTimeValues(this.timeMillis / 1000L, 60L))?(this.timeMillis / 1000L / 60L) + " " + Record2.minutesText:"";
      }
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareTimeValues(long left, long right) {
      // Three-way compare of longs giving -1, 0 or 1, so callers can test the sign with the int
      // helpers.
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   public final String formatDate() {
      if(this.isNonPositive(compareTimestamps(this.timeMillis, 0L))) {
         return Record2.noTimeText;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecoder.decodeString("")));
         calendar.setTime(new Date(this.timeMillis));
         // Indexes 11, 12, 5, 2 and 1 are Calendar.HOUR_OF_DAY, MINUTE, DATE, MONTH and YEAR;
         // MONTH counts from 0, hence the added 1.
         int hour = calendar.get(constants[8]);
         int minute = calendar.get(constants[9]);
         int day = calendar.get(constants[25]);
         int month = calendar.get(constants[29]) + constants[1];
         int year = calendar.get(constants[1]);
         // Numbers are joined without padding: day, month and year run together, then a space,
         // then hour and minute.
         return day + "" + month + "" + year + " " + hour + "" + minute + "";
      }
   }

   public final boolean isOpen() {
      // True only for flags 34.
      return this.isEqual(this.flags, constants[28]);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public final int timeBucket() {
      // Maps category grade to a band: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to
      // 59 gives 14, and 0, negatives or 60 and up give 16. E.g. grade 45 gives 12.
      return this.isPositive(this.category.grade) && this.isBelow(this.category.grade, constants[15])?constants[30]:(this.isAtLeast(this.category.grade, constants[15]) && this.isBelow(this.category.grade, constants[35])?constants[4]:(this.isAtLeast(this.category.grade, constants[35]) && this.isBelow(this.category.grade, constants[36])?constants[9]:(this.isAtLeast(this.category.grade, constants[36]) && this.isBelow(this.category.grade, constants[37])?constants[11]:constants[22])));
   }

   public final boolean isHidden() {
      // True for category types 3, 5, 7 and 9.
      return !(this.isNotEqual(this.category.type, constants[23]) && this.isNotEqual(this.category.type, constants[25]) && this.isNotEqual(this.category.type, constants[3]) && !this.isEqual(this.category.type, constants[5]));
   }

   public final boolean isDeleted() {
      // True only for flags 15.
      return this.isEqual(this.flags, constants[12]);
   }

   public final boolean isRoot() {
      // True only for category type 34.
      return this.isEqual(this.category.type, constants[28]);
   }

   public static void clears() {
   }

   public final boolean isReady() {
      // True for flags 3, 4, 5 or 39.
      return !(this.isNotEqual(this.flags, constants[25]) && this.isNotEqual(this.flags, constants[23]) && this.isNotEqual(this.flags, constants[30]) && !this.isEqual(this.flags, constants[31]));
   }

   private static int compareTimestamps(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   public final boolean isFinished() {
      // True for flags 2, 6, 8, 16 through 29, or 34.
      return !(this.isNotEqual(this.flags, constants[15]) && this.isNotEqual(this.flags, constants[16]) && this.isNotEqual(this.flags, constants[17]) && this.isNotEqual(this.flags, constants[18]) && this.isNotEqual(this.flags, constants[19]) && this.isNotEqual(this.flags, constants[20]) && this.isNotEqual(this.flags, constants[21]) && this.isNotEqual(this.flags, constants[32]) && this.isNotEqual(this.flags, constants[33]) && this.isNotEqual(this.flags, constants[26]) && this.isNotEqual(this.flags, constants[22]) && this.isNotEqual(this.flags, constants[13]) && this.isNotEqual(this.flags, constants[14]) && this.isNotEqual(this.flags, constants[6]) && this.isNotEqual(this.flags, constants[29]) && this.isNotEqual(this.flags, constants[2]) && this.isNotEqual(this.flags, constants[4]) && !this.isEqual(this.flags, constants[28]));
   }

   public final boolean isRecent() {
      // True for category types 29 through 33 inclusive.
      return this.isAtMost(constants[26], this.category.type) && this.isAtMost(this.category.type, constants[27]);
   }

   public final boolean isLoaded() {
      // True only for flags 14.
      return this.isEqual(this.flags, constants[11]);
   }

   public static void cinitclone() {
      initStatics();
   }

   private static void initStatics() {
      // Some entries are written as string-length expressions that evaluate to plain ints, e.g.
      // constants[0] is 0, constants[2] is 6 and constants[39] is -1.
      constants = new int[40];
      constants[0] = " ".length() ^ 1;
      constants[1] = 1;
      constants[2] = "   ".length() << " ".length();
      constants[3] = "   ".length() ^ 4;
      constants[4] = 8;
      constants[5] = 9;
      constants[6] = 19;
      constants[7] = 10;
      constants[8] = 11;
      constants[9] = 12;
      constants[10] = 13;
      constants[11] = 14;
      constants[12] = "  ".length() ^ 13;
      constants[13] = 17;
      constants[14] = 18;
      constants[15] = 20;
      constants[16] = 21;
      constants[17] = 22;
      constants[18] = 23;
      constants[19] = 24;
      constants[20] = 25;
      constants[21] = 26;
      constants[22] = 16;
      constants[23] = "   ".length();
      constants[24] = 150;
      constants[25] = 5;
      constants[26] = 29;
      constants[27] = 33;
      constants[28] = "  ".length() ^ 32;
      constants[29] = "  ".length();
      constants[30] = 4;
      constants[31] = 39;
      constants[32] = 27;
      constants[33] = 28;
      constants[34] = 32;
      constants[35] = 40;
      constants[36] = 50;
      constants[37] = 60;
      constants[38] = 85;
      constants[39] = -" ".length();
   }
	// Members its callers use, written from its callers in this package
	public int id;
}
