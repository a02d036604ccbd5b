package game6;

/**
 * A per-tick state machine for one actor, in which frames selects the state in update(). Several
 * int fields mean different things in different states, so a value one state leaves behind is what
 * the next state starts from.
 */
public final class Actor
        extends ListenerGroup {
    public int chasing;
    private int pauseTicks2;
    public int actionId;
    private static byte[][] bodyFrames;
    private LabeledPoint controller;
    /**
     * This is the victim of hits and damage. The state-3 paths read it without a null check, so it
     * must be set whenever mode is zero.
     */
    private Unit anchor2;
    /**
     * This is the bounce lockout counter for state 1.
     */
    private int pauseTicks;
    public int kind;
    public int posX;
    public boolean facingLeft;
    private SyncVector anchor3;
    private byte attackPhase;
    private int mode;
    public boolean active;
    private long lastHitTime;
    public short speed;
    private static Proximity anchor;
    public int homeX;
    public boolean fired;
    public boolean active2;
    public static Unit currentStage;
    private boolean active4;
    /**
     * This is the state selector for update(). A value of zero makes update() do nothing at all,
     * cleanup included.
     */
    public int frames;
    private short effectId;
    /**
     * These field initializers read constants, so no instance may be created before that array is
     * populated.
     */
    public int facing = constants[0];
    private byte targetKind;
    private byte effectStyle;
    public boolean chaseEnabled;
    public int spreadX;
    private Unit target;
    public static SyncVector actors;
    public int posY;
    public int homeY;
    public short bobOffset;
    private int frameIndex;
    private long lastActionTime;
    public boolean airborne;
    private static long cooldownMs;
    public static SpriteData2[] animations;
    /**
     * This indexes the current idleFrames or attackFrames row. Every state that reads it wraps it
     * against the row it is about to index.
     */
    private int animIndex;
    /**
     * This is horizontal velocity in state 1. In state 3 it is counted up on each attack tick and
     * acts as a timeout against constants[55].
     */
    private int velocityX;
    private static int[] constants;
    public int hitX;
    private static byte[][] deathFrames;
    public int height;
    private Actor leader;
    public int width;
    private int offsetX = constants[0];
    /**
     * cooldown has several roles: vertical velocity in states 1 and 6, a tick counter in states 2
     * and 4, and the phase marker in state 3 (zero while attacking, constants[0] while returning
     * home).
     */
    private int cooldown;
    private static byte[][] frameData;
    public boolean collidable;
    public int hitY;
    public Unit hitTarget;
    public short frameBase;
    public boolean active3;

    static {
        // Registration runs before initStatics. Both run once when the class initializes, before
        // any instance exists.
        Static.regClass(43);
        initStatics();
    }

    /**
     * This gives the same sign result as Long.compare: negative, zero or positive.
     */
    private static int compareLong(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    /**
     * This compares references only; equals is never consulted.
     */
    private static boolean isSameObject(Object a, Object b) {
        return (a == b);
    }

    public final void update() {
        // The whole tick, cleanup included, runs only when actionId indexes an animation that has
        // an image table and frames is nonzero. With chaseEnabled off, frameIndex must also point
        // at a present image; with chaseEnabled on, that bounds check is skipped.
        if (isNotNull(animations[actionId]) && isNotNull(animations[actionId].images)
                && (!isZero(chaseEnabled ? 1 : 0)
                        || lessThan(frameIndex, animations[actionId].images.length)
                                && isNotNull(animations[actionId].images[frameIndex]))
                && isNonZero(frames)) {
            // Without a unit target, these three actions are forced into state constants[8] before
            // dispatch, so the switch never sees their previous state.
            if (isNull(anchor2)
                    && (!isNotEqual(actionId, constants[3]) || !isNotEqual(actionId, constants[4])
                            || isEqual(actionId, constants[5]))) {
                frames = constants[8];
            }
            // With no anchor3, the state machine runs only for animations whose variant is zero.
            if (!isNull(anchor3) || isZero(animations[actionId].variant)) {
                // A hit marked by fired is delivered as soon as the state differs from
                // constants[13], so leaving that state does not lose the hit. anchor2 is cleared
                // afterwards, which keeps the same hit from landing twice.
                if (isNotEqual(frames, constants[13]) && isNonZero(fired ? 1 : 0)) {
                    if (isNotNull(anchor2)) {
                        // The damage uses the offset of the action current at delivery, not the
                        // one current when the hit was marked.
                        anchor2.showDamage(hitX, hitY, chaseEnabled, currentAction().offset);
                        anchor2 = null;
                    }
                    fired = constants[1] != 0;
                }
                // A non-positive chasing count overrides the current state before the switch,
                // unless speed equals constants[2].
                if (isNotPositive(chasing) && isNotEqual(speed, constants[2])) {
                    frames = constants[0];
                }
                switch (frames) {
                    case 1:
                        // In free motion all movement flags are rewritten each tick before
                        // velocity is applied.
                        active = constants[1] != 0;
                        airborne = constants[1] != 0;
                        facingLeft = constants[1] != 0;
                        active2 = constants[1] != 0;
                        collidable = constants[1] != 0;
                        // Actions constants[14] and constants[15] skip motion entirely and only
                        // wait out the hit timer below.
                        if (isNotEqual(actionId, constants[14]) && isNotEqual(actionId, constants[15])) {
                            // cooldown serves as vertical velocity here: it is bumped first and
                            // then added to posY, so each step is the previous step plus
                            // constants[0].
                            cooldown += constants[0];
                            posY += cooldown;
                            // The stage's active target is used first, and the singleton Unit is
                            // read only when there is no currentStage. Both branches must stay
                            // identical. activeTarget.sprite is read without a null check.
                            if (isNotNull(currentStage)) {
                                if (isNotNull(currentStage.activeTarget)) {
                                    if (greaterThan(currentStage.activeTarget.sprite.loadedSheets, constants[16])) {
                                        // Above the loadedSheets threshold, every constants[17]-th
                                        // tick pushes a velocityX above constants[0] further up
                                        // and one below constants[2] further down. Below the
                                        // threshold, every constants[19]-th tick pulls such values
                                        // back by constants[0]. A value that meets neither test is
                                        // never changed.
                                        if (isZero(GameClock.tick % constants[17])) {
                                            if (greaterThan(velocityX, constants[0])) {
                                                velocityX += constants[18];
                                            } else if (lessThan(velocityX, constants[2])) {
                                                velocityX -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameClock.tick % constants[19])) {
                                        if (greaterThan(velocityX, constants[0])) {
                                            velocityX -= constants[0];
                                        } else if (lessThan(velocityX, constants[2])) {
                                            velocityX += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().activeTarget)) {
                                if (greaterThan(Unit.getInstance().activeTarget.sprite.loadedSheets, constants[16])) {
                                    if (isZero(GameClock.tick % constants[17])) {
                                        if (greaterThan(velocityX, constants[0])) {
                                            velocityX += constants[18];
                                        } else if (lessThan(velocityX, constants[2])) {
                                            velocityX -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameClock.tick % constants[19])) {
                                    if (greaterThan(velocityX, constants[0])) {
                                        velocityX -= constants[0];
                                    } else if (lessThan(velocityX, constants[2])) {
                                        velocityX += constants[0];
                                    }
                                }
                            }
                            // Velocity is applied after the adjustment, so a change takes effect
                            // on the same tick.
                            posX += velocityX;
                            int frame;
                            // The frame comes from the first action group that matches, so an
                            // action listed in several groups takes the earliest. Actions in no
                            // group pick their frame by chaseEnabled.
                            if (isNotEqual(actionId, constants[20]) && isNotEqual(actionId, constants[21])) {
                                if (isNotEqual(actionId, constants[3]) && isNotEqual(actionId, constants[22])
                                        && isNotEqual(actionId, constants[6]) && isNotEqual(actionId, constants[4])
                                        && isNotEqual(actionId, constants[23]) && isNotEqual(actionId, constants[24])) {
                                    if (isNotEqual(actionId, constants[25]) && isNotEqual(actionId, constants[26])
                                            && isNotEqual(actionId, constants[27]) && isNotEqual(actionId, constants[28])
                                            && isNotEqual(actionId, constants[29]) && isNotEqual(actionId, constants[30])
                                            && isNotEqual(actionId, constants[31])) {
                                        if (isNotEqual(actionId, constants[32]) && isNotEqual(actionId, constants[33])) {
                                            if (isEqual(actionId, constants[5])) {
                                                frame = constants[8];
                                            } else if (isNotEqual(actionId, constants[34])
                                                    && isNotEqual(actionId, constants[35])
                                                    && isNotEqual(actionId, constants[36])
                                                    && isNotEqual(actionId, constants[37])
                                                    && isNotEqual(actionId, constants[38])
                                                    && isNotEqual(actionId, constants[39])
                                                    && isNotEqual(actionId, constants[40])) {
                                                if (isEqual(actionId, constants[41])) {
                                                    frame = constants[17];
                                                } else if (isEqual(actionId, constants[42])) {
                                                    frame = constants[18];
                                                } else if (isEqual(actionId, constants[43])) {
                                                    frame = constants[44];
                                                } else {
                                                    int chaseFrame;
                                                    if (isNonZero(chaseEnabled ? 1 : 0)) {
                                                        chaseFrame = constants[44];
                                                    } else {
                                                        chaseFrame = constants[19];
                                                    }
                                                    frame = chaseFrame;
                                                }
                                            } else {
                                                frame = constants[13];
                                            }
                                        } else {
                                            frame = constants[45];
                                        }
                                    } else {
                                        frame = constants[46];
                                    }
                                } else {
                                    frame = constants[47];
                                }
                            } else {
                                frame = constants[45];
                            }
                            frameIndex = frame;
                            // Only the bottom, left and right bounds are checked, each scaled by
                            // constants[48]. There is no upper limit, so an actor rising off the
                            // top stays in this state.
                            if (atMost(posY, World.bottomBound * constants[48])
                                    && atLeast(posX, World.leftBound * constants[48])
                                    && !greaterThan(posX, World.rightBound * constants[48])) {
                                // A bounce needs pauseTicks at zero and every bit of constants[19]
                                // set in the tile flags. A step above constants[46] becomes
                                // constants[49]; smaller steps are mirrored, so a step of 5
                                // becomes -5.
                                if (isZero(pauseTicks)
                                        && isEqual(TileMap.tileFlagsAt(posX, posY) & constants[19], constants[19])) {
                                    int bounce;
                                    if (greaterThan(cooldown, constants[46])) {
                                        bounce = constants[49];
                                    } else {
                                        bounce = -cooldown;
                                    }
                                    cooldown = bounce;
                                    // The lockout keeps the same tile from reversing cooldown
                                    // again on the next ticks. It is already reduced by
                                    // constants[0] below, before the next tick begins.
                                    pauseTicks = constants[50];
                                }
                                if (isPositive(pauseTicks)) {
                                    pauseTicks -= constants[0];
                                }
                                // Staying in bounds ends this tick in state 1. Only the
                                // out-of-bounds path falls through to the reset.
                                break;
                            }
                            // left the stage bounds: reset and respawn
                            cooldown = constants[1];
                            velocityX = constants[1];
                            posX = posY = constants[1];
                            // The respawn restores chasing from the current action's spawnValue
                            // and clears position, both velocities and the state.
                            chasing = currentAction().spawnValue;
                            frames = constants[1];
                            // Actions below constants[3] restart on a fixed frame. The rest pick a
                            // frame from their deathFrames row by tick, so row actionId minus
                            // constants[3] must exist and be non-empty; an empty row makes the
                            // modulo throw ArithmeticException.
                            if (lessThan(actionId, constants[3])) {
                                frameIndex = constants[1];
                            } else {
                                int pick = GameClock.tick % deathFrames[actionId - constants[3]].length;
                                frameIndex = deathFrames[actionId - constants[3]][pick];
                            }
                            pauseTicks2 = constants[1];
                            // Returning here skips updateBehaviour, the active4 removal and
                            // cleanup for this tick.
                            return;
                        }
                        // Only actions constants[14] and constants[15] reach this point.
                        // compareLong is positive only when more than 1200 ms have passed since
                        // lastHitTime; exactly 1200 ms does not count.
                        if (isPositive(compareLong(System.currentTimeMillis() - lastHitTime, 1200L))) {
                            frames = constants[1];
                        }
                        break;
                    case 2:
                        // States 2, 4, 5 and 6 clear pauseTicks2 on entry. States 3, 7, 8 and 9
                        // leave it alone, and state 1 clears it only on respawn.
                        pauseTicks2 = constants[1];
                        // Animation modes outside 0 to 5 change nothing in this state except
                        // pauseTicks2.
                        switch (animations[actionId].mode) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (isNotEqual(actionId, constants[20]) && isNotEqual(actionId, constants[21])) {
                                    if (isNotEqual(actionId, constants[32]) && isNotEqual(actionId, constants[5])
                                            && isNotEqual(actionId, constants[22]) && isNotEqual(actionId, constants[6])
                                            && isNotEqual(actionId, constants[4]) && isNotEqual(actionId, constants[23])
                                            && isNotEqual(actionId, constants[26]) && isNotEqual(actionId, constants[27])
                                            && isNotEqual(actionId, constants[33]) && isNotEqual(actionId, constants[28])) {
                                        if (isNotEqual(actionId, constants[3]) && isNotEqual(actionId, constants[4])) {
                                            if (isEqual(actionId, constants[43])) {
                                                frameIndex = constants[46];
                                            } else {
                                                frameIndex = constants[1];
                                            }
                                        } else {
                                            frameIndex = constants[45];
                                        }
                                    } else {
                                        frameIndex = constants[0];
                                    }
                                } else {
                                    frameIndex = constants[0];
                                }
                                // cooldown counts ticks in this state. It is not reset on entry,
                                // so it starts from whatever value the previous state left.
                                cooldown += constants[0];
                                // Both the tick count and the wall-clock gap must hold. For a
                                // positive divisor d = constants[44], speed % d lies between
                                // -(d-1) and d-1, so the tick threshold lies between 1 and 2d-1; a
                                // negative speed gives a lower threshold. The time test passes
                                // once at least cooldownMs ms have elapsed since lastActionTime.
                                if (greaterThan(cooldown, constants[44] + speed % constants[44])
                                        && isNonNegative(compareLong(
                                                System.currentTimeMillis() - (lastActionTime + cooldownMs), 0L))) {
                                    frames = constants[18];
                                }
                                // With chaseEnabled, the chosen frame is overwritten by a toggle
                                // on GameClock.tick % constants[51], so the selection above
                                // matters only when chasing is off.
                                if (isNonZero(chaseEnabled ? 1 : 0)) {
                                    int frame;
                                    if (greaterThan(GameClock.tick % constants[51], constants[0])) {
                                        frame = constants[1];
                                    } else {
                                        frame = constants[0];
                                    }
                                    frameIndex = frame;
                                }
                                break;
                            case 4:
                            case 5:
                                // Without chaseEnabled, actions below constants[3] toggle on the
                                // tick and the rest take idleFrameFor. With chaseEnabled,
                                // animIndex must already be a valid index into idleFrames.
                                if (isZero(chaseEnabled ? 1 : 0)) {
                                    if (lessThan(actionId, constants[3])) {
                                        int frame;
                                        if (greaterThan(GameClock.tick % constants[46], constants[0])) {
                                            frame = constants[1];
                                        } else {
                                            frame = constants[0];
                                        }
                                        frameIndex = frame;
                                    } else {
                                        frameIndex = idleFrameFor(GameClock.tick);
                                    }
                                } else {
                                    frameIndex = animations[actionId].idleFrames[animIndex];
                                }
                                cooldown += constants[0];
                                // The threshold is speed % constants[13]. A negative speed gives a
                                // negative remainder, so any non-negative cooldown passes it.
                                if (greaterThan(cooldown, speed % constants[13])) {
                                    frames = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3: {
                        // State 3 takes one of three paths. With neither leader nor target set and
                        // a negative effectId, it runs an approach-and-hit cycle. With neither set
                        // and a non-negative effectId, it runs an effect cycle on anchor2. With
                        // either link set, updateLinkedAttack takes the whole tick.
                        if (isNull(leader) && isNull(target)) {
                            if (isNegative(this.effectId)) {
                                int frame;
                                if (isNotEqual(actionId, constants[20]) && isNotEqual(actionId, constants[21])) {
                                    if (isNotEqual(actionId, constants[22]) && isNotEqual(actionId, constants[6])
                                            && isNotEqual(actionId, constants[4])) {
                                        if (isEqual(actionId, constants[5])) {
                                            frame = constants[47];
                                        } else if (isNotEqual(actionId, constants[23])
                                                && isNotEqual(actionId, constants[26])
                                                && isNotEqual(actionId, constants[27])
                                                && isNotEqual(actionId, constants[33])
                                                && isNotEqual(actionId, constants[32])
                                                && isNotEqual(actionId, constants[29])
                                                && isNotEqual(actionId, constants[30])
                                                && isNotEqual(actionId, constants[31])
                                                && isNotEqual(actionId, constants[7])) {
                                            if (isEqual(actionId, constants[42])) {
                                                frame = constants[46];
                                            } else if (isNotEqual(actionId, constants[41])
                                                    && isNotEqual(actionId, constants[3])
                                                    && isNotEqual(actionId, constants[5])
                                                    && isNotEqual(actionId, constants[22])
                                                    && isNotEqual(actionId, constants[4])
                                                    && isNotEqual(actionId, constants[43])) {
                                                int pickedFrame;
                                                if (greaterThan(GameClock.tick % constants[46], constants[0])) {
                                                    if (isEqual(animations[actionId].mode, constants[18])) {
                                                        pickedFrame = constants[13];
                                                    } else {
                                                        pickedFrame = constants[1];
                                                    }
                                                } else {
                                                    pickedFrame = constants[0];
                                                }
                                                frame = pickedFrame;
                                            } else {
                                                frame = attackFrameFor(GameClock.tick);
                                            }
                                        } else {
                                            frame = constants[13];
                                        }
                                    } else {
                                        frame = constants[45];
                                    }
                                } else {
                                    frame = constants[45];
                                }
                                frameIndex = frame;
                                // A cooldown of zero marks the attack phase. The phase ends by
                                // setting cooldown to constants[0], the value the return-home
                                // block below tests for.
                                if (isZero(cooldown)) {
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    // Mode zero aims at anchor2 and mode constants[0] aims at
                                    // controller, and whichever is used must be non-null. Any
                                    // other mode leaves the target at constants[1] on both axes.
                                    if (isZero(mode)) {
                                        targetX = anchor2.x;
                                        targetY = anchor2.y;
                                    } else if (isEqual(mode, constants[0])) {
                                        targetX = controller.x;
                                        targetY = controller.y;
                                    }
                                    // The two negated atLeast tests together mean the x gap is
                                    // below the larger of constants[48] and constants[18]. An
                                    // animation mode of zero applies the attack frame at any
                                    // distance.
                                    if (!atLeast(MathUtil.abs(targetX - posX), constants[48])
                                            || !atLeast(MathUtil.abs(targetX - posX), constants[18])
                                            || isZero(animations[actionId].mode)) {
                                        int attackFrame;
                                        if (isNotEqual(actionId, constants[3]) && isNotEqual(actionId, constants[22])
                                                && isNotEqual(actionId, constants[6])
                                                && isNotEqual(actionId, constants[4])) {
                                            if (isEqual(actionId, constants[5])) {
                                                attackFrame = constants[47];
                                            } else if (isNotEqual(actionId, constants[23])
                                                    && isNotEqual(actionId, constants[26])
                                                    && isNotEqual(actionId, constants[27])
                                                    && isNotEqual(actionId, constants[33])
                                                    && isNotEqual(actionId, constants[32])
                                                    && isNotEqual(actionId, constants[7])) {
                                                if (!isNotEqual(actionId, constants[41])
                                                        || !isNotEqual(actionId, constants[3])
                                                        || !isNotEqual(actionId, constants[4])
                                                        || isEqual(actionId, constants[43])) {
                                                    attackFrame = attackFrameFor(GameClock.tick);
                                                } else if (isEqual(animations[actionId].images.length, constants[13])) {
                                                    attackFrame = constants[1];
                                                } else {
                                                    attackFrame = constants[13];
                                                }
                                            } else {
                                                attackFrame = constants[13];
                                            }
                                        } else {
                                            attackFrame = constants[45];
                                        }
                                        frameIndex = attackFrame;
                                    }
                                    // Here too the negated pair means the x gap is below the
                                    // larger of constants[52] and constants[44], or the animation
                                    // mode is zero. This only runs with chaseEnabled, and the
                                    // animIndex lookup below can overwrite it again.
                                    if (isNonZero(chaseEnabled ? 1 : 0)
                                            && (!atLeast(MathUtil.abs(targetX - posX), constants[52])
                                                    || !atLeast(MathUtil.abs(targetX - posX), constants[44])
                                                    || isZero(animations[actionId].mode))) {
                                        int attackFrame;
                                        if (isEqual(animations[actionId].images.length, constants[13])) {
                                            attackFrame = constants[1];
                                        } else {
                                            attackFrame = constants[13];
                                        }
                                        frameIndex = attackFrame;
                                    }
                                    // When the target is far on both axes (x gap at least
                                    // constants[52], y gap at least constants[44]), the frame
                                    // comes from attackFrames row constants[0]. Anything closer
                                    // uses row constants[1]. Each row is wrapped against its own
                                    // length just before indexing, because switching rows can
                                    // leave animIndex past the end of the shorter one.
                                    if (isNonZero(chaseEnabled ? 1 : 0)) {
                                        animIndex += constants[0];
                                        if (atLeast(MathUtil.abs(targetX - posX), constants[52])
                                                && atLeast(MathUtil.abs(targetY - posY), constants[44])) {
                                            if (atLeast(animIndex, animations[actionId].attackFrames[constants[0]].length)) {
                                                animIndex = constants[1];
                                            }
                                            frameIndex = animations[actionId].attackFrames[constants[0]][animIndex];
                                        } else {
                                            if (atLeast(animIndex, animations[actionId].attackFrames[constants[1]].length)) {
                                                animIndex = constants[1];
                                            }
                                            frameIndex = animations[actionId].attackFrames[constants[1]][animIndex];
                                        }
                                    }
                                    // Landing on any of these three frames ends the attack phase.
                                    if (!isNotEqual(frameIndex, constants[13]) || !isNotEqual(frameIndex, constants[45])
                                            || isEqual(frameIndex, constants[47])) {
                                        cooldown = constants[0];
                                    }
                                    // The actor approaches only when the animation mode is
                                    // nonzero, it is not airborne, and both active2 and collidable
                                    // are set. The step is gap / constants[13] truncated toward
                                    // zero, so a gap smaller than the divisor gives no movement.
                                    if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                            && isNonZero(active2 ? 1 : 0) && isNonZero(collidable ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[13];
                                    }
                                    // This is a leash: leaving the window homeX ± variant ends the
                                    // attack. A negative variant makes the window empty, so every
                                    // position ends it.
                                    if (greaterThan(posX, homeX + animations[actionId].variant)) {
                                        cooldown = constants[0];
                                    }
                                    if (lessThan(posX, homeX - animations[actionId].variant)) {
                                        cooldown = constants[0];
                                    }
                                    // Vertical follow applies only for animation modes
                                    // constants[46] and constants[18], and never while airborne.
                                    if ((!isNotEqual(animations[actionId].mode, constants[46])
                                            || isEqual(animations[actionId].mode, constants[18]))
                                            && isZero(airborne ? 1 : 0)) {
                                        posY += (targetY - posY) / constants[53];
                                    }
                                    // velocityX counts attack ticks here, and passing
                                    // constants[55] forces the hit below.
                                    velocityX += constants[0];
                                    // The && clauses bind tighter than the ||s, so the hit
                                    // resolves when any one of these holds: a close chase reach (x
                                    // gap below constants[52], y gap below constants[54]), a close
                                    // reach below constants[55] on both axes, velocityX counted
                                    // past constants[55] as a timeout, cooldown already equal to
                                    // constants[0], or animIndex reaching the constants[1] row
                                    // length minus constants[19] for offsets constants[56] or
                                    // constants[57]. The end-frame and leash checks above set
                                    // cooldown to constants[0] earlier in this same tick, so
                                    // tripping either of them also fires the hit now.
                                    if (isNonZero(chaseEnabled ? 1 : 0)
                                            && lessThan(MathUtil.abs(targetX - posX), constants[52])
                                            && !atLeast(MathUtil.abs(targetY - posY), constants[54])
                                            || lessThan(MathUtil.abs(targetX - posX), constants[55])
                                                    && !atLeast(MathUtil.abs(targetY - posY), constants[55])
                                            || !atMost(velocityX, constants[55]) || !isNotEqual(cooldown, constants[0])
                                            || isNotNull(animations) && isNotNull(animations[actionId].attackFrames)
                                                    && isEqual(animIndex,
                                                            animations[actionId].attackFrames[constants[1]].length
                                                                    - constants[19])
                                                    && (!isNotEqual(currentAction().offset, constants[56])
                                                            || isEqual(currentAction().offset, constants[57]))) {
                                        // Ending the phase here allows at most one hit per attack
                                        // phase. cooldown does not return to zero until the actor
                                        // is back home.
                                        cooldown = constants[0];
                                        if (isZero(mode)) {
                                            // When aiming at anchor2 there are three reaches. A
                                            // close chase reach deals damage at once, with an
                                            // effect chosen by offset. An x gap of at least
                                            // constants[48] or a y gap of at least constants[54]
                                            // gives the ranged attack. Anything in between deals
                                            // plain damage.
                                            if (isNonZero(chaseEnabled ? 1 : 0)
                                                    && lessThan(MathUtil.abs(targetX - posX), constants[52])
                                                    && lessThan(MathUtil.abs(targetY - posY), constants[54])) {
                                                // close-range hit on the unit target
                                                anchor2.showDamage(hitX, hitY, chaseEnabled, currentAction().offset);
                                                fired = constants[1] != 0;
                                                // Damage was already dealt just above, so every
                                                // offset hits, and this chain only picks effects.
                                                // Most effects are mirrored with constants[2] when
                                                // anchor2 is not to the right of the actor.
                                                if (isEqual(currentAction().offset, constants[21])) {
                                                    if (greaterThan(anchor2.x, posX)) {
                                                        Effects.spawn(constants[58], posX, posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[58], posX, posY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(currentAction().offset, constants[20])) {
                                                    if (greaterThan(anchor2.x, posX)) {
                                                        Effects.spawn(constants[59], posX, posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[59], posX, posY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(currentAction().offset, constants[60])) {
                                                    Effects.spawn(constants[61], anchor2, constants[13]);
                                                } else if (isEqual(currentAction().offset, constants[62])) {
                                                    // shakeActive is set only when the victim is the
                                                    // singleton Unit. For this offset shakeTimer is
                                                    // reset for every victim, while the other shaking
                                                    // branches reset it only for the singleton.
                                                    if (isSameObject(anchor2, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                    }
                                                    World.shakeTimer = constants[1];
                                                    Effects.spawn(constants[63], anchor2.x, homeY + TileMap.offsetY,
                                                            constants[19]);
                                                    Effects.spawn(constants[63], anchor2.x - constants[64],
                                                            homeY + TileMap.offsetY, constants[19]);
                                                    Effects.spawn(constants[63], anchor2.x + constants[64],
                                                            homeY + TileMap.offsetY, constants[19]);
                                                } else if (isEqual(currentAction().offset, constants[65])) {
                                                    if (isSameObject(anchor2, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    if (greaterThan(anchor2.x, posX)) {
                                                        Effects.spawn(constants[66], posX,
                                                                posY - height / constants[19] + constants[18],
                                                                constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[67], posX,
                                                                posY - height / constants[19] + constants[18],
                                                                constants[0]);
                                                    }
                                                    Effects.spawn(constants[68], anchor2.x,
                                                            anchor2.y - anchor2.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], anchor2.x - constants[64],
                                                            anchor2.y - anchor2.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], anchor2.x + constants[64],
                                                            anchor2.y - anchor2.height / constants[19], constants[19]);
                                                } else if (isEqual(currentAction().offset, constants[69])) {
                                                    if (greaterThan(anchor2.x, posX)) {
                                                        Effects.spawn(constants[70], posX + width / constants[19],
                                                                posY - height / constants[19] - constants[18],
                                                                constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[70], posX - width / constants[19],
                                                                posY - height / constants[19] - constants[18],
                                                                constants[0], (byte) constants[2]);
                                                    }
                                                    Effects.spawn(constants[71], anchor2, constants[19]);
                                                } else if (isEqual(currentAction().offset, constants[72])) {
                                                    if (isSameObject(anchor2, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    Effects.spawn(constants[73], anchor2, constants[19]);
                                                } else if (isNotEqual(currentAction().offset, constants[74])
                                                        && isNotEqual(currentAction().offset, constants[75])) {
                                                    // The negated pairs route the remaining offsets.
                                                    // Offsets constants[74] and constants[75] reach the
                                                    // shaking burst in the last else of this chain. From
                                                    // here, constants[76] and constants[77] take the
                                                    // else with the facing-mirrored effect,
                                                    // constants[78] and constants[79] take the inner
                                                    // shaking burst, and constants[82] and constants[83]
                                                    // take the else that spawns beside the actor and on
                                                    // the target.
                                                    if (isNotEqual(currentAction().offset, constants[76])
                                                            && isNotEqual(currentAction().offset, constants[77])) {
                                                        if (isNotEqual(currentAction().offset, constants[78])
                                                                && isNotEqual(currentAction().offset, constants[79])) {
                                                            if (isEqual(currentAction().offset, constants[80])) {
                                                                if (greaterThan(anchor2.x, posX)) {
                                                                    Effects.spawn(constants[81],
                                                                            posX + width / constants[19],
                                                                            posY - constants[18], constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[81],
                                                                            posX - width / constants[19],
                                                                            posY - constants[18], constants[0],
                                                                            (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[73], anchor2, constants[0]);
                                                            } else if (isNotEqual(currentAction().offset, constants[82])
                                                                    && isNotEqual(currentAction().offset, constants[83])) {
                                                                // Offsets constants[57] and constants[56] are the
                                                                // two that can also end the attack on the row-end
                                                                // frame in the resolve test above.
                                                                if (isEqual(currentAction().offset, constants[57])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[84],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[84],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[56])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[59],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[59],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[85])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[86],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[86],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[87])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[78],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[78],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[88])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[58],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[58],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[89])) {
                                                                    // This branch spawns the same effect as the
                                                                    // constants[87] branch.
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[78],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[78],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[90])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[91],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                        Effects.spawn(constants[92], anchor2.x, anchor2.y,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[91],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[92], anchor2.x, anchor2.y,
                                                                                constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[93])) {
                                                                    if (greaterThan(anchor2.x, posX)) {
                                                                        Effects.spawn(constants[91],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                        Effects.spawn(constants[32], anchor2.x, anchor2.y,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[91],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[32], anchor2.x, anchor2.y,
                                                                                constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (greaterThan(anchor2.x, posX)) {
                                                                    Effects.spawn(constants[84],
                                                                            posX + width / constants[19], posY,
                                                                            constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[84],
                                                                            posX - width / constants[19], posY,
                                                                            constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[71], anchor2, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSameObject(anchor2, Unit.getInstance())) {
                                                                World.shakeActive = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[94], anchor2, constants[19]);
                                                            Effects.spawn(constants[95], anchor2.x - constants[64],
                                                                    anchor2.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], anchor2.x + constants[64],
                                                                    anchor2.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], anchor2.x - constants[53],
                                                                    anchor2.y, constants[19]);
                                                            Effects.spawn(constants[95], anchor2.x + constants[53],
                                                                    anchor2.y, constants[19]);
                                                        }
                                                    } else {
                                                        if (greaterThan(anchor2.x, posX)) {
                                                            Effects.spawn(constants[59], posX + width / constants[19],
                                                                    posY, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[59], posX - width / constants[19],
                                                                    posY, constants[0], (byte) constants[2]);
                                                        }
                                                        Effects.spawn(constants[96], posX, posY, constants[0],
                                                                (byte) this.facing);
                                                        Effects.spawn(constants[73], anchor2, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameObject(anchor2, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    Effects.spawn(constants[94], anchor2, constants[19]);
                                                    Effects.spawn(constants[95], anchor2.x - constants[64],
                                                            anchor2.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], anchor2.x + constants[64],
                                                            anchor2.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], anchor2.x - constants[53], anchor2.y,
                                                            constants[19]);
                                                    Effects.spawn(constants[95], anchor2.x + constants[53], anchor2.y,
                                                            constants[19]);
                                                }
                                            } else if (!lessThan(MathUtil.abs(targetX - posX), constants[48])
                                                    || atLeast(MathUtil.abs(targetY - posY), constants[54])) {
                                                // target out of reach: ranged attack
                                                if (isNonZero(chaseEnabled ? 1 : 0)) {
                                                    // Offsets constants[21] and constants[20] only place
                                                    // an effect on the target. These two branches
                                                    // neither call showDamage nor launch a projectile.
                                                    if (isEqual(currentAction().offset, constants[21])) {
                                                        if (greaterThan(anchor2.x, posX)) {
                                                            Effects.spawn(constants[25], anchor2.x, anchor2.y,
                                                                    constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[25], anchor2.x, anchor2.y,
                                                                    constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(currentAction().offset, constants[20])) {
                                                        if (greaterThan(anchor2.x, posX)) {
                                                            Effects.spawn(constants[4], anchor2.x, anchor2.y,
                                                                    constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[4], anchor2.x, anchor2.y,
                                                                    constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isNotEqual(currentAction().offset, constants[60])
                                                            && isNotEqual(currentAction().offset, constants[62])) {
                                                        // This chain routes offsets the same negated way.
                                                        // Offsets constants[60] and constants[62] reach the
                                                        // projectile in the last else. From here,
                                                        // constants[74] and constants[75] take the shaking
                                                        // burst with the side effects, constants[76] and
                                                        // constants[77] take the single shaking effect,
                                                        // constants[78] and constants[79] launch a
                                                        // projectile, and constants[82] and constants[83]
                                                        // take the innermost else with one effect and
                                                        // damage.
                                                        if (isEqual(currentAction().offset, constants[65])) {
                                                            Effects.spawn(constants[97], anchor2, constants[19]);
                                                            fired = constants[1] != 0;
                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                    currentAction().offset);
                                                        } else if (isEqual(currentAction().offset, constants[69])) {
                                                            if (isSameObject(anchor2, Unit.getInstance())) {
                                                                World.shakeActive = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[98], anchor2, constants[19]);
                                                            fired = constants[1] != 0;
                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                    currentAction().offset);
                                                        } else if (isEqual(currentAction().offset, constants[72])) {
                                                            // The launch point is shifted by (facing -
                                                            // constants[0]) steps of constants[99], so where it
                                                            // lands depends on which value facing currently
                                                            // holds.
                                                            Projectile.launch(
                                                                    posX + (this.facing - constants[0]) * constants[99],
                                                                    posY - constants[99], chaseEnabled, frameBase,
                                                                    currentAction().offset, hitX, hitY, anchor2);
                                                        } else if (isNotEqual(currentAction().offset, constants[74])
                                                                && isNotEqual(currentAction().offset, constants[75])) {
                                                            if (isNotEqual(currentAction().offset, constants[76])
                                                                    && isNotEqual(currentAction().offset, constants[77])) {
                                                                if (isNotEqual(currentAction().offset, constants[78])
                                                                        && isNotEqual(currentAction().offset,
                                                                                constants[79])) {
                                                                    if (isEqual(currentAction().offset, constants[80])) {
                                                                        Effects.spawn(constants[100], anchor2,
                                                                                constants[19]);
                                                                        fired = constants[1] != 0;
                                                                        anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                currentAction().offset);
                                                                    } else if (isNotEqual(currentAction().offset,
                                                                            constants[82])
                                                                            && isNotEqual(currentAction().offset,
                                                                                    constants[83])) {
                                                                        if (isEqual(currentAction().offset,
                                                                                constants[57])) {
                                                                            Effects.spawn(constants[94],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[94],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[94], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[56])) {
                                                                            Effects.spawn(constants[101],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[101],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[101], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[85])) {
                                                                            Effects.spawn(constants[58],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[58],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[58], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[87])) {
                                                                            Effects.spawn(constants[86],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[86],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[86], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[88])) {
                                                                            Effects.spawn(constants[78],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[78],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[78], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[89])) {
                                                                            Effects.spawn(constants[59],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[59],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[59], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[90])) {
                                                                            Effects.spawn(constants[102],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[102],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[102], anchor2,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[92], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[93])) {
                                                                            Effects.spawn(constants[103],
                                                                                    anchor2.x + constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[103],
                                                                                    anchor2.x - constants[18], anchor2.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[103], anchor2,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[32], anchor2,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[104], anchor2,
                                                                                constants[0]);
                                                                        fired = constants[1] != 0;
                                                                        anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                                currentAction().offset);
                                                                    }
                                                                } else {
                                                                    Projectile.launch(
                                                                            posX + (this.facing - constants[0])
                                                                                    * constants[54],
                                                                            posY - constants[53], chaseEnabled, frameBase,
                                                                            currentAction().offset, hitX, hitY, anchor2);
                                                                }
                                                            } else {
                                                                if (isSameObject(anchor2, Unit.getInstance())) {
                                                                    World.shakeActive = constants[0];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawn(constants[105], anchor2, constants[0]);
                                                                fired = constants[1] != 0;
                                                                anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                        currentAction().offset);
                                                            }
                                                        } else {
                                                            if (isSameObject(anchor2, Unit.getInstance())) {
                                                                World.shakeActive = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[106], anchor2, constants[19]);
                                                            Effects.spawn(constants[107], anchor2.x - constants[53],
                                                                    anchor2.y, constants[19]);
                                                            Effects.spawn(constants[107], anchor2.x + constants[53],
                                                                    anchor2.y, constants[19]);
                                                            fired = constants[1] != 0;
                                                            anchor2.showDamage(hitX, hitY, chaseEnabled,
                                                                    currentAction().offset);
                                                        }
                                                    } else {
                                                        Projectile.launch(
                                                                posX + (this.facing - constants[0]) * constants[54],
                                                                posY - constants[53], chaseEnabled, frameBase,
                                                                currentAction().offset, hitX, hitY, anchor2);
                                                    }
                                                } else {
                                                    // Without chaseEnabled every offset launches from
                                                    // posX - constants[18]. It passes bobOffset where
                                                    // the other launches pass frameBase, and scales the
                                                    // vertical offset by facing.
                                                    Projectile.launch(posX - constants[18],
                                                            posY + this.facing * constants[44], chaseEnabled, bobOffset,
                                                            currentAction().offset, hitX, hitY, anchor2);
                                                }
                                                // fired is rewritten after every ranged branch,
                                                // including those that already set it.
                                                fired = constants[1] != 0;
                                            } else {
                                                anchor2.showDamage(hitX, hitY, chaseEnabled, currentAction().offset);
                                                fired = constants[1] != 0;
                                            }
                                        } else if (isEqual(mode, constants[0])) {
                                            // For the controller, being within constants[48] in x
                                            // and constants[54] in y only marks it reached.
                                            // Otherwise a projectile is sent to it, raised by
                                            // constants[53] when chaseEnabled is set.
                                            if (lessThan(MathUtil.abs(targetX - posX), constants[48])
                                                    && lessThan(MathUtil.abs(targetY - posY), constants[54])) {
                                                controller.reached = constants[0] != 0;
                                            } else if (isNonZero(chaseEnabled ? 1 : 0)) {
                                                Projectile.launch(posX - constants[18],
                                                        posY + this.facing * constants[44] - constants[53], controller);
                                            } else {
                                                Projectile.launch(posX - constants[18],
                                                        posY + this.facing * constants[44], controller);
                                            }
                                            fired = constants[1] != 0;
                                        }
                                    }
                                    // Facing is updated after the hit, so a launch on this tick
                                    // uses last tick's facing. On this path facing becomes
                                    // constants[0] or constants[2]. The effect path sets
                                    // constants[1] or constants[0] instead, so anything that reads
                                    // facing (the launch offsets, the isZero mirror tests) can
                                    // meet values from either pair.
                                    int direction;
                                    if (lessThan(posX, targetX)) {
                                        direction = constants[0];
                                    } else {
                                        direction = constants[2];
                                    }
                                    this.facing = direction;
                                    break;
                                }
                                // The return home moves the actor only with a nonzero animation
                                // mode, not airborne, and active2 and collidable both clear, which
                                // is the opposite of the approach condition. The step is gap /
                                // constants[46] truncated toward zero. If constants[18] is smaller
                                // than that divisor, a gap between the two values yields no step,
                                // and arrival never happens.
                                if (isEqual(cooldown, constants[0])) {
                                    // return towards the home position
                                    if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                            && isZero(active2 ? 1 : 0) && isZero(collidable ? 1 : 0)) {
                                        posX += (homeX - posX) / constants[46];
                                        posY += (homeY - posY) / constants[46];
                                    }
                                    // Arrival needs both axes within constants[18]. It hands over
                                    // to state constants[19] and clears both counters. animIndex
                                    // is kept on this path, unlike the effect path's return below.
                                    if (lessThan(MathUtil.abs(homeX - posX), constants[18])
                                            && lessThan(MathUtil.abs(homeY - posY), constants[18])) {
                                        frames = constants[19];
                                        cooldown = constants[1];
                                        velocityX = constants[1];
                                    }
                                }
                                break;
                            }
                            // Effect path: anchor2 must be non-null here. mode is copied from
                            // targetKind and selects the attackFrames row, so a targetKind with no
                            // matching row throws.
                            if (isZero(cooldown)) {
                                int targetX = anchor2.x;
                                int targetY = anchor2.y;
                                mode = targetKind;
                                // On this path facing is constants[1] when the actor is at or
                                // right of the target and constants[0] otherwise. It is set before
                                // the mirror tests below read it.
                                int direction;
                                if (atLeast(posX, targetX)) {
                                    direction = constants[1];
                                } else {
                                    direction = constants[0];
                                }
                                this.facing = direction;
                                if (isNonZero(chaseEnabled ? 1 : 0)) {
                                    animIndex += constants[0];
                                    // At the end of the row the cycle finishes: the state moves to
                                    // constants[19], both links are cleared, and the counters
                                    // reset.
                                    if (atLeast(animIndex, animations[actionId].attackFrames[mode].length)) {
                                        animIndex = constants[1];
                                        frames = constants[19];
                                        leader = null;
                                        target = null;
                                        cooldown = constants[1];
                                        velocityX = constants[1];
                                    }
                                    // The effect fires once per pass, on the frame whose index is
                                    // the row length minus constants[0].
                                    if (isEqual(animIndex, animations[actionId].attackFrames[mode].length - constants[0])) {
                                        // An effectStyle of zero spawns an effect, and
                                        // constants[0] emits particles instead; effectId is never
                                        // negative on this path. Any other style shows nothing.
                                        // The mirror argument is constants[2] when facing is zero.
                                        if (isZero(effectStyle)) {
                                            short effect = this.effectId;
                                            int count = constants[0];
                                            int mirror;
                                            if (isZero(this.facing)) {
                                                mirror = constants[2];
                                            } else {
                                                mirror = constants[0];
                                            }
                                            Effects.spawn(effect, targetX, targetY, count, (byte) mirror);
                                        } else if (isEqual(effectStyle, constants[0]) && isNonNegative(this.effectId)) {
                                            short effect = this.effectId;
                                            int count = constants[0];
                                            int spread = constants[2];
                                            int mirror;
                                            if (isZero(this.facing)) {
                                                mirror = constants[2];
                                            } else {
                                                mirror = constants[0];
                                            }
                                            Particles.emit(effect, targetX, targetY, (byte) count, (short) spread, mirror);
                                        }
                                    }
                                    // Indexed by targetKind, which equals mode because mode was
                                    // copied from it above.
                                    frameIndex = animations[actionId].attackFrames[targetKind][animIndex];
                                } else {
                                    // Without chaseEnabled the effect is spawned on every tick
                                    // that cooldown stays zero, not once per cycle.
                                    short effect = this.effectId;
                                    int count = constants[0];
                                    int mirror;
                                    if (isZero(this.facing)) {
                                        mirror = constants[2];
                                    } else {
                                        mirror = constants[0];
                                    }
                                    Effects.spawn(effect, targetX, targetY, count, (byte) mirror);
                                }
                                // The same approach and leash rules as the other state-3 path
                                // apply here.
                                if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                        && isNonZero(active2 ? 1 : 0) && isNonZero(collidable ? 1 : 0)) {
                                    posX += (targetX - posX) / constants[13];
                                }
                                if (greaterThan(posX, homeX + animations[actionId].variant)) {
                                    cooldown = constants[0];
                                }
                                if (lessThan(posX, homeX - animations[actionId].variant)) {
                                    cooldown = constants[0];
                                }
                                break;
                            }
                            // This is the return home for the effect path, under the same movement
                            // and arrival rules. On arrival animIndex is cleared as well, so the
                            // next effect cycle starts at the beginning of the row.
                            if (isEqual(cooldown, constants[0])) {
                                if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                        && isZero(active2 ? 1 : 0) && isZero(collidable ? 1 : 0)) {
                                    posX += (homeX - posX) / constants[46];
                                    posY += (homeY - posY) / constants[46];
                                }
                                if (lessThan(MathUtil.abs(homeX - posX), constants[18])
                                        && lessThan(MathUtil.abs(homeY - posY), constants[18])) {
                                    frames = constants[19];
                                    animIndex = constants[1];
                                    cooldown = constants[1];
                                    velocityX = constants[1];
                                }
                            }
                            break;
                        }
                        // A set leader or target hands the whole state-3 tick to
                        // updateLinkedAttack.
                        updateLinkedAttack();
                        break;
                    }
                    // State 4 holds one frame and waits. Once cooldown exceeds constants[64] +
                    // speed % constants[18], it moves once by constants[19] in y and changes state
                    // with the counter cleared.
                    case 4:
                        pauseTicks2 = constants[1];
                        frameIndex = constants[1];
                        cooldown += constants[0];
                        if (greaterThan(cooldown, constants[64] + speed % constants[18])) {
                            posY -= constants[19];
                            frames = constants[18];
                            cooldown = constants[1];
                        }
                        break;
                    case 5:
                        try {
                            // animIndex advances only on every constants[46]-th tick with
                            // chaseEnabled, and wraps to constants[1] once it passes the last idle
                            // frame.
                            if (isZero(GameClock.tick % constants[46]) && isNonZero(chaseEnabled ? 1 : 0)) {
                                animIndex += constants[0];
                                if (greaterThan(animIndex, animations[actionId].idleFrames.length - constants[0])) {
                                    animIndex = constants[1];
                                }
                            }
                        } catch (Exception e) {
                            // no usable frame table; the index stays as it is
                        }
                        pauseTicks2 = constants[1];
                        // updateSpecialAction sees the animIndex already advanced on this tick.
                        updateSpecialAction();
                        break;
                    // State 6 falls toward homeY with cooldown as its velocity. It snaps to homeY
                    // exactly on reaching or passing it, so no overshoot remains.
                    case 6:
                        pauseTicks2 = constants[1];
                        cooldown += constants[0];
                        posY += cooldown;
                        if (atLeast(posY, homeY)) {
                            posY = homeY;
                            cooldown = constants[1];
                            frames = constants[18];
                        }
                        break;
                    case 7:
                        updateCustomAction();
                        break;
                    case 8:
                        frameIndex = constants[1];
                        break;
                    case 9: {
                        // This state requires actionId to be at least constants[3], with a
                        // non-empty frameData row at actionId minus constants[3]. Picking frame
                        // constants[0] switches to state constants[8].
                        int pick = GameClock.tick % frameData[actionId - constants[3]].length;
                        frameIndex = frameData[actionId - constants[3]][pick];
                        if (isEqual(frameIndex, constants[0])) {
                            frames = constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // This runs after every state except the out-of-bounds respawn, which returns
                // early.
                updateBehaviour();
                // An actor flagged active4 leaves World.liveActors once chasing is no longer
                // positive, but only one with a positive frameBase goes back to ActorPool. The
                // tick still continues into cleanup after the removal.
                if (isNonZero(this.active4 ? 1 : 0) && isNotPositive(chasing)) {
                    World.liveActors.removeElement(this);
                    if (isPositive(frameBase)) {
                        ActorPool.release(this);
                    }
                }
                // cleanup receives the state as it stands after this tick's transitions.
                cleanup((byte) constants[0], frames);
            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean atMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * A non-null target sends state 3 to updateLinkedAttack instead of the built-in attack paths.
     */
    public final void setTargetEntity(Unit entity) {
        this.target = entity;
    }
}
