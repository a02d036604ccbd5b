package app.game;

/**
 * Written from its callers: the members they use.
 * The automatic play's timer (started with or without a limit, paused, resumed, stopped) and its
 * waits for the server's answer to a request: wake is called when the answer is in.
 */
public class Timer {
    private static final Object answered = new Object();
    private static int answers;
    private static boolean running;
    private static boolean paused;
    // when the timer runs out (0: no limit), or the time left while it is paused
    private static long deadline;
    private static long left;

    // Waits up to the time given for the next answer.
    private static void await(long millis) {
        synchronized (answered) {
            int seen = answers;
            long end = System.currentTimeMillis() + millis;
            long now;
            while (answers == seen && (now = System.currentTimeMillis()) < end) {
                try {
                    answered.wait(end - now);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public static void awaitAny() {
        await(5000L);
    }

    public static void awaitChannel() {
        await(10000L);
    }

    public static void awaitPurchase() {
        await(5000L);
    }

    public static void awaitResponse() {
        await(5000L);
    }

    public static void awaitStorage() {
        await(5000L);
    }

    public static boolean isExpired() {
        return running && !paused && deadline != 0 && System.currentTimeMillis() >= deadline;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void pauseTimer() {
        if (running && !paused) {
            left = deadline - System.currentTimeMillis();
            paused = true;
        }
    }

    public static boolean poll() {
        return false;
    }

    public static void reset() {
        stopTimer();
    }

    public static void restart(long arg0) {
        startTimer(arg0);
    }

    public static void resumeTimer() {
        if (paused) {
            if (deadline != 0) {
                deadline = System.currentTimeMillis() + left;
            }
            paused = false;
        }
    }

    // Runs with no limit.
    public static void start() {
        running = true;
        paused = false;
        deadline = 0;
    }

    public static void startTimer(long arg0) {
        running = true;
        paused = false;
        deadline = System.currentTimeMillis() + arg0;
    }

    public static void stopTimer() {
        running = false;
        paused = false;
    }

    // The character talked to answers with its dialog.
    public static void waitLong() {
        await(10000L);
    }

    // The bag's answer to a purchase.
    public static void waitPurchase() {
        await(5000L);
    }

    public static void waitShort() {
        await(1000L);
    }

    // The answer a task waits for is in.
    public static void wake() {
        synchronized (answered) {
            answers++;
            answered.notifyAll();
        }
    }

    public static boolean isBusy() {
        return false;
    }

    public static void resetState() {
        stopTimer();
    }

    // Waits the given time, or less when interrupted.
    public static void waitMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
