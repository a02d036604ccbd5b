/*
 * Sends the screen's rank over the network once per loop pass, up to screen.anchor times, pausing
 * 1 ms between sends. The loop stops early when Unit.countItems() is not positive or the current
 * scene is no longer a World, and an interrupt ends it quietly.
 */
package game6;

public final class FrameTicker implements Runnable {

	private final Message3 screen;
	private static int[] constants = null;

	FrameTicker(Message3 screen) {
		this.screen = screen;
	}

	public void run() {
		try {
			int i = FrameTicker.constants[0x0];
			while (Dispatcher.isSmaller(i, this.screen.anchor)) {
				if (Dispatcher.isPositive(Unit.countItems())) {
					if (Dispatcher.isZero(GameView.currentScene instanceof World ? 1 : 0)) {
						return;
					}
					Network.getInstance().send(this.screen.rank);
					Thread.sleep(1L);
					i++;
				} else
					return;
			}
		} catch (InterruptedException e) {
		}
	}

	public static void clears() {
	}

	static {
		Static.regClass(0x40);
		FrameTicker.cinitclone();
	}

	private static void initConstants() {
		FrameTicker.constants = new int[0x1];
		FrameTicker.constants[0x0] = 0;
	}

	public static void cinitclone() {
		FrameTicker.initConstants();
	}
}
