/*
 * Removes one Config entry, then does the same cleanup as GcTask: collects garbage, stops the
 * World when connected, clears the selection and resets GameScreen.busy to false.
 */
package app.game;

public final class RemoveAtTask implements Runnable {
	private final int index;

	public void run() {
		try {
			// The index is clamped into the list: a negative index becomes 0, and an index at or
			// past the end becomes the last index. With 3 entries, an index of 5 removes entry 2.
			int index2 = index;
			if (isNegative(index2)) {
				index2 = constants[0];
			}
			if (isAtLeast(index2,Config.entries.size())) {
				index2 = Config.entries.size() - constants[1];
			}
			Config.removeEntry(index2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (isNonZero(Session.getSession().connected?1:0)) {
			World.getInstance().stop();
		}
		GameScreen.clearSelection();
		GameScreen.busy = constants[0]!=0;
	}
	RemoveAtTask(int index) {
		this.index = index;
	}
	private static boolean isAtLeast(int value,int other) {
		return value>=other;
	}
	private static void initConstants() {
		constants=new int[2];
		constants[0]=0;
		constants[1]=" ".length();
	}
	private static boolean isNonZero(int value) {
		return value!=0;
	}
	private static boolean isNegative(int value) {
		return value<0;
	}
	private static int[] constants;
	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(48);
		cinitclone();
	}

}
