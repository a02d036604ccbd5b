package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Client {
    public boolean connected;

    /** The states the automatic play waits for: the bag changed by the server, what a request opened has come, a purchase done. */
    static final int REPLY = 0;
    static final int LOAD = 1;
    static final int SHOP = 2;
    /** How long a wait for the server lasts. */
    private static final long WAIT = 10000L;
    private static final boolean[] came = new boolean[3];

    /** The server's message that sets a state has come (GameScreen2.onPacket): its wait ends. */
    static synchronized void arrived(int state) {
        came[state] = true;
        Client.class.notifyAll();
    }

    /** Waits, up to the time-out, for the state to be set by the server's next message for it. */
    private static synchronized void await(int state) {
        came[state] = false;
        long end = System.currentTimeMillis() + WAIT;
        while (!came[state] && System.currentTimeMillis() < end) {
            try {
                Client.class.wait(Math.max(1L, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits for what a request opened (a menu, a zone, a shop's stock) to come. */
    public static void awaitLoad() {
        await(LOAD);
    }

    /** Waits for the server's answer to an item request: the bag as it changes it. */
    public static void awaitReply() {
        await(REPLY);
    }

    /** Waits for the purchase just asked for to be done. */
    public static void awaitShop() {
        await(SHOP);
    }

    public static void close() {
    }

    /** Waits for the purchase just asked for to be done, as AutoTask does after its purchase (awaitShop). */
    public static void disconnect() {
        awaitShop();
    }

    public static void endTimer() {
    }

    public static void finish() {
    }

    public static void flush() {
    }

    public static void hideLoading() {
    }

    public static boolean isBusy() {
        return false;
    }

    public static boolean isConnected() {
        return GameLoader.getInstance().connected;
    }

    public static void preSessionSetup() {
    }

    public static SyncVector reconnect() {
        return null;
    }

    public static void redraw() {
    }

    public static void refreshState() {
    }

    public static void retry() {
    }

    public static void setDelay(Object a0) {
    }

    public static void setTimeout(Object a0) {
    }

    public static void showLoading() {
    }

    /** Waits for the zone list asked for (ActionHandler), as it waits for what a request opened. */
    public static void startTimer() {
        awaitLoad();
    }

    public static void stepTimer() {
    }

    public static SyncVector stop() {
        return null;
    }

    public static void sync() {
    }
}
