package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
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
    public static SyncVector creatures = new SyncVector();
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
    public static SyncVector mobs = new SyncVector();
    public static javax.microedition.lcdui.Image normalFrame;
    public static int originX;
    public static int originY;
    public static BookInfo[] pages;
    public static SyncVector players = new SyncVector();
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
    public static void showMessage(int code, int a, int b) {
    }

    public void abort() {
    }

    public static MainCanvas activeView() {
        return null;
    }

    public void applyAt(int a0, int a1) {
    }

    public static void applyChange(int a0, int a1, int a2) {
    }

    public static void applyChoice(World a0, byte a1) {
    }

    public static void broadcast(String a0) {
    }

    public static void changeScreen(int a0, int a1, int a2) {
    }

    public static void clearMap() {
    }

    public static void clearObjects() {
    }

    public void closeMenu() {
    }

    public void fail() {
    }

    public static Unit findUnit(int a0) {
        return null;
    }

    public void finish() {
    }

    public void finishWith(int a0) {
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
        return null;
    }

    public static Network getWorld() {
        return Network.getInstance();
    }

    public static void markCell(byte a0) {
    }

    public static byte nextKey() {
        return 0;
    }

    public void onAction(int a0, Object a1) {
    }

    public static void paintOverlay(ScaledGraphics a0) {
    }

    public static void refreshCache() {
    }

    public static void reset(boolean a0) {
    }

    public void retry() {
    }

    public static void select(int a0) {
    }

    public void sendBatch(int a0, Message3[] a1) {
    }

    public void sendText(String a0) {
    }

    public static void setActive(boolean a0) {
    }

    public static void setCell(byte a0, int a1, int a2) {
    }

    public static void setCell(int a0, int a1, int a2) {
    }

    public static void setMode(int a0, int a1, int a2) {
    }

    public static void setOrigin(int a0, int a1) {
    }

    public static void showMessage(String a0) {
    }

    public static void showMessage(String a0, int a1, int a2) {
    }

    public void start() {
    }

    public static GameState state() {
        return null;
    }

    public static void updateMarkers() {
    }
}
