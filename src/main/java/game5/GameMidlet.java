/*
 * MIDlet entry point that fills static per-slot tables when the class loads. On construction it
 * loads cached remote data, reads two resource values into gameAI and gameAH, installs a TickTask
 * scene and starts the DeviceCanvas thread if it is not running. startApp puts DeviceCanvas on the
 * display. gameAA(String) hands a URL to the platform and then exits, so it relies on the
 * constructor having set instance.
 */
package game5;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {
    public static byte gameAK;
    public static byte gameAH;
    public static String host;
    public static String[] gameAA;
    public static byte[] gameAC;
    public static byte gameAE;
    public static int port;
    public static int[] gameAB;
    public static int[] gameAD;
    public static String[] gameAL;
    public static String gameAI;
    public static GameMidlet instance;
    /**
     * Holds 0, 8, 1, 2, 3, 4, 5, 6, 7. constants[1] is the length 8 of every table, and the other
     * entries serve as indexes 0 to 7.
     */
    private static int[] constants;

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void gameAA(String url) {
        // An empty URL is ignored. notifyDestroyed runs only if platformRequest returns normally;
        // a ConnectionNotFoundException skips it and is swallowed, so the app keeps running.
        if (isZero(url.equals("") ? 1 : 0)) {
            try {
                instance.platformRequest(url);

                "".length();
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {

                "".length();
            }
        }

    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        // gameAA and gameAL take decoded strings in slots 0 to 2 and Settings defaults in slots 3
        // to 7.
        String[] names = new String[constants[1]];
        names[constants[0]] = StringDecoder.decode("");
        names[constants[2]] = StringDecoder.decode("");
        names[constants[3]] = StringDecoder.decode("");
        names[constants[4]] = Settings.defaultName;
        names[constants[5]] = Settings.defaultName;
        names[constants[6]] = Settings.defaultName;
        names[constants[7]] = Settings.defaultName;
        names[constants[8]] = Settings.defaultName;
        gameAA = names;
        int[] sessionCounts = new int[constants[1]];
        sessionCounts[constants[0]] = Settings.sessionCount;
        sessionCounts[constants[2]] = Settings.sessionCount;
        sessionCounts[constants[3]] = Settings.sessionCount;
        sessionCounts[constants[4]] = Settings.sessionCount;
        sessionCounts[constants[5]] = Settings.sessionCount;
        sessionCounts[constants[6]] = Settings.sessionCount;
        sessionCounts[constants[7]] = Settings.sessionCount;
        sessionCounts[constants[8]] = Settings.sessionCount;
        gameAB = sessionCounts;
        // Every code is 0 except slot 2, which is 1.
        byte[] codes = new byte[constants[1]];
        codes[constants[0]] = (byte) constants[0];
        codes[constants[2]] = (byte) constants[0];
        codes[constants[3]] = (byte) constants[2];
        codes[constants[4]] = (byte) constants[0];
        codes[constants[5]] = (byte) constants[0];
        codes[constants[6]] = (byte) constants[0];
        codes[constants[7]] = (byte) constants[0];
        codes[constants[8]] = (byte) constants[0];
        gameAC = codes;
        // Each slot holds its own index; for example, slot 5 holds 5.
        int[] levels = new int[constants[1]];
        levels[constants[0]] = constants[0];
        levels[constants[2]] = constants[2];
        levels[constants[3]] = constants[3];
        levels[constants[4]] = constants[4];
        levels[constants[5]] = constants[5];
        levels[constants[6]] = constants[6];
        levels[constants[7]] = constants[7];
        levels[constants[8]] = constants[8];
        gameAD = levels;
        // gameAE starts at 1 and gameAH and gameAK at 0; the constructor later overwrites gameAH.
        gameAE = (byte) constants[2];
        port = Settings.maxCount;
        host = "";
        gameAH = (byte) constants[0];
        gameAK = (byte) constants[0];
        String[] labels = new String[constants[1]];
        labels[constants[0]] = StringDecoder.decode("");
        labels[constants[2]] = StringDecoder.decode("");
        labels[constants[3]] = StringDecoder.decode("");
        labels[constants[4]] = Settings.defaultLabel;
        labels[constants[5]] = Settings.defaultLabel;
        labels[constants[6]] = Settings.defaultLabel;
        labels[constants[7]] = Settings.defaultLabel;
        labels[constants[8]] = Settings.defaultLabel;
        gameAL = labels;
    }

    public GameMidlet() {
        RemoteTable.loadCached();
        GameScreen2.getPanel().lowRes = Codec.getInstance();
        // instance is assigned here, so gameAA works once construction reaches this point.
        instance = this;
        gameAI = readResource(StringDecoder.decode(""));
        // parseByte throws NumberFormatException unless the text is an integer from -128 to 127.
        // This includes the empty string readResource returns on IOException, and the exception
        // aborts construction.
        gameAH = Byte.parseByte(readResource(StringDecoder.decode("")));
        System.out.println(
                (new StringBuffer()).append(StringDecoder.decode(""))
                        .append(gameAI).append(StringDecoder.decode(""))
                        .append(gameAH).toString());
        // The tick counter is reset to 0 before the new TickTask becomes the scene. DeviceCanvas
        // then shows GameCanvas's instance as its scene.
        TickTask.tickCount = constants[0];
        GameCanvas.scene = new TickTask();
        DeviceCanvas.getInstance().scene = GameCanvas.getInstance();
        // A thread is started only when DeviceCanvas.running is false, so a second construction
        // while it runs does not start another.
        if (isZero(DeviceCanvas.running ? 1 : 0)) {
            (new Thread(DeviceCanvas.getInstance())).start();
        }

    }

    /**
     * Sizes the buffer from available() and fills it with one read, then builds the string using
     * the charset name StringDecoder returns. Any IOException, including
     * UnsupportedEncodingException, yields an empty string instead of propagating.
     */
    private static String readResource(String name) {
        InputStream stream = SaveData
                .openResource((new StringBuilder()).append(name).toString());

        try {
            byte[] buffer;
            byte[] data = buffer = new byte[stream.available()];
            stream.read(buffer);

            "".length();
            return new String(data, StringDecoder.decode(""));
        } catch (IOException e) {

            "".length();
            return "";
        }

    }

    /**
     * Only the display switch happens here; the constructor has already started the canvas thread
     * if it was needed.
     */
    protected void startApp() {
        Display.getDisplay(this).setCurrent(DeviceCanvas.getInstance());
    }

    /**
     * Pausing and destroying do no work in this class.
     */
    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = "".length();
        constants[1] = 8;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 163 ^ 167;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
    }
}
