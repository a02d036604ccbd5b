/*
 * Plain holder linking a text entry to its owning PostEntry with count, index and level.
 */
package game4;

public final class Record {
   public PostEntry owner;
   public int count;
   public int index;
   public String text;
   public int level;

   public Record() {
      // Text starts empty rather than null.
      this.text = "";
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(108);
      cinitclone();
   }
}
