/*
 * Sends one SMS text message on a new background thread through the Wireless Messaging API, then
 * reports the outcome by firing one of two UiButtons. send builds an instance and starts the
 * thread. run opens a MessageConnection to the address, creates a text message carrying the body,
 * sends it and closes the connection in finally. Any exception up to the success callback fires
 * the failure button instead.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {

    private final String address;
    private final String body;
    private final String recipient;
    private final UiButton onSuccess;
    private final UiButton onFailure;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void run() {
        MessageConnection conn = null;
        try {
            conn = (MessageConnection) Connector.open(address);
            TextMessage msg = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
            msg.setAddress(address);
            msg.setPayloadText(body);
            conn.send(msg);
            System.out.println("SMS data: " + body + ", to: " + recipient);
            // An exception thrown by onSuccess.fire is caught by the handler below, so onFailure
            // would fire after it.
            onSuccess.fire();
        } catch (Exception exc) {
            onFailure.fire();
        } finally {
            // Close errors are swallowed, so they never change which callback fired.
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception exc) {
                }
            }
        }
    }

    /**
     * address is passed both as the connection target and as the recipient, so the logged
     * recipient always equals the address.
     */
    public static void send(final String body, final String address, final UiButton onSuccess, final UiButton onFailure) {
        new Thread(new SmsSender(address, body, address, onSuccess, onFailure)).start();
    }

    private SmsSender(final String address, final String body, final String recipient, final UiButton onSuccess, final UiButton onFailure) {
        this.address = address;
        this.body = body;
        this.recipient = recipient;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static void clears() {
    }
}
