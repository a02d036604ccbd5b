/*
 * AutoTask whose toString gives its display text. While Unit.fading2 is true, each update moves
 * toward SafeSpot.x, SafeSpot.y with both further arguments set to -1. If automation is active, it
 * first resets the Navigator and pauses AutoTask; constants[0] is 2>>1 = 1, so the pause flag
 * passed is true.
 */
package game2;

public final class VendettaTask extends AutoTask {
   private static int[] constants;


   static {
      Static.regClass(30);
      cinitclone();
   }

   public final String toString() {
      return "Bị Cừu Sát !";
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = "  ".length()>>1;
      constants[1] = -(" ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void update() {
      if(isNonZero(AutoTask.isActive()?1:0) && isNonZero(Unit.fading2?1:0)) {
         Navigator.getInstance().reset();
         AutoTask.setPaused(constants[0] != 0);
      }

      if(isNonZero(Unit.fading2?1:0)) {
         this.moveTo(SafeSpot.x, SafeSpot.y, constants[1], constants[1]);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      constants = null;
   }
}
