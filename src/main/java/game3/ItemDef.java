/*
 * Record of one item's definition: id, type, group, name, description, grade, value, limit and
 * enabled flag. Two type checks sort items into a low range and a high range of type codes.
 * ItemRegistry stores instances by id and searches them by name and group.
 */
package game3;

public final class ItemDef {
   public short id;
   public byte grade;
   public byte group;
   private static int[] constants;
   public boolean enabled;
   public short value;
   public String name;
   public short limit;
   public byte type;
   public String description;
   public static int defaultValue;

   static {
      Static.regClass(72);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      // initConstants must run first because defaultValue is read from the array it builds, which
      // gives 134.
      defaultValue = constants[5];
   }

   /**
    * Copies each argument straight into the field of the same name, with no range or null checks.
    */
   public ItemDef(short id, byte type, byte group, String name, String description, byte grade, short value, short limit, boolean enabled) {
      this.id = id;
      this.type = type;
      this.group = group;
      this.name = name;
      this.description = description;
      this.grade = grade;
      this.value = value;
      this.limit = limit;
      this.enabled = enabled;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 15;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
      constants[5] = 134;
   }

   // True for types 0 to 15.
   public final boolean isLowType() {
      boolean result;
      // Type is a signed byte, so a negative type fails the lower bound and gives false.
      if (this.type >= 0 && this.type <= constants[0]) {
         // constants[1] is 1 and constants[2] is 0, so these two branches give true and false.
         result = constants[1] != 0;
      } else {
         result = constants[2] != 0;
      }

      return result;
   }

   // True for types 23 to 25.
   public final boolean isHighType() {
      boolean result;
      // Both bounds are inclusive, so type 22 gives false and type 25 gives true.
      if (this.type >= constants[3] && this.type <= constants[4]) {
         result = constants[1] != 0;
      } else {
         result = constants[2] != 0;
      }

      return result;
   }

   public static void clears() {
   }
	// Members its callers use, written from its callers in this package
	public int blinking;
	public int labels;
}
