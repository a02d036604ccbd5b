/*
 * Runnable that releases one GameState2 entry by index and then asks for garbage collection. It
 * flushes the World when the current connection is reading, resets battle state and clears
 * GameView.paused.
 */
package game6;

public final class GcTask implements Runnable {

   private final int index;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      // Evaluates to 0, so run sets paused to false every time.
      constants[0] = (176 ^ 149) & ~(64 ^ 111);
   }

   GcTask(int index) {
      this.index = index;
   }

   public final void run() {
      try {
         GameState2.release(this.index);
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
      Static.regClass(29);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
