package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class CommandController {
	public static BaseScreen activeScreen;
	public static long cooldownMillis;
	public static int count = -1;
	public static String currentName;
	public static boolean debugMode;
	public static SyncVector eventQueue2;
	public static long frameDelay;
	public static boolean fullscreen;
	public static boolean hasPendingValue;
	public static int iconIndex;
	public static CommandController instance;
	public static boolean isLocked;
	public static int jumpCount;
	public static boolean keepAlive;
	public static int lastId;
	public static int level;
	public static boolean loaded;
	public static int mapRows;
	public static int mapWidth = -1;
	public static int maxHistory;
	public static int maxIndex;
	public static int maxPlayers;
	public static SyncVector nameList;
	public static boolean notifyFlag;
	public static int pageCount;
	public static int pendingCount;
	public static String playerName;
	public static int resetCount = -1;
	public static int selectedIndex;
	public static int version;
	// The automatic play's task run now has reached its end.
	public static void advance() {
		BaseScreen.setFinished(true);
	}
	// The quest line's task is done (its message shown): the queue drops it.
	public static void clearScreen() {
		BaseScreen.setFinished(true);
	}
	public static void flushHighScores() {
	}
	public static boolean hasName(String p0) {
		return false;
	}
	public static boolean isNameListed(String p0) {
		return false;
	}
	public static void loadStream(byte p0, byte[] p1) {
	}
	public static void logThrottled(String line) {
		World.log(line);
	}
	// An automatic-play task to run before the others.
	public static void pushHead(AutoWalker task) {
		TaskQueue.pushHead(task);
	}
	// A task holding its place keeps the session fresh.
	public static void refreshPeriodically() {
		Dispatcher.getInstance().update();
	}
	// A text to a player goes out through the chat.
	public static void sendCommand(String player, String text) {
		World.getConsole().sendText(player, text, false);
	}
	// The automatic play stops: its tasks are dropped.
	public static void stop() {
		TaskQueue.reset();
		BaseScreen.setFinished(true);
	}
}
