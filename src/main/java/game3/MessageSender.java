/*
 * Sends the stored profile name to the server over and over while running is set. Each pass writes
 * the name into a new packet of type constants[0], hands it to the network send queue, closes the
 * packet, then sleeps for ProfileForm.storedValue.
 */
package game3;

public final class MessageSender implements Runnable {
   /**
    * The flag is read once per pass, so clearing it ends the loop only after the current sleep.
    */
   public static volatile boolean running;

   static {
      Static.regClass(66);
      initStatics();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void run() {
      while(isNonZero(running ? 1 : 0)) {
         Network network = Network.getInstance();
         String text = ProfileForm.storedName;
         Packet message = null;

         try {
            (message = new Packet((byte)constants[0])).out.writeUTF(text);
            network.queue.enqueue(message);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            message.close();
         }

         BaseTask.sleep(ProfileForm.storedValue);
      }

   }

   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -21;
   }

   public static void initStatics() {
      initConstants();
   }

   public static void clears() {
   }
}
