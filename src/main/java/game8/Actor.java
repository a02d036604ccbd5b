package game8;

import javax.microedition.lcdui.Image;

public final class Actor extends WidgetList {

    /**
     * Compared against zero in several places: update forces action constants154[0] once it is not
     * positive, updateBehavior enters its knock-back branch when it is zero, and render divides it
     * by the larger of amount and itself to get the health bar ratio.
     */
    public int hitPoints;

    /**
     * Countdown owned by updateBehavior, which subtracts constants154[0] per call and, while the
     * result stays positive, slides posX by lastTarget.alpha2. startTimer loads it with
     * constants154[46]; cases 2, 4, 5 and 6, the map-exit reset and updateBehavior's decision set
     * it back to constants154[1].
     */
    private int moveTimer;

    /**
     * Index into frames for the SpriteDef in use. For states at or above constants154[3], state
     * minus constants154[3] also picks the row of codeTable, tableB and altFrames, so those
     * lookups assume state is at least that offset.
     */
    public int state;

    /**
     * Frame rows read by chooseFrame, one per state offset by constants154[3]; the tick count is
     * reduced modulo the row length to pick an entry, so any row chooseFrame can reach needs at
     * least one element.
     */
    private static byte[][] codeTable;

    /**
     * Glyph aimed at when prevState equals constants154[0]; set only through initialize(Glyph).
     * Case 3 reads its x and y, marks it done on a close approach and otherwise launches
     * HomingShot.spawn at it.
     */
    private Glyph bounds;

    /**
     * Creature struck by this actor, set by initialize(Creature). Case 3 aims at its position
     * while prevState is zero and calls takeHit on it; a held hit delivered at the start of update
     * drops it, and a null target in states constants154[3], [4] or [5] forces action
     * constants154[8].
     */
    private Creature target;

    /**
     * Tick countdown that keeps case 1 from bouncing off flagged tiles on consecutive ticks: a
     * bounce loads it with constants154[50] and it is counted down by constants154[0] while
     * positive. onHit, advanceSequence and updateBehavior reset it to constants154[1].
     */
    private int delay;

    /**
     * Reference total for the health bar: render divides hitPoints by the larger of amount and
     * hitPoints. onHit clears it, and startTimer only acts while it is positive.
     */
    public int amount;

    /**
     * Current horizontal position; isBlocked compares it with the World limits, and patrol, chase
     * and walk-home code keep it within homeX plus or minus the sprite's layer.
     */
    public int posX;

    /**
     * When set, render cycles an overlay around the sprite on frameCounter modulo
     * constants154[50]; case 1 clears it along with the other status flags.
     */
    public boolean flipped;

    /**
     * List created in the constructor; update's main body runs while it is non-null or when the
     * current sprite's layer is zero.
     */
    private ObjectList items;

    /**
     * Signed byte index into Creature.buffer for the vertical bob added in render. It starts at
     * constants154[2], render only adds an offset while it is non-negative, render advances it
     * only for four states, and advanceSequence kind 4 rewrites it to constants154[2] on frames
     * where it moves vertically.
     */
    private byte cycle;

    /**
     * Chooses both the aim point and the frameData row in case 3: zero aims at target and
     * constants154[0] aims at bounds. initialize(Glyph) and initialize(Creature) set it, and the
     * effect-cast path and handleIdle copy command into it.
     */
    private int prevState;

    /**
     * Constructor flag cleared by case 1; handleIdle requires it set to step toward a follow or
     * guard point and requires it clear to walk home.
     */
    public boolean active;

    /**
     * Millisecond stamp written by onHit and zero until then. Case 1 waits until more than 1200 ms
     * have passed since it, and render's shrinking sprite picks its height from the time elapsed
     * since it.
     */
    private long lastHitTime;

    /**
     * Lookup key for createById and a seed for variation: several step sizes and tick limits add
     * speed modulo a constant, and a speed equal to constants154[2] keeps update from forcing
     * action constants154[0] when hitPoints is not positive.
     */
    public short speed;

    /**
     * Shared hit box for actors built in state constants154[7]; each such construction makes a new
     * HitBox, adds it to registry and makes this actor HitBox.owner, so the static field and
     * HitBox.owner always refer to the newest one.
     */
    private static HitBox hitbox;

    /**
     * Spawn x copied from the constructor argument; patrol and chase code keep posX within homeX
     * plus or minus frames[state].layer, and the return phase walks back until within
     * constants154[18] of it.
     */
    public int homeX;

    /**
     * Marker flag. At the start of update, a set flag outside action constants154[13] delivers the
     * held hit; render draws frame constants154[126] above the actor while it is set; each hit or
     * shot fired in case 3 clears it, and initialize(Creature) sets it from the constants154[0]
     * test.
     */
    public boolean active2;

    /**
     * Status flag: while set, advanceSequence returns before moving, case 3 allows its horizontal
     * chase step and blocks the walk home, and render draws frame constants154[131] at the feet.
     */
    public boolean enabled;

    /**
     * Creature whose activeOrder owner value steers the case 1 drift; when it is null, case 1
     * reads the order of Creature.getInstance() instead.
     */
    public static Creature activeWorld;

    /**
     * Set from the constructor argument; update removes the actor from World.actors only when this
     * is set and hitPoints is not positive.
     */
    private boolean active3;

    /**
     * Selector for the switch in update, matched against the literal cases 1 to 9. Zero makes
     * update skip its whole body and makes isBlocked give its constants154[1] result.
     */
    public int action;

    /**
     * Effect id set by moveBy. A negative value sends case 3 through the approach-and-strike path
     * against target or bounds; zero or more uses the effect-cast path that plays
     * frameData[command] and spawns this id at the target. moveTowardTarget and handleIdle
     * substitute constants154[144] when it equals constants154[2].
     */
    private short attackPower;

    /**
     * Horizontal heading. advanceSequence multiplies its step by it and sets it to constants154[2]
     * or constants154[0] at the patrol bounds, render treats any positive value as one facing, and
     * the effect calls turn a zero value into direction constants154[2].
     */
    public int facing2 = Actor.constants154[0];

    /**
     * Row of frameData played by case 3's effect-cast path and by handleIdle; stored by moveBy and
     * copied into prevState when either starts.
     */
    private byte command;

    /**
     * Effect kind set by moveBy: zero spawns an AnimEffect at the aim point, constants154[0] with
     * a non-negative attackPower spawns HitEffect in case 3 or Animation in moveTowardTarget and
     * handleIdle, and any other value spawns nothing.
     */
    private byte mode;

    /**
     * Chooses the animation model: when set, frames come from frameData or data through animIndex
     * and render assembles the sprite from parts in the anims table; when clear, animFrame indexes
     * whole images. Many branches in update and advanceSequence also test it to pick attack forms
     * and step rules.
     */
    public boolean alive;

    /**
     * Read only by getPhase, which turns it into the health bar fill colour.
     */
    public int lifetime;

    /**
     * Creature approached by moveTowardTarget and aimed at by handleIdle, set by setTarget;
     * cleared when the approach ends or when the played frameData row runs out.
     */
    private Creature guardTarget;

    /**
     * Static list rebuilt by cinitclone; the constructor adds each new HitBox to it, so a rebuild
     * drops boxes registered earlier.
     */
    public static ObjectList registry;

    /**
     * Current vertical position; cases 1 and 6 add the growing moveMode to it each tick, and
     * isBlocked and the map-exit test compare it with World limits.
     */
    public int posY;

    /**
     * Spawn y. Case 6 stops falling once posY reaches it, the vertical patrol in advanceSequence
     * turns around near it, and some ground effects in case 3 are placed at homeY plus
     * Config.offsetY.
     */
    public int homeY;

    /**
     * Lookup key for findByClass and the speed argument handed to HomingShot when a non-alive
     * actor fires from range; the constructor widens its byte argument into it.
     */
    public short altSpeed;

    /**
     * Frame chosen for this tick: an index into frames[state].images when alive is clear, or into
     * the anims table when alive is set. isBlocked checks it against the image array before render
     * uses it.
     */
    private int animFrame;

    /**
     * Time of the last random turn in advanceSequence; case 2 only moves on once cooldownMs has
     * passed since this stamp.
     */
    private long lastCheck;

    /**
     * Status flag: while set, advanceSequence skips patrol movement, the chase and vertical
     * approach steps in case 3 are off, and render alternates frames constants154[129] and [130]
     * at mid-height.
     */
    public boolean airborne;

    /**
     * Static and shared by every actor: each constructor redraws it between constants154[11] and
     * constants154[12], so the value in force is the one drawn by the most recent construction.
     */
    private static long cooldownMs;

    /**
     * Sprite definitions indexed by state and shared by all actors; an entry's images array stays
     * null until the constructor asks the server for it.
     */
    public static SpriteDef[] frames;

    /**
     * Cursor into frameData or data rows; the alive paths advance it one step per update and wrap
     * it to constants154[1] at the row end, and initialize(Creature) seeds it per state.
     */
    private int animIndex;

    /**
     * Counter with three uses: the sideways drift added to posX each tick in case 1, the tick
     * count that ends a case 3 approach once it passes constants154[55], and the knock-back push
     * that onHit, advanceSequence and updateBehavior compute.
     */
    private int moveDelay;

    /**
     * Constant pool filled by initTable; every index in this class assumes the literal order
     * written there. The facing2 and facing3 initializers read it, so class initialization has to
     * finish before any constructor runs.
     */
    private static int[] constants154;

    /**
     * Passed with ownerY to every takeHit and HomingShot this actor fires; this class never writes
     * it.
     */
    public int ownerX;

    /**
     * Rows used by the case 1 map-exit reset to choose a start frame for states at or above
     * constants154[3]; World.tickCounter modulo the row length picks the entry, so a reachable row
     * must not be empty.
     */
    private static byte[][] tableB;

    /**
     * Sprite height used to place bars, labels and effects above the feet; render fills it from
     * the first image when alive is clear and it is still zero, and forces it to constants154[64]
     * when alive is set.
     */
    public int hitboxHeight;

    /**
     * Actor approached by moveTowardTarget and aimed at by handleIdle, set by linkPartner; the
     * approach ends when the partner's action is zero or constants154[0], or when both gaps fall
     * under constants154[53].
     */
    private Actor followTarget;

    /**
     * Sprite width cached the same way as hitboxHeight; it sets the shadow width, the health bar
     * width and the side offsets of effects and overlays.
     */
    public int barWidth;

    /**
     * Vertical heading for sprite kinds 4 and 5 in advanceSequence, switched to constants154[2] or
     * constants154[0] at the limits around homeY.
     */
    private int facing3 = Actor.constants154[0];

    /**
     * Phase and velocity in one field: in cases 1 and 6 it grows by constants154[0] each tick and
     * is added to posY; in case 3 and handleIdle zero means approach and constants154[0] means
     * return home; in cases 2 and 4 it counts ticks toward the next action.
     */
    private int moveMode;

    /**
     * Rows cycled by case 9, indexed by state minus constants154[3]; reaching an entry equal to
     * constants154[0] ends the cycle.
     */
    private static byte[][] altFrames;

    /**
     * Status flag that gates the chase steps together with enabled or active, and that render
     * draws as a three-frame flicker above the head.
     */
    public boolean attacking;

    /**
     * Second half of the owner pair passed with ownerX to takeHit and HomingShot.
     */
    public int ownerY;

    /**
     * Creature whose alpha2 and posX drive updateBehavior's slide and knock-back; advanceSequence
     * reads its active4 when attacking2 is set, and onHit only raises attacking2 when it is
     * present. updateBehavior clears it once moveTimer runs out.
     */
    public Creature lastTarget;

    /**
     * Selects the label drawn from StringPool.iconLabels; only a positive value draws a label and
     * lets update call ActionBase.release on removal.
     */
    public short iconType;

    /**
     * Knock-back request raised by onHit; advanceSequence and updateBehavior read it and build the
     * push from lastTarget.
     */
    public boolean attacking2;

    static {
        Static.regClass(43);
        // Builds constants154 and the three frame tables during class initialization, before any
        // instance field initializer reads constants154[0] for facing2 and facing3.
        initConstants();
    }

    /**
     * Three-way sign comparison of two longs; callers only test whether the result is negative,
     * non-negative or positive. An elapsed time of 1500 ms against 1200L, for example, yields a
     * positive result.
     */
    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    /**
     * Reference identity, used to tell whether target is the object returned by
     * Creature.getInstance() before World.shake and World.shakeTime are touched.
     */
    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Advances the actor by one tick: an optional held hit, forced action changes, one case of the
     * action switch, then the approach step, the removal check and purge.
     */
    public final void update() {
        // The tick runs only with a sprite definition and image array for the current state and a
        // non-zero action; when alive is clear, animFrame must also index a loaded image. Failing
        // any test leaves the actor untouched, including the removal check.
        if (isNotNull(Actor.frames[this.state]) && isNotNull(Actor.frames[this.state].images) && (!isZero(this.alive ? 1 : 0)
                || isLess(this.animFrame, Actor.frames[this.state].images.length) && isNotNull(Actor.frames[this.state].images[this.animFrame])) && isNonZero(this.action)) {
            // States constants154[3] and [4], and constants154[5], cannot act without a target, so
            // they are moved to action constants154[8] before the switch.
            if (isNull(this.target)
                    && (!isNotEqual(this.state, Actor.constants154[3]) || !isNotEqual(this.state, Actor.constants154[4]) || isEqual(this.state, Actor.constants154[5]))) {
                this.action = Actor.constants154[8];
            }
            if (!isNull(this.items) || isZero(Actor.frames[this.state].layer)) {
                // A held hit is delivered here: while active2 is still set outside action
                // constants154[13], the stored target takes one hit at the frame's priority and is
                // dropped, so the same strike cannot land twice.
                if (isNotEqual(this.action, Actor.constants154[13]) && isNonZero(this.active2 ? 1 : 0)) {
                    if (isNotNull(this.target)) {
                        this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                        this.target = null;
                    }
                    // active2 is cleared in this branch whether or not a target was present, which
                    // also removes the marker render draws above the actor.
                    this.active2 = Actor.constants154[1] != 0;
                }
                // A non-positive hitPoints forces action constants154[0], unless speed equals
                // constants154[2].
                if (isNotPositive(this.hitPoints) && isNotEqual(this.speed, Actor.constants154[2])) {
                    this.action = Actor.constants154[0];
                }
                actionSwitch: switch (this.action) {
                    // Knock-back arc: every status flag is cleared, moveMode accelerates posY and
                    // moveDelay carries the sideways drift, until the actor bounces off flagged
                    // tiles or leaves the map.
                    case 1:
                        this.active = Actor.constants154[1] != 0;
                        this.airborne = Actor.constants154[1] != 0;
                        this.flipped = Actor.constants154[1] != 0;
                        this.enabled = Actor.constants154[1] != 0;
                        this.attacking = Actor.constants154[1] != 0;
                        // States constants154[14] and [15] skip the arc entirely and only wait for
                        // the 1200 ms timeout below.
                        if (isNotEqual(this.state, Actor.constants154[14]) && isNotEqual(this.state, Actor.constants154[15])) {
                            // moveMode changes by the same amount every tick and is added to posY,
                            // so the vertical step grows steadily and the distance covered grows
                            // with the square of the ticks elapsed.
                            this.moveMode += Actor.constants154[0];
                            this.posY += this.moveMode;
                            // horizontal drift follows the active order's owner value
                            if (isNotNull(Actor.activeWorld)) {
                                if (isNotNull(Actor.activeWorld.activeOrder)) {
                                    // When the owner's value exceeds constants154[16], every
                                    // constants154[17] ticks moveDelay gains constants154[18]
                                    // while above constants154[0] and loses it while below
                                    // constants154[2]; otherwise every constants154[19] ticks it
                                    // is moved by constants154[0] the opposite way. Values between
                                    // constants154[2] and constants154[0] are left unchanged.
                                    if (isGreater(Actor.activeWorld.activeOrder.owner.value, Actor.constants154[16])) {
                                        if (isZero(World.tickCounter % Actor.constants154[17])) {
                                            if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                                this.moveDelay += Actor.constants154[18];
                                            } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                                this.moveDelay -= Actor.constants154[18];
                                            }
                                        }
                                    } else if (isZero(World.tickCounter % Actor.constants154[19])) {
                                        if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                            this.moveDelay -= Actor.constants154[0];
                                        } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                            this.moveDelay += Actor.constants154[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Creature.getInstance()) && isNotNull(Creature.getInstance().activeOrder)) {
                                // Same drift rule, taken from the Creature.getInstance() order
                                // when activeWorld is null; the two copies must be changed
                                // together to keep the drift consistent.
                                if (isGreater(Creature.getInstance().activeOrder.owner.value, Actor.constants154[16])) {
                                    if (isZero(World.tickCounter % Actor.constants154[17])) {
                                        if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                            this.moveDelay += Actor.constants154[18];
                                        } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                            this.moveDelay -= Actor.constants154[18];
                                        }
                                    }
                                } else if (isZero(World.tickCounter % Actor.constants154[19])) {
                                    if (isGreater(this.moveDelay, Actor.constants154[0])) {
                                        this.moveDelay -= Actor.constants154[0];
                                    } else if (isLess(this.moveDelay, Actor.constants154[2])) {
                                        this.moveDelay += Actor.constants154[0];
                                    }
                                }
                            }
                            this.posX += this.moveDelay;
                            // The frame during the arc is fixed by state: the long chains map
                            // groups of states to a handful of frame indexes.
                            if (isNotEqual(this.state, Actor.constants154[20]) && isNotEqual(this.state, Actor.constants154[21])) {
                                if (isNotEqual(this.state, Actor.constants154[3]) && isNotEqual(this.state, Actor.constants154[22])
                                        && isNotEqual(this.state, Actor.constants154[6]) && isNotEqual(this.state, Actor.constants154[4])
                                        && isNotEqual(this.state, Actor.constants154[23]) && isNotEqual(this.state, Actor.constants154[24])) {
                                    if (isNotEqual(this.state, Actor.constants154[25]) && isNotEqual(this.state, Actor.constants154[26])
                                            && isNotEqual(this.state, Actor.constants154[27]) && isNotEqual(this.state, Actor.constants154[28])
                                            && isNotEqual(this.state, Actor.constants154[29]) && isNotEqual(this.state, Actor.constants154[30])
                                            && isNotEqual(this.state, Actor.constants154[31])) {
                                        if (isNotEqual(this.state, Actor.constants154[32]) && isNotEqual(this.state, Actor.constants154[33])) {
                                            // States constants154[5], [41], [42] and [43] get
                                            // their own frames; any state in none of the lists
                                            // uses constants154[44] when alive is set and
                                            // constants154[19] when it is clear.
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
                            // The actor counts as on the map while posY is at most World.maxRow
                            // times constants154[48] and posX lies between World.minColumn and
                            // World.maxColumn times constants154[48]; with maxColumn 10 the right
                            // limit is 10 times constants154[48].
                            if (isAtMost(this.posY, World.maxRow * Actor.constants154[48]) && isAtLeast(this.posX, World.minColumn * Actor.constants154[48])
                                    && !isGreater(this.posX, World.maxColumn * Actor.constants154[48])) {
                                // Bounce: a tile whose Config.tileFlags value has every bit of
                                // constants154[19] set reverses the arc, setting moveMode to
                                // constants154[49] when it is above constants154[46] and negating
                                // it otherwise, then loads delay so the next few ticks cannot
                                // bounce again.
                                if (isZero(this.delay) && isEqual(Config.tileFlags(this.posX, this.posY) & Actor.constants154[19], Actor.constants154[19])) {
                                    if (isGreater(this.moveMode, Actor.constants154[46])) {
                                        this.moveMode = Actor.constants154[49];
                                    } else {
                                        this.moveMode = -this.moveMode;
                                    }
                                    this.delay = Actor.constants154[50];
                                }
                                if (isPositive(this.delay)) {
                                    this.delay -= Actor.constants154[0];
                                }
                                // Breaking out keeps the actor in case 1 for the next tick; the
                                // reset below only runs once the arc has carried it off the map.
                                break;
                            }
                            // left the map: reset to the start state
                            this.moveMode = Actor.constants154[1];
                            this.moveDelay = Actor.constants154[1];
                            // The position goes to constants154[1] on both axes rather than back
                            // to homeX and homeY.
                            this.posX = this.posY = Actor.constants154[1];
                            // hitPoints is refilled from the current frame's frameCount on reset. The
                            // same field decides removal at the end of update once it drops to
                            // zero or below.
                            this.hitPoints = this.getCurrentFrame().frameCount;
                            this.action = Actor.constants154[1];
                            // States below constants154[3] restart on frame constants154[1]; the
                            // others take an entry of their tableB row chosen by World.tickCounter
                            // modulo the row length, so two actors reset on different ticks can
                            // start on different frames. A negative tickCounter would give a
                            // negative index, since Java's % keeps the dividend's sign.
                            if (isLess(this.state, Actor.constants154[3])) {
                                this.animFrame = Actor.constants154[1];
                            } else {
                                final int n = World.tickCounter % Actor.tableB[this.state - Actor.constants154[3]].length;
                                this.animFrame = Actor.tableB[this.state - Actor.constants154[3]][n];
                            }
                            this.moveTimer = Actor.constants154[1];
                            // Returning here skips moveTowardTarget, the removal check and purge
                            // for this tick.
                            return;
                        }
                        // For states constants154[14] and [15], the action falls back to
                        // constants154[1] once more than 1200 ms have passed since onHit stamped
                        // lastHitTime; at 1300 ms compareLongs gives a positive result and the
                        // switch happens.
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastHitTime, 1200L))) {
                            this.action = Actor.constants154[1];
                        }
                        break;
                    // Pause between moves whose exit rule depends on the sprite kind; kinds 0 to 3
                    // also wait for the cooldown since the last random turn.
                    case 2:
                        this.moveTimer = Actor.constants154[1];
                        switch (Actor.frames[this.state].kind) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // A base frame is chosen by state first; the alive rule further
                                // down can replace it.
                                if (isNotEqual(this.state, Actor.constants154[20]) && isNotEqual(this.state, Actor.constants154[21])) {
                                    if (isNotEqual(this.state, Actor.constants154[32]) && isNotEqual(this.state, Actor.constants154[5])
                                            && isNotEqual(this.state, Actor.constants154[22]) && isNotEqual(this.state, Actor.constants154[6])
                                            && isNotEqual(this.state, Actor.constants154[4]) && isNotEqual(this.state, Actor.constants154[23])
                                            && isNotEqual(this.state, Actor.constants154[26]) && isNotEqual(this.state, Actor.constants154[27])
                                            && isNotEqual(this.state, Actor.constants154[33]) && isNotEqual(this.state, Actor.constants154[28])) {
                                        if (isNotEqual(this.state, Actor.constants154[3]) && isNotEqual(this.state, Actor.constants154[4])) {
                                            if (isEqual(this.state, Actor.constants154[43])) {
                                                // Only state constants154[43] gets frame
                                                // constants154[46] here; states outside every list
                                                // use constants154[1], and the two long lists send
                                                // their states to constants154[45] or
                                                // constants154[0].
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
                                // Leaves for action constants154[18] after more than
                                // constants154[44] plus speed modulo constants154[44] ticks, and
                                // only once cooldownMs has passed since lastCheck; if speed modulo
                                // constants154[44] is 3, the count must exceed constants154[44]
                                // plus 3. moveMode is zeroed for the next action.
                                if (isGreater(this.moveMode, Actor.constants154[44] + this.speed % Actor.constants154[44])
                                        && isNotNegative(compareLongs(System.currentTimeMillis() - (this.lastCheck + Actor.cooldownMs), 0L))) {
                                    this.action = Actor.constants154[18];
                                    this.moveMode = Actor.constants154[1];
                                }
                                // With alive set, the frame alternates on World.tickCounter modulo
                                // constants154[51], replacing the state-based choice made above.
                                if (isNonZero(this.alive ? 1 : 0)) {
                                    this.animFrame = isGreater(World.tickCounter % Actor.constants154[51], Actor.constants154[0]) ? Actor.constants154[1] : Actor.constants154[0];
                                }
                                break actionSwitch;
                            // Kinds 4 and 5 pick a frame from the tick or the sprite's data row
                            // and leave after more than speed modulo constants154[13] ticks,
                            // without the cooldown check.
                            case 4:
                            case 5:
                                if (isZero(this.alive ? 1 : 0)) {
                                    if (isLess(this.state, Actor.constants154[3])) {
                                        // Non-alive actors below constants154[3] alternate two
                                        // frames on World.tickCounter modulo constants154[46]; the
                                        // others read chooseFrame, which needs a codeTable row for
                                        // the state.
                                        this.animFrame = isGreater(World.tickCounter % Actor.constants154[46], Actor.constants154[0]) ? Actor.constants154[1] : Actor.constants154[0];
                                    } else {
                                        this.animFrame = this.chooseFrame(World.tickCounter);
                                    }
                                } else {
                                    // Alive actors show the data entry at animIndex, the cursor
                                    // that case 5 advances.
                                    this.animFrame = Actor.frames[this.state].data[this.animIndex];
                                }
                                this.moveMode += Actor.constants154[0];
                                // The exit count depends only on speed modulo constants154[13], so
                                // actors with different speed values leave this pause on different
                                // ticks.
                                if (isGreater(this.moveMode, this.speed % Actor.constants154[13])) {
                                    this.action = Actor.constants154[18];
                                    this.moveMode = Actor.constants154[1];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Attack sequence. With neither followTarget nor guardTarget set, the sign of
                    // attackPower picks between the strike path and the effect-cast path; with
                    // either set, handleIdle runs instead.
                    case 3: {
                        if (isNull(this.followTarget) && isNull(this.guardTarget)) {
                            // Strike path: a base frame is chosen by state, then, while moveMode
                            // is zero, the actor approaches the aim point, resolves a melee,
                            // ranged or glyph action and hands over to the return phase.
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
                                                // Unlisted states alternate on World.tickCounter
                                                // modulo constants154[46]; on one phase, sprites of
                                                // kind constants154[18] show constants154[13] while
                                                // other kinds show constants154[1].
                                                if (isGreater(World.tickCounter % Actor.constants154[46], Actor.constants154[0])) {
                                                    if (isEqual(Actor.frames[this.state].kind, Actor.constants154[18])) {
                                                        this.animFrame = Actor.constants154[13];
                                                    } else {
                                                        this.animFrame = Actor.constants154[1];
                                                    }
                                                } else {
                                                    this.animFrame = Actor.constants154[0];
                                                }
                                            } else {
                                                this.animFrame = this.chooseFrame(World.tickCounter);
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
                                // moveMode zero is the approach phase; any step below that sets it
                                // to constants154[0] hands over to the return branch on a later
                                // tick.
                                if (isZero(this.moveMode)) {
                                    int targetX = Actor.constants154[1];
                                    int targetY = Actor.constants154[1];
                                    // The aim point depends on prevState: zero uses target,
                                    // constants154[0] uses bounds, and any other value leaves the
                                    // point at constants154[1] on both axes. When prevState is
                                    // zero, target must already be set, since its position is read
                                    // directly.
                                    if (isZero(this.prevState)) {
                                        targetX = this.target.posX;
                                        targetY = this.target.posY;
                                    } else if (isEqual(this.prevState, Actor.constants154[0])) {
                                        targetX = this.bounds.x;
                                        targetY = this.bounds.y;
                                    }
                                    // The near-range frame applies when the horizontal gap is
                                    // below constants154[48] or below constants154[18], or when
                                    // the sprite kind is zero; only the horizontal gap enters this
                                    // test.
                                    if (!isAtLeast(TrigMath.abs(targetX - this.posX), Actor.constants154[48])
                                            || !isAtLeast(TrigMath.abs(targetX - this.posX), Actor.constants154[18])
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
                                                    this.animFrame = this.chooseFrame(World.tickCounter);
                                                } else if (isEqual(Actor.frames[this.state].images.length, Actor.constants154[13])) {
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
                                    // For alive actors a tighter pair of limits, constants154[52]
                                    // and constants154[44], replaces that frame with
                                    // constants154[1] or constants154[13] depending on whether the
                                    // image array has exactly constants154[13] entries.
                                    if (isNonZero(this.alive ? 1 : 0) && (!isAtLeast(TrigMath.abs(targetX - this.posX), Actor.constants154[52])
                                            || !isAtLeast(TrigMath.abs(targetX - this.posX), Actor.constants154[44])
                                            || isZero(Actor.frames[this.state].kind))) {
                                        if (isEqual(Actor.frames[this.state].images.length, Actor.constants154[13])) {
                                            this.animFrame = Actor.constants154[1];
                                        } else {
                                            this.animFrame = Actor.constants154[13];
                                        }
                                    }
                                    // Alive actors play frameData row constants154[0] while the
                                    // gaps are at least constants154[52] across and
                                    // constants154[44] down, and row constants154[1] otherwise.
                                    // The wrap test runs before indexing, so a switch to a shorter
                                    // row cannot read past its end.
                                    if (isNonZero(this.alive ? 1 : 0)) {
                                        this.animIndex += Actor.constants154[0];
                                        if (isAtLeast(TrigMath.abs(targetX - this.posX), Actor.constants154[52])
                                                && isAtLeast(TrigMath.abs(targetY - this.posY), Actor.constants154[44])) {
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
                                    // Reaching frame constants154[13], constants154[45] or
                                    // constants154[47] ends the approach, so the resolve test
                                    // below succeeds on this same tick.
                                    if (!isNotEqual(this.animFrame, Actor.constants154[13]) || !isNotEqual(this.animFrame, Actor.constants154[45])
                                            || isEqual(this.animFrame, Actor.constants154[47])) {
                                        this.moveMode = Actor.constants154[0];
                                    }
                                    // Horizontal chase: posX closes the gap by integer division
                                    // with constants154[13], which truncates toward zero; a gap of
                                    // 10 with a divisor of 3 moves 3 units, and a gap smaller than
                                    // the divisor no longer moves. The step needs a non-zero
                                    // sprite kind, airborne clear, and both enabled and attacking
                                    // set.
                                    if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0)
                                            && isNonZero(this.enabled ? 1 : 0) && isNonZero(this.attacking ? 1 : 0)) {
                                        this.posX += (targetX - this.posX) / Actor.constants154[13];
                                    }
                                    // Leash: passing homeX plus or minus the sprite's layer ends
                                    // the approach; with homeX 100 and layer 40, posX 141 triggers
                                    // it. Because the resolve test below accepts a finished
                                    // approach, crossing the leash still fires the attack on this
                                    // tick.
                                    if (isGreater(this.posX, this.homeX + Actor.frames[this.state].layer)) {
                                        this.moveMode = Actor.constants154[0];
                                    }
                                    if (isLess(this.posX, this.homeX - Actor.frames[this.state].layer)) {
                                        this.moveMode = Actor.constants154[0];
                                    }
                                    // Vertical chase only for sprite kinds constants154[46] and
                                    // constants154[18], using divisor constants154[53], and never
                                    // while airborne.
                                    if ((!isNotEqual(Actor.frames[this.state].kind, Actor.constants154[46])
                                            || isEqual(Actor.frames[this.state].kind, Actor.constants154[18])) && isZero(this.airborne ? 1 : 0)) {
                                        this.posY += (targetY - this.posY) / Actor.constants154[53];
                                    }
                                    // moveDelay counts approach ticks; once it passes
                                    // constants154[55] the resolve test succeeds whatever the
                                    // distance, so an unreachable aim point still ends the
                                    // approach.
                                    this.moveDelay += Actor.constants154[0];
                                    // Resolves when any of these hold: alive and within
                                    // constants154[52] across and constants154[54] down; within
                                    // constants154[55] on both axes; the tick count is exceeded;
                                    // the approach already ended; or animIndex sits at the length
                                    // of frameData row constants154[1] minus constants154[19] on a
                                    // frame whose priority is constants154[56] or
                                    // constants154[57]. Java binds && tighter than ||, which forms
                                    // these groups.
                                    if (isNonZero(this.alive ? 1 : 0) && isLess(TrigMath.abs(targetX - this.posX), Actor.constants154[52])
                                            && !isAtLeast(TrigMath.abs(targetY - this.posY), Actor.constants154[54]) || isLess(TrigMath.abs(targetX
                                            - this.posX), Actor.constants154[55]) && !isAtLeast(TrigMath.abs(targetY - this.posY), Actor.constants154[55])
                                            || !isAtMost(this.moveDelay, Actor.constants154[55]) || !isNotEqual(this.moveMode, Actor.constants154[0])
                                            || isNotNull(Actor.frames) && isNotNull(Actor.frames[this.state].frameData)
                                            && isEqual(this.animIndex, Actor.frames[this.state].frameData[Actor.constants154[1]].length - Actor.constants154[19])
                                            && (!isNotEqual(this.getCurrentFrame().priority, Actor.constants154[56])
                                            || isEqual(this.getCurrentFrame().priority, Actor.constants154[57]))) {
                                        // Moving to the return phase before acting keeps the hit
                                        // or shot below from repeating on later ticks.
                                        this.moveMode = Actor.constants154[0];
                                        // Against target the outcome depends on range: a close
                                        // alive actor strikes in melee, a distant one shoots, and
                                        // anything else within reach takes a direct hit without an
                                        // effect.
                                        if (isZero(this.prevState)) {
                                            if (isNonZero(this.alive ? 1 : 0)
                                                    && isLess(TrigMath.abs(targetX - this.posX), Actor.constants154[52])
                                                    && isLess(TrigMath.abs(targetY - this.posY), Actor.constants154[54])) {
                                                // close range hit
                                                this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                // The melee hit lands before any effect is chosen,
                                                // so every priority deals its hit, including those
                                                // with no effect below; clearing active2 stops the
                                                // held-hit check at the start of update from
                                                // repeating it.
                                                this.active2 = Actor.constants154[1] != 0;
                                                // The frame's priority picks the impact effect. Most
                                                // effects face the target: spawnFixed is used when
                                                // the target lies to the right, and spawnAt with
                                                // direction constants154[2] when it is to the left
                                                // or level.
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
                                                    // World.shake changes only when the target is the
                                                    // Creature.getInstance() object, but World.shakeTime
                                                    // is reset for any target in this branch.
                                                    if (isSame(this.target, Creature.getInstance())) {
                                                        World.shake = Actor.constants154[0];
                                                    }
                                                    World.shakeTime = Actor.constants154[1];
                                                    // Three copies of effect constants154[63] line up at
                                                    // the target's x and constants154[64] to each side,
                                                    // on this actor's home row plus Config.offsetY
                                                    // rather than at the target's own y.
                                                    AnimEffect.spawnFixed(Actor.constants154[63], this.target.posX, this.homeY + Config.offsetY, Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[63], this.target.posX - Actor.constants154[64], this.homeY + Config.offsetY,
                                                            Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[63], this.target.posX + Actor.constants154[64], this.homeY + Config.offsetY,
                                                            Actor.constants154[19]);
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[65])) {
                                                    // In this branch both World.shake and
                                                    // World.shakeTime change only for the
                                                    // Creature.getInstance() target.
                                                    if (isSame(this.target, Creature.getInstance())) {
                                                        World.shake = Actor.constants154[0];
                                                        World.shakeTime = Actor.constants154[1];
                                                    }
                                                    if (isGreater(this.target.posX, this.posX)) {
                                                        // The effect origin is half the cached hitboxHeight
                                                        // above posY plus constants154[18]; the side is
                                                        // chosen by effect id rather than by a direction
                                                        // argument.
                                                        AnimEffect.spawnFixed(Actor.constants154[66], this.posX,
                                                                this.posY - this.hitboxHeight / Actor.constants154[19] + Actor.constants154[18], Actor.constants154[0]);
                                                    } else {
                                                        AnimEffect.spawnFixed(Actor.constants154[67], this.posX,
                                                                this.posY - this.hitboxHeight / Actor.constants154[19] + Actor.constants154[18], Actor.constants154[0]);
                                                    }
                                                    // Three impact effects sit across the target at half
                                                    // its height: one centred and one constants154[64]
                                                    // to each side.
                                                    AnimEffect.spawnFixed(Actor.constants154[68], this.target.posX, this.target.posY - this.target.height / Actor.constants154[19],
                                                            Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[68], this.target.posX - Actor.constants154[64],
                                                            this.target.posY - this.target.height / Actor.constants154[19], Actor.constants154[19]);
                                                    AnimEffect.spawnFixed(Actor.constants154[68], this.target.posX + Actor.constants154[64],
                                                            this.target.posY - this.target.height / Actor.constants154[19], Actor.constants154[19]);
                                                } else if (isEqual(this.getCurrentFrame().priority, Actor.constants154[69])) {
                                                    if (isGreater(this.target.posX, this.posX)) {
                                                        // Side effects start at this actor's edge, posX plus
                                                        // or minus half barWidth, so until render has cached
                                                        // barWidth the offset is zero.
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
                                                    // Priorities constants154[74] and [75] skip this
                                                    // block and reach the last else of the chain; [76]
                                                    // and [77] reach the else before it, [78] and [79]
                                                    // the one before that, and [82] and [83] the
                                                    // innermost else.
                                                    if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[76])
                                                            && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[77])) {
                                                        if (isNotEqual(this.getCurrentFrame().priority, Actor.constants154[78])
                                                                && isNotEqual(this.getCurrentFrame().priority, Actor.constants154[79])) {
                                                            // Priority constants154[80] adds a mark on the
                                                            // target after the effect at the attacker's edge.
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
                                                                // Priorities constants154[57], [56], [85], [87],
                                                                // [88], [89], [90] and [93] each place one effect at
                                                                // the attacker's edge, and [90] and [93] also mark
                                                                // the target; any other priority reaching this chain
                                                                // spawns nothing, though its hit already landed.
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
                                                                // Reached for priorities constants154[82] and [83]:
                                                                // an edge effect and a centred mark on the target.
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
                                                            // Reached for priorities constants154[78] and [79]:
                                                            // shake fields for the instance target and a burst
                                                            // of five effects around the target.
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
                                                        // Reached for priorities constants154[76] and [77]:
                                                        // an edge effect, a second effect whose direction is
                                                        // facing2 cast to a byte, and a mark on the target.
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
                                                    // Reached for priorities constants154[74] and [75];
                                                    // they use the same five-effect burst as [78] and
                                                    // [79].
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
                                            } else if (!isLess(TrigMath.abs(targetX - this.posX), Actor.constants154[48])
                                                    || isAtLeast(TrigMath.abs(targetY - this.posY), Actor.constants154[54])) {
                                                // out of reach: ranged attack
                                                if (isNonZero(this.alive ? 1 : 0)) {
                                                    // From range, priorities constants154[21] and [20]
                                                    // only spawn an effect at the target and call no
                                                    // takeHit, [60], [62], [72], [78] and [79] launch a
                                                    // HomingShot that carries the hit, and the other
                                                    // listed priorities hit at once with takeHit beside
                                                    // their effect.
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
                                                            // The shot starts beside the attacker: (facing2
                                                            // minus constants154[0]) times constants154[99]
                                                            // shifts it across, which is zero when facing2
                                                            // equals constants154[0], and it starts
                                                            // constants154[99] above posY. The hit is left to
                                                            // the shot.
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
                                                                        // Priorities constants154[82] and [83] land at once
                                                                        // with a single mark on the target.
                                                                        AnimEffect.spawnOn(Actor.constants154[104], this.target, Actor.constants154[0]);
                                                                        this.active2 = Actor.constants154[1] != 0;
                                                                        this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                                    }
                                                                } else {
                                                                    // Priorities constants154[78] and [79] fire a homing
                                                                    // shot from constants154[54] across and
                                                                    // constants154[53] up, a different offset from the
                                                                    // one constants154[72] uses.
                                                                    HomingShot.spawnHoming(this.posX + (this.facing2 - Actor.constants154[0]) * Actor.constants154[54],
                                                                            this.posY - Actor.constants154[53], this.alive, this.iconType,
                                                                            this.getCurrentFrame().priority, this.ownerX, this.ownerY, this.target);
                                                                }
                                                            } else {
                                                                // Priorities constants154[76] and [77] hit at once
                                                                // with effect constants154[105] and shake fields for
                                                                // the instance target.
                                                                if (isSame(this.target, Creature.getInstance())) {
                                                                    World.shake = Actor.constants154[0];
                                                                    World.shakeTime = Actor.constants154[1];
                                                                }
                                                                AnimEffect.spawnOn(Actor.constants154[105], this.target, Actor.constants154[0]);
                                                                this.active2 = Actor.constants154[1] != 0;
                                                                this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                            }
                                                        } else {
                                                            // Priorities constants154[74] and [75] hit at once
                                                            // with a three-part burst and shake fields for the
                                                            // instance target.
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
                                                        // Priorities constants154[60] and [62] also fire a
                                                        // homing shot, from the same offset as [78] and
                                                        // [79].
                                                        HomingShot.spawnHoming(this.posX + (this.facing2 - Actor.constants154[0]) * Actor.constants154[54],
                                                                this.posY - Actor.constants154[53], this.alive, this.iconType, this.getCurrentFrame().priority, this.ownerX, this.ownerY,
                                                                this.target);
                                                    }
                                                } else {
                                                    // Non-alive actors always shoot from range, passing
                                                    // altSpeed where alive actors pass iconType, from
                                                    // posX minus constants154[18] and a vertical offset
                                                    // of facing2 times constants154[44].
                                                    HomingShot.spawnHoming(this.posX - Actor.constants154[18], this.posY + this.facing2 * Actor.constants154[44], this.alive,
                                                            this.altSpeed, this.getCurrentFrame().priority, this.ownerX, this.ownerY, this.target);
                                                }
                                                // active2 is cleared after every ranged branch,
                                                // whether or not a hit was dealt.
                                                this.active2 = Actor.constants154[1] != 0;
                                            } else {
                                                // Within reach but outside the alive melee window
                                                // the target takes the hit with no effect.
                                                this.target.takeHit(this.ownerX, this.ownerY, this.alive, this.getCurrentFrame().priority);
                                                this.active2 = Actor.constants154[1] != 0;
                                            }
                                        } else if (isEqual(this.prevState, Actor.constants154[0])) {
                                            // Glyph aim: a close approach marks bounds done;
                                            // otherwise a shot is launched at it, placed
                                            // constants154[53] higher for alive actors.
                                            if (isLess(TrigMath.abs(targetX - this.posX), Actor.constants154[48])
                                                    && isLess(TrigMath.abs(targetY - this.posY), Actor.constants154[54])) {
                                                this.bounds.done = Actor.constants154[0] != 0;
                                            } else if (isNonZero(this.alive ? 1 : 0)) {
                                                HomingShot.spawn(this.posX - Actor.constants154[18],
                                                        this.posY + this.facing2 * Actor.constants154[44] - Actor.constants154[53], this.bounds);
                                            } else {
                                                HomingShot.spawn(this.posX - Actor.constants154[18], this.posY + this.facing2 * Actor.constants154[44],
                                                        this.bounds);
                                            }
                                            this.active2 = Actor.constants154[1] != 0;
                                        }
                                    }
                                    // Facing is updated toward the aim point on each approach
                                    // tick: constants154[0] when the point is to the right,
                                    // constants154[2] otherwise.
                                    if (isLess(this.posX, targetX)) {
                                        this.facing2 = Actor.constants154[0];
                                    } else {
                                        this.facing2 = Actor.constants154[2];
                                    }
                                    break;
                                }
                                if (isEqual(this.moveMode, Actor.constants154[0])) {
                                    // return to the home position
                                    if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0)
                                            && isZero(this.enabled ? 1 : 0) && isZero(this.attacking ? 1 : 0)) {
                                        // The walk home closes the gaps by integer division with
                                        // constants154[46] and only moves sprites of non-zero kind
                                        // with airborne, enabled and attacking all clear.
                                        this.posX += (this.homeX - this.posX) / Actor.constants154[46];
                                        this.posY += (this.homeY - this.posY) / Actor.constants154[46];
                                    }
                                    // Arrival within constants154[18] on both axes counts as home:
                                    // the action becomes constants154[19] and both counters are
                                    // reset.
                                    if (isLess(TrigMath.abs(this.homeX - this.posX), Actor.constants154[18])
                                            && isLess(TrigMath.abs(this.homeY - this.posY), Actor.constants154[18])) {
                                        this.action = Actor.constants154[19];
                                        this.moveMode = Actor.constants154[1];
                                        this.moveDelay = Actor.constants154[1];
                                    }
                                }
                                break;
                            }
                            // Effect-cast path for a non-negative attackPower: it aims at target,
                            // which must be set, copies command into prevState and plays that
                            // frameData row.
                            if (isZero(this.moveMode)) {
                                int targetX = this.target.posX;
                                int targetY = this.target.posY;
                                this.prevState = this.command;
                                // Facing here is constants154[1] when the target is to the left or
                                // level and constants154[0] otherwise.
                                if (isAtLeast(this.posX, targetX)) {
                                    this.facing2 = Actor.constants154[1];
                                } else {
                                    this.facing2 = Actor.constants154[0];
                                }
                                // Alive actors step animIndex once per tick; passing the row end
                                // finishes the cast with action constants154[19], both partner
                                // links cleared and counters reset.
                                if (isNonZero(this.alive ? 1 : 0)) {
                                    this.animIndex += Actor.constants154[0];
                                    if (isAtLeast(this.animIndex, Actor.frames[this.state].frameData[this.prevState].length)) {
                                        this.animIndex = Actor.constants154[1];
                                        this.action = Actor.constants154[19];
                                        this.followTarget = null;
                                        this.guardTarget = null;
                                        this.moveMode = Actor.constants154[1];
                                        this.moveDelay = Actor.constants154[1];
                                    }
                                    // The effect fires when animIndex equals the row length minus
                                    // constants154[0]; mode picks AnimEffect or HitEffect, and the
                                    // effect faces constants154[2] when facing2 is zero.
                                    if (isEqual(this.animIndex, Actor.frames[this.state].frameData[this.prevState].length - Actor.constants154[0])) {
                                        if (isZero(this.mode)) {
                                            AnimEffect.spawnAt(this.attackPower, targetX, targetY, Actor.constants154[0],
                                                    (byte) (isZero(this.facing2) ? Actor.constants154[2] : Actor.constants154[0]));
                                        } else if (isEqual(this.mode, Actor.constants154[0]) && isNotNegative(this.attackPower)) {
                                            HitEffect.spawn(this.attackPower, targetX, targetY, (byte) Actor.constants154[0], (short) Actor.constants154[2],
                                                    isZero(this.facing2) ? Actor.constants154[2] : Actor.constants154[0]);
                                        }
                                    }
                                    // command equals prevState after the copy above, and the wrap
                                    // test has already brought animIndex back into the row.
                                    this.animFrame = Actor.frames[this.state].frameData[this.command][this.animIndex];
                                } else {
                                    // A non-alive caster spawns the effect on every tick of this
                                    // phase; only the leash checks below move it to the return
                                    // phase.
                                    AnimEffect.spawnAt(this.attackPower, targetX, targetY, Actor.constants154[0],
                                            (byte) (isZero(this.facing2) ? Actor.constants154[2] : Actor.constants154[0]));
                                }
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
                            // Return phase for the cast path; arrival also resets animIndex to
                            // constants154[1].
                            if (isEqual(this.moveMode, Actor.constants154[0])) {
                                if (isNonZero(Actor.frames[this.state].kind) && isZero(this.airborne ? 1 : 0) && isZero(this.enabled ? 1 : 0)
                                        && isZero(this.attacking ? 1 : 0)) {
                                    this.posX += (this.homeX - this.posX) / Actor.constants154[46];
                                    this.posY += (this.homeY - this.posY) / Actor.constants154[46];
                                }
                                if (isLess(TrigMath.abs(this.homeX - this.posX), Actor.constants154[18])
                                        && isLess(TrigMath.abs(this.homeY - this.posY), Actor.constants154[18])) {
                                    this.action = Actor.constants154[19];
                                    this.animIndex = Actor.constants154[1];
                                    this.moveMode = Actor.constants154[1];
                                    this.moveDelay = Actor.constants154[1];
                                }
                            }
                            break;
                        }
                        // With a follow or guard target set, handleIdle runs the cast toward that
                        // point instead.
                        this.handleIdle();
                        break;
                    }
                    // Short hold on frame constants154[1]: after more than constants154[64] plus
                    // speed modulo constants154[18] ticks, posY is reduced by constants154[19] and
                    // the action becomes constants154[18].
                    case 4:
                        this.moveTimer = Actor.constants154[1];
                        this.animFrame = Actor.constants154[1];
                        this.moveMode += Actor.constants154[0];
                        if (isGreater(this.moveMode, Actor.constants154[64] + this.speed % Actor.constants154[18])) {
                            this.posY -= Actor.constants154[19];
                            this.action = Actor.constants154[18];
                            this.moveMode = Actor.constants154[1];
                        }
                        break;
                    // Patrol: alive actors advance animIndex every constants154[46] ticks and wrap
                    // it after the end of the data row, then advanceSequence moves the actor.
                    case 5: {
                        try {
                            if (isZero(World.tickCounter % Actor.constants154[46]) && isNonZero(this.alive ? 1 : 0)) {
                                this.animIndex += Actor.constants154[0];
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
                    // Falling back to the ground: moveMode accelerates posY until it reaches
                    // homeY, where posY is clamped to homeY and the action becomes
                    // constants154[18].
                    case 6:
                        this.moveTimer = Actor.constants154[1];
                        this.moveMode += Actor.constants154[0];
                        this.posY += this.moveMode;
                        if (isAtLeast(this.posY, this.homeY)) {
                            this.posY = this.homeY;
                            this.moveMode = Actor.constants154[1];
                            this.action = Actor.constants154[18];
                        }
                        break;
                    // The timed slide and the knock-back decision are delegated to updateBehavior.
                    case 7: {
                        this.updateBehavior();
                        break;
                    }
                    // Holds frame constants154[1]; when alive is clear, isBlocked gives its
                    // constants154[1] result for states constants154[4], [5] and [7] while action
                    // equals constants154[8].
                    case 8: {
                        this.animFrame = Actor.constants154[1];
                        break;
                    }
                    case 9: {
                        // Only states at or above constants154[3] can reach this case, and the
                        // altFrames row for the state must be non-empty, since the index is
                        // World.tickCounter modulo its length. Once the cycle lands on frame
                        // constants154[0], the action switches to constants154[8].
                        final int n = World.tickCounter % Actor.altFrames[this.state - Actor.constants154[3]].length;
                        this.animFrame = Actor.altFrames[this.state - Actor.constants154[3]][n];
                        if (isEqual(this.animFrame, Actor.constants154[0])) {
                            this.action = Actor.constants154[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every case that ends with break, so a follow or guard approach
                // proceeds whatever action is current.
                this.moveTowardTarget();
                // The actor is dropped from World.actors only when active3 is set and hitPoints is
                // non-positive. update still finishes this tick, including purge. release is only
                // called for a positive iconType.
                if (isNonZero(this.active3 ? 1 : 0) && isNotPositive(this.hitPoints)) {
                    World.actors.removeElement(this);
                    if (isPositive(this.iconType)) {
                        ActionBase.release(this);
                    }
                }
                // purge is inherited from WidgetList and receives this tick's final action.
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
     * Stores the Creature that moveTowardTarget walks to and handleIdle aims at; when a partner
     * from linkPartner is also set, handleIdle aims at this one.
     */
    public final void setTarget(final Creature guardTarget) {
        this.guardTarget = guardTarget;
    }


	// Fills the static byte tables from the shared constant pool.
	public static void cinitclone () {
		// initTable has to run first, since every row size, slot and value below is read from
		// constants154.
		initTable();
		// registry is replaced on each call, so HitBox objects added by earlier constructors are
		// no longer listed.
		registry = new ObjectList();
		// codeTable has constants154[147] slots, each standing for a state minus constants154[3];
		// slots are filled out of numeric order, and a slot that is never assigned stays null.
		byte[][] table = new byte[constants154[147]][];
		int slot = constants154[1];
		byte[] row1 = new byte[constants154[46]];
		row1[constants154[1]] = (byte)constants154[13];
		row1[constants154[0]] = (byte)constants154[46];
		row1[constants154[19]] = (byte)constants154[18];
		row1[constants154[13]] = (byte)constants154[45];
		table[slot] = row1;
		table[constants154[0]] = new byte[constants154[0]];
		int slot1 = constants154[19];
		byte[] row2 = new byte[constants154[8]];
		row2[constants154[1]] = (byte)constants154[19];
		row2[constants154[0]] = (byte)constants154[19];
		row2[constants154[19]] = (byte)constants154[19];
		row2[constants154[13]] = (byte)constants154[19];
		row2[constants154[46]] = (byte)constants154[13];
		row2[constants154[18]] = (byte)constants154[13];
		row2[constants154[45]] = (byte)constants154[13];
		row2[constants154[47]] = (byte)constants154[13];
		table[slot1] = row2;
		int slot2 = constants154[13];
		byte[] row3 = new byte[constants154[19]];
		row3[constants154[1]] = (byte)constants154[1];
		row3[constants154[0]] = (byte)constants154[0];
		table[slot2] = row3;
		int slot3 = constants154[46];
		byte[] row4 = new byte[constants154[19]];
		row4[constants154[1]] = (byte)constants154[1];
		row4[constants154[0]] = (byte)constants154[0];
		table[slot3] = row4;
		int slot4 = constants154[18];
		byte[] row5 = new byte[constants154[13]];
		row5[constants154[1]] = (byte)constants154[13];
		row5[constants154[0]] = (byte)constants154[46];
		row5[constants154[19]] = (byte)constants154[18];
		table[slot4] = row5;
		table[constants154[45]] = new byte[constants154[0]];
		int slot5 = constants154[47];
		byte[] row6 = new byte[constants154[45]];
		row6[constants154[1]] = (byte)constants154[13];
		row6[constants154[0]] = (byte)constants154[13];
		row6[constants154[19]] = (byte)constants154[46];
		row6[constants154[13]] = (byte)constants154[46];
		row6[constants154[46]] = (byte)constants154[18];
		row6[constants154[18]] = (byte)constants154[18];
		table[slot5] = row6;
		table[constants154[8]] = new byte[constants154[0]];
		int slot6 = constants154[17];
		byte[] row7 = new byte[constants154[13]];
		row7[constants154[1]] = (byte)constants154[13];
		row7[constants154[0]] = (byte)constants154[46];
		row7[constants154[19]] = (byte)constants154[18];
		table[slot6] = row7;
		int slot7 = constants154[44];
		byte[] row8 = new byte[constants154[18]];
		row8[constants154[1]] = (byte)constants154[1];
		row8[constants154[0]] = (byte)constants154[0];
		row8[constants154[19]] = (byte)constants154[19];
		row8[constants154[13]] = (byte)constants154[13];
		row8[constants154[46]] = (byte)constants154[46];
		table[slot7] = row8;
		int slot8 = constants154[139];
		byte[] row9 = new byte[constants154[13]];
		row9[constants154[1]] = (byte)constants154[13];
		row9[constants154[0]] = (byte)constants154[46];
		row9[constants154[19]] = (byte)constants154[18];
		table[slot8] = row9;
		int slot9 = constants154[55];
		byte[] row10 = new byte[constants154[13]];
		row10[constants154[1]] = (byte)constants154[46];
		row10[constants154[0]] = (byte)constants154[18];
		row10[constants154[19]] = (byte)constants154[45];
		table[slot9] = row10;
		table[constants154[112]] = new byte[constants154[0]];
		int slot10 = constants154[140];
		byte[] row11 = new byte[constants154[19]];
		row11[constants154[1]] = (byte)constants154[1];
		row11[constants154[0]] = (byte)constants154[0];
		table[slot10] = row11;
		int slot11 = constants154[54];
		byte[] row12 = new byte[constants154[19]];
		row12[constants154[1]] = (byte)constants154[1];
		row12[constants154[0]] = (byte)constants154[0];
		table[slot11] = row12;
		int slot12 = constants154[50];
		byte[] row13 = new byte[constants154[45]];
		row13[constants154[1]] = (byte)constants154[13];
		row13[constants154[0]] = (byte)constants154[13];
		row13[constants154[19]] = (byte)constants154[46];
		row13[constants154[13]] = (byte)constants154[46];
		row13[constants154[46]] = (byte)constants154[18];
		row13[constants154[18]] = (byte)constants154[18];
		table[slot12] = row13;
		int slot13 = constants154[148];
		byte[] row14 = new byte[constants154[13]];
		row14[constants154[1]] = (byte)constants154[1];
		row14[constants154[0]] = (byte)constants154[0];
		row14[constants154[19]] = (byte)constants154[19];
		table[slot13] = row14;
		int slot14 = constants154[149];
		byte[] row15 = new byte[constants154[13]];
		row15[constants154[1]] = (byte)constants154[1];
		row15[constants154[0]] = (byte)constants154[0];
		row15[constants154[19]] = (byte)constants154[19];
		table[slot14] = row15;
		int slot15 = constants154[150];
		byte[] row16 = new byte[constants154[46]];
		row16[constants154[1]] = (byte)constants154[18];
		row16[constants154[0]] = (byte)constants154[45];
		row16[constants154[19]] = (byte)constants154[47];
		row16[constants154[13]] = (byte)constants154[8];
		table[slot15] = row16;
		int slot16 = constants154[53];
		byte[] row17 = new byte[constants154[13]];
		row17[constants154[1]] = (byte)constants154[1];
		row17[constants154[0]] = (byte)constants154[0];
		row17[constants154[19]] = (byte)constants154[19];
		table[slot16] = row17;
		int slot17 = constants154[151];
		byte[] row18 = new byte[constants154[13]];
		row18[constants154[1]] = (byte)constants154[1];
		row18[constants154[0]] = (byte)constants154[0];
		row18[constants154[19]] = (byte)constants154[19];
		table[slot17] = row18;
		int slot18 = constants154[128];
		byte[] row19 = new byte[constants154[13]];
		row19[constants154[1]] = (byte)constants154[1];
		row19[constants154[0]] = (byte)constants154[0];
		row19[constants154[19]] = (byte)constants154[19];
		table[slot18] = row19;
		int slot19 = constants154[152];
		byte[] row20 = new byte[constants154[46]];
		row20[constants154[1]] = (byte)constants154[13];
		row20[constants154[0]] = (byte)constants154[46];
		row20[constants154[19]] = (byte)constants154[18];
		row20[constants154[13]] = (byte)constants154[45];
		table[slot19] = row20;
		int slot20 = constants154[48];
		byte[] row21 = new byte[constants154[13]];
		row21[constants154[1]] = (byte)constants154[1];
		row21[constants154[0]] = (byte)constants154[0];
		row21[constants154[19]] = (byte)constants154[19];
		table[slot20] = row21;
		int slot21 = constants154[153];
		byte[] row22 = new byte[constants154[46]];
		row22[constants154[1]] = (byte)constants154[1];
		row22[constants154[0]] = (byte)constants154[0];
		row22[constants154[19]] = (byte)constants154[19];
		row22[constants154[13]] = (byte)constants154[13];
		table[slot21] = row22;
		int slot22 = constants154[125];
		byte[] row23 = new byte[constants154[13]];
		row23[constants154[1]] = (byte)constants154[1];
		row23[constants154[0]] = (byte)constants154[0];
		row23[constants154[19]] = (byte)constants154[19];
		table[slot22] = row23;
		int slot23 = constants154[154];
		byte[] row24 = new byte[constants154[13]];
		row24[constants154[1]] = (byte)constants154[1];
		row24[constants154[0]] = (byte)constants154[0];
		row24[constants154[19]] = (byte)constants154[19];
		table[slot23] = row24;
		int slot24 = constants154[127];
		byte[] row25 = new byte[constants154[13]];
		row25[constants154[1]] = (byte)constants154[1];
		row25[constants154[0]] = (byte)constants154[0];
		row25[constants154[19]] = (byte)constants154[19];
		table[slot24] = row25;
		int slot25 = constants154[155];
		byte[] row26 = new byte[constants154[13]];
		row26[constants154[1]] = (byte)constants154[1];
		row26[constants154[0]] = (byte)constants154[0];
		row26[constants154[19]] = (byte)constants154[19];
		table[slot25] = row26;
		table[constants154[99]] = new byte[constants154[0]];
		table[constants154[156]] = new byte[constants154[0]];
		table[constants154[157]] = new byte[constants154[0]];
		table[constants154[124]] = new byte[constants154[0]];
		int slot26 = constants154[158];
		byte[] row27 = new byte[constants154[13]];
		row27[constants154[1]] = (byte)constants154[1];
		row27[constants154[0]] = (byte)constants154[0];
		row27[constants154[19]] = (byte)constants154[19];
		table[slot26] = row27;
		table[constants154[159]] = new byte[constants154[0]];
		table[constants154[160]] = new byte[constants154[0]];
		int slot27 = constants154[161];
		byte[] row28 = new byte[constants154[45]];
		row28[constants154[1]] = (byte)constants154[1];
		row28[constants154[0]] = (byte)constants154[1];
		row28[constants154[19]] = (byte)constants154[0];
		row28[constants154[13]] = (byte)constants154[0];
		row28[constants154[46]] = (byte)constants154[19];
		row28[constants154[18]] = (byte)constants154[19];
		table[slot27] = row28;
		int slot28 = constants154[162];
		byte[] row29 = new byte[constants154[44]];
		row29[constants154[1]] = (byte)constants154[1];
		row29[constants154[0]] = (byte)constants154[1];
		row29[constants154[19]] = (byte)constants154[0];
		row29[constants154[13]] = (byte)constants154[0];
		row29[constants154[46]] = (byte)constants154[19];
		row29[constants154[18]] = (byte)constants154[19];
		row29[constants154[45]] = (byte)constants154[13];
		row29[constants154[47]] = (byte)constants154[13];
		row29[constants154[8]] = (byte)constants154[46];
		row29[constants154[17]] = (byte)constants154[46];
		table[slot28] = row29;
		int slot29 = constants154[163];
		byte[] row30 = new byte[constants154[8]];
		row30[constants154[1]] = (byte)constants154[1];
		row30[constants154[0]] = (byte)constants154[1];
		row30[constants154[19]] = (byte)constants154[0];
		row30[constants154[13]] = (byte)constants154[0];
		row30[constants154[46]] = (byte)constants154[19];
		row30[constants154[18]] = (byte)constants154[19];
		row30[constants154[45]] = (byte)constants154[13];
		row30[constants154[47]] = (byte)constants154[13];
		table[slot29] = row30;
		int slot30 = constants154[64];
		byte[] row31 = new byte[constants154[8]];
		row31[constants154[1]] = (byte)constants154[1];
		row31[constants154[0]] = (byte)constants154[1];
		row31[constants154[19]] = (byte)constants154[0];
		row31[constants154[13]] = (byte)constants154[0];
		row31[constants154[46]] = (byte)constants154[19];
		row31[constants154[18]] = (byte)constants154[19];
		row31[constants154[45]] = (byte)constants154[13];
		row31[constants154[47]] = (byte)constants154[13];
		table[slot30] = row31;
		int slot31 = constants154[164];
		byte[] row32 = new byte[constants154[8]];
		row32[constants154[1]] = (byte)constants154[1];
		row32[constants154[0]] = (byte)constants154[1];
		row32[constants154[19]] = (byte)constants154[0];
		row32[constants154[13]] = (byte)constants154[0];
		row32[constants154[46]] = (byte)constants154[19];
		row32[constants154[18]] = (byte)constants154[19];
		row32[constants154[45]] = (byte)constants154[13];
		row32[constants154[47]] = (byte)constants154[13];
		table[slot31] = row32;
		int slot32 = constants154[165];
		byte[] row33 = new byte[constants154[8]];
		row33[constants154[1]] = (byte)constants154[1];
		row33[constants154[0]] = (byte)constants154[1];
		row33[constants154[19]] = (byte)constants154[0];
		row33[constants154[13]] = (byte)constants154[0];
		row33[constants154[46]] = (byte)constants154[19];
		row33[constants154[18]] = (byte)constants154[19];
		row33[constants154[45]] = (byte)constants154[13];
		row33[constants154[47]] = (byte)constants154[13];
		table[slot32] = row33;
		int slot33 = constants154[166];
		byte[] row34 = new byte[constants154[8]];
		row34[constants154[1]] = (byte)constants154[1];
		row34[constants154[0]] = (byte)constants154[1];
		row34[constants154[19]] = (byte)constants154[0];
		row34[constants154[13]] = (byte)constants154[0];
		row34[constants154[46]] = (byte)constants154[19];
		row34[constants154[18]] = (byte)constants154[19];
		row34[constants154[45]] = (byte)constants154[13];
		row34[constants154[47]] = (byte)constants154[13];
		table[slot33] = row34;
		int slot34 = constants154[167];
		byte[] row35 = new byte[constants154[8]];
		row35[constants154[1]] = (byte)constants154[1];
		row35[constants154[0]] = (byte)constants154[1];
		row35[constants154[19]] = (byte)constants154[0];
		row35[constants154[13]] = (byte)constants154[0];
		row35[constants154[46]] = (byte)constants154[19];
		row35[constants154[18]] = (byte)constants154[19];
		row35[constants154[45]] = (byte)constants154[13];
		row35[constants154[47]] = (byte)constants154[13];
		table[slot34] = row35;
		int slot35 = constants154[168];
		byte[] row36 = new byte[constants154[8]];
		row36[constants154[1]] = (byte)constants154[1];
		row36[constants154[0]] = (byte)constants154[1];
		row36[constants154[19]] = (byte)constants154[0];
		row36[constants154[13]] = (byte)constants154[0];
		row36[constants154[46]] = (byte)constants154[19];
		row36[constants154[18]] = (byte)constants154[19];
		row36[constants154[45]] = (byte)constants154[13];
		row36[constants154[47]] = (byte)constants154[13];
		table[slot35] = row36;
		int slot36 = constants154[169];
		byte[] row37 = new byte[constants154[8]];
		row37[constants154[1]] = (byte)constants154[1];
		row37[constants154[0]] = (byte)constants154[1];
		row37[constants154[19]] = (byte)constants154[0];
		row37[constants154[13]] = (byte)constants154[0];
		row37[constants154[46]] = (byte)constants154[19];
		row37[constants154[18]] = (byte)constants154[19];
		row37[constants154[45]] = (byte)constants154[13];
		row37[constants154[47]] = (byte)constants154[13];
		table[slot36] = row37;
		int slot37 = constants154[170];
		byte[] row38 = new byte[constants154[8]];
		row38[constants154[1]] = (byte)constants154[1];
		row38[constants154[0]] = (byte)constants154[1];
		row38[constants154[19]] = (byte)constants154[0];
		row38[constants154[13]] = (byte)constants154[0];
		row38[constants154[46]] = (byte)constants154[19];
		row38[constants154[18]] = (byte)constants154[19];
		row38[constants154[45]] = (byte)constants154[13];
		row38[constants154[47]] = (byte)constants154[13];
		table[slot37] = row38;
		int slot38 = constants154[52];
		byte[] row39 = new byte[constants154[8]];
		row39[constants154[1]] = (byte)constants154[1];
		row39[constants154[0]] = (byte)constants154[1];
		row39[constants154[19]] = (byte)constants154[0];
		row39[constants154[13]] = (byte)constants154[0];
		row39[constants154[46]] = (byte)constants154[19];
		row39[constants154[18]] = (byte)constants154[19];
		row39[constants154[45]] = (byte)constants154[13];
		row39[constants154[47]] = (byte)constants154[13];
		table[slot38] = row39;
		int slot39 = constants154[171];
		byte[] row40 = new byte[constants154[8]];
		row40[constants154[1]] = (byte)constants154[1];
		row40[constants154[0]] = (byte)constants154[1];
		row40[constants154[19]] = (byte)constants154[0];
		row40[constants154[13]] = (byte)constants154[0];
		row40[constants154[46]] = (byte)constants154[19];
		row40[constants154[18]] = (byte)constants154[19];
		row40[constants154[45]] = (byte)constants154[13];
		row40[constants154[47]] = (byte)constants154[13];
		table[slot39] = row40;
		int slot40 = constants154[172];
		byte[] row41 = new byte[constants154[8]];
		row41[constants154[1]] = (byte)constants154[1];
		row41[constants154[0]] = (byte)constants154[1];
		row41[constants154[19]] = (byte)constants154[0];
		row41[constants154[13]] = (byte)constants154[0];
		row41[constants154[46]] = (byte)constants154[19];
		row41[constants154[18]] = (byte)constants154[19];
		row41[constants154[45]] = (byte)constants154[13];
		row41[constants154[47]] = (byte)constants154[13];
		table[slot40] = row41;
		int slot41 = constants154[173];
		byte[] row42 = new byte[constants154[19]];
		row42[constants154[1]] = (byte)constants154[1];
		row42[constants154[0]] = (byte)constants154[0];
		table[slot41] = row42;
		int slot42 = constants154[174];
		byte[] row43 = new byte[constants154[19]];
		row43[constants154[1]] = (byte)constants154[1];
		row43[constants154[0]] = (byte)constants154[0];
		table[slot42] = row43;
		// The finished table is assigned to codeTable only after all of its rows are built.
		codeTable = table;
		// tableB has constants154[174] slots indexed the same way and is read only by the case 1
		// map-exit reset.
		byte[][] table2 = new byte[constants154[174]][];
		int slot43 = constants154[1];
		byte[] row45 = new byte[constants154[8]];
		row45[constants154[1]] = (byte)constants154[1];
		row45[constants154[0]] = (byte)constants154[1];
		row45[constants154[19]] = (byte)constants154[0];
		row45[constants154[13]] = (byte)constants154[0];
		row45[constants154[46]] = (byte)constants154[19];
		row45[constants154[18]] = (byte)constants154[19];
		row45[constants154[45]] = (byte)constants154[13];
		row45[constants154[47]] = (byte)constants154[13];
		table2[slot43] = row45;
		int slot44 = constants154[0];
		byte[] row46 = new byte[constants154[8]];
		row46[constants154[1]] = (byte)constants154[1];
		row46[constants154[0]] = (byte)constants154[1];
		row46[constants154[19]] = (byte)constants154[0];
		row46[constants154[13]] = (byte)constants154[0];
		row46[constants154[46]] = (byte)constants154[19];
		row46[constants154[18]] = (byte)constants154[19];
		row46[constants154[45]] = (byte)constants154[13];
		row46[constants154[47]] = (byte)constants154[13];
		table2[slot44] = row46;
		int slot45 = constants154[19];
		byte[] row47 = new byte[constants154[8]];
		row47[constants154[1]] = (byte)constants154[1];
		row47[constants154[0]] = (byte)constants154[1];
		row47[constants154[19]] = (byte)constants154[0];
		row47[constants154[13]] = (byte)constants154[0];
		row47[constants154[46]] = (byte)constants154[19];
		row47[constants154[18]] = (byte)constants154[19];
		row47[constants154[45]] = (byte)constants154[13];
		row47[constants154[47]] = (byte)constants154[13];
		table2[slot45] = row47;
		int slot46 = constants154[13];
		byte[] row48 = new byte[constants154[8]];
		row48[constants154[1]] = (byte)constants154[1];
		row48[constants154[0]] = (byte)constants154[1];
		row48[constants154[19]] = (byte)constants154[0];
		row48[constants154[13]] = (byte)constants154[0];
		row48[constants154[46]] = (byte)constants154[19];
		row48[constants154[18]] = (byte)constants154[19];
		row48[constants154[45]] = (byte)constants154[13];
		row48[constants154[47]] = (byte)constants154[13];
		table2[slot46] = row48;
		int slot47 = constants154[46];
		byte[] row49 = new byte[constants154[8]];
		row49[constants154[1]] = (byte)constants154[1];
		row49[constants154[0]] = (byte)constants154[1];
		row49[constants154[19]] = (byte)constants154[0];
		row49[constants154[13]] = (byte)constants154[0];
		row49[constants154[46]] = (byte)constants154[19];
		row49[constants154[18]] = (byte)constants154[19];
		row49[constants154[45]] = (byte)constants154[13];
		row49[constants154[47]] = (byte)constants154[13];
		table2[slot47] = row49;
		int slot48 = constants154[18];
		byte[] row50 = new byte[constants154[8]];
		row50[constants154[1]] = (byte)constants154[1];
		row50[constants154[0]] = (byte)constants154[1];
		row50[constants154[19]] = (byte)constants154[0];
		row50[constants154[13]] = (byte)constants154[0];
		row50[constants154[46]] = (byte)constants154[19];
		row50[constants154[18]] = (byte)constants154[19];
		row50[constants154[45]] = (byte)constants154[13];
		row50[constants154[47]] = (byte)constants154[13];
		table2[slot48] = row50;
		int slot49 = constants154[45];
		byte[] row51 = new byte[constants154[8]];
		row51[constants154[1]] = (byte)constants154[1];
		row51[constants154[0]] = (byte)constants154[1];
		row51[constants154[19]] = (byte)constants154[0];
		row51[constants154[13]] = (byte)constants154[0];
		row51[constants154[46]] = (byte)constants154[19];
		row51[constants154[18]] = (byte)constants154[19];
		row51[constants154[45]] = (byte)constants154[13];
		row51[constants154[47]] = (byte)constants154[13];
		table2[slot49] = row51;
		int slot50 = constants154[47];
		byte[] row52 = new byte[constants154[8]];
		row52[constants154[1]] = (byte)constants154[1];
		row52[constants154[0]] = (byte)constants154[1];
		row52[constants154[19]] = (byte)constants154[0];
		row52[constants154[13]] = (byte)constants154[0];
		row52[constants154[46]] = (byte)constants154[19];
		row52[constants154[18]] = (byte)constants154[19];
		row52[constants154[45]] = (byte)constants154[13];
		row52[constants154[47]] = (byte)constants154[13];
		table2[slot50] = row52;
		int slot51 = constants154[8];
		byte[] row53 = new byte[constants154[8]];
		row53[constants154[1]] = (byte)constants154[1];
		row53[constants154[0]] = (byte)constants154[1];
		row53[constants154[19]] = (byte)constants154[0];
		row53[constants154[13]] = (byte)constants154[0];
		row53[constants154[46]] = (byte)constants154[19];
		row53[constants154[18]] = (byte)constants154[19];
		row53[constants154[45]] = (byte)constants154[13];
		row53[constants154[47]] = (byte)constants154[13];
		table2[slot51] = row53;
		int slot52 = constants154[17];
		byte[] row54 = new byte[constants154[8]];
		row54[constants154[1]] = (byte)constants154[1];
		row54[constants154[0]] = (byte)constants154[1];
		row54[constants154[19]] = (byte)constants154[0];
		row54[constants154[13]] = (byte)constants154[0];
		row54[constants154[46]] = (byte)constants154[19];
		row54[constants154[18]] = (byte)constants154[19];
		row54[constants154[45]] = (byte)constants154[13];
		row54[constants154[47]] = (byte)constants154[13];
		table2[slot52] = row54;
		int slot53 = constants154[44];
		byte[] row55 = new byte[constants154[8]];
		row55[constants154[1]] = (byte)constants154[1];
		row55[constants154[0]] = (byte)constants154[1];
		row55[constants154[19]] = (byte)constants154[0];
		row55[constants154[13]] = (byte)constants154[0];
		row55[constants154[46]] = (byte)constants154[19];
		row55[constants154[18]] = (byte)constants154[19];
		row55[constants154[45]] = (byte)constants154[13];
		row55[constants154[47]] = (byte)constants154[13];
		table2[slot53] = row55;
		int slot54 = constants154[139];
		byte[] row56 = new byte[constants154[8]];
		row56[constants154[1]] = (byte)constants154[1];
		row56[constants154[0]] = (byte)constants154[1];
		row56[constants154[19]] = (byte)constants154[0];
		row56[constants154[13]] = (byte)constants154[0];
		row56[constants154[46]] = (byte)constants154[19];
		row56[constants154[18]] = (byte)constants154[19];
		row56[constants154[45]] = (byte)constants154[13];
		row56[constants154[47]] = (byte)constants154[13];
		table2[slot54] = row56;
		int slot55 = constants154[55];
		byte[] row57 = new byte[constants154[8]];
		row57[constants154[1]] = (byte)constants154[1];
		row57[constants154[0]] = (byte)constants154[1];
		row57[constants154[19]] = (byte)constants154[0];
		row57[constants154[13]] = (byte)constants154[0];
		row57[constants154[46]] = (byte)constants154[19];
		row57[constants154[18]] = (byte)constants154[19];
		row57[constants154[45]] = (byte)constants154[13];
		row57[constants154[47]] = (byte)constants154[13];
		table2[slot55] = row57;
		int slot56 = constants154[112];
		byte[] row58 = new byte[constants154[8]];
		row58[constants154[1]] = (byte)constants154[1];
		row58[constants154[0]] = (byte)constants154[1];
		row58[constants154[19]] = (byte)constants154[0];
		row58[constants154[13]] = (byte)constants154[0];
		row58[constants154[46]] = (byte)constants154[19];
		row58[constants154[18]] = (byte)constants154[19];
		row58[constants154[45]] = (byte)constants154[13];
		row58[constants154[47]] = (byte)constants154[13];
		table2[slot56] = row58;
		int slot57 = constants154[140];
		byte[] row59 = new byte[constants154[8]];
		row59[constants154[1]] = (byte)constants154[1];
		row59[constants154[0]] = (byte)constants154[1];
		row59[constants154[19]] = (byte)constants154[0];
		row59[constants154[13]] = (byte)constants154[0];
		row59[constants154[46]] = (byte)constants154[19];
		row59[constants154[18]] = (byte)constants154[19];
		row59[constants154[45]] = (byte)constants154[13];
		row59[constants154[47]] = (byte)constants154[13];
		table2[slot57] = row59;
		int slot58 = constants154[54];
		byte[] row60 = new byte[constants154[8]];
		row60[constants154[1]] = (byte)constants154[1];
		row60[constants154[0]] = (byte)constants154[1];
		row60[constants154[19]] = (byte)constants154[0];
		row60[constants154[13]] = (byte)constants154[0];
		row60[constants154[46]] = (byte)constants154[19];
		row60[constants154[18]] = (byte)constants154[19];
		row60[constants154[45]] = (byte)constants154[13];
		row60[constants154[47]] = (byte)constants154[13];
		table2[slot58] = row60;
		int slot59 = constants154[50];
		byte[] row61 = new byte[constants154[8]];
		row61[constants154[1]] = (byte)constants154[1];
		row61[constants154[0]] = (byte)constants154[1];
		row61[constants154[19]] = (byte)constants154[0];
		row61[constants154[13]] = (byte)constants154[0];
		row61[constants154[46]] = (byte)constants154[19];
		row61[constants154[18]] = (byte)constants154[19];
		row61[constants154[45]] = (byte)constants154[13];
		row61[constants154[47]] = (byte)constants154[13];
		table2[slot59] = row61;
		int slot60 = constants154[148];
		byte[] row62 = new byte[constants154[8]];
		row62[constants154[1]] = (byte)constants154[1];
		row62[constants154[0]] = (byte)constants154[1];
		row62[constants154[19]] = (byte)constants154[0];
		row62[constants154[13]] = (byte)constants154[0];
		row62[constants154[46]] = (byte)constants154[19];
		row62[constants154[18]] = (byte)constants154[19];
		row62[constants154[45]] = (byte)constants154[13];
		row62[constants154[47]] = (byte)constants154[13];
		table2[slot60] = row62;
		int slot61 = constants154[149];
		byte[] row63 = new byte[constants154[8]];
		row63[constants154[1]] = (byte)constants154[1];
		row63[constants154[0]] = (byte)constants154[1];
		row63[constants154[19]] = (byte)constants154[0];
		row63[constants154[13]] = (byte)constants154[0];
		row63[constants154[46]] = (byte)constants154[19];
		row63[constants154[18]] = (byte)constants154[19];
		row63[constants154[45]] = (byte)constants154[13];
		row63[constants154[47]] = (byte)constants154[13];
		table2[slot61] = row63;
		int slot62 = constants154[150];
		byte[] row64 = new byte[constants154[8]];
		row64[constants154[1]] = (byte)constants154[1];
		row64[constants154[0]] = (byte)constants154[1];
		row64[constants154[19]] = (byte)constants154[0];
		row64[constants154[13]] = (byte)constants154[0];
		row64[constants154[46]] = (byte)constants154[19];
		row64[constants154[18]] = (byte)constants154[19];
		row64[constants154[45]] = (byte)constants154[13];
		row64[constants154[47]] = (byte)constants154[13];
		table2[slot62] = row64;
		int slot63 = constants154[53];
		byte[] row65 = new byte[constants154[8]];
		row65[constants154[1]] = (byte)constants154[1];
		row65[constants154[0]] = (byte)constants154[1];
		row65[constants154[19]] = (byte)constants154[0];
		row65[constants154[13]] = (byte)constants154[0];
		row65[constants154[46]] = (byte)constants154[19];
		row65[constants154[18]] = (byte)constants154[19];
		row65[constants154[45]] = (byte)constants154[13];
		row65[constants154[47]] = (byte)constants154[13];
		table2[slot63] = row65;
		int slot64 = constants154[151];
		byte[] row66 = new byte[constants154[8]];
		row66[constants154[1]] = (byte)constants154[1];
		row66[constants154[0]] = (byte)constants154[1];
		row66[constants154[19]] = (byte)constants154[0];
		row66[constants154[13]] = (byte)constants154[0];
		row66[constants154[46]] = (byte)constants154[19];
		row66[constants154[18]] = (byte)constants154[19];
		row66[constants154[45]] = (byte)constants154[13];
		row66[constants154[47]] = (byte)constants154[13];
		table2[slot64] = row66;
		int slot65 = constants154[128];
		byte[] row67 = new byte[constants154[8]];
		row67[constants154[1]] = (byte)constants154[1];
		row67[constants154[0]] = (byte)constants154[1];
		row67[constants154[19]] = (byte)constants154[0];
		row67[constants154[13]] = (byte)constants154[0];
		row67[constants154[46]] = (byte)constants154[19];
		row67[constants154[18]] = (byte)constants154[19];
		row67[constants154[45]] = (byte)constants154[13];
		row67[constants154[47]] = (byte)constants154[13];
		table2[slot65] = row67;
		int slot66 = constants154[152];
		byte[] row68 = new byte[constants154[8]];
		row68[constants154[1]] = (byte)constants154[1];
		row68[constants154[0]] = (byte)constants154[1];
		row68[constants154[19]] = (byte)constants154[0];
		row68[constants154[13]] = (byte)constants154[0];
		row68[constants154[46]] = (byte)constants154[19];
		row68[constants154[18]] = (byte)constants154[19];
		row68[constants154[45]] = (byte)constants154[13];
		row68[constants154[47]] = (byte)constants154[13];
		table2[slot66] = row68;
		int slot67 = constants154[48];
		byte[] row69 = new byte[constants154[8]];
		row69[constants154[1]] = (byte)constants154[1];
		row69[constants154[0]] = (byte)constants154[1];
		row69[constants154[19]] = (byte)constants154[0];
		row69[constants154[13]] = (byte)constants154[0];
		row69[constants154[46]] = (byte)constants154[19];
		row69[constants154[18]] = (byte)constants154[19];
		row69[constants154[45]] = (byte)constants154[13];
		row69[constants154[47]] = (byte)constants154[13];
		table2[slot67] = row69;
		int slot68 = constants154[153];
		byte[] row70 = new byte[constants154[8]];
		row70[constants154[1]] = (byte)constants154[1];
		row70[constants154[0]] = (byte)constants154[1];
		row70[constants154[19]] = (byte)constants154[0];
		row70[constants154[13]] = (byte)constants154[0];
		row70[constants154[46]] = (byte)constants154[19];
		row70[constants154[18]] = (byte)constants154[19];
		row70[constants154[45]] = (byte)constants154[13];
		row70[constants154[47]] = (byte)constants154[13];
		table2[slot68] = row70;
		int slot69 = constants154[125];
		byte[] row71 = new byte[constants154[8]];
		row71[constants154[1]] = (byte)constants154[1];
		row71[constants154[0]] = (byte)constants154[1];
		row71[constants154[19]] = (byte)constants154[0];
		row71[constants154[13]] = (byte)constants154[0];
		row71[constants154[46]] = (byte)constants154[19];
		row71[constants154[18]] = (byte)constants154[19];
		row71[constants154[45]] = (byte)constants154[13];
		row71[constants154[47]] = (byte)constants154[13];
		table2[slot69] = row71;
		int slot70 = constants154[154];
		byte[] row72 = new byte[constants154[8]];
		row72[constants154[1]] = (byte)constants154[1];
		row72[constants154[0]] = (byte)constants154[1];
		row72[constants154[19]] = (byte)constants154[0];
		row72[constants154[13]] = (byte)constants154[0];
		row72[constants154[46]] = (byte)constants154[19];
		row72[constants154[18]] = (byte)constants154[19];
		row72[constants154[45]] = (byte)constants154[13];
		row72[constants154[47]] = (byte)constants154[13];
		table2[slot70] = row72;
		int slot71 = constants154[127];
		byte[] row73 = new byte[constants154[8]];
		row73[constants154[1]] = (byte)constants154[1];
		row73[constants154[0]] = (byte)constants154[1];
		row73[constants154[19]] = (byte)constants154[0];
		row73[constants154[13]] = (byte)constants154[0];
		row73[constants154[46]] = (byte)constants154[19];
		row73[constants154[18]] = (byte)constants154[19];
		row73[constants154[45]] = (byte)constants154[13];
		row73[constants154[47]] = (byte)constants154[13];
		table2[slot71] = row73;
		int slot72 = constants154[155];
		byte[] row74 = new byte[constants154[8]];
		row74[constants154[1]] = (byte)constants154[1];
		row74[constants154[0]] = (byte)constants154[1];
		row74[constants154[19]] = (byte)constants154[0];
		row74[constants154[13]] = (byte)constants154[0];
		row74[constants154[46]] = (byte)constants154[19];
		row74[constants154[18]] = (byte)constants154[19];
		row74[constants154[45]] = (byte)constants154[13];
		row74[constants154[47]] = (byte)constants154[13];
		table2[slot72] = row74;
		int slot73 = constants154[99];
		byte[] row75 = new byte[constants154[8]];
		row75[constants154[1]] = (byte)constants154[1];
		row75[constants154[0]] = (byte)constants154[1];
		row75[constants154[19]] = (byte)constants154[0];
		row75[constants154[13]] = (byte)constants154[0];
		row75[constants154[46]] = (byte)constants154[19];
		row75[constants154[18]] = (byte)constants154[19];
		row75[constants154[45]] = (byte)constants154[13];
		row75[constants154[47]] = (byte)constants154[13];
		table2[slot73] = row75;
		int slot74 = constants154[156];
		byte[] row76 = new byte[constants154[8]];
		row76[constants154[1]] = (byte)constants154[1];
		row76[constants154[0]] = (byte)constants154[1];
		row76[constants154[19]] = (byte)constants154[0];
		row76[constants154[13]] = (byte)constants154[0];
		row76[constants154[46]] = (byte)constants154[19];
		row76[constants154[18]] = (byte)constants154[19];
		row76[constants154[45]] = (byte)constants154[13];
		row76[constants154[47]] = (byte)constants154[13];
		table2[slot74] = row76;
		int slot75 = constants154[157];
		byte[] row77 = new byte[constants154[8]];
		row77[constants154[1]] = (byte)constants154[1];
		row77[constants154[0]] = (byte)constants154[1];
		row77[constants154[19]] = (byte)constants154[0];
		row77[constants154[13]] = (byte)constants154[0];
		row77[constants154[46]] = (byte)constants154[19];
		row77[constants154[18]] = (byte)constants154[19];
		row77[constants154[45]] = (byte)constants154[13];
		row77[constants154[47]] = (byte)constants154[13];
		table2[slot75] = row77;
		int slot76 = constants154[124];
		byte[] row78 = new byte[constants154[8]];
		row78[constants154[1]] = (byte)constants154[1];
		row78[constants154[0]] = (byte)constants154[1];
		row78[constants154[19]] = (byte)constants154[0];
		row78[constants154[13]] = (byte)constants154[0];
		row78[constants154[46]] = (byte)constants154[19];
		row78[constants154[18]] = (byte)constants154[19];
		row78[constants154[45]] = (byte)constants154[13];
		row78[constants154[47]] = (byte)constants154[13];
		table2[slot76] = row78;
		int slot77 = constants154[158];
		byte[] row79 = new byte[constants154[8]];
		row79[constants154[1]] = (byte)constants154[1];
		row79[constants154[0]] = (byte)constants154[1];
		row79[constants154[19]] = (byte)constants154[0];
		row79[constants154[13]] = (byte)constants154[0];
		row79[constants154[46]] = (byte)constants154[19];
		row79[constants154[18]] = (byte)constants154[19];
		row79[constants154[45]] = (byte)constants154[13];
		row79[constants154[47]] = (byte)constants154[13];
		table2[slot77] = row79;
		int slot78 = constants154[159];
		byte[] row80 = new byte[constants154[8]];
		row80[constants154[1]] = (byte)constants154[1];
		row80[constants154[0]] = (byte)constants154[1];
		row80[constants154[19]] = (byte)constants154[0];
		row80[constants154[13]] = (byte)constants154[0];
		row80[constants154[46]] = (byte)constants154[19];
		row80[constants154[18]] = (byte)constants154[19];
		row80[constants154[45]] = (byte)constants154[13];
		row80[constants154[47]] = (byte)constants154[13];
		table2[slot78] = row80;
		int slot79 = constants154[160];
		byte[] row81 = new byte[constants154[8]];
		row81[constants154[1]] = (byte)constants154[1];
		row81[constants154[0]] = (byte)constants154[1];
		row81[constants154[19]] = (byte)constants154[0];
		row81[constants154[13]] = (byte)constants154[0];
		row81[constants154[46]] = (byte)constants154[19];
		row81[constants154[18]] = (byte)constants154[19];
		row81[constants154[45]] = (byte)constants154[13];
		row81[constants154[47]] = (byte)constants154[13];
		table2[slot79] = row81;
		int slot80 = constants154[161];
		byte[] row82 = new byte[constants154[8]];
		row82[constants154[1]] = (byte)constants154[1];
		row82[constants154[0]] = (byte)constants154[1];
		row82[constants154[19]] = (byte)constants154[0];
		row82[constants154[13]] = (byte)constants154[0];
		row82[constants154[46]] = (byte)constants154[19];
		row82[constants154[18]] = (byte)constants154[19];
		row82[constants154[45]] = (byte)constants154[13];
		row82[constants154[47]] = (byte)constants154[13];
		table2[slot80] = row82;
		int slot81 = constants154[162];
		byte[] row83 = new byte[constants154[8]];
		row83[constants154[1]] = (byte)constants154[1];
		row83[constants154[0]] = (byte)constants154[1];
		row83[constants154[19]] = (byte)constants154[0];
		row83[constants154[13]] = (byte)constants154[0];
		row83[constants154[46]] = (byte)constants154[19];
		row83[constants154[18]] = (byte)constants154[19];
		row83[constants154[45]] = (byte)constants154[13];
		row83[constants154[47]] = (byte)constants154[13];
		table2[slot81] = row83;
		int slot82 = constants154[163];
		byte[] row84 = new byte[constants154[8]];
		row84[constants154[1]] = (byte)constants154[1];
		row84[constants154[0]] = (byte)constants154[1];
		row84[constants154[19]] = (byte)constants154[0];
		row84[constants154[13]] = (byte)constants154[0];
		row84[constants154[46]] = (byte)constants154[19];
		row84[constants154[18]] = (byte)constants154[19];
		row84[constants154[45]] = (byte)constants154[13];
		row84[constants154[47]] = (byte)constants154[13];
		table2[slot82] = row84;
		int slot83 = constants154[64];
		byte[] row85 = new byte[constants154[8]];
		row85[constants154[1]] = (byte)constants154[1];
		row85[constants154[0]] = (byte)constants154[1];
		row85[constants154[19]] = (byte)constants154[0];
		row85[constants154[13]] = (byte)constants154[0];
		row85[constants154[46]] = (byte)constants154[19];
		row85[constants154[18]] = (byte)constants154[19];
		row85[constants154[45]] = (byte)constants154[13];
		row85[constants154[47]] = (byte)constants154[13];
		table2[slot83] = row85;
		int slot84 = constants154[164];
		byte[] row86 = new byte[constants154[8]];
		row86[constants154[1]] = (byte)constants154[1];
		row86[constants154[0]] = (byte)constants154[1];
		row86[constants154[19]] = (byte)constants154[0];
		row86[constants154[13]] = (byte)constants154[0];
		row86[constants154[46]] = (byte)constants154[19];
		row86[constants154[18]] = (byte)constants154[19];
		row86[constants154[45]] = (byte)constants154[13];
		row86[constants154[47]] = (byte)constants154[13];
		table2[slot84] = row86;
		int slot85 = constants154[165];
		byte[] row87 = new byte[constants154[8]];
		row87[constants154[1]] = (byte)constants154[1];
		row87[constants154[0]] = (byte)constants154[1];
		row87[constants154[19]] = (byte)constants154[0];
		row87[constants154[13]] = (byte)constants154[0];
		row87[constants154[46]] = (byte)constants154[19];
		row87[constants154[18]] = (byte)constants154[19];
		row87[constants154[45]] = (byte)constants154[13];
		row87[constants154[47]] = (byte)constants154[13];
		table2[slot85] = row87;
		int slot86 = constants154[166];
		byte[] row88 = new byte[constants154[8]];
		row88[constants154[1]] = (byte)constants154[1];
		row88[constants154[0]] = (byte)constants154[1];
		row88[constants154[19]] = (byte)constants154[0];
		row88[constants154[13]] = (byte)constants154[0];
		row88[constants154[46]] = (byte)constants154[19];
		row88[constants154[18]] = (byte)constants154[19];
		row88[constants154[45]] = (byte)constants154[13];
		row88[constants154[47]] = (byte)constants154[13];
		table2[slot86] = row88;
		int slot87 = constants154[167];
		byte[] row89 = new byte[constants154[8]];
		row89[constants154[1]] = (byte)constants154[1];
		row89[constants154[0]] = (byte)constants154[1];
		row89[constants154[19]] = (byte)constants154[0];
		row89[constants154[13]] = (byte)constants154[0];
		row89[constants154[46]] = (byte)constants154[19];
		row89[constants154[18]] = (byte)constants154[19];
		row89[constants154[45]] = (byte)constants154[13];
		row89[constants154[47]] = (byte)constants154[13];
		table2[slot87] = row89;
		int slot88 = constants154[168];
		byte[] row90 = new byte[constants154[8]];
		row90[constants154[1]] = (byte)constants154[1];
		row90[constants154[0]] = (byte)constants154[1];
		row90[constants154[19]] = (byte)constants154[0];
		row90[constants154[13]] = (byte)constants154[0];
		row90[constants154[46]] = (byte)constants154[19];
		row90[constants154[18]] = (byte)constants154[19];
		row90[constants154[45]] = (byte)constants154[13];
		row90[constants154[47]] = (byte)constants154[13];
		table2[slot88] = row90;
		int slot89 = constants154[169];
		byte[] row91 = new byte[constants154[8]];
		row91[constants154[1]] = (byte)constants154[1];
		row91[constants154[0]] = (byte)constants154[1];
		row91[constants154[19]] = (byte)constants154[0];
		row91[constants154[13]] = (byte)constants154[0];
		row91[constants154[46]] = (byte)constants154[19];
		row91[constants154[18]] = (byte)constants154[19];
		row91[constants154[45]] = (byte)constants154[13];
		row91[constants154[47]] = (byte)constants154[13];
		table2[slot89] = row91;
		int slot90 = constants154[170];
		byte[] row92 = new byte[constants154[8]];
		row92[constants154[1]] = (byte)constants154[1];
		row92[constants154[0]] = (byte)constants154[1];
		row92[constants154[19]] = (byte)constants154[0];
		row92[constants154[13]] = (byte)constants154[0];
		row92[constants154[46]] = (byte)constants154[19];
		row92[constants154[18]] = (byte)constants154[19];
		row92[constants154[45]] = (byte)constants154[13];
		row92[constants154[47]] = (byte)constants154[13];
		table2[slot90] = row92;
		int slot91 = constants154[52];
		byte[] row93 = new byte[constants154[8]];
		row93[constants154[1]] = (byte)constants154[1];
		row93[constants154[0]] = (byte)constants154[1];
		row93[constants154[19]] = (byte)constants154[0];
		row93[constants154[13]] = (byte)constants154[0];
		row93[constants154[46]] = (byte)constants154[19];
		row93[constants154[18]] = (byte)constants154[19];
		row93[constants154[45]] = (byte)constants154[13];
		row93[constants154[47]] = (byte)constants154[13];
		table2[slot91] = row93;
		int slot92 = constants154[171];
		byte[] row94 = new byte[constants154[8]];
		row94[constants154[1]] = (byte)constants154[1];
		row94[constants154[0]] = (byte)constants154[1];
		row94[constants154[19]] = (byte)constants154[0];
		row94[constants154[13]] = (byte)constants154[0];
		row94[constants154[46]] = (byte)constants154[19];
		row94[constants154[18]] = (byte)constants154[19];
		row94[constants154[45]] = (byte)constants154[13];
		row94[constants154[47]] = (byte)constants154[13];
		table2[slot92] = row94;
		int slot93 = constants154[172];
		byte[] row95 = new byte[constants154[8]];
		row95[constants154[1]] = (byte)constants154[1];
		row95[constants154[0]] = (byte)constants154[1];
		row95[constants154[19]] = (byte)constants154[0];
		row95[constants154[13]] = (byte)constants154[0];
		row95[constants154[46]] = (byte)constants154[19];
		row95[constants154[18]] = (byte)constants154[19];
		row95[constants154[45]] = (byte)constants154[13];
		row95[constants154[47]] = (byte)constants154[13];
		table2[slot93] = row95;
		table2[constants154[173]] = new byte[constants154[0]];
		tableB = table2;
		// altFrames, read only by case 9, also has constants154[174] slots indexed by state minus
		// constants154[3].
		byte[][] table3 = new byte[constants154[174]][];
		int slot94 = constants154[1];
		byte[] row97 = new byte[constants154[18]];
		row97[constants154[1]] = (byte)constants154[18];
		row97[constants154[0]] = (byte)constants154[46];
		row97[constants154[19]] = (byte)constants154[13];
		row97[constants154[13]] = (byte)constants154[19];
		row97[constants154[46]] = (byte)constants154[0];
		table3[slot94] = row97;
		table3[constants154[0]] = new byte[constants154[1]];
		table3[constants154[19]] = new byte[constants154[1]];
		table3[constants154[13]] = new byte[constants154[1]];
		table3[constants154[46]] = new byte[constants154[1]];
		table3[constants154[18]] = new byte[constants154[1]];
		table3[constants154[45]] = new byte[constants154[1]];
		int slot95 = constants154[47];
		byte[] row98 = new byte[constants154[18]];
		row98[constants154[1]] = (byte)constants154[18];
		row98[constants154[0]] = (byte)constants154[46];
		row98[constants154[19]] = (byte)constants154[13];
		row98[constants154[13]] = (byte)constants154[19];
		row98[constants154[46]] = (byte)constants154[0];
		table3[slot95] = row98;
		int slot96 = constants154[8];
		byte[] row99 = new byte[constants154[18]];
		row99[constants154[1]] = (byte)constants154[18];
		row99[constants154[0]] = (byte)constants154[46];
		row99[constants154[19]] = (byte)constants154[13];
		row99[constants154[13]] = (byte)constants154[19];
		row99[constants154[46]] = (byte)constants154[0];
		table3[slot96] = row99;
		int slot97 = constants154[17];
		byte[] row100 = new byte[constants154[18]];
		row100[constants154[1]] = (byte)constants154[18];
		row100[constants154[0]] = (byte)constants154[46];
		row100[constants154[19]] = (byte)constants154[13];
		row100[constants154[13]] = (byte)constants154[19];
		row100[constants154[46]] = (byte)constants154[0];
		table3[slot97] = row100;
		table3[constants154[44]] = new byte[constants154[1]];
		int slot98 = constants154[139];
		byte[] row101 = new byte[constants154[18]];
		row101[constants154[1]] = (byte)constants154[18];
		row101[constants154[0]] = (byte)constants154[46];
		row101[constants154[19]] = (byte)constants154[13];
		row101[constants154[13]] = (byte)constants154[19];
		row101[constants154[46]] = (byte)constants154[0];
		table3[slot98] = row101;
		table3[constants154[55]] = new byte[constants154[1]];
		table3[constants154[112]] = new byte[constants154[1]];
		table3[constants154[140]] = new byte[constants154[1]];
		table3[constants154[54]] = new byte[constants154[1]];
		table3[constants154[50]] = new byte[constants154[1]];
		table3[constants154[148]] = new byte[constants154[1]];
		table3[constants154[149]] = new byte[constants154[1]];
		table3[constants154[150]] = new byte[constants154[1]];
		table3[constants154[53]] = new byte[constants154[1]];
		table3[constants154[151]] = new byte[constants154[1]];
		table3[constants154[128]] = new byte[constants154[1]];
		table3[constants154[152]] = new byte[constants154[1]];
		table3[constants154[48]] = new byte[constants154[1]];
		table3[constants154[153]] = new byte[constants154[1]];
		table3[constants154[125]] = new byte[constants154[1]];
		table3[constants154[154]] = new byte[constants154[1]];
		table3[constants154[127]] = new byte[constants154[1]];
		table3[constants154[155]] = new byte[constants154[1]];
		table3[constants154[99]] = new byte[constants154[1]];
		table3[constants154[156]] = new byte[constants154[1]];
		table3[constants154[157]] = new byte[constants154[1]];
		table3[constants154[124]] = new byte[constants154[1]];
		table3[constants154[158]] = new byte[constants154[1]];
		table3[constants154[159]] = new byte[constants154[1]];
		table3[constants154[160]] = new byte[constants154[1]];
		table3[constants154[161]] = new byte[constants154[1]];
		table3[constants154[162]] = new byte[constants154[1]];
		table3[constants154[163]] = new byte[constants154[1]];
		table3[constants154[64]] = new byte[constants154[1]];
		int slot99 = constants154[164];
		byte[] row102 = new byte[constants154[8]];
		row102[constants154[1]] = (byte)constants154[1];
		row102[constants154[0]] = (byte)constants154[1];
		row102[constants154[19]] = (byte)constants154[0];
		row102[constants154[13]] = (byte)constants154[0];
		row102[constants154[46]] = (byte)constants154[19];
		row102[constants154[18]] = (byte)constants154[19];
		row102[constants154[45]] = (byte)constants154[13];
		row102[constants154[47]] = (byte)constants154[13];
		table3[slot99] = row102;
		int slot100 = constants154[165];
		byte[] row103 = new byte[constants154[8]];
		row103[constants154[1]] = (byte)constants154[1];
		row103[constants154[0]] = (byte)constants154[1];
		row103[constants154[19]] = (byte)constants154[0];
		row103[constants154[13]] = (byte)constants154[0];
		row103[constants154[46]] = (byte)constants154[19];
		row103[constants154[18]] = (byte)constants154[19];
		row103[constants154[45]] = (byte)constants154[13];
		row103[constants154[47]] = (byte)constants154[13];
		table3[slot100] = row103;
		int slot101 = constants154[166];
		byte[] row104 = new byte[constants154[8]];
		row104[constants154[1]] = (byte)constants154[1];
		row104[constants154[0]] = (byte)constants154[1];
		row104[constants154[19]] = (byte)constants154[0];
		row104[constants154[13]] = (byte)constants154[0];
		row104[constants154[46]] = (byte)constants154[19];
		row104[constants154[18]] = (byte)constants154[19];
		row104[constants154[45]] = (byte)constants154[13];
		row104[constants154[47]] = (byte)constants154[13];
		table3[slot101] = row104;
		int slot102 = constants154[167];
		byte[] row105 = new byte[constants154[8]];
		row105[constants154[1]] = (byte)constants154[1];
		row105[constants154[0]] = (byte)constants154[1];
		row105[constants154[19]] = (byte)constants154[0];
		row105[constants154[13]] = (byte)constants154[0];
		row105[constants154[46]] = (byte)constants154[19];
		row105[constants154[18]] = (byte)constants154[19];
		row105[constants154[45]] = (byte)constants154[13];
		row105[constants154[47]] = (byte)constants154[13];
		table3[slot102] = row105;
		int slot103 = constants154[168];
		byte[] row106 = new byte[constants154[8]];
		row106[constants154[1]] = (byte)constants154[1];
		row106[constants154[0]] = (byte)constants154[1];
		row106[constants154[19]] = (byte)constants154[0];
		row106[constants154[13]] = (byte)constants154[0];
		row106[constants154[46]] = (byte)constants154[19];
		row106[constants154[18]] = (byte)constants154[19];
		row106[constants154[45]] = (byte)constants154[13];
		row106[constants154[47]] = (byte)constants154[13];
		table3[slot103] = row106;
		int slot104 = constants154[169];
		byte[] row107 = new byte[constants154[8]];
		row107[constants154[1]] = (byte)constants154[1];
		row107[constants154[0]] = (byte)constants154[1];
		row107[constants154[19]] = (byte)constants154[0];
		row107[constants154[13]] = (byte)constants154[0];
		row107[constants154[46]] = (byte)constants154[19];
		row107[constants154[18]] = (byte)constants154[19];
		row107[constants154[45]] = (byte)constants154[13];
		row107[constants154[47]] = (byte)constants154[13];
		table3[slot104] = row107;
		int slot105 = constants154[170];
		byte[] row108 = new byte[constants154[8]];
		row108[constants154[1]] = (byte)constants154[1];
		row108[constants154[0]] = (byte)constants154[1];
		row108[constants154[19]] = (byte)constants154[0];
		row108[constants154[13]] = (byte)constants154[0];
		row108[constants154[46]] = (byte)constants154[19];
		row108[constants154[18]] = (byte)constants154[19];
		row108[constants154[45]] = (byte)constants154[13];
		row108[constants154[47]] = (byte)constants154[13];
		table3[slot105] = row108;
		int slot106 = constants154[52];
		byte[] row109 = new byte[constants154[8]];
		row109[constants154[1]] = (byte)constants154[1];
		row109[constants154[0]] = (byte)constants154[1];
		row109[constants154[19]] = (byte)constants154[0];
		row109[constants154[13]] = (byte)constants154[0];
		row109[constants154[46]] = (byte)constants154[19];
		row109[constants154[18]] = (byte)constants154[19];
		row109[constants154[45]] = (byte)constants154[13];
		row109[constants154[47]] = (byte)constants154[13];
		table3[slot106] = row109;
		int slot107 = constants154[171];
		byte[] row110 = new byte[constants154[8]];
		row110[constants154[1]] = (byte)constants154[1];
		row110[constants154[0]] = (byte)constants154[1];
		row110[constants154[19]] = (byte)constants154[0];
		row110[constants154[13]] = (byte)constants154[0];
		row110[constants154[46]] = (byte)constants154[19];
		row110[constants154[18]] = (byte)constants154[19];
		row110[constants154[45]] = (byte)constants154[13];
		row110[constants154[47]] = (byte)constants154[13];
		table3[slot107] = row110;
		int slot108 = constants154[172];
		byte[] row111 = new byte[constants154[8]];
		row111[constants154[1]] = (byte)constants154[1];
		row111[constants154[0]] = (byte)constants154[1];
		row111[constants154[19]] = (byte)constants154[0];
		row111[constants154[13]] = (byte)constants154[0];
		row111[constants154[46]] = (byte)constants154[19];
		row111[constants154[18]] = (byte)constants154[19];
		row111[constants154[45]] = (byte)constants154[13];
		row111[constants154[47]] = (byte)constants154[13];
		table3[slot108] = row111;
		table3[constants154[173]] = new byte[constants154[0]];
		altFrames = table3;
	}


    public int kind;

    private int counter;

    public int variant;


    // Steps toward the follow or guard target and fires the arrival effect once it is reached.
    private void moveTowardTarget() {
        if (isNotNull(followTarget)) {
            // An alive actor is not moved here; its action is set to constants154[13] on each tick
            // while the partner link stays set.
            if (isTrue(this.alive ? 1 : 0)) {
                this.action = constants154[13];
            } else {
                // Each tick closes the gap by integer division with constants154[46]; a gap of 20
                // with a divisor of 4 moves 5 units, and the step shrinks as the gap shrinks.
                final int dx = followTarget.posX - this.posX;
                final int dy = followTarget.posY - this.posY;
                this.posX += dx / constants154[46];
                this.posY += dy / constants154[46];

                // Facing becomes constants154[1] when at or to the right of the partner and
                // constants154[0] otherwise.
                this.facing2 = isAtLeast(this.posX, followTarget.posX)
                    ? constants154[1]
                    : constants154[0];

                // The approach ends when the target's action equals constants154[0] or is zero, or
                // when both gaps are under constants154[53].
                if (!isNotEqual(followTarget.action, constants154[0]) || !isTrue(followTarget.action)
                        || isLess(TrigMath.abs(dx), constants154[53]) && isLess(TrigMath.abs(dy), constants154[53])) {
                    // The arrival effect is placed at the partner: mode picks AnimEffect or
                    // Animation, an attackPower equal to constants154[2] becomes
                    // constants154[144], and the direction is constants154[2] when facing2 is
                    // zero.
                    if (isZero(this.mode)) {
                        AnimEffect.spawnFixed(isEqual(this.attackPower, constants154[2]) ? constants154[144] : this.attackPower, followTarget.posX, followTarget.posY, isZero(this.facing2) ? constants154[2] : constants154[0]);
                    } else if (isEqual(this.mode, constants154[0]) && isNonNegative(this.attackPower)) {
                        Animation.create(this.attackPower, followTarget.posX, followTarget.posY, (byte) (constants154[0]), (short) (constants154[2]), (isZero(this.facing2) ? constants154[2] : constants154[0]));
                    }

                    // Clearing the link ends the approach, so the arrival effect fires once per
                    // link.
                    this.followTarget = null;
                }
            }
        }

        // The guard branch repeats the same walk for guardTarget; both branches can run in one
        // call when both links are set.
        if (isNotNull(this.guardTarget)) {
            if (isTrue(this.alive ? 1 : 0)) {
                this.action = constants154[13];
            } else {
                final int dx = this.guardTarget.posX - this.posX;
                final int dy = this.guardTarget.posY - this.posY;
                this.posX += dx / constants154[46];
                this.posY += dy / constants154[46];

                this.facing2 = isAtLeast(this.posX, this.guardTarget.posX)
                    ? constants154[1]
                    : constants154[0];

                // A guard approach ends when the guard's state equals constants154[18] or
                // constants154[140], or when both gaps are under constants154[53].
                if (!isNotEqual(this.guardTarget.state, constants154[18]) || !isNotEqual(this.guardTarget.state, constants154[140])
                        || isLess(TrigMath.abs(dx), constants154[53]) && isLess(TrigMath.abs(dy), constants154[53])) {
                    if (isZero(this.mode)) {
                        AnimEffect.spawnFixed(isEqual(this.attackPower, constants154[2]) ? constants154[144] : this.attackPower, this.guardTarget.posX, this.guardTarget.posY, isZero(this.facing2) ? constants154[2] : constants154[0]);
                    } else if (isEqual(this.mode, constants154[0]) && isNonNegative(this.attackPower)) {
                        Animation.create(this.attackPower, this.guardTarget.posX, this.guardTarget.posY, (byte) (constants154[0]), (short) (constants154[2]), (isZero(this.facing2) ? constants154[2] : constants154[0]));
                    }
                    this.guardTarget = null;
                }
            }
        }
    }


    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }


    /**
     * Arms an attack on a Glyph: prevState constants154[0] makes case 3 aim at bounds, the
     * counters restart, and action becomes constants154[13], the same start action
     * initialize(Creature) uses. target is left as it was.
     */
    public final void initialize(final Glyph bounds) {
        this.bounds = bounds;
        this.prevState = constants154[0];
        this.moveMode = constants154[1];
        this.moveDelay = constants154[1];
        this.action = constants154[13];
        this.counter = constants154[0];
    }



    /**
     * Draws the actor only when isBlocked returns true: shadow, sprite, then the health bar or
     * label and the status overlays, all anchored at posX and the bobbed y.
     */
    public final void render(final ScaledGraphics g) {
        if (isNonZero(isBlocked() ? 1 : 0)) {
            int y = this.posY;
            // Only these four states bob; cycle advances by constants154[0] per render call, so
            // the bob runs at the drawing rate rather than the update rate.
            if (!isNotEqual(this.state, constants154[114]) || !isNotEqual(this.state, constants154[115]) || !isNotEqual(this.state, constants154[116])
                    || isEqual(this.state, constants154[117])) {
                this.cycle += constants154[0];
                // cycle wraps back to constants154[1] before it can run past the end of
                // Creature.buffer.
                if (isGreater(this.cycle, Creature.buffer.length - constants154[0])) {
                    this.cycle = (byte) constants154[1];
                }
            }
            // vertical bobbing offset
            if (isNonNegative(this.cycle)) {
                // The buffer entry for the current step is added to y; a negative cycle adds
                // nothing.
                y += Creature.buffer[this.cycle];
            }
            final SpriteDef frame = Actor.frames[this.state];
            // When not alive, barWidth and hitboxHeight are read once from the first image and
            // zero means not yet set; when alive both are reset to constants154[64] on every call.
            if (isZero(this.alive ? 1 : 0)) {
                if (isZero(this.barWidth)) {
                    // Width and height come from the first image and stay cached, so a later image
                    // change for the state does not resize the bar or shadow.
                    this.barWidth = ScaledGraphics.getImageWidth(frame.images[constants154[1]]);
                }
                if (isZero(this.hitboxHeight)) {
                    this.hitboxHeight = ScaledGraphics.getImageHeight(frame.images[constants154[1]]);
                }
            }
            else {
                this.barWidth = constants154[64];
                this.hitboxHeight = constants154[64];
            }
            // The shadow is drawn before the sprite so the sprite covers it; it uses the barWidth
            // cached above.
            this.drawShadow(g, this.posX, y);
            try {
                int direction;
                // A positive facing2 picks one transform and anything else the other; state
                // constants154[118] always uses constants154[1].
                if (isPositive(this.facing2)) {
                    direction = constants154[1];
                }
                else {
                    direction = constants154[19];
                }
                int animPlay = direction;
                if (isEqual(this.state, constants154[118])) {
                    animPlay = constants154[1];
                }
                // The shrinking branch below runs only when state is constants154[14] or
                // constants154[15] and action equals constants154[0]; every other case draws the normal
                // sprite.
                if (isNotEqual(this.state, constants154[14]) && !isEqual(this.state, constants154[15]) || !isEqual(this.action, constants154[0])) {
                    // Alive actors are assembled from parts: each entry of the current anims
                    // record names a region of the first image and an offset, and a non-positive
                    // facing2 mirrors the transform and negates the x offsets. Nothing is drawn
                    // when anims is null.
                    if (isNonZero(this.alive ? 1 : 0)) {
                        if (isNotNull(this.getCurrentFrame().anims)) {
                            // anims is indexed by animFrame, and each byte in data.data selects a
                            // Bounds region from the sprite's parts.
                            final SpriteData data = this.getCurrentFrame().anims[this.animFrame];
                            int i = constants154[1];
                            while (isLess(i, data.xs.length)) {
                                final SpriteDef current = this.getCurrentFrame();
                                final byte partIndex = data.data[i];
                                final Bounds part = current.parts[partIndex];
                                if (isPositive(this.facing2)) {
                                    // The two facing calls differ in transform, the sign of the x
                                    // offset and the anchor constant.
                                    g.drawRegion(this.getCurrentFrame().images[constants154[1]], part.x, part.y, part.width, part.height, constants154[1], this.posX + data.xs[i], y + data.ys[i] - constants154[0], constants154[53]);
                                }
                                else {
                                    g.drawRegion(this.getCurrentFrame().images[constants154[1]], part.x, part.y, part.width, part.height, constants154[19], this.posX - data.xs[i], y + data.ys[i] - constants154[0], constants154[48]);
                                }
                                i++;
                            }
                        }
                    }
                    else {
                        // The sprite's bottom centre sits on posX and the bobbed y, with animPlay
                        // choosing the transform.
                        g.drawRegion(frame.images[this.animFrame], constants154[1], constants154[1], ScaledGraphics.getImageWidth(frame.images[this.animFrame]), ScaledGraphics.getImageHeight(frame.images[this.animFrame]), animPlay, this.posX, y, 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                }
                else {
                    // shrinking sprite over time
                    final long now = System.currentTimeMillis();
                    // Elapsed time since this.lastHitTime picks the sprite height: full below 400 ms,
                    // then scaled down in two steps; from 1200 ms on the sprite is not drawn at
                    // all, though the overlay frames below still are.
                    if (isNegative(compareLongs(now - this.lastHitTime, 400L))) {
                        g.drawRegion(frame.images[this.animFrame], constants154[1], constants154[1], ScaledGraphics.getImageWidth(frame.images[this.animFrame]), ScaledGraphics.getImageHeight(frame.images[this.animFrame]), animPlay, this.posX, y, 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                    else if (isNegative(compareLongs(now - this.lastHitTime, 800L))) {
                        // The middle step draws constants154[13] times the height over
                        // constants154[18] and the last step the height divided by
                        // constants154[13]; a shorter region takes the top of the image, and the
                        // bottom anchor keeps it resting on y.
                        g.drawRegion(frame.images[this.animFrame], constants154[1], constants154[1], ScaledGraphics.getImageWidth(frame.images[this.animFrame]), constants154[13] * ScaledGraphics.getImageHeight(frame.images[this.animFrame]) / constants154[18], animPlay, this.posX, y, 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                    else if (isNegative(compareLongs(now - this.lastHitTime, 1200L))) {
                        g.drawRegion(frame.images[this.animFrame], constants154[1], constants154[1], ScaledGraphics.getImageWidth(frame.images[this.animFrame]), ScaledGraphics.getImageHeight(frame.images[this.animFrame]) / constants154[13], animPlay, this.posX, y, 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                    // The overlay frame depends on frameCounter modulo constants154[8]; remainders at
                    // or above constants154[45] draw no overlay on that tick.
                    if (isLess(GameCanvas.frameCounter % constants154[8], constants154[19])) {
                        SpriteSheet.drawFrame(g, constants154[119], this.posX, y, constants154[1], 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                    else if (isLess(GameCanvas.frameCounter % constants154[8], constants154[46])) {
                        SpriteSheet.drawFrame(g, constants154[120], this.posX, y, constants154[1], 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                    else if (isLess(GameCanvas.frameCounter % constants154[8], constants154[45])) {
                        SpriteSheet.drawFrame(g, constants154[121], this.posX, y, constants154[1], 33 /* Graphics.BOTTOM | Graphics.HCENTER */);
                    }
                }
                this.drawStatus(g, this.posX, y);
            }
            catch (Exception ex) {
                // Any exception from the sprite block is printed and swallowed, so the bar and
                // overlays below still draw for this actor.
                ex.printStackTrace();
            }
            // iconY starts at the bobbed y and may be raised for two states. The bar block below
            // runs only when this actor equals the anchor of Creature.getInstance() and action is
            // not constants154[0]; other actors fall to the label-only branches.
            int iconY = y;
            // health bar and icons for the selected target
            if (isNotNull(Creature.getInstance().anchor) && isNonZero(Creature.getInstance().anchor.equals(this) ? 1 : 0)
                    && isNotEqual(this.action, constants154[0])) {
                if (isNonZero(this.alive ? 1 : 0)) {
                    // Taking the larger of amount and health keeps the ratio at or below 100, e.g.
                    // health 30 of amount 120 gives 25, while health 150 over amount 100 gives
                    // 100; with amount and health both zero the bar is empty.
                    int maxbar = this.amount;
                    if (isLess(this.amount, this.hitPoints)) {
                        maxbar = this.hitPoints;
                    }
                    int left = isZero(maxbar) ? 0 : (int)(this.hitPoints * 100L / maxbar);
                    int width = this.barWidth;
                    // Bar height defaults to constants154[46]; the listed icon types and alive
                    // actors get height constants154[45] and a width grown by width /
                    // constants154[19]. In this branch alive is set, so the larger bar always
                    // applies.
                    int bh = constants154[46];
                    if (!isNotEqual(this.iconType, constants154[0]) || !isNotEqual(this.iconType, constants154[19])
                            || !isNotEqual(this.iconType, constants154[13]) || isNonZero(this.alive ? 1 : 0)) {
                        bh = constants154[45];
                        width += width / constants154[19];
                    }
                    // Two units are added after scaling, so even a zero barWidth yields a bar two
                    // units wide.
                    width += 2;
                    int left2;
                    // The filled length never drops below constants154[19], so a nearly empty bar
                    // stays visible.
                    if (isLess(left2 = width * left / constants154[9], constants154[19])) {
                        left2 = constants154[19];
                    }
                    // For these two states the bar and icons sit higher by constants154[53].
                    if (!isNotEqual(this.state, constants154[74]) || isEqual(this.state, constants154[80])) {
                        iconY = y - constants154[53];
                    }
                    // States constants154[58] and constants154[86] show a single frame instead of a bar.
                    if (isNotEqual(this.state, constants154[58]) && isNotEqual(this.state, constants154[86])) {
                        // Three layers on the same rectangle: background in colour
                        // constants154[122], the filled part of length left2 in the getPhase
                        // colour, then an outline in colour constants154[1]. The rectangle starts
                        // half its width plus constants154[0] left of posX and constants154[55]
                        // above the sprite top.
                        g.setColor(constants154[122]);
                        g.fillRect(this.posX - width / constants154[19] - constants154[0], iconY - this.hitboxHeight - constants154[55], width, bh);
                        g.setColor(this.getPhase());
                        g.fillRect(this.posX - width / constants154[19] - constants154[0], iconY - this.hitboxHeight - constants154[55], left2, bh);
                        g.setColor(constants154[1]);
                        g.drawRect(this.posX - width / constants154[19] - constants154[0], iconY - this.hitboxHeight - constants154[55], width, bh);
                    }
                    else {
                        SpriteSheet.drawFrame(g, constants154[123], this.posX, iconY - this.hitboxHeight, constants154[1], constants154[124]);
                    }
                }
                else {
                    // Same bar as above, except the width is reduced for states above
                    // constants154[57]; the alive test in the condition below is always false in this
                    // branch.
                    int maxbar = this.amount;
                    if (isLess(this.amount, this.hitPoints)) {
                        maxbar = this.hitPoints;
                    }
                    int left = isZero(maxbar) ? 0 : (int)(this.hitPoints * 100L / maxbar);
                    int width = this.barWidth;
                    // The reduction applies before the icon-type widening below, so a listed icon
                    // gets barWidth / constants154[19] plus that value divided by
                    // constants154[19].
                    if (isGreater(this.state, constants154[57])) {
                        width = this.barWidth / constants154[19];
                    }
                    int bh = constants154[46];
                    if (!isNotEqual(this.iconType, constants154[0]) || !isNotEqual(this.iconType, constants154[19])
                            || !isNotEqual(this.iconType, constants154[13]) || isNonZero(this.alive ? 1 : 0)) {
                        bh = constants154[45];
                        width += width / constants154[19];
                    }
                    width += 2;
                    int left2;
                    if (isLess(left2 = width * left / constants154[9], constants154[19])) {
                        left2 = constants154[19];
                    }
                    if (!isNotEqual(this.state, constants154[74]) || isEqual(this.state, constants154[80])) {
                        iconY = y - constants154[53];
                    }
                    if (isNotEqual(this.state, constants154[58]) && isNotEqual(this.state, constants154[86])) {
                        g.setColor(constants154[122]);
                        g.fillRect(this.posX - width / constants154[19] - constants154[0], iconY - this.hitboxHeight - constants154[55], width, bh);
                        g.setColor(this.getPhase());
                        g.fillRect(this.posX - width / constants154[19] - constants154[0], iconY - this.hitboxHeight - constants154[55], left2, bh);
                        g.setColor(constants154[1]);
                        g.drawRect(this.posX - width / constants154[19] - constants154[0], iconY - this.hitboxHeight - constants154[55], width, bh);
                    }
                    else {
                        SpriteSheet.drawFrame(g, constants154[123], this.posX, iconY - this.hitboxHeight, constants154[1], constants154[124]);
                    }
                }
                // Only iconType values constants154[0], constants154[19] and constants154[13] get a label;
                // iconType also indexes iconLabels directly.
                if (isPositive(this.iconType)) {
                    if (isEqual(this.iconType, constants154[0])) {
                        // Icon types constants154[0] and constants154[19] use fontJumbo and
                        // constants154[13] uses fontHeader, all outlined with BitmapFont.fontKey
                        // and placed constants154[125] above the sprite top.
                        BitmapFont.fontJumbo.drawOutlined(g, StringPool.iconLabels[this.iconType], this.posX, iconY - this.hitboxHeight - constants154[125], constants154[19], BitmapFont.fontKey);
                    }
                    else if (isEqual(this.iconType, constants154[19])) {
                        BitmapFont.fontJumbo.drawOutlined(g, StringPool.iconLabels[this.iconType], this.posX, iconY - this.hitboxHeight - constants154[125], constants154[19], BitmapFont.fontKey);
                    }
                    else if (isEqual(this.iconType, constants154[13])) {
                        BitmapFont.fontHeader.drawOutlined(g, StringPool.iconLabels[this.iconType], this.posX, iconY - this.hitboxHeight - constants154[125], constants154[19], BitmapFont.fontKey);
                    }
                    // With a label the marker sits constants154[127] above the sprite top; without
                    // one, constants154[54].
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        SpriteSheet.drawFrame(g, constants154[126], this.posX, iconY - this.hitboxHeight - constants154[127], constants154[1], constants154[124]);
                    }
                }
                else if (isNonZero(this.active2 ? 1 : 0)) {
                    SpriteSheet.drawFrame(g, constants154[126], this.posX, iconY - this.hitboxHeight - constants154[54], constants154[1], constants154[124]);
                }
            }
            else if (isPositive(this.iconType)) {
                // Actors that are not the anchor draw only the label and marker, placed from y
                // rather than iconY, at smaller offsets.
                if (isEqual(this.iconType, constants154[0])) {
                    BitmapFont.fontJumbo.drawOutlined(g, StringPool.iconLabels[this.iconType], this.posX, y - this.hitboxHeight - constants154[53], constants154[19], BitmapFont.fontKey);
                }
                else if (isEqual(this.iconType, constants154[19])) {
                    BitmapFont.fontJumbo.drawOutlined(g, StringPool.iconLabels[this.iconType], this.posX, y - this.hitboxHeight - constants154[53], constants154[19], BitmapFont.fontKey);
                }
                else if (isEqual(this.iconType, constants154[13])) {
                    BitmapFont.fontHeader.drawOutlined(g, StringPool.iconLabels[this.iconType], this.posX, y - this.hitboxHeight - constants154[53], constants154[19], BitmapFont.fontKey);
                }
                if (isNonZero(this.active2 ? 1 : 0)) {
                    SpriteSheet.drawFrame(g, constants154[126], this.posX, y - this.hitboxHeight - constants154[128], constants154[1], constants154[124]);
                }
            }
            else if (isNonZero(this.active2 ? 1 : 0)) {
                SpriteSheet.drawFrame(g, constants154[126], this.posX, y - this.hitboxHeight - constants154[18], constants154[1], constants154[124]);
            }
            // airborne alternates two frames on even and odd frameCounter values, placed at half
            // the sprite height.
            if (isNonZero(this.airborne ? 1 : 0)) {
                if (isZero(GameCanvas.frameCounter % constants154[19])) {
                    SpriteSheet.drawFrame(g, constants154[129], this.posX, y - this.hitboxHeight / constants154[19], constants154[1], constants154[13]);
                }
                else {
                    SpriteSheet.drawFrame(g, constants154[130], this.posX, y - this.hitboxHeight / constants154[19], constants154[1], constants154[13]);
                }
            }
            if (isNonZero(this.enabled ? 1 : 0)) {
                SpriteSheet.drawFrame(g, constants154[131], this.posX, y, constants154[1], constants154[124]);
            }
            if (isNonZero(this.attacking ? 1 : 0)) {
                int segment;
                // Remainders 0 and constants154[0] show one frame, constants154[19] and constants154[13] a
                // second, constants154[46] and constants154[18] a third; any other remainder draws
                // nothing.
                if (isNonZero(segment = GameCanvas.frameCounter % constants154[45]) && isNotEqual(segment, constants154[0])) {
                    if (isNotEqual(segment, constants154[19]) && isNotEqual(segment, constants154[13])) {
                        if (!isNotEqual(segment, constants154[46]) || isEqual(segment, constants154[18])) {
                            SpriteSheet.drawFrame(g, constants154[132], this.posX, y - this.hitboxHeight - constants154[18], constants154[1], constants154[13]);
                        }
                    }
                    else {
                        SpriteSheet.drawFrame(g, constants154[133], this.posX, y - this.hitboxHeight - constants154[18], constants154[1], constants154[13]);
                    }
                }
                else {
                    SpriteSheet.drawFrame(g, constants154[134], this.posX, y - this.hitboxHeight - constants154[18], constants154[1], constants154[13]);
                }
            }
            if (isNonZero(this.flipped ? 1 : 0)) {
                int segment;
                // Each remainder of frameCounter modulo constants154[50] places one of four frames at
                // one of four points around the sprite; remainders not listed draw nothing.
                if (isZero(segment = GameCanvas.frameCounter % constants154[50])) {
                    SpriteSheet.drawFrame(g, constants154[135], this.posX - this.barWidth / constants154[19], y - this.hitboxHeight + this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[0])) {
                    SpriteSheet.drawFrame(g, constants154[136], this.posX - this.barWidth / constants154[19], y - this.hitboxHeight + this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[19])) {
                    SpriteSheet.drawFrame(g, constants154[137], this.posX - this.barWidth / constants154[19], y - this.hitboxHeight + this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[13])) {
                    SpriteSheet.drawFrame(g, constants154[138], this.posX - this.barWidth / constants154[19], y - this.hitboxHeight + this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[46])) {
                    SpriteSheet.drawFrame(g, constants154[135], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[18])) {
                    SpriteSheet.drawFrame(g, constants154[136], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[45])) {
                    SpriteSheet.drawFrame(g, constants154[137], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[47])) {
                    SpriteSheet.drawFrame(g, constants154[138], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[8])) {
                    SpriteSheet.drawFrame(g, constants154[135], this.posX - this.barWidth / constants154[19], y, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[17])) {
                    SpriteSheet.drawFrame(g, constants154[136], this.posX - this.barWidth / constants154[19], y, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[44])) {
                    SpriteSheet.drawFrame(g, constants154[137], this.posX - this.barWidth / constants154[19], y, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[139])) {
                    SpriteSheet.drawFrame(g, constants154[138], this.posX - this.barWidth / constants154[19], y, constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[55])) {
                    SpriteSheet.drawFrame(g, constants154[135], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[112])) {
                    SpriteSheet.drawFrame(g, constants154[136], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[140])) {
                    SpriteSheet.drawFrame(g, constants154[137], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
                else if (isEqual(segment, constants154[54])) {
                    SpriteSheet.drawFrame(g, constants154[138], this.posX + this.barWidth / constants154[19], y - this.hitboxHeight / constants154[46], constants154[1], constants154[13]);
                }
            }
        }
    }

    /**
     * When set, advanceSequence takes the frame from the sprite's data row at animIndex instead of
     * the tick-based choice.
     */
    public boolean facesPlayer;


    /** Advances movement and animation for the current sprite kind. */
    private void advanceSequence() {
        try {
            // Does nothing while GameLoop.connected is set; updateBehavior follows the same rule.
            if (isTrue(GameLoop.connected ? 1 : 0)) {
                return;
            }
            // A knock-back request from onHit becomes action constants154[0] with a push of
            // lastTarget.active4 shifted left by constants154[13]. The action changes before
            // lastTarget is read, so with no lastTarget the new action stays and the handler below
            // ends the call.
            if (isTrue(attacking2 ? 1 : 0)) {
                action = constants154[0];
                moveDelay = lastTarget.active4 << constants154[13];
                moveMode = constants154[113];
                delay = constants154[1];
            }
            // While enabled is set, patrol movement stops and animFrame keeps its value.
            if (!isFalse(enabled ? 1 : 0)) {
                return;
            }
            // Patrol runs only with airborne and alive both clear and switches on the sprite kind.
            if (isFalse(airborne ? 1 : 0) && isFalse(alive ? 1 : 0)) {
                switch (frames[state].kind) {
                    // Kind 0 stands still; state constants154[22] also moves to action
                    // constants154[17].
                    case 0:
                        if (isEqual(state, constants154[22])) {
                            action = constants154[17];
                        }
                        animFrame = constants154[1];
                        return;
                    case 1:
                    case 2:
                    case 3:
                        {
                            // The step comes from the sprite's count: a count equal to
                            // constants154[0] skips frames where frameCounter modulo
                            // constants154[19] equals constants154[0]; a count above
                            // constants154[19] adds speed modulo constants154[19]; other counts
                            // lose constants154[0] on those frames. step is a byte, so the
                            // addition wraps for large values.
                            byte step = frames[state].count;
                            if (isEqual(frames[state].count, constants154[0])) {
                                if (isEqual(GameCanvas.frameCounter % constants154[19], constants154[0])) {
                                    return;
                                }
                            } else if (isGreater(step, constants154[19])) {
                                step += speed % constants154[19];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else if (isEqual(GameCanvas.frameCounter % constants154[19], constants154[0])) {
                                step -= constants154[0];
                            }
                            // Horizontal motion is step times facing2, which the bound checks
                            // below switch between constants154[0] and constants154[2].
                            posX += step * this.facing2;
                            // This is a random turn. When the drawn value equals layer /
                            // constants154[13], the action changes and lastCheck records the time.
                            if (isEqual(TrigMath.randomRange(constants154[1], frames[state].layer), frames[state].layer / constants154[13])) {
                                action = constants154[19];
                                lastCheck = System.currentTimeMillis();
                            }
                            // Past the right bound facing2 becomes constants154[2] and past the
                            // left bound constants154[0]; states constants154[3] and [6] also
                            // switch to action constants154[17] and reset moveMode.
                            if (isGreater(posX, homeX + frames[state].layer)) {
                                this.facing2 = constants154[2];
                                if (!isNotEqual(state, constants154[3]) || isEqual(state, constants154[6])) {
                                    action = constants154[17];
                                    moveMode = constants154[1];
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            } else if (isLess(posX, homeX - frames[state].layer)) {
                                this.facing2 = constants154[0];
                                if (!isNotEqual(state, constants154[3]) || isEqual(state, constants154[6])) {
                                    action = constants154[17];
                                    moveMode = constants154[1];
                                }
                            }
                            // Actors not facing the player, with state below constants154[3],
                            // alternate between two frames on the frameCounter % constants154[46]
                            // cycle. Other such actors get their frame from chooseFrame and the
                            // frame counter.
                            if (isFalse(facesPlayer ? 1 : 0)) {
                                if (isLess(state, constants154[3])) {
                                    int frame;
                                    if (isGreater(GameCanvas.frameCounter % constants154[46], constants154[0])) {
                                        frame = constants154[1];
                                        "".length();
                                        if (-" ".length() != -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        frame = constants154[0];
                                    }
                                    animFrame = frame;
                                    return;
                                }
                                animFrame = chooseFrame(GameCanvas.frameCounter);
                                return;
                            }
                            animFrame = frames[state].data[animIndex];
                            return;
                        }
                    case 4:
                        {
                            // Kind 4 moves along facing2 every frame by the count plus speed
                            // modulo constants154[19], narrowed to a byte.
                            byte step = (byte) (frames[state].count + speed % constants154[19]);
                            posX += step * this.facing2;
                            // Vertical movement happens only on frames where frameCounter %
                            // constants154[44] exceeds constants154[19], and never for the four excluded
                            // states. cycle is reset on each such frame.
                            if (isGreater(GameCanvas.frameCounter % constants154[44], constants154[19]) && isNotEqual(state, constants154[114])
                                    && isNotEqual(state, constants154[115]) && isNotEqual(state, constants154[116])
                                    && isNotEqual(state, constants154[117])) {
                                cycle = (byte) constants154[2];
                                posY += step * facing3;
                            }
                            if (isGreater(posX, homeX + frames[state].layer)) {
                                this.facing2 = constants154[2];
                                if (!isNotEqual(state, constants154[4]) || isEqual(state, constants154[5])) {
                                    action = constants154[17];
                                }
                                moveMode = constants154[1];
                                "".length();
                                if (("  ".length() & ~"  ".length()) != 0) {
                                    return;
                                }
                            } else if (isLess(posX, homeX - frames[state].layer)) {
                                this.facing2 = constants154[0];
                                if (!isNotEqual(state, constants154[4]) || isEqual(state, constants154[5])) {
                                    action = constants154[17];
                                }
                                moveMode = constants154[1];
                            }
                            // The limit at homeY plus constants154[48] is fixed, while the one at
                            // homeY minus constants154[53] moves further each frame by
                            // frameCounter modulo constants154[44], so the vertical swing varies
                            // in depth.
                            if (isGreater(posY, homeY + constants154[48])) {
                                facing3 = constants154[2];
                                "".length();
                                if (((103 + 48 - -38 + 62 ^ 16 + 111 - -5 + 51)
                                        & (30 + 82 - -36 + 51 ^ 119 + 107 - 122 + 35 ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (isLess(posY, homeY - (constants154[53] + GameCanvas.frameCounter % constants154[44]))) {
                                facing3 = constants154[0];
                            }
                            if (isFalse(facesPlayer ? 1 : 0)) {
                                if (isLess(state, constants154[3])) {
                                    int frame;
                                    if (isGreater(GameCanvas.frameCounter % constants154[46], constants154[0])) {
                                        frame = constants154[1];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        frame = constants154[0];
                                    }
                                    animFrame = frame;
                                    return;
                                }
                                animFrame = chooseFrame(GameCanvas.frameCounter);
                                return;
                            }
                            animFrame = frames[state].data[animIndex];
                            return;
                        }
                    case 5:
                        {
                            // Kind 5 moves like kind 4, but its vertical step adds (frameCounter +
                            // speed) modulo constants154[19], and vertical movement has no state
                            // exclusions.
                            byte step = (byte) (frames[state].count + speed % constants154[19]);
                            posX += step * this.facing2;
                            byte stepY = (byte) (step + (GameCanvas.frameCounter + speed) % constants154[19]);
                            if (isGreater(GameCanvas.frameCounter % constants154[44], constants154[19])) {
                                posY += stepY * facing3;
                            }
                            if (isGreater(posX, homeX + frames[state].layer)) {
                                this.facing2 = constants154[2];
                                // At a bound, states other than constants154[4] and [5] switch to
                                // action constants154[19] while those two switch to
                                // constants154[17]; moveMode is reset in both cases.
                                if (isNotEqual(state, constants154[4]) && isNotEqual(state, constants154[5])) {
                                    action = constants154[19];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    action = constants154[17];
                                }
                                moveMode = constants154[1];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else if (isLess(posX, homeX - frames[state].layer)) {
                                this.facing2 = constants154[0];
                                if (isNotEqual(state, constants154[4]) && isNotEqual(state, constants154[5])) {
                                    action = constants154[19];
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else {
                                    action = constants154[17];
                                }
                                moveMode = constants154[1];
                            }
                            if (isGreater(posY, homeY + constants154[48])) {
                                facing3 = constants154[2];
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            } else if (isLess(posY, homeY - (constants154[53] + GameCanvas.frameCounter % constants154[44]))) {
                                facing3 = constants154[0];
                            }
                            // Near the position tested by Config.inRange, vertical direction is
                            // forced to constants154[2]. On frames where frameCounter % constants154[44]
                            // exceeds constants154[18], posY is also clamped and the action switches
                            // to constants154[46].
                            if (isTrue(Config.inRange(posX, posY, constants154[19]) ? 1 : 0)) {
                                if (isGreater(GameCanvas.frameCounter % constants154[44], constants154[18])) {
                                    posY = Config.clamp(posY);
                                    action = constants154[46];
                                    moveMode = constants154[1];
                                }
                                facing3 = constants154[2];
                            }
                            if (isFalse(facesPlayer ? 1 : 0)) {
                                if (isLess(state, constants154[3])) {
                                    int frame;
                                    if (isGreater(GameCanvas.frameCounter % constants154[46], constants154[0])) {
                                        // Kind 5 alternates frames constants154[13] and
                                        // constants154[0], where kinds 1 to 4 use constants154[1]
                                        // and constants154[0].
                                        frame = constants154[13];
                                        "".length();
                                        if (((0x8e ^ 0xa0) & ~(0x34 ^ 0x1a)) < 0) {
                                            return;
                                        }
                                    } else {
                                        frame = constants154[0];
                                    }
                                    animFrame = frame;
                                    return;
                                }
                                animFrame = chooseFrame(GameCanvas.frameCounter);
                                return;
                            }
                            animFrame = frames[state].data[animIndex];
                            return;
                        }
                    default:
                        return;
                }
            }
            // Reached only when the airborne/alive test above does not pass. The pose is held at
            // frame constants154[1].
            animFrame = constants154[1];
            return;
        } catch (Exception e) {
            "".length();
            // Any exception in the body, for example from a missing lastTarget or an out-of-range
            // data index, ends the call; fields already written keep their new values.
            return;
        }
    }


    private static boolean isEqual(int left, int right) {
        return left == right;
    }


    private static boolean isNotNull(Object o) {
        return o != null;
    }


    /**
     * Starts a timed move only when amount is positive: moveTimer gets constants154[46] and the
     * action becomes constants154[47].
     */
    public final void startTimer() {
        if (isPositive(amount)) {
            moveTimer = constants154[46];
            action = constants154[47];
        }
    }


    /**
     * Returns the shared SpriteDef for state with no bounds check, so state must be a valid index
     * into frames.
     */
    public final SpriteDef getCurrentFrame() {
        return frames[state];
    }


    /**
     * Builds an actor at (posX, posY), which also become homeX and homeY, and stores the flags;
     * icon is narrowed to a short. A state whose images are still null triggers a one-time server
     * request, and every construction redraws the shared cooldownMs.
     */
    public Actor(short speed, boolean active, boolean airborne, boolean flipped, boolean enabled, boolean alive, int state,
            int lifetime, int amount, int icon, int hitPoints, short posX, short posY, byte action, byte altSpeed,
            boolean facesPlayer, boolean active3) {
        items = new ObjectList();
        lastHitTime = 0L;
        animIndex = constants154[1];
        active2 = constants154[0] != 0;
        attacking2 = constants154[1] != 0;
        // cycle starts at constants154[2]; render only adds a bob offset while it is non-negative.
        cycle = (byte) constants154[2];
        this.active = active;
        this.airborne = airborne;
        this.flipped = flipped;
        this.enabled = enabled;
        this.alive = alive;
        this.lifetime = lifetime;
        this.speed = speed;
        this.state = state;
        this.amount = amount;
        iconType = (short) icon;
        this.posX = posX;
        homeX = posX;
        this.posY = posY;
        homeY = posY;
        // These five states ignore the action argument and start with constants154[8].
        if (isNotEqual(state, constants154[3]) && isNotEqual(state, constants154[4]) && isNotEqual(state, constants154[5])
                && isNotEqual(state, constants154[6]) && isNotEqual(state, constants154[7])) {
            this.action = action;
            "".length();
            if ((0x22 ^ 0x7e ^ (0x27 ^ 0x7e)) <= 0) {
                throw null;
            }
        } else {
            this.action = constants154[8];
        }
        this.hitPoints = hitPoints;
        this.altSpeed = (short) altSpeed;
        this.facesPlayer = facesPlayer;
        // State constants154[7] gets a HitBox at homeX and homeY minus constants154[9].
        if (isEqual(state, constants154[7])) {
            hitbox = new HitBox(homeX, homeY - constants154[9]);
            registry.addElement(hitbox);
            HitBox.owner = this;
        }
        // The placeholder array of constants154[1] entries is installed before the request is
        // sent, so later actors of the same state do not request the images again.
        if (isNull(frames[state].images)) {
            // Images are not loaded yet: request them from the server.
            frames[state].images = new Image[constants154[1]];
            Network network = Network.getInstance();
            Packet packet = null;
            // Success returns from inside the labelled block and a failed send breaks out of it;
            // both exits set cooldownMs and active3 the same way, and the finally clause closes
            // the packet either way.
            sendRequest: {
                try {
                    (packet = Network.createMessage((byte) constants154[10])).output.writeByte(state);
                    // The request built above has message type constants154[10] and carries only
                    // the state, written as a single byte; it goes out on the shared Network
                    // connection.
                    network.connection.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    break sendRequest;
                } finally {
                    if (isNotNull(packet)) {
                        packet.close();
                    }
                }
                "".length();
                if (null != null) {
                    throw null;
                }
                cooldownMs = TrigMath.randomRange(constants154[11], constants154[12]);
                this.active3 = active3;
                return;
            }
            "".length();
            if ((0x5b ^ 0x5f) < "   ".length()) {
                throw null;
            }
        }
        cooldownMs = TrigMath.randomRange(constants154[11], constants154[12]);
        this.active3 = active3;
    }


    /**
     * Plays the effect tied to this actor's state, mostly on the Creature.getInstance() object;
     * states constants154[82], [83], [56] and [57] use target instead, and states not listed spawn
     * nothing.
     */
    public final void spawnEffect() {
        if (isEqual(state, constants154[65])) {
            AnimEffect.spawnOn(constants154[97], Creature.getInstance(), constants154[0]);
            return;
        }
        if (isEqual(state, constants154[62])) {
            AnimEffect.spawnOn(constants154[63], Creature.getInstance(), constants154[0]);
            return;
        }
        if (isEqual(state, constants154[69])) {
            AnimEffect.spawnOn(constants154[71], Creature.getInstance(), constants154[0]);
            return;
        }
        if (isEqual(state, constants154[72])) {
            AnimEffect.spawnOn(constants154[73], Creature.getInstance(), constants154[0]);
            return;
        }
        // The inner chain checks the remaining states in order and returns after the first match;
        // states constants154[74] and [75] skip it.
        if (isNotEqual(state, constants154[74]) && isNotEqual(state, constants154[75])) {
            if (!isNotEqual(state, constants154[76]) || isEqual(state, constants154[77])) {
                AnimEffect.spawnOn(constants154[105], Creature.getInstance(), constants154[0]);
                return;
            }
            if (!isNotEqual(state, constants154[78]) || isEqual(state, constants154[79])) {
                AnimEffect.spawnOn(constants154[105], Creature.getInstance(), constants154[0]);
                return;
            }
            if (isEqual(state, constants154[80])) {
                AnimEffect.spawnOn(constants154[100], Creature.getInstance(), constants154[0]);
                return;
            }
            if (!isNotEqual(state, constants154[82]) || isEqual(state, constants154[83])) {
                AnimEffect.spawnOn(constants154[104], target, constants154[0]);
                return;
            }
            if (isEqual(state, constants154[56])) {
                AnimEffect.spawnOn(constants154[145], target, constants154[0]);
                return;
            }
            if (isEqual(state, constants154[57])) {
                AnimEffect.spawnOn(constants154[146], target, constants154[0]);
                return;
            }
        } else {
            // States constants154[74] and [75] use effect constants154[106], with constants154[19] as the
            // last argument instead of constants154[0].
            AnimEffect.spawnOn(constants154[106], Creature.getInstance(), constants154[19]);
        }
    }


    /**
     * Only lifetimes above constants154[0] that equal constants154[19] or constants154[13] get their own
     * phase. Zero, negative and all other values give constants154[143].
     */
    public final int getPhase() {
        // render uses the returned value as the fill colour of the health bar.
        if (isGreater(lifetime, constants154[0])) {
            if (isEqual(lifetime, constants154[19])) {
                return constants154[141];
            }
            if (isEqual(lifetime, constants154[13])) {
                return constants154[142];
            }
        }
        return constants154[143];
    }


    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }


    /**
     * Records the hit time and empties amount. With lastTarget set it only raises attacking2,
     * leaving advanceSequence or updateBehavior to build the push from lastTarget; without one it
     * starts the knock-back at once.
     */
    public final void onHit() {
        amount = constants154[1];
        lastHitTime = System.currentTimeMillis();
        if (isNotNull(lastTarget)) {
            attacking2 = constants154[0] != 0;
            return;
        }
        attacking2 = constants154[0] != 0;
        amount = constants154[1];
        action = constants154[0];
        // moveMode constants154[113] is the same start value that advanceSequence and
        // updateBehavior use for this knock-back.
        moveMode = constants154[113];
        // Negating facing2 points the push opposite the direction the actor was moving, shifted
        // left by constants154[19].
        moveDelay = -facing2 << constants154[19];
        delay = constants154[1];
    }


    private static boolean isNotPositive(int value) {
        return value <= 0;
    }


	private static boolean isZero(int i) {
		return i == 0;
	}


	/**
	 * Returns the codeTable entry at n modulo the row length; n of 7 with a three-entry row picks
	 * position 1. The modulo runs before the state check, so even the excluded states need a
	 * non-empty row, and n must not be negative since Java's % keeps the dividend's sign.
	 */
	private int chooseFrame(int n) {
		int i1 = n % codeTable[state - constants154[3]].length;
		// These states never use the table and always get constants154[1].
		if (isNotEqual(state, constants154[85]) && isNotEqual(state, constants154[87]) && isNotEqual(state, constants154[88])
				&& isNotEqual(state, constants154[89]) && isNotEqual(state, constants154[90]) && isNotEqual(state, constants154[93])) {
			return codeTable[state - constants154[3]][i1];
		}
		return constants154[1];
	}


    /**
     * Resets movement and picks the attack animation index by state. States constants154[20] and [21]
     * always get index constants154[1].
     */
    public final void initialize(Creature target) {
        // active2 is set from the constants154[0] test, the flag that update checks to deliver a
        // held hit, and target, counters and action are reset for a fresh sequence.
        active2 = constants154[0] != 0;
        this.target = target;
        moveMode = constants154[1];
        moveDelay = constants154[1];
        action = constants154[13];
        if (isNotEqual(state, constants154[20]) && isNotEqual(state, constants154[21])) {
            // animIndex is seeded by state group: constants154[45] for states [3], [22], [6] and
            // [4]; constants154[19] for [108] to [111]; constants154[47] for [5]; constants154[13]
            // for [26], [28], [29], [30] and [31]; constants154[46] for [27], [34] and [42].
            if (!isNotEqual(state, constants154[3]) || !isNotEqual(state, constants154[22]) || !isNotEqual(state, constants154[6])
                    || !isNotEqual(state, constants154[4])) {
                animIndex = constants154[45];
                "".length();
                if (((0x81 ^ 0xa3 ^ (0x37 ^ 0x28)) & (6 ^ 0 ^ (0x4b ^ 0x70) ^ -" ".length()))
                        == (142 + 0 - 50 + 59 ^ 90 + 125 - 161 + 93)) {
                    return;
                }
            } else if (!isNotEqual(state, constants154[108]) || !isNotEqual(state, constants154[109])
                    || !isNotEqual(state, constants154[110]) || !isNotEqual(state, constants154[111])) {
                animIndex = constants154[19];
                "".length();
                if (((0x27 ^ 0x3b) & ~(0xdb ^ 0xc7)) >= "  ".length()) {
                    return;
                }
            } else if (isEqual(state, constants154[5])) {
                animIndex = constants154[47];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            } else if (!isNotEqual(state, constants154[26]) || !isNotEqual(state, constants154[28]) || !isNotEqual(state, constants154[29])
                    || !isNotEqual(state, constants154[31]) || !isNotEqual(state, constants154[30])) {
                animIndex = constants154[13];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            } else if (!isNotEqual(state, constants154[27]) || !isNotEqual(state, constants154[34]) || !isNotEqual(state, constants154[42])) {
                animIndex = constants154[46];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else if (!isNotEqual(state, constants154[41]) || !isNotEqual(state, constants154[3]) || !isNotEqual(state, constants154[5])
                    || !isNotEqual(state, constants154[22]) || !isNotEqual(state, constants154[4]) || isEqual(state, constants154[43])) {
                // Earlier branches already take constants154[3], [4], [5] and [22]. In this group
                // only constants154[41] and constants154[43] reach chooseAltFrame, so reordering the
                // branches changes which index those states receive.
                animIndex = chooseAltFrame(GameCanvas.frameCounter);
                "".length();
                if ((0xa6 ^ 0x9c ^ (0x20 ^ 0x1e)) != (164 + 2 - 108 + 123 ^ 111 + 68 - 121 + 119)) {
                    return;
                }
            } else {
                animIndex = constants154[1];
            }
        } else {
            animIndex = constants154[1];
        }
        // prevState is reset after the per-state branches; case 3 reads it to choose between
        // target and bounds.
        prevState = constants154[1];
    }

	/**
	 * Called only from initialize(Creature) with GameCanvas.frameCounter as n, so the seeded index
	 * depends on the frame on which the attack starts.
	 */
	private int chooseAltFrame(int n) {
		int i1 = n % constants154[18];
		// Any index without a case, and any state not listed, falls through to constants154[1].
		if (isEqual(state, constants154[25])) {
			switch (i1) {
			case 0:
				return constants154[18];
			case 1:
				return constants154[45];
			case 2:
				return constants154[47];
			case 3:
				return constants154[8];
			}
		} else if (isEqual(state, constants154[3])) {
			switch (i1) {
			case 0:
				return constants154[0];
			case 1:
				return constants154[19];
			case 2:
				return constants154[13];
			case 3:
				return constants154[46];
			case 4:
				return constants154[18];
			}
		} else if (isEqual(state, constants154[4])) {
			switch (i1) {
			case 0:
				return constants154[1];
			case 1:
				return constants154[19];
			case 2:
				return constants154[13];
			case 3:
				return constants154[46];
			case 4:
				return constants154[18];
			}
		} else if (isEqual(state, constants154[5])) {
			switch (i1) {
			case 0:
				return constants154[1];
			case 1:
				return constants154[19];
			case 2:
				return constants154[13];
			case 3:
				return constants154[46];
			case 4:
				return constants154[18];
			}
		} else if (isEqual(state, constants154[22])) {
			switch (i1) {
			case 0:
				return constants154[19];
			case 1:
				return constants154[13];
			case 2:
				return constants154[46];
			case 3:
				return constants154[18];
			case 4:
				return constants154[45];
			}
		} else if (isEqual(state, constants154[6])) {
			switch (i1) {
			case 0:
				return constants154[0];
			case 1:
				return constants154[19];
			case 2:
				return constants154[13];
			case 3:
				return constants154[46];
			case 4:
				return constants154[18];
			}
		} else if (isEqual(state, constants154[43])) {
			switch (i1) {
			case 0:
				return constants154[18];
			case 1:
				return constants154[45];
			case 2:
				return constants154[47];
			case 3:
				return constants154[8];
			case 4:
				return constants154[17];
			}
		}
		return constants154[1];
	}


	/**
	 * Runs case 7: sets a frame from alive and the sprite kind, then either keeps sliding while
	 * moveTimer lasts or decides between knock-back and a new action. Returns at once while
	 * GameLoop.connected is set.
	 */
	private void updateBehavior() {
		if (!isZero(GameLoop.connected ? 1 : 0)) {
			return;
		}
		// The first chain sets a default frame: alive actors by kinds constants154[93], [90], [72]
		// and [80], with constants154[44] for any other kind, and non-alive actors
		// constants154[19].
		if (alive) {
			if (isEqual(getCurrentFrame().kind, constants154[93])) {
				animFrame = constants154[17];
			} else if (isEqual(getCurrentFrame().kind, constants154[90])) {
				animFrame = constants154[17];
			} else if (isEqual(getCurrentFrame().kind, constants154[72])) {
				animFrame = constants154[46];
			} else if (isEqual(getCurrentFrame().kind, constants154[80])) {
				animFrame = constants154[55];
			} else {
				animFrame = constants154[44];
			}
		} else {
			animFrame = constants154[19];
		}
		// Commands without a matching entry keep the frame chosen above.
		if (isEqual(getCurrentFrame().kind, constants154[20]) || isEqual(getCurrentFrame().kind, constants154[21])) {
			animFrame = constants154[13];
		} else if (isEqual(getCurrentFrame().kind, constants154[76])) {
			animFrame = constants154[112];
		} else if (isEqual(getCurrentFrame().kind, constants154[108]) || isEqual(getCurrentFrame().kind, constants154[34])
				|| isEqual(getCurrentFrame().kind, constants154[109]) || isEqual(getCurrentFrame().kind, constants154[110])
				|| isEqual(getCurrentFrame().kind, constants154[111])) {
			animFrame = constants154[13];
		} else if (isEqual(getCurrentFrame().kind, constants154[3]) || isEqual(getCurrentFrame().kind, constants154[22])
				|| isEqual(getCurrentFrame().kind, constants154[6]) || isEqual(getCurrentFrame().kind, constants154[4])
				|| isEqual(getCurrentFrame().kind, constants154[23])) {
			animFrame = constants154[47];
		} else if (isEqual(getCurrentFrame().kind, constants154[32]) || isEqual(getCurrentFrame().kind, constants154[33])) {
			animFrame = constants154[45];
		} else if (isEqual(getCurrentFrame().kind, constants154[26]) || isEqual(getCurrentFrame().kind, constants154[25])
				|| isEqual(getCurrentFrame().kind, constants154[28]) || isEqual(getCurrentFrame().kind, constants154[7])) {
			animFrame = constants154[46];
		} else if (isEqual(getCurrentFrame().kind, constants154[43])) {
			animFrame = constants154[44];
		} else if (isEqual(getCurrentFrame().kind, constants154[27])) {
			animFrame = constants154[18];
		} else if (isEqual(getCurrentFrame().kind, constants154[5])) {
			animFrame = constants154[8];
		}
		// moveTimer counts down one step per call; while it stays positive the actor slides and no
		// decision is made.
		moveTimer -= constants154[0];
		if (isPositive(moveTimer)) {
			if (isTrue(frames[state].kind)) {
				// Unary minus binds before the shift, so n is the negated alpha2 shifted left by
				// constants154[0]; with alpha2 3 and a shift of 1, n is -6 and posX grows by 6.
				// The slide stops at the leash, and lastTarget must be set on this path.
				int n = -lastTarget.alpha2 << constants154[0];
				if (isGreater(posX, homeX - frames[state].layer) && isLess(posX, homeX + frames[state].layer)) {
					posX -= n;
				}
			}
			return;
		}
		// && binds tighter than ||, so this branch runs when a target is set with attacking2, or
		// whenever hitPoints is zero, whatever the target; with no target, moveDelay is left as it is.
		if (isNotNull(lastTarget) && !isZero(attacking2 ? 1 : 0) || !isTrue(hitPoints)) {
			action = constants154[0];
			if (isNotNull(lastTarget)) {
				// The push grows with alpha2: each bit of shift doubles it, so alpha2 2 shifted by
				// 2 gives 8.
				moveDelay = lastTarget.alpha2 << constants154[13];
			}
			moveMode = constants154[113];
			delay = constants154[1];
		} else {
			// Otherwise the actor resumes with action constants154[18], faces by the negated
			// alpha2, and switches to constants154[19] when within constants154[48] of lastTarget
			// horizontally; every counter is reset.
			action = constants154[18];
			if (isNotNull(lastTarget)) {
				facing2 = -lastTarget.alpha2;
				if (isLess(TrigMath.abs(posX - lastTarget.posX), constants154[48])) {
					action = constants154[19];
				}
			}
			int n2;
			delay = (n2 = constants154[1]);
			moveDelay = n2;
			moveMode = n2;
			moveTimer = constants154[1];
		}
		// lastTarget is used up by either decision, so the next knock-back needs a fresh one.
		lastTarget = null;
	}


	/**
	 * Stores the effect id, the frameData row and the effect mode read by case 3, moveTowardTarget
	 * and handleIdle; nothing moves here.
	 */
	public final void moveBy(short attackPower, byte command, byte mode) {
		this.attackPower = attackPower;
		this.command = command;
		this.mode = mode;
	}


	private static boolean isLess(int i, int i1) {
		return i < i1;
	}


	private static boolean isPositive(int i) {
		return i > 0;
	}


	private static boolean isNonNegative(int i) {
		return i >= 0;
	}


	private static boolean isTrue(int i) {
		return i != 0;
	}


	/**
	 * Sets the Actor that moveTowardTarget approaches and handleIdle aims at; a guard target from
	 * setTarget takes precedence in handleIdle.
	 */
	public final void linkPartner(Actor followTarget) {
		this.followTarget = followTarget;
	}


	/**
	 * Returns the actor in World.actors whose speed equals the argument, searching from the end so
	 * the most recently added match wins; null when none matches. Every element is cast to Actor.
	 */
	public static Actor createById(int speed) {
		for (int i = World.actors.size() - constants154[0]; isNonNegative(i); --i) {
			Actor actor;
			if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && isEqual(actor.speed, speed)) {
				return actor;
			}
		}
		return null;
	}


	/**
	 * Same backward search keyed on altSpeed, limited to actors with alive clear; null when none
	 * matches.
	 */
	public static Actor findByClass(int n) {
		for (int i = World.actors.size() - constants154[0]; isNonNegative(i); --i) {
			Actor actor;
			if (isNotNull(actor = (Actor) World.actors.elementAt(i)) && isEqual(actor.altSpeed, n) && isZero(actor.alive ? 1 : 0)) {
				return actor;
			}
		}
		return null;
	}


	/**
	 * render draws only when this returns true. All exits but the last return the constants154[1]
	 * result: leaving the area from World.minX to minX plus tileWidth or from World.minY to minY
	 * plus height plus constants154[99], a missing sprite definition, or, with alive clear, an
	 * animFrame without a loaded image or a state-specific case. Otherwise a non-zero action gives
	 * the constants154[0] result.
	 */
	public final boolean isBlocked() {
		if (isLess(posX, World.minX)) {
			return constants154[1] != 0;
		}
		if (isGreater(posX, World.minX + World.tileWidth)) {
			return constants154[1] != 0;
		}
		if (isLess(posY, World.minY)) {
			return constants154[1] != 0;
		}
		if (isGreater(posY, World.minY + World.height + constants154[99])) {
			return constants154[1] != 0;
		}
		if (isNull(frames[state])) {
			return constants154[1] != 0;
		}
		if (isZero(alive ? 1 : 0)) {
			if (atLeast(animFrame, frames[state].images.length)) {
				return constants154[1] != 0;
			}
			if (isNull(frames[state].images[animFrame])) {
				return constants154[1] != 0;
			}
			if (isNotEqual(state, constants154[4]) && isNotEqual(state, constants154[5]) && isNotEqual(state, constants154[7])) {
				// State constants154[22] also returns it on frame constants154[0] or frame zero;
				// states constants154[4], [5] and [7] return it while action equals
				// constants154[8].
				if (isEqual(state, constants154[22]) && (!isNotEqual(animFrame, constants154[0]) || isZero(animFrame))) {
					return constants154[1] != 0;
				}
			} else if (isEqual(action, constants154[8])) {
				return constants154[1] != 0;
			}
		}
		if (isTrue(action)) {
			return constants154[0] != 0;
		}
		return constants154[1] != 0;
	}


	private static boolean isNull(Object o) {
		return o == null;
	}


	/**
	 * Runs the cast toward a follow or guard point: plays the frameData row for command with an
	 * effect near its end, chases within the leash, then walks home.
	 */
	private void handleIdle() {
		if (isZero(moveMode)) {
			int n = constants154[1];
			int n2 = constants154[1];
			if (isNotNull(followTarget)) {
				n = followTarget.posX;
				n2 = followTarget.posY;
			}
			// This is assigned after followTarget, so a guard target wins when both are set. With
			// neither set, the target is the constants154[1] point.
			if (isNotNull(guardTarget)) {
				n = guardTarget.posX;
				n2 = guardTarget.posY;
			}
			// prevState takes command so the row length check and the frame lookup below read the
			// same row.
			prevState = command;
			facing2 = (atLeast(posX, n) ? constants154[1] : constants154[0]);
			if (alive) {
				animIndex += constants154[0];
				// Passing the end of the row finishes the cast: action constants154[19], both
				// links cleared and counters reset, so moveTowardTarget stops on the same tick.
				if (atLeast(animIndex, frames[state].frameData[prevState].length)) {
					animIndex = constants154[1];
					action = constants154[19];
					followTarget = null;
					guardTarget = null;
					moveMode = constants154[1];
					moveDelay = constants154[1];
				}
				// Spawn the effect shortly before the sequence ends.
				if (isEqual(animIndex, frames[state].frameData[prevState].length - constants154[19])) {
					if (isZero(mode)) {
						// An attackPower equal to constants154[2] is replaced by constants154[144]. The
						// direction follows facing2.
						AnimEffect.spawnAt(isEqual(attackPower, constants154[2]) ? constants154[144] : attackPower, n, n2, constants154[0],
								(byte) (isZero(facing2) ? constants154[2] : constants154[0]));
					} else if (isEqual(mode, constants154[0]) && isNonNegative(attackPower)) {
						Animation.create(attackPower, n, n2, (byte) constants154[0], (short) constants154[2], isZero(facing2) ? constants154[2] : constants154[0]);
					}
				}
				// command indexes the row here, the value just copied into prevState, so the wrap
				// above keeps the index valid.
				animFrame = frames[state].frameData[command][animIndex];
			}
			// The chase step needs a non-zero sprite kind, airborne clear, and both active and
			// attacking set; it closes the horizontal gap by integer division with
			// constants154[13].
			if (isTrue(frames[state].kind) && isZero(airborne ? 1 : 0) && isTrue(active ? 1 : 0) && isTrue(attacking ? 1 : 0)) {
				posX += (n - posX) / constants154[13];
			}
			// Leaving homeX plus or minus layer switches to the return phase.
			if (isLess(homeX + frames[state].layer, posX)) {
				moveMode = constants154[0];
			}
			if (isLess(posX, homeX - frames[state].layer)) {
				moveMode = constants154[0];
			}
		} else if (isEqual(moveMode, constants154[0])) {
			// The walk home needs a non-zero sprite kind with airborne, active and attacking clear
			// and divides each gap by constants154[46]; within constants154[18] on both axes the
			// action becomes constants154[19].
			if (isTrue(frames[state].kind) && isZero(airborne ? 1 : 0) && isZero(active ? 1 : 0) && isZero(attacking ? 1 : 0)) {
				posX += (homeX - posX) / constants154[46];
				posY += (homeY - posY) / constants154[46];
			}
			if (isLess(TrigMath.abs(homeX - posX), constants154[18]) && isLess(TrigMath.abs(homeY - posY), constants154[18])) {
				action = constants154[19];
				// The chained assignment resets both animIndex and moveMode to constants154[1].
				animIndex = (moveMode = constants154[1]);
				moveDelay = constants154[1];
			}
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	private static boolean isFalse(int i) {
		return i == 0;
	}

	private static boolean isNotNegative(int i) {
		return i >= 0;
	}

	private static boolean atLeast(int i, int i1) {
		return i >= i1;
	}

	// Builds the tables at class initialization, as the suite's restart does through cinitclone.
	private static void initConstants() {
		cinitclone();
	}

	/**
	 * Indices used throughout the class are positions in this literal, so inserting or removing an
	 * entry shifts every later index and changes behaviour everywhere those indices are read.
	 */
	private static void initTable() {
		constants154 = new int[] {
			1, 0, -1, 168, 179, 175, 177, 202, 8, 100, -108, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
			176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190,
			187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79, 115,
			81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123, 164, 165,
			125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124, 92, 149, 153,
			126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457, 458, 459,
			16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016, 11,
			14, 33023, 7443811, 16711680, 59, 103, 105, 53, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35,
			36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52};
	}

	// A dark ellipse under the actor's feet, half as wide as its sprite.
	private void drawShadow(ScaledGraphics g, int x, int y) {
		g.setColor(0);
		// The ellipse spans barWidth / 2 and starts barWidth / 4 left of x, so it is centred; with
		// barWidth 40 it covers x - 10 to x + 10 and is 4 units tall, centred on y.
		g.fillRoundRect(x - this.barWidth / 4, y - 2, this.barWidth / 2, 4, 4, 4);
	}

	private void drawStatus(ScaledGraphics g, int x, int y) {
	}
}
