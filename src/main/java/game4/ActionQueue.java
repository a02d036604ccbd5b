// Written from its callers in this package
package game4;

/**
 * The automatic play's queue of tasks: push adds a task, and the queue's thread runs the first one
 * (onReset and onStart once, then one tick every tickCount ms) until it finishes, then the next.
 */
public class ActionQueue implements Runnable {
    public static int activeCount;
    public static BaseTask activeScreen;
    public static boolean autoResume;
    public static ActionQueue chatPanel;
    public static boolean debugMode;
    public static int difficulty;
    public static boolean enabled;
    public static AutoTask fileView;
    public static int flags;
    public static long frameDelay;
    public static boolean fullscreen;
    public static int gridSize;
    public static ActionQueue instance;
    public static int lastSlot;
    public static long lastTime;
    // the trading task's and the bot's map (1), and the zone the trading task goes to (offset, -1): no form sets them
    public static int levelCount = 1;
    public static int levelLimit;
    public static int lives;
    public static int maxPlayers;
    public static boolean muted;
    public static SyncVector names = new SyncVector();
    public static int offset = -1;
    public static SyncVector pendingList = new SyncVector();
    public static Object playerName;
    public static int queuedCount;
    public static boolean silent;
    public static String statusText;
    public static int tickCount = 50;
    private static Thread runner;
    public void act() {
    }
    /** The automatic play is done: every task queued is dropped. */
    public static void clearScreen() {
        stop();
    }
    public static boolean containsName(String p0) {
        return false;
    }
    public static boolean hasAvailableSlot() {
        return false;
    }
    public static boolean hasName(String p0) {
        return false;
    }
    public static boolean hasName2(String p0) {
        return false;
    }
    public static boolean isProtectedName(String p0) {
        return false;
    }
    public static void logThrottled(String p0) {
        Board.log(p0);
    }
    /** Ends the task running now: the queue goes on with the next. */
    public static void popScene() {
        if (activeScreen != null) {
            activeScreen.finish();
        }
    }
    public static synchronized void push(BaseTask p0) {
        pendingList.addElement(p0);
        if (runner == null || !runner.isAlive()) {
            runner = new Thread(new ActionQueue());
            runner.start();
        }
    }

    public void run() {
        while (true) {
            synchronized (ActionQueue.class) {
                if (pendingList.size() == 0) {
                    runner = null;
                    activeScreen = null;
                    return;
                }
            }
            runNext();
            BaseTask.pause(tickCount);
        }
    }
    /** Each server message as it comes in: while the trading task (GameController) runs, the chat
     *  lines' text (100) goes to its handleInput and the notices (101) to its processMessage; while
     *  the level trigger (ProgressTrigger) runs, the notices go to its handleCommand; while the shop
     *  (ActionQueue2) runs, each chat line goes to its handleCommand with its speaker. */
    public static void readMessage(byte p0, byte[] p1) {
        if (activeScreen instanceof ActionQueue2 && p0 == 100) {
            try {
                java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(p1));
                ((ActionQueue2) activeScreen).handleCommand(in.readUTF(), in.readUTF());
            } catch (java.io.IOException e) {
            }
        }
        if (activeScreen instanceof ProgressTrigger && p0 == 101) {
            try {
                ((ProgressTrigger) activeScreen).handleCommand(
                        new java.io.DataInputStream(new java.io.ByteArrayInputStream(p1)).readUTF());
            } catch (java.io.IOException e) {
            }
        }
        if (!(activeScreen instanceof GameController) || (p0 != 100 && p0 != 101)) {
            return;
        }
        try {
            java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(p1));
            if (p0 == 100) {
                in.readUTF();
                GameController.handleInput(in.readUTF());
            } else {
                GameController.processMessage(in.readUTF());
            }
        } catch (java.io.IOException e) {
        }
    }
    public void refreshUnits() {
    }
    public static void reload() {
    }
    /** The stand tasks' update while the player stands at their place: the bot task's at the same
     *  place (Bot.runPeriodicUpdate). */
    public static void runPeriodicUpdate() {
        Bot.runPeriodicUpdate();
    }
    /** One tick of the first task; a task that finishes (or fails) leaves the queue. */
    static void runNext() {
        if (pendingList.size() == 0) {
            return;
        }
        BaseTask task = (BaseTask) pendingList.firstElement();
        activeScreen = task;
        try {
            if (!task.started) {
                task.started = true;
                // readied before its first step (AutoTask reads its quest)
                task.onReset();
                task.onStart();
            }
            if (!task.isDone()) {
                task.tick();
            }
        } catch (Exception e) {
            task.finish();
        }
        if (task.isDone()) {
            pendingList.removeElement(task);
            activeScreen = null;
        }
    }
    /** The text cut at each separator. */
    public static String[] split(String p0, String p1) {
        SyncVector parts = new SyncVector();
        int start = 0;
        for (int at; (at = p0.indexOf(p1, start)) >= 0 && p1.length() > 0; start = at + p1.length()) {
            parts.addElement(p0.substring(start, at));
        }
        parts.addElement(p0.substring(start));
        String[] lines = new String[parts.size()];
        parts.copyInto(lines);
        return lines;
    }
    /** Drops every task queued and ends the one running. */
    public static void stop() {
        popScene();
        pendingList.removeAllElements();
    }
    /** A private line to that player, through the game's request writer. */
    public static void submit(String p0, String p1) {
        Dispatcher.getInstance().send(p0, p1);
    }
    public static void updatePhysics() {
    }
}
