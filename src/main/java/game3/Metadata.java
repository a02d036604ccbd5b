/*
 * Plain holder for a version number, author and title, with no behaviour.
 */
package game3;

public final class Metadata {
   public int version;
   public String author;
   public String title;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
