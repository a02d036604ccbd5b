/*
 * Holds one item's definition: id, rank, group, name, description, level, price, weight and a
 * stacking flag. Two checks report whether the rank falls inside fixed inclusive ranges. The
 * static initializer fills the constants table before copying defaultValue from it, so the table
 * is ready before any instance method runs.
 */
package app.game4;

public final class ItemDef {
   public String name;
   public static int defaultValue;
   private static int[] constants;
   public String description;
   public short weight;
   public short id;
   public byte group;
   public short price;
   public byte level;
   public byte rank;
   public boolean stackable;

   public final boolean isEnabled() {
      // True only when rank lies in 0..constants[0] inclusive, because constants[1] is the length
      // of one space. A negative rank, or one above the limit, returns constants[2], which is
      // zero, so false.
      return !isNonNegative(this.rank) || !isAtMost(this.rank, constants[0]) ? constants[2] != 0 : constants[1] != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   static {
      Static.regClass(72);
      cinitclone();
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public static void cinitclone() {
      initConstants();
      defaultValue = constants[5];
   }

   public ItemDef(short id, byte rank, byte group, String name, String description, byte level, short price, short weight, boolean stackable) {
      this.id = id;
      this.rank = rank;
      this.group = group;
      this.name = name;
      this.description = description;
      this.level = level;
      this.price = price;
      this.weight = weight;
      this.stackable = stackable;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 0x2E ^ 0x21;
      constants[1] = " ".length();
      constants[2] = 0x6A ^ 0x6A;
      constants[3] = 0x54 ^ 0x43;
      constants[4] = 0x2B ^ 0x32;
      constants[5] = (0x55 ^ 7) + (0xE7 ^ 0xBE) - (0xD9 ^ 0xA3) + (0x7E ^ 0x2B);
   }

   public final boolean isVisible() {
      // Follows the pattern of isEnabled but uses the inclusive range constants[3]..constants[4].
      // rank is a byte, so it is widened to int before each comparison.
      return !isAtLeast(this.rank, constants[3]) || !isAtMost(this.rank, constants[4]) ? constants[2] != 0 : constants[1] != 0;
   }

   public static void clears() {
   }

	// Members below written from their callers in this package
	public int stance;
	// (end of members written from their callers)
}
