/*
 * Background loop that, while the volatile running flag is set, performs AutoConfig.action on the
 * GameSession and pauses AutoConfig.interval between passes; clears stops it at the next check.
 */
package game;

public final class LoopRunner implements Runnable {
   public static volatile boolean running;

   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void run() {
      while(isNonZero(running ? 1 : 0)) {
         GameSession.getInstance().perform(AutoConfig.action);
         StatusEvent.pause(AutoConfig.interval);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      running = false;
   }
}
