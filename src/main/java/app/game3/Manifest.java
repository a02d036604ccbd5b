/*
 * Plain holder for a version number, title and URL; loading the class registers it with Static.
 */
package app.game3;

public final class Manifest {
   public int version;
   public String title;
   public String url;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(91);
      cinitclone();
   }
}
