package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Unit {
	// the player
	private static Unit player;
	public boolean active2;
	public int animFrame;
	public int health;
	public VertexList animation;
	public Zone area;
	public int armor2;
	public static boolean autoMode;
	public static boolean autoResume;
	public SyncVector background;
	public int balance;
	public int baseY;
	public SyncVector behavior;
	public Blocker blocker;
	public Body body;
	public int characterLevel;
	public Object brain;
	public int companion;
	public int cooldown;
	public int mana;
	public int count;
	public static int[] data;
	public static boolean debug;
	public Post[] decorTiles;
	public String displayName;
	public SyncVector effects;
	public SyncVector entries;
	public int facing;
	public int facingDir;
	public int faction;
	public int factor;
	public static int fireRate;
	public Unit focusTarget;
	public FrameSet frameSet;
	public static int[][][] frameTable;
	public int gcdCooldown;
	public ActorType header;
	public static int healPercent;
	public int height;
	public int maxMana;
	public static int homeMap;
	public static int homeX;
	public static int homeY;
	public boolean hovered;
	public String iconName;
	public int id;
	public static boolean isAcceptAid;
	public static int isBankPinned;
	public static boolean isChatVisible;
	public static boolean isHintsShown;
	public static boolean isRemembered;
	public static int isRunEnabled;
	public static boolean isSoundOn;
	public static int itemCount;
	public Actor targetActor;
	public int lastHotSpotId;
	public long lastTick;
	public int level;
	public boolean locked;
	public int maxHitPoints;
	public Owner owner;
	public Balloon balloon;
	public int posX;
	public int posX2;
	public int posY;
	public int power;
	public static int maxHealth;
	public static int lowHealthPercent;
	public SyncVector skills;
	public Post[] slots;
	public int speed;
	public int state;
	public int state2;
	public Unit target;
	public void acquireTargets() {
	}
	public void attach(int p0, int p1) {
	}
	// The player's slots that hold nothing.
	public static int countEmptySlots() {
		Post[] slots = getInstance().slots;
		int empty = 0;
		for (int i = 0; slots != null && i < slots.length; i++) {
			if (slots[i] == null) {
				empty++;
			}
		}
		return empty;
	}
	// How many of an item the player holds.
	public static int countEntries(int itemId) {
		MenuEntry entry = findEntry(itemId);
		return entry == null ? 0 : entry.count;
	}
	public static MenuEntry findEntry(int itemId) {
		SyncVector entries = getInstance().entries;
		for (int i = 0; i < entries.size(); i++) {
			MenuEntry entry = (MenuEntry) entries.elementAt(i);
			if (entry.account != null && entry.account.code == itemId) {
				return entry;
			}
		}
		return null;
	}
	public static Post findEntry2(int p0) {
		return null;
	}
	// The bag's index of the item, else -1.
	public static int findIndexByOwner(int itemId) {
		return getInstance().entries.indexOf(findEntry(itemId));
	}
	public static Post findPost(int p0) {
		return null;
	}
	public static Post findTileAt(int p0, int p1) {
		return null;
	}
	public static synchronized Unit getInstance() {
		if (player == null) {
			player = new Unit();
			player.entries = new SyncVector();
			player.skills = new SyncVector();
			player.effects = new SyncVector();
			player.background = new SyncVector();
			player.behavior = new SyncVector();
		}
		return player;
	}

	// The player's bag: an item gained is added to its entry, or makes a new one.
	public static void addItem(int itemId, int count) {
		Unit unit = getInstance();
		MenuEntry entry = findEntry(itemId);
		if (entry == null) {
			entry = new MenuEntry((byte) 0, 0, 0, "", "", 0, 0);
			entry.account = new ItemDef((short) itemId, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, true);
			unit.entries.addElement(entry);
		}
		entry.count += count;
		itemCount = unit.entries.size();
	}
	// The bag's entry of that item (findEntry).
	public static MenuEntry getMenuEntry(int p0) {
		return findEntry(p0);
	}
	public static Unit getPlayer() {
		return getInstance();
	}
	public static boolean isVisible(int p0, int p1) {
		return false;
	}
	// A missile arrived: the hit it carries (power, bonus, flag and type, as the actor's own) is taken.
	public void onMissileArrived(int p0, int p1, boolean p2, int p3) {
		takeHit(p0, p1, p2, p3);
	}
	// One of the bag's items of the id given is used (a potion when a point runs low): the use goes
	// out and the item leaves the bag; with none in the bag nothing is done.
	public int removeEntry(int itemId) {
		MenuEntry entry = findEntry(itemId);
		if (entry == null || entry.count <= 0) {
			return 0;
		}
		Dispatcher.getInstance().sendUsePost(itemId);
		if (--entry.count == 0) {
			this.entries.removeElement(entry);
		}
		return 1;
	}
	public void render(ScaledGraphics p0) {
	}
	public static void reset(int p0, int p1) {
	}
	// The view is brought over the place.
	public static void scrollTo(int x, int y) {
		World.viewLeft = x - GameScreen.halfWidth;
		World.viewTop = y - GameScreen.halfHeight;
	}
	// A hit: its power and bonus come off the hit points.
	public void takeHit(int power, int bonus, boolean active, int attackType) {
		this.health -= power + bonus;
		if (this.health < 0) {
			this.health = 0;
		}
	}
	public void tickMovement() {
	}
	public void update() {
	}
}
