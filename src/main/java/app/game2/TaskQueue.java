package app.game2;

import java.util.Vector;

/**
 * Written from its callers in this package: the queue of automatic-play tasks. The first task
 * runs a step every frame on the queue's own thread until it says it is finished; a task pushed
 * at the head runs before the others.
 */
public class TaskQueue {
	public static Object currentTask;
	public static String leaderName;
	public static AutoRouteTask taskScan;
	// ms between two steps of a task
	public static long step = 100L;
	private static final Vector tasks = new Vector();
	private static Thread runner;

	public static synchronized boolean isRunning() {
		return runner != null;
	}

	public static void pushHead(BaseScreen task) {
		synchronized (TaskQueue.class) {
			tasks.insertElementAt(task, 0);
			if (runner == null) {
				runner = new Thread(new Runnable() {
					public void run() {
						runTasks();
					}
				});
				runner.start();
			}
		}
	}

	private static void runTasks() {
		while (true) {
			BaseScreen task;
			synchronized (TaskQueue.class) {
				if (tasks.isEmpty()) {
					runner = null;
					currentTask = null;
					return;
				}
				task = (BaseScreen) tasks.elementAt(0);
				currentTask = task;
			}
			BaseScreen.finished = false;
			try {
				task.update();
			} catch (Exception e) {
				e.printStackTrace();
				BaseScreen.finished = true;
			}
			synchronized (TaskQueue.class) {
				if (BaseScreen.finished) {
					tasks.removeElement(task);
				}
			}
			try {
				Thread.sleep(step);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public static synchronized void reset() {
		tasks.removeAllElements();
	}
}
