/**
 * The wait for an answer from the server: a task starts it, the answer (update) or its time
 * running out makes it ready.
 */
public class Timer {
	private static boolean done;
	private static long deadline;


	static {
		Static.regClass(87);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void cancel() {
		done = true;
	}

	public static void complete() {
		done = true;
	}

	public static void confirm() {
		done = true;
	}

	public static boolean isDone() {
		return done;
	}

	public static boolean isReady() {
		return done || System.currentTimeMillis() > deadline;
	}

	public static void purchase() {
		waitForShop();
	}

	public static void reset() {
		done = false;
		deadline = System.currentTimeMillis();
	}

	public static void start() {
		waitFor(5000L);
	}

	public static void stop() {
		done = true;
	}

	public static void update() {
		done = true;
	}

	public static void waitFor(long a0) {
		done = false;
		deadline = System.currentTimeMillis() + a0;
	}

	public static void waitForLoad() {
		waitFor(10000L);
	}

	public static void waitForReply() {
		waitFor(5000L);
	}

	public static void waitForShop() {
		waitFor(3000L);
	}
}
