/*
 * Runnable that trims GameState2 to a clamped index, then runs the same cleanup as GcTask: garbage
 * collection, a World flush when reading, a battle-state reset and paused set to false.
 */
package game6;

public final class ListTrimTask implements Runnable {

   private final int index;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[2];
      constants[0] = -1 & (49 ^ 32 ^ 161 ^ 176);
      constants[1] = 1 ^ 0;
   }

   ListTrimTask(int index) {
      this.index = index;
   }

   public final void run() {
      try {
         int target;
         // constants[0] is 0 and constants[1] is 1, so the target is clamped into 0..size-1. With
         // 10 entries, -3 becomes 0 and 12 becomes 9.
         if((target = this.index) < 0) {
            target = constants[0];
         }

         if(target >= GameState2.entries.size()) {
            target = GameState2.entries.size() - constants[1];
         }

         GameState2.trim(target);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      if(Connection2.current().reading) {
         World.getWorld().flush();
      }

      GameView.resetBattleState();
      GameView.paused = constants[0] != 0;
   }

   static {
      Static.regClass(48);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
