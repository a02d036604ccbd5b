// Written from its callers in this package
package game4;

public class Actor2 {
    private static Actor2 shared;
    // the automatic play's potion thresholds, in percent of the most: hit points (16) and mana (17)
    public static int accumulator = 90;
    public int actionState;
    public boolean active4;
    public int activeState;
    public int actorId;
    public static int adMode = 20;
    public static int agility;
    public PostEntry[] allUnits;
    public int ammo;
    public Status anchor = new Status();
    public Object attacker;
    public static boolean autoHeal;
    // The automatic play's switches that start on: AutoPlayer's skills (autoSkills, petSkills, waitForParty,
    // debugMode2, smoothScroll, endlessMode), the helping task's buffs (debugMode2), GameLogic's casts (mode,
    // noiseOn, optionP2) and AutoTask's (optionP2).
    public static boolean autoSkills = true;
    public Actor2 backup;
    public Actor bestNode;
    public Actor2 bestParent;
    public Unit body;
    public SyncVector bonuses = new SyncVector();
    public int bottomLimit;
    public SyncVector bounds = new SyncVector();
    public PostEntry[] bullets;
    public String caption;
    public PostEntry[] cargo;
    public int[] cells;
    public String childSprite;
    public int cooldownEnd;
    public int count;
    public int deadline;
    public static boolean debugMode2 = true;
    public int depth2;
    public int direction;
    // the way back of the daily and place tasks starts on
    public static boolean doubleJump = true;
    public Object effect;
    public int energy;
    public SyncVector equipment = new SyncVector();
    public static int experience;
    public static boolean extraBuffs;
    public boolean finished;
    public static int[][][] frameMap;
    public Actor2 frameSet;
    public Frame[] frames;
    public boolean hasEnergy;
    public int health;
    public int height;
    public int hits;
    public int id;
    public int index;
    public int jitterX;
    public static boolean keyHeld;
    public int kind;
    public int maxMana;
    public int lastTick;
    public int lastY;
    public static boolean loaded;
    public static boolean mapLoaded;
    public int maxHitPoints;
    public static boolean mode = true;
    public int money;
    public static boolean noiseOn = true;
    public static boolean optionO;
    public static boolean optionP;
    public static boolean optionP2 = true;
    public static boolean optionS;
    public static boolean optionT;
    public TextBlock owner;
    public int pet;
    public static boolean petSkills = true;
    public int pkAttackerId;
    public int pkMode;
    public int pkTargetId;
    public int posX;
    public int posY;
    public int hitPoints;
    public int mana;
    public SyncVector skills = new SyncVector();
    /** The bag: what the player holds, by slot. */
    public PostEntry[] slots = new PostEntry[24];
    public int state;
    public Status status;
    public int team;
    public int timestamp;
    public int turnCount;
    public int unitCount;
    public int variant;
    public int velocity;
    public static boolean waitForParty = true;
    public int width;
    public int activateSlot(int p0, int p1) {
        return 0;
    }
    public void announce(int p0, int p1) {
    }
    /** A hit of the given power: the hit points it takes (never below 0); a player at 0 is dead. */
    public void applyHit(int p0, int p1, boolean p2, short p3) {
        this.hitPoints -= p0;
        if (this.hitPoints <= 0) {
            this.hitPoints = 0;
            this.dead = true;
        }
    }
    /** Whether the last hit took all the player's health. */
    public boolean dead;
    public int assignTarget(int p0, int p1) {
        return 0;
    }
    public void collectTargets() {
    }
    /** How many of the item of that id the player's bag holds (the counts of its slots). */
    public static int countEntries(int p0) {
        int n = 0;
        PostEntry[] slots = getInstance().slots;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].style != null && slots[i].style.itemId == p0) {
                n += slots[i].count;
            }
        }
        return n;
    }
    // the same count as countEntries, under the name StateTask calls
    public static int countItems(int p0) {
        return countEntries(p0);
    }
    public static int countParts() {
        return 0;
    }
    public static int countSpareParts() {
        return 0;
    }
    public static synchronized Actor2 current() {
        if (shared == null) {
            shared = new Actor2();
        }
        return shared;
    }
    /** The player's quests (message 125), one of each kind. */
    public static SyncVector quests = new SyncVector();
    /** The player's quest of that kind, or null. */
    public static ChatEntry findEntity(int p0) {
        for (int i = 0; i < quests.size(); i++) {
            if (((ChatEntry) quests.elementAt(i)).kind == p0) {
                return (ChatEntry) quests.elementAt(i);
            }
        }
        return null;
    }
    /** The player's bag slot holding the item of that id, or null. */
    public static PostEntry findEntry(int p0) {
        PostEntry[] slots = getInstance().slots;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].style != null && slots[i].style.itemId == p0) {
                return slots[i];
            }
        }
        return null;
    }
    public static PostEntry findEntry(int p0, int p1) {
        return null;
    }
    public static PostEntry findEntry(short p0) {
        return null;
    }
    public static PostEntry findUnit(short p0) {
        return null;
    }
    public static int getCapacity() {
        return 0;
    }
    public FrameSet2 getEntry(byte p0) {
        return null;
    }
    public static synchronized Actor2 getInstance() {
        if (shared == null) {
            shared = new Actor2();
        }
        return shared;
    }
    public static boolean hasEntry(int p0) {
        return false;
    }
    public static boolean hasEntry(short p0) {
        return false;
    }
    public static boolean hasLineOfSight(int p0, int p1) {
        return false;
    }
    public static int indexOfEntry(int p0) {
        return 0;
    }
    public static int indexOfEntry(short p0) {
        return 0;
    }
    /** The player walks to the place: it stands there and the server is told. */
    public static void moveTo(int p0, int p1) {
        Actor2 player = getInstance();
        player.posX = p0;
        player.posY = p1;
        Dispatcher.getInstance().sendMove(p0, p1, player.actorId);
    }
    /** Uses one of the item of that id the player holds (the automatic play's potions). */
    public void removeEntry(int p0) {
        for (int i = 0; i < this.slots.length; i++) {
            if (this.slots[i] != null && this.slots[i].style != null && this.slots[i].style.itemId == p0) {
                useItem(i);
                return;
            }
        }
    }
    public void render(ScaledGraphics p0) {
    }
    /** A shot arrives: its hit (power, force, ...) as applyHit takes it. */
    public void showFloatingText(int p0, int p1, boolean p2, int p3) {
        applyHit(p0, p1, p2, (short) p3);
    }
    public static int totalWeight() {
        return 0;
    }
    public void update() {
    }
    public void updateTarget() {
    }
    /** Uses one of what the slot holds: the server is told and an empty slot is cleared. */
    public void useItem(int p0) {
        if (p0 < 0 || p0 >= this.slots.length || this.slots[p0] == null) {
            return;
        }
        PostEntry entry = this.slots[p0];
        Dispatcher.getInstance().sendEntry(p0);
        entry.count--;
        if (entry.count <= 0) {
            this.slots[p0] = null;
        }
    }
}
