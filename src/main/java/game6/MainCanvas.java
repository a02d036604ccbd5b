package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MainCanvas {
    public static int centerX;
    public static Dialog dialog;
    public static boolean[] keys;
    public static MainMenu mainMenu;
    public static int mode;
    public static boolean pointerActive;
    public static boolean pointerPressed;
    public static int pointerY;
    public static EventHandler rootHandler;
    public static int screenHeight;
    public static int screenWidth;
    public static boolean touchEnabled;

    public static void drawBackground(ScaledGraphics a0) {
    }

    public static boolean hitTest(int a0, int a1, int a2, int a3) {
        return false;
    }

    public static void redraw() {
    }

    public static void refresh() {
    }

    public static void resetKeys() {
    }

    public static void setTheme(int a0) {
    }
}
