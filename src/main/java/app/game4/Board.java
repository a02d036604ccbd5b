package app.game4;

import javax.microedition.lcdui.Image;

import lib.Display;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Board extends Board2 implements EventSink {
	/**
	 * The play screen's menu (its left soft key): the map, the automatic play's modes (the one chosen
	 * is pushed on CommandDispatcher), the settings forms of the automatic play and SettingsManager's
	 * settings.
	 */
	public static final int MENU = 7000;
	public static Events events = new Events();
	public static Renderer renderer = new Renderer();
	public static boolean active;
	public static SyncVector activeEntities = new SyncVector();
	public static SyncVector actors = new SyncVector();
	public static int alertStyle;
	public static AnimSequence[] animations;
	public UiElement backButton;
	public static int boardEdge;
	public static int boardHeight;
	public static int boardWidth;
	public static int boardX;
	public static int boardY;
	public int[] cells;
	public static SyncVector creatures = new SyncVector();
	public static Image dustSheet;
	public static SyncVector effects = new SyncVector();
	public static Image emberSheet;
	public static SyncVector entities = new SyncVector();
	public static int[] expTable;
	public static Image flameSheet;
	public static int focusFlag;
	public static int focusReady;
	public static Image focusedIcon;
	public static FrameSet[] frameSets;
	public static Image glowSheet;
	public static int height;
	public static Image image;
	public static Board instance;
	public static SyncVector itemDrops = new SyncVector();
	public static int jumpEnabled;
	public int[] labels;
	public static SyncVector markers = new SyncVector();
	public static Image normalIcon;
	public static int originX;
	public static int originY;
	public static int page;
	public static SyncVector particles = new SyncVector();
	public static SyncVector partyMembers = new SyncVector();
	public static Object pendingBoard;
	public static Object pendingObject;
	public static int scrollIndex;
	public static int[] skillEffects;
	public static int[] skills;
	public static int[] slots;
	public static Image smokeSheet;
	public static Image sparkSheet;
	public static SyncVector sprites = new SyncVector();
	public static int tickCount;
	public static TileType[] tileTypes;
	public static UnitCursor[] unitCursors;
	public static SyncVector unitList = new SyncVector();
	public static SyncVector units = new SyncVector();
	public static int viewHeight;
	public static int viewWidth;
	public static int viewX;
	public static int viewY;
	public static int[] views;
	public static int width;

	public static int alert(int p0, int p1, int p2) {
		return 0;
	}

	public static int applyChoice(Board p0, byte p1) {
		return 0;
	}

	public static EventSink eventSink() {
		return GameScreen.getInstance();
	}

	public static Creature findCreature(int p0) {
		return unitById(p0);
	}

	public static Creature findNpc(int p0) {
		return unitById(p0);
	}

	public static Creature findUnit(int p0) {
		return unitById(p0);
	}

	public int flush() {
		return 0;
	}

	public static byte getColumn() {
		return (byte) 0;
	}

	public static Events getEvents() {
		return events;
	}

	public static int getHoveredTile() {
		return 0;
	}

	public static Board getInstance() {
		if (instance == null) {
			instance = new Board();
		}
		return instance;
	}

	public static Renderer getRenderer() {
		return renderer;
	}

	public static byte getRow() {
		return (byte) 0;
	}

	public static Creature getUnit(int p0) {
		return unitById(p0);
	}

	public static int initAudio(int p0, int p1, int p2) {
		return open(p0, p1, p2);
	}

	public static Creature lookupCreature(int p0) {
		return unitById(p0);
	}

	public static byte nextByte() {
		return (byte) 0;
	}

	public static int open(int p0, int p1, int p2) {
		// a talk with the one of id p0 on the map: its page p1, its answer p2
		Client.getInstance().talk(p0, p1, p2);
		return 0;
	}

	public static int placeUnit(int p0, int p1, int p2) {
		return 0;
	}

	public static int prepare() {
		return 0;
	}

	public static int refreshUnits() {
		return 0;
	}

	public static void removeUnit(byte p0) {
		Creature unit = unitById(p0);
		if (unit != null) {
			units.removeElement(unit);
		}
	}

	public static void removeUnit(int p0) {
		Creature unit = unitById(p0);
		if (unit != null) {
			units.removeElement(unit);
		}
	}

	public void activate() {
		super.activate();
		leftSprite = new UiElement(StringTable.menuLabel, this, MENU, null);
	}

	/** While the chat line is open, the soft keys send it (left) and delete a letter (right). */
	public void updateInput() {
		TextInputPage chat = TextInputPage.getInstance();
		if (chat.active) {
			if (GameScreen.keysPressed[12] || canEnter(chat.okButton)) {
				GameScreen.keysPressed[12] = false;
				chat.okButton.activate();
			} else if (GameScreen.keysPressed[13] || canEnter(chat.cancelButton)) {
				GameScreen.keysPressed[13] = false;
				chat.cancelButton.activate();
			}
			return;
		}
		super.updateInput();
	}

	/** A letter typed on the play screen opens the chat line (TextInputPage), which then takes the keys. */
	public void onKey(int keyCode) {
		TextInputPage chat = TextInputPage.getInstance();
		if (chat.active) {
			chat.editor.keyPressed(keyCode);
		} else if (keyCode >= 'A' && keyCode <= 'z') {
			chat.open(keyCode, this, "");
		}
	}

	/** The chat line sent (its text, its label). */
	public void onPair(String text, String label) {
		Client.getInstance().sendMessage(text);
	}

	public void onMessage(Packet packet) {
	}

	public void onStart() {
	}

	public void onEvent(int id, Object data) {
		SyncVector items = new SyncVector();
		switch (id) {
		case MENU: {
			for (int i = MENU + 1; i <= MENU + 10; i++) {
				items.addElement(new UiElement(StringDecoder.decode(""), this, i, null));
			}
			// SettingsManager's settings: the speed (1), the value of its second dialog (3), its text (5)
			for (int i = 1; i <= 5; i += 2) {
				items.addElement(new UiElement(StringDecoder.decode(""), SettingsManager.getInstance(), i, null));
			}
			GameScreen.scroller.setItems(items);
			return;
		}
		case MENU + 1:
			MapScreen.getInstance().activate();
			return;
		case MENU + 2: {
			// the modes by their names; the one chosen runs as the automatic play's task
			AutoBattleTask battle = new AutoBattleTask();
			battle.configure(GameState.currentId, 0);
			// each set up from the settings as it starts
			NavigationTask navigation = new NavigationTask();
			navigation.init();
			WatchdogTask watchdog = new WatchdogTask();
			watchdog.init();
			Refresher refresher = new Refresher();
			refresher.refresh();
			MoveController2 homing = new MoveController2();
			homing.syncSettings();
			BaseTask[] modes = { new IdleTask(), new IdleController(), new Walker2(), navigation,
					watchdog, refresher, homing, new SessionTimer(),
					new StateController(), new PathFollower(), new PathPlanner(), new LevelController(),
					new Milestone(Creature.getInstance().fireGroup), battle, new Walker2(), new Walker2(), new LevelRequirement() };
			// the walker of the task settings' kind and slot: plain, urgent, paused and urgent
			for (int i = 0; i < 3; i++) {
				((Walker2) modes[i == 0 ? 2 : 13 + i]).reset(TaskSettings.maxLevel, TaskSettings.targetLevel, i == 2, i > 0);
			}
			for (int i = 0; i < modes.length; i++) {
				items.addElement(new UiElement(modes[i].toString(), this, MENU + 11, modes[i]));
			}
			// the timed hunt of each monster kind on this map, then its two fixed modes and both at once
			int kinds = ActorRenderer.frames == null ? 0 : ActorRenderer.frames.length;
			for (int i = 0; i < kinds + 3; i++) {
				TimedTask hunt = new TimedTask();
				hunt.configure(i < kinds ? i : -1, Config.currentMap, Config.currentZone, i > kinds, i == kinds || i == kinds + 2);
				items.addElement(new UiElement(hunt.toString(), this, MENU + 11, hunt));
			}
			// the daily task of each monster kind
			for (int i = 0; i < kinds; i++) {
				DailyEventTask daily = new DailyEventTask();
				daily.configure(i, GameState.currentId, GameState.currentValue);
				items.addElement(new UiElement(daily.toString(), this, MENU + 11, daily));
			}
			GameScreen.scroller.setItems(items);
			return;
		}
		case MENU + 3:
			Display.getDisplay(GameMidlet.instance).setCurrent(new SettingsForm().form);
			return;
		case MENU + 4:
			new SettingsForm2().show();
			return;
		case MENU + 5:
			new FlagsForm().show();
			return;
		case MENU + 6:
			new NumberSettingsForm().show();
			return;
		case MENU + 7:
			new ParamForm().show();
			return;
		case MENU + 8:
			new ProfileForm().show();
			return;
		case MENU + 9:
			TimeLimitForm.getInstance().fillFields();
			return;
		case MENU + 10:
			new SettingsScreen().show();
			return;
		case MENU + 11:
			CommandDispatcher.push((BaseTask) data);
			return;
		default:
			return;
		}
	}

	public void render(ScaledGraphics p0) {
		// the world: the players and the monsters around, over a black ground
		GameScreen.drawScene(p0);
		for (int i = 0; i < units.size(); i++) {
			((Unit) units.elementAt(i)).render(p0);
		}
		for (int i = 0; i < actors.size(); i++) {
			((ActorRenderer) actors.elementAt(i)).draw(p0);
		}
		TextInputPage.getInstance().handleInput(p0);
	}

	public static int resetBoard(int p0, int p1, int p2) {
		return open(p0, p1, p2);
	}

	public static int resetCell(int p0, int p1, int p2) {
		return open(p0, p1, p2);
	}

	public static int resize(int p0, int p1) {
		return 0;
	}

	public static int setCell(byte p0, int p1, int p2) {
		return open(p0, p1, p2);
	}

	public static int setCell(int p0, int p1, int p2) {
		return open(p0, p1, p2);
	}

	public static int setEnabled(boolean p0) {
		return 0;
	}

	public static int showError(String p0) {
		GameScreen.showMessage(p0);
		return 0;
	}

	public static int showMessage(String p0) {
		GameScreen.showMessage(p0);
		return 0;
	}

	public static Creature unitById(int p0) {
		// the player of this id among those on the map shown
		for (int i = 0; i < units.size(); i++) {
			Creature unit = (Creature) units.elementAt(i);
			if (unit.id == p0) {
				return unit;
			}
		}
		return null;
	}

}
