/*
 * Trims the settings items list at a clamped index, printing any failure. It then runs garbage
 * collection, flushes the network when the current screen is running, resets the screen and clears
 * GameCanvas.frozen.
 */
package game5;

public final class TrimTask implements Runnable {

	private final int index;
	private static int[] constants;

	static {
		Static.regClass(48);
		cinitclone();
	}

	TrimTask(int index) {
		this.index = index;
	}

	public final void run() {
		try {
			int targetIndex;
			// Clamps the index into 0..size-1, since constants[0] is 0 and constants[1] is 1. With
			// an empty list the index becomes -1.
			if (isNegative(targetIndex = this.index)) {
				targetIndex = constants[0];
			}

			if (isAtLeast(targetIndex, Settings2.items.size())) {
				targetIndex = Settings2.items.size() - constants[1];
			}

			Settings2.trim(targetIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		// The expression is 22 when running, so the flush happens exactly when the screen is
		// running.
		if (isNonZero(GameScreen2.getCurrent().running?145 ^ 153 ^ (166 ^ 184):0)) {
			Network2.getInstance().flush();
		}

		GameCanvas.resetScreenState();
		// Works out to 48 < 0, so frozen becomes false.
		GameCanvas.frozen = (14 ^ 78 ^ (252 ^ 140)) < 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1+1-0];
		constants[0] = (97 ^ 117 ^ (86 ^ 67)) & ~(200 ^ 217 ^ (219 ^ 177));
		constants[1] = " ".length();
	}
	private static boolean isNegative(int a){return a < 0;}
	private static boolean isNonZero(int a){return a != 0;}
	private static boolean isAtLeast(int a, int b){return a >= b;}

	public static void clears() {}
}
