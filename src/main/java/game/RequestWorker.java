/*
 * Background loop that, while the client runs and is connected, hands queued requests to
 * NetClient.process one at a time in posting order. post appends to the queue and clearPending
 * empties it.
 */
package game;

public final class RequestWorker implements Runnable {

	private static int[] constants;
	private NetClient game;
	private ObjectList pending;

	static {
		Static.regClass(102);
		cinitclone();
	}

	private static boolean isNonZero(int a) { return a != 0; }
	private static boolean isPositive(int a) { return a > 0; }

	public RequestWorker(final NetClient game) {
		this.game = game;
		this.pending = new ObjectList();
	}

	public final void post(final Request runnable) {
		this.pending.addElement(runnable);
	}

	public final void clearPending() {
		this.pending.removeAllElements();
	}

	public final void run() {
		try {
			while (isNonZero(this.game.running ? 1 : 0)) {
				if (isNonZero(NetClient.isConnected(this.game) ? 1 : 0)) {
					// hand the queued requests over in order
					while (isPositive(this.pending.size())) {
						final Request runnable;
						synchronized (this.pending) {
							// The size is checked again under the lock before element 0 is taken,
							// and process is called only after the lock is released.
							if (!isPositive(this.pending.size())) break;
							runnable = (Request) this.pending.elementAt(constants[0]);
							this.pending.removeElementAt(constants[0]);
						}

						NetClient.process(this.game, runnable);
					}
				}
				// The loop pauses 10 ms between passes; an interrupt during the sleep ends the
				// thread.
				Thread.sleep(10L);
			}
		} catch (InterruptedException ex) {
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

}
