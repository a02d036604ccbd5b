// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

/**
 * Keeps shared game state in static fields and sends board, trading and unit requests through
 * Dispatcher. The few instance members belong to one lazily created shared object.
 */
public class Board {
    /**
     * Shared by current, getInstance, getScreen and getStatus, which all return this same object.
     */
    private static Board shared;
    public static int[] accessoryPrices;
    public static int[] accessoryValues;
    public static SyncVector actors = new SyncVector();
    public static int[] armorPrices;
    public static int[] armorValues;
    public static int boardHeight;
    public static int boardWidth;
    public static int boardX;
    public static int boardY;
    public static Book[] books;
    public int budget;
    public static int[] cells;
    public Actor2 controller;
    public int[] costs;
    public static FrameSet[] effectSets;
    public static PostEntry[] eightAlt;
    public static PostEntry[] eightMain;
    public static boolean enabled;
    public static SyncVector entities = new SyncVector();
    public static int[] extentsX;
    public static int[] extentsY;
    public static PostEntry[] fiveTable;
    public static PostEntry[] fourAlt;
    public static PostEntry[] fourMain;
    public static int frameCounter;
    public static FrameSet2[] frameSets;
    public static int frameTicks;
    public static int height;
    public static int[] heights;
    public static int[] ids;
    public static int jumpReady;
    public static int lastIndex;
    public static int left;
    public static int[] levelSizes;
    public static int mainBoard;
    public static PostEntry[] nineTable;
    public static Image normalFrame;
    public static SyncVector notices = new SyncVector();
    public static int[] offsetX;
    public static int[] offsetY;
    public static PostEntry[] oneTable;
    public static SyncVector partyMembers = new SyncVector();
    public static PostEntry[] pending;
    public static Object pendingEvent;
    public static boolean pendingRemoval;
    public int phase;
    /**
     * Scanned by findActor, findUnit and getUnit(int). Every element must be an Actor2, or the
     * cast in those methods throws ClassCastException.
     */
    public static SyncVector players = new SyncVector();
    public static int[] positions;
    public static Image pressedFrame;
    public int remaining;
    public static int scrollX;
    public static PostEntry[] selected;
    public static PostEntry selectedEntry;
    public static PostEntry[] sevenTable;
    public static PostEntry[] sixAlt;
    public static PostEntry[] sixMain;
    public static int[] skillNames;
    public static int[] slotIds;
    public static int[] slots;
    public static int[] spriteTypes;
    public static SyncVector sprites = new SyncVector();
    public static int stage;
    public static int statusLayer;
    public static PostEntry[] threeTable;
    public static int top;
    public int totalCost;
    public static SyncVector tracked = new SyncVector();
    public static int turnCount;
    public static PostEntry[] twoAlt;
    public static PostEntry[] twoMain;
    public static PostEntry[] units;
    public static PostEntry upgradeItem;
    public static PostEntry[] upgradeSlots;
    public static int viewHeight;
    public static int viewWidth;
    public static int viewX;
    public static int viewY;
    public static int[] weaponPrices;
    public static int[] weaponValues;
    public static int width;
    public static int[] widths;
    public static PostEntry[] zeroAlt;
    public static PostEntry[] zeroMain;
    /**
     * addMessage, showMessage and showText each pass the text unchanged to GameScreen.showMessage.
     */
    public static void addMessage(String p0) {
        GameScreen.showMessage(p0);
    }
    /** Clears the routine's unit (stand-in request 101). */
    public static void clearUnit(byte p0) {
        // The byte is widened with its sign, so -1 is sent as -1, not 255.
        Dispatcher.getInstance().sendInts(101, new int[] { p0 });
    }
    /**
     * Static synchronized methods lock the class, so two threads making the first call cannot
     * create two instances.
     */
    public static synchronized Board current() {
        if (shared == null) {
            shared = new Board();
        }
        return shared;
    }
    /** setEntry under another name (the quest round calls it so). */
    public static void drawAt(int p0, int p1, int p2) {
        setEntry(p0, p1, p2);
    }
    /** The other player of that id in sight, or null. */
    public static Actor2 findActor(int p0) {
        // Linear scan that returns the first player whose actorId matches. Duplicate ids after the
        // first are never reached.
        for (int i = 0; i < players.size(); i++) {
            Actor2 player = (Actor2) players.elementAt(i);
            if (player.actorId == p0) {
                return player;
            }
        }
        return null;
    }
    /** The other player of that id in sight, or null. */
    public static Actor2 findUnit(int p0) {
        // Same scan and result as findActor.
        for (int i = 0; i < players.size(); i++) {
            Actor2 player = (Actor2) players.elementAt(i);
            if (player.actorId == p0) {
                return player;
            }
        }
        return null;
    }
    public static Controller getController() {
        return null;
    }
    public static synchronized Board getInstance() {
        if (shared == null) {
            shared = new Board();
        }
        return shared;
    }
    /** The character of the map with that code in sight, or null. */
    public static Actor getNpc(int p0) {
        // Looks the character up through Actor.findByCode; this method adds nothing of its own.
        return Actor.findByCode(p0);
    }
    public static byte getScene() {
        return 0;
    }
    public static synchronized Board getScreen() {
        if (shared == null) {
            shared = new Board();
        }
        return shared;
    }
    public static int getSelectedIndex() {
        return 0;
    }
    /** The state of the request a task waits on, which the server's message 129 moves on. */
    private static SettingsScreen state = new SettingsScreen();
    /**
     * Always the same object, created when the class loads, so every caller sees one shared state.
     */
    public static SettingsScreen getState() {
        return state;
    }
    public static synchronized Board getStatus() {
        if (shared == null) {
            shared = new Board();
        }
        return shared;
    }
    public static byte getUnit() {
        return 0;
    }
    /** The other player of that id in sight, or null. */
    public static Actor2 getUnit(int p0) {
        // Same scan and result as findActor; only the overload taking an int searches.
        for (int i = 0; i < players.size(); i++) {
            Actor2 player = (Actor2) players.elementAt(i);
            if (player.actorId == p0) {
                return player;
            }
        }
        return null;
    }
    public int handle(int p0, Object p1) {
        return 0;
    }
    /** The automatic play's log, newest last. */
    public static SyncVector logLines = new SyncVector();
    public static void log(String p0) {
        // Appends to logLines with no limit and no timestamp.
        logLines.addElement(p0);
    }
    public static void logError(String p0) {
        // Errors go to the same list as log, with no marking to tell them apart.
        logLines.addElement(p0);
    }
    /** Talks to that character of the map (stand-in request 97). */
    public static void openNpc(int p0) {
        // Sends a single int, the character's code.
        Dispatcher.getInstance().sendInts(97, new int[] { p0 });
    }
    public static void rebuildIndex() {
    }
    public int redraw() {
        return 0;
    }
    public int reset() {
        return 0;
    }
    public static void setDimensions(int p0, int p1) {
    }
    public static void setEnabled(boolean p0) {
    }
    /** Chooses that entry of the unit's list (stand-in request 99). */
    public static void setEntry(byte p0, int p1, int p2) {
        // Widens the byte with its sign before sending, so a byte of -1 goes out as -1.
        setEntry((int) p0, p1, p2);
    }
    public static void setEntry(int p0, int p1, int p2) {
        // Sends p0, p1 and p2 in that order under code 99. drawAt, setTile, spawn and transition
        // all end here.
        Dispatcher.getInstance().sendInts(99, new int[] { p0, p1, p2 });
    }
    /** Sets the trading board's mode (stand-in request 95). */
    public static void setMode(int p0, int p1, int p2) {
        Dispatcher.getInstance().sendInts(95, new int[] { p0, p1, p2 });
    }
    /** Sets the routine's unit to that state (stand-in request 100). */
    public static void setState(byte p0, int p1, int p2) {
        // Widens the byte with its sign, as setEntry does.
        setState((int) p0, p1, p2);
    }
    public static void setState(int p0, int p1, int p2) {
        Dispatcher.getInstance().sendInts(100, new int[] { p0, p1, p2 });
    }
    /**
     * Another name for setEntry(int, int, int).
     */
    public static void setTile(int p0, int p1, int p2) {
        setEntry(p0, p1, p2);
    }
    public static void showMessage(String p0) {
        GameScreen.showMessage(p0);
    }
    public int showPanel(int p0) {
        return 0;
    }
    /** Puts up the trading sign (stand-in request 96). */
    public static void showSign(int p0) {
        Dispatcher.getInstance().sendInts(96, new int[] { p0 });
    }
    public static void showText(String p0) {
        GameScreen.showMessage(p0);
    }
    /** setEntry under other names (the tasks call it so). */
    public static void spawn(int p0, int p1, int p2) {
        setEntry(p0, p1, p2);
    }
    /**
     * Another name for setEntry(int, int, int).
     */
    public static void transition(int p0, int p1, int p2) {
        setEntry(p0, p1, p2);
    }
    public int update(String p0, String p1, boolean p2) {
        return 0;
    }
    public static Object overlay;
    /** Whether the login screens' background scrolls (drawn by the screens). */
    public static boolean scrolling;
    public static void setScrolling(boolean p0) {
        // Only stores the flag; the screens read scrolling themselves.
        scrolling = p0;
    }
}
