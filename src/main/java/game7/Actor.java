package game7;

/**
 * An actor whose behaviour is stepped by update(). The state field selects a case of the switch
 * there. kind indexes the shared static tables cells, idleFrames and altFrames. canvas, owner,
 * followTarget and enemyTarget are the units it acts on. After each step that passes the entry
 * guard, the resulting state goes to the listeners inherited from ListenerList.
 */
public final class Actor extends ListenerList {
    /**
     * At or below zero, update() forces state to constants[0] unless code equals constants[2].
     * With removeOnDeath set, the actor is also removed from Level.activeActors.
     */
    public int health;
    private int pendingAction;
    /**
     * Index into cells, and, offset by constants[3], into idleFrames and altFrames. It must stay
     * below cells.length, or the first check in update() throws.
     */
    public int kind;
    private static byte[][] frameData;
    private TextLabel owner;
    /**
     * Target unit for hits and effects. Cleared at the top of update() after a pending hit is
     * shown. It must be non-null whenever the case 3 paths read its position.
     */
    private Unit canvas;
    /**
     * Steps left before case 1 may bounce again. Set to constants[50] on a bounce and counted down
     * while positive.
     */
    private int turnDelay;
    public int baseValue;
    public int posX;
    public boolean hurt;
    private SyncVector buffer;
    private byte subMode;
    /**
     * In the chase path this chooses the target. Zero aims at canvas, constants[0] aims at owner,
     * and anything else aims at (constants[1], constants[1]). The in-place attack overwrites it
     * with attackMode on every step.
     */
    private int cooldown;
    public boolean dazed;
    /**
     * Start time for the 1200 ms timeout that ends case 1 for the two kinds that do not fall.
     */
    private long lastTick;
    public short code;
    private static DataBank dataBank;
    /**
     * Home point of the actor. The case 3 chase is leashed to anchorX plus or minus
     * cells[kind].count. Returning actors ease back to anchorX and anchorY. Case 6 lands the actor
     * on anchorY.
     */
    public int anchorX;
    /**
     * Pending-hit flag. While set and state is not constants[13], the next update() shows the hit
     * on canvas, drops canvas and clears the flag before the switch runs.
     */
    public boolean active2;
    /**
     * Together with enabled, this gates movement in case 3. The horizontal approach needs both
     * set, and the return to the anchor needs both clear. Any other mix blocks both moves.
     */
    public boolean flipped2;
    public static Unit player;
    private boolean removeOnDeath;
    /**
     * Zero makes update() do nothing, not even notify listeners. The switch handles 1 to 9, and
     * any other non-zero value goes straight to updateAnimation().
     */
    public int state;
    /**
     * The sign selects the case 3 path. Negative runs the chase. Zero or above runs the in-place
     * attack and is also used as its effect id.
     */
    private short damage;
    /**
     * Read from constants when an Actor is built. The static initializer must have filled
     * constants by then, and the same holds for counter.
     */
    public int facing = Actor.constants[0];
    /**
     * Row of cells[kind].grid played by the in-place attack. Copied into cooldown on every step of
     * that attack.
     */
    private byte attackMode;
    /**
     * Decides what the in-place attack shows on its last frame. Zero spawns an effect and
     * constants[0] emits particles. Other values show nothing.
     */
    private byte effectMode;
    public boolean active;
    public int spareValue;
    /**
     * While this or followTarget is non-null, case 3 delegates to updateLinkedAttack().
     */
    private Unit enemyTarget;
    public static SyncVector allUnits;
    public int posY;
    public int anchorY;
    public short secondaryItemType;
    private int frame;
    /**
     * Added to seed to give the earliest time at which case 2 may move on.
     */
    private long lastMoveTime;
    public boolean frozen;
    /**
     * Shared by all actors. Changing it shifts every case 2 wait at once.
     */
    private static long seed;
    public static SpriteData[] cells;
    /**
     * Position inside the grid row or data array in use. Each reader wraps it to constants[1] at
     * the end of the array it reads, except the inactive-cell read in case 2.
     */
    private int animIndex;
    /**
     * Used two ways. It is the horizontal drift in case 1, and a step counter that ends the
     * approach in case 3. Leaving a state without zeroing it carries one meaning into the other.
     */
    private int offsetX;
    private static int[] constants;
    public int screenX;
    private static byte[][] idleFrames;
    public int shift;
    private Actor followTarget;
    public int active3;
    private int counter = Actor.constants[0];
    /**
     * Used several ways. It is the fall speed in cases 1 and 6, a step counter in cases 2 and 4,
     * and the chase leg in case 3, where zero means approach and constants[0] means return. Every
     * state change in update() resets it for that reason.
     */
    private int phase;
    private static byte[][] altFrames;
    public boolean enabled;
    public int screenY;
    public Unit linkedUnit;
    public short itemType;
    public boolean marked;

    static {
        Static.regClass(43);
        // Must run in the static block. The field initializers of facing and counter read
        // constants, so the table has to be filled before any instance exists.
        initStaticData();
    }

    // -1, 0 or 1 as the first value is below, equal to or above the second
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Compares references, not equals(). Used to test whether canvas is the very unit returned by
     * Unit.getCurrent().
     */
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Advances this actor by one step. It checks the entry guard, delivers any pending hit,
     * applies the death override, runs the case for state, then updates animation, handles removal
     * on death and notifies listeners.
     */
    public final void update() {
        // Entry guard. cells[kind] and its images must exist, and state must be non-zero. When
        // active is false, frame must also index a non-null image. When active is true, frame is
        // not checked here. If the guard fails, the step does nothing at all: no animation update,
        // no removal and no listener call.
        if (isNotNull(Actor.cells[kind]) && isNotNull(Actor.cells[kind].images) && (!isZero(active ? 1 : 0)
                || isLess(frame, Actor.cells[kind].images.length) && isNotNull(Actor.cells[kind].images[frame])) && isNonZero(state)) {
            // Without a canvas, these three kinds are moved to state constants[8] before the
            // pending-hit check and the switch run.
            if (isNull(canvas) && (!isNotEqual(kind, constants[3]) || !isNotEqual(kind, constants[4])
                    || isEqual(kind, constants[5]))) {
                state = constants[8];
            }
            // Nothing past this point runs unless a buffer exists or cells[kind].count is zero.
            if (!isNull(buffer) || isZero(Actor.cells[kind].count)) {
                // A pending hit is delivered once. canvas is dropped right after, so any later
                // path that reads canvas depends on something else setting it again.
                if (isNotEqual(state, constants[13]) && isNonZero(active2 ? 1 : 0)) {
                    if (isNotNull(canvas)) {
                        canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                        canvas = null;
                    }
                    active2 = constants[1] != 0;
                }
                // Death overrides the current state every step, except for actors whose code
                // equals constants[2].
                if (isNotPositive(health) && isNotEqual(code, constants[2])) {
                    state = constants[0];
                }
                stateSwitch: switch (state) {
                    case 1:
                        dazed = constants[1] != 0;
                        frozen = constants[1] != 0;
                        hurt = constants[1] != 0;
                        flipped2 = constants[1] != 0;
                        enabled = constants[1] != 0;
                        // These two kinds neither fall nor drift. They only leave this state
                        // through the timeout below.
                        if (isNotEqual(kind, constants[14]) && isNotEqual(kind, constants[15])) {
                            // phase is the fall speed. It grows by constants[0] per step and posY
                            // grows by phase. With a step of 1 starting from 0, the actor falls 1,
                            // 2 and then 3 units, 6 in total after three steps.
                            phase += constants[0];
                            posY += phase;
                            // The drift follows the player's unit when player is set, and falls
                            // back to Unit.getCurrent() otherwise. The two branches hold the same
                            // rules and must be changed together.
                            if (isNotNull(player)) {
                                if (isNotNull(player.body)) {
                                    // While the followed unit moves faster than constants[16],
                                    // offsetX is pushed further out of the band between
                                    // constants[2] and constants[0]. This happens once every
                                    // constants[17] steps, by constants[18] each time. A value
                                    // inside the band is left alone.
                                    if (isGreater(player.body.motion.speed, constants[16])) {
                                        if (isZero(GameScreen2.animTick % constants[17])) {
                                            if (isGreater(offsetX, constants[0])) {
                                                offsetX += constants[18];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isLess(offsetX, constants[2])) {
                                                offsetX -= constants[18];
                                                "".length();
                                                if (" ".length() <= 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameScreen2.animTick % constants[19])) {
                                        if (isGreater(offsetX, constants[0])) {
                                            offsetX -= constants[0];
                                            "".length();
                                            if ("  ".length() >= (0x3f ^ 0x31 ^ (0xbf ^ 0xb5))) {
                                                return;
                                            }
                                        } else if (isLess(offsetX, constants[2])) {
                                            offsetX += constants[0];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getCurrent()) && isNotNull(Unit.getCurrent().body)) {
                                if (isGreater(Unit.getCurrent().body.motion.speed, constants[16])) {
                                    if (isZero(GameScreen2.animTick % constants[17])) {
                                        if (isGreater(offsetX, constants[0])) {
                                            offsetX += constants[18];
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        } else if (isLess(offsetX, constants[2])) {
                                            offsetX -= constants[18];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameScreen2.animTick % constants[19])) {
                                    if (isGreater(offsetX, constants[0])) {
                                        offsetX -= constants[0];
                                        "".length();
                                        if (((60 + 120 - 124 + 157 ^ 132 + 33 - 99 + 70)
                                                & (0x47 ^ 0x4c ^ (0xd4 ^ 0x82) ^ -" ".length())) != ((112 + 107 - 134
                                                + 58 ^ 45 + 115 - 62 + 40)
                                                & (0xf8 ^ 0x85 ^ (0x3a ^ 0x42) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else if (isLess(offsetX, constants[2])) {
                                        offsetX += constants[0];
                                    }
                                }
                            }
                            // Horizontal drift is applied after the offset update, so a change
                            // made this step takes effect at once.
                            posX += offsetX;
                            Actor actor;
                            int nextFrame;
                            // Every kind group gets a fixed frame except the last else. For that
                            // group the frame depends on active.
                            if (isNotEqual(kind, constants[20]) && isNotEqual(kind, constants[21])) {
                                if (isNotEqual(kind, constants[3]) && isNotEqual(kind, constants[22])
                                        && isNotEqual(kind, constants[6]) && isNotEqual(kind, constants[4])
                                        && isNotEqual(kind, constants[23]) && isNotEqual(kind, constants[24])) {
                                    if (isNotEqual(kind, constants[25]) && isNotEqual(kind, constants[26])
                                            && isNotEqual(kind, constants[27]) && isNotEqual(kind, constants[28])
                                            && isNotEqual(kind, constants[29]) && isNotEqual(kind, constants[30])
                                            && isNotEqual(kind, constants[31])) {
                                        if (isNotEqual(kind, constants[32]) && isNotEqual(kind, constants[33])) {
                                            if (isEqual(kind, constants[5])) {
                                                actor = this;
                                                nextFrame = constants[8];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return;
                                                }
                                            } else if (isNotEqual(kind, constants[34])
                                                    && isNotEqual(kind, constants[35])
                                                    && isNotEqual(kind, constants[36])
                                                    && isNotEqual(kind, constants[37])
                                                    && isNotEqual(kind, constants[38])
                                                    && isNotEqual(kind, constants[39])
                                                    && isNotEqual(kind, constants[40])) {
                                                if (isEqual(kind, constants[41])) {
                                                    actor = this;
                                                    nextFrame = constants[17];
                                                    "".length();
                                                    if ((0x82 ^ 0x95 ^ (0x55 ^ 0x46)) <= " ".length()) {
                                                        return;
                                                    }
                                                } else if (isEqual(kind, constants[42])) {
                                                    actor = this;
                                                    nextFrame = constants[18];
                                                    "".length();
                                                    if (((0x72 ^ 0x54) & ~(0x1f ^ 0x39)) != 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(kind, constants[43])) {
                                                    actor = this;
                                                    nextFrame = constants[44];
                                                    "".length();
                                                    if (((0x17 ^ 0x54) & ~(0x85 ^ 0xc6)) > (0x26 ^ 0x22)) {
                                                        return;
                                                    }
                                                } else {
                                                    actor = this;
                                                    int activeFrame;
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        activeFrame = constants[44];
                                                        "".length();
                                                        if (-" ".length() > " ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        activeFrame = constants[19];
                                                    }
                                                    nextFrame = activeFrame;
                                                    "".length();
                                                    if ("   ".length() < "  ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                actor = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if (((91 + 64 - 46 + 113 ^ 130 + 88 - 132 + 47)
                                                        & (0x7e ^ 0x18 ^ (0xa1 ^ 0x9c) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            actor = this;
                                            nextFrame = constants[45];
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        actor = this;
                                        nextFrame = constants[46];
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    actor = this;
                                    nextFrame = constants[47];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                actor = this;
                                nextFrame = constants[45];
                            }
                            actor.frame = nextFrame;
                            // Level bounds are kept in tile units and scaled by constants[48] to
                            // compare with positions. Only the bottom edge is checked vertically.
                            if (isAtMost(posY, Level.bottomBound * constants[48]) && isAtLeast(posX, Level.leftBound * constants[48])
                                    && !isGreater(posX, Level.rightBound * constants[48])) {
                                // A bounce fires when no turnDelay is pending and the tile under
                                // the actor has every constants[19] bit set.
                                if (isZero(turnDelay) && isEqual(TileMap.tileAt(posX, posY) & constants[19], constants[19])) {
                                    int newPhase;
                                    // A fall faster than constants[46] is replaced by
                                    // constants[49]. A slower one is reversed, so a phase of 3
                                    // becomes -3.
                                    if (isGreater(phase, constants[46])) {
                                        newPhase = constants[49];
                                        "".length();
                                        if ((0xdc ^ 0xa7 ^ (0x20 ^ 0x5e)) <= 0) {
                                            return;
                                        }
                                    } else {
                                        newPhase = -phase;
                                    }
                                    phase = newPhase;
                                    // The bounce is locked out for constants[50] steps. An actor
                                    // still overlapping the same tile is not reversed again on the
                                    // next step.
                                    turnDelay = constants[50];
                                }
                                if (isPositive(turnDelay)) {
                                    turnDelay -= constants[0];
                                    "".length();
                                    if (((0x7b ^ 0xb ^ (6 ^ 0x55)) & (0xea ^ 0xc3 ^ (0x4d ^ 0x47) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                                // Still inside the level, so the reset below is skipped.
                                break;
                            }
                            // The actor has left the level bounds, so it is reset in place. Both
                            // phase and drift are zeroed, and both coordinates are set to
                            // constants[1]. Health is refilled from the kind's maxHealth and state
                            // becomes constants[1].
                            phase = constants[1];
                            offsetX = constants[1];
                            posX = posY = constants[1];
                            health = getKind().maxHealth;
                            state = constants[1];
                            // Kinds below constants[3] take a fixed frame. The rest read
                            // idleFrames at row kind minus constants[3]. That row must exist and
                            // be non-empty, or the index or the modulo throws.
                            if (isLess(kind, constants[3])) {
                                frame = constants[1];
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else {
                                int idleIndex = GameScreen2.animTick % Actor.idleFrames[kind - constants[3]].length;
                                frame = Actor.idleFrames[kind - constants[3]][idleIndex];
                            }
                            pendingAction = constants[1];
                            // This early return skips updateAnimation(), the death removal and
                            // notifyListeners(). Listeners therefore do not hear about the reset
                            // on the step it happens.
                            return;
                        }
                        // compareLongs is positive only when more than 1200 ms have passed since
                        // lastTick. Exactly 1200 ms does not end the state.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastTick, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    case 2:
                        {
                            pendingAction = constants[1];
                            // The switch is on the cell's kind, cells[kind].kind, not on this
                            // actor's kind field.
                            switch (Actor.cells[kind].kind) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (isNotEqual(kind, constants[20]) && isNotEqual(kind, constants[21])) {
                                        if (isNotEqual(kind, constants[32]) && isNotEqual(kind, constants[5])
                                                && isNotEqual(kind, constants[22]) && isNotEqual(kind, constants[6])
                                                && isNotEqual(kind, constants[4]) && isNotEqual(kind, constants[23])
                                                && isNotEqual(kind, constants[26]) && isNotEqual(kind, constants[27])
                                                && isNotEqual(kind, constants[33]) && isNotEqual(kind, constants[28])) {
                                            if (isNotEqual(kind, constants[3]) && isNotEqual(kind, constants[4])) {
                                                if (isEqual(kind, constants[43])) {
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
                                    // phase counts steps. The state changes only when phase
                                    // exceeds constants[44] plus code % constants[44], and at
                                    // least lastMoveTime + seed milliseconds have been reached.
                                    // Java's remainder keeps the sign of code. With a divisor of
                                    // 5, code 7 adds 2 but code -7 subtracts 2.
                                    phase += constants[0];
                                    if (isGreater(phase, constants[44] + code % constants[44])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastMoveTime + seed), 0L))) {
                                        state = constants[18];
                                    }
                                    // Active actors blink, and that replaces the frame chosen
                                    // above. It switches on animTick modulo constants[51].
                                    if (isNonZero(active ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(GameScreen2.animTick % constants[51], constants[0])) {
                                            blinkFrame = constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            blinkFrame = constants[0];
                                        }
                                        frame = blinkFrame;
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // Inactive actors below constants[3] blink. The rest take
                                    // their frame from idleFrameValue().
                                    if (isZero(active ? 1 : 0)) {
                                        if (isLess(kind, constants[3])) {
                                            int blinkFrame;
                                            if (isGreater(GameScreen2.animTick % constants[46], constants[0])) {
                                                blinkFrame = constants[1];
                                                "".length();
                                                if (((0xda ^ 0x8f) & ~(0x7b ^ 0x2e)) == (0xb7 ^ 0xb3)) {
                                                    return;
                                                }
                                            } else {
                                                blinkFrame = constants[0];
                                            }
                                            frame = blinkFrame;
                                            "".length();
                                            if (" ".length() >= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = idleFrameValue(GameScreen2.animTick);
                                            "".length();
                                            if ((0x6e ^ 0x76 ^ (0xa ^ 0x16)) <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // animIndex is not wrapped in this branch. It must already
                                        // be a valid index into cells[kind].data.
                                        frame = Actor.cells[kind].data[animIndex];
                                    }
                                    phase += constants[0];
                                    // The wait here is code % constants[13] steps. A zero or
                                    // negative remainder ends it on the first step.
                                    if (isGreater(phase, code % constants[13])) {
                                        state = constants[18];
                                    }
                                    break;
                                // Other cell kinds leave frame and phase untouched in this state.
                                default:
                                    break;
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    case 3:
                        {
                            // The dispatch for case 3 works like this. With neither followTarget
                            // nor enemyTarget set, damage picks the path. A negative value runs
                            // the chase that strikes canvas or owner. Zero or above runs an
                            // in-place attack animation on canvas. With either target set, the
                            // whole step goes to updateLinkedAttack().
                            if (isNull(followTarget) && isNull(enemyTarget)) {
                                // Chase-and-strike path, taken when damage is negative.
                                if (isNegative(this.damage)) {
                                    Actor actor;
                                    int nextFrame;
                                    if (isNotEqual(kind, constants[20]) && isNotEqual(kind, constants[21])) {
                                        if (isNotEqual(kind, constants[22]) && isNotEqual(kind, constants[6])
                                                && isNotEqual(kind, constants[4])) {
                                            if (isEqual(kind, constants[5])) {
                                                actor = this;
                                                nextFrame = constants[47];
                                                "".length();
                                                if (-" ".length() == "   ".length()) {
                                                    return;
                                                }
                                            } else if (isNotEqual(kind, constants[23])
                                                    && isNotEqual(kind, constants[26])
                                                    && isNotEqual(kind, constants[27])
                                                    && isNotEqual(kind, constants[33])
                                                    && isNotEqual(kind, constants[32])
                                                    && isNotEqual(kind, constants[29])
                                                    && isNotEqual(kind, constants[30])
                                                    && isNotEqual(kind, constants[31]) && isNotEqual(kind, constants[7])) {
                                                if (isEqual(kind, constants[42])) {
                                                    actor = this;
                                                    nextFrame = constants[46];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(kind, constants[41])
                                                        && isNotEqual(kind, constants[3])
                                                        && isNotEqual(kind, constants[5])
                                                        && isNotEqual(kind, constants[22])
                                                        && isNotEqual(kind, constants[4])
                                                        && isNotEqual(kind, constants[43])) {
                                                    actor = this;
                                                    int attackFrame;
                                                    if (isGreater(GameScreen2.animTick % constants[46], constants[0])) {
                                                        if (isEqual(Actor.cells[kind].kind, constants[18])) {
                                                            attackFrame = constants[13];
                                                            "".length();
                                                            if (" ".length() >= "  ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            attackFrame = constants[1];
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        attackFrame = constants[0];
                                                    }
                                                    nextFrame = attackFrame;
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    actor = this;
                                                    nextFrame = stepFrameValue(GameScreen2.animTick);
                                                    "".length();
                                                    if (((0x3b ^ 5) & ~(0xc ^ 0x32)) == (0x3c ^ 0x38)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                actor = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            actor = this;
                                            nextFrame = constants[45];
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        actor = this;
                                        nextFrame = constants[45];
                                    }
                                    actor.frame = nextFrame;
                                    // phase zero is the approach leg. phase equal to constants[0]
                                    // is the return leg below. Other values do nothing in this
                                    // path.
                                    if (isZero(phase)) {
                                        // When cooldown is neither zero nor constants[0], the
                                        // target stays at (constants[1], constants[1]).
                                        int targetX = constants[1];
                                        int targetY = constants[1];
                                        if (isZero(cooldown)) {
                                            targetX = canvas.posX;
                                            targetY = canvas.posY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(cooldown, constants[0])) {
                                            targetX = owner.xpos;
                                            targetY = owner.ypos;
                                        }
                                        // !(gap >= a) || !(gap >= b) means the gap is below the
                                        // larger of the two limits. Here the horizontal gap must
                                        // be under the larger of constants[48] and constants[18],
                                        // or the cell kind must be zero. Only then is a
                                        // close-range frame chosen.
                                        if (!isAtLeast(MathUtil.abs(targetX - posX), constants[48])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[18])
                                                || isZero(Actor.cells[kind].kind)) {
                                            Actor self;
                                            int chosenFrame;
                                            chooseFrame: {
                                                if (isNotEqual(kind, constants[3]) && isNotEqual(kind, constants[22])
                                                        && isNotEqual(kind, constants[6])
                                                        && isNotEqual(kind, constants[4])) {
                                                    if (isEqual(kind, constants[5])) {
                                                        self = this;
                                                        chosenFrame = constants[47];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(kind, constants[23])
                                                                && isNotEqual(kind, constants[26])
                                                                && isNotEqual(kind, constants[27])
                                                                && isNotEqual(kind, constants[33])
                                                                && isNotEqual(kind, constants[32])
                                                                && isNotEqual(kind, constants[7])) {
                                                            if (!isNotEqual(kind, constants[41])
                                                                    || !isNotEqual(kind, constants[3])
                                                                    || !isNotEqual(kind, constants[4])
                                                                    || isEqual(kind, constants[43])) {
                                                                self = this;
                                                                chosenFrame = stepFrameValue(GameScreen2.animTick);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                            self = this;
                                                            // Cells with exactly constants[13] images use frame
                                                            // constants[1] instead of constants[13].
                                                            if (isEqual(Actor.cells[kind].images.length, constants[13])) {
                                                                chosenFrame = constants[1];
                                                                "".length();
                                                                if (((0xbb ^ 0x8f ^ (0xb9 ^ 0x83))
                                                                        & (0x8f ^ 0x89 ^ (0x83 ^ 0x8b) ^ -" ".length()))
                                                                        > (113 + 72 - 62 + 7 ^ 113 + 4 - 43 + 60)) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                        } else {
                                                            self = this;
                                                        }
                                                        chosenFrame = constants[13];
                                                        "".length();
                                                        if ((0x94 ^ 0x90) == 0) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    self = this;
                                                    chosenFrame = constants[45];
                                                }
                                            }
                                            self.frame = chosenFrame;
                                        }
                                        // The same pattern sets the limit to the larger of
                                        // constants[52] and constants[44]. It only applies to
                                        // active actors.
                                        if (isNonZero(active ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[52])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[44])
                                                || isZero(Actor.cells[kind].kind))) {
                                            int reachFrame;
                                            if (isEqual(Actor.cells[kind].images.length, constants[13])) {
                                                reachFrame = constants[1];
                                                "".length();
                                                if (" ".length() > " ".length()) {
                                                    return;
                                                }
                                            } else {
                                                reachFrame = constants[13];
                                            }
                                            frame = reachFrame;
                                        }
                                        // For active actors the grid animation runs after the
                                        // frame choices above, so it overwrites whatever they set.
                                        // animIndex advances first. It is wrapped against the row
                                        // about to be read, so a row switch between steps cannot
                                        // index past the shorter row.
                                        if (isNonZero(active ? 1 : 0)) {
                                            animIndex += constants[0];
                                            // Row constants[0] plays when the target is far on
                                            // both axes. Row constants[1] plays otherwise.
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[52])
                                                    && isAtLeast(MathUtil.abs(targetY - posY), constants[44])) {
                                                // Wrap before the read. A row whose length is zero
                                                // would still throw.
                                                if (isAtLeast(animIndex, Actor.cells[kind].grid[constants[0]].length)) {
                                                    animIndex = constants[1];
                                                }
                                                frame = Actor.cells[kind].grid[constants[0]][animIndex];
                                                "".length();
                                                if (-" ".length() > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(animIndex, Actor.cells[kind].grid[constants[1]].length)) {
                                                    animIndex = constants[1];
                                                }
                                                frame = Actor.cells[kind].grid[constants[1]][animIndex];
                                            }
                                        }
                                        // Reaching any of these three frames also ends the
                                        // approach.
                                        if (!isNotEqual(frame, constants[13]) || !isNotEqual(frame, constants[45])
                                                || isEqual(frame, constants[47])) {
                                            phase = constants[0];
                                        }
                                        if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                                && isNonZero(flipped2 ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                                            // Horizontal approach moves a fixed fraction of the
                                            // remaining gap each step. It needs frozen clear and
                                            // both flipped2 and enabled set. Integer division
                                            // truncates toward zero, so the steps shrink and stop
                                            // once the gap is smaller than the divisor. With a
                                            // divisor of 4 and a gap of 40, the moves are 10, 7,
                                            // 5, 4, 3, 2, 2, 1, 1, 1, 1, and the actor halts at a
                                            // gap of 3.
                                            posX += (targetX - posX) / constants[13];
                                        }
                                        // Leash around the home point. Once posX leaves anchorX
                                        // plus or minus cells[kind].count, phase is set to
                                        // constants[0] and the chase turns into the return path.
                                        if (isGreater(posX, anchorX + Actor.cells[kind].count)) {
                                            phase = constants[0];
                                        }
                                        if (isLess(posX, anchorX - Actor.cells[kind].count)) {
                                            phase = constants[0];
                                        }
                                        // Vertical approach only happens for cell kinds
                                        // constants[46] and constants[18]. It ignores flipped2 and
                                        // enabled, so these cells can close in vertically even
                                        // when horizontal movement is blocked.
                                        if ((!isNotEqual(Actor.cells[kind].kind, constants[46])
                                                || isEqual(Actor.cells[kind].kind, constants[18]))
                                                && isZero(frozen ? 1 : 0)) {
                                            posY += (targetY - posY) / constants[53];
                                        }
                                        // In this path offsetX is reused as a step counter, not a
                                        // drift. Once it passes constants[55], the approach ends
                                        // whatever the distance.
                                        offsetX += constants[0];
                                        // Java's && binds tighter than ||, so this reads as five
                                        // alternatives, any one of which ends the approach. The
                                        // first is: active, horizontal gap below constants[52],
                                        // and vertical gap below constants[54]. The second is:
                                        // both gaps below constants[55]. The third is that offsetX
                                        // has passed constants[55]. The fourth is that phase
                                        // already equals constants[0]. The last is that animIndex
                                        // sits constants[19] short of the end of grid row
                                        // constants[1] while spawnDelay is constants[56] or
                                        // constants[57]. Regroup with explicit brackets before
                                        // adding another clause.
                                        if (isNonZero(active ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[52])
                                                && !isAtLeast(MathUtil.abs(targetY - posY), constants[54]) || isLess(MathUtil.abs(targetX
                                                - posX), constants[55]) && !isAtLeast(MathUtil.abs(targetY - posY), constants[55])
                                                || !isAtMost(offsetX, constants[55]) || !isNotEqual(phase, constants[0])
                                                || isNotNull(Actor.cells) && isNotNull(Actor.cells[kind].grid)
                                                && isEqual(animIndex, Actor.cells[kind].grid[constants[1]].length - constants[19])
                                                && (!isNotEqual(getKind().spawnDelay, constants[56])
                                                || isEqual(getKind().spawnDelay, constants[57]))) {
                                            // Ending the approach sets phase, so the actor starts
                                            // the return leg on the next step after this attack.
                                            phase = constants[0];
                                            // cooldown zero means canvas is the target, and canvas
                                            // is read without a null check. It must be non-null
                                            // whenever this branch runs.
                                            if (isZero(cooldown)) {
                                                // Melee range. The hit is shown on canvas at once.
                                                // The spawnDelay chain that follows only chooses the
                                                // visual effects.
                                                if (isNonZero(active ? 1 : 0)
                                                        && isLess(MathUtil.abs(targetX - posX), constants[52])
                                                        && isLess(MathUtil.abs(targetY - posY), constants[54])) {
                                                    canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                    active2 = constants[1] != 0;
                                                    // getKind().spawnDelay picks the effect set. When
                                                    // canvas is to the right (canvas.posX > posX), the
                                                    // effect is spawned plain. Otherwise it goes through
                                                    // spawnDirected with direction constants[2].
                                                    if (isEqual(getKind().spawnDelay, constants[21])) {
                                                        if (isGreater(canvas.posX, posX)) {
                                                            Effects.spawn(constants[58], posX, posY, constants[0]);
                                                            "".length();
                                                            if ("  ".length() <= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnDirected(constants[58], posX, posY, constants[0],
                                                                    (byte) constants[2]);
                                                            "".length();
                                                            if (((0x21 ^ 0x38) & ~(0x27 ^ 0x3e))
                                                                    != ((0x83 ^ 0xbb) & ~(0x17 ^ 0x2f))) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[20])) {
                                                        if (isGreater(canvas.posX, posX)) {
                                                            Effects.spawn(constants[59], posX, posY, constants[0]);
                                                            "".length();
                                                            if ("   ".length() <= ((0x73 ^ 0x6f) & ~(0x88 ^ 0x94))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnDirected(constants[59], posX, posY, constants[0],
                                                                    (byte) constants[2]);
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[60])) {
                                                        Effects.spawnOnTarget(constants[61], canvas, constants[13]);
                                                        "".length();
                                                        if (-" ".length() > 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[62])) {
                                                        // Shake is only started when canvas is the same
                                                        // object as Unit.getCurrent(). This branch resets
                                                        // shakeTimer even when another unit is hit.
                                                        if (isSame(canvas, Unit.getCurrent())) {
                                                            Level.shakeActive = constants[0];
                                                        }
                                                        Level.shakeTimer = constants[1];
                                                        Effects.spawn(constants[63], canvas.posX, anchorY + TileMap.offsetY, constants[19]);
                                                        Effects.spawn(constants[63], canvas.posX - constants[64], anchorY + TileMap.offsetY,
                                                                constants[19]);
                                                        Effects.spawn(constants[63], canvas.posX + constants[64], anchorY + TileMap.offsetY,
                                                                constants[19]);
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[65])) {
                                                        if (isSame(canvas, Unit.getCurrent())) {
                                                            Level.shakeActive = constants[0];
                                                            Level.shakeTimer = constants[1];
                                                        }
                                                        if (isGreater(canvas.posX, posX)) {
                                                            Effects.spawn(constants[66], posX,
                                                                    posY - shift / constants[19] + constants[18], constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[67], posX,
                                                                    posY - shift / constants[19] + constants[18], constants[0]);
                                                        }
                                                        Effects.spawn(constants[68], canvas.posX, canvas.posY - canvas.floorY / constants[19],
                                                                constants[19]);
                                                        Effects.spawn(constants[68], canvas.posX - constants[64],
                                                                canvas.posY - canvas.floorY / constants[19], constants[19]);
                                                        Effects.spawn(constants[68], canvas.posX + constants[64],
                                                                canvas.posY - canvas.floorY / constants[19], constants[19]);
                                                        "".length();
                                                        if (-(0x4f ^ 0x4a) >= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[69])) {
                                                        if (isGreater(canvas.posX, posX)) {
                                                            // The effect starts beside the actor, offset by
                                                            // active3 divided by constants[19] toward the
                                                            // target's side: added when the target is to the
                                                            // right, subtracted when it is to the left.
                                                            Effects.spawn(constants[70], posX + active3 / constants[19],
                                                                    posY - shift / constants[19] - constants[18], constants[0]);
                                                            "".length();
                                                            if (((0x60 ^ 0x6e) & ~(0xac ^ 0xa2)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnDirected(constants[70], posX - active3 / constants[19],
                                                                    posY - shift / constants[19] - constants[18], constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        Effects.spawnOnTarget(constants[71], canvas, constants[19]);
                                                        "".length();
                                                        if ("   ".length() <= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[72])) {
                                                        if (isSame(canvas, Unit.getCurrent())) {
                                                            Level.shakeActive = constants[0];
                                                            Level.shakeTimer = constants[1];
                                                        }
                                                        Effects.spawnOnTarget(constants[73], canvas, constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(getKind().spawnDelay, constants[74])
                                                            && isNotEqual(getKind().spawnDelay, constants[75])) {
                                                        if (isNotEqual(getKind().spawnDelay, constants[76])
                                                                && isNotEqual(getKind().spawnDelay, constants[77])) {
                                                            if (isNotEqual(getKind().spawnDelay, constants[78])
                                                                    && isNotEqual(getKind().spawnDelay, constants[79])) {
                                                                if (isEqual(getKind().spawnDelay, constants[80])) {
                                                                    if (isGreater(canvas.posX, posX)) {
                                                                        Effects.spawn(constants[81], posX + active3 / constants[19],
                                                                                posY - constants[18], constants[0]);
                                                                        "".length();
                                                                        if (-" ".length() < -" ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnDirected(constants[81], posX - active3 / constants[19],
                                                                                posY - constants[18], constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                    Effects.spawnOnTarget(constants[73], canvas, constants[0]);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(getKind().spawnDelay, constants[82])
                                                                        && isNotEqual(getKind().spawnDelay, constants[83])) {
                                                                    if (isEqual(getKind().spawnDelay, constants[57])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[84], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if ((0x26 ^ 0xb ^ (0x66 ^ 0x4f)) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[84], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[56])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[59], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[59], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0xe9 ^ 0xa4 ^ (0x7c ^ 0x35)) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[85])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[86], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[86], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if (((0x3d ^ 0x6a) & ~(0xcf ^ 0x98))
                                                                                    >= (0x66 ^ 0x62)) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[87])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[78], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[78], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0xb1 ^ 0xb5) <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[88])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[58], posX + active3 / constants[19],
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
                                                                            Effects.spawnDirected(constants[58], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length() < -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[89])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[78], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            "".length();
                                                                            if (-(0x25 ^ 0x21) > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[78], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            "".length();
                                                                            if (((0x76 ^ 0x1d ^ (0xd0 ^ 0x9d)) & (100 + 26
                                                                                    - 59 + 91 ^ 162 + 41 - 70 + 51
                                                                                    ^ -" ".length())) < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[90])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[91], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            Effects.spawn(constants[92], canvas.posX, canvas.posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() < " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[91], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            Effects.spawn(constants[92], canvas.posX, canvas.posY, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getKind().spawnDelay, constants[93])) {
                                                                        if (isGreater(canvas.posX, posX)) {
                                                                            Effects.spawn(constants[91], posX + active3 / constants[19],
                                                                                    posY, constants[0]);
                                                                            Effects.spawn(constants[32], canvas.posX, canvas.posY, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() <= ((8 ^ 0x5f ^ (0xd2 ^ 0x9b))
                                                                                    & (35 + 84 - -1 + 20
                                                                                    ^ 70 + 39 - 75 + 112 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnDirected(constants[91], posX - active3 / constants[19],
                                                                                    posY, constants[0], (byte) constants[2]);
                                                                            Effects.spawn(constants[32], canvas.posX, canvas.posY, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() <= -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(canvas.posX, posX)) {
                                                                        Effects.spawn(constants[84], posX + active3 / constants[19],
                                                                                posY, constants[0]);
                                                                        "".length();
                                                                        if ("   ".length() == 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnDirected(constants[84], posX - active3 / constants[19],
                                                                                posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                    Effects.spawnOnTarget(constants[71], canvas, constants[0]);
                                                                    "".length();
                                                                    if ("  ".length() <= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(canvas, Unit.getCurrent())) {
                                                                    Level.shakeActive = constants[0];
                                                                    Level.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawnOnTarget(constants[94], canvas, constants[19]);
                                                                Effects.spawn(constants[95], canvas.posX - constants[64],
                                                                        canvas.posY - constants[64], constants[0]);
                                                                Effects.spawn(constants[95], canvas.posX + constants[64],
                                                                        canvas.posY - constants[64], constants[0]);
                                                                Effects.spawn(constants[95], canvas.posX - constants[53], canvas.posY,
                                                                        constants[19]);
                                                                Effects.spawn(constants[95], canvas.posX + constants[53], canvas.posY,
                                                                        constants[19]);
                                                                "".length();
                                                                if (" ".length() == ((0x50 ^ 0x36 ^ (0x6f ^ 0x35))
                                                                        & (129 + 24 - 104 + 95 ^ 140 + 91 - 209 + 150
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(canvas.posX, posX)) {
                                                                Effects.spawn(constants[59], posX + active3 / constants[19], posY,
                                                                        constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnDirected(constants[59], posX - active3 / constants[19], posY,
                                                                        constants[0], (byte) constants[2]);
                                                            }
                                                            Effects.spawnDirected(constants[96], posX, posY, constants[0], (byte) this.facing);
                                                            Effects.spawnOnTarget(constants[73], canvas, constants[0]);
                                                            "".length();
                                                            if ("   ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(canvas, Unit.getCurrent())) {
                                                            Level.shakeActive = constants[0];
                                                            Level.shakeTimer = constants[1];
                                                        }
                                                        Effects.spawnOnTarget(constants[94], canvas, constants[19]);
                                                        Effects.spawn(constants[95], canvas.posX - constants[64], canvas.posY - constants[64],
                                                                constants[0]);
                                                        Effects.spawn(constants[95], canvas.posX + constants[64], canvas.posY - constants[64],
                                                                constants[0]);
                                                        Effects.spawn(constants[95], canvas.posX - constants[53], canvas.posY, constants[19]);
                                                        Effects.spawn(constants[95], canvas.posX + constants[53], canvas.posY, constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants[48])
                                                        || isAtLeast(MathUtil.abs(targetY - posY), constants[54])) {
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        if (isEqual(getKind().spawnDelay, constants[21])) {
                                                            if (isGreater(canvas.posX, posX)) {
                                                                Effects.spawn(constants[25], canvas.posX, canvas.posY, constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnDirected(constants[25], canvas.posX, canvas.posY, constants[0],
                                                                        (byte) constants[2]);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getKind().spawnDelay, constants[20])) {
                                                            if (isGreater(canvas.posX, posX)) {
                                                                Effects.spawn(constants[4], canvas.posX, canvas.posY, constants[0]);
                                                                "".length();
                                                                if (-" ".length() >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnDirected(constants[4], canvas.posX, canvas.posY, constants[0],
                                                                        (byte) constants[2]);
                                                                "".length();
                                                                if (((0x60 ^ 0x2b) & ~(0xc6 ^ 0x8d)) != 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(getKind().spawnDelay, constants[60])
                                                                && isNotEqual(getKind().spawnDelay, constants[62])) {
                                                            if (isEqual(getKind().spawnDelay, constants[65])) {
                                                                Effects.spawnOnTarget(constants[97], canvas, constants[19]);
                                                                active2 = constants[1] != 0;
                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                "".length();
                                                                if (-" ".length() > (0x22 ^ 0x26)) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getKind().spawnDelay, constants[69])) {
                                                                if (isSame(canvas, Unit.getCurrent())) {
                                                                    Level.shakeActive = constants[0];
                                                                    Level.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawnOnTarget(constants[98], canvas, constants[19]);
                                                                active2 = constants[1] != 0;
                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                "".length();
                                                                if (((33 + 196 - 132 + 127 ^ 17 + 26 - -55 + 97) & (39
                                                                        + 24 - 25 + 102 ^ 142 + 171 - 143 + 5
                                                                        ^ -" ".length()))
                                                                        > (101 + 36 - 20 + 78 ^ 10 + 118 - 60 + 131)) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getKind().spawnDelay, constants[72])) {
                                                                // The muzzle offset is (facing - constants[0]) *
                                                                // constants[99]. It is zero when facing equals
                                                                // constants[0], and otherwise shifts the spawn point
                                                                // horizontally.
                                                                Projectiles.spawnTargeted(posX + (this.facing - constants[0]) * constants[99],
                                                                        posY - constants[99], active, itemType, getKind().spawnDelay, screenX, screenY,
                                                                        canvas);
                                                                "".length();
                                                                if (((0x82 ^ 0xc1) & ~(0xda ^ 0x99)) > 0) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(getKind().spawnDelay, constants[74])
                                                                    && isNotEqual(getKind().spawnDelay, constants[75])) {
                                                                if (isNotEqual(getKind().spawnDelay, constants[76])
                                                                        && isNotEqual(getKind().spawnDelay, constants[77])) {
                                                                    if (isNotEqual(getKind().spawnDelay, constants[78])
                                                                            && isNotEqual(getKind().spawnDelay, constants[79])) {
                                                                        if (isEqual(getKind().spawnDelay, constants[80])) {
                                                                            Effects.spawnOnTarget(constants[100], canvas, constants[19]);
                                                                            active2 = constants[1] != 0;
                                                                            canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                            "".length();
                                                                            if (((0x1d ^ 0x35) & ~(0x90 ^ 0xb8))
                                                                                    == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(getKind().spawnDelay, constants[82])
                                                                                && isNotEqual(getKind().spawnDelay, constants[83])) {
                                                                            if (isEqual(getKind().spawnDelay, constants[57])) {
                                                                                Effects.spawn(constants[94], canvas.posX + constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawn(constants[94], canvas.posX - constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOnTarget(constants[94], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if (((0x70 ^ 0x5c) & ~(0x28 ^ 4))
                                                                                        != ((0x4d ^ 0x60) & ~(0x90 ^ 0xbd))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[56])) {
                                                                                Effects.spawn(constants[101], canvas.posX + constants[18],
                                                                                        canvas.posY, constants[0]);
                                                                                Effects.spawn(constants[101], canvas.posX - constants[18],
                                                                                        canvas.posY, constants[0]);
                                                                                Effects.spawnOnTarget(constants[101], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if ((0x52 ^ 0x57) == 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[85])) {
                                                                                Effects.spawn(constants[58], canvas.posX + constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawn(constants[58], canvas.posX - constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOnTarget(constants[58], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if (((0x63 ^ 0x2a) & ~(0xdd ^ 0x94)) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[87])) {
                                                                                Effects.spawn(constants[86], canvas.posX + constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawn(constants[86], canvas.posX - constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOnTarget(constants[86], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if (((8 ^ 0x7f ^ (0xd3 ^ 0x9e)) & (0x2d ^ 0x73
                                                                                        ^ (0x41 ^ 0x25) ^ -" ".length())) > 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[88])) {
                                                                                Effects.spawn(constants[78], canvas.posX + constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawn(constants[78], canvas.posX - constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOnTarget(constants[78], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[89])) {
                                                                                Effects.spawn(constants[59], canvas.posX + constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawn(constants[59], canvas.posX - constants[18], canvas.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOnTarget(constants[59], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if (-"   ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[90])) {
                                                                                Effects.spawn(constants[102], canvas.posX + constants[18],
                                                                                        canvas.posY, constants[0]);
                                                                                Effects.spawn(constants[102], canvas.posX - constants[18],
                                                                                        canvas.posY, constants[0]);
                                                                                Effects.spawnOnTarget(constants[102], canvas, constants[0]);
                                                                                Effects.spawnOnTarget(constants[92], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if (((7 ^ 0x38) & ~(0xa9 ^ 0x96))
                                                                                        > "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getKind().spawnDelay, constants[93])) {
                                                                                Effects.spawn(constants[103], canvas.posX + constants[18],
                                                                                        canvas.posY, constants[0]);
                                                                                Effects.spawn(constants[103], canvas.posX - constants[18],
                                                                                        canvas.posY, constants[0]);
                                                                                Effects.spawnOnTarget(constants[103], canvas, constants[0]);
                                                                                Effects.spawnOnTarget(constants[32], canvas, constants[0]);
                                                                                active2 = constants[1] != 0;
                                                                                canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Effects.spawnOnTarget(constants[104], canvas, constants[0]);
                                                                            active2 = constants[1] != 0;
                                                                            canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                            "".length();
                                                                            if (((79 + 11 - 30 + 119 ^ 101 + 71 - 101 + 91)
                                                                                    & (0x74 ^ 0x2d ^ (0x2e ^ 0x66)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Projectiles.spawnTargeted(posX + (this.facing - constants[0]) * constants[54],
                                                                                posY - constants[53], active, itemType,
                                                                                getKind().spawnDelay, screenX, screenY, canvas);
                                                                        "".length();
                                                                        if ((0x57 ^ 0x18 ^ (0xf3 ^ 0xb8))
                                                                                != (0x50 ^ 0x7e ^ (0x29 ^ 3))) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(canvas, Unit.getCurrent())) {
                                                                        Level.shakeActive = constants[0];
                                                                        Level.shakeTimer = constants[1];
                                                                    }
                                                                    Effects.spawnOnTarget(constants[105], canvas, constants[0]);
                                                                    active2 = constants[1] != 0;
                                                                    canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                                    "".length();
                                                                    if (((0x25 ^ 0x7a) & ~(0x9d ^ 0xc2)) > 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                Projectiles.spawnTargeted(posX + (this.facing - constants[0]) * constants[54],
                                                                        posY - constants[53], active, itemType, getKind().spawnDelay, screenX, screenY,
                                                                        canvas);
                                                                "".length();
                                                                if (" ".length() == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isSame(canvas, Unit.getCurrent())) {
                                                                Level.shakeActive = constants[0];
                                                                Level.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawnOnTarget(constants[106], canvas, constants[19]);
                                                            Effects.spawn(constants[107], canvas.posX - constants[53], canvas.posY,
                                                                    constants[19]);
                                                            Effects.spawn(constants[107], canvas.posX + constants[53], canvas.posY,
                                                                    constants[19]);
                                                            active2 = constants[1] != 0;
                                                            canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                            "".length();
                                                            if ("   ".length() > "   ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // An inactive actor always fires the secondary item
                                                        // type. The spawn height depends on facing.
                                                        Projectiles.spawnTargeted(posX - constants[18], posY + this.facing * constants[44], active,
                                                                secondaryItemType, getKind().spawnDelay, screenX, screenY, canvas);
                                                    }
                                                    // Cleared after any ranged attack, so the hit is not
                                                    // shown again at the top of the next step.
                                                    active2 = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                    "".length();
                                                    if ((0xc3 ^ 0xc7) < -" ".length()) {
                                                        return;
                                                    }
                                                    active2 = constants[1] != 0;
                                                }
                                            } else if (isEqual(cooldown, constants[0])) {
                                                if (isLess(MathUtil.abs(targetX - posX), constants[48])
                                                        && isLess(MathUtil.abs(targetY - posY), constants[54])) {
                                                    // Close enough to owner, so owner.enabled is set
                                                    // from the constants table and no projectile is
                                                    // spawned.
                                                    owner.enabled = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(active ? 1 : 0)) {
                                                    // Active and inactive shots differ only by the extra
                                                    // constants[53] lift on the spawn height.
                                                    Projectiles.spawn(posX - constants[18], posY + this.facing * constants[44] - constants[53],
                                                            owner);
                                                    "".length();
                                                    if (-"   ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.spawn(posX - constants[18], posY + this.facing * constants[44], owner);
                                                }
                                                active2 = constants[1] != 0;
                                            }
                                        }
                                        // The actor faces the target. When posX equals targetX,
                                        // the else branch gives constants[2]. The in-place attack
                                        // below resolves that tie the other way.
                                        int newFacing;
                                        if (isLess(posX, targetX)) {
                                            newFacing = constants[0];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants[2];
                                        }
                                        this.facing = newFacing;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Return leg of the chase. Both axes ease back toward the
                                    // anchor by 1/constants[46] of the gap. This needs frozen,
                                    // flipped2 and enabled all clear, which is the opposite of the
                                    // approach condition on the last two flags.
                                    if (isEqual(phase, constants[0])) {
                                        if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                                && isZero(flipped2 ? 1 : 0) && isZero(enabled ? 1 : 0)) {
                                            posX += (anchorX - posX) / constants[46];
                                            posY += (anchorY - posY) / constants[46];
                                        }
                                        // Within constants[18] of the anchor on both axes counts
                                        // as home. The actor then leaves this state with phase and
                                        // offsetX zeroed. animIndex is kept here, unlike in the
                                        // in-place attack's return below.
                                        if (isLess(MathUtil.abs(anchorX - posX), constants[18])
                                                && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                                            state = constants[19];
                                            phase = constants[1];
                                            offsetX = constants[1];
                                            "".length();
                                            if (-" ".length() == ((0x60 ^ 0x5a) & ~(0x60 ^ 0x5a)
                                                    & ~((0x6a ^ 0x58) & ~(0x65 ^ 0x57)))) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // In-place attack on canvas, used when damage is zero or above.
                                // canvas must be non-null, because its position is read on every
                                // step while phase is zero.
                                if (isZero(phase)) {
                                    int canvasX = canvas.posX;
                                    int canvasY = canvas.posY;
                                    // Copied on every step, so cooldown and attackMode name the
                                    // same grid row for the length check and the frame read below.
                                    cooldown = attackMode;
                                    int newFacing;
                                    // Here the actor faces away when posX is at or beyond canvasX
                                    // (constants[1]), and toward it otherwise (constants[0]). A
                                    // tie resolves differently from the chase path.
                                    if (isAtLeast(posX, canvasX)) {
                                        newFacing = constants[1];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        newFacing = constants[0];
                                    }
                                    this.facing = newFacing;
                                    if (isNonZero(active ? 1 : 0)) {
                                        animIndex += constants[0];
                                        // When the row has played through, the attack is over. The
                                        // actor returns to state constants[19] and both targets
                                        // are dropped. animIndex restarts at constants[1], which
                                        // must be a valid index because it is read again a few
                                        // lines down.
                                        if (isAtLeast(animIndex, Actor.cells[kind].grid[cooldown].length)) {
                                            animIndex = constants[1];
                                            state = constants[19];
                                            followTarget = null;
                                            enemyTarget = null;
                                            phase = constants[1];
                                            offsetX = constants[1];
                                        }
                                        // The effect fires only on the last frame of the row.
                                        // effectMode zero spawns an effect whose id is damage.
                                        // effectMode constants[0] emits particles. Any other mode
                                        // shows nothing.
                                        if (isEqual(animIndex, Actor.cells[kind].grid[cooldown].length - constants[0])) {
                                            if (isZero(effectMode)) {
                                                short effectId = this.damage;
                                                int effectLayer = constants[0];
                                                int effectDirection;
                                                // facing zero maps to direction constants[2], and
                                                // any other facing maps to constants[0].
                                                if (isZero(this.facing)) {
                                                    effectDirection = constants[2];
                                                    "".length();
                                                    if (-" ".length() >= (0x73 ^ 0x77)) {
                                                        return;
                                                    }
                                                } else {
                                                    effectDirection = constants[0];
                                                }
                                                Effects.spawnDirected(effectId, canvasX, canvasY, effectLayer, (byte) effectDirection);
                                                "".length();
                                                if (" ".length() == 0) {
                                                    return;
                                                }
                                            } else if (isEqual(effectMode, constants[0]) && isNonNegative(this.damage)) {
                                                short effectId = this.damage;
                                                int effectLayer = constants[0];
                                                int effectFlag = constants[2];
                                                int effectDirection;
                                                if (isZero(this.facing)) {
                                                    effectDirection = constants[2];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    effectDirection = constants[0];
                                                }
                                                Particles.emit(effectId, canvasX, canvasY, (byte) effectLayer, (short) effectFlag,
                                                        effectDirection);
                                            }
                                        }
                                        // attackMode and cooldown are equal here, so this reads
                                        // the same row whose length bounded animIndex above.
                                        frame = Actor.cells[kind].grid[attackMode][animIndex];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // An inactive actor has no grid animation. It spawns the
                                        // effect on every step while phase is zero, not just once.
                                        short effectId = this.damage;
                                        int effectLayer = constants[0];
                                        int effectDirection;
                                        if (isZero(this.facing)) {
                                            effectDirection = constants[2];
                                            "".length();
                                            if (-(0xad ^ 0xc2 ^ (0x50 ^ 0x3b)) >= 0) {
                                                return;
                                            }
                                        } else {
                                            effectDirection = constants[0];
                                        }
                                        Effects.spawnDirected(effectId, canvasX, canvasY, effectLayer, (byte) effectDirection);
                                    }
                                    if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                            && isNonZero(flipped2 ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                                        posX += (canvasX - posX) / constants[13];
                                    }
                                    // Same leash as the chase. Drifting outside anchorX plus or
                                    // minus cells[kind].count switches to the return leg.
                                    if (isGreater(posX, anchorX + Actor.cells[kind].count)) {
                                        phase = constants[0];
                                    }
                                    if (isLess(posX, anchorX - Actor.cells[kind].count)) {
                                        phase = constants[0];
                                        "".length();
                                        if (-" ".length() == " ".length()) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                // Return leg of the in-place attack. It arrives home under the
                                // same rule as the chase, but also resets animIndex so the next
                                // attack starts its row from constants[1].
                                if (isEqual(phase, constants[0])) {
                                    if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                            && isZero(flipped2 ? 1 : 0) && isZero(enabled ? 1 : 0)) {
                                        posX += (anchorX - posX) / constants[46];
                                        posY += (anchorY - posY) / constants[46];
                                    }
                                    if (isLess(MathUtil.abs(anchorX - posX), constants[18])
                                            && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                                        state = constants[19];
                                        animIndex = constants[1];
                                        phase = constants[1];
                                        offsetX = constants[1];
                                        "".length();
                                        if ((0xbd ^ 0x9c ^ (0xa2 ^ 0x87)) < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // A non-null followTarget or enemyTarget hands this state entirely to
                            // updateLinkedAttack(). None of the chase or attack code above runs.
                            updateLinkedAttack();
                            "".length();
                            if (" ".length() < ((0xc5 ^ 0xc2) & ~(0x82 ^ 0x85))) {
                                return;
                            }
                            break;
                        }
                    // Each step clears frame and counts phase up. Past constants[64] plus code %
                    // constants[18], the actor is lifted by constants[19] and moves on with phase
                    // zeroed.
                    case 4:
                        pendingAction = constants[1];
                        frame = constants[1];
                        phase += constants[0];
                        if (isGreater(phase, constants[64] + code % constants[18])) {
                            posY -= constants[19];
                            state = constants[18];
                            phase = constants[1];
                            "".length();
                            if ("  ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    // Animation advances every constants[46] steps while active. Any exception,
                    // such as a null data array or a zero divisor, only skips the advance.
                    // moveTowardTarget() still runs.
                    case 5:
                        {
                            advanceAnim: {
                                try {
                                    if (isZero(GameScreen2.animTick % constants[46]) && isNonZero(active ? 1 : 0)) {
                                        animIndex += constants[0];
                                        // The wrap happens once animIndex passes the last index,
                                        // so it never reads past the end of data.
                                        if (isGreater(animIndex, Actor.cells[kind].data.length - constants[0])) {
                                            animIndex = constants[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    "".length();
                                    break advanceAnim;
                                }
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            pendingAction = constants[1];
                            moveTowardTarget();
                            "".length();
                            if ((117 + 156 - 260 + 155 ^ 135 + 114 - 106 + 29) <= 0) {
                                return;
                            }
                            break;
                        }
                    // Falls with the same accelerating speed as case 1 until posY reaches anchorY.
                    case 6:
                        pendingAction = constants[1];
                        phase += constants[0];
                        posY += phase;
                        // Clamped so an overshoot never leaves the actor below anchorY. The
                        // landing zeroes phase so a later fall starts from rest.
                        if (isAtLeast(posY, anchorY)) {
                            posY = anchorY;
                            phase = constants[1];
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
                            updateCustomState();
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
                    // Only kinds at or above constants[3] may reach this state. altFrames needs a
                    // non-empty row at kind minus constants[3].
                    case 9:
                        {
                            int index = GameScreen2.animTick % altFrames[kind - constants[3]].length;
                            frame = altFrames[kind - constants[3]][index];
                            // When the cycled frame equals constants[0], the sequence ends in
                            // state constants[8].
                            if (isEqual(frame, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Runs after every state except the out-of-bounds reset in case 1, which returns
                // first.
                updateAnimation();
                // Removal happens only with removeOnDeath set. It runs on every step that finds
                // health at or below zero.
                if (isNonZero(this.removeOnDeath ? 1 : 0) && isNotPositive(health)) {
                    Level.activeActors.removeElement(this);
                    "".length();
                    // A drop happens only when itemType is positive, so zero or negative types
                    // remove the actor without a drop.
                    if (isPositive(itemType)) {
                        ItemDrops.dropFrom(this);
                    }
                }
                // Listeners get the state left after this step, including any change made by the
                // switch.
                notifyListeners((byte) constants[0], state);
            }
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * A non-null value sends case 3 to updateLinkedAttack(). Null, together with a null
     * followTarget, returns it to the damage-based paths.
     */
    public final void setEnemyTarget(Unit enemyTarget) {
        this.enemyTarget = enemyTarget;
    }
}
