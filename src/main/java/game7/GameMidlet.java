/*
 * Entry point of the MIDlet. The static block fills a constants table, then five arrays of
 * per-index defaults plus defaults for mode, port, host, level and state. The constructor loads
 * stored remote config, wires audio into the loader, publishes the instance, and reads version and
 * level from bundled resources. It then installs a TickTask as the current screen and GameScreen2
 * as the canvas controller, and starts the canvas thread if it is not already running. startApp
 * shows the canvas, and openUrl passes a non-empty URL to the platform and then asks to exit.
 */
package game7;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet
extends MIDlet {
    public static GameMidlet instance;
    public static String version;
    public static byte level;
    public static int port;
    public static int[] indexes;
    public static byte state;
    public static int[] slotCounts;
    public static String[] keyNames;
    public static String[] valueNames;
    public static byte[] flags;
    public static byte mode;
    public static String host;
    private static int[] constants;

    public GameMidlet() {
        RemoteConfig.loadStored();
        GameLoader.getInstance().audio = Audio.getInstance();
        // Publishing the instance here lets the static openUrl reach platformRequest and
        // notifyDestroyed.
        instance = this;
        version = GameMidlet.readResource(StringDecoder.decode(""));
        String levelText = GameMidlet.readResource(StringDecoder.decode(""));
        // This replaces the default from the static block. Byte.parseByte throws
        // NumberFormatException unless the text is a whole number in -128..127, and that includes
        // the empty string readResource returns on an IOException.
        level = Byte.parseByte(levelText);
        System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(version).append(StringDecoder.decode("")).append(level).toString());
        TickTask.tickCount = GameMidlet.constants[0];
        // The new TickTask becomes the current screen and the GameScreen2 singleton becomes the
        // canvas controller, both before the loop thread is started below.
        GameScreen2.currentScreen = new TickTask();
        GameCanvas.getInstance().controller = GameScreen2.getInstance();
        // The canvas thread starts only while running is false, so a loop that is already running
        // does not get a second thread.
        boolean bl = GameMidlet.isZero(GameCanvas.running ? 1 : 0);
        if (bl) {
            new Thread(GameCanvas.getInstance()).start();
        }
    }

    static {
        Static.regClass(19);
        GameMidlet.cinitclone();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        GameMidlet.constants = new int[9];
        GameMidlet.constants[0] = (0x78 ^ 0x22 ^ (0x54 ^ 0x19)) & (60 + 156 - 215 + 165 ^ 40 + 84 - 64 + 117 ^ -" ".length());
        GameMidlet.constants[1] = 0x63 ^ 0x6b;
        GameMidlet.constants[2] = " ".length();
        GameMidlet.constants[3] = "  ".length();
        GameMidlet.constants[4] = "   ".length();
        GameMidlet.constants[5] = 3 ^ 7;
        GameMidlet.constants[6] = 0xa6 ^ 0xa3;
        GameMidlet.constants[7] = 128 + 4 - 65 + 95 ^ 135 + 98 - 104 + 35;
        GameMidlet.constants[8] = 0xb ^ 0xc;
    }

    public static void cinitclone() {
        GameMidlet.initConstants();
        // All five arrays are sized by constants[1] and written at the same index constants, so a
        // given index addresses the matching entry in each. The first three names come from
        // StringDecoder, and the remaining ones share Settings.keyName.
        keyNames = new String[GameMidlet.constants[1]];
        GameMidlet.keyNames[GameMidlet.constants[0]] = StringDecoder.decode("");
        GameMidlet.keyNames[GameMidlet.constants[2]] = StringDecoder.decode("");
        GameMidlet.keyNames[GameMidlet.constants[3]] = StringDecoder.decode("");
        GameMidlet.keyNames[GameMidlet.constants[4]] = Settings.keyName;
        GameMidlet.keyNames[GameMidlet.constants[5]] = Settings.keyName;
        GameMidlet.keyNames[GameMidlet.constants[6]] = Settings.keyName;
        GameMidlet.keyNames[GameMidlet.constants[7]] = Settings.keyName;
        GameMidlet.keyNames[GameMidlet.constants[8]] = Settings.keyName;
        slotCounts = new int[GameMidlet.constants[1]];
        GameMidlet.slotCounts[GameMidlet.constants[0]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[2]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[3]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[4]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[5]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[6]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[7]] = Settings.slotCount;
        GameMidlet.slotCounts[GameMidlet.constants[8]] = Settings.slotCount;
        flags = new byte[GameMidlet.constants[1]];
        // Every flag gets constants[0], except the one at index constants[3], which gets
        // constants[2].
        GameMidlet.flags[GameMidlet.constants[0]] = (byte)GameMidlet.constants[0];
        GameMidlet.flags[GameMidlet.constants[2]] = (byte)GameMidlet.constants[0];
        GameMidlet.flags[GameMidlet.constants[3]] = (byte)GameMidlet.constants[2];
        GameMidlet.flags[GameMidlet.constants[4]] = (byte)GameMidlet.constants[0];
        GameMidlet.flags[GameMidlet.constants[5]] = (byte)GameMidlet.constants[0];
        GameMidlet.flags[GameMidlet.constants[6]] = (byte)GameMidlet.constants[0];
        GameMidlet.flags[GameMidlet.constants[7]] = (byte)GameMidlet.constants[0];
        GameMidlet.flags[GameMidlet.constants[8]] = (byte)GameMidlet.constants[0];
        indexes = new int[GameMidlet.constants[1]];
        // Each filled slot of indexes holds its own index.
        GameMidlet.indexes[GameMidlet.constants[0]] = GameMidlet.constants[0];
        GameMidlet.indexes[GameMidlet.constants[2]] = GameMidlet.constants[2];
        GameMidlet.indexes[GameMidlet.constants[3]] = GameMidlet.constants[3];
        GameMidlet.indexes[GameMidlet.constants[4]] = GameMidlet.constants[4];
        GameMidlet.indexes[GameMidlet.constants[5]] = GameMidlet.constants[5];
        GameMidlet.indexes[GameMidlet.constants[6]] = GameMidlet.constants[6];
        GameMidlet.indexes[GameMidlet.constants[7]] = GameMidlet.constants[7];
        GameMidlet.indexes[GameMidlet.constants[8]] = GameMidlet.constants[8];
        mode = (byte)GameMidlet.constants[2];
        port = Settings.limit;
        host = "";
        // This is only a default; the constructor overwrites level with the parsed resource value.
        level = (byte)GameMidlet.constants[0];
        state = (byte)GameMidlet.constants[0];
        valueNames = new String[GameMidlet.constants[1]];
        GameMidlet.valueNames[GameMidlet.constants[0]] = StringDecoder.decode("");
        GameMidlet.valueNames[GameMidlet.constants[2]] = StringDecoder.decode("");
        GameMidlet.valueNames[GameMidlet.constants[3]] = StringDecoder.decode("");
        // As with keyNames, the first three entries are decoded strings and the rest share one
        // Settings value.
        GameMidlet.valueNames[GameMidlet.constants[4]] = Settings.valueName;
        GameMidlet.valueNames[GameMidlet.constants[5]] = Settings.valueName;
        GameMidlet.valueNames[GameMidlet.constants[6]] = Settings.valueName;
        GameMidlet.valueNames[GameMidlet.constants[7]] = Settings.valueName;
        GameMidlet.valueNames[GameMidlet.constants[8]] = Settings.valueName;
    }

    public static void openUrl(String string) {
        // An empty URL does nothing.
        boolean bl = GameMidlet.isZero(string.equals("") ? 1 : 0);
        if (bl) {
            try {
                instance.platformRequest(string);
                // This is reached only if platformRequest returns normally, so the MIDlet asks to
                // be destroyed only after a request the platform accepted.
                instance.notifyDestroyed();
            }
            catch (ConnectionNotFoundException e) {
                // the platform cannot open the URL; keep running
            }
        }
    }

    protected void startApp() {
        // MIDP calls startApp on the first start and on each resume, so the canvas is made current
        // every time.
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    protected void destroyApp(boolean bl) {
    }

    private static String readResource(String string) {
        InputStream inputStream = ScoreRecord.openResource("".concat(String.valueOf(string)));
        try {
            // The buffer is sized from available() and filled by a single read. The bytes are then
            // decoded with the charset name that StringDecoder returns.
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            return new String(data, StringDecoder.decode(""));
        }
        catch (IOException e) {
            return "";
        }
    }

    protected void pauseApp() {
    }

    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public static int gameAK;

    /**
     * Delegates straight to openUrl, so it has the same handling for an empty URL and for a failed
     * request.
     */
    public static void gameAA(String url) {
        openUrl(url);
    }
}
