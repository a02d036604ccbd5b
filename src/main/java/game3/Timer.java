package game3;

// Written from its callers in this package
// The automatic play's timer: started and stopped by its tasks, ready once its duration has gone
// by since it was started or last ticked (a step made), its pauses not counted.
public class Timer {
	private static boolean running;
	private static boolean paused;
	private static long startTime;
	private static long pausedAt;
	private static long duration = -1L;

	// waits the given time, if any; true if the timer has run out (it runs no more)
	public static boolean arm(long millis) {
		if (millis > 0L) {
			BaseTask.sleep(millis);
		}
		return !running;
	}

	public static void cancel() {
		running = false;
		paused = false;
	}

	public static boolean isReady() {
		return running && !paused && duration >= 0 && System.currentTimeMillis() - startTime >= duration;
	}

	public static boolean isRunning() {
		return running;
	}

	public static void pause() {
		if (running && !paused) {
			paused = true;
			pausedAt = System.currentTimeMillis();
		}
	}

	public static void reset() {
		startTime = System.currentTimeMillis();
	}

	public static void restart() {
		startTime = System.currentTimeMillis();
		running = true;
		paused = false;
	}

	public static void resume() {
		if (paused) {
			startTime += System.currentTimeMillis() - pausedAt;
			paused = false;
		}
	}

	public static void setDuration(long millis) {
		duration = millis;
	}

	public static void start() {
		restart();
	}

	public static void stop() {
		running = false;
		paused = false;
	}

	// a step made: the wait starts again
	public static void tick() {
		reset();
	}
}
