package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The current map, scene and mode the tasks and screens compare against, with the map's image, labels and hotspots. Written from its callers in this package.
 */
public class Config {
    public static int phase;
    public static int width;
    public static int offsetY;
    public static int idleCode;
    public static int current;
    public static int maxSteps;
    public static int gameMode;
    public static int tick;
    public static int configTag;
    public static int configValue;
    public static int defaultX;
    public static int defaultY;
    public static int debugLevel;
    public static int value;
    public static int defaultWorld;
    public static int defaultStage;
    public static javax.microedition.lcdui.Image mapImage;
    public static int selected;
    public static int lastSelected;
    public static ObjectList hotspots;
    public static String statusText;
    public static String[] labels;
    public static int rowLimit;
    public static int colLimit;
    public static int prefix;
    public static SyncTable images;
    public static int settings;
    public static int currentScene;
    private static final String STORE = "config";

    public static int tileFlags(int a, int b) {
        return 0;
    }

    public static boolean inRange(int a, int b, int c) {
        return false;
    }

    public static int clamp(int a) {
        return 0;
    }

    public static boolean isEnabled(int a) {
        return false;
    }

    public static boolean isLocked(int a) {
        return false;
    }

    public static boolean isValid(int a) {
        return false;
    }

    public static void releaseCaches() {
    }

    public static int getPalette(int a) {
        return 0;
    }

    public static void release() {
    }

    public static void reload() {
    }

    /** The place chosen on the world map: kept as the map's marker, and travelled to (any zone). */
    public static int setSelected(int a) {
        selected = a;
        Network.getInstance().changeZone(a, -1);
        return a;
    }

    public static int lookupFlags(int a) {
        return 0;
    }

    public static void reportError(int a) {
    }

    // Takes back the map, zone, mode and settings last kept by persist.
    public static void apply() {
        byte[] record = StoredRecord.readRecord(STORE);
        if (record == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
        try {
            current = in.readInt();
            maxSteps = in.readInt();
            gameMode = in.readInt();
            settings = in.readInt();
        } catch (IOException e) {
        }
    }

    public static boolean isAllowedMode(int a) {
        return false;
    }

    // Keeps the map, zone, mode and settings in the game's record store.
    public static void persist() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(current);
            out.writeInt(maxSteps);
            out.writeInt(gameMode);
            out.writeInt(settings);
        } catch (IOException e) {
        }
        StoredRecord.writeRecord(STORE, bytes.toByteArray());
    }

    public static void advanceTick() {
        tick++;
    }

    static {
        cinitclone();
    }

    public static void cinitclone() {
        hotspots = new ObjectList();
    }
}
