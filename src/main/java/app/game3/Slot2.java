/*
 * Mutable box for a position, size, depth and rows. The rows field and the no-argument
 * constructor's x and y take constants[0], which initConstants computes as 0.
 */
package app.game3;

public final class Slot2 {
   public int x;
   public int y;
   public int width;
   public int height;
   public int depth;
   public int rows = constants[0];
   private static int[] constants = null;

   public Slot2(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public Slot2() {
      this.x = constants[0];
      this.y = constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      // Both XOR terms equal 54, so the mask clears every bit.
      constants[0] = (116 ^ 66) & ~(168 ^ 158);
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(149);
      cinitclone();
   }
}
