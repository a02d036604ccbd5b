package game7;

import javax.microedition.lcdui.Image;

/**
 * The play screen, written from its callers in this package: it holds the members they use. Once
 * the server puts the player in the world (GameScreen2.onPacket), it is the shown screen; each
 * frame it runs the player and the other units in the world and paints them over the stage's
 * backdrop. Its left soft key opens its menu (showMenu): the world map, the settings forms of the
 * automatic play, the automatic play's tasks (the one chosen is started on TaskManager), the two
 * values SettingsHandler asks for and the chat line (ChatLine, whose soft keys send and
 * delete while it is open). What the callers do not show is left at its plainest (empty bodies,
 * default results).
 */
public class World extends BaseScreen implements Listener {
    private static World instance;
    public static int[] actions;
    public static boolean active;
    public static SyncVector actorList = new SyncVector();
    public static SyncVector actors = new SyncVector();
    public static int[] altOffsets;
    public static boolean autoAim;
    public static Object cachedMap;
    public static Object cachedWorld;
    public static int cameraX;
    public static int cameraY;
    public static int centerX;
    public static int centerY;
    public static int chatChannel;
    /** The play screen, under the name LoaderTask waits on. */
    public static Screen current;
    public static Sprite2 currentPanel;
    public static int debugFlag;
    public static int debugMode;
    public int[] directionNames;
    public static SyncVector drops = new SyncVector();
    public static TileGroup[] effectGroups;
    public static FrameTable[] effectTable;
    public static SyncVector effects = new SyncVector();
    public static SyncVector entities = new SyncVector();
    public static Post focusedPost;
    public static javax.microedition.lcdui.Image frameSheet;
    public static TileGroup[] groups;
    public static boolean hapticOn;
    public static int height;
    public static int[] heights;
    public static boolean highlightItems;
    public static int horizonY;
    public static int hudHeight;
    public static FrameTable[] itemTemplates;
    public static SyncVector labels = new SyncVector();
    public static int[] levelBonus;
    public static LocationType[] locationTypes;
    public static SyncVector members = new SyncVector();
    public static int minX;
    public static int minY;
    public static boolean movementLocked;
    public static CompactBitmap[] moverDefs;
    public static SyncVector nearbyUnits = new SyncVector();
    public static boolean needsRefresh;
    public static javax.microedition.lcdui.Image normalIcon;
    public static SyncVector objects = new SyncVector();
    public static SyncVector occupiedTiles = new SyncVector();
    public static int originX;
    public static int originY;
    public static boolean overlayOpen;
    public static int panelIndex;
    public static SyncVector panels = new SyncVector();
    public static Object pendingDialog;
    public static Post[] pendingItems;
    public static javax.microedition.lcdui.Image pressedIcon;
    public static int[] primaryVolumes;
    public static int[] primaryWeights;
    public static SyncVector projectiles = new SyncVector();
    public static int roundsLeft;
    public static int scoreA;
    public static int scoreB;
    public int[] scores;
    public static int scrollTimer;
    public static int[] secondaryVolumes;
    public static int[] secondaryWeights;
    public static SegmentSet[] segmentSets;
    public static SegmentSet[] segmentTable;
    public static int selectionMode;
    public static Post selectedEntry;
    public static javax.microedition.lcdui.Image selectedImage;
    public static int selectedIndex;
    public static int selectedSlot;
    public static Post[] selectionBuffer;
    public static javax.microedition.lcdui.Image sheetImage;
    public static int[] sizes;
    public static int[] skillNames;
    public static int[] speedTable;
    public static int[] spriteIds;
    public static SyncVector spriteList = new SyncVector();
    public static javax.microedition.lcdui.Image spriteSheet;
    public static javax.microedition.lcdui.Image spriteSheet0;
    public static javax.microedition.lcdui.Image spriteSheet1;
    public static javax.microedition.lcdui.Image spriteSheet2;
    public static javax.microedition.lcdui.Image spriteSheet3;
    public static javax.microedition.lcdui.Image spriteSheet4;
    public static javax.microedition.lcdui.Image spriteSheet5;
    public static SyncVector sprites = new SyncVector();
    public static int stage;
    public static int state;
    public static int stateId;
    public static int targetEffectMode;
    public static int targetEffectTimer;
    public static int[] tertiaryVolumes;
    public static int[] tertiaryWeights;
    public static int tickCounter;
    /** Frames the world has run. */
    public static int tick;
    public static TileGroup[] tileGroups;
    public static Post[] transferSlots;
    public static Post[] typeEightAltStock;
    public static Post[] typeEightStock;
    public static Post[] typeFiveStock;
    public static Post[] typeFourAltStock;
    public static Post[] typeFourStock;
    public static Post[] typeNineStock;
    public static Post[] typeOneStock;
    public static Post[] typeSevenStock;
    public static Post[] typeSixAltStock;
    public static Post[] typeSixStock;
    public static Post[] typeThreeStock;
    public static Post[] typeTwoAltStock;
    public static Post[] typeTwoStock;
    public static Post[] typeZeroAltStock;
    public static Post[] typeZeroStock;
    public static int[] unitIds;
    /** The other players in the world, as the server adds and removes them. */
    public static SyncVector units = new SyncVector();
    public static javax.microedition.lcdui.Image unselectedImage;
    public static int viewHeight;
    public static int viewLeft;
    public static int viewTop;
    public static int viewWidth;
    public static int viewX;
    public static int viewY;
    public int[] walkFlags;
    public static int width;
    public static int[] widths;
    public static int worldHeight;
    public static int worldLeft;
    public static int worldTop;
    public static int worldWidth;
    public static Screen worldScreen;
    public static int[] xOffsets;
    public static int[] yOffsets;

    public static void addHitEffect(Object a0, Object a1, Object a2) {
    }

    public static void advance() {
    }

    /** The side job 119 chose this second, sent as request 152, a stand-in number. */
    public static void applyDirection(World board, byte side) {
        Dispatcher.getInstance().sendInts(152, new int[] { side });
    }

    public static void broadcast(Object a0) {
    }

    public static void clearColumn(Object a0) {
    }

    /** The player's unit. */
    public static Unit current() {
        return Unit.getCurrent();
    }

    public static Screen currentScreen() {
        return getInstance();
    }

    public static int findFocusIndex() {
        return 0;
    }

    /** The unit of that id (findUnitById), as the server's jobs 115 and 117 look for unit 13. */
    public static Unit findUnit(int id) {
        return findUnitById(id);
    }

    /** The unit in the world with that id, or null. */
    public static Unit findUnitById(int id) {
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            if (unit.id == id) {
                return unit;
            }
        }
        return null;
    }

    public static void flushPending() {
    }

    public static byte getCol() {
        return 0;
    }

    public static Unit getCurrent() {
        return Unit.getCurrent();
    }

    private World() {
        left = new MenuItem(StringDecoder.decode(""), GameScreen2.instance, 88815, null);
    }

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
            worldScreen = current = instance;
        }
        return instance;
    }

    public static Actor getLevel() {
        return null;
    }

    public static BaseScreen getListener() {
        return null;
    }

    /** Who takes the game's list's entries that name no listener: the game's screen, which handles the list's actions. */
    public static Listener getMainListener() {
        return GameScreen2.instance;
    }

    public static byte getRow() {
        return 0;
    }

    /** The automatic play's task now running, which takes up again the posts it holds when they move. */
    public static Task getScene() {
        return TaskManager.currentTask;
    }

    public static Screen getScreen() {
        return getInstance();
    }

    public static Config getWorld() {
        return null;
    }

    public void handleAction(Object a0, Object a1) {
    }

    /** The server's job 120 starts on its map: its move (mode, row, value). */
    public static void init(int mode, int row, int value) {
        Dispatcher.getInstance().sendMove(mode, row, value);
    }

    public static Unit instance() {
        return Unit.getCurrent();
    }

    public static boolean isPaused() {
        return false;
    }

    /** The automatic play's notice, on the message ticker (as show and showMessage). */
    public static void log(String text) {
        MessageBox.enqueueText(text);
    }

    public static Unit lookup(Object a0) {
        return null;
    }

    public static void moveUnit(Object a0, Object a1, Object a2) {
    }

    public static byte nextByte() {
        return 0;
    }

    /** A shop's or menu's page opened at the server (kind, page, tab), which the automatic play then waits for (message 123): request 142, a stand-in number. */
    public static void openMenu(int kind, int page, int tab) {
        Dispatcher.getInstance().sendInts(142, new int[] { kind, page, tab });
    }

    public static void paintHud(Object a0) {
    }

    /** A character of the map talked to: its number and two values (request 169, a stand-in number). */
    public static void placeAt(int id, int a, int b) {
        Dispatcher.getInstance().sendInts(169, new int[] { id, a, b });
    }

    public void refresh() {
    }

    public static void refreshSprites() {
    }

    public static void removeUnit(Object a0) {
    }

    public static void resetObjects() {
    }

    public static void resetWorld() {
    }

    public static void selectMenu(Object a0) {
    }

    public static void setActive(Object a0) {
    }

    /** The size of the panel the character screen draws in. */
    public static void setBounds(int width, int height) {
        worldWidth = width;
        worldHeight = height;
    }

    public static void setEnabled(Object a0) {
    }

    public static void setFlag(Object a0) {
    }

    public static void setPaused(Object a0) {
    }

    /** A character of the map talked to, as AutoTask talks to character 4 before its purchase (placeAt). */
    public static void setScene(int id, int a, int b) {
        placeAt(id, a, b);
    }

    public static void setState(Object a0, Object a1, Object a2) {
    }

    public static void setWorldState(Object a0, Object a1, Object a2) {
    }

    /** The automatic play's notice, on the message ticker. */
    public static void show(String text) {
        MessageBox.enqueueText(text);
    }

    /** The play screen's menu, in the game's list. */
    public static void showMenu() {
        SyncVector items = new SyncVector();
        for (int action = 1; action <= 12; action++) {
            items.addElement(new MenuItem(StringDecoder.decode(""), getInstance(), action, null));
        }
        for (int action = 1; action <= 3; action += 2) {
            items.addElement(new MenuItem(StringDecoder.decode(""), SettingsHandler.getInstance(), action, null));
        }
        GameScreen2.gameState.setItems(items);
    }

    /** The menu's entries. */
    public void notify(int action, Object data) {
        switch (action) {
            case 1:
                MapScreen.getInstance().show();
                return;
            case 2:
                new OptionsScreen().show();
                return;
            case 3:
                new SettingsForm().show();
                return;
            case 4:
                new FlagsForm().show();
                return;
            case 5:
                new NumbersForm().show();
                return;
            case 6:
                new DurationForm().populateFields();
                return;
            case 7:
                new NameValueForm().show();
                return;
            case 8:
                new ParamsScreen().show();
                return;
            case 9:
                lib.Display.getDisplay(GameMidlet.instance).setCurrent(new NameEntryForm().form);
                return;
            case 10: {
                SyncVector items = new SyncVector();
                for (int i = 0; i < TASKS; i++) {
                    items.addElement(new MenuItem(StringDecoder.decode(""), this, 100 + i, null));
                }
                GameScreen2.gameState.setItems(items);
                return;
            }
            case 11:
                ChatLine.getInstance().listener = this;
                ChatLine.getInstance().setLabel(StringDecoder.decode(""));
                return;
            case 12:
                MenuScreen.instance.show();
                return;
            default:
                if (action >= 100 && action < 100 + TASKS) {
                    // its own start first, as AutoTask starts the quest task (resetState, then the runner)
                    SettingsForm.cinitclone();
                    Task task = task(action - 100);
                    task.resetState();
                    TaskManager.start(task);
                }
                return;
        }
    }

    private static final int TASKS = 19;

    /** The automatic play's tasks, as its menu lists them. */
    private static Task task(int index) {
        switch (index) {
            case 0: {
                // the routine for any monster kind on the player's map and zone
                AutoTask routine = new AutoTask();
                routine.setup(-1, Config.currentScreen, Config.currentSlot, false, false);
                return routine;
            }
            case 1:
                return new AutoAction();
            case 2:
                return new AutoMover2();
            case 3:
                return new Autopilot();
            case 4:
                // the hunting task on the player's map
                return new BotController(Config.currentMap);
            case 5:
                return new BotTask();
            case 6: {
                // the clock task for any monster kind on the player's map and zone
                ClockAction clock = new ClockAction();
                clock.start(-1, Config.targetId, Config.counter);
                return clock;
            }
            case 7:
                return new ActionHandler(0);
            case 8:
                return new CommandHandler();
            case 9:
                return new IdleTask();
            case 10:
                return new RestTask();
            case 11:
                return new SessionController();
            case 12:
                return new SessionWatcher();
            case 13:
                return new StateSyncer();
            case 14:
                return new StatusTimer();
            case 15:
                return new SyncTask();
            case 16:
                return new Threshold(Unit.getCurrent().level);
            case 17: {
                // the walker on the player's map and zone, both switches off
                Walker walker = new Walker();
                walker.setup(Config.currentMap, Config.currentSlot, false, false);
                return walker;
            }
            default:
                return new MinLevelFilter();
        }
    }

    /** The automatic play's notice, on the message ticker. */
    public static void showMessage(String text) {
        MessageBox.enqueueText(text);
    }

    public static void showText(Object a0, Object a1, Object a2, Object a3) {
    }

    /** A character of the map talked to, as the server's job 116 talks to character 4 before its purchase (placeAt). */
    public static void spawnAt(int id, int a, int b) {
        placeAt(id, a, b);
    }

    /**
     * Each frame: the player, then the other units in the world, the message ticker, then the soft
     * keys.
     */
    public void updateInput() {
        tick++;
        Unit.getCurrent().update();
        for (int i = 0; i < units.size(); i++) {
            ((Unit) units.elementAt(i)).update();
        }
        MessageBox.update();
        ChatLine chat = ChatLine.getInstance();
        if (chat.active) {
            fire(chat.header, 12);
            fire(chat.panel, 13);
        }
        super.updateInput();
    }

    /** The stage's backdrop, the other units, the player, the message ticker, then the chat line. */
    public void paint(ScaledGraphics g) {
        GameScreen2.paintBackground(g);
        for (int i = 0; i < units.size(); i++) {
            ((Unit) units.elementAt(i)).render(g);
        }
        Unit.getCurrent().render(g);
        MessageBox.paint(g);
        ChatLine.getInstance().dispatch(g);
    }

    /** While the chat line is open, the keys type into it. */
    public void onKey(int keyCode) {
        ChatLine chat = ChatLine.getInstance();
        if (chat.active) {
            chat.connect(keyCode, this, chat.label);
        }
    }

    /** A chat line typed: it goes out on the chat's channel, as the game's text box sends one. */
    public void putEntry(String text, String label) {
        Dispatcher.getInstance().sendText((short) 100, text, chatChannel);
    }
}
