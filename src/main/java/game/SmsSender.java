/*
 * Sends one text SMS on its own thread. sendSms starts a thread whose run() opens a message
 * connection to the address, sends the body, logs it and dispatches onSuccess. Any exception
 * dispatches onFailure instead, and the connection is closed in finally with close errors ignored.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
   private final String destination;
   private final Command onSuccess;
   private final Command onFailure;
   private final String body;
   private final String recipient;

   static {
      Static.regClass(22);
      cinitclone();
   }

   public final void run() {
      MessageConnection connection = null;
      try {
         connection = (MessageConnection)Connector.open(this.destination);
         TextMessage message = (TextMessage)connection.newMessage("text");
         message.setAddress(this.destination);
         message.setPayloadText(this.body);
         connection.send(message);
         System.out.println(new StringBuffer("SMS data: ").append(this.body).append(", to: ").append(this.recipient).toString());
         // An exception thrown by onSuccess.dispatch() is caught as well, so onFailure can run
         // after onSuccess.
         this.onSuccess.dispatch();
      } catch (Exception e) {
         "".length();
         this.onFailure.dispatch();
      } finally {
         if (connection != null) {
            try {
               connection.close();
            } catch (Exception e) {
            }
         }
      }

   }

   /**
    * Returns at once, and both callbacks run on the new thread. address is passed as both
    * destination and recipient, so the log names the address that was used.
    */
   public static void sendSms(String body, String address, Command onSuccess, Command onFailure) {
      (new Thread(new SmsSender(address, body, address, onSuccess, onFailure))).start();
   }

   private SmsSender(String destination, String body, String recipient, Command onSuccess, Command onFailure) {
      this.destination = destination;
      this.body = body;
      this.recipient = recipient;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
