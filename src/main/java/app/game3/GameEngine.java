package app.game3;

// Written from its callers in this package
public class GameEngine {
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
	public static int jumpForce;
	public static boolean lastCursorX;
	public static int lastLength;
	public static int lives;
	public static int mCount;
	public static int maxHealth;
	public static boolean muted;
	public static int nCount;
	public static int screenMode;
	public static void advanceScreen() {
		
	}
	public static void clearScreen() {
		
	}
	public static boolean containsToken(String a0) {
		return false;
	}
	public void handlePacket(Packet a0) {
		
	}
	public static void handlePacket(int a0, byte[] a1) {
		
	}
	public static boolean isNameKnown(String a0) {
		return false;
	}
	public void logTimestamped(String a0) {
		
	}
	public int onDisconnect() {
		return 0;
	}
	public void onRetry() {
		
	}
	public static int refreshPeriodically() {
		return 0;
	}
	public static void refreshWorld() {
		
	}
	public static void sendReport(String a0, String a1) {
		
	}
	public static String[] splitString(String a0, String a1) {
		return null;
	}
	public static void startTask(AutoHunter a0) {
		
	}
	public static void stopTask() {
		
	}
	public static void stopWorker() {
		
	}
}
