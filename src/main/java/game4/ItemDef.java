/*
 * Describes one item's id, name, description, price, weight, slot, category, stackability and
 * rarity, and sorts it into classes by rarity range. The two checks read their bounds from a
 * constants table that the static initializer fills before maxStack is copied from it.
 */
package game4;

public final class ItemDef {
   public short itemId;
   public byte category;
   public byte slot;
   public boolean stackable;
   public short price;
   public String name;
   public short weight;
   public byte rarity;
   public String description;
   public static int maxStack;

   public ItemDef(short itemId, byte rarity, byte slot, String name, String description, byte category, short price, short weight, boolean stackable) {
      this.itemId = itemId;
      this.rarity = rarity;
      this.slot = slot;
      this.name = name;
      this.description = description;
      this.category = category;
      this.price = price;
      this.weight = weight;
      this.stackable = stackable;
   }

   /**
    * True only when rarity lies in the inclusive range 0 to 15. For example, rarity 7 gives true,
    * while -1 or 16 give false; the byte is widened to int before comparing.
    */
   public final boolean isPremium() {
      if (isNonNegative(this.rarity) && isAtMost(this.rarity, constants[0])) {
         return constants[1] != 0;
      } else {
         return constants[2] != 0;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static int[] constants;

   public static void cinitclone() {
      initConstants();
      // maxStack becomes 134, read from the table, so initConstants must run before this line.
      maxStack = constants[5];
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 15;
      constants[1] = " ".length();
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
      constants[5] = 134;
   }

   /**
    * True only for rarity 23, 24 or 25, since both bounds are inclusive; 22 and 26 give false.
    */
   public final boolean isTradeable() {
      if (isAtLeast(this.rarity, constants[3]) && isAtMost(this.rarity, constants[4])) {
         return constants[1] != 0;
      } else {
         return constants[2] != 0;
      }
   }

   public static void clears() {
   }

   static {
      Static.regClass(72);
      cinitclone();
   }
    public int active;
    public int code;
    public boolean flag;
    public int id;
    public int style;
}
