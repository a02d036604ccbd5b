/*
 * Waits 20 seconds on its own thread, then interrupts the worker thread of the loading screen's
 * connection if that connection still reports busy; the connection is reached only through the
 * stored screen.
 */
package game;

public final class ConnectTimeout implements Runnable {
    private LoadingScreen screen;
    public final void run() {
        try {
            // An interrupt during this sleep is ignored, and the busy check still runs.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
        }
        // interrupt the worker if it is still busy after the wait
        try {
            // Any exception in the check, such as a null connection, ends run silently.
            if (this.screen.connection.busy) {
                Connection.getThread(this.screen.connection).interrupt();
            }
            return;
        } catch (Exception e) {
        }
    }
    public ConnectTimeout(Connection connection, LoadingScreen fade_in_scr) {
        screen = fade_in_scr;
    }
    static {
        Static.regClass(99);
        cinitclone();
    }
    public static void clears() {
    }
    public static void cinitclone() {
    }
}
