package app.game3;

// Written from its callers in this package
public class Config2 {
	public static int boundX;
	public static int buffer;
	public static int command;
	public static int configValue;
	public static int currentId;
	public static int currentIndex;
	public static int currentScene;
	public static int currentTick;
	public static int defaultIndex;
	public static javax.microedition.lcdui.Image iconImage;
	public static SyncHashtable images;
	public static String[] labels;
	public static int lastIndex;
	public static int lastStage;
	public static int mapId;
	public static int mode;
	public static int playerId;
	public static SyncVector rects;
	public static int screen;
	public static byte seed;
	public static int sessionKey;
	public static int setting;
	public static int settings;
	public static String statusText;
	public static int value;
	public static int zoneId;
	public static void apply(int a0) {
		
	}
	public static void commit() {
		
	}
	public static void flush() {
		
	}
	public static void flushConfig() {
		
	}
	public static void flushState() {
		
	}
	// the map's picture, while the map is shown
	public static void init() {
		iconImage = GameScreen.loadImage(StringCipher.decrypt(""));
	}
	public static boolean isFlagSet(int a0) {
		return false;
	}
	public static void release() {
		iconImage = null;
	}
	// the map screen's point chosen: the player travels there
	public static void select(int a0) {
		BaseTask.travel(a0, -1);
	}
}
