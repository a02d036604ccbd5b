/*
 * Calls GameData.setMode(33) and Connection.open(33), then sends count times with value 33 and the
 * given channel and level, sleeping 20 ms after each send.
 */
package game;

public final class RepeatSendTask implements Runnable {

	private final int level;
	private final int count;
	private final int channel;

	private static int[] constants;

	static {
		Static.regClass(147);
		cinitclone();
	}

	private static void initTable() {
		constants = new int[2];
		constants[0] = 0xcb ^ 0x9a ^ (0xc ^ 0x7c);
		constants[1] = (0x63 ^ 0x64) & ~(0x91 ^ 0x96);
	}

	public RepeatSendTask(final int count, final int channel, final int level) {
		this.count = count;
		this.channel = channel;
		this.level = level;
	}

	public final void run() {
		GameData.setMode(constants[0]);
		Connection.getInstance().open(constants[0]);
		// A count of 0 or less sends nothing, but setMode and open still run; an interrupted sleep
		// is ignored and sending goes on.
		for (int i = constants[1]; isLess(i, count); ++i) {
			Connection.getInstance().send(constants[0], this.channel, this.level);
			try {
				Thread.sleep(20L);
			} catch (InterruptedException e) {
				"".length();
			}
			"".length();
			if ((0x38 ^ 0x2D ^ (0x9f ^ 0x8e)) <= " ".length()) {
				return;
			}
		}
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isLess(final int less, final int less_0) {
		return less < less_0;
	}

	public static void clears() {
		constants = null;
	}

}
