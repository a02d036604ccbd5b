package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameWorld {
    // Members written from their callers in this package.
    private static GameWorld instance;
    /** The part of the world the view shows: its corner (the camera) and its size. */
    public static int cameraX;
    public static int cameraY;
    public static int chatChannel;
    public static SyncVector effectSlots = new SyncVector();
    public static GameView gameView;
    public static boolean hideHud;
    public static int horizonY;
    public static boolean itemMode;
    public static SyncVector itemSlots = new SyncVector();
    public static boolean moveLocked;
    public static SyncVector sceneSlots = new SyncVector();
    public static Player targetId;
    public static SyncVector unitSlots = new SyncVector();
    public static int viewHeight;
    public static int viewWidth;

    public static void drawOverlay(ScaledGraphics a0) {
    }

    public static GameWorld getInstance() {
        if (instance == null) {
            instance = new GameWorld();
        }
        return instance;
    }

    public int onCommand(int a0, Object a1) {
        return 0;
    }

    public int refreshView() {
        return 0;
    }

    public static void resetAll() {
    }

    public static void resetFlags() {
    }

    public static void setMode(boolean a0) {
    }

    public static void updateView() {
    }
    // (end of members written from their callers)
}
