/*
 * Resets one actor slot and starts a move on the canvas, then steps it count times by a fixed
 * offset. It pauses 20 ms after each step, blocking its thread for the whole move. A count not
 * above the loop start only resets and begins the move.
 */
package game;

public final class MoveTask implements Runnable {
	private final int count;
	private final int offsetX;
	private final int offsetY;

	public MoveTask(final int count, final int offsetX, final int offsetY) {
		this.count = count;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public final void run() {
		// The same slot values[0] is used for the reset, the begin and every step.
		World.resetActor( values[0]);
		GameCanvas.getInstance().beginMove( values[0]);
		for (int i = values[1]; isLess(i, count); i++) {
			GameCanvas.getInstance().moveBy( values[0], offsetX, offsetY);
			try {
				// An interrupt is swallowed, so it cannot cut the move short.
				Thread.sleep(20L);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void cinitclone() {
		initValues();
	}

	private static void initValues() {
		values = new int[2];
		values[0] = 0xcb ^ 0x9a ^ (0xc ^ 0x7c);
		values[1] = (0x63 ^ 0x64) & ~(0x91 ^ 0x96);
	}

	public static void clears() {
		values = null;
	}

	static {
		Static.regClass(147);
		cinitclone();
	}

	private static int[] values;

	private static boolean isLess(int i, int i2) {
		return i < i2;
	}
}
