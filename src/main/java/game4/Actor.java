package game4;

import javax.microedition.lcdui.Image;

//class that represents actor properties and functions
public final class Actor extends BaseTask {
    /**
     * Hit points. When health is zero or below, update forces state to constants[0] every tick
     * unless code equals constants[2], and it removes the actor when removeOnDeath is set. A
     * falling actor that leaves the level gets health refilled from getKind().maxHealth.
     */
    public int health;
    private int link;
    /**
     * Index into the static animations array and the key for most per-kind branches in update and
     * playSound. For values of constants[3] and above, animIndex minus constants[3] also picks a
     * row of byteTable, idleTables and codeTables, so those tables need a row for every such index
     * that reaches them.
     */
    public int animIndex;
    /**
     * Per-kind frame rows read by tableEntry, indexed like byteTable by animIndex minus
     * constants[3]. Each row is cycled with a counter value modulo its length.
     */
    private static byte[][] codeTables;
    /**
     * Waypoint used as the destination in state 3 when targetMode equals constants[0]. initialize
     * stores it, reaching it sets its flag, and otherwise Shot.place is aimed at it.
     */
    private NamedPoint moveTarget;
    /**
     * Player that receives hits through applyHit. setTarget assigns it together with
     * pendingTarget, and the armed-hit step at the top of update clears it after delivering. State
     * 3 reads its position without a null check when targetMode is zero, and the sequence branch
     * reads it as well, so it must be set there.
     */
    private Actor2 host;
    /**
     * Countdown in the falling state that blocks another tile bounce until it reaches zero.
     * resetTimers and updateTarget also write it from facing or pendingTarget.direction, and
     * updatePosition clears it when its sequence ends or the actor gets home.
     */
    private int moveTimer;
    public int counter;
    /**
     * World position compared with Level rows and columns times constants[48] while falling and
     * with Board's view rectangle in isBlocked.
     */
    public int posX;
    public boolean dirty;
    /**
     * Created in the constructor. update returns before the state switch whenever it is null and
     * the animation width is non-zero.
     */
    private SyncVector anchor;
    /**
     * Grid row for updatePosition, set by setParams and copied into lastState at each approach
     * step.
     */
    private byte layer;
    // 0: move towards the host, 1: move towards the waypoint
    private int targetMode;
    public boolean visible;
    /**
     * Timestamp written by resetTimers. In the falling state, an actor whose animIndex is
     * constants[14] or constants[15] moves to state constants[1] once more than 1200 ms have
     * passed since it.
     */
    private long lastUpdateMillis;
    /**
     * Per-actor number used by findByCode and as an offset: code modulo a constant is added to the
     * wait thresholds in states 2 and 4, so actors with different codes can leave those states on
     * different ticks. Java's remainder keeps the sign of code, so a negative code shortens the
     * wait.
     */
    public short code;
    /**
     * Shared collider for actors with animIndex constants[7]. Each such construction creates a new
     * one, adds it to sharedInstance and repoints this field and Collider.shape at the newest
     * actor, while earlier colliders stay in sharedInstance.
     */
    private static Collider shadow;
    /**
     * Home X taken from the constructor's posX. Approach movement is held within baseX plus or
     * minus the animation's width (its count in updatePosition), and the return phases ease back
     * to it.
     */
    public int baseX;
    /**
     * Armed-hit flag. While it is set and state is not constants[13], the step at the top of
     * update delivers a hit to host. Each strike path in state 3's approach branch overwrites it
     * from constants[1].
     */
    public boolean active;
    /**
     * Movement gate paired with active3. Approach steps in state 3 need both set, and return steps
     * need both clear, so an actor with only one of them set does not move in either phase.
     */
    public boolean enabled;
    /**
     * Player whose body.focus value decides how the falling drift changes. When it is null,
     * Actor2.getInstance() is consulted instead. A non-null activeScreen without a body skips the
     * drift rule rather than falling back.
     */
    public static Actor2 activeScreen;
    /**
     * When true, update removes the actor from Level.actors at the end of a tick in which health
     * is zero or below. A positive badge then also spawns drops.
     */
    private boolean removeOnDeath;
    /**
     * Selects the branch of update's switch. Zero makes update return before the switch, and
     * unmatched values only run the steps after it. The constructor, initialize, update,
     * updateTarget, updatePosition, resetTimers, checkPhase and moveTowardTarget all write it.
     */
    public int state;
    /**
     * Effect identifier from setParams. In state 3 a negative value selects the
     * approach-and-strike branch, and a non-negative one selects the sequence branch, which spawns
     * it as an effect. moveTowardTarget and updatePosition replace a value equal to constants[2]
     * with constants[144] in mode zero.
     */
    public short damage;
    /**
     * Starts at constants[0], so the static initializer must have filled the table first. Methods
     * store different pairs here: state 3's approach uses constants[0] and constants[2], while
     * updatePosition, moveTowardTarget and the sequence branch use constants[1] and constants[0].
     */
    public int facing = Actor.constants[0];
    /**
     * Grid row played by state 3's sequence branch, which also copies it into targetMode.
     */
    private byte attackRow;
    /**
     * Chooses the effect at the sequence's last grid entry. Zero spawns Effects.spawnFacing,
     * constants[0] uses Burst.emit when damage is non-negative, and other values spawn nothing.
     */
    private byte effectMode;
    /**
     * Switches frame selection to the animation's grid rows and idleFrames and skips the
     * image-bounds checks in update and isBlocked. findByKindCode ignores actors with it set.
     */
    public boolean active2;
    public int index;
    /**
     * Player the actor moves toward in moveTowardTarget and whose direction and position
     * updateTarget reads. It is cleared when that move finishes, when a sequence ends, and on
     * every updateTarget call once delay is no longer positive.
     */
    private Actor2 pendingTarget;
    /**
     * Static collection that receives each shadow collider. The constructor adds to it without
     * creating it, so it must exist before an actor with animIndex constants[7] is built.
     */
    public static SyncVector sharedInstance;
    public int posY;
    /**
     * Home Y from the constructor's posY. State 6 lands on it, and the return phases ease back to
     * it.
     */
    public int targetY;
    /**
     * Badge passed to Shot.fire for a ranged strike by an actor without active2.
     */
    public short secondaryBadge;
    /**
     * Frame chosen by update's state branches and checked against the image array in update's
     * guard. frameIndex, which updateTarget and updatePosition write, is the one isBlocked checks.
     */
    private int frame;
    /**
     * The wait in state 2 for kinds 0 to 3 only ends once the current time is at least
     * lastFireTime plus cooldownMillis.
     */
    private long lastFireTime;
    /**
     * Movement gate. Approach steps in state 3 and updatePosition run only while it is false, and
     * the falling state sets it from constants[1].
     */
    public boolean alive;
    /**
     * Shared delay rolled by every constructor with Trig.randomInRange(constants[11],
     * constants[12]), so the most recently constructed actor sets it for all actors.
     */
    private static long cooldownMillis;
    /**
     * Per-kind data shared by all actors. The constructor fills a missing images array, and
     * update's guard returns early when the entry or its images are null.
     */
    public static SpriteData2[] animations;
    /**
     * Index into a grid row in state 3, or into idleFrames in states 2 and 5. The wrap checks
     * reset it to constants[1].
     */
    private int frameStep;
    /**
     * Horizontal speed added to posX while falling. In state 3's approach it is reused as a tick
     * counter that forces the strike once it passes constants[55].
     */
    private int driftX;
    private static int[] constants;
    /**
     * Hit strength forwarded with hitForce to applyHit and Shot.fire.
     */
    public int hitPower;
    /**
     * Frame rows used when a falling actor leaves the level: row animIndex minus constants[3],
     * column Clock.frameCounter modulo the row length.
     */
    private static byte[][] byteTable;
    /**
     * Vertical offset. heightOffset divided by constants[19] shifts the launch effects of some
     * offsets in the melee strike.
     */
    public int heightOffset;
    /**
     * Actor followed by moveTowardTarget and used as a destination by updatePosition. While it or
     * pendingTarget is set, state 3 follows instead of attacking.
     */
    private Actor leader;
    /**
     * Width whose share, barWidth divided by constants[19], shifts strike effects toward the side
     * the host is on.
     */
    public int barWidth;
    private int scale = Actor.constants[0];
    /**
     * Per-state counter. It is the fall speed in states 1 and 6 and the wait length in states 2
     * and 4. In state 3 it marks the phase: zero means approach and constants[0] means return.
     */
    private int ticks;
    /**
     * Frame rows for state 9, picked like byteTable. A picked frame equal to constants[0] sets
     * state to constants[8].
     */
    private static byte[][] idleTables;
    public boolean active3;
    public int hitForce;
    public Actor2 linkedActor;
    /**
     * A positive badge makes a removed actor call Drops.spawnFor. The value also travels with
     * ranged shots fired by an active2 actor.
     */
    public short badge;
    public boolean flip;

    static {
        // Registers the class, then initStatics fills the table. Both run once at class load,
        // ahead of every instance field initializer that reads constants.
        Static.regClass(43);
        initStatics();
    }

    /**
     * Three-way comparison of longs, returning -1, 0 or 1. For example, compareLong(1500, 1200) is
     * 1, so state 1's timeout passes only when more than 1200 ms have elapsed.
     */
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Reference identity, used to tell whether host is the player instance.
     */
    private static boolean isSameObject(final Object o, final Object obj) {
        return o == obj;
    }

    /**
     * Advances the actor one step. The two guard returns leave everything untouched, and the
     * falling state's out-of-level reset returns before updateTarget. Every other path ends with
     * updateTarget, the removal check and updateBounds, in that order.
     */
    public final void update() {
        // Skips the tick when the animation or its images are missing, when state is zero, or, for
        // an actor without active2, when frame is not a valid index of a non-null image. An actor
        // with active2 reads grid or idle frames instead, so its frame is not checked against
        // images here.
        if (!isNotNull(animations[animIndex]) || !isNotNull(animations[animIndex].images)
                || isZero(active2 ? 1 : 0) && !(isLess(frame, animations[animIndex].images.length)
                && isNotNull(animations[animIndex].images[frame])) || !isNonZero(state)) {
            return;
        }
        // With no host, animIndex constants[3], constants[4] or constants[5] is forced into state
        // constants[8] every tick, the same starting state the constructor gives these kinds.
        if (isNull(host) && (!isNotEqual(animIndex, constants[3]) || !isNotEqual(animIndex, constants[4])
                || isEqual(animIndex, constants[5]))) {
            state = constants[8];
        }
        // An actor whose anchor is missing only runs when its animation width is zero.
        if (isNull(anchor) && !isZero(animations[animIndex].width)) {
            return;
        }
        // Delivers an armed hit once. While active is set and state differs from constants[13],
        // host, if present, gets applyHit with the kind's offset and is cleared. active is then
        // overwritten from constants[1] whether or not a host was there.
        if (isNotEqual(state, constants[13]) && isNonZero(active ? 1 : 0)) {
            if (isNotNull(host)) {
                host.applyHit(hitPower, hitForce, active2, getKind().offset);
                host = null;
            }
            active = constants[1] != 0;
        }
        // The death check runs before the switch, so the forced state's branch handles this same
        // tick. Actors whose code is constants[2] are exempt.
        if (isNonPositive(health) && isNotEqual(code, constants[2])) {
            state = constants[0];
        }
        switch (state) {
            // Falling branch. It sets visible, alive, dirty, enabled and active3 from
            // constants[1]. Kinds other than constants[14] and constants[15] then get gravity,
            // drift and a frame choice, and those two kinds only wait for the 1200 ms timeout
            // below.
            case 1: {
                visible = constants[1] != 0;
                alive = constants[1] != 0;
                dirty = constants[1] != 0;
                enabled = constants[1] != 0;
                active3 = constants[1] != 0;
                if (isNotEqual(animIndex, constants[14]) && isNotEqual(animIndex, constants[15])) {
                    // ticks is the fall speed: it grows by constants[0] each tick and is then
                    // added to posY, so the fall speeds up until a bounce or the level edge resets
                    // it.
                    ticks += constants[0];
                    posY += ticks;
                    // Drift rule. When the player's focus value is above constants[16], on frames
                    // where Clock.frameCounter modulo constants[17] is zero, a driftX above
                    // constants[0] grows by constants[18] and one below constants[2] drops by
                    // constants[18]. Otherwise, on frames where the counter modulo constants[19]
                    // is zero, a driftX above constants[0] drops by constants[0] and one below
                    // constants[2] rises by it. A driftX between the two bounds is left alone.
                    if (isNotNull(activeScreen)) {
                        if (isNotNull(activeScreen.body)) {
                            if (isGreater(activeScreen.body.focus.value, constants[16])) {
                                if (isZero(Clock.frameCounter % constants[17])) {
                                    if (isGreater(driftX, constants[0])) {
                                        driftX += constants[18];
                                    }
                                    else if (isLess(driftX, constants[2])) {
                                        driftX -= constants[18];
                                    }
                                }
                            }
                            else if (isZero(Clock.frameCounter % constants[19])) {
                                if (isGreater(driftX, constants[0])) {
                                    driftX -= constants[0];
                                }
                                else if (isLess(driftX, constants[2])) {
                                    driftX += constants[0];
                                }
                            }
                        }
                    }
                    else if (isNotNull(Actor2.getInstance()) && isNotNull(Actor2.getInstance().body)) {
                        if (isGreater(Actor2.getInstance().body.focus.value, constants[16])) {
                            if (isZero(Clock.frameCounter % constants[17])) {
                                if (isGreater(driftX, constants[0])) {
                                    driftX += constants[18];
                                }
                                else if (isLess(driftX, constants[2])) {
                                    driftX -= constants[18];
                                }
                            }
                        }
                        else if (isZero(Clock.frameCounter % constants[19])) {
                            if (isGreater(driftX, constants[0])) {
                                driftX -= constants[0];
                            }
                            else if (isLess(driftX, constants[2])) {
                                driftX += constants[0];
                            }
                        }
                    }
                    posX += driftX;
                    // Frame for the falling pose, chosen by groups of animIndex values. For
                    // animIndex values outside the listed groups the frame is constants[44] with
                    // active2 and constants[19] without.
                    if (isNotEqual(animIndex, constants[20]) && isNotEqual(animIndex, constants[21])) {
                        if (isNotEqual(animIndex, constants[3]) && isNotEqual(animIndex, constants[22])
                                && isNotEqual(animIndex, constants[6]) && isNotEqual(animIndex, constants[4])
                                && isNotEqual(animIndex, constants[23]) && isNotEqual(animIndex, constants[24])) {
                            if (isNotEqual(animIndex, constants[25]) && isNotEqual(animIndex, constants[26])
                                    && isNotEqual(animIndex, constants[27]) && isNotEqual(animIndex, constants[28])
                                    && isNotEqual(animIndex, constants[29]) && isNotEqual(animIndex, constants[30])
                                    && isNotEqual(animIndex, constants[31])) {
                                if (isNotEqual(animIndex, constants[32]) && isNotEqual(animIndex, constants[33])) {
                                    if (isEqual(animIndex, constants[5])) {
                                        frame = constants[8];
                                    }
                                    else if (isNotEqual(animIndex, constants[34]) && isNotEqual(animIndex, constants[35])
                                            && isNotEqual(animIndex, constants[36]) && isNotEqual(animIndex, constants[37])
                                            && isNotEqual(animIndex, constants[38]) && isNotEqual(animIndex, constants[39])
                                            && isNotEqual(animIndex, constants[40])) {
                                        if (isEqual(animIndex, constants[41])) {
                                            frame = constants[17];
                                        }
                                        else if (isEqual(animIndex, constants[42])) {
                                            frame = constants[18];
                                        }
                                        else if (isEqual(animIndex, constants[43])) {
                                            frame = constants[44];
                                        }
                                        else {
                                            frame = isNonZero(active2 ? 1 : 0) ? constants[44] : constants[19];
                                        }
                                    }
                                    else {
                                        frame = constants[13];
                                    }
                                }
                                else {
                                    frame = constants[45];
                                }
                            }
                            else {
                                frame = constants[46];
                            }
                        }
                        else {
                            frame = constants[47];
                        }
                    }
                    else {
                        frame = constants[45];
                    }
                    // still inside the level bounds
                    if (isAtMost(posY, Level.bottomRow * constants[48]) && isAtLeast(posX, Level.leftColumn * constants[48])
                            && !isGreater(posX, Level.rightColumn * constants[48])) {
                        // Bounce. When no bounce is counting down and the tile under the actor has
                        // all bits of constants[19] set, a fast fall (ticks above constants[46])
                        // becomes constants[49] and a slower one is reversed. moveTimer then
                        // starts at constants[50], so the same tile cannot trigger again until it
                        // has counted down.
                        if (isZero(moveTimer) && isEqual(TileMap.flagsAt(posX, posY) & constants[19], constants[19])) {
                            ticks = isGreater(ticks, constants[46]) ? constants[49] : -ticks;
                            moveTimer = constants[50];
                        }
                        if (isPositive(moveTimer)) {
                            moveTimer -= constants[0];
                        }
                        // Still inside the level, so the actor stays in this state and the tail of
                        // update runs.
                        break;
                    }
                    // Out of the level: motion and position are reset to constants[1], health is
                    // refilled from the kind, and state becomes constants[1]. The return below
                    // skips updateTarget, removal and updateBounds for this tick.
                    ticks = constants[1];
                    driftX = constants[1];
                    posX = posY = constants[1];
                    health = getKind().maxHealth;
                    state = constants[1];
                    // Kinds below constants[3] have no table row and take frame constants[1].
                    // Others pick from byteTable: for example, a row of 4 entries with
                    // Clock.frameCounter 10 yields column 10 % 4 = 2.
                    if (isLess(animIndex, constants[3])) {
                        frame = constants[1];
                    }
                    else {
                        final int pick = Clock.frameCounter % byteTable[animIndex - constants[3]].length;
                        frame = byteTable[animIndex - constants[3]][pick];
                    }
                    link = constants[1];
                    return;
                }
                // Only kinds constants[14] and constants[15] reach this line. The elapsed time
                // must exceed 1200 ms, since exactly 1200 compares as 0.
                if (isPositive(compareLong(System.currentTimeMillis() - lastUpdateMillis, 1200L))) {
                    state = constants[1];
                }
                break;
            }
            // Wait state. The frame depends on kind and animIndex, ticks counts the wait, and
            // state becomes constants[18] once the wait is long enough.
            case 2: {
                link = constants[1];
                // Branches on the kind field. Kinds other than 0 to 5 do nothing here beyond the
                // link reset above.
                switch (animations[animIndex].kind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {
                        if (isNotEqual(animIndex, constants[20]) && isNotEqual(animIndex, constants[21])) {
                            if (isNotEqual(animIndex, constants[32]) && isNotEqual(animIndex, constants[5])
                                    && isNotEqual(animIndex, constants[22]) && isNotEqual(animIndex, constants[6])
                                    && isNotEqual(animIndex, constants[4]) && isNotEqual(animIndex, constants[23])
                                    && isNotEqual(animIndex, constants[26]) && isNotEqual(animIndex, constants[27])
                                    && isNotEqual(animIndex, constants[33]) && isNotEqual(animIndex, constants[28])) {
                                if (isNotEqual(animIndex, constants[3]) && isNotEqual(animIndex, constants[4])) {
                                    if (isEqual(animIndex, constants[43])) {
                                        frame = constants[46];
                                    }
                                    else {
                                        frame = constants[1];
                                    }
                                }
                                else {
                                    frame = constants[45];
                                }
                            }
                            else {
                                frame = constants[0];
                            }
                        }
                        else {
                            frame = constants[0];
                        }
                        // Kinds 0 to 3 wait for more than constants[44] plus code modulo
                        // constants[44] ticks, and also until cooldownMillis has passed since
                        // lastFireTime. Both must hold on the same tick.
                        ticks += constants[0];
                        if (isGreater(ticks, constants[44] + code % constants[44])
                                && isNonNegative(compareLong(System.currentTimeMillis() - (lastFireTime + cooldownMillis), 0L))) {
                            state = constants[18];
                        }
                        // With active2 the frame alternates between constants[1] and constants[0]
                        // by Clock.frameCounter modulo constants[51], replacing the choice above.
                        if (isNonZero(active2 ? 1 : 0)) {
                            frame = isGreater(Clock.frameCounter % constants[51], constants[0]) ? constants[1] : constants[0];
                        }
                        break;
                    }
                    case 4:
                    case 5: {
                        // Kinds 4 and 5. An actor without active2 below constants[3] blinks
                        // between two frames, and higher indices use lookupFrame. With active2 the
                        // frame is idleFrames[frameStep], which state 5 advances and wraps.
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(animIndex, constants[3])) {
                                frame = isGreater(Clock.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
                            }
                            else {
                                frame = lookupFrame(Clock.frameCounter);
                            }
                        }
                        else {
                            frame = animations[animIndex].idleFrames[frameStep];
                        }
                        ticks += constants[0];
                        // Kinds 4 and 5 leave after more than code modulo constants[13] ticks,
                        // with no cooldown check. ticks is not reset on the way out.
                        if (isGreater(ticks, code % constants[13])) {
                            state = constants[18];
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 3: {
                // The actor runs its own attack only when neither leader nor pendingTarget is set.
                // Otherwise followLeader below moves it toward them, and this tick's attack logic
                // is skipped.
                if (isNull(leader) && isNull(pendingTarget)) {
                    // Negative damage. While ticks is zero the actor approaches the host or
                    // waypoint and strikes when close or when a limit is reached. While ticks
                    // equals constants[0] it returns home.
                    if (isNegative(this.damage)) {
                        if (isNotEqual(animIndex, constants[20]) && isNotEqual(animIndex, constants[21])) {
                            if (isNotEqual(animIndex, constants[22]) && isNotEqual(animIndex, constants[6])
                                    && isNotEqual(animIndex, constants[4])) {
                                if (isEqual(animIndex, constants[5])) {
                                    frame = constants[47];
                                }
                                else if (isNotEqual(animIndex, constants[23]) && isNotEqual(animIndex, constants[26])
                                        && isNotEqual(animIndex, constants[27]) && isNotEqual(animIndex, constants[33])
                                        && isNotEqual(animIndex, constants[32]) && isNotEqual(animIndex, constants[29])
                                        && isNotEqual(animIndex, constants[30]) && isNotEqual(animIndex, constants[31])
                                        && isNotEqual(animIndex, constants[7])) {
                                    if (isEqual(animIndex, constants[42])) {
                                        frame = constants[46];
                                    }
                                    else if (isNotEqual(animIndex, constants[41]) && isNotEqual(animIndex, constants[3])
                                            && isNotEqual(animIndex, constants[5]) && isNotEqual(animIndex, constants[22])
                                            && isNotEqual(animIndex, constants[4]) && isNotEqual(animIndex, constants[43])) {
                                        // Blinking pose. Frames where Clock.frameCounter modulo
                                        // constants[46] exceeds constants[0] show constants[13]
                                        // for kind constants[18] and constants[1] otherwise, and
                                        // the rest show constants[0].
                                        frame = isGreater(Clock.frameCounter % constants[46], constants[0])
                                                ? (isEqual(animations[animIndex].kind, constants[18]) ? constants[13] : constants[1])
                                                : constants[0];
                                    }
                                    else {
                                        frame = lookupAttackFrame(Clock.frameCounter);
                                    }
                                }
                                else {
                                    frame = constants[13];
                                }
                            }
                            else {
                                frame = constants[45];
                            }
                        }
                        else {
                            frame = constants[45];
                        }
                        // Approach phase. destX and destY stay constants[1] when targetMode is
                        // neither zero nor constants[0].
                        if (isZero(ticks)) {
                            int destX = constants[1];
                            int destY = constants[1];
                            if (isZero(targetMode)) {
                                destX = host.posX;
                                destY = host.posY;
                            }
                            else if (isEqual(targetMode, constants[0])) {
                                destX = moveTarget.x;
                                destY = moveTarget.y;
                            }
                            // The first two tests together hold when the horizontal gap is below
                            // the larger of constants[48] and constants[18]. Near the target, or
                            // for kind zero, the frame switches to its close-range pose.
                            if (!isAtLeast(MathUtil.abs(destX - posX), constants[48])
                                    || !isAtLeast(MathUtil.abs(destX - posX), constants[18])
                                    || isZero(animations[animIndex].kind)) {
                                if (isNotEqual(animIndex, constants[3]) && isNotEqual(animIndex, constants[22])
                                        && isNotEqual(animIndex, constants[6]) && isNotEqual(animIndex, constants[4])) {
                                    if (isEqual(animIndex, constants[5])) {
                                        frame = constants[47];
                                    }
                                    else if (isNotEqual(animIndex, constants[23]) && isNotEqual(animIndex, constants[26])
                                            && isNotEqual(animIndex, constants[27]) && isNotEqual(animIndex, constants[33])
                                            && isNotEqual(animIndex, constants[32]) && isNotEqual(animIndex, constants[7])) {
                                        if (!isNotEqual(animIndex, constants[41]) || !isNotEqual(animIndex, constants[3])
                                                || !isNotEqual(animIndex, constants[4]) || isEqual(animIndex, constants[43])) {
                                            frame = lookupAttackFrame(Clock.frameCounter);
                                        }
                                        else if (isEqual(animations[animIndex].images.length, constants[13])) {
                                            frame = constants[1];
                                        }
                                        else {
                                            frame = constants[13];
                                        }
                                    }
                                    else {
                                        frame = constants[13];
                                    }
                                }
                                else {
                                    frame = constants[45];
                                }
                            }
                            // With active2 the close-range test uses constants[52] and
                            // constants[44] instead. It picks frame constants[1] for an animation
                            // with constants[13] images, and constants[13] otherwise.
                            if (isNonZero(active2 ? 1 : 0) && (!isAtLeast(MathUtil.abs(destX - posX), constants[52])
                                    || !isAtLeast(MathUtil.abs(destX - posX), constants[44])
                                    || isZero(animations[animIndex].kind))) {
                                frame = isEqual(animations[animIndex].images.length, constants[13]) ? constants[1] : constants[13];
                            }
                            // With active2 the frame comes from the grid rows. Row constants[0] is
                            // used when far on both axes, and row constants[1] otherwise.
                            // frameStep wraps to constants[1] when it runs past the chosen row.
                            // Both rows must be non-empty.
                            if (isNonZero(active2 ? 1 : 0)) {
                                frameStep += constants[0];
                                if (isAtLeast(MathUtil.abs(destX - posX), constants[52])
                                        && isAtLeast(MathUtil.abs(destY - posY), constants[44])) {
                                    if (isAtLeast(frameStep, animations[animIndex].grid[constants[0]].length)) {
                                        frameStep = constants[1];
                                    }
                                    frame = animations[animIndex].grid[constants[0]][frameStep];
                                }
                                else {
                                    if (isAtLeast(frameStep, animations[animIndex].grid[constants[1]].length)) {
                                        frameStep = constants[1];
                                    }
                                    frame = animations[animIndex].grid[constants[1]][frameStep];
                                }
                            }
                            // Any of these three frames ends the approach by setting ticks to
                            // constants[0], which the strike test below also checks.
                            if (!isNotEqual(frame, constants[13]) || !isNotEqual(frame, constants[45]) || isEqual(frame, constants[47])) {
                                ticks = constants[0];
                            }
                            // Horizontal step toward destX: the gap divided by constants[13],
                            // truncated toward zero, so steps shrink as the actor closes in and
                            // stop once the gap is smaller than the divisor. It runs only for
                            // non-zero kinds with alive false and both enabled and active3 set.
                            if (isNonZero(animations[animIndex].kind) && isZero(alive ? 1 : 0)
                                    && isNonZero(enabled ? 1 : 0) && isNonZero(active3 ? 1 : 0)) {
                                posX += (destX - posX) / constants[13];
                            }
                            // The actor is held near home: moving past baseX plus or minus the
                            // kind's width ends the approach.
                            if (isGreater(posX, baseX + animations[animIndex].width)) {
                                ticks = constants[0];
                            }
                            if (isLess(posX, baseX - animations[animIndex].width)) {
                                ticks = constants[0];
                            }
                            // Vertical step, only for kinds constants[46] and constants[18] with
                            // alive false, by the gap divided by constants[53].
                            if ((!isNotEqual(animations[animIndex].kind, constants[46])
                                    || isEqual(animations[animIndex].kind, constants[18])) && isZero(alive ? 1 : 0)) {
                                posY += (destY - posY) / constants[53];
                            }
                            // driftX counts approach ticks here. Once it is above constants[55],
                            // the strike test below passes even if the target was not reached.
                            driftX += constants[0];
                            // Strike test, true if any of these holds: an active2 actor within
                            // constants[52] horizontally and constants[54] vertically; any actor
                            // within constants[55] on both axes; driftX above constants[55]; ticks
                            // already constants[0]; or, for offsets constants[56] and
                            // constants[57], frameStep at grid row constants[1]'s length minus
                            // constants[19]. Java's && binds before ||, which gives this grouping.
                            if (isNonZero(active2 ? 1 : 0) && isLess(MathUtil.abs(destX - posX), constants[52])
                                    && !isAtLeast(MathUtil.abs(destY - posY), constants[54])
                                    || isLess(MathUtil.abs(destX - posX), constants[55])
                                    && !isAtLeast(MathUtil.abs(destY - posY), constants[55])
                                    || !isAtMost(driftX, constants[55]) || !isNotEqual(ticks, constants[0])
                                    || isNotNull(animations) && isNotNull(animations[animIndex].grid)
                                    && isEqual(frameStep, animations[animIndex].grid[constants[1]].length - constants[19])
                                    && (!isNotEqual(getKind().offset, constants[56])
                                    || isEqual(getKind().offset, constants[57]))) {
                                ticks = constants[0];
                                // Host mode has three outcomes. A close active2 actor hits
                                // directly with per-offset effects, a far target gets a ranged
                                // attack, and any other case hits directly with no effect.
                                if (isZero(targetMode)) {
                                    if (isNonZero(active2 ? 1 : 0)
                                            && isLess(MathUtil.abs(destX - posX), constants[52])
                                            && isLess(MathUtil.abs(destY - posY), constants[54])) {
                                        // The hit is applied first, then effects chosen by the
                                        // kind's offset. Effects that face the host use spawn when
                                        // host.posX is greater than posX, and spawnFacing with
                                        // constants[2] otherwise.
                                        host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                        active = constants[1] != 0;
                                        if (isEqual(getKind().offset, constants[21])) {
                                            if (isGreater(host.posX, posX)) {
                                                Effects.spawn(constants[58], posX, posY, constants[0]);
                                            }
                                            else {
                                                Effects.spawnFacing(constants[58], posX, posY, constants[0], (byte) constants[2]);
                                            }
                                        }
                                        else if (isEqual(getKind().offset, constants[20])) {
                                            if (isGreater(host.posX, posX)) {
                                                Effects.spawn(constants[59], posX, posY, constants[0]);
                                            }
                                            else {
                                                Effects.spawnFacing(constants[59], posX, posY, constants[0], (byte) constants[2]);
                                            }
                                        }
                                        else if (isEqual(getKind().offset, constants[60])) {
                                            Effects.spawnOn(constants[61], host, constants[13]);
                                        }
                                        else if (isEqual(getKind().offset, constants[62])) {
                                            // Marks the player as struck only when the host is the
                                            // player instance. In this branch the timer below is
                                            // written either way.
                                            if (isSameObject(host, Actor2.getInstance())) {
                                                Level.playerStruck = constants[0];
                                            }
                                            Level.playerStruckTimer = constants[1];
                                            // Three effects at the host's X and at X plus and
                                            // minus constants[64], all at targetY plus
                                            // TileMap.originY.
                                            Effects.spawn(constants[63], host.posX, targetY + TileMap.originY, constants[19]);
                                            Effects.spawn(constants[63], host.posX - constants[64], targetY + TileMap.originY, constants[19]);
                                            Effects.spawn(constants[63], host.posX + constants[64], targetY + TileMap.originY, constants[19]);
                                        }
                                        else if (isEqual(getKind().offset, constants[65])) {
                                            if (isSameObject(host, Actor2.getInstance())) {
                                                Level.playerStruck = constants[0];
                                                Level.playerStruckTimer = constants[1];
                                            }
                                            if (isGreater(host.posX, posX)) {
                                                // Launch effect raised by heightOffset divided by
                                                // constants[19]. The effect id depends on which side
                                                // of the actor the host is on.
                                                Effects.spawn(constants[66], posX, posY - heightOffset / constants[19] + constants[18], constants[0]);
                                            }
                                            else {
                                                Effects.spawn(constants[67], posX, posY - heightOffset / constants[19] + constants[18], constants[0]);
                                            }
                                            Effects.spawn(constants[68], host.posX, host.posY - host.height / constants[19], constants[19]);
                                            Effects.spawn(constants[68], host.posX - constants[64], host.posY - host.height / constants[19], constants[19]);
                                            Effects.spawn(constants[68], host.posX + constants[64], host.posY - host.height / constants[19], constants[19]);
                                        }
                                        else if (isEqual(getKind().offset, constants[69])) {
                                            if (isGreater(host.posX, posX)) {
                                                Effects.spawn(constants[70], posX + barWidth / constants[19], posY - heightOffset / constants[19] - constants[18], constants[0]);
                                            }
                                            else {
                                                Effects.spawnFacing(constants[70], posX - barWidth / constants[19], posY - heightOffset / constants[19] - constants[18], constants[0], (byte) constants[2]);
                                            }
                                            Effects.spawnOn(constants[71], host, constants[19]);
                                        }
                                        else if (isEqual(getKind().offset, constants[72])) {
                                            if (isSameObject(host, Actor2.getInstance())) {
                                                Level.playerStruck = constants[0];
                                                Level.playerStruckTimer = constants[1];
                                            }
                                            Effects.spawnOn(constants[73], host, constants[19]);
                                        }
                                        else if (isNotEqual(getKind().offset, constants[74]) && isNotEqual(getKind().offset, constants[75])) {
                                            if (isNotEqual(getKind().offset, constants[76]) && isNotEqual(getKind().offset, constants[77])) {
                                                if (isNotEqual(getKind().offset, constants[78]) && isNotEqual(getKind().offset, constants[79])) {
                                                    if (isEqual(getKind().offset, constants[80])) {
                                                        if (isGreater(host.posX, posX)) {
                                                            Effects.spawn(constants[81], posX + barWidth / constants[19], posY - constants[18], constants[0]);
                                                        }
                                                        else {
                                                            Effects.spawnFacing(constants[81], posX - barWidth / constants[19], posY - constants[18], constants[0], (byte) constants[2]);
                                                        }
                                                        Effects.spawnOn(constants[73], host, constants[0]);
                                                    }
                                                    else if (isNotEqual(getKind().offset, constants[82]) && isNotEqual(getKind().offset, constants[83])) {
                                                        if (isEqual(getKind().offset, constants[57])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[84], posX + barWidth / constants[19], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[84], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[56])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[59], posX + barWidth / constants[19], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[59], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[85])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[86], posX + barWidth / constants[19], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[86], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[87])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[78], posX + barWidth / constants[19], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[78], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[88])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[58], posX + barWidth / constants[19], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[58], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[89])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[78], posX + barWidth / constants[19], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[78], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[90])) {
                                                            // For offsets constants[90] and constants[93], a
                                                            // second effect lands on the host. Its last argument
                                                            // follows the host's side: constants[0] when the
                                                            // host is to the right, constants[2] otherwise.
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[91], posX + barWidth / constants[19], posY, constants[0]);
                                                                Effects.spawn(constants[92], host.posX, host.posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[91], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                                Effects.spawn(constants[92], host.posX, host.posY, constants[2]);
                                                            }
                                                        }
                                                        else if (isEqual(getKind().offset, constants[93])) {
                                                            if (isGreater(host.posX, posX)) {
                                                                Effects.spawn(constants[91], posX + barWidth / constants[19], posY, constants[0]);
                                                                Effects.spawn(constants[32], host.posX, host.posY, constants[0]);
                                                            }
                                                            else {
                                                                Effects.spawnFacing(constants[91], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                                Effects.spawn(constants[32], host.posX, host.posY, constants[2]);
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        // Offsets constants[82] and constants[83]: a
                                                        // directed effect toward the host plus one attached
                                                        // to the host.
                                                        if (isGreater(host.posX, posX)) {
                                                            Effects.spawn(constants[84], posX + barWidth / constants[19], posY, constants[0]);
                                                        }
                                                        else {
                                                            Effects.spawnFacing(constants[84], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                        Effects.spawnOn(constants[71], host, constants[0]);
                                                    }
                                                }
                                                else {
                                                    // Offsets constants[78] and constants[79] mark the
                                                    // player as struck and spawn one effect on the host
                                                    // and four around it. Two are raised by
                                                    // constants[64] at X plus and minus constants[64],
                                                    // and two are level with the host at X plus and
                                                    // minus constants[53].
                                                    if (isSameObject(host, Actor2.getInstance())) {
                                                        Level.playerStruck = constants[0];
                                                        Level.playerStruckTimer = constants[1];
                                                    }
                                                    Effects.spawnOn(constants[94], host, constants[19]);
                                                    Effects.spawn(constants[95], host.posX - constants[64], host.posY - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], host.posX + constants[64], host.posY - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], host.posX - constants[53], host.posY, constants[19]);
                                                    Effects.spawn(constants[95], host.posX + constants[53], host.posY, constants[19]);
                                                }
                                            }
                                            else {
                                                // Offsets constants[76] and constants[77]: a
                                                // directed effect, a second one using this actor's
                                                // own facing value, and one on the host.
                                                if (isGreater(host.posX, posX)) {
                                                    Effects.spawn(constants[59], posX + barWidth / constants[19], posY, constants[0]);
                                                }
                                                else {
                                                    Effects.spawnFacing(constants[59], posX - barWidth / constants[19], posY, constants[0], (byte) constants[2]);
                                                }
                                                Effects.spawnFacing(constants[96], posX, posY, constants[0], (byte) this.facing);
                                                Effects.spawnOn(constants[73], host, constants[0]);
                                            }
                                        }
                                        else {
                                            // Offsets constants[74] and constants[75] get the same
                                            // burst as constants[78] and constants[79].
                                            if (isSameObject(host, Actor2.getInstance())) {
                                                Level.playerStruck = constants[0];
                                                Level.playerStruckTimer = constants[1];
                                            }
                                            Effects.spawnOn(constants[94], host, constants[19]);
                                            Effects.spawn(constants[95], host.posX - constants[64], host.posY - constants[64], constants[0]);
                                            Effects.spawn(constants[95], host.posX + constants[64], host.posY - constants[64], constants[0]);
                                            Effects.spawn(constants[95], host.posX - constants[53], host.posY, constants[19]);
                                            Effects.spawn(constants[95], host.posX + constants[53], host.posY, constants[19]);
                                        }
                                    }
                                    else if (!isLess(MathUtil.abs(destX - posX), constants[48])
                                            || isAtLeast(MathUtil.abs(destY - posY), constants[54])) {
                                        // With active2, offsets constants[21] and constants[20]
                                        // only spawn an effect at the host. Offsets constants[60],
                                        // constants[62], constants[72], constants[78] and
                                        // constants[79] fire a Shot that carries the hit. The
                                        // other listed offsets spawn effects on the host and call
                                        // applyHit at once, and an offset matching no test does
                                        // neither.
                                        if (isNonZero(active2 ? 1 : 0)) {
                                            if (isEqual(getKind().offset, constants[21])) {
                                                if (isGreater(host.posX, posX)) {
                                                    Effects.spawn(constants[25], host.posX, host.posY, constants[0]);
                                                }
                                                else {
                                                    Effects.spawnFacing(constants[25], host.posX, host.posY, constants[0], (byte) constants[2]);
                                                }
                                            }
                                            else if (isEqual(getKind().offset, constants[20])) {
                                                if (isGreater(host.posX, posX)) {
                                                    Effects.spawn(constants[4], host.posX, host.posY, constants[0]);
                                                }
                                                else {
                                                    Effects.spawnFacing(constants[4], host.posX, host.posY, constants[0], (byte) constants[2]);
                                                }
                                            }
                                            else if (isNotEqual(getKind().offset, constants[60]) && isNotEqual(getKind().offset, constants[62])) {
                                                if (isEqual(getKind().offset, constants[65])) {
                                                    Effects.spawnOn(constants[97], host, constants[19]);
                                                    active = constants[1] != 0;
                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                }
                                                else if (isEqual(getKind().offset, constants[69])) {
                                                    if (isSameObject(host, Actor2.getInstance())) {
                                                        Level.playerStruck = constants[0];
                                                        Level.playerStruckTimer = constants[1];
                                                    }
                                                    Effects.spawnOn(constants[98], host, constants[19]);
                                                    active = constants[1] != 0;
                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                }
                                                else if (isEqual(getKind().offset, constants[72])) {
                                                    // The shot starts offset by (facing minus
                                                    // constants[0]) times constants[99], so a facing
                                                    // equal to constants[0] launches from posX itself.
                                                    Shot.fire(posX + (this.facing - constants[0]) * constants[99],
                                                            posY - constants[99], active2, badge, getKind().offset, hitPower, hitForce, host);
                                                }
                                                else if (isNotEqual(getKind().offset, constants[74]) && isNotEqual(getKind().offset, constants[75])) {
                                                    if (isNotEqual(getKind().offset, constants[76]) && isNotEqual(getKind().offset, constants[77])) {
                                                        if (isNotEqual(getKind().offset, constants[78]) && isNotEqual(getKind().offset, constants[79])) {
                                                            if (isEqual(getKind().offset, constants[80])) {
                                                                Effects.spawnOn(constants[100], host, constants[19]);
                                                                active = constants[1] != 0;
                                                                host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                            }
                                                            else if (isNotEqual(getKind().offset, constants[82]) && isNotEqual(getKind().offset, constants[83])) {
                                                                if (isEqual(getKind().offset, constants[57])) {
                                                                    Effects.spawn(constants[94], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[94], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[94], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[56])) {
                                                                    Effects.spawn(constants[101], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[101], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[101], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[85])) {
                                                                    Effects.spawn(constants[58], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[58], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[58], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[87])) {
                                                                    Effects.spawn(constants[86], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[86], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[86], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[88])) {
                                                                    Effects.spawn(constants[78], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[78], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[78], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[89])) {
                                                                    Effects.spawn(constants[59], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[59], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[59], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[90])) {
                                                                    Effects.spawn(constants[102], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[102], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[102], host, constants[0]);
                                                                    Effects.spawnOn(constants[92], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                                else if (isEqual(getKind().offset, constants[93])) {
                                                                    Effects.spawn(constants[103], host.posX + constants[18], host.posY, constants[0]);
                                                                    Effects.spawn(constants[103], host.posX - constants[18], host.posY, constants[0]);
                                                                    Effects.spawnOn(constants[103], host, constants[0]);
                                                                    Effects.spawnOn(constants[32], host, constants[0]);
                                                                    active = constants[1] != 0;
                                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                                }
                                                            }
                                                            else {
                                                                Effects.spawnOn(constants[104], host, constants[0]);
                                                                active = constants[1] != 0;
                                                                host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                            }
                                                        }
                                                        else {
                                                            Shot.fire(posX + (this.facing - constants[0]) * constants[54],
                                                                    posY - constants[53], active2, badge, getKind().offset, hitPower, hitForce, host);
                                                        }
                                                    }
                                                    else {
                                                        if (isSameObject(host, Actor2.getInstance())) {
                                                            Level.playerStruck = constants[0];
                                                            Level.playerStruckTimer = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[105], host, constants[0]);
                                                        active = constants[1] != 0;
                                                        host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                    }
                                                }
                                                else {
                                                    if (isSameObject(host, Actor2.getInstance())) {
                                                        Level.playerStruck = constants[0];
                                                        Level.playerStruckTimer = constants[1];
                                                    }
                                                    Effects.spawnOn(constants[106], host, constants[19]);
                                                    Effects.spawn(constants[107], host.posX - constants[53], host.posY, constants[19]);
                                                    Effects.spawn(constants[107], host.posX + constants[53], host.posY, constants[19]);
                                                    active = constants[1] != 0;
                                                    host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                                }
                                            }
                                            else {
                                                Shot.fire(posX + (this.facing - constants[0]) * constants[54],
                                                        posY - constants[53], active2, badge, getKind().offset, hitPower, hitForce, host);
                                            }
                                        }
                                        else {
                                            // Without active2, every offset fires from posX minus
                                            // constants[18], shifted vertically by facing times
                                            // constants[44], carrying secondaryBadge.
                                            Shot.fire(posX - constants[18], posY + this.facing * constants[44], active2, secondaryBadge,
                                                    getKind().offset, hitPower, hitForce, host);
                                        }
                                        active = constants[1] != 0;
                                    }
                                    else {
                                        // Close but not eligible for the melee branch: a direct
                                        // hit with no effect.
                                        host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                        active = constants[1] != 0;
                                    }
                                }
                                else if (isEqual(targetMode, constants[0])) {
                                    // Waypoint mode. Reaching within constants[48] horizontally
                                    // and constants[54] vertically sets the waypoint's flag.
                                    // Otherwise a shot is placed toward it, raised by
                                    // constants[53] when active2 is set.
                                    if (isLess(MathUtil.abs(destX - posX), constants[48])
                                            && isLess(MathUtil.abs(destY - posY), constants[54])) {
                                        moveTarget.flag = constants[0] != 0;
                                    }
                                    else if (isNonZero(active2 ? 1 : 0)) {
                                        Shot.place(posX - constants[18], posY + this.facing * constants[44] - constants[53], moveTarget);
                                    }
                                    else {
                                        Shot.place(posX - constants[18], posY + this.facing * constants[44], moveTarget);
                                    }
                                    active = constants[1] != 0;
                                }
                            }
                            // Facing for the approach is recomputed every tick from the
                            // destination, using constants[0] and constants[2].
                            this.facing = isLess(posX, destX) ? constants[0] : constants[2];
                            break;
                        }
                        if (isEqual(ticks, constants[0])) {
                            // Return phase. The actor eases toward baseX and targetY by the gap
                            // divided by constants[46], but only for non-zero kinds with alive,
                            // enabled and active3 all false. An actor with enabled or active3 set
                            // does not move here and only finishes once it is already in range.
                            if (isNonZero(animations[animIndex].kind) && isZero(alive ? 1 : 0)
                                    && isZero(enabled ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                posX += (baseX - posX) / constants[46];
                                posY += (targetY - posY) / constants[46];
                            }
                            // Home within constants[18] on both axes: state becomes constants[19],
                            // and ticks and driftX are cleared for the next attack.
                            if (isLess(MathUtil.abs(baseX - posX), constants[18]) && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                state = constants[19];
                                ticks = constants[1];
                                driftX = constants[1];
                            }
                        }
                        break;
                    }
                    // Non-negative damage plays a sequence on grid row attackRow at the host's
                    // position, held near home like the approach. host must be set here, because
                    // its position is read.
                    if (isZero(ticks)) {
                        final int hostX = host.posX;
                        final int hostY = host.posY;
                        targetMode = attackRow;
                        this.facing = isAtLeast(posX, hostX) ? constants[1] : constants[0];
                        if (isNonZero(active2 ? 1 : 0)) {
                            // frameStep advances one grid entry per tick. Running past the row
                            // ends the sequence, sets state to constants[19] and releases both
                            // targets. The reset comes before the effect test and the frame read,
                            // so after a wrap both see constants[1].
                            frameStep += constants[0];
                            if (isAtLeast(frameStep, animations[animIndex].grid[targetMode].length)) {
                                frameStep = constants[1];
                                state = constants[19];
                                leader = null;
                                pendingTarget = null;
                                ticks = constants[1];
                                driftX = constants[1];
                            }
                            if (isEqual(frameStep, animations[animIndex].grid[targetMode].length - constants[0])) {
                                // On the row's last entry the effect kind follows effectMode,
                                // mirrored by facing: constants[2] when facing is zero, else
                                // constants[0].
                                if (isZero(effectMode)) {
                                    Effects.spawnFacing(this.damage, hostX, hostY, constants[0],
                                            (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                                }
                                else if (isEqual(effectMode, constants[0]) && isNonNegative(this.damage)) {
                                    Burst.emit(this.damage, hostX, hostY, (byte) constants[0], (short) constants[2],
                                            isZero(this.facing) ? constants[2] : constants[0]);
                                }
                            }
                            frame = animations[animIndex].grid[attackRow][frameStep];
                        }
                        else {
                            // Without active2 the effect is spawned on every tick of this phase
                            // rather than once per sequence.
                            Effects.spawnFacing(this.damage, hostX, hostY, constants[0],
                                    (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                        }
                        // Same horizontal step and range check as the negative-damage branch,
                        // toward the host's X only.
                        if (isNonZero(animations[animIndex].kind) && isZero(alive ? 1 : 0)
                                && isNonZero(enabled ? 1 : 0) && isNonZero(active3 ? 1 : 0)) {
                            posX += (hostX - posX) / constants[13];
                        }
                        if (isGreater(posX, baseX + animations[animIndex].width)) {
                            ticks = constants[0];
                        }
                        if (isLess(posX, baseX - animations[animIndex].width)) {
                            ticks = constants[0];
                        }
                        break;
                    }
                    // Return phase of the sequence branch. It works like the approach branch's
                    // return, but arrival also resets frameStep.
                    if (isEqual(ticks, constants[0])) {
                        if (isNonZero(animations[animIndex].kind) && isZero(alive ? 1 : 0)
                                && isZero(enabled ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                            posX += (baseX - posX) / constants[46];
                            posY += (targetY - posY) / constants[46];
                        }
                        if (isLess(MathUtil.abs(baseX - posX), constants[18]) && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                            state = constants[19];
                            frameStep = constants[1];
                            ticks = constants[1];
                            driftX = constants[1];
                        }
                    }
                    break;
                }
                // A leader or pendingTarget is set, so moveTowardTarget moves the actor toward it
                // instead.
                followLeader();
                break;
            }
            // Hold state. The frame stays at constants[1] for more than constants[64] plus code
            // modulo constants[18] ticks, then posY rises by constants[19] and state becomes
            // constants[18].
            case 4: {
                link = constants[1];
                frame = constants[1];
                ticks += constants[0];
                if (isGreater(ticks, constants[64] + code % constants[18])) {
                    posY -= constants[19];
                    state = constants[18];
                    ticks = constants[1];
                }
                break;
            }
            case 5: {
                try {
                    // With active2, frameStep cycles through idleFrames on frames where the
                    // counter modulo constants[46] is zero, wrapping to constants[1] after the
                    // last entry. Any exception thrown in this block is dropped, so playSound
                    // below still runs each tick.
                    if (isZero(Clock.frameCounter % constants[46]) && isNonZero(active2 ? 1 : 0)) {
                        frameStep += constants[0];
                        if (isGreater(frameStep, animations[animIndex].idleFrames.length - constants[0])) {
                            frameStep = constants[1];
                        }
                    }
                }
                catch (Exception ex) {
                }
                link = constants[1];
                playSound();
                break;
            }
            // Landing. The actor falls with growing speed, clamps to targetY, then resets ticks
            // and moves to state constants[18].
            case 6: {
                link = constants[1];
                ticks += constants[0];
                posY += ticks;
                if (isAtLeast(posY, targetY)) {
                    posY = targetY;
                    ticks = constants[1];
                    state = constants[18];
                }
                break;
            }
            case 7: {
                // State 7 delegates to updatePosition through updateMovement.
                updateMovement();
                break;
            }
            case 8: {
                frame = constants[1];
                break;
            }
            case 9: {
                // State 9 shows frames from idleTables and needs animIndex of at least
                // constants[3] with a non-empty row. Picking frame constants[0] sets state to
                // constants[8].
                final int pick = Clock.frameCounter % idleTables[animIndex - constants[3]].length;
                frame = idleTables[animIndex - constants[3]][pick];
                if (isEqual(frame, constants[0])) {
                    state = constants[8];
                }
                break;
            }
            default:
                break;
        }
        // Runs after the state branch, so its frameIndex and delay handling see this tick's state
        // and position. It may overwrite state.
        updateTarget();
        // Removal follows updateTarget, and a positive badge spawns drops for the removed actor.
        if (isNonZero(this.removeOnDeath ? 1 : 0) && isNonPositive(health)) {
            Level.actors.removeElement(this);
            if (isPositive(badge)) {
                Drops.spawnFor(this);
            }
        }
        updateBounds((byte) constants[0], state);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    /**
     * The player the actor goes for: followLeader moves it there in state 3, and it is the host a
     * pending hit is delivered to.
     */
    public final void setTarget(final Actor2 pendingTarget) {
        // host and pendingTarget become the same object. Passing null clears both, which stops
        // moveTowardTarget's target branch and the armed-hit delivery at the top of update.
        this.pendingTarget = this.host = pendingTarget;
    }
            // 위치 X
    private int lastState;

    /**
     * checkPhase starts a hit reaction when it is positive, resetTimers sets it to constants[1],
     * and updateTarget takes its reset branch when it is zero.
     */
    public int phase;

    /**
     * Effect kind for moveTowardTarget and updatePosition. Zero uses SpriteEffect2, constants[0]
     * uses SpriteEffect for non-negative damage, and other values spawn nothing.
     */
    private byte mode;



    /**
     * Phase selector for updatePosition: zero approaches and constants[0] returns home. Other
     * values, such as constants[113] from resetTimers and updateTarget, make it do nothing.
     */
    private int cooldown;


    /**
     * 추적 대상 쪽으로 이동하고, 대상 상태나 거리 조건이 맞으면 이펙트를 생성한 뒤 대상을 해제한다.
     */
    private void moveTowardTarget() {
        // Leader is handled before pendingTarget, so both can move this actor and spawn effects in
        // the same call.
        if (isNotNull(leader)) {
            // While active2 is set, leader movement is skipped and state is reset, but the
            // pendingTarget block below still runs.
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants[13];
            } else {
                // Steps by the gap divided by constants[46] toward the leader on both axes and
                // turns to face it: constants[1] when at or past its X, constants[0] otherwise.
                int dx = leader.posX - this.posX;
                int dy = leader.posY - this.posY;
                this.posX += dx / constants[46];
                this.posY += dy / constants[46];
                int newFacing;
                if (isGreaterOrEqual(this.posX, leader.posX)) {
                    newFacing = constants[1];
                } else {
                    newFacing = constants[0];
                }
                facing = newFacing;
                // Releases the leader when its state equals constants[0] or is zero, or when both
                // gaps, measured before this tick's step, are under constants[53].
                if (!isNotEqual(leader.state, constants[0]) || !isNonZero(leader.state)
                        || isLess(Trig.absValue(dx), constants[53]) && isLess(Trig.absValue(dy), constants[53])) {
                    // Only mode zero or the constants[0] mode spawns an effect; any other mode
                    // releases the leader without one.
                    if (isZero(mode)) {
                        int effectId;
                        // In mode zero a damage of constants[2] is swapped for effect id
                        // constants[144].
                        if (isEqual(this.damage, constants[2])) {
                            effectId = constants[144];
                        } else {
                            effectId = this.damage;
                        }
                        int targetX = leader.posX;
                        int targetY = leader.posY;
                        int flip;
                        if (isZero(facing)) {
                            flip = constants[2];
                        } else {
                            flip = constants[0];
                        }
                        SpriteEffect2.spawn(effectId, targetX, targetY, flip);
                    } else if (isEqual(mode, constants[0]) && isValidDamage(this.damage)) {
                        short effectDamage = this.damage;
                        int targetX = leader.posX;
                        int targetY = leader.posY;
                        int effectType = constants[0];
                        int effectSize = constants[2];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants[2];
                        } else {
                            flip = constants[0];
                        }
                        SpriteEffect.spawn(effectDamage, targetX, targetY, (byte) effectType, (short) effectSize, flip);
                    }
                    leader = null;
                }
            }
        }
        if (isNotNull(pendingTarget)) {
            // Unlike the leader branch, active2 here sets state constants[13] and returns at once.
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants[13];
                return;
            }
            // Same stepping and facing as for the leader. Release is tested with the gaps from
            // before the step, but against the pendingTarget's own state values.
            int dx = pendingTarget.posX - this.posX;
            int dy = pendingTarget.posY - this.posY;
            this.posX += dx / constants[46];
            this.posY += dy / constants[46];
            int newFacing;
            if (isGreaterOrEqual(this.posX, pendingTarget.posX)) {
                newFacing = constants[1];
            } else {
                newFacing = constants[0];
            }
            facing = newFacing;
            // The pendingTarget releases on different states than the leader.
            if (!isNotEqual(pendingTarget.state, constants[18]) || !isNotEqual(pendingTarget.state, constants[140])
                    || isLess(Trig.absValue(dx), constants[53]) && isLess(Trig.absValue(dy), constants[53])) {
                if (isZero(mode)) {
                    int effectId;
                    if (isEqual(this.damage, constants[2])) {
                        effectId = constants[144];
                    } else {
                        effectId = this.damage;
                    }
                    int targetX = pendingTarget.posX;
                    int targetY = pendingTarget.posY;
                    int flip;
                    if (isZero(facing)) {
                        flip = constants[2];
                    } else {
                        flip = constants[0];
                    }
                    SpriteEffect2.spawn(effectId, targetX, targetY, flip);
                } else if (isEqual(mode, constants[0]) && isValidDamage(this.damage)) {
                    short effectDamage = this.damage;
                    int targetX = pendingTarget.posX;
                    int targetY = pendingTarget.posY;
                    int effectType = constants[0];
                    int effectSize = constants[2];
                    int flip;
                    if (isZero(facing)) {
                        flip = constants[2];
                    } else {
                        flip = constants[0];
                    }
                    SpriteEffect.spawn(effectDamage, targetX, targetY, (byte) effectType, (short) effectSize, flip);
                }
                // Releasing pendingTarget leaves host as setTarget set it, so a later armed hit
                // can still reach that player.
                pendingTarget = null;
            }
        }
    }


    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }


    /**
     * Only moveTarget is set; leader and pendingTarget keep their current values.
     */
    public final void initialize(NamedPoint target) {
        this.moveTarget = target;
        cooldown = constants[1];
        moveTimer = constants[1];
        // constants[13] is the state in which the armed-hit step at the top of update does not
        // fire. moveTowardTarget also uses it for active2 actors.
        state = constants[13];
        lastState = constants[0];
    }

   private static byte[][] codeTable;

   /**
    * Frame that isBlocked checks. updateTarget writes it on each call that is not muted, and
    * updatePosition writes it from grid row layer when active2 is set.
    */
   public int frameIndex;

   /**
    * Position within the grid row in updatePosition. It wraps to constants[1] when the row ends,
    * which also ends the sequence.
    */
   private int frameOffset;

   /**
    * Movement gate for updatePosition, in the role active3 plays in update: approach needs it set,
    * and return needs it clear.
    */
   public boolean blocked;

   /**
    * Set by resetTimers from whether pendingTarget exists. updateTarget takes its reset branch
    * when it is non-zero and a pendingTarget is present.
    */
   public boolean airborne;

   public int frameCounter;

   /**
    * Instance initializers read the shared table, so constants must be loaded before any Actor
    * is constructed.
    */
   private int aimPhase = Actor.constants[0];

   private byte direction;

   /**
    * getPriority maps it to one of three constants.
    */
   public int lives;

   /**
    * Key matched by findByKindCode.
    */
   public short kindCode;

   private int phase2;

   /**
    * Countdown decremented by constants[0] on each updateTarget call that is not muted. checkPhase
    * starts it at constants[46].
    */
   private int delay;

   
   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }

   
   private static boolean isNotNull86(final Object o) {
      return o != null;
   }

   
   /**
    * Starts a hit reaction when phase is positive. state becomes constants[47], and updateTarget
    * applies knock-back on the following calls while delay stays positive.
    */
   public final void checkPhase() {
      if (isPositive(this.phase)) {
         this.delay = Actor.constants[46];
         this.state = Actor.constants[47];
      }
   }

   
   /**
    * Same SpriteData2 as animations[animIndex]. Callers look it up each time rather than caching
    * it, so a change of animIndex takes effect at once.
    */
   public final SpriteData2 getKind() {
      return Actor.animations[this.animIndex];
   }


   /**
    * Copies the arguments, takes the spawn point as home (baseX and targetY), and overrides the
    * passed state for five animIndex values. It may also register a shadow collider and request
    * images for an animation that has none, and it always re-rolls the shared cooldownMillis, so
    * each construction has effects beyond the new instance.
    */
   public Actor(final short code, final boolean visible, final boolean alive, final boolean active, final boolean enabled, final boolean blocked, final int animIndex, final int lives, final int phase, final int kindCode, final int frameCounter, final short posX, final short posY, final byte state, final byte badge, final boolean active2, final boolean active3) {
      this.anchor = new SyncVector();
      this.lastUpdateMillis = 0L;
      this.frameOffset = Actor.constants[1];
      this.dirty = (Actor.constants[0] != 0);
      this.airborne = (Actor.constants[1] != 0);
      this.direction = (byte)Actor.constants[2];
      this.visible = visible;
      this.alive = alive;
      this.active = active;
      this.enabled = enabled;
      this.blocked = blocked;
      this.lives = lives;
      this.code = code;
      this.animIndex = animIndex;
      this.phase = phase;
      this.kindCode = (short)kindCode;
      this.posX = posX;
      this.baseX = posX;
      this.posY = posY;
      this.targetY = posY;
      // The five listed animIndex values start in state constants[8], whatever state was passed.
      if (isNotEqual(animIndex, Actor.constants[3]) && isNotEqual(animIndex, Actor.constants[4]) && isNotEqual(animIndex, Actor.constants[5]) && isNotEqual(animIndex, Actor.constants[6]) && isNotEqual(animIndex, Actor.constants[7])) {
         this.state = state;
      }
      else {
         this.state = Actor.constants[8];
      }
      this.frameCounter = frameCounter;
      this.badge = (short)badge;
      this.active2 = active2;
      if (isEqual(animIndex, Actor.constants[7])) {
         // Placed at the home X, constants[9] above targetY.
         Actor.shadow = new Collider(this.baseX, this.targetY - Actor.constants[9]);
         Actor.sharedInstance.addElement(Actor.shadow);
         Collider.shape = this;
      }
      if (isNull(Actor.animations[animIndex].images)) {
         // A placeholder array of constants[1] entries is stored before the request, so later
         // actors of the same kind see non-null images and send no second request.
         Actor.animations[animIndex].images = new Image[Actor.constants[1]];
         // ask the dispatcher to load this animation's images
         final Dispatcher create = Dispatcher.create();
         DataPacket packet = null;
         try {
            (packet = Dispatcher.packet((byte)Actor.constants[10])).output.writeByte(animIndex);
            create.sender.send(packet);
         }
         catch (Exception ex) {
            // A failed send is only printed, and the actor keeps the placeholder array. The
            // finally block releases the packet whether or not sending worked.
            ex.printStackTrace();
         }
         finally {
            if (isNotNull86(packet)) {
               packet.release();
            }
         }
      }
      // Each construction re-rolls the shared delay for every actor.
      Actor.cooldownMillis = Trig.randomInRange(Actor.constants[11], Actor.constants[12]);
      this.active3 = active3;
   }


   /**
    * Plays one sound chosen by animIndex, and the first match wins. Most matches play toward the
    * player instance, while the constants[82]/constants[83], constants[56] and constants[57]
    * matches play toward host. The constants[74]/constants[75] pair uses constants[106] with last
    * argument constants[19], and unmatched values play nothing. State 5 calls it every tick.
    */
   public final void playSound() {
      if (isEqual(this.animIndex, Actor.constants[65])) {
         SoundPlayer.play(Actor.constants[97], Actor2.getInstance(), Actor.constants[0]);
         return;
      }
      if (isEqual(this.animIndex, Actor.constants[62])) {
         SoundPlayer.play(Actor.constants[63], Actor2.getInstance(), Actor.constants[0]);
         return;
      }
      if (isEqual(this.animIndex, Actor.constants[69])) {
         SoundPlayer.play(Actor.constants[71], Actor2.getInstance(), Actor.constants[0]);
         return;
      }
      if (isEqual(this.animIndex, Actor.constants[72])) {
         SoundPlayer.play(Actor.constants[73], Actor2.getInstance(), Actor.constants[0]);
         return;
      }
      if (isNotEqual(this.animIndex, Actor.constants[74]) && isNotEqual(this.animIndex, Actor.constants[75])) {
         if (!isNotEqual(this.animIndex, Actor.constants[76]) || isEqual(this.animIndex, Actor.constants[77])) {
            SoundPlayer.play(Actor.constants[105], Actor2.getInstance(), Actor.constants[0]);
            return;
         }
         if (!isNotEqual(this.animIndex, Actor.constants[78]) || isEqual(this.animIndex, Actor.constants[79])) {
            SoundPlayer.play(Actor.constants[105], Actor2.getInstance(), Actor.constants[0]);
            return;
         }
         if (isEqual(this.animIndex, Actor.constants[80])) {
            SoundPlayer.play(Actor.constants[100], Actor2.getInstance(), Actor.constants[0]);
            return;
         }
         if (!isNotEqual(this.animIndex, Actor.constants[82]) || isEqual(this.animIndex, Actor.constants[83])) {
            SoundPlayer.play(Actor.constants[104], this.host, Actor.constants[0]);
            return;
         }
         if (isEqual(this.animIndex, Actor.constants[56])) {
            SoundPlayer.play(Actor.constants[145], this.host, Actor.constants[0]);
            return;
         }
         if (isEqual(this.animIndex, Actor.constants[57])) {
            SoundPlayer.play(Actor.constants[146], this.host, Actor.constants[0]);
            return;
         }
      }
      else {
         SoundPlayer.play(Actor.constants[106], Actor2.getInstance(), Actor.constants[19]);
      }
   }

   
   /**
    * lives equal to constants[19] or constants[13], when above constants[0], map to their own
    * values. Any other lives value, including those at or below constants[0], gives
    * constants[143].
    */
   public final int getPriority() {
      if (isGreater(this.lives, Actor.constants[0])) {
         if (isEqual(this.lives, Actor.constants[19])) {
            return Actor.constants[141];
         }
         if (isEqual(this.lives, Actor.constants[13])) {
            return Actor.constants[142];
         }
      }
      return Actor.constants[143];
   }

   
   private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
   }

   
   /**
    * phase and lastUpdateMillis are written on both paths, which restarts the falling state's 1200
    * ms timeout.
    */
   public final void resetTimers() {
      this.phase = Actor.constants[1];
      this.lastUpdateMillis = System.currentTimeMillis();
      // With a pendingTarget only phase, lastUpdateMillis and airborne change. Without one, the
      // state, cooldown, moveTimer and phase2 are reset as well.
      if (isNotNull86(this.pendingTarget)) {
         this.airborne = (Actor.constants[0] != 0);
         return;
      }
      this.airborne = (Actor.constants[1] != 0);
      this.phase = Actor.constants[1];
      this.state = Actor.constants[0];
      this.cooldown = Actor.constants[113];
      // A left shift by constants[19] multiplies -facing by two to the power constants[19], so a
      // non-zero facing gives moveTimer the opposite sign.
      this.moveTimer = -this.facing << Actor.constants[19];
      this.phase2 = Actor.constants[1];
   }


   private static boolean isNonPositive(final int n) {
      return n <= 0;
   }


    /**
     * Scans Board.actors from index size() minus constants[0] down to zero, skipping null slots.
     * It returns the first actor whose code matches, so the one at the highest scanned index wins,
     * and null when none match.
     */
    public static Actor findByCode(final int targetCode) {
        for (int index = Board.actors.size() - Actor.constants[0]; isNonNegative(index); --index) {
            final Actor actor;
            if (!(!isNotNull86((Object)(actor = (Actor)Board.actors.elementAt(index)))) && isEqual(actor.code, targetCode)) {
                return actor;
            }
        }
        return null;
    }


    /**
     * Returns the attack frame for a counter value. The column is value modulo the length of
     * codeTables row animIndex minus constants[3], so with a 4-entry row, value 10 reads column 2
     * and value 11 reads column 3.
     */
    private int tableEntry(final int value) {
        // The column is taken before the exclusion test below, so every animIndex that reaches
        // here needs a non-empty row at animIndex minus constants[3], whether or not it is
        // excluded. An empty row throws ArithmeticException, and a negative value gives a negative
        // column.
        final int column = value % Actor.codeTables[this.animIndex - Actor.constants[3]].length;
        // These animIndex values bypass the table and yield constants[1].
        if (isNotEqual(this.animIndex, Actor.constants[85]) && isNotEqual(this.animIndex, Actor.constants[87]) && isNotEqual(this.animIndex, Actor.constants[88]) && isNotEqual(this.animIndex, Actor.constants[89]) && isNotEqual(this.animIndex, Actor.constants[90]) && isNotEqual(this.animIndex, Actor.constants[93])) {
            return Actor.codeTables[this.animIndex - Actor.constants[3]][column];
        }
        return Actor.constants[1];
    }


    private static boolean isNonZero89(int value) {
        return value != 0;
    }


    private static boolean isNull(Object value) {
        return value == null;
    }


    /**
     * Runs after each state branch unless ActionQueue.muted is set. It first derives frameIndex
     * from active2 and the kind's offset, then counts delay down. While delay is positive it
     * applies knock-back; otherwise it sets state from pendingTarget, airborne and phase and
     * clears pendingTarget.
     */
    private void updateTarget() {
        if (isZero92(ActionQueue.muted ? 1 : 0)) {
            final int frame;
            // Default frame: with active2, one of several values chosen by offset, and
            // constants[19] otherwise. The offset groups below may replace it.
            if (isNonZero89(this.active2 ? 1 : 0)) {
                if (isEqual(this.getKind().offset, Actor.constants[93])) {
                    frame = Actor.constants[17];
                }
                else if (isEqual(this.getKind().offset, Actor.constants[90])) {
                    frame = Actor.constants[17];
                }
                else if (isEqual(this.getKind().offset, Actor.constants[72])) {
                    frame = Actor.constants[46];
                }
                else if (isEqual(this.getKind().offset, Actor.constants[80])) {
                    frame = Actor.constants[55];
                }
                else {
                    frame = Actor.constants[44];
                }
            }
            else {
                frame = Actor.constants[19];
            }
            this.frameIndex = frame;
            // Groups of offsets replace the default frame. An offset not listed in any group keeps
            // it.
            if (!isNotEqual(this.getKind().offset, Actor.constants[20]) || !isNotEqual(this.getKind().offset, Actor.constants[21])) {
                this.frameIndex = Actor.constants[13];
            }
            else if (isEqual(this.getKind().offset, Actor.constants[76])) {
                this.frameIndex = Actor.constants[112];
            }
            else if (isNotEqual(this.getKind().offset, Actor.constants[108]) && isNotEqual(this.getKind().offset, Actor.constants[34]) && isNotEqual(this.getKind().offset, Actor.constants[109]) && isNotEqual(this.getKind().offset, Actor.constants[110]) && isNotEqual(this.getKind().offset, Actor.constants[111])) {
                if (isNotEqual(this.getKind().offset, Actor.constants[3]) && isNotEqual(this.getKind().offset, Actor.constants[22]) && isNotEqual(this.getKind().offset, Actor.constants[6]) && isNotEqual(this.getKind().offset, Actor.constants[4]) && isNotEqual(this.getKind().offset, Actor.constants[23])) {
                    if (isNotEqual(this.getKind().offset, Actor.constants[32]) && isNotEqual(this.getKind().offset, Actor.constants[33])) {
                        if (isNotEqual(this.getKind().offset, Actor.constants[26]) && isNotEqual(this.getKind().offset, Actor.constants[25]) && isNotEqual(this.getKind().offset, Actor.constants[28]) && isNotEqual(this.getKind().offset, Actor.constants[7])) {
                            if (isEqual(this.getKind().offset, Actor.constants[43])) {
                                this.frameIndex = Actor.constants[44];
                            }
                            else if (isEqual(this.getKind().offset, Actor.constants[27])) {
                                this.frameIndex = Actor.constants[18];
                            }
                            else if (isEqual(this.getKind().offset, Actor.constants[5])) {
                                this.frameIndex = Actor.constants[8];
                            }
                        }
                        else {
                            this.frameIndex = Actor.constants[46];
                        }
                    }
                    else {
                        this.frameIndex = Actor.constants[45];
                    }
                }
                else {
                    this.frameIndex = Actor.constants[47];
                }
            }
            else {
                this.frameIndex = Actor.constants[13];
            }
            // delay drops by constants[0] on each call. The else branch below runs on every call
            // that leaves it at zero or below, not only on the call where it first expires.
            this.delay -= Actor.constants[0];
            if (isPositive(this.delay)) {
                // Knock-back while the delay runs, kept inside the actor's range around baseX
                if (isNonZero89(Actor.animations[this.animIndex].kind)) {
                    // Knock-back reads pendingTarget.direction, so pendingTarget must be set here.
                    // posX moves in the sign of direction by direction times two to the power
                    // constants[0], but only while it is strictly inside baseX plus or minus the
                    // kind's count.
                    final int step = -this.pendingTarget.direction << Actor.constants[0];
                    if (isGreater(this.posX, this.baseX - Actor.animations[this.animIndex].count) && isLess(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.posX -= step;
                    }
                }
            }
            else {
                // A branch entered because phase is zero may have no pendingTarget; moveTimer is
                // then left as it is.
                if ((isNotNull86(this.pendingTarget) && !isZero92(this.airborne ? 1 : 0)) || !isNonZero89(this.phase)) {
                    // With an airborne pendingTarget, or a phase of zero, state returns to
                    // constants[0] with the same cooldown value resetTimers uses. moveTimer is
                    // taken from direction shifted left by constants[13].
                    this.state = Actor.constants[0];
                    if (isNotNull86(this.pendingTarget)) {
                        this.moveTimer = this.pendingTarget.direction << Actor.constants[13];
                    }
                    this.cooldown = Actor.constants[113];
                    this.phase2 = Actor.constants[1];
                }
                else {
                    // Otherwise the state is constants[18] and the actor turns against the
                    // target's direction, or the state is constants[19] when it is within
                    // constants[48] horizontally. The counters and delay reset to constants[1].
                    this.state = Actor.constants[18];
                    if (isNotNull86(this.pendingTarget)) {
                        this.facing = -this.pendingTarget.direction;
                        // An actor that is close enough horizontally to pendingTarget switches to
                        // the constants[19] state instead.
                        if (isLess(Trig.absValue(this.posX - this.pendingTarget.posX), Actor.constants[48])) {
                            this.state = Actor.constants[19];
                        }
                    }
                    final int reset = Actor.constants[1];
                    this.phase2 = reset;
                    this.moveTimer = reset;
                    this.cooldown = reset;
                    this.delay = Actor.constants[1];
                }
                // pendingTarget is released on every call that reaches this branch.
                this.pendingTarget = null;
            }
        }
    }


    private static boolean isZero92(int value) {
        return value == 0;
    }


    private static boolean isNonNegative(int value) {
        return value >= 0;
    }


    /**
     * damage, layer and mode are read by state 3, updatePosition and moveTowardTarget, so they
     * should be set before those run. The sign of damage decides which state 3 branch runs.
     */
    public final void setParams(final short damage, final byte layer, final byte mode) {
        this.damage = damage;
        this.layer = layer;
        this.mode = mode;
    }


    /**
     * A non-null leader makes state 3 call moveTowardTarget instead of attacking. moveTowardTarget
     * clears it on release, and both sequence branches clear it when their grid row runs out.
     */
    public final void setLeader(final Actor leader) {
        this.leader = leader;
    }


    // True only while the actor lies inside the view and has a frame to show
    public final boolean isBlocked() {
        // Edges are compared strictly, so an actor exactly at viewX, viewY or viewX plus viewWidth
        // still counts as inside.
        if (isLess(this.posX, Board.viewX)) {
            return Actor.constants[1] != 0;
        }
        if (isGreater(this.posX, Board.viewX + Board.viewWidth)) {
            return Actor.constants[1] != 0;
        }
        if (isLess(this.posY, Board.viewY)) {
            return Actor.constants[1] != 0;
        }
        // The bottom edge allows an extra constants[99] below the view. The other three edges
        // have no margin.
        if (isGreater(this.posY, Board.viewY + Board.viewHeight + Actor.constants[99])) {
            return Actor.constants[1] != 0;
        }
        if (isNull((Object)Actor.animations[this.animIndex])) {
            return Actor.constants[1] != 0;
        }
        // Without active2, frameIndex must be a valid index of a non-null image.
        if (isZero92(this.active2 ? 1 : 0)) {
            if (isAtLeast(this.frameIndex, Actor.animations[this.animIndex].images.length)) {
                return Actor.constants[1] != 0;
            }
            if (isNull((Object)Actor.animations[this.animIndex].images[this.frameIndex])) {
                return Actor.constants[1] != 0;
            }
            // animIndex constants[4], constants[5] and constants[7] are hidden in state
            // constants[8]. animIndex constants[22] is hidden on frame constants[0] or zero.
            if (isNotEqual(this.animIndex, Actor.constants[4]) && isNotEqual(this.animIndex, Actor.constants[5]) && isNotEqual(this.animIndex, Actor.constants[7])) {
                if (isEqual(this.animIndex, Actor.constants[22]) && (!isNotEqual(this.frameIndex, Actor.constants[0]) || isZero92(this.frameIndex))) {
                    return Actor.constants[1] != 0;
                }
            }
            else if (isEqual(this.state, Actor.constants[8])) {
                return Actor.constants[1] != 0;
            }
        }
        // Past those checks, the answer depends only on state being non-zero.
        if (isNonZero89(this.state)) {
            return Actor.constants[0] != 0;
        }
        return Actor.constants[1] != 0;
    }


    private static boolean isPositive(int value) {
        return value > 0;
    }


    /**
     * Same scan as findByCode, but it matches kindCode and skips actors with active2 set.
     */
    public static Actor findByKindCode(final int targetKind) {
        for (int index = Board.actors.size() - Actor.constants[0]; isNonNegative(index); --index) {
            final Actor actor;
            if (!(!isNotNull86((Object)(actor = (Actor)Board.actors.elementAt(index)))) && isEqual(actor.kindCode, targetKind) && isZero92(actor.active2 ? 1 : 0)) {
                return actor;
            }
        }
        return null;
    }


    private static boolean isLess(int left, int right) {
        return left < right;
    }


    /**
     * Maps a counter value to a frame for seven animIndex values, using value modulo constants[18]
     * as a slot. Any slot or animIndex with no case returns constants[1], and a negative value
     * gives a negative slot and so the default.
     */
    private int lookupFrame(final int value) {
        final int slot = value % Actor.constants[18];
        if (isEqual(this.animIndex, Actor.constants[25])) {
            // This index and the one for constants[43] share slots 0 to 3. Here slot 4 is not
            // listed and falls through to the default.
            switch (slot) {
                case 0: {
                    return Actor.constants[18];
                }
                case 1: {
                    return Actor.constants[45];
                }
                case 2: {
                    return Actor.constants[47];
                }
                case 3: {
                    return Actor.constants[8];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants[3])) {
            switch (slot) {
                case 0: {
                    return Actor.constants[0];
                }
                case 1: {
                    return Actor.constants[19];
                }
                case 2: {
                    return Actor.constants[13];
                }
                case 3: {
                    return Actor.constants[46];
                }
                case 4: {
                    return Actor.constants[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants[4])) {
            switch (slot) {
                case 0: {
                    return Actor.constants[1];
                }
                case 1: {
                    return Actor.constants[19];
                }
                case 2: {
                    return Actor.constants[13];
                }
                case 3: {
                    return Actor.constants[46];
                }
                case 4: {
                    return Actor.constants[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants[5])) {
            switch (slot) {
                case 0: {
                    return Actor.constants[1];
                }
                case 1: {
                    return Actor.constants[19];
                }
                case 2: {
                    return Actor.constants[13];
                }
                case 3: {
                    return Actor.constants[46];
                }
                case 4: {
                    return Actor.constants[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants[22])) {
            switch (slot) {
                case 0: {
                    return Actor.constants[19];
                }
                case 1: {
                    return Actor.constants[13];
                }
                case 2: {
                    return Actor.constants[46];
                }
                case 3: {
                    return Actor.constants[18];
                }
                case 4: {
                    return Actor.constants[45];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants[6])) {
            switch (slot) {
                case 0: {
                    return Actor.constants[0];
                }
                case 1: {
                    return Actor.constants[19];
                }
                case 2: {
                    return Actor.constants[13];
                }
                case 3: {
                    return Actor.constants[46];
                }
                case 4: {
                    return Actor.constants[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants[43])) {
            switch (slot) {
                case 0: {
                    return Actor.constants[18];
                }
                case 1: {
                    return Actor.constants[45];
                }
                case 2: {
                    return Actor.constants[47];
                }
                case 3: {
                    return Actor.constants[8];
                }
                case 4: {
                    return Actor.constants[17];
                }
            }
        }
        return Actor.constants[1];
    }


    /**
     * State 7 step, parallel to state 3's sequence branch but using cooldown as its phase. Zero
     * plays grid row layer toward the target within range of home, constants[0] eases home, and on
     * arrival state becomes constants[19].
     */
    private void updatePosition() {
        if (isZero92(this.cooldown)) {
            int destX = Actor.constants[1];
            int destY = Actor.constants[1];
            // When both leader and pendingTarget are set, pendingTarget wins. With neither, the target
            // is (constants[1], constants[1]).
            if (isNotNull86(this.leader)) {
                destX = this.leader.posX;
                destY = this.leader.posY;
            }
            if (isNotNull86(this.pendingTarget)) {
                destX = this.pendingTarget.posX;
                destY = this.pendingTarget.posY;
            }
            // lastState bounds frameOffset, and frameIndex below reads row layer. Both are the
            // same value, just copied.
            this.lastState = this.layer;
            // Facing is constants[1] when the actor is at or right of the destination, else
            // constants[0].
            this.facing = (isAtLeast(this.posX, destX) ? Actor.constants[1] : Actor.constants[0]);
            if (isNonZero89(this.active2 ? 1 : 0)) {
                // Running past the row ends the sequence: state becomes constants[19], both
                // targets are released, and cooldown and moveTimer are reset. This happens before
                // the effect test and the frame read, so both use the reset offset.
                ++this.frameOffset;
                if (isAtLeast(this.frameOffset, Actor.animations[this.animIndex].grid[this.lastState].length)) {
                    this.frameOffset = Actor.constants[1];
                    this.state = Actor.constants[19];
                    this.leader = null;
                    this.pendingTarget = null;
                    this.cooldown = Actor.constants[1];
                    this.moveTimer = Actor.constants[1];
                }
                // Spawn the effect on the last frame but one of the sequence
                if (isEqual(this.frameOffset, Actor.animations[this.animIndex].grid[this.lastState].length - Actor.constants[19])) {
                    if (isZero92(this.mode)) {
                        // For mode zero, a damage equal to constants[2] is replaced by
                        // constants[144]. Mode constants[0] spawns only for non-negative
                        // damage, and other modes spawn nothing.
                        SpriteEffect2.spawnDirected(isEqual(this.damage, Actor.constants[2]) ? Actor.constants[144] : this.damage, destX, destY, Actor.constants[0], (byte)(isZero92(this.facing) ? Actor.constants[2] : Actor.constants[0]));
                    }
                    else if (isEqual(this.mode, Actor.constants[0]) && isNonNegative(this.damage)) {
                        SpriteEffect.spawn(this.damage, destX, destY, (byte)Actor.constants[0], (short)Actor.constants[2], isZero92(this.facing) ? Actor.constants[2] : Actor.constants[0]);
                    }
                }
                this.frameIndex = Actor.animations[this.animIndex].grid[this.layer][this.frameOffset];
            }
            // Horizontal approach for non-zero kinds, only while alive is false and both enabled
            // and blocked are set. The step is the gap divided by constants[13], truncated toward
            // zero.
            if (isNonZero89(Actor.animations[this.animIndex].kind) && isZero92(this.alive ? 1 : 0)) {
                if (isNonZero89(this.enabled ? 1 : 0)) {
                    if (isNonZero89(this.blocked ? 1 : 0)) {
                        this.posX += (destX - this.posX) / Actor.constants[13];
                    }
                }
            }
            // The range check here uses the kind's count, where update uses its width. Leaving the
            // range switches to the return phase.
            if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                this.cooldown = Actor.constants[0];
            }
            if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                this.cooldown = Actor.constants[0];
            }
        }
        else if (isEqual(this.cooldown, Actor.constants[0])) {
            // Ease back towards the home position
            if (isNonZero89(Actor.animations[this.animIndex].kind) && isZero92(this.alive ? 1 : 0) && isZero92(this.enabled ? 1 : 0) && isZero92(this.blocked ? 1 : 0)) {
                this.posX += (this.baseX - this.posX) / Actor.constants[46];
                this.posY += (this.targetY - this.posY) / Actor.constants[46];
            }
            // Arrival within constants[18] on both axes ends the move in state constants[19]. A
            // cooldown that is neither zero nor constants[0] skips both branches of this method.
            if (isLess(Trig.absValue(this.baseX - this.posX), Actor.constants[18]) && isLess(Trig.absValue(this.targetY - this.posY), Actor.constants[18])) {
                this.state = Actor.constants[19];
                this.frameOffset = Actor.constants[1];
                this.cooldown = Actor.constants[1];
                this.moveTimer = Actor.constants[1];
            }
        }
    }

	
	public static void clears () {
	}

	
	private static boolean isGreater (int param1, int param2) {
		return param1 > param2;
	}

	
	// Allocates and fills the constant table.
	private static void initStatics () {
      // Every slot from 0 to 174 is assigned once below from a constant expression. The methods
      // shown read entries up to constants[146].
      constants = new int[175];
      constants[0] = "?".length();
      constants[1] = (11^40^169^179) & (56^118^100^19 ^ -"?".length());
      constants[2] = -"?".length();
      constants[3] = (86^70) + (89^68) - (-183^152) + (5^73);
      constants[4] = 163+111-125+30;
      constants[5] = (73^70) + (105 + 73 - 157 + 134) - (56^26) + (104^79);
      constants[6] = (203^177) + (3^39) - (252^154) + (22^111);
      constants[7] = (209^191) + (127^112) - -(228^169) + ((78^4) & ~(233^163));
      constants[8] = 156^160^(55^3);
      constants[9] = 34^70;
      constants[10] = -(93^122^(215^156));
      constants[11] = -4137 & 6136;
      constants[12] = ~16384 & 19884;
      constants[13] = "???".length();
      constants[14] = 36^116^129^179;
      constants[15] = (83 + 182 - 63 + 7) ^ (123 + 71 - 171 + 155);
      constants[16] = 216^144;
      constants[17] = 28^21;
      constants[18] = 184^155^(143^169);
      constants[19] = "??".length();
      constants[20] = 45+184-67+47;
      constants[21] = (50^120) + (12+100-(-20)+34) - (34+158-163+184) + (22+87-(-22)+52);
      constants[22] = (8^37) + (59+73-83+87)-(79+108-115+91) + (96+97-54+19);
      constants[23] = 136+144-145+45;
      constants[24] = 180+47-52+16;
      constants[25] = (0x48^0x69) + (0x38^0x50) - (72+100-146+105) + (41+27-27+131);
      constants[26] = 34+162-41+26;
      constants[27] = (133+179-141+9) + (31^110) - (18+148-89+110) + (105^36);
      constants[28] = 142+3-(-12)+28;
      constants[29] = 55+43-50+140;
      constants[30] = 168+108-228+144;
      constants[31] = (232^161) + (30+77-(-13)+53) - (111+9-0+9) + (72^5);
      constants[32] = 7+57-(-62)+47;
      constants[33] = (111+28-131+136) + (11+116-(-8)+18) - (43+142-165+192) + (36^71);
      constants[34] = 82+130-48+6;
      constants[35] = (83^66) + (6+43-26+118) - (203^187) + (111+0-83+121);
      constants[36] = (3^73) + (59^64) - (101^51) + (202^159);
      constants[37] = (90^106) + (244^142) - (14^93) + (86^56);
      constants[38] = (81+29-86+105) + "?".length() - (81^36) + (99+0-32+106);
      constants[39] = (6+32-(-81)+24) + (135+32-32+45) - (142+53-32+14) + (108^71);
      constants[40] = 160+87-207+150;
      constants[41] = 42+22-26+149;
      constants[42] = (209^176) + (43+44-0+70) - (2+215-103+116) + (166+102-163+64);
      constants[43] = 1+2-(-7)+164;
      constants[44] = 89^83;
      constants[45] = (68+50-66+131) ^ (37+33-37+144);
      constants[46] = (26^80) ^ (77^3);
      constants[47] = 2^5;
      constants[48] = (86^81) ^ (220^195);
      constants[49] = -(201^189^(77^61));
      constants[50] = 81^65;
      constants[51] = (123^66) ^ (123^39);
      constants[52] = (103^4) ^ (86^5);
      constants[53] = 47^59;
      constants[54] = (79^74) ^ (23^29);
      constants[55] = (47^87) ^ (75^63);
      constants[56] = (83+147-125+45) + (245^149) - (130+136-232+106) + (66^126);
      constants[57] = (109+17-82+100) + (156^199) - (49+50-71+117) + (58^119);
      constants[58] = (43^23) + (6^118) - (58^124) + (155^179);
      constants[59] = 129^165^(238^166);
      constants[60] = (77 + 20 - 17 + 164) ^ (32 + 122 - 105 + 85);
      constants[61] = 201^134;
      constants[62] = 205^190;
      constants[63] = 210^131;
      constants[64] = 110^63^(118^15);
      constants[65] = 106^15^(50^35);
      constants[66] = ((221^178)^(87^110));
      constants[67] = 47^119;
      constants[68] = 219^140;
      constants[69] = (32^23) + (149^195) - (46^110) + (9^52);
      constants[70] = (96 + 142 - 138 + 124) ^ (107 + 175 - 149 + 52);
      constants[71] = (35+62-18+48)^(104^77);
      constants[72] = (145^181) + (83^79) - -(148^188) + (38^5);
      constants[73] = 29^70;
      constants[74] = 70+13-55+112;
      constants[75] = (54^18) + (60^48) - "?".length() + (48^4^70);
      constants[76] = 26+14-(-53)+48;
      constants[77] = (34^21) + (48^122) - (168^159) + (6^94);
      constants[78] = (27^86) + (85+14-54+89) - (141+43-30+8) + (100^59);
      constants[79] = 6+148-(-4)+5;
      constants[80] = (31^93) + (25^47) - (213^166) + (72+115-74+42);
      constants[81] = 233^146;
      constants[82] = 64+92-120+128;
      constants[83] = (6^39) + (82^125) - (35^43) + (216^133);
      constants[84] = 144^188^(7^86);
      constants[85] = (137^161) + (162+25-151+131) - (60^92) + (234^189);
      constants[86] = 85+102-65+21;
      constants[87] = 28+21-35+185;
      constants[88] = 67+28-(-45)+60;
      constants[89] = (18^90) + (24^71) - (123+5-89+118) + (145+55-85+76);
      constants[90] = 135+138-251+181;
      constants[91] = 15+27-(-23)+94;
      constants[92] = 26+115-59+74;
      constants[93] = 66+137-50+51;
      constants[94] = 239^159;
      constants[95] = 187^191^(30^119);
      constants[96] = 241^133^(2^12);
      constants[97] = 118^16^(68^118);
      constants[98] = 192^147;
      constants[99] = 79^81;
      constants[100] = 230^154;
      constants[101] = 15^54^(195^166);
      constants[102] = (113+15-57+74) + (32^120) - (85+13-62+180) + (86+116-99+29);
      constants[103] = 17+34-(-24)+78;
      constants[104] = (176+172-181+73) ^ (89+55-29+27);
      constants[105] = (165+151-241+110) ^ (56+162-204+178);
      constants[106] = 17^127;
      constants[107] = 102^14;
      constants[108] = (96^54) + (233^138) - (235^130) + (209^136);
      constants[109] = 110+72-133+122;
      constants[110] = (67^48) + (23+145-78+61) - (226^134) + (30^24);
      constants[111] = (68^37) + (219^172) - (161+67-209+150) + (92+116-118+45);
      constants[112] = 200^197;
      constants[113] = -(195^198);
      constants[114] = (8^102) + (28^121) - (88+122-55+11) + (149+150-232+93);
      constants[115] = 63+51-33+125;
      constants[116] = (81^50) + (117+171-284+178) - (35^87) + (184^146);
      constants[117] = 56+104-71+119;
      constants[118] = (64^57) + (88^26) - -(96^109) + (139^152);
      constants[119] = -22563 & 23019;
      constants[120] = -550 & 1007;
      constants[121] = ~18452 & 18911;
      constants[122] = ~0 & 16777215;
      constants[123] = ~22563 & 23551;
      constants[124] = (41+140-104+90) ^ (8+5-(-1)+120);
      constants[125] = 136^146;
      constants[126] = -13329 & 13822;
      constants[127] = 219^199;
      constants[128] = 19^5;
      constants[129] = -6406 & 7487;
      constants[130] = ~31233 & 32317;
      constants[131] = ~28737 & 29027;
      constants[132] = -24581 & 25580;
      constants[133] = -31753 & 32751;
      constants[134] = ~28680 & 29678;
      constants[135] = -28683 & 29695;
      constants[136] = ~12288 & 13302;
      constants[137] = ~22536 & 23551;
      constants[138] = ~30726 & 31742;
      constants[139] = 134^141;
      constants[140] = 162^172;
      constants[141] = -28161 & 61183;
      constants[142] = ~2704 & 7446515;
      constants[143] = ~24949 & 16736629;
      constants[144] = 63^91^(94^1);
      constants[145] = 226^142^(25^18);
      constants[146] = 241^152;
      constants[147] = 146^167;
      constants[148] = 24^9;
      constants[149] = 159^141;
      constants[150] = 97^17^(37^70);
      constants[151] = (63+75-62+75) ^ (71+4-(-29)+26);
      constants[152] = 11^28;
      constants[153] = 217^170^(9^99);
      constants[154] = 130^147^(112^122);
      constants[155] = 76^15^(194^156);
      constants[156] = 241^170^(19^87);
      constants[157] = 181^149;
      constants[158] = 132^166;
      constants[159] = 98^17^(241^161);
      constants[160] = 61^115^(81^59);
      constants[161] = 34^76^(59^112);
      constants[162] = 62^24;
      constants[163] = 49^127^(64^41);
      constants[164] = (146+54-103+142) ^ (2+165-21+52);
      constants[165] = 188^150;
      constants[166] = 173^134;
      constants[167] = 160^140;
      constants[168] = 124^81;
      constants[169] = 111^31^(158^192);
      constants[170] = 113^122^(172^136);
      constants[171] = (135+121-240+126) ^ (7+91-(-33)+60);
      constants[172] = 27^41;
      constants[173] = (31+115-38+47) ^ (99+80-69+58);
      constants[174] = (45+31-(-23)+30) ^ (146+51-154+138);
	}
    public int anchorX;
    public int anchorY;
    public static void cinitclone() {
    }
    public int cooldownEnd;
    public int elapsedTime;
    /**
     * Overload taking an Actor, not an override of Object.equals(Object). It compares references,
     * and calls whose argument is typed as Object still reach Object.equals.
     */
    public boolean equals(Actor p0) {
        return p0 == this;
    }
    /** The actor moves on toward its leader or the target it was set on (moveTowardTarget). */
    public void followLeader() {
        moveTowardTarget();
    }
    public static Actor getInstance() {
        return null;
    }
    public int height;
    public boolean isAtLeast(int p0, int p1) {
        return p0 >= p1;
    }
    public boolean isNonZero(byte p0) {
        return p0 != 0;
    }
    public boolean isNonZero(int p0) {
        return p0 != 0;
    }
    public boolean isNotNull(Object p0) {
        return p0 != null;
    }
    /** Only a non-negative damage names an effect. */
    public boolean isValidDamage(short p0) {
        return p0 >= 0;
    }
    public boolean isZero(byte p0) {
        return p0 == 0;
    }
    public boolean isZero(int p0) {
        return p0 == 0;
    }
    /** The attack frame of the actor's animation row for that tick (tableEntry). */
    public int lookupAttackFrame(int p0) {
        return tableEntry(p0);
    }
    public static void moveTo(int p0, int p1) {
    }
    public boolean stunned;
    public void updateBounds(byte p0, int p1) {
    }
    /** State 7's step: the actor moves on its attack row toward its leader or target (updatePosition). */
    public void updateMovement() {
        updatePosition();
    }
}
