/*
 * Runnable that opens the socket for its owning Connection2 and fills in the owner's socket,
 * stream and thread fields in order. It starts the reader and writer threads and sends a first
 * Packet before notifying the listener with onStart. Any exception along the way reports the
 * failure to ConnectionMonitor, closes the owner and calls onStop when a listener is set.
 */
package app.game4;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {

	private final String url;
	private static int[] constants;
	final Connection2 owner;

	static {
		Static.regClass(167);
		cinitclone();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = " ".length();
		constants[1] = -(93 + 85 - 166 + 142 ^ 91 + 52 - 137 + 123);
		constants[2] = (0x37 ^ 0x78 ^ (0xC7 ^ 0x85))
				& (38 + 11 - -49 + 55 ^ 28 + 30 - 48 + 138 ^ -" ".length());
	}

	public final void run() {
		try {

			// The DelayedInterrupt thread is created and started before the blocking
			// Connector.open, so it is already running while the connection is being made.
			this.owner.deadlock = new Thread(new DelayedInterrupt(this));

			this.owner.deadlock.start();

			this.owner.lastActivity = System.currentTimeMillis();

			// constants[0] is 1 and constants[2] is 0, so running is true only during the
			// open-and-handshake steps and becomes false once sendPacket has returned.
			this.owner.running = constants[0] != 0;

			this.owner.connected = true;

			this.owner.socket = (SocketConnection) Connector.open(this.url);

			this.owner.output = ((OutputConnection) this.owner.socket)
					.openDataOutputStream();

			this.owner.input = ((InputConnection) this.owner.socket)
					.openDataInputStream();

			this.owner.writer = new Thread(Connection2
					.createWriter(this.owner));

			this.owner.reader = new Thread(Connection2
					.createReader(this.owner));

			this.owner.reader.start();

			this.owner.writer.start();

			this.owner.connectTime = System.currentTimeMillis();

			this.owner.sendPacket(new Packet((byte) constants[1]));

			this.owner.running = constants[2] != 0;

			this.owner.listener.onStart();
		} catch (Exception e) {
			"".length();

			ConnectionMonitor.onConnectFailed();

			this.owner.close();

			if (isNotNull(this.owner.listener)) {
				this.owner.listener.onStop();
			}
		}
	}

	ConnectTask(Connection2 owner, String url) {
		this.owner = owner;

		this.url = url;
	}

	public static void clears() {
	}
}
