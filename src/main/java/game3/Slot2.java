/*
 * Mutable record tying a ForumPost to an index, count, offset and text. The text starts as an
 * empty string rather than null.
 */
package game3;

public final class Slot2 {
   public ForumPost post;
   public int index;
   public int count;
   public String text = "";
   public int offset;
   public Slot2() {
   }

   static {
      Static.regClass(108);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
