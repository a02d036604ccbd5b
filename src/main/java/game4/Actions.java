// Written from its callers in this package
package game4;

/** The automatic play's one action timer (set, started, running until it runs out or is stopped)
 *  and its requests through the game's request writer. */
public class Actions {
    private static long duration;
    private static long deadline;
    private static boolean running;
    public static void cancel() {
        running = false;
    }
    public static boolean check(int p0) {
        return check((long) p0);
    }
    /** Waits that long, if at all, and tells whether the timer has run out. */
    public static boolean check(long p0) {
        if (p0 > 0) {
            BaseTask.pause(p0);
        }
        return !isRunning();
    }
    public static void complete() {
        running = false;
    }
    public static void endSession() {
    }
    /** Ends the automatic play's task running now. */
    public static void finish() {
        ActionQueue.popScene();
    }
    public static void flush() {
        Dispatcher.getInstance().flush();
    }
    /** Whether the timer started has run out. */
    public static synchronized boolean isDone() {
        return running && System.currentTimeMillis() >= deadline;
    }
    public static synchronized boolean isRunning() {
        return running && System.currentTimeMillis() < deadline;
    }
    /** The routine's step is done: the server is told to go on to the next (stand-in request 102). */
    public static void next() {
        Dispatcher.getInstance().sendInts(102, new int[0]);
    }
    public static void notifyUpdate() {
    }
    /** The routine's action just sent is recorded by the server (stand-in request 103). */
    public static void record() {
        Dispatcher.getInstance().sendInts(103, new int[0]);
    }
    public static void refreshView() {
        Dispatcher.getInstance().sendRefresh();
    }
    /** The quest round takes a quest: the timer stops. */
    public static void reload() {
        running = false;
    }
    public static void reset() {
        running = false;
    }
    public static void restart() {
        start();
    }
    /** Starts the timer for that long. */
    public static void setDelay(long p0) {
        setTimer(p0);
        start();
    }
    public static synchronized void setTimer(long p0) {
        duration = p0;
    }
    public static synchronized void start() {
        running = true;
        deadline = System.currentTimeMillis() + duration;
    }
    public static synchronized void stop() {
        running = false;
    }
    public static void sync() {
        Dispatcher.getInstance().requestSync();
    }
}
