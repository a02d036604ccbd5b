// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class Defaults {
    public static int activePlan;
    public static int currentKey;
    public static int currentLevel;
    public static int currentScene;
    public static int defaultId;
    public static int defaultIndex;
    public static int defaultLevel;
    public static int defaultPlayers;
    public static int defaultState;
    public static int defaultStep;
    public static int defaultValue;
    public static int defaultX;
    public static int defaultY;
    public static int delay;
    public static String footerText;
    public static SyncHashtable images;
    public static String[] labels = new String[0];
    public static int lastSlot;
    public static int level;
    public static int levelLimit;
    public static int levelSeed;
    public static int livesLabel;
    public static int logoFrames;
    public static int maxLevel;
    public static int maxX;
    public static int mode;
    public static Image pointerImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
    public static SyncVector regions = new SyncVector();
    public static SyncVector savedSlots = new SyncVector();
    public static int selectedId;
    public static int selectedSlot;
    public static int startIndex;
    public static int startX;
    public static int startY;
    public static int tickFlag;
    /** Waits that long before the job is tried again. */
    public static void applyDelay(int p0) {
        BaseTask.pause(p0);
    }
    public static int backgroundFor(int p0) {
        return 0;
    }
    public static void clearAll() {
    }
    public static void clearState() {
    }
    public static void freeMemory() {
    }
    public static int hasLevelData(int p0) {
        return 0;
    }
    /** The maps of each kind, as the server names them (message 130): available, locked, valid, and
     *  those the daily task acts on in any zone (lookupFlag). */
    public static int[][] mapKinds = new int[4][0];
    static boolean isOfKind(int kind, int map) {
        for (int i = 0; i < mapKinds[kind].length; i++) {
            if (mapKinds[kind][i] == map) {
                return true;
            }
        }
        return false;
    }
    public static boolean isAvailable(int p0) {
        return isOfKind(0, p0);
    }
    /** Whether that map is the trading task's own (ActionQueue.levelCount), where it goes back to first. */
    public static boolean isEnabled(int p0) {
        return p0 == ActionQueue.levelCount;
    }
    /** Whether the quest round takes its quest on that map: an available one. */
    public static boolean isLevelValid(int p0) {
        return isAvailable(p0);
    }
    public static boolean isLocked(int p0) {
        return isOfKind(1, p0);
    }
    public static boolean isProtected(int p0) {
        return false;
    }
    public static boolean isValidLevel(int p0) {
        return false;
    }
    public static boolean isValidPlan(int p0) {
        return isOfKind(2, p0);
    }
    /** Reads back the saved slot at that place of savedSlots (letter h's store of that slot): the
     *  player's map, zone, place and health. */
    public static void loadSlot(int p0) {
        if (p0 < 0 || p0 >= savedSlots.size()) {
            return;
        }
        int slot = ((Integer) savedSlots.elementAt(p0)).intValue();
        try {
            javax.microedition.rms.RecordStore store = lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt("") + slot, false);
            try {
                java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(store.getRecord(1)));
                setPlace(in.readInt(), in.readInt());
                Actor2 player = Actor2.getInstance();
                player.posX = in.readInt();
                player.posY = in.readInt();
                player.hitPoints = in.readInt();
                selectedSlot = slot;
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
    /** The player's map and zone (message 112, a slot read back), also under the names the automatic play's
     *  tasks compare them by: the plan's (activePlan, mode), AutoPlayer's (startIndex, level), ScanTask's and
     *  PositionSync's (currentLevel, defaultValue), StartupTask's (defaultLevel, defaultPlayers), the trading
     *  task's (selectedId), the helping and resting tasks' (tickFlag: Pathfinder, Regenerator), the routine's (currentScene:
     *  ActionHandler; currentKey and, the zone, defaultIndex: SkillController), the stall's (defaultX, defaultY: ActionQueue2), AutoTask's and DailyTask's (defaultId, defaultStep;
     *  the server's zone watch skips that zone), AutoMover's (levelLimit, maxLevel), the zone the helping task
     *  goes to (delay: Pathfinder), the server's job Ticker's (logoFrames), the server's session job's (startX, startY: SessionTask, GameState), the level-90 hunt's (defaultState: GameLogic),
     *  and the map NumbersScreen shows beside the stand map's field (livesLabel). */
    static void setPlace(int map, int zone) {
        activePlan = startIndex = currentLevel = defaultLevel = selectedId = livesLabel = tickFlag = currentScene = currentKey = defaultX = defaultId = levelLimit = logoFrames = defaultState = startX = MapState.mapId = map;
        mode = level = defaultValue = defaultPlayers = defaultY = defaultStep = delay = maxLevel = startY = defaultIndex = MapState.zoneId = zone;
    }
    public static boolean lookupFlag(int p0) {
        return isOfKind(3, p0);
    }
    public static void releaseAll() {
    }
    public static void reset() {
    }
    public static void saveDefaults() {
    }
    /** Writes the player's map, zone, place and health to letter h's store of that slot. */
    public static void saveSlot(int p0) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
            Actor2 player = Actor2.getInstance();
            out.writeInt(MapState.mapId);
            out.writeInt(MapState.zoneId);
            out.writeInt(player.posX);
            out.writeInt(player.posY);
            out.writeInt(player.hitPoints);
            byte[] data = bytes.toByteArray();
            javax.microedition.rms.RecordStore store = lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt("") + p0, true);
            try {
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(1, data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
            if (!savedSlots.contains(new Integer(p0))) {
                savedSlots.addElement(new Integer(p0));
            }
            lastSlot = p0;
        } catch (Exception e) {
        }
    }
    public static void selectCommand(int p0) {
    }
    public static void tickDefaults() {
    }
    public static byte sceneId;
}
