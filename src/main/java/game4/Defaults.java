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
    public static void applyDelay(int p0) {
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
    public static boolean isAvailable(int p0) {
        return false;
    }
    public static boolean isEnabled(int p0) {
        return false;
    }
    public static boolean isLevelValid(int p0) {
        return false;
    }
    public static boolean isLocked(int p0) {
        return false;
    }
    public static boolean isProtected(int p0) {
        return false;
    }
    public static boolean isValidLevel(int p0) {
        return false;
    }
    public static boolean isValidPlan(int p0) {
        return false;
    }
    public static void loadSlot(int p0) {
    }
    public static boolean lookupFlag(int p0) {
        return false;
    }
    public static void releaseAll() {
    }
    public static void reset() {
    }
    public static void saveDefaults() {
    }
    public static void saveSlot(int p0) {
    }
    public static void selectCommand(int p0) {
    }
    public static void tickDefaults() {
    }
    public static byte sceneId;
}
