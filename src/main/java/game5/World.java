package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class World {
    // Members written from their callers in this package.
    public static boolean actionHeld;
    public static SyncVector actors = new SyncVector();
    public static int[] cellSizes;
    public static SyncVector creatures = new SyncVector();
    public static Object currentSlot;
    public boolean finished;
    public static SyncVector fixtures = new SyncVector();
    public static int hudHeight;
    public static int mode;
    public static Object overlay;
    public static int scrollX;
    public static int selectedIndex;
    public static Message2[] slots;
    public static SyncVector sprites = new SyncVector();
    public static int status;
    public static SyncVector units = new SyncVector();

    public static void advanceTurn() {
    }

    /** A text shown under its title, as a message. */
    public int display(String title, String text, boolean scroll) {
        GameCanvas.showInfo(text);
        return 0;
    }

    public static World getRound() {
        return null;
    }

    public static GameScreen2 getScreen() {
        return GameScreen2.getInstance();
    }

    public static World getSink() {
        return sink;
    }

    private static World sink = new World();

    public static boolean hasRange() {
        return false;
    }

    public static void setActive(boolean a0) {
    }

    public static void setEntry(int a0, int a1, int a2) {
    }

    public static void showText(String text) {
        GameCanvas.showInfo(text);
    }
    // (end of members written from their callers)
}
