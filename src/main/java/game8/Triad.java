/*
 * Holds an int array whose length, three, comes from a three-space string measured during class
 * initialization.
 */
package game8;

public class Triad {
   public int[] values;
   private static int[] constants = null;

   static {
      Static.regClass(0);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = "   ".length();
   }

   public static void clears() {
   }

   public Triad() {
      // Each new instance gets its own zero-filled array of that length.
      this.values = new int[constants[0]];
   }
}
