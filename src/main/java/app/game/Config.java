/*
 * Static map, scene and list state shared by the other classes, which read and write these fields
 * directly instead of going through an instance. The location message handled in CommandHandler
 * copies the map number into one group of these fields and the zone number into another.
 * GameScreen reads sceneId, layoutId and titleOverride while it lays out and paints the scenery.
 * Three methods act on other state: isValidMap compares a map with the home map, removeEntry edits
 * the entries list, and selectLocation asks Network to travel.
 */
package app.game;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers: the members they use.
 */
public class Config {
    public static int activeState;
    public static int columns;
    public static int configId;
    public static int configMode;
    public static int configState;
    public static int configText;
    public static int configValue;
    /**
     * The location message sets this from the map number, together with mode, configId,
     * selectedCode, activeState, loadState, configState, keyCode, configMode, defaultIndex and
     * stageA. Right after that message, all of these fields hold the same value.
     */
    public static int currentMap;
    public static int currentPlayerCount;
    public static int currentRetryCount;
    public static int defaultIndex;
    public static int defaultLevel;
    public static int difficulty;
    public static Image edgeImage;
    public static SyncVector entries = new SyncVector();
    public static String hintText;
    public static java.util.Hashtable images;
    public static int keyCode;
    public static int keyIndex;
    public static int[] labels;
    public static int lastSelectedSlot;
    /**
     * resetGame passes this to GameScreen.setLayout, so it must be a valid index into
     * TransitionTable.codeMap.
     */
    public static int layoutId;
    /**
     * The location message sets this from the zone number, together with configValue, keyIndex,
     * defaultLevel and modeB.
     */
    public static int limitValue;
    public static int loadState;
    public static int mapHeight;
    public static int mapType;
    public static int mode;
    public static int modeB;
    public static int randomSeed;
    public static SyncVector rectList;
    public static SyncVector regions;
    /**
     * GameScreen tests this scene number. 20 hides the image on maps 7, 11 and 12. 48 and 51 also
     * shift the front row. 45, 52 and 55 change which layers drawBackground draws.
     */
    public static int sceneId;
    public static int seed;
    public static int selectedCode;
    public static int selectedSlot;
    public static int settings;
    public static String[] slotNames;
    public static int stageA;
    public static int targetMode;
    public static int tileWidth;
    public static int timeoutMs;
    /**
     * When not null, GameScreen.paint draws this as the search banner title in place of
     * SearchController.searchQuery.
     */
    public static String titleOverride;

    public static int alignY(int arg0) {
        return 0;
    }

    public static int applyIndex(int arg0) {
        return 0;
    }

    public static int cellFlags(int arg0, int arg1) {
        return 0;
    }

    public static void clearBlock(int arg0, int arg1) {
    }

    public static void closeMap() {
    }

    public static int computeY(int arg0, int arg1) {
        return 0;
    }

    public static int edgeAt(int arg0) {
        return 0;
    }

    public static int forLevel(int arg0) {
        return 0;
    }

    public static int getValue(int arg0) {
        return 0;
    }

    public static int heightAt(int arg0) {
        return 0;
    }

    public static FrameSet2 init() {
        return null;
    }

    public static boolean isBlocked(int arg0, int arg1, int arg2) {
        return false;
    }

    public static boolean isEnabled(int arg0) {
        return false;
    }

    public static boolean isFree(int arg0, int arg1, int arg2) {
        return false;
    }

    public static boolean isLocked(int arg0) {
        return false;
    }

    public static boolean isTown(int arg0) {
        return false;
    }

    public static boolean isValid(int arg0) {
        return false;
    }

    // The upgrade's characters stand in the home map, the settings form's map the automatic play goes back to.
    public static boolean isValidMap(int arg0) {
        // Example: with homeMap 5, map 5 is valid and any other map number is not.
        return arg0 == CommandHandler.homeMap;
    }

    public static boolean lookup(int arg0, int arg1, int[] arg2) {
        return false;
    }

    public static void openMap() {
    }

    public static void refresh() {
    }

    public static void release() {
    }

    // An entry in the list is removed.
    public static void removeEntry(int arg0) {
        // An index outside 0 to size-1, such as -1 or the current size, leaves the list unchanged
        // instead of throwing.
        if (arg0 >= 0 && arg0 < entries.size()) {
            entries.removeElementAt(arg0);
        }
    }

    public static void reset() {
    }

    public static void saveConfig() {
    }

    // The place chosen on the world map: the player travels there.
    public static void selectLocation(int arg0) {
        Network.getInstance().travel(arg0, -1);
    }

    public static void setBlock(int arg0, int arg1) {
    }

    public static void setLevel(int arg0) {
    }

    public static int snapY(int arg0) {
        return 0;
    }

    public static int tileAt(int arg0, int arg1) {
        return 0;
    }

    public static boolean tileFlags(int arg0, int arg1, int arg2) {
        return false;
    }
}
