/*
 * Starts the game as a MIDlet and sets up its shared static state. The static initializer fills
 * the constants table first, then the eight-entry per-slot arrays of texts, scene indexes, byte
 * codes and codes, which read that table. The constructor loads cached remote data and reads two
 * resource texts; the second is parsed into version, replacing the value set at class load. It
 * then resets TickCounter, makes GameScreen the canvas handler and starts the canvas thread if it
 * is not running. startApp puts the canvas on screen, and openUrl hands a URL to the platform and
 * then exits the application.
 */
package app.game;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {

    public static String[] altTexts;
    public static byte[] byteCodes;
    public static GameMidlet instance;
    public static int[] sceneIndexes;
    public static byte version;
    public static int[] codes;
    public static String host;
    public static int port;
    public static String resourceText;
    public static byte mode;
    public static String[] defaultTexts;
    public static byte keyFlag;
    private static int[] constants;

    static {
        Static.regClass(19);
        cinitclone();
    }

    /**
     * An empty url does nothing. notifyDestroyed runs only if platformRequest returns normally; a
     * ConnectionNotFoundException is swallowed, so the application keeps running.
     */
    public static void openUrl(String url) {
        if (!url.equals("")) {
            try {
                instance.platformRequest(url);
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException ignore) {
            }
        }
    }

    public GameMidlet() {
        RemoteDataLoader.loadCached();
        Session.getInstance().imageDecoder = ImageDecoder.getInstance();
        // instance is set before anything else can call openUrl, which dereferences it.
        instance = this;
        resourceText = readText(StringDecryptor.decode(""));
        // parseByte throws NumberFormatException when the text is empty or outside the byte range,
        // including when readText returned an empty string after an IOException, and that
        // exception escapes the constructor.
        version = Byte.parseByte(readText(StringDecryptor.decode("")));
        System.out.println(StringDecryptor.decode("") + resourceText + StringDecryptor.decode("") + version);
        TickCounter.elapsedTicks = constants[0];
        GameScreen.gameMode = new TickCounter();
        GameCanvas.getInstance().handler = GameScreen.getInstance();
        // The canvas thread is started only while GameCanvas.running is false, so a second
        // construction does not start another loop once that flag is set.
        if (!(GameCanvas.running)) {
            new Thread(GameCanvas.getInstance()).start();
        }
    }

    /**
     * Reads the resource in a single read sized by available(), so any bytes beyond that count are
     * not read. It decodes them with a charset name from StringDecryptor and returns an empty
     * string on IOException.
     */
    private static String readText(final String file) {
        String textVal;
        final InputStream is = RecordEntry.openResource("" + file);
        try {
            final byte[] savedBytes = new byte[is.available()];
            is.read(savedBytes);
            textVal = new String(savedBytes, StringDecryptor.decode(""));
        } catch (IOException ioe) {
            return "";
        }
        return textVal;
    }

    @Override
    protected void destroyApp(final boolean b) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
        // Runs on first start and again on each resume, showing the same canvas singleton every
        // time.
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (0x78 ^ 0x22 ^ (0x54 ^ 0x19)) & (60 + 156 - 215 + 165 ^ 40 + 84 - 64 + 117 ^ -" ".length());
        constants[1] = 0x61 ^ 0x69;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 3 ^ 7;
        constants[6] = 0xa6 ^ 0xa3;
        constants[7] = 128 + 4 - 65 + 95 ^ 135 + 98 - 104 + 35;
        constants[8] = 0xb ^ 0xc;
    }

    public static void cinitclone() {
        initConstants();
        mode = (byte) 1;
        port = GameConstants.port;
        host = "";
        // Each per-slot array has eight entries; the first three texts are decoded individually
        // and the remaining five share one default text.
        defaultTexts = new String[]{StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), GameConstants.defaultText, GameConstants.defaultText, GameConstants.defaultText, GameConstants.defaultText, GameConstants.defaultText};
        sceneIndexes = new int[]{GameConstants.slotCount, GameConstants.slotCount, GameConstants.slotCount, GameConstants.slotCount, GameConstants.slotCount, GameConstants.slotCount, GameConstants.slotCount, GameConstants.slotCount};
        // Only index 2 takes constants[2]; every other byte code takes constants[0].
        byteCodes = new byte[]{(byte) constants[0], (byte) constants[0], (byte) constants[2], (byte) constants[0], (byte) constants[0], (byte) constants[0], (byte) constants[0], (byte) constants[0]};
        // codes takes constants[0] followed by constants[2] through constants[8], so constants[1]
        // is not part of this array.
        codes = new int[]{constants[0], constants[2], constants[3], constants[4], constants[5], constants[6], constants[7], constants[8]};
        version = (byte) constants[0];
        keyFlag = (byte) constants[0];
        altTexts = new String[]{StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), GameConstants.altText, GameConstants.altText, GameConstants.altText, GameConstants.altText, GameConstants.altText};
    }

    public static void clears() {
    }

    public static String[] gameAD;
    public static int gameAK;

    /**
     * Forwards directly to openUrl, with the same empty-string and exception handling.
     */
    public static void gameAA(String arg0) {
        openUrl(arg0);
    }
}
