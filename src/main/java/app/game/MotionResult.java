/*
 * Carries one MotionTracker.advance report: the chosen item index (-1 when none), whether a drag
 * continues, and a selection flag.
 */
package app.game;

public final class MotionResult {

	public int index = constants[0];
	private static int[] constants;
	public boolean moving;
	public boolean phaseBit = (constants[1] != 0);

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = -1;
		constants[1] = 0;
	}

	static {
		Static.regClass(98);
		cinitclone();
	}

	public static void clears() {
	}

}
