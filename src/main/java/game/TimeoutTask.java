/*
 * Sleeps 20 seconds, carrying on even if interrupted early, then interrupts the client's thread if
 * the session's client is still pending; any failure in that check is swallowed.
 */
package game;

public final class TimeoutTask implements Runnable {
   private Session session;

   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         ;
      }

      try {
         if(this.session.client.pending) {
            GameClient.getThread(this.session.client).interrupt();
         }

      } catch (Exception e) {
         ;
      }
   }

   public static void cinitclone() {}

   public static void clears() {}

   static {
      Static.regClass(99);
      cinitclone();
   }

   public TimeoutTask(GameClient client, Session session) {
      this.session = session;
   }
}
