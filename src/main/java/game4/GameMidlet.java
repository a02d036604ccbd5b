/*
 * Acts as the MIDlet entry point that boots the game and hands the screen to GameCanvas. Class
 * initialization registers the class and fills the shared static tables. The constructor then
 * loads cached remote config, installs a decoder and reads two bundled text resources into gameAI
 * and gameAH. It also sets up the first FrameTicker screen and starts the canvas thread, and
 * startApp then shows the canvas. gameAA passes a non-empty string to platformRequest and then
 * asks the platform to end the MIDlet.
 */
package game4;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {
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
    public static String gameAI;

    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(final boolean b) {
    }

    /**
     * An empty string does nothing; notifyDestroyed runs only after platformRequest returns
     * without throwing.
     */
    public static void gameAA(final String s) {
        if (isZero(s.equals("") ? 1 : 0)) {
            try {
                GameMidlet.instance.platformRequest(s);
                GameMidlet.instance.notifyDestroyed();
            } catch (ConnectionNotFoundException obj) {
                // the platform cannot open the request; keep running
            }
        }
    }

    private static int[] constants;

    public GameMidlet() {
        RemoteConfig.loadCache();
        Session.getInstance().decoder = Decoder.create();
        GameMidlet.instance = this;
        GameMidlet.gameAI = readResource(StringDecryptor.decrypt(""));
        // This replaces the value cinitclone stored in gameAH during class initialization, which
        // runs before the constructor. Byte.parseByte throws NumberFormatException on text that is
        // not a byte number, including the empty string readResource returns after an IOException.
        GameMidlet.gameAH = Byte.parseByte(readResource(StringDecryptor.decrypt("")));
        System.out.println(new StringBuffer().append(StringDecryptor.decrypt("")).append(GameMidlet.gameAI).append(StringDecryptor.decrypt("")).append(GameMidlet.gameAH).toString());
        FrameTicker.moduleCounter = GameMidlet.constants[0];
        GameCanvas2.currentScreen = new FrameTicker();
        GameCanvas.getInstance().handler = GameCanvas2.getInstance();
        // The canvas thread is started only while GameCanvas.running is false.
        if (isZero(GameCanvas.running ? 1 : 0)) {
            new Thread(GameCanvas.getInstance()).start();
        }
    }

    // reads a whole bundled resource as text; empty on read failure
    private static String readResource(final String str) {
        final InputStream resourceAsStream = RankEntry.openResource(String.valueOf(new StringBuffer().append("").append(str)));
        String s;
        try {
            // The buffer is sized from available() and filled by a single read call; the decrypted
            // string names the charset used to turn the bytes into text.
            final byte[] b = new byte[resourceAsStream.available()];
            resourceAsStream.read(b);
            s = new String(b, StringDecryptor.decrypt(""));
        } catch (IOException e) {
            return "";
        }
        return s;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void initConstants() {
        (GameMidlet.constants = new int[9])[0] = ((28 + 227 - 262 + 236 ^ 14 + 185 - 39 + 11) & ~-(" ".length()));
        GameMidlet.constants[1] = 0x63 ^ 0x6B;
        GameMidlet.constants[2] = " ".length();
        GameMidlet.constants[3] = "  ".length();
        GameMidlet.constants[4] = "   ".length();
        GameMidlet.constants[5] = 3 ^ 7;
        GameMidlet.constants[6] = 0xA6 ^ 0xA3;
        GameMidlet.constants[7] = 128 + 4 - 65 + 95 ^ 135 + 98 - 104 + 35;
        GameMidlet.constants[8] = 0xB ^ 0xC;
    }

    static {
        // Registration runs before the tables are built, and because cinitclone is public it can
        // be called again later to rebuild them from the current Settings values.
        Static.regClass(19);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        // gameAA, gameAB, gameAC, gameAD and gameAL each hold eight entries, filled from decrypted
        // strings, Settings values and the constants array.
        GameMidlet.gameAA = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), Settings.primaryLabel, Settings.primaryLabel, Settings.primaryLabel, Settings.primaryLabel, Settings.primaryLabel};
        GameMidlet.gameAB = new int[]{Settings.primaryIndex, Settings.primaryIndex, Settings.primaryIndex, Settings.primaryIndex, Settings.primaryIndex, Settings.primaryIndex, Settings.primaryIndex, Settings.primaryIndex};
        GameMidlet.gameAC = new byte[]{(byte) GameMidlet.constants[0], (byte) GameMidlet.constants[0], (byte) GameMidlet.constants[2], (byte) GameMidlet.constants[0], (byte) GameMidlet.constants[0], (byte) GameMidlet.constants[0], (byte) GameMidlet.constants[0], (byte) GameMidlet.constants[0]};
        // gameAD takes the constants at index 0 and then 2 through 8, in order.
        GameMidlet.gameAD = new int[]{GameMidlet.constants[0], GameMidlet.constants[2], GameMidlet.constants[3], GameMidlet.constants[4], GameMidlet.constants[5], GameMidlet.constants[6], GameMidlet.constants[7], GameMidlet.constants[8]};
        GameMidlet.gameAE = (byte) GameMidlet.constants[2];
        GameMidlet.port = Settings.secondaryIndex;
        GameMidlet.host = "";
        GameMidlet.gameAH = (byte) GameMidlet.constants[0];
        GameMidlet.gameAK = (byte) GameMidlet.constants[0];
        GameMidlet.gameAL = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), Settings.secondaryLabel, Settings.secondaryLabel, Settings.secondaryLabel, Settings.secondaryLabel, Settings.secondaryLabel};
    }
}
