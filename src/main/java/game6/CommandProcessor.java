package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class CommandProcessor {
    public static String buildTag;
    public static BaseTask currentAction;
    public static long delay;
    public static long elapsedMillis;
    public static SyncVector entityList = new SyncVector();
    public static boolean fullscreen;
    public static int gridSize;
    public static CommandProcessor instance;
    public static int level;
    public static int levelLimit;
    public static int maxCount;
    public static int maxRetries;
    public static int modeIndex;
    public static int offset;
    public static int pendingCount;
    public static String playerName;
    public static boolean queueEnabled;
    public static ResumeTask resumeTask;
    public static int retryCount;
    public static int score;
    public static int tickCount;
    public static int tickRate;
    public static SyncVector tasks = new SyncVector();

    public static void push(BaseTask task) {
        tasks.addElement(task);
    }

    public static void advanceScene() {
    }

    public static void cancel() {
    }

    public static void clearCurrent() {
    }

    public static boolean hasMatchingSlot() {
        return false;
    }

    public static void logWithTimestamp(String a0) {
        System.out.println(System.currentTimeMillis() + " " + a0);
    }

    public static void readPacket(byte a0, byte[] a1) {
    }

    public static void refresh() {
    }

    public static void refreshAccount() {
    }

    public static void requestPeriodically() {
    }

    public static void resetState() {
    }

    public static void sendMessage(String a0, String a1) {
    }

    public static void sendMessage(String a0, String a1, boolean a2) {
    }

    public static String[] split(String a0, String a1) {
        SyncVector parts = new SyncVector();
        int start = 0;
        int at;
        while ((at = a0.indexOf(a1, start)) >= 0) {
            parts.addElement(a0.substring(start, at));
            start = at + a1.length();
        }
        parts.addElement(a0.substring(start));
        String[] split = new String[parts.size()];
        parts.copyInto(split);
        return split;
    }

    public static void stop() {
    }
}
