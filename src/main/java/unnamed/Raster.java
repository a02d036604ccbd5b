/*
 * Holds loading state for layered byte data: a pending list, a buffer, counters and a ready flag,
 * with a small static table that sets the number of data rows and the initial flag.
 */
package unnamed;

public final class Raster {
   public ObjectList pending = new ObjectList();
   public byte[] buffer;
   public int count;
   public boolean ready;
   public int index;
   public byte[][] data;
   public Layer[] layers;
   public byte[] tileIdx;

   private static int[] values;

   static {
      Static.regClass(100);
      cinitclone();
   }

   /**
    * Allocates values[0] data rows, each left null until filled, and sets ready to whether
    * values[1] is nonzero.
    */
   public Raster() {
      new ObjectList();
      this.data = new byte[values[0]][];
      this.ready = values[1] != 0;
   }

   private static void initValues() {
      values = new int[2];
      values[0] = 145 ^ 149;
      values[1] = (220 ^ 131) & ~(196 ^ 155);
   }

   public static void cinitclone() {
      initValues();
   }

   public static void clears() {
      values = null;
   }
}
