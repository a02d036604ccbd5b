package game7;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Unit extends ListenerList {

	public static int maxAccel;

	public static byte[] buffer;

	public static boolean chasing;
	public static boolean doubled;
	public static boolean debugMode3;
	private static boolean autoAim;
	public static boolean frozen2;
	public static boolean bounded;
	public static boolean enabled;
	public static int gameSpeed;
	public static int levelIndex;
	public static boolean fastMode2;
	public static boolean cheatsEnabled;
	public static boolean isSoundOn;
	public static boolean isWatching;
	public static int recordScore;
	public static int layerCount;
	public static boolean isNightMode;
	public static boolean cached;
	public static boolean debugMode4;
	public static boolean musicOn;
	public static boolean alerted;
	public static int[][][] spriteTable;
	public static boolean isCompleted;
	public static boolean frozen;
	public static boolean loopEnabled;
	public static boolean isRunning;
	public static boolean hardMode;
	public static boolean isPlayerTurn;
	public static boolean highlighted;
	public static boolean changed;
	public static boolean flipped2;
	private static short startCode;
	public static int defaultStep;
	public static boolean hidden;
	public static boolean listEnabled;
	public static boolean checkpoints;
	public static boolean animated;
	public static boolean gravity;
	public static boolean isLooping;
	public static boolean invertInput;
	public static boolean isOnScreen;
	public static int itemCount;
	public static boolean cornered;
	public static boolean locked;
	public static boolean blinking;
	public static boolean fastMode;
	public static boolean debugMode;
	public static boolean debugMode2;
	public static boolean showGrid;
	private static int[] constants141;
	public boolean instanceFlag;

	// Sets up the static defaults and tables, then restores saved state from a stored byte record.
	public static void cinitclone() {
		initConstants133();
		debugMode3 = (constants141[3] != 0);
		doubled = (constants141[3] != 0);
		cached = (constants141[0] != 0);
		loopEnabled = (constants141[0] != 0);
		isRunning = (constants141[3] != 0);
		debugMode4 = (constants141[0] != 0);
		musicOn = (constants141[0] != 0);
		enabled = (constants141[0] != 0);
		highlighted = (constants141[0] != 0);
		blinking = (constants141[0] != 0);
		frozen = (constants141[3] != 0);
		isCompleted = (constants141[0] != 0);
		alerted = (constants141[0] != 0);
		fastMode = (constants141[3] != 0);
		debugMode = (constants141[0] != 0);
		debugMode2 = (constants141[0] != 0);
		hardMode = (constants141[3] != 0);
		isOnScreen = (constants141[0] != 0);
		gravity = (constants141[0] != 0);
		isPlayerTurn = (constants141[3] != 0);
		isNightMode = (constants141[0] != 0);
		listEnabled = (constants141[0] != 0);
		isLooping = (constants141[0] != 0);
		showGrid = (constants141[0] != 0);
		checkpoints = (constants141[0] != 0);
		maxAccel = (constants141[122]);
		itemCount = (constants141[22]);
		defaultStep = (constants141[21]);
		gameSpeed = (constants141[27]);
		levelIndex = (constants141[15]);
		layerCount = (constants141[2]);
		recordScore = (constants141[27]);
		int[][][] spriteTable = new int[constants141[27]][][];
		spriteTable[constants141[0]] = new int[constants141[4]][];
		spriteTable[constants141[0]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[0]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[0]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[0]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[3]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[0]][constants141[3]][constants141[3]] = constants141[191];
		spriteTable[constants141[0]][constants141[3]][constants141[13]] = constants141[43];
		spriteTable[constants141[0]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[13]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[0]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[0]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[0]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[0]][constants141[15]][constants141[3]] = constants141[190];
		spriteTable[constants141[0]][constants141[15]][constants141[13]] = constants141[189];
		spriteTable[constants141[3]] = new int[constants141[4]][];
		spriteTable[constants141[3]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[3]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[3]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[3]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[3]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[3]][constants141[3]][constants141[3]] = constants141[191];
		spriteTable[constants141[3]][constants141[3]][constants141[13]] = constants141[43];
		spriteTable[constants141[3]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[13]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[3]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[3]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[3]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[3]][constants141[15]][constants141[3]] = constants141[190];
		spriteTable[constants141[3]][constants141[15]][constants141[13]] = constants141[320];
		spriteTable[constants141[13]] = new int[constants141[4]][];
		spriteTable[constants141[13]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[13]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[13]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[13]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[3]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[13]][constants141[3]][constants141[3]] = constants141[44];
		spriteTable[constants141[13]][constants141[3]][constants141[13]] = constants141[7];
		spriteTable[constants141[13]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[13]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[13]][constants141[13]][constants141[3]] = constants141[190];
		spriteTable[constants141[13]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[13]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[13]][constants141[15]][constants141[3]] = constants141[204];
		spriteTable[constants141[13]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[15]] = new int[constants141[4]][];
		spriteTable[constants141[15]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[15]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[15]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[15]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[3]][constants141[0]] = constants141[15];
		}
		;
		spriteTable[constants141[15]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[15]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[15]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[13]][constants141[0]] = constants141[15];
		}
		;
		spriteTable[constants141[15]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[15]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[15]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[15]][constants141[15]][constants141[3]] = constants141[321];
		spriteTable[constants141[15]][constants141[15]][constants141[13]] = constants141[322];
		spriteTable[constants141[4]] = new int[constants141[4]][];
		spriteTable[constants141[4]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[4]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[4]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[4]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[3]][constants141[0]] = constants141[4];
		}
		;
		spriteTable[constants141[4]][constants141[3]][constants141[3]] = constants141[190];
		spriteTable[constants141[4]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[4]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[13]][constants141[0]] = constants141[4];
		}
		;
		spriteTable[constants141[4]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[4]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[4]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[4]][constants141[15]][constants141[3]] = constants141[204];
		spriteTable[constants141[4]][constants141[15]][constants141[13]] = constants141[322];
		spriteTable[constants141[2]] = new int[constants141[4]][];
		spriteTable[constants141[2]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[2]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[2]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[2]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[3]][constants141[0]] = constants141[2];
		}
		;
		spriteTable[constants141[2]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[2]][constants141[3]][constants141[13]] = constants141[7];
		spriteTable[constants141[2]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[13]][constants141[0]] = constants141[2];
		}
		;
		spriteTable[constants141[2]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[2]][constants141[13]][constants141[13]] = constants141[36];
		spriteTable[constants141[2]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[2]][constants141[15]][constants141[3]] = constants141[321];
		spriteTable[constants141[2]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[17]] = new int[constants141[4]][];
		spriteTable[constants141[17]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[17]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[17]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[17]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[3]][constants141[0]] = constants141[17];
		}
		;
		spriteTable[constants141[17]][constants141[3]][constants141[3]] = constants141[190];
		spriteTable[constants141[17]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[17]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[13]][constants141[0]] = constants141[17];
		}
		;
		spriteTable[constants141[17]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[17]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[17]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[17]][constants141[15]][constants141[3]] = constants141[204];
		spriteTable[constants141[17]][constants141[15]][constants141[13]] = constants141[322];
		spriteTable[constants141[43]] = new int[constants141[4]][];
		spriteTable[constants141[43]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[43]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[43]][constants141[0]][constants141[13]] = constants141[299];
		spriteTable[constants141[43]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[43]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[43]][constants141[3]][constants141[13]] = constants141[49];
		spriteTable[constants141[43]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[13]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[43]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[43]][constants141[13]][constants141[13]] = constants141[48];
		spriteTable[constants141[43]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[43]][constants141[15]][constants141[3]] = constants141[46];
		spriteTable[constants141[43]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[47]] = new int[constants141[4]][];
		spriteTable[constants141[47]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[47]][constants141[0]][constants141[0]] = constants141[4];
		}
		;
		spriteTable[constants141[47]][constants141[0]][constants141[3]] = constants141[321];
		spriteTable[constants141[47]][constants141[0]][constants141[13]] = constants141[79];
		spriteTable[constants141[47]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[47]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[47]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[37]] = new int[constants141[4]][];
		spriteTable[constants141[37]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[37]][constants141[0]][constants141[0]] = constants141[2];
		}
		;
		spriteTable[constants141[37]][constants141[0]][constants141[3]] = constants141[321];
		spriteTable[constants141[37]][constants141[0]][constants141[13]] = constants141[52];
		spriteTable[constants141[37]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[37]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[37]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[25]] = new int[constants141[4]][];
		spriteTable[constants141[25]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[25]][constants141[0]][constants141[0]] = constants141[17];
		}
		;
		spriteTable[constants141[25]][constants141[0]][constants141[3]] = constants141[204];
		spriteTable[constants141[25]][constants141[0]][constants141[13]] = constants141[79];
		spriteTable[constants141[25]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[25]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[25]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[7]] = new int[constants141[4]][];
		spriteTable[constants141[7]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[7]][constants141[0]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[7]][constants141[0]][constants141[3]] = constants141[321];
		spriteTable[constants141[7]][constants141[0]][constants141[13]] = constants141[52];
		spriteTable[constants141[7]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[7]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[7]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[41]] = new int[constants141[4]][];
		spriteTable[constants141[41]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[41]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[41]][constants141[0]][constants141[13]] = constants141[45];
		spriteTable[constants141[41]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[41]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[41]][constants141[3]][constants141[13]] = constants141[42];
		spriteTable[constants141[41]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[13]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[41]][constants141[13]][constants141[3]] = constants141[214];
		spriteTable[constants141[41]][constants141[13]][constants141[13]] = constants141[67];
		spriteTable[constants141[41]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[41]][constants141[15]][constants141[3]] = constants141[190];
		spriteTable[constants141[41]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[42]] = new int[constants141[4]][];
		spriteTable[constants141[42]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[42]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[42]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[42]][constants141[0]][constants141[13]] = constants141[324];
		spriteTable[constants141[42]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[42]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[42]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[42]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[42]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[42]][constants141[13]][constants141[0]] = constants141[25];
		}
		;
		spriteTable[constants141[42]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[42]][constants141[13]][constants141[13]] = constants141[36];
		spriteTable[constants141[42]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[35]] = new int[constants141[4]][];
		spriteTable[constants141[35]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[35]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[35]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[35]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[35]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[35]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[35]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[35]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[35]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[35]][constants141[13]][constants141[0]] = constants141[7];
		}
		;
		spriteTable[constants141[35]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[35]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[35]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[49]] = new int[constants141[4]][];
		spriteTable[constants141[49]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[49]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[49]][constants141[0]][constants141[3]] = constants141[46];
		spriteTable[constants141[49]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[49]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[49]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[49]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[49]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[49]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[49]][constants141[13]][constants141[0]] = constants141[41];
		}
		;
		spriteTable[constants141[49]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[49]][constants141[13]][constants141[13]] = constants141[35];
		spriteTable[constants141[49]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[8]] = new int[constants141[4]][];
		spriteTable[constants141[8]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[8]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[8]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[8]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[8]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[8]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[8]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[8]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[8]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[8]][constants141[13]][constants141[0]] = constants141[42];
		}
		;
		spriteTable[constants141[8]][constants141[13]][constants141[3]] = constants141[204];
		spriteTable[constants141[8]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[8]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[36]] = new int[constants141[4]][];
		spriteTable[constants141[36]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[36]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[36]][constants141[0]][constants141[3]] = constants141[197];
		spriteTable[constants141[36]][constants141[0]][constants141[13]] = constants141[324];
		spriteTable[constants141[36]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[36]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[36]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[36]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[36]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[36]][constants141[13]][constants141[0]] = constants141[35];
		}
		;
		spriteTable[constants141[36]][constants141[13]][constants141[3]] = constants141[207];
		spriteTable[constants141[36]][constants141[13]][constants141[13]] = constants141[38];
		spriteTable[constants141[36]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[38]] = new int[constants141[4]][];
		spriteTable[constants141[38]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[38]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[38]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[38]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[38]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[38]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[38]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[38]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[38]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[38]][constants141[13]][constants141[0]] = constants141[49];
		}
		;
		spriteTable[constants141[38]][constants141[13]][constants141[3]] = constants141[321];
		spriteTable[constants141[38]][constants141[13]][constants141[13]] = constants141[51];
		spriteTable[constants141[38]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[51]] = new int[constants141[4]][];
		spriteTable[constants141[51]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[51]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[51]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[51]][constants141[0]][constants141[13]] = constants141[324];
		spriteTable[constants141[51]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[51]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[51]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[51]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[51]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[51]][constants141[13]][constants141[0]] = constants141[8];
		}
		;
		spriteTable[constants141[51]][constants141[13]][constants141[3]] = constants141[191];
		spriteTable[constants141[51]][constants141[13]][constants141[13]] = constants141[5];
		spriteTable[constants141[51]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[22]] = new int[constants141[4]][];
		spriteTable[constants141[22]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[22]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[22]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[22]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[22]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[22]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[22]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[22]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[22]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[22]][constants141[13]][constants141[0]] = constants141[36];
		}
		;
		spriteTable[constants141[22]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[22]][constants141[13]][constants141[13]] = constants141[38];
		spriteTable[constants141[22]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[48]] = new int[constants141[4]][];
		spriteTable[constants141[48]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[0]][constants141[0]] = constants141[15];
		}
		;
		spriteTable[constants141[48]][constants141[0]][constants141[3]] = constants141[204];
		spriteTable[constants141[48]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[48]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[48]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[48]][constants141[3]][constants141[13]] = constants141[42];
		spriteTable[constants141[48]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[13]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[48]][constants141[13]][constants141[3]] = constants141[207];
		spriteTable[constants141[48]][constants141[13]][constants141[13]] = constants141[52];
		spriteTable[constants141[48]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[48]][constants141[15]][constants141[3]] = constants141[44];
		spriteTable[constants141[48]][constants141[15]][constants141[13]] = constants141[320];
		spriteTable[constants141[5]] = new int[constants141[4]][];
		spriteTable[constants141[5]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[5]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[5]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[5]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[5]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[5]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[5]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[5]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[5]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[5]][constants141[13]][constants141[0]] = constants141[25];
		}
		;
		spriteTable[constants141[5]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[5]][constants141[13]][constants141[13]] = constants141[38];
		spriteTable[constants141[5]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[60]] = new int[constants141[4]][];
		spriteTable[constants141[60]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[60]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[60]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[60]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[60]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[60]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[60]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[60]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[60]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[60]][constants141[13]][constants141[0]] = constants141[7];
		}
		;
		spriteTable[constants141[60]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[60]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[60]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[1]] = new int[constants141[4]][];
		spriteTable[constants141[1]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[1]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[1]][constants141[0]][constants141[3]] = constants141[46];
		spriteTable[constants141[1]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[1]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[1]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[1]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[1]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[1]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[1]][constants141[13]][constants141[0]] = constants141[41];
		}
		;
		spriteTable[constants141[1]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[1]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[1]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[52]] = new int[constants141[4]][];
		spriteTable[constants141[52]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[52]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[52]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[52]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[52]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[52]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[52]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[52]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[52]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[52]][constants141[13]][constants141[0]] = constants141[42];
		}
		;
		spriteTable[constants141[52]][constants141[13]][constants141[3]] = constants141[204];
		spriteTable[constants141[52]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[52]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[79]] = new int[constants141[4]][];
		spriteTable[constants141[79]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[79]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[79]][constants141[0]][constants141[3]] = constants141[197];
		spriteTable[constants141[79]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[79]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[79]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[79]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[79]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[79]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[79]][constants141[13]][constants141[0]] = constants141[35];
		}
		;
		spriteTable[constants141[79]][constants141[13]][constants141[3]] = constants141[207];
		spriteTable[constants141[79]][constants141[13]][constants141[13]] = constants141[51];
		spriteTable[constants141[79]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[67]] = new int[constants141[4]][];
		spriteTable[constants141[67]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[67]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[67]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[67]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[67]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[67]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[67]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[67]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[67]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[67]][constants141[13]][constants141[0]] = constants141[49];
		}
		;
		spriteTable[constants141[67]][constants141[13]][constants141[3]] = constants141[321];
		spriteTable[constants141[67]][constants141[13]][constants141[13]] = constants141[22];
		spriteTable[constants141[67]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[325]] = new int[constants141[4]][];
		spriteTable[constants141[325]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[325]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[325]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[325]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[325]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[325]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[325]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[325]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[325]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[325]][constants141[13]][constants141[0]] = constants141[8];
		}
		;
		spriteTable[constants141[325]][constants141[13]][constants141[3]] = constants141[191];
		spriteTable[constants141[325]][constants141[13]][constants141[13]] = constants141[60];
		spriteTable[constants141[325]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[19]] = new int[constants141[4]][];
		spriteTable[constants141[19]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[19]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[19]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[19]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[19]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[19]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[19]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[19]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[19]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[19]][constants141[13]][constants141[0]] = constants141[36];
		}
		;
		spriteTable[constants141[19]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[19]][constants141[13]][constants141[13]] = constants141[51];
		spriteTable[constants141[19]][constants141[15]] = new int[constants141[15]];
		Unit.spriteTable = spriteTable;
		autoAim = (constants141[3] != 0);
		buffer = (new byte[constants141[41]]);
		buffer[constants141[0]] = (byte) constants141[0];
		buffer[constants141[3]] = (byte) constants141[0];
		buffer[constants141[13]] = (byte) constants141[0];
		buffer[constants141[15]] = (byte) constants141[10];
		buffer[constants141[4]] = (byte) constants141[10];
		buffer[constants141[2]] = (byte) constants141[10];
		buffer[constants141[17]] = (byte) constants141[63];
		buffer[constants141[43]] = (byte) constants141[63];
		buffer[constants141[47]] = (byte) constants141[63];
		buffer[constants141[37]] = (byte) constants141[10];
		buffer[constants141[25]] = (byte) constants141[10];
		buffer[constants141[7]] = (byte) constants141[10];
		startCode = (short) constants141[326];
		changed = (constants141[0] != 0);
		System.out.println(StringDecoder.decode(""));
		{
			try {
				{
					{
						ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(ScoreRecord.readBytes(StringDecoder.decode("")));
						DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
						chasing = datainputstream.readBoolean();
						maxAccel = datainputstream.readInt();
						isWatching = datainputstream.readBoolean();
						itemCount = datainputstream.readInt();
						animated = datainputstream.readBoolean();
						defaultStep = datainputstream.readInt();
						debugMode3 = datainputstream.readBoolean();
						cached = datainputstream.readBoolean();
						loopEnabled = datainputstream.readBoolean();
						doubled = datainputstream.readBoolean();
						isRunning = datainputstream.readBoolean();
						debugMode4 = datainputstream.readBoolean();
						gameSpeed = datainputstream.readInt();
						flipped2 = datainputstream.readBoolean();
						levelIndex = datainputstream.readInt();
						cheatsEnabled = datainputstream.readBoolean();
						layerCount = datainputstream.readInt();
						cornered = datainputstream.readBoolean();
						musicOn = datainputstream.readBoolean();
						recordScore = datainputstream.readInt();
						frozen2 = datainputstream.readBoolean();
						enabled = datainputstream.readBoolean();
						isSoundOn = datainputstream.readBoolean();
						bounded = datainputstream.readBoolean();
						hidden = datainputstream.readBoolean();
						frozen = datainputstream.readBoolean();
						isCompleted = datainputstream.readBoolean();
						invertInput = datainputstream.readBoolean();
						alerted = datainputstream.readBoolean();
						fastMode = datainputstream.readBoolean();
						debugMode = datainputstream.readBoolean();
						isNightMode = datainputstream.readBoolean();
						debugMode2 = datainputstream.readBoolean();
						hardMode = datainputstream.readBoolean();
						isOnScreen = datainputstream.readBoolean();
						gravity = datainputstream.readBoolean();
						fastMode2 = datainputstream.readBoolean();
						locked = datainputstream.readBoolean();
						isPlayerTurn = datainputstream.readBoolean();
						{
							int i = datainputstream.readInt();
							System.out.println(StringDecoder.decode("").concat(String.valueOf(i)));
							if (isBelow(ClientLoop.shortBuffer.length, i)) {
								ClientLoop.shortBuffer = (new short[constants141[25] * (i / constants141[25] + constants141[3])]);
							}
							for (int j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.shortBuffer[j] = datainputstream.readShort();
							}

						}
						;
						ClientLoop.frameCount = datainputstream.readInt();
						highlighted = datainputstream.readBoolean();
						blinking = datainputstream.readBoolean();
						{
							int i = datainputstream.readInt();
							System.out.println(StringDecoder.decode("").concat(String.valueOf(i)));
							if (isBelow(ClientLoop.codes.length, i)) {
								ClientLoop.codes = (new short[constants141[25] * (i / constants141[25] + constants141[3])]);
							}
							for (int j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.codes[j] = datainputstream.readShort();
							}

						}
						;
						{
							int i = datainputstream.readInt();
							System.out.println(StringDecoder.decode("").concat(String.valueOf(i)));
							if (isBelow(ClientLoop.characterCodes.length, i)) {
								ClientLoop.characterCodes = (new short[constants141[25] * (i / constants141[25] + constants141[3])]);
							}
							for (int j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.characterCodes[j] = datainputstream.readShort();
							}

						}
						;
						listEnabled = datainputstream.readBoolean();
						{
							for (int i = datainputstream.readInt(), j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.cacheList.addElement(new Integer(datainputstream.readShort()));
								ClientLoop.discardDeck.addElement(new Integer(datainputstream.readInt()));
							}

						}
						;
						checkpoints = datainputstream.readBoolean();
						isLooping = datainputstream.readBoolean();
						showGrid = datainputstream.readBoolean();
						bytearrayinputstream.close();
						datainputstream.close();
					}
					;
				}
				;
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		;
	}
}
