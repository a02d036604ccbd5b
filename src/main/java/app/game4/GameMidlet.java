/*
 * Serves as the application entry point that builds shared tables, reads start-up settings and
 * launches the game canvas. The class initializer fills the constants and then several parallel
 * arrays indexed by those same constants. The constructor loads stored configuration, reads two
 * bundled text resources into gameAI and gameAH, wires the canvas to the game screen, and starts
 * the canvas thread only when it is not already running. startApp makes the canvas the visible
 * display, and openUrl hands a link to the platform and exits.
 */
package app.game4;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {

   public static String serverHost;
   public static int[] gameAD;
   public static String gameAI;
   /**
    * Set by the constructor; openUrl calls through it, so openUrl needs a constructed instance.
    */
   public static GameMidlet instance;
   public static byte[] gameAC;
   public static int[] gameAB;
   public static byte gameAH;
   public static int port;
   public static String[] gameAL;
   public static byte serverFlag;
   public static byte gameAE;
   public static String[] gameAA;
  
   public static void clears() {}
  
   private static boolean isZero(int i) { return i == 0; }
 
   private static void initConstants()
   {
      constants = new int['\t'];
      constants[0] = (0x78 ^ 0x22 ^ (0x54 ^ 0x19)) & (60 + 156 - 215 + 165 ^ 40 + 84 - 64 + 117 ^ -" ".length());
      constants[1] = 0x63 ^ 0x6b;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 3 ^ 7;
      constants[6] = 0xa6 ^ 0xa3;
      
      constants[7] = 128 + 4 - 65 + 95 ^ 135 + 98 - 104 + 35;

      
      constants[8] = 0xb ^ 0xc;
   }
 
   static {
      // Registration runs before the tables are built. cinitclone must call initConstants first
      // because every array size and index below comes from constants.
      Static.regClass(19);
      cinitclone();
   }
 
   public static void cinitclone()
   {
      initConstants();
      // The slots at constants[0], constants[2] and constants[3] get StringDecoder strings, and
      // the other assigned slots repeat GameConstants.keyName.
      String[] arrayOfString = new String[constants[1]];
      arrayOfString[constants[0]] = StringDecoder.decode("");
      arrayOfString[constants[2]] = StringDecoder.decode("");
      arrayOfString[constants[3]] = StringDecoder.decode("");
      arrayOfString[constants[4]] = GameConstants.keyName;
      arrayOfString[constants[5]] = GameConstants.keyName;
      arrayOfString[constants[6]] = GameConstants.keyName;
      arrayOfString[constants[7]] = GameConstants.keyName;
      arrayOfString[constants[8]] = GameConstants.keyName;
      gameAA = arrayOfString;
      
      int[] arrayOfInt = new int[constants[1]];

      // Each assigned slot holds the same GameConstants.slotCount.
      arrayOfInt[constants[0]] = GameConstants.slotCount;
      
      arrayOfInt[constants[2]] = GameConstants.slotCount;

      
      arrayOfInt[constants[3]] = GameConstants.slotCount;
      arrayOfInt[constants[4]] = GameConstants.slotCount;
      arrayOfInt[constants[5]] = GameConstants.slotCount;
      arrayOfInt[constants[6]] = GameConstants.slotCount;
      arrayOfInt[constants[7]] = GameConstants.slotCount;
      
      arrayOfInt[constants[8]] = GameConstants.slotCount;
      gameAB = arrayOfInt;
      // Each assigned byte is (byte)constants[0] except the slot at constants[3], which gets
      // (byte)constants[2].
      byte[] arrayOfByte = new byte[constants[1]];
      arrayOfByte[constants[0]] = ((byte)constants[0]);
      arrayOfByte[constants[2]] = ((byte)constants[0]);
      arrayOfByte[constants[3]] = ((byte)constants[2]);
      arrayOfByte[constants[4]] = ((byte)constants[0]);
      arrayOfByte[constants[5]] = ((byte)constants[0]);
      arrayOfByte[constants[6]] = ((byte)constants[0]);
      arrayOfByte[constants[7]] = ((byte)constants[0]);
      arrayOfByte[constants[8]] = ((byte)constants[0]);
      gameAC = arrayOfByte;
      
      // Each assigned slot holds its own index, so gameAD maps index i to i for these slots.
      int[] arrayOfInt1 = new int[constants[1]];
      arrayOfInt1[constants[0]] = constants[0];
      arrayOfInt1[constants[2]] = constants[2];
      arrayOfInt1[constants[3]] = constants[3];
      arrayOfInt1[constants[4]] = constants[4];
      arrayOfInt1[constants[5]] = constants[5];
      arrayOfInt1[constants[6]] = constants[6];
      arrayOfInt1[constants[7]] = constants[7];
      arrayOfInt1[constants[8]] = constants[8];
      gameAD = arrayOfInt1;
      gameAE = ((byte)constants[2]);
      // port is fixed here and serverHost starts empty.
      port = GameConstants.slotLimit;
      serverHost = "";
      gameAH = ((byte)constants[0]);
      serverFlag = ((byte)constants[0]);
      // Same layout as gameAA, with GameConstants.valueName in the later slots.
      String[] arrayOfString1 = new String[constants[1]];
      arrayOfString1[constants[0]] = StringDecoder.decode("");
      arrayOfString1[constants[2]] = StringDecoder.decode("");
      arrayOfString1[constants[3]] = StringDecoder.decode("");
      arrayOfString1[constants[4]] = GameConstants.valueName;
      arrayOfString1[constants[5]] = GameConstants.valueName;
      arrayOfString1[constants[6]] = GameConstants.valueName;
      arrayOfString1[constants[7]] = GameConstants.valueName;
      arrayOfString1[constants[8]] = GameConstants.valueName;
      gameAL = arrayOfString1;
   }
 
   public GameMidlet() {
      // Stored configuration is loaded before any resource is read or the canvas starts.
      ConfigLoader.loadStored();
    
      Client.getInstance().decoder = ImageDecoder.getInstance();
      instance = this;
      gameAI = readResource(StringDecoder.decode(""));
      // The resource must hold a decimal value in byte range. Otherwise Byte.parseByte throws
      // NumberFormatException, and that includes the empty string readResource returns on failure.
      gameAH = Byte.parseByte(readResource(StringDecoder.decode("")));
      System.out.println(StringDecoder.decode("") + gameAI + StringDecoder.decode("") + gameAH);
      GameTimer.tickCount = constants[0];
      GameScreen.worldScreen = new GameTimer();
      // The handler is set before the thread starts, so the canvas runs with the game screen
      // attached. The thread is started only when GameCanvas.running is false.
      GameCanvas.getInstance().handler = GameScreen.getInstance();
      if (isZero(GameCanvas.running ? 1 : 0))
        new Thread(GameCanvas.getInstance()).start();
   }
 
   // Reads a bundled resource fully as text; an empty string on I/O failure.
   private static String readResource(String param1)
   {
      InputStream localInputStream = StoreEntry.openResource("".concat(String.valueOf(param1)));
      try
      {
         // The buffer is sized from available() and filled by one read.
         byte[] arrayOfByte = new byte[localInputStream.available()];
         localInputStream.read(arrayOfByte);
         "".length();
         // An unsupported charset name raises UnsupportedEncodingException, which is an
         // IOException, so that case also ends in the empty-string result.
         return new String(arrayOfByte, StringDecoder.decode(""));
      }
      catch (IOException localIOException)
      {
         "".length();
      }
      return "";
   }
 
   public static void openUrl(String param1) {
      // An empty string does nothing and the application keeps running.
      if (isZero(param1.equals("") ? 1 : 0))
         try {
            instance.platformRequest(param1);
            "".length();
            // The MIDlet destroys itself only after the request was accepted; on
            // ConnectionNotFoundException it stays running.
            instance.notifyDestroyed();
         } catch (ConnectionNotFoundException localConnectionNotFoundException) {
            "".length();
            return;
         }
   }
 
   protected void startApp() {
      // Runs on each start or resume, so the canvas is shown again.
      Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
   }
 
   protected void destroyApp(boolean param1) {
   }
 
   protected void pauseApp() {
   }
 
   private static int[] constants;
}
