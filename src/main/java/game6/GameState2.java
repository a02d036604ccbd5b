package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package, with the members they use: the game's state. Where
 * the player is (map, slot, place on the map) is kept in the game's record store (letter j) after
 * each move and read back when the map opens. A method whose work no caller shows does nothing
 * and answers its type's default.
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
    /** The record store that keeps where the player is. */
    private static final String STORE = "state";
    public static void showMessage(int code) {
    }

    /** The state of the last game or step is dropped. */
    public static void clearState() {
        currentState = 0;
        resultState = 0;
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

    /** Reads back where the player was kept, if anything was. */
    public static void loadState() {
        byte[] record = SaveSlot.readBytes(STORE);
        if (record == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
        try {
            currentId = in.readInt();
            currentSlot = in.readInt();
            currentIndex = in.readInt();
        } catch (IOException e) {
        }
    }

    /** Keeps where the player is in the game's record store. */
    public static void persist() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(currentId);
            out.writeInt(currentSlot);
            out.writeInt(currentIndex);
        } catch (IOException e) {
        }
        SaveSlot.writeBytes(STORE, bytes.toByteArray());
    }

    public static void refreshGame() {
        MainCanvas.redraw();
    }

    /** Drops the image cached under the number given. */
    public static void release(int a0) {
        images.remove(String.valueOf(a0));
    }

    public static void releaseState() {
    }

    /** The place chosen on the map: the player goes there. */
    public static void selectIndex(int a0) {
        Network.getInstance().sendPlace(a0);
    }

    public static int stateFor(int a0) {
        return 0;
    }

    /** Keeps the first a0 entries of the list. */
    public static void trim(int a0) {
        while (entries.size() > a0) {
            entries.removeElementAt(entries.size() - 1);
        }
    }
}
