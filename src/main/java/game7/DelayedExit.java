/*
 * Sleeps 20 seconds, ignoring an interruption of that sleep. If the owner's nowMs flag on the
 * given ConnectTask is still set afterwards, it interrupts the thread GameLoader returns for that
 * owner, and any exception from that check is swallowed.
 */
package game7;

public final class DelayedExit implements Runnable {
	private ConnectTask game;

	static {
		Static.regClass(55);
		cinitclone();
	}

	DelayedExit(final ConnectTask gameval) {
		this.game = gameval;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	public static void cinitclone() {
	}

	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException e) {
			;
		}

		try {
			if (!isNonZero(this.game.owner.nowMs ? 1 : 0)) {
				return;
			}
			
			GameLoader.threadFor(this.game.owner).interrupt();
		} catch (Exception e) {
			;
		}

	}

	public static void clears() {
	}
	
}
