package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Unit {
    public Actor activeEffect;
    public MapSprite activeTarget;
    public Unit animation;
    public AnimationData animationData;
    public int attackerId;
    public int bandY;
    public int baseline;
    public static int[] buffer;
    public SyncVector buffs = new SyncVector();
    public int centerX;
    public int clearance;
    public int cooldown2;
    /** The automatic play's switches, on from the start: the casts (debugMode2), the skills task's
     * effects (enableCompass), summons (enableSpawn), the daily and route-back tasks going back
     * (enableRumble), the farming's mode (enableCheats; enableRetry and enableReplay off);
     * enableBorder, enableParticles and enableTimer stay off. */
    public static boolean debugMode2 = true;
    public int delayBase;
    /** The potions' thresholds, in percent of the most: 17 below difficulty % of the mana (cooldown2 of
     * level), 16 below saveCount % of the hit points (frameIndex of maxOffsetX); they start at 20 and 90. */
    public static int difficulty = 20;
    public int direction;
    public int direction2;
    public boolean done;
    public static boolean enableBorder;
    public static boolean enableCheats = true;
    public static boolean enableCompass = true;
    public static boolean enableParticles;
    public static boolean enableReplay;
    public static boolean enableRetry;
    public static boolean enableRumble = true;
    public static boolean enableSpawn = true;
    public static boolean enableTimer;
    public SyncVector entries = new SyncVector();
    public Unit focus;
    public int frameIndex;
    public static int[][][] frameTable;
    public int gold;
    public int groundY;
    public int height;
    public int id;
    public static Unit instance;
    public SyncVector items = new SyncVector();
    public String label;
    public int level;
    public int maxOffsetX;
    public int mode;
    public Object owner;
    public int ownerId;
    public int parent;
    public int playerId;
    public int posX;
    public int posY;
    public int prevAttackerId;
    public int quality;
    public SyncVector reachList = new SyncVector();
    public static int saveCount = 90;
    public Message3[] slots;
    public static int spawnCount;
    public int speed;
    public int state;
    public Unit target;
    public int team;
    public int timestamp2;
    public GameState world;
    public int x;
    public int y;

    public void attach(int a0, int a1) {
    }

    /** How many slots of the player's bag are empty. */
    public static int countItems() {
        int count = 0;
        Message3[] bag = getInstance().slots;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] == null) {
                count++;
            }
        }
        return count;
    }

    /** How many of the item given the player holds in the bag (a stack counts its count). */
    public static int countMatching(int a0) {
        int total = 0;
        Message3[] bag = getInstance().slots;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].parent != null && bag[i].parent.id == a0) {
                total += bag[i].parent.stackable ? bag[i].count : 1;
            }
        }
        return total;
    }

    public static int countMatching(short a0) {
        return countMatching((int) a0);
    }

    public int current() {
        return 0;
    }

    public void drawBody(ScaledGraphics a0, int a1, int a2) {
    }

    public void drawOverlay(ScaledGraphics a0, int a1, int a2) {
    }

    /** The player's quest counters, as the server gives them (message 113). */
    public static SyncVector counters = new SyncVector();

    /** The player's quest counter of the id given, if it has one. */
    public static Counter findCounter(int a0) {
        for (int i = 0; i < counters.size(); i++) {
            Counter counter = (Counter) counters.elementAt(i);
            if (counter.id == a0) {
                return counter;
            }
        }
        return null;
    }

    /** The player's quest of the kind given (message 121), or null. */
    public static UnitInfo findEntry(int a0) {
        for (int i = 0; i < getInstance().reachList.size(); i++) {
            UnitInfo quest = (UnitInfo) getInstance().reachList.elementAt(i);
            if (quest.kind == a0) {
                return quest;
            }
        }
        return null;
    }

    /** The first entry of the item given in the bag. */
    public static Message3 findEntry2(int a0) {
        return findUnitAt(a0, -1);
    }

    public static Unit findEntry2(short a0) {
        return null;
    }

    /** The entry of the item given in the bag whose count is a1 (any count below 0). */
    public static Message3 findUnitAt(int a0, int a1) {
        Message3[] bag = getInstance().slots;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].parent != null && bag[i].parent.id == a0 && (a1 < 0 || bag[i].count == a1)) {
                return bag[i];
            }
        }
        return null;
    }

    public static FrameGroup getDef(byte a0) {
        return null;
    }

    public static Unit getInstance() {
        if (instance == null) {
            instance = new Unit();
        }
        return instance;
    }

    public boolean hasItem(String a0) {
        return false;
    }

    /** The bag slot of the first item of the kind given, -1 with none. */
    public static int indexOfType(int a0) {
        Message3[] bag = getInstance().slots;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].parent != null && bag[i].parent.kind == a0) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isReachable(int a0, int a1) {
        return false;
    }

    public static void loadDefs() {
    }

    /** The player walks to the place given: its position changes and goes out to the server. */
    public static void moveCamera(int a0, int a1) {
        Unit player = getInstance();
        player.posX = a0;
        player.posY = a1;
        Network.getInstance().sendMove(a0, a1);
    }

    /** Uses an item of the kind given from the bag (its other name: the automatic potions). */
    public void removeEntry(int a0) {
        useItem(a0);
    }

    public void render(ScaledGraphics a0) {
    }

    public static void resetFlags() {
    }

    public void setOwner(Unit a0, int a1) {
    }

    public void showDamage(int a0, int a1, boolean a2, int a3) {
    }

    public void showDamage(int a0, int a1, boolean a2, short a3) {
    }

    public int showEffect(int a0, int a1) {
        return 0;
    }

    public void update() {
    }

    /** Uses the first item of the kind given found in the bag (a potion: 17 life, 16 mana). */
    public void useItem(int a0) {
        int slot = indexOfType(a0);
        if (slot >= 0) {
            Network.getInstance().useSlot(slot);
        }
    }
}
