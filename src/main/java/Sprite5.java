/**
 * A per-tick state machine keyed on state. The frame data comes from frameSets[kind], and hits and
 * effects are aimed at host or anchor.
 */
public final class Sprite5 extends EventDispatcher {
    /**
     * Reaching zero or below forces state constants[0] when direction is not constants[2], and
     * removes an active sprite. It is reloaded from the current frame's count.
     */
    public int phase;
    private int moveTimer;
    public int kind;
    /**
     * Rows are indexed by kind minus constants[3].
     */
    private static byte[][] extraFrames;
    private Waypoint anchor;
    private Creature host;
    /**
     * A countdown that blocks further tile bounces while it is positive.
     */
    private int pathStep;
    public int health;
    public int posX;
    public boolean collidable;
    /**
     * A null buffer stops the whole update unless the frame set's range is zero.
     */
    private SyncVector inputBuffer;
    private byte animFrame;
    private int animIndex;
    public boolean visible;
    /**
     * Start time for the 1200 ms delay before a state 1 sprite of kind constants[14] or
     * constants[15] leaves that state.
     */
    private long lastChangeTime;
    public short direction;
    private static BoundsCheck healthBar;
    public int targetX;
    public boolean attacking;
    public boolean airborne;
    /**
     * Preferred source of the level read in state 1. When it is null, Creature.getInstance() is
     * read instead.
     */
    public static Creature localPlayer;
    private boolean active;
    public int state;
    /**
     * The sign selects the attack path in state 3. The value is also passed as an effect id.
     */
    private short damage;
    /**
     * Instance initializers read constants, and by then class initialization has already run the
     * static block.
     */
    public int facing = Sprite5.constants[0];
    private byte attackAction;
    private byte mode;
    public boolean animated;
    public int stepCount;
    /**
     * When non-null, state 3 runs followLeader instead of attacking. It is cleared at the end of
     * an attack animation.
     */
    private Creature followTarget;
    public static SyncVector sharedHelper;
    public int posY;
    public int targetY;
    public short code;
    private int actionId;
    /**
     * The state 2 exit also waits until cooldownMillis have passed since this time.
     */
    private long cooldownStart;
    public boolean isPlayer;
    private static long cooldownMillis;
    public static Stage[] frameSets;
    private int animTick;
    /**
     * Holds the horizontal drift in state 1 and a tick counter in state 3.
     */
    private int idleTicks;
    private static int[] constants;
    public int mouseX;
    /**
     * Rows are indexed by kind minus constants[3] and cycled by frameCounter. Only kinds at or
     * above constants[3] read it.
     */
    private static byte[][] altFrames;
    public int height;
    private Sprite5 leader;
    public int barWidth;
    private int attackDir = Sprite5.constants[0];
    /**
     * Serves as vertical speed in states 1 and 6, as a tick counter in states 2 and 4, and as the
     * attack or return phase flag in state 3.
     */
    private int cooldown;
    /**
     * Rows are indexed by kind minus constants[3] and cycled by frameCounter in state 9.
     */
    private static byte[][] byteTableC;
    public boolean dead;
    public int mouseY;
    public Creature goal;
    public short hitPoints;
    public boolean isDead;

    static {
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Returns -1, 0 or 1 by sign, so compareLongs(1300, 1200) is 1. The elapsed time is computed
     * by the caller before the call.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? (-1) : ((a == b) ? 0 : 1);
    }

    /**
     * Compares identity rather than equals().
     */
    private static boolean isSameRef(final Object o1, final Object o2) {
        return o1 == o2;
    }

    public final void update() {
        // Nothing at all happens this tick unless frameSets[kind] and its images exist, state is
        // non-zero, and, for a sprite that is not animated, actionId is below images.length with a
        // non-null image there. A kind outside frameSets throws here. When this test fails,
        // movement, removal and prune are skipped as well.
        if (isNotNull(Sprite5.frameSets[this.kind]) && isNotNull(Sprite5.frameSets[this.kind].images) && (!isZero(this.animated ? 1 : 0) || (isLessThan(this.actionId, Sprite5.frameSets[this.kind].images.length) && isNotNull(Sprite5.frameSets[this.kind].images[this.actionId]))) && isNonZero(this.state)) {
            if (isNull(this.host) && (!intNotEquals(this.kind, Sprite5.constants[3]) || !intNotEquals(this.kind, Sprite5.constants[4]) || intEquals(this.kind, Sprite5.constants[5]))) {
                this.state = Sprite5.constants[8];
            }
            // Everything below, including updateMovement, removal and prune, runs only when
            // inputBuffer is non-null or the frame set's range is zero.
            if (!isNull(this.inputBuffer) || isZero(Sprite5.frameSets[this.kind].range)) {
                if (intNotEquals(this.state, Sprite5.constants[13]) && isNonZero(this.attacking ? 1 : 0)) {
                    if (isNotNull(this.host)) {
                        // This must come before host is cleared on the next line, because the call
                        // goes through this.host. getCurrentFrame() reads the actionId left over
                        // from the previous tick.
                        this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                        this.host = null;
                    }
                    this.attacking = (Sprite5.constants[1] != 0);
                }
                // The state is overridden before the switch reads it, so a spent phase sends the
                // sprite into constants[0] this same tick.
                if (isNonPositive(this.phase) && intNotEquals(this.direction, Sprite5.constants[2])) {
                    this.state = Sprite5.constants[0];
                }
                stateSwitch:
                switch (this.state) {
                    case 1: {
                        this.visible = (Sprite5.constants[1] != 0);
                        this.isPlayer = (Sprite5.constants[1] != 0);
                        this.collidable = (Sprite5.constants[1] != 0);
                        this.airborne = (Sprite5.constants[1] != 0);
                        this.dead = (Sprite5.constants[1] != 0);
                        if (intNotEquals(this.kind, Sprite5.constants[14]) && intNotEquals(this.kind, Sprite5.constants[15])) {
                            // Here cooldown acts as a vertical speed that grows by constants[0]
                            // every tick before it is added to posY. After n ticks posY has moved
                            // constants[0] times 1+2+…+n, so 3 ticks give 6 steps.
                            this.cooldown += Sprite5.constants[0];
                            this.posY += this.cooldown;
                            // The level is read from localPlayer when it is set, and from
                            // Creature.getInstance() otherwise. If the chosen creature has no
                            // clock, idleTicks keeps its value.
                            if (isNotNull(Sprite5.localPlayer)) {
                                if (isNotNull(Sprite5.localPlayer.clock)) {
                                    // Above level constants[16], every constants[17]th frame
                                    // applies constants[18] on the same side idleTicks already
                                    // lies. At or below that level, every constants[19]th frame
                                    // applies constants[0] toward the other side. Values between
                                    // constants[2] and constants[0] inclusive are never changed.
                                    if (isGreater(Sprite5.localPlayer.clock.settings.level, Sprite5.constants[16])) {
                                        if (isZero(GameScreen.frameCounter % Sprite5.constants[17])) {
                                            if (isGreater(this.idleTicks, Sprite5.constants[0])) {
                                                this.idleTicks += Sprite5.constants[18];
                                            }
                                            else if (isLessThan(this.idleTicks, Sprite5.constants[2])) {
                                                this.idleTicks -= Sprite5.constants[18];
                                            }
                                        }
                                    }
                                    else if (isZero(GameScreen.frameCounter % Sprite5.constants[19])) {
                                        if (isGreater(this.idleTicks, Sprite5.constants[0])) {
                                            this.idleTicks -= Sprite5.constants[0];
                                        }
                                        else if (isLessThan(this.idleTicks, Sprite5.constants[2])) {
                                            this.idleTicks += Sprite5.constants[0];
                                        }
                                    }
                                }
                            }
                            else if (isNotNull(Creature.getInstance()) && isNotNull(Creature.getInstance().clock)) {
                                if (isGreater(Creature.getInstance().clock.settings.level, Sprite5.constants[16])) {
                                    if (isZero(GameScreen.frameCounter % Sprite5.constants[17])) {
                                        if (isGreater(this.idleTicks, Sprite5.constants[0])) {
                                            this.idleTicks += Sprite5.constants[18];
                                        }
                                        else if (isLessThan(this.idleTicks, Sprite5.constants[2])) {
                                            this.idleTicks -= Sprite5.constants[18];
                                        }
                                    }
                                }
                                else if (isZero(GameScreen.frameCounter % Sprite5.constants[19])) {
                                    if (isGreater(this.idleTicks, Sprite5.constants[0])) {
                                        this.idleTicks -= Sprite5.constants[0];
                                    }
                                    else if (isLessThan(this.idleTicks, Sprite5.constants[2])) {
                                        this.idleTicks += Sprite5.constants[0];
                                    }
                                }
                            }
                            // The horizontal drift is applied every tick, including ticks where
                            // idleTicks itself was not adjusted.
                            this.posX += this.idleTicks;
                            Sprite5 sprite5;
                            int n;
                            // sprite5 is always this. Each branch only chooses n, and the result
                            // is stored in actionId after the chain.
                            if (intNotEquals(this.kind, Sprite5.constants[20]) && intNotEquals(this.kind, Sprite5.constants[21])) {
                                if (intNotEquals(this.kind, Sprite5.constants[3]) && intNotEquals(this.kind, Sprite5.constants[22]) && intNotEquals(this.kind, Sprite5.constants[6]) && intNotEquals(this.kind, Sprite5.constants[4]) && intNotEquals(this.kind, Sprite5.constants[23]) && intNotEquals(this.kind, Sprite5.constants[24])) {
                                    if (intNotEquals(this.kind, Sprite5.constants[25]) && intNotEquals(this.kind, Sprite5.constants[26]) && intNotEquals(this.kind, Sprite5.constants[27]) && intNotEquals(this.kind, Sprite5.constants[28]) && intNotEquals(this.kind, Sprite5.constants[29]) && intNotEquals(this.kind, Sprite5.constants[30]) && intNotEquals(this.kind, Sprite5.constants[31])) {
                                        if (intNotEquals(this.kind, Sprite5.constants[32]) && intNotEquals(this.kind, Sprite5.constants[33])) {
                                            if (intEquals(this.kind, Sprite5.constants[5])) {
                                                sprite5 = this;
                                                n = Sprite5.constants[8];
                                            }
                                            else if (intNotEquals(this.kind, Sprite5.constants[34]) && intNotEquals(this.kind, Sprite5.constants[35]) && intNotEquals(this.kind, Sprite5.constants[36]) && intNotEquals(this.kind, Sprite5.constants[37]) && intNotEquals(this.kind, Sprite5.constants[38]) && intNotEquals(this.kind, Sprite5.constants[39]) && intNotEquals(this.kind, Sprite5.constants[40])) {
                                                if (intEquals(this.kind, Sprite5.constants[41])) {
                                                    sprite5 = this;
                                                    n = Sprite5.constants[17];
                                                }
                                                else if (intEquals(this.kind, Sprite5.constants[42])) {
                                                    sprite5 = this;
                                                    n = Sprite5.constants[18];
                                                }
                                                else if (intEquals(this.kind, Sprite5.constants[43])) {
                                                    sprite5 = this;
                                                    n = Sprite5.constants[44];
                                                }
                                                else {
                                                    // Kinds that match none of the listed constants fall
                                                    // through to here, and the frame then depends only
                                                    // on the animated flag.
                                                    sprite5 = this;
                                                    int n3;
                                                    if (isNonZero(this.animated ? 1 : 0)) {
                                                        n3 = Sprite5.constants[44];
                                                    }
                                                    else {
                                                        n3 = Sprite5.constants[19];
                                                    }
                                                    n = n3;
                                                }
                                            }
                                            else {
                                                sprite5 = this;
                                                n = Sprite5.constants[13];
                                            }
                                        }
                                        else {
                                            sprite5 = this;
                                            n = Sprite5.constants[45];
                                        }
                                    }
                                    else {
                                        sprite5 = this;
                                        n = Sprite5.constants[46];
                                    }
                                }
                                else {
                                    sprite5 = this;
                                    n = Sprite5.constants[47];
                                }
                            }
                            else {
                                sprite5 = this;
                                n = Sprite5.constants[45];
                            }
                            sprite5.actionId = n;
                            // The bounds are the World row and column limits scaled by
                            // constants[48]. The column limits are inclusive at both ends. Only a
                            // maximum is checked for posY.
                            if (lessOrEqual(this.posY, World.maxRow * Sprite5.constants[48]) && isGreaterOrEqual(this.posX, World.minCol * Sprite5.constants[48]) && !isGreater(this.posX, World.maxCol * Sprite5.constants[48])) {
                                // A bounce fires only when pathStep is zero and every bit of
                                // constants[19] is set in the tile flags. pathStep is then loaded
                                // so the same tile cannot bounce again until it has counted down.
                                if (isZero(this.pathStep) && intEquals(Config.tileFlags(this.posX, this.posY) & Sprite5.constants[19], Sprite5.constants[19])) {
                                    int cooldown;
                                    if (isGreater(this.cooldown, Sprite5.constants[46])) {
                                        cooldown = Sprite5.constants[49];
                                    }
                                    else {
                                        // Negating the vertical speed reverses it, so a cooldown
                                        // of 7 becomes -7. Speeds above constants[46] are replaced
                                        // by constants[49] and are not mirrored.
                                        cooldown = -this.cooldown;
                                    }
                                    this.cooldown = cooldown;
                                    this.pathStep = Sprite5.constants[50];
                                }
                                if (isPositive(this.pathStep)) {
                                    this.pathStep -= Sprite5.constants[0];
                                }
                                // The in-bounds path breaks out of the switch normally, so
                                // movement, removal and prune still run.
                                break;
                            }
                            // Outside the level bounds: reset and skip the rest of this update
                            this.cooldown = Sprite5.constants[1];
                            this.idleTicks = Sprite5.constants[1];
                            this.posY = Sprite5.constants[1];
                            this.posX = Sprite5.constants[1];
                            // This has to run before actionId is reassigned below. The new phase
                            // is taken from the frame of the old actionId.
                            this.phase = this.getCurrentFrame().count;
                            this.state = Sprite5.constants[1];
                            if (isLessThan(this.kind, Sprite5.constants[3])) {
                                this.actionId = Sprite5.constants[1];
                            }
                            else {
                                // The row is kind minus constants[3]. The column cycles with
                                // frameCounter, so frameCounter 17 on a row of length 5 picks
                                // index 2. An empty row would throw on the modulo.
                                final int n2 = GameScreen.frameCounter % Sprite5.altFrames[this.kind - Sprite5.constants[3]].length;
                                this.actionId = Sprite5.altFrames[this.kind - Sprite5.constants[3]][n2];
                            }
                            this.moveTimer = Sprite5.constants[1];
                            // Returning instead of breaking skips updateMovement, the removal
                            // check and prune for this tick.
                            return;
                        }
                        // For kinds constants[14] and constants[15] the sprite leaves state 1 only
                        // once more than 1200 ms have passed since lastChangeTime. With
                        // lastChangeTime at 10000 and the clock at 11300, 1300 exceeds 1200 and
                        // the state changes. At exactly 1200 it does not.
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastChangeTime, 1200L))) {
                            this.state = Sprite5.constants[1];
                        }
                        break;
                    }
                    case 2: {
                        this.moveTimer = Sprite5.constants[1];
                        // Frame set types 0 to 3 and 4 to 5 follow separate rules. Any other type
                        // does nothing in this state beyond clearing moveTimer.
                        switch (Sprite5.frameSets[this.kind].type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                if (intNotEquals(this.kind, Sprite5.constants[20]) && intNotEquals(this.kind, Sprite5.constants[21])) {
                                    if (intNotEquals(this.kind, Sprite5.constants[32]) && intNotEquals(this.kind, Sprite5.constants[5]) && intNotEquals(this.kind, Sprite5.constants[22]) && intNotEquals(this.kind, Sprite5.constants[6]) && intNotEquals(this.kind, Sprite5.constants[4]) && intNotEquals(this.kind, Sprite5.constants[23]) && intNotEquals(this.kind, Sprite5.constants[26]) && intNotEquals(this.kind, Sprite5.constants[27]) && intNotEquals(this.kind, Sprite5.constants[33]) && intNotEquals(this.kind, Sprite5.constants[28])) {
                                        if (intNotEquals(this.kind, Sprite5.constants[3]) && intNotEquals(this.kind, Sprite5.constants[4])) {
                                            if (intEquals(this.kind, Sprite5.constants[43])) {
                                                this.actionId = Sprite5.constants[46];
                                            }
                                            else {
                                                this.actionId = Sprite5.constants[1];
                                            }
                                        }
                                        else {
                                            this.actionId = Sprite5.constants[45];
                                        }
                                    }
                                    else {
                                        this.actionId = Sprite5.constants[0];
                                    }
                                }
                                else {
                                    this.actionId = Sprite5.constants[0];
                                }
                                this.cooldown += Sprite5.constants[0];
                                // Two conditions must both hold before the sprite leaves this
                                // state: the tick counter must exceed the threshold, and
                                // cooldownMillis must have passed since cooldownStart. direction %
                                // constants[44] keeps the sign of direction, as in Java -13 % 5 is
                                // -3, so a negative direction lowers the threshold.
                                if (isGreater(this.cooldown, Sprite5.constants[44] + this.direction % Sprite5.constants[44]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.cooldownStart + Sprite5.cooldownMillis), 0L))) {
                                    this.state = Sprite5.constants[18];
                                }
                                // An animated sprite ignores the kind-based frame chosen above and
                                // alternates frames by frameCounter instead.
                                if (isNonZero(this.animated ? 1 : 0)) {
                                    int actionId2;
                                    if (isGreater(GameScreen.frameCounter % Sprite5.constants[51], Sprite5.constants[0])) {
                                        actionId2 = Sprite5.constants[1];
                                    }
                                    else {
                                        actionId2 = Sprite5.constants[0];
                                    }
                                    this.actionId = actionId2;
                                }
                                // This behaves the same as the plain break used by types 4 and 5,
                                // because the outer case ends right after the inner switch.
                                break stateSwitch;
                            }
                            case 4:
                            case 5: {
                                if (isZero(this.animated ? 1 : 0)) {
                                    if (isLessThan(this.kind, Sprite5.constants[3])) {
                                        int actionId;
                                        if (isGreater(GameScreen.frameCounter % Sprite5.constants[46], Sprite5.constants[0])) {
                                            actionId = Sprite5.constants[1];
                                        }
                                        else {
                                            actionId = Sprite5.constants[0];
                                        }
                                        this.actionId = actionId;
                                    }
                                    else {
                                        this.actionId = this.readFrameByte(GameScreen.frameCounter);
                                    }
                                }
                                else {
                                    // animTick must be a valid index into data. State 5 is where
                                    // it gets wrapped.
                                    this.actionId = Sprite5.frameSets[this.kind].data[this.animTick];
                                }
                                this.cooldown += Sprite5.constants[0];
                                // The threshold direction % constants[13] can be zero or negative,
                                // and then the state changes on the very first tick.
                                if (isGreater(this.cooldown, this.direction % Sprite5.constants[13])) {
                                    this.state = Sprite5.constants[18];
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    case 3: {
                        // When leader or followTarget is set, all of the attack logic is skipped
                        // and followLeader runs instead. A negative damage selects the aimed
                        // attack. A non-negative damage selects the direct hit further down.
                        if (isNull(this.leader) && isNull(this.followTarget)) {
                            if (isNegative(this.damage)) {
                                Sprite5 sprite5;
                                int n;
                                if (intNotEquals(this.kind, Sprite5.constants[20]) && intNotEquals(this.kind, Sprite5.constants[21])) {
                                    if (intNotEquals(this.kind, Sprite5.constants[22]) && intNotEquals(this.kind, Sprite5.constants[6]) && intNotEquals(this.kind, Sprite5.constants[4])) {
                                        if (intEquals(this.kind, Sprite5.constants[5])) {
                                            sprite5 = this;
                                            n = Sprite5.constants[47];
                                        }
                                        else if (intNotEquals(this.kind, Sprite5.constants[23]) && intNotEquals(this.kind, Sprite5.constants[26]) && intNotEquals(this.kind, Sprite5.constants[27]) && intNotEquals(this.kind, Sprite5.constants[33]) && intNotEquals(this.kind, Sprite5.constants[32]) && intNotEquals(this.kind, Sprite5.constants[29]) && intNotEquals(this.kind, Sprite5.constants[30]) && intNotEquals(this.kind, Sprite5.constants[31]) && intNotEquals(this.kind, Sprite5.constants[7])) {
                                            if (intEquals(this.kind, Sprite5.constants[42])) {
                                                sprite5 = this;
                                                n = Sprite5.constants[46];
                                            }
                                            else if (intNotEquals(this.kind, Sprite5.constants[41]) && intNotEquals(this.kind, Sprite5.constants[3]) && intNotEquals(this.kind, Sprite5.constants[5]) && intNotEquals(this.kind, Sprite5.constants[22]) && intNotEquals(this.kind, Sprite5.constants[4]) && intNotEquals(this.kind, Sprite5.constants[43])) {
                                                sprite5 = this;
                                                int n3;
                                                if (isGreater(GameScreen.frameCounter % Sprite5.constants[46], Sprite5.constants[0])) {
                                                    if (intEquals(Sprite5.frameSets[this.kind].type, Sprite5.constants[18])) {
                                                        n3 = Sprite5.constants[13];
                                                    }
                                                    else {
                                                        n3 = Sprite5.constants[1];
                                                    }
                                                }
                                                else {
                                                    n3 = Sprite5.constants[0];
                                                }
                                                n = n3;
                                            }
                                            else {
                                                sprite5 = this;
                                                n = this.pickAttackFrame(GameScreen.frameCounter);
                                            }
                                        }
                                        else {
                                            sprite5 = this;
                                            n = Sprite5.constants[13];
                                        }
                                    }
                                    else {
                                        sprite5 = this;
                                        n = Sprite5.constants[45];
                                    }
                                }
                                else {
                                    sprite5 = this;
                                    n = Sprite5.constants[45];
                                }
                                sprite5.actionId = n;
                                // cooldown works as a phase flag here. Zero means the attack runs,
                                // and constants[0] means the sprite is returning to
                                // targetX/targetY.
                                if (isZero(this.cooldown)) {
                                    int aimX = Sprite5.constants[1];
                                    int aimY = Sprite5.constants[1];
                                    // animIndex 0 aims at host and constants[0] aims at anchor.
                                    // Any other value leaves the aim at constants[1] on both axes.
                                    // The matching reference must be non-null in the first two
                                    // modes.
                                    if (isZero(this.animIndex)) {
                                        aimX = this.host.posX;
                                        aimY = this.host.posY;
                                    }
                                    else if (intEquals(this.animIndex, Sprite5.constants[0])) {
                                        aimX = this.anchor.x;
                                        aimY = this.anchor.y;
                                    }
                                    // The two negated tests together mean that |dx| is below the
                                    // larger of constants[48] and constants[18]. A frame set of
                                    // type 0 always qualifies.
                                    if (!isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Sprite5.constants[48]) || !isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Sprite5.constants[18]) || isZero(Sprite5.frameSets[this.kind].type)) {
                                        Sprite5 sprite6;
                                        int n4;
                                        if (intNotEquals(this.kind, Sprite5.constants[3]) && intNotEquals(this.kind, Sprite5.constants[22]) && intNotEquals(this.kind, Sprite5.constants[6]) && intNotEquals(this.kind, Sprite5.constants[4])) {
                                            if (intEquals(this.kind, Sprite5.constants[5])) {
                                                sprite6 = this;
                                                n4 = Sprite5.constants[47];
                                            }
                                            else if (intNotEquals(this.kind, Sprite5.constants[23]) && intNotEquals(this.kind, Sprite5.constants[26]) && intNotEquals(this.kind, Sprite5.constants[27]) && intNotEquals(this.kind, Sprite5.constants[33]) && intNotEquals(this.kind, Sprite5.constants[32]) && intNotEquals(this.kind, Sprite5.constants[7])) {
                                                if (!intNotEquals(this.kind, Sprite5.constants[41]) || !intNotEquals(this.kind, Sprite5.constants[3]) || !intNotEquals(this.kind, Sprite5.constants[4]) || intEquals(this.kind, Sprite5.constants[43])) {
                                                    sprite6 = this;
                                                    n4 = this.pickAttackFrame(GameScreen.frameCounter);
                                                }
                                                else {
                                                    sprite6 = this;
                                                    if (intEquals(Sprite5.frameSets[this.kind].images.length, Sprite5.constants[13])) {
                                                        n4 = Sprite5.constants[1];
                                                    }
                                                    else {
                                                        n4 = Sprite5.constants[13];
                                                    }
                                                }
                                            }
                                            else {
                                                sprite6 = this;
                                                n4 = Sprite5.constants[13];
                                            }
                                        }
                                        else {
                                            sprite6 = this;
                                            n4 = Sprite5.constants[45];
                                        }
                                        sprite6.actionId = n4;
                                    }
                                    // The two negated tests together mean that |dx| is below the
                                    // larger of constants[52] and constants[44].
                                    if (isNonZero(this.animated ? 1 : 0) && (!isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Sprite5.constants[52]) || !isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Sprite5.constants[44]) || isZero(Sprite5.frameSets[this.kind].type))) {
                                        int actionId;
                                        if (intEquals(Sprite5.frameSets[this.kind].images.length, Sprite5.constants[13])) {
                                            actionId = Sprite5.constants[1];
                                        }
                                        else {
                                            actionId = Sprite5.constants[13];
                                        }
                                        this.actionId = actionId;
                                    }
                                    if (isNonZero(this.animated ? 1 : 0)) {
                                        this.animTick += Sprite5.constants[0];
                                        // The grid[constants[0]] row is used only when the target
                                        // is far on both axes. Otherwise grid[constants[1]] is
                                        // used. animTick is shared between the rows and is wrapped
                                        // against the row actually read, so switching rows keeps
                                        // the index when it is still in range.
                                        if (isGreaterOrEqual(TrigMath.abs(aimX - this.posX), Sprite5.constants[52]) && isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Sprite5.constants[44])) {
                                            if (isGreaterOrEqual(this.animTick, Sprite5.frameSets[this.kind].grid[Sprite5.constants[0]].length)) {
                                                this.animTick = Sprite5.constants[1];
                                            }
                                            this.actionId = Sprite5.frameSets[this.kind].grid[Sprite5.constants[0]][this.animTick];
                                        }
                                        else {
                                            if (isGreaterOrEqual(this.animTick, Sprite5.frameSets[this.kind].grid[Sprite5.constants[1]].length)) {
                                                this.animTick = Sprite5.constants[1];
                                            }
                                            this.actionId = Sprite5.frameSets[this.kind].grid[Sprite5.constants[1]][this.animTick];
                                        }
                                    }
                                    // Reaching frame constants[13], constants[45] or constants[47]
                                    // ends the attack phase and switches to the return.
                                    if (!intNotEquals(this.actionId, Sprite5.constants[13]) || !intNotEquals(this.actionId, Sprite5.constants[45]) || intEquals(this.actionId, Sprite5.constants[47])) {
                                        this.cooldown = Sprite5.constants[0];
                                    }
                                    if (isNonZero(Sprite5.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.dead ? 1 : 0)) {
                                        // Integer division truncates toward zero. When the gap is
                                        // smaller than the divisor, the step is zero and the
                                        // sprite stops closing in. This move applies only to
                                        // non-player sprites that have both airborne and dead set.
                                        this.posX += (aimX - this.posX) / Sprite5.constants[13];
                                    }
                                    // Leaving the frame set's range on either side of targetX ends
                                    // the attack phase.
                                    if (isGreater(this.posX, this.targetX + Sprite5.frameSets[this.kind].range)) {
                                        this.cooldown = Sprite5.constants[0];
                                    }
                                    if (isLessThan(this.posX, this.targetX - Sprite5.frameSets[this.kind].range)) {
                                        this.cooldown = Sprite5.constants[0];
                                    }
                                    if ((!intNotEquals(Sprite5.frameSets[this.kind].type, Sprite5.constants[46]) || intEquals(Sprite5.frameSets[this.kind].type, Sprite5.constants[18])) && isZero(this.isPlayer ? 1 : 0)) {
                                        // Only frame set types constants[46] and constants[18]
                                        // also close in vertically, at a slower divisor of
                                        // constants[53].
                                        this.posY += (aimY - this.posY) / Sprite5.constants[53];
                                    }
                                    // idleTicks counts the ticks spent in the attack phase. Once
                                    // it exceeds constants[55], the hit below is forced.
                                    this.idleTicks += Sprite5.constants[0];
                                    // && binds tighter than ||, so the animated flag qualifies
                                    // only the first pair of distance tests. Any one of these
                                    // clauses triggers the hit: being near, the tick limit, a
                                    // cooldown already at constants[0], or a specific frame of
                                    // grid[constants[1]] carrying action code constants[56] or
                                    // constants[57].
                                    if (isNonZero(this.animated ? 1 : 0) && isLessThan(TrigMath.abs(aimX - this.posX), Sprite5.constants[52]) && !isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Sprite5.constants[54]) || isLessThan(TrigMath.abs(aimX - this.posX), Sprite5.constants[55]) && !isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Sprite5.constants[55]) || !lessOrEqual(this.idleTicks, Sprite5.constants[55]) || !intNotEquals(this.cooldown, Sprite5.constants[0]) || isNotNull(Sprite5.frameSets) && isNotNull(Sprite5.frameSets[this.kind].grid) && intEquals(this.animTick, Sprite5.frameSets[this.kind].grid[Sprite5.constants[1]].length - Sprite5.constants[19]) && (!intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[56]) || intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[57]))) {
                                        // The phase flag is set before the hit is resolved, so the
                                        // hit fires once and the next tick starts the return.
                                        this.cooldown = Sprite5.constants[0];
                                        if (isZero(this.animIndex)) {
                                            // Melee needs an animated sprite within constants[52]
                                            // horizontally and constants[54] vertically. Otherwise
                                            // the distance test below decides between ranged and
                                            // plain hits.
                                            if (isNonZero(this.animated ? 1 : 0) && isLessThan(TrigMath.abs(aimX - this.posX), Sprite5.constants[52]) && isLessThan(TrigMath.abs(aimY - this.posY), Sprite5.constants[54])) {
                                                // Close enough: strike the target directly
                                                this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                this.attacking = (Sprite5.constants[1] != 0);
                                                if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[21])) {
                                                    // Throughout these branches the effect is placed
                                                    // with spawnAt when the host is to the right. When
                                                    // it is not, spawn is used with constants[2] as the
                                                    // extra byte argument.
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Sprite5.constants[58], this.posX, this.posY, Sprite5.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawn(Sprite5.constants[58], this.posX, this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                    }
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[20])) {
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Sprite5.constants[59], this.posX, this.posY, Sprite5.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawn(Sprite5.constants[59], this.posX, this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                    }
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[60])) {
                                                    TimedEffect.spawnActor(Sprite5.constants[61], this.host, Sprite5.constants[13]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[62])) {
                                                    // screenShake is set only when the host is the
                                                    // creature from Creature.getInstance(). In this
                                                    // branch shakeTick is reset whatever the host is.
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Sprite5.constants[0];
                                                    }
                                                    World.shakeTick = Sprite5.constants[1];
                                                    // This places three effects in a row at host.posX
                                                    // and constants[64] on either side, at targetY plus
                                                    // Config.groundOffset.
                                                    TimedEffect.spawnAt(Sprite5.constants[63], this.host.posX, this.targetY + Config.groundOffset, Sprite5.constants[19]);
                                                    TimedEffect.spawnAt(Sprite5.constants[63], this.host.posX - Sprite5.constants[64], this.targetY + Config.groundOffset, Sprite5.constants[19]);
                                                    TimedEffect.spawnAt(Sprite5.constants[63], this.host.posX + Sprite5.constants[64], this.targetY + Config.groundOffset, Sprite5.constants[19]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[65])) {
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Sprite5.constants[0];
                                                        World.shakeTick = Sprite5.constants[1];
                                                    }
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Sprite5.constants[66], this.posX, this.posY - this.height / Sprite5.constants[19] + Sprite5.constants[18], Sprite5.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawnAt(Sprite5.constants[67], this.posX, this.posY - this.height / Sprite5.constants[19] + Sprite5.constants[18], Sprite5.constants[0]);
                                                    }
                                                    TimedEffect.spawnAt(Sprite5.constants[68], this.host.posX, this.host.posY - this.host.height / Sprite5.constants[19], Sprite5.constants[19]);
                                                    TimedEffect.spawnAt(Sprite5.constants[68], this.host.posX - Sprite5.constants[64], this.host.posY - this.host.height / Sprite5.constants[19], Sprite5.constants[19]);
                                                    TimedEffect.spawnAt(Sprite5.constants[68], this.host.posX + Sprite5.constants[64], this.host.posY - this.host.height / Sprite5.constants[19], Sprite5.constants[19]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[69])) {
                                                    if (isGreater(this.host.posX, this.posX)) {
                                                        TimedEffect.spawnAt(Sprite5.constants[70], this.posX + this.barWidth / Sprite5.constants[19], this.posY - this.height / Sprite5.constants[19] - Sprite5.constants[18], Sprite5.constants[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawn(Sprite5.constants[70], this.posX - this.barWidth / Sprite5.constants[19], this.posY - this.height / Sprite5.constants[19] - Sprite5.constants[18], Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                    }
                                                    TimedEffect.spawnActor(Sprite5.constants[71], this.host, Sprite5.constants[19]);
                                                }
                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[72])) {
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Sprite5.constants[0];
                                                        World.shakeTick = Sprite5.constants[1];
                                                    }
                                                    TimedEffect.spawnActor(Sprite5.constants[73], this.host, Sprite5.constants[19]);
                                                }
                                                else if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[74]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[75])) {
                                                    if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[76]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[77])) {
                                                        if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[78]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[79])) {
                                                            if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[80])) {
                                                                if (isGreater(this.host.posX, this.posX)) {
                                                                    TimedEffect.spawnAt(Sprite5.constants[81], this.posX + this.barWidth / Sprite5.constants[19], this.posY - Sprite5.constants[18], Sprite5.constants[0]);
                                                                }
                                                                else {
                                                                    TimedEffect.spawn(Sprite5.constants[81], this.posX - this.barWidth / Sprite5.constants[19], this.posY - Sprite5.constants[18], Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                }
                                                                TimedEffect.spawnActor(Sprite5.constants[73], this.host, Sprite5.constants[0]);
                                                            }
                                                            else if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[82]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[83])) {
                                                                if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[57])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[84], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[84], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[56])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[59], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[59], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[85])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[86], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[86], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[87])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[78], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[78], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[88])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[58], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[58], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[89])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[78], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[78], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[90])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[91], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                        TimedEffect.spawnAt(Sprite5.constants[92], this.host.posX, this.host.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[91], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                        TimedEffect.spawnAt(Sprite5.constants[92], this.host.posX, this.host.posY, Sprite5.constants[2]);
                                                                    }
                                                                }
                                                                else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[93])) {
                                                                    if (isGreater(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawnAt(Sprite5.constants[91], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                        TimedEffect.spawnAt(Sprite5.constants[32], this.host.posX, this.host.posY, Sprite5.constants[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawn(Sprite5.constants[91], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                        TimedEffect.spawnAt(Sprite5.constants[32], this.host.posX, this.host.posY, Sprite5.constants[2]);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                if (isGreater(this.host.posX, this.posX)) {
                                                                    TimedEffect.spawnAt(Sprite5.constants[84], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                                }
                                                                else {
                                                                    TimedEffect.spawn(Sprite5.constants[84], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                                }
                                                                TimedEffect.spawnActor(Sprite5.constants[71], this.host, Sprite5.constants[0]);
                                                            }
                                                        }
                                                        else {
                                                            if (isSameRef(this.host, Creature.getInstance())) {
                                                                World.screenShake = Sprite5.constants[0];
                                                                World.shakeTick = Sprite5.constants[1];
                                                            }
                                                            TimedEffect.spawnActor(Sprite5.constants[94], this.host, Sprite5.constants[19]);
                                                            TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX - Sprite5.constants[64], this.host.posY - Sprite5.constants[64], Sprite5.constants[0]);
                                                            TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX + Sprite5.constants[64], this.host.posY - Sprite5.constants[64], Sprite5.constants[0]);
                                                            TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX - Sprite5.constants[53], this.host.posY, Sprite5.constants[19]);
                                                            TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX + Sprite5.constants[53], this.host.posY, Sprite5.constants[19]);
                                                        }
                                                    }
                                                    else {
                                                        if (isGreater(this.host.posX, this.posX)) {
                                                            TimedEffect.spawnAt(Sprite5.constants[59], this.posX + this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawn(Sprite5.constants[59], this.posX - this.barWidth / Sprite5.constants[19], this.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                        }
                                                        TimedEffect.spawn(Sprite5.constants[96], this.posX, this.posY, Sprite5.constants[0], (byte)this.facing);
                                                        TimedEffect.spawnActor(Sprite5.constants[73], this.host, Sprite5.constants[0]);
                                                    }
                                                }
                                                else {
                                                    if (isSameRef(this.host, Creature.getInstance())) {
                                                        World.screenShake = Sprite5.constants[0];
                                                        World.shakeTick = Sprite5.constants[1];
                                                    }
                                                    TimedEffect.spawnActor(Sprite5.constants[94], this.host, Sprite5.constants[19]);
                                                    TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX - Sprite5.constants[64], this.host.posY - Sprite5.constants[64], Sprite5.constants[0]);
                                                    TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX + Sprite5.constants[64], this.host.posY - Sprite5.constants[64], Sprite5.constants[0]);
                                                    TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX - Sprite5.constants[53], this.host.posY, Sprite5.constants[19]);
                                                    TimedEffect.spawnAt(Sprite5.constants[95], this.host.posX + Sprite5.constants[53], this.host.posY, Sprite5.constants[19]);
                                                }
                                            }
                                            else if (!isLessThan(TrigMath.abs(aimX - this.posX), Sprite5.constants[48]) || isGreaterOrEqual(TrigMath.abs(aimY - this.posY), Sprite5.constants[54])) {
                                                // Out of reach: attack from a distance
                                                if (isNonZero(this.animated ? 1 : 0)) {
                                                    if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[21])) {
                                                        if (isGreater(this.host.posX, this.posX)) {
                                                            TimedEffect.spawnAt(Sprite5.constants[25], this.host.posX, this.host.posY, Sprite5.constants[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawn(Sprite5.constants[25], this.host.posX, this.host.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                        }
                                                    }
                                                    else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[20])) {
                                                        if (isGreater(this.host.posX, this.posX)) {
                                                            TimedEffect.spawnAt(Sprite5.constants[4], this.host.posX, this.host.posY, Sprite5.constants[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawn(Sprite5.constants[4], this.host.posX, this.host.posY, Sprite5.constants[0], (byte)Sprite5.constants[2]);
                                                        }
                                                    }
                                                    else if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[60]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[62])) {
                                                        if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[65])) {
                                                            TimedEffect.spawnActor(Sprite5.constants[97], this.host, Sprite5.constants[19]);
                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                        }
                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[69])) {
                                                            if (isSameRef(this.host, Creature.getInstance())) {
                                                                World.screenShake = Sprite5.constants[0];
                                                                World.shakeTick = Sprite5.constants[1];
                                                            }
                                                            TimedEffect.spawnActor(Sprite5.constants[98], this.host, Sprite5.constants[19]);
                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                        }
                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[72])) {
                                                            // The missile starts ahead of the sprite by (facing
                                                            // - constants[0]) * constants[99]. It carries
                                                            // mouseX, mouseY and host, and this branch makes no
                                                            // direct updateOffset call.
                                                            HomingMissile.spawnTargeted(this.posX + (this.facing - Sprite5.constants[0]) * Sprite5.constants[99], this.posY - Sprite5.constants[99], this.animated, this.hitPoints, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                        }
                                                        else if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[74]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[75])) {
                                                            if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[76]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[77])) {
                                                                if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[78]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[79])) {
                                                                    if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[80])) {
                                                                        TimedEffect.spawnActor(Sprite5.constants[100], this.host, Sprite5.constants[19]);
                                                                        this.attacking = (Sprite5.constants[1] != 0);
                                                                        this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                    }
                                                                    else if (intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[82]) && intNotEquals(this.getCurrentFrame().actionCode, Sprite5.constants[83])) {
                                                                        if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[57])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[94], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[94], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[94], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[56])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[101], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[101], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[101], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[85])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[58], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[58], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[58], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[87])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[86], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[86], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[86], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[88])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[78], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[78], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[78], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[89])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[59], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[59], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[59], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[90])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[102], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[102], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[102], this.host, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[92], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                        else if (intEquals(this.getCurrentFrame().actionCode, Sprite5.constants[93])) {
                                                                            TimedEffect.spawnAt(Sprite5.constants[103], this.host.posX + Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnAt(Sprite5.constants[103], this.host.posX - Sprite5.constants[18], this.host.posY, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[103], this.host, Sprite5.constants[0]);
                                                                            TimedEffect.spawnActor(Sprite5.constants[32], this.host, Sprite5.constants[0]);
                                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                        }
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnActor(Sprite5.constants[104], this.host, Sprite5.constants[0]);
                                                                        this.attacking = (Sprite5.constants[1] != 0);
                                                                        this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                                    }
                                                                }
                                                                else {
                                                                    HomingMissile.spawnTargeted(this.posX + (this.facing - Sprite5.constants[0]) * Sprite5.constants[54], this.posY - Sprite5.constants[53], this.animated, this.hitPoints, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                                }
                                                            }
                                                            else {
                                                                if (isSameRef(this.host, Creature.getInstance())) {
                                                                    World.screenShake = Sprite5.constants[0];
                                                                    World.shakeTick = Sprite5.constants[1];
                                                                }
                                                                TimedEffect.spawnActor(Sprite5.constants[105], this.host, Sprite5.constants[0]);
                                                                this.attacking = (Sprite5.constants[1] != 0);
                                                                this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                            }
                                                        }
                                                        else {
                                                            if (isSameRef(this.host, Creature.getInstance())) {
                                                                World.screenShake = Sprite5.constants[0];
                                                                World.shakeTick = Sprite5.constants[1];
                                                            }
                                                            TimedEffect.spawnActor(Sprite5.constants[106], this.host, Sprite5.constants[19]);
                                                            TimedEffect.spawnAt(Sprite5.constants[107], this.host.posX - Sprite5.constants[53], this.host.posY, Sprite5.constants[19]);
                                                            TimedEffect.spawnAt(Sprite5.constants[107], this.host.posX + Sprite5.constants[53], this.host.posY, Sprite5.constants[19]);
                                                            this.attacking = (Sprite5.constants[1] != 0);
                                                            this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                        }
                                                    }
                                                    else {
                                                        HomingMissile.spawnTargeted(this.posX + (this.facing - Sprite5.constants[0]) * Sprite5.constants[54], this.posY - Sprite5.constants[53], this.animated, this.hitPoints, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                    }
                                                }
                                                else {
                                                    // Sprites that are not animated send code instead of
                                                    // hitPoints to the missile, and the start point is
                                                    // offset vertically by facing.
                                                    HomingMissile.spawnTargeted(this.posX - Sprite5.constants[18], this.posY + this.facing * Sprite5.constants[44], this.animated, this.code, this.getCurrentFrame().actionCode, this.mouseX, this.mouseY, this.host);
                                                }
                                                // Every ranged outcome resets the attacking flag,
                                                // including the ones that only launch a missile.
                                                this.attacking = (Sprite5.constants[1] != 0);
                                            }
                                            else {
                                                // Targets that are near but outside the melee window
                                                // are hit directly, with no effect spawned.
                                                this.host.updateOffset(this.mouseX, this.mouseY, this.animated, this.getCurrentFrame().actionCode);
                                                this.attacking = (Sprite5.constants[1] != 0);
                                            }
                                        }
                                        else if (intEquals(this.animIndex, Sprite5.constants[0])) {
                                            if (isLessThan(TrigMath.abs(aimX - this.posX), Sprite5.constants[48]) && isLessThan(TrigMath.abs(aimY - this.posY), Sprite5.constants[54])) {
                                                // When the aim is an anchor and it lies within
                                                // reach, the anchor is flagged instead of firing at
                                                // it.
                                                this.anchor.flagged = (Sprite5.constants[0] != 0);
                                            }
                                            else if (isNonZero(this.animated ? 1 : 0)) {
                                                HomingMissile.spawn(this.posX - Sprite5.constants[18], this.posY + this.facing * Sprite5.constants[44] - Sprite5.constants[53], this.anchor);
                                            }
                                            else {
                                                HomingMissile.spawn(this.posX - Sprite5.constants[18], this.posY + this.facing * Sprite5.constants[44], this.anchor);
                                            }
                                            this.attacking = (Sprite5.constants[1] != 0);
                                        }
                                    }
                                    int facing;
                                    // The sprite faces constants[0] when the aim is to its right
                                    // and constants[2] otherwise, ties included. The direct-hit
                                    // branch below uses constants[1] and constants[0] instead.
                                    if (isLessThan(this.posX, aimX)) {
                                        facing = Sprite5.constants[0];
                                    }
                                    else {
                                        facing = Sprite5.constants[2];
                                    }
                                    this.facing = facing;
                                    break;
                                }
                                if (intEquals(this.cooldown, Sprite5.constants[0])) {
                                    if (isNonZero(Sprite5.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                                        // The sprite returns to targetX/targetY only for
                                        // non-player sprites with airborne and dead both cleared,
                                        // which is the opposite test from the one used while
                                        // attacking.
                                        this.posX += (this.targetX - this.posX) / Sprite5.constants[46];
                                        this.posY += (this.targetY - this.posY) / Sprite5.constants[46];
                                    }
                                    // Arriving within constants[18] on both axes ends the return,
                                    // switches to constants[19] and clears both counters.
                                    if (isLessThan(TrigMath.abs(this.targetX - this.posX), Sprite5.constants[18]) && isLessThan(TrigMath.abs(this.targetY - this.posY), Sprite5.constants[18])) {
                                        this.state = Sprite5.constants[19];
                                        this.cooldown = Sprite5.constants[1];
                                        this.idleTicks = Sprite5.constants[1];
                                    }
                                }
                                break;
                            }
                            if (isZero(this.cooldown)) {
                                // The host position is read once, before any move this tick, so
                                // the effects and the approach use the same point.
                                final int hostX = this.host.posX;
                                final int hostY = this.host.posY;
                                // animIndex takes on attackAction, so attackAction must be a valid
                                // row of grid.
                                this.animIndex = this.attackAction;
                                this.facing = (isGreaterOrEqual(this.posX, hostX) ? Sprite5.constants[1] : Sprite5.constants[0]);
                                if (isNonZero(this.animated ? 1 : 0)) {
                                    this.animTick += Sprite5.constants[0];
                                    // When the attack animation ends, the sprite switches to
                                    // constants[19] and drops leader and followTarget. It then
                                    // goes back to the aimed or direct path on later ticks.
                                    if (isGreaterOrEqual(this.animTick, Sprite5.frameSets[this.kind].grid[this.animIndex].length)) {
                                        this.animTick = Sprite5.constants[1];
                                        this.state = Sprite5.constants[19];
                                        this.leader = null;
                                        this.followTarget = null;
                                        this.cooldown = Sprite5.constants[1];
                                        this.idleTicks = Sprite5.constants[1];
                                    }
                                    // The hit effect is shown on the last frame of the attack
                                    if (intEquals(this.animTick, Sprite5.frameSets[this.kind].grid[this.animIndex].length - Sprite5.constants[0])) {
                                        if (isZero(this.mode)) {
                                            // With mode 0 the damage value is passed as the effect
                                            // id, mirrored through the byte argument according to
                                            // facing.
                                            TimedEffect.spawn(this.damage, hostX, hostY, Sprite5.constants[0], (byte)(isZero(this.facing) ? Sprite5.constants[2] : Sprite5.constants[0]));
                                        }
                                        else if (intEquals(this.mode, Sprite5.constants[0]) && isNonNegative(this.damage)) {
                                            // Mode constants[0] adds a tile animation instead, and
                                            // only for a non-negative damage.
                                            AnimatedTile.addAnimation(this.damage, hostX, hostY, (byte)Sprite5.constants[0], (short)Sprite5.constants[2], isZero(this.facing) ? Sprite5.constants[2] : Sprite5.constants[0]);
                                        }
                                    }
                                    this.actionId = Sprite5.frameSets[this.kind].grid[this.attackAction][this.animTick];
                                }
                                else {
                                    // A sprite that is not animated spawns the effect on every
                                    // tick for as long as cooldown stays zero.
                                    TimedEffect.spawn(this.damage, hostX, hostY, Sprite5.constants[0], (byte)(isZero(this.facing) ? Sprite5.constants[2] : Sprite5.constants[0]));
                                }
                                if (isNonZero(Sprite5.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.dead ? 1 : 0)) {
                                    this.posX += (hostX - this.posX) / Sprite5.constants[13];
                                }
                                // Drifting outside range around targetX switches the direct hit
                                // into its return phase.
                                if (isGreater(this.posX, this.targetX + Sprite5.frameSets[this.kind].range)) {
                                    this.cooldown = Sprite5.constants[0];
                                }
                                if (isLessThan(this.posX, this.targetX - Sprite5.frameSets[this.kind].range)) {
                                    this.cooldown = Sprite5.constants[0];
                                }
                                break;
                            }
                            if (intEquals(this.cooldown, Sprite5.constants[0])) {
                                if (isNonZero(Sprite5.frameSets[this.kind].type) && isZero(this.isPlayer ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / Sprite5.constants[46];
                                    this.posY += (this.targetY - this.posY) / Sprite5.constants[46];
                                }
                                if (isLessThan(TrigMath.abs(this.targetX - this.posX), Sprite5.constants[18]) && isLessThan(TrigMath.abs(this.targetY - this.posY), Sprite5.constants[18])) {
                                    // Unlike the aimed path, arrival here also resets animTick, so
                                    // the next attack starts from the first frame.
                                    this.state = Sprite5.constants[19];
                                    this.animTick = Sprite5.constants[1];
                                    this.cooldown = Sprite5.constants[1];
                                    this.idleTicks = Sprite5.constants[1];
                                }
                            }
                            break;
                        }
                        // A sprite that has a leader or a pending follow target is driven by
                        // followLeader instead of attacking.
                        this.followLeader();
                        break;
                    }
                    case 4: {
                        this.moveTimer = Sprite5.constants[1];
                        this.actionId = Sprite5.constants[1];
                        this.cooldown += Sprite5.constants[0];
                        // After the wait, posY is lifted by constants[19] and the sprite moves on
                        // to constants[18]. The threshold uses direction % constants[18], which
                        // can be negative.
                        if (isGreater(this.cooldown, Sprite5.constants[64] + this.direction % Sprite5.constants[18])) {
                            this.posY -= Sprite5.constants[19];
                            this.state = Sprite5.constants[18];
                            this.cooldown = Sprite5.constants[1];
                        }
                        break;
                    }
                    case 5: {
                        // Any exception while advancing, such as a missing data array, leaves
                        // animTick as it was. updateFrame still runs.
                        try {
                            if (isZero(GameScreen.frameCounter % Sprite5.constants[46]) && isNonZero(this.animated ? 1 : 0)) {
                                this.animTick += Sprite5.constants[0];
                                // animTick wraps to constants[1] once it passes data.length -
                                // constants[0].
                                if (isGreater(this.animTick, Sprite5.frameSets[this.kind].data.length - Sprite5.constants[0])) {
                                    this.animTick = Sprite5.constants[1];
                                }
                            }
                        }
                        catch (Exception ex) {
                            // the frame is not advanced this tick
                        }
                        this.moveTimer = Sprite5.constants[1];
                        this.updateFrame();
                        break;
                    }
                    case 6: {
                        this.moveTimer = Sprite5.constants[1];
                        this.cooldown += Sprite5.constants[0];
                        // cooldown is the falling speed here. It grows every tick, so the drop
                        // accelerates.
                        this.posY += this.cooldown;
                        if (isGreaterOrEqual(this.posY, this.targetY)) {
                            // Clamping to targetY means the sprite never ends a fall below its
                            // landing line, even when the last step overshoots.
                            this.posY = this.targetY;
                            this.cooldown = Sprite5.constants[1];
                            this.state = Sprite5.constants[18];
                        }
                        break;
                    }
                    case 7: {
                        this.updateState();
                        break;
                    }
                    case 8: {
                        this.actionId = Sprite5.constants[1];
                        break;
                    }
                    case 9: {
                        // The row is kind minus constants[3] and the column cycles with
                        // frameCounter. The row must be non-empty.
                        final int n5 = GameScreen.frameCounter % Sprite5.byteTableC[this.kind - Sprite5.constants[3]].length;
                        this.actionId = Sprite5.byteTableC[this.kind - Sprite5.constants[3]][n5];
                        // An entry equal to constants[0] ends this sequence and switches the
                        // sprite to constants[8].
                        if (intEquals(this.actionId, Sprite5.constants[0])) {
                            this.state = Sprite5.constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Movement runs after the state logic for every state, including unknown ones.
                // Only the out-of-bounds return skips it.
                this.updateMovement();
                // An active sprite whose phase is spent leaves World.sprites. It is handed to
                // BaseTask.release only when hitPoints is positive.
                if (isNonZero(this.active ? 1 : 0) && isNonPositive(this.phase)) {
                    World.sprites.removeElement(this);
                    if (isPositive(this.hitPoints)) {
                        BaseTask.release(this);
                    }
                }
                // prune still runs on a tick when the sprite has just been removed, and it
                // receives the state as the switch left it.
                this.prune((byte)Sprite5.constants[0], this.state);
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * A non-null target sends the next state 3 tick to followLeader. Passing null returns the
     * sprite to its own attack logic.
     */
    public final void setPendingTarget(final Creature followTarget) {
        this.followTarget = followTarget;
    }

}
