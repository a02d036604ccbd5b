/*
 * Runs and draws one game actor: update() advances a per-tick state machine picked by state (cases
 * 1 to 9: falling and being reset, idling, attacking, pausing, chasing a follow or enemy target,
 * dropping to the anchor, reacting to a hit, holding a fixed frame and cycling alternate frames),
 * and render() draws the sprite, a health bar, item labels and blinking markers. Movement is done
 * by easing: each tick posX and posY move a fixed fraction of the gap to a target or to the
 * anchor, and phase, offsetX and animIndex carry progress from one tick to the next. The static
 * initializer fills one int pool through initValues and builds frameData, idleFrames and altFrames
 * from it in initTables. Only after that does it publish the same array as constants and file,
 * which the rest of the class reads. Callers prepare an attack with attachTo, reset, setLeader or
 * setEnemyTarget before update runs it, and findById and findByCode look actors up in World.actors
 * from the newest entry backward.
 */
package game7;

import javax.microedition.lcdui.Image;

/**
 * Extends ListenerList, whose prune receives each tick's state through notifyListeners. Static
 * tables are shared by every instance, while position, state and drawing fields are per actor.
 */
public final class Actor extends ListenerList {
    /**
     * Checked each tick: at zero or below it forces state 1 unless code is -1, and with
     * removeOnDeath it removes the actor. The case 1 reset refills it from the kind's maxHealth,
     * and render compares it with currentHP to size the bar.
     */
    public int health;
    /**
     * Countdown that updateMovement lowers by one per call; while it stays positive the actor
     * recoils instead of settling. Most states set it to constants[1] each tick, and
     * applyArmorState sets it to constants139[46].
     */
    private int pendingAction;
    /**
     * Index into cells; kind - constants[3] also indexes frameData, idleFrames and altFrames, so
     * kinds below constants[3] have no row in those tables.
     */
    public int kind;
    /**
     * Per-kind frame rows built in initTables and read only by frameValue, at offset kind -
     * constants[3].
     */
    private static byte[][] frameData;
    /**
     * Label whose position is the attack target while cooldown is 1; set by attachTo and reset,
     * and also the target of Projectiles.spawn and some spawnEffect calls.
     */
    private TextLabel owner;
    /**
     * Unit struck by the attack: case 3 reads its position on every approach step, and showDamage
     * is called on it when the hit lands or is left pending.
     */
    private Unit canvas;
    /**
     * Ticks during which a marked tile cannot reverse phase again; set when a bounce happens and
     * counted down by one per tick in case 1.
     */
    private int turnDelay;
    public int baseValue;
    /**
     * Working position in the same units as anchorX; moved by easing, drift and recoil, and
     * compared with Level bounds scaled by constants[48].
     */
    public int posX;
    public boolean hurt;
    /**
     * The constructor allocates it, and update goes on only while it is non-null or the kind's
     * count is zero.
     */
    private SyncVector buffer;
    private byte subMode;
    private int cooldown;
    public boolean dazed;
    /**
     * Start of the 1200 ms wait that case 1 applies to kinds constants[14] and constants[15]; once
     * more than 1200 ms have passed, state becomes constants[1].
     */
    private long lastTick;
    /**
     * Per-actor code from the constructor: a -1 makes the actor ignore zero health, remainders of
     * it stagger idle and pause lengths, and findByCode matches on it.
     */
    public short code;
    private static DataBank dataBank;
    /**
     * Home position: the walk home eases toward anchorX/anchorY, the leash compares posX with
     * anchorX ± cells[kind].count, and case 6 drops posY onto anchorY.
     */
    public int anchorX;
    /**
     * Marks a hit as still to be shown: when it is set and the actor is out of state 3, update
     * calls showDamage on canvas and drops canvas.
     */
    public boolean active2;
    public boolean flipped2;
    /**
     * When set, its body speed steers the sideways drift in case 1; when null, Unit.getCurrent()
     * is used instead.
     */
    public static Unit player;
    /**
     * With it set, an actor at zero health is removed from Level.activeActors at the end of its
     * tick.
     */
    private boolean removeOnDeath;
    /**
     * Selects the case of update's switch; a zero state makes update skip the tick, and values
     * with no case only get the closing steps.
     */
    public int state;
    /**
     * Its sign picks the attack in case 3 (negative: approach and strike, otherwise in-place), and
     * it doubles as the effect id spawned on arrival or at the end of an in-place attack; -1 is
     * replaced by constants[144] in moveTowardTarget.
     */
    private short damage;
    /**
     * Initialized from constants[0], 1, once the static pool exists. The attack code sets it to 1
     * or -1, the in-place attack and moveTowardTarget to constants[1] or 1, and effect direction
     * bytes are -1 when it is zero and 1 otherwise.
     */
    public int facing = Actor.constants[0];
    /**
     * Grid row of the in-place attack; it is copied into cooldown each tick and used for both the
     * length tests and the frame read.
     */
    private byte attackMode;
    /**
     * Chooses the hit effect at the end of an in-place attack: 0 spawns through Effects, 1 emits
     * Particles when damage is not negative.
     */
    private byte effectMode;
    /**
     * Switches an actor between single-image frames and grid or data animation; many frame choices
     * and the melee path depend on it.
     */
    public boolean active;
    public int spareValue;
    /**
     * Unit chased by moveTowardTarget; released once its state is constants[18] or constants[140]
     * or the actor gets within constants[53] of it.
     */
    private Unit enemyTarget;
    /**
     * Created in initTables; the constructor adds a TileBounds to it for kind constants139[7].
     */
    public static SyncVector allUnits;
    public int posY;
    /**
     * Vertical home position; case 6 clamps posY to it and the walk home eases toward it.
     */
    public int anchorY;
    /**
     * Item type given to Projectiles.spawnTargeted instead of itemType when an inactive attacker
     * fires at canvas from afar.
     */
    public short secondaryItemType;
    /**
     * Image index for the current tick; an inactive actor must have a loaded image at this index
     * in cells[kind].images or update and render skip it.
     */
    private int frame;
    /**
     * Time base for the idle wait in case 2: the actor may leave idle once the clock reaches
     * lastMoveTime + seed. restart sets it to the current time.
     */
    private long lastMoveTime;
    public boolean frozen;
    /**
     * Random delay added to lastMoveTime in case 2; it is static, so all actors share the value
     * drawn by the latest construction.
     */
    private static long seed;
    /**
     * SpriteData per kind; its kind field selects the animation layout, and images, grid, data,
     * count and mode feed update and render.
     */
    public static SpriteData[] cells;
    /**
     * Position within the current grid row or data row; wrapped before each read so the index
     * stays in range.
     */
    private int animIndex;
    /**
     * Sideways drift per tick in case 1, and an approach-tick counter in case 3.
     */
    private int offsetX;
    /**
     * The shared pool under the name update and the helpers use; the same array as constants139
     * and file.
     */
    private static int[] constants;
    public int screenX;
    /**
     * Idle frame rows used by the case 1 reset, at offset kind - constants[3]; the same array as
     * frameSet.
     */
    private static byte[][] idleFrames;
    /**
     * Vertical size term: several attack effects are placed shift / 2 above posY.
     */
    public int shift;
    /**
     * Actor chased by moveTowardTarget and, with followPlayer, by updateChase; released on
     * arrival.
     */
    private Actor followTarget;
    /**
     * The constructor's boolean stored as 1 or 0; attack effects add active3 / 2 to their x.
     */
    public int active3;
    private int counter = Actor.constants[0];
    /**
     * Multi-purpose counter: vertical speed in cases 1 and 6, idle or pause ticks in cases 2 and
     * 4, and in case 3 the step, 0 for the approach and 1 for the walk home.
     */
    private int phase;
    /**
     * Alternate frame rows cycled by case 9, at offset kind - constants[3].
     */
    private static byte[][] altFrames;
    /**
     * With flipped2 and frozen it gates easing in case 3: the approach moves the actor only when
     * flipped2 and enabled are both set, the walk home only when both are clear.
     */
    public boolean enabled;
    public int screenY;
    public Unit linkedUnit;
    /**
     * Item carried by the actor: above zero it is dropped on removal, and values 1, 2 and 3 choose
     * the label font and a taller bar in render.
     */
    public short itemType;
    public boolean marked;

    static {
        // Runs before any instance exists; the field initializers of facing, counter and side read
        // constants[0] and file[0], so the pool must be ready when the first Actor is constructed.
        Static.regClass(43);
        // Fills constants139 and the frame tables, then points constants and file at the same
        // pool.
        initStaticData();
    }

    // -1, 0 or 1 as the first value is below, equal to or above the second
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Compares references, not equals(); update uses it to test whether canvas is the very Unit
     * that Unit.getCurrent() returns, which decides whether the level shakes.
     */
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * One tick of the actor. Once its data is ready and state is nonzero, it delivers any leftover
     * hit, applies death, runs the handler for state, and then animates, removes a dead actor if
     * asked and notifies listeners. The case 1 reset returns early and skips those closing steps.
     */
    public final void update() {
        // Only an inactive actor needs its frame to be a loaded image, since an active one draws
        // from grid or data rows; a zero state stops the tick before any listener is told.
        if (isNotNull(Actor.cells[kind]) && isNotNull(Actor.cells[kind].images) && (!isZero(active ? 1 : 0)
                || isLess(frame, Actor.cells[kind].images.length) && isNotNull(Actor.cells[kind].images[frame])) && isNonZero(state)) {
            // For three kinds, an actor with no canvas switches to state constants[8] before
            // anything else runs, so this tick runs that case instead of the state it held.
            if (isNull(canvas) && (!isNotEqual(kind, constants[3]) || !isNotEqual(kind, constants[4])
                    || isEqual(kind, constants[5]))) {
                state = constants[8];
            }
            // The constructor allocates buffer, so actors built there pass this test whatever
            // their count.
            if (!isNull(buffer) || isZero(Actor.cells[kind].count)) {
                // A hit left pending by active2 while the actor is out of attack state 3
                // (constants[13] is 3) is shown here; canvas is then set to null, so the call
                // cannot repeat on later ticks.
                if (isNotEqual(state, constants[13]) && isNonZero(active2 ? 1 : 0)) {
                    if (isNotNull(canvas)) {
                        // Same arguments as when a hit lands in case 3: the stored screen
                        // position, the active flag and the kind's spawnDelay.
                        canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                        canvas = null;
                    }
                    active2 = constants[1] != 0;
                }
                // Death: health at or below zero switches to case 1 (constants[0] is 1) unless
                // code is -1 (constants[2]); an actor with code -1 keeps its state at zero health.
                if (isNotPositive(health) && isNotEqual(code, constants[2])) {
                    state = constants[0];
                }
                // The label lets the layout switch inside case 2 leave the whole state switch with
                // break stateSwitch.
                stateSwitch: switch (state) {
                    // Case 1: falling. The five status flags get one shared value, phase is a
                    // vertical speed that grows by one per tick, offsetX moves posX sideways,
                    // marked tiles reverse the fall, and leaving the level bounds resets the
                    // actor.
                    case 1:
                        dazed = constants[1] != 0;
                        frozen = constants[1] != 0;
                        hurt = constants[1] != 0;
                        flipped2 = constants[1] != 0;
                        enabled = constants[1] != 0;
                        // Kinds constants[14] and constants[15] skip the fall entirely and only
                        // wait out the 1200 ms timer further down.
                        if (isNotEqual(kind, constants[14]) && isNotEqual(kind, constants[15])) {
                            // Gravity: starting from phase 0, posY grows by 1, 2 and 3 on the next
                            // three ticks, 6 in total; a negative phase from a bounce or restart
                            // first rises and slows.
                            phase += constants[0];
                            posY += phase;
                            // The drift follows player's body speed when player is set; the else
                            // branch falls back to Unit.getCurrent(). A player without a body
                            // leaves offsetX unchanged.
                            if (isNotNull(player)) {
                                if (isNotNull(player.body)) {
                                    // Above speed constants[16], every constants[17]-th tick
                                    // pushes offsetX further from zero by constants[18]; values
                                    // from -1 to 1 are left as they are, so a still actor is not
                                    // started moving by this.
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
                            // Applied after any speed change, so a new offsetX takes effect on
                            // this same tick.
                            posX += offsetX;
                            Actor actor;
                            int nextFrame;
                            // Picks the falling frame by kind, testing groups in order and taking
                            // the first match; kinds constants[20] and constants[21] use
                            // constants[45], and kinds matched by no test use constants[44] when
                            // active and constants[19] when not.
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
                            // actor is this on every path, so the chosen frame is stored once
                            // here.
                            actor.frame = nextFrame;
                            // Inside the level box (posY at or under the bottom bound, posX
                            // between the left and right bounds, each scaled by constants[48] into
                            // position units) the fall goes on; outside it the actor is reset
                            // below.
                            if (isAtMost(posY, Level.bottomBound * constants[48]) && isAtLeast(posX, Level.leftBound * constants[48])
                                    && !isGreater(posX, Level.rightBound * constants[48])) {
                                // Bounce: with no turnDelay running and bit 2 (constants[19]) set
                                // in the flags of the tile under the actor, the vertical speed is
                                // reversed. A speed above constants[46] is replaced by the fixed
                                // constants[49] rather than negated; a speed of 2 simply becomes
                                // -2.
                                if (isZero(turnDelay) && isEqual(TileMap.tileAt(posX, posY) & constants[19], constants[19])) {
                                    int newPhase;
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
                                    // Keeps the same tile from reversing phase again on the next
                                    // ticks while the actor is still inside it.
                                    turnDelay = constants[50];
                                }
                                // Counts turnDelay down by one per tick, so another bounce is
                                // possible only constants[50] ticks later.
                                if (isPositive(turnDelay)) {
                                    turnDelay -= constants[0];
                                    "".length();
                                    if (((0x7b ^ 0xb ^ (6 ^ 0x55)) & (0xea ^ 0xc3 ^ (0x4d ^ 0x47) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                                // Still inside the level, so case 1 ends here for this tick.
                                break;
                            }
                            // Outside the level: position, drift and phase are reset, health is
                            // refilled to the kind's maxHealth and state becomes constants[1]; the
                            // guard at the top of update skips every tick while state is zero.
                            phase = constants[1];
                            offsetX = constants[1];
                            posX = posY = constants[1];
                            health = getKind().maxHealth;
                            state = constants[1];
                            // Kinds below constants[3] have no row in idleFrames and take frame
                            // constants[1]; the others take an entry of their row chosen by
                            // animTick.
                            if (isLess(kind, constants[3])) {
                                frame = constants[1];
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else {
                                // animTick modulo the row length picks the entry: with a row of
                                // length 8 and animTick 21, entry 5 is used.
                                int idleIndex = GameScreen2.animTick % Actor.idleFrames[kind - constants[3]].length;
                                frame = Actor.idleFrames[kind - constants[3]][idleIndex];
                            }
                            pendingAction = constants[1];
                            // Returns instead of breaking, so on the reset tick updateAnimation,
                            // the death removal and notifyListeners do not run.
                            return;
                        }
                        // Reached only by kinds constants[14] and constants[15]: more than 1200 ms
                        // after lastTick their state becomes constants[1].
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastTick, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                        break;
                    // Case 2: idle. The frame is picked by layout and kind, phase counts idle
                    // ticks, and when the wait is over the actor moves to state constants[18].
                    case 2:
                        {
                            pendingAction = constants[1];
                            // Switches on the SpriteData's own kind field, not on this actor's
                            // kind: layouts 0 to 3 share one idle rule, 4 and 5 another, and other
                            // layouts only reset pendingAction.
                            switch (Actor.cells[kind].kind) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Frame by actor kind: kinds constants[20] and constants[21]
                                    // and the ten listed next use frame 1 (constants[0]), kind
                                    // constants[3] uses constants[45], kind constants[43] uses
                                    // constants[46], and the rest use constants[1].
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
                                    // phase counts idle ticks.
                                    phase += constants[0];
                                    // Leaves idle once phase exceeds constants[44] + code %
                                    // constants[44] and the clock has reached lastMoveTime + seed.
                                    // The code term staggers actors of one kind; a negative code
                                    // gives a negative remainder and a shorter wait. While
                                    // lastMoveTime is still 0 from the constructor, the time test
                                    // compares the clock with seed alone.
                                    if (isGreater(phase, constants[44] + code % constants[44])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastMoveTime + seed), 0L))) {
                                        state = constants[18];
                                        phase = constants[1];
                                    }
                                    // An active actor overrides the frame above and blinks: while
                                    // animTick % constants[51] is 0 or 1 it shows frame 1,
                                    // otherwise constants[1].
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
                                    // Leaves the outer switch; a plain break here would only leave
                                    // the inner one.
                                    break stateSwitch;
                                // Layouts 4 and 5: an inactive actor blinks (kinds below
                                // constants[3]) or takes its frameData entry through
                                // idleFrameValue; an active one reads cells[kind].data at
                                // animIndex, which case 5 advances.
                                case 4:
                                case 5:
                                    if (isZero(active ? 1 : 0)) {
                                        if (isLess(kind, constants[3])) {
                                            int blinkFrame;
                                            // Frame 1 shows while animTick % constants[46] is 0 or
                                            // 1, constants[1] otherwise.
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
                                            // animTick reaches idleFrameValue as an Integer
                                            // through autoboxing and is passed on to frameValue.
                                            frame = idleFrameValue(GameScreen2.animTick);
                                            "".length();
                                            if ((0x6e ^ 0x76 ^ (0xa ^ 0x16)) <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = Actor.cells[kind].data[animIndex];
                                    }
                                    // The wait here is short: phase must exceed code % 3
                                    // (constants[13]), so counting from phase 0 an actor with code
                                    // 7 leaves on its second idle tick and one with code 9 on its
                                    // first.
                                    phase += constants[0];
                                    if (isGreater(phase, code % constants[13])) {
                                        state = constants[18];
                                        phase = constants[1];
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
                    // Case 3: attack. With no follow or enemy target, a negative damage runs the
                    // approach and strike against canvas or owner, and a damage of zero or more
                    // runs the in-place attack; both walk home in phase 1. With a target set, the
                    // tick goes to moveTowardTarget instead.
                    case 3:
                        {
                            if (isNull(followTarget) && isNull(enemyTarget)) {
                                // Negative damage: approach. A frame is chosen by kind first;
                                // distance and animation may replace it below.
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
                                                    // Blinks between frame 1 (animTick % constants[46]
                                                    // of 0 or 1) and a second frame, which is 3 for
                                                    // layout constants[18] and constants[1] for any
                                                    // other layout.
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
                                                    // These kinds take a stepping frame from
                                                    // stepFrameValue, a short per-kind sequence keyed by
                                                    // animTick.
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
                                    // phase 0 approaches and strikes; phase 1, handled further
                                    // down, is the walk home.
                                    if (isZero(phase)) {
                                        int targetX = constants[1];
                                        int targetY = constants[1];
                                        // cooldown picks the target: 0 aims at canvas, 1 (set by
                                        // attachTo) at owner, and any other value leaves the
                                        // target point at constants[1] on both axes. With cooldown
                                        // 0, canvas must be non-null here.
                                        if (isZero(cooldown)) {
                                            targetX = canvas.posX;
                                            targetY = canvas.posY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(cooldown, constants[0])) {
                                            targetX = owner.posX;
                                            targetY = owner.posY;
                                        }
                                        // Close to the target, with a horizontal gap below the
                                        // larger of constants[48] and constants[18], or with
                                        // layout 0, the frame is picked by kind again from the
                                        // close-range table.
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
                                                            // A sprite with exactly three images has no index 3,
                                                            // so it gets constants[1] here instead of frame 3.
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
                                            // self is this on every path; the close-range frame is
                                            // stored once here.
                                            self.frame = chosenFrame;
                                        }
                                        // An active actor within the larger of constants[52] and
                                        // constants[44] horizontally, or of layout 0, uses the
                                        // same three-image rule for its reach frame.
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
                                        // An active actor plays a grid row instead: animIndex
                                        // steps by one and wraps to constants[1] when it reaches
                                        // the row's length. The wrap is tested against the row
                                        // about to be read, so moving to a shorter row cannot read
                                        // past its end.
                                        if (isNonZero(active ? 1 : 0)) {
                                            animIndex += constants[0];
                                            // Far on both axes (at least constants[52] across and
                                            // constants[44] vertically) the actor plays row 1,
                                            // otherwise row constants[1].
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[52])
                                                    && isAtLeast(MathUtil.abs(targetY - posY), constants[44])) {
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
                                        // Reaching frame 3, constants[45] or constants[47] ends
                                        // the approach: phase 1 sends the actor home from the next
                                        // tick on.
                                        if (!isNotEqual(frame, constants[13]) || !isNotEqual(frame, constants[45])
                                                || isEqual(frame, constants[47])) {
                                            phase = constants[0];
                                        }
                                        // Horizontal easing runs only for a moving layout
                                        // (nonzero), an unfrozen actor, and flipped2 and enabled
                                        // both set.
                                        if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                                && isNonZero(flipped2 ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                                            // Moves a third of the gap, truncated toward zero:
                                            // gaps of 30, 20 and 14 give steps of 10, 6 and 4, and
                                            // a gap of 2 or less gives no step, so the actor
                                            // settles just short of the target.
                                            posX += (targetX - posX) / constants[13];
                                        }
                                        // Leash: straying more than cells[kind].count from anchorX
                                        // on either side ends the approach and sends the actor
                                        // home.
                                        if (isGreater(posX, anchorX + Actor.cells[kind].count)) {
                                            phase = constants[0];
                                        }
                                        if (isLess(posX, anchorX - Actor.cells[kind].count)) {
                                            phase = constants[0];
                                        }
                                        // Vertical easing only for layouts constants[46] and
                                        // constants[18] and an unfrozen actor, by 1/constants[53]
                                        // of the gap; flipped2 and enabled play no part here.
                                        if ((!isNotEqual(Actor.cells[kind].kind, constants[46])
                                                || isEqual(Actor.cells[kind].kind, constants[18]))
                                                && isZero(frozen ? 1 : 0)) {
                                            posY += (targetY - posY) / constants[53];
                                        }
                                        // offsetX counts approach ticks here; past constants[55]
                                        // the strike fires whatever the distance.
                                        offsetX += constants[0];
                                        // && binds tighter than ||, so the strike fires on any one
                                        // of: active and within constants[52] across and under
                                        // constants[54] vertically; within constants[55] on both
                                        // axes; more than constants[55] approach ticks; phase
                                        // already 1; or, for spawnDelay constants[56] or
                                        // constants[57], animIndex on the second-to-last entry of
                                        // row constants[1].
                                        if (isNonZero(active ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[52])
                                                && !isAtLeast(MathUtil.abs(targetY - posY), constants[54]) || isLess(MathUtil.abs(targetX
                                                - posX), constants[55]) && !isAtLeast(MathUtil.abs(targetY - posY), constants[55])
                                                || !isAtMost(offsetX, constants[55]) || !isNotEqual(phase, constants[0])
                                                || isNotNull(Actor.cells) && isNotNull(Actor.cells[kind].grid)
                                                && isEqual(animIndex, Actor.cells[kind].grid[constants[1]].length - constants[19])
                                                && (!isNotEqual(getKind().spawnDelay, constants[56])
                                                || isEqual(getKind().spawnDelay, constants[57]))) {
                                            // Setting phase 1 allows one strike per approach; the
                                            // next tick starts the walk home.
                                            phase = constants[0];
                                            if (isZero(cooldown)) {
                                                // Melee by an active actor close to canvas: the
                                                // damage is shown at once and the effects depend on
                                                // the kind's spawnDelay. Effects at the attacker go
                                                // through spawn when canvas is to the right and
                                                // through spawnDirected with -1 (constants[2])
                                                // otherwise.
                                                if (isNonZero(active ? 1 : 0)
                                                        && isLess(MathUtil.abs(targetX - posX), constants[52])
                                                        && isLess(MathUtil.abs(targetY - posY), constants[54])) {
                                                    canvas.showDamage(screenX, screenY, active, getKind().spawnDelay);
                                                    active2 = constants[1] != 0;
                                                    // spawnDelay constants[21] and constants[20] spawn
                                                    // effect constants[58] or constants[59] at the
                                                    // attacker on the side canvas is on.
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
                                                        // spawnDelay constants[60]: one effect placed on
                                                        // canvas itself.
                                                        Effects.spawnOnTarget(constants[61], canvas, constants[13]);
                                                        "".length();
                                                        if (-" ".length() > 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getKind().spawnDelay, constants[62])) {
                                                        // The level shakes only when canvas is the current
                                                        // unit, but the shake timer is restarted in either
                                                        // case on this path; then three effects are laid out
                                                        // at canvas.posX and constants[64] to each side, on
                                                        // the line anchorY + TileMap.offsetY.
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
                                                        // Here both the shake and its timer restart depend
                                                        // on canvas being the current unit.
                                                        if (isSame(canvas, Unit.getCurrent())) {
                                                            Level.shakeActive = constants[0];
                                                            Level.shakeTimer = constants[1];
                                                        }
                                                        if (isGreater(canvas.posX, posX)) {
                                                            // Attacker-side effect raised by half of shift and
                                                            // moved by constants[18]; one of two effect ids is
                                                            // used depending on the side canvas is on.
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
                                                        // Three impact effects across canvas, raised by half
                                                        // of canvas.floorY.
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
                                                        // spawnDelay constants[69]: attacker effect offset
                                                        // by active3 / 2 toward canvas, then effect
                                                        // constants[71] on canvas.
                                                        if (isGreater(canvas.posX, posX)) {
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
                                                        // spawnDelay constants[72]: optional shake, then one
                                                        // effect on canvas.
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
                                                        // spawnDelay constants[74] and constants[75] end in
                                                        // the shake and burst at the bottom of this chain,
                                                        // constants[76] and constants[77] in the attacker
                                                        // effect plus effect constants[96], and
                                                        // constants[78] and constants[79] in a second shake
                                                        // and burst; the other values are tested one by one.
                                                        if (isNotEqual(getKind().spawnDelay, constants[76])
                                                                && isNotEqual(getKind().spawnDelay, constants[77])) {
                                                            if (isNotEqual(getKind().spawnDelay, constants[78])
                                                                    && isNotEqual(getKind().spawnDelay, constants[79])) {
                                                                // spawnDelay constants[80]: attacker effect
                                                                // constants[81] offset by active3 / 2, then effect
                                                                // constants[73] on canvas.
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
                                                                    // From here each spawnDelay value spawns one
                                                                    // attacker effect offset by active3 / 2 toward
                                                                    // canvas, and constants[90] and constants[93] also
                                                                    // spawn a second effect at canvas's position.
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
                                                                            // The second id appears at canvas with 1 when canvas
                                                                            // is to the right and with -1 (constants[2]) when it
                                                                            // is not.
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
                                                                    // spawnDelay constants[82] and constants[83]:
                                                                    // attacker effect constants[84], then constants[71]
                                                                    // on canvas.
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
                                                                // spawnDelay constants[78] and constants[79]:
                                                                // optional shake, an effect on canvas, and four
                                                                // effects around it, two constants[64] up and to
                                                                // each side and two constants[53] to each side.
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
                                                            // spawnDelay constants[76] and constants[77] add
                                                            // effect constants[96] at the attacker, passing
                                                            // facing as its direction byte.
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
                                                        // spawnDelay constants[74] and constants[75]: the
                                                        // same shake and five-effect burst as constants[78]
                                                        // and constants[79].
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
                                                    // An active actor lands the hit with effects on
                                                    // canvas, usually followed by showDamage, or fires a
                                                    // targeted projectile for some spawnDelay values; an
                                                    // inactive one fires a projectile carrying
                                                    // secondaryItemType.
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        // spawnDelay constants[21] and constants[20] only
                                                        // spawn an effect at canvas here; no showDamage call
                                                        // is made on this path.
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
                                                            // Most remaining values pair effects on canvas with
                                                            // an immediate showDamage; spawnDelay constants[72],
                                                            // constants[74], constants[75], constants[78] and
                                                            // constants[79] fire Projectiles.spawnTargeted
                                                            // instead, which is handed canvas, the screen
                                                            // position and the spawnDelay.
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
                                                                // The projectile starts at posX + (facing - 1) *
                                                                // constants[99]: facing 1 starts at posX, facing 0
                                                                // at posX - constants[99]; its y is posY -
                                                                // constants[99].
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
                                                                            // spawnDelay constants[80]: one effect on canvas,
                                                                            // then the damage.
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
                                                                                // spawnDelay constants[57] through constants[93] in
                                                                                // this chain each place one effect id constants[18]
                                                                                // to each side of canvas and once on it;
                                                                                // constants[90] and constants[93] add a second id on
                                                                                // canvas.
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
                                                                            // spawnDelay constants[82] and constants[83]: a
                                                                            // single effect on canvas, then the damage.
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
                                                                        // spawnDelay constants[78] and constants[79]: a
                                                                        // projectile from posX + (facing - 1) *
                                                                        // constants[54], with constants[53] subtracted from
                                                                        // posY.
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
                                                                    // spawnDelay constants[76] and constants[77]:
                                                                    // optional shake, one effect on canvas, then the
                                                                    // damage.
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
                                                            // spawnDelay constants[60] and constants[62]:
                                                            // optional shake, a large effect on canvas and two
                                                            // more constants[53] to each side, then the damage.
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
                                                        // Inactive attacker: the projectile starts
                                                        // constants[18] left of posX, offset vertically by
                                                        // facing * constants[44], and carries
                                                        // secondaryItemType instead of itemType.
                                                        Projectiles.spawnTargeted(posX - constants[18], posY + this.facing * constants[44], active,
                                                                secondaryItemType, getKind().spawnDelay, screenX, screenY, canvas);
                                                    }
                                                    active2 = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Close enough for neither melee nor range, the
                                                    // damage is shown without any effect.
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
                                                    // constants[0] is 1, so owner.enabled becomes true.
                                                    owner.enabled = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(active ? 1 : 0)) {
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
                                        // Faces the target: 1 when it lies to the right, -1
                                        // (constants[2]) when it is level or to the left.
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
                                        // The approach tick ends here; phase 1 is handled only on
                                        // later ticks.
                                        break;
                                    }
                                    // phase 1: walk home. Easing moves 1/constants[46] of the gap
                                    // on both axes and needs a moving layout, no freeze, and
                                    // flipped2 and enabled both clear, the opposite of the
                                    // approach's flag rule.
                                    if (isEqual(phase, constants[0])) {
                                        if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                                && isZero(flipped2 ? 1 : 0) && isZero(enabled ? 1 : 0)) {
                                            posX += (anchorX - posX) / constants[46];
                                            posY += (anchorY - posY) / constants[46];
                                        }
                                        // Within constants[18] of the anchor on both axes the
                                        // actor goes idle (case 2, constants[19] is 2) and its
                                        // counters restart.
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
                                // Without a canvas it does nothing, because canvas's position is
                                // read on every step while phase is zero.
                                if (isZero(phase) && isNotNull(canvas)) {
                                    // canvas's position is copied once, so this tick's easing and
                                    // effects use one target point.
                                    int canvasX = canvas.posX;
                                    int canvasY = canvas.posY;
                                    // The in-place attack plays grid row attackMode; cooldown
                                    // holds the same value for the length tests.
                                    cooldown = attackMode;
                                    int newFacing;
                                    // Faces constants[1] when at or right of canvas, 1 otherwise.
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
                                        // Past the end of the row the attack is over: animIndex
                                        // wraps, the actor goes idle (state 2) and both targets
                                        // are dropped; this tick still draws entry 0.
                                        if (isAtLeast(animIndex, Actor.cells[kind].grid[cooldown].length)) {
                                            animIndex = constants[1];
                                            state = constants[19];
                                            followTarget = null;
                                            enemyTarget = null;
                                            phase = constants[1];
                                            offsetX = constants[1];
                                        }
                                        // The hit effect fires once, on the row's last entry:
                                        // effectMode 0 spawns effect damage at canvas, and
                                        // effectMode 1 emits particles when damage is zero or
                                        // more. The direction is -1 when facing is zero and 1
                                        // otherwise.
                                        if (isEqual(animIndex, Actor.cells[kind].grid[cooldown].length - constants[0])) {
                                            if (isZero(effectMode)) {
                                                short effectId = this.damage;
                                                int effectLayer = constants[0];
                                                int effectDirection;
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
                                        // attackMode and cooldown are equal here, so the frame
                                        // comes from the row the length tests used.
                                        frame = Actor.cells[kind].grid[attackMode][animIndex];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // With no grid row there is no last entry to wait for, so
                                        // an inactive actor spawns the effect on every tick while
                                        // phase is zero.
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
                                    // Same easing and leash as the approach: a third of the gap
                                    // per tick when flipped2 and enabled are set, and phase 1 once
                                    // posX strays more than cells[kind].count from anchorX.
                                    if (isNonZero(Actor.cells[kind].kind) && isZero(frozen ? 1 : 0)
                                            && isNonZero(flipped2 ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                                        posX += (canvasX - posX) / constants[13];
                                    }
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
                                // Walk home after an in-place attack; unlike the approach's
                                // version it also rewinds animIndex.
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
                            // A follow or enemy target is set, so the attack becomes a chase run
                            // by moveTowardTarget.
                            updateLinkedAttack();
                            "".length();
                            if (" ".length() < ((0xc5 ^ 0xc2) & ~(0x82 ^ 0x85))) {
                                return;
                            }
                            break;
                        }
                    // Case 4: a pause on frame constants[1]. After more than constants[64] + code
                    // % constants[18] ticks, posY drops by 2 and the actor moves to state
                    // constants[18].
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
                    // Case 5: chase. The data row advances every constants[46] ticks for an active
                    // actor, then moveTowardTarget moves it.
                    case 5:
                        {
                            advanceAnim: {
                                try {
                                    if (isZero(GameScreen2.animTick % constants[46]) && isNonZero(active ? 1 : 0)) {
                                        animIndex += constants[0];
                                        // Wraps after the last index of data. animIndex is
                                        // incremented before data is read, so when data is null
                                        // the exception comes after the step, and the catch
                                        // swallows it with the step kept.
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
                            // pendingAction is reset first, then the chase runs for both targets.
                            moveTowardTarget();
                            "".length();
                            if ((117 + 156 - 260 + 155 ^ 135 + 114 - 106 + 29) <= 0) {
                                return;
                            }
                            break;
                        }
                    // Case 6: drop to the anchor with case 1's gravity. From posY 10 toward
                    // anchorY 20 with phase 0, posY goes 11, 13, 16 and then 20 on the fourth
                    // tick, where it is clamped and the actor moves to state constants[18].
                    case 6:
                        pendingAction = constants[1];
                        phase += constants[0];
                        posY += phase;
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
                            // Case 7 hands the tick to updateCustomState, which runs
                            // updateMovement.
                            updateCustomState();
                            "".length();
                            if (((0xd9 ^ 0xc7) & ~(0xa0 ^ 0xbe)) <= -" ".length()) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // Case 8 holds frame constants[1] and nothing else; the top of update
                            // switches some target-less kinds here.
                            frame = constants[1];
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        {
                            // Case 9 cycles the kind's altFrames row by animTick; the row must
                            // exist and be non-empty, since its length is the divisor.
                            int index = GameScreen2.animTick % altFrames[kind - constants[3]].length;
                            frame = altFrames[kind - constants[3]][index];
                            // Showing frame 1 ends the cycle and switches to state constants[8].
                            if (isEqual(frame, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Runs for every state except the case 1 reset, which returned earlier.
                updateAnimation();
                // With removeOnDeath set, a dead actor is taken out of Level.activeActors and, if
                // its item type is above zero, drops that item through ItemDrops.dropFrom.
                if (isNonZero(this.removeOnDeath ? 1 : 0) && isNotPositive(health)) {
                    Level.activeActors.removeElement(this);
                    "".length();
                    if (isPositive(itemType)) {
                        ItemDrops.dropFrom(this);
                    }
                }
                // Listeners get pass 1 (constants[0]) and the state left by this tick's handler.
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
     * The target moveTowardTarget chases; it is released when its state is constants[18] or
     * constants[140] or the actor gets within constants[53] of it.
     */
    public final void setEnemyTarget(Unit enemyTarget) {
        this.enemyTarget = enemyTarget;
    }
	/**
	 * The shared int pool: initValues allocates and fills it, the table builders and constructor
	 * read it under this name, and initStaticData also exposes it as constants and file.
	 */
	private static int[] constants139;
	/**
	 * The idle-frame table, the same array as idleFrames.
	 */
	private static byte[][] frameSet;

	/** Builds the frame tables; every size, index and value comes from the shared constant pool. */
	public static void initTables()
	{
		// Must come first: every size, index and value below is read from constants139, and
		// constants and file are not yet set.
		initValues();
		// allUnits is created here, so the constructor's addElement works only once static setup
		// has run.
		Actor.allUnits = new SyncVector();
		byte[] row;

		// One row per kind from constants[3] upward, read by frameValue at kind - constants[3];
		// any slot this list leaves out stays null.
		byte[][] frames = new byte[constants139[147]][];
		row = new byte[constants139[46]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[18];
		row[constants139[13]] = (byte) constants139[45];
		frames[constants139[1]] = row;
		// A one-entry row (constants139[0] is 1); Java zero-fills new arrays, so a lookup in it
		// yields 0.
		frames[constants139[0]] = new byte[constants139[0]];
		// Each slot gets its own array even where contents repeat, so writing into one row cannot
		// change another.
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[19];
		row[constants139[0]] = (byte) constants139[19];
		row[constants139[19]] = (byte) constants139[19];
		row[constants139[13]] = (byte) constants139[19];
		row[constants139[46]] = (byte) constants139[13];
		row[constants139[18]] = (byte) constants139[13];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[19]] = row;
		row = new byte[constants139[19]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		frames[constants139[13]] = row;
		row = new byte[constants139[19]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		frames[constants139[46]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[18];
		frames[constants139[18]] = row;
		frames[constants139[45]] = new byte[constants139[0]];
		row = new byte[constants139[45]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[13];
		row[constants139[19]] = (byte) constants139[46];
		row[constants139[13]] = (byte) constants139[46];
		row[constants139[46]] = (byte) constants139[18];
		row[constants139[18]] = (byte) constants139[18];
		frames[constants139[47]] = row;
		frames[constants139[8]] = new byte[constants139[0]];
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[18];
		frames[constants139[17]] = row;
		row = new byte[constants139[18]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		row[constants139[13]] = (byte) constants139[13];
		row[constants139[46]] = (byte) constants139[46];
		frames[constants139[44]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[18];
		frames[constants139[139]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[46];
		row[constants139[0]] = (byte) constants139[18];
		row[constants139[19]] = (byte) constants139[45];
		frames[constants139[55]] = row;
		frames[constants139[112]] = new byte[constants139[0]];
		row = new byte[constants139[19]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		frames[constants139[140]] = row;
		row = new byte[constants139[19]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		frames[constants139[54]] = row;
		row = new byte[constants139[45]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[13];
		row[constants139[19]] = (byte) constants139[46];
		row[constants139[13]] = (byte) constants139[46];
		row[constants139[46]] = (byte) constants139[18];
		row[constants139[18]] = (byte) constants139[18];
		frames[constants139[50]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[148]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[149]] = row;
		row = new byte[constants139[46]];
		row[constants139[1]] = (byte) constants139[18];
		row[constants139[0]] = (byte) constants139[45];
		row[constants139[19]] = (byte) constants139[47];
		row[constants139[13]] = (byte) constants139[8];
		frames[constants139[150]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[53]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[151]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[128]] = row;
		row = new byte[constants139[46]];
		row[constants139[1]] = (byte) constants139[13];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[18];
		row[constants139[13]] = (byte) constants139[45];
		frames[constants139[152]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[48]] = row;
		row = new byte[constants139[46]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		row[constants139[13]] = (byte) constants139[13];
		frames[constants139[153]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[125]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[154]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[127]] = row;
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[155]] = row;
		frames[constants139[99]] = new byte[constants139[0]];
		frames[constants139[156]] = new byte[constants139[0]];
		frames[constants139[157]] = new byte[constants139[0]];
		frames[constants139[124]] = new byte[constants139[0]];
		row = new byte[constants139[13]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		row[constants139[19]] = (byte) constants139[19];
		frames[constants139[158]] = row;
		frames[constants139[159]] = new byte[constants139[0]];
		frames[constants139[160]] = new byte[constants139[0]];
		row = new byte[constants139[45]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		frames[constants139[161]] = row;
		row = new byte[constants139[44]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		row[constants139[8]] = (byte) constants139[46];
		row[constants139[17]] = (byte) constants139[46];
		frames[constants139[162]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[163]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[64]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[164]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[165]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[166]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[167]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[168]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[169]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[170]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[52]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[171]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		frames[constants139[172]] = row;
		row = new byte[constants139[19]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		frames[constants139[173]] = row;
		row = new byte[constants139[19]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[0];
		frames[constants139[174]] = row;
		// Published only after every row is in place.
		Actor.frameData = frames;

		// The idle-frame table, sized constants139[174] and read by the case 1 reset with the same
		// kind - constants[3] offset.
		byte[][] sets = new byte[constants139[174]][];
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[1]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[0]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[19]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[13]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[46]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[18]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[45]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[47]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[8]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[17]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[44]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[139]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[55]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[112]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[140]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[54]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[50]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[148]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[149]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[150]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[53]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[151]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[128]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[152]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[48]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[153]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[125]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[154]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[127]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[155]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[99]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[156]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[157]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[124]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[158]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[159]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[160]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[161]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[162]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[163]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[64]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[164]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[165]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[166]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[167]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[168]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[169]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[170]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[52]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[171]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		sets[constants139[172]] = row;
		// A one-entry row, so this kind's idle frame is 0 on every tick.
		sets[constants139[173]] = new byte[constants139[0]];
		// Assigned after all slots are stored. If this table's build throws, frameSet keeps its
		// previous value while frameData has already been replaced. The respawn reads it as
		// idleFrames.
		Actor.frameSet = sets;
		// Both names refer to one array, so a row replaced through either is seen through both.
		Actor.idleFrames = sets;

		// Rows for case 9, same size and offset; case 9 divides animTick by a row's length, so a
		// kind that reaches state 9 needs a row that exists and is not empty.
		byte[][] alts = new byte[constants139[174]][];
		row = new byte[constants139[18]];
		row[constants139[1]] = (byte) constants139[18];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[13];
		row[constants139[13]] = (byte) constants139[19];
		row[constants139[46]] = (byte) constants139[0];
		alts[constants139[1]] = row;
		alts[constants139[0]] = new byte[constants139[1]];
		alts[constants139[19]] = new byte[constants139[1]];
		alts[constants139[13]] = new byte[constants139[1]];
		alts[constants139[46]] = new byte[constants139[1]];
		alts[constants139[18]] = new byte[constants139[1]];
		alts[constants139[45]] = new byte[constants139[1]];
		row = new byte[constants139[18]];
		row[constants139[1]] = (byte) constants139[18];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[13];
		row[constants139[13]] = (byte) constants139[19];
		row[constants139[46]] = (byte) constants139[0];
		alts[constants139[47]] = row;
		row = new byte[constants139[18]];
		row[constants139[1]] = (byte) constants139[18];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[13];
		row[constants139[13]] = (byte) constants139[19];
		row[constants139[46]] = (byte) constants139[0];
		alts[constants139[8]] = row;
		row = new byte[constants139[18]];
		row[constants139[1]] = (byte) constants139[18];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[13];
		row[constants139[13]] = (byte) constants139[19];
		row[constants139[46]] = (byte) constants139[0];
		alts[constants139[17]] = row;
		alts[constants139[44]] = new byte[constants139[1]];
		row = new byte[constants139[18]];
		row[constants139[1]] = (byte) constants139[18];
		row[constants139[0]] = (byte) constants139[46];
		row[constants139[19]] = (byte) constants139[13];
		row[constants139[13]] = (byte) constants139[19];
		row[constants139[46]] = (byte) constants139[0];
		alts[constants139[139]] = row;
		alts[constants139[55]] = new byte[constants139[1]];
		alts[constants139[112]] = new byte[constants139[1]];
		alts[constants139[140]] = new byte[constants139[1]];
		alts[constants139[54]] = new byte[constants139[1]];
		alts[constants139[50]] = new byte[constants139[1]];
		alts[constants139[148]] = new byte[constants139[1]];
		alts[constants139[149]] = new byte[constants139[1]];
		alts[constants139[150]] = new byte[constants139[1]];
		alts[constants139[53]] = new byte[constants139[1]];
		alts[constants139[151]] = new byte[constants139[1]];
		alts[constants139[128]] = new byte[constants139[1]];
		alts[constants139[152]] = new byte[constants139[1]];
		alts[constants139[48]] = new byte[constants139[1]];
		alts[constants139[153]] = new byte[constants139[1]];
		alts[constants139[125]] = new byte[constants139[1]];
		alts[constants139[154]] = new byte[constants139[1]];
		alts[constants139[127]] = new byte[constants139[1]];
		alts[constants139[155]] = new byte[constants139[1]];
		alts[constants139[99]] = new byte[constants139[1]];
		alts[constants139[156]] = new byte[constants139[1]];
		alts[constants139[157]] = new byte[constants139[1]];
		alts[constants139[124]] = new byte[constants139[1]];
		alts[constants139[158]] = new byte[constants139[1]];
		alts[constants139[159]] = new byte[constants139[1]];
		alts[constants139[160]] = new byte[constants139[1]];
		alts[constants139[161]] = new byte[constants139[1]];
		alts[constants139[162]] = new byte[constants139[1]];
		alts[constants139[163]] = new byte[constants139[1]];
		alts[constants139[64]] = new byte[constants139[1]];
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[164]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[165]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[166]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[167]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[168]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[169]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[170]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[52]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[171]] = row;
		row = new byte[constants139[8]];
		row[constants139[1]] = (byte) constants139[1];
		row[constants139[0]] = (byte) constants139[1];
		row[constants139[19]] = (byte) constants139[0];
		row[constants139[13]] = (byte) constants139[0];
		row[constants139[46]] = (byte) constants139[19];
		row[constants139[18]] = (byte) constants139[19];
		row[constants139[45]] = (byte) constants139[13];
		row[constants139[47]] = (byte) constants139[13];
		alts[constants139[172]] = row;
		alts[constants139[173]] = new byte[constants139[0]];
		// Last table published; initStaticData then points constants and file at the pool.
		Actor.altFrames = alts;
	}

	/**
	 * Chooses what moveTowardTarget spawns on arrival: 0 a SpriteEffect2, 1 a MapTile when damage
	 * is not negative, other values nothing.
	 */
	private byte altMode;

	// Eases toward the follow and enemy targets, spawning the effect and releasing each target when done.
	private void moveTowardTarget() {
		// The follow target is handled first and the enemy target second; when both are set, both
		// blocks run in one call and the actor takes two easing steps.
		if (isNotNull(this.followTarget)) {
			// An active actor does not chase: it is put into attack state 3 and keeps the target,
			// so case 3 sends the next tick back here through updateLinkedAttack.
			if (isNonZero(this.active ? 1 : 0)) {
				this.state = Actor.constants[13];
			} else {
				// Both offsets are taken before the step, so the arrival test below measures the
				// gap from the old position.
				final int offsetX = this.followTarget.posX - this.posX;
				final int offsetY = this.followTarget.posY - this.posY;
				// Eases by 1/constants[46] of the gap on each axis, truncated toward zero.
				this.posX += offsetX / Actor.constants[46];
				this.posY += offsetY / Actor.constants[46];
				// Faces constants[1] when at or right of the target, 1 otherwise.
				this.facing = (isAtLeast(this.posX, this.followTarget.posX) ? Actor.constants[1] : Actor.constants[0]);
				// Arrival: the followed actor is in state 1 or state 0, or lies within
				// constants[53] on both axes.
				if (!isNotEqual(this.followTarget.state, Actor.constants[0]) || !isNonZero(this.followTarget.state)
						|| isLess(MathUtil.abs(offsetX), Actor.constants[53]) && isLess(MathUtil.abs(offsetY), Actor.constants[53])) {
					if (isZero(this.altMode)) {
						// A damage of -1 (constants[2]) is replaced by effect id constants[144];
						// the direction is -1 for facing zero and 1 otherwise.
						SpriteEffect2.spawn(isEqual(this.damage, Actor.constants[2]) ? Actor.constants[144] : this.damage, this.followTarget.posX,
								this.followTarget.posY, isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					} else if (isEqual(this.altMode, Actor.constants[0]) && isNotNegative(this.damage)) {
						// MapTile gets damage as its id, layer 1 and -1 (constants[2]) as its
						// short argument.
						MapTile.spawn(this.damage, this.followTarget.posX, this.followTarget.posY, (byte) Actor.constants[0],
								(short) Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					}
					// Releasing the target ends this block's work; the state is left as it is.
					this.followTarget = null;
				}
			}
		}
		if (isNotNull(this.enemyTarget)) {
			if (isNonZero(this.active ? 1 : 0)) {
				this.state = Actor.constants[13];
			} else {
				final int offsetX = this.enemyTarget.posX - this.posX;
				final int offsetY = this.enemyTarget.posY - this.posY;
				this.posX += offsetX / Actor.constants[46];
				this.posY += offsetY / Actor.constants[46];
				this.facing = (isAtLeast(this.posX, this.enemyTarget.posX) ? Actor.constants[1] : Actor.constants[0]);
				// The enemy counts as reached in state constants[18] or constants[140] instead of
				// 1 or 0, or by the same distance rule.
				if (!isNotEqual(this.enemyTarget.state, Actor.constants[18]) || !isNotEqual(this.enemyTarget.state, Actor.constants[140])
						|| isLess(MathUtil.abs(offsetX), Actor.constants[53]) && isLess(MathUtil.abs(offsetY), Actor.constants[53])) {
					if (isZero(this.altMode)) {
						SpriteEffect2.spawn(isEqual(this.damage, Actor.constants[2]) ? Actor.constants[144] : this.damage, this.enemyTarget.posX,
								this.enemyTarget.posY, isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					} else if (isEqual(this.altMode, Actor.constants[0]) && isNotNegative(this.damage)) {
						MapTile.spawn(this.damage, this.enemyTarget.posX, this.enemyTarget.posY, (byte) Actor.constants[0],
								(short) Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
					}
					// Released like the follow target, so later calls skip this block.
					this.enemyTarget = null;
				}
			}
		}
	}

	/**
	 * Positive armor lets applyArmorState start a reaction; restart sets it to constants139[1],
	 * and updateMovement's last branch tests it for zero.
	 */
	public int armor;

	private static boolean isAtLeast(int n, int n2) {
		return n >= n2;
	}

	/**
	 * Starts an attack on owner: state 3, phase 0 and cooldown 1, so case 3 takes owner's position
	 * as the target, while offsetX, the approach-tick counter, is reset.
	 */
	public final void attachTo(final TextLabel owner) {
		this.owner = owner;
		this.phase = Actor.constants[1];
		this.offsetX = Actor.constants[1];
		this.state = Actor.constants[13];
		this.cooldown = Actor.constants[0];
	}

	/**
	 * Health value render shows: the bar is currentHP against the larger of health and currentHP.
	 */
	public int currentHP;
	/**
	 * Index into typeSprites, and the value render's type checks compare.
	 */
	public int type;
	private static byte[][] byteTables;
	private Point moveTask;
	public int x;
	public boolean aiming;
	/**
	 * Index into Unit.buffer for the vertical bob; a negative value adds no offset.
	 */
	private byte moveFrame;
	public boolean isDead;
	/**
	 * Time of the first draw in render's shrinking branch; 0 means unset, and each normal draw
	 * sets it back to 0.
	 */
	private long kingTimer;
	public boolean aiming2;
	private boolean flagged;
	/**
	 * Drawing side, initialized from file[0]: positive values draw with transform file[1] and part
	 * offsets added, zero or below use transform 2 (file[19]) and part offsets subtracted.
	 */
	public int side = Actor.file[0];
	public boolean ready;
	public int y;
	/**
	 * Index into the sprite's images and anims for render.
	 */
	private int animationTimer;
	public boolean canMove;
	/**
	 * Per-type SpriteData for render's whole-image paths; the part-assembled path reads
	 * cells[kind] through getKind.
	 */
	public static SpriteData[] typeSprites;
	/**
	 * Third name for the shared pool, used by render.
	 */
	private static int[] file;
	/**
	 * sizeH and sizeW are measured from the first image while zero, or set to file[64] for a ready
	 * actor; bars and markers are placed with them.
	 */
	public int sizeH;
	public int sizeW;
	/**
	 * Shows the cycling controlled-unit marker above the sprite.
	 */
	public boolean playerControlled;

	/**
	 * Draws only when isBlocked() returns true, whose last test is true for a nonzero state. Body,
	 * sprite and shadow are drawn inside a try, so a failing frame is printed and skipped while
	 * bars, labels and markers still follow.
	 */
	public final void render(ScaledGraphics g) {
		if (isNonZero120(isBlocked() ? 1 : 0)) {
			// drawY takes the bob offset; all later drawing is placed from it.
			int drawY = this.y;
			// bob up and down while the frame counter runs
			if (!isNotEqual(this.type, file[114]) || !isNotEqual(this.type, file[115])
					|| !isNotEqual(this.type, file[116]) || isEqual15(this.type, file[117])) {
				// For four types moveFrame advances once per draw and wraps to file[1] after
				// Unit.buffer's last index, so the bob follows draws, not ticks.
				this.moveFrame += file[0];
				if (isGreater(this.moveFrame, Unit.buffer.length - file[0])) {
					this.moveFrame = (byte) file[1];
				}
			}
			if (isNotNegative(this.moveFrame)) {
				drawY += Unit.buffer[this.moveFrame];
			}
			SpriteData spriteData = (typeSprites[this.type]);
			// A not-ready actor measures its first image once; a ready one uses the fixed size
			// file[64].
			if (isZero128(this.ready == true ? 1 : 0)) {
				if (isZero128(this.sizeW)) {
					this.sizeW = ScaledGraphics.getImageWidth(spriteData.images[file[1]]);
				}
				if (isZero128(this.sizeH)) {
					this.sizeH = ScaledGraphics.getImageHeight(spriteData.images[file[1]]);
				}
			} else {
				this.sizeW = file[64];
				this.sizeH = file[64];
			}
			// drawBody runs before the sprite and drawShadow after it, both at the bobbed y.
			this.drawBody(g, this.x, drawY);
			try {
				int transform = isPositive(this.side) ? file[1] : file[19];
				// Type file[118] is drawn unmirrored whatever the side.
				if (isEqual15(this.type, file[118])) {
					transform = file[1];
				}
				// Normal drawing unless this is type file[14] or file[15] in state 1, which draws
				// the shrinking sequence instead.
				if ((isNotEqual(this.type, file[14]) && !isEqual15(this.type, file[15]))
					|| !isEqual15(this.state, file[0])) {
						// Each normal draw clears kingTimer, so the shrinking sequence starts from
						// full height whenever it begins again.
						this.kingTimer = 0L;

						// A ready actor is assembled from parts: each tile of the current anim
						// frame picks a source rectangle from frames through rawBytes and is drawn
						// at its tile offset.
						if (isNonZero120(this.ready == true ? 1 : 0)) {
							// Without anims nothing is drawn for a ready actor.
							if (isNotNull112(this.getKind().anims)) {
									// sprite built from parts, mirrored for the other side
									TileData animFrame = this.getKind().anims[this.animationTimer];
									for (int i = file[1]; isLess6(i, animFrame.tiles.length); ++i) {
										SpriteData spriteKind = this.getKind();
										byte b = animFrame.rawBytes[i];
										Rect m = spriteKind.frames[b];
										// The other side negates the x offset and changes the
										// transform and anchor, so the parts line up the other
										// way.
										if (isPositive(this.side))
										{
											g.drawRegion(this.getKind().images[file[1]], m.left, m.top, m.right,
												m.bottom, file[1], this.x + animFrame.tiles[i],
												drawY + animFrame.attributes[i] - file[0], file[53]);
										} else {
											g.drawRegion(this.getKind().images[file[1]], m.left, m.top, m.right,
											m.bottom, file[19], this.x - animFrame.tiles[i],
											drawY + animFrame.attributes[i] - file[0], file[48]);
										}
									}
							}
						} else {
							// A not-ready actor draws its whole current image with the side's
							// transform.
							g.drawRegion(spriteData.images[this.animationTimer], file[1], file[1],
							ScaledGraphics.getImageWidth(spriteData.images[this.animationTimer]),
							ScaledGraphics.getImageHeight(spriteData.images[this.animationTimer]), transform, this.x,
							drawY, Tables.flagOne);
						}
				} else {
					// sprite is cut shorter in steps as time passes
					long long1 = System.currentTimeMillis();
					// The cut is measured from kingTimer, the first draw of this branch: under
					// 400 ms full height, under 800 ms a scaled height, under 1200 ms a smaller
					// one, and after that no sprite.
					if (this.kingTimer == 0L) {
						this.kingTimer = long1;
					}
					if (isNegative(compareLong(long1 - this.kingTimer, 400L))) {
							g.drawRegion(spriteData.images[this.animationTimer], file[1], file[1],
									ScaledGraphics.getImageWidth(spriteData.images[this.animationTimer]),
									ScaledGraphics.getImageHeight(spriteData.images[this.animationTimer]), transform, this.x,
									drawY, Tables.flagOne);
					} else if (isNegative(compareLong(long1 - this.kingTimer, 800L))) {
							// Second step: full width, height scaled by file[13] / file[18].
							g.drawRegion(spriteData.images[this.animationTimer], file[1], file[1],
									ScaledGraphics.getImageWidth(spriteData.images[this.animationTimer]),
								(file[13] * ScaledGraphics.getImageHeight(spriteData.images[this.animationTimer])
									/ file[18]),
							transform, this.x, drawY, Tables.flagOne);
					} else if (isNegative(compareLong(long1 - this.kingTimer, 1200L))) {
							// Third step: a third of the height (file[13] is 3), so 30 pixels
							// become 10.
							g.drawRegion(spriteData.images[this.animationTimer], file[1], file[1],
									ScaledGraphics.getImageWidth(spriteData.images[this.animationTimer]),
									ScaledGraphics.getImageHeight(spriteData.images[this.animationTimer]) / file[13], transform,
									this.x, drawY, Tables.flagOne);
					}

					// Overlay over a cycle of file[8] ticks: file[119] while the remainder is
					// below 2, then file[120] below file[46], then file[121] below file[45]; the
					// first matching range wins.
					if(isLess6(BatWithBackground.animTick%file[8],file[19])) {
							ImageBank.draw(g, file[119], this.x, drawY, file[1], Tables.flagOne);
					}
					else if(isLess6(BatWithBackground.animTick%file[8],file[46])) {
							ImageBank.draw(g, file[120], this.x, drawY, file[1], Tables.flagOne);
					}
					else if(isLess6(BatWithBackground.animTick%file[8],file[45])) {
							ImageBank.draw(g, file[121], this.x, drawY, file[1], Tables.flagOne);
					}
				}
				this.drawShadow(g, this.x, drawY);
			} catch (final Exception exception) {
				// A failure is printed and render continues with bars and markers.
				exception.printStackTrace();
			}
			// barBaseY holds a y coordinate, the base that the bar, labels and markers are placed
			// above.
			int barBaseY = drawY;
			// health bar and labels while this actor is the current unit's active effect
			if (isNotNull112(Unit.getCurrent().activeEffect)
					&& isNonZero120(Unit.getCurrent().activeEffect.equals(this) ? 1 : 0)
					&& isNotEqual(this.state, file[0])) {
						// Both bar variants compute the fill the same way; the ready variant
						// starts from sizeW, the other halves sizeW for types above file[57].
						int hpPercent;
						int fullHP;
						if(isNonZero120(this.ready == true ? 1:0)) {
							fullHP = this.health;
							// fullHP is the larger of health and currentHP, so hpPercent never goes
							// above 100. For example, with health 80 and currentHP 120, hpPercent is
							// 100; with health 200 and currentHP 50, hpPercent is 25; with both zero,
							// hpPercent is 0.
							if (isLess6(this.health, this.currentHP)) {
								fullHP = this.currentHP;
							}
							// The multiply is done in long, so a currentHP near the int limit does
							// not overflow before the division.
							hpPercent = isZero(fullHP) ? 0 : (int) (this.currentHP * 100L / fullHP);
							int maxwidthB = this.sizeW;
							int heightB = file[46];
							// Item types 1, 2 and 3 and ready actors get a taller bar (file[45])
							// and half again the width; then 2 pixels are added.
							if (!isNotEqual(this.itemType, file[0]) || !isNotEqual(this.itemType, file[19])
								|| !isNotEqual(this.itemType, file[13]) || isNonZero120(this.ready == true ? 1 : 0)) {
									heightB = file[45];
									maxwidthB += maxwidthB / file[19];
							}
									maxwidthB += 2;
									// Fill width is the bar width times hpPercent over file[9],
									// kept at 2 pixels or more so a nearly empty bar still shows a
									// sliver.
									int filledWidth = (maxwidthB * hpPercent) / file[9];
									if (isLess6(filledWidth, file[19])) {
										filledWidth = file[19];
									}
									// Types file[74] and file[80] lift the bar base by file[53].
									if (!isNotEqual(this.type, file[74]) || isEqual15(this.type, file[80])) {
										barBaseY = drawY - file[53];
									}
									// Types file[58] and file[86] show image file[123] in place of
									// a bar.
									if (isNotEqual(this.type, file[58]) && isNotEqual(this.type, file[86])) {
										// Background in file[122], fill in the team color from
										// getTeamCode, outline in file[1], all drawn at one
										// rectangle origin.
										g.setColor(file[122]);
										g.fillRect(this.x - maxwidthB / file[19] - file[0], barBaseY - this.sizeH
												- file[55], maxwidthB, heightB);
										g.setColor(this.getTeamCode());
										g.fillRect(this.x - maxwidthB / file[19] - file[0], barBaseY - this.sizeH
												- file[55], filledWidth, heightB);
										g.setColor(file[1]);
										g.drawRect(this.x - maxwidthB / file[19] - file[0], barBaseY - this.sizeH
												- file[55], maxwidthB, heightB);
									} else {
										ImageBank.draw(g, file[123], this.x, barBaseY - this.sizeH, file[1], file[124]);
									}

						} else {
							fullHP = this.health;
							if (isLess6(this.health, this.currentHP)) {
								fullHP = this.currentHP;
							}
							// Same percentage rule as the ready variant, with the same zero guard.
							hpPercent = isZero(fullHP) ? 0 : (int) (this.currentHP * 100L / fullHP);
							int barWidth = this.sizeW ;
							// Types above file[57] start from half of sizeW.
							if (isGreater(this.type, file[57])) {
									barWidth = this.sizeW / file[19];
							}
							int barHeight = file[46];
							if (!isNotEqual(this.itemType, file[0]) || !isNotEqual(this.itemType, file[19])
									|| !isNotEqual(this.itemType, file[13]) || isNonZero120(this.ready == true ? 1 : 0)) {
								barHeight = file[45];
								barWidth += barWidth / file[19];
							}
								barWidth += 2;
								int filledWidth = (barWidth * hpPercent) / file[9];
								if (isLess6(filledWidth, file[19])) {
									filledWidth = file[19];
								}
								if (!isNotEqual(this.type, file[74]) || isEqual15(this.type, file[80])) {
									barBaseY = drawY - file[53];
								}
								if (isNotEqual(this.type, file[58]) && isNotEqual(this.type, file[86])) {
									g.setColor(file[122]);
									g.fillRect(this.x - barWidth / file[19] - file[0], barBaseY - this.sizeH
											- file[55], barWidth, barHeight);
									g.setColor(this.getTeamCode());
									g.fillRect(this.x - barWidth / file[19] - file[0], barBaseY - this.sizeH
											- file[55], filledWidth, barHeight);
									g.setColor(file[1]);
									g.drawRect(this.x - barWidth / file[19] - file[0], barBaseY - this.sizeH
											- file[55], barWidth, barHeight);
								} else {
									ImageBank.draw(g, file[123], this.x, barBaseY - this.sizeH, file[1], file[124]);
								}

						}
						// Item labels: types 1 and 2 use fontJ, type 3 fontH, each file[125] above
						// the sprite top; the isDead marker goes file[127] above it.
						if (isPositive(this.itemType)) {
							if (isEqual15(this.itemType, file[0])) {
									BitmapFont.fontJ.drawTextShadow(g, StringTable.itemLabels[this.itemType], this.x,
											barBaseY - this.sizeH - file[125], file[19], BitmapFont.fontK11);
							} else if (isEqual15(this.itemType, file[19])) {
									BitmapFont.fontJ.drawTextShadow(g, StringTable.itemLabels[this.itemType], this.x,
											barBaseY - this.sizeH - file[125], file[19], BitmapFont.fontK11);
							} else if (isEqual15(this.itemType, file[13])) {
									BitmapFont.fontH.drawTextShadow(g, StringTable.itemLabels[this.itemType], this.x,
											barBaseY - this.sizeH - file[125], file[19], BitmapFont.fontK11);
							}

							if (isNonZero120(this.isDead == true ? 1 : 0)) {
								ImageBank.draw(g, file[126], this.x, barBaseY - this.sizeH - file[127], file[1], file[124]);
							}

						} else if (isNonZero120(this.isDead == true ? 1 : 0)) {
							// With no label the isDead marker sits lower, file[54] above the
							// sprite top.
							ImageBank.draw(g, file[126], this.x, barBaseY - this.sizeH - file[54], file[1], file[124]);
						}

			} else {
				// Outside the active-effect case the labels sit file[53] above the sprite top, and
				// the isDead marker's height depends on whether a label is shown.
				if(isPositive(this.itemType)) {
				if(isEqual15(this.itemType, file[0])) {
					BitmapFont.fontJ.drawTextShadow(g, StringTable.itemLabels[this.itemType], this.x,
							drawY - this.sizeH - file[53], file[19], BitmapFont.fontK11);
				} else if (isEqual15(this.itemType, file[19])) {
					BitmapFont.fontJ.drawTextShadow(g, StringTable.itemLabels[this.itemType], this.x,
							drawY - this.sizeH - file[53], file[19], BitmapFont.fontK11);
				} else if(isEqual15(this.itemType, file[13])) {
					BitmapFont.fontH.drawTextShadow(g, StringTable.itemLabels[this.itemType], this.x,
							drawY - this.sizeH - file[53], file[19], BitmapFont.fontK11);
				}
				if(isNonZero120(this.isDead == true ? 1:0)) {
						ImageBank.draw(g,file[126], this.x, drawY - this.sizeH - file[128], file[1], file[124]);
				}
				} else {
					if(isNonZero120(this.isDead == true ? 1:0)) {
						ImageBank.draw(g,file[126], this.x, drawY - this.sizeH - file[18], file[1], file[124]);

					}

				}
			}
			// canMove alternates two images on even and odd ticks, half the sprite's height above
			// drawY.
			if (isNonZero120(this.canMove == true ? 1 : 0)) {
				if (isZero128(BatWithBackground.animTick % file[19])) {
					ImageBank.draw(g, file[129], this.x, drawY - this.sizeH / file[19], file[1], file[13]);
				} else {
					ImageBank.draw(g, file[130], this.x, drawY - this.sizeH / file[19], file[1], file[13]);

				}
			}
			// aiming2 adds one fixed marker at drawY.
			if (isNonZero120(this.aiming2 == true ? 1 : 0)) {
			  	ImageBank.draw(g, file[131], this.x, drawY, file[1], file[124]);
			}
			if (isNonZero120(this.playerControlled == true ? 1 : 0)) {
				// markerPhase cycles through file[45] values: 0 and 1 draw file[134], 2 and 3 draw
				// file[133], file[46] and file[18] draw file[132], and any other phase draws
				// nothing.
				int markerPhase = BatWithBackground.animTick % file[45];
				if (isNonZero120(markerPhase) && isNotEqual(markerPhase, file[0])) {
					if (isNotEqual(markerPhase, file[19]) && isNotEqual(markerPhase, file[13])) {
							if (!isNotEqual(markerPhase, file[46]) || isEqual15(markerPhase, file[18])) {
									ImageBank.draw(g, file[132], this.x, drawY - this.sizeH - file[18], file[1], file[13]);
							}
					} else {
						ImageBank.draw(g, file[133], this.x, drawY - this.sizeH - file[18], file[1], file[13]);
					}
				} else {
						ImageBank.draw(g, file[134], this.x, drawY - this.sizeH - file[18], file[1], file[13]);
				}
			}
			if (isNonZero120(this.aiming == true ? 1 : 0)) {
				// aimPhase cycles over file[50] values; phases 0 to 3 draw file[135] to file[138]
				// left of center near the top, and later phases repeat the four images at other
				// spots around the sprite.
				int aimPhase = BatWithBackground.animTick % file[50];
				if (isZero128(aimPhase)) {
					ImageBank.draw(g, file[135], this.x - this.sizeW / file[19],
							drawY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
				} else {
					if (isEqual15(aimPhase, file[0])) {
						ImageBank.draw(g, file[136], this.x - this.sizeW / file[19],
								drawY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
					} else if (isEqual15(aimPhase, file[19])) {
						ImageBank.draw(g, file[137], this.x - this.sizeW / file[19],
								drawY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
					} else if (isEqual15(aimPhase, file[13])) {
						ImageBank.draw(g, file[138], this.x - this.sizeW / file[19],
								drawY - this.sizeH + this.sizeH / file[46], file[1], file[13]);
					} else {
						if (isEqual15(aimPhase, file[46])) {
							// Next group: right of center at the sprite top.
							ImageBank.draw(g, file[135], this.x + this.sizeW / file[19],
									drawY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[18])) {
							ImageBank.draw(g, file[136], this.x + this.sizeW / file[19],
									drawY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[45])) {
							ImageBank.draw(g, file[137], this.x + this.sizeW / file[19],
									drawY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[47])) {
							ImageBank.draw(g, file[138], this.x + this.sizeW / file[19],
									drawY - this.sizeH, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[8])) {
							// Then left of center at the base.
							ImageBank.draw(g, file[135], this.x - this.sizeW / file[19], drawY, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[17])) {
							ImageBank.draw(g, file[136], this.x - this.sizeW / file[19], drawY, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[44])) {
							ImageBank.draw(g, file[137], this.x - this.sizeW / file[19], drawY, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[139])) {
							ImageBank.draw(g, file[138], this.x - this.sizeW / file[19], drawY, file[1], file[13]);
						} else if (isEqual15(aimPhase, file[55])) {
							// Then right of center, sizeH / file[46] above the base.
							ImageBank.draw(g, file[135], this.x + this.sizeW / file[19],
									drawY - this.sizeH / file[46], file[1], file[13]);
						} else if (isEqual15(aimPhase, file[112])) {
							ImageBank.draw(g, file[136], this.x + this.sizeW / file[19],
									drawY - this.sizeH / file[46], file[1], file[13]);
						} else if (isEqual15(aimPhase, file[140])) {
							ImageBank.draw(g, file[137], this.x + this.sizeW / file[19],
									drawY - this.sizeH / file[46], file[1], file[13]);
						} else if (isEqual15(aimPhase, file[54])) {
							ImageBank.draw(g, file[138], this.x + this.sizeW / file[19],
									drawY - this.sizeH / file[46], file[1], file[13]);
						}

					}

				}
			}
		}
	}

    private TextLabel textLabel;

    /**
     * Step within grid[action] for updateChase.
     */
    private int animStep;

    public int hp;

    public boolean flipped;

    private byte frameIndex;

    public boolean alive;

    public short drift;

    private static TileBounds animData;

    public int barValue;

    private long stateStartTime;

    public boolean moving;

    /**
     * Target whose age and position updateMovement uses for the recoil and the reaction; cleared
     * once the reaction is chosen, and restart tests it.
     */
    public Unit currentTarget;

    /**
     * Set by restart; in updateMovement a passive actor with a target takes the falling reaction.
     */
    public boolean passive;

    private static boolean isEqual15(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull112(final Object o) {
        return o != null;
    }

    /**
     * Prepares an attack on owner like attachTo, but sets active2, starts animIndex at a
     * kind-specific entry and sets cooldown to constants139[1] instead of 1.
     */
    public final void reset(final TextLabel owner) {
        active2 = constants139[0] != 0;
        this.owner = owner;
        phase = constants139[1];
        offsetX = constants139[1];
        state = constants139[13];
        if (isNotEqual(kind, constants139[20]) && isNotEqual(kind, constants139[21])) {
            // Kind groups are tested in order and the first match decides animIndex; kinds
            // constants139[20] and constants139[21] start at constants139[1].
            if (!isNotEqual(kind, constants139[3]) || !isNotEqual(kind, constants139[22]) || !isNotEqual(kind, constants139[6])
                    || !isNotEqual(kind, constants139[4])) {
                animIndex = constants139[45];
            } else if (!isNotEqual(kind, constants139[108]) || !isNotEqual(kind, constants139[109])
                    || !isNotEqual(kind, constants139[110]) || !isNotEqual(kind, constants139[111])) {
                animIndex = constants139[19];
            } else if (isEqual15(kind, constants139[5])) {
                animIndex = constants139[47];
            } else if (!isNotEqual(kind, constants139[26]) || !isNotEqual(kind, constants139[28])
                    || !isNotEqual(kind, constants139[29]) || !isNotEqual(kind, constants139[31])
                    || !isNotEqual(kind, constants139[30])) {
                animIndex = constants139[13];
            } else if (!isNotEqual(kind, constants139[27]) || !isNotEqual(kind, constants139[34])
                    || !isNotEqual(kind, constants139[42])) {
                animIndex = constants139[46];
            } else if (!isNotEqual(kind, constants139[41]) || !isNotEqual(kind, constants139[3])
                    || !isNotEqual(kind, constants139[5]) || !isNotEqual(kind, constants139[22])
                    || !isNotEqual(kind, constants139[4]) || isEqual15(kind, constants139[43])) {
                // These kinds start at pickAnimIndex(animTick).
                animIndex = pickAnimIndex(GameScreen2.animTick);
            } else {
                animIndex = constants139[1];
            }
        } else {
            animIndex = constants139[1];
        }
        cooldown = constants139[1];
    }

    /**
     * Positive armor starts the armor reaction: pendingAction gets constants139[46] and state
     * constants139[47].
     */
    public final void applyArmorState() {
        if (isPositive(this.armor)) {
            this.pendingAction = constants139[46];
            this.state = constants139[47];
        }
    }

    /**
     * Public form of getKind: the SpriteData for this kind.
     */
    public final SpriteData getItem() {
        return cells[this.kind];
    }

    /**
     * Builds an actor at its anchor. Instance field initializers run first and read constants and
     * file, so static setup must be complete, and cells[kind] must already exist, since only its
     * images array is filled in here.
     */
    public Actor(final short drift, final boolean alive, final boolean moving, final boolean flipped, final boolean flipped2, final boolean enabled, final int kind, final int barValue, final int armor, final int data, final int hp, final short anchorX, final short anchorY, final byte state, final byte itemType, final boolean active, final boolean active3) {
        // update goes on only while buffer is set or the kind's count is zero, so this allocation
        // lets every constructed actor pass that test.
        this.buffer = new SyncVector();
        this.lastMoveTime = 0L;
        this.animIndex = constants139[1];
        // A new actor starts with active2 true, since constants139[0] is 1, and frameIndex at -1.
        this.active2 = (constants139[0] != 0);
        this.passive = (constants139[1] != 0);
        this.frameIndex = (byte) constants139[2];
        this.alive = alive;
        this.moving = moving;
        this.flipped = flipped;
        this.flipped2 = flipped2;
        this.enabled = enabled;
        this.barValue = barValue;
        this.drift = drift;
        this.kind = kind;
        this.armor = armor;
        this.code = (short) data;
        // Position and anchor start equal; easing later moves posX and posY and treats anchorX and
        // anchorY as home.
        this.posX = anchorX;
        this.anchorX = anchorX;
        this.posY = anchorY;
        this.anchorY = anchorY;
        // Five kinds ignore the state argument and start in state constants139[8].
        if (isNotEqual(kind, constants139[3]) && isNotEqual(kind, constants139[4]) && isNotEqual(kind, constants139[5])
                && isNotEqual(kind, constants139[6]) && isNotEqual(kind, constants139[7])) {
            this.state = state;
        } else {
            this.state = constants139[8];
        }
        this.hp = hp;
        // itemType comes from a byte, so this constructor can only give values from -128 to 127.
        this.itemType = (short) itemType;
        this.active = active;
        // Kind constants139[7] registers a TileBounds constants139[9] above its anchor in allUnits
        // and becomes TileBounds.shared; both animData and shared are static and are overwritten
        // by each later actor of this kind.
        if (isEqual15(kind, constants139[7])) {
            animData = new TileBounds(this.anchorX, this.anchorY - constants139[9]);
            allUnits.addElement(animData);
            TileBounds.shared = this;
        }
        // The first actor of a kind whose images are missing installs an image array of length
        // constants139[1] and sends one request for that kind; later actors of the kind see a
        // non-null array and send nothing.
        if (isNull(cells[kind].images)) {
            cells[kind].images = new Image[constants139[1]];
            final Dispatcher dispatcher = Dispatcher.getInstance();
            Packet r = null;
            try {
                r = Dispatcher.createPacket((byte) constants139[10]);
                r.out.writeByte(kind);
                dispatcher.connection.writeTransaction(r);
            } catch (Exception ex) {
                // A failed request is printed and construction continues; the finally block closes
                // the packet whether or not writeTransaction succeeded.
                ex.printStackTrace();
            } finally {
                if (isNotNull(r)) {
                    r.close();
                }
            }
        }
        // seed is static, so every construction re-rolls it for all actors.
        seed = MathUtil.randomRange(constants139[11], constants139[12]);
        // active3 stores the boolean as 1 or 0 for the effect offsets in case 3.
        this.active3 = active3 ? 1 : 0;
    }

    /**
     * Spawns the kind's effect, picked by the first matching kind test; most go on
     * Unit.getLocal(), kinds constants139[82], [83], [56] and [57] on owner, and a kind that
     * matches no test spawns nothing.
     */
    public final void spawnEffect() {
        if (isEqual15(this.kind, constants139[65])) {
            EffectManager.spawnOnTarget(constants139[97], Unit.getLocal(), constants139[0]);
            return;
        }
        if (isEqual15(this.kind, constants139[62])) {
            EffectManager.spawnOnTarget(constants139[63], Unit.getLocal(), constants139[0]);
            return;
        }
        if (isEqual15(this.kind, constants139[69])) {
            EffectManager.spawnOnTarget(constants139[71], Unit.getLocal(), constants139[0]);
            return;
        }
        if (isEqual15(this.kind, constants139[72])) {
            EffectManager.spawnOnTarget(constants139[73], Unit.getLocal(), constants139[0]);
            return;
        }
        // Kinds constants139[74] and constants139[75] skip every later test and spawn
        // constants139[106] on the local unit with 2 as the last argument.
        if (isNotEqual(this.kind, constants139[74]) && isNotEqual(this.kind, constants139[75])) {
            if (!isNotEqual(this.kind, constants139[76]) || isEqual15(this.kind, constants139[77])) {
                EffectManager.spawnOnTarget(constants139[105], Unit.getLocal(), constants139[0]);
                return;
            }
            if (!isNotEqual(this.kind, constants139[78]) || isEqual15(this.kind, constants139[79])) {
                EffectManager.spawnOnTarget(constants139[105], Unit.getLocal(), constants139[0]);
                return;
            }
            if (isEqual15(this.kind, constants139[80])) {
                EffectManager.spawnOnTarget(constants139[100], Unit.getLocal(), constants139[0]);
                return;
            }
            if (!isNotEqual(this.kind, constants139[82]) || isEqual15(this.kind, constants139[83])) {
                EffectManager.spawnOnTarget(constants139[104], this.owner, constants139[0]);
                return;
            }
            if (isEqual15(this.kind, constants139[56])) {
                EffectManager.spawnOnTarget(constants139[145], this.owner, constants139[0]);
                return;
            }
            if (isEqual15(this.kind, constants139[57])) {
                EffectManager.spawnOnTarget(constants139[146], this.owner, constants139[0]);
                return;
            }
        } else {
            EffectManager.spawnOnTarget(constants139[106], Unit.getLocal(), constants139[19]);
        }
    }

    /**
     * Team color for the bar fill: barValue 2 gives constants139[141], 3 gives constants139[142],
     * and any other value, including 1 or less, gives constants139[143].
     */
    public final int getTeamCode() {
        if (isGreater(this.barValue, constants139[0])) {
            if (isEqual15(this.barValue, constants139[19])) return constants139[141];
            if (isEqual15(this.barValue, constants139[13])) return constants139[142];
        }
        return constants139[143];
    }

    private static boolean isNotEqual(final int i, final int i1) {
        return i != i1;
    }

    /**
     * armor and lastMoveTime are reset, so case 2's idle wait counts from now. With a
     * currentTarget only passive is set; otherwise the actor is thrown into the falling state 1.
     */
    public final void restart() {
        this.armor = constants139[1];
        this.lastMoveTime = System.currentTimeMillis();
        if (isNotNull112(this.currentTarget)) {
            this.passive = (constants139[0] != 0);
            return;
        }
        this.passive = (constants139[0] != 0);
        this.armor = constants139[1];
        this.state = constants139[0];
        // phase gets constants139[113], the vertical speed the fall starts with.
        this.phase = constants139[113];
        // offsetX is -facing shifted left by 2 (constants139[19]), that is -4 * facing: facing 1
        // drifts by -4, facing -1 by 4 and facing 0 not at all.
        this.offsetX = -this.facing << constants139[19];
        this.animStep = constants139[1];
    }
    private int spin;
    public int param;
    private Overlay overlay;
    private int actionIndex;
    public boolean flag;
    private long tickHolder;
    public boolean tracking;
    private boolean busy;
    /**
     * Effect id for updateChase; -1 (constants[2]) is replaced by constants[144].
     */
    private short subject;
    /**
     * Grid row that updateChase plays.
     */
    private byte action;
    /**
     * 0 makes updateChase spawn an effect, 1 launches a missile when subject is not negative.
     */
    private byte playerFlag;
    /**
     * A player whose position, when set, overrides followTarget as updateChase's target.
     */
    private Player followPlayer;
    /**
     * locked, tracking and linked gate updateChase's easing the way frozen, flipped2 and enabled
     * gate case 3's.
     */
    public boolean locked;
    public boolean linked;

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    /**
     * Scans World.actors from the last element to the first and returns the first actor whose
     * drift equals id, so a later-added actor wins over an earlier one with the same value; null
     * entries are skipped and null is returned when none match.
     */
    public static Actor findById(int id) {
        int i = World.actors.size() - constants[0];
        while (isNotNegative(i)) {
            Actor ac;
            if (isNotNull(ac = (Actor) World.actors.elementAt(i)) && isEqual(ac.drift, id)) {
                return ac;
            }
            i--;
            "".length();
            if ("  ".length() <= 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Frame from the kind's frameData row at step i: i is reduced modulo the row length before the
     * kind test, so even the six kinds answered with constants[1] need a row, and a negative i
     * gives a negative remainder and an out-of-range index.
     */
    private int frameValue(int i) {
        int i1 = i % frameData[kind - constants[3]].length;
        if (isNotEqual(kind, constants[85])
                && isNotEqual(kind, constants[87])
                && isNotEqual(kind, constants[88])
                && isNotEqual(kind, constants[89])
                && isNotEqual(kind, constants[90])
                && isNotEqual(kind, constants[93])) {
            return frameData[kind - constants[3]][i1];
        } else {
            return constants[1];
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    // Picks the frame for the current sprite kind and resolves the pending action against the current target.
    private void updateMovement() {
        // The whole reaction is skipped while ClientLoop.flagE is set.
        if (isZero(ClientLoop.flagE ? 1 : 0)) {
            int i;
            // Reaction frame: an active actor picks by spawnDelay (constants[17] for constants[93]
            // and constants[90], constants[46] for constants[72], constants[55] for constants[80],
            // constants[44] otherwise) and an inactive one uses 2; the chain below may then
            // replace it by spawnDelay group.
            if (isNonZero(active ? 1 : 0)) {
                if (isEqual(getKind().spawnDelay, constants[93])) {
                    i = constants[17];
                    "".length();
                    if ((0xa1 ^ 0xa5) <= -" ".length()) {
                        return;
                    }
                } else if (isEqual(getKind().spawnDelay, constants[90])) {
                    i = constants[17];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                } else if (isEqual(getKind().spawnDelay, constants[72])) {
                    i = constants[46];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(getKind().spawnDelay, constants[80])) {
                    i = constants[55];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                } else {
                    i = constants[44];
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                }
            } else {
                i = constants[19];
            }
            frame = i;
            if (isNotEqual(getKind().spawnDelay, constants[20]) && isNotEqual(getKind().spawnDelay, constants[21])) {
                if (isEqual(getKind().spawnDelay, constants[76])) {
                    frame = constants[112];
                    "".length();
                    if ("   ".length() < -" ".length()) {
                        return;
                    }
                } else if (isNotEqual(getKind().spawnDelay, constants[108]) && isNotEqual(getKind().spawnDelay, constants[34]) && isNotEqual(getKind().spawnDelay, constants[109]) && isNotEqual(getKind().spawnDelay, constants[110]) && isNotEqual(getKind().spawnDelay, constants[111])) {
                    if (isNotEqual(getKind().spawnDelay, constants[3]) && isNotEqual(getKind().spawnDelay, constants[22]) && isNotEqual(getKind().spawnDelay, constants[6]) && isNotEqual(getKind().spawnDelay, constants[4]) && isNotEqual(getKind().spawnDelay, constants[23])) {
                        if (isNotEqual(getKind().spawnDelay, constants[32]) && isNotEqual(getKind().spawnDelay, constants[33])) {
                            if (isNotEqual(getKind().spawnDelay, constants[26]) && isNotEqual(getKind().spawnDelay, constants[25]) && isNotEqual(getKind().spawnDelay, constants[28]) && isNotEqual(getKind().spawnDelay, constants[7])) {
                                if (isEqual(getKind().spawnDelay, constants[43])) {
                                    frame = constants[44];
                                    "".length();
                                    if (((0x3c ^ 0x7e) & ~(0xdd ^ 0x9f)) != 0) {
                                        return;
                                    }
                                } else if (isEqual(getKind().spawnDelay, constants[27])) {
                                    frame = constants[18];
                                    "".length();
                                    if (-(0x62 ^ 0xf ^ (0x2d ^ 0x44)) >= 0) {
                                        return;
                                    }
                                } else if (isEqual(getKind().spawnDelay, constants[5])) {
                                    frame = constants[8];
                                    "".length();
                                    if ((0x54 ^ 0x50) <= 0) {
                                        return;
                                    }
                                }
                            } else {
                                frame = constants[46];
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                            }
                        } else {
                            frame = constants[45];
                            "".length();
                            if ((0x3f ^ 0x59 ^ (0xde ^ 0xbc)) == "   ".length()) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[47];
                        "".length();
                        if ((0x5c ^ 0x59) <= 0) {
                            return;
                        }
                    }
                } else {
                    frame = constants[13];
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
            } else {
                frame = constants[13];
            }
            // pendingAction counts down one per call; while it stays positive the actor recoils
            // and the method returns early.
            pendingAction -= constants[0];
            if (isPositive(pendingAction)) {
                if (isNonZero(cells[kind].kind)) {
                    // xDir is -age * 2, so posX grows by twice the target's age per call: age 3
                    // moves posX by 6. currentTarget must be set while a moving layout recoils.
                    int xDir = -currentTarget.age << constants[0];
                    // The recoil stops at cells[kind].mode from anchorX on either side; at that
                    // limit the call does nothing else.
                    if (isGreater(posX, anchorX - cells[kind].mode) && isLess(posX, anchorX + cells[kind].mode)) {
                        posX -= xDir;
                        return;
                    }
                    return;
                }
                return;
            }
            // The && binds first: a passive actor with a target, or any actor whose armor is zero,
            // takes the first branch; with no target, offsetX is left as it is. All others settle
            // into an idle state.
            if (isNotNull(currentTarget) && !isZero(passive ? 1 : 0) || !isNonZero(armor)) {
                // Falling reaction: state 1, sideways drift of age * 8, and starting vertical
                // speed constants[113].
                state = constants[0];
                if (isNotNull(currentTarget)) {
                    offsetX = currentTarget.age << constants[13];
                }
                phase = constants[113];
                spin = constants[1];
            } else {
                // Settling reaction: state constants[18], facing -age, and idle state 2 when
                // within constants[48] of the target horizontally; counters and pendingAction are
                // reset.
                state = constants[18];
                if (isNotNull(currentTarget)) {
                    facing = -currentTarget.age;
                    if (isLess(MathUtil.abs(posX - currentTarget.posX), constants[48])) {
                        state = constants[19];
                    }
                }
                int zeroValue = constants[1];
                spin = zeroValue;
                offsetX = zeroValue;
                phase = zeroValue;
                pendingAction = constants[1];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            }
            // The target is dropped once the reaction is chosen, so it is resolved once; the
            // recoil branch returns before this and keeps it.
            currentTarget = null;
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    /**
     * Stores the effect id, grid row and effect choice that updateChase reads.
     */
    public final void setState(short v, byte a, byte b) {
        subject = v;
        action = a;
        playerFlag = b;
    }

    /**
     * Sets followTarget, the actor that case 5 and case 3 chase through moveTowardTarget.
     */
    public final void setLeader(Actor a) {
        followTarget = a;
    }

    /**
     * Visibility test for render. Out of World's box (with constants[99] of slack below), missing
     * sprite data, an inactive frame out of range or null, kind constants[22] on frame 0 or 1, and
     * kinds constants[4], constants[5] and constants[7] in state constants[8] all return
     * constants[1] != 0; past those tests a nonzero state returns true.
     */
    public final boolean isBlocked() {
        if (isLess(posX, World.minX)) {
            return constants[1] != 0;
        }
        if (isGreater(posX, World.minX + World.width)) {
            return constants[1] != 0;
        }
        if (isLess(posY, World.minY)) {
            return constants[1] != 0;
        }
        if (isGreater(posY, World.minY + World.height + constants[99])) {
            return constants[1] != 0;
        }
        if (isNull(cells[kind])) {
            return constants[1] != 0;
        }
        if (isZero(active ? 1 : 0)) {
            if (isAtLeast(frame, cells[kind].images.length)) {
                return constants[1] != 0;
            }
            if (isNull(cells[kind].images[frame])) {
                return constants[1] != 0;
            }
            if (isNotEqual(kind, constants[4]) && isNotEqual(kind, constants[5]) && isNotEqual(kind, constants[7])) {
                if (isEqual(kind, constants[22]) && (!isNotEqual(frame, constants[0]) || isZero(frame))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(state, constants[8])) {
                return constants[1] != 0;
            }
        }
        if (isNonZero(state)) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Like findById but matches code and skips active actors; the newest matching entry in
     * World.actors is returned, or null.
     */
    public static Actor findByCode(int i) {
        int i1 = World.actors.size() - constants[0];
        while (isNotNegative(i1)) {
            Actor ac;
            if (isNotNull(ac = (Actor) World.actors.elementAt(i1)) && isEqual(ac.code, i) && isZero(ac.active ? 1 : 0)) {
                return ac;
            }
            i1--;
            "".length();
            if (" ".length() == 0) {
                return null;
            }
        }
        return null;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * Short per-kind sequences: animTick is reduced modulo constants[18] and each listed kind maps
     * remainders 0 to 4 to fixed frames; unlisted kinds and remainders, including 4 for kind
     * constants[25], give constants[1].
     */
    private int stepFrameValue(int i) {
        int i1 = i % constants[18];
        if (isEqual(kind, constants[25])) {
            switch (i1) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[45];
                case 2:
                    return constants[47];
                case 3:
                    return constants[8];
                default:
                    {
                        "".length();
                        if (-(161 + 110 - 178 + 77 ^ 12 + 26 - -115 + 21) > 0) {
                            return " ".length() & (" ".length() ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[3])) {
            switch (i1) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if ((0x4e ^ 0x4a) < " ".length()) {
                            return (0x62 ^ 0x28) & ~(0xf2 ^ 0xb8);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[4])) {
            switch (i1) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return (0x7d ^ 0x73) & ~(0xbe ^ 0xb0);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[5])) {
            switch (i1) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if (" ".length() != " ".length()) {
                            return (0x37 ^ 0x2a) & ~(0x9f ^ 0x82);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[22])) {
            switch (i1) {
                case 0:
                    return constants[19];
                case 1:
                    return constants[13];
                case 2:
                    return constants[46];
                case 3:
                    return constants[18];
                case 4:
                    return constants[45];
                default:
                    {
                        "".length();
                        if ((0x11 ^ 0x15) == 0) {
                            return (0x45 ^ 0x19) & ~(0x4d ^ 0x11);
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[6])) {
            switch (i1) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[19];
                case 2:
                    return constants[13];
                case 3:
                    return constants[46];
                case 4:
                    return constants[18];
                default:
                    {
                        "".length();
                        if ((0x74 ^ 0x2e ^ (0xf1 ^ 0xae)) == 0) {
                            return (0x3d ^ 0x43 ^ (0x17 ^ 0x51))
                                    & (77 + 120 - 164 + 107 ^ 101 + 72 - 41 + 48 ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(kind, constants[43])) {
            switch (i1) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[45];
                case 2:
                    return constants[47];
                case 3:
                    return constants[8];
                case 4:
                    return constants[17];
                default:
                    break;
            }
        }
        return constants[1];
    }

    // Phase 0 moves toward the followed actor or player and plays the action animation;
    // phase 1 walks back to the anchor point.
    private void updateChase() {
        // phase 0 chases and acts; phase 1 below walks home.
        if (isZero(phase)) {
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(followTarget)) {
                targetX = followTarget.posX;
                targetY = followTarget.posY;
            }
            // followPlayer is read second, so it wins when both targets are set; with neither, the
            // target point is constants[1] on both axes.
            if (isNotNull(followPlayer)) {
                targetX = followPlayer.posX;
                targetY = followPlayer.posY;
            }
            // actionIndex copies action for the length tests.
            actionIndex = action;
            int newFacing;
            if (isAtLeast(posX, targetX)) {
                newFacing = constants[1];
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
            } else {
                newFacing = constants[0];
            }
            facing = newFacing;
            if (isNonZero(active ? 1 : 0)) {
                animStep += constants[0];
                // Past the row's end the action finishes: animStep wraps, the actor goes idle
                // (state 2) and both targets are dropped.
                if (isAtLeast(animStep, cells[kind].grid[actionIndex].length)) {
                    animStep = constants[1];
                    state = constants[19];
                    followTarget = null;
                    followPlayer = null;
                    phase = constants[1];
                    offsetX = constants[1];
                }
                // The effect fires on the second-to-last entry of the row, once per play-through.
                if (isEqual(animStep, cells[kind].grid[actionIndex].length - constants[19])) {
                    if (isZero(playerFlag)) {
                        int effectId;
                        // A subject of -1 (constants[2]) is replaced by effect id constants[144].
                        if (isEqual(this.subject, constants[2])) {
                            effectId = constants[144];
                            "".length();
                            if ("   ".length() <= ((168 + 135 - 247 + 188 ^ 132 + 81 - 87 + 65)
                                    & (137 + 80 - 48 + 36 ^ 65 + 80 - 90 + 79 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            effectId = this.subject;
                        }
                        int x = targetX;
                        int y = targetY;
                        int count = constants[0];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        Effects.spawn(effectId, x, y, count, (byte) direction);
                        "".length();
                        if (((0xad ^ 0x91) & ~(0xbf ^ 0x83)) >= " ".length()) {
                            return;
                        }
                    } else if (isEqual(playerFlag, constants[0]) && isNotNegative(this.subject)) {
                        short subject = this.subject;
                        int x = targetX;
                        int y = targetY;
                        int count = constants[0];
                        int speed = constants[2];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants[2];
                            "".length();
                            if (("  ".length() ^ (0x33 ^ 0x35)) <= " ".length()) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        // Missiles.launch gets subject, the target point, count 1 and -1
                        // (constants[2]) as its short argument.
                        Missiles.launch(subject, x, y, (byte) count, (short) speed, direction);
                    }
                }
                // Frame from row action at animStep, which the wrap above kept in range for that
                // row.
                frame = cells[kind].grid[action][animStep];
            }
            // Horizontal easing by a third of the gap when the layout moves, locked is clear, and
            // tracking and linked are set.
            if (isNonZero(cells[kind].kind) && isZero(locked ? 1 : 0) && isNonZero(tracking ? 1 : 0)
                    && isNonZero(linked ? 1 : 0)) {
                posX += (targetX - posX) / constants[13];
            }
            // Leaving cells[kind].mode of anchorX on either side switches to phase 1.
            if (isGreater(posX, anchorX + cells[kind].mode)) {
                phase = constants[0];
            }
            if (isLess(posX, anchorX - cells[kind].mode)) {
                phase = constants[0];
                return;
            }
            return;
        }
        // phase 1: ease home by 1/constants[46] of the gap only with locked, tracking and linked
        // all clear; within constants[18] on both axes the actor goes idle.
        if (isEqual(phase, constants[0])) {
            if (isNonZero(cells[kind].kind) && isZero(locked ? 1 : 0) && isZero(tracking ? 1 : 0)
                    && isZero(linked ? 1 : 0)) {
                posX += (anchorX - posX) / constants[46];
                posY += (anchorY - posY) / constants[46];
            }
            if (isLess(MathUtil.abs(anchorX - posX), constants[18]) && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                state = constants[19];
                animStep = constants[1];
                phase = constants[1];
                offsetX = constants[1];
            }
        }
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    // Fills the integer constant table; each entry is computed from literal arithmetic.
    private static void initValues() {
        // 175 entries, so indexes 0 to 174 are valid through constants, file and constants139
        // alike.
        constants139 = new int[175];
        // Entry 0 is 1, the length of a one-space string: the unit step, case 1's state, and the
        // value that makes constants[0] != 0 true.
        constants139[0] = " ".length();
        constants139[1] = (0xb ^ 0x28 ^ (0xa9 ^ 0xb3)) & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        // Entry 2 is -1: the reversed direction and the sentinel for damage, code and subject.
        constants139[2] = -" ".length();
        constants139[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xb7 ^ 0x98) + (5 ^ 0x49);
        constants139[4] = 163 + 111 - 125 + 30;
        constants139[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1a) + (0x68 ^ 0x4f);
        constants139[6] = (0xcb ^ 0xb1) + (3 ^ 0x27) - (0xfc ^ 0x9a) + (0x16 ^ 0x6f);
        constants139[7] = (0xd1 ^ 0xbf) + (0x7f ^ 0x70) - -(0xe4 ^ 0xa9) + ((0x4e ^ 4) & ~(0xe9 ^ 0xa3));
        constants139[8] = 0x9c ^ 0xa0 ^ (0x37 ^ 3);
        constants139[9] = 0x22 ^ 0x46;
        constants139[10] = -(0x5d ^ 0x7a ^ (0xd7 ^ 0x9c));
        constants139[11] = -(~0xf54 & 0x1f7d) & (~0x2807 & 0x3fff);
        constants139[12] = ~0x4000 & 0x4dac;
        // Entry 13 is 3: the attack state and the divisor of the fastest easing.
        constants139[13] = "   ".length();
        constants139[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xb3);
        constants139[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants139[16] = 0xd8 ^ 0x90;
        constants139[17] = 0x1c ^ 0x15;
        constants139[18] = 0xb8 ^ 0x9b ^ (0x8f ^ 0xa9);
        // Entry 19 is 2: the idle state, a halving divisor and a shift count.
        constants139[19] = "  ".length();
        constants139[20] = 45 + 184 - 67 + 47;
        constants139[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants139[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants139[23] = 136 + 144 - 145 + 45;
        constants139[24] = 180 + 47 - 52 + 16;
        constants139[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants139[26] = 34 + 162 - 41 + 26;
        constants139[27] = 133 + 179 - 141 + 9 + (0x1f ^ 0x6e) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants139[28] = 142 + 3 - -12 + 28;
        constants139[29] = 55 + 43 - 50 + 140;
        constants139[30] = 168 + 108 - 228 + 144;
        constants139[31] = (0xe8 ^ 0xa1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants139[32] = 7 + 57 - -62 + 47;
        constants139[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants139[34] = 82 + 130 - 48 + 6;
        constants139[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xcb ^ 0xbb) + (111 + 0 - 83 + 121);
        constants139[36] = (3 ^ 0x49) + (0x3b ^ 0x40) - (0x65 ^ 0x33) + (0xca ^ 0x9f);
        constants139[37] = (0x5a ^ 0x6a) + (0xf4 ^ 0x8e) - (0xe ^ 0x5d) + (0x56 ^ 0x38);
        constants139[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants139[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6c ^ 0x47);
        constants139[40] = 160 + 87 - 207 + 150;
        constants139[41] = 42 + 22 - 26 + 149;
        constants139[42] = (0xd1 ^ 0xb0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants139[43] = 1 + 2 - -7 + 164;
        constants139[44] = 0x59 ^ 0x53;
        constants139[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        constants139[46] = 0x1a ^ 0x50 ^ (0x4d ^ 3);
        constants139[47] = 2 ^ 5;
        constants139[48] = 0x56 ^ 0x51 ^ (0xdc ^ 0xc3);
        constants139[49] = -(0xc9 ^ 0xbd ^ (0x4d ^ 0x3d));
        constants139[50] = 0x51 ^ 0x41;
        constants139[51] = 0x7b ^ 0x42 ^ (0x7b ^ 0x27);
        constants139[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        constants139[53] = 0x2f ^ 0x3b;
        constants139[54] = 0x4f ^ 0x4a ^ (0x17 ^ 0x1d);
        constants139[55] = 0x2f ^ 0x57 ^ (0x4b ^ 0x3f);
        constants139[56] = 83 + 147 - 125 + 45 + (0xf5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7e);
        constants139[57] = 109 + 17 - 82 + 100 + (0x9c ^ 0xc7) - (49 + 50 - 71 + 117) + (0x3a ^ 0x77);
        constants139[58] = (0x17 ^ 0x2b) + (6 ^ 0x76) - (0x3a ^ 0x7c) + (0x9b ^ 0xb3);
        constants139[59] = 0x81 ^ 0xa5 ^ (0xee ^ 0xa6);
        constants139[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        constants139[61] = 0xc9 ^ 0x86;
        constants139[62] = 0xcd ^ 0xbe;
        constants139[63] = 0xd2 ^ 0x83;
        constants139[64] = 0x6e ^ 0x3f ^ (0x76 ^ 0xf);
        constants139[65] = 0x6a ^ 0xf ^ (0x32 ^ 0x23);
        constants139[66] = 0xdd ^ 0xb2 ^ (0x57 ^ 0x6e);
        constants139[67] = 0x2f ^ 0x77;
        constants139[68] = 0xdb ^ 0x8c;
        constants139[69] = (0x20 ^ 0x17) + (0x95 ^ 0xc3) - (0x2e ^ 0x6e) + (9 ^ 0x34);
        constants139[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        constants139[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4d);
        constants139[72] = (0x91 ^ 0xb5) + (0x53 ^ 0x4f) - -(0x94 ^ 0xbc) + (0x26 ^ 5);
        constants139[73] = 0x1d ^ 0x46;
        constants139[74] = 70 + 13 - 55 + 112;
        constants139[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4b) - "   ".length() + (4 ^ 0x71);
        constants139[76] = 26 + 14 - -53 + 48;
        constants139[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7a) - (0xa8 ^ 0x9f) + (6 ^ 0x5e);
        constants139[78] = (0x1b ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3b);
        constants139[79] = 6 + 148 - -4 + 5;
        constants139[80] = (0x1f ^ 0x5d) + (0x19 ^ 0x2f) - (0xd5 ^ 0xa6) + (72 + 115 - 74 + 42);
        constants139[81] = 0xe9 ^ 0x92;
        constants139[82] = 64 + 92 - 120 + 128;
        constants139[83] = (6 ^ 0x27) + (0x52 ^ 0x7d) - (0x23 ^ 0x2b) + (0xd8 ^ 0x85);
        constants139[84] = 0x90 ^ 0xbc ^ (7 ^ 0x56);
        constants139[85] = (0x89 ^ 0xa1) + (162 + 25 - 151 + 131) - (0x3c ^ 0x5c) + (0xea ^ 0xbd);
        constants139[86] = 85 + 102 - 65 + 21;
        constants139[87] = 28 + 21 - 35 + 185;
        constants139[88] = 67 + 28 - -45 + 60;
        constants139[89] = (0x12 ^ 0x5a) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        constants139[90] = 135 + 138 - 251 + 181;
        constants139[91] = 15 + 27 - -23 + 94;
        constants139[92] = 26 + 115 - 59 + 74;
        constants139[93] = 66 + 137 - 50 + 51;
        constants139[94] = 0xef ^ 0x9f;
        constants139[95] = 0xbb ^ 0xbf ^ (0x1e ^ 0x77);
        constants139[96] = 0xf1 ^ 0x85 ^ (2 ^ 0xc);
        constants139[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants139[98] = 0xc0 ^ 0x93;
        constants139[99] = 0x4f ^ 0x51;
        constants139[100] = 0xe6 ^ 0x9a;
        constants139[101] = 0xf ^ 0x36 ^ (0xc3 ^ 0xa6);
        constants139[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        constants139[103] = 17 + 34 - -24 + 78;
        constants139[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        constants139[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        constants139[106] = 0x11 ^ 0x7f;
        constants139[107] = 0x66 ^ 0xe;
        constants139[108] = (0x60 ^ 0x36) + (0xe9 ^ 0x8a) - (0xeb ^ 0x82) + (0xd1 ^ 0x88);
        constants139[109] = 110 + 72 - 133 + 122;
        constants139[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xe2 ^ 0x86) + (0x1e ^ 0x18);
        constants139[111] = (0x44 ^ 0x25) + (0xdb ^ 0xac) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        constants139[112] = 0xc8 ^ 0xc5;
        constants139[113] = -(0xc3 ^ 0xc6);
        constants139[114] = (8 ^ 0x66) + (0x1c ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        constants139[115] = 63 + 51 - 33 + 125;
        constants139[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xb8 ^ 0x92);
        constants139[117] = 56 + 104 - 71 + 119;
        constants139[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1a) - -(0x60 ^ 0x6d) + (0x8b ^ 0x98);
        constants139[119] = -(~0x2440 & 0x7c63) & (~0x610 & 0x5ffb);
        constants139[120] = -(~0x11c8 & 0x13ee) & (~0x1810 & 0x1bff);
        constants139[121] = ~0x4814 & 0x49df;
        // ~0 & 0xffffff keeps the low 24 bits, 0xffffff; render passes entry 122 to setColor for
        // the bar background.
        constants139[122] = ~0 & 0xffffff;
        constants139[123] = ~0x5823 & 0x5bff;
        constants139[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        constants139[125] = 0x88 ^ 0x92;
        constants139[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7dff);
        constants139[127] = 0xdb ^ 0xc7;
        constants139[128] = 0x13 ^ 5;
        constants139[129] = -(~0x2248 & 0x3b4e) & (~0x20c0 & 0x3dff);
        constants139[130] = ~0x7a01 & 0x7e3d;
        constants139[131] = ~0x7041 & 0x7163;
        constants139[132] = -(~0xc70 & 0x6c75) & (~0x1010 & 0x73fc);
        constants139[133] = -(~0x1a2 & 0x7dab) & (~0 & 0x7fef);
        constants139[134] = ~0x7008 & 0x73ee;
        constants139[135] = -(~0x494 & 0x749f) & (~0x400 & 0x77ff);
        constants139[136] = ~0x3000 & 0x33f6;
        constants139[137] = ~0x5808 & 0x5bff;
        constants139[138] = ~0x7806 & 0x7bfe;
        constants139[139] = 0x86 ^ 0x8d;
        constants139[140] = 0xa2 ^ 0xac;
        constants139[141] = -(~0x103e & 0x7e3f) & (~0x1000 & 0xfeff);
        constants139[142] = ~0xa90 & 0x719ff3;
        constants139[143] = ~0x6175 & 0xff6175;
        constants139[144] = 0x3f ^ 0x5b ^ (0x5e ^ 1);
        constants139[145] = 0xe2 ^ 0x8e ^ (0x19 ^ 0x12);
        constants139[146] = 0xf1 ^ 0x98;
        constants139[147] = 0x92 ^ 0xa7;
        constants139[148] = 0x18 ^ 9;
        constants139[149] = 0x9f ^ 0x8d;
        constants139[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants139[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        constants139[152] = 0xb ^ 0x1c;
        constants139[153] = 0xd9 ^ 0xaa ^ (9 ^ 0x63);
        constants139[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7a);
        constants139[155] = 0x4c ^ 0xf ^ (0xc2 ^ 0x9c);
        constants139[156] = 0xf1 ^ 0xaa ^ (0x13 ^ 0x57);
        constants139[157] = 0xb5 ^ 0x95;
        constants139[158] = 0x84 ^ 0xa6;
        constants139[159] = 0x62 ^ 0x11 ^ (0xf1 ^ 0xa1);
        constants139[160] = 0x3d ^ 0x73 ^ (0x51 ^ 0x3b);
        constants139[161] = 0x22 ^ 0x4c ^ (0x3b ^ 0x70);
        constants139[162] = 0x3e ^ 0x18;
        constants139[163] = 0x31 ^ 0x7f ^ (0x40 ^ 0x29);
        constants139[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        constants139[165] = 0xbc ^ 0x96;
        constants139[166] = 0xad ^ 0x86;
        constants139[167] = 0xa0 ^ 0x8c;
        constants139[168] = 0x7c ^ 0x51;
        constants139[169] = 0x6f ^ 0x1f ^ (0x9e ^ 0xc0);
        constants139[170] = 0x71 ^ 0x7a ^ (0xac ^ 0x88);
        constants139[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        constants139[172] = 0x1b ^ 0x29;
        constants139[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        constants139[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }

    public static void clears() {}

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess6(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNonZero120(int a) {
        return a != 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isZero128(int a) {
        return a == 0;
    }

    /**
     * The SpriteData for this actor's kind; update reads spawnDelay and maxHealth from it.
     */
    private SpriteData getKind() {
        return cells[kind];
    }

    // Written from the callers: members they use that this class lacked.
    public Unit children;
    public int current;
    public int data;
    public short delay;
    public int effectId;
    public int endY;
    public int expireTime;
    public int flags;
    public int gridSize;
    public int id;
    public int limitY;
    public int max;
    public Actor name;
    public int pixelWidth;
    public int remaining;
    public int speed;
    public int tileSize;

    public int alignDown(Object a0) {
        return 0;
    }

    public int alignToTile(Object a0) {
        return 0;
    }

    public int alignUp(Object a0) {
        return 0;
    }

    public int cellFlags(Object a0, Object a1) {
        return 0;
    }

    public void clear() {
    }

    public void drawBody(Object a0, Object a1, Object a2) {
    }

    public void drawShadow(Object a0, Object a1, Object a2) {
    }

    public ItemOption elementAt(Object a0) {
        return null;
    }

    public int getTileFlags(Object a0, Object a1) {
        return 0;
    }

    public boolean hasTile(Object a0, Object a1, Object a2) {
        return false;
    }

    /** frameValue (the kind's row of frameData), under the name state 4 and 5 take an inactive actor's frame by. */
    public int idleFrameValue(Object a0) {
        // The argument must be an Integer; update passes the int animTick, which autoboxing turns
        // into one, and any other object would fail the cast.
        return frameValue(((Integer) a0).intValue());
    }

    /** The actors' tables, one pool of constants that the class's parts read under three names. */
    public static void initStaticData() {
        // initTables reads constants139 directly and runs before constants and file are assigned,
        // so nothing it calls may read those two names.
        initTables();
        // From here constants, file and constants139 are one array.
        constants = file = constants139;
    }

    public boolean isBlockedAt() {
        return false;
    }

    public void notifyListeners(byte pass, int state) {
        // prune comes from ListenerList and receives the pass byte and the state.
        prune(pass, state);
    }

    public int pickAnimIndex(Object a0) {
        return 0;
    }

    public void play() {
    }

    public void reset() {
    }

    public int size() {
        return 0;
    }

    public void updateAnimation() {
    }

    /** updateMovement (the hit actor's wait, then its rest or its fall), under the name state 7 hands its tick on by. */
    public void updateCustomState() {
        updateMovement();
    }

    /** moveTowardTarget (toward the followTarget, then the enemyTarget), under the name state 3 hands its tick on by. */
    public void updateLinkedAttack() {
        moveTowardTarget();
    }
}
