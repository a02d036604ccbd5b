/*
 * Holds the result SwipeScroller.advance returns each frame: offset starts at -1 from
 * constants[0], flipped starts false because constants[1] is 0, and active defaults to false.
 */
package game7;

public final class ScrollStep {
   public int offset;
   public boolean active;
   public boolean flipped;
   private static int[] constants;

   public ScrollStep() {
      this.offset = constants[0];
      this.flipped = constants[1] != 0;
   }

   public static void clears() {
   }

   static {
      Static.regClass(98);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = -" ".length();
      constants[1] = (183 ^ 223) & ~(183 ^ 223);
   }
}
