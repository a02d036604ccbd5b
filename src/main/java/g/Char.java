/*
 * Models a game character: its stats, several item arrays (box, bag, equipped, extra slots),
 * movement and animation state, and static display and behaviour switches shared by every
 * character. The item methods move, merge and compact Item objects between these arrays and keep
 * each Item's index and location fields in step with the slot that holds it. updateMovement
 * advances the position one step per call, using TileMap flags for walls, ceilings and ground. The
 * static lookups work on whichever character getCurrent() returns. Nearly every number comes from
 * the static constants table, which the class initializer must fill before any instance is built.
 */
package g;

public class Char extends MapObject
{
    public int charId;
    public static int selectedSlot;
    public static boolean autoPlay;
    public static boolean showName;
    private long lastActionTime;
    public static boolean showHp;
    /**
     * Equipment part chosen from the equipped item of type constants[5]; moveItemToSlot rewrites
     * it after each equip.
     */
    public short avatarId;
    /**
     * Indexed by item template type: moveItemToSlot stores an item at
     * equippedItems[template.type], so every equippable type must be a valid index here.
     */
    public Item[] equippedItems;
    public int pendingCount;
    public long totalPoints;
    private int attackCount;
    public static boolean paused;
    private short auraType;
    private int comboCount;
    public int hitCount;
    public static Controller controller;
    public static boolean showEffects;
    public boolean isFrozen;
    public static boolean soundOn;
    public Sprite mainSprite;
    public short weaponPart;
    private int glowTimer;
    public int rankPoints;
    public int stamina;
    public static boolean debugMode;
    public static boolean hideOthers;
    private Buff shieldBuff;
    public int power;
    public Sprite shadowSprite;
    private int blinkTimer;
    public int posY;
    public Char followTarget;
    /**
     * Multiplied into velocityX and shifted into a push value, so its sign sets the horizontal
     * heading; when it equals constants[5], updateMovement probes the right-hand wall, otherwise
     * the left.
     */
    public int direction;
    /**
     * Storage box; boxSort clears merged items through their index field, so each item's index
     * must equal the slot that holds it.
     */
    public Item[] boxItems;
    public Ability selectedAbility;
    public static int zoneId;
    public boolean isVisible;
    public static boolean tradeLocked;
    public Item[] spareItems;
    private Buff speedBuff;
    public int defense;
    public static boolean chatOpen;
    public int critRate;
    /**
     * Indexed by template type minus constants[24]; a slot outside the array means moveItemToSlot
     * stores nothing here.
     */
    public Item[] extraSlotItems;
    public int maxHp;
    public short hatPart;
    /**
     * Sign picks the vertical phase in updateMovement: negative while rising, positive while
     * falling, and the value it treats as standing when neither.
     */
    public int velocityY;
    private int flashTimer;
    public static boolean autoPick;
    public static boolean autoBuff;
    public int maxMp;
    public boolean isMoving;
    public static boolean menuOpen;
    public short wingPart;
    public short flagPart;
    public Companion companion;
    public Animation castAnimation;
    public int hpRegen;
    public static boolean inCutscene;
    public static boolean inTrade;
    public Sprite[] partSprites;
    public short mainPart;
    public static int mapId;
    public int currentHp;
    public long coins;
    private long lastRegenTime;
    private static Char current;
    private int shakeTimer;
    public Quest currentQuest;
    private static boolean initialized;
    private ObjectList pendingMessages;
    public long gems;
    public Group group;
    public int posX;
    private int targetX;
    public int currentMp;
    private int targetY;
    private int idleTimer;
    /**
     * Tick counter bumped on every updateMovement call; the fall speed only grows on ticks where
     * it is a multiple of constants[0].
     */
    public int anchor;
    public Char partner;
    public int level;
    /**
     * Movement state written by updateMovement, resetMotion and the constructor, always from
     * entries of the constants table.
     */
    public int actionFlags;
    public static boolean nightMode;
    private int deathTimer;
    public Char enemy;
    public Vehicle vehicle;
    private int frameIndex;
    public int outfitMode;
    public Badge badge;
    private boolean standing;
    public static boolean showDamage;
    public static boolean vibrate;
    public int potential;
    private long lastChatTime;
    private int chatTimer;
    public int strength;
    public int agility;
    public ObjectList messageQueue;
    public Attribute[] attributes;
    public ObjectList nearbyList;
    public static boolean canMove;
    public byte faction;
    public static int serverId;
    public static boolean autoAttack;
    /**
     * Holds TimedEffect entries that findActiveEffect searches by id; null entries are skipped
     * during the search.
     */
    public ObjectList activeEffects;
    private boolean canAct;
    public int accuracy;
    public static boolean showGrid;
    private int dodgeTimer;
    private int hurtTimer;
    public long lastAttackTime;
    public short ringPart;
    public static boolean showPet;
    public int luck;
    private int stepCount;
    public boolean isInvisible;
    public static boolean autoChat;
    public int killCount;
    public long expiryTime;
    public int gearScore;
    public int honor;
    private int waveOffset;
    public static int partyId;
    public int combatMode;
    public boolean isSitting;
    public Sprite weaponSprite;
    private int pulseTimer;
    private long lastMoveTime;
    public short capePart;
    public static boolean lowQuality;
    public int[] extraStats;
    private boolean jumping;
    /**
     * Holds Ability entries; findAbility reads each entry's template without a null check, so no
     * entry here may be null.
     */
    public ObjectList abilities;
    public static boolean showTitle;
    public static int viewMode;
    public boolean isStunned;
    public Buff activeBuff;
    /**
     * Horizontal distance from posX to the point where updateMovement probes for a wall.
     */
    private int collisionHalfWidth;
    public static byte[] cachedData;
    public short maskPart;
    public int auraFrame;
    public ObjectList buffList;
    public static boolean showChat;
    public static boolean showMap;
    public Char[] teammates;
    public Profile profile;
    public static int channel;
    public int energy;
    public int maxEnergy;
    public byte moodState;
    public short backPart;
    public boolean isAlive;
    public static int displayCount;
    public int moveSpeed;
    public static boolean showEquip;
    public static boolean showStats;
    public static boolean showBuffs;
    public static boolean showHints;
    private int walkFrame;
    private int runFrame;
    public short shoePart;
    public static int worldId;
    public Item[] bagItems;
    private int attackFrame;
    public Ability lastAbility;
    private int effectFrame;
    public int dodgeRate;
    /**
     * Four animation entries, built once in the constructor from the constants table.
     */
    private int[] frameTable;
    private int frameTimer;
    private int frameStep;
    public short emblemPart;
    public int bonusHp;
    public int bonusMp;
    private byte blinkState;
    public short glovePart;
    public int bonusDamage;
    public String displayName;
    public int fame;
    private Buff protectBuff;
    public short necklacePart;
    public ObjectList actionQueue;
    public int rebirthCount;
    public static boolean pvpEnabled;
    public static boolean hideEffects;
    public static boolean muted;
    public boolean isFlying;
    public int armor;
    private int recoilTimer;
    private int knockbackTimer;
    /**
     * The initializer reads the static table, which works only because the class initializer has
     * already filled it before any constructor runs.
     */
    private int respawnTimer = Char.constants[3];
    private int fadeTimer;
    public int resistance;
    public static boolean lockTarget;
    public static boolean showQuest;
    public boolean isBlocking;
    // Shared table of numeric constants, filled by the static initializer
    private static int[] constants;
    public int velocityX;
    private static short defaultPart;
    public int speedBonus;
    public short earringPart;
    public int bodyHeight;
    public int critDamage;
    private int airTicks;
    private int landTimer;
    public int penetration;
    public int mpRegen;
    public boolean isCasting;
    public boolean isCharging;
    public boolean isTeleporting;
    public short outfitPart;
    public boolean isRiding;
    public int reflect;
    public static boolean autoRevive;
    private int castTimer;
    public int lifeSteal;
    private int hitFlashTimer;
    public int blockRate;
    private int dashTimer;
    public int expBonus;
    public int goldBonus;
    public static boolean showFps;
    public int dropBonus;
    private boolean inWater;
    public int healBonus;
    private long lastSyncTime;
    public int cooldownReduction;
    private Buff curseBuff;
    public byte rankTier;
    private int chargeTimer;
    public short beltPart;
    public boolean isMerchant;
    public static boolean autoLoot;
    public static int loginCount;
    public static int[][][] partOffsets;
    public int manaShield;
    public long lastUpdateTime;
    private int auraTimer;
    private int collisionHeight;
    public int evasion;
    private int emoteTimer;
    public short[] partIds;
    private int spinTimer;
    private boolean wasHit;
    public int teamId;
    public static boolean inEvent;
    public static boolean inDungeon;
    public String statusText;
    public short extraPart;
    public static boolean showRank;
    public static int cameraMode;
    public int maxStamina;
    public int staminaRegen;
    public static boolean isReconnecting;
    public byte sitState;
    public Guild guild;

    static {
        // Runs once when the class loads; the registration comes first, then the constants table
        // is filled, and everything else that reads the table depends on that.
        Static.regClass(14);
        initStaticData();
    }

    /**
     * Maps profile.kind to a group index two kinds at a time: constants[5] or [14] give
     * constants[5], [16] or [6] give constants[14], [0] or [19] give constants[16], and any other
     * kind gives constants[3]. For example, a kind equal to constants[6] passes the first test,
     * fails the second and returns constants[14]. profile must be non-null.
     */
    public final int getProfileIndex()
    {
        if (isNotEqual(profile.kind, constants[5]) && isNotEqual(profile.kind, constants[14])) {
            if (isNotEqual(profile.kind, constants[16]) && isNotEqual(profile.kind, constants[6])) {
                if (isNotEqual(profile.kind, constants[0]) && isNotEqual(profile.kind, constants[19])) {
                    return constants[3];
                }
                return constants[16];
            }
            return constants[14];
        }
        return constants[5];
    }

    /**
     * Linear search of the current character's activeEffects that returns the first non-null entry
     * whose id matches, or null when none matches. Its cost grows with the list length, and
     * getCurrent() is called again on every pass.
     */
    public static TimedEffect findActiveEffect(int effectId)
    {
        int index = constants[3];
        while (isLess(index, getCurrent().activeEffects.size())) {
            TimedEffect effect;
            if (isNotNull(effect = (TimedEffect) getCurrent().activeEffects.elementAt(index)) && isEqual(effect.id, effectId)) {
                return effect;
            }
            index++;
            "".length();
            if (-" ".length() < -" ".length()) {
                return null;
            }
        }
        return null;
    }

    private static boolean isLessOrEqual(int a, int b)
    {
        return a <= b;
    }

    /**
     * Takes a box index and a bag index as unsigned bytes (0 to 255), so either one can fall
     * outside its array; the resulting exception is caught and logged, and the panel refresh is
     * then skipped. Currency-type items add their quantity to the matching GameScreen counter and
     * are also moved like any other item.
     */
    public final void itemBoxToBag(Message msg)
    {
        try
        {
            int boxIndex = msg.reader.readUnsignedByte();
            int bagIndex = msg.reader.readUnsignedByte();
            Item item;
            // An empty box slot changes nothing in the item arrays, but the panel selection is
            // still cleared and refreshed.
            if (isNotNull(item = boxItems[boxIndex])) {
                if (isEqual(item.template.type, constants[10])) {
                    GameScreen.primaryCurrency += item.quantity;
                }
                if (isEqual(item.template.type, constants[40])) {
                    GameScreen.secondaryCurrency += item.quantity;
                }
                // The box slot is cleared before the bag is inspected, so the item leaves the box
                // whether it lands in an empty slot or merges.
                boxItems[boxIndex] = null;
                if (isNull(bagItems[bagIndex])) {
                    // A moved item gets the bag slot and the bag location code so that later
                    // lookups through index and location find it.
                    item.index = bagIndex;
                    item.location = constants[16];
                    bagItems[bagIndex] = item;
                    "".length();
                    if (" ".length() == "  ".length()) {
                        return;
                    }
                } else {
                    // Stack onto the item already in that bag slot
                    Item existing = bagItems[bagIndex];
                    // Only the quantity is merged; the incoming item object itself is dropped.
                    existing.quantity += item.quantity;
                }
            }
            // Clearing both the selected item and the selected list before refreshing keeps the
            // panel from pointing at a slot whose contents have just changed.
            Panel panel = GameScreen.getPanel();
            GameScreen.getPanel().selectedItem = null;
            panel.selectedList = null;
            GameScreen.getPanel().refresh();
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
        }
    }

    /**
     * Scans every bag slot of the current character and gives the table's match result at the
     * first non-null item whose template grade equals grade, or the no-match result after a full
     * scan.
     */
    public static boolean bagHasGrade(int grade)
    {
        Item[] bag = getCurrent().bagItems;
        int index = constants[3];
        while (isLess(index, bag.length)) {
            if (isNotNull(bag[index]) && isEqual(bag[index].template.grade, grade)) {
                return constants[5] != 0;
            }
            index++;
            "".length();
            if (" ".length() <= ((0x7f ^ 0x5c) & ~(0x2d ^ 0xe))) {
                return ((0x21 ^ 0x41) & ~(0x10 ^ 0x70)) != 0;
            }
        }
        return constants[3] != 0;
    }

    /**
     * Three-way comparison of two timestamps: compareTimes(5L, 9L) is -1, equal values give 0, and
     * a larger first value gives 1. It compares instead of subtracting, so a gap too large for an
     * int cannot flip the sign.
     */
    private static int compareTimes(long first, long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    /**
     * Skipped entirely in simple mode. Otherwise it looks at the tile just below the feet and at
     * the tiles one tileSize to the left and right; where the type matches, it marks that tile and
     * one above the character.
     */
    private void updateNearbyTiles()
    {
        if (isZero(GameCanvas.simpleMode ? 1 : 0)) {
            // The centre column checks tile type constants[308] and uses markTile, while the side
            // columns check constants[309] and use markSideTile.
            if (isNonZero(TileMap.hasTileType(posX, posY + constants[5], constants[308]) ? 1 : 0)) {
                TileMap.markTile(posX, posY + constants[5]);
                TileMap.markTile(posX, posY - constants[14]);
            }
            if (isNonZero(TileMap.hasTileType(posX - TileMap.tileSize, posY + constants[5], constants[309]) ? 1 : 0)) {
                TileMap.markSideTile(posX - TileMap.tileSize, posY + constants[5]);
                TileMap.markSideTile(posX - TileMap.tileSize, posY - constants[14]);
            }
            if (isNonZero(TileMap.hasTileType(posX + TileMap.tileSize, posY + constants[5], constants[309]) ? 1 : 0)) {
                TileMap.markSideTile(posX + TileMap.tileSize, posY + constants[5]);
                TileMap.markSideTile(posX + TileMap.tileSize, posY - constants[14]);
            }
        }
    }

    /**
     * Puts the character into the action state in constants[19] and resets both velocities, anchor
     * and airTicks together, so a later updateMovement starts from a standstill with its gravity
     * timing restarted.
     */
    private void resetMotion()
    {
        actionFlags = constants[19];
        velocityX = constants[3];
        velocityY = constants[3];
        anchor = airTicks = constants[3];
    }

    /**
     * Works in three passes: collect stackable, non-unique box items; merge duplicates into the
     * earliest copy; then pack what is left toward the front of the box. Unique or non-stackable
     * items are never merged but still take part in the packing. Any exception is caught and
     * logged, which can leave the box partly sorted.
     */
    public final void boxSort()
    {
        try
        {
            ObjectList stackable = new ObjectList();
            int index = constants[3];
            while (isLess(index, boxItems.length)) {
                Item item;
                if (isNotNull(item = boxItems[index]) && isNonZero(item.template.stackable ? 1 : 0) && isZero(item.unique ? 1 : 0)) {
                    stackable.addElement(item);
                }
                index++;
                "".length();
                if ((0x5b ^ 0x5e) == 0) {
                    return;
                }
            }
            // Merge stackable items with the same template and binding
            int first = constants[3];
            // Each pair is compared once, with the later item always folded into the earlier one.
            // Both the box slot and the list entry are nulled, so a merged item is neither matched
            // again nor left in the box.
            while (isLess(first, stackable.size())) {
                Item item;
                if (isNotNull(item = (Item) stackable.elementAt(first))) {
                    int second = first + constants[5];
                    while (isLess(second, stackable.size())) {
                        Item other;
                        // Two stacks merge only when their templates are equal and both have the
                        // same bound flag, so bound and unbound copies stay apart.
                        if (isNotNull(other = (Item) stackable.elementAt(second))
                                && isNonZero(item.template.equals(other.template) ? 1 : 0)
                                && isEqual(item.bound ? 1 : 0, other.bound ? 1 : 0)) {
                            item.quantity += other.quantity;
                            boxItems[other.index] = null;
                            stackable.setElementAt(null, second);
                        }
                        second++;
                        "".length();
                        if ((0x61 ^ 0x65) <= 0) {
                            return;
                        }
                    }
                }
                first++;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            // Move remaining items into the lowest free slots
            int slot = constants[3];
            // Each occupied slot moves to the lowest empty slot at or before it, scanning from the
            // same start index. Since the scan stops at the slot itself, items never move backward
            // past an occupied slot, and their relative order is kept.
            while (isLess(slot, boxItems.length)) {
                findFreeSlot: {
                    if (isNotNull(boxItems[slot])) {
                        int freeSlot = constants[3];
                        do {
                            if (!isLessOrEqual(freeSlot, slot)) {
                                break findFreeSlot;
                            }
                            if (isNull(boxItems[freeSlot])) {
                                boxItems[freeSlot] = boxItems[slot];
                                // The item's index is updated along with the move so that its
                                // index keeps matching its slot for later passes and callers.
                                boxItems[freeSlot].index = freeSlot;
                                boxItems[slot] = null;
                                "".length();
                                if (((56 + 10 - 26 + 97 ^ 24 + 151 - 82 + 63)
                                        & (0xa3 ^ 0xa5 ^ (0xaa ^ 0xb9) ^ -" ".length()))
                                        == (115 + 120 - 171 + 87 ^ 64 + 19 - -9 + 55)) {
                                    return;
                                }
                                break findFreeSlot;
                            }
                            freeSlot++;
                            "".length();
                        } while ("  ".length() <= "   ".length());
                        return;
                    }
                }
                slot++;
                "".length();
                if (-" ".length() == "  ".length()) {
                    return;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
        }
    }

    /**
     * Equips the item in bagItems[bagIndex], which must be non-null. Equipment goes to
     * equippedItems[template.type] and extra-slot items go to extraSlotItems[type -
     * constants[24]]. Either way, any item already in the target slot is swapped back into the
     * vacated bag slot, so a single move never loses an item. Other items are left alone.
     */
    public final void moveItemToSlot(int bagIndex)
    {
        Item item;
        if (isNonZero((item = bagItems[bagIndex]).isEquipment() ? 1 : 0)) {
            // Equipping marks the item as bound and sets its location code before it is placed.
            item.bound = constants[5] != 0;
            item.location = constants[0];
            Item previous = equippedItems[item.template.type];
            bagItems[bagIndex] = null;
            // The bag slot was just emptied, so the displaced item can take it directly.
            if (isNotNull(previous)) {
                previous.location = constants[16];
                equippedItems[item.template.type] = null;
                previous.index = bagIndex;
                bagItems[bagIndex] = previous;
            }
            item.index = item.template.type;
            equippedItems[item.index] = item;
            // All equipped slots are rescanned rather than only the changed one, so mainPart,
            // outfitPart and extraPart always reflect whatever is now worn in the types
            // constants[5], [14] and [19].
            int index = constants[3];
            while (isLess(index, equippedItems.length)) {
                Item equipped;
                if (isNotNull(equipped = equippedItems[index])) {
                    if (isEqual(equipped.template.type, constants[5])) {
                        mainPart = equipped.template.part;
                        "".length();
                        if (-(0x9c ^ 0x98) > 0) {
                            return;
                        }
                    } else if (isEqual(equipped.template.type, constants[14])) {
                        outfitPart = equipped.template.part;
                        "".length();
                        if ((0x40 ^ 0x45) == 0) {
                            return;
                        }
                    } else if (isEqual(equipped.template.type, constants[19])) {
                        extraPart = equipped.template.part;
                    }
                }
                index++;
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
        } else if (isNonZero(item.isExtraSlotItem() ? 1 : 0)) {
            item.bound = constants[5] != 0;
            item.location = constants[23];
            bagItems[bagIndex] = null;
            int index = constants[3];
            // The loop only acts when the computed slot equals one of the array's indices, which
            // amounts to a range check on slot.
            while (isLess(index, extraSlotItems.length)) {
                int slot;
                if (isEqual(slot = item.template.type - constants[24], index)) {
                    Item previous;
                    if (isNotNull(previous = extraSlotItems[slot])) {
                        previous.location = constants[16];
                        extraSlotItems[slot] = null;
                        previous.index = bagIndex;
                        bagItems[bagIndex] = previous;
                    }
                    // Unlike the equipment path, the stored index is the template type and not the
                    // array slot.
                    item.index = item.template.type;
                    extraSlotItems[slot] = item;
                    return;
                }
                index++;
                "".length();
                if (((0xd ^ 0x2f) & ~(0x17 ^ 0x35)) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Sets every default from the constants table, so the class initializer must have run first.
     * actionFlags is assigned twice, and the later value from constants[19] is the one kept.
     */
    public Char()
    {
        comboCount = constants[3];
        posX = constants[4];
        posY = constants[4];
        actionFlags = constants[0];
        direction = constants[5];
        // Sized from constants[6], the same size used for the frame table below.
        extraStats = new int[constants[6]];
        statusText = "";
        moveSpeed = constants[7];
        bodyHeight = constants[8];
        collisionHalfWidth = constants[9];
        collisionHeight = constants[10];
        isAlive = constants[5] != 0;
        isSitting = constants[3] != 0;
        isStunned = constants[3] != 0;
        abilities = new ObjectList();
        buffList = new ObjectList();
        nearbyList = new ObjectList();
        pendingMessages = new ObjectList();
        canAct = constants[5] != 0;
        extraSlotItems = new Item[constants[0]];
        spareItems = new Item[constants[0]];
        messageQueue = new ObjectList();
        mpRegen = constants[11];
        hpRegen = constants[11];
        lastMoveTime = 0L;
        activeEffects = new ObjectList();
        actionQueue = new ObjectList();
        emoteTimer = constants[3];
        lastUpdateTime = System.currentTimeMillis();
        pendingCount = constants[3];
        lastRegenTime = 0L;
        wasHit = constants[3] != 0;
        emblemPart = (short) constants[2];
        flagPart = (short) constants[2];
        effectFrame = constants[2];
        auraFrame = constants[2];
        protectBuff = null;
        shieldBuff = null;
        curseBuff = null;
        currentQuest = null;
        auraTimer = constants[3];
        waveOffset = constants[3];
        castTimer = constants[3];
        chargeTimer = constants[3];
        idleTimer = constants[3];
        // Fills four entries of a new array, at the positions given by constants[3], [5], [14] and
        // [16], with four animation values, then keeps it as frameTable.
        int[] frames = new int[constants[6]];
        frames[constants[3]] = constants[12];
        frames[constants[5]] = constants[13];
        frames[constants[14]] = constants[15];
        frames[constants[16]] = constants[17];
        frameTable = frames;
        auraType = (short) constants[2];
        short[] steps = new short[constants[18]];
        steps[constants[3]] = (short) constants[14];
        steps[constants[5]] = (short) constants[14];
        steps[constants[14]] = (short) constants[16];
        steps[constants[16]] = (short) constants[16];
        steps[constants[6]] = (short) constants[6];
        steps[constants[0]] = (short) constants[6];
        steps[constants[19]] = (short) constants[0];
        steps[constants[20]] = (short) constants[0];
        steps[constants[21]] = (short) constants[19];
        steps[constants[22]] = (short) constants[19];
        actionFlags = constants[19];
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    /**
     * Advances one physics step: horizontal blocking, a ceiling check, applying velocity, then
     * vertical rules by sign of velocityY, and finally friction on velocityX. The falling branch
     * can return early, which skips friction for that step.
     */
    private void updateMovement()
    {
        anchor += constants[5];
        // Stop horizontal motion when blocked by a wall on the facing side
        if (isEqual(direction, constants[5])) {
            // The right-hand probe tests wall flag constants[6] at the right edge; the left-hand
            // probe tests constants[21] at the left edge, both at head height posY -
            // collisionHeight.
            if (isEqual(TileMap.getTileFlags(posX + collisionHalfWidth, posY - collisionHeight) & constants[6], constants[6])) {
                velocityX = constants[3];
                "".length();
                if (-(56 + 161 - 194 + 170 ^ 34 + 30 - -41 + 92) > 0) {
                    return;
                }
            }
        } else if (isEqual(TileMap.getTileFlags(posX - collisionHalfWidth, posY - collisionHeight) & constants[21], constants[21])) {
            velocityX = constants[3];
        }
        // Only checked when posY exceeds bodyHeight, so the head probe never goes above the map
        // top. Without ground under the feet, hitting a ceiling starts the fall state with a small
        // downward speed; with ground, the position is just snapped to the tile.
        if (isGreater(posY, bodyHeight) && isNonZero(TileMap.hasTileType(posX, posY - bodyHeight, constants[65]) ? 1 : 0)) {
            if (isZero(TileMap.hasTileType(posX, posY, constants[14]) ? 1 : 0)) {
                actionFlags = constants[6];
                anchor = constants[3];
                airTicks = constants[3];
                velocityY = constants[5];
                "".length();
                if (((0x87 ^ 0x94 ^ (0x3e ^ 0x1d)) & ((0xe2 ^ 0xad) & ~(0x3b ^ 0x74) ^ (0x96 ^ 0xa6) ^ -" ".length()))
                        < 0) {
                    return;
                }
            } else {
                posY = TileMap.alignToTile(posY);
            }
        }
        posX += velocityX;
        posY += velocityY;
        // Clamps the character back to the top edge and stops vertical motion instead of letting
        // posY go negative.
        if (isNegative(posY)) {
            posY = velocityY = constants[3];
        }
        // Standing still vertically with no ground flag under the feet starts a fall, carrying
        // forward a reduced form of the move speed in the facing direction.
        if (isZero(velocityY)) {
            if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[14], constants[14])) {
                actionFlags = constants[6];
                velocityX = (getMoveSpeed() >> constants[5]) * direction;
                anchor = airTicks = constants[3];
                "".length();
                if (" ".length() == "   ".length()) {
                    return;
                }
            }
        } else if (isNegative(velocityY)) {
            // Rising slows by one step per call; on reaching zero it jumps straight to
            // constants[5] so the next call treats the character as falling instead of standing.
            velocityY += constants[5];
            if (isZero(velocityY)) {
                velocityY = constants[5];
                "".length();
                if (((0x3f ^ 0x6d) & ~(0x5d ^ 0xf)) != ((0x2b ^ 0xe) & ~(0x7a ^ 0x5f))) {
                    return;
                }
            }
        } else {
            // Fall speed grows only on ticks where anchor is a multiple of constants[0] and stops
            // growing at constants[27]. A separate cap then limits it to constants[16].
            if (isLess(velocityY, constants[27]) && isZero(anchor % constants[0])) {
                velocityY += constants[5];
            }
            if (isGreater(velocityY, constants[16])) {
                velocityY = constants[16];
            }
            // Land on the ground below
            if (isEqual(TileMap.getTileFlags(posX, posY + constants[16]) & constants[14], constants[14]) && isLessOrEqual(posY, TileMap.getGroundY(posY + constants[16]))) {
                velocityX = velocityY = constants[3];
                posY = TileMap.getGroundY(posY + constants[16]);
            }
            // Entering tile type constants[54] deeper than constants[21] within the tile switches
            // to the state in constants[9], gives a horizontal push from direction, shrinks the
            // fall speed and re-seats posY inside the tile.
            if (isNonZero(TileMap.hasTileType(posX, posY, constants[54]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, constants[21])) {
                actionFlags = constants[18];
                velocityX = direction << constants[5];
                velocityY >>= constants[14];
                posY = TileMap.alignToTile(posY) + constants[44];
                actionFlags = constants[9];
                return;
            }
            if (isNonZero(TileMap.hasTileType(posX, posY, constants[67]) ? 1 : 0)) {
                actionFlags = constants[9];
                return;
            }
        }
        // Slow horizontal motion toward zero
        if (isPositive(velocityX)) {
            velocityX -= constants[5];
            return;
        }
        if (isNegative(velocityX)) {
            velocityX += constants[5];
        }
    }

    /**
     * Picks one of four effect frames from the global tick, so every character cycles in step. The
     * highest phases draw the entry at constants[3], and lower phases draw [5], [14] and then
     * [16], each with its own small offset. Nothing is drawn when getEffectFrames() gives null.
     */
    public final void paintEffectFrame(GraphicsContext g, int drawX, int drawY)
    {
        int[] frames;
        if (isNotNull(frames = getEffectFrames())) {
            int phase;
            if (isGreater(phase = GameCanvas.tick % constants[45], constants[22])) {
                SpriteRenderer.drawFrame(g, frames[constants[3]], drawX, drawY, constants[3], constants[73]);
                return;
            }
            if (isGreater(phase, constants[19])) {
                SpriteRenderer.drawFrame(g, frames[constants[5]], drawX, drawY + constants[14], constants[3], constants[73]);
                return;
            }
            if (isGreater(phase, constants[16])) {
                SpriteRenderer.drawFrame(g, frames[constants[14]], drawX - constants[14], drawY + constants[5], constants[3], constants[73]);
                return;
            }
            SpriteRenderer.drawFrame(g, frames[constants[16]], drawX - constants[14], drawY, constants[3], constants[73]);
        }
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    /**
     * Inclusive test of the position against the camera rectangle, with the bottom edge extended
     * by constants[31].
     */
    public final boolean isInView()
    {
        if (isAtLeast(posX, GameScreen.cameraX) && isLessOrEqual(posX, GameScreen.cameraX + GameScreen.cameraWidth) && isAtLeast(posY, GameScreen.cameraY)
                && isLessOrEqual(posY, GameScreen.cameraY + GameScreen.cameraHeight + constants[31])) {
            return constants[5] != 0;
        }
        return constants[3] != 0;
    }

    /**
     * Returns the first ability whose template equals the given one, or null. Entries are read
     * without a null check, so a null entry in abilities would throw.
     */
    public final Ability findAbility(AbilityTemplate template)
    {
        int index = constants[3];
        while (isLess(index, abilities.size())) {
            Ability ability;
            if (isNonZero((ability = (Ability) abilities.elementAt(index)).template.equals(template) ? 1 : 0)) {
                return ability;
            }
            index++;
            "".length();
            if (-" ".length() > 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Adds GameScreen.gradeValues[grade] for each bag item of type constants[80] whose grade is at
     * most constants[6]. Higher grades are skipped before the array lookup, and an empty bag gives
     * the start value.
     */
    public static int getBagGradeTotal()
    {
        Item[] bag = getCurrent().bagItems;
        int total = constants[3];
        int index = constants[3];
        while (isLess(index, bag.length)) {
            Item item;
            if (isNotNull(item = bag[index]) && isEqual(item.template.type, constants[80]) && isLessOrEqual(item.template.grade, constants[6])) {
                total += GameScreen.gradeValues[item.template.grade];
            }
            index++;
            "".length();
            if ((0x79 ^ 0x7d) < 0) {
                return (0x61 ^ 0x54) & ~(0x88 ^ 0xbd);
            }
        }
        return total;
    }

    /**
     * A zero outfitMode selects part constants[18]; any other mode, including a negative one,
     * selects constants[5].
     */
    public final void updateOutfitPart()
    {
        if (isZero(outfitMode)) {
            outfitPart = (short) constants[18];
            return;
        }
        outfitPart = (short) constants[5];
    }
}
