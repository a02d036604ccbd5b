/*
 * Holds a level number with its title and description as public fields; the static hooks are
 * empty.
 */
package unnamed;

public final class Level {
   public int level;
   public String title;
   public String description;

   static {
      Static.regClass(103);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
