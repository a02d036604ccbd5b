package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Creature extends Actor {
	private static Creature singleton;
	public int action;
	public boolean active2;
	public String animation;
	public String areaName;
	public ScrollPage bubble;
	public static byte[] buffer;
	// The automatic play's switches that start on: the helping task's buffs (buffsEnabled), the level
	// task's casts (pressToStart, debug, noAutoSave), the revive and daily tasks (dimBackground), the battle
	// task's party watch (watchGauge); Actor's autoSkill, autoSummon, partyMode for the hunt.
	public static boolean buffsEnabled = true;
	public int centerY;
	public int characterIndex;
	public static int colCount;
	public ActorRenderer container;
	public Context context;
	public UnitCursor cursor;
	public static boolean debug = true;
	public static boolean dimBackground = true;
	public Object effect;
	public SyncVector entries2 = new SyncVector();
	public int exp;
	public int facing;
	public static int fastScroll;
	public boolean finished;
	public int fireGroup;
	public Creature focus;
	public int frame;
	public Gauge gauge;
	public static boolean hasExtras;
	public int height;
	public int hitPoints;
	public static int inBackground;
	public static SyncVector inventory = new SyncVector();
	public boolean isLoggedIn;
	public static int[][][] layoutTable;
	public Creature leader;
	public int level;
	public static int loopLevels;
	public int maxX;
	public Model model;
	public static int muteOnStart;
	public static boolean noAutoSave = true;
	public int offsetY;
	public static boolean onlineMode;
	public int overlayFrame;
	public static boolean pauseOnLoss;
	public int pending;
	public int pendingExp;
	public SyncVector percentage = new SyncVector();
	public static boolean pressToStart = true;
	public int range;
	// the mana under which the fights drink, in percent of its most
	public static int rowCount = 20;
	public int[] slots;
	public int stage;
	public State state;
	public int status;
	public Creature target;
	public Creature targetActor;
	public String title;
	public static boolean watchGauge = true;

	public static int availableCount() {
		return 0;
	}

	public static int countActiveSprites() {
		return 0;
	}

	public static int countMatching(int p0) {
		// how many of the items of kind p0 the bag holds
		Post slot = findSlot(p0);
		return slot == null ? 0 : slot.count;
	}

	public static int countMatching(short p0) {
		return countMatching((int) p0);
	}

	public int dispatchPathing() {
		return 0;
	}

	public static SpawnInfo findEntry(int p0) {
		// the player's quest of kind p0 (message 121), or null
		for (int i = 0; i < getInstance().entries2.size(); i++) {
			SpawnInfo quest = (SpawnInfo) getInstance().entries2.elementAt(i);
			if (quest.type == p0) {
				return quest;
			}
		}
		return null;
	}

	public static Creature findSlot(short p0) {
		return null;
	}

	public static Creature getInstance() {
		if (singleton == null) {
			singleton = new Creature();
		}
		return singleton;
	}

	public static int getPlayer() {
		return 0;
	}

	public static Creature getSelf() {
		return getInstance();
	}

	public static int indexOfType(int p0) {
		// the bag's slot holding an item of this kind, -1 if none
		Post slot = findSlot(p0);
		return slot == null ? -1 : slot.extra;
	}

	public boolean isOnScreen() {
		return false;
	}

	public static Creature player() {
		return getInstance();
	}

	public int pollPendingSelection() {
		return 0;
	}

	public int removeSlot(int p0) {
		// an item of kind p0 (a potion) taken from the bag and used
		return useItem(p0);
	}

	public void render(ScaledGraphics p0) {
	}

	public int takeDamage(int p0, int p1, boolean p2, int p3) {
		return 0;
	}

	public int takeDamage(int p0, int p1, boolean p2, short p3) {
		return 0;
	}

	public void update() {
	}

	public int useSkill(int p0, int p1) {
		return 0;
	}

}
