/*
 * Data holder for two Item arrays and a count; its static hooks are empty.
 */
package game;

public final class ItemStore {
   public Item[] items;
   public Item[] extras;
   public int count;

   static {
      Static.regClass(23);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
