/*
 * Stores one item's catalogue data, set only through the constructor, and classifies the item by
 * tier using a shared static constants table. The static initializer runs cinitclone, which builds
 * that table and then copies one entry into globalFlag. Both tier checks read the table, so they
 * rely on class initialization having finished.
 */
package game8;

public final class Item {
    public boolean active;
   public short itemId;
   public byte stack;
   public byte slot;
   private static int[] constants = null;
   public boolean members;
   public short value;
   public String name;
   public short level;
   public byte tier;
   public String description;
   public static int globalFlag;

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
      // globalFlag becomes 134, and initConstants must run before this line, or constants would
      // still be null.
      globalFlag = constants[5];
   }

   public final boolean isTradeable() {
      // True only for tiers 0 through 15 inclusive, because constants[1] is 1 and constants[2] is
      // 0, so the ternary yields 1 != 0 or 0 != 0; a negative byte tier gives false.
      return tier >= 0 && tier <= constants[0]?constants[1] != 0:constants[2] != 0;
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

   static {
      Static.regClass(72);
      cinitclone();
   }

   public final boolean isNoted() {
      // Same pattern for tiers 23 through 25, so tier 24 gives true and tier 22 gives false.
      return this.tier >= constants[3] && this.tier <= constants[4]?constants[1] != 0:constants[2] != 0;
   }

   public Item(short itemId, byte tier, byte slot, String name, String description, byte stack, short value, short level, boolean members) {
      this.itemId = itemId;
      this.tier = tier;
      this.slot = slot;
      this.name = name;
      this.description = description;
      this.stack = stack;
      this.value = value;
      this.level = level;
      this.members = members;
   }
}
