/*
 * Drives one enemy actor through a numbered state machine, with one updateState call per frame.
 * The method first checks that the type's entry in the static animSets table is usable. It then
 * delivers any pending strike, applies a lives check, and runs the case for the current state:
 * falling and respawning, idle timers, the approach, strike and return of an attack, landing, and
 * frame-table cases. Most constants come from the static numbers table, where numbers[0] is 1,
 * numbers[1] is 0 and numbers[2] is -1 wherever they serve as steps, resets and signs. After the
 * switch it calls updateMovement, may remove the enemy from Stage.enemies and pass it to
 * Drops.onKilled, and ends with updateAll.
 */
package game;

public final class Enemy extends Actor {
    /**
     * Chooses the effect fired on the last entry of the attackSet row. With 0, Effects.spawn is
     * called with moveSpeed as the effect id. With 1 and a negative moveSpeed, Sparks.emit is used
     * instead. Any other value spawns nothing on that entry.
     */
    private byte hitEffectKind;
    public static Behavior engine;
    /**
     * Passed, together with offsetX and facingLeft, to every showDamage call and every
     * owner-carrying Projectiles.launch call in updateState.
     */
    public int barWidth;
    /**
     * Starts at numbers[0], which is 1. The target-chasing path of state 3 sets it to 1 or -1
     * depending on which side the target is on, while the attackSet path sets it to 0 or 1. Flip
     * values there turn 0 into -1 and anything else into 1. Projectile origins scale it: with
     * direction -1, (direction - 1) * 30 places a launch 60 left of posX, and with 1 the offset is
     * 0.
     */
    public int direction = Enemy.numbers[0];
    // Shared numeric constants used throughout the state machine
    private static int[] numbers = {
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
    public int offsetX;
    /**
     * Set to false, together with active2, blocked, grounded and blocked2, on every frame spent in
     * state 1.
     */
    public boolean active;
    /**
     * Checked together with followTarget at the start of state 3. Only when both are null does the
     * enemy run its own approach and strike; otherwise updateFollow takes over. Both are set to
     * null when an attackSet row finishes.
     */
    private Player target;
    /**
     * Target used when animIndex is 1. A strike within 24 horizontally and 15 vertically sets its
     * hit flag; a strike from farther away launches a projectile aimed at it.
     */
    private Companion linkedTile;
    /**
     * Half of it shifts some strike effects relative to posY. With barHeight 30, attack 116 places
     * its first effect at posY - 15 + 5.
     */
    public int barHeight;
    /**
     * Index into animSets for this enemy's data. Values from 168 up also select row typeIndex -
     * 168 of spawnFrameTables and altFrameTables. Many branches compare it against fixed ids taken
     * from numbers.
     */
    public int typeIndex;
    /**
     * Position that state 1 compares against the stage rows and columns multiplied by 24, and that
     * TileMap.tileAt reads for bounces.
     */
    public int posY;
    /**
     * Position inside the current idleFrames or attackFrames row. Each site that steps it resets
     * it to 0 once it runs past the row it reads.
     */
    private int frameIndex;
    public boolean active2;
    /**
     * Static Player whose owner chain decides the drift rule in state 1. When it is null,
     * Player.getInstance() is consulted instead.
     */
    public static Player defaultOwner;
    /**
     * Frame number into animSets[typeIndex].frames. The entry gate bounds-checks it only when
     * facingLeft is false.
     */
    private int frame;
    public int barLength;
    /**
     * Static offset added to startTime before the clock comparison in state 2.
     */
    private static long lastTick;
    /**
     * Holds one row per type from 168 up, indexed by typeIndex - 168. State 9 picks an entry by
     * Clock.ticks and moves to state 8 when the entry is 1.
     */
    private static byte[][] altFrameTables;
    private long startTime;
    /**
     * Its sign selects the state-3 path: zero or positive follows the animIndex target, negative
     * plays the attackSet row. On the attackSet path the same value is passed as the effect id to
     * Effects.spawn and Sparks.emit.
     */
    private short moveSpeed;
    /**
     * Landing height for state 6 and vertical home for the state-3 return leg. It is also used,
     * with TileMap.offsetY added, as the height of the ground effects of attack 115.
     */
    public int baseY;
    /**
     * Bounce lockout for state 1. A bounce sets it to 16 and each frame lowers it by 1; a new
     * bounce needs it back at 0.
     */
    private int elapsed;
    /**
     * Must be false for the state-3 horizontal step toward the target, for the vertical step of
     * moveType 4 and 5, and for the return leg.
     */
    public boolean blocked;
    public Player currentBlock;
    /**
     * Selects the switch case in updateState. State 0 fails the entry gate, so an enemy in state 0
     * is not updated at all. Values outside 1 to 9 reach the empty default.
     */
    public int state;
    /**
     * In state 1 it is the horizontal drift added to posX each frame. In state 3 it counts
     * approach frames, and a value above 12 forces a strike. Arrival back at base resets it to 0.
     */
    private int delay;
    /**
     * Static per-type data indexed by typeIndex, read for frames, range, moveType, idleFrames and
     * attackFrames. Entries may be null, which the entry gate checks before anything else reads
     * them.
     */
    public static EnemyData[] animSets;
    /**
     * Power given to the projectiles launched from range when facingLeft is true. When the enemy
     * is removed, a positive value also triggers Drops.onKilled.
     */
    public short hitPoints;
    /**
     * Player that strikes are dealt to. It is set to null after a pending strike is delivered
     * outside state 3, and a null owner sends both state-3 owner paths straight to the return leg.
     */
    private Player owner;
    /**
     * Rows of candidate frames for types from 168 up, one row per typeIndex - 168. The respawn
     * step picks an entry by Clock.ticks.
     */
    private static byte[][] spawnFrameTables;
    /**
     * When this is 0 or below and seed is not -1, the enemy is put into state 1 before the switch
     * runs. When loaded is also true, the enemy is removed from Stage.enemies after the switch.
     * Respawn refills it from the current frame's maxLives.
     */
    public int lives;
    /**
     * The state-3 approach steps need it true, and the return leg needs it false. State 1 sets it
     * to false on every frame.
     */
    public boolean grounded;
    /**
     * Start of the 1200 millisecond wait that ends state 1 for types 98 and 99.
     */
    private long baseTime;
    /**
     * Set to 0 by respawn and by states 2, 4, 5 and 6.
     */
    private int pending;
    public int posX;
    /**
     * Row of attackFrames played by the negative-moveSpeed path of state 3. That path copies it
     * into animIndex when it strikes.
     */
    private byte attackSet;
    private Enemy followTarget;
    /**
     * On the non-negative moveSpeed path, 0 aims at owner and 1 aims at linkedTile. The attackSet
     * path overwrites it with attackSet.
     */
    private int animIndex;
    /**
     * Power for the projectile fired from range when facingLeft is false.
     */
    public short altPower;
    /**
     * Counter whose meaning depends on the state. It is the downward velocity in states 1 and 6
     * and a frame count in states 2 and 4. In state 3 it is the phase: 0 while approaching and 1
     * while returning to base.
     */
    private int moveState;
    /**
     * Varies per-enemy timing through remainders: seed % 10 in state 2, seed % 3 for moveType 4
     * and 5, and seed % 5 in state 4. Java's remainder keeps the sign of seed, so a negative seed
     * shortens these waits. The value -1 also exempts the enemy from the lives check.
     */
    public short seed;
    /**
     * Like grounded, it must be true for approach steps and false for return steps, and state 1
     * sets it to false.
     */
    public boolean blocked2;
    /**
     * True marks a strike still owed to owner, which is delivered on the next frame spent outside
     * state 3. Every assignment in this method stores numbers[1] != 0, which is false.
     */
    public boolean dead;
    /**
     * Processing of the states needs either a non-null stepper or a range of 0.
     */
    private Behavior stepper;
    /**
     * Must be true for an enemy with no lives left to be removed from Stage.enemies.
     */
    private boolean loaded;
    /**
     * Flag used throughout. It selects frame tables, whether attack and idle rows are stepped,
     * which strike distances apply, and which projectile power and origin are used.
     */
    public boolean facingLeft;
    /**
     * Horizontal home. The state-3 paths switch to returning once posX leaves baseX plus or minus
     * animSets[typeIndex].range.
     */
    public int baseX;
    /**
     * Half of it offsets strike effects to one side of the enemy. With width 20, an effect spawns
     * at posX + 10 when owner is to the right and at posX - 10 otherwise.
     */
    public int width;

    // Advances this enemy by one frame according to its current state.
    public final void updateState() {
        // Entry gate. It needs the type's data and frames and a non-zero state. When facingLeft is
        // false it also needs a frame that lies inside frames and is not null; with facingLeft
        // true the frame bound is not checked here. An enemy in state 0 fails this test, so it
        // also skips updateMovement, removal and updateAll until its state is set again.
        if (isNotNull(animSets[typeIndex]) && isNotNull(animSets[typeIndex].frames)
                && (!isZero(facingLeft ? 1 : 0) || isLess(frame, animSets[typeIndex].frames.length)
                        && isNotNull(animSets[typeIndex].frames[frame]))
                && isNonZero(state)) {
            // Without an owner, types 168, 179 and 175 are forced into state 8, which only holds
            // frame 0.
            if (isNull(owner) && (!isNotEqual(typeIndex, numbers[3]) || !isNotEqual(typeIndex, numbers[4])
                    || isEqual(typeIndex, numbers[5]))) {
                state = numbers[8];
            }
            // All per-state work below needs either a stepper or an animation set whose range is
            // 0. Otherwise this frame does nothing at all for the enemy.
            if (!isNull(stepper) || isZero(animSets[typeIndex].range)) {
                // Delivers a strike left pending by an earlier frame, but only once the enemy is
                // out of state 3. Owner receives showDamage with the current frame's attackType
                // and is then set to null, so a later state-3 owner path heads back to base. The
                // flag is cleared even when owner was already null.
                if (isNotEqual(state, numbers[12]) && isNonZero(dead ? 1 : 0)) {
                    if (isNotNull(owner)) {
                        owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                        owner = null;
                    }
                    dead = numbers[1] != 0;
                }
                // Runs before the switch, so a spent enemy enters the falling case on this same
                // frame; seed -1 keeps its current state. Example: lives 0 and seed 4 give state
                // 1.
                if (isNotPositive(lives) && isNotEqual(this.seed, numbers[2])) {
                    state = numbers[0];
                }
                // Label that lets case 2 leave both its inner moveType switch and this switch at
                // once.
                stateSwitch: switch (state) {
                    case 1:
                        // All five flags become false on every falling frame. The state-3 approach
                        // moves only with grounded and blocked2 true, so an enemy that has fallen
                        // does not step toward its target until they are set again.
                        this.active2 = numbers[1] != 0;
                        blocked = numbers[1] != 0;
                        this.active = numbers[1] != 0;
                        grounded = numbers[1] != 0;
                        blocked2 = numbers[1] != 0;
                        // Types 98 and 99 skip the fall and only wait on the timer at the end of
                        // this case. For every other type, moveState grows by 1 per frame and is
                        // added to posY. From rest, four frames move posY by 1 + 2 + 3 + 4 = 10.
                        if (isNotEqual(typeIndex, numbers[13]) && isNotEqual(typeIndex, numbers[14])) {
                            moveState += numbers[0];
                            posY += moveState;
                            // Drift rule: the Player reached through defaultOwner supplies an
                            // enabled value. Above 72, every ninth tick pushes a delay outside
                            // -1..1 further out by 5; otherwise every second tick pulls it 1
                            // toward that band. Example: delay 3 with enabled 80 becomes 8 on a
                            // tick divisible by 9. With enabled 50 it becomes 2, then 1, and then
                            // stays. Values -1, 0 and 1 never change.
                            if (isNotNull(defaultOwner)) {
                                if (isNotNull(defaultOwner.owner)) {
                                    if (isGreater(defaultOwner.owner.defaultOwner.enabled, numbers[15])) {
                                        if (isZero(Clock.ticks % numbers[16])) {
                                            if (isGreater(delay, numbers[0])) {
                                                delay += numbers[17];
                                            } else if (isLess(delay, numbers[2])) {
                                                delay -= numbers[17];
                                            }
                                        }
                                    } else if (isZero(Clock.ticks % numbers[18])) {
                                        if (isGreater(delay, numbers[0])) {
                                            delay -= numbers[0];
                                        } else if (isLess(delay, numbers[2])) {
                                            delay += numbers[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().owner)) {
                                if (isGreater(Player.getInstance().owner.defaultOwner.enabled, numbers[15])) {
                                    if (isZero(Clock.ticks % numbers[16])) {
                                        if (isGreater(delay, numbers[0])) {
                                            delay += numbers[17];
                                        } else if (isLess(delay, numbers[2])) {
                                            delay -= numbers[17];
                                        }
                                    }
                                } else if (isZero(Clock.ticks % numbers[18])) {
                                    if (isGreater(delay, numbers[0])) {
                                        delay -= numbers[0];
                                    } else if (isLess(delay, numbers[2])) {
                                        delay += numbers[0];
                                    }
                                }
                            }
                            // Drift is applied after the adjustment, so a changed delay already
                            // moves the enemy on this frame.
                            posX += delay;
                            int nextFrame;
                            // Falling frame by type: 209 and 210 give 6; 168, 176, 177, 179, 180
                            // and 191 give 7; 178, 181, 183, 185, 188, 192 and 194 give 4; 173 and
                            // 184 give 6; 175 gives 8; 170, 186, 189, 190, 195, 196 and 197 give
                            // 3; 187 gives 9; 193 gives 5; 174 gives 10.
                            if (isNotEqual(typeIndex, numbers[19]) && isNotEqual(typeIndex, numbers[20])) {
                                if (isNotEqual(typeIndex, numbers[3]) && isNotEqual(typeIndex, numbers[21])
                                        && isNotEqual(typeIndex, numbers[6]) && isNotEqual(typeIndex, numbers[4])
                                        && isNotEqual(typeIndex, numbers[22]) && isNotEqual(typeIndex, numbers[23])) {
                                    if (isNotEqual(typeIndex, numbers[24]) && isNotEqual(typeIndex, numbers[25])
                                            && isNotEqual(typeIndex, numbers[26]) && isNotEqual(typeIndex, numbers[27])
                                            && isNotEqual(typeIndex, numbers[28]) && isNotEqual(typeIndex, numbers[29])
                                            && isNotEqual(typeIndex, numbers[30])) {
                                        if (isNotEqual(typeIndex, numbers[31]) && isNotEqual(typeIndex, numbers[32])) {
                                            if (isEqual(typeIndex, numbers[5])) {
                                                nextFrame = numbers[8];
                                            } else if (isNotEqual(typeIndex, numbers[33]) && isNotEqual(typeIndex, numbers[34])
                                                    && isNotEqual(typeIndex, numbers[35]) && isNotEqual(typeIndex, numbers[36])
                                                    && isNotEqual(typeIndex, numbers[37]) && isNotEqual(typeIndex, numbers[38])
                                                    && isNotEqual(typeIndex, numbers[39])) {
                                                if (isEqual(typeIndex, numbers[40])) {
                                                    nextFrame = numbers[16];
                                                } else if (isEqual(typeIndex, numbers[41])) {
                                                    nextFrame = numbers[17];
                                                } else if (isEqual(typeIndex, numbers[42])) {
                                                    nextFrame = numbers[43];
                                                } else {
                                                    // Every other type uses frame 10 when facingLeft is
                                                    // true and frame 2 otherwise.
                                                    int choice;
                                                    if (isNonZero(facingLeft ? 1 : 0)) {
                                                        choice = numbers[43];
                                                    } else {
                                                        choice = numbers[18];
                                                    }
                                                    nextFrame = choice;
                                                }
                                            } else {
                                                nextFrame = numbers[12];
                                            }
                                        } else {
                                            nextFrame = numbers[44];
                                        }
                                    } else {
                                        nextFrame = numbers[45];
                                    }
                                } else {
                                    nextFrame = numbers[46];
                                }
                            } else {
                                nextFrame = numbers[44];
                            }
                            this.frame = nextFrame;
                            // Playfield test in units of 24. posY must be at most Stage.bottomRow
                            // * 24, and posX must lie between leftColumn * 24 and rightColumn * 24
                            // inclusive. With bottomRow 10, posY 240 is still inside, while 241
                            // falls through to the respawn below.
                            if (isLessOrEqual(posY, Stage.bottomRow * numbers[47])
                                    && isGreaterOrEqual(posX, Stage.leftColumn * numbers[47])
                                    && !isGreater(posX, Stage.rightColumn * numbers[47])) {
                                // A bounce needs the lockout at 0 and the bit worth 2 set in the
                                // tile at the enemy's position. Masking with 2 and comparing to 2
                                // tests that bit alone, so a tile value of 6 bounces and a value
                                // of 4 does not.
                                if (isZero(elapsed) && isEqual(TileMap.tileAt(posX, posY) & numbers[18], numbers[18])) {
                                    int bounce;
                                    // Above 4 the velocity becomes -4; otherwise it is negated. So
                                    // 7 gives -4, 3 gives -3 and -2 gives 2. The 16-frame lockout
                                    // set next blocks further bounces for those frames.
                                    if (isGreater(moveState, numbers[45])) {
                                        bounce = numbers[48];
                                    } else {
                                        bounce = -moveState;
                                    }
                                    moveState = bounce;
                                    elapsed = numbers[49];
                                }
                                if (isPositive(elapsed)) {
                                    elapsed -= numbers[0];
                                }
                                // Still inside the playfield: break lets the rest of the frame
                                // run, including updateMovement and the removal check.
                                break;
                            }
                            // Left the playfield: reset and respawn
                            moveState = numbers[1];
                            delay = numbers[1];
                            posX = posY = numbers[1];
                            // getCurrentFrame() is read before frame is reset below, so it sees
                            // the falling frame chosen above.
                            lives = getCurrentFrame().maxLives;
                            // State 0 fails the entry gate, so the respawned enemy stays at 0,0
                            // until its state is set again.
                            state = numbers[1];
                            // Types below 168 restart on frame 0; the others draw from their
                            // spawnFrameTables row by Clock.ticks. Example: type 170 uses row 2,
                            // and with ticks 7 and a three-entry row it takes entry 7 % 3 = 1. An
                            // empty row would make the remainder divide by zero.
                            if (isLess(typeIndex, numbers[3])) {
                                frame = numbers[1];
                            } else {
                                int pick = Clock.ticks % spawnFrameTables[typeIndex - numbers[3]].length;
                                frame = spawnFrameTables[typeIndex - numbers[3]][pick];
                            }
                            pending = numbers[1];
                            // Returning here instead of breaking skips updateMovement, the removal
                            // check and updateAll on the respawn frame.
                            return;
                        }
                        // Types 98 and 99 move to state 0 once more than 1200 ms have passed since
                        // baseTime.
                        if (isPositive(compare(System.currentTimeMillis() - baseTime, 1200L))) {
                            state = numbers[1];
                        }
                        break;
                    case 2:
                        {
                            pending = numbers[1];
                            // Idle behaviour depends on moveType. Values 0 to 3 count toward a
                            // time-limited move to state 5, values 4 and 5 count toward a
                            // seed-based one, and other values leave everything unchanged.
                            switch (animSets[typeIndex].moveType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Idle frame by type: 173, 175, 176, 177, 179, 180, 181, 183,
                                    // 184, 185, 209 and 210 use 1; 168 uses 6; 174 uses 4; every
                                    // other type uses 0.
                                    if (isNotEqual(typeIndex, numbers[19]) && isNotEqual(typeIndex, numbers[20])) {
                                        if (isNotEqual(typeIndex, numbers[31]) && isNotEqual(typeIndex, numbers[5])
                                                && isNotEqual(typeIndex, numbers[21]) && isNotEqual(typeIndex, numbers[6])
                                                && isNotEqual(typeIndex, numbers[4]) && isNotEqual(typeIndex, numbers[22])
                                                && isNotEqual(typeIndex, numbers[25]) && isNotEqual(typeIndex, numbers[26])
                                                && isNotEqual(typeIndex, numbers[32]) && isNotEqual(typeIndex, numbers[27])) {
                                            if (isNotEqual(typeIndex, numbers[3]) && isNotEqual(typeIndex, numbers[4])) {
                                                if (isEqual(typeIndex, numbers[42])) {
                                                    frame = numbers[45];
                                                } else {
                                                    frame = numbers[1];
                                                }
                                            } else {
                                                frame = numbers[44];
                                            }
                                        } else {
                                            frame = numbers[0];
                                        }
                                    } else {
                                        frame = numbers[0];
                                    }
                                    moveState += numbers[0];
                                    // Moves to state 5 once moveState passes 10 + seed % 10 while
                                    // the current time is still before startTime + lastTick.
                                    // Example: seed 23 gives a limit of 13, so counting from
                                    // moveState 0 the fourteenth idle frame switches if the clock
                                    // test holds. Seed -7 gives a limit of 3.
                                    if (isGreater(moveState, numbers[43] + this.seed % numbers[43])
                                            && isNegative(compare(System.currentTimeMillis() - (startTime + lastTick), 0L))) {
                                        state = numbers[17];
                                    }
                                    // With facingLeft, the tick overrides the frame. Clock.ticks %
                                    // 101 above 1 shows frame 0, so frame 1 appears only on
                                    // remainders 0 and 1, two ticks in every 101.
                                    if (isNonZero(facingLeft ? 1 : 0)) {
                                        int nextFrame;
                                        if (isGreater(Clock.ticks % numbers[50], numbers[0])) {
                                            nextFrame = numbers[1];
                                        } else {
                                            nextFrame = numbers[0];
                                        }
                                        frame = nextFrame;
                                    }
                                    // break stateSwitch leaves the outer switch directly. The
                                    // frame then continues with updateMovement as in every other
                                    // case.
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // Without facingLeft, types below 168 follow a four-tick
                                    // cycle: frame 1 on remainders 0 and 1, frame 0 on 2 and 3.
                                    // Types from 168 up take tableValue(Clock.ticks). With
                                    // facingLeft, the frame comes from idleFrames at frameIndex,
                                    // which state 5 advances.
                                    if (isZero(facingLeft ? 1 : 0)) {
                                        if (isLess(typeIndex, numbers[3])) {
                                            int nextFrame;
                                            if (isGreater(Clock.ticks % numbers[45], numbers[0])) {
                                                nextFrame = numbers[1];
                                            } else {
                                                nextFrame = numbers[0];
                                            }
                                            frame = nextFrame;
                                        } else {
                                            frame = tableValue(Clock.ticks);
                                        }
                                    } else {
                                        frame = animSets[typeIndex].idleFrames[frameIndex];
                                    }
                                    moveState += numbers[0];
                                    // Seed-based limit. Seed 5 gives 5 % 3 = 2, so counting from
                                    // moveState 0 the third frame switches to state 5. Seed 0
                                    // switches on the first frame, and a negative seed such as -4
                                    // gives -1.
                                    if (isGreater(moveState, this.seed % numbers[12])) {
                                        state = numbers[17];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 3:
                        {
                            // The enemy's own attack logic runs only with no followTarget and no
                            // target. Otherwise updateFollow drives the enemy at the end of this
                            // case.
                            if (isNull(followTarget) && isNull(target)) {
                                if (isNotNegative(this.moveSpeed)) {
                                    int nextFrame;
                                    // Approach frame by type: 176, 177, 179, 209 and 210 use 6;
                                    // 175 uses 7; 173, 180, 181, 183, 184, 188, 192, 194 and 202
                                    // use 3; 193 uses 4; 168, 174 and 187 take
                                    // lookupState(Clock.ticks).
                                    if (isNotEqual(typeIndex, numbers[19]) && isNotEqual(typeIndex, numbers[20])) {
                                        if (isNotEqual(typeIndex, numbers[21]) && isNotEqual(typeIndex, numbers[6])
                                                && isNotEqual(typeIndex, numbers[4])) {
                                            if (isEqual(typeIndex, numbers[5])) {
                                                nextFrame = numbers[46];
                                            } else if (isNotEqual(typeIndex, numbers[22]) && isNotEqual(typeIndex, numbers[25])
                                                    && isNotEqual(typeIndex, numbers[26]) && isNotEqual(typeIndex, numbers[32])
                                                    && isNotEqual(typeIndex, numbers[31]) && isNotEqual(typeIndex, numbers[28])
                                                    && isNotEqual(typeIndex, numbers[29]) && isNotEqual(typeIndex, numbers[30])
                                                    && isNotEqual(typeIndex, numbers[7])) {
                                                if (isEqual(typeIndex, numbers[41])) {
                                                    nextFrame = numbers[45];
                                                } else if (isNotEqual(typeIndex, numbers[40]) && isNotEqual(typeIndex, numbers[3])
                                                        && isNotEqual(typeIndex, numbers[5]) && isNotEqual(typeIndex, numbers[21])
                                                        && isNotEqual(typeIndex, numbers[4]) && isNotEqual(typeIndex, numbers[42])) {
                                                    int choice;
                                                    if (isGreater(Clock.ticks % numbers[45], numbers[0])) {
                                                        if (isEqual(animSets[typeIndex].moveType, numbers[17])) {
                                                            choice = numbers[12];
                                                        } else {
                                                            choice = numbers[1];
                                                        }
                                                    } else {
                                                        choice = numbers[0];
                                                    }
                                                    nextFrame = choice;
                                                } else {
                                                    nextFrame = lookupState(Clock.ticks);
                                                }
                                            } else {
                                                nextFrame = numbers[12];
                                            }
                                        } else {
                                            nextFrame = numbers[44];
                                        }
                                    } else {
                                        nextFrame = numbers[44];
                                    }
                                    this.frame = nextFrame;
                                    // moveState 0 is the approach phase. The block after this one
                                    // handles 1, the return to base.
                                    if (isZero(moveState)) {
                                        int targetX = numbers[1];
                                        int targetY = numbers[1];
                                        // animIndex picks the target. Zero aims at owner, or
                                        // turns back to base once owner has been released, and
                                        // numbers[0] aims at linkedTile, which must be non-null.
                                        // Any other value leaves the target at
                                        // (numbers[1], numbers[1]).
                                        if (isZero(animIndex)) {
                                            if (isNull(owner)) {
                                                moveState = numbers[0];
                                                // This break leaves the state switch, so the rest of
                                                // state 3 is skipped and the return leg runs from
                                                // the next frame.
                                                break;
                                            }
                                            targetX = owner.posX;
                                            targetY = owner.posY;
                                        } else if (isEqual(animIndex, numbers[0])) {
                                            targetX = linkedTile.posX;
                                            targetY = linkedTile.posY;
                                        }
                                        // A gap under 5 is also under 24, so this holds exactly
                                        // when the horizontal gap is under 24 or moveType is 0.
                                        if (!isGreaterOrEqual(MathUtil.abs(targetX - posX), numbers[47])
                                                || !isGreaterOrEqual(MathUtil.abs(targetX - posX), numbers[17])
                                                || isZero(animSets[typeIndex].moveType)) {
                                            // Strike frame by type: 168, 176, 177 and 179 use 6;
                                            // 175 uses 7; 173, 180, 181, 183, 184 and 202 use 3;
                                            // 174 and 187 take lookupState. Of the rest, a type
                                            // with exactly three frames uses 0 and any other uses
                                            // 3.
                                            int attackFrame;
                                            pickFrame: {
                                                if (isNotEqual(typeIndex, numbers[3]) && isNotEqual(typeIndex, numbers[21])
                                                        && isNotEqual(typeIndex, numbers[6]) && isNotEqual(typeIndex, numbers[4])) {
                                                    if (isEqual(typeIndex, numbers[5])) {
                                                        attackFrame = numbers[46];
                                                    } else {
                                                        if (isNotEqual(typeIndex, numbers[22]) && isNotEqual(typeIndex, numbers[25])
                                                                && isNotEqual(typeIndex, numbers[26]) && isNotEqual(typeIndex, numbers[32])
                                                                && isNotEqual(typeIndex, numbers[31]) && isNotEqual(typeIndex, numbers[7])) {
                                                            if (!isNotEqual(typeIndex, numbers[40]) || !isNotEqual(typeIndex, numbers[3])
                                                                    || !isNotEqual(typeIndex, numbers[4])
                                                                    || isEqual(typeIndex, numbers[42])) {
                                                                attackFrame = lookupState(Clock.ticks);
                                                                break pickFrame;
                                                            }
                                                            if (isEqual(animSets[typeIndex].frames.length, numbers[12])) {
                                                                attackFrame = numbers[1];
                                                                break pickFrame;
                                                            }
                                                        }
                                                        attackFrame = numbers[12];
                                                    }
                                                } else {
                                                    attackFrame = numbers[44];
                                                }
                                            }
                                            this.frame = attackFrame;
                                        }
                                        // With facingLeft, the frame is overridden again when the
                                        // gap is under 48 or moveType is 0: frame 0 for a
                                        // three-frame type, frame 3 otherwise. Any gap under 10 is
                                        // also under 48, so the middle test changes nothing.
                                        if (isNonZero(facingLeft ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(targetX - posX), numbers[51])
                                                || !isGreaterOrEqual(MathUtil.abs(targetX - posX), numbers[43])
                                                || isZero(animSets[typeIndex].moveType))) {
                                            int sheetFrame;
                                            if (isEqual(animSets[typeIndex].frames.length, numbers[12])) {
                                                sheetFrame = numbers[1];
                                            } else {
                                                sheetFrame = numbers[12];
                                            }
                                            frame = sheetFrame;
                                        }
                                        // With facingLeft, frameIndex steps each frame. It runs
                                        // through attackFrames row 1 when the target is at least
                                        // 48 away horizontally and 10 vertically, and through row
                                        // 0 otherwise. The index wraps at the chosen row's length:
                                        // in a four-entry row, index 3 goes to 4 and is reset to
                                        // 0. Both rows share one index, so each branch checks its
                                        // own row's length.
                                        if (isNonZero(facingLeft ? 1 : 0)) {
                                            frameIndex += numbers[0];
                                            if (isGreaterOrEqual(MathUtil.abs(targetX - posX), numbers[51])
                                                    && isGreaterOrEqual(MathUtil.abs(targetY - posY), numbers[43])) {
                                                if (isGreaterOrEqual(frameIndex, animSets[typeIndex].attackFrames[numbers[0]].length)) {
                                                    frameIndex = numbers[1];
                                                }
                                                frame = animSets[typeIndex].attackFrames[numbers[0]][frameIndex];
                                            } else {
                                                if (isGreaterOrEqual(frameIndex, animSets[typeIndex].attackFrames[numbers[1]].length)) {
                                                    frameIndex = numbers[1];
                                                }
                                                frame = animSets[typeIndex].attackFrames[numbers[1]][frameIndex];
                                            }
                                        }
                                        // Frames 3, 6 and 7 end the approach at once. The strike
                                        // test below also fires on moveState 1, so the strike
                                        // happens on this same frame.
                                        if (!isNotEqual(frame, numbers[12]) || !isNotEqual(frame, numbers[44])
                                                || isEqual(frame, numbers[46])) {
                                            moveState = numbers[0];
                                        }
                                        // Horizontal step toward the target by a third of the gap.
                                        // It needs a non-zero moveType with blocked false and both
                                        // grounded and blocked2 true. Integer division truncates
                                        // toward zero, so a gap of 10 moves 3, a gap of -10 moves
                                        // -3, and a gap of 2 moves nothing.
                                        if (isNonZero(animSets[typeIndex].moveType) && isZero(blocked ? 1 : 0)
                                                && isNonZero(grounded ? 1 : 0) && isNonZero(blocked2 ? 1 : 0)) {
                                            posX += (targetX - posX) / numbers[12];
                                        }
                                        // Passing baseX plus or minus range switches to the return
                                        // phase. The strike test still runs this frame, because
                                        // moveState 1 satisfies it.
                                        if (isGreater(posX, baseX + animSets[typeIndex].range)) {
                                            moveState = numbers[0];
                                        }
                                        if (isLess(posX, baseX - animSets[typeIndex].range)) {
                                            moveState = numbers[0];
                                        }
                                        // moveType 4 or 5, when not blocked, also closes a
                                        // twentieth of the vertical gap. A gap of 39 moves 1, and
                                        // any gap under 20 moves nothing.
                                        if ((!isNotEqual(animSets[typeIndex].moveType, numbers[45])
                                                || isEqual(animSets[typeIndex].moveType, numbers[17])) && isZero(blocked ? 1 : 0)) {
                                            posY += (targetY - posY) / numbers[52];
                                        }
                                        // Counts approach frames. The strike test fires once delay
                                        // exceeds 12, so at the latest on the thirteenth frame
                                        // after delay was reset to 0.
                                        delay += numbers[0];
                                        // Strikes when any one of these holds, with && binding
                                        // before ||: facingLeft with gaps under 48 and 15; both
                                        // gaps under 12; delay above 12; moveState 1; or
                                        // frameIndex equal to row 0's length minus 2 with
                                        // attackType 166 or 167. Example: gaps of 30 and 8 strike
                                        // only with facingLeft, while gaps of 10 and 8 always
                                        // strike.
                                        if (isNonZero(facingLeft ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), numbers[51])
                                                && !isGreaterOrEqual(MathUtil.abs(targetY - posY), numbers[53])
                                                || isLess(MathUtil.abs(targetX - posX), numbers[54])
                                                && !isGreaterOrEqual(MathUtil.abs(targetY - posY), numbers[54])
                                                || !isLessOrEqual(delay, numbers[54]) || !isNotEqual(moveState, numbers[0])
                                                || isNotNull(animSets) && isNotNull(animSets[typeIndex].attackFrames)
                                                && isEqual(frameIndex, animSets[typeIndex].attackFrames[numbers[1]].length - numbers[18])
                                                && (!isNotEqual(getCurrentFrame().attackType, numbers[55])
                                                        || isEqual(getCurrentFrame().attackType, numbers[56]))) {
                                            // After any strike the enemy heads back to base,
                                            // starting on the next frame.
                                            moveState = numbers[0];
                                            if (isZero(animIndex)) {
                                                // Owner was checked non-null when this phase began.
                                                // There are three outcomes. With facingLeft and gaps
                                                // under 48 and 15, it deals damage and spawns close
                                                // effects. Otherwise, a gap of at least 24
                                                // horizontally or 15 vertically uses the ranged
                                                // branch. Any remaining case only calls showDamage.
                                                if (isNonZero(facingLeft ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), numbers[51])
                                                        && isLess(MathUtil.abs(targetY - posY), numbers[53])) {
                                                    // Close-range hit on the owner
                                                    owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                    dead = numbers[1] != 0;
                                                    // Close effects by attackType. Most spawn at posX or
                                                    // at posX plus or minus width / 2 with third
                                                    // argument 1, and add the byte -1 when owner is not
                                                    // to the right. Examples: 210 spawns 142 at the
                                                    // enemy, 209 spawns 108, 114 attaches 79 to owner,
                                                    // and 139 flashes and attaches 91. A type matched
                                                    // nowhere in the chain spawns nothing, although
                                                    // damage was already dealt.
                                                    if (isEqual(getCurrentFrame().attackType, numbers[20])) {
                                                        if (isGreater(owner.posX, posX)) {
                                                            Effects.spawn(numbers[57], posX, posY, numbers[0]);
                                                        } else {
                                                            Effects.spawn(numbers[57], posX, posY, numbers[0], (byte) numbers[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[19])) {
                                                        if (isGreater(owner.posX, posX)) {
                                                            Effects.spawn(numbers[58], posX, posY, numbers[0]);
                                                        } else {
                                                            Effects.spawn(numbers[58], posX, posY, numbers[0], (byte) numbers[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[59])) {
                                                        Effects.spawn(numbers[60], owner, numbers[12]);
                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[61])) {
                                                        // Flash for attack 115. flashRequested is set to 1
                                                        // only when owner is the Player instance, while
                                                        // flashTimer is set to 0 in both cases; the other
                                                        // flash branches set it to 0 only inside that check.
                                                        // Three 81 ground effects follow at owner.posX and
                                                        // 40 to either side, at baseY + TileMap.offsetY.
                                                        if (isSame(owner, Player.getInstance())) {
                                                            Stage.flashRequested = numbers[0];
                                                        }
                                                        Stage.flashTimer = numbers[1];
                                                        Effects.spawn(numbers[62], owner.posX, baseY + TileMap.offsetY, numbers[18]);
                                                        Effects.spawn(numbers[62], owner.posX - numbers[63], baseY + TileMap.offsetY, numbers[18]);
                                                        Effects.spawn(numbers[62], owner.posX + numbers[63], baseY + TileMap.offsetY, numbers[18]);
                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[64])) {
                                                        if (isSame(owner, Player.getInstance())) {
                                                            Stage.flashRequested = numbers[0];
                                                            Stage.flashTimer = numbers[1];
                                                        }
                                                        if (isGreater(owner.posX, posX)) {
                                                            // Attack 116 picks effect 86 or 88 depending on
                                                            // which side owner is on, placed at posY - barHeight
                                                            // / 2 + 5; with barHeight 30 that is posY - 10.
                                                            // Three 87 effects follow at owner's x and 40 to
                                                            // either side, half of owner.baseLine above
                                                            // owner.posY.
                                                            Effects.spawn(numbers[65], posX, posY - barHeight / numbers[18] + numbers[17], numbers[0]);
                                                        } else {
                                                            Effects.spawn(numbers[66], posX, posY - barHeight / numbers[18] + numbers[17], numbers[0]);
                                                        }
                                                        Effects.spawn(numbers[67], owner.posX, owner.posY - owner.baseLine / numbers[18], numbers[18]);
                                                        Effects.spawn(numbers[67], owner.posX - numbers[63], owner.posY - owner.baseLine / numbers[18],
                                                                numbers[18]);
                                                        Effects.spawn(numbers[67], owner.posX + numbers[63], owner.posY - owner.baseLine / numbers[18],
                                                                numbers[18]);
                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[68])) {
                                                        if (isGreater(owner.posX, posX)) {
                                                            // Attack 138 spawns 89 beside the enemy at posY -
                                                            // barHeight / 2 - 5, then attaches 90 to owner with
                                                            // third argument 2.
                                                            Effects.spawn(numbers[69], posX + width / numbers[18], posY - barHeight / numbers[18] - numbers[17],
                                                                    numbers[0]);
                                                        } else {
                                                            Effects.spawn(numbers[69], posX - width / numbers[18], posY - barHeight / numbers[18] - numbers[17],
                                                                    numbers[0], (byte) numbers[2]);
                                                        }
                                                        Effects.spawn(numbers[70], owner, numbers[18]);
                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[71])) {
                                                        if (isSame(owner, Player.getInstance())) {
                                                            Stage.flashRequested = numbers[0];
                                                            Stage.flashTimer = numbers[1];
                                                        }
                                                        Effects.spawn(numbers[72], owner, numbers[18]);
                                                    } else if (isNotEqual(getCurrentFrame().attackType, numbers[73])
                                                            && isNotEqual(getCurrentFrame().attackType, numbers[74])) {
                                                        if (isNotEqual(getCurrentFrame().attackType, numbers[75])
                                                                && isNotEqual(getCurrentFrame().attackType, numbers[76])) {
                                                            if (isNotEqual(getCurrentFrame().attackType, numbers[77])
                                                                    && isNotEqual(getCurrentFrame().attackType, numbers[78])) {
                                                                if (isEqual(getCurrentFrame().attackType, numbers[79])) {
                                                                    if (isGreater(owner.posX, posX)) {
                                                                        Effects.spawn(numbers[80], posX + width / numbers[18], posY - numbers[17],
                                                                                numbers[0]);
                                                                    } else {
                                                                        Effects.spawn(numbers[80], posX - width / numbers[18], posY - numbers[17],
                                                                                numbers[0], (byte) numbers[2]);
                                                                    }
                                                                    Effects.spawn(numbers[72], owner, numbers[0]);
                                                                } else if (isNotEqual(getCurrentFrame().attackType, numbers[81])
                                                                        && isNotEqual(getCurrentFrame().attackType, numbers[82])) {
                                                                    // Final list: 167 spawns 125 and 166 spawns 108; 198
                                                                    // spawns 143; 199 and 201 spawn 144; 200 spawns 142.
                                                                    // Types 203 and 204 spawn 159 beside the enemy and
                                                                    // then add 156 or 173 on owner.
                                                                    if (isEqual(getCurrentFrame().attackType, numbers[56])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[83], posX + width / numbers[18], posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[83], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[55])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[58], posX + width / numbers[18], posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[58], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[84])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[85], posX + width / numbers[18], posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[85], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[86])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[77], posX + width / numbers[18], posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[77], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[87])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[57], posX + width / numbers[18], posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[57], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[88])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[77], posX + width / numbers[18], posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[77], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[89])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[90], posX + width / numbers[18], posY, numbers[0]);
                                                                            Effects.spawn(numbers[91], owner.posX, owner.posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[90], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                            Effects.spawn(numbers[91], owner.posX, owner.posY, numbers[2]);
                                                                        }
                                                                    } else if (isEqual(getCurrentFrame().attackType, numbers[92])) {
                                                                        if (isGreater(owner.posX, posX)) {
                                                                            Effects.spawn(numbers[90], posX + width / numbers[18], posY, numbers[0]);
                                                                            Effects.spawn(numbers[31], owner.posX, owner.posY, numbers[0]);
                                                                        } else {
                                                                            Effects.spawn(numbers[90], posX - width / numbers[18], posY, numbers[0],
                                                                                    (byte) numbers[2]);
                                                                            Effects.spawn(numbers[31], owner.posX, owner.posY, numbers[2]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(owner.posX, posX)) {
                                                                        Effects.spawn(numbers[83], posX + width / numbers[18], posY, numbers[0]);
                                                                    } else {
                                                                        Effects.spawn(numbers[83], posX - width / numbers[18], posY, numbers[0],
                                                                                (byte) numbers[2]);
                                                                    }
                                                                    Effects.spawn(numbers[70], owner, numbers[0]);
                                                                }
                                                            } else {
                                                                if (isSame(owner, Player.getInstance())) {
                                                                    Stage.flashRequested = numbers[0];
                                                                    Stage.flashTimer = numbers[1];
                                                                }
                                                                Effects.spawn(numbers[93], owner, numbers[18]);
                                                                Effects.spawn(numbers[94], owner.posX - numbers[63], owner.posY - numbers[63], numbers[0]);
                                                                Effects.spawn(numbers[94], owner.posX + numbers[63], owner.posY - numbers[63], numbers[0]);
                                                                Effects.spawn(numbers[94], owner.posX - numbers[52], owner.posY, numbers[18]);
                                                                Effects.spawn(numbers[94], owner.posX + numbers[52], owner.posY, numbers[18]);
                                                            }
                                                        } else {
                                                            if (isGreater(owner.posX, posX)) {
                                                                Effects.spawn(numbers[58], posX + width / numbers[18], posY, numbers[0]);
                                                            } else {
                                                                Effects.spawn(numbers[58], posX - width / numbers[18], posY, numbers[0],
                                                                        (byte) numbers[2]);
                                                            }
                                                            // direction is passed as the byte here, so this
                                                            // effect gets 1, -1 or 0 depending on which path
                                                            // last set direction.
                                                            Effects.spawn(numbers[95], posX, posY, numbers[0], (byte) direction);
                                                            Effects.spawn(numbers[72], owner, numbers[0]);
                                                        }
                                                    } else {
                                                        if (isSame(owner, Player.getInstance())) {
                                                            Stage.flashRequested = numbers[0];
                                                            Stage.flashTimer = numbers[1];
                                                        }
                                                        Effects.spawn(numbers[93], owner, numbers[18]);
                                                        Effects.spawn(numbers[94], owner.posX - numbers[63], owner.posY - numbers[63], numbers[0]);
                                                        Effects.spawn(numbers[94], owner.posX + numbers[63], owner.posY - numbers[63], numbers[0]);
                                                        Effects.spawn(numbers[94], owner.posX - numbers[52], owner.posY, numbers[18]);
                                                        Effects.spawn(numbers[94], owner.posX + numbers[52], owner.posY, numbers[18]);
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - posX), numbers[47])
                                                        || isGreaterOrEqual(MathUtil.abs(targetY - posY), numbers[53])) {
                                                    // Out of reach: hit from range or fire a projectile
                                                    if (isNonZero(facingLeft ? 1 : 0)) {
                                                        // Attacks 210 and 209 spawn 178 or 179 at owner's
                                                        // position, with the extra byte -1 when owner is not
                                                        // to the right; no showDamage call is made for them.
                                                        if (isEqual(getCurrentFrame().attackType, numbers[20])) {
                                                            if (isGreater(owner.posX, posX)) {
                                                                Effects.spawn(numbers[24], owner.posX, owner.posY, numbers[0]);
                                                            } else {
                                                                Effects.spawn(numbers[24], owner.posX, owner.posY, numbers[0], (byte) numbers[2]);
                                                            }
                                                        } else if (isEqual(getCurrentFrame().attackType, numbers[19])) {
                                                            if (isGreater(owner.posX, posX)) {
                                                                Effects.spawn(numbers[4], owner.posX, owner.posY, numbers[0]);
                                                            } else {
                                                                Effects.spawn(numbers[4], owner.posX, owner.posY, numbers[0], (byte) numbers[2]);
                                                            }
                                                        } else if (isNotEqual(getCurrentFrame().attackType, numbers[59])
                                                                && isNotEqual(getCurrentFrame().attackType, numbers[61])) {
                                                            // 116 attaches 84 to owner, and 138 flashes and
                                                            // attaches 83; both then call showDamage. 140 and
                                                            // 161 flash, attach 110 and add two 104 effects 20
                                                            // to either side; 141 and 162 flash and attach 121.
                                                            if (isEqual(getCurrentFrame().attackType, numbers[64])) {
                                                                Effects.spawn(numbers[96], owner, numbers[18]);
                                                                dead = numbers[1] != 0;
                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[68])) {
                                                                if (isSame(owner, Player.getInstance())) {
                                                                    Stage.flashRequested = numbers[0];
                                                                    Stage.flashTimer = numbers[1];
                                                                }
                                                                Effects.spawn(numbers[97], owner, numbers[18]);
                                                                dead = numbers[1] != 0;
                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[71])) {
                                                                // Attack 139 launches from farther out and higher:
                                                                // (direction - 1) * 30 horizontally, which is posX -
                                                                // 60 for direction -1, and 30 above posY.
                                                                Projectiles.launch(posX + (direction - numbers[0]) * numbers[98], posY - numbers[98],
                                                                        facingLeft, hitPoints, getCurrentFrame().attackType, offsetX, barWidth, owner);
                                                            } else if (isNotEqual(getCurrentFrame().attackType, numbers[73])
                                                                    && isNotEqual(getCurrentFrame().attackType, numbers[74])) {
                                                                if (isNotEqual(getCurrentFrame().attackType, numbers[75])
                                                                        && isNotEqual(getCurrentFrame().attackType, numbers[76])) {
                                                                    if (isNotEqual(getCurrentFrame().attackType, numbers[77])
                                                                            && isNotEqual(getCurrentFrame().attackType, numbers[78])) {
                                                                        // Attack 160 attaches 124 to owner. Most types
                                                                        // further down spawn a trio at owner.posX + 5, at
                                                                        // owner.posX - 5 and on owner, then deal damage. 144
                                                                        // and 163 launch instead.
                                                                        if (isEqual(getCurrentFrame().attackType, numbers[79])) {
                                                                            Effects.spawn(numbers[99], owner, numbers[18]);
                                                                            dead = numbers[1] != 0;
                                                                            owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                        } else if (isNotEqual(getCurrentFrame().attackType, numbers[81])
                                                                                && isNotEqual(getCurrentFrame().attackType, numbers[82])) {
                                                                            // Trios: 167 uses 112, 166 uses 92, 198 uses 142,
                                                                            // 199 uses 143, 200 uses 144, and 201 uses 108. 203
                                                                            // uses 149 plus 156, and 204 uses 153 plus 173.
                                                                            // Attacks 164 and 165 take the else with 126.
                                                                            if (isEqual(getCurrentFrame().attackType, numbers[56])) {
                                                                                Effects.spawn(numbers[93], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[93], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[93], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[55])) {
                                                                                Effects.spawn(numbers[100], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[100], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[100], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[84])) {
                                                                                Effects.spawn(numbers[57], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[57], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[57], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[86])) {
                                                                                Effects.spawn(numbers[85], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[85], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[85], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[87])) {
                                                                                Effects.spawn(numbers[77], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[77], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[77], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[88])) {
                                                                                Effects.spawn(numbers[58], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[58], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[58], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[89])) {
                                                                                Effects.spawn(numbers[101], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[101], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[101], owner, numbers[0]);
                                                                                Effects.spawn(numbers[91], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            } else if (isEqual(getCurrentFrame().attackType, numbers[92])) {
                                                                                Effects.spawn(numbers[102], owner.posX + numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[102], owner.posX - numbers[17], owner.posY, numbers[0]);
                                                                                Effects.spawn(numbers[102], owner, numbers[0]);
                                                                                Effects.spawn(numbers[31], owner, numbers[0]);
                                                                                dead = numbers[1] != 0;
                                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(numbers[103], owner, numbers[0]);
                                                                            dead = numbers[1] != 0;
                                                                            owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                        }
                                                                    } else {
                                                                        Projectiles.launch(posX + (direction - numbers[0]) * numbers[53], posY - numbers[52],
                                                                                facingLeft, hitPoints, getCurrentFrame().attackType, offsetX, barWidth, owner);
                                                                    }
                                                                } else {
                                                                    if (isSame(owner, Player.getInstance())) {
                                                                        Stage.flashRequested = numbers[0];
                                                                        Stage.flashTimer = numbers[1];
                                                                    }
                                                                    Effects.spawn(numbers[104], owner, numbers[0]);
                                                                    dead = numbers[1] != 0;
                                                                    owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                                }
                                                            } else {
                                                                if (isSame(owner, Player.getInstance())) {
                                                                    Stage.flashRequested = numbers[0];
                                                                    Stage.flashTimer = numbers[1];
                                                                }
                                                                Effects.spawn(numbers[105], owner, numbers[18]);
                                                                Effects.spawn(numbers[106], owner.posX - numbers[52], owner.posY, numbers[18]);
                                                                Effects.spawn(numbers[106], owner.posX + numbers[52], owner.posY, numbers[18]);
                                                                dead = numbers[1] != 0;
                                                                owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                            }
                                                        } else {
                                                            Projectiles.launch(posX + (direction - numbers[0]) * numbers[53], posY - numbers[52],
                                                                    facingLeft, hitPoints, getCurrentFrame().attackType, offsetX, barWidth, owner);
                                                        }
                                                    } else {
                                                        Projectiles.launch(posX - numbers[17], posY + direction * numbers[43], facingLeft, altPower,
                                                                getCurrentFrame().attackType, offsetX, barWidth, owner);
                                                    }
                                                    // Every ranged outcome ends with the flag cleared,
                                                    // whether it dealt damage, spawned an effect or
                                                    // launched a projectile.
                                                    dead = numbers[1] != 0;
                                                } else {
                                                    // Reached without facingLeft when the target is
                                                    // under 24 horizontally and under 15 vertically. It
                                                    // deals damage only, with no effect.
                                                    owner.showDamage(offsetX, barWidth, facingLeft, getCurrentFrame().attackType);
                                                    dead = numbers[1] != 0;
                                                }
                                            } else if (isEqual(animIndex, numbers[0])) {
                                                // linkedTile within 24 by 15 is marked hit directly.
                                                // Farther away, a projectile aimed at it starts at
                                                // posX - 5 and posY + direction * 10, moved up by 20
                                                // with facingLeft.
                                                if (isLess(MathUtil.abs(targetX - posX), numbers[47])
                                                        && isLess(MathUtil.abs(targetY - posY), numbers[53])) {
                                                    linkedTile.hit = numbers[0] != 0;
                                                } else if (isNonZero(facingLeft ? 1 : 0)) {
                                                    Projectiles.launch(posX - numbers[17], posY + direction * numbers[43] - numbers[52], linkedTile);
                                                } else {
                                                    Projectiles.launch(posX - numbers[17], posY + direction * numbers[43], linkedTile);
                                                }
                                                dead = numbers[1] != 0;
                                            }
                                        }
                                        // Facing is updated on every approach frame, after any
                                        // strike: 1 when the target is to the right, -1 otherwise,
                                        // including when it is level.
                                        int newDirection;
                                        if (isLess(posX, targetX)) {
                                            newDirection = numbers[0];
                                        } else {
                                            newDirection = numbers[2];
                                        }
                                        direction = newDirection;
                                        break;
                                    }
                                    // Return leg. Each frame closes a quarter of the gap to the
                                    // base, but only for a non-zero moveType with blocked,
                                    // grounded and blocked2 all false. For grounded and blocked2
                                    // this is the opposite of what the approach requires.
                                    if (isEqual(moveState, numbers[0])) {
                                        if (isNonZero(animSets[typeIndex].moveType) && isZero(blocked ? 1 : 0)
                                                && isZero(grounded ? 1 : 0) && isZero(blocked2 ? 1 : 0)) {
                                            // Quarter steps never stall outside the arrival
                                            // window. From 40 away the gaps go 40, 30, 23, 18 and
                                            // onward. A gap of 4 steps by 1 to 3, which is already
                                            // under 5.
                                            posX += (baseX - posX) / numbers[45];
                                            posY += (baseY - posY) / numbers[45];
                                        }
                                        // Arrival back within numbers[17] of the base on both axes
                                        // ends the sortie. As in the return branch for negative
                                        // moveSpeed, frameIndex is reset here.
                                        if (isLess(MathUtil.abs(baseX - posX), numbers[17]) && isLess(MathUtil.abs(baseY - posY), numbers[17])) {
                                            // State 2 restarts the idle timing with the counters
                                            // cleared.
                                            state = numbers[18];
                                            frameIndex = numbers[1];
                                            moveState = numbers[1];
                                            delay = numbers[1];
                                        }
                                    }
                                    break;
                                }
                                // This path strikes the owner directly, using attack row
                                // attackSet, or turns back to base once owner has been released.
                                // animIndex is overwritten with attackSet so the length
                                // checks below read the same row that frame is taken from.
                                if (isZero(moveState)) {
                                    if (isNull(owner)) {
                                        moveState = numbers[0];
                                        break;
                                    }
                                    int ownerX = owner.posX;
                                    int ownerY = owner.posY;
                                    animIndex = attackSet;
                                    int newDirection;
                                    // On this path direction is 0 when the enemy is level with or
                                    // to the right of owner, and 1 when it is to the left. The
                                    // flips below turn 0 into -1 and 1 into 1.
                                    if (isGreaterOrEqual(posX, ownerX)) {
                                        newDirection = numbers[1];
                                    } else {
                                        newDirection = numbers[0];
                                    }
                                    direction = newDirection;
                                    // With facingLeft the row plays one entry per frame. Running
                                    // past its end resets frameIndex and the counters, clears both
                                    // follow targets and returns to state 2. The frame below is
                                    // still taken from entry 0 of the row on that frame.
                                    if (isNonZero(facingLeft ? 1 : 0)) {
                                        frameIndex += numbers[0];
                                        if (isGreaterOrEqual(frameIndex, animSets[typeIndex].attackFrames[animIndex].length)) {
                                            frameIndex = numbers[1];
                                            state = numbers[18];
                                            followTarget = null;
                                            target = null;
                                            moveState = numbers[1];
                                            delay = numbers[1];
                                        }
                                        // On the row's last entry the hit effect fires once at
                                        // owner's position. Example: a five-entry row starting at
                                        // 0 shows entries 1 to 4, fires at 4, and then wraps. A
                                        // one-entry row wraps on its first frame and fires at
                                        // once.
                                        if (isEqual(frameIndex, animSets[typeIndex].attackFrames[animIndex].length - numbers[0])) {
                                            if (isZero(hitEffectKind)) {
                                                short effectId = this.moveSpeed;
                                                int layer = numbers[0];
                                                int flip;
                                                if (isZero(direction)) {
                                                    flip = numbers[2];
                                                } else {
                                                    flip = numbers[0];
                                                }
                                                Effects.spawn(effectId, ownerX, ownerY, layer, (byte) flip);
                                            } else if (isEqual(hitEffectKind, numbers[0]) && isNegative(this.moveSpeed)) {
                                                short effectId = this.moveSpeed;
                                                int layer = numbers[0];
                                                int spread = numbers[2];
                                                int flip;
                                                if (isZero(direction)) {
                                                    flip = numbers[2];
                                                } else {
                                                    flip = numbers[0];
                                                }
                                                Sparks.emit(effectId, ownerX, ownerY, (byte) layer, (short) spread, flip);
                                            }
                                        }
                                        // Uses attackSet directly; animIndex holds the same value
                                        // because it was copied above.
                                        frame = animSets[typeIndex].attackFrames[attackSet][frameIndex];
                                    } else {
                                        // Without facingLeft there is no frame stepping and no
                                        // state change. The effect spawns at owner on every frame
                                        // until a range check or a null owner sends the enemy
                                        // home.
                                        short effectId = this.moveSpeed;
                                        int layer = numbers[0];
                                        int flip;
                                        if (isZero(direction)) {
                                            flip = numbers[2];
                                        } else {
                                            flip = numbers[0];
                                        }
                                        Effects.spawn(effectId, ownerX, ownerY, layer, (byte) flip);
                                    }
                                    // Same third-of-gap step and gates as the animIndex path, on
                                    // the horizontal axis only.
                                    if (isNonZero(animSets[typeIndex].moveType) && isZero(blocked ? 1 : 0)
                                            && isNonZero(grounded ? 1 : 0) && isNonZero(blocked2 ? 1 : 0)) {
                                        posX += (ownerX - posX) / numbers[12];
                                    }
                                    if (isGreater(posX, baseX + animSets[typeIndex].range)) {
                                        moveState = numbers[0];
                                    }
                                    if (isLess(posX, baseX - animSets[typeIndex].range)) {
                                        moveState = numbers[0];
                                    }
                                    break;
                                }
                                // Same return leg as above; frameIndex is cleared here too
                                // because this path used it to step through the attack row.
                                if (isEqual(moveState, numbers[0])) {
                                    if (isNonZero(animSets[typeIndex].moveType) && isZero(blocked ? 1 : 0)
                                            && isZero(grounded ? 1 : 0) && isZero(blocked2 ? 1 : 0)) {
                                        posX += (baseX - posX) / numbers[45];
                                        posY += (baseY - posY) / numbers[45];
                                    }
                                    if (isLess(MathUtil.abs(baseX - posX), numbers[17]) && isLess(MathUtil.abs(baseY - posY), numbers[17])) {
                                        state = numbers[18];
                                        frameIndex = numbers[1];
                                        moveState = numbers[1];
                                        delay = numbers[1];
                                    }
                                }
                                break;
                            }
                            // Follow mode, used when followTarget or target is set.
                            updateFollow();
                            break;
                        }
                    // Waits on frame 0 while moveState counts up. Above 40 + seed % 5, posY
                    // decreases by 2, the enemy enters state 5 and the counter is cleared.
                    // Example: seed 13 gives a limit of 43, so counting from moveState 0 the
                    // forty-fourth frame switches.
                    case 4:
                        pending = numbers[1];
                        frame = numbers[1];
                        moveState += numbers[0];
                        if (isGreater(moveState, numbers[63] + this.seed % numbers[17])) {
                            posY -= numbers[18];
                            state = numbers[17];
                            moveState = numbers[1];
                        }
                        break;
                    case 5:
                        {
                            try {
                                // Every fourth tick, with facingLeft, frameIndex steps through
                                // idleFrames and wraps after the last index: in a three-entry row,
                                // 2 becomes 3 and is reset to 0. An exception from the length
                                // check, such as a null idleFrames, is caught after frameIndex was
                                // already incremented.
                                if (isZero(Clock.ticks % numbers[45]) && isNonZero(facingLeft ? 1 : 0)) {
                                    frameIndex += numbers[0];
                                    if (isGreater(frameIndex, animSets[typeIndex].idleFrames.length - numbers[0])) {
                                        frameIndex = numbers[1];
                                    }
                                }
                            } catch (Exception e) {
                                // a failed frame step is skipped
                            }
                            pending = numbers[1];
                            // State 5 runs updateMovement2 here in addition to the updateMovement
                            // call made after the switch.
                            updateMovement2();
                            break;
                        }
                    // Falls toward baseY with a velocity that grows by 1 per frame. Example:
                    // starting 10 above with moveState 0, posY gains 1, 2, 3 and 4, reaching
                    // baseY.
                    case 6:
                        pending = numbers[1];
                        moveState += numbers[0];
                        posY += moveState;
                        // Landing clamps any overshoot to baseY, clears the velocity and enters
                        // state 5.
                        if (isGreaterOrEqual(posY, baseY)) {
                            posY = baseY;
                            moveState = numbers[1];
                            state = numbers[17];
                        }
                        break;
                    case 7:
                        {
                            updateSpecial();
                            break;
                        }
                    // State 8 only holds frame 0. The enemy leaves it when its state is set again
                    // or when the lives check moves it to state 1.
                    case 8:
                        {
                            frame = numbers[1];
                            break;
                        }
                    case 9:
                        {
                            // Requires typeIndex of at least 168 and a non-empty altFrameTables
                            // row, since the row index is typeIndex - 168 and the pick is a
                            // remainder by the row's length. Example: a four-entry row at tick 10
                            // yields entry 2.
                            int pick = Clock.ticks % altFrameTables[typeIndex - numbers[3]].length;
                            frame = altFrameTables[typeIndex - numbers[3]][pick];
                            // A drawn value of 1 moves the enemy to state 8, which holds frame 0
                            // from the next frame on.
                            if (isEqual(frame, numbers[0])) {
                                state = numbers[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Runs after every case except a respawn, which returned above.
                updateMovement();
                // A loaded enemy with lives 0 or below leaves Stage.enemies here. This can be the
                // same frame on which the check before the switch sent it to state 1, so that case
                // has already run once.
                if (isNonZero(loaded ? 1 : 0) && isNotPositive(lives)) {
                    Stage.enemies.removeElement(this);
                    // Drops are produced only when hitPoints is positive.
                    if (isPositive(hitPoints)) {
                        Drops.onKilled(this);
                    }
                }
                // Called last with the byte 1 and the state as this frame left it.
                updateAll((byte) numbers[0], state);
            }
        }
    }
}
