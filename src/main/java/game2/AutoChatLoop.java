/*
 * Repeatedly sends AutoChat.chatMessage through the Client singleton and sleeps
 * AutoChat.delayMillis between sends. It keeps going while the volatile running flag is true;
 * clears sets the flag false, which ends the loop after the current sleep.
 */
package game2;

public final class AutoChatLoop implements Runnable {
   public static volatile boolean running;


   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void run() {
      while(isNonZero(running?1:0)) {
         Client.getInstance().send(AutoChat.chatMessage);
         AutoTask.sleep(AutoChat.delayMillis);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      running = false;
   }
}
