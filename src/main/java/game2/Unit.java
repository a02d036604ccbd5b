package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Unit {
	public boolean acted;
	public int action;
	public boolean active3;
	public Unit activeBoard;
	public static int manaPercent;
	public int animFrame;
	public FrameSet overlay;
	public int overlayFrame;
	public int attackRange;
	public Post[] backSlots;
	public java.util.Vector background;
	public Unit baseTile;
	public Post[] boardUnits;
	public java.util.Vector skills = new java.util.Vector();
	public Post[] buildings;
	public Object cellRef;
	public static int hpPercent;
	public ByteTables chunk;
	public static boolean closedByUser;
	public int cooldown2;
	public int mana;
	public int cooldownTicks;
	public int cursor;
	public static boolean debugMode2;
	public int depth3;
	public int direction2;
	public Object displayName;
	public static boolean drawDebug;
	public int duration;
	public AnimationEffect effect;
	public java.util.Vector effectList;
	public static java.util.Vector effects;
	public int facing;
	public static boolean fading2;
	public static boolean flagBits;
	public int freeze;
	public static int freezePercent;
	public int frightenTimer;
	public static int fullScreen;
	public Meter gauge;
	public int gridCell;
	public int maxHp;
	public int hitPoints;
	public static boolean holdBusy;
	public static int hpThreshold;
	public int id;
	public int index;
	public static Unit instance;
	public Unit inventory;
	public int[] items;
	public static boolean keepAspect;
	public int kind;
	public int layer;
	public int layer2;
	public static int[][][] layoutTable;
	public static int level;
	public static boolean linearFilter;
	public int lives;
	public static int loaded;
	public static boolean lockedMode;
	public static int loopMusic;
	public int maxFreeze;
	public int maxMana;
	public int hp;
	public static int mpThreshold;
	public Object name;
	public static boolean needsArgs;
	public int nextY;
	public Object parent;
	public Unit partner;
	public static boolean partyCheck;
	public int phase;
	public int pkMode;
	public static boolean playing;
	public int posX;
	public int posY;
	public Profile profile;
	public static int questRank;
	public int queued;
	public int rivalId;
	public static FrameInfo[] sprites;
	public int state;
	public int[] steps;
	public Unit target;
	public int timestamp;
	public int topY;
	public static boolean tutorial;
	public int type;
	public int unitCount;
	public Object viewport;
	public int volume;
	public boolean waiting;
	public int x;
	public int y;

	public void canSee(int a0, int a1) {
		// a skill used at the target chosen (the skill, its level)
		Client.request(109, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public static int countEmptySlots() {
		Post[] bag = GameScreen.getActive().bagSlots;
		if (bag == null) {
			bag = new Post[0];
		}
		int empty = 0;
		for (int i = 0; i < bag.length; i++) {
			if (bag[i] == null) {
				empty++;
			}
		}
		return empty;
	}

	public static int countItem(short a0) {
		Post[] bag = GameScreen.getActive().bagSlots;
		if (bag == null) {
			bag = new Post[0];
		}
		int count = 0;
		for (int i = 0; i < bag.length; i++) {
			if (bag[i] != null && bag[i].itemDef != null && bag[i].itemDef.id == a0) {
				count += bag[i].count;
			}
		}
		return count;
	}

	public static int countItems(int a0) {
		return countItem((short) a0);
	}

	public static int countMatching(short a0) {
		return 0;
	}

	public void drawFrame(ScaledGraphics a0) {
	}

	public static Post findEntry(int a0) {
		return findItem((short) a0);
	}

	public static Post findEntry(short a0) {
		return findItem(a0);
	}

	public static Slot3 findEntryByCode(int a0) {
		return null;
	}

	public static Post findItem(short a0) {
		Post[] bag = GameScreen.getActive().bagSlots;
		if (bag == null) {
			bag = new Post[0];
		}
		for (int i = 0; i < bag.length; i++) {
			if (bag[i] != null && bag[i].itemDef != null && bag[i].itemDef.id == a0) {
				return bag[i];
			}
		}
		return null;
	}

	public static QuestProgress findQuestByCode(int a0) {
		return null;
	}

	public static Post findStack(short a0, int a1) {
		Post[] bag = GameScreen.getActive().bagSlots;
		if (bag == null) {
			bag = new Post[0];
		}
		// a stack of the item holding at least the count asked
		for (int i = 0; i < bag.length; i++) {
			if (bag[i] != null && bag[i].itemDef != null && bag[i].itemDef.id == a0 && bag[i].count >= a1) {
				return bag[i];
			}
		}
		return null;
	}

	public static Story findStory(int a0) {
		return null;
	}

	public static FrameSet findTemplate(byte a0) {
		return null;
	}

	public static synchronized Unit getInstance() {
		if (instance == null) {
			instance = new Unit();
		}
		return instance;
	}

	public static Unit getMainUnit() {
		return getInstance();
	}

	public static boolean hasEntry(int a0) {
		return findItem((short) a0) != null;
	}

	public static boolean hasEntry(short a0) {
		return findItem(a0) != null;
	}

	public static int indexOfAt(int a0) {
		// the bag slot holding the item given, -1 where none does
		Post item = findItem((short) a0);
		return item == null ? -1 : item.slot;
	}

	public void moveBy(int a0, int a1, boolean a2, int a3) {
		// a shot that reaches the unit from (a0, a1) pushes it a step away from there, unless it is a friendly one
		if (!a2) {
			posX += posX > a0 ? 1 : posX < a0 ? -1 : 0;
			posY += posY > a1 ? 1 : posY < a1 ? -1 : 0;
		}
	}

	public static Unit player() {
		return getInstance();
	}

	public void removeEntry(int a0) {
		// one of the bag's items of the id given is used (a potion, as the tasks take one when a point runs low)
		Post item = findItem((short) a0);
		if (item != null) {
			if (--item.count <= 0) {
				GameScreen.getActive().bagSlots[item.slot] = null;
			}
			Client.getInstance().useItem(item.slot);
		}
	}

	public static void reset(int a0, int a1) {
	}

	public void resolveTargets() {
	}

	public static void setCursorPosition(int a0, int a1) {
	}

	public void setTarget(int a0, int a1) {
	}

	public static void setViewPosition(int a0, int a1) {
		// the player walks there: the server moves it and tells its new place (message 108)
		Client.getInstance().sendMove(a0, a1);
	}

	public void showMessage(String a0, int a1) {
		MessageBox.enqueueText(a0);
	}

	public static int sumTileWeights() {
		return 0;
	}

	public void transition(int a0, int a1) {
		// a skill used on the units given (one id, or a list of them)
		Client.request(111, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void transition(java.util.Vector a0, int a1) {
		Client.request(111, new Object[] { a0, new Integer(a1) });
	}

	public void update() {
	}

	public void updateEdgeScroll() {
	}

	public static boolean walkTo(int a0, int a1) {
		setViewPosition(a0, a1);
		return true;
	}
}
