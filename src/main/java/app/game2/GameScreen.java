package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: the game's screen manager, the Renderable that
 * GameCanvas2 draws and runs each frame. It holds the screen shown (screenState), the menu over
 * it, the keys pressed and held, the pointer and the text shown.
 */
public class GameScreen extends Renderable implements Listener {
	// the answers of an SMS payment (StringUtils.showMessage): sent, not sent
	public static final int SMS_SENT = 88827;
	public static final int SMS_FAILED = 88828;
	// the server menu's exit, and the notices that restart the game: the game is left
	public static final int EXIT = 8885;
	// set only when an SMS payment went out
	public static boolean smsPaid;
	// the text shown over the screen (status, message, dialog)
	public static String statusText;
	// the screen shown before the one shown now
	public static BoardScreen previousState;
	// frames drawn
	public static int painted;
	// marks the keys pressed and held, as every screen's soft keys read them
	private static final Screen keys = new Screen() {
	};

	public GameScreen() {
		if (cursor == null) {
			cursor = new ListScreen();
		}
		int width = GameCanvas2.getInstance().getUnitWidth();
		int height = GameCanvas2.getInstance().getUnitHeight();
		setSize(width > 0 ? width : 240, height > 0 ? height : 320);
		// the dialog the registration's confirmation shows (LoginScreen)
		commands = new MessageBox();
		// the prompt with one input field (a name asked for, a number typed in)
		dataStore = new TextPanel();
	}
	public static Screen activeMenu;
	public static boolean animating;
	public static MessageBox commands;
	public static boolean cooldownActive;
	public static ListScreen cursor;
	public static boolean cursorDragged;
	public static TextPanel dataStore;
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
	public static boolean[] keyHeld = new boolean[20];
	public static boolean[] keyPressed = new boolean[20];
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
	// Whether the pointer's last place is inside the rectangle.
	public static boolean checkArea(int x, int y, int width, int height) {
		return hasPointer && touchX >= x && touchX < x + width && touchY >= y && touchY < y + height;
	}
	public static boolean checkBounds(int x, int y, int width, int height) {
		return x + width > 0 && y + height > 0 && x < screenWidth && y < screenHeight;
	}
	// Closes the menu and the text shown over the screen.
	public static void clearPanels() {
		activeMenu = null;
		statusText = null;
	}
	// The background every screen is drawn over.
	public static void drawGame(ScaledGraphics g) {
		g.setColor(0);
		g.fillRect(0, 0, screenWidth, screenHeight);
	}
	public static void drawPanel(int p0, int p1, ScaledGraphics p2) {
	}
	public static synchronized GameScreen getInstance() {
		if (instance == null) {
			instance = new GameScreen();
		}
		return instance;
	}
	// Back to the screen before the one shown.
	public static void goBack() {
		clearPanels();
		if (previousState != null && previousState != screenState) {
			previousState.enter();
		}
	}
	// A command of the game's own dialogs: each closes the dialog; the exit leaves the game.
	public void handleEvent(int actionId, Object data) {
		clearPanels();
		if (actionId == SMS_SENT) {
			smsPaid = true;
		} else if (actionId == SMS_FAILED) {
			statusText = CompositeKey.failMessage;
		} else if (actionId == EXIT) {
			GameMidlet.instance.notifyDestroyed();
		}
	}
	public static boolean inRect(int x, int y) {
		return x >= 0 && y >= 0 && x < screenWidth && y < screenHeight;
	}
	// Starts the game's screens: sizes, keys and the session's handler.
	public static void initGame() {
		getInstance();
		if (soundPlayer == null) {
			soundPlayer = new SoundPlayer();
			menuBuilder = new MenuBuilder();
			mainScreen = new MainScreen();
			resources = new Resources();
		}
		resetKeyHeld();
		resetKeyPressed();
		clearPanels();
	}
	// One of the game's images; the names are hidden, so one that is not found is null.
	public static javax.microedition.lcdui.Image loadImage(String name) {
		try {
			return javax.microedition.lcdui.Image.createImage(name);
		} catch (Exception e) {
			return null;
		}
	}
	public void onResume() {
	}
	// Draws the screen shown, then the list, the menu and the text over it.
	public void paint(javax.microedition.lcdui.Graphics graphics) {
		ScaledGraphics g = new ScaledGraphics(graphics);
		if (screenState != null) {
			screenState.render(g);
		}
		if (cursor.hasItems) {
			drawList(g);
		}
		if (activeMenu != null) {
			activeMenu.draw(g);
		}
		if (statusText != null && BitmapFont.primaryFont != null) {
			BitmapFont.primaryFont.drawString(g, statusText, halfWidth, halfHeight, 17);
		}
		painted++;
	}
	public void process(Message2 p0) {
	}
	public static void pushCommand(int id, Action primary, Action secondary) {
		MessageBox box = new MessageBox();
		box.load(statusText == null ? "" : statusText, primary, secondary, null);
		activeMenu = box;
	}
	// The chat line typed in the world (Session) goes out, and stands in the log.
	public void putParam(String text, String label) {
		World.getConsole().sendText("", text, true);
	}
	public void refresh() {
	}
	public static void reload() {
	}
	// One frame of the game loop: the screen shown is brought on; the menu open takes the keys,
	// else the list shown over the screen, else the screen.
	public void reset() {
		frameCounter++;
		if (screenState != null) {
			screenState.onResume();
		}
		if (activeMenu != null) {
			activeMenu.update();
		} else if (cursor.hasItems) {
			updateList();
		} else if (screenState != null) {
			screenState.handleInput();
			// the keys the screen has read are not taken again by a list it has opened
			if (cursor.hasItems) {
				resetKeyPressed();
			}
		}
		GameCanvas2.getInstance().repaint();
	}
	// The list shown (the options, the server list, the login screen's menu): up and down move the
	// choice, fire or the left soft key close the list and choose the row, the right soft key closes it.
	static void updateList() {
		int count = cursor.items.size();
		if (keyPressed[2] || keyPressed[4]) {
			cursor.selected = (cursor.selected + count - 1) % count;
		} else if (keyPressed[8] || keyPressed[6]) {
			cursor.selected = (cursor.selected + 1) % count;
		} else if ((keyPressed[5] || keyPressed[12]) && cursor.selected >= 0) {
			cursor.hasItems = false;
			((Action) cursor.items.elementAt(cursor.selected)).fire();
		} else if (keyPressed[13]) {
			cursor.hasItems = false;
		}
		ListScreen.scrollY = Math.max(0, Math.min(ListScreen.contentHeight, (cursor.selected + 1) * cursor.itemSpacing - screenWidth / 2));
		resetKeyPressed();
		resetKeyHeld();
	}
	// The list's rows side by side above the soft keys, scrolled to keep the one chosen in sight,
	// which is filled brighter.
	static void drawList(ScaledGraphics g) {
		for (int i = 0; i < cursor.items.size(); i++) {
			int x = cursor.leftMargin + i * cursor.itemSpacing - ListScreen.scrollY;
			g.setColor(i == cursor.selected ? WidgetRenderer.highlightColor : WidgetRenderer.shadowColor);
			g.fillRect(x, cursor.bottomY, cursor.itemSpacing - 2, cursor.bottomMargin);
			WidgetRenderer.drawShadowedBox(x, cursor.bottomY, cursor.itemSpacing - 2, cursor.bottomMargin, g);
			BitmapFont.denaryFont.drawString(g, ((Action) cursor.items.elementAt(i)).text, x + cursor.itemSpacing / 2, cursor.bottomY + 4, 2);
		}
	}
	// Closes the list and the menu open over the screen (a prompt once taken).
	public static void resetCursor() {
		cursor.hasItems = false;
		activeMenu = null;
		inputLocked = false;
	}
	public static void resetKeyHeld() {
		for (int i = 0; i < keyHeld.length; i++) {
			keyHeld[i] = false;
		}
	}
	public static void resetKeyPressed() {
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
		inputBlocked = false;
		pointerDragged = false;
		cursorDragged = false;
	}
	// A key pressed: it is marked pressed and held, and the menu open or else the screen shown,
	// unless the list is shown over it, is told.
	public void setFrame(int keyCode) {
		keys.handleKey(keyCode);
		// left and right, which the screens read as 4 and 6
		if (keyCode == -3 || keyCode == -4) {
			keyPressed[keyCode == -3 ? 4 : 6] = keyHeld[keyCode == -3 ? 4 : 6] = true;
		}
		if (activeMenu != null) {
			activeMenu.handleKey(keyCode);
		} else if (screenState != null && !cursor.hasItems) {
			screenState.onKeyPressed(keyCode);
		}
	}
	// A key released: no key is held any more.
	public void setLayer(int keyCode) {
		resetKeyHeld();
	}
	public static void setLayout(int id) {
		layoutId = id;
	}
	public static void setLevel(int p0) {
	}
	public void setOffset(int p0, int p1) {
	}
	// The pointer dragged.
	public void dragTo(int x, int y) {
		dragging = true;
		touchX = x;
		touchY = y;
	}

	// The pointer released: the action under it is taken on the next frame.
	public void releaseAt(int x, int y) {
		dragging = false;
		pointerActive = false;
		touchX = x;
		touchY = y;
		inputBlocked = true;
		pointerDragged = true;
		cursorDragged = true;
	}

	// The pointer pressed.
	public void setPosition(int x, int y) {
		hasPointer = true;
		pointerActive = true;
		inputLocked = true;
		touchX = x;
		touchY = y;
	}
	public void setSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		halfWidth = width / 2;
		halfHeight = height / 2;
	}
	public static void showDialog(String text, Action primary, Action secondary) {
		statusText = text;
		pushCommand(0, primary, secondary);
	}
	public static void showDialog(String text) {
		showDialog(text, null, null);
	}
	// A message with an OK that sends the given command to the screen shown.
	public static void showMessage(String text, int actionId) {
		statusText = text;
		pushCommand(actionId, new Action(Texts.labelOk, getInstance(), actionId, null), null);
	}
	public static void showStatus(String text) {
		statusText = text;
	}
	public static void showText(String text) {
		statusText = text;
	}
	public static void showTitle() {
		clearPanels();
		statusText = Texts.msgLoading;
	}
}
