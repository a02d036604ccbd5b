/*
 * Shared static state of the map the player is on, with per-instance route fields (frame, frames,
 * step, steps). GameScreen.handle's message 101 writes the map number into currentMap and copies
 * it into map, scene, state, stateStart, startRetries, loadState, currentKey and settings. It also
 * writes the zone into currentZone, copies it into mode, subScene, retryLimit and base, and then
 * loads mapImage.
 */
package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Config {
	public static int base;
	public static int configLimit;
	public static int configValue;
	public static int currentKey;
	public static int currentMap;
	public static int currentUnit;
	public static int currentZone;
	public static SyncVector entries = new SyncVector();
	public static String footerText;
	public boolean frame;
	public MessageEntry[] frames;
	public static java.util.Hashtable images = new java.util.Hashtable();
	public boolean index;
	public static int lastUnit;
	public static int level;
	public static int loadState;
	public static int map;
	/**
	 * Loaded anew on each message 101 through GameScreen.loadImage, which gives a 1 x 1 image when
	 * the resource does not load, so it is not null after that message.
	 */
	public static Image mapImage;
	public static int mode;
	public static SyncVector rectangles = new SyncVector();
	public static int retryLimit;
	public static int scene;
	public static int seed;
	public static int settings;
	public static int startRetries;
	public static int state;
	public static int stateStart;
	public int step;
	public MessageEntry steps;
	public static int subScene;
	public static int tileSize;
	public static int title;
	/**
	 * Starts as an empty array, so callers can read its length before anything fills it.
	 */
	public static String[] unitNames = new String[0];

	public static int cellAt(int p0, int p1) {
		return 0;
	}

	public static int clearScene() {
		return 0;
	}

	public static int commit() {
		return 0;
	}

	public static int forLevel(int p0) {
		return 0;
	}

	public static boolean hasSubScenes(int p0) {
		return false;
	}

	public static boolean isClear(int p0, int p1, int p2) {
		return false;
	}

	public static boolean isInstance(int p0) {
		return false;
	}

	public static boolean isReturnPoint(int p0) {
		return false;
	}

	public static boolean isSafeScene(int p0) {
		return false;
	}

	public static boolean isSafeZone(int p0) {
		return false;
	}

	public static int normalize(int p0) {
		return 0;
	}

	public static int releaseConfig() {
		return 0;
	}

	public static int release(int p0) {
		return 0;
	}

	public static int resetConfig() {
		return 0;
	}

	public static int save() {
		return 0;
	}

	public static int selectIndex(int p0) {
		return 0;
	}

	public static int selectUnit(int p0) {
		return 0;
	}

	public static int switchTo(int p0) {
		return 0;
	}

}
