/*
 * Records input and drives each frame of the game. The key and pointer handlers only store state
 * in the static arrays and flags; update then advances the frame counters, runs GameLoop's head
 * task and hands the frame's input to the one place it belongs: the panel in currentScreen if any,
 * else the list shown, else the active screen. After that it clears the one-frame flags and forces
 * a repaint. paint stacks the active screen, the list, the ticker and the panel in that order, so
 * the panel is drawn over everything. Every message panel reuses the single confirmScreen, and its
 * buttons come back through send with an action code.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's main handler. GameCanvas hands it every paint, key and pointer event and calls
 * update once a frame. It holds the screen size, the key and pointer state of the frame, the
 * active screen and the panel shown over it, and answers the widgets that name it.
 */
public final class GameScreen extends BaseScreen implements MessageSink {
	public static GameScreen instance;
	public static Screen worldScreen;
	public static Screen activeScreen;
	public static SceneNode currentScreen;
	public static ListScreen listScreen;
	public static ListScreen scroller;
	public static MessagePanel confirmScreen;
	public static TextPanel inputScreen;
	public static TextPanel menuState;
	public static ServerSelectScreen effectsManager;
	public static MenuScreen questManager;
	public static PlayScreen languageScreen;

	public static int screenWidth;
	public static int screenHeight;
	public static int halfWidth;
	public static int halfHeight;
	/**
	 * Copies of the screen size and its halves, set together in the constructor.
	 */
	public static int W;
	public static int H;
	public static int centerX;
	public static int centerY;
	public static boolean hasPointer;
	public static boolean touchMode;
	public static int layoutId;

	public static int frameCounter;
	public static int frameCount;
	public static int ticks;
	public static boolean initialized;
	public static boolean animating;
	public static boolean useFallbackImages;

	// keyPressed holds the keys that are down, keysPressed those pressed since the last frame.
	public static boolean[] keyPressed = new boolean[20];
	public static boolean[] keysPressed = new boolean[20];
	/**
	 * Set whenever the key mapped to slot 5 goes down, and cleared with keysPressed at the end of
	 * each frame.
	 */
	public static boolean KEY_FIRE;

	/**
	 * The last pointer position, which isPointerIn tests.
	 */
	public static int viewX;
	public static int viewY;
	public static int lastViewX;
	public static int lastPointerY;
	/**
	 * The recent drag positions, newest at index 0.
	 */
	public static Point[] touchPoints = new Point[3];
	public static boolean pointerDown;
	public static boolean pointerPressed;
	public static boolean pointerReleased;
	public static boolean pointerActive;
	public static boolean pointerDragged;
	public static boolean paintEnabled;
	public static boolean inputLocked;

	public static Image[] fontImages;
	public static int fontWidth;
	public static int imageWidth;

	private final ScaledGraphics surface = new ScaledGraphics();

	static {
		Static.regClass(78);
		cinitclone();
	}

	/**
	 * Runs from the static block; it allocates new input arrays, so any reference taken to the old
	 * ones no longer sees updates.
	 */
	public static void cinitclone() {
		instance = null;
		worldScreen = null;
		activeScreen = null;
		currentScreen = null;
		keyPressed = new boolean[20];
		keysPressed = new boolean[20];
		touchPoints = new Point[3];
		frameCounter = 0;
		frameCount = 0;
		ticks = 0;
	}

	public static void clears() {
		instance = null;
		activeScreen = null;
		currentScreen = null;
	}

	public static GameScreen getInstance() {
		if (instance == null) {
			instance = new GameScreen();
		}
		return instance;
	}

	/**
	 * Halves use integer division: a 241-pixel width gives a centre of 120.
	 */
	public GameScreen() {
		instance = this;
		GameCanvas canvas = GameCanvas.getInstance();
		screenWidth = W = canvas.getScreenWidth();
		screenHeight = H = canvas.getScreenHeight();
		halfWidth = centerX = screenWidth / 2;
		halfHeight = centerY = screenHeight / 2;
		hasPointer = touchMode = canvas.hasPointerEvents();
		for (int i = 0; i < touchPoints.length; i++) {
			touchPoints[i] = new Point(0, 0);
		}
		fontImages = new Image[5];
		for (int i = 0; i < fontImages.length; i++) {
			fontImages[i] = loadImage(StringDecryptor.decode(""));
		}
		// The font sizes are set only when the first image loaded; otherwise they keep their
		// previous values.
		if (fontImages[0] != null) {
			fontWidth = fontImages[0].getWidth();
			imageWidth = fontImages[0].getHeight();
		}
		confirmScreen = new MessagePanel();
		inputScreen = new TextPanel();
		menuState = inputScreen;
		scroller = new ListScreen();
	}

	/**
	 * Load failures give null instead of an exception, so callers must check the result.
	 */
	public static Image loadImage(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException e) {
			return null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	// The two start screens: the server and account screen, and the login form.
	public static void initManagers() {
		// Each screen is created only once; later calls keep the existing objects.
		if (effectsManager == null) {
			effectsManager = new ServerSelectScreen();
		}
		if (questManager == null) {
			questManager = new MenuScreen();
		}
		if (languageScreen == null) {
			languageScreen = new PlayScreen();
		}
		if (listScreen == null) {
			listScreen = new ListScreen();
		}
	}

	public static void reinitialise() {
		currentScreen = null;
		listScreen = new ListScreen();
		initialized = false;
		resetState();
	}

	public static void showMainMenu() {
		initManagers();
		currentScreen = null;
		effectsManager.activate2();
	}

	// Leaves a screen shown over the world and goes back to it.
	public final void resumeGame() {
		currentScreen = null;
		if (World.instance != null) {
			World.instance.activate2();
		}
	}

	public static void setLayout(int id) {
		layoutId = id;
	}

	/**
	 * Edges are inclusive: x=10 and w=20 accept viewX from 10 to 30, which is 21 pixels.
	 */
	public static boolean isPointerIn(int x, int y, int w, int h) {
		return viewX >= x && viewX <= x + w && viewY >= y && viewY <= y + h;
	}

	/**
	 * The box is given by its centre: w=10 at cx=-5 puts the right edge at 0, which still counts
	 * as visible.
	 */
	public static boolean isBoxVisible(int cx, int cy, int w, int h) {
		return cx + w / 2 >= 0 && cx - w / 2 <= screenWidth && cy + h / 2 >= 0 && cy - h / 2 <= screenHeight;
	}

	public static boolean isTouchInside(int x, int y) {
		return x >= 0 && x <= screenWidth && y >= 0 && y <= screenHeight;
	}

	/**
	 * Clears only the per-frame press flags; held keys stay in keyPressed.
	 */
	public static void clearKeyFlags() {
		for (int i = 0; i < keysPressed.length; i++) {
			keysPressed[i] = false;
		}
		KEY_FIRE = false;
	}

	public static void clearFlags() {
		pointerDragged = false;
		paintEnabled = false;
		pointerPressed = false;
		pointerReleased = false;
	}

	/**
	 * Unlike clearKeyFlags, this also releases held keys and the pointer.
	 */
	public static void resetState() {
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
		clearKeyFlags();
		clearFlags();
		inputLocked = false;
		pointerDown = false;
	}

	public static void resetMenuState() {
		currentScreen = null;
		clearKeyFlags();
		clearFlags();
	}

	/**
	 * Calling getInstance first makes sure the constructor has created confirmScreen.
	 */
	private static MessagePanel panel() {
		getInstance();
		return confirmScreen;
	}

	public static void showMessage(String text) {
		// Action 8882 has no case in send, so its default branch closes the panel.
		panel().setup(text, new UiWidget(StringTable.labelClose, getInstance(), 8882, null), null, null);
		currentScreen = confirmScreen;
	}

	public static void showMessageAt(String text, int action) {
		panel().setup(text, new UiWidget(StringTable.labelClose, getInstance(), action, null), null, null);
		currentScreen = confirmScreen;
	}

	public static void showTimedMessage(String text, int action) {
		showMessageAt(text, action);
		// Same as showMessageAt, with the panel's timer field set to 60.
		confirmScreen.timer = 60;
	}

	public static void showInfo(String text) {
		panel().setup(text, null, null, null);
		currentScreen = confirmScreen;
	}

	public static void showHelp() {
		showMessage(StringDecryptor.decode(""));
	}

	public static void openDialog(String title, UiWidget accept, UiWidget cancel) {
		panel().setup(title, accept, null, cancel);
		currentScreen = confirmScreen;
	}

	// Draws the next frame at once, so a message set just before a long task is seen.
	public static void clearScreen() {
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.repaint();
		// serviceRepaints returns only after the pending paint has run.
		canvas.serviceRepaints();
	}

	// The world behind a screen that shows over it.
	public static void drawScene(ScaledGraphics g) {
		g.setColor(0);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// When the world is itself the active screen it is not drawn here, so it is not painted
		// twice.
		if (World.instance != null && activeScreen != World.instance) {
			World.instance.paint(g);
		}
	}

	// A blinking marker, as on the map and over a waiting message.
	public static void drawAnimatedSprite(int x, int y, ScaledGraphics g) {
		// Bit 2 of the counter flips every four frames: frames 0 to 3 are white, frames 4 to 7
		// yellow.
		g.setColor((frameCounter & 4) == 0 ? 0xffffff : 0xffcc00);
		g.fillRect(x - 3, y - 3, 6, 6);
	}

	/**
	 * Maps device key codes to slots of the 20-entry key arrays. Digits map to their own value
	 * (the code for '7', 55, gives 7), star to 10 and pound to 11. The directions use the keypad
	 * slots 2, 8, 4 and 6, fire uses 5 and the soft keys 12 and 13; any other code gives -1.
	 */
	private static int keyIndex(int keyCode) {
		switch (keyCode) {
		case -1:
		case -38:
			return 2;
		case -2:
		case -39:
			return 8;
		case -3:
		case -40:
			return 4;
		case -4:
		case -41:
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
		case 42:
			return 10;
		case 35:
			return 11;
		default:
			if (keyCode >= 48 && keyCode <= 57) {
				return keyCode - 48;
			}
			return -1;
		}
	}

	protected final void onKeyPressed(int keyCode) {
		int index = keyIndex(keyCode);
		// While a panel shows, keys go to the panel and not to the arrays, but fire still sets
		// KEY_FIRE and the active screen still gets the raw code.
		if (currentScreen != null) {
			currentScreen.handleKeyEvent(keyCode);
		} else if (index >= 0) {
			keyPressed[index] = true;
			keysPressed[index] = true;
		}
		if (index == 5) {
			KEY_FIRE = true;
		}
		if (activeScreen != null) {
			activeScreen.onTick(keyCode);
		}
	}

	protected final void onKeyReleased(int keyCode) {
		int index = keyIndex(keyCode);
		// A release clears only the held state; a press seen in the same frame stays in
		// keysPressed until update clears it.
		if (index >= 0) {
			keyPressed[index] = false;
		}
	}

	protected final void onPointerDown(int x, int y) {
		viewX = lastViewX = x;
		viewY = lastPointerY = y;
		// Every history slot starts at the press point, so a drag begins with no stale positions.
		for (int i = 0; i < touchPoints.length; i++) {
			touchPoints[i].x = x;
			touchPoints[i].y = y;
		}
		pointerDown = true;
		pointerPressed = true;
		pointerActive = true;
		// pointerDragged is set on a press, so a plain tap (press, then release) meets the test
		// updateList uses to choose an item.
		pointerDragged = true;
		inputLocked = true;
	}

	protected final void onPointerDrag(int x, int y) {
		// Shifts the history down one place; the oldest point is dropped.
		for (int i = touchPoints.length - 1; i > 0; i--) {
			touchPoints[i].x = touchPoints[i - 1].x;
			touchPoints[i].y = touchPoints[i - 1].y;
		}
		touchPoints[0].x = x;
		touchPoints[0].y = y;
		viewX = x;
		viewY = y;
	}

	protected final void onPointerUp(int x, int y) {
		viewX = x;
		viewY = y;
		pointerDown = false;
		pointerReleased = true;
		// paintEnabled marks a release. update clears the pointer flags only after a frame that
		// saw one, so a press stays visible until the pointer is lifted.
		paintEnabled = true;
		inputLocked = false;
	}

	protected final void update() {
		frameCounter++;
		frameCount++;
		ticks++;
		MessageTicker.update();
		// GameLoop's head task runs before any screen logic in the frame.
		if (GameLoop.enabled && GameLoop.activeScreen != null) {
			GameLoop.activeScreen.update();
		}
		if (activeScreen != null) {
			activeScreen.onEnter();
			if (currentScreen != null) {
				currentScreen.tryActivate();
			} else if (shownList() != null) {
				updateList(shownList());
			} else if (activeScreen != null) {
				activeScreen.updateKeys();
			}
		}
		// Press flags are cleared after input has been handled, so each press reaches one update.
		clearKeyFlags();
		if (paintEnabled) {
			clearFlags();
		}
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.repaint();
		canvas.serviceRepaints();
	}

	protected final void paint(Graphics g) {
		surface.graphics = g;
		if (activeScreen != null) {
			activeScreen.paint(surface);
		}
		if (shownList() != null) {
			drawList(surface, shownList());
		}
		MessageTicker.render(surface);
		if (currentScreen != null) {
			currentScreen.draw(surface);
		}
	}

	// The list shown over the screen (the menus and the server list): a row of boxes at the
	// bottom. Left and right move the selection, fire or a tap chooses the item and closes the
	// list, the right soft key closes it.
	static ListScreen shownList() {
		// When both lists are flagged, listScreen comes first.
		return listScreen != null && listScreen.flag ? listScreen : scroller != null && scroller.flag ? scroller : null;
	}

	static void updateList(ListScreen list) {
		int n = list.items.size();
		boolean fire = keysPressed[5];
		for (int i = 0; i < n; i++) {
			// Item i's box starts at x = verticalPad + i*rowHeight - scrollY. With a pad of 4, a
			// row height of 40 and no scroll, item 2 spans x 84 to 124.
			if (paintEnabled && pointerDragged && isPointerIn(list.verticalPad + i * list.rowHeight - ListScreen.scrollY, list.listBottom, list.rowHeight, list.bottomY)) {
				list.selectedIndex = i;
				fire = true;
			}
		}
		if (keysPressed[4]) {
			// Wraps backwards: with n=5 and selection 0, moving left gives (0+4)%5 = 4.
			list.selectedIndex = (list.selectedIndex + n - 1) % n;
		}
		if (keysPressed[6]) {
			list.selectedIndex = (list.selectedIndex + 1) % n;
		}
		// Keeps the chosen box near the middle. With a row height of 40, selection 5 and a width
		// of 240, the result is 5*40 + 40 - 120 = 120, then clamped to the range 0 to scrollMax.
		ListScreen.scrollY = Math.max(0, Math.min(ListScreen.scrollMax, list.selectedIndex * list.rowHeight + list.rowHeight - screenWidth / 2));
		// The right soft key closes the list without choosing, and it wins over fire.
		if (keysPressed[13]) {
			list.flag = false;
		} else if (fire && list.selectedIndex >= 0) {
			// The list is closed before the widget acts, so an action that shows the list again is
			// not undone.
			list.flag = false;
			((UiWidget) list.items.elementAt(list.selectedIndex)).activate();
		}
	}

	private static void drawList(ScaledGraphics g, ListScreen list) {
		for (int i = 0; i < list.items.size(); i++) {
			int x = list.verticalPad + i * list.rowHeight - ListScreen.scrollY;
			g.setColor(i == list.selectedIndex ? 0xffcc00 : 0x333333);
			// Each box is two pixels narrower than its step, which leaves a gap between boxes.
			g.fillRect(x, list.listBottom, list.rowHeight - 2, list.bottomY);
			BitmapFont.fontJ.drawText(g, ((UiWidget) list.items.elementAt(i)).label, x + list.rowHeight / 2, list.listBottom + 4, 2);
		}
	}

	/**
	 * Handles the action codes set on the UiWidgets this class and GameSession build; an unknown
	 * code only closes the panel.
	 */
	public final void send(int action, Object payload) {
		switch (action) {
		case 8885:
			GameMidlet.instance.notifyDestroyed();
			break;
		case 8886: {
			// the two-field panel's OK: the line goes to the player named in the first field
			ChoicePanel panel = (ChoicePanel) payload;
			currentScreen = null;
			Network.getInstance().sendMessage(panel.leftButton.text, panel.rightButton.text, true);
			break;
		}
		case 8887: {
			// the offer accepted: its SMS goes out, and either answer is shown
			Object[] offer = (Object[]) payload;
			currentScreen = null;
			// offer holds the number and the boxed Short code, in the order GameSession's message
			// 114 builds them.
			StringUtil.openWithCode((String) offer[0], ((Short) offer[1]).shortValue());
			break;
		}
		case 88827:
		case 88828:
			showMessage(StringDecryptor.decode(""));
			break;
		default:
			currentScreen = null;
			break;
		}
	}

	// The chat line typed in the world.
	public final void sendText(String text, String to) {
		Network.getInstance().sendChat(text);
	}

	public final void post(Message packet) {
	}

	public final void activate() {
	}
}
