// Written from its callers in this package
package game4;

public class ActionQueue {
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
    public static int levelCount;
    public static int levelLimit;
    public static int lives;
    public static int maxPlayers;
    public static boolean muted;
    public static SyncVector names;
    public static int offset;
    public static SyncVector pendingList;
    public static Object playerName;
    public static int queuedCount;
    public static boolean silent;
    public static String statusText;
    public static int tickCount;
    public void act() {
    }
    public static void clearScreen() {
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
    }
    public static void popScene() {
    }
    public static void push(BaseTask p0) {
    }
    public static void readMessage(byte p0, byte[] p1) {
    }
    public void refreshUnits() {
    }
    public static void reload() {
    }
    public static void runPeriodicUpdate() {
    }
    public static String[] split(String p0, String p1) {
        return null;
    }
    public static void stop() {
    }
    public static void submit(String p0, String p1) {
    }
    public static void updatePhysics() {
    }
}
