package app.game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: the game's screen manager. GameCanvas's loop calls
 * update and paints through render; its keys and pointer come in through setHeight, setMode,
 * setPosition, setSize and setOffset. The screen shown (a Board2, set by its activate) reads the
 * key and pointer state kept here; a dialog open over it is currentScreen or currentMenu. It is also
 * the session's listener: each server message reaches onNotify.
 */
public class GameScreen implements ScreenHandler, EventSink, LifecycleListener {
	public static GameScreen instance;
	/** Keys pressed since the screen last read them, and keys held down, by key index. */
	public static boolean[] keysPressed = new boolean[32];
	public static boolean[] keyPressed = new boolean[32];
	public static int frameCounter;
	public static int screenWidth = 240;
	public static int screenHeight = 320;
	public static int halfWidth = 120;
	public static int halfHeight = 160;
	public static boolean hasPointer;
	/** The pointer: where it is (viewX, viewY; pointerY too), where it went down (lastViewX, lastPointerY). */
	public static int viewX;
	public static int viewY;
	public static int pointerY;
	public static int lastViewX;
	public static int lastPointerY;
	/** Set when the pointer goes down (pointerDragged, inputLocked, pointerActive, pointerHeld) and comes up (paintEnabled). */
	public static boolean pointerDragged;
	public static boolean inputLocked;
	public static boolean pointerActive;
	public static boolean pointerHeld;
	public static boolean paintEnabled;
	public static Point[] touchPoints = new Point[8];
	public static boolean paused;
	public static boolean imagesDisabled;
	/** The screen shown (a Board2), and the dialogs open over it. */
	public static Object scene;
	public static MenuScreen currentScreen;
	public static Object currentMenu;
	public static int layoutId;
	public static Scroller scroller = new Scroller();
	/** The dialog with a text field that the settings ask their values through. */
	public static MessageDialog menuState = new MessageDialog();
	public static Audio audio = new Audio();
	public static Controller controller = new Controller();
	public static EffectsManager effectsManager = new EffectsManager();
	public static QuestManager questManager = new QuestManager();
	public static GameTimer worldScreen;

	public static GameScreen getInstance() {
		if (instance == null) {
			instance = new GameScreen();
		}
		return instance;
	}

	/** Takes the canvas's size. */
	public static void initSystems() {
		GameCanvas canvas = GameCanvas.getInstance();
		if (canvas.getScreenWidth() > 0 && canvas.getScreenHeight() > 0) {
			screenWidth = canvas.getScreenWidth();
			screenHeight = canvas.getScreenHeight();
		}
		halfWidth = screenWidth / 2;
		halfHeight = screenHeight / 2;
		hasPointer = canvas.hasPointerEvents();
	}

	/** One frame of the game loop: the screen shown and the dialog over it read the input, then the canvas repaints. */
	public void update() {
		if (paused) {
			return;
		}
		frameCounter++;
		if (scene == null) {
			// the first screen: the splash (TickTask), which then shows the language choice or the main menu
			new TickTask().activate();
		}
		if (scene instanceof Board2) {
			Board2 screen = (Board2) scene;
			// a dialog open over the screen takes the keys (below), else the list shown over it, else the screen
			if (currentScreen == null && !(currentMenu instanceof MenuScreen)) {
				if (scroller.useSecure) {
					updateList();
				} else {
					screen.updateInput();
				}
			}
			screen.reset();
		}
		if (currentScreen != null) {
			currentScreen.update();
		} else if (currentMenu instanceof MenuScreen) {
			((MenuScreen) currentMenu).update();
		}
		DialogQueue.update();
		// the pointer's coming up is read by this frame only
		paintEnabled = false;
		GameCanvas.getInstance().repaint();
	}

	public void render(Graphics g) {
		ScaledGraphics graphics = new ScaledGraphics(g);
		if (scene instanceof Board2) {
			((Board2) scene).render(graphics);
		} else {
			drawScene(graphics);
		}
		if (scroller.useSecure) {
			drawList(graphics);
		}
		if (currentScreen != null) {
			currentScreen.paint(graphics);
		} else if (currentMenu instanceof MenuScreen) {
			((MenuScreen) currentMenu).paint(graphics);
		}
		DialogQueue.draw(graphics);
	}

	/**
	 * The list shown over the screen (the play screen's menus, the server list) takes the keys: up and down
	 * move the choice, fire or the left soft key close the list and choose the row, the right soft key closes it.
	 */
	static void updateList() {
		int count = scroller.items.size();
		if (keysPressed[2] || keysPressed[4]) {
			scroller.selectedIndex = (scroller.selectedIndex + count - 1) % count;
		} else if (keysPressed[8] || keysPressed[6]) {
			scroller.selectedIndex = (scroller.selectedIndex + 1) % count;
		} else if (keysPressed[5] || keysPressed[12]) {
			scroller.useSecure = false;
			((UiElement) scroller.items.elementAt(scroller.selectedIndex)).activate();
		} else if (keysPressed[13]) {
			scroller.useSecure = false;
		}
		clearFlags();
	}

	/** The list's rows one under another, scrolled to keep the one chosen in sight, which is filled brighter. */
	static void drawList(ScaledGraphics graphics) {
		int top = Math.max(0, (scroller.selectedIndex + 1) * 35 - halfHeight);
		for (int i = 0; i < scroller.items.size(); i++) {
			int y = 10 + i * 35 - top;
			graphics.setColor(i == scroller.selectedIndex ? Hud.borderColor : Hud.shadowColor);
			graphics.fillRect(10, y, screenWidth - 20, 28);
			Hud.drawRaisedFrame(10, y, screenWidth - 20, 28, graphics);
			BitmapFont.fontB.drawText(graphics, ((UiElement) scroller.items.elementAt(i)).text, halfWidth, y + 8, 2);
		}
	}

	/** The screens' background: the whole screen cleared to black. */
	public static void render(ScaledGraphics graphics) {
		drawScene(graphics);
	}

	public static void drawScene(ScaledGraphics graphics) {
		graphics.setColor(0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
	}

	public static void drawBackground(int x, int y, ScaledGraphics graphics) {
	}

	/** The key index the screens read: the digit for 0..9, 2/8/4/6 for the arrows, 5 for fire, 12 and 13 for the soft keys. */
	public static int keyIndex(int keyCode) {
		if (keyCode >= '0' && keyCode <= '9') {
			return keyCode - '0';
		}
		switch (keyCode) {
		case -1:
		case -38:
			return 2;
		case -2:
		case -39:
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
		default:
			return -1;
		}
	}

	/** A key went down. */
	public void setHeight(int keyCode) {
		int index = keyIndex(keyCode);
		if (index >= 0) {
			keysPressed[index] = true;
			keyPressed[index] = true;
		}
		if (currentScreen != null) {
			currentScreen.handleKey(keyCode);
		} else if (scene instanceof Board2) {
			((Board2) scene).onKey(keyCode);
		}
	}

	/** A key came up. */
	public void setMode(int keyCode) {
		int index = keyIndex(keyCode);
		if (index >= 0) {
			keyPressed[index] = false;
		}
	}

	/** The pointer went down. */
	public void setPosition(int x, int y) {
		lastViewX = viewX = x;
		lastPointerY = pointerY = viewY = y;
		pointerDragged = true;
		inputLocked = true;
		pointerActive = true;
		pointerHeld = true;
	}

	/** The pointer came up. */
	public void setSize(int x, int y) {
		viewX = x;
		pointerY = viewY = y;
		pointerHeld = false;
		paintEnabled = true;
	}

	/** The pointer moved while down. */
	public void setOffset(int x, int y) {
		viewX = x;
		pointerY = viewY = y;
		pointerDragged = true;
	}

	/** The keys pressed have been read. */
	public static void clearFlags() {
		for (int i = 0; i < keysPressed.length; i++) {
			keysPressed[i] = false;
		}
	}

	public static void clearKeyFlags() {
		clearFlags();
	}

	/** The pointer's tap has been read. */
	public static void clearPointerFlags() {
		paintEnabled = false;
		pointerDragged = false;
		inputLocked = false;
		pointerActive = false;
	}

	public static void resetKeys() {
		clearFlags();
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
	}

	public static void resetPointer() {
		clearPointerFlags();
		pointerHeld = false;
	}

	public static boolean isPointerInRect(int x, int y, int width, int height) {
		return viewX >= x && viewX < x + width && viewY >= y && viewY < y + height;
	}

	public static boolean isRectVisible(int x, int y, int width, int height) {
		return isPointerInRect(x, y, width, height);
	}

	public static boolean isRegionVisible(int x, int y, int width, int height) {
		return isPointerInRect(x, y, width, height);
	}

	public static boolean isInside(int x, int y, int width, int height) {
		return isPointerInRect(x, y, width, height);
	}

	public static boolean isInsideBox(int x, int y, int width, int height) {
		return isPointerInRect(x, y, width, height);
	}

	public static boolean isBoxVisible(int x, int y, int width, int height) {
		return isPointerInRect(x, y, width, height);
	}

	/** Whether a point lies on the screen. */
	public static boolean isVisible(int x, int y) {
		return x >= 0 && x < screenWidth && y >= 0 && y < screenHeight;
	}

	public static boolean isInsideArea(int x, int y) {
		return isVisible(x, y);
	}

	/** An image of the game's resources; one that does not load is left empty (1 x 1), so screens still draw. */
	public static Image loadImage(String name) {
		try {
			return Image.createImage(name);
		} catch (Exception e) {
			return Image.createImage(1, 1);
		}
	}

	public static void setLayout(int layout) {
		layoutId = layout;
	}

	/** A line of text in the message ticker. */
	public static void showMessage(String text) {
		DialogQueue.addText(text);
	}

	public static void showText(String text) {
		DialogQueue.addText(text);
	}

	/** A dialog with its text and the two soft keys given (left and right). */
	public static void openDialog(String text, UiElement left, UiElement right) {
		MessageBox box = new MessageBox();
		box.setup(text, left, null, right);
		currentMenu = box;
	}

	/** A dialog with its text and one key that closes it (event id). */
	public static void showMenu(String text, int eventId) {
		openDialog(text, null, new UiElement(StringTable.okLabel, getInstance(), eventId, null));
	}

	public static void openMenu(String text) {
		showMenu(text, 8882);
	}

	public static void clearDialog() {
		currentScreen = null;
		currentMenu = null;
	}

	public static void showQuitDialog() {
		clearDialog();
	}

	/** The main menu, shown anew. */
	public static void showMainMenu() {
		clearDialog();
		new MainMenu().activate();
	}

	/** A lost session is closed, and the game goes back to its main menu. */
	public static void resetSession() {
		Connection2.session().close();
		showMainMenu();
	}

	/** Soft keys given this screen: 8882 closes the dialog open, 8885 leaves the game. */
	public void onEvent(int id, Object data) {
		switch (id) {
		case 8882:
			clearDialog();
			break;
		case 8885:
			controller.exit();
			break;
		default:
			if (scene instanceof EventSink && scene != this) {
				((EventSink) scene).onEvent(id, data);
			}
		}
	}

	public void onPair(String first, String second) {
	}

	/** A server message: the numbered ones change the game's state (handle); any other goes to the screen shown. */
	public void onMessage(Packet packet) {
		if (!handle(packet) && scene instanceof EventSink && scene != this) {
			((EventSink) scene).onMessage(packet);
		}
	}

	public void onNotify(Packet packet) {
		onMessage(packet);
	}

	/** The session is open. */
	public void onStart() {
		paused = false;
	}

	/** The session was lost: with automatic reconnection on, GameLoop signs in again. */
	public void onStop() {
		if (Connection2.autoReconnect) {
			new Thread(new GameLoop(Connection2.session())).start();
		}
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}
	/**
	 * The server's messages, by their number (stand-ins, as the requests' are): 100 the account's
	 * characters (a count, then each one's name and level) shown for choosing; 101 the character
	 * is in the world (map, zone, x, y); 102 another player appears (id, name, x, y, and their look: kind
	 * and the front, side and back frame sets), 103 moves (id, x,
	 * y), 104 leaves (id); 105 a chat line (sender, text); 106 the player's points (hp, max hp,
	 * mp, max mp); 107 an item in the bag (kind, slot, count); 108 a purchase offered by SMS (text,
	 * code). The server's jobs, each started on its own thread: 109 a move towards the unit it
	 * tracks (MoveTask: the command's index), 110 an entry chosen (SelectTask: its index), 111 a
	 * slot released (CleanupTask: the slot), 112 the watch on a creature near (ProximityWatcher),
	 * 113 the game's ticks (TickThread: how many), 114 a page's target (PageLoadTask: the start
	 * and fallback ids), 115 a board's cells and labels, a row's choice made a second (RowPoller).
	 * 116 a monster in sight (its values in the order ActorRenderer takes them), 117 out of sight
	 * (its id). 118 the route the player follows (the frame reached and its frames,
	 * the step reached and its steps, its entries), 119 the player's level (range,
	 * centerY, level and fireGroup). 120 the monster kinds (a count, then each one's name and number). 121 one of
	 * the player's quests (kind, count done, count asked, title, hint, index, map), in place of the one of its kind.
	 * 122 the server asks for two texts (its question, the two labels, the two input modes). 123 the map
	 * characters' table (a count, then each one's name, kind, three frame sets and its menu's rows of texts).
	 */
	/** A count, then that many ints. */
	private static int[] readInts(java.io.DataInputStream in) throws java.io.IOException {
		int[] values = new int[in.readByte()];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	static boolean handle(Packet packet) {
		try {
			java.io.DataInputStream in = packet.input;
			switch (packet.type) {
			case 100: {
				LevelSelect select = LevelSelect.getInstance();
				select.labels = new String[3];
				select.hints = new String[3];
				select.scores = new int[3];
				select.stateCodes = new byte[3];
				select.iconIds = new int[3];
				select.secondIds = new int[3];
				select.thirdIds = new int[3];
				select.fourthIds = new int[3];
				int count = in.readByte();
				for (int i = 0; i < count && i < 3; i++) {
					select.labels[i] = in.readUTF();
					select.scores[i] = in.readInt();
				}
				select.selectedIndex = 0;
				paused = false;
				select.activate();
				return true;
			}
			case 101: {
				Config.currentMap = in.readInt();
				// the map shown, under the names the tasks read it by
				Config.map = Config.scene = Config.state = Config.stateStart = Config.startRetries = Config.loadState = Config.currentKey = Config.settings = TaskSettings.maxLevel = MapInfo.mapId = GameState.currentId = Config.currentMap;
				// its zone, under the names the tasks compare it by beside the map's
				Config.currentZone = in.readInt();
				Config.mode = Config.subScene = Config.retryLimit = Config.base = TaskSettings.targetLevel = MapInfo.zoneId = GameState.currentValue = Config.currentZone;
				Config.mapImage = loadImage(StringDecoder.decode("") + Config.currentMap);
				Creature player = Creature.getInstance();
				// the player is the character chosen from the list
				player.title = player.areaName = LevelSelect.selectedLevel;
				player.posX = in.readInt();
				player.posY = in.readInt();
				// the players and monsters in sight were those of the map left
				Board.units.removeAllElements();
				Board.actors.removeAllElements();
				paused = false;
				clearDialog();
				Board.getInstance().activate();
				Board.instance = Board.getInstance();
				return true;
			}
			case 102: {
				int id = in.readInt();
				String name = in.readUTF();
				int x = in.readInt();
				int y = in.readInt();
				// the player's look, kept with the looks known (Unit.unitTypes)
				UnitType look = new UnitType();
				look.label = name;
				look.kind = in.readInt();
				look.frontSet = in.readInt();
				look.sideSet = in.readInt();
				look.backSet = in.readInt();
				// a look already known (the same player seen before) is used again
				int lookIndex = -1;
				if (Unit.unitTypes != null) {
					for (int i = 0; i < Unit.unitTypes.length && lookIndex < 0; i++) {
						UnitType known = Unit.unitTypes[i];
						if (known != null && known.grid == look.grid && name.equals(known.label) && known.kind == look.kind
								&& known.frontSet == look.frontSet && known.sideSet == look.sideSet && known.backSet == look.backSet) {
							lookIndex = i;
						}
					}
				}
				if (lookIndex < 0) {
					UnitType[] looks = new UnitType[Unit.unitTypes == null ? 1 : Unit.unitTypes.length + 1];
					if (Unit.unitTypes != null) {
						System.arraycopy(Unit.unitTypes, 0, looks, 0, Unit.unitTypes.length);
					}
					looks[looks.length - 1] = look;
					Unit.unitTypes = looks;
					lookIndex = looks.length - 1;
				}
				Unit unit = new Unit(0, x, y, lookIndex);
				unit.id = id;
				unit.name = name;
				unit.title = name;
				Board.units.addElement(unit);
				return true;
			}
			case 103: {
				Creature unit = Board.findUnit(in.readInt());
				if (unit != null) {
					unit.posX = in.readInt();
					unit.posY = in.readInt();
				}
				return true;
			}
			case 104:
				Board.removeUnit(in.readInt());
				return true;
			case 105: {
				String sender = in.readUTF();
				String text = in.readUTF();
				DialogQueue.addText(sender + ": " + text);
				// the level's hunt (Milestone) running takes the server's lines, to hunt on the map a line names
				if (CommandDispatcher.currentScreen instanceof Milestone) {
					((Milestone) CommandDispatcher.currentScreen).handleCommand(text);
				}
				return true;
			}
			case 106: {
				Creature player = Creature.getInstance();
				// under the names the tasks read them by (hp and offsetX, its most maxX and frameCount,
				// mp offsetY, its most hitPoints)
				player.hp = player.offsetX = in.readInt();
				player.maxHp = player.maxX = player.frameCount = in.readInt();
				player.mp = player.offsetY = in.readInt();
				player.maxMp = player.hitPoints = in.readInt();
				return true;
			}
			case 107: {
				if (Creature.inventory == null) {
					Creature.inventory = new SyncVector();
				}
				int kind = in.readInt();
				Post slot = Creature.findSlot(kind);
				if (slot == null) {
					slot = new Post();
					slot.kind = kind;
					Creature.inventory.addElement(slot);
				}
				slot.extra = in.readInt();
				slot.count = in.readInt();
				return true;
			}
			case 108:
				// a purchase offered by SMS (its text and code): the SMS is sent, and its result
				// comes back as one of MiscUtil's two events
				MiscUtil.showMessage(in.readUTF(), in.readShort());
				return true;
			case 109:
				new Thread(new MoveTask(in.readInt())).start();
				return true;
			case 110:
				new Thread(new SelectTask(in.readInt())).start();
				return true;
			case 111:
				new Thread(new CleanupTask(in.readInt())).start();
				return true;
			case 112:
				new Thread(new ProximityWatcher()).start();
				return true;
			case 113:
				new Thread(new TickThread(in.readInt())).start();
				return true;
			case 114: {
				int startId = in.readInt();
				new Thread(new PageLoadTask(startId, in.readInt())).start();
				return true;
			}
			case 115: {
				// a board of 60 rows of 10 cells and its three labels, a row's choice made a second
				Board board = Board.getInstance();
				board.cells = new int[600];
				for (int i = 0; i < board.cells.length; i++) {
					board.cells[i] = in.readInt();
				}
				board.labels = new int[3];
				for (int i = 0; i < board.labels.length; i++) {
					board.labels[i] = in.readInt();
				}
				new Thread(new RowPoller(board)).start();
				return true;
			}
			case 116:
				// a monster in sight: its values in the order ActorRenderer takes them, the first its id, the
				// seventh its kind (a place in ActorRenderer.frames, an unsigned byte), the ninth its hit points
				Board.actors.addElement(new ActorRenderer(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(),
						in.readBoolean(), in.readBoolean(), in.readUnsignedByte(), in.readInt(), in.readInt(), in.readInt(),
						in.readInt(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readBoolean(),
						in.readBoolean()));
				return true;
			case 117:
				// a monster out of sight, by its id
				Board.actors.removeElement(ActorRenderer.findByTag(in.readInt()));
				return true;
			case 118: {
				// the route the player follows (the hunts' stage): the frame reached and its frames, the step reached and
				// its steps, then its entries; each list a count, then ints
				Model route = new Model();
				route.frame = in.readInt();
				route.frames = readInts(in);
				route.step = in.readInt();
				route.steps = readInts(in);
				route.entries = readInts(in);
				Creature.getInstance().model = route;
				return true;
			}
			case 119:
				// the player's level, under the names the tasks compare it by
				Creature.getInstance().range = Creature.getInstance().centerY = Creature.getInstance().level = Creature.getInstance().fireGroup = in.readInt();
				return true;
			case 121: {
				// one of the player's quests (kind, count done, count asked, title, hint, index, map): it replaces the one of its kind
				SpawnInfo quest = new SpawnInfo(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
				Creature.getInstance().entries2.removeElement(Creature.findEntry(quest.type));
				Creature.getInstance().entries2.addElement(quest);
				return true;
			}
			case 122: {
				// the server asks for two texts (ChoiceDialog): its question, the two fields' labels and input modes; either key closes it
				String question = in.readUTF();
				ChoiceDialog box = new ChoiceDialog();
				box.onPair(in.readUTF(), in.readUTF());
				int mode = in.readByte();
				box.open(question, new UiElement(StringTable.okLabel, getInstance(), 8882, null), new UiElement(StringTable.cancelLabel, getInstance(), 8882, null), mode, in.readByte());
				return true;
			}
			case 123: {
				// the map characters' table (Unit.unitTypes, a character's place in it): per one its name, kind,
				// front, side and back frame sets and its menu's rows of texts
				UnitType[] types = new UnitType[in.readShort()];
				for (int i = 0; i < types.length; i++) {
					UnitType type = types[i] = new UnitType();
					type.label = in.readUTF();
					type.kind = in.readInt();
					type.frontSet = in.readInt();
					type.sideSet = in.readInt();
					type.backSet = in.readInt();
					type.grid = new String[in.readByte()][];
					for (int j = 0; j < type.grid.length; j++) {
						type.grid[j] = new String[in.readByte()];
						for (int k = 0; k < type.grid[j].length; k++) {
							type.grid[j][k] = in.readUTF();
						}
					}
				}
				Unit.unitTypes = types;
				return true;
			}
			case 120:
				// the monster kinds (a kind is its place): each one's name and the number its hunts are named by
				ActorRenderer.frames = new SpriteSheet[in.readUnsignedByte()];
				for (int i = 0; i < ActorRenderer.frames.length; i++) {
					ActorRenderer.frames[i] = new SpriteSheet();
					ActorRenderer.frames[i].name = in.readUTF();
					ActorRenderer.frames[i].health = in.readInt();
				}
				return true;
			default:
				return false;
			}
		} catch (java.io.IOException e) {
			e.printStackTrace();
			return true;
		}
	}
}
