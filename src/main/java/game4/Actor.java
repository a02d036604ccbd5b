package game4;

//class that represents actor properties and functions
public final class Actor extends BaseTask {
    public int health;
    private int link;
    public int animIndex;
    private static byte[][] codeTables;
    private Waypoint moveTarget;
    private Actor2 host;
    /**
     * This is the bounce cooldown for state 1. A new bounce can happen only at zero.
     */
    private int moveTimer;
    public int counter;
    public int posX;
    public boolean dirty;
    private Attachment anchor;
    private byte layer;
    // 0: move towards the host, 1: move towards the waypoint
    private int targetMode;
    public boolean visible;
    private long lastUpdateMillis;
    public short code;
    private static Sprite shadow;
    public int baseX;
    public boolean active;
    public boolean enabled;
    public static Actor2 activeScreen;
    private boolean removeOnDeath;
    public int state;
    /**
     * The sign picks the state-3 path. A non-negative value is used as the effect argument.
     */
    private short damage;
    public int facing = Actor.constants[0];
    private byte attackRow;
    private byte effectMode;
    public boolean active2;
    public int index;
    private Actor2 pendingTarget;
    public static Attachment sharedInstance;
    public int posY;
    public int targetY;
    public short secondaryBadge;
    private int frame;
    private long lastFireTime;
    public boolean alive;
    private static long cooldownMillis;
    public static SpriteData2[] animations;
    private int frameStep;
    /**
     * In state 1 this is horizontal speed. In state 3 it is reused as an approach tick counter.
     */
    private int driftX;
    private static int[] constants;
    public int hitPower;
    private static byte[][] byteTable;
    public int heightOffset;
    private Actor leader;
    public int barWidth;
    private int scale = Actor.constants[0];
    /**
     * In states 1 and 6 this is vertical speed. In states 2 and 4 it is a wait counter. In state
     * 3, zero means approaching and constants[0] means returning home.
     */
    private int ticks;
    private static byte[][] idleTables;
    public boolean active3;
    public int hitForce;
    public Actor2 linkedActor;
    public short badge;
    public boolean flip;

    static {
        // The initializers of facing and scale read constants, so initStatics must have filled it.
        // Class initialization runs before any Actor is constructed, which guarantees this.
        Static.regClass(43);
        initStatics();
    }

    /**
     * This returns -1, 0 or 1 like Long.compare. Only its sign is read by callers.
     */
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * This compares identity, not equals(). It is used to tell whether the host is the Actor2
     * instance.
     */
    private static boolean isSameObject(final Object o, final Object obj) {
        return o == obj;
    }

    public final void update() {
        // The actor skips the whole tick when it has no animation or images, or when state is
        // zero. When active2 is false it also skips if frame is out of range or points to a null
        // image. When active2 is set, frame is not range-checked here. animIndex must index
        // animations or this line throws.
        if (!isNotNull(animations[animIndex]) || !isNotNull(animations[animIndex].images)
                || isZero(active2 ? 1 : 0) && !(isLess(frame, animations[animIndex].images.length)
                && isNotNull(animations[animIndex].images[frame])) || !isNonZero(state)) {
            return;
        }
        // With no host, these animation indices force state constants[8] before the switch runs.
        if (isNull(host) && (!isNotEqual(animIndex, constants[3]) || !isNotEqual(animIndex, constants[4])
                || isEqual(animIndex, constants[5]))) {
            state = constants[8];
        }
        // Without an anchor, only animations of zero width go on to be updated.
        if (isNull(anchor) && !isZero(animations[animIndex].width)) {
            return;
        }
        // A hit that is still pending is delivered once, unless state is constants[13]. Clearing
        // host afterwards keeps a later tick from hitting it again. Any code path that needs host
        // must set it anew.
        if (isNotEqual(state, constants[13]) && isNonZero(active ? 1 : 0)) {
            if (isNotNull(host)) {
                host.applyHit(hitPower, hitForce, active2, getKind().offset);
                host = null;
            }
            active = constants[1] != 0;
        }
        // Zero or negative health forces state constants[0], unless code equals constants[2]. This
        // runs after the pending hit, so a hit delivered this tick is not lost.
        if (isNonPositive(health) && isNotEqual(code, constants[2])) {
            state = constants[0];
        }
        // The cases are literal numbers, but the states are written from constants[]. Those
        // entries must equal one of these labels. Any other value falls to default, and the actor
        // then only runs updateTarget, the removal check and updateBounds each tick.
        switch (state) {
            case 1: {
                visible = constants[1] != 0;
                alive = constants[1] != 0;
                dirty = constants[1] != 0;
                enabled = constants[1] != 0;
                active3 = constants[1] != 0;
                if (isNotEqual(animIndex, constants[14]) && isNotEqual(animIndex, constants[15])) {
                    // ticks acts as a vertical speed that grows by constants[0] each tick. With an
                    // increment of 1, the fall per tick is 1, 2, 3, so after three ticks the actor
                    // has dropped 6.
                    ticks += constants[0];
                    posY += ticks;
                    // activeScreen takes priority over the Actor2 instance. The two branches apply
                    // the same drift rule.
                    if (isNotNull(activeScreen)) {
                        if (isNotNull(activeScreen.body)) {
                            // While focus is above constants[16], drift grows away from the dead
                            // band every constants[17] frames. Otherwise it decays toward it every
                            // constants[19] frames. Values from constants[2] to constants[0]
                            // inclusive are never changed. Both moduli must be non-zero.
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
                    // Drift is applied every tick, even on ticks when the frame counter did not
                    // change it.
                    posX += driftX;
                    // The first matching group sets the frame. An index listed in an earlier group
                    // never reaches the later tests.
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
                        // A landing on a flagged tile reverses the vertical speed, or sets it to
                        // constants[49] if it is above constants[46]. moveTimer then blocks
                        // another bounce until it has counted down, so the actor does not flip
                        // every tick while still on the tile.
                        if (isZero(moveTimer) && isEqual(TileMap.flagsAt(posX, posY) & constants[19], constants[19])) {
                            ticks = isGreater(ticks, constants[46]) ? constants[49] : -ticks;
                            moveTimer = constants[50];
                        }
                        if (isPositive(moveTimer)) {
                            moveTimer -= constants[0];
                        }
                        break;
                    }
                    // Leaving the level resets speed, drift, position and health, and puts the
                    // actor back in state constants[1].
                    ticks = constants[1];
                    driftX = constants[1];
                    posX = posY = constants[1];
                    health = getKind().maxHealth;
                    state = constants[1];
                    if (isLess(animIndex, constants[3])) {
                        frame = constants[1];
                    }
                    else {
                        // The byteTable row for this index must be non-empty, because its length
                        // is used as a modulus.
                        final int pick = Clock.frameCounter % byteTable[animIndex - constants[3]].length;
                        frame = byteTable[animIndex - constants[3]][pick];
                    }
                    link = constants[1];
                    // return, not break, so updateTarget, the removal check and updateBounds are
                    // skipped on the reset tick.
                    return;
                }
                // For these two indices the state resets once more than 1200 ms have passed since
                // lastUpdateMillis. With a gap of 1500 ms, compareLong gives 1 and the reset
                // happens. With a gap of exactly 1200 ms it gives 0 and does not.
                if (isPositive(compareLong(System.currentTimeMillis() - lastUpdateMillis, 1200L))) {
                    state = constants[1];
                }
                break;
            }
            case 2: {
                link = constants[1];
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
                        ticks += constants[0];
                        // The code term staggers actors that share a kind. Java's remainder keeps
                        // the sign of code, so a negative code lowers the threshold. The second
                        // test passes once the time is at least lastFireTime plus cooldownMillis.
                        if (isGreater(ticks, constants[44] + code % constants[44])
                                && isNonNegative(compareLong(System.currentTimeMillis() - (lastFireTime + cooldownMillis), 0L))) {
                            state = constants[18];
                        }
                        if (isNonZero(active2 ? 1 : 0)) {
                            // With active2 the frame is replaced by a two-frame blink driven by
                            // the frame counter.
                            frame = isGreater(Clock.frameCounter % constants[51], constants[0]) ? constants[1] : constants[0];
                        }
                        break;
                    }
                    case 4:
                    case 5: {
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(animIndex, constants[3])) {
                                frame = isGreater(Clock.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
                            }
                            else {
                                frame = lookupFrame(Clock.frameCounter);
                            }
                        }
                        else {
                            // frameStep must be within idleFrames. State 5 wraps it to stay in
                            // range.
                            frame = animations[animIndex].idleFrames[frameStep];
                        }
                        ticks += constants[0];
                        // The negative-code rule above applies here too.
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
                // Negative damage selects the approach-and-strike path. Any other value takes the
                // direct path further down.
                if (isNull(leader) && isNull(pendingTarget)) {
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
                        if (isZero(ticks)) {
                            // If targetMode is neither zero nor constants[0], both destinations
                            // stay constants[1].
                            int destX = constants[1];
                            int destY = constants[1];
                            if (isZero(targetMode)) {
                                // Host must be non-null in mode zero. In mode constants[0],
                                // moveTarget must be non-null.
                                destX = host.posX;
                                destY = host.posY;
                            }
                            else if (isEqual(targetMode, constants[0])) {
                                destX = moveTarget.x;
                                destY = moveTarget.y;
                            }
                            // The distance test uses the horizontal gap only. Kind zero always
                            // takes the close-range frame choice.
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
                            if (isNonZero(active2 ? 1 : 0) && (!isAtLeast(MathUtil.abs(destX - posX), constants[52])
                                    || !isAtLeast(MathUtil.abs(destX - posX), constants[44])
                                    || isZero(animations[animIndex].kind))) {
                                frame = isEqual(animations[animIndex].images.length, constants[13]) ? constants[1] : constants[13];
                            }
                            // With active2 the frame comes from attackFrames. Row constants[0] is
                            // used when far on both axes, and row constants[1] otherwise.
                            // frameStep wraps to constants[1] when it runs past the chosen row.
                            // Both rows must be non-empty.
                            if (isNonZero(active2 ? 1 : 0)) {
                                frameStep += constants[0];
                                if (isAtLeast(MathUtil.abs(destX - posX), constants[52])
                                        && isAtLeast(MathUtil.abs(destY - posY), constants[44])) {
                                    if (isAtLeast(frameStep, animations[animIndex].attackFrames[constants[0]].length)) {
                                        frameStep = constants[1];
                                    }
                                    frame = animations[animIndex].attackFrames[constants[0]][frameStep];
                                }
                                else {
                                    if (isAtLeast(frameStep, animations[animIndex].attackFrames[constants[1]].length)) {
                                        frameStep = constants[1];
                                    }
                                    frame = animations[animIndex].attackFrames[constants[1]][frameStep];
                                }
                            }
                            // Reaching any of these three frames ends the approach on this tick.
                            if (!isNotEqual(frame, constants[13]) || !isNotEqual(frame, constants[45]) || isEqual(frame, constants[47])) {
                                ticks = constants[0];
                            }
                            // Each tick moves 1/constants[13] of the remaining gap. For example,
                            // with a divisor of 4 a gap of 40 shrinks 40, 30, 23, 18 and so on.
                            // Once the gap is below the divisor, integer division makes the step
                            // zero.
                            if (isNonZero(animations[animIndex].kind) && isZero(alive ? 1 : 0)
                                    && isNonZero(enabled ? 1 : 0) && isNonZero(active3 ? 1 : 0)) {
                                posX += (destX - posX) / constants[13];
                            }
                            // Leaving baseX plus or minus the animation width ends the approach,
                            // which keeps the actor near home.
                            if (isGreater(posX, baseX + animations[animIndex].width)) {
                                ticks = constants[0];
                            }
                            if (isLess(posX, baseX - animations[animIndex].width)) {
                                ticks = constants[0];
                            }
                            // Vertical easing runs only for kinds constants[46] and constants[18],
                            // and only when alive is false.
                            if ((!isNotEqual(animations[animIndex].kind, constants[46])
                                    || isEqual(animations[animIndex].kind, constants[18])) && isZero(alive ? 1 : 0)) {
                                posY += (destY - posY) / constants[53];
                            }
                            // In this state driftX is not horizontal speed. It counts approach
                            // ticks, and once it passes constants[55] the strike condition below
                            // fires even if the target was never reached. It is reset to
                            // constants[1] when the actor settles back home.
                            driftX += constants[0];
                            // && binds tighter than ||, so this is an OR of five cases. (1)
                            // active2 and within constants[52] horizontally and under
                            // constants[54] vertically. (2) Within constants[55] on both axes. (3)
                            // The approach counter in driftX ran out. (4) ticks was already set by
                            // the leash or frame checks above. (5) frameStep reached the
                            // last-but-constants[19] step of attack row constants[1], for offsets
                            // constants[56] or constants[57] only.
                            if (isNonZero(active2 ? 1 : 0) && isLess(MathUtil.abs(destX - posX), constants[52])
                                    && !isAtLeast(MathUtil.abs(destY - posY), constants[54])
                                    || isLess(MathUtil.abs(destX - posX), constants[55])
                                    && !isAtLeast(MathUtil.abs(destY - posY), constants[55])
                                    || !isAtMost(driftX, constants[55]) || !isNotEqual(ticks, constants[0])
                                    || isNotNull(animations) && isNotNull(animations[animIndex].attackFrames)
                                    && isEqual(frameStep, animations[animIndex].attackFrames[constants[1]].length - constants[19])
                                    && (!isNotEqual(getKind().offset, constants[56])
                                    || isEqual(getKind().offset, constants[57]))) {
                                // Setting ticks to constants[0] ends the approach. From the next
                                // tick on, the return branch below runs instead of this one.
                                ticks = constants[0];
                                // In host mode a strike has three outcomes. With active2 and the
                                // host in range, it is an immediate hit with effects chosen by
                                // kind offset. When the host is far, it is a ranged attack.
                                // Otherwise it is a plain hit.
                                if (isZero(targetMode)) {
                                    if (isNonZero(active2 ? 1 : 0)
                                            && isLess(MathUtil.abs(destX - posX), constants[52])
                                            && isLess(MathUtil.abs(destY - posY), constants[54])) {
                                        // The hit is applied before the effects are spawned.
                                        // Clearing active stops the pending-hit check at the top
                                        // of update from applying the same hit a second time.
                                        host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                        active = constants[1] != 0;
                                        // In the blocks below, Effects.spawn is used when the host
                                        // is to the right. spawnFacing with constants[2] is used
                                        // when the host is level with or left of this actor, which
                                        // mirrors the effect.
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
                                            if (isSameObject(host, Actor2.getInstance())) {
                                                Level.playerStruck = constants[0];
                                            }
                                            // Unlike the other branches, this one resets the timer
                                            // whatever the host is. playerStruck is set only when
                                            // the host is the Actor2 instance.
                                            Level.playerStruckTimer = constants[1];
                                            // These three effects sit at targetY shifted by
                                            // TileMap.originY, not at the host's own y. They are
                                            // spread constants[64] to each side of the host.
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
                                                    // Shot.fire is given hitPower, hitForce and host. No
                                                    // applyHit is called here for the offsets that fire
                                                    // shots. The start point is shifted by the facing
                                                    // minus constants[0], times constants[99].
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
                                            // Without active2 every offset fires this shot. It
                                            // starts from posX minus constants[18] and uses
                                            // secondaryBadge instead of badge.
                                            Shot.fire(posX - constants[18], posY + this.facing * constants[44], active2, secondaryBadge,
                                                    getKind().offset, hitPower, hitForce, host);
                                        }
                                        // active is cleared after every ranged outcome, whether a
                                        // hit, a shot or an effect.
                                        active = constants[1] != 0;
                                    }
                                    else {
                                        host.applyHit(hitPower, hitForce, active2, getKind().offset);
                                        active = constants[1] != 0;
                                    }
                                }
                                else if (isEqual(targetMode, constants[0])) {
                                    // In waypoint mode, getting close marks moveTarget reached.
                                    // Otherwise a Shot is placed toward it. The placement is
                                    // raised by constants[53] when active2 is set.
                                    if (isLess(MathUtil.abs(destX - posX), constants[48])
                                            && isLess(MathUtil.abs(destY - posY), constants[54])) {
                                        moveTarget.reached = constants[0] != 0;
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
                            // Facing is set after every strike from where the target lies:
                            // constants[0] when it is to the right, constants[2] otherwise.
                            this.facing = isLess(posX, destX) ? constants[0] : constants[2];
                            break;
                        }
                        // This is the return phase. The actor eases home by 1/constants[46] of the
                        // gap per tick, and only while alive, enabled and active3 are all false.
                        // The approach moves only when enabled and active3 are set, so these flags
                        // decide which movement applies. Within constants[18] of home on both
                        // axes, the actor leaves state 3.
                        if (isEqual(ticks, constants[0])) {
                            if (isNonZero(animations[animIndex].kind) && isZero(alive ? 1 : 0)
                                    && isZero(enabled ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                posX += (baseX - posX) / constants[46];
                                posY += (targetY - posY) / constants[46];
                            }
                            if (isLess(MathUtil.abs(baseX - posX), constants[18]) && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                state = constants[19];
                                ticks = constants[1];
                                driftX = constants[1];
                            }
                        }
                        break;
                    }
                    // A non-negative damage value takes this path. The value is passed as the
                    // first argument to Effects.spawnFacing and Burst.emit, so here its sign
                    // selects the behaviour and its value selects the effect.
                    if (isZero(ticks)) {
                        final int hostX = host.posX;
                        final int hostY = host.posY;
                        targetMode = attackRow;
                        // Facing here is constants[1] when at or right of the host and
                        // constants[0] otherwise. The approach path uses constants[0] and
                        // constants[2] instead, so the two paths do not share one encoding.
                        this.facing = isAtLeast(posX, hostX) ? constants[1] : constants[0];
                        if (isNonZero(active2 ? 1 : 0)) {
                            frameStep += constants[0];
                            // Running past the end of the attack row ends the whole sequence.
                            // Leader and pendingTarget are dropped so the next state-3 tick does
                            // not go to followLeader.
                            if (isAtLeast(frameStep, animations[animIndex].attackFrames[targetMode].length)) {
                                frameStep = constants[1];
                                state = constants[19];
                                leader = null;
                                pendingTarget = null;
                                ticks = constants[1];
                                driftX = constants[1];
                            }
                            // This check comes after the wrap above, so the effect fires once, on
                            // the tick frameStep equals the row length minus constants[0]. Effects
                            // are spawned only when effectMode is zero. When effectMode is
                            // constants[0], they are spawned only if damage is also non-negative.
                            if (isEqual(frameStep, animations[animIndex].attackFrames[targetMode].length - constants[0])) {
                                if (isZero(effectMode)) {
                                    Effects.spawnFacing(this.damage, hostX, hostY, constants[0],
                                            (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                                }
                                else if (isEqual(effectMode, constants[0]) && isNonNegative(this.damage)) {
                                    Burst.emit(this.damage, hostX, hostY, (byte) constants[0], (short) constants[2],
                                            isZero(this.facing) ? constants[2] : constants[0]);
                                }
                            }
                            frame = animations[animIndex].attackFrames[attackRow][frameStep];
                        }
                        else {
                            // Without active2 there is no frame sequence, so this effect is
                            // spawned on every tick that ticks stays zero.
                            Effects.spawnFacing(this.damage, hostX, hostY, constants[0],
                                    (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                        }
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
                // followLeader is reached only when leader or pendingTarget is set.
                followLeader();
                break;
            }
            case 4: {
                link = constants[1];
                frame = constants[1];
                ticks += constants[0];
                // The actor waits constants[64] plus a code-based stagger, then lifts by
                // constants[19] and moves to state constants[18].
                if (isGreater(ticks, constants[64] + code % constants[18])) {
                    posY -= constants[19];
                    state = constants[18];
                    ticks = constants[1];
                }
                break;
            }
            case 5: {
                // Any exception from the frame step is ignored, so link is still reset and
                // playSound still runs.
                try {
                    if (isZero(Clock.frameCounter % constants[46]) && isNonZero(active2 ? 1 : 0)) {
                        frameStep += constants[0];
                        // frameStep wraps to constants[1] once it passes the last idle frame.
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
            case 6: {
                link = constants[1];
                ticks += constants[0];
                // The actor falls faster each tick and is clamped to targetY. Landing resets the
                // speed and moves to state constants[18].
                posY += ticks;
                if (isAtLeast(posY, targetY)) {
                    posY = targetY;
                    ticks = constants[1];
                    state = constants[18];
                }
                break;
            }
            case 7: {
                updateMovement();
                break;
            }
            case 8: {
                frame = constants[1];
                break;
            }
            case 9: {
                // The idleTables row must be non-empty. Reading constants[0] from it ends the idle
                // loop.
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
        updateTarget();
        // Removal does not end this tick. updateBounds still runs below. A drop is spawned only
        // when badge is positive.
        if (isNonZero(this.removeOnDeath ? 1 : 0) && isNonPositive(health)) {
            Level.actors.removeElement(this);
            if (isPositive(badge)) {
                Drops.spawnFor(this);
            }
        }
        // This runs with the state as it stands after all the transitions above.
        updateBounds((byte) constants[0], state);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    /**
     * A non-null value sends state 3 to followLeader instead of the attack paths.
     */
    public final void setTarget(final Actor2 pendingTarget) {
        this.pendingTarget = pendingTarget;
    }
}
