/*
 * Advances one enemy by a single step of a state machine keyed by mode, reading the per-type
 * definition from the shared frameDefs table through animIndex and writing position, frame,
 * counters and flags back into the instance. Each mode reuses the delay, velocity and frameIndex
 * fields as its own timers, so whatever switches mode must leave those fields the way the next
 * mode expects them. The attack mode resolves a strike against focus or the owner waypoint: it
 * reports the hit through showDelta or hands it to Projectiles, and it spawns visuals through
 * Effects and Particles. After the switch, moveTowardTargets runs, a flipped enemy whose countdown
 * has run out is dropped from Game.entities, and removeDone ends the step.
 */
package game;

/**
 * The only method shown is update. The instance fields hold the state it carries from one call to
 * the next, and the static tables and targets are shared by every Enemy.
 */
public final class Enemy extends GameObject {
    /**
     * Picks the visual spawned at the last-but-one attack frame of the direct attack path. Zero
     * spawns an Effects entry with drawKind, 1 together with a positive drawKind emits Particles,
     * and any other value spawns nothing.
     */
    private byte dirMask;
    public static SpriteSheet sprites;
    /**
     * Passed unchanged, together with delay2, to focus.showDelta and Projectiles.fire; update
     * never writes it.
     */
    public int hits;
    /**
     * Starts at constants5[0], which is 1. The approach path sets it to 1 or -1 toward the target,
     * while the direct attack path sets it to 0 or 1, so each reader must match the path that set
     * it. This initializer can read constants5, although the table is declared below, because
     * static fields are set when the class loads, before any instance exists.
     */
    public int facing = constants5[0];
    /**
     * Holds the int values update compares and assigns, read by index, so editing one entry
     * changes every site that reads that index. The first three entries are 1, 0 and -1. An
     * assignment such as dead = constants5[1] != 0 therefore stores false, and owner.ready =
     * constants5[0] != 0 stores true. Entries 3 to 7 and 19 to 42 are the animIndex values tested
     * in the frame choices, and many later entries are attackKind values or effect ids.
     */
    private static int[] constants5 = {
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
     * Passed through with hits to showDelta and Projectiles.fire; update only reads it.
     */
    public int delay2;
    public boolean visible;
    /**
     * When this or chaseTarget is set, mode 3 hands control to updateState2. The direct attack
     * path nulls it when its attack row finishes.
     */
    private Actor target;
    /**
     * Aim point for the animRowIndex 1 row through its originX and originY. That row marks it
     * ready or fires at it.
     */
    private Waypoint owner;
    /**
     * Halved when placing some attack effects vertically, as posY - bobHeight / 2 plus or minus 5.
     */
    public int bobHeight;
    /**
     * Indexes frameDefs and is also compared against fixed ids to pick frames. For ids of 168 and
     * above, animIndex - 168 selects a row of lookup or altFrames, so such ids need a row there.
     */
    public int animIndex;
    public int posY;
    /**
     * Cursor into idleFrames in modes 2 and 5, and into an attackFrames row in mode 3. Each user
     * wraps it back to 0 at the end of its row.
     */
    private int frameIndex;
    public boolean active2;
    /**
     * When set, its board level decides the mode 1 speed rule; otherwise Actor.getInstance()
     * supplies the board.
     */
    public static Actor defaultTarget;
    /**
     * Frame number chosen by the current mode each step. While active is clear, the guard at the
     * top of update wants it to name a non-null entry of frames, otherwise the step does nothing.
     * Every frame assigned to an inactive enemy must therefore stay within the frames array of its
     * definition.
     */
    private int frame;
    public int frameCount;
    /**
     * Static offset added to startTime. Behaviors 0 to 3 in mode 2 leave for mode 5 only after the
     * wall clock passes startTime + lastTime.
     */
    private static long lastTime;
    /**
     * Rows indexed by animIndex - 168; mode 9 steps through a row using GameClock.tick.
     */
    private static byte[][] lookup;
    private long startTime;
    /**
     * A negative value sends mode 3 into the approach-and-return path. Zero or more selects the
     * direct attack path, where this value is the effect or particle id spawned at the target.
     */
    private short drawKind;
    /**
     * Bounce cooldown in mode 1. It is set to 16 after a bounce and lowered by 1 each step, so a
     * second bounce has to wait 16 steps.
     */
    private int idleTicks;
    /**
     * Vertical home. The return phase eases toward it, mode 6 lands on it, and attack kind 115
     * places its three effects at goalY + TileMap.offsetY.
     */
    public int goalY;
    /**
     * grounded, airborne and airborne2 gate movement. Chasing in mode 3 needs grounded clear with
     * both airborne flags set, while the return drift needs all three clear. Mode 1 clears all of
     * them.
     */
    public boolean grounded;
    public Actor currentTile;
    /**
     * State selector; values 1 to 9 have cases. Mode 0 fails the guard at the top of update, so an
     * enemy put into mode 0 stays idle until other code gives it a new mode.
     */
    public int mode;
    /**
     * In mode 1 it is the horizontal speed added to posX each step. In the mode 3 approach path it
     * counts steps, and once it passes 12 the strike resolves. Both uses reset it to 0.
     */
    private int velocity;
    /**
     * Per-type definitions indexed by animIndex, supplying frames, idleFrames, attackFrames, range
     * and behavior.
     */
    public static EnemyDef[] frameDefs;
    /**
     * Carried as the projectile value by the active ranged attacks. A positive value also grants
     * Rewards when the enemy is removed.
     */
    public short damage;
    /**
     * Actor under attack. Outside mode 3, a pending hit is delivered to it at the start of a step
     * and the reference is then dropped. With no focus, ids 168, 179 and 175 go to mode 8.
     */
    private Actor focus;
    /**
     * Rows indexed by animIndex - 168 that supply the frame chosen when mode 1 resets an enemy
     * that has left the map.
     */
    private static byte[][] altFrames;
    /**
     * Once it is no longer positive, mode is forced to 1 unless anchorX2 is -1, and a flipped
     * enemy is removed. The mode 1 reset refills it from the spawnDelay of the current frame
     * definition.
     */
    public int countdown;
    public boolean airborne;
    /**
     * In mode 1, ids 98 and 99 leave for mode 0 once more than 1200 ms have passed since this
     * time.
     */
    private long lastUpdate;
    private int animPhase;
    public int posX;
    /**
     * Attack row, copied into animRowIndex on each step of the direct attack path.
     */
    private byte animRow;
    private Enemy chaseTarget;
    /**
     * Row of attackFrames used by the direct attack path. In the approach path it selects the aim
     * point.
     */
    private int animRowIndex;
    /**
     * General step counter shared by the modes. It is the fall speed in modes 1 and 6 and a wait
     * timer in modes 2 and 4. In mode 3 it is a phase flag, where 0 means attacking and 1 means
     * returning home.
     */
    private int delay;
    /**
     * Sent as the projectile value in place of damage when the ranged attack runs while active is
     * clear.
     */
    public short spawnKind;
    /**
     * The value -1 keeps an enemy out of the countdown-driven switch to mode 1. Other values vary
     * wait lengths through remainders, for example anchorX2 % 10 in mode 2.
     */
    public short anchorX2;
    public boolean airborne2;
    /**
     * When it is set outside mode 3, the next step delivers showDelta to focus once. update itself
     * only ever clears it.
     */
    public boolean dead;
    /**
     * If this is null and the definition's range is nonzero, the whole state machine is skipped
     * for the step.
     */
    private SpriteSheet children;
    /**
     * Together with a countdown that is no longer positive, this removes the enemy from
     * Game.entities at the end of a step.
     */
    private boolean flipped;
    public boolean active;
    /**
     * Horizontal home. The leash keeps posX within the definition's range of this value, and the
     * return phase drifts back to it.
     */
    public int anchorX;
    /**
     * Half of this offsets melee effects horizontally toward the side where focus stands.
     */
    public int attackRange;

    /**
     * Performs one step. The guard requires a definition with frames for animIndex, a valid frame
     * while inactive, and a nonzero mode. The mode 1 reset returns early and so skips the cleanup
     * after the switch.
     */
    public final void update() {
        if (isNotNull(frameDefs[animIndex]) && isNotNull(frameDefs[animIndex].frames) && (!isZero2(active ? 1 : 0) || isLess(frame, frameDefs[animIndex].frames.length) && isNotNull(frameDefs[animIndex].frames[frame])) && isNonZero2(mode)) {
            // Runs before the mode switch, so ids 168, 179 and 175 with a null focus go to mode 8,
            // which shows frame 0.
            if (isNull((Object)this.focus) && (!notEqual(animIndex, constants5[3]) || !notEqual(animIndex, constants5[4]) || isEqual(animIndex, constants5[5]))) {
                mode = constants5[8];
            }

            // The state machine, including the final removal, runs only when children is set or
            // the definition's range is zero.
            if (!isNull(this.children) || isZero2(frameDefs[animIndex].range)) {
                // Outside mode 3, a set dead flag delivers the hit to focus once through
                // showDelta, using the attackKind of the current frame. focus is then released so
                // the hit is not sent again.
                if (notEqual(mode, constants5[12]) && isNonZero2(this.dead ? 1 : 0)) {
                    if (isNotNull((Object)this.focus)) {
                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                        this.focus = null;
                    }

                    this.dead = constants5[1] != 0;
                }

                // An anchorX2 of -1 exempts the enemy from this forced switch. Any other enemy
                // whose countdown has run out restarts in mode 1 in this same step.
                if (isNotPositive(countdown) && notEqual(this.anchorX2, constants5[2])) {
                    mode = constants5[0];
                }

                switch (mode) {
                    // Mode 1 falls under a growing speed and drifts sideways until the enemy
                    // leaves the map, then resets it. All movement flags are cleared first, so no
                    // gating from another mode carries over.
                    case 1:
                        this.active2 = constants5[1] != 0;
                        this.grounded = constants5[1] != 0;
                        this.visible = constants5[1] != 0;
                        this.airborne = constants5[1] != 0;
                        this.airborne2 = constants5[1] != 0;
                        // Ids 98 and 99 do not fall; they only wait for the timeout below.
                        if (notEqual(animIndex, constants5[13]) && notEqual(animIndex, constants5[14])) {
                            // delay grows by 1 each step and is added to posY. Starting from delay
                            // 0 the enemy drops 1, 2, 3 and 4, so 10 in total after four steps.
                            this.delay += constants5[0];
                            this.posY += this.delay;
                            if (isNotNull((Object)defaultTarget)) {
                                if (isNotNull(defaultTarget.board)) {
                                    // Above board level 72, every ninth tick pushes the speed 5
                                    // further from zero. At level 72 or below, every second tick
                                    // brings it 1 closer to zero. Speeds of -1, 0 and 1 are left
                                    // alone by both rules. Example: velocity 3 at level 80 on tick
                                    // 18 becomes 8, and at level 50 on tick 4 it becomes 2.
                                    if (isGreater(defaultTarget.board.status.level, constants5[15])) {
                                        if (isZero2(GameClock.tick % constants5[16])) {
                                            if (isGreater(velocity, constants5[0])) {
                                                this.velocity += constants5[17];
                                            } else if (isLess(velocity, constants5[2])) {
                                                this.velocity -= constants5[17];
                                            }
                                        }
                                    } else if (isZero2(GameClock.tick % constants5[18])) {
                                        if (isGreater(velocity, constants5[0])) {
                                            this.velocity -= constants5[0];
                                        } else if (isLess(velocity, constants5[2])) {
                                            this.velocity += constants5[0];
                                        }
                                    }
                                }
                            } else if (isNotNull((Object)Actor.getInstance()) && isNotNull(Actor.getInstance().board)) {
                                if (isGreater(Actor.getInstance().board.status.level, constants5[15])) {
                                    if (isZero2(GameClock.tick % constants5[16])) {
                                        if (isGreater(velocity, constants5[0])) {
                                            this.velocity += constants5[17];
                                        } else if (isLess(velocity, constants5[2])) {
                                            this.velocity -= constants5[17];
                                        }
                                    }
                                } else if (isZero2(GameClock.tick % constants5[18])) {
                                    if (isGreater(velocity, constants5[0])) {
                                        this.velocity -= constants5[0];
                                    } else if (isLess(velocity, constants5[2])) {
                                        this.velocity += constants5[0];
                                    }
                                }
                            }

                            // Sideways move for this step, applied after the speed adjustment.
                            this.posX += this.velocity;
                            // Frame shown while moving depends on the enemy type
                            if (notEqual(animIndex, constants5[19]) && notEqual(animIndex, constants5[20])) {
                                // Frame chosen for each id. 209 and 210 show 6. 168, 176, 177,
                                // 179, 180 and 191 show 7. 178, 181, 183, 185, 188, 192 and 194
                                // show 4. 173 and 184 show 6, and 175 shows 8. 170, 186, 189, 190,
                                // 195, 196 and 197 show 3. 187 shows 9, 193 shows 5 and 174 shows
                                // 10. Any other id shows 10 when active and 2 otherwise.
                                if (notEqual(animIndex, constants5[3]) && notEqual(animIndex, constants5[21]) && notEqual(animIndex, constants5[6]) && notEqual(animIndex, constants5[4]) && notEqual(animIndex, constants5[22]) && notEqual(animIndex, constants5[23])) {
                                    if (notEqual(animIndex, constants5[24]) && notEqual(animIndex, constants5[25]) && notEqual(animIndex, constants5[26]) && notEqual(animIndex, constants5[27]) && notEqual(animIndex, constants5[28]) && notEqual(animIndex, constants5[29]) && notEqual(animIndex, constants5[30])) {
                                        if (notEqual(animIndex, constants5[31]) && notEqual(animIndex, constants5[32])) {
                                            if (isEqual(animIndex, constants5[5])) {
                                                this.frame = constants5[8];
                                            } else if (notEqual(animIndex, constants5[33]) && notEqual(animIndex, constants5[34]) && notEqual(animIndex, constants5[35]) && notEqual(animIndex, constants5[36]) && notEqual(animIndex, constants5[37]) && notEqual(animIndex, constants5[38]) && notEqual(animIndex, constants5[39])) {
                                                if (isEqual(animIndex, constants5[40])) {
                                                    this.frame = constants5[16];
                                                } else if (isEqual(animIndex, constants5[41])) {
                                                    this.frame = constants5[17];
                                                } else if (isEqual(animIndex, constants5[42])) {
                                                    this.frame = constants5[43];
                                                } else {
                                                    this.frame = isNonZero2(active ? 1 : 0) ? constants5[43] : constants5[18];
                                                }
                                            } else {
                                                this.frame = constants5[12];
                                            }
                                        } else {
                                            this.frame = constants5[44];
                                        }
                                    } else {
                                        this.frame = constants5[45];
                                    }
                                } else {
                                    this.frame = constants5[46];
                                }
                            } else {
                                this.frame = constants5[44];
                            }

                            // The enemy stays in mode 1 while these bounds hold against the map
                            // size scaled by 24. Once they fail, control falls through to the
                            // reset below.
                            if (lessOrEqual(this.posY, Game.mapHeight * constants5[47]) && equal(this.posX, Game.mapLeft * constants5[47]) && !isGreater(this.posX, Game.mapWidth * constants5[47])) {
                                // Bounce. When the cooldown is idle and the tile at the enemy's
                                // position has bit value 2 set, the fall speed is reversed and
                                // capped at -4. Example: delay 9 becomes -4, and delay 3 becomes
                                // -3.
                                if (isZero2(idleTicks) && isEqual(TileMap.tileAt(this.posX, this.posY) & constants5[18], constants5[18])) {
                                    this.delay = isGreater(this.delay, constants5[45]) ? constants5[48] : -this.delay;
                                    this.idleTicks = constants5[49];
                                }

                                if (isPositive(idleTicks)) {
                                    this.idleTicks -= constants5[0];
                                }

                                break;
                            }

                            // Leaving the map resets motion, zeroes both coordinates, reloads
                            // countdown from spawnDelay and sets mode 0. Mode 0 parks the enemy,
                            // because the guard rejects it.
                            this.delay = constants5[1];
                            this.velocity = constants5[1];
                            this.posX = this.posY = constants5[1];
                            this.countdown = this.getFrame().spawnDelay;
                            this.mode = constants5[1];
                            // Ids below 168 restart on frame 0. Higher ids take an entry of their
                            // altFrames row, chosen by tick modulo the row length, so that row
                            // must be non-empty or the remainder throws ArithmeticException.
                            if (isLess(animIndex, constants5[3])) {
                                this.frame = constants5[1];
                            } else {
                                int pick = GameClock.tick % altFrames[animIndex - constants5[3]].length;
                                this.frame = altFrames[animIndex - constants5[3]][pick];
                            }

                            // This is a return rather than a break, so moveTowardTargets, the
                            // removal check and removeDone are all skipped for this step.
                            this.animPhase = constants5[1];
                            return;
                        }

                        // compareLong2 weighs the time since lastUpdate against 1200 ms; once past
                        // it, mode becomes 0.
                        if (isPositive(compareLong2(System.currentTimeMillis() - this.lastUpdate, 1200L))) {
                            this.mode = constants5[1];
                        }
                        break;
                    // Mode 2 waits in place. It picks a frame according to the behavior group and
                    // counts delay until it moves on to mode 5.
                    case 2:
                        this.animPhase = constants5[1];
                        // Behaviors 0 to 3 wait on a counter and the wall clock, while 4 and 5
                        // wait a short count based on anchorX2. Any other behavior only resets
                        // animPhase and stays in mode 2.
                        switch (frameDefs[animIndex].behavior) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Ids 173, 175, 176, 177, 179, 180, 181, 183, 184, 185, 209 and
                                // 210 show frame 1. 168 shows 6 and 174 shows 4; all others show
                                // 0.
                                if (notEqual(animIndex, constants5[19]) && notEqual(animIndex, constants5[20])) {
                                    if (notEqual(animIndex, constants5[31]) && notEqual(animIndex, constants5[5]) && notEqual(animIndex, constants5[21]) && notEqual(animIndex, constants5[6]) && notEqual(animIndex, constants5[4]) && notEqual(animIndex, constants5[22]) && notEqual(animIndex, constants5[25]) && notEqual(animIndex, constants5[26]) && notEqual(animIndex, constants5[32]) && notEqual(animIndex, constants5[27])) {
                                        if (notEqual(animIndex, constants5[3]) && notEqual(animIndex, constants5[4])) {
                                            if (isEqual(animIndex, constants5[42])) {
                                                this.frame = constants5[45];
                                            } else {
                                                this.frame = constants5[1];
                                            }
                                        } else {
                                            this.frame = constants5[44];
                                        }
                                    } else {
                                        this.frame = constants5[0];
                                    }
                                } else {
                                    this.frame = constants5[0];
                                }

                                this.delay += constants5[0];
                                // Leaves for mode 5 once delay exceeds 10 + anchorX2 % 10 and the
                                // wall clock has passed startTime + lastTime. Example: anchorX2 23
                                // gives a threshold of 13, so delay 14 qualifies. Java's remainder
                                // keeps the sign, so anchorX2 -1 gives a threshold of 9.
                                if (isGreater(this.delay, constants5[43] + this.anchorX2 % constants5[43]) && isAboveZero(compareLong2(System.currentTimeMillis() - (this.startTime + lastTime), 0L))) {
                                    this.mode = constants5[17];
                                }

                                if (isNonZero2(active ? 1 : 0)) {
                                    // An active enemy overrides that frame: frame 1 while tick %
                                    // 101 is at most 1, otherwise frame 0. Frame 1 therefore shows
                                    // for two ticks in every 101.
                                    this.frame = isGreater(GameClock.tick % constants5[50], constants5[0]) ? constants5[1] : constants5[0];
                                }
                                break;
                            case 4:
                            case 5:
                                if (isZero2(active ? 1 : 0)) {
                                    // Inactive ids below 168 alternate frames: tick % 4 of 0 or 1
                                    // gives frame 1, and 2 or 3 gives frame 0. Higher ids use
                                    // lookupTile. Active enemies show the idle frame that mode 5
                                    // advances.
                                    if (isLess(animIndex, constants5[3])) {
                                        this.frame = isGreater(GameClock.tick % constants5[45], constants5[0]) ? constants5[1] : constants5[0];
                                    } else {
                                        this.frame = lookupTile(GameClock.tick);
                                    }
                                } else {
                                    this.frame = frameDefs[animIndex].idleFrames[frameIndex];
                                }

                                this.delay += constants5[0];
                                // A short wait. anchorX2 % 3 is at most 2, so an enemy that enters
                                // with delay 0 and a non-negative anchorX2 reaches mode 5 within
                                // three steps.
                                if (isGreater(this.delay, this.anchorX2 % constants5[12])) {
                                    this.mode = constants5[17];
                                }
                                break;
                        }
                        break;
                    // Mode 3 attacks. A set chaseTarget or target hands control to updateState2.
                    // Otherwise drawKind chooses between the approach-and-return path and the
                    // direct attack path, and both are driven by delay: 0 attacks and 1 returns
                    // home.
                    case 3:
                        if (!isNull(this.chaseTarget) || !isNull((Object)this.target)) {
                            updateState2();
                            break;
                        }

                        if (isNegative(this.drawKind)) {
                            // Ids 176, 177, 179, 209 and 210 show 6, and 175 shows 7. 173, 180,
                            // 181, 183, 184, 188, 192, 194 and 202 show 3, and 193 shows 4. 168,
                            // 174 and 187 use lookupMode. Other ids show 1 while tick % 4 is at
                            // most 1; otherwise they show 3 for behavior 5 and 0 for the rest.
                            if (notEqual(animIndex, constants5[19]) && notEqual(animIndex, constants5[20])) {
                                if (notEqual(animIndex, constants5[21]) && notEqual(animIndex, constants5[6]) && notEqual(animIndex, constants5[4])) {
                                    if (isEqual(animIndex, constants5[5])) {
                                        this.frame = constants5[46];
                                    } else if (notEqual(animIndex, constants5[22]) && notEqual(animIndex, constants5[25]) && notEqual(animIndex, constants5[26]) && notEqual(animIndex, constants5[32]) && notEqual(animIndex, constants5[31]) && notEqual(animIndex, constants5[28]) && notEqual(animIndex, constants5[29]) && notEqual(animIndex, constants5[30]) && notEqual(animIndex, constants5[7])) {
                                        if (isEqual(animIndex, constants5[41])) {
                                            this.frame = constants5[45];
                                        } else if (notEqual(animIndex, constants5[40]) && notEqual(animIndex, constants5[3]) && notEqual(animIndex, constants5[5]) && notEqual(animIndex, constants5[21]) && notEqual(animIndex, constants5[4]) && notEqual(animIndex, constants5[42])) {
                                            this.frame = isGreater(GameClock.tick % constants5[45], constants5[0]) ? (isEqual(frameDefs[animIndex].behavior, constants5[17]) ? constants5[12] : constants5[1]) : constants5[0];
                                        } else {
                                            this.frame = lookupMode(GameClock.tick);
                                        }
                                    } else {
                                        this.frame = constants5[12];
                                    }
                                } else {
                                    this.frame = constants5[44];
                                }
                            } else {
                                this.frame = constants5[44];
                            }

                            // animRowIndex picks the target: zero aims at focus, or turns back
                            // once focus has been released, constants5[0] at the owner's origin,
                            // and any other value leaves both coordinates at constants5[1]. owner
                            // must be non-null for its row.
                            if (isZero2(this.delay)) {
                                // These stay 0 unless animRowIndex is 0 or 1, which aim at focus
                                // or at the owner.
                                int targetX = constants5[1];
                                int targetY = constants5[1];
                                if (isZero2(animRowIndex)) {
                                    // Without focus there is nothing to strike, so delay becomes 1
                                    // and the next step starts the return phase.
                                    if (isNull((Object)this.focus)) {
                                        this.delay = constants5[0];
                                        break;
                                    }
                                    targetX = this.focus.posX;
                                    targetY = this.focus.posY;
                                } else if (isEqual(animRowIndex, constants5[0])) {
                                    targetX = this.owner.originX;
                                    targetY = this.owner.originY;
                                }

                                // Approach frame, chosen when the distance tests pass or behavior
                                // is 0. 168, 176, 177 and 179 show 6, and 175 shows 7. 173, 180,
                                // 181, 183, 184 and 202 show 3, and 174 and 187 use lookupMode.
                                // Other ids show 0 when frames has exactly three entries, else 3.
                                if (!equal(MathUtil.abs(targetX - this.posX), constants5[47]) || !equal(MathUtil.abs(targetX - this.posX), constants5[17]) || isZero2(frameDefs[animIndex].behavior)) {
                                    if (notEqual(animIndex, constants5[3]) && notEqual(animIndex, constants5[21]) && notEqual(animIndex, constants5[6]) && notEqual(animIndex, constants5[4])) {
                                        if (isEqual(animIndex, constants5[5])) {
                                            this.frame = constants5[46];
                                        } else if (notEqual(animIndex, constants5[22]) && notEqual(animIndex, constants5[25]) && notEqual(animIndex, constants5[26]) && notEqual(animIndex, constants5[32]) && notEqual(animIndex, constants5[31]) && notEqual(animIndex, constants5[7])) {
                                            if (!notEqual(animIndex, constants5[40]) || !notEqual(animIndex, constants5[3]) || !notEqual(animIndex, constants5[4]) || isEqual(animIndex, constants5[42])) {
                                                this.frame = lookupMode(GameClock.tick);
                                            } else {
                                                this.frame = isEqual(frameDefs[animIndex].frames.length, constants5[12]) ? constants5[1] : constants5[12];
                                            }
                                        } else {
                                            this.frame = constants5[12];
                                        }
                                    } else {
                                        this.frame = constants5[44];
                                    }
                                }

                                // Active enemies apply the same rule based on frames length: 0 for
                                // a three-entry frames array, 3 otherwise.
                                if (isNonZero2(active ? 1 : 0) && (!equal(MathUtil.abs(targetX - this.posX), constants5[51]) || !equal(MathUtil.abs(targetX - this.posX), constants5[43]) || isZero2(frameDefs[animIndex].behavior))) {
                                    this.frame = isEqual(frameDefs[animIndex].frames.length, constants5[12]) ? constants5[1] : constants5[12];
                                }

                                // Active enemies take their frames from attackFrames instead: row
                                // 1 when close to the aim point, row 0 otherwise. frameIndex wraps
                                // to 0 at the row length, so a four-entry row yields indices 1, 2,
                                // 3, 0, 1 on successive steps.
                                if (isNonZero2(active ? 1 : 0)) {
                                    this.frameIndex += constants5[0];
                                    if (equal(MathUtil.abs(targetX - this.posX), constants5[51]) && equal(MathUtil.abs(targetY - this.posY), constants5[43])) {
                                        if (equal(this.frameIndex, frameDefs[animIndex].attackFrames[constants5[0]].length)) {
                                            this.frameIndex = constants5[1];
                                        }

                                        this.frame = frameDefs[animIndex].attackFrames[constants5[0]][this.frameIndex];
                                    } else {
                                        if (equal(this.frameIndex, frameDefs[animIndex].attackFrames[constants5[1]].length)) {
                                            this.frameIndex = constants5[1];
                                        }

                                        this.frame = frameDefs[animIndex].attackFrames[constants5[1]][this.frameIndex];
                                    }
                                }

                                // Frames 3, 6 and 7 end the approach; delay 1 starts the return
                                // phase on the next step.
                                if (!notEqual(this.frame, constants5[12]) || !notEqual(this.frame, constants5[44]) || isEqual(this.frame, constants5[46])) {
                                    this.delay = constants5[0];
                                }

                                // The chase closes a third of the horizontal gap per step,
                                // truncated toward zero: a gap of 30 moves 10, and a gap of 2
                                // moves nothing. It needs a nonzero behavior, grounded clear and
                                // both airborne flags set.
                                if (isNonZero2(frameDefs[animIndex].behavior) && isZero2(this.grounded ? 1 : 0) && isNonZero2(this.airborne ? 1 : 0) && isNonZero2(this.airborne2 ? 1 : 0)) {
                                    this.posX += (targetX - this.posX) / constants5[12];
                                }

                                // Leash: straying more than range from anchorX ends the approach.
                                if (isGreater(this.posX, this.anchorX + frameDefs[animIndex].range)) {
                                    this.delay = constants5[0];
                                }

                                if (isLess(this.posX, this.anchorX - frameDefs[animIndex].range)) {
                                    this.delay = constants5[0];
                                }

                                // Behaviors 4 and 5 also close a twentieth of the vertical gap
                                // while not grounded. A gap of 100 moves 5, and any gap under 20
                                // moves nothing.
                                if (!notEqual(frameDefs[animIndex].behavior, constants5[45]) || isEqual(frameDefs[animIndex].behavior, constants5[17])) {
                                    if (isZero2(this.grounded ? 1 : 0)) {
                                        this.posY += (targetY - this.posY) / constants5[52];
                                    }
                                }

                                // Counts approach steps; the strike test below fires once this
                                // count exceeds 12.
                                this.velocity += constants5[0];
                                // The strike resolves when any one of these holds: active and
                                // within 48 horizontally with the vertical test on 15; within 12
                                // horizontally with the vertical test on 12; more than 12 approach
                                // steps; delay already 1; or frameIndex two short of the end of
                                // attack row 0 with attackKind 166 or 167. Setting delay to 1
                                // first means the strike runs only once.
                                if (isNonZero2(active ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants5[51]) && !equal(MathUtil.abs(targetY - this.posY), constants5[53]) || isLess(MathUtil.abs(targetX - this.posX), constants5[54]) && !equal(MathUtil.abs(targetY - this.posY), constants5[54]) || !lessOrEqual(this.velocity, constants5[54]) || !notEqual(this.delay, constants5[0]) || isNotNull(frameDefs) && isNotNull(frameDefs[animIndex].attackFrames) && isEqual(this.frameIndex, frameDefs[animIndex].attackFrames[constants5[1]].length - constants5[18]) && (!notEqual(this.getFrame().attackKind, constants5[55]) || isEqual(this.getFrame().attackKind, constants5[56]))) {
                                    this.delay = constants5[0];
                                    // Row 0 strikes focus; row 1 reports to the owner at the end
                                    // of this block.
                                    if (isZero2(animRowIndex)) {
                                        // Effects depend on the attack kind of the current definition
                                        if (isNonZero2(active ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants5[51]) && isLess(MathUtil.abs(targetY - this.posY), constants5[53])) {
                                            // In melee contact the hit is delivered before any
                                            // effects spawn. In the effect choices below, focus to
                                            // the right gets spawnEffect with direction 1. Focus
                                            // to the left gets Effects.spawn with direction byte
                                            // -1. Offsets of half attackRange point toward focus:
                                            // posX 100 with attackRange 40 gives x 120 or 80.
                                            this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                            this.dead = constants5[1] != 0;
                                            // Kinds 210 and 209 put effect 142 or 108 at the
                                            // enemy's own position.
                                            if (isEqual(this.getFrame().attackKind, constants5[20])) {
                                                if (isGreater(this.focus.posX, this.posX)) {
                                                    Effects.spawnEffect(constants5[57], this.posX, this.posY, constants5[0]);
                                                } else {
                                                    Effects.spawn(constants5[57], this.posX, this.posY, constants5[0], (byte)constants5[2]);
                                                }
                                            } else if (isEqual(this.getFrame().attackKind, constants5[19])) {
                                                if (isGreater(this.focus.posX, this.posX)) {
                                                    Effects.spawnEffect(constants5[58], this.posX, this.posY, constants5[0]);
                                                } else {
                                                    Effects.spawn(constants5[58], this.posX, this.posY, constants5[0], (byte)constants5[2]);
                                                }
                                            } else if (isEqual(this.getFrame().attackKind, constants5[59])) {
                                                Effects.spawnAt(constants5[60], this.focus, constants5[12]);
                                            } else if (isEqual(this.getFrame().attackKind, constants5[61])) {
                                                if (isSame(this.focus, Actor.getInstance())) {
                                                    Game.playerHitFlag = constants5[0];
                                                }

                                                Game.hitTimer = constants5[1];
                                                Effects.spawnEffect(constants5[62], this.focus.posX, this.goalY + TileMap.offsetY, constants5[18]);
                                                Effects.spawnEffect(constants5[62], this.focus.posX - constants5[63], this.goalY + TileMap.offsetY, constants5[18]);
                                                Effects.spawnEffect(constants5[62], this.focus.posX + constants5[63], this.goalY + TileMap.offsetY, constants5[18]);
                                            } else if (isEqual(this.getFrame().attackKind, constants5[64])) {
                                                if (isSame(this.focus, Actor.getInstance())) {
                                                    Game.playerHitFlag = constants5[0];
                                                    Game.hitTimer = constants5[1];
                                                }

                                                if (isGreater(this.focus.posX, this.posX)) {
                                                    Effects.spawnEffect(constants5[65], this.posX, this.posY - this.bobHeight / constants5[18] + constants5[17], constants5[0]);
                                                } else {
                                                    Effects.spawnEffect(constants5[66], this.posX, this.posY - this.bobHeight / constants5[18] + constants5[17], constants5[0]);
                                                }

                                                Effects.spawnEffect(constants5[67], this.focus.posX, this.focus.posY - this.focus.heightOffset / constants5[18], constants5[18]);
                                                Effects.spawnEffect(constants5[67], this.focus.posX - constants5[63], this.focus.posY - this.focus.heightOffset / constants5[18], constants5[18]);
                                                Effects.spawnEffect(constants5[67], this.focus.posX + constants5[63], this.focus.posY - this.focus.heightOffset / constants5[18], constants5[18]);
                                            } else if (isEqual(this.getFrame().attackKind, constants5[68])) {
                                                if (isGreater(this.focus.posX, this.posX)) {
                                                    Effects.spawnEffect(constants5[69], this.posX + this.attackRange / constants5[18], this.posY - this.bobHeight / constants5[18] - constants5[17], constants5[0]);
                                                } else {
                                                    Effects.spawn(constants5[69], this.posX - this.attackRange / constants5[18], this.posY - this.bobHeight / constants5[18] - constants5[17], constants5[0], (byte)constants5[2]);
                                                }

                                                Effects.spawnAt(constants5[70], this.focus, constants5[18]);
                                            } else if (isEqual(this.getFrame().attackKind, constants5[71])) {
                                                if (isSame(this.focus, Actor.getInstance())) {
                                                    Game.playerHitFlag = constants5[0];
                                                    Game.hitTimer = constants5[1];
                                                }

                                                Effects.spawnAt(constants5[72], this.focus, constants5[18]);
                                            } else if (notEqual(this.getFrame().attackKind, constants5[73]) && notEqual(this.getFrame().attackKind, constants5[74])) {
                                                // Kinds 141 and 162 place effect 108 toward focus,
                                                // effect 122 on the enemy with facing as its
                                                // direction byte, and effect 91 on focus.
                                                if (notEqual(this.getFrame().attackKind, constants5[75]) && notEqual(this.getFrame().attackKind, constants5[76])) {
                                                    if (notEqual(this.getFrame().attackKind, constants5[77]) && notEqual(this.getFrame().attackKind, constants5[78])) {
                                                        // Kind 160 places 123 toward focus, 5 higher, and 91
                                                        // on focus. Kinds 164 and 165 place 125 toward focus
                                                        // and 90 on focus.
                                                        if (isEqual(this.getFrame().attackKind, constants5[79])) {
                                                            if (isGreater(this.focus.posX, this.posX)) {
                                                                Effects.spawnEffect(constants5[80], this.posX + this.attackRange / constants5[18], this.posY - constants5[17], constants5[0]);
                                                            } else {
                                                                Effects.spawn(constants5[80], this.posX - this.attackRange / constants5[18], this.posY - constants5[17], constants5[0], (byte)constants5[2]);
                                                            }

                                                            Effects.spawnAt(constants5[72], this.focus, constants5[0]);
                                                        } else if (notEqual(this.getFrame().attackKind, constants5[81]) && notEqual(this.getFrame().attackKind, constants5[82])) {
                                                            // The remaining kinds place one effect toward focus.
                                                            // 167 gives 125, 166 gives 108, 198 gives 143, 199
                                                            // and 201 give 144, and 200 gives 142. 203 and 204
                                                            // place 159 toward focus and add 156 or 173 on
                                                            // focus. Other kinds spawn nothing.
                                                            if (isEqual(this.getFrame().attackKind, constants5[56])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[83], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[83], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[55])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[58], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[58], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[84])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[85], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[85], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[86])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[77], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[77], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[87])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[57], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[57], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[88])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[77], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[77], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[89])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[90], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                    Effects.spawnEffect(constants5[91], this.focus.posX, this.focus.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[90], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                    Effects.spawnEffect(constants5[91], this.focus.posX, this.focus.posY, constants5[2]);
                                                                }
                                                            } else if (isEqual(this.getFrame().attackKind, constants5[92])) {
                                                                if (isGreater(this.focus.posX, this.posX)) {
                                                                    Effects.spawnEffect(constants5[90], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                                    Effects.spawnEffect(constants5[31], this.focus.posX, this.focus.posY, constants5[0]);
                                                                } else {
                                                                    Effects.spawn(constants5[90], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                                    Effects.spawnEffect(constants5[31], this.focus.posX, this.focus.posY, constants5[2]);
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(this.focus.posX, this.posX)) {
                                                                Effects.spawnEffect(constants5[83], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                            } else {
                                                                Effects.spawn(constants5[83], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                            }

                                                            Effects.spawnAt(constants5[70], this.focus, constants5[0]);
                                                        }
                                                    } else {
                                                        if (isSame(this.focus, Actor.getInstance())) {
                                                            Game.playerHitFlag = constants5[0];
                                                            Game.hitTimer = constants5[1];
                                                        }

                                                        Effects.spawnAt(constants5[93], this.focus, constants5[18]);
                                                        Effects.spawnEffect(constants5[94], this.focus.posX - constants5[63], this.focus.posY - constants5[63], constants5[0]);
                                                        Effects.spawnEffect(constants5[94], this.focus.posX + constants5[63], this.focus.posY - constants5[63], constants5[0]);
                                                        Effects.spawnEffect(constants5[94], this.focus.posX - constants5[52], this.focus.posY, constants5[18]);
                                                        Effects.spawnEffect(constants5[94], this.focus.posX + constants5[52], this.focus.posY, constants5[18]);
                                                    }
                                                } else {
                                                    if (isGreater(this.focus.posX, this.posX)) {
                                                        Effects.spawnEffect(constants5[58], this.posX + this.attackRange / constants5[18], this.posY, constants5[0]);
                                                    } else {
                                                        Effects.spawn(constants5[58], this.posX - this.attackRange / constants5[18], this.posY, constants5[0], (byte)constants5[2]);
                                                    }

                                                    Effects.spawn(constants5[95], this.posX, this.posY, constants5[0], (byte)this.facing);
                                                    Effects.spawnAt(constants5[72], this.focus, constants5[0]);
                                                }
                                            } else {
                                                if (isSame(this.focus, Actor.getInstance())) {
                                                    Game.playerHitFlag = constants5[0];
                                                    Game.hitTimer = constants5[1];
                                                }

                                                Effects.spawnAt(constants5[93], this.focus, constants5[18]);
                                                Effects.spawnEffect(constants5[94], this.focus.posX - constants5[63], this.focus.posY - constants5[63], constants5[0]);
                                                Effects.spawnEffect(constants5[94], this.focus.posX + constants5[63], this.focus.posY - constants5[63], constants5[0]);
                                                Effects.spawnEffect(constants5[94], this.focus.posX - constants5[52], this.focus.posY, constants5[18]);
                                                Effects.spawnEffect(constants5[94], this.focus.posX + constants5[52], this.focus.posY, constants5[18]);
                                            }
                                        } else if (!isLess(MathUtil.abs(targetX - this.posX), constants5[47]) || equal(MathUtil.abs(targetY - this.posY), constants5[53])) {
                                            // Active ranged attacks either spawn effects on focus
                                            // and deliver the hit, or launch a projectile carrying
                                            // damage, delay2, hits and focus. The projectile cases
                                            // do not call showDelta here.
                                            if (isNonZero2(active ? 1 : 0)) {
                                                if (isEqual(this.getFrame().attackKind, constants5[20])) {
                                                    if (isGreater(this.focus.posX, this.posX)) {
                                                        Effects.spawnEffect(constants5[24], this.focus.posX, this.focus.posY, constants5[0]);
                                                    } else {
                                                        Effects.spawn(constants5[24], this.focus.posX, this.focus.posY, constants5[0], (byte)constants5[2]);
                                                    }
                                                } else if (isEqual(this.getFrame().attackKind, constants5[19])) {
                                                    if (isGreater(this.focus.posX, this.posX)) {
                                                        Effects.spawnEffect(constants5[4], this.focus.posX, this.focus.posY, constants5[0]);
                                                    } else {
                                                        Effects.spawn(constants5[4], this.focus.posX, this.focus.posY, constants5[0], (byte)constants5[2]);
                                                    }
                                                } else if (notEqual(this.getFrame().attackKind, constants5[59]) && notEqual(this.getFrame().attackKind, constants5[61])) {
                                                    // Kind 116 places 84 on focus. Kind 138 flags the
                                                    // player and places 83. Each then delivers the hit.
                                                    if (isEqual(this.getFrame().attackKind, constants5[64])) {
                                                        Effects.spawnAt(constants5[96], this.focus, constants5[18]);
                                                        this.dead = constants5[1] != 0;
                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                    } else if (isEqual(this.getFrame().attackKind, constants5[68])) {
                                                        if (isSame(this.focus, Actor.getInstance())) {
                                                            Game.playerHitFlag = constants5[0];
                                                            Game.hitTimer = constants5[1];
                                                        }

                                                        Effects.spawnAt(constants5[97], this.focus, constants5[18]);
                                                        this.dead = constants5[1] != 0;
                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                    } else if (isEqual(this.getFrame().attackKind, constants5[71])) {
                                                        Projectiles.fire(this.posX + (this.facing - constants5[0]) * constants5[98], this.posY - constants5[98], this.active, this.damage, this.getFrame().attackKind, this.delay2, this.hits, this.focus);
                                                    } else if (notEqual(this.getFrame().attackKind, constants5[73]) && notEqual(this.getFrame().attackKind, constants5[74])) {
                                                        if (notEqual(this.getFrame().attackKind, constants5[75]) && notEqual(this.getFrame().attackKind, constants5[76])) {
                                                            if (notEqual(this.getFrame().attackKind, constants5[77]) && notEqual(this.getFrame().attackKind, constants5[78])) {
                                                                // Kind 160 places 124 on focus; kinds 164 and 165
                                                                // place 126.
                                                                if (isEqual(this.getFrame().attackKind, constants5[79])) {
                                                                    Effects.spawnAt(constants5[99], this.focus, constants5[18]);
                                                                    this.dead = constants5[1] != 0;
                                                                    this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                } else if (notEqual(this.getFrame().attackKind, constants5[81]) && notEqual(this.getFrame().attackKind, constants5[82])) {
                                                                    // Kinds 166, 167 and 198 to 204 place one effect on
                                                                    // focus and 5 to each side. 167 uses 112, 166 uses
                                                                    // 92, 198 uses 142, 199 uses 143, 200 uses 144, 201
                                                                    // uses 108, 203 uses 149 and 204 uses 153. 203 and
                                                                    // 204 also add 156 or 173 on focus. Any other kind
                                                                    // delivers no hit here.
                                                                    if (isEqual(this.getFrame().attackKind, constants5[56])) {
                                                                        Effects.spawnEffect(constants5[93], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[93], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[93], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[55])) {
                                                                        Effects.spawnEffect(constants5[100], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[100], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[100], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[84])) {
                                                                        Effects.spawnEffect(constants5[57], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[57], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[57], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[86])) {
                                                                        Effects.spawnEffect(constants5[85], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[85], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[85], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[87])) {
                                                                        Effects.spawnEffect(constants5[77], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[77], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[77], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[88])) {
                                                                        Effects.spawnEffect(constants5[58], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[58], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[58], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[89])) {
                                                                        Effects.spawnEffect(constants5[101], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[101], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[101], this.focus, constants5[0]);
                                                                        Effects.spawnAt(constants5[91], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    } else if (isEqual(this.getFrame().attackKind, constants5[92])) {
                                                                        Effects.spawnEffect(constants5[102], this.focus.posX + constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnEffect(constants5[102], this.focus.posX - constants5[17], this.focus.posY, constants5[0]);
                                                                        Effects.spawnAt(constants5[102], this.focus, constants5[0]);
                                                                        Effects.spawnAt(constants5[31], this.focus, constants5[0]);
                                                                        this.dead = constants5[1] != 0;
                                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                    }
                                                                } else {
                                                                    Effects.spawnAt(constants5[103], this.focus, constants5[0]);
                                                                    this.dead = constants5[1] != 0;
                                                                    this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                                }
                                                            } else {
                                                                Projectiles.fire(this.posX + (this.facing - constants5[0]) * constants5[53], this.posY - constants5[52], this.active, this.damage, this.getFrame().attackKind, this.delay2, this.hits, this.focus);
                                                            }
                                                        } else {
                                                            if (isSame(this.focus, Actor.getInstance())) {
                                                                Game.playerHitFlag = constants5[0];
                                                                Game.hitTimer = constants5[1];
                                                            }

                                                            Effects.spawnAt(constants5[104], this.focus, constants5[0]);
                                                            this.dead = constants5[1] != 0;
                                                            this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                        }
                                                    } else {
                                                        if (isSame(this.focus, Actor.getInstance())) {
                                                            Game.playerHitFlag = constants5[0];
                                                            Game.hitTimer = constants5[1];
                                                        }

                                                        Effects.spawnAt(constants5[105], this.focus, constants5[18]);
                                                        Effects.spawnEffect(constants5[106], this.focus.posX - constants5[52], this.focus.posY, constants5[18]);
                                                        Effects.spawnEffect(constants5[106], this.focus.posX + constants5[52], this.focus.posY, constants5[18]);
                                                        this.dead = constants5[1] != 0;
                                                        this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                                    }
                                                } else {
                                                    Projectiles.fire(this.posX + (this.facing - constants5[0]) * constants5[53], this.posY - constants5[52], this.active, this.damage, this.getFrame().attackKind, this.delay2, this.hits, this.focus);
                                                }
                                            } else {
                                                // When active is clear, the projectile starts 5 left
                                                // of posX and facing * 10 below posY, and carries
                                                // spawnKind instead of damage.
                                                Projectiles.fire(this.posX - constants5[17], this.posY + this.facing * constants5[43], this.active, this.spawnKind, this.getFrame().attackKind, this.delay2, this.hits, this.focus);
                                            }

                                            // Every ranged outcome ends with dead cleared, whether
                                            // or not a hit was delivered in this step.
                                            this.dead = constants5[1] != 0;
                                        } else {
                                            // Close, but outside the melee test: the hit is
                                            // delivered with no visuals.
                                            this.focus.showDelta(this.delay2, this.hits, this.active, this.getFrame().attackKind);
                                            this.dead = constants5[1] != 0;
                                        }
                                    } else if (isEqual(animRowIndex, constants5[0])) {
                                        // Row 1: coming within 24 and 15 of the owner's origin
                                        // marks the owner ready. Farther away, a projectile is
                                        // aimed at the owner, starting 20 higher when active.
                                        if (isLess(MathUtil.abs(targetX - this.posX), constants5[47]) && isLess(MathUtil.abs(targetY - this.posY), constants5[53])) {
                                            this.owner.ready = constants5[0] != 0;
                                        } else if (isNonZero2(active ? 1 : 0)) {
                                            Projectiles.fireAt(this.posX - constants5[17], this.posY + this.facing * constants5[43] - constants5[52], this.owner);
                                        } else {
                                            Projectiles.fireAt(this.posX - constants5[17], this.posY + this.facing * constants5[43], this.owner);
                                        }

                                        this.dead = constants5[1] != 0;
                                    }
                                }

                                // Approach-path facing: 1 when the aim is to the right, -1
                                // otherwise, matching what the projectile offsets expect.
                                this.facing = isLess(this.posX, targetX) ? constants5[0] : constants5[2];
                                break;
                            }

                            // Return phase: drift toward anchorX and goalY by 1/constants5[45] of
                            // the gap per tick, only when behavior is nonzero and grounded,
                            // airborne and airborne2 are all clear. Arriving within constants5[17]
                            // on both axes moves to mode constants5[18] and clears frameIndex, delay
                            // and velocity, which also resets the approach timeout.
                            if (isEqual(this.delay, constants5[0])) {
                                if (isNonZero2(frameDefs[animIndex].behavior) && isZero2(this.grounded ? 1 : 0) && isZero2(this.airborne ? 1 : 0) && isZero2(this.airborne2 ? 1 : 0)) {
                                    // Example with anchorX 100 and posX 120: steps of 5, 3, 3, 2,
                                    // 1, 1, 1 bring posX to 104, where the gap of 4 is under 5.
                                    // Any gap too small to move already counts as arrived, because
                                    // the margin of 5 exceeds the divisor 4. If the flags block
                                    // drifting, the enemy stays in this phase until it is already
                                    // within 5.
                                    this.posX += (this.anchorX - this.posX) / constants5[45];
                                    this.posY += (this.goalY - this.posY) / constants5[45];
                                }

                                if (isLess(MathUtil.abs(this.anchorX - this.posX), constants5[17]) && isLess(MathUtil.abs(this.goalY - this.posY), constants5[17])) {
                                    this.mode = constants5[18];
                                    this.frameIndex = constants5[1];
                                    this.delay = constants5[1];
                                    this.velocity = constants5[1];
                                }
                            }
                            break;
                        }

                        // Direct attack path, taken when drawKind is zero or more. It plays attack
                        // row animRow against focus and spawns drawKind at focus when the row is
                        // one frame from its end.
                        if (isZero2(this.delay)) {
                            if (isNull((Object)this.focus)) {
                                this.delay = constants5[0];
                                break;
                            }
                            int targetX = this.focus.posX;
                            int targetY = this.focus.posY;
                            // Here facing is 0 or 1 rather than -1 or 1. The direction byte passed
                            // below turns 0 into -1.
                            this.animRowIndex = this.animRow;
                            this.facing = !isLess(this.posX, targetX) ? constants5[1] : constants5[0];
                            // Reaching the end of the row resets frameIndex, returns to mode 2 and
                            // drops both chase references. Example: a five-entry row spawns at
                            // frameIndex 4 and returns to mode 2 on the next step.
                            if (isNonZero2(active ? 1 : 0)) {
                                this.frameIndex += constants5[0];
                                if (equal(frameIndex, frameDefs[animIndex].attackFrames[animRowIndex].length)) {
                                    this.frameIndex = constants5[1];
                                    this.mode = constants5[18];
                                    this.chaseTarget = null;
                                    this.target = null;
                                    this.delay = constants5[1];
                                    this.velocity = constants5[1];
                                }

                                if (isEqual(this.frameIndex, frameDefs[animIndex].attackFrames[animRowIndex].length - constants5[0])) {
                                    if (isZero2(this.dirMask)) {
                                        Effects.spawn(this.drawKind, targetX, targetY, constants5[0], (byte)(isZero2(this.facing) ? constants5[2] : constants5[0]));
                                    } else if (isEqual(this.dirMask, constants5[0]) && isAboveZero(this.drawKind)) {
                                        Particles.emit(this.drawKind, targetX, targetY, (byte)constants5[0], (short)constants5[2], isZero2(this.facing) ? constants5[2] : constants5[0]);
                                    }
                                }

                                this.frame = frameDefs[animIndex].attackFrames[animRow][frameIndex];
                            } else {
                                // Inactive enemies spawn drawKind at focus on every step of this
                                // path, because nothing here changes delay or mode. Only the leash
                                // or other code ends it.
                                Effects.spawn(this.drawKind, targetX, targetY, constants5[0], (byte)(isZero2(this.facing) ? constants5[2] : constants5[0]));
                            }

                            // Same one-third chase as in the approach path, with the same flag
                            // requirements, followed by the same leash.
                            if (isNonZero2(frameDefs[animIndex].behavior) && isZero2(this.grounded ? 1 : 0) && isNonZero2(this.airborne ? 1 : 0) && isNonZero2(this.airborne2 ? 1 : 0)) {
                                this.posX += (targetX - this.posX) / constants5[12];
                            }

                            if (isGreater(this.posX, this.anchorX + frameDefs[animIndex].range)) {
                                this.delay = constants5[0];
                            }

                            if (isLess(this.posX, this.anchorX - frameDefs[animIndex].range)) {
                                this.delay = constants5[0];
                            }
                        } else if (isEqual(this.delay, constants5[0])) {
                            if (isNonZero2(frameDefs[animIndex].behavior) && isZero2(this.grounded ? 1 : 0) && isZero2(this.airborne ? 1 : 0) && isZero2(this.airborne2 ? 1 : 0)) {
                                this.posX += (this.anchorX - this.posX) / constants5[45];
                                this.posY += (this.goalY - this.posY) / constants5[45];
                            }

                            if (isLess(MathUtil.abs(this.anchorX - this.posX), constants5[17]) && isLess(MathUtil.abs(this.goalY - this.posY), constants5[17])) {
                                this.mode = constants5[18];
                                this.frameIndex = constants5[1];
                                this.delay = constants5[1];
                                this.velocity = constants5[1];
                            }
                        }
                        break;
                    // Mode 4 holds frame 0 until delay exceeds 40 + anchorX2 % 5, then lifts the
                    // enemy by 2 and moves to mode 5. Example: anchorX2 12 gives a threshold of
                    // 42, so the enemy leaves when delay reaches 43.
                    case 4:
                        this.animPhase = constants5[1];
                        this.frame = constants5[1];
                        this.delay += constants5[0];
                        if (isGreater(this.delay, constants5[63] + this.anchorX2 % constants5[17])) {
                            this.posY -= constants5[18];
                            this.mode = constants5[17];
                            this.delay = constants5[1];
                        }
                        break;
                    case 5:
                        try {
                            // Every fourth tick, an active enemy advances through idleFrames and
                            // wraps after the last index. Any exception here, for example from a
                            // null idleFrames, is swallowed so that animPhase and updateState
                            // still run.
                            if (isZero2(GameClock.tick % constants5[45]) && isNonZero2(this.active ? 1 : 0)) {
                                this.frameIndex += constants5[0];
                                if (isGreater(this.frameIndex, frameDefs[this.animIndex].idleFrames.length - constants5[0])) {
                                    this.frameIndex = constants5[1];
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        this.animPhase = constants5[1];
                        updateState();
                        break;
                    case 6:
                        // Mode 6 falls with the same growing step as mode 1 until equal reports
                        // posY against goalY. It then pins posY to goalY, clears delay and moves
                        // to mode 5.
                        this.animPhase = constants5[1];
                        this.delay += constants5[0];
                        this.posY += this.delay;
                        if (equal(this.posY, this.goalY)) {
                            this.posY = this.goalY;
                            this.delay = constants5[1];
                            this.mode = constants5[17];
                        }
                        break;
                    case 7:
                        updateMovement();
                        break;
                    case 8:
                        // Mode 8 only holds frame 0. It is where ids 168, 179 and 175 are sent
                        // when focus is null.
                        this.frame = constants5[1];
                        break;
                    case 9:
                        // Mode 9 plays the lookup row for animIndex - 168 by tick, and a frame of
                        // 1 sends the enemy to mode 8. Example: row {2, 3, 1} on tick 14 gives
                        // index 2 and frame 1. A zero-length row makes the remainder throw.
                        int index = GameClock.tick % lookup[animIndex - constants5[3]].length;
                        this.frame = lookup[animIndex - constants5[3]][index];
                        if (isEqual(frame, constants5[0])) {
                            mode = constants5[8];
                        }
                        break;
                }

                // Runs for every mode except the mode 1 reset, which returns early.
                moveTowardTargets();
                // Removal happens after this step's movement, and the enemy still reaches
                // removeDone below in the same call.
                if (isNonZero2(this.flipped ? 1 : 0) && isNotPositive(countdown)) {
                    Game.entities.removeElement(this);
                    if (isPositive(damage)) {
                        Rewards.grant(this);
                    }
                }

                // Receives the mode as it stands after the switch and any forced changes earlier
                // in the step.
                removeDone((byte)constants5[0], mode);
            }
        }
    }

}
