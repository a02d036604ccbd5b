package game3;

/**
 * Each instance is an animated world object driven once per tick by getAnimation(). Its state
 * field selects the behaviour in that method's switch. The static tables are shared by every
 * instance.
 */
public final class ByteTables extends ListenerList {
    public int hp;
    public int hp2;
    /**
     * Shared value table read throughout this class. The field initializers for selectedIndex and
     * direction read constants[0] during construction, so it must be non-null and non-empty before
     * the first instance is built.
     */
    private static int[] constants;
    public int layer;
    private int counter;
    public boolean active;
    public boolean paused;
    public int baseY;
    private int frame;
    /**
     * While this is null and the template range is non-zero, getAnimation skips its whole update.
     */
    private SyncVector attackTarget;
    public static Sprite[] templates;
    public boolean attacking;
    private int animIndex2;
    public boolean grounded;
    private int cooldown;
    /**
     * Rows are indexed by animIndex - constants[3]. They are read in state 9, with the column
     * chosen by frameCounter modulo the row length, so every row used must be non-empty.
     */
    private static byte[][] altTable;
    private int selectedIndex = constants[0];
    public boolean active2;
    public int state;
    private byte animId;
    public boolean aggro;
    public boolean active3;
    public int baseX;
    /**
     * Rows are indexed by animIndex - constants[3] and used when a unit respawns. Each row used
     * must be non-empty, because its length is a modulus.
     */
    private static byte[][] frameTable;
    public int shiftY;
    private int animGroup;
    /**
     * While target or escort is set, state 3 hands control to updateChase() instead of its own
     * attack logic.
     */
    private Unit target;
    private int counter2;
    public short phase;
    private int idleTimer;
    /**
     * This is treated like target: either being non-null sends state 3 to updateChase().
     */
    private ByteTables escort;
    public static Unit localPlayer;
    public int direction = constants[0];
    public int cellHeight;
    private static byte[][] cellTable;
    /**
     * State 1 resets to constants[1] once more than 1200 ms have passed since this time, for the
     * two animIndex values that skip the falling physics.
     */
    private long lastMoveTime;
    public int drawX;
    /**
     * This selects the effect fired at the end of an action row. Zero uses
     * EffectManager.spawnFlipped; constants[0] uses Particles.emit, and only when attackPower is
     * non-negative.
     */
    private byte cmdFlag;
    private byte dirCode;
    public int animIndex;
    /**
     * When this is true and hp is at or below zero, the unit removes itself from World.objects at
     * the end of its tick.
     */
    private boolean removeWhenDead;
    private static Visibility audioBank;
    public int posY;
    /**
     * State 2 waits until the current time reaches lastTick + globalTickBase before it leaves the
     * ground phase.
     */
    private long lastTick;
    public boolean flipped;
    private Marker icon;
    public int cellWidth;
    /**
     * A negative value selects the approach-and-strike path in state 3. A non-negative value is
     * also used as the effect id fired at the target.
     */
    private short attackPower;
    public int posX;
    private static long globalTickBase;
    public static SyncVector engine;
    private Unit owner2;
    public Unit owner;
    public short projectileTypeAlt;
    public short projectileType;

    /**
     * This is the per-tick update. It applies the pre-switch overrides, runs the state machine,
     * then calls getMovement(), removes dead units when requested, and reports the state to
     * removeDone.
     */
    public final void getAnimation() {
        // The tick runs only when the template and its image array exist, and the state is
        // non-zero. The current frame must also index a non-null image, but that test is made only
        // when aggro is false. When aggro is true the frame index is not checked here.
        if (isNotNull(templates[animIndex]) && isNotNull(templates[animIndex].images) && (!isZero(aggro ? 1 : 0)
                || intLesserThan(frame, templates[animIndex].images.length) && isNotNull(templates[animIndex].images[frame])) && isNonZero(state)) {
            // While owner2 is null, units with these three animIndex values are parked in state
            // constants[8] before the switch runs.
            if (isNull(owner2)
                    && (!intNotEquals(animIndex, constants[3]) || !intNotEquals(animIndex, constants[4]) || intEquals(animIndex, constants[5]))) {
                state = constants[8];
            }
            // Nothing below runs, including getMovement, removal and removeDone, unless
            // attackTarget is set or the template range is zero. The state override above still
            // applies.
            if (!isNull(attackTarget) || isZero(templates[animIndex].range)) {
                // A pending hit, marked by flipped, is delivered to owner2 once at the start of
                // the tick, except in state constants[13]. owner2 is then cleared so the same hit
                // cannot land twice. flipped is cleared even when there was no owner2.
                if (intNotEquals(state, constants[13]) && isNonZero(flipped ? 1 : 0)) {
                    if (isNotNull(owner2)) {
                        owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                        owner2 = null;
                    }
                    flipped = constants[1] != 0;
                }
                // Non-positive hp forces state constants[0], unless phase equals constants[2].
                if (isNonPositive(hp) && intNotEquals(phase, constants[2])) {
                    state = constants[0];
                }
                // Case labels are literal states. The transitions inside them assign values read
                // from constants.
                stateSwitch: switch (state) {
                    // Falling or knocked-off state. counter is the vertical velocity and counter2
                    // the horizontal drift. Leaving the map bounds respawns the unit.
                    case 1:
                        active = constants[1] != 0;
                        grounded = constants[1] != 0;
                        active2 = constants[1] != 0;
                        attacking = constants[1] != 0;
                        active3 = constants[1] != 0;
                        // The two excluded animIndex values skip physics entirely and only wait
                        // out the timeout below.
                        if (intNotEquals(animIndex, constants[14]) && intNotEquals(animIndex, constants[15])) {
                            // counter is increased before it is added to posY, so the fall speeds
                            // up on every tick.
                            counter += constants[0];
                            posY += counter;
                            // localPlayer is preferred. Unit.getInstance() is the fallback when it
                            // is null, and both branches apply the same drift rules, so they must
                            // be kept in step.
                            if (isNotNull(localPlayer)) {
                                if (isNotNull(localPlayer.frames)) {
                                    // When the player's body index is above constants[16], every
                                    // constants[17] frames counter2 is moved by constants[18]: up
                                    // when it is above constants[0], down when it is below
                                    // constants[2].
                                    if (intGreaterThan(localPlayer.frames.body.index, constants[16])) {
                                        if (isZero(GameCanvas.frameCounter % constants[17])) {
                                            if (intGreaterThan(counter2, constants[0])) {
                                                counter2 += constants[18];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (intLesserThan(counter2, constants[2])) {
                                                counter2 -= constants[18];
                                                "".length();
                                                if (" ".length() <= 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCounter % constants[19])) {
                                        if (intGreaterThan(counter2, constants[0])) {
                                            counter2 -= constants[0];
                                            "".length();
                                            if ("  ".length() >= (0x3f ^ 0x31 ^ (0xbf ^ 0xb5))) {
                                                return;
                                            }
                                        } else if (intLesserThan(counter2, constants[2])) {
                                            counter2 += constants[0];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().frames)) {
                                if (intGreaterThan(Unit.getInstance().frames.body.index, constants[16])) {
                                    if (isZero(GameCanvas.frameCounter % constants[17])) {
                                        if (intGreaterThan(counter2, constants[0])) {
                                            counter2 += constants[18];
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        } else if (intLesserThan(counter2, constants[2])) {
                                            counter2 -= constants[18];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCounter % constants[19])) {
                                    if (intGreaterThan(counter2, constants[0])) {
                                        counter2 -= constants[0];
                                        "".length();
                                        if (((60 + 120 - 124 + 157 ^ 132 + 33 - 99 + 70)
                                                & (0x47 ^ 0x4c ^ (0xd4 ^ 0x82) ^ -" ".length())) != ((112 + 107 - 134
                                                + 58 ^ 45 + 115 - 62 + 40)
                                                & (0xf8 ^ 0x85 ^ (0x3a ^ 0x42) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else if (intLesserThan(counter2, constants[2])) {
                                        counter2 += constants[0];
                                    }
                                }
                            }
                            // Drift applies on every tick, including ticks where counter2 was not
                            // adjusted.
                            posX += counter2;
                            ByteTables unit;
                            int nextFrame;
                            // This picks the falling frame by animIndex. Each group of animIndex
                            // values shares one frame, and every branch targets this unit.
                            if (intNotEquals(animIndex, constants[20]) && intNotEquals(animIndex, constants[21])) {
                                if (intNotEquals(animIndex, constants[3]) && intNotEquals(animIndex, constants[22])
                                        && intNotEquals(animIndex, constants[6]) && intNotEquals(animIndex, constants[4])
                                        && intNotEquals(animIndex, constants[23]) && intNotEquals(animIndex, constants[24])) {
                                    if (intNotEquals(animIndex, constants[25]) && intNotEquals(animIndex, constants[26])
                                            && intNotEquals(animIndex, constants[27]) && intNotEquals(animIndex, constants[28])
                                            && intNotEquals(animIndex, constants[29]) && intNotEquals(animIndex, constants[30])
                                            && intNotEquals(animIndex, constants[31])) {
                                        if (intNotEquals(animIndex, constants[32]) && intNotEquals(animIndex, constants[33])) {
                                            if (intEquals(animIndex, constants[5])) {
                                                unit = this;
                                                nextFrame = constants[8];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return;
                                                }
                                            } else if (intNotEquals(animIndex, constants[34]) && intNotEquals(animIndex, constants[35])
                                                    && intNotEquals(animIndex, constants[36]) && intNotEquals(animIndex, constants[37])
                                                    && intNotEquals(animIndex, constants[38]) && intNotEquals(animIndex, constants[39])
                                                    && intNotEquals(animIndex, constants[40])) {
                                                if (intEquals(animIndex, constants[41])) {
                                                    unit = this;
                                                    nextFrame = constants[17];
                                                    "".length();
                                                    if ((0x82 ^ 0x95 ^ (0x55 ^ 0x46)) <= " ".length()) {
                                                        return;
                                                    }
                                                } else if (intEquals(animIndex, constants[42])) {
                                                    unit = this;
                                                    nextFrame = constants[18];
                                                    "".length();
                                                    if (((0x72 ^ 0x54) & ~(0x1f ^ 0x39)) != 0) {
                                                        return;
                                                    }
                                                } else if (intEquals(animIndex, constants[43])) {
                                                    unit = this;
                                                    nextFrame = constants[44];
                                                    "".length();
                                                    if (((0x17 ^ 0x54) & ~(0x85 ^ 0xc6)) > (0x26 ^ 0x22)) {
                                                        return;
                                                    }
                                                } else {
                                                    // Any animIndex not listed above falls here, and
                                                    // aggro chooses between frame constants[44] and
                                                    // constants[19].
                                                    unit = this;
                                                    int choice;
                                                    if (isNonZero(aggro ? 1 : 0)) {
                                                        choice = constants[44];
                                                        "".length();
                                                        if (-" ".length() > " ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        choice = constants[19];
                                                    }
                                                    nextFrame = choice;
                                                    "".length();
                                                    if ("   ".length() < "  ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                unit = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if (((91 + 64 - 46 + 113 ^ 130 + 88 - 132 + 47)
                                                        & (0x7e ^ 0x18 ^ (0xa1 ^ 0x9c) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            unit = this;
                                            nextFrame = constants[45];
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        unit = this;
                                        nextFrame = constants[46];
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    unit = this;
                                    nextFrame = constants[47];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                unit = this;
                                nextFrame = constants[45];
                            }
                            unit.frame = nextFrame;
                            // The map bounds are multiplied by constants[48] to compare them with
                            // posX and posY. Inside the bounds, the switch ends normally. Outside
                            // them, the unit is reset below.
                            if (intLesserThanOrEquals(posY, World.mapHeight * constants[48]) && intGreaterThanOrEquals(posX, World.mapMinX * constants[48])
                                    && !intGreaterThan(posX, World.mapMaxX * constants[48])) {
                                // This bounces off a tile whose flags contain every bit of
                                // constants[19], but only while cooldown is zero. A counter above
                                // constants[46] becomes constants[49]; otherwise it is negated.
                                // For example, a counter of 3 at or below constants[46] becomes
                                // -3.
                                if (isZero(cooldown) && intEquals(MapData.tileFlags(posX, posY) & constants[19], constants[19])) {
                                    int bounce;
                                    if (intGreaterThan(counter, constants[46])) {
                                        bounce = constants[49];
                                        "".length();
                                        if ((0xdc ^ 0xa7 ^ (0x20 ^ 0x5e)) <= 0) {
                                            return;
                                        }
                                    } else {
                                        bounce = -counter;
                                    }
                                    counter = bounce;
                                    // The cooldown stops the same tile from reversing counter
                                    // again on the following ticks while the unit is still on it.
                                    cooldown = constants[50];
                                }
                                if (isPositive(cooldown)) {
                                    cooldown -= constants[0];
                                    "".length();
                                    if (((0x7b ^ 0xb ^ (6 ^ 0x55)) & (0xea ^ 0xc3 ^ (0x4d ^ 0x47) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                                break;
                            }
                            // This is the respawn reset. Velocities, position and state are
                            // cleared, and hp is refilled from the current frame's maxHp.
                            counter = constants[1];
                            counter2 = constants[1];
                            posX = posY = constants[1];
                            hp = getCurrentFrame().maxHp;
                            state = constants[1];
                            // animIndex values below constants[3] have no frameTable row, so they
                            // restart on frame constants[1].
                            if (intLesserThan(animIndex, constants[3])) {
                                frame = constants[1];
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else {
                                int pick = GameCanvas.frameCounter % frameTable[animIndex - constants[3]].length;
                                frame = frameTable[animIndex - constants[3]][pick];
                            }
                            idleTimer = constants[1];
                            // Leaving the unit this way skips getMovement, the dead-unit removal
                            // and removeDone for this tick. The respawned unit only rejoins the
                            // normal tail on the next call.
                            return;
                        }
                        // compareLongs returns a positive result only when the elapsed time is
                        // strictly greater than 1200 ms.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastMoveTime, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    // Ground state. It ends once counter passes a threshold that depends on the
                    // template's moveType.
                    case 2:
                        {
                            idleTimer = constants[1];
                            // moveType values outside 0 to 5 leave the frame and counter untouched
                            // in this state.
                            switch (templates[animIndex].moveType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (intNotEquals(animIndex, constants[20]) && intNotEquals(animIndex, constants[21])) {
                                        if (intNotEquals(animIndex, constants[32]) && intNotEquals(animIndex, constants[5])
                                                && intNotEquals(animIndex, constants[22]) && intNotEquals(animIndex, constants[6])
                                                && intNotEquals(animIndex, constants[4]) && intNotEquals(animIndex, constants[23])
                                                && intNotEquals(animIndex, constants[26]) && intNotEquals(animIndex, constants[27])
                                                && intNotEquals(animIndex, constants[33]) && intNotEquals(animIndex, constants[28])) {
                                            if (intNotEquals(animIndex, constants[3]) && intNotEquals(animIndex, constants[4])) {
                                                if (intEquals(animIndex, constants[43])) {
                                                    frame = constants[46];
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[1];
                                                    "".length();
                                                    if (" ".length() == (83 + 28 - 21 + 49 ^ 121 + 87 - 173 + 108)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frame = constants[45];
                                                "".length();
                                                if ((0x34 ^ 0x46 ^ (0 ^ 0x77)) <= 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants[0];
                                            "".length();
                                            if (((84 + 44 - 34 + 82 ^ 41 + 4 - 1 + 120)
                                                    & (72 + 153 - 112 + 73 ^ 69 + 92 - 159 + 172 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants[0];
                                    }
                                    // The threshold is constants[44] plus phase modulo
                                    // constants[44], so units with different phase leave at
                                    // different ticks. A negative phase gives a negative remainder
                                    // in Java, which lowers the threshold.
                                    counter += constants[0];
                                    // Both the tick count and the wall-clock check must pass
                                    // before the state changes.
                                    if (intGreaterThan(counter, constants[44] + phase % constants[44])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastTick + globalTickBase), 0L))) {
                                        state = constants[18];
                                    }
                                    // With aggro set, the frame toggles on frameCounter modulo
                                    // constants[51] and replaces the frame chosen above.
                                    if (isNonZero(aggro ? 1 : 0)) {
                                        int nextFrame;
                                        if (intGreaterThan(GameCanvas.frameCounter % constants[51], constants[0])) {
                                            nextFrame = constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            nextFrame = constants[0];
                                        }
                                        frame = nextFrame;
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // Without aggro, low animIndex values toggle between two
                                    // frames, and the rest take their frame from pickWalkFrame.
                                    if (isZero(aggro ? 1 : 0)) {
                                        if (intLesserThan(animIndex, constants[3])) {
                                            int nextFrame;
                                            if (intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0])) {
                                                nextFrame = constants[1];
                                                "".length();
                                                if (((0xda ^ 0x8f) & ~(0x7b ^ 0x2e)) == (0xb7 ^ 0xb3)) {
                                                    return;
                                                }
                                            } else {
                                                nextFrame = constants[0];
                                            }
                                            frame = nextFrame;
                                            "".length();
                                            if (" ".length() >= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = pickWalkFrame(GameCanvas.frameCounter);
                                            "".length();
                                            if ((0x6e ^ 0x76 ^ (0xa ^ 0x16)) <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // animIndex2 is not wrapped on this path, so it must
                                        // already be within idleFrames. State 5 keeps it in range.
                                        frame = templates[animIndex].idleFrames[animIndex2];
                                    }
                                    counter += constants[0];
                                    // The exit threshold is phase modulo constants[13]. It can be
                                    // zero or negative, and then the state changes on the first
                                    // tick.
                                    if (intGreaterThan(counter, phase % constants[13])) {
                                        state = constants[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    // Attack state. With no escort and no target the unit acts itself; otherwise
                    // updateChase() drives it.
                    case 3:
                        {
                            if (isNull(escort) && isNull(target)) {
                                // Negative attackPower means the unit approaches its destination,
                                // strikes, then returns to baseX/baseY.
                                if (isNegative(this.attackPower)) {
                                    ByteTables unit;
                                    int nextFrame;
                                    if (intNotEquals(animIndex, constants[20]) && intNotEquals(animIndex, constants[21])) {
                                        if (intNotEquals(animIndex, constants[22]) && intNotEquals(animIndex, constants[6])
                                                && intNotEquals(animIndex, constants[4])) {
                                            if (intEquals(animIndex, constants[5])) {
                                                unit = this;
                                                nextFrame = constants[47];
                                                "".length();
                                                if (-" ".length() == "   ".length()) {
                                                    return;
                                                }
                                            } else if (intNotEquals(animIndex, constants[23]) && intNotEquals(animIndex, constants[26])
                                                    && intNotEquals(animIndex, constants[27]) && intNotEquals(animIndex, constants[33])
                                                    && intNotEquals(animIndex, constants[32]) && intNotEquals(animIndex, constants[29])
                                                    && intNotEquals(animIndex, constants[30]) && intNotEquals(animIndex, constants[31])
                                                    && intNotEquals(animIndex, constants[7])) {
                                                if (intEquals(animIndex, constants[42])) {
                                                    unit = this;
                                                    nextFrame = constants[46];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (intNotEquals(animIndex, constants[41]) && intNotEquals(animIndex, constants[3])
                                                        && intNotEquals(animIndex, constants[5]) && intNotEquals(animIndex, constants[22])
                                                        && intNotEquals(animIndex, constants[4]) && intNotEquals(animIndex, constants[43])) {
                                                    unit = this;
                                                    int choice;
                                                    if (intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0])) {
                                                        if (intEquals(templates[animIndex].moveType, constants[18])) {
                                                            choice = constants[13];
                                                            "".length();
                                                            if (" ".length() >= "  ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            choice = constants[1];
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        choice = constants[0];
                                                    }
                                                    nextFrame = choice;
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    unit = this;
                                                    nextFrame = pickAttackFrame(GameCanvas.frameCounter);
                                                    "".length();
                                                    if (((0x3b ^ 5) & ~(0xc ^ 0x32)) == (0x3c ^ 0x38)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                unit = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            unit = this;
                                            nextFrame = constants[45];
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        unit = this;
                                        nextFrame = constants[45];
                                    }
                                    unit.frame = nextFrame;
                                    // counter zero marks the approach phase, and counter equal to
                                    // constants[0] marks the return phase.
                                    if (isZero(counter)) {
                                        int destX = constants[1];
                                        int destY = constants[1];
                                        // animGroup zero targets owner2 and constants[0] targets
                                        // icon; both must be non-null here. Any other animGroup
                                        // leaves the destination at constants[1].
                                        if (isZero(animGroup)) {
                                            destX = owner2.x;
                                            destY = owner2.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (intEquals(animGroup, constants[0])) {
                                            destX = icon.x;
                                            destY = icon.y;
                                        }
                                        // The attack frame is set when the horizontal gap is below
                                        // constants[48] or below constants[18], or when the
                                        // template does not move.
                                        if (!intGreaterThanOrEquals(MathUtil.abs(destX - posX), constants[48])
                                                || !intGreaterThanOrEquals(MathUtil.abs(destX - posX), constants[18])
                                                || isZero(templates[animIndex].moveType)) {
                                            ByteTables actor;
                                            int attackFrame;
                                            // This labelled block lets the branches that pick
                                            // their own frame jump past the shared constants[13]
                                            // assignment.
                                            pickFrame: {
                                                if (intNotEquals(animIndex, constants[3]) && intNotEquals(animIndex, constants[22])
                                                        && intNotEquals(animIndex, constants[6]) && intNotEquals(animIndex, constants[4])) {
                                                    if (intEquals(animIndex, constants[5])) {
                                                        actor = this;
                                                        attackFrame = constants[47];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (intNotEquals(animIndex, constants[23]) && intNotEquals(animIndex, constants[26])
                                                                && intNotEquals(animIndex, constants[27])
                                                                && intNotEquals(animIndex, constants[33])
                                                                && intNotEquals(animIndex, constants[32])
                                                                && intNotEquals(animIndex, constants[7])) {
                                                            if (!intNotEquals(animIndex, constants[41])
                                                                    || !intNotEquals(animIndex, constants[3])
                                                                    || !intNotEquals(animIndex, constants[4])
                                                                    || intEquals(animIndex, constants[43])) {
                                                                actor = this;
                                                                attackFrame = pickAttackFrame(GameCanvas.frameCounter);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            actor = this;
                                                            // A template with exactly constants[13] images has
                                                            // no index constants[13], so frame constants[1] is
                                                            // used in its place.
                                                            if (intEquals(templates[animIndex].images.length, constants[13])) {
                                                                attackFrame = constants[1];
                                                                "".length();
                                                                if (((0xbb ^ 0x8f ^ (0xb9 ^ 0x83))
                                                                        & (0x8f ^ 0x89 ^ (0x83 ^ 0x8b) ^ -" ".length()))
                                                                        > (113 + 72 - 62 + 7 ^ 113 + 4 - 43 + 60)) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            actor = this;
                                                        }
                                                        attackFrame = constants[13];
                                                        "".length();
                                                        if ((0x94 ^ 0x90) == 0) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    actor = this;
                                                    attackFrame = constants[45];
                                                }
                                            }
                                            actor.frame = attackFrame;
                                        }
                                        if (isNonZero(aggro ? 1 : 0) && (!intGreaterThanOrEquals(MathUtil.abs(destX - posX), constants[52])
                                                || !intGreaterThanOrEquals(MathUtil.abs(destX - posX), constants[44])
                                                || isZero(templates[animIndex].moveType))) {
                                            int frameChoice;
                                            // This is the same guard as in the frame pick above:
                                            // frame constants[13] only exists when images has more
                                            // than constants[13] entries.
                                            if (intEquals(templates[animIndex].images.length, constants[13])) {
                                                frameChoice = constants[1];
                                                "".length();
                                                if (" ".length() > " ".length()) {
                                                    return;
                                                }
                                            } else {
                                                frameChoice = constants[13];
                                            }
                                            frame = frameChoice;
                                        }
                                        // Aggro units step animIndex2 through action row
                                        // constants[0] while far on both axes, and through row
                                        // constants[1] otherwise. The index wraps to constants[1]
                                        // before it is read.
                                        if (isNonZero(aggro ? 1 : 0)) {
                                            animIndex2 += constants[0];
                                            if (intGreaterThanOrEquals(MathUtil.abs(destX - posX), constants[52])
                                                    && intGreaterThanOrEquals(MathUtil.abs(destY - posY), constants[44])) {
                                                if (intGreaterThanOrEquals(animIndex2, templates[animIndex].actionFrames[constants[0]].length)) {
                                                    animIndex2 = constants[1];
                                                }
                                                frame = templates[animIndex].actionFrames[constants[0]][animIndex2];
                                                "".length();
                                                if (-" ".length() > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (intGreaterThanOrEquals(animIndex2, templates[animIndex].actionFrames[constants[1]].length)) {
                                                    animIndex2 = constants[1];
                                                }
                                                frame = templates[animIndex].actionFrames[constants[1]][animIndex2];
                                            }
                                        }
                                        // Reaching frame constants[13], constants[45] or
                                        // constants[47] switches to the return phase on the next
                                        // tick.
                                        if (!intNotEquals(frame, constants[13]) || !intNotEquals(frame, constants[45])
                                                || intEquals(frame, constants[47])) {
                                            counter = constants[0];
                                        }
                                        // Each tick the unit closes 1/constants[13] of the
                                        // horizontal gap. Integer division truncates toward zero,
                                        // so a gap smaller than constants[13] produces no
                                        // movement.
                                        if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0)
                                                && isNonZero(attacking ? 1 : 0) && isNonZero(active3 ? 1 : 0)) {
                                            posX += (destX - posX) / constants[13];
                                        }
                                        // This is the leash. Moving past baseX plus or minus the
                                        // template range ends the approach and starts the return.
                                        if (intGreaterThan(posX, baseX + templates[animIndex].range)) {
                                            counter = constants[0];
                                        }
                                        if (intLesserThan(posX, baseX - templates[animIndex].range)) {
                                            counter = constants[0];
                                        }
                                        // Only moveType constants[46] or constants[18] follows the
                                        // destination vertically, by 1/constants[53] of the gap
                                        // per tick.
                                        if ((!intNotEquals(templates[animIndex].moveType, constants[46])
                                                || intEquals(templates[animIndex].moveType, constants[18])) && isZero(grounded ? 1 : 0)) {
                                            posY += (destY - posY) / constants[53];
                                        }
                                        // counter2 counts approach ticks. Once it passes
                                        // constants[55] the strike block runs regardless of
                                        // distance.
                                        counter2 += constants[0];
                                        // Because && binds tighter than ||, the strike fires when
                                        // any one of these holds: aggro and within constants[52]
                                        // horizontally and under constants[54] vertically; within
                                        // constants[55] on both axes; counter2 above
                                        // constants[55]; counter already equal to constants[0]; or
                                        // the action animation sits constants[19] frames before
                                        // the end of row constants[1] while the current frame
                                        // speed is constants[56] or constants[57].
                                        if (isNonZero(aggro ? 1 : 0) && intLesserThan(MathUtil.abs(destX - posX), constants[52])
                                                && !intGreaterThanOrEquals(MathUtil.abs(destY - posY), constants[54]) || intLesserThan(MathUtil.abs(destX
                                                - posX), constants[55]) && !intGreaterThanOrEquals(MathUtil.abs(destY - posY), constants[55])
                                                || !intLesserThanOrEquals(counter2, constants[55]) || !intNotEquals(counter, constants[0])
                                                || isNotNull(templates) && isNotNull(templates[animIndex].actionFrames)
                                                && intEquals(animIndex2, templates[animIndex].actionFrames[constants[1]].length - constants[19])
                                                && (!intNotEquals(getCurrentFrame().speed, constants[56])
                                                || intEquals(getCurrentFrame().speed, constants[57]))) {
                                            // counter is set before the hit is resolved, so after
                                            // one strike the unit heads back to base from the next
                                            // tick.
                                            counter = constants[0];
                                            if (isZero(animGroup)) {
                                                // Aggro units in close range hit owner2 directly.
                                                // Effects are chosen by the current frame speed and
                                                // mirrored by which side owner2 is on.
                                                if (isNonZero(aggro ? 1 : 0)
                                                        && intLesserThan(MathUtil.abs(destX - posX), constants[52])
                                                        && intLesserThan(MathUtil.abs(destY - posY), constants[54])) {
                                                    owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                    flipped = constants[1] != 0;
                                                    // spawn is used when owner2 is to the right;
                                                    // spawnFlipped with constants[2] is used for the
                                                    // mirror case.
                                                    if (intEquals(getCurrentFrame().speed, constants[21])) {
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[58], posX, posY, constants[0]);
                                                            "".length();
                                                            if ("  ".length() <= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[58], posX, posY, constants[0],
                                                                    (byte) constants[2]);
                                                            "".length();
                                                            if (((0x21 ^ 0x38) & ~(0x27 ^ 0x3e))
                                                                    != ((0x83 ^ 0xbb) & ~(0x17 ^ 0x2f))) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[20])) {
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[59], posX, posY, constants[0]);
                                                            "".length();
                                                            if ("   ".length() <= ((0x73 ^ 0x6f) & ~(0x88 ^ 0x94))) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[59], posX, posY, constants[0],
                                                                    (byte) constants[2]);
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[60])) {
                                                        EffectManager.spawnOn(constants[61], owner2, constants[13]);
                                                        "".length();
                                                        if (-" ".length() > 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[62])) {
                                                        // The screen shake is started only when the target
                                                        // is the Unit.getInstance() unit.
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                        }
                                                        World.shakeFrame = constants[1];
                                                        // Three impacts are placed at owner2.x and at
                                                        // constants[64] either side, on the ground line
                                                        // baseY + MapData.offsetY.
                                                        EffectManager.spawn(constants[63], owner2.x, baseY + MapData.offsetY, constants[19]);
                                                        EffectManager.spawn(constants[63], owner2.x - constants[64], baseY + MapData.offsetY,
                                                                constants[19]);
                                                        EffectManager.spawn(constants[63], owner2.x + constants[64], baseY + MapData.offsetY,
                                                                constants[19]);
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[65])) {
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                            World.shakeFrame = constants[1];
                                                        }
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[66], posX,
                                                                    posY - cellHeight / constants[19] + constants[18], constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawn(constants[67], posX,
                                                                    posY - cellHeight / constants[19] + constants[18], constants[0]);
                                                        }
                                                        EffectManager.spawn(constants[68], owner2.x, owner2.y - owner2.height / constants[19],
                                                                constants[19]);
                                                        EffectManager.spawn(constants[68], owner2.x - constants[64],
                                                                owner2.y - owner2.height / constants[19], constants[19]);
                                                        EffectManager.spawn(constants[68], owner2.x + constants[64],
                                                                owner2.y - owner2.height / constants[19], constants[19]);
                                                        "".length();
                                                        if (-(0x4f ^ 0x4a) >= 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[69])) {
                                                        if (intGreaterThan(owner2.x, posX)) {
                                                            EffectManager.spawn(constants[70], posX + cellWidth / constants[19],
                                                                    posY - cellHeight / constants[19] - constants[18], constants[0]);
                                                            "".length();
                                                            if (((0x60 ^ 0x6e) & ~(0xac ^ 0xa2)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[70], posX - cellWidth / constants[19],
                                                                    posY - cellHeight / constants[19] - constants[18], constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        EffectManager.spawnOn(constants[71], owner2, constants[19]);
                                                        "".length();
                                                        if ("   ".length() <= 0) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getCurrentFrame().speed, constants[72])) {
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                            World.shakeFrame = constants[1];
                                                        }
                                                        EffectManager.spawnOn(constants[73], owner2, constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (intNotEquals(getCurrentFrame().speed, constants[74])
                                                            && intNotEquals(getCurrentFrame().speed, constants[75])) {
                                                        if (intNotEquals(getCurrentFrame().speed, constants[76])
                                                                && intNotEquals(getCurrentFrame().speed, constants[77])) {
                                                            if (intNotEquals(getCurrentFrame().speed, constants[78])
                                                                    && intNotEquals(getCurrentFrame().speed, constants[79])) {
                                                                if (intEquals(getCurrentFrame().speed, constants[80])) {
                                                                    if (intGreaterThan(owner2.x, posX)) {
                                                                        EffectManager.spawn(constants[81], posX + cellWidth / constants[19],
                                                                                posY - constants[18], constants[0]);
                                                                        "".length();
                                                                        if (-" ".length() < -" ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        EffectManager.spawnFlipped(constants[81], posX - cellWidth / constants[19],
                                                                                posY - constants[18], constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                    EffectManager.spawnOn(constants[73], owner2, constants[0]);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                } else if (intNotEquals(getCurrentFrame().speed, constants[82])
                                                                        && intNotEquals(getCurrentFrame().speed, constants[83])) {
                                                                    if (intEquals(getCurrentFrame().speed, constants[57])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[84], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if ((0x26 ^ 0xb ^ (0x66 ^ 0x4f)) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[84], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[56])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[59], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[59], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0xe9 ^ 0xa4 ^ (0x7c ^ 0x35)) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[85])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[86], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[86], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if (((0x3d ^ 0x6a) & ~(0xcf ^ 0x98))
                                                                                    >= (0x66 ^ 0x62)) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[87])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[78], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[78], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0xb1 ^ 0xb5) <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[88])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[58], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x79 ^ 0x33 ^ (0x2b ^ 0x2e)) & (0xca
                                                                                    ^ 0xa1 ^ (0x1b ^ 0x3f) ^ -" ".length())
                                                                                    & ((0x62 ^ 0x6d ^ (0x59 ^ 0x7f)) & (0x9b
                                                                                    ^ 0x8f ^ (0xff ^ 0xc2) ^ -" ".length())
                                                                                    ^ -" ".length())) != ((0x7b ^ 0x3c
                                                                                    ^ (9 ^ 0x63)) & (159 + 4 - 113 + 128
                                                                                    ^ 127 + 42 - 56 + 46 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[58], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length() < -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[89])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[78], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (-(0x25 ^ 0x21) > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[78], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if (((0x76 ^ 0x1d ^ (0xd0 ^ 0x9d)) & (100 + 26
                                                                                    - 59 + 91 ^ 162 + 41 - 70 + 51
                                                                                    ^ -" ".length())) < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[90])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[91], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            EffectManager.spawn(constants[92], owner2.x, owner2.y, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() < " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[91], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            EffectManager.spawn(constants[92], owner2.x, owner2.y, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getCurrentFrame().speed, constants[93])) {
                                                                        if (intGreaterThan(owner2.x, posX)) {
                                                                            EffectManager.spawn(constants[91], posX + cellWidth / constants[19],
                                                                                    posY, constants[0]);
                                                                            EffectManager.spawn(constants[32], owner2.x, owner2.y, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() <= ((8 ^ 0x5f ^ (0xd2 ^ 0x9b))
                                                                                    & (35 + 84 - -1 + 20
                                                                                    ^ 70 + 39 - 75 + 112 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[91], posX - cellWidth / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            EffectManager.spawn(constants[32], owner2.x, owner2.y, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() <= -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (intGreaterThan(owner2.x, posX)) {
                                                                        EffectManager.spawn(constants[84], posX + cellWidth / constants[19],
                                                                                posY, constants[0]);
                                                                        "".length();
                                                                        if ("   ".length() == 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        EffectManager.spawnFlipped(constants[84], posX - cellWidth / constants[19],
                                                                                posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                    EffectManager.spawnOn(constants[71], owner2, constants[0]);
                                                                    "".length();
                                                                    if ("  ".length() <= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(owner2, Unit.getInstance())) {
                                                                    World.shakeTimer = constants[0];
                                                                    World.shakeFrame = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[94], owner2, constants[19]);
                                                                EffectManager.spawn(constants[95], owner2.x - constants[64],
                                                                        owner2.y - constants[64], constants[0]);
                                                                EffectManager.spawn(constants[95], owner2.x + constants[64],
                                                                        owner2.y - constants[64], constants[0]);
                                                                EffectManager.spawn(constants[95], owner2.x - constants[53], owner2.y,
                                                                        constants[19]);
                                                                EffectManager.spawn(constants[95], owner2.x + constants[53], owner2.y,
                                                                        constants[19]);
                                                                "".length();
                                                                if (" ".length() == ((0x50 ^ 0x36 ^ (0x6f ^ 0x35))
                                                                        & (129 + 24 - 104 + 95 ^ 140 + 91 - 209 + 150
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (intGreaterThan(owner2.x, posX)) {
                                                                EffectManager.spawn(constants[59], posX + cellWidth / constants[19], posY,
                                                                        constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[59], posX - cellWidth / constants[19], posY,
                                                                        constants[0], (byte) constants[2]);
                                                            }
                                                            // The flip passed here is the unit's own direction,
                                                            // not the side owner2 is on.
                                                            EffectManager.spawnFlipped(constants[96], posX, posY, constants[0], (byte) this.direction);
                                                            EffectManager.spawnOn(constants[73], owner2, constants[0]);
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(owner2, Unit.getInstance())) {
                                                            World.shakeTimer = constants[0];
                                                            World.shakeFrame = constants[1];
                                                        }
                                                        EffectManager.spawnOn(constants[94], owner2, constants[19]);
                                                        EffectManager.spawn(constants[95], owner2.x - constants[64], owner2.y - constants[64],
                                                                constants[0]);
                                                        EffectManager.spawn(constants[95], owner2.x + constants[64], owner2.y - constants[64],
                                                                constants[0]);
                                                        EffectManager.spawn(constants[95], owner2.x - constants[53], owner2.y, constants[19]);
                                                        EffectManager.spawn(constants[95], owner2.x + constants[53], owner2.y, constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!intLesserThan(MathUtil.abs(destX - posX), constants[48])
                                                        || intGreaterThanOrEquals(MathUtil.abs(destY - posY), constants[54])) {
                                                    if (isNonZero(aggro ? 1 : 0)) {
                                                        if (intEquals(getCurrentFrame().speed, constants[21])) {
                                                            if (intGreaterThan(owner2.x, posX)) {
                                                                EffectManager.spawn(constants[25], owner2.x, owner2.y, constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[25], owner2.x, owner2.y, constants[0],
                                                                        (byte) constants[2]);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intEquals(getCurrentFrame().speed, constants[20])) {
                                                            if (intGreaterThan(owner2.x, posX)) {
                                                                EffectManager.spawn(constants[4], owner2.x, owner2.y, constants[0]);
                                                                "".length();
                                                                if (-" ".length() >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[4], owner2.x, owner2.y, constants[0],
                                                                        (byte) constants[2]);
                                                                "".length();
                                                                if (((0x60 ^ 0x2b) & ~(0xc6 ^ 0x8d)) != 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intNotEquals(getCurrentFrame().speed, constants[60])
                                                                && intNotEquals(getCurrentFrame().speed, constants[62])) {
                                                            if (intEquals(getCurrentFrame().speed, constants[65])) {
                                                                EffectManager.spawnOn(constants[97], owner2, constants[19]);
                                                                flipped = constants[1] != 0;
                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                "".length();
                                                                if (-" ".length() > (0x22 ^ 0x26)) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(getCurrentFrame().speed, constants[69])) {
                                                                if (isSame(owner2, Unit.getInstance())) {
                                                                    World.shakeTimer = constants[0];
                                                                    World.shakeFrame = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[98], owner2, constants[19]);
                                                                flipped = constants[1] != 0;
                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                "".length();
                                                                if (((33 + 196 - 132 + 127 ^ 17 + 26 - -55 + 97) & (39
                                                                        + 24 - 25 + 102 ^ 142 + 171 - 143 + 5
                                                                        ^ -" ".length()))
                                                                        > (101 + 36 - 20 + 78 ^ 10 + 118 - 60 + 131)) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(getCurrentFrame().speed, constants[72])) {
                                                                // The launch point is offset by (direction -
                                                                // constants[0]) * constants[99]. The offset is zero
                                                                // when direction equals constants[0].
                                                                Projectiles.launch(posX + (this.direction - constants[0]) * constants[99],
                                                                        posY - constants[99], aggro, projectileType, getCurrentFrame().speed, drawX, shiftY,
                                                                        owner2);
                                                                "".length();
                                                                if (((0x82 ^ 0xc1) & ~(0xda ^ 0x99)) > 0) {
                                                                    return;
                                                                }
                                                            } else if (intNotEquals(getCurrentFrame().speed, constants[74])
                                                                    && intNotEquals(getCurrentFrame().speed, constants[75])) {
                                                                if (intNotEquals(getCurrentFrame().speed, constants[76])
                                                                        && intNotEquals(getCurrentFrame().speed, constants[77])) {
                                                                    if (intNotEquals(getCurrentFrame().speed, constants[78])
                                                                            && intNotEquals(getCurrentFrame().speed, constants[79])) {
                                                                        if (intEquals(getCurrentFrame().speed, constants[80])) {
                                                                            EffectManager.spawnOn(constants[100], owner2, constants[19]);
                                                                            flipped = constants[1] != 0;
                                                                            owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                            "".length();
                                                                            if (((0x1d ^ 0x35) & ~(0x90 ^ 0xb8))
                                                                                    == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (intNotEquals(getCurrentFrame().speed, constants[82])
                                                                                && intNotEquals(getCurrentFrame().speed, constants[83])) {
                                                                            if (intEquals(getCurrentFrame().speed, constants[57])) {
                                                                                EffectManager.spawn(constants[94], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[94], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[94], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((0x70 ^ 0x5c) & ~(0x28 ^ 4))
                                                                                        != ((0x4d ^ 0x60) & ~(0x90 ^ 0xbd))) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[56])) {
                                                                                EffectManager.spawn(constants[101], owner2.x + constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawn(constants[101], owner2.x - constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawnOn(constants[101], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if ((0x52 ^ 0x57) == 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[85])) {
                                                                                EffectManager.spawn(constants[58], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[58], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[58], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((0x63 ^ 0x2a) & ~(0xdd ^ 0x94)) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[87])) {
                                                                                EffectManager.spawn(constants[86], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[86], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[86], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((8 ^ 0x7f ^ (0xd3 ^ 0x9e)) & (0x2d ^ 0x73
                                                                                        ^ (0x41 ^ 0x25) ^ -" ".length())) > 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[88])) {
                                                                                EffectManager.spawn(constants[78], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[78], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[78], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[89])) {
                                                                                EffectManager.spawn(constants[59], owner2.x + constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawn(constants[59], owner2.x - constants[18], owner2.y,
                                                                                        constants[0]);
                                                                                EffectManager.spawnOn(constants[59], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (-"   ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[90])) {
                                                                                EffectManager.spawn(constants[102], owner2.x + constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawn(constants[102], owner2.x - constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawnOn(constants[102], owner2, constants[0]);
                                                                                EffectManager.spawnOn(constants[92], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (((7 ^ 0x38) & ~(0xa9 ^ 0x96))
                                                                                        > "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getCurrentFrame().speed, constants[93])) {
                                                                                EffectManager.spawn(constants[103], owner2.x + constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawn(constants[103], owner2.x - constants[18],
                                                                                        owner2.y, constants[0]);
                                                                                EffectManager.spawnOn(constants[103], owner2, constants[0]);
                                                                                EffectManager.spawnOn(constants[32], owner2, constants[0]);
                                                                                flipped = constants[1] != 0;
                                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnOn(constants[104], owner2, constants[0]);
                                                                            flipped = constants[1] != 0;
                                                                            owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                            "".length();
                                                                            if (((79 + 11 - 30 + 119 ^ 101 + 71 - 101 + 91)
                                                                                    & (0x74 ^ 0x2d ^ (0x2e ^ 0x66)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Projectiles.launch(posX + (this.direction - constants[0]) * constants[54],
                                                                                posY - constants[53], aggro, projectileType,
                                                                                getCurrentFrame().speed, drawX, shiftY, owner2);
                                                                        "".length();
                                                                        if ((0x57 ^ 0x18 ^ (0xf3 ^ 0xb8))
                                                                                != (0x50 ^ 0x7e ^ (0x29 ^ 3))) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(owner2, Unit.getInstance())) {
                                                                        World.shakeTimer = constants[0];
                                                                        World.shakeFrame = constants[1];
                                                                    }
                                                                    EffectManager.spawnOn(constants[105], owner2, constants[0]);
                                                                    flipped = constants[1] != 0;
                                                                    owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                    "".length();
                                                                    if (((0x25 ^ 0x7a) & ~(0x9d ^ 0xc2)) > 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(owner2, Unit.getInstance())) {
                                                                    World.shakeTimer = constants[0];
                                                                    World.shakeFrame = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[106], owner2, constants[19]);
                                                                EffectManager.spawn(constants[107], owner2.x - constants[53], owner2.y,
                                                                        constants[19]);
                                                                EffectManager.spawn(constants[107], owner2.x + constants[53], owner2.y,
                                                                        constants[19]);
                                                                flipped = constants[1] != 0;
                                                                owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                                "".length();
                                                                if ("   ".length() > "   ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Projectiles.launch(posX + (this.direction - constants[0]) * constants[54],
                                                                    posY - constants[53], aggro, projectileType, getCurrentFrame().speed, drawX, shiftY, owner2);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-aggro units always fire projectileTypeAlt at
                                                        // range, with the vertical offset scaled by
                                                        // direction.
                                                        Projectiles.launch(posX - constants[18], posY + this.direction * constants[44], aggro, projectileTypeAlt,
                                                                getCurrentFrame().speed, drawX, shiftY, owner2);
                                                    }
                                                    flipped = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // This branch is reached only by non-aggro units in
                                                    // close range. The hit lands directly, with no
                                                    // effect.
                                                    owner2.takeHit(drawX, shiftY, aggro, getCurrentFrame().speed);
                                                    "".length();
                                                    if ((0xc3 ^ 0xc7) < -" ".length()) {
                                                        return;
                                                    }
                                                    flipped = constants[1] != 0;
                                                }
                                            } else if (intEquals(animGroup, constants[0])) {
                                                if (intLesserThan(MathUtil.abs(destX - posX), constants[48])
                                                        && intLesserThan(MathUtil.abs(destY - posY), constants[54])) {
                                                    icon.reached = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(aggro ? 1 : 0)) {
                                                    Projectiles.launchAt(posX - constants[18], posY + this.direction * constants[44] - constants[53],
                                                            icon);
                                                    "".length();
                                                    if (-"   ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.launchAt(posX - constants[18], posY + this.direction * constants[44], icon);
                                                }
                                                flipped = constants[1] != 0;
                                            }
                                        }
                                        // Facing follows the destination on every approach tick:
                                        // constants[0] when left of destX, constants[2] otherwise.
                                        int newDirection;
                                        if (intLesserThan(posX, destX)) {
                                            newDirection = constants[0];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            newDirection = constants[2];
                                        }
                                        this.direction = newDirection;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break;
                                    }
                                    // This is the return phase. Movement home happens only for
                                    // moving templates that are neither grounded, attacking nor
                                    // active3, at 1/constants[46] of the gap per tick.
                                    if (intEquals(counter, constants[0])) {
                                        if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0)
                                                && isZero(attacking ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                            posX += (baseX - posX) / constants[46];
                                            posY += (baseY - posY) / constants[46];
                                        }
                                        // Arriving within constants[18] of base on both axes ends
                                        // the attack in state constants[19], with both counters
                                        // cleared.
                                        if (intLesserThan(MathUtil.abs(baseX - posX), constants[18])
                                                && intLesserThan(MathUtil.abs(baseY - posY), constants[18])) {
                                            state = constants[19];
                                            counter = constants[1];
                                            counter2 = constants[1];
                                            "".length();
                                            if (-" ".length() == ((0x60 ^ 0x5a) & ~(0x60 ^ 0x5a)
                                                    & ~((0x6a ^ 0x58) & ~(0x65 ^ 0x57)))) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // This is the effect attack with non-negative attackPower. owner2
                                // must be non-null, and its position is read once per tick.
                                if (isZero(counter)) {
                                    int targetX = owner2.x;
                                    int targetY = owner2.y;
                                    // animGroup takes the animId row here, so
                                    // actionFrames[animGroup] and actionFrames[animId] are the
                                    // same row in this branch.
                                    animGroup = animId;
                                    int newDirection;
                                    // This path encodes facing as constants[1] when at or right of
                                    // the target, and constants[0] otherwise.
                                    if (intGreaterThanOrEquals(posX, targetX)) {
                                        newDirection = constants[1];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        newDirection = constants[0];
                                    }
                                    this.direction = newDirection;
                                    if (isNonZero(aggro ? 1 : 0)) {
                                        animIndex2 += constants[0];
                                        // The wrap check comes before the index at the end of this
                                        // block, so animIndex2 never reaches the row length there.
                                        // Running off the end also ends the attack: the unit goes
                                        // to state constants[19] and drops escort and target.
                                        if (intGreaterThanOrEquals(animIndex2, templates[animIndex].actionFrames[animGroup].length)) {
                                            animIndex2 = constants[1];
                                            state = constants[19];
                                            escort = null;
                                            target = null;
                                            counter = constants[1];
                                            counter2 = constants[1];
                                        }
                                        // The effect fires on the last frame of the action row, so
                                        // it fires once per pass through the row. A row of length
                                        // one fires it on every tick.
                                        if (intEquals(animIndex2, templates[animIndex].actionFrames[animGroup].length - constants[0])) {
                                            if (isZero(cmdFlag)) {
                                                short effect = this.attackPower;
                                                int effectLayer = constants[0];
                                                int flip;
                                                // A direction of zero selects flip constants[2]; any
                                                // other value selects constants[0].
                                                if (isZero(this.direction)) {
                                                    flip = constants[2];
                                                    "".length();
                                                    if (-" ".length() >= (0x73 ^ 0x77)) {
                                                        return;
                                                    }
                                                } else {
                                                    flip = constants[0];
                                                }
                                                EffectManager.spawnFlipped(effect, targetX, targetY, effectLayer, (byte) flip);
                                                "".length();
                                                if (" ".length() == 0) {
                                                    return;
                                                }
                                            } else if (intEquals(cmdFlag, constants[0]) && isNonNegative(this.attackPower)) {
                                                short effect = this.attackPower;
                                                int effectLayer = constants[0];
                                                int effectParam = constants[2];
                                                int flip;
                                                if (isZero(this.direction)) {
                                                    flip = constants[2];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    flip = constants[0];
                                                }
                                                Particles.emit(effect, targetX, targetY, (byte) effectLayer, (short) effectParam, flip);
                                            }
                                        }
                                        frame = templates[animIndex].actionFrames[animId][animIndex2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // Without aggro there is no frame stepping, so this effect
                                        // is spawned on every tick the unit stays in this phase.
                                        short effect = this.attackPower;
                                        int effectLayer = constants[0];
                                        int flip;
                                        if (isZero(this.direction)) {
                                            flip = constants[2];
                                            "".length();
                                            if (-(0xad ^ 0xc2 ^ (0x50 ^ 0x3b)) >= 0) {
                                                return;
                                            }
                                        } else {
                                            flip = constants[0];
                                        }
                                        EffectManager.spawnFlipped(effect, targetX, targetY, effectLayer, (byte) flip);
                                    }
                                    if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0) && isNonZero(attacking ? 1 : 0)
                                            && isNonZero(active3 ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[13];
                                    }
                                    if (intGreaterThan(posX, baseX + templates[animIndex].range)) {
                                        counter = constants[0];
                                    }
                                    if (intLesserThan(posX, baseX - templates[animIndex].range)) {
                                        counter = constants[0];
                                        "".length();
                                        if (-" ".length() == " ".length()) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                // This return phase matches the one above but also resets
                                // animIndex2, so the next attack starts its action row from the
                                // start.
                                if (intEquals(counter, constants[0])) {
                                    if (isNonZero(templates[animIndex].moveType) && isZero(grounded ? 1 : 0) && isZero(attacking ? 1 : 0)
                                            && isZero(active3 ? 1 : 0)) {
                                        posX += (baseX - posX) / constants[46];
                                        posY += (baseY - posY) / constants[46];
                                    }
                                    if (intLesserThan(MathUtil.abs(baseX - posX), constants[18])
                                            && intLesserThan(MathUtil.abs(baseY - posY), constants[18])) {
                                        state = constants[19];
                                        animIndex2 = constants[1];
                                        counter = constants[1];
                                        counter2 = constants[1];
                                        "".length();
                                        if ((0xbd ^ 0x9c ^ (0xa2 ^ 0x87)) < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            updateChase();
                            "".length();
                            if (" ".length() < ((0xc5 ^ 0xc2) & ~(0x82 ^ 0x85))) {
                                return;
                            }
                            break;
                        }
                    // Rise state. After constants[64] plus phase modulo constants[18] ticks the
                    // unit moves up by constants[19] and goes to state constants[18].
                    case 4:
                        idleTimer = constants[1];
                        frame = constants[1];
                        counter += constants[0];
                        if (intGreaterThan(counter, constants[64] + phase % constants[18])) {
                            posY -= constants[19];
                            state = constants[18];
                            counter = constants[1];
                            "".length();
                            if ("  ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            idleStep: {
                                // Any exception while stepping the idle frames, such as a missing
                                // template or idleFrames array, skips the step. updateIdle() still
                                // runs.
                                try {
                                    // Every constants[46] frames, aggro units advance animIndex2
                                    // and wrap it once it passes the last idleFrames index.
                                    if (isZero(GameCanvas.frameCounter % constants[46]) && isNonZero(aggro ? 1 : 0)) {
                                        animIndex2 += constants[0];
                                        if (intGreaterThan(animIndex2, templates[animIndex].idleFrames.length - constants[0])) {
                                            animIndex2 = constants[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    "".length();
                                    break idleStep;
                                }
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            idleTimer = constants[1];
                            updateIdle();
                            "".length();
                            if ((117 + 156 - 260 + 155 ^ 135 + 114 - 106 + 29) <= 0) {
                                return;
                            }
                            break;
                        }
                    // This is the drop to the ground line. posY is clamped to baseY on arrival, so
                    // the unit never ends the tick below it.
                    case 6:
                        idleTimer = constants[1];
                        counter += constants[0];
                        posY += counter;
                        if (intGreaterThanOrEquals(posY, baseY)) {
                            posY = baseY;
                            counter = constants[1];
                            state = constants[18];
                            "".length();
                            if (((166 + 214 - 305 + 174 ^ 73 + 135 - 65 + 18)
                                    & (0x4b ^ 0x1f ^ (0xa5 ^ 0xa9) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            updateDying();
                            "".length();
                            if (((0xd9 ^ 0xc7) & ~(0xa0 ^ 0xbe)) <= -" ".length()) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            frame = constants[1];
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        {
                            // The frame comes from this unit's altTable row by frame counter.
                            // Picking frame constants[0] ends the state in constants[8].
                            int pick = GameCanvas.frameCounter % altTable[animIndex - constants[3]].length;
                            frame = altTable[animIndex - constants[3]][pick];
                            if (intEquals(frame, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // getMovement runs for every state that reaches the end of the switch; the respawn
                // path in state 1 returns before this.
                getMovement();
                // The unit is removed from World.objects only when both conditions hold.
                // BaseTask.release runs only for a positive projectileType, and removeDone is
                // still called afterwards.
                if (isNonZero(this.removeWhenDead ? 1 : 0) && isNonPositive(hp)) {
                    World.objects.removeElement(this);
                    "".length();
                    if (isPositive(projectileType)) {
                        BaseTask.release(this);
                    }
                }
                removeDone((byte) constants[0], state);
            }
        }
    }

    /**
     * Three-way comparison of two longs: -1, 0 or 1, in the same order as Long.compare.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * This compares references, not equals(). Two distinct but equal objects are treated as
     * different.
     */
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean intLesserThanOrEquals(int i, int i1) {
        return i <= i1;
    }

    /**
     * A non-null target makes state 3 defer to updateChase(). Passing null lets the unit run its
     * own attack logic again, if escort is also null.
     */
    public final void setNextTarget(Unit targetUnit) {
        this.target = targetUnit;
    }

    static {
        // This runs once when the class is initialized, before any instance is built. Field
        // initializers that read constants therefore see whatever initStatics() has set.
        Static.regClass(43);
        initStatics();
    }
}
