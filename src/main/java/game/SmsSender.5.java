/*
 * Sends one SMS on a new thread. send starts a runner, and run opens a message connection, builds
 * a text message, sends it and dispatches the success button. If any step throws, the failure
 * button is dispatched instead. The connection is closed in finally, and errors from close are
 * ignored.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {

    private final String address, text, number;
    private final Button failCallback;
    private final Button okCallback;

    private SmsSender(final String address, final String text, final String number, final Button okCallback,
            final Button failCallback) {
        this.address = address;
        this.text = text;
        this.number = number;
        this.okCallback = okCallback;
        this.failCallback = failCallback;
    }

    public final void run() {
        MessageConnection open = null;
        try {
            open = (MessageConnection) Connector.open(this.address);
            final TextMessage textMessage = (TextMessage) open.newMessage("text");
            textMessage.setAddress(this.address);
            textMessage.setPayloadText(this.text);
            open.send(textMessage);
            System.out.println("SMS data: " + this.text + ", to: " + this.number);
            // Callbacks run on the sender thread. A throw from okCallback, including a null one,
            // is caught, so failCallback is then dispatched after success handling began.
            this.okCallback.dispatch();
        } catch (Exception ex) {
            this.failCallback.dispatch();
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void send(final String text, final String number, final Button onSuccess,
            final Button onFailure) {
        // number is passed as both the connection string and the address field, so one string
        // serves for opening, addressing and logging.
        new Thread(new SmsSender(number, text, number, onSuccess, onFailure)).start();
    }

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
