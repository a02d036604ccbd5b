package app.game3;

// Written from its callers in this package
public class GameEngine {
	public static GameEngine getInstance() {
		if (instance == null) {
			instance = new GameEngine();
		}
		return instance;
	}
	public static boolean autoSave;
	public static String commandLineField;
	public static String currentName;
	public static boolean debugMode;
	public static int difficulty;
	public static boolean enabled;
	public static boolean fastMode;
	public static int fogDistance;
	public static int frameDelay;
	public static GameEngine instance;
	// the automatic play's running task
	static BaseTask worker;
	public static int jumpForce;
	public static boolean lastCursorX;
	public static int mapId;
	public static int lives;
	public static int zoneId;
	public static int maxHealth;
	public static boolean muted;
	public static int nCount;
	// the running task gives up: one task runs at a time, so it stops
	public static void advanceScreen() {
		stopTask();
	}
	// the running task is done
	public static void clearScreen() {
		stopTask();
	}
	public static boolean containsToken(String a0) {
		return false;
	}
	public void handlePacket(Packet a0) {
		Connection2 connection = Connection2.getInstance();
		if (connection.dispatcher != null) {
			connection.dispatcher.queue.addElement(a0);
		}
	}
	public static void handlePacket(int a0, byte[] a1) {
		if (debugMode) {
			System.out.println(a0 + " " + a1.length);
		}
	}
	public static boolean isNameKnown(String a0) {
		return false;
	}
	public void logTimestamped(String a0) {
		
	}
	// the session dropped: dropped in the world, the reconnect (StartupTask) opens it again until the
	// world is back; else the title is shown
	public int onDisconnect() {
		if (World.instance != null && GameScreen.currentScene == World.instance) {
			new Thread(new StartupTask(Connection2.getInstance())).start();
			return 0;
		}
		Connection2.getInstance().disconnect();
		GameScreen.showTitleMenu();
		return 0;
	}
	// the session dropped at once: taken as any other drop
	public void onRetry() {
		onDisconnect();
	}
	public static int refreshPeriodically() {
		return 0;
	}
	public static void refreshWorld() {
		
	}
	public static void sendReport(String a0, String a1) {
		AutoPlay.sendMessage(a0, a1);
	}
	// The pieces of text between the separators, empty ones kept.
	public static String[] splitString(String text, String separator) {
		if (separator.length() == 0) {
			// a hidden separator: the text is one piece
			return new String[] { text };
		}
		java.util.Vector parts = new java.util.Vector();
		int start = 0;
		int at;
		while ((at = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, at));
			start = at + separator.length();
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}
	public static void startTask(BaseTask task) {
		stopTask();
		worker = task;
		BaseTask.running = true;
		new Thread(task).start();
	}
	public static void stopTask() {
		if (worker != null) {
			worker.finished = true;
			worker = null;
		}
	}
	public static void stopWorker() {
		BaseTask.running = false;
		stopTask();
	}
}
