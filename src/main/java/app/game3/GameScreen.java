/*
 * Holds the game's screen state as statics and runs each frame. reset4 gives the frame's input to
 * the open dialog, the board's menu list or the current scene. It then clears the one-frame flags
 * and forces a repaint, and paint draws those same layers from bottom to top. keyIndex folds key
 * codes into fourteen slots kept in two arrays: keyState for this frame's presses and keyPressed
 * for keys still held. Pointer handlers store the touch point in viewX and viewY, which
 * isRectVisible tests against rectangles.
 */
package app.game3;

// Written from its callers in this package
public class GameScreen extends AbstractView implements EventSink {
	static {
		board = Board.getInstance();
		// Fourteen slots match keyIndex's results of 0 to 13, so mapping a new key code to a
		// higher slot needs bigger arrays.
		keyState = new boolean[14];
		keyPressed = new boolean[14];
	}
	public static int activeDialog;
	public static Board board;
	public static boolean canInput;
	public static int centerX;
	public static int centerY;
	public static Object currentScene;
	public static Object currentScreen;
	public static boolean dragging;
	public static PlayScreen effects;
	public static int fontAscent;
	public static javax.microedition.lcdui.Image[] fontImages;
	public static int frameCounter;
	public static boolean frozen;
	public static int halfScreenHeight;
	public static int halfScreenWidth;
	public static int halfWidth;
	public static boolean hasPointer;
	public static int imageHeight;
	public static GameScreen instance;
	public static boolean introMode;
	public static int[] jewelryUpgradeCosts;
	public static int[] jewelryUpgradeFees;
	public static boolean[] keyPressed;
	public static boolean[] keyState;
	public static int lastTouchX;
	public static int lastTouchY;
	public static int layoutId;
	public static boolean lowEndMode;
	public static Screen3 menus;
	// the three-key dialog with its text (openDialog's), and the one-field dialog the login screen asks by
	public static MenuStack menuStack = new MenuStack();
	public static MessageBox overlay;
	public static SyncVector mobs;
	public static boolean paused;
	// the login screen's saved music switch
	public static boolean scrolling;
	public static Screen3 sceneManager;
	public static int screenHeight;
	public static int screenWidth;
	public static Item[] shopSlot0Female;
	public static Item[] shopSlot0Male;
	public static Item[] shopSlot1;
	public static Item[] shopSlot2Female;
	public static Item[] shopSlot2Male;
	public static Item[] shopSlot3;
	public static Item[] shopSlot4Female;
	public static Item[] shopSlot4Male;
	public static Item[] shopSlot5;
	public static Item[] shopSlot6Female;
	public static Item[] shopSlot6Male;
	public static Item[] shopSlot7;
	public static Item[] shopSlot8Female;
	public static Item[] shopSlot8Male;
	public static Item[] shopSlot9;
	public static int[] skills;
	public static int tick;
	public static Point[] trails;
	public static int[] upgradeCosts;
	public static int[] upgradeFees;
	public static Item[] upgradeMaterials;
	public static Object upgradingItem;
	public static int viewX;
	public static int viewY;
	public static int[] weaponUpgradeCosts;
	public static int[] weaponUpgradeFees;
	/**
	 * reset4 calls this at the end of every frame, so keyState, paused and dragging each last for
	 * one update; keyPressed stays set until the key is released.
	 */
	public static void clearFlags() {
		clearKeyState();
		paused = false;
		dragging = false;
	}
	public static void clearKeyHeld() {
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
	}
	public static void clearKeyState() {
		for (int i = 0; i < keyState.length; i++) {
			keyState[i] = false;
		}
	}
	public static void connect() {
		Connection2.getInstance().open(GameMidlet.host, GameMidlet.port);
	}
	public static void drawScene(ScaledGraphics a0) {
		
	}
	public static void drawTiles(int a0, int a1, ScaledGraphics a2) {
		
	}
	/**
	 * The first call also sizes the view to the canvas's scaled width and height, so the half
	 * sizes are set before the instance is returned.
	 */
	public static GameScreen getInstance() {
		if (instance == null) {
			instance = new GameScreen();
			GameCanvas canvas = GameCanvas.getInstance();
			instance.resize(canvas.getScaledWidth(), canvas.getScaledHeight());
		}
		return instance;
	}
	public void handleKey(int keyCode) {
		keyPressed(keyCode);
	}
	// the title, shown once the first frames have passed, and the language screen a first start shows
	public static void initGame() {
		sceneManager = new ServerMenu();
		effects = new PlayScreen();
		menus = new MenuScreen();
	}
	public static void initManagers() {
		
	}
	public static boolean isInsideBounds(int a0, int a1) {
		return false;
	}
	public static boolean isRectInside(int a0, int a1, int a2, int a3) {
		return isRectVisible(a0, a1, a2, a3);
	}
	/**
	 * True when the last pointer point lies inside the rectangle, with left and top edges included
	 * and right and bottom excluded: for x 10 and width 5, viewX 10 to 14 passes and 15 fails.
	 */
	public static boolean isRectVisible(int x, int y, int width, int height) {
		return viewX >= x && viewX < x + width && viewY >= y && viewY < y + height;
	}
	public static int keyIndex(int keyCode) {
		// Each digit maps to its own value, so '7' gives slot 7.
		if (keyCode >= '0' && keyCode <= '9') {
			return keyCode - '0';
		}
		if (keyCode == '*') {
			return 10;
		}
		if (keyCode == '#') {
			return 11;
		}
		// The two soft key codes take slots 12 and 13, which GameScreen2.updateKeys reads as its
		// left and right items.
		if (keyCode == -6) {
			return 12;
		}
		if (keyCode == -7) {
			return 13;
		}
		// Other codes go through the canvas's game actions, which share the digit slots in keypad
		// layout: UP lands on 2, so '2' and UP set the same slot. Unmapped codes give -1, which
		// keyPressed and keyReleased skip.
		switch (GameCanvas.getInstance().getGameAction(keyCode)) {
		case javax.microedition.lcdui.Canvas.UP:
			return 2;
		case javax.microedition.lcdui.Canvas.LEFT:
			return 4;
		case javax.microedition.lcdui.Canvas.FIRE:
			return 5;
		case javax.microedition.lcdui.Canvas.RIGHT:
			return 6;
		case javax.microedition.lcdui.Canvas.DOWN:
			return 8;
		default:
			return -1;
		}
	}
	public void keyPressed(int keyCode) {
		// the scene shown, or a dialog over it, gets the key as it is (a text field types with it)
		if (currentScreen instanceof Widget2) {
			((Widget2) currentScreen).handleKey(keyCode);
		} else if (currentScene instanceof Screen3) {
			((Screen3) currentScene).onKey(keyCode);
		}
		int key = keyIndex(keyCode);
		if (key >= 0) {
			keyState[key] = true;
			keyPressed[key] = true;
		}
	}
	public void keyReleased(int keyCode) {
		int key = keyIndex(keyCode);
		if (key >= 0) {
			// Only the held state clears on release, so a key pressed and released within one
			// frame still leaves keyState set for that frame's update.
			keyPressed[key] = false;
		}
	}
	// an image of the game's resources; one the suite lacks (its name is hidden) is blank
	public static javax.microedition.lcdui.Image loadImage(String name) {
		java.io.InputStream in = null;
		// A null stream and an IOException during the read both fall through to the blank
		// one-pixel image below, so callers never get null.
		try {
			in = ResourceLoader.open(name);
			if (in != null) {
				return javax.microedition.lcdui.Image.createImage(in);
			}
		} catch (java.io.IOException e) {
		} finally {
			// Closing in finally releases the stream whether the image was made or the read
			// failed; an error from close is ignored.
			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException e) {
				}
			}
		}
		return javax.microedition.lcdui.Image.createImage(1, 1);
	}
	public void moveTo(int a0, int a1) {
		
	}
	// the buttons that name the game itself as their listener: the title's exit leaves the game,
	// a dialog's close closes it
	public void onEvent(int id, Object data) {
		if (id == 8882) {
			currentScreen = null;
		}
		if (id == 8885) {
			GameMidlet.instance.notifyDestroyed();
		}
	}
	public void onNamedEvent(String a0, String a1) {
		
	}
	public void onNotify(Packet a0) {
		
	}
	// back from the characters' menu: the title
	public void onResume() {
		showTitleMenu();
	}
	// a dialog over the screen with its text and the left and right soft keys
	public static void openDialog(String a0, Widget a1, Widget a2) {
		// MenuStack.push overwrites the text and keys rather than stacking them, so a second
		// dialog replaces the first; the centre key is left empty.
		menuStack.push(a0, a1, null, a2);
		currentScreen = menuStack;
	}
	public static void openShop(int shop, int x, int y) {
		Service.getInstance().requestMenu(shop);
	}
	public void paint(javax.microedition.lcdui.Graphics graphics) {
		// Layers are drawn as scene, board menu list, dialog, then queued messages, so each later
		// one appears over the earlier ones.
		if (currentScene instanceof Screen3) {
			((Screen3) currentScene).paint(new ScaledGraphics(graphics));
		}
		if (board.menuItems != null) {
			board.paint(new ScaledGraphics(graphics));
		}
		if (currentScreen instanceof Widget2) {
			((Widget2) currentScreen).render(new ScaledGraphics(graphics));
		}
		MessageQueue.draw(new ScaledGraphics(graphics));
	}
	public static void paintBackground(ScaledGraphics a0) {
		
	}
	public static void paintLayers(ScaledGraphics a0) {
		
	}
	public void pointerDragged(int x, int y) {
		viewX = x;
		viewY = y;
		dragging = true;
		paused = true;
	}
	public void pointerPressed(int x, int y) {
		hasPointer = true;
		// The touch start is kept in lastTouchX and lastTouchY, while viewX and viewY follow later
		// drags and the release.
		viewX = lastTouchX = x;
		viewY = lastTouchY = y;
		paused = true;
	}
	public void pointerReleased(int x, int y) {
		viewX = x;
		viewY = y;
	}
	public void reset() {
		
	}
	public void reset4() {
		// A Screen3 scene always gets release, even when the dialog or the menu list took the
		// frame's update.
		if (currentScene instanceof Screen3) {
			Screen3 scene = (Screen3) currentScene;
			// a menu list shown over the scene takes the keys
			if (currentScreen instanceof Widget2) {
				((Widget2) currentScreen).update();
			} else if (board.menuItems != null) {
				board.update();
			} else {
				scene.update();
			}
			scene.release();
		} else if (currentScene instanceof GameScreen2) {
			((GameScreen2) currentScene).onEnter();
			((GameScreen2) currentScene).updateKeys();
		}
		MessageQueue.update();
		frameCounter++;
		// Cleared only after every handler has run, so each press is seen by exactly one update.
		clearFlags();
		GameCanvas canvas = GameCanvas.getInstance();
		// serviceRepaints makes the canvas paint before this returns, so the frame is drawn from
		// the state just updated.
		canvas.repaint();
		canvas.serviceRepaints();
	}
	public static void resetData() {
		
	}
	public static void resetScreens() {
		
	}
	public static void resetSelection() {
		
	}
	public void resize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		// Integer halves: a width of 241 gives 120 for both halfScreenWidth and halfWidth.
		halfScreenWidth = halfWidth = width / 2;
		halfScreenHeight = height / 2;
	}
	public static void selectTab(int a0) {
		
	}
	public void setIndex(int a0) {
		
	}
	public static void setLayout(int a0) {
		
	}
	public void setScreen(int a0) {
		
	}
	// the game's notice (the button that closes it is the notice's own)
	public static void showAlert(String text, int closeId) {
		Navigator.showText(text);
	}
	public static void showHelp() {
		
	}
	// the play screen, with its menu open
	public static void showMainMenu() {
		World world = World.getInstance();
		world.show();
		world.onEvent(World.MENU, null);
	}
	// a dialog with its text and one key that sends its id to the game
	public static void showMessage(String text, int id) {
		// The OK key carries the game instance and the given id, so its press arrives in onEvent,
		// where 8882 closes the dialog and 8885 exits.
		openDialog(text, null, new Widget(CompositeKey.okLabel, getInstance(), id, null));
	}
	public static void showMessage(String text) {
		MessageQueue.add(text, 3000, BitmapFont.noteFont);
	}
	public static void showTitleMenu() {
		// Each call builds a new ServerMenu rather than reusing sceneManager.
		new ServerMenu().show();
	}
}
