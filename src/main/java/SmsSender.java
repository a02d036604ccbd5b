import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/**
 * Sends one text message on its own thread, then fires the widget for a sent message or the one
 * for a message that could not be sent.
 */
public class SmsSender implements Runnable {
	private final String number;
	private final String text;
	private final UiWidget sent;
	private final UiWidget failed;

	static {
		Static.regClass(104);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	private SmsSender(String number, String text, UiWidget sent, UiWidget failed) {
		this.number = number;
		this.text = text;
		this.sent = sent;
		this.failed = failed;
	}

	public static void send(String number, String text, UiWidget sent, UiWidget failed) {
		new Thread(new SmsSender(number, text, sent, failed)).start();
	}

	public void run() {
		MessageConnection connection = null;
		boolean ok = false;
		try {
			connection = (MessageConnection) Connector.open("sms://" + number);
			TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(text);
			connection.send(message);
			ok = true;
		} catch (Throwable e) {
			ok = false;
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
				// nothing more to do with a closed connection
			}
		}
		UiWidget widget = ok ? sent : failed;
		if (widget != null) {
			widget.activate();
		}
	}
}
