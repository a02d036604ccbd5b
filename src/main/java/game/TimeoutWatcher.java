/*
 * Runs once on its own thread: it waits, then interrupts the thread that Connection.getThread
 * returns if the session's connection still has its connecting flag set. An early interrupt only
 * cuts the wait short, and the check still runs. Any exception from the check is swallowed.
 */
package game;

// Interrupts the connection thread if it is still connecting after 20 seconds.
public final class TimeoutWatcher implements Runnable {
    private Session target;

    static {
        Static.regClass(99);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex) {}
        try {
            if (isNonZero(this.target.connection.connecting ? 1 : 0)) {
                Connection.getThread(this.target.connection).interrupt();
            }
        }
        catch (Exception ex2) {}
    }

    public TimeoutWatcher(final Connection connection, final Session target) {
        super();
        this.target = target;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
