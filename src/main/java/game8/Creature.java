package game8;

/**
 * A creature of the world: the player's own (getInstance) and the others the world lists, with the tables and settings the tasks read. Written from its callers in this package.
 */
public class Creature {
    public int maxLives;
    public int posX;
    public int posY;
    public String caption;
    public int lastState;
    public static byte[] buffer;
    public Order activeOrder;
    public Actor anchor;
    public int active4;
    public int alpha2;
    public int height;
    public int state;
    // The automatic play's switches that start on: the casts (debugMode2),
    // skills 67-72 with no leader (noCollide), AutoTask2 (hardcore), AutoPlayer's clearing (hardcoreMode),
    // the revive task (debugMode).
    public static boolean debugMode2 = true;
    // The fights' mana potion threshold, in percent of the most mana.
    public static int adjust = 20;
    public int offsetY2;
    public int bonusPoints;
    public int maxProgress;
    // The effects running on him, empty until something fills them.
    public ObjectList anchor2 = new ObjectList();
    public int color;
    public int maxCooldown;
    public int dirX;
    public Creature otherActor;
    // His skills, empty until something fills them.
    public ObjectList blockList = new ObjectList();
    public int hitPoints;
    public int facing;
    public int action;
    public int actorX;
    public int actorY;
    public EffectState effect;
    public Creature focusUnit;
    public int jumpHeight;
    public static boolean hardcoreMode = true;
    public static boolean noCollide = true;
    public static boolean opaque;
    // The fights' health potion threshold, in percent of the most hit points.
    public static int coinCount = 90;
    public static boolean fogEnabled;
    public Ability ability = new Ability();
    public Creature leader;
    public static boolean invertY;
    public static int defaultStep;
    public int level;
    public static boolean hardcore = true;
    public static boolean debugMode = true;
    public boolean armed;
    public int unitCount;
    public Post[] posts;
    public static byte[][][] frameTable;
    public Object handler;
    public int labelYOffset;
    public int energy;
    public ObjectList eventList;
    public int velocity;
    // The hunts' three options, sent with the monster kind: the first starts on.
    public static int keyboardEnabled = 1;
    public static int ghostMode;
    public static int alphaBlend;
    public Object frameRef;
    public boolean enabled;
    public Post[] allUnits;
    public TextPage ownerRef;
    public GroundItem[] tiles;
    public GroundItem[] grid;
    public int iterations;
    public FrameSet2 owner;
    public int animStep;
    public int lastTile;

    public static Creature instance;

    public static Creature getInstance() {
        if (instance == null) {
            instance = new Creature();
        }
        return instance;
    }

    // Walks the player to (x, y) and centres the view on it.
    public static void scrollTo(int x, int y) {
        moveTo(x, y);
        World.worldX = x - GameCanvas.halfWidth;
        World.worldY = y - GameCanvas.halfHeight;
    }

    public void reset(int a, int b) {
    }

    // A hit: its damage comes off the hit points (lastState), which stop at 0.
    public void takeHit(int damage, int b, boolean c, int d) {
        this.lastState = Math.max(0, this.lastState - damage);
    }

    public void hasLineOfSight(int a, int b) {
    }

    // The empty slots of the player's bag.
    public static int countActive() {
        Post[] bag = getInstance().posts;
        int count = 0;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] == null) {
                count++;
            }
        }
        return count;
    }

    // The slot of the player's bag that holds this item, or null.
    public static Post findTileFor(int itemId) {
        int index = indexOfTileId(itemId);
        return index < 0 ? null : getInstance().posts[index];
    }

    public static Record2 findRecord(int a) {
        return null;
    }

    // How many of this item the player's bag holds.
    public static int countTilesFor(int itemId) {
        Post[] bag = getInstance().posts;
        int count = 0;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].frame.itemId == itemId) {
                count += bag[i].state;
            }
        }
        return count;
    }

    public static Record2 findRecordById(int a) {
        return null;
    }

    public static boolean hasTileFor(int itemId) {
        return indexOfTileId(itemId) >= 0;
    }

    public boolean equals(int a) {
        return false;
    }

    public static void ensureTypeEntries() {
    }

    public static FrameSet2 getTypeEntry(int a) {
        return null;
    }

    public void acquireTargets() {
    }

    public void tickPending() {
    }

    // The index of the bag's slot that holds this item, or -1.
    public static int indexOfTileId(int itemId) {
        Post[] bag = getInstance().posts;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].frame.itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    // The first item of the player's bag (tiles) of this kind (its template's id), or null.
    public static GroundItem findItem(int id) {
        GroundItem[] bag = getInstance().tiles;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].template.id == id) {
                return bag[i];
            }
        }
        return null;
    }

    // Walks the player to (x, y): the server is told, and the player stands there.
    public static void moveTo(int x, int y) {
        Network.getInstance().sendMove(x, y, 0);
        getInstance().posX = x;
        getInstance().posY = y;
    }

    public static int countSpecialCells() {
        return 0;
    }

    // Uses the first potion of this kind (the item's tier: 16 health, 17 mana) in the bag.
    public void usePotion(int kind) {
        for (int i = 0; this.posts != null && i < this.posts.length; i++) {
            if (this.posts[i] != null && this.posts[i].frame.tier == kind) {
                Network.getInstance().useItem(this.posts[i].slot);
                return;
            }
        }
    }

    public void update() {
        if (this.owner != null && this.animStep >= 0 && ++this.animStep >= this.owner.frames.length) {
            this.animStep = 0;
        }
    }

    // True when the creature stands inside the part of the world on screen.
    public boolean inViewport() {
        return this.posX >= World.worldX && this.posX <= World.worldX + GameCanvas.screenWidth
                && this.posY >= World.worldY && this.posY <= World.worldY + GameCanvas.screenHeight;
    }

    public void render(ScaledGraphics g) {
    }
}
