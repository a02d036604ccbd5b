package game6;

/**
 * Written from its callers in this package, with the members they use: the automatic play's one
 * cooldown. A task that sends a command starts it (for the time it names, else a second) and
 * does not send that command again while it is on (isReady); a step that waits for it goes on
 * once the time started has run out (isDone). Stopping it (under its callers' several names)
 * turns it off; finishing it ends its time now.
 */
public class Cooldown {
    /** The time a start with no time given lasts. */
    private static final long DEFAULT = 1000L;
    private static long started;
    private static long until;

    private static void off() {
        started = 0L;
        until = 0L;
    }

    public static void cancel() {
        off();
    }

    public static void clear() {
        off();
    }

    public static void clearCooldown() {
        off();
    }

    /** The time started runs out now. */
    public static void finish() {
        if (started == 0L) {
            started = System.currentTimeMillis();
        }
        until = System.currentTimeMillis();
    }

    /** A cooldown was started and its time has run out. */
    public static boolean isDone() {
        return started != 0L && System.currentTimeMillis() >= until;
    }

    /** A cooldown is on: started and its time not yet run out. */
    public static boolean isReady() {
        return started != 0L && System.currentTimeMillis() < until;
    }

    public static void reset() {
        off();
    }

    public static void start() {
        start(DEFAULT);
    }

    public static void start(long a0) {
        started = System.currentTimeMillis();
        until = started + a0;
    }

    public static void startCooldown() {
        start();
    }

    public static void stop() {
        off();
    }

    public static void stopCooldown() {
        off();
    }
}
