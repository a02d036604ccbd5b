package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class CommandController {
	public static BaseScreen activeScreen;
	public static long cooldownMillis;
	public static int count;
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
	public static int mapWidth;
	public static int maxHistory;
	public static int maxIndex;
	public static int maxPlayers;
	public static SyncVector nameList;
	public static boolean notifyFlag;
	public static int pageCount;
	public static int pendingCount;
	public static String playerName;
	public static int resetCount;
	public static int selectedIndex;
	public static int version;
	public static void advance() {
	}
	public static void clearScreen() {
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
	public static void logThrottled(String p0) {
	}
	// An automatic-play task to run before the others.
	public static void pushHead(AutoWalker task) {
		TaskQueue.pushHead(task);
	}
	public static void refreshPeriodically() {
	}
	public static void sendCommand(String p0, String p1) {
	}
	public static String[] split(String p0, String p1) {
		return null;
	}
	public static void stop() {
	}
}
