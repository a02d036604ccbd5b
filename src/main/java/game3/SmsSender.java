package game3;

import javax.microedition.io.Connection;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

// Written from its callers in this package
// A payment by SMS: the text sent to the number on a thread of its own, then the widget for a
// sent message or the one for a failed one fired. MicroEmulator's sms:// sends nothing: unpaid.
public class SmsSender {
	// set only once a message has gone
	public static boolean paid;

	public static void start8(final String number, final String text, final Widget sent, final Widget failed) {
		new Thread() {
			public void run() {
				boolean done = false;
				try {
					Connection connection = javax.microedition.io.Connector.open("sms://" + number);
					MessageConnection messages = (MessageConnection) connection;
					try {
						TextMessage message = (TextMessage) messages.newMessage(MessageConnection.TEXT_MESSAGE);
						message.setPayloadText(text);
						messages.send(message);
					} finally {
						messages.close();
					}
					done = true;
				} catch (Throwable e) {
					done = false;
				}
				if (done) {
					paid = true;
					sent.fire();
				} else {
					failed.fire();
				}
			}
		}.start();
	}
}
