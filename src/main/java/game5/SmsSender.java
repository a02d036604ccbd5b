package game5;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/**
 * Sends a text message, written from its caller (CodecUtil.showDialog): the message goes to the
 * number through an sms:// connection; the first widget is then activated, or the second when the
 * message could not be sent.
 */
public class SmsSender {
    public static int send(String number, String text, Widget sent, Widget failed) {
        try {
            MessageConnection connection = (MessageConnection) Connector.open("sms://" + number);
            try {
                TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
                message.setPayloadText(text);
                connection.send(message);
            } finally {
                connection.close();
            }
            sent.activate();
            return 1;
        } catch (Throwable e) {
            failed.activate();
            return 0;
        }
    }
}
