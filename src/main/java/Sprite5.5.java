import javax.microedition.lcdui.Image;

/**
 * A world entity whose movement, facing and action are driven each frame by the shared Stage entry
 * at frameSets[kind], so kind must always be a valid index into frameSets.
 */
public final class Sprite5 extends EventDispatcher {
    public int phase;
    private int moveTimer;
    public int kind;
    private static byte[][] byteTableA;
    private Waypoint anchor;
    private Creature host;
    private int pathStep;
    public int health;
    public int posX;
    public boolean collidable;
    private SyncVector inputBuffer;
    private byte animFrame;
    private int animIndex;
    public boolean visible;
    private long lastChangeTime;
    public short direction;
    private static BoundsCheck healthBar;
    public int targetX;
    public boolean attacking;
    public boolean airborne;
    public static Creature localPlayer;
    private boolean active;
    public int state;
    /**
     * Field initialisers read constants30, so that table must be filled before the first instance
     * is built, or construction fails with a NullPointerException.
     */
    public int facing = constants30[0];
    public boolean aiEnabled;
    public int stepCount;
    public static SyncVector sharedHelper;
    public int posY;
    public int targetY;
    public short code;
    private int actionId;
    private long cooldownStart;
    public boolean isPlayer;
    private static long cooldownMillis;
    public static Stage[] frameSets;
    private int animTick;
    private int idleTicks;
    private static int[] constants30;
    private int attackDir = constants30[0];
    private int cooldown;
    public boolean dead;
    public Creature goal;
    public short hitPoints;
    public boolean isDead;

    private void updateFrame() {
        try {
            // Nothing moves or changes while a login is pending; the whole frame is skipped.
            if (isNonZero31(GameLoop.loginPending ? 1 : 0)) {
                return;
            }
            // Re-arming after death reads goal, so goal must be set here. If it is null, the
            // exception is swallowed below and the update stops part-way through.
            if (isNonZero31(this.isDead ? 1 : 0)) {
                this.state = constants30[0];
                this.idleTicks = this.goal.direction2 << constants30[13];
                this.cooldown = constants30[113];
                this.pathStep = constants30[1];
            }
            // Airborne entities keep their position this frame; only the dead-state reset above
            // still applies.
            if (!isZero32(this.airborne ? 1 : 0)) {
                return;
            }
            // Only non-player, living entities move. Everything else just gets the default action
            // id.
            if ((isZero32(this.isPlayer ? 1 : 0)) && (isZero32(this.dead ? 1 : 0))) {
                // The Stage type selects the movement model: 0 stands still, 1 to 3 move on X
                // only, 4 and 5 also move on Y, and any other type does nothing.
                switch (Sprite5.frameSets[this.kind].type) {
                    case 0: {
                        if (intEquals(this.kind, Sprite5.constants30[22])) {
                            this.state = Sprite5.constants30[17];
                        }
                        this.actionId = Sprite5.constants30[1];
                        return;
                    }
                    case 1:
                    case 2:
                    case 3: {
                        // The base speed comes from the Stage mode and may be adjusted by
                        // direction or by the frame counter below.
                        byte step = Sprite5.frameSets[this.kind].mode;
                        if (intEquals(Sprite5.frameSets[this.kind].mode, Sprite5.constants30[0])) {
                            if (intEquals(GameScreen.frameCounter % Sprite5.constants30[19], Sprite5.constants30[0])) {
                                return;
                            }
                        }
                        else if (isGreater(step, Sprite5.constants30[19])) {
                            step += this.direction % Sprite5.constants30[19];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        else if (intEquals(GameScreen.frameCounter % Sprite5.constants30[19], Sprite5.constants30[0])) {
                            step -= Sprite5.constants30[0];
                        }
                        // facing is a sign multiplier, so this moves step units left or right.
                        this.posX += step * this.facing;
                        // A random roll hitting exactly flag / constants30[13] switches state and
                        // timestamps the start of the cooldown.
                        if (intEquals(TrigMath.randomInRange(Sprite5.constants30[1], Sprite5.frameSets[this.kind].flag), Sprite5.frameSets[this.kind].flag / Sprite5.constants30[13])) {
                            this.state = Sprite5.constants30[19];
                            this.cooldownStart = System.currentTimeMillis();
                        }
                        // facing reverses once posX leaves the band targetX ± flag, so the entity
                        // patrols around its target. For example, with targetX 100 and flag 20 it
                        // turns back after passing 120 or dropping below 80.
                        if (isGreater(this.posX, this.targetX + Sprite5.frameSets[this.kind].flag)) {
                            this.facing = Sprite5.constants30[2];
                            // Only the kinds listed here also switch state and reset cooldown when
                            // they turn.
                            if (!intNotEquals(this.kind, Sprite5.constants30[3]) || intEquals(this.kind, Sprite5.constants30[6])) {
                                this.state = Sprite5.constants30[17];
                                this.cooldown = Sprite5.constants30[1];
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                        }
                        else if (isLessThan(this.posX, this.targetX - Sprite5.frameSets[this.kind].flag)) {
                            this.facing = Sprite5.constants30[0];
                            if (!intNotEquals(this.kind, Sprite5.constants30[3]) || intEquals(this.kind, Sprite5.constants30[6])) {
                                this.state = Sprite5.constants30[17];
                                this.cooldown = Sprite5.constants30[1];
                            }
                        }
                        // Without AI, kinds below constants30[3] alternate between two fixed
                        // action ids based on the frame counter; other kinds read theirs from the
                        // frame byte table.
                        if (isZero32(this.aiEnabled ? 1 : 0)) {
                            if (isLessThan(this.kind, Sprite5.constants30[3])) {
                                int slot;
                                if (isGreater(GameScreen.frameCounter % Sprite5.constants30[46], Sprite5.constants30[0])) {
                                    slot = Sprite5.constants30[1];
                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    slot = Sprite5.constants30[0];
                                }
                                this.actionId = slot;
                                return;
                            }
                            this.actionId = this.readFrameByte(GameScreen.frameCounter);
                            return;
                        }
                        else {
                            // With AI, the action comes from the Stage data at animTick, so
                            // animTick, which is set by attach, must index within data.
                            this.actionId = Sprite5.frameSets[this.kind].data[this.animTick];
                            return;
                        }
                    }
                    case 4: {
                        // The byte cast wraps the sum if it exceeds 127, which would flip the
                        // step's sign.
                        byte step = (byte)(Sprite5.frameSets[this.kind].mode + this.direction % Sprite5.constants30[19]);
                        this.posX += step * this.facing;
                        // Vertical motion happens only on part of each frame-counter cycle, and
                        // never for the four kinds excluded below.
                        if (isGreater(GameScreen.frameCounter % Sprite5.constants30[44], Sprite5.constants30[19])) {
                            if (intNotEquals(this.kind, Sprite5.constants30[114]) && intNotEquals(this.kind, Sprite5.constants30[115]) && intNotEquals(this.kind, Sprite5.constants30[116]) && intNotEquals(this.kind, Sprite5.constants30[117])) {
                                this.animFrame = (byte)Sprite5.constants30[2];
                                this.posY += step * this.attackDir;
                            }
                        }
                        if (isGreater(this.posX, this.targetX + Sprite5.frameSets[this.kind].flag)) {
                            this.facing = Sprite5.constants30[2];
                            if (!intNotEquals(this.kind, Sprite5.constants30[4]) || intEquals(this.kind, Sprite5.constants30[5])) {
                                this.state = Sprite5.constants30[17];
                            }
                            this.cooldown = Sprite5.constants30[1];
                            "".length();
                            if (("  ".length() & ~"  ".length()) != 0x0) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posX, this.targetX - Sprite5.frameSets[this.kind].flag)) {
                            this.facing = Sprite5.constants30[0];
                            if (!intNotEquals(this.kind, Sprite5.constants30[4]) || intEquals(this.kind, Sprite5.constants30[5])) {
                                this.state = Sprite5.constants30[17];
                            }
                            this.cooldown = Sprite5.constants30[1];
                        }
                        // The vertical band is asymmetric: the upper edge is fixed at targetY +
                        // constants30[48], while the lower edge moves further down as the frame
                        // counter advances through its cycle.
                        if (isGreater(this.posY, this.targetY + Sprite5.constants30[48])) {
                            this.attackDir = Sprite5.constants30[2];
                            "".length();
                            if (((103 + 48 - -38 + 62 ^ 16 + 111 - -5 + 51) & (30 + 82 - -36 + 51 ^ 119 + 107 - 122 + 35 ^ -" ".length())) != 0x0) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posY, this.targetY - (Sprite5.constants30[53] + GameScreen.frameCounter % Sprite5.constants30[44]))) {
                            this.attackDir = Sprite5.constants30[0];
                        }
                        if (isZero32(this.aiEnabled ? 1 : 0)) {
                            if (isLessThan(this.kind, Sprite5.constants30[3])) {
                                int slot;
                                if (isGreater(GameScreen.frameCounter % Sprite5.constants30[46], Sprite5.constants30[0])) {
                                    slot = Sprite5.constants30[1];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                                else {
                                    slot = Sprite5.constants30[0];
                                }
                                this.actionId = slot;
                                return;
                            }
                            this.actionId = this.readFrameByte(GameScreen.frameCounter);
                            return;
                        }
                        else {
                            this.actionId = Sprite5.frameSets[this.kind].data[this.animTick];
                            return;
                        }
                    }
                    case 5: {
                        // Same horizontal model as type 4, but vertical speed adds a per-frame
                        // term that also varies by direction.
                        byte step = (byte)(Sprite5.frameSets[this.kind].mode + this.direction % Sprite5.constants30[19]);
                        this.posX += step * this.facing;
                        byte step2 = (byte)(step + (GameScreen.frameCounter + this.direction) % Sprite5.constants30[19]);
                        if (isGreater(GameScreen.frameCounter % Sprite5.constants30[44], Sprite5.constants30[19])) {
                            this.posY += step2 * this.attackDir;
                        }
                        if (isGreater(this.posX, this.targetX + Sprite5.frameSets[this.kind].flag)) {
                            this.facing = Sprite5.constants30[2];
                            // Here turning always changes state. Most kinds take constants30[19];
                            // the two listed kinds take constants30[17].
                            if (intNotEquals(this.kind, Sprite5.constants30[4]) && intNotEquals(this.kind, Sprite5.constants30[5])) {
                                this.state = Sprite5.constants30[19];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            }
                            else {
                                this.state = Sprite5.constants30[17];
                            }
                            this.cooldown = Sprite5.constants30[1];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posX, this.targetX - Sprite5.frameSets[this.kind].flag)) {
                            this.facing = Sprite5.constants30[0];
                            if (intNotEquals(this.kind, Sprite5.constants30[4]) && intNotEquals(this.kind, Sprite5.constants30[5])) {
                                this.state = Sprite5.constants30[19];
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return;
                                }
                            }
                            else {
                                this.state = Sprite5.constants30[17];
                            }
                            this.cooldown = Sprite5.constants30[1];
                        }
                        if (isGreater(this.posY, this.targetY + Sprite5.constants30[48])) {
                            this.attackDir = Sprite5.constants30[2];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else if (isLessThan(this.posY, this.targetY - (Sprite5.constants30[53] + GameScreen.frameCounter % Sprite5.constants30[44]))) {
                            this.attackDir = Sprite5.constants30[0];
                        }
                        // When the new position is blocked, the entity is always sent back upward.
                        // On part of the frame cycle, Y is also snapped by Config.resolveY and the
                        // state changes.
                        if (isNonZero31(Config.isBlocked(this.posX, this.posY, Sprite5.constants30[19]) ? 1 : 0)) {
                            if (isGreater(GameScreen.frameCounter % Sprite5.constants30[44], Sprite5.constants30[18])) {
                                this.posY = Config.resolveY(this.posY);
                                this.state = Sprite5.constants30[46];
                                this.cooldown = Sprite5.constants30[1];
                            }
                            this.attackDir = Sprite5.constants30[2];
                        }
                        if (isZero32(this.aiEnabled ? 1 : 0)) {
                            if (isLessThan(this.kind, Sprite5.constants30[3])) {
                                int slot;
                                if (isGreater(GameScreen.frameCounter % Sprite5.constants30[46], Sprite5.constants30[0])) {
                                    // Type 5 alternates with a different slot value than types 1
                                    // to 4.
                                    slot = Sprite5.constants30[13];
                                    "".length();
                                    if (((0x8E ^ 0xA0) & ~(0x34 ^ 0x1A)) < 0x0) {
                                        return;
                                    }
                                }
                                else {
                                    slot = Sprite5.constants30[0];
                                }
                                this.actionId = slot;
                                return;
                            }
                            this.actionId = this.readFrameByte(GameScreen.frameCounter);
                            return;
                        }
                        else {
                            this.actionId = Sprite5.frameSets[this.kind].data[this.animTick];
                            return;
                        }
                    }
                    default: {
                        return;
                    }
                }
            }
            else {
                this.actionId = Sprite5.constants30[1];
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }

    private static boolean intEquals(final int a, final int b) {
        return a == b;
    }

    private static boolean isNotNull30(final Object obj) {
        return obj != null;
    }

    /**
     * Binds the entity to its host, resets its timers, and chooses the starting animTick for its
     * kind. Call this before notifyEvent, because some kinds spawn their effects on host.
     */
    public final void attach(final Creature host) {
        this.attacking = (Sprite5.constants30[0] != 0);
        this.host = host;
        this.cooldown = Sprite5.constants30[1];
        this.idleTicks = Sprite5.constants30[1];
        this.state = Sprite5.constants30[13];
        // The branches are checked in order and the first match wins. A kind listed in more than
        // one group, such as constants30[3], [4], [5] or [22], takes the earlier group's value.
        if (intNotEquals(this.kind, Sprite5.constants30[20]) && intNotEquals(this.kind, Sprite5.constants30[21])) {
            if (!intNotEquals(this.kind, Sprite5.constants30[3]) || !intNotEquals(this.kind, Sprite5.constants30[22]) || !intNotEquals(this.kind, Sprite5.constants30[6]) || !intNotEquals(this.kind, Sprite5.constants30[4])) {
                this.animTick = Sprite5.constants30[45];
                "".length();
                if (((0x81 ^ 0xA3 ^ (0x37 ^ 0x28)) & (6 ^ 0 ^ (0x4B ^ 0x70) ^ -" ".length())) == (142 + 0 - 50 + 59 ^ 90 + 125 - 161 + 93)) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Sprite5.constants30[108]) || !intNotEquals(this.kind, Sprite5.constants30[109]) || !intNotEquals(this.kind, Sprite5.constants30[110]) || !intNotEquals(this.kind, Sprite5.constants30[111])) {
                this.animTick = Sprite5.constants30[19];
                "".length();
                if (((0x27 ^ 0x3B) & ~(0xDB ^ 0xC7)) >= "  ".length()) {
                    return;
                }
            }
            else if (intEquals(this.kind, Sprite5.constants30[5])) {
                this.animTick = Sprite5.constants30[47];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Sprite5.constants30[26]) || !intNotEquals(this.kind, Sprite5.constants30[28]) || !intNotEquals(this.kind, Sprite5.constants30[29]) || !intNotEquals(this.kind, Sprite5.constants30[31]) || !intNotEquals(this.kind, Sprite5.constants30[30])) {
                this.animTick = Sprite5.constants30[13];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Sprite5.constants30[27]) || !intNotEquals(this.kind, Sprite5.constants30[34]) || !intNotEquals(this.kind, Sprite5.constants30[42])) {
                this.animTick = Sprite5.constants30[46];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            else if (!intNotEquals(this.kind, Sprite5.constants30[41]) || !intNotEquals(this.kind, Sprite5.constants30[3]) || !intNotEquals(this.kind, Sprite5.constants30[5]) || !intNotEquals(this.kind, Sprite5.constants30[22]) || !intNotEquals(this.kind, Sprite5.constants30[4]) || intEquals(this.kind, Sprite5.constants30[43])) {
                // This group falls back to a lookup by the current frame counter instead of a
                // fixed tick.
                this.animTick = this.lookupAction(GameScreen.frameCounter);
                "".length();
                if ((0xA6 ^ 0x9C ^ (0x20 ^ 0x1E)) != (164 + 2 - 108 + 123 ^ 111 + 68 - 121 + 119)) {
                    return;
                }
            }
            else {
                this.animTick = Sprite5.constants30[1];
            }
        }
        else {
            this.animTick = Sprite5.constants30[1];
        }
        // The animation always restarts from its first index, whichever branch ran.
        this.animIndex = Sprite5.constants30[1];
    }

    public final void resetState() {
        // Only a positive phase resets the move timer and state; zero or a negative phase leaves
        // both untouched.
        if (isPositive(this.phase)) {
            this.moveTimer = Sprite5.constants30[46];
            this.state = Sprite5.constants30[47];
        }
    }

    /**
     * Returns the Stage shared by every entity of this kind, so changes to it affect all of them.
     */
    public final Stage getCurrentFrame() {
        return Sprite5.frameSets[this.kind];
    }

    /**
     * The target starts at the spawn position, so the patrol band is centred where the entity
     * appears.
     */
    public Sprite5(final short direction, final boolean visible, final boolean isPlayer, final boolean collidable, final boolean airborne, final boolean dead, final int kind, final int stepCount, final int phase, final int code, final int health, final short posX, final short posY, final byte state, final byte hitPoints, final boolean aiEnabled, final boolean active) {
        super();
        this.inputBuffer = new SyncVector();
        this.lastChangeTime = 0L;
        this.animTick = Sprite5.constants30[1];
        this.attacking = (Sprite5.constants30[0] != 0);
        this.isDead = (Sprite5.constants30[1] != 0);
        this.animFrame = (byte)Sprite5.constants30[2];
        this.visible = visible;
        this.isPlayer = isPlayer;
        this.collidable = collidable;
        this.airborne = airborne;
        this.dead = dead;
        this.stepCount = stepCount;
        this.direction = direction;
        this.kind = kind;
        this.phase = phase;
        this.code = (short)code;
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // For the five listed kinds the state passed in is ignored and replaced by constants30[8].
        if (intNotEquals(kind, Sprite5.constants30[3]) && intNotEquals(kind, Sprite5.constants30[4]) && intNotEquals(kind, Sprite5.constants30[5]) && intNotEquals(kind, Sprite5.constants30[6]) && intNotEquals(kind, Sprite5.constants30[7])) {
            this.state = state;
            "".length();
            if ((0x22 ^ 0x7E ^ (0x27 ^ 0x7E)) <= 0x0) {
                throw null;
            }
        }
        else {
            this.state = Sprite5.constants30[8];
        }
        this.health = health;
        this.hitPoints = hitPoints;
        this.aiEnabled = aiEnabled;
        // Only this kind creates the shared health bar, and it registers the bar in sharedHelper,
        // which must already exist. A later instance of this kind replaces both the bar and
        // BoundsCheck.shared.
        if (intEquals(kind, Sprite5.constants30[7])) {
            Sprite5.healthBar = new BoundsCheck(this.targetX, this.targetY - Sprite5.constants30[9]);
            Sprite5.sharedHelper.addElement(Sprite5.healthBar);
            BoundsCheck.shared = this;
        }
        // Installing the placeholder array before sending means only the first instance of each
        // kind requests its images. If the send fails, it is only printed and is not retried,
        // because images is no longer null.
        if (isNull(Sprite5.frameSets[kind].images)) {
            Sprite5.frameSets[kind].images = new Image[Sprite5.constants30[1]];
            // Send a packet carrying this kind so its images can be loaded
            final Network network = Network.getInstance();
            Packet2 packet = null;
            try {
                packet = Network.createPacket((byte)Sprite5.constants30[10]);
                packet.output.writeByte(kind);
                network.connection.send(packet);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            finally {
                packet.close();
            }
        }
        // cooldownMillis is static, so every construction rerolls it for all entities.
        Sprite5.cooldownMillis = TrigMath.randomInRange(Sprite5.constants30[11], Sprite5.constants30[12]);
        this.active = active;
    }

    /**
     * Spawns the effect tied to this kind; the first matching kind wins, and unlisted kinds spawn
     * nothing.
     */
    public final void notifyEvent() {
        if (intEquals(this.kind, Sprite5.constants30[65])) {
            TimedEffect.spawnActor(Sprite5.constants30[97], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        if (intEquals(this.kind, Sprite5.constants30[62])) {
            TimedEffect.spawnActor(Sprite5.constants30[63], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        if (intEquals(this.kind, Sprite5.constants30[69])) {
            TimedEffect.spawnActor(Sprite5.constants30[71], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        if (intEquals(this.kind, Sprite5.constants30[72])) {
            TimedEffect.spawnActor(Sprite5.constants30[73], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        // This pair of kinds passes constants30[19] as the last argument, unlike the others.
        if (!intNotEquals(this.kind, Sprite5.constants30[74]) || intEquals(this.kind, Sprite5.constants30[75])) {
            TimedEffect.spawnActor(Sprite5.constants30[106], Creature.getInstance(), Sprite5.constants30[19]);
            return;
        }
        if (!intNotEquals(this.kind, Sprite5.constants30[76]) || intEquals(this.kind, Sprite5.constants30[77])) {
            TimedEffect.spawnActor(Sprite5.constants30[105], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        if (!intNotEquals(this.kind, Sprite5.constants30[78]) || intEquals(this.kind, Sprite5.constants30[79])) {
            TimedEffect.spawnActor(Sprite5.constants30[105], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        if (intEquals(this.kind, Sprite5.constants30[80])) {
            TimedEffect.spawnActor(Sprite5.constants30[100], Creature.getInstance(), Sprite5.constants30[0]);
            return;
        }
        if (!intNotEquals(this.kind, Sprite5.constants30[82]) || intEquals(this.kind, Sprite5.constants30[83])) {
            // These kinds spawn on their own host rather than on Creature.getInstance(), so attach
            // must have run first.
            TimedEffect.spawnActor(Sprite5.constants30[104], this.host, Sprite5.constants30[0]);
            return;
        }
        if (intEquals(this.kind, Sprite5.constants30[56])) {
            TimedEffect.spawnActor(Sprite5.constants30[145], this.host, Sprite5.constants30[0]);
            return;
        }
        if (intEquals(this.kind, Sprite5.constants30[56])) {
            TimedEffect.spawnActor(Sprite5.constants30[146], this.host, Sprite5.constants30[0]);
            return;
        }
    }

    /**
     * Maps stepCount to a code: two specific positive counts get their own codes, and every other
     * value, including zero or a negative count, gets the default.
     */
    public final int getKindCode() {
        if (isGreater(this.stepCount, Sprite5.constants30[0])) {
            if (intEquals(this.stepCount, Sprite5.constants30[19])) {
                return Sprite5.constants30[141];
            }
            if (intEquals(this.stepCount, Sprite5.constants30[13])) {
                return Sprite5.constants30[142];
            }
        }
        return Sprite5.constants30[143];
    }

    private static boolean intNotEquals(final int a, final int b) {
        return a != b;
    }

    /**
     * Restarts the phase and records the time of this change. Without a goal, the movement state
     * is also reset, and idleTicks is derived from the negated facing shifted left by
     * constants30[19].
     */
    public final void restartTimer() {
        this.phase = Sprite5.constants30[1];
        this.lastChangeTime = System.currentTimeMillis();
        if (isNotNull30(this.goal)) {
            this.isDead = (Sprite5.constants30[0] != 0);
        }
        else {
            this.isDead = (Sprite5.constants30[0] != 0);
            this.phase = Sprite5.constants30[1];
            this.state = Sprite5.constants30[0];
            this.cooldown = Sprite5.constants30[113];
            this.idleTicks = -this.facing << Sprite5.constants30[19];
            this.pathStep = Sprite5.constants30[1];
        }
    }

    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
}
