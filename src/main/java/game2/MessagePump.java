/*
 * Runs as a consumer thread that, while the owner's running flag is set, drains a shared packet
 * queue whenever ActionQueue.hasPending reports work. It takes packets from the head one at a
 * time, passes each to ActionQueue.dispatch with the owner, then sleeps one millisecond and polls
 * again. The static initializer must fill lookupTable, whose single entry evaluates to 0 and
 * serves as the head index, before run starts.
 */
package game2;

public final class MessagePump implements Runnable {

    SyncVector queue;
    private ActionQueue owner;
    private static final int INDEX0 = 0;
    private static int[] lookupTable;

    public final void run() {
        try {
            while (isNonZero(owner.running ? 1 : 0)) {
                if (isNonZero(ActionQueue.hasPending(owner) ? 1 : 0)) {
                    while (isPositive(queue.size())) {
                        Packet packet;
                        // The emptiness test is repeated under the lock because another thread
                        // sharing the queue may drain it between the outer check and here.
                        // Dispatch happens after the lock is released, so producers are not held
                        // up while a packet is handled.
                        synchronized (queue) {
                            if (!isPositive(queue.size())) {
                                break;
                            }
                            packet = (Packet) queue.elementAt(lookupTable[INDEX0]);
                            queue.removeElementAt(lookupTable[INDEX0]);
                        }
                        ActionQueue.dispatch(owner, packet);
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                }
                Thread.sleep(1L);
                "".length();
                if (((0x5F ^ 0x50) & ~(0xB ^ 0x4)) >= "  ".length()) {
                    return;
                }
            }
        } catch (InterruptedException ex) {
            "".length();
            return;
        }
    }

    public MessagePump(ActionQueue owner) {
        this.owner = owner;
        queue = new SyncVector();
    }

    private static void initLookupTable() {
        lookupTable = new int[0 + 1 - 0 + 0];
        lookupTable[INDEX0] = (0xC4 ^ 0x8C) & ~(0x3C ^ 0x74);
    }

    public static void cinitclone() {
        initLookupTable();
    }

    public static void clears() {
    }

    static {
        Static.regClass(86);
        cinitclone();
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
