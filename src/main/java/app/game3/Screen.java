package app.game3;

// Written from its callers in this package
// The automatic play's timer (AutoTask 74, Level 81, SyncTask 129): show starts it with no limit,
// setTimer with one, close pauses it, showDialog resumes it, open, clear and refresh stop it; isOpen is
// its limit run out.
public class Screen {
	private static boolean running;
	private static boolean paused;
	// when it runs out (0: no limit), or the time left while it is paused
	private static long deadline;
	private static long left;

	public static void clear() {
		open();
	}
	public static void close() {
		if (running && !paused) {
			left = deadline - System.currentTimeMillis();
			paused = true;
		}
	}
	public static void hide() {
		
	}
	public static boolean isBusy() {
		return false;
	}
	public static boolean isExpired() {
		return false;
	}
	public static boolean isOpen() {
		return running && !paused && deadline != 0 && System.currentTimeMillis() >= deadline;
	}
	public static boolean isReady() {
		return running;
	}
	public static void open() {
		running = false;
		paused = false;
	}
	public static void pause() {
		
	}
	public static void refresh() {
		open();
	}
	public static void setDelay(long a0) {
		
	}
	public static void setTimer(long a0) {
		running = true;
		paused = false;
		deadline = System.currentTimeMillis() + a0;
	}
	public static void show() {
		running = true;
		paused = false;
		deadline = 0;
	}
	public static void showDialog() {
		if (paused) {
			if (deadline != 0) deadline = System.currentTimeMillis() + left;
			paused = false;
		}
	}
}
