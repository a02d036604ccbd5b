/*
 * Runs one game actor per instance. update advances a per-tick state machine keyed on the frames
 * field: falling and respawning, waiting, approaching and striking, rising, dropping back home,
 * and table-driven frames. It then calls updateBehaviour for patrol movement, and render draws the
 * sprite, status bar, label and flag icons from the same fields. Several fields change meaning by
 * state, chiefly cooldown, velocityX, animIndex and frameIndex, so a change to one state must
 * allow for the values the other states leave in them. A frames value of zero makes update skip
 * whole ticks, and several paths write zero there to park the actor until frames is set again. The
 * static frame tables and most numbers come from the constants pool that the static block fills
 * before any instance is built.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class Actor
        extends Unit {
    /**
     * Read against attackPower as the status-bar amount in render. When it is zero or below and
     * speed is not constants[2] (-1), update forces the falling state 1 on every tick. A respawn
     * refills it from currentAction().spawnValue, and restart sets it to zero. clearPending acts
     * only while it is positive, and updateState's knockback branch only while it is non-zero.
     */
    public int chasing;
    /**
     * Hit-pause countdown that updateState decrements before testing it. clearPending loads
     * constants[46] (4), which gives three pushed-back calls before the pause ends. Most update
     * states clear it to zero, so entering one of them ends any pause in progress.
     */
    private int pauseTicks2;
    /**
     * Index into animations for every actor. For ids of constants[3] (168) and above it is also
     * the row index into frameData, bodyFrames and deathFrames, after subtracting 168. Most frame,
     * effect and movement choices in this class branch on specific values of it.
     */
    public int actionId;
    /**
     * Built by initStatics with constants[174] (52) rows, one for each action id from 168 to 219.
     */
    private static byte[][] bodyFrames;
    /**
     * Aim point for state 3 when mode equals constants[0]. initialize sets it, and it must be
     * non-null before that path runs, because its x and y are read without a check.
     */
    private LabeledPoint controller;
    /**
     * Unit that state 3 hits when mode is zero and that the effect path aims at. enterStage sets
     * it, and update clears it after a pending hit is delivered. Several status effects in
     * showStatusMessage also target it.
     */
    private Unit victim;
    /**
     * Ticks left before a state-1 bounce can trigger again. A bounce loads constants[50] (16), and
     * the count drops by one on each tick while the actor stays in bounds. updateBehaviour and
     * updateState reset it to zero.
     */
    private int pauseTicks;
    /**
     * Selects the status-bar fill colour through getKindCode; only the values 2 and 3 get their
     * own colour.
     */
    public int kind;
    /**
     * Cleared when the actor enters the falling state. While it is set, render loops four overlay
     * sprites around the body over a sixteen-frame cycle.
     */
    public boolean facingLeft;
    /**
     * Created per instance by the constructor. update runs its state switch, updateBehaviour and
     * cleanup only when this is non-null or the animation's variant is zero.
     */
    private SyncVector anchor3;
    /**
     * Set by applyImpact. Zero makes the linked attack spawn a SpriteEffect at the goal.
     * constants[0] makes it spawn a Sprite, but only when damage is non-negative. Any other value
     * spawns nothing, yet the link is still dropped.
     */
    private byte attackPhase;
    public boolean active;
    /**
     * Set to the current time by restart. render picks the shrinking hit sprite by its age, and
     * state 1 parks actions constants[14] and [15] once more than 1200 ms have passed since it.
     */
    private long lastHitTime;
    /**
     * Per-actor number with three uses. findByTag matches it. Its remainders vary wait lengths in
     * update and step sizes in updateBehaviour. A value equal to constants[2] (-1) keeps update
     * from forcing state 1 when chasing runs out.
     */
    public short speed;
    /**
     * Last Proximity built for an actor of action constants[7]. Each such construction replaces it
     * and adds the new one to actors.
     */
    private static Proximity anchor;
    /**
     * Spawn x from the constructor. Patrol turning points and the state-3 leash are measured from
     * it, and returning actors step toward it.
     */
    public int homeX;
    /**
     * Marks a hit waiting to be delivered. It starts true from the constructor and from
     * enterStage, and it is cleared whenever state 3 deals or launches a hit. While it is true,
     * update delivers the hit to victim as soon as frames leaves constants[13].
     */
    public boolean fired;
    public boolean active2;
    /**
     * Static stage whose activeTarget decides how state 1 changes velocityX. When it is null,
     * Unit.getInstance() is consulted instead, and if the chosen unit has no activeTarget the
     * drift is left as it is.
     */
    public static Unit currentStage;
    private boolean active4;
    /**
     * State selector for update's switch. Zero makes update's opening guard fail, so the whole
     * tick is skipped. constants[113] (-5) matches no case, so only updateBehaviour and cleanup
     * run. enterStage, initialize, a respawn and several patrol turns write zero here.
     */
    public int frames;
    private short effectId;
    /**
     * Horizontal direction. Most code writes constants[0] (1) for right and constants[2] (-1) for
     * left. The state-3 effect path, updateChase and moveTowardTarget write constants[1] (0) for
     * left instead, and render only asks whether it is positive.
     */
    public int facing = constants[0];
    /**
     * Copied into mode by the state-3 effect path, where it also picks the attackFrames row. A
     * value with no matching row throws there.
     */
    private byte targetKind;
    /**
     * Zero spawns an Effects burst at the hit point on the effect path's last frame. constants[0]
     * emits Particles instead, but only for a non-negative effectId. Any other value emits
     * nothing.
     */
    private byte effectStyle;
    /**
     * False after construction and true after restart. While it is true, updateBehaviour overrides
     * mode, delay and frames on every tick. Frames are then picked from the attackFrames and
     * idleFrames rows, and state 3 uses its wider close-reach test.
     */
    public boolean chaseEnabled;
    /**
     * Sprite width measured from image 0 on the first render while it is zero, or a fixed
     * constants[64] (40) for active3 actors. It sets the bar width and the sideways spacing of the
     * overlay sprites.
     */
    public int spreadX;
    /**
     * Static vector that receives every Proximity anchor. initStatics replaces it with a new empty
     * vector, which drops any earlier anchors.
     */
    public static SyncVector actors;
    public int homeY;
    /**
     * Sprite height, filled the same way as spreadX. render lifts bars, labels and icons by it,
     * and the ground-level projectile in state 3 passes it to Projectile.launch.
     */
    public short bobOffset;
    /**
     * Start point of the state-2 wait. The wait for animation modes 0 to 3 also needs cooldownMs
     * to have passed since this time.
     */
    private long lastActionTime;
    /**
     * Patrol movement in updateBehaviour needs this together with collidable. State 3 steps toward
     * the target only while it is clear, and render draws an icon while it is set.
     */
    public boolean airborne;
    /**
     * Shared by all actors. Every constructor call re-rolls it between constants[11] and
     * constants[12] milliseconds, so the last actor built sets the state-2 wait for every actor.
     */
    private static long cooldownMs;
    /**
     * Per-action animation records indexed by actionId. An entry may be null; update and isBlocked
     * check for that before reading it.
     */
    public static SpriteData2[] animations;
    /**
     * Position in the current idleFrames, attackFrames or grid row. enterStage seeds it per
     * action, and each path wraps it at the length of the row it is reading.
     */
    private int animIndex;
    /**
     * Horizontal drift while falling in state 1. During the state-3 approach it becomes a plain
     * tick counter, and a value above constants[55] (12) forces the strike. Arriving home or
     * respawning resets it to zero.
     */
    private int velocityX;
    /**
     * Pool filled by initTable. The class refers to its entries by index in place of literals, so
     * entry positions carry meaning throughout.
     */
    private static int[] constants;
    /**
     * Passed unchanged, with hitY, to showDamage and Projectile.launch on every hit this actor
     * makes.
     */
    public int hitX;
    /**
     * Restart frames indexed by actionId minus constants[3]. They are read only when a falling
     * actor leaves the stage bounds and respawns.
     */
    private static byte[][] deathFrames;
    /**
     * Actor set by attachTo. While it is non-null, state 3 hands the whole tick to
     * updateLinkedAttack, which clears it after its effect step.
     */
    private Actor leader;
    /**
     * Half of it offsets most close-range effects toward the side of the actor that faces the
     * victim.
     */
    public int width;
    private int offsetX = constants[0];
    /**
     * Multi-use counter whose meaning depends on the state. It is the fall speed in states 1 and
     * 6, and a tick count in states 2 and 4. In state 3, zero means approach and constants[0]
     * means return home. In updateChase it holds the attack row taken from actionCode.
     */
    private int cooldown;
    /**
     * Frame sequences per action at row actionId minus constants[3]. State 9 and frameValueAt read
     * them, using the tick or frame counter modulo the row length.
     */
    private static byte[][] frameData;
    /**
     * Together with airborne, it gates patrol movement. render flashes a three-sprite cycle over a
     * collidable actor.
     */
    public boolean collidable;
    public int hitY;
    /**
     * Unit whose hit is being resolved. updateState reads direction2 from it and then clears it.
     * updateBehaviour reads delayBase from it while chaseEnabled, and an empty catch swallows a
     * null there.
     */
    public Unit hitTarget;
    /**
     * Label selector. The values constants[0] to constants[13] (1 to 3) pick the font and the
     * Cell2.labels entry drawn above the actor. A positive value sends a spent active4 actor back
     * to ActorPool, and state-3 ranged shots pass it to Projectile.launch.
     */
    public short frameBase;
    /**
     * Switches render to the layered drawing path with a fixed size of 40, and changes frame
     * choices in update and updateBehaviour. It also hides the actor from findFreeByKind.
     */
    public boolean active3;

    static {
        // Runs once when the class loads. None of the static fields has an initializer, so nothing
        // overwrites what initStatics stores. The instance initializers that read constants, for
        // facing, offsetX and verticalFacing, run only at construction, after this block.
        Static.regClass(43);
        initStatics();
    }

    /**
     * Three-way comparison returning -1, 0 or 1. update uses it to compare elapsed milliseconds
     * against 1200 and against zero.
     */
    private static int compareLong(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    private static boolean isSameObject(Object a, Object b) {
        return (a == b);
    }

    /**
     * One tick for this actor. The guard needs an animation with images, a drawable frameIndex
     * unless chaseEnabled, and a non-zero frames; if any of these fails, nothing at all happens
     * this tick. The state switch chooses the frame and the next state. updateBehaviour then moves
     * the actor, a spent active4 actor is removed, and cleanup receives the state.
     */
    public final void update() {
        if (isNotNull(animations[actionId]) && isNotNull(animations[actionId].images)
                && (!isZero(chaseEnabled ? 1 : 0)
                        || lessThan(frameIndex, animations[actionId].images.length)
                                && isNotNull(animations[actionId].images[frameIndex]))
                && isNonZero(frames)) {
            // A victim-less actor of action constants[3], [4] or [5] (168, 179 or 175) is sent to
            // state 8, which shows frame zero. The check runs before the switch, so the new state
            // applies in this same tick.
            if (isNull(victim)
                    && (!isNotEqual(actionId, constants[3]) || !isNotEqual(actionId, constants[4])
                            || isEqual(actionId, constants[5]))) {
                frames = constants[8];
            }
            // Everything from here to cleanup, including updateBehaviour and the active4 removal,
            // runs only when anchor3 is non-null or the animation's variant is zero.
            if (!isNull(anchor3) || isZero(animations[actionId].variant)) {
                // A hit marked by fired is delivered as soon as the state differs from
                // constants[13], so leaving that state does not lose the hit. victim is cleared
                // afterwards, which keeps the same hit from landing twice.
                if (isNotEqual(frames, constants[13]) && isNonZero(fired ? 1 : 0)) {
                    if (isNotNull(victim)) {
                        // The damage call carries the current action's offset. victim is then
                        // dropped, so a later attack on a unit needs victim set again, as
                        // enterStage does.
                        victim.showDamage(hitX, hitY, chaseEnabled, currentAction().offset);
                        victim = null;
                    }
                    fired = constants[1] != 0;
                }
                // Running out of chasing forces state 1 on every tick, whatever state was set
                // before, unless speed equals constants[2] (-1). For example, restart zeroes
                // chasing, so the next tick falls.
                if (isNotPositive(chasing) && isNotEqual(speed, constants[2])) {
                    frames = constants[0];
                }
                // Each case is one state. A case that writes frames only changes the state that
                // the next tick runs, because the switch has already chosen its case.
                switch (frames) {
                    // Falling. The case clears the five movement flags, so updateBehaviour stops
                    // patrolling, and it drops the actor with growing speed. Actions constants[14]
                    // and [15] (98 and 99) do not fall; they wait until 1200 ms after lastHitTime
                    // and then park with frames zero.
                    case 1:
                        active = constants[1] != 0;
                        airborne = constants[1] != 0;
                        facingLeft = constants[1] != 0;
                        active2 = constants[1] != 0;
                        collidable = constants[1] != 0;
                        if (isNotEqual(actionId, constants[14]) && isNotEqual(actionId, constants[15])) {
                            // cooldown is the fall speed here. From zero, posY grows by 1, then 2,
                            // then 3, so after three ticks the actor has dropped 6.
                            cooldown += constants[0];
                            posY += cooldown;
                            // When the active target's loadedSheets exceeds constants[16] (72),
                            // every constants[17] (9) ticks a drift faster than one unit grows by
                            // constants[18] (5) in its own direction. Otherwise, every second tick
                            // such a drift shrinks by one. Drifts of -1, 0 and 1 never change, so
                            // a drift of 4 decays 4, 3, 2, 1 and then stays at 1.
                            if (isNotNull(currentStage)) {
                                if (isNotNull(currentStage.activeTarget)) {
                                    if (greaterThan(currentStage.activeTarget.sprite.loadedSheets, constants[16])) {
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
                            // The drift is applied after the adjustment, so a drift of 1 or -1
                            // keeps the actor sliding one unit per tick for as long as it falls.
                            posX += velocityX;
                            int frame;
                            // Frame shown while falling, per action. For example, constants[20]
                            // and [21] (209, 210) show 6, constants[5] (175) shows 8 and
                            // constants[41] (187) shows 9. An unlisted action shows constants[44]
                            // (10) when chaseEnabled and constants[19] (2) otherwise.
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
                            // The stage bounds are World values scaled by constants[48] (24).
                            // Inside them the fall continues. Passing the bottom or either side
                            // falls through to the respawn below; there is no top limit.
                            if (atMost(posY, World.bottomBound * constants[48])
                                    && atLeast(posX, World.leftBound * constants[48])
                                    && !greaterThan(posX, World.rightBound * constants[48])) {
                                // A bounce needs the tile at posX/posY to have the bit
                                // constants[19] set, and pauseTicks at zero. The fall speed is
                                // reversed: a speed of 3 becomes -3, but anything above
                                // constants[46] (4) is capped at constants[49] (-4), so a speed of
                                // 9 rebounds at -4.
                                if (isZero(pauseTicks)
                                        && isEqual(TileMap.tileFlagsAt(posX, posY) & constants[19], constants[19])) {
                                    int bounce;
                                    if (greaterThan(cooldown, constants[46])) {
                                        bounce = constants[49];
                                    } else {
                                        bounce = -cooldown;
                                    }
                                    cooldown = bounce;
                                    pauseTicks = constants[50];
                                }
                                // The countdown starts on the bounce tick itself, so 16 becomes 15
                                // straight away and the next bounce is possible fifteen ticks
                                // later.
                                if (isPositive(pauseTicks)) {
                                    pauseTicks -= constants[0];
                                }
                                break;
                            }
                            // left the stage bounds: reset and respawn
                            cooldown = constants[1];
                            velocityX = constants[1];
                            posX = posY = constants[1];
                            chasing = currentAction().spawnValue;
                            // chasing is refilled from the action's spawnValue, and frames zero
                            // parks the actor, so later ticks do nothing until frames is set
                            // again.
                            frames = constants[1];
                            // Actions below constants[3] restart on a fixed frame. The rest pick a
                            // frame from their deathFrames row by tick, so row actionId minus
                            // constants[3] must exist; an empty row restarts on frame constants[1],
                            // because a row's length is a modulus.
                            if (lessThan(actionId, constants[3])) {
                                frameIndex = constants[1];
                            } else if (isZero(deathFrames[actionId - constants[3]].length)) {
                                frameIndex = constants[1];
                            } else {
                                // Example: action 168 uses row 0, which initStatics fills with 5,
                                // 4, 3, 2, 1. At tick 7, pick is 7 % 5 = 2, so frameIndex becomes
                                // 3.
                                int pick = GameClock.tick % deathFrames[actionId - constants[3]].length;
                                frameIndex = deathFrames[actionId - constants[3]][pick];
                            }
                            pauseTicks2 = constants[1];
                            // This early return skips updateBehaviour, the active4 removal and
                            // cleanup for the respawn tick.
                            return;
                        }
                        // Only actions constants[14] and [15] reach this test. Once more than 1200
                        // ms have passed since lastHitTime, frames zero parks them, which matches
                        // the moment render stops drawing their shrinking hit sprite.
                        if (isPositive(compareLong(System.currentTimeMillis() - lastHitTime, 1200L))) {
                            frames = constants[1];
                        }
                        break;
                    // Waiting. The actor shows a resting frame and counts ticks in cooldown until
                    // the wait ends, then moves to state 5. Animation modes 0 to 3 also need
                    // cooldownMs to have passed since lastActionTime; modes 4 and 5 only count.
                    // Other modes do nothing and stay here.
                    case 2:
                        pauseTicks2 = constants[1];
                        switch (animations[actionId].mode) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Resting frame per action. constants[20] and [21], and the long
                                // list of ids below, rest on frame 1. Action constants[3] rests on
                                // 6, constants[43] on 4, and everything else on 0.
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
                                // so it starts from whatever value the previous state left; it is
                                // cleared on leaving, as states 4 and 6 clear it.
                                cooldown += constants[0];
                                // Example: speed 27 gives 27 % 10 = 7, so cooldown must exceed 17.
                                // Java's remainder keeps the sign of speed, so speed -3 lowers the
                                // threshold to 7. Both conditions must hold on the same tick;
                                // otherwise counting goes on.
                                if (greaterThan(cooldown, constants[44] + speed % constants[44])
                                        && isNonNegative(compareLong(
                                                System.currentTimeMillis() - (lastActionTime + cooldownMs), 0L))) {
                                    frames = constants[18];
                                    cooldown = constants[1];
                                }
                                // With chaseEnabled the resting frame is replaced. tick %
                                // constants[51] (101) above 1 shows frame 0, and remainders 0 and
                                // 1 show frame 1, so frame 1 appears on two ticks out of every
                                // 101.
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
                                // Without chaseEnabled, actions below 168 show frame 1 when tick %
                                // 4 is 0 or 1 and frame 0 when it is 2 or 3. Higher ids use
                                // frameValueAt through idleFrameFor. With chaseEnabled, the
                                // idleFrames row is read at animIndex, which state 5 advances.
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
                                // This wait is short. For a non-negative speed, speed %
                                // constants[13] (3) is 0 to 2, so from a cooldown of zero the
                                // state ends after one to three ticks.
                                if (greaterThan(cooldown, speed % constants[13])) {
                                    frames = constants[18];
                                    cooldown = constants[1];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // From the approach path, a strike or the leash moves cooldown to the return
                    // phase, and arrival home moves on to state 2. The effect path ends when its
                    // attack row has played through once.
                    case 3: {
                        // State 3 takes one of three paths. With neither leader nor target set and
                        // a negative effectId, it runs an approach-and-hit cycle. With neither set
                        // and a non-negative effectId, it runs an effect cycle on victim. With
                        // either link set, updateLinkedAttack takes the whole tick.
                        if (isNull(leader) && isNull(target)) {
                            if (isNegative(this.effectId)) {
                                int frame;
                                // Approach frame per action. For example, constants[20], [21],
                                // [22], [6] and [4] show 6, constants[5] shows 7 and constants[42]
                                // shows 4. Ids still listed at the pickAltFrame step use
                                // attackFrameFor. The rest show 1 when tick % 4 is 0 or 1, and
                                // otherwise 0, or 3 for animation mode 5.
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
                                // cooldown zero is the approach phase. A cooldown of constants[0]
                                // is the return phase, handled after this block. Any other value
                                // makes the tick do nothing in this state.
                                if (isZero(cooldown)) {
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    // Mode zero aims at victim and mode constants[0] aims at
                                    // controller, and whichever is used must be non-null. Any
                                    // other mode leaves the target at constants[1] on both axes.
                                    if (isZero(mode)) {
                                        // Aiming at victim needs it non-null here; enterStage is
                                        // what sets it.
                                        targetX = victim.x;
                                        targetY = victim.y;
                                    } else if (isEqual(mode, constants[0])) {
                                        targetX = controller.x;
                                        targetY = controller.y;
                                    }
                                    // The strike frame replaces the approach frame once the x gap
                                    // is under constants[48] (24), or whenever the animation's
                                    // mode is zero.
                                    if (!atLeast(TrigMath.abs(targetX - posX), constants[48])
                                            || !atLeast(TrigMath.abs(targetX - posX), constants[18])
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
                                                // Ids constants[41], [3], [4] and [43] take their
                                                // strike frame from attackFrameFor. The other
                                                // actions strike on frame 0 when the animation has
                                                // exactly constants[13] (3) images, and on frame 3
                                                // otherwise.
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
                                    // With chaseEnabled the same three-image rule is applied again
                                    // at the wider reach of 48 or 10 pixels, and the attackFrames
                                    // block below may override it once more.
                                    if (isNonZero(chaseEnabled ? 1 : 0)
                                            && (!atLeast(TrigMath.abs(targetX - posX), constants[52])
                                                    || !atLeast(TrigMath.abs(targetX - posX), constants[44])
                                                    || isZero(animations[actionId].mode))) {
                                        int attackFrame;
                                        if (isEqual(animations[actionId].images.length, constants[13])) {
                                            attackFrame = constants[1];
                                        } else {
                                            attackFrame = constants[13];
                                        }
                                        frameIndex = attackFrame;
                                    }
                                    // With chaseEnabled, animIndex steps through attackFrames row
                                    // 1 while the actor is far on both axes (x gap at least 48 and
                                    // y gap at least 10), and through row 0 otherwise. Each row
                                    // wraps to 0 at its own length, so after a row switch the
                                    // index continues from where it was if it is still in range.
                                    if (isNonZero(chaseEnabled ? 1 : 0)) {
                                        animIndex += constants[0];
                                        if (atLeast(TrigMath.abs(targetX - posX), constants[52])
                                                && atLeast(TrigMath.abs(targetY - posY), constants[44])) {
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
                                    // Reaching one of the strike frames 3, 6 or 7 ends the
                                    // approach. The hit test below also fires when cooldown equals
                                    // constants[0], so the hit lands in this same tick.
                                    if (!isNotEqual(frameIndex, constants[13]) || !isNotEqual(frameIndex, constants[45])
                                            || isEqual(frameIndex, constants[47])) {
                                        cooldown = constants[0];
                                    }
                                    // Steps a third of the x gap per tick; a gap of 30 moves 10.
                                    // Integer division leaves the actor up to 2 short. The actor
                                    // moves only when airborne is clear and both active2 and
                                    // collidable are set.
                                    if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                            && isNonZero(active2 ? 1 : 0) && isNonZero(collidable ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[13];
                                    }
                                    // Leash: straying more than variant from homeX in either
                                    // direction also ends the approach, and through the cooldown
                                    // test below it triggers the hit on the same tick.
                                    if (greaterThan(posX, homeX + animations[actionId].variant)) {
                                        cooldown = constants[0];
                                    }
                                    if (lessThan(posX, homeX - animations[actionId].variant)) {
                                        cooldown = constants[0];
                                    }
                                    // Animation modes 4 and 5 also close a twentieth of the y gap
                                    // per tick while not airborne; a gap of 45 moves 2.
                                    if ((!isNotEqual(animations[actionId].mode, constants[46])
                                            || isEqual(animations[actionId].mode, constants[18]))
                                            && isZero(airborne ? 1 : 0)) {
                                        posY += (targetY - posY) / constants[53];
                                    }
                                    // Counts approach ticks. After more than constants[55] (12) of
                                    // them the strike below is forced, whatever the distance.
                                    velocityX += constants[0];
                                    // The strike happens when any of these holds: a chaseEnabled
                                    // actor within 48 by 15; any actor within 12 on both axes; an
                                    // approach longer than 12 ticks; cooldown already set for the
                                    // return; or the attack animation two frames from its row end
                                    // for offsets constants[56] and [57]. && binds tighter than
                                    // ||, so each line is one alternative.
                                    if (isNonZero(chaseEnabled ? 1 : 0)
                                            && lessThan(TrigMath.abs(targetX - posX), constants[52])
                                            && !atLeast(TrigMath.abs(targetY - posY), constants[54])
                                            || lessThan(TrigMath.abs(targetX - posX), constants[55])
                                                    && !atLeast(TrigMath.abs(targetY - posY), constants[55])
                                            || !atMost(velocityX, constants[55]) || !isNotEqual(cooldown, constants[0])
                                            || isNotNull(animations) && isNotNull(animations[actionId].attackFrames)
                                                    && isEqual(animIndex,
                                                            animations[actionId].attackFrames[constants[1]].length
                                                                    - constants[19])
                                                    && (!isNotEqual(currentAction().offset, constants[56])
                                                            || isEqual(currentAction().offset, constants[57]))) {
                                        // The return phase starts next tick whichever reach the
                                        // hit uses.
                                        cooldown = constants[0];
                                        if (isZero(mode)) {
                                            // When aiming at victim there are three reaches. A
                                            // close chase reach deals damage at once, with an
                                            // effect chosen by offset. An x gap of at least
                                            // constants[48] or a y gap of at least constants[54]
                                            // gives the ranged attack. Anything in between deals
                                            // plain damage.
                                            if (isNonZero(chaseEnabled ? 1 : 0)
                                                    && lessThan(TrigMath.abs(targetX - posX), constants[52])
                                                    && lessThan(TrigMath.abs(targetY - posY), constants[54])) {
                                                // close-range hit on the unit target
                                                victim.showDamage(hitX, hitY, chaseEnabled, currentAction().offset);
                                                // Clearing fired stops the top-of-update delivery
                                                // from dealing this close hit a second time.
                                                fired = constants[1] != 0;
                                                // Damage was already dealt just above, so every
                                                // offset hits, and this chain only picks effects.
                                                // Most effects are mirrored with constants[2] when
                                                // victim is not to the right of the actor.
                                                if (isEqual(currentAction().offset, constants[21])) {
                                                    // Offset constants[21] spawns its effect at the
                                                    // actor's own position and mirrors it with
                                                    // constants[2] when the victim is not to the right.
                                                    if (greaterThan(victim.x, posX)) {
                                                        Effects.spawn(constants[58], posX, posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[58], posX, posY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(currentAction().offset, constants[20])) {
                                                    if (greaterThan(victim.x, posX)) {
                                                        Effects.spawn(constants[59], posX, posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[59], posX, posY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(currentAction().offset, constants[60])) {
                                                    Effects.spawn(constants[61], victim, constants[13]);
                                                } else if (isEqual(currentAction().offset, constants[62])) {
                                                    // For this offset, World.shakeActive is set only
                                                    // when the victim is the global Unit instance, but
                                                    // shakeTimer is reset for any victim. Three effects
                                                    // are placed at homeY plus TileMap.offsetY, 40
                                                    // pixels apart.
                                                    if (isSameObject(victim, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                    }
                                                    World.shakeTimer = constants[1];
                                                    Effects.spawn(constants[63], victim.x, homeY + TileMap.offsetY,
                                                            constants[19]);
                                                    Effects.spawn(constants[63], victim.x - constants[64],
                                                            homeY + TileMap.offsetY, constants[19]);
                                                    Effects.spawn(constants[63], victim.x + constants[64],
                                                            homeY + TileMap.offsetY, constants[19]);
                                                } else if (isEqual(currentAction().offset, constants[65])) {
                                                    if (isSameObject(victim, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    // This offset picks a different effect id for each
                                                    // side instead of mirroring one. It then lays three
                                                    // effects across the victim at half its height, 40
                                                    // pixels apart.
                                                    if (greaterThan(victim.x, posX)) {
                                                        Effects.spawn(constants[66], posX,
                                                                posY - height / constants[19] + constants[18],
                                                                constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[67], posX,
                                                                posY - height / constants[19] + constants[18],
                                                                constants[0]);
                                                    }
                                                    Effects.spawn(constants[68], victim.x,
                                                            victim.y - victim.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], victim.x - constants[64],
                                                            victim.y - victim.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], victim.x + constants[64],
                                                            victim.y - victim.height / constants[19], constants[19]);
                                                } else if (isEqual(currentAction().offset, constants[69])) {
                                                    // The side effect starts half the actor's width
                                                    // toward the victim and 5 pixels above mid-height,
                                                    // and a second effect follows on the victim itself.
                                                    if (greaterThan(victim.x, posX)) {
                                                        Effects.spawn(constants[70], posX + width / constants[19],
                                                                posY - height / constants[19] - constants[18],
                                                                constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[70], posX - width / constants[19],
                                                                posY - height / constants[19] - constants[18],
                                                                constants[0], (byte) constants[2]);
                                                    }
                                                    Effects.spawn(constants[71], victim, constants[19]);
                                                } else if (isEqual(currentAction().offset, constants[72])) {
                                                    // Shake only for the global instance, then a single
                                                    // effect on the victim with a count of
                                                    // constants[19].
                                                    if (isSameObject(victim, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    Effects.spawn(constants[73], victim, constants[19]);
                                                } else if (isNotEqual(currentAction().offset, constants[74])
                                                        && isNotEqual(currentAction().offset, constants[75])) {
                                                    if (isNotEqual(currentAction().offset, constants[76])
                                                            && isNotEqual(currentAction().offset, constants[77])) {
                                                        if (isNotEqual(currentAction().offset, constants[78])
                                                                && isNotEqual(currentAction().offset, constants[79])) {
                                                            // Offset constants[80] pairs a side effect 5 pixels
                                                            // above posY with constants[73] on the victim.
                                                            if (isEqual(currentAction().offset, constants[80])) {
                                                                if (greaterThan(victim.x, posX)) {
                                                                    Effects.spawn(constants[81],
                                                                            posX + width / constants[19],
                                                                            posY - constants[18], constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[81],
                                                                            posX - width / constants[19],
                                                                            posY - constants[18], constants[0],
                                                                            (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[73], victim, constants[0]);
                                                            } else if (isNotEqual(currentAction().offset, constants[82])
                                                                    && isNotEqual(currentAction().offset, constants[83])) {
                                                                // The offsets from here on spawn only a side effect
                                                                // at half width and at posY. The last two also add
                                                                // an effect on the victim, whose fourth argument is
                                                                // constants[0] on the right and constants[2]
                                                                // otherwise.
                                                                if (isEqual(currentAction().offset, constants[57])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[84],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[84],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[56])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[59],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[59],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[85])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[86],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[86],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[87])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[78],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[78],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[88])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[58],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[58],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[89])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[78],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[78],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[90])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[91],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                        Effects.spawn(constants[92], victim.x, victim.y,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[91],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[92], victim.x, victim.y,
                                                                                constants[2]);
                                                                    }
                                                                } else if (isEqual(currentAction().offset, constants[93])) {
                                                                    if (greaterThan(victim.x, posX)) {
                                                                        Effects.spawn(constants[91],
                                                                                posX + width / constants[19], posY,
                                                                                constants[0]);
                                                                        Effects.spawn(constants[32], victim.x, victim.y,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[91],
                                                                                posX - width / constants[19], posY,
                                                                                constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[32], victim.x, victim.y,
                                                                                constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Offsets constants[82] and [83] spawn a side effect
                                                                // at half width, plus constants[71] on the victim.
                                                                if (greaterThan(victim.x, posX)) {
                                                                    Effects.spawn(constants[84],
                                                                            posX + width / constants[19], posY,
                                                                            constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[84],
                                                                            posX - width / constants[19], posY,
                                                                            constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[71], victim, constants[0]);
                                                            }
                                                        } else {
                                                            // Offsets constants[78] and [79] spawn the same
                                                            // five-effect pattern as offsets [74] and [75]
                                                            // further down: shake for the global instance, one
                                                            // centred effect, and four effects 40 pixels up on
                                                            // either side and 20 pixels to either side.
                                                            if (isSameObject(victim, Unit.getInstance())) {
                                                                World.shakeActive = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[94], victim, constants[19]);
                                                            Effects.spawn(constants[95], victim.x - constants[64],
                                                                    victim.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], victim.x + constants[64],
                                                                    victim.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], victim.x - constants[53],
                                                                    victim.y, constants[19]);
                                                            Effects.spawn(constants[95], victim.x + constants[53],
                                                                    victim.y, constants[19]);
                                                        }
                                                    } else {
                                                        // Offsets constants[76] and [77] spawn a side
                                                        // effect, an effect whose mirror byte is the actor's
                                                        // own facing, and constants[73] on the victim.
                                                        if (greaterThan(victim.x, posX)) {
                                                            Effects.spawn(constants[59], posX + width / constants[19],
                                                                    posY, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[59], posX - width / constants[19],
                                                                    posY, constants[0], (byte) constants[2]);
                                                        }
                                                        Effects.spawn(constants[96], posX, posY, constants[0],
                                                                (byte) this.facing);
                                                        Effects.spawn(constants[73], victim, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameObject(victim, Unit.getInstance())) {
                                                        World.shakeActive = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    Effects.spawn(constants[94], victim, constants[19]);
                                                    Effects.spawn(constants[95], victim.x - constants[64],
                                                            victim.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], victim.x + constants[64],
                                                            victim.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], victim.x - constants[53], victim.y,
                                                            constants[19]);
                                                    Effects.spawn(constants[95], victim.x + constants[53], victim.y,
                                                            constants[19]);
                                                }
                                            } else if (!lessThan(TrigMath.abs(targetX - posX), constants[48])
                                                    || atLeast(TrigMath.abs(targetY - posY), constants[54])) {
                                                // target out of reach: ranged attack
                                                if (isNonZero(chaseEnabled ? 1 : 0)) {
                                                    // Offsets constants[21] and [20] only spawn an
                                                    // effect on the victim here. Offsets [72], [78]/[79]
                                                    // and [60]/[62] launch a Projectile. Most of the
                                                    // rest spawn effects and call showDamage at once. An
                                                    // offset matched by none of the branches does
                                                    // nothing.
                                                    if (isEqual(currentAction().offset, constants[21])) {
                                                        if (greaterThan(victim.x, posX)) {
                                                            Effects.spawn(constants[25], victim.x, victim.y,
                                                                    constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[25], victim.x, victim.y,
                                                                    constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(currentAction().offset, constants[20])) {
                                                        if (greaterThan(victim.x, posX)) {
                                                            Effects.spawn(constants[4], victim.x, victim.y,
                                                                    constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[4], victim.x, victim.y,
                                                                    constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isNotEqual(currentAction().offset, constants[60])
                                                            && isNotEqual(currentAction().offset, constants[62])) {
                                                        if (isEqual(currentAction().offset, constants[65])) {
                                                            Effects.spawn(constants[97], victim, constants[19]);
                                                            fired = constants[1] != 0;
                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                    currentAction().offset);
                                                        } else if (isEqual(currentAction().offset, constants[69])) {
                                                            if (isSameObject(victim, Unit.getInstance())) {
                                                                World.shakeActive = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[98], victim, constants[19]);
                                                            fired = constants[1] != 0;
                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                    currentAction().offset);
                                                        } else if (isEqual(currentAction().offset, constants[72])) {
                                                            // The shot starts constants[99] (30) pixels ahead on
                                                            // the facing side, (facing - 1) * 30 from posX, and
                                                            // 30 pixels up.
                                                            Projectile.launch(
                                                                    posX + (this.facing - constants[0]) * constants[99],
                                                                    posY - constants[99], chaseEnabled, frameBase,
                                                                    currentAction().offset, hitX, hitY, victim);
                                                        } else if (isNotEqual(currentAction().offset, constants[74])
                                                                && isNotEqual(currentAction().offset, constants[75])) {
                                                            if (isNotEqual(currentAction().offset, constants[76])
                                                                    && isNotEqual(currentAction().offset, constants[77])) {
                                                                if (isNotEqual(currentAction().offset, constants[78])
                                                                        && isNotEqual(currentAction().offset,
                                                                                constants[79])) {
                                                                    if (isEqual(currentAction().offset, constants[80])) {
                                                                        Effects.spawn(constants[100], victim,
                                                                                constants[19]);
                                                                        fired = constants[1] != 0;
                                                                        victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                currentAction().offset);
                                                                    } else if (isNotEqual(currentAction().offset,
                                                                            constants[82])
                                                                            && isNotEqual(currentAction().offset,
                                                                                    constants[83])) {
                                                                        if (isEqual(currentAction().offset,
                                                                                constants[57])) {
                                                                            Effects.spawn(constants[94],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[94],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[94], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[56])) {
                                                                            Effects.spawn(constants[101],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[101],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[101], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[85])) {
                                                                            Effects.spawn(constants[58],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[58],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[58], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[87])) {
                                                                            Effects.spawn(constants[86],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[86],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[86], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[88])) {
                                                                            Effects.spawn(constants[78],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[78],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[78], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[89])) {
                                                                            Effects.spawn(constants[59],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[59],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[59], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[90])) {
                                                                            Effects.spawn(constants[102],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[102],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[102], victim,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[92], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        } else if (isEqual(currentAction().offset,
                                                                                constants[93])) {
                                                                            Effects.spawn(constants[103],
                                                                                    victim.x + constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[103],
                                                                                    victim.x - constants[18], victim.y,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[103], victim,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[32], victim,
                                                                                    constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                    currentAction().offset);
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[104], victim,
                                                                                constants[0]);
                                                                        fired = constants[1] != 0;
                                                                        victim.showDamage(hitX, hitY, chaseEnabled,
                                                                                currentAction().offset);
                                                                    }
                                                                } else {
                                                                    // For offsets constants[78] and [79] the shot starts
                                                                    // (facing - 1) * 15 from posX and 20 pixels up.
                                                                    Projectile.launch(
                                                                            posX + (this.facing - constants[0])
                                                                                    * constants[54],
                                                                            posY - constants[53], chaseEnabled, frameBase,
                                                                            currentAction().offset, hitX, hitY, victim);
                                                                }
                                                            } else {
                                                                if (isSameObject(victim, Unit.getInstance())) {
                                                                    World.shakeActive = constants[0];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawn(constants[105], victim, constants[0]);
                                                                fired = constants[1] != 0;
                                                                victim.showDamage(hitX, hitY, chaseEnabled,
                                                                        currentAction().offset);
                                                            }
                                                        } else {
                                                            if (isSameObject(victim, Unit.getInstance())) {
                                                                World.shakeActive = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[106], victim, constants[19]);
                                                            Effects.spawn(constants[107], victim.x - constants[53],
                                                                    victim.y, constants[19]);
                                                            Effects.spawn(constants[107], victim.x + constants[53],
                                                                    victim.y, constants[19]);
                                                            fired = constants[1] != 0;
                                                            victim.showDamage(hitX, hitY, chaseEnabled,
                                                                    currentAction().offset);
                                                        }
                                                    } else {
                                                        Projectile.launch(
                                                                posX + (this.facing - constants[0]) * constants[54],
                                                                posY - constants[53], chaseEnabled, frameBase,
                                                                currentAction().offset, hitX, hitY, victim);
                                                    }
                                                } else {
                                                    // Without chaseEnabled every far strike launches
                                                    // this shot, 5 pixels left of posX. Its y is shifted
                                                    // 10 pixels per unit of facing, and it carries
                                                    // bobOffset where the other shots carry frameBase.
                                                    Projectile.launch(posX - constants[18],
                                                            posY + this.facing * constants[44], chaseEnabled, bobOffset,
                                                            currentAction().offset, hitX, hitY, victim);
                                                }
                                                // fired is cleared on every branch of the far
                                                // strike, so update's opening delivery never repeats
                                                // it.
                                                fired = constants[1] != 0;
                                            } else {
                                                // Middle reach, between the close chase reach and
                                                // the far reach: damage only, with no effect.
                                                victim.showDamage(hitX, hitY, chaseEnabled, currentAction().offset);
                                                fired = constants[1] != 0;
                                            }
                                        } else if (isEqual(mode, constants[0])) {
                                            // Aiming at controller: within 24 by 15 marks it
                                            // reached. Otherwise a Projectile aimed at it is
                                            // launched, starting 20 pixels higher for chaseEnabled
                                            // actors.
                                            if (lessThan(TrigMath.abs(targetX - posX), constants[48])
                                                    && lessThan(TrigMath.abs(targetY - posY), constants[54])) {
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
                                    // Facing is recomputed after the move, so it points at the
                                    // target from the new position; equal x counts as left.
                                    int direction;
                                    if (lessThan(posX, targetX)) {
                                        direction = constants[0];
                                    } else {
                                        direction = constants[2];
                                    }
                                    this.facing = direction;
                                    break;
                                }
                                if (isEqual(cooldown, constants[0])) {
                                    // return towards the home position
                                    if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                            && isZero(active2 ? 1 : 0) && isZero(collidable ? 1 : 0)) {
                                        // Steps a quarter of the remaining gap per tick, so a gap
                                        // of 40 moves 10, then 7, then 5. Unlike the approach,
                                        // this step needs active2 and collidable both clear. An
                                        // actor with either set does not move here, and it leaves
                                        // the return phase only if it is already within 5.
                                        posX += (homeX - posX) / constants[46];
                                        posY += (homeY - posY) / constants[46];
                                    }
                                    // Arrival within constants[18] (5) on both axes switches to
                                    // the waiting state 2. It also clears the phase flag and the
                                    // approach tick counter for the next cycle.
                                    if (lessThan(TrigMath.abs(homeX - posX), constants[18])
                                            && lessThan(TrigMath.abs(homeY - posY), constants[18])) {
                                        frames = constants[19];
                                        cooldown = constants[1];
                                        velocityX = constants[1];
                                    }
                                }
                                break;
                            }
                            // Effect path: victim must be non-null here. mode is copied from
                            // targetKind and selects the attackFrames row, so a targetKind with no
                            // matching row throws.
                            if (isZero(cooldown)) {
                                int targetX = victim.x;
                                int targetY = victim.y;
                                mode = targetKind;
                                int direction;
                                // An x at or right of the target faces constants[1] (0) here, not
                                // constants[2]; the mirror values below test for that zero.
                                if (atLeast(posX, targetX)) {
                                    direction = constants[1];
                                } else {
                                    direction = constants[0];
                                }
                                this.facing = direction;
                                if (isNonZero(chaseEnabled ? 1 : 0)) {
                                    animIndex += constants[0];
                                    // One pass through the attackFrames row ends the effect path.
                                    // The links are dropped, state 2 follows, and the counters are
                                    // cleared.
                                    if (atLeast(animIndex, animations[actionId].attackFrames[mode].length)) {
                                        animIndex = constants[1];
                                        frames = constants[19];
                                        leader = null;
                                        target = null;
                                        cooldown = constants[1];
                                        velocityX = constants[1];
                                    }
                                    // The effect fires once per pass, on the row's last index. A
                                    // one-frame row wraps to 0 just above, which equals its last
                                    // index, so it fires on the tick that ends the pass.
                                    if (isEqual(animIndex, animations[actionId].attackFrames[mode].length - constants[0])) {
                                        if (isZero(effectStyle)) {
                                            short effect = this.effectId;
                                            int count = constants[0];
                                            int mirror;
                                            if (isZero(this.facing)) {
                                                mirror = constants[2];
                                            } else {
                                                mirror = constants[0];
                                            }
                                            // mirror is constants[2] when facing is zero (left)
                                            // and constants[0] otherwise, and the count is fixed
                                            // at one.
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
                                            // The Particles call passes a count of one and a
                                            // spread of constants[2], with the same mirror rule as
                                            // the Effects call.
                                            Particles.emit(effect, targetX, targetY, (byte) count, (short) spread, mirror);
                                        }
                                    }
                                    frameIndex = animations[actionId].attackFrames[targetKind][animIndex];
                                } else {
                                    // Without chaseEnabled no animation plays, and the effect
                                    // spawns on every tick that cooldown stays zero. It stops only
                                    // when the leash below moves cooldown to the return phase.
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
                                // Same one-third x step and the same movement gate as the approach
                                // path. Only x moves here; y is left alone.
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
                            // Same homecoming as the approach path. On arrival it also resets
                            // animIndex, because the effect path plays its attack row from
                            // animIndex.
                            if (isEqual(cooldown, constants[0])) {
                                if (isNonZero(animations[actionId].mode) && isZero(airborne ? 1 : 0)
                                        && isZero(active2 ? 1 : 0) && isZero(collidable ? 1 : 0)) {
                                    posX += (homeX - posX) / constants[46];
                                    posY += (homeY - posY) / constants[46];
                                }
                                if (lessThan(TrigMath.abs(homeX - posX), constants[18])
                                        && lessThan(TrigMath.abs(homeY - posY), constants[18])) {
                                    frames = constants[19];
                                    animIndex = constants[1];
                                    cooldown = constants[1];
                                    velocityX = constants[1];
                                }
                            }
                            break;
                        }
                        updateLinkedAttack();
                        break;
                    }
                    // Rising. The actor shows frame 0, and after more than 40 + speed % 5 ticks it
                    // lifts posY by 2 once and moves to state 5. For example, speed 12 needs
                    // cooldown to reach 43.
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
                            // Every fourth tick a chaseEnabled actor moves on one idleFrames
                            // entry, wrapping after the last. updateSpecialAction then runs on
                            // every tick of this state, whether the row was read or not.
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
                        updateSpecialAction();
                        break;
                    // Drops toward homeY with growing speed (1, 2, 3 and so on per tick). It snaps
                    // onto homeY instead of overshooting, clears the speed and waits in state 5.
                    // This needs homeY at or below the current posY to end.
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
                    // Static frame 0. The actor stays here until something outside the switch,
                    // such as the chasing check, changes frames.
                    case 8:
                        frameIndex = constants[1];
                        break;
                    // Plays frameData by tick, at row actionId minus 168 and column tick % row
                    // length. A frame of constants[0] (1) moves to state 8. Example: action 206
                    // reads row 38, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, so tick % 10 of 2 or 3 ends the
                    // state.
                    case 9: {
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
                // Movement runs after the state logic. The mode, frames and currentFrame writes it
                // makes are seen by the next tick's switch.
                updateBehaviour();
                // A spent active4 actor is taken out of World.liveActors. Only one with a positive
                // frameBase also goes back to ActorPool.
                if (isNonZero(this.active4 ? 1 : 0) && isNotPositive(chasing)) {
                    World.liveActors.removeElement(this);
                    if (isPositive(frameBase)) {
                        ActorPool.release(this);
                    }
                }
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
     * Sets the target that, like leader, routes state 3 to updateLinkedAttack. moveTowardTarget
     * and the effect path clear it.
     */
    public final void setTargetEntity(Unit entity) {
        this.target = entity;
    }

  /*
   * Fills the three frame tables. Every size, index and value is read
   * from the constant pool that initTable() sets up.
   */
  public static void initStatics()
  {
    initTable();
    // This runs before any table is built. If a table build throws part way, actors has already
    // been replaced while the three tables keep their earlier values.
    actors = new SyncVector();
    // frameData gets constants[147] (53) rows, and every index from 0 to 52 is assigned, so action
    // ids 168 through 220 have a row. A lower or higher id throws when frameData is read.
    byte[][] table = new byte[constants[147]][];
    int index = constants[1];
    // Row 0 (action 168) becomes 3, 4, 5, 6. The local row is reassigned to a new array before
    // each fill, so no two rows share an array.
    byte[] row = new byte[constants[46]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[18];
    row[constants[13]] = (byte) constants[45];
    table[index] = row;
    // A one-entry row holds frame 0. In state 9 that never equals constants[0], so the state's own
    // exit test never fires for such an action.
    table[constants[0]] = new byte[constants[0]];
    index = constants[19];
    // Row 2 holds 2, 2, 2, 2, 3, 3, 3, 3. With a tick index, frame 2 shows for four ticks and then
    // frame 3 for four.
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[19];
    row[constants[0]] = (byte) constants[19];
    row[constants[19]] = (byte) constants[19];
    row[constants[13]] = (byte) constants[19];
    row[constants[46]] = (byte) constants[13];
    row[constants[18]] = (byte) constants[13];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[13];
    row = new byte[constants[19]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    table[index] = row;
    index = constants[46];
    row = new byte[constants[19]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    table[index] = row;
    index = constants[18];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[18];
    table[index] = row;
    table[constants[45]] = new byte[constants[0]];
    index = constants[47];
    // Row 7 holds 3, 3, 4, 4, 5, 5, so with a tick index each frame lasts two ticks.
    row = new byte[constants[45]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[13];
    row[constants[19]] = (byte) constants[46];
    row[constants[13]] = (byte) constants[46];
    row[constants[46]] = (byte) constants[18];
    row[constants[18]] = (byte) constants[18];
    table[index] = row;
    table[constants[8]] = new byte[constants[0]];
    index = constants[17];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[18];
    table[index] = row;
    index = constants[44];
    row = new byte[constants[18]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    row[constants[13]] = (byte) constants[13];
    row[constants[46]] = (byte) constants[46];
    table[index] = row;
    index = constants[139];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[18];
    table[index] = row;
    index = constants[55];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[46];
    row[constants[0]] = (byte) constants[18];
    row[constants[19]] = (byte) constants[45];
    table[index] = row;
    table[constants[112]] = new byte[constants[0]];
    index = constants[140];
    row = new byte[constants[19]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    table[index] = row;
    index = constants[54];
    row = new byte[constants[19]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    table[index] = row;
    index = constants[50];
    row = new byte[constants[45]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[13];
    row[constants[19]] = (byte) constants[46];
    row[constants[13]] = (byte) constants[46];
    row[constants[46]] = (byte) constants[18];
    row[constants[18]] = (byte) constants[18];
    table[index] = row;
    index = constants[148];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[149];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[150];
    row = new byte[constants[46]];
    row[constants[1]] = (byte) constants[18];
    row[constants[0]] = (byte) constants[45];
    row[constants[19]] = (byte) constants[47];
    row[constants[13]] = (byte) constants[8];
    table[index] = row;
    index = constants[53];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[151];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[128];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[152];
    row = new byte[constants[46]];
    row[constants[1]] = (byte) constants[13];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[18];
    row[constants[13]] = (byte) constants[45];
    table[index] = row;
    index = constants[48];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[153];
    row = new byte[constants[46]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    row[constants[13]] = (byte) constants[13];
    table[index] = row;
    index = constants[125];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[154];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[127];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    index = constants[155];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    table[constants[99]] = new byte[constants[0]];
    table[constants[156]] = new byte[constants[0]];
    table[constants[157]] = new byte[constants[0]];
    table[constants[124]] = new byte[constants[0]];
    index = constants[158];
    row = new byte[constants[13]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    row[constants[19]] = (byte) constants[19];
    table[index] = row;
    table[constants[159]] = new byte[constants[0]];
    table[constants[160]] = new byte[constants[0]];
    index = constants[161];
    // Rows 37 and 38 start 0, 0, 1, 1, so state 9 for actions 205 and 206 reaches frame 1 and
    // moves to state 8.
    row = new byte[constants[45]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    table[index] = row;
    index = constants[162];
    row = new byte[constants[44]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    row[constants[8]] = (byte) constants[46];
    row[constants[17]] = (byte) constants[46];
    table[index] = row;
    index = constants[163];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[64];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[164];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[165];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[166];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[167];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[168];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[169];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[170];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[52];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[171];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[172];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[173];
    row = new byte[constants[19]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    table[index] = row;
    index = constants[174];
    row = new byte[constants[19]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[0];
    table[index] = row;
    frameData = table;
    // bodyFrames gets constants[174] (52) rows, covering action ids 168 to 219. Most rows hold the
    // eight-entry sequence 0, 0, 1, 1, 2, 2, 3, 3, and row 51 holds a single 0.
    table = new byte[constants[174]][];
    index = constants[1];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[0];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[19];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[13];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[46];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[18];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[45];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[47];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[8];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[17];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[44];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[139];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[55];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[112];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[140];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[54];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[50];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[148];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[149];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[150];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[53];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[151];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[128];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[152];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[48];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[153];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[125];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[154];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[127];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[155];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[99];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[156];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[157];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[124];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[158];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[159];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[160];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[161];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[162];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[163];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[64];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[164];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[165];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[166];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[167];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[168];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[169];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[170];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[52];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[171];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[172];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    table[constants[173]] = new byte[constants[0]];
    bodyFrames = table;
    // deathFrames also gets 52 rows. Rows 0, 7, 8, 9 and 11 count down 5, 4, 3, 2, 1, rows 41 to
    // 50 hold the eight-entry sequence, and row 51 holds a single 0. All the others are empty,
    // which update's length check turns into frame 0.
    table = new byte[constants[174]][];
    index = constants[1];
    row = new byte[constants[18]];
    row[constants[1]] = (byte) constants[18];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[13];
    row[constants[13]] = (byte) constants[19];
    row[constants[46]] = (byte) constants[0];
    table[index] = row;
    table[constants[0]] = new byte[constants[1]];
    table[constants[19]] = new byte[constants[1]];
    table[constants[13]] = new byte[constants[1]];
    table[constants[46]] = new byte[constants[1]];
    table[constants[18]] = new byte[constants[1]];
    table[constants[45]] = new byte[constants[1]];
    index = constants[47];
    row = new byte[constants[18]];
    row[constants[1]] = (byte) constants[18];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[13];
    row[constants[13]] = (byte) constants[19];
    row[constants[46]] = (byte) constants[0];
    table[index] = row;
    index = constants[8];
    row = new byte[constants[18]];
    row[constants[1]] = (byte) constants[18];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[13];
    row[constants[13]] = (byte) constants[19];
    row[constants[46]] = (byte) constants[0];
    table[index] = row;
    index = constants[17];
    row = new byte[constants[18]];
    row[constants[1]] = (byte) constants[18];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[13];
    row[constants[13]] = (byte) constants[19];
    row[constants[46]] = (byte) constants[0];
    table[index] = row;
    table[constants[44]] = new byte[constants[1]];
    index = constants[139];
    row = new byte[constants[18]];
    row[constants[1]] = (byte) constants[18];
    row[constants[0]] = (byte) constants[46];
    row[constants[19]] = (byte) constants[13];
    row[constants[13]] = (byte) constants[19];
    row[constants[46]] = (byte) constants[0];
    table[index] = row;
    table[constants[55]] = new byte[constants[1]];
    table[constants[112]] = new byte[constants[1]];
    table[constants[140]] = new byte[constants[1]];
    table[constants[54]] = new byte[constants[1]];
    table[constants[50]] = new byte[constants[1]];
    table[constants[148]] = new byte[constants[1]];
    table[constants[149]] = new byte[constants[1]];
    table[constants[150]] = new byte[constants[1]];
    table[constants[53]] = new byte[constants[1]];
    table[constants[151]] = new byte[constants[1]];
    table[constants[128]] = new byte[constants[1]];
    table[constants[152]] = new byte[constants[1]];
    table[constants[48]] = new byte[constants[1]];
    table[constants[153]] = new byte[constants[1]];
    table[constants[125]] = new byte[constants[1]];
    table[constants[154]] = new byte[constants[1]];
    table[constants[127]] = new byte[constants[1]];
    table[constants[155]] = new byte[constants[1]];
    table[constants[99]] = new byte[constants[1]];
    table[constants[156]] = new byte[constants[1]];
    table[constants[157]] = new byte[constants[1]];
    table[constants[124]] = new byte[constants[1]];
    table[constants[158]] = new byte[constants[1]];
    table[constants[159]] = new byte[constants[1]];
    table[constants[160]] = new byte[constants[1]];
    table[constants[161]] = new byte[constants[1]];
    table[constants[162]] = new byte[constants[1]];
    table[constants[163]] = new byte[constants[1]];
    table[constants[64]] = new byte[constants[1]];
    index = constants[164];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[165];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[166];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[167];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[168];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[169];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[170];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[52];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[171];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    index = constants[172];
    row = new byte[constants[8]];
    row[constants[1]] = (byte) constants[1];
    row[constants[0]] = (byte) constants[1];
    row[constants[19]] = (byte) constants[0];
    row[constants[13]] = (byte) constants[0];
    row[constants[46]] = (byte) constants[19];
    row[constants[18]] = (byte) constants[19];
    row[constants[45]] = (byte) constants[13];
    row[constants[47]] = (byte) constants[13];
    table[index] = row;
    table[constants[173]] = new byte[constants[0]];
    // As with the other two tables, this is assigned only after every entry succeeded. A failure
    // part way leaves the previous deathFrames in place, while actors and the first two tables have
    // already been replaced.
    deathFrames = table;
  }

    private boolean enabled;

    /**
     * Effect id for the linked attack, set by applyImpact. When attackPhase is zero, a value of
     * constants[2] (-1) is replaced by constants[144] (59).
     */
    private short damage;

    /**
     * While set, the linked attack stops following and sets mode to constants[13] (3) instead.
     */
    public boolean halted;

    /**
     * Set from hitTarget.delayBase shifted left by 3, from direction2 or facing shifted left, or
     * cleared to zero by the state resets.
     */
    private int delay;


    /**
     * Linked attack: handles leader first and then target, each the same way. Each call steps a
     * quarter of the gap and faces the goal, using constants[1] for left. When the goal's mode
     * matches, or both gaps exceed constants[53] (20), it spawns at most one effect at the goal
     * and drops that link, so each link fires once.
     */
    private void moveTowardTarget() {
        // leader
        if (isNotNull(this.leader)) {
            // Halted leaves the leader link and the position unchanged and only sets mode to
            // constants[13].
            if (isSet(this.halted ? 1 : 0)) {
                this.mode = Actor.constants[13];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                // The gap is taken before moving. A leader 40 to the right moves this actor 10,
                // while the trigger below still sees 40.
                final int deltaX = this.leader.posX - this.posX;
                final int deltaY = this.leader.posY - this.posY;
                this.posX += deltaX / Actor.constants[46];
                this.posY += deltaY / Actor.constants[46];
                int facing;
                if (isAtLeast(this.posX, this.leader.posX)) {
                    facing = Actor.constants[1];
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                else {
                    facing = Actor.constants[0];
                }
                this.facing = facing;
                // Fires when the leader's mode is constants[0] or zero, or when both gaps exceed
                // 20 pixels.
                if (!isNotEqual(this.leader.mode, Actor.constants[0]) || !isSet(this.leader.mode)
                        || isGreater(TrigMath.abs(deltaX), Actor.constants[53]) && isGreater(TrigMath.abs(deltaY), Actor.constants[53])) {
                    if (isFalse(this.attackPhase)) {
                        int attackType;
                        if (isEqual(this.damage, Actor.constants[2])) {
                            attackType = Actor.constants[144];
                            "".length();
                            if ((108 + 139 - 84 + 33 ^ 190 + 184 - 238 + 56) <= " ".length()) {
                                return;
                            }
                        }
                        else {
                            attackType = this.damage;
                        }
                        final int leaderX = this.leader.posX;
                        final int leaderY = this.leader.posY;
                        int flip;
                        // flip is constants[2] when facing is zero (left) and constants[0]
                        // otherwise. It matches the mirror rule of the state-3 effect path.
                        if (isFalse(this.facing)) {
                            flip = Actor.constants[2];
                            "".length();
                            if ((0xA2 ^ 0xA7) <= 0) {
                                return;
                            }
                        }
                        else {
                            flip = Actor.constants[0];
                        }
                        SpriteEffect.spawn(attackType, leaderX, leaderY, flip);
                        "".length();
                        if (-(0xB9 ^ 0xBC) >= 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.attackPhase, Actor.constants[0]) && isNonNegative(this.damage)) {
                        // Phase constants[0] spawns a Sprite instead, only for a non-negative
                        // damage, passing 1 and -1 as its byte and short arguments.
                        final short damage = this.damage;
                        final int leaderX = this.leader.posX;
                        final int leaderY = this.leader.posY;
                        final int phase = Actor.constants[0];
                        final int timer = Actor.constants[2];
                        int flip;
                        if (isFalse(this.facing)) {
                            flip = Actor.constants[2];
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        }
                        else {
                            flip = Actor.constants[0];
                        }
                        Sprite.spawn(damage, leaderX, leaderY, (byte) phase, (short) timer, flip);
                    }
                    // The link is dropped whether or not an effect was spawned, so an attackPhase
                    // other than 0 or 1 just ends the link.
                    this.leader = null;
                }
            }
        }
        // target
        if (isNotNull(this.target)) {
            // Target part: the same step, facing and spawn as the leader part. A halted actor
            // returns at once. The trigger is the target's mode being constants[18] (5) or
            // constants[140] (14), or both gaps above 20.
            if (isSet(this.halted ? 1 : 0)) {
                this.mode = Actor.constants[13];
                return;
            }
            final int deltaX = this.target.posX - this.posX;
            final int deltaY = this.target.posY - this.posY;
            this.posX += deltaX / Actor.constants[46];
            this.posY += deltaY / Actor.constants[46];
            int facing;
            if (isAtLeast(this.posX, this.target.posX)) {
                facing = Actor.constants[1];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                facing = Actor.constants[0];
            }
            this.facing = facing;
            if (!isNotEqual(this.target.mode, Actor.constants[18]) || !isNotEqual(this.target.mode, Actor.constants[140])
                    || isGreater(TrigMath.abs(deltaX), Actor.constants[53]) && isGreater(TrigMath.abs(deltaY), Actor.constants[53])) {
                if (isFalse(this.attackPhase)) {
                    int attackType;
                    if (isEqual(this.damage, Actor.constants[2])) {
                        attackType = Actor.constants[144];
                        "".length();
                        if (-" ".length() > " ".length()) {
                            return;
                        }
                    }
                    else {
                        attackType = this.damage;
                    }
                    final int targetX = this.target.posX;
                    final int targetY = this.target.posY;
                    int flip;
                    if (isFalse(this.facing)) {
                        flip = Actor.constants[2];
                        "".length();
                        if (-" ".length() > ((0xB6 ^ 0xB3) & ~(0x68 ^ 0x6D))) {
                            return;
                        }
                    }
                    else {
                        flip = Actor.constants[0];
                    }
                    SpriteEffect.spawn(attackType, targetX, targetY, flip);
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.attackPhase, Actor.constants[0]) && isNonNegative(this.damage)) {
                    final short damage = this.damage;
                    final int targetX = this.target.posX;
                    final int targetY = this.target.posY;
                    final int phase = Actor.constants[0];
                    final int timer = Actor.constants[2];
                    int flip;
                    if (isFalse(this.facing)) {
                        flip = Actor.constants[2];
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    }
                    else {
                        flip = Actor.constants[0];
                    }
                    Sprite.spawn(damage, targetX, targetY, (byte) phase, (short) timer, flip);
                }
                // Clearing target ends the linked attack. State 3 then returns to its own paths on
                // the next tick if leader is also null.
                this.target = null;
            }
        }
    }


    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }


    /**
     * Prepares the actor to aim at a LabeledPoint. frames zero parks update until frames is set
     * again, and cooldown starts at constants[0].
     */
    public final void initialize(final LabeledPoint controller) {
        this.controller = controller;
        this.frames = Actor.constants[1];
        this.delay = Actor.constants[1];
        this.mode = Actor.constants[13];
        this.cooldown = Actor.constants[0];
    }

    public boolean marked;

    public boolean blinking;

    private int frameIndex2;

    public int attackPower;

    
    /**
     * Draws only when isBlocked returns true. The order is: vertical bob, size lookup, body,
     * sprite, overlay, then status bar or label, then flag icons on top. An exception thrown while
     * drawing the sprite is printed, and the bar, labels and icons are still drawn.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isSet(isBlocked() ? 1 : 0)) {
            int drawY = this.posY;
            if (!isNotEqual(this.actionId, constants[114]) || !isNotEqual(this.actionId, constants[115])
                    || !isNotEqual(this.actionId, constants[116]) || isEqual(this.actionId, constants[117])) {
                // The bob index advances once per render call, not per unit of time, so the bob
                // speed follows the frame rate. It is a byte and wraps back to constants[1]
                // before it can walk off Unit.buffer.
                this.frameIndex += constants[0];
                if (isGreater2(this.frameIndex, Unit.buffer.length - constants[0])) {
                    this.frameIndex = (byte)constants[1];
                }
            }
            // frameIndex also receives frame numbers from update, and any non-negative value is
            // used here as a Unit.buffer index. The constructor's -1 and patrol moveType 4's reset
            // to -1 skip the bob.
            if (isNonNegative(this.frameIndex)) {
                drawY += Unit.buffer[this.frameIndex];
            }
            final SpriteData2 spriteData2 = Actor.animations[this.actionId];
            // Sizes are measured once from image 0 and kept while non-zero. active3 actors are set
            // to a fixed 40 on both axes every frame.
            if (isFalse(this.active3 ? 1 : 0)) {
                if (isFalse(this.spreadX)) {
                    this.spreadX = ScaledGraphics.getImageWidth(spriteData2.images[constants[1]]);
                }
                if (isFalse(this.bobOffset)) {
                    this.bobOffset = (short) ScaledGraphics.getImageHeight(spriteData2.images[constants[1]]);
                }
            }
            else {
                this.spreadX = constants[64];
                this.bobOffset = (short) constants[64];
            }
            this.drawBody(scaledGraphics, this.posX, drawY);
            try {
                // transform is constants[1] (0) facing right and constants[19] (2) otherwise.
                // Action constants[118] (219) is drawn with 0 either way.
                int mirror;
                if (isPositive(this.facing)) {
                    mirror = constants[1];
                }
                else {
                    mirror = constants[19];
                }
                int transform = mirror;
                if (isEqual(this.actionId, constants[118])) {
                    transform = constants[1];
                }
                // The plain draw is used unless the action is one of two ids and mode also matches
                // constants[0]. Only that combination takes the timed hit drawing below.
                if (isNotEqual(this.actionId, constants[14]) && !isEqual(this.actionId, constants[15])
                        || !isEqual(this.mode, constants[0])) {
                    if (isSet(this.active3 ? 1 : 0)) {
                        // Layered drawing: the layer at frameIndex2 lists parts. For each part,
                        // dataBytes picks a Bounds region of image 0, and indexTable and
                        // offsetTable give its x and y offset from posX and drawY. Facing left
                        // subtracts the x offset and changes the last two arguments, so the layout
                        // flips around posX.
                        if (isNotNull105(this.currentAction().layers)) {
                            final TileData tileData = this.currentAction().layers[this.frameIndex2];
                            int part = constants[1];
                            // The loop length comes from indexTable, so dataBytes and offsetTable
                            // must have at least as many entries.
                            while (isLess(part, tileData.indexTable.length)) {
                                final SpriteData2 action = this.currentAction();
                                final byte frame = tileData.dataBytes[part];
                                final Bounds bounds = action.frames[frame];
                                if (isPositive(this.facing)) {
                                    scaledGraphics.drawRegion(this.currentAction().images[constants[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants[1], this.posX + tileData.indexTable[part], drawY + tileData.offsetTable[part] - constants[0], constants[53]);
                                }
                                else {
                                    scaledGraphics.drawRegion(this.currentAction().images[constants[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants[19], this.posX - tileData.indexTable[part], drawY + tileData.offsetTable[part] - constants[0], constants[48]);
                                }
                                ++part;
                            }
                        }
                    }
                    else {
                        // Plain drawing: the whole image at frameIndex2, drawn at posX/drawY with
                        // the transform chosen above.
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants[1], constants[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]), transform, this.posX, drawY, LookupTables.fourthState);
                    }
                }
                else {
                    // the sprite is drawn shorter as time since lastHitTime passes
                    final long now = System.currentTimeMillis();
                    // Example for an image 60 high: the full 60 under 400 ms, 3 * 60 / 5 = 36
                    // under 800 ms, and 60 / 3 = 20 under 1200 ms. After that no sprite is drawn
                    // at all.
                    if (isNegative(compareLongs(now - this.lastHitTime, 400L))) {
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants[1], constants[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]), transform, this.posX, drawY, LookupTables.fourthState);
                    }
                    else if (isNegative(compareLongs(now - this.lastHitTime, 800L))) {
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants[1], constants[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), constants[13] * ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]) / constants[18], transform, this.posX, drawY, LookupTables.fourthState);
                    }
                    else if (isNegative(compareLongs(now - this.lastHitTime, 1200L))) {
                        scaledGraphics.drawRegion(spriteData2.images[this.frameIndex2], constants[1], constants[1], ScaledGraphics.getImageWidth(spriteData2.images[this.frameIndex2]), ScaledGraphics.getImageHeight(spriteData2.images[this.frameIndex2]) / constants[13], transform, this.posX, drawY, LookupTables.fourthState);
                    }
                    // The overlay cycles through constants[119] to [121] by frameCounter % 8, two
                    // frames each, and shows nothing for remainders 6 and 7.
                    if (isLess(GameView.frameCounter % constants[8], constants[19])) {
                        SpriteSheet.draw(scaledGraphics, constants[119], this.posX, drawY, constants[1], LookupTables.fourthState);
                    }
                    else if (isLess(GameView.frameCounter % constants[8], constants[46])) {
                        SpriteSheet.draw(scaledGraphics, constants[120], this.posX, drawY, constants[1], LookupTables.fourthState);
                    }
                    else if (isLess(GameView.frameCounter % constants[8], constants[45])) {
                        SpriteSheet.draw(scaledGraphics, constants[121], this.posX, drawY, constants[1], LookupTables.fourthState);
                    }
                }
                // The overlay is drawn after the sprite, so it sits on top. It is inside the same
                // try, so an earlier failure skips it.
                this.drawOverlay(scaledGraphics, this.posX, drawY);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            int barY = drawY;
            // The status bar appears only for the actor that Unit's activeEffect equals, and only
            // when mode differs from constants[0]. Other actors get just the label and airborne
            // icon further down, at different heights.
            if (isNotNull105(Unit.getInstance().activeEffect) && isSet(Unit.getInstance().activeEffect.equals(this) ? 1 : 0)
                    && isNotEqual(this.mode, constants[0])) {
                if (isSet(this.active3 ? 1 : 0)) {
                    // limit is the larger of attackPower and chasing, so the bar never overfills,
                    // and a zero limit shows empty. Example: chasing 30 against an attackPower of
                    // 120 gives 25 percent.
                    int limit = this.attackPower;
                    if (isGreater(this.chasing, this.attackPower)) {
                        limit = this.chasing;
                    }
                    final int percent = isFalse(limit) ? Actor.constants[1] : (int)(this.chasing * 100L / limit);
                    // Example: spreadX 40 gives height 6 and width 40 + 20 + 2 = 62, and 25
                    // percent fills 62 * 25 / 100 = 15. In this branch active3 is set, so the
                    // taller and wider form always applies.
                    int barWidth = this.spreadX;
                    int barHeight = constants[46];
                    if (!isNotEqual(this.frameBase, constants[0]) || !isNotEqual(this.frameBase, constants[19])
                            || !isNotEqual(this.frameBase, constants[13]) || isSet(this.active3 ? 1 : 0)) {
                        barHeight = constants[45];
                        barWidth += barWidth / constants[19];
                    }
                    barWidth += 2;
                    int fillWidth;
                    // The filled part never drops below constants[19], so a nearly empty bar
                    // stays visible.
                    if (isLess(fillWidth = barWidth * percent / constants[9], constants[19])) {
                        fillWidth = constants[19];
                    }
                    // Actions constants[74] and [80] raise the bar by 20. Actions constants[58]
                    // and [86] draw sprite constants[123] instead of a bar.
                    if (!isNotEqual(this.actionId, constants[74]) || isEqual(this.actionId, constants[80])) {
                        barY = drawY - constants[53];
                    }
                    if (isNotEqual(this.actionId, constants[58]) && isNotEqual(this.actionId, constants[86])) {
                        scaledGraphics.setColor(constants[122]);
                        // The bar is centred on posX, one pixel further left, and sits
                        // constants[55] (12) above the sprite top. The background is drawn first,
                        // then the fill in getKindCode's colour, then the outline in colour 0.
                        scaledGraphics.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bobOffset - constants[55], barWidth, barHeight);
                        scaledGraphics.setColor(this.getKindCode());
                        scaledGraphics.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bobOffset - constants[55], fillWidth, barHeight);
                        scaledGraphics.setColor(constants[1]);
                        scaledGraphics.drawRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bobOffset - constants[55], barWidth, barHeight);
                    }
                    else {
                        SpriteSheet.draw(scaledGraphics, constants[123], this.posX, barY - this.bobOffset, constants[1], constants[124]);
                    }
                }
                else {
                    int limit = this.attackPower;
                    if (isGreater(this.chasing, this.attackPower)) {
                        limit = this.chasing;
                    }
                    final int percent = isFalse(limit) ? Actor.constants[1] : (int)(this.chasing * 100L / limit);
                    int barWidth = this.spreadX;
                    // Outside active3, actions above constants[57] (167) start from half the
                    // sprite width. spreadX 40 with a frameBase outside 1 to 3 gives 20 + 2 = 22
                    // wide and 4 high.
                    if (isGreater2(this.actionId, constants[57])) {
                        barWidth = this.spreadX / constants[19];
                    }
                    int barHeight = constants[46];
                    if (!isNotEqual(this.frameBase, constants[0]) || !isNotEqual(this.frameBase, constants[19])
                            || !isNotEqual(this.frameBase, constants[13]) || isSet(this.active3 ? 1 : 0)) {
                        barHeight = constants[45];
                        barWidth += barWidth / constants[19];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (isLess(fillWidth = barWidth * percent / constants[9], constants[19])) {
                        fillWidth = constants[19];
                    }
                    if (!isNotEqual(this.actionId, constants[74]) || isEqual(this.actionId, constants[80])) {
                        barY = drawY - constants[53];
                    }
                    if (isNotEqual(this.actionId, constants[58]) && isNotEqual(this.actionId, constants[86])) {
                        scaledGraphics.setColor(constants[122]);
                        scaledGraphics.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bobOffset - constants[55], barWidth, barHeight);
                        scaledGraphics.setColor(this.getKindCode());
                        scaledGraphics.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bobOffset - constants[55], fillWidth, barHeight);
                        scaledGraphics.setColor(constants[1]);
                        scaledGraphics.drawRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bobOffset - constants[55], barWidth, barHeight);
                    }
                    else {
                        SpriteSheet.draw(scaledGraphics, constants[123], this.posX, barY - this.bobOffset, constants[1], constants[124]);
                    }
                }
                // Labels 1 and 2 use fontJump and label 3 uses fontHeader, drawn constants[125]
                // (26) above the sprite top. Another positive frameBase draws no label but still
                // gets the airborne icon.
                if (isPositive(this.frameBase)) {
                    if (isEqual(this.frameBase, constants[0])) {
                        BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, barY - this.bobOffset - constants[125], constants[19], BitmapFont.fontKey);
                    }
                    else if (isEqual(this.frameBase, constants[19])) {
                        BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, barY - this.bobOffset - constants[125], constants[19], BitmapFont.fontKey);
                    }
                    else if (isEqual(this.frameBase, constants[13])) {
                        BitmapFont.fontHeader.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, barY - this.bobOffset - constants[125], constants[19], BitmapFont.fontKey);
                    }
                    // Under the bar, the airborne icon sits 28 above the sprite top when there is
                    // a label and 15 above when there is not.
                    if (isSet(this.airborne ? 1 : 0)) {
                        SpriteSheet.draw(scaledGraphics, constants[126], this.posX, barY - this.bobOffset - constants[127], constants[1], constants[124]);
                    }
                }
                else if (isSet(this.airborne ? 1 : 0)) {
                    SpriteSheet.draw(scaledGraphics, constants[126], this.posX, barY - this.bobOffset - constants[54], constants[1], constants[124]);
                }
            }
            else if (isPositive(this.frameBase)) {
                // Without a bar, labels sit constants[53] (20) above the sprite top, and the
                // airborne icon 22 above, or 5 above when there is no label.
                if (isEqual(this.frameBase, constants[0])) {
                    BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, drawY - this.bobOffset - constants[53], constants[19], BitmapFont.fontKey);
                }
                else if (isEqual(this.frameBase, constants[19])) {
                    BitmapFont.fontJump.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, drawY - this.bobOffset - constants[53], constants[19], BitmapFont.fontKey);
                }
                else if (isEqual(this.frameBase, constants[13])) {
                    BitmapFont.fontHeader.drawTextWithShadow(scaledGraphics, Cell2.labels[this.frameBase], this.posX, drawY - this.bobOffset - constants[53], constants[19], BitmapFont.fontKey);
                }
                if (isSet(this.airborne ? 1 : 0)) {
                    SpriteSheet.draw(scaledGraphics, constants[126], this.posX, drawY - this.bobOffset - constants[128], constants[1], constants[124]);
                }
            }
            else if (isSet(this.airborne ? 1 : 0)) {
                SpriteSheet.draw(scaledGraphics, constants[126], this.posX, drawY - this.bobOffset - constants[18], constants[1], constants[124]);
            }
            // Blinking alternates constants[129] and [130] on even and odd frames, drawn half the
            // sprite height above drawY.
            if (isSet(this.blinking ? 1 : 0)) {
                if (isFalse(GameView.frameCounter % constants[19])) {
                    SpriteSheet.draw(scaledGraphics, constants[129], this.posX, drawY - this.bobOffset / constants[19], constants[1], constants[13]);
                }
                else {
                    SpriteSheet.draw(scaledGraphics, constants[130], this.posX, drawY - this.bobOffset / constants[19], constants[1], constants[13]);
                }
            }
            // A marked actor gets sprite constants[131] at its base position, under the later flag
            // icons.
            if (isSet(this.marked ? 1 : 0)) {
                SpriteSheet.draw(scaledGraphics, constants[131], this.posX, drawY, constants[1], constants[124]);
            }
            if (isSet(this.collidable ? 1 : 0)) {
                int phase;
                // Collidable cycles three sprites by frameCounter % 6, each held two frames.
                // Remainders 0 and 1 draw constants[134], 2 and 3 draw constants[133], and 4 and 5
                // draw constants[132], all 5 pixels above the sprite top.
                if (isSet(phase = GameView.frameCounter % constants[45]) && isNotEqual(phase, constants[0])) {
                    if (isNotEqual(phase, constants[19]) && isNotEqual(phase, constants[13])) {
                        if (!isNotEqual(phase, constants[46]) || isEqual(phase, constants[18])) {
                            SpriteSheet.draw(scaledGraphics, constants[132], this.posX, drawY - this.bobOffset - constants[18], constants[1], constants[13]);
                        }
                    }
                    else {
                        SpriteSheet.draw(scaledGraphics, constants[133], this.posX, drawY - this.bobOffset - constants[18], constants[1], constants[13]);
                    }
                }
                else {
                    SpriteSheet.draw(scaledGraphics, constants[134], this.posX, drawY - this.bobOffset - constants[18], constants[1], constants[13]);
                }
            }
            if (isSet(this.facingLeft ? 1 : 0)) {
                // Each group of four phases plays the same four sprites, constants[135] to
                // [138], at one spot around the body. The groups alternate left and right of posX
                // at different heights, and any phase without a branch draws nothing.
                final int phase = GameView.frameCounter % constants[50];
                // The four groups sit at different heights. Phases 0 to 3 are at three quarters of
                // the sprite height, 4 to 7 at the top, 8 to 11 at the base, and 12 to 15 a
                // quarter of the way up.
                if (isFalse(phase)) {
                    SpriteSheet.draw(scaledGraphics, constants[135], this.posX - this.spreadX / constants[19], drawY - this.bobOffset + this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[0])) {
                    SpriteSheet.draw(scaledGraphics, constants[136], this.posX - this.spreadX / constants[19], drawY - this.bobOffset + this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[19])) {
                    SpriteSheet.draw(scaledGraphics, constants[137], this.posX - this.spreadX / constants[19], drawY - this.bobOffset + this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[13])) {
                    SpriteSheet.draw(scaledGraphics, constants[138], this.posX - this.spreadX / constants[19], drawY - this.bobOffset + this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[46])) {
                    SpriteSheet.draw(scaledGraphics, constants[135], this.posX + this.spreadX / constants[19], drawY - this.bobOffset, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[18])) {
                    SpriteSheet.draw(scaledGraphics, constants[136], this.posX + this.spreadX / constants[19], drawY - this.bobOffset, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[45])) {
                    SpriteSheet.draw(scaledGraphics, constants[137], this.posX + this.spreadX / constants[19], drawY - this.bobOffset, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[47])) {
                    SpriteSheet.draw(scaledGraphics, constants[138], this.posX + this.spreadX / constants[19], drawY - this.bobOffset, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[8])) {
                    SpriteSheet.draw(scaledGraphics, constants[135], this.posX - this.spreadX / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[17])) {
                    SpriteSheet.draw(scaledGraphics, constants[136], this.posX - this.spreadX / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[44])) {
                    SpriteSheet.draw(scaledGraphics, constants[137], this.posX - this.spreadX / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[139])) {
                    SpriteSheet.draw(scaledGraphics, constants[138], this.posX - this.spreadX / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[55])) {
                    SpriteSheet.draw(scaledGraphics, constants[135], this.posX + this.spreadX / constants[19], drawY - this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[112])) {
                    SpriteSheet.draw(scaledGraphics, constants[136], this.posX + this.spreadX / constants[19], drawY - this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[140])) {
                    SpriteSheet.draw(scaledGraphics, constants[137], this.posX + this.spreadX / constants[19], drawY - this.bobOffset / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[54])) {
                    SpriteSheet.draw(scaledGraphics, constants[138], this.posX + this.spreadX / constants[19], drawY - this.bobOffset / constants[46], constants[1], constants[13]);
                }
            }
        }
    }


	/**
	 * Time the random patrol pause began, set by updateBehaviour when it switches mode to
	 * constants[19].
	 */
	private long cooldownStart;


	private int stageTimer;


	/**
	 * Frame chosen by updateBehaviour for patrol movement, kept apart from frameIndex and
	 * frameIndex2.
	 */
	private int currentFrame;


	/**
	 * Key matched by findFreeByKind; the constructor sets it from its bulletDamage argument.
	 */
	public short bulletDamage;


	/**
	 * Vertical direction for moveTypes 4 and 5. constants[0] increases posY and constants[2]
	 * decreases it, and it flips at the vertical limits.
	 */
	private int verticalFacing = Actor.constants[0];


	/**
	 * Builds an actor at (posX, posY), which also becomes its home. The flags map as b to active,
	 * b2 to airborne, b3 to facingLeft, b4 to active2, b5 to collidable and b6 to active4; n is
	 * speed and n2 the action id. If that action has no images yet, the slot gets an empty array
	 * and one request packet naming n2 is sent, so later actors of the same id do not ask again.
	 */
	public Actor(short n, boolean b, boolean b2, boolean b3, boolean b4,
			boolean b5, int n2, int kind, int chasing, int bulletDamage,
			int attackPower, short posX, short posY, byte mode,
			byte frameBase, boolean active3, boolean b6) {
		this.anchor3 = new SyncVector();
		this.lastHitTime = 0L;
		this.animIndex = Actor.constants[1];
		// A new actor starts with fired set, chaseEnabled clear and frameIndex at constants[2]
		// (-1), so render shows no bob until frameIndex is set.
		this.fired = (Actor.constants[0] != 0);
		this.chaseEnabled = (Actor.constants[1] != 0);
		this.frameIndex = (byte) Actor.constants[2];
		this.active = b;
		this.airborne = b2;
		this.facingLeft = b3;
		this.active2 = b4;
		this.collidable = b5;
		this.kind = kind;
		this.speed = n;
		this.actionId = n2;
		this.chasing = chasing;
		this.bulletDamage = (short) bulletDamage;
		this.posX = posX;
		this.homeX = posX;
		this.posY = posY;
		this.homeY = posY;
		// Ids constants[3] to [7] ignore the given mode and start at constants[8] (8). isBlocked
		// treats that as hidden for ids [4], [5] and [7] while active3 is clear.
		if (n2 != Actor.constants[3] && n2 != Actor.constants[4]
				&& n2 != Actor.constants[5] && n2 != Actor.constants[6]
				&& n2 != Actor.constants[7]) {
			this.mode = mode;
		} else {
			this.mode = Actor.constants[8];
		}
		this.attackPower = attackPower;
		this.frameBase = (short) frameBase;
		this.active3 = active3;
		// Only one Proximity anchor is held statically. Each actor of this action id replaces it
		// and becomes Proximity.owner, while earlier anchors stay in the shared actors vector.
		if (n2 == Actor.constants[7]) {
			Actor.anchor = new Proximity(this.homeX, this.homeY
					- Actor.constants[9]);
			Actor.actors.addElement(Actor.anchor);
			Proximity.owner = this;
		}
		if (isNull(Actor.animations[n2].images)) {
			Actor.animations[n2].images = new Image[Actor.constants[1]];
			final Network network = Network.getInstance();
			Packet packet = null;
			// The packet's type byte is constants[10] and its payload is the action id. It is
			// closed in finally; a send failure is printed and construction goes on with the empty
			// image array.
			try {
				(packet = Network.newPacket(
						(byte) Actor.constants[10])).output.writeByte(n2);
				network.connection.send(packet);
			} catch (Exception p_2) {
				p_2.printStackTrace();
			} finally {
				if (isNotNull(packet)) {
					packet.close();
				}
			}
		}
		Actor.cooldownMs = TrigMath.randomRange(
				Actor.constants[11],
				Actor.constants[12]);
		// active4 makes update remove the actor from World.liveActors once chasing is used up.
		this.active4 = b6;
	}


	// Moves the actor along its animation's movement pattern and picks the frame to draw.
	private void updateBehaviour() {
		// Any exception inside, for example a null hitTarget while chaseEnabled, ends the call
		// silently through the empty catch.
		try {
			if (isSet(GameState.paused ? 1 : 0)) {
				return;
			}
			// chaseEnabled overrides the state on every call: mode constants[0], frames
			// constants[113] (-5), so update's switch does nothing, and delay set to
			// hitTarget.delayBase shifted left by 3. A delayBase of 2 gives 16.
			if (isSet(this.chaseEnabled ? 1 : 0)) {
				this.mode = Actor.constants[0];
				this.delay = this.hitTarget.delayBase << Actor.constants[13];
				this.frames = Actor.constants[113];
				this.pauseTicks = Actor.constants[1];
			}
			// Patrol needs active2, airborne and collidable all set. Without active2 the call
			// returns with nothing changed; with active2 but not both others, currentFrame drops
			// to 0.
			if (!isEnabled(this.active2 ? 1 : 0)) {
				return;
			}
			if (isEnabled(this.airborne ? 1 : 0)
					&& isEnabled(this.collidable ? 1 : 0)) {
				// moveType picks the pattern. 0 stands still, 1 to 3 walk with a random pause, 4
				// walks with a vertical bob, and 5 also bobs and lands on terrain.
				switch (Actor.animations[this.actionId].moveType) {
				case 0:
					if (this.actionId == Actor.constants[22]) {
						this.mode = Actor.constants[17];
					}
					this.currentFrame = Actor.constants[1];
					return;
				case 1:
				case 2:
				case 3: {
					// Step size: an animation speed of 1 moves only on even frameCounter values. A
					// speed of 2 or more adds this actor's speed % 2, so 3 with an odd speed gives
					// 4. Smaller speeds lose one on odd frames, so 0 steps -1 there.
					byte step = Actor.animations[this.actionId].speed;
					if (Actor.animations[this.actionId].speed == Actor.constants[0]) {
						if (GameView.frameCounter % Actor.constants[19] == Actor.constants[0]) {
							return;
						}
					} else if (isAtLeast(step, Actor.constants[19])) {
						step += this.speed % Actor.constants[19];
					} else if (GameView.frameCounter % Actor.constants[19] == Actor.constants[0]) {
						step -= Actor.constants[0];
					}
					this.posX += step * this.facing;
					// When the random roll equals range / 3, mode switches to constants[19] and
					// cooldownStart records the time.
					if (TrigMath.randomRange(Actor.constants[1],
							Actor.animations[this.actionId].range) == Actor.animations[this.actionId].range
							/ Actor.constants[13]) {
						this.mode = Actor.constants[19];
						this.cooldownStart = System.currentTimeMillis();
					}
					// The turning points are homeX plus or minus range. For actions constants[3]
					// and [6] a turn also sets mode 9 and frames zero, which parks update.
					if (isAtLeast(this.posX, this.homeX
							+ Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[2];
						if (this.actionId == Actor.constants[3]
								|| this.actionId == Actor.constants[6]) {
							this.mode = Actor.constants[17];
							this.frames = Actor.constants[1];
						}
					} else if (isBelow(this.posX, this.homeX
							- Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[0];
						if (this.actionId == Actor.constants[3]
								|| this.actionId == Actor.constants[6]) {
							this.mode = Actor.constants[17];
							this.frames = Actor.constants[1];
						}
					}
					// For active3 actions below 168, frameCounter % 4 of 0 shows frame 1 and the
					// other remainders show 0. Higher ids use frameValueAt, and actors without
					// active3 read frameTable at animIndex.
					if (isEnabled(this.active3 ? 1 : 0)) {
						if (isBelow(this.actionId, Actor.constants[3])) {
							int frame;
							if (isAtLeast(GameView.frameCounter % Actor.constants[46],
									Actor.constants[0])) {
								frame = Actor.constants[1];
							} else {
								frame = Actor.constants[0];
							}
							this.currentFrame = frame;
							return;
						}
						this.currentFrame = this.frameValueAt(GameView.frameCounter);
						return;
					}
					this.currentFrame = Actor.animations[this.actionId].frameTable[this.animIndex];
					return;
				}
				case 4: {
					// step is the animation speed plus speed % 2, truncated to a byte.
					byte step = (byte) (Actor.animations[this.actionId].speed + this.speed
							% Actor.constants[19]);
					this.posX += step * this.facing;
					// On frames where frameCounter % 10 is 2 or more, the actor also moves
					// vertically and frameIndex is reset to -1. Actions constants[114] to [117]
					// are excluded, because render advances their bob index itself.
					if (isAtLeast(GameView.frameCounter % Actor.constants[44],
							Actor.constants[19])
							&& this.actionId != Actor.constants[114]
							&& this.actionId != Actor.constants[115]
							&& this.actionId != Actor.constants[116]
							&& this.actionId != Actor.constants[117]) {
						this.frameIndex = (byte) Actor.constants[2];
						this.posY += step * this.verticalFacing;
					}
					if (isAtLeast(this.posX, this.homeX
							+ Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[2];
						if (this.actionId == Actor.constants[4]
								|| this.actionId == Actor.constants[5]) {
							this.mode = Actor.constants[17];
						}
						// In this pattern every turn also sets frames to zero, parking update. Ids
						// constants[4] and [5] additionally get mode 9.
						this.frames = Actor.constants[1];
					} else if (isBelow(this.posX, this.homeX
							- Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[0];
						if (this.actionId == Actor.constants[4]
								|| this.actionId == Actor.constants[5]) {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					}
					// The vertical limits are homeY + 24 in one direction and homeY - 20 minus
					// frameCounter % 10 in the other, so the second limit shifts between 20 and 29
					// from frame to frame.
					if (isAtLeast(this.posY, this.homeY + Actor.constants[48])) {
						this.verticalFacing = Actor.constants[2];
					} else if (isBelow(this.posY, this.homeY
							- (Actor.constants[53] + GameView.frameCounter
									% Actor.constants[44]))) {
						this.verticalFacing = Actor.constants[0];
					}
					if (isEnabled(this.active3 ? 1 : 0)) {
						if (isBelow(this.actionId, Actor.constants[3])) {
							int frame;
							if (isAtLeast(GameView.frameCounter % Actor.constants[46],
									Actor.constants[0])) {
								frame = Actor.constants[1];
							} else {
								frame = Actor.constants[0];
							}
							this.currentFrame = frame;
							return;
						}
						this.currentFrame = this.frameValueAt(GameView.frameCounter);
						return;
					}
					this.currentFrame = Actor.animations[this.actionId].frameTable[this.animIndex];
					return;
				}
				case 5: {
					byte step = (byte) (Actor.animations[this.actionId].speed + this.speed
							% Actor.constants[19]);
					this.posX += step * this.facing;
					// verticalStep adds (frameCounter + speed) % 2, so the vertical speed changes
					// by one from frame to frame.
					byte verticalStep = (byte) (step + (GameView.frameCounter + this.speed)
							% Actor.constants[19]);
					if (isAtLeast(GameView.frameCounter % Actor.constants[44],
							Actor.constants[19])) {
						this.posY += verticalStep * this.verticalFacing;
					}
					if (isAtLeast(this.posX, this.homeX
							+ Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[2];
						// A turn sets mode constants[19] (2), or 9 for ids constants[4] and [5],
						// and parks update with frames zero.
						if (this.actionId != Actor.constants[4]
								&& this.actionId != Actor.constants[5]) {
							this.mode = Actor.constants[19];
						} else {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					} else if (isBelow(this.posX, this.homeX
							- Actor.animations[this.actionId].range)) {
						this.facing = Actor.constants[0];
						if (this.actionId != Actor.constants[4]
								&& this.actionId != Actor.constants[5]) {
							this.mode = Actor.constants[19];
						} else {
							this.mode = Actor.constants[17];
						}
						this.frames = Actor.constants[1];
					}
					if (isAtLeast(this.posY, this.homeY + Actor.constants[48])) {
						this.verticalFacing = Actor.constants[2];
					} else if (isBelow(this.posY, this.homeY
							- (Actor.constants[53] + GameView.frameCounter
									% Actor.constants[44]))) {
						this.verticalFacing = Actor.constants[0];
					}
					// Any terrain contact sends the actor back the other way vertically. When
					// frameCounter % 10 is 5 or more it also snaps to Terrain.align, switches mode
					// to constants[46] (4) and parks update.
					if (isSet(Terrain.collides(this.posX, this.posY,
							Actor.constants[19]) ? 1 : 0)) {
						if (isAtLeast(GameView.frameCounter % Actor.constants[44],
								Actor.constants[18])) {
							this.posY = Terrain.align(this.posY);
							this.mode = Actor.constants[46];
							this.frames = Actor.constants[1];
						}
						this.verticalFacing = Actor.constants[2];
					}
					if (isEnabled(this.active3 ? 1 : 0)) {
						// Here actions below 168 show frame 1 when frameCounter % 4 is 0 and frame
						// 3 otherwise.
						if (isBelow(this.actionId, Actor.constants[3])) {
							int frame;
							if (isAtLeast(GameView.frameCounter % Actor.constants[46],
									Actor.constants[0])) {
								frame = Actor.constants[13];
							} else {
								frame = Actor.constants[0];
							}
							this.currentFrame = frame;
							return;
						}
						this.currentFrame = this.frameValueAt(GameView.frameCounter);
						return;
					}
					this.currentFrame = Actor.animations[this.actionId].frameTable[this.animIndex];
					return;
				}
				default:
					return;
				}
			}
			this.currentFrame = Actor.constants[1];
		} catch (Exception e) {
		}
	}


	/**
	 * Starts an attack on stage. victim is set, fired marks a pending hit, mode becomes
	 * constants[13], and frames zero parks update until frames is set again. animIndex is seeded
	 * per action, so the attack animation starts from a fixed point.
	 */
	public final void enterStage(final Unit stage) {
		this.fired = (Actor.constants[0] != 0);
		this.victim = stage;
		this.frames = Actor.constants[1];
		this.delay = Actor.constants[1];
		this.mode = Actor.constants[13];
		if (this.actionId == Actor.constants[20]
				|| this.actionId == Actor.constants[21]) {
			this.animIndex = Actor.constants[1];
		} else if (this.actionId == Actor.constants[3]
				|| this.actionId == Actor.constants[22]
				|| this.actionId == Actor.constants[6]
				|| this.actionId == Actor.constants[4]) {
			this.animIndex = Actor.constants[45];
		} else if (this.actionId == Actor.constants[108]
				|| this.actionId == Actor.constants[109]
				|| this.actionId == Actor.constants[110]
				|| this.actionId == Actor.constants[111]) {
			this.animIndex = Actor.constants[19];
		} else if (this.actionId == Actor.constants[5]) {
			this.animIndex = Actor.constants[47];
		} else if (this.actionId == Actor.constants[26]
				|| this.actionId == Actor.constants[28]
				|| this.actionId == Actor.constants[29]
				|| this.actionId == Actor.constants[31]
				|| this.actionId == Actor.constants[30]) {
			this.animIndex = Actor.constants[13];
		} else if (this.actionId == Actor.constants[27]
				|| this.actionId == Actor.constants[34]
				|| this.actionId == Actor.constants[42]) {
			this.animIndex = Actor.constants[46];
		} else if (this.actionId == Actor.constants[41]
				|| this.actionId == Actor.constants[3]
				|| this.actionId == Actor.constants[5]
				|| this.actionId == Actor.constants[22]
				|| this.actionId == Actor.constants[4]
				|| this.actionId == Actor.constants[43]) {
			// Of the ids listed here, constants[3], [5], [22] and [4] match earlier branches
			// first, so only constants[41] and [43] get their start frame from pickAltFrame.
			this.animIndex = this.pickAltFrame(GameView.frameCounter);
		} else {
			this.animIndex = Actor.constants[1];
		}
		this.stageTimer = Actor.constants[1];
	}


	/**
	 * Only an actor with chasing left is paused. pauseTicks2 of constants[46] (4) gives three
	 * pushed-back calls in updateState, and mode becomes constants[47] (7).
	 */
	public final void clearPending() {
		if (Actor.isPositive(this.chasing)) {
			this.pauseTicks2 = Actor.constants[46];
			this.mode = Actor.constants[47];
		}
	}


	public final SpriteData2 currentAction() {
		return Actor.animations[this.actionId];
	}


	/**
	 * Spawns the status effect for this action id. Most effects target Unit.getInstance(). The
	 * later groups target the stage from enterStage, which must have run first, as victim is set
	 * nowhere else.
	 */
	public final void showStatusMessage() {
		if (this.actionId == Actor.constants[65]) {
			SpriteEffect.spawnOnTarget(Actor.constants[97],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[62]) {
			SpriteEffect.spawnOnTarget(Actor.constants[63],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[69]) {
			SpriteEffect.spawnOnTarget(Actor.constants[71],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[72]) {
			SpriteEffect.spawnOnTarget(Actor.constants[73],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[74]
				|| this.actionId == Actor.constants[75]) {
			SpriteEffect.spawnOnTarget(Actor.constants[106],
					Unit.getInstance(), Actor.constants[19]);
		} else if (this.actionId == Actor.constants[76]
				|| this.actionId == Actor.constants[77]) {
			SpriteEffect.spawnOnTarget(Actor.constants[105],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[78]
				|| this.actionId == Actor.constants[79]) {
			SpriteEffect.spawnOnTarget(Actor.constants[105],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[80]) {
			SpriteEffect.spawnOnTarget(Actor.constants[100],
					Unit.getInstance(), Actor.constants[0]);
		} else if (this.actionId == Actor.constants[82]
				|| this.actionId == Actor.constants[83]) {
			SpriteEffect.spawnOnTarget(Actor.constants[104],
					this.victim, Actor.constants[0]);
		} else if (this.actionId == Actor.constants[56]) {
			SpriteEffect.spawnOnTarget(Actor.constants[145],
					this.victim, Actor.constants[0]);
		} else if (this.actionId == Actor.constants[57]) {
			SpriteEffect.spawnOnTarget(Actor.constants[146],
					this.victim, Actor.constants[0]);
		}
	}


	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}


	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}


	private static boolean isNotNull(final Object o) {
		return o != null;
	}


	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}


	/**
	 * Returns the status-bar fill colour: constants[141] for kind 2, constants[142] for kind 3,
	 * and constants[143] for any other kind, including values below 1.
	 */
	public final int getKindCode() {
		if (isAtLeast(this.kind, Actor.constants[0])) {
			if (isEqual(this.kind, Actor.constants[19])) {
				return Actor.constants[141];
			}
			if (isEqual(this.kind, Actor.constants[13])) {
				return Actor.constants[142];
			}
		}
		return Actor.constants[143];
	}


	/**
	 * Records a fresh hit. chasing drops to zero, which makes update force state 1 unless speed is
	 * -1. lastHitTime is set for the timed hit drawing, and chaseEnabled is turned on. Without a
	 * hitTarget it also sets mode constants[0], frames -5, and delay to -facing shifted left by 2,
	 * so a facing of 1 gives -4.
	 */
	public final void restart() {
		this.chasing = Actor.constants[1];
		this.lastHitTime = System.currentTimeMillis();
		if (isNotNull(this.hitTarget)) {
			this.chaseEnabled = (Actor.constants[0] != 0);
		} else {
			this.chaseEnabled = (Actor.constants[0] != 0);
			this.chasing = Actor.constants[1];
			this.mode = Actor.constants[0];
			this.frames = Actor.constants[113];
			this.delay = -this.facing << Actor.constants[19];
			this.pauseTicks = Actor.constants[1];
		}
	}

	private byte actionCode;

	/**
	 * Scans World.actors from the end, so the most recently added match is returned. Each element
	 * is cast to Actor, so the vector must hold only actors or nulls. Returns null when no speed
	 * matches.
	 */
	public static Actor findByTag(final int tag) {
		for (int i = World.actors.size() - Actor.constants[0]; isNonNegative(i); --i) {
			final Actor actor;
			if (isNotNull105(actor = (Actor)World.actors.elementAt(i)) && isEqual(actor.speed, tag)) {
					return actor;
			}
		}
		return null;
	}

	/**
	 * Example: action 168 reads row 0, which holds 3, 4, 5, 6; an index of 10 gives column 2 and
	 * frame 5. The column is computed before the id check, so every caller needs an actionId from
	 * 168 to 220.
	 */
	private int frameValueAt(final int index) {
		final int column = index % Actor.frameData[this.actionId - Actor.constants[3]].length;
		// The listed action ids skip the table and always get constants[1].
		if (isNotEqual(this.actionId, Actor.constants[85]) && isNotEqual(this.actionId, Actor.constants[87]) && isNotEqual(this.actionId, Actor.constants[88]) && isNotEqual(this.actionId, Actor.constants[89]) && isNotEqual(this.actionId, Actor.constants[90]) && isNotEqual(this.actionId, Actor.constants[93])) {
			return Actor.frameData[this.actionId - Actor.constants[3]][column];
		}
		return Actor.constants[1];
	}

	private static boolean isSet(final int value) {
		return value != 0;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static int compareLong2(final long a, final long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	/**
	 * Resolves the hit stored in hitTarget after the pause that clearPending loads. It first sets
	 * frameIndex2 to the image for the current action code. It then counts pauseTicks2 down: while
	 * that stays positive the actor is pushed back; after that it picks knockback or chase mode
	 * and clears hitTarget. The paused returns leave hitTarget in place for the next call.
	 */
	private void updateState() {
		if (isSet(GameState.paused ? 1 : 0)) {
			return;
		}
		int frameIndex2;
		// active3 actors start from a large frame per action code: 9, 4, 12, or 10 by default.
		// Others start from 2. The chain below overrides both for the action codes it lists.
		if (isSet(this.active3 ? 1 : 0)) {
            if (isEqual(this.currentAction().actionCode, Actor.constants[93])) {
                frameIndex2 = Actor.constants[17];
            } else if (isEqual(this.currentAction().actionCode, Actor.constants[90])) {
                frameIndex2 = Actor.constants[17];
            } else if (isEqual(this.currentAction().actionCode, Actor.constants[72])) {
                frameIndex2 = Actor.constants[46];
            } else if (isEqual(this.currentAction().actionCode, Actor.constants[80])) {
                frameIndex2 = Actor.constants[55];
            } else {
                frameIndex2 = Actor.constants[44];
            }
        } else {
            frameIndex2 = Actor.constants[19];
        }
		this.frameIndex2 = frameIndex2;
		// Code constants[76] shows 13. Codes [20] and [21] and the first list show 3, and the next
		// lists show 7, 6 and 4. Codes [43], [27] and [5] show 10, 5 and 8, and any other code
		// keeps the value set above.
		if (isNotEqual(this.currentAction().actionCode, Actor.constants[20]) && isNotEqual(this.currentAction().actionCode, Actor.constants[21])) {
            if (isEqual(this.currentAction().actionCode, Actor.constants[76])) {
                this.frameIndex2 = Actor.constants[112];
            } else if (isNotEqual(this.currentAction().actionCode, Actor.constants[108]) && isNotEqual(this.currentAction().actionCode, Actor.constants[34]) && isNotEqual(this.currentAction().actionCode, Actor.constants[109]) && isNotEqual(this.currentAction().actionCode, Actor.constants[110]) && isNotEqual(this.currentAction().actionCode, Actor.constants[111])) {
                if (isNotEqual(this.currentAction().actionCode, Actor.constants[3]) && isNotEqual(this.currentAction().actionCode, Actor.constants[22]) && isNotEqual(this.currentAction().actionCode, Actor.constants[6]) && isNotEqual(this.currentAction().actionCode, Actor.constants[4]) && isNotEqual(this.currentAction().actionCode, Actor.constants[23])) {
                    if (isNotEqual(this.currentAction().actionCode, Actor.constants[32]) && isNotEqual(this.currentAction().actionCode, Actor.constants[33])) {
                        if (isNotEqual(this.currentAction().actionCode, Actor.constants[26]) && isNotEqual(this.currentAction().actionCode, Actor.constants[25]) && isNotEqual(this.currentAction().actionCode, Actor.constants[28]) && isNotEqual(this.currentAction().actionCode, Actor.constants[7])) {
                            if (isEqual(this.currentAction().actionCode, Actor.constants[43])) {
                                this.frameIndex2 = Actor.constants[44];
                            } else if (isEqual(this.currentAction().actionCode, Actor.constants[27])) {
                                this.frameIndex2 = Actor.constants[18];
                            } else if (isEqual(this.currentAction().actionCode, Actor.constants[5])) {
                                this.frameIndex2 = Actor.constants[8];
                            }
                        } else {
                            this.frameIndex2 = Actor.constants[46];
                        }
                    } else {
                        this.frameIndex2 = Actor.constants[45];
                    }
                } else {
                    this.frameIndex2 = Actor.constants[47];
                }
            } else {
                this.frameIndex2 = Actor.constants[13];
            }
        } else {
            this.frameIndex2 = Actor.constants[13];
        }
		// Decremented before the test, so a pause of 4 from clearPending pushes on three calls and
		// resolves on the fourth.
		--this.pauseTicks2;
		if (isPositive(this.pauseTicks2)) {
			// While paused after a hit, the actor is pushed back within its home range.
			if (!isSet(Actor.animations[this.actionId].mode)) {
				return;
			}
			// push is twice the hitter's direction2, negated, and subtracting it moves the actor
			// along direction2. A direction2 of 1 adds 2 to posX per call, but only while posX is
			// strictly inside home plus or minus variant.
			final int push = -this.hitTarget.direction2 << Actor.constants[0];
			if (isGreater(this.posX, this.homeX - Actor.animations[this.actionId].variant) && isLess(this.posX, this.homeX + Actor.animations[this.actionId].variant)) {
				this.posX -= push;
			}
			return;
		}
		else {
			// After the pause, an actor with chasing left and no active chase gets knockback mode
			// constants[18] (5), or mode 2 when it is within 24 pixels of the hitter. Its facing
			// is set opposite to the hitter's direction2, and the counters reset. Otherwise mode
			// becomes constants[0] and frames -5, as in updateBehaviour.
			if ((!isNotNull105(this.hitTarget) || isFalse(this.chaseEnabled ? 1 : 0)) && isSet(this.chasing)) {
				this.mode = Actor.constants[18];
				if (isNotNull105(this.hitTarget)) {
					this.facing = -this.hitTarget.direction2;
					if (isLess(TrigMath.abs(this.posX - this.hitTarget.posX), Actor.constants[48])) {
						this.mode = Actor.constants[19];
					}
				}
				this.pauseTicks = (this.delay = (this.frames = Actor.constants[1]));
				this.pauseTicks2 = Actor.constants[1];
			}
			else {
				this.mode = Actor.constants[0];
				// With chasing zero this branch is taken with or without a target; with none,
				// delay is left as it is.
				if (isNotNull105(this.hitTarget)) {
					// For example, a direction2 of -1 gives a delay of -8.
					this.delay = this.hitTarget.direction2 << Actor.constants[13];
				}
				this.frames = Actor.constants[113];
				this.pauseTicks = Actor.constants[1];
			}
		}
		// Reached only after the pause has ended, so hitTarget stays available to every paused
		// call.
		this.hitTarget = null;
	}

	private static boolean isFalse(final int value) {
		return value == 0;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	/**
	 * Stores the parameters of the next linked attack. damage is the effect id, actionCode is the
	 * grid row that updateChase plays, and attackPhase chooses between SpriteEffect and Sprite.
	 */
	public final void applyImpact(final short damage, final byte actionCode, final byte attackPhase) {
		this.damage = damage;
		this.actionCode = actionCode;
		this.attackPhase = attackPhase;
	}

	/**
	 * Links this actor to leader; state 3 then runs the linked attack until the link fires.
	 */
	public final void attachTo(final Actor leader) {
		this.leader = leader;
	}

	/**
	 * Every check before the final mode test gives the same result as a mode of zero. World bounds
	 * come first, and the bottom edge has an extra margin of constants[99].
	 */
	public final boolean isBlocked() {
		if (isLess(this.posX, World.left)) {
			return Actor.constants[1] != 0;
		}
		if (isGreater(this.posX, World.left + World.width)) {
			return Actor.constants[1] != 0;
		}
		if (isLess(this.posY, World.top)) {
			return Actor.constants[1] != 0;
		}
		if (isGreater(this.posY, World.top + World.height + Actor.constants[99])) {
			return Actor.constants[1] != 0;
		}
		// A missing animation hides the actor, before any of its images are checked.
		if (isNull(Actor.animations[this.actionId])) {
			return Actor.constants[1] != 0;
		}
		if (isFalse(this.active3 ? 1 : 0)) {
			// Actors without active3 need a loaded image at frameIndex2; active3 actors draw from
			// layers instead and skip these checks.
			if (isAtLeast(this.frameIndex2, Actor.animations[this.actionId].images.length)) {
				return Actor.constants[1] != 0;
			}
			if (isNull(Actor.animations[this.actionId].images[this.frameIndex2])) {
				return Actor.constants[1] != 0;
			}
			if (isNotEqual(this.actionId, Actor.constants[4]) && isNotEqual(this.actionId, Actor.constants[5]) && isNotEqual(this.actionId, Actor.constants[7])) {
				// Action constants[22] is hidden while frameIndex2 is 1 or 0.
				if (isEqual(this.actionId, Actor.constants[22]) && (!isNotEqual(this.frameIndex2, Actor.constants[0]) || isFalse(this.frameIndex2))) {
					return Actor.constants[1] != 0;
				}
			}
			else if (isEqual(this.mode, Actor.constants[8])) {
				return Actor.constants[1] != 0;
			}
		}
		// Past all the checks, visibility depends only on mode being non-zero.
		if (isSet(this.mode)) {
			return Actor.constants[0] != 0;
		}
		return Actor.constants[1] != 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	/**
	 * Like findByTag, but it matches bulletDamage and skips active3 actors. The most recently
	 * added match is returned, or null when there is none.
	 */
	public static Actor findFreeByKind(final int kind) {
		for (int i = World.actors.size() - Actor.constants[0]; isNonNegative(i); --i) {
			final Actor actor;
			if (isNotNull105(actor = (Actor)World.actors.elementAt(i)) && isEqual(actor.bulletDamage, kind) && isFalse(actor.active3 ? 1 : 0)) {
					return actor;
			}
		}
		return null;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private int pickAltFrame(final int index) {
		// step wraps index by constants[18]; a step with no case, or any other action id, falls
		// back to constants[1].
		final int step = index % Actor.constants[18];
		// Example: action 178 with index 7 gives step 2 and frame 7. With step 0, action
		// constants[3] gives 1 while constants[4] gives 0.
		if (isEqual(this.actionId, Actor.constants[25])) {
			switch (step) {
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
		else if (isEqual(this.actionId, Actor.constants[3])) {
			switch (step) {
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
		else if (isEqual(this.actionId, Actor.constants[4])) {
			switch (step) {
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
		else if (isEqual(this.actionId, Actor.constants[5])) {
			switch (step) {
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
		else if (isEqual(this.actionId, Actor.constants[22])) {
			switch (step) {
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
		else if (isEqual(this.actionId, Actor.constants[6])) {
			switch (step) {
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
		else if (isEqual(this.actionId, Actor.constants[43])) {
			switch (step) {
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

	private void updateChase() {
		// frames acts as the phase: zero chases the target or leader, constants[0] walks back
		// home, and any other value does nothing here.
		if (isFalse(this.frames)) {
			// The locals posX and posY hold the goal: the leader's position, replaced by the
			// target's when both are set, or (0, 0) when neither is set. this.posX is the actor
			// itself.
			int posX = Actor.constants[1];
			int posY = Actor.constants[1];
			if (isNotNull105(this.leader)) {
				posX = this.leader.posX;
				posY = this.leader.posY;
			}
			if (isNotNull105(this.target)) {
				posX = this.target.posX;
				posY = this.target.posY;
			}
			// cooldown is loaded from actionCode and picks the grid row for the length checks. The
			// frame itself is read from the actionCode row directly, which is the same row.
			this.cooldown = this.actionCode;
			this.facing = (isAtLeast(this.posX, posX) ? Actor.constants[1] : Actor.constants[0]);
			if (isSet(this.active3 ? 1 : 0)) {
				this.animIndex += Actor.constants[0];
				// One pass through the grid row ends the attack. mode becomes 2, the links are
				// dropped, and frames and delay are cleared.
				if (isAtLeast(this.animIndex, Actor.animations[this.actionId].grid[this.cooldown].length)) {
					this.mode = Actor.constants[19];
					this.animIndex = Actor.constants[1];
					this.leader = null;
					this.target = null;
					this.frames = (this.delay = Actor.constants[1]);
				}
				// On the second-to-last frame the attack's effect is spawned at the target.
				if (isEqual(this.animIndex, Actor.animations[this.actionId].grid[this.cooldown].length - Actor.constants[19])) {
					// Example: a grid row of 6 frames spawns its effect when animIndex reaches 4.
					if (isFalse(this.attackPhase)) {
						// A damage equal to constants[2] is a marker that is swapped for
						// constants[144] before spawning.
						final int damage = isEqual(this.damage, Actor.constants[2]) ? Actor.constants[144] : this.damage;
						final int effectX = posX;
						final int effectY = posY;
						final int effectFlag = Actor.constants[0];
						final byte effectDirection = (byte)(isFalse(this.facing) ? Actor.constants[2] : Actor.constants[0]);
						SpriteEffect.spawnDirected(damage, effectX, effectY, effectFlag, effectDirection);
					}
					else if (isEqual(this.attackPhase, Actor.constants[0]) && isNonNegative(this.damage)) {
						Sprite.spawn(this.damage, posX, posY, (byte)(Actor.constants[0]), (short)(Actor.constants[2]), isFalse(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					}
				}
				this.frameIndex2 = Actor.animations[this.actionId].grid[this.actionCode][this.animIndex];
			}
			// Steps a third of the gap per tick toward the goal, with the same movement gate as
			// state 3's approach.
			if (isSet(Actor.animations[this.actionId].mode) && isFalse(this.airborne ? 1 : 0) && isSet(this.active2 ? 1 : 0) && isSet(this.collidable ? 1 : 0)) {
				this.posX += (posX - this.posX) / Actor.constants[13];
			}
			// Leaving home plus or minus variant switches frames to constants[0], the return
			// phase.
			if (isGreater(this.posX, this.homeX + Actor.animations[this.actionId].variant)) {
				this.frames = Actor.constants[0];
			}
			if (isLess(this.posX, this.homeX - Actor.animations[this.actionId].variant)) {
				this.frames = Actor.constants[0];
			}
		}
		else if (isEqual(this.frames, Actor.constants[0])) {
			// Steps a quarter of the gap toward home, and only while active2 and collidable are
			// both clear.
			if (isSet(Actor.animations[this.actionId].mode) && isFalse(this.airborne ? 1 : 0) && isFalse(this.active2 ? 1 : 0) && isFalse(this.collidable ? 1 : 0)) {
				this.posX += (this.homeX - this.posX) / Actor.constants[46];
				this.posY += (this.homeY - this.posY) / Actor.constants[46];
			}
			// Home counts as reached only when both axes are within constants[18]; until then
			// the return phase repeats every call.
			if (isLess(TrigMath.abs(this.homeX - this.posX), Actor.constants[18]) && isLess(TrigMath.abs(this.homeY - this.posY), Actor.constants[18])) {
				// Arrival sets mode 2 and resets animIndex, frames and delay, ready for the next
				// attack.
				this.mode = Actor.constants[19];
				this.animIndex = Actor.constants[1];
				this.frames = (this.delay = Actor.constants[1]);
			}
		}
	}


    private static boolean isGreater2(int lhs, int rhs) {
        return lhs > rhs;
    }


    /**
     * 初始化常量表
     */
    private static void initTable() {
        // The pool has 175 entries. The class refers to them by index everywhere, so reordering
        // them changes behaviour across the whole class.
        constants = new int[175];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = -1;
        constants[3] = 168;
        constants[4] = 179;
        constants[5] = 175;
        constants[6] = 177;
        constants[7] = 202;
        constants[8] = 8;
        constants[9] = 100;
        constants[10] = -108;
        constants[11] = 2000;
        constants[12] = 3500;
        constants[13] = 3;
        constants[14] = 98;
        constants[15] = 99;
        constants[16] = 72;
        constants[17] = 9;
        constants[18] = 5;
        constants[19] = 2;
        constants[20] = 209;
        constants[21] = 210;
        constants[22] = 176;
        constants[23] = 180;
        constants[24] = 191;
        constants[25] = 178;
        constants[26] = 181;
        constants[27] = 183;
        constants[28] = 185;
        constants[29] = 188;
        constants[30] = 192;
        constants[31] = 194;
        constants[32] = 173;
        constants[33] = 184;
        constants[34] = 170;
        constants[35] = 195;
        constants[36] = 196;
        constants[37] = 197;
        constants[38] = 186;
        constants[39] = 189;
        constants[40] = 190;
        constants[41] = 187;
        constants[42] = 193;
        constants[43] = 174;
        constants[44] = 10;
        constants[45] = 6;
        constants[46] = 4;
        constants[47] = 7;
        constants[48] = 24;
        constants[49] = -4;
        constants[50] = 16;
        constants[51] = 101;
        constants[52] = 48;
        constants[53] = 20;
        constants[54] = 15;
        constants[55] = 12;
        constants[56] = 166;
        constants[57] = 167;
        constants[58] = 142;
        constants[59] = 108;
        constants[60] = 114;
        constants[61] = 79;
        constants[62] = 115;
        constants[63] = 81;
        constants[64] = 40;
        constants[65] = 116;
        constants[66] = 86;
        constants[67] = 88;
        constants[68] = 87;
        constants[69] = 138;
        constants[70] = 89;
        constants[71] = 90;
        constants[72] = 139;
        constants[73] = 91;
        constants[74] = 140;
        constants[75] = 161;
        constants[76] = 141;
        constants[77] = 162;
        constants[78] = 144;
        constants[79] = 163;
        constants[80] = 160;
        constants[81] = 123;
        constants[82] = 164;
        constants[83] = 165;
        constants[84] = 125;
        constants[85] = 198;
        constants[86] = 143;
        constants[87] = 199;
        constants[88] = 200;
        constants[89] = 201;
        constants[90] = 203;
        constants[91] = 159;
        constants[92] = 156;
        constants[93] = 204;
        constants[94] = 112;
        constants[95] = 109;
        constants[96] = 122;
        constants[97] = 84;
        constants[98] = 83;
        constants[99] = 30;
        constants[100] = 124;
        constants[101] = 92;
        constants[102] = 149;
        constants[103] = 153;
        constants[104] = 126;
        constants[105] = 121;
        constants[106] = 110;
        constants[107] = 104;
        constants[108] = 169;
        constants[109] = 171;
        constants[110] = 172;
        constants[111] = 182;
        constants[112] = 13;
        constants[113] = -5;
        constants[114] = 205;
        constants[115] = 206;
        constants[116] = 207;
        constants[117] = 208;
        constants[118] = 219;
        constants[119] = 457;
        constants[120] = 458;
        constants[121] = 459;
        constants[122] = 0xffffff;
        constants[123] = 988;
        constants[124] = 33;
        constants[125] = 26;
        constants[126] = 494;
        constants[127] = 28;
        constants[128] = 22;
        constants[129] = 1082;
        constants[130] = 1084;
        constants[131] = 290;
        constants[132] = 1000;
        constants[133] = 999;
        constants[134] = 998;
        constants[135] = 1013;
        constants[136] = 1014;
        constants[137] = 1015;
        constants[138] = 1016;
        constants[139] = 11;
        constants[140] = 14;
        constants[141] = 33023;
        constants[142] = 0x719563;
        constants[143] = 0xff0000;
        constants[144] = 59;
        constants[145] = 103;
        constants[146] = 105;
        constants[147] = 53;
        constants[148] = 17;
        constants[149] = 18;
        constants[150] = 19;
        constants[151] = 21;
        constants[152] = 23;
        constants[153] = 25;
        constants[154] = 27;
        constants[155] = 29;
        constants[156] = 31;
        constants[157] = 32;
        constants[158] = 34;
        constants[159] = 35;
        constants[160] = 36;
        constants[161] = 37;
        constants[162] = 38;
        constants[163] = 39;
        constants[164] = 41;
        constants[165] = 42;
        constants[166] = 43;
        constants[167] = 44;
        constants[168] = 45;
        constants[169] = 46;
        constants[170] = 47;
        constants[171] = 49;
        constants[172] = 50;
        constants[173] = 51;
        constants[174] = 52;
    }


    public static void clears() {
    }

    // Members its callers use (written from those callers).
    public Object attachment;
    public int bottom;
    private static boolean isNotNull105(Object o) {
        return o != null;
    }

    public boolean atLeast(int a0, int a1) {
        return a0 >= a1;
    }

    /**
     * Delegates to pickAltFrame, so the same action list and index % 5 rule apply.
     */
    public int attackFrameFor(int a0) {
        return pickAltFrame(a0);
    }

    public void cleanup(byte a0, int a1) {
    }

    public int compareLongs(long a0, long a1) {
        return a0 < a1 ? -1 : (a0 == a1 ? 0 : 1);
    }

    public boolean greaterThan(int a0, int a1) {
        return a0 > a1;
    }

    /**
     * Delegates to frameValueAt, so the caller needs an actionId from 168 to 220.
     */
    public int idleFrameFor(int a0) {
        return frameValueAt(a0);
    }

    public boolean isBelow(int a0, int a1) {
        return a0 < a1;
    }

    public boolean isEnabled(int a0) {
        return a0 != 0;
    }

    public boolean isGreater(int a0, int a1) {
        return a0 > a1;
    }

    public boolean isNonZero(byte a0) {
        return a0 != 0;
    }

    public boolean isNonZero(int a0) {
        return a0 != 0;
    }

    public boolean isNotPositive(int a0) {
        return a0 <= 0;
    }

    public boolean isZero(byte a0) {
        return a0 == 0;
    }

    public boolean isZero(int a0) {
        return a0 == 0;
    }

    public boolean lessThan(int a0, int a1) {
        return a0 < a1;
    }

    public void scanForTargets() {
    }

    public void updateCustomAction() {
    }

    /**
     * State 3 calls this whenever leader or target is set, so the linked attack takes the whole
     * tick.
     */
    public void updateLinkedAttack() {
        moveTowardTarget();
    }

    public void updateSpecialAction() {
    }

    public void updateTimed() {
    }
    // End of the members written from callers.
}
