package game7;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Unit extends ListenerList {
    public int lastX;
    private int pendingStep;
    public int count;
    public int attackPower;
    public int weight;
    private int cachedOffset;
    public byte mode;
    public int limitY;
    public SyncVector inventory;
    public boolean isAlive;
    public long timer;
    public short hitPoints;
    public int jumpHeight;
    public static boolean debugMode;
    public int cooldown2;
    public static boolean fastMode;
    public byte direction;
    public TimedEffect cameraView;
    public static boolean loopEnabled;
    private boolean needsRefresh;
    public int lifeSpan;
    public long timer2;
    public static boolean debugMode2;
    public short ammo;
    public short heightUnits;
    public long delay;
    private boolean flipped;
    public short flags;
    public short facingIndex;
    public boolean active;
    public boolean canJump;
    public boolean dirty;
    public boolean active2;
    public Sprite4 controller;
    private int altCycleIndex;
    public static boolean showGrid;
    private int lastTargetY;
    private int stillFrames;
    private static boolean autoAim;
    public boolean locked;
    public TileGroup sprite;
    public ComponentDef body;
    public boolean isLocked;
    public int velocityX;
    private boolean ignoreInput;
    private int[] cachedSteps;
    public static boolean fastMode2;
    public int mode2;
    public SyncVector candidates;
    public int gold;
    private int lastDamageTick;
    public int phase;
    public static boolean cheatsEnabled;
    private int lastAngle;
    public int maxRange;
    public static int layerCount;
    public int lockY;
    private int anchorIndex;
    public short ammo2;
    public short currentFrame;
    private long expireTime;
    public FrameTable activeTask;
    private int attackCooldown;
    public static int maxSpawns;
    public static boolean hardMode;
    public String displayName2;
    private int deathTick;
    public static TextParser settings;
    public static int globalMode;
    public static int maxAccel;
    public short layer;
    public int gridX;
    public static boolean flagR;
    public static int defaultStep;
    public Point bounds;
    public static boolean musicOn;
    public static boolean isTutorial;
    public int delay3;
    public Post[] slots;
    public static boolean debugMode3;
    public int slotIndex;
    public static boolean hasKeyItem;
    public int posX;
    public static boolean autoRepeat;
    public SyncVector outline;
    public int posY;
    public static boolean alerted;
    public int cooldown;
    public static boolean isLooping;
    private int labelY;
    public int timer3;
    public Post[] children;
    public SyncVector focus;
    public short bodyFrame;
    private int animTick = constants141[0];
    private int fadeTimer;
    public int depth;
    private int blinkState;
    private int leftX;
    public SyncVector entityList;
    public boolean armed;
    public Actor[] effects;
    public int leftLimit;
    public static boolean invertInput;
    public int bonusY;
    private int frameCounter;
    public int zoneIndex;
    public short endY;
    private int currentSlot;
    private long deadlineTime;
    public short kind;
    public int bottomLimit;
    public short health;
    public static boolean debugMode4;
    private int alarmTick;
    public MenuData mapData;
    public int attackPower2;
    private int aniIndexY;
    private int animFrame2 = constants141[0];
    private static int[] constants141;
    private int aniIndexX;
    public int maxSpeed;
    public boolean alive;
    public long lastAttackTime;
    public short armor;
    private long animTick2;
    private int baseX;
    public int topLimit;
    public int baseY3;
    public static boolean isOnScreen;
    public int counter2;
    public Actor controller2;
    public int age;
    public static int itemCount;
    public static boolean gravity;
    private long startTime;
    public short[] colorCodes;
    public static boolean isCompleted;
    private SyncVector bullets;
    public Post[] cells;
    public static int levelIndex;
    public byte facing;
    public Sprite2 dialog;
    private static short defaultSpeed;
    private int offsetX;
    public int minLevel;
    public static boolean enabled;
    public int spawnX;
    private int currentStage;
    public static boolean isRunning;
    public boolean clearWaypoint;
    public int animFrame;
    public static boolean frozen;
    public static boolean cornered;
    private int lastOriginX;
    private int leftY;
    public int refreshRate;
    public Post[] allies;
    public int fireRate;
    private TileGroup currentSprite;
    public int directionCount;
    public int priority;
    public int counter;
    public static boolean hidden;
    public static int targetId;
    private int baseY2;
    public static byte[] buffer;
    private int lastTargetX;
    public short hits;
    public int maxAge;
    private int retries;
    public short healRate;
    public Unit target;
    public static boolean isPlayerTurn;
    private static Unit instance;
    public boolean isInForm;
    private int extraXSecond;
    private int comboCount;
    public int spriteId;
    public MenuItem2 ai;
    public boolean alive2;
    public int bottomRow;
    public int cost;
    public int tickCount;
    private boolean ended;
    public int tileHeight;
    private int cursorB;
    public Unit[] members;
    public static boolean frozen2;
    public static boolean bounded;
    private int jumpTicks;
    public static int gameSpeed;
    private TileGroup hoverUnit;
    public static boolean isOnline;
    public static boolean isSoundOn;
    public Actor activeEffect;
    private boolean isAttacking;
    public int speed;
    public static boolean animated;
    public short evasion;
    private TileGroup bodyAnim;
    public int originX;
    public int[] frameTimes;
    private int lastHitTick;
    public static boolean blinking;
    public int defaultFrame;
    private int animationStep;
    public long lastFrameTime;
    public long elapsedTime;
    public static boolean isWatching;
    public int animSpeed;
    public short deathFrame;
    public static boolean chasing;
    public SyncVector waypoints;
    public int baseDamage;
    public static boolean checkpoints;
    public int maxQ;
    public String displayName;
    public int bonusX;
    public boolean isTargeting;
    public static boolean doubled;
    public int maxLevel;
    public Unit owner;
    public static boolean changed;
    public int floorY;
    public static int recordScore;
    public Unit leader;
    public static boolean highlighted;
    private int baseY;
    private TileGroup defaultBehavior;
    public int scaleFactor;
    public TimedEffect camera;
    public static boolean flipped2;
    public int moveTicks;
    public static boolean isFocused;
    public static boolean isNightMode;
    private byte mood;
    public static boolean cached;
    public int lineWidth;
    public boolean isPinned;
    public TileSlot[] effects2;
    public int spriteIndex;
    public byte delay2;
    public SpriteMover animator;
    private int fireCooldown;
    public int cooldownMax;
    private long createdAt;
    private int offsetY;
    public static int[][][] spriteTable;

    static {
        Static.regClass(7);
        initStatics();
    }

    public static Post findPost(int itemId, int amount) {
        Post[] slots = getCurrent().slots;
        int index = constants141[0];
        while (isBelow(index, slots.length)) {
            Post post;
            if (isNotNull114(post = slots[index]) && intEquals(post.item.id, itemId) && intEquals(post.amount, amount)) {
                return post;
            }
            index++;
            "".length();
            if (((0x15 ^ 0x10) & ~(0x3a ^ 0x3f)) != 0) {
                return null;
            }
        }
        return null;
    }

    public final boolean isInView() {
        if (isAtLeast(posX, World.viewX) && isAtMost(posX, World.viewX + World.viewWidth) && isAtLeast(posY, World.viewY)
                && isAtMost(posY, World.viewY + World.viewHeight + constants141[27])) {
            return constants141[3] != 0;
        }
        return constants141[0] != 0;
    }

    public static boolean isHostile(Unit other) {
        if (isNotNull114(other) && isNonZero(other.alive ? 1 : 0)) {
            return constants141[0] != 0;
        }
        if (isNotNull114(other) && isNotNull114(getCurrent().camera) && isNotEqual(getCurrent().camera.state.kind, constants141[13])
                && isNotEqual(getCurrent().camera.state.kind, constants141[15]) && (!intEquals(getCurrent().camera.state.kind, constants141[4])
                || !isNotEqual(other.mode2, constants141[35]) || intEquals(other.mode2, constants141[2]))) {
            if ((intEquals(getCurrent().facing, constants141[4]) && !isNotEqual(other.facing, constants141[2])
                    || intEquals(getCurrent().facing, constants141[2]) && intEquals(other.facing, constants141[4]))
                    && isZero129(hasMatchingEntry(other) ? 1 : 0) && !isNonZero(isFeatureEnabled() ? 1 : 0)
                    || intEquals(other.facing, constants141[15]) && isZero129(hasMatchingEntry(other) ? 1 : 0) && !isNonZero(isFeatureEnabled() ? 1 : 0)
                    || intEquals(getCurrent().facing, constants141[15]) && isZero129(hasMatchingEntry(other) ? 1 : 0)
                    && !isNonZero(isFeatureEnabled() ? 1 : 0) || intEquals(getCurrent().facing, constants141[3])
                    && intEquals(other.facing, constants141[3]) && isZero129(hasMatchingEntry(other) ? 1 : 0) && !isNonZero(isFeatureEnabled() ? 1 : 0)
                    || isNonNegative(getCurrent().leftLimit) && !isNotEqual(getCurrent().leftLimit, other.spriteId)
                    || isNonNegative(getCurrent().minLevel) && intEquals(getCurrent().minLevel, other.spriteId) && !isNonZero(isFeatureEnabled() ? 1 : 0)
                    || isNonNegative(other.minLevel) && intEquals(other.minLevel, getCurrent().spriteId) && isZero129(isFeatureEnabled() ? 1 : 0)) {
                if (isNotEqual(other.mode2, constants141[35]) && isNotEqual(other.mode2, constants141[2])) {
                    return constants141[3] != 0;
                }
                return constants141[0] != 0;
            }
            return constants141[0] != 0;
        }
        return constants141[0] != 0;
    }

    public final void drawBar(ScaledGraphics g, int x, int y) {
        int fill = phase * constants141[79] / counter2;
        if (isNotEqual(mode2, constants141[2]) && isNotEqual(mode2, constants141[35]) && isBelow(fill, constants141[13])) {
            fill = constants141[13];
            "".length();
            if (((1 ^ 0x38) & ~(0x5f ^ 0x66)) == "  ".length()) {
                return;
            }
        } else if (!isNotEqual(mode2, constants141[2]) || intEquals(mode2, constants141[35])) {
            fill = constants141[0];
        }
        if (isGreater(fill, constants141[79])) {
            fill = constants141[0];
        }
        g.setColor(constants141[80]);
        g.fillRect(x, y, constants141[79], constants141[4]);
        g.setColor(getStage());
        g.fillRect(x, y, fill, constants141[4]);
        g.setColor(constants141[0]);
        g.drawRect(x, y, constants141[79], constants141[4]);
    }

    public static int findIndexBySpriteId(int id) {
        int index = constants141[0];
        while (isBelow(index, World.units.size())) {
            if (intEquals(((Unit) World.units.elementAt(index)).spriteId, id)) {
                return index;
            }
            index++;
            "".length();
            if (null != null) {
                return (0x47 ^ 0x2b ^ (0x19 ^ 0x35)) & (230 + 80 - 216 + 138 ^ 158 + 79 - 194 + 125 ^ -" ".length());
            }
        }
        return constants141[10];
    }

    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    // Merges stackable posts holding the same item into one, then moves the remaining posts to the front of the slots.
    public final void mergeStacks() {
        try {
            SyncVector stackable = new SyncVector();
            int index = constants141[0];
            while (isBelow(index, this.slots.length)) {
                Post post;
                if (isNotNull114(post = this.slots[index]) && isNonZero(post.item.stackable ? 1 : 0)
                        && isZero129(post.equipped ? 1 : 0)) {
                    stackable.addElement(post);
                }
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            index = constants141[0];
            while (isBelow(index, stackable.size())) {
                Post post;
                if (isNotNull114(post = (Post) stackable.elementAt(index))) {
                    int next = index + constants141[3];
                    while (isBelow(next, stackable.size())) {
                        Post other;
                        if (isNotNull114(other = (Post) stackable.elementAt(next)) && isNonZero(post.item.equals(other.item) ? 1 : 0)
                                && intEquals(post.bound ? 1 : 0, other.bound ? 1 : 0)) {
                            post.amount += other.amount;
                            this.slots[other.slot] = null;
                            stackable.setElementAt(null, next);
                        }
                        next++;
                        "".length();
                        if (" ".length() >= (0x84 ^ 0xb7 ^ (0x83 ^ 0xb4))) {
                            return;
                        }
                    }
                }
                index++;
                "".length();
                if ((37 + 73 - -2 + 17 ^ 58 + 114 - 168 + 129) <= 0) {
                    return;
                }
            }
            index = constants141[0];
            while (isBelow(index, this.slots.length)) {
                moved: {
                    if (isNotNull114(this.slots[index])) {
                        int free = constants141[0];
                        do {
                            if (!isAtMost(free, index)) {
                                break moved;
                            }
                            if (isNull(this.slots[free])) {
                                Post[] slots;
                                (slots = this.slots)[free] = slots[index];
                                this.slots[free].slot = free;
                                this.slots[index] = null;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break moved;
                            }
                            free++;
                            "".length();
                        } while (" ".length() > 0);
                        return;
                    }
                }
                index++;
                "".length();
                if (-(0x1c ^ 0x19) >= 0) {
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(""));
            return;
        }
    }

    private void restartAnimation() {
        animFrame2 = constants141[0];
        mode2 = constants141[3];
        lastFrameTime = System.currentTimeMillis();
    }

    public final void drawMarker(ScaledGraphics g, int x, int y) {
        int[] frames;
        if (isNotNull114(frames = pickSpriteFrames())) {
            int tick;
            if (isGreater(tick = GameScreen2.ticks % constants141[42], constants141[37])) {
                ImageBank.draw(g, frames[constants141[0]], x, y, constants141[0], constants141[72]);
                return;
            }
            if (isGreater(tick, constants141[17])) {
                ImageBank.draw(g, frames[constants141[3]], x, y + constants141[13], constants141[0], constants141[72]);
                return;
            }
            if (isGreater(tick, constants141[15])) {
                ImageBank.draw(g, frames[constants141[13]], x - constants141[13], y + constants141[3], constants141[0], constants141[72]);
                return;
            }
            ImageBank.draw(g, frames[constants141[15]], x - constants141[13], y, constants141[0], constants141[72]);
        }
    }

    public static void reset() {
        isOnline = constants141[0] != 0;
        isFocused = constants141[0] != 0;
        instance = null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Serializes the static options and the saved id lists into one record.
    public static void saveSettings() {
        System.out.println(StringDecoder.decode(""));
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(byteStream);
        try {
            out.writeBoolean(chasing);
            out.writeInt(maxAccel);
            out.writeBoolean(isWatching);
            out.writeInt(itemCount);
            out.writeBoolean(animated);
            out.writeInt(defaultStep);
            out.writeBoolean(debugMode3);
            out.writeBoolean(cached);
            out.writeBoolean(loopEnabled);
            out.writeBoolean(doubled);
            out.writeBoolean(isRunning);
            out.writeBoolean(debugMode4);
            out.writeInt(gameSpeed);
            out.writeBoolean(flipped2);
            out.writeInt(levelIndex);
            out.writeBoolean(cheatsEnabled);
            out.writeInt(layerCount);
            out.writeBoolean(cornered);
            out.writeBoolean(musicOn);
            out.writeInt(recordScore);
            out.writeBoolean(frozen2);
            out.writeBoolean(enabled);
            out.writeBoolean(isSoundOn);
            out.writeBoolean(bounded);
            out.writeBoolean(hidden);
            out.writeBoolean(frozen);
            out.writeBoolean(isCompleted);
            out.writeBoolean(invertInput);
            out.writeBoolean(alerted);
            out.writeBoolean(fastMode);
            out.writeBoolean(debugMode);
            out.writeBoolean(isNightMode);
            out.writeBoolean(debugMode2);
            out.writeBoolean(hardMode);
            out.writeBoolean(isOnScreen);
            out.writeBoolean(gravity);
            out.writeBoolean(fastMode2);
            out.writeBoolean(checkpoints);
            out.writeBoolean(isPlayerTurn);
            int primaryCount = constants141[0];
            int index = constants141[0];
            while (isBelow(index, SaveData.primaryIds.length)) {
                if (isNonNegative(SaveData.primaryIds[index])) {
                    primaryCount++;
                }
                index++;
                "".length();
                if (((0x76 ^ 0x7f) & ~(0x9e ^ 0x97)) >= "   ".length()) {
                    return;
                }
            }
            System.out.println(StringDecoder.decode("").concat(String.valueOf(primaryCount)));
            out.writeInt(primaryCount);
            int primaryIndex = constants141[0];
            while (isBelow(primaryIndex, SaveData.primaryIds.length)) {
                if (isNonNegative(SaveData.primaryIds[primaryIndex])) {
                    out.writeShort(SaveData.primaryIds[primaryIndex]);
                }
                primaryIndex++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            out.writeInt(SaveData.savedValue);
            out.writeBoolean(highlighted);
            out.writeBoolean(blinking);
            int secondaryCount = constants141[0];
            int countIndex = constants141[0];
            while (isBelow(countIndex, SaveData.secondaryIds.length)) {
                if (isNonNegative(SaveData.secondaryIds[countIndex])) {
                    secondaryCount++;
                }
                countIndex++;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
            System.out.println(StringDecoder.decode("").concat(String.valueOf(secondaryCount)));
            out.writeInt(secondaryCount);
            int secondaryIndex = constants141[0];
            while (isBelow(secondaryIndex, SaveData.secondaryIds.length)) {
                if (isNonNegative(SaveData.secondaryIds[secondaryIndex])) {
                    out.writeShort(SaveData.secondaryIds[secondaryIndex]);
                }
                secondaryIndex++;
                "".length();
                if (((0xd7 ^ 0xa6 ^ (0 ^ 0x24)) & (135 + 19 - 119 + 110 ^ 60 + 51 - -78 + 7 ^ -" ".length())) < 0) {
                    return;
                }
            }
            int extraCount = constants141[0];
            int extraCountIndex = constants141[0];
            while (isBelow(extraCountIndex, SaveData.extraIds.length)) {
                if (isNonNegative(SaveData.extraIds[extraCountIndex])) {
                    extraCount++;
                }
                extraCountIndex++;
                "".length();
                if ("   ".length() <= ((0x56 ^ 0x7a) & ~(0x9b ^ 0xb7))) {
                    return;
                }
            }
            System.out.println(StringDecoder.decode("").concat(String.valueOf(extraCount)));
            out.writeInt(extraCount);
            int extraIndex = constants141[0];
            while (isBelow(extraIndex, SaveData.extraIds.length)) {
                if (isNonNegative(SaveData.extraIds[extraIndex])) {
                    out.writeShort(SaveData.extraIds[extraIndex]);
                }
                extraIndex++;
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            }
            out.writeBoolean(flagR);
            out.writeBoolean(autoRepeat);
            out.writeBoolean(isLooping);
            out.writeInt(SaveData.pairKeys.size());
            int pairIndex = constants141[0];
            while (isBelow(pairIndex, SaveData.pairKeys.size())) {
                out.writeShort((Integer) SaveData.pairKeys.elementAt(pairIndex));
                out.writeInt((Integer) SaveData.pairValues.elementAt(pairIndex));
                pairIndex++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            out.writeBoolean(showGrid);
            out.flush();
            byteStream.flush();
            ScoreRecord.writeBytes(StringDecoder.decode(""), byteStream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static int findSlotByItemId(int itemId) {
        Post[] slots = getCurrent().slots;
        int index = constants141[0];
        while (isBelow(index, slots.length)) {
            if (isNotNull114(slots[index]) && intEquals(slots[index].item.id, itemId)) {
                return index;
            }
            index++;
            "".length();
            if ((0x97 ^ 0x93) == 0) {
                return (0xf ^ 1) & ~(0x63 ^ 0x6d);
            }
        }
        return constants141[10];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isInScreenArea(Unit unit) {
        int left = World.viewX;
        int right = World.viewX + GameScreen2.screenWidth;
        int top = World.viewY + constants141[25];
        int bottom = World.viewY + World.viewHeight;
        if (isNotEqual(unit.mode2, constants141[49]) && isZero129(unit.alive2 ? 1 : 0) && isAtMost(left, unit.posX)
                && isAtMost(unit.posX, right) && isAtMost(top, unit.posY) && isAtMost(unit.posY, bottom)) {
            return constants141[3] != 0;
        }
        return constants141[0] != 0;
    }

    public final void resetDeathFrame() {
        deathFrame = (short) constants141[49];
    }

    private static int absoluteValue(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }
}
