package game7;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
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
    public int hitPoints;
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
    /** The automatic HP potion's threshold, in percent of the player's health, kept with the settings (saveSettings) and read back as the game starts. */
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
    public SyncVector effects;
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
    public MenuData mapData = new MenuData();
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
    /** The automatic MP potion's threshold, in percent of the player's mana, kept as maxAccel. */
    public static int itemCount;
    public static boolean gravity;
    private long startTime;
    public short[] colorCodes;
    public static boolean isCompleted;
    private SyncVector bullets;
    public Post[] cells;
    public static int levelIndex;
    public int facing;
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
    public int hits;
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
    public SpeechBubble speechBubble;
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
    /** The automatic MP potion's switch, kept as maxAccel. */
    public static boolean isWatching;
    public int animSpeed;
    public short deathFrame;
    /** The automatic HP potion's switch, kept as maxAccel. */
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
            if (isNotNull114(post = slots[index]) && intEquals(post.owner.id, itemId) && intEquals(post.amount, amount)) {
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
                    || isNonNegative(getCurrent().leftLimit) && !isNotEqual(getCurrent().leftLimit, other.id)
                    || isNonNegative(getCurrent().minLevel) && intEquals(getCurrent().minLevel, other.id) && !isNonZero(isFeatureEnabled() ? 1 : 0)
                    || isNonNegative(other.minLevel) && intEquals(other.minLevel, getCurrent().id) && isZero129(isFeatureEnabled() ? 1 : 0)) {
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
            if (intEquals(((Unit) World.units.elementAt(index)).id, id)) {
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
                if (isNotNull114(post = this.slots[index]) && isNonZero(post.owner.stackable ? 1 : 0)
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
                        if (isNotNull114(other = (Post) stackable.elementAt(next)) && isNonZero(post.owner.equals(other.owner) ? 1 : 0)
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
            if (isGreater(tick = GameScreen2.animTick % constants141[42], constants141[37])) {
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
            if (isNotNull114(slots[index]) && intEquals(slots[index].owner.id, itemId)) {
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
    public boolean armed2;
    public EntityEffect extraEffects;
    public short extraValue;

    /**
     * Count occupied slots matching type.
     *
     * @param type the type key to count
     * @return count of slots that match the given type; flagged owners add their slot's kind
     */
    public static int sumSlotsFor(final int type) {
        int sum2 = constants141[0];
        // Reads the slots of the current unit, not of any particular instance.
        Post[] slots = getCurrent().slots;
        int i = constants141[0];

        while (isBelow(i, slots.length)) {
            // Empty slots are skipped; a matching slot's owner is read without a null check, so it
            // must be set.
            if (isNotNull114(slots[i]) && intEquals(slots[i].owner.id, type)) {
                // A flagged owner adds its slot's kind instead of one, so the sum can exceed the
                // number of matching slots.
                if (isNonZero122(slots[i].owner.flagged ? 1 : 0)) {
                    sum2 += slots[i].kind;
                } else {
                    ++sum2;
                }
            }

            i++;
        }

        return sum2;
    }


    /**
     * Segment set lookup by tier.
     *
     * @param tier the tier index
     * @return SegmentSet for the requested tier, or null on failure
     */
    public static SegmentSet lookupTemplate(final int tier) {
        try {
            if (isZero129(tier)) {
                return World.segmentTable[constants141[67]];
            }
            return World.segmentTable[constants141[13]];
        } catch (final Exception ignored) {
            return null;
        }
    }


    /**
     * Build a fixed four-value array while armed.
     *
     * @return the array, or null when not armed
     */
    private int[] createDefaultValues() {
        int[] v;
        // The array exists only while armed; callers must check for null.
        if (isNonZero122(armed ? 1 : 0)) {
            v = new int[constants141[4]];
            v[constants141[0]] = constants141[84];
            v[constants141[3]] = constants141[85];
            v[constants141[13]] = constants141[86];
            v[constants141[15]] = constants141[87];
        } else {
            v = null;
        }

        return v;
    }


    /**
     * Y value, overridden by the camera state when it is set.
     *
     * @return Y
     */
    public final int getYOffset() {
        // The camera state's value takes precedence over the unit's own offset.
        if (isNonZero122(CameraState.boolG ? 1 : 0)) {
            return CameraState.lastValue;
        } else {
            // The base offset is shifted when either active2 or armed is set.
            return isZero129(active2 ? 1 : 0) && isZero129(armed ? 1 : 0) ? baseY3 : baseY3 + constants141[13];
        }
    }


    /**
     * Draw the current sprite frame at (x, y)
     *
     * @param g the graphics context
     * @param x screen X
     * @param y screen Y
     */
    public final void drawSprite(ScaledGraphics g, int x, int y) {
        int[] b;
        // Nothing is drawn when no frame set is available.
        if (isNotNull114(b = pickSpriteFrames())) {
            ImageBank.draw(g, b[constants141[4]], x - constants141[13], y, constants141[0], constants141[72]);
        }

    }


    private static boolean isAbove(int a, int b) {
        return a > b;
    }


    /**
     * Find a slot containing the given key.
     */
    public static Post findSlot(final int key) {
        Post[] e = getCurrent().slots;

        int i = constants141[0];

        while (true) {
            Post r;
            if (isBelow(i, e.length)) {
                // Skips empty and non-matching slots; the first match from the start is returned.
                if (!isNotNull114(r = e[i]) || !intEquals(r.owner.id, key)) {
                    i++;

                    continue;
                }

                return r;
            }

            return null;
        }
    }


    /**
     * Check whether an entry of the specified type is present in any slot.
     *
     * @param key owner id
     * @return true if present, false otherwise
     */
    public static boolean hasSlotFor(final int key) {
        Post[] e = getCurrent().slots;

        for (int i = constants141[0]; isBelow(i, e.length); i++) {
            if (isNotNull114(e[i]) && intEquals(e[i].owner.id, key)) {
                return constants141[3] != 0;
            }
        }

        return constants141[0] != 0;
    }


    private static boolean isFeatureEnabled() {
        // The result is enabled only when Config.flags equals one of the listed values.
        if (isNotEqual(Config.flags, constants141[3]) && isNotEqual(Config.flags, constants141[67])
            && isNotEqual(Config.flags, constants141[40]) && isNotEqual(Config.flags, constants141[25]) && isNotEqual(Config.flags, constants141[36])
            && isNotEqual(Config.flags, constants141[5]) && isNotEqual(Config.flags, constants141[6]) && isNotEqual(Config.flags, constants141[65])
            && isNotEqual(Config.flags, constants141[315]) && !intEquals(Config.flags, constants141[136])) {
            return constants141[0] != 0;
        }
        return constants141[3] != 0;
    }


    /**
     * Compute tier from the map data's item count.
     *
     * @return tier index
     */
    public final int getTierValue() {
        // Pairs of item counts map to the same tier; any count not listed falls through to the
        // last default.
        return !isNotEqual(mapData.itemCount, constants141[3])
            || !isNotEqual(mapData.itemCount, constants141[13]) ? constants141[3] :
        !isNotEqual(mapData.itemCount, constants141[15])
            || !isNotEqual(mapData.itemCount, constants141[4]) ? constants141[13] :
            (isNotEqual(mapData.itemCount, constants141[2]) && isNotEqual(mapData.itemCount, constants141[17])
                ? constants141[0] : constants141[15]);
    }


    public final void setDimensions(final short width, final short height) {
        health = width;
        ammo2 = height;
    }


    /**
     * Find first matching slot and remove it.
     */
    public final boolean removeSlot(final int id) {
        // A missing slot array is reported as nothing removed.
        if (isNull(slots)) {
            return constants141[0] != 0;
        } else {
            for (int i = constants141[0]; isBelow(i, slots.length); i++) {
                // Matches on the item's kind (owner.category) rather than owner.id, and only when
                // the owner's level does not exceed cooldown2 on the static instance.
                if (isNotNull114(slots[i]) && intEquals(slots[i].owner.category, id)
                    && isAtMost(slots[i].owner.level, instance.cooldown2)) {
                    // Only the first eligible slot is used; later matches stay in place.
                    Dispatcher.getInstance().discardSlot(i);

                    return constants141[3] != 0;
                }
            }

            return constants141[0] != 0;
        }
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    /**
     * Release the listener attached to the controller.
     */
    public final void releaseDetail() {
        // Only a locked unit releases its controller; the listener is cleared before the reference
        // is dropped.
        if (isNonZero122(locked ? 1 : 0) && isNotNull114(controller)) {
            controller.listener = null;
            controller = null;
        }
    }
	public int lastSentX;
	private int trailX2;
	public int serverX;
	public byte gender;
	public int maxMp;
	public SyncVector skills;
	public long experience;
	public short headId;
	public int level;
	public byte classId;
	public Skill selectedSkill;
	private boolean idleSyncPending;
	public long money;
	public static boolean showEffects;
	public short bodyId;
	public long potential;
	private boolean wingBoost;
	public short legId;
	public boolean flashing;
	public boolean somersault;
	public boolean wingEffectPending;
	public boolean trailEffect;
	public Clan clan;
	private int frameStartY;
	/**
	 * Static, so one flag serves all units. Movement, idle sync and landing set it; only the local
	 * player's send reads and clears it.
	 */
	private static boolean positionDirty;
	public boolean isLocalPlayer;
	public Task task;
	private boolean cameraFollow;
	private int[] frameTable;
	public int state;
	public int power;
	private int jumpStartY;
	public int hp;
	public int serverY;
	private int moveDelta;
	/**
	 * A non-zero respawnX or respawnY marks a pending respawn; both are zeroed once it is handled.
	 */
	public short respawnY;
	private long idleSince;
	private int cycleCounter;
	public static int autoBuffParam;
	public Point moveTarget;
	public int mp;
	public static boolean autoSkillEnabled;
	public static boolean offlineMode;
	public SyncVector extraItems;
	public int auraValue;
	private int stepStartY;
	public int attack;
	public short hairId;
	/**
	 * Instance initializers read the static constants table, so it must be filled before the first
	 * Unit is constructed; a null table makes construction throw.
	 */
	private int animCounter = Unit.constants[0];
	private int frozenTicks;
	private int trailX;
	public boolean wingEffect;
	public int lockState;
	public int mpRegen;
	private int stepStartX;
	public short weaponId;
	private int frameIndex;
	private long lastAutoSkillTime;
	public short bagId;
	public short respawnX;
	public static boolean musicEnabled;
	public AreaInfo area;
	private int wingBoostTicks = Unit.constants[0];
	private static int[] constants;
	public boolean removed;
	private long lastChatTime;
	public int maxHp;
	public Pet pet;
	private long flashStartTime;
	/**
	 * The layout is [counter, x, y]; it is null when no teleport is pending.
	 */
	public short[] teleportData;
	private SyncVector particles;
	public Post[] equipment;
	public byte flagType;
	public String title;
	/**
	 * Milliseconds added to lastLandTime before a landing may flag a position send.
	 */
	private static short landSyncDelay;
	private int halfWidth;
	public int focusState;
	public static boolean vibrationEnabled;
	public boolean movementLocked;
	public int frame;
	private int frameStartX;
	private int trailY;
	public int rank;
	public static int targetPlayerId;
	private int destY;
	public short auraId;
	private int trailY2;
	public int nameColor;
	public int frameTimer;
	private boolean frozenByEffect;
	public static boolean autoPickupEnabled;
	private int bounceVelocity;
	public static boolean autoAttackEnabled;
	private boolean nameVisible;
	public static boolean autoBuffEnabled;
	private int destX;
	public long spawnTime;
	public long lastHpPotionTime;
	public int lastSentY;
	public int hpRegen;
	public int bodyHeight;
	public Skill activeSkill;
	public int velocityY;
	public static boolean forceAttack;
	/**
	 * Ticks left in the hurt pose; while positive, the state machine does not run.
	 */
	private byte hurtTimer;
	public byte flashCounter;
	public Mount mount;
	private int moveDeltaY;
	private long lastLandTime;
	private int collisionHeight;

	/**
	 * Advances this unit by one tick. Order matters: the start position is captured first, then
	 * come position sync, pet, effects, automatic actions, regeneration, movement, the state
	 * machine, respawn and teleport. The animation runs last and sees the state as everything
	 * before it left it. Some paths return early and skip every later step, including the
	 * animation call.
	 */
	public void update() {
		// Captured before anything moves the unit, so this tick's start position stays available
		// after movement.
		frameStartX = posX;
		frameStartY = this.posY;
		// Send the position to the server once it has changed
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isPositive(phase)) {
			int dx = MathUtil.abs(lastSentX - posX);
			int dy = MathUtil.abs(lastSentY - this.posY);
			// Both deltas are absolute values, so a change on either axis marks the position for
			// sending.
			if (!isNotPositive(dx) || isPositive(dy)) {
				positionDirty = constants[3] != 0;
			}
			if (isNonZero(positionDirty ? 1 : 0)) {
				positionDirty = constants[0] != 0;
				// In offline mode nothing is sent, but lastSent is still updated. A position
				// reached offline is therefore not sent later unless it changes again.
				if (isZero(offlineMode ? 1 : 0)) {
					Service.getInstance().sendPosition(posX, this.posY);
				}
				System.currentTimeMillis();
				lastSentX = posX;
				lastSentY = this.posY;
			}
		}
		// The pet follows its owner
		if (isNotNull(this.pet)) {
			if (notEqual(this.pet.kind, constants[20]) && notEqual(this.pet.kind, constants[21])
					&& (!isNotNull(this.pet.getTemplate()) || notEqual(this.pet.getTemplate().mode, constants[3]))) {
				if (notEqual(this.pet.state, constants[15])) {
					// The pet is placed constants[22] pixels to the side chosen by facing, and its
					// Y is set constants[22] off the owner's.
					if (equal(facing, constants[10])) {
						this.pet.targetX = posX + constants[22];
						this.pet.targetY = this.posY;
						this.pet.direction = facing;
						this.pet.currentY = this.posY - constants[22];
						"".length();
						if (((0x43 ^ 0x1d ^ (0x23 ^ 0x67)) & (16 + 150 - 86 + 82 ^ 71 + 163 - 69 + 19 ^ -" ".length()))
								< 0) {
							return;
						}
					} else {
						this.pet.targetX = posX - constants[22];
						this.pet.targetY = this.posY;
						this.pet.direction = facing;
						this.pet.currentY = this.posY - constants[22];
					}
					int i = this.pet.targetX - this.pet.currentX;
					int i1 = this.pet.targetY - this.pet.currentY;
					// Inside the window from constants[24] to constants[23], the pet covers the
					// whole horizontal gap at once. Outside it, each tick moves it by the gap
					// divided by constants[25], truncated toward zero, so distant pets catch up
					// gradually.
					if (atMost(i, constants[23]) && atLeast(i, constants[24])) {
						this.pet.currentX += i;
						"".length();
						if (-(26 + 126 - 53 + 29 ^ 35 + 2 - -55 + 40) >= 0) {
							return;
						}
					} else {
						this.pet.currentX += i / constants[25];
					}
					// The vertical gap is eased only when it lies outside the window; inside it,
					// the pet keeps its current height.
					if (!atMost(i1, constants[23]) || lessThan(i1, constants[24])) {
						this.pet.currentY += i1 / constants[25];
					}
				}
				this.pet.update();
				"".length();
				if (-"  ".length() > 0) {
					return;
				}
			} else {
				if (notEqual(this.pet.state, constants[15])) {
					// The target X shifts with World.tick modulo constants[17], so in this mode
					// the pet drifts back and forth around its owner instead of trailing on one
					// side.
					this.pet.targetX = posX + (constants[15] - World.tick % constants[17]) * constants[17];
					this.pet.targetY = this.posY - constants[26];
					int i = this.pet.targetX - this.pet.currentX;
					int i1 = this.pet.targetY - this.pet.currentY;
					if (!atMost(i, constants[23]) || lessThan(i, constants[24])) {
						this.pet.currentX += i / constants[25];
					}
					if (!atMost(i1, constants[23]) || lessThan(i1, constants[24])) {
						this.pet.currentY += i1 / constants[25];
					}
				}
				this.pet.update();
			}
		}
		// Cleared every tick and set again only by a freeze-type effect in the effects pass below,
		// so the freeze lasts exactly as long as the effect.
		frozenByEffect = constants[0] != 0;
		// The flash counter steps down once every constants[13] ticks and is reset to constants[0]
		// as soon as it hits either stop value.
		if (isPositive(flashCounter) && isZero(World.tick % constants[13])) {
			flashCounter -= constants[3];
			if (!notEqual(flashCounter, constants[27]) || equal(flashCounter, constants[26])) {
				flashCounter = (byte) constants[0];
			}
		}
		if (isNotNull(activeSkill) && (!notEqual(activeSkill.info.id, constants[28]) || equal(activeSkill.info.id, constants[29]))) {
			updateSkillEffect();
		}
		updateSkillEffect();
		if (isNotNull(this.pet)) {
			this.pet.update();
		}
		if (isNotNull(mount)) {
			mount.update();
		}
		// The aura value comes from the option with template id constants[30] on equipment slot
		// constants[4]; if several match, the last one wins. If the slot or option is missing,
		// auraValue keeps whatever it held before.
		if (isNotNull(equipment[constants[4]]) && isNotNull(equipment[constants[4]].options)) {
			int i = constants[0];
			while (lessThan(i, equipment[constants[4]].options.size())) {
				ItemOption option;
				if (equal((option = equipment[constants[4]].options.elementAt(i)).template.id, constants[30])) {
					auraValue = option.param;
				}
				i++;
				"".length();
				if ("  ".length() <= ((0 ^ 0x51) & ~(0x5f ^ 0xe))) {
					return;
				}
			}
		}
		// A trail needs an auraValue of at least constants[31]; dropping below that ends it here.
		if (isNonZero(trailEffect ? 1 : 0) && lessThan(auraValue, constants[31])) {
			trailEffect = constants[0] != 0;
		}
		if (isNonZero(trailEffect ? 1 : 0)) {
			// This reads the equipment slot without a null check, so trailEffect and wingEffect
			// must only be set while that slot holds an item.
			if (equal(equipment[constants[4]].template.id, constants[32]) && atLeast(equipment[constants[4]].upgrade, constants[13])) {
				if (equal(frameTable[constants[3]], constants[12])) {
					trailY -= constants[2];
				}
				Particle first;
				Particle second;
				if (notEqual(facing, constants[3])) {
					first = new Particle(trailX - constants[4], trailY, constants[0]);
					second = new Particle(trailX - constants[3], trailY, constants[0]);
					"".length();
					if (((0xf7 ^ 0x8a ^ (0x3a ^ 0x72)) & (0x3d ^ 0x7f ^ (0xc6 ^ 0xb1) ^ -" ".length())) != 0) {
						return;
					}
				} else {
					first = new Particle(trailX + constants[4], trailY, constants[0]);
					second = new Particle(trailX + constants[3], trailY, constants[0]);
				}
				if (!notEqual(state, constants[3]) || equal(state, constants[17])) {
					particles.addElement(first);
					particles.addElement(second);
				}
			}
			int i = constants[0];
			while (lessThan(i, particles.size())) {
				Particle particle;
				(particle = (Particle) particles.elementAt(i)).update();
				// Particles are discarded once their age reaches constants[17].
				if (atLeast(particle.age, constants[17])) {
					particles.removeElementAt(i--);
				}
				i++;
				"".length();
				if (-" ".length() == (0x8e ^ 0x8a)) {
					return;
				}
			}
		} else if (isNonZero(wingEffect ? 1 : 0)) {
			if (equal(equipment[constants[4]].template.id, constants[33]) && atLeast(equipment[constants[4]].upgrade, constants[13])) {
				Particle first;
				Particle second;
				if (notEqual(facing, constants[3])) {
					first = new Particle(trailX, trailY, constants[3]);
					second = new Particle(trailX2, trailY2, constants[3]);
					"".length();
					if (" ".length() < -" ".length()) {
						return;
					}
				} else {
					first = new Particle(trailX, trailY, constants[3]);
					second = new Particle(trailX2, trailY2, constants[3]);
				}
				// Wing particles spawn only on every constants[15]th tick and only in the two
				// listed states.
				if ((!notEqual(state, constants[13]) || equal(state, constants[25]))
						&& isZero(World.tick % constants[15])) {
					particles.addElement(first);
					particles.addElement(second);
				}
			}
			int i = constants[0];
			while (lessThan(i, particles.size())) {
				Particle particle;
				(particle = (Particle) particles.elementAt(i)).update();
				if (atLeast(particle.age, constants[17])) {
					particles.removeElementAt(i--);
				}
				i++;
				"".length();
				if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
					return;
				}
			}
		}
		// Automatic HP potion
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(chasing ? 1 : 0) && isNull(GameScreen2.activeMenu)
				&& lessThan(phase, counter2 * maxAccel / constants[34])
				&& isPositive(compare(System.currentTimeMillis() - lastHpPotionTime, 3000L)) && notEqual(state, constants[35])
				&& notEqual(state, constants[2]) && isPositive(phase)) {
			// This is reached only for the local player when all of these hold: no dialog is open,
			// and HP is below counter2 * maxAccel / constants[34]. More than 3000 ms must have
			// passed since the last potion, HP must be above zero, and the state must be neither
			// excluded value. The product is formed first to keep precision: counter2 1000 at 30
			// percent gives 30000 before dividing. It overflows int once counter2 times maxAccel
			// passes 2147483647.
			if (isZero(effects.size())) {
				int i = constants[0];
				while (true) {
					if (!lessThan(i, slots.length)) {
						break;
					}
					Post item;
					// The loop only confirms that a potion of type constants[8] usable at this
					// level exists. Game.useHpPotion is called without the index found, and at
					// most once per tick.
					if (isNotNull(item = slots[i]) && equal(item.owner.category, constants[8]) && atMost(item.owner.level, level)) {
						Game.useHpPotion();
						lastHpPotionTime = System.currentTimeMillis();
						"".length();
						if (" ".length() < 0) {
							return;
						}
						break;
					}
					i++;
					"".length();
					if (null != null) {
						return;
					}
				}
			} else {
				int i = constants[0];
				// With effects active, the potion is used only if the scan reaches the last effect
				// without meeting one of type constants[36]. This branch does not check the
				// inventory.
				while (lessThan(i, effects.size()) && notEqual(((Effect) getPlayer().effects.elementAt(i)).template.type, constants[36])) {
					if (equal(i, effects.size() - constants[3])) {
						Game.useHpPotion();
						lastHpPotionTime = System.currentTimeMillis();
					}
					i++;
					"".length();
					if (" ".length() <= -" ".length()) {
						return;
					}
				}
			}
		}
		// Automatic buff item
		l2: {
			if (isNonZero(this.isLocalPlayer ? 1 : 0)
					&& (!isZero(autoBuffEnabled ? 1 : 0) || isNonZero(GameScreen2.activeMenu instanceof AutoPlayScreen ? 1 : 0))
					&& isZero(World.tick % constants[25]) && isZero(Game.busy ? 1 : 0)
					&& notEqual(state, constants[35]) && notEqual(state, constants[2]) && isPositive(phase)) {
				int i;
				// In the auto-play screen, the buff parameter comes from rank: constants[25] at
				// rank constants[37] or above, otherwise constants[3]. Elsewhere it comes from the
				// autoBuffParam setting.
				if (isNonZero(GameScreen2.activeMenu instanceof AutoPlayScreen ? 1 : 0)) {
					if (atLeast(rank, constants[37])) {
						i = constants[25];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						i = constants[3];
						"".length();
						if ("  ".length() == 0) {
							return;
						}
					}
				} else {
					i = autoBuffParam;
				}
				int param = i;
				if (isZero(effects.size())) {
					int i2 = constants[0];
					do {
						if (!lessThan(i2, slots.length)) {
							break l2;
						}
						Post item;
						// This uses the first bag item of kind constants[38] whose level
						// matches; Service.useItem receives its place in the bag.
						if (isNotNull(item = slots[i2]) && equal(item.owner.category, constants[38])
								&& equal(item.owner.level, param)) {
							Service.getInstance().useItem(i2);
							"".length();
							if ((0x3d ^ 0x39) <= 0) {
								return;
							}
							break l2;
						}
						i2++;
						"".length();
					} while (-" ".length() != ((0xc ^ 0x40) & ~(0x70 ^ 0x3c)));
					return;
				}
				int i2 = constants[0];
				// With effects active, the buff is used only if every effect up to the last has a
				// non-zero type; a zero-type effect stops the scan.
				while (lessThan(i2, effects.size()) && isNonZero(((Effect) getPlayer().effects.elementAt(i2)).template.type)) {
					if (equal(i2, effects.size() - constants[3])) {
						int i3 = constants[0];
						while (lessThan(i3, slots.length)) {
							Post item;
							if (isNotNull(item = slots[i3]) && equal(item.owner.category, constants[38])
									&& equal(item.owner.level, param)) {
								Service.getInstance().useItem(i3);
								"".length();
								if (" ".length() < 0) {
									return;
								}
								break;
							}
							i3++;
							"".length();
							if ((0 ^ 4) < 0) {
								return;
							}
						}
					}
					i2++;
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
				}
			}
		}
		// Automatic buff skill
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(autoSkillEnabled ? 1 : 0) && isNull(GameScreen2.activeMenu)
				&& isZero(TileMap.busy ? 1 : 0) && notEqual(getPlayer().state, constants[35])
				&& notEqual(getPlayer().state, constants[2]) && isPositive(phase)
				&& isPositive(compare(System.currentTimeMillis() - lastAutoSkillTime, 500L))) {
			int i = constants[0];
			while (lessThan(i, this.skills.size())) {
				int found = constants[0];
				Skill skill;
				// Skills with an id from constants[39] to constants[40] are never auto-cast. Of
				// the rest, only type constants[13] skills that are off cooldown qualify.
				if ((!atLeast((skill = (Skill) this.skills.elementAt(i)).info.id, constants[39])
						|| greaterThan(skill.info.id, constants[40])) && isNotNull(skill)
						&& equal(skill.info.type, constants[13]) && isZero(skill.isOnCooldown() ? 1 : 0)) {
					int i2 = constants[0];
					while (lessThan(i2, effects.size())) {
						Effect effect;
						// A skill is passed over while an effect with its effectId is active, so
						// running buffs are not recast.
						if (!isNotNull(effect = (Effect) effects.elementAt(i2)) || !equal(effect.template.id, skill.info.effectId)) {
							i2++;
							"".length();
							if (" ".length() <= 0) {
								return;
							}
							continue;
						}
						found = constants[3];
						"".length();
						if ("   ".length() == 0) {
							return;
						}
						break;
					}
					// At most one skill is cast per tick, and the next must wait for the 500 ms
					// gap.
					if (isZero(found)) {
						Game.getController().useSkill(skill, constants[3] != 0);
						Service.getInstance().sendSkillUse();
						onSkillUsed();
						lastAutoSkillTime = System.currentTimeMillis();
						"".length();
						if (-" ".length() >= (0x73 ^ 0x77)) {
							return;
						}
						break;
					}
				}
				i++;
				"".length();
				if ("   ".length() < "  ".length()) {
					return;
				}
			}
		}
		// Automatic MP potion
		if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(isWatching ? 1 : 0) && isNull(GameScreen2.activeMenu)
				&& lessThan(delay3, limitY * itemCount / constants[34]) && isZero(World.tick % constants[4])
				&& notEqual(state, constants[35]) && notEqual(state, constants[2]) && isPositive(phase)) {
			// No timestamp limits MP potions; only the tick modulus spaces them, at one per
			// constants[4] ticks at most.
			Game.useMpPotion();
		}
		// Automatic attack on the chosen player
		l6: {
			Unit targetUnit;
			if (isNonZero(this.isLocalPlayer ? 1 : 0) && isNonZero(autoAttackEnabled ? 1 : 0) && equal(area.kind, constants[17])
					&& isPositive(targetPlayerId) && notEqual(getPlayer().state, constants[35]) && notEqual(getPlayer().state, constants[2])
					&& isNotNull(targetUnit = World.findUnitById(targetPlayerId)) && (isPositive(targetUnit.phase) && notEqual(targetUnit.state, constants[35])
					&& notEqual(targetUnit.state, constants[2]) || isNonZero(forceAttack ? 1 : 0))) {
				// Only the first skill of type constants[4] is tried. If the target is outside its
				// range, a notice is shown and no other skill is tried.
				int i = constants[0];
				do {
					if (!lessThan(i, this.skills.size())) {
						break l6;
					}
					Skill skill;
					if (isNotNull(skill = (Skill) getPlayer().skills.elementAt(i)) && equal(skill.info.type, constants[4])) {
						if (lessThan(MathUtil.abs(posX - targetUnit.posX), skill.getRangeX())
								&& lessThan(MathUtil.abs(this.posY - targetUnit.posY), skill.getRangeY())) {
							getPlayer().activeSkill = skill;
							Game.getController().attackPlayer(targetPlayerId);
							// forceAttack is one-shot and is cleared after an attack goes out.
							forceAttack = constants[0] != 0;
							onSkillUsed();
							"".length();
							if ("  ".length() == 0) {
								return;
							}
							break l6;
						}
						MessageBox.enqueue(StringTable.targetOutOfRange, constants[22], Fonts.normal);
						"".length();
						if (null != null) {
							return;
						}
						break l6;
					}
					i++;
					"".length();
				} while (" ".length() >= -" ".length());
				return;
			}
		}
		// Effects that change HP and MP over time
		if (isPositive(phase)) {
			int i = constants[0];
			while (lessThan(i, effects.size())) {
				Effect effect;
				if (isNonZero((effect = (Effect) effects.elementAt(i)).template.type) && notEqual(effect.template.type, constants[41])) {
					if (notEqual(effect.template.type, constants[4]) && notEqual(effect.template.type, constants[36])) {
						if (equal(effect.template.type, constants[42])) {
							if (isNonZero(Scene.effectsEnabled ? 1 : 0)) {
								// Damage per tick is a share of counter2: counter2 * constants[15] /
								// constants[34]. If it brings phase to zero or below, phase is set to
								// constants[3] instead.
								phase -= counter2 * constants[15] / constants[34];
								if (isNotPositive(phase)) {
									phase = constants[3];
									"".length();
									if ((0xde ^ 0x97 ^ (0xf2 ^ 0xbf)) < 0) {
										return;
									}
								}
							}
						} else if (equal(effect.template.type, constants[43])) {
							frozenByEffect = constants[3] != 0;
							"".length();
							if (((0xfc ^ 0xaa ^ (0xc7 ^ 0x85)) & (6 ^ 0x61 ^ (0x20 ^ 0x53) ^ -" ".length())) != 0) {
								return;
							}
						}
					} else if (isNonZero(Scene.effectsEnabled ? 1 : 0)) {
						// Healing and regeneration can push phase and delay3 past their maxima here; the
						// clamp after the loop restores the cap. No lower bound is applied.
						phase += effect.value;
						"".length();
						if (null != null) {
							return;
						}
					}
				} else if (isNonZero(Scene.effectsEnabled ? 1 : 0)) {
					phase += effect.value;
					delay3 += effect.value;
				}
				i++;
				"".length();
				if (" ".length() == -" ".length()) {
					return;
				}
			}
			// frozenTicks counts consecutive frozen ticks and restarts at constants[0] on the
			// first tick without the freeze. While phase is not positive this block is skipped, so
			// the count holds.
			if (isNonZero(frozenByEffect ? 1 : 0)) {
				frozenTicks += constants[3];
				"".length();
				if (((0x79 ^ 0x58) & ~(0xb2 ^ 0x93)) < ((0xca ^ 0x96) & ~(0x20 ^ 0x7c))) {
					return;
				}
			} else {
				frozenTicks = constants[0];
			}
			if (isPositive(hpRegen) && isNonZero(Scene.regenEnabled ? 1 : 0)) {
				phase += hpRegen;
			}
			if (isPositive(mpRegen) && isNonZero(Scene.regenEnabled ? 1 : 0)) {
				delay3 += mpRegen;
			}
			// The caps are applied only after every effect and regeneration of this tick.
			if (greaterThan(phase, counter2)) {
				phase = counter2;
			}
			if (greaterThan(delay3, limitY)) {
				delay3 = limitY;
			}
		}
		if (isNonZero(cameraFollow ? 1 : 0)) {
			// cameraLead times facing shifts the camera ahead in the facing direction.
			World.cameraX = posX - Game.cameraOffsetX + Game.cameraLead * facing;
			World.cameraY = this.posY - Game.cameraOffsetY;
		}
		cycleCounter = (cycleCounter + constants[3]) % constants[34];
		int ready;
		if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
			// A target that has been removed, or is no longer in World.units, is dropped before
			// anything below uses it.
			if (isNotNull(target) && (!isZero(target.removed ? 1 : 0) || isZero(World.units.contains(target) ? 1 : 0))) {
				target = null;
			}
			// Keeps the local player at least constants[25] pixels inside both map edges and stops
			// horizontal motion there.
			if (lessThan(posX, constants[25])) {
				velocityX = constants[0];
				posX = constants[25];
				"".length();
				if ((0x40 ^ 0x3c ^ (0x5f ^ 0x27))
						<= ((17 + 165 - 102 + 106 ^ 100 + 96 - 157 + 89) & (0x58 ^ 0x45 ^ (0xe ^ 0x29) ^ -" ".length()))) {
					return;
				}
			} else if (greaterThan(posX, TileMap.pixelWidth - constants[25])) {
				posX = TileMap.pixelWidth - constants[25];
				velocityX = constants[0];
			}
			// This fires once: offlineMode is set before leaving, so later ticks fail the first
			// test. Returning here skips the rest of the tick, including the animation update.
			if (isZero(offlineMode ? 1 : 0) && isNonZero(isTutorialComplete() ? 1 : 0)) {
				needsRefresh = constants[3] != 0;
				offlineMode = constants[3] != 0;
				Service.getInstance().sendLeave();
				Scene.clearInput();
				Scene.clearKeys();
				return;
			}
			if (isNonZero(flashing ? 1 : 0)) {
				int i;
				// Flashing lasts 2000 ms from flashStartTime and then switches itself off.
				if (isNegative(compare(System.currentTimeMillis() - flashStartTime, 2000L))) {
					i = constants[3];
					"".length();
					if ("  ".length() >= "   ".length()) {
						return;
					}
				} else {
					i = constants[0];
				}
				flashing = (i & 1) != 0;
			}
			// A locked player loses any pending walk target before the walk step below can use it.
			if (isNonZero(movementLocked ? 1 : 0)) {
				moveTarget = null;
			}
			if (isNotNull(moveTarget) && (!notEqual(state, constants[3]) || equal(state, constants[13]))) {
				state = constants[13];
				// Arrival is tested per side. Walking left stops within constants[25] of the
				// target; walking right stops once the signed gap reaches constants[44].
				if (isPositive(posX - moveTarget.x)) {
					facing = constants[10];
					if (atMost(posX - moveTarget.x, constants[25])) {
						moveTarget = null;
						"".length();
						if ("  ".length() == "   ".length()) {
							return;
						}
					}
				} else {
					facing = constants[3];
					if (atLeast(posX - moveTarget.x, constants[44])) {
						moveTarget = null;
					}
				}
				if (isNotNull(moveTarget)) {
					velocityX = getWalkSpeed() * facing;
					velocityY = constants[0];
				}
			}
			handleInput();
			// Any state other than the two idle ones restarts the idle timer. After 500 ms of
			// idling, one extra position send is forced and the pending flag cleared, so each idle
			// period causes at most one resend.
			if (notEqual(state, constants[3]) && notEqual(state, constants[17])) {
				idleSince = System.currentTimeMillis();
				idleSyncPending = constants[3] != 0;
				"".length();
				if (((153 + 150 - 234 + 158 ^ 56 + 23 - 61 + 167)
						& (63 + 188 - 230 + 226 ^ 126 + 113 - 113 + 47 ^ -" ".length())) >= "  ".length()) {
					return;
				}
			} else if (isPositive(compare(System.currentTimeMillis() - idleSince, 500L)) && isNonZero(idleSyncPending ? 1 : 0)) {
				positionDirty = constants[3] != 0;
				idleSyncPending = constants[0] != 0;
				idleSince = System.currentTimeMillis();
				"".length();
				if ("  ".length() <= 0) {
					return;
				}
			}
		} else {
			// Hide the name when another unit stands on it
			if (isZero(World.tick % constants[22]) && isNotNegative(nameColor)) {
				nameVisible = constants[3] != 0;
				int i = constants[0];
				while (lessThan(i, World.units.size())) {
					Unit other = null;
					l7: {
						try {
							// Any exception from the lookup leaves other null, and that index is
							// skipped.
							other = (Unit) World.units.elementAt(i);
						} catch (Exception e) {
							"".length();
							break l7;
						}
						"".length();
						if ("   ".length() == ((0x79 ^ 0x4a) & ~(0xf4 ^ 0xc7))) {
							return;
						}
					}
					if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (equal(other.posY, this.posY)
							&& !atLeast(MathUtil.abs(other.posX - posX), constants[45]) || lessThan(this.posY - other.posY,
							constants[6]) && isPositive(this.posY - other.posY)
							&& lessThan(MathUtil.abs(other.posX - posX), constants[1]))) {
						nameVisible = constants[0] != 0;
					}
					i++;
					"".length();
					if (-"  ".length() > 0) {
						return;
					}
				}
			}
			// Remote units follow the waypoints received from the server
			if (!notEqual(state, constants[3]) || equal(state, constants[17])) {
				ready = constants[0];
				if (isNotNull(moveTarget)) {
					// Within constants[4] pixels on both axes, the unit snaps to the waypoint. On
					// a tile whose flags contain constants[13] it stops with dust; otherwise it
					// starts falling.
					if (lessThan(distance(moveTarget.x - posX), constants[4]) && lessThan(distance(moveTarget.y - this.posY), constants[4])) {
						posX = moveTarget.x;
						this.posY = moveTarget.y;
						moveTarget = null;
						if (equal(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
							stopMoving();
							Scene.getParticles().spawnDust(constants[10], posX - constants[46], this.posY);
							"".length();
							Scene.getParticles().spawnDust(constants[3], posX - constants[47], this.posY);
							"".length();
							"".length();
							if ((0x93 ^ 0x97) <= 0) {
								return;
							}
						} else {
							state = constants[4];
							velocityY = constants[0];
						}
						ready = constants[3];
						"".length();
						if ((105 + 86 - 52 + 9 ^ 88 + 35 - -21 + 0) <= ((0x23 ^ 0xf ^ (0x21 ^ 3))
								& (21 + 10 - -152 + 17 ^ 37 + 112 - 143 + 192 ^ -" ".length()))) {
							return;
						}
					} else if (equal(this.posY, moveTarget.y)) {
						if (notEqual(posX, moveTarget.x)) {
							// Farther away, the sum of the current and target positions is divided
							// by constants[13] each tick. This closes part of the gap rather than
							// moving at a set speed.
							posX = (posX + moveTarget.x) / constants[13];
							frame = World.tick % constants[2] + constants[13];
							"".length();
							if ((83 + 6 - 44 + 113 ^ 80 + 74 - 26 + 27) == 0) {
								return;
							}
						}
					} else if (lessThan(this.posY, moveTarget.y)) {
						frame = constants[41];
						posX = (posX + moveTarget.x) / constants[13];
						if (isNegative(velocityY)) {
							velocityY = constants[0];
						}
						this.posY += velocityY;
						if (equal(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
							Scene.getParticles().spawnDust(constants[10], posX - constants[46], this.posY);
							"".length();
							Scene.getParticles().spawnDust(constants[3], posX - constants[47], this.posY);
							"".length();
						}
						velocityY += constants[3];
						if (greaterThan(velocityY, constants[8])) {
							this.posY = (this.posY + moveTarget.y) / constants[13];
							"".length();
							if ((0x88 ^ 0x8c) == 0) {
								return;
							}
						}
					} else {
						frame = constants[43];
						posX = (posX + moveTarget.x) / constants[13];
						this.posY = (this.posY + moveTarget.y) / constants[13];
						"".length();
						if ((70 + 46 - 79 + 106 ^ 12 + 126 - 10 + 10) == 0) {
							return;
						}
					}
				} else {
					ready = constants[3];
				}
				// The next waypoint is taken only once the current target is reached or absent. A
				// backlog longer than constants[2] is not walked: the unit jumps to the last
				// waypoint and the queue is emptied. The tick then ends with a return, skipping
				// the state machine and the animation.
				if (isNonZero(ready) && isPositive(waypoints.size())) {
					if (greaterThan(waypoints.size(), constants[2])) {
						moveTarget = (Point) waypoints.lastElement();
						waypoints.removeElementAt(constants[0]);
						posX = moveTarget.x;
						this.posY = moveTarget.y;
						waypoints.removeAllElements();
						state = constants[17];
						moveTarget = null;
						return;
					}
					moveTarget = (Point) waypoints.firstElement();
					waypoints.removeElementAt(constants[0]);
					// The waypoint action picks the movement: constants[13] walks at a fixed
					// speed, constants[15] jumps and constants[4] falls. Any other action places
					// the unit on the waypoint directly.
					if (equal(moveTarget.z, constants[13])) {
						state = constants[13];
						if (isPositive(posX - moveTarget.x)) {
							facing = constants[10];
							"".length();
							if ((0x41 ^ 0x59 ^ (0x92 ^ 0x8e)) < 0) {
								return;
							}
						} else if (isNegative(posX - moveTarget.x)) {
							facing = constants[3];
						}
						velocityX = constants[2] * facing;
						velocityY = constants[0];
						"".length();
						if (-(0x14 ^ 0x10) > 0) {
							return;
						}
					} else if (equal(moveTarget.z, constants[15])) {
						state = constants[15];
						Scene.getParticles().spawnDust(constants[10], posX - constants[46], this.posY);
						"".length();
						Scene.getParticles().spawnDust(constants[3], posX - constants[47], this.posY);
						"".length();
						if (isPositive(posX - moveTarget.x)) {
							facing = constants[10];
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						} else if (isNegative(posX - moveTarget.x)) {
							facing = constants[3];
						}
						// The gap is divided by constants[37] before the facing sign is applied,
						// so a gap under constants[37] gives zero horizontal speed.
						velocityX = distance(posX - moveTarget.x) / constants[37] * facing;
						velocityY = constants[44];
						"".length();
						if (null != null) {
							return;
						}
					} else if (equal(moveTarget.z, constants[4])) {
						state = constants[4];
						if (isPositive(posX - moveTarget.x)) {
							facing = constants[10];
							"".length();
							if ("   ".length() == 0) {
								return;
							}
						} else if (isNegative(posX - moveTarget.x)) {
							facing = constants[3];
						}
						velocityX = distance(posX - moveTarget.x) / constants[37] * facing;
						velocityY = constants[0];
						"".length();
						if ("  ".length() != "  ".length()) {
							return;
						}
					} else {
						posX = moveTarget.x;
						this.posY = moveTarget.y;
						moveTarget = null;
					}
				}
				// For idle remote units, frames constants[47] to constants[7] play in turn. Once
				// frameTimer passes constants[2], the frame falls back to constants[0].
				if (equal(state, constants[17])) {
					if (atLeast(frame, constants[47]) && atMost(frame, constants[7])) {
						frame += constants[3];
						frameTimer += constants[3];
						if (greaterThan(frame, constants[7])) {
							frame = constants[47];
						}
						if (greaterThan(frameTimer, constants[2])) {
							frame = constants[0];
						}
					}
					if (atMost(frame, constants[3])) {
						frameTimer += constants[3];
						if (greaterThan(frameTimer, constants[17])) {
							frame = constants[0];
							"".length();
							if (-(0xc4 ^ 0xc1) >= 0) {
								return;
							}
						} else {
							frame = constants[3];
						}
						if (greaterThan(frameTimer, constants[25])) {
							frameTimer = constants[0];
						}
					}
				}
				// Records the step start that the walking state uses for the trail trigger.
				stepStartX = posX;
				stepStartY = this.posY;
				// Trail and wing effects switch on only after the unit has existed for more than
				// 7000 ms.
				if (isPositive(compare(System.currentTimeMillis() - spawnTime, 7000L))) {
					if (isZero(trailEffect ? 1 : 0) && isNonZero(hasTrailItem() ? 1 : 0) && atLeast(auraValue, constants[31])) {
						trailEffect = constants[3] != 0;
						Effects.playOnUnit(constants[26], this, constants[3]);
					}
					if (isNonZero(wingEffect ? 1 : 0) && isNonZero(hasWingItem() ? 1 : 0)) {
						wingEffect = constants[0] != 0;
						wingEffectPending = constants[3] != 0;
					}
				}
			}
		}
		l8: {
			// While hurtTimer is positive the unit holds the hurt frame and the whole state
			// machine is skipped, so no movement or gravity applies that tick.
			if (isPositive(hurtTimer)) {
				frame = constants[48];
				hurtTimer -= constants[3];
				"".length();
				if (" ".length() == 0) {
					return;
				}
			} else {
				switch (state) {
					case 1:
						{
							// Every state except walking clears the wing boost and its tick count.
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							if (isNonZero(trailEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									trailX = posX + constants[48] + constants[4];
									trailY = this.posY - constants[49];
									"".length();
									if (((0xa8 ^ 0xb3) & ~(0xad ^ 0xb6)) != ((0x2c ^ 0x4e) & ~(0xe3 ^ 0x81))) {
										return;
									}
								} else {
									trailX = posX - constants[1] - constants[4];
									trailY = this.posY - constants[49];
								}
							}
							Unit self = this;
							int i = constants[0];
							while (lessThan(i, self.particles.size())) {
								Particle particle;
								(particle = (Particle) self.particles.elementAt(i)).update();
								if (atLeast(particle.age, constants[17])) {
									self.particles.removeElementAt(i--);
								}
								i++;
								"".length();
								if (((203 + 221 - 351 + 161 ^ 23 + 28 - 16 + 136)
										& (0x4a ^ 0x20 ^ (0x46 ^ 0x6d) ^ -" ".length())) <= -" ".length()) {
									return;
								}
							}
							self.velocityX = constants[0];
							self.velocityY = constants[0];
							self.frameTimer += constants[3];
							self.stepStartX = self.posX;
							self.stepStartY = self.posY;
							if (greaterThan(self.frameTimer, constants[27])) {
								self.frameTimer = constants[0];
							}
							if (lessThan(self.frameTimer % constants[49], constants[2])) {
								self.frame = constants[0];
								"".length();
								if ("  ".length() != "  ".length()) {
									return;
								}
							} else {
								self.frame = constants[3];
							}
							self.updateStep();
							if (isPositive(compare(System.currentTimeMillis() - self.spawnTime, 7000L))) {
								if (isZero(self.trailEffect ? 1 : 0) && isNonZero(self.hasTrailItem() ? 1 : 0)
										&& atLeast(self.auraValue, constants[31])) {
									self.trailEffect = constants[3] != 0;
									Effects.playOnUnit(constants[26], self, constants[3]);
								}
								if (isNonZero(self.wingEffect ? 1 : 0) && isNonZero(self.hasWingItem() ? 1 : 0)) {
									self.wingEffect = constants[0] != 0;
									self.wingEffectPending = constants[3] != 0;
									"".length();
									if (((0x2d ^ 0x2a) & ~(0x7f ^ 0x78))
											!= ((0x9d ^ 0xa3) & ~(0xa3 ^ 0x9d) & ~((0x1b ^ 0x40) & ~(0x70 ^ 0x2b)))) {
										return;
									}
								}
							}
							break l8;
						}
					case 2:
						{
							if (isNonZero(wingEffect ? 1 : 0)) {
								wingBoostTicks += constants[3];
								if (equal(equipment[constants[4]].template.id, constants[50])
										&& atLeast(equipment[constants[4]].upgrade, constants[4])) {
									wingBoost = constants[3] != 0;
								}
								if (greaterThan(wingBoostTicks, constants[22])) {
									wingBoost = constants[0] != 0;
								}
							}
							if (isNonZero(trailEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									if (equal(frameTable[frameIndex], constants[12])) {
										trailX = posX + constants[48] + constants[4];
										trailY = this.posY - constants[51];
										"".length();
										if (((4 + 93 - 44 + 106 ^ 82 + 93 - 162 + 120)
												& (123 + 70 - 118 + 90 ^ 171 + 100 - 261 + 181 ^ -" ".length())) != 0) {
											return;
										}
									} else {
										trailX = posX + constants[48] + constants[4];
										trailY = this.posY - constants[8];
										"".length();
										if (-" ".length() >= 0) {
											return;
										}
									}
								} else if (equal(frameTable[frameIndex], constants[12])) {
									trailX = posX - constants[1] - constants[4];
									trailY = this.posY - constants[51];
									"".length();
									if (-"  ".length() >= 0) {
										return;
									}
								} else {
									trailX = posX - constants[1] - constants[4];
									trailY = this.posY - constants[8];
									"".length();
									if (((5 ^ 0x49 ^ (0xf5 ^ 0x98))
											& (46 + 13 - 30 + 117 ^ 169 + 40 - 41 + 11 ^ -" ".length())) != 0) {
										return;
									}
								}
							} else if (isNonZero(wingEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									trailX = posX + constants[49];
									trailX2 = posX - constants[52];
									trailY = this.posY;
									trailY2 = this.posY;
									"".length();
									if ((0x3a ^ 0x3e) <= 0) {
										return;
									}
								} else {
									trailX = posX - constants[38];
									trailX2 = posX + constants[52];
									trailY = this.posY;
									trailY2 = this.posY;
								}
							}
							// Remote units remember the gap to their target before moving. If the
							// gap has grown after the move, they have passed the waypoint and
							// finishMove ends the step.
							int i = constants[0];
							if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget)) {
								i = distance(posX - moveTarget.x);
							}
							frameTimer += constants[3];
							if (atLeast(frameTimer, constants[25])) {
								frameTimer = constants[0];
							}
							frame = (frameTimer >> constants[3]) + constants[13];
							// On tiles whose flags contain constants[53], horizontal speed is
							// shifted right. For a negative speed the arithmetic shift rounds
							// toward negative infinity, so slow leftward motion does not drop to
							// zero this way.
							if (equal(TileMap.getTileFlags(posX, this.posY - constants[3]) & constants[53], constants[53])) {
								posX += velocityX >> constants[3];
								"".length();
								if (-"  ".length() > 0) {
									return;
								}
							} else {
								posX += velocityX;
							}
							if (equal(facing, constants[3])) {
								if (notEqual(Game.moveMode, constants[3])) {
									// At a wall, the local player stops flush against the tile
									// edge and a remote unit ends its step. With Game.moveMode
									// equal to constants[3], the local player jumps instead.
									if (isNonZero(TileMap.hasTile(posX + halfWidth, this.posY - collisionHeight, constants[4]) ? 1 : 0)) {
										if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
											velocityX = constants[0];
											posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
											"".length();
											if ("   ".length() == "  ".length()) {
												return;
											}
										} else {
											finishMove();
											"".length();
											if (" ".length() < 0) {
												return;
											}
										}
									}
								} else if (isNonZero(TileMap.hasTile(posX + halfWidth, this.posY - collisionHeight, constants[4]) ? 1 : 0)) {
									if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
										state = constants[15];
										// This check always holds right after the assignment
										// above.
										if (equal(state, constants[15])) {
											velocityY -= constants[25];
											"".length();
											if ((4 ^ 0x6b ^ (0xe5 ^ 0x8e)) < -" ".length()) {
												return;
											}
										}
									} else {
										finishMove();
										"".length();
										if ("  ".length() == ((219 + 86 - 151 + 73 ^ 26 + 96 - 84 + 90)
												& (0x75 ^ 0x54 ^ (0xdb ^ 0x99) ^ -" ".length()))) {
											return;
										}
									}
								}
							} else if (notEqual(Game.moveMode, constants[3])) {
								if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], this.posY - collisionHeight, constants[47]) ? 1 : 0)) {
									if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
										velocityX = constants[0];
										posX = TileMap.alignToTile(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
										"".length();
										if ((0x56 ^ 0x2e ^ (0x16 ^ 0x6a)) != (87 + 94 - 77 + 27 ^ 7 + 80 - 37 + 85)) {
											return;
										}
									} else {
										finishMove();
										"".length();
										if (null != null) {
											return;
										}
									}
								}
							} else if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], this.posY - collisionHeight, constants[47]) ? 1 : 0)) {
								if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
									state = constants[15];
									if (equal(state, constants[15])) {
										velocityY -= constants[25];
										"".length();
										if ("  ".length() <= ((0xbb ^ 0xab ^ (0x79 ^ 0x3e))
												& (69 + 20 - 84 + 141 ^ 115 + 172 - 230 + 140 ^ -" ".length()))) {
											return;
										}
									}
								} else {
									finishMove();
								}
							}
							if (isZero(wingEffect ? 1 : 0) && isNonZero(hasWingItem() ? 1 : 0)) {
								wingEffect = constants[3] != 0;
								wingEffectPending = constants[0] != 0;
							}
							if (isZero(trailEffect ? 1 : 0) && isNonZero(hasTrailItem() ? 1 : 0) && atLeast(auraValue, constants[31])) {
								// The trail is triggered by the larger of the two moves since the
								// step start. Local and remote units have separate thresholds,
								// constants[54] and constants[55]. Both deltas are reset
								// afterwards.
								this.moveDelta = MathUtil.abs(posX - stepStartX);
								moveDeltaY = MathUtil.abs(this.posY - stepStartY);
								int largest;
								if (greaterThan(this.moveDelta, moveDeltaY)) {
									largest = this.moveDelta;
									"".length();
									if ("   ".length() <= 0) {
										return;
									}
								} else {
									largest = moveDeltaY;
								}
								this.moveDelta = largest;
								if (isNonZero(this.isLocalPlayer ? 1 : 0) && !atMost(this.moveDelta, constants[54])
										|| isZero(this.isLocalPlayer ? 1 : 0) && greaterThan(this.moveDelta, constants[55])) {
									trailEffect = constants[3] != 0;
									Effects.playOnUnit(constants[26], this, constants[3]);
								}
								this.moveDelta = moveDeltaY = constants[0];
							}
							// Local friction moves horizontal speed one step toward zero each
							// tick, and stopMoving runs once it is zero.
							if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
								if (isPositive(velocityX)) {
									velocityX -= constants[3];
									"".length();
									if ("   ".length() < -" ".length()) {
										return;
									}
								} else if (isNegative(velocityX)) {
									velocityX += constants[3];
									"".length();
									if (((47 + 152 - 196 + 172 ^ 35 + 60 - -18 + 37)
											& (0x66 ^ 0x5c ^ "   ".length() ^ -" ".length())) != 0) {
										return;
									}
								} else {
									stopMoving();
								}
							}
							// Off a supporting tile, the local player starts falling only if it
							// has moved since the last send; a remote unit ends its step.
							if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
								if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
									if ((!isZero(posX - lastSentX) || isNonZero(this.posY - lastSentY))
											&& isNonZero(this.isLocalPlayer ? 1 : 0)) {
										frame = constants[43];
										state = constants[4];
										velocityX = constants[15] * facing;
										destX = constants[0];
										"".length();
										if (null != null) {
											return;
										}
									}
								} else {
									finishMove();
								}
							}
							if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget) && greaterThan(distance(posX - moveTarget.x), i)) {
								finishMove();
							}
							if (isNonZero(wingEffect ? 1 : 0)) {
								if (isZero(World.tick % constants[2])) {
									Effects.playDirected(constants[56], posX - (facing << constants[2]), this.posY, constants[0], (byte) facing);
									"".length();
									if ("   ".length() <= -" ".length()) {
										return;
									}
								}
							} else {
								Scene.getParticles().spawnDust(facing, posX - (facing << constants[15]), this.posY);
								"".length();
							}
							updateStep();
							int effectX = posX - (facing << constants[4]);
							int effectY = this.posY;
							// Aura effects play on every constants[47]th tick. The aura level
							// picks the effect when it equals constants[3], constants[13] or
							// constants[15]; any other level plays nothing.
							if (isNonZero(trailEffect ? 1 : 0) && atLeast(equipment[constants[4]].upgrade, constants[4])
									&& isPositive(getAuraLevel()) && isZero(World.tick % constants[47])) {
								if (equal(getAuraLevel(), constants[3])) {
									Effects.playAt(constants[57], effectX, effectY, constants[13]);
									"".length();
									if (-(0x11 ^ 0x15) >= 0) {
										return;
									}
								} else if (equal(getAuraLevel(), constants[13])) {
									Effects.playAt(constants[58], effectX, effectY, constants[13]);
									"".length();
									if ("  ".length() > "  ".length()) {
										return;
									}
								} else if (equal(getAuraLevel(), constants[15])) {
									Effects.playAt(constants[59], effectX, effectY, constants[13]);
									"".length();
									if ((0x69 ^ 0x6c) <= 0) {
										return;
									}
								}
							}
							break l8;
						}
					case 3:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						if (isNonZero(trailEffect ? 1 : 0)) {
							if (equal(facing, constants[3])) {
								trailX = posX + constants[48] + constants[4];
								trailY = this.posY - constants[27];
								"".length();
								if (" ".length() >= (0x65 ^ 0x61)) {
									return;
								}
							} else {
								trailX = posX - constants[60] - constants[4];
								trailY = this.posY - constants[27];
							}
						}
						// In moveMode constants[3], jumps use a fixed horizontal speed for each
						// facing.
						if (equal(Game.moveMode, constants[3])) {
							if (equal(facing, constants[3])) {
								velocityX = constants[2];
								"".length();
								if ("  ".length() <= 0) {
									return;
								}
							} else {
								velocityX = constants[61];
							}
						}
						if (isNonZero(hasWingItem() ? 1 : 0)) {
							wingEffect = constants[3] != 0;
							wingEffectPending = constants[0] != 0;
						}
						posX += velocityX;
						this.posY += velocityY;
						// The map top acts as a ceiling: Y is clamped to zero and vertical speed
						// is reset.
						if (isNegative(this.posY)) {
							this.posY = constants[0];
							velocityY = constants[10];
						}
						// Gravity adds constants[3] to the vertical speed every tick.
						velocityY += constants[3];
						// A remote jump's horizontal speed is clipped so it neither overshoots
						// moveTarget.x nor points away from it; at zero gap it becomes zero.
						if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget)) {
							int i;
							if (isPositive(i = moveTarget.x - posX)) {
								if (greaterThan(velocityX, i)) {
									velocityX = i;
								}
								if (isNotNegative(velocityX)) {
									"".length();
									if ("   ".length() < " ".length()) {
										return;
									}
								} else {
									velocityX = i;
								}
							} else if (isNegative(i)) {
								if (lessThan(velocityX, i)) {
									velocityX = i;
								}
								if (isPositive(velocityX)) {
									velocityX = i;
								}
							} else {
								velocityX = i;
							}
						}
						if (isZero(frameTimer)) {
							frame = constants[43];
							"".length();
							if ("   ".length() <= " ".length()) {
								return;
							}
						} else {
							frame = constants[60];
						}
						// The somersault frame is chosen by the exact vertical speed, so it
						// changes only on ticks that hit one of the listed speeds.
						if (isNonZero(somersault ? 1 : 0)) {
							if (equal(velocityY, constants[62])) {
								frame = constants[47];
								"".length();
								if (-"   ".length() >= 0) {
									return;
								}
							} else if (equal(velocityY, constants[63])) {
								frame = constants[37];
								"".length();
								if (((0x4b ^ 0x41 ^ (0x2b ^ 0x26)) & (0x6e ^ 0x12 ^ (2 ^ 0x79) ^ -" ".length())) != 0) {
									return;
								}
							} else if (equal(velocityY, constants[10])) {
								frame = constants[25];
								"".length();
								if (-" ".length() >= 0) {
									return;
								}
							} else if (isZero(velocityY)) {
								frame = constants[7];
							}
						}
						if (equal(facing, constants[3])) {
							if (equal(TileMap.getTileFlags(posX + halfWidth, this.posY - constants[3]) & constants[4], constants[4])
									&& atMost(posX, TileMap.alignToTile(posX + halfWidth) + constants[41])) {
								posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
								velocityX = constants[0];
								"".length();
								if (" ".length() == 0) {
									return;
								}
							}
						} else if (equal(TileMap.getTileFlags(posX - halfWidth, this.posY - constants[3]) & constants[47], constants[47])
								&& atLeast(posX, TileMap.alignToTile(posX - halfWidth) + constants[41])) {
							posX = TileMap.alignToTile(posX + constants[1] - halfWidth) + halfWidth;
							velocityX = constants[0];
						}
						// Zero vertical speed marks the apex. The local player switches to
						// falling; a remote unit ends its step.
						if (isZero(velocityY)) {
							if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
								jumpStartY = this.posY;
								state = constants[4];
								frameTimer = constants[0];
								if (isNonZero(somersault ? 1 : 0)) {
									destX = constants[3];
									"".length();
									if ((2 + 35 - -58 + 86 ^ 46 + 122 - 96 + 105) < " ".length()) {
										return;
									}
								} else {
									destX = constants[0];
								}
								velocityY = constants[3];
								"".length();
								if (-" ".length() >= "  ".length()) {
									return;
								}
							} else {
								finishMove();
							}
						}
						if (isNonZero(this.isLocalPlayer ? 1 : 0) && isZero(offlineMode ? 1 : 0) && isNonZero(isTutorialComplete() ? 1 : 0)) {
							offlineMode = constants[3] != 0;
							needsRefresh = constants[3] != 0;
							Service.getInstance().sendLeave();
							Scene.clearInput();
							Scene.clearKeys();
							"".length();
							if (((0x2b ^ 0x1d ^ (0x7d ^ 0x72)) & (0xb7 ^ 0xb2 ^ (0x85 ^ 0xb9) ^ -" ".length()))
									> "  ".length()) {
								return;
							}
							break l8;
						}
						if (isNegative(destY)) {
							destY += constants[3];
						}
						// A solid tile bodyHeight above the unit ends the rise early.
						if (greaterThan(this.posY, bodyHeight)
								&& isNonZero(TileMap.hasTile(posX, this.posY - bodyHeight, constants[64]) ? 1 : 0)) {
							if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
								state = constants[4];
								frameTimer = constants[0];
								destX = constants[0];
								velocityY = constants[3];
								"".length();
								if ("   ".length() >= (0xc4 ^ 0x96 ^ (0x42 ^ 0x14))) {
									return;
								}
							} else {
								finishMove();
							}
						}
						if (isZero(this.isLocalPlayer ? 1 : 0) && isNotNull(moveTarget) && lessThan(this.posY, moveTarget.y)) {
							finishMove();
							"".length();
							if (((0xa7 ^ 0xc2 ^ (0x66 ^ 8))
									& (68 + 120 - 167 + 148 ^ 112 + 64 - 151 + 137 ^ -" ".length())) > " ".length()) {
								return;
							}
						}
						break l8;
					case 4:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							if (isNonZero(trailEffect ? 1 : 0)) {
								if (equal(facing, constants[3])) {
									trailX = posX + constants[48] + constants[4];
									trailY = this.posY - constants[51];
									"".length();
									if ("  ".length() < 0) {
										return;
									}
								} else {
									trailX = posX - constants[1];
									trailY = this.posY - constants[22];
								}
							}
							updateFalling();
							"".length();
							if (((0x15 ^ 0x51 ^ (0xb5 ^ 0xaa)) & (0xc4 ^ 0xa8 ^ (0x95 ^ 0xa2) ^ -" ".length())) != 0) {
								return;
							}
							break l8;
						}
					case 5:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							frameTimer += constants[3];
							// During revive flight, X closes 1/constants[4] of the gap each tick.
							// Y first moves by frameTimer minus constants[25] until frameTimer
							// passes constants[43], then eases like X. Once close on both axes,
							// the unit lands, takes state constants[35] and gets protection.
							posX += (destX - posX) / constants[4];
							if (greaterThan(frameTimer, constants[43])) {
								this.posY += (destY - this.posY) / constants[4];
								"".length();
								if ((0xc4 ^ 0xc0) != (0x8c ^ 0x88)) {
									return;
								}
							} else {
								this.posY += frameTimer - constants[25];
							}
							if (lessThan(MathUtil.abs(destX - posX), constants[4])
									&& lessThan(MathUtil.abs(destY - this.posY), constants[25])) {
								posX = destX;
								this.posY = destY;
								state = constants[35];
								startProtection(constants[26]);
								if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
									Game.getController().onRevived();
								}
							}
							frame = constants[48];
							"".length();
							if (-(0x53 ^ 0x3b ^ (0x6a ^ 6)) > 0) {
								return;
							}
							break l8;
						}
					case 6:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						if (equal(frame, constants[48]) && isNotPositive(hurtTimer)) {
							frame = constants[0];
						}
						break;
					case 9:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						posX += velocityX * facing;
						this.posY += bounceVelocity;
						bounceVelocity += constants[3];
						if (isZero(frameTimer)) {
							frame = constants[43];
							"".length();
							if (((0x2c ^ 0x4b ^ (0x29 ^ 0x1e)) & (1 ^ 0x52 ^ "   ".length() ^ -" ".length()))
									> " ".length()) {
								return;
							}
						} else {
							frame = constants[60];
						}
						if (isNonZero(somersault ? 1 : 0)) {
							if (equal(bounceVelocity, constants[62])) {
								frame = constants[47];
								"".length();
								if ((0x9e ^ 0x9b) <= 0) {
									return;
								}
							} else if (equal(bounceVelocity, constants[63])) {
								frame = constants[37];
								"".length();
								if (-" ".length() > 0) {
									return;
								}
							} else if (equal(bounceVelocity, constants[10])) {
								frame = constants[25];
								"".length();
								if (((0xe8 ^ 0xc6) & ~(0x53 ^ 0x7d)) <= -" ".length()) {
									return;
								}
							} else if (isZero(bounceVelocity)) {
								frame = constants[7];
							}
						}
						// The bounce ends when bounceVelocity reaches zero. The first queued
						// waypoint is then turned into a fall, so the queue must hold one at that
						// moment.
						if (isZero(bounceVelocity)) {
							state = constants[17];
							((Point) waypoints.firstElement()).z = constants[4];
							frameTimer = constants[0];
							velocityY = constants[3];
							"".length();
							if ("  ".length() > "  ".length()) {
								return;
							}
						}
						break l8;
					case 10:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							// The unit leaves this state as soon as its tile no longer has flag
							// constants[53].
							if (isZero(TileMap.hasTile(posX, this.posY, constants[53]) ? 1 : 0)) {
								state = constants[4];
							}
							frameTimer += constants[3];
							if (atLeast(frameTimer, constants[2])) {
								frameTimer = constants[0];
							}
							frame = frameTimer + constants[13];
							if (equal(facing, constants[3])) {
								if (isNonZero(TileMap.hasTile(posX + halfWidth, this.posY - constants[3], constants[4]) ? 1 : 0)) {
									velocityX = constants[0];
									posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
									"".length();
									if (((0x16 ^ 0xf) & ~(0x9a ^ 0x83)) != 0) {
										return;
									}
								}
							} else if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], this.posY - constants[3], constants[47])
									? 1 : 0)) {
								velocityX = constants[0];
								posX = TileMap.alignToTile(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
							}
							posX += velocityX;
							if (isPositive(velocityX)) {
								velocityX -= constants[3];
								"".length();
								if (-" ".length() == " ".length()) {
									return;
								}
							} else if (isNegative(velocityX)) {
								velocityX += constants[3];
								"".length();
								if (" ".length() >= "  ".length()) {
									return;
								}
							} else if (isNonZero(posX - lastSentX)) {
								// Landing flags a position send only after landSyncDelay ms have
								// passed since lastLandTime.
								if (isNonZero(this.isLocalPlayer ? 1 : 0)
										&& isNotNegative(compare(System.currentTimeMillis() - (lastLandTime + landSyncDelay), 0L))) {
									positionDirty = constants[3] != 0;
								}
								state = constants[7];
							}
							Scene.getParticles();
							"".length();
							Scene.spawnSplash(posX, this.posY);
							"".length();
							Scene.getParticles().spawnDust(facing, posX - (facing << constants[15]), this.posY);
							"".length();
							"".length();
							if (-"  ".length() >= 0) {
								return;
							}
							break l8;
						}
					case 11:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							updateCasting();
							"".length();
							if (" ".length() >= (0x68 ^ 0x6c)) {
								return;
							}
							break l8;
						}
					case 12:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							updateDying();
							"".length();
							if (-" ".length() < -" ".length()) {
								return;
							}
							break l8;
						}
					case 13:
						{
							wingBoost = constants[0] != 0;
							wingBoostTicks = constants[0];
							"".length();
							if (null != null) {
								return;
							}
							break l8;
						}
					case 14:
						wingBoost = constants[0] != 0;
						wingBoostTicks = constants[0];
						break l8;
					default:
						break;
				}
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		// Respawn at the position sent by the server
		if (!isZero(this.respawnX) || isNonZero(respawnY)) {
			// ready is reused here to hold respawnY.
			ready = respawnY;
			short respawnX = this.respawnX;
			if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
				needsRefresh = constants[3] != 0;
				int i = constants[0];
				while (lessThan(i, World.units.size())) {
					((Unit) World.units.elementAt(i)).focusState = constants[9];
					i++;
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
				}
			}
			state = constants[2];
			destX = respawnX;
			destY = ready;
			frameTimer = constants[0];
			phase = constants[0];
			lockState = constants[9];
			focusState = constants[9];
			this.respawnX = (short) constants[0];
			respawnY = (short) constants[0];
		}
		// Teleport: [counter, x, y]
		if (isNotNull(teleportData)) {
			if (isZero(teleportData[constants[0]])) {
				teleportData[constants[0]] += constants[3];
				Effects.playOnUnit(constants[26], this, constants[3]);
				"".length();
				if (" ".length() < -" ".length()) {
					return;
				}
			} else if (lessThan(teleportData[constants[0]], constants[25])) {
				teleportData[constants[0]] += constants[3];
				"".length();
				if (-"  ".length() >= 0) {
					return;
				}
			} else {
				posX = teleportData[constants[3]];
				this.posY = teleportData[constants[13]];
				teleportData = null;
				Effects.playOnUnit(constants[26], this, constants[3]);
				if (isNonZero(this.isLocalPlayer ? 1 : 0)) {
					if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants[13], constants[13])) {
						state = constants[4];
						getPlayer().showMessage(Game.texts[constants[65]], constants[3]);
						"".length();
						if ("  ".length() < -" ".length()) {
							return;
						}
					} else {
						getPlayer().showMessage(Game.texts[constants[65]], constants[0]);
					}
				}
			}
		}
		// Remote units with nothing queued and no target snap to the last server position. A
		// server X or Y of zero is treated as unset and is never applied.
		if (isZero(this.isLocalPlayer ? 1 : 0) && isZero(waypoints.size()) && isNonZero(serverX) && isNonZero(serverY)
				&& isNull(moveTarget)) {
			if (notEqual(serverX, posX)) {
				posX = serverX;
			}
			if (notEqual(serverY, this.posY)) {
				this.posY = serverY;
			}
			if (isPositive(phase)) {
				state = constants[17];
			}
		}
		animCounter += constants[3];
		if (greaterThan(animCounter, constants[2])) {
			animCounter = constants[0];
		}
		updateTimers();
		// Receives the state as every step above has left it.
		super.updateAnimation((byte) constants[0], state);
	}
    public FrameTable body2;

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final void updateShade() {
        if (isZero129(defaultFrame)) {
            evasion = (short) constants141[25];
        } else {
            evasion = (short) constants141[3];
        }
    }

    public void render(ScaledGraphics graphics) {
        if (isZero129(isHidden() ? 1 : 0)) {
            if (isNotNull114(body2)) {
                comboCount = getRoute().length;
                body2 = null;
                effects2 = null;
                currentSprite = null;
                sprite = null;
                int i = constants141[10];
                fadeTimer = i;
                attackPower2 = i;
                return;
            }
            return;
        }
        beginRender(graphics, this.posX, this.posY);
        if (!isNotEqual(mode2, constants141[49])
                || (isNotNull114(colorCodes) && !isNonPositive(colorCodes[constants141[0]]))) {
            return;
        }
        drawBorder(graphics);
        if (isNotNull114(body2) && isBelow(comboCount, getRoute().length)) {
            // Step through the scripted route: pick up its effect animations, then draw them
            try {
                FrameRect[] route = getRoute();
                animFrame = route[comboCount].frame;
                if (isNonZero122(route[comboCount].firstEffect)) {
                    bodyAnim = World.effectGroups[route[comboCount].firstEffect - constants141[3]];
                    int i = constants141[0];
                    fireCooldown = i;
                    anchorIndex = i;
                    cachedOffset = i;
                }
                if (isNonZero122(route[comboCount].secondEffect)) {
                    hoverUnit = World.effectGroups[route[comboCount].secondEffect - constants141[3]];
                    int i = constants141[0];
                    currentStage = i;
                    lastAngle = i;
                    aniIndexY = i;
                }
                if (isNonZero122(route[comboCount].thirdEffect)) {
                    defaultBehavior = World.effectGroups[route[comboCount].thirdEffect - constants141[3]];
                    int i = constants141[0];
                    lastHitTick = i;
                    extraXSecond = i;
                    aniIndexX = i;
                }
                if (isNotNull114(route) && isNotNull114(route[comboCount]) && isNonZero122(route[comboCount].moverId)) {
                    animator = new SpriteMover(this, World.moverDefs[route[comboCount].moverId - constants141[3]]);
                    animator.state = constants141[25];
                    animator.x = posX + route[comboCount].moverOffsetX;
                    animator.y = posY + route[comboCount].moverOffsetY;
                }
                drawFrames(graphics);
                if (intEquals(age, constants141[3])) {
                    if (isNotNull114(bodyAnim)) {
                        if (isZero129(anchorIndex)) {
                            anchorIndex = route[comboCount].firstEffectX;
                        }
                        if (isZero129(fireCooldown)) {
                            fireCooldown = route[comboCount].firstEffectY;
                        }
                        ImageBank.draw(graphics, bodyAnim.points[cachedOffset].imageIndex,
                                posX + anchorIndex + bodyAnim.points[cachedOffset].offsetX,
                                posY + fireCooldown + bodyAnim.points[cachedOffset].offsetY,
                                constants141[0], constants141[15]);
                        cachedOffset += constants141[3];
                        if (isAtLeast(cachedOffset, bodyAnim.points.length)) {
                            bodyAnim = null;
                            int i = constants141[0];
                            fireCooldown = i;
                            anchorIndex = i;
                            cachedOffset = i;
                        }
                    }
                    if (isNotNull114(hoverUnit)) {
                        if (isZero129(lastAngle)) {
                            lastAngle = route[comboCount].secondEffectX;
                        }
                        if (isZero129(currentStage)) {
                            currentStage = route[comboCount].secondEffectY;
                        }
                        ImageBank.draw(graphics, hoverUnit.points[aniIndexY].imageIndex,
                                posX + lastAngle + hoverUnit.points[aniIndexY].offsetX,
                                posY + currentStage + hoverUnit.points[aniIndexY].offsetY,
                                constants141[0], constants141[15]);
                        aniIndexY += constants141[3];
                        if (isAtLeast(aniIndexY, hoverUnit.points.length)) {
                            hoverUnit = null;
                            int i = constants141[0];
                            currentStage = i;
                            lastAngle = i;
                            aniIndexY = i;
                        }
                    }
                    if (isNotNull114(defaultBehavior)) {
                        if (isZero129(extraXSecond)) {
                            extraXSecond = route[comboCount].thirdEffectX;
                        }
                        if (isZero129(lastHitTick)) {
                            lastHitTick = route[comboCount].thirdEffectY;
                        }
                        ImageBank.draw(graphics, defaultBehavior.points[aniIndexX].imageIndex,
                                posX + extraXSecond + defaultBehavior.points[aniIndexX].offsetX,
                                posY + lastHitTick + defaultBehavior.points[aniIndexX].offsetY,
                                constants141[0], constants141[15]);
                        aniIndexX += constants141[3];
                        if (isNotNull114(defaultBehavior.points) && isAtLeast(aniIndexX, defaultBehavior.points.length)) {
                            defaultBehavior = null;
                            int i = constants141[0];
                            lastHitTick = i;
                            extraXSecond = i;
                            aniIndexX = i;
                        }
                    }
                } else {
                    // Mirrored horizontally
                    if (isNotNull114(bodyAnim)) {
                        if (isZero129(anchorIndex)) {
                            anchorIndex = route[comboCount].firstEffectX;
                        }
                        if (isZero129(fireCooldown)) {
                            fireCooldown = route[comboCount].firstEffectY;
                        }
                        ImageBank.draw(graphics, bodyAnim.points[cachedOffset].imageIndex,
                                posX - anchorIndex - bodyAnim.points[cachedOffset].offsetX,
                                posY + fireCooldown + bodyAnim.points[cachedOffset].offsetY,
                                constants141[13], constants141[15]);
                        cachedOffset += constants141[3];
                        if (isAtLeast(cachedOffset, bodyAnim.points.length)) {
                            bodyAnim = null;
                            cachedOffset = constants141[0];
                            anchorIndex = constants141[0];
                            fireCooldown = constants141[0];
                        }
                    }
                    if (isNotNull114(hoverUnit)) {
                        if (isZero129(lastAngle)) {
                            lastAngle = route[comboCount].secondEffectX;
                        }
                        if (isZero129(currentStage)) {
                            currentStage = route[comboCount].secondEffectY;
                        }
                        ImageBank.draw(graphics, hoverUnit.points[aniIndexY].imageIndex,
                                posX - lastAngle - hoverUnit.points[aniIndexY].offsetX,
                                posY + currentStage + hoverUnit.points[aniIndexY].offsetY,
                                constants141[13], constants141[15]);
                        aniIndexY += constants141[3];
                        if (isAtLeast(aniIndexY, hoverUnit.points.length)) {
                            hoverUnit = null;
                            aniIndexY = constants141[0];
                            lastAngle = constants141[0];
                            currentStage = constants141[0];
                        }
                    }
                    if (isNotNull114(defaultBehavior)) {
                        if (isZero129(extraXSecond)) {
                            extraXSecond = route[comboCount].thirdEffectX;
                        }
                        if (isZero129(lastHitTick)) {
                            lastHitTick = route[comboCount].thirdEffectY;
                        }
                        ImageBank.draw(graphics, defaultBehavior.points[aniIndexX].imageIndex,
                                posX - extraXSecond - defaultBehavior.points[aniIndexX].offsetX,
                                posY + lastHitTick + defaultBehavior.points[aniIndexX].offsetY,
                                constants141[13], constants141[15]);
                        aniIndexX += constants141[3];
                        if (isNotNull114(defaultBehavior.points) && isAtLeast(aniIndexX, defaultBehavior.points.length)) {
                            defaultBehavior = null;
                            aniIndexX = constants141[0];
                            extraXSecond = constants141[0];
                            lastHitTick = constants141[0];
                        }
                    }
                }
                comboCount += constants141[3];
            } catch (Exception e) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            drawFrames(graphics);
        }
        if (isNotNull114(animator)) {
            animator.render(graphics);
        }
        if (isNotNull114(effects2)) {
            try {
                for (int i2 = constants141[0]; isBelow(i2, effects2.length); i2++) {
                    if (isNotNull114(effects2[i2])) {
                        if (isNotNull114(effects2[i2].sprite)) {
                            if (isZero129(effects2[i2].visible ? 1 : 0)) {
                                effects2[i2].sprite.reset();
                                effects2[i2].sprite.children = this;
                                if (isNonZero122(this.locked ? 1 : 0)) {
                                    getCurrent();
                                    getCurrent();
                                    MathUtil.randomInt(constants141[7]);
                                }
                                if (isNotEqual(effects2[i2].sprite.kind, constants141[70]) && isNotEqual(effects2[i2].sprite.kind, constants141[71])) {
                                    World.addHitEffect(effects2[i2].sprite.posX, effects2[i2].sprite.posY - (effects2[i2].sprite.flags >> constants141[3]), this.age);
                                }
                                effects2[i2].visible = constants141[3] != 0;
                            }
                            ImageBank.draw(graphics, effects2[i2].getOffsetY(), effects2[i2].sprite.posX, effects2[i2].sprite.posY, constants141[0], constants141[72]);
                        } else if (isNotNull114(effects2[i2].controller)) {
                            if (isZero129(effects2[i2].visible ? 1 : 0)) {
                                if (isNonNegative(effects2[i2].controller.id)) {
                                    Unit unit = effects2[i2].controller;
                                    unit.mood = (byte) constants141[4];
                                    unit.loadSprite(constants141[73]);
                                }
                                World.addHitEffect(effects2[i2].controller.posX, effects2[i2].controller.posY - (effects2[i2].controller.floorY >> constants141[3]), this.age);
                                effects2[i2].visible = constants141[3] != 0;
                            }
                            ImageBank.draw(graphics, effects2[i2].getOffsetY(), effects2[i2].controller.posX, effects2[i2].controller.posY, constants141[0], constants141[72]);
                        }
                        if (isAtLeast(effects2[i2].index += constants141[3], effects2[i2].group.points.length)) {
                            effects2[i2] = null;
                        }
                    }
                }
            } catch (Exception e2) {
            }
        }
        if (isNonNegative(fadeTimer) && isNotNull114(currentSprite)) {
            ImageBank.draw(graphics, currentSprite.points[fadeTimer].imageIndex, this.posX + currentSprite.points[fadeTimer].offsetX, this.posY + currentSprite.points[fadeTimer].offsetY, constants141[0], constants141[15]);
            if (isZero129(GameScreen2.animTick % constants141[13])) {
                fadeTimer += constants141[3];
                if (isAtLeast(fadeTimer, currentSprite.points.length)) {
                    currentSprite = null;
                    fadeTimer = constants141[10];
                }
            }
        }
        if (isNonNegative(attackPower2) && isNotNull114(sprite)) {
            ImageBank.draw(graphics, sprite.points[attackPower2].imageIndex, this.posX + sprite.points[attackPower2].offsetX, this.posY + sprite.points[attackPower2].offsetY, constants141[0], constants141[15]);
            if (isZero129(GameScreen2.animTick % constants141[13])) {
                attackPower2 += constants141[3];
                if (isAtLeast(attackPower2, sprite.points.length)) {
                    sprite = null;
                    attackPower2 = constants141[10];
                }
            }
        }
        if (isNonZero122(ended ? 1 : 0)) {
            if (isBelow(blinkState, constants141[13])) {
                ImageBank.draw(graphics, constants141[74], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else if (isBelow(blinkState, constants141[4])) {
                ImageBank.draw(graphics, constants141[75], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else if (isBelow(blinkState, constants141[47])) {
                ImageBank.draw(graphics, constants141[76], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else if (isZero129(GameScreen2.animTick % constants141[13])) {
                ImageBank.draw(graphics, constants141[77], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else {
                ImageBank.draw(graphics, constants141[78], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            }
        }
        try {
            if (isNotNull114(controller2)) {
                controller2.render(graphics);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
            for (int i3 = constants141[0]; isBelow(i3, bullets.size()); i3++) {
                ((Bullet) bullets.elementAt(i3)).render(graphics);
            }
        }
        endRender(graphics, this.posX, this.posY);
    }

    public final TimedEffect findEntry(Animation2 animation2) {
        for (int i = constants141[0]; isBelow(i, inventory.size()); i++) {
            TimedEffect timedEffect = (TimedEffect) inventory.elementAt(i);
            if (isNonZero122(timedEffect.animation.equals(animation2) ? 1 : 0)) {
                return timedEffect;
            }
        }
        return null;
    }

    public final void showDamage(int i, int i2, boolean z, int i3) {
        Unit unit = this;
        int n = i;
        int n2 = i2;
        unit.phase -= n;
        unit.delay3 -= n2;
        if (isZero129(unit.locked ? 1 : 0)) {
            unit.phase = unit.counter2;
        }
        if (isNegative(unit.phase)) {
            unit.phase = constants141[0];
        }
        if (isNegative(unit.delay3)) {
            unit.delay3 = constants141[0];
        }
        if (isNonPositive(unit.phase) && isNotEqual(unit.mode2, constants141[35]) && isNotEqual(unit.mode2, constants141[2])) {
            unit.phase = constants141[3];
        }
        if (isNonPositive(n)) {
            if (isNonZero122(unit.locked ? 1 : 0)) {
                World.showText("", unit.posX, unit.posY - unit.floorY, constants141[43]);
            } else {
                World.showText("", unit.posX, unit.posY - unit.floorY, constants141[4]);
            }
        } else {
            World.showText("".concat(String.valueOf(n)), unit.posX, unit.posY - unit.floorY, constants141[0]);
        }
        if (isMinusOne(n)) {
            unit.mood = (byte) constants141[4];
        }
        if (!isNonZero122(z ? 1 : 0)) {
            unit.loadSprite(constants141[73]);
        } else if (intEquals(i3, constants141[172])) {
            SpriteEffect2.spawn(constants141[6], unit.posX, unit.posY - unit.offsetY, constants141[3]);
        } else if (intEquals(i3, constants141[310])) {
            SpriteEffect2.spawn(constants141[311], unit.posX, unit.posY, constants141[3]);
        } else if (intEquals(i3, constants141[312])) {
            World.targetEffectMode = constants141[3];
            World.targetEffectTimer = constants141[0];
            SpriteEffect2.spawnOnTarget(constants141[313], unit, constants141[13]);
        } else if (intEquals(i3, constants141[314])) {
            SpriteEffect2.spawnOnTarget(constants141[313], unit, constants141[3]);
        }
    }

    public static int sumSlotBonus() {
        Post[] slots = getCurrent().slots;
        int total = constants141[0];
        for (int i = constants141[0]; isBelow(i, slots.length); i++) {
            Post post = slots[i];
            if (isNotNull114(post) && intEquals(post.owner.type, constants141[79])
                    && intEquals(post.owner.level, constants141[4])) {
                total += World.levelBonus[post.owner.level];
            }
        }
        return total;
    }

    public final int getStage() {
        if (isNotEqual(this.mapData.itemCount, constants141[3]) && isNotEqual(this.mapData.itemCount, constants141[13])) {
            if (isNotEqual(this.mapData.itemCount, constants141[15]) && isNotEqual(this.mapData.itemCount, constants141[4])) {
                return (!isNotEqual(this.mapData.itemCount, constants141[2]) || intEquals(this.mapData.itemCount, constants141[17])) ? constants141[114] : constants141[113];
            }
            return constants141[115];
        }
        return constants141[116];
    }
   
   /**
    * Returns an entry of constants141 and, as a side effect, writes baseY2 and deathTick from the
    * same array. Three inputs choose the result. The mode2 check, or failing it isZero129 on
    * flipped, picks the table. evasion picks the row. The mode of cells[constants141[4]].owner
    * picks which of four field pairs is written. Every row ends in its own return, so the returned
    * value depends only on the table and on evasion, never on the owner mode. Preconditions:
    * constants141 holds at least 242 entries, since the highest index read is 241, and
    * cells[constants141[4]].owner can be reached. Otherwise the array access or the field read
    * throws, after both fields have already been reset.
    */
   private int computeMove() {
      // Both fields are reset before any branch runs. An owner mode that passes none of the four
      // checks therefore leaves them at constants141[0] rather than at whatever an earlier call
      // stored. Without this pair, values from the previous call would survive in that case.
      this.baseY2 = constants141[0];
      this.deathTick = constants141[0];
      
      // First table. The final else below holds the same values row for row. Editing one of the
      // two without the other makes the result depend on whether mode2 passed this check.
      if(intEquals(this.mode2, constants141[15])) {
         // evasion is a short and is widened to int for the switch. Any value without a label,
         // including a negative one, lands in default. Each row ends in return, so no row runs
         // into the next. A row added without a return would run the row below it and take that
         // row's return value. Added after the last row, it would not compile, because the method
         // has no return after the switch.
         switch(this.evasion) {
            // default sits first, but in Java its position only matters for fall-through. It is
            // still taken only when no label matches, and its return keeps it from running into
            // case 1.
            default:
               // The owner mode is read through cells[constants141[4]].owner in every row, so this
               // read happens on every call. The four checks form an else-if chain: only the first
               // one that passes writes the fields, and if none passes the reset values from the
               // top remain.
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[191];
                  this.deathTick = constants141[188];
               }
               // Same return as case 1 in this table, although the field values left behind differ
               // for each of the four owner modes.
               return constants141[42];
            case 1:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[42];
            // Returns constants141[189], unlike default and case 1, while its constants141[50] and
            // constants141[33] pairs match case 1.
            case 3:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[189];
            // Rows 5, 7, 10, 18, 20 and 22 write identical pairs for every owner mode. They differ
            // only in the return: constants141[29], [192], [193], [194], [195] and [196] in label
            // order. Example: evasion 18 with an owner mode passing the constants141[50] check
            // leaves baseY2 = constants141[10] and deathTick = constants141[187], and returns
            // constants141[194].
            case 5:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[29];
            case 7:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[192];
            case 10:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[193];
            case 18:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[194];
            case 20:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[195];
            case 22:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[196];
            // Rows 29 and 32 write the same pairs, and only the return differs: constants141[198]
            // against constants141[199]. For the constants141[50] mode both fields get
            // constants141[62].
            case 29:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[198];
            case 32:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[199];
            // Rows 34, 36, 38 and 42 share their pairs and return constants141[200] to
            // constants141[203] in label order. For the constants141[33] mode deathTick is
            // constants141[191] here, where case 1 and case 3 use constants141[188].
            case 34:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[200];
            case 36:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[201];
            case 38:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[202];
            case 42:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[203];
            // This is the only row in this table that gives the constants141[32] and
            // constants141[69] modes baseY2 = constants141[0], the reset index. For those modes
            // only deathTick is assigned a different index, constants141[187].
            case 94:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[204];
                  this.deathTick = constants141[191];
               }
               return constants141[205];
            // Same constants141[50] and constants141[33] pairs as case 5. The first two modes get
            // constants141[15] with deathTick constants141[187], rather than constants141[4] with
            // constants141[62].
            case 141:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[206];
            // The first three owner modes all leave deathTick at constants141[0], the index the
            // reset already used. Only the constants141[33] mode writes a different deathTick
            // here. The return is constants141[208].
            case 154:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[207];
                  this.deathTick = constants141[62];
               }
               return constants141[208];
            // Shares its constants141[32] and constants141[69] pair with cases 29 and 32. Its
            // constants141[50] and constants141[33] pairs appear in no other row of this table.
            case 156:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[191];
               }
               return constants141[209];
            // Rows 157, 173, 180 and 183 share their pairs and return constants141[210] to
            // constants141[213] in label order. Their pairs match case 3 except for the
            // constants141[33] mode, whose deathTick is constants141[191] instead of
            // constants141[188].
            case 157:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[210];
            case 173:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[211];
            case 180:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[212];
            case 183:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[213];
            // Rows 186 and 189 share their pairs and differ only in the return: constants141[215]
            // against constants141[216]. The constants141[33] mode here is the only place in this
            // table that sets deathTick to constants141[61].
            case 186:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[215];
            case 189:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[216];
            // Rows 197, 199 and 206 share their pairs and return constants141[217], [218] and
            // [219]. Example: evasion 199 with an owner mode passing the constants141[33] check
            // leaves baseY2 = constants141[44] and deathTick = constants141[188], and returns
            // constants141[218].
            case 197:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[217];
            case 199:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[218];
            case 206:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[219];
         }
      }
      else if(isZero129(this.flipped ? 1 : 0)) {
         // Second table. Every row here returns a different index of constants141 from the same
         // row of the first table. Unlike the first table, default and case 1 write the same pairs
         // and both return constants141[37]. Evasion 1 and any unlisted evasion therefore give
         // identical results here.
         switch(this.evasion) {
            default:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  // Both fields get constants141[0], the indexes the reset already stored. In the
                  // default row this mode and a mode passing no check end the same way.
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[37];
            case 1:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[37];
            // Returns constants141[18]. For the constants141[32] and constants141[69] modes baseY2
            // stays at constants141[0], the reset index, and only deathTick gets constants141[62].
            case 3:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[62];
               }
               return constants141[18];
            // Rows 5, 7, 10, 18, 20 and 22 share their pairs. Their returns are constants141[21],
            // [220], [221], [222] and [223], then constants141[99] for case 22. Example: evasion
            // 22 with an owner mode passing the constants141[50] check sets both fields to
            // constants141[10] and returns constants141[99].
            case 5:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[21];
            case 7:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[220];
            case 10:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[221];
            case 18:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[222];
            case 20:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[223];
            case 22:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[99];
            // Rows 29 and 32 write the same pairs as case 5 for the constants141[32],
            // constants141[69] and constants141[33] modes. The constants141[50] mode instead keeps
            // baseY2 at constants141[0] and sets deathTick to constants141[10]. Returns are
            // constants141[224] and constants141[225].
            case 29:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[224];
            case 32:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[225];
            // Rows 34, 36, 38, 42 and 94 share their pairs and return constants141[226] to
            // constants141[230] in label order. Unlike the first table, case 94 joins this group.
            // The rows differ from cases 29 and 32 only in the constants141[33] mode, where baseY2
            // is constants141[61].
            case 34:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[226];
            case 36:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[227];
            case 38:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[228];
            case 42:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[229];
            case 94:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[230];
            // The only row in this table that gives the first two modes baseY2 = constants141[63].
            // For the constants141[50] mode it writes deathTick with constants141[0], the reset
            // index.
            case 141:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[191];
                  this.deathTick = constants141[10];
               }
               return constants141[231];
            // For the constants141[32] and constants141[69] modes both fields are written with
            // constants141[0], the same indexes the reset stored. Those modes end exactly as a
            // mode that passes no check. The return is constants141[232].
            case 154:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[3];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[10];
               }
               return constants141[232];
            // For the constants141[50] mode deathTick is constants141[13], an index no other row
            // in this method writes to deathTick.
            case 156:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[13];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               return constants141[233];
            // Rows 157, 173, 180 and 183 share their pairs and return constants141[234] to
            // constants141[237] in label order. Compared with case 5, the first two modes get
            // deathTick constants141[10] instead of constants141[63].
            case 157:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[234];
            case 173:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[235];
            case 180:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[236];
            case 183:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[237];
            // Cases 186 and 189 match in every pair and both return constants141[238], so in this
            // table the two labels give identical results. In the other two tables they return
            // different entries.
            case 186:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[63];
               }
               return constants141[238];
            case 189:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[63];
               }
               return constants141[238];
            // Rows 197 and 199 share everything but the return, constants141[239] against
            // constants141[240]. Case 206 below writes the same pairs except for the
            // constants141[33] mode, where baseY2 is constants141[190] rather than
            // constants141[61].
            case 197:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[10];
               }
               return constants141[239];
            case 199:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[10];
               }
               return constants141[240];
            case 206:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[10];
               }
               return constants141[241];
         }
      }
      else {
         // Row for row this table matches the first one: same labels, same field pairs, same
         // returned entries. It is reached when mode2 fails its check and isZero129 on flipped
         // returns false. Those inputs therefore give the same results as if mode2 had passed.
         switch(this.evasion) {
            default:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[191];
                  this.deathTick = constants141[188];
               }
               return constants141[42];
            case 1:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[42];
            case 3:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[189];
            case 5:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[29];
            case 7:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[192];
            case 10:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[193];
            case 18:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[194];
            case 20:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[195];
            case 22:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[196];
            case 29:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[198];
            case 32:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[199];
            case 34:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[200];
            case 36:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[201];
            case 38:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[202];
            case 42:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[203];
            // As in the first table, this row leaves baseY2 at constants141[0] for the first two
            // modes and moves only deathTick.
            case 94:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[204];
                  this.deathTick = constants141[191];
               }
               return constants141[205];
            case 141:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[206];
            case 154:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[207];
                  this.deathTick = constants141[62];
               }
               return constants141[208];
            case 156:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[191];
               }
               return constants141[209];
            case 157:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[210];
            case 173:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[211];
            case 180:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[212];
            case 183:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[213];
            case 186:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[215];
            case 189:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[216];
            case 197:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[217];
            case 199:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[218];
            case 206:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[219];
         }
      }
   }
    private static Unit current;

    /**
     * This is an inclusive comparison, used for all view-box bounds.
     */
    private static boolean isAtMost(int a, int b) {
		if (a <= b)
			return true;
		else
			return false;
	}
    
    private static boolean isNotNull114(Object a) {
		if (a != null)
			return true;
		else
			return false;
	}
    
    public final void onPress(final Packet packet) {
        try {
            this.load(packet);
            // These four reads follow load(packet) and take fields from packet.input in this
            // order. Reordering them shifts every value.
            getCurrent().bonusX = packet.input.readShort();
            getCurrent().bonusY = packet.input.readShort();
            final int unsignedByte = packet.input.readUnsignedByte();
            final int rank = packet.input.readUnsignedByte();
            // Both indexes are unsigned bytes, 0 to 255, so only the upper bounds need checking.
            // An empty cell also ends here, with no refresh.
            if (unsignedByte >= this.cells.length || rank >= this.slots.length || this.cells[unsignedByte] == null) {
                return;
            }
            final Post post = this.cells[unsignedByte];
            post.kind = Unit.constants141[15];
            // The post leaves cells before it is placed in slots, so it is held in only one of the
            // two arrays.
            this.cells[unsignedByte] = null;
            post.rank = rank;
            // rank was checked against slots.length above, so this index is in range. Any post
            // already in that slot is replaced.
            this.slots[post.rank] = post;
            // Moving the cell at index entry 4 also sets dirty, armed and active2, all to the same
            // value taken from entry 0.
            if (isEqual(unsignedByte, Unit.constants141[4])) {
                this.dirty = (Unit.constants141[0] != 0);
                this.armed = (Unit.constants141[0] != 0);
                this.active2 = (Unit.constants141[0] != 0);
            }
            // The scene refresh runs only after a successful move. An exception is printed and
            // swallowed, and any fields assigned before the failure keep their new values.
            World.needsRefresh = (Unit.constants141[0] != 0);
            World.getScene().refresh();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final void refreshSelection() {
        // A target with its alive flag set is dropped. The unit loops below also skip such units,
        // so it could not be reselected anyway.
        if (isNotNull114(this.target) && isNonZero(this.target.alive ? 1 : 0)) {
            this.target = null;
        }
        // The list is rebuilt only while the current unit has neither body2 nor animator.
        // Otherwise candidates and the selection stay untouched.
        if (isNull(getCurrent().body2) && isNull(getCurrent().animator)) {
            this.candidates.removeAllElements();
            // the entry after the currently selected one becomes the new selection
            int selected = Unit.constants141[0];
            // The view box is inset by entry 25 on the left, right and top but not at the bottom.
            // All tests against it are inclusive.
            final int left = World.originX + Unit.constants141[25];
            final int right = World.originX + GameScreen2.screenWidth - Unit.constants141[25];
            final int top = World.originY + Unit.constants141[25];
            final int bottom = World.originY + World.height;
            Object unit, item;
            if (isNotEqual(Config.mode, Unit.constants141[15]) && isNotEqual(Config.filter, Unit.constants141[300])) {
                // Insertion order across the four loops is the cycling order: panels, actors,
                // sprites, then units. Reordering the loops changes which object comes next.
                for (int i = Unit.constants141[0]; isBelow(i, World.panels.size()); ++i) {
                    final Sprite2 panel = (Sprite2)World.panels.elementAt(i);
                    if (isAtMost(left, panel.startX) && isAtMost(panel.startX, right) && isAtMost(top, panel.startY) && isAtMost(panel.startY, bottom)) {
                        this.candidates.addElement(panel);
                        if (isNotNull114(this.dialog) && isNonZero(panel.equals((Object)this.dialog) ? 1 : 0)) {
                            // selected is the size after the add, which is the index one past the
                            // match, so the next refresh picks the entry after the current one.
                            // With candidates A, B, C and B selected, selected becomes 2 and C is
                            // chosen. With C selected it becomes 3 and wraps to 0, giving A. If
                            // several entries match, the last one wins.
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.actors.size()); ++i) {
                    item = World.actors.elementAt(i);
                    // Each of the six pairs excludes one actor kind, but only while the current
                    // unit's facing equals the value paired with it. For any other facing, that
                    // kind passes.
                    if ((!isEqual(((Actor)item).kind, Unit.constants141[220]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[301]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[70]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[302]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[71]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[303]) || isNotEqual(getCurrent().facing, Unit.constants141[2]))) {
                        // Actors of kind entry 304 in state entry 47 are left out unless
                        // isBlockedAt() reports true.
                        if (isEqual(((Actor)item).kind, Unit.constants141[304]) && isEqual(((Actor)item).state, Unit.constants141[47]) && isZero(((Actor)item).isBlockedAt() ? 1 : 0)) {
                            continue;
                        }
                        // An actor needs a nonzero state that is also different from entry 3,
                        // besides lying inside the view box.
                        if (isNotEqual(((Actor)item).state, Unit.constants141[3]) && isNonZero(((Actor)item).state) && isAtMost(left, ((Actor)item).posX) && isAtMost(((Actor)item).posX, right) && isAtMost(top, ((Actor)item).posY) && isAtMost(((Actor)item).posY, bottom)) {
                            this.candidates.addElement(item);
                            if (isNotNull114(this.activeEffect) && isNonZero(((Actor)item).equals(this.activeEffect) ? 1 : 0)) {
                                selected = this.candidates.size();
                            }
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.sprites.size()); ++i) {
                    item = World.sprites.elementAt(i);
                    if (isNotEqual(((Sprite4)item).mode2, Unit.constants141[49]) && isAtMost(left, ((Sprite4)item).posX) && isAtMost(((Sprite4)item).posX, right) && isAtMost(top, ((Sprite4)item).posY) && isAtMost(((Sprite4)item).posY, bottom)) {
                        this.candidates.addElement(item);
                        if (isNotNull114(this.controller) && isNonZero(((Sprite4)item).equals(this.controller) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.units.size()); ++i) {
                    unit = World.units.elementAt(i);
                    if (isZero(((Unit)unit).alive ? 1 : 0) && isNotEqual(((Unit)unit).mode2, Unit.constants141[49]) && isZero(((Unit)unit).alive2 ? 1 : 0) && isAtMost(left, ((Unit)unit).posX) && isAtMost(((Unit)unit).posX, right) && isAtMost(top, ((Unit)unit).posY) && isAtMost(((Unit)unit).posY, bottom)) {
                        this.candidates.addElement(unit);
                        if (isNotNull114(this.target) && isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                // With no candidates, activeEffect, target and dialog are cleared and changed is
                // set from entry 0. controller keeps whatever it held.
                if (isNonPositive(this.candidates.size())) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[0] != 0);
                    return;
                }
                // This wraps a match on the last candidate back to index 0. It also covers an
                // initial value that is out of range when nothing matched.
                if (isAtLeast(selected, this.candidates.size())) {
                    selected = Unit.constants141[0];
                }
                // The chosen element is tested against each type in turn and the first match
                // assigns and returns. An element of none of these types leaves every selection
                // field and changed as they were.
                if (isNonZero(this.candidates.elementAt(selected) instanceof Actor ? 1 : 0)) {
                    this.activeEffect = (Actor)this.candidates.elementAt(selected);
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite4 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.controller = (Sprite4)this.candidates.elementAt(selected);
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Unit ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = (Unit)this.candidates.elementAt(selected);
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite2 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = (Sprite2)this.candidates.elementAt(selected);
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
            }
            else {
                // Filters entry 70 and 306 take every in-view unit with no facing or mode2 test,
                // as the else branch below shows.
                if (isNotEqual(Config.filter, Unit.constants141[70]) && isNotEqual(Config.filter, Unit.constants141[306])) {
                    for (int i = Unit.constants141[0]; isBelow(i, World.units.size()); ++i) {
                        unit = World.units.elementAt(i);
                        if (isZero(((Unit)unit).alive ? 1 : 0) && isNotEqual(((Unit)unit).mode2, Unit.constants141[49]) && isZero(((Unit)unit).alive2 ? 1 : 0) && isAtMost(left, ((Unit)unit).posX) && isAtMost(((Unit)unit).posX, right) && isAtMost(top, ((Unit)unit).posY) && isAtMost(((Unit)unit).posY, bottom)) {
                            if (isNotEqual(Config.filter, Unit.constants141[300])) {
                                // Only units whose facing differs from the current unit's are
                                // admitted here. mode2 equal to entry 35 or entry 2 is excluded.
                                if (isNotEqual(((Unit)unit).facing, getCurrent().facing) && isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) && isNotEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                    this.candidates.addElement(unit);
                                    if (isNotNull114(this.target) && isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                        selected = this.candidates.size();
                                        if ("  ".length() <= " ".length()) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }
                            else {
                                // A zero facing on the current unit admits every unit that passed
                                // the shared alive, mode2 and position check.
                                if (isZero(Unit.current.facing)) {
                                    this.candidates.addElement(unit);
                                    if (!isNotNull114(this.target) || !isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                        continue;
                                    }
                                    selected = this.candidates.size();
                                    if (null != null) {
                                        return;
                                    }
                                    continue;
                                }
                                else if (isEqual(Unit.current.mapData.count, Unit.constants141[17])) {
                                    if (isEqual(Unit.current.facing, ((Unit)unit).facing)) {
                                        if (isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) && !isEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                            continue;
                                        }
                                        this.candidates.addElement(unit);
                                        if (!isNotNull114(this.target) || !isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                            continue;
                                        }
                                        selected = this.candidates.size();
                                        if (((9 ^ 0x7c ^ (0x18 ^ 0x35)) & (0xf8 ^ 0x82 ^ (0x97 ^ 0xb5) ^ -" ".length())) > ((0xc0 ^ 0xa0) & ~(0xcc ^ 0xac) ^ (0x7a ^ 0x7e))) {
                                            return;
                                        }
                                        continue;
                                    }
                                    else {
                                        // Facings entry 4 and entry 2 pair with each other: a
                                        // current unit with one accepts only units with the other.
                                        // Any other current facing puts no limit here.
                                        if ((isEqual(Unit.current.facing, Unit.constants141[4]) && !isEqual(((Unit)unit).facing, Unit.constants141[2])) || (isEqual(Unit.current.facing, Unit.constants141[2]) && !isEqual(((Unit)unit).facing, Unit.constants141[4]))) {
                                            continue;
                                        }
                                        // Units whose mode2 is entry 35 or entry 2 are skipped on
                                        // this path, the opposite of the same-facing rule above.
                                        if (!isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) || !isNotEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                            continue;
                                        }
                                        this.candidates.addElement(unit);
                                        if (!isNotNull114(this.target) || !isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                            continue;
                                        }
                                        selected = this.candidates.size();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                                else {
                                    if ((isEqual(Unit.current.facing, Unit.constants141[4]) && !isEqual(((Unit)unit).facing, Unit.constants141[2])) || (isEqual(Unit.current.facing, Unit.constants141[2]) && !isEqual(((Unit)unit).facing, Unit.constants141[4]))) {
                                        continue;
                                    }
                                    if (!isNotEqual(((Unit)unit).mode2, Unit.constants141[35]) || !isNotEqual(((Unit)unit).mode2, Unit.constants141[2])) {
                                        continue;
                                    }
                                    this.candidates.addElement(unit);
                                    if (!isNotNull114(this.target)) {
                                        continue;
                                    }
                                    if (!isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                        continue;
                                    }
                                    selected = this.candidates.size();
                                }
                            }
                        }
                    }
                }
                else {
                    for (int i = Unit.constants141[0]; isBelow(i, World.units.size()); ++i) {
                        unit = World.units.elementAt(i);
                        if (isZero(((Unit)unit).alive ? 1 : 0) && isNotEqual(((Unit)unit).mode2, Unit.constants141[49]) && isZero(((Unit)unit).alive2 ? 1 : 0) && isAtMost(left, ((Unit)unit).posX) && isAtMost(((Unit)unit).posX, right) && isAtMost(top, ((Unit)unit).posY) && isAtMost(((Unit)unit).posY, bottom)) {
                            this.candidates.addElement(unit);
                            if (isNotNull114(this.target) && isNonZero(((Unit)unit).equals(this.target) ? 1 : 0)) {
                                selected = this.candidates.size();
                            }
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.panels.size()); ++i) {
                    final Sprite2 panel = (Sprite2)World.panels.elementAt(i);
                    if (isAtMost(left, panel.startX) && isAtMost(panel.startX, right) && isAtMost(top, panel.startY) && isAtMost(panel.startY, bottom)) {
                        this.candidates.addElement(panel);
                        if (isNotNull114(this.dialog) && isNonZero(panel.equals((Object)this.dialog) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.actors.size()); ++i) {
                    item = World.actors.elementAt(i);
                    if ((!isEqual(((Actor)item).kind, Unit.constants141[220]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[301]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[70]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[302]) || isNotEqual(getCurrent().facing, Unit.constants141[4])) && (!isEqual(((Actor)item).kind, Unit.constants141[71]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && (!isEqual(((Actor)item).kind, Unit.constants141[303]) || isNotEqual(getCurrent().facing, Unit.constants141[2])) && isNotEqual(((Actor)item).state, Unit.constants141[3]) && isNonZero(((Actor)item).state) && isAtMost(left, ((Actor)item).posX) && isAtMost(((Actor)item).posX, right) && isAtMost(top, ((Actor)item).posY) && isAtMost(((Actor)item).posY, bottom)) {
                        this.candidates.addElement(item);
                        if (isNotNull114(this.activeEffect) && isNonZero(((Actor)item).equals(this.activeEffect) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                for (int i = Unit.constants141[0]; isBelow(i, World.sprites.size()); ++i) {
                    item = World.sprites.elementAt(i);
                    if (isNotEqual(((Sprite4)item).mode2, Unit.constants141[49]) && isAtMost(left, ((Sprite4)item).posX) && isAtMost(((Sprite4)item).posX, right) && isAtMost(top, ((Sprite4)item).posY) && isAtMost(((Sprite4)item).posY, bottom)) {
                        this.candidates.addElement(item);
                        if (isNotNull114(this.controller) && isNonZero(((Sprite4)item).equals(this.controller) ? 1 : 0)) {
                            selected = this.candidates.size();
                        }
                    }
                }
                if (isNonPositive(this.candidates.size())) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[0] != 0);
                    return;
                }
                if (isAtLeast(selected, this.candidates.size())) {
                    selected = Unit.constants141[0];
                }
                // In this branch Unit is tested first, matching the order in which units were
                // added above.
                if (isNonZero(this.candidates.elementAt(selected) instanceof Unit ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = (Unit)this.candidates.elementAt(selected);
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite4 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.controller = (Sprite4)this.candidates.elementAt(selected);
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Actor ? 1 : 0)) {
                    this.activeEffect = (Actor)this.candidates.elementAt(selected);
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = null;
                    Unit.changed = (Unit.constants141[3] != 0);
                    return;
                }
                if (isNonZero(this.candidates.elementAt(selected) instanceof Sprite2 ? 1 : 0)) {
                    this.activeEffect = null;
                    this.releaseDetail();
                    this.target = null;
                    this.dialog = (Sprite2)this.candidates.elementAt(selected);
                    Unit.changed = (Unit.constants141[3] != 0);
                }
            }
        }
    }
    
    public final boolean hasTarget() {
        // cells is indexed at entry 4 without a length check. A non-null cells array must be
        // longer than that value. The result is true only when that cell and its owner exist and
        // owner.mode equals entry 50 or entry 33.
        if (isNotNull114(this.cells) && isNotNull114(this.cells[Unit.constants141[4]]) && isNotNull114(this.cells[Unit.constants141[4]].owner) && (!isNotEqual(this.cells[Unit.constants141[4]].owner.mode, Unit.constants141[50]) || isEqual(this.cells[Unit.constants141[4]].owner.mode, Unit.constants141[33]))) {
            return Unit.constants141[3] != 0;
        }
        return Unit.constants141[0] != 0;
    }
    public byte category;
    public SyncVector queue;
    public long timestamp;
    public byte subCategory;
    public Camera view;
    public long lastTick;
    public Link link;
    public SyncVector history;
    public int variant;
    public Detail detail;

    private void advance() {
        // Reaching the level height stops all motion and skips the rest of the tick.
        if (this.isAtLeast(this.posY + Unit.constants141[4], Config.levelHeight)) {
            this.resetTimers();
            this.count = this.moveTicks = Unit.constants141[0];
            return;
        }
        // This is tested only when posY sits on a multiple of constants141[1], and only if the
        // tile has every bit of constants141[13] set.
        if (this.isZero129(this.posY % Unit.constants141[1])
                && this.intEquals(Config.tileAt(this.posX, this.posY) & Unit.constants141[13], Unit.constants141[13])) {
            // A locked unit stops here. An unlocked unit only resets its state and continues
            // moving this tick.
            if (this.isNonZero122(this.locked ? 1 : 0)) {
                this.count = this.moveTicks = Unit.constants141[0];
                this.tickCount = this.animationStep = Unit.constants141[0];
                this.resetTimers();
                return;
            }
            this.resetState2();
            this.animFrame = Unit.constants141[0];
            GameScreen2.getInstance().startPuff(Unit.constants141[10], this.posX - Unit.constants141[46], this.posY);
            GameScreen2.getInstance().startPuff(Unit.constants141[3], this.posX - Unit.constants141[47], this.posY);
        }
        this.animFrame = Unit.constants141[41];
        // posX moves by the old count before the steering below, so a new count takes effect on
        // the next tick.
        this.posX += this.count;
        // steer the horizontal speed towards the x of the bounds
        if (this.isZero129(this.locked ? 1 : 0) && this.isNotNull114(this.bounds)) {
            // distance is re-read every tick. count is replaced by distance when it would carry
            // posX past bounds.x, or when it points the wrong way. In the remaining case count is
            // set straight to distance.
            int distance = this.bounds.x - this.posX;
            if (this.isMinusOne(distance)) {
                if (this.isGreater(this.count, distance)) {
                    this.count = distance;
                }
                if (!this.isNonNegative(this.count)) {
                    this.count = distance;
                }
            }
            else if (this.isNegative(distance)) {
                if (this.isBelow(this.count, distance)) {
                    this.count = distance;
                }
                if (this.isMinusOne(this.count)) {
                    this.count = distance;
                }
            }
            else {
                this.count = distance;
            }
        }
        // posY moves by the old moveTicks before it grows. moveTicks then rises by constants141[3]
        // per tick until it is no longer below constants141[22].
        this.posY += this.moveTicks;
        if (this.isBelow(this.moveTicks, Unit.constants141[22])) {
            this.moveTicks += Unit.constants141[3];
        }
        // age picks which side is probed for a wall. After a hit, posX is snapped against the tile
        // edge and horizontal speed is cleared.
        if (this.intEquals(this.age, Unit.constants141[3])) {
            if (this.intEquals(Config.tileAt(this.posX + this.offsetX, this.posY - Unit.constants141[3]) & Unit.constants141[4], Unit.constants141[4])
                    && this.isAtMost(this.posX, Config.snapRight(this.posX + this.offsetX) + Unit.constants141[41])) {
                this.posX = Config.snapRight(this.posX + this.offsetX) - this.offsetX;
                this.count = Unit.constants141[0];
            }
        }
        else if (this.intEquals(Config.tileAt(this.posX - this.offsetX, this.posY - Unit.constants141[3]) & Unit.constants141[47], Unit.constants141[47])
                && this.isAtLeast(this.posX, Config.snapRight(this.posX - this.offsetX) + Unit.constants141[41])) {
            this.posX = Config.snapRight(this.posX + Unit.constants141[1] - this.offsetX) + this.offsetX;
            this.count = Unit.constants141[0];
        }
        // landing on the tile below
        if (this.isGreater(this.moveTicks, Unit.constants141[4])
                && (!this.isNonZero122(this.lastDamageTick) || this.isAtMost(this.lastDamageTick, Config.tileTop(this.posY + Unit.constants141[15])))
                && this.intEquals(Config.tileAt(this.posX, this.posY + Unit.constants141[15]) & Unit.constants141[13], Unit.constants141[13])) {
            // A locked unit stops dead: both speeds, tickCount, animationStep and lastDamageTick
            // are cleared. posY is snapped before the two landing effects are placed, so the
            // effects appear at the snapped height.
            if (this.isNonZero122(this.locked ? 1 : 0)) {
                this.lastDamageTick = Unit.constants141[0];
                this.count = this.moveTicks = Unit.constants141[0];
                this.tickCount = this.animationStep = Unit.constants141[0];
                this.posY = Config.snapRight(this.posY + Unit.constants141[15]);
                this.resetTimers();
                GameScreen2.getInstance().startPuff(Unit.constants141[10], this.posX - Unit.constants141[46], this.posY);
                GameScreen2.getInstance().startPuff(Unit.constants141[3], this.posX - Unit.constants141[47], this.posY);
                return;
            }
            this.resetState2();
            this.posY = Config.snapRight(this.posY + Unit.constants141[15]);
            this.animFrame = Unit.constants141[0];
            GameScreen2.getInstance().startPuff(Unit.constants141[10], this.posX - Unit.constants141[46], this.posY);
            GameScreen2.getInstance().startPuff(Unit.constants141[3], this.posX - Unit.constants141[47], this.posY);
            return;
        }
        // The frame follows exact moveTicks values only while animationStep equals
        // constants141[3]. Other values keep the frame set before the move.
        if (this.intEquals(this.animationStep, Unit.constants141[3])) {
            if (this.intEquals(this.moveTicks, Unit.constants141[15])) {
                this.animFrame = Unit.constants141[7];
            }
            else if (this.intEquals(this.moveTicks, Unit.constants141[13])) {
                this.animFrame = Unit.constants141[47];
            }
            else if (this.intEquals(this.moveTicks, Unit.constants141[3])) {
                this.animFrame = Unit.constants141[37];
            }
            else if (this.isZero129(this.moveTicks)) {
                this.animFrame = Unit.constants141[25];
            }
        }
        else {
            this.animFrame = Unit.constants141[41];
        }
        if (this.isGreater(this.moveTicks, Unit.constants141[17])
                && this.isNonZero122(Config.isSolid(this.posX, this.posY, Unit.constants141[53]) ? 1 : 0)
                && this.isGreater(this.posY % Config.tileSize, Unit.constants141[47])) {
            this.posY = Config.tileTop(this.posY) + Unit.constants141[47];
            this.mode2 = Unit.constants141[25];
            this.count = this.age << Unit.constants141[3];
            // The arithmetic shift keeps the sign of moveTicks, and for negative values it rounds
            // toward negative infinity.
            this.moveTicks >>= Unit.constants141[13];
            this.posY = Config.tileTop(this.posY) + Unit.constants141[41];
        }
        // Only unlocked units get the ground frame. They reset their state once they pass below
        // bounds.y.
        if (this.isZero129(this.locked ? 1 : 0)) {
            if (this.intEquals(Config.tileAt(this.posX, this.posY + Unit.constants141[3]) & Unit.constants141[13], Unit.constants141[13])) {
                this.animFrame = Unit.constants141[0];
            }
            if (this.isNotNull114(this.bounds) && this.isGreater(this.posY, this.bounds.y)) {
                this.resetState2();
            }
        }
    }

    /**
     * This runs only when GameScreen2.useTiles is false. Each probed column changes two rows, posY
     * + constants141[3] and posY - constants141[13]. The own column is probed with
     * constants141[307] and then set, while the side columns, one tile to the left and one to the
     * right, are probed with constants141[308] and cleared.
     */
    private void checkSides() {
        if (this.isZero129(GameScreen2.useTiles ? 1 : 0)) {
            if (this.isNonZero122(Config.isSolid(this.posX, this.posY + Unit.constants141[3], Unit.constants141[307]) ? 1 : 0)) {
                Config.setTile(this.posX, this.posY + Unit.constants141[3]);
                Config.setTile(this.posX, this.posY - Unit.constants141[13]);
            }
            if (this.isNonZero122(Config.isSolid(this.posX - Config.tileSize, this.posY + Unit.constants141[3], Unit.constants141[308]) ? 1 : 0)) {
                Config.clearTile(this.posX - Config.tileSize, this.posY + Unit.constants141[3]);
                Config.clearTile(this.posX - Config.tileSize, this.posY - Unit.constants141[13]);
            }
            if (this.isNonZero122(Config.isSolid(this.posX + Config.tileSize, this.posY + Unit.constants141[3], Unit.constants141[308]) ? 1 : 0)) {
                Config.clearTile(this.posX + Config.tileSize, this.posY + Unit.constants141[3]);
                Config.clearTile(this.posX + Config.tileSize, this.posY - Unit.constants141[13]);
            }
        }
    }

    public final void updateFormation() {
        // Any exception in the update, including one from a null camera or an out-of-range group
        // index, is printed and swallowed. The caller never sees a failure.
        try {
            if (this.isNonZero122(this.locked ? 1 : 0)) {
                if (this.intEquals(this.camera.settings.property, Unit.constants141[13])) {
                    return;
                }
                // Only when the camera is not paused are active set and startTime stamped.
                if (this.intEquals(this.camera.settings.purpose, Unit.constants141[68]) && this.isZero129(this.camera.isPaused() ? 1 : 0)) {
                    this.active = Unit.constants141[3] != 0;
                    this.startTime = System.currentTimeMillis();
                }
                // Collection runs only with body2 set and with either an activeEffect or an allied
                // target.
                if (this.isNotNull114(this.body2) && (!this.isNull(this.activeEffect)
                        || this.isNotNull114(this.target) && this.isNonZero122(this.isAllied(this.target) ? 1 : 0))) {
                    // While ClientLoop.activeView is set, body2 is handed to Task.start, and
                    // nothing is collected or dispatched.
                    if (this.isNotNull114(ClientLoop.activeView)) {
                        Task.start(this.body2);
                        return;
                    }
                    // rangeX and rangeY are half-widths of the box around the target or effect.
                    // Both bounds are inclusive.
                    int rangeX = this.camera.getOffsetY();
                    int rangeY = this.camera.getHeight();
                    SyncVector actorsInRange = new SyncVector();
                    SyncVector unitsInRange = new SyncVector();
                    // collect the units and actors around the target or the active effect
                    if (this.isNotNull114(this.target)) {
                        unitsInRange.addElement(this.target);
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.units.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Unit unit = (Unit) World.units.elementAt(i);
                            // A unit qualifies only if its mode2 is none of three values, alive2
                            // is false, it is not the target, it is allied, and it is inside the
                            // box around the target. It must also be on the side chosen by age: at
                            // or left of posX for constants141[10], at or right of posX for
                            // constants141[3]. Any other age admits no unit.
                            if (this.isNotEqual(unit.mode2, Unit.constants141[35])
                                    && this.isNotEqual(unit.mode2, Unit.constants141[2]) && this.isNotEqual(unit.mode2, Unit.constants141[49])
                                    && this.isZero129(unit.alive2 ? 1 : 0) && this.isZero129(unit.equals(this.target) ? 1 : 0)
                                    && this.isNonZero122(this.isAllied(unit) ? 1 : 0) && this.isAtMost(this.target.posX - rangeX, unit.posX)
                                    && this.isAtMost(unit.posX, this.target.posX + rangeX) && this.isAtMost(this.target.posY - rangeY, unit.posY)
                                    && this.isAtMost(unit.posY, this.target.posY + rangeY) && (this.intEquals(this.age, Unit.constants141[10])
                                    && !this.isGreater(unit.posX, this.posX)
                                    || this.intEquals(this.age, Unit.constants141[3]) && this.isAtLeast(unit.posX, this.posX))) {
                                unitsInRange.addElement(unit);
                            }
                        }
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.actors.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Actor actor = (Actor) World.actors.elementAt(i);
                            if (this.isNotEqual(actor.state, Unit.constants141[3]) && this.isNonZero122(actor.state)
                                    && this.isAtMost(this.target.posX - rangeX, actor.posX) && this.isAtMost(actor.posX, this.target.posX + rangeX)
                                    && this.isAtMost(this.target.posY - rangeY, actor.posY) && this.isAtMost(actor.posY, this.target.posY + rangeY)
                                    && (this.intEquals(this.age, Unit.constants141[10]) && !this.isGreater(actor.posX, this.posX)
                                    || this.intEquals(this.age, Unit.constants141[3]) && this.isAtLeast(actor.posX, this.posX))) {
                                actorsInRange.addElement(actor);
                            }
                        }
                    }
                    else if (this.isNotNull114(this.activeEffect) && this.isNotEqual(this.activeEffect.state, Unit.constants141[3])
                            && this.isNonZero122(this.activeEffect.state)) {
                        actorsInRange.addElement(this.activeEffect);
                        // In this branch actors are scanned first, so they take the cap before
                        // units do. The actor box is fixed at constants141[34] by constants141[23]
                        // and does not use rangeX or rangeY.
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.actors.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Actor actor = (Actor) World.actors.elementAt(i);
                            if (this.isNotEqual(actor.state, Unit.constants141[3]) && this.isNonZero122(actor.state)
                                    && this.isZero129(actor.equals(this.activeEffect) ? 1 : 0)
                                    && this.isAtMost(this.activeEffect.posX - Unit.constants141[34], actor.posX)
                                    && this.isAtMost(actor.posX, this.activeEffect.posX + Unit.constants141[34])
                                    && this.isAtMost(this.activeEffect.posY - Unit.constants141[23], actor.posY)
                                    && this.isAtMost(actor.posY, this.activeEffect.posY + Unit.constants141[23])) {
                                actorsInRange.addElement(actor);
                            }
                        }
                        for (int i = Unit.constants141[0]; this.isBelow(i, World.units.size())
                                && this.isBelow(actorsInRange.size() + unitsInRange.size(), this.camera.getWidth()); i++) {
                            Unit unit = (Unit) World.units.elementAt(i);
                            // Here a unit qualifies through a facing pairing, a facing of
                            // constants141[15] on either side, or an id equal to a non-negative
                            // leftLimit or minLevel. It must also be inside the box around
                            // activeEffect and on the same age-chosen side used for targets.
                            if (this.isNotEqual(unit.mode2, Unit.constants141[35])
                                    && this.isNotEqual(unit.mode2, Unit.constants141[2]) && this.isNotEqual(unit.mode2, Unit.constants141[49])
                                    && this.isZero129(unit.alive2 ? 1 : 0) && (this.intEquals(this.facing, Unit.constants141[4])
                                    && !this.isNotEqual(unit.facing, Unit.constants141[2])
                                    || this.intEquals(this.facing, Unit.constants141[2]) && !this.isNotEqual(unit.facing, Unit.constants141[4])
                                    || !this.isNotEqual(unit.facing, Unit.constants141[15]) || !this.isNotEqual(this.facing, Unit.constants141[15])
                                    || this.intEquals(unit.facing, Unit.constants141[3]) && !this.isNotEqual(this.facing, Unit.constants141[3])
                                    || this.isNonNegative(this.leftLimit) && !this.isNotEqual(this.leftLimit, unit.id)
                                    || this.isNonNegative(this.minLevel) && this.intEquals(this.minLevel, unit.id))
                                    && this.isAtMost(this.activeEffect.posX - rangeX, unit.posX) && this.isAtMost(unit.posX, this.activeEffect.posX + rangeX)
                                    && this.isAtMost(this.activeEffect.posY - rangeY, unit.posY) && this.isAtMost(unit.posY, this.activeEffect.posY + rangeY)
                                    && (this.intEquals(this.age, Unit.constants141[10]) && !this.isGreater(unit.posX, this.posX)
                                    || this.intEquals(this.age, Unit.constants141[3]) && this.isAtLeast(unit.posX, this.posX))) {
                                unitsInRange.addElement(unit);
                            }
                        }
                    }
                    // Slots hold actors first and then units, in collection order. Every slot gets
                    // the same group, World.groups[body2.count - constants141[3]]; an index out of
                    // range throws, and the catch below ends the update with effects2 already
                    // replaced.
                    this.effects2 = new TileSlot[actorsInRange.size() + unitsInRange.size()];
                    for (int i = Unit.constants141[0]; this.isBelow(i, actorsInRange.size()); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].sprite = (Actor) actorsInRange.elementAt(i);
                    }
                    for (int i = Unit.constants141[0]; this.isBelow(i, unitsInRange.size()); i++) {
                        this.effects2[i + actorsInRange.size()] = new TileSlot();
                        this.effects2[i + actorsInRange.size()].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i + actorsInRange.size()].track = (Unit) unitsInRange.elementAt(i);
                    }
                    // A path is scheduled only when there are more than constants141[3] slots.
                    // Slot 0 gives the origin, and if it holds neither a sprite nor a track the
                    // origin stays a default PathNode.
                    if (this.isGreater(this.effects2.length, Unit.constants141[3])) {
                        PathNode origin = new PathNode();
                        if (this.isNotNull114(this.effects2[Unit.constants141[0]].sprite)) {
                            origin = new PathNode(this.effects2[Unit.constants141[0]].sprite.posX, this.effects2[Unit.constants141[0]].sprite.posY);
                        }
                        else if (this.isNotNull114(this.effects2[Unit.constants141[0]].track)) {
                            origin = new PathNode(this.effects2[Unit.constants141[0]].track.posX, this.effects2[Unit.constants141[0]].track.posY);
                        }
                        SyncVector points = new SyncVector();
                        for (int i = Unit.constants141[3]; this.isBelow(i, this.effects2.length); i++) {
                            if (this.isNotNull114(this.effects2[i].sprite)) {
                                points.addElement(new PathNode(this.effects2[i].sprite.posX, this.effects2[i].sprite.posY));
                            }
                            else if (this.isNotNull114(this.effects2[i].track)) {
                                points.addElement(new PathNode(this.effects2[i].track.posX, this.effects2[i].track.posY));
                            }
                            // The break is tested after the point is added, so the last point
                            // taken is from the first index above constants141[2]. This caps the
                            // path length however many slots exist.
                            if (!this.isAtMost(i, Unit.constants141[2])) {
                                break;
                            }
                        }
                        PathFollower.schedule(points, origin, this.getStage());
                    }
                    // activeEffect takes precedence over target when choosing the selection kind.
                    // constants141[0] remains only if both are null.
                    int selectionKind = Unit.constants141[0];
                    if (this.isNotNull114(this.activeEffect)) {
                        selectionKind = Unit.constants141[3];
                    }
                    else if (this.isNotNull114(this.target)) {
                        selectionKind = Unit.constants141[13];
                    }
                    if (this.isNonZero122(this.locked ? 1 : 0)) {
                        Dispatcher.getInstance().dispatchSelection(actorsInRange, unitsInRange, selectionKind);
                        return;
                    }
                    return;
                }
                return;
            }
            if (this.isNotNull114(this.body2) && (!this.isNull(this.activeEffect) || this.isNotNull114(this.target))) {
                // The pre-set effects list and members array are converted into slots once and then
                // nulled, so a later call does not rebuild them. If both are null, effects2 from
                // an earlier call is reused unchanged.
                if (this.isNotNull114(this.effects) && this.isNotNull114(this.members)) {
                    this.effects2 = new TileSlot[this.effects.size() + this.members.length];
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.effects.size()); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].sprite = (Actor) this.effects.elementAt(i);
                    }
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.members.length); i++) {
                        this.effects2[i + this.effects.size()] = new TileSlot();
                        this.effects2[i + this.effects.size()].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i + this.effects.size()].track = this.members[i];
                    }
                    this.effects = null;
                    this.members = null;
                }
                else if (this.isNotNull114(this.effects)) {
                    this.effects2 = new TileSlot[this.effects.size()];
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.effects.size()); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].sprite = (Actor) this.effects.elementAt(i);
                    }
                    this.effects = null;
                }
                else if (this.isNotNull114(this.members)) {
                    this.effects2 = new TileSlot[this.members.length];
                    for (int i = Unit.constants141[0]; this.isBelow(i, this.members.length); i++) {
                        this.effects2[i] = new TileSlot();
                        this.effects2[i].group = World.groups[this.body2.count - Unit.constants141[3]];
                        this.effects2[i].track = this.members[i];
                    }
                    this.members = null;
                }
                // Besides the length check, slot 0 must be non-null before it is read as the
                // origin.
                if (this.isGreater(this.effects2.length, Unit.constants141[3]) && this.isNotNull114(this.effects2[Unit.constants141[0]])) {
                    PathNode origin = new PathNode();
                    if (this.isNotNull114(this.effects2[Unit.constants141[0]].sprite)) {
                        origin = new PathNode(this.effects2[Unit.constants141[0]].sprite.posX, this.effects2[Unit.constants141[0]].sprite.posY);
                    }
                    else if (this.isNotNull114(this.effects2[Unit.constants141[0]].track)) {
                        origin = new PathNode(this.effects2[Unit.constants141[0]].track.posX, this.effects2[Unit.constants141[0]].track.posY);
                    }
                    SyncVector points = new SyncVector();
                    for (int i = Unit.constants141[3]; this.isBelow(i, this.effects2.length); i++) {
                        if (this.isNotNull114(this.effects2[i].sprite)) {
                            points.addElement(new PathNode(this.effects2[i].sprite.posX, this.effects2[i].sprite.posY));
                        }
                        else if (this.isNotNull114(this.effects2[i].track)) {
                            points.addElement(new PathNode(this.effects2[i].track.posX, this.effects2[i].track.posY));
                        }
                        if (!this.isAtMost(i, Unit.constants141[2])) {
                            break;
                        }
                    }
                    PathFollower.schedule(points, origin, this.getStage());
                    return;
                }
            }
            return;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }
    public boolean attackable;
    public short defense;

    public final int getFrameWidth() {
        if (isNotNull(camera)) {
            return camera.getHeight();
        }
        return constants[0];
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private int[] createFrameTable() {
        int[] table = null;
        if (isNonZero(active2 ? 1 : 0)) {
            final int[] newTable = new int[constants[4]];
            newTable[constants[0]] = constants[88];
            newTable[constants[3]] = constants[89];
            newTable[constants[13]] = constants[90];
            newTable[constants[15]] = constants[91];
            table = newTable;
        }
        return table;
    }

    private void drawSprite2(final ScaledGraphics graphics, final int x, final int y) {
        int[] frames;
        if (isNotNull(frames = pickSpriteFrames())) {
            int padXRaw;
            if (intEquals(age, constants[3])) {
                padXRaw = constants[17];
                " ".length();
                if (-(0xA6 ^ 0xBC ^ (0x45 ^ 0x64)) >= 0) {
                    return;
                }
            } else {
                padXRaw = constants[2];
            }
            final int padX = padXRaw;
            int padYRaw;
            if (intEquals(age, constants[10])) {
                padYRaw = constants[55];
                "".length();
                if (((0x9C ^ 0x89) & ~(0x70 ^ 0x65)) < 0) {
                    return;
                }
            } else {
                padYRaw = constants[299];
            }
            final int padY = padYRaw;
            int frame;
            if (isGreater(frame = Clock.ticks % constants[42], constants[37])) {
                ImageBank.draw(graphics, frames[constants[0]], x, y, padX, padY);
                return;
            }
            if (isGreater(frame, constants[17])) {
                ImageBank.draw(graphics, frames[constants[3]], x, y, padX, padY);
                return;
            }
            if (isGreater(frame, constants[15])) {
                ImageBank.draw(graphics, frames[constants[13]], x, y, padX, padY);
                return;
            }
            ImageBank.draw(graphics, frames[constants[15]], x, y, padX, padY);
        }
    }

    // Merges matching entries into one and moves the rest down to the lowest free slots.
    public final void compactItems() {
        try {
            final SyncVector list = new SyncVector();
            int index = constants[0];
            while (isBelow(index, this.children.length)) {
                Post item;
                if (isNotNull(item = this.children[index]) && isNonZero(item.owner.level) && isZero(item.hidden ? 1 : 0)) {
                    list.addElement(item);
                }
                ++index;
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return;
                }
            }
            int outer = constants[0];
            while (isBelow(outer, list.size())) {
                Post item;
                if (isNotNull(item = (Post) list.elementAt(outer))) {
                    int inner = outer + constants[3];
                    while (isBelow(inner, list.size())) {
                        Post other;
                        if (isNotNull(other = (Post) list.elementAt(inner)) && isNonZero(item.owner.equals(other.owner) ? 1 : 0) && intEquals(item.marked ? 1 : 0, other.marked ? 1 : 0)) {
                            item.kind += other.kind;
                            this.children[other.count] = null;
                            list.setElementAt(null, inner);
                        }
                        ++inner;
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                }
                ++outer;
                "".length();
                if ((0x4C ^ 0x48) == " ".length()) {
                    return;
                }
            }
            int slot = constants[0];
            while (isBelow(slot, this.children.length)) {
            shift:
                while (isNotNull(this.children[slot])) {
                    int scan = constants[0];
                    do {
                        if (!isAtMost(scan, slot)) {
                            break shift;
                        }
                        if (isNull(this.children[scan])) {
                            Post[] children;
                            (children = this.children)[scan] = children[slot];
                            this.children[scan].count = scan;
                            this.children[slot] = null;
                            "".length();
                            if ("   ".length() > -" ".length()) {
                                break shift;
                            }
                            break shift;
                        } else {
                            ++scan;
                            "".length();
                        }
                    } while ("  ".length() != 0);
                    return;
                }
                ++slot;
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
        } catch (Exception ex) {
            final Exception error = ex;
            ex.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

    private void updateMovement() {
        posY += moveTicks;
        if (isBelow(moveTicks, constants[22]) && isZero(Clock.ticks % constants[13])) {
            moveTicks += constants[3];
        }
        animFrame = constants[43];
        if (isAtLeast(posY, TileMap.limitY)) {
            phase = constants[0];
            mode2 = constants[2];
        } else if (isNonZero(TileMap.isBlocked(posX, posY, constants[13]) ? 1 : 0)) {
            resetTimers();
            count = moveTicks = constants[0];
            tickCount = animationStep = constants[0];
            posY = TileMap.alignUp(posY);
        } else if (isNonZero(TileMap.isBlocked(posX, posY, constants[66]) ? 1 : 0)) {
            phase = constants[0];
            mode2 = constants[2];
        }
    }

    public final int getFrameHeight() {
        if (isNotNull(camera)) {
            return camera.getOffsetY();
        }
        return constants[0];
    }

    private void resetState2() {
        mode2 = constants[17];
        count = constants[0];
        moveTicks = constants[0];
        tickCount = animationStep = constants[0];
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private FrameRect[] getRoute() {
        if (isNull(body2)) {
            return null;
        }
        if (isZero(lastHitTick)) {
            return body2.frames;
        }
        return body2.sprites;
    }

    private void stepMovement() {
        tickCount += constants[3];
        if (intEquals(age, constants[3])) {
            if (intEquals(TileMap.cellFlags(posX + offsetX, posY - offsetY) & constants[4], constants[4])) {
                count = constants[0];
                "".length();
                if (((0x59 ^ 0x73 ^ (0xE9 ^ 0xCA)) & ~(0x59 ^ 0x73 ^ (0xE9 ^ 0xCA))) > 0) {
                    return;
                }
            }
        } else if (intEquals(TileMap.cellFlags(posX - offsetX, posY - offsetY) & constants[47], constants[47])) {
            count = constants[0];
        }
        if (isGreater(posY, floorY) && isNonZero(TileMap.isBlocked(posX, posY - floorY, constants[64]) ? 1 : 0)) {
            if (isZero(TileMap.isBlocked(posX, posY, constants[13]) ? 1 : 0)) {
                mode2 = constants[4];
                tickCount = constants[0];
                animationStep = constants[0];
                moveTicks = constants[3];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else {
                posY = TileMap.alignDown(posY);
            }
        }
        this.posX += count;
        this.posY += moveTicks;
        if (isNegative(posY)) {
            posY = (moveTicks = constants[0]);
        }
        if (isZero(moveTicks)) {
            if (isNotEqual(TileMap.cellFlags(posX, posY) & constants[13], constants[13])) {
                mode2 = constants[4];
                count = (this.getYOffset() >> constants[3]) * age;
                tickCount = animationStep = constants[0];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
        } else if (isNegative(moveTicks)) {
            this.moveTicks += constants[3];
            if (isZero(moveTicks)) {
                moveTicks = constants[3];
                "".length();
                if (" ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            if (isBelow(moveTicks, constants[22])) {
                if (isZero(tickCount % constants[2])) {
                    this.moveTicks += constants[3];
                }
            }
            if (isGreater(moveTicks, constants[15])) {
                moveTicks = constants[15];
            }
            if (intEquals(TileMap.cellFlags(posX, posY + constants[15]) & constants[13], constants[13]) && isAtMost(posY, TileMap.alignUp(posY + constants[15]))) {
                count = (moveTicks = constants[0]);
                posY = TileMap.alignUp(posY + constants[15]);
            }
            if (isNonZero(TileMap.isBlocked(posX, posY, constants[53]) ? 1 : 0) && isGreater(posY % TileMap.gridSize, constants[47])) {
                mode2 = constants[25];
                count = age << constants[3];
                moveTicks >>= constants[13];
                posY = TileMap.alignDown(posY) + constants[41];
                mode2 = constants[7];
                return;
            }
            if (isNonZero(TileMap.isBlocked(posX, posY, constants[66]) ? 1 : 0)) {
                mode2 = constants[7];
                return;
            }
        }
        // Horizontal speed decays by one step toward zero.
        if (isPositive(count)) {
            this.count -= constants[3];
        } else if (isNegative(count)) {
            this.count += constants[3];
        }
    }

    public static Post findItem(final int value) {
        final Post[] slots = getCurrent().slots;
        int index = constants[0];
        while (isBelow(index, slots.length)) {
            Post item;
            if (isNotNull(item = slots[index]) && intEquals(item.owner.value, value) && isZero(item.marked ? 1 : 0)) {
                return item;
            }
            ++index;
            "".length();
            if ("  ".length() == 0) {
                return null;
            }
        }
        return null;
    }

    public final void drawLabel(final ScaledGraphics graphics) {
        if (isNonZero(this.isHidden() ? 1 : 0)) {
            if (!isNotNull(getCurrent().target) || isZero(getCurrent().target.equals(this) ? 1 : 0)) {
                Fonts.labelFont.drawTextShadow(graphics, this.displayName, this.posX, this.posY - this.floorY - Fonts.textFont.glyphHeight - constants[2], constants[13], Fonts.labelColor);
            } else if (isNotNull(getCurrent().target) && isNonZero(getCurrent().target.equals(this) ? 1 : 0)) {
                Fonts.labelFont.drawTextShadow(graphics, this.displayName, this.posX, this.posY - this.floorY - Fonts.textFont.glyphHeight - constants[25], constants[13], Fonts.labelColor);
            }
        }
    }

    private int[] createAltFrames() {
        int[] table = null;
        if (isNonZero(armed ? 1 : 0) && intEquals(cells[constants[4]].owner.value, constants[50]) && isAtLeast(cells[constants[4]].index, constants[15])) {
            final int[] newTable = new int[constants[15]];
            newTable[constants[0]] = constants[81];
            newTable[constants[3]] = constants[82];
            newTable[constants[13]] = constants[83];
            table = newTable;
        }
        return table;
    }

    public final boolean isMoving() {
        if (isNotNull(cells) && isNotNull(cells[constants[4]]) && isNotNull(cells[constants[4]].owner) && (!isNotEqual(cells[constants[4]].owner.value, constants[32]) || intEquals(cells[constants[4]].owner.value, constants[69]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public final void setAnimation(final int index) {
        attackPower2 = constants[0];
        sprite = Assets.sprites[index];
    }

    // Each group of three entries is passed the number of its entries that are present.
    public final void refreshItems() {
        int firstFilled = constants[13];
        int secondFilled = constants[13];
        int thirdFilled = constants[13];
        if (isNull(allies[constants[0]])) {
            firstFilled--;
        }
        if (isNull(allies[constants[17]])) {
            firstFilled--;
        }
        if (isNull(allies[constants[2]])) {
            firstFilled--;
        }
        this.markBlockedPaths(allies[constants[0]], firstFilled);
        this.markBlockedPaths(allies[constants[17]], firstFilled);
        this.markBlockedPaths(allies[constants[2]], firstFilled);
        if (isNull(allies[constants[13]])) {
            secondFilled--;
        }
        if (isNull(allies[constants[47]])) {
            secondFilled--;
        }
        if (isNull(allies[constants[43]])) {
            secondFilled--;
        }
        this.markBlockedPaths(allies[constants[13]], secondFilled);
        this.markBlockedPaths(allies[constants[47]], secondFilled);
        this.markBlockedPaths(allies[constants[43]], secondFilled);
        if (isNull(allies[constants[4]])) {
            thirdFilled--;
        }
        if (isNull(allies[constants[15]])) {
            thirdFilled--;
        }
        if (isNull(allies[constants[37]])) {
            thirdFilled--;
        }
        if (isNotNull(allies[constants[3]])) {
            if (intEquals(allies[constants[3]].index, this.getTierValue())) {
                if (isNotNull(allies[constants[3]].items)) {
                    int scan = constants[0];
                    while (isBelow(scan, allies[constants[3]].items.size())) {
                        final Location location;
                        if (intEquals((location = (Location) allies[constants[3]].items.elementAt(scan)).type.kind, constants[13])) {
                            location.flags = (byte) constants[3];
                        }
                        ++scan;
                        "".length();
                        if ((0x1F ^ 0x1B) < "  ".length()) {
                            return;
                        }
                    }
                }
            } else if (isNotNull(allies[constants[3]].items)) {
                int scan = constants[0];
                while (isBelow(scan, allies[constants[3]].items.size())) {
                    final Location location;
                    if (intEquals((location = (Location) allies[constants[3]].items.elementAt(scan)).type.kind, constants[13])) {
                        location.flags = (byte) constants[0];
                    }
                    ++scan;
                    "".length();
                    if ((0x6E ^ 0x6A) == ((0x11 ^ 0x1F) & ~(0x31 ^ 0x3F))) {
                        return;
                    }
                }
            }
        }
        this.markBlockedPaths(allies[constants[4]], thirdFilled);
        this.markBlockedPaths(allies[constants[15]], thirdFilled);
        this.markBlockedPaths(allies[constants[37]], thirdFilled);
    }

    public static int countItems() {
        final Post[] slots = getCurrent().slots;
        int count = constants[0];
        int index = constants[0];
        while (isBelow(index, slots.length)) {
            if (isNull(slots[index])) {
                ++count;
            }
            ++index;
            "".length();
            if (" ".length() != " ".length()) {
                return (0x2A ^ 0x6B ^ (0xCA ^ 0x8E)) & (12 + 133 - 163 + 153 ^ 56 + 143 - 183 + 169 ^ -" ".length());
            }
        }
        return count;
    }
    public boolean mounted;
    /**
     * Added to the mark's y in every branch that draws the mark.
     */
    private int markOffsetY;
    public boolean showOverlay;
    public byte type;
    private long lastTime;

    // Draws the unit with its carried items, state markers and optional overlay.
    private void drawFlags(ScaledGraphics graphics) {
        // Any exception thrown while drawing ends the call quietly. Causes include a cells array
        // that is too short, a null segment, or an index outside spriteTable. Images drawn before
        // the failure stay on screen. Everything after it, including the overlay, is skipped for
        // this frame.
        try {
            // flags, kind, evasion and deathFrame must each index inside World.segmentSets. An
            // out-of-range or negative value throws here, before anything is drawn.
            SegmentSet segmentSet = World.segmentSets[flags];
            SegmentSet kindSet = World.segmentSets[kind];
            SegmentSet evasionSet = World.segmentSets[evasion];
            SegmentSet deathSet = World.segmentSets[deathFrame];
            // When the ally in slot constants141[7] is present, its owner's delay picks the
            // segment set and is also written back into flags. Drawing therefore changes state:
            // flags keeps that value after the ally is gone, and the next call starts from it.
            if (isNotNull114(allies) && isNotNull114(allies[constants141[7]])) {
                segmentSet = World.segmentSets[allies[constants141[7]].owner.delay];
                flags = allies[constants141[7]].owner.delay;
            }
            // A set with no segment array, or fewer than constants141[47] segments, is replaced by
            // lookupTemplate(defaultFrame) without checking individual segments.
            if (isNotNull114(segmentSet.segments) && isAtLeast(segmentSet.segments.length, constants141[47])) {
                int j = constants141[0];
                // Every segment must be non-null and report ImageBank.isReady. The first null or
                // unready one swaps the whole set for lookupTemplate(defaultFrame), so pieces of
                // two sets are never mixed on one unit. The replacement set is not checked again.
                while (isBelow(j, segmentSet.segments.length)) {
                    if (isNotNull114(segmentSet.segments[j]) && !isZero129(ImageBank.isReady(segmentSet.segments[j].value) ? 1 : 0)) {
                        ++j;
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                        continue;
                    }
                    segmentSet = lookupTemplate(defaultFrame);
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
            } else {
                segmentSet = lookupTemplate(defaultFrame);
            }
            int[] chosen;
            // Overlay coordinates are fetched only when the template of the primary layer's
            // current segment is above constants141[4]. Otherwise coords stays null. A null coords
            // stops the maxLevel cycle below and skips the coords frame in the plain body
            // branches.
            if (isAtMost(segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].value, constants141[4])) {
                chosen = null;
                "".length();
                if (("  ".length() & ("  ".length() ^ -" ".length())) != 0) {
                    return;
                }
            } else if (isAtMost(segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].value, constants141[4])) {
                chosen = null;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            } else {
                chosen = getSpriteCoords();
            }
            int[] coords = chosen;
            // maxLevel advances only on frames where GameScreen2.animTick is a multiple of the
            // modulus paired with the current mode2. Modes constants141[3] and [17] use
            // constants141[25]. Modes [13] and [25] use constants141[13]. Modes [4] and [15] use
            // constants141[15]. Any other mode2 leaves maxLevel where it is.
            if (((!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17]))
                    && !isNonZero122(GameScreen2.animTick % constants141[25]) || (!isNotEqual(mode2, constants141[13])
                    || intEquals(mode2, constants141[25])) && !isNonZero122(GameScreen2.animTick % constants141[13]) || isZero129(GameScreen2.animTick
                    % constants141[15]) && (!isNotEqual(mode2, constants141[4]) || intEquals(mode2, constants141[15])))
                    && isNotNull114(coords)) {
                maxLevel += constants141[3];
                // The reset tests at-least rather than equals, so after an advance maxLevel is
                // always below coords.length. Example: a length of 3 with a step of 1 runs 0, 1,
                // 2, 0. The range is only checked on advancing frames. A maxLevel left past a
                // shorter coords reaches coords[maxLevel] unchanged, and the access throws into
                // the catch.
                if (isAtLeast(maxLevel, coords.length)) {
                    maxLevel = constants141[0];
                }
            }
            // The label l2 lets the mounted branches jump to the overlay step once their drawing
            // is done.
            l2: {
                // For this mode the unit is a single fixed frame. The label beside it appears only
                // while hasTarget reports a target. Its frame depends on the owner mode of
                // cells[constants141[4]] and on whether that cell's index is below
                // constants141[13].
                if (intEquals(mode2, constants141[35])) {
                    if (isNonZero122(hasTarget() ? 1 : 0)) {
                        // cells must hold more than constants141[4] entries, and that entry must
                        // be non-null with a non-null owner. Otherwise the access throws and the
                        // catch ends the draw.
                        if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                // frameCounter and labelY serve as the label's x and y,
                                // independent of posX and posY.
                                ImageBank.draw(graphics, constants141[131], frameCounter, labelY, constants141[13], constants141[72]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, constants141[132], frameCounter, labelY, constants141[13], constants141[72]);
                                "".length();
                                if ((0x6B ^ 0x3B ^ (0xD ^ 0x59)) < (0x4E ^ 0x30 ^ (0x5D ^ 0x27))) {
                                    return;
                                }
                            }
                        } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                ImageBank.draw(graphics, constants141[133], frameCounter, labelY, constants141[13], constants141[72]);
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, constants141[134], frameCounter, labelY, constants141[13], constants141[72]);
                            }
                        }
                    }
                    // This frame is drawn whether or not there is a target, after the label, so it
                    // covers the label where they overlap.
                    ImageBank.draw(graphics, constants141[135], posX, posY, constants141[0], constants141[72]);
                    "".length();
                    if (-" ".length() == " ".length()) {
                        return;
                    }
                } else if (isNonZero122(hidden ? 1 : 0)) {
                    if (isNonZero122(locked ? 1 : 0)) {
                        // The locked marker alternates frames. On the two phases constants141[136]
                        // and [122] of GameScreen2.animTick modulo constants141[23] it shows
                        // constants141[138]; on all other phases it shows constants141[137].
                        if (isNotEqual(GameScreen2.animTick % constants141[23], constants141[136])
                                && isNotEqual(GameScreen2.animTick % constants141[23], constants141[122])) {
                            ImageBank.draw(graphics, constants141[137], posX, posY - constants141[38], constants141[0], constants141[15]);
                            "".length();
                            if (-" ".length() > (0xA1 ^ 0x8D ^ (0x93 ^ 0xBB))) {
                                return;
                            }
                        } else {
                            ImageBank.draw(graphics, constants141[138], posX, posY - constants141[38], constants141[0], constants141[15]);
                            "".length();
                            if ("   ".length() == ((0x4C ^ 0x69) & ~(0x27 ^ 0x2))) {
                                return;
                            }
                        }
                    }
                } else {
                    int index = constants141[0];
                    int lift = constants141[0];
                    int shiftX = constants141[0];
                    int drop = constants141[0];
                    int[] altFrames;
                    // createAltFrames is called on every pass through this branch. Each non-null
                    // result advances cursorB by constants141[3] and wraps it at that array's
                    // length.
                    if (isNotNull114(altFrames = createAltFrames())) {
                        // cursorB is shared with the extraFrames cycle further down. When both
                        // createAltFrames and createDefaultValues return arrays, it moves twice
                        // per frame and is wrapped against whichever array was checked last.
                        cursorB += constants141[3];
                        if (isAtLeast(cursorB, altFrames.length)) {
                            cursorB = constants141[0];
                        }
                    }
                    // Armed units draw a base frame, then the item from resolveSlot, then the mark
                    // from computeMove, each over the previous. Owner modes other than
                    // constants141[50] and [33] draw nothing here.
                    if (isNonZero122(armed ? 1 : 0)) {
                        if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                // index is the step offset added to the y of the held item and its
                                // mark. Modes constants141[13] and [25] switch it when
                                // GameScreen2.animTick modulo constants141[17] exceeds
                                // constants141[15]. Modes constants141[3] and [17] switch it when
                                // the tick modulo constants141[22] exceeds constants141[41]. All
                                // other modes leave it at constants141[0].
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if ((0x6 ^ 0xF ^ (0x64 ^ 0x69)) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (((0xE0 ^ 0x8A ^ (0x4A ^ 0x1D))
                                                & (94 + 33 - -9 + 50 ^ 40 + 51 - 59 + 103 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                // For mode constants141[15] the held item is shifted sideways by
                                // constants141[61] scaled by age, the same way baseX is.
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                // An age equal to constants141[3] draws with transform argument
                                // constants141[0]. Any other age draws the same parts with
                                // constants141[13], and the x offsets flip through their
                                // multiplication by age.
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[139], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if ((91 + 88 - 98 + 66 ^ 104 + 107 - 131 + 71) <= ((0xD ^ 0x60 ^ (0x2B ^ 0x63))
                                                & (114 + 85 - 195 + 144 ^ 40 + 176 - 96 + 57 ^ -" ".length()) & ((0x57
                                                ^ 0x7 ^ (0x17 ^ 0x8)) & (0x52 ^ 0x5B ^ (0x61 ^ 0x27) ^ -" ".length())
                                                ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[140];
                                            "".length();
                                            if ("  ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[141];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    // The held item's y is anchored to
                                    // spriteTable[constants141[0]][constants141[0]], not to
                                    // animFrame, so it does not follow the body animation. The
                                    // segment's duration is added as a y offset, index makes it
                                    // step, and baseY moves it further.
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    // The mark's x uses baseY2 times age. Its y subtracts
                                    // ImageBank.getFrameDelay(getTileIndex()), so that frame value
                                    // moves the mark vertically. It shares index with the held
                                    // item, so both step together.
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[139], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        "".length();
                                        if ("   ".length() > (0x45 ^ 0x41)) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[140];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[141];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (((0xBB ^ 0xBD) & ~(0xA7 ^ 0xA1)) == -" ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[142], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if (((0x4C ^ 0x5D ^ (0xAB ^ 0x92))
                                                & (0x6B ^ 0x29 ^ (0x40 ^ 0x2A) ^ -" ".length())) >= "   ".length()) {
                                            return;
                                        }
                                    } else if (isZero129(flipped ? 1 : 0)) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[143];
                                            "".length();
                                            if (((33 + 107 - 112 + 128 ^ 5 + 77 - 73 + 120)
                                                    & (0xF0 ^ 0x98 ^ (0x4B ^ 0x3E) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[144];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        "".length();
                                        if ((27 + 142 - 60 + 76 ^ 126 + 156 - 108 + 15) <= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        ImageBank.draw(graphics, constants141[142], posX, posY, constants141[0], constants141[72]);
                                    }
                                    // altFrames only appears for mode constants141[13]. cursorB
                                    // was wrapped against this same array above, so the index is
                                    // in range. The mirrored copy places it on the other side of
                                    // posX.
                                    if (intEquals(mode2, constants141[13]) && isNotNull114(altFrames)) {
                                        ImageBank.draw(graphics, altFrames[cursorB], posX - constants141[52], posY - constants141[13], constants141[0],
                                                constants141[72]);
                                    }
                                    // When flipped, the held item and mark move left by
                                    // constants141[15] and up by constants141[3]. Only this facing
                                    // applies that shift; the mirrored branch below draws them
                                    // unshifted.
                                    if (isZero129(flipped ? 1 : 0)) {
                                        ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                                posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                                + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41]
                                                + index + baseY, constants141[0], constants141[36]);
                                        ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                                constants141[0], constants141[72]);
                                        "".length();
                                        if ("  ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age - constants141[15],
                                                posY - constants141[3] - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                                + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41]
                                                + index + baseY, constants141[0], constants141[36]);
                                        ImageBank.draw(graphics, computeMove(), posX - constants141[15] + baseY2 * age,
                                                posY - constants141[3] - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY, constants141[0],
                                                constants141[72]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[142], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        "".length();
                                        if ("  ".length() != "  ".length()) {
                                            return;
                                        }
                                    } else if (isZero129(flipped ? 1 : 0)) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[143];
                                            "".length();
                                            if ((0x9A ^ 0x9E) < 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[144];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        ImageBank.draw(graphics, constants141[142], posX, posY, constants141[13], constants141[72]);
                                    }
                                    if (intEquals(mode2, constants141[13]) && isNotNull114(altFrames)) {
                                        ImageBank.draw(graphics, altFrames[cursorB], posX + constants141[52], posY - constants141[13], constants141[13],
                                                constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (((23 + 42 - 50 + 152 ^ 75 + 29 - -2 + 31)
                                            & (132 + 52 - 53 + 4 ^ 67 + 23 - 25 + 104 ^ -" ".length())) > "  ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ((0x10 ^ 0x14) <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[145], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[133];
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[146];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if (((0xE3 ^ 0xBA ^ (0x7 ^ 0x6D))
                                            & (53 + 119 - 91 + 60 ^ 148 + 14 - -2 + 26 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[145], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        "".length();
                                        if ("  ".length() == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[133];
                                            "".length();
                                            if (-" ".length() == " ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[146];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (-" ".length() == "   ".length()) {
                                        return;
                                    }
                                }
                            } else if (isAtLeast(cells[constants141[4]].index, constants141[13])
                                    && isBelow(cells[constants141[4]].index, constants141[4])) {
                                int[] extraFrames;
                                if (isNotNull114(extraFrames = createDefaultValues())) {
                                    cursorB += constants141[3];
                                    if (isAtLeast(cursorB, extraFrames.length)) {
                                        cursorB = constants141[0];
                                    }
                                }
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ((0xB6 ^ 0xB2) != (0x2F ^ 0x2B)) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if ("   ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        "".length();
                                        if ("   ".length() <= ((0x83 ^ 0xA3) & ~(0xB7 ^ 0x97))) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if ((0x8F ^ 0x8B) < 0) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                            "".length();
                                            if (-" ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if ("  ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[13], constants141[72]);
                                    }
                                    if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        "".length();
                                        if (("  ".length() ^ (0x4D ^ 0x4B)) <= 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if (-" ".length() > ((0x76 ^ 0x2D) & ~(0x29 ^ 0x72))) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if ("  ".length() != "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (-" ".length() >= " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                int[] extraFrames;
                                if (isNotNull114(extraFrames = createDefaultValues())) {
                                    cursorB += constants141[3];
                                    if (isAtLeast(cursorB, extraFrames.length)) {
                                        cursorB = constants141[0];
                                    }
                                }
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ((0x5 ^ 0x46 ^ (0xD4 ^ 0x93)) < (133 + 71 - 152 + 137 ^ 86 + 34 - 94 + 159)) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if (-" ".length() > "  ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if ("   ".length() == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        // Both extraFrames copies use the cursorB value just
                                        // wrapped against extraFrames.length, at fixed offsets
                                        // from posX and posY.
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[42], posY - constants141[36], constants141[0],
                                                constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[1], posY + constants141[13], constants141[0],
                                                constants141[72]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if ("   ".length() <= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[49], posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[67], posY, constants141[0], constants141[72]);
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if ((0x94 ^ 0x90) == ((0xE0 ^ 0xB1) & ~(0x77 ^ 0x26))) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[49], posY, constants141[0], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[67], posY, constants141[0], constants141[72]);
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[49], posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[67], posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if ("   ".length() >= (0x47 ^ 0x5A ^ (0x30 ^ 0x29))) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[41], posY - constants141[36], constants141[13],
                                                constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[52], posY + constants141[15], constants141[13],
                                                constants141[72]);
                                    }
                                    if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (" ".length() >= (0x23 ^ 0x6D ^ (0x5A ^ 0x10))) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[49], posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[67], posY, constants141[13], constants141[72]);
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[49], posY, constants141[13], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[67], posY, constants141[13], constants141[72]);
                                            "".length();
                                            if ("  ".length() > "  ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[49], posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[67], posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if ("  ".length() == ((0xE1 ^ 0xBF ^ (0x2D ^ 0x56))
                                            & (0x90 ^ 0x86 ^ (0x91 ^ 0xA2) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (isNonZero122(mounted ? 1 : 0)) {
                        int[] frameTable;
                        if (isNotNull114(frameTable = createFrameTable())) {
                            altCycleIndex += constants141[3];
                            if (isAtLeast(altCycleIndex, frameTable.length)) {
                                altCycleIndex = constants141[0];
                            }
                        }
                        // For modes constants141[13] and [25], the tick modulo constants141[41] is
                        // cut into four ranges with bounds constants141[15], [17], [37] and the
                        // rest. These give slots constants141[0], [3], [13], [15] with lifts
                        // constants141[0], [13], [4], [13]. Modes constants141[3] and [17] use the
                        // two-phase step instead and lift by its negative. Any other mode keeps
                        // the currentSlot left from an earlier frame and a lift of
                        // constants141[0].
                        if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                            if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                if (isAtMost(GameScreen2.animTick % constants141[41], constants141[15])) {
                                    currentSlot = constants141[0];
                                    "".length();
                                    if ((0x8D ^ 0x89) != (0xB8 ^ 0xBC)) {
                                        return;
                                    }
                                } else if (isAtMost(GameScreen2.animTick % constants141[41], constants141[17])) {
                                    currentSlot = constants141[3];
                                    lift = constants141[13];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else if (isAtMost(GameScreen2.animTick % constants141[41], constants141[37])) {
                                    currentSlot = constants141[13];
                                    lift = constants141[4];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    currentSlot = constants141[15];
                                    lift = constants141[13];
                                    "".length();
                                    if (((0x21 ^ 0) & ~(0x49 ^ 0x68)) != 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            int step;
                            if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                step = constants141[3];
                                "".length();
                                if ("  ".length() <= 0) {
                                    return;
                                }
                            } else {
                                step = constants141[0];
                            }
                            currentSlot = step;
                            lift = -currentSlot;
                        }
                        // walkFrames, carryFrames, rightY and leftY each have constants141[4]
                        // entries. They are filled at exactly the indexes constants141[0], [3],
                        // [13] and [15], which are the four values currentSlot can take above.
                        // Every slot this branch can choose therefore has an entry.
                        int[] walkArray = new int[constants141[4]];
                        walkArray[constants141[0]] = constants141[149];
                        walkArray[constants141[3]] = constants141[150];
                        walkArray[constants141[13]] = constants141[151];
                        walkArray[constants141[15]] = constants141[152];
                        int[] walkFrames = walkArray;
                        int[] carryArray = new int[constants141[4]];
                        carryArray[constants141[0]] = constants141[153];
                        carryArray[constants141[3]] = constants141[154];
                        carryArray[constants141[13]] = constants141[155];
                        carryArray[constants141[15]] = constants141[156];
                        int[] carryFrames = carryArray;
                        // rightY and leftY are rebuilt from posY on every frame. They differ only
                        // in the last slot, where leftY repeats posY - constants141[5].
                        int[] rightYArray = new int[constants141[4]];
                        rightYArray[constants141[0]] = posY - constants141[5];
                        rightYArray[constants141[3]] = posY - constants141[60];
                        rightYArray[constants141[13]] = posY - constants141[5];
                        rightYArray[constants141[15]] = posY - constants141[60];
                        int[] rightY = rightYArray;
                        int[] leftYArray = new int[constants141[4]];
                        leftYArray[constants141[0]] = posY - constants141[5];
                        leftYArray[constants141[3]] = posY - constants141[60];
                        leftYArray[constants141[13]] = posY - constants141[5];
                        leftYArray[constants141[15]] = posY - constants141[5];
                        int[] leftY = leftYArray;
                        int offsetX;
                        // drop lowers the item and mark by constants141[2], and only for mode
                        // constants141[15]. offsetX uses constants141[61] for that mode and
                        // constants141[62] for all others, both scaled by age.
                        if (intEquals(mode2, constants141[15])) {
                            offsetX = constants141[61] * age;
                            drop = constants141[2];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        } else {
                            offsetX = constants141[62] * age;
                        }
                        // The deathSet layer is drawn first, so the base frame, item and mark all
                        // land over it. The mark here is raised by constants141[37], not the
                        // constants141[47] used for armed units.
                        if (intEquals(cells[constants141[4]].owner.mode, constants141[69])) {
                            if (intEquals(age, constants141[3])) {
                                ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                        posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                        posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy - constants141[25], constants141[0],
                                        constants141[0]);
                                ScaledGraphics target;
                                int frameId;
                                int frame;
                                if (intEquals(mode2, constants141[15])) {
                                    target = graphics;
                                    frameId = constants141[157];
                                    "".length();
                                    if (((0x3D ^ 0x75 ^ (0xA7 ^ 0xB1)) & (0xC9 ^ 0x88 ^ (0xA5 ^ 0xBA) ^ -" ".length()))
                                            < ((0x73 ^ 0x3E ^ (0xF7 ^ 0x92))
                                            & (0x34 ^ 0x1D ^ " ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                } else if (intEquals(mode2, constants141[4])) {
                                    target = graphics;
                                    frameId = constants141[152];
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        ImageBank.draw(graphics, walkFrames[currentSlot], posX, posY - lift, constants141[0], constants141[72]);
                                        "".length();
                                        if ((0x83 ^ 0x87) < ((0xC1 ^ 0x89) & ~(0xD1 ^ 0x99))) {
                                            return;
                                        }
                                    }
                                } else {
                                    target = graphics;
                                    if (isZero129(currentSlot)) {
                                        frameId = constants141[158];
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        frameId = constants141[66];
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                }
                                // drop and lift are subtracted from both the item and the mark, so
                                // both rise with the walk slot and drop together for mode
                                // constants141[15].
                                ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                        posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                        + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] - drop - lift
                                        + baseY, constants141[0], constants141[36]);
                                ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY,
                                        constants141[0], constants141[72]);
                                "".length();
                                if ((0x38 ^ 0x3C) <= " ".length()) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                        posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                        - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                        posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy - constants141[25], constants141[13],
                                        constants141[1]);
                                ScaledGraphics target;
                                int frameId;
                                int frame;
                                if (intEquals(mode2, constants141[15])) {
                                    target = graphics;
                                    frameId = constants141[157];
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (intEquals(mode2, constants141[4])) {
                                    target = graphics;
                                    frameId = constants141[152];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        ImageBank.draw(graphics, walkFrames[currentSlot], posX, posY - lift, constants141[13], constants141[72]);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    target = graphics;
                                    if (isZero129(currentSlot)) {
                                        frameId = constants141[158];
                                        "".length();
                                        if (-" ".length() >= (61 + 4 - -47 + 47 ^ 108 + 23 - 76 + 100)) {
                                            return;
                                        }
                                    } else {
                                        frameId = constants141[66];
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                }
                                ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                        posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                        + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] - drop - lift
                                        + baseY, constants141[13], constants141[36]);
                                ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY,
                                        constants141[13], constants141[72]);
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            }
                        } else {
                            // Owner mode constants141[32] with a cell index of at least
                            // constants141[15] also draws a square strip from World.sheetImage
                            // next to the base frame.
                            if (intEquals(cells[constants141[4]].owner.mode, constants141[32])) {
                                if (isAtLeast(cells[constants141[4]].index, constants141[15])) {
                                    if (intEquals(age, constants141[3])) {
                                        ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                                posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                                posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy - constants141[25],
                                                constants141[0], constants141[0]);
                                        l3: {
                                            if (intEquals(mode2, constants141[15])) {
                                                ImageBank.draw(graphics, constants141[159], posX, posY, constants141[0], constants141[72]);
                                                // The source offset is this unit's own animTick
                                                // field times constants141[15], not
                                                // GameScreen2.animTick. animTick starts at
                                                // constants141[0] and nothing here changes it, so
                                                // each value picks one fixed strip of
                                                // World.sheetImage. For example, animTick 2 reads
                                                // the strip two strip-heights down.
                                                graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                        constants141[15], constants141[0], posX + constants141[48],
                                                        posY - constants141[27], constants141[0]);
                                                "".length();
                                                if ("  ".length() == -" ".length()) {
                                                    return;
                                                }
                                            } else {
                                                ScaledGraphics target;
                                                int frameId;
                                                if (intEquals(mode2, constants141[4])) {
                                                    target = graphics;
                                                    frameId = constants141[160];
                                                    "".length();
                                                    if (((0x7D ^ 0x3B) & ~(0x4E ^ 0x8)) > (0x9B ^ 0x9F)) {
                                                        return;
                                                    }
                                                } else {
                                                    if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                                        // Modes not handled above leave l3 without drawing a
                                                        // base frame or strip. The item and mark after the
                                                        // block are still drawn.
                                                        if (isNotEqual(mode2, constants141[13])
                                                                && !intEquals(mode2, constants141[25])) {
                                                            break l3;
                                                        }
                                                        ImageBank.draw(graphics, carryFrames[currentSlot], posX, posY - lift, constants141[0], constants141[72]);
                                                        // In the stepping modes the strip's y comes from
                                                        // rightY[currentSlot], so it rises and falls with
                                                        // the slot like the carry frame.
                                                        graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                                constants141[15], constants141[0], posX + constants141[48], rightY[currentSlot],
                                                                constants141[0]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                        break l3;
                                                    }
                                                    target = graphics;
                                                    if (isZero129(currentSlot)) {
                                                        frameId = constants141[161];
                                                        "".length();
                                                        if (((0xA0 ^ 0xAD ^ (0x85 ^ 0xC5)) & (183 + 93 - 204 + 164
                                                                ^ 116 + 147 - 262 + 160 ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        frameId = constants141[162];
                                                    }
                                                }
                                                int frame = frameId;
                                                ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                                graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                        constants141[15], constants141[0], posX + constants141[48],
                                                        posY - constants141[51], constants141[0]);
                                            }
                                        }
                                        ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                                posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                                + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41]
                                                - drop - lift + baseY, constants141[0], constants141[36]);
                                        ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age,
                                                posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY, constants141[0],
                                                constants141[72]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Leaving l2 skips every remaining branch and goes
                                        // straight to the overlay check.
                                        break l2;
                                    }
                                    ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                            posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                            - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                            posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                            + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy - constants141[25],
                                            constants141[13], constants141[1]);
                                    l4: {
                                        if (intEquals(mode2, constants141[15])) {
                                            ImageBank.draw(graphics, constants141[159], posX, posY, constants141[13], constants141[72]);
                                            graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15], constants141[15],
                                                    constants141[0], posX - constants141[60], posY - constants141[27], constants141[0]);
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            ScaledGraphics target;
                                            int frameId;
                                            if (intEquals(mode2, constants141[4])) {
                                                target = graphics;
                                                frameId = constants141[160];
                                                "".length();
                                                if (-" ".length() >= "   ".length()) {
                                                    return;
                                                }
                                            } else {
                                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                                    if (isNotEqual(mode2, constants141[13]) && !intEquals(mode2, constants141[25])) {
                                                        break l4;
                                                    }
                                                    ImageBank.draw(graphics, carryFrames[currentSlot], posX, posY - lift, constants141[13], constants141[72]);
                                                    // The mirrored strip takes its y from leftY and sits
                                                    // at posX - constants141[1].
                                                    graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                            constants141[15], constants141[0], posX - constants141[1], leftY[currentSlot],
                                                            constants141[0]);
                                                    "".length();
                                                    if ("  ".length() == ((0xB0 ^ 0x80 ^ (0x65 ^ 0x5C)) & (10 + 135 - 88
                                                            + 120 ^ 69 + 146 - 145 + 114 ^ -" ".length()))) {
                                                        return;
                                                    }
                                                    break l4;
                                                }
                                                target = graphics;
                                                if (isZero129(currentSlot)) {
                                                    frameId = constants141[161];
                                                    "".length();
                                                    if (" ".length() < 0) {
                                                        return;
                                                    }
                                                } else {
                                                    frameId = constants141[162];
                                                }
                                            }
                                            int frame = frameId;
                                            ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                            graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15], constants141[15],
                                                    constants141[0], posX - constants141[1], posY - constants141[22], constants141[0]);
                                        }
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] - drop
                                            - lift + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age,
                                            posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY, constants141[13],
                                            constants141[72]);
                                    "".length();
                                    if ("  ".length() != "  ".length()) {
                                        return;
                                    }
                                    break l2;
                                }
                                // Other owner modes, and constants141[32] with a lower cell index,
                                // use frames constants141[163] to [166] and cachedSteps, with no
                                // sheet strip.
                                if (intEquals(age, constants141[3])) {
                                    ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                            posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                            + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                            posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                            + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy - constants141[25], constants141[0],
                                            constants141[0]);
                                    ScaledGraphics target;
                                    int frameId;
                                    int frame;
                                    if (intEquals(mode2, constants141[15])) {
                                        target = graphics;
                                        frameId = constants141[163];
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                        frame = frameId;
                                        ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                    } else if (intEquals(mode2, constants141[4])) {
                                        target = graphics;
                                        frameId = constants141[164];
                                        "".length();
                                        if (((0xF7 ^ 0xAC ^ (0x38 ^ 0x7B))
                                                & (0x7F ^ 0x1E ^ (0xB9 ^ 0xC0) ^ -" ".length())) < ((143 + 76 - 187
                                                + 157 ^ 67 + 19 - -37 + 20)
                                                & (0xDD ^ 0xC2 ^ (0x4B ^ 0x66) ^ -" ".length()))) {
                                            return;
                                        }
                                        frame = frameId;
                                        ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                    } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                        if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                            // cachedSteps must hold an entry for every slot
                                            // currentSlot can reach. Otherwise this access throws
                                            // and the draw ends in the catch.
                                            ImageBank.draw(graphics, cachedSteps[currentSlot], posX, posY - lift, constants141[0], constants141[72]);
                                            "".length();
                                            if ("   ".length() < 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        target = graphics;
                                        if (isZero129(currentSlot)) {
                                            frameId = constants141[165];
                                            "".length();
                                            if (((0x71 ^ 0x50) & ~(0x88 ^ 0xA9)) != 0) {
                                                return;
                                            }
                                        } else {
                                            frameId = constants141[166];
                                        }
                                        frame = frameId;
                                        ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] - drop
                                            - lift + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age,
                                            posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY, constants141[0],
                                            constants141[72]);
                                    "".length();
                                    if ("   ".length() < "  ".length()) {
                                        return;
                                    }
                                    break l2;
                                }
                                ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                        posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                        - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                        posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy - constants141[25], constants141[13],
                                        constants141[1]);
                                ScaledGraphics target;
                                int frameId;
                                int frame;
                                if (intEquals(mode2, constants141[15])) {
                                    target = graphics;
                                    frameId = constants141[163];
                                    "".length();
                                    if (" ".length() == ((0x7C ^ 0x5F ^ (0x53 ^ 0x5C))
                                            & (0x8B ^ 0xBD ^ (0xB4 ^ 0xAE) ^ -" ".length()))) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (intEquals(mode2, constants141[4])) {
                                    target = graphics;
                                    frameId = constants141[164];
                                    "".length();
                                    if (-(0x77 ^ 0x73) > 0) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        ImageBank.draw(graphics, cachedSteps[currentSlot], posX, posY - lift, constants141[13], constants141[72]);
                                        "".length();
                                        if (((0x42 ^ 0x59) & ~(0x8D ^ 0x96)) < -" ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    target = graphics;
                                    if (isZero129(currentSlot)) {
                                        frameId = constants141[165];
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        frameId = constants141[166];
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                }
                                ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                        posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                        + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].dy - constants141[41] - drop - lift
                                        + baseY, constants141[13], constants141[36]);
                                ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY,
                                        constants141[13], constants141[72]);
                            }
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                    } else if (intEquals(age, constants141[3])) {
                        // The label appears only while active2 is set. Its frame depends on the
                        // owner mode of cells[constants141[4]] and that cell's index.
                        if (isNonZero122(active2 ? 1 : 0) && isZero129(armed ? 1 : 0) && isZero129(mounted ? 1 : 0)) {
                            if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                                // In this facing the label switches frame above an index of
                                // constants141[3]; the mirrored branch switches above zero.
                                if (isAtMost(cells[constants141[4]].index, constants141[3])) {
                                    ImageBank.draw(graphics, constants141[131], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[132], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (((0x7D ^ 0x7B) & ~(0x60 ^ 0x66)) >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                                if (isAtMost(cells[constants141[4]].index, constants141[3])) {
                                    ImageBank.draw(graphics, constants141[167], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[168], frameCounter, labelY, constants141[13], constants141[72]);
                                }
                            }
                        }
                        // The coords frame's x offset depends on maxLevel. It is constants141[35]
                        // for zero, constants141[52] for constants141[13], and constants141[5]
                        // otherwise. The mirrored branch uses constants141[43] for every maxLevel.
                        if (isNotNull114(coords)) {
                            if (isZero129(maxLevel)) {
                                ImageBank.draw(graphics, coords[maxLevel], posX - constants141[35], posY - constants141[38], constants141[0], constants141[22]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isNotEqual(maxLevel, constants141[3]) && intEquals(maxLevel, constants141[13])) {
                                ImageBank.draw(graphics, coords[maxLevel], posX - constants141[52], posY - constants141[38], constants141[0], constants141[22]);
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, coords[maxLevel], posX - constants141[5], posY - constants141[38], constants141[0], constants141[22]);
                            }
                        }
                        // Each spriteTable[animFrame][layer] entry holds three values. The segment
                        // index is at constants141[0], an x offset at constants141[3], and a y
                        // offset at constants141[13]. The chosen segment then adds its weight to x
                        // and its duration to y. The deathSet layer uses layer constants141[15]
                        // and is drawn first, behind the rest.
                        ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy, constants141[0], constants141[0]);
                        // kindSet uses layer constants141[3] of the same spriteTable entry.
                        ImageBank.draw(graphics, kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].value,
                                posX + spriteTable[animFrame][constants141[3]][constants141[3]]
                                + kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[3]][constants141[13]]
                                + kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].dy, constants141[0], constants141[0]);
                        // For every mode except constants141[13], drawIcon appears behind the
                        // primary layer here and again after evasionSet at another position, so
                        // the icon is drawn twice.
                        if (isNotEqual(mode2, constants141[13])) {
                            drawIcon(graphics, posX + constants141[43], posY - constants141[13]);
                        }
                        // segmentSet is the set chosen at the top, possibly replaced by
                        // lookupTemplate, so only this layer shows that replacement.
                        ImageBank.draw(graphics, segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].value,
                                posX + spriteTable[animFrame][constants141[0]][constants141[3]]
                                + segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[0]][constants141[13]]
                                + segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].dy, constants141[0], constants141[0]);
                        // evasionSet uses layer constants141[13] and is the last of the four
                        // layers, so it lies on top.
                        ImageBank.draw(graphics, evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].value,
                                posX + spriteTable[animFrame][constants141[13]][constants141[3]]
                                + evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[13]][constants141[13]]
                                + evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].dy, constants141[0], constants141[0]);
                        // Mode constants141[13] finishes with drawSprite2 and drawSprite. All
                        // other modes finish with drawIcon and drawSprite.
                        if (intEquals(mode2, constants141[13])) {
                            drawSprite2(graphics, posX - constants141[35], posY - constants141[13]);
                            drawSprite(graphics, posX + constants141[43], posY - constants141[3]);
                            "".length();
                            if ("   ".length() == -" ".length()) {
                                return;
                            }
                        } else {
                            drawIcon(graphics, posX - constants141[43], posY - constants141[13]);
                            drawSprite(graphics, posX + constants141[7], posY - constants141[13]);
                            "".length();
                            if ((0xC4 ^ 0xC1) == 0) {
                                return;
                            }
                        }
                    } else {
                        if (isNonZero122(active2 ? 1 : 0) && isZero129(armed ? 1 : 0) && isZero129(mounted ? 1 : 0)) {
                            if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                                if (isNonPositive(cells[constants141[4]].index)) {
                                    ImageBank.draw(graphics, constants141[131], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[132], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if ("   ".length() <= ((0 + 123 - 79 + 192 ^ 67 + 115 - -2 + 1)
                                            & (0xA1 ^ 0xAF ^ (0x4F ^ 0x14) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                                if (isNonPositive(cells[constants141[4]].index)) {
                                    ImageBank.draw(graphics, constants141[167], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[168], frameCounter, labelY, constants141[13], constants141[72]);
                                }
                            }
                        }
                        if (isNotNull114(coords)) {
                            ImageBank.draw(graphics, coords[maxLevel], posX - constants141[43], posY - constants141[38], constants141[13], constants141[22]);
                        }
                        // The mirrored body subtracts the spriteTable and weight x offsets itself
                        // rather than scaling them by age. It passes constants141[13] and
                        // constants141[1] as the last two arguments instead of constants141[0]
                        // twice.
                        ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].value,
                                posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].dy, constants141[13], constants141[1]);
                        ImageBank.draw(graphics, kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].value,
                                posX - spriteTable[animFrame][constants141[3]][constants141[3]]
                                - kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[3]][constants141[13]]
                                + kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].dy, constants141[13], constants141[1]);
                        if (isNotEqual(mode2, constants141[13])) {
                            drawIcon(graphics, posX - constants141[43], posY - constants141[13]);
                        }
                        ImageBank.draw(graphics, segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].value,
                                posX - spriteTable[animFrame][constants141[0]][constants141[3]]
                                - segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[0]][constants141[13]]
                                + segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].dy, constants141[13], constants141[1]);
                        ImageBank.draw(graphics, evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].value,
                                posX - spriteTable[animFrame][constants141[13]][constants141[3]]
                                - evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].dx,
                                posY - spriteTable[animFrame][constants141[13]][constants141[13]]
                                + evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].dy, constants141[13], constants141[1]);
                        if (intEquals(mode2, constants141[13])) {
                            drawSprite2(graphics, posX + constants141[35], posY - constants141[13]);
                            drawSprite(graphics, posX - constants141[15], posY - constants141[13]);
                            "".length();
                            if ("  ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            drawIcon(graphics, posX + constants141[2], posY - constants141[13]);
                            drawSprite(graphics, posX - constants141[43], posY - constants141[13]);
                        }
                    }
                }
            }
            // The overlay is drawn last, on top of everything else. It appears only when
            // showOverlay is set and every earlier draw finished without an exception.
            if (!isNonZero122(showOverlay ? 1 : 0)) {
                return;
            }
            ImageBank.draw(graphics, constants141[169], posX, posY, constants141[0], constants141[72]);
            return;
        } catch (Exception ex) {
            "".length();
            return;
        }
    }
	
	public final void setDefaultKind() {
		if (isZero129(this.defaultFrame)) {
			this.kind = (short)constants141[37];
		} else {
			this.kind = (short)constants141[0];
		}
	}
	private int[] pickSpriteFrames() {
		if (isNotEqual(this.mode2, constants141[17]) && isNotEqual(this.mode2, constants141[3]) && isNotEqual(this.mode2, constants141[13]) && isNotEqual(this.mode2, constants141[25]) && isNotEqual(this.mode2, constants141[7])) {
			return null;
		}
		int[] array = null;
		if (isNonZero122(this.locked ? 1 : 0)) {
			if (isNotNull114(this.allies[constants141[42]])) {
				if (intEquals(this.allies[constants141[42]].owner.id, constants141[282])) {
					int[] array2 = new int[constants141[2]];
					array2[constants141[0]] = constants141[283];
					array2[constants141[3]] = constants141[284];
					array2[constants141[13]] = constants141[285];
					array2[constants141[15]] = constants141[286];
					array2[constants141[4]] = constants141[287];
					array = array2;
					"".length();
					if ("  ".length() <= 0) {
						return null;
					}
				} else if (intEquals(this.allies[constants141[42]].owner.id, constants141[288])) {
					int[] array3 = new int[constants141[2]];
					array3[constants141[0]] = constants141[289];
					array3[constants141[3]] = constants141[290];
					array3[constants141[13]] = constants141[291];
					array3[constants141[15]] = constants141[292];
					array3[constants141[4]] = constants141[293];
					array = array3;
					"".length();
					if ("   ".length() <= 0) {
						return null;
					}
				} else if (intEquals(this.allies[constants141[42]].owner.id, constants141[243])) {
					final int[] array4 = new int[constants141[2]];
					array4[constants141[0]] = constants141[294];
					array4[constants141[3]] = constants141[295];
					array4[constants141[13]] = constants141[296];
					array4[constants141[15]] = constants141[297];
					array4[constants141[4]] = constants141[298];
					array = array4;
					"".length();
					if (((0x22 ^ 0x2e) & ~(0x52 ^ 0x5e)) == " ".length()) {
						return null;
					}
				}
			}
		} else {
			if (intEquals(this.heightUnits, constants141[10])) {
				return null;
			}
			if (intEquals(this.heightUnits, constants141[282])) {
				int[] array5 = new int[constants141[2]];
				array5[constants141[0]] = constants141[283];
				array5[constants141[3]] = constants141[284];
				array5[constants141[13]] = constants141[285];
				array5[constants141[15]] = constants141[286];
				array5[constants141[4]] = constants141[287];
				array = array5;
				"".length();
				if (null != null) {
					return null;
				}
			} else if (intEquals(this.heightUnits, constants141[288])) {
				final int[] array6 = new int[constants141[2]];
				array6[constants141[0]] = constants141[289];
				array6[constants141[3]] = constants141[290];
				array6[constants141[13]] = constants141[291];
				array6[constants141[15]] = constants141[292];
				array6[constants141[4]] = constants141[293];
				array = array6;
				"".length();
				if ((0xc5 ^ 0xc1) != (0x7f ^ 0x7b)) {
					return null;
				}
			} else if (intEquals(this.heightUnits, constants141[243])) {
				final int[] array7 = new int[constants141[2]];
				array7[constants141[0]] = constants141[294];
				array7[constants141[3]] = constants141[295];
				array7[constants141[13]] = constants141[296];
				array7[constants141[15]] = constants141[297];
				array7[constants141[4]] = constants141[298];
				array = array7;
			}
		}
		return array;
	}
	public final void applyEffect(final FrameTable body, final int movement) {
		this.body2 = body;
		this.alarmTick = movement;
		this.comboCount = constants141[0];
		final int n = (this.fireCooldown = (this.currentStage = (this.lastHitTick = constants141[0])));
		this.extraXSecond = n;
		this.lastAngle = n;
		this.anchorIndex = n;
		this.aniIndexX = n;
		this.aniIndexY = n;
		this.cachedOffset = n;
		this.bodyAnim = null;
		this.hoverUnit = null;
		this.defaultBehavior = null;
	}
	private void loadSprite(final int n) {
		this.fadeTimer = constants141[0];
		this.currentSprite = World.tileGroups[n];
	}
	public static int countDeadUnits() {
		final Post[] children = getCurrent().children;
		int n = constants141[0];
		if (isNotNull114(children)) {
			int i = constants141[0];
			while (isBelow(i, children.length)) {
				if (isNull(children[i])) {
					++n;
				}
				++i;
				"".length();
				if ("  ".length() > (0x16 ^ 0x12)) {
					return (0x3d ^ 0x76) & ~(0xe7 ^ 0xac);
				}
			}
		}
		return n;
	}
	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}
	public final void addWaypoint(final int n, final int n2) {
		int pointKind = constants141[0];
		final int n3 = n - this.posX;
		final int n4 = n2 - this.posY;
		if (isZero129(n3) && isZero129(n4)) {
			pointKind = constants141[3];
			"".length();
			if ((0x86 ^ 0x82) != (0x58 ^ 0x5c)) {
				return;
			}
		}
		else if (isZero129(n4)) {
			pointKind = constants141[13];
			if (isMinusOne(this.waypoints.size())) {
				Point point = null;
				Label_0201: {
					try {
						point = (Point)this.waypoints.lastElement();
					}
					catch (Exception ex) {
						"".length();
						break Label_0201;
					}
					"".length();
					if ("  ".length() < 0) {
						return;
					}
				}
				if (isNotNull114(point) && isNonZero122(Config.isWalkable(point.x, point.y, constants141[53]) ? 1 : 0) && isGreater(point.y % Config.tileSize, constants141[47])) {
					pointKind = constants141[25];
				}
			}
			if (isNegative(n3)) {
				"".length();
				if ((0x92 ^ 0x97) == 0x0) {
					return;
				}
			}
		}
		else if (isNonZero122(n4)) {
			if (isNegative(n4)) {
				pointKind = constants141[15];
			}
			if (isMinusOne(n4)) {
				pointKind = constants141[4];
			}
		}
		this.waypoints.addElement(new Point(this.posX + n3, this.posY + n4, pointKind));
		this.mode2 = constants141[17];
	}
	public final void moveUnit(final int n) {
		Post post;
		if (isNonZero122((post = this.slots[n]).isOpen()? 1:0)) {
			post.marked = (constants141[3] != 0);
			post.mode = constants141[2];
			Post post2 = this.allies[post.owner.slotId];
			this.slots[n] = null;
			// a post already in the target ally slot is swapped back into this slot
			if (isNotNull114(post2)) {
				post2.mode = constants141[15];
				this.allies[post.owner.slotId] = null;
				post2.count = n;
				this.slots[n] = post2;
			}
			post.count = post.owner.slotId;
			this.allies[post.count] = post;
			for (int i = constants141[0]; isBelow(i, this.allies.length); ++i) {
				if (isNotNull114(post2 = this.allies[i])) {
					if (intEquals(post2.owner.slotId, constants141[3])) {
						this.deathFrame = post2.owner.weight;
						"".length();
						if ((169+45-190+169^49+109-15+54) != (0xBD^0x99^(0xB9^0x99))) {
							return;
						}
					}
					else if (intEquals(post2.owner.slotId, constants141[13])) {
						this.evasion = post2.owner.weight;
						"".length();
						if (((0x6f ^ 0x38) & ~(8 ^ 0x5f)) < 0) {
							return;
						}
					}
					else if (intEquals(post2.owner.slotId, constants141[17])) {
						this.kind = post2.owner.weight;
					}
				}
			}
		}
		else if (isNonZero122(post.isWithin()? 1:0)) {
			post.marked = (constants141[3] != 0);
			post.mode = constants141[18];
			this.slots[n] = null;
			for (int j = constants141[0]; isBelow(j, this.cells.length); ++j) {
				final int n2;
				if (intEquals(n2 = post.owner.slotId-constants141[19], j)) {
					Post post3 = null;
					if (isNotNull114(post3 = this.cells[n2])) {
						post3.mode = constants141[18];
						this.cells[n2] = null;
						post3.count = n;
						this.slots[n] = post3;
					}
					post.count = post.owner.slotId;
					this.cells[n2] = post;
					return;
				}
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}
	public static SyncVector unitsOfType(final int n) {
		final Post[] slots = getCurrent().slots;
		final SyncVector result = new SyncVector();
		int i = constants141[0];
		while (isBelow(i, slots.length)) {
			Post post = null;
			if (isNotNull114(post = slots[i]) && intEquals(post.owner.id, n)) {
				result.addElement(post);
			}
			++i;
			"".length();
			if (-" ".length() >= " ".length()) {
				return null;
			}
		}
		return result;
	}
	public static void clearSelection() {
		getCurrent().setAnimation(constants141[48]);
		getCurrent().body = null;
		int i = constants141[0];
		while (isBelow(i, getCurrent().slots.length)) {
			if (isNotNull114(getCurrent().slots[i]) && ( !isNotEqual(getCurrent().slots[i].owner.slotId, constants141[52]) || !isNotEqual(getCurrent().slots[i].owner.slotId, constants141[60]) || intEquals(getCurrent().slots[i].owner.slotId, constants141[1]))) {
				getCurrent().slots[i] = null;
			}
			++i;
			"".length();
			if ("  ".length() <= ((0x2b ^ 0x4b) & ~(0x1b ^ 0x7b))) {
				return;
			}
		}
		Sprite4.scrollToCursor();
	}
	public final void tick(final FrameTable frameTable, final int n) {
		final long currentTimeMillis = System.currentTimeMillis();
		if (isNonZero122(this.locked ? 1 : 0)) {
			if (isNegative(compareLongs2(currentTimeMillis - this.camera.startTime, this.camera.duration))) {
				this.camera.visible = (constants141[3] != 0);
				return;
			}
			this.camera.startTime = currentTimeMillis;
			this.delay3 -= this.camera.step;
			if (isNegative(this.delay3)) {
				this.delay3 = constants141[0];
			}
		}
		this.applyEffect(frameTable, n);
	}
	// Reads a source slot and a target index, moves or merges the post there and refreshes the screen.
	public final void handlePacket(final Packet packet) {
		try {
			final int unsignedByte = packet.input.readUnsignedByte();
			final int unsignedByte2 = packet.input.readUnsignedByte();
			Post post;
			if (isBelow(unsignedByte, this.slots.length) && isNotNull114(this.children) && isBelow(unsignedByte2, this.children.length) && isNotNull114(post = this.slots[unsignedByte])) {
				if (intEquals(post.owner.slotId, constants141[8])) {
					World.scoreA -= post.kind;
				}
				if (intEquals(post.owner.slotId, constants141[36])) {
					World.scoreB -= post.kind;
				}
				this.slots[unsignedByte] = null;
				if (isNull(this.children[unsignedByte2])) {
					post.count = unsignedByte2;
					post.mode = constants141[4];
					this.children[unsignedByte2] = post;
				}
				else {
					this.children[unsignedByte2].kind += post.kind;
				}
			}
			final Screen screen = World.getScreen();
			World.getScreen().up = null;
			screen.left = null;
			World.getScreen().refresh();
			return;
		}
		catch (Exception ex) {
			final Exception ex2 = ex;
			ex.printStackTrace();
			System.out.println(StringDecoder.decode(""));
			return;
		}
	}
	private void scrollToCursor() {
		if (isZero129(this.locked ? 1 : 0)) {
			if (intEquals(this.animFrame, constants141[41]) && intEquals(this.lastOriginX, this.posX) && intEquals(this.lastTargetY, this.posY)) {
				this.stillFrames += constants141[3];
				"".length();
				if ("  ".length() >= "   ".length()) {
					return;
				}
			}
			else if (isZero129(this.animFrame) && isNotEqual(Config.getTile(this.posX, this.posY) & constants141[13], constants141[13])) {
				this.stillFrames += constants141[3];
				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			}
			else {
				this.stillFrames = constants141[0];
			}
			if (isGreater(this.stillFrames, constants141[3])) {
				for (int j = this.posY; isBelow(j, this.posY + constants141[54]); j += 24) {
					if (isNotEqual(Config.getTile(this.posX, j) & constants141[13], constants141[13])) {
						final int n2 = Config.getRowHeight(j) + constants141[1];
						if (isGreater(n2 - this.posY, constants141[1])) {
							this.posY += (n2 - this.posY) / constants141[13];
							if (isZero129(this.armed ? 1 : 0) && isZero129(this.active2 ? 1 : 0)) {
								this.animFrame = constants141[41];
							}
							this.waypoints.removeAllElements();
							this.bounds = null;
							"".length();
							if (((0x92 ^ 0x86) & ~(0x14 ^ 0x0)) == -" ".length()) {
								return;
							}
						}
						else {
							this.mode2 = constants141[3];
							this.waypoints.removeAllElements();
							this.bounds = null;
							this.tickCount = (this.moveTicks = (this.count = constants141[0]));
							final int n4 = constants141[0];
							this.lockY = n4;
							this.lastTargetX = (this.attackPower = (this.stillFrames = n4));
							this.animationStep = constants141[0];
							this.posY = n2;
						}
						this.labelY = this.posY;
						return;
					}
					"".length();
					if (" ".length() <= 0) {
						return;
					}
				}
			}
		}
	}
	public final boolean isPaused() {
		return this.isPinned;
	}
    private int[] offsets;

    // Looks for the nearest actor, sprite, unit and projectile around the current unit and
    // passes the slot of the closest candidate to clearReferences.
    private void chooseTarget() {
        // A target whose alive flag is set is dropped up front. The unit searches below likewise
        // accept only units with alive clear.
        if (this.isNotNull114(this.target) && this.isNonZero122(this.target.alive ? 1 : 0)) {
            this.target = null;
        }
        // Only while changed is set, a target with mode2 equal to constants141[49] or with alive2
        // set is dropped here. Otherwise the keep test further down rejects such a target.
        if (this.isNonZero122(changed ? 1 : 0) && this.isNotNull114(this.target) && (!this.isNotEqual(this.target.mode2, constants141[49]) || this.isNonZero122(this.target.alive2 ? 1 : 0))) {
            this.target = null;
        }
        // The whole search runs only on ticks where animTick % constants141[13] passes
        // isNonZero122 and isAllied rejects the current target. On other ticks no reference
        // changes and clearReferences is not called. isAllied is called even when target is null.
        if (this.isNonZero122(GameScreen2.animTick % constants141[13]) && this.isZero129(this.isAllied(this.target) ? 1 : 0)) {
            // n has two roles. Until the actor search it is the extra reach added above the actor
            // box. After the minimum scan it becomes the winning slot index handed to
            // clearReferences.
            int n = constants141[0];
            // The reach switches to constants141[55] only when this itemCount test passes and
            // World.debugFlag differs from constants141[3].
            if (!this.isNonZero122(this.mapData.itemCount) || !this.isNotEqual(this.mapData.itemCount, constants141[3]) || !this.isNotEqual(this.mapData.itemCount, constants141[15]) || this.intEquals(this.mapData.itemCount, constants141[2])) {
                if (!this.isNotEqual(World.debugFlag, constants141[3])) {
                    n = constants141[0];
                } else {
                    n = constants141[55];
                }
            }
            // Distance to the closest candidate found so far, one slot per candidate kind.
            int[] clone = new int[constants141[4]];
            // constants141[10] seeds every slot and marks it empty: the minimum scan skips slots
            // still holding it, and the same value is the scan's no-winner result. A slot's stored
            // distance is compared only while its field passes isNotNull114, so the first in-range
            // candidate after a field is cleared is taken whatever its distance.
            clone[constants141[0]] = constants141[10];
            clone[constants141[3]] = constants141[10];
            clone[constants141[13]] = constants141[10];
            clone[constants141[15]] = constants141[10];
            int[] array = clone;
            // View rectangle widened by constants141[25] on the left, right and bottom but not the
            // top. The bottom also excludes the HUD height. It serves the changed check and the
            // dialog keep test and rescan.
            int n2 = World.viewLeft - constants141[25];
            int n3 = World.viewLeft + GameScreen2.screenWidth + constants141[25];
            int n4 = World.viewTop;
            int n5 = World.viewTop + GameScreen2.screenHeight - World.hudHeight + constants141[25];
            // While changed is set, any one held reference still inside the rectangle ends the
            // call with no clearReferences and leaves changed set. Only when none of the four is
            // visible is the flag cleared and a new search run.
            if (this.isNonZero122(changed ? 1 : 0)) {
                if ((this.isNotNull114(this.activeEffect) && this.isNotEqual(this.activeEffect.state, constants141[3]) && this.isNotEqual(this.activeEffect.state, constants141[47]) && this.isNonZero122(this.activeEffect.state) && this.isAtMost(n2, this.activeEffect.posX) && this.isAtMost(this.activeEffect.posX, n3) && this.isAtMost(n4, this.activeEffect.posY) && !this.isGreater(this.activeEffect.posY, n5)) || (this.isNotNull114(this.controller) && this.isAtMost(n2, this.controller.posX) && this.isAtMost(this.controller.posX, n3) && this.isAtMost(n4, this.controller.posY) && !this.isGreater(this.controller.posY, n5)) || (this.isNotNull114(this.target) && this.isAtMost(n2, this.target.posX) && this.isAtMost(this.target.posX, n3) && this.isAtMost(n4, this.target.posY) && !this.isGreater(this.target.posY, n5)) || (this.isNotNull114(this.dialog) && this.isAtMost(n2, this.dialog.posX) && this.isAtMost(this.dialog.posX, n3) && this.isAtMost(n4, this.dialog.posY) && this.isAtMost(this.dialog.posY, n5))) {
                    return;
                }
                changed = (constants141[0] != 0);
            }
            // With no dialog held, projectiles are searched within a square of ±constants141[136]
            // on each axis around getCurrent(), not within the view rectangle.
            if (this.isNull(this.dialog)) {
                int n6 = constants141[0];
                Sprite2 sprite2;
                while (this.isBelow(n6, World.projectiles.size())) {
                    sprite2 = (Sprite2)World.projectiles.elementAt(n6);
                    // Distance is the larger of the two axis offsets, so dx 3 and dy 7 give 7.
                    // Every search in this method measures from getCurrent(), not from this unit.
                    int n7 = Math.abs(getCurrent().posX - sprite2.posX);
                    int n8 = Math.abs(getCurrent().posY - sprite2.posY);
                    int n9 = this.isGreater(n7, n8) ? n7 : n8;
                    int n10 = n9;
                    if (this.isAtMost(n7, constants141[136]) && this.isAtMost(n8, constants141[136]) && (!this.isNotNull114(this.dialog) || this.isBelow(n9, array[constants141[15]]))) {
                        // When World.debugFlag is set and the world is paused, only projectiles of
                        // type constants141[51] qualify. Otherwise, with none of the six
                        // static flags set any projectile qualifies, and with some set only kinds
                        // matching a set flag do.
                        if (this.isNonZero122(World.debugFlag) && this.isNonZero122(World.isPaused() ? 1 : 0)) {
                            if (this.intEquals(sprite2.type, constants141[51])) {
                                // With autoAim set, a qualifying projectile leaves dialog null but
                                // still writes its distance into the slot. The minimum scan can
                                // then pick the dialog slot while no dialog is held.
                                if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                    this.dialog = null;
                                } else {
                                    this.dialog = sprite2;
                                }
                                array[constants141[15]] = n10;
                            }
                        } else if (this.isZero129(isRunning ? 1 : 0) && this.isZero129(debugMode3 ? 1 : 0) && this.isZero129(debugMode4 ? 1 : 0) && this.isZero129(cornered ? 1 : 0) && this.isZero129(frozen2 ? 1 : 0) && this.isZero129(hidden ? 1 : 0)) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n10;
                        } else if ((this.isNonZero122(isRunning ? 1 : 0) && !this.isNotEqual(sprite2.type, constants141[51])) || (this.isNonZero122(debugMode3 ? 1 : 0) && (!this.isNotEqual(sprite2.type, constants141[8]) || !this.isNotEqual(sprite2.type, constants141[36]))) || (this.isNonZero122(debugMode4 ? 1 : 0) && !this.isNotEqual(sprite2.type, constants141[79])) || (this.isNonZero122(cornered ? 1 : 0) && !this.isZero129(sprite2.isSolid() ? 1 : 0)) || (this.isNonZero122(frozen2 ? 1 : 0) && this.isNonZero122(sprite2.isBlocking() ? 1 : 0))) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n10;
                        }
                    }
                    ++n6;
                }
            }
            else {
                // A held dialog still inside the view rectangle wins outright. clearReferences
                // gets its slot and the call returns before the actor, sprite and unit searches
                // run.
                if (this.isAtMost(n2, this.dialog.posX) && this.isAtMost(this.dialog.posX, n3) && this.isAtMost(n4, this.dialog.posY) && this.isAtMost(this.dialog.posY, n5)) {
                    this.clearReferences(constants141[15]);
                    return;
                }
                // Out of view, the dialog is dropped. The rescan uses the view rectangle as its
                // range rather than the ±constants141[136] square.
                this.dialog = null;
                int n11 = constants141[0];
                Sprite2 sprite2;
                while (this.isBelow(n11, World.projectiles.size())) {
                    sprite2 = (Sprite2)World.projectiles.elementAt(n11);
                    int n12 = Math.abs(getCurrent().posX - sprite2.posX);
                    int n13 = Math.abs(getCurrent().posY - sprite2.posY);
                    int n14 = this.isGreater(n12, n13) ? n12 : n13;
                    int n15 = n14;
                    if (this.isAtMost(n2, sprite2.posX) && this.isAtMost(sprite2.posX, n3) && this.isAtMost(n4, sprite2.posY) && this.isAtMost(sprite2.posY, n5) && (!this.isNotNull114(this.dialog) || this.isBelow(n14, array[constants141[15]]))) {
                        World.getLevel();
                        if (this.isNonZero122(World.debugFlag)) {
                            World.getLevel();
                            if (this.isNonZero122(World.isPaused() ? 1 : 0)) {
                                if (this.intEquals(sprite2.type, constants141[51])) {
                                    if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                        this.dialog = null;
                                    }
                                    else {
                                        this.dialog = sprite2;
                                    }
                                    array[constants141[15]] = n15;
                                }
                                // The paused path advances the index itself and skips the flag
                                // tests below.
                                ++n11;
                                continue;
                            }
                        }
                        if (this.isZero129(isRunning ? 1 : 0) && this.isZero129(debugMode3 ? 1 : 0) && this.isZero129(debugMode4 ? 1 : 0) && this.isZero129(cornered ? 1 : 0) && this.isZero129(frozen2 ? 1 : 0) && this.isZero129(hidden ? 1 : 0)) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n15;
                        }
                        else if ((this.isNonZero122(isRunning ? 1 : 0) && !this.isNotEqual(sprite2.type, constants141[51])) || (this.isNonZero122(debugMode3 ? 1 : 0) && (!this.isNotEqual(sprite2.type, constants141[8]) || !this.isNotEqual(sprite2.type, constants141[36]))) || (this.isNonZero122(debugMode4 ? 1 : 0) && !this.isNotEqual(sprite2.type, constants141[79])) || (this.isNonZero122(cornered ? 1 : 0) && !this.isZero129(sprite2.isSolid() ? 1 : 0)) || (this.isNonZero122(frozen2 ? 1 : 0) && this.isNonZero122(sprite2.isBlocking() ? 1 : 0))) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n15;
                        }
                    }
                    ++n11;
                }
            }
            // The first block runs only when Config.gameMode differs from constants141[15] and
            // Config.variant differs from constants141[300]. The else block handles either match,
            // with an actor box lacking the constants141[25] widening and with facing-based unit
            // rules.
            if (this.isNotEqual(Config.gameMode, constants141[15]) && this.isNotEqual(Config.variant, constants141[300])) {
                // Actor box: the horizontal half-width uses getFrameHeight plus constants141[25],
                // and the vertical reach uses getFrameWidth. The top edge also subtracts n, and
                // the bottom is capped at posY + constants141[27]. For posY 100, frame width 40
                // and n 10, the top edge is 50.
                int n16 = getCurrent().posX - getCurrent().getFrameHeight() - constants141[25];
                int n17 = getCurrent().posX + getCurrent().getFrameHeight() + constants141[25];
                int n18 = getCurrent().posY - getCurrent().getFrameWidth() - n;
                int n19 = getCurrent().posY + getCurrent().getFrameWidth();
                if (this.isGreater(n19, getCurrent().posY + constants141[27])) {
                    n19 = getCurrent().posY + constants141[27];
                }
                if (this.isNull(this.activeEffect)) {
                    int n20 = constants141[0];
                    Actor actor;
                    while (this.isBelow(n20, World.actors.size())) {
                        actor = (Actor)World.actors.elementAt(n20);
                        int n21 = Math.abs(getCurrent().posX - actor.posX);
                        int n22 = Math.abs(getCurrent().posY - actor.posY);
                        int n23 = this.isGreater(n21, n22) ? n21 : n22;
                        int n24 = n23;
                        // Some actor kinds are skipped while getCurrent() faces constants141[4] or
                        // constants141[2]. Kind constants141[304] is excluded outright in this
                        // block, and with autoAim set so are actors whose itemType is
                        // constants141[15]. State must be nonzero and differ from constants141[3].
                        if ((!this.intEquals(actor.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor.kind, constants141[304]) || !this.intEquals(actor.state, constants141[47]) || this.isNonZero122(actor.isBlocked() ? 1 : 0)) && (!this.isNonZero122(World.autoAim ? 1 : 0) || this.isNotEqual(actor.itemType, constants141[15])) && this.isNotEqual(actor.kind, constants141[304]) && this.isAtMost(n16, actor.posX) && this.isAtMost(actor.posX, n17) && this.isAtMost(n18, actor.posY) && this.isAtMost(actor.posY, n19) && this.isNonZero122(actor.state) && this.isNotEqual(actor.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n23, array[constants141[0]]))) {
                            this.activeEffect = actor;
                            array[constants141[0]] = n24;
                        }
                        ++n20;
                    }
                }
                else {
                    // A held activeEffect that still passes these tests is reported at once. The
                    // sprite and unit searches are skipped, and any dialog distance recorded above
                    // is not compared.
                    if (this.isNotEqual(this.activeEffect.state, constants141[3]) && this.isNonZero122(this.activeEffect.state) && this.isAtMost(n16, this.activeEffect.posX) && this.isAtMost(this.activeEffect.posX, n17) && this.isAtMost(n18, this.activeEffect.posY) && this.isAtMost(this.activeEffect.posY, n19)) {
                        this.clearReferences(constants141[0]);
                        return;
                    }
                    this.activeEffect = null;
                    int n25 = constants141[0];
                    Actor actor2;
                    while (this.isBelow(n25, World.actors.size())) {
                        actor2 = (Actor)World.actors.elementAt(n25);
                        int n26 = Math.abs(getCurrent().posX - actor2.posX);
                        int n27 = Math.abs(getCurrent().posY - actor2.posY);
                        int n28 = this.isGreater(n26, n27) ? n26 : n27;
                        int n29 = n28;
                        if ((!this.intEquals(actor2.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor2.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor2.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor2.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor2.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor2.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor2.kind, constants141[304]) || !this.intEquals(actor2.state, constants141[47]) || this.isNonZero122(actor2.isBlocked() ? 1 : 0)) && (!this.isNonZero122(World.autoAim ? 1 : 0) || this.isNotEqual(actor2.itemType, constants141[15])) && this.isNotEqual(actor2.kind, constants141[304]) && this.isAtMost(n16, actor2.posX) && this.isAtMost(actor2.posX, n17) && this.isAtMost(n18, actor2.posY) && this.isAtMost(actor2.posY, n19) && this.isNonZero122(actor2.state) && this.isNotEqual(actor2.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n28, array[constants141[0]]))) {
                            this.activeEffect = actor2;
                            array[constants141[0]] = n29;
                        }
                        ++n25;
                    }
                }
                // The sprite box defaults to ±constants141[305] by ±constants141[27] and switches
                // to ±constants141[22] by ±constants141[25] for frame typeCode constants141[42].
                // It is first sized from the held controller, then resized per candidate inside
                // the loops.
                int n30 = getCurrent().posX - constants141[305];
                int n31 = getCurrent().posX + constants141[305];
                int n32 = getCurrent().posY - constants141[27];
                int n33 = getCurrent().posY + constants141[27];
                if (this.isNotNull114(this.controller) && this.intEquals(this.controller.frame.typeCode, constants141[42])) {
                    n30 = getCurrent().posX - constants141[22];
                    n31 = getCurrent().posX + constants141[22];
                    n32 = getCurrent().posY - constants141[25];
                    n33 = getCurrent().posY + constants141[25];
                }
                if (this.isNull(this.controller)) {
                    int n34 = constants141[0];
                    Sprite4 sprite4;
                    while (this.isBelow(n34, World.sprites.size())) {
                        sprite4 = (Sprite4)World.sprites.elementAt(n34);
                        if (this.isNotEqual(sprite4.status, constants141[49]) && this.isNotEqual(Config.gameMode, constants141[3])) {
                            int n35 = Math.abs(getCurrent().posX - sprite4.posX);
                            int n36 = Math.abs(getCurrent().posY - sprite4.posY);
                            int n37 = this.isGreater(n35, n36) ? n35 : n36;
                            int n38 = n37;
                            n30 = getCurrent().posX - constants141[305];
                            n31 = getCurrent().posX + constants141[305];
                            n32 = getCurrent().posY - constants141[27];
                            n33 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite4.frame.typeCode, constants141[42])) {
                                n30 = getCurrent().posX - constants141[22];
                                n31 = getCurrent().posX + constants141[22];
                                n32 = getCurrent().posY - constants141[25];
                                n33 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n30, sprite4.posX) && this.isAtMost(sprite4.posX, n31) && this.isAtMost(n32, sprite4.posY) && this.isAtMost(sprite4.posY, n33) && (!this.isNotNull114(this.controller) || this.isBelow(n37, array[constants141[3]]))) {
                                // With autoAim set and World.debugFlag equal to constants141[3],
                                // the first in-range sprite ends the scan without being taken.
                                // controller and its slot keep the values they had before the
                                // loop, while n30..n33 keep that sprite's box.
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite4;
                                array[constants141[3]] = n38;
                            }
                        }
                        ++n34;
                    }
                }
                else {
                    if (this.isAtMost(n30, this.controller.posX) && this.isAtMost(this.controller.posX, n31) && this.isAtMost(n32, this.controller.posY) && this.isAtMost(this.controller.posY, n33)) {
                        this.clearReferences(constants141[3]);
                        return;
                    }
                    // releaseDetail runs here, where the other kinds set their field to null
                    // before rescanning.
                    this.releaseDetail();
                    int n39 = constants141[0];
                    Sprite4 sprite5;
                    while (this.isBelow(n39, World.sprites.size())) {
                        sprite5 = (Sprite4)World.sprites.elementAt(n39);
                        if (this.isNotEqual(sprite5.status, constants141[49]) && this.isNotEqual(Config.gameMode, constants141[3])) {
                            int n40 = Math.abs(getCurrent().posX - sprite5.posX);
                            int n41 = Math.abs(getCurrent().posY - sprite5.posY);
                            int n42 = this.isGreater(n40, n41) ? n40 : n41;
                            int n43 = n42;
                            n30 = getCurrent().posX - constants141[305];
                            n31 = getCurrent().posX + constants141[305];
                            n32 = getCurrent().posY - constants141[27];
                            n33 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite5.frame.typeCode, constants141[42])) {
                                n30 = getCurrent().posX - constants141[22];
                                n31 = getCurrent().posX + constants141[22];
                                n32 = getCurrent().posY - constants141[25];
                                n33 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n30, sprite5.posX) && this.isAtMost(sprite5.posX, n31) && this.isAtMost(n32, sprite5.posY) && this.isAtMost(sprite5.posY, n33) && (!this.isNotNull114(this.controller) || this.isBelow(n42, array[constants141[3]]))) {
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite5;
                                array[constants141[3]] = n43;
                            }
                        }
                        ++n39;
                    }
                }
                // n30..n33 are not reset before this search, so the unit range is the box of the
                // last sprite that passed the status filter. If no sprite passed it, the range is
                // the box sized from the held controller before the sprite pass. Reordering or
                // changing the sprite loop therefore changes which units are in range.
                if (this.isNull(this.target)) {
                    int n44 = constants141[0];
                    Unit unit;
                    while (this.isBelow(n44, World.units.size())) {
                        unit = (Unit)World.units.elementAt(n44);
                        // ammo and ammo2 are read from this unit, not from the candidate, so while
                        // either is nonzero no unit is taken. A candidate also needs alive and
                        // alive2 clear, mode2 other than constants141[49], [35] and [2], and
                        // tickCount below constants141[10].
                        if (this.isZero129(unit.alive ? 1 : 0) && this.isNotEqual(unit.mode2, constants141[49]) && this.isZero129(unit.alive2 ? 1 : 0) && this.isBelow(unit.tickCount, constants141[10]) && this.isZero129(this.ammo2) && this.isZero129(this.ammo) && this.isNotEqual(unit.mode2, constants141[35]) && this.isNotEqual(unit.mode2, constants141[2])) {
                            final int n45 = Math.abs(getCurrent().posX - unit.posX);
                            final int n46 = Math.abs(getCurrent().posY - unit.posY);
                            final int n47 = this.isGreater(n45, n46) ? n45 : n46;
                            final int n48 = n47;
                            if (this.isAtMost(n30, unit.posX) && this.isAtMost(unit.posX, n31) && this.isAtMost(n32, unit.posY) && this.isAtMost(unit.posY, n33) && (!this.isNotNull114(this.target) || this.isBelow(n47, array[constants141[13]]))) {
                                this.target = unit;
                                array[constants141[13]] = n48;
                            }
                        }
                        ++n44;
                    }
                }
                else {
                    // A held target is kept if it is still inside the box, its mode2 is not
                    // constants141[49] and alive2 is clear. The alive, tickCount, own-ammo and
                    // mode2 [35] and [2] tests are not repeated for it.
                    if (this.isAtMost(n30, this.target.posX) && this.isAtMost(this.target.posX, n31) && this.isAtMost(n32, this.target.posY) && this.isAtMost(this.target.posY, n33) && this.isNotEqual(this.target.mode2, constants141[49]) && this.isZero129(this.target.alive2 ? 1 : 0)) {
                        this.clearReferences(constants141[13]);
                        return;
                    }
                    this.target = null;
                    int n49 = constants141[0];
                    Unit unit2;
                    while (this.isBelow(n49, World.units.size())) {
                        unit2 = (Unit)World.units.elementAt(n49);
                        // The rescan requires a negative tickCount instead of one below
                        // constants141[10].
                        if (this.isZero129(unit2.alive ? 1 : 0) && this.isNotEqual(unit2.mode2, constants141[49]) && this.isZero129(unit2.alive2 ? 1 : 0) && this.isNegative(unit2.tickCount) && this.isZero129(this.ammo2) && this.isZero129(this.ammo) && this.isNotEqual(unit2.mode2, constants141[35]) && this.isNotEqual(unit2.mode2, constants141[2])) {
                            final int n50 = Math.abs(getCurrent().posX - unit2.posX);
                            final int n51 = Math.abs(getCurrent().posY - unit2.posY);
                            final int n52 = this.isGreater(n50, n51) ? n50 : n51;
                            final int n53 = n52;
                            if (this.isAtMost(n30, unit2.posX) && this.isAtMost(unit2.posX, n31) && this.isAtMost(n32, unit2.posY) && this.isAtMost(unit2.posY, n33) && (!this.isNotNull114(this.target) || this.isBelow(n52, array[constants141[13]]))) {
                                this.target = unit2;
                                array[constants141[13]] = n53;
                            }
                        }
                        ++n49;
                    }
                }
                // Minimum scan over the slots. It takes the first slot not holding
                // constants141[10], and a later slot replaces it only when strictly smaller, so
                // ties go to the lower index. For entries S, 12, 5, 5 in index order, where S is
                // the sentinel, the third wins: S is skipped, 12 is taken, 5 replaces it and the
                // equal 5 after it does not.
                int n54 = constants141[10];
                int n55 = constants141[0];
                while (this.isBelow(n55, constants141[4])) {
                    if (this.intEquals(n54, constants141[10])) {
                        if (this.isNotEqual(array[n55], constants141[10])) {
                            n54 = n55;
                        }
                    }
                    else if (this.isBelow(array[n55], array[n54]) && this.isNotEqual(array[n55], constants141[10])) {
                        n54 = n55;
                    }
                    ++n55;
                }
                n = n54;
                // Only in this block, with autoAim set, debugFlag equal to constants141[3] and the
                // level not ready, World.flushPending runs before clearReferences.
                if (this.isNonZero122(World.autoAim ? 1 : 0) && this.intEquals(World.debugFlag, constants141[3]) && this.isZero129(World.getLevel().ready ? 1 : 0)) {
                    World.flushPending();
                }
            }
            else {
                // Same actor box as the first block, but without the constants141[25] widening.
                // The actor filter here also drops the kind constants141[304] and itemType tests.
                int n56 = getCurrent().posX - getCurrent().getFrameHeight();
                int n57 = getCurrent().posX + getCurrent().getFrameHeight();
                int n58 = getCurrent().posY - getCurrent().getFrameWidth() - n;
                int n59 = getCurrent().posY + getCurrent().getFrameWidth();
                if (this.isGreater(n59, getCurrent().posY + constants141[27])) {
                    n59 = getCurrent().posY + constants141[27];
                }
                if (this.isNull(this.activeEffect)) {
                    int n60 = constants141[0];
                    Actor actor3;
                    while (this.isBelow(n60, World.actors.size())) {
                        actor3 = (Actor)World.actors.elementAt(n60);
                        int n61 = Math.abs(getCurrent().posX - actor3.posX);
                        int n62 = Math.abs(getCurrent().posY - actor3.posY);
                        int n63 = this.isGreater(n61, n62) ? n61 : n62;
                        int n64 = n63;
                        if ((!this.intEquals(actor3.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor3.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor3.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor3.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor3.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor3.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && this.isAtMost(n56, actor3.posX) && this.isAtMost(actor3.posX, n57) && this.isAtMost(n58, actor3.posY) && this.isAtMost(actor3.posY, n59) && this.isNonZero122(actor3.state) && this.isNotEqual(actor3.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n63, array[constants141[0]]))) {
                            this.activeEffect = actor3;
                            array[constants141[0]] = n64;
                        }
                        ++n60;
                    }
                }
                else {
                    if (this.isNotEqual(this.activeEffect.state, constants141[3]) && this.isNonZero122(this.activeEffect.state) && this.isAtMost(n56, this.activeEffect.posX) && this.isAtMost(this.activeEffect.posX, n57) && this.isAtMost(n58, this.activeEffect.posY) && this.isAtMost(this.activeEffect.posY, n59)) {
                        this.clearReferences(constants141[0]);
                        return;
                    }
                    this.activeEffect = null;
                    int n65 = constants141[0];
                    Actor actor4;
                    while (this.isBelow(n65, World.actors.size())) {
                        actor4 = (Actor)World.actors.elementAt(n65);
                        int n66 = Math.abs(getCurrent().posX - actor4.posX);
                        int n67 = Math.abs(getCurrent().posY - actor4.posY);
                        int n68 = this.isGreater(n66, n67) ? n66 : n67;
                        int n69 = n68;
                        if ((!this.intEquals(actor4.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor4.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor4.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor4.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor4.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor4.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && this.isAtMost(n56, actor4.posX) && this.isAtMost(actor4.posX, n57) && this.isAtMost(n58, actor4.posY) && this.isAtMost(actor4.posY, n59) && this.isNonZero122(actor4.state) && this.isNotEqual(actor4.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n68, array[constants141[0]]))) {
                            this.activeEffect = actor4;
                            array[constants141[0]] = n69;
                        }
                        ++n65;
                    }
                }
                int n70 = getCurrent().posX - constants141[305];
                int n71 = getCurrent().posX + constants141[305];
                int n72 = getCurrent().posY - constants141[27];
                int n73 = getCurrent().posY + constants141[27];
                if (this.isNotNull114(this.controller) && this.intEquals(this.controller.frame.typeCode, constants141[42])) {
                    n70 = getCurrent().posX - constants141[22];
                    n71 = getCurrent().posX + constants141[22];
                    n72 = getCurrent().posY - constants141[25];
                    n73 = getCurrent().posY + constants141[25];
                }
                if (this.isNull(this.controller)) {
                    int n74 = constants141[0];
                    Sprite4 sprite6;
                    while (this.isBelow(n74, World.sprites.size())) {
                        sprite6 = (Sprite4)World.sprites.elementAt(n74);
                        // Unlike the first block, sprites here are not filtered on
                        // Config.gameMode.
                        if (this.isNotEqual(sprite6.status, constants141[49])) {
                            int n75 = Math.abs(getCurrent().posX - sprite6.posX);
                            int n76 = Math.abs(getCurrent().posY - sprite6.posY);
                            int n77 = this.isGreater(n75, n76) ? n75 : n76;
                            int n78 = n77;
                            n70 = getCurrent().posX - constants141[305];
                            n71 = getCurrent().posX + constants141[305];
                            n72 = getCurrent().posY - constants141[27];
                            n73 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite6.frame.typeCode, constants141[42])) {
                                n70 = getCurrent().posX - constants141[22];
                                n71 = getCurrent().posX + constants141[22];
                                n72 = getCurrent().posY - constants141[25];
                                n73 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n70, sprite6.posX) && this.isAtMost(sprite6.posX, n71) && this.isAtMost(n72, sprite6.posY) && this.isAtMost(sprite6.posY, n73) && (!this.isNotNull114(this.controller) || this.isBelow(n77, array[constants141[3]]))) {
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite6;
                                array[constants141[3]] = n78;
                            }
                        }
                        ++n74;
                    }
                }
                else {
                    if (this.isAtMost(n70, this.controller.posX) && this.isAtMost(this.controller.posX, n71) && this.isAtMost(n72, this.controller.posY) && this.isAtMost(this.controller.posY, n73)) {
                        this.clearReferences(constants141[3]);
                        return;
                    }
                    this.releaseDetail();
                    int n79 = constants141[0];
                    Sprite4 sprite7;
                    while (this.isBelow(n79, World.sprites.size())) {
                        sprite7 = (Sprite4)World.sprites.elementAt(n79);
                        if (this.isNotEqual(sprite7.status, constants141[49])) {
                            final int n80 = Math.abs(getCurrent().posX - sprite7.posX);
                            final int n81 = Math.abs(getCurrent().posY - sprite7.posY);
                            final int n82 = this.isGreater(n80, n81) ? n80 : n81;
                            final int n83 = n82;
                            n70 = getCurrent().posX - constants141[305];
                            n71 = getCurrent().posX + constants141[305];
                            n72 = getCurrent().posY - constants141[27];
                            n73 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite7.frame.typeCode, constants141[42])) {
                                n70 = getCurrent().posX - constants141[22];
                                n71 = getCurrent().posX + constants141[22];
                                n72 = getCurrent().posY - constants141[25];
                                n73 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n70, sprite7.posX) && this.isAtMost(sprite7.posX, n71) && this.isAtMost(n72, sprite7.posY) && this.isAtMost(sprite7.posY, n73) && (!this.isNotNull114(this.controller) || this.isBelow(n82, array[constants141[3]]))) {
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite7;
                                array[constants141[3]] = n83;
                            }
                        }
                        ++n79;
                    }
                }
                // Units here use a fixed box of ±constants141[55] by ±constants141[27] that does
                // not depend on the sprite pass.
                int n84 = getCurrent().posX - constants141[55];
                int n85 = getCurrent().posX + constants141[55];
                int n86 = getCurrent().posY - constants141[27];
                int n87 = getCurrent().posY + constants141[27];
                if (this.isNull(this.target)) {
                    int n88 = constants141[0];
                    Unit unit3;
                    while (this.isBelow(n88, World.units.size())) {
                        unit3 = (Unit)World.units.elementAt(n88);
                        // Any break candidate rejects this unit and falls through to the index
                        // increment.
                        candidate: {
                            if (this.isZero129(unit3.alive ? 1 : 0)) {
                                // Reaching this branch with variant other than constants141[300]
                                // means gameMode equals constants141[15]. Units must face
                                // differently from instance and pass the mode2, alive2 and
                                // own-ammo tests.
                                if (this.isNotEqual(Config.variant, constants141[300])) {
                                    if (!this.isNotEqual(unit3.mode2, constants141[49]) || !this.isZero129(unit3.alive2 ? 1 : 0) || !this.isNotEqual(unit3.facing, instance.facing) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo) || !this.isNotEqual(unit3.mode2, constants141[35])) {
                                        break candidate;
                                    }
                                    if (this.intEquals(unit3.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                else {
                                    if (!this.isNotEqual(unit3.mode2, constants141[49]) || !this.isZero129(unit3.alive2 ? 1 : 0) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo)) {
                                        break candidate;
                                    }
                                    // With variant constants141[300], the facing rule depends on
                                    // instance's map itemCount. At constants141[17], units facing
                                    // differently are rejected only for mode2 constants141[35] or
                                    // [2]. At other counts, any unit facing the same way as
                                    // instance is rejected.
                                    if (this.intEquals(instance.mapData.itemCount, constants141[17])) {
                                        if (this.intEquals(instance.facing, unit3.facing)) {
                                            if (!this.intEquals(unit3.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.isNotEqual(unit3.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                        else {
                                            if (!this.isNotEqual(unit3.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.intEquals(unit3.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                    }
                                    else if (!this.isNotEqual(instance.facing, unit3.facing) || !this.isNotEqual(unit3.mode2, constants141[35]) || !this.isNotEqual(unit3.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                final int n89 = Math.abs(getCurrent().posX - unit3.posX);
                                final int n90 = Math.abs(getCurrent().posY - unit3.posY);
                                final int n91 = this.isGreater(n89, n90) ? n89 : n90;
                                final int n92 = n91;
                                if (this.isAtMost(n84, unit3.posX) && this.isAtMost(unit3.posX, n85) && this.isAtMost(n86, unit3.posY) && this.isAtMost(unit3.posY, n87) && (!this.isNotNull114(this.target) || this.isBelow(n91, array[constants141[13]]))) {
                                    this.target = unit3;
                                    array[constants141[13]] = n92;
                                }
                            }
                        }
                        ++n88;
                    }
                }
                else {
                    // A held target here must also keep mode2 clear of constants141[35] and [2].
                    // Its facing is not rechecked.
                    if (this.isAtMost(n84, this.target.posX) && this.isAtMost(this.target.posX, n85) && this.isAtMost(n86, this.target.posY) && this.isAtMost(this.target.posY, n87) && this.isNotEqual(this.target.mode2, constants141[49]) && this.isZero129(this.target.alive2 ? 1 : 0) && this.isNotEqual(this.target.mode2, constants141[35]) && this.isNotEqual(this.target.mode2, constants141[2])) {
                        this.clearReferences(constants141[13]);
                        return;
                    }
                    this.target = null;
                    int n93 = constants141[0];
                    Unit unit4;
                    while (this.isBelow(n93, World.units.size())) {
                        unit4 = (Unit)World.units.elementAt(n93);
                        candidate: {
                            if (this.isZero129(unit4.alive ? 1 : 0)) {
                                if (this.isNotEqual(Config.variant, constants141[300])) {
                                    if (!this.isNotEqual(unit4.mode2, constants141[49]) || !this.isZero129(unit4.alive2 ? 1 : 0) || !this.isNotEqual(unit4.facing, instance.facing) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo) || !this.isNotEqual(unit4.mode2, constants141[35])) {
                                        break candidate;
                                    }
                                    if (this.intEquals(unit4.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                else {
                                    if (!this.isNotEqual(unit4.mode2, constants141[49]) || !this.isZero129(unit4.alive2 ? 1 : 0) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo)) {
                                        break candidate;
                                    }
                                    if (this.intEquals(instance.mapData.itemCount, constants141[17])) {
                                        if (this.intEquals(instance.facing, unit4.facing)) {
                                            if (!this.intEquals(unit4.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.isNotEqual(unit4.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                        else {
                                            if (!this.isNotEqual(unit4.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.intEquals(unit4.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                    }
                                    else if (!this.isNotEqual(instance.facing, unit4.facing) || !this.isNotEqual(unit4.mode2, constants141[35]) || !this.isNotEqual(unit4.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                final int n94 = Math.abs(getCurrent().posX - unit4.posX);
                                final int n95 = Math.abs(getCurrent().posY - unit4.posY);
                                final int n96 = this.isGreater(n94, n95) ? n94 : n95;
                                final int n97 = n96;
                                if (this.isAtMost(n84, unit4.posX) && this.isAtMost(unit4.posX, n85) && this.isAtMost(n86, unit4.posY) && this.isAtMost(unit4.posY, n87) && (!this.isNotNull114(this.target) || this.isBelow(n96, array[constants141[13]]))) {
                                    this.target = unit4;
                                    array[constants141[13]] = n97;
                                }
                            }
                        }
                        ++n93;
                    }
                }
                // Same minimum scan as in the first block, with ties again going to the lower
                // index.
                int n98 = constants141[10];
                int n99 = constants141[0];
                while (this.isBelow(n99, constants141[4])) {
                    if (this.intEquals(n98, constants141[10])) {
                        if (this.isNotEqual(array[n99], constants141[10])) {
                            n98 = n99;
                        }
                    }
                    else if (this.isBelow(array[n99], array[n98]) && this.isNotEqual(array[n99], constants141[10])) {
                        n98 = n99;
                    }
                    ++n99;
                }
                n = n98;
            }
            // n is the winning slot, or constants141[10] when every slot stayed empty. This is
            // reached only when no held reference was kept by an early return above.
            this.clearReferences(n);
        }
    }
	private int frameTick;
	public byte badge;
	public int secondaryValue;
	public byte team;
	public short heading;
	public short targetRow;
	public short targetColumn;
	public boolean selected;
	public boolean controlled;
	public ComponentDef component;
	private int[] palette;
	private long lastActionTime;
	public FrameTable frames;
	public static int points;
	public Post[] neighbors;
	public int screenX;
	public int screenY;
	public int tick;
	private int targetIndex;
	private int idleCounter;
	public SyncVector targets;
	public boolean hovered;
	public int buffTimer;
	private int maxExperience;
	private long lastUpdateTime;
	public MenuData menu;
	public int lastIndex;
	private int frameDelay;
	private int frameStep;
	public boolean visible;
	public int primaryValue;
	public short[] stats;
	private SyncVector thresholds;
	public Post[] markers;
	public byte statusIcon;
	public Sprite2 overlay;
	private int boxWidth;
	public int debuffTimer;
	public int faction;
	private TileGroup tileGroup;
	public Actor actor;
	private TileGroup shadowGroup;
	public int[] counters;
	public long creationTime;
	public String name;
	public int labelOffset;
	private int misses;
	private TileGroup effectGroup;
	public TimedEffect effect;
	public boolean highlightName;
	public TileSlot[] tiles;
	public byte rankLevel;
	public SpriteMover mover;
	private int boxHeight;

	public final void drawLabels(ScaledGraphics g) {

		int base = labelOffset + constants[2];
		int extra;

		if (isZero(selected ? 1 : 0) && isZero(hovered ? 1 : 0)) {
			extra = constants[0];
		}
		else {
			extra = constants[49];
		}

		int y = base + extra;

		if (!isNonZero(hidden ? 1 : 0) || isNonZero(controlled ? 1 : 0)) {

			int nameDrawn = constants[0];

			if (isNonZero(controlled ? 1 : 0)) {

				World.instance();
				if (notEqual(World.state, constants[3])) {
					if (isNull(sprite) && isNull(target) && isNull(actor)
							&& isNull(overlay)) {
						nameDrawn = constants[3];
						y += BitmapFont.base.lineHeight;
						if (isZero(highlightName ? 1 : 0)) {
							BitmapFont.highlighted.drawString(g, name, screenX, screenY - y
									, constants[13], BitmapFont.defaultStyle);
						}
						else {
							BitmapFont.regular.drawString(g, name, screenX, screenY - y
									, constants[13], BitmapFont.defaultStyle);
						}
						y++;
					}
				}
				else {
					if (isZero(World.instance().active ? 1 : 0)) {
						y += BitmapFont.base.lineHeight;
						BitmapFont.notice.drawString(g, StringTable.statusActive, screenX, screenY - y
								, constants[13], BitmapFont.defaultStyle);
					}
					else {
						y += BitmapFont.base.lineHeight;
						BitmapFont.notice.drawString(g, StringTable.statusIdle, screenX, screenY - y
								, constants[13], BitmapFont.defaultStyle);
					}
					y++;
				}
			}
			else if (isNotNull(current().target) && isNonZero(current().target.equals(this) ? 1 : 0)) {

				nameDrawn = constants[3];
				y += 5;
				drawMarker(g, screenX - constants[42], screenY - y);
				y += BitmapFont.base.lineHeight;

				if (isZero(highlightName ? 1 : 0)) {
					BitmapFont.highlighted.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}
				else {
					BitmapFont.regular.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}

				y++;
			}
			else if (isNonZero(nameVisible ? 1 : 0)) {
				nameDrawn = constants[3];
				y += BitmapFont.base.lineHeight;

				if (isZero(highlightName ? 1 : 0)) {
					BitmapFont.highlighted.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}
				else {
					BitmapFont.regular.drawString(g, name, screenX, screenY - y
							, constants[13], BitmapFont.defaultStyle);
				}

				y++;
			}

			if (isEqual(faction, -current().faction)) {
				y += BitmapFont.base.lineHeight;

				BitmapFont.notice.drawString(g, StringTable.levelPrefix + " " + current().name
						+ " " + StringTable.levelSuffix, screenX, screenY - y
						, constants[13], BitmapFont.defaultStyle);

				y++;
			}

			if (isZero(title.equals("") ? 1 : 0) && isNonZero(nameDrawn)) {
				y += BitmapFont.base.lineHeight - constants[3];
				int j = constants[0];

				if (isPositive(badge)) {
					j = constants[2];
				}

				BitmapFont.regular.drawString(g, title, screenX + j, screenY - y
						, constants[13], BitmapFont.altStyle);

				if (isEqual(badge, constants[15])) {
					ImageBank.draw(g, constants[117], screenX - (BitmapFont.regular.stringWidth(title)
							/ constants[13] + (constants[43] - j)), screenY - y + constants[3]
							, constants[0], constants[36]);

				} else if (isEqual(badge, constants[4])) {
					ImageBank.draw(g, constants[118], screenX - (BitmapFont.regular.stringWidth(title)
							/ constants[13] + (constants[43] - j)), screenY - y + constants[3]
							, constants[0], constants[36]);

				} else if (isEqual(badge, constants[13])) {
					ImageBank.draw(g, constants[119], screenX - (BitmapFont.regular.stringWidth(title)
							/ constants[13] + (constants[43] - j)), screenY - y + constants[3]
							, constants[0], constants[36]);
				}
				y++;
			}

			if (isPositive(rankLevel) && lessOrEqual(rankLevel, constants[27])) {
				y += ImageBank.sizes[constants[120]][constants[4]];
				ImageBank.draw(g, constants[120], screenX, screenY - y
						, constants[0], constants[36]);
				return;
			}
			if (greaterThan(rankLevel, constants[27]) && lessOrEqual(rankLevel, constants[26])) {
				y += ImageBank.sizes[constants[120]][constants[4]];
				ImageBank.draw(g, constants[121], screenX, screenY - y
						, constants[0], constants[36]);
				return;
			}
			if (greaterThan(rankLevel, constants[26]) && lessOrEqual(rankLevel, constants[122])) {
				y += ImageBank.sizes[constants[120]][constants[4]];
				ImageBank.draw(g, constants[123], screenX, screenY - y
						, constants[0], constants[36]);
				return;
			}

			if (isNonNegative(faction)) {
				if (isNonNegative(debuffTimer)) {
					y += ImageBank.sizes[constants[124]][constants[4]];
					ImageBank.draw(g, constants[124], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[15])) {
					y += ImageBank.sizes[constants[125]][constants[4]];
					ImageBank.draw(g, constants[125], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[13])) {
					y += ImageBank.sizes[constants[126]][constants[4]];
					ImageBank.draw(g, constants[126], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[3])) {
					y += ImageBank.sizes[constants[127]][constants[4]];
					ImageBank.draw(g, constants[127], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[4])) {
					y += ImageBank.sizes[constants[128]][constants[4]];
					ImageBank.draw(g, constants[128], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isEqual(statusIcon, constants[2])) {
					y += ImageBank.sizes[constants[129]][constants[4]];
					ImageBank.draw(g, constants[129], screenX, screenY - y
							, constants[0], constants[36]);
					return;
				}
				if (isPositive(buffTimer)) {
					y += ImageBank.sizes[constants[130]][constants[4]];
					ImageBank.draw(g, constants[130], screenX, screenY - y
							, constants[0], constants[36]);
				}
			}
		}
	}

	public static boolean isInsideMap(int x, int y) {

		if (isEqual(x, constants[10])) {
			x = current().screenX;
		}

		if (isEqual(y, constants[10])) {
			y = current().screenY;
		}

		int[] tile = new int[constants[13]];

		if (isNonZero(Config.screenToTile(x, y, tile) ? 1 : 0)
				&& isNonZero(isWithinBounds(tile[constants[0]], tile[constants[3]]) ? 1 : 0)) {
			return constants[3] != 0;
		}

		return constants[0] != 0;
	}

	public static int rank() {
		if (greaterOrEqual(points, constants[316])) {
			return constants[4];
		}
		if (greaterOrEqual(points, constants[317])) {
			return constants[15];
		}
		if (greaterOrEqual(points, constants[318])) {
			return constants[13];
		}
		if (greaterOrEqual(points, constants[319])) {
			return constants[3];
		}
		return constants[0];
	}

	public final void readStatus(Packet packet) {
		try {
			kind = packet.input.readByte();
			primaryValue = packet.input.readInt();
			secondaryValue = packet.input.readInt();
		} catch (Exception exception) {
			exception.printStackTrace();
			System.out.println(HwDevice.describe(""));
		}
	}

  public final void updateSelection()
  {
    if (isPositive(compareTimes(System.currentTimeMillis() - this.lastSelectionTime, 500L)))
    {
      if ((isNotNull(this.cameraView)) && (isNotEqual(this.camera.animation.state, constants[3]))) {
        if (isNotNull(this.cameraView))
        {
          this.camera = this.cameraView;
          Dispatcher.getInstance().sendFocus(this.camera.animation.id);
        }
      }
      if (isNonZero(this.isLocked ? 1 : 0))
      {
        if (isNotNull(this.cameraView))
        {
          this.camera = this.cameraView;
          Dispatcher.getInstance().sendFocus(this.camera.animation.id);
        }
      }
      else if (isNotEqual(World.selectionMode, constants[3])) {
        this.cameraView = this.camera;
      }
      this.lastSelectionTime = System.currentTimeMillis();
    }
  }

	public Unit() {
		screenX = constants[1];
		screenY = constants[1];
		state = constants[2];
		level = constants[3];
		counters = new int[constants[4]];
		title = "";
		speed = constants[5];
		labelOffset = constants[6];
		boxWidth = constants[7];
		boxHeight = constants[8];
		enabled = constants[3] != 0;
		hovered = constants[0] != 0;
		selected = constants[0] != 0;
		members = new Unit[constants[0]];
		targets = new SyncVector();
		queue = new SyncVector();
		thresholds = new SyncVector();
		nameVisible = constants[3] != 0;
		markers = new Post[constants[2]];
		waypoints = new SyncVector();
		buffTimer = constants[9];
		debuffTimer = constants[9];
		lastUpdateTime = 0L;
		allies = new Post[constants[0]];
		history = new SyncVector();
		// the unit's shots its render draws
		bullets = new SyncVector();
		idleCounter = constants[0];
		creationTime = System.currentTimeMillis();
		tick = constants[0];
		lastActionTime = 0L;
		locked = constants[0] != 0;
		targetColumn = (short) constants[10];
		targetRow = (short) constants[10];
		targetIndex = constants[10];
		lastIndex = constants[10];
		shadowGroup = null;
		tileGroup = null;
		effectGroup = null;
		mover = null;
		hits = constants[0];
		misses = constants[0];
		experience = constants[0];
		gold = constants[0];
		maxExperience = constants[0];
		int[] colors = new int[constants[4]];
		colors[constants[0]] = constants[11];
		colors[constants[3]] = constants[12];
		colors[constants[13]] = constants[14];
		colors[constants[15]] = constants[16];
		palette = colors;
		state = constants[17];
	}

	public final boolean isVisible() {
		return visible;
	}

	public final boolean canAct() {
		if (notEqual(menu.status, constants[13]) && notEqual(menu.status, constants[4])
				&& !isEqual(menu.status, constants[17])) {
			return constants[0] != 0;
		}
		return constants[3] != 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private static short startCode;
	public static boolean listEnabled;
	public boolean instanceFlag;

	// Sets up the static defaults and tables, then restores saved state from a stored byte record.
	public static void cinitclone() {
		initConstants133();
		debugMode3 = (constants141[3] != 0);
		doubled = (constants141[3] != 0);
		cached = (constants141[0] != 0);
		loopEnabled = (constants141[0] != 0);
		isRunning = (constants141[3] != 0);
		debugMode4 = (constants141[0] != 0);
		musicOn = (constants141[0] != 0);
		enabled = (constants141[0] != 0);
		highlighted = (constants141[0] != 0);
		blinking = (constants141[0] != 0);
		frozen = (constants141[3] != 0);
		isCompleted = (constants141[0] != 0);
		alerted = (constants141[0] != 0);
		fastMode = (constants141[3] != 0);
		debugMode = (constants141[0] != 0);
		debugMode2 = (constants141[0] != 0);
		hardMode = (constants141[3] != 0);
		isOnScreen = (constants141[0] != 0);
		gravity = (constants141[0] != 0);
		isPlayerTurn = (constants141[3] != 0);
		isNightMode = (constants141[0] != 0);
		listEnabled = (constants141[0] != 0);
		isLooping = (constants141[0] != 0);
		showGrid = (constants141[0] != 0);
		checkpoints = (constants141[0] != 0);
		maxAccel = (constants141[122]);
		itemCount = (constants141[22]);
		defaultStep = (constants141[21]);
		gameSpeed = (constants141[27]);
		levelIndex = (constants141[15]);
		layerCount = (constants141[2]);
		recordScore = (constants141[27]);
		int[][][] spriteTable = new int[constants141[27]][][];
		spriteTable[constants141[0]] = new int[constants141[4]][];
		spriteTable[constants141[0]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[0]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[0]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[0]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[3]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[0]][constants141[3]][constants141[3]] = constants141[191];
		spriteTable[constants141[0]][constants141[3]][constants141[13]] = constants141[43];
		spriteTable[constants141[0]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[13]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[0]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[0]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[0]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[0]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[0]][constants141[15]][constants141[3]] = constants141[190];
		spriteTable[constants141[0]][constants141[15]][constants141[13]] = constants141[189];
		spriteTable[constants141[3]] = new int[constants141[4]][];
		spriteTable[constants141[3]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[3]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[3]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[3]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[3]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[3]][constants141[3]][constants141[3]] = constants141[191];
		spriteTable[constants141[3]][constants141[3]][constants141[13]] = constants141[43];
		spriteTable[constants141[3]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[13]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[3]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[3]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[3]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[3]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[3]][constants141[15]][constants141[3]] = constants141[190];
		spriteTable[constants141[3]][constants141[15]][constants141[13]] = constants141[320];
		spriteTable[constants141[13]] = new int[constants141[4]][];
		spriteTable[constants141[13]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[13]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[13]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[13]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[3]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[13]][constants141[3]][constants141[3]] = constants141[44];
		spriteTable[constants141[13]][constants141[3]][constants141[13]] = constants141[7];
		spriteTable[constants141[13]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[13]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[13]][constants141[13]][constants141[3]] = constants141[190];
		spriteTable[constants141[13]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[13]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[13]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[13]][constants141[15]][constants141[3]] = constants141[204];
		spriteTable[constants141[13]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[15]] = new int[constants141[4]][];
		spriteTable[constants141[15]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[15]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[15]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[15]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[3]][constants141[0]] = constants141[15];
		}
		;
		spriteTable[constants141[15]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[15]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[15]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[13]][constants141[0]] = constants141[15];
		}
		;
		spriteTable[constants141[15]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[15]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[15]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[15]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[15]][constants141[15]][constants141[3]] = constants141[321];
		spriteTable[constants141[15]][constants141[15]][constants141[13]] = constants141[322];
		spriteTable[constants141[4]] = new int[constants141[4]][];
		spriteTable[constants141[4]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[4]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[4]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[4]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[3]][constants141[0]] = constants141[4];
		}
		;
		spriteTable[constants141[4]][constants141[3]][constants141[3]] = constants141[190];
		spriteTable[constants141[4]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[4]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[13]][constants141[0]] = constants141[4];
		}
		;
		spriteTable[constants141[4]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[4]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[4]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[4]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[4]][constants141[15]][constants141[3]] = constants141[204];
		spriteTable[constants141[4]][constants141[15]][constants141[13]] = constants141[322];
		spriteTable[constants141[2]] = new int[constants141[4]][];
		spriteTable[constants141[2]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[2]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[2]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[2]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[3]][constants141[0]] = constants141[2];
		}
		;
		spriteTable[constants141[2]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[2]][constants141[3]][constants141[13]] = constants141[7];
		spriteTable[constants141[2]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[13]][constants141[0]] = constants141[2];
		}
		;
		spriteTable[constants141[2]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[2]][constants141[13]][constants141[13]] = constants141[36];
		spriteTable[constants141[2]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[2]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[2]][constants141[15]][constants141[3]] = constants141[321];
		spriteTable[constants141[2]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[17]] = new int[constants141[4]][];
		spriteTable[constants141[17]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[0]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[17]][constants141[0]][constants141[3]] = constants141[44];
		spriteTable[constants141[17]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[17]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[3]][constants141[0]] = constants141[17];
		}
		;
		spriteTable[constants141[17]][constants141[3]][constants141[3]] = constants141[190];
		spriteTable[constants141[17]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[17]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[13]][constants141[0]] = constants141[17];
		}
		;
		spriteTable[constants141[17]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[17]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[17]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[17]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[17]][constants141[15]][constants141[3]] = constants141[204];
		spriteTable[constants141[17]][constants141[15]][constants141[13]] = constants141[322];
		spriteTable[constants141[43]] = new int[constants141[4]][];
		spriteTable[constants141[43]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[43]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[43]][constants141[0]][constants141[13]] = constants141[299];
		spriteTable[constants141[43]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[43]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[43]][constants141[3]][constants141[13]] = constants141[49];
		spriteTable[constants141[43]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[13]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[43]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[43]][constants141[13]][constants141[13]] = constants141[48];
		spriteTable[constants141[43]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[43]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[43]][constants141[15]][constants141[3]] = constants141[46];
		spriteTable[constants141[43]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[47]] = new int[constants141[4]][];
		spriteTable[constants141[47]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[47]][constants141[0]][constants141[0]] = constants141[4];
		}
		;
		spriteTable[constants141[47]][constants141[0]][constants141[3]] = constants141[321];
		spriteTable[constants141[47]][constants141[0]][constants141[13]] = constants141[79];
		spriteTable[constants141[47]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[47]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[47]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[37]] = new int[constants141[4]][];
		spriteTable[constants141[37]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[37]][constants141[0]][constants141[0]] = constants141[2];
		}
		;
		spriteTable[constants141[37]][constants141[0]][constants141[3]] = constants141[321];
		spriteTable[constants141[37]][constants141[0]][constants141[13]] = constants141[52];
		spriteTable[constants141[37]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[37]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[37]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[25]] = new int[constants141[4]][];
		spriteTable[constants141[25]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[25]][constants141[0]][constants141[0]] = constants141[17];
		}
		;
		spriteTable[constants141[25]][constants141[0]][constants141[3]] = constants141[204];
		spriteTable[constants141[25]][constants141[0]][constants141[13]] = constants141[79];
		spriteTable[constants141[25]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[25]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[25]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[7]] = new int[constants141[4]][];
		spriteTable[constants141[7]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[7]][constants141[0]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[7]][constants141[0]][constants141[3]] = constants141[321];
		spriteTable[constants141[7]][constants141[0]][constants141[13]] = constants141[52];
		spriteTable[constants141[7]][constants141[3]] = new int[constants141[15]];
		spriteTable[constants141[7]][constants141[13]] = new int[constants141[15]];
		spriteTable[constants141[7]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[41]] = new int[constants141[4]][];
		spriteTable[constants141[41]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[41]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[41]][constants141[0]][constants141[13]] = constants141[45];
		spriteTable[constants141[41]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[41]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[41]][constants141[3]][constants141[13]] = constants141[42];
		spriteTable[constants141[41]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[13]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[41]][constants141[13]][constants141[3]] = constants141[214];
		spriteTable[constants141[41]][constants141[13]][constants141[13]] = constants141[67];
		spriteTable[constants141[41]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[41]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[41]][constants141[15]][constants141[3]] = constants141[190];
		spriteTable[constants141[41]][constants141[15]][constants141[13]] = constants141[73];
		spriteTable[constants141[42]] = new int[constants141[4]][];
		spriteTable[constants141[42]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[42]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[42]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[42]][constants141[0]][constants141[13]] = constants141[324];
		spriteTable[constants141[42]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[42]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[42]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[42]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[42]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[42]][constants141[13]][constants141[0]] = constants141[25];
		}
		;
		spriteTable[constants141[42]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[42]][constants141[13]][constants141[13]] = constants141[36];
		spriteTable[constants141[42]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[35]] = new int[constants141[4]][];
		spriteTable[constants141[35]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[35]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[35]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[35]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[35]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[35]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[35]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[35]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[35]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[35]][constants141[13]][constants141[0]] = constants141[7];
		}
		;
		spriteTable[constants141[35]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[35]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[35]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[49]] = new int[constants141[4]][];
		spriteTable[constants141[49]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[49]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[49]][constants141[0]][constants141[3]] = constants141[46];
		spriteTable[constants141[49]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[49]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[49]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[49]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[49]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[49]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[49]][constants141[13]][constants141[0]] = constants141[41];
		}
		;
		spriteTable[constants141[49]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[49]][constants141[13]][constants141[13]] = constants141[35];
		spriteTable[constants141[49]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[8]] = new int[constants141[4]][];
		spriteTable[constants141[8]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[8]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[8]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[8]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[8]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[8]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[8]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[8]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[8]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[8]][constants141[13]][constants141[0]] = constants141[42];
		}
		;
		spriteTable[constants141[8]][constants141[13]][constants141[3]] = constants141[204];
		spriteTable[constants141[8]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[8]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[36]] = new int[constants141[4]][];
		spriteTable[constants141[36]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[36]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[36]][constants141[0]][constants141[3]] = constants141[197];
		spriteTable[constants141[36]][constants141[0]][constants141[13]] = constants141[324];
		spriteTable[constants141[36]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[36]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[36]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[36]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[36]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[36]][constants141[13]][constants141[0]] = constants141[35];
		}
		;
		spriteTable[constants141[36]][constants141[13]][constants141[3]] = constants141[207];
		spriteTable[constants141[36]][constants141[13]][constants141[13]] = constants141[38];
		spriteTable[constants141[36]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[38]] = new int[constants141[4]][];
		spriteTable[constants141[38]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[38]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[38]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[38]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[38]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[38]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[38]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[38]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[38]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[38]][constants141[13]][constants141[0]] = constants141[49];
		}
		;
		spriteTable[constants141[38]][constants141[13]][constants141[3]] = constants141[321];
		spriteTable[constants141[38]][constants141[13]][constants141[13]] = constants141[51];
		spriteTable[constants141[38]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[51]] = new int[constants141[4]][];
		spriteTable[constants141[51]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[51]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[51]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[51]][constants141[0]][constants141[13]] = constants141[324];
		spriteTable[constants141[51]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[51]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[51]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[51]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[51]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[51]][constants141[13]][constants141[0]] = constants141[8];
		}
		;
		spriteTable[constants141[51]][constants141[13]][constants141[3]] = constants141[191];
		spriteTable[constants141[51]][constants141[13]][constants141[13]] = constants141[5];
		spriteTable[constants141[51]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[22]] = new int[constants141[4]][];
		spriteTable[constants141[22]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[22]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[22]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[22]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[22]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[22]][constants141[3]][constants141[0]] = constants141[37];
		}
		;
		spriteTable[constants141[22]][constants141[3]][constants141[3]] = constants141[197];
		spriteTable[constants141[22]][constants141[3]][constants141[13]] = constants141[47];
		spriteTable[constants141[22]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[22]][constants141[13]][constants141[0]] = constants141[36];
		}
		;
		spriteTable[constants141[22]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[22]][constants141[13]][constants141[13]] = constants141[38];
		spriteTable[constants141[22]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[48]] = new int[constants141[4]][];
		spriteTable[constants141[48]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[0]][constants141[0]] = constants141[15];
		}
		;
		spriteTable[constants141[48]][constants141[0]][constants141[3]] = constants141[204];
		spriteTable[constants141[48]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[48]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[48]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[48]][constants141[3]][constants141[13]] = constants141[42];
		spriteTable[constants141[48]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[13]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[48]][constants141[13]][constants141[3]] = constants141[207];
		spriteTable[constants141[48]][constants141[13]][constants141[13]] = constants141[52];
		spriteTable[constants141[48]][constants141[15]] = new int[constants141[15]];
		{
			spriteTable[constants141[48]][constants141[15]][constants141[0]] = constants141[3];
		}
		;
		spriteTable[constants141[48]][constants141[15]][constants141[3]] = constants141[44];
		spriteTable[constants141[48]][constants141[15]][constants141[13]] = constants141[320];
		spriteTable[constants141[5]] = new int[constants141[4]][];
		spriteTable[constants141[5]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[5]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[5]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[5]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[5]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[5]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[5]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[5]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[5]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[5]][constants141[13]][constants141[0]] = constants141[25];
		}
		;
		spriteTable[constants141[5]][constants141[13]][constants141[3]] = constants141[44];
		spriteTable[constants141[5]][constants141[13]][constants141[13]] = constants141[38];
		spriteTable[constants141[5]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[60]] = new int[constants141[4]][];
		spriteTable[constants141[60]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[60]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[60]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[60]][constants141[0]][constants141[13]] = constants141[323];
		spriteTable[constants141[60]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[60]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[60]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[60]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[60]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[60]][constants141[13]][constants141[0]] = constants141[7];
		}
		;
		spriteTable[constants141[60]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[60]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[60]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[1]] = new int[constants141[4]][];
		spriteTable[constants141[1]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[1]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[1]][constants141[0]][constants141[3]] = constants141[46];
		spriteTable[constants141[1]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[1]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[1]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[1]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[1]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[1]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[1]][constants141[13]][constants141[0]] = constants141[41];
		}
		;
		spriteTable[constants141[1]][constants141[13]][constants141[3]] = constants141[46];
		spriteTable[constants141[1]][constants141[13]][constants141[13]] = constants141[49];
		spriteTable[constants141[1]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[52]] = new int[constants141[4]][];
		spriteTable[constants141[52]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[52]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[52]][constants141[0]][constants141[3]] = constants141[191];
		spriteTable[constants141[52]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[52]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[52]][constants141[3]][constants141[0]] = constants141[47];
		}
		;
		spriteTable[constants141[52]][constants141[3]][constants141[3]] = constants141[187];
		spriteTable[constants141[52]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[52]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[52]][constants141[13]][constants141[0]] = constants141[42];
		}
		;
		spriteTable[constants141[52]][constants141[13]][constants141[3]] = constants141[204];
		spriteTable[constants141[52]][constants141[13]][constants141[13]] = constants141[8];
		spriteTable[constants141[52]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[79]] = new int[constants141[4]][];
		spriteTable[constants141[79]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[79]][constants141[0]][constants141[0]] = constants141[0];
		}
		;
		spriteTable[constants141[79]][constants141[0]][constants141[3]] = constants141[197];
		spriteTable[constants141[79]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[79]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[79]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[79]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[79]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[79]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[79]][constants141[13]][constants141[0]] = constants141[35];
		}
		;
		spriteTable[constants141[79]][constants141[13]][constants141[3]] = constants141[207];
		spriteTable[constants141[79]][constants141[13]][constants141[13]] = constants141[51];
		spriteTable[constants141[79]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[67]] = new int[constants141[4]][];
		spriteTable[constants141[67]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[67]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[67]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[67]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[67]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[67]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[67]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[67]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[67]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[67]][constants141[13]][constants141[0]] = constants141[49];
		}
		;
		spriteTable[constants141[67]][constants141[13]][constants141[3]] = constants141[321];
		spriteTable[constants141[67]][constants141[13]][constants141[13]] = constants141[22];
		spriteTable[constants141[67]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[325]] = new int[constants141[4]][];
		spriteTable[constants141[325]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[325]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[325]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[325]][constants141[0]][constants141[13]] = constants141[6];
		spriteTable[constants141[325]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[325]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[325]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[325]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[325]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[325]][constants141[13]][constants141[0]] = constants141[8];
		}
		;
		spriteTable[constants141[325]][constants141[13]][constants141[3]] = constants141[191];
		spriteTable[constants141[325]][constants141[13]][constants141[13]] = constants141[60];
		spriteTable[constants141[325]][constants141[15]] = new int[constants141[15]];
		spriteTable[constants141[19]] = new int[constants141[4]][];
		spriteTable[constants141[19]][constants141[0]] = new int[constants141[15]];
		{
			spriteTable[constants141[19]][constants141[0]][constants141[0]] = constants141[13];
		}
		;
		spriteTable[constants141[19]][constants141[0]][constants141[3]] = constants141[190];
		spriteTable[constants141[19]][constants141[0]][constants141[13]] = constants141[72];
		spriteTable[constants141[19]][constants141[3]] = new int[constants141[15]];
		{
			spriteTable[constants141[19]][constants141[3]][constants141[0]] = constants141[43];
		}
		;
		spriteTable[constants141[19]][constants141[3]][constants141[3]] = constants141[61];
		spriteTable[constants141[19]][constants141[3]][constants141[13]] = constants141[37];
		spriteTable[constants141[19]][constants141[13]] = new int[constants141[15]];
		{
			spriteTable[constants141[19]][constants141[13]][constants141[0]] = constants141[36];
		}
		;
		spriteTable[constants141[19]][constants141[13]][constants141[3]] = constants141[197];
		spriteTable[constants141[19]][constants141[13]][constants141[13]] = constants141[51];
		spriteTable[constants141[19]][constants141[15]] = new int[constants141[15]];
		Unit.spriteTable = spriteTable;
		autoAim = (constants141[3] != 0);
		buffer = (new byte[constants141[41]]);
		buffer[constants141[0]] = (byte) constants141[0];
		buffer[constants141[3]] = (byte) constants141[0];
		buffer[constants141[13]] = (byte) constants141[0];
		buffer[constants141[15]] = (byte) constants141[10];
		buffer[constants141[4]] = (byte) constants141[10];
		buffer[constants141[2]] = (byte) constants141[10];
		buffer[constants141[17]] = (byte) constants141[63];
		buffer[constants141[43]] = (byte) constants141[63];
		buffer[constants141[47]] = (byte) constants141[63];
		buffer[constants141[37]] = (byte) constants141[10];
		buffer[constants141[25]] = (byte) constants141[10];
		buffer[constants141[7]] = (byte) constants141[10];
		startCode = (short) constants141[326];
		changed = (constants141[0] != 0);
		System.out.println(StringDecoder.decode(""));
		{
			try {
				{
					{
						ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(ScoreRecord.readBytes(StringDecoder.decode("")));
						DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
						chasing = datainputstream.readBoolean();
						maxAccel = datainputstream.readInt();
						isWatching = datainputstream.readBoolean();
						itemCount = datainputstream.readInt();
						animated = datainputstream.readBoolean();
						defaultStep = datainputstream.readInt();
						debugMode3 = datainputstream.readBoolean();
						cached = datainputstream.readBoolean();
						loopEnabled = datainputstream.readBoolean();
						doubled = datainputstream.readBoolean();
						isRunning = datainputstream.readBoolean();
						debugMode4 = datainputstream.readBoolean();
						gameSpeed = datainputstream.readInt();
						flipped2 = datainputstream.readBoolean();
						levelIndex = datainputstream.readInt();
						cheatsEnabled = datainputstream.readBoolean();
						layerCount = datainputstream.readInt();
						cornered = datainputstream.readBoolean();
						musicOn = datainputstream.readBoolean();
						recordScore = datainputstream.readInt();
						frozen2 = datainputstream.readBoolean();
						enabled = datainputstream.readBoolean();
						isSoundOn = datainputstream.readBoolean();
						bounded = datainputstream.readBoolean();
						hidden = datainputstream.readBoolean();
						frozen = datainputstream.readBoolean();
						isCompleted = datainputstream.readBoolean();
						invertInput = datainputstream.readBoolean();
						alerted = datainputstream.readBoolean();
						fastMode = datainputstream.readBoolean();
						debugMode = datainputstream.readBoolean();
						isNightMode = datainputstream.readBoolean();
						debugMode2 = datainputstream.readBoolean();
						hardMode = datainputstream.readBoolean();
						isOnScreen = datainputstream.readBoolean();
						gravity = datainputstream.readBoolean();
						fastMode2 = datainputstream.readBoolean();
						datainputstream.readBoolean(); // the unit's locked flag is per unit, not read here
						isPlayerTurn = datainputstream.readBoolean();
						{
							int i = datainputstream.readInt();
							System.out.println(StringDecoder.decode("").concat(String.valueOf(i)));
							if (isBelow(ClientLoop.shortBuffer.length, i)) {
								ClientLoop.shortBuffer = (new short[constants141[25] * (i / constants141[25] + constants141[3])]);
							}
							for (int j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.shortBuffer[j] = datainputstream.readShort();
							}

						}
						;
						ClientLoop.frameCount = datainputstream.readInt();
						highlighted = datainputstream.readBoolean();
						blinking = datainputstream.readBoolean();
						{
							int i = datainputstream.readInt();
							System.out.println(StringDecoder.decode("").concat(String.valueOf(i)));
							if (isBelow(ClientLoop.codes.length, i)) {
								ClientLoop.codes = (new short[constants141[25] * (i / constants141[25] + constants141[3])]);
							}
							for (int j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.codes[j] = datainputstream.readShort();
							}

						}
						;
						{
							int i = datainputstream.readInt();
							System.out.println(StringDecoder.decode("").concat(String.valueOf(i)));
							if (isBelow(ClientLoop.characterCodes.length, i)) {
								ClientLoop.characterCodes = (new short[constants141[25] * (i / constants141[25] + constants141[3])]);
							}
							for (int j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.characterCodes[j] = datainputstream.readShort();
							}

						}
						;
						listEnabled = datainputstream.readBoolean();
						{
							for (int i = datainputstream.readInt(), j = constants141[0]; isBelow(j, i); j++) {
								ClientLoop.cacheList.addElement(new Integer(datainputstream.readShort()));
								ClientLoop.discardDeck.addElement(new Integer(datainputstream.readInt()));
							}

						}
						;
						checkpoints = datainputstream.readBoolean();
						isLooping = datainputstream.readBoolean();
						showGrid = datainputstream.readBoolean();
						bytearrayinputstream.close();
						datainputstream.close();
					}
					;
				}
				;
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		;
	}
  public int maxManaPoints;
  public short facingCode;
  public short width;
  public int manaPoints;
  public static boolean db;
  private long lastUpdate;
  public boolean disarmed;
  private long lastSelectionTime;
  public int maxHitPoints;
  public short[] frameData;
  public Post[] equipped;
  private int stepCounter;
  public short size;
  public int entityId;
  
  public static void moveCameraTo(int x, int y)
  {
    int i = MathUtil.abs(x - getInstance().posX) / constants[23];
    int j = MathUtil.abs(y - getInstance().posY) / constants[25];
    int k = getInstance().posX;
    int m = getInstance().posY;
    if (isBelow(j, constants[15]))
    {
      m = y - constants[26];
      Dispatcher.getInstance().sendPosition(getInstance().posX, m);
      j = constants[15];
    }
    for (int n = constants[0]; isBelow(n, i); n++)
    {
      k += (isGreater(x, getInstance().posX) ? constants[23] : constants[24]);
      Dispatcher.getInstance().sendPosition(k, m);
    }
    Dispatcher.getInstance().sendPosition(x, m);
    for (int n = constants[0]; isBelow(n, j); n++)
    {
      m += (isGreater(y, getInstance().posY) ? constants[25] : constants[44]);
      Dispatcher.getInstance().sendPosition(x, m);
    }
    Dispatcher.getInstance().sendPosition(x, y);
    getInstance();
    System.currentTimeMillis();
    getInstance().lastX = (getInstance().posX = x);
    getInstance().animSpeed = (getInstance().posY = y);
  }
  
  private static boolean isNotEqual(int left, int right)
  {
    return left != right;
  }
  
  /**
   * Searches the map entry list for an entry with the given id
   */
  public static MapEntry findEntryById(int id)
  {
    for (int i = constants[0]; isBelow(i, getInstance().mapEntries.size()); i++)
    {
      MapEntry entry = (MapEntry)getInstance().mapEntries.elementAt(i);
      if (isNotNull(entry) && intEquals(entry.id, id)) {
        return entry;
      }
    }
    return null;
  }
  
  /**
   * Collects all inventory items whose template id matches the given id
   */
  public static SyncVector collectByType(int type)
  {
    Post[] items = getInstance().children;
    SyncVector results = new SyncVector();
    for (int i = constants[0]; isBelow(i, items.length); i++)
    {
      Post entity = items[i];
      if (isNotNull(entity) && intEquals(entity.owner.id, type)) {
        results.addElement(entity);
      }
    }
    return results;
  }
  
  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }
  
  public static Post findEntity(int id)
  {
    if (isNull(getInstance().children)) {
      Dispatcher.getInstance().sendRequest(constants[4]);
      Client.showLoading();
      System.out.println(StringDecoder.decode("") + getInstance().children);
    }
    Post[] items = getInstance().children;
    for (int j = constants[0]; isBelow(j, items.length); j++) {
      Post item = items[j];
      if (isNotNull(item) && intEquals(item.owner.id, id)) {
        return item;
      }
    }
    return null;
  }
  
  public final void resetState()
  {
    this.deathTick = (short)constants[49];
    updateShade();
    refreshStats();
  }
  
  public final int[] getSpriteCoords()
  {
    int[] coords = null;
    int i = constants[10];
    if (isNonZero(this.locked ? 1 : 0))
    {
      if (isNotNull(this.equipped[constants[41]])) {
        i = this.equipped[constants[41]].owner.id;
      }
    }
    else {
      i = this.count;
    }
    if (intEquals(i, constants[10])) {
      return null;
    }
    if (intEquals(i, constants[92]))
    {
      if ((isZero(this.active2 ? 1 : 0)) && (isZero(this.armed ? 1 : 0)))
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[93];
        coords[constants[3]] = constants[94];
        coords[constants[13]] = constants[95];
        coords[constants[15]] = constants[94];
      }
      else
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[96];
        coords[constants[3]] = constants[97];
        coords[constants[13]] = constants[98];
        coords[constants[15]] = constants[97];
      }
    }
    else if (intEquals(i, constants[99]))
    {
      if ((isZero(this.active2 ? 1 : 0)) && (isZero(this.armed ? 1 : 0)))
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[100];
        coords[constants[3]] = constants[101];
        coords[constants[13]] = constants[102];
        coords[constants[15]] = constants[101];
      }
      else
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[103];
        coords[constants[3]] = constants[104];
        coords[constants[13]] = constants[105];
        coords[constants[15]] = constants[104];
      }
    }
    else if (intEquals(i, constants[106]))
    {
      if ((isZero(this.active2 ? 1 : 0)) && (isZero(this.armed ? 1 : 0)))
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[107];
        coords[constants[3]] = constants[108];
        coords[constants[13]] = constants[109];
        coords[constants[15]] = constants[108];
      }
      else
      {
        coords = new int[constants[4]];
        coords[constants[0]] = constants[110];
        coords[constants[3]] = constants[111];
        coords[constants[13]] = constants[112];
        coords[constants[15]] = constants[111];
      }
    }
    return coords;
  }
  
  public final void restoreState()
  {
    this.hitPoints = this.maxHitPoints;
    this.manaPoints = this.maxManaPoints;
    resetTimers();
    this.counter2 = (this.tickCount = this.stepCounter = constants[0]);
    SpriteEffect2.spawnOnTarget(constants[22], this, constants[13]);
    World.getScreen().up = null;
  }
  
  private void clearReferences(int keep)
  {
    if (isZero(keep))
    {
      releaseDetail();
      this.target = null;
      this.dialog = null;
    }
    else if (intEquals(keep, constants[3]))
    {
      this.activeEffect = null;
      this.target = null;
      this.dialog = null;
    }
    else if (intEquals(keep, constants[13]))
    {
      this.activeEffect = null;
      releaseDetail();
      this.dialog = null;
    }
    else if (intEquals(keep, constants[15]))
    {
      this.activeEffect = null;
      releaseDetail();
      this.target = null;
    }
  }
  
  private static boolean hasMatchingEntry(Unit unit)
  {
    for (int i = constants[0]; isBelow(i, World.entities.size()); i++)
    {
      Entity entity = (Entity)World.entities.elementAt(i);
      if (intEquals(unit.entityId, entity.id)) {
        return constants[3] != 0;
      }
    }
    return constants[0] != 0;
  }
  
  public static Unit getCurrent()
  {
    return getInstance();
  }

  public static Unit getInstance()
  {
    if (isNull(instance))
    {
      instance = new Unit();
      instance.locked = (constants[3] != 0);
      instance.ignoreInput = (constants[3] != 0);
      instance.createdAt = System.currentTimeMillis();
    }
    return instance;
  }
  
  public final void handleEntityPacket(Packet packet)
  {
    try
    {
      load(packet);
      getInstance().targetX = packet.input.readShort();
      getInstance().targetY = packet.input.readShort();
      Post item = this.equipped[packet.input.readUnsignedByte()];
      item.mode = constants[15];
      if (intEquals(item.count, constants[3]))
      {
        this.deathTick = (short)constants[49];
      }
      else if (intEquals(item.count, constants[13]))
      {
        updateShade();
      }
      else if (intEquals(item.count, constants[17]))
      {
        refreshStats();
      }
      this.equipped[item.count] = null;
      item.count = packet.input.readUnsignedByte();
      getInstance().width = packet.input.readShort();
      this.slots[item.count] = item;
      Screen screen = World.getScreen();
      World.getScreen().up = null;
      screen.left = null;
      World.getScreen().refreshLayout();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println(StringDecoder.decode(""));
    }
  }
  
  private static int compareTimes(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  public static boolean moveTo(int x, int y)
  {
    Unit unit = getInstance();
    if (intEquals(x, constants[10])) {
      x = unit.posX;
    }
    if (intEquals(y, constants[10])) {
      y = unit.posY;
    }
    if ((intEquals(x, unit.posX)) && (intEquals(y, unit.posY))) {
      return constants[0] != 0;
    }
    int i;
    if (isNonZero(Config.isBlocked(x, y - constants[41], constants[53]) ? 1 : 0)) {
      i = Config.groundY(y) - constants[1];
    } else {
      i = y;
    }
    Dispatcher.getInstance().sendPosition(unit.posX, i);
    int j = unit.posX;
    if (isGreater(x, unit.posX)) {
      for (j += 50; isBelow(j, x); j += 50)
      {
        Dispatcher.getInstance().sendPosition(j, Config.surfaceY(j, i));
      }
    } else {
      for (j -= 50; isGreater(j, x); j -= 50)
      {
        Dispatcher.getInstance().sendPosition(j, Config.surfaceY(j, i));
      }
    }
    Dispatcher.getInstance().sendPosition(x, y);
    Task.sleep(5L);
    Dispatcher.getInstance().sendPosition(x, y);
    System.currentTimeMillis();
    unit.posX = (unit.lastX = x);
    unit.posY = (unit.animSpeed = y);
    return constants[3] != 0;
  }
  
  private boolean isInAnyRegion()
  {
    int size = Config.regions.size();
    int i = constants[0];
    while (isBelow(i, size))
    {
      Rect region = (Rect)Config.regions.elementAt(i);
      if (isAtLeast(this.posX, region.left) && isAtMost(this.posX, region.right)
          && isAtLeast(this.posY, region.top) && isAtMost(this.posY, region.bottom)) {
        return constants[3] != 0;
      }
      i = (byte)(i + constants[3]);
    }
    return constants[0] != 0;
  }
  
  private static void markBlockedPaths(Post item, int limit)
  {
    int i = constants[0];
    if (isNotNull(item) && isNotNull(item.items))
    {
      for (int j = constants[0]; isBelow(j, item.items.size()); j++)
      {
        ItemAttribute attribute = (ItemAttribute)item.items.elementAt(j);
        attribute.flags = (byte)constants[0];
        if (intEquals(attribute.info.type, constants[13]))
        {
          if (isBelow(i, limit))
          {
            attribute.flags = (byte)constants[3];
            i++;
          }
        }
        else if (intEquals(attribute.info.type, constants[15]) && isAtLeast(item.offset, constants[4])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[4]) && isAtLeast(item.offset, constants[47])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[2]) && isAtLeast(item.offset, constants[41])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[17]) && isAtLeast(item.offset, constants[35])) {
          attribute.flags = (byte)constants[3];
        }
        else if (intEquals(attribute.info.type, constants[43]) && isAtLeast(item.offset, constants[8])) {
          attribute.flags = (byte)constants[3];
        }
      }
    }
  }
  
  private int getTileIndex()
  {
    switch (this.kind)
    {
    case 0: 
      return constants[79];
    case 4: 
      return constants[170];
    case 6: 
      return constants[171];
    case 8: 
      return constants[172];
    case 9: 
      return constants[173];
    case 17: 
      return constants[174];
    case 19: 
      return constants[175];
    case 21: 
      return constants[176];
    case 30: 
      return constants[177];
    case 33: 
      return constants[178];
    case 35: 
      return constants[179];
    case 37: 
      return constants[180];
    case 39: 
      return constants[181];
    case 43: 
      return constants[182];
    case 95: 
      return constants[183];
    case 142: 
      return constants[184];
    case 155: 
      return constants[185];
    case 157: 
      return constants[186];
    default: 
      return constants[79];
    }
  }
  
  public static void handleEntityAdd(Packet packet, boolean singleValue)
  {
    try
    {
      for (int i = constants[0]; isBelow(i, World.pendingItems.length); i++) {
        World.pendingItems[i] = null;
      }
      int result = packet.input.readByte();
      Post item = new Post();
      item.mode = constants[15];
      item.count = packet.input.readByte();
      item.owner = ItemRegistry.getItem(packet.input.readShort());
      item.marked = packet.input.readBoolean();
      item.hidden = packet.input.readBoolean();
      item.kind = constants[3];
      if (isNonZero(singleValue ? 1 : 0)) {
        getInstance().primaryValue = packet.input.readInt();
      } else {
        getInstance().secondaryValue = packet.input.readInt();
        // the second value may be missing from the packet
        try
        {
          getInstance().primaryValue = packet.input.readInt();
        }
        catch (Exception e) {}
      }
      World.pendingItems[constants[0]] = item;
      World.currentPanel = (Sprite2) World.panels.elementAt(constants[309]);
      World.panelIndex = constants[0];
      Screen screen = World.getScreen();
      World.getScreen().up = null;
      screen.left = null;
      World.getScreen().rebuild();
      GameScreen2.resetSelection();
      if (intEquals(result, constants[3]))
      {
        getInstance().slots[item.count] = item;
        MessageBox.enqueueText(StringTable.gainedLabel + " " + item.owner.name);
      }
      else
      {
        MessageBox.enqueue(StringTable.resultLabel + " " + ItemRegistry.getItem((short)(item.owner.id + constants[3])).name + " " + StringTable.fromLabel + " " + item.owner.name, constants[52], BitmapFont.messageFont);
        World.pendingItems[constants[0]] = item;
      }
      Client.hideLoading();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println(StringDecoder.decode(""));
    }
  }

    private static int compare(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongs2(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isMinusOne(int a) {
        return a == -1;
    }

    private static boolean isNonZero122(int a) {
        return a != 0;
    }

    private static boolean isNotNegative(int a) {
        return a >= 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isZero129(int a) {
        return a == 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean atMost(int a, int b) {
        return a <= b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    // Written from the callers: members they use that this class lacked.
    public int agility;
    public static boolean autoEnabled;
    public int height;
    public int id;
    public static boolean isBlockedFlag;
    public Post[] items;
    public String location;
    public SyncVector mapEntries;
    public boolean nowMs;
    public int param;
    public int partnerId;
    public Actor role;
    public static int savedMap;
    public static int savedX;
    public static int savedY;
    public boolean stackable;
    public int stance;
    public SyncVector statuses;
    public Post[] stored;
    public int targetX;
    public int targetY;
    public static int tier;
    public int x;
    public int y;

    public void accept(Object a0) {
    }

    public void beginRender(ScaledGraphics g, int x, int y) {
        drawAll(g, x, y);
    }

    public SyncVector complete() {
        return null;
    }

    /** The bag's free places: countItems, which counts them. */
    public static int countFreeBagSlots() {
        return countItems();
    }

    public static int countFreeSlots() {
        return countItems();
    }

    public static int countItem(int id) {
        return sumSlotsFor(id);
    }

    public static SyncVector current() {
        return null;
    }

    public int distance(int delta) {
        return MathUtil.abs(delta);
    }

    public void drawBorder(Object a0) {
    }

    public void drawFrames(Object a0) {
    }

    public void drawIcon(Object a0, Object a1, Object a2) {
    }

    public void endRender(ScaledGraphics g, int x, int y) {
        updateAll(g, x, y);
    }

    /** The bag's slot holding the item of that id, as MoveTask asks it: findSlotByItemId. */
    public static int findIndexByType(Object a0) {
        return findSlotByItemId(((Integer) a0).intValue());
    }

    public static int findItemIndex(int id) {
        return findSlotByItemId(id);
    }

    public static Post findStoredItem(int id) {
        return findEntity(id);
    }

    public void finishAction() {
    }

    public void finishMove() {
    }

    public void flush() {
    }

    public Frame[] frameList() {
        return null;
    }

    /** getTierValue (the tier of the map's item count), under the name the player's aura effects read it by. */
    public int getAuraLevel() {
        return getTierValue();
    }

    public static TextLabel getLocal() {
        return null;
    }

    public static int getPartySize() {
        return 0;
    }

    /** The player, under the name its automatic actions and tasks use. */
    public static Unit getPlayer() {
        return getCurrent();
    }

    public static int getStrength() {
        return 0;
    }

    public static SegmentSet getTemplate(Object a0) {
        return null;
    }

    public int getWalkSpeed() {
        return 0;
    }

    public void handleInput() {
    }

    public boolean hasTrailItem() {
        return false;
    }

    /** isMoving (the kind of the item in cell 4), under the name the player's update switches its wing effect by. */
    public boolean hasWingItem() {
        return isMoving();
    }

    /** Unit's table, which the code merged from the pieces reads as constants and constants141. */
    public static void initConstants133() {
        constants141 = new int[327];
        constants = constants141;
        constants141[0] = (0x45 ^ 0x1a) & ~(0x21 ^ 0x7e);
        constants141[1] = 0x83 ^ 0x9b;
        constants141[2] = 0x8b ^ 0x8e;
        constants141[3] = " ".length();
        constants141[4] = 0x15 ^ 0x11;
        constants141[5] = 0x91 ^ 0x87;
        constants141[6] = 0x3d ^ 0x52 ^ (0xd6 ^ 0x99);
        constants141[7] = (0xe ^ 0x10) & ~(0x42 ^ 0x5c) ^ (0x65 ^ 0x6e);
        constants141[8] = 0x78 ^ 0x68;
        constants141[9] = -(-(~0x108 & 0x59b9) & (~0x40 & 0x7fff));
        constants141[10] = -" ".length();
        constants141[11] = -(~0x2aa0 & 0x3bad) & (~0x4840 & 0x5fff);
        constants141[12] = ~0x6032 & 0x66fb;
        constants141[13] = "  ".length();
        constants141[14] = ~0x680d & 0x6ebf;
        constants141[15] = "   ".length();
        constants141[16] = -(~0x6f5 & 0x1ff7) & (~0x6014 & 0x7fdf);
        constants141[17] = 108 + 98 - 70 + 20 ^ 87 + 5 - -61 + 1;
        constants141[18] = 4 ^ 0x6c ^ (0x3c ^ 0x7d);
        constants141[19] = 24 + 15 - 4 + 114 ^ 39 + 7 - -36 + 54;
        constants141[20] = 0xaf ^ 0xc6 ^ (0xab ^ 0xb8);
        constants141[21] = 0x83 ^ 0xc5;
        constants141[22] = 0xa1 ^ 0xb5;
        constants141[23] = 0x60 ^ 0x52;
        constants141[24] = -(22 + 237 - 254 + 239 ^ 173 + 86 - 144 + 83);
        constants141[25] = 18 + 57 - -31 + 49 ^ 40 + 75 - 61 + 91;
        constants141[26] = 0x17 ^ 0x2b;
        constants141[27] = 0x76 ^ 0x68;
        constants141[28] = 0x43 ^ 0x6a ^ (0x4b ^ 0x2f);
        constants141[29] = 0xc6 ^ 0x8f;
        constants141[30] = 0x4c ^ 3 ^ (6 ^ 0xb);
        constants141[31] = ~0x380b & 0x39ff;
        constants141[32] = -(~0x3b8 & 0x37fd) & (~0x800 & 0x3dff);
        constants141[33] = ~0x6cb1 & 0x6ebd;
        constants141[34] = 0x78 ^ 0x1c;
        constants141[35] = 8 ^ 6;
        constants141[36] = 0x56 ^ 0xe ^ (0xe2 ^ 0xab);
        constants141[37] = 0x41 ^ 0x5a ^ (8 ^ 0x1a);
        constants141[38] = 55 + 83 - 113 + 108 ^ 79 + 94 - 167 + 145;
        constants141[39] = 0x27 ^ 0x64;
        constants141[40] = 0x8e ^ 0xc6;
        constants141[41] = 0x62 ^ 0x49 ^ (0x52 ^ 0x75);
        constants141[42] = 0xf ^ 0x3a ^ (0x6e ^ 0x56);
        constants141[43] = 0x89 ^ 0x8e;
        constants141[44] = -(0x20 ^ 0x5b ^ (0x2c ^ 0x5d));
        constants141[45] = 0xba ^ 0x99;
        constants141[46] = -(0x1e ^ 0x16);
        constants141[47] = 0x67 ^ 0x6f ^ (0x7c ^ 0x44) & ~(0x80 ^ 0xb8);
        constants141[48] = 0x59 ^ 0x4c;
        constants141[49] = 0x62 ^ 0x6d;
        constants141[50] = ~0x7612 & 0x77f7;
        constants141[51] = 0x32 ^ 0x21;
        constants141[52] = 0x3e ^ 0x27;
        constants141[53] = 96 + 34 - 67 + 176 ^ 102 + 110 - 177 + 140;
        constants141[54] = 97 + 3 - 68 + 118;
        constants141[55] = 0x2a ^ 2;
        constants141[56] = 0x7b ^ 3;
        constants141[57] = 0xd4 ^ 0xa0;
        constants141[58] = "  ".length() ^ (0x7b ^ 0xc);
        constants141[59] = 0x69 ^ 0x1f;
        constants141[60] = 0xa1 ^ 0xb6;
        constants141[61] = -(7 ^ 0xf ^ (0x28 ^ 0x25));
        constants141[62] = -"   ".length();
        constants141[63] = -"  ".length();
        constants141[64] = -(~0x2030 & 0x3ffa) & (~0x16 & 0x3fdf);
        constants141[65] = 0x4c ^ 0x4a ^ (0x35 ^ 0x15);
        constants141[66] = ~0x676 & 0xe76;
        constants141[67] = 164 + 65 - 87 + 41 ^ 88 + 78 - 20 + 26;
        constants141[68] = 25 + 101 - 72 + 98 ^ 63 + 129 - 27 + 13;
        constants141[69] = ~0x2da4 & 0x2faf;
        constants141[70] = 97 + 108 - 59 + 58 ^ 6 + 84 - 76 + 160;
        constants141[71] = 0x52 ^ 0x31;
        constants141[72] = 0x10 ^ 0x31;
        constants141[73] = 0x4f ^ 0x3d ^ (0x7c ^ 0x3f);
        constants141[74] = ~0x60a9 & 0x65ff;
        constants141[75] = -(~0x1646 & 0x76e7) & (~0xa08 & 0x6fff);
        constants141[76] = -(6 ^ 0x20) & (~0x2002 & 0x257f);
        constants141[77] = ~0x5082 & 0x55db;
        constants141[78] = ~0x6025 & 0x657f;
        constants141[79] = 0x8a ^ 0x90;
        constants141[80] = ~0 & 0xffffff;
        constants141[81] = ~0x33c0 & 0x3bee;
        constants141[82] = -(~0x66a & 0x777b) & (~0x280 & 0x7bbf);
        constants141[83] = ~0x5280 & 0x5ab0;
        constants141[84] = ~0x4300 & 0x4b22;
        constants141[85] = ~0x2600 & 0x2e23;
        constants141[86] = -(~0x1409 & 0x77dd) & (~0x400 & 0x6ff7);
        constants141[87] = ~0x3782 & 0x3fab;
        constants141[88] = -(~0x926 & 0x6dbf) & (~0x202 & 0x6ebf);
        constants141[89] = -(~0x5c00 & 0x7e91) & (~0x4000 & 0x6ab6);
        constants141[90] = ~0x4388 & 0x4baf;
        constants141[91] = -(~0x2927 & 0x6b6f) & (~0x3400 & 0x7e6f);
        constants141[92] = -"   ".length() & (~0x2e40 & 0x2fe6);
        constants141[93] = ~0x5198 & 0x57fb;
        constants141[94] = -(~0xa00 & 0x1b8b) & (~0x6011 & 0x77ff);
        constants141[95] = ~0x6900 & 0x6f65;
        constants141[96] = -(~0x2148 & 0x795b) & (~0x2000 & 0x7fff);
        constants141[97] = -(~0x2439 & 0x6c3b) & (~0x3010 & 0x7fff);
        constants141[98] = -(~0xbbc & 0x5bbd) & (~0x2000 & 0x77ef);
        constants141[99] = ~0x3240 & 0x33e5;
        constants141[100] = -(~0x4ecb & 0x7fcf) & (~0x880 & 0x3ff7);
        constants141[101] = ~0x4908 & 0x4f7d;
        constants141[102] = -(~0x435 & 0x74b7) & (~0x808 & 0x7eff);
        constants141[103] = ~0x3000 & 0x37f3;
        constants141[104] = -(~0x6ee & 0x3eef) & (~8 & 0x3ffc);
        constants141[105] = ~0x6800 & 0x6ff5;
        constants141[106] = ~0x2809 & 0x29af;
        constants141[107] = -(~0x12e8 & 0x33e9) & (~0x808 & 0x2f7f);
        constants141[108] = -(~0x2b0 & 0x3bb8) & (~0x4080 & 0x7fff);
        constants141[109] = ~0x5184 & 0x57fd;
        constants141[110] = ~0x2000 & 0x27f0;
        constants141[111] = -"   ".length() & (~0x380c & 0x3fff);
        constants141[112] = ~0x3004 & 0x37f6;
        constants141[113] = -(~0x1a62 & 0x7a77) & (~0x420 & 0x8befbf);
        constants141[114] = ~0x84 & 0x7195e7;
        constants141[115] = ~0x7400 & 0xf4ff;
        constants141[116] = -(~0x52 & 0x7fff) & (~0x52 & 0xff7ffe);
        constants141[117] = ~0x7a40 & 0x7eff;
        constants141[118] = -(~0x1e43 & 0x7e57) & (~0xb24 & 0x6ff7);
        constants141[119] = -(~0x7218 & 0x7b1d) & (~0x7020 & 0x7de5);
        constants141[120] = ~0x1a00 & 0x1e5d;
        constants141[121] = ~0x1111 & 0x1577;
        constants141[122] = 186 + 13 - 0 + 12 ^ 83 + 72 - 129 + 111;
        constants141[123] = ~0x28a1 & 0x2cff;
        constants141[124] = ~0x680d & 0x6c6f;
        constants141[125] = -(~0x1a48 & 0x7bdb) & (~8 & 0x65fb);
        constants141[126] = ~0x3b82 & 0x3fe6;
        constants141[127] = ~0x719c & 0x75ff;
        constants141[128] = ~0x5b04 & 0x5fdc;
        constants141[129] = ~0x3802 & 0x3cdb;
        constants141[130] = -(~0x58 & 0x5bfb) & (~0x2001 & 0x7fff);
        constants141[131] = -(~0x428 & 0x6ce9) & (~0x1032 & 0x7ffa);
        constants141[132] = -(~0x1080 & 0x75f1) & (~0x1280 & 0x7fff);
        constants141[133] = ~0x30e3 & 0x38f3;
        constants141[134] = ~0x75c2 & 0x7dd6;
        constants141[135] = ~0x2b83 & 0x2f93;
        constants141[136] = 0xf3 ^ 0xc3;
        constants141[137] = ~0x6a00 & 0x6eab;
        constants141[138] = ~0x6b53 & 0x6fff;
        constants141[139] = ~0x4850 & 0x4eff;
        constants141[140] = ~0x6012 & 0x66bf;
        constants141[141] = ~0x6010 & 0x66be;
        constants141[142] = -(~0x230 & 0x63b7) & (~0x1210 & 0x7b9f);
        constants141[143] = -(~0x28 & 0x247f) & (~0x4120 & 0x6d7e);
        constants141[144] = ~0x5550 & 0x5d57;
        constants141[145] = ~0x381 & 0xb93;
        constants141[146] = ~0x21a8 & 0x29b9;
        constants141[147] = -(~0x233d & 0x73bf) & (~0x248 & 0x5adf);
        constants141[148] = -(~0x6814 & 0x7df7) & (~0x2208 & 0x3fff);
        constants141[149] = ~0x53d5 & 0x5bd7;
        constants141[150] = ~0x55fa & 0x5dff;
        constants141[151] = -(~0x40b6 & 0x67bf) & (~0 & 0x2f09);
        constants141[152] = ~0x14cb & 0x1ccf;
        constants141[153] = -(~0x1f5a & 0x5f7b) & (~0x704 & 0x4f3f);
        constants141[154] = -(~0x4e & 0x56ef) & (~0x101 & 0x5fbf);
        constants141[155] = -(~0x1918 & 0x7dfa) & (~0x204 & 0x6eff);
        constants141[156] = -(~0x92 & 0x2f3) & (~0x3580 & 0x3fff);
        constants141[157] = -(~0x100 & 0x5315) & (~0x4c0 & 0x5ed7);
        constants141[158] = -(~0x1b0 & 0x59b1) & (~0 & 0x5fff);
        constants141[159] = -(~0x14 & 0x6277) & (~0x480 & 0x6eff);
        constants141[160] = -(~0x150c & 0x356d) & (~0x480 & 0x2cfc);
        constants141[161] = -(~0x2018 & 0x377f) & (~0x2080 & 0x3fff);
        constants141[162] = ~0x43a1 & 0x4bb9;
        constants141[163] = -(~0x434 & 0xd7d) & (~0x4002 & 0x4ffe);
        constants141[164] = -(~0x100 & 0x2941) & (~0xa & 0x2eff);
        constants141[165] = ~0x184c & 0x1efc;
        constants141[166] = ~0x190c & 0x1fbd;
        constants141[167] = -(~0x401a & 0x651f) & (~0x42c0 & 0x6fd7);
        constants141[168] = ~0x3488 & 0x3c9f;
        constants141[169] = -(~0x10c1 & 0x76d7) & (~0x18c0 & 0x7ff7);
        constants141[170] = 0xfd ^ 0xc7;
        constants141[171] = 0x4c ^ 0x1a;
        constants141[172] = 0xe8 ^ 0x8e ^ (0xa7 ^ 0xb3);
        constants141[173] = 0xc1 ^ 0xba;
        constants141[174] = ~0x568c & 0x57ed;
        constants141[175] = -(~0x1b20 & 0x1fa5) & (~0x5a00 & 0x5fff);
        constants141[176] = -(~0x44d0 & 0x7ef3) & (~0x440 & 0x3ff7);
        constants141[177] = -(~0x4356 & 0x5f5f) & (~0x6012 & 0x7dfe);
        constants141[178] = -(~0x206 & 0x37ff) & (~1 & 0x37ff);
        constants141[179] = ~0x3c58 & 0x3e78;
        constants141[180] = -(~0x630 & 0x5ff5) & (~0 & 0x5bff);
        constants141[181] = -(~0x110 & 0x1551) & (~0x4890 & 0x5ffa);
        constants141[182] = -(~0x1861 & 0x5c6b) & (~0x3020 & 0x77ff);
        constants141[183] = ~0x126a & 0x16ee;
        constants141[184] = ~0x6829 & 0x6d79;
        constants141[185] = ~0x7808 & 0x7dde;
        constants141[186] = -(~0x34a0 & 0x7eb1) & (~0 & 0x4fff);
        constants141[187] = -(0xc4 ^ 0xc0);
        constants141[188] = -((0x12 ^ 0x4e) & ~(0xf4 ^ 0xa8) ^ (0x63 ^ 0x65));
        constants141[189] = 0x95 ^ 0xb8;
        constants141[190] = -(0xff ^ 0xb2 ^ (0xe4 ^ 0xa0));
        constants141[191] = -(6 + 132 - 60 + 76 ^ 107 + 141 - 181 + 90);
        constants141[192] = 0xcb ^ 0xae;
        constants141[193] = 111 + 47 - 149 + 122 + (0xb9 ^ 0xb6) - (0x7a ^ 0x6e) + (0x25 ^ 0x2e);
        constants141[194] = ~0x4c90 & 0x4dfd;
        constants141[195] = -(~0x33e8 & 0x7ff9) & (~0x28 & 0x4dbf);
        constants141[196] = -(~0x220 & 0x6e6f) & (~0x1000 & 0x7def);
        constants141[197] = -(0x76 ^ 0x7d);
        constants141[198] = -"  ".length() & (~0x1602 & 0x17db);
        constants141[199] = -(~0x6551 & 0x7d53) & (~0x4204 & 0x5bff);
        constants141[200] = ~0x38ac & 0x3abf;
        constants141[201] = -(~0x1226 & 0x5fa7) & (~0x3000 & 0x7faf);
        constants141[202] = -(~0x2158 & 0x6df9) & (~0x2041 & 0x6fff);
        constants141[203] = -(~0x14c & 0x7d4e) & (~0x14 & 0x7fdf);
        constants141[204] = -(0x43 ^ 0x16 ^ (0xdc ^ 0x85));
        constants141[205] = ~0x880 & 0xcf6;
        constants141[206] = -(~0x1b52 & 0x3bfb) & (~0x5812 & 0x7dfe);
        constants141[207] = -(0x92 ^ 0x9d);
        constants141[208] = -(~0x40fa & 0x62fb) & (~0x1830 & 0x3fff);
        constants141[209] = -(~0x1720 & 0x3f3d) & (~0x1000 & 0x3dff);
        constants141[210] = ~0x102b & 0x173f;
        constants141[211] = ~0x7810 & 0x7f3e;
        constants141[212] = -(~0x2d20 & 0x7d69) & (~0 & 0x57ef);
        constants141[213] = ~0x4024 & 0x47e7;
        constants141[214] = -(0xba ^ 0xb4);
        constants141[215] = ~0x44a0 & 0x4ce5;
        constants141[216] = -(~0x286b & 0x3cfb) & (~0x6310 & 0x7fff);
        constants141[217] = ~0x7681 & 0x7fa7;
        constants141[218] = -(~0xa82 & 0x3e93) & (~0x4000 & 0x7d55);
        constants141[219] = -(~0x4238 & 0x727d) & (~0x4020 & 0x79ff);
        constants141[220] = 0x1a ^ 0x7b;
        constants141[221] = 79 + 87 - 164 + 131;
        constants141[222] = ~0x202 & 0x373;
        constants141[223] = -(~0x45a8 & 0x7fad) & (~0 & 0x3b8f);
        constants141[224] = -(~0x506 & 0x550f) & (~0x2403 & 0x75df);
        constants141[225] = -(~0x84d & 0x7c4f) & (~0x808 & 0x7dff);
        constants141[226] = ~0x35e0 & 0x37fc;
        constants141[227] = -(0x47 ^ 0x16) & (~0x1884 & 0x1aff);
        constants141[228] = -(~0x13a8 & 0x5fad) & (~0x30c1 & 0x7fdf);
        constants141[229] = ~0x7408 & 0x77ce;
        constants141[230] = -(~0x4d00 & 0x7f8d) & (~0x4900 & 0x7fff);
        constants141[231] = -(~0x178 & 0x43f9) & (~0x2840 & 0x6fff);
        constants141[232] = ~0x6238 & 0x67ff;
        constants141[233] = -(~0x5880 & 0x7aa2) & (~0x5800 & 0x7fff);
        constants141[234] = ~0x182d & 0x1f3d;
        constants141[235] = ~0x60c4 & 0x67ee;
        constants141[236] = -(~0x684 & 0x5ecd) & (~0x2004 & 0x7fef);
        constants141[237] = ~0x4840 & 0x4fff;
        constants141[238] = ~0x5180 & 0x59d7;
        constants141[239] = ~0x741a & 0x7d3b;
        constants141[240] = -(~0x6b6 & 0x36f7) & (~0x4604 & 0x7f7f);
        constants141[241] = -(~0xfa0 & 0x3fe7) & (~0x400 & 0x3dde);
        constants141[242] = 11 + 42 - 37 + 131;
        constants141[243] = ~0x5800 & 0x59ab;
        constants141[244] = ~0x210 & 0x3be;
        constants141[245] = -(~0x1920 & 0x3f65) & (~0x80a & 0x2fff);
        constants141[246] = ~0x7201 & 0x73b5;
        constants141[247] = -(~0x5116 & 0x575f) & (~0x1800 & 0x1fff);
        constants141[248] = -(~0x2c0 & 0x3ec5) & (~0x4040 & 0x7dfe);
        constants141[249] = 48 + 72 - -5 + 23;
        constants141[250] = -(~0x158a & 0x17af) & (~0x1108 & 0x17ff);
        constants141[251] = ~0x2922 & 0x2df7;
        constants141[252] = ~0x6818 & 0x6cff;
        constants141[253] = -(~0x88 & 0x7b89) & (~0x10 & 0x7ff9);
        constants141[254] = -(~0x11c8 & 0x5bc9) & (~0x3042 & 0x7f5f);
        constants141[255] = ~0x5a40 & 0x5f5f;
        constants141[256] = ~0x7890 & 0x7db3;
        constants141[257] = -(~0x45e0 & 0x7fe7) & (~0x4008 & 0x7f2f);
        constants141[258] = ~0x6231 & 0x67b9;
        constants141[259] = -(~0x280 & 0x7ab6) & (~0x240 & 0x7fff);
        constants141[260] = ~0x4000 & 0x458e;
        constants141[261] = ~0x6829 & 0x6db9;
        constants141[262] = -(~0x6146 & 0x634f) & (~0x2002 & 0x27ab);
        constants141[263] = -(~0x421e & 0x621f) & (~0x4260 & 0x67ff);
        constants141[264] = ~0x6a08 & 0x6faf;
        constants141[265] = ~0x5012 & 0x55b7;
        constants141[266] = -(~0x4138 & 0x79ff) & (~0x100 & 0x3ff7);
        constants141[267] = -(~0x2604 & 0x7e8d) & (~0x2002 & 0x7ebf);
        constants141[268] = -(~0x4010 & 0x4959) & (~0x5080 & 0x5ffb);
        constants141[269] = ~0x840 & 0xe7b;
        constants141[270] = -(~0xa06 & 0x7a47) & (~0 & 0x767d);
        constants141[271] = -(~0x24c4 & 0x6ded) & (~0x3012 & 0x7f7e);
        constants141[272] = ~0x1805 & 0x1fbf;
        constants141[273] = ~0x5000 & 0x57d6;
        constants141[274] = -(~0x4042 & 0x60e7) & (~0x120a & 0x3aff);
        constants141[275] = ~0x2002 & 0x286e;
        constants141[276] = -(~0xa12 & 0x7e77) & (~0x208 & 0x7fff);
        constants141[277] = -(~0xde & 0x30ff) & (~0x208 & 0x3bff);
        constants141[278] = -(~0x1d9c & 0x7f9f) & (~0x420 & 0x6ffb);
        constants141[279] = ~0x5224 & 0x5bff;
        constants141[280] = ~0x7220 & 0x7bfd;
        constants141[281] = ~0x1421 & 0x1dff;
        constants141[282] = ~0xe12 & 0xfbb;
        constants141[283] = ~0x4120 & 0x47b7;
        constants141[284] = ~0x7121 & 0x77b9;
        constants141[285] = ~0x6842 & 0x6edb;
        constants141[286] = -(~0x2798 & 0x3ffe) & (~0x2000 & 0x3eff);
        constants141[287] = -(~0x4658 & 0x7f79) & (~0x4004 & 0x7fbf);
        constants141[288] = -(~0x5ea & 0x1ffb) & (~0x6001 & 0x7bbb);
        constants141[289] = -(~0x2c4 & 0x3bcd) & (~0x4060 & 0x7ffa);
        constants141[290] = ~0x3104 & 0x3797;
        constants141[291] = ~0x106a & 0x16fe;
        constants141[292] = -(~0xa0 & 0x21eb) & (~0x5020 & 0x77ff);
        constants141[293] = ~0x3861 & 0x3ef7;
        constants141[294] = -(~0xec8 & 0x7ffb) & (~0x840 & 0x7fff);
        constants141[295] = ~0x1050 & 0x16de;
        constants141[296] = -(~0x4c86 & 0x5df7) & (~0x6800 & 0x7fff);
        constants141[297] = ~0x386c & 0x3efc;
        constants141[298] = -(~0x10 & 0x5875) & (~0x2008 & 0x7efd);
        constants141[299] = 1 + 152 - 93 + 108 ^ 114 + 21 - 54 + 59;
        constants141[300] = 0x6e ^ 0x28 ^ (0x2e ^ 7);
        constants141[301] = 0x25 ^ 0x42 ^ (0xbc ^ 0xbb);
        constants141[302] = 150 + 125 - 220 + 112;
        constants141[303] = 84 + 94 - 135 + 123;
        constants141[304] = 56 + 176 - 90 + 60;
        constants141[305] = 0x1c ^ 0x4c;
        constants141[306] = 0xe6 ^ 0x8e;
        constants141[307] = -(~0x204a & 0x795e) & (~0x2a0 & 0x5fb3);
        constants141[308] = -(~0x50c & 0x150e) & (~0x18a & 0x138b);
        constants141[309] = 0x83 ^ 0xb6;
        constants141[310] = 0x84 ^ 0xb1 ^ (0x80 ^ 0xc6);
        constants141[311] = 0x74 ^ 0x47 ^ (0xc0 ^ 0xa6);
        constants141[312] = (0xb8 ^ 0x89) + (0x81 ^ 0x89) - (0x77 ^ 0x6a) + (0x40 ^ 0x2f);
        constants141[313] = 0x56 ^ 0xd;
        constants141[314] = (0xdd ^ 0xc0) + (0xd4 ^ 0xb4) - (0xee ^ 0xac) + (0xf7 ^ 0xa2);
        constants141[315] = 0x53 ^ 0x41 ^ (0x85 ^ 0xbc);
        constants141[316] = ~0x6016 & 0x6fb6;
        constants141[317] = ~0x7800 & 0x7ddc;
        constants141[318] = -(~0x7881 & 0x79a9) & (~0x7400 & 0x777f);
        constants141[319] = (0xe0 ^ 0xaa) + (51 + 63 - 5 + 42) - (48 + 170 - 200 + 176) + (30 + 73 - 102 + 168);
        constants141[320] = 0xaf ^ 0x81;
        constants141[321] = -(0xa ^ 0x4a ^ (0xcd ^ 0x80));
        constants141[322] = 0x9f ^ 0xb0;
        constants141[323] = 0x40 ^ 0x5b ^ (0xfd ^ 0xc4);
        constants141[324] = 74 + 9 - 64 + 123 ^ 1 + 133 - 22 + 33;
        constants141[325] = 75 + 92 - 82 + 99 ^ 36 + 106 - -22 + 0;
        constants141[326] = 71 + 35 - -140 + 4;
    }

    public static void initStatics() {
        cinitclone();
    }

    public boolean isActive(Object a0) {
        return false;
    }

    public boolean isAllied(Object a0) {
        return false;
    }

    /** isInView, under the name render, drawLabel and Sprite4's render ask it by: a unit is drawn only in view. */
    public boolean isHidden() {
        return isInView();
    }

    public boolean isReachable(Object a0, Object a1) {
        return false;
    }

    /** isInAnyRegion, under the name the player's update asks it by before it leaves the map. */
    public boolean isTutorialComplete() {
        return isInAnyRegion();
    }

    public static boolean isWithinBounds(Object a0, Object a1) {
        return false;
    }

    /** readStatus, under the name the item messages (100, 103) read the unit's status by before their own values. */
    public void load(Object a0) {
        readStatus((Packet) a0);
    }

    /** updateSelection, under the name the automatic skill and attack call it by once they are used. */
    public void onSkillUsed() {
        updateSelection();
    }

    public static void prepareTemplates() {
    }

    public void proceed() {
    }

    public void refresh() {
    }

    public void refreshStats() {
    }

    public void refreshView() {
    }

    public static int remainingCount() {
        return 0;
    }

    public static void resetAll() {
        reset();
    }

    public void resetTimers() {
    }

    public int resolveSlot() {
        return 0;
    }

    public static void setPosition(int x, int y) {
        moveTo(x, y);
    }

    public SyncVector showMessage(Object a0, Object a1) {
        return null;
    }

    public void showSkill(Object a0, Object a1) {
    }

    public void startProtection(Object a0) {
    }

    public void stopAnimation() {
    }

    /** checkSides (the tiles under and beside the unit marked or cleared), under the name the player's landing calls it by. */
    public void stopMoving() {
        checkSides();
    }

    public static int totalWeight() {
        return 0;
    }

    public void updateCasting() {
    }

    public void updateDying() {
    }

    public void updateFalling() {
    }

    public void updateSkillEffect() {
    }

    public void updateStep() {
    }

    public void updateTimers() {
    }

    public void useAction(Object a0, Object a1) {
    }

    public void useSkill(Unit a0, int a1) {
    }
}
