/*
 * Boots the application. The static initializer fills eight-slot tables and connection defaults.
 * The constructor then loads cached servers, wires the codec, reads two bundled resources into
 * gameAI and gameAH, installs a Ticker as the current scene and starts the canvas thread if it is
 * not already running. startApp shows the canvas, and openUrl hands a URL to the platform and then
 * exits.
 */
package game6;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {
    public static int[] gameAB;
    public static byte[] gameAC;
    public static byte gameAH;
    public static String[] gameAA;
    public static String[] gameAL;
    public static GameMidlet instance;
    private static int[] constants;
    public static int[] gameAD;
    public static String gameAI;
    public static byte gameAE;
    public static int port;
    public static String serverHost;
    public static byte gameAK;

    public GameMidlet() {
        ServerList.loadCache();
        Connection2.getInstance().codec = Codec.getInstance();
        instance = this;
        gameAI = readResource(StringDecoder.decode(""));
        // Overwrites the 0 set by the static initializer. Byte.parseByte throws
        // NumberFormatException if the text is not a byte value, including the empty string
        // readResource returns on IOException.
        gameAH = Byte.parseByte(readResource(StringDecoder.decode("")));
        System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(gameAI).append(StringDecoder.decode("")).append(gameAH).toString());
        Ticker.tickCount = constants[0];
        GameView.currentScene = new Ticker();
        GameCanvas.getInstance().handler = GameView.getInstance();
        // start the canvas loop unless it is already running
        if (isZero(GameCanvas.running ? 1 : 0)) {
            new Thread(GameCanvas.getInstance()).start();
        }
    }

    /**
     * Reads the resource in one read sized by available() and decodes the bytes with the charset
     * named by the decoded string. An IOException yields an empty string rather than an error.
     */
    private static String readResource(String name) {
        InputStream stream = SaveSlot.getResource(new StringBuffer().append("").append(name).toString());
        String text;
        try {
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            "".length();
            text = new String(bytes, StringDecoder.decode(""));
        } catch (IOException e1) {
            "".length();
            return "";
        }
        "".length();
        if ("   ".length() < 0) {
            return null;
        }
        return text;
    }

    /**
     * An empty URL does nothing. Otherwise the application is asked to close only after
     * platformRequest returns; if it throws ConnectionNotFoundException, notifyDestroyed is
     * skipped and the app keeps running.
     */
    public static void openUrl(String url) {
        if (isZero(url.equals("") ? 1 : 0)) {
            try {
                instance.platformRequest(url);
                "".length();
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e1) {
                "".length();
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    protected void pauseApp() {
    }

    /**
     * Runs on each start or resume, so the canvas is made current every time, not only once.
     */
    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    protected void destroyApp(boolean unconditional) {
    }

    public static void cinitclone() {
        // initConstants must run before any table is built, because every size and index below
        // comes from constants.
        initConstants();
        // constants holds 0, then 8 as the table size, then 1 to 7, so constants[0] and
        // constants[2] to constants[8] address slots 0 through 7; for example, names[constants[3]]
        // is names[2]. Slots 0 to 2 take decoded strings and slots 3 to 7 share Config.name.
        String[] names = new String[constants[1]];
        names[constants[0]] = StringDecoder.decode("");
        names[constants[2]] = StringDecoder.decode("");
        names[constants[3]] = StringDecoder.decode("");
        names[constants[4]] = Config.name;
        names[constants[5]] = Config.name;
        names[constants[6]] = Config.name;
        names[constants[7]] = Config.name;
        names[constants[8]] = Config.name;
        gameAA = names;
        int[] limits = new int[constants[1]];
        limits[constants[0]] = Config.defaultLimit;
        limits[constants[2]] = Config.defaultLimit;
        limits[constants[3]] = Config.defaultLimit;
        limits[constants[4]] = Config.defaultLimit;
        limits[constants[5]] = Config.defaultLimit;
        limits[constants[6]] = Config.defaultLimit;
        limits[constants[7]] = Config.defaultLimit;
        limits[constants[8]] = Config.defaultLimit;
        gameAB = limits;
        // Every flag is 0 except slot 2, which gets constants[2], that is 1.
        byte[] flags = new byte[constants[1]];
        flags[constants[0]] = (byte) constants[0];
        flags[constants[2]] = (byte) constants[0];
        flags[constants[3]] = (byte) constants[2];
        flags[constants[4]] = (byte) constants[0];
        flags[constants[5]] = (byte) constants[0];
        flags[constants[6]] = (byte) constants[0];
        flags[constants[7]] = (byte) constants[0];
        flags[constants[8]] = (byte) constants[0];
        gameAC = flags;
        // gameAD maps each slot to its own number, 0 to 7.
        int[] indices = new int[constants[1]];
        indices[constants[0]] = constants[0];
        indices[constants[2]] = constants[2];
        indices[constants[3]] = constants[3];
        indices[constants[4]] = constants[4];
        indices[constants[5]] = constants[5];
        indices[constants[6]] = constants[6];
        indices[constants[7]] = constants[7];
        indices[constants[8]] = constants[8];
        gameAD = indices;
        gameAE = (byte) " ".length();
        port = Config.port;
        serverHost = "";
        gameAH = (byte) constants[0];
        gameAK = (byte) constants[0];
        // gameAL follows the same split as gameAA: decoded strings in slots 0 to 2, and
        // Config.label in slots 3 to 7.
        String[] labels = new String[constants[1]];
        labels[constants[0]] = StringDecoder.decode("");
        labels[constants[2]] = StringDecoder.decode("");
        labels[constants[3]] = StringDecoder.decode("");
        labels[constants[4]] = Config.label;
        labels[constants[5]] = Config.label;
        labels[constants[6]] = Config.label;
        labels[constants[7]] = Config.label;
        labels[constants[8]] = Config.label;
        gameAL = labels;
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    private static void initConstants() {
        // Allocates a fresh array on every call, so calling cinitclone again rebuilds every table
        // from the same values.
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
    }

    public static void clears() {
    }

}
