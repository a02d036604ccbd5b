/**
 * The world screen and the state of the world it shows: the map and its bounds, the camera, the
 * actors, units and effects on it, the shops' tables and the message log.
 */
import javax.microedition.lcdui.Image;

public class World extends Screen {
	public static String activeObject;
	public static SyncVector actors;
	public static ElementArray[] animations;
	public int[] autoFlags;
	public static int cameraX;
	public static int cameraY;
	public static SyncVector creatures;
	public int currentIndex;
	public static int debugMode;
	public static ElementArray[] elementArrays;
	public static SyncVector entities;
	public static Image focusedIcon;
	public static int frameCounter;
	public static FrameGroup[] frameGroups;
	public static int[] hiddenCoinCost;
	public static int[] hiddenGemCost;
	public static World instance;
	public String[] labels;
	public static int[] lockedCoinCost;
	public static int[] lockedGemCost;
	public static int mapId;
	public static Story[] materials;
	public static int maxCol;
	public static int maxRow;
	public static int menuIndex;
	public static int minCol;
	public static int minX;
	public static int minY;
	public static Image missileImage;
	public static SyncVector missiles;
	public PageNavigator navigator;
	public static SyncVector partySlots;
	public static Screen pendingScreen;
	public static Image plainIcon;
	public static ClassRecord[] records;
	public static SyncVector removedEffects;
	public static int resetTick;
	public int role;
	public static int[] rootCoinCost;
	public static int[] rootGemCost;
	public UiWidget sceneView;
	public static int screenHeight;
	public static int screenShake;
	public static int scrollX;
	public static boolean settingEnabled;
	public static int shakeTick;
	public static Image sheet0;
	public static Image sheet1;
	public static Image sheet2;
	public static Image sheet3;
	public static Image sheet4;
	public static Image sheet5;
	public static Story[] shopItems0;
	public static Story[] shopItems0Gender1;
	public static Story[] shopItems1;
	public static Story[] shopItems2;
	public static Story[] shopItems2Gender1;
	public static Story[] shopItems3;
	public static Story[] shopItems4;
	public static Story[] shopItems4Gender1;
	public static Story[] shopItems5;
	public static Story[] shopItems6;
	public static Story[] shopItems6Gender1;
	public static Story[] shopItems7;
	public static Story[] shopItems8;
	public static Story[] shopItems8Gender1;
	public static Story[] shopItems9;
	public static Skill[] skills;
	public static SyncVector slots;
	public static int spanX;
	public static int spanY;
	public static int[] speedTable;
	public static SyncVector sprites;
	public static int statusCode;
	public static int tickCount;
	public static int ticker;
	public static int[] typeIds;
	public static SyncVector units;
	public static Story upgradingItem;
	public static int viewHeight;
	public static int width;
	public static int worldHeight;
	public static int worldWidth;
	public static int worldX;
	public static int worldY;
	public static int zoneId;

	static {
		Static.regClass(54);
		cinitclone();
	}

	public static void cinitclone() {
		actors = new SyncVector();
		creatures = new SyncVector();
		entities = new SyncVector();
		missiles = new SyncVector();
		partySlots = new SyncVector();
		removedEffects = new SyncVector();
		slots = new SyncVector();
		sprites = new SyncVector();
		units = new SyncVector();
	}

	public static void clears() {
	}

	public static void advance() {
	}

	// The mode AutoMoveTask chose for the next row of the board goes to the server.
	public static void applyMode(World a0, int a1) {
		Network.getInstance().setMode(a1);
	}

	public static void clearCell(int a0) {
	}

	public static Creature findCreature(int a0) {
		for (int i = 0; creatures != null && i < creatures.size(); i++) {
			Creature c = (Creature) creatures.elementAt(i);
			if (c.charId == a0) {
				return c;
			}
		}
		return null;
	}

	public static Creature findNpc(int a0) {
		return findCreature(a0);
	}

	public static Creature getCreature(int a0) {
		return creatures != null && a0 >= 0 && a0 < creatures.size() ? (Creature) creatures.elementAt(a0) : null;
	}

	public static byte getCurrentRow() {
		return 0;
	}

	public static byte getCurrentTile() {
		return 0;
	}

	public static World getInstance() {
		if (instance == null) {
			instance = new World();
		}
		return instance;
	}


	public static World getMessageSink() {
		return getInstance();
	}

	public static World getPanel() {
		return getInstance();
	}

	public static World getScene() {
		return getInstance();
	}

	public static int getSelectedIndex() {
		return 0;
	}

	public static Network getSink() {
		return Network.getInstance();
	}

	// The world's menu key; buttons with no handler come to handleAction too.
	public void activate2() {
		super.activate2();
		leftItem = new UiWidget(StringTable.menuLabel, (Image) null, 7000, null);
	}

	// A key typed in the world starts a chat line; while one is typed its two buttons are the
	// soft keys, and the line goes to GameScreen, which sends it.
	public void onTick(int keyCode) {
		ChatInput.getInstance().open(keyCode, GameScreen.getInstance(), StringDecryptor.decode(""));
	}

	public void updateKeys() {
		ChatInput chat = ChatInput.getInstance();
		leftItem = chat.active ? chat.backButton : new UiWidget(StringTable.menuLabel, (Image) null, 7000, null);
		rightItem = chat.active ? chat.sendButton : null;
		super.updateKeys();
	}

	// The effects and bubbles on the world step once a frame and are drawn with it.
	public void onEnter() {
		for (int i = GameState.idleState.size() - 1; i >= 0; i--) {
			((GameState) GameState.idleState.elementAt(i)).update();
		}
	}

	public void paint(ScaledGraphics g) {
		for (int i = 0; i < GameState.idleState.size(); i++) {
			((GameState) GameState.idleState.elementAt(i)).render(g);
		}
		super.paint(g);
		ChatInput.getInstance().draw(g);
	}

	// The world's menu: the map, the automatic play and its modes, and the settings forms.
	public void handleAction(int a0, Object a1) {
		SyncVector items = new SyncVector();
		switch (a0) {
		case 7000:
			for (int i = 7001; i <= 7010; i++) {
				items.addElement(new UiWidget(StringDecryptor.decode(""), (Image) null, i, null));
			}
			// the two numbers SettingsStore asks for, and its stored line sent as a message
			for (int i = 1; i <= 5; i += 2) {
				items.addElement(new UiWidget(StringDecryptor.decode(""), SettingsStore.getInstance(), i, null));
			}
			GameScreen.listScreen.setItemList(items);
			return;
		case 7001:
			MapCanvas.getInstance().activate2();
			return;
		case 7002: {
			// the modes; the one chosen joins GameLoop's queue. First the routine on the player's map and zone
			// per monster kind the server named, then three of any kind: forced, paused, both
			int kinds = Destination.list.length;
			for (int i = 0; i < kinds + 3; i++) {
				ScheduledRoutine routine = new ScheduledRoutine();
				routine.configure(i < kinds ? i : -1, Config.currentMap, Config.currentArea, i == kinds || i == kinds + 2, i > kinds);
				items.addElement(new UiWidget(routine.toString(), (Image) null, 7011, routine));
			}
			BaseTask[] modes = { new AutoMoveTask2(), new AutoRecovery(), new ConnectionState(),
					new GameController(), new SceneRouter(), new WalkController(), new TurnHandler(), new StatusHandler() };
			for (int i = 0; i < modes.length; i++) {
				items.addElement(new UiWidget(modes[i].toString(), (Image) null, 7011, modes[i]));
			}
			GameScreen.listScreen.setItemList(items);
			return;
		}
		case 7003:
			new OptionsForm().show();
			return;
		case 7004:
			new OptionsForm2().show();
			return;
		case 7005:
			new ProfileForm().show();
			return;
		case 7006:
			new SettingsScreen().show();
			return;
		case 7007:
			lib.Display.getDisplay(GameMidlet.instance).setCurrent(new MessageRotatorForm().form);
			return;
		case 7008:
			new ParamsForm().show();
			return;
		case 7009:
			DurationForm.getInstance().populateFields();
			return;
		case 7010:
			new ConfigEditForm().show();
			return;
		case 7011:
			((BaseTask) a1).reset();
			GameLoop.runTask((BaseTask) a1);
			return;
		default:
			GameScreen.getInstance().send(a0, a1);
		}
	}

	public static void interact(int a0) {
	}

	public static Creature loadActor(int a0) {
		Creature c = findCreature(a0);
		if (c != null) {
			return c;
		}
		c = new Creature();
		c.charId = a0;
		if (creatures == null) {
			creatures = new SyncVector();
		}
		creatures.addElement(c);
		return c;
	}

	// The game's message log.
	public static void log(String text) {
		System.out.println(text);
		MessageTicker.enqueue(text);
	}

	public static byte nextTarget() {
		return 0;
	}

	// Talks to a character of the map: the command and its two values go to the server (the tasks
	// name it setCell, spawn and startWorld too).
	public static void openDialog(int a0, int a1, int a2) {
		Network.getInstance().sendCommand(a0, a1, a2);
	}

	// Asks the server for a shop's page; its table comes back in the session's message 118.
	public static void openShop(int a0, int a1, int a2) {
		Network.getInstance().start(a0, a1, a2);
	}

	// A shop's table from the server: the items of one type, for the second gender where the type has two.
	public static void setShopItems(int type, boolean gender1, Story[] items) {
		switch (type) {
		case 0:
			if (gender1) shopItems0Gender1 = items; else shopItems0 = items;
			break;
		case 1:
			shopItems1 = items;
			break;
		case 2:
			if (gender1) shopItems2Gender1 = items; else shopItems2 = items;
			break;
		case 3:
			shopItems3 = items;
			break;
		case 4:
			if (gender1) shopItems4Gender1 = items; else shopItems4 = items;
			break;
		case 5:
			shopItems5 = items;
			break;
		case 6:
			if (gender1) shopItems6Gender1 = items; else shopItems6 = items;
			break;
		case 7:
			shopItems7 = items;
			break;
		case 8:
			if (gender1) shopItems8Gender1 = items; else shopItems8 = items;
			break;
		case 9:
			shopItems9 = items;
			break;
		default:
			break;
		}
	}

	public static void rebuild() {
	}

	public static void resize(int width, int height) {
		worldWidth = width;
		worldHeight = height;
	}

	public void save() {
	}

	public void select(int a0) {
	}

	public static void selectTab(int a0) {
	}

	public static void setCell(int a0, int a1, int a2) {
		openDialog(a0, a1, a2);
	}

	public static void setEnabled(boolean a0) {
	}

	public static void setRunning(boolean a0) {
	}

	public void show() {
		activate2();
	}

	public static void showMessage(String a0) {
		GameScreen.showMessage(a0);
	}

	public static void showStatus(int a0, int a1, int a2) {
	}

	public static void spawn(int a0, int a1, int a2) {
		openDialog(a0, a1, a2);
	}

	public static void startWorld(int a0, int a1, int a2) {
		openDialog(a0, a1, a2);
	}
}
