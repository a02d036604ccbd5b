package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Session {
    // Members written from their callers in this package.
    private static Session instance;
    public static int displayHeight;
    public Widget menuButton;
    public static SyncVector monsters = new SyncVector();
    public static SyncVector npcs = new SyncVector();
    public static SyncVector partyMembers = new SyncVector();
    public static Object pendingScreen;
    public static boolean soundOn;
    public static int timer;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public static int getTargetLocation() {
        return 0;
    }

    public static void refresh() {
    }

    public int resume() {
        return 0;
    }

    public static void setDebugMode(boolean a0) {
    }

    public int show() {
        return 0;
    }
    // (end of members written from their callers)
}
