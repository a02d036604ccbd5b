/*
 * MIDlet entry point for the game. Static initialization fills parallel eight-entry tables and
 * connection defaults. The constructor restores saved entries, reads two bundled resources and
 * starts the GameCanvas2 thread, and startApp then puts that canvas on screen. The single instance
 * is kept in a static field so that openUrl can issue platform requests and end the app.
 */
package game3;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet
{
  private static int[] constants;
  public static String[] gameAA;
  public static int[] gameAB;

  public static String[] gameAL;

  public static byte[] gameAC;

  public static int[] gameAD;

  public static String gameAI;
  public static byte gameAH;
  public static byte gameAE;
  public static byte gameAK;
  public static int port;
  public static String serverHost;
  public static GameMidlet instance;

  static
  {
    Static.regClass(19);
    cinitclone();
  }

  private static void initConstants()
  {
    constants = new int[9];
    constants[0] = 0;
    constants[1] = 53 ^ 61;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = 4;
    constants[6] = 5;
    constants[7] = 6;
    constants[8] = 7;
  }

  public static void cinitclone()
  {
    initConstants();

    gameAA = new String[] { StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), Settings.title, Settings.title, Settings.title, Settings.title, Settings.title };

    gameAB = new int[] { Settings.minCount, Settings.minCount, Settings.minCount, Settings.minCount, Settings.minCount, Settings.minCount, Settings.minCount, Settings.minCount };

    // Only the third entry is 1; every other entry is 0.
    gameAC = new byte[] { (byte)constants[0], (byte)constants[0], (byte)constants[2], (byte)constants[0], (byte)constants[0], (byte)constants[0], (byte)constants[0], (byte)constants[0] };

    // Holds the values 0 through 7 in order, one per table position.
    gameAD = new int[] { constants[0], constants[2], constants[3], constants[4], constants[5], constants[6], constants[7], constants[8] };

    gameAE = (byte)constants[2];
    port = Settings.maxCount;
    serverHost = "";
    // This is only a default; the constructor replaces gameAH with the byte parsed from a
    // resource.
    gameAH = (byte)constants[0];
    gameAK = (byte)constants[0];

    gameAL = new String[] { StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), Settings.prefix, Settings.prefix, Settings.prefix, Settings.prefix, Settings.prefix };
  }

  protected void destroyApp(boolean unconditional)
  {
  }

  protected void pauseApp()
  {
  }

  protected void startApp()
  {
    Display.getDisplay(this).setCurrent(GameCanvas2.getInstance());
  }

  public GameMidlet()
  {
    ConfigLoader.restoreEntries();

    Audio.getInstance().clock = Clock.getInstance();

    instance = this;

    gameAI = readResource(StringDecoder.decodeString(""));

    // Byte.parseByte throws NumberFormatException when the resource text is not a plain byte
    // value, including the empty result readResource gives on failure, and this aborts
    // construction.
    gameAH = Byte.parseByte(readResource(StringDecoder.decodeString("")));

    System.out.println(new StringBuffer().append(StringDecoder.decodeString("")).append(gameAI).append(StringDecoder.decodeString("")).append(gameAH).toString());

    PeriodicTask.tickCount = constants[0];

    GameCanvas.gameLogic = new PeriodicTask();

    GameCanvas2.getInstance().game = GameCanvas.getInstance();

    // Starts the canvas loop on its own thread only when it is not already running, so a second
    // construction does not start another thread.
    if (!GameCanvas2.running)
      new Thread(GameCanvas2.getInstance()).start();
  }

  private static String readResource(String name)
  {
    InputStream stream = ScoreEntry.openResource(new StringBuffer().append("").append(name).toString());
    try
    {
      // The buffer is sized from available() and then filled by a single read call.
      byte[] bytes = new byte[stream.available()];

      stream.read(bytes);

      return new String(bytes, StringDecoder.decodeString(""));
    }
    catch (IOException e)
    {
      // unreadable resource: fall through to the empty result
    }

    // Reached only when reading or decoding throws an IOException.
    return "";
  }

  public static void openUrl(String url)
  {
    // An empty url does nothing. Otherwise the app asks the platform to handle the url and then
    // signals that it should be destroyed; if the platform rejects the request, notifyDestroyed is
    // skipped and the app keeps running.
    if (!url.equals(""))
      try
      {
        instance.platformRequest(url);
        instance.notifyDestroyed();
      } catch (ConnectionNotFoundException e) {
        // the request could not be handled; keep running
      }
  }

  public static void clears()
  {
  }
}
