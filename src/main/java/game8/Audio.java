package game8;

/**
 * The timer the tasks start, wait on and stop: isPlaying is true until the time set by fadeIn or
 * schedule has passed. Written from its callers in this package.
 */
public final class Audio {
    private static long deadline;
    private static long period;

    public static boolean isPlaying() {
        return System.currentTimeMillis() < deadline;
    }

    public static void fadeIn(long millis) {
        schedule(millis);
    }

    public static void schedule(long millis) {
        period = millis;
        deadline = System.currentTimeMillis() + millis;
    }

    public static void play() {
        schedule(period);
    }

    public static void playSound() {
        play();
    }

    public static void playEffect() {
        play();
    }

    public static void playMusic() {
        play();
    }

    public static void stopMusic() {
        deadline = 0L;
    }

    public static void clearAudio() {
        deadline = 0L;
        period = 0L;
    }

    // Waits the given time, if any, and tells whether the timer has run out.
    public static boolean waitFor(long millis) {
        if (millis > 0L) {
            ActionBase.sleep(millis);
        }
        return !isPlaying();
    }
}
