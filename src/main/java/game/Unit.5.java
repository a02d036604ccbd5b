/*
 * Runs the per-tick behaviour of one unit on the stage. A single update method reads the unit's
 * state code and, for that state, moves the unit, picks its animation frame from the shared
 * per-kind FrameSet table, and changes state when a timer, a distance or the end of a sequence is
 * reached. In the attack state the unit closes in on an attackTarget or a hitArea, lands a hit
 * through applyOffset, effects, decals or a missile, and then walks back toward its
 * targetX/targetY home point. Accelerating vertical motion, bouncing and the off-stage reset
 * belong to the first case, where leaving the stage bounds returns early. After the state step,
 * followTarget runs, an expired and spent unit is removed from Stage.units and may drop loot, and
 * applyState receives the final state.
 */
package game;

/**
 * A Sprite subclass whose fields hold per-unit data (position, timers, flags, targets) alongside
 * static tables shared by every unit. The int state field selects the branch that update takes.
 * animTimer changes meaning with that state: it serves as a fall speed, a countdown or a phase
 * marker.
 */
public final class Unit extends Sprite {
    /**
     * Together with carrier, marks the unit as held by something else. While either one is
     * non-null, the attack state hands control to updateCarried instead of moving the unit itself.
     * The end of an attack sequence clears both.
     */
    private Fighter anchor;
    public boolean active;
    public boolean busy;
    /**
     * When set, the unit is taken out of Stage.units at the end of update once currentValue is at
     * or below zero.
     */
    private boolean expired;
    /**
     * Goal used when attackMode equals constants[0]. Its originX/originY become the approach
     * point. On a close hit its flagged field is set; otherwise a missile is fired at it.
     */
    private HitArea hitArea;
    /**
     * Step index into the current idleSequence or attackSequences row for units with friendly set.
     * It advances by constants[0] per update and is put back to constants[1] when it equals the
     * row length, before being used as an index.
     */
    private int frameCounter;
    /**
     * Passed as the power argument of Missiles.fire when a unit without friendly set fires from
     * range; friendly units pass attackPower instead.
     */
    public short height;
    /**
     * Fighter being attacked. With attackMode zero its position is the approach goal, and hits
     * reach it through its applyOffset. At the top of update, outside state constants[12], a unit
     * whose alive flag is set hands it one pending applyOffset and then drops the reference.
     */
    private Fighter attackTarget;
    public static Picture sheet;
    /**
     * Per-unit value used to place effects vertically, as posY minus barHeight / constants[18]. It
     * is separate from getFrame().barHeight, which selects which hit effect is spawned.
     */
    public int barHeight;
    /**
     * Gives the horizontal offset barWidth / constants[18], added toward the target's side, where
     * several hit effects start.
     */
    public int barWidth;
    /**
     * Read at the top of update: when non-zero and the state is not constants[12], any
     * attackTarget receives applyOffset and is cleared. The attack state rewrites it from
     * constants[1] != 0 after every hit outcome, including missile launches.
     */
    public boolean alive;
    /**
     * Tested with flipped and locked in the movement guards. Pursuit moves posX only when blocked
     * and locked are both non-zero, while the walk home moves only when both are zero. State 1
     * clears them from constants[1].
     */
    public boolean blocked;
    /**
     * Compared against zero. At or below it, state switches to constants[0] unless hp equals
     * constants[2], and with expired set the unit is removed. It is refilled from
     * getFrame().initialValue when the unit is reset after leaving the stage.
     */
    public int currentValue;
    /**
     * Sent to Missiles.fire for ranged shots of friendly units. A positive value also makes a
     * removed unit call Loot.drop.
     */
    public short attackPower;
    /**
     * Chooses the goal and hit style in the attack state. Zero aims at attackTarget and
     * constants[0] aims at hitArea; with any other value the goal stays at constants[1] on both
     * axes. The attack-sequence path copies animRow into it.
     */
    private int attackMode;
    public boolean locked;
    public Fighter target;
    /**
     * Side value, set each approach tick to constants[0] or constants[2] depending on whether posX
     * is below goalX. It is used as a flip byte for effects and as a factor in missile offsets.
     * For example, (atEdge - constants[0]) * constants[98] is zero when atEdge equals
     * constants[0], so the missile leaves from posX itself.
     */
    public int atEdge = Unit.constants[0];
    /**
     * Home point, read with targetX. The attack state walks back toward it, and pursuit ends once
     * posX strays more than frames[kind].range from targetX. State 6 lands the unit exactly on
     * targetY.
     */
    public int targetY;
    /**
     * Selects sequence-driven animation. When set, frames come from idleSequence or
     * attackSequences through frameCounter, and the image-index check in update's guard is
     * skipped.
     */
    public boolean friendly;
    /**
     * Index into frames, and kind - constants[3] is the row index into spawnFrames and idleFrames.
     * Many branches choose a frame by comparing kind with entries of constants.
     */
    public int kind;
    /**
     * Per-kind FrameSet table shared by all units. update does nothing for a unit whose entry or
     * image array fails isSet.
     */
    public static FrameSet[] frames;
    /**
     * Either a non-null value here or a frame set with zero range is required before update runs
     * any state logic.
     */
    private Picture children;
    /**
     * Cleared in state 1. When non-zero it stops both the pursuit step and the walk home in the
     * attack state.
     */
    public boolean flipped;
    /**
     * Read at the last step of an attack sequence: zero spawns an effect at the victim, while
     * constants[0] adds a decal instead.
     */
    private byte frameMode;
    /**
     * Besides the guard against constants[2], hp modulo a constant is added to the wait thresholds
     * of states 2 and 4, so units with different hp leave those states on different ticks. For
     * non-negative hp, hp % constants[43] lies between 0 and constants[43] - 1, and that many
     * extra ticks are waited.
     */
    public short hp;
    public int speed;
    /**
     * Compared with System.currentTimeMillis in state 1. Kinds constants[13] and constants[14]
     * return to state constants[1] once the elapsed time compares above 1200 ms.
     */
    private long startTime;
    /**
     * Horizontal drift speed in state 1, where it is added to posX each tick. During pursuit in
     * state 3 it counts ticks, and passing constants[54] forces the hit.
     */
    private int idleTicks;
    public int delay;
    public int offsetX;
    public int targetX;
    /**
     * Current position, compared against the Stage limits after they are scaled by constants[47].
     */
    public int posX;
    /**
     * Row of attackSequences used by the attack-sequence path; it is copied into attackMode before
     * the row is read.
     */
    private byte animRow;
    /**
     * Shared int table holding every tuning number and id that update compares or assigns. It is
     * read by index only.
     */
    private static int[] constants;
    /**
     * Added to lastTimeMillis to give the clock time that must be reached before state 2 can end.
     */
    private static long lastTick;
    /**
     * Per-kind frame rows for state 9, indexed by kind - constants[3] and cycled by Clock.ticks.
     */
    private static byte[][] idleFrames;
    /**
     * Per-kind frame rows for the off-stage reset, indexed by kind - constants[3]. They are read
     * only for kinds not below constants[3].
     */
    private static byte[][] spawnFrames;
    /**
     * Start time for the state 2 wait; with lastTick it gives the earliest millisecond at which
     * that state may end.
     */
    private long lastTimeMillis;
    /**
     * Cooldown after a bounce. While positive it blocks a new bounce, and it counts down by
     * constants[0] per tick.
     */
    private int bounce;
    /**
     * Holder reference, used with anchor: while either is non-null, the attack state defers to
     * updateCarried.
     */
    private Unit carrier;
    /**
     * Selects the switch case in update. Every value written to it comes from constants, and
     * applyState receives the final value at the end of each tick.
     */
    public int state;
    /**
     * Reset from constants[1] in most states and on the off-stage reset.
     */
    private int actionTimer;
    public int posY;
    /**
     * Meaning depends on state. It is a growing fall speed in states 1 and 6, and a wait counter
     * in states 2 and 4. In state 3 it is a phase marker: zero means approach, and constants[0]
     * means walk home.
     */
    private int animTimer;
    /**
     * Index into frames[kind].images for the current frame. For units without friendly set,
     * update's guard requires it to be below the image count and to point at a set image.
     */
    private int frameValue;
    /**
     * Shared Fighter whose target's owner level steers idle drift in state 1. When it is null,
     * Fighter.getInstance() is consulted instead.
     */
    public static Fighter currentOwner;
    /**
     * Its sign selects the attack path: negative damage gives the approach-and-hit path, and any
     * other value uses the attack sequence. On the sequence path it also serves as the effect or
     * decal id spawned at the victim.
     */
    private short damage;

    /**
     * Advances the unit by one tick. Nothing happens unless the kind's FrameSet and images pass
     * isSet, the frame index is valid for non-friendly units, and state is non-zero; after that,
     * children or a zero range must also hold. Then the state switch runs, followed by
     * followTarget, removal of an expired spent unit, and applyState. The off-stage reset in state
     * 1 returns early and skips those last three steps.
     */
    public final void update() {
        // Frame choices below assign self and nextFrame and then write self.frameValue once; self
        // is set to this in every branch that uses it.
        Unit self;
        int nextFrame;
        int spawnIndex;
        int bounceSpeed;
        int idleIndex;
        int goalX;
        int goalY;
        int pick;
        // The image check applies only when friendly is zero. Friendly units draw from their
        // sequences, so their frameValue is not bounds-checked here.
        if (isSet(frames[this.kind]) && isSet(frames[this.kind].images) && (!isZero(this.friendly ? 1 : 0) || (isBelow(this.frameValue, frames[this.kind].images.length) && isSet(frames[this.kind].images[this.frameValue]))) && isNonZero(this.state)) {
            // A targetless unit of kind constants[3], constants[4] or constants[5] is put in state
            // constants[8] before the switch reads state.
            if (isNull((Object) this.attackTarget) && (!notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || equalTo(this.kind, constants[5]))) {
                this.state = constants[8];
            }
            // Units with no children and a non-zero range skip all state logic this tick,
            // including followTarget and applyState.
            if (!isNull(this.children) || isZero(frames[this.kind].range)) {
                // Outside state constants[12], a unit with alive set delivers one applyOffset to
                // its attackTarget, using the current frame's barHeight, and then drops the
                // target. Because the reference is cleared, later ticks do not repeat this.
                if (notEqual(this.state, constants[12]) && isNonZero(this.alive ? 1 : 0)) {
                    if (isSet((Object) this.attackTarget)) {
                        this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                        this.attackTarget = null;
                    }
                    this.alive = constants[1] != 0;
                }
                // A spent unit (currentValue not positive) moves to state constants[0] unless its
                // hp equals constants[2]. This runs before the switch, so the new state's case
                // runs this same tick.
                if (isNonPositive(this.currentValue) && notEqual(this.hp, constants[2])) {
                    this.state = constants[0];
                }
                // A state written inside a case is passed to applyState at the end of this tick
                // and selects the case on the next update.
                switch (this.state) {
                    case 1:
                        // Entering free motion clears busy, flipped, active, blocked and locked,
                        // so the movement guards of the attack state start from their cleared
                        // form.
                        this.busy = constants[1] != 0;
                        this.flipped = constants[1] != 0;
                        this.active = constants[1] != 0;
                        this.blocked = constants[1] != 0;
                        this.locked = constants[1] != 0;
                        // Kinds constants[13] and constants[14] do not move in this state; they
                        // only wait for the 1200 ms timer in the else branch.
                        if (notEqual(this.kind, constants[13]) && notEqual(this.kind, constants[14])) {
                            // animTimer is the vertical speed. Starting from 0, it becomes
                            // constants[0], then 2*constants[0], then 3*constants[0], and posY
                            // moves by each value in turn, until a bounce or the reset changes it.
                            this.animTimer += constants[0];
                            this.posY += this.animTimer;
                            // Drift depends on the level of the current owner's target owner.
                            // Above constants[15], every constants[16] ticks idleTicks grows by
                            // constants[17] when above constants[0] and shrinks by constants[17]
                            // when below constants[2]. Otherwise, every constants[18] ticks it
                            // steps by constants[0] the opposite way. Nothing changes when the
                            // owner has no target.
                            if (isSet((Object) currentOwner)) {
                                if (isSet(currentOwner.target)) {
                                    if (isGreater(currentOwner.target.currentOwner.level, constants[15])) {
                                        if (isZero(Clock.ticks % constants[16])) {
                                            if (isGreater(this.idleTicks, constants[0])) {
                                                this.idleTicks += constants[17];
                                            } else {
                                                if (isBelow(this.idleTicks, constants[2])) {
                                                    this.idleTicks -= constants[17];
                                                }
                                            }
                                        }
                                    } else {
                                        if (isZero(Clock.ticks % constants[18])) {
                                            if (isGreater(this.idleTicks, constants[0])) {
                                                this.idleTicks -= constants[0];
                                            } else {
                                                if (isBelow(this.idleTicks, constants[2])) {
                                                    this.idleTicks += constants[0];
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Same drift rule, taken from Fighter.getInstance() when
                                // currentOwner is null. Nothing changes when that instance or its
                                // target fails isSet.
                                if (isSet((Object) Fighter.getInstance()) && isSet(Fighter.getInstance().target)) {
                                    if (isGreater(Fighter.getInstance().target.currentOwner.level, constants[15])) {
                                        if (isZero(Clock.ticks % constants[16])) {
                                            if (isGreater(this.idleTicks, constants[0])) {
                                                this.idleTicks += constants[17];
                                            } else {
                                                if (isBelow(this.idleTicks, constants[2])) {
                                                    this.idleTicks -= constants[17];
                                                }
                                            }
                                        }
                                    } else {
                                        if (isZero(Clock.ticks % constants[18])) {
                                            if (isGreater(this.idleTicks, constants[0])) {
                                                this.idleTicks -= constants[0];
                                            } else {
                                                if (isBelow(this.idleTicks, constants[2])) {
                                                    this.idleTicks += constants[0];
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // idleTicks acts as horizontal speed, so posX drifts by the value
                            // built up above.
                            this.posX += this.idleTicks;
                            // The free-motion frame is chosen by kind group. The innermost else
                            // gives friendly units constants[43] and other units constants[18].
                            if (notEqual(this.kind, constants[19]) && notEqual(this.kind, constants[20])) {
                                if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[21]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[23])) {
                                    if (notEqual(this.kind, constants[24]) && notEqual(this.kind, constants[25]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[28]) && notEqual(this.kind, constants[29]) && notEqual(this.kind, constants[30])) {
                                        if (notEqual(this.kind, constants[31]) && notEqual(this.kind, constants[32])) {
                                            if (equalTo(this.kind, constants[5])) {
                                                self = this;
                                                nextFrame = constants[8];
                                            } else if (notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[34]) && notEqual(this.kind, constants[35]) && notEqual(this.kind, constants[36]) && notEqual(this.kind, constants[37]) && notEqual(this.kind, constants[38]) && notEqual(this.kind, constants[39])) {
                                                if (equalTo(this.kind, constants[40])) {
                                                    self = this;
                                                    nextFrame = constants[16];
                                                } else if (equalTo(this.kind, constants[41])) {
                                                    self = this;
                                                    nextFrame = constants[17];
                                                } else if (equalTo(this.kind, constants[42])) {
                                                    self = this;
                                                    nextFrame = constants[43];
                                                } else {
                                                    self = this;
                                                    if (isNonZero(this.friendly ? 1 : 0)) {
                                                        pick = constants[43];
                                                    } else {
                                                        pick = constants[18];
                                                    }
                                                    nextFrame = pick;
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants[12];
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = constants[44];
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants[45];
                                    }
                                } else {
                                    self = this;
                                    nextFrame = constants[46];
                                }
                            } else {
                                self = this;
                                nextFrame = constants[44];
                            }
                            // Written once here, so each kind branch above only has to choose
                            // nextFrame.
                            self.frameValue = nextFrame;
                            // Inside the scaled Stage limits the unit may bounce. Outside them it
                            // is reset and the method returns.
                            if (isAtMost(this.posY, Stage.bottomLimit * constants[47]) && !isBelow(this.posX, Stage.leftLimit * constants[47]) && !isGreater(this.posX, Stage.rightLimit * constants[47])) {
                                // A bounce needs an expired cooldown and a tile whose bits include
                                // all of constants[18], meaning tileAt & constants[18] equals
                                // constants[18]. The speed then becomes -animTimer, or
                                // constants[48] once animTimer exceeds constants[45], and bounce
                                // starts a cooldown of constants[49].
                                if (isZero(this.bounce) && equalTo(TileMap.tileAt(this.posX, this.posY) & constants[18], constants[18])) {
                                    if (isGreater(this.animTimer, constants[45])) {
                                        bounceSpeed = constants[48];
                                    } else {
                                        bounceSpeed = -this.animTimer;
                                    }
                                    this.animTimer = bounceSpeed;
                                    this.bounce = constants[49];
                                }
                                // The cooldown counts down only while positive.
                                if (isPositive(this.bounce)) {
                                    this.bounce -= constants[0];
                                }
                            } else {
                                // Leaving the bounds puts the unit back to a fresh start. Speed,
                                // drift and both coordinates take constants[1], currentValue is
                                // refilled from the frame's initialValue, and state becomes
                                // constants[1].
                                this.animTimer = constants[1];
                                this.idleTicks = constants[1];
                                this.posX = this.posY = constants[1];
                                this.currentValue = getFrame().initialValue;
                                this.state = constants[1];
                                // Kinds below constants[3] have no spawnFrames row, because the
                                // row index is kind - constants[3], so they get frame
                                // constants[1]. Others pick a row entry by Clock.ticks modulo the
                                // row length; for example, a row of 4 entries at tick 10 gives
                                // entry 2.
                                if (isBelow(this.kind, constants[3])) {
                                    this.frameValue = constants[1];
                                } else {
                                    spawnIndex = Clock.ticks % spawnFrames[this.kind - constants[3]].length;
                                    this.frameValue = spawnFrames[this.kind - constants[3]][spawnIndex];
                                }
                                this.actionTimer = constants[1];
                                // Returning here skips followTarget, the removal check and
                                // applyState for this tick.
                                return;
                            }
                        } else {
                            // Kinds that skipped motion leave this state once the time elapsed
                            // since startTime compares above 1200 ms.
                            if (isPositive(compareLongs(System.currentTimeMillis() - this.startTime, 1200L))) {
                                this.state = constants[1];
                            }
                        }
                        break;
                    case 2:
                        // Behaviour here depends on the kind's moveType. Any moveType outside 0 to
                        // 5 does nothing beyond clearing actionTimer.
                        this.actionTimer = constants[1];
                        switch (frames[this.kind].moveType) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Initial frame by kind group; friendly units override it further
                                // down.
                                if (notEqual(this.kind, constants[19]) && notEqual(this.kind, constants[20])) {
                                    if (notEqual(this.kind, constants[31]) && notEqual(this.kind, constants[5]) && notEqual(this.kind, constants[21]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[25]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[27])) {
                                        if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[4])) {
                                            if (equalTo(this.kind, constants[42])) {
                                                this.frameValue = constants[45];
                                            } else {
                                                this.frameValue = constants[1];
                                            }
                                        } else {
                                            this.frameValue = constants[44];
                                        }
                                    } else {
                                        this.frameValue = constants[0];
                                    }
                                } else {
                                    this.frameValue = constants[0];
                                }
                                // animTimer counts ticks in this state. The unit moves on to state
                                // constants[17] only when the count passes constants[43] plus hp %
                                // constants[43] and the clock has reached lastTimeMillis +
                                // lastTick. For example, with hp % constants[43] equal to 3, the
                                // count must exceed constants[43] + 3.
                                this.animTimer += constants[0];
                                if (isGreater(this.animTimer, constants[43] + (this.hp % constants[43])) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastTimeMillis + lastTick), 0L))) {
                                    this.state = constants[17];
                                    this.animTimer = constants[1];
                                }
                                // Friendly units alternate between frames constants[1] and
                                // constants[0] according to Clock.ticks modulo constants[50].
                                if (isNonZero(this.friendly ? 1 : 0)) {
                                    if (isGreater(Clock.ticks % constants[50], constants[0])) {
                                        pick = constants[1];
                                    } else {
                                        pick = constants[0];
                                    }
                                    this.frameValue = pick;
                                }
                                break;
                            case 4:
                            case 5:
                                // For moveType 4 and 5, non-friendly kinds below constants[3]
                                // toggle frames by ticks, other non-friendly kinds take
                                // tableEntry(Clock.ticks), and friendly units show
                                // idleSequence[frameCounter].
                                if (isZero(this.friendly ? 1 : 0)) {
                                    if (isBelow(this.kind, constants[3])) {
                                        if (isGreater(Clock.ticks % constants[45], constants[0])) {
                                            pick = constants[1];
                                        } else {
                                            pick = constants[0];
                                        }
                                        this.frameValue = pick;
                                    } else {
                                        this.frameValue = tableEntry(Clock.ticks);
                                    }
                                } else {
                                    this.frameValue = frames[this.kind].idleSequence[this.frameCounter];
                                }
                                // The unit moves on to state constants[17] once the counter passes
                                // hp % constants[12].
                                this.animTimer += constants[0];
                                if (isGreater(this.animTimer, this.hp % constants[12])) {
                                    this.state = constants[17];
                                }
                                break;
                        }
                        break;
                    case 3:
                        // With a carrier or anchor set, the unit does not act on its own and
                        // updateCarried handles it below. Otherwise the sign of damage picks the
                        // path: negative gives approach-and-hit, anything else gives the attack
                        // sequence.
                        if (isNull(carrier) && isNull((Object) this.anchor)) {
                            if (isNegative(this.damage)) {
                                // Approach frame chosen by kind group; some kinds animate through
                                // lookupConstant(Clock.ticks).
                                if (notEqual(this.kind, constants[19]) && notEqual(this.kind, constants[20])) {
                                    if (notEqual(this.kind, constants[21]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4])) {
                                        if (equalTo(this.kind, constants[5])) {
                                            self = this;
                                            nextFrame = constants[46];
                                        } else {
                                            if (notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[25]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[31]) && notEqual(this.kind, constants[28]) && notEqual(this.kind, constants[29]) && notEqual(this.kind, constants[30]) && notEqual(this.kind, constants[7])) {
                                                if (equalTo(this.kind, constants[41])) {
                                                    self = this;
                                                    nextFrame = constants[45];
                                                } else if (notEqual(this.kind, constants[40]) && notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[5]) && notEqual(this.kind, constants[21]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[42])) {
                                                    self = this;
                                                    if (isGreater(Clock.ticks % constants[45], constants[0])) {
                                                        if (equalTo(frames[this.kind].moveType, constants[17])) {
                                                            pick = constants[12];
                                                        } else {
                                                            pick = constants[1];
                                                        }
                                                    } else {
                                                        pick = constants[0];
                                                    }
                                                    nextFrame = pick;
                                                } else {
                                                    self = this;
                                                    nextFrame = lookupConstant(Clock.ticks);
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants[12];
                                            }
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants[44];
                                    }
                                } else {
                                    self = this;
                                    nextFrame = constants[44];
                                }
                                self.frameValue = nextFrame;
                                // animTimer zero marks the approach phase. The return phase is
                                // handled further down, when animTimer equals constants[0].
                                if (isZero(this.animTimer)) {
                                    // The goal defaults to constants[1] on both axes. It is
                                    // replaced by the attackTarget position for attackMode zero,
                                    // which needs a non-null attackTarget, or by the hitArea
                                    // origin for attackMode constants[0].
                                    goalX = constants[1];
                                    goalY = constants[1];
                                    if (isZero(this.attackMode)) {
                                        goalX = this.attackTarget.posX;
                                        goalY = this.attackTarget.posY;
                                    } else if (equalTo(this.attackMode, constants[0])) {
                                        goalX = this.hitArea.originX;
                                        goalY = this.hitArea.originY;
                                    }
                                    // Re-picks the approach frame from the distance to the goal
                                    // and the kind's moveType, using the same kind groups as
                                    // above.
                                    if (!isEqual(MathUtil.abs(goalX - this.posX), constants[47]) || !isEqual(MathUtil.abs(goalX - this.posX), constants[17]) || isZero(frames[this.kind].moveType)) {
                                        if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[21]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4])) {
                                            if (equalTo(this.kind, constants[5])) {
                                                self = this;
                                                nextFrame = constants[46];
                                            } else if (notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[25]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[31]) && notEqual(this.kind, constants[7])) {
                                                if (!notEqual(this.kind, constants[40]) || !notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || equalTo(this.kind, constants[42])) {
                                                    self = this;
                                                    nextFrame = lookupConstant(Clock.ticks);
                                                } else {
                                                    self = this;
                                                    if (equalTo(frames[this.kind].images.length, constants[12])) {
                                                        nextFrame = constants[1];
                                                    } else {
                                                        nextFrame = constants[12];
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants[12];
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = constants[44];
                                        }
                                        self.frameValue = nextFrame;
                                    }
                                    // Friendly units take frame constants[1] when the kind has
                                    // exactly constants[12] images, and frame constants[12]
                                    // otherwise.
                                    if (isNonZero(this.friendly ? 1 : 0)) {
                                        if (!isEqual(MathUtil.abs(goalX - this.posX), constants[51]) || !isEqual(MathUtil.abs(goalX - this.posX), constants[43]) || isZero(frames[this.kind].moveType)) {
                                            if (equalTo(frames[this.kind].images.length, constants[12])) {
                                                pick = constants[1];
                                            } else {
                                                pick = constants[12];
                                            }
                                            this.frameValue = pick;
                                        }
                                    }
                                    // Friendly units step frameCounter through attackSequences row
                                    // constants[0] when the goal passes isEqual on both axes, and
                                    // through row constants[1] otherwise. The counter is put back
                                    // to constants[1] at the row length before it is used as an
                                    // index.
                                    if (isNonZero(this.friendly ? 1 : 0)) {
                                        frameCounter += constants[0];
                                        if (isEqual(MathUtil.abs(goalX - this.posX), constants[51]) && isEqual(MathUtil.abs(goalY - this.posY), constants[43])) {
                                            if (isEqual(this.frameCounter, frames[this.kind].attackSequences[constants[0]].length)) {
                                                frameCounter = constants[1];
                                            }
                                            this.frameValue = frames[this.kind].attackSequences[constants[0]][this.frameCounter];
                                        } else {
                                            if (isEqual(this.frameCounter, frames[this.kind].attackSequences[constants[1]].length)) {
                                                frameCounter = constants[1];
                                            }
                                            this.frameValue = frames[this.kind].attackSequences[constants[1]][this.frameCounter];
                                        }
                                    }
                                    // Reaching frame constants[12], constants[44] or constants[46]
                                    // ends the approach by moving animTimer to the return phase.
                                    if (!notEqual(this.frameValue, constants[12]) || !notEqual(this.frameValue, constants[44]) || equalTo(this.frameValue, constants[46])) {
                                        this.animTimer = constants[0];
                                    }
                                    // Pursuit moves posX by (goalX - posX) / constants[12], so the
                                    // steps shrink as the gap closes. Integer division makes the
                                    // step zero once the gap is smaller in size than
                                    // constants[12]. It requires a non-zero moveType, flipped
                                    // zero, and blocked and locked both non-zero.
                                    if (isNonZero(frames[this.kind].moveType) && isZero(this.flipped ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.locked ? 1 : 0)) {
                                        this.posX += (goalX - this.posX) / constants[12];
                                    }
                                    // Straying more than the kind's range from targetX on either
                                    // side ends the approach. For example, targetX 100 with range
                                    // 30 allows posX from 70 to 130.
                                    if (isGreater(this.posX, this.targetX + frames[this.kind].range)) {
                                        this.animTimer = constants[0];
                                    }
                                    if (isBelow(this.posX, this.targetX - frames[this.kind].range)) {
                                        this.animTimer = constants[0];
                                    }
                                    // Only moveType constants[45] or constants[17] also follows
                                    // the goal vertically, by (goalY - posY) / constants[52] per
                                    // tick.
                                    if ((!notEqual(frames[this.kind].moveType, constants[45]) || equalTo(frames[this.kind].moveType, constants[17])) && isZero(this.flipped ? 1 : 0)) {
                                        this.posY += (goalY - this.posY) / constants[52];
                                    }
                                    // idleTicks counts pursuit ticks. Once it is no longer at most
                                    // constants[54], the hit below is forced even if the goal was
                                    // not reached.
                                    this.idleTicks += constants[0];
                                    // The hit fires when any one of these holds: a friendly unit
                                    // is below constants[51] in x while the y gap is not isEqual
                                    // to constants[53]; the x gap is below constants[54] while the
                                    // y gap is not isEqual to it; the tick count has run out; the
                                    // approach has already ended; or a friendly sequence is
                                    // constants[18] steps from its end with frame barHeight
                                    // constants[55] or constants[56].
                                    if (isNonZero(this.friendly ? 1 : 0) && isBelow(MathUtil.abs(goalX - this.posX), constants[51]) && !isEqual(MathUtil.abs(goalY - this.posY), constants[53])
                                            || isBelow(MathUtil.abs(goalX - this.posX), constants[54]) && !isEqual(MathUtil.abs(goalY - this.posY), constants[54])
                                            || !isAtMost(this.idleTicks, constants[54])
                                            || !notEqual(this.animTimer, constants[0])
                                            || isSet(frames) && isSet(frames[this.kind].attackSequences)
                                            && equalTo(this.frameCounter, frames[this.kind].attackSequences[constants[1]].length - constants[18])
                                            && (!notEqual(getFrame().barHeight, constants[55]) || equalTo(getFrame().barHeight, constants[56]))) {
                                        // The approach ends with this hit, and the return phase
                                        // begins on the next tick.
                                        this.animTimer = constants[0];
                                        // attackMode zero resolves against attackTarget. A
                                        // friendly unit close on both axes strikes directly. A
                                        // distant one, with an x gap not below constants[47] or a
                                        // y gap isEqual to constants[53], fires or hits from
                                        // range. Any other case applies the hit with no effects.
                                        if (isZero(this.attackMode)) {
                                            if (isNonZero(this.friendly ? 1 : 0) && isBelow(MathUtil.abs(goalX - this.posX), constants[51]) && isBelow(MathUtil.abs(goalY - this.posY), constants[53])) {
                                                // Direct hit: damage goes through applyOffset with
                                                // the frame's barHeight, and then barHeight picks
                                                // the effect to spawn. Effects that face the target
                                                // use the plain spawn when the target's posX is
                                                // greater, and the spawn with (byte) constants[2]
                                                // when it is not.
                                                this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                this.alive = constants[1] != 0;
                                                if (equalTo(getFrame().barHeight, constants[20])) {
                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                        Effects.spawn(constants[57], this.posX, this.posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[57], this.posX, this.posY, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (equalTo(getFrame().barHeight, constants[19])) {
                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                        Effects.spawn(constants[58], this.posX, this.posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[58], this.posX, this.posY, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (equalTo(getFrame().barHeight, constants[59])) {
                                                    Effects.spawn(constants[60], this.attackTarget, constants[12]);
                                                } else if (equalTo(getFrame().barHeight, constants[61])) {
                                                    // Screen shake is raised only when the victim is the
                                                    // Fighter instance, but in this branch shakeOffset
                                                    // is reset whoever the victim is.
                                                    if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                        Stage.screenShake = constants[0];
                                                    }
                                                    Stage.shakeOffset = constants[1];
                                                    // Three effects in a row, at the target's x and at
                                                    // constants[63] to either side, all at targetY
                                                    // shifted by TileMap.offsetY.
                                                    Effects.spawn(constants[62], this.attackTarget.posX, this.targetY + TileMap.offsetY, constants[18]);
                                                    Effects.spawn(constants[62], this.attackTarget.posX - constants[63], this.targetY + TileMap.offsetY, constants[18]);
                                                    Effects.spawn(constants[62], this.attackTarget.posX + constants[63], this.targetY + TileMap.offsetY, constants[18]);
                                                } else if (equalTo(getFrame().barHeight, constants[64])) {
                                                    if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                        Stage.screenShake = constants[0];
                                                        Stage.shakeOffset = constants[1];
                                                    }
                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                        // The effect beside the unit sits at posY -
                                                        // barHeight / constants[18] + constants[17]. The
                                                        // three effects at the victim are lifted by its
                                                        // groundY / constants[18].
                                                        Effects.spawn(constants[65], this.posX, (this.posY - (this.barHeight / constants[18])) + constants[17], constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[66], this.posX, (this.posY - (this.barHeight / constants[18])) + constants[17], constants[0]);
                                                    }
                                                    Effects.spawn(constants[67], this.attackTarget.posX, this.attackTarget.posY - this.attackTarget.groundY / constants[18], constants[18]);
                                                    Effects.spawn(constants[67], this.attackTarget.posX - constants[63], this.attackTarget.posY - this.attackTarget.groundY / constants[18], constants[18]);
                                                    Effects.spawn(constants[67], this.attackTarget.posX + constants[63], this.attackTarget.posY - this.attackTarget.groundY / constants[18], constants[18]);
                                                } else if (equalTo(getFrame().barHeight, constants[68])) {
                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                        // Effects for this barHeight start at the unit's
                                                        // front edge: barWidth / constants[18] toward the
                                                        // target, to the right or to the left.
                                                        Effects.spawn(constants[69], (this.posX + (this.barWidth / constants[18])), ((this.posY - (this.barHeight / constants[18])) - constants[17]), constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[69], (this.posX - (this.barWidth / constants[18])), ((this.posY - (this.barHeight / constants[18])) - constants[17]), constants[0], (byte) constants[2]);
                                                    }
                                                    Effects.spawn(constants[70], this.attackTarget, constants[18]);
                                                } else if (equalTo(getFrame().barHeight, constants[71])) {
                                                    if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                        Stage.screenShake = constants[0];
                                                        Stage.shakeOffset = constants[1];
                                                    }
                                                    Effects.spawn(constants[72], this.attackTarget, constants[18]);
                                                } else if (notEqual(getFrame().barHeight, constants[73]) && notEqual(getFrame().barHeight, constants[74])) {
                                                    if (notEqual(getFrame().barHeight, constants[75]) && notEqual(getFrame().barHeight, constants[76])) {
                                                        if (notEqual(getFrame().barHeight, constants[77]) && notEqual(getFrame().barHeight, constants[78])) {
                                                            if (equalTo(getFrame().barHeight, constants[79])) {
                                                                if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                    Effects.spawn(constants[80], (this.posX + (this.barWidth / constants[18])), (this.posY - constants[17]), constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[80], (this.posX - (this.barWidth / constants[18])), (this.posY - constants[17]), constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[72], this.attackTarget, constants[0]);
                                                            } else if (notEqual(getFrame().barHeight, constants[81]) && notEqual(getFrame().barHeight, constants[82])) {
                                                                if (equalTo(getFrame().barHeight, constants[56])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[83], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[83], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[55])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[58], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[58], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[84])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[85], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[85], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[86])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[77], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[77], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[87])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[57], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[57], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[88])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[77], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[77], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[89])) {
                                                                    // These two barHeights add a second effect on the
                                                                    // target, whose last argument is constants[0] or
                                                                    // constants[2] depending on the side.
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[90], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                        Effects.spawn(constants[91], this.attackTarget.posX, this.attackTarget.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[90], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[91], this.attackTarget.posX, this.attackTarget.posY, constants[2]);
                                                                    }
                                                                } else if (equalTo(getFrame().barHeight, constants[92])) {
                                                                    if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                        Effects.spawn(constants[90], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                        Effects.spawn(constants[31], this.attackTarget.posX, this.attackTarget.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[90], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[31], this.attackTarget.posX, this.attackTarget.posY, constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                // barHeight constants[81] or constants[82]: a
                                                                // front-edge effect plus one on the target.
                                                                if (isGreater(this.attackTarget.posX, this.posX)) {
                                                                    Effects.spawn(constants[83], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[83], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[70], this.attackTarget, constants[0]);
                                                            }
                                                        } else {
                                                            // barHeight constants[77] or constants[78]: a burst
                                                            // of five effects around the target, with screen
                                                            // shake when the victim is the Fighter instance.
                                                            if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                                Stage.screenShake = constants[0];
                                                                Stage.shakeOffset = constants[1];
                                                            }
                                                            Effects.spawn(constants[93], this.attackTarget, constants[18]);
                                                            Effects.spawn(constants[94], this.attackTarget.posX - constants[63], this.attackTarget.posY - constants[63], constants[0]);
                                                            Effects.spawn(constants[94], this.attackTarget.posX + constants[63], this.attackTarget.posY - constants[63], constants[0]);
                                                            Effects.spawn(constants[94], this.attackTarget.posX - constants[52], this.attackTarget.posY, constants[18]);
                                                            Effects.spawn(constants[94], this.attackTarget.posX + constants[52], this.attackTarget.posY, constants[18]);
                                                        }
                                                    } else {
                                                        // barHeight constants[75] or constants[76]: a
                                                        // front-edge effect, one at the unit flipped by
                                                        // atEdge, and one on the target.
                                                        if (isGreater(this.attackTarget.posX, this.posX)) {
                                                            Effects.spawn(constants[58], (this.posX + (this.barWidth / constants[18])), this.posY, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[58], (this.posX - (this.barWidth / constants[18])), this.posY, constants[0], (byte) constants[2]);
                                                        }
                                                        Effects.spawn(constants[95], this.posX, this.posY, constants[0], (byte) this.atEdge);
                                                        Effects.spawn(constants[72], this.attackTarget, constants[0]);
                                                    }
                                                } else {
                                                    // barHeight constants[73] or constants[74]: the same
                                                    // five-effect burst as the constants[77] pair.
                                                    if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                        Stage.screenShake = constants[0];
                                                        Stage.shakeOffset = constants[1];
                                                    }
                                                    Effects.spawn(constants[93], this.attackTarget, constants[18]);
                                                    Effects.spawn(constants[94], this.attackTarget.posX - constants[63], this.attackTarget.posY - constants[63], constants[0]);
                                                    Effects.spawn(constants[94], this.attackTarget.posX + constants[63], this.attackTarget.posY - constants[63], constants[0]);
                                                    Effects.spawn(constants[94], this.attackTarget.posX - constants[52], this.attackTarget.posY, constants[18]);
                                                    Effects.spawn(constants[94], this.attackTarget.posX + constants[52], this.attackTarget.posY, constants[18]);
                                                }
                                            } else if (!isBelow(MathUtil.abs(goalX - this.posX), constants[47]) || isEqual(MathUtil.abs(goalY - this.posY), constants[53])) {
                                                if (isNonZero(this.friendly ? 1 : 0)) {
                                                    // barHeight constants[20] and constants[19] only
                                                    // spawn an effect on the target in this ranged case;
                                                    // these two branches do not call applyOffset.
                                                    if (equalTo(getFrame().barHeight, constants[20])) {
                                                        if (isGreater(this.attackTarget.posX, this.posX)) {
                                                            Effects.spawn(constants[24], this.attackTarget.posX, this.attackTarget.posY, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[24], this.attackTarget.posX, this.attackTarget.posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (equalTo(getFrame().barHeight, constants[19])) {
                                                        if (isGreater(this.attackTarget.posX, this.posX)) {
                                                            Effects.spawn(constants[4], this.attackTarget.posX, this.attackTarget.posY, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[4], this.attackTarget.posX, this.attackTarget.posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (notEqual(getFrame().barHeight, constants[59]) && notEqual(getFrame().barHeight, constants[61])) {
                                                        if (equalTo(getFrame().barHeight, constants[64])) {
                                                            Effects.spawn(constants[96], this.attackTarget, constants[18]);
                                                            this.alive = constants[1] != 0;
                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                        } else if (equalTo(getFrame().barHeight, constants[68])) {
                                                            if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                                Stage.screenShake = constants[0];
                                                                Stage.shakeOffset = constants[1];
                                                            }
                                                            Effects.spawn(constants[97], this.attackTarget, constants[18]);
                                                            this.alive = constants[1] != 0;
                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                        } else if (equalTo(getFrame().barHeight, constants[71])) {
                                                            // This missile is offset by (atEdge - constants[0])
                                                            // * constants[98] in x and by constants[98] in y.
                                                            // The other friendly launches use constants[53] and
                                                            // constants[52].
                                                            Missiles.fire((this.posX + ((this.atEdge - constants[0]) * constants[98])), this.posY - constants[98], this.friendly, this.attackPower, getFrame().barHeight, this.delay, this.offsetX, this.attackTarget);
                                                        } else if (notEqual(getFrame().barHeight, constants[73]) && notEqual(getFrame().barHeight, constants[74])) {
                                                            if (notEqual(getFrame().barHeight, constants[75]) && notEqual(getFrame().barHeight, constants[76])) {
                                                                if (notEqual(getFrame().barHeight, constants[77]) && notEqual(getFrame().barHeight, constants[78])) {
                                                                    if (equalTo(getFrame().barHeight, constants[79])) {
                                                                        Effects.spawn(constants[99], this.attackTarget, constants[18]);
                                                                        this.alive = constants[1] != 0;
                                                                        this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                    } else if (notEqual(getFrame().barHeight, constants[81]) && notEqual(getFrame().barHeight, constants[82])) {
                                                                        // Each of these barHeights spawns the same effect
                                                                        // three times, on the target and constants[17] to
                                                                        // either side, and then applies the hit.
                                                                        if (equalTo(getFrame().barHeight, constants[56])) {
                                                                            Effects.spawn(constants[93], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[93], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[93], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[55])) {
                                                                            Effects.spawn(constants[100], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[100], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[100], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[84])) {
                                                                            Effects.spawn(constants[57], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[57], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[57], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[86])) {
                                                                            Effects.spawn(constants[85], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[85], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[85], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[87])) {
                                                                            Effects.spawn(constants[77], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[77], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[77], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[88])) {
                                                                            Effects.spawn(constants[58], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[58], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[58], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[89])) {
                                                                            Effects.spawn(constants[101], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[101], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[101], this.attackTarget, constants[0]);
                                                                            Effects.spawn(constants[91], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        } else if (equalTo(getFrame().barHeight, constants[92])) {
                                                                            Effects.spawn(constants[102], (this.attackTarget.posX + constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[102], (this.attackTarget.posX - constants[17]), this.attackTarget.posY, constants[0]);
                                                                            Effects.spawn(constants[102], this.attackTarget, constants[0]);
                                                                            Effects.spawn(constants[31], this.attackTarget, constants[0]);
                                                                            this.alive = constants[1] != 0;
                                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                        }
                                                                    } else {
                                                                        // barHeight constants[81] or constants[82] in the
                                                                        // ranged case: one effect on the target and an
                                                                        // immediate hit.
                                                                        Effects.spawn(constants[103], this.attackTarget, constants[0]);
                                                                        this.alive = constants[1] != 0;
                                                                        this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                                    }
                                                                } else {
                                                                    // barHeight constants[77] or constants[78] launches
                                                                    // a missile, like the default ranged case below.
                                                                    Missiles.fire((this.posX + ((this.atEdge - constants[0]) * constants[53])), this.posY - constants[52], this.friendly, this.attackPower, getFrame().barHeight, this.delay, this.offsetX, this.attackTarget);
                                                                }
                                                            } else {
                                                                // barHeight constants[75] or constants[76]: a shake
                                                                // check, one effect on the target, and an immediate
                                                                // hit.
                                                                if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                                    Stage.screenShake = constants[0];
                                                                    Stage.shakeOffset = constants[1];
                                                                }
                                                                Effects.spawn(constants[104], this.attackTarget, constants[0]);
                                                                this.alive = constants[1] != 0;
                                                                this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                            }
                                                        } else {
                                                            // barHeight constants[73] or constants[74]: a shake
                                                            // check, three effects on and beside the target, and
                                                            // an immediate hit.
                                                            if (isSame(this.attackTarget, Fighter.getInstance())) {
                                                                Stage.screenShake = constants[0];
                                                                Stage.shakeOffset = constants[1];
                                                            }
                                                            Effects.spawn(constants[105], this.attackTarget, constants[18]);
                                                            Effects.spawn(constants[106], this.attackTarget.posX - constants[52], this.attackTarget.posY, constants[18]);
                                                            Effects.spawn(constants[106], this.attackTarget.posX + constants[52], this.attackTarget.posY, constants[18]);
                                                            this.alive = constants[1] != 0;
                                                            this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                        }
                                                    } else {
                                                        Missiles.fire((this.posX + ((this.atEdge - constants[0]) * constants[53])), this.posY - constants[52], this.friendly, this.attackPower, getFrame().barHeight, this.delay, this.offsetX, this.attackTarget);
                                                    }
                                                } else {
                                                    // A non-friendly ranged shot starts constants[17]
                                                    // left of posX, shifted in y by atEdge *
                                                    // constants[43].
                                                    Missiles.fire((this.posX - constants[17]), (this.posY + (this.atEdge * constants[43])), this.friendly, this.height, getFrame().barHeight, this.delay, this.offsetX, this.attackTarget);
                                                }
                                                // alive is rewritten after whichever ranged outcome
                                                // was taken.
                                                this.alive = constants[1] != 0;
                                            } else {
                                                // Neither the close nor the distant test held, for
                                                // example a non-friendly unit near the goal, so the
                                                // hit is applied without effects.
                                                this.attackTarget.applyOffset(this.delay, this.offsetX, this.friendly, getFrame().barHeight);
                                                this.alive = constants[1] != 0;
                                            }

                                        } else if (equalTo(this.attackMode, constants[0])) {
                                            // Within constants[47] in x and constants[53] in y,
                                            // the hitArea is flagged from constants[0] != 0.
                                            // Farther away a missile is aimed at it, and for
                                            // friendly units its y is reduced by a further
                                            // constants[52].
                                            if (isBelow(MathUtil.abs(goalX - this.posX), constants[47]) && isBelow(MathUtil.abs(goalY - this.posY), constants[53])) {
                                                this.hitArea.flagged = constants[0] != 0;
                                            } else {
                                                if (isNonZero(this.friendly ? 1 : 0)) {
                                                    Missiles.fire((this.posX - constants[17]), ((this.posY + (this.atEdge * constants[43])) - constants[52]), this.hitArea);
                                                } else {
                                                    Missiles.fire((this.posX - constants[17]), (this.posY + (this.atEdge * constants[43])), this.hitArea);
                                                }
                                            }
                                            this.alive = constants[1] != 0;
                                        }
                                    }

                                    // atEdge is refreshed on every approach tick: constants[0]
                                    // when posX is below goalX and constants[2] otherwise. The
                                    // next tick's flips and missile offsets therefore follow the
                                    // current side.
                                    if (isBelow(this.posX, goalX)) {
                                        pick = constants[0];
                                    } else {
                                        pick = constants[2];
                                    }
                                    this.atEdge = pick;
                                    break;
                                }
                                // Return phase: the unit closes 1/constants[45] of the remaining
                                // gap to targetX/targetY per tick, but only with a non-zero
                                // moveType and flipped, blocked and locked all zero. Within
                                // constants[17] of home on both axes, it enters state
                                // constants[18] with cleared counters.
                                if (equalTo(this.animTimer, constants[0])) {
                                    if (isNonZero(frames[this.kind].moveType) && isZero(this.flipped ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.locked ? 1 : 0)) {
                                        this.posX += (this.targetX - this.posX) / constants[45];
                                        this.posY += (this.targetY - this.posY) / constants[45];
                                    }
                                    if (isBelow(MathUtil.abs(this.targetX - this.posX), constants[17]) && isBelow(MathUtil.abs(this.targetY - this.posY), constants[17])) {
                                        this.state = constants[18];
                                        this.animTimer = constants[1];
                                        this.idleTicks = constants[1];
                                    }
                                }
                                break;
                            }
                            // Attack-sequence path: the victim is attackTarget, so it must be
                            // non-null here.
                            if (isZero(this.animTimer)) {
                                int victimX = this.attackTarget.posX;
                                int victimY = this.attackTarget.posY;
                                // attackMode takes animRow, so the length checks on
                                // attackSequences[attackMode] and the frame read from
                                // attackSequences[animRow] use the same row.
                                this.attackMode = this.animRow;
                                // atEdge becomes constants[1] when the unit stands exactly on the
                                // victim's x, and constants[0] otherwise.
                                if (isEqual(this.posX, victimX)) {
                                    pick = constants[1];
                                } else {
                                    pick = constants[0];
                                }
                                this.atEdge = pick;
                                if (isNonZero(this.friendly ? 1 : 0)) {
                                    // Friendly units advance one step per tick. Reaching the row
                                    // length ends the attack: the counter is reset, state becomes
                                    // constants[18], and carrier and anchor are cleared.
                                    this.frameCounter += constants[0];
                                    if (isEqual(this.frameCounter, frames[this.kind].attackSequences[this.attackMode].length)) {
                                        this.frameCounter = constants[1];
                                        this.state = constants[18];
                                        this.carrier = null;
                                        this.anchor = null;
                                        this.animTimer = constants[1];
                                        this.idleTicks = constants[1];
                                    }
                                    // One step before the end (length - constants[0]), damage is
                                    // spawned at the victim as an effect when frameMode is zero.
                                    // When frameMode is constants[0] and damage is not negative,
                                    // it is added as a decal instead. The flip is constants[2]
                                    // when atEdge is zero and constants[0] otherwise.
                                    if (equalTo(this.frameCounter, frames[this.kind].attackSequences[this.attackMode].length - constants[0])) {
                                        if (isZero(this.frameMode)) {
                                            short effectId = this.damage;
                                            int effectLayer = constants[0];
                                            int effectFlip;
                                            if (isZero(this.atEdge)) {
                                                effectFlip = constants[2];
                                            } else {
                                                effectFlip = constants[0];
                                            }
                                            Effects.spawn(effectId, victimX, victimY, effectLayer, (byte) effectFlip);
                                        } else if (equalTo(this.frameMode, constants[0]) && isNonNegative(this.damage)) {
                                            short decalId = this.damage;
                                            int decalLayer = constants[0];
                                            int decalSize = constants[2];
                                            int decalFlip;
                                            if (isZero(this.atEdge)) {
                                                decalFlip = constants[2];
                                            } else {
                                                decalFlip = constants[0];
                                            }
                                            Decals.add(decalId, victimX, victimY, (byte) decalLayer, (short) decalSize, decalFlip);
                                        }
                                    }
                                    this.frameValue = frames[this.kind].attackSequences[this.animRow][this.frameCounter];
                                } else {
                                    // Non-friendly units spawn the damage effect at the victim on
                                    // each tick of this phase.
                                    short effectId = this.damage;
                                    int effectLayer = constants[0];
                                    int effectFlip;
                                    if (isZero(this.atEdge)) {
                                        effectFlip = constants[2];
                                    } else {
                                        effectFlip = constants[0];
                                    }
                                    Effects.spawn(effectId, victimX, victimY, effectLayer, (byte) effectFlip);
                                }
                                // Same pursuit step and range limits as the approach path, here
                                // toward the victim's x.
                                if (isNonZero(frames[this.kind].moveType) && isZero(this.flipped ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.locked ? 1 : 0)) {
                                    this.posX += (victimX - this.posX) / constants[12];
                                }
                                if (isGreater(this.posX, this.targetX + frames[this.kind].range)) {
                                    this.animTimer = constants[0];
                                }
                                if (isBelow(this.posX, this.targetX - frames[this.kind].range)) {
                                    this.animTimer = constants[0];
                                }
                                break;
                            }
                            // Return phase for the sequence path. It matches the one above, except
                            // that frameCounter is also cleared on arrival.
                            if (equalTo(this.animTimer, constants[0])) {
                                if (isNonZero(frames[this.kind].moveType) && isZero(this.flipped ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.locked ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / constants[45];
                                    this.posY += (this.targetY - this.posY) / constants[45];
                                }
                                if (isBelow(MathUtil.abs(this.targetX - this.posX), constants[17]) && isBelow(MathUtil.abs(this.targetY - this.posY), constants[17])) {
                                    this.state = constants[18];
                                    this.frameCounter = constants[1];
                                    this.animTimer = constants[1];
                                    this.idleTicks = constants[1];
                                }
                            }
                            break;
                        }
                        // Reached only when carrier or anchor is set.
                        updateCarried();
                        break;
                    case 4:
                        // State 4 shows frame constants[1] and waits until animTimer passes
                        // constants[63] + hp % constants[17]. Then posY drops by constants[18] and
                        // the unit enters state constants[17] with a cleared timer.
                        this.actionTimer = constants[1];
                        this.frameValue = constants[1];
                        this.animTimer += constants[0];
                        if (isGreater(this.animTimer, constants[63] + (this.hp % constants[17]))) {
                            this.posY -= constants[18];
                            this.state = constants[17];
                            this.animTimer = constants[1];
                        }
                        break;
                    case 5:
                        try {
                            // Friendly units step through idleSequence every constants[45] ticks,
                            // going back to constants[1] after index length - constants[0].
                            if (isZero(Clock.ticks % constants[45]) && isNonZero(this.friendly ? 1 : 0)) {
                                this.frameCounter += constants[0];
                                if (isGreater(this.frameCounter, frames[this.kind].idleSequence.length - constants[0])) {
                                    this.frameCounter = constants[1];
                                }
                            }
                        } catch (Exception e) {
                            // keep the current frame counter
                        }
                        this.actionTimer = constants[1];
                        // This case never assigns state itself; updateState decides what follows.
                        updateState();
                        break;
                    case 6:
                        // On landing, the unit moves on to state constants[17].
                        this.actionTimer = constants[1];
                        this.animTimer += constants[0];
                        // animTimer again works as a growing fall speed. Once posY reaches or
                        // passes targetY, posY is set to targetY exactly and the speed is
                        // cleared.
                        this.posY += this.animTimer;
                        if (!isBelow(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.animTimer = constants[1];
                            this.state = constants[17];
                        }
                        break;
                    case 7:
                        // State 7 is handled entirely by updateMovement.
                        updateMovement();
                        break;
                    case 8:
                        // State 8 only pins the frame to constants[1]; nothing in this case leaves
                        // it.
                        this.frameValue = constants[1];
                        break;
                    case 9:
                        // State 9 cycles the kind's idleFrames row, indexed by kind -
                        // constants[3], by Clock.ticks. Showing frame constants[0] sends the unit
                        // to state constants[8].
                        idleIndex = Clock.ticks % idleFrames[this.kind - constants[3]].length;
                        this.frameValue = idleFrames[this.kind - constants[3]][idleIndex];
                        if (equalTo(this.frameValue, constants[0])) {
                            this.state = constants[8];
                            break;
                        }
                        break;
                }
                // Runs after whichever case ran, unless state 1 returned early.
                followTarget();
                // An expired unit that is spent leaves Stage.units and drops loot when attackPower
                // is positive. update does not return here, so applyState still runs for it this
                // tick.
                if (isNonZero(this.expired ? 1 : 0) && isNonPositive(this.currentValue)) {
                    Stage.units.removeElement(this);
                    if (isPositive(this.attackPower)) {
                        Loot.drop(this);
                    }
                }
                // The final state is reported together with a mode byte of constants[0].
                applyState((byte) constants[0], this.state);
            }
        }
    }

}
