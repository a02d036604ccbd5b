package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Client {
    public boolean connected;

    public static void awaitLoad() {
    }

    public static void awaitReply() {
    }

    public static void awaitShop() {
    }

    public static void close() {
    }

    public static void disconnect() {
        GameLoader.getInstance().disconnect();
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

    public static void startTimer() {
    }

    public static void stepTimer() {
    }

    public static SyncVector stop() {
        return null;
    }

    public static void sync() {
    }
}
