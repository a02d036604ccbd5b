package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class World extends BaseScreen implements Listener {
	public static int TIME;
	public static int[] altHeights;
	public static int[] altWidths;
	public static Image arcSheet;
	public static AnimSet[] bodies;
	public static int[] buffer;
	public static Image burstSheet;
	public static SyncVector byteSprites;
	public static Object cache;
	public static int[] colCounts;
	public static ForumPost[] currentBatch;
	public static int debugDraw;
	public static Image dotSheet;
	public static FrameSet[] effectFrames;
	// the world's non-player characters (Enemy), each found by its id (its index in Enemy.infos)
	public static SyncVector enemies = new SyncVector();
	public static boolean flagged;
	public static int[] flags;
	public static boolean focused;
	public static FrameSet2[] frameSets;
	public static Image glowSheet;
	public static ForumPost[] groupBuffer;
	public static int height;
	public static World instance;
	public static String[] labels;
	public static int mapHeight;
	public static int mapMaxX;
	public static int mapMinX;
	public static int mode;
	public static SyncVector movers;
	public static Image normalImage;
	public static SyncVector objects;
	public static int originX;
	public static int originY;
	public static Object pending;
	public static Object pendingScreen;
	public static Image pressedImage;
	public static Image pulseSheet;
	public static int queueCount;
	public static Image ringSheet;
	public static int[] rowCounts;
	public static boolean running;
	public static int scrollOffset;
	public static int scrollPos;
	public static int scrollX;
	public static Object selected;
	public static int serial;
	public static int shakeFrame;
	public static int shakeTimer;
	public static int sizeHint;
	public static int[] slotLoads;
	public static SyncVector slots;
	public static int[] speeds;
	public static Image spriteSheet;
	public static SyncVector sprites;
	public static int tickCount;
	public static int[] unitHeights;
	public static int[] unitTypes;
	public static int[] unitWidths;
	public static SyncVector units;
	public static int viewHeight;
	public static int viewWidth;
	public static int viewX;
	public static int viewY;
	public static int width;

	static {
		// the world's actors, one list under the names its readers use, and the other players (units,
		// read as Unit); message 106 starts both anew
		sprites = objects = byteSprites = new SyncVector();
		units = new SyncVector();
		slots = new SyncVector();
		movers = new SyncVector();
	}
	// the board's turn chooses that of its three labels (TurnRunner; stand-in request 105)
	public static void applyTurn(World world, byte choice) {
		Network.sendInts(105, new int[] { choice });
	}
	public static void clearQueue() {
	}
	public static int currentIndex() {
		return 0;
	}
	// the automatic play's task running now takes the widgets that name no listener
	public static BaseTask currentListener() {
		return GameLoop.currentNode();
	}
	public static World currentWorld() {
		return getInstance();
	}
	// the world's character of that id (its index in Enemy.infos), or null while it is not here
	public static Unit findUnit(int id) {
		for (int i = 0; i < enemies.size(); i++) {
			Enemy enemy = (Enemy) enemies.elementAt(i);
			if (Enemy.infos != null && id >= 0 && id < Enemy.infos.length && enemy.info == Enemy.infos[id]) {
				return enemy;
			}
		}
		return null;
	}
	public static void flush() {
		Network.flush();
	}
	// the view onto the actor of that id
	public static void focusUnit(int id) {
		Actor actor = Actor.findByUid(id);
		if (actor != null) {
			viewX = actor.posX - viewWidth / 2;
			viewY = actor.posY - viewHeight / 2;
		}
	}
	public static byte getCurrentPlayer() {
		return (byte) 0;
	}
	public static ScreenManager getDisplay() {
		return GameCanvas.screenManager;
	}
	public static World getInstance() {
		if (instance == null) {
			instance = new World();
		}
		return instance;
	}
	public static ScreenManager getManager() {
		return GameCanvas.screenManager;
	}
	public static MapData getMap() {
		return MapData.instance;
	}
	public static void getOverlay() {
	}
	public static byte getSelectedId() {
		return (byte) 0;
	}
	public static WorldInfo getStatus() {
		return WorldInfo.instance;
	}
	public static Unit getUnit(int id) {
		return findUnit(id);
	}
	public static Unit getWorld() {
		return Unit.getInstance();
	}
	public static void highlight(byte a0) {
	}
	public static void moveUnit(int id, int x, int y) {
		Actor actor = Actor.findByUid(id);
		if (actor != null) {
			actor.posX = x;
			actor.posY = y;
		}
	}
	// under this name the load task's (LoadTask) asks character 4's
	public static void placeAt(int a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	// under this name the turn task's (TurnUpdater) asks character 17's
	public static void postEvent(int a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	// under this name the tick job's (GameLoop3) asks character 30's
	public static void prepare(int a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	public static byte readNextByte() {
		return (byte) 0;
	}
	public void refresh() {
	}
	public static void removeUnit(int id) {
		Actor actor = Actor.findByUid(id);
		if (actor != null) {
			sprites.removeElement(actor);
		}
	}
	// a character's menu step (its id, the menu, the choice): request sendMenuAction, as BotController
	// asks character 0's; under this name the routine's and the level task's (setScreen) ask character 25's
	public static void sendCommand(int a0, int a1, int a2) {
		Network.sendMenuAction(a0, a1, a2);
	}
	// the player's chat line to the server
	public static void sendMessage(String text) {
		Network.sendMessage(text);
	}
	public static void setActive(boolean active) {
		running = active;
	}
	// under this name the quest line's (ActionHandler) talk with its character
	public static void setCell(byte a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	public static void setCell(int a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	public static void setFlag(boolean flag) {
		flagged = flag;
	}
	public static void setScreen(int a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	public static void setSize(int w, int h) {
		width = w;
		height = h;
	}
	// under this name the follow task's (ConnectTask2) asks character 5's
	public static void setTile(int a0, int a1, int a2) {
		sendCommand(a0, a1, a2);
	}
	// a line for the message ticker over the screen
	public static void showMessage(String text) {
		MessageQueue.say(text);
	}
	public static void showText(String text) {
		MessageQueue.say(text);
	}

	// The world's screen: its left soft key opens the automatic play's menu.
	public void show() {
		super.show();
		this.leftItem = new Widget(StringDecoder.decodeString(""), this, 7000, null);
	}

	// The automatic play's menu (7000) in the game's list, and its entries: the hunts (7001), its
	// other tasks (7002), each
	// settings form (7003-7010), the profile form's line sent in turn until chosen again (7011),
	// the volume, the gold limit and the game's info.
	public void handleMessage(int action, Object data) {
		switch (action) {
		case 7000: {
			SyncVector items = new SyncVector();
			items.addElement(new Widget(StringDecoder.decodeString(""), this, 7001, null));
			items.addElement(new Widget(StringDecoder.decodeString(""), this, 7002, null));
			for (int i = 7003; i <= 7011; i++) {
				items.addElement(new Widget(StringDecoder.decodeString(""), this, i, null));
			}
			// the volume and the gold limit typed in, and the game's info (AppController's 1, 3, 5)
			for (int i = 1; i <= 5; i += 2) {
				items.addElement(new Widget(StringDecoder.decodeString(""), AppController.getInstance(), i, null));
			}
			// the world's map, and a line to one player (its name and its text in the two-field prompt)
			items.addElement(new Widget(StringDecoder.decodeString(""), this, 7014, null));
			items.addElement(new Widget(StringDecoder.decodeString(""), this, 7015, null));
			GameCanvas.listScreen.setItems(items);
			return;
		}
		case 7001: {
			// a hunt per actor template, on the map and zone the options form keeps (GameLoop.frameIndex, menuIndex)
			SyncVector items = new SyncVector();
			int kinds = Actor.templates == null ? 0 : Actor.templates.length;
			for (int i = 0; i < kinds; i++) {
				DailyTask hunt = new DailyTask();
				hunt.start(i, GameLoop.frameIndex, GameLoop.menuIndex);
				items.addElement(new Widget(hunt.toString(), this, 7013, hunt));
			}
			GameCanvas.listScreen.setItems(items);
			return;
		}
		case 7002: {
			// the automatic play's other tasks, one of each kind, by their own names
			BaseTask[] tasks = { new BotController(), new TurnUpdater(), new RecoveryUpdater(),
					new SaveManager(), new Navigator(), new Refresher(), new StartupTask(), new ChallengeScreen(),
					new LevelScreen(), new MapScreen2(), new TriggerCondition(), new GameLoop2(), new AutoRefreshTask(),
					new ActionHandler(), new KeyHandler(Unit.getInstance().animTick), new OrderHandler(Unit.getInstance().rank) };
			SyncVector items = new SyncVector();
			for (int i = 0; i < tasks.length; i++) {
				items.addElement(new Widget(tasks[i].toString(), this, 7013, tasks[i]));
			}
			// the routine per actor template, on the map and zone the player is in; then by the player's
			// level, for treasure, and both
			int kinds = Actor.templates == null ? 0 : Actor.templates.length;
			for (int i = 0; i < kinds + 3; i++) {
				RoutineTask routine = new RoutineTask();
				routine.start(i < kinds ? i : -1, Config.currentMode, Config.pendingMode, i == kinds || i == kinds + 2, i > kinds);
				items.addElement(new Widget(routine.toString(), this, 7013, routine));
			}
			GameCanvas.listScreen.setItems(items);
			return;
		}
		case 7013:
			// the task chosen runs as the automatic play
			GameLoop.pushNode((BaseTask) data);
			return;
		case 7014:
			MapScreen.getInstance().show();
			return;
		case 7015: {
			ChoiceBox box = new ChoiceBox();
			box.setOption(StringDecoder.decodeString(""), StringDecoder.decodeString(""));
			box.open(StringDecoder.decodeString(""), new Widget(Record2.okLabel, this, 7016, box), new Widget(Record2.closeLabel, GameCanvas.getInstance(), 8882, null), 20, 100);
			return;
		}
		case 7016: {
			// the line to the player named in the prompt's first field
			ChoiceBox box = (ChoiceBox) data;
			GameCanvas.clearScreen();
			setOption(box.optionB.getText(), box.optionA.getText());
			return;
		}
		case 7003:
			new OptionsForm().show();
			return;
		case 7004:
			new OptionsForm2().show();
			return;
		case 7005:
			DurationForm.getInstance().updateFields();
			return;
		case 7006:
			new ProfileForm().show();
			return;
		case 7007:
			lib.Display.getDisplay(GameMidlet.instance).setCurrent(new NameEntryForm().form);
			return;
		case 7008:
			new NumericSettingsForm().show();
			return;
		case 7009:
			new OptionsScreen().show();
			return;
		case 7010:
			new ParamsScreen().show();
			return;
		case 7011:
			if (MessageSender.running = !MessageSender.running) {
				new Thread(new MessageSender()).start();
			}
			return;
		}
	}

	// a chat line typed in the world (SessionController): to all, or to the player named
	public void setOption(String text, String to) {
		if (to == null || to.length() == 0) {
			sendMessage(text);
		} else {
			Network.sendText(to, text);
		}
	}

	// a character key typed in the world starts the chat line
	public void onKey(int keyCode) {
		if (keyCode > 0 && keyCode != 10) {
			SessionController.getInstance().open(keyCode, this, "");
		}
	}

	// while a chat line is typed its soft keys send it (right) or take a letter back (left)
	public void update() {
		SessionController chat = SessionController.getInstance();
		if (chat.active && (keyPressed[13] || keyPressed[12])) {
			(keyPressed[13] ? chat.rightButton : chat.leftButton).fire();
			GameCanvas.clearKeyTriggered();
			return;
		}
		super.update();
	}

	public void paint(ScaledGraphics graphics) {
		super.paint(graphics);
		SessionController chat = SessionController.getInstance();
		if (chat.active) {
			chat.write(graphics);
		}
	}

	public void handleEvent(Packet message) {
	}

	public void reset() {
	}
}
