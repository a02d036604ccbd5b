/*
 * Entry point of the MIDlet. The static block registers the class and fills the shared game tables
 * through cinitclone. The constructor loads the cached remote config and links the connection to
 * the arena. It then reads the build text and build number from bundled resources, resets the tick
 * count and installs a new GameTick as the current scene. Last, it binds the canvas to the screen
 * and starts the canvas thread unless it is already running. startApp shows that canvas, and
 * openUrl hands links to the platform.
 */
package app.game3;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {

    public static String host;
    /**
     * gameNames and gameTitles, together with gameLimits, gameBytes and gameIndexes below, are
     * parallel eight-entry arrays set by cinitclone.
     */
    public static String buildInfo, gameNames[], gameTitles[];
    public static int port, gameLimits[], gameIndexes[];
    public static byte buildNumber, gameFlag, gameCount, gameBytes[];
    public static GameMidlet instance;

    public GameMidlet() {
        RemoteConfig.loadCached();
        
        Connection2.getInstance().arena = Arena.getInstance();
        
        instance = this;
        buildInfo = readResource(StringCipher.decrypt(""));
        // Byte.parseByte throws NumberFormatException unless the resource text is a whole number
        // from -128 to 127, and that ends construction.
        buildNumber = Byte.parseByte(readResource(StringCipher.decrypt("")));
        System.out.println(StringCipher.decrypt("") + buildInfo +
                StringCipher.decrypt("") + buildNumber);
        
        GameTick.tickCount = 0;
        GameScreen.currentScene = new GameTick();
        
        GameCanvas.getInstance().game = GameScreen.getInstance();
        // The running flag stops a second canvas thread from starting while the loop from an
        // earlier start is still going.
        if (!GameCanvas.running) {
            new Thread(GameCanvas.getInstance()).start();
        }
    }

    /**
     * Reads the stream in a single read sized by available() and decodes it with the charset name
     * from StringCipher. It returns an empty string if reading or decoding throws an IOException.
     */
    private static String readResource(String path) {
        InputStream is = ResourceLoader.open("" + path);
        String res = "";
        try {
            byte b[] = new byte[is.available()];
            is.read(b);
            res = new String(b, StringCipher.decrypt(""));
        } catch (IOException ex) {
            res += "";
        }
        return res;
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * An empty URL is ignored. Otherwise the MIDlet exits right after the platform request, but if
     * the platform throws ConnectionNotFoundException, notifyDestroyed is skipped and the app
     * keeps running. This needs instance, which the constructor sets.
     */
    public static void openUrl(String url) {
        if (!url.equals("")) {
            try {
                instance.platformRequest(url);
                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException c) {
                // DO NOTHING
            }
        }
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    /**
     * Entry 2 is the only one whose gameBytes value is 1. Entries 3 to 7 reuse AppConfig title,
     * width and version. The constructor later overwrites the buildNumber set here.
     */
    public static void cinitclone() {
        gameNames = new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""),
            StringCipher.decrypt(""), AppConfig.title, AppConfig.title, AppConfig.title, AppConfig.title, AppConfig.title};
        gameLimits = new int[]{AppConfig.width, AppConfig.width, AppConfig.width, AppConfig.width,
            AppConfig.width, AppConfig.width, AppConfig.width, AppConfig.width};
        gameBytes = new byte[]{(byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};
        gameIndexes = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
        gameCount = 1;
        port = AppConfig.port;
        host = "";
        buildNumber = gameFlag = 0;
        gameTitles = new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
            AppConfig.version, AppConfig.version, AppConfig.version, AppConfig.version, AppConfig.version};
    }

    public static void clears() {
    }
	public static int gameAK;
}
