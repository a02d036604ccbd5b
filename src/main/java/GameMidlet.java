/*
 * Boots the game as a MIDlet: class loading registers index 19 with Static and fills a set of
 * static lookup tables, then the constructor loads cached data, reads two bundled text resources
 * into configText and configByte, wires the first screen and the canvas handler, and starts the
 * canvas thread if it is not running. startApp makes the canvas the current display, and openUrl
 * passes a non-empty address to the platform and then ends the MIDlet. The static fields are
 * shared by the whole program, and the constructor's configByte replaces the 0 written during
 * class loading, because the static block always runs before any constructor.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class GameMidlet extends MIDlet {
	static {
		// Registers this class under index 19, the number whose cases in Static.cinitclones and
		// Static.clears call back into cinitclone and clears here.
		Static.regClass(19);
		// Runs at class load, before any constructor, so the tables and defaults are in place
		// before the constructor overwrites configByte.
		cinitclone();
	}

	public GameMidlet() {
		// Cached data is loaded first, ahead of the settings wiring and screen setup below.
		DataCache.loadCached();
		GameSession.getInstance().clientSettings = ClientSettings.getInstance();
		// instance must be set before openUrl is used, since openUrl calls platformRequest and
		// notifyDestroyed through it.
		instance = this;
		configText = readResource(StringDecryptor.decode(""));
		// Byte.parseByte throws NumberFormatException when the resource text is not a decimal
		// number in -128..127, including the empty string readResource returns on IOException, so
		// construction fails in that case.
		configByte = Byte.parseByte(readResource(StringDecryptor
				.decode("")));
		System.out.println(StringDecryptor
				.decode("")
				+ configText + StringDecryptor.decode("")
				+ configByte);
		// constants[0] works out to 0: the left operand is 0x5A ^ 0x4D = 23, the right is 166 ^
		// 177 ^ -1 = ~23, and 23 & ~23 = 0, so the tick count starts at zero.
		GameTimer.tickCount = constants[0];
		GameScreen.activeScreen = new GameTimer();
		GameCanvas.getInstance().handler = GameScreen.getInstance();
		// isZero maps the flag to 0 or 1 and tests for 0, so the thread starts only while
		// GameCanvas.running is false.
		if (isZero(GameCanvas.running ? 1 : 0 )) {
			new Thread(GameCanvas.getInstance()).start();
		}
	}

	/**
	 * Reads a whole resource into a String using the charset named by the decoded string; the
	 * buffer is sized from stream.available() and filled by one read call, and any IOException
	 * yields the empty string instead of propagating.
	 */
	private static String readResource(String name) {
		InputStream stream = RecordEntry.openResource(""
				.concat(String.valueOf(name)));
		try {
			byte[] data = new byte[stream.available()];
			stream.read(data);
			return new String(data, StringDecryptor.decode(""));
		} catch (IOException e) {
			return "";
		}
	}

	public static void openUrl(String url) {
		// Only a non-empty url is acted on; if platformRequest throws ConnectionNotFoundException,
		// notifyDestroyed is skipped because the exception leaves the try block first.
		if (isZero(url.equals("") ? 1 : 0)) {
			try {
				instance.platformRequest(url);
				instance.notifyDestroyed();
			} catch (ConnectionNotFoundException e) {
				// no handler for the URL; the game keeps running
			}
		}
	}

	/**
	 * Returns true only for 0; callers pass a boolean mapped to 1 or 0, so a call reads as the
	 * negation of that boolean.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Shows the canvas each time the platform starts or resumes the MIDlet; pauseApp and
	 * destroyApp do nothing.
	 */
	protected void startApp() {
		Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Filled by initConstants; cinitclone reads every slot of it, so it must be built before any
	 * table is sized.
	 */
	private static int[] constants;

	/**
	 * Empty, so Static.clears(19) leaves this class's static tables untouched.
	 */
	public static void clears() {
	}

	// Index values 0..8 used by cinitclone, constants[1] being the table size
	private static void initConstants() {
		// The slots trace to 0, 8, 1, 2, 3, 4, 5, 6 and 7 for indices 0 through 8; for example
		// constants[7] is 162 ^ 164 = 6, since + binds tighter than ^.
		constants = new int[9];
		constants[0] = (0x78 ^ 0x22 ^ (0x54 ^ 0x19))
				& (60 + 156 - 215 + 165 ^ 40 + 84 - 64 + 117 ^ -" ".length());
		constants[1] = 0x63 ^ 0x6b;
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

		// All four arrays are sized constants[1] = 8 and written at constants[0] and constants[2]
		// through constants[8], that is indices 0 through 7, so each slot is set exactly once.
		GameMidlet.stringTable = new String[constants[1]];
		GameMidlet.stringTable[constants[0]] = StringDecryptor
				.decode("");
		GameMidlet.stringTable[constants[2]] = StringDecryptor
				.decode("");
		GameMidlet.stringTable[constants[3]] = StringDecryptor
				.decode("");
		// Indices 3 through 7 all hold GameDefaults.keyName, while indices 0 through 2 hold
		// decoded strings.
		GameMidlet.stringTable[constants[4]] = GameDefaults.keyName;
		GameMidlet.stringTable[constants[5]] = GameDefaults.keyName;
		GameMidlet.stringTable[constants[6]] = GameDefaults.keyName;
		GameMidlet.stringTable[constants[7]] = GameDefaults.keyName;
		GameMidlet.stringTable[constants[8]] = GameDefaults.keyName;
		GameMidlet.valueTable = new int[constants[1]];
		// Every one of the 8 slots gets the same GameDefaults.slotCount.
		GameMidlet.valueTable[constants[0]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[2]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[3]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[4]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[5]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[6]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[7]] = GameDefaults.slotCount;
		GameMidlet.valueTable[constants[8]] = GameDefaults.slotCount;
		GameMidlet.flagBytes = new byte[constants[1]];
		GameMidlet.flagBytes[constants[0]] = (byte) constants[0];
		GameMidlet.flagBytes[constants[2]] = (byte) constants[0];
		// flagBytes is 0 everywhere except index 2, which holds constants[2] = 1.
		GameMidlet.flagBytes[constants[3]] = (byte) constants[2];
		GameMidlet.flagBytes[constants[4]] = (byte) constants[0];
		GameMidlet.flagBytes[constants[5]] = (byte) constants[0];
		GameMidlet.flagBytes[constants[6]] = (byte) constants[0];
		GameMidlet.flagBytes[constants[7]] = (byte) constants[0];
		GameMidlet.flagBytes[constants[8]] = (byte) constants[0];
		GameMidlet.indexTable = new int[constants[1]];
		// indexTable ends as the identity mapping, each slot 0..7 holding its own index.
		GameMidlet.indexTable[constants[0]] = constants[0];
		GameMidlet.indexTable[constants[2]] = constants[2];
		GameMidlet.indexTable[constants[3]] = constants[3];
		GameMidlet.indexTable[constants[4]] = constants[4];
		GameMidlet.indexTable[constants[5]] = constants[5];
		GameMidlet.indexTable[constants[6]] = constants[6];
		GameMidlet.indexTable[constants[7]] = constants[7];
		GameMidlet.indexTable[constants[8]] = constants[8];
		// modeByte starts at 1, port at GameDefaults.slotLimit, serverHost empty, and configByte
		// and stateFlag at 0; the constructor later replaces configByte from a resource.
		modeByte = (byte) constants[2];
		GameMidlet.port = GameDefaults.slotLimit;
		GameMidlet.serverHost = "";
		GameMidlet.configByte = (byte) constants[0];
		GameMidlet.stateFlag = (byte) constants[0];
		GameMidlet.labelTable = new String[constants[1]];
		GameMidlet.labelTable[constants[0]] = StringDecryptor
				.decode("");
		GameMidlet.labelTable[constants[2]] = StringDecryptor
				.decode("");
		GameMidlet.labelTable[constants[3]] = StringDecryptor
				.decode("");
		// labelTable follows the same split as stringTable: decoded strings at 0..2 and
		// GameDefaults.valueName at 3..7.
		GameMidlet.labelTable[constants[4]] = GameDefaults.valueName;
		GameMidlet.labelTable[constants[5]] = GameDefaults.valueName;
		GameMidlet.labelTable[constants[6]] = GameDefaults.valueName;
		GameMidlet.labelTable[constants[7]] = GameDefaults.valueName;
		GameMidlet.labelTable[constants[8]] = GameDefaults.valueName;
	}

	/**
	 * Set by the constructor; openUrl calls the platform through it.
	 */
	public static GameMidlet instance;
	public static String configText;
	public static byte configByte;
	public static byte stateFlag;
	public static byte modeByte;
	public static int port;
	public static String serverHost;
	public static int[] valueTable;
	public static byte[] flagBytes;
	public static String[] labelTable;
	public static int[] indexTable;
	public static String[] stringTable;
}
