/*
 * Sends one text SMS on its own thread through the Wireless Messaging API. It opens a message
 * connection to the address, sets the payload and sends it, then dispatches onSuccess, or
 * onFailure if anything throws. The connection is closed in finally, and any error from that close
 * is ignored.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
    private final String address;
    private final String text;
    private final String recipient;
    private final MenuAction onSuccess;
    private final MenuAction onFailure;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public static void send(String message, String number,
                            MenuAction success, MenuAction fail) {
        // The number serves as both the connection address and the logged recipient, and the
        // message becomes the payload.
        new Thread(new SmsSender(number, message, number, success, fail)).start();
    }

    private SmsSender(String address, String text, String recipient,
                     MenuAction onSuccess, MenuAction onFailure) {
        this.address = address;
        this.text = text;
        this.recipient = recipient;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void run() {
        MessageConnection conn = null;
        try {
            conn = (MessageConnection)
                    Connector.open(address);
            TextMessage msg = (TextMessage)
                    conn.newMessage("text");
            // The same address string both opens the connection and addresses the message.
            msg.setAddress(address);
            msg.setPayloadText(text);
            conn.send(msg);
            System.out.println(
                    new StringBuffer()
                            .append("SMS data: ")
                            .append(text)
                            .append(", to: ")
                            .append(recipient)
                            .toString()
            );
            // An exception thrown by onSuccess.dispatch also reaches the catch, so onFailure runs
            // after it.
            onSuccess.dispatch();
        } catch (Exception e) {
            onFailure.dispatch();
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
    }

    static {
        Static.regClass(22);
        cinitclone();
    }
}
