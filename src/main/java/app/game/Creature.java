/*
 * Runs a creature's per-tick behaviour as an integer state machine, picks selection targets around
 * a shared Creature, maps a slot tier and a code to two offsets plus a result number, and applies
 * slot moves read from DataMessage streams. tick() dispatches on state, moves x and y, sets frame
 * and calls Unit.hit, SpriteEffect, Projectile and Overlay, reading every number from
 * intConstants; the selection, resolve and message code reads constants47, which constants also
 * points to. Both tables are filled by the static initializer, which Java runs before any instance
 * is built, so field initializers can already read intConstants. refreshSelection cycles one
 * selection through on-screen objects, while updateTarget keeps the nearest object, actor,
 * creature and item measured from the object getInstance() returns; the static isRetreating links
 * the two.
 */
package app.game;

/**
 * Instance fields fall into three groups used by different methods: the tick fields from health to
 * marked, the selection fields such as targetCreature, candidates, posX and direction, and the
 * slot arrays slots, cells and allUnits read by resolve, onEvent, hasTargetLock and moveSlot. The
 * object returned by getInstance() is the reference point whose position, direction, activeTask
 * and world the selection scans read, so it must be set up before refreshSelection or updateTarget
 * is called.
 */
public final class Creature extends EventDispatcher {
    /**
     * Hit points. A value of 0 or less sends tick to state 1 on the next run unless randomSeed is
     * -1, and with removeWhenDead set it also takes the creature out of World.activeSprites. When
     * a creature in state 1 leaves the world, health is refilled from currentType().maxHealth.
     */
    public int health;
    /**
     * Zeroed by states 2, 4, 5 and 6 and by the out-of-world reset; nothing in this class raises
     * it, so it only ever returns to 0 here.
     */
    private int idleTimer;
    /**
     * Index into types and so into the frame data for this creature. Kinds of 168 and above also
     * index idleFrameTable and wakeFrameTable at kind - 168, so those tables need a row for every
     * such kind that can reach the reset or state 9. Many frame choices in tick are fixed per kind
     * value.
     */
    public int kind;
    private static byte[][] baseFrameTable;
    /**
     * Aim point when targetMode is 1: tick marks it collected once within 24 horizontally and 15
     * vertically of it, and throws at it from farther away.
     */
    private Pickup pickup;
    /**
     * The Unit that the state-3 attack aims at and hits when targetMode is 0. The effect path and
     * targetMode 0 read it without a null check, so it must be set before such an attack starts.
     * It is set to null after a delayed hit lands at the start of a tick.
     */
    private Unit target;
    /**
     * Ticks left before another bounce may be taken. Set to 16 at each bounce and counted down by
     * 1 on every tick spent inside the world, so a creature sitting on a flagged tile cannot
     * reverse again on the next tick.
     */
    private int bounceCooldown;
    public int originX;
    /**
     * Horizontal position. The out-of-world test in state 1 compares it with World.leftColumn * 24
     * and World.rightColumn * 24, and the attack code measures gaps from it to aimX.
     */
    public int x;
    public boolean stunned;
    /**
     * When null while the type's range is non-zero, tick stops right after the state-8 check, so
     * the rest of the state machine, the delayed hit, the removal check and purge do not run for
     * that creature.
     */
    private Route route;
    private byte variant;
    /**
     * 0 aims the state-3 approach at target, 1 aims it at pickup; any other value leaves the aim
     * at (0, 0). The effect path overwrites it from attackMode on each of its ticks.
     */
    private int targetMode;
    public boolean attacking;
    /**
     * Start time in System.currentTimeMillis units. Kinds 98 and 99 in state 1 move to state 0
     * once more than 1200 ms have passed since it; nothing in this class writes it.
     */
    private long stateStartTime;
    /**
     * Varies the wait thresholds: state 2 waits for 10 + randomSeed % 10 ticks (behaviors 0 to 3)
     * or randomSeed % 3 (behaviors 4 and 5), state 4 for 40 + randomSeed % 5. Java's remainder
     * keeps the sign, so a negative seed shortens these waits. A seed of -1 also exempts the
     * creature from the forced move to state 1 at zero health.
     */
    public short randomSeed;
    private static SpriteSheet sheet;
    /**
     * Centre of the band homeX - range to homeX + range that an attacking creature may move
     * within, and the x it walks back to afterwards.
     */
    public int homeX;
    /**
     * When still true as tick begins a state other than 3, the pending hit lands on target then
     * and target is cleared. Every assignment to it in this class sets it false, so it has to be
     * set true elsewhere for that delayed hit to happen.
     */
    public boolean hitPending;
    /**
     * Movement gate used with frozen and blinded. The approach step in state 3 moves x only while
     * rooted and blinded are both true and frozen is false, whereas the walk home moves only while
     * all three are false. State 1 clears it on every tick.
     */
    public boolean rooted;
    /**
     * Unit whose controller's motion speed decides, in state 1, whether the horizontal drift grows
     * or decays. When it is null the same rule reads Unit.getInstance() instead; in either case a
     * missing controller leaves the drift unchanged.
     */
    public static Unit focusUnit;
    /**
     * When true, a creature whose health is 0 or less is removed from World.activeSprites at the
     * end of each tick.
     */
    private boolean removeWhenDead;
    /**
     * 0 makes tick do nothing; 1 adds a growing step to y and drifts x; 2 waits for a count and
     * then switches to 5; 3 attacks and walks back to homeX; 4 waits, lifts y by 2 and switches to
     * 5; 5 steps the idle animation and calls updateDying; 6 drops toward homeY and then switches
     * to 5; 7 calls updateSpecial; 8 holds frame 0; 9 plays the wake table until it shows frame 1,
     * then switches to 8. Other values do nothing in the switch.
     */
    public int state;
    /**
     * Its sign picks the state-3 routine: negative runs the approach-and-hit code, 0 or more plays
     * attackFrames[attackMode] and shows this id as a sprite effect or an Overlay on the last
     * frame.
     */
    private short effectId;
    /**
     * Starts at intConstants[0], which is 1; reading the table here works because class
     * initialization fills it before any instance exists. The approach path later sets 1 or -1 by
     * which side aimX is on, the effect path sets 1 or 0, and projectile offsets use facing - 1,
     * which is 0 for 1 and -2 for -1.
     */
    public int facing = Creature.intConstants[0];
    /**
     * Row of attackFrames that the effect path plays; it is copied into targetMode on each
     * effect-path tick.
     */
    private byte attackMode;
    /**
     * 0 makes the effect path spawn effectId as a sprite effect, 1 shows it through Overlay.show,
     * and only when effectId is 0 or more; any other value shows nothing.
     */
    private byte effectMode;
    /**
     * Switches tick between frame tables and fixed frames, changes several reach thresholds in the
     * attack, and is passed on to every hit and Projectile call.
     */
    public boolean animated;
    public int level;
    /**
     * Non-null here or in partner makes state 3 call updateFollow instead of running either attack
     * routine; the effect path sets both to null when its animation ends.
     */
    private Unit secondaryTarget;
    public static Route sharedRoute;
    public int y;
    /**
     * State 6 stops on it, the walk home in state 3 aims at it, and attack kind 115 draws its
     * three ground effects at homeY + TileMap.offsetY.
     */
    public int homeY;
    /**
     * Projectile type fired by a creature that is not animated when its target is out of reach.
     */
    public short altProjectileType;
    /**
     * Index into types[kind].frames. The guard at the top of tick requires frames[frame] to exist
     * unless animated is set, so a state must not leave frame past the end of that array for a
     * non-animated kind.
     */
    public int frame;
    /**
     * With attackDelay, gates the end of state 2: it may leave only once now - (lastAttackTime +
     * attackDelay) is 0 or more. Nothing in this class writes it.
     */
    private long lastAttackTime;
    /**
     * Movement gate: a frozen creature neither approaches, closes the vertical gap nor walks home.
     * State 1 clears it on every tick.
     */
    public boolean frozen;
    /**
     * Shared by every creature; added to lastAttackTime to find the earliest time state 2 may end.
     */
    private static long attackDelay;
    /**
     * Type table indexed by kind; tick checks the entry and its frames for null before doing
     * anything.
     */
    public static CreatureType[] types;
    /**
     * Position in the current attack row or idle row; each reader wraps it to 0 past the end of
     * its own row, so switching rows can jump the index.
     */
    private int animIndex;
    /**
     * Horizontal drift added to x each tick in state 1. In state 3's approach it is reused as a
     * tick counter that forces the attack once it passes 12, and the walk home resets it to 0.
     */
    private int velocityX;
    /**
     * Filled by cinitclone; tick and the field initializers take every number they use from it by
     * fixed index.
     */
    static int[] intConstants;
    public int attackPower;
    /**
     * Rows indexed by kind - 168; the out-of-world reset takes the entry at GameClock.ticks modulo
     * the row length.
     */
    private static byte[][] idleFrameTable;
    public int height;
    private Creature partner;
    public int width;
    private int phase = Creature.intConstants[0];
    /**
     * Multi-use counter: the vertical step in states 1 and 6, a wait counter in states 2 and 4,
     * and in state 3 a mode flag where 0 means attacking this tick and 1 means walking home. Each
     * state that uses it resets it to 0 when it hands over.
     */
    private int stepCounter;
    /**
     * Rows indexed by kind - 168 that state 9 plays by tick until it draws the value 1.
     */
    private static byte[][] wakeFrameTable;
    public boolean blinded;
    public int attackBonus;
    public Unit owner;
    /**
     * Projectile type used by several out-of-reach attack kinds; a positive value also makes
     * removal at zero health call BaseTask.detach on this creature.
     */
    public short projectileType;
    public boolean marked;

    static {
        // Static.regClass receives 43 before the tables are built; cinitclone then fills
        // constants47, constants and intConstants, which the instance field initializers for
        // facing and phase already read.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Three-way compare giving -1, 0 or 1, used by tick on millisecond differences. Example:
     * compareLongs(1300, 1200) is 1, so a 1300 ms difference passes the isPositive test against
     * 1200.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Reference identity, used to tell whether target is the very object Unit.getInstance()
     * returns before setting World.focusFlag.
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    // called each logic frame: runs the current state, then updates the animation and reports the state
    public final void tick() {
        // Runs only when the kind has a type with frames, the frame index is inside that array
        // with a non-null entry unless animated is set, and state is non-zero. Example: frame 5
        // with frames.length 5 stops a non-animated creature for the whole tick.
        if (isNotNull(Creature.types[kind]) && isNotNull(Creature.types[kind].frames) && (!isZero(animated ? 1 : 0)
                || isLess(frame, Creature.types[kind].frames.length) && isNotNull(Creature.types[kind].frames[frame])) && isNonZero(state)) {
            // Kinds 168, 179 and 175 with no target switch to state 8 at once; this runs before
            // the route check, so it also applies to creatures that do nothing else this tick.
            if (isNull(target)
                    && (!isNotEqual(kind, intConstants[3]) || !isNotEqual(kind, intConstants[4]) || isEqual(kind, intConstants[5]))) {
                state = intConstants[8];
            }
            // Everything after this, including the delayed hit, the state switch and removal, runs
            // only for creatures with a route or with a type range of 0.
            if (!isNull(route) || isZero(Creature.types[kind].range)) {
                // a hit that was prepared but not delivered before leaving state 13 lands now
                if (isNotEqual(state, intConstants[13]) && isNonZero(hitPending ? 1 : 0)) {
                    // When target is already null the flag is only cleared, with no hit.
                    if (isNotNull(target)) {
                        target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                        target = null;
                    }
                    // Cleared in both cases so a delayed hit is delivered at most once.
                    hitPending = intConstants[1] != 0;
                }
                // Checked before the switch, so a creature at 0 health runs state 1 this same
                // tick, unless its seed is -1.
                if (isNotPositive(health) && isNotEqual(randomSeed, intConstants[2])) {
                    state = intConstants[0];
                }
                stateSwitch:
                switch (state) {
                    case 1:
                        // All five status flags are cleared on every tick in this state, which
                        // also turns off the approach step in state 3 until rooted and blinded are
                        // set again.
                        attacking = intConstants[1] != 0;
                        frozen = intConstants[1] != 0;
                        stunned = intConstants[1] != 0;
                        rooted = intConstants[1] != 0;
                        blinded = intConstants[1] != 0;
                        // Kinds 98 and 99 skip the fall, the drift and the world test and only
                        // wait out the 1200 ms timer below.
                        if (isNotEqual(kind, intConstants[14]) && isNotEqual(kind, intConstants[15])) {
                            // falling: the step counter acts as vertical speed
                            stepCounter += intConstants[0];
                            // The step grows by 1 per tick, so from 0 the creature moves down by
                            // 1, 2 and 3, 6 in all, over three ticks.
                            y += stepCounter;
                            // The drift follows focusUnit's speed when focusUnit is set, and
                            // Unit.getInstance() otherwise; both branches need a controller and
                            // apply the same rule.
                            if (isNotNull(focusUnit)) {
                                if (isNotNull(focusUnit.controller)) {
                                    // Above speed 72, every 9th tick pushes the drift 5 further
                                    // from zero; at 72 or below, every 2nd tick pulls it 1 back
                                    // toward zero. Drift of -1, 0 or 1 is left alone by both, so
                                    // it never changes sign here. Example: velocityX 3 at speed 80
                                    // becomes 8 on the next tick divisible by 9; at speed 50 it
                                    // becomes 2 on the next even tick.
                                    if (isGreater(focusUnit.controller.motion.speed, intConstants[16])) {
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
                            // The drift is applied after it has been adjusted, so a change shows
                            // on the same tick.
                            x += velocityX;
                            // Fixed frame while moving in state 1: kinds 209 and 210 get 6; 168,
                            // 176, 177, 179, 180 and 191 get 7; 178, 181, 183, 185, 188, 192 and
                            // 194 get 4; 173 and 184 get 6; 175 gets 8; 170, 186, 189, 190, 195,
                            // 196 and 197 get 3; 187 gets 9, 193 gets 5, 174 gets 10; any other
                            // kind gets 10 when animated and 2 otherwise.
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
                                // A bounce needs the cooldown at 0 and bit 2 set in
                                // TileMap.flagsAt(x, y).
                                if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(x, y) & intConstants[19], intConstants[19])) {
                                    // A step above 4 is replaced by a fixed -4, a smaller one is
                                    // simply reversed. Example: step 9 becomes -4 and step 3
                                    // becomes -3, so fast falls rebound at a capped speed.
                                    if (isGreater(stepCounter, intConstants[46])) {
                                        stepCounter = intConstants[49];
                                    } else {
                                        stepCounter = -stepCounter;
                                    }
                                    // 16 ticks must pass before the next bounce may happen.
                                    bounceCooldown = intConstants[50];
                                }
                                // The cooldown is counted down after the bounce test, so the 16
                                // set on a bounce tick becomes 15 the same tick.
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= intConstants[0];
                                }
                                // Leaves the switch, so updateAnimation, the removal check and
                                // purge still run this tick.
                                break;
                            }
                            // left the world: reset
                            stepCounter = intConstants[1];
                            velocityX = intConstants[1];
                            x = y = intConstants[1];
                            health = currentType().maxHealth;
                            state = intConstants[1];
                            // Kinds below 168 rest on frame 0, others take a tick-chosen entry
                            // from their idle row. Example: kind 170 with a row of length 4 at
                            // tick 10 takes entry 2 of row 2.
                            if (isLess(kind, intConstants[3])) {
                                frame = intConstants[1];
                            } else {
                                int index = GameClock.ticks % Creature.idleFrameTable[kind - intConstants[3]].length;
                                frame = Creature.idleFrameTable[kind - intConstants[3]][index];
                            }
                            idleTimer = intConstants[1];
                            // Returns instead of breaking, so updateAnimation, the removal check
                            // and purge are skipped on this tick.
                            return;
                        }
                        // Only kinds 98 and 99 reach here. Example: stateStartTime 10000 and a
                        // clock of 11201 give 1201, above 1200, so state becomes 0.
                        if (isPositive(compareLongs(System.currentTimeMillis() - stateStartTime, 1200L))) {
                            state = intConstants[1];
                        }
                        break;
                    case 2: {
                        idleTimer = intConstants[1];
                        // Behaviors 0 to 3 wait for a tick count and the attack delay, behaviors 4
                        // and 5 wait a short seeded count; any other behavior stays in state 2
                        // without changing its frame.
                        switch (Creature.types[kind].behavior) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Fixed frame while waiting: 1 for kinds 209, 210, 173, 175, 176,
                                // 177, 179, 180, 181, 183, 184 and 185, 6 for 168, 4 for 174 and 0
                                // for every other kind.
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
                                // Leaves for state 5 once the count passes 10 + randomSeed % 10
                                // and the attack delay since lastAttackTime has run out. Example:
                                // seed 23 gives 13, so from 0 the switch can come on the 14th
                                // tick; seed -23 gives 7. The counter keeps rising while the delay
                                // has not run out.
                                if (isGreater(stepCounter, intConstants[44] + randomSeed % intConstants[44])
                                        && isNonNegative(compareLongs(System.currentTimeMillis() - (lastAttackTime + attackDelay), 0L))) {
                                    state = intConstants[18];
                                }
                                // Animated creatures show frame 1 only when GameClock.ticks % 101
                                // is 0 or 1 and frame 0 on the other 99 ticks, replacing the fixed
                                // frame chosen above.
                                if (isNonZero(animated ? 1 : 0)) {
                                    frame = isGreater(GameClock.ticks % intConstants[51], intConstants[0]) ? intConstants[1] : intConstants[0];
                                }
                                // break stateSwitch leaves the outer switch directly rather than
                                // only the behavior switch.
                                break stateSwitch;
                            case 4:
                            case 5:
                                // Non-animated creatures below kind 168 alternate, showing 1 when
                                // ticks % 4 is 0 or 1 and 0 otherwise; higher kinds ask
                                // pickRunFrame. Animated ones show idleFrames at animIndex, which
                                // state 5 advances.
                                if (isZero(animated ? 1 : 0)) {
                                    if (isLess(kind, intConstants[3])) {
                                        frame = isGreater(GameClock.ticks % intConstants[46], intConstants[0]) ? intConstants[1] : intConstants[0];
                                    } else {
                                        frame = pickRunFrame(GameClock.ticks);
                                    }
                                } else {
                                    frame = Creature.types[kind].idleFrames[animIndex];
                                }
                                stepCounter += intConstants[0];
                                // randomSeed % 3 lies in -2 to 2, so counting from 0 a remainder
                                // of 0 or less leaves on the first tick. Example: seed 9 leaves on
                                // the first tick, seed 5 with remainder 2 on the third.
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
                        // With a partner or secondaryTarget set, this state only calls
                        // updateFollow below.
                        if (isNull(partner) && isNull(secondaryTarget)) {
                            // A negative effectId runs the approach-and-hit routine; its frame is
                            // first set by kind so every tick has one even when the later steps
                            // replace it.
                            if (isNegative(this.effectId)) {
                                // Kinds 209, 210, 176, 177 and 179 show 6; 175 shows 7; 173, 180,
                                // 181, 183, 184, 188, 192, 194 and 202 show 3; 193 shows 4; 168,
                                // 174 and 187 ask pickAttackFrame. Other kinds show 1 when ticks %
                                // 4 is 0 or 1, and otherwise 3 for behavior 5 or 0 for other
                                // behaviors.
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
                                // stepCounter 0 means this tick approaches and may strike; 1,
                                // handled further down, means walking home.
                                if (isZero(stepCounter)) {
                                    // The aim stays at (0, 0) for a targetMode other than 0 or 1,
                                    // so such a creature approaches the origin.
                                    int aimX = intConstants[1];
                                    int aimY = intConstants[1];
                                    if (isZero(targetMode)) {
                                        // targetMode 0 reads target without a null check, so
                                        // target must be set for that mode.
                                        aimX = target.posX;
                                        aimY = target.posY;
                                    } else if (isEqual(targetMode, intConstants[0])) {
                                        aimX = pickup.x;
                                        aimY = pickup.y;
                                    }
                                    // True when the horizontal gap is under 24 or behavior is 0,
                                    // since a gap under 5 is also under 24. The frame is then
                                    // reset by kind: 168, 176, 177 and 179 give 6, 175 gives 7,
                                    // 173, 180, 181, 183, 184 and 202 give 3, 174 and 187 ask
                                    // pickAttackFrame, and others give 0 when their frames list
                                    // has exactly 3 entries and 3 otherwise.
                                    if (!isGreaterOrEqual(TrigMath.abs(aimX - x), intConstants[48])
                                            || !isGreaterOrEqual(TrigMath.abs(aimX - x), intConstants[18])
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
                                    // For animated creatures a gap under 48, or behavior 0, sets
                                    // frame 0 when the frames list has 3 entries and 3 otherwise,
                                    // replacing the choice just made.
                                    if (isNonZero(animated ? 1 : 0) && (!isGreaterOrEqual(TrigMath.abs(aimX - x), intConstants[52])
                                            || !isGreaterOrEqual(TrigMath.abs(aimX - x), intConstants[44])
                                            || isZero(Creature.types[kind].behavior))) {
                                        if (isEqual(Creature.types[kind].frames.length, intConstants[13])) {
                                            frame = intConstants[1];
                                        } else {
                                            frame = intConstants[13];
                                        }
                                    }
                                    // Animated creatures then advance animIndex and take a frame
                                    // from an attack row, replacing the fixed frame once more.
                                    if (isNonZero(animated ? 1 : 0)) {
                                        animIndex += intConstants[0];
                                        // Row 1 of attackFrames is used when the aim is at least
                                        // 48 away horizontally and 10 vertically, row 0 otherwise.
                                        // Example: dx 60 and dy 20 read row 1, dx 60 and dy 5 read
                                        // row 0.
                                        if (isGreaterOrEqual(TrigMath.abs(aimX - x), intConstants[52])
                                                && isGreaterOrEqual(TrigMath.abs(aimY - y), intConstants[44])) {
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
                                    // Frames 3, 6 and 7 end the approach: stepCounter 1 triggers
                                    // the strike test below on this tick and sends the next tick
                                    // to the walk home.
                                    if (!isNotEqual(frame, intConstants[13]) || !isNotEqual(frame, intConstants[45])
                                            || isEqual(frame, intConstants[47])) {
                                        stepCounter = intConstants[0];
                                    }
                                    // Steps a third of the remaining gap toward aimX, only for a
                                    // non-zero behavior when frozen is false and rooted and
                                    // blinded are both true. Integer division truncates toward
                                    // zero. Example: x 30 and aimX 90 move x to 50; a gap of 2
                                    // moves nothing.
                                    if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0)
                                            && isNonZero(rooted ? 1 : 0) && isNonZero(blinded ? 1 : 0)) {
                                        x += (aimX - x) / intConstants[13];
                                    }
                                    // Leaving the band homeX ± range after the step ends the
                                    // approach. Example: homeX 200, range 50 and x 251 set
                                    // stepCounter to 1.
                                    if (isGreater(x, homeX + Creature.types[kind].range)) {
                                        stepCounter = intConstants[0];
                                    }
                                    if (isLess(x, homeX - Creature.types[kind].range)) {
                                        stepCounter = intConstants[0];
                                    }
                                    // Behaviors 4 and 5 also close a twentieth of the vertical gap
                                    // unless frozen. Example: y 100 and aimY 160 move y to 103.
                                    if ((!isNotEqual(Creature.types[kind].behavior, intConstants[46])
                                            || isEqual(Creature.types[kind].behavior, intConstants[18])) && isZero(frozen ? 1 : 0)) {
                                        y += (aimY - y) / intConstants[53];
                                    }
                                    // velocityX counts approach ticks here; starting from 0, the
                                    // 13th tick takes it past 12 and forces the strike below.
                                    velocityX += intConstants[0];
                                    // The strike happens when an animated creature is within 48 by
                                    // 15, when any creature is within 12 by 12, when velocityX has
                                    // passed 12, when stepCounter is already 1, or when animIndex
                                    // is two before the end of attackFrames row 0 for attack kinds
                                    // 166 and 167. && binds tighter than ||, so each of these is a
                                    // separate alternative.
                                    if (isNonZero(animated ? 1 : 0) && isLess(TrigMath.abs(aimX - x), intConstants[52])
                                            && !isGreaterOrEqual(TrigMath.abs(aimY - y), intConstants[54]) || isLess(TrigMath.abs(aimX
                                            - x), intConstants[55]) && !isGreaterOrEqual(TrigMath.abs(aimY - y), intConstants[55])
                                            || !isAtMost(velocityX, intConstants[55]) || !isNotEqual(stepCounter, intConstants[0])
                                            || isNotNull(Creature.types) && isNotNull(Creature.types[kind].attackFrames)
                                            && isEqual(animIndex, Creature.types[kind].attackFrames[intConstants[1]].length - intConstants[19])
                                            && (!isNotEqual(currentType().attackKind, intConstants[56])
                                            || isEqual(currentType().attackKind, intConstants[57]))) {
                                        // Whatever happens below, the next tick walks home.
                                        stepCounter = intConstants[0];
                                        // targetMode 0 deals damage to target; targetMode 1,
                                        // further down, deals with the pickup, and other modes
                                        // only turn to face the aim.
                                        if (isZero(targetMode)) {
                                            // Animated creatures within 48 by 15 hit at once and
                                            // then show an effect picked by
                                            // currentType().attackKind. Effects placed at this
                                            // creature use the spawnFlipped variant with -1 when
                                            // the target is to its left.
                                            if (isNonZero(animated ? 1 : 0)
                                                    && isLess(TrigMath.abs(aimX - x), intConstants[52])
                                                    && isLess(TrigMath.abs(aimY - y), intConstants[54])) {
                                                // close enough: strike directly
                                                target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                // Cleared so the delayed-hit check at the start of a
                                                // later tick does not hit the target again.
                                                hitPending = intConstants[1] != 0;
                                                // Kind 210 shows effect 142 and kind 209 effect 108
                                                // at this creature's own position.
                                                if (isEqual(currentType().attackKind, intConstants[21])) {
                                                    if (isGreater(target.posX, x)) {
                                                        SpriteEffect.spawnAt(intConstants[58], x, y, intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnFlipped(intConstants[58], x, y, intConstants[0],
                                                                (byte) intConstants[2]);
                                                    }
                                                } else if (isEqual(currentType().attackKind, intConstants[20])) {
                                                    if (isGreater(target.posX, x)) {
                                                        SpriteEffect.spawnAt(intConstants[59], x, y, intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnFlipped(intConstants[59], x, y, intConstants[0],
                                                                (byte) intConstants[2]);
                                                    }
                                                } else if (isEqual(currentType().attackKind, intConstants[60])) {
                                                    SpriteEffect.spawnOn(intConstants[61], target, intConstants[13]);
                                                } else if (isEqual(currentType().attackKind, intConstants[62])) {
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                    }
                                                    World.focusIndex = intConstants[1];
                                                    SpriteEffect.spawnAt(intConstants[63], target.posX, homeY + TileMap.offsetY, intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[63], target.posX - intConstants[64], homeY + TileMap.offsetY,
                                                            intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[63], target.posX + intConstants[64], homeY + TileMap.offsetY,
                                                            intConstants[19]);
                                                } else if (isEqual(currentType().attackKind, intConstants[65])) {
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                        World.focusIndex = intConstants[1];
                                                    }
                                                    if (isGreater(target.posX, x)) {
                                                        SpriteEffect.spawnAt(intConstants[66], x,
                                                                y - height / intConstants[19] + intConstants[18], intConstants[0]);
                                                    } else {
                                                        SpriteEffect.spawnAt(intConstants[67], x,
                                                                y - height / intConstants[19] + intConstants[18], intConstants[0]);
                                                    }
                                                    SpriteEffect.spawnAt(intConstants[68], target.posX, target.posY - target.height / intConstants[19],
                                                            intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[68], target.posX - intConstants[64],
                                                            target.posY - target.height / intConstants[19], intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[68], target.posX + intConstants[64],
                                                            target.posY - target.height / intConstants[19], intConstants[19]);
                                                } else if (isEqual(currentType().attackKind, intConstants[69])) {
                                                    if (isGreater(target.posX, x)) {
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
                                                            // Kind 160 shows effect 123 half a width out on the
                                                            // target's side, 5 above y, and attaches effect 91
                                                            // with argument 1.
                                                            if (isEqual(currentType().attackKind, intConstants[80])) {
                                                                if (isGreater(target.posX, x)) {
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
                                                                // Kind 167 uses effect 125, 166 uses 108, 198 uses
                                                                // 143, 199 and 201 use 144, 200 uses 142, and 203
                                                                // and 204 use 159.
                                                                if (isEqual(currentType().attackKind, intConstants[57])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[84], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[84], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[56])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[59], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[59], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[85])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[86], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[86], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[87])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[78], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[78], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[88])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[58], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[58], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[89])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[78], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[78], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[90])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[91], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                        SpriteEffect.spawnAt(intConstants[92], target.posX, target.posY, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[91], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                        SpriteEffect.spawnAt(intConstants[92], target.posX, target.posY, intConstants[2]);
                                                                    }
                                                                } else if (isEqual(currentType().attackKind, intConstants[93])) {
                                                                    if (isGreater(target.posX, x)) {
                                                                        SpriteEffect.spawnAt(intConstants[91], x + width / intConstants[19],
                                                                                y, intConstants[0]);
                                                                        SpriteEffect.spawnAt(intConstants[32], target.posX, target.posY, intConstants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnFlipped(intConstants[91], x - width / intConstants[19],
                                                                                y, intConstants[0], (byte) intConstants[2]);
                                                                        SpriteEffect.spawnAt(intConstants[32], target.posX, target.posY, intConstants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Kinds 164 and 165 show effect 125 beside this
                                                                // creature and attach effect 90 to the target.
                                                                if (isGreater(target.posX, x)) {
                                                                    SpriteEffect.spawnAt(intConstants[84], x + width / intConstants[19],
                                                                            y, intConstants[0]);
                                                                } else {
                                                                    SpriteEffect.spawnFlipped(intConstants[84], x - width / intConstants[19],
                                                                            y, intConstants[0], (byte) intConstants[2]);
                                                                }
                                                                SpriteEffect.spawnOn(intConstants[71], target, intConstants[0]);
                                                            }
                                                        } else {
                                                            // Kinds 144 and 163 set the focus fields for the
                                                            // Unit.getInstance() target, attach effect 112 with
                                                            // argument 2, and place four effects 109: 40 to each
                                                            // side and 40 above the target, and 20 to each side
                                                            // level with it.
                                                            if (isSame(target, Unit.getInstance())) {
                                                                World.focusFlag = intConstants[0];
                                                                World.focusIndex = intConstants[1];
                                                            }
                                                            SpriteEffect.spawnOn(intConstants[94], target, intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.posX - intConstants[64],
                                                                    target.posY - intConstants[64], intConstants[0]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.posX + intConstants[64],
                                                                    target.posY - intConstants[64], intConstants[0]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.posX - intConstants[53], target.posY,
                                                                    intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[95], target.posX + intConstants[53], target.posY,
                                                                    intConstants[19]);
                                                        }
                                                    } else {
                                                        // Kinds 141 and 162 show effect 108 beside this
                                                        // creature, effect 122 at its own position turned by
                                                        // facing, and attach effect 91 to the target.
                                                        if (isGreater(target.posX, x)) {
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
                                                    // Kinds 140 and 161 get the same focus handling and
                                                    // effect set as 144 and 163.
                                                    if (isSame(target, Unit.getInstance())) {
                                                        World.focusFlag = intConstants[0];
                                                        World.focusIndex = intConstants[1];
                                                    }
                                                    SpriteEffect.spawnOn(intConstants[94], target, intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.posX - intConstants[64], target.posY - intConstants[64],
                                                            intConstants[0]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.posX + intConstants[64], target.posY - intConstants[64],
                                                            intConstants[0]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.posX - intConstants[53], target.posY, intConstants[19]);
                                                    SpriteEffect.spawnAt(intConstants[95], target.posX + intConstants[53], target.posY, intConstants[19]);
                                                }
                                            } else if (!isLess(TrigMath.abs(aimX - x), intConstants[48])
                                                    || isGreaterOrEqual(TrigMath.abs(aimY - y), intConstants[54])) {
                                                // out of reach: hit from range or fire a projectile
                                                if (isNonZero(animated ? 1 : 0)) {
                                                    // Kinds 210 and 209 show effect 178 or 179 at the
                                                    // target, using spawnFlipped with -1 when it is to
                                                    // the left, and call no hit.
                                                    if (isEqual(currentType().attackKind, intConstants[21])) {
                                                        if (isGreater(target.posX, x)) {
                                                            SpriteEffect.spawnAt(intConstants[25], target.posX, target.posY, intConstants[0]);
                                                        } else {
                                                            SpriteEffect.spawnFlipped(intConstants[25], target.posX, target.posY, intConstants[0],
                                                                    (byte) intConstants[2]);
                                                        }
                                                    } else if (isEqual(currentType().attackKind, intConstants[20])) {
                                                        if (isGreater(target.posX, x)) {
                                                            SpriteEffect.spawnAt(intConstants[4], target.posX, target.posY, intConstants[0]);
                                                        } else {
                                                            SpriteEffect.spawnFlipped(intConstants[4], target.posX, target.posY, intConstants[0],
                                                                    (byte) intConstants[2]);
                                                        }
                                                    } else if (isNotEqual(currentType().attackKind, intConstants[60])
                                                            && isNotEqual(currentType().attackKind, intConstants[62])) {
                                                        // Kind 116 attaches effect 84 and hits; the flag is
                                                        // cleared before the hit, as in the other hitting
                                                        // branches here.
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
                                                            Projectile.fire(x + (this.facing - intConstants[0]) * intConstants[99],
                                                                    y - intConstants[99], animated, projectileType, currentType().attackKind,
                                                                    attackPower, attackBonus, target);
                                                        } else if (isNotEqual(currentType().attackKind, intConstants[74])
                                                                && isNotEqual(currentType().attackKind, intConstants[75])) {
                                                            // The same grouping as the close chain: 140 and 161,
                                                            // 141 and 162, and 144 and 163 fall to the elses, in
                                                            // that order from the outside in.
                                                            if (isNotEqual(currentType().attackKind, intConstants[76])
                                                                    && isNotEqual(currentType().attackKind, intConstants[77])) {
                                                                if (isNotEqual(currentType().attackKind, intConstants[78])
                                                                        && isNotEqual(currentType().attackKind, intConstants[79])) {
                                                                    // Kind 160 attaches effect 124 and hits.
                                                                    if (isEqual(currentType().attackKind, intConstants[80])) {
                                                                        SpriteEffect.spawnOn(intConstants[100], target, intConstants[19]);
                                                                        hitPending = intConstants[1] != 0;
                                                                        target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                    } else if (isNotEqual(currentType().attackKind, intConstants[82])
                                                                            && isNotEqual(currentType().attackKind, intConstants[83])) {
                                                                        // Kind 167 uses effect 112, 166 uses 92, 198 uses
                                                                        // 142, 199 uses 143, 200 uses 144, 201 uses 108; 203
                                                                        // uses 149 plus an attached 156, and 204 uses 153
                                                                        // plus an attached 173.
                                                                        if (isEqual(currentType().attackKind, intConstants[57])) {
                                                                            SpriteEffect.spawnAt(intConstants[94], target.posX + intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[94], target.posX - intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[94], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[56])) {
                                                                            SpriteEffect.spawnAt(intConstants[101], target.posX + intConstants[18],
                                                                                    target.posY, intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[101], target.posX - intConstants[18],
                                                                                    target.posY, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[101], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[85])) {
                                                                            SpriteEffect.spawnAt(intConstants[58], target.posX + intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[58], target.posX - intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[58], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[87])) {
                                                                            SpriteEffect.spawnAt(intConstants[86], target.posX + intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[86], target.posX - intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[86], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[88])) {
                                                                            SpriteEffect.spawnAt(intConstants[78], target.posX + intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[78], target.posX - intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[78], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[89])) {
                                                                            SpriteEffect.spawnAt(intConstants[59], target.posX + intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[59], target.posX - intConstants[18], target.posY,
                                                                                    intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[59], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[90])) {
                                                                            SpriteEffect.spawnAt(intConstants[102], target.posX + intConstants[18],
                                                                                    target.posY, intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[102], target.posX - intConstants[18],
                                                                                    target.posY, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[102], target, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[92], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        } else if (isEqual(currentType().attackKind, intConstants[93])) {
                                                                            SpriteEffect.spawnAt(intConstants[103], target.posX + intConstants[18],
                                                                                    target.posY, intConstants[0]);
                                                                            SpriteEffect.spawnAt(intConstants[103], target.posX - intConstants[18],
                                                                                    target.posY, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[103], target, intConstants[0]);
                                                                            SpriteEffect.spawnOn(intConstants[32], target, intConstants[0]);
                                                                            hitPending = intConstants[1] != 0;
                                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                        }
                                                                    } else {
                                                                        // Kinds 164 and 165 attach effect 126 and hit.
                                                                        SpriteEffect.spawnOn(intConstants[104], target, intConstants[0]);
                                                                        hitPending = intConstants[1] != 0;
                                                                        target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                                    }
                                                                } else {
                                                                    // Kinds 144 and 163 fire projectileType from x, or x
                                                                    // - 30 when facing is -1, 20 above y.
                                                                    Projectile.fire(x + (this.facing - intConstants[0]) * intConstants[54],
                                                                            y - intConstants[53], animated, projectileType,
                                                                            currentType().attackKind, attackPower, attackBonus, target);
                                                                }
                                                            } else {
                                                                // Kinds 141 and 162 set the focus fields for the
                                                                // Unit.getInstance() target, attach effect 121 and
                                                                // hit.
                                                                if (isSame(target, Unit.getInstance())) {
                                                                    World.focusFlag = intConstants[0];
                                                                    World.focusIndex = intConstants[1];
                                                                }
                                                                SpriteEffect.spawnOn(intConstants[105], target, intConstants[0]);
                                                                hitPending = intConstants[1] != 0;
                                                                target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                            }
                                                        } else {
                                                            // Kinds 140 and 161 set the focus fields, attach
                                                            // effect 110 with argument 2, place effect 104 20 to
                                                            // each side of the target, and hit.
                                                            if (isSame(target, Unit.getInstance())) {
                                                                World.focusFlag = intConstants[0];
                                                                World.focusIndex = intConstants[1];
                                                            }
                                                            SpriteEffect.spawnOn(intConstants[106], target, intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[107], target.posX - intConstants[53], target.posY,
                                                                    intConstants[19]);
                                                            SpriteEffect.spawnAt(intConstants[107], target.posX + intConstants[53], target.posY,
                                                                    intConstants[19]);
                                                            hitPending = intConstants[1] != 0;
                                                            target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                        }
                                                    } else {
                                                        // Kinds 114 and 115 fire projectileType with the
                                                        // same offsets as 144 and 163.
                                                        Projectile.fire(x + (this.facing - intConstants[0]) * intConstants[54],
                                                                y - intConstants[53], animated, projectileType, currentType().attackKind,
                                                                attackPower, attackBonus, target);
                                                    }
                                                } else {
                                                    // Example: facing -1 and y 100 fire from x - 5 at
                                                    // height 90.
                                                    Projectile.fire(x - intConstants[18], y + this.facing * intConstants[44], animated,
                                                            altProjectileType, currentType().attackKind, attackPower, attackBonus, target);
                                                }
                                                // Cleared on every out-of-reach branch, including
                                                // those that only fire or only show an effect.
                                                hitPending = intConstants[1] != 0;
                                            } else {
                                                // A non-animated creature within 24 by 15 takes this
                                                // plain hit with no effect.
                                                target.hit(attackPower, attackBonus, animated, currentType().attackKind);
                                                hitPending = intConstants[1] != 0;
                                            }
                                        } else if (isEqual(targetMode, intConstants[0])) {
                                            // Within 24 by 15 the pickup is marked collected;
                                            // farther away it is thrown at from 5 left of x, the
                                            // animated version 20 higher. Example: facing -1 and y
                                            // 100 throw from 70 when animated and 90 otherwise.
                                            if (isLess(TrigMath.abs(aimX - x), intConstants[48])
                                                    && isLess(TrigMath.abs(aimY - y), intConstants[54])) {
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
                                    // Set after the strike: 1 when x is left of the aim, -1 when
                                    // it is right of it or equal.
                                    this.facing = isLess(x, aimX) ? intConstants[0] : intConstants[2];
                                    break;
                                }
                                if (isEqual(stepCounter, intConstants[0])) {
                                    // walk back home
                                    if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0)
                                            && isZero(rooted ? 1 : 0) && isZero(blinded ? 1 : 0)) {
                                        // Each tick closes a quarter of the gap, truncated toward
                                        // zero. Example: a gap of 40 goes 30, 23, 18, 14, 11, 9,
                                        // 7, 6, 5 and 4, and 4 passes the arrival test below 5,
                                        // which is reached before truncation could stall the walk
                                        // at 3.
                                        x += (homeX - x) / intConstants[46];
                                        y += (homeY - y) / intConstants[46];
                                    }
                                    // Within 5 on both axes the creature returns to state 2 with
                                    // stepCounter and velocityX at 0, ready to wait for the next
                                    // attack.
                                    if (isLess(TrigMath.abs(homeX - x), intConstants[18])
                                            && isLess(TrigMath.abs(homeY - y), intConstants[18])) {
                                        state = intConstants[19];
                                        stepCounter = intConstants[1];
                                        velocityX = intConstants[1];
                                    }
                                }
                                break;
                            }
                            // effectId 0 or more: while stepCounter is 0 the attack animation
                            // plays at the target, read here without a null check.
                            if (isZero(stepCounter)) {
                                int targetX = target.posX;
                                int targetY = target.posY;
                                // attackMode is copied into targetMode, so the frame row and the
                                // end test below read the same row.
                                targetMode = attackMode;
                                // Facing here is 0 when at or right of the target and 1 otherwise;
                                // the effect calls map 0 to -1 and 1 to 1.
                                this.facing = isGreaterOrEqual(x, targetX) ? intConstants[1] : intConstants[0];
                                if (isNonZero(animated ? 1 : 0)) {
                                    // animIndex advances before the end test, so the first frame
                                    // shown is entry 1 and entry 0 appears only on the ending
                                    // tick. Example: a row of 4 shows entries 1, 2 and 3, the
                                    // effect appearing on 3, then 0 as the creature returns to
                                    // state 2.
                                    animIndex += intConstants[0];
                                    if (isGreaterOrEqual(animIndex, Creature.types[kind].attackFrames[targetMode].length)) {
                                        // Ending clears partner and secondaryTarget and returns to
                                        // state 2. A row of length 1 wraps to 0 on every tick,
                                        // which also equals length - 1, so it ends and shows the
                                        // effect on the same tick.
                                        animIndex = intConstants[1];
                                        state = intConstants[19];
                                        partner = null;
                                        secondaryTarget = null;
                                        stepCounter = intConstants[1];
                                        velocityX = intConstants[1];
                                    }
                                    // the effect appears on the last frame of the attack animation
                                    if (isEqual(animIndex, Creature.types[kind].attackFrames[targetMode].length - intConstants[0])) {
                                        // The effect appears once per pass through the row, on its
                                        // last entry.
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
                                    // Non-animated creatures spawn the effect on every tick while
                                    // stepCounter is 0; for them only leaving the range band ends
                                    // the attack.
                                    SpriteEffect.spawnFlipped(this.effectId, targetX, targetY, intConstants[0],
                                            (byte) (isZero(this.facing) ? intConstants[2] : intConstants[0]));
                                }
                                // Same one-third step as the approach path, with the same flag
                                // requirements.
                                if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0) && isNonZero(rooted ? 1 : 0)
                                        && isNonZero(blinded ? 1 : 0)) {
                                    x += (targetX - x) / intConstants[13];
                                }
                                // Leaving homeX ± range ends the attack and starts the walk home.
                                if (isGreater(x, homeX + Creature.types[kind].range)) {
                                    stepCounter = intConstants[0];
                                }
                                if (isLess(x, homeX - Creature.types[kind].range)) {
                                    stepCounter = intConstants[0];
                                }
                                break;
                            }
                            if (isEqual(stepCounter, intConstants[0])) {
                                // Same walk as above; arrival also resets animIndex so the next
                                // animation starts from the top of its row.
                                if (isNonZero(Creature.types[kind].behavior) && isZero(frozen ? 1 : 0) && isZero(rooted ? 1 : 0)
                                        && isZero(blinded ? 1 : 0)) {
                                    x += (homeX - x) / intConstants[46];
                                    y += (homeY - y) / intConstants[46];
                                }
                                if (isLess(TrigMath.abs(homeX - x), intConstants[18])
                                        && isLess(TrigMath.abs(homeY - y), intConstants[18])) {
                                    state = intConstants[19];
                                    animIndex = intConstants[1];
                                    stepCounter = intConstants[1];
                                    velocityX = intConstants[1];
                                }
                            }
                            break;
                        }
                        // Only creatures with a partner or secondaryTarget reach this.
                        updateFollow();
                        break;
                    }
                    case 4:
                        // Holds frame 0 and counts to 40 + randomSeed % 5, then lifts y by 2 and
                        // enters state 5. Example: seed 12 gives 42, so counting from 0 the change
                        // comes on the 43rd tick.
                        idleTimer = intConstants[1];
                        frame = intConstants[1];
                        stepCounter += intConstants[0];
                        if (isGreater(stepCounter, intConstants[64] + randomSeed % intConstants[18])) {
                            y -= intConstants[19];
                            state = intConstants[18];
                            // The counter is reset so state 5 and later states start counting from
                            // 0.
                            stepCounter = intConstants[1];
                        }
                        break;
                    case 5: {
                        try {
                            // Every 4th tick an animated creature advances animIndex through
                            // idleFrames, wrapping after the last entry. Example: a list of 3 goes
                            // 1, 2, 0.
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
                        // updateDying runs on every tick of state 5 whether or not the index
                        // moved.
                        updateDying();
                        break;
                    }
                    case 6:
                        // Accelerates y like state 1 until it reaches homeY, then snaps to it and
                        // enters state 5. Example: from y 90 with homeY 100 and step 0, y goes 91,
                        // 93, 96 and 100, then stops.
                        idleTimer = intConstants[1];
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
                        // Holds frame 0 on every tick; nothing in this case leaves state 8.
                        frame = intConstants[1];
                        break;
                    }
                    case 9: {
                        // Kinds below 168 would index a negative row, so only kinds of 168 and
                        // above can use this state. Example: a row 3, 2, 1 at tick 8 takes entry
                        // 2, the value 1, and the creature moves to state 8.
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
                // Runs after every state, except when the out-of-world reset returned early.
                updateAnimation();
                // Health is tested after the state work, so a creature refilled by the reset never
                // reaches this on that tick.
                if (isNonZero(this.removeWhenDead ? 1 : 0) && isNotPositive(health)) {
                    World.activeSprites.removeElement(this);
                    // Creatures with a positive projectileType are also passed to BaseTask.detach
                    // on removal.
                    if (isPositive(projectileType)) {
                        BaseTask.detach(this);
                    }
                }
                // Runs last with the state this tick ended in, after any removal.
                purge((byte) intConstants[0], state);
            }
        }
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * A non-null value makes state 3 call updateFollow instead of attacking until the effect path
     * clears it.
     */
    public final void setSecondaryTarget(Unit secondaryTarget) {
        this.secondaryTarget = secondaryTarget;
    }


    /**
     * Read only by resolve, where false selects the second of its three tables and true the third.
     */
    private boolean flashing;
    /**
     * Second output of resolve, set with counter before it returns.
     */
    private int cursorY;
    public short baseY;
    /**
     * Filled by initConstants46 with 327 entries; constants refers to the same array after
     * cinitclone.
     */
    static int[] constants47;
    /**
     * Indexed by an unsigned byte in onEvent; resolve and hasTargetLock read entry 4 and its
     * parent, so that entry needs at least five slots.
     */
    public TimedEntry[] slots;
    /**
     * First output of resolve, set with cursorY before it returns.
     */
    public int counter;
    /**
     * Code that selects a case in resolve; values without a case use the default branch.
     */
    public short delay2;

    // Picks an action id from the state, the flashing flag and delay2, and sets counter and cursorY
    // according to the mode of the first slot's owner.
    private int resolve() {
        // Both outputs start at 0 and stay 0 when slot 4's parent tier is none of 443, 523, 485
        // and 524.
        counter = constants47[0];
        cursorY = constants47[0];
        // State 3 uses the first table whatever flashing is. In other states isEnabled returns
        // true for a false flashing flag, so false selects the second table, and true selects a
        // third one whose entries match the state-3 table case by case.
        if (isEqual(state, constants47[15])) {
            // Each case sets counter and cursorY from slot 4's parent tier, where tiers 443 and
            // 523 always share values, then returns a number fixed by the case. Example: delay2 5
            // with tier 524 gives counter -9 and cursorY -7 and returns 73.
            switch (delay2) {
                // Tiers 443 and 523 end with counter 4 and cursorY -4, because the second pair
                // replaces the first; 485 gives -1 and -4; 524 gives -8 and -6. Returns 13, the
                // same as the default.
                case 1: {
                    // slots[4] and its parent must be non-null here; a null entry throws a
                    // NullPointerException out of resolve.
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[188];
                    }

                    return constants47[42];
                }
                // Tiers 443 and 523 give 4 and -4, 485 gives -1 and -4, 524 gives -8 and -6;
                // returns 45.
                case 3: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[188];
                    }

                    return constants47[189];
                }
                // Tiers 443 and 523 give 4 and -3, 485 gives -1 and -4, 524 gives -9 and -7;
                // returns 73.
                case 5: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[29];
                }
                // Same pairs as case 5; returns 101.
                case 7: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[192];
                }
                // Same pairs as case 5; returns 137.
                case 10: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[193];
                }
                // Same pairs as case 5; returns 365.
                case 18: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[194];
                }
                // Same pairs as case 5; returns 391.
                case 20: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[195];
                }
                // Same pairs as case 5; returns 417.
                case 22: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[196];
                }
                // Tiers 443 and 523 give 1 and -3, 485 gives -3 and -3, 524 gives -11 and -6;
                // returns 472.
                case 29: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[62];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[197];
                        cursorY = constants47[188];
                    }

                    return constants47[198];
                }
                // Same pairs as case 29; returns 506.
                case 32: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[62];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[197];
                        cursorY = constants47[188];
                    }

                    return constants47[199];
                }
                // Tiers 443 and 523 give 3 and -3, 485 gives -1 and -4, 524 gives -8 and -7;
                // returns 531.
                case 34: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[200];
                }
                // Same pairs as case 34; returns 559.
                case 36: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[201];
                }
                // Same pairs as case 34; returns 798.
                case 38: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[202];
                }
                // Same pairs as case 34; returns 970.
                case 42: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[203];
                }
                // Tiers 443 and 523 give 0 and -4, 485 gives -4 and -4, 524 gives -12 and -7;
                // returns 1142.
                case 94: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[0];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[0];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[187];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[204];
                        cursorY = constants47[191];
                    }

                    return constants47[205];
                }
                // Tiers 443 and 523 give 3 and -4, 485 gives -1 and -4, 524 gives -9 and -7;
                // returns 1348.
                case 141: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[206];
                }
                // Tiers 443 and 523 give -3 and 0, 485 gives -8 and 0, 524 gives -15 and -3;
                // returns 1487.
                case 154: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[62];
                        cursorY = constants47[0];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[62];
                        cursorY = constants47[0];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[46];
                        cursorY = constants47[0];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[207];
                        cursorY = constants47[62];
                    }

                    return constants47[208];
                }
                // Tiers 443 and 523 give 1 and -3, 485 gives -4 and -3, 524 gives -10 and -7;
                // returns 1507.
                case 156: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[187];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[191];
                    }

                    return constants47[209];
                }
                // Tiers 443 and 523 give 4 and -4, 485 gives -1 and -4, 524 gives -8 and -7;
                // returns 1812.
                case 157: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[210];
                }
                // Same pairs as case 157; returns 1838.
                case 173: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[211];
                }
                // Same pairs as case 157; returns 1959.
                case 180: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[212];
                }
                // Same pairs as case 157; returns 1987.
                case 183: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[213];
                }
                // Tiers 443 and 523 give -3 and -2, 485 gives -6 and -2, 524 gives -14 and -5;
                // returns 2117.
                case 186: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[188];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[214];
                        cursorY = constants47[61];
                    }

                    return constants47[215];
                }
                // Same pairs as case 186; returns 2144.
                case 189: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[188];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[214];
                        cursorY = constants47[61];
                    }

                    return constants47[216];
                }
                // Tiers 443 and 523 give -1 and -4, 485 gives -5 and -4, 524 gives -10 and -6;
                // returns 2342.
                case 197: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[61];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[188];
                    }

                    return constants47[217];
                }
                // Same pairs as case 197; returns 2373.
                case 199: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[61];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[188];
                    }

                    return constants47[218];
                }
                // Same pairs as case 197; returns 2459.
                case 206: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[61];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[188];
                    }

                    return constants47[219];
                }
                // Any other delay2: tiers 443 and 523 give 3 and -3, 485 gives 0 and -4, 524 gives
                // -7 and -6; returns 13.
                default: {
                    if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                        counter = constants47[0];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                        counter = constants47[191];
                        cursorY = constants47[188];
                    }

                    return constants47[42];
                }
            }
        } else {
            // Reached for a state other than 3; true here means flashing is false.
            if (isEnabled(this.flashing ? 1 : 0)) {
                switch (delay2) {
                    // Tiers 443 and 523 give 2 and -1, 485 gives 0 and 0, 524 gives -5 and -2;
                    // returns 9, the same as this table's default.
                    case 1: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[37];
                    }
                    // Tiers 443 and 523 give 0 and -3, 485 gives 0 and -1, 524 gives -5 and -3;
                    // returns 41.
                    case 3: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[62];
                        }

                        return constants47[18];
                    }
                    // Tiers 443 and 523 give 0 and -2, 485 gives -1 and -1, 524 gives -6 and -2;
                    // returns 70.
                    case 5: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[21];
                    }
                    // Same pairs as case 5 of this table; returns 97.
                    case 7: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[220];
                    }
                    // Same pairs as case 5 of this table; returns 133.
                    case 10: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[221];
                    }
                    // Same pairs as case 5 of this table; returns 369.
                    case 18: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[222];
                    }
                    // Same pairs as case 5 of this table; returns 395.
                    case 20: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[223];
                    }
                    // Same pairs as case 5 of this table; returns 421.
                    case 22: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[99];
                    }
                    // Tiers 443 and 523 give 0 and -2, 485 gives 0 and -1, 524 gives -6 and -2;
                    // returns 468.
                    case 29: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[224];
                    }
                    // Same pairs as case 29 of this table; returns 502.
                    case 32: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[225];
                    }
                    // Tiers 443 and 523 give 0 and -2, 485 gives 0 and -1, 524 gives -5 and -2;
                    // returns 540.
                    case 34: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[226];
                    }
                    // Same pairs as case 34 of this table; returns 555.
                    case 36: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[227];
                    }
                    // Same pairs as case 34 of this table; returns 794.
                    case 38: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[228];
                    }
                    // Same pairs as case 34 of this table; returns 966.
                    case 42: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[229];
                    }
                    // Same pairs as case 34 of this table; returns 1139.
                    case 94: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[230];
                    }
                    // Tiers 443 and 523 give -2 and -1, 485 gives -3 and 0, 524 gives -7 and -1;
                    // returns 1343.
                    case 141: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[191];
                            cursorY = constants47[10];
                        }

                        return constants47[231];
                    }
                    // Tiers 443 and 523 give 0 and 0, 485 gives 0 and 1, 524 gives -3 and -1;
                    // returns 1479.
                    case 154: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[3];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[62];
                            cursorY = constants47[10];
                        }

                        return constants47[232];
                    }
                    // Tiers 443 and 523 give 3 and -2, 485 gives 0 and 2, 524 gives -3 and 0;
                    // returns 1502.
                    case 156: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[13];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        }

                        return constants47[233];
                    }
                    // Tiers 443 and 523 give 0 and -1, 485 gives -1 and -1, 524 gives -6 and -2;
                    // returns 1808.
                    case 157: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[234];
                    }
                    // Same pairs as case 157 of this table; returns 1834.
                    case 173: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[235];
                    }
                    // Same pairs as case 157 of this table; returns 1955.
                    case 180: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[236];
                    }
                    // Same pairs as case 157 of this table; returns 1983.
                    case 183: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[237];
                    }
                    // Tiers 443 and 523 give 0 and -1, 485 gives -2 and -1, 524 gives -8 and -2;
                    // returns 2135.
                    case 186: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[63];
                        }

                        return constants47[238];
                    }
                    // Same pairs and the same result, 2135, as case 186 of this table.
                    case 189: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[63];
                        }

                        return constants47[238];
                    }
                    // Tiers 443 and 523 give -3 and 0, 485 gives -4 and 0, 524 gives -5 and -1;
                    // returns 2337.
                    case 197: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[10];
                        }

                        return constants47[239];
                    }
                    // Same pairs as case 197 of this table; returns 2363.
                    case 199: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[10];
                        }

                        return constants47[240];
                    }
                    // Like case 197 of this table except tier 524 gives -9 and -1; returns 2456.
                    case 206: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[10];
                        }

                        return constants47[241];
                    }
                    // Any other delay2 in this table: tiers 443 and 523 give 2 and -1, 485 gives 0
                    // and 0, 524 gives -5 and -2; returns 9.
                    default: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[37];
                    }
                }
            } else {
                // flashing true outside state 3: every case below repeats the state-3 table's
                // pairs and results, so changing one table without the other makes them disagree.
                switch (delay2) {
                    // As in state 3, tiers 443 and 523 end with 4 and -4 once the second pair is
                    // written; returns 13.
                    case 1: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[188];
                        }

                        return constants47[42];
                    }
                    case 3: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[188];
                        }

                        return constants47[189];
                    }
                    // Same as state-3 case 5: 4 and -3, -1 and -4, -9 and -7; returns 73.
                    case 5: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[29];
                    }
                    case 7: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[192];
                    }
                    case 10: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[193];
                    }
                    case 18: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[194];
                    }
                    case 20: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[195];
                    }
                    case 22: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[196];
                    }
                    // Same as state-3 case 29: 1 and -3, -3 and -3, -11 and -6; returns 472.
                    case 29: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[62];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[197];
                            cursorY = constants47[188];
                        }

                        return constants47[198];
                    }
                    case 32: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[62];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[197];
                            cursorY = constants47[188];
                        }

                        return constants47[199];
                    }
                    case 34: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[200];
                    }
                    case 36: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[201];
                    }
                    case 38: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[202];
                    }
                    case 42: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[203];
                    }
                    case 94: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[204];
                            cursorY = constants47[191];
                        }

                        return constants47[205];
                    }
                    case 141: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[206];
                    }
                    // Same as state-3 case 154: -3 and 0, -8 and 0, -15 and -3; returns 1487.
                    case 154: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[46];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[207];
                            cursorY = constants47[62];
                        }

                        return constants47[208];
                    }
                    case 156: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[191];
                        }

                        return constants47[209];
                    }
                    case 157: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[210];
                    }
                    case 173: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[211];
                    }
                    case 180: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[212];
                    }
                    case 183: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[213];
                    }
                    // Same as state-3 case 186: -3 and -2, -6 and -2, -14 and -5; returns 2117.
                    case 186: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[214];
                            cursorY = constants47[61];
                        }

                        return constants47[215];
                    }
                    case 189: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[214];
                            cursorY = constants47[61];
                        }

                        return constants47[216];
                    }
                    case 197: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[61];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[188];
                        }

                        return constants47[217];
                    }
                    case 199: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[61];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[188];
                        }

                        return constants47[218];
                    }
                    case 206: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[61];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[188];
                        }

                        return constants47[219];
                    }
                    // Same as the state-3 default: 3 and -3, 0 and -4, -7 and -6; returns 13.
                    default: {
                        if (isEqual(slots[constants47[4]].parent.tier, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].parent.tier, constants47[33])) {
                            counter = constants47[191];
                            cursorY = constants47[188];
                        }

                        return constants47[42];
                    }
                }
            }
        }
    }


    /**
     * Only declared here; no method in this class reads it.
     */
    public long elapsed;
    public short delay;
    public int lastTick;
    public long flags;
    public short frameIndex;
    public short bonus;
    public short range;
    /**
     * Position the selection scans test against their boxes; tick moves the separate x and y
     * fields instead.
     */
    public int posX;
    public int posY;
    /**
     * Only declared here; no method in this class reads it.
     */
    public Blinker hitBox;

    /**
     * Creature selection. refreshSelection leaves only one of targetObject, targetActor,
     * targetCreature and currentTarget set, while updateTarget may fill several and then passes
     * the number of the nearest kind on.
     */
    public Creature targetCreature;
    public Actor targetActor;
    public Sprite5 targetObject;
    public Sprite3 currentTarget;
    /**
     * Only declared here; no method in this class reads it.
     */
    public ElementArray animation;
    /**
     * While non-null on the getInstance() object, refreshSelection returns without changing
     * anything.
     */
    public Layout activeTask;
    /**
     * Like activeTask, a non-null value on the getInstance() object makes refreshSelection return
     * at once.
     */
    public PathMover effect;
    /**
     * Its count on the getInstance() object switches the direction rules in both scans; 6 has its
     * own branch, and updateTarget's yOffset also depends on it.
     */
    public ItemList world;
    /**
     * Rebuilt by each refreshSelection call in scan order; it must be non-null before the first
     * call.
     */
    public SyncVector candidates;
    /**
     * Destination array indexed by a byte read in onEvent and moveSlot; entries placed there are
     * no longer in slots or allUnits.
     */
    public TimedEntry[] cells;
    public boolean visible;
    public boolean hidden;
    public boolean active3;
    public boolean active4;
    /**
     * Candidates are taken only while this is false, in both selection methods.
     */
    public boolean isVisible;
    /**
     * A blocked creature is never added as a candidate, and one already held in targetCreature is
     * dropped first.
     */
    public boolean blocked;
    public int hue;
    /**
     * Compared between the getInstance() object and other creatures and sprites; the rules use the
     * values 4 and 5, and in mode 111 a value of 0 on the getInstance() object lets every creature
     * through.
     */
    public byte direction;
    public static byte[] buffer;
    public static boolean debug;
    /**
     * Shared by every instance. refreshSelection sets it true whenever it picks something and
     * false when nothing qualifies; while it is true, updateTarget keeps any held selection that
     * is still on screen.
     */
    public static boolean isRetreating;
    /**
     * Same array as constants47 once cinitclone has run.
     */
    private static int[] constants;
    /**
     * Lazily created by getInstance(); both selection methods read it directly, which relies on
     * getInstance() having been called first.
     */
    private static Creature instance;

    public final void onEvent(DataMessage packet) {
        try {
            // readState has an empty body in this class, so nothing is consumed before the two
            // shorts.
            this.readState(packet);
            // The two shorts go to the getInstance() object, not necessarily to this one.
            Creature.getInstance().stepX = packet.input.readShort();
            Creature.getInstance().pushX = packet.input.readShort();
            // An unsigned byte gives 0 to 255. A null slot or an index past either array throws,
            // and the catch below prints it with the fields already written left as they are.
            int i = packet.input.readUnsignedByte();
            TimedEntry s = this.slots[i];
            // constants[15] is 3, the same value moveSlot writes into a placed entry's state.
            s.kind = constants[15];
            // The entry leaves slots before it is stored in cells at the rank read next, so it is
            // never in both arrays.
            this.slots[i] = null;
            s.rank = packet.input.readUnsignedByte();
            this.cells[s.rank] = s;
            // Moving slot 4, the one resolve and hasTargetLock read, sets visible, hidden and
            // active4 false, since constants[0] is 0.
            if (isEqual(i, constants[4])) {
                boolean v1 = constants[0] != 0;
                this.visible = v1;
                this.hidden = v1;
                this.active4 = v1;
            }
            // World.loaded is set false and the controller refreshed after every message that got
            // this far.
            World.loaded = constants[0] != 0;
            World.getController().refresh();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // Collects the selectable objects inside the visible area and moves the selection to the next one.
    public final void refreshSelection() {
        // A blocked targetCreature is dropped first. The creature scans never accept blocked creatures,
        // so it could not be matched below anyway.
        if (isNotNull(this.targetCreature) && isNonZero(this.targetCreature.blocked ? 1 : 0)) {
            this.targetCreature = null;
        }
        // Nothing changes while the getInstance() object has an activeTask or effect; only the
        // blocked-creature check above has run.
        if (!isNull(Creature.getInstance().activeTask) || !isNull(Creature.getInstance().effect)) {
            return;
        }else {
            // Candidates are rebuilt from scratch on every call, so their order follows the World
            // lists.
            this.candidates.removeAllElements();
            // index ends just past the current selection in candidates, so the one after it is
            // picked; it stays 0, the first candidate, when the current selection is not found.
            int index = constants[0];
            // The box sits 10 inside the left, right and top edges of the view at World.originX
            // and World.originY; the bottom edge is World.originY + World.viewHeight with no
            // margin.
            int x1 = World.originX + constants[25];
            int x2 = World.originX + GameScreen.screenWidth - constants[25];
            int y1 = World.originY + constants[25];
            int y2 = World.originY + World.viewHeight;
            // Unless difficulty is 3 or mode is 111, overlays come first, then sprites, actors and
            // creatures; the other branch lists creatures first with extra direction rules.
            if (isNotEqual(Config.difficulty, constants[15]) && isNotEqual(Config.mode, constants[300])) {
                for (int i = constants[0]; isLessThan(i, World.overlays.size()); ++i) {
                    Sprite3 overlay = (Sprite3)World.overlays.elementAt(i);
                    // Overlays are placed by startX and startY rather than posX and posY.
                    if (isAtMost(x1, overlay.startX) && isAtMost(overlay.startX, x2) && isAtMost(y1, overlay.startY) && isAtMost(overlay.startY, y2)) {
                        this.candidates.addElement(overlay);

                        // size() read after the add is the index just past this entry. Example:
                        // when the current overlay is the third candidate, index becomes 3 and the
                        // fourth candidate is picked.
                        if (isNotNull(this.currentTarget) && isNonZero(overlay.equals(this.currentTarget) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.sprites.size()); ++i) {
                    Sprite5 sprite = (Sprite5)World.sprites.elementAt(i);
                    // Sprites of kinds 97, 98 and 167 are skipped while the getInstance() object's
                    // direction is 4, and kinds 96, 99 and 166 while it is 5; kind 202 in state 8
                    // is kept only if isBlockedAt() is true; states 0 and 1 are skipped.
                    if ((!isEqual(sprite.kind, constants[220]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(sprite.kind, constants[301]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(sprite.kind, constants[70]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(sprite.kind, constants[302]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(sprite.kind, constants[71]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(sprite.kind, constants[303]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(sprite.kind, constants[304]) || !isEqual(sprite.state, constants[47]) || isNonZero(sprite.isBlockedAt() ? 1 : 0)) && isNotEqual(sprite.state, constants[3]) && isNonZero(sprite.state) && isAtMost(x1, sprite.posX) && isAtMost(sprite.posX, x2) && isAtMost(y1, sprite.posY) && isAtMost(sprite.posY, y2)) {
                        this.candidates.addElement(sprite);

                        if (isNotNull(this.targetObject) && isNonZero(sprite.equals(this.targetObject) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.actors.size()); ++i) {
                    Actor actor = (Actor)World.actors.elementAt(i);
                    // Actors in state 15 are skipped.
                    if (isNotEqual(actor.state, constants[49]) && isAtMost(x1, actor.posX) && isAtMost(actor.posX, x2) && isAtMost(y1, actor.posY) && isAtMost(actor.posY, y2)) {
                        this.candidates.addElement(actor);

                        if (isNotNull(this.targetActor) && isNonZero(actor.equals(this.targetActor) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.creatures.size()); ++i) {
                    Creature next5 = (Creature)World.creatures.elementAt(i);
                    // Creatures must not be blocked, must not be in state 15 and must have
                    // isVisible false; isUnset is true for a zero value.
                    if (isUnset(next5.blocked ? 1 : 0) && isNotEqual(next5.state, constants[49]) && isUnset(next5.isVisible ? 1 : 0) && isAtMost(x1, next5.posX) && isAtMost(next5.posX, x2) && isAtMost(y1, next5.posY) && isAtMost(next5.posY, y2)) {
                        this.candidates.addElement(next5);

                        if (isNotNull(this.targetCreature) && isNonZero(next5.equals(this.targetCreature) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                // With no candidate every selection is dropped and isRetreating set false.
                if (isZero(this.candidates.size())) {
                    this.targetObject = null;
                    this.release();
                    this.targetCreature = null;
                    this.currentTarget = null;
                    Creature.isRetreating = (constants[0] != 0);
                }else {
                    // Wraps the one-past-last index to the first candidate. Example: four
                    // candidates with the current selection last give index 4, which becomes 0.
                    if (isAtLeast(index, this.candidates.size())) {
                        index = constants[0];
                    }
                    // Only one kind of selection is kept. The matching field is set, the others
                    // among targetObject, targetCreature and currentTarget are nulled, and release() is called
                    // in every case.
                    if (isNonZero((this.candidates.elementAt(index) instanceof Sprite5) ? 1 : 0)) {
                        // release() only clears targetActor, so calling it after targetObject is
                        // set keeps the object.
                        this.targetObject = (Sprite5)this.candidates.elementAt(index);
                        this.release();
                        this.targetCreature = null;
                        this.currentTarget = null;
                        // isRetreating becomes true for every kind of pick; constants[3] is 1.
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Actor) ? 1 : 0)) {
                        this.targetObject = null;
                        // release() must come before targetActor is assigned, or it would clear
                        // the new selection.
                        this.release();
                        this.targetActor = (Actor)this.candidates.elementAt(index);
                        this.targetCreature = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Creature) ? 1 : 0)) {
                        this.targetObject = null;
                        this.release();
                        this.targetCreature = (Creature)this.candidates.elementAt(index);
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Sprite3) ? 1 : 0)) {
                        this.targetObject = null;
                        this.release();
                        this.targetCreature = null;
                        this.currentTarget = (Sprite3)this.candidates.elementAt(index);
                        Creature.isRetreating = (constants[3] != 0);
                    }
                }
            }else {
                // Modes 98 and 104 accept every creature passing the basic filter; other modes add
                // direction rules.
                if (isNotEqual(Config.mode, constants[70]) && isNotEqual(Config.mode, constants[306])) {
                    for (int i = constants[0]; isLessThan(i, World.creatures.size()); ++i) {
                        Creature next6 = (Creature)World.creatures.elementAt(i);
                        if (isUnset(next6.blocked ? 1 : 0) && isNotEqual(next6.state, constants[49]) && isUnset(next6.isVisible ? 1 : 0) && isAtMost(x1, next6.posX) && isAtMost(next6.posX, x2) && isAtMost(y1, next6.posY) && isAtMost(next6.posY, y2)) {
                            // Outside mode 111, creatures with the same direction as the
                            // getInstance() object, or in state 14 or 5, are skipped.
                            if (isNotEqual(Config.mode, constants[300])) {
                                if (!isNotEqual(next6.direction, Creature.getInstance().direction) || !isNotEqual(next6.state, constants[35]) || !isNotEqual(next6.state, constants[2])) {
                                    continue;
                                }
                                this.candidates.addElement(next6);
                                if (isNotNull(this.targetCreature) && isNonZero(next6.equals(this.targetCreature) ? 1 : 0)) {
                                    index = this.candidates.size();
                                }
                            }else if (isUnset(instance.direction)) {
                                this.candidates.addElement(next6);
                                if (isNotNull(this.targetCreature) && isNonZero(next6.equals(this.targetCreature) ? 1 : 0)) {
                                    index = this.candidates.size();
                                }
                            }else if (isEqual(instance.world.count, constants[17])) {
                                if (isEqual(instance.direction, next6.direction)) {
                                    if (!isNotEqual(next6.state, constants[35]) || isEqual(next6.state, constants[2])) {
                                        this.candidates.addElement(next6);
                                        if (isNotNull(this.targetCreature) && isNonZero(next6.equals(this.targetCreature) ? 1 : 0)) {
                                            index = this.candidates.size();
                                        }
                                    }
                                }else if ((!isEqual(instance.direction, constants[4]) || isEqual(next6.direction, constants[2])) && (!isEqual(instance.direction, constants[2]) || isEqual(next6.direction, constants[4])) && isNotEqual(next6.state, constants[35]) && isNotEqual(next6.state, constants[2])) {
                                    this.candidates.addElement(next6);
                                    if (isNotNull(this.targetCreature) && isNonZero(next6.equals(this.targetCreature) ? 1 : 0)) {
                                        index = this.candidates.size();
                                    }
                                }
                            }else if ((!isEqual(instance.direction, constants[4]) || isEqual(next6.direction, constants[2])) && (!isEqual(instance.direction, constants[2]) || isEqual(next6.direction, constants[4])) && isNotEqual(next6.state, constants[35]) && isNotEqual(next6.state, constants[2])) {
                                this.candidates.addElement(next6);
                                if (isNotNull(this.targetCreature) && isNonZero(next6.equals(this.targetCreature) ? 1 : 0)) {
                                    index = this.candidates.size();
                                }
                            }
                        }
                    }
                }else {
                    for (int i = constants[0]; isLessThan(i, World.creatures.size()); ++i) {
                        Creature next7 = (Creature)World.creatures.elementAt(i);
                        if (isUnset(next7.blocked ? 1 : 0) && isNotEqual(next7.state, constants[49]) && isUnset(next7.isVisible ? 1 : 0) && isAtMost(x1, next7.posX) && isAtMost(next7.posX, x2) && isAtMost(y1, next7.posY) && isAtMost(next7.posY, y2)) {
                            this.candidates.addElement(next7);

                            if (isNotNull(this.targetCreature) && isNonZero(next7.equals(this.targetCreature) ? 1 : 0)) {
                                index = this.candidates.size();
                            }
                        }
                    }
                }
                // After creatures come overlays, sprites and actors; the sprite test in this
                // branch has no rule for kind 202.
                for (int i = constants[0]; isLessThan(i, World.overlays.size()); ++i) {
                    Sprite3 overlay = (Sprite3)World.overlays.elementAt(i);
                    if (isAtMost(x1, overlay.startX) && isAtMost(overlay.startX, x2) && isAtMost(y1, overlay.startY) && isAtMost(overlay.startY, y2)) {
                        this.candidates.addElement(overlay);

                        if (isNotNull(this.currentTarget) && isNonZero(overlay.equals(this.currentTarget) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.sprites.size()); ++i) {
                    Sprite5 sprite = (Sprite5)World.sprites.elementAt(i);
                    if ((!isEqual(sprite.kind, constants[220]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(sprite.kind, constants[301]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(sprite.kind, constants[70]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(sprite.kind, constants[302]) || isNotEqual(Creature.getInstance().direction, constants[4])) && (!isEqual(sprite.kind, constants[71]) || isNotEqual(Creature.getInstance().direction, constants[2])) && (!isEqual(sprite.kind, constants[303]) || isNotEqual(Creature.getInstance().direction, constants[2])) && isNotEqual(sprite.state, constants[3]) && isNonZero(sprite.state) && isAtMost(x1, sprite.posX) && isAtMost(sprite.posX, x2) && isAtMost(y1, sprite.posY) && isAtMost(sprite.posY, y2)) {
                        this.candidates.addElement(sprite);

                        if (isNotNull(this.targetObject) && isNonZero(sprite.equals(this.targetObject) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                for (int i = constants[0]; isLessThan(i, World.actors.size()); ++i) {
                    Actor actor = (Actor)World.actors.elementAt(i);
                    if (isNotEqual(actor.state, constants[49]) && isAtMost(x1, actor.posX) && isAtMost(actor.posX, x2) && isAtMost(y1, actor.posY) && isAtMost(actor.posY, y2)) {
                        this.candidates.addElement(actor);
                        if (isNotNull(this.targetActor) && isNonZero(actor.equals(this.targetActor) ? 1 : 0)) {
                            index = this.candidates.size();
                        }
                    }
                }
                if (isZero(this.candidates.size())) {
                    this.targetObject = null;
                    this.release();
                    this.targetCreature = null;
                    this.currentTarget = null;
                    Creature.isRetreating = (constants[0] != 0);
                }else {
                    if (isAtLeast(index, this.candidates.size())) {
                        index = constants[0];
                    }
                    // Creature is tested first here, in the same order the candidates were added.
                    if (isNonZero((this.candidates.elementAt(index) instanceof Creature) ? 1 : 0)) {
                        this.targetObject = null;
                        this.release();
                        this.targetCreature = (Creature)this.candidates.elementAt(index);
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Actor) ? 1 : 0)) {
                        this.targetObject = null;
                        this.release();
                        this.targetActor = (Actor)this.candidates.elementAt(index);
                        this.targetCreature = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Sprite5) ? 1 : 0)) {
                        this.targetObject = (Sprite5)this.candidates.elementAt(index);
                        this.release();
                        this.targetCreature = null;
                        this.currentTarget = null;
                        Creature.isRetreating = (constants[3] != 0);
                    }else if (isNonZero((this.candidates.elementAt(index) instanceof Sprite3) ? 1 : 0)) {
                        this.targetObject = null;
                        this.release();
                        this.targetCreature = null;
                        this.currentTarget = (Sprite3)this.candidates.elementAt(index);
                        Creature.isRetreating = (constants[3] != 0);
                    }
                }
            }
        }
    }

    public final boolean hasTargetLock() {
        // True only when slot 4 exists with a parent whose owner is 485 or 524; any null on the
        // way gives false. Example: owner 524 gives true, 443 false.
        if (isNotNull(this.slots) && isNotNull(this.slots[constants[4]]) && isNotNull(this.slots[constants[4]].parent) && (!isNotEqual(this.slots[constants[4]].parent.owner, constants[50]) || isEqual(this.slots[constants[4]].parent.owner, constants[33]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }


    private static boolean isNotNull(Object o) {
        return o != null;
    }



    /**
     * Must be 0 on this object for updateTarget to accept any creature, since it is read from this
     * object rather than from the candidate.
     */
    public short pendingX;
    public ElementArray elements;
    /**
     * Only declared here; no method in this class reads it.
     */
    public Sprite5[] spawnQueue;
    /**
     * Candidate creatures need freeze below -1 in a fresh search and below 0 when a held one is
     * being replaced.
     */
    public int freeze;
    public byte tier;
    /**
     * Like pendingX, must be 0 on this object for any creature candidate to pass.
     */
    public short attackCooldown;
    private int[] bufferSlots;
    private long emptySlots;
    public static boolean debugMode;
    public static boolean isSilenced;
    public static boolean hasShield;
    /**
     * With autoMode, debugMode3, isSilenced, hasShield, isBonusActive and isArmored all false,
     * updateTarget accepts any item in range; otherwise an item must pass the test of at least one
     * flag that is set.
     */
    public static boolean autoMode;
    public static boolean isArmored;
    public static boolean isBonusActive;
    public static boolean debugMode3;
    public long lastUpdate;
    public Appearance appearance;
    public static boolean ready;

    /**
     * Re-picks up to four targets, one per kind, in this order: item (currentTarget), object
     * (targetObject), actor (target) and creature (targetCreature). For each kind, a held reference that still
     * passes its keep test goes to clearRefsForState for that kind's slot, and the method returns
     * at once. No later kind is searched on that call. Only when every kind has been re-searched
     * does the nearest slot go to clearRefsForState at the end.
     */
    private void updateTarget() {
        // A blocked targetCreature is dropped before anything else, so the canAttack check below never
        // sees it.
        if (this.isNotNull44(this.targetCreature) && this.isNonZero45(this.targetCreature.blocked ? 1 : 0)) {
            this.targetCreature = null;
        }
        // While retreating, targetCreature is also dropped when it lacks state flag constants47[49] or
        // when isVisible is set.
        if (this.isNonZero45(isRetreating ? 1 : 0) && this.isNotNull44(this.targetCreature) && (!this.hasAllFlags(this.targetCreature.state, constants47[49]) || this.isNonZero45(this.targetCreature.isVisible ? 1 : 0))) {
            this.targetCreature = null;
        }
        // Continues only when GameScreen.frameCounter is odd, so the search runs at most every
        // other frame; the two drop checks above run on every call.
        if (this.isNonZero45(GameScreen.frameCounter % constants47[13]) == false) return;
        // No search runs unless canAttack on the current targetCreature passes isEnabled.
        boolean retarget = this.isEnabled(this.canAttack(this.targetCreature) ? 1 : 0);
        // canAttack in this class returns false and isEnabled(0) is true, so the search goes on.
        if (!retarget) return;
        int yOffset = constants47[0];
        // yOffset lifts the top of the object box: it is 40 when world.count is 0, 1, 3 or 5 and
        // World.mode is not 1, and 0 otherwise. hasAllFlags is plain inequality, which is why
        // these tests read as equals.
        if (!this.isNonZero45(this.world.count) || !this.hasAllFlags(this.world.count, constants47[3]) || !this.hasAllFlags(this.world.count, constants47[15]) || this.isEqual(this.world.count, constants47[2])) {
            if (this.hasAllFlags(World.mode, constants47[3])) {
                yOffset = constants47[55];
            } else {
                yOffset = constants47[0];
            }
        }
        // nearest distance found so far for each kind of target
        int[] init = new int[constants47[4]];
        // The slots are constants47[0] for targetObject, constants47[3] for target, constants47[13] for
        // targetCreature and constants47[15] for currentTarget. All must be below the array length
        // constants47[4]. Each starts at constants47[10], which the final pick tests against.
        init[constants47[0]] = constants47[10];
        init[constants47[3]] = constants47[10];
        init[constants47[13]] = constants47[10];
        init[constants47[15]] = constants47[10];
        int[] distances = init;
        // The screen box extends 10 past the camera on the left and right and below the view less
        // hudHeight; the top edge has no margin.
        int left = World.cameraX - constants47[25];
        int right = World.cameraX + GameScreen.screenWidth + constants47[25];
        int top = World.cameraY;
        int bottom = World.cameraY + GameScreen.screenHeight - World.hudHeight + constants47[25];
        if (this.isNonZero45(isRetreating ? 1 : 0)) {
            // While retreating, any held selection still inside the screen box ends the call with
            // everything kept; a targetObject counts only in a state other than 0, 1 and 8.
            if (this.isNotNull44(this.targetObject) && this.hasAllFlags(this.targetObject.state, constants47[3]) && this.hasAllFlags(this.targetObject.state, constants47[47]) && this.isNonZero45(this.targetObject.state) && this.isAtMost(left, this.targetObject.posX) && this.isAtMost(this.targetObject.posX, right) && this.isAtMost(top, this.targetObject.posY) && !this.isGreater(this.targetObject.posY, bottom) || this.isNotNull44(this.targetActor) && this.isAtMost(left, this.targetActor.posX) && this.isAtMost(this.targetActor.posX, right) && this.isAtMost(top, this.targetActor.posY) && !this.isGreater(this.targetActor.posY, bottom) || this.isNotNull44(this.targetCreature) && this.isAtMost(left, this.targetCreature.posX) && this.isAtMost(this.targetCreature.posX, right) && this.isAtMost(top, this.targetCreature.posY) && !this.isGreater(this.targetCreature.posY, bottom) || this.isNotNull44(this.currentTarget) && this.isAtMost(left, this.currentTarget.startX) && this.isAtMost(this.currentTarget.startX, right) && this.isAtMost(top, this.currentTarget.startY) && this.isAtMost(this.currentTarget.startY, bottom)) {
                return;
            }
            // Retreating is switched off only when nothing held is on screen, and the search then
            // runs.
            isRetreating = constants47[0] != 0;
        }
        if (this.isNull(this.currentTarget)) {
            int index = constants47[0];
            while (this.isLessThan(index, World.items.size())) {
                Sprite3 item = (Sprite3)World.items.elementAt(index);
                // Distance is the larger of dx and dy. Example: dx 30 and dy 12 give 30.
                int dx = Math.abs(this.getInstance().posX - item.startX);
                int dy = Math.abs(this.getInstance().posY - item.startY);
                int larger = this.isGreater(dx, dy) ? dx : dy;
                int distance = larger;
                // This first scan accepts items within 48 on both axes of the getInstance()
                // object, not the screen box used when a held item is replaced.
                if (this.isAtMost(dx, constants47[136]) && this.isAtMost(dy, constants47[136]) && (!this.isNotNull44(this.currentTarget) || this.isLessThan(distance, distances[constants47[15]]))) {
                    // With World.mode non-zero and pickup enabled, only items whose image number
                    // is 19 qualify, and the flag rules below are not tried.
                    if (this.isNonZero45(World.mode) && this.isNonZero45(World.isPickupEnabled() ? 1 : 0)) {
                        if (this.isEqual(item.image.number, constants47[51])) {
                            // In passive mode the item's distance is still recorded but
                            // currentTarget stays null, so later items also pass the nearer-than
                            // test.
                            if (this.isNonZero45(World.passive ? 1 : 0)) {
                                this.currentTarget = null;
                            } else {
                                this.currentTarget = item;
                            }
                            distances[constants47[15]] = distance;
                        }
                    } else if (this.isEnabled(autoMode ? 1 : 0) && this.isEnabled(debugMode3 ? 1 : 0) && this.isEnabled(isSilenced ? 1 : 0) && this.isEnabled(hasShield ? 1 : 0) && this.isEnabled(isBonusActive ? 1 : 0) && this.isEnabled(isArmored ? 1 : 0)) {
                        if (this.isNonZero45(World.passive ? 1 : 0)) {
                            this.currentTarget = null;
                        } else {
                            this.currentTarget = item;
                        }
                        distances[constants47[15]] = distance;
                    } else if (this.isNonZero45(autoMode ? 1 : 0) && !this.hasAllFlags(item.image.number, constants47[51]) || this.isNonZero45(debugMode3 ? 1 : 0) && (!this.hasAllFlags(item.image.number, constants47[8]) || !this.hasAllFlags(item.image.number, constants47[36])) || this.isNonZero45(isSilenced ? 1 : 0) && !this.hasAllFlags(item.image.number, constants47[79]) || this.isNonZero45(hasShield ? 1 : 0) && !this.isEnabled(item.image.isRare() ? 1 : 0) || this.isNonZero45(isBonusActive ? 1 : 0) && this.isNonZero45(item.image.isLocked() ? 1 : 0)) {
                        if (this.isNonZero45(World.passive ? 1 : 0)) {
                            this.currentTarget = null;
                        } else {
                            this.currentTarget = item;
                        }
                        distances[constants47[15]] = distance;
                    }
                }
                ++index;
            }
        } else {
            // A held item still inside the screen box is kept and its slot 3 is passed on at once.
            if (this.isAtMost(left, this.currentTarget.startX) && this.isAtMost(this.currentTarget.startX, right) && this.isAtMost(top, this.currentTarget.startY) && this.isAtMost(this.currentTarget.startY, bottom)) {
                this.clearRefsForState(constants47[15]);
                return;
            }
            // The held item has left the screen, so it is dropped and all items are searched again
            // within the screen box.
            this.currentTarget = null;
            int index = constants47[0];
            while (this.isLessThan(index, World.items.size())) {
                Sprite3 item = (Sprite3)World.items.elementAt(index);
                int dx = Math.abs(this.getInstance().posX - item.startX);
                int dy = Math.abs(this.getInstance().posY - item.startY);
                int larger = this.isGreater(dx, dy) ? dx : dy;
                int distance = larger;
                // The check label lets the pickup-mode branch skip the flag rules for that item.
                check: {
                    if (this.isAtMost(left, item.startX) && this.isAtMost(item.startX, right) && this.isAtMost(top, item.startY) && this.isAtMost(item.startY, bottom) && (!this.isNotNull44(this.currentTarget) || this.isLessThan(distance, distances[constants47[15]]))) {
                        World.getPlayer();
                        if (this.isNonZero45(World.mode)) {
                            World.getPlayer();
                            if (this.isNonZero45(World.isPickupEnabled() ? 1 : 0)) {
                                if (this.isEqual(item.image.number, constants47[51])) {
                                    if (this.isNonZero45(World.passive ? 1 : 0)) {
                                        this.currentTarget = null;
                                    } else {
                                        this.currentTarget = item;
                                    }
                                    distances[constants47[15]] = distance;
                                }
                                break check;
                            }
                        }
                        if (this.isEnabled(autoMode ? 1 : 0) && this.isEnabled(debugMode3 ? 1 : 0) && this.isEnabled(isSilenced ? 1 : 0) && this.isEnabled(hasShield ? 1 : 0) && this.isEnabled(isBonusActive ? 1 : 0) && this.isEnabled(isArmored ? 1 : 0)) {
                            if (this.isNonZero45(World.passive ? 1 : 0)) {
                                this.currentTarget = null;
                            } else {
                                this.currentTarget = item;
                            }
                            distances[constants47[15]] = distance;
                        } else if (this.isNonZero45(autoMode ? 1 : 0) && !this.hasAllFlags(item.image.number, constants47[51]) || this.isNonZero45(debugMode3 ? 1 : 0) && (!this.hasAllFlags(item.image.number, constants47[8]) || !this.hasAllFlags(item.image.number, constants47[36])) || this.isNonZero45(isSilenced ? 1 : 0) && !this.hasAllFlags(item.image.number, constants47[79]) || this.isNonZero45(hasShield ? 1 : 0) && !this.isEnabled(item.image.isRare() ? 1 : 0) || this.isNonZero45(isBonusActive ? 1 : 0) && this.isNonZero45(item.image.isLocked() ? 1 : 0)) {
                            if (this.isNonZero45(World.passive ? 1 : 0)) {
                                this.currentTarget = null;
                            } else {
                                this.currentTarget = item;
                            }
                            distances[constants47[15]] = distance;
                        }
                    }
                }
                ++index;
            }
        }
        int closest;
        // Config.targetMode other than 3 together with mapType other than 111 use this branch,
        // whose boxes add 10 on x and apply passive-mode rules; otherwise the branch further down
        // runs.
        if (this.hasAllFlags(Config.targetMode, constants47[15]) && this.hasAllFlags(Config.mapType, constants47[300])) {
            // getRangeX and getRangeY in this class return 0, so the box is posX ± 10 and reaches
            // from posY - yOffset down to posY; maxY is capped at posY + 30.
            int minX = this.getInstance().posX - this.getInstance().getRangeX() - constants47[25];
            int maxX = this.getInstance().posX + this.getInstance().getRangeX() + constants47[25];
            int minY = this.getInstance().posY - this.getInstance().getRangeY() - yOffset;
            int maxY = this.getInstance().posY + this.getInstance().getRangeY();
            if (this.isGreater(maxY, this.getInstance().posY + constants47[27])) {
                maxY = this.getInstance().posY + constants47[27];
            }
            // Takes the nearest Sprite5 in the box whose kind passes the direction rules and whose
            // state is neither 0 nor 1; in passive mode its hitPoints must not be 3.
            if (this.isNull(this.targetObject)) {
                int index = constants47[0];
                while (this.isLessThan(index, World.objects.size())) {
                    Sprite5 sprite = (Sprite5)World.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[304]) || !this.isEqual(sprite.state, constants47[47]) || this.isNonZero45(sprite.isActive() ? 1 : 0)) && (!this.isNonZero45(World.passive ? 1 : 0) || this.hasAllFlags(sprite.hitPoints, constants47[15])) && this.hasAllFlags(sprite.kind, constants47[304]) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.targetObject) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.targetObject = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            } else {
                // A held object in the box with a state other than 0 and 1 is kept, and its slot 0
                // is passed on at once.
                if (this.hasAllFlags(this.targetObject.state, constants47[3]) && this.isNonZero45(this.targetObject.state) && this.isAtMost(minX, this.targetObject.posX) && this.isAtMost(this.targetObject.posX, maxX) && this.isAtMost(minY, this.targetObject.posY) && this.isAtMost(this.targetObject.posY, maxY)) {
                    this.clearRefsForState(constants47[0]);
                    return;
                }
                this.targetObject = null;
                int index = constants47[0];
                while (this.isLessThan(index, World.objects.size())) {
                    Sprite5 sprite = (Sprite5)World.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[304]) || !this.isEqual(sprite.state, constants47[47]) || this.isNonZero45(sprite.isActive() ? 1 : 0)) && (!this.isNonZero45(World.passive ? 1 : 0) || this.hasAllFlags(sprite.hitPoints, constants47[15])) && this.hasAllFlags(sprite.kind, constants47[304]) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.targetObject) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.targetObject = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            }
            // Actor and creature searches use a near box of ±80 by ±30; a held actor whose
            // def.kind is 13 narrows it to ±20 by ±10.
            int nearMinX = this.getInstance().posX - constants47[305];
            int nearMaxX = this.getInstance().posX + constants47[305];
            int nearMinY = this.getInstance().posY - constants47[27];
            int nearMaxY = this.getInstance().posY + constants47[27];
            if (this.isNotNull44(this.targetActor) && this.isEqual(this.targetActor.def.kind, constants47[42])) {
                nearMinX = this.getInstance().posX - constants47[22];
                nearMaxX = this.getInstance().posX + constants47[22];
                nearMinY = this.getInstance().posY - constants47[25];
                nearMaxY = this.getInstance().posY + constants47[25];
            }
            if (this.isNull(this.targetActor)) {
                int index = constants47[0];
                while (this.isLessThan(index, World.actors.size())) {
                    Actor actor;
                    // Actors need a state other than 15 and Config.targetMode other than 1, and
                    // each sets nearMinX to nearMaxY from its own def.kind. The creature scan
                    // below reads whatever box the last such actor left.
                    if (this.hasAllFlags((actor = (Actor)World.actors.elementAt(index)).state, constants47[49]) && this.hasAllFlags(Config.targetMode, constants47[3])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        nearMinX = this.getInstance().posX - constants47[305];
                        nearMaxX = this.getInstance().posX + constants47[305];
                        nearMinY = this.getInstance().posY - constants47[27];
                        nearMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            nearMinX = this.getInstance().posX - constants47[22];
                            nearMaxX = this.getInstance().posX + constants47[22];
                            nearMinY = this.getInstance().posY - constants47[25];
                            nearMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(nearMinX, actor.posX) && this.isAtMost(actor.posX, nearMaxX) && this.isAtMost(nearMinY, actor.posY) && this.isAtMost(actor.posY, nearMaxY) && (!this.isNotNull44(this.targetActor) || this.isLessThan(distance, distances[constants47[3]]))) {
                            // In passive mode with World.mode other than 1, the first actor that
                            // would be taken stops the scan before it is stored, so no actor is
                            // picked.
                            if (this.isNonZero45(World.passive ? 1 : 0) && !this.hasAllFlags(World.mode, constants47[3])) break;
                            this.targetActor = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            } else {
                // A held actor inside the near box is kept and its slot 1 is passed on at once.
                if (this.isAtMost(nearMinX, this.targetActor.posX) && this.isAtMost(this.targetActor.posX, nearMaxX) && this.isAtMost(nearMinY, this.targetActor.posY) && this.isAtMost(this.targetActor.posY, nearMaxY)) {
                    this.clearRefsForState(constants47[3]);
                    return;
                }
                // release() drops the held actor before the rescan.
                this.release();
                int index = constants47[0];
                while (this.isLessThan(index, World.actors.size())) {
                    Actor actor;
                    if (this.hasAllFlags((actor = (Actor)World.actors.elementAt(index)).state, constants47[49]) && this.hasAllFlags(Config.targetMode, constants47[3])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        nearMinX = this.getInstance().posX - constants47[305];
                        nearMaxX = this.getInstance().posX + constants47[305];
                        nearMinY = this.getInstance().posY - constants47[27];
                        nearMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            nearMinX = this.getInstance().posX - constants47[22];
                            nearMaxX = this.getInstance().posX + constants47[22];
                            nearMinY = this.getInstance().posY - constants47[25];
                            nearMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(nearMinX, actor.posX) && this.isAtMost(actor.posX, nearMaxX) && this.isAtMost(nearMinY, actor.posY) && this.isAtMost(actor.posY, nearMaxY) && (!this.isNotNull44(this.targetActor) || this.isLessThan(distance, distances[constants47[3]]))) {
                            if (this.isNonZero45(World.passive ? 1 : 0) && !this.hasAllFlags(World.mode, constants47[3])) break;
                            this.targetActor = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            }
            if (this.isNull(this.targetCreature)) {
                int index = constants47[0];
                while (this.isLessThan(index, World.creatures.size())) {
                    Creature other;
                    // Creature candidates must not be blocked, must have a state other than 15, 14
                    // and 5, isVisible false and freeze below -1, and this object's own pendingX
                    // and attackCooldown must both be 0.
                    if (this.isEnabled((other = (Creature)World.creatures.elementAt(index)).blocked ? 1 : 0) && this.hasAllFlags(other.state, constants47[49]) && this.isEnabled(other.isVisible ? 1 : 0) && this.isLessThan(other.freeze, constants47[10]) && this.isEnabled(this.pendingX) && this.isEnabled(this.attackCooldown) && this.hasAllFlags(other.state, constants47[35]) && this.hasAllFlags(other.state, constants47[2])) {
                        int dx = Math.abs(this.getInstance().posX - other.posX);
                        int dy = Math.abs(this.getInstance().posY - other.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        if (this.isAtMost(nearMinX, other.posX) && this.isAtMost(other.posX, nearMaxX) && this.isAtMost(nearMinY, other.posY) && this.isAtMost(other.posY, nearMaxY) && (!this.isNotNull44(this.targetCreature) || this.isLessThan(distance, distances[constants47[13]]))) {
                            this.targetCreature = other;
                            distances[constants47[13]] = distance;
                        }
                    }
                    ++index;
                }
            } else {
                // A held targetCreature is kept only while it is in the box, has state flag
                // constants47[49] and passes the visibility test.
                if (this.isAtMost(nearMinX, this.targetCreature.posX) && this.isAtMost(this.targetCreature.posX, nearMaxX) && this.isAtMost(nearMinY, this.targetCreature.posY) && this.isAtMost(this.targetCreature.posY, nearMaxY) && this.hasAllFlags(this.targetCreature.state, constants47[49]) && this.isEnabled(this.targetCreature.isVisible ? 1 : 0)) {
                    this.clearRefsForState(constants47[13]);
                    return;
                }
                this.targetCreature = null;
                int index = constants47[0];
                while (this.isLessThan(index, World.creatures.size())) {
                    Creature other;
                    // The replacement search differs from the fresh one only in allowing freeze of
                    // -1.
                    if (this.isEnabled((other = (Creature)World.creatures.elementAt(index)).blocked ? 1 : 0) && this.hasAllFlags(other.state, constants47[49]) && this.isEnabled(other.isVisible ? 1 : 0) && this.isNegative(other.freeze) && this.isEnabled(this.pendingX) && this.isEnabled(this.attackCooldown) && this.hasAllFlags(other.state, constants47[35]) && this.hasAllFlags(other.state, constants47[2])) {
                        int dx = Math.abs(this.getInstance().posX - other.posX);
                        int dy = Math.abs(this.getInstance().posY - other.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        if (this.isAtMost(nearMinX, other.posX) && this.isAtMost(other.posX, nearMaxX) && this.isAtMost(nearMinY, other.posY) && this.isAtMost(other.posY, nearMaxY) && (!this.isNotNull44(this.targetCreature) || this.isLessThan(distance, distances[constants47[13]]))) {
                            this.targetCreature = other;
                            distances[constants47[13]] = distance;
                        }
                    }
                    ++index;
                }
            }
            // Picks the kind with the smallest recorded distance, skipping -1; ties keep the lower
            // slot. Example: distances {-1, 30, 12, -1} give slot 2, the creature; all -1 leave
            // closest at -1.
            closest = constants47[10];
            int slot = constants47[0];
            while (this.isLessThan(slot, constants47[4])) {
                if (this.isEqual(closest, constants47[10])) {
                    if (this.hasAllFlags(distances[slot], constants47[10])) {
                        closest = slot;
                    }
                } else if (this.isLessThan(distances[slot], distances[closest]) && this.hasAllFlags(distances[slot], constants47[10])) {
                    closest = slot;
                }
                ++slot;
            }
            // In passive mode with World.mode 1, a player that is not busy has its action
            // cancelled.
            if (this.isNonZero45(World.passive ? 1 : 0) && this.isEqual(World.mode, constants47[3]) && this.isEnabled(World.getPlayer().busy ? 1 : 0)) {
                World.cancelAction();
            }
        } else {
            // Second branch: no extra 10 on x and no passive or kind-202 rules; with the zero
            // ranges the box is only posX wide and reaches from posY - yOffset to posY.
            int minX = this.getInstance().posX - this.getInstance().getRangeX();
            int maxX = this.getInstance().posX + this.getInstance().getRangeX();
            int minY = this.getInstance().posY - this.getInstance().getRangeY() - yOffset;
            int maxY = this.getInstance().posY + this.getInstance().getRangeY();
            if (this.isGreater(maxY, this.getInstance().posY + constants47[27])) {
                maxY = this.getInstance().posY + constants47[27];
            }
            if (this.isNull(this.targetObject)) {
                int index = constants47[0];
                while (this.isLessThan(index, World.objects.size())) {
                    Sprite5 sprite = (Sprite5)World.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    // Same object test as the first branch without the kind-202 and hitPoints
                    // rules.
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.targetObject) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.targetObject = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            } else {
                if (this.hasAllFlags(this.targetObject.state, constants47[3]) && this.isNonZero45(this.targetObject.state) && this.isAtMost(minX, this.targetObject.posX) && this.isAtMost(this.targetObject.posX, maxX) && this.isAtMost(minY, this.targetObject.posY) && this.isAtMost(this.targetObject.posY, maxY)) {
                    this.clearRefsForState(constants47[0]);
                    return;
                }
                this.targetObject = null;
                int index = constants47[0];
                while (this.isLessThan(index, World.objects.size())) {
                    Sprite5 sprite = (Sprite5)World.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.targetObject) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.targetObject = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            }
            int nearMinX = this.getInstance().posX - constants47[305];
            int nearMaxX = this.getInstance().posX + constants47[305];
            int nearMinY = this.getInstance().posY - constants47[27];
            int nearMaxY = this.getInstance().posY + constants47[27];
            if (this.isNotNull44(this.targetActor) && this.isEqual(this.targetActor.def.kind, constants47[42])) {
                nearMinX = this.getInstance().posX - constants47[22];
                nearMaxX = this.getInstance().posX + constants47[22];
                nearMinY = this.getInstance().posY - constants47[25];
                nearMaxY = this.getInstance().posY + constants47[25];
            }
            if (this.isNull(this.targetActor)) {
                int index = constants47[0];
                while (this.isLessThan(index, World.actors.size())) {
                    Actor actor;
                    // Actors only need a state other than 15 here; the box is held in local
                    // variables, so the held-actor box above is left untouched.
                    if (this.hasAllFlags((actor = (Actor)World.actors.elementAt(index)).state, constants47[49])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        int actorMinX = this.getInstance().posX - constants47[305];
                        int actorMaxX = this.getInstance().posX + constants47[305];
                        int actorMinY = this.getInstance().posY - constants47[27];
                        int actorMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            actorMinX = this.getInstance().posX - constants47[22];
                            actorMaxX = this.getInstance().posX + constants47[22];
                            actorMinY = this.getInstance().posY - constants47[25];
                            actorMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(actorMinX, actor.posX) && this.isAtMost(actor.posX, actorMaxX) && this.isAtMost(actorMinY, actor.posY) && this.isAtMost(actor.posY, actorMaxY) && (!this.isNotNull44(this.targetActor) || this.isLessThan(distance, distances[constants47[3]]))) {
                            if (this.isNonZero45(World.passive ? 1 : 0) && !this.hasAllFlags(World.mode, constants47[3])) break;
                            this.targetActor = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            } else {
                if (this.isAtMost(nearMinX, this.targetActor.posX) && this.isAtMost(this.targetActor.posX, nearMaxX) && this.isAtMost(nearMinY, this.targetActor.posY) && this.isAtMost(this.targetActor.posY, nearMaxY)) {
                    this.clearRefsForState(constants47[3]);
                    return;
                }
                this.release();
                int index = constants47[0];
                while (this.isLessThan(index, World.actors.size())) {
                    Actor actor;
                    if (this.hasAllFlags((actor = (Actor)World.actors.elementAt(index)).state, constants47[49])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        int actorMinX = this.getInstance().posX - constants47[305];
                        int actorMaxX = this.getInstance().posX + constants47[305];
                        int actorMinY = this.getInstance().posY - constants47[27];
                        int actorMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            actorMinX = this.getInstance().posX - constants47[22];
                            actorMaxX = this.getInstance().posX + constants47[22];
                            actorMinY = this.getInstance().posY - constants47[25];
                            actorMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(actorMinX, actor.posX) && this.isAtMost(actor.posX, actorMaxX) && this.isAtMost(actorMinY, actor.posY) && this.isAtMost(actor.posY, actorMaxY) && (!this.isNotNull44(this.targetActor) || this.isLessThan(distance, distances[constants47[3]]))) {
                            if (this.isNonZero45(World.passive ? 1 : 0) && !this.hasAllFlags(World.mode, constants47[3])) break;
                            this.targetActor = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            }
            // Creature candidates in this branch use a fixed box of ±40 by ±30.
            int creatureMinX = this.getInstance().posX - constants47[55];
            int creatureMaxX = this.getInstance().posX + constants47[55];
            int creatureMinY = this.getInstance().posY - constants47[27];
            int creatureMaxY = this.getInstance().posY + constants47[27];
            if (this.isNull(this.targetCreature)) {
                int index = constants47[0];
                while (this.isLessThan(index, World.creatures.size())) {
                    skip: {
                        Creature other;
                        if (this.isEnabled((other = (Creature)World.creatures.elementAt(index)).blocked ? 1 : 0)) {
                            // With mapType other than 111, a candidate must have a state other
                            // than 15, 14 and 5, isVisible false and a direction different from
                            // the getInstance() object's, and this object's pendingX and
                            // attackCooldown must be 0.
                            if (this.hasAllFlags(Config.mapType, constants47[300])) {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.hasAllFlags(other.direction, instance.direction) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown) || !this.hasAllFlags(other.state, constants47[35])) {
                                    break skip;
                                }
                                if (this.isEqual(other.state, constants47[2])) {
                                    break skip;
                                }
                            } else {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown)) {
                                    break skip;
                                }
                                // Otherwise, when instance.world.count equals constants47[17], a
                                // creature facing the same way must have state constants47[35]
                                // or constants47[2]. One facing another
                                // way needs flag constants47[35] and a state not equal to
                                // constants47[2].
                                if (this.isEqual(instance.world.count, constants47[17])) {
                                    if (this.isEqual(instance.direction, other.direction)) {
                                        if (!this.isEqual(other.state, constants47[35]) && !this.isEqual(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    } else {
                                        if (!this.hasAllFlags(other.state, constants47[35])) {
                                            break skip;
                                        }
                                        if (this.isEqual(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    }
                                } else if (!this.hasAllFlags(instance.direction, other.direction) || !this.hasAllFlags(other.state, constants47[35]) || !this.hasAllFlags(other.state, constants47[2])) {
                                    break skip;
                                }
                            }
                            int dx = Math.abs(this.getInstance().posX - other.posX);
                            int dy = Math.abs(this.getInstance().posY - other.posY);
                            int larger = this.isGreater(dx, dy) ? dx : dy;
                            int distance = larger;
                            if (this.isAtMost(creatureMinX, other.posX) && this.isAtMost(other.posX, creatureMaxX) && this.isAtMost(creatureMinY, other.posY) && this.isAtMost(other.posY, creatureMaxY) && (!this.isNotNull44(this.targetCreature) || this.isLessThan(distance, distances[constants47[13]]))) {
                                this.targetCreature = other;
                                distances[constants47[13]] = distance;
                            }
                        }
                    }
                    ++index;
                }
            } else {
                // A held creature is kept only while in the box, in a state other than 15, 14 and
                // 5, and with isVisible false.
                if (this.isAtMost(creatureMinX, this.targetCreature.posX) && this.isAtMost(this.targetCreature.posX, creatureMaxX) && this.isAtMost(creatureMinY, this.targetCreature.posY) && this.isAtMost(this.targetCreature.posY, creatureMaxY) && this.hasAllFlags(this.targetCreature.state, constants47[49]) && this.isEnabled(this.targetCreature.isVisible ? 1 : 0) && this.hasAllFlags(this.targetCreature.state, constants47[35]) && this.hasAllFlags(this.targetCreature.state, constants47[2])) {
                    this.clearRefsForState(constants47[13]);
                    return;
                }
                this.targetCreature = null;
                int index = constants47[0];
                while (this.isLessThan(index, World.creatures.size())) {
                    skip: {
                        Creature other;
                        if (this.isEnabled((other = (Creature)World.creatures.elementAt(index)).blocked ? 1 : 0)) {
                            if (this.hasAllFlags(Config.mapType, constants47[300])) {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.hasAllFlags(other.direction, instance.direction) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown) || !this.hasAllFlags(other.state, constants47[35])) {
                                    break skip;
                                }
                                if (this.isEqual(other.state, constants47[2])) {
                                    break skip;
                                }
                            } else {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown)) {
                                    break skip;
                                }
                                if (this.isEqual(instance.world.count, constants47[17])) {
                                    if (this.isEqual(instance.direction, other.direction)) {
                                        if (!this.isEqual(other.state, constants47[35]) && !this.isEqual(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    } else {
                                        if (!this.hasAllFlags(other.state, constants47[35])) {
                                            break skip;
                                        }
                                        if (this.isEqual(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    }
                                } else if (!this.hasAllFlags(instance.direction, other.direction) || !this.hasAllFlags(other.state, constants47[35]) || !this.hasAllFlags(other.state, constants47[2])) {
                                    break skip;
                                }
                            }
                            int dx = Math.abs(this.getInstance().posX - other.posX);
                            int dy = Math.abs(this.getInstance().posY - other.posY);
                            int larger = this.isGreater(dx, dy) ? dx : dy;
                            int distance = larger;
                            if (this.isAtMost(creatureMinX, other.posX) && this.isAtMost(other.posX, creatureMaxX) && this.isAtMost(creatureMinY, other.posY) && this.isAtMost(other.posY, creatureMaxY) && (!this.isNotNull44(this.targetCreature) || this.isLessThan(distance, distances[constants47[13]]))) {
                                this.targetCreature = other;
                                distances[constants47[13]] = distance;
                            }
                        }
                    }
                    ++index;
                }
            }
            // Same nearest-slot pick as in the first branch.
            closest = constants47[10];
            int slot = constants47[0];
            while (this.isLessThan(slot, constants47[4])) {
                if (this.isEqual(closest, constants47[10])) {
                    if (this.hasAllFlags(distances[slot], constants47[10])) {
                        closest = slot;
                    }
                } else if (this.isLessThan(distances[slot], distances[closest]) && this.hasAllFlags(distances[slot], constants47[10])) {
                    closest = slot;
                }
                ++slot;
            }
        }
        // clearRefsForState has an empty body in this class, so the chosen slot, or -1, changes
        // nothing further here.
        this.clearRefsForState(closest);
    }


	
	
	/**
	 * Source array for moveSlot, indexed by an unsigned byte; an entry is set to null once moved.
	 */
	public TimedEntry[] allUnits;
	
	
	// Fills the table of integer constants used by this class.
	private static void initConstants46() {
		// Every reader uses a literal index, so entries must keep their positions; values are
		// listed only as they are read.
		constants47 = new int[327];
		
		// Index 0 is 0, the loop start and the starting value of counter and cursorY in resolve.
		constants47[0] = 0;
		constants47[1] = 24;
		constants47[2] = 5;
		// Index 3 is 1: the actor slot in updateTarget and the value stored in isRetreating
		// through constants.
		constants47[3] = 1;
		// Index 4 is 4: the slot resolve, hasTargetLock and onEvent treat specially, and the
		// length of updateTarget's distance array.
		constants47[4] = 4;
		constants47[5] = 22;
		constants47[6] = 32;
		constants47[7] = 11;
		constants47[8] = 16;
		constants47[9] = -9999;
		// Index 10 is -1, the no-distance marker in updateTarget.
		constants47[10] = -1;
		constants47[11] = 1715;
		constants47[12] = 1737;
		constants47[13] = 2;
		constants47[14] = 1714;
		// Index 15 is 3: the state resolve tests, the item slot in updateTarget, and the value
		// written by onEvent and moveSlot.
		constants47[15] = 3;
		constants47[16] = 1738;
		constants47[17] = 6;
		constants47[18] = 41;
		constants47[19] = 29;
		constants47[20] = 122;
		constants47[21] = 70;
		constants47[22] = 20;
		constants47[23] = 50;
		constants47[24] = -50;
		// Index 25 is 10, the margin on the selection boxes.
		constants47[25] = 10;
		constants47[26] = 60;
		// Index 27 is 30, the vertical half-height of the near boxes.
		constants47[27] = 30;
		constants47[28] = 77;
		constants47[29] = 73;
		constants47[30] = 66;
		constants47[31] = 500;
		// Indices 32, 33, 50 and 69 hold the tiers 443, 524, 485 and 523 that resolve compares.
		constants47[32] = 443;
		constants47[33] = 524;
		constants47[34] = 100;
		// Index 35 is 14, a creature state the selection rules test.
		constants47[35] = 14;
		constants47[36] = 17;
		constants47[37] = 9;
		constants47[38] = 18;
		constants47[39] = 67;
		constants47[40] = 72;
		constants47[41] = 12;
		constants47[42] = 13;
		constants47[43] = 7;
		constants47[44] = -10;
		constants47[45] = 35;
		constants47[46] = -8;
		constants47[47] = 8;
		constants47[48] = 21;
		// Index 49 is 15, the state that excludes actors and creatures from selection.
		constants47[49] = 15;
		constants47[50] = 485;
		// Index 51 is 19, the image number pickup mode requires.
		constants47[51] = 19;
		constants47[52] = 25;
		constants47[53] = 64;
		constants47[54] = 150;
		constants47[55] = 40;
		constants47[56] = 120;
		constants47[57] = 116;
		constants47[58] = 117;
		constants47[59] = 118;
		constants47[60] = 23;
		constants47[61] = -5;
		constants47[62] = -3;
		constants47[63] = -2;
		constants47[64] = 8192;
		constants47[65] = 38;
		constants47[66] = 2048;
		constants47[67] = 27;
		constants47[68] = 42;
		constants47[69] = 523;
		constants47[70] = 98;
		constants47[71] = 99;
		constants47[72] = 33;
		constants47[73] = 49;
		constants47[74] = 1366;
		constants47[75] = 1367;
		constants47[76] = 1368;
		constants47[77] = 1369;
		constants47[78] = 1370;
		constants47[79] = 26;
		constants47[80] = 0xffffff;
		constants47[81] = 2094;
		constants47[82] = 2095;
		constants47[83] = 2096;
		constants47[84] = 2082;
		constants47[85] = 2083;
		constants47[86] = 2084;
		constants47[87] = 2089;
		constants47[88] = 2085;
		constants47[89] = 2086;
		constants47[90] = 2087;
		constants47[91] = 2088;
		constants47[92] = 420;
		constants47[93] = 1635;
		constants47[94] = 1636;
		constants47[95] = 1637;
		constants47[96] = 2029;
		constants47[97] = 2030;
		constants47[98] = 2031;
		constants47[99] = 421;
		constants47[100] = 1652;
		constants47[101] = 1653;
		constants47[102] = 1654;
		constants47[103] = 2035;
		constants47[104] = 2036;
		constants47[105] = 2037;
		constants47[106] = 422;
		constants47[107] = 1655;
		constants47[108] = 1656;
		constants47[109] = 1657;
		constants47[110] = 2032;
		constants47[111] = 2033;
		constants47[112] = 2034;
		constants47[113] = 0x8b8b8b;
		constants47[114] = 0x719563;
		constants47[115] = 33023;
		constants47[116] = 0xff0000;
		constants47[117] = 1215;
		constants47[118] = 1216;
		constants47[119] = 1217;
		constants47[120] = 1117;
		constants47[121] = 1126;
		constants47[122] = 90;
		constants47[123] = 1118;
		constants47[124] = 1122;
		constants47[125] = 1121;
		constants47[126] = 1124;
		constants47[127] = 1123;
		constants47[128] = 1240;
		constants47[129] = 1241;
		constants47[130] = 1116;
		constants47[131] = 1800;
		constants47[132] = 2063;
		constants47[133] = 2064;
		constants47[134] = 2068;
		constants47[135] = 1040;
		// Index 136 is 48, the reach of the first item scan.
		constants47[136] = 48;
		constants47[137] = 1195;
		constants47[138] = 1196;
		constants47[139] = 1711;
		constants47[140] = 1709;
		constants47[141] = 1710;
		constants47[142] = 2057;
		constants47[143] = 2056;
		constants47[144] = 2055;
		constants47[145] = 2066;
		constants47[146] = 2065;
		constants47[147] = 2070;
		constants47[148] = 2069;
		constants47[149] = 2050;
		constants47[150] = 2053;
		constants47[151] = 2049;
		constants47[152] = 2052;
		constants47[153] = 2075;
		constants47[154] = 2078;
		constants47[155] = 2074;
		constants47[156] = 2079;
		constants47[157] = 2051;
		constants47[158] = 2047;
		constants47[159] = 2077;
		constants47[160] = 2076;
		constants47[161] = 2073;
		constants47[162] = 2072;
		constants47[163] = 1716;
		constants47[164] = 1717;
		constants47[165] = 1712;
		constants47[166] = 1713;
		constants47[167] = 2067;
		constants47[168] = 2071;
		constants47[169] = 290;
		constants47[170] = 58;
		constants47[171] = 86;
		constants47[172] = 114;
		constants47[173] = 123;
		constants47[174] = 353;
		constants47[175] = 379;
		constants47[176] = 405;
		constants47[177] = 484;
		constants47[178] = 518;
		constants47[179] = 544;
		constants47[180] = 571;
		constants47[181] = 810;
		constants47[182] = 982;
		constants47[183] = 1156;
		constants47[184] = 1360;
		constants47[185] = 1494;
		constants47[186] = 1519;
		// Indices 187 to 241 hold the counter and cursorY values and the case results of resolve.
		constants47[187] = -4;
		constants47[188] = -6;
		constants47[189] = 45;
		constants47[190] = -9;
		constants47[191] = -7;
		constants47[192] = 101;
		constants47[193] = 137;
		constants47[194] = 365;
		constants47[195] = 391;
		constants47[196] = 417;
		constants47[197] = -11;
		constants47[198] = 472;
		constants47[199] = 506;
		constants47[200] = 531;
		constants47[201] = 559;
		constants47[202] = 798;
		constants47[203] = 970;
		constants47[204] = -12;
		constants47[205] = 1142;
		constants47[206] = 1348;
		constants47[207] = -15;
		constants47[208] = 1487;
		constants47[209] = 1507;
		constants47[210] = 1812;
		constants47[211] = 1838;
		constants47[212] = 1959;
		constants47[213] = 1987;
		constants47[214] = -14;
		constants47[215] = 2117;
		constants47[216] = 2144;
		constants47[217] = 2342;
		constants47[218] = 2373;
		constants47[219] = 2459;
		constants47[220] = 97;
		constants47[221] = 133;
		constants47[222] = 369;
		constants47[223] = 395;
		constants47[224] = 468;
		constants47[225] = 502;
		constants47[226] = 540;
		constants47[227] = 555;
		constants47[228] = 794;
		constants47[229] = 966;
		constants47[230] = 1139;
		constants47[231] = 1343;
		constants47[232] = 1479;
		constants47[233] = 1502;
		constants47[234] = 1808;
		constants47[235] = 1834;
		constants47[236] = 1955;
		constants47[237] = 1983;
		constants47[238] = 2135;
		constants47[239] = 2337;
		constants47[240] = 2363;
		constants47[241] = 2456;
		constants47[242] = 147;
		constants47[243] = 427;
		constants47[244] = 430;
		constants47[245] = 433;
		constants47[246] = 436;
		constants47[247] = 439;
		constants47[248] = 442;
		constants47[249] = 148;
		constants47[250] = 1235;
		constants47[251] = 1237;
		constants47[252] = 1255;
		constants47[253] = 1257;
		constants47[254] = 1309;
		constants47[255] = 1311;
		constants47[256] = 1315;
		constants47[257] = 1313;
		constants47[258] = 1416;
		constants47[259] = 1418;
		constants47[260] = 1422;
		constants47[261] = 1424;
		constants47[262] = 1441;
		constants47[263] = 1439;
		constants47[264] = 1447;
		constants47[265] = 1445;
		constants47[266] = 1585;
		constants47[267] = 1589;
		constants47[268] = 1587;
		constants47[269] = 1595;
		constants47[270] = 1597;
		constants47[271] = 1604;
		constants47[272] = 1978;
		constants47[273] = 2006;
		constants47[274] = 2129;
		constants47[275] = 2156;
		constants47[276] = 2451;
		constants47[277] = 2519;
		constants47[278] = 2521;
		constants47[279] = 2523;
		constants47[280] = 2525;
		constants47[281] = 2526;
		constants47[282] = 425;
		constants47[283] = 1687;
		constants47[284] = 1688;
		constants47[285] = 1689;
		constants47[286] = 1690;
		constants47[287] = 1691;
		constants47[288] = 426;
		constants47[289] = 1682;
		constants47[290] = 1683;
		constants47[291] = 1684;
		constants47[292] = 1685;
		constants47[293] = 1686;
		constants47[294] = 1677;
		constants47[295] = 1678;
		constants47[296] = 1679;
		constants47[297] = 1680;
		constants47[298] = 1681;
		constants47[299] = 36;
		// Index 300 is 111, the mode and mapType value both selection methods branch on.
		constants47[300] = 111;
		constants47[301] = 96;
		constants47[302] = 167;
		constants47[303] = 166;
		constants47[304] = 202;
		// Index 305 is 80, the horizontal half-width of the near box.
		constants47[305] = 80;
		constants47[306] = 104;
		constants47[307] = 1024;
		constants47[308] = 512;
		constants47[309] = 53;
		constants47[310] = 115;
		constants47[311] = 85;
		constants47[312] = 139;
		constants47[313] = 91;
		constants47[314] = 144;
		constants47[315] = 43;
		constants47[316] = 4000;
		constants47[317] = 1500;
		constants47[318] = 600;
		constants47[319] = 200;
		constants47[320] = 46;
		constants47[321] = -13;
		constants47[322] = 47;
		constants47[323] = 34;
		constants47[324] = 31;
		constants47[325] = 28;
		constants47[326] = 250;
	}
	
	// Moves a unit into a cell; if the cell is already taken, the counts are merged.
	public final void moveSlot(DataMessage packet) {
		try {
			// Both indices are unsigned bytes, 0 to 255, so only the upper bounds need checking;
			// an index past either array ends the call before any change, including the screen
			// reset.
			int unitIndex = packet.input.readUnsignedByte();
			int cellIndex = packet.input.readUnsignedByte();
			if(unitIndex >= this.allUnits.length || cellIndex >= this.cells.length) {
				return;
			}
			TimedEntry unit;
			// An empty unit slot skips the move but still resets the screen below.
			if(isNotNull44(unit = this.allUnits[unitIndex])) {
				// Position 16 adds the unit's category to World.goldCount and position 17 to
				// World.silverCount before the move.
				if(isEqual(unit.parent.position, constants47[8])) {
					World.goldCount += unit.category;
				}

				if(isEqual(unit.parent.position, constants47[36])) {
					World.silverCount += unit.category;
				}

				// The unit leaves allUnits whether it is placed or merged.
				this.allUnits[unitIndex] = null;
				// An empty cell takes the unit with sortKey set to the cell index and state 3.
				if(isNull(this.cells[cellIndex])) {
					unit.sortKey = cellIndex;
					unit.state = constants47[15];
					this.cells[cellIndex] = unit;
				} else {
					// An occupied cell keeps its own entry and adds the incoming category, and the
					// moved entry is dropped. Example: 5 moved onto 7 leaves one entry holding 12.
					TimedEntry target = this.cells[cellIndex];
					target.category += unit.category;
				}
			}

			// The screen's center and header items are cleared and the view reset after every move
			// that passed the bounds check.
			World.getScreen().centerItem = null;
			World.getScreen().headerItem = null;
			World.getScreen().resetView();
		} catch (Exception ex) {
			// A failure such as a null parent or a stream error is printed; changes made before it
			// stay.
			ex.printStackTrace();
			System.out.println(StringDecryptor.decode(""));
		}

	}
	public  static void clears() {
	}

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * True when the value is 0, so isEnabled(flag ? 1 : 0) is true for a false flag; updateTarget
     * reads every flag test that way.
     */
    private static boolean isEnabled(int a) {
        return a == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull44(Object a) {
        return a != null;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Same as isZero; refreshSelection uses it so that blocked and isVisible must be false.
     */
    private static boolean isUnset(int a) {
        return a == 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Plain inequality, not a bit test: hasAllFlags(state, 15) is true for every state except 15,
     * and updateTarget relies on that reading throughout.
     */
    private static boolean hasAllFlags(int a, int b) {
        return a != b;
    }

    /**
     * Same test as isNonZero; updateTarget calls this copy.
     */
    private static boolean isNonZero45(int a) {
        return a != 0;
    }

    /**
     * Creates the shared object on the first call and returns the same one afterwards; both
     * selection methods also read the instance field directly after calling this.
     */
    public static Creature getInstance() {
        if (instance == null) {
            instance = new Creature();
        }
        return instance;
    }

    // The type of this creature's kind.
    public final CreatureType currentType() {
        // Indexes types without a check, so a kind outside the array throws; tick has already
        // checked the entry for null before it calls this.
        return types[kind];
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public boolean active;
    public boolean active2;
    public int alerted;
    public static Creature[] animSets;
    public boolean attackable;
    public int barWidth;
    public int baseline;
    public int bodyFrame;
    public int drawHeight;
    public int effectType;
    public Unit equipment;
    public int faction;
    public boolean flagged;
    public int halfHeight;
    public int index;
    public int maxHealth;
    public int maxValue;
    public static int[][][] offsetTable;
    public int pushX;
    public int spriteId;
    public int stepX;
    public int typeId;
    public int zone;

    /**
     * Body is empty; nothing is drawn in this class.
     */
    public void draw(ScaledGraphics arg0) {
    }

    /**
     * Returns 0, so updateTarget adds no range on x to its boxes.
     */
    public int getRangeX() {
        return 0;
    }

    /**
     * Returns 0, so updateTarget's boxes add nothing on y beyond yOffset.
     */
    public int getRangeY() {
        return 0;
    }

    /**
     * Returns 0 whatever tick it is given, so tick shows frame 0 wherever it asks for an attack
     * frame.
     */
    public int pickAttackFrame(int arg0) {
        return 0;
    }

    /**
     * Returns 0 whatever tick it is given, so state 2 shows frame 0 for behaviors 4 and 5 on kinds
     * of 168 and above.
     */
    public int pickRunFrame(int arg0) {
        return 0;
    }

    public void resetFlags() {
    }

    /**
     * Empty here; tick calls it after the state work on every tick that does not end in the
     * out-of-world reset.
     */
    public void updateAnimation() {
    }

    /**
     * Empty here, so state 5 only steps its idle index.
     */
    public void updateDying() {
    }

    /**
     * Empty here, so state 3 with a partner or secondaryTarget does nothing.
     */
    public void updateFollow() {
    }

    public void updateOffset(int arg0, int arg1, boolean arg2, int arg3) {
    }

    /**
     * Empty here, so state 7 does nothing.
     */
    public void updateSpecial() {
    }

    /**
     * Returns false, which updateTarget's isEnabled test turns into permission to search.
     */
    public boolean canAttack(Creature arg0) {
        return false;
    }

    /**
     * Empty here; updateTarget passes it the slot of the kept or nearest selection.
     */
    public void clearRefsForState(int arg0) {
    }

    /**
     * Empty here, so onEvent's reads start at the first short.
     */
    public void readState(DataMessage arg0) {
    }

    // Drops the actor target, as the other selection fields are dropped beside it.
    public void release() {
        this.targetActor = null;
    }

    // Fills the constant pools: constants is the pool constants47, and intConstants holds the
    // numbers its rules read.
    public static void cinitclone() {
        // initConstants46 runs first so that constants is not left null.
        initConstants46();
        constants = constants47;
        // By index: 0 is 1, 1 is 0, 2 is -1, 3 to 7 are the kinds 168, 179, 175, 177 and 202, 8 is
        // 8, 13 is 3, 18 is 5, 19 is 2, 44 is 10, 45 is 6, 46 is 4, 47 is 7, 48 is 24, the factor
        // on World's row and column bounds, 49 is -4, 50 is 16, and 64 is 40, the side offset of
        // several effects.
        intConstants = new int[] {
            1, 0, -1, 168, 179, 175, 177, 202, 8, 100, -108, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
            176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190,
            187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79, 115,
            81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123, 164, 165,
            125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124, 92, 149, 153,
            126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457, 458, 459,
            16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016, 11,
            14, 33023, 7443811, 16711680, 59, 103, 105, 53, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35,
            36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52};
    }
}
