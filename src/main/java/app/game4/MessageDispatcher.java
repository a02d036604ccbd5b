/*
 * Runs a polling loop, meant for its own thread, that passes queued Packet objects to the owning
 * Connection2 for as long as that connection's active flag stays true. On each pass it asks
 * Connection2.hasIncoming about the host. Only when that returns true does it take packets out of
 * queue one at a time and give each to Connection2.handle. It then sleeps one millisecond before
 * checking again.
 */
package app.game4;

public final class MessageDispatcher implements Runnable {

    private Connection2 host;
    SyncVector queue;

    private static int[] constants;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public MessageDispatcher(Connection2 _host) {
        this.host = _host;
        this.queue = new SyncVector();
    }

    public void run() {
        try {
            // The flag is read again on every pass, so clearing host.active ends the loop after
            // the current drain and sleep.
            while (isNonZero(this.host.active ? 1 : 0)) {
                if (isNonZero(Connection2.hasIncoming(this.host) ? 1 : 0)) {
                    // drain the queue front to back
                    while (isPositive(this.queue.size())) {
                        final Packet packet = (Packet) this.queue.elementAt(constants[0]);
                        // Index 0 is read before it is removed, so packets reach handle in the
                        // order they were added.
                        this.queue.removeElementAt(constants[0]);
                        Connection2.handle(this.host, packet);
                    }
                }
                // An interrupt during this sleep ends run quietly through the empty catch below,
                // and the loop does not restart.
                Thread.sleep(1L);
            }
        } catch (InterruptedException ex) {
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    private static boolean isPositive(final int _arg) {
        return _arg > constants[0];
    }

    private static boolean isNonZero(final int _arg) {
        return _arg != constants[0];
    }
}
