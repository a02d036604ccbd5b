/*
 * Holds a mutable position, size, limit and speed as public fields. The static block fills a
 * one-entry constants table before any instance is built, and both the default speed and the
 * no-argument constructor's position come from that table.
 */
package game3;

public final class Box {
   public int limit;
   public int y;
   public int x;
   public int width;
   public int height;
   public int speed = Box.constants[0];
   private static int[] constants;

   static {
      Static.regClass(149);
      cinitclone();
   }

   public Box(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public Box() {
      this.x = constants[0];
      this.y = constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x76 ^ 0x40) & ~(0xa8 ^ 0x9e);
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
