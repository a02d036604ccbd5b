package game3;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Written from its callers in this package
// The game the canvas runs (GameCanvas2.game): one frame of the shown screen and of the dialog or
// the list over it per loop turn, their painting, and the keys and pointer they read.
public class GameCanvas extends Widget2 implements Listener {
	public static boolean busy;
	public static int centerX;
	public static int centerY;
	// the dialog over the screen (TextPanel, ChoiceBox, SpeakerBox ...), a GameObject
	public static Object currentScreen;
	public static boolean dragActive;
	public static int dragStartX;
	public static int frameCounter;
	// the screen shown (BaseScreen.show sets it)
	public static Object gameLogic;
	public static boolean hasPointer;
	public static int imageHeight;
	public static int imageWidth;
	public static boolean imagesDisabled;
	public static boolean inputBlocked;
	public static boolean inputLocked;
	public static GameCanvas instance;
	public static boolean[] keyDown;
	public static BaseScreen keyHandler;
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
	public static BaseScreen resources;
	public static int screenHeight;
	public static ScreenManager screenManager;
	public static int screenWidth;
	public static ServerPicker serverPicker;
	public static boolean shakeEnabled;
	public static BaseScreen startScreen;
	public static StatusBar statusBar;
	public static int touchStartY;
	public static BaseScreen uiLayer;
	public static boolean useTextBox;
	public static int viewX;
	public static int viewY;

	public GameCanvas() {
		GameCanvas2 canvas = GameCanvas2.getInstance();
		GameCanvas2.canvas = canvas;
		BaseScreen.screenWidth = screenWidth = canvas.getGameWidth();
		BaseScreen.screenHeight = screenHeight = canvas.getGameHeight();
		centerX = screenWidth / 2;
		centerY = screenHeight / 2;
		BaseScreen.touchEnabled = hasPointer = canvas.hasPointerEvents();
		// the screens read the same key flags under their own names
		BaseScreen.keyHeld = keyDown = new boolean[20];
		BaseScreen.keyPressed = keyTriggered = new boolean[20];
		serverPicker = new ServerPicker();
		statusBar = new StatusBar();
		screenManager = new ScreenManager();
		ScreenManager.current = canvas;
	}

	public static GameCanvas getInstance() {
		if (instance == null) {
			instance = new GameCanvas();
		}
		return instance;
	}

	// The key's place in keyDown: the digits by their number, the directions and fire where the
	// keypad has them (2, 4, 6, 8, 5), the soft keys at 12 and 13.
	static int keyIndex(int keyCode) {
		if (keyCode >= '0' && keyCode <= '9') {
			return keyCode - '0';
		}
		switch (keyCode) {
		case -1:
			return 2;
		case -2:
			return 8;
		case -3:
			return 4;
		case -4:
			return 6;
		case -5:
		case 10:
			return 5;
		case -6:
		case -21:
			return 12;
		case -7:
		case -22:
			return 13;
		}
		return -1;
	}

	protected void onKeyPressed(int keyCode) {
		if (currentScreen instanceof GameObject) {
			((GameObject) currentScreen).onKeyEvent(keyCode);
			return;
		}
		int index = keyIndex(keyCode);
		if (index >= 0) {
			keyDown[index] = true;
			keyTriggered[index] = true;
		}
		if (gameLogic instanceof BaseScreen && !isListShown()) {
			((BaseScreen) gameLogic).onKey(keyCode);
		}
	}

	protected void onKeyReleased(int keyCode) {
		int index = keyIndex(keyCode);
		if (index >= 0) {
			keyDown[index] = false;
		}
	}

	protected void onPointerPressed(int x, int y) {
		BaseScreen.pointerX = BaseScreen.pressX = viewX = dragStartX = x;
		BaseScreen.pointerY = BaseScreen.pressY = viewY = touchStartY = y;
		pointerPressed = true;
		moved = true;
	}

	protected void onPointerReleased(int x, int y) {
		BaseScreen.pointerX = viewX = x;
		BaseScreen.pointerY = viewY = y;
		pointerPressed = false;
		dragActive = false;
		// a tap: the screens and dialogs fire what lies under viewX, viewY on their next frame
		inputLocked = true;
		pointerLocked = true;
	}

	protected void onPointerDragged(int x, int y) {
		BaseScreen.pointerX = viewX = x;
		BaseScreen.pointerY = viewY = y;
		dragActive = true;
		moved = true;
	}

	// One turn of the canvas's loop: the shown screen's frame, then the dialog's, the list's or the
	// screen's input, then a repaint.
	protected void reset7() {
		frameCounter++;
		BaseScreen screen = gameLogic instanceof BaseScreen ? (BaseScreen) gameLogic : null;
		if (screen != null) {
			screen.onEnter();
		}
		if (currentScreen instanceof GameObject) {
			((GameObject) currentScreen).update();
		} else if (isListShown()) {
			updateList();
		} else if (screen != null) {
			screen.update();
		}
		MessageQueue.update();
		GameCanvas2.getInstance().repaint();
	}

	protected void paint(Graphics g) {
		ScaledGraphics graphics = new ScaledGraphics(g);
		if (gameLogic instanceof BaseScreen) {
			((BaseScreen) gameLogic).paint(graphics);
		}
		if (currentScreen instanceof GameObject) {
			((GameObject) currentScreen).paint(graphics);
		} else if (isListShown()) {
			drawList(graphics);
		}
		MessageQueue.draw(graphics);
	}

	static boolean isListShown() {
		return listScreen != null && listScreen.wrapped;
	}

	// The list shown over the screen (ListScreen.wrapped) takes the keys: up and left (2, 4) and down
	// and right (8, 6) move its selection round and scroll it into view, fire (5) and the left soft key
	// close it and choose the entry selected, the right soft key (back) closes it.
	static void updateList() {
		ListScreen list = listScreen;
		boolean stepped = keyTriggered[2] || keyTriggered[4] || keyTriggered[8] || keyTriggered[6];
		if ((keyTriggered[2] || keyTriggered[4]) && --list.selectedIndex < 0) {
			list.selectedIndex = list.items.size() - 1;
		} else if ((keyTriggered[8] || keyTriggered[6]) && ++list.selectedIndex > list.items.size() - 1) {
			list.selectedIndex = 0;
		}
		if (stepped) {
			ListScreen.scrollPos = Math.max(0, Math.min(ListScreen.scrollLimit,
					list.selectedIndex * list.itemHeight + list.itemHeight - screenWidth / 2));
		} else if (keyTriggered[5] || keyTriggered[12]) {
			list.wrapped = false;
			if (list.selectedIndex >= 0) {
				((Widget) list.items.elementAt(list.selectedIndex)).fire();
			}
		} else if (keyTriggered[13]) {
			list.wrapped = false;
		}
		clearKeyTriggered();
	}

	// the list's entries side by side from its left margin, scrolled by scrollPos, the one selected
	// lit, each by its text (or its lines as wrapped); back on the right soft key
	static void drawList(ScaledGraphics graphics) {
		ListScreen list = listScreen;
		for (int i = 0; i < list.items.size(); i++) {
			Widget item = (Widget) list.items.elementAt(i);
			int x = list.leftMargin + i * list.itemHeight - ListScreen.scrollPos;
			graphics.setColor(i == list.selectedIndex ? WindowFrame.lightColor : WindowFrame.fillColor);
			graphics.fillRect(x, list.bottomY, list.itemHeight, list.headerHeight);
			String[] lines = item.lines != null ? item.lines : new String[] { item.text };
			for (int j = 0; j < lines.length; j++) {
				BitmapFont.fontJumbo.drawText(graphics, lines[j], x + list.itemHeight / 2,
						list.bottomY + j * list.headerHeight / lines.length, 2);
			}
		}
		WindowFrame.drawWidgets(graphics, null, null, list.backItem);
	}

	public static void clearKeyDown() {
		for (int i = 0; i < keyDown.length; i++) {
			keyDown[i] = false;
		}
		inputLocked = false;
		pointerLocked = false;
		moved = false;
	}

	public static void clearKeyTriggered() {
		for (int i = 0; i < keyTriggered.length; i++) {
			keyTriggered[i] = false;
		}
	}

	// closes the dialog over the screen
	public static void clearScreen() {
		currentScreen = null;
	}

	// The session to the chosen server (GameMidlet.serverHost, GameMidlet.port), opened on its own thread.
	public static void connect() {
		Audio.getInstance().open("socket://" + GameMidlet.serverHost + ":" + GameMidlet.port);
	}

	public static void drawBackground(int x, int y, ScaledGraphics graphics) {
		WindowFrame.drawTitleBar(graphics);
	}

	public static void drawScene(ScaledGraphics graphics) {
		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
	}

	public void handleEvent(Packet message) {
	}

	// the commands of the canvas's own widgets: 8882 and 8885 close the dialog over the screen
	public void handleMessage(int action, Object data) {
		clearScreen();
	}

	public static boolean inBounds(int x, int y) {
		return x >= 0 && y >= 0 && x < screenWidth && y < screenHeight;
	}

	// Makes the game's screens, once: the start screen (the server list), the first run's choice
	// (MenuScreen), the account's screen (MenuScreen2) and the list the menus fill.
	public static void initScreens() {
		if (startScreen == null) {
			// the server list, the first run's choice, the account's screen
			startScreen = uiLayer = new ServerListScreen();
			resources = new MenuScreen();
			keyHandler = new MenuScreen2();
		}
		if (listScreen == null) {
			listScreen = new ListScreen();
		}
	}

	// a tap inside the rectangle
	public static boolean isRectClear(int x, int y, int width, int height) {
		return isRectFree(x, y, width, height);
	}

	public static boolean isRectFree(int x, int y, int width, int height) {
		return viewX >= x && viewY >= y && viewX < x + width && viewY < y + height;
	}

	public static Image loadImage(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException e) {
			return null;
		}
	}

	// back to the game's canvas from a form, with a message over the screen
	public static void openInfo(String text) {
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
		showInfo(text);
	}

	public static void openMenu(String text, int action) {
		openScreenWith(text, null, new Widget(Record2.okLabel, getInstance(), action, null));
	}

	public static void openScreenWith(String text, Widget first, Widget second) {
		TextPanel panel = new TextPanel();
		panel.setup(text, first, null, second);
		currentScreen = panel;
	}

	// leaves the game: back to the suite's list
	public static void quit() {
		GameMidlet.instance.notifyDestroyed();
	}

	public void reset() {
	}

	// the world left for the start screen while the session is opened again (Reconnector)
	public static void resetScreenState() {
		currentScreen = null;
		clearKeyDown();
		clearKeyTriggered();
		showMain();
	}

	public static void setLayout(int mode) {
		layoutMode = mode;
	}

	public void setOption(String key, String value) {
	}

	public static void showInfo(String text) {
		openScreenWith(text, null, new Widget(Record2.okLabel, getInstance(), 8882, null));
	}

	// the screen the game goes back to: the start screen
	public static void showMain() {
		initScreens();
		startScreen.show();
	}

	public static void showNotice(String text) {
		openScreenWith(text, null, null);
	}

	public static void showTimedNotice(String text, int duration) {
		MessageQueue.enqueue(text, duration, BitmapFont.fontOutline);
	}
}
