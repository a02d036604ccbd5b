package game6;

public final class MessagePump
implements Runnable {
    private Connection2 engine;
    SyncVector queue;
    private static int[] constants;

    static {
        Static.regClass(86);
        MessagePump.cinitclone();
    }

    public static void cinitclone() {
        MessagePump.initConstants();
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static void initConstants() {
        constants = new int[1];
        MessagePump.constants[0] = (0x8C ^ 0xC4) & (0xC4 ^ 0x8C ^ (0xB8 ^ 0xD0));
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public MessagePump(Connection2 connection2) {
        this.engine = connection2;
        this.queue = new SyncVector();
    }

    public final void run() {
        try {
            while (MessagePump.isNonZero(this.engine.running ? 1 : 0)) {
                if (MessagePump.isNonZero(Connection2.hasData(this.engine) ? 1 : 0)) {
                    while (MessagePump.isPositive(this.queue.size())) {
                        Packet packet = (Packet)this.queue.elementAt(constants[0]);
                        this.queue.removeElementAt(constants[0]);
                        Connection2.handlePacket(this.engine, packet);
                    }
                }
                Thread.sleep(1L);
            }
        }
        catch (InterruptedException interruptedException) {
            // interruption ends the pump
        }
    }

    public static void clears() {}

    // Members its callers use (written from those callers).
    /** Queues a packet the reader received, for this pump's thread. */
    public void handle(Packet packet) {
        queue.addElement(packet);
    }

    /** The session dropped after it had been up: the pump stops with it and the callback hears of it. */
    public void close() {
        engine.running = false;
        engine.callback.pause();
    }

    /** The session dropped as soon as it opened: it is opened again. */
    public void retry() {
        engine.connect(engine.host, engine.port);
    }
    // End of the members written from callers.
}
