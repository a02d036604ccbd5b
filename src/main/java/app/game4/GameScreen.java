package app.game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameScreen implements ScreenHandler, EventSink {
	public static Audio audio;
	public static Controller controller;
	public static Object currentMenu;
	public static MenuScreen currentScreen;
	public static EffectsManager effectsManager;
	public static int frameCounter;
	public static int halfHeight;
	public static int halfWidth;
	public static boolean hasPointer;
	public static boolean imagesDisabled;
	public static boolean inputLocked;
	public static GameScreen instance;
	public static boolean[] keyPressed;
	public static boolean[] keysPressed;
	public static int lastPointerY;
	public static int lastViewX;
	public static int layoutId;
	public static MenuState menuState;
	public static boolean paintEnabled;
	public static boolean paused;
	public static boolean pointerActive;
	public static boolean pointerDragged;
	public static boolean pointerHeld;
	public static int pointerY;
	public static QuestManager questManager;
	public static Object scene;
	public static int screenHeight;
	public static int screenWidth;
	public static Scroller scroller;
	public static Point[] touchPoints;
	public static int viewX;
	public static int viewY;
	public static GameTimer worldScreen;

	public static int clearDialog() {
		return 0;
	}

	public static int clearFlagsB() {
		return 0;
	}

	public static int clearFlags() {
		return 0;
	}

	public static int clearKeyFlags() {
		return 0;
	}

	public static int drawBackground(int p0, int p1, ScaledGraphics p2) {
		return 0;
	}

	public static int drawScene(ScaledGraphics p0) {
		return 0;
	}

	public static GameScreen getInstance() {
		if (instance == null) {
			instance = new GameScreen();
		}
		return instance;
	}

	public static int initSystems() {
		return 0;
	}

	public static boolean isBoxVisible(int p0, int p1, int p2, int p3) {
		return false;
	}

	public static boolean isInsideArea(int p0, int p1) {
		return false;
	}

	public static boolean isInsideBox(int p0, int p1, int p2, int p3) {
		return false;
	}

	public static boolean isInside(int p0, int p1, int p2, int p3) {
		return false;
	}

	public static boolean isPointerInRect(int p0, int p1, int p2, int p3) {
		return false;
	}

	public static boolean isRectVisible(int p0, int p1, int p2, int p3) {
		return false;
	}

	public static boolean isRegionVisible(int p0, int p1, int p2, int p3) {
		return false;
	}

	public static boolean isVisible(int p0, int p1) {
		return false;
	}

	public static javax.microedition.lcdui.Image loadImage(String p0) {
		return null;
	}

	public void onEvent(int p0, Object p1) {
	}

	public void onMessage(Packet p0) {
	}

	public void onPair(String p0, String p1) {
	}

	public void onStart() {
	}

	public int onStop() {
		return 0;
	}

	public static void openDialog(String p0, UiElement p1, UiElement p2) {
	}

	public static int openMenu(String p0) {
		return 0;
	}

	public void render(Graphics p0) {
	}

	public static void render(ScaledGraphics p0) {
	}

	public static int resetKeys() {
		return 0;
	}

	public static int resetPointer() {
		return 0;
	}

	public static int resetSession() {
		return 0;
	}

	public void setHeight(int p0) {
	}

	public static int setLayout(int p0) {
		return 0;
	}

	public void setMode(int p0) {
	}

	public void setOffset(int p0, int p1) {
	}

	public void setPosition(int p0, int p1) {
	}

	public void setSize(int p0, int p1) {
	}

	public static int showMainMenu() {
		return 0;
	}

	public static int showMenu(String p0, int p1) {
		return 0;
	}

	public static int showMessage(String p0) {
		return 0;
	}

	public static int showQuitDialog() {
		return 0;
	}

	public static int showText(String p0) {
		return 0;
	}

	public void update() {
	}

}
