package game8;

/**
 * The play screen and the state of the world it shows: the lists of actors, creatures, cells and other objects, the view position and the map. Written from its callers in this package.
 */
public class World extends Screen implements EventListener {
    public static int tickCounter;
    public static int maxRow;
    public static int minColumn;
    public static int maxColumn;
    public static int shake;
    public static int shakeTime;
    public static ObjectList actors;
    public static int minX;
    public static int tileWidth;
    public static int minY;
    public static int height;
    public static FrameSet2[] frameSets;
    public static FrameSet[] effectFrames;
    public static ObjectList targets;
    public static ObjectList creatures;
    public static int[] labelTable;
    public static ObjectList cells;
    public static int[] presets;
    public static int[] unitIds;
    public static int stageCount;
    public static ObjectList sprites;
    public static int[] effectDefs;
    public static Post[] selectedPosts;
    public static ObjectList units;
    public static boolean connected;
    public int progress;
    public int pendingMode;
    public int targetMode;
    public static int worldX;
    public static int worldY;
    public static int worldWidth;
    public static int worldHeight;
    public static int width;
    public static SourceSpan[] spans;
    public static int scrollX;
    public static int viewHeight;
    public static Object target;
    public static boolean soundEnabled;
    public static Object pendingAction;
    public static int frameTicks;
    public static ObjectList pieces;
    public static boolean logEnabled;
    public static int currentIndex;
    public static ObjectList entities;
    public static int inCombat;
    public static int mapId;
    public static int zoneId;
    public static int mapWidth;

    public static void spawnAt(int a, int b, int c) {
    }

    public static void setScreen(int a, int b, int c) {
    }

    public static Creature findUnit(int a) {
        return null;
    }

    public static void announce(String a) {
    }
    public static World instance;

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
        }
        return instance;
    }

    public void onEvent(int a, int b) {
    }

    public static Creature lookupOwner(int a) {
        return null;
    }

    public static void showMessage(String a) {
    }

    public static void startWorld(int a, int b, int c) {
    }

    public static void advanceTurn() {
    }

    public static byte nextIndex() {
        return 0;
    }

    public static void setSize(int a, int b) {
    }

    public static void init(boolean a) {
    }


    public static void setEnabled(boolean a) {
    }

    public static int getSelectedIndex() {
        return 0;
    }

    public static void refreshItems() {
    }

    public void refresh() {
    }

    public void redraw() {
    }

    public static void resetArea(int a, int b, int c) {
    }

    public static void growGrass(int a, int b, int c) {
    }

    public static void show(String a) {
    }


    public static byte getSceneId() {
        return 0;
    }

    public static byte getPieceId() {
        return 0;
    }

    public static void setFrame(int a, int b, int c) {
    }

    public static void resetPiece(int a) {
    }

    public static void placeTurn(Board a, byte b) {
    }

    public static void waitLoading() {
    }

    public static Creature findCreature(int a) {
        return null;
    }


    static {
        cinitclone();
    }

    public static void cinitclone() {
        actors = new ObjectList();
        targets = new ObjectList();
        creatures = new ObjectList();
        cells = new ObjectList();
        sprites = new ObjectList();
        units = new ObjectList();
        pieces = new ObjectList();
        entities = new ObjectList();
    }

    public static void clears() {
    }

    public void accept(Packet packet) {
    }

    public void setProperty(String key, String value) {
    }

    public void onEvent(int id, Object data) {
    }

    public void reset() {
    }

    public static void moveUnit(int a, int b, int c) {
    }

    public static void removeUnit(int a) {
    }
}
