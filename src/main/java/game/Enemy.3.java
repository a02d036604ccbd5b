/*
 * Runs one frame of a unit's behaviour as a state machine on the field state, with switch cases 1
 * to 9. Case 1 moves posY in growing steps and drifts posX. Cases 2 and 4 count frames before
 * handing over to 5, and 5 cycles idle frames and calls updateAi. Case 6 drops to homeY, and 3
 * chases anchorActor or pathNode, strikes by the current frame's attackType, then returns home to
 * state 2. Every literal is read from the shared static table constants, and frame choices also
 * read animIndex2, the static animations table and Clock.ticks.
 */
package game;

/**
 * Holds per-unit position, home point, attack targets, timers and an animation cursor, next to
 * static tables that all instances share. A change to constants, animations, frameTables,
 * altTables, activeOwner or lastSpawnTime therefore affects every unit at once.
 */
public final class Enemy extends GameObject {
    /**
     * direction2 starts at constants[0], which is 1. The chase in state 3 sets it to 1 or -1, and
     * the effect-attack branch sets it to 1 or 0. Bullet offsets such as (direction2 - 1) * 30
     * give 0 for 1, -30 for 0 and -60 for -1. state selects the switch case. homeX and homeY are
     * where the return phase heads and where state 6 stops. delay and baseX are passed unchanged
     * to showValue and Bullet.fire.
     */
    public int delay, direction2 = Enemy.constants[0], state, posX, posY, baseX, homeY, homeX;
    public int height;
    public int value;
    public Actor target;
    /**
     * Static, so all units see the same value. State 1 reads activeOwner.action.owner.power when
     * activeOwner is set and falls back to Actor.getInstance() only when it is null. A set
     * activeOwner whose action is null leaves the drift unchanged, with no fallback.
     */
    public static Actor activeOwner;
    /**
     * Melee and ranged strikes in state 3 aim at this actor when animRow is 0 and deliver hits
     * through its showValue. It is set to null when a pending hit is flushed outside state 3. A
     * null value sends the chase straight to its return phase and parks ids 168, 175 and 179 in
     * state 8.
     */
    private Actor anchorActor;
    /**
     * Only read in state 3. While it or followTarget is non-null, that case skips its own
     * targeting and calls pickFrame. The effect-attack branch clears it when its attack row
     * finishes.
     */
    private Actor attackTarget;
    /**
     * State 1 clears all four on every call. In state 3, flippable must be false for any step. The
     * approach step also needs boosted and dead both true, while the homeward step needs both
     * false, so one set of flags never allows both steps.
     */
    public boolean flippable, active, boosted, dead;
    /**
     * When true, a unit whose health is at or below zero is removed from World.entities at the end
     * of the update.
     */
    private boolean invulnerable;
    /**
     * dead2, when true while state is not 3, causes one showValue call on anchorActor at the top
     * of the update; the chase branch of state 3 clears it after each strike. aggressive switches
     * frame choice to the attackFrames and idleFrames rows and enables melee and the typed ranged
     * effects. active2 is only cleared, in state 1.
     */
    public boolean dead2, aggressive, active2;
    /**
     * Passed as the fourth argument of Bullet.fire on the non-aggressive ranged path; aggressive
     * shots pass frameHold in that position instead.
     */
    public short range;
    /**
     * A negative value selects the constants-driven chase in state 3. Zero or more selects the
     * effect-attack branch, which passes this value as the first argument of Effect.spawnWithFlags
     * or Projectile.launch.
     */
    private short baseAngle;
    /**
     * In the effect-attack branch, 0 selects Effect.spawnWithFlags and 1 selects
     * Projectile.launch, the latter only for a non-negative baseAngle. Any other value emits
     * nothing.
     */
    private byte effectKind;
    /**
     * Copied into animRow at the start of each effect-attack frame and used as the row index into
     * attackFrames.
     */
    private byte attackRow;
    /**
     * Target of the chase when animRow is 1, so it must be set in that case because its x and y
     * are read directly. Coming within 24 horizontally and 15 vertically of it sets its ready
     * flag.
     */
    private Waypoint pathNode;
    /**
     * Only read in state 3 as one of the two references that divert the case to pickFrame. It is
     * cleared when the effect-attack row finishes.
     */
    private Enemy followTarget;
    /**
     * animIndex is the cursor into an attackFrames or idleFrames row and must be below that row's
     * length when read. animRow picks the chase target: 0 for anchorActor and 1 for pathNode; any
     * other value leaves the target at (0, 0).
     */
    private int animIndex, animRow;
    /**
     * Indexes animations and is also compared against ids from constants to choose frames. Values
     * from 168 up also index frameTables and altTables at animIndex2 - 168, so those tables need a
     * row for every such id that reaches states 1 or 9.
     */
    public int animIndex2;
    /**
     * Every literal in updateMovement is read from this table by index, so editing one entry
     * changes all of its uses. Indices 0, 1 and 2 hold 1, 0 and -1 and serve as increment, zero or
     * false, and flip byte. Indices 8, 17 and 18 hold 8, 5 and 2, the state numbers most often
     * assigned. Later entries are compared with animIndex2 or attackType, or passed as effect ids
     * and distances.
     */
    private static int[] constants = {
        1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
        176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
        190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
        79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
        123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30,
        124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219,
        457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013,
        1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23,
        25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53,
        54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78,
        80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
    };
    /**
     * Half of it shifts the spawn point of many melee effects toward the anchor's side. With
     * barWidth 32, the effect appears 16 right of posX when the anchor is to the right and 16 left
     * otherwise.
     */
    public int barWidth;
    /**
     * animState has a different role in each state. It is a growing y step in states 1 and 6, a
     * frame counter in 2 and 4, and in state 3 a phase flag where 0 is approach and 1 is return.
     * animDelay is a 16-frame cooldown after a bounce in state 1. offsetAmount is the x drift in
     * state 1 and an approach-frame counter in state 3. currentFrame is the frame index chosen
     * each call.
     */
    private int animState, animDelay, offsetAmount, pauseTimer, currentFrame;
    /**
     * Sent to Bullet.fire for aggressive ranged shots. A positive value also makes removal call
     * Stats.recordKill.
     */
    public short frameHold;
    /**
     * Sets frame-count thresholds through its remainder modulo 10 in state 2, modulo 3 for
     * moveTypes 4 and 5, and modulo 5 in state 4. The value -1 exempts the unit from the forced
     * switch to state 1 at zero health.
     */
    public short cycleLength;
    /**
     * Rows of frame indices stepped through by state 9, one row per animIndex2 from 168 up. An
     * entry equal to 1 ends the sequence by moving the unit to state 8.
     */
    private static byte[][] frameTables;
    /**
     * Rows used only when a unit in state 1 leaves the playfield and animIndex2 is 168 or more.
     * The reset takes the entry at Clock.ticks modulo the row length.
     */
    private static byte[][] altTables;
    /**
     * lastHitTime plus the static lastSpawnTime gates the handover from state 2 to state 5.
     * lastHitTime2 times out ids 98 and 99 in state 1 after 1200 ms.
     */
    private long lastHitTime, lastHitTime2;
    /**
     * Per-id animation data indexed by animIndex2. The update needs a non-null entry with non-null
     * frames before it does anything.
     */
    public static AnimData[] animations;
    public static EventList actors;
    /**
     * Static and shared by all units; it is added to each unit's lastHitTime in the state 2 time
     * check.
     */
    private static long lastSpawnTime;
    /**
     * The update gets past its second guard only while this is non-null or the animation's reach
     * is 0.
     */
    private EventList eventQueue;
    /**
     * At zero or below, the update forces state 1 unless cycleLength is -1, and it removes the
     * unit when invulnerable is true. The playfield reset in state 1 refills it from the current
     * frame's maxHealth.
     */
    public int health;

    // Advances this unit's state machine by one frame.
    public final void updateMovement() {
        // The whole update is skipped unless the animation entry and its frames exist and state is
        // non-zero, so state 0 freezes the unit. When aggressive is false, currentFrame must also
        // index a non-null entry of frames. When aggressive is true that check is skipped, and
        // such units take frames from attackFrames and idleFrames.
        if (isNotNull(animations[animIndex2]) && isNotNull(animations[animIndex2].frames)
                && (!isZero(aggressive ? 1 : 0) || isLess(currentFrame, animations[animIndex2].frames.length)
                && isNotNull(animations[animIndex2].frames[currentFrame])) && isNonZero(state)) {
            // Ids 168, 179 and 175 are parked in state 8 once anchorActor is null, and case 8
            // holds them at frame 0. This check runs before the flush below nulls anchorActor, so
            // a flush moves the unit to state 8 on the next call, not this one.
            if (isNull(anchorActor) && (!isNotEqual(animIndex2, constants[3]) || !isNotEqual(animIndex2, constants[4])
                    || isEqual(animIndex2, constants[5]))) {
                state = constants[8];
            }
            // The switch, moveToTarget, the removal check and tickAndPrune all need eventQueue set
            // or a reach of 0. Otherwise the state-8 parking above is the only change this frame.
            if (!isNull(eventQueue) || isZero(animations[animIndex2].reach)) {
                // Outside state 3, a set dead2 is delivered once to anchorActor through showValue
                // with the current frame's attackType. dead2 is reset even when anchorActor is
                // null and nothing is delivered.
                if (isNotEqual(state, constants[12]) && isNonZero(dead2 ? 1 : 0)) {
                    if (isNotNull(anchorActor)) {
                        anchorActor.showValue(delay, baseX, aggressive, getCurrentFrame().attackType);
                        // Released only after showValue, because the call needs the actor; a null
                        // anchor here then affects the parking check and the chase on later calls.
                        anchorActor = null;
                    }
                    // Resetting the flag keeps the delivery above to a single call per set.
                    dead2 = constants[1] != 0;
                }
                // Runs before the switch, so a unit whose health reaches zero enters case 1 in
                // this same frame; cycleLength -1 leaves its state unchanged.
                if (isNonPositive(health) && isNotEqual(cycleLength, constants[2])) {
                    state = constants[0];
                }
                switch (state) {
                    // Case 1 clears the five flags on every call. Ids other than 98 and 99 then
                    // move in growing y steps with x drift, while 98 and 99 only wait for a 1200
                    // ms timer.
                    case 1:
                        active2 = constants[1] != 0;
                        flippable = constants[1] != 0;
                        active = constants[1] != 0;
                        boosted = constants[1] != 0;
                        dead = constants[1] != 0;
                        // Ids 98 and 99 skip the movement block and reach the timer check after
                        // it.
                        if (isNotEqual(animIndex2, constants[13]) && isNotEqual(animIndex2, constants[14])) {
                            // animState grows by one each frame and is added to posY, so the
                            // motion accelerates. Starting from 0, the steps are 1, 2 and 3,
                            // moving posY by 6 in three frames. A bounce below flips the sign of
                            // the step, so the same sum first slows and then reverses the motion.
                            animState += constants[0];
                            posY += animState;
                            // Adjusts the x drift from the power of the action owner. It uses
                            // activeOwner when set and Actor.getInstance() only when activeOwner
                            // is null.
                            if (isNotNull(activeOwner)) {
                                if (isNotNull(activeOwner.action)) {
                                    // With power above 72, every 9th tick a drift already past ±1
                                    // grows by 5 in its own direction. So 3 becomes 8 and -2
                                    // becomes -7, while -1, 0 and 1 stay as they are.
                                    if (isGreaterThan(activeOwner.action.owner.power, constants[15])) {
                                        if (isZero(Clock.ticks % constants[16])) {
                                            if (isGreaterThan(offsetAmount, constants[0])) {
                                                offsetAmount += constants[17];
                                            } else if (isLess(offsetAmount, constants[2])) {
                                                offsetAmount -= constants[17];
                                            }
                                        }
                                    } else if (isZero(Clock.ticks % constants[18])) {
                                        // With power of 72 or less, every 2nd tick the drift
                                        // shrinks by 1 toward zero but stops at ±1. So 4 goes to
                                        // 3, then 2, then 1 and holds there.
                                        if (isGreaterThan(offsetAmount, constants[0])) {
                                            offsetAmount -= constants[0];
                                        } else if (isLess(offsetAmount, constants[2])) {
                                            offsetAmount += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor.getInstance()) && isNotNull(Actor.getInstance().action)) {
                                // Applies the same rules using Actor.getInstance(). If that actor
                                // or its action is null, the drift is left unchanged.
                                if (isGreaterThan(Actor.getInstance().action.owner.power, constants[15])) {
                                    if (isZero(Clock.ticks % constants[16])) {
                                        if (isGreaterThan(offsetAmount, constants[0])) {
                                            offsetAmount += constants[17];
                                        } else if (isLess(offsetAmount, constants[2])) {
                                            offsetAmount -= constants[17];
                                        }
                                    }
                                } else if (isZero(Clock.ticks % constants[18])) {
                                    if (isGreaterThan(offsetAmount, constants[0])) {
                                        offsetAmount -= constants[0];
                                    } else if (isLess(offsetAmount, constants[2])) {
                                        offsetAmount += constants[0];
                                    }
                                }
                            }
                            // Applies this frame's drift. With offsetAmount 0 the unit moves only
                            // vertically.
                            posX += offsetAmount;
                            // Fixed frame per id in state 1: 209 and 210 give 6; 168, 176, 177,
                            // 179, 180 and 191 give 7; 178, 181, 183, 185, 188, 192 and 194 give
                            // 4; 173 and 184 give 6; 175 gives 8. Ids 170, 186, 189, 190, 195, 196
                            // and 197 give 3; 187 gives 9, 193 gives 5 and 174 gives 10. Any other
                            // id gives 10 when aggressive and 2 otherwise.
                            int frame;
                            if (isNotEqual(animIndex2, constants[19]) && isNotEqual(animIndex2, constants[20])) {
                                if (isNotEqual(animIndex2, constants[3]) && isNotEqual(animIndex2, constants[21])
                                        && isNotEqual(animIndex2, constants[6]) && isNotEqual(animIndex2, constants[4])
                                        && isNotEqual(animIndex2, constants[22]) && isNotEqual(animIndex2, constants[23])) {
                                    if (isNotEqual(animIndex2, constants[24]) && isNotEqual(animIndex2, constants[25])
                                            && isNotEqual(animIndex2, constants[26]) && isNotEqual(animIndex2, constants[27])
                                            && isNotEqual(animIndex2, constants[28]) && isNotEqual(animIndex2, constants[29])
                                            && isNotEqual(animIndex2, constants[30])) {
                                        if (isNotEqual(animIndex2, constants[31]) && isNotEqual(animIndex2, constants[32])) {
                                            if (isEqual(animIndex2, constants[5])) {
                                                frame = constants[8];
                                            } else if (isNotEqual(animIndex2, constants[33]) && isNotEqual(animIndex2, constants[34])
                                                    && isNotEqual(animIndex2, constants[35]) && isNotEqual(animIndex2, constants[36])
                                                    && isNotEqual(animIndex2, constants[37]) && isNotEqual(animIndex2, constants[38])
                                                    && isNotEqual(animIndex2, constants[39])) {
                                                if (isEqual(animIndex2, constants[40])) {
                                                    frame = constants[16];
                                                } else if (isEqual(animIndex2, constants[41])) {
                                                    frame = constants[17];
                                                } else if (isEqual(animIndex2, constants[42])) {
                                                    frame = constants[43];
                                                } else {
                                                    frame = isNonZero(aggressive ? 1 : 0) ? constants[43] : constants[18];
                                                }
                                            } else {
                                                frame = constants[12];
                                            }
                                        } else {
                                            frame = constants[44];
                                        }
                                    } else {
                                        frame = constants[45];
                                    }
                                } else {
                                    frame = constants[46];
                                }
                            } else {
                                frame = constants[44];
                            }
                            currentFrame = frame;
                            // The unit stays in state 1 only while posY is at most bottomTile * 24
                            // and posX lies from leftTile * 24 to rightTile * 24 inclusive. For
                            // leftTile 2 and rightTile 10, that range is posX 48 to 240. Leaving
                            // it falls through to the reset below.
                            if (isAtMost(posY, World.bottomTile * constants[47])
                                    && isAtLeast(posX, World.leftTile * constants[47])
                                    && !isGreaterThan(posX, World.rightTile * constants[47])) {
                                // With no cooldown running and bit 2 set in the tile flags at the
                                // unit's position, the y step reverses. A step above 4 becomes -4
                                // and a smaller one is negated, so 9 becomes -4 and 3 becomes -3.
                                // The 16-frame cooldown keeps the same contact from reversing the
                                // step again on the following frames.
                                if (isZero(animDelay)
                                        && isEqual(TileMap.flagsAt(posX, posY) & constants[18], constants[18])) {
                                    animState = isGreaterThan(animState, constants[45]) ? constants[48] : -animState;
                                    animDelay = constants[49];
                                }
                                // Counts the cooldown down by one per frame. It cannot go below
                                // zero, because it is only decremented while positive.
                                if (isPositive(animDelay)) {
                                    animDelay -= constants[0];
                                }
                                // Still inside the box, so the frame ends normally with
                                // moveToTarget and tickAndPrune.
                                break;
                            }
                            // Left the playfield: reset to the start of the cycle.
                            animState = constants[1];
                            offsetAmount = constants[1];
                            posX = posY = constants[1];
                            // getCurrentFrame() is read while currentFrame still holds the frame
                            // chosen above, before it is reassigned below.
                            health = getCurrentFrame().maxHealth;
                            // State 0 makes the first guard skip every later call, so the unit
                            // stays frozen until something else sets state.
                            state = constants[1];
                            // Ids below 168 restart at frame 0; other ids take an entry from their
                            // altTables row.
                            if (isLess(animIndex2, constants[3])) {
                                currentFrame = constants[1];
                            } else {
                                // For example, Clock.ticks 10 with a row of 4 entries gives index
                                // 2. Java's % keeps the sign of the dividend, so this needs
                                // Clock.ticks to be non-negative.
                                int index = Clock.ticks % altTables[animIndex2 - constants[3]].length;
                                currentFrame = altTables[animIndex2 - constants[3]][index];
                            }
                            pauseTimer = constants[1];
                            // Returns instead of breaking, so moveToTarget, the removal check and
                            // tickAndPrune are skipped this frame.
                            return;
                        }
                        // Ids 98 and 99 go to state 0 once compareTimes rates the time since
                        // lastHitTime2 above 1200 ms. State 0 then freezes them through the first
                        // guard.
                        if (isPositive(compareTimes(System.currentTimeMillis() - lastHitTime2, 1200L))) {
                            state = constants[1];
                        }
                        break;
                    // Case 2 picks a rest frame and counts animState until it can hand over to
                    // state 5. The inner switch is on the animation's moveType, and only values 0
                    // to 5 are handled.
                    case 2: {
                        pauseTimer = constants[1];
                        switch (animations[animIndex2].moveType) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Rest frame by id: 209, 210, 173, 175, 176, 177, 179, 180, 181,
                                // 183, 184 and 185 give 1; 168 gives 6; 174 gives 4; any other id
                                // gives 0.
                                if (isNotEqual(animIndex2, constants[19]) && isNotEqual(animIndex2, constants[20])) {
                                    if (isNotEqual(animIndex2, constants[31]) && isNotEqual(animIndex2, constants[5])
                                            && isNotEqual(animIndex2, constants[21]) && isNotEqual(animIndex2, constants[6])
                                            && isNotEqual(animIndex2, constants[4]) && isNotEqual(animIndex2, constants[22])
                                            && isNotEqual(animIndex2, constants[25]) && isNotEqual(animIndex2, constants[26])
                                            && isNotEqual(animIndex2, constants[32]) && isNotEqual(animIndex2, constants[27])) {
                                        if (isNotEqual(animIndex2, constants[3]) && isNotEqual(animIndex2, constants[4])) {
                                            if (isEqual(animIndex2, constants[42])) {
                                                currentFrame = constants[45];
                                            } else {
                                                currentFrame = constants[1];
                                            }
                                        } else {
                                            currentFrame = constants[44];
                                        }
                                    } else {
                                        currentFrame = constants[0];
                                    }
                                } else {
                                    currentFrame = constants[0];
                                }
                                // The threshold is 10 plus cycleLength modulo 10. With cycleLength
                                // 23 the threshold is 13, so state 5 follows when animState
                                // reaches 14. A negative cycleLength lowers it: -1 % 10 is -1,
                                // which gives 9. The time check must also pass; it compares the
                                // current time minus the sum of lastHitTime and lastSpawnTime
                                // against zero.
                                animState += constants[0];
                                if (isGreaterThan(animState, constants[43] + cycleLength % constants[43])
                                        && isNonNegative(compareTimes(
                                                System.currentTimeMillis() - (lastHitTime + lastSpawnTime), 0L))) {
                                    state = constants[17];
                                }
                                // Aggressive units override the rest frame. They use 0 while
                                // Clock.ticks modulo 101 is above 1 and 1 otherwise, so frame 1
                                // shows on 2 of every 101 ticks.
                                if (isNonZero(aggressive ? 1 : 0)) {
                                    currentFrame = isGreaterThan(Clock.ticks % constants[50], constants[0])
                                            ? constants[1] : constants[0];
                                }
                                break;
                            // moveTypes 4 and 5 use animated rest frames and a much shorter count.
                            case 4:
                            case 5:
                                // Non-aggressive ids below 168 switch frames every 2 ticks: a
                                // Clock.ticks remainder modulo 4 of 2 or 3 gives 0, and 0 or 1
                                // gives 1. Ids from 168 up get their frame from frameOffset.
                                // Aggressive units read idleFrames at animIndex, which must be
                                // within that row.
                                if (isZero(aggressive ? 1 : 0)) {
                                    if (isLess(animIndex2, constants[3])) {
                                        currentFrame = isGreaterThan(Clock.ticks % constants[45], constants[0])
                                                ? constants[1] : constants[0];
                                    } else {
                                        currentFrame = frameOffset(Clock.ticks);
                                    }
                                } else {
                                    currentFrame = animations[animIndex2].idleFrames[animIndex];
                                }
                                animState += constants[0];
                                // The threshold is cycleLength modulo 3. Counting from 0,
                                // cycleLength 7 gives 1, so state 5 follows once animState reaches
                                // 2.
                                if (isGreaterThan(animState, cycleLength % constants[12])) {
                                    state = constants[17];
                                }
                                break;
                            // Other moveTypes neither count nor change state, so the unit stays in
                            // state 2 with its frame unchanged.
                            default:
                                break;
                        }
                        break;
                    }
                    // Case 3 has three paths. With followTarget or attackTarget set, it only calls
                    // pickFrame. Otherwise a negative baseAngle runs the chase-and-strike on
                    // anchorActor or pathNode, and a non-negative one runs the effect-attack
                    // sequence. Both of these paths use animState 0 for the approach and 1 for the
                    // return home.
                    case 3: {
                        if (isNull(followTarget) && isNull(attackTarget)) {
                            if (isNegative(baseAngle)) {
                                int frame;
                                // Frame by id: 209, 210, 176, 177 and 179 give 6; 175 gives 7;
                                // 173, 180, 181, 183, 184, 188, 192, 194 and 202 give 3; 193 gives
                                // 4; 168, 174 and 187 use pickFrameIndex. Other ids follow
                                // Clock.ticks modulo 4: remainders 0 and 1 give 1, and 2 and 3
                                // give 3 when moveType is 5, otherwise 0.
                                if (isNotEqual(animIndex2, constants[19]) && isNotEqual(animIndex2, constants[20])) {
                                    if (isNotEqual(animIndex2, constants[21]) && isNotEqual(animIndex2, constants[6])
                                            && isNotEqual(animIndex2, constants[4])) {
                                        if (isEqual(animIndex2, constants[5])) {
                                            frame = constants[46];
                                        } else if (isNotEqual(animIndex2, constants[22]) && isNotEqual(animIndex2, constants[25])
                                                && isNotEqual(animIndex2, constants[26]) && isNotEqual(animIndex2, constants[32])
                                                && isNotEqual(animIndex2, constants[31]) && isNotEqual(animIndex2, constants[28])
                                                && isNotEqual(animIndex2, constants[29]) && isNotEqual(animIndex2, constants[30])
                                                && isNotEqual(animIndex2, constants[7])) {
                                            if (isEqual(animIndex2, constants[41])) {
                                                frame = constants[45];
                                            } else if (isNotEqual(animIndex2, constants[40]) && isNotEqual(animIndex2, constants[3])
                                                    && isNotEqual(animIndex2, constants[5]) && isNotEqual(animIndex2, constants[21])
                                                    && isNotEqual(animIndex2, constants[4]) && isNotEqual(animIndex2, constants[42])) {
                                                if (isGreaterThan(Clock.ticks % constants[45], constants[0])) {
                                                    frame = isEqual(animations[animIndex2].moveType, constants[17])
                                                            ? constants[12] : constants[1];
                                                } else {
                                                    frame = constants[0];
                                                }
                                            } else {
                                                frame = pickFrameIndex(Clock.ticks);
                                            }
                                        } else {
                                            frame = constants[12];
                                        }
                                    } else {
                                        frame = constants[44];
                                    }
                                } else {
                                    frame = constants[44];
                                }
                                currentFrame = frame;
                                // Approach phase. It picks the target, may override the frame by
                                // distance and aggressiveness, steps toward the target, and on any
                                // of several triggers strikes and switches to the return phase.
                                if (isZero(animState)) {
                                    // The default target is (0, 0), and it stays in effect when
                                    // animRow is neither 0 nor 1.
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    // With animRow zero the target is anchorActor; once it has
                                    // been released the unit turns back home.
                                    if (isZero(animRow)) {
                                        // With no anchor to chase, the unit switches straight to
                                        // the return phase. The break also skips the facing update
                                        // at the end of the approach.
                                        if (isNull(anchorActor)) {
                                            animState = constants[0];
                                            break;
                                        }
                                        targetX = anchorActor.posX;
                                        targetY = anchorActor.posY;
                                    } else if (isEqual(animRow, constants[0])) {
                                        // animRow 1 reads pathNode directly, so pathNode must be
                                        // set before this phase runs.
                                        targetX = pathNode.x;
                                        targetY = pathNode.y;
                                    }
                                    // Within 24 horizontally, or for moveType 0, the frame is
                                    // replaced. Ids 168, 176, 177 and 179 give 6; 175 gives 7;
                                    // 173, 180, 181, 183, 184 and 202 give 3; 187 and 174 use
                                    // pickFrameIndex. Any other id gets 0 when the animation has
                                    // exactly 3 frames and 3 when it does not.
                                    if (!isAtLeast(MathUtil.abs(targetX - posX), constants[47])
                                            || !isAtLeast(MathUtil.abs(targetX - posX), constants[17])
                                            || isZero(animations[animIndex2].moveType)) {
                                        int closeFrame;
                                        if (isNotEqual(animIndex2, constants[3]) && isNotEqual(animIndex2, constants[21])
                                                && isNotEqual(animIndex2, constants[6]) && isNotEqual(animIndex2, constants[4])) {
                                            if (isEqual(animIndex2, constants[5])) {
                                                closeFrame = constants[46];
                                            } else if (isNotEqual(animIndex2, constants[22]) && isNotEqual(animIndex2, constants[25])
                                                    && isNotEqual(animIndex2, constants[26]) && isNotEqual(animIndex2, constants[32])
                                                    && isNotEqual(animIndex2, constants[31]) && isNotEqual(animIndex2, constants[7])) {
                                                if (!isNotEqual(animIndex2, constants[40]) || !isNotEqual(animIndex2, constants[3])
                                                        || !isNotEqual(animIndex2, constants[4])
                                                        || isEqual(animIndex2, constants[42])) {
                                                    closeFrame = pickFrameIndex(Clock.ticks);
                                                } else if (isEqual(animations[animIndex2].frames.length, constants[12])) {
                                                    closeFrame = constants[1];
                                                } else {
                                                    closeFrame = constants[12];
                                                }
                                            } else {
                                                closeFrame = constants[12];
                                            }
                                        } else {
                                            closeFrame = constants[44];
                                        }
                                        currentFrame = closeFrame;
                                    }
                                    // Aggressive units within 48 horizontally, or with moveType 0,
                                    // take frame 0 when frames has length 3 and frame 3 otherwise.
                                    // The attackFrames read just below overrides this.
                                    if (isNonZero(aggressive ? 1 : 0)
                                            && (!isAtLeast(MathUtil.abs(targetX - posX), constants[51])
                                            || !isAtLeast(MathUtil.abs(targetX - posX), constants[43])
                                            || isZero(animations[animIndex2].moveType))) {
                                        currentFrame = isEqual(animations[animIndex2].frames.length, constants[12])
                                                ? constants[1] : constants[12];
                                    }
                                    // Aggressive units step animIndex and read attackFrames. Row 1
                                    // is used while |dx| is at least 48 and |dy| at least 10;
                                    // otherwise row 0 is used. The cursor wraps before the read:
                                    // with 4 entries, index 3 steps to 4 and is reset to 0.
                                    if (isNonZero(aggressive ? 1 : 0)) {
                                        animIndex += constants[0];
                                        if (isAtLeast(MathUtil.abs(targetX - posX), constants[51])
                                                && isAtLeast(MathUtil.abs(targetY - posY), constants[43])) {
                                            if (isAtLeast(animIndex, animations[animIndex2].attackFrames[constants[0]].length)) {
                                                animIndex = constants[1];
                                            }
                                            currentFrame = animations[animIndex2].attackFrames[constants[0]][animIndex];
                                        } else {
                                            if (isAtLeast(animIndex, animations[animIndex2].attackFrames[constants[1]].length)) {
                                                animIndex = constants[1];
                                            }
                                            currentFrame = animations[animIndex2].attackFrames[constants[1]][animIndex];
                                        }
                                    }
                                    // Frames 3, 6 and 7 end the approach. animState 1 also
                                    // satisfies the strike trigger below, so a frame with one of
                                    // these values makes the unit strike in this same call.
                                    if (!isNotEqual(currentFrame, constants[12]) || !isNotEqual(currentFrame, constants[44])
                                            || isEqual(currentFrame, constants[46])) {
                                        animState = constants[0];
                                    }
                                    // The approach step covers one third of the x gap. It needs a
                                    // non-zero moveType, flippable false, and boosted and dead
                                    // both true. From posX 100 toward targetX 130, the unit moves
                                    // to 110. Integer division leaves gaps under 3 unchanged.
                                    if (isNonZero(animations[animIndex2].moveType) && isZero(flippable ? 1 : 0)
                                            && isNonZero(boosted ? 1 : 0) && isNonZero(dead ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[12];
                                    }
                                    // A leash around homeX: moving more than reach to either side
                                    // of it ends the approach. With homeX 200 and reach 50, posX
                                    // 251 or 149 switches the unit to the return phase.
                                    if (isGreaterThan(posX, homeX + animations[animIndex2].reach)) {
                                        animState = constants[0];
                                    }
                                    if (isLess(posX, homeX - animations[animIndex2].reach)) {
                                        animState = constants[0];
                                    }
                                    // moveType 4 or 5 with flippable false also closes one
                                    // twentieth of the y gap. A gap of 45 gives a step of 2, and
                                    // gaps under 20 give no step.
                                    if ((!isNotEqual(animations[animIndex2].moveType, constants[45])
                                            || isEqual(animations[animIndex2].moveType, constants[17]))
                                            && isZero(flippable ? 1 : 0)) {
                                        posY += (targetY - posY) / constants[52];
                                    }
                                    // Counts approach frames. Together with the check below it
                                    // caps the approach, since a count starting from 0 passes 12
                                    // on the 13th frame.
                                    offsetAmount += constants[0];
                                    // The unit strikes when any one of these holds: aggressive
                                    // with |dx| under 48 and |dy| under 15; |dx| and |dy| both
                                    // under 12; more than 12 approach frames; the approach already
                                    // ended this frame; or animIndex two before the end of
                                    // attackFrames row 0 with attackType 166 or 167. Java's &&
                                    // binds tighter than ||, which gives this grouping.
                                    if (isNonZero(aggressive ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[51])
                                            && !isAtLeast(MathUtil.abs(targetY - posY), constants[53])
                                            || isLess(MathUtil.abs(targetX - posX), constants[54])
                                            && !isAtLeast(MathUtil.abs(targetY - posY), constants[54])
                                            || !isAtMost(offsetAmount, constants[54]) || !isNotEqual(animState, constants[0])
                                            || isNotNull(animations) && isNotNull(animations[animIndex2].attackFrames)
                                            && isEqual(animIndex, animations[animIndex2].attackFrames[constants[1]].length
                                                    - constants[18])
                                            && (!isNotEqual(getCurrentFrame().attackType, constants[55])
                                            || isEqual(getCurrentFrame().attackType, constants[56]))) {
                                        // A strike always ends the approach. What it does depends
                                        // on animRow, the distance and the attack type.
                                        animState = constants[0];
                                        if (isZero(animRow)) {
                                            // Melee needs aggressive, |dx| under 48 and |dy| under
                                            // 15. anchorActor is non-null here, because a null one
                                            // breaks out earlier when animRow is 0. The hit is
                                            // delivered first, and then attackType chooses the
                                            // effects.
                                            if (isNonZero(aggressive ? 1 : 0)
                                                    && isLess(MathUtil.abs(targetX - posX), constants[51])
                                                    && isLess(MathUtil.abs(targetY - posY), constants[53])) {
                                                // Close enough for a melee hit.
                                                anchorActor.showValue(delay, baseX, aggressive, getCurrentFrame().attackType);
                                                dead2 = constants[1] != 0;
                                                // Type 210 spawns effect 142 at the unit. Most types
                                                // below follow the same pattern: Effect.spawnAt with
                                                // 1 when the anchor is to the right, otherwise
                                                // Effect.spawnWithFlags with a final byte of -1,
                                                // which also covers an anchor at the same x.
                                                if (isEqual(getCurrentFrame().attackType, constants[20])) {
                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                        Effect.spawnAt(constants[57], posX, posY, constants[0]);
                                                    } else {
                                                        Effect.spawnWithFlags(constants[57], posX, posY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(getCurrentFrame().attackType, constants[19])) {
                                                    // Type 209 does the same with effect 108.
                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                        Effect.spawnAt(constants[58], posX, posY, constants[0]);
                                                    } else {
                                                        Effect.spawnWithFlags(constants[58], posX, posY, constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                } else if (isEqual(getCurrentFrame().attackType, constants[59])) {
                                                    // Type 114 puts effect 79 on the anchor, with 3 as
                                                    // the last argument.
                                                    Effect.spawnOnTarget(constants[60], anchorActor, constants[12]);
                                                } else if (isEqual(getCurrentFrame().attackType, constants[61])) {
                                                    // Type 115 sets World.playerHit only when the anchor
                                                    // is the actor from Actor.getInstance(), but it
                                                    // resets World.hitTimer for any anchor. It then
                                                    // spawns effect 81 at the anchor's x, x - 40 and x +
                                                    // 40, all at homeY plus TileMap.offsetY.
                                                    if (isSame(anchorActor, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                    }
                                                    World.hitTimer = constants[1];
                                                    Effect.spawnAt(constants[62], anchorActor.posX, homeY + TileMap.offsetY,
                                                            constants[18]);
                                                    Effect.spawnAt(constants[62], anchorActor.posX - constants[63],
                                                            homeY + TileMap.offsetY, constants[18]);
                                                    Effect.spawnAt(constants[62], anchorActor.posX + constants[63],
                                                            homeY + TileMap.offsetY, constants[18]);
                                                } else if (isEqual(getCurrentFrame().attackType, constants[64])) {
                                                    // Type 116 sets the hit flags for the getInstance
                                                    // actor, then spawns 86 or 88 by side at posY -
                                                    // height / 2 + 5, which is posY - 10 for height 30.
                                                    // It also spawns effect 87 at the anchor and 40 to
                                                    // each side, at the anchor's posY minus half its
                                                    // height.
                                                    if (isSame(anchorActor, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.hitTimer = constants[1];
                                                    }
                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                        Effect.spawnAt(constants[65], posX,
                                                                posY - height / constants[18] + constants[17], constants[0]);
                                                    } else {
                                                        Effect.spawnAt(constants[66], posX,
                                                                posY - height / constants[18] + constants[17], constants[0]);
                                                    }
                                                    Effect.spawnAt(constants[67], anchorActor.posX,
                                                            anchorActor.posY - anchorActor.height / constants[18], constants[18]);
                                                    Effect.spawnAt(constants[67], anchorActor.posX - constants[63],
                                                            anchorActor.posY - anchorActor.height / constants[18], constants[18]);
                                                    Effect.spawnAt(constants[67], anchorActor.posX + constants[63],
                                                            anchorActor.posY - anchorActor.height / constants[18], constants[18]);
                                                } else if (isEqual(getCurrentFrame().attackType, constants[68])) {
                                                    // Type 138 spawns 89 half a barWidth toward the
                                                    // anchor and 5 above mid-height, then effect 90 on
                                                    // the anchor.
                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                        Effect.spawnAt(constants[69], posX + barWidth / constants[18],
                                                                posY - height / constants[18] - constants[17], constants[0]);
                                                    } else {
                                                        Effect.spawnWithFlags(constants[69], posX - barWidth / constants[18],
                                                                posY - height / constants[18] - constants[17], constants[0],
                                                                (byte) constants[2]);
                                                    }
                                                    Effect.spawnOnTarget(constants[70], anchorActor, constants[18]);
                                                } else if (isEqual(getCurrentFrame().attackType, constants[71])) {
                                                    // Type 139 sets the hit flags for the getInstance
                                                    // actor and puts effect 91 on the anchor.
                                                    if (isSame(anchorActor, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.hitTimer = constants[1];
                                                    }
                                                    Effect.spawnOnTarget(constants[72], anchorActor, constants[18]);
                                                } else if (isNotEqual(getCurrentFrame().attackType, constants[73])
                                                        && isNotEqual(getCurrentFrame().attackType, constants[74])) {
                                                    // Types 140 and 161 never reach here; they take the
                                                    // outermost else of this chain. That branch shows
                                                    // effect 112 on the anchor plus effect 109 at four
                                                    // points: 40 to each side and 40 up, and 20 to each
                                                    // side at the anchor's y.
                                                    if (isNotEqual(getCurrentFrame().attackType, constants[75])
                                                            && isNotEqual(getCurrentFrame().attackType, constants[76])) {
                                                        // Types 141 and 162 take the matching else. It
                                                        // spawns 108 at the offset point, 122 at the unit
                                                        // with direction2 as its flag byte, and 91 on the
                                                        // anchor.
                                                        if (isNotEqual(getCurrentFrame().attackType, constants[77])
                                                                && isNotEqual(getCurrentFrame().attackType, constants[78])) {
                                                            // Types 144 and 163 use the same burst and hit flags
                                                            // as 140 and 161. Type 160 spawns 123 at the offset
                                                            // point, 5 above posY, and puts 91 on the anchor.
                                                            if (isEqual(getCurrentFrame().attackType, constants[79])) {
                                                                if (isGreaterThan(anchorActor.posX, posX)) {
                                                                    Effect.spawnAt(constants[80], posX + barWidth / constants[18],
                                                                            posY - constants[17], constants[0]);
                                                                } else {
                                                                    Effect.spawnWithFlags(constants[80],
                                                                            posX - barWidth / constants[18], posY - constants[17],
                                                                            constants[0], (byte) constants[2]);
                                                                }
                                                                Effect.spawnOnTarget(constants[72], anchorActor, constants[0]);
                                                            } else if (isNotEqual(getCurrentFrame().attackType, constants[81])
                                                                    && isNotEqual(getCurrentFrame().attackType, constants[82])) {
                                                                // Types 164 and 165 take the else, with 125 at the
                                                                // offset point and 90 on the anchor. The rest spawn
                                                                // one effect at the offset point at posY: 167 uses
                                                                // 125, 166 uses 108, 198 uses 143, 199 and 201 use
                                                                // 144, and 200 uses 142. Any other type spawns
                                                                // nothing, though the hit was already delivered.
                                                                if (isEqual(getCurrentFrame().attackType, constants[56])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[83], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[83],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[55])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[58], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[58],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[84])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[85], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[85],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[86])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[77], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[77],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[87])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[57], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[57],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[88])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[77], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[77],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[89])) {
                                                                    // Types 203 and 204 add a second effect, 156 or 173,
                                                                    // at the anchor. Its last argument follows the side:
                                                                    // 1 when the anchor is to the right, -1 otherwise.
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[90], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                        Effect.spawnAt(constants[91], anchorActor.posX,
                                                                                anchorActor.posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[90],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                        Effect.spawnAt(constants[91], anchorActor.posX,
                                                                                anchorActor.posY, constants[2]);
                                                                    }
                                                                } else if (isEqual(getCurrentFrame().attackType, constants[92])) {
                                                                    if (isGreaterThan(anchorActor.posX, posX)) {
                                                                        Effect.spawnAt(constants[90], posX + barWidth / constants[18],
                                                                                posY, constants[0]);
                                                                        Effect.spawnAt(constants[31], anchorActor.posX,
                                                                                anchorActor.posY, constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithFlags(constants[90],
                                                                                posX - barWidth / constants[18], posY, constants[0],
                                                                                (byte) constants[2]);
                                                                        Effect.spawnAt(constants[31], anchorActor.posX,
                                                                                anchorActor.posY, constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreaterThan(anchorActor.posX, posX)) {
                                                                    Effect.spawnAt(constants[83], posX + barWidth / constants[18],
                                                                            posY, constants[0]);
                                                                } else {
                                                                    Effect.spawnWithFlags(constants[83],
                                                                            posX - barWidth / constants[18], posY, constants[0],
                                                                            (byte) constants[2]);
                                                                }
                                                                Effect.spawnOnTarget(constants[70], anchorActor, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSame(anchorActor, Actor.getInstance())) {
                                                                World.playerHit = constants[0];
                                                                World.hitTimer = constants[1];
                                                            }
                                                            Effect.spawnOnTarget(constants[93], anchorActor, constants[18]);
                                                            Effect.spawnAt(constants[94], anchorActor.posX - constants[63],
                                                                    anchorActor.posY - constants[63], constants[0]);
                                                            Effect.spawnAt(constants[94], anchorActor.posX + constants[63],
                                                                    anchorActor.posY - constants[63], constants[0]);
                                                            Effect.spawnAt(constants[94], anchorActor.posX - constants[52],
                                                                    anchorActor.posY, constants[18]);
                                                            Effect.spawnAt(constants[94], anchorActor.posX + constants[52],
                                                                    anchorActor.posY, constants[18]);
                                                        }
                                                    } else {
                                                        if (isGreaterThan(anchorActor.posX, posX)) {
                                                            Effect.spawnAt(constants[58], posX + barWidth / constants[18], posY,
                                                                    constants[0]);
                                                        } else {
                                                            Effect.spawnWithFlags(constants[58], posX - barWidth / constants[18],
                                                                    posY, constants[0], (byte) constants[2]);
                                                        }
                                                        Effect.spawnWithFlags(constants[95], posX, posY, constants[0],
                                                                (byte) direction2);
                                                        Effect.spawnOnTarget(constants[72], anchorActor, constants[0]);
                                                    }
                                                } else {
                                                    if (isSame(anchorActor, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.hitTimer = constants[1];
                                                    }
                                                    Effect.spawnOnTarget(constants[93], anchorActor, constants[18]);
                                                    Effect.spawnAt(constants[94], anchorActor.posX - constants[63],
                                                            anchorActor.posY - constants[63], constants[0]);
                                                    Effect.spawnAt(constants[94], anchorActor.posX + constants[63],
                                                            anchorActor.posY - constants[63], constants[0]);
                                                    Effect.spawnAt(constants[94], anchorActor.posX - constants[52],
                                                            anchorActor.posY, constants[18]);
                                                    Effect.spawnAt(constants[94], anchorActor.posX + constants[52],
                                                            anchorActor.posY, constants[18]);
                                                }
                                            } else if (!isLess(MathUtil.abs(targetX - posX), constants[47])
                                                    || isAtLeast(MathUtil.abs(targetY - posY), constants[53])) {
                                                // Out of melee reach: ranged attack.
                                                if (isNonZero(aggressive ? 1 : 0)) {
                                                    // Aggressive ranged strikes by type. Types 210 and
                                                    // 209 spawn 178 or 179 at the anchor's position,
                                                    // with the usual side flip.
                                                    if (isEqual(getCurrentFrame().attackType, constants[20])) {
                                                        if (isGreaterThan(anchorActor.posX, posX)) {
                                                            Effect.spawnAt(constants[24], anchorActor.posX, anchorActor.posY,
                                                                    constants[0]);
                                                        } else {
                                                            Effect.spawnWithFlags(constants[24], anchorActor.posX,
                                                                    anchorActor.posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[19])) {
                                                        if (isGreaterThan(anchorActor.posX, posX)) {
                                                            Effect.spawnAt(constants[4], anchorActor.posX, anchorActor.posY,
                                                                    constants[0]);
                                                        } else {
                                                            Effect.spawnWithFlags(constants[4], anchorActor.posX,
                                                                    anchorActor.posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isNotEqual(getCurrentFrame().attackType, constants[59])
                                                            && isNotEqual(getCurrentFrame().attackType, constants[61])) {
                                                        // Types that only show an effect on the anchor also
                                                        // deliver the hit here through showValue. The
                                                        // Bullet.fire branches instead pass anchorActor to
                                                        // the bullet and skip showValue. Type 116 shows
                                                        // effect 84.
                                                        if (isEqual(getCurrentFrame().attackType, constants[64])) {
                                                            Effect.spawnOnTarget(constants[96], anchorActor, constants[18]);
                                                            dead2 = constants[1] != 0;
                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                    getCurrentFrame().attackType);
                                                        } else if (isEqual(getCurrentFrame().attackType, constants[68])) {
                                                            // Type 138 sets the hit flags for the getInstance
                                                            // actor before showing effect 83.
                                                            if (isSame(anchorActor, Actor.getInstance())) {
                                                                World.playerHit = constants[0];
                                                                World.hitTimer = constants[1];
                                                            }
                                                            Effect.spawnOnTarget(constants[97], anchorActor, constants[18]);
                                                            dead2 = constants[1] != 0;
                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                    getCurrentFrame().attackType);
                                                        } else if (isEqual(getCurrentFrame().attackType, constants[71])) {
                                                            // Type 139 fires from posX + (direction2 - 1) * 30
                                                            // and posY - 30, so the x offset is 0 for direction2
                                                            // 1 and -60 for -1.
                                                            Bullet.fire(posX + (direction2 - constants[0]) * constants[98],
                                                                    posY - constants[98], aggressive, frameHold,
                                                                    getCurrentFrame().attackType, delay, baseX, anchorActor);
                                                        } else if (isNotEqual(getCurrentFrame().attackType, constants[73])
                                                                && isNotEqual(getCurrentFrame().attackType, constants[74])) {
                                                            if (isNotEqual(getCurrentFrame().attackType, constants[75])
                                                                    && isNotEqual(getCurrentFrame().attackType, constants[76])) {
                                                                if (isNotEqual(getCurrentFrame().attackType, constants[77])
                                                                        && isNotEqual(getCurrentFrame().attackType, constants[78])) {
                                                                    // Type 160 shows 124 on the anchor and delivers the
                                                                    // hit.
                                                                    if (isEqual(getCurrentFrame().attackType, constants[79])) {
                                                                        Effect.spawnOnTarget(constants[99], anchorActor,
                                                                                constants[18]);
                                                                        dead2 = constants[1] != 0;
                                                                        anchorActor.showValue(delay, baseX, aggressive,
                                                                                getCurrentFrame().attackType);
                                                                    } else if (isNotEqual(getCurrentFrame().attackType, constants[81])
                                                                            && isNotEqual(getCurrentFrame().attackType,
                                                                                    constants[82])) {
                                                                        // Types 167, 166, 198, 199, 200, 201, 203 and 204
                                                                        // spawn effects 112, 92, 142, 143, 144, 108, 149 and
                                                                        // 153 respectively, each at 5 to either side of the
                                                                        // anchor and once on it. Types 203 and 204 add 156
                                                                        // or 173 on the anchor. Other types in this chain
                                                                        // spawn nothing and call no showValue.
                                                                        if (isEqual(getCurrentFrame().attackType, constants[56])) {
                                                                            Effect.spawnAt(constants[93],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[93],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[93], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[55])) {
                                                                            Effect.spawnAt(constants[100],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[100],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[100], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[84])) {
                                                                            Effect.spawnAt(constants[57],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[57],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[57], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[86])) {
                                                                            Effect.spawnAt(constants[85],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[85],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[85], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[87])) {
                                                                            Effect.spawnAt(constants[77],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[77],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[77], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[88])) {
                                                                            Effect.spawnAt(constants[58],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[58],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[58], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[89])) {
                                                                            Effect.spawnAt(constants[101],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[101],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[101], anchorActor,
                                                                                    constants[0]);
                                                                            Effect.spawnOnTarget(constants[91], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (isEqual(getCurrentFrame().attackType,
                                                                                constants[92])) {
                                                                            Effect.spawnAt(constants[102],
                                                                                    anchorActor.posX + constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnAt(constants[102],
                                                                                    anchorActor.posX - constants[17],
                                                                                    anchorActor.posY, constants[0]);
                                                                            Effect.spawnOnTarget(constants[102], anchorActor,
                                                                                    constants[0]);
                                                                            Effect.spawnOnTarget(constants[31], anchorActor,
                                                                                    constants[0]);
                                                                            dead2 = constants[1] != 0;
                                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                                    getCurrentFrame().attackType);
                                                                        }
                                                                    } else {
                                                                        // Types 164 and 165 show effect 126 on the anchor
                                                                        // and deliver the hit.
                                                                        Effect.spawnOnTarget(constants[103], anchorActor,
                                                                                constants[0]);
                                                                        dead2 = constants[1] != 0;
                                                                        anchorActor.showValue(delay, baseX, aggressive,
                                                                                getCurrentFrame().attackType);
                                                                    }
                                                                } else {
                                                                    // Types 144 and 163 fire a bullet with the 15 and 20
                                                                    // offsets, like 114 and 115.
                                                                    Bullet.fire(posX + (direction2 - constants[0]) * constants[53],
                                                                            posY - constants[52], aggressive, frameHold,
                                                                            getCurrentFrame().attackType, delay, baseX, anchorActor);
                                                                }
                                                            } else {
                                                                // Types 141 and 162 set the hit flags for the
                                                                // getInstance actor, show 121 on the anchor and
                                                                // deliver the hit.
                                                                if (isSame(anchorActor, Actor.getInstance())) {
                                                                    World.playerHit = constants[0];
                                                                    World.hitTimer = constants[1];
                                                                }
                                                                Effect.spawnOnTarget(constants[104], anchorActor, constants[0]);
                                                                dead2 = constants[1] != 0;
                                                                anchorActor.showValue(delay, baseX, aggressive,
                                                                        getCurrentFrame().attackType);
                                                            }
                                                        } else {
                                                            // Types 140 and 161 set the hit flags, show 110 on
                                                            // the anchor and 104 at 20 to each side, then
                                                            // deliver the hit.
                                                            if (isSame(anchorActor, Actor.getInstance())) {
                                                                World.playerHit = constants[0];
                                                                World.hitTimer = constants[1];
                                                            }
                                                            Effect.spawnOnTarget(constants[105], anchorActor, constants[18]);
                                                            Effect.spawnAt(constants[106], anchorActor.posX - constants[52],
                                                                    anchorActor.posY, constants[18]);
                                                            Effect.spawnAt(constants[106], anchorActor.posX + constants[52],
                                                                    anchorActor.posY, constants[18]);
                                                            dead2 = constants[1] != 0;
                                                            anchorActor.showValue(delay, baseX, aggressive,
                                                                    getCurrentFrame().attackType);
                                                        }
                                                    } else {
                                                        // Types 114 and 115 fire from posX + (direction2 -
                                                        // 1) * 15 and posY - 20. That is posX - 30 for
                                                        // direction2 -1 and posX itself for 1.
                                                        Bullet.fire(posX + (direction2 - constants[0]) * constants[53],
                                                                posY - constants[52], aggressive, frameHold,
                                                                getCurrentFrame().attackType, delay, baseX, anchorActor);
                                                    }
                                                } else {
                                                    // Non-aggressive units always fire a bullet here,
                                                    // from 5 left of posX and direction2 * 10 below
                                                    // posY. They pass range where aggressive shots pass
                                                    // frameHold.
                                                    Bullet.fire(posX - constants[17], posY + direction2 * constants[43],
                                                            aggressive, range, getCurrentFrame().attackType, delay, baseX,
                                                            anchorActor);
                                                }
                                                // Cleared after every ranged outcome, including
                                                // types that spawned nothing.
                                                dead2 = constants[1] != 0;
                                            } else {
                                                // A unit within 24 and 15 of the anchor is
                                                // non-aggressive, because any aggressive unit that
                                                // close passed the melee test. Its hit is delivered
                                                // with no effect.
                                                anchorActor.showValue(delay, baseX, aggressive, getCurrentFrame().attackType);
                                                dead2 = constants[1] != 0;
                                            }
                                        } else if (isEqual(animRow, constants[0])) {
                                            // Path mode: reaching the node within 24 and 15 marks
                                            // it ready. Otherwise a pathNode bullet is fired from
                                            // 5 left of posX, raised a further 20 for aggressive
                                            // units. dead2 is cleared in both cases.
                                            if (isLess(MathUtil.abs(targetX - posX), constants[47])
                                                    && isLess(MathUtil.abs(targetY - posY), constants[53])) {
                                                pathNode.ready = constants[0] != 0;
                                            } else if (isNonZero(aggressive ? 1 : 0)) {
                                                Bullet.fire(posX - constants[17],
                                                        posY + direction2 * constants[43] - constants[52], pathNode);
                                            } else {
                                                Bullet.fire(posX - constants[17], posY + direction2 * constants[43], pathNode);
                                            }
                                            dead2 = constants[1] != 0;
                                        }
                                    }
                                    // Facing is recomputed on every approach frame that gets this
                                    // far: 1 when the target is to the right, -1 otherwise. The
                                    // effect-attack branch uses 1 and 0 instead.
                                    direction2 = isLess(posX, targetX) ? constants[0] : constants[2];
                                    break;
                                }
                                // Attack is over: drift back to the home position.
                                if (isEqual(animState, constants[0])) {
                                    // The return step covers a quarter of each gap. It needs a
                                    // non-zero moveType and flippable, boosted and dead all false.
                                    // From posX 100 toward homeX 180, the unit moves 20. Gaps
                                    // under 4 give no step, but arrival accepts gaps under 5, so a
                                    // gap of 4 steps to 3 and arrives.
                                    if (isNonZero(animations[animIndex2].moveType) && isZero(flippable ? 1 : 0)
                                            && isZero(boosted ? 1 : 0) && isZero(dead ? 1 : 0)) {
                                        posX += (homeX - posX) / constants[45];
                                        posY += (homeY - posY) / constants[45];
                                    }
                                    // Arrival needs closeness on both axes. It resets the phase,
                                    // animIndex and counter.
                                    if (isLess(MathUtil.abs(homeX - posX), constants[17])
                                            && isLess(MathUtil.abs(homeY - posY), constants[17])) {
                                        // Arrival hands over to state 2, whose count decides when
                                        // state 5 follows.
                                        state = constants[18];
                                        animIndex = constants[1];
                                        animState = constants[1];
                                        offsetAmount = constants[1];
                                    }
                                }
                                break;
                            }
                            // Effect-attack path, used when baseAngle is not negative. Each
                            // approach frame re-reads the anchor's position and copies attackRow
                            // into animRow. It faces 0 when the unit is at or right of the target
                            // and 1 when it is left of it.
                            if (isZero(animState)) {
                                if (isNull(anchorActor)) {
                                    animState = constants[0];
                                    break;
                                }
                                int targetX = anchorActor.posX;
                                int targetY = anchorActor.posY;
                                animRow = attackRow;
                                direction2 = isAtLeast(posX, targetX) ? constants[1] : constants[0];
                                // Aggressive units step through the attackFrames row. Reaching the
                                // row's length ends the attack at once: state 2, both extra
                                // targets cleared, and the phase set back to approach, not return.
                                if (isNonZero(aggressive ? 1 : 0)) {
                                    animIndex += constants[0];
                                    if (isAtLeast(animIndex, animations[animIndex2].attackFrames[animRow].length)) {
                                        animIndex = constants[1];
                                        state = constants[18];
                                        followTarget = null;
                                        attackTarget = null;
                                        animState = constants[1];
                                        offsetAmount = constants[1];
                                    }
                                    // The effect fires at the row's last index. With a row of 5,
                                    // index 4 emits it, and on the next frame index 5 wraps to 0
                                    // and ends the attack. The wrap check runs first so the read
                                    // below stays in range.
                                    if (isEqual(animIndex, animations[animIndex2].attackFrames[animRow].length - constants[0])) {
                                        // effectKind 0 passes baseAngle and the target point to
                                        // Effect.spawnWithFlags. effectKind 1 calls
                                        // Projectile.launch, and baseAngle is always non-negative
                                        // on this path. flip is -1 for facing 0 and 1 otherwise.
                                        if (isZero(effectKind)) {
                                            int flip = isZero(direction2) ? constants[2] : constants[0];
                                            Effect.spawnWithFlags(baseAngle, targetX, targetY, constants[0], (byte) flip);
                                        } else if (isEqual(effectKind, constants[0]) && isNonNegative(baseAngle)) {
                                            int flip = isZero(direction2) ? constants[2] : constants[0];
                                            Projectile.launch(baseAngle, targetX, targetY, (byte) constants[0],
                                                    (short) constants[2], flip);
                                        }
                                    }
                                    currentFrame = animations[animIndex2].attackFrames[attackRow][animIndex];
                                } else {
                                    // Non-aggressive units emit the effect on every approach
                                    // frame, until the leash below ends the approach.
                                    int flip = isZero(direction2) ? constants[2] : constants[0];
                                    Effect.spawnWithFlags(baseAngle, targetX, targetY, constants[0], (byte) flip);
                                }
                                // Same x-only approach step and leash as the chase path.
                                if (isNonZero(animations[animIndex2].moveType) && isZero(flippable ? 1 : 0)
                                        && isNonZero(boosted ? 1 : 0) && isNonZero(dead ? 1 : 0)) {
                                    posX += (targetX - posX) / constants[12];
                                }
                                if (isGreaterThan(posX, homeX + animations[animIndex2].reach)) {
                                    animState = constants[0];
                                }
                                if (isLess(posX, homeX - animations[animIndex2].reach)) {
                                    animState = constants[0];
                                }
                                break;
                            }
                            // Return home, matching the chase path's return, and then state 2.
                            if (isEqual(animState, constants[0])) {
                                if (isNonZero(animations[animIndex2].moveType) && isZero(flippable ? 1 : 0)
                                        && isZero(boosted ? 1 : 0) && isZero(dead ? 1 : 0)) {
                                    posX += (homeX - posX) / constants[45];
                                    posY += (homeY - posY) / constants[45];
                                }
                                if (isLess(MathUtil.abs(homeX - posX), constants[17])
                                        && isLess(MathUtil.abs(homeY - posY), constants[17])) {
                                    state = constants[18];
                                    // As in the other arrival reset, animIndex is rewound.
                                    animIndex = constants[1];
                                    animState = constants[1];
                                    offsetAmount = constants[1];
                                }
                            }
                            break;
                        }
                        // followTarget or attackTarget is set, so frame choice is left to
                        // pickFrame and nothing else in case 3 runs.
                        pickFrame();
                        break;
                    }
                    // Case 4 holds frame 0 and counts. Past 40 plus cycleLength modulo 5, it lifts
                    // posY by 2 and enters state 5. cycleLength 12 gives 42, so the change comes
                    // when animState reaches 43.
                    case 4:
                        pauseTimer = constants[1];
                        currentFrame = constants[1];
                        animState += constants[0];
                        if (isGreaterThan(animState, constants[63] + cycleLength % constants[17])) {
                            posY -= constants[18];
                            state = constants[17];
                            animState = constants[1];
                        }
                        break;
                    case 5: {
                        // Every 4th tick, aggressive units advance through idleFrames and wrap to
                        // 0 past the last index. Any exception in this step is dropped, for
                        // example a null idleFrames after animIndex was already incremented.
                        // updateAi still runs afterwards.
                        try {
                            if (isZero(Clock.ticks % constants[45]) && isNonZero(aggressive ? 1 : 0)) {
                                animIndex += constants[0];
                                if (isGreaterThan(animIndex, animations[animIndex2].idleFrames.length - constants[0])) {
                                    animIndex = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // ignored
                        }
                        pauseTimer = constants[1];
                        updateAi();
                        break;
                    }
                    // Case 6 drops in growing steps until posY reaches homeY, then snaps to it and
                    // enters state 5. From posY 90 to homeY 100 with animState 0, the steps are 1,
                    // 2, 3 and 4, reaching 100 on the fourth frame.
                    case 6:
                        pauseTimer = constants[1];
                        animState += constants[0];
                        posY += animState;
                        if (isAtLeast(posY, homeY)) {
                            posY = homeY;
                            animState = constants[1];
                            state = constants[17];
                        }
                        break;
                    case 7: {
                        updateMovement2();
                        break;
                    }
                    case 8: {
                        // Case 8 holds frame 0 and makes no state change itself.
                        currentFrame = constants[1];
                        break;
                    }
                    // Case 9 plays the frameTables row at animIndex2 - 168, using Clock.ticks
                    // modulo the row length, so animIndex2 must be 168 or more. When the chosen
                    // entry is 1, the unit moves to state 8.
                    case 9: {
                        int index = Clock.ticks % frameTables[animIndex2 - constants[3]].length;
                        currentFrame = frameTables[animIndex2 - constants[3]][index];
                        if (isEqual(currentFrame, constants[0])) {
                            state = constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every case that breaks, including state values the switch does not
                // handle.
                moveToTarget();
                // Removal needs invulnerable true and health at or below zero. The unit still goes
                // through tickAndPrune afterwards, and Stats.recordKill runs only for a positive
                // frameHold.
                if (isNonZero(invulnerable ? 1 : 0) && isNonPositive(health)) {
                    World.entities.removeElement(this);
                    if (isPositive(frameHold)) {
                        Stats.recordKill(this);
                    }
                }
                // Receives the state left by this frame, so any change made above is already
                // visible here.
                tickAndPrune((byte) constants[0], state);
            }
        }
    }
}
