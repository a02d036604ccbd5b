/*
 * Runs one enemy's per-tick behaviour as a state machine keyed on state, with update() as the
 * single entry point. Each tick it checks the template for spriteId, picks the frame to draw into
 * frame2 from long spriteId lists, and moves posX and posY. In the strike state it delivers a hit
 * to the anchor Hero through showMessage, Effect.spawn, HitEffect.spawn or Projectile.fire. Shared
 * static data feeds every branch: templates, the frame tables, player, GameCanvas.frameCounter,
 * and the World bounds and shake fields. After the switch the tick ends with applyMovement,
 * possible removal with loot, and cleanup with the state.
 */
package game;

/**
 * All behaviour sits in update(); the fields are its per-enemy memory between ticks, so a field
 * written in one state is often read in another state on a later tick.
 */
public final class Enemy extends Entity {
    /**
     * Chooses how the direct-hit path of state 3 marks the last attack frame: 0 spawns an Effect
     * with hitEffectId, 1 spawns a HitEffect, and any other value spawns nothing there.
     */
    private byte hitEffectType;
    public static Animation assets;
    /**
     * Passed unchanged, together with speed, as an argument to every showMessage call and most
     * Projectile.fire calls. It is separate from the template's offsetY, which update uses as a
     * horizontal leash around targetX.
     */
    public int offsetY;
    /**
     * Starts at constants22[0], which is 1; reading the static table here works because class
     * initialisation fills it before any instance exists. The approach path writes 1 or -1 and the
     * direct-hit path writes 0 or 1. In the offset (facing - 1) * 30, a facing of 1 gives 0, 0
     * gives -30 and -1 gives -60.
     */
    public int facing = constants22[0];
    /**
     * Every numeric constant in update is read from this table by index, so position matters:
     * index 0 is 1, 1 is 0, 2 is -1, 3 is 168, 12 is 3, 17 is 5, 18 is 2 and 43 is 10. Inserting
     * or removing an entry shifts the meaning of every later index throughout the method.
     */
    private static int[] constants22 = {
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
     * Passed through with offsetY to showMessage and Projectile.fire; update reads it nowhere
     * else.
     */
    public int speed;
    /**
     * Cleared on every state-1 tick and not read elsewhere in update.
     */
    public boolean active2;
    /**
     * State 3 runs its own approach or direct-hit logic only while both this and leader are null;
     * otherwise it hands the tick to attackOtherTarget. The direct-hit path nulls it when the
     * attack animation runs out.
     */
    private Hero target;
    /**
     * Destination source when targetKind is 1. Its width and height are read as the x and y to
     * approach, its triggered flag is set on a close strike, and it is handed to Projectile.fire
     * on a far one.
     */
    private Target animSet;
    /**
     * Used only as a height when placing strike effects: half of it is subtracted from posY. A
     * flags of 40 therefore puts the effect 20 above posY, before the extra plus or minus 5.
     */
    public int flags;
    /**
     * Index into templates for every template read. Values of 168 and above also select row
     * spriteId - 168 of animTable and frameTable, so those tables need a row for each such id that
     * reaches them.
     */
    public int spriteId;
    /**
     * Vertical position. State 1 checks it against World.boundBottom times 24, and the state-1
     * reset and states 4 and 6 write it directly.
     */
    public int posY;
    /**
     * Index into idleFrames or an attackFrames row. Each place advances it before the bound check,
     * so a row of length 4 is shown as 1, 2, 3, 0, 1 and so on.
     */
    private int frame;
    /**
     * Cleared on every state-1 tick; update sets it nowhere else.
     */
    public boolean active3;
    /**
     * Read first by state 1 for the board level. Only when it is null does the code fall back to
     * Hero.getInstance(), so a non-null player whose board is null leaves the drift unchanged.
     */
    public static Hero player;
    /**
     * The frame chosen to draw this tick. While active is false, the entry guard of update needs
     * it to index a non-null element of the template's posY array. A frame that is missing from
     * that array makes every later tick do nothing.
     */
    private int frame2;
    public int hitBox;
    /**
     * Shared by all enemies and added to lastTick2 to give the earliest wall-clock time at which
     * state 2 may move on.
     */
    private static long lastTick;
    /**
     * Rows are indexed by spriteId - 168 and read by state 9. A row must be non-empty, because the
     * modulo by its length would otherwise throw ArithmeticException.
     */
    private static byte[][] frameTable;
    /**
     * Per-enemy base time; together with lastTick it forms the millisecond deadline that state 2
     * compares with System.currentTimeMillis().
     */
    private long lastTick2;
    /**
     * Splits state 3: a negative value selects the approach-and-strike path, a non-negative one
     * the direct path, where it is also the id passed to Effect.spawn or HitEffect.spawn.
     */
    private short hitEffectId;
    /**
     * Home height. The return phase of state 3 homes on it, state 6 drops until posY reaches it,
     * and the ground-burst effects use targetY plus TileMap.scrollY as their y.
     */
    public int targetY;
    /**
     * Cooldown after a tile bounce in state 1. It is set to 16 and counted down once per in-bounds
     * tick, and no new bounce can start until it is back at zero.
     */
    private int animTimer;
    /**
     * While true it stops the horizontal and vertical steps toward the destination and the quarter
     * steps home in state 3; state 1 clears it.
     */
    public boolean blinking;
    public Hero nearTarget;
    /**
     * Selects the case in update. Zero makes the entry guard fail, so an enemy in state 0 is inert
     * until something else changes state: no movement, no applyMovement and no cleanup.
     */
    public int state;
    /**
     * Horizontal drift per tick in state 1. In state 3 it counts approach ticks and forces the
     * strike once it passes 12.
     */
    private int moveCounter;
    /**
     * Per-sprite data indexed by spriteId. update reads posY, offsetY, moveType, idleFrames and
     * attackFrames from the entry, and does nothing when the entry or its posY array is null.
     */
    public static EnemyTemplate[] templates;
    /**
     * A positive value makes a removed enemy call Loot.drop. It is also passed to Projectile.fire
     * on the active ranged path.
     */
    public short badge;
    /**
     * The Hero the enemy strikes. Delivering an outstanding hit outside state 3 nulls it, and
     * state 3 reacts to a null anchor by switching to the return phase.
     */
    private Hero anchor;
    /**
     * Rows are indexed by spriteId - 168. The state-1 reset picks its frame from one of them by
     * frameCounter modulo the row length.
     */
    private static byte[][] animTable;
    /**
     * At zero or below it forces state 1 unless layer is -1, and together with looping it triggers
     * removal from World.enemies. The state-1 reset restores it from currentSprite().health.
     */
    public int health;
    /**
     * Read with collidable in opposite senses. Steps toward the destination need both true, while
     * the quarter steps home need both false, so no setting allows both kinds of move.
     */
    public boolean blocked;
    /**
     * Start time for sprites 98 and 99 in state 1. They drop to state 0 once the time elapsed
     * since it compares above 1200 ms.
     */
    private long lastTick3;
    /**
     * Zeroed by states 2, 4, 5, 6 and by the state-1 reset; update never sets it to anything else.
     */
    private int currentFrame;
    public int posX;
    /**
     * Copied into targetKind on each direct-path tick of state 3, and used there as the
     * attackFrames row index.
     */
    private byte nextTargetKind;
    /**
     * Like target, it must be null for state 3 to use its own paths; the direct path clears it
     * when the attack ends.
     */
    private Enemy leader;
    /**
     * Chooses the approach destination in state 3 and, on the direct path, the attackFrames row
     * whose length ends the attack.
     */
    private int targetKind;
    /**
     * Sent to Projectile.fire in place of badge when the approach path fires while inactive.
     */
    public short range;
    /**
     * Its meaning depends on the state. In states 1 and 6 it is vertical speed under gravity, in
     * states 2 and 4 a tick counter, and in state 3 the phase flag: 0 while approaching, 1 while
     * returning home.
     */
    private int movePhase;
    /**
     * Lengthens the waits of states 2 and 4 through a remainder (layer % 10, % 3 and % 5). Java's
     * remainder keeps the sign, so a negative layer shortens them. A value of -1 also exempts the
     * enemy from the forced state 1 at zero health.
     */
    public short layer;
    public boolean collidable;
    /**
     * When true on a tick outside state 3, update calls showMessage on the anchor and releases it.
     * Every strike branch of state 3 sets it false.
     */
    public boolean alive;
    /**
     * Unless the template's offsetY is zero, update does nothing at all while this is null.
     */
    private Animation assets2;
    /**
     * Together with health at zero or below, it makes update remove the enemy from World.enemies.
     */
    private boolean looping;
    /**
     * Switches many branches. It picks animated rows instead of fixed frames, melee or ranged
     * strikes, and whether the entry guard skips its frame2 check.
     */
    public boolean active;
    /**
     * Home x. The return phase homes on it, and the leash checks compare posX with it plus or
     * minus the template offsetY.
     */
    public int targetX;
    /**
     * Half of it shifts strike effects sideways from posX, toward the side the anchor is on.
     */
    public int barWidth;

    /**
     * Advances this enemy by one tick. The waits in states 2, 4 and 6 count calls rather than
     * time, so calling it more often shortens them. The state-1 reset returns early and skips
     * applyMovement, removal and cleanup.
     */
    public final void update() {
        // spriteId must be a valid index into templates, or the first check throws. The tick runs
        // only when the template and its posY array exist and state is non-zero. While active is
        // false, frame2 must also be in range of posY and name a non-null entry.
        if (isNotNull(templates[spriteId]) && isNotNull(templates[spriteId].posY)
                && (!isZero(active ? 1 : 0) || isLess(frame2, templates[spriteId].posY.length)
                        && isNotNull(templates[spriteId].posY[frame2]))
                && isNonZero(state)) {
            // Without an anchor, sprites 168, 179 and 175 are parked in state 8, which only holds
            // frame 0. This runs before the assets2 test, so it applies even on ticks that go no
            // further.
            if (isNull(anchor) && (!isNotEqual(spriteId, constants22[3]) || !isNotEqual(spriteId, constants22[4])
                    || isEqual(spriteId, constants22[5]))) {
                state = constants22[8];
            }
            // Everything below, including applyMovement and cleanup, needs assets2 to be set or
            // the template offsetY to be zero.
            if (!isNull(assets2) || isZero(templates[spriteId].offsetY)) {
                // Outside state 3, a still-set alive flag is settled here: the anchor, if any,
                // gets showMessage with the current sprite flags. The flag is cleared whether or
                // not an anchor exists.
                if (isNotEqual(state, constants22[12]) && isNonZero(alive ? 1 : 0)) {
                    if (isNotNull(anchor)) {
                        anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                        // Releasing the anchor here means a later state-3 approach with targetKind
                        // 0, or the direct path, turns straight back home.
                        anchor = null;
                    }
                    alive = constants22[1] != 0;
                }
                // Zero or negative health sends the enemy into state 1 on this same tick, before
                // the switch runs, unless layer is -1.
                if (isNonPositive(health) && isNotEqual(layer, constants22[2])) {
                    state = constants22[0];
                }
                switch (state) {
                    case 1: {
                        // Each state-1 tick clears these five flags. Afterwards the approach steps
                        // of state 3, which need blocked and collidable true, stay off until they
                        // are set again.
                        active3 = constants22[1] != 0;
                        blinking = constants22[1] != 0;
                        active2 = constants22[1] != 0;
                        blocked = constants22[1] != 0;
                        collidable = constants22[1] != 0;
                        // Sprites 98 and 99 skip the falling path and only wait out the 1200 ms
                        // timer below; all other sprites fall, drift, bounce and can be reset.
                        if (isNotEqual(spriteId, constants22[13]) && isNotEqual(spriteId, constants22[14])) {
                            // Gravity: speed rises by 1 before it is added. From movePhase 0 the
                            // enemy drops 1, then 2, then 3 units on successive ticks.
                            movePhase += constants22[0];
                            posY += movePhase;
                            // Drift rule. If the board level is above 72, every 9th frame pushes
                            // moveCounter further from zero by 5 (3 becomes 8, then 13). Otherwise
                            // every 2nd frame eases it by 1 toward zero, so 3 becomes 2 and then
                            // stops at 1. Values from -1 to 1 never change.
                            if (isNotNull(player)) {
                                // A non-null player with a null board skips the drift change
                                // entirely instead of falling back to Hero.getInstance().
                                if (isNotNull(player.board)) {
                                    if (isGreater(player.board.piece.level, constants22[15])) {
                                        if (isZero(GameCanvas.frameCounter % constants22[16])) {
                                            if (isGreater(moveCounter, constants22[0])) {
                                                moveCounter += constants22[17];
                                            } else if (isLess(moveCounter, constants22[2])) {
                                                moveCounter -= constants22[17];
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCounter % constants22[18])) {
                                        if (isGreater(moveCounter, constants22[0])) {
                                            moveCounter -= constants22[0];
                                        } else if (isLess(moveCounter, constants22[2])) {
                                            moveCounter += constants22[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Hero.getInstance()) && isNotNull(Hero.getInstance().board)) {
                                if (isGreater(Hero.getInstance().board.piece.level, constants22[15])) {
                                    if (isZero(GameCanvas.frameCounter % constants22[16])) {
                                        if (isGreater(moveCounter, constants22[0])) {
                                            moveCounter += constants22[17];
                                        } else if (isLess(moveCounter, constants22[2])) {
                                            moveCounter -= constants22[17];
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCounter % constants22[18])) {
                                    if (isGreater(moveCounter, constants22[0])) {
                                        moveCounter -= constants22[0];
                                    } else if (isLess(moveCounter, constants22[2])) {
                                        moveCounter += constants22[0];
                                    }
                                }
                            }
                            // Drift is applied after gravity, so one tick moves the enemy by
                            // moveCounter across and movePhase down.
                            posX += moveCounter;
                            // Falling frame by sprite: 209 and 210 show 6; 168, 176, 177, 179, 180
                            // and 191 show 7; 178, 181, 183, 185, 188, 192 and 194 show 4; 173 and
                            // 184 show 6.
                            if (isNotEqual(spriteId, constants22[19]) && isNotEqual(spriteId, constants22[20])) {
                                if (isNotEqual(spriteId, constants22[3])
                                        && isNotEqual(spriteId, constants22[21])
                                        && isNotEqual(spriteId, constants22[6])
                                        && isNotEqual(spriteId, constants22[4])
                                        && isNotEqual(spriteId, constants22[22])
                                        && isNotEqual(spriteId, constants22[23])) {
                                    if (isNotEqual(spriteId, constants22[24])
                                            && isNotEqual(spriteId, constants22[25])
                                            && isNotEqual(spriteId, constants22[26])
                                            && isNotEqual(spriteId, constants22[27])
                                            && isNotEqual(spriteId, constants22[28])
                                            && isNotEqual(spriteId, constants22[29])
                                            && isNotEqual(spriteId, constants22[30])) {
                                        if (isNotEqual(spriteId, constants22[31])
                                                && isNotEqual(spriteId, constants22[32])) {
                                            // Continuing the falling frames: 175 shows 8; 170,
                                            // 195, 196, 197, 186, 189 and 190 show 3; 187 shows 9;
                                            // 193 shows 5; 174 shows 10. Any other sprite shows 10
                                            // when active and 2 otherwise.
                                            if (isEqual(spriteId, constants22[5])) {
                                                frame2 = constants22[8];
                                            } else if (isNotEqual(spriteId, constants22[33])
                                                    && isNotEqual(spriteId, constants22[34])
                                                    && isNotEqual(spriteId, constants22[35])
                                                    && isNotEqual(spriteId, constants22[36])
                                                    && isNotEqual(spriteId, constants22[37])
                                                    && isNotEqual(spriteId, constants22[38])
                                                    && isNotEqual(spriteId, constants22[39])) {
                                                if (isEqual(spriteId, constants22[40])) {
                                                    frame2 = constants22[16];
                                                } else if (isEqual(spriteId, constants22[41])) {
                                                    frame2 = constants22[17];
                                                } else if (isEqual(spriteId, constants22[42])) {
                                                    frame2 = constants22[43];
                                                } else {
                                                    frame2 = isNonZero(active ? 1 : 0) ? constants22[43] : constants22[18];
                                                }
                                            } else {
                                                frame2 = constants22[12];
                                            }
                                        } else {
                                            frame2 = constants22[44];
                                        }
                                    } else {
                                        frame2 = constants22[45];
                                    }
                                } else {
                                    frame2 = constants22[46];
                                }
                            } else {
                                frame2 = constants22[44];
                            }

                            // Outside the map bounds the enemy is reset
                            if (isAtMost(posY, World.boundBottom * constants22[47])
                                    && isAtLeast(posX, World.boundLeft * constants22[47])
                                    && !isGreater(posX, World.boundRight * constants22[47])) {
                                // The enclosing bounds test multiplies the World bounds by 24
                                // before comparing them with posX and posY. A bounce starts only
                                // when the cooldown is zero and the tile value at the position has
                                // its 2 bit set.
                                if (isZero(animTimer) && isEqual(TileMap.tileAt(posX, posY) & constants22[18],
                                        constants22[18])) {
                                    // A fast fall is capped to an upward speed of 4, while a slow
                                    // one just reverses. From movePhase 9 the next ticks rise 3, 2
                                    // and 1 units; from 3 the value becomes -3.
                                    if (isGreater(movePhase, constants22[45])) {
                                        movePhase = constants22[48];
                                    } else {
                                        movePhase = -movePhase;
                                    }
                                    // Sixteen in-bounds ticks must pass before the same tile can
                                    // bounce the enemy again, so it does not flip every tick while
                                    // still overlapping.
                                    animTimer = constants22[49];
                                }
                                if (isPositive(animTimer)) {
                                    animTimer -= constants22[0];
                                }
                                // Staying inside the bounds ends the state work here; only leaving
                                // them reaches the reset below.
                                break;
                            }
                            // Leaving the bounds resets the enemy. Both speeds go to zero, it
                            // moves to 0,0 and its health is refilled.
                            movePhase = constants22[1];
                            moveCounter = constants22[1];
                            posX = posY = constants22[1];
                            health = currentSprite().health;
                            // State 0 makes the entry guard fail, so after a reset the enemy stays
                            // inert until something else gives it a state.
                            state = constants22[1];
                            // Sprites below 168 take frame 0. Others take an entry of their
                            // animTable row chosen by frameCounter modulo the row length, so the
                            // row must exist and be non-empty.
                            if (isLess(spriteId, constants22[3])) {
                                frame2 = constants22[1];
                            } else {
                                int index = GameCanvas.frameCounter % animTable[spriteId - constants22[3]].length;
                                frame2 = animTable[spriteId - constants22[3]][index];
                            }
                            currentFrame = constants22[1];
                            // Returning here skips applyMovement, the removal check and cleanup
                            // for this tick.
                            return;
                        }
                        // Reached only by sprites 98 and 99, which are parked in state 0 once the
                        // time since lastTick3 compares above 1200 ms.
                        if (isPositive(compareLong2(System.currentTimeMillis() - lastTick3, 1200L))) {
                            state = constants22[1];
                        }
                        break;
                    }
                    // Waiting state, left for state 5 when movePhase exceeds a layer-dependent
                    // count. Only moveTypes 0 to 5 have cases; any other moveType keeps the enemy
                    // here.
                    case 2: {
                        currentFrame = constants22[1];
                        switch (templates[spriteId].moveType) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Waiting frame: 209, 210, 173, 175, 176, 177, 179, 180, 181, 183,
                                // 184 and 185 show 1; 168 shows 6; 174 shows 4; all other sprites
                                // show 0.
                                if (isNotEqual(spriteId, constants22[19]) && isNotEqual(spriteId, constants22[20])) {
                                    if (isNotEqual(spriteId, constants22[31])
                                            && isNotEqual(spriteId, constants22[5])
                                            && isNotEqual(spriteId, constants22[21])
                                            && isNotEqual(spriteId, constants22[6])
                                            && isNotEqual(spriteId, constants22[4])
                                            && isNotEqual(spriteId, constants22[22])
                                            && isNotEqual(spriteId, constants22[25])
                                            && isNotEqual(spriteId, constants22[26])
                                            && isNotEqual(spriteId, constants22[32])
                                            && isNotEqual(spriteId, constants22[27])) {
                                        if (isNotEqual(spriteId, constants22[3]) && isNotEqual(spriteId, constants22[4])) {
                                            if (isEqual(spriteId, constants22[42])) {
                                                frame2 = constants22[45];
                                            } else {
                                                frame2 = constants22[1];
                                            }
                                        } else {
                                            frame2 = constants22[44];
                                        }
                                    } else {
                                        frame2 = constants22[0];
                                    }
                                } else {
                                    frame2 = constants22[0];
                                }
                                movePhase += constants22[0];
                                // Two conditions must both hold: movePhase above 10 + layer % 10,
                                // and the clock at or past lastTick2 + lastTick. With layer 23 the
                                // count threshold is 13, so 14 ticks from movePhase 0; with layer
                                // -7 it is 3.
                                if (isGreater(movePhase, constants22[43] + layer % constants22[43])
                                        && isNonNegative(compareLong2(System.currentTimeMillis() - (lastTick2 + lastTick), 0L))) {
                                    state = constants22[17];
                                }
                                // Active enemies override the frame with a rare flicker. Of every
                                // 101 frames, the two with frameCounter % 101 below 2 show frame 1
                                // and the rest show 0.
                                if (isNonZero(active ? 1 : 0)) {
                                    frame2 = isGreater(GameCanvas.frameCounter % constants22[50], constants22[0])
                                            ? constants22[1]
                                            : constants22[0];
                                }
                                break;
                            case 4:
                            case 5:
                                // Inactive sprites below 168 alternate two frames of 1 and two
                                // frames of 0 on frameCounter % 4; higher sprites take
                                // lookupTable's frame.
                                if (isZero(active ? 1 : 0)) {
                                    if (isLess(spriteId, constants22[3])) {
                                        frame2 = isGreater(GameCanvas.frameCounter % constants22[45], constants22[0])
                                                ? constants22[1]
                                                : constants22[0];
                                    } else {
                                        frame2 = lookupTable(GameCanvas.frameCounter);
                                    }
                                } else {
                                    // frame must be in range of idleFrames here; only state 5
                                    // advances and wraps it.
                                    frame2 = templates[spriteId].idleFrames[frame];
                                }
                                movePhase += constants22[0];
                                // A short wait of layer % 3 ticks: layer 7 gives 1, so movePhase 2
                                // moves the enemy to state 5.
                                if (isGreater(movePhase, layer % constants22[12])) {
                                    state = constants22[17];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Attack state. With no leader or target, a negative hitEffectId runs the
                    // approach-and-strike path and a non-negative one the direct path; otherwise
                    // attackOtherTarget takes the tick.
                    case 3: {
                        if (isNull(leader) && isNull(target)) {
                            if (isNegative(hitEffectId)) {
                                // Base attack frame: 209, 210, 176, 177 and 179 show 6; 175 shows
                                // 7; 180, 181, 183, 184, 173, 188, 192, 194 and 202 show 3; 193
                                // shows 4. Of the rest, 187, 168 and 174 take lookupStance's
                                // frame, and the others use the alternation below.
                                if (isNotEqual(spriteId, constants22[19]) && isNotEqual(spriteId, constants22[20])) {
                                    if (isNotEqual(spriteId, constants22[21]) && isNotEqual(spriteId, constants22[6])
                                            && isNotEqual(spriteId, constants22[4])) {
                                        if (isEqual(spriteId, constants22[5])) {
                                            frame2 = constants22[46];
                                        } else if (isNotEqual(spriteId, constants22[22])
                                                && isNotEqual(spriteId, constants22[25])
                                                && isNotEqual(spriteId, constants22[26])
                                                && isNotEqual(spriteId, constants22[32])
                                                && isNotEqual(spriteId, constants22[31])
                                                && isNotEqual(spriteId, constants22[28])
                                                && isNotEqual(spriteId, constants22[29])
                                                && isNotEqual(spriteId, constants22[30])
                                                && isNotEqual(spriteId, constants22[7])) {
                                            if (isEqual(spriteId, constants22[41])) {
                                                frame2 = constants22[45];
                                            } else if (isNotEqual(spriteId, constants22[40])
                                                    && isNotEqual(spriteId, constants22[3])
                                                    && isNotEqual(spriteId, constants22[5])
                                                    && isNotEqual(spriteId, constants22[21])
                                                    && isNotEqual(spriteId, constants22[4])
                                                    && isNotEqual(spriteId, constants22[42])) {
                                                // Alternates on frameCounter % 4: two frames of 1,
                                                // then two frames of either 3 (when moveType is 5)
                                                // or 0.
                                                if (isGreater(GameCanvas.frameCounter % constants22[45], constants22[0])) {
                                                    frame2 = isEqual(templates[spriteId].moveType, constants22[17])
                                                            ? constants22[12]
                                                            : constants22[1];
                                                } else {
                                                    frame2 = constants22[0];
                                                }
                                            } else {
                                                frame2 = lookupStance(GameCanvas.frameCounter);
                                            }
                                        } else {
                                            frame2 = constants22[12];
                                        }
                                    } else {
                                        frame2 = constants22[44];
                                    }
                                } else {
                                    frame2 = constants22[44];
                                }
                                // Approach phase: the destination is chosen, the frame is refined,
                                // the enemy steps toward it, and a strike fires when the strike
                                // test below passes.
                                if (isZero(movePhase)) {
                                    int destX = constants22[1];
                                    int destY = constants22[1];
                                    // targetKind zero aims at the anchor, or turns back home once
                                    // the anchor has been released. targetKind constants22[0] reads
                                    // animSet width and height as the destination. Any other value
                                    // leaves the destination at constants22[1] on both axes.
                                    if (isZero(targetKind)) {
                                        // An anchor released by an earlier delivery sends the
                                        // enemy straight into the return phase without striking.
                                        if (isNull(anchor)) {
                                            movePhase = constants22[0];
                                            break;
                                        }
                                        destX = anchor.posX;
                                        destY = anchor.posY;
                                    } else if (isEqual(targetKind, constants22[0])) {
                                        destX = animSet.width;
                                        destY = animSet.height;
                                    }
                                    // The test reduces to the horizontal gap being under 24 or
                                    // moveType being 0, because a gap under 5 is also under 24. In
                                    // that case a standing frame replaces the base frame.
                                    if (!isAtLeast(MathUtil.abs(destX - posX), constants22[47])
                                            || !isAtLeast(MathUtil.abs(destX - posX), constants22[17])
                                            || isZero(templates[spriteId].moveType)) {
                                        // Standing frame: 168, 176, 177 and 179 show 6; 175 shows
                                        // 7; 180, 181, 183, 184, 173 and 202 show 3; 187 and 174
                                        // use lookupStance. Others show 0 when the template posY
                                        // array has exactly 3 entries and 3 otherwise.
                                        if (isNotEqual(spriteId, constants22[3]) && isNotEqual(spriteId, constants22[21])
                                                && isNotEqual(spriteId, constants22[6])
                                                && isNotEqual(spriteId, constants22[4])) {
                                            if (isEqual(spriteId, constants22[5])) {
                                                frame2 = constants22[46];
                                            } else if (isNotEqual(spriteId, constants22[22])
                                                    && isNotEqual(spriteId, constants22[25])
                                                    && isNotEqual(spriteId, constants22[26])
                                                    && isNotEqual(spriteId, constants22[32])
                                                    && isNotEqual(spriteId, constants22[31])
                                                    && isNotEqual(spriteId, constants22[7])) {
                                                if (!isNotEqual(spriteId, constants22[40])
                                                        || !isNotEqual(spriteId, constants22[3])
                                                        || !isNotEqual(spriteId, constants22[4])
                                                        || isEqual(spriteId, constants22[42])) {
                                                    frame2 = lookupStance(GameCanvas.frameCounter);
                                                } else if (isEqual(templates[spriteId].posY.length, constants22[12])) {
                                                    frame2 = constants22[1];
                                                } else {
                                                    frame2 = constants22[12];
                                                }
                                            } else {
                                                frame2 = constants22[12];
                                            }
                                        } else {
                                            frame2 = constants22[44];
                                        }
                                    }
                                    // Active enemies within 48 horizontally, or with moveType 0,
                                    // take 0 or 3 by the same posY-length rule. The animated step
                                    // below then overwrites this choice.
                                    if (isNonZero(active ? 1 : 0)
                                            && (!isAtLeast(MathUtil.abs(destX - posX), constants22[51])
                                                    || !isAtLeast(MathUtil.abs(destX - posX), constants22[43])
                                                    || isZero(templates[spriteId].moveType))) {
                                        if (isEqual(templates[spriteId].posY.length, constants22[12])) {
                                            frame2 = constants22[1];
                                        } else {
                                            frame2 = constants22[12];
                                        }
                                    }
                                    // Active enemies play attackFrames row 1 when the gap is at
                                    // least 48 across and 10 down, and row 0 otherwise. frame
                                    // wraps to 0 at the end of the chosen row, so switching rows
                                    // mid-play can restart it.
                                    if (isNonZero(active ? 1 : 0)) {
                                        frame += constants22[0];
                                        if (isAtLeast(MathUtil.abs(destX - posX), constants22[51])
                                                && isAtLeast(MathUtil.abs(destY - posY), constants22[43])) {
                                            if (isAtLeast(frame, templates[spriteId].attackFrames[constants22[0]].length)) {
                                                frame = constants22[1];
                                            }
                                            frame2 = templates[spriteId].attackFrames[constants22[0]][frame];
                                        } else {
                                            if (isAtLeast(frame, templates[spriteId].attackFrames[constants22[1]].length)) {
                                                frame = constants22[1];
                                            }
                                            frame2 = templates[spriteId].attackFrames[constants22[1]][frame];
                                        }
                                    }
                                    // Frames 3, 6 and 7 set the return flag right away. The strike
                                    // test below accepts movePhase 1, so such a frame makes the
                                    // enemy strike on this same tick.
                                    if (!isNotEqual(frame2, constants22[12]) || !isNotEqual(frame2, constants22[44])
                                            || isEqual(frame2, constants22[46])) {
                                        movePhase = constants22[0];
                                    }
                                    // Steps a third of the gap with integer division, so posX 100
                                    // toward 160 moves to 120 and then 133. Within 2 units the
                                    // step is zero.
                                    if (isNonZero(templates[spriteId].moveType) && isZero(blinking ? 1 : 0)
                                            && isNonZero(blocked ? 1 : 0) && isNonZero(collidable ? 1 : 0)) {
                                        posX += (destX - posX) / constants22[12];
                                    }
                                    // Leash: with template offsetY 60 and targetX 200, a posX
                                    // above 260 or below 140 sets the return flag and, through the
                                    // strike test, triggers a strike.
                                    if (isGreater(posX, targetX + templates[spriteId].offsetY)) {
                                        movePhase = constants22[0];
                                    }
                                    if (isLess(posX, targetX - templates[spriteId].offsetY)) {
                                        movePhase = constants22[0];
                                    }
                                    // Only moveTypes 4 and 5 also close the vertical gap, by a
                                    // twentieth: a gap of 45 moves 2, and any gap under 20 moves
                                    // nothing.
                                    if ((!isNotEqual(templates[spriteId].moveType, constants22[45])
                                            || isEqual(templates[spriteId].moveType, constants22[17]))
                                            && isZero(blinking ? 1 : 0)) {
                                        posY += (destY - posY) / constants22[52];
                                    }
                                    // Counts approach ticks; the 13th forces a strike through the
                                    // moveCounter test below.
                                    moveCounter += constants22[0];
                                    // Strikes if any group holds, since && binds tighter than ||.
                                    // The groups: active with gaps under 48 across and 15 down;
                                    // both gaps under 12; moveCounter above 12; movePhase already
                                    // 1; or frame equal to row 0's length minus 2 while
                                    // currentSprite().flags is 166 or 167.
                                    if (isNonZero(active ? 1 : 0) && isLess(MathUtil.abs(destX - posX), constants22[51])
                                            && !isAtLeast(MathUtil.abs(destY - posY), constants22[53])
                                            || isLess(MathUtil.abs(destX - posX), constants22[54])
                                                    && !isAtLeast(MathUtil.abs(destY - posY), constants22[54])
                                            || !isAtMost(moveCounter, constants22[54])
                                            || !isNotEqual(movePhase, constants22[0])
                                            || isNotNull(templates) && isNotNull(templates[spriteId].attackFrames)
                                                    && isEqual(frame, templates[spriteId].attackFrames[constants22[1]].length
                                                            - constants22[18])
                                                    && (!isNotEqual(currentSprite().flags, constants22[55])
                                                            || isEqual(currentSprite().flags, constants22[56]))) {
                                        // Whatever happens below, the next tick runs the return
                                        // phase.
                                        movePhase = constants22[0];
                                        // For an anchor target there are three outcomes. An active
                                        // enemy within 48 by 15 hits in melee with effects. A gap
                                        // of at least 24 across or 15 down gives a ranged attack.
                                        // Any other case just calls showMessage.
                                        if (isZero(targetKind)) {
                                            if (isNonZero(active ? 1 : 0)
                                                    && isLess(MathUtil.abs(destX - posX), constants22[51])
                                                    && isLess(MathUtil.abs(destY - posY), constants22[53])) {
                                                // Melee delivery: the anchor gets showMessage first,
                                                // and clearing alive keeps the settle step at the
                                                // top of update from sending the hit again.
                                                anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                                                alive = constants22[1] != 0;
                                                // Effects depend on currentSprite().flags. In each
                                                // sided effect, the four-argument spawn is used when
                                                // the anchor is to the right and the five-argument
                                                // spawn with -1 otherwise; equal x counts as left.
                                                if (isEqual(currentSprite().flags, constants22[20])) {
                                                    if (isGreater(anchor.posX, posX)) {
                                                        Effect.spawn(constants22[57], posX, posY, constants22[0]);
                                                    } else {
                                                        Effect.spawn(constants22[57], posX, posY, constants22[0],
                                                                (byte) constants22[2]);
                                                    }
                                                } else if (isEqual(currentSprite().flags, constants22[19])) {
                                                    if (isGreater(anchor.posX, posX)) {
                                                        Effect.spawn(constants22[58], posX, posY, constants22[0]);
                                                    } else {
                                                        Effect.spawn(constants22[58], posX, posY, constants22[0],
                                                                (byte) constants22[2]);
                                                    }
                                                } else if (isEqual(currentSprite().flags, constants22[59])) {
                                                    // Flags 114 attach effect 79 to the anchor itself
                                                    // instead of placing it at a coordinate.
                                                    Effect.spawn(constants22[60], anchor, constants22[12]);
                                                } else if (isEqual(currentSprite().flags, constants22[61])) {
                                                    if (isSameRef(anchor, Hero.getInstance())) {
                                                        // Only shakeFlag depends on the anchor being the
                                                        // singleton hero here; shakeTimer is zeroed in every
                                                        // case.
                                                        World.shakeFlag = constants22[0];
                                                    }
                                                    World.shakeTimer = constants22[1];
                                                    // Three bursts at the anchor's x and 40 either side,
                                                    // placed on the home line targetY shifted by
                                                    // TileMap.scrollY rather than at the anchor's y.
                                                    Effect.spawn(constants22[62], anchor.posX, targetY + TileMap.scrollY,
                                                            constants22[18]);
                                                    Effect.spawn(constants22[62], anchor.posX - constants22[63],
                                                            targetY + TileMap.scrollY, constants22[18]);
                                                    Effect.spawn(constants22[62], anchor.posX + constants22[63],
                                                            targetY + TileMap.scrollY, constants22[18]);
                                                } else if (isEqual(currentSprite().flags, constants22[64])) {
                                                    if (isSameRef(anchor, Hero.getInstance())) {
                                                        World.shakeFlag = constants22[0];
                                                        World.shakeTimer = constants22[1];
                                                    }
                                                    if (isGreater(anchor.posX, posX)) {
                                                        // Flags 116 choose between two distinct ids, 86 and
                                                        // 88, by side instead of using the flipped spawn.
                                                        // Three id-87 effects follow at half the anchor's
                                                        // height above it.
                                                        Effect.spawn(constants22[65], posX,
                                                                posY - flags / constants22[18] + constants22[17],
                                                                constants22[0]);
                                                    } else {
                                                        Effect.spawn(constants22[66], posX,
                                                                posY - flags / constants22[18] + constants22[17],
                                                                constants22[0]);
                                                    }
                                                    Effect.spawn(constants22[67], anchor.posX,
                                                            anchor.posY - anchor.height / constants22[18], constants22[18]);
                                                    Effect.spawn(constants22[67], anchor.posX - constants22[63],
                                                            anchor.posY - anchor.height / constants22[18], constants22[18]);
                                                    Effect.spawn(constants22[67], anchor.posX + constants22[63],
                                                            anchor.posY - anchor.height / constants22[18], constants22[18]);
                                                } else if (isEqual(currentSprite().flags, constants22[68])) {
                                                    if (isGreater(anchor.posX, posX)) {
                                                        // Flags 138 offset the effect by half of barWidth
                                                        // toward the anchor and 5 units above mid-height,
                                                        // then attach effect 90 to the anchor.
                                                        Effect.spawn(constants22[69], posX + barWidth / constants22[18],
                                                                posY - flags / constants22[18] - constants22[17],
                                                                constants22[0]);
                                                    } else {
                                                        Effect.spawn(constants22[69], posX - barWidth / constants22[18],
                                                                posY - flags / constants22[18] - constants22[17],
                                                                constants22[0], (byte) constants22[2]);
                                                    }
                                                    Effect.spawn(constants22[70], anchor, constants22[18]);
                                                } else if (isEqual(currentSprite().flags, constants22[71])) {
                                                    if (isSameRef(anchor, Hero.getInstance())) {
                                                        World.shakeFlag = constants22[0];
                                                        World.shakeTimer = constants22[1];
                                                    }
                                                    // Flags 139 shake when the anchor is the singleton
                                                    // hero and attach effect 91 to the anchor.
                                                    Effect.spawn(constants22[72], anchor, constants22[18]);
                                                } else if (isNotEqual(currentSprite().flags, constants22[73])
                                                        && isNotEqual(currentSprite().flags, constants22[74])) {
                                                    // Routing of paired flags: 140 and 161 reach the
                                                    // final else, 141 and 162 the else after the next
                                                    // test, and 144 and 163 the else after the test
                                                    // after that.
                                                    if (isNotEqual(currentSprite().flags, constants22[75])
                                                            && isNotEqual(currentSprite().flags, constants22[76])) {
                                                        if (isNotEqual(currentSprite().flags, constants22[77])
                                                                && isNotEqual(currentSprite().flags, constants22[78])) {
                                                            // Flags 160 place effect 123 beside the enemy, 5
                                                            // above posY, and attach 91 to the anchor.
                                                            if (isEqual(currentSprite().flags, constants22[79])) {
                                                                if (isGreater(anchor.posX, posX)) {
                                                                    Effect.spawn(constants22[80],
                                                                            posX + barWidth / constants22[18],
                                                                            posY - constants22[17], constants22[0]);
                                                                } else {
                                                                    Effect.spawn(constants22[80],
                                                                            posX - barWidth / constants22[18],
                                                                            posY - constants22[17], constants22[0],
                                                                            (byte) constants22[2]);
                                                                }
                                                                Effect.spawn(constants22[72], anchor, constants22[0]);
                                                            } else if (isNotEqual(currentSprite().flags, constants22[81])
                                                                    && isNotEqual(currentSprite().flags, constants22[82])) {
                                                                // Single sided effects by flags: 167 uses 125, 166
                                                                // uses 108, 198 uses 143, 199 uses 144, 200 uses 142
                                                                // and 201 uses 144.
                                                                if (isEqual(currentSprite().flags, constants22[56])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[83],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[83],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[55])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[58],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[58],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[84])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[85],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[85],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[86])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[77],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[77],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[87])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[57],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[57],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[88])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[77],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[77],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[89])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        // Flags 203 add effect 156 at the anchor and 204 add
                                                                        // effect 173. The anchor-side spawn takes 1 or -1 as
                                                                        // its third argument to match the side.
                                                                        Effect.spawn(constants22[90],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                        Effect.spawn(constants22[91], anchor.posX,
                                                                                anchor.posY, constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[90],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                        Effect.spawn(constants22[91], anchor.posX,
                                                                                anchor.posY, constants22[2]);
                                                                    }
                                                                } else if (isEqual(currentSprite().flags, constants22[92])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effect.spawn(constants22[90],
                                                                                posX + barWidth / constants22[18], posY,
                                                                                constants22[0]);
                                                                        Effect.spawn(constants22[31], anchor.posX,
                                                                                anchor.posY, constants22[0]);
                                                                    } else {
                                                                        Effect.spawn(constants22[90],
                                                                                posX - barWidth / constants22[18], posY,
                                                                                constants22[0], (byte) constants22[2]);
                                                                        Effect.spawn(constants22[31], anchor.posX,
                                                                                anchor.posY, constants22[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Flags 164 and 165 place effect 125 beside the
                                                                // enemy and attach 90 to the anchor.
                                                                if (isGreater(anchor.posX, posX)) {
                                                                    Effect.spawn(constants22[83],
                                                                            posX + barWidth / constants22[18], posY,
                                                                            constants22[0]);
                                                                } else {
                                                                    Effect.spawn(constants22[83],
                                                                            posX - barWidth / constants22[18], posY,
                                                                            constants22[0], (byte) constants22[2]);
                                                                }
                                                                Effect.spawn(constants22[70], anchor, constants22[0]);
                                                            }
                                                        } else {
                                                            // Flags 144 and 163 give the same burst as 140 and
                                                            // 161: effect 112 on the anchor and four 109s at 40
                                                            // up-left, 40 up-right, and 20 to each side.
                                                            if (isSameRef(anchor, Hero.getInstance())) {
                                                                World.shakeFlag = constants22[0];
                                                                World.shakeTimer = constants22[1];
                                                            }
                                                            Effect.spawn(constants22[93], anchor, constants22[18]);
                                                            Effect.spawn(constants22[94], anchor.posX - constants22[63],
                                                                    anchor.posY - constants22[63], constants22[0]);
                                                            Effect.spawn(constants22[94], anchor.posX + constants22[63],
                                                                    anchor.posY - constants22[63], constants22[0]);
                                                            Effect.spawn(constants22[94], anchor.posX - constants22[52],
                                                                    anchor.posY, constants22[18]);
                                                            Effect.spawn(constants22[94], anchor.posX + constants22[52],
                                                                    anchor.posY, constants22[18]);
                                                        }
                                                    } else {
                                                        // Flags 141 and 162 add effect 122 at the enemy,
                                                        // with facing cast to a byte as its direction, and
                                                        // attach 91 to the anchor.
                                                        if (isGreater(anchor.posX, posX)) {
                                                            Effect.spawn(constants22[58], posX + barWidth / constants22[18],
                                                                    posY, constants22[0]);
                                                        } else {
                                                            Effect.spawn(constants22[58], posX - barWidth / constants22[18],
                                                                    posY, constants22[0], (byte) constants22[2]);
                                                        }
                                                        Effect.spawn(constants22[95], posX, posY, constants22[0],
                                                                (byte) facing);
                                                        Effect.spawn(constants22[72], anchor, constants22[0]);
                                                    }
                                                } else {
                                                    if (isSameRef(anchor, Hero.getInstance())) {
                                                        World.shakeFlag = constants22[0];
                                                        World.shakeTimer = constants22[1];
                                                    }
                                                    Effect.spawn(constants22[93], anchor, constants22[18]);
                                                    Effect.spawn(constants22[94], anchor.posX - constants22[63],
                                                            anchor.posY - constants22[63], constants22[0]);
                                                    Effect.spawn(constants22[94], anchor.posX + constants22[63],
                                                            anchor.posY - constants22[63], constants22[0]);
                                                    Effect.spawn(constants22[94], anchor.posX - constants22[52],
                                                            anchor.posY, constants22[18]);
                                                    Effect.spawn(constants22[94], anchor.posX + constants22[52],
                                                            anchor.posY, constants22[18]);
                                                }
                                            } else if (!isLess(MathUtil.abs(destX - posX), constants22[47])
                                                    || isAtLeast(MathUtil.abs(destY - posY), constants22[53])) {
                                                // Ranged attack. Active enemies pick by
                                                // currentSprite().flags, and inactive ones always
                                                // fire a projectile. alive is cleared afterwards
                                                // either way.
                                                if (isNonZero(active ? 1 : 0)) {
                                                    // Flags 210 and 209 place effect 178 or 179 at the
                                                    // anchor, flipped with -1 when the anchor is to the
                                                    // left. They call no showMessage.
                                                    if (isEqual(currentSprite().flags, constants22[20])) {
                                                        if (isGreater(anchor.posX, posX)) {
                                                            Effect.spawn(constants22[24], anchor.posX, anchor.posY,
                                                                    constants22[0]);
                                                        } else {
                                                            Effect.spawn(constants22[24], anchor.posX, anchor.posY,
                                                                    constants22[0], (byte) constants22[2]);
                                                        }
                                                    } else if (isEqual(currentSprite().flags, constants22[19])) {
                                                        if (isGreater(anchor.posX, posX)) {
                                                            Effect.spawn(constants22[4], anchor.posX, anchor.posY,
                                                                    constants22[0]);
                                                        } else {
                                                            Effect.spawn(constants22[4], anchor.posX, anchor.posY,
                                                                    constants22[0], (byte) constants22[2]);
                                                        }
                                                    } else if (isNotEqual(currentSprite().flags, constants22[59])
                                                            && isNotEqual(currentSprite().flags, constants22[61])) {
                                                        // Effect-based ranged attacks call showMessage
                                                        // themselves right after spawning, so the anchor is
                                                        // told on the same tick.
                                                        if (isEqual(currentSprite().flags, constants22[64])) {
                                                            Effect.spawn(constants22[96], anchor, constants22[18]);
                                                            alive = constants22[1] != 0;
                                                            anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                                                        } else if (isEqual(currentSprite().flags, constants22[68])) {
                                                            if (isSameRef(anchor, Hero.getInstance())) {
                                                                World.shakeFlag = constants22[0];
                                                                World.shakeTimer = constants22[1];
                                                            }
                                                            Effect.spawn(constants22[97], anchor, constants22[18]);
                                                            alive = constants22[1] != 0;
                                                            anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                                                        } else if (isEqual(currentSprite().flags, constants22[71])) {
                                                            // Flags 139 fire from an x offset of (facing - 1) *
                                                            // 30, which is 0 for facing 1 and -60 for facing -1,
                                                            // and 30 above posY.
                                                            Projectile.fire(posX + (facing - constants22[0]) * constants22[98],
                                                                    posY - constants22[98], active, badge,
                                                                    currentSprite().flags, speed, offsetY, anchor);
                                                        } else if (isNotEqual(currentSprite().flags, constants22[73])
                                                                && isNotEqual(currentSprite().flags, constants22[74])) {
                                                            // Fall-through order matches the melee table: 140
                                                            // and 161 reach the last else, 141 and 162 the one
                                                            // before it, and 144 and 163 fire a projectile.
                                                            if (isNotEqual(currentSprite().flags, constants22[75])
                                                                    && isNotEqual(currentSprite().flags, constants22[76])) {
                                                                if (isNotEqual(currentSprite().flags, constants22[77])
                                                                        && isNotEqual(currentSprite().flags, constants22[78])) {
                                                                    // From here each effect id is spawned three times,
                                                                    // at the anchor and 5 to either side, followed by
                                                                    // showMessage. Flags 203 and 204 add a fourth
                                                                    // effect, 156 or 173, on the anchor.
                                                                    if (isEqual(currentSprite().flags, constants22[79])) {
                                                                        Effect.spawn(constants22[99], anchor, constants22[18]);
                                                                        alive = constants22[1] != 0;
                                                                        anchor.showMessage(speed, offsetY, active,
                                                                                currentSprite().flags);
                                                                    } else if (isNotEqual(currentSprite().flags, constants22[81])
                                                                            && isNotEqual(currentSprite().flags, constants22[82])) {
                                                                        if (isEqual(currentSprite().flags, constants22[56])) {
                                                                            Effect.spawn(constants22[93],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[93],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[93], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[55])) {
                                                                            Effect.spawn(constants22[100],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[100],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[100], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[84])) {
                                                                            Effect.spawn(constants22[57],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[57],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[57], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[86])) {
                                                                            Effect.spawn(constants22[85],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[85],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[85], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[87])) {
                                                                            Effect.spawn(constants22[77],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[77],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[77], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[88])) {
                                                                            Effect.spawn(constants22[58],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[58],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[58], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[89])) {
                                                                            Effect.spawn(constants22[101],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[101],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[101], anchor, constants22[0]);
                                                                            Effect.spawn(constants22[91], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        } else if (isEqual(currentSprite().flags, constants22[92])) {
                                                                            Effect.spawn(constants22[102],
                                                                                    anchor.posX + constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[102],
                                                                                    anchor.posX - constants22[17], anchor.posY,
                                                                                    constants22[0]);
                                                                            Effect.spawn(constants22[102], anchor, constants22[0]);
                                                                            Effect.spawn(constants22[31], anchor, constants22[0]);
                                                                            alive = constants22[1] != 0;
                                                                            anchor.showMessage(speed, offsetY, active,
                                                                                    currentSprite().flags);
                                                                        }
                                                                    } else {
                                                                        // Flags 164 and 165 attach effect 126 to the anchor.
                                                                        Effect.spawn(constants22[103], anchor, constants22[0]);
                                                                        alive = constants22[1] != 0;
                                                                        anchor.showMessage(speed, offsetY, active,
                                                                                currentSprite().flags);
                                                                    }
                                                                } else {
                                                                    // Flags 144 and 163 fire from (facing - 1) * 15
                                                                    // across and 20 above posY; facing -1 starts 30 to
                                                                    // the left.
                                                                    Projectile.fire(posX + (facing - constants22[0]) * constants22[53],
                                                                            posY - constants22[52], active, badge,
                                                                            currentSprite().flags, speed, offsetY, anchor);
                                                                }
                                                            } else {
                                                                // Flags 141 and 162 shake for the singleton hero and
                                                                // attach effect 121.
                                                                if (isSameRef(anchor, Hero.getInstance())) {
                                                                    World.shakeFlag = constants22[0];
                                                                    World.shakeTimer = constants22[1];
                                                                }
                                                                Effect.spawn(constants22[104], anchor, constants22[0]);
                                                                alive = constants22[1] != 0;
                                                                anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                                                            }
                                                        } else {
                                                            // Flags 140 and 161 place effect 110 on the anchor
                                                            // and two 104s 20 to either side.
                                                            if (isSameRef(anchor, Hero.getInstance())) {
                                                                World.shakeFlag = constants22[0];
                                                                World.shakeTimer = constants22[1];
                                                            }
                                                            Effect.spawn(constants22[105], anchor, constants22[18]);
                                                            Effect.spawn(constants22[106], anchor.posX - constants22[52],
                                                                    anchor.posY, constants22[18]);
                                                            Effect.spawn(constants22[106], anchor.posX + constants22[52],
                                                                    anchor.posY, constants22[18]);
                                                            alive = constants22[1] != 0;
                                                            anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                                                        }
                                                    } else {
                                                        // Flags 114 and 115 fire a projectile with the same
                                                        // 15 and 20 offsets as flags 144.
                                                        Projectile.fire(posX + (facing - constants22[0]) * constants22[53],
                                                                posY - constants22[52], active, badge,
                                                                currentSprite().flags, speed, offsetY, anchor);
                                                    }
                                                } else {
                                                    // Inactive enemies fire from 5 left of posX and
                                                    // facing times 10 below posY, and pass range where
                                                    // the active shots pass badge.
                                                    Projectile.fire(posX - constants22[17], posY + facing * constants22[43],
                                                            active, range, currentSprite().flags, speed, offsetY, anchor);
                                                }
                                                alive = constants22[1] != 0;
                                            } else {
                                                // Close but not a melee hit, for example an inactive
                                                // enemy within 24 by 15: the anchor is told directly
                                                // with no effect.
                                                anchor.showMessage(speed, offsetY, active, currentSprite().flags);
                                                alive = constants22[1] != 0;
                                            }
                                        } else if (isEqual(targetKind, constants22[0])) {
                                            // With animSet as target, a gap under 24 by 15 just
                                            // sets its triggered flag. Otherwise a projectile
                                            // aimed at animSet is fired, 20 higher when active.
                                            if (isLess(MathUtil.abs(destX - posX), constants22[47])
                                                    && isLess(MathUtil.abs(destY - posY), constants22[53])) {
                                                animSet.triggered = constants22[0] != 0;
                                            } else if (isNonZero(active ? 1 : 0)) {
                                                Projectile.fire(posX - constants22[17],
                                                        posY + facing * constants22[43] - constants22[52], animSet);
                                            } else {
                                                Projectile.fire(posX - constants22[17],
                                                        posY + facing * constants22[43], animSet);
                                            }
                                            alive = constants22[1] != 0;
                                        }
                                    }
                                    // Facing follows the destination after every approach tick: 1
                                    // when the enemy is left of it, -1 otherwise. This includes
                                    // the tick that strikes.
                                    facing = isLess(posX, destX) ? constants22[0] : constants22[2];
                                    // The tick ends here even when the return flag was just set,
                                    // so the first move home happens on the next tick.
                                    break;
                                }
                                if (isEqual(movePhase, constants22[0])) {
                                    if (isNonZero(templates[spriteId].moveType) && isZero(blinking ? 1 : 0)
                                            && isZero(blocked ? 1 : 0) && isZero(collidable ? 1 : 0)) {
                                        // Moves a quarter of the way home with integer division,
                                        // so posX 100 heading to 0 becomes 75 and then 57. Steps
                                        // stop shrinking the gap below 4, which the 5-unit check
                                        // still accepts.
                                        posX += (targetX - posX) / constants22[45];
                                        posY += (targetY - posY) / constants22[45];
                                    }
                                    // Within constants22[17] of home on both axes, the strike
                                    // cycle ends: the state moves on and frame and both counters
                                    // reset, so the next strike starts fresh.
                                    if (isLess(MathUtil.abs(targetX - posX), constants22[17])
                                            && isLess(MathUtil.abs(targetY - posY), constants22[17])) {
                                        // Back to waiting in state 2, with the approach tick
                                        // counter and frame cleared.
                                        state = constants22[18];
                                        frame = constants22[1];
                                        movePhase = constants22[1];
                                        moveCounter = constants22[1];
                                    }
                                }
                                break;
                            }
                            // With a non-negative hitEffectId the destination is always the
                            // anchor; once it has been released the enemy turns back home.
                            // targetKind is re-copied from nextTargetKind on every tick.
                            if (isZero(movePhase)) {
                                // Without an anchor the direct path switches to returning home.
                                if (isNull(anchor)) {
                                    movePhase = constants22[0];
                                    break;
                                }
                                int destX = anchor.posX;
                                int destY = anchor.posY;
                                targetKind = nextTargetKind;
                                // This path writes facing as 0 when the enemy is at or right of
                                // the anchor and 1 otherwise, unlike the 1 and -1 written by the
                                // approach path.
                                facing = isAtLeast(posX, destX) ? constants22[1] : constants22[0];
                                if (isNonZero(active ? 1 : 0)) {
                                    // Passing the end of the attack row ends the attack: frame,
                                    // both counters and the links reset, and state returns to 2.
                                    frame += constants22[0];
                                    if (isAtLeast(frame, templates[spriteId].attackFrames[targetKind].length)) {
                                        frame = constants22[1];
                                        state = constants22[18];
                                        leader = null;
                                        target = null;
                                        movePhase = constants22[1];
                                        moveCounter = constants22[1];
                                    }
                                    // The hit effect appears when frame reaches the last index of
                                    // the row. For a row of length 1, the wrap to 0 above matches
                                    // that index, so the effect and the end of the attack fall on
                                    // the same tick.
                                    if (isEqual(frame, templates[spriteId].attackFrames[targetKind].length - constants22[0])) {
                                        if (isZero(hitEffectType)) {
                                            // Direction argument is -1 when facing is 0, meaning
                                            // the enemy stands at or right of the anchor, and 1
                                            // otherwise.
                                            Effect.spawn(hitEffectId, destX, destY, constants22[0],
                                                    (byte) (isZero(facing) ? constants22[2] : constants22[0]));
                                        } else if (isEqual(hitEffectType, constants22[0]) && isNonNegative(hitEffectId)) {
                                            HitEffect.spawn(hitEffectId, destX, destY, (byte) constants22[0],
                                                    (short) constants22[2], isZero(facing) ? constants22[2] : constants22[0]);
                                        }
                                    }
                                    // nextTargetKind equals targetKind here because it was copied
                                    // above, so this reads the same row that the length checks
                                    // used.
                                    frame2 = templates[spriteId].attackFrames[nextTargetKind][frame];
                                } else {
                                    // Inactive enemies spawn the hit effect on every tick of this
                                    // phase. Only a leash breach or a released anchor ends it.
                                    Effect.spawn(hitEffectId, destX, destY, constants22[0],
                                            (byte) (isZero(facing) ? constants22[2] : constants22[0]));
                                }
                                // Same third-of-the-gap step and leash as the approach path,
                                // measured against the anchor.
                                if (isNonZero(templates[spriteId].moveType) && isZero(blinking ? 1 : 0)
                                        && isNonZero(blocked ? 1 : 0) && isNonZero(collidable ? 1 : 0)) {
                                    posX += (destX - posX) / constants22[12];
                                }
                                if (isGreater(posX, targetX + templates[spriteId].offsetY)) {
                                    movePhase = constants22[0];
                                }
                                if (isLess(posX, targetX - templates[spriteId].offsetY)) {
                                    movePhase = constants22[0];
                                }
                                break;
                            }
                            // Same quarter-step return and 5-unit arrival check as the approach
                            // path.
                            if (isEqual(movePhase, constants22[0])) {
                                if (isNonZero(templates[spriteId].moveType) && isZero(blinking ? 1 : 0)
                                        && isZero(blocked ? 1 : 0) && isZero(collidable ? 1 : 0)) {
                                    posX += (targetX - posX) / constants22[45];
                                    posY += (targetY - posY) / constants22[45];
                                }
                                if (isLess(MathUtil.abs(targetX - posX), constants22[17])
                                        && isLess(MathUtil.abs(targetY - posY), constants22[17])) {
                                    state = constants22[18];
                                    frame = constants22[1];
                                    movePhase = constants22[1];
                                    moveCounter = constants22[1];
                                }
                            }
                            break;
                        }
                        // With a leader or target set, the whole tick is handed over to
                        // attackOtherTarget.
                        attackOtherTarget();
                        break;
                    }
                    case 4:
                        // Rising pause: after more than 40 + layer % 5 ticks, the enemy lifts by 2
                        // and moves to state 5. Layer 12 gives 42, so 43 ticks counting from 0.
                        currentFrame = constants22[1];
                        frame2 = constants22[1];
                        movePhase += constants22[0];
                        if (isGreater(movePhase, constants22[63] + layer % constants22[17])) {
                            posY -= constants22[18];
                            state = constants22[17];
                            movePhase = constants22[1];
                        }
                        break;
                    case 5:
                        try {
                            // Active enemies advance the idle frame on every 4th frame, wrapping
                            // past the last index. An exception here, for example from a missing
                            // idleFrames array, leaves frame as it was.
                            if (isZero(GameCanvas.frameCounter % constants22[45]) && isNonZero(active ? 1 : 0)) {
                                frame += constants22[0];
                                if (isGreater(frame, templates[spriteId].idleFrames.length - constants22[0])) {
                                    frame = constants22[1];
                                }
                            }
                        } catch (Exception e) {
                            // a failure here leaves the frame unchanged
                        }
                        currentFrame = constants22[1];
                        // updateState runs on every state-5 tick, after the frame step.
                        updateState();
                        break;
                    // Drop to the home line: speed grows by 1 each tick, so from 0 the enemy falls
                    // 1, 2, 3 and 4 units. On reaching or passing targetY it snaps to it and
                    // enters state 5.
                    case 6:
                        currentFrame = constants22[1];
                        movePhase += constants22[0];
                        posY += movePhase;
                        if (isAtLeast(posY, targetY)) {
                            posY = targetY;
                            movePhase = constants22[1];
                            state = constants22[17];
                        }
                        break;
                    case 7:
                        moveTowardTarget();
                        break;
                    // Parked state that holds frame 0; the spriteId check near the top of update
                    // also sends some sprites here.
                    case 8:
                        frame2 = constants22[1];
                        break;
                    case 9: {
                        // Plays the sprite's frameTable row by frameCounter, so spriteId must be
                        // at least 168. When the picked frame is 1, the enemy parks in state 8.
                        int index = GameCanvas.frameCounter % frameTable[spriteId - constants22[3]].length;
                        frame2 = frameTable[spriteId - constants22[3]][index];
                        if (isEqual(frame2, constants22[0])) {
                            state = constants22[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every state, including the zero-health state 1; only the
                // out-of-bounds reset returns before it.
                applyMovement();
                // Removal does not end the tick. Loot is dropped for a positive badge, and cleanup
                // still runs afterwards with the current state.
                if (isNonZero(looping ? 1 : 0) && isNonPositive(health)) {
                    World.enemies.removeElement(this);
                    if (isPositive(badge)) {
                        Loot.drop(this);
                    }
                }
                // Called last on each tick that passes the guards, with 1 and the state left by
                // the switch.
                cleanup((byte) constants22[0], state);
            }
        }
    }
}
