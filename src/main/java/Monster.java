/*
 * Runs one enemy sprite of a MIDP game. update() is a per-tick state machine on state: it picks an
 * image index (actionId) from the kind's shared Stage in frameSets, moves posX/posY toward a home
 * point, host, anchor, leader or follow target, and spawns TimedEffect, AnimatedTile or
 * HomingMissile effects when a strike lands. After the switch it calls updateMovement and removes
 * an active sprite whose phase has dropped to zero or below. render() draws the frame, a health
 * bar and labels for the player's target, and status overlays. Every number comes from the static
 * constants table, which cinitclone fills in the static initializer before building the frame
 * tables.
 */
import javax.microedition.lcdui.Image;

public final class Monster extends Creature {
    /**
     * Compared against health to size the health-bar fill in render. When it is zero or below,
     * update forces state 1 unless direction is -1, and an active sprite is removed at the end of
     * that update. restartTimer sets it from constants[1], the out-of-bounds reset in state 1
     * refills it from the Stage's count, and resetState acts only while it is positive.
     */
    public int phase;
    /**
     * Countdown read by updateState: each call subtracts one, and while it stays positive a sprite
     * of a moving type is pushed along the goal's velocity. resetState loads it with
     * constants[46]; states 2, 4, 5 and 6 overwrite it with constants[1] on every tick they run,
     * and the out-of-bounds reset in state 1 does the same.
     */
    private int moveTimer;
    /**
     * Index into frameSets and the key for most behaviour switches, which compare it against
     * entries of constants. The byte tables altFrames, byteTableA and byteTableC are indexed by
     * kind - constants[3] instead, so any path that reads them needs a kind at or above
     * constants[3] and a row at that position.
     */
    public int kind;
    private static byte[][] extraFrames;
    /**
     * Point aimed at when animIndex is 1, which init sets together with this field. In state 3 a
     * sprite that gets within constants[48] across and constants[54] down of it sets its flagged
     * field; farther away it fires a HomingMissile at it instead.
     */
    private Waypoint anchor;
    /**
     * Creature struck while animIndex is 0; attach sets it. Update hands it a pending hit through
     * updateOffset and clears it when attacking is still set outside state 3. Kinds constants[3],
     * [4] and [5] without a host are parked in state constants[8] before the switch runs.
     */
    private Creature host;
    /**
     * Bounce cooldown in state 1: set to constants[50] when a bounce happens and counted down by
     * one per tick. A new bounce is tested only once it is back at zero, so a single tile contact
     * cannot reverse the vertical speed again on the following ticks.
     */
    private int pathStep;
    /**
     * Reference value for the health bar. render divides by the larger of health and phase, so for
     * positive values the fill ratio stays at or below 100 even when phase grows past health.
     */
    public int health;
    public int posX;
    public boolean collidable;
    /**
     * Created by the constructor for every instance. update goes past its second check only when
     * this list is present or the kind's range is zero.
     */
    private SyncVector inputBuffer;
    /**
     * Signed byte index into Creature.buffer that adds a vertical offset in render. It starts at
     * -1, which adds nothing. render advances and wraps it only for kinds constants[114], [115],
     * [116] and [117]; the type-4 branch of updateFrame holds other kinds at -1.
     */
    private byte animFrame;
    /**
     * Selects the aim source in state 3: 0 aims at host and 1 at anchor, and any other value
     * leaves the aim point at constants[1]. It also names the grid row walked by the
     * non-negative-damage strike and by updateMovement2, which copy attackAction or actionCode
     * into it first.
     */
    private int animIndex;
    public boolean visible;
    /**
     * Millisecond timestamp written by restartTimer. State 1 for kinds constants[14] and [15]
     * waits until more than 1200 ms have passed since it, and render shrinks those kinds' image in
     * 400 ms steps over the same span, so the image is gone by the time the state changes.
     */
    private long lastChangeTime;
    /**
     * Per-instance short that staggers timings and speeds through remainders such as direction %
     * constants[44], and the key searched by findByDirection. A value of -1 exempts the sprite
     * from the forced move to state 1 when phase runs out. Java remainders keep the dividend's
     * sign, so a negative direction lowers these thresholds.
     */
    public short direction;
    /**
     * Created when a kind constants[7] monster is constructed, at its home x and constants[9]
     * above its home y, and added to sharedHelper; each such construction replaces the previous
     * one.
     */
    private static BoundsCheck healthBar;
    /**
     * Home point: the constructor copies the spawn position here and into targetY. Patrol turns at
     * targetX ± flag, state 3 gives up the chase past targetX ± range, and returning sprites glide
     * back to this point before resuming state 2.
     */
    public int targetX;
    /**
     * Set true by attach and reset from constants[1] once a hit or missile has been delivered.
     * While it stays set outside state 3, update hands the host its hit and detaches it, so the
     * hit is not lost when the state changes mid-attack.
     */
    public boolean attacking;
    /**
     * While set, updateFrame returns before any patrol movement or frame choice, and render draws
     * the constants[131] overlay at the sprite's base. In state 3 the one-third glide toward the
     * aim point runs only when this and dead are both set.
     */
    public boolean airborne;
    /**
     * Player whose clock level chooses the drift rule in state 1. When null,
     * Creature.getInstance() is used instead; when it is set but has no clock, the drift is left
     * unchanged for that tick rather than falling back.
     */
    public static Creature localPlayer;
    /**
     * When set, a sprite whose phase has dropped to zero or below is removed from World.sprites at
     * the end of update, and render draws the constants[126] marker above it at a height that
     * depends on whether it is the selected target.
     */
    private boolean active;
    /**
     * Selects the branch of update's switch. A state of 0 makes update do nothing at all, and
     * isBlockedAt then falls through to its constants[1] result. Values are taken from constants,
     * of which constants[0], [19] and [13] are 1, 2 and 3.
     */
    public int state;
    /**
     * Effect id for the hit in state 3 and in updateMovement. A negative value selects the aimed
     * attack loop in state 3 and a non-negative one the grid-timed strike. In updateMovement -1 is
     * swapped for constants[144], and AnimatedTile is used only for non-negative values.
     */
    private short damage;
    /**
     * Horizontal sign used as step * facing in updateFrame, where patrol sets it to 1 or -1. The
     * strike code in state 3 and updateMovement store constants[1] for the left case instead, and
     * render treats any positive value as unflipped and anything else as mirrored.
     */
    public int facing = Monster.constants[0];
    /**
     * Grid row for the strike in state 3 with non-negative damage; it is copied into animIndex
     * there and the frame is read from the same row.
     */
    private byte attackAction;
    /**
     * 0 spawns a TimedEffect at the strike point and 1 an AnimatedTile, the latter only when
     * damage is non-negative; any other value spawns nothing when the strike or glide completes.
     */
    private byte mode;
    /**
     * Chooses grid- or data-driven frames, the missile launch offsets and the melee branch in
     * update, and is passed along to updateOffset and HomingMissile; render keys its drawing style
     * on aiEnabled instead.
     */
    public boolean animated;
    /**
     * Read by getKindCode: 2 and 3 each map to their own health-bar colour and every other value
     * to a third.
     */
    public int stepCount;
    /**
     * Creature glided toward by updateMovement; set through setPendingTarget and cleared once it
     * is reached or its state is constants[18] or constants[140]. While it or leader is set, state
     * 3 skips its own attack and calls followLeader.
     */
    private Creature followTarget;
    /**
     * Class-wide list created anew by each cinitclone run; the kind constants[7] constructor adds
     * healthBar to it.
     */
    public static SyncVector sharedHelper;
    public int posY;
    public int targetY;
    /**
     * Key for findByCode, and the value passed to HomingMissile by the non-animated ranged attack
     * where animated sprites pass hitPoints.
     */
    public short code;
    /**
     * Index of what render draws from the kind's Stage: images[actionId] without AI,
     * tiles[actionId] with AI. isBlockedAt rejects an out-of-range or null image only in the
     * non-AI case, so AI sprites rely on tiles being long enough.
     */
    private int actionId;
    /**
     * Set in updateFrame when the random roll sends the sprite to state 2; state 2 then leaves
     * only after cooldownMillis more milliseconds have passed since this stamp.
     */
    private long cooldownStart;
    public boolean isPlayer;
    /**
     * One random delay shared by all monsters, re-rolled between constants[11] and constants[12]
     * by every constructor, so the most recent construction sets it for every sprite already
     * alive.
     */
    private static long cooldownMillis;
    public static Stage[] frameSets;
    /**
     * Position inside the current grid row or data array; each use wraps it back to constants[1]
     * once it passes the end of the row it indexes.
     */
    private int animTick;
    /**
     * Horizontal speed in state 1, added to posX each tick, and a tick counter during state 3's
     * aimed attack, where exceeding constants[55] forces a strike whatever the distance.
     */
    private int idleTicks;
    private static int[] constants;
    /**
     * Passed unchanged to updateOffset and HomingMissile.spawnTargeted with each hit, together
     * with mouseY.
     */
    public int mouseX;
    /**
     * Set at the end of cinitclone to the same array as piece_data_alternate; the out-of-bounds
     * reset in state 1 picks a frame from row kind - constants[3].
     */
    private static byte[][] altFrames;
    /**
     * Sprite height. Non-AI sprites read it lazily from image constants[1] when it is zero; AI
     * sprites get constants[64] on every render. Bars, labels and overlays are placed relative to
     * it.
     */
    public int height;
    /**
     * Monster glided toward by updateMovement, set by setLeader; cleared once reached or once its
     * state is 0 or 1.
     */
    private Monster leader;
    /**
     * Sprite width, measured lazily like height. It is also the base width of the health bar and
     * the offset used to place effects half a width in front of the sprite.
     */
    public int barWidth;
    /**
     * Vertical sign, 1 or -1, for the bobbing patrol of types 4 and 5; it flips at the edges of
     * the band around targetY.
     */
    private int attackDir = Monster.constants[0];
    /**
     * Field with several roles by state: vertical speed in states 1 and 6, a wait counter in
     * states 2 and 4, and in state 3 a phase flag where 0 means attacking and 1 means returning
     * home.
     */
    private int cooldown;
    /**
     * Rows of action ids cycled by state 9 through frameCounter; reading id 1 moves the sprite to
     * state constants[8].
     */
    private static byte[][] byteTableC;
    public boolean dead;
    public int mouseY;
    /**
     * Creature whose velocityX drives the knockback in updateState and whose direction2 sets the
     * drift when isDead is handled in updateFrame; updateState clears it once moveTimer runs out.
     */
    public Creature goal;
    /**
     * Tier label: 1, 2 and 3 select a StringTable label and font above the sprite and a taller,
     * wider bar. Any positive value also makes removal call BaseTask.release.
     */
    public short hitPoints;
    /**
     * Raised by restartTimer when a goal exists; every updateFrame call while it is set forces
     * state 1 with drift from goal.direction2, since nothing in updateFrame clears it.
     */
    public boolean isDead;

    static {
        // Registration runs before the tables are built, and cinitclone completes before any
        // constructor runs, which matters because instance field initializers and the constructor
        // read constants and sharedHelper.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Three-way compare returning -1, 0 or 1; callers test only its sign, so compareLongs(elapsed,
     * 1200L) being positive means more than 1200 ms have passed.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? (-1) : ((a == b) ? 0 : 1);
    }

    /**
     * Reference identity, used to tell whether the host is the very object returned by
     * Creature.getInstance() before shaking the screen.
     */
    private static boolean isSameRef(final Object o1, final Object o2) {
        return o1 == o2;
    }

    /**
     * Called once per tick. The outer guard needs a Stage with images for this kind, a valid
     * non-null image at actionId unless animated, and a non-zero state; if any fails, nothing
     * runs, including the removal test and prune.
     */
    public final void update() {
        if (isNotNull(Monster.frameSets[this.kind]) && isNotNull(Monster.frameSets[this.kind].images) && (!isZero(this.animated ? 1 : 0) || (isLessThan(this.actionId, Monster.frameSets[this.kind].images.length) && isNotNull(Monster.frameSets[this.kind].images[this.actionId]))) && isNonZero(this.state)) {
            // Kinds constants[3], [4] and [5] cannot act without a host, so they are parked in
            // state constants[8] before the switch.
            if (isNull(this.host) && (!intNotEquals(this.kind, Monster.constants[3]) || !intNotEquals(this.kind, Monster.constants[4]) || intEquals(this.kind, Monster.constants[5]))) {
                this.state = Monster.constants[8];
            }
            // The constructor always creates inputBuffer, so this gate passes for any constructed
            // sprite; a zero range also lets it through.
            if (!isNull(this.inputBuffer) || isZero(Monster.frameSets[this.kind].range)) {
                // Outside state 3 a still-set attacking flag hands the host its hit here, using
                // the kind's actionCode, before the host reference is dropped so the same hit
                // cannot be delivered twice.
                if (intNotEquals(this.state, Monster.constants[13]) && isNonZero(this.attacking ? 1 : 0)) {
                    if (isNotNull(this.host)) {
                        this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                        this.host = null;
                    }
                    this.attacking = (Monster.constants[1] != 0);
                }
                // A spent phase sends the sprite into state 1; a direction of -1 opts out. The
                // test runs on every tick, so state 1 keeps being chosen while phase stays at or
                // below zero.
                if (isNonPositive(this.phase) && intNotEquals(this.direction, Monster.constants[2])) {
                    this.state = Monster.constants[0];
                }
                stateSwitch:
                switch (this.state) {
                    // All status flags are reset from constants[1]. For most kinds cooldown grows
                    // by one each tick and is added to posY, so the fall speeds up: with cooldown
                    // 4, the next three ticks add 5, 6 and 7. Kinds constants[14] and [15] skip
                    // the fall and only wait 1200 ms.
                    case 1: {
                        this.visible = (Monster.constants[1] != 0);
                        this.isPlayer = (Monster.constants[1] != 0);
                        this.collidable = (Monster.constants[1] != 0);
                        this.airborne = (Monster.constants[1] != 0);
                        this.dead = (Monster.constants[1] != 0);
                        if (intNotEquals(this.kind, Monster.constants[14]) && intNotEquals(this.kind, Monster.constants[15])) {
                            this.cooldown += Monster.constants[0];
                            this.posY += this.cooldown;
                            if (isNotNull(Monster.localPlayer)) {
                                if (isNotNull(Monster.localPlayer.clock)) {
                                    if (isGreater(Monster.localPlayer.clock.settings.level, Monster.constants[16])) {
                                        // At levels above constants[16] the drift speeds up: every
                                        // constants[17] frames, a speed beyond ±1 moves a further
                                        // constants[18] away from zero.
                                        if (isZero(GameScreen.frameCounter % Monster.constants[17])) {
                                            if (isGreater(this.idleTicks, Monster.constants[0])) {
                                                this.idleTicks += Monster.constants[18];
                                            }
                                            else if (isLessThan(this.idleTicks, Monster.constants[2])) {
                                                this.idleTicks -= Monster.constants[18];
                                            }
                                        }
                                    }
                                    else if (isZero(GameScreen.frameCounter % Monster.constants[19])) {
                                        // At lower levels the drift slows: every second frame a
                                        // speed beyond ±1 moves one step toward zero and stops at
                                        // ±1, so 5 becomes 4, 3, 2, 1 over eight frames. Speeds of
                                        // -1, 0 and 1 are not changed by either rule.
                                        if (isGreater(this.idleTicks, Monster.constants[0])) {
                                            this.idleTicks -= Monster.constants[0];
                                        }
                                        else if (isLessThan(this.idleTicks, Monster.constants[2])) {
                                            this.idleTicks += Monster.constants[0];
                                        }
                                    }
                                }
                            }
                            else if (isNotNull(Creature.getInstance()) && isNotNull(Creature.getInstance().clock)) {
                                // Used only when localPlayer is null; its clock level picks
                                // between the same two drift rules as above.
                                if (isGreater(Creature.getInstance().clock.settings.level, Monster.constants[16])) {
                                    if (isZero(GameScreen.frameCounter % Monster.constants[17])) {
                                        if (isGreater(this.idleTicks, Monster.constants[0])) {
                                            this.idleTicks += Monster.constants[18];
                                        }
                                        else if (isLessThan(this.idleTicks, Monster.constants[2])) {
                                            this.idleTicks -= Monster.constants[18];
                                        }
                                    }
                                }
                                else if (isZero(GameScreen.frameCounter % Monster.constants[19])) {
                                    if (isGreater(this.idleTicks, Monster.constants[0])) {
                                        this.idleTicks -= Monster.constants[0];
                                    }
                                    else if (isLessThan(this.idleTicks, Monster.constants[2])) {
                                        this.idleTicks += Monster.constants[0];
                                    }
                                }
                            }
                            this.posX += this.idleTicks;
                            Monster sprite5;
                            int n;
                            // Chooses the falling frame by kind. The nested tests run top-down, so
                            // a kind named in more than one test gets the first matching group's
                            // frame; the last fallback depends on animated.
                            if (intNotEquals(this.kind, Monster.constants[20]) && intNotEquals(this.kind, Monster.constants[21])) {
                                if (intNotEquals(this.kind, Monster.constants[3]) && intNotEquals(this.kind, Monster.constants[22]) && intNotEquals(this.kind, Monster.constants[6]) && intNotEquals(this.kind, Monster.constants[4]) && intNotEquals(this.kind, Monster.constants[23]) && intNotEquals(this.kind, Monster.constants[24])) {
                                    if (intNotEquals(this.kind, Monster.constants[25]) && intNotEquals(this.kind, Monster.constants[26]) && intNotEquals(this.kind, Monster.constants[27]) && intNotEquals(this.kind, Monster.constants[28]) && intNotEquals(this.kind, Monster.constants[29]) && intNotEquals(this.kind, Monster.constants[30]) && intNotEquals(this.kind, Monster.constants[31])) {
                                        if (intNotEquals(this.kind, Monster.constants[32]) && intNotEquals(this.kind, Monster.constants[33])) {
                                            if (intEquals(this.kind, Monster.constants[5])) {
                                                sprite5 = this;
                                                n = Monster.constants[8];
                                            }
                                            else if (intNotEquals(this.kind, Monster.constants[34]) && intNotEquals(this.kind, Monster.constants[35]) && intNotEquals(this.kind, Monster.constants[36]) && intNotEquals(this.kind, Monster.constants[37]) && intNotEquals(this.kind, Monster.constants[38]) && intNotEquals(this.kind, Monster.constants[39]) && intNotEquals(this.kind, Monster.constants[40])) {
                                                if (intEquals(this.kind, Monster.constants[41])) {
                                                    sprite5 = this;
                                                    n = Monster.constants[17];
                                                }
                                                else if (intEquals(this.kind, Monster.constants[42])) {
                                                    sprite5 = this;
                                                    n = Monster.constants[18];
                                                }
                                                else if (intEquals(this.kind, Monster.constants[43])) {
                                                    sprite5 = this;
                                                    n = Monster.constants[44];
                                                }
                                                else {
                                                    sprite5 = this;
                                                    int n3;
                                                    if (isNonZero(this.animated ? 1 : 0)) {
                                                        n3 = Monster.constants[44];
                                                    }
                                                    else {
                                                        n3 = Monster.constants[19];
                                                    }
                                                    n = n3;
                                                }
                                            }
                                            else {
                                                sprite5 = this;
                                                n = Monster.constants[13];
                                            }
                                        }
                                        else {
                                            sprite5 = this;
                                            n = Monster.constants[45];
                                        }
                                    }
                                    else {
                                        sprite5 = this;
                                        n = Monster.constants[46];
                                    }
                                }
                                else {
                                    sprite5 = this;
                                    n = Monster.constants[47];
                                }
                            }
                            else {
                                sprite5 = this;
                                n = Monster.constants[45];
                            }
                            sprite5.actionId = n;
                            // Bounds test in world units, with World's tile limits scaled by
                            // constants[48]. Only maxRow is tested vertically, so a sprite above
                            // the level keeps falling instead of being reset.
                            if (lessOrEqual(this.posY, World.maxRow * Monster.constants[48]) && isGreaterOrEqual(this.posX, World.minCol * Monster.constants[48]) && !isGreater(this.posX, World.maxCol * Monster.constants[48])) {
                                // A bounce needs no bounce cooldown running and flag bit 2 set on
                                // the tile at the sprite. A speed above constants[46] is replaced
                                // by constants[49]; a smaller one is negated, so speed 3 becomes
                                // -3 and posY then changes by -2, -1 and 0 before the fall
                                // resumes.
                                if (isZero(this.pathStep) && intEquals(Config.tileFlags(this.posX, this.posY) & Monster.constants[19], Monster.constants[19])) {
                                    int cooldown;
                                    if (isGreater(this.cooldown, Monster.constants[46])) {
                                        cooldown = Monster.constants[49];
                                    }
                                    else {
                                        cooldown = -this.cooldown;
                                    }
                                    this.cooldown = cooldown;
                                    // Blocks the next bounce for constants[50] ticks, counted down
                                    // just below.
                                    this.pathStep = Monster.constants[50];
                                }
                                if (isPositive(this.pathStep)) {
                                    this.pathStep -= Monster.constants[0];
                                }
                                // This break skips the 1200 ms timer further down, so that timer
                                // runs only for kinds constants[14] and [15].
                                break;
                            }
                            // Outside the level bounds: reset and skip the rest of this update
                            this.cooldown = Monster.constants[1];
                            this.idleTicks = Monster.constants[1];
                            this.posY = Monster.constants[1];
                            this.posX = Monster.constants[1];
                            // The sprite returns to the origin with phase refilled from the kind
                            // Stage's count, state reset from constants[1] and both speeds
                            // cleared.
                            this.phase = this.getCurrentFrame().count;
                            this.state = Monster.constants[1];
                            // Kinds below constants[3] have no altFrames row and get constants[1];
                            // others take a frame from row kind - constants[3], indexed by
                            // frameCounter modulo the row length, so that row must exist and hold
                            // at least one entry.
                            if (isLessThan(this.kind, Monster.constants[3])) {
                                this.actionId = Monster.constants[1];
                            }
                            else {
                                final int n2 = GameScreen.frameCounter % Monster.altFrames[this.kind - Monster.constants[3]].length;
                                this.actionId = Monster.altFrames[this.kind - Monster.constants[3]][n2];
                            }
                            this.moveTimer = Monster.constants[1];
                            return;
                        }
                        // A positive compare means more than 1200 ms since restartTimer stamped
                        // lastChangeTime; render's shrinking image for these kinds disappears at
                        // the same mark.
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastChangeTime, 1200L))) {
                            this.state = Monster.constants[1];
                        }
                        break;
                    }
                    // Idle wait between patrol and attack. For types 0 to 3 the frame is fixed by
                    // kind and cooldown counts ticks; the state moves on to constants[18] only
                    // when the tick threshold and the cooldownMillis delay since cooldownStart
                    // have both passed.
                    case 2: {
                        this.moveTimer = Monster.constants[1];
                        switch (Monster.frameSets[this.kind].type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                if (intNotEquals(this.kind, Monster.constants[20]) && intNotEquals(this.kind, Monster.constants[21])) {
                                    if (intNotEquals(this.kind, Monster.constants[32]) && intNotEquals(this.kind, Monster.constants[5]) && intNotEquals(this.kind, Monster.constants[22]) && intNotEquals(this.kind, Monster.constants[6]) && intNotEquals(this.kind, Monster.constants[4]) && intNotEquals(this.kind, Monster.constants[23]) && intNotEquals(this.kind, Monster.constants[26]) && intNotEquals(this.kind, Monster.constants[27]) && intNotEquals(this.kind, Monster.constants[33]) && intNotEquals(this.kind, Monster.constants[28])) {
                                        if (intNotEquals(this.kind, Monster.constants[3]) && intNotEquals(this.kind, Monster.constants[4])) {
                                            if (intEquals(this.kind, Monster.constants[43])) {
                                                this.actionId = Monster.constants[46];
                                            }
                                            else {
                                                this.actionId = Monster.constants[1];
                                            }
                                        }
                                        else {
                                            this.actionId = Monster.constants[45];
                                        }
                                    }
                                    else {
                                        this.actionId = Monster.constants[0];
                                    }
                                }
                                else {
                                    this.actionId = Monster.constants[0];
                                }
                                this.cooldown += Monster.constants[0];
                                // With N as constants[44] and direction 13, the wait needs more
                                // than N + 13 % N ticks. The time test is now - (cooldownStart +
                                // cooldownMillis) >= 0, so an unset cooldownStart lets the delay
                                // pass at once.
                                if (isGreater(this.cooldown, Monster.constants[44] + this.direction % Monster.constants[44]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.cooldownStart + Monster.cooldownMillis), 0L))) {
                                    this.state = Monster.constants[18];
                                }
                                // Animated kinds flicker instead: frame constants[1] while
                                // frameCounter % constants[51] exceeds 1, and constants[0] on the
                                // residues 0 and 1.
                                if (isNonZero(this.animated ? 1 : 0)) {
                                    int actionId2;
                                    if (isGreater(GameScreen.frameCounter % Monster.constants[51], Monster.constants[0])) {
                                        actionId2 = Monster.constants[1];
                                    }
                                    else {
                                        actionId2 = Monster.constants[0];
                                    }
                                    this.actionId = actionId2;
                                }
                                break stateSwitch;
                            }
                            // Types 4 and 5 leave once cooldown exceeds direction % 3, with no
                            // time test: direction 7 leaves after cooldown passes 1. Non-animated
                            // small kinds blink between constants[1] and constants[0] by
                            // frameCounter % constants[46], larger kinds read byteTableA, and
                            // animated kinds use data[animTick].
                            case 4:
                            case 5: {
                                if (isZero(this.animated ? 1 : 0)) {
                                    if (isLessThan(this.kind, Monster.constants[3])) {
                                        int actionId;
                                        if (isGreater(GameScreen.frameCounter % Monster.constants[46], Monster.constants[0])) {
                                            actionId = Monster.constants[1];
                                        }
                                        else {
                                            actionId = Monster.constants[0];
                                        }
                                        this.actionId = actionId;
                                    }
                                    else {
                                        this.actionId = this.readFrameByte(GameScreen.frameCounter);
                                    }
                                }
                                else {
                                    this.actionId = Monster.frameSets[this.kind].data[this.animTick];
                                }
                                this.cooldown += Monster.constants[0];
                                if (isGreater(this.cooldown, this.direction % Monster.constants[13])) {
                                    this.state = Monster.constants[18];
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    case 3: {
                        if (isNull(this.leader) && isNull(this.followTarget)) {
                            if (isNegative(this.damage)) {
                                Monster sprite5;
                                int n;
                                // Approach frame by kind, first matching test wins. Kinds in the
                                // last fallback alternate by frameCounter % constants[46]; on
                                // residues above 1 type constants[18] shows 3 where others show
                                // constants[1].
                                if (intNotEquals(this.kind, Monster.constants[20]) && intNotEquals(this.kind, Monster.constants[21])) {
                                    if (intNotEquals(this.kind, Monster.constants[22]) && intNotEquals(this.kind, Monster.constants[6]) && intNotEquals(this.kind, Monster.constants[4])) {
                                        if (intEquals(this.kind, Monster.constants[5])) {
                                            sprite5 = this;
                                            n = Monster.constants[47];
                                        }
                                        else if (intNotEquals(this.kind, Monster.constants[23]) && intNotEquals(this.kind, Monster.constants[26]) && intNotEquals(this.kind, Monster.constants[27]) && intNotEquals(this.kind, Monster.constants[33]) && intNotEquals(this.kind, Monster.constants[32]) && intNotEquals(this.kind, Monster.constants[29]) && intNotEquals(this.kind, Monster.constants[30]) && intNotEquals(this.kind, Monster.constants[31]) && intNotEquals(this.kind, Monster.constants[7])) {
                                            if (intEquals(this.kind, Monster.constants[42])) {
                                                sprite5 = this;
                                                n = Monster.constants[46];
                                            }
                                            else if (intNotEquals(this.kind, Monster.constants[41]) && intNotEquals(this.kind, Monster.constants[3]) && intNotEquals(this.kind, Monster.constants[5]) && intNotEquals(this.kind, Monster.constants[22]) && intNotEquals(this.kind, Monster.constants[4]) && intNotEquals(this.kind, Monster.constants[43])) {
                                                sprite5 = this;
                                                int n3;
                                                if (isGreater(GameScreen.frameCounter % Monster.constants[46], Monster.constants[0])) {
                                                    if (intEquals(Monster.frameSets[this.kind].type, Monster.constants[18])) {
                                                        n3 = Monster.constants[13];
                                                    }
                                                    else {
                                                        n3 = Monster.constants[1];
                                                    }
                                                }
                                                else {
                                                    n3 = Monster.constants[0];
                                                }
                                                n = n3;
                                            }
                                            else {
                                                sprite5 = this;
                                                n = this.pickAttackFrame(GameScreen.frameCounter);
                                            }
                                        }
                                        else {
                                            sprite5 = this;
                                            n = Monster.constants[13];
                                        }
                                    }
                                    else {
                                        sprite5 = this;
                                        n = Monster.constants[45];
                                    }
                                }
                                else {
                                    sprite5 = this;
                                    n = Monster.constants[45];
                                }
                                sprite5.actionId = n;
                                // cooldown 0 is the attack phase; 1 is the return home handled
                                // after this block.
                                if (isZero(this.cooldown)) {
                                    // The aim point stays at constants[1] on both axes when
                                    // animIndex is neither 0 nor 1. animIndex 0 reads host, so
                                    // attach must have set it; animIndex 1 reads the anchor that
                                    // init stores.
                                    int aimX = Monster.constants[1];
                                    int aimY = Monster.constants[1];
                                    if (isZero(this.animIndex)) {
                                        aimX = this.host.posX;
                                        aimY = this.host.posY;
                                    }
                                    else if (intEquals(this.animIndex, Monster.constants[0])) {
                                        aimX = this.anchor.x;
                                        aimY = this.anchor.y;
                                    }
                                    // Close-range frame: chosen when the horizontal gap is under
                                    // constants[48] or under constants[18], or when the kind's
                                    // type is 0.
                                    if (!isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Monster.constants[48]) || !isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Monster.constants[18]) || isZero(Monster.frameSets[this.kind].type)) {
                                        Monster sprite6;
                                        int n4;
                                        if (intNotEquals(this.kind, Monster.constants[3]) && intNotEquals(this.kind, Monster.constants[22]) && intNotEquals(this.kind, Monster.constants[6]) && intNotEquals(this.kind, Monster.constants[4])) {
                                            if (intEquals(this.kind, Monster.constants[5])) {
                                                sprite6 = this;
                                                n4 = Monster.constants[47];
                                            }
                                            else if (intNotEquals(this.kind, Monster.constants[23]) && intNotEquals(this.kind, Monster.constants[26]) && intNotEquals(this.kind, Monster.constants[27]) && intNotEquals(this.kind, Monster.constants[33]) && intNotEquals(this.kind, Monster.constants[32]) && intNotEquals(this.kind, Monster.constants[7])) {
                                                if (!intNotEquals(this.kind, Monster.constants[41]) || !intNotEquals(this.kind, Monster.constants[3]) || !intNotEquals(this.kind, Monster.constants[4]) || intEquals(this.kind, Monster.constants[43])) {
                                                    sprite6 = this;
                                                    n4 = this.pickAttackFrame(GameScreen.frameCounter);
                                                }
                                                else {
                                                    sprite6 = this;
                                                    // Kinds with exactly three images use frame
                                                    // constants[1] here and others use frame 3.
                                                    if (intEquals(Monster.frameSets[this.kind].images.length, Monster.constants[13])) {
                                                        n4 = Monster.constants[1];
                                                    }
                                                    else {
                                                        n4 = Monster.constants[13];
                                                    }
                                                }
                                            }
                                            else {
                                                sprite6 = this;
                                                n4 = Monster.constants[13];
                                            }
                                        }
                                        else {
                                            sprite6 = this;
                                            n4 = Monster.constants[45];
                                        }
                                        sprite6.actionId = n4;
                                    }
                                    // Animated kinds near the aim point, under constants[52] or
                                    // constants[44] across, or of type 0, take the same
                                    // three-image rule.
                                    if (isNonZero(this.animated ? 1 : 0) && (!isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Monster.constants[52]) || !isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Monster.constants[44]) || isZero(Monster.frameSets[this.kind].type))) {
                                        int actionId;
                                        if (intEquals(Monster.frameSets[this.kind].images.length, Monster.constants[13])) {
                                            actionId = Monster.constants[1];
                                        }
                                        else {
                                            actionId = Monster.constants[13];
                                        }
                                        this.actionId = actionId;
                                    }
                                    // Animated kinds step animTick once per tick through grid row
                                    // 1 when far on both axes, at least constants[52] across and
                                    // constants[44] down, and through row constants[1] otherwise.
                                    // The wrap is tested against the row about to be read, so
                                    // switching to a shorter row cannot index past its end.
                                    if (isNonZero(this.animated ? 1 : 0)) {
                                        this.animTick += Monster.constants[0];
                                        if (isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Monster.constants[52]) && isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Monster.constants[44])) {
                                            if (isGreaterOrEqual(this.animTick, Monster.frameSets[this.kind].grid[Monster.constants[0]].length)) {
                                                this.animTick = Monster.constants[1];
                                            }
                                            this.actionId = Monster.frameSets[this.kind].grid[Monster.constants[0]][this.animTick];
                                        }
                                        else {
                                            if (isGreaterOrEqual(this.animTick, Monster.frameSets[this.kind].grid[Monster.constants[1]].length)) {
                                                this.animTick = Monster.constants[1];
                                            }
                                            this.actionId = Monster.frameSets[this.kind].grid[Monster.constants[1]][this.animTick];
                                        }
                                    }
                                    // Reaching frame 3, constants[45] or constants[47] ends the
                                    // attack phase by setting cooldown to 1.
                                    if (!intNotEquals(this.actionId, Monster.constants[13]) || !intNotEquals(this.actionId, Monster.constants[45]) || intEquals(this.actionId, Monster.constants[47])) {
                                        this.cooldown = Monster.constants[0];
                                    }
                                    // Closes a third of the horizontal gap, only for non-player
                                    // sprites of non-zero type that are both airborne and dead.
                                    // From a gap of 30 the steps are 10, 6, 4, 3, 2, 1, 1, 1 and
                                    // the gap stalls at 2, because 2 / 3 is 0.
                                    if (isNonZero(Monster.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.dead ? 1 : 0)) {
                                        this.posX += (aimX - this.posX) / Monster.constants[13];
                                    }
                                    // Straying more than range from the home x on either side ends
                                    // the attack phase, so the sprite turns for home.
                                    if (isGreater(this.posX, this.targetX + Monster.frameSets[this.kind].range)) {
                                        this.cooldown = Monster.constants[0];
                                    }
                                    if (isLessThan(this.posX, this.targetX - Monster.frameSets[this.kind].range)) {
                                        this.cooldown = Monster.constants[0];
                                    }
                                    // Types constants[46] and constants[18] also close
                                    // 1/constants[53] of the vertical gap each tick, unless
                                    // player-controlled.
                                    if ((!intNotEquals(Monster.frameSets[this.kind].type, Monster.constants[46]) || intEquals(Monster.frameSets[this.kind].type, Monster.constants[18])) && isZero(this.isPlayer ? 1 : 0)) {
                                        this.posY += (aimY - this.posY) / Monster.constants[53];
                                    }
                                    // Counts ticks spent attacking; once it exceeds constants[55]
                                    // the strike test below fires regardless of distance.
                                    this.idleTicks += Monster.constants[0];
                                    // By Java precedence this is an OR of five cases: animated and
                                    // under constants[52] across and constants[54] down; within
                                    // constants[55] on both axes; more than constants[55] ticks;
                                    // cooldown already 1 from a test above; or the second-to-last
                                    // frame of grid row constants[1] while the kind's actionCode
                                    // is constants[56] or constants[57].
                                    if (isNonZero(this.animated ? 1 : 0) && isLessThan(TrigMath.abs(aimX - this.posX), Monster.constants[52]) && !isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Monster.constants[54]) || isLessThan(TrigMath.abs(aimX - this.posX), Monster.constants[55]) && !isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Monster.constants[55]) || !lessOrEqual(this.idleTicks, Monster.constants[55]) || !intNotEquals(this.cooldown, Monster.constants[0]) || isNotNull(Monster.frameSets) && isNotNull(Monster.frameSets[this.kind].grid) && intEquals(this.animTick, Monster.frameSets[this.kind].grid[Monster.constants[1]].length - Monster.constants[19]) && (!intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[56]) || intEquals(this.getCurrentFrame().actionCode, Monster.constants[57]))) {
                                        // Any strike ends the attack phase, so the next tick
                                        // starts the return home.
                                        this.cooldown = Monster.constants[0];
                                        if (isZero(this.animIndex)) {
                                            // Melee branch, for animated sprites close on both
                                            // axes. The host is hit at once and the effects depend
                                            // on the Stage's actionCode; getCurrentFrame is per
                                            // kind, so every sprite of a kind shows the same
                                            // effects.
                                            if (isNonZero(this.animated ? 1 : 0) && isLessThan(TrigMath.abs(aimX - this.posX), Monster.constants[52]) && isLessThan(TrigMath.abs(aimY - this.posY), Monster.constants[54])) {
                                                // Close enough: strike the target directly
                                                this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                this.attacking = (Monster.constants[1] != 0);
                                                // Effects are mirrored toward the host: spawnAt when
                                                // the host is to the right, spawn with direction -1
                                                // otherwise. The same pattern repeats in the
                                                // branches below.
                                                if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[21])) {
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Monster.constants[58], this.posX, this.posY, Monster.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawn(Monster.constants[58], this.posX, this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                    }
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[20])) {
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Monster.constants[59], this.posX, this.posY, Monster.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawn(Monster.constants[59], this.posX, this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                    }
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[60])) {
                                                    TimedEffect.spawnActor(Monster.constants[61], this.host, Monster.constants[13]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[62])) {
                                                    // The screen shakes only when the host is the
                                                    // Creature.getInstance() object; in this branch
                                                    // shakeTick is reset whichever creature is hit.
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Monster.constants[0];
                                                    }
                                                    World.shakeTick = Monster.constants[1];
                                                    TimedEffect.spawnAt(Monster.constants[63], this.host.posX, this.targetY + Config.groundOffset, Monster.constants[19]);
                                                    TimedEffect.spawnAt(Monster.constants[63], this.host.posX - Monster.constants[64], this.targetY + Config.groundOffset, Monster.constants[19]);
                                                    TimedEffect.spawnAt(Monster.constants[63], this.host.posX + Monster.constants[64], this.targetY + Config.groundOffset, Monster.constants[19]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[65])) {
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Monster.constants[0];
                                                        World.shakeTick = Monster.constants[1];
                                                    }
                                                    // The effect on the sprite sits half its height
                                                    // above posY, shifted down by constants[18]; the
                                                    // three effects on the host are spread constants[64]
                                                    // to either side.
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Monster.constants[66], this.posX, this.posY - this.height / Monster.constants[19] + Monster.constants[18], Monster.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawnAt(Monster.constants[67], this.posX, this.posY - this.height / Monster.constants[19] + Monster.constants[18], Monster.constants[0]);
                                                    }
                                                    TimedEffect.spawnAt(Monster.constants[68], this.host.posX, this.host.posY - this.host.height / Monster.constants[19], Monster.constants[19]);
                                                    TimedEffect.spawnAt(Monster.constants[68], this.host.posX - Monster.constants[64], this.host.posY - this.host.height / Monster.constants[19], Monster.constants[19]);
                                                    TimedEffect.spawnAt(Monster.constants[68], this.host.posX + Monster.constants[64], this.host.posY - this.host.height / Monster.constants[19], Monster.constants[19]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[69])) {
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        // Effects start half barWidth in front of the sprite
                                                        // on the host's side, raised by half the height plus
                                                        // constants[18].
                                                        TimedEffect.spawnAt(Monster.constants[70], this.posX + this.barWidth / Monster.constants[19], this.posY - this.height / Monster.constants[19] - Monster.constants[18], Monster.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawn(Monster.constants[70], this.posX - this.barWidth / Monster.constants[19], this.posY - this.height / Monster.constants[19] - Monster.constants[18], Monster.constants[0], (byte)Monster.constants[2]);
                                                    }
                                                    TimedEffect.spawnActor(Monster.constants[71], this.host, Monster.constants[19]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[72])) {
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Monster.constants[0];
                                                        World.shakeTick = Monster.constants[1];
                                                    }
                                                    TimedEffect.spawnActor(Monster.constants[73], this.host, Monster.constants[19]);
                                                }
                                                else if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[74]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[75])) {
                                                    // Each chained != test sets aside one pair of action
                                                    // codes for its else branch; a code matching neither
                                                    // of a pair falls into the next test, and codes
                                                    // listed nowhere spawn nothing here.
                                                    if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[76]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[77])) {
                                                        if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[78]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[79])) {
                                                            if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[80])) {
                                                                if (isGreater(this.host.posX, this.posX)) {
                                                                    TimedEffect.spawnAt(Monster.constants[81], this.posX + this.barWidth / Monster.constants[19], this.posY - Monster.constants[18], Monster.constants[0]);
                                                                }
                                                                else {
                                                                    TimedEffect.spawn(Monster.constants[81], this.posX - this.barWidth / Monster.constants[19], this.posY - Monster.constants[18], Monster.constants[0], (byte)Monster.constants[2]);
                                                                }
                                                                TimedEffect.spawnActor(Monster.constants[73], this.host, Monster.constants[0]);
                                                            }
                                                            else if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[82]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[83])) {
                                                                if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[57])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[84], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[84], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[56])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[59], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[59], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[85])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[86], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[86], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[87])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[78], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[78], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[88])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[58], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[58], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[89])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[78], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[78], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[90])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[91], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                        TimedEffect.spawnAt(Monster.constants[92], this.host.posX, this.host.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[91], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                        TimedEffect.spawnAt(Monster.constants[92], this.host.posX, this.host.posY, Monster.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[93])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Monster.constants[91], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                        TimedEffect.spawnAt(Monster.constants[32], this.host.posX, this.host.posY, Monster.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Monster.constants[91], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                        TimedEffect.spawnAt(Monster.constants[32], this.host.posX, this.host.posY, Monster.constants[2]);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                // Codes constants[82] and [83] show a constants[84]
                                                                // effect in front of the sprite and apply
                                                                // constants[71] to the host.
                                                                if (isGreater(this.host.posX, this.posX)) {
                                                                    TimedEffect.spawnAt(Monster.constants[84], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                                }
                                                                else {
                                                                    TimedEffect.spawn(Monster.constants[84], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                                }
                                                                TimedEffect.spawnActor(Monster.constants[71], this.host, Monster.constants[0]);
                                                            }
                                                        }
                                                        else {
                                                            // Codes constants[78] and [79] shake the screen for
                                                            // the main player and place constants[95] effects at
                                                            // four points around the host.
                                                            if (isSameRef(this.host, Creature.getInstance())) {
                                                                World.screenShake = Monster.constants[0];
                                                                World.shakeTick = Monster.constants[1];
                                                            }
                                                            TimedEffect.spawnActor(Monster.constants[94], this.host, Monster.constants[19]);
                                                            TimedEffect.spawnAt(Monster.constants[95], this.host.posX - Monster.constants[64], this.host.posY - Monster.constants[64], Monster.constants[0]);
                                                            TimedEffect.spawnAt(Monster.constants[95], this.host.posX + Monster.constants[64], this.host.posY - Monster.constants[64], Monster.constants[0]);
                                                            TimedEffect.spawnAt(Monster.constants[95], this.host.posX - Monster.constants[53], this.host.posY, Monster.constants[19]);
                                                            TimedEffect.spawnAt(Monster.constants[95], this.host.posX + Monster.constants[53], this.host.posY, Monster.constants[19]);
                                                        }
                                                    }
                                                    else {
                                                        // Codes constants[76] and [77] add a constants[96]
                                                        // effect at the sprite, turned by its facing, and
                                                        // apply constants[73] to the host.
                                                        if (isGreater(this.host.posX, this.posX)) {
                                                            TimedEffect.spawnAt(Monster.constants[59], this.posX + this.barWidth / Monster.constants[19], this.posY, Monster.constants[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawn(Monster.constants[59], this.posX - this.barWidth / Monster.constants[19], this.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                        }
                                                        TimedEffect.spawn(Monster.constants[96], this.posX, this.posY, Monster.constants[0], (byte)this.facing);
                                                        TimedEffect.spawnActor(Monster.constants[73], this.host, Monster.constants[0]);
                                                    }
                                                }
                                                else {
                                                    // Codes constants[74] and [75] repeat the
                                                    // shake-and-burst pattern of constants[78] and [79].
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Monster.constants[0];
                                                        World.shakeTick = Monster.constants[1];
                                                    }
                                                    TimedEffect.spawnActor(Monster.constants[94], this.host, Monster.constants[19]);
                                                    TimedEffect.spawnAt(Monster.constants[95], this.host.posX - Monster.constants[64], this.host.posY - Monster.constants[64], Monster.constants[0]);
                                                    TimedEffect.spawnAt(Monster.constants[95], this.host.posX + Monster.constants[64], this.host.posY - Monster.constants[64], Monster.constants[0]);
                                                    TimedEffect.spawnAt(Monster.constants[95], this.host.posX - Monster.constants[53], this.host.posY, Monster.constants[19]);
                                                    TimedEffect.spawnAt(Monster.constants[95], this.host.posX + Monster.constants[53], this.host.posY, Monster.constants[19]);
                                                }
                                            }
                                            else if (!isLessThan(TrigMath.abs(aimX - this.posX), Monster.constants[48]) || isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Monster.constants[54])) {
                                                // Out of reach: attack from a distance
                                                if (isNonZero(this.animated ? 1 : 0)) {
                                                    // Ranged branch, taken when the gap is at least
                                                    // constants[48] across or at least constants[54]
                                                    // down. Some action codes hit the host at once with
                                                    // an effect on it; others launch a HomingMissile
                                                    // that carries the hit instead.
                                                    if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[21])) {
                                                        if (isGreater(this.host.posX, this.posX)) {
                                                            TimedEffect.spawnAt(Monster.constants[25], this.host.posX, this.host.posY, Monster.constants[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawn(Monster.constants[25], this.host.posX, this.host.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                        }
                                                    }
                                                    else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[20])) {
                                                        if (isGreater(this.host.posX, this.posX)) {
                                                            TimedEffect.spawnAt(Monster.constants[4], this.host.posX, this.host.posY, Monster.constants[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawn(Monster.constants[4], this.host.posX, this.host.posY, Monster.constants[0], (byte)Monster.constants[2]);
                                                        }
                                                    }
                                                    else if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[60]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[62])) {
                                                        if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[65])) {
                                                            TimedEffect.spawnActor(Monster.constants[97], this.host, Monster.constants[19]);
                                                            this.attacking = (Monster.constants[1] != 0);
                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                        }
                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[69])) {
                                                            if (isSameRef(this.host, Creature.getInstance())) {
                                                                World.screenShake = Monster.constants[0];
                                                                World.shakeTick = Monster.constants[1];
                                                            }
                                                            TimedEffect.spawnActor(Monster.constants[98], this.host, Monster.constants[19]);
                                                            this.attacking = (Monster.constants[1] != 0);
                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                        }
                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[72])) {
                                                            // Launch x offset is (facing - 1) × constants[99]:
                                                            // facing 1 gives no offset and facing -1 gives -2 ×
                                                            // constants[99].
                                                            HomingMissile.spawnTargeted(this.posX + (this.facing - Monster.constants[0]) * Monster.constants[99], this.posY - Monster.constants[99], this.animated, this.hitPoints, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                        }
                                                        else if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[74]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[75])) {
                                                            if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[76]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[77])) {
                                                                if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[78]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[79])) {
                                                                    if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[80])) {
                                                                        TimedEffect.spawnActor(Monster.constants[100], this.host, Monster.constants[19]);
                                                                        this.attacking = (Monster.constants[1] != 0);
                                                                        this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                    }
                                                                    else if (intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[82]) && intNotEquals(this.getCurrentFrame().actionCode, Monster.constants[83])) {
                                                                        // These codes place an effect on the host and
                                                                        // constants[18] to either side, apply it to the host
                                                                        // itself, and deliver the hit in the same tick.
                                                                        if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[57])) {
                                                                            TimedEffect.spawnAt(Monster.constants[94], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[94], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[94], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[56])) {
                                                                            TimedEffect.spawnAt(Monster.constants[101], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[101], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[101], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[85])) {
                                                                            TimedEffect.spawnAt(Monster.constants[58], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[58], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[58], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[87])) {
                                                                            TimedEffect.spawnAt(Monster.constants[86], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[86], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[86], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[88])) {
                                                                            TimedEffect.spawnAt(Monster.constants[78], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[78], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[78], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[89])) {
                                                                            TimedEffect.spawnAt(Monster.constants[59], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[59], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[59], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[90])) {
                                                                            TimedEffect.spawnAt(Monster.constants[102], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[102], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[102], this.host, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[92], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Monster.constants[93])) {
                                                                            TimedEffect.spawnAt(Monster.constants[103], this.host.posX + Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnAt(Monster.constants[103], this.host.posX - Monster.constants[18], this.host.posY, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[103], this.host, Monster.constants[0]);
                                                                            TimedEffect.spawnActor(Monster.constants[32], this.host, Monster.constants[0]);
                                                                            this.attacking = (Monster.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                    }
                                                                    else {
                                                                        // Codes constants[82] and [83] apply constants[104]
                                                                        // to the host and hit at once.
                                                                        TimedEffect.spawnActor(Monster.constants[104], this.host, Monster.constants[0]);
                                                                        this.attacking = (Monster.constants[1] != 0);
                                                                        this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                    }
                                                                }
                                                                else {
                                                                    // Codes constants[78] and [79] fire a missile rather
                                                                    // than hitting directly.
                                                                    HomingMissile.spawnTargeted(this.posX + (this.facing - Monster.constants[0]) * Monster.constants[54], this.posY - Monster.constants[53], this.animated, this.hitPoints, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                                }
                                                            }
                                                            else {
                                                                // Codes constants[76] and [77] shake the screen for
                                                                // the main player and apply constants[105].
                                                                if (isSameRef(this.host, Creature.getInstance())) {
                                                                    World.screenShake = Monster.constants[0];
                                                                    World.shakeTick = Monster.constants[1];
                                                                }
                                                                TimedEffect.spawnActor(Monster.constants[105], this.host, Monster.constants[0]);
                                                                this.attacking = (Monster.constants[1] != 0);
                                                                this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                            }
                                                        }
                                                        else {
                                                            // Codes constants[74] and [75] shake the screen and
                                                            // add two constants[107] effects constants[53] to
                                                            // either side of the host.
                                                            if (isSameRef(this.host, Creature.getInstance())) {
                                                                World.screenShake = Monster.constants[0];
                                                                World.shakeTick = Monster.constants[1];
                                                            }
                                                            TimedEffect.spawnActor(Monster.constants[106], this.host, Monster.constants[19]);
                                                            TimedEffect.spawnAt(Monster.constants[107], this.host.posX - Monster.constants[53], this.host.posY, Monster.constants[19]);
                                                            TimedEffect.spawnAt(Monster.constants[107], this.host.posX + Monster.constants[53], this.host.posY, Monster.constants[19]);
                                                            this.attacking = (Monster.constants[1] != 0);
                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                        }
                                                    }
                                                    else {
                                                        // Codes constants[60] and [62] fall through to a
                                                        // HomingMissile at constants[54] ahead and
                                                        // constants[53] up.
                                                        HomingMissile.spawnTargeted(this.posX + (this.facing - Monster.constants[0]) * Monster.constants[54], this.posY - Monster.constants[53], this.animated, this.hitPoints, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                    }
                                                }
                                                else {
                                                    // Non-animated sprites fire a HomingMissile offset
                                                    // by constants[18] and facing × constants[44],
                                                    // carrying code where animated sprites pass
                                                    // hitPoints.
                                                    HomingMissile.spawnTargeted(this.posX - Monster.constants[18], this.posY + this.facing * Monster.constants[44], this.animated, this.code, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                }
                                                this.attacking = (Monster.constants[1] != 0);
                                            }
                                            else {
                                                // Close enough for this branch but not a melee case:
                                                // the host takes the hit directly, with no effect
                                                // drawn.
                                                this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                this.attacking = (Monster.constants[1] != 0);
                                            }
                                        }
                                        else if (intEquals(this.animIndex, Monster.constants[0])) {
                                            // Close on both axes marks the anchor flagged; farther
                                            // away a plain HomingMissile targets it, with
                                            // constants[53] subtracted from the launch y for
                                            // animated sprites.
                                            if (isLessThan(TrigMath.abs(aimX - this.posX), Monster.constants[48]) && isLessThan(TrigMath.abs(aimY - this.posY), Monster.constants[54])) {
                                                this.anchor.flagged = (Monster.constants[0] != 0);
                                            }
                                            else if (isNonZero(this.animated ? 1 : 0)) {
                                                HomingMissile.spawn(this.posX - Monster.constants[18], this.posY + this.facing * Monster.constants[44] - Monster.constants[53], this.anchor);
                                            }
                                            else {
                                                HomingMissile.spawn(this.posX - Monster.constants[18], this.posY + this.facing * Monster.constants[44], this.anchor);
                                            }
                                            this.attacking = (Monster.constants[1] != 0);
                                        }
                                    }
                                    // Facing is recomputed toward the aim point on every attack
                                    // tick, as 1 or -1.
                                    int facing;
                                    if (isLessThan(this.posX, aimX)) {
                                        facing = Monster.constants[0];
                                    }
                                    else {
                                        facing = Monster.constants[2];
                                    }
                                    this.facing = facing;
                                    break;
                                }
                                // Return phase: glide 1/constants[46] of the gap back to the home
                                // point and switch to state 2 with counters cleared once within
                                // constants[18] on both axes. The tolerance is needed because
                                // integer division stops short of the exact point.
                                if (intEquals(this.cooldown, Monster.constants[0])) {
                                    // Unlike the attack glide, this one needs airborne and dead
                                    // both clear.
                                    if (isNonZero(Monster.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                                        this.posX += (this.targetX - this.posX) / Monster.constants[46];
                                        this.posY += (this.targetY - this.posY) / Monster.constants[46];
                                    }
                                    if (isLessThan(TrigMath.abs(this.targetX - this.posX), Monster.constants[18]) && isLessThan(TrigMath.abs(this.targetY - this.posY), Monster.constants[18])) {
                                        this.state = Monster.constants[19];
                                        this.cooldown = Monster.constants[1];
                                        this.idleTicks = Monster.constants[1];
                                    }
                                }
                                break;
                            }
                            // Grid-timed strike for non-negative damage. The host position is read
                            // on every tick, so the effect lands where the host is on the final
                            // frame; host must be set.
                            if (isZero(this.cooldown)) {
                                final int hostX = this.host.posX;
                                final int hostY = this.host.posY;
                                // animIndex takes attackAction, so the row length tested below and
                                // the frame read afterwards come from the same row.
                                this.animIndex = this.attackAction;
                                this.facing = (isGreaterOrEqual(this.posX, hostX) ? Monster.constants[1] : Monster.constants[0]);
                                if (isNonZero(this.animated ? 1 : 0)) {
                                    this.animTick += Monster.constants[0];
                                    // Passing the row end finishes the strike: back to state 2
                                    // with leader, follow target and counters cleared.
                                    if (isGreaterOrEqual(this.animTick, Monster.frameSets[this.kind].grid[this.animIndex].length)) {
                                        this.animTick = Monster.constants[1];
                                        this.state = Monster.constants[19];
                                        this.leader = null;
                                        this.followTarget = null;
                                        this.cooldown = Monster.constants[1];
                                        this.idleTicks = Monster.constants[1];
                                    }
                                    // The hit effect is shown on the last frame of the attack
                                    if (intEquals(this.animTick, Monster.frameSets[this.kind].grid[this.animIndex].length - Monster.constants[0])) {
                                        // mode 0 uses TimedEffect, mirrored to -1 when facing is
                                        // 0; mode 1 uses AnimatedTile, only for non-negative
                                        // damage.
                                        if (isZero(this.mode)) {
                                            TimedEffect.spawn(this.damage, hostX, hostY, Monster.constants[0], (byte)(isZero(this.facing) ? Monster.constants[2] : Monster.constants[0]));
                                        }
                                        else if (intEquals(this.mode, Monster.constants[0]) && isNonNegative(this.damage)) {
                                            AnimatedTile.addAnimation(this.damage, hostX, hostY, (byte)Monster.constants[0], (short)Monster.constants[2], isZero(this.facing) ? Monster.constants[2] : Monster.constants[0]);
                                        }
                                    }
                                    this.actionId = Monster.frameSets[this.kind].grid[this.attackAction][this.animTick];
                                }
                                else {
                                    // Without animation there is no frame to wait for, so the
                                    // effect is spawned on every tick while cooldown stays 0.
                                    TimedEffect.spawn(this.damage, hostX, hostY, Monster.constants[0], (byte)(isZero(this.facing) ? Monster.constants[2] : Monster.constants[0]));
                                }
                                // The same one-third glide as the aimed attack, under the same
                                // airborne-and-dead condition.
                                if (isNonZero(Monster.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.dead ? 1 : 0)) {
                                    this.posX += (hostX - this.posX) / Monster.constants[13];
                                }
                                // Leaving targetX ± range ends the strike phase, exactly as in the
                                // aimed attack.
                                if (isGreater(this.posX, this.targetX + Monster.frameSets[this.kind].range)) {
                                    this.cooldown = Monster.constants[0];
                                }
                                if (isLessThan(this.posX, this.targetX - Monster.frameSets[this.kind].range)) {
                                    this.cooldown = Monster.constants[0];
                                }
                                break;
                            }
                            // This return leg also resets animTick to constants[1], so the next
                            // strike starts the row from that frame.
                            if (intEquals(this.cooldown, Monster.constants[0])) {
                                if (isNonZero(Monster.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / Monster.constants[46];
                                    this.posY += (this.targetY - this.posY) / Monster.constants[46];
                                }
                                if (isLessThan(TrigMath.abs(this.targetX - this.posX), Monster.constants[18]) && isLessThan(TrigMath.abs(this.targetY - this.posY), Monster.constants[18])) {
                                    this.state = Monster.constants[19];
                                    this.animTick = Monster.constants[1];
                                    this.cooldown = Monster.constants[1];
                                    this.idleTicks = Monster.constants[1];
                                }
                            }
                            break;
                        }
                        // With a leader or follow target this state hands control to followLeader;
                        // updateMovement, run after the switch, does the gliding.
                        this.followLeader();
                        break;
                    }
                    // Short pause on frame constants[1]; once cooldown exceeds constants[64] +
                    // direction % constants[18], the sprite is lifted by 2 and moves to state
                    // constants[18].
                    case 4: {
                        this.moveTimer = Monster.constants[1];
                        this.actionId = Monster.constants[1];
                        this.cooldown += Monster.constants[0];
                        if (isGreater(this.cooldown, Monster.constants[64] + this.direction % Monster.constants[18])) {
                            this.posY -= Monster.constants[19];
                            this.state = Monster.constants[18];
                            this.cooldown = Monster.constants[1];
                        }
                        break;
                    }
                    // Animated sprites advance animTick every constants[46] frames and wrap it
                    // after the last data entry, then updateFrame moves the sprite on every tick.
                    case 5: {
                        try {
                            if (isZero(GameScreen.frameCounter % Monster.constants[46]) && isNonZero(this.animated ? 1 : 0)) {
                                this.animTick += Monster.constants[0];
                                if (isGreater(this.animTick, Monster.frameSets[this.kind].data.length - Monster.constants[0])) {
                                    this.animTick = Monster.constants[1];
                                }
                            }
                        }
                        catch (Exception ex) {
                            // the frame is not advanced this tick
                        }
                        this.moveTimer = Monster.constants[1];
                        this.updateFrame();
                        break;
                    }
                    // Drop to the home y: speed grows by one per tick and posY is clamped to
                    // targetY on arrival, so it cannot overshoot; state then becomes
                    // constants[18].
                    case 6: {
                        this.moveTimer = Monster.constants[1];
                        this.cooldown += Monster.constants[0];
                        this.posY += this.cooldown;
                        if (isGreaterOrEqual(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.cooldown = Monster.constants[1];
                            this.state = Monster.constants[18];
                        }
                        break;
                    }
                    // updateState runs the knockback countdown and decides where the sprite goes
                    // when it ends.
                    case 7: {
                        this.updateState();
                        break;
                    }
                    case 8: {
                        this.actionId = Monster.constants[1];
                        break;
                    }
                    // Cycles this kind's byteTableC row by frameCounter until the id read is 1,
                    // then parks in state constants[8]; the row index needs a kind at or above
                    // constants[3].
                    case 9: {
                        final int n5 = GameScreen.frameCounter % Monster.byteTableC[this.kind - Monster.constants[3]].length;
                        this.actionId = Monster.byteTableC[this.kind - Monster.constants[3]][n5];
                        if (intEquals(this.actionId, Monster.constants[0])) {
                            this.state = Monster.constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs for every state except the out-of-bounds reset of state 1, which returns
                // before this point.
                this.updateMovement();
                // An active sprite with phase at or below zero leaves World.sprites, and positive
                // hitPoints also hand it to BaseTask.release; this same call still goes on to
                // prune.
                if (isNonZero(this.active ? 1 : 0) && isNonPositive(this.phase)) {
                    World.sprites.removeElement(this);
                    if (isPositive(this.hitPoints)) {
                        BaseTask.release(this);
                    }
                }
                // Called last, with the state this tick ended in.
                this.prune((byte)Monster.constants[0], this.state);
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Sets the target for updateMovement's glide; while it is set, state 3 skips its own attack
     * and calls followLeader.
     */
    public final void setPendingTarget(final Creature followTarget) {
        this.followTarget = followTarget;
    }

	/**
	 * Three static tables filled by cinitclone, each a set of small byte rows; update reads
	 * piece_data_alternate through altFrames.
	 */
	private static byte[][] piece_data_primary;
	private static byte[][] piece_data_alternate;
	private static byte[][] piece_data_hitbox;

	// Builds the three lookup tables; the empty entries are placeholders.
	public static void cinitclone()
	{
		// Must come first: every row index, size and entry below is read from constants.
		initConstants();
		// Replaced with a new list on every call, so after a second initTables any earlier
		// holder of sharedHelper still points at the old list. The three tables are likewise
		// rebuilt as fresh arrays, not refilled in place.
		sharedHelper = new SyncVector();

		// The primary table has constants[147] rows, assigned by index in no sorted order; rows
		// created with new byte[constants[0]] hold a single entry.
		piece_data_primary = new byte[constants[147]][];
		piece_data_primary[constants[1]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[45]};
		piece_data_primary[constants[0]] = new byte[constants[0]];
		piece_data_primary[constants[19]] = new byte[] {
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[13]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[46]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[18]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18]};
		piece_data_primary[constants[45]] = new byte[constants[0]];
		piece_data_primary[constants[47]] = new byte[] {
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[18]};
		piece_data_primary[constants[8]] = new byte[constants[0]];
		piece_data_primary[constants[17]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18]};
		piece_data_primary[constants[44]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[46]};
		piece_data_primary[constants[139]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18]};
		piece_data_primary[constants[55]] = new byte[] {
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[45]};
		piece_data_primary[constants[112]] = new byte[constants[0]];
		piece_data_primary[constants[140]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[54]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[50]] = new byte[] {
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[18]};
		piece_data_primary[constants[148]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[149]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[150]] = new byte[] {
			(byte)constants[18],
			(byte)constants[45],
			(byte)constants[47],
			(byte)constants[8]};
		piece_data_primary[constants[53]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[151]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[128]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[152]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[45]};
		piece_data_primary[constants[48]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[153]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[13]};
		piece_data_primary[constants[125]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[154]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[127]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[155]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[99]] = new byte[constants[0]];
		piece_data_primary[constants[156]] = new byte[constants[0]];
		piece_data_primary[constants[157]] = new byte[constants[0]];
		piece_data_primary[constants[124]] = new byte[constants[0]];
		piece_data_primary[constants[158]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[159]] = new byte[constants[0]];
		piece_data_primary[constants[160]] = new byte[constants[0]];
		piece_data_primary[constants[161]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19]};
		piece_data_primary[constants[162]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[46]};
		piece_data_primary[constants[163]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[64]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[164]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[165]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[166]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[167]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[168]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[169]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[170]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[52]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[171]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[172]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[173]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[174]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};

		// The alternate table has constants[174] rows; most assigned rows hold eight entries in
		// repeated pairs, so indexing them by frameCounter holds each frame for two counts.
		piece_data_alternate = new byte[constants[174]][];
		piece_data_alternate[constants[1]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[0]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[19]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[13]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[46]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[18]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[45]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[47]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[8]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[17]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[44]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[139]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[55]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[112]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[140]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[54]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[50]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[148]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[149]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[150]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[53]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[151]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[128]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[152]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[48]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[153]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[125]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[154]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[127]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[155]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[99]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[156]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[157]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[124]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[158]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[159]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[160]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[161]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[162]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[163]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[64]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[164]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[165]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[166]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[167]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[168]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[169]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[170]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[52]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[171]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[172]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		// A single-entry row, so indexing it modulo its length yields that entry for any
		// frameCounter.
		piece_data_alternate[constants[173]] = new byte[constants[0]];

		// The hitbox table also has constants[174] rows; rows created with new byte[constants[1]]
		// take that length and list no entries.
		piece_data_hitbox = new byte[constants[174]][];
		piece_data_hitbox[constants[1]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[0]] = new byte[constants[1]];
		piece_data_hitbox[constants[19]] = new byte[constants[1]];
		piece_data_hitbox[constants[13]] = new byte[constants[1]];
		piece_data_hitbox[constants[46]] = new byte[constants[1]];
		piece_data_hitbox[constants[18]] = new byte[constants[1]];
		piece_data_hitbox[constants[45]] = new byte[constants[1]];
		piece_data_hitbox[constants[47]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[8]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[17]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[44]] = new byte[constants[1]];
		piece_data_hitbox[constants[139]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[55]] = new byte[constants[1]];
		piece_data_hitbox[constants[112]] = new byte[constants[1]];
		piece_data_hitbox[constants[140]] = new byte[constants[1]];
		piece_data_hitbox[constants[54]] = new byte[constants[1]];
		piece_data_hitbox[constants[50]] = new byte[constants[1]];
		piece_data_hitbox[constants[148]] = new byte[constants[1]];
		piece_data_hitbox[constants[149]] = new byte[constants[1]];
		piece_data_hitbox[constants[150]] = new byte[constants[1]];
		piece_data_hitbox[constants[53]] = new byte[constants[1]];
		piece_data_hitbox[constants[151]] = new byte[constants[1]];
		piece_data_hitbox[constants[128]] = new byte[constants[1]];
		piece_data_hitbox[constants[152]] = new byte[constants[1]];
		piece_data_hitbox[constants[48]] = new byte[constants[1]];
		piece_data_hitbox[constants[153]] = new byte[constants[1]];
		piece_data_hitbox[constants[125]] = new byte[constants[1]];
		piece_data_hitbox[constants[154]] = new byte[constants[1]];
		piece_data_hitbox[constants[127]] = new byte[constants[1]];
		piece_data_hitbox[constants[155]] = new byte[constants[1]];
		piece_data_hitbox[constants[99]] = new byte[constants[1]];
		piece_data_hitbox[constants[156]] = new byte[constants[1]];
		piece_data_hitbox[constants[157]] = new byte[constants[1]];
		piece_data_hitbox[constants[124]] = new byte[constants[1]];
		piece_data_hitbox[constants[158]] = new byte[constants[1]];
		piece_data_hitbox[constants[159]] = new byte[constants[1]];
		piece_data_hitbox[constants[160]] = new byte[constants[1]];
		piece_data_hitbox[constants[161]] = new byte[constants[1]];
		piece_data_hitbox[constants[162]] = new byte[constants[1]];
		piece_data_hitbox[constants[163]] = new byte[constants[1]];
		piece_data_hitbox[constants[64]] = new byte[constants[1]];
		piece_data_hitbox[constants[164]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[165]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[166]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[167]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[168]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[169]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[170]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[52]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[171]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[172]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[173]] = new byte[constants[0]];
		// The respawn outside the level bounds takes its frame from piece_data_alternate's rows.
		altFrames = piece_data_alternate;
	}
    /**
     * Runs after the switch on every normal tick. leader and followTarget are handled in turn:
     * with AI the sprite is switched to state 3; without it the sprite glides 1/constants[46] of
     * the gap toward the target and, on arrival or when the target's state ends the chase, spawns
     * the hit effect there and drops the reference.
     */
    private void updateMovement()
    {
		if(isNotNull30(leader))  
		{
            // With AI the leader is not approached; state 3 is set again on every tick while the
            // leader stays assigned, and that state then calls followLeader.
            if(isNonZero31(this.aiEnabled?1:0))
            {
            	this.state = Monster.constants[13];
            }
            else
            {
                // Glide a fraction of the remaining distance toward the leader.
                int xd = this.leader.posX - this.posX;
                int yd = this.leader.posY - this.posY;
                this.posX += xd / Monster.constants[46];
                this.posY += yd / Monster.constants[46];
                // Facing is constants[1] at or right of the leader and 1 to its left; the arrival
                // test that follows uses the gap measured before this tick's step.
                this.facing = isGreaterOrEqual(this.posX, this.leader.posX) ? Monster.constants[1] : Monster.constants[0];

                // Stop following once the leader's state allows it or it has been reached.
                if(!intNotEquals(this.leader.state, Monster.constants[0]) || !isNonZero31(this.leader.state)
                    || (isLessThan(TrigMath.abs(xd), Monster.constants[53]) && isLessThan(TrigMath.abs(yd), Monster.constants[53])))
                {
                    // Spawn the effect at the leader's position and stop following.
                	if(isZero32(this.mode))
                    {
                        // -1 damage is swapped for constants[144], and the effect is mirrored to
                        // -1 when facing is 0.
                        TimedEffect.spawnAt(intEquals(this.damage, Monster.constants[2])
                        		? Monster.constants[144] : this.damage,
                            this.leader.posX,
                            this.leader.posY,
                            isZero32(this.facing) ? Monster.constants[2] : Monster.constants[0]);
                    }
                    else if(intEquals(this.mode, Monster.constants[0]) && isNonNegative(this.damage))
                    {
                        AnimatedTile.addAnimation(this.damage,
                            this.leader.posX,
                            this.leader.posY,
                            (byte)Monster.constants[0],
                            (short)Monster.constants[2],
                            isZero32(this.facing)?Monster.constants[2]:Monster.constants[0]);
                    }
                    // Cleared after the effect, so the glide and its effect happen once per
                    // setLeader call.
                    this.leader = null;
               }
            }
        }
        if(isNotNull30(followTarget))
        {
            // Unlike the leader branch, AI here returns at once, skipping the glide and the
            // effect.
            if(isNonZero31(this.aiEnabled?1:0))
            {
            	this.state = Monster.constants[13];
                return;
            }

            // Glide a fraction of the remaining distance toward the target.
            int xd = this.followTarget.posX - this.posX;
            int yd = this.followTarget.posY - this.posY;
            // Integer division stops moving once the gap is under constants[46]; the constants[53]
            // arrival test on both axes, or the target's state, is what ends the follow.
            this.posX += xd / Monster.constants[46];
            this.posY += yd / Monster.constants[46];
            this.facing = isGreaterOrEqual(this.posX, this.followTarget.posX) ? Monster.constants[1] : Monster.constants[0];

            // Spawn the effect once the target's state allows it or it has been reached.
            if(!intNotEquals(this.followTarget.state, Monster.constants[18]) || (!intNotEquals(this.followTarget.state, Monster.constants[140]))
                || (isLessThan(TrigMath.abs(xd), Monster.constants[53]) && isLessThan(TrigMath.abs(yd), Monster.constants[53])))
            {
                // Follow ends when the target's state is constants[18] or constants[140], or it is
                // within constants[53] on both axes; the effect is then spawned at the target with
                // the same rules as for the leader.
                if(isZero32(this.mode))
                {
                    TimedEffect.spawnAt(intEquals(this.damage, Monster.constants[2])
                    		? Monster.constants[144] : this.damage,
                        this.followTarget.posX,
                        this.followTarget.posY,
                        isZero32(this.facing) ? Monster.constants[2] : Monster.constants[0]);
                }
                else if(intEquals(this.mode, Monster.constants[0]) && isNonNegative(this.damage))
                {
                    AnimatedTile.addAnimation(this.damage,
                        this.followTarget.posX,
                        this.followTarget.posY,
                        (byte)Monster.constants[0],
                        (short)Monster.constants[2],
                        isZero32(this.facing)?Monster.constants[2]:Monster.constants[0]);
                }

                this.followTarget = null;
            }
        }
    }
    /**
     * Prepares an anchor attack: cooldown and idleTicks are reset from constants[1], state 3 is
     * set and animIndex 1 makes that state aim at this anchor.
     */
    public final void init(Waypoint anchor)
    {
    	this.anchor = anchor;
        this.cooldown = Monster.constants[1];
        this.idleTicks = Monster.constants[1];
        this.state = Monster.constants[13];
        this.animIndex = Monster.constants[0];
    }
    /**
     * Switches render to tile composites and a fixed size, updateFrame and case 5 to
     * data[animTick], updateState to offset-based frames, makes updateMovement hand control to
     * state 3, and hides the sprite from findByCode.
     */
    public boolean aiEnabled;
    
	private static boolean isGreaterOrEqual(int i, int j) {
		return i >= j;
	}
    private static byte[][] animFrames;

    /**
     * Draws only when isBlockedAt passes. Order: vertical bob, size, dispatchEvent, the body
     * image, dispatchUpdate, then the bar and labels for the player's target, and finally the
     * collidable, airborne, dead and visible overlays.
     */
    public final void render(ScaledGraphics graphics) {
        if (isNonZero31(this.isBlockedAt() ? 1 : 0)) {
            int compensatedY = this.posY;
            // Kinds constants[114] to [117] step animFrame on every render through Creature.buffer
            // and wrap to constants[1], giving them a repeating vertical offset.
            if (!intNotEquals(this.kind, constants[114]) || !intNotEquals(this.kind, constants[115])
                    || !intNotEquals(this.kind, constants[116]) || intEquals(this.kind, constants[117])) {
                this.animFrame += constants[0];
                if (isGreater(this.animFrame, Creature.buffer.length - constants[0])) {
                    this.animFrame = (byte) constants[1];
                }
            }
            // A negative animFrame, such as the constructor's -1, adds no offset.
            if (isNonNegative(this.animFrame)) {
                compensatedY += Creature.buffer[this.animFrame];
            }
            Stage frameSet = frameSets[this.kind];
            // Non-AI sprites measure image constants[1] once, while the size is still zero; AI
            // sprites take a fixed constants[64] square on every call.
            if (isZero32(this.aiEnabled ? 1 : 0)) {
                if (isZero32(this.barWidth)) {
                    this.barWidth = ScaledGraphics.getImageWidth(frameSet.images[constants[1]]);
                }
                if (isZero32(this.height)) {
                    this.height = ScaledGraphics.getImageHeight(frameSet.images[constants[1]]);
                }
            } else {
                this.barWidth = constants[64];
                this.height = constants[64];
            }
            // dispatchEvent before the body and dispatchUpdate after it receive the same drawn
            // position.
            this.dispatchEvent(graphics, this.posX, compensatedY);
            try {
                int flipFlag;
                // Positive facing draws with transform constants[1]; zero or negative facing uses
                // transform 2. Kind constants[118] keeps constants[1] whatever its facing.
                if (isPositive(this.facing)) {
                    flipFlag = constants[1];
                } else {
                    flipFlag = constants[19];
                }
                int spriteFlip = flipFlag;
                if (intEquals(this.kind, constants[118])) {
                    spriteFlip = constants[1];
                }
                // Only the two listed kinds in state constants[0] take the timed shrinking
                // branch; every other combination takes the normal branch.
                if (intNotEquals(this.kind, constants[14]) && !intEquals(this.kind, constants[15]) || !intEquals(this.state, constants[0])) {
                    if (isNonZero31(this.aiEnabled ? 1 : 0)) {
                        // AI sprites draw a composite from tiles[actionId]: each part is rectangle
                        // layers[tileBytes[i]] of image constants[1], placed tileIds[i] across,
                        // mirrored when facing left, and tileFlags[i] - 1 down. The loop runs
                        // tileIds.length times, so tileBytes and tileFlags must be at least as
                        // long.
                        if (isNotNull30(this.getCurrentFrame().tiles)) {
                            TileData tileData = this.getCurrentFrame().tiles[this.actionId];
                            int tileIndex = constants[1];
                            while (isLessThan(tileIndex, tileData.tileIds.length)) {
                                Stage tileContainer = this.getCurrentFrame();
                                byte tileIdx = tileData.tileBytes[tileIndex];
                                Rect tileRect = tileContainer.layers[tileIdx];
                                if (isPositive(this.facing)) {
                                    graphics.drawRegion(this.getCurrentFrame().images[constants[1]],
                                            tileRect.left, tileRect.top, tileRect.right, tileRect.bottom, constants[1],
                                            this.posX + tileData.tileIds[tileIndex],
                                            compensatedY + tileData.tileFlags[tileIndex] - constants[0],
                                            constants[53]);
                                } else {
                                    graphics.drawRegion(this.getCurrentFrame().images[constants[1]],
                                            tileRect.left, tileRect.top, tileRect.right, tileRect.bottom, constants[19],
                                            this.posX - tileData.tileIds[tileIndex],
                                            compensatedY + tileData.tileFlags[tileIndex] - constants[0],
                                            constants[48]);
                                }
                                ++tileIndex;
                            }
                        }
                    } else {
                        // Non-AI sprites draw the whole images[actionId] with the transform chosen
                        // above.
                        graphics.drawRegion(frameSet.images[this.actionId], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                ScaledGraphics.getImageHeight(frameSet.images[this.actionId]),
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    }
                } else {
                    // The frame is drawn shorter in steps as time passes since the last change
                    long currentTime = System.currentTimeMillis();
                    // Under 400 ms the full height is drawn, under 800 ms 3/constants[18] of it,
                    // under 1200 ms a third, and after that nothing; at 600 ms the second case
                    // applies.
                    if (isNegative(compareLong(currentTime - this.lastChangeTime, 400L))) {
                        graphics.drawRegion(frameSet.images[this.actionId], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                ScaledGraphics.getImageHeight(frameSet.images[this.actionId]),
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    } else if (isNegative(compareLong(currentTime - this.lastChangeTime, 800L))) {
                        graphics.drawRegion(frameSet.images[this.actionId], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                constants[13] * ScaledGraphics.getImageHeight(frameSet.images[this.actionId]) / constants[18],
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    } else if (isNegative(compareLong(currentTime - this.lastChangeTime, 1200L))) {
                        graphics.drawRegion(frameSet.images[this.actionId], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                ScaledGraphics.getImageHeight(frameSet.images[this.actionId]) / constants[13],
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    }
                    // The overlay image depends on frameCounter modulo constants[8]; residues
                    // not below constants[45] draw no overlay on that frame.
                    if (isLessThan(GameScreen.frameCounter % constants[8], constants[19])) {
                        TileSheet.draw(graphics, constants[119], this.posX, compensatedY, constants[1], TransitionTables.groupCount);
                    } else if (isLessThan(GameScreen.frameCounter % constants[8], constants[46])) {
                        TileSheet.draw(graphics, constants[120], this.posX, compensatedY, constants[1], TransitionTables.groupCount);
                    } else if (isLessThan(GameScreen.frameCounter % constants[8], constants[45])) {
                        TileSheet.draw(graphics, constants[121], this.posX, compensatedY, constants[1], TransitionTables.groupCount);
                    }
                }
                this.dispatchUpdate(graphics, this.posX, compensatedY);
            } catch (Exception e) {
                // A drawing exception is printed and swallowed, so the bar, labels and overlays
                // below still draw.
                e.printStackTrace();
            }
            int barY = compensatedY;

            // The health bar appears only on the sprite that is the player's targetMonster and not
            // in state constants[0]; other sprites fall through to a label placed without the
            // bar.
            if (isNotNull30(Creature.getInstance().targetMonster) && isNonZero31(Creature.getInstance().targetMonster.equals(this) ? 1 : 0) && intNotEquals(this.state, constants[0])) {
                // The two branches differ only in that non-AI kinds above constants[57] start from
                // half the bar width. In this AI branch the aiEnabled clause of the tier test is
                // true, so the bar is taller and widened.
                if (isNonZero31(this.aiEnabled ? 1 : 0)) {
                    // The divisor is the larger of health and phase: health 80 with phase 20 gives
                    // 25, and phase 120 gives 100.
                    int maxHp = this.health;
                    if (isLessThan(this.health, this.phase)) {
                        maxHp = this.phase;
                    }
                    // The product is taken in long, so a large phase cannot overflow int before
                    // the division.
                    int hpRatio = (int) (this.phase * 100L / maxHp);
                    int healthBarW = this.barWidth;
                    int healthBarH = constants[46];
                    // Tiers 1 to 3, or AI, get height constants[45] and half again the width:
                    // barWidth 40 becomes 60, then 62 after the two-unit border.
                    if (!intNotEquals(this.hitPoints, constants[0]) || !intNotEquals(this.hitPoints, constants[19])
                            || !intNotEquals(this.hitPoints, constants[13]) || isNonZero31(this.aiEnabled ? 1 : 0)) {
                        healthBarH = constants[45];
                        healthBarW += healthBarW / constants[19];
                    }
                    healthBarW += 2;
                    int fillW;
                    // The fill never drops below constants[19], so a bar stays visible even at a
                    // zero ratio.
                    if (isLessThan(fillW = healthBarW * hpRatio / constants[9], constants[19])) {
                        // A negative phase gives a negative ratio, and this floor turns it into a
                        // fill of width 2 as well.
                        fillW = constants[19];
                    }
                    // These two kinds have their bar and markers raised by constants[53].
                    if (!intNotEquals(this.kind, constants[74]) || intEquals(this.kind, constants[80])) {
                        barY = compensatedY - constants[53];
                    }
                    // Kinds constants[58] and [86] show image constants[123] in place of a drawn
                    // bar.
                    if (intNotEquals(this.kind, constants[58]) && intNotEquals(this.kind, constants[86])) {
                        graphics.setColor(constants[122]);
                        // The bar is centred on posX, one unit left, and sits constants[55] above
                        // the sprite's top; background colour constants[122], fill colour from
                        // getKindCode, outline colour constants[1].
                        graphics.fillRect(this.posX - healthBarW / constants[19] - constants[0], barY - this.height - constants[55], healthBarW, healthBarH);
                        graphics.setColor(this.getKindCode());
                        graphics.fillRect(this.posX - healthBarW / constants[19] - constants[0], barY - this.height - constants[55], fillW, healthBarH);
                        graphics.setColor(constants[1]);
                        graphics.drawRect(this.posX - healthBarW / constants[19] - constants[0], barY - this.height - constants[55], healthBarW, healthBarH);
                    } else {
                        TileSheet.draw(graphics, constants[123], this.posX, barY - this.height, constants[1], constants[124]);
                    }
                } else {
                    int maxHp = this.health;
                    if (isLessThan(this.health, this.phase)) {
                        maxHp = this.phase;
                    }
                    int hpRatio = (int) (this.phase * 100L / maxHp);
                    int healthBarW = this.barWidth;
                    // Kinds above constants[57] start from a narrower bar than their measured
                    // width.
                    if (isGreater(this.kind, constants[57])) {
                        // Integer halving: barWidth 41 gives 20 before the tier widening and
                        // border are added.
                        healthBarW = this.barWidth / constants[19];
                    }
                    int healthBarH = constants[46];
                    if (!intNotEquals(this.hitPoints, constants[0]) || !intNotEquals(this.hitPoints, constants[19])
                            || !intNotEquals(this.hitPoints, constants[13]) || isNonZero31(this.aiEnabled ? 1 : 0)) {
                        healthBarH = constants[45];
                        healthBarW += healthBarW / constants[19];
                    }
                    healthBarW += 2;
                    int fillW;
                    if (isLessThan(fillW = healthBarW * hpRatio / constants[9], constants[19])) {
                        fillW = constants[19];
                    }
                    if (!intNotEquals(this.kind, constants[74]) || intEquals(this.kind, constants[80])) {
                        barY = compensatedY - constants[53];
                    }
                    if (intNotEquals(this.kind, constants[58]) && intNotEquals(this.kind, constants[86])) {
                        graphics.setColor(constants[122]);
                        graphics.fillRect(this.posX - healthBarW / constants[19] - constants[0], barY - this.height - constants[55], healthBarW, healthBarH);
                        graphics.setColor(this.getKindCode());
                        graphics.fillRect(this.posX - healthBarW / constants[19] - constants[0], barY - this.height - constants[55], fillW, healthBarH);
                        graphics.setColor(constants[1]);
                        graphics.drawRect(this.posX - healthBarW / constants[19] - constants[0], barY - this.height - constants[55], healthBarW, healthBarH);
                    } else {
                        TileSheet.draw(graphics, constants[123], this.posX, barY - this.height, constants[1], constants[124]);
                    }
                }
                // Tiers 1 and 2 use fontJ and tier 3 fontH, each with fontK passed as the last
                // argument, placed constants[125] above the top; higher tiers get no label but
                // still get the active marker.
                if (isPositive(this.hitPoints)) {
                    if (intEquals(this.hitPoints, constants[0])) {
                        BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                                this.posX, barY - this.height - constants[125], constants[19], BitmapFont.fontK);
                    } else if (intEquals(this.hitPoints, constants[19])) {
                        BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                                this.posX, barY - this.height - constants[125], constants[19], BitmapFont.fontK);
                    } else if (intEquals(this.hitPoints, constants[13])) {
                        BitmapFont.fontH.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                                this.posX, barY - this.height - constants[125], constants[19], BitmapFont.fontK);
                    }
                    if (isNonZero31(this.active ? 1 : 0)) {
                        TileSheet.draw(graphics, constants[126], this.posX,
                                barY - this.height - constants[127], constants[1], constants[124]);
                    }
                } else if (isNonZero31(this.active ? 1 : 0)) {
                    // Untiered active targets get the marker at constants[54] above the top
                    // instead.
                    TileSheet.draw(graphics, constants[126], this.posX,
                            barY - this.height - constants[54], constants[1], constants[124]);
                }
            } else if (isPositive(this.hitPoints)) {
                // Not the selected target, or in state 1: labels and marker sit at constants[53],
                // constants[128] or constants[18] above the top, with no bar.
                if (intEquals(this.hitPoints, constants[0])) {
                    BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                            this.posX, compensatedY - this.height - constants[53], constants[19], BitmapFont.fontK);
                } else if (intEquals(this.hitPoints, constants[19])) {
                    BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                            this.posX, compensatedY - this.height - constants[53], constants[19], BitmapFont.fontK);
                } else if (intEquals(this.hitPoints, constants[13])) {
                    BitmapFont.fontH.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                            this.posX, compensatedY - this.height - constants[53], constants[19], BitmapFont.fontK);
                }
                if (isNonZero31(this.active ? 1 : 0)) {
                    TileSheet.draw(graphics, constants[126], this.posX,
                            compensatedY - this.height - constants[128], constants[1], constants[124]);
                }
            } else if (isNonZero31(this.active ? 1 : 0)) {
                TileSheet.draw(graphics, constants[126], this.posX,
                        compensatedY - this.height - constants[18], constants[1], constants[124]);
            }

            // Alternates between two images on even and odd frames, drawn at half the sprite's
            // height.
            if (isNonZero31(this.collidable ? 1 : 0)) {
                if (isZero32(GameScreen.frameCounter % constants[19])) {
                    TileSheet.draw(graphics, constants[129], this.posX, compensatedY - this.height / constants[19], constants[1], constants[13]);
                } else {
                    TileSheet.draw(graphics, constants[130], this.posX, compensatedY - this.height / constants[19], constants[1], constants[13]);
                }
            }
            if (isNonZero31(this.airborne ? 1 : 0)) {
                TileSheet.draw(graphics, constants[131], this.posX, compensatedY, constants[1], constants[124]);
            }
            if (isNonZero31(this.dead ? 1 : 0)) {
                int frame;
                // The dead overlay picks one of three images by frameCounter modulo
                // constants[45]; residues outside the listed values draw nothing on that frame.
                if (isNonZero31(frame = GameScreen.frameCounter % constants[45]) && intNotEquals(frame, constants[0])) {
                    if (intNotEquals(frame, constants[19]) && intNotEquals(frame, constants[13])) {
                        if (!intNotEquals(frame, constants[46]) || intEquals(frame, constants[18])) {
                            TileSheet.draw(graphics, constants[132], this.posX,
                                    compensatedY - this.height - constants[18], constants[1], constants[13]);
                        }
                    } else {
                        TileSheet.draw(graphics, constants[133], this.posX,
                                compensatedY - this.height - constants[18], constants[1], constants[13]);
                    }
                } else {
                    TileSheet.draw(graphics, constants[134], this.posX,
                            compensatedY - this.height - constants[18], constants[1], constants[13]);
                }
            }
            // Cycles frameCounter % constants[50] through four groups of four residues; each group
            // draws images constants[135] to [138] in turn at one spot: upper left, top right,
            // bottom left, then lower right. Residues not listed draw nothing.
            if (isNonZero31(this.visible ? 1 : 0)) {
                int frame;
                if (isZero32(frame = GameScreen.frameCounter % constants[50])) {
                    TileSheet.draw(graphics, constants[135], this.posX - this.barWidth / constants[19],
                            compensatedY - this.height + this.height / constants[46], constants[1], constants[13]);
                    // Each case returns, since nothing else is drawn after this overlay.
                    return;
                }
                if (intEquals(frame, constants[0])) {
                    TileSheet.draw(graphics, constants[136], this.posX - this.barWidth / constants[19],
                            compensatedY - this.height + this.height / constants[46], constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[19])) {
                    TileSheet.draw(graphics, constants[137], this.posX - this.barWidth / constants[19],
                            compensatedY - this.height + this.height / constants[46], constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[13])) {
                    TileSheet.draw(graphics, constants[138], this.posX - this.barWidth / constants[19],
                            compensatedY - this.height + this.height / constants[46], constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[46])) {
                    TileSheet.draw(graphics, constants[135], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[18])) {
                    TileSheet.draw(graphics, constants[136], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[45])) {
                    TileSheet.draw(graphics, constants[137], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[47])) {
                    TileSheet.draw(graphics, constants[138], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[8])) {
                    TileSheet.draw(graphics, constants[135], this.posX - this.barWidth / constants[19],
                            compensatedY, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[17])) {
                    TileSheet.draw(graphics, constants[136], this.posX - this.barWidth / constants[19],
                            compensatedY, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[44])) {
                    TileSheet.draw(graphics, constants[137], this.posX - this.barWidth / constants[19],
                            compensatedY, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[139])) {
                    TileSheet.draw(graphics, constants[138], this.posX - this.barWidth / constants[19],
                            compensatedY, constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[55])) {
                    TileSheet.draw(graphics, constants[135], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height / constants[46], constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[112])) {
                    TileSheet.draw(graphics, constants[136], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height / constants[46], constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[140])) {
                    TileSheet.draw(graphics, constants[137], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height / constants[46], constants[1], constants[13]);
                    return;
                }
                if (intEquals(frame, constants[54])) {
                    TileSheet.draw(graphics, constants[138], this.posX + this.barWidth / constants[19],
                            compensatedY - this.height / constants[46], constants[1], constants[13]);
                }
            }
        }
    }
    private static byte[][] byteTableA;

    /**
     * Patrol step, called from state 5. It does nothing while a login is pending, applies a
     * pending isDead, then, unless airborne, player-controlled or dead, moves by the kind's type
     * and picks actionId. Any exception ends the call quietly, keeping whatever fields were
     * already changed.
     */
    private void updateFrame() {
        try {
            if (isNonZero31(GameLoop.loginPending ? 1 : 0)) {
                return;
            }
            // isDead becomes the fall of state 1 with a sideways speed of goal.direction2 shifted
            // left by 3, so direction2 1 gives 8 and -1 gives -8, plus cooldown constants[113];
            // goal is read here.
            if (isNonZero31(this.isDead ? 1 : 0)) {
                this.state = constants[0];
                this.idleTicks = this.goal.direction2 << constants[13];
                this.cooldown = constants[113];
                this.pathStep = constants[1];
            }
            // Airborne sprites stop here with no movement and no frame change.
            if (!isZero32(this.airborne ? 1 : 0)) {
                return;
            }
            if ((isZero32(this.isPlayer ? 1 : 0)) && (isZero32(this.dead ? 1 : 0))) {
                switch (Monster.frameSets[this.kind].type) {
                    // Type 0 stands still on frame constants[1]; kind constants[22] also switches
                    // to state constants[17].
                    case 0: {
                        if (intEquals(this.kind, Monster.constants[22])) {
                            this.state = Monster.constants[17];
                        }
                        this.actionId = Monster.constants[1];
                        return;
                    }
                    case 1:
                    case 2:
                    case 3: {
                        // Speed comes from the Stage's mode. Mode 1 moves only on even frames;
                        // modes above 2 add direction % 2 per sprite; other modes lose one on odd
                        // frames, so mode 2 moves 2 and 1 in turn.
                        byte step = Monster.frameSets[this.kind].mode;
                        if (intEquals(Monster.frameSets[this.kind].mode, Monster.constants[0])) {
                            if (intEquals(GameScreen.frameCounter % Monster.constants[19], Monster.constants[0])) {
                                return;
                            }
                        }
                        else if (isGreater(step, Monster.constants[19])) {
                            step += this.direction % Monster.constants[19];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        else if (intEquals(GameScreen.frameCounter % Monster.constants[19], Monster.constants[0])) {
                            step -= Monster.constants[0];
                        }
                        // Moves by step in the facing direction: facing -1 with step 3 lowers posX
                        // by 3.
                        this.posX += step * this.facing;
                        // A random roll hitting exactly flag / constants[13] switches state and
                        // timestamps the start of the cooldown.
                        if (intEquals(TrigMath.randomInRange(Monster.constants[1], Monster.frameSets[this.kind].flag), Monster.frameSets[this.kind].flag / Monster.constants[13])) {
                            // With flag 30 the matching roll is 30 / 3 = 10; state 2 then also
                            // waits cooldownMillis from this stamp.
                            this.state = Monster.constants[19];
                            this.cooldownStart = System.currentTimeMillis();
                        }
                        // flag is the patrol half-width: with targetX 100 and flag 30, the sprite
                        // turns to -1 past 130 and to 1 below 70. Kinds constants[3] and [6] also
                        // pause in state constants[17] with cooldown reset.
                        if (isGreater(this.posX, this.targetX + Monster.frameSets[this.kind].flag)) {
                            this.facing = Monster.constants[2];
                            if (!intNotEquals(this.kind, Monster.constants[3]) || intEquals(this.kind, Monster.constants[6])) {
                                this.state = Monster.constants[17];
                                this.cooldown = Monster.constants[1];
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                        }
                        else if (isLessThan(this.posX, this.targetX - Monster.frameSets[this.kind].flag)) {
                            this.facing = Monster.constants[0];
                            if (!intNotEquals(this.kind, Monster.constants[3]) || intEquals(this.kind, Monster.constants[6])) {
                                this.state = Monster.constants[17];
                                this.cooldown = Monster.constants[1];
                            }
                        }
                        // Without AI, kinds below constants[3] alternate between two fixed
                        // action ids based on the frame counter; other kinds read theirs from the
                        // frame byte table.
                        if (isZero32(this.aiEnabled ? 1 : 0)) {
                            if (isLessThan(this.kind, Monster.constants[3])) {
                                int slot;
                                if (isGreater(GameScreen.frameCounter % Monster.constants[46], Monster.constants[0])) {
                                    slot = Monster.constants[1];
                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    slot = Monster.constants[0];
                                }
                                this.actionId = slot;
                                return;
                            }
                            this.actionId = this.readFrameByte(GameScreen.frameCounter);
                            return;
                        }
                        else {
                            // AI kinds take data[animTick]; an out-of-range animTick throws, is
                            // caught, and leaves actionId unchanged for this tick.
                            this.actionId = Monster.frameSets[this.kind].data[this.animTick];
                            return;
                        }
                    }
                    case 4: {
                        // Step is mode plus a per-sprite direction % 2, stored in a byte.
                        byte step = (byte)(Monster.frameSets[this.kind].mode + this.direction % Monster.constants[19]);
                        this.posX += step * this.facing;
                        // Vertical bob on frames where frameCounter % constants[44] exceeds 2; the
                        // four render-bob kinds are left out and keep their Creature.buffer
                        // offset, while others get animFrame -1 so render adds none.
                        if (isGreater(GameScreen.frameCounter % Monster.constants[44], Monster.constants[19])) {
                            if (intNotEquals(this.kind, Monster.constants[114]) && intNotEquals(this.kind, Monster.constants[115]) && intNotEquals(this.kind, Monster.constants[116]) && intNotEquals(this.kind, Monster.constants[117])) {
                                this.animFrame = (byte)Monster.constants[2];
                                this.posY += step * this.attackDir;
                            }
                        }
                        // Turning at either edge resets cooldown for every kind; kinds
                        // constants[4] and [5] also change to state constants[17].
                        if (isGreater(this.posX, this.targetX + Monster.frameSets[this.kind].flag)) {
                            this.facing = Monster.constants[2];
                            if (!intNotEquals(this.kind, Monster.constants[4]) || intEquals(this.kind, Monster.constants[5])) {
                                this.state = Monster.constants[17];
                            }
                            this.cooldown = Monster.constants[1];
                            "".length();
                            if (("  ".length() & ~"  ".length()) != 0x0) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posX, this.targetX - Monster.frameSets[this.kind].flag)) {
                            this.facing = Monster.constants[0];
                            if (!intNotEquals(this.kind, Monster.constants[4]) || intEquals(this.kind, Monster.constants[5])) {
                                this.state = Monster.constants[17];
                            }
                            this.cooldown = Monster.constants[1];
                        }
                        // The vertical band is asymmetric: the upper edge is fixed at targetY +
                        // constants[48], while the lower edge moves further down as the frame
                        // counter advances through its cycle.
                        if (isGreater(this.posY, this.targetY + Monster.constants[48])) {
                            // Past targetY + constants[48] the vertical sign becomes -1, so posY
                            // decreases back into the band.
                            this.attackDir = Monster.constants[2];
                            "".length();
                            if (((103 + 48 - -38 + 62 ^ 16 + 111 - -5 + 51) & (30 + 82 - -36 + 51 ^ 119 + 107 - 122 + 35 ^ -" ".length())) != 0x0) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posY, this.targetY - (Monster.constants[53] + GameScreen.frameCounter % Monster.constants[44]))) {
                            this.attackDir = Monster.constants[0];
                        }
                        // Frame choice is the same as for types 1 to 3.
                        if (isZero32(this.aiEnabled ? 1 : 0)) {
                            if (isLessThan(this.kind, Monster.constants[3])) {
                                int slot;
                                if (isGreater(GameScreen.frameCounter % Monster.constants[46], Monster.constants[0])) {
                                    slot = Monster.constants[1];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                                else {
                                    slot = Monster.constants[0];
                                }
                                this.actionId = slot;
                                return;
                            }
                            this.actionId = this.readFrameByte(GameScreen.frameCounter);
                            return;
                        }
                        else {
                            this.actionId = Monster.frameSets[this.kind].data[this.animTick];
                            return;
                        }
                    }
                    case 5: {
                        byte step = (byte)(Monster.frameSets[this.kind].mode + this.direction % Monster.constants[19]);
                        this.posX += step * this.facing;
                        // The vertical step adds (frameCounter + direction) % 2, so sprites with
                        // different direction values move out of step.
                        byte step2 = (byte)(step + (GameScreen.frameCounter + this.direction) % Monster.constants[19]);
                        if (isGreater(GameScreen.frameCounter % Monster.constants[44], Monster.constants[19])) {
                            this.posY += step2 * this.attackDir;
                        }
                        if (isGreater(this.posX, this.targetX + Monster.frameSets[this.kind].flag)) {
                            this.facing = Monster.constants[2];
                            // Here turning always changes state. Most kinds take constants[19];
                            // the two listed kinds take constants[17].
                            if (intNotEquals(this.kind, Monster.constants[4]) && intNotEquals(this.kind, Monster.constants[5])) {
                                this.state = Monster.constants[19];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            }
                            else {
                                this.state = Monster.constants[17];
                            }
                            this.cooldown = Monster.constants[1];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posX, this.targetX - Monster.frameSets[this.kind].flag)) {
                            this.facing = Monster.constants[0];
                            if (intNotEquals(this.kind, Monster.constants[4]) && intNotEquals(this.kind, Monster.constants[5])) {
                                this.state = Monster.constants[19];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return;
                                }
                            }
                            else {
                                this.state = Monster.constants[17];
                            }
                            this.cooldown = Monster.constants[1];
                        }
                        if (isGreater(this.posY, this.targetY + Monster.constants[48])) {
                            this.attackDir = Monster.constants[2];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posY, this.targetY - (Monster.constants[53] + GameScreen.frameCounter % Monster.constants[44]))) {
                            this.attackDir = Monster.constants[0];
                        }
                        // A blocked position (check type 2) turns the vertical sign to -1; on
                        // frames where frameCounter % constants[44] exceeds constants[18] it also
                        // snaps posY with resolveY and switches to state constants[46].
                        if (isNonZero31(Config.isBlocked(this.posX, this.posY, Monster.constants[19]) ? 1 : 0)) {
                            if (isGreater(GameScreen.frameCounter % Monster.constants[44], Monster.constants[18])) {
                                this.posY = Config.resolveY(this.posY);
                                this.state = Monster.constants[46];
                                this.cooldown = Monster.constants[1];
                            }
                            this.attackDir = Monster.constants[2];
                        }
                        if (isZero32(this.aiEnabled ? 1 : 0)) {
                            if (isLessThan(this.kind, Monster.constants[3])) {
                                int slot;
                                // Here small non-AI kinds alternate between 3 and 1, where types 1
                                // to 4 use constants[1] and 1.
                                if (isGreater(GameScreen.frameCounter % Monster.constants[46], Monster.constants[0])) {
                                    slot = Monster.constants[13];
                                    "".length();
                                    if (((0x8E ^ 0xA0) & ~(0x34 ^ 0x1A)) < 0x0) {
                                        return;
                                    }
                                }
                                else {
                                    slot = Monster.constants[0];
                                }
                                this.actionId = slot;
                                return;
                            }
                            this.actionId = this.readFrameByte(GameScreen.frameCounter);
                            return;
                        }
                        else {
                            this.actionId = Monster.frameSets[this.kind].data[this.animTick];
                            return;
                        }
                    }
                    default: {
                        return;
                    }
                }
            }
            else {
                // Player-controlled or dead sprites just show frame constants[1].
                this.actionId = Monster.constants[1];
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }

    private static boolean intEquals(final int a, final int b) {
        return a == b;
    }

    private static boolean isNotNull30(final Object obj) {
        return obj != null;
    }

    /**
     * Starts a host attack: attacking is set true, state 3, counters reset, and animIndex ends at
     * constants[1]. animTick starts at a kind-specific offset into the grid row, drawn from
     * frameCounter only for kinds routed to lookupAction.
     */
    public final void attach(final Creature host) {
        this.attacking = (Monster.constants[0] != 0);
        this.host = host;
        this.cooldown = Monster.constants[1];
        this.idleTicks = Monster.constants[1];
        this.state = Monster.constants[13];
        // The branches are checked in order and the first match wins. A kind listed in more than
        // one group, such as constants[3], [4], [5] or [22], takes the earlier group's value.
        if (intNotEquals(this.kind, Monster.constants[20]) && intNotEquals(this.kind, Monster.constants[21])) {
            if (!intNotEquals(this.kind, Monster.constants[3]) || !intNotEquals(this.kind, Monster.constants[22]) || !intNotEquals(this.kind, Monster.constants[6]) || !intNotEquals(this.kind, Monster.constants[4])) {
                this.animTick = Monster.constants[45];
                "".length();
                if (((0x81 ^ 0xA3 ^ (0x37 ^ 0x28)) & (6 ^ 0 ^ (0x4B ^ 0x70) ^ -" ".length())) == (142 + 0 - 50 + 59 ^ 90 + 125 - 161 + 93)) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Monster.constants[108]) || !intNotEquals(this.kind, Monster.constants[109]) || !intNotEquals(this.kind, Monster.constants[110]) || !intNotEquals(this.kind, Monster.constants[111])) {
                this.animTick = Monster.constants[19];
                "".length();
                if (((0x27 ^ 0x3B) & ~(0xDB ^ 0xC7)) >= "  ".length()) {
                    return;
                }
            }
            else if (intEquals(this.kind, Monster.constants[5])) {
                this.animTick = Monster.constants[47];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Monster.constants[26]) || !intNotEquals(this.kind, Monster.constants[28]) || !intNotEquals(this.kind, Monster.constants[29]) || !intNotEquals(this.kind, Monster.constants[31]) || !intNotEquals(this.kind, Monster.constants[30])) {
                this.animTick = Monster.constants[13];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Monster.constants[27]) || !intNotEquals(this.kind, Monster.constants[34]) || !intNotEquals(this.kind, Monster.constants[42])) {
                this.animTick = Monster.constants[46];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Monster.constants[41]) || !intNotEquals(this.kind, Monster.constants[3]) || !intNotEquals(this.kind, Monster.constants[5]) || !intNotEquals(this.kind, Monster.constants[22]) || !intNotEquals(this.kind, Monster.constants[4]) || intEquals(this.kind, Monster.constants[43])) {
                // Kinds constants[3], [4], [5] and [22] already matched above, so only
                // constants[41] and constants[43] can still reach lookupAction here.
                this.animTick = this.lookupAction(GameScreen.frameCounter);
                "".length();
                if ((0xA6 ^ 0x9C ^ (0x20 ^ 0x1E)) != (164 + 2 - 108 + 123 ^ 111 + 68 - 121 + 119)) {
                    return;
                }
            }
            else {
                this.animTick = Monster.constants[1];
            }
        }
        else {
            this.animTick = Monster.constants[1];
        }
        this.animIndex = Monster.constants[1];
    }

    /**
     * Only a sprite with phase left is changed: moveTimer gets constants[46] ticks for updateState
     * and state becomes constants[47]; with phase at or below zero nothing happens.
     */
    public final void resetState() {
        if (isPositive(this.phase)) {
            this.moveTimer = Monster.constants[46];
            this.state = Monster.constants[47];
        }
    }

    /**
     * Returns the kind's shared Stage, not one chosen by actionId, so fields read through it, such
     * as actionCode and offset, are the same for every sprite of that kind.
     */
    public final Stage getCurrentFrame() {
        return Monster.frameSets[this.kind];
    }

    /**
     * Builds a sprite at (posX, posY), which also becomes its home point. frameSets[kind] must
     * already exist, since its images field is read; when that field is null a placeholder array
     * is stored first, so later sprites of the same kind do not repeat the request, and a packet
     * carrying the kind is sent.
     */
    public Monster(final short direction, final boolean visible, final boolean isPlayer, final boolean collidable, final boolean airborne, final boolean dead, final int kind, final int stepCount, final int phase, final int code, final int health, final short posX, final short posY, final byte state, final byte hitPoints, final boolean aiEnabled, final boolean active) {
        super();
        this.inputBuffer = new SyncVector();
        this.lastChangeTime = 0L;
        this.animTick = Monster.constants[1];
        this.attacking = (Monster.constants[0] != 0);
        this.isDead = (Monster.constants[1] != 0);
        // -1 means no vertical offset until render or updateFrame changes it.
        this.animFrame = (byte)Monster.constants[2];
        this.visible = visible;
        this.isPlayer = isPlayer;
        this.collidable = collidable;
        this.airborne = airborne;
        this.dead = dead;
        this.stepCount = stepCount;
        this.direction = direction;
        this.kind = kind;
        this.phase = phase;
        this.code = (short)code;
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // For the five listed kinds the state passed in is ignored and replaced by constants[8].
        if (intNotEquals(kind, Monster.constants[3]) && intNotEquals(kind, Monster.constants[4]) && intNotEquals(kind, Monster.constants[5]) && intNotEquals(kind, Monster.constants[6]) && intNotEquals(kind, Monster.constants[7])) {
            this.state = state;
            "".length();
            if ((0x22 ^ 0x7E ^ (0x27 ^ 0x7E)) <= 0x0) {
                throw null;
            }
        }
        else {
            this.state = Monster.constants[8];
        }
        this.health = health;
        this.hitPoints = hitPoints;
        this.aiEnabled = aiEnabled;
        // Each kind constants[7] sprite creates a new class-wide healthBar, adds it to
        // sharedHelper and becomes BoundsCheck.shared, so the most recent one wins.
        if (intEquals(kind, Monster.constants[7])) {
            Monster.healthBar = new BoundsCheck(this.targetX, this.targetY - Monster.constants[9]);
            Monster.sharedHelper.addElement(Monster.healthBar);
            BoundsCheck.shared = this;
        }
        if (isNull(Monster.frameSets[kind].images)) {
            Monster.frameSets[kind].images = new Image[Monster.constants[1]];
            // Send a packet carrying this kind so its images can be loaded
            final Network network = Network.getInstance();
            Message packet = null;
            try {
                // Packet type constants[10], followed by the kind written as one byte.
                packet = Network.createPacket((byte)Monster.constants[10]);
                packet.output.writeByte(kind);
                network.connection.send(packet);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            finally {
                packet.close();
            }
        }
        Monster.cooldownMillis = TrigMath.randomInRange(Monster.constants[11], Monster.constants[12]);
        this.active = active;
    }

    /**
     * Plays a kind-specific effect. Most kinds target Creature.getInstance(), while
     * constants[82]/[83], [56] and [57] target host, which attach must have set. The first
     * matching kind returns; unmatched kinds do nothing.
     */
    public final void notifyEvent() {
        if (intEquals(this.kind, Monster.constants[65])) {
            TimedEffect.spawnActor(Monster.constants[97], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        if (intEquals(this.kind, Monster.constants[62])) {
            TimedEffect.spawnActor(Monster.constants[63], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        if (intEquals(this.kind, Monster.constants[69])) {
            TimedEffect.spawnActor(Monster.constants[71], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        if (intEquals(this.kind, Monster.constants[72])) {
            TimedEffect.spawnActor(Monster.constants[73], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        // This pair of kinds passes constants[19] as the last argument, unlike the others.
        if (!intNotEquals(this.kind, Monster.constants[74]) || intEquals(this.kind, Monster.constants[75])) {
            TimedEffect.spawnActor(Monster.constants[106], Creature.getInstance(), Monster.constants[19]);
            return;
        }
        // Kinds constants[76]/[77] and constants[78]/[79] share effect constants[105].
        if (!intNotEquals(this.kind, Monster.constants[76]) || intEquals(this.kind, Monster.constants[77])) {
            TimedEffect.spawnActor(Monster.constants[105], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        if (!intNotEquals(this.kind, Monster.constants[78]) || intEquals(this.kind, Monster.constants[79])) {
            TimedEffect.spawnActor(Monster.constants[105], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        if (intEquals(this.kind, Monster.constants[80])) {
            TimedEffect.spawnActor(Monster.constants[100], Creature.getInstance(), Monster.constants[0]);
            return;
        }
        if (!intNotEquals(this.kind, Monster.constants[82]) || intEquals(this.kind, Monster.constants[83])) {
            TimedEffect.spawnActor(Monster.constants[104], this.host, Monster.constants[0]);
            return;
        }
        if (intEquals(this.kind, Monster.constants[56])) {
            TimedEffect.spawnActor(Monster.constants[145], this.host, Monster.constants[0]);
            return;
        }
        if (intEquals(this.kind, Monster.constants[57])) {
            TimedEffect.spawnActor(Monster.constants[146], this.host, Monster.constants[0]);
            return;
        }
    }

    /**
     * Bar fill colour: stepCount 2 gives constants[141], 3 gives constants[142], and every other
     * value, including 1, 0 and negatives, gives constants[143].
     */
    public final int getKindCode() {
        if (isGreater(this.stepCount, Monster.constants[0])) {
            if (intEquals(this.stepCount, Monster.constants[19])) {
                return Monster.constants[141];
            }
            if (intEquals(this.stepCount, Monster.constants[13])) {
                return Monster.constants[142];
            }
        }
        return Monster.constants[143];
    }

    private static boolean intNotEquals(final int a, final int b) {
        return a != b;
    }

    /**
     * Restarts the phase and records the time of this change. Without a goal, the movement state
     * is also reset, and idleTicks is derived from the negated facing shifted left by
     * constants[19].
     */
    public final void restartTimer() {
        this.phase = Monster.constants[1];
        this.lastChangeTime = System.currentTimeMillis();
        // With a goal only isDead is raised, and updateFrame then applies the fall using
        // goal.direction2. Without one the fall is set up here: facing 1 gives idleTicks -4 and
        // facing -1 gives 4.
        if (isNotNull30(this.goal)) {
            this.isDead = (Monster.constants[0] != 0);
        }
        else {
            this.isDead = (Monster.constants[1] != 0);
            this.phase = Monster.constants[1];
            this.state = Monster.constants[0];
            this.cooldown = Monster.constants[113];
            this.idleTicks = -this.facing << Monster.constants[19];
            this.pathStep = Monster.constants[1];
        }
    }

    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
	/**
	 * Grid row for updateMovement2, set by setActionParams.
	 */
	private byte actionCode;
	private Attachment attachment;

	/**
	 * Searches World.sprites from the newest entry back and returns the first match, or null;
	 * every element is cast to Monster, so the list must hold only monsters.
	 */
	public static Monster findByDirection(int direction) {
		for (int i = World.sprites.size() - constants[0]; i >= 0; --i) {
			Monster entry = (Monster) World.sprites.elementAt(i);
			if (entry != null && entry.direction == direction) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * The tick is wrapped by the row length, so the tick must be non-negative: a negative Java
	 * remainder gives a negative index. The row length is read before the kind check, so even the
	 * excluded kinds need a valid row at kind - constants[3].
	 */
	private int readFrameByte(int tick) {
		int idx = tick % byteTableA[this.kind - constants[3]].length;
		// The six kinds listed get constants[1] in place of a table entry.
		if (this.kind != constants[85] && this.kind != constants[87] && this.kind != constants[88] && this.kind != constants[89] && this.kind != constants[90] && this.kind != constants[93]) {
			return byteTableA[this.kind - constants[3]][idx];
		} else {
			return constants[1];
		}
	}

	private static boolean isNonZero31(int v) {
		return v != 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Handler for state 7. It sets actionId from the Stage offset and counts moveTimer down; while
	 * it stays positive, a moving type inside targetX ± flag is pushed by twice goal.velocityX per
	 * tick. When it runs out the sprite either falls into state 1 or recovers, and goal is cleared
	 * either way.
	 */
	private void updateState() {
		// Reads Session.loginPending, a different flag from the GameLoop one that updateFrame
		// checks.
		if (Session.loginPending) {
			return;
		}
		int newState;
		if (this.aiEnabled) {
			if (this.getCurrentFrame().offset == constants[93]) {
				newState = constants[17];
			} else if (this.getCurrentFrame().offset == constants[90]) {
				newState = constants[17];
			} else if (this.getCurrentFrame().offset == constants[72]) {
				newState = constants[46];
			} else if (this.getCurrentFrame().offset == constants[80]) {
				newState = constants[55];
			} else {
				newState = constants[44];
			}
		} else {
			newState = constants[19];
		}
		this.actionId = newState;

		// The current frame's offset may override the base action
		if (this.getCurrentFrame().offset == constants[20] || this.getCurrentFrame().offset == constants[21]) {
			this.actionId = constants[13];
		} else if (this.getCurrentFrame().offset == constants[76]) {
			this.actionId = constants[112];
		} else if (this.getCurrentFrame().offset == constants[108] || this.getCurrentFrame().offset == constants[34] || this.getCurrentFrame().offset == constants[109] || this.getCurrentFrame().offset == constants[110] || this.getCurrentFrame().offset == constants[111]) {
			this.actionId = constants[13];
		} else if (this.getCurrentFrame().offset == constants[3] || this.getCurrentFrame().offset == constants[22] || this.getCurrentFrame().offset == constants[6] || this.getCurrentFrame().offset == constants[4] || this.getCurrentFrame().offset == constants[23]) {
			this.actionId = constants[47];
		} else if (this.getCurrentFrame().offset == constants[32] || this.getCurrentFrame().offset == constants[33]) {
			this.actionId = constants[45];
		} else if (this.getCurrentFrame().offset == constants[26] || this.getCurrentFrame().offset == constants[25] || this.getCurrentFrame().offset == constants[28] || this.getCurrentFrame().offset == constants[7]) {
			this.actionId = constants[46];
		} else if (this.getCurrentFrame().offset == constants[43]) {
			this.actionId = constants[44];
		} else if (this.getCurrentFrame().offset == constants[27]) {
			this.actionId = constants[18];
		} else if (this.getCurrentFrame().offset == constants[5]) {
			this.actionId = constants[8];
		}
		this.moveTimer = this.moveTimer - constants[0];
		if (this.moveTimer > 0) {
			if (frameSets[kind].type != 0) {
				// shift is -velocityX × 2 and is subtracted, so velocityX 3 raises posX by 6; goal
				// must be set while moveTimer is positive for moving types.
				int shift = -this.goal.velocityX << constants[0];
				// The push applies only strictly inside targetX ± flag, so once the sprite reaches
				// an edge it is not pushed further.
				if (this.posX > (this.targetX - frameSets[kind].flag) && this.posX < (this.targetX + frameSets[kind].flag)) {
					this.posX -= shift;
				}
			}
		} else {
			// A dead sprite or one with zero phase falls with knockback: idleTicks = velocityX
			// shifted left by 3 carries it sideways in state 1.
			if (this.goal != null && (this.isDead || this.phase == 0)) {
				this.state = constants[0];
				this.idleTicks = this.goal.velocityX << constants[13];
				this.cooldown = constants[113];
				this.pathStep = constants[1];
			} else {
				// Otherwise the sprite recovers in state constants[18] with facing set to
				// -velocityX, or in state 2 when within constants[48] of the goal; all counters
				// are cleared.
				this.state = constants[18];
				if (this.goal != null) {
					this.facing = -this.goal.velocityX;
					if (TrigMath.abs(this.posX - this.goal.posX) < constants[48]) {
						this.state = constants[19];
					}
				}
				this.idleTicks = this.moveTimer = this.cooldown = this.pathStep = constants[1];
			}
			this.goal = null;
		}
	}

	private static boolean isNonZero(int v) {
		return v != 0;
	}

	private static boolean isZero32(int v) {
		return v == 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isZero(int v) {
		return v == 0;
	}

	private static boolean isNonNegative(int v) {
		return v >= 0;
	}

	/**
	 * damage is the effect id, code the grid row used by updateMovement2, and mode picks
	 * TimedEffect for 0 or AnimatedTile for 1.
	 */
	public final void setActionParams(short damage, byte code, byte mode) {
		this.damage = damage;
		this.actionCode = code;
		this.mode = mode;
	}

	/**
	 * Target for updateMovement's glide; while set, state 3 defers to followLeader.
	 */
	public final void setLeader(Monster l) {
		this.leader = l;
	}

	// True when the sprite lies within the view, has a drawable frame and a non-idle state
	public final boolean isBlockedAt() {
		// View box: left minX, right minX + width, top minY, bottom minY + viewHeight plus a
		// constants[99] margin.
		if (posX < World.minX) {
			return constants[1] != 0;
		} else if (posX > World.minX + World.width) {
			return constants[1] != 0;
		} else if (posY < World.minY) {
			return constants[1] != 0;
		} else if (this.posY > World.minY + World.viewHeight + constants[99]) {
			return constants[1] != 0;
		} else if (frameSets[kind] == null) {
			return constants[1] != 0;
		} else if (!this.aiEnabled) {
			if (this.actionId >= frameSets[kind].images.length) {
				return constants[1] != 0;
			} else if (frameSets[kind].images[this.actionId] == null) {
				return constants[1] != 0;
			} else if (kind != constants[4] && kind != constants[5] && kind != constants[7]) {
				// Kind constants[22] takes the constants[1] result on frames 1 and 0; kinds
				// constants[4], [5] and [7] take it while parked in state constants[8].
				if (kind == constants[22] && (this.actionId == constants[0] || this.actionId == 0)) {
					return constants[1] != 0;
				}
			} else if (this.state == constants[8]) {
				return constants[1] != 0;
			}
		}
		// Past all checks, a non-zero state gives true.
		if (this.state != 0) {
			return constants[0] != 0;
		} else {
			return constants[1] != 0;
		}
	}

	private static boolean isPositive(int v) {
		return v > 0;
	}

	/**
	 * Newest-first search like findByDirection, but AI sprites are passed over even when their
	 * code matches.
	 */
	public static Monster findByCode(int code) {
		for (int i = World.sprites.size() - constants[0]; i >= 0; --i) {
			Monster entry = (Monster) World.sprites.elementAt(i);
			if (entry != null && entry.code == code && !entry.aiEnabled) {
				return entry;
			}
		}
		return null;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	/**
	 * The sequence is reduced modulo constants[18]. Remainders and kinds not listed, including
	 * negative remainders, fall back to constants[1].
	 */
	private int lookupAction(int seq) {
		// Only remainders 0 to 4 have entries. Kinds constants[4] and [5] share one table, as do
		// constants[3] and [6], and constants[43] repeats constants[25]'s first four entries and
		// adds a fifth.
		int action = seq % constants[18];
		if (kind == constants[25]) {
			switch (action) {
				case 0: {
					seq = constants[18];
					break;
				}
				case 1: {
					seq = constants[45];
					break;
				}
				case 2: {
					seq = constants[47];
					break;
				}
				case 3: {
					seq = constants[8];
					break;
				}
				default:
					seq = constants[1];
			}
		} else if (kind == constants[3]) {
			switch (action) {
				case 0: {
					seq = constants[0];
					break;
				}
				case 1: {
					seq = constants[19];
					break;
				}
				case 2: {
					seq = constants[13];
					break;
				}
				case 3: {
					seq = constants[46];
					break;
				}
				case 4: {
					seq = constants[18];
					break;
				}
				default:
					seq = constants[1];
			}
		} else if (kind == constants[4]) {
			switch (action) {
				case 0: {
					seq = constants[1];
					break;
				}
				case 1: {
					seq = constants[19];
					break;
				}
				case 2: {
					seq = constants[13];
					break;
				}
				case 3: {
					seq = constants[46];
					break;
				}
				case 4: {
					seq = constants[18];
					break;
				}
				default:
					seq = constants[1];
			}
		} else if (kind == constants[5]) {
			switch (action) {
				case 0: {
					seq = constants[1];
					break;
				}
				case 1: {
					seq = constants[19];
					break;
				}
				case 2: {
					seq = constants[13];
					break;
				}
				case 3: {
					seq = constants[46];
					break;
				}
				case 4: {
					seq = constants[18];
					break;
				}
				default:
					seq = constants[1];
			}
		} else if (kind == constants[22]) {
			switch (action) {
				case 0: {
					seq = constants[19];
					break;
				}
				case 1: {
					seq = constants[13];
					break;
				}
				case 2: {
					seq = constants[46];
					break;
				}
				case 3: {
					seq = constants[18];
					break;
				}
				case 4: {
					seq = constants[45];
					break;
				}
				default:
					seq = constants[1];
			}
		} else if (kind == constants[6]) {
			switch (action) {
				case 0: {
					seq = constants[0];
					break;
				}
				case 1: {
					seq = constants[19];
					break;
				}
				case 2: {
					seq = constants[13];
					break;
				}
				case 3: {
					seq = constants[46];
					break;
				}
				case 4: {
					seq = constants[18];
					break;
				}
				default:
					seq = constants[1];
			}
		} else if (kind == constants[43]) {

			switch (action) {
				case 0: {
					seq = constants[18];
					break;
				}
				case 1: {
					seq = constants[45];
					break;
				}
				case 2: {
					seq = constants[47];
					break;
				}
				case 3: {
					seq = constants[8];
					break;
				}
				case 4: {
					seq = constants[17];
					break;
				}
				default:
					seq = constants[1];
			}
		} else {
			seq = constants[1];
		}
		return seq;
	}


	/**
	 * Runs in two phases selected by cooldown. followTarget is read after leader, so it overrides
	 * leader when both are set; with neither, the target coordinates stay at constants[1].
	 */
	private void updateMovement2() {
		if (cooldown == 0) {
			int targetX = constants[1];
			int targetY = constants[1];
			if (leader != null) {
				targetX = leader.posX;
				targetY = leader.posY;
			}
			if (followTarget != null) {
				targetX = followTarget.posX;
				targetY = followTarget.posY;
			}
			// animIndex takes actionCode, so the row length below and the frame read at the end
			// come from the same row.
			animIndex = actionCode;
			if (this.posX >= targetX) {
				facing = constants[1];
			} else {
				facing = constants[0];
			}
			if (this.aiEnabled) {
				this.animTick = this.animTick + constants[0];
				int lastFrame = frameSets[kind].grid[animIndex].length;
				if (this.animTick >= lastFrame) {
					this.animTick = constants[1];
					this.state = constants[19];
					this.leader = null;
					this.followTarget = null;
					this.cooldown = constants[1];
					this.idleTicks = constants[1];
				}
				// Fire the hit effect near the end of the animation
				if (this.animTick == lastFrame - constants[19]) {
					if (mode == 0) {
						int effectId = damage == constants[2] ? constants[144] : damage;
						TimedEffect.spawn(effectId, targetX, targetY, constants[0], (byte) (facing == 0 ? constants[2] : constants[0]));
					} else if (mode == constants[0] && damage >= 0) {
						AnimatedTile.addAnimation(damage, targetX, targetY, (byte) constants[0], (short) constants[2], facing == 0 ? constants[2] : constants[0]);
					}
				}
				this.actionId = frameSets[kind].grid[actionCode][animTick];
			}
			// The glide needs visible clear while airborne and dead are set; the bounds tests
			// below use flag, where update's state 3 uses range.
			if (frameSets[kind].type != 0 && this.visible != true && this.airborne == true && this.dead == true) {
				this.posX = this.posX + (targetX - this.posX) / constants[13];
			}
			if (this.posX > this.targetX + frameSets[kind].flag) {
				this.cooldown = constants[0];
			}
			if (this.posX < this.targetX - frameSets[kind].flag) {
				this.cooldown = constants[0];
			}
		} else if (cooldown == constants[0]) {

			if (frameSets[kind].type != 0 && this.visible != true && this.airborne != true && this.dead != true) {
				// Integer division shrinks each step and can make it zero before the target is
				// reached, so arrival is tested against the constants[18] tolerance below rather
				// than for exact equality.
				this.posX = this.posX + (this.targetX - this.posX) / constants[46];
				this.posY = this.posY + (this.targetY - this.posY) / constants[46];
			}
			if (TrigMath.abs(this.targetX - this.posX) < constants[18] && TrigMath.abs(this.targetY - this.posY) < constants[18]) {
				this.state = constants[19];
				this.animTick = constants[1];
				this.cooldown = constants[1];
				this.idleTicks = constants[1];
			}
		}
	}

    private static boolean isGreater(final int value0, final int compare) {
        return value0 > compare;
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // 175 slots, rebuilt on every call. constants[0], [19] and [13] are 1, 2 and 3 and
        // constants[2] is -1, from the lengths of short space strings; the rest serve as ids,
        // colours, sizes and thresholds.
        constants = new int[175];
        constants[0] = " ".length();
        constants[1] = (0xb ^ 0x28 ^ (0xa9 ^ 0xb3)) & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        constants[2] = -" ".length();
        constants[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xb7 ^ 0x98) + (5 ^ 0x49);
        constants[4] = 163 + 111 - 125 + 30;
        constants[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1a) + (0x68 ^ 0x4f);
        constants[6] = (0xcb ^ 0xb1) + (3 ^ 0x27) - (0xfc ^ 0x9a) + (0x16 ^ 0x6f);
        constants[7] = (0xd1 ^ 0xbf) + (0x7f ^ 0x70) - -(0xe4 ^ 0xa9) + ((0x4e ^ 4) & ~(0xe9 ^ 0xa3));
        constants[8] = 0x9c ^ 0xa0 ^ (0x37 ^ 3);
        constants[9] = 0x22 ^ 0x46;
        constants[10] = -(0x5d ^ 0x7a ^ (0xd7 ^ 0x9c));
        constants[11] = -(~0xf54 & 0x1f7d) & (~0x2807 & 0x3fff);
        constants[12] = ~0x4000 & 0x4dac;
        constants[13] = "   ".length();
        constants[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xb3);
        constants[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants[16] = 0xd8 ^ 0x90;
        constants[17] = 0x1c ^ 0x15;
        constants[18] = 0xb8 ^ 0x9b ^ (0x8f ^ 0xa9);
        constants[19] = "  ".length();
        constants[20] = 45 + 184 - 67 + 47;
        constants[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants[23] = 136 + 144 - 145 + 45;
        constants[24] = 180 + 47 - 52 + 16;
        constants[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants[26] = 34 + 162 - 41 + 26;
        constants[27] = 133 + 179 - 141 + 9 + (0x1f ^ 0x6e) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants[28] = 142 + 3 - -12 + 28;
        constants[29] = 55 + 43 - 50 + 140;
        constants[30] = 168 + 108 - 228 + 144;
        constants[31] = (0xe8 ^ 0xa1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants[32] = 7 + 57 - -62 + 47;
        constants[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants[34] = 82 + 130 - 48 + 6;
        constants[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xcb ^ 0xbb) + (111 + 0 - 83 + 121);
        constants[36] = (3 ^ 0x49) + (0x3b ^ 0x40) - (0x65 ^ 0x33) + (0xca ^ 0x9f);
        constants[37] = (0x5a ^ 0x6a) + (0xf4 ^ 0x8e) - (0xe ^ 0x5d) + (0x56 ^ 0x38);
        constants[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6c ^ 0x47);
        constants[40] = 160 + 87 - 207 + 150;
        constants[41] = 42 + 22 - 26 + 149;
        constants[42] = (0xd1 ^ 0xb0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants[43] = 1 + 2 - -7 + 164;
        constants[44] = 0x59 ^ 0x53;
        constants[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        constants[46] = 0x1a ^ 0x50 ^ (0x4d ^ 3);
        constants[47] = 2 ^ 5;
        constants[48] = 0x56 ^ 0x51 ^ (0xdc ^ 0xc3);
        constants[49] = -(0xc9 ^ 0xbd ^ (0x4d ^ 0x3d));
        constants[50] = 0x51 ^ 0x41;
        constants[51] = 0x7b ^ 0x42 ^ (0x7b ^ 0x27);
        constants[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        constants[53] = 0x2f ^ 0x3b;
        constants[54] = 0x4f ^ 0x4a ^ (0x17 ^ 0x1d);
        constants[55] = 0x2f ^ 0x57 ^ (0x4b ^ 0x3f);
        constants[56] = 83 + 147 - 125 + 45 + (0xf5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7e);
        constants[57] = 109 + 17 - 82 + 100 + (0x9c ^ 0xc7) - (49 + 50 - 71 + 117) + (0x3a ^ 0x77);
        constants[58] = (0x17 ^ 0x2b) + (6 ^ 0x76) - (0x3a ^ 0x7c) + (0x9b ^ 0xb3);
        constants[59] = 0x81 ^ 0xa5 ^ (0xee ^ 0xa6);
        constants[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        constants[61] = 0xc9 ^ 0x86;
        constants[62] = 0xcd ^ 0xbe;
        constants[63] = 0xd2 ^ 0x83;
        constants[64] = 0x6e ^ 0x3f ^ (0x76 ^ 0xf);
        constants[65] = 0x6a ^ 0xf ^ (0x32 ^ 0x23);
        constants[66] = 0xdd ^ 0xb2 ^ (0x57 ^ 0x6e);
        constants[67] = 0x2f ^ 0x77;
        constants[68] = 0xdb ^ 0x8c;
        constants[69] = (0x20 ^ 0x17) + (0x95 ^ 0xc3) - (0x2e ^ 0x6e) + (9 ^ 0x34);
        constants[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        constants[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4d);
        constants[72] = (0x91 ^ 0xb5) + (0x53 ^ 0x4f) - -(0x94 ^ 0xbc) + (0x26 ^ 5);
        constants[73] = 0x1d ^ 0x46;
        constants[74] = 70 + 13 - 55 + 112;
        constants[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4b) - "   ".length() + (4 ^ 0x71);
        constants[76] = 26 + 14 - -53 + 48;
        constants[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7a) - (0xa8 ^ 0x9f) + (6 ^ 0x5e);
        constants[78] = (0x1b ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3b);
        constants[79] = 6 + 148 - -4 + 5;
        constants[80] = (0x1f ^ 0x5d) + (0x19 ^ 0x2f) - (0xd5 ^ 0xa6) + (72 + 115 - 74 + 42);
        constants[81] = 0xe9 ^ 0x92;
        constants[82] = 64 + 92 - 120 + 128;
        constants[83] = (6 ^ 0x27) + (0x52 ^ 0x7d) - (0x23 ^ 0x2b) + (0xd8 ^ 0x85);
        constants[84] = 0x90 ^ 0xbc ^ (7 ^ 0x56);
        constants[85] = (0x89 ^ 0xa1) + (162 + 25 - 151 + 131) - (0x3c ^ 0x5c) + (0xea ^ 0xbd);
        constants[86] = 85 + 102 - 65 + 21;
        constants[87] = 28 + 21 - 35 + 185;
        constants[88] = 67 + 28 - -45 + 60;
        constants[89] = (0x12 ^ 0x5a) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        constants[90] = 135 + 138 - 251 + 181;
        constants[91] = 15 + 27 - -23 + 94;
        constants[92] = 26 + 115 - 59 + 74;
        constants[93] = 66 + 137 - 50 + 51;
        constants[94] = 0xef ^ 0x9f;
        constants[95] = 0xbb ^ 0xbf ^ (0x1e ^ 0x77);
        constants[96] = 0xf1 ^ 0x85 ^ (2 ^ 0xc);
        constants[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants[98] = 0xc0 ^ 0x93;
        constants[99] = 0x4f ^ 0x51;
        constants[100] = 0xe6 ^ 0x9a;
        constants[101] = 0xf ^ 0x36 ^ (0xc3 ^ 0xa6);
        constants[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        constants[103] = 17 + 34 - -24 + 78;
        constants[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        constants[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        constants[106] = 0x11 ^ 0x7f;
        constants[107] = 0x66 ^ 0xe;
        constants[108] = (0x60 ^ 0x36) + (0xe9 ^ 0x8a) - (0xeb ^ 0x82) + (0xd1 ^ 0x88);
        constants[109] = 110 + 72 - 133 + 122;
        constants[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xe2 ^ 0x86) + (0x1e ^ 0x18);
        constants[111] = (0x44 ^ 0x25) + (0xdb ^ 0xac) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        constants[112] = 0xc8 ^ 0xc5;
        constants[113] = -(0xc3 ^ 0xc6);
        constants[114] = (8 ^ 0x66) + (0x1c ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        constants[115] = 63 + 51 - 33 + 125;
        constants[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xb8 ^ 0x92);
        constants[117] = 56 + 104 - 71 + 119;
        constants[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1a) - -(0x60 ^ 0x6d) + (0x8b ^ 0x98);
        constants[119] = -(~0x2440 & 0x7c63) & (~0x610 & 0x5ffb);
        constants[120] = -(~0x11c8 & 0x13ee) & (~0x1810 & 0x1bff);
        constants[121] = ~0x4814 & 0x49df;
        constants[122] = ~0 & 0xffffff;
        constants[123] = ~0x5823 & 0x5bff;
        constants[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        constants[125] = 0x88 ^ 0x92;
        constants[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7dff);
        constants[127] = 0xdb ^ 0xc7;
        constants[128] = 0x13 ^ 5;
        constants[129] = -(~0x2248 & 0x3b4e) & (~0x20c0 & 0x3dff);
        constants[130] = ~0x7a01 & 0x7e3d;
        constants[131] = ~0x7041 & 0x7163;
        constants[132] = -(~0xc70 & 0x6c75) & (~0x1010 & 0x73fc);
        constants[133] = -(~0x1a2 & 0x7dab) & (~0 & 0x7fef);
        constants[134] = ~0x7008 & 0x73ee;
        constants[135] = -(~0x494 & 0x749f) & (~0x400 & 0x77ff);
        constants[136] = ~0x3000 & 0x33f6;
        constants[137] = ~0x5808 & 0x5bff;
        constants[138] = ~0x7806 & 0x7bfe;
        constants[139] = 0x86 ^ 0x8d;
        constants[140] = 0xa2 ^ 0xac;
        constants[141] = -(~0x103e & 0x7e3f) & (~0x1000 & 0xfeff);
        constants[142] = ~0xa90 & 0x719ff3;
        constants[143] = ~0x6175 & 0xff6175;
        constants[144] = 0x3f ^ 0x5b ^ (0x5e ^ 1);
        constants[145] = 0xe2 ^ 0x8e ^ (0x19 ^ 0x12);
        constants[146] = 0xf1 ^ 0x98;
        constants[147] = 0x92 ^ 0xa7;
        constants[148] = 0x18 ^ 9;
        constants[149] = 0x9f ^ 0x8d;
        constants[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        constants[152] = 0xb ^ 0x1c;
        constants[153] = 0xd9 ^ 0xaa ^ (9 ^ 0x63);
        constants[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7a);
        constants[155] = 0x4c ^ 0xf ^ (0xc2 ^ 0x9c);
        constants[156] = 0xf1 ^ 0xaa ^ (0x13 ^ 0x57);
        constants[157] = 0xb5 ^ 0x95;
        constants[158] = 0x84 ^ 0xa6;
        constants[159] = 0x62 ^ 0x11 ^ (0xf1 ^ 0xa1);
        constants[160] = 0x3d ^ 0x73 ^ (0x51 ^ 0x3b);
        constants[161] = 0x22 ^ 0x4c ^ (0x3b ^ 0x70);
        constants[162] = 0x3e ^ 0x18;
        constants[163] = 0x31 ^ 0x7f ^ (0x40 ^ 0x29);
        constants[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        constants[165] = 0xbc ^ 0x96;
        constants[166] = 0xad ^ 0x86;
        constants[167] = 0xa0 ^ 0x8c;
        constants[168] = 0x7c ^ 0x51;
        constants[169] = 0x6f ^ 0x1f ^ (0x9e ^ 0xc0);
        constants[170] = 0x71 ^ 0x7a ^ (0xac ^ 0x88);
        constants[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        constants[172] = 0x1b ^ 0x29;
        constants[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        constants[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }

    public static void clears() {}
}
