package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ClientLoop {
    public static SyncVector activeEntities;
    public static Task activeView;
    public static boolean alwaysRun;
    public static boolean autoAttack;
    public static boolean autoMode;
    public static boolean boolK;
    public static SyncVector cacheList;
    public static short[] characterCodes;
    public static Actor clipTable;
    public static short[] codes;
    public static int counter;
    public static String dataPath;
    public static boolean dirty;
    public static SyncVector discardDeck;
    public static long elapsedTime;
    public static boolean flagE;
    public static int frameCount;
    public static boolean heightLocked;
    public static boolean hideEffects;
    public static boolean hintShown;
    public static int idleFrames;
    public static ClientLoop instance;
    public static int lapCounter;
    public static SyncVector lastCommand;
    public static int lastHeight;
    public static int lastIndex;
    public static int lastLimit;
    public static int mapLimit;
    public static int maxEntityId;
    public static int mouseButton;
    public static long newPoints;
    public static boolean paused;
    public static int pendingValue;
    public static int playerCount;
    public static int retryCount = -1;
    public static int retryLimit;
    public static SyncVector reviveQueue;
    public static int selectionCount = -1;
    public static short[] shortBuffer;
    public static int tickPhase = -1;

    /** The current automatic-play task is done: the one that started it runs again. */
    public static void advanceScene() {
        TaskManager.finish();
    }

    /** The current automatic-play task can do nothing here: it ends, and the one that started it runs again. */
    public static void clearCurrent() {
        TaskManager.finish();
    }

    public static boolean containsName(Object a0) {
        return false;
    }

    public static boolean isExcluded(Object a0) {
        return false;
    }

    public static boolean isFriend(Object a0) {
        return false;
    }

    public static boolean isIgnored(Object a0) {
        return false;
    }

    public static void logThrottled(Object a0) {
    }

    /** Starts a task over the current one. */
    public static void pushNode(Task task) {
        TaskManager.start(task);
    }

    public static void readLoginData(Object a0, Object a1) {
    }

    /** Signs in again and chooses the same character, on a thread of its own (LoaderTask). */
    public static void reconnect() {
        new Thread(new LoaderTask(GameLoader.getInstance())).start();
    }

    public static void refreshPeriodically() {
    }

    public static void refreshSession() {
    }

    /** The reconnect's start: the automatic play stops. */
    public static void resetState() {
        stopWorker();
    }

    /** Stops all automatic play, as the item task's stop ends it. */
    public static void restart() {
        stopWorker();
    }

    /** The text cut at each separator (the whole text for an empty one). */
    public static String[] split(String text, String separator) {
        SyncVector parts = new SyncVector();
        int start = 0;
        for (int end; separator.length() > 0 && (end = text.indexOf(separator, start)) >= 0; start = end + separator.length()) {
            parts.addElement(text.substring(start, end));
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** Stops the automatic play. */
    public static void stopWorker() {
        TaskManager.reset();
    }

    public static SyncVector submit(Object a0, Object a1) {
        return null;
    }
}
