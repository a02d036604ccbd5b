/**
 * A character in the world: the player's own (getInstance) and every other actor and unit drawn
 * on the map, with the player's inventory, settings for automatic play and the shared offset
 * tables used to draw them.
 */
public class Creature {
	public int actionMode;
	public boolean active3;
	public int ammo2;
	public int animFrame;
	public int animTicks;
	public ElementArray animation;
	public SyncVector background = new SyncVector();
	public Story[] bank;
	public int baseline;
	public TextBubble bubble;
	public static int[] buffer;
	public int charId;
	public Stage clock;
	public Monster targetMonster;
	public int cooldown3;
	public static int countAc;
	public static int countAd;
	public int crystals;
	public SyncVector debuffs = new SyncVector();
	public static boolean debug;
	public int direction;
	public int direction2;
	public String displayName;
	public String effect;
	public long elapsed;
	public int energy;
	public Story[] equipment;
	public int facing;
	public int freeze;
	public int frightenTimer;
	public int gems;
	public int gender;
	public int height;
	public int hp;
	public static int huntMode;
	public Story[] inventory;
	public static boolean isSilenced;
	public int lastTick;
	public int level;
	public boolean locked;
	public AutoRoute map;
	public int maxHealth;
	public int maxHp;
	public int maxSpeed;
	public int maxSpeed2;
	/**
	 * The last index picks 0 for the frame number, 1 for an x offset added to the position and 2
	 * for a y offset subtracted from it, as the character screen reads it with the middle index
	 * choosing one of four frame groups.
	 */
	public static int[][][] offsetTable;
	public static boolean optionD;
	public static boolean optionN4;
	public static boolean optionO3;
	public static boolean optionP;
	public static boolean optionP2;
	public static boolean optionT;
	public Creature parent;
	public Creature parent2;
	public int phase;
	public int phase2;
	public int points;
	public int posX;
	public int posY;
	public static int potionLevel;
	/**
	 * Holds ConfigEntry items only, since findEntry casts each element.
	 */
	public SyncVector quests = new SyncVector();
	public int respawnTimer;
	public int state;
	public Creature target;
	public int tier;
	public static boolean useFirstOption;
	public static boolean useSecondOption;
	public static boolean useThirdOption;
	public int velocityX;
	public World world;
	public int x;
	public int y;

	static {
		Static.regClass(7);
		cinitclone();
	}

	// The fight's potion thresholds, in percent of the most: hit points 90, mana 20.
	public static void cinitclone() {
		countAc = 90;
		countAd = 20;
		optionD = true;
	}

	public static void clears() {
	}

	public void attach(Object a0, int a1) {
	}

	/**
	 * Hands on to useSkill.
	 */
	public void castSkill(Skill a0, int a1) {
		useSkill(a0, a1);
	}

	/**
	 * Sums the stack counts of every inventory item whose owner code matches, so stacks of 5 and 3
	 * give 8. Unlike indexOf, it compares owner.code, not owner.id, and a null inventory gives 0.
	 */
	public static int countCells(int a0) {
		Story[] items = getInstance().inventory;
		int count = 0;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].owner != null && items[i].owner.code == a0) {
				count += items[i].count;
			}
		}
		return count;
	}

	public static int countEmptySlots() {
		Story[] items = getInstance().inventory;
		int count = 0;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] == null) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Counts the occupied bank slots, not the items in them.
	 */
	public static int countReserveUnits() {
		Story[] items = getInstance().bank;
		int count = 0;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null) {
				count++;
			}
		}
		return count;
	}

	public void dispatchEvent(ScaledGraphics a0, int a1, int a2) {
	}

	public void dispatchUpdate(ScaledGraphics a0, int a1, int a2) {
	}

	/**
	 * Returns the first inventory slot matched by owner id, or null when none matches.
	 */
	public static Story findCell(int a0) {
		int index = indexOf(a0);
		return index < 0 ? null : getInstance().inventory[index];
	}

	// The player's quest of the kind given (message 121), or null.
	public static ConfigEntry findEntry(int a0) {
		SyncVector quests = getInstance().quests;
		// Returns the first match in list order.
		for (int i = 0; i < quests.size(); i++) {
			if (((ConfigEntry) quests.elementAt(i)).kind == a0) {
				return (ConfigEntry) quests.elementAt(i);
			}
		}
		return null;
	}

	/**
	 * Searches the equipment, not the inventory, by owner id.
	 */
	public static Story findUnitByType(int a0) {
		Story[] items = getInstance().equipment;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].owner != null && items[i].owner.id == a0) {
				return items[i];
			}
		}
		return null;
	}

	public void followLeader() {
	}

	public static int getCoins() {
		return 0;
	}

	/**
	 * Created on first use by getInstance.
	 */
	private static Creature player;

	// The player's own character.
	public static synchronized Creature getInstance() {
		if (player == null) {
			player = new Creature();
		}
		return player;
	}

	/**
	 * Returns the first matching slot by owner id, or -1 when none matches or the inventory is
	 * null; findCell and releaseCell rely on that -1.
	 */
	public static int indexOf(int a0) {
		Story[] items = getInstance().inventory;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].owner != null && items[i].owner.id == a0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Bounds are inclusive: with the camera at 100, 50 on a 240 by 320 screen, positions 100..340
	 * by 50..370 count as inside.
	 */
	public boolean isInArea() {
		return posX >= World.cameraX && posX <= World.cameraX + GameScreen.screenWidth && posY >= World.cameraY && posY <= World.cameraY + GameScreen.screenHeight;
	}

	public void isLineClear(int a0, int a1) {
	}

	public void layer() {
	}

	/**
	 * Returns null when the frame groups are not set or the index is out of range, so callers must
	 * check the result.
	 */
	public static FrameGroup lookupTemplate(int a0) {
		return World.frameGroups == null || a0 < 0 || a0 >= World.frameGroups.length ? null : World.frameGroups[a0];
	}

	// The player walks to the point: the server is told, and the camera follows.
	public static void moveTo(int a0, int a1) {
		// The position is set locally before the server is told, without waiting for a reply.
		Creature player = getInstance();
		player.posX = a0;
		player.posY = a1;
		Network.getInstance().move(a0, a1);
	}

	public int pickAttackFrame(int a0) {
		return 0;
	}

	public void prune(int a0, int a1) {
	}

	// A potion of that kind drunk: the first in the bag is used.
	public void releaseCell(int a0) {
		// Only the first matching slot is used, and nothing is sent when none matches.
		int slot = indexOf(a0);
		if (slot >= 0) {
			Network.getInstance().useItem(slot);
		}
	}

	public void render(ScaledGraphics a0) {
	}

	public static void setCursorPosition(int a0, int a1) {
		moveTo(a0, a1);
		// Centres the camera on the point: 300, 400 with half sizes 120 and 160 puts the camera at
		// 180, 240.
		World.cameraX = a0 - GameScreen.halfWidth;
		World.cameraY = a1 - GameScreen.halfHeight;
	}

	public void update() {
	}

	public void updateOffset(int a0, int a1, boolean a2, int a3) {
	}

	public void updateTargetSelection() {
	}

	public void useSkill(Skill a0, int a1) {
		// A null skill is ignored. Otherwise the use time and used flag are set right after the
		// request, not on any server reply.
		if (a0 != null) {
			Network.getInstance().selectSkill(a0.id);
			a0.lastUseTime = System.currentTimeMillis();
			a0.used = true;
		}
	}
}
