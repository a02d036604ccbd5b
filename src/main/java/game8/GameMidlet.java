/*
 * Acts as the MIDlet entry point that prepares the game's static tables and starts its canvas. The
 * static block first fills eight-entry tables of labels, limits, flags, levels and titles. The
 * constructor then loads stored server data, reads the app name and level from resources, and
 * links the canvases. It also starts the canvas thread unless one is already running. startApp
 * shows that canvas, and openUrl hands a non-empty URL to the platform and then ends the MIDlet.
 */
package game8;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {

    private static int[] gameConstants;
    public static GameMidlet instance;
    public static String[] labels;
    public static String[] titles;
    public static int[] levels;
    public static int[] limits;
    public static byte[] flags;
    public static String host;
    public static int port;
    public static byte level;
    public static byte slot;
    public static byte state;
    public static String appName;

    /**
     * Depends on the constructor having set instance first. A null url throws NullPointerException
     * at equals, and an empty url does nothing.
     */
    public static void openUrl(String url) {
        if (isZero(url.equals("") ? 1 : 0)) {
            try {
                instance.platformRequest(url);
                "".length();
                // The MIDlet is only destroyed after a successful request. A
                // ConnectionNotFoundException is swallowed, so the app keeps running.
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                "".length();
            }
        }
    }

    static {
        Static.regClass(19);
        GameMidlet.cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas2.getInstance());
    }

    protected void pauseApp() {
    }

    /**
     * Every table here has gameConstants[1] = 8 entries, and indices 0 and 2 through 8 cover 0..7
     * exactly once. For example, index 2 holds 6^7 = 1 and index 5 holds 2^6 = 4. As a result,
     * levels[i] ends up equal to i, and flags are 0 except flags[2] = 1.
     */
    public static void cinitclone() {
        initConstants();
        labels = new String[gameConstants[1]];
        labels[gameConstants[0]] = StringDecoder.decode("");
        labels[gameConstants[2]] = StringDecoder.decode("");
        labels[gameConstants[3]] = StringDecoder.decode("");
        labels[gameConstants[4]] = Defaults.defaultLabel;
        labels[gameConstants[5]] = Defaults.defaultLabel;
        labels[gameConstants[6]] = Defaults.defaultLabel;
        labels[gameConstants[7]] = Defaults.defaultLabel;
        labels[gameConstants[8]] = Defaults.defaultLabel;
        limits = new int[gameConstants[1]];
        limits[gameConstants[0]] = Defaults.defaultCount;
        limits[gameConstants[2]] = Defaults.defaultCount;
        limits[gameConstants[3]] = Defaults.defaultCount;
        limits[gameConstants[4]] = Defaults.defaultCount;
        limits[gameConstants[5]] = Defaults.defaultCount;
        limits[gameConstants[6]] = Defaults.defaultCount;
        limits[gameConstants[7]] = Defaults.defaultCount;
        limits[gameConstants[8]] = Defaults.defaultCount;
        flags = new byte[gameConstants[1]];
        flags[gameConstants[0]] = (byte) gameConstants[0];
        flags[gameConstants[2]] = (byte) gameConstants[0];
        flags[gameConstants[3]] = (byte) gameConstants[2];
        flags[gameConstants[4]] = (byte) gameConstants[0];
        flags[gameConstants[5]] = (byte) gameConstants[0];
        flags[gameConstants[6]] = (byte) gameConstants[0];
        flags[gameConstants[7]] = (byte) gameConstants[0];
        flags[gameConstants[8]] = (byte) gameConstants[0];
        levels = new int[gameConstants[1]];
        levels[gameConstants[0]] = gameConstants[0];
        levels[gameConstants[2]] = gameConstants[2];
        levels[gameConstants[3]] = gameConstants[3];
        levels[gameConstants[4]] = gameConstants[4];
        levels[gameConstants[5]] = gameConstants[5];
        levels[gameConstants[6]] = gameConstants[6];
        levels[gameConstants[7]] = gameConstants[7];
        levels[gameConstants[8]] = gameConstants[8];
        slot = (byte) gameConstants[2];
        port = Defaults.defaultLimit;
        host = "";
        // This default is replaced once the constructor parses the level resource.
        level = (byte) gameConstants[0];
        state = (byte) gameConstants[0];
        titles = new String[gameConstants[1]];
        titles[gameConstants[0]] = StringDecoder.decode("");
        titles[gameConstants[2]] = StringDecoder.decode("");
        titles[gameConstants[3]] = StringDecoder.decode("");
        titles[gameConstants[4]] = Defaults.defaultTitle;
        titles[gameConstants[5]] = Defaults.defaultTitle;
        titles[gameConstants[6]] = Defaults.defaultTitle;
        titles[gameConstants[7]] = Defaults.defaultTitle;
        titles[gameConstants[8]] = Defaults.defaultTitle;
    }

    private static void initConstants() {
        gameConstants = new int[9];
        gameConstants[0] = 0;
        gameConstants[1] = 8;
        gameConstants[2] = 0x6 ^ 7;
        gameConstants[3] = 5 ^ 7;
        gameConstants[4] = 3;
        gameConstants[5] = 2 ^ 6;
        gameConstants[6] = 5;
        gameConstants[7] = 6;
        gameConstants[8] = 7;
    }

    /**
     * Order matters here. instance must be set before any call to openUrl, and the renderer is
     * linked before the canvas thread starts.
     */
    public GameMidlet() {
        ServerTable.loadFromStore();
        Session.getInstance().codec = Compressor.create();
        instance = this;
        appName = readResource(StringDecoder.decode(""));
        // Byte.parseByte throws NumberFormatException when the resource is not a number. This
        // includes the empty string that readResource returns after an IOException.
        level = Byte.parseByte(readResource(StringDecoder.decode("")));
        System.out.println("" + StringDecoder.decode("") + appName + StringDecoder.decode("") + level);
        FrameTicker.frameCounter = gameConstants[0];
        GameCanvas.scene = new FrameTicker();
        GameCanvas2.getInstance().renderer = GameCanvas.getInstance();
        // Skips starting a thread when GameCanvas2 already reports running, so a second
        // construction does not start another loop.
        if (isZero(GameCanvas2.running ? 1 : 0)) {
            new Thread(GameCanvas2.getInstance()).start();
        }
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Reads the whole resource in one read into a buffer sized by available(), then decodes it
     * with the given charset name. On IOException it returns an empty string instead of throwing.
     */
    private static String readResource(String path) {
        InputStream resourceStream = StoredRecord.openResource("" + path);
        try {
            byte[] buffer = new byte[resourceStream.available()];
            resourceStream.read(buffer);
            "".length();
            return new String(buffer, StringDecoder.decode(""));
        } catch (IOException io) {
            "".length();
            return "";
        }
    }

    public static void clears() {
    }
}
