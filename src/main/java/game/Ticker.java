/*
 * Runnable that acts only when MapState.mapId is 72: it calls World.sendAction(30, 0, 0) once,
 * then loops over Client.update and GameScreen.step, sleeping sleepMillis between passes. On any
 * other map it posts two chat lines and returns. The loop runs maxIterations + 1 times, because
 * the test comes after the increment; maxIterations 2 gives passes 1, 2 and 3.
 */
package game;

import java.util.Random;

public final class Ticker implements Runnable {
   public static int counter;
   public static long sleepMillis;
   private int maxIterations;
   private static int[] consts;

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   Ticker(int maxIterations) {
      this.maxIterations = maxIterations;
   }

   private static void initConsts() {
      consts = new int[3];
      consts[0] = 72;
      consts[1] = 0;
      consts[2] = 30;
   }

   public final void run() {
      if (isNotEqual(MapState.mapId, consts[0])) {
         World.addChat("Đứng ở Okaza để auto");
         World.addChat("0");
      } else {
         int iteration = consts[1];
         World.sendAction(consts[2], consts[1], consts[1]);

         do {
            ++iteration;
            Client.getInstance().update();
            GameScreen.step();

            try {
               Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
               e.printStackTrace();
               // An interrupted sleep still counts as a pass, since continue jumps to the loop
               // test.
               continue;
            }

            "".length();
            if (-(96 ^ 92) >= 0) {
               return;
            }
         } while(!isGreater(iteration, this.maxIterations));

      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initConsts();
      sleepMillis = 10L;
      new Random();
   }

   public static void clears() {
      sleepMillis = 0L;
      counter = 0;
      consts = null;
   }

   static {
      Static.regClass(28);
      cinitclone();
   }
}
