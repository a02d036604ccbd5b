package app.game2;

// ================================================================
// ACTOR - Positioned, animated entity in the world
//
// Each actor has a position, animation state and movement
// behaviour that depends on its sprite type.
// ================================================================
public final class Actor extends EventDispatcher {
    /**
     * Shared table that every numeric constant in this class is read from. It must be filled
     * before the first Actor is constructed, because the initializer of facing reads it.
     */
    private static int[] constants22;
    public int state;
    private int frame;
    public Unit goal;
    private int counter;
    private int stepCount;
    private int frameIndex;
    private int animRow;
    private int idleTicks;
    public int facing = constants22[0];
    private byte action;
    private byte frameEnd;
    public short rangeLimit;
    public short category;
    public int health;
    public int animIndex;
    private short damage;
    public int attackTimer;
    public int posX;
    public int posY;
    public int baseX;
    public int baseY;
    public boolean facingLeft;
    private Unit pendingTarget;
    private Actor leader;
    private long lastTime;
    private boolean locked;
    public boolean active;
    public boolean blocked2;
    public boolean flipped;
    public boolean collides;
    private SyncVector buffer;
    /**
     * Indexed by animIndex. Movement, drawing and the frame checks all read the entry for the
     * actor's current type.
     */
    public static SpriteData[] frames;
    private int pathTicks;
    public boolean aggressive;
    /**
     * Walk cycles, indexed by animIndex minus constants22[3], so animIndex must not be below that
     * base.
     */
    private static byte[][] animTable;

    // ── WALK HELPERS ──
    // Computes sprite frame index on a repeating walk cycle.
    private int lookupFrame(int step) {
        // Wrapping the step keeps the cycle repeating. A row of length zero would make this modulo
        // throw ArithmeticException.
        step %= animTable[this.animIndex - constants22[3]].length;
        // The listed types never read the table and always get constants22[1].
        return isNotEqual(this.animIndex, constants22[85]) && isNotEqual(this.animIndex, constants22[87])
                && isNotEqual(this.animIndex, constants22[88]) && isNotEqual(this.animIndex, constants22[89])
                && isNotEqual(this.animIndex, constants22[90]) && isNotEqual(this.animIndex, constants22[93])
                        ? animTable[this.animIndex - constants22[3]][step]
                        : constants22[1];
    }

    // Returns the frame offset for the given step of this actor's
    // sprite type, read from a fixed per-type table.
    private int frameOffset(int step) {
        // Java's remainder keeps the sign, so a negative step matches no case below and ends at
        // the fallback.
        step %= constants22[18];
        if (isEqual(this.animIndex, constants22[25])) {
            switch (step) {
                case 0:
                    return constants22[18];
                case 1:
                    return constants22[45];
                case 2:
                    return constants22[47];
                case 3:
                    return constants22[8];
            }
        } else if (isEqual(this.animIndex, constants22[3])) {
            switch (step) {
                case 0:
                    return constants22[0];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[4])) {
            switch (step) {
                case 0:
                    return constants22[1];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[5])) {
            switch (step) {
                case 0:
                    return constants22[1];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[22])) {
            switch (step) {
                case 0:
                    return constants22[19];
                case 1:
                    return constants22[13];
                case 2:
                    return constants22[46];
                case 3:
                    return constants22[18];
                case 4:
                    return constants22[45];
            }
        } else if (isEqual(this.animIndex, constants22[6])) {
            switch (step) {
                case 0:
                    return constants22[0];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[43])) {
            switch (step) {
                case 0:
                    return constants22[18];
                case 1:
                    return constants22[45];
                case 2:
                    return constants22[47];
                case 3:
                    return constants22[8];
                case 4:
                    return constants22[17];
            }
        }

        // Fallback for types not listed above, and for wrapped steps that have no case for that
        // type.
        return constants22[1];
    }

    // Stores the damage value, animation row and end action used
    // when the current animation finishes.
    public final void setDirection(short damage, byte action, byte frameEnd) {
        // The damage value doubles as the effect or sprite id spawned when the action animation
        // ends.
        this.damage = damage;
        this.action = action;
        this.frameEnd = frameEnd;
    }

    // Assigns the actor whose position this one targets.
    public final void setLeader(Actor leader) {
        this.leader = leader;
    }

    // ── UPDATE / AI ──
    // Picks the display frame from the current sprite's delay value,
    // counts down the path timer and resets the actor's state once
    // the timer has run out.
    private void updateAi() {
        // While AI is disabled nothing changes, not even the path timer.
        if (!GameState.aiDisabled) {
            int nextFrame;
            if (this.active) {
                if (this.currentSprite().delay == constants22[93]) {
                    nextFrame = constants22[17];
                } else if (this.currentSprite().delay == constants22[90]) {
                    nextFrame = constants22[17];
                } else if (this.currentSprite().delay == constants22[72]) {
                    nextFrame = constants22[46];
                } else if (this.currentSprite().delay == constants22[80]) {
                    nextFrame = constants22[55];
                } else {
                    nextFrame = constants22[44];
                }
            } else {
                nextFrame = constants22[19];
            }

            // Start from the active or inactive default. Only delays that match none of the lists
            // below keep this value.
            this.frame = nextFrame;
            if (this.currentSprite().delay == constants22[20]
                    || this.currentSprite().delay == constants22[21]) {
                this.frame = constants22[13];
            } else if (this.currentSprite().delay == constants22[76]) {
                this.frame = constants22[112];
            } else if (this.currentSprite().delay != constants22[108]
                    && this.currentSprite().delay != constants22[34]
                    && this.currentSprite().delay != constants22[109]
                    && this.currentSprite().delay != constants22[110]
                    && this.currentSprite().delay != constants22[111]) {
                if (this.currentSprite().delay == constants22[3]
                        || this.currentSprite().delay == constants22[22]
                        || this.currentSprite().delay == constants22[6]
                        || this.currentSprite().delay == constants22[4]
                        || this.currentSprite().delay == constants22[23]) {
                    this.frame = constants22[47];
                } else if (this.currentSprite().delay != constants22[32]
                        && this.currentSprite().delay != constants22[33]) {
                    if (this.currentSprite().delay == constants22[26]
                            || this.currentSprite().delay == constants22[25]
                            || this.currentSprite().delay == constants22[28]
                            || this.currentSprite().delay == constants22[7]) {
                        this.frame = constants22[46];
                    } else if (this.currentSprite().delay == constants22[43]) {
                        this.frame = constants22[44];
                    } else if (this.currentSprite().delay == constants22[27]) {
                        this.frame = constants22[18];
                    } else if (this.currentSprite().delay == constants22[5]) {
                        this.frame = constants22[8];
                    }
                } else {
                    this.frame = constants22[45];
                }
            } else {
                this.frame = constants22[13];
            }

            // The timer counts down on every call. The branch below runs while ticks remain, and
            // the reset runs once it reaches zero or below.
            this.pathTicks -= constants22[0];
            if (this.pathTicks > 0) {
                // Reads goal.facingDir, so goal must be set whenever ticks remain for a type with
                // non-zero flags.
                if (frames[this.animIndex].flags != 0) {
                    int push = -this.goal.facingDir << constants22[0];
                    // The push only applies while the actor is within kind of baseX. This keeps
                    // knockback inside the band the movement code returns from.
                    if (this.posX > this.baseX - frames[this.animIndex].kind
                            && this.posX < this.baseX
                                    + frames[this.animIndex].kind) {
                        this.posX -= push;
                    }
                    // Returning here skips the reset below until the timer runs out.
                    return;
                }
            } else {
                // && binds tighter than ||, so zero health takes this branch whether or not a goal
                // is set or aggressive is on.
                if (this.goal != null && this.aggressive || this.health == 0) {
                    this.state = constants22[0];
                    this.counter = this.goal.facingDir << constants22[13];
                    this.stepCount = constants22[113];
                    this.idleTicks = constants22[1];
                } else {
                    this.state = constants22[18];
                    if (this.goal != null) {
                        // Turns to face against the goal's direction. Within constants22[48]
                        // horizontally, the state switches again.
                        this.facing = -this.goal.facingDir;
                        if (TrigMath.abs(this.posX
                                - this.goal.posX) < constants22[48]) {
                            this.state = constants22[19];
                        }
                    }

                    // Chained assignment gives all three counters the same start value.
                    this.idleTicks = this.counter = this.stepCount = constants22[1];
                    this.pathTicks = constants22[1];
                }

                // The goal is cleared so later calls do not act on a stale hit.
                this.goal = null;
            }
        }
    }

    // ── MOVEMENT ──
    // Advances the action animation toward the leader or pending
    // target, fires the end-of-animation effect, and moves the actor
    // out and back to its base position.
    private void updateMovement2() {
        // stepCount selects the phase. At 0 the action animation plays and the actor moves out. At
        // constants22[0] the actor returns to its base.
        if (this.stepCount == 0) {
            int targetX = constants22[1];
            int targetY = constants22[1];
            if (this.leader != null) {
                targetX = this.leader.posX;
                targetY = this.leader.posY;
            }

            // A pending target overrides the leader when both are set. With neither set, the
            // target stays at the start value.
            if (this.pendingTarget != null) {
                targetX = this.pendingTarget.posX;
                targetY = this.pendingTarget.posY;
            }

            this.animRow = this.action;
            this.facing = this.posX >= targetX ? constants22[1] : constants22[0];
            if (this.active) {
                // Passing the row end finishes the action. Targets are cleared and the actor
                // leaves this phase.
                this.frameIndex += constants22[0];
                if (this.frameIndex >= frames[this.animIndex].rows[this.animRow].length) {
                    this.frameIndex = constants22[1];
                    this.state = constants22[19];
                    this.leader = null;
                    this.pendingTarget = null;
                    this.stepCount = this.counter = constants22[1];
                }

                // Fires once, on a fixed frame near the row's end. frameEnd 0 adds a timed effect.
                // frameEnd constants22[0] with a non-negative damage spawns a sprite. Any other
                // value fires nothing.
                if (this.frameIndex == frames[this.animIndex].rows[this.animRow].length - constants22[19]) {
                    if (this.frameEnd == 0) {
                        // A damage equal to constants22[2] is replaced by a fixed effect id.
                        int effectId = this.damage == constants22[2]
                                ? constants22[144]
                                : this.damage;
                        int effectX = targetX;
                        int effectY = targetY;
                        int effectLayer = constants22[0];
                        int effectDir = this.facing == 0
                                ? constants22[2]
                                : constants22[0];
                        TimedEffect.addEffect(effectId, effectX, effectY, effectLayer, (byte) effectDir);
                    } else if (this.frameEnd == constants22[0]
                            && this.damage >= 0) {
                        short spriteId = this.damage;
                        int spriteX = targetX;
                        int spriteY = targetY;
                        int spriteLayer = constants22[0];
                        int spriteMode = constants22[2];
                        int spriteDir = this.facing == 0
                                ? constants22[2]
                                : constants22[0];
                        AnimatedSprite.spawn(spriteId, spriteX, spriteY, (byte) spriteLayer, (short) spriteMode,
                                spriteDir);
                    }
                }

                // animRow was just set from action, so both index the same row.
                this.frame = frames[this.animIndex].rows[this.action][this.frameIndex];
            }

            if (frames[this.animIndex].flags != 0
                    && !this.collides && this.blocked2 && this.flipped) {
                // Moves a fraction of the gap toward the target. Integer division truncates, so
                // once the gap is smaller than the divisor the step becomes zero.
                this.posX += (targetX - this.posX) / constants22[13];
            }

            // Leaving the band of width kind on either side of baseX switches to the return phase.
            if (this.posX > this.baseX + frames[this.animIndex].kind) {
                this.stepCount = constants22[0];
            }

            if (this.posX < this.baseX - frames[this.animIndex].kind) {
                this.stepCount = constants22[0];
            }
        } else if (this.stepCount == constants22[0]) {
            if (frames[this.animIndex].flags != 0
                    && !this.collides && !this.blocked2 && !this.flipped) {
                // Eases back toward the base by a fraction of the gap on each axis, with the same
                // truncation.
                this.posX += (this.baseX - this.posX) / constants22[46];
                this.posY += (this.baseY - this.posY) / constants22[46];
            }

            // Close enough on both axes counts as home. The position is not snapped to the base,
            // and the animation state restarts.
            if (TrigMath.abs(this.baseX
                    - this.posX) < constants22[18]
                    && TrigMath.abs(this.baseY
                            - this.posY) < constants22[18]) {
                this.state = constants22[19];
                this.frameIndex = constants22[1];
                this.stepCount = constants22[1];
                this.counter = constants22[1];
            }
        }

    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isZero22(int value) {
        return value == 0;
    }

    private static boolean isNonZero23(int value) {
        return value != 0;
    }

    private static int compareLong2(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isPositiveOrZero(int value) {
        return value >= 0;
    }

    // True when the actor lies inside the view, has a drawable frame
    // and a non-zero state.
    public final boolean isBlocked() {
        if (isLess(this.posX, World.viewLeft)) {
            return constants22[1] != 0;
        }
        if (isGreater(this.posX, World.viewLeft + World.viewWidth)) {
            return constants22[1] != 0;
        }
        if (isLess(this.posY, World.viewTop)) {
            return constants22[1] != 0;
        }
        // The bottom edge allows an extra margin of constants22[99] below the view.
        if (isGreater(this.posY, World.viewTop + World.viewHeight + constants22[99])) {
            return constants22[1] != 0;
        }
        if (isNull(frames[this.animIndex])) {
            return constants22[1] != 0;
        }
        // Frame checks apply only to inactive actors. Active ones go straight to the state test.
        if (isZero22(this.active ? 1 : 0)) {
            // The bounds check must come before the image read below.
            if (isAtLeast(this.frame, frames[this.animIndex].images.length)) {
                return constants22[1] != 0;
            }
            if (isNull(frames[this.animIndex].images[this.frame])) {
                return constants22[1] != 0;
            }
            if (isNotEqual(this.animIndex, constants22[4]) && isNotEqual(this.animIndex, constants22[5])
                    && isNotEqual(this.animIndex, constants22[7])) {
                if (isEqual(this.animIndex, constants22[22])
                        && (!isNotEqual(this.frame, constants22[0]) || isZero22(this.frame))) {
                    return constants22[1] != 0;
                }
            } else if (isEqual(this.state, constants22[8])) {
                return constants22[1] != 0;
            }
        }
        if (isNonZero23(this.state)) {
            return constants22[0] != 0;
        }
        return constants22[1] != 0;
    }

    // ── LOOKUP BY CATEGORY ──
    // Returns the last inactive actor in the world list matching a category.
    public static Actor findByType(int type) {
        // Scanning from the end means the most recently added match wins. Null entries and active
        // actors are skipped.
        for (int index = World.actors.size() - constants22[0]; isPositiveOrZero(
                index); --index) {
            Actor actor;
            if (isNotNull21(
                    actor = (Actor) World.actors.elementAt(index))
                    && isEqual(actor.category, type) && isZero22(actor.active ? 1 : 0)) {
                return actor;
            }
        }

        return null;
    }

    // ── LOOKUP BY ID ──
    // Returns the last actor in the world list matching the given id.
    public static Actor findById(int id) {
        for (int index = World.actors.size() - constants22[0]; isPositiveOrZero(
                index); --index) {
            Actor actor;
            if (isNotNull21(
                    actor = (Actor) World.actors.elementAt(index))
                    && isEqual(actor.rangeLimit, id)) {
                return actor;
            }
        }

        return null;
    }
}
