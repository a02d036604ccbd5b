package app.game3;

// Written from its callers in this package
public class World extends Screen3 implements EventSink {
	// the play screen's menu (its left soft key and GameScreen.showMainMenu): the map, the
	// automatic play's modes, the settings forms of the automatic play
	public static final int MENU = 7000;
	public static SyncVector actors = new SyncVector();
	public Point camera;
	public Widget centerWidget;
	public int direction;
	public static FrameSet[] frameSets;
	public static World instance;
	public static SyncVector items;
	public int mode;
	public static PageInfo[] pages;
	public static Object pending;
	public static FrameSet2[] pieceSprites;
	public static SyncVector pieces;
	public static SyncVector slots;
	public static int tick;
	public static int viewHeight;
	public int worldState;
	public static void clearBoard() {
		
	}
	public static Actor3 findActor(int id) {
		return Board.find(actors, id);
	}
	public static int getActiveCount() {
		return 0;
	}
	public static World getInstance() {
		if (instance == null) {
			instance = new World();
		}
		return instance;
	}
	public static int initialize(int a0, int a1, int a2) {
		Board.moveTo(a0, a1, a2);
		return 0;
	}
	public static void log(String a0) {
		
	}
	public static byte nextSlot() {
		return 0;
	}
	public static void refreshPieces() {
		
	}
	public static void setPaused(boolean a0) {
		
	}
	public void show() {
		super.show();
		leftButton = new Widget(StringCipher.decrypt(""), this, MENU, null);
	}
	public void onEvent(int id, Object data) {
		SyncVector items = new SyncVector();
		switch (id) {
		case MENU:
			for (int i = MENU + 1; i <= MENU + 10; i++) {
				items.addElement(new Widget(StringCipher.decrypt(""), this, i, null));
			}
			GameScreen.board.setMenuItems(items);
			return;
		case MENU + 1:
			MapScreen.getInstance().show();
			return;
		case MENU + 2: {
			// the modes by their names; the one chosen runs as the automatic play's task
			BaseTask[] modes = { new GameSession(), new AutoBattle(), new CooldownTask(), new PathTask(),
					new EnemyAi(), new RetreatAi(), new Level(), new IdleTask(), new ValueFilter() };
			for (int i = 0; i < modes.length; i++) {
				items.addElement(new Widget(modes[i].toString(), this, MENU + 11, modes[i]));
			}
			// the level's play for each of UnitController's seven targets
			for (int i = 0; i < 7; i++) {
				UnitController unit = new UnitController(i);
				items.addElement(new Widget(unit.toString(), this, MENU + 11, unit));
			}
			// per monster kind the server named: its hunt, its daily task and its scheduled hunt on this
			// map; then the scheduled hunts of the other three kinds
			int kinds = Actor.frames == null ? 0 : Actor.frames.length;
			for (int i = 0; i < kinds + 3; i++) {
				AutoTask hunt = new AutoTask();
				hunt.schedule(i < kinds ? i : -1, GameMap.currentLevel, GameMap.currentArea, i == kinds || i == kinds + 2, i > kinds);
				BaseTask[] perKind = { hunt };
				if (i < kinds) {
					DailyTask daily = new DailyTask();
					daily.setup(i, Config2.currentId, Config2.currentTick);
					perKind = new BaseTask[] { new AutoHunter(i), daily, hunt };
				}
				for (int j = 0; j < perKind.length; j++) {
					items.addElement(new Widget(perKind[j].toString(), this, MENU + 11, perKind[j]));
				}
			}
			GameScreen.board.setMenuItems(items);
			return;
		}
		case MENU + 3:
			new SettingsScreen().show();
			return;
		case MENU + 4:
			new SettingsScreen2().showForm();
			return;
		case MENU + 5:
			new OptionsForm().show();
			return;
		case MENU + 6:
			new ValueForm().show();
			return;
		case MENU + 7:
			lib.Display.getDisplay(GameMidlet.instance).setCurrent(new ProfileForm().form);
			return;
		case MENU + 8:
			new ConfigForm().show();
			return;
		case MENU + 9:
			DurationForm.getInstance().refreshFields();
			return;
		case MENU + 10:
			new ValueEditScreen().showForm();
			return;
		case MENU + 11:
			Scheduler.pushNode((BaseTask) data);
			return;
		default:
			return;
		}
	}
	// A letter typed on the play screen starts the chat line (GameController), which then takes the
	// keys; while it is open the soft keys send it and delete a letter.
	public void onKey(int keyCode) {
		GameController chat = GameController.getInstance();
		if (chat.active || (keyCode >= 'A' && keyCode <= 'z')) {
			chat.start(keyCode, this, "");
		}
	}
	public void update() {
		GameController chat = GameController.getInstance();
		if (chat.active) {
			leftButton = chat.ownPanel;
			rightButton = chat.leftPanel;
		} else if (leftButton == chat.ownPanel) {
			leftButton = new Widget(StringCipher.decrypt(""), this, MENU, null);
			rightButton = null;
		}
		super.update();
	}
	public void paint(ScaledGraphics g) {
		GameController.getInstance().onInput(g);
	}
	// the chat line sent
	public void onNamedEvent(String text, String pending) {
		Network.getInstance().sendText(text);
	}
	public void onNotify(Packet packet) {
	}
	public void reset() {
	}
}
