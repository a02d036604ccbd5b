package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class GameScreen implements EventSink {
	public static GameScreen2 accountScreen;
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
	public static TextDialog gameState;
	public static int halfHeight;
	public static int halfWidth;
	public static boolean inGame;
	public static GameScreen instance;
	public static boolean[] keyPressed = new boolean[16];
	public static boolean[] keyReleased = new boolean[16];
	public static int levelId;
	public static boolean lowMemory;
	public static MessageBox2 menuManager;
	public static GameScreen2 nextScreen;
	public static int pointerX;
	public static int pointerY;
	public static int screenHeight;
	public static EventSink screenLayout;
	public static int screenWidth;
	public static ListScreen scrollState;
	public static boolean shakeEnabled;
	public static GameScreen soundManager;
	public static GameScreen2 startScreen;
	public static int tileMetric;
	public static int touchStartX;
	public static boolean touchSupported;
	public static boolean transitionDone;
	public static GameView view;
	public static boolean viewChanged;
	public static int viewX;
	public static int viewportY;

	public void activate() {
		// back to the game's first menu (the server list)
		showMainMenu();
	}

	public static void clearFlags() {
		clearKeyFlags();
	}

	public static void clearKeyEvents() {
		// the character screen reads the pressed keys and clears them through this call alone
		clearKeyFlags();
		for (int i = 0; i < keyReleased.length; i++) {
			keyReleased[i] = false;
		}
	}

	public static void clearKeyFlags() {
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
	}

	public static void clearKeys() {
		clearKeyFlags();
		clearKeyEvents();
	}

	public static void clearTouchEvents() {
		GameCanvas.pointerDown = false;
		GameCanvas.pointerTapped = false;
	}

	public static void drawAnimatedSprite(int a0, int a1, ScaledGraphics a2) {
	}

	public static void drawBackground(ScaledGraphics a0) {
	}

	public static void drawScene(ScaledGraphics a0) {
	}

	public static void flushInfo() {
	}

	public static synchronized GameView getActive() {
		if (view == null) {
			view = new GameView();
		}
		return view;
	}

	public static synchronized GameScreen getInstance() {
		if (instance == null) {
			instance = new GameScreen();
		}
		return instance;
	}

	public static void initManagers() {
		// the screens the game passes through: the list of servers first, the login once one is chosen;
		// the message dialog and the text input dialog shown over them
		scrollState = new ListScreen();
		menuManager = new MessageBox2();
		gameState = new TextDialog();
		startScreen = new ServerMenu();
		nextScreen = LoginScreen.getInstance() != null ? LoginScreen.getInstance() : new LoginScreen();
		// the account screen that the server list's button opens is the login
		accountScreen = nextScreen;
		// the screens go back to the first menu through the game's own screen (soundManager, instance)
		soundManager = getInstance();
	}

	public static boolean isPointerIn(int a0, int a1, int a2, int a3) {
		return GameCanvas.pointerTapped && pointerX >= a0 && pointerX < a0 + a2 && pointerY >= a1 && pointerY < a1 + a3;
	}

	public static boolean isRectVisible(int a0, int a1, int a2, int a3) {
		return isPointerIn(a0, a1, a2, a3);
	}

	public static boolean isRegionOpen(int a0, int a1, int a2, int a3) {
		return false;
	}

	public static boolean isTouchInside(int a0, int a1) {
		return a0 >= 0 && a0 < screenWidth && a1 >= 0 && a1 < screenHeight;
	}

	public static javax.microedition.lcdui.Image loadImage(String a0) {
		try {
			return Image.createImage(a0);
		} catch (Exception e) {
			return null;
		}
	}

	// The session dropped more than 500 ms after it opened (ReaderThread): dropped in the world, the relogin (GameLoop)
	// opens it again until the world is back.
	public void disconnect() {
		if (activeScene != null && activeScene == World.currentWorld) {
			new Thread(new GameLoop(ActionQueue.getInstance())).start();
		}
	}

	public void onEvent() {
	}

	public void onEvent(Packet a0) {
	}

	public void onEvent(String a0, String a1) {
		// the chat line typed in the world (Messenger's send) goes out as chat
		Client.getInstance().sendChat(a0);
	}

	public void onEvent(int a0, Object a1) {
		// the server menu's exit (8885) leaves the game; the dialogs' cancel buttons
		if (a0 == 8885) {
			GameMidlet.instance.notifyDestroyed();
			return;
		}
		resetMenuState();
	}

	public static int openDialog(String a0, UiElement a1, UiElement a2) {
		menuManager.setup(a0, a1, null, a2);
		currentScreen = menuManager;
		return 0;
	}

	// A received packet goes to the screen shown, as the screens take their messages.
	public void processPacket(Packet packet) {
		Object screen = currentScreen != null ? currentScreen : activeScene;
		if (screen instanceof EventSink) {
			((EventSink) screen).onEvent(packet);
		}
	}

	// The session dropped as it opened (within 500 ms): it is opened again.
	public void reconnect() {
		ActionQueue session = ActionQueue.getInstance();
		session.close();
		session.connect(GameMidlet.host, GameMidlet.port);
	}

	public static void refreshScreen() {
	}

	public static void refreshView() {
	}

	public static void reset() {
		if (startScreen == null) {
			initManagers();
		}
		clearKeys();
	}

	public static void resetMenuState() {
		// the dialog shown is closed
		currentScreen = null;
	}

	public void resumeGame() {
		showMainMenu();
	}

	public static void setBackground(int a0) {
	}

	public static void setLayout(int a0) {
	}

	public void show() {
		showMainMenu();
	}

	public static void showHelp() {
		// one frame of the game, as AutoPlayer's loop runs it
		GameCanvas.updateFrame();
	}

	public static void showInfo(int a0) {
		MessageBox.enqueueText(String.valueOf(a0));
	}

	public static void showMainMenu() {
		reset();
		startScreen.enter();
	}

	public static void showMessage(String a0) {
		MessageBox.enqueueText(a0);
	}

	public static void showMessageAt(String a0, int a1) {
		MessageBox.enqueueText(a0);
	}
}
