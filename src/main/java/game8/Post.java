/*
 * Holds one record's numeric state codes, a shared Item frame and a list of Label entries, and
 * classifies the record through predicates that test either status or frame.tier against fixed
 * sets of codes. advance works on a copy so the original's entries stay unchanged, and copy makes
 * new Label objects that still share each span. formatAge reads timeMillis as an elapsed duration,
 * while formatDate reads it as a calendar instant. resetTimestamp clears that time, and both
 * formatters then return StringPool.textNoTime.
 */
package game8;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {

   public Item frame;
   public int rank;
   public ObjectList entries;
   public int bonus;
   public int score;
   public int kind;
   public int state;
   public int history;
   public int depth;
   public int weight;
   public int status;
   public int slot;
   public long timeMillis;
   public int step;
   public boolean locked;
   public boolean flagged;
   public boolean dirty = false;
   public int limit = 0;
   public FrameSet owner;
   public Image icon;
   public long created = 0L;

   static {
      Static.regClass(136);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public boolean isStarted() {
      return this.status == 15;
   }

   public boolean isActive() {
      return this.status == 5 || this.status == 3 || this.status == 4 || this.status == 39;
   }

   /**
    * Status 34 satisfies both isSettled and isEmpty, so the last test here only repeats a case
    * already covered.
    */
   public boolean isResolved() {
      return this.isSettled() || this.isVisible() || this.isStarted() || this.isClosed() || this.isEmpty();
   }

   public boolean isPending() {
      return this.frame.tier == 0 || this.frame.tier == 2 || this.frame.tier == 4 || this.frame.tier == 6 || this.frame.tier == 8;
   }

   public boolean isMissing() {
      return this.frame.tier == 1;
   }

   public boolean isHeld() {
      return this.status == 7 || this.status == 9;
   }

   /**
    * Compares the stack bucket from getTier with step. For example, stack 25 gives 8, so the
    * record is done only when step is 8.
    */
   public boolean isDone() {
      return this.getTier() == this.step;
   }

   public boolean isVisible() {
      return this.status == 14;
   }

   public boolean isClosed() {
      return this.status == 32;
   }

   public boolean isEmpty() {
      return this.status == 34;
   }

   public boolean isFirst() {
      return this.frame.tier == 34;
   }

   public boolean isSettled() {
      return this.status == 20 || this.status == 21 || this.status == 22 || this.status == 23 || this.status == 24 || this.status == 25 || this.status == 26 || this.status == 27 || this.status == 28 || this.status == 29 || this.status == 16 || this.status == 17 || this.status == 18 || this.status == 19 || this.status == 2 || this.status == 6 || this.status == 8 || this.status == 34;
   }

   public boolean isRecent() {
      return 29 <= this.frame.tier && this.frame.tier <= 33;
   }

   public boolean hasScore() {
      return 0 <= this.frame.tier && this.frame.tier <= 15;
   }

   public boolean isExpired() {
      return this.frame.tier == 3 || this.frame.tier == 5 || this.frame.tier == 7 || this.frame.tier == 9;
   }

   /**
    * Buckets frame.stack into 4, 8, 12 or 14 by range. Zero, negative values and anything from 60
    * upward fall through to 16.
    */
   public int getTier() {
      if(this.frame.stack > 0 && this.frame.stack < 20) {
         return 4;
      } else if(this.frame.stack >= 20 && this.frame.stack < 40) {
         return 8;
      } else if(this.frame.stack >= 40 && this.frame.stack < 50) {
         return 12;
      } else {
         return this.frame.stack >= 50 && this.frame.stack < 60?14:16;
      }
   }

   /**
    * Returns the line of the first entry whose span.endIndex is 85, skipping null elements. It
    * returns -1 when entries is null or no entry matches.
    */
   public int findBonus() {
      if(this.entries != null) {
         for(int i = 0; i < this.entries.size(); ++i) {
            Label e = (Label)this.entries.elementAt(i);
            if(e != null && e.span.endIndex == 85) {
               return e.line;
            }
         }
      }

      return -1;
   }

   /**
    * Returns a flagged copy with step set to targetStep, and each entry's line is shifted by a
    * per-endIndex multiple of the step difference. For example, going from step 2 to 5 gives dt 3,
    * so endIndex 6 gains 45 and endIndex 21 gains 450. A negative dt lowers lines. Entries with
    * other endIndex values are left as they are.
    */
   public Post advance(int targetStep) {
      Post post = this.copy();
      post.flagged = true;
      int dt = targetStep - post.step;
      // With no step change the copy comes back unaltered apart from flagged being true.
      if(dt == 0) {
         return post;
      } else {
         post.step = targetStep;
         if(post.entries != null) {
            for(int i = 0; i < post.entries.size(); ++i) {
               Label e = (Label)post.entries.elementAt(i);
               if(e.span.endIndex == 6 || e.span.endIndex == 7) {
                  e.line += 15 * dt;
               } else if(e.span.endIndex == 8 || e.span.endIndex == 9 || e.span.endIndex == 19) {
                  e.line += 10 * dt;
               } else if(e.span.endIndex == 10 || e.span.endIndex == 11 || e.span.endIndex == 12 || e.span.endIndex == 13 || e.span.endIndex == 14 || e.span.endIndex == 15 || e.span.endIndex == 17 || e.span.endIndex == 18 || e.span.endIndex == 20) {
                  e.line += 5 * dt;
               } else if(e.span.endIndex == 21 || e.span.endIndex == 22 || e.span.endIndex == 23 || e.span.endIndex == 24 || e.span.endIndex == 25 || e.span.endIndex == 26) {
                  e.line += 150 * dt;
               } else if(e.span.endIndex == 16) {
                  e.line += 3 * dt;
               }
            }
         }

         return post;
      }
   }

   public Post() {
   }

   /**
    * Builds new Label objects so that edits to line in the copy do not reach this record, but span
    * and frame are shared references. The fields history, dirty, limit, owner, icon and created
    * are not copied and keep their initial values.
    */
   public Post copy() {
      Post copy = new Post();
      copy.frame = this.frame;
      if(this.entries != null) {
         copy.entries = new ObjectList();

         for(int i = 0; i < this.entries.size(); ++i) {
            Label l = new Label();
            l.span = ((Label)this.entries.elementAt(i)).span;
            l.line = ((Label)this.entries.elementAt(i)).line;
            copy.entries.addElement(l);
         }
      }

      copy.score = this.score;
      copy.bonus = this.bonus;
      copy.state = this.state;
      copy.timeMillis = this.timeMillis;
      copy.flagged = this.flagged;
      copy.kind = this.kind;
      copy.step = this.step;
      copy.weight = this.weight;
      copy.rank = this.rank;
      copy.slot = this.slot;
      copy.depth = this.depth;
      copy.status = this.status;
      copy.locked = this.locked;
      return copy;
   }

   /**
    * Picks the largest unit, using 30-day months, whose whole count is at least one, with integer
    * division. For example, 90,000,000 ms is 90,000 s, which is at least 86,400, so it yields "1 "
    * plus textDays. Durations under 60 seconds return an empty string.
    */
   public String formatAge() {
      if(compareDurations(this.timeMillis, 0L) <= 0) {
         return StringPool.textNoTime;
      } else if(compareDurations(this.timeMillis / 1000L, 2592000L) >= 0) {
         return "" + this.timeMillis / 1000L / 2592000L + " " + StringPool.textMonths;
      } else if(compareDurations(this.timeMillis / 1000L, 604800L) >= 0) {
         return "" + this.timeMillis / 1000L / 604800L + " " + StringPool.textWeeks;
      } else if(compareDurations(this.timeMillis / 1000L, 86400L) >= 0) {
         return "" + this.timeMillis / 1000L / 86400L + " " + StringPool.textDays;
      } else if(compareDurations(this.timeMillis / 1000L, 3600L) >= 0) {
         return "" + this.timeMillis / 1000L / 3600L + " " + StringPool.textHours;
      } else {
         return compareDurations(this.timeMillis / 1000L, 60L) >= 0?"" + this.timeMillis / 1000L / 60L + " " + StringPool.textMinutes:"";
      }
   }

   /**
    * Three-way comparison giving -1, 0 or 1.
    */
   private static int compareDurations(long i1, long i2) {
      return i1 < i2?-1:(i1 == i2?0:1);
   }

   public String formatDate() {
      if(compareTimes(this.timeMillis, 0L) <= 0) {
         return StringPool.textNoTime;
      } else {
         Calendar calendar = Calendar.getInstance();
         String timeZone = StringDecoder.decode("");
         calendar.setTimeZone(TimeZone.getTimeZone(timeZone));
         calendar.setTime(new Date(this.timeMillis));
         // The Calendar fields read here are HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and YEAR.
         // MONTH counts from zero, hence the +1.
         int h = calendar.get(11);
         int min = calendar.get(12);
         int day = calendar.get(5);
         int month = calendar.get(2) + 1;
         int year = calendar.get(1);
         return "" + day + "" + month + "" + year + " " + h + "" + min + "";
      }
   }

   private static int compareTimes(long i1, long i2) {
      return i1 < i2?-1:(i1 == i2?0:1);
   }

   /**
    * Keeps the time only when frame.tier is between 29 and 33, the same range isRecent tests.
    */
   public void resetTimestamp() {
      if(!this.isRecent()) {
         this.timeMillis = 0L;
      }

   }

   public static void clears() {
   }

}
