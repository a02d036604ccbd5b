/*
 * Calls Dispatcher.dispatch with the session's count up to session.kind times, sleeping 1 ms
 * between passes. It stops early when Unit.countItems() is no longer positive or the current
 * screen is not a World. An interrupt ends it quietly.
 */
package game7;

public final class RefreshLoop implements Runnable {
	private final Post session;

	RefreshLoop(Post session) {
		this.session = session;
	}

	public void run() {
		try {
			for (int i = constants[0]; isLess(i, this.session.kind)
					&& isPositive(Unit.countItems()); i++) {
				if (isZero(GameScreen2.currentScreen instanceof World ? 1 : 0))
					break;
				Dispatcher.getInstance().dispatch(this.session.count);
				Thread.sleep(1L);
			}
		} catch (InterruptedException e) {
		}
	}

	static {
		Static.regClass(64);
		cinitclone();
	}
	public static void clears() {
	}

	private static int[] constants;
	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}
	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isLess(int value, int value0) {
		return value < value0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}
}
