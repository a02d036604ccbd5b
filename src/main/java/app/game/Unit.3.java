package app.game;

/**
 * A unit in the world: either the locally controlled player (localPlayer), driven by velocity and
 * input, or a unit that follows server waypoints from pathQueue. The static fields, such as the
 * auto-use switches, thresholds and positionDirty, are shared by all instances rather than held
 * per unit.
 */
public class Unit extends EventDispatcher {
    public int sentX;
    private int effectX2;
    public int velocityX;
    public int anchorX;
    public byte kind;
    public int maxMana;
    public EntityList skills;
    public long spawnTime;
    public short avatarId;
    public int potionGrade;
    public byte team;
    public Skill queuedSkill;
    private boolean moveTimerArmed;
    public long createdAt;
    public static boolean inputLocked;
    public short weaponId;
    public long lastHitTime;
    private boolean firing;
    public short armorId;
    public boolean invulnerable;
    public boolean flipJump;
    public boolean trailStopped;
    public boolean auraActive;
    public SpriteSheet sprite;
    private int prevY;
    /**
     * This flag is static, so one pending report is shared by every Unit. It is set and cleared
     * only on localPlayer paths of update().
     */
    private static boolean positionDirty;
    public boolean localPlayer;
    public Emote emote;
    private boolean cameraFollow;
    private int[] frameTable;
    public int state;
    public int score;
    private int jumpStartY;
    public int hp;
    public int anchorY;
    private int moveDistX;
    /**
     * Together with respawnX, a value of zero on both means no respawn is pending.
     */
    public short respawnY;
    private long moveStopTime;
    private int tickCounter;
    public static int hpThreshold;
    public static int foodGrade;
    public Waypoint waypoint;
    public static boolean mapChanging;
    public int mana;
    public InventoryItem[] inventory;
    public static boolean autoSkill;
    public static boolean leavingMap;
    public int posX;
    public EntityList drops;
    public int posY;
    public int auraLevel;
    private int lastY;
    public int killCount;
    public EntityList buffs;
    public short titleId;
    /**
     * Instance field initialisers read the static constants array, so it must be filled before the
     * first Unit is constructed.
     */
    private int cycleCounter = Unit.constants[0];
    private int slowTicks;
    private int effectX;
    public boolean trailActive;
    public int selectedTargetId;
    public int manaRegen;
    private int lastX;
    public short headId;
    private int frameSlot;
    private long lastSkillTime;
    public short bodyId;
    public short respawnX;
    public static boolean debugDraw;
    public MapInfo mapInfo;
    private int fireTicks = Unit.constants[0];
    private static int[] constants;
    public boolean removed;
    private long lastAttackTime;
    public int maxHp;
    public Companion companion;
    public int facing;
    public static int mpThreshold;
    private long invulnerableSince;
    /**
     * Index 0 holds the step counter and indexes 1 and 2 the destination, stored as shorts.
     */
    public short[] teleportData;
    private EntityList particles;
    public InventoryItem[] equipped;
    public byte gender;
    public Decoration decoration;
    /**
     * These milliseconds are added to lastSyncTime, a System.currentTimeMillis() value. Being a
     * short, the value can be at most 32767.
     */
    private static short sendInterval;
    private int halfWidth;
    public int attackerId;
    public static boolean showNames;
    public boolean frozen;
    public int frame;
    private int prevX;
    private int effectY;
    public int foodTier;
    public static int targetId;
    private int targetY;
    public short hairId;
    private int effectY2;
    public Unit followTarget;
    public int ownerId;
    public int frameCounter;
    private boolean slowed;
    public static boolean soundOn;
    private int fallSpeed;
    public static boolean autoTarget;
    private boolean unobstructed;
    public static boolean autoFood;
    private int targetX;
    public long effectTime;
    public long lastHpPotionTime;
    public static boolean autoMp;
    public int sentY;
    public static boolean autoHp;
    public EntityList pathQueue;
    public int hpRegen;
    public int headHeight;
    public Skill selectedSkill;
    public int velocityY;
    public static boolean forceAttack;
    private byte stunTicks;
    public byte flashTimer;
    public Attachment attachment;
    private int moveDistY;
    private long lastSyncTime;
    private int bodyHeight;

    /**
     * Advances this unit by one tick. Leaving the map and collapsing a long remote path queue
     * return early, which skips the respawn, teleport and anchor handling as well as
     * finishUpdate() and prune() for that tick.
     */
    public void update() {
        // These are captured before any companion, waypoint or state code moves the unit, so they
        // hold the position at the start of the tick.
        prevX = posX;
        prevY = posY;
        // Report the position to the server once it has moved away from the last sent one.
        if (isNonZero(localPlayer ? 1 : 0) && isPositive(hp)) {
            // This compares the position left by the previous tick, because this tick's movement
            // code runs further down.
            int dx = GameMath.abs(sentX - posX);
            int dy = GameMath.abs(sentY - posY);
            // dx is an absolute value and never negative, so this amounts to dx > 0 or dy > 0.
            if (!isNotPositive(dx) || isPositive(dy)) {
                positionDirty = constants[3] != 0;
            }
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                // While leaving the map the move is not sent, but sentX/sentY still advance below.
                // That position then counts as reported and is not resent later.
                if (isZero(leavingMap ? 1 : 0)) {
                    Network.getInstance().sendMove(posX, posY);
                }
                System.currentTimeMillis();
                sentX = posX;
                sentY = posY;
            }
        }
        if (isNotNull(companion)) {
            // Companions of kind constants[20] or constants[21], and those whose host has status
            // constants[3], take the cycling branch below instead of trailing beside the unit.
            if (isNotEqual(companion.kind, constants[20]) && isNotEqual(companion.kind, constants[21])
                    && (!isNotNull(companion.getHost()) || isNotEqual(companion.getHost().status, constants[3]))) {
                // A companion in state constants[15] is not repositioned, but it still ticks.
                if (isNotEqual(companion.state, constants[15])) {
                    // The home point sits constants[22] to one side of the unit, and which side
                    // depends on facing.
                    if (intEquals(facing, constants[10])) {
                        companion.homeX = posX + constants[22];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants[22];
                        "".length();
                        if (((0x43 ^ 0x1d ^ (0x23 ^ 0x67)) & (16 + 150 - 86 + 82 ^ 71 + 163 - 69 + 19 ^ -" ".length()))
                                < 0) {
                            return;
                        }
                    } else {
                        companion.homeX = posX - constants[22];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants[22];
                    }
                    int dx = companion.homeX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    // Inside the window from constants[24] to constants[23] the companion snaps
                    // onto homeX. Outside it, the companion closes dx / constants[25] of the gap
                    // per tick, truncated toward zero.
                    if (isAtMost(dx, constants[23]) && isAtLeast(dx, constants[24])) {
                        companion.posX += dx;
                        "".length();
                        if (-(26 + 126 - 53 + 29 ^ 35 + 2 - -55 + 40) >= 0) {
                            return;
                        }
                    } else {
                        companion.posX += dx / constants[25];
                    }
                    // The vertical gap is eased only outside the same window; inside it posY is
                    // left as it is.
                    if (!isAtMost(dy, constants[23]) || isLess(dy, constants[24])) {
                        companion.posY += dy / constants[25];
                    }
                }
                companion.tick();
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else {
                if (isNotEqual(companion.state, constants[15])) {
                    // The x offset depends on frameTick % constants[17], so it cycles through
                    // constants[17] positions spaced constants[17] apart as frames advance.
                    companion.homeX = posX + (constants[15] - GameScreen.frameTick % constants[17]) * constants[17];
                    companion.homeY = posY - constants[26];
                    int dx = companion.homeX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    if (!isAtMost(dx, constants[23]) || isLess(dx, constants[24])) {
                        companion.posX += dx / constants[25];
                    }
                    if (!isAtMost(dy, constants[23]) || isLess(dy, constants[24])) {
                        companion.posY += dy / constants[25];
                    }
                }
                companion.tick();
            }
        }
        // slowed is cleared every tick and set again only by a buff of type constants[43] in the
        // buff loop below. slowTicks therefore counts consecutive slowed ticks and drops to
        // constants[0] on the first tick without such a buff.
        slowed = constants[0] != 0;
        // flashTimer counts down once every constants[13] frames. Reaching constants[27] or
        // constants[26] ends it at constants[0].
        if (isPositive(flashTimer) && isZero(GameScreen.frameTick % constants[13])) {
            flashTimer -= constants[3];
            if (!isNotEqual(flashTimer, constants[27]) || intEquals(flashTimer, constants[26])) {
                flashTimer = (byte) constants[0];
            }
        }
        if (isNotNull(selectedSkill) && (!isNotEqual(selectedSkill.template.id, constants[28])
                || intEquals(selectedSkill.template.id, constants[29]))) {
            reset();
        }
        reset();
        if (isNotNull(companion)) {
            companion.tick();
        }
        if (isNotNull(attachment)) {
            attachment.update();
        }
        // auraLevel takes the value of the last option of type constants[30] on this equipment
        // slot. With no such option it keeps its previous value instead of resetting.
        if (isNotNull(equipped[constants[4]]) && isNotNull(equipped[constants[4]].options)) {
            int i = constants[0];
            while (isLess(i, equipped[constants[4]].options.size())) {
                ItemOption option;
                if (intEquals((option = (ItemOption) equipped[constants[4]].options.elementAt(i)).type.id, constants[30])) {
                    auraLevel = option.value;
                }
                i++;
                "".length();
                if ("  ".length() <= ((0 ^ 0x51) & ~(0x5f ^ 0xe))) {
                    return;
                }
            }
        }
        // The same constants[31] threshold gates switching the aura on elsewhere in update(), so a
        // drop in level switches it off here.
        if (isNonZero(auraActive ? 1 : 0) && isLess(auraLevel, constants[31])) {
            auraActive = constants[0] != 0;
        }
        if (isNonZero(auraActive ? 1 : 0)) {
            if (intEquals(equipped[constants[4]].template.id, constants[32])
                    && isAtLeast(equipped[constants[4]].upgrade, constants[13])) {
                if (intEquals(frameTable[constants[3]], constants[12])) {
                    effectY -= constants[2];
                }
                AnimatedSprite particle1;
                AnimatedSprite particle2;
                if (isNotEqual(facing, constants[3])) {
                    particle1 = new AnimatedSprite(effectX - constants[4], effectY, constants[0]);
                    particle2 = new AnimatedSprite(effectX - constants[3], effectY, constants[0]);
                    "".length();
                    if (((0xf7 ^ 0x8a ^ (0x3a ^ 0x72)) & (0x3d ^ 0x7f ^ (0xc6 ^ 0xb1) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    particle1 = new AnimatedSprite(effectX + constants[4], effectY, constants[0]);
                    particle2 = new AnimatedSprite(effectX + constants[3], effectY, constants[0]);
                }
                if (!intEquals(state, constants[3]) || isNotEqual(state, constants[17])) {
                    particles.addElement(particle1);
                    particles.addElement(particle2);
                }
            }
            int i = constants[0];
            while (isLess(i, particles.size())) {
                AnimatedSprite particle;
                (particle = (AnimatedSprite) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frameIndex, constants[17])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (-" ".length() == (0x8e ^ 0x8a)) {
                    return;
                }
            }
        } else if (isNonZero(trailActive ? 1 : 0)) {
            if (intEquals(equipped[constants[4]].template.id, constants[33])
                    && isAtLeast(equipped[constants[4]].upgrade, constants[13])) {
                AnimatedSprite particle1;
                AnimatedSprite particle2;
                if (isNotEqual(facing, constants[3])) {
                    particle1 = new AnimatedSprite(effectX, effectY, constants[3]);
                    particle2 = new AnimatedSprite(effectX2, effectY2, constants[3]);
                    "".length();
                    if (" ".length() < -" ".length()) {
                        return;
                    }
                } else {
                    particle1 = new AnimatedSprite(effectX, effectY, constants[3]);
                    particle2 = new AnimatedSprite(effectX2, effectY2, constants[3]);
                }
                if ((!isNotEqual(state, constants[13]) || intEquals(state, constants[25]))
                        && isZero(GameScreen.frameTick % constants[15])) {
                    particles.addElement(particle1);
                    particles.addElement(particle2);
                }
            }
            int i = constants[0];
            while (isLess(i, particles.size())) {
                AnimatedSprite particle;
                (particle = (AnimatedSprite) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frameIndex, constants[17])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
                    return;
                }
            }
        }
        // Automatic health potion.
        if (isNonZero(localPlayer ? 1 : 0) && isNonZero(autoHp ? 1 : 0) && isNull(ScreenManager.activeDialog)
                && isLess(hp, maxHp * hpThreshold / constants[34])
                && isPositive(compareLongValues(System.currentTimeMillis() - lastHpPotionTime, 3000L))
                && isNotEqual(state, constants[35]) && isNotEqual(state, constants[2]) && isPositive(hp)) {
            // With no buffs at all, the inventory is only searched to confirm that a potion
            // exists. World.autoUseHpPotion() receives no slot, and the first match ends the scan,
            // so at most one potion is used per call.
            if (isZero(buffs.size())) {
                int i = constants[0];
                while (true) {
                    if (!isLess(i, inventory.length)) {
                        break;
                    }
                    InventoryItem item;
                    // This accepts any item of category constants[8] whose grade is at most
                    // potionGrade.
                    if (isNotNull(item = inventory[i]) && intEquals(item.template.category, constants[8])
                            && isAtMost(item.template.grade, potionGrade)) {
                        World.autoUseHpPotion();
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
                // With buffs present, the potion is used only when the scan reaches the last buff
                // without meeting one of type constants[36]; any such buff suppresses it. The
                // inventory is not checked on this path.
                int i = constants[0];
                while (isLess(i, buffs.size())
                        && isNotEqual(((Buff) getPlayer().buffs.elementAt(i)).info.type, constants[36])) {
                    if (intEquals(i, buffs.size() - constants[3])) {
                        World.autoUseHpPotion();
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
        // Automatic food.
        foodCheck: {
            // This runs only on every constants[25]-th frame and not while World.busy is set. An
            // open InputDialog enables it even when autoFood is off.
            if (isNonZero(localPlayer ? 1 : 0)
                    && (!isZero(autoFood ? 1 : 0) || isNonZero(ScreenManager.activeDialog instanceof InputDialog ? 1 : 0))
                    && isZero(GameScreen.frameTick % constants[25]) && isZero(World.busy ? 1 : 0)
                    && isNotEqual(state, constants[35]) && isNotEqual(state, constants[2]) && isPositive(hp)) {
                int grade;
                if (isNonZero(ScreenManager.activeDialog instanceof InputDialog ? 1 : 0)) {
                    if (isAtLeast(foodTier, constants[37])) {
                        grade = constants[25];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        grade = constants[3];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                } else {
                    grade = foodGrade;
                }
                // wantedGrade is set once and holds for both inventory scans below.
                int wantedGrade = grade;
                if (isZero(buffs.size())) {
                    int slot = constants[0];
                    do {
                        if (!isLess(slot, inventory.length)) {
                            break foodCheck;
                        }
                        InventoryItem item;
                        // Food must match wantedGrade exactly, unlike the health potion, which
                        // accepts any grade up to potionGrade. The first matching slot is the one
                        // used.
                        if (isNotNull(item = inventory[slot]) && intEquals(item.template.category, constants[38])
                                && intEquals(item.template.grade, wantedGrade)) {
                            Network.getInstance().useItem(slot);
                            "".length();
                            if ((0x3d ^ 0x39) <= 0) {
                                return;
                            }
                            break foodCheck;
                        }
                        slot++;
                        "".length();
                    } while (-" ".length() != ((0xc ^ 0x40) & ~(0x70 ^ 0x3c)));
                    return;
                }
                int i = constants[0];
                // The scan stops at the first buff whose info.type is 0. Food is used only when
                // the scan reaches the last index, that is, when no such buff is present.
                while (isLess(i, buffs.size()) && isNonZero(((Buff) getPlayer().buffs.elementAt(i)).info.type)) {
                    if (intEquals(i, buffs.size() - constants[3])) {
                        int slot = constants[0];
                        while (isLess(slot, inventory.length)) {
                            InventoryItem item;
                            if (isNotNull(item = inventory[slot]) && intEquals(item.template.category, constants[38])
                                    && intEquals(item.template.grade, wantedGrade)) {
                                Network.getInstance().useItem(slot);
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                                break;
                            }
                            slot++;
                            "".length();
                            if ((0 ^ 4) < 0) {
                                return;
                            }
                        }
                    }
                    i++;
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                }
            }
        }
        // Automatic buff skills.
        if (isNonZero(localPlayer ? 1 : 0) && isNonZero(autoSkill ? 1 : 0) && isNull(ScreenManager.activeDialog)
                && isZero(TileMap.safeZone ? 1 : 0) && isNotEqual(getPlayer().state, constants[35])
                && isNotEqual(getPlayer().state, constants[2]) && isPositive(hp)
                && isPositive(compareLongValues(System.currentTimeMillis() - lastSkillTime, 500L))) {
            // Skills are tried in list order, so earlier entries take priority when several are
            // ready.
            int i = constants[0];
            while (isLess(i, skills.size())) {
                int found = constants[0];
                Skill skill;
                // Candidates are skills whose id lies outside the range
                // constants[39]..constants[40], whose type is constants[13], and which are not
                // cooling down.
                if ((!isAtLeast((skill = (Skill) skills.elementAt(i)).template.id, constants[39])
                        || isGreater(skill.template.id, constants[40])) && isNotNull(skill)
                        && intEquals(skill.template.type, constants[13]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
                    // A skill is cast only when no active buff has its requiredBuffId. The buff is
                    // therefore renewed once it is gone, not while it is still running.
                    int j = constants[0];
                    while (isLess(j, buffs.size())) {
                        Buff buff;
                        if (!isNotNull(buff = (Buff) buffs.elementAt(j)) || !intEquals(buff.info.id, skill.template.requiredBuffId)) {
                            j++;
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
                    if (isZero(found)) {
                        World.getInstance().castSkill(skill, constants[3] != 0);
                        Network.getInstance().sendSkillUse();
                        syncPending();
                        lastSkillTime = System.currentTimeMillis();
                        "".length();
                        if (-" ".length() >= (0x73 ^ 0x77)) {
                            return;
                        }
                        // At most one skill is cast per call. lastSkillTime then holds off the
                        // next cast for 500 ms.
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
        // Automatic mana potion.
        if (isNonZero(localPlayer ? 1 : 0) && isNonZero(autoMp ? 1 : 0) && isNull(ScreenManager.activeDialog)
                && isLess(mana, maxMana * mpThreshold / constants[34]) && isZero(GameScreen.frameTick % constants[4])
                && isNotEqual(state, constants[35]) && isNotEqual(state, constants[2]) && isPositive(hp)) {
            // This is paced only by frameTick % constants[4], with no timestamp, unlike the 3000
            // ms spacing of the health potion. The inventory is not checked here.
            World.autoUseMpPotion();
        }
        // Automatic attack on the selected target.
        autoAttack: {
            Unit target;
            // This runs only on maps whose mapInfo.type equals constants[17], and only when
            // World.findUnit can resolve targetId.
            if (isNonZero(localPlayer ? 1 : 0) && isNonZero(autoTarget ? 1 : 0) && intEquals(mapInfo.type, constants[17])
                    && isPositive(targetId) && isNotEqual(getPlayer().state, constants[35])
                    && isNotEqual(getPlayer().state, constants[2])
                    && isNotNull(target = World.findUnit(targetId)) && (!isPositive(target.hp)
                    || !isNotEqual(target.state, constants[35])
                    || !isNotEqual(target.state, constants[2]) || isNonZero(forceAttack ? 1 : 0))) {
                int i = constants[0];
                do {
                    if (!isLess(i, skills.size())) {
                        break autoAttack;
                    }
                    Skill skill;
                    // Only the first skill of type constants[4] is considered. If the target is
                    // out of that skill's range, a warning is shown and no later skill is tried.
                    if (isNotNull(skill = (Skill) getPlayer().skills.elementAt(i))
                            && intEquals(skill.template.type, constants[4])) {
                        // Range is checked on each axis separately, and both distances must be
                        // strictly below the skill's ranges.
                        if (isLess(GameMath.abs(posX - target.posX), skill.getRangeX())
                                && isLess(GameMath.abs(posY - target.posY), skill.getRangeY())) {
                            getPlayer().selectedSkill = skill;
                            World.getInstance().attack(targetId);
                            // forceAttack lasts for a single attack and is cleared once that
                            // attack is sent.
                            forceAttack = constants[0] != 0;
                            syncPending();
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                            break autoAttack;
                        }
                        Notifier.show(Texts.targetTooFar, constants[22], Palette.warning);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break autoAttack;
                    }
                    i++;
                    "".length();
                } while (" ".length() >= -" ".length());
                return;
            }
        }
        // Buff effects and regeneration.
        if (isPositive(hp)) {
            int i = constants[0];
            while (isLess(i, buffs.size())) {
                Buff buff;
                // Buff types 0 and constants[41] add amount to both hp and mana on a buff tick.
                // Types constants[4] and constants[36] add it to hp only. Type constants[42]
                // drains and type constants[43] slows. Any other type has no effect here.
                if (isNonZero((buff = (Buff) buffs.elementAt(i)).info.type) && isNotEqual(buff.info.type, constants[41])) {
                    if (isNotEqual(buff.info.type, constants[4]) && isNotEqual(buff.info.type, constants[36])) {
                        if (intEquals(buff.info.type, constants[42])) {
                            if (isNonZero(GameScreen.buffTick ? 1 : 0)) {
                                // The drain is maxHp * constants[15] / constants[34] per buff
                                // tick, with the multiplication done first in int. A result at or
                                // below zero is replaced by constants[3].
                                hp -= maxHp * constants[15] / constants[34];
                                if (isNotPositive(hp)) {
                                    hp = constants[3];
                                    "".length();
                                    if ((0xde ^ 0x97 ^ (0xf2 ^ 0xbf)) < 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (intEquals(buff.info.type, constants[43])) {
                            slowed = constants[3] != 0;
                            "".length();
                            if (((0xfc ^ 0xaa ^ (0xc7 ^ 0x85)) & (6 ^ 0x61 ^ (0x20 ^ 0x53) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(GameScreen.buffTick ? 1 : 0)) {
                        hp += buff.amount;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else if (isNonZero(GameScreen.buffTick ? 1 : 0)) {
                    hp += buff.amount;
                    mana += buff.amount;
                }
                i++;
                "".length();
                if (" ".length() == -" ".length()) {
                    return;
                }
            }
            if (isNonZero(slowed ? 1 : 0)) {
                slowTicks += constants[3];
                "".length();
                if (((0x79 ^ 0x58) & ~(0xb2 ^ 0x93)) < ((0xca ^ 0x96) & ~(0x20 ^ 0x7c))) {
                    return;
                }
            } else {
                slowTicks = constants[0];
            }
            // Regeneration comes after the buffs and before the clamping, applies only on
            // regenTick, and applies only for positive rates.
            if (isPositive(hpRegen) && isNonZero(GameScreen.regenTick ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(manaRegen) && isNonZero(GameScreen.regenTick ? 1 : 0)) {
                mana += manaRegen;
            }
            // Clamping comes last, so buffs and regeneration together cannot leave hp or mana
            // above their maxima.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mana, maxMana)) {
                mana = maxMana;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // lookAhead * facing shifts the camera along the direction the unit faces.
            World.cameraX = posX - World.cameraOffsetX + World.lookAhead * facing;
            World.cameraY = posY - World.cameraOffsetY;
        }
        // The remainder is taken after adding, so the counter stays below constants[34] as long as
        // it starts non-negative.
        tickCounter = (tickCounter + constants[3]) % constants[34];
        int temp;
        if (isNonZero(localPlayer ? 1 : 0)) {
            // This drops a follow target that has been removed or is no longer listed in
            // World.units.
            if (isNotNull(followTarget)
                    && (!isZero(followTarget.removed ? 1 : 0) || isZero(World.units.contains(followTarget) ? 1 : 0))) {
                followTarget = null;
            }
            // This keeps the local player at least constants[25] pixels inside both map edges and
            // stops horizontal motion on contact.
            if (isLess(posX, constants[25])) {
                velocityX = constants[0];
                posX = constants[25];
                "".length();
                if ((0x40 ^ 0x3c ^ (0x5f ^ 0x27))
                        <= ((17 + 165 - 102 + 106 ^ 100 + 96 - 157 + 89) & (0x58 ^ 0x45 ^ (0xe ^ 0x29) ^ -" ".length()))) {
                    return;
                }
            } else if (isGreater(posX, TileMap.pixelWidth - constants[25])) {
                posX = TileMap.pixelWidth - constants[25];
                velocityX = constants[0];
            }
            // leavingMap guards this sequence so sendLeave() fires only once. The flags are set
            // before the network call. The early return skips everything else this tick, including
            // finishUpdate() and prune().
            if (isZero(leavingMap ? 1 : 0) && isNonZero(isOutOfBounds() ? 1 : 0)) {
                mapChanging = constants[3] != 0;
                leavingMap = constants[3] != 0;
                Network.getInstance().sendLeave();
                GameScreen.clearScene();
                GameScreen.openMenu();
                return;
            }
            if (isNonZero(invulnerable ? 1 : 0)) {
                int i;
                // Invulnerability lasts 2000 ms from invulnerableSince and is switched off by the
                // first tick after that.
                if (isNegative(compareLongValues(System.currentTimeMillis() - invulnerableSince, 2000L))) {
                    i = constants[3];
                    "".length();
                    if ("  ".length() >= "   ".length()) {
                        return;
                    }
                } else {
                    i = constants[0];
                }
                invulnerable = (i & 1) != 0;
            }
            if (isNonZero(frozen ? 1 : 0)) {
                waypoint = null;
            }
            // Local waypoint walking applies only in states constants[3] and constants[13], and it
            // forces state constants[13].
            if (isNotNull(waypoint) && (!isNotEqual(state, constants[3]) || intEquals(state, constants[13]))) {
                state = constants[13];
                // When posX equals waypoint.x the else branch runs, so facing becomes
                // constants[3]. Arrival uses constants[25] as its bound when the waypoint lies at
                // lower x and constants[44] otherwise.
                if (isPositive(posX - waypoint.x)) {
                    facing = constants[10];
                    if (isAtMost(posX - waypoint.x, constants[25])) {
                        waypoint = null;
                        "".length();
                        if ("  ".length() == "   ".length()) {
                            return;
                        }
                    }
                } else {
                    facing = constants[3];
                    if (isAtLeast(posX - waypoint.x, constants[44])) {
                        waypoint = null;
                    }
                }
                if (isNotNull(waypoint)) {
                    velocityX = getWalkSpeed() * facing;
                    velocityY = constants[0];
                }
            }
            updateTarget();
            // moveStopTime is refreshed while the unit is in any other state, so the 500 ms below
            // counts from the moment it entered state constants[3] or constants[17].
            // moveTimerArmed limits this to one extra report per stop.
            if (isNotEqual(state, constants[3]) && isNotEqual(state, constants[17])) {
                moveStopTime = System.currentTimeMillis();
                moveTimerArmed = constants[3] != 0;
                "".length();
                if (((153 + 150 - 234 + 158 ^ 56 + 23 - 61 + 167)
                        & (63 + 188 - 230 + 226 ^ 126 + 113 - 113 + 47 ^ -" ".length())) >= "  ".length()) {
                    return;
                }
            } else if (isPositive(compareLongValues(System.currentTimeMillis() - moveStopTime, 500L))
                    && isNonZero(moveTimerArmed ? 1 : 0)) {
                // This forces one position report even when the position already equals
                // sentX/sentY. The send check at the top of update() picks it up on the next tick.
                positionDirty = constants[3] != 0;
                moveTimerArmed = constants[0] != 0;
                moveStopTime = System.currentTimeMillis();
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
        } else {
            // Check whether another unit stands on or just above this one.
            if (isZero(GameScreen.frameTick % constants[22]) && isNonNegative(ownerId)) {
                // unobstructed is recomputed only every constants[22]-th frame for units with a
                // non-negative ownerId. Between checks it keeps its last value.
                unobstructed = constants[3] != 0;
                int i = constants[0];
                while (isLess(i, World.units.size())) {
                    Unit other = null;
                    fetchUnit: {
                        // If elementAt throws, other stays null and that index is skipped instead
                        // of ending the tick.
                        try {
                            other = (Unit) World.units.elementAt(i);
                        } catch (Exception ignored) {
                            "".length();
                            break fetchUnit;
                        }
                        "".length();
                        if ("   ".length() == ((0x79 ^ 0x4a) & ~(0xf4 ^ 0xc7))) {
                            return;
                        }
                    }
                    // The unit is blocked by another unit at the same posY within constants[45]
                    // horizontally, or by one whose posY is lower by more than 0 and less than
                    // constants[6] while it is within constants[1] horizontally. The equals check
                    // keeps the unit itself out of the test.
                    if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (intEquals(other.posY, posY)
                            && !isAtLeast(GameMath.abs(other.posX - posX), constants[45]) || isLess(posY - other.posY,
                            constants[6]) && isPositive(posY - other.posY)
                            && isLess(GameMath.abs(other.posX - posX), constants[1]))) {
                        unobstructed = constants[0] != 0;
                    }
                    i++;
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
            }
            if (!isNotEqual(state, constants[3]) || intEquals(state, constants[17])) {
                temp = constants[0];
                // temp becomes constants[3] when there is no waypoint or the current one was
                // reached this tick. That lets the queue below supply the next waypoint.
                if (isNotNull(waypoint)) {
                    // Within constants[4] on both axes the unit snaps onto the waypoint. The tile
                    // flag bit constants[13] then decides between stopping and entering state
                    // constants[4].
                    if (isLess(absValue(waypoint.x - posX), constants[4]) && isLess(absValue(waypoint.y - posY), constants[4])) {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                        if (intEquals(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                            stopMoving();
                            GameScreen.getInstance().addDust(constants[10], posX - constants[46], posY);
                            "".length();
                            GameScreen.getInstance().addDust(constants[3], posX - constants[47], posY);
                            "".length();
                            "".length();
                            if ((0x93 ^ 0x97) <= 0) {
                                return;
                            }
                        } else {
                            state = constants[4];
                            velocityY = constants[0];
                        }
                        temp = constants[3];
                        "".length();
                        if ((105 + 86 - 52 + 9 ^ 88 + 35 - -21 + 0) <= ((0x23 ^ 0xf ^ (0x21 ^ 3))
                                & (21 + 10 - -152 + 17 ^ 37 + 112 - 143 + 192 ^ -" ".length()))) {
                            return;
                        }
                    } else if (intEquals(posY, waypoint.y)) {
                        // On the same row only x moves, toward (posX + waypoint.x) /
                        // constants[13], until it equals waypoint.x.
                        if (isNotEqual(posX, waypoint.x)) {
                            posX = (posX + waypoint.x) / constants[13];
                            frame = GameScreen.frameTick % constants[2] + constants[13];
                            "".length();
                            if ((83 + 6 - 44 + 113 ^ 80 + 74 - 26 + 27) == 0) {
                                return;
                            }
                        }
                    } else if (isLess(posY, waypoint.y)) {
                        frame = constants[41];
                        posX = (posX + waypoint.x) / constants[13];
                        // Toward a larger y, velocityY is kept non-negative and grows by
                        // constants[3] per tick. Once it exceeds constants[8], y is eased the same
                        // way as x.
                        if (isNegative(velocityY)) {
                            velocityY = constants[0];
                        }
                        posY += velocityY;
                        if (intEquals(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                            GameScreen.getInstance().addDust(constants[10], posX - constants[46], posY);
                            "".length();
                            GameScreen.getInstance().addDust(constants[3], posX - constants[47], posY);
                            "".length();
                        }
                        velocityY += constants[3];
                        if (isGreater(velocityY, constants[8])) {
                            posY = (posY + waypoint.y) / constants[13];
                            "".length();
                            if ((0x88 ^ 0x8c) == 0) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[43];
                        posX = (posX + waypoint.x) / constants[13];
                        posY = (posY + waypoint.y) / constants[13];
                        "".length();
                        if ((70 + 46 - 79 + 106 ^ 12 + 126 - 10 + 10) == 0) {
                            return;
                        }
                    }
                } else {
                    temp = constants[3];
                }
                // Take the next waypoint from the queue; with a long queue jump straight to its end.
                if (isNonZero(temp) && isPositive(pathQueue.size())) {
                    // A backlog longer than constants[2] entries is collapsed. The unit jumps to
                    // the last waypoint, the queue is emptied, the state becomes constants[17],
                    // and update() returns at once. That return skips the respawn, teleport and
                    // anchor steps as well as finishUpdate() and prune() for this tick.
                    if (isGreater(pathQueue.size(), constants[2])) {
                        waypoint = (Waypoint) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants[0]);
                        posX = waypoint.x;
                        posY = waypoint.y;
                        pathQueue.removeAllElements();
                        state = constants[17];
                        waypoint = null;
                        return;
                    }
                    waypoint = (Waypoint) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants[0]);
                    // moveType constants[13] uses the fixed speed constants[2]. Types
                    // constants[15] and constants[4] scale speed with the distance. Any other
                    // moveType places the unit on the waypoint directly.
                    if (intEquals(waypoint.moveType, constants[13])) {
                        state = constants[13];
                        // facing is left unchanged when the unit already stands at waypoint.x.
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[10];
                            "".length();
                            if ((0x41 ^ 0x59 ^ (0x92 ^ 0x8e)) < 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[3];
                        }
                        velocityX = constants[2] * facing;
                        velocityY = constants[0];
                        "".length();
                        if (-(0x14 ^ 0x10) > 0) {
                            return;
                        }
                    } else if (intEquals(waypoint.moveType, constants[15])) {
                        state = constants[15];
                        GameScreen.getInstance().addDust(constants[10], posX - constants[46], posY);
                        "".length();
                        GameScreen.getInstance().addDust(constants[3], posX - constants[47], posY);
                        "".length();
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[10];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[3];
                        }
                        // The division is done on the magnitude before facing applies the sign, so
                        // equal distances to either side get equal speeds. A gap smaller than
                        // constants[37] gives velocityX 0.
                        velocityX = absValue(posX - waypoint.x) / constants[37] * facing;
                        velocityY = constants[44];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (intEquals(waypoint.moveType, constants[4])) {
                        state = constants[4];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[10];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[3];
                        }
                        velocityX = absValue(posX - waypoint.x) / constants[37] * facing;
                        velocityY = constants[0];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    } else {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                    }
                }
                if (intEquals(state, constants[17])) {
                    if (isAtLeast(frame, constants[47]) && isAtMost(frame, constants[7])) {
                        frame += constants[3];
                        frameCounter += constants[3];
                        if (isGreater(frame, constants[7])) {
                            frame = constants[47];
                        }
                        if (isGreater(frameCounter, constants[2])) {
                            frame = constants[0];
                        }
                    }
                    if (isAtMost(frame, constants[3])) {
                        frameCounter += constants[3];
                        if (isGreater(frameCounter, constants[17])) {
                            frame = constants[0];
                            "".length();
                            if (-(0xc4 ^ 0xc1) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants[3];
                        }
                        if (isGreater(frameCounter, constants[25])) {
                            frameCounter = constants[0];
                        }
                    }
                }
                lastX = posX;
                lastY = posY;
                // Aura and trail are toggled here only after more than 7000 ms have passed since
                // effectTime.
                if (isPositive(compareLongValues(System.currentTimeMillis() - effectTime, 7000L))) {
                    if (isZero(auraActive ? 1 : 0) && isNonZero(canShowAura() ? 1 : 0) && isAtLeast(auraLevel, constants[31])) {
                        auraActive = constants[3] != 0;
                        SpriteEffect.attach(constants[26], this, constants[3]);
                    }
                    if (isNonZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)) {
                        trailActive = constants[0] != 0;
                        trailStopped = constants[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While stunTicks is positive the whole state switch is skipped, and one tick of stun
            // is used per update.
            if (isPositive(stunTicks)) {
                frame = constants[48];
                stunTicks -= constants[3];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            } else {
                switch (state) {
                    case 1:
                        {
                            // Every case except 2 clears firing and fireTicks, so firing survives
                            // only while state 2 keeps running.
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            if (isNonZero(auraActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    effectX = posX + constants[48] + constants[4];
                                    effectY = posY - constants[49];
                                    "".length();
                                    if (((0xa8 ^ 0xb3) & ~(0xad ^ 0xb6)) != ((0x2c ^ 0x4e) & ~(0xe3 ^ 0x81))) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[1] - constants[4];
                                    effectY = posY - constants[49];
                                }
                            }
                            Unit self = this;
                            int i = constants[0];
                            while (isLess(i, self.particles.size())) {
                                AnimatedSprite particle;
                                (particle = (AnimatedSprite) self.particles.elementAt(i)).advance();
                                if (isAtLeast(particle.frameIndex, constants[17])) {
                                    self.particles.removeElementAt(i);
                                }
                                i++;
                                "".length();
                                if (((203 + 221 - 351 + 161 ^ 23 + 28 - 16 + 136)
                                        & (0x4a ^ 0x20 ^ (0x46 ^ 0x6d) ^ -" ".length())) <= -" ".length()) {
                                    return;
                                }
                            }
                            // Movement stops in this state. lastX/lastY follow the position here,
                            // so the moved-distance check in state 2 measures from this point.
                            self.velocityX = constants[0];
                            self.velocityY = constants[0];
                            self.frameCounter += constants[3];
                            self.lastX = self.posX;
                            self.lastY = self.posY;
                            if (isGreater(self.frameCounter, constants[27])) {
                                self.frameCounter = constants[0];
                            }
                            if (isLess(self.frameCounter % constants[49], constants[2])) {
                                self.frame = constants[0];
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            } else {
                                self.frame = constants[3];
                            }
                            self.updateMovement();
                            if (isPositive(compareLongValues(System.currentTimeMillis() - self.effectTime, 7000L))) {
                                if (isZero(self.auraActive ? 1 : 0) && isNonZero(self.canShowAura() ? 1 : 0)
                                        && isAtLeast(self.auraLevel, constants[31])) {
                                    self.auraActive = constants[3] != 0;
                                    SpriteEffect.attach(constants[26], self, constants[3]);
                                }
                                if (isNonZero(self.trailActive ? 1 : 0) && isNonZero(self.canShowTrail() ? 1 : 0)) {
                                    self.trailActive = constants[0] != 0;
                                    self.trailStopped = constants[3] != 0;
                                    "".length();
                                    if (((0x2d ^ 0x2a) & ~(0x7f ^ 0x78))
                                            != ((0x9d ^ 0xa3) & ~(0xa3 ^ 0x9d) & ~((0x1b ^ 0x40) & ~(0x70 ^ 0x2b)))) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            if (isNonZero(trailActive ? 1 : 0)) {
                                // fireTicks counts ticks spent in this state. Once it passes
                                // constants[22], firing stays false until another state resets the
                                // count.
                                fireTicks += constants[3];
                                if (intEquals(equipped[constants[4]].template.id, constants[50])
                                        && isAtLeast(equipped[constants[4]].upgrade, constants[4])) {
                                    firing = constants[3] != 0;
                                }
                                if (isGreater(fireTicks, constants[22])) {
                                    firing = constants[0] != 0;
                                }
                            }
                            if (isNonZero(auraActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    if (intEquals(frameTable[frameSlot], constants[12])) {
                                        effectX = posX + constants[48] + constants[4];
                                        effectY = posY - constants[51];
                                        "".length();
                                        if (((4 + 93 - 44 + 106 ^ 82 + 93 - 162 + 120)
                                                & (123 + 70 - 118 + 90 ^ 171 + 100 - 261 + 181 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        effectX = posX + constants[48] + constants[4];
                                        effectY = posY - constants[8];
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else if (intEquals(frameTable[frameSlot], constants[12])) {
                                    effectX = posX - constants[1] - constants[4];
                                    effectY = posY - constants[51];
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[1] - constants[4];
                                    effectY = posY - constants[8];
                                    "".length();
                                    if (((5 ^ 0x49 ^ (0xf5 ^ 0x98))
                                            & (46 + 13 - 30 + 117 ^ 169 + 40 - 41 + 11 ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(trailActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    effectX = posX + constants[49];
                                    effectX2 = posX - constants[52];
                                    effectY = posY;
                                    effectY2 = posY;
                                    "".length();
                                    if ((0x3a ^ 0x3e) <= 0) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[38];
                                    effectX2 = posX + constants[52];
                                    effectY = posY;
                                    effectY2 = posY;
                                }
                            }
                            // For remote units the distance to the waypoint is measured before
                            // this tick's step. If the step below leaves the unit farther away
                            // than this, the unit is snapped to the waypoint instead of drifting
                            // on.
                            int waypointDistance = constants[0];
                            if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint)) {
                                waypointDistance = absValue(posX - waypoint.x);
                            }
                            frameCounter += constants[3];
                            if (isAtLeast(frameCounter, constants[25])) {
                                frameCounter = constants[0];
                            }
                            frame = (frameCounter >> constants[3]) + constants[13];
                            // On tiles with flag constants[53] the step is velocityX >>
                            // constants[3]. Java's arithmetic shift rounds negative values toward
                            // negative infinity, so a leftward step can be one larger in magnitude
                            // than a rightward step of the same speed.
                            if (intEquals(TileMap.getTileFlags(posX, posY - constants[3]) & constants[53], constants[53])) {
                                posX += velocityX >> constants[3];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else {
                                posX += velocityX;
                            }
                            // Walls are probed at posY - bodyHeight on the leading edge: posX +
                            // halfWidth when facing constants[3], and posX - halfWidth -
                            // constants[3] otherwise.
                            if (intEquals(facing, constants[3])) {
                                if (isNotEqual(World.gameMode, constants[3])) {
                                    if (isNonZero(TileMap.hasTileFlag(posX + halfWidth, posY - bodyHeight, constants[4]) ? 1 : 0)) {
                                        if (isNonZero(localPlayer ? 1 : 0)) {
                                            velocityX = constants[0];
                                            posX = TileMap.tileStart(posX + halfWidth) - halfWidth;
                                            "".length();
                                            if ("   ".length() == "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            snapToWaypoint();
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isNonZero(TileMap.hasTileFlag(posX + halfWidth, posY - bodyHeight, constants[4]) ? 1 : 0)) {
                                    if (isNonZero(localPlayer ? 1 : 0)) {
                                        // In gameMode constants[3] a blocked local player is not
                                        // stopped. Instead it enters state constants[15] and its
                                        // velocityY is lowered by constants[25].
                                        state = constants[15];
                                        if (intEquals(state, constants[15])) {
                                            velocityY -= constants[25];
                                            "".length();
                                            if ((4 ^ 0x6b ^ (0xe5 ^ 0x8e)) < -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        snapToWaypoint();
                                        "".length();
                                        if ("  ".length() == ((219 + 86 - 151 + 73 ^ 26 + 96 - 84 + 90)
                                                & (0x75 ^ 0x54 ^ (0xdb ^ 0x99) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNotEqual(World.gameMode, constants[3])) {
                                if (isNonZero(TileMap.hasTileFlag(posX - halfWidth - constants[3], posY - bodyHeight, constants[47]) ? 1 : 0)) {
                                    if (isNonZero(localPlayer ? 1 : 0)) {
                                        velocityX = constants[0];
                                        posX = TileMap.tileStart(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
                                        "".length();
                                        if ((0x56 ^ 0x2e ^ (0x16 ^ 0x6a)) != (87 + 94 - 77 + 27 ^ 7 + 80 - 37 + 85)) {
                                            return;
                                        }
                                    } else {
                                        snapToWaypoint();
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNonZero(TileMap.hasTileFlag(posX - halfWidth - constants[3], posY - bodyHeight, constants[47]) ? 1 : 0)) {
                                if (isNonZero(localPlayer ? 1 : 0)) {
                                    state = constants[15];
                                    if (intEquals(state, constants[15])) {
                                        velocityY -= constants[25];
                                        "".length();
                                        if ("  ".length() <= ((0xbb ^ 0xab ^ (0x79 ^ 0x3e))
                                                & (69 + 20 - 84 + 141 ^ 115 + 172 - 230 + 140 ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    snapToWaypoint();
                                }
                            }
                            if (isZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)) {
                                trailActive = constants[3] != 0;
                                trailStopped = constants[0] != 0;
                            }
                            // Distance moved since lastX/lastY is taken as the larger of the two
                            // axes. Local and remote units use different thresholds, constants[54]
                            // and constants[55]. moveDistX and moveDistY serve only as scratch
                            // here and are zeroed afterwards.
                            if (isZero(auraActive ? 1 : 0) && isNonZero(canShowAura() ? 1 : 0) && isAtLeast(auraLevel, constants[31])) {
                                moveDistX = GameMath.abs(posX - lastX);
                                moveDistY = GameMath.abs(posY - lastY);
                                int maxDistance;
                                if (isGreater(moveDistX, moveDistY)) {
                                    maxDistance = moveDistX;
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    maxDistance = moveDistY;
                                }
                                moveDistX = maxDistance;
                                if (isNonZero(localPlayer ? 1 : 0) && !isAtMost(moveDistX, constants[54])
                                        || isZero(localPlayer ? 1 : 0) && isGreater(moveDistX, constants[55])) {
                                    auraActive = constants[3] != 0;
                                    SpriteEffect.attach(constants[26], this, constants[3]);
                                }
                                moveDistX = moveDistY = constants[0];
                            }
                            // Local speed decays toward zero by constants[3] per tick.
                            // stopMoving() runs on the tick where velocityX is already zero.
                            if (isNonZero(localPlayer ? 1 : 0)) {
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
                            // With no ground flag bit constants[13] under it, a local player that
                            // has moved since its last report enters state constants[4]. A remote
                            // unit is snapped to its waypoint instead.
                            if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                                if (isNonZero(localPlayer ? 1 : 0)) {
                                    if ((!isZero(posX - sentX) || isNonZero(posY - sentY))
                                            && isNonZero(localPlayer ? 1 : 0)) {
                                        frame = constants[43];
                                        state = constants[4];
                                        velocityX = constants[15] * facing;
                                        targetX = constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    snapToWaypoint();
                                }
                            }
                            // This compares against waypointDistance, which was measured before
                            // this tick's step.
                            if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint)
                                    && isGreater(absValue(posX - waypoint.x), waypointDistance)) {
                                snapToWaypoint();
                            }
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (isZero(GameScreen.frameTick % constants[2])) {
                                    SpriteEffect.spawnDirected(constants[56], posX - (facing << constants[2]), posY, constants[0], (byte) facing);
                                    "".length();
                                    if ("   ".length() <= -" ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                // Dust is spawned only while no trail is active.
                                GameScreen.getInstance().addDust(facing, posX - (facing << constants[15]), posY);
                                "".length();
                            }
                            updateMovement();
                            // Glow effects spawn every constants[47]-th frame. getGlowLevel()
                            // values constants[3], constants[13] and constants[15] pick the
                            // sprite, and any other value spawns nothing.
                            int glowX = posX - (facing << constants[4]);
                            int glowY = posY;
                            if (isNonZero(auraActive ? 1 : 0) && isAtLeast(equipped[constants[4]].upgrade, constants[4])
                                    && isPositive(getGlowLevel()) && isZero(GameScreen.frameTick % constants[47])) {
                                if (intEquals(getGlowLevel(), constants[3])) {
                                    SpriteEffect.spawn(constants[57], glowX, glowY, constants[13]);
                                    "".length();
                                    if (-(0x11 ^ 0x15) >= 0) {
                                        return;
                                    }
                                } else if (intEquals(getGlowLevel(), constants[13])) {
                                    SpriteEffect.spawn(constants[58], glowX, glowY, constants[13]);
                                    "".length();
                                    if ("  ".length() > "  ".length()) {
                                        return;
                                    }
                                } else if (intEquals(getGlowLevel(), constants[15])) {
                                    SpriteEffect.spawn(constants[59], glowX, glowY, constants[13]);
                                    "".length();
                                    if ((0x69 ^ 0x6c) <= 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        if (isNonZero(auraActive ? 1 : 0)) {
                            if (intEquals(facing, constants[3])) {
                                effectX = posX + constants[48] + constants[4];
                                effectY = posY - constants[27];
                                "".length();
                                if (" ".length() >= (0x65 ^ 0x61)) {
                                    return;
                                }
                            } else {
                                effectX = posX - constants[60] - constants[4];
                                effectY = posY - constants[27];
                            }
                        }
                        // In gameMode constants[3] horizontal speed is fixed by facing, whatever
                        // velocityX was before.
                        if (intEquals(World.gameMode, constants[3])) {
                            if (intEquals(facing, constants[3])) {
                                velocityX = constants[2];
                                "".length();
                                if ("  ".length() <= 0) {
                                    return;
                                }
                            } else {
                                velocityX = constants[61];
                            }
                        }
                        if (isNonZero(canShowTrail() ? 1 : 0)) {
                            trailActive = constants[3] != 0;
                            trailStopped = constants[0] != 0;
                        }
                        posX += velocityX;
                        posY += velocityY;
                        // posY is not allowed below zero, and hitting that limit sets velocityY to
                        // constants[10].
                        if (isNegative(posY)) {
                            posY = constants[0];
                            velocityY = constants[10];
                        }
                        // velocityY changes after the move, so this tick's position used the speed
                        // from before the change.
                        velocityY += constants[3];
                        // For remote units velocityX always ends between 0 and dx inclusive, so
                        // the unit never moves away from waypoint.x or past it horizontally. For
                        // example, with dx 5, a velocityX of 8 becomes 5 and a velocityX of -3
                        // also becomes 5. With dx 0 the speed becomes 0.
                        if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint)) {
                            int dx;
                            if (isPositive(dx = waypoint.x - posX)) {
                                if (isGreater(velocityX, dx)) {
                                    velocityX = dx;
                                }
                                if (isNonNegative(velocityX)) {
                                    "".length();
                                    if ("   ".length() < " ".length()) {
                                        return;
                                    }
                                } else {
                                    velocityX = dx;
                                }
                            } else if (isNegative(dx)) {
                                if (isLess(velocityX, dx)) {
                                    velocityX = dx;
                                }
                                if (isPositive(velocityX)) {
                                    velocityX = dx;
                                }
                            } else {
                                velocityX = dx;
                            }
                        }
                        if (isZero(frameCounter)) {
                            frame = constants[43];
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                        } else {
                            frame = constants[60];
                        }
                        // With flipJump set, specific velocityY values pick dedicated frames and
                        // override the frame chosen just above.
                        if (isNonZero(flipJump ? 1 : 0)) {
                            if (intEquals(velocityY, constants[62])) {
                                frame = constants[47];
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else if (intEquals(velocityY, constants[63])) {
                                frame = constants[37];
                                "".length();
                                if (((0x4b ^ 0x41 ^ (0x2b ^ 0x26)) & (0x6e ^ 0x12 ^ (2 ^ 0x79) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (intEquals(velocityY, constants[10])) {
                                frame = constants[25];
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                            } else if (isZero(velocityY)) {
                                frame = constants[7];
                            }
                        }
                        // The wall snap applies only within constants[41] of the tile boundary, so
                        // a unit already far past the edge is not pulled back.
                        if (intEquals(facing, constants[3])) {
                            if (intEquals(TileMap.getTileFlags(posX + halfWidth, posY - constants[3]) & constants[4], constants[4])
                                    && isAtMost(posX, TileMap.tileStart(posX + halfWidth) + constants[41])) {
                                posX = TileMap.tileStart(posX + halfWidth) - halfWidth;
                                velocityX = constants[0];
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                        } else if (intEquals(TileMap.getTileFlags(posX - halfWidth, posY - constants[3]) & constants[47], constants[47])
                                && isAtLeast(posX, TileMap.tileStart(posX - halfWidth) + constants[41])) {
                            posX = TileMap.tileStart(posX + constants[1] - halfWidth) + halfWidth;
                            velocityX = constants[0];
                        }
                        // velocityY reaching zero ends this phase. The local player records
                        // jumpStartY and switches to state constants[4]; remote units are snapped.
                        if (isZero(velocityY)) {
                            if (isNonZero(localPlayer ? 1 : 0)) {
                                jumpStartY = posY;
                                state = constants[4];
                                frameCounter = constants[0];
                                if (isNonZero(flipJump ? 1 : 0)) {
                                    targetX = constants[3];
                                    "".length();
                                    if ((2 + 35 - -58 + 86 ^ 46 + 122 - 96 + 105) < " ".length()) {
                                        return;
                                    }
                                } else {
                                    targetX = constants[0];
                                }
                                velocityY = constants[3];
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                            } else {
                                snapToWaypoint();
                            }
                        }
                        if (isNonZero(localPlayer ? 1 : 0) && isZero(leavingMap ? 1 : 0) && isNonZero(isOutOfBounds() ? 1 : 0)) {
                            leavingMap = constants[3] != 0;
                            mapChanging = constants[3] != 0;
                            Network.getInstance().sendLeave();
                            GameScreen.clearScene();
                            GameScreen.openMenu();
                            "".length();
                            if (((0x2b ^ 0x1d ^ (0x7d ^ 0x72)) & (0xb7 ^ 0xb2 ^ (0x85 ^ 0xb9) ^ -" ".length()))
                                    > "  ".length()) {
                                return;
                            }
                            // This leaves only the state switch, unlike the earlier leave check,
                            // which returns. The respawn, teleport, finishUpdate() and prune()
                            // steps still run this tick.
                            break stateUpdate;
                        }
                        // A negative targetY counts up by constants[3] per tick.
                        if (isNegative(targetY)) {
                            targetY += constants[3];
                        }
                        // The posY > headHeight check keeps the probe at posY - headHeight from
                        // reaching a negative y.
                        if (isGreater(posY, headHeight)
                                && isNonZero(TileMap.hasTileFlag(posX, posY - headHeight, constants[64]) ? 1 : 0)) {
                            if (isNonZero(localPlayer ? 1 : 0)) {
                                state = constants[4];
                                frameCounter = constants[0];
                                targetX = constants[0];
                                velocityY = constants[3];
                                "".length();
                                if ("   ".length() >= (0xc4 ^ 0x96 ^ (0x42 ^ 0x14))) {
                                    return;
                                }
                            } else {
                                snapToWaypoint();
                            }
                        }
                        // A remote unit that ends up above its waypoint's y is snapped to the
                        // waypoint.
                        if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint) && isLess(posY, waypoint.y)) {
                            snapToWaypoint();
                            "".length();
                            if (((0xa7 ^ 0xc2 ^ (0x66 ^ 8))
                                    & (68 + 120 - 167 + 148 ^ 112 + 64 - 151 + 137 ^ -" ".length())) > " ".length()) {
                                return;
                            }
                        }
                        break stateUpdate;
                    case 4:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            if (isNonZero(auraActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    effectX = posX + constants[48] + constants[4];
                                    effectY = posY - constants[51];
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[1];
                                    effectY = posY - constants[22];
                                }
                            }
                            updateFalling();
                            "".length();
                            if (((0x15 ^ 0x51 ^ (0xb5 ^ 0xaa)) & (0xc4 ^ 0xa8 ^ (0x95 ^ 0xa2) ^ -" ".length())) != 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            frameCounter += constants[3];
                            // x closes (targetX - posX) / constants[4] of its gap per tick,
                            // truncated toward zero. For the first constants[43] ticks y instead
                            // moves by frameCounter - constants[25], which is negative while
                            // frameCounter is below constants[25].
                            posX += (targetX - posX) / constants[4];
                            if (isGreater(frameCounter, constants[43])) {
                                posY += (targetY - posY) / constants[4];
                                "".length();
                                if ((0xc4 ^ 0xc0) != (0x8c ^ 0x88)) {
                                    return;
                                }
                            } else {
                                posY += frameCounter - constants[25];
                            }
                            // Arrival tolerance is constants[4] on x and constants[25] on y. The
                            // snap makes the position exact before the state changes to
                            // constants[35].
                            if (isLess(GameMath.abs(targetX - posX), constants[4])
                                    && isLess(GameMath.abs(targetY - posY), constants[25])) {
                                posX = targetX;
                                posY = targetY;
                                state = constants[35];
                                playAnimation(constants[26]);
                                if (isNonZero(localPlayer ? 1 : 0)) {
                                    World.getInstance().onLanded();
                                }
                            }
                            frame = constants[48];
                            "".length();
                            if (-(0x53 ^ 0x3b ^ (0x6a ^ 6)) > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        // The stun frame is cleared only after stunTicks has run out.
                        if (intEquals(frame, constants[48]) && isNotPositive(stunTicks)) {
                            frame = constants[0];
                        }
                        break;
                    case 9:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        // Here velocityX is a magnitude multiplied by facing, whereas states 2 and
                        // 3 add velocityX, which already carries the sign.
                        posX += velocityX * facing;
                        posY += fallSpeed;
                        fallSpeed += constants[3];
                        if (isZero(frameCounter)) {
                            frame = constants[43];
                            "".length();
                            if (((0x2c ^ 0x4b ^ (0x29 ^ 0x1e)) & (1 ^ 0x52 ^ "   ".length() ^ -" ".length()))
                                    > " ".length()) {
                                return;
                            }
                        } else {
                            frame = constants[60];
                        }
                        if (isNonZero(flipJump ? 1 : 0)) {
                            if (intEquals(fallSpeed, constants[62])) {
                                frame = constants[47];
                                "".length();
                                if ((0x9e ^ 0x9b) <= 0) {
                                    return;
                                }
                            } else if (intEquals(fallSpeed, constants[63])) {
                                frame = constants[37];
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            } else if (intEquals(fallSpeed, constants[10])) {
                                frame = constants[25];
                                "".length();
                                if (((0xe8 ^ 0xc6) & ~(0x53 ^ 0x7d)) <= -" ".length()) {
                                    return;
                                }
                            } else if (isZero(fallSpeed)) {
                                frame = constants[7];
                            }
                        }
                        if (isZero(fallSpeed)) {
                            // This step needs a non-empty pathQueue, because the first queued
                            // waypoint's moveType is overwritten with constants[4].
                            state = constants[17];
                            ((Waypoint) pathQueue.firstElement()).moveType = constants[4];
                            frameCounter = constants[0];
                            velocityY = constants[3];
                            "".length();
                            if ("  ".length() > "  ".length()) {
                                return;
                            }
                        }
                        break stateUpdate;
                    case 10:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            // Leaving the constants[53] tile area puts the unit in state
                            // constants[4], but the rest of this case still runs this tick.
                            if (isZero(TileMap.hasTileFlag(posX, posY, constants[53]) ? 1 : 0)) {
                                state = constants[4];
                            }
                            frameCounter += constants[3];
                            if (isAtLeast(frameCounter, constants[2])) {
                                frameCounter = constants[0];
                            }
                            frame = frameCounter + constants[13];
                            if (intEquals(facing, constants[3])) {
                                if (isNonZero(TileMap.hasTileFlag(posX + halfWidth, posY - constants[3], constants[4]) ? 1 : 0)) {
                                    velocityX = constants[0];
                                    posX = TileMap.tileStart(posX + halfWidth) - halfWidth;
                                    "".length();
                                    if (((0x16 ^ 0xf) & ~(0x9a ^ 0x83)) != 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(TileMap.hasTileFlag(posX - halfWidth - constants[3], posY - constants[3], constants[47])
                                    ? 1 : 0)) {
                                velocityX = constants[0];
                                posX = TileMap.tileStart(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
                            }
                            // velocityX decays toward zero. When it is already zero and posX
                            // differs from sentX, the unit enters state constants[7].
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
                            } else if (isNonZero(posX - sentX)) {
                                // For the local player a report is flagged only once at least
                                // sendInterval ms have passed since lastSyncTime.
                                if (isNonZero(localPlayer ? 1 : 0)
                                        && isNonNegative(compareLongValues(System.currentTimeMillis() - (lastSyncTime + sendInterval), 0L))) {
                                    positionDirty = constants[3] != 0;
                                }
                                state = constants[7];
                            }
                            GameScreen.getInstance();
                            "".length();
                            GameScreen.enqueue(posX, posY);
                            "".length();
                            GameScreen.getInstance().addDust(facing, posX - (facing << constants[15]), posY);
                            "".length();
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            updateAttacking();
                            "".length();
                            if (" ".length() >= (0x68 ^ 0x6c)) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            updateCasting();
                            "".length();
                            if (-" ".length() < -" ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // A pending respawn position puts the unit into the respawn state.
        if (!isZero(respawnX) || isNonZero(respawnY)) {
            // Both values are read before the fields are cleared below; temp here only holds
            // respawnY.
            temp = respawnY;
            short respawnTargetX = respawnX;
            // For the local player mapChanging is raised and every unit's attackerId is reset to
            // constants[9].
            if (isNonZero(localPlayer ? 1 : 0)) {
                mapChanging = constants[3] != 0;
                int i = constants[0];
                while (isLess(i, World.units.size())) {
                    ((Unit) World.units.elementAt(i)).attackerId = constants[9];
                    i++;
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                }
            }
            // hp is zeroed along with entering state constants[2], so the hp-gated steps earlier
            // in update() skip this unit until hp is positive again.
            state = constants[2];
            targetX = respawnTargetX;
            targetY = temp;
            frameCounter = constants[0];
            hp = constants[0];
            selectedTargetId = constants[9];
            attackerId = constants[9];
            // Clearing both fields consumes the request, so this block does not run again next
            // tick.
            respawnX = (short) constants[0];
            respawnY = (short) constants[0];
        }
        // Teleport: counter in slot 0, destination in slots 1 and 2.
        if (isNotNull(teleportData)) {
            // The counter starts at 0 and attaches the effect on its first tick. It then counts up
            // to constants[25], and the move happens on the tick after that. teleportData is
            // changed in place, so any other holder of the same array sees the count change.
            if (isZero(teleportData[constants[0]])) {
                teleportData[constants[0]] += constants[3];
                SpriteEffect.attach(constants[26], this, constants[3]);
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else if (isLess(teleportData[constants[0]], constants[25])) {
                // While the count is below constants[25] the unit stays where it is.
                teleportData[constants[0]] += constants[3];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            } else {
                // Destinations come from short slots, so they are limited to -32768..32767.
                // Setting teleportData to null afterwards makes the sequence run only once.
                posX = teleportData[constants[3]];
                posY = teleportData[constants[13]];
                teleportData = null;
                SpriteEffect.attach(constants[26], this, constants[3]);
                if (isNonZero(localPlayer ? 1 : 0)) {
                    // showStatus gets constants[3] when the unit lands without ground under it,
                    // which also puts it in state constants[4], and gets constants[0] otherwise.
                    if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                        state = constants[4];
                        getPlayer().showStatus(World.texts[constants[65]], constants[3]);
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        getPlayer().showStatus(World.texts[constants[65]], constants[0]);
                    }
                }
            }
        }
        // This applies only to remote units with nothing queued and no waypoint. An anchor with
        // either coordinate zero is ignored, so zero means no anchor.
        if (isZero(localPlayer ? 1 : 0) && isZero(pathQueue.size()) && isNonZero(anchorX) && isNonZero(anchorY)
                && isNull(waypoint)) {
            if (isNotEqual(anchorX, posX)) {
                posX = anchorX;
            }
            if (isNotEqual(anchorY, posY)) {
                posY = anchorY;
            }
            // The state is reset to constants[17] only for units with positive hp, so units with
            // no hp left keep their state.
            if (isPositive(hp)) {
                state = constants[17];
            }
        }
        // cycleCounter wraps to constants[0] once it passes constants[2].
        cycleCounter += constants[3];
        if (isGreater(cycleCounter, constants[2])) {
            cycleCounter = constants[0];
        }
        // finishUpdate() and then prune() run last, after every position and state change of the
        // tick. The early returns above skip both.
        finishUpdate();
        super.prune((byte) constants[0], state);
    }
}
