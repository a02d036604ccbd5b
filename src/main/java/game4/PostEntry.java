/*
 * Holds one entry's item style, list of verses, position, state and time, and answers questions
 * about it by comparing its state or its style's rarity and category against fixed values from a
 * constants table. The static initializer fills that table when the class loads, so every method
 * can rely on it. advanceTo builds on copy(): it duplicates the entry and then scales each verse
 * number by the change in position. isExpired compares position with positionLimit(). formatDate
 * reads timeMillis as a calendar instant, while formatDuration reads the same field as a span of
 * time.
 */
package game4;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class PostEntry {
   // Small integer constants, filled in by initConstants().
   private static int[] consts;
   public FrameSet owner;
   public ItemDef style;
   public int level;
   public SyncVector items;
   public int count;
   public int kind;
   public long timeMillis = 0L;
   public long baseTime;
   public boolean dirty;
   public int depth;
   public int position;
   public int index;
   public int weight;
   public int rank;
   public int extra;
   public Image icon;
   public boolean selected = false;
   public int phase;
   public int state;
   public boolean expanded;
   public int mode = 0;

   static {
      // The constants table is filled right after this call; every method that reads consts
      // depends on this class having been initialized.
      Static.regClass(136);
      cinitclone();
   }

   public PostEntry() {
      this.baseTime = 0L;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * True for states 3, 4, 5 and 39.
    */
   public final boolean isState3To5Or39() {
      return this.state == consts[25] || this.state == consts[23] || this.state == consts[30] || this.state == consts[31];
   }

   // Returns a copy placed at newPosition; each verse number grows by the position change
   // times a factor that depends on the verse's book.
   public final PostEntry advanceTo(int newPosition) {
      // Works on a copy, so this entry keeps its position and verse numbers; the copy is marked
      // dirty even when the position does not change.
      PostEntry entry;
      (entry = this.copy()).dirty = true;
      int delta;
      if((delta = newPosition - entry.position) == 0) {
         return entry;
      } else {
         entry.position = newPosition;
         if(entry.items != null) {
            // Books with stackable 6 or 7 add delta*15, those with 8, 9 or 19 add delta*10, 10 to
            // 15, 17 or 18 add delta*5, 21 to 26 add delta*150, and 16 adds delta*3; other books
            // keep their number. For example, moving from position 1 to 3 gives delta 2, so a
            // verse of a book with stackable 8 gains 20.
            for(int i = consts[0]; i < entry.items.size(); ++i) {
               Verse verse;
               if((verse = (Verse)entry.items.elementAt(i)).book.stackable != consts[2] && verse.book.stackable != consts[3]) {
                  if(verse.book.stackable != consts[4] && verse.book.stackable != consts[5] && verse.book.stackable != consts[6]) {
                     if(verse.book.stackable != consts[7] && verse.book.stackable != consts[8] && verse.book.stackable != consts[9] && verse.book.stackable != consts[10] && verse.book.stackable != consts[11] && verse.book.stackable != consts[12] && verse.book.stackable != consts[13] && verse.book.stackable != consts[14] && verse.book.stackable != consts[15]) {
                        if(verse.book.stackable != consts[16] && verse.book.stackable != consts[17] && verse.book.stackable != consts[18] && verse.book.stackable != consts[19] && verse.book.stackable != consts[20] && verse.book.stackable != consts[21]) {
                           if(verse.book.stackable == consts[22]) {
                              verse.verseNumber += delta * consts[23];
                           }
                        } else {
                           verse.verseNumber += delta * consts[24];
                        }
                     } else {
                        verse.verseNumber += delta * consts[25];
                     }
                  } else {
                     verse.verseNumber += delta * consts[7];
                  }
               } else {
                  verse.verseNumber += delta * consts[12];
               }
            }
         }

         return entry;
      }
   }

   public final String formatDate() {
      if(this.timeMillis <= 0L) {
         // A zero or negative time has no date to show.
         return StringTable.noTimeLabel;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("")));
         calendar.setTime(new Date(this.timeMillis));
         // Calendar fields 11, 12, 5, 2 and 1 are the hour of day, minute, day of month, month and
         // year. The month is zero-based, so 1 is added.
         int hour = calendar.get(consts[8]);
         int minute = calendar.get(consts[9]);
         int day = calendar.get(consts[25]);
         int month = calendar.get(consts[29]) + consts[1];
         int year = calendar.get(consts[1]);
         return (new StringBuffer(String.valueOf(day))).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(minute).append("").toString();
      }
   }

   public final void resetTime() {
      // Styles with rarity 29 to 33 keep their time.
      if(!this.isRarity29To33()) {
         this.timeMillis = 0L;
      }
   }

   public final boolean isState15() {
      return this.state == consts[12];
   }

   public final boolean isRarity0To15() {
      // Both bounds are inclusive, 0 to 15.
      return this.style.rarity >= consts[0] && this.style.rarity <= consts[12];
   }

   public final String formatDuration() {
      if(this.timeMillis <= 0L) {
         return StringTable.noTimeLabel;
      } else if(this.timeMillis / 1000L >= 2592000L) {
         return (new StringBuffer(String.valueOf(this.timeMillis / 1000L / 2592000L))).append(" ").append(StringTable.monthsLabel).toString();
      } else if(this.timeMillis / 1000L >= 604800L) {
         return (new StringBuffer(String.valueOf(this.timeMillis / 1000L / 604800L))).append(" ").append(StringTable.weeksLabel).toString();
      } else if(this.timeMillis / 1000L >= 86400L) {
         return (new StringBuffer(String.valueOf(this.timeMillis / 1000L / 86400L))).append(" ").append(StringTable.daysLabel).toString();
      } else if(this.timeMillis / 1000L >= 3600L) {
         return (new StringBuffer(String.valueOf(this.timeMillis / 1000L / 3600L))).append(" ").append(StringTable.hoursLabel).toString();
      } else {
         return this.timeMillis / 1000L >= 60L?(new StringBuffer(String.valueOf(this.timeMillis / 1000L / 60L))).append(" ").append(StringTable.minutesLabel).toString():"";
      }
   }

   public final PostEntry copy() {
      PostEntry entry;
      (entry = new PostEntry()).style = this.style;
      if(this.items != null) {
         entry.items = new SyncVector();

         for(int i = consts[0]; i < this.items.size(); ++i) {
            Verse verse;
            (verse = new Verse()).book = ((Verse)this.items.elementAt(i)).book;
            verse.verseNumber = ((Verse)this.items.elementAt(i)).verseNumber;
            entry.items.addElement(verse);
         }
      }

      entry.level = this.level;
      entry.count = this.count;
      entry.kind = this.kind;
      entry.timeMillis = this.timeMillis;
      entry.dirty = this.dirty;
      entry.depth = this.depth;
      entry.position = this.position;
      entry.index = this.index;
      entry.weight = this.weight;
      entry.extra = this.extra;
      entry.phase = this.phase;
      entry.state = this.state;
      entry.expanded = this.expanded;
      return entry;
   }

   // Position at which the entry counts as expired, chosen by the style's category.
   public final int positionLimit() {
      // A category from 1 to 19 gives 4, from 20 to 39 gives 8, from 40 to 49 gives 12, and from
      // 50 to 59 gives 14. A category of 0 or below, or of 60 and above, gives 16.
      return this.style.category > consts[0] && this.style.category < consts[15]?consts[30]:(this.style.category >= consts[15] && this.style.category < consts[35]?consts[4]:(this.style.category >= consts[35] && this.style.category < consts[36]?consts[9]:(this.style.category < consts[36] || this.style.category >= consts[37]?consts[22]:consts[11])));
   }

   /**
    * Returns the number of the first verse whose book has stackable 85, or -1 when there is no
    * such verse or no verse list.
    */
   public final int findVerseNumber() {
      if(this.items != null) {
         for(int i = consts[0]; i < this.items.size(); ++i) {
            Verse verse;
            if((verse = (Verse)this.items.elementAt(i)) != null && verse.book.stackable == consts[38]) {
               return verse.verseNumber;
            }
         }
      }

      return consts[39];
   }

   public final boolean isRarity34() {
      return this.style.rarity == consts[28];
   }

   public final boolean isRarity1() {
      return this.style.rarity == consts[1];
   }

   public final boolean isRarity29To33() {
      return consts[26] <= this.style.rarity && this.style.rarity <= consts[27];
   }

   private static void initConstants() {
      // The indexes are fixed by the methods above, so entries must stay at these slots. Changing
      // a value here changes every check that reads that slot.
      consts = new int[40];
      consts[0] = 0;
      consts[1] = 1;
      consts[2] = 6;
      consts[3] = 7;
      consts[4] = 8;
      consts[5] = 9;
      consts[6] = 19;
      consts[7] = 10;
      consts[8] = 11;
      consts[9] = 12;
      consts[10] = 13;
      consts[11] = 14;
      consts[12] = 15;
      consts[13] = 17;
      consts[14] = 18;
      consts[15] = 20;
      consts[16] = 21;
      consts[17] = 22;
      consts[18] = 23;
      consts[19] = 24;
      consts[20] = 25;
      consts[21] = 26;
      consts[22] = 16;
      consts[23] = 3;
      consts[24] = 150;
      consts[25] = 5;
      consts[26] = 29;
      consts[27] = 33;
      consts[28] = 34;
      consts[29] = 2;
      consts[30] = 4;
      consts[31] = 39;
      consts[32] = 27;
      consts[33] = 28;
      consts[34] = 32;
      consts[35] = 40;
      consts[36] = 50;
      consts[37] = 60;
      consts[38] = 85;
      consts[39] = -1;
   }

   public final boolean isStateInList() {
      // Matches states 2, 6, 8, 16 through 29, and 34.
      return this.state == consts[15] || this.state == consts[16] || this.state == consts[17] || this.state == consts[18] || this.state == consts[19] || this.state == consts[20] || this.state == consts[21] || this.state == consts[32] || this.state == consts[33] || this.state == consts[26] || this.state == consts[22] || this.state == consts[13] || this.state == consts[14] || this.state == consts[6] || this.state == consts[29] || this.state == consts[2] || this.state == consts[4] || this.state == consts[28];
   }

   public final boolean isRarityEvenUpTo8() {
      // Matches rarity 0, 2, 4, 6 or 8.
      return this.style.rarity == consts[0] || this.style.rarity == consts[29] || this.style.rarity == consts[30] || this.style.rarity == consts[2] || this.style.rarity == consts[4];
   }

   public final boolean isRarityOdd3To9() {
      // Matches rarity 3, 5, 7 or 9.
      return this.style.rarity == consts[23] || this.style.rarity == consts[25] || this.style.rarity == consts[3] || this.style.rarity == consts[5];
   }

   public final boolean isState7Or9() {
      return this.state == consts[3] || this.state == consts[5];
   }

   public final boolean isState32() {
      return this.state == consts[34];
   }

   public final boolean isState14() {
      return this.state == consts[11];
   }

   public final boolean isExpired() {
      // Only an exact match counts, so a position past the limit is not expired.
      return this.positionLimit() == this.position;
   }

   public final boolean isState34() {
      return this.state == consts[28];
   }

   public final boolean isComplete() {
      // Covers the states in isStateInList plus 14, 15 and 32; 34 is already in that list.
      return this.isStateInList() || this.isState14() || this.isState15() || this.isState32() || this.isState34();
   }

   public static void clears() {
   }
    public boolean isAccessory() {
        return false;
    }
    public boolean isArmor() {
        return false;
    }
    public boolean isLocked() {
        return false;
    }
    public boolean isNew() {
        return false;
    }
    public boolean isRunning() {
        return false;
    }
    public boolean isWeapon() {
        return false;
    }
}
