/*
 * Releases settings slot id and prints any failure. It then runs garbage collection, flushes the
 * network if the current screen is running, resets screen state and clears GameCanvas.frozen.
 */
package game5;

public final class ReleaseTask implements Runnable {

	private final int id;

	static {
		Static.regClass(29);
		cinitclone();
	}

	ReleaseTask(int id) {
		this.id = id;
	}

	public final void run() {
		try {
			Settings2.releaseSlot(this.id);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		if (GameScreen2.getCurrent().running) {
			Network2.getInstance().flush();
		}

		GameCanvas.resetScreenState();
		// The expression works out to 30 < 0, so frozen becomes false.
		GameCanvas.frozen = (7 ^ 122 ^ (80 ^ 51)) < 0;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
