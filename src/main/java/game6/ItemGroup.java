/*
 * Plain holder for a named array of Template items with a separate count field.
 */
package game6;

public final class ItemGroup {

   public String name;
   public Template[] items;
   public int count;

   static {
      Static.regClass(147);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
