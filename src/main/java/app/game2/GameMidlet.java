/*
 * Serves as the MIDlet entry point and holds shared static settings. The static block first fills
 * a table of small index constants, then fills default values for the static arrays and connection
 * fields. The constructor loads the cached config, reads two bundled resources into gameAI and
 * gameAH, wires the screen into the canvas and starts the canvas thread if it is not running.
 * startApp shows that canvas, and openUrl hands a URL to the platform and then ends the app.
 */
package app.game2;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {


    public static GameMidlet instance;

    public static String host;

    public static int port;

    public static byte gameAE;

    public static String gameAI;

    public static byte gameAH;

    public static byte gameAK;

    public static byte[] gameAC;

    public static int[] gameAD;

    public static String[] gameAA;

    public static String[] gameAL;

    public static int[] gameAB;

    /**
     * Index table built by initConstants: entry 1 holds the array length 8, and entries 0 and 2 to
     * 8 hold the indices 0 to 7.
     */
    private static int[] constants;


    static {
        Static.regClass(19);
        cinitclone();
    }


    public GameMidlet() {
        ConfigLoader.loadCached();
        Connection2.getSession().codec = Codec.getInstance();
        instance = this;
        gameAI = readResource(StringDecoder.decode(""));
        // Parses the resource text as a byte, replacing the default 0 set in loadData; text that
        // is not a number from -128 to 127 makes Byte.parseByte throw NumberFormatException.
        gameAH = (Byte.parseByte(readResource(StringDecoder.decode(""))));
        System.out.println(StringDecoder.decode("") + gameAI + StringDecoder.decode("") + gameAH);
        TickCounter.counter = constants[0];

        GameScreen.screenState = new TickCounter();

        GameCanvas2.getInstance().screen = GameScreen.getInstance();

        // A new canvas thread starts only while GameCanvas2.running is false.
        if (!GameCanvas2.running) {
            new Thread(GameCanvas2.getInstance()).start();
        }
    }


    public static void openUrl(String url) {
        if (url.equals(""))
            return;

        try {
            instance.platformRequest(url);
            // The app asks to be destroyed only after platformRequest returns; if platformRequest
            // throws ConnectionNotFoundException, the exception is swallowed and the app keeps
            // running.
            instance.notifyDestroyed();
        } catch (ConnectionNotFoundException exception) {
        }
    }

    private static String readResource(final String resource) {
        String s = "";
        // s is still empty here, so the path is just the resource name.
        final InputStream resourceAsStream = SaveRecord.openResource(String.valueOf(s) + resource);
        byte[] array = null;
        try {
            // Reads as many bytes as available() reports, in a single read call; on IOException
            // the method returns the empty string.
            array = new byte[resourceAsStream.available()];
            resourceAsStream.read(array);
            s = new String(array, StringDecoder.decode(""));
        } catch (IOException ex) {
        }
        return s;
    }

    protected void startApp() {
        // Runs on each start or resume and puts the canvas on screen.
        Display.getDisplay(this).setCurrent(GameCanvas2.getInstance());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }


    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[9];

        constants[0] = 0;

        constants[1] = 8;

        // Entries 2 to 8 equal their index minus one, so constants[8] is 7, the last slot of the
        // 8-element arrays below.
        constants[2] = " ".length(); // 1

        constants[3] = "  ".length(); // 2

        constants[4] = "   ".length(); // 3

        constants[5] = 4;

        constants[6] = 5;

        constants[7] = 6;

        constants[8] = 7;
    }


    // Default values
    private static void loadData() {
        // The first three slots get decoded strings and the other five get the primary label.
        gameAA = new String[constants[1]];
        gameAA[constants[0]] = StringDecoder.decode("");
        gameAA[constants[2]] = StringDecoder.decode("");
        gameAA[constants[3]] = StringDecoder.decode("");
        gameAA[constants[4]] = Defaults.primaryLabel;
        gameAA[constants[5]] = Defaults.primaryLabel;
        gameAA[constants[6]] = Defaults.primaryLabel;
        gameAA[constants[7]] = Defaults.primaryLabel;
        gameAA[constants[8]] = Defaults.primaryLabel;

        gameAB = new int[constants[1]];
        gameAB[constants[0]] = Defaults.baseValue;
        gameAB[constants[2]] = Defaults.baseValue;
        gameAB[constants[3]] = Defaults.baseValue;
        gameAB[constants[4]] = Defaults.baseValue;
        gameAB[constants[5]] = Defaults.baseValue;
        gameAB[constants[6]] = Defaults.baseValue;
        gameAB[constants[7]] = Defaults.baseValue;
        gameAB[constants[8]] = Defaults.baseValue;

        gameAC = new byte[constants[1]];
        gameAC[constants[0]] = (byte) constants[0];
        gameAC[constants[2]] = (byte) constants[0];
        // Only slot 2 gets 1; every other slot is 0.
        gameAC[constants[3]] = (byte) constants[2];
        gameAC[constants[4]] = (byte) constants[0];
        gameAC[constants[5]] = (byte) constants[0];
        gameAC[constants[6]] = (byte) constants[0];
        gameAC[constants[7]] = (byte) constants[0];
        gameAC[constants[8]] = (byte) constants[0];

        gameAD = new int[constants[1]];
        // Each slot holds its own index, from 0 to 7.
        gameAD[constants[0]] = constants[0];
        gameAD[constants[2]] = constants[2];
        gameAD[constants[3]] = constants[3];
        gameAD[constants[4]] = constants[4];
        gameAD[constants[5]] = constants[5];
        gameAD[constants[6]] = constants[6];
        gameAD[constants[7]] = constants[7];
        gameAD[constants[8]] = constants[8];

        gameAE = (byte) constants[2]; // 1
        port = Defaults.maxValue;
        host = "";
        // This is only a default; the constructor overwrites it from a resource.
        gameAH = (byte) constants[0]; // 0

        gameAK = (byte) constants[0]; // 0

        gameAL = new String[constants[1]];
        gameAL[constants[0]] = StringDecoder.decode("");
        gameAL[constants[2]] = StringDecoder.decode("");
        gameAL[constants[3]] = StringDecoder.decode("");
        gameAL[constants[4]] = Defaults.secondaryLabel;
        gameAL[constants[5]] = Defaults.secondaryLabel;
        gameAL[constants[6]] = Defaults.secondaryLabel;
        gameAL[constants[7]] = Defaults.secondaryLabel;
        gameAL[constants[8]] = Defaults.secondaryLabel;
    }

    public static void cinitclone() {

        // Build the constants, then the default values
        initConstants();
        // loadData must follow initConstants, because it reads the array length and every index
        // from constants and would fail on a null table.
        loadData();

    }

}
