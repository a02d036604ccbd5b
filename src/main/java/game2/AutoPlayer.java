/*
 * Runs a game loop on its own thread. If GameState.mapId is not 72, it only shows two messages.
 * Otherwise it sends action 30 with arguments 0, 0, then repeatedly processes the Client, updates
 * the canvas and sleeps frameDelay milliseconds (10 after cinitclone).
 */
package game2;

import java.util.Random;

public final class AutoPlayer implements Runnable {
   public static int counter;
   private int frameLimit;

   private static int[] constants;
   public static long frameDelay;


   static {
      Static.regClass(28);
      cinitclone();
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   AutoPlayer(int frameLimit) {
      this.frameLimit = frameLimit;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 72;
      constants[1] = 0;
      constants[2] = 30;
   }

   public final void run() {
      if(notEqual(GameState.mapId, constants[0])) {
         Game.showMessage("Đứng ở Okaza để auto");
         Game.showMessage("0");
      } else {
         int frame = constants[1];
         Game.sendAction(constants[2], constants[1], constants[1]);

         do {
            ++frame;
            Client.getInstance().process();
            GameCanvas.updateFrame();

            try {
               Thread.sleep(frameDelay);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         } while(!greater(frame, this.frameLimit));
      }

   }

   private static boolean greater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initConstants();
      frameDelay = 10L;
      new Random();
   }

   public static void clears() {
      counter = 0;
      constants = null;
      frameDelay = 0L;
   }
}
