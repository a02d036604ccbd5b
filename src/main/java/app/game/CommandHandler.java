package app.game;

/**
 * Written from its callers: the members they use.
 */
public class CommandHandler implements Controller {
    public static MissionScreen activeBoard;
    public static boolean autoMode;
    public static boolean autoPickup;
    public static boolean autoScroll;
    public static ScheduledState chatPanel;
    public static String commandLine;
    public static BaseTask connection;
    public static int count;
    public static int cursorY;
    public static int defaultRoute;
    public static long delay;
    public static boolean flagF;
    public static boolean flagG;
    public static boolean flagJ;
    public static int focusIndex;
    public static int homeMap;
    public static int hoverIndex;
    public static boolean inputHandle;
    public static CommandHandler instance;
    public static int itemLimit;
    public static int jumpCount;
    public static long lastSendTime;
    public static int limitB;
    public static int limitD;
    public static int limitE;
    public static int maxUnits;
    public static int mode;
    public static int playerCount;
    public static int queueLength;
    public static int retryCount;
    public static boolean silentMode;
    public static int targetMode;
    public static boolean texturesEnabled;
    public static String userName;

    public static void advanceSession() {
    }

    public static void clearCurrent() {
    }

    public static boolean containsTarget() {
        return false;
    }

    // The task running is done: the next one queued runs.
    public static void continueQueue() {
        queue.removeElement(connection);
        connection = queue.isEmpty() ? null : (BaseTask) queue.firstElement();
    }

    public static void handlePacket(byte arg0, byte[] arg1) {
    }

    public static void maybeRefresh() {
    }

    public static SyncVector queue = new SyncVector();

    // The automatic-play tasks wait in the queue; the first one queued is the one running.
    public static void push(BaseTask task) {
        queue.addElement(task);
        if (connection == null) {
            connection = task;
        }
    }

    public static void refresh() {
    }

    public static void refreshPrimary() {
    }

    public static void sendTo(String arg0, String arg1) {
    }


    // The connection is lost: the tasks stop.
    public static void stop() {
        connection = null;
        queue.removeAllElements();
    }

    public static void stopQueue() {
        stop();
    }

    public static void submit(String arg0, String arg1) {
    }

    public void logEntry(String arg0) {
    }

    public static CommandHandler getInstance() {
        if (instance == null) {
            instance = new CommandHandler();
        }
        return instance;
    }

    // A message from the server goes to the screen shown, when that screen takes messages.
    public void attach(DataMessage message) {
        if (GameScreen.gameMode instanceof Listener) {
            ((Listener) GameScreen.gameMode).accept(message);
        }
    }

    public void start() {
    }

    // The connection was lost once it had run a while: the game reconnects and rejoins.
    public void pause() {
        new Thread(new KeepAliveTask(Session.getInstance())).start();
    }

    public void resume() {
    }
}
