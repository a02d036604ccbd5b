/*
 * Sends one text message on its own thread. send starts a thread whose run opens a message
 * connection, sends the payload as text and closes the connection. It then logs and fires
 * onSuccess; an exception fires onFailure instead.
 */
package app.game2;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
	private final String address;
	private final String payload;
	private final String displayName;
	private final Action onSuccess;
	private final Action onFailure;

	public final void run() {
		try {
			// The one address string both opens the connection and becomes the message's
			// destination.
			final MessageConnection conn = (MessageConnection) Connector.open(this.address);
			try {
				final TextMessage msg = (TextMessage) conn.newMessage("text");
				((Message) msg).setAddress(this.address);
				msg.setPayloadText(this.payload);
				conn.send((Message) msg);
			} finally {
				// A failure on close is swallowed, so a message already sent still reaches
				// onSuccess.
				try {
					conn.close();
				} catch (Exception closeEx) {
				}
			}
			System.out.println("SMS data: " + this.payload + ", to: " + this.displayName);
			this.onSuccess.fire();
		} catch (Exception ex) {
			this.onFailure.fire();
		}
	}

	static {
		Static.regClass(4);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

	private SmsSender(final String address, final String payload, final String displayName, final Action onSuccess,
			final Action onFailure) {
		this.address = address;
		this.payload = payload;
		this.displayName = displayName;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}

	public static void send(final String payload, final String address, final Action onSuccess, final Action onFailure) {
		// The address fills both the address and displayName, so the log always names the address.
		// Payload comes first here but second in the constructor.
		new Thread(new SmsSender(address, payload, address, onSuccess, onFailure)).start();
	}

}
