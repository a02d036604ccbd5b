/*
 * Acts as a connection watchdog: run sleeps 20 seconds, then interrupts the thread that
 * Connection2.threadOf returns for the owner's connection, but only while that connection's
 * currentTime flag is still true.
 */
package app.game3;

public final class DelayedInterrupter implements Runnable {
	private ConnectTask owner;

	static {
		Static.regClass(55);
		cinitclone();
	}

	DelayedInterrupter(final ConnectTask owner) {
		this.owner = owner;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static void cinitclone() {
	}

	public final void run() {
		try {
			// An early interrupt is swallowed here, so the flag check simply happens sooner.
			Thread.sleep(20000L);
		} catch (InterruptedException ex) {
		}
		// after the timeout, interrupt the connection's thread if it is still flagged
		try {
			if (!isNonZero(this.owner.connection.currentTime ? 1 : 0)) {
				return;
			}
			Connection2.threadOf(this.owner.connection).interrupt();
		} catch (Exception ex2) {
		}
	}

	public static void clears() {
	}
}
