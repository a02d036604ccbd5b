package game8;

/**
 * A world actor driven one tick at a time by update(). action selects the behaviour for the tick,
 * state indexes the shared frames table, and position moves between home, target and world bounds.
 */
public final class Actor extends WidgetList {

    public int facing;

    private int moveTimer;

    public int state;

    private static byte[][] codeTable;

    private Glyph bounds;

    private Creature target;

    /**
     * Countdown after a tile bounce in action 1. While positive, no new bounce starts.
     */
    private int delay;

    public int amount;

    public int posX;

    public boolean flipped;

    private ObjectList items;

    private byte cycle;

    /**
     * Chooses the frameData row and the aim target in action 3. It is copied from command by the
     * effect attack.
     */
    private int prevState;

    public boolean active;

    /**
     * Reference time for the 1200 ms reset in action 1.
     */
    private long lastHitTime;

    public short speed;

    private static HitBox hitbox;

    public int homeX;

    /**
     * Marks a held hit. It is checked at the start of update and rewritten after every resolved
     * attack.
     */
    public boolean active2;

    public boolean enabled;

    public static Creature activeWorld;

    private boolean active3;

    public int action;

    private short attackPower;

    public int facing2 = Actor.constants154[0];

    private byte command;

    private byte mode;

    public boolean alive;

    public int lifetime;

    private Creature guardTarget;

    public static ObjectList registry;

    public int posY;

    public int homeY;

    public short altSpeed;

    private int animFrame;

    private long lastCheck;

    public boolean airborne;

    /**
     * Added to lastCheck to find when action 2 may move on.
     */
    private static long cooldownMs;

    public static SpriteDef[] frames;

    /**
     * Position inside the current data or frameData row. Each use wraps it against the row it
     * reads.
     */
    private int animIndex;

    /**
     * Horizontal drift in action 1, and the approach tick counter in action 3.
     */
    private int moveDelay;

    /**
     * Shared integer table read throughout update and by the instance field initializers of
     * facing2 and facing3. It has to be filled before the first Actor is created and must hold
     * every index the class reads.
     */
    private static int[] constants154;

    public int ownerX;

    /**
     * Rows are indexed by state - constants154[3] and read with a tick modulo, so every row must
     * be non-empty.
     */
    private static byte[][] tableB;

    public int hitboxHeight;

    private Actor followTarget;

    public int barWidth;

    private int facing3 = Actor.constants154[0];

    /**
     * Its meaning depends on the action: vertical speed in actions 1 and 6, a tick counter in
     * actions 2 and 4, and the phase marker in action 3.
     */
    private int moveMode;

    /**
     * Same row layout as tableB. It is used by action 9.
     */
    private static byte[][] altFrames;

    public boolean attacking;

    public int ownerY;

    public Creature lastTarget;

    public short iconType;

    public boolean attacking2;

    static {
        // initConstants has to run in this static block, before any instance exists, because field
        // initializers read constants154.
        Static.regClass(43);
        initConstants();
    }

    /**
     * Compares without subtracting, so the result is always -1, 0 or 1. For example,
     * compareLongs(1500, 1200) gives 1 and compareLongs(1200, 1200) gives 0.
     */
    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    /**
     * Reference identity, not equals, so only the very same instance matches.
     */
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Runs one tick of the actor. Nothing happens unless frames[state] and its frames array exist,
     * action is non-zero, and, when alive is not set, animFrame indexes a non-null entry of that
     * frames array. With alive set, animFrame is not range-checked here. state must be a valid
     * index into frames or the first lookup throws.
     */
    public final void update() {
        if (isNotNull(Actor.frames[this.state]) && isNotNull(Actor.frames[this.state].frames) && (!isZero(this.alive ? 1 : 0)
                || isLess(this.animFrame, Actor.frames[this.state].frames.length) && isNotNull(Actor.frames[this.state].frames[this.animFrame])) && isNonZero(this.action)) {
            // Without a target, the three listed states switch to action constants154[8]. The
            // strike cases further down read target fields without a null check.
            if (isNull(this.target)
                    && (!isNotEqual(this.state, Actor.constants154[3]) || !isNotEqual(this.state, Actor.constants154[4]) || isEqual(this.state, Actor.constants154[5]))) {
                this.action = Actor.constants154[8];
            }
            // The rest of the tick runs only when items is set or the frame's layer is zero.
            if (!isNull(this.items) || isZero(Actor.frames[this.state].layer)) {
                // A hit held from an earlier tick is delivered here once active2 is set and the
                // action is not constants154[13]. target is cleared afterwards, so the same
                // Creature is not hit again by this branch.
                if (isNotEqual(this.action, Actor.constants154[13]) && isNonZero(this.active2 ? 1 : 0)) {
                    if (isNotNull(this.target)) {
                        this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                        this.target = null;
                    }
                    this.active2 = Actor.constants154[1] != 0;
                }
                // A non-positive facing forces action constants154[0], unless speed equals
                // constants154[2].
                if (isNotPositive(this.facing) && isNotEqual(this.speed, Actor.constants154[2])) {
                    this.action = Actor.constants154[0];
                }
                // Each case reads and writes the same counters (moveMode, moveDelay, animIndex)
                // with a different meaning, so a counter left over from one action carries into
                // the next unless the case that switches action resets it. Actions outside 1 to 9
                // do nothing and keep action as it is.
                actionSwitch: switch (this.action) {
                    case 1:
                        this.active = Actor.constants154[1] != 0;
                        this.airborne = Actor.constants154[1] != 0;
                        this.flipped = Actor.constants154[1] != 0;
                        this.enabled = Actor.constants154[1] != 0;
                        this.attacking = Actor.constants154[1] != 0;
                        if (isNotEqual(this.state, Actor.constants154[14]) && isNotEqual(this.state, Actor.constants154[15])) {
                            // In this action moveMode is the vertical speed. It grows by
                            // constants154[0] each tick before being added to posY, so the fall
                            // accelerates.
                            this.moveMode += Actor.constants154[0];
                            this.posY += this.moveMode;
                            // horizontal drift follows the active order's owner value
                            if (isNotNull(Actor.activeWorld)) {
                                if (isNotNull(Actor.activeWorld.activeOrder)) {
                                    if (isGreater(Actor.activeWorld.activeOrder.owner.value, Actor.constants154[16])) {
                                        if (isZero(Game.tick % Actor.constants154[17])) {
                                            // The else-if means a drift between constants154[2]
                                            // and constants154[0], inclusive, is never adjusted.
                                            // Only values outside that band change.
                                            if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                                this.moveDelay += Actor.constants154[18];
                                            } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                                this.moveDelay -= Actor.constants154[18];
                                            }
                                        }
                                    } else if (isZero(Game.tick % Actor.constants154[19])) {
                                        if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                            this.moveDelay -= Actor.constants154[0];
                                        } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                            this.moveDelay += Actor.constants154[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Creature.getInstance()) && isNotNull(Creature.getInstance().activeOrder)) {
                                if (isGreater(Creature.getInstance().activeOrder.owner.value, Actor.constants154[16])) {
                                    if (isZero(Game.tick % Actor.constants154[17])) {
                                        if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                            this.moveDelay += Actor.constants154[18];
                                        } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                            this.moveDelay -= Actor.constants154[18];
                                        }
                                    }
                                } else if (isZero(Game.tick % Actor.constants154[19])) {
                                    if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                        this.moveDelay -= Actor.constants154[0];
                                    } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                        this.moveDelay += Actor.constants154[0];
                                    }
                                }
                            }
                            // The drift is applied after this tick's adjustment, so a changed
                            // moveDelay takes effect immediately.
                            this.posX += this.moveDelay;
                            // The state groups are tested in order and the first match wins. A
                            // state that appears in an earlier group never reaches a later test,
                            // such as the constants154[5] check inside.
                            if (isNotEqual(this.state, Actor.constants154[20]) && isNotEqual(this.state, Actor.constants154[21])) {
                                if (isNotEqual(this.state, Actor.constants154[3]) && isNotEqual(this.state, Actor.constants154[22])
                                        && isNotEqual(this.state, Actor.constants154[6]) && isNotEqual(this.state, Actor.constants154[4])
                                        && isNotEqual(this.state, Actor.constants154[23]) && isNotEqual(this.state, Actor.constants154[24])) {
                                    if (isNotEqual(this.state, Actor.constants154[25]) && isNotEqual(this.state, Actor.constants154[26])
                                            && isNotEqual(this.state, Actor.constants154[27]) && isNotEqual(this.state, Actor.constants154[28])
                                            && isNotEqual(this.state, Actor.constants154[29]) && isNotEqual(this.state, Actor.constants154[30])
                                            && isNotEqual(this.state, Actor.constants154[31])) {
                                        if (isNotEqual(this.state, Actor.constants154[32]) && isNotEqual(this.state, Actor.constants154[33])) {
                                            if (isEqual(this.state, Actor.constants154[5])) {
                                                this.animFrame = Actor.constants154[8];
                                            } else if (isNotEqual(this.state, Actor.constants154[34]) && isNotEqual(this.state, Actor.constants154[35])
                                                    && isNotEqual(this.state, Actor.constants154[36]) && isNotEqual(this.state, Actor.constants154[37])
                                                    && isNotEqual(this.state, Actor.constants154[38]) && isNotEqual(this.state, Actor.constants154[39])
                                                    && isNotEqual(this.state, Actor.constants154[40])) {
                                                if (isEqual(this.state, Actor.constants154[41])) {
                                                    this.animFrame = Actor.constants154[17];
                                                } else if (isEqual(this.state, Actor.constants154[42])) {
                                                    this.animFrame = Actor.constants154[18];
                                                } else if (isEqual(this.state, Actor.constants154[43])) {
                                                    this.animFrame = Actor.constants154[44];
                                                } else {
                                                    this.animFrame = isNonZero(this.alive ? 1 : 0) ? Actor.constants154[44] : Actor.constants154[19];
                                                }
                                            } else {
                                                this.animFrame = Actor.constants154[13];
                                            }
                                        } else {
                                            this.animFrame = Actor.constants154[45];
                                        }
                                    } else {
                                        this.animFrame = Actor.constants154[46];
                                    }
                                } else {
                                    this.animFrame = Actor.constants154[47];
                                }
                            } else {
                                this.animFrame = Actor.constants154[45];
                            }
                            // posX is bounded on both sides by the world columns, scaled by
                            // constants154[48]. posY is checked only against the bottom row.
                            // Leaving these bounds falls through to the reset below.
                            if (isAtMost(this.posY, World.maxRow * Actor.constants154[48]) && isAtLeast(this.posX, World.minColumn * Actor.constants154[48])
                                    && !isGreater(this.posX, World.maxColumn * Actor.constants154[48])) {
                                // A bounce needs the tile flag bit and a zero delay. Setting delay
                                // right away keeps the actor from bouncing again on the same tile
                                // during the ticks it takes to leave it.
                                if (isZero(this.delay) && isEqual(Config.tileFlags(this.posX, this.posY) & Actor.constants154[19], Actor.constants154[19])) {
                                    // A large fall speed is replaced by the fixed value
                                    // constants154[49]. A smaller one is simply reversed.
                                    if (isGreater(this.moveMode, Actor.constants154[46])) {
                                        this.moveMode = Actor.constants154[49];
                                    } else {
                                        this.moveMode = -this.moveMode;
                                    }
                                    this.delay = Actor.constants154[50];
                                }
                                // delay only counts down while positive, so it stops at zero and
                                // the next flagged tile can bounce again.
                                if (isPositive(this.delay)) {
                                    this.delay -= Actor.constants154[0];
                                }
                                break;
                            }
                            // left the map: reset to the start state
                            this.moveMode = Actor.constants154[1];
                            this.moveDelay = Actor.constants154[1];
                            this.posX = this.posY = Actor.constants154[1];
                            // facing is refilled from the current frame's frameCount on reset. The
                            // same field decides removal at the end of update once it drops to
                            // zero or below.
                            this.facing = this.getCurrentFrame().frameCount;
                            this.action = Actor.constants154[1];
                            // States below constants154[3] get a fixed frame. Higher states pick a
                            // tick-driven frame from the tableB row at state - constants154[3], so
                            // tableB needs a row for every such state. An empty row would throw,
                            // because the index is taken modulo its length.
                            if (isLess(this.state, Actor.constants154[3])) {
                                this.animFrame = Actor.constants154[1];
                            } else {
                                final int n = Game.tick % Actor.tableB[this.state - Actor.constants154[3]].length;
                                this.animFrame = Actor.tableB[this.state - Actor.constants154[3]][n];
                            }
                            this.moveTimer = Actor.constants154[1];
                            // Returning here skips moveTowardTarget, the removal check and purge
                            // for this tick. Every other path through the switch reaches them.
                            return;
                        }
                        // This is reached only for states constants154[14] and constants154[15].
                        // The action resets once more than 1200 ms have passed since lastHitTime.
                        // For example, with lastHitTime 10000, a clock of 11201 gives 1201, which
                        // triggers the reset, while exactly 11200 does not.
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastHitTime, 1200L))) {
                            this.action = Actor.constants154[1];
                        }
                        break;
                    case 2:
                        this.moveTimer = Actor.constants154[1];
                        switch (Actor.frames[this.state].kind) {
                            // Kinds 0 to 3 share the timed wait below. The frame is chosen by
                            // state group first, then overridden by a tick blink when alive is
                            // set.
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (isNotEqual(this.state, Actor.constants154[20]) && isNotEqual(this.state, Actor.constants154[21])) {
                                    if (isNotEqual(this.state, Actor.constants154[32]) && isNotEqual(this.state, Actor.constants154[5])
                                            && isNotEqual(this.state, Actor.constants154[22]) && isNotEqual(this.state, Actor.constants154[6])
                                            && isNotEqual(this.state, Actor.constants154[4]) && isNotEqual(this.state, Actor.constants154[23])
                                            && isNotEqual(this.state, Actor.constants154[26]) && isNotEqual(this.state, Actor.constants154[27])
                                            && isNotEqual(this.state, Actor.constants154[33]) && isNotEqual(this.state, Actor.constants154[28])) {
                                        if (isNotEqual(this.state, Actor.constants154[3]) && isNotEqual(this.state, Actor.constants154[4])) {
                                            if (isEqual(this.state, Actor.constants154[43])) {
                                                this.animFrame = Actor.constants154[46];
                                            } else {
                                                this.animFrame = Actor.constants154[1];
                                            }
                                        } else {
                                            this.animFrame = Actor.constants154[45];
                                        }
                                    } else {
                                        this.animFrame = Actor.constants154[0];
                                    }
                                } else {
                                    this.animFrame = Actor.constants154[0];
                                }
                                this.moveMode += Actor.constants154[0];
                                // The wait is constants154[44] plus speed % constants154[44]
                                // ticks, so actors with different speeds leave this action at
                                // different times. Java's remainder keeps the sign of speed, so a
                                // negative speed shortens the wait. The second test requires the
                                // clock to reach lastCheck + cooldownMs; for example, 5000 + 300
                                // is passed from 5300 on.
                                if (isGreater(this.moveMode, Actor.constants154[44] + this.speed % Actor.constants154[44])
                                        && isNotNegative(compareLongs(System.currentTimeMillis() - (this.lastCheck + Actor.cooldownMs), 0L))) {
                                    this.action = Actor.constants154[18];
                                }
                                // With alive set, the frame alternates on Game.tick modulo
                                // constants154[51], replacing the state-based choice made above.
                                if (isNonZero(this.alive ? 1 : 0)) {
                                    this.animFrame = isGreater(Game.tick % Actor.constants154[51], Actor.constants154[0]) ? Actor.constants154[1] : Actor.constants154[0];
                                }
                                // The labelled break leaves the outer switch directly. The plain
                                // break after the inner switch has the same effect for kinds 4 and
                                // 5.
                                break actionSwitch;
                            case 4:
                            case 5:
                                // Without alive, low states blink on a tick modulo, and higher
                                // states use chooseFrame. With alive, the frame comes from data at
                                // animIndex, which case 5 keeps in range.
                                if (isZero(this.alive ? 1 : 0)) {
                                    if (isLess(this.state, Actor.constants154[3])) {
                                        this.animFrame = isGreater(Game.tick % Actor.constants154[46], Actor.constants154[0]) ? Actor.constants154[1] : Actor.constants154[0];
                                    } else {
                                        this.animFrame = this.chooseFrame(Game.tick);
                                    }
                                } else {
                                    this.animFrame = Actor.frames[this.state].data[this.animIndex];
                                }
                                this.moveMode += Actor.constants154[0];
                                // Here the threshold is only speed % constants154[13], so there is
                                // no fixed base wait.
                                if (isGreater(this.moveMode, this.speed % Actor.constants154[13])) {
                                    this.action = Actor.constants154[18];
                                }
                                break;
                            // Kinds outside 0 to 5 leave the action unchanged, so the actor stays
                            // in this action.
                            default:
                                break;
                        }
                        break;
                    case 3: {
                        // The strike logic only runs when neither followTarget nor guardTarget is
                        // set. Setting either one, as setTarget does, hands the tick to handleIdle
                        // instead.
                        if (isNull(this.followTarget) && isNull(this.guardTarget)) {
                            // A negative attackPower selects the direct strike on target or
                            // bounds. A non-negative value is used further down as the effect id
                            // for the effect attack.
                            if (isNegative(this.attackPower)) {
                                if (isNotEqual(this.state, Actor.constants154[20]) && isNotEqual(this.state, Actor.constants154[21])) {
                                    if (isNotEqual(this.state, Actor.constants154[22]) && isNotEqual(this.state, Actor.constants154[6])
                                            && isNotEqual(this.state, Actor.constants154[4])) {
                                        if (isEqual(this.state, Actor.constants154[5])) {
                                            this.animFrame = Actor.constants154[47];
                                        } else if (isNotEqual(this.state, Actor.constants154[23]) && isNotEqual(this.state, Actor.constants154[26])
                                                && isNotEqual(this.state, Actor.constants154[27]) && isNotEqual(this.state, Actor.constants154[33])
                                                && isNotEqual(this.state, Actor.constants154[32]) && isNotEqual(this.state, Actor.constants154[29])
                                                && isNotEqual(this.state, Actor.constants154[30]) && isNotEqual(this.state, Actor.constants154[31])
                                                && isNotEqual(this.state, Actor.constants154[7])) {
                                            if (isEqual(this.state, Actor.constants154[42])) {
                                                this.animFrame = Actor.constants154[46];
                                            } else if (isNotEqual(this.state, Actor.constants154[41]) && isNotEqual(this.state, Actor.constants154[3])
                                                    && isNotEqual(this.state, Actor.constants154[5]) && isNotEqual(this.state, Actor.constants154[22])
                                                    && isNotEqual(this.state, Actor.constants154[4]) && isNotEqual(this.state, Actor.constants154[43])) {
                                                if (isGreater(Game.tick % Actor.constants154[46], Actor.constants154[0])) {
                                                    if (isEqual(Actor.frames[this.state].kind, Actor.constants154[18])) {
                                                        this.animFrame = Actor.constants154[13];
                                                    } else {
                                                        this.animFrame = Actor.constants154[1];
                                                    }
                                                } else {
                                                    this.animFrame = Actor.constants154[0];
                                                }
                                            } else {
                                                this.animFrame = this.chooseAttackFrame(Game.tick);
                                            }
                                        } else {
                                            this.animFrame = Actor.constants154[13];
                                        }
                                    } else {
                                        this.animFrame = Actor.constants154[45];
                                    }
                                } else {
                                    this.animFrame = Actor.constants154[45];
                                }
                                // In this action moveMode is a phase marker. Zero means approach
                                // and strike, and constants154[0] means return home.
                                if (isZero(this.moveMode)) {
                                    int targetX = Actor.constants154[1];
                                    int targetY = Actor.constants154[1];
                                    // prevState picks what to aim at: zero aims at target,
                                    // constants154[0] aims at the bounds glyph. Any other value
                                    // leaves both coordinates at constants154[1].
                                    if (isZero(this.prevState)) {
                                        targetX = this.target.posX;
                                        targetY = this.target.posY;
                                    } else if (isEqual(this.prevState, Actor.constants154[0])) {
                                        targetX = this.bounds.x;
                                        targetY = this.bounds.y;
                                    }
                                    if (!isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants154[48])
                                            || !isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants154[18])
                                            || isZero(Actor.frames[this.state].kind)) {
                                        if (isNotEqual(this.state, Actor.constants154[3]) && isNotEqual(this.state, Actor.constants154[22])
                                                && isNotEqual(this.state, Actor.constants154[6]) && isNotEqual(this.state, Actor.constants154[4])) {
                                            if (isEqual(this.state, Actor.constants154[5])) {
                                                this.animFrame = Actor.constants154[47];
                                            } else if (isNotEqual(this.state, Actor.constants154[23]) && isNotEqual(this.state, Actor.constants154[26])
                                                    && isNotEqual(this.state, Actor.constants154[27])
                                                    && isNotEqual(this.state, Actor.constants154[33])
                                                    && isNotEqual(this.state, Actor.constants154[32])
                                                    && isNotEqual(this.state, Actor.constants154[7])) {
                                                if (!isNotEqual(this.state, Actor.constants154[41])
                                                        || !isNotEqual(this.state, Actor.constants154[3])
                                                        || !isNotEqual(this.state, Actor.constants154[4])
                                                        || isEqual(this.state, Actor.constants154[43])) {
                                                    this.animFrame = this.chooseAttackFrame(Game.tick);
                                                } else if (isEqual(Actor.frames[this.state].frames.length, Actor.constants154[13])) {
                                                    this.animFrame = Actor.constants154[1];
                                                } else {
                                                    this.animFrame = Actor.constants154[13];
                                                }
                                            } else {
                                                this.animFrame = Actor.constants154[13];
                                            }
                                        } else {
                                            this.animFrame = Actor.constants154[45];
                                        }
                                    }
                                    // Overrides the frame chosen above when alive is set and the
                                    // actor is horizontally close. A frames array of length
                                    // constants154[13] uses frame constants154[1] instead.
                                    if (isNonZero(this.alive ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants154[52])
                                            || !isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants154[44])
                                            || isZero(Actor.frames[this.state].kind))) {
                                        if (isEqual(Actor.frames[this.state].frames.length, Actor.constants154[13])) {
                                            this.animFrame = Actor.constants154[1];
                                        } else {
                                            this.animFrame = Actor.constants154[13];
                                        }
                                    }
                                    // The row depends on distance: row 0 while far on both axes,
                                    // row 1 otherwise. Each row is wrapped against its own length,
                                    // because the two rows can differ in size.
                                    if (isNonZero(this.alive ? 1 : 0)) {
                                        this.animIndex += Actor.constants154[0];
                                        if (isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants154[52])
                                                && isAtLeast(MathUtil.abs(targetY - this.posY), Actor.constants154[44])) {
                                            if (isAtLeast(this.animIndex, Actor.frames[this.state].frameData[Actor.constants154[0]].length)) {
                                                this.animIndex = Actor.constants154[1];
                                            }
                                            this.animFrame = Actor.frames[this.state].frameData[Actor.constants154[0]][this.animIndex];
                                        } else {
                                            if (isAtLeast(this.animIndex, Actor.frames[this.state].frameData[Actor.constants154[1]].length)) {
                                                this.animIndex = Actor.constants154[1];
                                            }
                                            this.animFrame = Actor.frames[this.state].frameData[Actor.constants154[1]][this.animIndex];
                                        }
                                    }
                                    // Reaching one of these three frames ends the approach phase,
                                    // whatever the distance.
                                    if (!isNotEqual(this.animFrame, Actor.constants154[13]) || !isNotEqual(this.animFrame, Actor.constants154[45])
                                            || isEqual(this.animFrame, Actor.constants154[47])) {
                                        this.moveMode = Actor.constants154[0];
                                    }
                                    // Closes the horizontal gap by 1/constants154[13] per tick.
                                    // This happens only for a non-zero kind, when airborne is
                                    // unset and enabled and attacking are set. Integer division
                                    // truncates toward zero, so a gap smaller than the divisor
                                    // produces no step at all. For example, with a divisor of 4, a
                                    // gap of 3 moves 0.
                                    if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0)
                                            && isNonZero(this.enabled ? 1 : 0) && isNonZero(this.attacking ? 1 : 0)) {
                                        this.posX += (targetX - this.posX) / Actor.constants154[13];
                                    }
                                    // homeX plus or minus layer is a leash. Stepping past either
                                    // side switches to the return phase. With layer at zero, any
                                    // horizontal offset from homeX triggers the return.
                                    if (isGreater(this.posX, this.homeX + Actor.frames[this.state].layer)) {
                                        this.moveMode = Actor.constants154[0];
                                    }
                                    if (isLess(this.posX, this.homeX - Actor.frames[this.state].layer)) {
                                        this.moveMode = Actor.constants154[0];
                                    }
                                    // Vertical following applies only to kinds constants154[46]
                                    // and constants154[18], and only when airborne is unset. It
                                    // uses its own divisor, constants154[53].
                                    if ((!isNotEqual(Actor.frames[this.state].kind, Actor.constants154[46])
                                            || isEqual(Actor.frames[this.state].kind, Actor.constants154[18])) && isZero(this.airborne ? 1 : 0)) {
                                        this.posY += (targetY - this.posY) / Actor.constants154[53];
                                    }
                                    // moveDelay counts approach ticks here. Once it passes
                                    // constants154[55], the resolve condition below fires even if
                                    // the target is still out of range.
                                    this.moveDelay += Actor.constants154[0];
                                    // Java binds && tighter than ||, so this is a chain of
                                    // alternatives, and any one of them resolves the attack: alive
                                    // and close on both axes by the first pair of limits; close on
                                    // both axes by constants154[55]; the approach has run more
                                    // than constants154[55] ticks; moveMode already in the return
                                    // phase; or the row-1 frame index has reached its trigger
                                    // position while the frame priority is constants154[56] or
                                    // constants154[57].
                                    if (isNonZero(this.alive ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), Actor.constants154[52])
                                            && !isAtLeast(MathUtil.abs(targetY - this.posY), Actor.constants154[54]) || isLess(MathUtil.abs(targetX
                                            - this.posX), Actor.constants154[55]) && !isAtLeast(MathUtil.abs(targetY - this.posY), Actor.constants154[55])
                                            || !isAtMost(this.moveDelay, Actor.constants154[55]) || !isNotEqual(this.moveMode, Actor.constants154[0])
                                            || isNotNull(Actor.frames) && isNotNull(Actor.frames[this.state].frameData)
                                            && isEqual(this.animIndex, Actor.frames[this.state].frameData[Actor.constants154[1]].length - Actor.constants154[19])
                                            && (!isNotEqual(this.getCurrentFrame().priority, Actor.constants154[56])
                                            || isEqual(this.getCurrentFrame().priority, Actor.constants154[57]))) {
                                        // The phase is switched before any effects are spawned, so
                                        // the attack resolves once per approach. The next tick
                                        // takes the return branch instead of striking again.
                                        this.moveMode = Actor.constants154[0];
                                        if (isZero(this.prevState)) {
                                            // Melee requires alive and closeness on both axes. The
                                            // frame priority then chooses the visual effects,
                                            // while takeHit has already been applied.
                                            if (isNonZero(this.alive ? 1 : 0)
                                                    && isLess(MathUtil.abs(targetX - this.posX), Actor.constants154[52])
                                                    && isLess(MathUtil.abs(targetY - this.posY), Actor.constants154[54])) {
                                                // close range hit
                                                this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                this.active2 = Actor.constants154[1] != 0;
                                                // Side-dependent effects come in mirrored pairs:
                                                // spawnFixed when the target is to the right, and
                                                // spawnAt with the constants154[2] direction byte
                                                // when it is to the left.
                                                if (isEqual(this.getCurrentFrame().priority, Actor.constants154[21])) {
                                                    if (isGreater(this.target.posX, this.posX)) {
                                                        AnimEffect.spawnFixed(Actor.constants154[58], this.posX, this.posY, Actor.constants154[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(Actor.constants154[58], this.posX, this.posY, Actor.constants154[0],
                                                                (byte) Actor.constants154[2]);
                                                    }
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[20])) {
                                                    if (isGreater(this.target.posX, this.posX)) {
                                                        AnimEffect.spawnFixed(Actor.constants154[59], this.posX, this.posY, Actor.constants154[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(Actor.constants154[59], this.posX, this.posY, Actor.constants154[0],
                                                                (byte) Actor.constants154[2]);
                                                    }
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[60])) {
                                                    AnimEffect.spawnOn(Actor.constants154[61], this.target, Actor.constants154[13]);
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[62])) {
                                                    // In this branch shakeTime is reset whether or not
                                                    // the target is the player instance, while shake is
                                                    // only set for the player. The other shaking
                                                    // branches set both only for the player.
                                                    if (isSame(this.target, Creature.getInstance())) {
                                                        World.shake = Actor.constants154[0];
                                                    }
                                                    World.shakeTime = Actor.constants154[1];
                                                    AnimEffect.spawnFixed(Actor.constants154[63], this.target.posX, this.homeY + Config.offsetY, Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[63], this.target.posX - Actor.constants154[64], this.homeY + Config.offsetY,
                                                            Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[63], this.target.posX + Actor.constants154[64], this.homeY + Config.offsetY,
                                                            Actor.constants154[19]);
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[65])) {
                                                    if (isSame(this.target, Creature.getInstance())) {
                                                        World.shake = Actor.constants154[0];
                                                        World.shakeTime = Actor.constants154[1];
                                                    }
                                                    if (isGreater(this.target.posX, this.posX)) {
                                                        AnimEffect.spawnFixed(Actor.constants154[66], this.posX,
                                                                this.posY - this.hitboxHeight / Actor.constants154[19] + Actor.constants154[18], Actor.constants154[0]);
                                                    } else {
                                                        AnimEffect.spawnFixed(Actor.constants154[67], this.posX,
                                                                this.posY - this.hitboxHeight / Actor.constants154[19] + Actor.constants154[18], Actor.constants154[0]);
                                                    }
                                                    AnimEffect.spawnFixed(Actor.constants154[68], this.target.posX, this.target.posY - this.target.height / Actor.constants154[19],
                                                            Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[68], this.target.posX - Actor.constants154[64],
                                                            this.target.posY - this.target.height / Actor.constants154[19], Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[68], this.target.posX + Actor.constants154[64],
                                                            this.target.posY - this.target.height / Actor.constants154[19], Actor.constants154[19]);
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[69])) {
                                                    if (isGreater(this.target.posX, this.posX)) {
                                                        AnimEffect.spawnFixed(Actor.constants154[70], this.posX + this.barWidth / Actor.constants154[19],
                                                                this.posY - this.hitboxHeight / Actor.constants154[19] - Actor.constants154[18], Actor.constants154[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(Actor.constants154[70], this.posX - this.barWidth / Actor.constants154[19],
                                                                this.posY - this.hitboxHeight / Actor.constants154[19] - Actor.constants154[18], Actor.constants154[0],
                                                                (byte) Actor.constants154[2]);
                                                    }
                                                    AnimEffect.spawnOn(Actor.constants154[71], this.target, Actor.constants154[19]);
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[72])) {
                                                    if (isSame(this.target, Creature.getInstance())) {
                                                        World.shake = Actor.constants154[0];
                                                        World.shakeTime = Actor.constants154[1];
                                                    }
                                                    AnimEffect.spawnOn(Actor.constants154[73], this.target, Actor.constants154[19]);
                                                } else if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[74])
                                                        && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[75])) {
                                                    if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[76])
                                                            && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[77])) {
                                                        if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[78])
                                                                && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[79])) {
                                                            if (isEqual(this.getCurrentFrame().priority, Actor.constants154[80])) {
                                                                if (isGreater(this.target.posX, this.posX)) {
                                                                    AnimEffect.spawnFixed(Actor.constants154[81], this.posX + this.barWidth / Actor.constants154[19],
                                                                            this.posY - Actor.constants154[18], Actor.constants154[0]);
                                                                } else {
                                                                    AnimEffect.spawnAt(Actor.constants154[81], this.posX - this.barWidth / Actor.constants154[19],
                                                                            this.posY - Actor.constants154[18], Actor.constants154[0],
                                                                            (byte) Actor.constants154[2]);
                                                                }
                                                                AnimEffect.spawnOn(Actor.constants154[73], this.target, Actor.constants154[0]);
                                                            } else if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[82])
                                                                    && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[83])) {
                                                                if (isEqual(this.getCurrentFrame().priority, Actor.constants154[57])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[84], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[84], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[56])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[59], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[59], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[85])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[86], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[86], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[87])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[78], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[78], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[88])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[58], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[58], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[89])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[78], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[78], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[90])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[91], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                        AnimEffect.spawnFixed(Actor.constants154[92], this.target.posX, this.target.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[91], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                        AnimEffect.spawnFixed(Actor.constants154[92], this.target.posX, this.target.posY, Actor.constants154[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[93])) {
                                                                    if (isGreater(this.target.posX, this.posX)) {
                                                                        AnimEffect.spawnFixed(Actor.constants154[91], this.posX + this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0]);
                                                                        AnimEffect.spawnFixed(Actor.constants154[32], this.target.posX, this.target.posY, Actor.constants154[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(Actor.constants154[91], this.posX - this.barWidth / Actor.constants154[19],
                                                                                this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                        AnimEffect.spawnFixed(Actor.constants154[32], this.target.posX, this.target.posY, Actor.constants154[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(this.target.posX, this.posX)) {
                                                                    AnimEffect.spawnFixed(Actor.constants154[84], this.posX + this.barWidth / Actor.constants154[19],
                                                                            this.posY, Actor.constants154[0]);
                                                                } else {
                                                                    AnimEffect.spawnAt(Actor.constants154[84], this.posX - this.barWidth / Actor.constants154[19],
                                                                            this.posY, Actor.constants154[0], (byte) Actor.constants154[2]);
                                                                }
                                                                AnimEffect.spawnOn(Actor.constants154[71], this.target, Actor.constants154[0]);
                                                            }
                                                        } else {
                                                            if (isSame(this.target, Creature.getInstance())) {
                                                                World.shake = Actor.constants154[0];
                                                                World.shakeTime = Actor.constants154[1];
                                                            }
                                                            AnimEffect.spawnOn(Actor.constants154[94], this.target, Actor.constants154[19]);
                                                            AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX - Actor.constants154[64],
                                                                    this.target.posY - Actor.constants154[64], Actor.constants154[0]);
                                                            AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX + Actor.constants154[64],
                                                                    this.target.posY - Actor.constants154[64], Actor.constants154[0]);
                                                            AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX - Actor.constants154[53], this.target.posY,
                                                                    Actor.constants154[19]);
                                                            AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX + Actor.constants154[53], this.target.posY,
                                                                    Actor.constants154[19]);
                                                        }
                                                    } else {
                                                        if (isGreater(this.target.posX, this.posX)) {
                                                            AnimEffect.spawnFixed(Actor.constants154[59], this.posX + this.barWidth / Actor.constants154[19], this.posY,
                                                                    Actor.constants154[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(Actor.constants154[59], this.posX - this.barWidth / Actor.constants154[19], this.posY,
                                                                    Actor.constants154[0], (byte) Actor.constants154[2]);
                                                        }
                                                        AnimEffect.spawnAt(Actor.constants154[96], this.posX, this.posY, Actor.constants154[0], (byte) this.facing2);
                                                        AnimEffect.spawnOn(Actor.constants154[73], this.target, Actor.constants154[0]);
                                                    }
                                                } else {
                                                    if (isSame(this.target, Creature.getInstance())) {
                                                        World.shake = Actor.constants154[0];
                                                        World.shakeTime = Actor.constants154[1];
                                                    }
                                                    AnimEffect.spawnOn(Actor.constants154[94], this.target, Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX - Actor.constants154[64], this.target.posY - Actor.constants154[64],
                                                            Actor.constants154[0]);
                                                    AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX + Actor.constants154[64], this.target.posY - Actor.constants154[64],
                                                            Actor.constants154[0]);
                                                    AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX - Actor.constants154[53], this.target.posY, Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[95], this.target.posX + Actor.constants154[53], this.target.posY, Actor.constants154[19]);
                                                }
                                            } else if (!isLess(MathUtil.abs(targetX - this.posX), Actor.constants154[48])
                                                    || isAtLeast(MathUtil.abs(targetY - this.posY), Actor.constants154[54])) {
                                                // out of reach: ranged attack
                                                if (isNonZero(this.alive ? 1 : 0)) {
                                                    if (isEqual(this.getCurrentFrame().priority, Actor.constants154[21])) {
                                                        if (isGreater(this.target.posX, this.posX)) {
                                                            AnimEffect.spawnFixed(Actor.constants154[25], this.target.posX, this.target.posY, Actor.constants154[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(Actor.constants154[25], this.target.posX, this.target.posY, Actor.constants154[0],
                                                                    (byte) Actor.constants154[2]);
                                                        }
                                                    } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[20])) {
                                                        if (isGreater(this.target.posX, this.posX)) {
                                                            AnimEffect.spawnFixed(Actor.constants154[4], this.target.posX, this.target.posY, Actor.constants154[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(Actor.constants154[4], this.target.posX, this.target.posY, Actor.constants154[0],
                                                                    (byte) Actor.constants154[2]);
                                                        }
                                                    } else if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[60])
                                                            && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[62])) {
                                                        if (isEqual(this.getCurrentFrame().priority, Actor.constants154[65])) {
                                                            AnimEffect.spawnOn(Actor.constants154[97], this.target, Actor.constants154[19]);
                                                            this.active2 = Actor.constants154[1] != 0;
                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[69])) {
                                                            if (isSame(this.target, Creature.getInstance())) {
                                                                World.shake = Actor.constants154[0];
                                                                World.shakeTime = Actor.constants154[1];
                                                            }
                                                            AnimEffect.spawnOn(Actor.constants154[98], this.target, Actor.constants154[19]);
                                                            this.active2 = Actor.constants154[1] != 0;
                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[72])) {
                                                            HomingShot.spawnHoming(this.posX + (this.facing2 - Actor.constants154[0]) * Actor.constants154[99],
                                                                    this.posY - Actor.constants154[99], this.alive, this.iconType, this.getCurrentFrame().priority, this.ownerX,
                                                                    this.ownerY, this.target);
                                                        } else if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[74])
                                                                && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[75])) {
                                                            if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[76])
                                                                    && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[77])) {
                                                                if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[78])
                                                                        && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[79])) {
                                                                    if (isEqual(this.getCurrentFrame().priority, Actor.constants154[80])) {
                                                                        AnimEffect.spawnOn(Actor.constants154[100], this.target, Actor.constants154[19]);
                                                                        this.active2 = Actor.constants154[1] != 0;
                                                                        this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                    } else if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[82])
                                                                            && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[83])) {
                                                                        if (isEqual(this.getCurrentFrame().priority, Actor.constants154[57])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[94], this.target.posX + Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[94], this.target.posX - Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[94], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[56])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[101], this.target.posX + Actor.constants154[18],
                                                                                    this.target.posY, Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[101], this.target.posX - Actor.constants154[18],
                                                                                    this.target.posY, Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[101], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[85])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[58], this.target.posX + Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[58], this.target.posX - Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[58], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[87])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[86], this.target.posX + Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[86], this.target.posX - Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[86], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[88])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[78], this.target.posX + Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[78], this.target.posX - Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[78], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[89])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[59], this.target.posX + Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[59], this.target.posX - Actor.constants154[18], this.target.posY,
                                                                                    Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[59], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[90])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[102], this.target.posX + Actor.constants154[18],
                                                                                    this.target.posY, Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[102], this.target.posX - Actor.constants154[18],
                                                                                    this.target.posY, Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[102], this.target, Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[92], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[93])) {
                                                                            AnimEffect.spawnFixed(Actor.constants154[103], this.target.posX + Actor.constants154[18],
                                                                                    this.target.posY, Actor.constants154[0]);
                                                                            AnimEffect.spawnFixed(Actor.constants154[103], this.target.posX - Actor.constants154[18],
                                                                                    this.target.posY, Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[103], this.target, Actor.constants154[0]);
                                                                            AnimEffect.spawnOn(Actor.constants154[32], this.target, Actor.constants154[0]);
                                                                            this.active2 = Actor.constants154[1] != 0;
                                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                        }
                                                                    } else {
                                                                        AnimEffect.spawnOn(Actor.constants154[104], this.target, Actor.constants154[0]);
                                                                        this.active2 = Actor.constants154[1] != 0;
                                                                        this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                    }
                                                                } else {
                                                                    HomingShot.spawnHoming(this.posX + (this.facing2 - Actor.constants154[0]) * Actor.constants154[54],
                                                                            this.posY - Actor.constants154[53], this.alive, this.iconType,
                                                                            this.getCurrentFrame().priority, this.ownerX, this.ownerY, this.target);
                                                                }
                                                            } else {
                                                                if (isSame(this.target, Creature.getInstance())) {
                                                                    World.shake = Actor.constants154[0];
                                                                    World.shakeTime = Actor.constants154[1];
                                                                }
                                                                AnimEffect.spawnOn(Actor.constants154[105], this.target, Actor.constants154[0]);
                                                                this.active2 = Actor.constants154[1] != 0;
                                                                this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                            }
                                                        } else {
                                                            if (isSame(this.target, Creature.getInstance())) {
                                                                World.shake = Actor.constants154[0];
                                                                World.shakeTime = Actor.constants154[1];
                                                            }
                                                            AnimEffect.spawnOn(Actor.constants154[106], this.target, Actor.constants154[19]);
                                                            AnimEffect.spawnFixed(Actor.constants154[107], this.target.posX - Actor.constants154[53], this.target.posY,
                                                                    Actor.constants154[19]);
                                                            AnimEffect.spawnFixed(Actor.constants154[107], this.target.posX + Actor.constants154[53], this.target.posY,
                                                                    Actor.constants154[19]);
                                                            this.active2 = Actor.constants154[1] != 0;
                                                            this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                        }
                                                    } else {
                                                        HomingShot.spawnHoming(this.posX + (this.facing2 - Actor.constants154[0]) * Actor.constants154[54],
                                                                this.posY - Actor.constants154[53], this.alive, this.iconType, this.getCurrentFrame().priority, this.ownerX, this.ownerY,
                                                                this.target);
                                                    }
                                                } else {
                                                    // Without alive, every ranged resolution becomes a
                                                    // homing shot. It uses altSpeed in the slot where
                                                    // the alive path passes iconType.
                                                    HomingShot.spawnHoming(this.posX - Actor.constants154[18], this.posY + this.facing2 * Actor.constants154[44], this.alive,
                                                            this.altSpeed, this.getCurrentFrame().priority, this.ownerX, this.ownerY, this.target);
                                                }
                                                // active2 is rewritten after every ranged
                                                // resolution, including the homing-shot paths that
                                                // call no takeHit here.
                                                this.active2 = Actor.constants154[1] != 0;
                                            } else {
                                                // This is reached when the actor is in reach but the
                                                // melee branch did not apply, for example without
                                                // alive. The hit lands with no effect spawned.
                                                this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                this.active2 = Actor.constants154[1] != 0;
                                            }
                                        } else if (isEqual(this.prevState, Actor.constants154[0])) {
                                            if (isLess(MathUtil.abs(targetX - this.posX), Actor.constants154[48])
                                                    && isLess(MathUtil.abs(targetY - this.posY), Actor.constants154[54])) {
                                                this.bounds.done = Actor.constants154[0] != 0;
                                            } else if (isNonZero(this.alive ? 1 : 0)) {
                                                HomingShot.spawnTargeted(this.posX - Actor.constants154[18],
                                                        this.posY + this.facing2 * Actor.constants154[44] - Actor.constants154[53], this.bounds);
                                            } else {
                                                HomingShot.spawnTargeted(this.posX - Actor.constants154[18], this.posY + this.facing2 * Actor.constants154[44],
                                                        this.bounds);
                                            }
                                            this.active2 = Actor.constants154[1] != 0;
                                        }
                                    }
                                    // facing2 follows the target's side after every approach tick,
                                    // whether or not the attack resolved.
                                    if (isLess(this.posX, targetX)) {
                                        this.facing2 = Actor.constants154[0];
                                    } else {
                                        this.facing2 = Actor.constants154[2];
                                    }
                                    break;
                                }
                                // In the return phase the actor moves only when airborne, enabled
                                // and attacking are all unset, which is the opposite of the
                                // approach step. Because the step truncates, the last stretch has
                                // to close through the snap check below, or the actor keeps the
                                // action.
                                if (isEqual(this.moveMode, Actor.constants154[0])) {
                                    // return to the home position
                                    if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0)
                                            && isZero(this.enabled ? 1 : 0) && isZero(this.attacking ? 1 : 0)) {
                                        this.posX += (this.homeX - this.posX) / Actor.constants154[46];
                                        this.posY += (this.homeY - this.posY) / Actor.constants154[46];
                                    }
                                    // Arriving within constants154[18] on both axes ends the
                                    // action and clears both counters, so the next attack starts
                                    // from a fresh approach.
                                    if (isLess(MathUtil.abs(this.homeX - this.posX), Actor.constants154[18])
                                            && isLess(MathUtil.abs(this.homeY - this.posY), Actor.constants154[18])) {
                                        this.action = Actor.constants154[19];
                                        this.moveMode = Actor.constants154[1];
                                        this.moveDelay = Actor.constants154[1];
                                    }
                                }
                                break;
                            }
                            if (isZero(this.moveMode)) {
                                int targetX = this.target.posX;
                                int targetY = this.target.posY;
                                // The row is chosen once, at the start of each tick in this phase,
                                // from command.
                                this.prevState = this.command;
                                // Here facing2 is set to constants154[1] or constants154[0]. The
                                // strike path instead uses constants154[0] or constants154[2].
                                if (isAtLeast(this.posX, targetX)) {
                                    this.facing2 = Actor.constants154[1];
                                } else {
                                    this.facing2 = Actor.constants154[0];
                                }
                                if (isNonZero(this.alive ? 1 : 0)) {
                                    this.animIndex += Actor.constants154[0];
                                    // The wrap is tested before the trigger check and the frame
                                    // read, so animIndex is always back in range when it is used
                                    // below. Finishing the row also ends the attack: the action
                                    // moves on and both follow and guard targets are dropped.
                                    if (isAtLeast(this.animIndex, Actor.frames[this.state].frameData[this.prevState].length)) {
                                        this.animIndex = Actor.constants154[1];
                                        this.action = Actor.constants154[19];
                                        this.followTarget = null;
                                        this.guardTarget = null;
                                        this.moveMode = Actor.constants154[1];
                                        this.moveDelay = Actor.constants154[1];
                                    }
                                    // The effect fires on a single index per pass through the row,
                                    // so each full cycle spawns it once. When mode is
                                    // constants154[0], a negative attackPower spawns nothing.
                                    if (isEqual(this.animIndex, Actor.frames[this.state].frameData[this.prevState].length - Actor.constants154[0])) {
                                        if (isZero(this.mode)) {
                                            AnimEffect.spawnAt(this.attackPower, targetX, targetY, Actor.constants154[0],
                                                    (byte) (isZero(this.facing2) ? Actor.constants154[2] : Actor.constants154[0]));
                                        } else if (isEqual(this.mode, Actor.constants154[0]) && isNotNegative(this.attackPower)) {
                                            HitEffect.spawn(this.attackPower, targetX, targetY, (byte) Actor.constants154[0], (short) Actor.constants154[2],
                                                    isZero(this.facing2) ? Actor.constants154[2] : Actor.constants154[0]);
                                        }
                                    }
                                    // The row is indexed by command, while the bounds check above
                                    // uses prevState. The two only match because prevState was
                                    // copied from command at the start of this block. If that copy
                                    // is moved, the wrap check and the read can use rows of
                                    // different lengths.
                                    this.animFrame = Actor.frames[this.state].frameData[this.command][this.animIndex];
                                } else {
                                    AnimEffect.spawnAt(this.attackPower, targetX, targetY, Actor.constants154[0],
                                            (byte) (isZero(this.facing2) ? Actor.constants154[2] : Actor.constants154[0]));
                                }
                                // The same approach step and leash as in the strike path, with
                                // homeX plus or minus layer as the bound.
                                if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0) && isNonZero(this.enabled ? 1 : 0)
                                        && isNonZero(this.attacking ? 1 : 0)) {
                                    this.posX += (targetX - this.posX) / Actor.constants154[13];
                                }
                                if (isGreater(this.posX, this.homeX + Actor.frames[this.state].layer)) {
                                    this.moveMode = Actor.constants154[0];
                                }
                                if (isLess(this.posX, this.homeX - Actor.frames[this.state].layer)) {
                                    this.moveMode = Actor.constants154[0];
                                }
                                break;
                            }
                            // The return mirrors the strike path's return, and it also resets
                            // animIndex so the next effect attack restarts its row.
                            if (isEqual(this.moveMode, Actor.constants154[0])) {
                                if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0) && isZero(this.enabled ? 1 : 0)
                                        && isZero(this.attacking ? 1 : 0)) {
                                    this.posX += (this.homeX - this.posX) / Actor.constants154[46];
                                    this.posY += (this.homeY - this.posY) / Actor.constants154[46];
                                }
                                if (isLess(MathUtil.abs(this.homeX - this.posX), Actor.constants154[18])
                                        && isLess(MathUtil.abs(this.homeY - this.posY), Actor.constants154[18])) {
                                    this.action = Actor.constants154[19];
                                    this.animIndex = Actor.constants154[1];
                                    this.moveMode = Actor.constants154[1];
                                    this.moveDelay = Actor.constants154[1];
                                }
                            }
                            break;
                        }
                        // A follow or guard target takes priority over both attack paths.
                        this.handleIdle();
                        break;
                    }
                    case 4:
                        this.moveTimer = Actor.constants154[1];
                        this.animFrame = Actor.constants154[1];
                        this.moveMode += Actor.constants154[0];
                        // The lift waits constants154[64] plus speed % constants154[18] ticks,
                        // then raises posY by constants154[19] once and hands over to action
                        // constants154[18].
                        if (isGreater(this.moveMode, Actor.constants154[64] + this.speed % Actor.constants154[18])) {
                            this.posY -= Actor.constants154[19];
                            this.action = Actor.constants154[18];
                            this.moveMode = Actor.constants154[1];
                        }
                        break;
                    case 5: {
                        // Any exception from the frame lookup is swallowed here, so moveTimer and
                        // advanceSequence still run on this tick.
                        try {
                            if (isZero(Game.tick % Actor.constants154[46]) && isNonZero(this.alive ? 1 : 0)) {
                                this.animIndex += Actor.constants154[0];
                                // animIndex wraps once it passes the last index of data. It only
                                // advances every constants154[46]-th tick, and only with alive
                                // set.
                                if (isGreater(this.animIndex, Actor.frames[this.state].data.length - Actor.constants154[0])) {
                                    this.animIndex = Actor.constants154[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // a failed frame step is skipped
                        }
                        this.moveTimer = Actor.constants154[1];
                        this.advanceSequence();
                        break;
                    }
                    case 6:
                        this.moveTimer = Actor.constants154[1];
                        // moveMode is the fall speed here as well. posY is clamped to homeY, so
                        // the actor never ends up below its home line, and landing clears the
                        // speed and switches action.
                        this.moveMode += Actor.constants154[0];
                        this.posY += this.moveMode;
                        if (isAtLeast(this.posY, this.homeY)) {
                            this.posY = this.homeY;
                            this.moveMode = Actor.constants154[1];
                            this.action = Actor.constants154[18];
                        }
                        break;
                    case 7: {
                        this.updateBehavior();
                        break;
                    }
                    case 8: {
                        this.animFrame = Actor.constants154[1];
                        break;
                    }
                    case 9: {
                        // Only states at or above constants154[3] can reach this case, and the
                        // altFrames row for the state must be non-empty, since the index is
                        // Game.tick modulo its length. Once the cycle lands on frame
                        // constants154[0], the action switches to constants154[8].
                        final int n = Game.tick % Actor.altFrames[this.state - Actor.constants154[3]].length;
                        this.animFrame = Actor.altFrames[this.state - Actor.constants154[3]][n];
                        if (isEqual(this.animFrame, Actor.constants154[0])) {
                            this.action = Actor.constants154[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // This runs after every case except the case 1 reset, which returns early.
                this.moveTowardTarget();
                // The actor is dropped from World.actors only when active3 is set and facing is
                // non-positive. update still finishes this tick, including purge. release is only
                // called for a positive iconType.
                if (isNonZero(this.active3 ? 1 : 0) && isNotPositive(this.facing)) {
                    World.actors.removeElement(this);
                    if (isPositive(this.iconType)) {
                        ActionBase.release(this);
                    }
                }
                // purge receives the action as it stands after this tick's transitions.
                this.purge((byte) Actor.constants154[0], this.action);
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
     * A non-null value here makes action 3 run handleIdle instead of the strike logic.
     */
    public final void setTarget(final Creature guardTarget) {
        this.guardTarget = guardTarget;
    }
}
