package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package, with the members they use: the play screen, its
 * lists, and the steps the automatic play takes in it. Its messages go to the message ticker,
 * a choice made in it (an option of a character's menu, the world's own choice) goes out as the
 * game's menu choice, and the trade steps go out through the game's request writer (Network). A
 * method whose work no caller shows does nothing and answers its type's default.
 */
public class World extends GameMenu {
    public static SyncVector actors = new SyncVector();
    public static int animTick;
    public static Animation[] animations;
    public static javax.microedition.lcdui.Image arrowImage;
    public static int bottomBound;
    public static int boxHeight;
    public static int boxWidth;
    public static javax.microedition.lcdui.Image bulletImage;
    public static SyncVector bullets = new SyncVector();
    public static boolean busy;
    public int[] cellFlags;
    public static int channel;
    public static int columnSpan;
    public static Object current;
    public static int defaultMode;
    public static boolean directionLocked;
    public static javax.microedition.lcdui.Image effectSheetA;
    public static javax.microedition.lcdui.Image effectSheetB;
    public static javax.microedition.lcdui.Image effectSheetC;
    public static javax.microedition.lcdui.Image effectSheetD;
    public static SyncVector effects = new SyncVector();
    public static boolean effectsEnabled;
    public static SyncVector entities = new SyncVector();
    public static FrameGroup[] frameGroups;
    public static boolean fullscreenMenu;
    public static int height;
    public static boolean highlightHints;
    public static int horizonY;
    public static javax.microedition.lcdui.Image idleSheet;
    public static javax.microedition.lcdui.Image image;
    public static int[] indicatorsFast;
    public static World instance;
    public static int joystickEnabled;
    public String[] labels;
    public static int left;
    public static int leftBound;
    public static SyncVector liveActors = new SyncVector();
    public int loadedSheets;
    public static GameMenu mainScene;
    public static SyncVector markers = new SyncVector();
    public static int minColumn;
    public static int minRow;
    public static javax.microedition.lcdui.Image normalFrame;
    public static int originX;
    public static int originY;
    public static BookInfo[] pages;
    public static javax.microedition.lcdui.Image pressedFrame;
    public static SyncVector removedEffects = new SyncVector();
    public static int rightBound;
    public static int rowSpan;
    public static int[] scaleTable;
    public static int scrollX;
    public static int selectedId;
    public static int selectedLine;
    public static Message3[] selection;
    public static int shakeActive;
    public static int shakeTimer;
    public static javax.microedition.lcdui.Image sheetImage;
    public static SyncVector slots = new SyncVector();
    public static SpriteSet[] spriteTable;
    public static int[] sprites;
    public static int stageCount;
    public static Message3[] targets;
    public static SyncVector texts = new SyncVector();
    public static int tickCounter;
    public static int top;
    public static boolean trackingEnabled;
    public static SyncVector units = new SyncVector();
    public static int viewHeight;
    public static int viewWidth;
    public static int viewX;
    public static int viewY;
    public static javax.microedition.lcdui.Image walkSheet;
    public static int width;
    public static int worldX;
    public static int worldY;
    /** The trade under way, which the automatic play's route waits on. */
    private static GameState trade = new GameState();
    /** The trade is called off. */
    public void abort() {
        Network.getInstance().sendStep(50, 0, 0);
    }

    public static MainCanvas activeView() {
        return null;
    }

    /** Puts a0 of the item in bag slot a1 into the trade. */
    public void applyAt(int a0, int a1) {
        Network.getInstance().sendStep(51, a0, a1);
    }

    /** Chooses option a1 (a2) of character a0's menu. */
    public static void applyChange(int a0, int a1, int a2) {
        Network.getInstance().sendTargetAction(a0, a1, a2);
    }

    /** The world's choice (the automatic play's, each round). */
    public static void applyChoice(World a0, byte a1) {
        Network.getInstance().sendChoice(a1);
    }

    /** Says the text in the chat. */
    public static void broadcast(String a0) {
        Network.getInstance().sendChat(a0);
    }

    /** Chooses option a1 (a2) of character a0's menu. */
    public static void changeScreen(int a0, int a1, int a2) {
        Network.getInstance().sendTargetAction(a0, a1, a2);
    }

    /** The map's lists are emptied (a new game). */
    public static void clearMap() {
        markers.removeAllElements();
        slots.removeAllElements();
        removedEffects.removeAllElements();
    }

    /** The units, players and monsters are dropped (a new game). */
    public static void clearObjects() {
        units.removeAllElements();
        actors.removeAllElements();
        liveActors.removeAllElements();
        entities.removeAllElements();
    }

    /** The menu list shown is closed. */
    public void closeMenu() {
        GameView.listScreen.scrollable = false;
    }

    /** The trade asked for cannot be made. */
    public void fail() {
        Network.getInstance().sendStep(52, 0, 0);
    }

    /** The unit of the id given in the world's list, if there. */
    public static Unit findUnit(int a0) {
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            if (unit.id == a0) {
                return unit;
            }
        }
        return null;
    }

    /** The trade is confirmed. */
    public void finish() {
        Network.getInstance().sendStep(53, 0, 0);
    }

    /** The trade is accepted with the offer numbered a0. */
    public void finishWith(int a0) {
        Network.getInstance().sendStep(54, a0, 0);
    }

    /** The monster or player of the id given goes out of sight. */
    public static void removeUnit(int a0) {
        for (int i = actors.size() - 1; i >= 0; i--) {
            if (((Unit) actors.elementAt(i)).id == a0) {
                actors.removeElementAt(i);
            }
        }
        units.removeElement(findUnit(a0));
    }

    public static GameMenu getCurrentScene() {
        return GameView.currentScene;
    }

    /** The automatic play's current task. */
    public static BaseTask getCurrentState() {
        return CommandProcessor.currentAction;
    }

    public static EventHandler getEventHandler() {
        return CommandProcessor.getInstance();
    }

    public static int getFocusedIndex() {
        return 0;
    }

    public static CommandProcessor getHandler() {
        return CommandProcessor.getInstance();
    }

    /** The world scene: its left command opens the automatic play's menu. */
    public World() {
        mainScene = this;
        leftCommand = new MenuItem(StringDecoder.decode(""), CommandProcessor.getInstance(), 1, null);
    }

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
        }
        return instance;
    }

    public static byte getSelectedX() {
        return 0;
    }

    public static byte getSelectedY() {
        return 0;
    }

    public static Unit getUnit(int a0) {
        return findUnit(a0);
    }

    public static Network getWorld() {
        return Network.getInstance();
    }

    /** Opens character a0's menu. */
    public static void markCell(byte a0) {
        Network.getInstance().sendStep(55, a0, 0);
    }

    public static byte nextKey() {
        return 0;
    }

    public void onAction(int a0, Object a1) {
    }

    /** A key typed in the world opens the chat bar; its send goes to the view, which says it. */
    public void onKey(int key) {
        MessageHub.getInstance().connect(key, GameView.instance, "");
    }

    public static void paintOverlay(ScaledGraphics a0) {
    }

    public static void refreshCache() {
    }

    public static void reset(boolean a0) {
    }

    /** The trade's last step is asked again. */
    public void retry() {
        Network.getInstance().sendStep(56, 0, 0);
    }

    /** Asks the player of the id given to trade. */
    public static void select(int a0) {
        Network.getInstance().sendStep(57, a0, 0);
    }

    /** Offers the items chosen (their bag slots' entries) and the money a0 in the trade. */
    public void sendBatch(int a0, Message3[] a1) {
        Network.getInstance().sendOffer(a0, a1);
    }

    public void sendText(String a0) {
        Network.getInstance().sendText(a0);
    }

    public static void setActive(boolean a0) {
    }

    /** Chooses option a1 (a2) of character a0's menu. */
    public static void setCell(byte a0, int a1, int a2) {
        Network.getInstance().sendTargetAction(a0, a1, a2);
    }

    public static void setCell(int a0, int a1, int a2) {
        Network.getInstance().sendTargetAction(a0, a1, a2);
    }

    public static void setMode(int a0, int a1, int a2) {
        Network.getInstance().sendTargetAction(a0, a1, a2);
    }

    /** The size of the screen's box. */
    public static void setOrigin(int a0, int a1) {
        boxWidth = a0;
        boxHeight = a1;
    }

    /** A message of the automatic play, shown on the message ticker. */
    public static void showMessage(String a0) {
        MessageQueue.enqueue(a0, 20, BitmapFont.fontJump);
    }

    public void start() {
        show();
    }

    public static GameState state() {
        return trade;
    }

    public static void updateMarkers() {
    }
}
