package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class World extends GameScreen2 {
	public static Post[] activeGroup;
	public static Object activeObject;
	public static Object activePost;
	public int activeSlot;
	public static java.util.Vector activeUnits;
	public static int[] allUnits;
	public static FrameSet[] animators;
	public static Image arrowActive;
	public static Image arrowIdle;
	public static int backgroundX;
	public static Image borderSprite;
	public static int boundX;
	public static Object cachedData;
	public static int centerX;
	public static int centerY;
	public static boolean chatOpen;
	public static Trade currentTrade = new Trade();
	public static World currentWorld;
	public static boolean effectsEnabled;
	public static SyncVector enemies = new SyncVector();
	public static int fastMode;
	public static int frameCounter;
	public static FrameSet[] frameSets;
	public static int height;
	public static javax.microedition.lcdui.Image highlightedImage;
	public static int[] indexTable;
	public static int marqueeX;
	public static Model[] models;
	public static java.util.Vector movers;
	public static Post[] offeredItems;
	public static int[] offsetA;
	public static int[] offsetB;
	public static int[] offsetC;
	public static int panelHeight;
	public static int panelWidth;
	public static int panelX;
	public static int panelY;
	public static Post[] pendingItems;
	public static Object pendingOverlay;
	public static javax.microedition.lcdui.Image plainImage;
	public static java.util.Vector players;
	public int[] ranks;
	public static int[] scaleTable;
	public static int scrollIndex;
	public static int scrollOffset;
	public static javax.microedition.lcdui.Image shotImage;
	public static int[] sizeA;
	public static int[] sizeB;
	public static int[] sizeC;
	public static java.util.Vector slots = new java.util.Vector();
	public static int soundId;
	public static javax.microedition.lcdui.Image spriteA;
	public static javax.microedition.lcdui.Image spriteB;
	public static javax.microedition.lcdui.Image spriteC;
	public static javax.microedition.lcdui.Image spriteD;
	public static javax.microedition.lcdui.Image spriteE;
	public static javax.microedition.lcdui.Image spriteF;
	public static SyncVector sprites = new SyncVector();
	public static boolean stopRequested;
	public int sync;
	public static int[] templates;
	public static Post[] theirItems;
	public static int[] tiles;
	public static int timeCounter;
	public static boolean tradeOpen;
	public int turnCount;
	public static TypeInfo[] types;
	public static java.util.Vector unitList;
	public static SyncVector units = new SyncVector();
	public static int[] unitsById;
	public static int viewHeight;
	public static int viewLeft;
	public static int viewTop;
	public static int viewWidth;

	public static World current() {
		return getInstance();
	}

	public static Unit findUnit(int a0) {
		for (int i = 0; i < units.size(); i++) {
			Unit unit = (Unit) units.elementAt(i);
			if (unit.id == a0) {
				return unit;
			}
		}
		return null;
	}

	// the monster in sight of this id (message 125), or null
	public static ByteTables findMonster(int id) {
		for (int i = 0; i < enemies.size(); i++) {
			ByteTables monster = (ByteTables) enemies.elementAt(i);
			if (monster.id == id) {
				return monster;
			}
		}
		return null;
	}

	public static World getCurrent() {
		return getInstance();
	}

	public static byte getCursorCol() {
		return 0;
	}

	public static byte getCursorRow() {
		return 0;
	}

	public static Network getEventSink() {
		// a button with no handler of its own goes to the server
		return Network.getInstance();
	}

	public static synchronized World getInstance() {
		// the one world the game shows
		if (currentWorld == null) {
			currentWorld = new World();
		}
		return currentWorld;
	}

	public static MessageBox getMessages() {
		return new MessageBox();
	}

	public static void log(String a0) {
		MessageBox.enqueueText(a0);
	}

	public static void logMessage(String a0) {
		MessageBox.enqueueText(a0);
	}

	public static Unit lookupOwner(int a0) {
		return findUnit(a0);
	}

	public void markDirty(int a0) {
	}

	public static void moveUnit(int a0, int a1, int a2) {
		Unit unit = findUnit(a0);
		if (unit != null) {
			unit.posX = a1;
			unit.posY = a2;
		}
	}

	public static void placeUnit(int a0, int a1, int a2) {
		Unit unit = findUnit(a0);
		if (unit == null) {
			unit = new Unit();
			unit.id = a0;
			units.addElement(unit);
		}
		unit.posX = a1;
		unit.posY = a2;
	}

	public static void playSound(int a0, int a1, int a2) {
	}

	public static byte readByte() {
		return 0;
	}

	public void release() {
	}

	public static void removeUnit(int a0) {
		Unit unit = findUnit(a0);
		if (unit != null) {
			units.removeElement(unit);
		}
	}

	public static void resetReader() {
	}

	public void scrollToEnd() {
	}

	public static void select(int a0) {
		// the game's character (or object) at this index is chosen
		Client.request(106, new Object[] { new Integer(a0) });
	}

	public static void setActive(boolean a0) {
	}

	public static void setBoard(int a0, int a1, int a2) {
		// an action on the board asked of the server (its kind and two values); its answer comes as messages
		Client.request(104, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public static int setCell(int a0, int a1, int a2) {
		Client.request(107, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
		return 0;
	}

	public static void setCellAt(int a0, int a1, int a2) {
		// a row (and column) of the chosen character's menu is chosen
		Client.request(105, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public static void setLocation(int a0, int a1, int a2) {
		// a place asked for: map, zone and where on it
		Client.request(108, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public static void setPanelSize(int a0, int a1) {
		panelWidth = a0;
		panelHeight = a1;
	}

	public static void setPaused(boolean a0) {
	}

	// a key typed in the world goes to the chat line (Messenger), which opens once it holds a letter; its send goes to
	// GameScreen, which sends it
	public void setMode(int a0) {
		Messenger.getInstance().startSession(a0, GameScreen.getInstance(), "");
	}

	public static void showMessage(String a0) {
		MessageBox.enqueueText(a0);
	}

	public static void start(int a0, int a1, int a2) {
		// the server's tick job (TickLoop) starts its action
		Game.sendAction(a0, a1, a2);
	}

	public static Trade trade() {
		return currentTrade;
	}
}
