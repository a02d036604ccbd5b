/*
 * Holds one cell: kind and state bytes plus three coordinates, with kind set from a one-entry
 * constant table.
 */
package j;

public final class Class_Cell {
   public byte kind;
   public byte state;
   public short x;
   public short y;
   public short z;
   private static int[] constants;

   public Class_Cell(int x, int y, int z) {
      this.kind = (byte)Class_Cell.constants[0];
      // Coordinates are narrowed to short, so 40000 wraps to -25536.
      this.z = (short)z;
      this.x = (short)x;
      this.y = (short)y;
   }

   static {
      Static.regClass(171);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
