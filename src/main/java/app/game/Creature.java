package app.game;

public final class Creature extends EventDispatcher {
    public int health;
    private int idleTimer;
    public int kind;
    private static byte[][] baseFrameTable;
    private Pickup pickup;
    private Unit target;
    private int bounceCooldown;
    public int originX;
    public int x;
    public boolean stunned;
    private Route route;
    private byte variant;
    /**
     * Zero aims at target, and intConstants[0] aims at pickup. It is also used as the row index
     * into attackFrames.
     */
    private int targetMode;
    public boolean attacking;
    private long stateStartTime;
    /**
     * Used only through the remainder operator, as per-creature jitter on wait thresholds. Its
     * sign carries into the remainder.
     */
    public short randomSeed;
    private static SpriteSheet sheet;
    public int homeX;
    /**
     * Set when a hit is prepared but not yet delivered. The top of tick delivers it once the state
     * changes.
     */
    public boolean hitPending;
    public boolean rooted;
    /**
     * When set, it takes priority over Unit.getInstance() as the reference for falling drift in
     * state 1.
     */
    public static Unit focusUnit;
    private boolean removeWhenDead;
    public int state;
    private short effectId;
    /**
     * Field initialisers run per instance, after the static block, so intConstants must already be
     * filled in by cinitclone before the first Creature is built.
     */
    public int facing = Creature.intConstants[0];
    private byte attackMode;
    private byte effectMode;
    public boolean animated;
    public int level;
    private Unit secondaryTarget;
    public static Route sharedRoute;
    public int y;
    public int homeY;
    public short altProjectileType;
    private int frame;
    private long lastAttackTime;
    public boolean frozen;
    /**
     * Static: one attack cooldown length shared by every creature.
     */
    private static long attackDelay;
    public static CreatureType[] types;
    /**
     * One index serves both idleFrames and attackFrames. Its value must fit whichever list the
     * current state reads.
     */
    private int animIndex;
    /**
     * Holds two meanings. In state 1 it is horizontal speed, added to x every tick. In state 3 it
     * counts approach ticks toward a forced strike. Code that reads it must know which state the
     * creature is in.
     */
    private int velocityX;
    private static int[] intConstants;
    public int attackPower;
    private static byte[][] idleFrameTable;
    public int height;
    private Creature partner;
    public int width;
    private int phase = Creature.intConstants[0];
    /**
     * Holds several meanings. In states 1 and 6 it is a vertical speed that grows each tick. In
     * states 2 and 4 it is a wait counter. In state 3 its value picks the phase: zero means
     * approach or attack, and intConstants[0] means walk home.
     */
    private int stepCounter;
    private static byte[][] wakeFrameTable;
    public boolean blinded;
    public int attackBonus;
    public Unit owner;
    public short projectileType;
    public boolean marked;

    static {
        // Runs before cinitclone, so the registration happens before the constant table the
        // instance initialisers depend on is filled in.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Compares directly instead of subtracting, so the result cannot overflow for any two longs.
     * It returns -1, 0 or 1.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Reference identity: a different Unit object that compares equal does not count.
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    // called each logic frame: runs the current state, then updates the animation and reports the state
    public final void tick() {
        // Nothing at all runs, not even dispatch, unless: a type exists for kind; the type has a
        // frame list; either the creature is animated or frame is a valid, non-null entry; and
        // state is non-zero. kind must be a valid index into types, or this line throws. When
        // animated is set, the frame bounds are not checked here.
        if (isNotNull(Creature.types[kind]) && isNotNull(Creature.types[kind].frames) && (!isZero(animated ? 1 : 0)
                || isLess(frame, Creature.types[kind].frames.length) && isNotNull(Creature.types[kind].frames[frame])) && isNonZero(state)) {
            if (isNull(target)
                    && (!isNotEqual(kind, intConstants[3]) || !isNotEqual(kind, intConstants[4]) || isEqual(kind, intConstants[5]))) {
                // A creature of kind intConstants[3] or intConstants[4], or of kind
                // intConstants[5], is sent to state intConstants[8] while it has no target. This
                // happens before the route check, so it applies even to creatures that then do
                // nothing this tick.
                state = intConstants[8];
            }
            // The state machine runs only for creatures that have a route, or whose type has a
            // range of zero. All others are held still, with no dispatch.
            if (!isNull(route) || isZero(Creature.types[kind].range)) {
                // a hit that was prepared but not delivered before leaving state 13 lands now
                if (isNotEqual(state, intConstants[13]) && isNonZero(hitPending ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                        target = null;
                    }
                    hitPending = intConstants[1] != 0;
                }
                // This runs after the pending hit has been delivered. A creature killed by that
                // hit still gets its final blow applied before being forced into state
                // intConstants[0]. A randomSeed equal to intConstants[2] exempts the creature from
                // this forced change.
                if (isNotPositive(health) && isNotEqual(randomSeed, intConstants[2])) {
                    state = intConstants[0];
                }
                stateSwitch:
                switch (state) {
                    case 1:
                        attacking = intConstants[1] != 0;
                        frozen = intConstants[1] != 0;
                        stunned = intConstants[1] != 0;
                        rooted = intConstants[1] != 0;
                        blinded = intConstants[1] != 0;
                        if (isNotEqual(kind, intConstants[14]) && isNotEqual(kind, intConstants[15])) {
                            // falling: the step counter acts as vertical speed
                            stepCounter += intConstants[0];
                            y += stepCounter;
                            // focusUnit takes precedence over Unit.getInstance() as the reference
                            // for horizontal drift. The two branches apply the same rule to
                            // whichever unit is chosen.
                            if (isNotNull(focusUnit)) {
                                if (isNotNull(focusUnit.controller)) {
                                    // Above speed intConstants[16], every intConstants[17]th tick
                                    // changes velocityX by intConstants[18]. The direction comes
                                    // from comparing velocityX with intConstants[0] and
                                    // intConstants[2]. Otherwise, every intConstants[19]th tick
                                    // changes it by intConstants[0] the other way. A velocityX
                                    // between the two bounds, inclusive, is left unchanged.
                                    if (isGreater(focusUnit.controller.motion.speed, intConstants[16])) {
                                        // Tick zero also satisfies this modulo test, so the first
                                        // logic tick already counts as a step.
                                        if (isZero(GameClock.ticks % intConstants[17])) {
                                            if (isGreater(velocityX, intConstants[0])) {
                                                velocityX += intConstants[18];
                                            } else if (isLess(velocityX, intConstants[2])) {
                                                velocityX -= intConstants[18];
                                            }
                                        }
                                    } else if (isZero(GameClock.ticks % intConstants[19])) {
                                        if (isGreater(velocityX, intConstants[0])) {
                                            velocityX -= intConstants[0];
                                        } else if (isLess(velocityX, intConstants[2])) {
                                            velocityX += intConstants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().controller)) {
                                if (isGreater(Unit.getInstance().controller.motion.speed, intConstants[16])) {
                                    if (isZero(GameClock.ticks % intConstants[17])) {
                                        if (isGreater(velocityX, intConstants[0])) {
                                            velocityX += intConstants[18];
                                        } else if (isLess(velocityX, intConstants[2])) {
                                            velocityX -= intConstants[18];
                                        }
                                    }
                                } else if (isZero(GameClock.ticks % intConstants[19])) {
                                    if (isGreater(velocityX, intConstants[0])) {
                                        velocityX -= intConstants[0];
                                    } else if (isLess(velocityX, intConstants[2])) {
                                        velocityX += intConstants[0];
                                    }
                                }
                            }
                            x += velocityX;
                            if (isNotEqual(kind, intConstants[20]) && isNotEqual(kind, intConstants[21])) {
                                if (isNotEqual(kind, intConstants[3]) && isNotEqual(kind, intConstants[22])
                                        && isNotEqual(kind, intConstants[6]) && isNotEqual(kind, intConstants[4])
                                        && isNotEqual(kind, intConstants[23]) && isNotEqual(kind, intConstants[24])) {
                                    if (isNotEqual(kind, intConstants[25]) && isNotEqual(kind, intConstants[26])
                                            && isNotEqual(kind, intConstants[27]) && isNotEqual(kind, intConstants[28])
                                            && isNotEqual(kind, intConstants[29]) && isNotEqual(kind, intConstants[30])
                                            && isNotEqual(kind, intConstants[31])) {
                                        if (isNotEqual(kind, intConstants[32]) && isNotEqual(kind, intConstants[33])) {
                                            if (isEqual(kind, intConstants[5])) {
                                                frame = intConstants[8];
                                            } else if (isNotEqual(kind, intConstants[34]) && isNotEqual(kind, intConstants[35])
                                                    && isNotEqual(kind, intConstants[36]) && isNotEqual(kind, intConstants[37])
                                                    && isNotEqual(kind, intConstants[38]) && isNotEqual(kind, intConstants[39])
                                                    && isNotEqual(kind, intConstants[40])) {
                                                if (isEqual(kind, intConstants[41])) {
                                                    frame = intConstants[17];
                                                } else if (isEqual(kind, intConstants[42])) {
                                                    frame = intConstants[18];
                                                } else if (isEqual(kind, intConstants[43])) {
                                                    frame = intConstants[44];
                                                } else {
                                                    frame = isNonZero(animated ? 1 : 0) ? intConstants[44] : intConstants[19];
                                                }
                                            } else {
                                                frame = intConstants[13];
                                            }
                                        } else {
                                            frame = intConstants[45];
                                        }
                                    } else {
                                        frame = intConstants[46];
                                    }
                                } else {
                                    frame = intConstants[47];
                                }
                            } else {
                                frame = intConstants[45];
                            }
                            // still inside the world: bounce off flagged tiles
                            if (isAtMost(y, World.bottomRow * intConstants[48]) && isGreaterOrEqual(x, World.leftColumn * intConstants[48])
                                    && !isGreater(x, World.rightColumn * intConstants[48])) {
                                // Needs every bit of mask intConstants[19] set at the tile under
                                // (x, y), not just any one of them. The cooldown must be zero, so
                                // a creature still overlapping the same tile on the next ticks
                                // does not bounce again.
                                if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(x, y) & intConstants[19], intConstants[19])) {
                                    // A fall faster than intConstants[46] is replaced by the fixed
                                    // value intConstants[49]. A slower one is simply reversed, so
                                    // a gentle drop rebounds with the same magnitude.
                                    if (isGreater(stepCounter, intConstants[46])) {
                                        stepCounter = intConstants[49];
                                    } else {
                                        stepCounter = -stepCounter;
                                    }
                                    // The cooldown then drops by intConstants[0] per tick while
                                    // positive. It blocks further bounces until it reaches zero.
                                    bounceCooldown = intConstants[50];
                                }
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= intConstants[0];
                                }
                                // This break still lets updateAnimation, the removal check and
                                // dispatch run. Only the out-of-world reset returns early.
                                break;
                            }
                            // left the world: reset
                            stepCounter = intConstants[1];
                            velocityX = intConstants[1];
                            x = y = intConstants[1];
                            health = currentType().maxHealth;
                            state = intConstants[1];
                            // Kinds below intConstants[3] have no row in idleFrameTable. Only the
                            // kinds at or above it index the table, and row kind - intConstants[3]
                            // must exist.
                            if (isLess(kind, intConstants[3])) {
                                frame = intConstants[1];
                            } else {
                                // The row is cycled by the tick counter. A row of length 4 at tick
                                // 10 gives index 2. An empty row would make the modulo throw
                                // ArithmeticException.
                                int index = GameClock.ticks % Creature.idleFrameTable[kind - intConstants[3]].length;
                                frame = Creature.idleFrameTable[kind - intConstants[3]][index];
                            }
                            idleTimer = intConstants[1];
                            // Returning here skips updateAnimation, the dead-removal check and
                            // dispatch for this tick. Listeners therefore do not see the reset
                            // state until the next tick.
                            return;
                        }
                        // Only kinds intConstants[14] and intConstants[15] reach this.
                        // compareLongs is positive when strictly more than 1200 ms have passed.
                        // For example, with stateStartTime 1000 a reading of 2201 resets the
                        // state, while 2200 does not.
                        if (isPositive(compareLongs(System.currentTimeMillis() - stateStartTime, 1200L))) {
                            state = intConstants[1];
                        }
                        break;
                    case 2: {
                        idleTimer = intConstants[1];
                        switch (Creature.types[kind].behavior) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (isNotEqual(kind, intConstants[20]) && isNotEqual(kind, intConstants[21])) {
                                    if (isNotEqual(kind, intConstants[32]) && isNotEqual(kind, intConstants[5])
                                            && isNotEqual(kind, intConstants[22]) && isNotEqual(kind, intConstants[6])
                                            && isNotEqual(kind, intConstants[4]) && isNotEqual(kind, intConstants[23])
                                            && isNotEqual(kind, intConstants[26]) && isNotEqual(kind, intConstants[27])
                                            && isNotEqual(kind, intConstants[33]) && isNotEqual(kind, intConstants[28])) {
                                        if (isNotEqual(kind, intConstants[3]) && isNotEqual(kind, intConstants[4])) {
                                            if (isEqual(kind, intConstants[43])) {
                                                frame = intConstants[46];
                                            } else {
                                                frame = intConstants[1];
                                            }
                                        } else {
                                            frame = intConstants[45];
                                        }
                                    } else {
                                        frame = intConstants[0];
                                    }
                                } else {
                                    frame = intConstants[0];
                                }
                                stepCounter += intConstants[0];
                                // The wait threshold is intConstants[44] plus randomSeed %
                                // intConstants[44]. In Java a negative randomSeed gives a negative
                                // remainder, so the threshold is spread on both sides of
                                // intConstants[44]. The attack also waits until the clock reaches
                                // lastAttackTime + attackDelay. With lastAttackTime 5000 and
                                // attackDelay 800, that is 5800 or later.
                                if (isGreater(stepCounter, intConstants[44] + randomSeed % intConstants[44])
                                        && isNonNegative(compareLongs(System.currentTimeMillis() - (lastAttackTime + attackDelay), 0L))) {
                                    state = intConstants[18];
                                }
                                // For animated creatures this overrides the per-kind frame chosen
                                // above with a two-frame alternation driven by ticks %
                                // intConstants[51].
                                if (isNonZero(animated ? 1 : 0)) {
                                    frame = isGreater(GameClock.ticks % intConstants[51], intConstants[0]) ? intConstants[1] : intConstants[0];
                                }
                                // Leaves the outer switch directly. This has the same effect as
                                // falling to the break after the inner switch.
                                break stateSwitch;
                            case 4:
                            case 5:
                                if (isZero(animated ? 1 : 0)) {
                                    if (isLess(kind, intConstants[3])) {
                                        frame = isGreater(GameClock.ticks % intConstants[46], intConstants[0]) ? intConstants[1] : intConstants[0];
                                    } else {
                                        frame = pickRunFrame(GameClock.ticks);
                                    }
                                } else {
                                    // animIndex is shared with the attack animations and must
                                    // already be in range for idleFrames. Only state 5 wraps it
                                    // against this list.
                                    frame = Creature.types[kind].idleFrames[animIndex];
                                }
                                stepCounter += intConstants[0];
                                // Unlike behaviours 0 to 3, there is no attack cooldown here. Only
                                // randomSeed % intConstants[13] sets the wait, and stepCounter is
                                // not cleared when the state changes.
                                if (isGreater(stepCounter, randomSeed % intConstants[13])) {
                                    state = intConstants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 3: {
                        // Three paths. No partner, no secondary target and a negative effectId:
                        // approach and strike. No partner or secondary target but effectId
                        // non-negative: play the effect attack. Otherwise: only updateFollow runs.
                        if (isNull(partner) && isNull(secondaryTarget)) {
                            if (isNegative(this.effectId)) {
                                if (isNotEqual(kind, intConstants[20]) && isNotEqual(kind, intConstants[21])) {
                                    if (isNotEqual(kind, intConstants[22]) && isNotEqual(kind, intConstants[6])
                                            && isNotEqual(kind, intConstants[4])) {
                                        if (isEqual(kind, intConstants[5])) {
                                            frame = intConstants[47];
                                        } else if (isNotEqual(kind, intConstants[23]) && isNotEqual(kind, intConstants[26])
                                                && isNotEqual(kind, intConstants[27]) && isNotEqual(kind, intConstants[33])
                                                && isNotEqual(kind, intConstants[32]) && isNotEqual(kind, intConstants[29])
                                                && isNotEqual(kind, intConstants[30]) && isNotEqual(kind, intConstants[31])
                                                && isNotEqual(kind, intConstants[7])) {
                                            if (isEqual(kind, intConstants[42])) {
                                                frame = intConstants[46];
                                            } else if (isNotEqual(kind, intConstants[41]) && isNotEqual(kind, intConstants[3])
                                                    && isNotEqual(kind, intConstants[5]) && isNotEqual(kind, intConstants[22])
                                                    && isNotEqual(kind, intConstants[4]) && isNotEqual(kind, intConstants[43])) {
                                                if (isGreater(GameClock.ticks % intConstants[46], intConstants[0])) {
                                                    if (isEqual(Creature.types[kind].behavior, intConstants[18])) {
                                                        frame = intConstants[13];
                                                    } else {
                                                        frame = intConstants[1];
                                                    }
                                                } else {
                                                    frame = intConstants[0];
                                                }
                                            } else {
                                                frame = pickAttackFrame(GameClock.ticks);
                                            }
                                        } else {
                                            frame = intConstants[13];
                                        }
                                    } else {
                                        frame = intConstants[45];
                                    }
                                } else {
                                    frame = intConstants[45];
                                }
                                if (isZero(stepCounter)) {
                                    int aimX = intConstants[1];
                                    int aimY = intConstants[1];
                                    // targetMode zero aims at target, and intConstants[0] aims at
                                    // pickup; whichever applies must be non-null. Any other mode
                                    // leaves the aim at intConstants[1] on both axes.
                                    if (isZero(targetMode)) {
                                        aimX = target.x;
                                        aimY = target.y;
                                    } else if (isEqual(targetMode, intConstants[0])) {
                                        aimX = pickup.x;
                                        aimY = pickup.y;
                                    }
                                    if (!isGreaterOrEqual(MathUtil.abs(aimX - x), intConstants[48])
                                            || !isGreaterOrEqual(MathUtil.abs(aimX - x), intConstants[18])
                                            || isZero(Creature.types[kind].behavior)) {
                                        if (isNotEqual(kind, intConstants[3]) && isNotEqual(kind, intConstants[22])
                                                && isNotEqual(kind, intConstants[6]) && isNotEqual(kind, intConstants[4])) {
                                            if (isEqual(kind, intConstants[5])) {
                                                frame = intConstants[47];
                                            } else if (isNotEqual(kind, intConstants[23]) && isNotEqual(kind, intConstants[26])
                                                    && isNotEqual(kind, intConstants[27]) && isNotEqual(kind, intConstants[33])
                                                    && isNotEqual(kind, intConstants[32]) && isNotEqual(kind, intConstants[7])) {
                                                if (!isNotEqual(kind, intConstants[41]) || !isNotEqual(kind, intConstants[3])
                                                        || !isNotEqual(kind, intConstants[4]) || isEqual(kind, intConstants[43])) {
                                                    frame = pickAttackFrame(GameClock.ticks);
                                                } else if (isEqual(Creature.types[kind].frames.length, intConstants[13])) {
                                                    frame = intConstants[1];
                                                } else {
                                                    frame = intConstants[13];
                                                }
                                            } else {
                                                frame = intConstants[13];
                                            }
                                        } else {
                                            frame = intConstants[45];
                                        }
                                    }
                                    if (isNonZero(animated ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(aimX - x), intConstants[52])
                                            || !isGreaterOrEqual(MathUtil.abs(aimX - x), intConstants[44])
                                            || isZero(Creature.types[kind].behavior))) {
                                        if (isEqual(Creature.types[kind].frames.length, intConstants[13])) {
                                            frame = intConstants[1];
                                        } else {
                                            frame = intConstants[13];
                                        }
                                    }
                                    if (isNonZero(animated ? 1 : 0)) {
                                        animIndex += intConstants[0];
                                        if (isGreaterOrEqual(MathUtil.abs(aimX - x), intConstants[52])
                                                && isGreaterOrEqual(MathUtil.abs(aimY - y), intConstants[44])) {
                                            if (isGreaterOrEqual(animIndex, Creature.types[kind].attackFrames[intConstants[0]].length)) {
                                                animIndex = intConstants[1];
                                            }
                                            frame = Creature.types[kind].attackFrames[intConstants[0]][animIndex];
                                        } else {
                                            if (isGreaterOrEqual(animIndex, Creature.types[kind].attackFrames[intConstants[1]].length)) {
                                                animIndex = intConstants[1];
                                            }
                                            frame = Creature.types[kind].attackFrames[intConstants[1]][animIndex];
                                        }
                                    }
                                    // These three frame values end the approach phase by switching
                                    // stepCounter to the walk-home value on the same tick.
                                    if (!isNotEqual(frame, intConstants[13]) || !isNotEqual(frame, intConstants[45])
                                            || isEqual(frame, intConstants[47])) {
                                        stepCounter = intConstants[0];
                                    }
                                    if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0)
                                            && isNonZero(rooted ? 1 : 0) && isNonZero(blinded ? 1 : 0)) {
                                        // Moves a fraction of the remaining gap,
                                        // 1/intConstants[13] per tick. Integer division truncates
                                        // toward zero, so a gap smaller than the divisor produces
                                        // no movement at all.
                                        x += (aimX - x) / intConstants[13];
                                    }
                                    // Leash: straying more than the type's range from homeX, on
                                    // either side, switches stepCounter to intConstants[0]. That
                                    // is the value the walk-home branch below tests for.
                                    if (isGreater(x, homeX + Creature.types[kind].range)) {
                                        stepCounter = intConstants[0];
                                    }
                                    if (isLess(x, homeX - Creature.types[kind].range)) {
                                        stepCounter = intConstants[0];
                                    }
                                    if ((!isNotEqual(Creature.types[kind].behavior, intConstants[46])
                                            || isEqual(Creature.types[kind].behavior, intConstants[18])) && isZero(frozen ? 1 : 0)) {
                                        // Vertical pursuit happens only for behaviours
                                        // intConstants[46] and intConstants[18]. It closes
                                        // 1/intConstants[53] of the gap per tick, with the same
                                        // truncation as the horizontal step.
                                        y += (aimY - y) / intConstants[53];
                                    }
                                    // In this state velocityX is a strike timer, not a speed. It
                                    // rises once per approach tick, and the condition below forces
                                    // the strike once it passes intConstants[55]. Every arrival
                                    // home sets it back to intConstants[1], so each approach
                                    // starts a fresh countdown.
                                    velocityX += intConstants[0];
                                    // Because && binds tighter than ||, this fires when any one
                                    // group holds: animated and within intConstants[52] by x and
                                    // under intConstants[54] by y; within intConstants[55] on both
                                    // axes; velocityX past intConstants[55]; stepCounter already
                                    // at intConstants[0]; or the attack animation sits
                                    // intConstants[19] frames before the end of
                                    // attackFrames[intConstants[1]] while attackKind is
                                    // intConstants[56] or intConstants[57]. Each group is enough
                                    // alone, so regrouping the parentheses changes when a creature
                                    // strikes.
                                    if (isNonZero(animated ? 1 : 0) && isLess(MathUtil.abs(aimX - x), intConstants[52])
                                            && !isGreaterOrEqual(MathUtil.abs(aimY - y), intConstants[54]) || isLess(MathUtil.abs(aimX
                                            - x), intConstants[55]) && !isGreaterOrEqual(MathUtil.abs(aimY - y), intConstants[55])
                                            || !isAtMost(velocityX, intConstants[55]) || !isNotEqual(stepCounter, intConstants[0])
                                            || isNotNull(Creature.types) && isNotNull(Creature.types[kind].attackFrames)
                                            && isEqual(animIndex, Creature.types[kind].attackFrames[intConstants[1]].length - intConstants[19])
                                            && (!isNotEqual(currentType().attackKind, intConstants[56])
                                            || isEqual(currentType().attackKind, intConstants[57]))) {
                                        // Striking switches the creature to the return phase, so
                                        // each approach delivers at most one attack.
                                        stepCounter = intConstants[0];
                                        if (isZero(targetMode)) {
                                            // The reach test picks one of three outcomes. Animated
                                            // and close: strike directly with an effect that
                                            // depends on attackKind. Farther than intConstants[48]
                                            // by x, or intConstants[54] by y: ranged attack or
                                            // projectile. Anything between: a plain hit with no
                                            // effect.
                                            if (isNonZero(animated ? 1 : 0)
                                                    && isLess(MathUtil.abs(aimX - x), intConstants[52])
                                                    && isLess(MathUtil.abs(aimY - y), intConstants[54])) {
                                                // close enough: strike directly
                                                target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                hitPending = intConstants[1] != 0;
                                                if (isEqual(currentType().attackKind, intConstants[21])) {
                                                    // A target strictly to the right gets the unflipped
                                                    // effect. An equal x counts as the left side.
                                                    if (isGreater(target.x, x)) {
                                                        SpriteEffect.spawnAt(intConstants[58], x, y, intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnFlipped(intConstants[58], x, y, intConstants[0],
                                                                (byte) intConstants[2]);
                                                    }
                                                } else if (isEqual(currentType().attackKind, intConstants[20])) {
                                                    if (isGreater(target.x, x)) {
                                                        SpriteEffect.spawnAt(intConstants[59], x, y, intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnFlipped(intConstants[59], x, y, intConstants[0],
                                                                (byte) intConstants[2]);
                                                    }
                                                } else if (isEqual(currentType().attackKind, intConstants[60])) {
                                                    SpriteEffect.spawnOn(intConstants[61], target, intConstants[13]);
                                                } else if (isEqual(currentType().attackKind, intConstants[62])) {
                                                    // Here focusIndex is reset whoever is hit, and only
                                                    // focusFlag depends on the target being the
                                                    // Unit.getInstance() object. In the other branches
                                                    // both are set only for that object.
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                    }
                                                    World.focusIndex = intConstants[1];
                                                    // These three effects sit on the creature's home
                                                    // row, shifted by TileMap.offsetY, rather than at
                                                    // the target's height. They are spread by
                                                    // intConstants[64] on each side of target.x.
                                                    SpriteEffect.spawnAt(intConstants[63], target.x, homeY + TileMap.offsetY, intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[63], target.x - intConstants[64], homeY + TileMap.offsetY,
                                                            intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[63], target.x + intConstants[64], homeY + TileMap.offsetY,
                                                            intConstants[19]);
                                                } else if (isEqual(currentType().attackKind, intConstants[65])) {
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                        World.focusIndex = intConstants[1];
                                                    }
                                                    if (isGreater(target.x, x)) {
                                                        SpriteEffect.spawnAt(intConstants[66], x,
                                                                y - height / intConstants[19] + intConstants[18], intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnAt(intConstants[67], x,
                                                                y - height / intConstants[19] + intConstants[18], intConstants[0]);
                                                    }
                                                    SpriteEffect.spawnAt(intConstants[68], target.x, target.y - target.height / intConstants[19],
                                                            intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[68], target.x - intConstants[64],
                                                            target.y - target.height / intConstants[19], intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[68], target.x + intConstants[64],
                                                            target.y - target.height / intConstants[19], intConstants[19]);
                                                } else if (isEqual(currentType().attackKind, intConstants[69])) {
                                                    if (isGreater(target.x, x)) {
                                                        SpriteEffect.spawnAt(intConstants[70], x + width / intConstants[19],
                                                                y - height / intConstants[19] - intConstants[18], intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnFlipped(intConstants[70], x - width / intConstants[19],
                                                                y - height / intConstants[19] - intConstants[18], intConstants[0],
                                                                (byte) intConstants[2]);
                                                    }
                                                    SpriteEffect.spawnOn(intConstants[71], target, intConstants[19]);
                                                } else if (isEqual(currentType().attackKind, intConstants[72])) {
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                        World.focusIndex = intConstants[1];
                                                    }
                                                    SpriteEffect.spawnOn(intConstants[73], target, intConstants[19]);
                                                } else if (isNotEqual(currentType().attackKind, intConstants[74])
                                                        && isNotEqual(currentType().attackKind, intConstants[75])) {
                                                    if (isNotEqual(currentType().attackKind, intConstants[76])
                                                            && isNotEqual(currentType().attackKind, intConstants[77])) {
                                                        if (isNotEqual(currentType().attackKind, intConstants[78])
                                                                && isNotEqual(currentType().attackKind, intConstants[79])) {
                                                            if (isEqual(currentType().attackKind, intConstants[80])) {
                                                                if (isGreater(target.x, x)) {
                                                                    SpriteEffect.spawnAt(intConstants[81], x + width / intConstants[19],
                                                                            y - intConstants[18], intConstants[0]);
                                                                } else {
                                                                    SpriteEffect.spawnFlipped(intConstants[81], x - width / intConstants[19],
                                                                            y - intConstants[18], intConstants[0],
                                                                            (byte) intConstants[2]);
                                                                }
                                                                SpriteEffect.spawnOn(intConstants[73], target, intConstants[0]);
                                                            } else if (isNotEqual(currentType().attackKind, intConstants[82])
                                                                    && isNotEqual(currentType().attackKind, intConstants[83])) {
                                                                if (isEqual(currentType().attackKind, intConstants[57])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[84], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[84], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[56])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[59], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[59], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[85])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[86], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[86], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[87])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[78], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[78], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[88])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[58], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[58], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[89])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[78], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[78], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[90])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[91], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                        SpriteEffect.spawnAt(intConstants[92], target.x, target.y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[91], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                        SpriteEffect.spawnAt(intConstants[92], target.x, target.y, intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[93])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[91], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                        SpriteEffect.spawnAt(intConstants[32], target.x, target.y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[91], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                        SpriteEffect.spawnAt(intConstants[32], target.x, target.y, intConstants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(target.x, x)) {
                                                                    SpriteEffect.spawnAt(intConstants[84], x + width / intConstants[19],
                                                                            y, intConstants[0]);
                                                                } else {
                                                                    SpriteEffect.spawnFlipped(intConstants[84], x - width / intConstants[19],
                                                                            y, intConstants[0], (byte) intConstants[2]);
                                                                }
                                                                SpriteEffect.spawnOn(intConstants[71], target, intConstants[0]);
                                                            }
                                                        } else {
                                                            if (isSame(target, Unit.getInstance())) {
                                                                World.focusFlag = intConstants[0];
                                                                World.focusIndex = intConstants[1];
                                                            }
                                                            SpriteEffect.spawnOn(intConstants[94], target, intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.x - intConstants[64],
                                                                    target.y - intConstants[64], intConstants[0]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.x + intConstants[64],
                                                                    target.y - intConstants[64], intConstants[0]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.x - intConstants[53], target.y,
                                                                    intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.x + intConstants[53], target.y,
                                                                    intConstants[19]);
                                                        }
                                                    } else {
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAt(intConstants[59], x + width / intConstants[19], y,
                                                                    intConstants[0]);
                                                        } else {
                                                            SpriteEffect.spawnFlipped(intConstants[59], x - width / intConstants[19], y,
                                                                    intConstants[0], (byte) intConstants[2]);
                                                        }
                                                        SpriteEffect.spawnFlipped(intConstants[96], x, y, intConstants[0], (byte) this.facing);
                                                        SpriteEffect.spawnOn(intConstants[73], target, intConstants[0]);
                                                    }
                                                } else {
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                        World.focusIndex = intConstants[1];
                                                    }
                                                    SpriteEffect.spawnOn(intConstants[94], target, intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.x - intConstants[64], target.y - intConstants[64],
                                                            intConstants[0]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.x + intConstants[64], target.y - intConstants[64],
                                                            intConstants[0]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.x - intConstants[53], target.y, intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.x + intConstants[53], target.y, intConstants[19]);
                                                }
                                            } else if (!isLess(MathUtil.abs(aimX - x), intConstants[48])
                                                    || isGreaterOrEqual(MathUtil.abs(aimY - y), intConstants[54])) {
                                                // out of reach: hit from range or fire a projectile
                                                if (isNonZero(animated ? 1 : 0)) {
                                                    if (isEqual(currentType().attackKind, intConstants[21])) {
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAt(intConstants[25], target.x, target.y, intConstants[0]);
                                                        } else {
                                                            SpriteEffect.spawnFlipped(intConstants[25], target.x, target.y, intConstants[0],
                                                                    (byte) intConstants[2]);
                                                        }
                                                    } else if (isEqual(currentType().attackKind, intConstants[20])) {
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAt(intConstants[4], target.x, target.y, intConstants[0]);
                                                        } else {
                                                            SpriteEffect.spawnFlipped(intConstants[4], target.x, target.y, intConstants[0],
                                                                    (byte) intConstants[2]);
                                                        }
                                                    } else if (isNotEqual(currentType().attackKind, intConstants[60])
                                                            && isNotEqual(currentType().attackKind, intConstants[62])) {
                                                        if (isEqual(currentType().attackKind, intConstants[65])) {
                                                            SpriteEffect.spawnOn(intConstants[97], target, intConstants[19]);
                                                            hitPending = intConstants[1] != 0;
                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                        } else if (isEqual(currentType().attackKind, intConstants[69])) {
                                                            if (isSame(target, Unit.getInstance())) {
                                                                World.focusFlag = intConstants[0];
                                                                World.focusIndex = intConstants[1];
                                                            }
                                                            SpriteEffect.spawnOn(intConstants[98], target, intConstants[19]);
                                                            hitPending = intConstants[1] != 0;
                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                        } else if (isEqual(currentType().attackKind, intConstants[72])) {
                                                            // The spawn x is offset by (facing -
                                                            // intConstants[0]) * intConstants[99]. It falls
                                                            // exactly on x when facing equals intConstants[0],
                                                            // one of the two values assigned below, and is
                                                            // shifted by a multiple of intConstants[99]
                                                            // otherwise. Damage and attack kind go to the
                                                            // projectile rather than to target.hit.
                                                            Projectile.fire(x + (this.facing - intConstants[0]) * intConstants[99],
                                                                    y - intConstants[99], animated, projectileType, currentType().attackKind,
                                                                    attackPower, attackBonus, target);
                                                        } else if (isNotEqual(currentType().attackKind, intConstants[74])
                                                                && isNotEqual(currentType().attackKind, intConstants[75])) {
                                                            if (isNotEqual(currentType().attackKind, intConstants[76])
                                                                    && isNotEqual(currentType().attackKind, intConstants[77])) {
                                                                if (isNotEqual(currentType().attackKind, intConstants[78])
                                                                        && isNotEqual(currentType().attackKind, intConstants[79])) {
                                                                    if (isEqual(currentType().attackKind, intConstants[80])) {
                                                                        SpriteEffect.spawnOn(intConstants[100], target, intConstants[19]);
                                                                        hitPending = intConstants[1] != 0;
                                                                        target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                    } else if (isNotEqual(currentType().attackKind, intConstants[82])
                                                                            && isNotEqual(currentType().attackKind, intConstants[83])) {
                                                                        if (isEqual(currentType().attackKind, intConstants[57])) {
                                                                            SpriteEffect.spawnAt(intConstants[94], target.x + intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[94], target.x - intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[94], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[56])) {
                                                                            SpriteEffect.spawnAt(intConstants[101], target.x + intConstants[18],
                                                                                    target.y, intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[101], target.x - intConstants[18],
                                                                                    target.y, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[101], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[85])) {
                                                                            SpriteEffect.spawnAt(intConstants[58], target.x + intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[58], target.x - intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[58], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[87])) {
                                                                            SpriteEffect.spawnAt(intConstants[86], target.x + intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[86], target.x - intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[86], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[88])) {
                                                                            SpriteEffect.spawnAt(intConstants[78], target.x + intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[78], target.x - intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[78], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[89])) {
                                                                            SpriteEffect.spawnAt(intConstants[59], target.x + intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[59], target.x - intConstants[18], target.y,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[59], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[90])) {
                                                                            SpriteEffect.spawnAt(intConstants[102], target.x + intConstants[18],
                                                                                    target.y, intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[102], target.x - intConstants[18],
                                                                                    target.y, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[102], target, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[92], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[93])) {
                                                                            SpriteEffect.spawnAt(intConstants[103], target.x + intConstants[18],
                                                                                    target.y, intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[103], target.x - intConstants[18],
                                                                                    target.y, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[103], target, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[32], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        }
                                                                    } else {
                                                                        SpriteEffect.spawnOn(intConstants[104], target, intConstants[0]);
                                                                        hitPending = intConstants[1] != 0;
                                                                        target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                    }
                                                                } else {
                                                                    Projectile.fire(x + (this.facing - intConstants[0]) * intConstants[54],
                                                                            y - intConstants[53], animated, projectileType,
                                                                            currentType().attackKind, attackPower, attackBonus, target);
                                                                }
                                                            } else {
                                                                if (isSame(target, Unit.getInstance())) {
                                                                    World.focusFlag = intConstants[0];
                                                                    World.focusIndex = intConstants[1];
                                                                }
                                                                SpriteEffect.spawnOn(intConstants[105], target, intConstants[0]);
                                                                hitPending = intConstants[1] != 0;
                                                                target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                            }
                                                        } else {
                                                            if (isSame(target, Unit.getInstance())) {
                                                                World.focusFlag = intConstants[0];
                                                                World.focusIndex = intConstants[1];
                                                            }
                                                            SpriteEffect.spawnOn(intConstants[106], target, intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[107], target.x - intConstants[53], target.y,
                                                                    intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[107], target.x + intConstants[53], target.y,
                                                                    intConstants[19]);
                                                            hitPending = intConstants[1] != 0;
                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                        }
                                                    } else {
                                                        Projectile.fire(x + (this.facing - intConstants[0]) * intConstants[54],
                                                                y - intConstants[53], animated, projectileType, currentType().attackKind,
                                                                attackPower, attackBonus, target);
                                                    }
                                                } else {
                                                    // Non-animated creatures use altProjectileType. The
                                                    // vertical offset, rather than the horizontal one,
                                                    // depends on facing.
                                                    Projectile.fire(x - intConstants[18], y + this.facing * intConstants[44], animated,
                                                            altProjectileType, currentType().attackKind, attackPower, attackBonus, target);
                                                }
                                                // Cleared on every ranged path, so nothing from this
                                                // strike is delivered again later by the check at
                                                // the top of tick.
                                                hitPending = intConstants[1] != 0;
                                            } else {
                                                target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                hitPending = intConstants[1] != 0;
                                            }
                                        } else if (isEqual(targetMode, intConstants[0])) {
                                            // Within intConstants[48] by x and intConstants[54] by
                                            // y, the pickup is collected on the spot. Beyond that
                                            // it is thrown. Animated creatures throw from
                                            // intConstants[53] higher.
                                            if (isLess(MathUtil.abs(aimX - x), intConstants[48])
                                                    && isLess(MathUtil.abs(aimY - y), intConstants[54])) {
                                                pickup.collected = intConstants[0] != 0;
                                            } else if (isNonZero(animated ? 1 : 0)) {
                                                Projectile.throwAt(x - intConstants[18],
                                                        y + this.facing * intConstants[44] - intConstants[53], pickup);
                                            } else {
                                                Projectile.throwAt(x - intConstants[18], y + this.facing * intConstants[44], pickup);
                                            }
                                            hitPending = intConstants[1] != 0;
                                        }
                                    }
                                    // Facing is set only after the strike code has run. The
                                    // projectile origins above, built from (facing -
                                    // intConstants[0]), therefore use the facing left over from
                                    // the previous tick.
                                    this.facing = isLess(x, aimX) ? intConstants[0] : intConstants[2];
                                    break;
                                }
                                if (isEqual(stepCounter, intConstants[0])) {
                                    // walk back home
                                    if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0)
                                            && isZero(rooted ? 1 : 0) && isZero(blinded ? 1 : 0)) {
                                        x += (homeX - x) / intConstants[46];
                                        y += (homeY - y) / intConstants[46];
                                    }
                                    // Arrival needs both gaps below intConstants[18]. It then
                                    // returns to state intConstants[19] with both counters
                                    // cleared, so the next approach starts fresh.
                                    if (isLess(MathUtil.abs(homeX - x), intConstants[18])
                                            && isLess(MathUtil.abs(homeY - y), intConstants[18])) {
                                        state = intConstants[19];
                                        stepCounter = intConstants[1];
                                        velocityX = intConstants[1];
                                    }
                                }
                                break;
                            }
                            if (isZero(stepCounter)) {
                                int targetX = target.x;
                                int targetY = target.y;
                                // The effect path copies attackMode into targetMode. The same byte
                                // then picks both the attackFrames row and the aim mode on later
                                // ticks.
                                targetMode = attackMode;
                                // Facing is computed the other way round from the approach path: x
                                // at or past the target gives intConstants[1].
                                this.facing = isGreaterOrEqual(x, targetX) ? intConstants[1] : intConstants[0];
                                if (isNonZero(animated ? 1 : 0)) {
                                    animIndex += intConstants[0];
                                    // Running past the last attack frame ends the effect attack.
                                    // It returns to state intConstants[19] and drops partner and
                                    // secondaryTarget, which lets this creature take the plain
                                    // approach path again.
                                    if (isGreaterOrEqual(animIndex, Creature.types[kind].attackFrames[targetMode].length)) {
                                        animIndex = intConstants[1];
                                        state = intConstants[19];
                                        partner = null;
                                        secondaryTarget = null;
                                        stepCounter = intConstants[1];
                                        velocityX = intConstants[1];
                                    }
                                    // the effect appears on the last frame of the attack animation
                                    if (isEqual(animIndex, Creature.types[kind].attackFrames[targetMode].length - intConstants[0])) {
                                        // effectMode zero spawns a sprite effect. effectMode
                                        // intConstants[0] shows an overlay, but only for a
                                        // non-negative effectId. Any other mode shows nothing.
                                        if (isZero(effectMode)) {
                                            SpriteEffect.spawnFlipped(this.effectId, targetX, targetY, intConstants[0],
                                                    (byte) (isZero(this.facing) ? intConstants[2] : intConstants[0]));
                                        } else if (isEqual(effectMode, intConstants[0]) && isNonNegative(this.effectId)) {
                                            Overlay.show(this.effectId, targetX, targetY, (byte) intConstants[0], (short) intConstants[2],
                                                    isZero(this.facing) ? intConstants[2] : intConstants[0]);
                                        }
                                    }
                                    frame = Creature.types[kind].attackFrames[attackMode][animIndex];
                                } else {
                                    // Without animation there is no last frame to wait for. The
                                    // effect is spawned on every tick this branch runs.
                                    SpriteEffect.spawnFlipped(this.effectId, targetX, targetY, intConstants[0],
                                            (byte) (isZero(this.facing) ? intConstants[2] : intConstants[0]));
                                }
                                // Pursuit here moves 1/intConstants[13] of the gap toward the
                                // saved target x. The leash below uses the same range test as the
                                // approach path.
                                if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0) && isNonZero(rooted ? 1 : 0)
                                        && isNonZero(blinded ? 1 : 0)) {
                                    x += (targetX - x) / intConstants[13];
                                }
                                if (isGreater(x, homeX + Creature.types[kind].range)) {
                                    stepCounter = intConstants[0];
                                }
                                if (isLess(x, homeX - Creature.types[kind].range)) {
                                    stepCounter = intConstants[0];
                                }
                                break;
                            }
                            if (isEqual(stepCounter, intConstants[0])) {
                                if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0) && isZero(rooted ? 1 : 0)
                                        && isZero(blinded ? 1 : 0)) {
                                    x += (homeX - x) / intConstants[46];
                                    y += (homeY - y) / intConstants[46];
                                }
                                if (isLess(MathUtil.abs(homeX - x), intConstants[18])
                                        && isLess(MathUtil.abs(homeY - y), intConstants[18])) {
                                    state = intConstants[19];
                                    animIndex = intConstants[1];
                                    stepCounter = intConstants[1];
                                    velocityX = intConstants[1];
                                }
                            }
                            break;
                        }
                        // Reached only while a partner or secondary target is set.
                        updateFollow();
                        break;
                    }
                    case 4:
                        idleTimer = intConstants[1];
                        frame = intConstants[1];
                        stepCounter += intConstants[0];
                        // The wait is intConstants[64] plus a per-creature offset from randomSeed
                        // % intConstants[18]. On expiry, y is nudged up by intConstants[19] before
                        // the state changes.
                        if (isGreater(stepCounter, intConstants[64] + randomSeed % intConstants[18])) {
                            y -= intConstants[19];
                            state = intConstants[18];
                            stepCounter = intConstants[1];
                        }
                        break;
                    case 5: {
                        try {
                            // The index advances only on every intConstants[46]th tick. It wraps
                            // once it passes the last index of idleFrames.
                            if (isZero(GameClock.ticks % intConstants[46]) && isNonZero(animated ? 1 : 0)) {
                                animIndex += intConstants[0];
                                if (isGreater(animIndex, Creature.types[kind].idleFrames.length - intConstants[0])) {
                                    animIndex = intConstants[1];
                                }
                            }
                        } catch (Exception ex) {
                            // a missing frame list leaves the animation index as it is
                        }
                        idleTimer = intConstants[1];
                        updateDying();
                        break;
                    }
                    case 6:
                        idleTimer = intConstants[1];
                        // stepCounter grows by intConstants[0] per tick as a falling speed. y is
                        // clamped to homeY on landing, so the creature never ends below its home
                        // row.
                        stepCounter += intConstants[0];
                        y += stepCounter;
                        if (isGreaterOrEqual(y, homeY)) {
                            y = homeY;
                            stepCounter = intConstants[1];
                            state = intConstants[18];
                        }
                        break;
                    case 7: {
                        updateSpecial();
                        break;
                    }
                    case 8: {
                        frame = intConstants[1];
                        break;
                    }
                    case 9: {
                        // Unlike the reset above, this has no check on kind. Any creature put into
                        // state 9 must have kind at least intConstants[3] and a non-empty row in
                        // wakeFrameTable. The state leaves as soon as the row yields frame
                        // intConstants[0].
                        int index = GameClock.ticks % wakeFrameTable[kind - intConstants[3]].length;
                        frame = wakeFrameTable[kind - intConstants[3]][index];
                        if (isEqual(frame, intConstants[0])) {
                            state = intConstants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                updateAnimation();
                // This repeats on every tick while a creature marked for removal has no health
                // left. BaseTask.detach is called only when projectileType is positive.
                if (isNonZero(this.removeWhenDead ? 1 : 0) && isNotPositive(health)) {
                    World.activeSprites.removeElement(this);
                    if (isPositive(projectileType)) {
                        BaseTask.detach(this);
                    }
                }
                // Sent once per tick, after the animation update, with the state that tick ended
                // in.
                dispatch((byte) intConstants[0], state);
            }
        }
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Inclusive: a value equal to the limit passes.
     */
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * A non-null value diverts state 3 to updateFollow until the effect attack clears it. Passing
     * null restores the other paths only if partner is also null.
     */
    public final void setSecondaryTarget(Unit secondaryTarget) {
        this.secondaryTarget = secondaryTarget;
    }
}
