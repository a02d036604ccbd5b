package game7;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Config {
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
    public static SyncVector regions;
    public static Dispatcher sceneImages;
    public static int sceneState;
    public static int seed;
    public static int selectedLevel;
    public static int selectedMode;
    public static int selectedRow;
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

    public static void applyConfig(Object a0) {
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

    public static void init() {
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

    public static boolean isSafeMap(Object a0) {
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

    public static void saveConfig() {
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
