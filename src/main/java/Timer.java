public class Timer {

	static {
		Static.regClass(87);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void cancel() {
	}

	public static void complete() {
	}

	public static void confirm() {
	}

	public static boolean isDone() {
		return false;
	}

	public static boolean isReady() {
		return false;
	}

	public static void purchase() {
	}

	public static void reset() {
	}

	public static void start() {
	}

	public static void stop() {
	}

	public static void update() {
	}

	public static void waitFor(long a0) {
	}

	public static void waitForLoad() {
	}

	public static void waitForReply() {
	}

	public static void waitForShop() {
	}
}
