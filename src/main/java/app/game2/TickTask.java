/*
 * Sends up to board.level requests with board.width, one each loop, and stops early when
 * Unit.countEmptySlots() is no longer positive or the current screen is not a World. The thread
 * sleeps 1 ms after each send, and an interrupt ends it quietly.
 */
package app.game2;

public final class TickTask implements Runnable {
	private final Post board;

	static {
		Static.regClass(64);
		cinitclone();
	}

	public void run() {
		try {
			for (int count = constants[0]; count < board.level; count++) {
				// Both conditions are checked again before every send, so a full slot count or a
				// screen change stops the loop at once.
				if ((Unit.countEmptySlots() > 0) && (GameScreen.screenState instanceof World)) {
					Dispatcher.getInstance().sendRequest(board.width);
					Thread.sleep(1L);
				} else {
					return;
				}
			}
		} catch (InterruptedException ex) {
		}
	}

	TickTask(Post board) {
		this.board = board;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x5d ^ 0x1f) & ~(0x11 ^ 0x53);
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	private static int[] constants;

}
