/*
 * Runnable that, when the player is on the required map, sends one action and then drives a fixed
 * number of game update and repaint passes, sleeping sleepMillis between them; on any other map it
 * only posts messages.
 */
package game;

import java.util.Random;

public final class LoopSleeper implements Runnable {
   private int iterations;
   public static long sleepMillis;
   public static int activeCount;
   private static int[] constants;

   static {
      Static.regClass(28);
      cinitclone();
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   LoopSleeper(int iterations) {
      this.iterations = iterations;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 72;
      constants[1] = 0;
      constants[2] = 30;
   }

   public final void run() {
      // auto mode only runs on the Okaza map
      if (isNotEqual(MapState.mapId, constants[0])) {
         World.showMessage("Đứng ở Okaza để auto");
         World.showMessage("0");
      } else {
         int count = constants[1];
         World.sendAction(constants[2], constants[1], constants[1]);

         // The counter is raised before each pass and the loop stops once it exceeds iterations,
         // so it runs iterations + 1 passes; iterations 3 gives passes 1 through 4.
         do {
            ++count;
            GameSession.getInstance().update();
            MainCanvas.refresh();

            try {
               Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         } while(!isGreater(count, this.iterations));

      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initConstants();
      sleepMillis = 10L;
      new Random();
   }

   public static void clears() {
      activeCount = 0;
      constants = null;
      sleepMillis = 0L;
   }
}
