package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Config {
	public static int currentChannel;
	public static int currentServer;
	public static SyncVector entries;
	public static int focusIndex;
	public static int groundOffset;
	public static SyncVector hitBoxes;
	public static String[] labels;
	public static int lastFocusIndex;
	public static int level;
	public static int maxLevel;
	public static int minLevel;
	public static Image panelImage;
	public static int rLabel;
	public static int seed;
	public static int[] serverNames;
	public static int slot;
	public static SyncHashtable spriteCache;
	public static String title;
	public static int value;
	public static int clamp(int p0) {
		return 0;
	}
	public static void collect(int p0) {
	}
	public static void finish() {
	}
	public static void flush() {
	}
	public static int getLevelData(int p0) {
		return 0;
	}
	public static int getMapInfo(int p0) {
		return 0;
	}
	public static boolean isAllowedFor(int p0) {
		return false;
	}
	public static boolean isInside(int p0, int p1, int p2) {
		return false;
	}
	public static boolean isSupported(int p0) {
		return false;
	}
	public static boolean isValidId(int p0) {
		return false;
	}
	// The server and channel chosen, kept in letter c's store (SaveRecord) and read back.
	public static void load() {
		byte[] data = SaveRecord.loadBytes("Config");
		if (data != null && data.length == 2) {
			currentServer = data[0];
			currentChannel = data[1];
		}
	}
	// The trim job's entry at that index is dropped.
	public static void load(int index) {
		entries.removeElementAt(index);
	}
	public static boolean lookupFlag(int p0) {
		return false;
	}
	public static void persist() {
		SaveRecord.saveBytes("Config", new byte[] {(byte) currentServer, (byte) currentChannel});
	}
	public static void release() {
	}
	// The place chosen on the world map goes to the server.
	public static void selectEntry(int index) {
		Dispatcher.getInstance().choosePlace(index);
	}
	public static void showScreen(int p0) {
	}
	public static void stop() {
	}
	public static int tileFlags(int p0, int p1) {
		return 0;
	}
}
