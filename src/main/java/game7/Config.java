package game7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Config {
    private static final String STORE = "config";
    public static int action;
    public static int buffer;
    public static int counter;
    public static int currentMap;
    public static int currentScreen;
    public static int currentSlot;
    public static int defaultCommandParam;
    public static int defaultLevel;
    public static int defaultStage;
    public static int defaultTarget;
    public static int expectedLevel;
    public static int expectedPlayers;
    public static int filter;
    public static int flags;
    public static int gameMode;
    public static String headerText;
    public static String[] labels;
    public static int lastSlot;
    public static int level;
    public static int levelHeight;
    public static int maxX;
    public static int mode;
    public static javax.microedition.lcdui.Image panelImage;
    public static int rLabel;
    public static int randomSeed;
    public static SyncVector rectList;
    /** The map's regions its exits lie in, which the player leaves the map by (Unit.isInAnyRegion); no file loads them. */
    public static SyncVector regions = new SyncVector();
    public static Dispatcher sceneImages;
    public static int sceneState;
    public static int seed;
    public static int selectedLevel;
    public static int selectedMode;
    public static int selectedRow;
    /** The maps with a shop, as the server names them (126). */
    public static int[] shopMaps = new int[0];
    public static int slot;
    public static int startMap;
    public static int state;
    public static int stateCode;
    public static String statusText;
    public static int targetId;
    public static int tileSize;
    public static int variant;

    public static void apply() {
    }

    /** The place chosen on the world map: the player travels there (request 130, a stand-in number, with the place). */
    public static void applyConfig(int place) {
        try {
            Packet packet = new Packet((byte) 130);
            packet.out.writeByte(place);
            Dispatcher.getInstance().send(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearTile(Object a0, Object a1) {
    }

    public static void flush() {
    }

    public static int getRowHeight(Object a0) {
        return 0;
    }

    public static boolean getSettingFor(Object a0) {
        return false;
    }

    public static int getTile(Object a0, Object a1) {
        return 0;
    }

    public static int groundY(Object a0) {
        return 0;
    }

    /** The player's map and zone (stand-in message 125), under the names the automatic play's tasks compare them by. */
    static void setPlace(int map, int zone) {
        sceneState = buffer = stateCode = currentMap = currentScreen = targetId = selectedRow = defaultStage = GameState.state = action = selectedLevel = state = expectedLevel = MapState.currentMap = map;
        currentSlot = counter = defaultLevel = GameState.option = selectedMode = expectedPlayers = defaultCommandParam = MapState.currentZone = zone;
    }

    /** Reads back, as the game starts, what saveConfig kept; with nothing kept the values stay. */
    public static void init() {
        byte[] record = ScoreRecord.readBytes(STORE);
        if (record == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
        try {
            action = in.readInt();
            currentMap = in.readInt();
            currentSlot = in.readInt();
            defaultTarget = in.readInt();
            selectedLevel = in.readInt();
        } catch (IOException e) {
        }
    }

    public static boolean isBlocked(Object a0, Object a1, Object a2) {
        return false;
    }

    public static boolean isEnabledFor(Object a0) {
        return false;
    }

    public static boolean isFlagged(Object a0) {
        return false;
    }

    public static boolean isHomeMap(Object a0) {
        return false;
    }

    public static boolean isRestricted(Object a0) {
        return false;
    }

    /** Whether the map has a shop: one of the maps message 126 names. */
    public static boolean isSafeMap(int map) {
        for (int i = 0; i < shopMaps.length; i++) {
            if (shopMaps[i] == map) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSafeZone(Object a0) {
        return false;
    }

    public static boolean isSolid(Object a0, Object a1, Object a2) {
        return false;
    }

    public static boolean isVisitable(Object a0) {
        return false;
    }

    public static boolean isWalkable(Object a0, Object a1, Object a2) {
        return false;
    }

    public static int levelIcon(Object a0) {
        return 0;
    }

    public static void loadMode(Object a0) {
    }

    public static void pollConfig() {
    }

    public static void releaseConfig() {
    }

    public static void reloadConfig() {
    }

    public static SyncVector save() {
        return null;
    }

    /** Keeps the world's action, the map and place the player is at, and the automatic play's target and level in the game's record store (letter k). */
    public static void saveConfig() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(action);
            out.writeInt(currentMap);
            out.writeInt(currentSlot);
            out.writeInt(defaultTarget);
            out.writeInt(selectedLevel);
        } catch (IOException e) {
        }
        ScoreRecord.writeBytes(STORE, bytes.toByteArray());
    }

    public static boolean screenToTile(Object a0, Object a1, Object a2) {
        return false;
    }

    public static void setTile(Object a0, Object a1) {
    }

    public static int snapRight(Object a0) {
        return 0;
    }

    public static int surfaceY(Object a0, Object a1) {
        return 0;
    }

    public static int tileAt(Object a0, Object a1) {
        return 0;
    }

    public static int tileFlags(Object a0, Object a1) {
        return 0;
    }

    public static int tileTop(Object a0) {
        return 0;
    }
}
