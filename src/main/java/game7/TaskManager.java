package game7;

/**
 * The runner of the automatic-play tasks, written from its callers in this package: the task
 * started last is the current one, and a thread of the runner's own runs a frame of it every
 * FRAME milliseconds. A task started by another keeps that one as its runner, and runs again
 * when it ends.
 */
public class TaskManager implements Runnable {
    private static final long FRAME = 100L;
    public static Task currentTask;
    public static String homeLocation;
    public static AutoAction loginAction;
    private static Thread thread;

    public static boolean isActive() {
        return currentTask != null;
    }

    /** Stops all automatic play. */
    public static synchronized void reset() {
        currentTask = null;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    public static synchronized void start(Task task) {
        task.runner = task.task = currentTask;
        currentTask = task;
        task.loadTarget();
        if (thread == null) {
            thread = new Thread(new TaskManager());
            thread.start();
        }
    }

    /** The current task ends; the one that started it runs again. */
    public static synchronized void finish() {
        if (currentTask != null) {
            currentTask = currentTask.runner;
        }
    }

    public void run() {
        while (true) {
            Task task;
            synchronized (TaskManager.class) {
                if (thread != Thread.currentThread()) {
                    return;
                }
                if ((task = currentTask) == null) {
                    // no task left: the next start starts a runner again
                    thread = null;
                    return;
                }
            }
            try {
                task.update();
            } catch (Exception e) {
                // as the game's own loop does: the failed frame is dropped, the next one runs
                e.printStackTrace();
            }
            Task.sleep(FRAME);
        }
    }
}
