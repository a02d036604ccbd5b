package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Unit {
	private static Unit player;
	public ForumPost[] actionSlots;
	public boolean active2;
	public ForumPost[] activeUnits;
	public static int allowJump;
	public int amount;
	public AnimSet animSet;
	public int animState;
	public int animTick;
	public static int animTick2;
	public int armor;
	public int attackCooldown;
	// the unit's running effects (Slot) and its skills (Sprite2), lists from the start: the tasks look
	// through them before a potion or a skill
	public SyncVector background = new SyncVector();
	public AnimSet body;
	public int bodyHeight;
	public boolean bold;
	public LineView bubble;
	public int budget;
	// The automatic play's potion thresholds, in percent of the most: 17 below budgetPercent of the mana,
	// 16 below maxSpeed of the health.
	public static int budgetPercent = 20;
	public int busyCount;
	public SyncVector cache = new SyncVector();
	public String caption;
	public static int cheatsEnabled;
	public int cooldownA;
	public int currentLevel;
	public Unit currentTarget;
	// The automatic play's switches that start on:
	// the fights' skills (debug), their skills 67-72 with no leader (showHints), the party's revive and
	// the refresh task's watch (lockCamera), the way home and the hunts' return (stickyKeys).
	public static boolean debug = true;
	public int delay;
	public static boolean dimBackground;
	public int direction;
	public int direction2;
	public int experience;
	public int experience2;
	public int facing;
	public Actor focusItem;
	public Unit focusUnit;
	public static int[][][] frameTable;
	public AnimSet frames;
	public Object goal;
	public static boolean hasSecondary;
	public static boolean healWhenLow;
	public int height;
	public int lane;
	public int lastTick2;
	public int lastTick3;
	public int layout;
	public int leader;
	public static boolean lockCamera = true;
	public boolean locked;
	public static int maxSpeed = 90;
	public int mode;
	public int moveLeft;
	public Unit nearestTarget;
	public ForumPost[] owner;
	public Marker pendingDestination;
	public int posX;
	public int posY;
	public int range;
	public int rank;
	public int sessionId;
	public static boolean showHints = true;
	public static int slowMotion;
	public int sortKey;
	public int stage;
	public int state;
	public int state2;
	public static boolean stickyKeys = true;
	public int turnIndex;
	public int type;
	public int width;
	// the player's record the tasks read (its race, stage, mode, type, turn)
	public ItemGroup world = new ItemGroup();
	public int worldWidth;
	public int x;
	public int y;
	// OrderHandler's potion use (16 as health runs low, 17 as mana does), as the tasks' removeEntry
	public void applyStep(int a0) {
		removeEntry(a0);
	}
	public static boolean containsEntry(short id) {
		return findSlot((int) id) != null;
	}
	// the bag's room: its free slots (freeSlotCount)
	public static int countActive() {
		return freeSlotCount();
	}
	public static int countEntries(int id) {
		int count = 0;
		ForumPost[] bag = getInstance().actionSlots;
		for (int i = 0; bag != null && i < bag.length; i++) {
			if (bag[i] != null && bag[i].category != null && bag[i].category.id == id) {
				count += bag[i].kind;
			}
		}
		return count;
	}
	public static int countEntries(short id) {
		return countEntries((int) id);
	}
	public void dispatchOrders() {
	}
	// The player's quests (Record), one of each kind, as the server sends them (message 126).
	public static SyncVector quests = new SyncVector();
	// the player's quest of that kind, or null
	public static Record findEntryById(int kind) {
		for (int i = 0; i < quests.size(); i++) {
			Record quest = (Record) quests.elementAt(i);
			if (quest.type == kind) {
				return quest;
			}
		}
		return null;
	}
	// a quest from the server takes the place of the one of its kind
	public static void putQuest(Record quest) {
		Record old = findEntryById(quest.type);
		if (old != null) {
			quests.removeElement(old);
		}
		quests.addElement(quest);
	}
	public static FrameSet findEntry(byte a0) {
		return null;
	}
	// The player's bag (actionSlots): the first item of that item's id, its count, the slots free.
	public static ForumPost findSlot(int id) {
		ForumPost[] bag = getInstance().actionSlots;
		for (int i = 0; bag != null && i < bag.length; i++) {
			if (bag[i] != null && bag[i].category != null && bag[i].category.id == id) {
				return bag[i];
			}
		}
		return null;
	}
	public static ForumPost findSlot(short id) {
		return findSlot((int) id);
	}
	public static int freeSlotCount() {
		int free = 0;
		ForumPost[] bag = getInstance().actionSlots;
		for (int i = 0; bag != null && i < bag.length; i++) {
			if (bag[i] == null) {
				free++;
			}
		}
		return free;
	}
	// the player's own unit, made on first use
	public static synchronized Unit getInstance() {
		if (player == null) {
			player = new Unit();
		}
		return player;
	}
	public static Unit getPlayer() {
		return getInstance();
	}
	public static Record getRecord(int kind) {
		return findEntryById(kind);
	}
	public static Unit getWorld() {
		return getInstance();
	}
	// True as soon as one bag item has the grade (its category's labels, as OrderHandler reads a drop's).
	public static boolean hasItemType(int grade) {
		ForumPost[] bag = getInstance().actionSlots;
		for (int i = 0; bag != null && i < bag.length; i++) {
			if (bag[i] != null && bag[i].category.labels == grade) {
				return true;
			}
		}
		return false;
	}
	// the bag's slot of the first item of that id (findSlot's), or -1
	public static int indexOfKind(int id) {
		ForumPost[] bag = getInstance().actionSlots;
		for (int i = 0; bag != null && i < bag.length; i++) {
			if (bag[i] != null && bag[i].category != null && bag[i].category.id == id) {
				return i;
			}
		}
		return -1;
	}
	public void initialize(int a0, int a1) {
		useSkill(a0, a1);
	}
	// In the view (World.viewX, viewY, viewWidth, viewHeight), all edges inclusive; the bottom edge
	// extended by 30 so a unit whose feet sit just below it still counts.
	public boolean isInBounds() {
		return posX >= World.viewX && posX <= World.viewX + World.viewWidth && posY >= World.viewY
				&& posY <= World.viewY + World.viewHeight + 30;
	}
	// the skill of that number used: its callers set the skill's start time and blink first, as
	// OrderHandler does before useSkill
	public void isVisible(int a0, int a1) {
		useSkill(a0, a1);
	}
	public static void prepareFrames() {
	}
	// one of the bag's items of the id given used (the tasks' potions: 16 as health runs low, 17 as mana does)
	public void removeEntry(int id) {
		if (findSlot(id) != null) {
			Network.useItem(id);
		}
	}
	public void render(ScaledGraphics a0) {
	}
	// The player walks to (x, y) on the map and zone it is in: it stands there, the view (World.viewX,
	// viewY) centred on it, and the server is told (Network.travel).
	public static void scrollTo(int x, int y) {
		Unit player = getInstance();
		player.posX = x;
		player.posY = y;
		World.viewX = x - World.viewWidth / 2;
		World.viewY = y - World.viewHeight / 2;
		Network.travel(Config.mode, Config.level, x, y);
	}
	public static void setPosition(int x, int y) {
		scrollTo(x, y);
	}
	public static void smoothScrollTo(int x, int y) {
		scrollTo(x, y);
	}
	// a hit of the given damage at (x, y): the unit's health goes down, not below nothing
	public void takeHit(int x, int y, boolean strong, int damage) {
		this.moveLeft = Math.max(0, this.moveLeft - damage);
	}
	public void tickPendingSelection() {
	}
	// The bag's material worth: the grade values (World.unitWidths) of its items of type 26 (their
	// category's blinking) and a grade up to 3, the ones OrderHandler's upgrade gathers.
	public static int totalCost() {
		ForumPost[] bag = getInstance().actionSlots;
		int total = 0;
		for (int i = 0; bag != null && i < bag.length; i++) {
			ForumPost item;
			if ((item = bag[i]) != null && item.category.blinking == 26 && item.category.labels <= 3) {
				total += World.unitWidths[item.category.labels];
			}
		}
		return total;
	}
	public void updateOffset(int a0, int a1) {
		useSkill(a0, a1);
	}
	public void update() {
	}
	// the skill of that kind used (request sendSkill)
	public void useSkill(int kind, int level) {
		Network.sendSkill(kind);
	}
	public static Unit world() {
		return getInstance();
	}
}
