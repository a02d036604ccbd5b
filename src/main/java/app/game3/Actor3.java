package app.game3;

// Written from its callers in this package
public class Actor3 {
	public int action;
	public static int actionType;
	public boolean active;
	public Actor activeOrder;
	public int altitude;
	public int animState;
	public FrameSet2 animation;
	public int attackMode;
	public static boolean autoReturn;
	// the skills (Effect) and the buffs in effect (center, Item) start empty
	public SyncVector skills = new SyncVector();
	public int bagFreeSlots;
	public Item[] bagItems;
	public int bagVersion;
	public int blinkFrame;
	public Board board;
	public boolean bold;
	public int bonusCoins;
	public StringCipher bounds;
	public Item[] boxItems;
	public static int[] buffer;
	public SyncVector buffs;
	// The automatic play's switches that start on: the casts (canAct), the buffs with no leader
	// (soloBuffs), the idle, daily and hunter's party checks (option22), the level task's and the fight's
	// hunt's party checks (creditsOn), the hunt's first option (option08); the others start off.
	public static boolean canAct = true;
	public SyncVector center = new SyncVector();
	public Object controller;
	// the hit points under which the fights heal, and the mana under which they drink, in percent of their most
	public static int healPercent = 90;
	public static int manaPercent = 20;
	public static int count04;
	public static boolean creditsOn = true;
	public int dangerLevel;
	public int direction;
	public int directionIndex;
	public ShotPath effect;
	// the bag as the entries the tasks look up (message 105): each its definition, place (count) and number (slot)
	public Message3[] effects;
	public Message3[] equipped;
	public Item[] equippedItems;
	public static int exitOn;
	public int maxMana;
	public int facing;
	public int facing2;
	public static boolean firstOption;
	public int frame;
	public static int[][][] frameTable;
	public int gender;
	public int gold;
	public int height;
	// the player's quests (MapCell, message 125), one of each kind
	public SyncVector hitbox = new SyncVector();
	public static Actor3 instance;
	public int stage;
	public String label;
	public int mana;
	public Object leader;
	public short level;
	public int lives;
	public int maxHp;
	public int maxLives;
	public Object mover;
	public static boolean option03;
	public static int option08 = 1;
	public static int option17;
	public static boolean option22 = true;
	public static boolean option39;
	public Actor3 owner;
	public Actor3 partner;
	public boolean paused;
	public int pointerOn;
	public int posX;
	public int posY;
	public int rank;
	public int scale;
	public static boolean secondOption;
	public static boolean secondaryMode;
	public static boolean soloBuffs = true;
	public int speed;
	public int state;
	public Actor3 target;
	public static boolean thirdOption;
	public int viewLimit;
	// the player's class (direction) and state, made with the player
	public World world = new World();
	public short x;
	public int y;
	public void castSkill(int skill, int target) {
		Service.getInstance().selectSkill(skill);
		Network.getInstance().request(skill, target);
	}
	// the bag's free slots
	public static int countEntries() {
		return freeBagSlots();
	}
	// how many of this item the bag holds
	public static int countEntriesFor(int a0) {
		Message3[] entries = getInstance().effects;
		int count = 0;
		for (int i = 0; entries != null && i < entries.length; i++) {
			if (entries[i] != null && entries[i].info.id == a0) {
				count += entries[i].slot;
			}
		}
		return count;
	}
	public void draw(ScaledGraphics a0) {
		
	}
	public static Item findBagItem(int templateId) {
		Item[] items = getInstance().bagItems;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].template != null && items[i].template.id == templateId) {
				return items[i];
			}
		}
		return null;
	}
	public static Item findBoxItem(int templateId) {
		Item[] items = getInstance().boxItems;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].template != null && items[i].template.id == templateId) {
				return items[i];
			}
		}
		return null;
	}
	// the bag's entry of this item, or null
	public static Message3 findEntry(int a0) {
		Message3[] entries = getInstance().effects;
		for (int i = 0; entries != null && i < entries.length; i++) {
			if (entries[i] != null && entries[i].info.id == a0) {
				return entries[i];
			}
		}
		return null;
	}
	public static int findIndexByType(int a0) {
		return indexOfBagItem(a0);
	}
	public FrameSet findTileType(int a0) {
		return null;
	}
	// the player's quest of kind a0, or null
	public static MapCell findTypeById(int a0) {
		SyncVector quests = getInstance().hitbox;
		for (int i = 0; i < quests.size(); i++) {
			if (((MapCell) quests.elementAt(i)).category == a0) {
				return (MapCell) quests.elementAt(i);
			}
		}
		return null;
	}
	public static int freeBagSlots() {
		Item[] items = getInstance().bagItems;
		int free = 0;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] == null) {
				free++;
			}
		}
		return free;
	}
	public static int freeBoxSlots() {
		Item[] items = getInstance().boxItems;
		int free = 0;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] == null) {
				free++;
			}
		}
		return free;
	}
	public static int getCoins() {
		return getInstance().gold;
	}
	public static Actor3 getInstance() {
		if (instance == null) {
			instance = new Actor3();
		}
		return instance;
	}
	public static Actor3 getPlayer() {
		return getInstance();
	}
	public static TaskInfo getTaskInfo(int a0) {
		return null;
	}
	public static boolean hasEntryFor(int a0) {
		return findEntry(a0) != null;
	}
	public void hasLineOfSight(int a0, int a1) {
		
	}
	public static int indexOfBagItem(int templateId) {
		Item[] items = getInstance().bagItems;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] != null && items[i].template != null && items[i].template.id == templateId) {
				return i;
			}
		}
		return -1;
	}
	public boolean isOverlapping() {
		return false;
	}
	public static void moveCamera(int x, int y) {
		Board.viewX = x - Board.viewWidth / 2;
		Board.viewY = y - Board.viewHeight / 2;
	}
	public static void moveTo(int x, int y) {
		walkTo(x, y);
	}
	public void placeUnit(int a0, int a1) {
		
	}
	// the bag's item a0 (a potion) used
	public void removeEntry(int a0) {
		int index = indexOfBagItem(a0);
		if (index >= 0) {
			Service.getInstance().useItem(index);
		}
	}
	public void setup(int a0, int a1) {
		
	}
	public static int sumScores() {
		return 0;
	}
	public void takeDamage(int damage, int y, boolean critical, int delay) {
		lives -= damage;
		if (lives < 0) {
			lives = 0;
		}
	}
	public void update() {
		
	}
	public void update2() {
		
	}
	public void updateSelection() {
		
	}
	public static void walkTo(int x, int y) {
		Actor3 player = getInstance();
		player.posX = x;
		player.posY = y;
		Network.getInstance().sendMove(x, y);
	}
}
