public class GameLoop {
	public static int aParam;
	public static BaseTask activeScreen;
	public static AutoRoute activeView;
	public static int bParam;
	public static BaseTask botTask;
	public static int buildIndex;
	public static int cParam;
	public static boolean chatMode;
	public static int columns;
	public static long currentIndex;
	public static int dParam;
	public static boolean debug;
	public static boolean debugMode;
	public static int difficulty;
	public static long elapsedTime;
	public static boolean enabled;
	public static int fParam;
	public static int fogDistance;
	public static int frameBudget;
	public static int frameCount;
	public static int frameCounter2;
	public static boolean fullscreen;
	public static long gParam;
	public static int gameState;
	public static int homeMap;
	public static int homeZone;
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
	public static int targetMapId;
	public static int volume;

	static {
		Static.regClass(68);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void advanceQueue() {
	}

	public static void exit() {
	}

	public static void finishTask() {
	}

	public static void handlePacket(int a0, byte[] a1) {
	}

	public static boolean hasMatchingEntry() {
		return false;
	}

	public static void logTimestamped(String a0) {
	}

	public static void nextTask() {
	}

	public static void pushHead(BaseTask a0) {
	}

	public static void requestRefresh() {
	}

	public static void reset() {
	}

	public static void runTask(BaseTask a0) {
	}

	public static String[] splitString(String a0, String a1) {
		return null;
	}

	public static void stopWorker() {
	}

	public static void submit(String a0, String a1) {
	}
}
