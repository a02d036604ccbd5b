// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class GameScreen {
    public static Controller activeMenu;
    public static GameScreen application;
    public static int cameraX;
    public static int cameraY;
    public static int centerX;
    public static int centerY;
    public static boolean compactMode;
    public static Object currentScene;
    public static boolean cursorMoved;
    public static int cursorX;
    public static int cursorY;
    public static GridPoint[] dialogQueue;
    public static InputDialog displayCanvas;
    public static int frameCounter;
    public static int halfWidth;
    public static boolean inputLocked;
    public static boolean inputPending;
    public static Callback instance;
    public static boolean isTouchDevice;
    public static boolean[] keyHeld;
    public static boolean[] keyPressed;
    public static int levelId;
    public static Image[] logoFrames;
    public static int logoHeight;
    public static int logoWidth;
    public static boolean lowMem;
    public static int screenHeight;
    public static int screenWidth;
    public static GameScreen soundCache;
    public static boolean touchEnabled;
    public static boolean visible;
    public void activate() {
    }
    public static void clearKeyHeld() {
    }
    public static void clearKeyPressed() {
    }
    public static void closeMenu() {
    }
    public static int drawTileAt(int p0, int p1, ScaledGraphics p2) {
        return 0;
    }
    public static void drawWorld(ScaledGraphics p0) {
    }
    public static Callback getInstance() {
        return null;
    }
    public void goBack() {
    }
    public static void initDevice() {
    }
    public static boolean isAreaFree(int p0, int p1, int p2, int p3) {
        return false;
    }
    public static boolean isAreaFreeAt(int p0, int p1, int p2, int p3) {
        return false;
    }
    public static boolean isInsideArea(int p0, int p1) {
        return false;
    }
    public static Image loadImage(String p0) {
        return null;
    }
    public static void loadLevel(int p0) {
    }
    public void reload() {
    }
    public void showDialog(String p0, MenuItem p1, int p2) {
    }
    public static void showErrorText(int p0) {
    }
    public static void showMainMenu() {
    }
    public static void showMessage(String p0) {
    }
}
