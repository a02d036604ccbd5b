package unnamed;

public final class ItemRef {
   public boolean selected;
   public int index;
   public ItemGroup group;
   public ItemHolder holder;
   public GameChar owner;

   static {
      Static.regClass(47);
      cinitclone();
   }

   public static void cinitclone() {
   }

   /**
    * Needs group to be non-null and index to lie within group.items.
    */
   public final int getId() {
      return this.group.items[this.index].id;
   }

   public static void clears() {
   }


}
