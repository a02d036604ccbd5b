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

import javax.microedition.lcdui.Image;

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
    private int animRow;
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
    public long lastAttackTime;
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
                if (isNonPositive(this.health) && isNotEqual(this.delayTicks, constants[2])) {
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
                                    if (!isAtOrPast(TrigMath.abs(x - this.posX), constants[48]) || !isAtOrPast(TrigMath.abs(x - this.posX), constants[18]) || isZero(frames[this.animState2].moveType)) {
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
                                    if (isNonZero(this.aggro ? 1 : 0) && (!isAtOrPast(TrigMath.abs(x - this.posX), constants[52]) || !isAtOrPast(TrigMath.abs(x - this.posX), constants[44]) || isZero(frames[this.animState2].moveType))) {
                                        this.drawFrame = isEqual(frames[this.animState2].images.length, constants[13]) ? constants[1] : constants[13];
                                    }
                                    // Aggro overrides the frame with the attack animation. Far on
                                    // both axes (at least constants[52] horizontally and
                                    // constants[44] vertically) plays attackFrames row
                                    // constants[0]; otherwise row constants[1] plays. The index is
                                    // wrapped before it is read.
                                    if (isNonZero(this.aggro ? 1 : 0)) {
                                        this.animIndex2 += constants[0];
                                        if (isAtOrPast(TrigMath.abs(x - this.posX), constants[52]) && isAtOrPast(TrigMath.abs(y - this.posY), constants[44])) {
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
                                    if (isNonZero(this.aggro ? 1 : 0) && isLessThan(TrigMath.abs(x - this.posX), constants[52])
                                            && !isAtOrPast(TrigMath.abs(y - this.posY), constants[54]) || isLessThan(TrigMath.abs(x
                                            - this.posX), constants[55]) && !isAtOrPast(TrigMath.abs(y - this.posY), constants[55])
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
                                                    && isLessThan(TrigMath.abs(x - this.posX), constants[52])
                                                    && isLessThan(TrigMath.abs(y - this.posY), constants[54])) {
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
                                            } else if (!isLessThan(TrigMath.abs(x - this.posX), constants[48])
                                                    || isAtOrPast(TrigMath.abs(y - this.posY), constants[54])) {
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
                                            if (isLessThan(TrigMath.abs(x - this.posX), constants[48])
                                                    && isLessThan(TrigMath.abs(y - this.posY), constants[54])) {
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
                                    if (isLessThan(TrigMath.abs(this.targetX - this.posX), constants[18])
                                            && isLessThan(TrigMath.abs(this.targetY - this.posY), constants[18])) {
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
                                if (isLessThan(TrigMath.abs(this.targetX - this.posX), constants[18])
                                        && isLessThan(TrigMath.abs(this.targetY - this.posY), constants[18])) {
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
                if (isNonZero(this.hidden ? 1 : 0) && isNonPositive(this.health)) {
                    Board.actors.removeElement(this);
                    if (isPositive(this.effect)) {
                        ActorPool.recycle(this);
                    }
                }
                // Listeners receive event constants[0] with the state as this frame left it,
                // including any override made before the switch.
                prune((byte) constants[0], this.animState);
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

    /**
     * Public and reassigned to a fresh SyncVector on every initTables call. Code that copied the
     * earlier reference keeps the earlier object and will not see anything stored in the new one.
     */
    public static SyncVector heavy;
    /**
     * The pool that every length, index and stored value in initTables is read from. The highest
     * entry read is constants30[174], so the array must hold at least 175 ints or the first
     * out-of-range read throws ArrayIndexOutOfBoundsException. Any entry used as an array length
     * must be zero or positive, or allocation throws NegativeArraySizeException.
     */
    private static int[] constants30;
    /**
     * Third table, built last. Its outer length is constants30[174]. Its rows have one of three
     * shapes: rows sized by constants30[1] with nothing written into them, five-slot rows, or the
     * eight-slot paired rows shared with the other two tables.
     */
    private static byte[][] altFrames;
    /**
     * Second table, with outer length constants30[174]. Every row except the one at
     * constants30[173] is a separate copy of the same eight-slot paired template. That last row is
     * allocated with length constants30[0] and nothing is written into it.
     */
    private static byte[][] byteTableC;
    /**
     * First table, with outer length constants30[147]. It has the most varied rows of the three:
     * empty rows, identity rows, short runs, paired rows and the eight-slot template. It is the
     * only table with a row at index constants30[174].
     */
    private static byte[][] byteTableA;

    // Builds the three byte lookup tables from the shared constant pool.
    public static void initTables() {
        // This call must stay first. Every later line indexes constants30. If the pool is null
        // afterwards, the next read throws NullPointerException. If it holds fewer than 175
        // entries, an ArrayIndexOutOfBoundsException is thrown before any table is assigned.
        initConstants();
        // heavy does not depend on any table, but it is replaced before the tables are built. If a
        // later line throws, heavy has already been swapped while the three byte tables still hold
        // whatever they held before.
        heavy = new SyncVector();
        // The outer length comes from constants30[147]. Every outer index written below must be
        // smaller than it. Any slot that is never written stays null.
        byte[][] table = new byte[constants30[147]][];
        // Each row follows the same steps. The outer index is read from the pool first, then the
        // row is allocated and filled in a local variable, and only then is it stored in the
        // table. The row length is one pool entry and the slot positions are others, so the length
        // must exceed every position used. For row1, constants30[46] has to be larger than
        // constants30[1], [0], [19] and [13].
        int index = constants30[1];
        byte[] row1 = new byte[constants30[46]];
        // The (byte) cast keeps only the low eight bits of the pool value. For example, a pool
        // value of 200 would be stored as -56 and 300 as 44, and readers see the truncated byte.
        row1[constants30[1]] = (byte) constants30[13];
        // row1 stores the pool entries [13], [46], [18] and [45] in that order. That same run of
        // entries appears, shifted or cut short, in many later rows, such as row5, row10 and
        // row16.
        row1[constants30[0]] = (byte) constants30[46];
        row1[constants30[19]] = (byte) constants30[18];
        row1[constants30[13]] = (byte) constants30[45];
        table[index] = row1;
        // This row is allocated with length constants30[0] and nothing is written into it, so
        // every element keeps Java's default of zero. The same kind of unfilled row appears at
        // several other outer indices.
        table[constants30[0]] = new byte[constants30[0]];
        int index1 = constants30[19];
        // row2 is sized by constants30[8] and fills eight slots. The first four get
        // constants30[19] and the last four get constants30[13], giving two runs of four equal
        // values.
        byte[] row2 = new byte[constants30[8]];
        row2[constants30[1]] = (byte) constants30[19];
        row2[constants30[0]] = (byte) constants30[19];
        row2[constants30[19]] = (byte) constants30[19];
        row2[constants30[13]] = (byte) constants30[19];
        row2[constants30[46]] = (byte) constants30[13];
        row2[constants30[18]] = (byte) constants30[13];
        row2[constants30[45]] = (byte) constants30[13];
        row2[constants30[47]] = (byte) constants30[13];
        table[index1] = row2;
        int index2 = constants30[13];
        // row3 and row4 hold the same two values but are separate arrays. A write into one changes
        // nothing in the other or in any other row with equal contents.
        byte[] row3 = new byte[constants30[19]];
        row3[constants30[1]] = (byte) constants30[1];
        row3[constants30[0]] = (byte) constants30[0];
        table[index2] = row3;
        int index3 = constants30[46];
        byte[] row4 = new byte[constants30[19]];
        row4[constants30[1]] = (byte) constants30[1];
        row4[constants30[0]] = (byte) constants30[0];
        table[index3] = row4;
        int index4 = constants30[18];
        // row5 is sized by constants30[13] and stores [13], [46], [18]. It is the first three
        // values of row1 without the fourth. row7, row9 and row20's first three slots repeat this
        // run.
        byte[] row5 = new byte[constants30[13]];
        row5[constants30[1]] = (byte) constants30[13];
        row5[constants30[0]] = (byte) constants30[46];
        row5[constants30[19]] = (byte) constants30[18];
        table[index4] = row5;
        // Another unfilled row sized by constants30[0], placed between row5 and row6 in the outer
        // sequence.
        table[constants30[45]] = new byte[constants30[0]];
        int index5 = constants30[47];
        // row6 is sized by constants30[45] and writes six slots. Each value appears twice in a
        // row: [13], [13], [46], [46], [18], [18]. row13 is built the same way at outer index
        // constants30[50].
        byte[] row6 = new byte[constants30[45]];
        row6[constants30[1]] = (byte) constants30[13];
        row6[constants30[0]] = (byte) constants30[13];
        row6[constants30[19]] = (byte) constants30[46];
        row6[constants30[13]] = (byte) constants30[46];
        row6[constants30[46]] = (byte) constants30[18];
        row6[constants30[18]] = (byte) constants30[18];
        table[index5] = row6;
        // Another unfilled row sized by constants30[0], this time at outer index constants30[8].
        table[constants30[8]] = new byte[constants30[0]];
        int index6 = constants30[17];
        byte[] row7 = new byte[constants30[13]];
        row7[constants30[1]] = (byte) constants30[13];
        row7[constants30[0]] = (byte) constants30[46];
        row7[constants30[19]] = (byte) constants30[18];
        table[index6] = row7;
        int index7 = constants30[44];
        // row8 is an identity row: the slot at position constants30[k] holds constants30[k]
        // itself, for five positions. The shorter identity rows (row11, row12, row14 and after)
        // follow the same rule over two, three or four positions.
        byte[] row8 = new byte[constants30[18]];
        row8[constants30[1]] = (byte) constants30[1];
        row8[constants30[0]] = (byte) constants30[0];
        row8[constants30[19]] = (byte) constants30[19];
        row8[constants30[13]] = (byte) constants30[13];
        row8[constants30[46]] = (byte) constants30[46];
        table[index7] = row8;
        int index8 = constants30[139];
        byte[] row9 = new byte[constants30[13]];
        row9[constants30[1]] = (byte) constants30[13];
        row9[constants30[0]] = (byte) constants30[46];
        row9[constants30[19]] = (byte) constants30[18];
        table[index8] = row9;
        int index9 = constants30[55];
        byte[] row10 = new byte[constants30[13]];
        // row10 uses the same run of pool entries as row5 moved on by one step, giving [46], [18],
        // [45] instead of [13], [46], [18].
        row10[constants30[1]] = (byte) constants30[46];
        row10[constants30[0]] = (byte) constants30[18];
        row10[constants30[19]] = (byte) constants30[45];
        table[index9] = row10;
        // Another unfilled row sized by constants30[0], at outer index constants30[112].
        table[constants30[112]] = new byte[constants30[0]];
        int index10 = constants30[140];
        // row11 and row12 are two-slot identity rows. Their positions constants30[1] and
        // constants30[0] must both fall below the row length constants30[19].
        byte[] row11 = new byte[constants30[19]];
        row11[constants30[1]] = (byte) constants30[1];
        row11[constants30[0]] = (byte) constants30[0];
        table[index10] = row11;
        int index11 = constants30[54];
        byte[] row12 = new byte[constants30[19]];
        row12[constants30[1]] = (byte) constants30[1];
        row12[constants30[0]] = (byte) constants30[0];
        table[index11] = row12;
        int index12 = constants30[50];
        byte[] row13 = new byte[constants30[45]];
        row13[constants30[1]] = (byte) constants30[13];
        row13[constants30[0]] = (byte) constants30[13];
        row13[constants30[19]] = (byte) constants30[46];
        row13[constants30[13]] = (byte) constants30[46];
        row13[constants30[46]] = (byte) constants30[18];
        row13[constants30[18]] = (byte) constants30[18];
        table[index12] = row13;
        int index13 = constants30[148];
        byte[] row14 = new byte[constants30[13]];
        // From row14 onward, most rows are three-slot identity rows sized by constants30[13]. Each
        // is still allocated on its own.
        row14[constants30[1]] = (byte) constants30[1];
        row14[constants30[0]] = (byte) constants30[0];
        row14[constants30[19]] = (byte) constants30[19];
        table[index13] = row14;
        int index14 = constants30[149];
        byte[] row15 = new byte[constants30[13]];
        row15[constants30[1]] = (byte) constants30[1];
        row15[constants30[0]] = (byte) constants30[0];
        row15[constants30[19]] = (byte) constants30[19];
        table[index14] = row15;
        int index15 = constants30[150];
        byte[] row16 = new byte[constants30[46]];
        // row16 carries the run further: [18], [45], [47], [8]. Together with row1 and row10, this
        // shows the pool entries being read in the fixed order 13, 46, 18, 45, 47, 8.
        row16[constants30[1]] = (byte) constants30[18];
        row16[constants30[0]] = (byte) constants30[45];
        row16[constants30[19]] = (byte) constants30[47];
        row16[constants30[13]] = (byte) constants30[8];
        table[index15] = row16;
        int index16 = constants30[53];
        byte[] row17 = new byte[constants30[13]];
        row17[constants30[1]] = (byte) constants30[1];
        row17[constants30[0]] = (byte) constants30[0];
        row17[constants30[19]] = (byte) constants30[19];
        table[index16] = row17;
        int index17 = constants30[151];
        byte[] row18 = new byte[constants30[13]];
        row18[constants30[1]] = (byte) constants30[1];
        row18[constants30[0]] = (byte) constants30[0];
        row18[constants30[19]] = (byte) constants30[19];
        table[index17] = row18;
        int index18 = constants30[128];
        byte[] row19 = new byte[constants30[13]];
        row19[constants30[1]] = (byte) constants30[1];
        row19[constants30[0]] = (byte) constants30[0];
        row19[constants30[19]] = (byte) constants30[19];
        table[index18] = row19;
        int index19 = constants30[152];
        byte[] row20 = new byte[constants30[46]];
        // row20 repeats row1's four values exactly, but it is a separate array stored at outer
        // index constants30[152].
        row20[constants30[1]] = (byte) constants30[13];
        row20[constants30[0]] = (byte) constants30[46];
        row20[constants30[19]] = (byte) constants30[18];
        row20[constants30[13]] = (byte) constants30[45];
        table[index19] = row20;
        int index20 = constants30[48];
        byte[] row21 = new byte[constants30[13]];
        row21[constants30[1]] = (byte) constants30[1];
        row21[constants30[0]] = (byte) constants30[0];
        row21[constants30[19]] = (byte) constants30[19];
        table[index20] = row21;
        int index21 = constants30[153];
        byte[] row22 = new byte[constants30[46]];
        // row22 is a four-slot identity row sized by constants30[46]. Its largest position,
        // constants30[13], must be below that length.
        row22[constants30[1]] = (byte) constants30[1];
        row22[constants30[0]] = (byte) constants30[0];
        row22[constants30[19]] = (byte) constants30[19];
        row22[constants30[13]] = (byte) constants30[13];
        table[index21] = row22;
        int index22 = constants30[125];
        byte[] row23 = new byte[constants30[13]];
        row23[constants30[1]] = (byte) constants30[1];
        row23[constants30[0]] = (byte) constants30[0];
        row23[constants30[19]] = (byte) constants30[19];
        table[index22] = row23;
        int index23 = constants30[154];
        byte[] row24 = new byte[constants30[13]];
        row24[constants30[1]] = (byte) constants30[1];
        row24[constants30[0]] = (byte) constants30[0];
        row24[constants30[19]] = (byte) constants30[19];
        table[index23] = row24;
        int index24 = constants30[127];
        byte[] row25 = new byte[constants30[13]];
        row25[constants30[1]] = (byte) constants30[1];
        row25[constants30[0]] = (byte) constants30[0];
        row25[constants30[19]] = (byte) constants30[19];
        table[index24] = row25;
        int index25 = constants30[155];
        byte[] row26 = new byte[constants30[13]];
        row26[constants30[1]] = (byte) constants30[1];
        row26[constants30[0]] = (byte) constants30[0];
        row26[constants30[19]] = (byte) constants30[19];
        table[index25] = row26;
        // Four unfilled rows sized by constants30[0] in a row, at outer indices [99], [156], [157]
        // and [124]. byteTableC later fills these same outer indices with its full eight-slot
        // template.
        table[constants30[99]] = new byte[constants30[0]];
        table[constants30[156]] = new byte[constants30[0]];
        table[constants30[157]] = new byte[constants30[0]];
        table[constants30[124]] = new byte[constants30[0]];
        int index26 = constants30[158];
        byte[] row27 = new byte[constants30[13]];
        row27[constants30[1]] = (byte) constants30[1];
        row27[constants30[0]] = (byte) constants30[0];
        row27[constants30[19]] = (byte) constants30[19];
        table[index26] = row27;
        // Two more unfilled rows, at outer indices [159] and [160]. They come right after the
        // three-slot identity row at [158].
        table[constants30[159]] = new byte[constants30[0]];
        table[constants30[160]] = new byte[constants30[0]];
        int index27 = constants30[161];
        byte[] row28 = new byte[constants30[45]];
        // row28 is the first paired row. It holds six slots with values [1], [1], [0], [0], [19],
        // [19]. This is the first six slots of the eight-slot template used from row30 on.
        row28[constants30[1]] = (byte) constants30[1];
        row28[constants30[0]] = (byte) constants30[1];
        row28[constants30[19]] = (byte) constants30[0];
        row28[constants30[13]] = (byte) constants30[0];
        row28[constants30[46]] = (byte) constants30[19];
        row28[constants30[18]] = (byte) constants30[19];
        table[index27] = row28;
        int index28 = constants30[162];
        // row29 is sized by constants30[44] and extends the pairing to ten slots, adding [13],
        // [13] and [46], [46]. Its highest position, constants30[17], must be below
        // constants30[44].
        byte[] row29 = new byte[constants30[44]];
        row29[constants30[1]] = (byte) constants30[1];
        row29[constants30[0]] = (byte) constants30[1];
        row29[constants30[19]] = (byte) constants30[0];
        row29[constants30[13]] = (byte) constants30[0];
        row29[constants30[46]] = (byte) constants30[19];
        row29[constants30[18]] = (byte) constants30[19];
        row29[constants30[45]] = (byte) constants30[13];
        row29[constants30[47]] = (byte) constants30[13];
        row29[constants30[8]] = (byte) constants30[46];
        row29[constants30[17]] = (byte) constants30[46];
        table[index28] = row29;
        int index29 = constants30[163];
        byte[] row30 = new byte[constants30[8]];
        // row30 starts the eight-slot paired template: [1], [1], [0], [0], [19], [19], [13], [13].
        // The same eight values are used for twelve consecutive rows up to row41, each a
        // separately allocated array.
        row30[constants30[1]] = (byte) constants30[1];
        row30[constants30[0]] = (byte) constants30[1];
        row30[constants30[19]] = (byte) constants30[0];
        row30[constants30[13]] = (byte) constants30[0];
        row30[constants30[46]] = (byte) constants30[19];
        row30[constants30[18]] = (byte) constants30[19];
        row30[constants30[45]] = (byte) constants30[13];
        row30[constants30[47]] = (byte) constants30[13];
        table[index29] = row30;
        int index30 = constants30[64];
        byte[] row31 = new byte[constants30[8]];
        row31[constants30[1]] = (byte) constants30[1];
        row31[constants30[0]] = (byte) constants30[1];
        row31[constants30[19]] = (byte) constants30[0];
        row31[constants30[13]] = (byte) constants30[0];
        row31[constants30[46]] = (byte) constants30[19];
        row31[constants30[18]] = (byte) constants30[19];
        row31[constants30[45]] = (byte) constants30[13];
        row31[constants30[47]] = (byte) constants30[13];
        table[index30] = row31;
        int index31 = constants30[164];
        byte[] row32 = new byte[constants30[8]];
        row32[constants30[1]] = (byte) constants30[1];
        row32[constants30[0]] = (byte) constants30[1];
        row32[constants30[19]] = (byte) constants30[0];
        row32[constants30[13]] = (byte) constants30[0];
        row32[constants30[46]] = (byte) constants30[19];
        row32[constants30[18]] = (byte) constants30[19];
        row32[constants30[45]] = (byte) constants30[13];
        row32[constants30[47]] = (byte) constants30[13];
        table[index31] = row32;
        int index32 = constants30[165];
        // At outer index constants30[165], this row is identical to row30 through row32. It is a
        // fresh array, so changing it does not touch its neighbours.
        byte[] row33 = new byte[constants30[8]];
        row33[constants30[1]] = (byte) constants30[1];
        row33[constants30[0]] = (byte) constants30[1];
        row33[constants30[19]] = (byte) constants30[0];
        row33[constants30[13]] = (byte) constants30[0];
        row33[constants30[46]] = (byte) constants30[19];
        row33[constants30[18]] = (byte) constants30[19];
        row33[constants30[45]] = (byte) constants30[13];
        row33[constants30[47]] = (byte) constants30[13];
        table[index32] = row33;
        int index33 = constants30[166];
        byte[] row34 = new byte[constants30[8]];
        row34[constants30[1]] = (byte) constants30[1];
        row34[constants30[0]] = (byte) constants30[1];
        row34[constants30[19]] = (byte) constants30[0];
        row34[constants30[13]] = (byte) constants30[0];
        row34[constants30[46]] = (byte) constants30[19];
        row34[constants30[18]] = (byte) constants30[19];
        row34[constants30[45]] = (byte) constants30[13];
        row34[constants30[47]] = (byte) constants30[13];
        table[index33] = row34;
        int index34 = constants30[167];
        byte[] row35 = new byte[constants30[8]];
        row35[constants30[1]] = (byte) constants30[1];
        row35[constants30[0]] = (byte) constants30[1];
        row35[constants30[19]] = (byte) constants30[0];
        row35[constants30[13]] = (byte) constants30[0];
        row35[constants30[46]] = (byte) constants30[19];
        row35[constants30[18]] = (byte) constants30[19];
        row35[constants30[45]] = (byte) constants30[13];
        row35[constants30[47]] = (byte) constants30[13];
        table[index34] = row35;
        int index35 = constants30[168];
        byte[] row36 = new byte[constants30[8]];
        // At outer index constants30[168], this row has the same paired template. The positions
        // constants30[45] and constants30[47] must both be below the row length constants30[8].
        row36[constants30[1]] = (byte) constants30[1];
        row36[constants30[0]] = (byte) constants30[1];
        row36[constants30[19]] = (byte) constants30[0];
        row36[constants30[13]] = (byte) constants30[0];
        row36[constants30[46]] = (byte) constants30[19];
        row36[constants30[18]] = (byte) constants30[19];
        row36[constants30[45]] = (byte) constants30[13];
        row36[constants30[47]] = (byte) constants30[13];
        table[index35] = row36;
        int index36 = constants30[169];
        byte[] row37 = new byte[constants30[8]];
        row37[constants30[1]] = (byte) constants30[1];
        row37[constants30[0]] = (byte) constants30[1];
        row37[constants30[19]] = (byte) constants30[0];
        row37[constants30[13]] = (byte) constants30[0];
        row37[constants30[46]] = (byte) constants30[19];
        row37[constants30[18]] = (byte) constants30[19];
        row37[constants30[45]] = (byte) constants30[13];
        row37[constants30[47]] = (byte) constants30[13];
        table[index36] = row37;
        int index37 = constants30[170];
        byte[] row38 = new byte[constants30[8]];
        row38[constants30[1]] = (byte) constants30[1];
        row38[constants30[0]] = (byte) constants30[1];
        row38[constants30[19]] = (byte) constants30[0];
        row38[constants30[13]] = (byte) constants30[0];
        row38[constants30[46]] = (byte) constants30[19];
        row38[constants30[18]] = (byte) constants30[19];
        row38[constants30[45]] = (byte) constants30[13];
        row38[constants30[47]] = (byte) constants30[13];
        table[index37] = row38;
        int index38 = constants30[52];
        // At outer index constants30[52], which falls out of numeric order in the sequence. The
        // row content is the same eight-slot template as the rows around it.
        byte[] row39 = new byte[constants30[8]];
        row39[constants30[1]] = (byte) constants30[1];
        row39[constants30[0]] = (byte) constants30[1];
        row39[constants30[19]] = (byte) constants30[0];
        row39[constants30[13]] = (byte) constants30[0];
        row39[constants30[46]] = (byte) constants30[19];
        row39[constants30[18]] = (byte) constants30[19];
        row39[constants30[45]] = (byte) constants30[13];
        row39[constants30[47]] = (byte) constants30[13];
        table[index38] = row39;
        int index39 = constants30[171];
        byte[] row40 = new byte[constants30[8]];
        row40[constants30[1]] = (byte) constants30[1];
        row40[constants30[0]] = (byte) constants30[1];
        row40[constants30[19]] = (byte) constants30[0];
        row40[constants30[13]] = (byte) constants30[0];
        row40[constants30[46]] = (byte) constants30[19];
        row40[constants30[18]] = (byte) constants30[19];
        row40[constants30[45]] = (byte) constants30[13];
        row40[constants30[47]] = (byte) constants30[13];
        table[index39] = row40;
        int index40 = constants30[172];
        byte[] row41 = new byte[constants30[8]];
        // row41, at outer index constants30[172], is the last of byteTableA's paired rows. The
        // rows after it are short identity rows.
        row41[constants30[1]] = (byte) constants30[1];
        row41[constants30[0]] = (byte) constants30[1];
        row41[constants30[19]] = (byte) constants30[0];
        row41[constants30[13]] = (byte) constants30[0];
        row41[constants30[46]] = (byte) constants30[19];
        row41[constants30[18]] = (byte) constants30[19];
        row41[constants30[45]] = (byte) constants30[13];
        row41[constants30[47]] = (byte) constants30[13];
        table[index40] = row41;
        int index41 = constants30[173];
        byte[] row42 = new byte[constants30[19]];
        // row42 and row43 are two-slot identity rows at outer indices constants30[173] and
        // constants30[174]. Storing at constants30[174] only works if byteTableA's length
        // constants30[147] is greater than constants30[174].
        row42[constants30[1]] = (byte) constants30[1];
        row42[constants30[0]] = (byte) constants30[0];
        table[index41] = row42;
        int index42 = constants30[174];
        byte[] row43 = new byte[constants30[19]];
        row43[constants30[1]] = (byte) constants30[1];
        row43[constants30[0]] = (byte) constants30[0];
        table[index42] = row43;
        // byteTableA is assigned now, before byteTableC is built. If anything below throws,
        // byteTableA already holds the new table while byteTableC and altFrames keep their earlier
        // values.
        byteTableA = table;
        frameTable = table;
        // The outer length is constants30[174], one less than the highest index byteTableA wrote.
        // The outer indices visited below follow byteTableA's order, from [1], [0], [19] through
        // to [173], so slot k here matches slot k there.
        byte[][] secondTable = new byte[constants30[174]][];
        int index43 = constants30[1];
        byte[] row45 = new byte[constants30[8]];
        // Every row of byteTableC up to outer index constants30[172] uses the same eight-slot
        // paired template as byteTableA's row30. Each is a new array, so no two outer slots share
        // storage.
        row45[constants30[1]] = (byte) constants30[1];
        row45[constants30[0]] = (byte) constants30[1];
        row45[constants30[19]] = (byte) constants30[0];
        row45[constants30[13]] = (byte) constants30[0];
        row45[constants30[46]] = (byte) constants30[19];
        row45[constants30[18]] = (byte) constants30[19];
        row45[constants30[45]] = (byte) constants30[13];
        row45[constants30[47]] = (byte) constants30[13];
        secondTable[index43] = row45;
        int index44 = constants30[0];
        byte[] row46 = new byte[constants30[8]];
        row46[constants30[1]] = (byte) constants30[1];
        row46[constants30[0]] = (byte) constants30[1];
        row46[constants30[19]] = (byte) constants30[0];
        row46[constants30[13]] = (byte) constants30[0];
        row46[constants30[46]] = (byte) constants30[19];
        row46[constants30[18]] = (byte) constants30[19];
        row46[constants30[45]] = (byte) constants30[13];
        row46[constants30[47]] = (byte) constants30[13];
        secondTable[index44] = row46;
        int index45 = constants30[19];
        byte[] row47 = new byte[constants30[8]];
        row47[constants30[1]] = (byte) constants30[1];
        row47[constants30[0]] = (byte) constants30[1];
        row47[constants30[19]] = (byte) constants30[0];
        row47[constants30[13]] = (byte) constants30[0];
        row47[constants30[46]] = (byte) constants30[19];
        row47[constants30[18]] = (byte) constants30[19];
        row47[constants30[45]] = (byte) constants30[13];
        row47[constants30[47]] = (byte) constants30[13];
        secondTable[index45] = row47;
        int index46 = constants30[13];
        byte[] row48 = new byte[constants30[8]];
        row48[constants30[1]] = (byte) constants30[1];
        row48[constants30[0]] = (byte) constants30[1];
        row48[constants30[19]] = (byte) constants30[0];
        row48[constants30[13]] = (byte) constants30[0];
        row48[constants30[46]] = (byte) constants30[19];
        row48[constants30[18]] = (byte) constants30[19];
        row48[constants30[45]] = (byte) constants30[13];
        row48[constants30[47]] = (byte) constants30[13];
        secondTable[index46] = row48;
        int index47 = constants30[46];
        // Outer index constants30[46]. In byteTableA this slot held a two-slot identity row, but
        // here it gets the full paired template.
        byte[] row49 = new byte[constants30[8]];
        row49[constants30[1]] = (byte) constants30[1];
        row49[constants30[0]] = (byte) constants30[1];
        row49[constants30[19]] = (byte) constants30[0];
        row49[constants30[13]] = (byte) constants30[0];
        row49[constants30[46]] = (byte) constants30[19];
        row49[constants30[18]] = (byte) constants30[19];
        row49[constants30[45]] = (byte) constants30[13];
        row49[constants30[47]] = (byte) constants30[13];
        secondTable[index47] = row49;
        int index48 = constants30[18];
        byte[] row50 = new byte[constants30[8]];
        row50[constants30[1]] = (byte) constants30[1];
        row50[constants30[0]] = (byte) constants30[1];
        row50[constants30[19]] = (byte) constants30[0];
        row50[constants30[13]] = (byte) constants30[0];
        row50[constants30[46]] = (byte) constants30[19];
        row50[constants30[18]] = (byte) constants30[19];
        row50[constants30[45]] = (byte) constants30[13];
        row50[constants30[47]] = (byte) constants30[13];
        secondTable[index48] = row50;
        int index49 = constants30[45];
        byte[] row51 = new byte[constants30[8]];
        row51[constants30[1]] = (byte) constants30[1];
        row51[constants30[0]] = (byte) constants30[1];
        row51[constants30[19]] = (byte) constants30[0];
        row51[constants30[13]] = (byte) constants30[0];
        row51[constants30[46]] = (byte) constants30[19];
        row51[constants30[18]] = (byte) constants30[19];
        row51[constants30[45]] = (byte) constants30[13];
        row51[constants30[47]] = (byte) constants30[13];
        secondTable[index49] = row51;
        int index50 = constants30[47];
        byte[] row52 = new byte[constants30[8]];
        row52[constants30[1]] = (byte) constants30[1];
        row52[constants30[0]] = (byte) constants30[1];
        row52[constants30[19]] = (byte) constants30[0];
        row52[constants30[13]] = (byte) constants30[0];
        row52[constants30[46]] = (byte) constants30[19];
        row52[constants30[18]] = (byte) constants30[19];
        row52[constants30[45]] = (byte) constants30[13];
        row52[constants30[47]] = (byte) constants30[13];
        secondTable[index50] = row52;
        int index51 = constants30[8];
        // Outer index constants30[8]. byteTableA left this slot as an unfilled row, but this table
        // fills it with the full paired template.
        byte[] row53 = new byte[constants30[8]];
        row53[constants30[1]] = (byte) constants30[1];
        row53[constants30[0]] = (byte) constants30[1];
        row53[constants30[19]] = (byte) constants30[0];
        row53[constants30[13]] = (byte) constants30[0];
        row53[constants30[46]] = (byte) constants30[19];
        row53[constants30[18]] = (byte) constants30[19];
        row53[constants30[45]] = (byte) constants30[13];
        row53[constants30[47]] = (byte) constants30[13];
        secondTable[index51] = row53;
        int index52 = constants30[17];
        byte[] row54 = new byte[constants30[8]];
        row54[constants30[1]] = (byte) constants30[1];
        row54[constants30[0]] = (byte) constants30[1];
        row54[constants30[19]] = (byte) constants30[0];
        row54[constants30[13]] = (byte) constants30[0];
        row54[constants30[46]] = (byte) constants30[19];
        row54[constants30[18]] = (byte) constants30[19];
        row54[constants30[45]] = (byte) constants30[13];
        row54[constants30[47]] = (byte) constants30[13];
        secondTable[index52] = row54;
        int index53 = constants30[44];
        byte[] row55 = new byte[constants30[8]];
        row55[constants30[1]] = (byte) constants30[1];
        row55[constants30[0]] = (byte) constants30[1];
        row55[constants30[19]] = (byte) constants30[0];
        row55[constants30[13]] = (byte) constants30[0];
        row55[constants30[46]] = (byte) constants30[19];
        row55[constants30[18]] = (byte) constants30[19];
        row55[constants30[45]] = (byte) constants30[13];
        row55[constants30[47]] = (byte) constants30[13];
        secondTable[index53] = row55;
        int index54 = constants30[139];
        // Outer index constants30[139]. This matches byteTableA's row9 position, which held a
        // three-value run, while this table stores the paired template.
        byte[] row56 = new byte[constants30[8]];
        row56[constants30[1]] = (byte) constants30[1];
        row56[constants30[0]] = (byte) constants30[1];
        row56[constants30[19]] = (byte) constants30[0];
        row56[constants30[13]] = (byte) constants30[0];
        row56[constants30[46]] = (byte) constants30[19];
        row56[constants30[18]] = (byte) constants30[19];
        row56[constants30[45]] = (byte) constants30[13];
        row56[constants30[47]] = (byte) constants30[13];
        secondTable[index54] = row56;
        int index55 = constants30[55];
        byte[] row57 = new byte[constants30[8]];
        row57[constants30[1]] = (byte) constants30[1];
        row57[constants30[0]] = (byte) constants30[1];
        row57[constants30[19]] = (byte) constants30[0];
        row57[constants30[13]] = (byte) constants30[0];
        row57[constants30[46]] = (byte) constants30[19];
        row57[constants30[18]] = (byte) constants30[19];
        row57[constants30[45]] = (byte) constants30[13];
        row57[constants30[47]] = (byte) constants30[13];
        secondTable[index55] = row57;
        int index56 = constants30[112];
        byte[] row58 = new byte[constants30[8]];
        row58[constants30[1]] = (byte) constants30[1];
        row58[constants30[0]] = (byte) constants30[1];
        row58[constants30[19]] = (byte) constants30[0];
        row58[constants30[13]] = (byte) constants30[0];
        row58[constants30[46]] = (byte) constants30[19];
        row58[constants30[18]] = (byte) constants30[19];
        row58[constants30[45]] = (byte) constants30[13];
        row58[constants30[47]] = (byte) constants30[13];
        secondTable[index56] = row58;
        int index57 = constants30[140];
        byte[] row59 = new byte[constants30[8]];
        row59[constants30[1]] = (byte) constants30[1];
        row59[constants30[0]] = (byte) constants30[1];
        row59[constants30[19]] = (byte) constants30[0];
        row59[constants30[13]] = (byte) constants30[0];
        row59[constants30[46]] = (byte) constants30[19];
        row59[constants30[18]] = (byte) constants30[19];
        row59[constants30[45]] = (byte) constants30[13];
        row59[constants30[47]] = (byte) constants30[13];
        secondTable[index57] = row59;
        int index58 = constants30[54];
        // Outer index constants30[54]. This row copies the same eight values as every other row in
        // this table.
        byte[] row60 = new byte[constants30[8]];
        row60[constants30[1]] = (byte) constants30[1];
        row60[constants30[0]] = (byte) constants30[1];
        row60[constants30[19]] = (byte) constants30[0];
        row60[constants30[13]] = (byte) constants30[0];
        row60[constants30[46]] = (byte) constants30[19];
        row60[constants30[18]] = (byte) constants30[19];
        row60[constants30[45]] = (byte) constants30[13];
        row60[constants30[47]] = (byte) constants30[13];
        secondTable[index58] = row60;
        int index59 = constants30[50];
        byte[] row61 = new byte[constants30[8]];
        row61[constants30[1]] = (byte) constants30[1];
        row61[constants30[0]] = (byte) constants30[1];
        row61[constants30[19]] = (byte) constants30[0];
        row61[constants30[13]] = (byte) constants30[0];
        row61[constants30[46]] = (byte) constants30[19];
        row61[constants30[18]] = (byte) constants30[19];
        row61[constants30[45]] = (byte) constants30[13];
        row61[constants30[47]] = (byte) constants30[13];
        secondTable[index59] = row61;
        int index60 = constants30[148];
        byte[] row62 = new byte[constants30[8]];
        row62[constants30[1]] = (byte) constants30[1];
        row62[constants30[0]] = (byte) constants30[1];
        row62[constants30[19]] = (byte) constants30[0];
        row62[constants30[13]] = (byte) constants30[0];
        row62[constants30[46]] = (byte) constants30[19];
        row62[constants30[18]] = (byte) constants30[19];
        row62[constants30[45]] = (byte) constants30[13];
        row62[constants30[47]] = (byte) constants30[13];
        secondTable[index60] = row62;
        int index61 = constants30[149];
        byte[] row63 = new byte[constants30[8]];
        row63[constants30[1]] = (byte) constants30[1];
        row63[constants30[0]] = (byte) constants30[1];
        row63[constants30[19]] = (byte) constants30[0];
        row63[constants30[13]] = (byte) constants30[0];
        row63[constants30[46]] = (byte) constants30[19];
        row63[constants30[18]] = (byte) constants30[19];
        row63[constants30[45]] = (byte) constants30[13];
        row63[constants30[47]] = (byte) constants30[13];
        secondTable[index61] = row63;
        int index62 = constants30[150];
        // Outer index constants30[150]. byteTableA placed its four-value row16 at this slot.
        byte[] row64 = new byte[constants30[8]];
        row64[constants30[1]] = (byte) constants30[1];
        row64[constants30[0]] = (byte) constants30[1];
        row64[constants30[19]] = (byte) constants30[0];
        row64[constants30[13]] = (byte) constants30[0];
        row64[constants30[46]] = (byte) constants30[19];
        row64[constants30[18]] = (byte) constants30[19];
        row64[constants30[45]] = (byte) constants30[13];
        row64[constants30[47]] = (byte) constants30[13];
        secondTable[index62] = row64;
        int index63 = constants30[53];
        byte[] row65 = new byte[constants30[8]];
        row65[constants30[1]] = (byte) constants30[1];
        row65[constants30[0]] = (byte) constants30[1];
        row65[constants30[19]] = (byte) constants30[0];
        row65[constants30[13]] = (byte) constants30[0];
        row65[constants30[46]] = (byte) constants30[19];
        row65[constants30[18]] = (byte) constants30[19];
        row65[constants30[45]] = (byte) constants30[13];
        row65[constants30[47]] = (byte) constants30[13];
        secondTable[index63] = row65;
        int index64 = constants30[151];
        byte[] row66 = new byte[constants30[8]];
        row66[constants30[1]] = (byte) constants30[1];
        row66[constants30[0]] = (byte) constants30[1];
        row66[constants30[19]] = (byte) constants30[0];
        row66[constants30[13]] = (byte) constants30[0];
        row66[constants30[46]] = (byte) constants30[19];
        row66[constants30[18]] = (byte) constants30[19];
        row66[constants30[45]] = (byte) constants30[13];
        row66[constants30[47]] = (byte) constants30[13];
        secondTable[index64] = row66;
        int index65 = constants30[128];
        byte[] row67 = new byte[constants30[8]];
        row67[constants30[1]] = (byte) constants30[1];
        row67[constants30[0]] = (byte) constants30[1];
        row67[constants30[19]] = (byte) constants30[0];
        row67[constants30[13]] = (byte) constants30[0];
        row67[constants30[46]] = (byte) constants30[19];
        row67[constants30[18]] = (byte) constants30[19];
        row67[constants30[45]] = (byte) constants30[13];
        row67[constants30[47]] = (byte) constants30[13];
        secondTable[index65] = row67;
        int index66 = constants30[152];
        byte[] row68 = new byte[constants30[8]];
        row68[constants30[1]] = (byte) constants30[1];
        row68[constants30[0]] = (byte) constants30[1];
        row68[constants30[19]] = (byte) constants30[0];
        row68[constants30[13]] = (byte) constants30[0];
        row68[constants30[46]] = (byte) constants30[19];
        row68[constants30[18]] = (byte) constants30[19];
        row68[constants30[45]] = (byte) constants30[13];
        row68[constants30[47]] = (byte) constants30[13];
        secondTable[index66] = row68;
        int index67 = constants30[48];
        byte[] row69 = new byte[constants30[8]];
        row69[constants30[1]] = (byte) constants30[1];
        row69[constants30[0]] = (byte) constants30[1];
        row69[constants30[19]] = (byte) constants30[0];
        row69[constants30[13]] = (byte) constants30[0];
        row69[constants30[46]] = (byte) constants30[19];
        row69[constants30[18]] = (byte) constants30[19];
        row69[constants30[45]] = (byte) constants30[13];
        row69[constants30[47]] = (byte) constants30[13];
        secondTable[index67] = row69;
        int index68 = constants30[153];
        // Outer index constants30[153]. byteTableA has a four-slot identity row at this position.
        byte[] row70 = new byte[constants30[8]];
        row70[constants30[1]] = (byte) constants30[1];
        row70[constants30[0]] = (byte) constants30[1];
        row70[constants30[19]] = (byte) constants30[0];
        row70[constants30[13]] = (byte) constants30[0];
        row70[constants30[46]] = (byte) constants30[19];
        row70[constants30[18]] = (byte) constants30[19];
        row70[constants30[45]] = (byte) constants30[13];
        row70[constants30[47]] = (byte) constants30[13];
        secondTable[index68] = row70;
        int index69 = constants30[125];
        byte[] row71 = new byte[constants30[8]];
        row71[constants30[1]] = (byte) constants30[1];
        row71[constants30[0]] = (byte) constants30[1];
        row71[constants30[19]] = (byte) constants30[0];
        row71[constants30[13]] = (byte) constants30[0];
        row71[constants30[46]] = (byte) constants30[19];
        row71[constants30[18]] = (byte) constants30[19];
        row71[constants30[45]] = (byte) constants30[13];
        row71[constants30[47]] = (byte) constants30[13];
        secondTable[index69] = row71;
        int index70 = constants30[154];
        byte[] row72 = new byte[constants30[8]];
        row72[constants30[1]] = (byte) constants30[1];
        row72[constants30[0]] = (byte) constants30[1];
        row72[constants30[19]] = (byte) constants30[0];
        row72[constants30[13]] = (byte) constants30[0];
        row72[constants30[46]] = (byte) constants30[19];
        row72[constants30[18]] = (byte) constants30[19];
        row72[constants30[45]] = (byte) constants30[13];
        row72[constants30[47]] = (byte) constants30[13];
        secondTable[index70] = row72;
        int index71 = constants30[127];
        byte[] row73 = new byte[constants30[8]];
        row73[constants30[1]] = (byte) constants30[1];
        row73[constants30[0]] = (byte) constants30[1];
        row73[constants30[19]] = (byte) constants30[0];
        row73[constants30[13]] = (byte) constants30[0];
        row73[constants30[46]] = (byte) constants30[19];
        row73[constants30[18]] = (byte) constants30[19];
        row73[constants30[45]] = (byte) constants30[13];
        row73[constants30[47]] = (byte) constants30[13];
        secondTable[index71] = row73;
        int index72 = constants30[155];
        byte[] row74 = new byte[constants30[8]];
        row74[constants30[1]] = (byte) constants30[1];
        row74[constants30[0]] = (byte) constants30[1];
        row74[constants30[19]] = (byte) constants30[0];
        row74[constants30[13]] = (byte) constants30[0];
        row74[constants30[46]] = (byte) constants30[19];
        row74[constants30[18]] = (byte) constants30[19];
        row74[constants30[45]] = (byte) constants30[13];
        row74[constants30[47]] = (byte) constants30[13];
        secondTable[index72] = row74;
        int index73 = constants30[99];
        // Outer index constants30[99] begins the run [99], [156], [157], [124]. These slots were
        // unfilled rows in byteTableA but each is filled here.
        byte[] row75 = new byte[constants30[8]];
        row75[constants30[1]] = (byte) constants30[1];
        row75[constants30[0]] = (byte) constants30[1];
        row75[constants30[19]] = (byte) constants30[0];
        row75[constants30[13]] = (byte) constants30[0];
        row75[constants30[46]] = (byte) constants30[19];
        row75[constants30[18]] = (byte) constants30[19];
        row75[constants30[45]] = (byte) constants30[13];
        row75[constants30[47]] = (byte) constants30[13];
        secondTable[index73] = row75;
        int index74 = constants30[156];
        byte[] row76 = new byte[constants30[8]];
        row76[constants30[1]] = (byte) constants30[1];
        row76[constants30[0]] = (byte) constants30[1];
        row76[constants30[19]] = (byte) constants30[0];
        row76[constants30[13]] = (byte) constants30[0];
        row76[constants30[46]] = (byte) constants30[19];
        row76[constants30[18]] = (byte) constants30[19];
        row76[constants30[45]] = (byte) constants30[13];
        row76[constants30[47]] = (byte) constants30[13];
        secondTable[index74] = row76;
        int index75 = constants30[157];
        byte[] row77 = new byte[constants30[8]];
        row77[constants30[1]] = (byte) constants30[1];
        row77[constants30[0]] = (byte) constants30[1];
        row77[constants30[19]] = (byte) constants30[0];
        row77[constants30[13]] = (byte) constants30[0];
        row77[constants30[46]] = (byte) constants30[19];
        row77[constants30[18]] = (byte) constants30[19];
        row77[constants30[45]] = (byte) constants30[13];
        row77[constants30[47]] = (byte) constants30[13];
        secondTable[index75] = row77;
        int index76 = constants30[124];
        byte[] row78 = new byte[constants30[8]];
        row78[constants30[1]] = (byte) constants30[1];
        row78[constants30[0]] = (byte) constants30[1];
        row78[constants30[19]] = (byte) constants30[0];
        row78[constants30[13]] = (byte) constants30[0];
        row78[constants30[46]] = (byte) constants30[19];
        row78[constants30[18]] = (byte) constants30[19];
        row78[constants30[45]] = (byte) constants30[13];
        row78[constants30[47]] = (byte) constants30[13];
        secondTable[index76] = row78;
        int index77 = constants30[158];
        byte[] row79 = new byte[constants30[8]];
        row79[constants30[1]] = (byte) constants30[1];
        row79[constants30[0]] = (byte) constants30[1];
        row79[constants30[19]] = (byte) constants30[0];
        row79[constants30[13]] = (byte) constants30[0];
        row79[constants30[46]] = (byte) constants30[19];
        row79[constants30[18]] = (byte) constants30[19];
        row79[constants30[45]] = (byte) constants30[13];
        row79[constants30[47]] = (byte) constants30[13];
        secondTable[index77] = row79;
        int index78 = constants30[159];
        // Outer indices constants30[159] and constants30[160] were also unfilled rows in
        // byteTableA. Here both receive the paired template.
        byte[] row80 = new byte[constants30[8]];
        row80[constants30[1]] = (byte) constants30[1];
        row80[constants30[0]] = (byte) constants30[1];
        row80[constants30[19]] = (byte) constants30[0];
        row80[constants30[13]] = (byte) constants30[0];
        row80[constants30[46]] = (byte) constants30[19];
        row80[constants30[18]] = (byte) constants30[19];
        row80[constants30[45]] = (byte) constants30[13];
        row80[constants30[47]] = (byte) constants30[13];
        secondTable[index78] = row80;
        int index79 = constants30[160];
        byte[] row81 = new byte[constants30[8]];
        row81[constants30[1]] = (byte) constants30[1];
        row81[constants30[0]] = (byte) constants30[1];
        row81[constants30[19]] = (byte) constants30[0];
        row81[constants30[13]] = (byte) constants30[0];
        row81[constants30[46]] = (byte) constants30[19];
        row81[constants30[18]] = (byte) constants30[19];
        row81[constants30[45]] = (byte) constants30[13];
        row81[constants30[47]] = (byte) constants30[13];
        secondTable[index79] = row81;
        int index80 = constants30[161];
        byte[] row82 = new byte[constants30[8]];
        row82[constants30[1]] = (byte) constants30[1];
        row82[constants30[0]] = (byte) constants30[1];
        row82[constants30[19]] = (byte) constants30[0];
        row82[constants30[13]] = (byte) constants30[0];
        row82[constants30[46]] = (byte) constants30[19];
        row82[constants30[18]] = (byte) constants30[19];
        row82[constants30[45]] = (byte) constants30[13];
        row82[constants30[47]] = (byte) constants30[13];
        secondTable[index80] = row82;
        int index81 = constants30[162];
        // Outer index constants30[162]. byteTableA stored its ten-slot row29 here, and this table
        // stores only the eight-slot version.
        byte[] row83 = new byte[constants30[8]];
        row83[constants30[1]] = (byte) constants30[1];
        row83[constants30[0]] = (byte) constants30[1];
        row83[constants30[19]] = (byte) constants30[0];
        row83[constants30[13]] = (byte) constants30[0];
        row83[constants30[46]] = (byte) constants30[19];
        row83[constants30[18]] = (byte) constants30[19];
        row83[constants30[45]] = (byte) constants30[13];
        row83[constants30[47]] = (byte) constants30[13];
        secondTable[index81] = row83;
        int index82 = constants30[163];
        byte[] row84 = new byte[constants30[8]];
        row84[constants30[1]] = (byte) constants30[1];
        row84[constants30[0]] = (byte) constants30[1];
        row84[constants30[19]] = (byte) constants30[0];
        row84[constants30[13]] = (byte) constants30[0];
        row84[constants30[46]] = (byte) constants30[19];
        row84[constants30[18]] = (byte) constants30[19];
        row84[constants30[45]] = (byte) constants30[13];
        row84[constants30[47]] = (byte) constants30[13];
        secondTable[index82] = row84;
        int index83 = constants30[64];
        byte[] row85 = new byte[constants30[8]];
        row85[constants30[1]] = (byte) constants30[1];
        row85[constants30[0]] = (byte) constants30[1];
        row85[constants30[19]] = (byte) constants30[0];
        row85[constants30[13]] = (byte) constants30[0];
        row85[constants30[46]] = (byte) constants30[19];
        row85[constants30[18]] = (byte) constants30[19];
        row85[constants30[45]] = (byte) constants30[13];
        row85[constants30[47]] = (byte) constants30[13];
        secondTable[index83] = row85;
        int index84 = constants30[164];
        byte[] row86 = new byte[constants30[8]];
        row86[constants30[1]] = (byte) constants30[1];
        row86[constants30[0]] = (byte) constants30[1];
        row86[constants30[19]] = (byte) constants30[0];
        row86[constants30[13]] = (byte) constants30[0];
        row86[constants30[46]] = (byte) constants30[19];
        row86[constants30[18]] = (byte) constants30[19];
        row86[constants30[45]] = (byte) constants30[13];
        row86[constants30[47]] = (byte) constants30[13];
        secondTable[index84] = row86;
        int index85 = constants30[165];
        byte[] row87 = new byte[constants30[8]];
        row87[constants30[1]] = (byte) constants30[1];
        row87[constants30[0]] = (byte) constants30[1];
        row87[constants30[19]] = (byte) constants30[0];
        row87[constants30[13]] = (byte) constants30[0];
        row87[constants30[46]] = (byte) constants30[19];
        row87[constants30[18]] = (byte) constants30[19];
        row87[constants30[45]] = (byte) constants30[13];
        row87[constants30[47]] = (byte) constants30[13];
        secondTable[index85] = row87;
        int index86 = constants30[166];
        byte[] row88 = new byte[constants30[8]];
        row88[constants30[1]] = (byte) constants30[1];
        row88[constants30[0]] = (byte) constants30[1];
        row88[constants30[19]] = (byte) constants30[0];
        row88[constants30[13]] = (byte) constants30[0];
        row88[constants30[46]] = (byte) constants30[19];
        row88[constants30[18]] = (byte) constants30[19];
        row88[constants30[45]] = (byte) constants30[13];
        row88[constants30[47]] = (byte) constants30[13];
        secondTable[index86] = row88;
        int index87 = constants30[167];
        byte[] row89 = new byte[constants30[8]];
        row89[constants30[1]] = (byte) constants30[1];
        row89[constants30[0]] = (byte) constants30[1];
        row89[constants30[19]] = (byte) constants30[0];
        row89[constants30[13]] = (byte) constants30[0];
        row89[constants30[46]] = (byte) constants30[19];
        row89[constants30[18]] = (byte) constants30[19];
        row89[constants30[45]] = (byte) constants30[13];
        row89[constants30[47]] = (byte) constants30[13];
        secondTable[index87] = row89;
        int index88 = constants30[168];
        byte[] row90 = new byte[constants30[8]];
        row90[constants30[1]] = (byte) constants30[1];
        row90[constants30[0]] = (byte) constants30[1];
        row90[constants30[19]] = (byte) constants30[0];
        row90[constants30[13]] = (byte) constants30[0];
        row90[constants30[46]] = (byte) constants30[19];
        row90[constants30[18]] = (byte) constants30[19];
        row90[constants30[45]] = (byte) constants30[13];
        row90[constants30[47]] = (byte) constants30[13];
        secondTable[index88] = row90;
        int index89 = constants30[169];
        // Outer index constants30[169]. From [164] through [172], this table and byteTableA store
        // rows with equal contents at the same outer index.
        byte[] row91 = new byte[constants30[8]];
        row91[constants30[1]] = (byte) constants30[1];
        row91[constants30[0]] = (byte) constants30[1];
        row91[constants30[19]] = (byte) constants30[0];
        row91[constants30[13]] = (byte) constants30[0];
        row91[constants30[46]] = (byte) constants30[19];
        row91[constants30[18]] = (byte) constants30[19];
        row91[constants30[45]] = (byte) constants30[13];
        row91[constants30[47]] = (byte) constants30[13];
        secondTable[index89] = row91;
        int index90 = constants30[170];
        byte[] row92 = new byte[constants30[8]];
        row92[constants30[1]] = (byte) constants30[1];
        row92[constants30[0]] = (byte) constants30[1];
        row92[constants30[19]] = (byte) constants30[0];
        row92[constants30[13]] = (byte) constants30[0];
        row92[constants30[46]] = (byte) constants30[19];
        row92[constants30[18]] = (byte) constants30[19];
        row92[constants30[45]] = (byte) constants30[13];
        row92[constants30[47]] = (byte) constants30[13];
        secondTable[index90] = row92;
        int index91 = constants30[52];
        byte[] row93 = new byte[constants30[8]];
        row93[constants30[1]] = (byte) constants30[1];
        row93[constants30[0]] = (byte) constants30[1];
        row93[constants30[19]] = (byte) constants30[0];
        row93[constants30[13]] = (byte) constants30[0];
        row93[constants30[46]] = (byte) constants30[19];
        row93[constants30[18]] = (byte) constants30[19];
        row93[constants30[45]] = (byte) constants30[13];
        row93[constants30[47]] = (byte) constants30[13];
        secondTable[index91] = row93;
        int index92 = constants30[171];
        byte[] row94 = new byte[constants30[8]];
        row94[constants30[1]] = (byte) constants30[1];
        row94[constants30[0]] = (byte) constants30[1];
        row94[constants30[19]] = (byte) constants30[0];
        row94[constants30[13]] = (byte) constants30[0];
        row94[constants30[46]] = (byte) constants30[19];
        row94[constants30[18]] = (byte) constants30[19];
        row94[constants30[45]] = (byte) constants30[13];
        row94[constants30[47]] = (byte) constants30[13];
        secondTable[index92] = row94;
        // Outer index constants30[172] is the last filled row. Its highest position,
        // constants30[47], must be below the row length constants30[8].
        int index93 = constants30[172];
        byte[] row95 = new byte[constants30[8]];
        row95[constants30[1]] = (byte) constants30[1];
        row95[constants30[0]] = (byte) constants30[1];
        row95[constants30[19]] = (byte) constants30[0];
        row95[constants30[13]] = (byte) constants30[0];
        row95[constants30[46]] = (byte) constants30[19];
        row95[constants30[18]] = (byte) constants30[19];
        row95[constants30[45]] = (byte) constants30[13];
        row95[constants30[47]] = (byte) constants30[13];
        secondTable[index93] = row95;
        // The final slot, constants30[173], gets an unfilled row sized by constants30[0].
        // byteTableA held a two-slot identity row at this index. The index must be below this
        // table's length constants30[174].
        secondTable[constants30[173]] = new byte[constants30[0]];
        // byteTableC is assigned only after its last row is placed, so this field never holds a
        // partly filled table. altFrames has not been touched yet at this point.
        byteTableC = secondTable;
        // The outer length matches byteTableC. The same sequence of outer indices is visited, but
        // most rows here are sized by constants30[1] rather than filled with values.
        byte[][] thirdTable = new byte[constants30[174]][];
        int index94 = constants30[1];
        byte[] row97 = new byte[constants30[18]];
        // row97 writes five slots at positions [1], [0], [19], [13], [46]. The values are the pool
        // entries [0], [19], [13], [46], [18] in reverse order: [18], [46], [13], [19], [0]. The
        // row length constants30[18] must exceed every one of those positions.
        row97[constants30[1]] = (byte) constants30[18];
        row97[constants30[0]] = (byte) constants30[46];
        row97[constants30[19]] = (byte) constants30[13];
        row97[constants30[13]] = (byte) constants30[19];
        row97[constants30[46]] = (byte) constants30[0];
        thirdTable[index94] = row97;
        // Six outer slots in a row get rows sized by constants30[1] with nothing written into
        // them. This is a different length entry from the constants30[0] used for the unfilled
        // rows in the other two tables.
        thirdTable[constants30[0]] = new byte[constants30[1]];
        thirdTable[constants30[19]] = new byte[constants30[1]];
        thirdTable[constants30[13]] = new byte[constants30[1]];
        thirdTable[constants30[46]] = new byte[constants30[1]];
        thirdTable[constants30[18]] = new byte[constants30[1]];
        thirdTable[constants30[45]] = new byte[constants30[1]];
        int index95 = constants30[47];
        // row98, row99, row100 and row101 repeat row97's reversed five values at outer indices
        // [47], [8], [17] and [139]. Each is still a separate array.
        byte[] row98 = new byte[constants30[18]];
        row98[constants30[1]] = (byte) constants30[18];
        row98[constants30[0]] = (byte) constants30[46];
        row98[constants30[19]] = (byte) constants30[13];
        row98[constants30[13]] = (byte) constants30[19];
        row98[constants30[46]] = (byte) constants30[0];
        thirdTable[index95] = row98;
        int index96 = constants30[8];
        byte[] row99 = new byte[constants30[18]];
        row99[constants30[1]] = (byte) constants30[18];
        row99[constants30[0]] = (byte) constants30[46];
        row99[constants30[19]] = (byte) constants30[13];
        row99[constants30[13]] = (byte) constants30[19];
        row99[constants30[46]] = (byte) constants30[0];
        thirdTable[index96] = row99;
        int index97 = constants30[17];
        byte[] row100 = new byte[constants30[18]];
        row100[constants30[1]] = (byte) constants30[18];
        row100[constants30[0]] = (byte) constants30[46];
        row100[constants30[19]] = (byte) constants30[13];
        row100[constants30[13]] = (byte) constants30[19];
        row100[constants30[46]] = (byte) constants30[0];
        thirdTable[index97] = row100;
        // Outer index constants30[44] breaks the run of five-slot rows with a row sized by
        // constants30[1]. byteTableA had its five-slot identity row8 at this index.
        thirdTable[constants30[44]] = new byte[constants30[1]];
        int index98 = constants30[139];
        byte[] row101 = new byte[constants30[18]];
        row101[constants30[1]] = (byte) constants30[18];
        row101[constants30[0]] = (byte) constants30[46];
        row101[constants30[19]] = (byte) constants30[13];
        row101[constants30[13]] = (byte) constants30[19];
        row101[constants30[46]] = (byte) constants30[0];
        thirdTable[index98] = row101;
        // A long run of rows sized by constants30[1], from outer index [55] through [64]. It
        // covers every slot where byteTableA placed its short runs, identity rows and the first
        // paired rows.
        thirdTable[constants30[55]] = new byte[constants30[1]];
        thirdTable[constants30[112]] = new byte[constants30[1]];
        thirdTable[constants30[140]] = new byte[constants30[1]];
        thirdTable[constants30[54]] = new byte[constants30[1]];
        thirdTable[constants30[50]] = new byte[constants30[1]];
        thirdTable[constants30[148]] = new byte[constants30[1]];
        thirdTable[constants30[149]] = new byte[constants30[1]];
        thirdTable[constants30[150]] = new byte[constants30[1]];
        thirdTable[constants30[53]] = new byte[constants30[1]];
        thirdTable[constants30[151]] = new byte[constants30[1]];
        thirdTable[constants30[128]] = new byte[constants30[1]];
        thirdTable[constants30[152]] = new byte[constants30[1]];
        thirdTable[constants30[48]] = new byte[constants30[1]];
        thirdTable[constants30[153]] = new byte[constants30[1]];
        thirdTable[constants30[125]] = new byte[constants30[1]];
        thirdTable[constants30[154]] = new byte[constants30[1]];
        thirdTable[constants30[127]] = new byte[constants30[1]];
        thirdTable[constants30[155]] = new byte[constants30[1]];
        // Outer index constants30[99] again. It was unfilled in byteTableA, fully paired in
        // byteTableC, and here it is sized by constants30[1].
        thirdTable[constants30[99]] = new byte[constants30[1]];
        thirdTable[constants30[156]] = new byte[constants30[1]];
        thirdTable[constants30[157]] = new byte[constants30[1]];
        thirdTable[constants30[124]] = new byte[constants30[1]];
        thirdTable[constants30[158]] = new byte[constants30[1]];
        thirdTable[constants30[159]] = new byte[constants30[1]];
        thirdTable[constants30[160]] = new byte[constants30[1]];
        // Outer indices [161] through [163] held byteTableA's six-, ten- and eight-slot paired
        // rows. Here they are only sized by constants30[1].
        thirdTable[constants30[161]] = new byte[constants30[1]];
        thirdTable[constants30[162]] = new byte[constants30[1]];
        thirdTable[constants30[163]] = new byte[constants30[1]];
        thirdTable[constants30[64]] = new byte[constants30[1]];
        int index99 = constants30[164];
        // From outer index constants30[164] through [172], this table switches to the eight-slot
        // paired template. These are the same values byteTableA and byteTableC store at those
        // indices, but all three tables allocate their own arrays.
        byte[] row102 = new byte[constants30[8]];
        row102[constants30[1]] = (byte) constants30[1];
        row102[constants30[0]] = (byte) constants30[1];
        row102[constants30[19]] = (byte) constants30[0];
        row102[constants30[13]] = (byte) constants30[0];
        row102[constants30[46]] = (byte) constants30[19];
        row102[constants30[18]] = (byte) constants30[19];
        row102[constants30[45]] = (byte) constants30[13];
        row102[constants30[47]] = (byte) constants30[13];
        thirdTable[index99] = row102;
        int index100 = constants30[165];
        byte[] row103 = new byte[constants30[8]];
        row103[constants30[1]] = (byte) constants30[1];
        row103[constants30[0]] = (byte) constants30[1];
        row103[constants30[19]] = (byte) constants30[0];
        row103[constants30[13]] = (byte) constants30[0];
        row103[constants30[46]] = (byte) constants30[19];
        row103[constants30[18]] = (byte) constants30[19];
        row103[constants30[45]] = (byte) constants30[13];
        row103[constants30[47]] = (byte) constants30[13];
        thirdTable[index100] = row103;
        int index101 = constants30[166];
        byte[] row104 = new byte[constants30[8]];
        row104[constants30[1]] = (byte) constants30[1];
        row104[constants30[0]] = (byte) constants30[1];
        row104[constants30[19]] = (byte) constants30[0];
        row104[constants30[13]] = (byte) constants30[0];
        row104[constants30[46]] = (byte) constants30[19];
        row104[constants30[18]] = (byte) constants30[19];
        row104[constants30[45]] = (byte) constants30[13];
        row104[constants30[47]] = (byte) constants30[13];
        thirdTable[index101] = row104;
        int index102 = constants30[167];
        // Outer index constants30[167]. A write into this row does not reach the equal rows at the
        // same index in byteTableA or byteTableC.
        byte[] row105 = new byte[constants30[8]];
        row105[constants30[1]] = (byte) constants30[1];
        row105[constants30[0]] = (byte) constants30[1];
        row105[constants30[19]] = (byte) constants30[0];
        row105[constants30[13]] = (byte) constants30[0];
        row105[constants30[46]] = (byte) constants30[19];
        row105[constants30[18]] = (byte) constants30[19];
        row105[constants30[45]] = (byte) constants30[13];
        row105[constants30[47]] = (byte) constants30[13];
        thirdTable[index102] = row105;
        int index103 = constants30[168];
        byte[] row106 = new byte[constants30[8]];
        row106[constants30[1]] = (byte) constants30[1];
        row106[constants30[0]] = (byte) constants30[1];
        row106[constants30[19]] = (byte) constants30[0];
        row106[constants30[13]] = (byte) constants30[0];
        row106[constants30[46]] = (byte) constants30[19];
        row106[constants30[18]] = (byte) constants30[19];
        row106[constants30[45]] = (byte) constants30[13];
        row106[constants30[47]] = (byte) constants30[13];
        thirdTable[index103] = row106;
        int index104 = constants30[169];
        byte[] row107 = new byte[constants30[8]];
        row107[constants30[1]] = (byte) constants30[1];
        row107[constants30[0]] = (byte) constants30[1];
        row107[constants30[19]] = (byte) constants30[0];
        row107[constants30[13]] = (byte) constants30[0];
        row107[constants30[46]] = (byte) constants30[19];
        row107[constants30[18]] = (byte) constants30[19];
        row107[constants30[45]] = (byte) constants30[13];
        row107[constants30[47]] = (byte) constants30[13];
        thirdTable[index104] = row107;
        int index105 = constants30[170];
        byte[] row108 = new byte[constants30[8]];
        row108[constants30[1]] = (byte) constants30[1];
        row108[constants30[0]] = (byte) constants30[1];
        row108[constants30[19]] = (byte) constants30[0];
        row108[constants30[13]] = (byte) constants30[0];
        row108[constants30[46]] = (byte) constants30[19];
        row108[constants30[18]] = (byte) constants30[19];
        row108[constants30[45]] = (byte) constants30[13];
        row108[constants30[47]] = (byte) constants30[13];
        thirdTable[index105] = row108;
        int index106 = constants30[52];
        // Outer index constants30[52] keeps the same place in the sequence that it had in the
        // other two tables. It sits between [170] and [171].
        byte[] row109 = new byte[constants30[8]];
        row109[constants30[1]] = (byte) constants30[1];
        row109[constants30[0]] = (byte) constants30[1];
        row109[constants30[19]] = (byte) constants30[0];
        row109[constants30[13]] = (byte) constants30[0];
        row109[constants30[46]] = (byte) constants30[19];
        row109[constants30[18]] = (byte) constants30[19];
        row109[constants30[45]] = (byte) constants30[13];
        row109[constants30[47]] = (byte) constants30[13];
        thirdTable[index106] = row109;
        int index107 = constants30[171];
        byte[] row110 = new byte[constants30[8]];
        row110[constants30[1]] = (byte) constants30[1];
        row110[constants30[0]] = (byte) constants30[1];
        row110[constants30[19]] = (byte) constants30[0];
        row110[constants30[13]] = (byte) constants30[0];
        row110[constants30[46]] = (byte) constants30[19];
        row110[constants30[18]] = (byte) constants30[19];
        row110[constants30[45]] = (byte) constants30[13];
        row110[constants30[47]] = (byte) constants30[13];
        thirdTable[index107] = row110;
        int index108 = constants30[172];
        // The last paired row, at outer index constants30[172]. Its positions constants30[45] and
        // constants30[47] must stay below the row length constants30[8].
        byte[] row111 = new byte[constants30[8]];
        row111[constants30[1]] = (byte) constants30[1];
        row111[constants30[0]] = (byte) constants30[1];
        row111[constants30[19]] = (byte) constants30[0];
        row111[constants30[13]] = (byte) constants30[0];
        row111[constants30[46]] = (byte) constants30[19];
        row111[constants30[18]] = (byte) constants30[19];
        row111[constants30[45]] = (byte) constants30[13];
        row111[constants30[47]] = (byte) constants30[13];
        thirdTable[index108] = row111;
        // As in byteTableC, the last slot constants30[173] gets an unfilled row sized by
        // constants30[0]. It is not sized by constants30[1] like the earlier unfilled rows in this
        // table.
        thirdTable[constants30[173]] = new byte[constants30[0]];
        // altFrames is assigned last. If any earlier line had thrown, byteTableA and possibly
        // byteTableC would already be replaced while altFrames kept its earlier value, so all
        // three match only after a call that completes normally.
        idleFrames = thirdTable;
        altFrames = thirdTable;
    }
    public int id;
    public int group;
    /**
     * Reads constants56 in the instance initializer, so that table must be filled before the first
     * Actor is built.
     */
    public int facing = Actor.constants56[0];
    private static int[] constants56;

    // Moves a step towards the leader or the anchor and triggers the effect once it is reached.
    private void updateMovement() {
        // When aggro is set, no step is taken toward the leader and animState is set to the same
        // value initialize uses.
        if (isNotNull(leader)) {
            if (isNonZero(aggro ? 1 : 0)) {
                animState = Actor.constants56[13];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            else {
                final int n = leader.posX - posX;
                final int n2 = leader.posY - posY;
                // Integer division moves the actor a fixed fraction of the remaining gap and
                // truncates toward zero. With a divisor of 4, for example, a gap of 10 gives a
                // step of 2. Once the gap is smaller than the divisor the step is 0, which is why
                // the closeness test below is needed to end the approach.
                posX += n / Actor.constants56[46];
                posY += n2 / Actor.constants56[46];
                // Uses constants56[1] when the actor is at or right of the target on x, otherwise
                // constants56[0].
                facing = (isAtOrPast(posX, leader.posX) ? Actor.constants56[1] : Actor.constants56[0]);
                if (!isNotEqual(leader.animState, Actor.constants56[0]) || !isNonZero(leader.animState)
                        || isLessThan(TrigMath.abs(n), Actor.constants56[53]) && isLessThan(TrigMath.abs(n2), Actor.constants56[53])) {
                    if (isZero(attackMode)) {
                        // A damage equal to constants56[2] is replaced by constants56[144]. The
                        // last argument is constants56[2] when facing is zero, otherwise
                        // constants56[0].
                        TimedEffect.spawnDelayed(isEqual(damage, Actor.constants56[2]) ? Actor.constants56[144] : damage, leader.posX, leader.posY, isZero(facing) ? Actor.constants56[2] : Actor.constants56[0]);
                        "".length();
                        if (-(0x39 ^ 0x3C) >= 0) {
                            return;
                        }
                    }
                    else if (isEqual(attackMode, Actor.constants56[0]) && isNonNegative(damage)) {
                        final short damage2 = damage;
                        final int posX = leader.posX;
                        final int posY = leader.posY;
                        final int n3 = Actor.constants56[0];
                        final int n4 = Actor.constants56[2];
                        int n5;
                        if (isZero(facing)) {
                            n5 = Actor.constants56[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            n5 = Actor.constants56[0];
                        }
                        Animation.create(damage2, posX, posY, (byte)n3, (short)n4, n5);
                    }
                    leader = null;
                }
            }
        }
        if (isNotNull(anchor)) {
            // Unlike the leader branch, aggro here returns at once and skips the rest of the
            // update.
            if (isNonZero(aggro ? 1 : 0)) {
                animState = Actor.constants56[13];
                return;
            }
            final int n6 = anchor.posX - posX;
            final int n7 = anchor.posY - posY;
            posX += n6 / Actor.constants56[46];
            posY += n7 / Actor.constants56[46];
            facing = (isAtOrPast(posX, anchor.posX) ? Actor.constants56[1] : Actor.constants56[0]);
            // The trigger fires on either of two anchor state values, or when both offsets are
            // below constants56[53] in magnitude.
            if (!isNotEqual(anchor.state, Actor.constants56[18]) || !isNotEqual(anchor.state, Actor.constants56[140])
                    || isLessThan(TrigMath.abs(n6), Actor.constants56[53]) && isLessThan(TrigMath.abs(n7), Actor.constants56[53])) {
                if (isZero(attackMode)) {
                    TimedEffect.spawnDelayed(isEqual(damage, Actor.constants56[2]) ? Actor.constants56[144] : damage, anchor.posX, anchor.posY, isZero(facing) ? Actor.constants56[2] : Actor.constants56[0]);
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
                else if (isEqual(attackMode, Actor.constants56[0]) && isNonNegative(damage)) {
                    Animation.create(damage, anchor.posX, anchor.posY, (byte)Actor.constants56[0], (short)Actor.constants56[2], isZero(facing) ? Actor.constants56[2] : Actor.constants56[0]);
                }
                anchor = null;
            }
        }
    }

    private static boolean isAtOrPast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Stores the overlay and sets moveState and moveSpeed to constants56[1]. The leader and anchor
     * targets are left untouched.
     */
    public final void initialize(final Marker overlay) {
        this.overlay = overlay;
        moveState = Actor.constants56[1];
        moveSpeed = Actor.constants56[1];
        animState = Actor.constants56[13];
        animRow = Actor.constants56[0];
    }
    private byte attackMode2;

    private boolean toggled;
    public boolean active;


    /** Draws the actor together with its health bar, effect label and status markers. */
    public final void draw(final ScaledGraphics source) {
        // Everything below runs only when isVisible() returns true; otherwise the call draws
        // nothing.
        if (isNonZero(this.isVisible() ? 1 : 0)) {
            int drawY = this.posY;
            // For these four animation states the byte counter advances on every draw, so the
            // Actor3.buffer offset changes from frame to frame.
            if (!isNotEqual(this.animState2, constants[114]) || !isNotEqual(this.animState2, constants[115]) || !isNotEqual(this.animState2, constants[116]) || isEqual(this.animState2, constants[117])) {
                this.attackMode2 += constants[0];
                // Wraps the counter back to constants[1] before it passes the last index of
                // Actor3.buffer, so the lookup below stays in range.
                if (isGreater(this.attackMode2, Actor3.buffer.length - constants[0])) {
                    this.attackMode2 = (byte) constants[1];
                }
            }
            // The lookup is guarded so that a negative byte counter leaves drawY at posY instead
            // of indexing out of bounds.
            if (isNonNegative(this.attackMode2)) {
                drawY += Actor3.buffer[this.attackMode2];
            }
            final SpriteData2 sprite = frames[this.animState2];
            // Outside aggro mode, size and halfSize are measured once from image 0 of the current
            // frame and then cached. A later frame change keeps the old values until someone
            // resets them to zero.
            if (isZero(this.aggro ? 1 : 0)) {
                if (isZero(this.size)) {
                    this.size = ScaledGraphics.getImageWidth(sprite.images[constants[1]]);
                }
                if (isZero(this.halfSize)) {
                    this.halfSize = ScaledGraphics.getImageHeight(sprite.images[constants[1]]);
                    "".length();
                    if (-(14 + 122 - 57 + 40 ^ 54 + 164 - 188 + 127) > 0) {
                        return;
                    }
                }
            }
            else {
                // In aggro mode both dimensions are overwritten with the same fixed value on every
                // draw, ignoring the sprite size.
                this.halfSize = (this.size = constants[64]);
            }
            // The inherited update hook runs before the body is painted and receives the offset y,
            // so it sees the same coordinates the sprite uses.
            this.dispatchUpdate(source, this.posX, drawY);
            // Any exception thrown while painting the body or the overlay is printed and
            // swallowed. The health bar, labels and markers below still draw, and the call does
            // not fail.
            try {
                int baseTransform;
                if (isPositive(this.facing2)) {
                    baseTransform = constants[1];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                else {
                    baseTransform = constants[19];
                }
                int transform = baseTransform;
                // This one animation state always uses transform constants[1], whatever the sign
                // of facing2.
                if (isEqual(this.animState2, constants[118])) {
                    transform = constants[1];
                }
                // The timed else-branch is taken only when animState2 is one of two states and
                // animState equals constants[0]; every other combination draws the body normally.
                if ((isNotEqual(this.animState2, constants[14]) && !isEqual(this.animState2, constants[15])) || !isEqual(this.animState, constants[0])) {
                    if (isNonZero(this.aggro ? 1 : 0)) {
                        // Aggro bodies are composed from parts: each entry i of anims[drawFrame]
                        // names a part rectangle by byteData[i] and gives x and y offsets in
                        // primaryShorts[i] and secondaryShorts[i]. If anims is null, no body is
                        // drawn at all.
                        if (isNotNull(this.getFrame().anims)) {
                            final SpriteData anim = this.getFrame().anims[this.drawFrame];
                            int i = constants[1];
                            while (isLessThan(i, anim.primaryShorts.length)) {
                                final SpriteData2 frame = this.getFrame();
                                final byte partIndex = anim.byteData[i];
                                final Bounds part = frame.parts[partIndex];
                                // When facing left the x offset is subtracted instead of added,
                                // and the mirroring transform and a different anchor are used. The
                                // parts then land symmetrically about posX.
                                if (isPositive(this.facing2)) {
                                    source.drawRegion(this.getFrame().images[constants[1]], part.left, part.top, part.right, part.bottom, constants[1], this.posX + anim.primaryShorts[i], drawY + anim.secondaryShorts[i] - constants[0], constants[53]);
                                    "".length();
                                    if ((0x7C ^ 0x29) == "   ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    source.drawRegion(this.getFrame().images[constants[1]], part.left, part.top, part.right, part.bottom, constants[19], this.posX - anim.primaryShorts[i], drawY + anim.secondaryShorts[i] - constants[0], constants[48]);
                                }
                                ++i;
                                "".length();
                                if (-(73 + 68 + 35 + 14 ^ 37 + 117 - 50 + 6) > 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (-" ".length() > ((0xF9 ^ 0xB0) & ~(0x44 ^ 0x1C))) {
                                return;
                            }
                        }
                    }
                    else {
                        // Non-aggro bodies draw image drawFrame whole, with the transform chosen
                        // above.
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]), transform, this.posX, drawY, CodeTables8.codeStride);
                    }
                }
                else {
                    // Elapsed time picks the body height. For example, 500 ms since lastTick falls
                    // in the second branch, which draws constants[13] times the height divided by
                    // constants[18]. At 1000 ms the height is divided by constants[13], and from
                    // 1200 ms on no body image is drawn.
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 400L))) {
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]), transform, this.posX, drawY, CodeTables8.codeStride);
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    else if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 800L))) {
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), constants[13] * ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]) / constants[18], transform, this.posX, drawY, CodeTables8.codeStride);
                        "".length();
                        if (-(46 ^ 69 ^ (62 ^ 81)) >= 0) {
                            return;
                        }
                    }
                    else if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 1200L))) {
                        source.drawRegion(sprite.images[this.drawFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(sprite.images[this.drawFrame]), ScaledGraphics.getImageHeight(sprite.images[this.drawFrame]) / constants[13], transform, this.posX, drawY, CodeTables8.codeStride);
                    }
                    // The overlay cycles on GameScreen.frameCounter modulo constants[8]: three
                    // rising thresholds choose sprites constants[119], [120] and [121]. Remainders
                    // at or above constants[45] draw nothing.
                    if (isLessThan(GameScreen.frameCounter % constants[8], constants[19])) {
                        SpriteSheet2.draw(source, constants[119], this.posX, drawY, constants[1], CodeTables8.codeStride);
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isLessThan(GameScreen.frameCounter % constants[8], constants[46])) {
                        SpriteSheet2.draw(source, constants[120], this.posX, drawY, constants[1], CodeTables8.codeStride);
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    else {
                        if (isLessThan(GameScreen.frameCounter % constants[8], constants[45])) {
                            SpriteSheet2.draw(source, constants[121], this.posX, drawY, constants[1], CodeTables8.codeStride);
                        }
                        "".length();
                        if (" ".length() > (18 + 65 + 24 + 23 ^ 52 + 67 - 72 + 45)) {
                            return;
                        }
                    }
                }
                // The inherited draw hook runs after the body, at the same offset coordinates, so
                // whatever it paints sits on top of the sprite.
                this.dispatchDraw(source, this.posX, drawY);
                "".length();
                if (null != null) {
                    return;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // Starts at the offset y; two animation states raise it by constants[53] so the bar
            // and label clear taller sprites.
            int labelY = drawY;
            labels: {
                // The bar is drawn only for the actor that Actor3's instance holds as activeOrder,
                // and only when animState is not constants[0]. Other actors get just the effect
                // label and the active marker at fixed offsets.
                if (isNotNull(Actor3.getInstance().activeOrder) && isNonZero(Actor3.getInstance().activeOrder.equals(this) ? 1 : 0) && isNotEqual(this.animState, constants[0])) {
                    if (isNonZero(this.aggro ? 1 : 0)) {
                        // The divisor is raised to facing when facing is larger, so percent never
                        // exceeds 100. Either facing or hitCount must be nonzero, because the
                        // division below has no guard.
                        int hitCount = this.hitCount;
                        if (isLessThan(this.hitCount, this.facing)) {
                            hitCount = this.facing;
                        }
                        // Multiplying in long keeps facing * 100 from overflowing int. For
                        // example, facing 30 and hitCount 120 give 25. Facing 150 with hitCount
                        // 120 lifts the divisor to 150 and gives 100.
                        final int percent = (int)(this.facing * 100L / hitCount);
                        int barWidth = this.size;
                        int barHeight = constants[46];
                        // Inside the aggro branch the last clause always holds, so the bar here is
                        // always constants[45] tall and widened by barWidth / constants[19].
                        if (!isNotEqual(this.effect, constants[0]) || !isNotEqual(this.effect, constants[19]) || !isNotEqual(this.effect, constants[13]) || isNonZero(this.aggro ? 1 : 0)) {
                            barHeight = constants[45];
                            barWidth += barWidth / constants[19];
                        }
                        // Two extra pixels make the bar slightly wider than the sprite. For
                        // example, size 40 unwidened gives fullWidth 42, and filledWidth is then
                        // 42 * percent / constants[9].
                        final int fullWidth = barWidth + 2;
                        int filledWidth = fullWidth * percent / constants[9];
                        // Sets a lower limit so a nearly empty bar still shows a sliver of fill.
                        if (isLessThan(filledWidth, constants[19])) {
                            filledWidth = constants[19];
                        }
                        if (!isNotEqual(this.animState2, constants[74]) || isEqual(this.animState2, constants[80])) {
                            labelY = drawY - constants[53];
                        }
                        // Bar drawing order matters: the background rect in constants[122] goes
                        // first, then the fill in the color from getFacing(), then an outline in
                        // constants[1] on top. All three share the same left and top, centered on
                        // posX above halfSize.
                        if (isNotEqual(this.animState2, constants[58]) && isNotEqual(this.animState2, constants[86])) {
                            source.setColor(constants[122]);
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            source.setColor(this.getFacing());
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], filledWidth, barHeight);
                            source.setColor(constants[1]);
                            source.drawRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            "".length();
                            if ("   ".length() < -" ".length()) {
                                return;
                            }
                        }
                        else {
                            // For the two excluded animation states, a single icon is drawn at
                            // head height in place of the bar.
                            SpriteSheet2.draw(source, constants[123], this.posX, labelY - this.halfSize, constants[1], constants[124]);
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                    }
                    else {
                        int hitCount = this.hitCount;
                        if (isLessThan(this.hitCount, this.facing)) {
                            hitCount = this.facing;
                        }
                        final int percent = (int)(this.facing * 100L / hitCount);
                        int barWidth = this.size;
                        // Non-aggro actors in animation states above constants[57] get a bar based
                        // on size / constants[19] instead of the full size.
                        if (isGreater(this.animState2, constants[57])) {
                            barWidth = this.size / constants[19];
                        }
                        int barHeight = constants[46];
                        // Here the thicker, widened bar applies only to the three listed effect
                        // values, since aggro is false in this branch.
                        if (!isNotEqual(this.effect, constants[0]) || !isNotEqual(this.effect, constants[19]) || !isNotEqual(this.effect, constants[13]) || isNonZero(this.aggro ? 1 : 0)) {
                            barHeight = constants[45];
                            barWidth += barWidth / constants[19];
                        }
                        final int fullWidth = barWidth + 2;
                        int filledWidth = fullWidth * percent / constants[9];
                        if (isLessThan(filledWidth, constants[19])) {
                            filledWidth = constants[19];
                        }
                        if (!isNotEqual(this.animState2, constants[74]) || isEqual(this.animState2, constants[80])) {
                            labelY = drawY - constants[53];
                        }
                        if (isNotEqual(this.animState2, constants[58]) && isNotEqual(this.animState2, constants[86])) {
                            source.setColor(constants[122]);
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            source.setColor(this.getFacing());
                            source.fillRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], filledWidth, barHeight);
                            source.setColor(constants[1]);
                            source.drawRect(this.posX - fullWidth / constants[19] - constants[0], labelY - this.halfSize - constants[55], fullWidth, barHeight);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        }
                        else {
                            SpriteSheet2.draw(source, constants[123], this.posX, labelY - this.halfSize, constants[1], constants[124]);
                        }
                    }
                    // Only effect values constants[0], [19] and [13] produce text, taken from
                    // CompositeKey.constantArray503[effect]. The first two use jumpFont and the
                    // third uses headerFont, and other positive values draw no text.
                    if (isPositive(this.effect)) {
                        if (isEqual(this.effect, constants[0])) {
                            BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, labelY - this.halfSize - constants[125], constants[19], BitmapFont.keyFont);
                            "".length();
                            if ((0x97 ^ 0x89 ^ (0x32 ^ 0x28)) != (0x52 ^ 0x7f ^ (0x9f ^ 0xb6))) {
                                return;
                            }
                        }
                        else if (isEqual(this.effect, constants[19])) {
                            BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, labelY - this.halfSize - constants[125], constants[19], BitmapFont.keyFont);
                            "".length();
                            if (-(78 + 140 - 141 + 88 ^ 65 + 5 + 50 + 32) >= 0) {
                                return;
                            }
                        }
                        else if (isEqual(this.effect, constants[13])) {
                            BitmapFont.headerFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, labelY - this.halfSize - constants[125], constants[19], BitmapFont.keyFont);
                        }
                        // With an effect shown, the active marker sits higher, at constants[127],
                        // above the text. Breaking out of the block skips the lower placement
                        // below.
                        if (isNonZero(this.active ? 1 : 0)) {
                            SpriteSheet2.draw(source, constants[126], this.posX, labelY - this.halfSize - constants[127], constants[1], constants[124]);
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                            break labels;
                        }
                    }
                    else if (isNonZero(this.active ? 1 : 0)) {
                        SpriteSheet2.draw(source, constants[126], this.posX, labelY - this.halfSize - constants[54], constants[1], constants[124]);
                    }
                    "".length();
                    if ("   ".length() <= ((0xEA ^ 0xB9 ^ (0xB ^ 0x4F)) & (0xF0 ^ 0x9F ^ (0xD9 ^ 0xA1) ^ -" ".length()))) {
                        return;
                    }
                }
                else if (isPositive(this.effect)) {
                    if (isEqual(this.effect, constants[0])) {
                        BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, drawY - this.halfSize - constants[53], constants[19], BitmapFont.keyFont);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else if (isEqual(this.effect, constants[19])) {
                        BitmapFont.jumpFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, drawY - this.halfSize - constants[53], constants[19], BitmapFont.keyFont);
                        "".length();
                        if ((0x16 ^ 0x11) <= 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.effect, constants[13])) {
                        BitmapFont.headerFont.drawOutlinedText(source, CompositeKey.constantArray503[this.effect], this.posX, drawY - this.halfSize - constants[53], constants[19], BitmapFont.keyFont);
                    }
                    if (isNonZero(this.active ? 1 : 0)) {
                        SpriteSheet2.draw(source, constants[126], this.posX, drawY - this.halfSize - constants[128], constants[1], constants[124]);
                        "".length();
                        if ("  ".length() < " ".length()) {
                            return;
                        }
                    }
                }
                else if (isNonZero(this.active ? 1 : 0)) {
                    // With no effect label, the active marker is drawn at constants[18] above the
                    // head.
                    SpriteSheet2.draw(source, constants[126], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[124]);
                }
            }
            // Controlled actors alternate between two sprites depending on whether frameCounter is
            // divisible by constants[19], so the marker flickers as frames advance.
            if (isNonZero(this.controlled ? 1 : 0)) {
                if (isZero(GameScreen.frameCounter % constants[19])) {
                    SpriteSheet2.draw(source, constants[129], this.posX, drawY - this.halfSize / constants[19], constants[1], constants[13]);
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
                else {
                    SpriteSheet2.draw(source, constants[130], this.posX, drawY - this.halfSize / constants[19], constants[1], constants[13]);
                }
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                SpriteSheet2.draw(source, constants[131], this.posX, drawY, constants[1], constants[124]);
            }
            // Frozen actors cycle on frameCounter modulo constants[45]. Remainders 0 and
            // constants[0] draw sprite constants[134], constants[19] and constants[13] draw
            // constants[133], and constants[46] and constants[18] draw constants[132]. Any other
            // remainder draws nothing.
            if (isNonZero(this.frozen ? 1 : 0)) {
                int phase;
                if (isNonZero(phase = GameScreen.frameCounter % constants[45]) && isNotEqual(phase, constants[0])) {
                    if (isNotEqual(phase, constants[19]) && isNotEqual(phase, constants[13])) {
                        if (!isNotEqual(phase, constants[46]) || isEqual(phase, constants[18])) {
                            SpriteSheet2.draw(source, constants[132], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[13]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else {
                        SpriteSheet2.draw(source, constants[133], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[13]);
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                }
                else {
                    SpriteSheet2.draw(source, constants[134], this.posX, drawY - this.halfSize - constants[18], constants[1], constants[13]);
                }
            }
            // Flipped actors cycle on frameCounter modulo constants[50]. Each matched phase draws
            // one of sprites constants[135] to [138] at one of four spots around the body, left or
            // right of posX by half the size. Phases not matched by any branch draw nothing.
            if (isNonZero(this.flipped ? 1 : 0)) {
                int phase;
                if (isZero(phase = GameScreen.frameCounter % constants[50])) {
                    SpriteSheet2.draw(source, constants[135], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[0])) {
                    SpriteSheet2.draw(source, constants[136], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[19])) {
                    SpriteSheet2.draw(source, constants[137], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[13])) {
                    SpriteSheet2.draw(source, constants[138], this.posX - this.size / constants[19], drawY - this.halfSize + this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[46])) {
                    // These four phases move the sprites to the right side at full head height,
                    // unlike the first four, which sit on the left and slightly lower.
                    SpriteSheet2.draw(source, constants[135], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[18])) {
                    SpriteSheet2.draw(source, constants[136], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[45])) {
                    SpriteSheet2.draw(source, constants[137], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[47])) {
                    SpriteSheet2.draw(source, constants[138], this.posX + this.size / constants[19], drawY - this.halfSize, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[8])) {
                    // These four phases place the sprites on the left at drawY itself, the lowest
                    // of the four spots.
                    SpriteSheet2.draw(source, constants[135], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[17])) {
                    SpriteSheet2.draw(source, constants[136], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[44])) {
                    SpriteSheet2.draw(source, constants[137], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[139])) {
                    SpriteSheet2.draw(source, constants[138], this.posX - this.size / constants[19], drawY, constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[55])) {
                    SpriteSheet2.draw(source, constants[135], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[112])) {
                    SpriteSheet2.draw(source, constants[136], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[140])) {
                    SpriteSheet2.draw(source, constants[137], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
                else if (isEqual(phase, constants[54])) {
                    SpriteSheet2.draw(source, constants[138], this.posX + this.size / constants[19], drawY - this.halfSize / constants[46], constants[1], constants[13]);
                }
            }
        }
    }
   private int cooldown;
   /**
    * Sign multiplier for vertical movement in kinds 4 and 5; it is flipped when posY leaves the
    * targetY band or the actor collides.
    */
   private int attackDir = constants56[0];
   public int behavior;
   public short frameWidth;
   public boolean dead;
   public Actor3 target;
   /**
    * Static, so only the most recently constructed actor whose animState2 equals constants56[7]
    * owns it.
    */
   private static Region marker;

   /**
    * Runs one movement and animation tick; any exception ends the tick early and leaves the fields
    * as they were partly updated.
    */
   private void updateFrame() {
      try {
         if (isNonZero(GameEngine.muted ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.dead ? 1 : 0)) {
            this.animState = constants56[0];
            // Reads target.speed, so a dead actor needs a non-null target; otherwise the catch
            // below silently ends the tick.
            this.moveSpeed = this.target.speed << constants56[13];
            this.moveState = constants56[113];
            this.cooldown = constants56[1];
         }

         // The death reset above still applies to blocked actors; only movement and frame choice
         // are skipped.
         if (!isZero(this.blocked ? 1 : 0)) {
            return;
         }

         // Controlled or frozen actors skip movement and fall through to the fixed drawFrame at
         // the end.
         if (isZero(this.controlled ? 1 : 0) && isZero(this.frozen ? 1 : 0)) {
            switch (frames[this.animState2].kind) {
               case 0:
                  if (isEqual(this.animState2, constants56[22])) {
                     this.animState = constants56[17];
                  }

                  this.drawFrame = constants56[1];
                  break;
               case 1:
               case 2:
               case 3: {
                  byte step = frames[this.animState2].flags;
                  // When flags equals constants56[0], the actor stands still on ticks where
                  // frameCounter is a multiple of constants56[19]. Larger flags gain jitter from
                  // delayTicks, so actors with different delays move at different speeds.
                  // Otherwise step loses one every such tick.
                  if (isEqual(frames[this.animState2].flags, constants56[0])) {
                     if (isEqual(GameScreen.frameCounter % constants56[19], constants56[0])) {
                        break;
                     }
                  } else if (isGreater(step, constants56[19])) {
                     step += this.delayTicks % constants56[19];
                  } else if (isEqual(GameScreen.frameCounter % constants56[19], constants56[0])) {
                     step -= constants56[0];
                  }

                  // For example, with step 3 and facing2 of -1, posX drops by 3 this tick.
                  this.posX += step * this.facing2;
                  // Random roll between constants56[1] and count. When it lands on count /
                  // constants56[13], the actor switches animState and stamps lastAttackTime.
                  if (isEqual(TrigMath.randomRange(constants56[1], frames[this.animState2].count),
                        frames[this.animState2].count / constants56[13])) {
                     this.animState = constants56[19];
                     this.lastAttackTime = System.currentTimeMillis();
                  }

                  // Range check: with targetX 100 and count 20, the actor turns back once posX
                  // exceeds 120 or falls below 80.
                  if (isGreater(this.posX, this.targetX + frames[this.animState2].count)) {
                     this.facing2 = constants56[2];
                     if (!isNotEqual(this.animState2, constants56[3]) || isEqual(this.animState2, constants56[6])) {
                        this.animState = constants56[17];
                        this.moveState = constants56[1];
                     }
                  } else if (isLessThan(this.posX, this.targetX - frames[this.animState2].count)) {
                     this.facing2 = constants56[0];
                     if (!isNotEqual(this.animState2, constants56[3]) || isEqual(this.animState2, constants56[6])) {
                        this.animState = constants56[17];
                        this.moveState = constants56[1];
                     }
                  }

                  // Idle actors either blink between two frames or read tableLookup. Aggro actors
                  // read the entry's data at animIndex2, which selectAnimation sets and which must
                  // lie within data.
                  if (isZero(this.aggro ? 1 : 0)) {
                     if (isLessThan(this.animState2, constants56[3])) {
                        this.drawFrame = isGreater(GameScreen.frameCounter % constants56[46], constants56[0])
                           ? constants56[1] : constants56[0];
                     } else {
                        this.drawFrame = tableLookup(GameScreen.frameCounter);
                     }
                  } else {
                     this.drawFrame = frames[this.animState2].data[this.animIndex2];
                  }
                  break;
               }
               case 4: {
                  // The cast to byte wraps a sum above 127 into a negative step, which reverses
                  // the movement.
                  byte step = (byte) (frames[this.animState2].flags + this.delayTicks % constants56[19]);
                  this.posX += step * this.facing2;
                  // Vertical drift happens only on part of each frameCounter cycle and never for
                  // the four excluded animState2 values. It sets attackMode2 as a side effect.
                  if (isGreater(GameScreen.frameCounter % constants56[44], constants56[19])
                     && isNotEqual(this.animState2, constants56[114])
                     && isNotEqual(this.animState2, constants56[115])
                     && isNotEqual(this.animState2, constants56[116])
                     && isNotEqual(this.animState2, constants56[117])) {
                     this.attackMode2 = (byte) constants56[2];
                     this.posY += step * this.attackDir;
                  }

                  if (isGreater(this.posX, this.targetX + frames[this.animState2].count)) {
                     this.facing2 = constants56[2];
                     if (!isNotEqual(this.animState2, constants56[4]) || isEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  } else if (isLessThan(this.posX, this.targetX - frames[this.animState2].count)) {
                     this.facing2 = constants56[0];
                     if (!isNotEqual(this.animState2, constants56[4]) || isEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  }

                  // The lower limit moves with frameCounter, so the vertical swing is uneven from
                  // cycle to cycle.
                  if (isGreater(this.posY, this.targetY + constants56[48])) {
                     this.attackDir = constants56[2];
                  } else if (isLessThan(this.posY,
                        this.targetY - (constants56[53] + GameScreen.frameCounter % constants56[44]))) {
                     this.attackDir = constants56[0];
                  }

                  if (isZero(this.aggro ? 1 : 0)) {
                     if (isLessThan(this.animState2, constants56[3])) {
                        this.drawFrame = isGreater(GameScreen.frameCounter % constants56[46], constants56[0])
                           ? constants56[1] : constants56[0];
                     } else {
                        this.drawFrame = tableLookup(GameScreen.frameCounter);
                     }
                  } else {
                     this.drawFrame = frames[this.animState2].data[this.animIndex2];
                  }
                  break;
               }
               case 5: {
                  byte step = (byte) (frames[this.animState2].flags + this.delayTicks % constants56[19]);
                  this.posX += step * this.facing2;
                  // Adds a phase from frameCounter plus delayTicks, so actors with the same entry
                  // still climb at different rates.
                  byte verticalStep = (byte) (step + (GameScreen.frameCounter + this.delayTicks) % constants56[19]);
                  if (isGreater(GameScreen.frameCounter % constants56[44], constants56[19])) {
                     this.posY += verticalStep * this.attackDir;
                  }

                  if (isGreater(this.posX, this.targetX + frames[this.animState2].count)) {
                     this.facing2 = constants56[2];
                     // Unlike case 4, every animState2 except the two listed switches to animState
                     // constants56[19] on turning.
                     if (isNotEqual(this.animState2, constants56[4]) && isNotEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[19];
                     } else {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  } else if (isLessThan(this.posX, this.targetX - frames[this.animState2].count)) {
                     this.facing2 = constants56[0];
                     if (isNotEqual(this.animState2, constants56[4]) && isNotEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[19];
                     } else {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  }

                  if (isGreater(this.posY, this.targetY + constants56[48])) {
                     this.attackDir = constants56[2];
                  } else if (isLessThan(this.posY,
                        this.targetY - (constants56[53] + GameScreen.frameCounter % constants56[44]))) {
                     this.attackDir = constants56[0];
                  }

                  // On collision the actor always reverses vertical direction. On some ticks it
                  // also snaps posY with Config.alignY and changes state.
                  if (isNonZero(Config.collides(this.posX, this.posY, constants56[19]) ? 1 : 0)) {
                     if (isGreater(GameScreen.frameCounter % constants56[44], constants56[18])) {
                        this.posY = Config.alignY(this.posY);
                        this.animState = constants56[46];
                        this.moveState = constants56[1];
                     }

                     this.attackDir = constants56[2];
                  }

                  if (isZero(this.aggro ? 1 : 0)) {
                     if (isLessThan(this.animState2, constants56[3])) {
                        // Here the alternate idle frame is constants56[13], not constants56[1] as
                        // in the other kinds.
                        this.drawFrame = isGreater(GameScreen.frameCounter % constants56[46], constants56[0])
                           ? constants56[13] : constants56[0];
                     } else {
                        this.drawFrame = tableLookup(GameScreen.frameCounter);
                     }
                  } else {
                     this.drawFrame = frames[this.animState2].data[this.animIndex2];
                  }
                  break;
               }
            }

            // The return keeps the moving kinds from being overwritten by the fixed frame below.
            return;
         }

         this.drawFrame = constants56[1];
      } catch (Exception ignored) {
         // a failed frame update is skipped
      }
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Stores the victim used by playSound, resets movement, and picks the starting animIndex2 from
    * animState2 groups. The groups are tested in order and the first match wins. So values that
    * appear again in the last group (constants56[3], [4], [5], [22]) always get their earlier
    * index, not frameLookup.
    */
   public final void selectAnimation(Actor3 victim) {
      this.initialized = constants56[0] != 0;
      this.victim = victim;
      this.moveState = constants56[1];
      this.moveSpeed = constants56[1];
      this.animState = constants56[13];
      // Two animState2 values bypass the grouping and always start at index constants56[1].
      if (isNotEqual(this.animState2, constants56[20]) && isNotEqual(this.animState2, constants56[21])) {
         if (!isNotEqual(this.animState2, constants56[3])
            || !isNotEqual(this.animState2, constants56[22])
            || !isNotEqual(this.animState2, constants56[6])
            || !isNotEqual(this.animState2, constants56[4])) {
            this.animIndex2 = constants56[45];
         } else if (!isNotEqual(this.animState2, constants56[108])
            || !isNotEqual(this.animState2, constants56[109])
            || !isNotEqual(this.animState2, constants56[110])
            || !isNotEqual(this.animState2, constants56[111])) {
            this.animIndex2 = constants56[19];
         } else if (isEqual(this.animState2, constants56[5])) {
            this.animIndex2 = constants56[47];
         } else if (!isNotEqual(this.animState2, constants56[26])
            || !isNotEqual(this.animState2, constants56[28])
            || !isNotEqual(this.animState2, constants56[29])
            || !isNotEqual(this.animState2, constants56[31])
            || !isNotEqual(this.animState2, constants56[30])) {
            this.animIndex2 = constants56[13];
         } else if (!isNotEqual(this.animState2, constants56[27])
            || !isNotEqual(this.animState2, constants56[34])
            || !isNotEqual(this.animState2, constants56[42])) {
            this.animIndex2 = constants56[46];
         } else if (!isNotEqual(this.animState2, constants56[41])
            || !isNotEqual(this.animState2, constants56[3])
            || !isNotEqual(this.animState2, constants56[5])
            || !isNotEqual(this.animState2, constants56[22])
            || !isNotEqual(this.animState2, constants56[4])
            || isEqual(this.animState2, constants56[43])) {
            // The index depends on the current frameCounter, so actors that start on different
            // ticks begin at different points.
            this.animIndex2 = frameLookup(GameScreen.frameCounter);
         } else {
            this.animIndex2 = constants56[1];
         }
      } else {
         this.animIndex2 = constants56[1];
      }

      this.animRow = constants56[1];
   }

   /**
    * Acts only while facing is positive; for other values it does nothing.
    */
   public final void resetIfIdle() {
      if (isPositive(this.facing)) {
         this.pauseTicks = constants56[46];
         this.animState = constants56[47];
      }
   }

   public final SpriteData2 getFrame() {
      return frames[this.animState2];
   }

   public Actor(
      short delayTicks,
      boolean active,
      boolean controlled,
      boolean flipped,
      boolean blocked,
      boolean frozen,
      int animState2,
      int behavior,
      int facing,
      int frameWidth,
      int hitCount,
      short posX,
      short posY,
      byte animState,
      byte effect,
      boolean aggro,
      boolean hidden
   ) {
      // Each instance gets its own hitBox, while helper and marker are shared by the class.
      this.hitBox = new SyncVector();
      this.lastTick = 0L;
      this.animIndex2 = constants56[1];
      this.initialized = constants56[0] != 0;
      this.dead = constants56[1] != 0;
      this.attackMode2 = (byte) constants56[2];
      this.active = active;
      this.controlled = controlled;
      this.flipped = flipped;
      this.blocked = blocked;
      this.frozen = frozen;
      this.behavior = behavior;
      this.delayTicks = delayTicks;
      this.animState2 = animState2;
      this.facing = facing;
      this.frameWidth = (short)frameWidth;
      this.posX = posX;
      // The patrol centre is anchored at the spawn point, so later range checks measure from here.
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // Five animState2 values ignore the animState argument and always start in state
      // constants56[8].
      if (isNotEqual(animState2, constants56[3])
         && isNotEqual(animState2, constants56[4])
         && isNotEqual(animState2, constants56[5])
         && isNotEqual(animState2, constants56[6])
         && isNotEqual(animState2, constants56[7])) {
         this.animState = animState;
      } else {
         this.animState = constants56[8];
      }

      this.hitCount = hitCount;
      this.effect = (short)effect;
      this.aggro = aggro;
      if (isEqual(animState2, constants56[7])) {
         // Placed constants56[9] above the spawn point. It is added to the shared helper vector
         // and this actor becomes Region.target, replacing any earlier one.
         marker = new Region(this.targetX, this.targetY - constants56[9]);
         helper.addElement(marker);
         Region.target = this;
      }

      // A null images array marks an entry that has not been requested yet. Allocating it first
      // means later actors of the same kind skip the request, even if sending fails.
      if (isNull(frames[animState2].images)) {
         frames[animState2].images = new Image[constants56[1]];
         Network network = Network.create();
         Packet packet = null;

         try {
            (packet = Network.openPacket((byte) constants56[10])).output.writeByte(animState2);
            network.session.send(packet);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            packet.close();
         }
      }

      // Rolled between constants56[11] and constants56[12].
      cooldownMs = TrigMath.randomRange(constants56[11], constants56[12]);
      this.hidden = hidden;
   }

   /**
    * Maps animState2 to an effect id and spawns it; the first matching test returns. Most effects
    * target Actor3.getInstance(), but the constants56[82], [83] and [56] groups target the stored
    * victim instead.
    */
   public final void playSound() {
      if (isEqual(this.animState2, constants56[65])) {
         TimedEffect.spawnTargeted(constants56[97], Actor3.getInstance(), constants56[0]);
         return;
      }

      if (isEqual(this.animState2, constants56[62])) {
         TimedEffect.spawnTargeted(constants56[63], Actor3.getInstance(), constants56[0]);
         return;
      }

      if (isEqual(this.animState2, constants56[69])) {
         TimedEffect.spawnTargeted(constants56[71], Actor3.getInstance(), constants56[0]);
         return;
      }

      if (isEqual(this.animState2, constants56[72])) {
         TimedEffect.spawnTargeted(constants56[73], Actor3.getInstance(), constants56[0]);
         return;
      }

      // The two excluded values take the else branch, which is the only call that passes
      // constants56[19] instead of constants56[0] as the last argument.
      if (isNotEqual(this.animState2, constants56[74]) && isNotEqual(this.animState2, constants56[75])) {
         if (!isNotEqual(this.animState2, constants56[76]) || isEqual(this.animState2, constants56[77])) {
            TimedEffect.spawnTargeted(constants56[105], Actor3.getInstance(), constants56[0]);
            return;
         }

         if (!isNotEqual(this.animState2, constants56[78]) || isEqual(this.animState2, constants56[79])) {
            TimedEffect.spawnTargeted(constants56[105], Actor3.getInstance(), constants56[0]);
            return;
         }

         if (isEqual(this.animState2, constants56[80])) {
            TimedEffect.spawnTargeted(constants56[100], Actor3.getInstance(), constants56[0]);
            return;
         }

         if (!isNotEqual(this.animState2, constants56[82]) || isEqual(this.animState2, constants56[83])) {
            TimedEffect.spawnTargeted(constants56[104], this.victim, constants56[0]);
            return;
         }

         if (isEqual(this.animState2, constants56[56])) {
            TimedEffect.spawnTargeted(constants56[145], this.victim, constants56[0]);
            return;
         }

         if (isEqual(this.animState2, constants56[57])) {
            TimedEffect.spawnTargeted(constants56[146], this.victim, constants56[0]);
            return;
         }
      } else {
         TimedEffect.spawnTargeted(constants56[106], Actor3.getInstance(), constants56[19]);
      }
   }

   /**
    * Only behavior values above constants56[0] can pick the first two results; every other value
    * returns constants56[143].
    */
   public final int getFacing() {
      if (isGreater(this.behavior, constants56[0])) {
         if (isEqual(this.behavior, constants56[19])) {
            return constants56[141];
         }

         if (isEqual(this.behavior, constants56[13])) {
            return constants56[142];
         }
      }

      return constants56[143];
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Always records the restart time in lastTick. An actor that has a target keeps its current
    * motion, while one without a target also has its movement state rebuilt.
    */
   public final void restart() {
      this.facing = constants56[1];
      this.lastTick = System.currentTimeMillis();
      if (isNotNull(this.target)) {
         this.dead = constants56[0] != 0;
         return;
      }

      this.dead = constants56[0] != 0;
      this.facing = constants56[1];
      this.animState = constants56[0];
      this.moveState = constants56[113];
      // Unary minus applies before the shift, so with facing2 of 1 and a shift of 1 the speed
      // becomes -2, opposite to the current facing.
      this.moveSpeed = -this.facing2 << constants56[19];
      this.cooldown = constants56[1];
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }
   public boolean selected;
   public short spawnCode;
   private boolean enabled;
   public short type;

   /**
    * Walks Board.sprites from the highest index down and returns the first actor whose spawnCode
    * matches, so a duplicate code resolves to the later entry; an empty list or no match gives
    * null.
    */
   public static Actor findBySpawnCode(int code) {
      for(int i = Board.sprites.size() - constants[0]; isNonNegative(i); --i) {
         Actor actor;
         if(isNotNull(actor = (Actor)Board.sprites.elementAt(i)) && isEqual(actor.spawnCode, code)) {
            return actor;
         }
      }

      return null;
   }

   private int tableLookup(int tick) {
      // Wraps the tick into the row length, e.g. a row of 4 and tick 10 give index 2; this row is
      // read even for the excluded states below, so it must exist for them too.
      int index = tick % frameTable[this.animState2 - constants[3]].length;
      // For the six listed states the table value is ignored and constants[1] is returned.
      return isNotEqual(this.animState2, constants[85]) && isNotEqual(this.animState2, constants[87]) && isNotEqual(this.animState2, constants[88]) && isNotEqual(this.animState2, constants[89]) && isNotEqual(this.animState2, constants[90]) && isNotEqual(this.animState2, constants[93])?frameTable[this.animState2 - constants[3]][index]:constants[1];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Returns -1, 0 or 1 by the order of the two values, e.g. 3 against 5 gives -1.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * Does nothing while Game.allowInput is set; otherwise chooses drawFrame, then either applies
    * knockback or settles the next state.
    */
   private void updateBehavior() {
      if(isZero(Game.allowInput ? 1 : 0)) {
         // pick the base frame from the kind of the current sprite data
         if(isNonZero(this.aggro ? 1 : 0)) {
            if(isEqual(this.getFrame().animIndex, constants[93])) {
               this.drawFrame = constants[17];
            } else if(isEqual(this.getFrame().animIndex, constants[90])) {
               this.drawFrame = constants[17];
            } else if(isEqual(this.getFrame().animIndex, constants[72])) {
               this.drawFrame = constants[46];
            } else if(isEqual(this.getFrame().animIndex, constants[80])) {
               this.drawFrame = constants[55];
            } else {
               this.drawFrame = constants[44];
            }
         } else {
            this.drawFrame = constants[19];
         }

         // This second chain overrides the aggro-based choice above whenever the frame kind
         // matches one of its lists; a kind in none of them keeps the earlier value.
         if(isNotEqual(this.getFrame().animIndex, constants[20]) && isNotEqual(this.getFrame().animIndex, constants[21])) {
            if(isEqual(this.getFrame().animIndex, constants[76])) {
               this.drawFrame = constants[112];
            } else if(isNotEqual(this.getFrame().animIndex, constants[108]) && isNotEqual(this.getFrame().animIndex, constants[34]) && isNotEqual(this.getFrame().animIndex, constants[109]) && isNotEqual(this.getFrame().animIndex, constants[110]) && isNotEqual(this.getFrame().animIndex, constants[111])) {
               if(isNotEqual(this.getFrame().animIndex, constants[3]) && isNotEqual(this.getFrame().animIndex, constants[22]) && isNotEqual(this.getFrame().animIndex, constants[6]) && isNotEqual(this.getFrame().animIndex, constants[4]) && isNotEqual(this.getFrame().animIndex, constants[23])) {
                  if(isNotEqual(this.getFrame().animIndex, constants[32]) && isNotEqual(this.getFrame().animIndex, constants[33])) {
                     if(isNotEqual(this.getFrame().animIndex, constants[26]) && isNotEqual(this.getFrame().animIndex, constants[25]) && isNotEqual(this.getFrame().animIndex, constants[28]) && isNotEqual(this.getFrame().animIndex, constants[7])) {
                        if(isEqual(this.getFrame().animIndex, constants[43])) {
                           this.drawFrame = constants[44];
                        } else if(isEqual(this.getFrame().animIndex, constants[27])) {
                           this.drawFrame = constants[18];
                        } else if(isEqual(this.getFrame().animIndex, constants[5])) {
                           this.drawFrame = constants[8];
                        }
                     } else {
                        this.drawFrame = constants[46];
                     }
                  } else {
                     this.drawFrame = constants[45];
                  }
               } else {
                  this.drawFrame = constants[47];
               }
            } else {
               this.drawFrame = constants[13];
            }
         } else {
            this.drawFrame = constants[13];
         }

         // Decremented before the test, so a pause set to n yields n-1 calls of knockback.
         this.pauseTicks -= constants[0];
         if(isPositive(this.pauseTicks)) {
            // knocked back away from the attacker while staying near home
            if(isNonZero(frames[this.animState2].mobile)) {
               // Subtracting the negated, shifted direction moves the actor the way the attacker
               // faces.
               int speedX = -this.target.direction << constants[0];
               // Knockback only applies while the actor stays inside the range window around its
               // home X; outside it the actor stays still for the rest of the pause.
               if(isGreater(this.posX, this.targetX - frames[this.animState2].range) && isLessThan(this.posX, this.targetX + frames[this.animState2].range)) {
                  this.posX -= speedX;
               }
            }
         } else {
            // The && binds before ||, so an inactive actor takes this branch whatever target and
            // dead hold.
            if(isNotNull(this.target) && !isZero(this.dead ? 1 : 0) || !isNonZero(this.active ? 1 : 0)) {
               this.animState = constants[0];
               if(isNotNull(this.target)) {
                  this.moveSpeed = this.target.direction << constants[13];
               }
               this.moveState = constants[113];
               this.cooldown = constants[1];
            } else {
               this.animState = constants[18];
               if(isNotNull(this.target)) {
                  this.facing = -this.target.direction;
                  if(isLessThan(TrigMath.abs(this.posX - this.target.x), constants[48])) {
                     this.animState = constants[19];
                  }
               }

               // Zeroes cooldown, speed and moveState together so the next movement update starts
               // from a clean aim phase.
               int reset = constants[1];
               this.cooldown = reset;
               this.moveSpeed = reset;
               this.moveState = reset;
               this.pauseTicks = constants[1];
            }

            // Clearing target here means each hit is handled once, after its pause ends.
            this.target = null;
         }

      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * damage becomes the effect id, animIndex the sequence row and attackMode the choice between
    * TimedEffect and Animation when updateMovement2 reaches the attack frame.
    */
   public final void setAnimParams(short damage, byte animIndex, byte attackMode) {
      this.damage = damage;
      this.animIndex = animIndex;
      this.attackMode = attackMode;
   }

   public final void setLeader(Actor leader) {
      this.leader = leader;
   }

   // whether the actor lies inside the view and has something to draw
   public final boolean isVisible() {
      // Cheap bounds tests run first; the bottom edge is widened by constants[99] so an actor just
      // below the view still counts.
      if(isLessThan(this.posX, Board.viewX)) {
         return constants[1] != 0;
      }
      if(isGreater(this.posX, Board.viewX + Board.viewWidth)) {
         return constants[1] != 0;
      }
      if(isLessThan(this.posY, Board.viewY)) {
         return constants[1] != 0;
      }
      if(isGreater(this.posY, Board.viewY + Board.viewHeight + constants[99])) {
         return constants[1] != 0;
      }
      if(isNull(frames[this.animState2])) {
         return constants[1] != 0;
      }
      // Only non-aggro actors are checked for a valid, non-null image at drawFrame.
      if(isZero(this.aggro ? 1 : 0)) {
         if(isAtOrPast(this.drawFrame, frames[this.animState2].images.length)) {
            return constants[1] != 0;
         }
         if(isNull(frames[this.animState2].images[this.drawFrame])) {
            return constants[1] != 0;
         }
         if(isNotEqual(this.animState2, constants[4]) && isNotEqual(this.animState2, constants[5]) && isNotEqual(this.animState2, constants[7])) {
            // Hides state constants[22] when drawFrame equals constants[0] or zero.
            if(isEqual(this.animState2, constants[22]) && (!isNotEqual(this.drawFrame, constants[0]) || isZero(this.drawFrame))) {
               return constants[1] != 0;
            }
         } else if(isEqual(this.animState, constants[8])) {
            return constants[1] != 0;
         }
      }
      // After every other check passes, only a non-zero animState yields true.
      if(isNonZero(this.animState)) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same backward scan as findBySpawnCode, but actors with aggro set are skipped, so only a
    * non-aggro actor of that type is returned.
    */
   public static Actor findByType(int type) {
      for(int i = Board.sprites.size() - constants[0]; isNonNegative(i); --i) {
         Actor actor;
         if(isNotNull(actor = (Actor)Board.sprites.elementAt(i)) && isEqual(actor.type, type) && isZero(actor.aggro ? 1 : 0)) {
            return actor;
         }
      }

      return null;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   /**
    * Maps tick modulo period to a frame for the current state; a phase without a case or a state
    * without a branch falls through to constants[1].
    */
   private int frameLookup(int tick) {
      int period = constants[18];
      int phase = tick % period;
      if(isEqual(this.animState2, constants[25])) {
         switch(phase) {
         case 0:
            return period;
         case 1:
            return constants[45];
         case 2:
            return constants[47];
         case 3:
            return constants[8];
         }
      } else if(isEqual(this.animState2, constants[3])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[4])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[5])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[22])) {
         switch(phase) {
         case 0:
            return constants[19];
         case 1:
            return constants[13];
         case 2:
            return constants[46];
         case 3:
            return period;
         case 4:
            return constants[45];
         }
      } else if(isEqual(this.animState2, constants[6])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return period;
         }
      } else if(isEqual(this.animState2, constants[43])) {
         switch(phase) {
         case 0:
            return period;
         case 1:
            return constants[45];
         case 2:
            return constants[47];
         case 3:
            return constants[8];
         case 4:
            return constants[17];
         }
      }

      return constants[1];
   }

   private void updateMovement2() {
      if(isZero(this.moveState)) {
         // Aim defaults to constants[1] on both axes; anchor is read after leader, so it wins when
         // both are set.
         int aimX = constants[1];
         int aimY = constants[1];
         if(isNotNull(this.leader)) {
            aimX = this.leader.posX;
            aimY = this.leader.posY;
         }

         if(isNotNull(this.anchor)) {
            aimX = this.anchor.posX;
            aimY = this.anchor.posY;
         }

         this.animRow = this.animIndex;
         // Faces one way when at or past the aim point on X and the other way otherwise.
         this.facing = isAtOrPast(this.posX, aimX)?constants[1]:constants[0];
         if(isNonZero(this.aggro ? 1 : 0)) {
            // When the sequence row is used up the attack ends: index wrapped, leader and anchor
            // cleared, movement reset, though this call still uses the aim already read.
            this.animIndex2 += constants[0];
            if(isAtOrPast(this.animIndex2, frames[this.animState2].sequences[this.animRow].length)) {
               this.animIndex2 = constants[1];
               this.animState = constants[19];
               this.leader = null;
               this.anchor = null;
               this.moveState = constants[1];
               this.moveSpeed = constants[1];
            }

            // the attack lands on the frame before the last one
            if(isEqual(this.animIndex2, frames[this.animState2].sequences[this.animRow].length - constants[19])) {
               if(isZero(this.attackMode)) {
                  // Uses damage as the effect id unless it equals constants[2], in which case
                  // constants[144] is spawned.
                  int effectId = constants[144];
                  if(isNotEqual(this.damage, constants[2])) {
                     effectId = this.damage;
                  }

                  TimedEffect.spawn(effectId, aimX, aimY, constants[0], (byte)(isZero(this.facing)?constants[2]:constants[0]));
               } else if(isEqual(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
                  Animation.create(this.damage, aimX, aimY, (byte)constants[0], (short)constants[2], isZero(this.facing)?constants[2]:constants[0]);
               }
            }

            // Reads the row by animIndex, which equals animRow as set at the start of this call.
            this.drawFrame = frames[this.animState2].sequences[this.animIndex][this.animIndex2];
         }

         if(isNonZero(frames[this.animState2].mobile) && isZero(this.controlled ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.frozen ? 1 : 0)) {
            // Moves a fraction of the gap each call; integer division truncates, so a gap smaller
            // than the divisor gives no step.
            this.posX += (aimX - this.posX) / constants[13];
         }

         // Leaving the range window on either side switches to the return phase on the next call.
         if(isGreater(this.posX, this.targetX + frames[this.animState2].range)) {
            this.moveState = constants[0];
         }

         if(isLessThan(this.posX, this.targetX - frames[this.animState2].range)) {
            this.moveState = constants[0];
         }

         return;
      } else {
         // walking back home
         if(isEqual(this.moveState, constants[0])) {
            // Steps a fraction of the way home on both axes, only when mobile and not controlled,
            // blocked or frozen.
            if(isNonZero(frames[this.animState2].mobile) && isZero(this.controlled ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.frozen ? 1 : 0)) {
               this.posX += (this.targetX - this.posX) / constants[46];
               this.posY += (this.targetY - this.posY) / constants[46];
            }

            // Within constants[18] on both axes the return counts as done and the next call aims
            // again, without snapping posX or posY to the home point.
            if(isLessThan(TrigMath.abs(this.targetX - this.posX), constants[18]) && isLessThan(TrigMath.abs(this.targetY - this.posY), constants[18])) {
               this.animState = constants[19];
               this.animIndex2 = constants[1];
               this.moveState = constants[1];
               this.moveSpeed = constants[1];
            }
         }

      }
   }
    /**
     * The body is empty: calling it changes no state and returns at once.
     */
    public static void clears() {
    }

    /**
     * Strict comparison: isGreater(4, 3) is true, while isGreater(3, 3) and isGreater(2, 3) are
     * false. It compares directly rather than subtracting, so extreme values such as
     * Integer.MIN_VALUE cannot overflow into a wrong answer.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Each call allocates a fresh array and replaces the field, so code that kept the old
     * reference keeps the old array. Repeated calls rebuild identical contents, because every
     * value is a literal or a constant expression.
     */
    private static void initValues() {
        // The length fixes the valid indexes at 0 to 174, which matches the last assignment below.
        // Adding an entry means raising this size, or the new write throws
        // ArrayIndexOutOfBoundsException.
        constants56 = new int[175];
        // 114 and 115 differ only in their lowest bit, so the XOR yields 1.
        constants56[0] = 114 ^ 115;
        constants56[1] = 0;
        constants56[2] = -1;
        constants56[3] = 168;
        constants56[4] = 179;
        constants56[5] = 175;
        constants56[6] = 177;
        constants56[7] = 202;
        constants56[8] = 8;
        constants56[9] = 100;
        // Not every entry is non-negative: indexes 10, 49 and 113 hold negative values, so readers
        // cannot treat the table as unsigned.
        constants56[10] = -108;
        constants56[11] = 2000;
        constants56[12] = 3500;
        constants56[13] = 3;
        constants56[14] = 98;
        constants56[15] = 99;
        constants56[16] = 72;
        constants56[17] = 9;
        constants56[18] = 5;
        constants56[19] = 2;
        constants56[20] = 209;
        constants56[21] = 210;
        constants56[22] = 176;
        constants56[23] = 180;
        constants56[24] = 191;
        constants56[25] = 178;
        constants56[26] = 181;
        constants56[27] = 183;
        constants56[28] = 185;
        constants56[29] = 188;
        constants56[30] = 192;
        constants56[31] = 194;
        constants56[32] = 173;
        constants56[33] = 184;
        constants56[34] = 170;
        constants56[35] = 195;
        constants56[36] = 196;
        constants56[37] = 197;
        constants56[38] = 186;
        constants56[39] = 189;
        constants56[40] = 190;
        constants56[41] = 187;
        constants56[42] = 193;
        constants56[43] = 174;
        constants56[44] = 10;
        constants56[45] = 6;
        constants56[46] = 4;
        constants56[47] = 7;
        constants56[48] = 24;
        constants56[49] = -4;
        constants56[50] = 16;
        constants56[51] = 101;
        constants56[52] = 48;
        constants56[53] = 20;
        constants56[54] = 15;
        constants56[55] = 12;
        constants56[56] = 166;
        constants56[57] = 167;
        constants56[58] = 142;
        constants56[59] = 108;
        constants56[60] = 114;
        constants56[61] = 79;
        constants56[62] = 115;
        constants56[63] = 81;
        constants56[64] = 40;
        constants56[65] = 116;
        constants56[66] = 86;
        constants56[67] = 88;
        constants56[68] = 87;
        constants56[69] = 138;
        constants56[70] = 89;
        constants56[71] = 90;
        constants56[72] = 139;
        constants56[73] = 91;
        constants56[74] = 140;
        constants56[75] = 161;
        constants56[76] = 141;
        constants56[77] = 162;
        constants56[78] = 144;
        constants56[79] = 163;
        constants56[80] = 160;
        constants56[81] = 123;
        constants56[82] = 164;
        constants56[83] = 165;
        constants56[84] = 125;
        constants56[85] = 198;
        constants56[86] = 143;
        constants56[87] = 199;
        constants56[88] = 200;
        constants56[89] = 201;
        constants56[90] = 203;
        constants56[91] = 159;
        constants56[92] = 156;
        constants56[93] = 204;
        constants56[94] = 112;
        constants56[95] = 109;
        constants56[96] = 122;
        constants56[97] = 84;
        constants56[98] = 83;
        constants56[99] = 30;
        constants56[100] = 124;
        constants56[101] = 92;
        constants56[102] = 149;
        constants56[103] = 153;
        constants56[104] = 126;
        constants56[105] = 121;
        constants56[106] = 110;
        constants56[107] = 104;
        constants56[108] = 169;
        constants56[109] = 171;
        constants56[110] = 172;
        constants56[111] = 182;
        constants56[112] = 13;
        constants56[113] = -5;
        constants56[114] = 205;
        constants56[115] = 206;
        constants56[116] = 207;
        constants56[117] = 208;
        constants56[118] = 219;
        constants56[119] = 457;
        constants56[120] = 458;
        constants56[121] = 459;
        constants56[122] = 16777215;
        constants56[123] = 988;
        constants56[124] = 33;
        constants56[125] = 26;
        constants56[126] = 494;
        constants56[127] = 28;
        constants56[128] = 22;
        constants56[129] = 1082;
        constants56[130] = 1084;
        constants56[131] = 290;
        constants56[132] = 1000;
        constants56[133] = 999;
        constants56[134] = 998;
        constants56[135] = 1013;
        constants56[136] = 1014;
        constants56[137] = 1015;
        constants56[138] = 1016;
        constants56[139] = 11;
        constants56[140] = 14;
        constants56[141] = 33023;
        constants56[142] = 7443811;
        constants56[143] = 16711680;
        constants56[144] = 59;
        constants56[145] = 103;
        constants56[146] = 105;
        constants56[147] = 53;
        constants56[148] = 17;
        constants56[149] = 18;
        constants56[150] = 19;
        constants56[151] = 21;
        constants56[152] = 23;
        constants56[153] = 25;
        constants56[154] = 27;
        constants56[155] = 29;
        constants56[156] = 31;
        constants56[157] = 32;
        constants56[158] = 34;
        constants56[159] = 35;
        constants56[160] = 36;
        constants56[161] = 37;
        constants56[162] = 38;
        constants56[163] = 39;
        constants56[164] = 41;
        constants56[165] = 42;
        constants56[166] = 43;
        constants56[167] = 44;
        constants56[168] = 45;
        constants56[169] = 46;
        constants56[170] = 47;
        constants56[171] = 49;
        constants56[172] = 50;
        constants56[173] = 51;
        // Indexes 0 through 174 are each written exactly once, so no slot is left at its default.
        // Index 1 holds zero only because it is assigned zero explicitly.
        constants56[174] = 52;
    }
	public int direction;
	public int worldState;
	public static void cinitclone() {
		initValues();
		constants = constants56;
		initTables();
	}
	public static void initConstants() {
		if (constants56 == null) {
			initValues();
		}
		constants30 = constants56;
	}
}
