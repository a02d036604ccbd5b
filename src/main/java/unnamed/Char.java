/*
 * Holds one character's stats, position, equipment, storage box and bag, along with the per-tick
 * logic that moves and draws it. Static fields carry client-wide flags and a shared constant
 * table. Most methods read their numbers from that table by index, so class initialization must
 * finish before any instance is built. Server messages move items from the box to the bag, and bag
 * items are then equipped into the equipment arrays. sortBag merges and compacts the box. Static
 * helpers such as isNonZero, isZero and countCoins work on the character returned by getInstance
 * rather than on this.
 */
package unnamed;

public class Char extends Entity {
    public int charId;
    public static int viewIndex;
    public static boolean drawNames;
    public static boolean autoPick;
    private long lastMoveTime;
    public static boolean paintDone;
    public short rank;
    /**
     * Equipped items indexed by their template type, as moveBagItem stores them; the slots for the
     * types in constantTable[5], [14] and [19] feed headPart, bodyPart and legPart.
     */
    public Item[] equipment;
    public int hitCount;
    public long totalExp;
    private int frameIndex;
    public static boolean inBattle;
    private short actionId;
    private int animFrame;
    public int classId;
    public static DataCache cache;
    public static boolean menuOpen;
    public boolean isVisible;
    public static boolean isOnline;
    public Target focusTarget;
    public short skillPoints;
    private int hpRegenTick;
    public int currentHp;
    public int currentMp;
    public static boolean requestSent;
    public static boolean isTeleporting;
    private Sprite headImage;
    public int maxHp;
    public Target attackTarget;
    private int blinkTimer;
    public int posY;
    public Char leader;
    public int direction;
    /**
     * Storage box slots; each item's index field should match its position, because sortBag clears
     * merged stacks through that index rather than through the loop position.
     */
    public Item[] boxItems;
    public SkillEntry currentSkill;
    public static int lastMenuIndex;
    public boolean isDead;
    public static boolean hasNewMail;
    public Item[] spareItems;
    private Sprite bodyImage;
    public int maxMp;
    public static boolean isPickingUp;
    public int potionCount;
    /**
     * Second equipment array, sized constantTable[0] by the constructor; moveBagItem places an
     * item at its template type minus constantTable[24].
     */
    public Item[] extraEquipment;
    public int expPercent;
    public short headId;
    public int velocityY;
    private int fallTimer;
    public static boolean isMoving;
    public static boolean showInfo;
    public int killCount;
    public boolean isAttacking;
    public static boolean autoAttack;
    public short weaponId;
    public short bagId;
    public Inventory inventory;
    public Clan clan;
    public int markType;
    public static boolean isTrading;
    public static boolean isFighting;
    public Target[] targets;
    public short headPart;
    public static int mapId;
    public int coins;
    public long exp;
    private long lastActionTime;
    private static Char instance;
    private int comboTick;
    public HealthBar healthBar;
    private static boolean initialized;
    private ListVector pendingEffects;
    public long rewardPoints;
    public PetInfo pet;
    public int posX;
    private int shakeOffset;
    public int destX;
    private int jumpStep;
    private int frameCounter;
    /**
     * Counts the ticks spent in updateMovement; the falling branch only speeds up when this is a
     * multiple of constantTable[0], and resetState and state switches set it back.
     */
    public int fallTicks;
    public Char opponent;
    public int clanId;
    /**
     * Movement state code taken from constantTable; updateMovement, resetState and the constructor
     * write it.
     */
    public int state;
    public static boolean isLoading;
    private int skillTimer;
    public Char follower;
    public Effect effect;
    private int effectFrame;
    public int bodyType;
    public Mount mount;
    private boolean isFlashing;
    public static boolean chatOpen;
    public static boolean isRiding;
    public int pkPoints;
    private long lastRegenTime;
    private int regenAmount;
    public int clanRank;
    public int honor;
    public ListVector buffs;
    public Buff[] buffSlots;
    public ListVector friends;
    public static boolean isMuted;
    public byte gender;
    public static int serverId;
    public static boolean isHidden;
    public ListVector statusEntries;
    private boolean canMove;
    public int speed;
    public static boolean autoRevive;
    private int shadowX;
    private int shadowY;
    public long lastChatTime;
    public short hairId;
    public static boolean hasPet;
    public int charmPoints;
    private int dustFrame;
    public boolean isSelected;
    public static boolean nightMode;
    public int questId;
    public long lastHitTime;
    public int mpRegen;
    public int hpRegen;
    private int hitTimer;
    public static int cursorIndex;
    public int damage;
    public boolean isInvisible;
    public Target lockedTarget;
    private int jumpTimer;
    private long lastSkillTime;
    public short eyeId;
    public static boolean showEffects;
    /**
     * Sized constantTable[6] by the constructor.
     */
    public int[] attributes;
    private boolean isJumping;
    public ListVector skills;
    public static boolean isPaintPending;
    public static int questCount;
    public boolean isStunned;
    public Sprite shadowImage;
    /**
     * Horizontal offset from posX where updateMovement probes for a wall; wallCheckY is the
     * matching height above posY.
     */
    private int wallCheckX;
    public static byte[] cachedData;
    public short potential;
    public int lastSkillId;
    public ListVector effects;
    public static boolean isPkMode;
    public static boolean showHp;
    public Char[] party;
    public CharInfo profile;
    public static int partyCount;
    public int attackRange;
    public int defense;
    public byte typePk;
    public short medalId;
    public boolean showName;
    public static int selectedSkill;
    public int nameWidth;
    public static boolean isWaiting;
    public static boolean canChat;
    public static boolean isInMap;
    public static boolean isReconnecting;
    private int blinkCount;
    private int walkTimer;
    public short wingId;
    public static int taskStep;
    /**
     * Bag slots that box items and replaced equipment are moved into; moveItem and moveBagItem
     * address them by slot number.
     */
    public Item[] bagItems;
    private int attackFrame;
    public SkillEntry hotSkill;
    private int chargeTime;
    public int nextLevelExp;
    /**
     * Four frame values filled by the constructor from constantTable[12], [13], [15] and [17].
     */
    private int[] walkFrames;
    private int idleTimer;
    private int idleFrameIndex;
    public short mountId;
    public int critical;
    public int dodge;
    private byte arrowCount;
    public short capeId;
    public int luck;
    public String clanName;
    public int accuracy;
    private Sprite nameImage;
    public short flagId;
    public ListVector enemies;
    public int strength;
    public static boolean isTrainingMode;
    public static boolean showMenu;
    public static boolean isLocked;
    public boolean isProtected;
    public int agility;
    private int deathTimer;
    private int reviveTimer;
    /**
     * This initializer runs at instance creation and reads the static table, so the static block
     * must already have run.
     */
    private int flyHeight = Char.constantTable[3];
    private int flyTimer;
    public int vitality;
    public static boolean showGrid;
    public static boolean isSpectating;
    public boolean isMounted;
    /**
     * Shared table of numbers read by index throughout the class; field initializers and the
     * constructor depend on it, so it has to be filled during class initialization.
     */
    private static int[] constantTable;
    /**
     * Horizontal speed per tick, added to posX by updateMovement; the friction step at the end of
     * that method moves it toward zero.
     */
    public int velocityX;
    private static short maxLevel;
    public int intelligence;
    public short titleId;
    public int bodyHeight;
    public int crystalCount;
    private int actionTicks;
    private int actionStep;
    public int fame;
    public int bagLimit;
    public boolean isFrozen;
    public boolean isPoisoned;
    public boolean isBurning;
    public short bodyPart;
    public boolean isSleeping;
    public int rebirthCount;
    public static boolean autoPotion;
    private int trailTimer;
    public int pointsLeft;
    private int trailX;
    public int dailyCount;
    private int trailY;
    public int arenaScore;
    public int arenaRank;
    public static boolean isArena;
    public int coupons;
    private boolean isWaving;
    public int vipLevel;
    private long lastPingTime;
    public int vipExp;
    private Sprite titleImage;
    public byte pkState;
    private int emoteTimer;
    public short auraId;
    public boolean showAura;
    public static boolean showTitle;
    public static int totalChars;
    public static int[][][] frameTable;
    public int hpBonus;
    public long createdTime;
    private int emoteId;
    private int wallCheckY;
    public int mpBonus;
    private int talkTimer;
    public short[] partIds;
    private int shakeTimer;
    private boolean isShaking;
    public int arrowType;
    public static boolean isBoss;
    public static boolean isNpcMode;
    public String caption;
    public short legPart;
    public static boolean showShadow;
    public static int lastSkillSlot;
    public int bonusDamage;
    public int bonusDefense;
    public static boolean isAutoPlay;
    public byte hairStyle;
    public Guild guild;

    static {
        // Registers the class with Static under id 14 and then runs cinitclone; a static block
        // runs once, before any instance exists, which matters because instance fields read
        // constantTable.
        Static.regClass(14);
        cinitclone();
    }

    // Tier derived from the profile's class type.
    public final int initConstants() {
        // Tests the class type against pairs of table entries. A match with entry 5 or 14 returns
        // entry 5; 16 or 6 returns entry 14; 0 or 19 returns entry 16; any other value returns
        // entry 3. profile must be set before the call.
        if(isNotEqual(this.profile.classType, constantTable[5]) && isNotEqual(this.profile.classType, constantTable[14])) {
            return isNotEqual(this.profile.classType, constantTable[16]) && isNotEqual(this.profile.classType, constantTable[6])?(isNotEqual(this.profile.classType, constantTable[0]) && isNotEqual(this.profile.classType, constantTable[19])?constantTable[3]:constantTable[16]):constantTable[14];
        } else {
            return constantTable[5];
        }
    }

    // Finds the status entry with the given id on the current character.
    public static StatusEntry isNonZero(int id) {
        int index = constantTable[3];

        // Scans the current character's statusEntries in order. The first non-null entry whose id
        // matches is returned, and null comes back for an empty list or when nothing matches.
        while(isLess5(index, getInstance().statusEntries.size())) {
            StatusEntry entry;
            if(isNotNull(entry = (StatusEntry)getInstance().statusEntries.elementAt(index)) && isEqual18(entry.id, id)) {
                return entry;
            }

            ++index;

            "".length();
            if(-" ".length() < -" ".length()) {
                return null;
            }
        }

        return null;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    public final void moveItem(Message message) {
        try {
            // Reads two unsigned bytes, the box slot first and then the bag slot, so each is in 0
            // to 255 and must also fit its array. An index outside an array throws and is handled
            // by the catch below.
            int boxIndex = message.reader.readUnsignedByte();
            int bagIndex = message.reader.readUnsignedByte();
            Item item;
            if(isNotNull(item = this.boxItems[boxIndex])) {
                // Items of the types in constantTable[10] and [40] also add their quantity to
                // GameScreen.moneyCount or gemCount; a stack of 50 raises the count by 50, and the
                // item still moves to the bag.
                if(isEqual18(item.template.type, constantTable[10])) {
                    GameScreen.moneyCount += item.quantity;
                }

                if(isEqual18(item.template.type, constantTable[40])) {
                    GameScreen.gemCount += item.quantity;
                }

                // The box slot is cleared before the bag slot is checked, so the item leaves the
                // box whether it fills an empty slot or stacks.
                this.boxItems[boxIndex] = null;
                // An empty bag slot takes the item object itself, renumbered to bagIndex and given
                // location constantTable[16].
                if(isNull(this.bagItems[bagIndex])) {
                    item.index = bagIndex;
                    item.location = constantTable[16];
                    this.bagItems[bagIndex] = item;

                    "".length();
                    if(" ".length() == "  ".length()) {
                        return;
                    }
                } else {
                    // An occupied slot absorbs the quantity with no template check: 10 already
                    // there plus 5 moved gives 15, and the moved Item object is dropped.
                    Item existing = this.bagItems[bagIndex];
                    Item stacked = existing;
                    existing.quantity += item.quantity;
                }
            }

            // Also runs when the box slot was empty. Clearing the panel's selection before refresh
            // keeps it from pointing at an item that has changed place.
            ItemPanel panel = GameScreen.getItemPanel();
            GameScreen.getItemPanel().selectedItem = null;
            panel.selectedEntry = null;
            GameScreen.getItemPanel().refresh();
            return;
        } catch (Exception e) {
            Exception caught = e;
            e.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
            return;
        }
    }

    public static boolean isZero(int id) {
        // Reports whether the current character's bag holds an item whose template id equals id.
        // The result comes from constantTable[5] on a hit and from constantTable[3] after a full
        // scan without one.
        Item[] bag = getInstance().bagItems;
        int index = constantTable[3];

        while(isLess5(index, bag.length)) {
            if(isNotNull(bag[index]) && isEqual18(bag[index].template.id, id)) {
                return constantTable[5] != 0;
            }

            ++index;

            "".length();
            if(" ".length() <= ((0x7f ^ 0x5c) & ~(0x2d ^ 0xe))) {
                return ((0x21 ^ 0x41) & ~(0x10 ^ 0x70)) != 0;
            }
        }

        return constantTable[3] != 0;
    }

    private static int compareLong(long first, long second) {
        // Three-way comparison: compareLong(2, 7) is -1, compareLong(7, 7) is 0 and compareLong(9,
        // 7) is 1.
        return first < second?-1:(first == second?0:1);
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private void updateTargets() {
        // Gated on GameCanvas.lowGraphics through isZero20. Inside, tiles of type
        // constantTable[308] under the feet are marked at two heights, and tiles of type
        // constantTable[309] one tile left or right get those two rows updated.
        if(isZero20(GameCanvas.lowGraphics?1:0)) {
            if(toBoolean(TileMap.isTileType(this.posX, this.posY + constantTable[5], constantTable[308])?1:0)) {
                TileMap.markTile(this.posX, this.posY + constantTable[5]);
                TileMap.markTile(this.posX, this.posY - constantTable[14]);
            }

            if(toBoolean(TileMap.isTileType(this.posX - TileMap.tileSize, this.posY + constantTable[5], constantTable[309])?1:0)) {
                TileMap.updateTile(this.posX - TileMap.tileSize, this.posY + constantTable[5]);
                TileMap.updateTile(this.posX - TileMap.tileSize, this.posY - constantTable[14]);
            }

            if(toBoolean(TileMap.isTileType(this.posX + TileMap.tileSize, this.posY + constantTable[5], constantTable[309])?1:0)) {
                TileMap.updateTile(this.posX + TileMap.tileSize, this.posY + constantTable[5]);
                TileMap.updateTile(this.posX + TileMap.tileSize, this.posY - constantTable[14]);
            }
        }

    }

    private void resetState() {
        // Puts the character in state constantTable[19], the state the constructor also ends in.
        // Both velocities and both tick counters are set from constantTable[3], which stops motion
        // and restarts the fall and action timers.
        this.state = constantTable[19];
        this.velocityX = constantTable[3];
        this.velocityY = constantTable[3];
        this.fallTicks = this.actionTicks = constantTable[3];
    }

    public final void sortBag() {
        try {
            // The first pass collects box items whose template is stackable and that are not
            // expiring; all other items are never merged, only compacted by the last pass.
            ListVector stackable = new ListVector();
            int index = constantTable[3];

            while(isLess5(index, this.boxItems.length)) {
                Item item;
                if(isNotNull(item = this.boxItems[index]) && toBoolean(item.template.stackable?1:0) && isZero20(item.expiring?1:0)) {
                    stackable.addElement(item);
                }

                ++index;
                "".length();
                if((0x5b ^ 0x5e) == 0) {
                    return;
                }
            }

            // Merge stacks of the same item.
            int first = constantTable[3];

            while(isLess5(first, stackable.size())) {
                Item item;
                if(isNotNull(item = (Item)stackable.elementAt(first))) {
                    int second = first + constantTable[5];

                    while(isLess5(second, stackable.size())) {
                        Item other;
                        // Two entries merge only when their templates are equal and their bound
                        // flags match, so stacks of 3 and 4 become one stack of 7. The absorbed
                        // item is removed from the box through its index field and nulled in the
                        // list so that later passes skip it.
                        if(isNotNull(other = (Item)stackable.elementAt(second)) && toBoolean(item.template.equals(other.template)?1:0) && isEqual18(item.bound?1:0, other.bound?1:0)) {
                            item.quantity += other.quantity;
                            this.boxItems[other.index] = null;
                            stackable.setElementAt(null, second);
                        }

                        ++second;
                        "".length();
                        if((0x61 ^ 0x65) <= 0) {
                            return;
                        }
                    }
                }

                ++first;
                "".length();
                if(-" ".length() > 0) {
                    return;
                }
            }

            // Move every item into the first free slot before it.
            int slot = constantTable[3];

            while(isLess5(slot, this.boxItems.length)) {
                compact: {
                    if(isNotNull(this.boxItems[slot])) {
                        int free = constantTable[3];

                        do {
                            // The scan stops once free passes slot. Because boxItems[slot] is
                            // occupied, free can at worst reach slot itself, and the item then
                            // stays where it is. If an earlier slot is empty, the item moves there
                            // and its old slot opens up for a later item.
                            if(!isLessOrEqual(free, slot)) {
                                break compact;
                            }

                            if(isNull(this.boxItems[free])) {
                                this.boxItems[free] = this.boxItems[slot];
                                // The moved item's index is updated so that it keeps matching its
                                // new box position.
                                this.boxItems[free].index = free;
                                this.boxItems[slot] = null;

                                "".length();
                                if(((56 + 10 - 26 + 97 ^ 24 + 151 - 82 + 63) & (0xa3 ^ 0xa5 ^ (0xaa ^ 0xb9) ^ -" ".length())) == (115 + 120 - 171 + 87 ^ 64 + 19 - -9 + 55)) {
                                    return;
                                }
                                break compact;
                            }

                            ++free;
                            "".length();
                        } while("  ".length() <= "   ".length());

                        return;
                    }
                }

                ++slot;
                "".length();
                if(-" ".length() == "  ".length()) {
                    return;
                }
            }

            return;
        } catch (Exception e) {
            Exception caught = e;
            e.printStackTrace();
            System.out.println("Char.boxSort()");
            return;
        }
    }

    public final void moveBagItem(int slot) {
        Item item;
        // Equips the item in the given bag slot, which must hold an item. Normal equipment goes
        // into equipment at its template type, marked bound and given location constantTable[0].
        if(toBoolean((item = this.bagItems[slot]).isEquipment()?1:0)) {
            item.bound = constantTable[5] != 0;
            item.location = constantTable[0];
            // The item already in that equipment slot is swapped back into the same bag slot with
            // location constantTable[16], so equipping over an item keeps both.
            Item previous = this.equipment[item.template.type];
            this.bagItems[slot] = null;
            if(isNotNull(previous)) {
                previous.location = constantTable[16];
                this.equipment[item.template.type] = null;
                previous.index = slot;
                this.bagItems[slot] = previous;
            }

            item.index = item.template.type;
            this.equipment[item.index] = item;
            // After the swap, every equipped item is rescanned so that headPart, bodyPart and
            // legPart follow the part ids of the items of types constantTable[5], [14] and [19]. A
            // part whose slot is empty keeps its previous value.
            int index = constantTable[3];

            while(isLess5(index, this.equipment.length)) {
                Item equipped;
                if(isNotNull(equipped = this.equipment[index])) {
                    if(isEqual18(equipped.template.type, constantTable[5])) {
                        this.headPart = equipped.template.partId;

                        "".length();
                        if(-(0x9c ^ 0x98) > 0) {
                            return;
                        }
                    } else if(isEqual18(equipped.template.type, constantTable[14])) {
                        this.bodyPart = equipped.template.partId;

                        "".length();
                        if((0x40 ^ 0x45) == 0) {
                            return;
                        }
                    } else if(isEqual18(equipped.template.type, constantTable[19])) {
                        this.legPart = equipped.template.partId;
                    }
                }

                ++index;
                "".length();
                if(-" ".length() >= "  ".length()) {
                    return;
                }
            }
        } else if(toBoolean(item.isExtraEquipment()?1:0)) {
            // Extra equipment goes to extraEquipment at template type minus constantTable[24],
            // with location constantTable[23]. It is placed only when the loop reaches that slot
            // inside the array; any previous item there returns to the bag slot as in the branch
            // above.
            item.bound = constantTable[5] != 0;
            item.location = constantTable[23];
            this.bagItems[slot] = null;
            int index = constantTable[3];

            while(isLess5(index, this.extraEquipment.length)) {
                int extraSlot;
                if(isEqual18(extraSlot = item.template.type - constantTable[24], index)) {
                    Item previous;
                    if(isNotNull(previous = this.extraEquipment[extraSlot])) {
                        previous.location = constantTable[16];
                        this.extraEquipment[extraSlot] = null;
                        previous.index = slot;
                        this.bagItems[slot] = previous;
                    }

                    // The stored index is the template type, not the extraEquipment position the
                    // item occupies.
                    item.index = item.template.type;
                    this.extraEquipment[extraSlot] = item;
                    return;
                }

                ++index;
                "".length();
                if(((0xd ^ 0x2f) & ~(0x17 ^ 0x35)) != 0) {
                    return;
                }
            }
        }

    }

    public Char() {
        // Every default here comes from constantTable, so the table must already be filled when
        // any character is built.
        this.animFrame = constantTable[3];
        this.posX = constantTable[4];
        this.posY = constantTable[4];
        this.state = constantTable[0];
        this.direction = constantTable[5];
        this.attributes = new int[constantTable[6]];
        this.caption = "";
        this.nameWidth = constantTable[7];
        this.bodyHeight = constantTable[8];
        this.wallCheckX = constantTable[9];
        this.wallCheckY = constantTable[10];
        this.showName = constantTable[5] != 0;
        this.isInvisible = constantTable[3] != 0;
        this.isStunned = constantTable[3] != 0;
        this.skills = new ListVector();
        this.effects = new ListVector();
        this.friends = new ListVector();
        this.pendingEffects = new ListVector();
        this.canMove = constantTable[5] != 0;
        this.extraEquipment = new Item[constantTable[0]];
        this.spareItems = new Item[constantTable[0]];
        this.buffs = new ListVector();
        this.bagLimit = constantTable[11];
        this.markType = constantTable[11];
        this.lastSkillTime = 0L;
        this.statusEntries = new ListVector();
        this.enemies = new ListVector();
        this.talkTimer = constantTable[3];
        this.createdTime = System.currentTimeMillis();
        this.hitCount = constantTable[3];
        this.lastActionTime = 0L;
        this.isShaking = constantTable[3] != 0;
        this.mountId = (short)constantTable[2];
        this.bagId = (short)constantTable[2];
        this.chargeTime = constantTable[2];
        this.lastSkillId = constantTable[2];
        this.nameImage = null;
        this.headImage = null;
        this.titleImage = null;
        this.healthBar = null;
        this.emoteId = constantTable[3];
        this.hitTimer = constantTable[3];
        this.trailTimer = constantTable[3];
        this.emoteTimer = constantTable[3];
        this.frameCounter = constantTable[3];
        // Frame values kept as walkFrames, with one entry per position picked by constantTable[3],
        // [5], [14] and [16].
        int[] frames = new int[constantTable[6]];
        frames[constantTable[3]] = constantTable[12];
        frames[constantTable[5]] = constantTable[13];
        frames[constantTable[14]] = constantTable[15];
        frames[constantTable[16]] = constantTable[17];
        this.walkFrames = frames;
        this.actionId = (short)constantTable[2];
        short[] steps = new short[constantTable[18]];
        steps[constantTable[3]] = (short)constantTable[14];
        steps[constantTable[5]] = (short)constantTable[14];
        steps[constantTable[14]] = (short)constantTable[16];
        steps[constantTable[16]] = (short)constantTable[16];
        steps[constantTable[6]] = (short)constantTable[6];
        steps[constantTable[0]] = (short)constantTable[6];
        steps[constantTable[19]] = (short)constantTable[0];
        steps[constantTable[20]] = (short)constantTable[0];
        steps[constantTable[21]] = (short)constantTable[19];
        steps[constantTable[22]] = (short)constantTable[19];
        // The constructor leaves the character in state constantTable[19], the same state
        // resetState uses.
        this.state = constantTable[19];
    }

    private static boolean isEqual18(int first, int second) {
        return first == second;
    }

    // Applies velocity, gravity and tile collisions for one tick.
    private void updateMovement() {
        // Each call advances fallTicks, which paces gravity in the falling branch below.
        this.fallTicks += constantTable[5];
        // When direction equals constantTable[5], the wall probe sits wallCheckX to the right and
        // tests flag bits constantTable[6]; otherwise it sits to the left and tests bits
        // constantTable[21]. A hit stops horizontal motion before the position is updated.
        if(isEqual18(this.direction, constantTable[5])) {
            if(isEqual18(TileMap.getTileFlags(this.posX + this.wallCheckX, this.posY - this.wallCheckY) & constantTable[6], constantTable[6])) {
                this.velocityX = constantTable[3];
                "".length();
                if(-(56 + 161 - 194 + 170 ^ 34 + 30 - -41 + 92) > 0) {
                    return;
                }
            }
        } else if(isEqual18(TileMap.getTileFlags(this.posX - this.wallCheckX, this.posY - this.wallCheckY) & constantTable[21], constantTable[21])) {
            this.velocityX = constantTable[3];
        }

        // For a tile of type constantTable[65] at head height: if the feet are not on a tile of
        // type constantTable[14], the character switches to state constantTable[6] with velocityY
        // set to constantTable[5]; otherwise posY is snapped to the tile grid.
        if(isGreater(this.posY, this.bodyHeight) && toBoolean(TileMap.isTileType(this.posX, this.posY - this.bodyHeight, constantTable[65])?1:0)) {
            if(isZero20(TileMap.isTileType(this.posX, this.posY, constantTable[14])?1:0)) {
                this.state = constantTable[6];
                this.fallTicks = constantTable[3];
                this.actionTicks = constantTable[3];
                this.velocityY = constantTable[5];
                "".length();
                if(((0x87 ^ 0x94 ^ (0x3e ^ 0x1d)) & ((0xe2 ^ 0xad) & ~(0x3b ^ 0x74) ^ (0x96 ^ 0xa6) ^ -" ".length())) < 0) {
                    return;
                }
            } else {
                this.posY = TileMap.alignToTile(this.posY);
            }
        }

        this.posX += this.velocityX;
        this.posY += this.velocityY;
        // A negative posY after moving is clamped together with velocityY, which keeps the
        // character inside the map's top edge.
        if(isNegative(this.posY)) {
            this.posY = this.velocityY = constantTable[3];
        }

        // Resting branch: without the ground flag under the feet, the character starts falling in
        // state constantTable[6]. It carries getMoveSpeed, shifted right by constantTable[5], in
        // the facing direction.
        if(isZero20(this.velocityY)) {
            if(isNotEqual(TileMap.getTileFlags(this.posX, this.posY) & constantTable[14], constantTable[14])) {
                this.state = constantTable[6];
                this.velocityX = (this.getMoveSpeed() >> constantTable[5]) * this.direction;
                this.fallTicks = this.actionTicks = constantTable[3];
                "".length();
                if(" ".length() == "   ".length()) {
                    return;
                }
            }
        } else if(isNegative(this.velocityY)) {
            // Rising branch: velocityY grows by constantTable[5] each tick, and a value that
            // reaches zero is replaced with constantTable[5].
            this.velocityY += constantTable[5];
            if(isZero20(this.velocityY)) {
                this.velocityY = constantTable[5];
                "".length();
                if(((0x3f ^ 0x6d) & ~(0x5d ^ 0xf)) != ((0x2b ^ 0xe) & ~(0x7a ^ 0x5f))) {
                    return;
                }
            }
        } else {
            // Falling branch: velocityY grows only on ticks where fallTicks is a multiple of
            // constantTable[0], and it is capped at constantTable[16].
            if(isLess5(this.velocityY, constantTable[27]) && isZero20(this.fallTicks % constantTable[0])) {
                this.velocityY += constantTable[5];
            }

            if(isGreater(this.velocityY, constantTable[16])) {
                this.velocityY = constantTable[16];
            }

            // Landing happens when the ground flag appears constantTable[16] below and posY has
            // not passed that tile's bottom line; motion then stops and posY snaps onto the tile.
            if(isEqual18(TileMap.getTileFlags(this.posX, this.posY + constantTable[16]) & constantTable[14], constantTable[14]) && isLessOrEqual(this.posY, TileMap.alignToTileBottom(this.posY + constantTable[16]))) {
                this.velocityX = this.velocityY = constantTable[3];
                this.posY = TileMap.alignToTileBottom(this.posY + constantTable[16]);
            }

            // A tile of type constantTable[54], entered deeper than constantTable[21] into the
            // tile, redirects the character. velocityX is taken from direction shifted left,
            // velocityY is shifted right by constantTable[14], and posY is set to the tile plus
            // constantTable[44]. The method then returns before friction.
            if(toBoolean(TileMap.isTileType(this.posX, this.posY, constantTable[54])?1:0) && isGreater(this.posY % TileMap.tileSize, constantTable[21])) {
                this.state = constantTable[18];
                this.velocityX = this.direction << constantTable[5];
                this.velocityY >>= constantTable[14];
                this.posY = TileMap.alignToTile(this.posY) + constantTable[44];
                this.state = constantTable[9];
                return;
            }

            // A tile of type constantTable[67] also ends the tick in state constantTable[9] and
            // skips friction.
            if(toBoolean(TileMap.isTileType(this.posX, this.posY, constantTable[67])?1:0)) {
                this.state = constantTable[9];
                return;
            }
        }

        // Friction moves velocityX toward zero by constantTable[5] per tick, on paths that reach
        // this point.
        if(isPositive(this.velocityX)) {
            this.velocityX -= constantTable[5];
            return;
        }

        if(isNegative(this.velocityX)) {
            this.velocityX += constantTable[5];
        }

    }

    public final void drawFacing(GameGraphics graphics, int x, int y) {
        int[] frames;
        if(isNotNull(frames = this.getFrameIndices())) {
            int phase;
            // Picks one of four frames from getFrameIndices using GameCanvas.tick modulo
            // constantTable[45]. Phases above constantTable[22] show the first frame, above
            // constantTable[19] the second, above constantTable[16] the third, and the rest the
            // fourth, each with its own small offset, so the frames cycle as the tick advances.
            // Nothing is drawn when getFrameIndices returns null.
            if(isGreater(phase = GameCanvas.tick % constantTable[45], constantTable[22])) {
                SpriteDrawer.drawImage(graphics, frames[constantTable[3]], x, y, constantTable[3], constantTable[73]);
                return;
            }

            if(isGreater(phase, constantTable[19])) {
                SpriteDrawer.drawImage(graphics, frames[constantTable[5]], x, y + constantTable[14], constantTable[3], constantTable[73]);
                return;
            }

            if(isGreater(phase, constantTable[16])) {
                SpriteDrawer.drawImage(graphics, frames[constantTable[14]], x - constantTable[14], y + constantTable[5], constantTable[3], constantTable[73]);
                return;
            }

            SpriteDrawer.drawImage(graphics, frames[constantTable[16]], x - constantTable[14], y, constantTable[3], constantTable[73]);
        }

    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public final boolean isInArea() {
        // Inclusive check of posX and posY against the camera rectangle from GameScreen, with
        // constantTable[31] extra allowed below the view height; the boolean is built from table
        // entries like the other results here.
        return this.posX >= GameScreen.cameraX && this.posX <= GameScreen.cameraX + GameScreen.viewWidth && this.posY >= GameScreen.cameraY && this.posY <= GameScreen.cameraY + GameScreen.viewHeight + constantTable[31]?constantTable[5] != 0:constantTable[3] != 0;
    }

    public final SkillEntry findSkillCell(Skill skill) {
        int index = constantTable[3];

        SkillEntry entry;
        // Returns the first skills entry whose skill equals the argument, or null when none does;
        // the entries themselves are not null-checked before use.
        while(isLess5(index, this.skills.size())) {
            if(toBoolean((entry = (SkillEntry)this.skills.elementAt(index)).skill.equals(skill)?1:0)) {
                return entry;
            }

            ++index;
            "".length();
            if(-" ".length() > 0) {
                return null;
            }
        }

        return null;
    }

    public static int countCoins() {
        Item[] bag = getInstance().bagItems;
        int total = constantTable[3];
        int index = constantTable[3];

        // Adds GameScreen.coinValues by template id for bag items of type constantTable[80] whose
        // id is at most constantTable[6]. Quantity is not used, so items with ids 1 and 2 add
        // coinValues[1] plus coinValues[2] whatever their stack sizes.
        while(isLess5(index, bag.length)) {
            Item item;
            if(isNotNull(item = bag[index]) && isEqual18(item.template.type, constantTable[80]) && isLessOrEqual(item.template.id, constantTable[6])) {
                total += GameScreen.coinValues[item.template.id];
            }

            ++index;
            "".length();
            if((0x79 ^ 0x7d) < 0) {
                return (0x61 ^ 0x54) & ~(0x88 ^ 0xbd);
            }
        }

        return total;
    }

    public final void updateFlag() {
        // Sets bodyPart from bodyType alone: constantTable[18] on the branch taken for a zero
        // bodyType and constantTable[5] otherwise. No flag field is touched.
        if(isZero20(this.bodyType)) {
            this.bodyPart = (short)constantTable[18];
            return;
        }

        this.bodyPart = (short)constantTable[5];
    }
}
