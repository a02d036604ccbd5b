package unnamed;

public final class AutoSender implements Runnable {

	public final void run() {
		while (isNonZero(AutoSender.running ? 1 : 0)) {
			GameClient.getInstance().send(AutoSendConfig.content);
			AutoTask.sleep(AutoSendConfig.intervalMs);
		}
	}

	public static volatile boolean running;

	static {
		Static.regClass(25);
		cinitclone();
	}

	public static void clears() {
		AutoSender.running = false;
	}

	public static void cinitclone() {
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

}
