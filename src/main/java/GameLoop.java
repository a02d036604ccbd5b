/**
 * The automatic-play side of the game: its settings, the queue of tasks it works through (the
 * one at the head runs, see GameScreen.update), and the small helpers those tasks share.
 */
public class GameLoop {
	public static BaseTask activeScreen;
	public static AutoRoute activeView;
	public static BaseTask botTask;
	public static int buildIndex;
	public static boolean chatMode;
	public static int columns;
	public static long currentIndex;
	public static boolean debug;
	public static boolean debugMode;
	public static int difficulty;
	public static long elapsedTime;
	public static boolean enabled;
	public static int fogDistance;
	public static int frameBudget;
	public static int frameCount;
	public static int frameCounter2;
	public static boolean fullscreen;
	public static long gParam;
	public static int gameState;
	public static GameLoop instance;
	public static int level;
	public static boolean loginPending;
	public static boolean manualSkills;
	public static int mapSize;
	public static int maxLevel;
	public static int maxPlayers;
	public static SyncVector pendingList;
	public static String playerName;
	public static int screenMode;
	public static String serverAddress;
	public static boolean showHelp;
	public static int volume;

	static {
		Static.regClass(68);
		cinitclone();
	}

	public static void cinitclone() {
		currentIndex = 50L;
		pendingList = new SyncVector();
		activeScreen = null;
		enabled = true;
	}

	public static void clears() {
	}

	// The task at the head is done: the next one runs.
	public static void advanceQueue() {
		finishTask();
		nextTask();
	}

	public static void exit() {
		pendingList.removeAllElements();
		activeScreen = null;
		enabled = false;
	}

	// The task at the head is done and leaves the queue: the next one runs.
	public static void finishTask() {
		if (activeScreen != null) {
			pendingList.removeElement(activeScreen);
			nextTask();
		}
	}

	// Every packet the server sends passes here first; any answer ends a pending login.
	public static void handlePacket(int type, byte[] body) {
		loginPending = false;
	}

	public static boolean hasMatchingEntry() {
		for (int i = 0; i < pendingList.size(); i++) {
			if (pendingList.elementAt(i) instanceof ConnectionTask) {
				return true;
			}
		}
		return false;
	}

	public static void logTimestamped(String text) {
		World.log(System.currentTimeMillis() / 1000L + " " + text);
	}

	public static void nextTask() {
		activeScreen = pendingList.size() > 0 ? (BaseTask) pendingList.elementAt(0) : null;
	}

	// Runs the task now, ahead of the rest of the queue.
	public static void pushHead(BaseTask task) {
		pendingList.insertElementAt(task, 0);
		activeScreen = task;
	}

	public static void requestRefresh() {
		Network.getInstance().refreshInventory(Creature.getInstance().charId);
	}

	public static void reset() {
		pendingList.removeAllElements();
		activeScreen = null;
		enabled = true;
	}

	// Queues the task, and the queue runs again after a stop.
	public static void runTask(BaseTask task) {
		pendingList.addElement(task);
		enabled = true;
		if (activeScreen == null) {
			nextTask();
		}
	}

	public static String[] splitString(String text, String separator) {
		SyncVector parts = new SyncVector();
		if (separator.length() == 0) {
			parts.addElement(text);
		} else {
			int start = 0;
			int end;
			while ((end = text.indexOf(separator, start)) >= 0) {
				parts.addElement(text.substring(start, end));
				start = end + separator.length();
			}
			parts.addElement(text.substring(start));
		}
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	public static void stopWorker() {
		pendingList.removeAllElements();
		enabled = false;
		activeScreen = null;
	}

	// Sends a private message to a player.
	public static void submit(String target, String text) {
		Network.getInstance().sendMessage(target, text, true);
	}
}
