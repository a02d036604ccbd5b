/*
 * Applies a Config index change, then tidies up. A failure in applyIndex is only printed. The heap
 * is then collected, the World is stopped if the session is connected, the selection is cleared
 * and GameScreen.busy is reset to false.
 */
package app.game;

public final class GcTask implements Runnable {
	private final int mode;

	public void run() {
		try {
			Config. applyIndex(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (isNonZero(Session.getSession().connected?1:0)) {
			World.getInstance().stop();
		}
		GameScreen.clearSelection();
		GameScreen.busy =constants[0] != 0;
	}
	GcTask(int mode) {
		this.mode = mode;
	}
	private static void initConstants() {
		constants=new int[1];
		constants[0]=0;
	}
	private static int[] constants;
	public static void cinitclone() {
		initConstants();
	}
	private static boolean isNonZero(int value) {
		return value!=0;
	}

	public static void clears() {
	}

	static {
		Static.regClass(29);
		cinitclone();
	}

}
