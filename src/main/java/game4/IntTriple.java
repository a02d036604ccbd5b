/*
 * Holds an int array of length three. The length comes from a constant set by the static
 * initializer, so the constructor depends on that having run first.
 */
package game4;

public class IntTriple {
   public int[] values;

   public IntTriple() {
      this.values = new int[constants[0]];
   }

   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = "   ".length();
   }

   public static void clears() {
   }

   static {
      Static.regClass(0);
      cinitclone();
   }
}
