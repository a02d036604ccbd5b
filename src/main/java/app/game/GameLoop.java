/*
 * Runs a timed polling loop on its own thread, once the static block has filled `constants` and
 * `sleepMillis`. `run` first checks `Config.loadState`: if it does not match, it only shows two
 * messages. Otherwise it initializes the world and, on each pass, polls the network, calls
 * `GameScreen.showExit`, and sleeps. It stops once the pass count passes `frameLimit`.
 */
package app.game;

import java.util.Random;

public final class GameLoop implements Runnable {

   /**
    * Upper bound on passes; the loop breaks only when the counter is strictly greater than this.
    */
   private int frameLimit;
   /**
    * Shared by every loop instance; set to 10 ms in initStatics, so each pass waits at least that
    * long.
    */
   public static long sleepMillis;
   public static int instanceCount;
   private static int[] constants;


   static {
      Static.regClass(124);
      // Must run here, before any instance exists, because run indexes constants and sleeps for
      // sleepMillis.
      initStatics();
   }

   GameLoop(int frameLimit) {
      this.frameLimit = frameLimit;
   }

   public final void run() {
      if(app.game.GameLoop.isNotEqual(Config.loadState, constants[0])) {
         World.showMessage(StringDecryptor.decode(""));
         World.showMessage("");
      } else {
         // The pass counter starts from the same constant that the world setup and the loop
         // condition use.
         int frames = constants[1];
         World.initialize(constants[2], constants[1], constants[1]);

         do {
            ++frames;
            Network.getInstance().poll();
            GameScreen.showExit();

            // Thread.sleep clears the interrupt status when it throws, so an interrupt is only
            // printed and the loop carries on.
            try {
               Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            // The counter is incremented before this check, so a counter starting at 0 with
            // frameLimit 3 breaks on the fourth pass.
            if(app.game.GameLoop.isGreaterThan(frames, this.frameLimit)) {
               break;
            }
         } while(constants[1] == 0);

      }
   }

   public static void initStatics() {
      initConstants();
      sleepMillis = 10L;
      new Random();
   }

   public static void clears() {
      ;
   }

   private static boolean isGreaterThan(int a, int b) {
      return a > b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0xe6 ^ 0x9d ^ (0x30 ^ 3);
      constants[1] = (0x9e ^ 0x85) & ~(0xa0 ^ 0xbb);
      constants[2] = 0xc ^ 0x12;
   }
}
