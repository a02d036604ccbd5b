package app.game;

/**
 * Written from its callers: the members they use.
 */
public class GameScene {
    public static Object pendingScreen;
    public static boolean soundOn;
    public static int tickCounter;
    public static int viewHeight;

    public static MenuScreen3 getScreen() {
        return null;
    }

    public static void setFlag(boolean arg0) {
    }
}
