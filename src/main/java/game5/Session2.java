package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Session2 {
    /** The one of the list with the given id, or null. */
    private static Player find(SyncVector list, int id) {
        for (int i = 0; i < list.size(); i++) {
            Player p = (Player) list.elementAt(i);
            if (p != null && p.id == id) {
                return p;
            }
        }
        return null;
    }

    // Members written from their callers in this package.
    private static Session2 instance;
    public static int a_25;
    public int[] actionNames;
    public static GameView activeSession;
    public static SyncVector actorSlots = new SyncVector();
    public static SyncVector actors = new SyncVector();
    public static VertexList[] animationTable;
    public static VertexList[] animations;
    public static int b;
    public static Message2[] batch;
    public int budget;
    public static int cameraLocked;
    public static int cameraOffsetX;
    public static int cameraOffsetY;
    public static int centerX;
    public static int centerY;
    public int cost;
    public static int cursorX;
    public static VertexList[] defaultFrames;
    public static SyncVector entities = new SyncVector();
    public static int flashState;
    public static int flashTick;
    public static int followCamera;
    public static FrameSet[] frameSets;
    public static int gameState;
    public static int h_7;
    public static int[] heights;
    public static int i_6;
    public static javax.microedition.lcdui.Image image;
    public static int[] indexTable;
    public static int[] itemValues;
    public static javax.microedition.lcdui.Image kind0Image;
    public static javax.microedition.lcdui.Image kind1Image;
    public static javax.microedition.lcdui.Image kind2Image;
    public static javax.microedition.lcdui.Image kind3Image;
    public static javax.microedition.lcdui.Image kind4Image;
    public static javax.microedition.lcdui.Image kind5Image;
    public static CellKind[] kinds;
    public static boolean loaded;
    public static int maxX;
    public static int maxY;
    public static SyncVector members = new SyncVector();
    public static int menuIndex;
    public static int[] meshes;
    public static int minX;
    public static int mode;
    public static int[] offsetX;
    public static int[] offsetY;
    public static boolean online;
    public static Buffer[] paths;
    public static boolean paused;
    public static Object pending;
    public int pendingCount;
    public static Message2[] pendingMessages;
    public static int phase;
    public static int[] prefabs;
    public static SyncVector removals = new SyncVector();
    public int[] scores;
    public static int scrollSpeed;
    public static javax.microedition.lcdui.Image selectedImage;
    public static int selectedIndex;
    public static Message2 selectedMessage;
    public static int[] sizeH;
    public static int[] sizeW;
    public static int[] skillTable;
    public int[] slotFlags;
    public static int[] slotIds;
    public static Actor2[] slots;
    public static int[] soundIds;
    public static javax.microedition.lcdui.Image spriteImage;
    public static SyncVector sprites = new SyncVector();
    public static int statusSeventeenTotal;
    public static int statusSixteenTotal;
    public static int[] symbols;
    public static int timer;
    public static int[] typeIds;
    public static SyncVector units = new SyncVector();
    public static javax.microedition.lcdui.Image unselectedImage;
    public static boolean visible;
    public static int walking;
    public static int[] widths;

    /** The board's move played (AutoPlayer). */
    public static void applyAction(Session2 a0, byte a1) {
        Network2.getInstance().boardMove(a1);
    }

    /** The first potion of the kind given in the bag that the player's level allows is used; false if none. */
    static boolean usePotion(int kind) {
        Player me = Player.getInstance();
        for (int i = 0; me.inventory != null && i < me.inventory.length; i++) {
            Message2 item = me.inventory[i];
            if (item != null && item.owner.category == kind && item.owner.range <= me.level) {
                Network2.getInstance().sendItem(i);
                return true;
            }
        }
        return false;
    }

    public static void clearPending() {
    }

    public static GameView current() {
        return GameCanvas.scene;
    }

    public static GameView currentView() {
        return GameCanvas.scene;
    }

    public static void cycleCall(String a0) {
        sendCommand(a0);
    }

    /** The automatic mana potion: the bag's potion of the other kind (17, AutoTask's pair to 16). */
    public static void endTurn() {
        usePotion(17);
    }

    public static byte event_index() {
        return 0;
    }

    public static byte event_type() {
        return 0;
    }

    /** A party member's player, among the players in sight. */
    public static Player findCreature(int a0) {
        return findPlayer(a0);
    }

    /** The player of the id among the players in sight, as the target check reads them. */
    public static Player findEntity(int a0) {
        return findPlayer(a0);
    }

    /** The characters and players in sight are those the session's message 117 lists. */
    public static Player findNpc(int a0) {
        return find(Session.npcs, a0);
    }

    public static Player findPlayer(int a0) {
        return find(GameView.players, a0);
    }

    public static Player findUnit(int a0) {
        return find(units, a0);
    }

    public static Network2 getController() {
        return Network2.getInstance();
    }

    public static Session2 getGame() {
        return getInstance();
    }

    public static Session2 getInstance() {
        if (instance == null) {
            instance = new Session2();
        }
        return instance;
    }

    public static Menu getMenu() {
        return Menu.getInstance();
    }

    public static EventSink getSink() {
        return GameCanvas.scene instanceof EventSink ? (EventSink) GameCanvas.scene : GameCanvas.instance;
    }

    public static Session2 getState() {
        return getInstance();
    }

    /** A line in the message bar. */
    public static void log(String a0) {
        DialogQueue.enqueueText(a0);
    }

    public static byte nextByte() {
        return 0;
    }

    /** The menu of the character of the id given asked for. */
    public static void openMenu(byte a0) {
        Network2.getInstance().openMenu(a0);
    }

    public static Player refresh() {
        return null;
    }

    /**
     * The entry of the character's menu chosen: the character's id, the entry and its choice (the
     * request the play screen sends for a menu choice, Network2.sendMenuAction). selectOption,
     * setView, sendAction, startSession and startWorker are its other names.
     */
    public static void select(int a0, int a1, int a2) {
        Network2.getInstance().sendMenuAction(a0, a1, a2);
    }

    public static void selectOption(byte a0, int a1, int a2) {
        select(a0, a1, a2);
    }

    public static void selectOption(int a0, int a1, int a2) {
        select(a0, a1, a2);
    }

    public static void sendAction(int a0, int a1, int a2) {
        select(a0, a1, a2);
    }

    public static void sendCommand(String a0) {
        Network2.getInstance().sendCommand(a0);
    }

    public static void sendCommand(int a0, int a1, int a2) {
        Network2.getInstance().sendCommand(a0, a1, a2);
    }

    public static void setPaused(boolean a0) {
        paused = a0;
    }

    public static void setView(byte a0, int a1, int a2) {
        select(a0, a1, a2);
    }

    public static void setView(int a0, int a1, int a2) {
        select(a0, a1, a2);
    }

    public static void showFloatingText(String a0, int a1, int a2, int a3) {
    }

    public static int spawnHitEffect(int a0, int a1, int a2) {
        return 0;
    }

    public static void startSession(int a0, int a1, int a2) {
        select(a0, a1, a2);
    }

    /** The automatic health potion: the bag's first potion of kind 16 (Player's auto-potion check). */
    public static void startTurn() {
        usePotion(16);
    }

    public static void startWorker(int a0, int a1, int a2) {
        select(a0, a1, a2);
    }
    // (end of members written from their callers)
}
