/*
 * Background loop that feeds queued Packets to a Session. While host.running is true, it hands
 * every queued packet, front first, to Session.handlePacket whenever Session.hasPending(host)
 * reports true, then sleeps one millisecond. Nothing in this class adds to queue; entries arrive
 * through the package-visible field.
 */
package game8;

public final class QueueRunner implements Runnable {
    private Session host;
    ObjectList queue;
    private static int[] constants;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public QueueRunner(Session host) {
        this.host = host;
        queue = new ObjectList();
    }

    private static void initConstantTable() {
        constants = new int[1];
        constants[0] = (0xc4 ^ 0x8c) & ~(0x3c ^ 0x74);
    }

    public final void run() {
        try {
            while (isNonZero(host.running ? 1 : 0)) {
                if (isNonZero(Session.hasPending(host) ? 1 : 0)) {
                    // Drain the queue in order, handing each packet to the host
                    while (isPositive(queue.size())) {
                        // Reading and removing the same index each pass keeps the packets in queue
                        // order.
                        Packet packet = (Packet) queue.elementAt(constants[0]);
                        queue.removeElementAt(constants[0]);
                        Session.handlePacket(host, packet);
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                }
                // The short sleep yields between polls; an InterruptedException anywhere in the
                // loop ends the thread quietly.
                Thread.sleep(1L);
                "".length();
                if (((0x5f ^ 0x50) & ~(0xb ^ 4)) >= "  ".length()) {
                    return;
                }
            }
            return;
        } catch (InterruptedException e) {
            "".length();
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstantTable();
    }
}
