/*
 * Runs a sending loop on its own thread: while the client is running, it sends queued messages in
 * order through GameClient.send whenever the client is connected, then sleeps 10 ms; enqueue and
 * clearQueue change the same queue from other threads.
 */
package game;

public final class MessageSender implements Runnable {
   private GameClient game;
   private ItemList queue;

   public final void enqueue(Message message) {
      this.queue.addElement(message);
   }

   public static void cinitclone() {}

   public final void clearQueue() {
      this.queue.removeAllElements();
   }

   public final void run() {
      try {
         while(this.game.running) {
            if(GameClient.isConnected(this.game)) {
               while(this.queue.size() > 0) {
                  Message message;
                  synchronized(this.queue) {
                     // Re-checked under the lock because the queue may be cleared after the outer
                     // check; the send itself happens outside the lock.
                     if(this.queue.size() <= 0) break;
                     message = (Message)this.queue.elementAt(0);
                     this.queue.removeElementAt(0);
                  }
                  GameClient.send(this.game, message);
               }
            }

            Thread.sleep(10L);
         }

      } catch (InterruptedException e) {
      }
   }

   public static void clears() {}

   static {
      Static.regClass(102);
      cinitclone();
   }

   public MessageSender(GameClient game) {
      this.game = game;
      this.queue = new ItemList();
   }
}
