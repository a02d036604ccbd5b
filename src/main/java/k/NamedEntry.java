/*
 * Plain record of a numeric id with a name and a description.
 */
package k;

public final class NamedEntry {
   public int id;
   public String name;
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
