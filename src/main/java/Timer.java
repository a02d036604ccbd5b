public class Timer {

	static {
		Static.regClass(87);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object cancel() {
		return null;
	}

	public static Object complete() {
		return null;
	}

	public static Object confirm() {
		return null;
	}

	public static boolean isDone() {
		return false;
	}

	public static boolean isReady() {
		return false;
	}

	public static Object purchase() {
		return null;
	}

	public static Object reset() {
		return null;
	}

	public static Object start() {
		return null;
	}

	public static Object stop() {
		return null;
	}

	public static Object update() {
		return null;
	}

	public static Object waitFor(long a0) {
		return null;
	}

	public static Object waitForLoad() {
		return null;
	}

	public static Object waitForReply() {
		return null;
	}

	public static Object waitForShop() {
		return null;
	}
}
