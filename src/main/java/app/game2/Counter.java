/*
 * Holds counter fields and has no behaviour; the no-argument constructor sets start and total to 0
 * explicitly, and peak starts at 0.
 */
package app.game2;

public final class Counter {

   public int total;
   public int start;
   public int peak = 0;
   public int misses;
   public int hits;
   public int limit;

   static {
      Static.regClass(149);
      cinitclone();
   }

   public Counter(int start, int total) {
      this.start = start;
      this.total = total;
   }

   public Counter() {
      start = 0;
      total = 0;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

}
