/*
 * Runnable that clamps its index into Config.entries and selects that entry, printing any
 * exception. It then requests garbage collection, flushes the Board while connected, clears the
 * dialog and sets paused to false.
 */
package app.game4;

public final class SelectTask implements Runnable {

	private final int index;
	private static int[] constants;

	static {
		Static.regClass(48);
		cinitclone();
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x31 ^ 0x20) & ~(0xA1 ^ 0xB0);
		constants[1] = " ".length();
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	private static boolean isNegative(int val) {
		return val < 0;
	}

	public final void run() {
		try {
			int pos = this.index;
			if (isNegative(pos))
				pos = constants[0];
			// Clamps the index to 0 through size - 1: -3 becomes 0, and 7 with five entries
			// becomes 4. An empty list yields -1.
			if (isAtLeast(pos, Config.entries.size())) {
				pos = Config.entries.size() - constants[1];
			}
			Config.selectIndex(pos);
			"".length();
			if ("   ".length() < 0) {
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

		GameScreen.paused = constants[0] != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	SelectTask(int index) {

		this.index = index;
	}

	public static void clears() {
	}
}
