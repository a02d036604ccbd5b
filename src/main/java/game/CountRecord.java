/*
 * Plain data holder for a mode byte, a flag byte and a count; loading it registers class number
 * 153.
 */
package game;

public final class CountRecord {
   public byte mode;
   public byte flag;
   public int count;

   public static void cinitclone() {
   }

   static {
      Static.regClass(153);
      cinitclone();
   }

   public static void clears() {
   }
}
