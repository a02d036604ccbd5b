package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class GameState2 {
    public static int currentId;
    public static int currentIndex;
    public static int currentLevel;
    public static int currentMode;
    public static int currentSlot;
    public static int currentState;
    public static SyncVector entries = new SyncVector();
    public static SyncHashtable images = new SyncHashtable();
    public static String[] labels;
    public static javax.microedition.lcdui.Image mapImage;
    public static int mode;
    public static int[] names;
    public static int phase;
    public static int previousIndex;
    public static SyncVector rects = new SyncVector();
    public static int resultState;
    public static int selectedId;
    public static int slotLimit;
    public static int startX;
    public static int startY;
    public static int stateA;
    public static int stateB;
    public static int stateName;
    public static int status;
    public static String statusText;
    public static int theme;
    public static int value;
    public static void showMessage(int code) {
    }

    public static void clearState() {
    }

    public static void finish() {
    }

    public static boolean isActiveState(int a0) {
        return false;
    }

    public static boolean isAllowedRetry(int a0) {
        return false;
    }

    public static boolean isAvailable(int a0) {
        return false;
    }

    public static boolean isFlagged(int a0) {
        return false;
    }

    public static boolean isUsable(int a0) {
        return false;
    }

    public static boolean isValidSlot(int a0) {
        return false;
    }

    public static void loadState() {
    }

    public static void persist() {
    }

    public static void refreshGame() {
    }

    public static void release(int a0) {
    }

    public static void releaseState() {
    }

    public static void selectIndex(int a0) {
    }

    public static void showMessage(String a0) {
    }

    public static int stateFor(int a0) {
        return 0;
    }

    public static void trim(int a0) {
    }
}
