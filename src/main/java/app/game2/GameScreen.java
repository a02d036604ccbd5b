package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameScreen extends Renderable implements Listener {
	public static Screen activeMenu;
	public static boolean animating;
	public static Screen commands;
	public static boolean cooldownActive;
	public static ListScreen cursor;
	public static boolean cursorDragged;
	public static DataStore dataStore;
	public static boolean dragging;
	public static EventQueue[] eventQueue;
	public static int fontWidth;
	public static int frameCounter;
	public static int halfHeight;
	public static int halfWidth;
	public static boolean hasPointer;
	public static int imageWidth;
	public static boolean inputBlocked;
	public static boolean inputLocked;
	public static GameScreen instance;
	public static Object instanceOwner;
	public static boolean isTouchScreen;
	public static boolean[] keyHeld;
	public static boolean[] keyPressed;
	public static int layoutId;
	public static Image[] logoFrames;
	public static boolean lowMemory;
	public static MainScreen mainScreen;
	public static MenuBuilder menuBuilder;
	public static boolean nativeInput;
	public static int originX;
	public static int originY;
	public static boolean paused;
	public static boolean pointerActive;
	public static boolean pointerDragged;
	public static Resources resources;
	public static int screenHeight;
	public static BoardScreen screenState;
	public static int screenWidth;
	public static SoundPlayer soundPlayer;
	public static boolean tallSoftBar;
	public static int touchX;
	public static int touchY;
	public static boolean checkArea(int p0, int p1, int p2, int p3) {
		return false;
	}
	public static boolean checkBounds(int p0, int p1, int p2, int p3) {
		return false;
	}
	public static void clearPanels() {
	}
	public static void drawGame(ScaledGraphics p0) {
	}
	public static void drawPanel(int p0, int p1, ScaledGraphics p2) {
	}
	public static GameScreen getInstance() {
		return null;
	}
	public static void goBack() {
	}
	public void handleEvent(int p0, Object p1) {
	}
	public static boolean inRect(int p0, int p1) {
		return false;
	}
	public static void initGame() {
	}
	public static javax.microedition.lcdui.Image loadImage(String p0) {
		return null;
	}
	public void onResume() {
	}
	public void paint(javax.microedition.lcdui.Graphics p0) {
	}
	public void process(Message2 p0) {
	}
	public static void pushCommand(int p0, Action p1, Action p2) {
	}
	public void putParam(String p0, String p1) {
	}
	public void refresh() {
	}
	public static void reload() {
	}
	public void reset() {
	}
	public static void resetCursor() {
	}
	public static void resetKeyHeld() {
	}
	public static void resetKeyPressed() {
	}
	public void setFrame(int p0) {
	}
	public void setLayer(int p0) {
	}
	public static void setLayout(int p0) {
	}
	public static void setLevel(int p0) {
	}
	public void setOffset(int p0, int p1) {
	}
	public void setPosition(int p0, int p1) {
	}
	public void setSize(int p0, int p1) {
	}
	public static void showDialog(String p0, Action p1, Action p2) {
	}
	public static void showDialog(String p0) {
	}
	public static void showMessage(String p0, int p1) {
	}
	public static void showStatus(String p0) {
	}
	public static void showText(String p0) {
	}
	public static void showTitle() {
	}
}
