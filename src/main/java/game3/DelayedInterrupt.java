/*
 * Watchdog for a connection attempt: run waits twenty seconds, then interrupts the owner's worker
 * thread (found through Audio.workerThread) if the owner of the given ConnectTask still has its
 * connecting flag set.
 */
package game3;

public final class DelayedInterrupt implements Runnable {

    private ConnectTask host;

    static {
        Static.regClass(55);
        cinitclone();
    }

    DelayedInterrupt(ConnectTask connecttask) {
        host = connecttask;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void cinitclone() {
    }

    // after 20 seconds, interrupts the owner's worker thread if its flag is still set
    public final void run() {
        // An interrupt during the wait is swallowed, so the connecting check then runs at once
        // instead of being skipped.
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ignored) {
        }
        try {
            // Any exception here, such as a null host or owner, ends run quietly without
            // interrupting anything.
            if (isNonZero((host.owner.connecting ? 1 : 0)))
                Audio.workerThread(host.owner).interrupt();
        } catch (Exception ignored) {
            return;
        }
    }

    public static void clears() {}

}
