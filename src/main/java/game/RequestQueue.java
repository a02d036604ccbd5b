/*
 * enqueue appends requests to a shared list. run, on its own thread, loops while the owner's
 * running flag is set. Whenever Connection.isConnected reports true, it drains the list, passing
 * each request to Connection.send. It checks again every 10 ms, and clear discards whatever is
 * pending.
 */
package game;

// Background worker that hands queued requests to the connection while it is ready.
public final class RequestQueue implements Runnable {
    private static int[] constants;
    private ItemList pending;
    private Connection owner;

    static {
        Static.regClass(102);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public final void enqueue(final Request request) {
        this.pending.addElement(request);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public final void clear() {
        this.pending.removeAllElements();
    }

    public final void run() {
        try {
            while (isNonZero(this.owner.running ? 1 : 0)) {
                if (isNonZero(Connection.isConnected(this.owner) ? 1 : 0)) {
                    while (isPositive(this.pending.size())) {
                        final Request request;
                        synchronized (this.pending) {
                            // The size is checked again under the lock because clear can empty the
                            // list after the outer check.
                            if (!isPositive(this.pending.size())) break;
                            request = (Request)this.pending.elementAt(constants[0]);
                            this.pending.removeElementAt(constants[0]);
                        }
                        // send is called after the lock is released, so the list is not locked
                        // during a send.
                        Connection.send(this.owner, request);
                    }
                }
                // The sleep also runs while disconnected; an interrupt during it ends the thread
                // without error.
                Thread.sleep(10L);
            }
        }
        catch (InterruptedException ex) {}
    }

    public RequestQueue(final Connection owner) {
        super();
        this.owner = owner;
        this.pending = new ItemList();
    }

    private static void initConstants() {
        (constants = new int[1])[0] = ((0x46 ^ 0x63) & ~(0x89 ^ 0xa6) & (30 + 13 + 30 + 27 ^ 130 + 2 - 65 + 67 ^ -"".length()));
    }

    public static void clears() {
        constants = null;
    }
}
