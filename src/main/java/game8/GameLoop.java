package game8;

/**
 * Runs the automatic-play tasks: a stack of ActionBase tasks whose top one is stepped on a worker
 * thread, with the settings the tasks and the settings forms share, the names the tasks look for,
 * and their log. Written from its callers in this package.
 */
public final class GameLoop implements Runnable {
    public static GameLoop instance;
    // Milliseconds per frame of GameCanvas2's loop.
    public static int frameCounter;
    public static ActionBase activeGame;
    public static AutoTask2 chatView;
    public static String targetName;
    public static String statusText;
    public static boolean dirty;
    public static boolean connected;
    public static boolean gameOver;
    public static boolean debugMode;
    public static int selectedIndex;
    public static int mapWidth;
    public static int rowCount;
    public static int mode2;
    public static int levelCount;
    public static int pageIndex;
    public static int colCount;
    public static int entityLimit;
    public static int highestLevel;
    public static int loadedCount;
    public static int levelIndex;
    private static ObjectList stack;
    private static ObjectList names;
    private static ObjectList log;
    private static Thread worker;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new GameLoop();
        stack = new ObjectList();
        names = new ObjectList();
        log = new ObjectList();
        chatView = new AutoTask2();
        activeGame = null;
        targetName = null;
        statusText = "";
        rowCount = -1;
        mode2 = -1;
        levelCount = -1;
    }

    public static void clears() {
        clearCurrent();
    }

    // Puts a task on top of the stack; it runs until it is popped.
    public static void pushNode(ActionBase task) {
        synchronized (stack) {
            stack.addElement(task);
            activeGame = task;
            if (worker == null) {
                worker = new Thread(instance);
                worker.start();
            }
        }
    }

    public static void popNode() {
        synchronized (stack) {
            if (stack.size() > 0) {
                stack.removeElementAt(stack.size() - 1);
            }
            activeGame = stack.size() > 0 ? (ActionBase) stack.lastElement() : null;
        }
    }

    public static void popScreen() {
        popNode();
    }

    public static void clearCurrent() {
        synchronized (stack) {
            stack.removeAllElements();
            activeGame = null;
        }
    }

    public final void run() {
        while (true) {
            ActionBase task;
            synchronized (stack) {
                if ((task = activeGame) == null) {
                    worker = null;
                    return;
                }
            }
            if (!ActionBase.isPaused()) {
                try {
                    task.update();
                } catch (Exception e) {
                    // the failed step is dropped, the next one runs
                    e.printStackTrace();
                }
            }
            ActionBase.sleep(100L);
        }
    }

    public static boolean hasValidEntry() {
        return targetName != null && !targetName.equals("");
    }

    // The names the tasks have met; containsString is true once a name is known.
    public static boolean containsString(String name) {
        return name != null && names.contains(name);
    }

    public static boolean isNoLongerNamed(String name) {
        if (name == null || names.contains(name)) {
            return false;
        }
        names.addElement(name);
        return true;
    }

    public static void refreshPeriodically() {
        Network.getInstance().update();
    }

    public static void saveWorldState() {
        dirty = false;
    }

    public static void postMessage(String to, String text) {
        Network.getInstance().send(to, text);
        logEvent(text);
    }

    public static void logEvent(String text) {
        log.addElement(text);
    }

    // Every packet built from received bytes passes here: a message for the player (102, see
    // GameCanvas.accept) also goes to the task on top, which may act on it.
    public static void handlePacket(byte type, byte[] data) {
        ActionBase task = activeGame;
        if (type == 102 && task != null) {
            try {
                task.processInput(new java.io.DataInputStream(new java.io.ByteArrayInputStream(data)).readUTF());
            } catch (java.io.IOException e) {
            }
        }
    }
}
