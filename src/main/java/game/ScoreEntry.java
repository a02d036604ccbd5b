/*
 * Plain holder of one score together with a name and a date string.
 */
package game;

public final class ScoreEntry {
   public int score;
   public String name;
   public String date;

   public static void cinitclone() {}

   public static void clears() {}

   static {
      Static.regClass(103);
      cinitclone();
   }
}
