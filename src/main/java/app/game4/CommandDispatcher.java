package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class CommandDispatcher {
	public static AutoBattleTask active;
	public static int brightness;
	public static boolean cheatsEnabled;
	public static boolean cheatsEnabled2;
	public static int cooldown;
	public static int taskMap;
	public static int counter2;
	public static String currentName;
	public static Object currentScreen;
	public static String dispatcher;
	public static long elapsedTotal;
	public static int fps;
	public static boolean fullscreen;
	public static int iconIndex;
	public static CommandDispatcher instance = new CommandDispatcher();
	public static boolean inverted;
	public static boolean isBold;
	public static boolean isDirty;
	public static int jumpFlag;
	public static long lastTimestamp;
	public static int taskZone;
	public static int homeZone;
	public static String message;
	public static SyncVector nameList = new SyncVector();
	public static int nextId;
	public static int pendingCount;
	public static int homeMap;
	public static Thread runner;
	public static int restZone;
	public static int homeX;
	public static SyncVector tasks = new SyncVector();
	public static int homeY;

	public static boolean containsName(boolean p0) {
		return false;
	}

	public static boolean hasName(boolean p0) {
		return false;
	}

	public static boolean isAnyReady() {
		return false;
	}

	public int logWithStamp(String p0) {
		return 0;
	}

	public static void popScreen() {
		if (!tasks.isEmpty()) {
			tasks.removeElementAt(tasks.size() - 1);
		}
		currentScreen = tasks.isEmpty() ? null : tasks.lastElement();
	}

	public static void push(BaseTask p0) {
		// the automatic play: the task pushed runs (its tick, again and again) until it is popped
		p0.onEnter();
		tasks.addElement(p0);
		currentScreen = p0;
		if (p0 instanceof AutoBattleTask) {
			active = (AutoBattleTask) p0;
		}
		synchronized (CommandDispatcher.class) {
			if (runner == null || !runner.isAlive()) {
				runner = new Thread(new Runnable() {
					public void run() {
						runTasks();
					}
				});
				runner.start();
			}
		}
	}

	public static int refreshMenuTabs() {
		return 0;
	}

	public static int refresh() {
		return 0;
	}

	public static int reportPeriodically() {
		return 0;
	}

	public static int resetState() {
		// the task running is done: the one under it runs again
		popScreen();
		return 0;
	}

	public static void runTasks() {
		Object task;
		while (true) {
			synchronized (CommandDispatcher.class) {
				task = currentScreen;
				if (task == null) {
					runner = null;
					return;
				}
			}
			try {
				((BaseTask) task).tick();
				Thread.sleep(Math.max(50, ((BaseTask) task).delay));
			} catch (InterruptedException e) {
				return;
			} catch (RuntimeException e) {
				// as the game loop does with a frame, a step that fails is left and the next one runs a second later
				BaseTask.sleep(1000L);
				e.printStackTrace();
			}
		}
	}

	public static void sendMessage(String p0, String p1) {
		Client.getInstance().whisper(p0, p1);
	}

	public static String[] split(String p0, String p1) {
		// the parts of text p0 between the separators p1
		SyncVector parts = new SyncVector();
		int start = 0;
		int end;
		while (p1.length() > 0 && (end = p0.indexOf(p1, start)) >= 0) {
			parts.addElement(p0.substring(start, end));
			start = end + p1.length();
		}
		parts.addElement(p0.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	public static void stop() {
		tasks.removeAllElements();
		currentScreen = null;
	}

}
