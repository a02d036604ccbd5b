/*
 * Holds a named, labelled rectangle of a given kind as public fields: its width, height and x and
 * y offsets.
 */
package unnamed;

public final class Placement {
   public int width;
   public int height;
   public int offsetX;
   public int offsetY;
   public int kind;
   public String name;
   public String label;

   static {
      Static.regClass(98);
      cinitclone();
   }

   public static void cinitclone() {
   }

   /**
    * The argument order differs from the field order: offsetY comes first and as a byte, and
    * height comes last.
    */
   public Placement(byte offsetY, int width, int kind, String name, String label, int offsetX, int height) {
      this.width = width;
      this.kind = kind;
      this.offsetY = offsetY;
      this.name = name;
      this.label = label;
      this.offsetX = offsetX;
      this.height = height;
   }

   public static void clears() {
   }
}
