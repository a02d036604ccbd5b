package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameScreen {
    // Members written from their callers in this package.
    private static GameScreen instance;
    public static int frameCounter;
    public static int screenHeight;
    public static int screenWidth;
    public static boolean useFallbackImages;

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /** The input box closed, once what was typed in it is taken. */
    public static void resetMenuState() {
        if (GameCanvas.currentScreen == GameCanvas.inputDialog) {
            GameCanvas.resetScreenState();
        }
    }

    public int show() {
        return 0;
    }
    // (end of members written from their callers)
}
