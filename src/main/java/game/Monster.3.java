/*
 * Runs one tick of a monster's behaviour as a state machine held in state, with its numbers mostly
 * read by position from the constants17 table. update first checks that the type's collisionData
 * entry has hit frames usable for the current frame. It then delivers any hit still owed, forces
 * state 1 when hit points run out, and runs the case for the current state: falling and bouncing,
 * timed waits, attacking a held actor or a doorway, idling, dropping to goalY, or cycling cast
 * frames. The fields counter, offsetX and animIndex mean different things in different states, so
 * each state change resets whichever of them the next state reads. After the switch,
 * moveTowardTarget runs, a dirty monster with no hit points leaves World.entities, and updateAll
 * receives the final state.
 */
package game;

/**
 * Combines per-instance movement and attack fields with static tables shared by all monsters.
 * collisionData must be non-null whenever update runs, since update indexes it before any check.
 * spawnFrames and castFrames are indexed by animIndex2 - 168, so they are only read for types of
 * 168 and above.
 */
public final class Monster extends Entity {
    /**
     * Chooses how an effect attack (state 3 with a non-negative effectId) shows its effect on the
     * last attack frame: 0 calls Effects.spawn, 1 calls Bursts.spawn, and any other value shows
     * nothing.
     */
    private byte effectMode;
    public static Controller sharedController;
    /**
     * Passed alongside damage to every receiveHit and Projectiles.fire call that carries damage.
     */
    public int damageType;
    /**
     * Starts at constants17[0], which is 1. Direct attacks in state 3 set it to 1 or -1 toward the
     * target, but effect attacks set it to 0 or 1, so offsets such as (facing - 1) * 15 come out
     * as 0, -15 or -30 depending on which path last wrote it.
     */
    public int facing = Monster.constants17[0];
    /**
     * Every comparison and assignment in update reads this table by position, so inserting,
     * removing or reordering one entry shifts the meaning of every index past it. For example
     * constants17[0] is 1, constants17[1] is 0, constants17[2] is -1 and constants17[3] is 168.
     */
    private static int[] constants17 = {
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
    public int damage;
    public boolean active;
    /**
     * A non-null value here or in leader makes state 3 run followStep instead of its own attack
     * logic. The effect-attack path sets both to null when its animation completes.
     */
    private Actor anchor;
    /**
     * The target when targetKind is 1. State 3 sets its hit flag on contact, and fires a
     * projectile at it otherwise.
     */
    private Prop doorway;
    public int height;
    /**
     * Type index. It selects the collisionData entry and is compared against specific values to
     * pick frames. For values of 168 and up, animIndex2 - 168 selects the row of spawnFrames and
     * castFrames.
     */
    public int animIndex2;
    public int posY;
    /**
     * Position within the current attackFrames or idleFrames row. It is reset to 0 when it reaches
     * the row length.
     */
    private int animIndex;
    public boolean active2;
    public static Actor emptyBlock;
    /**
     * The frame shown this tick. The guard at the start of update requires it to index a non-null
     * hitFrames entry unless chasing is true. Assigning a frame past that array's length therefore
     * makes later ticks skip all logic for as long as chasing stays false.
     */
    private int animFrame;
    public int slot;
    /**
     * Added to lastMoveTime in the state 2 test. A kind 0 to 3 wait cannot end until
     * System.currentTimeMillis() has reached lastMoveTime + time.
     */
    private static long time;
    /**
     * Frame sequences for state 9, one row per type starting at type 168. Showing a frame value of
     * 1 ends the sequence by switching to state 8.
     */
    private static byte[][] castFrames;
    /**
     * Base of the state 2 delay, which ends at lastMoveTime + time.
     */
    private long lastMoveTime;
    /**
     * A negative value selects the direct attack of state 3, which hits held or the doorway. Zero
     * or a positive value selects the effect attack, where effectId is also the id passed to
     * Effects.spawn or Bursts.spawn.
     */
    private short effectId;
    /**
     * Vertical home position, and the floor of the state 6 fall. Type 115 strikes place their
     * effects at goalY + TileMap.groundOffset.
     */
    public int goalY;
    /**
     * Cooldown for the bounce in state 1. A bounce sets it to 16, every tick inside the map lowers
     * it by 1, and a new bounce needs it at 0.
     */
    private int lastStep;
    /**
     * Gates movement in state 3 together with blocked2 and grounded. The approach moves only when
     * blocked is false and the other two are true; the return moves only when all three are false.
     * State 1 clears all of them.
     */
    public boolean blocked;
    public Actor linkedActor;
    /**
     * 0 makes update do nothing, because its guard needs a non-zero state. 1 to 9 select the
     * switch cases, and any other value only runs the code after the switch.
     */
    public int state;
    /**
     * Has two uses. In state 1 it is the horizontal drift added to posX each tick; in state 3 it
     * counts attack ticks, and a count above 12 forces a strike. The paths that enter state 2 or
     * reset after leaving the map set it to 0.
     */
    private int offsetX;
    /**
     * Per-type data indexed by animIndex2, supplying hitFrames, attackFrames, idleFrames, range
     * and kind.
     */
    public static MonsterType[] collisionData;
    /**
     * Passed to Projectiles.fire on chasing ranged attacks. After a removal,
     * EntityEvents.onRemoved is called only when it is positive.
     */
    public short health;
    /**
     * The current target. The direct attack reads its position and calls receiveHit on it. When it
     * is null, types 168, 175 and 179 are parked in state 8.
     */
    private Actor held;
    /**
     * Frames used when a type of 168 or higher is reset after leaving the map. The entry is picked
     * by Game.frameCount modulo the row length.
     */
    private static byte[][] spawnFrames;
    /**
     * A value of 0 or below counts as dead. Update then forces state 1 unless code is -1, and
     * removes the monster if dirty is set. Leaving the map restores it to the frame's base value.
     */
    public int hitPoints;
    public boolean blocked2;
    /**
     * Start time for types 98 and 99 in state 1, which go to state 0 once compare reports more
     * than 1200 milliseconds since this value.
     */
    private long ticks;
    private int holdTicks;
    public int posX;
    /**
     * Copied into targetKind at the start of each effect-attack tick, and also used directly to
     * pick that tick's attackFrames row.
     */
    private byte nextTargetKind;
    private Monster leader;
    /**
     * 0 aims state 3 at held and 1 at doorway. Any other value leaves the target at (0, 0).
     */
    private int targetKind;
    /**
     * Passed to Projectiles.fire in place of health when a monster that is not chasing attacks
     * from range.
     */
    public short bulletId;
    /**
     * Means different things per state. It is the fall speed in states 1 and 6 and a wait counter
     * in states 2 and 4. In state 3 it is a phase flag: 0 approaches and strikes, 1 returns toward
     * goalX, goalY.
     */
    private int counter;
    /**
     * Varies wait lengths per monster through modulo: code % 10 in state 2, code % 3 for kinds 4
     * and 5, code % 5 in state 4. The value -1 keeps the death check from forcing state 1.
     */
    public short code;
    public boolean grounded;
    /**
     * Marks a hit still owed to held. When it is true outside state 3, update calls receiveHit and
     * drops held. Each strike in state 3 aimed at held or doorway sets it back to false.
     */
    public boolean flipped;
    /**
     * When null, the logic below the type check runs only for types whose range is 0.
     */
    private Controller obj;
    /**
     * When true and hitPoints is not positive, the monster is removed from World.entities at the
     * end of update.
     */
    private boolean dirty;
    /**
     * Selects alternative frame and attack rules throughout update, and is passed on to receiveHit
     * and Projectiles.fire.
     */
    public boolean chasing;
    /**
     * Horizontal home position. In state 3, moving more than range away from it on either side
     * starts the return phase, which moves back toward it.
     */
    public int goalX;
    public int width;

    /**
     * Advances this monster by one tick. Nothing happens unless the type's entry and its hitFrames
     * exist, the current frame is valid or chasing is true, and state is non-zero. The out-of-map
     * reset in state 1 is the only early return, and it skips moveTowardTarget, removal and
     * updateAll.
     */
    public final void update() {
        // The inner || lets chasing monsters skip the frame check. For example, with hitFrames of
        // length 4 and chasing false, an animFrame of 4 fails the test and the whole tick is
        // skipped.
        if (notNull(collisionData[animIndex2]) && notNull(collisionData[animIndex2].hitFrames)
                && (!isZero(chasing ? 1 : 0) || lessThan(animFrame, collisionData[animIndex2].hitFrames.length)
                        && notNull(collisionData[animIndex2].hitFrames[animFrame]))
                && isNonZero(state)) {
            // Types 168, 179 and 175 with no target are parked in state 8, whose case just shows
            // frame 0. Here !notEqual means the same as equal.
            if (isNull(held) && (!notEqual(animIndex2, constants17[3]) || !notEqual(animIndex2, constants17[4])
                    || equal(animIndex2, constants17[5]))) {
                state = constants17[8];
            }
            if (!isNull(obj) || isZero(collisionData[animIndex2].range)) {
                // Delivers the hit flagged by flipped once the monster is no longer in state 3,
                // then drops the target so it is not hit twice. The flag is cleared even when held
                // was already null.
                if (notEqual(state, constants17[12]) && isNonZero(flipped ? 1 : 0)) {
                    if (notNull(held)) {
                        held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                        held = null;
                    }
                    flipped = constants17[1] != 0;
                }
                // A monster out of hit points enters state 1 before the switch, whatever state it
                // was in, including mid-attack. The only exception is a code of -1.
                if (isNotPositive(hitPoints) && notEqual(code, constants17[2])) {
                    state = constants17[0];
                }
                stateSwitch:
                switch (state) {
                    case 1:
                        // State 1 starts by clearing all five movement flags. In state 3, the
                        // approach needs blocked2 and grounded to be true, so it cannot move a
                        // falling monster until something sets them again.
                        active2 = constants17[1] != 0;
                        blocked = constants17[1] != 0;
                        active = constants17[1] != 0;
                        blocked2 = constants17[1] != 0;
                        grounded = constants17[1] != 0;
                        // Types 98 and 99 skip the fall and only wait for their timer at the end
                        // of this case.
                        if (notEqual(animIndex2, constants17[13]) && notEqual(animIndex2, constants17[14])) {
                            // counter acts as a fall speed that grows by 1 each tick. From counter
                            // 0 and posY 0, posY goes 1, 3, 6, 10.
                            counter += constants17[0];
                            posY += counter;
                            // When emptyBlock is set, its equipment decides the drift rule;
                            // otherwise the player's does. If emptyBlock is set but has no
                            // equipment, offsetX is left unchanged this tick.
                            if (notNull(emptyBlock)) {
                                if (notNull(emptyBlock.equipment)) {
                                    // With an item level above 72, a drift whose magnitude is
                                    // above 1 grows by 5 in its own direction on every 9th frame.
                                    // For example 3 becomes 8 and -2 becomes -7, while -1, 0 and 1
                                    // never change.
                                    if (greaterThan(emptyBlock.equipment.item.level, constants17[15])) {
                                        if (isZero(Game.frameCount % constants17[16])) {
                                            if (greaterThan(offsetX, constants17[0])) {
                                                offsetX += constants17[17];
                                            } else if (lessThan(offsetX, constants17[2])) {
                                                offsetX -= constants17[17];
                                            }
                                        }
                                    } else if (isZero(Game.frameCount % constants17[18])) {
                                        // At level 72 or below, a drift whose magnitude is above 1
                                        // shrinks by 1 toward 0 on every 2nd frame. For example 3
                                        // becomes 2 and -3 becomes -2, and it stops at 1 or -1.
                                        if (greaterThan(offsetX, constants17[0])) {
                                            offsetX -= constants17[0];
                                        } else if (lessThan(offsetX, constants17[2])) {
                                            offsetX += constants17[0];
                                        }
                                    }
                                }
                            } else if (notNull(Actor.player()) && notNull(Actor.player().equipment)) {
                                // Applies the same two rules, but with the player's equipment
                                // level.
                                if (greaterThan(Actor.player().equipment.item.level, constants17[15])) {
                                    if (isZero(Game.frameCount % constants17[16])) {
                                        if (greaterThan(offsetX, constants17[0])) {
                                            offsetX += constants17[17];
                                        } else if (lessThan(offsetX, constants17[2])) {
                                            offsetX -= constants17[17];
                                        }
                                    }
                                } else if (isZero(Game.frameCount % constants17[18])) {
                                    if (greaterThan(offsetX, constants17[0])) {
                                        offsetX -= constants17[0];
                                    } else if (lessThan(offsetX, constants17[2])) {
                                        offsetX += constants17[0];
                                    }
                                }
                            }
                            // The drift is added on every tick, including ticks where its size was
                            // not adjusted.
                            posX += offsetX;
                            // Picks the falling frame by type. 209 and 210 use 6; 168, 176, 177,
                            // 179, 180 and 191 use 7; 178, 181, 183, 185, 188, 192 and 194 use 4;
                            // 173 and 184 use 6; 175 uses 8; 170, 186, 189, 190, 195, 196 and 197
                            // use 3. 187, 193 and 174 use 9, 5 and 10, and any other type uses 10
                            // when chasing and 2 otherwise.
                            if (notEqual(animIndex2, constants17[19]) && notEqual(animIndex2, constants17[20])) {
                                if (notEqual(animIndex2, constants17[3]) && notEqual(animIndex2, constants17[21])
                                        && notEqual(animIndex2, constants17[6]) && notEqual(animIndex2, constants17[4])
                                        && notEqual(animIndex2, constants17[22]) && notEqual(animIndex2, constants17[23])) {
                                    if (notEqual(animIndex2, constants17[24]) && notEqual(animIndex2, constants17[25])
                                            && notEqual(animIndex2, constants17[26]) && notEqual(animIndex2, constants17[27])
                                            && notEqual(animIndex2, constants17[28]) && notEqual(animIndex2, constants17[29])
                                            && notEqual(animIndex2, constants17[30])) {
                                        if (notEqual(animIndex2, constants17[31]) && notEqual(animIndex2, constants17[32])) {
                                            if (equal(animIndex2, constants17[5])) {
                                                animFrame = constants17[8];
                                            } else if (notEqual(animIndex2, constants17[33]) && notEqual(animIndex2, constants17[34])
                                                    && notEqual(animIndex2, constants17[35]) && notEqual(animIndex2, constants17[36])
                                                    && notEqual(animIndex2, constants17[37]) && notEqual(animIndex2, constants17[38])
                                                    && notEqual(animIndex2, constants17[39])) {
                                                if (equal(animIndex2, constants17[40])) {
                                                    animFrame = constants17[16];
                                                } else if (equal(animIndex2, constants17[41])) {
                                                    animFrame = constants17[17];
                                                } else if (equal(animIndex2, constants17[42])) {
                                                    animFrame = constants17[43];
                                                } else {
                                                    animFrame = isNonZero(chasing ? 1 : 0) ? constants17[43] : constants17[18];
                                                }
                                            } else {
                                                animFrame = constants17[12];
                                            }
                                        } else {
                                            animFrame = constants17[44];
                                        }
                                    } else {
                                        animFrame = constants17[45];
                                    }
                                } else {
                                    animFrame = constants17[46];
                                }
                            } else {
                                animFrame = constants17[44];
                            }
                            // The monster is inside the map when posY is at most 24 times
                            // World.bottomRow and posX lies between 24 times leftColumn and 24
                            // times rightColumn, inclusive.
                            if (atMost(posY, World.bottomRow * constants17[47])
                                    && atLeast(posX, World.leftColumn * constants17[47])
                                    && !greaterThan(posX, World.rightColumn * constants17[47])) {
                                // A bounce needs an expired cooldown and a tile at the position
                                // with bit 2 set. A speed above 4 becomes -4, and any other speed
                                // is negated. For example 7 becomes -4, 3 becomes -3, and an
                                // upward -3 becomes 3.
                                if (isZero(lastStep)
                                        && equal(TileMap.tileAt(posX, posY) & constants17[18], constants17[18])) {
                                    counter = greaterThan(counter, constants17[45]) ? constants17[48] : -counter;
                                    lastStep = constants17[49];
                                }
                                // The tick that bounces also lowers the cooldown to 15, so the
                                // next bounce can come 16 ticks later at the earliest.
                                if (isPositive(lastStep)) {
                                    lastStep -= constants17[0];
                                }
                                // Staying inside the map ends the tick through the normal path, so
                                // moveTowardTarget and the removal check still run.
                                break;
                            }
                            // left the map: respawn at the start
                            counter = constants17[1];
                            // Position and speeds return to 0 and hit points to the frame's base
                            // value. Because state becomes 0, update does nothing more until
                            // something outside it sets a non-zero state.
                            offsetX = constants17[1];
                            posX = posY = constants17[1];
                            hitPoints = getCurrentFrame().baseHitPoints;
                            state = constants17[1];
                            // Types below 168 take frame 0. Others take an entry of their
                            // spawnFrames row chosen by Game.frameCount; for example, frame count
                            // 13 with a row of 4 picks entry 1.
                            if (lessThan(animIndex2, constants17[3])) {
                                animFrame = constants17[1];
                            } else {
                                int index = Game.frameCount % spawnFrames[animIndex2 - constants17[3]].length;
                                animFrame = spawnFrames[animIndex2 - constants17[3]][index];
                            }
                            holdTicks = constants17[1];
                            // Returning here skips moveTowardTarget, the removal check and
                            // updateAll for this tick.
                            return;
                        }
                        // Only types 98 and 99 reach this line. They stay where they are until
                        // compare reports more than 1200 milliseconds since ticks, then go to
                        // state 0.
                        if (isPositive(compare(System.currentTimeMillis() - ticks, 1200L))) {
                            state = constants17[1];
                        }
                        break;
                    case 2:
                        holdTicks = constants17[1];
                        // State 2 is a wait whose length and frames depend on the type's kind.
                        // Kinds other than 0 to 5 leave everything as it is.
                        switch (collisionData[animIndex2].kind) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // For kinds 0 to 3, types 209, 210, 173, 175, 176, 177, 179, 180,
                                // 181, 183, 184 and 185 show frame 1. Type 168 shows 6, 174 shows
                                // 4, and all other types show 0.
                                if (notEqual(animIndex2, constants17[19]) && notEqual(animIndex2, constants17[20])) {
                                    if (notEqual(animIndex2, constants17[31]) && notEqual(animIndex2, constants17[5])
                                            && notEqual(animIndex2, constants17[21]) && notEqual(animIndex2, constants17[6])
                                            && notEqual(animIndex2, constants17[4]) && notEqual(animIndex2, constants17[22])
                                            && notEqual(animIndex2, constants17[25]) && notEqual(animIndex2, constants17[26])
                                            && notEqual(animIndex2, constants17[32]) && notEqual(animIndex2, constants17[27])) {
                                        if (notEqual(animIndex2, constants17[3]) && notEqual(animIndex2, constants17[4])) {
                                            animFrame = equal(animIndex2, constants17[42]) ? constants17[45] : constants17[1];
                                        } else {
                                            animFrame = constants17[44];
                                        }
                                    } else {
                                        animFrame = constants17[0];
                                    }
                                } else {
                                    animFrame = constants17[0];
                                }
                                // The wait ends in state 5 once counter exceeds 10 + code % 10 and
                                // the time delay has passed. For code 23 the limit is 13, while a
                                // negative code such as -1 gives 9, because Java's % keeps the
                                // sign of code.
                                counter += constants17[0];
                                if (greaterThan(counter, constants17[43] + code % constants17[43])
                                        && isNotNegative(compare(System.currentTimeMillis() - (lastMoveTime + time), 0L))) {
                                    state = constants17[17];
                                    // counter is cleared so state 5 and its attackStep start from
                                    // 0.
                                    counter = constants17[1];
                                }
                                // Chasing monsters instead show frame 1 only while Game.frameCount
                                // % 101 is 0 or 1, and frame 0 on the other 99 frames.
                                if (isNonZero(chasing ? 1 : 0)) {
                                    animFrame = greaterThan(Game.frameCount % constants17[50], constants17[0])
                                            ? constants17[1] : constants17[0];
                                }
                                // Jumps out of the outer switch straight to moveTowardTarget.
                                break stateSwitch;
                            case 4:
                            case 5:
                                // For kinds 4 and 5 without chasing, types below 168 show frame 1
                                // while Game.frameCount % 4 is 0 or 1 and frame 0 while it is 2 or
                                // 3, and higher types take readFrame. Chasing monsters show
                                // idleFrames[animIndex].
                                if (isZero(chasing ? 1 : 0)) {
                                    if (lessThan(animIndex2, constants17[3])) {
                                        animFrame = greaterThan(Game.frameCount % constants17[45], constants17[0])
                                                ? constants17[1] : constants17[0];
                                    } else {
                                        animFrame = readFrame(Game.frameCount);
                                    }
                                } else {
                                    animFrame = collisionData[animIndex2].idleFrames[animIndex];
                                }
                                // This wait is short: state 5 follows once counter exceeds code %
                                // 3. For code 7 that happens when counter reaches 2. Unlike kinds
                                // 0 to 3, counter is not cleared here.
                                counter += constants17[0];
                                if (greaterThan(counter, code % constants17[12])) {
                                    state = constants17[17];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // State 3 is the attack. A leader or anchor hands control to followStep.
                    // Otherwise a negative effectId runs the direct attack and a non-negative one
                    // runs the effect attack further down.
                    case 3:
                        if (isNull(leader) && isNull(anchor)) {
                            // Chooses the direct attack's frame by type. 209, 210, 176, 177 and
                            // 179 use 6; 175 uses 7; 173, 180, 181, 183, 184, 188, 192, 194 and
                            // 202 use 3; 193 uses 4; 168, 174 and 187 use stateFor. All others
                            // show frame 1 while Game.frameCount % 4 is 0 or 1, and otherwise 0,
                            // or 3 for kind 5.
                            if (isNegative(effectId)) {
                                if (notEqual(animIndex2, constants17[19]) && notEqual(animIndex2, constants17[20])) {
                                    if (notEqual(animIndex2, constants17[21]) && notEqual(animIndex2, constants17[6])
                                            && notEqual(animIndex2, constants17[4])) {
                                        if (equal(animIndex2, constants17[5])) {
                                            animFrame = constants17[46];
                                        } else if (notEqual(animIndex2, constants17[22]) && notEqual(animIndex2, constants17[25])
                                                && notEqual(animIndex2, constants17[26]) && notEqual(animIndex2, constants17[32])
                                                && notEqual(animIndex2, constants17[31]) && notEqual(animIndex2, constants17[28])
                                                && notEqual(animIndex2, constants17[29]) && notEqual(animIndex2, constants17[30])
                                                && notEqual(animIndex2, constants17[7])) {
                                            if (equal(animIndex2, constants17[41])) {
                                                animFrame = constants17[45];
                                            } else if (notEqual(animIndex2, constants17[40]) && notEqual(animIndex2, constants17[3])
                                                    && notEqual(animIndex2, constants17[5]) && notEqual(animIndex2, constants17[21])
                                                    && notEqual(animIndex2, constants17[4]) && notEqual(animIndex2, constants17[42])) {
                                                if (greaterThan(Game.frameCount % constants17[45], constants17[0])) {
                                                    animFrame = equal(collisionData[animIndex2].kind, constants17[17])
                                                            ? constants17[12] : constants17[1];
                                                } else {
                                                    animFrame = constants17[0];
                                                }
                                            } else {
                                                animFrame = stateFor(Game.frameCount);
                                            }
                                        } else {
                                            animFrame = constants17[12];
                                        }
                                    } else {
                                        animFrame = constants17[44];
                                    }
                                } else {
                                    animFrame = constants17[44];
                                }
                                // counter 0 is the approach-and-strike phase. It ends with the
                                // break after the facing update, so the return phase below only
                                // runs on a later tick, after counter has become 1.
                                if (isZero(counter)) {
                                    // The target stays at (0, 0) when targetKind is neither 0 nor
                                    // 1. Whichever of held or doorway matches the kind is read
                                    // without a null check.
                                    int targetX = constants17[1];
                                    int targetY = constants17[1];
                                    if (isZero(targetKind)) {
                                        targetX = held.posX;
                                        targetY = held.posY;
                                    } else if (equal(targetKind, constants17[0])) {
                                        targetX = doorway.posX;
                                        targetY = doorway.posY;
                                    }
                                    // Within 24 of the target horizontally, or for kind 0, the
                                    // frame is chosen again. 168, 176, 177 and 179 use 6; 175 uses
                                    // 7; 173, 180, 181, 183, 184 and 202 use 3; 174 and 187 use
                                    // stateFor. Others use 0 when the type has exactly three hit
                                    // frames and 3 otherwise.
                                    if (!atLeast(MathUtil.abs(targetX - posX), constants17[47])
                                            || !atLeast(MathUtil.abs(targetX - posX), constants17[17])
                                            || isZero(collisionData[animIndex2].kind)) {
                                        if (notEqual(animIndex2, constants17[3]) && notEqual(animIndex2, constants17[21])
                                                && notEqual(animIndex2, constants17[6]) && notEqual(animIndex2, constants17[4])) {
                                            if (equal(animIndex2, constants17[5])) {
                                                animFrame = constants17[46];
                                            } else if (notEqual(animIndex2, constants17[22]) && notEqual(animIndex2, constants17[25])
                                                    && notEqual(animIndex2, constants17[26]) && notEqual(animIndex2, constants17[32])
                                                    && notEqual(animIndex2, constants17[31]) && notEqual(animIndex2, constants17[7])) {
                                                if (!notEqual(animIndex2, constants17[40]) || !notEqual(animIndex2, constants17[3])
                                                        || !notEqual(animIndex2, constants17[4]) || equal(animIndex2, constants17[42])) {
                                                    animFrame = stateFor(Game.frameCount);
                                                } else if (equal(collisionData[animIndex2].hitFrames.length, constants17[12])) {
                                                    animFrame = constants17[1];
                                                } else {
                                                    animFrame = constants17[12];
                                                }
                                            } else {
                                                animFrame = constants17[12];
                                            }
                                        } else {
                                            animFrame = constants17[44];
                                        }
                                    }
                                    // Chasing monsters apply the same three-hit-frame rule when
                                    // under 48 from the target horizontally, or when of kind 0.
                                    if (isNonZero(chasing ? 1 : 0) && (!atLeast(MathUtil.abs(targetX - posX), constants17[51])
                                            || !atLeast(MathUtil.abs(targetX - posX), constants17[43])
                                            || isZero(collisionData[animIndex2].kind))) {
                                        animFrame = equal(collisionData[animIndex2].hitFrames.length, constants17[12])
                                                ? constants17[1] : constants17[12];
                                    }
                                    // Chasing monsters then step through an attackFrames row,
                                    // which replaces any frame chosen above. They use row 1 when
                                    // the target is at least 48 away horizontally and at least 10
                                    // vertically, and row 0 otherwise.
                                    if (isNonZero(chasing ? 1 : 0)) {
                                        animIndex += constants17[0];
                                        if (atLeast(MathUtil.abs(targetX - posX), constants17[51])
                                                && atLeast(MathUtil.abs(targetY - posY), constants17[43])) {
                                            if (atLeast(animIndex, collisionData[animIndex2].attackFrames[constants17[0]].length)) {
                                                animIndex = constants17[1];
                                            }
                                            // animIndex wraps to 0 before it is used, so the row's
                                            // last index is the largest value ever read.
                                            animFrame = collisionData[animIndex2].attackFrames[constants17[0]][animIndex];
                                        } else {
                                            if (atLeast(animIndex, collisionData[animIndex2].attackFrames[constants17[1]].length)) {
                                                animIndex = constants17[1];
                                            }
                                            animFrame = collisionData[animIndex2].attackFrames[constants17[1]][animIndex];
                                        }
                                    }
                                    // Showing frame 3, 6 or 7 sets counter to 1. That makes the
                                    // strike test below succeed this tick, and the next tick runs
                                    // the return phase.
                                    if (!notEqual(animFrame, constants17[12]) || !notEqual(animFrame, constants17[44])
                                            || equal(animFrame, constants17[46])) {
                                        counter = constants17[0];
                                    }
                                    // Kinds other than 0 close a third of the horizontal gap when
                                    // blocked is false and blocked2 and grounded are both true.
                                    // Integer division means a gap of 30 moves 10, and a gap
                                    // smaller than 3 does not move at all.
                                    if (isNonZero(collisionData[animIndex2].kind) && isZero(blocked ? 1 : 0)
                                            && isNonZero(blocked2 ? 1 : 0) && isNonZero(grounded ? 1 : 0)) {
                                        posX += (targetX - posX) / constants17[12];
                                    }
                                    // These two checks form a leash: straying more than range from
                                    // goalX on either side switches to the return phase, which
                                    // ends the attack.
                                    if (greaterThan(posX, goalX + collisionData[animIndex2].range)) {
                                        counter = constants17[0];
                                    }
                                    if (lessThan(posX, goalX - collisionData[animIndex2].range)) {
                                        counter = constants17[0];
                                    }
                                    // Kinds 4 and 5 also close a twentieth of the vertical gap
                                    // when blocked is false, for example 2 for a gap of 45.
                                    if ((!notEqual(collisionData[animIndex2].kind, constants17[45])
                                            || equal(collisionData[animIndex2].kind, constants17[17])) && isZero(blocked ? 1 : 0)) {
                                        posY += (targetY - posY) / constants17[52];
                                    }
                                    // offsetX counts attack ticks here. After 13 ticks it forces a
                                    // strike even if the target is out of reach.
                                    offsetX += constants17[0];
                                    // The strike happens when any of these holds, since && binds
                                    // tighter than ||: chasing with gaps below 48 horizontally and
                                    // 15 vertically; both gaps below 12; more than 12 attack
                                    // ticks; counter already 1; or animIndex two before the end of
                                    // attackFrames row 0 while the attack type is 166 or 167.
                                    if (isNonZero(chasing ? 1 : 0) && lessThan(MathUtil.abs(targetX - posX), constants17[51])
                                            && !atLeast(MathUtil.abs(targetY - posY), constants17[53])
                                            || lessThan(MathUtil.abs(targetX - posX), constants17[54])
                                            && !atLeast(MathUtil.abs(targetY - posY), constants17[54])
                                            || !atMost(offsetX, constants17[54]) || !notEqual(counter, constants17[0])
                                            || notNull(collisionData) && notNull(collisionData[animIndex2].attackFrames)
                                            && equal(animIndex, collisionData[animIndex2].attackFrames[constants17[1]].length - constants17[18])
                                            && (!notEqual(getCurrentFrame().attackType, constants17[55])
                                            || equal(getCurrentFrame().attackType, constants17[56]))) {
                                        // Each strike ends the approach phase, whether or not it
                                        // reaches anything.
                                        counter = constants17[0];
                                        if (isZero(targetKind)) {
                                            // A chasing monster within 48 horizontally and 15
                                            // vertically hits held at once, and the attack type
                                            // then chooses the effects. The four-argument
                                            // Effects.spawn is used when held is to the right, and
                                            // the five-argument one with (byte) -1 otherwise.
                                            if (isNonZero(chasing ? 1 : 0) && lessThan(MathUtil.abs(targetX - posX), constants17[51])
                                                    && lessThan(MathUtil.abs(targetY - posY), constants17[53])) {
                                                held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                                                flipped = constants17[1] != 0;
                                                if (equal(getCurrentFrame().attackType, constants17[20])) {
                                                    if (greaterThan(held.posX, posX)) {
                                                        Effects.spawn(constants17[57], posX, posY, constants17[0]);
                                                    } else {
                                                        Effects.spawn(constants17[57], posX, posY, constants17[0], (byte) constants17[2]);
                                                    }
                                                } else if (equal(getCurrentFrame().attackType, constants17[19])) {
                                                    if (greaterThan(held.posX, posX)) {
                                                        Effects.spawn(constants17[58], posX, posY, constants17[0]);
                                                    } else {
                                                        Effects.spawn(constants17[58], posX, posY, constants17[0], (byte) constants17[2]);
                                                    }
                                                } else if (equal(getCurrentFrame().attackType, constants17[59])) {
                                                    // Type 114 places a single effect on held.
                                                    Effects.spawn(constants17[60], held, constants17[12]);
                                                } else if (equal(getCurrentFrame().attackType, constants17[61])) {
                                                    // For type 115, World.playerHitFlag is raised only
                                                    // when held is the player, but World.playerHitTimer
                                                    // is reset for any target.
                                                    if (same(held, Actor.player())) {
                                                        World.playerHitFlag = constants17[0];
                                                    }
                                                    World.playerHitTimer = constants17[1];
                                                    // The three effects sit at held.posX and 40 to
                                                    // either side of it, all at goalY +
                                                    // TileMap.groundOffset.
                                                    Effects.spawn(constants17[62], held.posX, goalY + TileMap.groundOffset, constants17[18]);
                                                    Effects.spawn(constants17[62], held.posX - constants17[63], goalY + TileMap.groundOffset,
                                                            constants17[18]);
                                                    Effects.spawn(constants17[62], held.posX + constants17[63], goalY + TileMap.groundOffset,
                                                            constants17[18]);
                                                } else if (equal(getCurrentFrame().attackType, constants17[64])) {
                                                    // Type 116 sets both player fields only for the
                                                    // player. It then places one effect at posY - height
                                                    // / 2 + 5, chosen by side; a height of 30 puts it at
                                                    // posY - 10.
                                                    if (same(held, Actor.player())) {
                                                        World.playerHitFlag = constants17[0];
                                                        World.playerHitTimer = constants17[1];
                                                    }
                                                    if (greaterThan(held.posX, posX)) {
                                                        Effects.spawn(constants17[65], posX, posY - height / constants17[18] + constants17[17],
                                                                constants17[0]);
                                                    } else {
                                                        Effects.spawn(constants17[66], posX, posY - height / constants17[18] + constants17[17],
                                                                constants17[0]);
                                                    }
                                                    // Three more effects span held at 40 apart, at
                                                    // held's own posY - height / 2.
                                                    Effects.spawn(constants17[67], held.posX, held.posY - held.height / constants17[18],
                                                            constants17[18]);
                                                    Effects.spawn(constants17[67], held.posX - constants17[63],
                                                            held.posY - held.height / constants17[18], constants17[18]);
                                                    Effects.spawn(constants17[67], held.posX + constants17[63],
                                                            held.posY - held.height / constants17[18], constants17[18]);
                                                } else if (equal(getCurrentFrame().attackType, constants17[68])) {
                                                    // Type 138 places its effect half the monster's
                                                    // width toward held, at posY - height / 2 - 5, then
                                                    // one on held.
                                                    if (greaterThan(held.posX, posX)) {
                                                        Effects.spawn(constants17[69], posX + width / constants17[18],
                                                                posY - height / constants17[18] - constants17[17], constants17[0]);
                                                    } else {
                                                        Effects.spawn(constants17[69], posX - width / constants17[18],
                                                                posY - height / constants17[18] - constants17[17], constants17[0],
                                                                (byte) constants17[2]);
                                                    }
                                                    Effects.spawn(constants17[70], held, constants17[18]);
                                                } else if (equal(getCurrentFrame().attackType, constants17[71])) {
                                                    if (same(held, Actor.player())) {
                                                        World.playerHitFlag = constants17[0];
                                                        World.playerHitTimer = constants17[1];
                                                    }
                                                    // Type 139 sets the player fields only for the
                                                    // player, then places one effect on held.
                                                    Effects.spawn(constants17[72], held, constants17[18]);
                                                } else if (notEqual(getCurrentFrame().attackType, constants17[73])
                                                        && notEqual(getCurrentFrame().attackType, constants17[74])) {
                                                    // Types 140 and 161, 141 and 162, and 144 and 163
                                                    // are handled by the else branches further down, in
                                                    // reverse order of these tests.
                                                    if (notEqual(getCurrentFrame().attackType, constants17[75])
                                                            && notEqual(getCurrentFrame().attackType, constants17[76])) {
                                                        if (notEqual(getCurrentFrame().attackType, constants17[77])
                                                                && notEqual(getCurrentFrame().attackType, constants17[78])) {
                                                            // Type 160 places an effect at the edge of the
                                                            // monster nearer held, then one on held.
                                                            if (equal(getCurrentFrame().attackType, constants17[79])) {
                                                                if (greaterThan(held.posX, posX)) {
                                                                    Effects.spawn(constants17[80], posX + width / constants17[18],
                                                                            posY - constants17[17], constants17[0]);
                                                                } else {
                                                                    Effects.spawn(constants17[80], posX - width / constants17[18],
                                                                            posY - constants17[17], constants17[0], (byte) constants17[2]);
                                                                }
                                                                Effects.spawn(constants17[72], held, constants17[0]);
                                                            } else if (notEqual(getCurrentFrame().attackType, constants17[81])
                                                                    && notEqual(getCurrentFrame().attackType, constants17[82])) {
                                                                // Types 167, 166, 198, 199, 200 and 201 each place
                                                                // one effect at the edge nearer held. 203 and 204
                                                                // add a second effect on held, whose last argument
                                                                // is 1 or -1 by side. Any other type has already
                                                                // been hit and gets no effect.
                                                                if (equal(getCurrentFrame().attackType, constants17[56])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[83], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[83], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[55])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[58], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[58], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[84])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[85], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[85], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[86])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[77], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[77], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[87])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[57], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[57], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[88])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[77], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[77], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[89])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[90], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                        Effects.spawn(constants17[91], held.posX, held.posY, constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[90], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                        Effects.spawn(constants17[91], held.posX, held.posY, constants17[2]);
                                                                    }
                                                                } else if (equal(getCurrentFrame().attackType, constants17[92])) {
                                                                    if (greaterThan(held.posX, posX)) {
                                                                        Effects.spawn(constants17[90], posX + width / constants17[18], posY,
                                                                                constants17[0]);
                                                                        Effects.spawn(constants17[31], held.posX, held.posY, constants17[0]);
                                                                    } else {
                                                                        Effects.spawn(constants17[90], posX - width / constants17[18], posY,
                                                                                constants17[0], (byte) constants17[2]);
                                                                        Effects.spawn(constants17[31], held.posX, held.posY, constants17[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Types 164 and 165 place an edge effect, then one
                                                                // on held.
                                                                if (greaterThan(held.posX, posX)) {
                                                                    Effects.spawn(constants17[83], posX + width / constants17[18], posY,
                                                                            constants17[0]);
                                                                } else {
                                                                    Effects.spawn(constants17[83], posX - width / constants17[18], posY,
                                                                            constants17[0], (byte) constants17[2]);
                                                                }
                                                                Effects.spawn(constants17[70], held, constants17[0]);
                                                            }
                                                        } else {
                                                            // Types 144 and 163 give the same player fields and
                                                            // effects as 140 and 161.
                                                            if (same(held, Actor.player())) {
                                                                World.playerHitFlag = constants17[0];
                                                                World.playerHitTimer = constants17[1];
                                                            }
                                                            Effects.spawn(constants17[93], held, constants17[18]);
                                                            Effects.spawn(constants17[94], held.posX - constants17[63], held.posY - constants17[63],
                                                                    constants17[0]);
                                                            Effects.spawn(constants17[94], held.posX + constants17[63], held.posY - constants17[63],
                                                                    constants17[0]);
                                                            Effects.spawn(constants17[94], held.posX - constants17[52], held.posY, constants17[18]);
                                                            Effects.spawn(constants17[94], held.posX + constants17[52], held.posY, constants17[18]);
                                                        }
                                                    } else {
                                                        // Types 141 and 162 place an edge effect, then one
                                                        // at the monster's own position carrying facing as
                                                        // its direction byte, then one on held.
                                                        if (greaterThan(held.posX, posX)) {
                                                            Effects.spawn(constants17[58], posX + width / constants17[18], posY, constants17[0]);
                                                        } else {
                                                            Effects.spawn(constants17[58], posX - width / constants17[18], posY, constants17[0],
                                                                    (byte) constants17[2]);
                                                        }
                                                        Effects.spawn(constants17[95], posX, posY, constants17[0], (byte) facing);
                                                        Effects.spawn(constants17[72], held, constants17[0]);
                                                    }
                                                } else {
                                                    // Types 140 and 161 set the player fields for the
                                                    // player. They place one effect on held and four
                                                    // around it, at offsets (-40, -40), (40, -40), (-20,
                                                    // 0) and (20, 0).
                                                    if (same(held, Actor.player())) {
                                                        World.playerHitFlag = constants17[0];
                                                        World.playerHitTimer = constants17[1];
                                                    }
                                                    Effects.spawn(constants17[93], held, constants17[18]);
                                                    Effects.spawn(constants17[94], held.posX - constants17[63], held.posY - constants17[63],
                                                            constants17[0]);
                                                    Effects.spawn(constants17[94], held.posX + constants17[63], held.posY - constants17[63],
                                                            constants17[0]);
                                                    Effects.spawn(constants17[94], held.posX - constants17[52], held.posY, constants17[18]);
                                                    Effects.spawn(constants17[94], held.posX + constants17[52], held.posY, constants17[18]);
                                                }
                                            } else if (!lessThan(MathUtil.abs(targetX - posX), constants17[47])
                                                    || atLeast(MathUtil.abs(targetY - posY), constants17[53])) {
                                                // This is the ranged branch: the target is at least
                                                // 24 away horizontally or at least 15 vertically. A
                                                // monster that is not chasing always fires with
                                                // bulletId, while a chasing one acts by attack type.
                                                if (isNonZero(chasing ? 1 : 0)) {
                                                    // Types 210 and 209 only place an effect at held,
                                                    // without calling receiveHit.
                                                    if (equal(getCurrentFrame().attackType, constants17[20])) {
                                                        if (greaterThan(held.posX, posX)) {
                                                            Effects.spawn(constants17[24], held.posX, held.posY, constants17[0]);
                                                        } else {
                                                            Effects.spawn(constants17[24], held.posX, held.posY, constants17[0],
                                                                    (byte) constants17[2]);
                                                        }
                                                    } else if (equal(getCurrentFrame().attackType, constants17[19])) {
                                                        if (greaterThan(held.posX, posX)) {
                                                            Effects.spawn(constants17[4], held.posX, held.posY, constants17[0]);
                                                        } else {
                                                            Effects.spawn(constants17[4], held.posX, held.posY, constants17[0],
                                                                    (byte) constants17[2]);
                                                        }
                                                    } else if (notEqual(getCurrentFrame().attackType, constants17[59])
                                                            && notEqual(getCurrentFrame().attackType, constants17[61])) {
                                                        if (equal(getCurrentFrame().attackType, constants17[64])) {
                                                            Effects.spawn(constants17[96], held, constants17[18]);
                                                            flipped = constants17[1] != 0;
                                                            // From here on, each melee-at-range type places its
                                                            // effects first, then clears flipped and calls
                                                            // receiveHit itself.
                                                            held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                                                        } else if (equal(getCurrentFrame().attackType, constants17[68])) {
                                                            if (same(held, Actor.player())) {
                                                                World.playerHitFlag = constants17[0];
                                                                // As in the melee branch, type 138 touches the
                                                                // player fields only when held is the player.
                                                                World.playerHitTimer = constants17[1];
                                                            }
                                                            Effects.spawn(constants17[97], held, constants17[18]);
                                                            flipped = constants17[1] != 0;
                                                            held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                                                        } else if (equal(getCurrentFrame().attackType, constants17[71])) {
                                                            // Type 139 fires from posX + (facing - 1) * 30 and
                                                            // posY - 30. That gives posX when facing is 1, posX
                                                            // - 30 when facing is 0, and posX - 60 when facing
                                                            // is -1.
                                                            Projectiles.fire(posX + (facing - constants17[0]) * constants17[98],
                                                                    posY - constants17[98], chasing, health, getCurrentFrame().attackType,
                                                                    damage, damageType, held);
                                                        } else if (notEqual(getCurrentFrame().attackType, constants17[73])
                                                                && notEqual(getCurrentFrame().attackType, constants17[74])) {
                                                            // Types 140 and 161, 141 and 162, and 144 and 163
                                                            // are handled by the else branches further down.
                                                            if (notEqual(getCurrentFrame().attackType, constants17[75])
                                                                    && notEqual(getCurrentFrame().attackType, constants17[76])) {
                                                                if (notEqual(getCurrentFrame().attackType, constants17[77])
                                                                        && notEqual(getCurrentFrame().attackType, constants17[78])) {
                                                                    // Type 160 places one effect on held, then hits.
                                                                    if (equal(getCurrentFrame().attackType, constants17[79])) {
                                                                        Effects.spawn(constants17[99], held, constants17[18]);
                                                                        flipped = constants17[1] != 0;
                                                                        held.receiveHit(damage, damageType, chasing,
                                                                                getCurrentFrame().attackType);
                                                                    } else if (notEqual(getCurrentFrame().attackType, constants17[81])
                                                                            && notEqual(getCurrentFrame().attackType, constants17[82])) {
                                                                        // Types 167, 166, 198, 199, 200 and 201 place the
                                                                        // same effect 5 to each side of held and on held,
                                                                        // then hit. 203 and 204 add a second effect on held.
                                                                        // Any other type reaches the end of this chain with
                                                                        // no effect and no hit.
                                                                        if (equal(getCurrentFrame().attackType, constants17[56])) {
                                                                            Effects.spawn(constants17[93], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[93], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[93], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[55])) {
                                                                            Effects.spawn(constants17[100], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[100], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[100], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[84])) {
                                                                            Effects.spawn(constants17[57], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[57], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[57], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[86])) {
                                                                            Effects.spawn(constants17[85], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[85], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[85], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[87])) {
                                                                            Effects.spawn(constants17[77], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[77], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[77], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[88])) {
                                                                            Effects.spawn(constants17[58], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[58], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[58], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[89])) {
                                                                            Effects.spawn(constants17[101], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[101], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[101], held, constants17[0]);
                                                                            Effects.spawn(constants17[91], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        } else if (equal(getCurrentFrame().attackType, constants17[92])) {
                                                                            Effects.spawn(constants17[102], held.posX + constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[102], held.posX - constants17[17], held.posY,
                                                                                    constants17[0]);
                                                                            Effects.spawn(constants17[102], held, constants17[0]);
                                                                            Effects.spawn(constants17[31], held, constants17[0]);
                                                                            flipped = constants17[1] != 0;
                                                                            held.receiveHit(damage, damageType, chasing,
                                                                                    getCurrentFrame().attackType);
                                                                        }
                                                                    } else {
                                                                        // Types 164 and 165 place one effect on held, then
                                                                        // hit.
                                                                        Effects.spawn(constants17[103], held, constants17[0]);
                                                                        flipped = constants17[1] != 0;
                                                                        held.receiveHit(damage, damageType, chasing,
                                                                                getCurrentFrame().attackType);
                                                                    }
                                                                } else {
                                                                    // Types 144 and 163 fire a projectile carrying
                                                                    // health instead of hitting directly.
                                                                    Projectiles.fire(posX + (facing - constants17[0]) * constants17[53],
                                                                            posY - constants17[52], chasing, health,
                                                                            getCurrentFrame().attackType, damage, damageType, held);
                                                                }
                                                            } else {
                                                                // Types 141 and 162 set the player fields for the
                                                                // player, place one effect on held, then hit.
                                                                if (same(held, Actor.player())) {
                                                                    World.playerHitFlag = constants17[0];
                                                                    World.playerHitTimer = constants17[1];
                                                                }
                                                                Effects.spawn(constants17[104], held, constants17[0]);
                                                                flipped = constants17[1] != 0;
                                                                held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                                                            }
                                                        } else {
                                                            // Types 140 and 161 set the player fields for the
                                                            // player, then place one effect on held and two 20
                                                            // to either side before the hit.
                                                            if (same(held, Actor.player())) {
                                                                World.playerHitFlag = constants17[0];
                                                                World.playerHitTimer = constants17[1];
                                                            }
                                                            Effects.spawn(constants17[105], held, constants17[18]);
                                                            Effects.spawn(constants17[106], held.posX - constants17[52], held.posY, constants17[18]);
                                                            Effects.spawn(constants17[106], held.posX + constants17[52], held.posY, constants17[18]);
                                                            flipped = constants17[1] != 0;
                                                            held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                                                        }
                                                    } else {
                                                        // Types 114 and 115 fire from posX + (facing - 1) *
                                                        // 15 and posY - 20, carrying health.
                                                        Projectiles.fire(posX + (facing - constants17[0]) * constants17[53],
                                                                posY - constants17[52], chasing, health, getCurrentFrame().attackType,
                                                                damage, damageType, held);
                                                    }
                                                } else {
                                                    // Fires from posX - 5 and posY + facing * 10,
                                                    // carrying bulletId rather than health.
                                                    Projectiles.fire(posX - constants17[17], posY + facing * constants17[43], chasing,
                                                            bulletId, getCurrentFrame().attackType, damage, damageType, held);
                                                }
                                                // Cleared after every ranged outcome, including
                                                // types that did nothing.
                                                flipped = constants17[1] != 0;
                                            } else {
                                                // The target is close (under 24 horizontally and 15
                                                // vertically) but this is not a chasing melee: a
                                                // plain hit with no effect.
                                                held.receiveHit(damage, damageType, chasing, getCurrentFrame().attackType);
                                                flipped = constants17[1] != 0;
                                            }
                                        } else if (equal(targetKind, constants17[0])) {
                                            // For a doorway target, being close sets its hit flag
                                            // directly. Otherwise a projectile aimed at it is
                                            // fired, starting 20 lower in posY for chasing
                                            // monsters.
                                            if (lessThan(MathUtil.abs(targetX - posX), constants17[47])
                                                    && lessThan(MathUtil.abs(targetY - posY), constants17[53])) {
                                                doorway.hit = constants17[0] != 0;
                                            } else if (isNonZero(chasing ? 1 : 0)) {
                                                Projectiles.fire(posX - constants17[17],
                                                        posY + facing * constants17[43] - constants17[52], doorway);
                                            } else {
                                                Projectiles.fire(posX - constants17[17], posY + facing * constants17[43], doorway);
                                            }
                                            flipped = constants17[1] != 0;
                                        }
                                    }
                                    // Faces the target: 1 when it is to the right of posX, and -1
                                    // otherwise, including when they are level.
                                    facing = lessThan(posX, targetX) ? constants17[0] : constants17[2];
                                    break;
                                }
                                // In the return phase, kinds other than 0 with blocked, blocked2
                                // and grounded all false move a quarter of the way home each tick.
                                // Once within 5 on both axes the monster enters state 2. A gap of
                                // 20 shrinks 15, 12, 9, 7, 6, 5, 4, and the switch happens at 4.
                                if (equal(counter, constants17[0])) {
                                    if (isNonZero(collisionData[animIndex2].kind) && isZero(blocked ? 1 : 0)
                                            && isZero(blocked2 ? 1 : 0) && isZero(grounded ? 1 : 0)) {
                                        posX += (goalX - posX) / constants17[45];
                                        posY += (goalY - posY) / constants17[45];
                                    }
                                    if (lessThan(MathUtil.abs(goalX - posX), constants17[17])
                                            && lessThan(MathUtil.abs(goalY - posY), constants17[17])) {
                                        state = constants17[18];
                                        counter = constants17[1];
                                        offsetX = constants17[1];
                                    }
                                }
                                break;
                            }
                            // The effect attack re-reads held's position on each tick with counter
                            // 0, so held must be non-null. Facing becomes 0 when held is not to
                            // the right and 1 when it is, unlike the 1 or -1 of the direct attack.
                            if (isZero(counter)) {
                                int heldX = held.posX;
                                int heldY = held.posY;
                                targetKind = nextTargetKind;
                                facing = atLeast(posX, heldX) ? constants17[1] : constants17[0];
                                if (isNonZero(chasing ? 1 : 0)) {
                                    // Chasing monsters play attackFrames[targetKind]. Past its
                                    // last frame the attack ends at once: state 2, leader and
                                    // anchor cleared, counter, offsetX and animIndex back to 0.
                                    animIndex += constants17[0];
                                    if (atLeast(animIndex, collisionData[animIndex2].attackFrames[targetKind].length)) {
                                        animIndex = constants17[1];
                                        state = constants17[18];
                                        leader = null;
                                        anchor = null;
                                        counter = constants17[1];
                                        offsetX = constants17[1];
                                    }
                                    // The effect appears when animIndex reaches the row's last
                                    // index. With a one-frame row this happens right after the
                                    // wrap, since animIndex is then 0. The direction argument is
                                    // -1 when facing is 0 and 1 otherwise.
                                    if (equal(animIndex, collisionData[animIndex2].attackFrames[targetKind].length - constants17[0])) {
                                        if (isZero(effectMode)) {
                                            Effects.spawn(effectId, heldX, heldY, constants17[0],
                                                    (byte) (isZero(facing) ? constants17[2] : constants17[0]));
                                        } else if (equal(effectMode, constants17[0]) && isNotNegative(effectId)) {
                                            Bursts.spawn(effectId, heldX, heldY, (byte) constants17[0], (short) constants17[2],
                                                    isZero(facing) ? constants17[2] : constants17[0]);
                                        }
                                    }
                                    // Uses nextTargetKind, which equals targetKind after the copy
                                    // above.
                                    animFrame = collisionData[animIndex2].attackFrames[nextTargetKind][animIndex];
                                } else {
                                    // Monsters that are not chasing spawn the effect on every tick
                                    // of this phase and leave animFrame untouched.
                                    Effects.spawn(effectId, heldX, heldY, constants17[0],
                                            (byte) (isZero(facing) ? constants17[2] : constants17[0]));
                                }
                                // Approach and leash follow the direct attack's rules. For
                                // monsters that are not chasing, the leash is the only way this
                                // phase ends.
                                if (isNonZero(collisionData[animIndex2].kind) && isZero(blocked ? 1 : 0)
                                        && isNonZero(blocked2 ? 1 : 0) && isNonZero(grounded ? 1 : 0)) {
                                    posX += (heldX - posX) / constants17[12];
                                }
                                if (greaterThan(posX, goalX + collisionData[animIndex2].range)) {
                                    counter = constants17[0];
                                }
                                if (lessThan(posX, goalX - collisionData[animIndex2].range)) {
                                    counter = constants17[0];
                                }
                                break;
                            }
                            // The return phase for effect attacks uses the same quarter steps and
                            // tolerance of 5 as above, and also resets animIndex to 0.
                            if (equal(counter, constants17[0])) {
                                if (isNonZero(collisionData[animIndex2].kind) && isZero(blocked ? 1 : 0)
                                        && isZero(blocked2 ? 1 : 0) && isZero(grounded ? 1 : 0)) {
                                    posX += (goalX - posX) / constants17[45];
                                    posY += (goalY - posY) / constants17[45];
                                }
                                if (lessThan(MathUtil.abs(goalX - posX), constants17[17])
                                        && lessThan(MathUtil.abs(goalY - posY), constants17[17])) {
                                    state = constants17[18];
                                    animIndex = constants17[1];
                                    counter = constants17[1];
                                    offsetX = constants17[1];
                                }
                            }
                            break;
                        }
                        // A monster with a leader or anchor hands the whole state to followStep.
                        followStep();
                        break;
                    // State 4 shows frame 0 until counter exceeds 40 + code % 5, which is 42 for
                    // code 12. It then moves posY by -2 and enters state 5 with counter cleared.
                    case 4:
                        holdTicks = constants17[1];
                        animFrame = constants17[1];
                        counter += constants17[0];
                        if (greaterThan(counter, constants17[63] + code % constants17[17])) {
                            posY -= constants17[18];
                            state = constants17[17];
                            counter = constants17[1];
                        }
                        break;
                    case 5:
                        // State 5: chasing monsters advance through idleFrames on every 4th frame,
                        // wrapping after the last entry. A null idleFrames throws on the length
                        // read after animIndex has already been incremented.
                        try {
                            if (isZero(Game.frameCount % constants17[45]) && isNonZero(chasing ? 1 : 0)) {
                                animIndex += constants17[0];
                                if (greaterThan(animIndex, collisionData[animIndex2].idleFrames.length - constants17[0])) {
                                    animIndex = constants17[1];
                                }
                            }
                        } catch (Exception e) {
                            // a type without idle frames just keeps its frame
                        }
                        holdTicks = constants17[1];
                        // attackStep runs on every tick in state 5, whether or not the frame step
                        // above succeeded.
                        attackStep();
                        break;
                    // State 6 falls with a speed that grows by 1 each tick until posY reaches
                    // goalY, then snaps to goalY and enters state 5. From posY 0, counter 0 and
                    // goalY 7, posY goes 1, 3, 6, then 10, which is clamped to 7.
                    case 6:
                        holdTicks = constants17[1];
                        counter += constants17[0];
                        posY += counter;
                        if (atLeast(posY, goalY)) {
                            posY = goalY;
                            counter = constants17[1];
                            state = constants17[17];
                        }
                        break;
                    case 7:
                        specialStep();
                        break;
                    // State 8 holds frame 0; the null-target check at the top puts types 168, 175
                    // and 179 here.
                    case 8:
                        animFrame = constants17[1];
                        break;
                    // State 9 needs animIndex2 of at least 168, since animIndex2 - 168 picks the
                    // castFrames row. The frame is chosen by Game.frameCount, and a frame value of
                    // 1 switches to state 8.
                    case 9: {
                        int index = Game.frameCount % castFrames[animIndex2 - constants17[3]].length;
                        animFrame = castFrames[animIndex2 - constants17[3]][index];
                        if (equal(animFrame, constants17[0])) {
                            state = constants17[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every case; only the out-of-map reset in state 1 returns before
                // reaching it.
                moveTowardTarget();
                // Removal needs both dirty and no hit points. EntityEvents.onRemoved is called
                // only when health is positive.
                if (isNonZero(dirty ? 1 : 0) && isNotPositive(hitPoints)) {
                    World.entities.removeElement(this);
                    if (isPositive(health)) {
                        EntityEvents.onRemoved(this);
                    }
                }
                // updateAll receives the state as left by this tick, including the death override
                // and any switch made by the case.
                updateAll((byte) constants17[0], state);
            }
        }
    }
}
