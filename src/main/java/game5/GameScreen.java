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

    /** The window the character-creation screen is drawn in. */
    public static int popupX;
    public static int popupY;
    public static int popupW;
    public static int popupH;

    public static void setPopupSize(int width, int height) {
        popupW = width;
        popupH = height;
    }

    /** The character list's empty slot (or a list with none): the character-creation screen. */
    public int show() {
        CreateCharScr.getInstance().show();
        return 0;
    }
    // (end of members written from their callers)
}
