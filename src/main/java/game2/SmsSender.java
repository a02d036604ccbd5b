/*
 * Sends one text SMS through the Wireless Messaging API on a new thread, so the caller of send
 * does not block. send passes the same address as both the Connector URL and the address that gets
 * printed. run opens the connection, sends a "text" message carrying the address and payload, and
 * always closes the connection. It then logs and calls successCallback.activate; any exception
 * thrown along the way leads to failureCallback.activate instead. Both callbacks run on the sender
 * thread.
 */
package game2;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
   private final String address;
   private final UiElement failureCallback;
   private final String text;
   private final String displayAddress;
   private final UiElement successCallback;


   static {
      Static.regClass(22);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void run() {
      try {
         MessageConnection connection = (MessageConnection)Connector.open(this.address);
         try {
            TextMessage message = (TextMessage)connection.newMessage("text");
            message.setAddress(this.address);
            message.setPayloadText(this.text);
            connection.send(message);
         } finally {
            try {
               // Close errors are swallowed so they do not turn a sent message into a failure.
               connection.close();
            } catch (Exception closeException) {
            }
         }
         System.out.println((new StringBuffer()).append("SMS data: ").append(this.text).append(", to: ").append(this.displayAddress).toString());
         this.successCallback.activate();
      } catch (Exception e) {
         this.failureCallback.activate();
      }

   }

   public static void send(String text, String address, UiElement onSuccess, UiElement onFailure) {
      SmsSender sender = new SmsSender(address, text, address, onSuccess, onFailure);
      (new Thread(sender)).start();
   }

   private SmsSender(String address, String text, String displayAddress, UiElement successCallback, UiElement failureCallback) {
      this.address = address;
      this.text = text;
      this.displayAddress = displayAddress;
      this.successCallback = successCallback;
      this.failureCallback = failureCallback;
   }

   public static void clears() {
   }

}
