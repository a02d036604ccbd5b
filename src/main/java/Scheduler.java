public class Scheduler {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void done() {
	}

	public static void retry(int a0) {
	}
}
