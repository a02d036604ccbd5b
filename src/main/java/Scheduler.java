public class Scheduler {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object done() {
		return null;
	}

	public static Object retry(int a0) {
		return null;
	}
}
