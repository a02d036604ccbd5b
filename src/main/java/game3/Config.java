package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Config {
	public static int activeIndex;
	public static int configKey;
	public static int configLimit;
	public static int configMode;
	public static int configStamp;
	public static int currentLevel;
	public static int currentMenu;
	public static int currentMode;
	public static int currentPage;
	public static int defaultPage;
	public static int defaultRows;
	public static int defaultSlot;
	public static int defaultX;
	public static int defaultY;
	public static int difficulty;
	public static SyncVector entries = new SyncVector();
	public static int expectedId;
	public static int expectedPhase;
	public static int gameMode;
	public static String hintLabel;
	public static Image iconImage;
	public static java.util.Hashtable images = new java.util.Hashtable();
	public static String[] labels = new String[0];
	public static int layout;
	public static int level;
	public static int mapWidth;
	public static int mode;
	public static int modeParam;
	public static int pendingMode;
	public static int previousIndex;
	public static SyncVector rects = new SyncVector();
	public static int sceneId;
	public static int status;
	public static int stepLimit;
	public static int value;
	public static int variant;
	// The player's map and zone, as the server gives them (message 120), under the names the
	// automatic play's tasks compare with the map and zone they walk to.
	public static void setPlace(int map, int zone) {
		status = configMode = gameMode = difficulty = configLimit = currentLevel = configKey = expectedId = currentMode = mode = defaultX = defaultRows = stepLimit = map;
		sceneId = currentMenu = currentPage = configStamp = expectedPhase = pendingMode = level = defaultY = defaultPage = modeParam = zone;
	}
	public static int adjust(int a0) {
		return 0;
	}
	// another channel chosen (OrderHandler): as refresh
	public static void applyConfig() {
		refresh();
	}
	// the world map's point chosen (MapScreen): the player goes there (request sendSelection)
	public static void applySelection(int index) {
		if (index >= 0) {
			activeIndex = index;
			Network.getInstance().sendSelection(index);
		}
	}
	// memory freed before a screen is shown: the images kept
	public static void cleanup() {
		images.clear();
	}
	public static void commit() {
		Network.commit();
	}
	// The maps of each kind, as the server names them (message 122): available, locked, valid,
	// unlocked, and those a hunt is ready on (matchesFilter).
	public static int[][] mapKinds = new int[5][0];
	static boolean isOfKind(int kind, int map) {
		for (int i = 0; i < mapKinds[kind].length; i++) {
			if (mapKinds[kind][i] == map) {
				return true;
			}
		}
		return false;
	}
	public static boolean isAvailable(int a0) {
		return isOfKind(0, a0);
	}
	public static boolean isBlocked(int a0, int a1, int a2) {
		return false;
	}
	public static boolean isLocked(int a0) {
		return isOfKind(1, a0);
	}
	public static boolean isUnlocked(int a0) {
		return isOfKind(3, a0);
	}
	public static boolean isValidMode(int a0) {
		return isOfKind(2, a0);
	}
	public static int layoutFor(int a0) {
		return 0;
	}
	public static void loadSettings() {
	}
	public static boolean matchesFilter(int a0) {
		return isOfKind(4, a0);
	}
	// the entry of that index is the active one (CleanupTask)
	public static void refreshIndex(int index) {
		previousIndex = activeIndex;
		activeIndex = index;
	}
	// the channel switched (Worker, applyConfig): the last channel's actors are gone; the server sends
	// the new one's (message 107)
	public static void refresh() {
		World.sprites.removeAllElements();
	}
	public static void releaseSettings() {
	}
	public static void reload(int a0) {
	}
	public static void save() {
	}
	// the entries after that index dropped (TrimTask keeps it inside the list)
	public static void trimTo(int index) {
		if (index >= 0 && index < entries.size()) {
			entries.setSize(index + 1);
		}
	}
}
