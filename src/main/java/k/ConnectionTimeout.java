/*
 * Watchdog meant to run on its own thread. It waits twenty seconds, then interrupts the connection
 * thread if the task's connection still reports connecting.
 */
package k;

public final class ConnectionTimeout implements Runnable {
	private ConnectionTask   target;
	static {
		Static.regClass(99);
		cinitclone();
	}
	public ConnectionTimeout(Connection connection, ConnectionTask task) {
		this.target = task;
	}
	public final void run() {
		// An interrupt only ends the wait early. The exception is swallowed, so the connecting
		// check still runs.
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException e) {
		}

		try {
			// stop the connection thread if it is still connecting after the wait
			if(isTrue(this.target.connection.connecting?1:0)) {
				Connection.threadOf(this.target.connection).interrupt();
			}

		} catch (Exception e) {
		}
	}
	public static void cinitclone() {
		}
	private static boolean isTrue(int v) { return v != 0; }
	public static void clears() {
	}
}
