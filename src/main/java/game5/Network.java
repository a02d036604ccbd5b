package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Network {
    // Members written from their callers in this package.
    private static Network instance;

    public static void acceptQuest() {
    }

    public static boolean awaitReply() {
        return false;
    }

    public static void cancelTimer() {
    }

    public static void close() {
    }

    public static void closeDialogs() {
    }

    public static void completeQuest() {
    }

    public static void confirmPurchase() {
    }

    public static void connect() {
    }

    public static void flush() {
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    public static boolean isConnected() {
        return GameScreen2.getInstance().connected;
    }

    public static boolean isRunning() {
        return GameScreen2.running;
    }

    public static void refresh() {
    }

    public static void refreshTimer() {
    }

    /** The request of the same form the session sends (Network2's). */
    public int sendSync(SyncVector a0, SyncVector a1, int a2) {
        return Network2.getInstance().sendSync(a0, a1, a2);
    }

    public int setState(int a0) {
        return 0;
    }

    public static void setTimeout(long a0) {
    }

    public static void startTimer() {
    }

    public static void stopAll() {
    }

    public static void stopTimer() {
    }

    public static void waitFor(long a0) {
    }
    // (end of members written from their callers)
}
