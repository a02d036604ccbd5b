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
    public static boolean defaultStage;
    public static int defaultTarget;
    public static int expectedLevel;
    public static int expectedPlayers;
    public static int filter;
    public static int flags;
    public static int gameMode;
    public static String headerText;
    public static int[] labels;
    public static int lastSlot;
    public static int level;
    public static int levelHeight;
    public static int maxX;
    public static Mode mode;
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
    public static Creature state;
    public static int stateCode;
    public static String statusText;
    public static int targetId;
    public static int tileSize;
    public static int variant;

    public static void apply() {
    }

    public static void applyConfig(int a0) {
    }

    public static void clearTile(int a0, int a1) {
    }

    public static void flush() {
    }

    public static int getRowHeight(int a0) {
        return 0;
    }

    public static boolean getSettingFor(int a0) {
        return false;
    }

    public static int getTile(int a0, int a1) {
        return 0;
    }

    public static int groundY(int a0) {
        return 0;
    }

    public static void init() {
    }

    public static boolean isBlocked(int a0, int a1, int a2) {
        return false;
    }

    public static boolean isEnabledFor(int a0) {
        return false;
    }

    public static int isFlagged(int a0) {
        return 0;
    }

    public static boolean isHomeMap(int a0) {
        return false;
    }

    public static boolean isRestricted(int a0) {
        return false;
    }

    public static boolean isSafeMap(int a0) {
        return false;
    }

    public static boolean isSafeZone(int a0) {
        return false;
    }

    public static boolean isSolid(int a0, int a1, int a2) {
        return false;
    }

    public static boolean isVisitable(int a0) {
        return false;
    }

    public static boolean isWalkable(int a0, int a1, int a2) {
        return false;
    }

    public static int levelIcon(int a0) {
        return 0;
    }

    public static void loadMode(int a0) {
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

    public static boolean screenToTile(int a0, int a1, int[] a2) {
        return false;
    }

    public static void setTile(int a0, int a1) {
    }

    public static int snapRight(int a0) {
        return 0;
    }

    public static int surfaceY(int a0, int a1) {
        return 0;
    }

    public static int tileAt(int a0, int a1) {
        return 0;
    }

    public static int tileFlags(int a0, int a1) {
        return 0;
    }

    public static int tileTop(int a0) {
        return 0;
    }
}
