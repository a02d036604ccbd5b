// Written from its callers in this package
package game4;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/**
 * Sends a text message on a thread of its own, then activates the entry for "sent" or, when the
 * message cannot be sent, the entry for "not sent".
 */
public class SmsSender implements Runnable {
    private final String address;
    private final String text;
    private final MenuItem onSent;
    private final MenuItem onFailed;

    private SmsSender(String address, String text, MenuItem onSent, MenuItem onFailed) {
        this.address = address;
        this.text = text;
        this.onSent = onSent;
        this.onFailed = onFailed;
    }

    public static void send(String p0, String p1, MenuItem p2, MenuItem p3) {
        new Thread(new SmsSender(p0.startsWith("sms://") ? p0 : "sms://" + p0, p1, p2, p3)).start();
    }

    public void run() {
        try {
            MessageConnection connection = (MessageConnection) Connector.open(this.address);
            try {
                TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
                message.setAddress(this.address);
                message.setPayloadText(this.text);
                connection.send(message);
            } finally {
                connection.close();
            }
            this.onSent.activate();
        } catch (Throwable e) {
            this.onFailed.activate();
        }
    }
}
