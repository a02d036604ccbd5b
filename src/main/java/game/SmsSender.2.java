/*
 * Sends one SMS text on its own thread and reports the outcome through one of two SoftButtons.
 * send builds the runnable and starts a thread, so the caller does not wait on the network. run
 * opens a message connection and sends, then calls onSuccess or, on any exception, onFailure.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
   private final String address;
   private final String payload;
   private final String recipient;
   private final SoftButton onSuccess;
   private final SoftButton onFailure;

   static {
      Static.regClass(22);
      cinitclone();
   }

   public final void run() {
      MessageConnection connection = null;
      try {
         TextMessage message = (TextMessage)(connection = (MessageConnection)Connector.open(this.address)).newMessage("text");
         message.setAddress(this.address);
         message.setPayloadText(this.payload);
         connection.send(message);
         System.out.println(new StringBuffer("SMS data: ").append(this.payload).append(", to: ").append(this.recipient).toString());
         // This call sits inside the try, so an exception from onSuccess also triggers onFailure.
         this.onSuccess.apply();
      } catch (Exception e) {
         this.onFailure.apply();
      } finally {
         // Close errors are swallowed, so the outcome already reported stands.
         if (connection != null) {
            try {
               connection.close();
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * The address is passed as both destination and recipient, so the log line's "to" shows the
    * address.
    */
   public static void send(String text, String address, SoftButton onSuccess, SoftButton onFailure) {
      (new Thread(new SmsSender(address, text, address, onSuccess, onFailure))).start();
   }

   private SmsSender(String address, String payload, String recipient, SoftButton onSuccess, SoftButton onFailure) {
      this.address = address;
      this.payload = payload;
      this.recipient = recipient;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
