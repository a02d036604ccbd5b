package unnamed;

import java.util.Random;

public final class AutoRunner implements Runnable {
	private int count;
	public static int delayMs;
	public static long sleepMillis;

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	AutoRunner(final int count) {
		super();
		this.count = count;
	}

	private static int[] constants;
	private static void initConstants() {
		AutoRunner.constants = new int[3];
		AutoRunner.constants[0] = 0x37 ^ 0x7f;
		AutoRunner.constants[1] = (91 + 145 - 231 + 162 ^ 10 + 112 - 82 + 89) & (0x55 ^ 0x70 ^ "   ".length() ^ -" ".length());
		AutoRunner.constants[2] = 43 + 68 - 5 + 47 ^ 63 + 44 - -8 + 20;
	}

	public final void run() {
		if (isNotEqual(MapState.mapId, AutoRunner.constants[0])) {
			GameWorld.showMessage("Đứng ở Okaza để auto");
			GameWorld.showMessage("0");
			return;
		}
		int i = AutoRunner.constants[1];
		GameWorld.requestAction(AutoRunner.constants[2], AutoRunner.constants[1], AutoRunner.constants[1]);
		do {
			++i;
			GameClient.getInstance().tick();
			MainCanvas.refresh();
			try {
				Thread.sleep(AutoRunner.sleepMillis);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		} while (!isGreater(i, this.count));
	}

	static {
		Static.regClass(28);
		cinitclone();
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	public static void clears() {
		AutoRunner.delayMs = 0;
		AutoRunner.sleepMillis = 0L;
		AutoRunner.constants = null;
	}

	public static void cinitclone() {
		initConstants();
		AutoRunner.sleepMillis = 10;
		new Random();
	}

}
