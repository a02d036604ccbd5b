/*
 * Wraps an int array whose length is constants[0], the length of three spaces. The static
 * initializer sets it before any instance is built.
 */
package app.game4;

public class ScratchBuffer {
   public int[] cells;

   static {
      Static.regClass(0);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int[] constants;

   public ScratchBuffer() {
      this.cells = new int[constants[0]];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = "   ".length();
   }

   public static void clears() {
   }
}
