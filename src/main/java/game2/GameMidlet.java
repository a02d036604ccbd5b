/*
 * Serves as the MIDlet entry point. Its static setup fills several eight-slot tables and
 * connection defaults. Its constructor loads remote configuration, reads two bundled resources
 * into gameAI and gameAH, installs a GameTicker as the active scene and starts the canvas thread.
 * startApp then puts the canvas on the display. openUrl hands a non-empty URL to the platform and
 * then ends the application.
 */
package game2;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet
{
    public static byte gameAK;
    public static GameMidlet instance;
    public static byte[] gameAC;
    public static int[] gameAD;
    public static String[] gameAL;
    public static byte gameAE;
    public static int[] gameAB;
    public static int port;
    public static String host;
    public static String[] gameAA;
    public static byte gameAH;
    /**
     * Fixed values from initConstants. Index 1 is the table length 8, and indexes 0 and 2 to 8
     * hold the numbers 0 to 7, which cinitclone uses as table slots.
     */
    private static int[] constants;
    public static String gameAI;
    
    private static String readResource(final String path) {
        final InputStream resourceAsStream = SaveRecord.openResource("".concat(String.valueOf(path)));
        try {
            // The buffer is sized from available() and then read. The bytes become a String using
            // the charset name returned by StringDecryptor.decode.
            final byte[] b = new byte[resourceAsStream.available()];
            resourceAsStream.read(b);
            "".length();
            return new String(b, StringDecryptor.decode(""));
        }
        catch (IOException ex) {
            "".length();
            // A failed read yields an empty string instead of propagating the IOException.
            return "";
        }
    }
    
    public GameMidlet() {
        RemoteConfig.load();
        ActionQueue.getInstance().compressor = Compressor.getInstance();
        GameMidlet.instance = this;
        GameMidlet.gameAI = readResource(StringDecryptor.decode(""));
        // This overwrites the 0 set in the static block. Byte.parseByte throws
        // NumberFormatException on an empty or non-numeric string, or on a value outside -128 to
        // 127.
        GameMidlet.gameAH = Byte.parseByte(readResource(StringDecryptor.decode("")));
        System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(GameMidlet.gameAI).append(StringDecryptor.decode("")).append(GameMidlet.gameAH).toString());
        // The tick counter is reset to 0 before the GameTicker becomes the active scene. The
        // canvas handler is read from GameScreen.getActive() after that assignment.
        GameTicker.ticks = GameMidlet.constants[0];
        GameScreen.activeScene = new GameTicker();
        GameCanvas.getInstance().handler = GameScreen.getActive();
        // The canvas thread is started only while GameCanvas.running is false.
        if (isZero(GameCanvas.running ? 1 : 0)) {
            new Thread(GameCanvas.getInstance()).start();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void openUrl(final String s) {
        // An empty URL is ignored. After a successful platformRequest the MIDlet calls
        // notifyDestroyed. If the request throws ConnectionNotFoundException, the exception is
        // swallowed and the app keeps running.
        if (isZero(s.equals("") ? 1 : 0)) {
            try {
                GameMidlet.instance.platformRequest(s);
                "".length();
                GameMidlet.instance.notifyDestroyed();
            }
            catch (ConnectionNotFoundException ex) {
                "".length();
            }
        }
    }
    
    @Override
    protected void pauseApp() {
    }
    
    @Override
    protected void startApp() {
        // Runs each time the platform starts or resumes the MIDlet, so the canvas is made current
        // again on every resume.
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }
    
    static {
        Static.regClass(19);
        cinitclone();
    }
    
    @Override
    protected void destroyApp(final boolean b) {
    }
    
    private static void initConstants() {
        (GameMidlet.constants = new int[9])[0] = 0;
        GameMidlet.constants[1] = 8;
        GameMidlet.constants[2] = " ".length();
        GameMidlet.constants[3] = "  ".length();
        GameMidlet.constants[4] = "   ".length();
        GameMidlet.constants[5] = 4;
        GameMidlet.constants[6] = 5;
        GameMidlet.constants[7] = 6;
        GameMidlet.constants[8] = 7;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
        // Each table below is sized by constants[1] = 8 and filled at slots 0 to 7 through
        // constants[0] and constants[2] to constants[8].
        final String[] gameAA = new String[GameMidlet.constants[1]];
        // Slots 0 to 2 take StringDecryptor.decode results, and slots 3 to 7 all take
        // Defaults.label.
        gameAA[GameMidlet.constants[0]] = StringDecryptor.decode("");
        gameAA[GameMidlet.constants[2]] = StringDecryptor.decode("");
        gameAA[GameMidlet.constants[3]] = StringDecryptor.decode("");
        gameAA[GameMidlet.constants[4]] = Defaults.label;
        gameAA[GameMidlet.constants[5]] = Defaults.label;
        gameAA[GameMidlet.constants[6]] = Defaults.label;
        gameAA[GameMidlet.constants[7]] = Defaults.label;
        gameAA[GameMidlet.constants[8]] = Defaults.label;
        GameMidlet.gameAA = gameAA;
        final int[] gameAB = new int[GameMidlet.constants[1]];
        // Every slot, 0 to 7, gets Defaults.defaultX.
        gameAB[GameMidlet.constants[0]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[2]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[3]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[4]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[5]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[6]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[7]] = Defaults.defaultX;
        gameAB[GameMidlet.constants[8]] = Defaults.defaultX;
        GameMidlet.gameAB = gameAB;
        final byte[] gameAC = new byte[GameMidlet.constants[1]];
        // Every slot is 0 except slot 2, which is set to 1 from constants[2].
        gameAC[GameMidlet.constants[0]] = (byte)GameMidlet.constants[0];
        gameAC[GameMidlet.constants[2]] = (byte)GameMidlet.constants[0];
        gameAC[GameMidlet.constants[3]] = (byte)GameMidlet.constants[2];
        gameAC[GameMidlet.constants[4]] = (byte)GameMidlet.constants[0];
        gameAC[GameMidlet.constants[5]] = (byte)GameMidlet.constants[0];
        gameAC[GameMidlet.constants[6]] = (byte)GameMidlet.constants[0];
        gameAC[GameMidlet.constants[7]] = (byte)GameMidlet.constants[0];
        gameAC[GameMidlet.constants[8]] = (byte)GameMidlet.constants[0];
        GameMidlet.gameAC = gameAC;
        final int[] gameAD = new int[GameMidlet.constants[1]];
        // Each slot holds its own index, so gameAD[i] equals i for i from 0 to 7.
        gameAD[GameMidlet.constants[0]] = GameMidlet.constants[0];
        gameAD[GameMidlet.constants[2]] = GameMidlet.constants[2];
        gameAD[GameMidlet.constants[3]] = GameMidlet.constants[3];
        gameAD[GameMidlet.constants[4]] = GameMidlet.constants[4];
        gameAD[GameMidlet.constants[5]] = GameMidlet.constants[5];
        gameAD[GameMidlet.constants[6]] = GameMidlet.constants[6];
        gameAD[GameMidlet.constants[7]] = GameMidlet.constants[7];
        gameAD[GameMidlet.constants[8]] = GameMidlet.constants[8];
        GameMidlet.gameAD = gameAD;
        // gameAE starts at 1, port takes Defaults.defaultY, and host starts empty.
        GameMidlet.gameAE = (byte)GameMidlet.constants[2];
        GameMidlet.port = Defaults.defaultY;
        GameMidlet.host = "";
        GameMidlet.gameAH = (byte)GameMidlet.constants[0];
        GameMidlet.gameAK = (byte)GameMidlet.constants[0];
        final String[] gameAL = new String[GameMidlet.constants[1]];
        // Same layout as gameAA: decode results in slots 0 to 2, then Defaults.title in slots 3 to
        // 7.
        gameAL[GameMidlet.constants[0]] = StringDecryptor.decode("");
        gameAL[GameMidlet.constants[2]] = StringDecryptor.decode("");
        gameAL[GameMidlet.constants[3]] = StringDecryptor.decode("");
        gameAL[GameMidlet.constants[4]] = Defaults.title;
        gameAL[GameMidlet.constants[5]] = Defaults.title;
        gameAL[GameMidlet.constants[6]] = Defaults.title;
        gameAL[GameMidlet.constants[7]] = Defaults.title;
        gameAL[GameMidlet.constants[8]] = Defaults.title;
        GameMidlet.gameAL = gameAL;
    }
}
