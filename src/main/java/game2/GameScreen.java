package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class GameScreen implements EventSink {
	public static GameScreen accountScreen;
	public boolean acted;
	public Unit activeBoard;
	public static GameScreen2 activeScene;
	public int activeSlot;
	public Post[] backSlots;
	public java.util.Vector background;
	public static boolean blinkOn;
	public Post[] boardUnits;
	public static Waypoint[] bonuses;
	public static int cameraX;
	public Object cellRef;
	public Compressor compressor;
	public boolean connected;
	public int cooldown2;
	public int cooldown4;
	public static Object currentCategory;
	public static Screen currentScreen;
	public static int displayMode;
	public static boolean drawnOnce;
	public int duration;
	public TextEditor editor;
	public static Image[] fontSheets;
	public static int fontWidth;
	public static int frameCounter;
	public int freeze;
	public static GameState gameState;
	public int gridCell;
	public static int halfHeight;
	public static int halfWidth;
	public int heat;
	public static boolean inGame;
	public static GameScreen instance;
	public Unit inventory;
	public java.util.Vector items;
	public static boolean[] keyPressed;
	public static boolean[] keyReleased;
	public int layer;
	public static int levelId;
	public int lives;
	public static boolean lowMemory;
	public int maxStepY;
	public static Screen menuManager;
	public int moveX;
	public Object name;
	public static Screen nextScreen;
	public int posX;
	public int posY;
	public static int screenHeight;
	public static EventSink screenLayout;
	public static int screenWidth;
	public static ListScreen scrollState;
	public static boolean shakeEnabled;
	public static GameScreen soundManager;
	public static Screen startScreen;
	public int state;
	public String statusText;
	public int sync;
	public static int tileMetric;
	public static int touchStartX;
	public static boolean touchSupported;
	public static boolean transitionDone;
	public int turnCount;
	public int unitCount;
	public static boolean viewChanged;
	public static int viewX;
	public static int viewportY;
	public int volume;

	public void activate() {
	}

	public void attack(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void buy(int a0, int a1, int a2) {
	}

	public void cancel(int a0) {
	}

	public void cancelMove() {
	}

	public void castSelected() {
	}

	public void clearAt(int a0) {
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

	public void commit() {
	}

	public void connect() {
	}

	public void connect(String a0, String a1, String a2) {
	}

	public static int current() {
		return 0;
	}

	public int decodeAndSend(String a0, String a1, String a2) {
		return 0;
	}

	public void dispatch(int a0) {
	}

	public static void drawAnimatedSprite(int a0, int a1, ScaledGraphics a2) {
	}

	public static void drawBackground(ScaledGraphics a0) {
	}

	public static void drawScene(ScaledGraphics a0) {
	}

	public static void flush() {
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

	public void log(String a0) {
	}

	public void login(String a0, String a1, String a2) {
	}

	public void markDirty(int a0) {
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

	public static int openDialog(String a0, UiElement a1, int a2) {
		return 0;
	}

	public int openInput(int a0, UiElement a1, int a2) {
		return 0;
	}

	public void pick(int a0) {
	}

	public void process() {
	}

	public static void refreshScreen() {
	}

	public static void refreshView() {
	}

	public void removeEntry(int a0) {
	}

	public void removeItem(int a0) {
	}

	public void removeName(String a0) {
	}

	public void requestImage(int a0) {
	}

	public void requestResource(byte a0, short a1) {
	}

	public static void reset() {
	}

	public static void resetMenuState() {
	}

	public void resumeGame() {
	}

	public void revive(int a0) {
	}

	public void scrollToEnd() {
	}

	public void selectFrame(int a0) {
	}

	public void send(String a0) {
	}

	public void send(int a0) {
	}

	public void sendAccept() {
	}

	public void sendAt(int a0, int a1, int a2) {
	}

	public void sendBatch(SyncVector a0, SyncVector a1, int a2) {
	}

	public void sendCancel() {
	}

	public void sendChat(String a0) {
	}

	public void sendCommand(byte a0, int a1) {
	}

	public void sendCommand(int a0) {
	}

	public void sendCommand(int a0, int a1) {
	}

	public void sendId(int a0) {
	}

	public void sendInvite() {
	}

	public void sendJoin(int a0, int a1) {
	}

	public void sendLocation(int a0, int a1, int a2) {
	}

	public void sendMessage(String a0) {
	}

	public void sendMessage(String a0, String a1) {
	}

	public void sendMove(int a0, int a1) {
	}

	public void sendPending(int a0, Post[] a1) {
	}

	public void sendRequest(String a0) {
	}

	public void sendRequest(SyncVector a0, SyncVector a1, int a2) {
	}

	public void sendSelection(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public static void setBackground(int a0) {
	}

	public static void setLayout(int a0) {
	}

	public void setLevel(String a0) {
	}

	public void setPkMode(int a0) {
	}

	public void show() {
	}

	public static void showHelp() {
	}

	public static void showInfo(String a0) {
	}

	public static void showInfo(int a0) {
	}

	public static void showMainMenu() {
	}

	public static void showMessage(String a0) {
	}

	public static void showMessage(int a0) {
	}

	public static void showMessageAt(String a0, int a1) {
	}

	public static void showMessageAt(int a0, int a1) {
	}

	public void update() {
	}

	public void useItem(int a0) {
	}
}
