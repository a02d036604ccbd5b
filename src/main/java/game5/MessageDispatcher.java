/*
 * Runs its own thread while owner.running is true. When GameScreen2.hasPendingPacket(owner)
 * reports a packet, it drains the shared queue from the front and passes each Packet to
 * GameScreen2.handlePacket in arrival order.
 */
package game5;

public final class MessageDispatcher implements Runnable {

    private GameScreen2 owner;
    SyncVector queue;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public MessageDispatcher(GameScreen2 owner) {
        this.owner = owner;
        queue = new SyncVector();
    }

    public final void run() {
        try {
            while (owner.running) {
                if (GameScreen2.hasPendingPacket(owner)) {
                    while (queue.size() > 0) {
                        Packet p = (Packet) queue.elementAt(0);
                        queue.removeElementAt(0);
                        GameScreen2.handlePacket(owner, p);
                    }
                }
                // Sleeping keeps the loop from spinning, and an interrupt ends the thread quietly.
                Thread.sleep(1L);
            }
        } catch (InterruptedException ex) {
        }
    }

    public static void clears() {
    }

}
