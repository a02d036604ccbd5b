package app.game3;

// Written from its callers in this package
public class Actor3 {
	public String action;
	public static int actionType;
	public boolean active;
	public Actor activeOrder;
	public boolean altitude;
	public boolean animState;
	public int animation;
	public int attackMode;
	public static boolean autoReturn;
	public SyncVector bagB;
	public boolean bagFreeSlots;
	public int[] bagItems;
	public int bagVersion;
	public int blinkFrame;
	public Board board;
	public int boardTop;
	public boolean bold;
	public int bonusCoins;
	public static boolean bonusOn;
	public StringCipher bounds;
	public int[] boxItems;
	public static int[] buffer;
	public SyncVector buffs;
	public static boolean canAct;
	public SyncVector center;
	public Object controller;
	public static int count02;
	public static int count03;
	public static int count04;
	public static int countAc;
	public static int countAd;
	public static boolean creditsOn;
	public boolean dangerLevel;
	public int direction;
	public int directionIndex;
	public short effect;
	public int[] effects;
	public int[] equipped;
	public int[] equippedItems;
	public static int exitOn;
	public int extraData;
	public boolean facing;
	public boolean facing2;
	public static boolean firstOption;
	public int frame;
	public static int[] frameTable;
	public int gender;
	public int gold;
	public int height;
	public SyncVector hitbox;
	public boolean hp;
	public SyncVector items;
	public int jumpCount;
	public String label;
	public int lastViewY;
	public Object leader;
	public boolean level;
	public int levelX;
	public boolean lives;
	public int maxHp;
	public int maxRange;
	public Object mover;
	public static boolean option03;
	public static int option08;
	public static int option17;
	public static boolean option22;
	public static boolean option39;
	public Actor3 owner;
	public Object partner;
	public boolean paused;
	public int pointerOn;
	public int pollCount;
	public int pollLimit;
	public int posX;
	public int posY;
	public int rank;
	public boolean scale;
	public static boolean secondOption;
	public static boolean secondaryMode;
	public static boolean soloBuffs;
	public int speed;
	public boolean state;
	public Actor3 target;
	public static boolean thirdOption;
	public int viewCount;
	public boolean viewLimit;
	public Actor world;
	public short x;
	public int y;
	public void castSkill(int a0, int a1) {
		
	}
	public static int countEntries() {
		return 0;
	}
	public static int countEntriesFor(int a0) {
		return 0;
	}
	public static int countEntriesFor(short a0) {
		return 0;
	}
	public static int findBagItem(int a0) {
		return 0;
	}
	public static int findBoxItem(int a0) {
		return 0;
	}
	public static Message3 findEntry(int a0) {
		return null;
	}
	public static Message3 findEntry(short a0) {
		return null;
	}
	public static int findIndexByType(int a0) {
		return 0;
	}
	public int findTileType(byte a0) {
		return 0;
	}
	public static DataRow findTypeById(int a0) {
		return null;
	}
	public static int freeBagSlots() {
		return 0;
	}
	public static int freeBoxSlots() {
		return 0;
	}
	public static boolean getCoins() {
		return false;
	}
	public static Actor3 getInstance() {
		return null;
	}
	public static Actor3 getPlayer() {
		return null;
	}
	public static int getTaskInfo(int a0) {
		return 0;
	}
	public static boolean hasEntryFor(int a0) {
		return false;
	}
	public static boolean hasEntryFor(short a0) {
		return false;
	}
	public void hasLineOfSight(int a0, int a1) {
		
	}
	public static boolean indexOfBagItem(int a0) {
		return false;
	}
	public int isOverlapping() {
		return 0;
	}
	public static void moveCamera(int a0, int a1) {
		
	}
	public static void moveTo(int a0, int a1) {
		
	}
	public void placeUnit(int a0, int a1) {
		
	}
	public void removeEntry(int a0) {
		
	}
	public void setup(int a0, int a1) {
		
	}
	public static int sumScores() {
		return 0;
	}
	public void takeDamage(int a0, int a1, boolean a2, int a3) {
		
	}
	public void takeDamage(int a0, int a1, boolean a2, short a3) {
		
	}
	public void update2() {
		
	}
	public void updateSelection() {
		
	}
	public static void walkTo(int a0, int a1) {
		
	}
}
