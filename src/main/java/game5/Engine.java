package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Engine {
    private static Thread runner;

    /** Queues an automatic-play task; the engine's thread runs the tasks one after another. */
    public static void push(BaseTask task) {
        tasks.addElement(task);
        if (runner == null) {
            runner = new Thread(new Runnable() {
                public void run() {
                    runTasks();
                }
            });
            runner.start();
        }
    }

    private static void runTasks() {
        while (runner == Thread.currentThread()) {
            BaseTask task = currentScreen;
            try {
                if (task == null && tasks.size() > 0) {
                    task = currentScreen = (BaseTask) tasks.elementAt(0);
                    tasks.removeElementAt(0);
                    task.onEnter();
                }
                if (task != null) {
                    task.update();
                }
            } catch (RuntimeException e) {
                // a task that fails is dropped and the next one runs
                e.printStackTrace();
                nextStage();
            }
            BaseTask.sleep(50L);
        }
    }

    /** The current task is done: the next queued one takes its place. */
    public static void nextStage() {
        currentScreen = null;
    }

    public static void stop() {
        runner = null;
        currentScreen = null;
    }

    /** Picks up the queued tasks again after a stop. */
    public static void restore() {
        if (runner == null && tasks.size() > 0) {
            push((BaseTask) tasks.elementAt(tasks.size() - 1));
            tasks.removeElementAt(tasks.size() - 1);
        }
    }

    public static void refreshTimers() {
        if (currentScreen != null) {
            currentScreen.startedAt = System.currentTimeMillis();
        }
    }

    public static String[] split(String text, String separator) {
        return CodecUtil.split(text, separator);
    }

    // Members written from their callers in this package.
    public static String banner;
    public static AutoTask boardView;
    public static int cameraY;
    public static int colorDepth;
    public static short[] colorTable;
    public static boolean connected;
    public static BaseTask currentScreen;
    public static SyncVector cursorView;
    public static SyncVector errorWindow;
    public static boolean fastMode;
    public static int frameDelay;
    public static boolean friendsOpen;
    public static boolean fullscreen;
    public static int gold;
    public static boolean gridEnabled;
    public static short[] indexTable;
    public static int joinCount;
    public static boolean jumpState;
    public static int kills;
    public static Object label;
    public static long lastElapsed;
    public static int level;
    public static short[] levelFlags;
    public static int maxHealth;
    public static int maxLevel;
    public static int mouseX;
    public static long pauseRemainingMillis;
    public static int pendingAmount;
    public static int pendingIndex;
    public static boolean pendingShown;
    public static boolean quietMode;
    public static int savedValue;
    public static SyncVector tasks = new SyncVector();
    public static SyncVector valueList;


    public static boolean containsName(String a0) {
        return false;
    }




    public static boolean hasEntry(String a0) {
        return false;
    }

    public static boolean hasName(String a0) {
        return false;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean isFriend(String a0) {
        return false;
    }


    public static void processPacket(byte a0, byte[] a1) {
    }






    /** The current task is done (nextStage). */
    public static void resetScreen() {
        nextStage();
    }





    /** The automatic play's answer to the player named. */
    public static void submit(String a0, String a1) {
        Network2.getInstance().whisper(a0, a1);
    }
    // (end of members written from their callers)
}
