/*
 * Holds a small int array whose length, 3, comes from the constants that the static initializer
 * sets.
 */
package game3;

public class IntBuffer {
   /**
    * Runs at construction, after the static block has filled constants, so every instance gets a
    * new three-element array.
    */
   public int[] values = new int[constants[0]];
   private static int[] constants;
   public IntBuffer() {
   }

   static {
      Static.regClass(0);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 3;
   }

   public static void clears() {
   }
}
