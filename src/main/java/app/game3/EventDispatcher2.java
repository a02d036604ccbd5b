/*
 * Runs on its own thread and passes queued Packet objects to its owning Connection2 through
 * Connection2.dispatch. Other code fills the package-visible queue, and run drains it. Between
 * passes the loop sleeps about a millisecond, and it keeps going only while the owner's running
 * flag is set. The thread ends when that flag is cleared or when it is interrupted during the
 * sleep.
 */
package app.game3;

public final class EventDispatcher2 implements Runnable {
    private static int[] ldc;
    private Connection2 owner;
    /**
     * Shared with producer code on other threads; run takes items from index ldc[0] and removes
     * that same index before dispatching.
     */
    SyncVector queue;

    static {
        Static.regClass(0x56);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        initTable();
    }

    public EventDispatcher2(Connection2 connection2) {
        this.owner = connection2;
        this.queue = new SyncVector();
    }

    private static void initTable() {
        ldc = new int[]{(0xc4 ^ 0x8c) & ~(0x3c ^ 0x74)};
    }

    public final void run() {
        while (true) {
            try {
                // Re-checked on every pass, so clearing running stops the thread within one sleep
                // interval.
                if (this.owner.running) {
                    if (Connection2.hasPackets(this.owner)) {
                        // Drains every queued packet before sleeping again, so a burst is handled
                        // in one pass.
                        while (this.queue.size() > 0) {
                            Packet packet = (Packet) this.queue.elementAt(ldc[0]);
                            this.queue.removeElementAt(ldc[0]);
                            Connection2.dispatch(this.owner, packet);
                        }
                    }
                    // Short pause so that polling an empty queue does not spin the CPU.
                    Thread.sleep(1L);
                } else {
                    return;
                }
            } catch (InterruptedException e) {
                // An interrupt ends the thread the same way a cleared running flag does.
                return;
            }
        }
    }

    public static void clears() {
    }
}
