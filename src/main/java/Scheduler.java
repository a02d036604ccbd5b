/**
 * After the job's request the settings are saved, or it waits before it tries again.
 */
public class Scheduler {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void done() {
		Config.save();
	}

	public static void retry(int a0) {
		BaseTask.sleep(a0);
	}
}
