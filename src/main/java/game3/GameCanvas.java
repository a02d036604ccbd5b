package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class GameCanvas extends Widget2 implements Listener {
	public static boolean busy;
	public static int centerX;
	public static int centerY;
	public static Object currentScreen;
	public static boolean dragActive;
	public static int dragStartX;
	public static int frameCounter;
	public static Object gameLogic;
	public static boolean hasPointer;
	public static int imageHeight;
	public static int imageWidth;
	public static boolean imagesDisabled;
	public static boolean inputBlocked;
	public static boolean inputLocked;
	public static GameCanvas instance;
	public static boolean[] keyDown;
	public static MenuScreen4 keyHandler;
	public static boolean[] keyTriggered;
	public static int layoutId;
	public static int layoutMode;
	public static ListScreen listScreen;
	public static boolean moved;
	public static Image[] numberImages;
	public static int panelState;
	public static boolean panning;
	public static boolean pointerLocked;
	public static boolean pointerPressed;
	public static boolean ready;
	public static MenuScreen4 resources;
	public static int screenHeight;
	public static ScreenManager screenManager;
	public static int screenWidth;
	public static ServerPicker serverPicker;
	public static boolean shakeEnabled;
	public static MenuScreen4 startScreen;
	public static StatusBar statusBar;
	public static int touchStartY;
	public static MenuScreen4 uiLayer;
	public static boolean useTextBox;
	public static int viewX;
	public static int viewY;
	public static void clearKeyDown() {
	}
	public static void clearKeyTriggered() {
	}
	public static void clearScreen() {
	}
	public static void connect() {
	}
	public static void drawBackground(int a0, int a1, ScaledGraphics a2) {
	}
	public static void drawScene(ScaledGraphics a0) {
	}
	public static GameCanvas getInstance() {
		return null;
	}
	public void handleEvent(Message3 a0) {
	}
	public void handleMessage(int a0, Object a1) {
	}
	public static boolean inBounds(int a0, int a1) {
		return false;
	}
	public static void initScreens() {
	}
	public static boolean isRectClear(int a0, int a1, int a2, int a3) {
		return false;
	}
	public static boolean isRectFree(int a0, int a1, int a2, int a3) {
		return false;
	}
	public static Image loadImage(String a0) {
		return null;
	}
	protected void onKeyPressed(int a0) {
	}
	protected void onKeyReleased(int a0) {
	}
	protected void onPointerDragged(int a0, int a1) {
	}
	protected void onPointerPressed(int a0, int a1) {
	}
	protected void onPointerReleased(int a0, int a1) {
	}
	public static void openInfo(String a0) {
	}
	public static void openMenu(String a0, int a1) {
	}
	public static void openScreenWith(String a0, Widget a1, Widget a2) {
	}
	protected void paint(Graphics a0) {
	}
	public static void quit() {
	}
	protected void reset7() {
	}
	public static void resetScreenState() {
	}
	public void reset() {
	}
	public static void setLayout(int a0) {
	}
	public void setOption(String a0, String a1) {
	}
	public static void showInfo(String a0) {
	}
	public static void showMain() {
	}
	public static void showNotice(String a0) {
	}
	public static void showTimedNotice(String a0, int a1) {
	}
}
