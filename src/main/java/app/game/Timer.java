package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Timer {
    public static void awaitAny() {
    }

    public static void awaitChannel() {
    }

    public static void awaitPurchase() {
    }

    public static void awaitResponse() {
    }

    public static void awaitStorage() {
    }

    public static boolean isExpired() {
        return false;
    }

    public static boolean isRunning() {
        return false;
    }

    public static void pauseTimer() {
    }

    public static boolean poll() {
        return false;
    }

    public static void reset() {
    }

    public static void restart(long arg0) {
    }

    public static void resumeTimer() {
    }

    public static void start() {
    }

    public static void startTimer(long arg0) {
    }

    public static void stopTimer() {
    }

    public static void waitLong() {
    }

    public static void waitPurchase() {
    }

    public static void waitShort() {
    }

    public static void wake() {
    }

    public static boolean isBusy() {
        return false;
    }

    public static void resetState() {
    }

    // Waits the given time, or less when interrupted.
    public static void waitMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
