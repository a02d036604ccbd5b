/*
 * Background sender for one connection. Other code adds messages with enqueue, while run, on its
 * own thread, polls every 10 ms for as long as the owner is running. Whenever Connection.isReady
 * holds, it passes queued messages in arrival order to Connection.dispatch.
 */
package k;

public final class MessageSender implements Runnable {
   private ObjectList queue;
   private Connection owner;

   static {
      Static.regClass(102);
      cinitclone();
   }

   public MessageSender(Connection owner) {
      this.owner = owner;
      this.queue = new ObjectList();
   }

   public final void enqueue(Message message) {
      this.queue.addElement(message);
   }

   public final void clearQueue() {
      this.queue.removeAllElements();
   }

   public final void run() {
      try {
         // The loop ends when the owner's running flag turns false, or when an interrupt arrives
         // during the sleep.
         while(isNonZero(this.owner.running?1:0)) {
            if(isNonZero(Connection.isReady(this.owner)?1:0)) {
               while(isPositive(this.queue.size())) {
                  Message message;
                  // The head is re-checked and removed inside the queue's lock, so the check and
                  // the removal happen together. Dispatch runs after the lock is released.
                  synchronized(this.queue) {
                     if(!isPositive(this.queue.size())) break;
                     message = (Message)this.queue.elementAt(constants[0]);
                     this.queue.removeElementAt(constants[0]);
                  }
                  Connection.dispatch(this.owner, message);
               }
            }

            Thread.sleep(10L);
         }

      } catch (InterruptedException e) {
      }
   }

   private static boolean isNonZero(int v) {
      return v != 0;
   }

   private static boolean isPositive(int v) {
      return v > 0;
   }

   private static int[] constants;
   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }
   public static void cinitclone() {
      initConstants();
   }
   public static void clears() {
      constants = null;
   }
}
