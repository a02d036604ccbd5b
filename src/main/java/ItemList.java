/**
 * Plain holder for a name, an array of Stage2 items and a count.
 */
public final class ItemList {
   public String name;
   public Stage2[] items;
   public int count;

   public static void initClass() {
   }

   public static void clearClass() {
   }

   static {
      Static.regClass(147);
      initClass();
   }
}
