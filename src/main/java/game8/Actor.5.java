package game8;

import javax.microedition.lcdui.Image;

/**
 * A creature that patrols around its home point within bounds taken from its SpriteDef and
 * animates by frame counter. frames, registry, hitbox and cooldownMs are static and shared by all
 * instances.
 */
public final class Actor extends WidgetList {
    public int amount;
    private int moveTimer;
    public int state;
    private static byte[][] codeTable;
    private Waypoint bounds;
    private Creature target;
    private int delay;
    public int facing;
    public int posX;
    public boolean flipped;
    private ObjectList items;
    private byte cycle;
    private int prevState;
    public boolean active;
    private long lastHitTime;
    public short speed;
    private static HitBox hitbox;
    public int homeX;
    public boolean active2;
    public boolean enabled;
    public static Creature activeWorld;
    private boolean active3;
    public int action;
    /**
     * Field initializers read constants, so the table must be filled before the first Actor is
     * constructed.
     */
    public int facing2 = Actor.constants[0];
    public boolean facesPlayer;
    public int lifetime;
    public static ObjectList registry;
    public int posY;
    public int homeY;
    public short iconType;
    private int animFrame;
    private long lastCheck;
    public boolean airborne;
    private static long cooldownMs;
    public static SpriteDef[] frames;
    private int animIndex;
    private int moveDelay;
    /** Shared table of integer constants used throughout the class. */
    private static int[] constants;
    private int facing3 = Actor.constants[0];
    private int moveMode;
    public boolean alive;
    public Creature lastTarget;
    public short altSpeed;
    public boolean attacking2;

    /** Advances movement and animation for the current sprite kind. */
    private void advanceSequence() {
        // Any exception ends the tick quietly. Fields written earlier in the tick keep their new
        // values.
        try {
            if (isTrue(GameLoop.connected ? 1 : 0)) {
                return;
            }
            // moveDelay is read from lastTarget.active4, so lastTarget must be set whenever
            // attacking2 is.
            if (isTrue(attacking2 ? 1 : 0)) {
                action = constants[0];
                moveDelay = lastTarget.active4 << constants[13];
                moveMode = constants[113];
                delay = constants[1];
            }
            if (!isFalse(enabled ? 1 : 0)) {
                return;
            }
            if (isFalse(airborne ? 1 : 0) && isFalse(alive ? 1 : 0)) {
                switch (frames[state].kind) {
                    case 0:
                        if (isEqual(state, constants[22])) {
                            action = constants[17];
                        }
                        animFrame = constants[1];
                        return;
                    case 1:
                    case 2:
                    case 3:
                        {
                            // step is a byte, so the compound addition below narrows silently. A
                            // total above 127 wraps to a negative value and moves the actor the
                            // other way.
                            byte step = frames[state].count;
                            if (isEqual(frames[state].count, constants[0])) {
                                if (isEqual(GameCanvas.frameCounter % constants[19], constants[0])) {
                                    return;
                                }
                            } else if (isGreater(step, constants[19])) {
                                step += speed % constants[19];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else if (isEqual(GameCanvas.frameCounter % constants[19], constants[0])) {
                                step -= constants[0];
                            }
                            // Horizontal motion is step times facing2, which the bound checks
                            // below switch between constants[0] and constants[2].
                            posX += step * this.facing2;
                            // This is a random turn. When the drawn value equals layer /
                            // constants[13], the action changes and lastCheck records the time.
                            if (isEqual(TrigMath.randomRange(constants[1], frames[state].layer), frames[state].layer / constants[13])) {
                                action = constants[19];
                                lastCheck = System.currentTimeMillis();
                            }
                            // The patrol band is homeX ± layer. Direction reverses only after posX
                            // has already left the band, so the actor can overshoot by up to one
                            // step before turning.
                            if (isGreater(posX, homeX + frames[state].layer)) {
                                this.facing2 = constants[2];
                                if (!isNotEqual(state, constants[3]) || isEqual(state, constants[6])) {
                                    action = constants[17];
                                    moveMode = constants[1];
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            } else if (isLess(posX, homeX - frames[state].layer)) {
                                this.facing2 = constants[0];
                                if (!isNotEqual(state, constants[3]) || isEqual(state, constants[6])) {
                                    action = constants[17];
                                    moveMode = constants[1];
                                }
                            }
                            // Actors not facing the player, with state below constants[3],
                            // alternate between two frames on the frameCounter % constants[46]
                            // cycle. Other such actors get their frame from chooseFrame and the
                            // frame counter.
                            if (isFalse(facesPlayer ? 1 : 0)) {
                                if (isLess(state, constants[3])) {
                                    int frame;
                                    if (isGreater(GameCanvas.frameCounter % constants[46], constants[0])) {
                                        frame = constants[1];
                                        "".length();
                                        if (-" ".length() != -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[0];
                                    }
                                    animFrame = frame;
                                    return;
                                }
                                animFrame = chooseFrame(GameCanvas.frameCounter);
                                return;
                            }
                            // The frame comes from the sprite data at animIndex, which setTarget
                            // chooses. animIndex must stay within the length of data.
                            animFrame = frames[state].data[animIndex];
                            return;
                        }
                    case 4:
                        {
                            // The byte cast wraps any sum above 127 to a negative value, which
                            // reverses the horizontal step. For example, 120 + 10 becomes -126.
                            byte step = (byte) (frames[state].count + speed % constants[19]);
                            posX += step * this.facing2;
                            // Vertical movement happens only on frames where frameCounter %
                            // constants[44] exceeds constants[19], and never for the four excluded
                            // states. cycle is reset on each such frame.
                            if (isGreater(GameCanvas.frameCounter % constants[44], constants[19]) && isNotEqual(state, constants[114])
                                    && isNotEqual(state, constants[115]) && isNotEqual(state, constants[116])
                                    && isNotEqual(state, constants[117])) {
                                cycle = (byte) constants[2];
                                posY += step * facing3;
                            }
                            if (isGreater(posX, homeX + frames[state].layer)) {
                                this.facing2 = constants[2];
                                if (!isNotEqual(state, constants[4]) || isEqual(state, constants[5])) {
                                    action = constants[17];
                                }
                                moveMode = constants[1];
                                "".length();
                                if (("  ".length() & ~"  ".length()) != 0) {
                                    return;
                                }
                            } else if (isLess(posX, homeX - frames[state].layer)) {
                                this.facing2 = constants[0];
                                if (!isNotEqual(state, constants[4]) || isEqual(state, constants[5])) {
                                    action = constants[17];
                                }
                                moveMode = constants[1];
                            }
                            if (isGreater(posY, homeY + constants[48])) {
                                facing3 = constants[2];
                                "".length();
                                if (((103 + 48 - -38 + 62 ^ 16 + 111 - -5 + 51)
                                        & (30 + 82 - -36 + 51 ^ 119 + 107 - 122 + 35 ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (isLess(posY, homeY - (constants[53] + GameCanvas.frameCounter % constants[44]))) {
                                facing3 = constants[0];
                            }
                            if (isFalse(facesPlayer ? 1 : 0)) {
                                if (isLess(state, constants[3])) {
                                    int frame;
                                    if (isGreater(GameCanvas.frameCounter % constants[46], constants[0])) {
                                        frame = constants[1];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[0];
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
                            byte step = (byte) (frames[state].count + speed % constants[19]);
                            posX += step * this.facing2;
                            // stepY adds a second term that changes with the frame before the same
                            // byte narrowing. Vertical speed therefore varies from frame to frame,
                            // while the horizontal step stays fixed for a given speed.
                            byte stepY = (byte) (step + (GameCanvas.frameCounter + speed) % constants[19]);
                            if (isGreater(GameCanvas.frameCounter % constants[44], constants[19])) {
                                posY += stepY * facing3;
                            }
                            if (isGreater(posX, homeX + frames[state].layer)) {
                                this.facing2 = constants[2];
                                if (isNotEqual(state, constants[4]) && isNotEqual(state, constants[5])) {
                                    action = constants[19];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    action = constants[17];
                                }
                                moveMode = constants[1];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else if (isLess(posX, homeX - frames[state].layer)) {
                                this.facing2 = constants[0];
                                if (isNotEqual(state, constants[4]) && isNotEqual(state, constants[5])) {
                                    action = constants[19];
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else {
                                    action = constants[17];
                                }
                                moveMode = constants[1];
                            }
                            if (isGreater(posY, homeY + constants[48])) {
                                facing3 = constants[2];
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            } else if (isLess(posY, homeY - (constants[53] + GameCanvas.frameCounter % constants[44]))) {
                                facing3 = constants[0];
                            }
                            // Near the position tested by Config.inRange, vertical direction is
                            // forced to constants[2]. On frames where frameCounter % constants[44]
                            // exceeds constants[18], posY is also clamped and the action switches
                            // to constants[46].
                            if (isTrue(Config.inRange(posX, posY, constants[19]) ? 1 : 0)) {
                                if (isGreater(GameCanvas.frameCounter % constants[44], constants[18])) {
                                    posY = Config.clamp(posY);
                                    action = constants[46];
                                    moveMode = constants[1];
                                }
                                facing3 = constants[2];
                            }
                            if (isFalse(facesPlayer ? 1 : 0)) {
                                if (isLess(state, constants[3])) {
                                    int frame;
                                    if (isGreater(GameCanvas.frameCounter % constants[46], constants[0])) {
                                        frame = constants[13];
                                        "".length();
                                        if (((0x8e ^ 0xa0) & ~(0x34 ^ 0x1a)) < 0) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[0];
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
            // frame constants[1].
            animFrame = constants[1];
            return;
        } catch (Exception e) {
            "".length();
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
     * Resets movement and picks the attack animation index by state. States constants[20] and [21]
     * always get index constants[1].
     */
    public final void setTarget(Creature target) {
        active2 = constants[0] != 0;
        this.target = target;
        moveMode = constants[1];
        moveDelay = constants[1];
        action = constants[13];
        if (isNotEqual(state, constants[20]) && isNotEqual(state, constants[21])) {
            if (!isNotEqual(state, constants[3]) || !isNotEqual(state, constants[22]) || !isNotEqual(state, constants[6])
                    || !isNotEqual(state, constants[4])) {
                animIndex = constants[45];
                "".length();
                if (((0x81 ^ 0xa3 ^ (0x37 ^ 0x28)) & (6 ^ 0 ^ (0x4b ^ 0x70) ^ -" ".length()))
                        == (142 + 0 - 50 + 59 ^ 90 + 125 - 161 + 93)) {
                    return;
                }
            } else if (!isNotEqual(state, constants[108]) || !isNotEqual(state, constants[109])
                    || !isNotEqual(state, constants[110]) || !isNotEqual(state, constants[111])) {
                animIndex = constants[19];
                "".length();
                if (((0x27 ^ 0x3b) & ~(0xdb ^ 0xc7)) >= "  ".length()) {
                    return;
                }
            } else if (isEqual(state, constants[5])) {
                animIndex = constants[47];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            } else if (!isNotEqual(state, constants[26]) || !isNotEqual(state, constants[28]) || !isNotEqual(state, constants[29])
                    || !isNotEqual(state, constants[31]) || !isNotEqual(state, constants[30])) {
                animIndex = constants[13];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            } else if (!isNotEqual(state, constants[27]) || !isNotEqual(state, constants[34]) || !isNotEqual(state, constants[42])) {
                animIndex = constants[46];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else if (!isNotEqual(state, constants[41]) || !isNotEqual(state, constants[3]) || !isNotEqual(state, constants[5])
                    || !isNotEqual(state, constants[22]) || !isNotEqual(state, constants[4]) || isEqual(state, constants[43])) {
                // Earlier branches already take constants[3], [4], [5] and [22]. In this group
                // only constants[41] and constants[43] reach chooseAltFrame, so reordering the
                // branches changes which index those states receive.
                animIndex = chooseAltFrame(GameCanvas.frameCounter);
                "".length();
                if ((0xa6 ^ 0x9c ^ (0x20 ^ 0x1e)) != (164 + 2 - 108 + 123 ^ 111 + 68 - 121 + 119)) {
                    return;
                }
            } else {
                animIndex = constants[1];
            }
        } else {
            animIndex = constants[1];
        }
        // Runs whichever branch chose animIndex.
        prevState = constants[1];
    }

    public final void startTimer() {
        // Does nothing unless amount is positive.
        if (isPositive(amount)) {
            moveTimer = constants[46];
            action = constants[47];
        }
    }

    /**
     * state must index frames, or this throws ArrayIndexOutOfBoundsException.
     */
    public final SpriteDef getCurrentFrame() {
        return frames[state];
    }

    public Actor(short speed, boolean active, boolean airborne, boolean flipped, boolean enabled, boolean alive, int state,
            int lifetime, int amount, int icon, int facing, short posX, short posY, byte action, byte altSpeed,
            boolean facesPlayer, boolean active3) {
        items = new ObjectList();
        lastHitTime = 0L;
        animIndex = constants[1];
        active2 = constants[0] != 0;
        attacking2 = constants[1] != 0;
        cycle = (byte) constants[2];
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
        // The spawn position becomes the home point that the movement bounds are measured from.
        homeX = posX;
        this.posY = posY;
        homeY = posY;
        // These five states ignore the action argument and start with constants[8].
        if (isNotEqual(state, constants[3]) && isNotEqual(state, constants[4]) && isNotEqual(state, constants[5])
                && isNotEqual(state, constants[6]) && isNotEqual(state, constants[7])) {
            this.action = action;
            "".length();
            if ((0x22 ^ 0x7e ^ (0x27 ^ 0x7e)) <= 0) {
                throw null;
            }
        } else {
            this.action = constants[8];
        }
        this.facing = facing;
        this.altSpeed = (short) altSpeed;
        this.facesPlayer = facesPlayer;
        if (isEqual(state, constants[7])) {
            // hitbox is a single static slot. A later actor in this state replaces the reference
            // and HitBox.owner, while the earlier hitbox stays in registry. registry must exist
            // before such an actor is built.
            hitbox = new HitBox(homeX, homeY - constants[9]);
            registry.addElement(hitbox);
            HitBox.owner = this;
        }
        // frames is static and shared, so this check runs per state, not per actor. Filling the
        // slot with an empty array before sending means only the first actor of a state sends a
        // request, even while the reply is still pending.
        if (isNull(frames[state].images)) {
            // Images are not loaded yet: request them from the server.
            frames[state].images = new Image[constants[1]];
            Network network = Network.open();
            Packet packet = null;
            sendRequest: {
                try {
                    (packet = Network.request((byte) constants[10])).output.writeByte(state);
                    network.channel.send(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                    break sendRequest;
                } finally {
                    packet.close();
                }
                "".length();
                if (null != null) {
                    throw null;
                }
                cooldownMs = TrigMath.randomRange(constants[11], constants[12]);
                this.active3 = active3;
                return;
            }
            "".length();
            if ((0x5b ^ 0x5f) < "   ".length()) {
                throw null;
            }
        }
        // cooldownMs is static, so each new actor draws a fresh value that replaces the one every
        // actor was using. The send path and the failure path both end with these same two
        // assignments.
        cooldownMs = TrigMath.randomRange(constants[11], constants[12]);
        this.active3 = active3;
    }

    public final void spawnEffect() {
        // Checks run in order and the first matching state wins. Effects in the earlier branches
        // play on Creature.getInstance(), and the later ones play on target as last passed to
        // setTarget.
        if (isEqual(state, constants[65])) {
            AnimEffect.spawnOn(constants[97], Creature.getInstance(), constants[0]);
            return;
        }
        if (isEqual(state, constants[62])) {
            AnimEffect.spawnOn(constants[63], Creature.getInstance(), constants[0]);
            return;
        }
        if (isEqual(state, constants[69])) {
            AnimEffect.spawnOn(constants[71], Creature.getInstance(), constants[0]);
            return;
        }
        if (isEqual(state, constants[72])) {
            AnimEffect.spawnOn(constants[73], Creature.getInstance(), constants[0]);
            return;
        }
        if (isNotEqual(state, constants[74]) && isNotEqual(state, constants[75])) {
            if (!isNotEqual(state, constants[76]) || isEqual(state, constants[77])) {
                AnimEffect.spawnOn(constants[105], Creature.getInstance(), constants[0]);
                return;
            }
            if (!isNotEqual(state, constants[78]) || isEqual(state, constants[79])) {
                AnimEffect.spawnOn(constants[105], Creature.getInstance(), constants[0]);
                return;
            }
            if (isEqual(state, constants[80])) {
                AnimEffect.spawnOn(constants[100], Creature.getInstance(), constants[0]);
                return;
            }
            if (!isNotEqual(state, constants[82]) || isEqual(state, constants[83])) {
                AnimEffect.spawnOn(constants[104], target, constants[0]);
                return;
            }
            if (isEqual(state, constants[56])) {
                AnimEffect.spawnOn(constants[145], target, constants[0]);
                return;
            }
            if (isEqual(state, constants[56])) {
                AnimEffect.spawnOn(constants[146], target, constants[0]);
                return;
            }
        } else {
            // States constants[74] and [75] use effect constants[106], with constants[19] as the
            // last argument instead of constants[0].
            AnimEffect.spawnOn(constants[106], Creature.getInstance(), constants[19]);
        }
    }

    /**
     * Only lifetimes above constants[0] that equal constants[19] or constants[13] get their own
     * phase. Zero, negative and all other values give constants[143].
     */
    public final int getPhase() {
        if (isGreater(lifetime, constants[0])) {
            if (isEqual(lifetime, constants[19])) {
                return constants[141];
            }
            if (isEqual(lifetime, constants[13])) {
                return constants[142];
            }
        }
        return constants[143];
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * When lastTarget is set, only attacking2 is raised and the follow-up is left to
     * advanceSequence. Otherwise the actor is pushed back from its current facing.
     */
    public final void onHit() {
        amount = constants[1];
        lastHitTime = System.currentTimeMillis();
        if (isNotNull(lastTarget)) {
            attacking2 = constants[0] != 0;
            return;
        }
        attacking2 = constants[0] != 0;
        amount = constants[1];
        action = constants[0];
        moveMode = constants[113];
        // Negating facing2 points the push opposite the direction the actor was moving, shifted
        // left by constants[19].
        moveDelay = -facing2 << constants[19];
        delay = constants[1];
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
}
