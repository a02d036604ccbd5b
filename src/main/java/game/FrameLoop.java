/*
 * While the volatile running flag stays set, repeatedly sends AutoChat.content as chat and sleeps
 * for AutoChat.interval; clears() stops the loop by clearing the flag.
 */
package game;

public final class FrameLoop implements Runnable {
   public static volatile boolean running;

   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void run() {
      while(isNonZero(running ? 1 : 0)) {
         Client.getInstance().sendChat(AutoChat.content);
         AutoTask.sleep(AutoChat.interval);
         "".length();
         if ((32 ^ 15 ^ (157 ^ 183)) == 0) {
            return;
         }
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      running = false;
   }
}
