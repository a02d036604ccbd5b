/*
 * Plain holder for two GameItem arrays and a count; its class hooks do nothing.
 */
package game;

public final class ItemList {
   public GameItem[] primaryItems;
   public GameItem[] secondaryItems;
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
