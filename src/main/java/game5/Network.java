package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Network {
    // Members written from their callers in this package.
    private static Network instance;
    /** How long a wait for the server's answer lasts (setTimeout). */
    private static long timeout = 10000L;
    /** The server's answer to a character's menu (message 122), and whether the choice was taken. */
    private static boolean answered;
    private static boolean taken;

    /** The server answered a character's menu choice (message 122): the waits for it end. */
    public static synchronized void answer(boolean ok) {
        answered = true;
        taken = ok;
        Network.class.notifyAll();
    }

    /** Waits up to millis for the server's answer; whether it came and took the choice. */
    private static synchronized boolean await(long millis) {
        long end = System.currentTimeMillis() + millis;
        answered = false;
        while (!answered && System.currentTimeMillis() < end) {
            try {
                Network.class.wait(Math.max(1L, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                break;
            }
        }
        boolean ok = answered && taken;
        answered = false;
        return ok;
    }

    /** The quest the character offers is taken. */
    public static void acceptQuest() {
        Network2.getInstance().acceptQuest();
    }

    /** Whether the character took the menu choice just sent, waited for up to the time-out. */
    public static boolean awaitReply() {
        return await(timeout);
    }

    public static void cancelTimer() {
        stopTimer();
    }

    public static void close() {
        closeDialogs();
    }

    /** The dialog shown over the world is closed. */
    public static void closeDialogs() {
        GameCanvas.currentScreen = null;
    }

    /** The quest done is handed in. */
    public static void completeQuest() {
        Network2.getInstance().completeQuest();
    }

    /** The purchase just asked for is confirmed. */
    public static void confirmPurchase() {
        Network2.getInstance().confirmPurchase();
    }

    public static void connect() {
        Network2.getInstance().connect();
    }

    public static void flush() {
        Network2.getInstance().flush();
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

    /** Waits, up to the time-out, for the player's bag to come in. */
    public static void refresh() {
        long end = System.currentTimeMillis() + timeout;
        while (Player.getInstance().inventory == null && System.currentTimeMillis() < end) {
            BaseTask.sleep(50L);
        }
    }

    /** The current task's clock starts again (Engine.refreshTimers). */
    public static void refreshTimer() {
        Engine.refreshTimers();
    }

    /** The request of the same form the session sends (Network2's). */
    public int sendSync(SyncVector a0, SyncVector a1, int a2) {
        return Network2.getInstance().sendSync(a0, a1, a2);
    }

    /** The player's mode (Network2's setFlag). */
    public int setState(int a0) {
        return Network2.getInstance().setFlag(a0);
    }

    public static void setTimeout(long a0) {
        timeout = a0;
    }

    public static void startTimer() {
        Engine.refreshTimers();
    }

    public static void stopAll() {
        Network2.getInstance().stopAll();
    }

    /** The current task's timer is cleared. */
    public static void stopTimer() {
        if (Engine.currentScreen != null) {
            Engine.currentScreen.clearTimer();
        }
    }

    /** Waits up to a0 for the character's answer (message 122). */
    public static void waitFor(long a0) {
        await(a0);
    }
    // (end of members written from their callers)
}
