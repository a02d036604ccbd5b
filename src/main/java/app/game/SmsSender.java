package app.game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/**
 * Written from its callers: sends one text message to a number on a thread of its own, then
 * activates the button for a message sent, or the other one for a message that could not be sent.
 */
public class SmsSender implements Runnable {
    private final String number;
    private final String text;
    private final Button sent;
    private final Button failed;

    private SmsSender(String number, String text, Button sent, Button failed) {
        this.number = number;
        this.text = text;
        this.sent = sent;
        this.failed = failed;
    }

    public static void start3(String number, String text, Button sent, Button failed) {
        new Thread(new SmsSender(number, text, sent, failed)).start();
    }

    public void run() {
        Button result = failed;
        try {
            MessageConnection connection = (MessageConnection) Connector.open("sms://" + number);
            try {
                TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
                message.setPayloadText(text);
                connection.send(message);
                result = sent;
            } finally {
                connection.close();
            }
        } catch (Throwable e) {
            // not sent: the purchase stays unpaid
        }
        result.activate();
    }
}
