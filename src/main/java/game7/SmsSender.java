/*
 * Sends one text message on its own thread through the Wireless Messaging API and reports the
 * outcome through menu items. sendAsync builds a sender, passing the destination also as the log
 * label, and starts a thread whose run opens a MessageConnection to the destination, creates a
 * text message addressed to it carrying the body, sends it and closes the connection in every
 * case. Success is logged and activates onSuccess; any exception activates onFailure, and both run
 * on the sending thread.
 */
package game7;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {

    private final String label;
    private final String body;
    private final String destination;
    private final MenuItem onFailure;
    private final MenuItem onSuccess;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void run() {
        try {
            MessageConnection connection;
            TextMessage message;
            connection = (MessageConnection)Connector.open(destination);
            try {
                ((Message)(message = (TextMessage)connection.newMessage(StringDecoder.decode("")))).setAddress(destination);
                message.setPayloadText(body);
                connection.send(message);
            } finally {
                try {
                    // Close failures are swallowed, so a message that was sent is still reported
                    // as a success.
                    connection.close();
                } catch (Exception closeException) {
                }
            }
            System.out.println((new StringBuffer()).append(StringDecoder.decode("")).append(body).append(StringDecoder.decode("")).append(label).toString());
            // This call sits inside the outer try, so if onSuccess.activate throws, onFailure is
            // activated as well.
            onSuccess.activate();
            return;
        } catch (Exception exception) {
            onFailure.activate();
            return;
        }
    }

    public static void sendAsync(String body, String destination, MenuItem onSuccess, MenuItem onFailure) {
        new Thread(new SmsSender(destination, body, destination, onSuccess, onFailure)).start();
    }

    private SmsSender(String destination, String body, String label, MenuItem onSuccess, MenuItem onFailure) {
        this.destination = destination;
        this.body = body;
        this.label = label;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static void clears() {
    }
}
