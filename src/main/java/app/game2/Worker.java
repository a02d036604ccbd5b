/*
 * Watches a connection attempt from its own thread. It sleeps 20 seconds, then interrupts the
 * connection thread if the ConnectTask's owner still reports connected. An interrupted sleep skips
 * the rest of the wait, and any exception during the check ends the run silently.
 */
package app.game2;

public final class Worker
implements Runnable {
    private ConnectTask owner;

    static {
        Static.regClass(55);
        Worker.cinitclone();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public final void run() {
        // after 20 seconds, interrupt the connection thread if the flag is still set
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {
        }
        try {
            if (!Worker.isNonZero(this.owner.owner.connected ? 1 : 0)) {
                return;
            }
            Connection2.getThread(this.owner.owner).interrupt();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    Worker(ConnectTask thread) {
        this.owner = thread;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
