/**
 * Ends the running task, or waits before it tries again.
 */
public class Scheduler {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void done() {
		GameLoop.advanceQueue();
	}

	public static void retry(int a0) {
		BaseTask.sleep(a0);
	}
}
