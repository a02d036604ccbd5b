package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class GameScreen implements EventSink {
	public static GameScreen accountScreen;
	public static GameScreen2 activeScene;
	public static boolean blinkOn;
	public static Waypoint[] bonuses;
	public static int cameraX;
	public static Object currentCategory;
	public static Screen currentScreen;
	public static int displayMode;
	public static boolean drawnOnce;
	public static Image[] fontSheets;
	public static int fontWidth;
	public static int frameCounter;
	public static GameState gameState;
	public static int halfHeight;
	public static int halfWidth;
	public static boolean inGame;
	public static GameScreen instance;
	public static boolean[] keyPressed;
	public static boolean[] keyReleased;
	public static int levelId;
	public static boolean lowMemory;
	public static Screen menuManager;
	public static Screen nextScreen;
	public static int screenHeight;
	public static EventSink screenLayout;
	public static int screenWidth;
	public static ListScreen scrollState;
	public static boolean shakeEnabled;
	public static GameScreen soundManager;
	public static Screen startScreen;
	public static int tileMetric;
	public static int touchStartX;
	public static boolean touchSupported;
	public static boolean transitionDone;
	public static boolean viewChanged;
	public static int viewX;
	public static int viewportY;

	public void activate() {
	}

	public static void clearFlags() {
	}

	public static void clearKeyEvents() {
	}

	public static void clearKeyFlags() {
	}

	public static void clearKeys() {
	}

	public static void clearTouchEvents() {
	}

	public static void drawAnimatedSprite(int a0, int a1, ScaledGraphics a2) {
	}

	public static void drawBackground(ScaledGraphics a0) {
	}

	public static void drawScene(ScaledGraphics a0) {
	}

	public static void flushInfo() {
	}

	public static GameView getActive() {
		return null;
	}

	public static GameScreen getInstance() {
		return null;
	}

	public static void initManagers() {
	}

	public static boolean isPointerIn(int a0, int a1, int a2, int a3) {
		return false;
	}

	public static boolean isRectVisible(int a0, int a1, int a2, int a3) {
		return false;
	}

	public static boolean isRegionOpen(int a0, int a1, int a2, int a3) {
		return false;
	}

	public static boolean isTouchInside(int a0, int a1) {
		return false;
	}

	public static javax.microedition.lcdui.Image loadImage(String a0) {
		return null;
	}

	public void onEvent() {
	}

	public void onEvent(Packet a0) {
	}

	public void onEvent(String a0, String a1) {
	}

	public void onEvent(int a0, Object a1) {
	}

	public static int openDialog(String a0, UiElement a1, UiElement a2) {
		return 0;
	}

	public static void refreshScreen() {
	}

	public static void refreshView() {
	}

	public static void reset() {
	}

	public static void resetMenuState() {
	}

	public void resumeGame() {
	}

	public static void setBackground(int a0) {
	}

	public static void setLayout(int a0) {
	}

	public void show() {
	}

	public static void showHelp() {
	}

	public static void showInfo(int a0) {
	}

	public static void showMainMenu() {
	}

	public static void showMessage(String a0) {
	}

	public static void showMessageAt(String a0, int a1) {
	}
}
