/*
 * Sends queued packets over a connection from its own thread. enqueue appends to the queue. run
 * loops while connection.running is set, and whenever Connection.isConnected reports true it takes
 * packets off the head one at a time under the queue's lock and hands each to Connection.send. It
 * sleeps ten milliseconds between passes, and an interrupt ends the loop.
 */
package unnamed;

public final class Dispatcher implements Runnable {
	private Connection connection;
	private ObjectList queue;
	private static int[] values;

	static {
		Static.regClass(102);
		cinitclone();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public final void enqueue(Packet packet) {
		this.queue.addElement(packet);
	}

	public static void cinitclone() {
		initValues();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public final void clear() {
		synchronized (this.queue) {
			this.queue.removeAllElements();
		}
	}

	public final void run() {
		try {
			while (isNonZero(this.connection.running ? 1 : 0)) {
				if (isNonZero(Connection.isConnected(this.connection) ? 1 : 0)) {
					while (isPositive(this.queue.size())) {
						Packet packet;
						synchronized (this.queue) {
							// Checked again under the lock, because clear may have emptied the
							// queue since the outer size test.
							if (!isPositive(this.queue.size())) {
								break;
							}
							packet = (Packet) this.queue.elementAt(values[0]);
							this.queue.removeElementAt(values[0]);
						}
						// Sent after the lock is released, so clear is not held up by a slow send.
						Connection.send(this.connection, packet);
						"".length();
						if (-" ".length() > 0) {
							return;
						}
					}
				}

				Thread.sleep(10L);
				"".length();
				if (" ".length() == "  ".length()) {
					return;
				}
			}

		} catch (InterruptedException e) {
			"".length();
		}
	}

	public Dispatcher(Connection connection) {
		this.connection = connection;
		this.queue = new ObjectList();
	}

	private static void initValues() {
		values = new int[1];
		values[0] = (0x41 ^ 0x5C ^ (0x9B ^ 0xC2))
				& (33 + 57 - 18 + 62 ^ 35 + 71 - 25 + 113 ^ -" ".length());
	}

	public static void clears() {
		values = null;
	}
}
