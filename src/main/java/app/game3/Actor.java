/*
 * Runs one map actor through a per-frame state machine. update() first checks that the sprite
 * entry frames[animState2] can be drawn. It then delivers any hit left pending from an earlier
 * frame and switches on animState to run one of several behaviours: a ballistic flight held inside
 * the board limits, timed waits, approach-and-strike against a victim or marker, rise and drop
 * steps, and frame cycling. Each branch picks drawFrame and may store the next animState, which
 * later frames read. Shared state lives in statics: the constants table, the frames sprite data,
 * the board and camera, and GameScreen.frameCounter for timing. After the switch, updateMovement
 * runs, a dead hidden actor leaves Board.actors, and the resulting state is sent through
 * sendEvent.
 */
package app.game3;

/**
 * An actor on the map. It holds position, animation and attack state, and advances them once per frame.
 */
public final class Actor extends EventDispatcher {
    /**
     * Must be non-zero for update to do anything. When it reaches zero or below and delayTicks
     * differs from constants[2], the next update forces animState to constants[0], and a hidden
     * actor with no health is removed from Board.actors. It is refilled from getFrame().maxHealth
     * when the actor leaves the board.
     */
    public int health;
    /**
     * Cleared at the start of several states and on leaving the board; update only writes it.
     */
    private int pauseTicks;
    /**
     * Index into the static frames table that selects this actor's sprite set. It is also compared
     * against many constants entries to pick frames. From constants[3] upward it is offset by
     * constants[3] to index the rows of frameTable and idleFrames.
     */
    public int animState2;
    private static byte[][] frameSheet;
    private Marker overlay;
    /**
     * Target of this actor's hits. When it is non-null and initialized is set, the next update
     * that finds animState away from constants[13] applies its takeDamage and then clears it.
     * Several states read victim.x and victim.y directly, so those paths need it non-null.
     */
    private Actor3 victim;
    /**
     * Bounce cooldown. It is set when a flagged tile turns the flight around and is counted down
     * on each in-bounds flight frame, so the same tile cannot reverse the motion again until it
     * returns to zero.
     */
    private int turnTimer;
    public int hitCount;
    public int posX;
    public boolean flipped;
    private SyncVector hitBox;
    private byte collisionType;
    /**
     * Chooses the approach target: zero means the victim and constants[0] means overlay. With any
     * other value the target coordinates stay at constants[1]. The effect-playing path overwrites
     * it from animRow.
     */
    private int animIndex;
    public boolean blocked;
    /**
     * Reference time for the flight state's timer. It is only used as a millisecond difference
     * from System.currentTimeMillis, compared against 1200.
     */
    private long lastTick;
    /**
     * Per-actor stagger. Its remainder modulo a constant is added to wait thresholds, so actors
     * sharing a state do not all switch on the same frame. Unless it equals constants[2], zero
     * health forces animState to constants[0].
     */
    public short delayTicks;
    private static Registry registry;
    /**
     * Home position, together with targetY. The approach state leashes posX to targetX plus or
     * minus the sprite range and eases the actor back here once the approach ends.
     */
    public int targetX;
    /**
     * Pending-hit flag, checked before the switch. Every strike path writes constants[1] != 0 into
     * it after dealing with the victim.
     */
    public boolean initialized;
    public boolean held;
    /**
     * Preferred source of the camera position for flight drift. When it is null,
     * Actor3.getInstance() is consulted instead.
     */
    public static Actor3 hero;
    private boolean hidden;
    /**
     * Current state of the per-frame switch in update. Each case may store the next one, and the
     * value left after the frame is passed to listeners through sendEvent.
     */
    public int animState;
    /**
     * Its sign selects the path in state 3. A negative value runs the approach toward victim or
     * overlay. A non-negative value is passed as the effect id to Effects.spawn or
     * Animation.create on the effect-playing path.
     */
    private short damage;
    /**
     * Horizontal facing. The approach path sets it to constants[0] when the target lies to the
     * right and to constants[2] otherwise. Missile origins are shifted by (facing2 - constants[0])
     * times a spacing.
     */
    public int facing2 = Actor.constants[0];
    /**
     * Row of attackFrames played on the effect-playing path; it is copied into animIndex there.
     */
    private byte animRow;
    /**
     * On the effect-playing path, zero spawns the effect through Effects.spawn and constants[0]
     * spawns it through Animation.create. The Animation.create route is taken only when damage is
     * non-negative.
     */
    private byte attackMode;
    /**
     * Switches many branches between frame-list animation (loopFrames or attackFrames, stepped
     * through animIndex2) and fixed or counter-based frames. When it is set, the first guard in
     * update skips the images check on drawFrame.
     */
    public boolean aggro;
    public int moveTimer;
    /**
     * Together with leader, any non-null value makes state 3 hand the whole frame to
     * updateMovement2 instead of the built-in approach logic.
     */
    private Actor3 anchor;
    public static SyncVector helper;
    public int posY;
    public int targetY;
    public short duration;
    /**
     * Index into frames[animState2].images, chosen every frame. When aggro is false it must be a
     * valid index with a non-null image, or update returns without doing anything.
     */
    private int drawFrame;
    /**
     * Together with cooldownMs, gates the exit from the timed wait. The exit fires only once the
     * current time has reached lastAttackTime plus cooldownMs.
     */
    private long lastAttackTime;
    public boolean controlled;
    /**
     * Shared by all actors; it is added to lastAttackTime to give the earliest time a timed wait
     * may end.
     */
    private static long cooldownMs;
    /**
     * Sprite data indexed by animState2. Its images, range, moveType, loopFrames and attackFrames
     * drive both drawing and behaviour, and a null entry stops update for that actor.
     */
    public static SpriteData2[] frames;
    /**
     * Position inside loopFrames or an attackFrames row. It advances by constants[0] per frame, or
     * per constants[46] frames in state 5, and wraps to constants[1] once it runs past the list.
     */
    private int animIndex2;
    /**
     * Horizontal velocity in the flight state, added to posX each frame. The approach state reuses
     * it as a frame counter that forces a strike once it exceeds constants[55].
     */
    private int moveSpeed;
    /**
     * Shared numeric table read for almost every threshold, offset, state value and effect id.
     * Field initializers index it, so it must be filled before any Actor is built.
     */
    private static int[] constants;
    /**
     * Passed unchanged, with cursorY, to every takeDamage call and to every Missile.spawn call
     * that carries the victim.
     */
    public int cursorX;
    /**
     * Rows indexed by animState2 - constants[3]. The board-exit reset picks drawFrame from a row
     * by frameCounter modulo the row length, so each row must be non-empty.
     */
    private static byte[][] frameTable;
    /**
     * Divided by constants[19] to raise some effect spawn points above posY.
     */
    public int halfSize;
    /**
     * Like anchor, a non-null value diverts state 3 to updateMovement2.
     */
    private Actor leader;
    public int size;
    private int stepCount = Actor.constants[0];
    /**
     * Multi-use counter. It is the vertical velocity in the flight and drop states and a wait
     * counter in states 2 and 4. In state 3, zero means approaching and constants[0] means heading
     * home.
     */
    private int moveState;
    /**
     * Rows of frame indices for state 9, indexed like frameTable. A row entry equal to
     * constants[0] ends that state.
     */
    private static byte[][] idleFrames;
    public boolean frozen;
    public int cursorY;
    public Actor3 linkedActor;
    /**
     * Passed to missiles on the aggro ranged paths. A positive value also sends a removed actor
     * back to ActorPool.
     */
    public short effect;
    public boolean huntTarget;

    static {
        // Runs once at class load, before any instance exists. The constants table must be ready
        // by then, because the initializers of facing2 and stepCount index it.
        Static.regClass(43);
        cinitclone();
    }

    // Three-way comparison of two longs: -1, 0 or 1.
    private static int compareLongs(long l, long l1) {
        // For example, compareLongs(1500, 1200) returns 1 and compareLongs(1200, 1200) returns 0.
        // update wraps its elapsed-time tests in isPositive or isNonNegative applied to this
        // result.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Reference identity, not equals. It is used so that the board hit flash fires only when the
     * victim is the very object Actor3.getInstance() returns.
     */
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Advances the actor by one frame. Nothing happens unless the sprite set is present, its image
     * for drawFrame exists (or aggro is set) and health is non-zero. In addition, an actor with a
     * null hitBox and a non-zero sprite range skips everything after the pre-switch override.
     */
    public final void update() {
        // The image test short-circuits: drawFrame is compared with images.length before
        // images[drawFrame] is read, so an out-of-range index fails the guard instead of throwing.
        if (isNotNull(frames[this.animState2]) && isNotNull(frames[this.animState2].images) && (!isZero(this.aggro ? 1 : 0)
                || isLessThan(this.drawFrame, frames[this.animState2].images.length) && isNotNull(frames[this.animState2].images[this.drawFrame])) && isNonZero(this.health)) {
            // With no victim, sprite sets equal to constants[3], constants[4] or constants[5] have
            // animState overwritten with constants[8] before the switch, so any stored state is
            // replaced this frame.
            if (isNull(this.victim)
                    && (!isNotEqual(this.animState2, constants[3]) || !isNotEqual(this.animState2, constants[4]) || isEqual(this.animState2, constants[5]))) {
                this.animState = constants[8];
            }
            // Everything below, including the switch, the removal check and sendEvent, runs only
            // when a hitBox exists or the sprite range is zero.
            if (!isNull(this.hitBox) || isZero(frames[this.animState2].range)) {
                // Delivers a hit armed earlier. While initialized is set and the state is no
                // longer constants[13], the victim takes damage once with the current frame's
                // delay. victim is then dropped so the hit cannot repeat.
                if (isNotEqual(this.animState, constants[13]) && isNonZero(this.initialized ? 1 : 0)) {
                    if (isNotNull(this.victim)) {
                        this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                        this.victim = null;
                    }
                    this.initialized = constants[1] != 0;
                }
                // Zero or negative health overrides the state with constants[0] unless delayTicks
                // equals constants[2]. This runs before the switch, so the override decides which
                // case executes.
                if (isNotPositive(this.health) && isNotEqual(this.delayTicks, constants[2])) {
                    this.animState = constants[0];
                }
                // Case labels are literal state numbers, while transitions elsewhere store
                // constants entries. The constants table therefore fixes which case each stored
                // value reaches.
                switch (this.animState) {
                    case 1:
                        // Every flight frame stores constants[1] != 0 into all five control flags,
                        // overriding any value set elsewhere while the flight lasts.
                        this.blocked = constants[1] != 0;
                        this.controlled = constants[1] != 0;
                        this.flipped = constants[1] != 0;
                        this.held = constants[1] != 0;
                        this.frozen = constants[1] != 0;
                        // Sprite sets constants[14] and constants[15] skip the flight physics and
                        // go straight to the 1200 ms timer below.
                        if (isNotEqual(this.animState2, constants[14]) && isNotEqual(this.animState2, constants[15])) {
                            // Velocity integration: moveState grows by constants[0] each frame and
                            // is then added to posY, so vertical displacement speeds up over time.
                            // If the step were 1, starting from 0, posY would move by 1, 2, 3 on
                            // successive frames.
                            this.moveState += constants[0];
                            this.posY += this.moveState;
                            // Camera x drives horizontal drift. hero's world is read when hero is
                            // set, otherwise Actor3.getInstance(). If the chosen actor or its
                            // world is null, the speed is left unchanged.
                            if (isNotNull(hero)) {
                                if (isNotNull(hero.world)) {
                                    // Past the camera threshold constants[16], every constants[17]
                                    // frames a speed above constants[0] gains constants[18] and a
                                    // speed below constants[2] loses it. A speed between those
                                    // bounds does not change.
                                    if (isGreater(hero.world.camera.x, constants[16])) {
                                        if (isZero(GameScreen.frameCounter % constants[17])) {
                                            if (isGreater(this.moveSpeed, constants[0])) {
                                                this.moveSpeed += constants[18];
                                            } else if (isLessThan(this.moveSpeed, constants[2])) {
                                                this.moveSpeed -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameScreen.frameCounter % constants[19])) {
                                        // Below the threshold, every constants[19] frames the
                                        // adjustment runs the other way: a speed above
                                        // constants[0] loses constants[0] and one below
                                        // constants[2] gains it.
                                        if (isGreater(this.moveSpeed, constants[0])) {
                                            this.moveSpeed -= constants[0];
                                        } else if (isLessThan(this.moveSpeed, constants[2])) {
                                            this.moveSpeed += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor3.getInstance()) && isNotNull(Actor3.getInstance().world)) {
                                if (isGreater(Actor3.getInstance().world.camera.x, constants[16])) {
                                    if (isZero(GameScreen.frameCounter % constants[17])) {
                                        if (isGreater(this.moveSpeed, constants[0])) {
                                            this.moveSpeed += constants[18];
                                        } else if (isLessThan(this.moveSpeed, constants[2])) {
                                            this.moveSpeed -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameScreen.frameCounter % constants[19])) {
                                    if (isGreater(this.moveSpeed, constants[0])) {
                                        this.moveSpeed -= constants[0];
                                    } else if (isLessThan(this.moveSpeed, constants[2])) {
                                        this.moveSpeed += constants[0];
                                    }
                                }
                            }
                            // Horizontal motion uses the speed after this frame's drift
                            // adjustment.
                            this.posX += this.moveSpeed;
                            // During flight, drawFrame is a fixed index chosen by which group the
                            // sprite set belongs to; only the final fallback depends on aggro.
                            if (isNotEqual(this.animState2, constants[20]) && isNotEqual(this.animState2, constants[21])) {
                                if (isNotEqual(this.animState2, constants[3]) && isNotEqual(this.animState2, constants[22]) && isNotEqual(this.animState2, constants[6]) && isNotEqual(this.animState2, constants[4]) && isNotEqual(this.animState2, constants[23]) && isNotEqual(this.animState2, constants[24])) {
                                    if (isNotEqual(this.animState2, constants[25]) && isNotEqual(this.animState2, constants[26]) && isNotEqual(this.animState2, constants[27]) && isNotEqual(this.animState2, constants[28]) && isNotEqual(this.animState2, constants[29]) && isNotEqual(this.animState2, constants[30]) && isNotEqual(this.animState2, constants[31])) {
                                        if (isNotEqual(this.animState2, constants[32]) && isNotEqual(this.animState2, constants[33])) {
                                            if (isEqual(this.animState2, constants[5])) {
                                                this.drawFrame = constants[8];
                                            } else if (isNotEqual(this.animState2, constants[34]) && isNotEqual(this.animState2, constants[35]) && isNotEqual(this.animState2, constants[36]) && isNotEqual(this.animState2, constants[37]) && isNotEqual(this.animState2, constants[38]) && isNotEqual(this.animState2, constants[39]) && isNotEqual(this.animState2, constants[40])) {
                                                if (isEqual(this.animState2, constants[41])) {
                                                    this.drawFrame = constants[17];
                                                } else if (isEqual(this.animState2, constants[42])) {
                                                    this.drawFrame = constants[18];
                                                } else if (isEqual(this.animState2, constants[43])) {
                                                    this.drawFrame = constants[44];
                                                } else {
                                                    this.drawFrame = isNonZero(this.aggro ? 1 : 0) ? constants[44] : constants[19];
                                                }
                                            } else {
                                                this.drawFrame = constants[13];
                                            }
                                        } else {
                                            this.drawFrame = constants[45];
                                        }
                                    } else {
                                        this.drawFrame = constants[46];
                                    }
                                } else {
                                    this.drawFrame = constants[47];
                                }
                            } else {
                                this.drawFrame = constants[45];
                            }
                            // The bounds are the board's row and column limits scaled by
                            // constants[48]. Only the bottom and the two sides are tested, so any
                            // posY at or below the bottom limit value counts as inside.
                            if (lessOrEqual(this.posY, Board.rows * constants[48]) && isAtOrPast(this.posX, Board.minColumn * constants[48])
                                    && !isGreater(this.posX, Board.maxColumn * constants[48])) {
                                // A tile whose bits under the mask constants[19] are all set
                                // reverses the flight. turnTimer must be zero, so a single contact
                                // cannot trigger repeated reversals on consecutive frames.
                                if (isZero(this.turnTimer) && isEqual(TileMap.tileAt(this.posX, this.posY) & constants[19], constants[19])) {
                                    // A vertical speed above constants[46] is replaced by
                                    // constants[49]; otherwise it is negated, so a speed of v
                                    // becomes -v.
                                    this.moveState = isGreater(this.moveState, constants[46]) ? constants[49] : -this.moveState;
                                    // Starts the cooldown at constants[50]. The decrement below
                                    // runs in the same frame, so the first frame already counts.
                                    this.turnTimer = constants[50];
                                }
                                if (isPositive(this.turnTimer)) {
                                    this.turnTimer -= constants[0];
                                }
                                break;
                            }
                            // Fell off the map: reset position and health.
                            this.moveState = constants[1];
                            this.moveSpeed = constants[1];
                            this.posX = this.posY = constants[1];
                            this.health = getFrame().maxHealth;
                            this.animState = constants[1];
                            if (isLessThan(this.animState2, constants[3])) {
                                this.drawFrame = constants[1];
                            } else {
                                // frameCounter modulo the row length cycles through the row; with
                                // a 4-entry row, frame 10 picks index 2. An empty row would make
                                // the modulo throw ArithmeticException.
                                int index = GameScreen.frameCounter % frameTable[this.animState2 - constants[3]].length;
                                this.drawFrame = frameTable[this.animState2 - constants[3]][index];
                            }
                            this.pauseTicks = constants[1];
                            return;
                        }
                        // Reached only for sprite sets constants[14] and constants[15]. Once more
                        // than 1200 ms have passed since lastTick, the state becomes constants[1].
                        // For example, lastTick 10000 and a current time of 11500 give 1500,
                        // compareLongs returns 1, and the test passes.
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTick, 1200L))) {
                            this.animState = constants[1];
                        }
                        break;
                    case 2:
                        // Wait state. The sprite's moveType picks a timed wait with cooldown
                        // (types 0 to 3) or a frame-list wait (types 4 and 5); any other type does
                        // nothing.
                        this.pauseTicks = constants[1];
                        switch (frames[this.animState2].moveType) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (isNotEqual(this.animState2, constants[20]) && isNotEqual(this.animState2, constants[21])) {
                                    if (isNotEqual(this.animState2, constants[32]) && isNotEqual(this.animState2, constants[5]) && isNotEqual(this.animState2, constants[22]) && isNotEqual(this.animState2, constants[6]) && isNotEqual(this.animState2, constants[4]) && isNotEqual(this.animState2, constants[23]) && isNotEqual(this.animState2, constants[26]) && isNotEqual(this.animState2, constants[27]) && isNotEqual(this.animState2, constants[33]) && isNotEqual(this.animState2, constants[28])) {
                                        if (isNotEqual(this.animState2, constants[3]) && isNotEqual(this.animState2, constants[4])) {
                                            if (isEqual(this.animState2, constants[43])) {
                                                this.drawFrame = constants[46];
                                            } else {
                                                this.drawFrame = constants[1];
                                            }
                                        } else {
                                            this.drawFrame = constants[45];
                                        }
                                    } else {
                                        this.drawFrame = constants[0];
                                    }
                                } else {
                                    this.drawFrame = constants[0];
                                }
                                this.moveState += constants[0];
                                // The wait ends when the counter passes constants[44] plus
                                // delayTicks modulo constants[44] and the shared cooldown has run
                                // out. The counter keeps rising while the cooldown holds, so the
                                // switch to constants[18] happens on the first frame the cooldown
                                // allows.
                                if (isGreater(this.moveState, constants[44] + this.delayTicks % constants[44])
                                        && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastAttackTime + cooldownMs), 0L))) {
                                    this.animState = constants[18];
                                }
                                // With aggro, the chosen frame is replaced by a two-frame blink:
                                // frame constants[1] while frameCounter modulo constants[51]
                                // exceeds constants[0], otherwise frame constants[0].
                                if (isNonZero(this.aggro ? 1 : 0)) {
                                    this.drawFrame = isGreater(GameScreen.frameCounter % constants[51], constants[0]) ? constants[1] : constants[0];
                                }
                                break;
                            case 4:
                            case 5:
                                // Without aggro, sprite sets below constants[3] blink by
                                // frameCounter modulo constants[46], and the others take
                                // frameLookup of the counter.
                                if (isZero(this.aggro ? 1 : 0)) {
                                    if (isLessThan(this.animState2, constants[3])) {
                                        this.drawFrame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        this.drawFrame = frameLookup(GameScreen.frameCounter);
                                    }
                                } else {
                                    // Reads loopFrames at animIndex2 without wrapping here. The
                                    // wrap happens in state 5, so the index must already lie
                                    // inside loopFrames.
                                    this.drawFrame = frames[this.animState2].loopFrames[this.animIndex2];
                                }
                                this.moveState += constants[0];
                                // This path has no cooldown; the wait length is only delayTicks
                                // modulo constants[13], so different actors leave after different
                                // counts.
                                if (isGreater(this.moveState, this.delayTicks % constants[13])) {
                                    this.animState = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // Built-in logic runs only with no leader and no anchor; otherwise
                        // updateMovement2 below takes the frame.
                        if (isNull(this.leader) && isNull(this.anchor)) {
                            // Negative damage selects approach-and-strike. Non-negative damage
                            // skips to the effect-playing path further down.
                            if (isNegative(this.damage)) {
                                if (isNotEqual(this.animState2, constants[20]) && isNotEqual(this.animState2, constants[21])) {
                                    if (isNotEqual(this.animState2, constants[22]) && isNotEqual(this.animState2, constants[6]) && isNotEqual(this.animState2, constants[4])) {
                                        if (isEqual(this.animState2, constants[5])) {
                                            this.drawFrame = constants[47];
                                        } else if (isNotEqual(this.animState2, constants[23]) && isNotEqual(this.animState2, constants[26]) && isNotEqual(this.animState2, constants[27]) && isNotEqual(this.animState2, constants[33]) && isNotEqual(this.animState2, constants[32]) && isNotEqual(this.animState2, constants[29]) && isNotEqual(this.animState2, constants[30]) && isNotEqual(this.animState2, constants[31]) && isNotEqual(this.animState2, constants[7])) {
                                            if (isEqual(this.animState2, constants[42])) {
                                                this.drawFrame = constants[46];
                                            } else if (isNotEqual(this.animState2, constants[41]) && isNotEqual(this.animState2, constants[3]) && isNotEqual(this.animState2, constants[5]) && isNotEqual(this.animState2, constants[22]) && isNotEqual(this.animState2, constants[4]) && isNotEqual(this.animState2, constants[43])) {
                                                this.drawFrame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? isEqual(frames[this.animState2].moveType, constants[18]) ? constants[13] : constants[1] : constants[0];
                                            } else {
                                                this.drawFrame = tableLookup(GameScreen.frameCounter);
                                            }
                                        } else {
                                            this.drawFrame = constants[13];
                                        }
                                    } else {
                                        this.drawFrame = constants[45];
                                    }
                                } else {
                                    this.drawFrame = constants[45];
                                }
                                // moveState zero means the actor is still closing on its target;
                                // constants[0] means it is heading home.
                                if (isZero(this.moveState)) {
                                    int x = constants[1];
                                    int y = constants[1];
                                    // Target choice: animIndex zero reads the victim and
                                    // constants[0] reads overlay. Each route needs its object to
                                    // be non-null.
                                    if (isZero(this.animIndex)) {
                                        x = this.victim.x;
                                        y = this.victim.y;
                                    } else if (isEqual(this.animIndex, constants[0])) {
                                        x = this.overlay.x;
                                        y = this.overlay.y;
                                    }
                                    // When the target is horizontally within constants[48] or
                                    // constants[18], or moveType is zero, the frame chosen above
                                    // is replaced by a close-range pick.
                                    if (!isAtOrPast(MathUtil.abs(x - this.posX), constants[48]) || !isAtOrPast(MathUtil.abs(x - this.posX), constants[18]) || isZero(frames[this.animState2].moveType)) {
                                        if (isNotEqual(this.animState2, constants[3]) && isNotEqual(this.animState2, constants[22]) && isNotEqual(this.animState2, constants[6]) && isNotEqual(this.animState2, constants[4])) {
                                            if (isEqual(this.animState2, constants[5])) {
                                                this.drawFrame = constants[47];
                                            } else if (isNotEqual(this.animState2, constants[23]) && isNotEqual(this.animState2, constants[26]) && isNotEqual(this.animState2, constants[27]) && isNotEqual(this.animState2, constants[33]) && isNotEqual(this.animState2, constants[32]) && isNotEqual(this.animState2, constants[7])) {
                                                if (!isNotEqual(this.animState2, constants[41]) || !isNotEqual(this.animState2, constants[3]) || !isNotEqual(this.animState2, constants[4]) || isEqual(this.animState2, constants[43])) {
                                                    this.drawFrame = tableLookup(GameScreen.frameCounter);
                                                } else {
                                                    // A sprite with exactly constants[13] images uses
                                                    // frame constants[1] instead, because index
                                                    // constants[13] would equal the array length and
                                                    // fall outside it.
                                                    this.drawFrame = isEqual(frames[this.animState2].images.length, constants[13]) ? constants[1] : constants[13];
                                                }
                                            } else {
                                                this.drawFrame = constants[13];
                                            }
                                        } else {
                                            this.drawFrame = constants[45];
                                        }
                                    }
                                    // The same close-range replacement applies for aggro actors,
                                    // using the wider limits constants[52] and constants[44].
                                    if (isNonZero(this.aggro ? 1 : 0) && (!isAtOrPast(MathUtil.abs(x - this.posX), constants[52]) || !isAtOrPast(MathUtil.abs(x - this.posX), constants[44]) || isZero(frames[this.animState2].moveType))) {
                                        this.drawFrame = isEqual(frames[this.animState2].images.length, constants[13]) ? constants[1] : constants[13];
                                    }
                                    // Aggro overrides the frame with the attack animation. Far on
                                    // both axes (at least constants[52] horizontally and
                                    // constants[44] vertically) plays attackFrames row
                                    // constants[0]; otherwise row constants[1] plays. The index is
                                    // wrapped before it is read.
                                    if (isNonZero(this.aggro ? 1 : 0)) {
                                        this.animIndex2 += constants[0];
                                        if (isAtOrPast(MathUtil.abs(x - this.posX), constants[52]) && isAtOrPast(MathUtil.abs(y - this.posY), constants[44])) {
                                            if (isAtOrPast(this.animIndex2, frames[this.animState2].attackFrames[constants[0]].length)) {
                                                this.animIndex2 = constants[1];
                                            }
                                            this.drawFrame = frames[this.animState2].attackFrames[constants[0]][this.animIndex2];
                                        } else {
                                            if (isAtOrPast(this.animIndex2, frames[this.animState2].attackFrames[constants[1]].length)) {
                                                this.animIndex2 = constants[1];
                                            }
                                            this.drawFrame = frames[this.animState2].attackFrames[constants[1]][this.animIndex2];
                                        }
                                    }
                                    // Landing on frame constants[13], constants[45] or
                                    // constants[47] ends the approach on this frame.
                                    if (!isNotEqual(this.drawFrame, constants[13]) || !isNotEqual(this.drawFrame, constants[45]) || isEqual(this.drawFrame, constants[47])) {
                                        this.moveState = constants[0];
                                    }
                                    // Chases the target horizontally by 1/constants[13] of the gap
                                    // per frame. This step requires held and frozen both set and
                                    // controlled clear, while the homing step below requires all
                                    // three clear.
                                    if (isNonZero(frames[this.animState2].moveType) && isZero(this.controlled ? 1 : 0) && isNonZero(this.held ? 1 : 0) && isNonZero(this.frozen ? 1 : 0)) {
                                        this.posX += (x - this.posX) / constants[13];
                                    }
                                    // Leash: straying beyond targetX plus or minus the sprite
                                    // range ends the approach. With targetX 100 and range 30, any
                                    // posX above 130 or below 70 switches to homing.
                                    if (isGreater(this.posX, this.targetX + frames[this.animState2].range)) {
                                        this.moveState = constants[0];
                                    }
                                    if (isLessThan(this.posX, this.targetX - frames[this.animState2].range)) {
                                        this.moveState = constants[0];
                                    }
                                    // Vertical chase applies only for moveType constants[46] or
                                    // constants[18], at 1/constants[53] of the gap. Integer
                                    // division leaves any gap smaller than the divisor uncovered.
                                    if ((!isNotEqual(frames[this.animState2].moveType, constants[46]) || isEqual(frames[this.animState2].moveType, constants[18])) && isZero(this.controlled ? 1 : 0)) {
                                        this.posY += (y - this.posY) / constants[53];
                                    }
                                    // moveSpeed counts approach frames; passing constants[55]
                                    // forces the strike below even if the target was never
                                    // reached.
                                    this.moveSpeed += constants[0];
                                    // A strike fires when any one of these holds: aggro and within
                                    // constants[52] by constants[54]; within constants[55] on both
                                    // axes; the frame count has run out; the approach already
                                    // ended above; or the attack row reaches its length minus
                                    // constants[19] with delay constants[56] or constants[57].
                                    // Java's && binds tighter than ||, so each conjunction forms
                                    // one alternative.
                                    if (isNonZero(this.aggro ? 1 : 0) && isLessThan(MathUtil.abs(x - this.posX), constants[52])
                                            && !isAtOrPast(MathUtil.abs(y - this.posY), constants[54]) || isLessThan(MathUtil.abs(x
                                            - this.posX), constants[55]) && !isAtOrPast(MathUtil.abs(y - this.posY), constants[55])
                                            || !lessOrEqual(this.moveSpeed, constants[55]) || !isNotEqual(this.moveState, constants[0])
                                            || isNotNull(frames) && isNotNull(frames[this.animState2].attackFrames)
                                            && isEqual(this.animIndex2, frames[this.animState2].attackFrames[constants[1]].length - constants[19])
                                            && (!isNotEqual(getFrame().delay, constants[56])
                                            || isEqual(getFrame().delay, constants[57]))) {
                                        this.moveState = constants[0];
                                        // A victim target has three outcomes: a close aggro hit
                                        // with impact effects, an out-of-reach strike by effect or
                                        // missile, or a plain hit with no effects.
                                        if (isZero(this.animIndex)) {
                                            if (isNonZero(this.aggro ? 1 : 0)
                                                    && isLessThan(MathUtil.abs(x - this.posX), constants[52])
                                                    && isLessThan(MathUtil.abs(y - this.posY), constants[54])) {
                                                // Close enough: hit directly and show the impact effect.
                                                this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                this.initialized = constants[1] != 0;
                                                // The current frame's delay value selects the impact
                                                // effects. Each branch spawns at the attacker or at
                                                // the victim, and some also raise the board hit
                                                // flash.
                                                if (isEqual(getFrame().delay, constants[21])) {
                                                    // When the victim is not to the right, the spawn
                                                    // gets an extra byte argument, constants[2]; to the
                                                    // right, the overload without it is used.
                                                    if (isGreater(this.victim.x, this.posX)) {
                                                        Effects.spawn(constants[58], this.posX, this.posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[58], this.posX, this.posY, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (isEqual(getFrame().delay, constants[20])) {
                                                    if (isGreater(this.victim.x, this.posX)) {
                                                        Effects.spawn(constants[59], this.posX, this.posY, constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[59], this.posX, this.posY, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (isEqual(getFrame().delay, constants[60])) {
                                                    Effects.spawn(constants[61], this.victim, constants[13]);
                                                } else if (isEqual(getFrame().delay, constants[62])) {
                                                    if (isSame(this.victim, Actor3.getInstance())) {
                                                        // The flash itself is raised only when the victim is
                                                        // the Actor3.getInstance() object, but the flash
                                                        // timer is restarted for any victim.
                                                        Board.hitFlash = constants[0];
                                                    }
                                                    Board.hitFlashTimer = constants[1];
                                                    // Three copies sit at the victim's x and at x plus
                                                    // or minus constants[64], all at targetY plus the
                                                    // map's ground offset. This places the row at this
                                                    // actor's home height rather than the victim's.
                                                    Effects.spawn(constants[63], this.victim.x, this.targetY + TileMap.groundOffset, constants[19]);
                                                    Effects.spawn(constants[63], this.victim.x - constants[64], this.targetY + TileMap.groundOffset, constants[19]);
                                                    Effects.spawn(constants[63], this.victim.x + constants[64], this.targetY + TileMap.groundOffset, constants[19]);
                                                } else if (isEqual(getFrame().delay, constants[65])) {
                                                    if (isSame(this.victim, Actor3.getInstance())) {
                                                        Board.hitFlash = constants[0];
                                                        Board.hitFlashTimer = constants[1];
                                                    }
                                                    if (isGreater(this.victim.x, this.posX)) {
                                                        // The origin is raised by halfSize/constants[19] and
                                                        // shifted by constants[18]. The left case uses the
                                                        // separate effect id constants[67] rather than the
                                                        // extra byte argument.
                                                        Effects.spawn(constants[66], this.posX, this.posY - this.halfSize / constants[19] + constants[18], constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[67], this.posX, this.posY - this.halfSize / constants[19] + constants[18], constants[0]);
                                                    }
                                                    Effects.spawn(constants[68], this.victim.x, this.victim.y - this.victim.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], this.victim.x - constants[64], this.victim.y - this.victim.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], this.victim.x + constants[64], this.victim.y - this.victim.height / constants[19], constants[19]);
                                                } else if (isEqual(getFrame().delay, constants[69])) {
                                                    if (isGreater(this.victim.x, this.posX)) {
                                                        // The spawn point is the attacker's edge on the
                                                        // victim's side: posX plus or minus
                                                        // size/constants[19].
                                                        Effects.spawn(constants[70], this.posX + this.size / constants[19], this.posY - this.halfSize / constants[19] - constants[18], constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[70], this.posX - this.size / constants[19], this.posY - this.halfSize / constants[19] - constants[18], constants[0], (byte) constants[2]);
                                                    }
                                                    Effects.spawn(constants[71], this.victim, constants[19]);
                                                } else if (isEqual(getFrame().delay, constants[72])) {
                                                    if (isSame(this.victim, Actor3.getInstance())) {
                                                        Board.hitFlash = constants[0];
                                                        Board.hitFlashTimer = constants[1];
                                                    }
                                                    Effects.spawn(constants[73], this.victim, constants[19]);
                                                } else if (isNotEqual(getFrame().delay, constants[74]) && isNotEqual(getFrame().delay, constants[75])) {
                                                    if (isNotEqual(getFrame().delay, constants[76]) && isNotEqual(getFrame().delay, constants[77])) {
                                                        if (isNotEqual(getFrame().delay, constants[78]) && isNotEqual(getFrame().delay, constants[79])) {
                                                            if (isEqual(getFrame().delay, constants[80])) {
                                                                if (isGreater(this.victim.x, this.posX)) {
                                                                    Effects.spawn(constants[81], this.posX + this.size / constants[19], this.posY - constants[18], constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[81], this.posX - this.size / constants[19], this.posY - constants[18], constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[73], this.victim, constants[0]);
                                                            } else if (isNotEqual(getFrame().delay, constants[82]) && isNotEqual(getFrame().delay, constants[83])) {
                                                                if (isEqual(getFrame().delay, constants[57])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[84], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[84], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[56])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[59], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[59], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[85])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[86], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[86], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[87])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[78], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[78], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[88])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[58], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[58], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[89])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[78], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[78], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[90])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[91], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                        Effects.spawn(constants[92], this.victim.x, this.victim.y, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[91], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[92], this.victim.x, this.victim.y, constants[2]);
                                                                    }
                                                                } else if (isEqual(getFrame().delay, constants[93])) {
                                                                    if (isGreater(this.victim.x, this.posX)) {
                                                                        Effects.spawn(constants[91], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                        Effects.spawn(constants[32], this.victim.x, this.victim.y, constants[0]);
                                                                    } else {
                                                                        Effects.spawn(constants[91], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                        Effects.spawn(constants[32], this.victim.x, this.victim.y, constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(this.victim.x, this.posX)) {
                                                                    Effects.spawn(constants[84], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                                } else {
                                                                    Effects.spawn(constants[84], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawn(constants[71], this.victim, constants[0]);
                                                            }
                                                        } else {
                                                            // The burst adds four effects around the victim: two
                                                            // offset diagonally upward by constants[64], and two
                                                            // offset sideways by constants[53].
                                                            if (isSame(this.victim, Actor3.getInstance())) {
                                                                Board.hitFlash = constants[0];
                                                                Board.hitFlashTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[94], this.victim, constants[19]);
                                                            Effects.spawn(constants[95], this.victim.x - constants[64], this.victim.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], this.victim.x + constants[64], this.victim.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], this.victim.x - constants[53], this.victim.y, constants[19]);
                                                            Effects.spawn(constants[95], this.victim.x + constants[53], this.victim.y, constants[19]);
                                                        }
                                                    } else {
                                                        if (isGreater(this.victim.x, this.posX)) {
                                                            Effects.spawn(constants[59], this.posX + this.size / constants[19], this.posY, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[59], this.posX - this.size / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                        }
                                                        // This effect's direction byte comes from facing2
                                                        // rather than from the victim's side.
                                                        Effects.spawn(constants[96], this.posX, this.posY, constants[0], (byte) this.facing2);
                                                        Effects.spawn(constants[73], this.victim, constants[0]);
                                                    }
                                                } else {
                                                    if (isSame(this.victim, Actor3.getInstance())) {
                                                        Board.hitFlash = constants[0];
                                                        Board.hitFlashTimer = constants[1];
                                                    }
                                                    Effects.spawn(constants[94], this.victim, constants[19]);
                                                    Effects.spawn(constants[95], this.victim.x - constants[64], this.victim.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], this.victim.x + constants[64], this.victim.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], this.victim.x - constants[53], this.victim.y, constants[19]);
                                                    Effects.spawn(constants[95], this.victim.x + constants[53], this.victim.y, constants[19]);
                                                }
                                            } else if (!isLessThan(MathUtil.abs(x - this.posX), constants[48])
                                                    || isAtOrPast(MathUtil.abs(y - this.posY), constants[54])) {
                                                // Out of reach: attack from range.
                                                if (isNonZero(this.aggro ? 1 : 0)) {
                                                    // Out of reach, the delay value picks the ranged
                                                    // attack. Some values spawn an effect on the victim
                                                    // and damage it at once; others launch a Missile
                                                    // that carries the victim and hit details for later.
                                                    if (isEqual(getFrame().delay, constants[21])) {
                                                        if (isGreater(this.victim.x, this.posX)) {
                                                            Effects.spawn(constants[25], this.victim.x, this.victim.y, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[25], this.victim.x, this.victim.y, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getFrame().delay, constants[20])) {
                                                        if (isGreater(this.victim.x, this.posX)) {
                                                            Effects.spawn(constants[4], this.victim.x, this.victim.y, constants[0]);
                                                        } else {
                                                            Effects.spawn(constants[4], this.victim.x, this.victim.y, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isNotEqual(getFrame().delay, constants[60]) && isNotEqual(getFrame().delay, constants[62])) {
                                                        if (isEqual(getFrame().delay, constants[65])) {
                                                            Effects.spawn(constants[97], this.victim, constants[19]);
                                                            this.initialized = constants[1] != 0;
                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                        } else if (isEqual(getFrame().delay, constants[69])) {
                                                            if (isSame(this.victim, Actor3.getInstance())) {
                                                                Board.hitFlash = constants[0];
                                                                Board.hitFlashTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[98], this.victim, constants[19]);
                                                            this.initialized = constants[1] != 0;
                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                        } else if (isEqual(getFrame().delay, constants[72])) {
                                                            // The missile origin shifts by (facing2 -
                                                            // constants[0]) times constants[99]. There is no
                                                            // shift when facing2 equals constants[0]; otherwise
                                                            // the offset is (constants[2] - constants[0]) times
                                                            // that spacing.
                                                            Missile.spawn(this.posX + (this.facing2 - constants[0]) * constants[99], this.posY - constants[99], this.aggro, this.effect, getFrame().delay, this.cursorX, this.cursorY, this.victim);
                                                        } else if (isNotEqual(getFrame().delay, constants[74]) && isNotEqual(getFrame().delay, constants[75])) {
                                                            if (isNotEqual(getFrame().delay, constants[76]) && isNotEqual(getFrame().delay, constants[77])) {
                                                                if (isNotEqual(getFrame().delay, constants[78]) && isNotEqual(getFrame().delay, constants[79])) {
                                                                    if (isEqual(getFrame().delay, constants[80])) {
                                                                        Effects.spawn(constants[100], this.victim, constants[19]);
                                                                        this.initialized = constants[1] != 0;
                                                                        this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                    } else if (isNotEqual(getFrame().delay, constants[82]) && isNotEqual(getFrame().delay, constants[83])) {
                                                                        if (isEqual(getFrame().delay, constants[57])) {
                                                                            Effects.spawn(constants[94], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[94], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[94], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[56])) {
                                                                            Effects.spawn(constants[101], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[101], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[101], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[85])) {
                                                                            Effects.spawn(constants[58], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[58], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[58], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[87])) {
                                                                            Effects.spawn(constants[86], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[86], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[86], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[88])) {
                                                                            Effects.spawn(constants[78], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[78], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[78], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[89])) {
                                                                            Effects.spawn(constants[59], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[59], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[59], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[90])) {
                                                                            Effects.spawn(constants[102], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[102], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[102], this.victim, constants[0]);
                                                                            Effects.spawn(constants[92], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        } else if (isEqual(getFrame().delay, constants[93])) {
                                                                            Effects.spawn(constants[103], this.victim.x + constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[103], this.victim.x - constants[18], this.victim.y, constants[0]);
                                                                            Effects.spawn(constants[103], this.victim, constants[0]);
                                                                            Effects.spawn(constants[32], this.victim, constants[0]);
                                                                            this.initialized = constants[1] != 0;
                                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[104], this.victim, constants[0]);
                                                                        this.initialized = constants[1] != 0;
                                                                        this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                                    }
                                                                } else {
                                                                    // Same origin rule, with spacing constants[54] and a
                                                                    // lift of constants[53].
                                                                    Missile.spawn(this.posX + (this.facing2 - constants[0]) * constants[54], this.posY - constants[53], this.aggro, this.effect, getFrame().delay, this.cursorX, this.cursorY, this.victim);
                                                                }
                                                            } else {
                                                                if (isSame(this.victim, Actor3.getInstance())) {
                                                                    Board.hitFlash = constants[0];
                                                                    Board.hitFlashTimer = constants[1];
                                                                }
                                                                Effects.spawn(constants[105], this.victim, constants[0]);
                                                                this.initialized = constants[1] != 0;
                                                                this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                            }
                                                        } else {
                                                            if (isSame(this.victim, Actor3.getInstance())) {
                                                                Board.hitFlash = constants[0];
                                                                Board.hitFlashTimer = constants[1];
                                                            }
                                                            Effects.spawn(constants[106], this.victim, constants[19]);
                                                            Effects.spawn(constants[107], this.victim.x - constants[53], this.victim.y, constants[19]);
                                                            Effects.spawn(constants[107], this.victim.x + constants[53], this.victim.y, constants[19]);
                                                            this.initialized = constants[1] != 0;
                                                            this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                        }
                                                    } else {
                                                        Missile.spawn(this.posX + (this.facing2 - constants[0]) * constants[54], this.posY - constants[53], this.aggro, this.effect, getFrame().delay, this.cursorX, this.cursorY, this.victim);
                                                    }
                                                } else {
                                                    // Without aggro, the missile carries duration
                                                    // instead of effect, and its origin moves vertically
                                                    // with facing2 instead of horizontally.
                                                    Missile.spawn(this.posX - constants[18], this.posY + this.facing2 * constants[44], this.aggro, this.duration, getFrame().delay, this.cursorX, this.cursorY, this.victim);
                                                }
                                                // Written on every ranged outcome, including missile
                                                // launches where the victim takes no damage here.
                                                this.initialized = constants[1] != 0;
                                            } else {
                                                // Neither a close aggro hit nor out of reach: the
                                                // damage lands with no effects.
                                                this.victim.takeDamage(this.cursorX, this.cursorY, this.aggro, getFrame().delay);
                                                this.initialized = constants[1] != 0;
                                            }
                                        } else if (isEqual(this.animIndex, constants[0])) {
                                            // Marker target: close on both axes, the overlay is
                                            // flagged in place. Farther away, a Missile aimed at
                                            // overlay is launched, raised by constants[53] when
                                            // aggro.
                                            if (isLessThan(MathUtil.abs(x - this.posX), constants[48])
                                                    && isLessThan(MathUtil.abs(y - this.posY), constants[54])) {
                                                this.overlay.flagged = constants[0] != 0;
                                            } else if (isNonZero(this.aggro ? 1 : 0)) {
                                                Missile.spawn(this.posX - constants[18], this.posY + this.facing2 * constants[44] - constants[53], this.overlay);
                                            } else {
                                                Missile.spawn(this.posX - constants[18], this.posY + this.facing2 * constants[44], this.overlay);
                                            }
                                            this.initialized = constants[1] != 0;
                                        }
                                    }
                                    // Facing is refreshed after every approach frame from the side
                                    // the target is on.
                                    this.facing2 = isLessThan(this.posX, x) ? constants[0] : constants[2];
                                    break;
                                }
                                // Homing: when free to move, the actor eases toward targetX and
                                // targetY by 1/constants[46] of the gap. Within constants[18] on
                                // both axes, the state becomes constants[19] and the counters
                                // clear.
                                if (isEqual(this.moveState, constants[0])) {
                                    if (isNonZero(frames[this.animState2].moveType) && isZero(this.controlled ? 1 : 0)
                                            && isZero(this.held ? 1 : 0) && isZero(this.frozen ? 1 : 0)) {
                                        // Integer division truncates toward zero, so a gap smaller
                                        // than constants[46] produces no step. The snap test below
                                        // must accept that leftover gap for the state to end.
                                        this.posX += (this.targetX - this.posX) / constants[46];
                                        this.posY += (this.targetY - this.posY) / constants[46];
                                    }
                                    if (isLessThan(MathUtil.abs(this.targetX - this.posX), constants[18])
                                            && isLessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                                        this.animState = constants[19];
                                        this.moveState = constants[1];
                                        this.moveSpeed = constants[1];
                                    }
                                }
                                break;
                            }
                            // Effect-playing path for non-negative damage: damage is the effect id
                            // and animRow is the attack row.
                            if (isZero(this.moveState)) {
                                // Reads the victim unconditionally, so this path needs victim
                                // non-null.
                                int x = this.victim.x;
                                int y = this.victim.y;
                                this.animIndex = this.animRow;
                                // Here facing2 becomes constants[1] when the actor is at or right
                                // of the victim, and constants[0] otherwise.
                                this.facing2 = isAtOrPast(this.posX, x) ? constants[1] : constants[0];
                                if (isNonZero(this.aggro ? 1 : 0)) {
                                    this.animIndex2 += constants[0];
                                    // The wrap check runs first. Once the row is exhausted, the
                                    // index restarts, the state becomes constants[19], and leader,
                                    // anchor and both counters clear, ending the attack.
                                    if (isAtOrPast(this.animIndex2, frames[this.animState2].attackFrames[this.animIndex].length)) {
                                        this.animIndex2 = constants[1];
                                        this.animState = constants[19];
                                        this.leader = null;
                                        this.anchor = null;
                                        this.moveState = constants[1];
                                        this.moveSpeed = constants[1];
                                    }
                                    // The effect fires only on the row's last index. A row of
                                    // length n fires when animIndex2 reaches n - constants[0].
                                    if (isEqual(this.animIndex2, frames[this.animState2].attackFrames[this.animIndex].length - constants[0])) {
                                        if (isZero(this.attackMode)) {
                                            // The direction byte is constants[2] when facing2 is
                                            // zero, otherwise constants[0].
                                            Effects.spawn(this.damage, x, y, constants[0], (byte) (isZero(this.facing2) ? constants[2] : constants[0]));
                                        } else if (isEqual(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
                                            Animation.create(this.damage, x, y, (byte) constants[0], (short) constants[2], isZero(this.facing2) ? constants[2] : constants[0]);
                                        }
                                    }
                                    this.drawFrame = frames[this.animState2].attackFrames[this.animRow][this.animIndex2];
                                } else {
                                    // Without aggro, the effect spawns on every frame this path
                                    // runs, not just once.
                                    Effects.spawn(this.damage, x, y, constants[0], (byte) (isZero(this.facing2) ? constants[2] : constants[0]));
                                }
                                // Same chase condition and leash as the approach path.
                                if (isNonZero(frames[this.animState2].moveType) && isZero(this.controlled ? 1 : 0) && isNonZero(this.held ? 1 : 0)
                                        && isNonZero(this.frozen ? 1 : 0)) {
                                    this.posX += (x - this.posX) / constants[13];
                                }
                                if (isGreater(this.posX, this.targetX + frames[this.animState2].range)) {
                                    this.moveState = constants[0];
                                }
                                if (isLessThan(this.posX, this.targetX - frames[this.animState2].range)) {
                                    this.moveState = constants[0];
                                }
                                break;
                            }
                            // Homing as above, but it also resets animIndex2, so the next attack
                            // starts at the first frame.
                            if (isEqual(this.moveState, constants[0])) {
                                if (isNonZero(frames[this.animState2].moveType) && isZero(this.controlled ? 1 : 0) && isZero(this.held ? 1 : 0)
                                        && isZero(this.frozen ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / constants[46];
                                    this.posY += (this.targetY - this.posY) / constants[46];
                                }
                                if (isLessThan(MathUtil.abs(this.targetX - this.posX), constants[18])
                                        && isLessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                                    this.animState = constants[19];
                                    this.animIndex2 = constants[1];
                                    this.moveState = constants[1];
                                    this.moveSpeed = constants[1];
                                }
                            }
                            break;
                        }
                        // Reached only when leader or anchor is set.
                        updateMovement2();
                        break;
                    case 4:
                        // Short pause: once the counter passes constants[64] plus delayTicks
                        // modulo constants[18], the actor is lifted by constants[19] and the state
                        // becomes constants[18].
                        this.pauseTicks = constants[1];
                        this.drawFrame = constants[1];
                        this.moveState += constants[0];
                        if (isGreater(this.moveState, constants[64] + this.delayTicks % constants[18])) {
                            this.posY -= constants[19];
                            this.animState = constants[18];
                            this.moveState = constants[1];
                        }
                        break;
                    case 5:
                        // Exceptions from missing loopFrames are swallowed, so a sprite without
                        // them still reaches updateBehavior.
                        try {
                            if (isZero(GameScreen.frameCounter % constants[46]) && isNonZero(this.aggro ? 1 : 0)) {
                                this.animIndex2 += constants[0];
                                // Wraps once the index passes the last element; the step runs only
                                // every constants[46] frames.
                                if (isGreater(this.animIndex2, frames[this.animState2].loopFrames.length - constants[0])) {
                                    this.animIndex2 = constants[1];
                                }
                            }
                        } catch (Exception e) {
                            // animation data may be missing; keep the current frame
                        }
                        this.pauseTicks = constants[1];
                        // updateBehavior runs on every frame in this state, whether or not the
                        // frame step happened.
                        updateBehavior();
                        break;
                    case 6:
                        this.pauseTicks = constants[1];
                        this.moveState += constants[0];
                        // Drop to targetY: the velocity grows by constants[0] per frame, and the
                        // position is clamped on arrival so it never ends past the target.
                        this.posY += this.moveState;
                        if (isAtOrPast(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.moveState = constants[1];
                            this.animState = constants[18];
                        }
                        break;
                    case 7:
                        updateFrame();
                        break;
                    case 8:
                        this.drawFrame = constants[1];
                        break;
                    case 9: {
                        // The row index is animState2 - constants[3], so this state needs
                        // animState2 of at least constants[3] and a non-empty row.
                        int index = GameScreen.frameCounter % idleFrames[this.animState2 - constants[3]].length;
                        this.drawFrame = idleFrames[this.animState2 - constants[3]][index];
                        // A row entry equal to constants[0] ends the cycle with state
                        // constants[8].
                        if (isEqual(this.drawFrame, constants[0])) {
                            this.animState = constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every case except the board-exit return.
                updateMovement();
                // A hidden actor with no health leaves Board.actors. Only one with a positive
                // effect is recycled through ActorPool.
                if (isNonZero(this.hidden ? 1 : 0) && isNotPositive(this.health)) {
                    Board.actors.removeElement(this);
                    if (isPositive(this.effect)) {
                        ActorPool.recycle(this);
                    }
                }
                // Listeners receive event constants[0] with the state as this frame left it,
                // including any override made before the switch.
                sendEvent((byte) constants[0], this.animState);
            }
        }
    }

    /**
     * True only for strictly negative values; update uses it to choose the approach path from a
     * negative damage.
     */
    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Inclusive comparison, used for the board's bottom edge and for the strike frame limit.
     */
    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * A non-null anchor makes state 3 defer to updateMovement2. Storing null restores the built-in
     * logic, provided leader is also null.
     */
    public final void setAnchor(Actor3 anchor) {
        this.anchor = anchor;
    }
}
