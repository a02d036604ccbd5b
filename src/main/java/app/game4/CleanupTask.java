/*
 * Background task that releases one Config slot, printing any exception instead of propagating it.
 * It then requests garbage collection, flushes the Board only while Connection2 reports a
 * connection, clears the current dialog and unpauses the game screen.
 */
package app.game4;

public final class CleanupTask implements Runnable {

	private final int slot;
	private static int[] constants;

	static {
		Static.regClass(29);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0xBA ^ 0x95) & ~(0x40 ^ 0x6F);
	}

	public final void run() {
		try {
			Config.release(this.slot);
			"".length();
			if ("  ".length() != "  ".length()) {
				return;
			}
		} catch (Exception e) {
			Exception e1 = e;

			e.printStackTrace();
		}
		System.gc();
		if (isNonZero(Connection2.getStatus().connected ? 1 : 0)) {
			Board.getInstance().flush();
		}

		GameScreen.clearDialog();

		// constants[0] evaluates to 0, so paused is always set to false here.
		GameScreen.paused = constants[0] != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	CleanupTask(int slot) {

		this.slot = slot;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	public static void clears() {
	}
}
