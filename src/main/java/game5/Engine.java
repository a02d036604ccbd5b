package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Engine {
    // Members written from their callers in this package.
    private static Engine instance;
    public static String banner;
    public static AutoTask boardView;
    public static int bonusLimit;
    public static int cameraY;
    public static int colorDepth;
    public static short[] colorTable;
    public static boolean connected;
    public static BaseTask currentScreen;
    public static SyncVector cursorView;
    public static SyncVector errorWindow;
    public static boolean fastMode;
    public static int frameCounter;
    public static int frameDelay;
    public static boolean friendsOpen;
    public static boolean fullscreen;
    public static int gold;
    public static boolean gridEnabled;
    public static short[] indexTable;
    public static int joinCount;
    public static boolean jumpState;
    public static int kills;
    public static Object label;
    public static long lastElapsed;
    public static int level;
    public static short[] levelFlags;
    public static int mapWidth;
    public static int maxHealth;
    public static int maxLevel;
    public static int mode;
    public static int mouseX;
    public static long pauseRemainingMillis;
    public static int pendingAmount;
    public static int pendingIndex;
    public static boolean pendingShown;
    public static boolean quietMode;
    public static int retryCount;
    public static int savedValue;
    public static SyncVector tasks;
    public static SyncVector valueList;

    public int attackTarget(int a0) {
        return 0;
    }

    public static boolean containsName(String a0) {
        return false;
    }

    public int disconnect() {
        return 0;
    }

    public int flush() {
        return 0;
    }

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    public static boolean hasEntry(String a0) {
        return false;
    }

    public static boolean hasName(String a0) {
        return false;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean isFriend(String a0) {
        return false;
    }

    public static void nextStage() {
    }

    public static void processPacket(byte a0, byte[] a1) {
    }

    public static void push(AutoFarmer a0) {
    }

    public static void push(AutoTask a0) {
    }

    public static void push(BotController a0) {
    }

    public static void push(ConnectTask2 a0) {
    }

    public static void refreshTimers() {
    }

    public static void resetScreen() {
    }

    public static void restore() {
    }

    public int sendPosition(int a0, int a1) {
        return 0;
    }

    public static String[] split(String a0, String a1) {
        return null;
    }

    public static void stop() {
    }

    public static void submit(String a0, String a1) {
    }
    // (end of members written from their callers)
}
