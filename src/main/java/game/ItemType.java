/*
 * Plain data record for one item kind; the constructor copies its seven arguments into public
 * fields, widening the byte kind into an int.
 */
package game;

public final class ItemType {
   public int power;
   public int kind;
   public int level;
   public String label;
   public String description;
   public int speed;
   public int range;

   public static void cinitclone() {}

   public ItemType(byte kind, int power, int level, String label, String description, int speed, int range) {
      this.power = power;
      this.level = level;
      this.kind = kind;
      this.label = label;
      this.description = description;
      this.speed = speed;
      this.range = range;
   }

   public static void clears() {}

   static {
      Static.regClass(98);
      cinitclone();
   }
}
