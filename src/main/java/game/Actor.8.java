/*
 * Advances one actor by a single frame through tick(), which reads and writes its own fields and
 * also static state held in World, Game, GameMap, Screens and GameClient. The frame runs in a
 * fixed order. It saves the old position, reports movement when the position has changed, and
 * steers the blocker and attacker followers. It then runs advanceTurn and the automatic healing,
 * potion, buff-skill, mana and targeting options, and applies buffs and regeneration to the two
 * gauges. Next, either the branch that calls handleInput runs, or the branch that walks the actor
 * along PathNode entries from moveQueue. A switch on actionFlags then moves the actor for its
 * current state, followed by respawn, the animFrames countdown, snapping and Sprite.updateAll.
 * Nearly every literal is read from the constants18 table by index, so editing one entry changes
 * every place that reads that index.
 */
package game;

/**
 * A character on the map. {@link #tick()} advances it by one frame: it moves its followers,
 * applies the automatic item and skill options of the local player, follows queued path
 * nodes for other actors and runs the movement state machine.
 */
public class Actor extends Sprite {
    /**
     * Holds the x of the last position sent through GameClient.sendPosition, with chargeTimer
     * holding the y. tick copies posX into it right after a send. The movement check at the top of
     * tick, the ground check in state 2 and the idle check in state 10 all compare posX against
     * it.
     */
    public int level;
    /**
     * Id handed to World.findActor by the auto-target block, which goes on only when that lookup
     * returns an actor; the same id is passed to castOn.
     */
    public static int targetId;
    public static boolean debugMode;
    public static boolean pauseRequested;
    /**
     * Start of the cameraPinned window; the local branch clears cameraPinned once the time elapsed
     * since this value fails the 2000 ms comparison. tick itself never writes it.
     */
    private long cameraPinTime;
    public static boolean muted;
    public short defense;
    public Item[] storedItems;
    /**
     * Rewritten every frame from the modifier on activeSkills[4] whose attribute kind equals 66.
     * It is compared with 500 both where showTrail is switched off and where it is switched back
     * on.
     */
    public int mount;
    /**
     * Reference time for the 7000 ms comparison that gates turning the trail back on and leaving
     * ducking mode, both after path following and in state 1.
     */
    public long timestamp;
    /**
     * Paired with labelX as the position saved after path following and in state 1. State 2
     * measures how far the actor moved from this pair before deciding whether to reattach the
     * trail effect.
     */
    private int lastPosY;
    public static boolean showHud;
    /**
     * Frame count of the ducking charge. State 2 raises it by 1 per frame while ducking and
     * compares it with 20 to drop chargeGlow again; every other state sets it back to 0.
     */
    private int animFrame2;
    public int experience;
    public static Cache sharedCache;
    /**
     * Set to true on the exit respawn path and by the respawn block when the crouching test
     * passes; tick never clears it.
     */
    public static boolean restartFlag;
    /**
     * Read together with World.actors.contains to decide whether linkedActor is dropped in the
     * crouching branch.
     */
    public boolean removed;
    public static boolean nightMode;
    public Follower follower;
    public short classType;
    /**
     * Vertical anchor of the first trail particle. Each movement state resets it relative to posY;
     * when frameTable[1] equals 1737 it is lowered by 5 just before trail particles are created.
     */
    private int fallY;
    public int rank;
    public static boolean autoPickup;
    public static boolean showDamage;
    public int gold;
    /**
     * Follower steered exactly like blocker. When set it receives update() twice per frame: once
     * in its steering block and again after advanceTurn.
     */
    public Follower attacker;
    /**
     * Scratch value used only in state 2. It ends up holding one of the two movement distances and
     * is zeroed together with moveDistanceY after the trail test.
     */
    private int moveDistanceX;
    public int posY;
    /**
     * Cleared in the crouching branch depending on its removed flag and on whether World.actors
     * still contains it.
     */
    public Actor linkedActor;
    /**
     * Facing sign. Every assignment in tick stores -1 or 1, and the value multiplies attackDelay,
     * the camera lead and several effect offsets (for example depth3 << 5 is 32 or -32), so any
     * other value would scale all of these.
     */
    public int depth3;
    public Item[] shopItems;
    /**
     * When non-null, its info.type is tested against 77 and 73 to decide whether advanceTurn runs
     * a second time in the same frame. The auto-target block stores the chosen skill here before
     * casting.
     */
    public Skill command;
    public static int instanceCount;
    public boolean visible;
    /**
     * Enables the automatic World.useManaItem call, which is also gated by crouching, no open
     * dialog, the actionCount2 threshold and one frame in four.
     */
    public static boolean autoMana;
    public int kills;
    public static boolean showNames;
    public int spriteId;
    public Item[] activeSkills;
    public int velocityX;
    public static boolean tutorialDone;
    public int manaRegen;
    public boolean selected;
    public short homeX;
    public short homeY;
    /**
     * Reset to -9999 by the respawn block, on this actor and, behind the crouching test, on every
     * actor in World.actors.
     */
    public int attackTarget;
    public static boolean vibrate;
    /**
     * Time the actor last entered state 6 or last finished a charge; 500 ms after it, the pending
     * charge ends and a position report is forced.
     */
    private long lastStateTime;
    /**
     * Horizontal anchor of the first trail or ducking particle, paired with fallY. altX and portX
     * hold the second ducking particle's position.
     */
    private int trailX;
    public Attachment bonus;
    private static boolean initialised;
    /**
     * Holds Particle objects. Pairs are added while the trail or ducking effect runs, and every
     * entry receives update() each frame. An entry is removed once its age passes the test against
     * 6, and the index steps back so the element shifted into that slot is not skipped.
     */
    private ObjectList floatingTexts;
    public int posX;
    private int frameIndex;
    /**
     * Animation counter for the current state. Each state wraps it against its own limit (10 in
     * state 2, 5 in state 10, 30 in state 1) and derives attackCooldown from it.
     */
    public int animCounter;
    /**
     * Movement state. It selects the switch case in tick and is passed to Sprite.updateAll. tick
     * itself assigns 2 (walk node), 3 (node with initial velocity -10), 4, 5 (respawn glide), 6,
     * 11 and 14; the other cases are reached only through values set elsewhere.
     */
    public int actionFlags;
    private int lastPosX;
    /**
     * Path node being approached. It is taken from moveQueue and set to null when reached, when
     * cancelPath is set, when the 10 / -10 distance test passes in the crouching branch, or when
     * the backlog shortcut fires.
     */
    public PathNode currentNode;
    /**
     * Reset to false before the buff pass and set by a buff of kind 7, so it reflects only the
     * current frame; buffTicks counts the consecutive frames in which it stays set.
     */
    private boolean isBlocked;
    /**
     * Time of the last position report; state 10 adds counter2 to it and compares the sum with the
     * current time before forcing another report.
     */
    private long lastHitTime2;
    public int playerLevel;
    /**
     * List of Buff objects. It decides whether the healing and potion options first scan the bag,
     * blocks recasting a buff skill whose buff is present, and is applied to both gauges each
     * frame.
     */
    public ObjectList nearbyObjects;
    /**
     * Recomputed on frames that pass the frameCount % 20 and idleCounter tests. It starts true and
     * becomes false when another actor passes the same-row test within 35 or the vertical-32 /
     * horizontal-24 test.
     */
    private boolean isAlone;
    private int altX;
    public short burst2;
    /**
     * Primary gauge. Buffs and healthRegen raise it, kind-13 buffs drain 3% of expTotal, it is
     * compared with expTotal after regeneration, and respawn zeroes it. Many blocks act only when
     * it passes isHit.
     */
    public int gaugeValue;
    /**
     * Glide target y for state 5, set from burst2 on respawn; in state 3 it is stepped by 1 under
     * the isNegative test.
     */
    private int destY;
    /**
     * Cleared once the 2000 ms comparison against cameraPinTime fails; tick never sets it.
     */
    public boolean cameraPinned;
    public static boolean autoTarget;
    /**
     * Cap for actionCount2: after mana regeneration actionCount2 is compared with it and set to
     * it. It also scales the mana threshold cursorY * globalCount / 100.
     */
    public int cursorY;
    public int idleCounter;
    public static int globalCount;
    /**
     * Secondary gauge, raised by non-kind-12 buffs and by manaRegen and compared with cursorY; the
     * auto-mana option compares it with a percentage of cursorY.
     */
    public int actionCount2;
    /**
     * Ducking mode. It switches particles and anchors to the second layout, drives the charge
     * counter in state 2, and is cleared after 7000 ms once isReadyToAttack allows it.
     */
    public boolean ducking;
    public Follower blocker;
    /**
     * Cycles through 0..99, advancing by 1 per frame through the modulo 100.
     */
    private int animPhase;
    /**
     * Time of the last automatic buff-skill cast; the next cast waits for the 500 ms comparison
     * against it.
     */
    private long hiddenSince2;
    private boolean chargeGlow;
    /**
     * List of Skill objects scanned by the automatic buff-skill and auto-target options.
     */
    public ObjectList entities;
    public static int depth;
    public boolean showTrail;
    /**
     * Half the body width. The state 2, 3 and 10 wall checks probe posX ± halfWidth and realign
     * posX so that edge meets the tile boundary.
     */
    private int halfWidth;
    public HudStatus hudStatus;
    /**
     * Snap target that the end of tick copies into posX when moveQueue is non-empty, no node is
     * active and the checks against posX pass; snapY does the same for posY.
     */
    public int snapX;
    /**
     * Counter lowered by 1 on frames passing the frameCount % 2 test, and forced back to 0 by the
     * test against 30 and 60.
     */
    public byte byteState;
    /**
     * Selects the velocity-dependent frames 8, 9, 10 or 11 in states 3 and 9, and whether destX
     * becomes 1 or 0 on landing.
     */
    public boolean hasJumpFrames;
    public static int selectedIndex;
    public static boolean autoPotion;
    /**
     * X recorded alongside lastPosY; see lastPosY.
     */
    private int labelX;
    public Item[] bagItems;
    /**
     * Frame ids per animation index; an entry equal to 1737 at frameIndex (or at 1 for the trail
     * particles) moves the trail anchor higher.
     */
    private int[] frameTable;
    /**
     * Vertical speed of state 9, added to posY and raised by 1 every frame until its positive test
     * ends the state.
     */
    private int fallSpeed;
    private int landY;
    /**
     * While it passes isHit, the whole state switch is skipped, attackCooldown is held at 21 and
     * the timer loses 1 per frame.
     */
    private byte stunTimer;
    public int snapY;
    /**
     * Queue of PathNode entries consumed from the front by the branch without crouching; each
     * node's type selects the next state.
     */
    public ObjectList moveQueue;
    public int healthRegen;
    public boolean isSneaking;
    private int portX;
    private int lastPosY2;
    /**
     * Starts at constants18[3], which is 0, rises by 1 per frame and is set back to 0 by its test
     * against 5 at the end of tick.
     */
    private int baseIndex = Actor.constants18[3];
    public static boolean flashing;
    /**
     * Table of every literal that tick uses, read by index: for example constants18[3] is 0, [5]
     * is 1, [14] is 2, [18] is 10 and [38] is 100. Reordering or inserting entries silently
     * changes every lookup after that point.
     */
    private static int[] constants18 = {
        5, 3000, -1, 0, 24, 1, 4, 22, 32, 11, 16, -9999, 1715, 1737, 2, 1714, 3, 1738, 10, 6, 7, 8,
        9, 41, 29, 122, 70, 20, 50, -50, 60, 30, 77, 73, 66, 500, 443, 524, 100, 14, 17, 18, 67,
        72, 12, 13, -10, 35, -8, 21, 15, 485, 19, 25, 64, 150, 40, 120, 116, 117, 118, 23, -5, -3,
        -2, 8192, 38, 2048, 27, 42, 523, 98, 99, 33, 49, 1366, 1367, 1368, 1369, 1370, 26,
        16777215, 2094, 2095, 2096, 2082, 2083, 2084, 2089, 2085, 2086, 2087, 2088, 420, 1635,
        1636, 1637, 2029, 2030, 2031, 421, 1652, 1653, 1654, 2035, 2036, 2037, 422, 1655, 1656,
        1657, 2032, 2033, 2034, 9145227, 7443811, 33023, 16711680, 1215, 1216, 1217, 1117, 1126,
        90, 1118, 1122, 1121, 1124, 1123, 1240, 1241, 1116, 1800, 2063, 2064, 2068, 1040, 48, 1195,
        1196, 1711, 1709, 1710, 2057, 2056, 2055, 2066, 2065, 2070, 2069, 2050, 2053, 2049, 2052,
        2075, 2078, 2074, 2079, 2051, 2047, 2077, 2076, 2073, 2072, 1716, 1717, 1712, 1969, 2067,
        2071, 290, 58, 86, 114, 123, 353, 379, 405, 484, 518, 544, 571, 810, 982, 1156, 1360, 1494,
        1519, -4, -6, 45, -9, -7, 101, 137, 365, 391, 417, -11, 472, 506, 531, 559, 798, 970, -12,
        1142, 1348, -15, 1487, 1507, 1812, 1838, 1959, 1987, -14, 2117, 2144, 2342, 2373, 2459, 97,
        133, 369, 395, 468, 502, 540, 555, 794, 966, 1139, 1343, 1479, 1502, 1808, 1834, 1955,
        1983, 2135, 2337, 2363, 2456, 147, 427, 430, 433, 436, 439, 442, 148, 1235, 1237, 1255,
        1257, 1309, 1311, 1315, 1313, 1416, 1418, 1422, 1424, 1441, 1439, 1447, 1445, 1585, 1589,
        1587, 1595, 1597, 1604, 1978, 2006, 2129, 2156, 2451, 2519, 2521, 2523, 2525, 2526, 425,
        1687, 1688, 1689, 1690, 1691, 426, 1682, 1683, 1684, 1685, 1686, 1677, 1678, 1679, 1680,
        1681, 36, 111, 96, 167, 166, 202, 80, 104, 1024, 512, 53, 115, 85, 139, 91, 144, 43, 4000,
        1500, 600, 200, 46, -13, 47, 34, 31, 28, 250
    };
    /**
     * Horizontal step added to posX each frame in states 2, 3 and 10. Friction in state 2 and
     * state 10 moves it by 1 toward zero; walls and the map edge clamp set it to 0.
     */
    public int attackDelay;
    /**
     * Millisecond offset added to lastHitTime2 by the state 10 report check.
     */
    private static short counter2;
    /**
     * Probe height for the ceiling test in state 3; tile flag 8192 at posY − height ends the
     * upward motion.
     */
    public int height;
    /**
     * Glide target x for state 5, set from defense on respawn. The landing code in state 3 reuses
     * it as a 0 / 1 value depending on hasJumpFrames.
     */
    private int destX;
    private int moveDistanceY;
    public int selectedTarget;
    /**
     * When set, the crouching branch drops currentNode every frame before it could be approached.
     */
    public boolean cancelPath;
    /**
     * Gate used by nearly every local-only block, including the report, automatic options, map
     * clamp, handleInput and wall reactions.
     */
    public boolean crouching;
    /**
     * Lets the auto-target block fire even when the target's own gauge and state tests fail; a
     * cast clears it.
     */
    public static boolean isLocked;
    public int attackCooldown;
    private boolean followCamera;
    public boolean hidden;
    /**
     * Enables the automatic buff-skill option.
     */
    public static boolean heldFlag;
    /**
     * Potion level used by the automatic potion option outside the arena screen.
     */
    public static int potionTier;
    public int expTotal;
    /**
     * Time of the last automatic heal; the next one needs the 3000 ms comparison to pass.
     */
    public long lastFireTime;
    /**
     * Height above posY at which the state 2 wall probes look for blocking tiles.
     */
    private int bodyHeight;
    /**
     * Counts consecutive frames with a kind-7 buff; any frame without one sets it back to 0.
     */
    private int buffTicks;
    /**
     * Teleport countdown: [0] is the frame counter and [1], [2] the destination. The array is set
     * to null once the destination is applied.
     */
    public short[] animFrames;
    /**
     * True from entering state 6 until the 500 ms charge window passes.
     */
    private boolean isCharging;
    /**
     * Y of the last reported position; see level.
     */
    public int chargeTimer;
    public static boolean expanded;

    /**
     * Runs one frame for this actor and returns nothing. It can return before Sprite.updateAll:
     * when the exit check starts a respawn in the crouching branch, and when the path backlog
     * shortcut jumps to the last queued node. Callers must therefore not expect updateAll, the
     * state switch or the tail steps to have run on those frames.
     */
    public void tick() {
        // Saves the starting position before any step of this frame moves the actor.
        lastPosX = this.posX;
        lastPosY2 = this.posY;
        // Position report. If either axis differs enough from level / chargeTimer, initialised is
        // raised, and a raised flag is consumed in the same pass. At most one report happens per
        // frame, and afterwards level and chargeTimer hold the reported position. Example: level
        // 100 and posX 112 give dx 12, tested with isNotPositive.
        if (isNonZero8(crouching ? 1 : 0) && isHit(gaugeValue)) {
            int currentX = this.posX;
            "".length();
            int dx = MathUtil.abs(this.level - this.posX);
            int currentY = this.posY;
            "".length();
            int dy = MathUtil.abs(chargeTimer - this.posY);
            if (!isNotPositive(dx) || isHit(dy)) {
                // constants18[5] is 1, so this stores true. State 10 and the end of a charge set
                // the flag the same way, which forces a report on a later frame even without
                // movement.
                initialised = constants18[5] != 0;
            }
            if (isNonZero8(initialised ? 1 : 0)) {
                initialised = constants18[3] != 0;
                if (isPositive(flashing ? 1 : 0)) {
                    // The network send depends on the flashing test; the time and the stored
                    // position below are updated either way.
                    GameClient.getInstance().sendPosition(this.posX, this.posY);
                }
                lastHitTime2 = System.currentTimeMillis();
                this.level = this.posX;
                chargeTimer = this.posY;
            }
        }
        // Steers the blocker follower around this actor. It runs only when the follower's state
        // equals 3; otherwise it just gets update().
        if (isNotNull(this.blocker)) {
            if (isSame(this.blocker.animIndex2, constants18[25]) && isSame(this.blocker.animIndex2, constants18[26])
                    && (!isNotNull(this.blocker.getCurrentFrame()) || isSame(this.blocker.getCurrentFrame().active2, constants18[5]))) {
                if (isSame(this.blocker.state, constants18[16])) {
                    // The goal sits 20 units on the side given by depth3: posX + 20 when depth3
                    // equals -1, posX − 20 otherwise. The follower's posY is forced to 20 above
                    // this actor's posY, which leaves dy at 20 before the easing below.
                    if (isEqual9(depth3, constants18[2])) {
                        this.blocker.goalX = this.posX + constants18[27];
                        this.blocker.goalY = this.posY;
                        this.blocker.angle = depth3;
                        this.blocker.posY = this.posY - constants18[27];
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    } else {
                        this.blocker.goalX = this.posX - constants18[27];
                        this.blocker.goalY = this.posY;
                        this.blocker.angle = depth3;
                        this.blocker.posY = this.posY - constants18[27];
                    }
                    int dx = this.blocker.goalX - this.blocker.posX;
                    int dy = this.blocker.goalY - this.blocker.posY;
                    // If dx passes the tests against 50 and -50, the follower covers the whole
                    // remaining dx in one frame. Otherwise it moves a tenth: dx 300 gives a step
                    // of 30, and 73 gives 7 because integer division truncates toward zero.
                    if (isLessOrEqual(dx, constants18[28]) && isAtLeast(dx, constants18[29])) {
                        this.blocker.posX += dx;
                        "".length();
                        if ("  ".length() <= -" ".length()) {
                            return;
                        }
                    } else {
                        this.blocker.posX += dx / constants18[18];
                    }
                    if (!isLessOrEqual(dy, constants18[28]) || isGreater(dy, constants18[29])) {
                        // The y axis eases by a tenth under the mirrored test. With dy fixed at 20
                        // by the forced posY above, this step is 2.
                        this.blocker.posY += dy / constants18[18];
                    }
                }
                // update() runs here and again after advanceTurn, so the blocker advances twice
                // per frame.
                this.blocker.update();
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else {
                if (isSame(this.blocker.state, constants18[16])) {
                    // Second placement: the goal swings with the frame count. frameCount % 6 runs
                    // 0..5, so (3 − r) * 6 gives offsets 18, 12, 6, 0, -6 and -12 from posX,
                    // repeating every 6 frames, while goalY stays 60 above.
                    this.blocker.goalX = this.posX + (constants18[16] - Game.frameCount % constants18[19]) * constants18[19];
                    this.blocker.goalY = this.posY - constants18[30];
                    int dx = this.blocker.goalX - this.blocker.posX;
                    int dy = this.blocker.goalY - this.blocker.posY;
                    // Both axes use the one-tenth step under the same mirrored tests, so here the
                    // follower never snaps.
                    if (!isLessOrEqual(dx, constants18[28]) || isGreater(dx, constants18[29])) {
                        this.blocker.posX += dx / constants18[18];
                    }
                    if (!isLessOrEqual(dy, constants18[28]) || isGreater(dy, constants18[29])) {
                        this.blocker.posY += dy / constants18[18];
                    }
                }
                this.blocker.update();
            }
        }
        // Same steering as the blocker, applied to the attacker; the only difference is the test
        // on the current frame's active2 field.
        if (isNotNull(this.attacker)) {
            if (isSame(this.attacker.animIndex2, constants18[25]) && isSame(this.attacker.animIndex2, constants18[26])
                    && (!isNotNull(this.attacker.getCurrentFrame()) || !isEqual9(this.attacker.getCurrentFrame().active2, constants18[5]))) {
                if (isSame(this.attacker.state, constants18[16])) {
                    if (isEqual9(depth3, constants18[2])) {
                        this.attacker.goalX = this.posX + constants18[27];
                        this.attacker.goalY = this.posY;
                        this.attacker.angle = depth3;
                        this.attacker.posY = this.posY - constants18[27];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        this.attacker.goalX = this.posX - constants18[27];
                        this.attacker.goalY = this.posY;
                        this.attacker.angle = depth3;
                        this.attacker.posY = this.posY - constants18[27];
                    }
                    int dx = this.attacker.goalX - this.attacker.posX;
                    int dy = this.attacker.goalY - this.attacker.posY;
                    if (isLessOrEqual(dx, constants18[28]) && isAtLeast(dx, constants18[29])) {
                        this.attacker.posX += dx;
                        "".length();
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                    } else {
                        this.attacker.posX += dx / constants18[18];
                    }
                    if (!isLessOrEqual(dy, constants18[28]) || isGreater(dy, constants18[29])) {
                        this.attacker.posY += dy / constants18[18];
                    }
                }
                this.attacker.update();
            } else {
                if (isSame(this.attacker.state, constants18[16])) {
                    this.attacker.goalX = this.posX + (constants18[16] - Game.frameCount % constants18[19]) * constants18[19];
                    this.attacker.goalY = this.posY - constants18[30];
                    int dx = this.attacker.goalX - this.attacker.posX;
                    int dy = this.attacker.goalY - this.attacker.posY;
                    if (!isLessOrEqual(dx, constants18[28]) || isGreater(dx, constants18[29])) {
                        this.attacker.posX += dx / constants18[18];
                    }
                    if (!isLessOrEqual(dy, constants18[28]) || isGreater(dy, constants18[29])) {
                        this.attacker.posY += dy / constants18[18];
                    }
                }
                this.attacker.update();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // Cleared before the buff pass so that only a kind-7 buff seen this frame can set it.
        isBlocked = constants18[3] != 0;
        // Steps byteState down by 1 on frames passing the frameCount % 2 test, then forces it to 0
        // when the tests against 30 and 60 pass.
        if (isHit(byteState) && isPositive(Game.frameCount % constants18[14])) {
            byteState -= constants18[5];
            if (!isSame(byteState, constants18[31]) || isEqual9(byteState, constants18[30])) {
                byteState = (byte) constants18[3];
            }
        }
        // A command whose type passes the tests against 77 and 73 gets an extra advanceTurn, so
        // that turn logic advances twice this frame.
        if (isNotNull(command) && (!isSame(command.info.type, constants18[32]) || isEqual9(command.info.type, constants18[33]))) {
            advanceTurn();
        }
        advanceTurn();
        // Second update of each follower; see the note on blocker.
        if (isNotNull(this.blocker)) {
            this.blocker.update();
        }
        if (isNotNull(this.attacker)) {
            this.attacker.update();
        }
        if (isNotNull(bonus)) {
            bonus.update();
        }
        // Scans the modifiers of activeSkills[4] and copies the value of any modifier whose
        // attribute kind is 66 into mount; if several match, the last one wins.
        if (isNotNull(activeSkills[constants18[6]]) && isNotNull(activeSkills[constants18[6]].modifiers)) {
            int i = constants18[3];
            while (isGreater(i, activeSkills[constants18[6]].modifiers.size())) {
                Modifier modifier;
                if (isEqual9((modifier = (Modifier) activeSkills[constants18[6]].modifiers.elementAt(i)).attribute.kind, constants18[34])) {
                    mount = modifier.value;
                }
                i++;
                "".length();
                if (((196 + 16 - 176 + 161 ^ 89 + 146 - 189 + 104) & (0x6e ^ 0x5a ^ (0xa0 ^ 0xc7) ^ -" ".length())) != 0) {
                    return;
                }
            }
        }
        // Turns the trail off when mount fails the test against 500; it is switched back on only
        // through the 7000 ms check or the state 2 distance check.
        if (isNonZero8(showTrail ? 1 : 0) && isGreater(mount, constants18[35])) {
            showTrail = constants18[3] != 0;
        }
        if (isNonZero8(showTrail ? 1 : 0)) {
            // Only the item with template id 443 whose grade passes the test against 2 emits trail
            // particles. They are placed 4 and 1 units behind trailX on the side given by depth3,
            // using particle style 0.
            if (isEqual9(activeSkills[constants18[6]].template.id, constants18[36]) && isAtLeast(activeSkills[constants18[6]].grade, constants18[14])) {
                if (isEqual9(frameTable[constants18[5]], constants18[13])) {
                    fallY -= constants18[0];
                }
                Particle first;
                Particle second;
                if (isSame(depth3, constants18[5])) {
                    first = new Particle(trailX - constants18[6], fallY, constants18[3]);
                    second = new Particle(trailX - constants18[5], fallY, constants18[3]);
                    "".length();
                    if (((0x34 ^ 0 ^ (0x62 ^ 0x7f)) & ("   ".length() ^ (0x50 ^ 0x7a) ^ -" ".length())) != ((0x25 ^ 0x30
                            ^ (0xc8 ^ 0x8b)) & (16 + 46 - -49 + 106 ^ 128 + 43 - 106 + 78 ^ -" ".length()))) {
                        return;
                    }
                } else {
                    first = new Particle(trailX + constants18[6], fallY, constants18[3]);
                    second = new Particle(trailX + constants18[5], fallY, constants18[3]);
                }
                // The pair is queued only when actionFlags passes the tests against 1 and 6;
                // existing particles are still aged below either way.
                if (!isSame(actionFlags, constants18[5]) || isEqual9(actionFlags, constants18[19])) {
                    floatingTexts.addElement(first);
                    floatingTexts.addElement(second);
                }
            }
            // Ages every particle and removes it once its age passes the test against 6. After a
            // removal i is decremented, so the element that slid into position i is still visited.
            int i = constants18[3];
            while (isGreater(i, floatingTexts.size())) {
                Particle particle;
                (particle = (Particle) floatingTexts.elementAt(i)).update();
                if (isAtLeast(particle.age, constants18[19])) {
                    floatingTexts.removeElementAt(i);
                    i--;
                }
                i++;
                "".length();
                if ("   ".length() <= ((0x57 ^ 0x34) & ~(0xe1 ^ 0x82))) {
                    return;
                }
            }
        } else if (isNonZero8(ducking ? 1 : 0)) {
            // Ducking particles come from the item with template id 524 at a passing grade. They
            // are placed at (trailX, fallY) and (altX, portX) in style 1, whatever the facing, and
            // are added only on frames passing the frameCount % 3 test and the actionFlags tests
            // against 2 and 10.
            if (isEqual9(activeSkills[constants18[6]].template.id, constants18[37]) && isAtLeast(activeSkills[constants18[6]].grade, constants18[14])) {
                Particle first;
                Particle second;
                if (isSame(depth3, constants18[5])) {
                    first = new Particle(trailX, fallY, constants18[5]);
                    second = new Particle(altX, portX, constants18[5]);
                    "".length();
                    if (((0x75 ^ 0x4a) & ~(0x39 ^ 6)) != 0) {
                        return;
                    }
                } else {
                    first = new Particle(trailX, fallY, constants18[5]);
                    second = new Particle(altX, portX, constants18[5]);
                }
                if ((!isSame(actionFlags, constants18[14]) || isEqual9(actionFlags, constants18[18])) && isPositive(Game.frameCount % constants18[16])) {
                    floatingTexts.addElement(first);
                    floatingTexts.addElement(second);
                }
            }
            int i = constants18[3];
            while (isGreater(i, floatingTexts.size())) {
                Particle particle;
                (particle = (Particle) floatingTexts.elementAt(i)).update();
                if (isAtLeast(particle.age, constants18[19])) {
                    floatingTexts.removeElementAt(i);
                    i--;
                }
                i++;
                "".length();
                if (-(5 + 114 - 56 + 101 ^ 71 + 132 - 181 + 139) >= 0) {
                    return;
                }
            }
        }
        // Automatic healing. It needs crouching, the expanded flag, no open dialog, gaugeValue
        // tested against expTotal * depth / 100 (for example 800 * 30 / 100 = 240), 3000 ms since
        // lastFireTime, and actionFlags passing the tests against 14 and 5.
        healCheck: {
            if (isNonZero8(crouching ? 1 : 0) && isNonZero8(expanded ? 1 : 0) && isNull(Screens.activeDialog) && isGreater(gaugeValue, expTotal * depth / constants18[38])
                    && isHit(compareTimes(System.currentTimeMillis() - lastFireTime, 3000L)) && isSame(actionFlags, constants18[39]) && isSame(actionFlags, constants18[0]) && isHit(gaugeValue)) {
                // On this path the bag is scanned for any item of kind 16 whose level passes the
                // test against playerLevel. The heal then goes through World.useHealingItem rather
                // than the found slot, and the loop leaves only through the labelled breaks.
                if (isPositive(nearbyObjects.size())) {
                    int i = constants18[3];
                    do {
                        if (!isGreater(i, bagItems.length)) {
                            break healCheck;
                        }
                        Item item;
                        if (isNotNull(item = bagItems[i]) && isEqual9(item.template.kind, constants18[10]) && isLessOrEqual(item.template.level, playerLevel)) {
                            World.useHealingItem();
                            lastFireTime = System.currentTimeMillis();
                            "".length();
                            if ("   ".length() < 0) {
                                return;
                            }
                            break healCheck;
                        }
                        i++;
                        "".length();
                    } while ("  ".length() != 0);
                    return;
                }
                // On the other path the heal fires only when the scan reaches index size − 1,
                // which happens only if every earlier buff passed the kind-17 test. The buffs are
                // read from getPlayer() while the bound comes from this actor's list.
                int i = constants18[3];
                while (isGreater(i, nearbyObjects.size()) && isSame(((Buff) getPlayer().nearbyObjects.elementAt(i)).info.kind, constants18[40])) {
                    if (isEqual9(i, nearbyObjects.size() - constants18[5])) {
                        World.useHealingItem();
                        lastFireTime = System.currentTimeMillis();
                    }
                    i++;
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
            }
        }
        // Automatic potion. Apart from crouching and the state tests, it runs on frames passing
        // the frameCount % 10 test and the World.busy test, and it depends on autoPotion or on an
        // open ArenaScreen.
        potionCheck: {
            if (isNonZero8(crouching ? 1 : 0) && (!isPositive(autoPotion ? 1 : 0) || isNonZero8(Screens.activeDialog instanceof ArenaScreen ? 1 : 0)) && isPositive(Game.frameCount % constants18[18])
                    && isPositive(World.busy ? 1 : 0) && isSame(actionFlags, constants18[39]) && isSame(actionFlags, constants18[0]) && isHit(gaugeValue)) {
                int chosen;
                // The tier is chosen by screen. In the arena, a rank passing the test against 9
                // gives tier 10 and a lower rank gives tier 1; elsewhere the configured potionTier
                // applies.
                if (isNonZero8(Screens.activeDialog instanceof ArenaScreen ? 1 : 0)) {
                    if (isAtLeast(rank, constants18[22])) {
                        chosen = constants18[18];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        chosen = constants18[5];
                        "".length();
                        if ("  ".length() == -" ".length()) {
                            return;
                        }
                    }
                } else {
                    chosen = potionTier;
                }
                int tier = chosen;
                // Uses the first bag slot holding an item of kind 18 whose level exactly equals
                // the tier. The slot index goes to GameClient.useItem, so the bag order decides
                // which copy is consumed.
                if (isPositive(nearbyObjects.size())) {
                    int slot = constants18[3];
                    do {
                        if (!isGreater(slot, bagItems.length)) {
                            break potionCheck;
                        }
                        Item item;
                        if (isNotNull(item = bagItems[slot]) && isEqual9(item.template.kind, constants18[41]) && isEqual9(item.template.level, tier)) {
                            GameClient.getInstance().useItem(slot);
                            "".length();
                            if (((0x78 ^ 0x3f) & ~(0x2f ^ 0x68)) != 0) {
                                return;
                            }
                            break potionCheck;
                        }
                        slot++;
                        "".length();
                    } while ("   ".length() > 0);
                    return;
                }
                // While each buff passes the kind test, the potion is used only once the last
                // index is reached. The inner slot scan mirrors the one above and leaves through
                // lastBuffCheck.
                int index = constants18[3];
                while (isGreater(index, nearbyObjects.size()) && isNonZero8(((Buff) getPlayer().nearbyObjects.elementAt(index)).info.kind)) {
                    lastBuffCheck: {
                        if (isEqual9(index, nearbyObjects.size() - constants18[5])) {
                            int slot = constants18[3];
                            do {
                                if (!isGreater(slot, bagItems.length)) {
                                    break lastBuffCheck;
                                }
                                Item item;
                                if (isNotNull(item = bagItems[slot]) && isEqual9(item.template.kind, constants18[41]) && isEqual9(item.template.level, tier)) {
                                    GameClient.getInstance().useItem(slot);
                                    "".length();
                                    if (-(0x46 ^ 0x42 ^ (0xd1 ^ 0xc0) & ~(0x18 ^ 9)) > 0) {
                                        return;
                                    }
                                    break lastBuffCheck;
                                }
                                slot++;
                                "".length();
                            } while ("  ".length() >= 0);
                            return;
                        }
                    }
                    index++;
                    "".length();
                    if (((0xc2 ^ 0x9d) & ~(0x74 ^ 0x2b)) < 0) {
                        return;
                    }
                }
            }
        }
        // Automatic buff skill. It runs with crouching and heldFlag set, no dialog, the safe-zone
        // test, the player's state tests and at least 500 ms since hiddenSince2.
        if (isNonZero8(crouching ? 1 : 0) && isNonZero8(heldFlag ? 1 : 0) && isNull(Screens.activeDialog) && isPositive(GameMap.safeZone ? 1 : 0) && isSame(getPlayer().actionFlags, constants18[39])
                && isSame(getPlayer().actionFlags, constants18[0]) && isHit(gaugeValue) && isHit(compareTimes(System.currentTimeMillis() - hiddenSince2, 500L))) {
            int i = constants18[3];
            while (isGreater(i, entities.size())) {
                int found = constants18[3];
                Skill skill;
                // Candidate skills have a type inside the 67 / 72 tests, a targetKind of 2 and a
                // passing cooldown test. The nearbyObjects scan then sets found to 1 when a buff
                // with the skill's buffId is present.
                if ((!isAtLeast((skill = (Skill) entities.elementAt(i)).info.type, constants18[42]) || isBefore(skill.info.type, constants18[43])) && isNotNull(skill)
                        && isEqual9(skill.info.targetKind, constants18[14]) && isPositive(skill.isCoolingDown() ? 1 : 0)) {
                    int buffIndex = constants18[3];
                    while (isGreater(buffIndex, nearbyObjects.size())) {
                        Buff buff;
                        if (!isNotNull(buff = (Buff) nearbyObjects.elementAt(buffIndex)) || !isEqual9(buff.info.id, skill.info.buffId)) {
                            buffIndex++;
                            "".length();
                            if (" ".length()
                                    <= ((0x7f ^ 0x71 ^ (0x2d ^ 0x62)) & (0xd1 ^ 0xc1 ^ (0x63 ^ 0x32) ^ -" ".length()))) {
                                return;
                            }
                            continue;
                        }
                        found = constants18[5];
                        "".length();
                        if (((34 + 143 - 104 + 78 ^ 56 + 50 - 5 + 58) & ("  ".length() ^ (0x24 ^ 0x2e) ^ -" ".length()))
                                > (0x2f ^ 0x5d ^ (0xca ^ 0xbc))) {
                            return;
                        }
                        break;
                    }
                    // cast the skill only while its buff is not active
                    if (isPositive(found)) {
                        // selectSkill, confirmSkill and updateAction run in this order. The
                        // timestamp then starts the 500 ms wait, and the break ends the outer
                        // loop, so at most one skill is cast per frame.
                        World.controller().selectSkill(skill, constants18[5] != 0);
                        GameClient.getInstance().confirmSkill();
                        updateAction();
                        hiddenSince2 = System.currentTimeMillis();
                        "".length();
                        if ("   ".length() > "   ".length()) {
                            return;
                        }
                        break;
                    }
                }
                i++;
                "".length();
                if (-(0x75 ^ 0x71) >= 0) {
                    return;
                }
            }
        }
        // Automatic mana. The threshold is cursorY * globalCount / 100, so cursorY 400 with
        // globalCount 25 gives 100. It runs on frames passing the frameCount % 4 test.
        if (isNonZero8(crouching ? 1 : 0) && isNonZero8(autoMana ? 1 : 0) && isNull(Screens.activeDialog) && isGreater(actionCount2, cursorY * globalCount / constants18[38]) && isPositive(Game.frameCount % constants18[6])
                && isSame(actionFlags, constants18[39]) && isSame(actionFlags, constants18[0]) && isHit(gaugeValue)) {
            World.useManaItem();
        }
        Actor target;
        // Auto-target needs hudStatus.state 6, a targetId passing isHit, and an actor found by
        // World.findActor whose own gauge and state tests pass, unless isLocked overrides those
        // target tests.
        if (isNonZero8(crouching ? 1 : 0) && isNonZero8(autoTarget ? 1 : 0) && isEqual9(hudStatus.state, constants18[19]) && isHit(targetId) && isSame(getPlayer().actionFlags, constants18[39]) && isSame(getPlayer().actionFlags, constants18[0])
                && isNotNull((Object) (target = World.findActor(targetId)))
                && (isHit(target.gaugeValue) && isSame(target.actionFlags, constants18[39]) && isSame(target.actionFlags, constants18[0]) || isNonZero8(isLocked ? 1 : 0))) {
            int i = constants18[3];
            while (isGreater(i, entities.size())) {
                Skill skill;
                // Only the first skill with targetKind 4 is considered. Both outcomes end in a
                // break, so later skills are never tried even when the first is out of range.
                if (isNotNull(skill = (Skill) getPlayer().entities.elementAt(i)) && isEqual9(skill.info.targetKind, constants18[6])) {
                    // The horizontal and vertical distances to the target are tested against the
                    // skill's rangeX() and rangeY(). On success the skill becomes
                    // getPlayer().command before castOn sends the target id.
                    if (isGreater(MathUtil.abs(this.posX - target.posX), skill.rangeX())
                            && isGreater(MathUtil.abs(this.posY - target.posY), skill.rangeY())) {
                        getPlayer().command = skill;
                        World.controller().castOn(targetId);
                        isLocked = constants18[3] != 0;
                        updateAction();
                        "".length();
                        if (-" ".length() == " ".length()) {
                            return;
                        }
                        break;
                    }
                    // Out of range: a warning message is shown with the value 20 and
                    // Palette.warningColor, and nothing is cast this frame.
                    Messages.show(Texts.targetTooFar, constants18[27], Palette.warningColor);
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
        }
        // Applies every buff in nearbyObjects to the gauges, and only while gaugeValue passes
        // isHit.
        if (isHit(gaugeValue)) {
            int i = constants18[3];
            while (isGreater(i, nearbyObjects.size())) {
                Buff buff;
                if (isNonZero8((buff = (Buff) nearbyObjects.elementAt(i)).info.kind) && isSame(buff.info.kind, constants18[44])) {
                    if (isSame(buff.info.kind, constants18[6]) && isSame(buff.info.kind, constants18[40])) {
                        // A kind-13 buff drains 3% of expTotal per frame: 800 * 3 / 100 = 24. It
                        // never leaves the gauge non-positive, because a result that fails the
                        // test is set to 1.
                        if (isEqual9(buff.info.kind, constants18[45])) {
                            if (isNonZero8(Game.effectsEnabled ? 1 : 0)) {
                                gaugeValue -= expTotal * constants18[16] / constants18[38];
                                if (isNotPositive(gaugeValue)) {
                                    gaugeValue = constants18[5];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } else if (isEqual9(buff.info.kind, constants18[20])) {
                            // A kind-7 buff only raises isBlocked, whatever Game.effectsEnabled
                            // says.
                            isBlocked = constants18[5] != 0;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else if (isNonZero8(Game.effectsEnabled ? 1 : 0)) {
                        // Kinds outside the listed special cases add their amount to gaugeValue
                        // only. Buffs that fail the first kind test add it to both gauges, and
                        // every gain depends on Game.effectsEnabled.
                        gaugeValue += buff.amount;
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                } else if (isNonZero8(Game.effectsEnabled ? 1 : 0)) {
                    gaugeValue += buff.amount;
                    actionCount2 += buff.amount;
                }
                i++;
                "".length();
                if (-" ".length() == "   ".length()) {
                    return;
                }
            }
            // buffTicks counts consecutive frames with isBlocked set and goes back to 0 on the
            // first frame without it.
            if (isNonZero8(isBlocked ? 1 : 0)) {
                buffTicks += constants18[5];
                "".length();
                if ("   ".length() < ((104 + 47 - -40 + 34 ^ 121 + 151 - 224 + 115)
                        & (15 + 2 - -90 + 146 ^ 165 + 28 - 92 + 90 ^ -" ".length()))) {
                    return;
                }
            } else {
                buffTicks = constants18[3];
            }
            // Regeneration is added after the buffs and depends on Game.regenEnabled, so the
            // comparisons with expTotal and cursorY below also see these gains.
            if (isHit(healthRegen) && isNonZero8(Game.regenEnabled ? 1 : 0)) {
                gaugeValue += healthRegen;
            }
            if (isHit(manaRegen) && isNonZero8(Game.regenEnabled ? 1 : 0)) {
                actionCount2 += manaRegen;
            }
            // Each gauge is compared with its cap and set to the cap when the test passes.
            if (isBefore(gaugeValue, expTotal)) {
                gaugeValue = expTotal;
            }
            if (isBefore(actionCount2, cursorY)) {
                actionCount2 = cursorY;
            }
        }
        if (isNonZero8(followCamera ? 1 : 0)) {
            // The camera follows the actor with a lead of cameraLead in the facing direction:
            // depth3 -1 shifts the view the other way by the same amount.
            World.cameraX = this.posX - World.cameraOffsetX + World.cameraLead * depth3;
            World.cameraY = this.posY - World.cameraOffsetY;
        }
        // Modulo 100 keeps animPhase in 0..99, so 99 + 1 wraps to 0.
        animPhase = (animPhase + constants18[5]) % constants18[38];
        // Crouching branch: map clamp, exit check, camera pin, path approach and handleInput.
        // Every other actor takes the else branch, which consumes moveQueue.
        if (isNonZero8(crouching ? 1 : 0)) {
            if (isNotNull((Object) linkedActor) && (!isPositive(linkedActor.removed ? 1 : 0) || isPositive(World.actors.contains(linkedActor) ? 1 : 0))) {
                linkedActor = null;
            }
            // Keeps posX inside the map, between 10 and GameMap.width − 10. attackDelay is zeroed
            // at both edges so the actor does not keep pushing outward.
            if (isGreater(this.posX, constants18[18])) {
                attackDelay = constants18[3];
                this.posX = constants18[18];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            } else if (isBefore(this.posX, GameMap.width - constants18[18])) {
                this.posX = GameMap.width - constants18[18];
                attackDelay = constants18[3];
            }
            // Exit check. It sets restartFlag and flashing, requests a respawn, clears the scene,
            // starts loading and returns, so nothing further in tick (including Sprite.updateAll)
            // runs this frame.
            if (isPositive(flashing ? 1 : 0) && isNonZero8(isAtExit() ? 1 : 0)) {
                restartFlag = constants18[5] != 0;
                flashing = constants18[5] != 0;
                GameClient.getInstance().requestRespawn();
                Game.clearScene();
                Game.startLoading();
                return;
            }
            if (isNonZero8(cameraPinned ? 1 : 0)) {
                int pinned;
                // The pinned state lasts only while the time elapsed since cameraPinTime passes
                // the isNegative comparison with 2000 ms; after that it is cleared.
                if (isNegative(compareTimes(System.currentTimeMillis() - cameraPinTime, 2000L))) {
                    pinned = constants18[5];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    pinned = constants18[3];
                }
                cameraPinned = (pinned & 1) != 0;
            }
            if (isNonZero8(cancelPath ? 1 : 0)) {
                currentNode = null;
            }
            // Approaching a node forces actionFlags to 2 and sets the facing from the sign test on
            // posX − node.x. The node is dropped once the difference passes the 10 or -10 test.
            if (isNotNull(currentNode) && (!isSame(actionFlags, constants18[5]) || isEqual9(actionFlags, constants18[14]))) {
                actionFlags = constants18[14];
                if (isHit(this.posX - currentNode.x)) {
                    depth3 = constants18[2];
                    if (isLessOrEqual(this.posX - currentNode.x, constants18[18])) {
                        currentNode = null;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    depth3 = constants18[5];
                    if (isAtLeast(this.posX - currentNode.x, constants18[46])) {
                        currentNode = null;
                    }
                }
                if (isNotNull(currentNode)) {
                    // attackDelay is getSpeed() scaled by the facing, so a speed of 5 with depth3
                    // -1 gives -5. velocityX is zeroed so the approach starts without vertical
                    // motion.
                    attackDelay = getSpeed() * depth3;
                    velocityX = constants18[3];
                }
            }
            // handleInput runs after the node approach, so input this frame can replace the
            // actionFlags and attackDelay set above.
            handleInput();
            // Entering state 6 starts a charge. Once 500 ms have passed with the charge still
            // pending, initialised is set to request a position report and the charge ends.
            if (isSame(actionFlags, constants18[5]) && isSame(actionFlags, constants18[19])) {
                lastStateTime = System.currentTimeMillis();
                isCharging = constants18[5] != 0;
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
                }
            } else if (isHit(compareTimes(System.currentTimeMillis() - lastStateTime, 500L)) && isNonZero8(isCharging ? 1 : 0)) {
                initialised = constants18[5] != 0;
                isCharging = constants18[3] != 0;
                lastStateTime = System.currentTimeMillis();
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
        } else {
            // The proximity scan runs only on frames passing the frameCount % 20 test and the
            // idleCounter test; on other frames isAlone keeps its last value.
            if (isPositive(Game.frameCount % constants18[27]) && isExhausted(idleCounter)) {
                isAlone = constants18[5] != 0;
                int i = constants18[3];
                while (isGreater(i, World.actors.size())) {
                    Actor other = null;
                    fetchActor: {
                        // If elementAt throws, for example because the actor list shrank during
                        // the scan, other stays null and the non-null test below skips that index.
                        try {
                            other = (Actor) World.actors.elementAt(i);
                        } catch (Exception e) {
                            "".length();
                            break fetchActor;
                        }
                        "".length();
                        if ((106 + 103 - 165 + 89 ^ 66 + 0 - 26 + 89) != (0x69 ^ 0x63 ^ (0x26 ^ 0x28))) {
                            return;
                        }
                    }
                    // Another actor makes this one not alone when it shares posY and passes the
                    // test against a horizontal distance of 35, or when it passes the 32 vertical
                    // and 24 horizontal tests.
                    if (isNotNull((Object) other) && isPositive(other.equals(this) ? 1 : 0) && (isEqual9(other.posY, this.posY)
                            && !isAtLeast(MathUtil.abs(other.posX - this.posX), constants18[47]) || isGreater(this.posY - other.posY, constants18[8])
                            && isHit(this.posY - other.posY) && isGreater(MathUtil.abs(other.posX - this.posX), constants18[4]))) {
                        isAlone = constants18[3] != 0;
                    }
                    i++;
                    "".length();
                    if (-(0x57 ^ 0x53) >= 0) {
                        return;
                    }
                }
            }
            // Path following for actors outside the crouching branch. It runs when actionFlags
            // passes the tests against 1 and 6; reached becomes 1 when there is no node or the
            // node has just been reached.
            if (!isSame(actionFlags, constants18[5]) || isEqual9(actionFlags, constants18[19])) {
                int reached = constants18[3];
                if (isNotNull(currentNode)) {
                    // When both axis distances pass the test against 4, the actor snaps onto the
                    // node and drops it. Tile flag 2 under the new position resets the timers and
                    // puffs dust at posX + 8 and posX − 8; otherwise state 4 starts with zero
                    // vertical speed.
                    if (isGreater(magnitude(currentNode.x - this.posX), constants18[6]) && isGreater(magnitude(currentNode.y - this.posY), constants18[6])) {
                        this.posX = currentNode.x;
                        this.posY = currentNode.y;
                        currentNode = null;
                        if (isEqual9(GameMap.tileFlags(this.posX, this.posY) & constants18[14], constants18[14])) {
                            resetTimers();
                            Game.getEffects().spawnDust(constants18[2], this.posX - constants18[48], this.posY);
                            "".length();
                            Game.getEffects().spawnDust(constants18[5], this.posX - constants18[21], this.posY);
                            "".length();
                            "".length();
                            if (("  ".length() & ~"  ".length()) < 0) {
                                return;
                            }
                        } else {
                            actionFlags = constants18[6];
                            velocityX = constants18[3];
                        }
                        reached = constants18[5];
                        "".length();
                        if ((0xe8 ^ 0x8e ^ (0x34 ^ 0x57)) <= 0) {
                            return;
                        }
                    } else if (isEqual9(this.posY, currentNode.y)) {
                        if (isSame(this.posX, currentNode.x)) {
                            // On the same row the x gap halves each frame: posX 100 toward node
                            // 140 gives 120, then 130. attackCooldown becomes 2..6 from frameCount
                            // % 5 + 2.
                            this.posX = (this.posX + currentNode.x) / constants18[14];
                            attackCooldown = Game.frameCount % constants18[0] + constants18[14];
                            "".length();
                            if ((0x39 ^ 0x3d) < " ".length()) {
                                return;
                            }
                        }
                    } else if (isGreater(this.posY, currentNode.y)) {
                        // When posY is beyond the node on the tested side, x halves its gap while
                        // posY accelerates. velocityX is kept from going negative and grows by 1
                        // per frame, and once it passes the test against 16 the y gap is halved
                        // instead.
                        attackCooldown = constants18[44];
                        this.posX = (this.posX + currentNode.x) / constants18[14];
                        if (isNegative(velocityX)) {
                            velocityX = constants18[3];
                        }
                        this.posY += velocityX;
                        if (isEqual9(GameMap.tileFlags(this.posX, this.posY) & constants18[14], constants18[14])) {
                            Game.getEffects().spawnDust(constants18[2], this.posX - constants18[48], this.posY);
                            "".length();
                            Game.getEffects().spawnDust(constants18[5], this.posX - constants18[21], this.posY);
                            "".length();
                        }
                        velocityX += constants18[5];
                        if (isBefore(velocityX, constants18[10])) {
                            this.posY = (this.posY + currentNode.y) / constants18[14];
                            "".length();
                            if ("   ".length() == (107 + 101 - 109 + 95 ^ 91 + 65 - 74 + 116)) {
                                return;
                            }
                        }
                    } else {
                        // Any other vertical relation halves both gaps at once with attackCooldown
                        // 7; halving never quite reaches the node, so arrival relies on the
                        // distance-4 test above.
                        attackCooldown = constants18[20];
                        this.posX = (this.posX + currentNode.x) / constants18[14];
                        this.posY = (this.posY + currentNode.y) / constants18[14];
                        "".length();
                        if ((0x1f ^ 0x1b) == "   ".length()) {
                            return;
                        }
                    }
                } else {
                    reached = constants18[5];
                }
                if (isNonZero8(reached) && isHit(moveQueue.size())) {
                    // Backlog shortcut: when the queue size passes the test against 5, the actor
                    // jumps straight to the last queued node, the queue is emptied, state 6 is set
                    // and tick returns before the state switch and Sprite.updateAll.
                    if (isBefore(moveQueue.size(), constants18[0])) {
                        currentNode = (PathNode) moveQueue.lastElement();
                        moveQueue.removeElementAt(constants18[3]);
                        this.posX = currentNode.x;
                        this.posY = currentNode.y;
                        moveQueue.removeAllElements();
                        actionFlags = constants18[19];
                        currentNode = null;
                        return;
                    }
                    // Otherwise the front node is removed and its type decides the motion: type 2
                    // walks, type 3 sets an initial velocityX of -10, type 4 starts state 4, and
                    // any other type teleports the actor onto the node.
                    currentNode = (PathNode) moveQueue.firstElement();
                    moveQueue.removeElementAt(constants18[3]);
                    if (isEqual9(currentNode.type, constants18[14])) {
                        actionFlags = constants18[14];
                        if (isHit(this.posX - currentNode.x)) {
                            depth3 = constants18[2];
                            "".length();
                            if (((0x9d ^ 0xc7 ^ (0x63 ^ 0x31)) & (0x5f ^ 0x77 ^ (0x6a ^ 0x4a) ^ -" ".length())) != 0) {
                                return;
                            }
                        } else if (isNegative(this.posX - currentNode.x)) {
                            depth3 = constants18[5];
                        }
                        // A type-2 node walks at a fixed 5 per frame in the facing direction.
                        attackDelay = constants18[0] * depth3;
                        velocityX = constants18[3];
                        "".length();
                        if (((0x61 ^ 0x32) & ~(0x52 ^ 1)) != 0) {
                            return;
                        }
                    } else if (isEqual9(currentNode.type, constants18[16])) {
                        // A type-3 node puffs dust on both sides, then sets horizontal speed to
                        // |dx| / 9 times the facing, so a gap of 90 gives 10 per frame, and starts
                        // velocityX at -10.
                        actionFlags = constants18[16];
                        Game.getEffects().spawnDust(constants18[2], this.posX - constants18[48], this.posY);
                        "".length();
                        Game.getEffects().spawnDust(constants18[5], this.posX - constants18[21], this.posY);
                        "".length();
                        if (isHit(this.posX - currentNode.x)) {
                            depth3 = constants18[2];
                            "".length();
                            if (((0x29 ^ 0x76 ^ (0xbb ^ 0xb5)) & (1 ^ 0x69 ^ (0xfe ^ 0xc7) ^ -" ".length())) > 0) {
                                return;
                            }
                        } else if (isNegative(this.posX - currentNode.x)) {
                            depth3 = constants18[5];
                        }
                        attackDelay = magnitude(this.posX - currentNode.x) / constants18[22] * depth3;
                        velocityX = constants18[46];
                        "".length();
                        if (-(0x27 ^ 0x23) > 0) {
                            return;
                        }
                    } else if (isEqual9(currentNode.type, constants18[6])) {
                        actionFlags = constants18[6];
                        if (isHit(this.posX - currentNode.x)) {
                            depth3 = constants18[2];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        } else if (isNegative(this.posX - currentNode.x)) {
                            depth3 = constants18[5];
                        }
                        // Type 4 uses the same |dx| / 9 horizontal speed, but with zero vertical
                        // speed.
                        attackDelay = magnitude(this.posX - currentNode.x) / constants18[22] * depth3;
                        velocityX = constants18[3];
                        "".length();
                        if ((73 + 54 - 65 + 78 ^ 71 + 8 - 78 + 135) == 0) {
                            return;
                        }
                    } else {
                        this.posX = currentNode.x;
                        this.posY = currentNode.y;
                        currentNode = null;
                    }
                }
                // Idle animation for state 6. A cooldown passing the tests against 8 and 11
                // advances with animCounter and wraps back to 8, and low cooldowns alternate
                // between frames 0 and 1 as animCounter passes the tests against 6 and 10.
                if (isEqual9(actionFlags, constants18[19])) {
                    if (isAtLeast(attackCooldown, constants18[21]) && isLessOrEqual(attackCooldown, constants18[9])) {
                        attackCooldown += constants18[5];
                        animCounter += constants18[5];
                        if (isBefore(attackCooldown, constants18[9])) {
                            attackCooldown = constants18[21];
                        }
                        if (isBefore(animCounter, constants18[0])) {
                            attackCooldown = constants18[3];
                        }
                    }
                    if (isLessOrEqual(attackCooldown, constants18[5])) {
                        animCounter += constants18[5];
                        if (isBefore(animCounter, constants18[19])) {
                            attackCooldown = constants18[3];
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        } else {
                            attackCooldown = constants18[5];
                        }
                        if (isBefore(animCounter, constants18[18])) {
                            animCounter = constants18[3];
                        }
                    }
                }
                // Records where path following left the actor; state 2 later measures its movement
                // against this pair.
                labelX = this.posX;
                lastPosY = this.posY;
                // After 7000 ms since timestamp, the trail is reattached (effect 60) when the
                // special-skill and mount tests pass, and ducking ends once isReadyToAttack allows
                // it.
                if (isHit(compareTimes(System.currentTimeMillis() - this.timestamp, 7000L))) {
                    if (isPositive(showTrail ? 1 : 0) && isNonZero8(hasSpecialSkill() ? 1 : 0) && isAtLeast(mount, constants18[35])) {
                        showTrail = constants18[5] != 0;
                        Effects.attach(constants18[30], this, constants18[5]);
                    }
                    if (isNonZero8(ducking ? 1 : 0) && isNonZero8(isReadyToAttack() ? 1 : 0)) {
                        ducking = constants18[3] != 0;
                        isSneaking = constants18[5] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While the stun timer passes its test, every state case is skipped for this frame;
            // the actor shows frame 21 and the timer loses 1.
            if (isHit(stunTimer)) {
                attackCooldown = constants18[49];
                stunTimer -= constants18[5];
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                switch (actionFlags) {
                    // State 1: motion stops, particles keep ageing, and animCounter cycles under
                    // the test against 30. The frame alternates between 0 and 1 according to
                    // animCounter % 15 tested against 5.
                    case 1:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            if (isNonZero8(showTrail ? 1 : 0)) {
                                if (isEqual9(depth3, constants18[5])) {
                                    // Trail anchors: facing 1 puts trailX at posX + 21 + 4 = posX
                                    // + 25, other facings at posX − 24 − 4 = posX − 28, and fallY
                                    // is 15 above posY.
                                    trailX = this.posX + constants18[49] + constants18[6];
                                    fallY = this.posY - constants18[50];
                                    "".length();
                                    if ((0x8f ^ 0x8b) < 0) {
                                        return;
                                    }
                                } else {
                                    trailX = this.posX - constants18[4] - constants18[6];
                                    fallY = this.posY - constants18[50];
                                }
                            }
                            Actor self = this;
                            int i = constants18[3];
                            while (isGreater(i, self.floatingTexts.size())) {
                                Particle particle;
                                (particle = (Particle) self.floatingTexts.elementAt(i)).update();
                                if (isAtLeast(particle.age, constants18[19])) {
                                    self.floatingTexts.removeElementAt(i);
                                    i--;
                                }
                                i++;
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            }
                            self.attackDelay = constants18[3];
                            self.velocityX = constants18[3];
                            self.animCounter += constants18[5];
                            self.labelX = self.posX;
                            self.lastPosY = self.posY;
                            if (isBefore(self.animCounter, constants18[31])) {
                                self.animCounter = constants18[3];
                            }
                            if (isGreater(self.animCounter % constants18[50], constants18[0])) {
                                self.attackCooldown = constants18[3];
                                "".length();
                                if (((8 ^ 0x46) & ~(5 ^ 0x4b)) != 0) {
                                    return;
                                }
                            } else {
                                self.attackCooldown = constants18[5];
                            }
                            self.stepAnimation();
                            // Repeats the 7000 ms trail and ducking check from path following, so
                            // actors in state 1 get it even when that block did not run.
                            if (isHit(compareTimes(System.currentTimeMillis() - self.timestamp, 7000L))) {
                                if (isPositive(self.showTrail ? 1 : 0) && isNonZero8(self.hasSpecialSkill() ? 1 : 0) && isAtLeast(self.mount, constants18[35])) {
                                    self.showTrail = constants18[5] != 0;
                                    Effects.attach(constants18[30], self, constants18[5]);
                                }
                                if (isNonZero8(self.ducking ? 1 : 0) && isNonZero8(self.isReadyToAttack() ? 1 : 0)) {
                                    self.ducking = constants18[3] != 0;
                                    self.isSneaking = constants18[5] != 0;
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            // While ducking, the item with template id 485 at a grade passing the
                            // test against 4 lights chargeGlow. The glow is turned off again while
                            // animFrame2 passes the test against 20.
                            if (isNonZero8(ducking ? 1 : 0)) {
                                animFrame2 += constants18[5];
                                if (isEqual9(activeSkills[constants18[6]].template.id, constants18[51]) && isAtLeast(activeSkills[constants18[6]].grade, constants18[6])) {
                                    chargeGlow = constants18[5] != 0;
                                }
                                if (isBefore(animFrame2, constants18[27])) {
                                    chargeGlow = constants18[3] != 0;
                                }
                            }
                            if (isNonZero8(showTrail ? 1 : 0)) {
                                if (isEqual9(depth3, constants18[5])) {
                                    // In state 2 the trail anchor sits 19 above posY when the
                                    // current frameTable entry equals 1737, and 16 above
                                    // otherwise. The horizontal offsets are the same +25 / −28 as
                                    // state 1.
                                    if (isEqual9(frameTable[frameIndex], constants18[13])) {
                                        trailX = this.posX + constants18[49] + constants18[6];
                                        fallY = this.posY - constants18[52];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        trailX = this.posX + constants18[49] + constants18[6];
                                        fallY = this.posY - constants18[10];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else if (isEqual9(frameTable[frameIndex], constants18[13])) {
                                    trailX = this.posX - constants18[4] - constants18[6];
                                    fallY = this.posY - constants18[52];
                                    "".length();
                                    if (" ".length() != " ".length()) {
                                        return;
                                    }
                                } else {
                                    trailX = this.posX - constants18[4] - constants18[6];
                                    fallY = this.posY - constants18[10];
                                    "".length();
                                    if (((0x37 ^ 0x7d) & ~(0x1c ^ 0x56)) != 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero8(ducking ? 1 : 0)) {
                                // Ducking anchors: facing 1 puts the two particles at posX + 15
                                // and posX − 25, other facings at posX − 18 and posX + 25, both at
                                // posY.
                                if (isEqual9(depth3, constants18[5])) {
                                    trailX = this.posX + constants18[50];
                                    altX = this.posX - constants18[53];
                                    fallY = this.posY;
                                    portX = this.posY;
                                    "".length();
                                    if ("   ".length() == ((0x2f ^ 0x36 ^ (0x56 ^ 0x74))
                                            & (0x62 ^ 0x37 ^ (0xfc ^ 0x92) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    trailX = this.posX - constants18[41];
                                    altX = this.posX + constants18[53];
                                    fallY = this.posY;
                                    portX = this.posY;
                                }
                            }
                            // Distance to the node before this frame's move, for the local actor;
                            // the overshoot check further down compares against it.
                            int startDistance = constants18[3];
                            if (isPositive(crouching ? 1 : 0) && isNotNull(currentNode)) {
                                startDistance = magnitude(this.posX - currentNode.x);
                            }
                            animCounter += constants18[5];
                            if (isAtLeast(animCounter, constants18[18])) {
                                animCounter = constants18[3];
                            }
                            // Walk frames: animCounter wraps under the test against 10 and the
                            // frame is (animCounter >> 1) + 2, so counter 7 shows frame 5.
                            attackCooldown = (animCounter >> constants18[5]) + constants18[14];
                            // Tile flag 64 just above posY halves the step with an arithmetic
                            // shift: 5 becomes 2, and -5 becomes -3 because >> rounds toward
                            // negative infinity.
                            if (isEqual9(GameMap.tileFlags(this.posX, this.posY - constants18[5]) & constants18[54], constants18[54])) {
                                this.posX += attackDelay >> constants18[5];
                                "".length();
                                if ("   ".length() < ((37 + 50 - -82 + 42 ^ 132 + 134 - 239 + 108)
                                        & (0x72 ^ 0x74 ^ (0xf8 ^ 0xaa) ^ -" ".length()))) {
                                    return;
                                }
                            } else {
                                this.posX += attackDelay;
                            }
                            // Wall probe at posX ± halfWidth, bodyHeight above posY. When
                            // controlMode passes the test against 1, the local actor stops against
                            // the wall and is realigned to the tile edge. In the other mode it
                            // switches to state 3 and lowers velocityX by 10. Actors without
                            // crouching call resetMotion in both modes.
                            if (isEqual9(depth3, constants18[5])) {
                                if (isSame(World.controlMode, constants18[5])) {
                                    if (isNonZero8(GameMap.hasTileFlag(this.posX + halfWidth, this.posY - bodyHeight, constants18[6]) ? 1 : 0)) {
                                        if (isNonZero8(crouching ? 1 : 0)) {
                                            attackDelay = constants18[3];
                                            this.posX = GameMap.alignToTile(this.posX + halfWidth) - halfWidth;
                                            "".length();
                                            if (-" ".length() >= " ".length()) {
                                                return;
                                            }
                                        } else {
                                            resetMotion();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isNonZero8(GameMap.hasTileFlag(this.posX + halfWidth, this.posY - bodyHeight, constants18[6]) ? 1 : 0)) {
                                    if (isNonZero8(crouching ? 1 : 0)) {
                                        actionFlags = constants18[16];
                                        if (isEqual9(actionFlags, constants18[16])) {
                                            velocityX -= constants18[18];
                                            "".length();
                                            if ((0x8e ^ 0x8a) != (0xb2 ^ 0xb6)) {
                                                return;
                                            }
                                        }
                                    } else {
                                        resetMotion();
                                        "".length();
                                        if ("  ".length() == "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isSame(World.controlMode, constants18[5])) {
                                if (isNonZero8(GameMap.hasTileFlag(this.posX - halfWidth - constants18[5], this.posY - bodyHeight, constants18[21]) ? 1 : 0)) {
                                    if (isNonZero8(crouching ? 1 : 0)) {
                                        attackDelay = constants18[3];
                                        this.posX = GameMap.alignToTile(this.posX - halfWidth - constants18[5]) + GameMap.tileSize + halfWidth;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        resetMotion();
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNonZero8(GameMap.hasTileFlag(this.posX - halfWidth - constants18[5], this.posY - bodyHeight, constants18[21]) ? 1 : 0)) {
                                if (isNonZero8(crouching ? 1 : 0)) {
                                    actionFlags = constants18[16];
                                    if (isEqual9(actionFlags, constants18[16])) {
                                        velocityX -= constants18[18];
                                        "".length();
                                        if ((0x5b ^ 0x5f) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    resetMotion();
                                }
                            }
                            // Ends ducking when isReadyToAttack passes. The flag assignments here
                            // are the reverse of those in the 7000 ms check, so which value is
                            // kept depends on the tests.
                            if (isPositive(ducking ? 1 : 0) && isNonZero8(isReadyToAttack() ? 1 : 0)) {
                                ducking = constants18[5] != 0;
                                isSneaking = constants18[3] != 0;
                            }
                            // The trail is reattached from movement this frame. The distances from
                            // labelX / lastPosY are reduced to one value, which is tested against
                            // 150 for the crouching case and 40 for the other test.
                            if (isPositive(showTrail ? 1 : 0) && isNonZero8(hasSpecialSkill() ? 1 : 0) && isAtLeast(mount, constants18[35])) {
                                this.moveDistanceX = MathUtil.abs(this.posX - labelX);
                                moveDistanceY = MathUtil.abs(this.posY - lastPosY);
                                int distance;
                                if (isBefore(this.moveDistanceX, moveDistanceY)) {
                                    distance = this.moveDistanceX;
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    distance = moveDistanceY;
                                }
                                this.moveDistanceX = distance;
                                if (isNonZero8(crouching ? 1 : 0) && !isLessOrEqual(this.moveDistanceX, constants18[55]) || isPositive(crouching ? 1 : 0) && isBefore(this.moveDistanceX, constants18[56])) {
                                    showTrail = constants18[5] != 0;
                                    Effects.attach(constants18[30], this, constants18[5]);
                                }
                                this.moveDistanceX = moveDistanceY = constants18[3];
                            }
                            // Friction for the local actor moves attackDelay 1 toward zero per
                            // frame, so a step of 5 decays to 0 in five frames; at zero
                            // resetTimers runs.
                            if (isNonZero8(crouching ? 1 : 0)) {
                                if (isHit(attackDelay)) {
                                    attackDelay -= constants18[5];
                                    "".length();
                                    if (" ".length() != " ".length()) {
                                        return;
                                    }
                                } else if (isNegative(attackDelay)) {
                                    attackDelay += constants18[5];
                                    "".length();
                                    if (((0xc2 ^ 0x8b ^ (0x88 ^ 0x9f)) & (0x19 ^ 0x2a ^ (0x74 ^ 0x19) ^ -" ".length()))
                                            != ((0x28 ^ 0x4f ^ (0xe ^ 0x33))
                                            & (172 + 145 - 122 + 13 ^ 63 + 32 - -30 + 13 ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    resetTimers();
                                }
                            }
                            // The tile flag 2 test at the current position reacts for the local
                            // actor when it has moved from the last reported position: it switches
                            // to state 4 with a step of 3 in the facing direction. Other actors
                            // call resetMotion.
                            if (isSame(GameMap.tileFlags(this.posX, this.posY) & constants18[14], constants18[14])) {
                                if (isNonZero8(crouching ? 1 : 0)) {
                                    if ((!isPositive(this.posX - this.level) || isNonZero8(this.posY - chargeTimer)) && isNonZero8(crouching ? 1 : 0)) {
                                        attackCooldown = constants18[20];
                                        actionFlags = constants18[6];
                                        attackDelay = constants18[16] * depth3;
                                        destX = constants18[3];
                                        "".length();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    resetMotion();
                                }
                            }
                            // If the distance to the node compared with startDistance fails the
                            // test after moving, the local actor stops with resetMotion instead of
                            // walking past the node.
                            if (isPositive(crouching ? 1 : 0) && isNotNull(currentNode) && isBefore(magnitude(this.posX - currentNode.x), startDistance)) {
                                resetMotion();
                            }
                            if (isNonZero8(ducking ? 1 : 0)) {
                                if (isPositive(Game.frameCount % constants18[0])) {
                                    // While ducking, a directed effect 120 is spawned 32 units
                                    // behind the facing (depth3 << 5) on frames passing the
                                    // frameCount % 5 test; otherwise dust appears 8 units behind
                                    // (depth3 << 3) every frame.
                                    Effects.spawnDirected(constants18[57], this.posX - (depth3 << constants18[0]), this.posY, constants18[3], (byte) depth3);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                }
                            } else {
                                Game.getEffects().spawnDust(depth3, this.posX - (depth3 << constants18[16]), this.posY);
                                "".length();
                            }
                            stepAnimation();
                            // Trail effects 116, 117 or 118 follow effectType() 1, 2 or 3. They
                            // are spawned 16 units behind (depth3 << 4) when the trail is on, the
                            // grade test passes and the frame passes the frameCount % 8 test.
                            int effectX = this.posX - (depth3 << constants18[6]);
                            int effectY = this.posY;
                            if (isNonZero8(showTrail ? 1 : 0) && isAtLeast(activeSkills[constants18[6]].grade, constants18[6]) && isHit(effectType()) && isPositive(Game.frameCount % constants18[21])) {
                                if (isEqual9(effectType(), constants18[5])) {
                                    Effects.spawn(constants18[58], effectX, effectY, constants18[14]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                } else if (isEqual9(effectType(), constants18[14])) {
                                    Effects.spawn(constants18[59], effectX, effectY, constants18[14]);
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isEqual9(effectType(), constants18[16])) {
                                    Effects.spawn(constants18[60], effectX, effectY, constants18[14]);
                                    "".length();
                                    if (((0x4b ^ 0x15 ^ (0x11 ^ 0x70))
                                            & (144 + 194 - 101 + 13 ^ 122 + 104 - 180 + 151 ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        // State 3 integrates a vertical arc. Each frame posX gains attackDelay,
                        // posY gains velocityX, and velocityX grows by 1, so a start of -10
                        // changes posY by -10, -9, -8 and so on until the velocity turns positive.
                        chargeGlow = constants18[3] != 0;
                        animFrame2 = constants18[3];
                        if (isNonZero8(showTrail ? 1 : 0)) {
                            if (isEqual9(depth3, constants18[5])) {
                                trailX = this.posX + constants18[49] + constants18[6];
                                fallY = this.posY - constants18[31];
                                "".length();
                                if ((32 + 96 - 30 + 58 ^ 41 + 150 - 138 + 100) <= 0) {
                                    return;
                                }
                            } else {
                                trailX = this.posX - constants18[61] - constants18[6];
                                fallY = this.posY - constants18[31];
                            }
                        }
                        // When controlMode passes the test against 1, the horizontal step is fixed
                        // at 5 or -5 according to the facing, replacing any speed left over from
                        // walking.
                        if (isEqual9(World.controlMode, constants18[5])) {
                            if (isEqual9(depth3, constants18[5])) {
                                attackDelay = constants18[0];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                attackDelay = constants18[62];
                            }
                        }
                        if (isNonZero8(isReadyToAttack() ? 1 : 0)) {
                            ducking = constants18[5] != 0;
                            isSneaking = constants18[3] != 0;
                        }
                        this.posX += attackDelay;
                        this.posY += velocityX;
                        // A posY that fails the isNegative test is clamped to 0 and the vertical
                        // speed reset to -1; after the increment below that leaves velocityX at 0.
                        if (isNegative(this.posY)) {
                            this.posY = constants18[3];
                            velocityX = constants18[2];
                        }
                        velocityX += constants18[5];
                        // Limits the horizontal step so the local actor does not pass the node.
                        // When the node lies at distance toNode, the step is compared with toNode
                        // and replaced by it under the tests below; a node straight above makes
                        // the step 0.
                        if (isPositive(crouching ? 1 : 0) && isNotNull(currentNode)) {
                            int toNode;
                            if (isHit(toNode = currentNode.x - this.posX)) {
                                if (isBefore(attackDelay, toNode)) {
                                    attackDelay = toNode;
                                }
                                if (isExhausted(attackDelay)) {
                                    "".length();
                                    if ("  ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    attackDelay = toNode;
                                }
                            } else if (isNegative(toNode)) {
                                if (isGreater(attackDelay, toNode)) {
                                    attackDelay = toNode;
                                }
                                if (isHit(attackDelay)) {
                                    attackDelay = toNode;
                                }
                            } else {
                                attackDelay = toNode;
                            }
                        }
                        // Frame choice: 7 while animCounter passes isPositive, 23 otherwise. With
                        // hasJumpFrames, vertical speeds -3, -2 and -1 select frames 8, 9 and 10,
                        // and a positive speed selects 11.
                        if (isPositive(animCounter)) {
                            attackCooldown = constants18[20];
                            "".length();
                            if ("  ".length() < ((0x67 ^ 0x30) & ~(0xd0 ^ 0x87))) {
                                return;
                            }
                        } else {
                            attackCooldown = constants18[61];
                        }
                        if (isNonZero8(hasJumpFrames ? 1 : 0)) {
                            if (isEqual9(velocityX, constants18[63])) {
                                attackCooldown = constants18[21];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else if (isEqual9(velocityX, constants18[64])) {
                                attackCooldown = constants18[22];
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            } else if (isEqual9(velocityX, constants18[2])) {
                                attackCooldown = constants18[18];
                                "".length();
                                if ((0x80 ^ 0x84) == 0) {
                                    return;
                                }
                            } else if (isPositive(velocityX)) {
                                attackCooldown = constants18[9];
                            }
                        }
                        // Wall probes at posX ± halfWidth just above posY, using flags 4 and 8. A
                        // hit realigns posX to the tile edge and zeroes the step; the checks
                        // against 12 limit this to positions near that edge.
                        if (isEqual9(depth3, constants18[5])) {
                            if (isEqual9(GameMap.tileFlags(this.posX + halfWidth, this.posY - constants18[5]) & constants18[6], constants18[6])
                                    && isLessOrEqual(this.posX, GameMap.alignToTile(this.posX + halfWidth) + constants18[44])) {
                                this.posX = GameMap.alignToTile(this.posX + halfWidth) - halfWidth;
                                attackDelay = constants18[3];
                                "".length();
                                if (" ".length() > "  ".length()) {
                                    return;
                                }
                            }
                        } else if (isEqual9(GameMap.tileFlags(this.posX - halfWidth, this.posY - constants18[5]) & constants18[21], constants18[21])
                                && isAtLeast(this.posX, GameMap.alignToTile(this.posX - halfWidth) + constants18[44])) {
                            this.posX = GameMap.alignToTile(this.posX + constants18[4] - halfWidth) + halfWidth;
                            attackDelay = constants18[3];
                        }
                        // Landing: when velocityX passes isPositive, the local actor enters state
                        // 4. landY records the height, animCounter is reset, destX is set to 1 or
                        // 0 from hasJumpFrames and velocityX to 1; other actors call resetMotion.
                        if (isPositive(velocityX)) {
                            if (isNonZero8(crouching ? 1 : 0)) {
                                landY = this.posY;
                                actionFlags = constants18[6];
                                animCounter = constants18[3];
                                if (isNonZero8(hasJumpFrames ? 1 : 0)) {
                                    destX = constants18[5];
                                    "".length();
                                    if (((0xd6 ^ 0x90) & ~(0x58 ^ 0x1e)) != 0) {
                                        return;
                                    }
                                } else {
                                    destX = constants18[3];
                                }
                                velocityX = constants18[5];
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else {
                                resetMotion();
                            }
                        }
                        // The exit check is repeated mid-arc, but here it only leaves the switch.
                        // The tail of tick and Sprite.updateAll still run this frame.
                        if (isNonZero8(crouching ? 1 : 0) && isPositive(flashing ? 1 : 0) && isNonZero8(isAtExit() ? 1 : 0)) {
                            flashing = constants18[5] != 0;
                            restartFlag = constants18[5] != 0;
                            GameClient.getInstance().requestRespawn();
                            Game.clearScene();
                            Game.startLoading();
                            "".length();
                            if (-(0x32 ^ 0x64 ^ (0x73 ^ 0x21)) > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                        if (isNegative(destY)) {
                            destY += constants18[5];
                        }
                        // Ceiling: tile flag 8192 at posY − height, with posY tested against
                        // height, ends the arc. The local actor goes to state 4 with velocityX 1;
                        // others reset motion.
                        if (isBefore(this.posY, height) && isNonZero8(GameMap.hasTileFlag(this.posX, this.posY - height, constants18[65]) ? 1 : 0)) {
                            if (isNonZero8(crouching ? 1 : 0)) {
                                actionFlags = constants18[6];
                                animCounter = constants18[3];
                                destX = constants18[3];
                                velocityX = constants18[5];
                                "".length();
                                if (((0x7f ^ 0x53) & ~(0x4c ^ 0x60)) != 0) {
                                    return;
                                }
                            } else {
                                resetMotion();
                            }
                        }
                        // A local actor whose posY passes the test against the node's y while
                        // airborne stops with resetMotion, so the arc ends at the node's level.
                        if (isPositive(crouching ? 1 : 0) && isNotNull(currentNode) && isGreater(this.posY, currentNode.y)) {
                            resetMotion();
                            "".length();
                            if ("  ".length() <= 0) {
                                return;
                            }
                        }
                        break stateUpdate;
                    // State 4 sets the trail anchors (+25 and 19 above for facing 1; posX − 24 and
                    // 20 above otherwise) and leaves the motion to handleState4.
                    case 4:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            if (isNonZero8(showTrail ? 1 : 0)) {
                                if (isEqual9(depth3, constants18[5])) {
                                    trailX = this.posX + constants18[49] + constants18[6];
                                    fallY = this.posY - constants18[52];
                                    "".length();
                                    if (-(0x89 ^ 0x8d) >= 0) {
                                        return;
                                    }
                                } else {
                                    trailX = this.posX - constants18[4];
                                    fallY = this.posY - constants18[27];
                                }
                            }
                            handleState4();
                            "".length();
                            if (" ".length() > "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    // State 5 glides toward destX / destY. x closes a quarter of the gap each
                    // frame (destX 200 from posX 100 gives +25). While animCounter passes the test
                    // against 7, y eases the same way; after that, y moves by animCounter − 10 per
                    // frame.
                    case 5:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            animCounter += constants18[5];
                            this.posX += (destX - this.posX) / constants18[6];
                            if (isBefore(animCounter, constants18[20])) {
                                this.posY += (destY - this.posY) / constants18[6];
                                "".length();
                                if ("   ".length() < 0) {
                                    return;
                                }
                            } else {
                                this.posY += animCounter - constants18[18];
                            }
                            // When both gaps pass the tests against 4 and 10, the actor snaps to
                            // the destination and enters state 14, and effect 60 is set. For the
                            // crouching test, World.controller().onArrived() is also notified.
                            if (isGreater(MathUtil.abs(destX - this.posX), constants18[6]) && isGreater(MathUtil.abs(destY - this.posY), constants18[18])) {
                                this.posX = destX;
                                this.posY = destY;
                                actionFlags = constants18[39];
                                setEffect(constants18[30]);
                                if (isNonZero8(crouching ? 1 : 0)) {
                                    World.controller().onArrived();
                                }
                            }
                            attackCooldown = constants18[49];
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        chargeGlow = constants18[3] != 0;
                        animFrame2 = constants18[3];
                        // State 6 drops the stun frame 21 once stunTimer fails isNotPositive no
                        // longer, that is, only when both checks pass.
                        if (isEqual9(attackCooldown, constants18[49]) && isNotPositive(stunTimer)) {
                            attackCooldown = constants18[3];
                        }
                        break;
                    // State 9 moves by attackDelay * depth3 per frame and falls with fallSpeed
                    // growing by 1. It uses the same frame table as state 3, and ends in state 6
                    // once fallSpeed passes isPositive.
                    case 9:
                        chargeGlow = constants18[3] != 0;
                        animFrame2 = constants18[3];
                        this.posX += attackDelay * depth3;
                        this.posY += fallSpeed;
                        fallSpeed += constants18[5];
                        if (isPositive(animCounter)) {
                            attackCooldown = constants18[20];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        } else {
                            attackCooldown = constants18[61];
                        }
                        if (isNonZero8(hasJumpFrames ? 1 : 0)) {
                            if (isEqual9(fallSpeed, constants18[63])) {
                                attackCooldown = constants18[21];
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else if (isEqual9(fallSpeed, constants18[64])) {
                                attackCooldown = constants18[22];
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else if (isEqual9(fallSpeed, constants18[2])) {
                                attackCooldown = constants18[18];
                                "".length();
                                if (-" ".length() == ((124 + 99 - 52 + 77 ^ 165 + 82 - 136 + 64)
                                        & (139 + 59 - 154 + 104 ^ 194 + 151 - 315 + 165 ^ -" ".length()))) {
                                    return;
                                }
                            } else if (isPositive(fallSpeed)) {
                                attackCooldown = constants18[9];
                            }
                        }
                        // On leaving state 9, the first queued node's type is rewritten to 4, so
                        // the path step that takes it next starts state 4 instead of the node's
                        // original motion.
                        if (isPositive(fallSpeed)) {
                            actionFlags = constants18[19];
                            ((PathNode) moveQueue.firstElement()).type = constants18[6];
                            animCounter = constants18[3];
                            velocityX = constants18[5];
                            "".length();
                            if ("  ".length() <= " ".length()) {
                                return;
                            }
                        }
                        break stateUpdate;
                    case 10:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            // State 10 drops to state 4 when tile flag 64 is found at the current
                            // position; otherwise frames cycle as animCounter + 2 with animCounter
                            // wrapping under the test against 5.
                            if (isPositive(GameMap.hasTileFlag(this.posX, this.posY, constants18[54]) ? 1 : 0)) {
                                actionFlags = constants18[6];
                            }
                            animCounter += constants18[5];
                            if (isAtLeast(animCounter, constants18[0])) {
                                animCounter = constants18[3];
                            }
                            attackCooldown = animCounter + constants18[14];
                            // State 10 uses the same wall probes as state 2, always realigning and
                            // zeroing the step regardless of crouching or controlMode.
                            if (isEqual9(depth3, constants18[5])) {
                                if (isNonZero8(GameMap.hasTileFlag(this.posX + halfWidth, this.posY - constants18[5], constants18[6]) ? 1 : 0)) {
                                    attackDelay = constants18[3];
                                    this.posX = GameMap.alignToTile(this.posX + halfWidth) - halfWidth;
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero8(GameMap.hasTileFlag(this.posX - halfWidth - constants18[5], this.posY - constants18[5], constants18[21]) ? 1 : 0)) {
                                attackDelay = constants18[3];
                                this.posX = GameMap.alignToTile(this.posX - halfWidth - constants18[5]) + GameMap.tileSize + halfWidth;
                            }
                            this.posX += attackDelay;
                            // The step decays by 1 toward zero per frame. Once it is zero and posX
                            // differs from the reported x, state 11 starts, and the local actor
                            // may first request a position report when the lastHitTime2 + counter2
                            // comparison passes.
                            if (isHit(attackDelay)) {
                                attackDelay -= constants18[5];
                                "".length();
                                if ("   ".length() < 0) {
                                    return;
                                }
                            } else if (isNegative(attackDelay)) {
                                attackDelay += constants18[5];
                                "".length();
                                if (((0xb8 ^ 0x93 ^ (0x45 ^ 0x24)) & (0x2e ^ 0x5e ^ (0x52 ^ 0x68) ^ -" ".length())) < 0) {
                                    return;
                                }
                            } else if (isNonZero8(this.posX - this.level)) {
                                if (isNonZero8(crouching ? 1 : 0) && isExhausted(compareTimes(System.currentTimeMillis() - (lastHitTime2 + counter2), 0L))) {
                                    initialised = constants18[5] != 0;
                                }
                                actionFlags = constants18[9];
                            }
                            Game.getEffects();
                            "".length();
                            Game.effectsAt(this.posX, this.posY);
                            "".length();
                            // Dust trails 8 units behind the facing every frame while sliding.
                            Game.getEffects().spawnDust(depth3, this.posX - (depth3 << constants18[16]), this.posY);
                            "".length();
                            "".length();
                            if (-" ".length() > (0x9b ^ 0x9f)) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            // States 11 and 12 delegate all motion to their handlers after
                            // clearing the charge glow and its counter; states 13 and 14 only do
                            // that clearing.
                            handleState11();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            handleState12();
                            "".length();
                            if ((0x1b ^ 0x1f) <= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            chargeGlow = constants18[3] != 0;
                            animFrame2 = constants18[3];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        chargeGlow = constants18[3] != 0;
                        animFrame2 = constants18[3];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if (-(0x90 ^ 0x95) >= 0) {
                    return;
                }
            }
        }
        // Respawn trigger: the defense / burst2 tests hand their values over as the glide target,
        // and both are then zeroed so the trigger fires only once. For the crouching test,
        // restartFlag is raised and every actor's attackTarget is reset to -9999.
        if (!isPositive(this.defense) || isNonZero8(this.burst2)) {
            short respawnY = this.burst2;
            short respawnX = this.defense;
            if (isNonZero8(crouching ? 1 : 0)) {
                restartFlag = constants18[5] != 0;
                int i = constants18[3];
                while (isGreater(i, World.actors.size())) {
                    ((Actor) World.actors.elementAt(i)).attackTarget = constants18[11];
                    i++;
                    "".length();
                    if ("   ".length() == ((5 + 212 - 173 + 204 ^ 10 + 155 - 108 + 141)
                            & (19 + 33 - -30 + 67 ^ 80 + 26 - 47 + 112 ^ -" ".length()))) {
                        return;
                    }
                }
            }
            // State 5 glides the actor to (respawnX, respawnY) with an empty gauge and no targets;
            // arrival in state 5 switches to state 14.
            actionFlags = constants18[0];
            destX = respawnX;
            destY = respawnY;
            animCounter = constants18[3];
            gaugeValue = constants18[3];
            selectedTarget = constants18[11];
            attackTarget = constants18[11];
            this.defense = (short) constants18[3];
            this.burst2 = (short) constants18[3];
        }
        // Teleport countdown in animFrames[0]. While it passes isPositive it rises by 1 and
        // re-attaches effect 60 each frame; while it passes the test against 10 it only rises.
        if (isNotNull((Object) animFrames)) {
            if (isPositive(animFrames[constants18[3]])) {
                animFrames[constants18[3]] += constants18[5];
                Effects.attach(constants18[30], this, constants18[5]);
                "".length();
                if ((0x56 ^ 0x52) <= 0) {
                    return;
                }
            } else if (isGreater(animFrames[constants18[3]], constants18[18])) {
                animFrames[constants18[3]] += constants18[5];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else {
                // At the end of the countdown the actor moves to (animFrames[1], animFrames[2])
                // and the array is released. For the crouching test, status code 38 is applied
                // with 1 when tile flag 2 is at the landing spot, and with 0 otherwise.
                this.posX = animFrames[constants18[5]];
                this.posY = animFrames[constants18[14]];
                animFrames = null;
                Effects.attach(constants18[30], this, constants18[5]);
                if (isNonZero8(crouching ? 1 : 0)) {
                    if (isSame(GameMap.tileFlags(this.posX, this.posY) & constants18[14], constants18[14])) {
                        actionFlags = constants18[6];
                        getPlayer().applyStatus(World.statusCodes[constants18[66]], constants18[5]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        getPlayer().applyStatus(World.statusCodes[constants18[66]], constants18[3]);
                    }
                }
            }
        }
        // Snap for the local actor with queued nodes but no active node. A non-zero snapX / snapY
        // replaces posX / posY when the checks pass, and a gauge passing isHit returns the actor
        // to state 6.
        if (isPositive(crouching ? 1 : 0) && isPositive(moveQueue.size()) && isNonZero8(snapX) && isNonZero8(snapY) && isNull(currentNode)) {
            if (isSame(snapX, this.posX)) {
                this.posX = snapX;
            }
            if (isSame(snapY, this.posY)) {
                this.posY = snapY;
            }
            if (isHit(gaugeValue)) {
                actionFlags = constants18[19];
            }
        }
        // baseIndex advances by 1 per frame and returns to 0 when its test against 5 passes.
        baseIndex += constants18[5];
        if (isBefore(baseIndex, constants18[0])) {
            baseIndex = constants18[3];
        }
        // updateStall runs after all movement, and Sprite.updateAll receives the final actionFlags
        // of this frame.
        updateStall();
        super.updateAll((byte) constants18[3], actionFlags);
    }
}
