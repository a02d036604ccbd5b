// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

import lib.Display;

/**
 * The game's screen state the other screens read (size, keys, the open menu) and the game menu:
 * its entries open the settings forms, switch the automatic chat and answer the SMS offer.
 */
public class GameScreen implements Callback {
    public static Controller activeMenu;
    public static GameScreen application = new GameScreen();
    public static int cameraX;
    public static int cameraY;
    public static int centerX;
    public static int centerY;
    public static boolean compactMode;
    public static Object currentScene;
    public static boolean cursorMoved;
    public static int cursorX;
    public static int cursorY;
    public static GridPoint[] dialogQueue;
    /** The one-line input panel (GameCanvas.inputDialog is the same). */
    public static TextPanel displayCanvas = new TextPanel();
    public static int frameCounter;
    public static int halfWidth;
    public static boolean inputLocked;
    public static boolean inputPending;
    public static Callback instance;
    public static boolean isTouchDevice;
    public static boolean[] keyHeld = new boolean[64];
    public static boolean[] keyPressed = new boolean[64];
    /** The game menu, opened by showMainMenu. */
    public static MenuScreen2 mainMenu;
    /** The game menu's entries, in order: automatic chat text, automatic chat on/off, sound, tips,
     *  options, parameters, numbers, play time, volume, speed, help, the world map, the game's
     *  menu screen, the list menu, the chat box, the automatic play (its
     *  bot going to the map and zone set), the automatic reconnection on/off. */
    public static SyncVector menuItems = new SyncVector();
    /** The SMS offer's answer: 88827 sent (paid), 88828 not sent, 0 none yet. */
    public static int smsAnswer;
    /** The last message shown to the player. */
    public static String lastMessage;
    public static int levelId;
    public static Image[] logoFrames;
    public static int logoHeight;
    public static int logoWidth;
    public static boolean lowMem;
    public static int screenHeight;
    public static int screenWidth;
    public static GameScreen soundCache;
    public static boolean touchEnabled;
    public static boolean visible;
    public void activate() {
    }
    public static void clearKeyHeld() {
        for (int i = 0; i < keyHeld.length; i++) {
            keyHeld[i] = false;
        }
    }
    public static void clearKeyPressed() {
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
        }
    }
    public static void closeMenu() {
        activeMenu = null;
        mainMenu = null;
    }
    public static int drawTileAt(int p0, int p1, ScaledGraphics p2) {
        return 0;
    }
    public static void drawWorld(ScaledGraphics p0) {
    }
    /** The game screen: the game menu's handler, and the server chosen on the server screen. */
    public static GameScreen canvas = new GameScreen();
    public int selectedServer;
    /** The list shown on the game screen (the servers, say) and whether it is open. */
    public SyncVector listItems = new SyncVector();
    public boolean listOpen;
    /** The panel that opens a new game. */
    public static TextPanel2 uiState = new TextPanel2();
    /** The id the last message's OK answers with. */
    public static int messageId;

    public void showList(SyncVector items) {
        this.listItems = items;
        this.listOpen = true;
    }

    /** A panel with a title and two answers, shown over the screen. */
    public static void showWithButtons(String title, MenuItem first, MenuItem second) {
        GameCanvas.confirmDialog.init(title, first, null, second);
        activeMenu = GameCanvas.confirmDialog;
    }

    public static void showMessageWithId(String text, int id) {
        messageId = id;
        showMessage(text);
    }

    /** Keeps the account on the server screen in the game's store. */
    public static void saveData() {
        Storage.writeString(StringDecryptor.decrypt(""), ServerSelectScreen.savedName == null ? "" : ServerSelectScreen.savedName);
    }

    public static void paintBackground(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    public static Callback getInstance() {
        if (instance == null) {
            instance = canvas;
        }
        return instance;
    }
    /** Back to the login screen. */
    public void goBack() {
        GameCanvas2.getInstance().show(new LoginScreen());
    }
    /** Takes the screen's size from the game's canvas. */
    public static void initDevice() {
        GameCanvas canvas = GameCanvas.getInstance();
        screenWidth = canvas.getViewWidth();
        screenHeight = canvas.getViewHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        halfWidth = centerX;
    }
    public static boolean isAreaFree(int p0, int p1, int p2, int p3) {
        return false;
    }
    /** Whether the pointer lies in that rectangle: the scene's own hit test (GameCanvas.isPointerIn). */
    public static boolean isAreaFreeAt(int p0, int p1, int p2, int p3) {
        return GameCanvas.isPointerIn(p0, p1, p2, p3);
    }
    public static boolean isInsideArea(int p0, int p1) {
        return false;
    }
    public static void loadLevel(int p0) {
    }
    public void reload() {
    }
    public void showDialog(String p0, MenuItem p1, int p2) {
    }
    public static void showErrorText(int p0) {
    }
    public static void showMainMenu() {
        Callback handler = getInstance();
        menuItems = new SyncVector();
        for (int action = 9001; action <= 9033; action++) {
            if (action != 9020) {
                menuItems.addElement(new MenuItem(StringDecryptor.decrypt(""), handler, action, null));
                continue;
            }
            // the routine per monster kind the server named, on the player's map and zone, then three for
            // any kind with its two options
            int kinds = Actor.animations == null ? 0 : Actor.animations.length;
            for (int i = 0; i < kinds + 3; i++) {
                StateTask routine = new StateTask();
                routine.setup(i < kinds ? i : -1, Defaults.activePlan, Defaults.mode, i == kinds || i == kinds + 2, i > kinds);
                menuItems.addElement(new MenuItem(routine.toString(), handler, action, routine));
            }
        }
        mainMenu = new MenuScreen2();
        mainMenu.setItems(menuItems);
    }
    public static void showMessage(String p0) {
        lastMessage = p0;
        NoticeQueue.enqueue(p0);
    }

    private static void show(Displayable form) {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /** A game menu entry chosen, or the SMS offer's answer (88827 sent, 88828 not sent). */
    public void sendIndexed(int action, Object data) {
        switch (action) {
            case 9001:
                new ConfigScreen().showForm();
                break;
            case 9002:
                MessageSender2.running = !MessageSender2.running;
                if (MessageSender2.running) {
                    new Thread(new MessageSender2()).start();
                }
                break;
            case 9003:
                new OptionsScreen2().showForm();
                break;
            case 9004:
                show(new SettingsForm().form);
                break;
            case 9005:
                new OptionsScreen().show();
                break;
            case 9006:
                new ParamsScreen().show();
                break;
            case 9007:
                new NumbersScreen().show();
                break;
            case 9008:
                TimeScreen.getInstance().showValues();
                break;
            case 9009:
                OptionsHandler.getInstance().sendIndexed(1, null);
                break;
            case 9010:
                OptionsHandler.getInstance().sendIndexed(3, null);
                break;
            case 9011:
                OptionsHandler.getInstance().sendIndexed(5, null);
                break;
            case 9012:
                GameCanvas2.getInstance().show(new MapScreen());
                break;
            case 9013:
                GameCanvas2.getInstance().show(new MenuScreen());
                break;
            case 9014:
                GameCanvas2.getInstance().show(new ListMenu());
                break;
            case 9016:
                ActionQueue.push(new BotStateTask());
                break;
            case 9019:
                ActionQueue.push(new ProgressTrigger(Actor2.getInstance().count));
                break;
            case 9018:
                ActionQueue.push(new GameController());
                break;
            case 9020:
                ActionQueue.push((StateTask) data);
                break;
            case 9021:
                ActionQueue.push(new AutoTask());
                break;
            case 9022: {
                // any monster kind, on the map and zone the player is on
                DailyTask daily = new DailyTask();
                daily.setup(-1, Defaults.defaultId, Defaults.defaultStep);
                ActionQueue.push(daily);
                break;
            }
            case 9023:
                ActionQueue.push(new ScanTask());
                break;
            case 9024:
                ActionQueue.push(new StartupTask());
                break;
            case 9025:
                ActionQueue.push(new PositionSync());
                break;
            case 9026: {
                // on the map and zone the player is on, the values its step compares
                AutoMover mover = new AutoMover();
                mover.setup(Defaults.levelLimit, Defaults.maxLevel, false, false);
                ActionQueue.push(mover);
                break;
            }
            case 9027:
                ActionQueue.push(new Pathfinder());
                break;
            case 9028:
                ActionQueue.push(new Regenerator());
                break;
            case 9029:
                ActionQueue.push(new ActionQueue2());
                break;
            case 9030:
                ActionQueue.push(new ActionHandler());
                break;
            case 9031:
                ActionQueue.push(new RangeFilter());
                break;
            case 9032:
                ActionQueue.push(new ReconnectTask());
                break;
            case 9033:
                ActionQueue.push(new GameState());
                break;
            case 9017:
                Connection.autoReconnect = !Connection.autoReconnect;
                break;
            case 9015:
                Connector2.getInstance().listener = this;
                Connector2.getInstance().setMessage(StringDecryptor.decrypt(""));
                break;

            case 88827:
            case 88828:
                smsAnswer = action;
                showMessage(StringDecryptor.decrypt(""));
                break;
            default:
                break;
        }
    }

    /** The chat box's text sent: a chat line to the server. */
    public void sendPair(String key, String value) {
        if (key != null && key.length() > 0) {
            Dispatcher.getInstance().sendChat(key);
        }
    }

    public void sendItem(DataPacket packet) {
    }

    public void send() {
    }
}
