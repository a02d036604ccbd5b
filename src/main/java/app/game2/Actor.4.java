package app.game2;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
    public int attackTimer;
    private int pathTicks;
    public int animIndex;
    private static byte[][] animTable;
    private Cursor cursor;
    private Unit target;
    private int idleTicks;
    public int health;
    public int posX;
    public boolean blocked;
    private EntityList buffer;
    private byte attackState;
    private int counter;
    public boolean facingLeft;
    private long lastTime;
    public short rangeLimit;
    private static Tile hitBox;
    public int baseX;
    public boolean active2;
    public boolean blocked2;
    public static Unit hero;
    private boolean active3;
    public int state;
    public int facing = constants22[0];
    public boolean active;
    public int ammo;
    public static EntityList sharedHelper;
    public int posY;
    public int baseY;
    public short fireDelay;
    private int frameCount;
    private long lastFireTime;
    public boolean collides;
    private static long delayMs;
    public static FrameSet[] frames;
    private int frameIndex;
    private int waitTicks;
    private static int[] constants22;
    private int cooldown = constants22[0];
    private int stepCount;
    public boolean flipped;
    public Unit goal;
    public short frameRate;
    public boolean aggressive;

    /**
     * Per-tick movement and frame selection. Any exception thrown in here is discarded, so a
     * failing step leaves the tick half applied and the next tick starts from that state.
     */
    private void think() {
        try {
            if (isNonZero23(CommandController.fullscreen ? 1 : 0)) {
                return;
            }

            // This reset runs before the blocked and collides checks, so it applies even to actors
            // that then return without moving. The goal must be non-null here, otherwise the
            // exception is discarded and the rest of the tick is skipped.
            if (isNonZero23(aggressive ? 1 : 0)) {
                state = constants22[0];
                waitTicks = this.goal.facingDir << constants22[13];
                stepCount = constants22[113];
                idleTicks = constants22[1];
            }

            // Blocked, colliding or flipped actors keep their position. The last two also get
            // their frame reset.
            if (!isZero22(blocked2 ? 1 : 0)) {
                return;
            }
            if (!isZero22(collides ? 1 : 0) || !isZero22(flipped ? 1 : 0)) {
                frameCount = constants22[1];
                return;
            }

            // Movement depends on the flags of the current frame set
            switch (frames[animIndex].flags) {
                case 0:
                    if (isEqual(animIndex, constants22[22])) {
                        state = constants22[17];
                    }
                    frameCount = constants22[1];
                    return;
                case 1:
                case 2:
                case 3: {
                    byte speed = frames[animIndex].count;
                    if (isEqual(frames[animIndex].count, constants22[0])) {
                        // With the base speed at this count, the actor stands still on every tick
                        // where the frame counter hits this remainder.
                        if (isEqual(GameScreen.frameCounter % constants22[19], constants22[0])) {
                            return;
                        }
                    } else if (isGreater(speed, constants22[19])) {
                        // rangeLimit is a short. A negative value gives a negative remainder in
                        // Java, so it can lower the speed as well as raise it.
                        speed = (byte) (speed + rangeLimit % constants22[19]);
                    } else if (isEqual(GameScreen.frameCounter % constants22[19], constants22[0])) {
                        speed -= constants22[0];
                    }

                    // facing is used as a signed multiplier, so its value sets both the direction
                    // and the size of each step.
                    this.posX += speed * this.facing;

                    // This is a random trigger with integer division of kind. It switches state
                    // and stamps lastFireTime.
                    if (isEqual(TrigMath.randomRange(constants22[1], frames[animIndex].kind), frames[animIndex].kind / constants22[13])) {
                        this.state = constants22[19];
                        this.lastFireTime = System.currentTimeMillis();
                    }

                    // Patrol stays within baseX plus or minus kind. posX is not clamped, so the
                    // actor can end one step past the edge before it turns back.
                    if (isGreater(this.posX, this.baseX + frames[animIndex].kind)) {
                        this.facing = constants22[2];
                        if (!isNotEqual(animIndex, constants22[3]) || isEqual(animIndex, constants22[6])) {
                            this.state = constants22[17];
                            this.stepCount = constants22[1];
                        }
                    } else if (isLess(this.posX, this.baseX - frames[animIndex].kind)) {
                        this.facing = constants22[0];
                        if (!isNotEqual(animIndex, constants22[3]) || isEqual(animIndex, constants22[6])) {
                            this.state = constants22[17];
                            this.stepCount = constants22[1];
                        }
                    }

                    // Inactive actors take their frame from the global frame counter. Active ones
                    // read data[frameIndex], so frameIndex must stay below the length of that
                    // array.
                    if (isZero22(active ? 1 : 0)) {
                        if (isLess(animIndex, constants22[3])) {
                            frameCount = isGreater(GameScreen.frameCounter % constants22[46], constants22[0]) ? constants22[1] : constants22[0];
                        } else {
                            frameCount = this.lookupFrame(GameScreen.frameCounter);
                        }
                    } else {
                        frameCount = frames[animIndex].data[frameIndex];
                    }
                    return;
                }
                case 4: {
                    byte speed = (byte) (frames[animIndex].count + rangeLimit % constants22[19]);
                    this.posX += speed * this.facing;

                    // Vertical drift happens only on part of each frame-counter cycle and is
                    // skipped for these four animation indices. cooldown acts as the up or down
                    // sign.
                    if (isGreater(GameScreen.frameCounter % constants22[44], constants22[19]) && isNotEqual(animIndex, constants22[114]) && isNotEqual(animIndex, constants22[115]) && isNotEqual(animIndex, constants22[116]) && isNotEqual(animIndex, constants22[117])) {
                        this.attackState = (byte) constants22[2];
                        this.posY += speed * cooldown;
                    }

                    if (isGreater(this.posX, this.baseX + frames[animIndex].kind)) {
                        this.facing = constants22[2];
                        if (!isNotEqual(animIndex, constants22[4]) || isEqual(animIndex, constants22[5])) {
                            this.state = constants22[17];
                        }
                        // In case 4, stepCount resets on every turn, but state changes only for
                        // these two animation indices.
                        this.stepCount = constants22[1];
                    } else if (isLess(this.posX, this.baseX - frames[animIndex].kind)) {
                        this.facing = constants22[0];
                        if (!isNotEqual(animIndex, constants22[4]) || isEqual(animIndex, constants22[5])) {
                            this.state = constants22[17];
                        }
                        this.stepCount = constants22[1];
                    }

                    // The lower bound moves with the frame counter, so the point where the actor
                    // turns back vertically varies from cycle to cycle.
                    if (isGreater(this.posY, this.baseY + constants22[48])) {
                        cooldown = constants22[2];
                    } else if (isLess(this.posY, this.baseY - (constants22[53] + GameScreen.frameCounter % constants22[44]))) {
                        cooldown = constants22[0];
                    }

                    if (isZero22(active ? 1 : 0)) {
                        if (isLess(animIndex, constants22[3])) {
                            frameCount = isGreater(GameScreen.frameCounter % constants22[46], constants22[0]) ? constants22[1] : constants22[0];
                        } else {
                            frameCount = this.lookupFrame(GameScreen.frameCounter);
                        }
                    } else {
                        frameCount = frames[animIndex].data[frameIndex];
                    }
                    return;
                }
                case 5: {
                    byte speed = (byte) (frames[animIndex].count + rangeLimit % constants22[19]);
                    this.posX += speed * this.facing;
                    byte verticalSpeed = (byte) (speed + (GameScreen.frameCounter + rangeLimit) % constants22[19]);

                    if (isGreater(GameScreen.frameCounter % constants22[44], constants22[19])) {
                        this.posY += verticalSpeed * cooldown;
                    }

                    if (isGreater(this.posX, this.baseX + frames[animIndex].kind)) {
                        this.facing = constants22[2];
                        // Unlike case 4, every turn changes state here. These two animation
                        // indices get a different state from the others.
                        if (isNotEqual(animIndex, constants22[4]) && isNotEqual(animIndex, constants22[5])) {
                            this.state = constants22[19];
                        } else {
                            this.state = constants22[17];
                        }

                        this.stepCount = constants22[1];
                    } else if (isLess(this.posX, this.baseX - frames[animIndex].kind)) {
                        this.facing = constants22[0];
                        if (isNotEqual(animIndex, constants22[4]) && isNotEqual(animIndex, constants22[5])) {
                            this.state = constants22[19];
                        } else {
                            this.state = constants22[17];
                        }
                        this.stepCount = constants22[1];
                    }

                    if (isGreater(this.posY, this.baseY + constants22[48])) {
                        cooldown = constants22[2];
                    } else if (isLess(this.posY, this.baseY - (constants22[53] + GameScreen.frameCounter % constants22[44]))) {
                        cooldown = constants22[0];
                    }

                    // Inside the area, the direction is always forced to one sign. The clamp and
                    // the state change happen only on part of the frame-counter cycle.
                    if (isNonZero23(Config.isInside(this.posX, this.posY, constants22[19]) ? 1 : 0)) {
                        if (isGreater(GameScreen.frameCounter % constants22[44], constants22[18])) {
                            this.posY = Config.clamp(this.posY);

                            this.state = constants22[46];
                            this.stepCount = constants22[1];
                        }
                        cooldown = constants22[2];
                    }

                    if (isZero22(active ? 1 : 0)) {
                        if (isLess(animIndex, constants22[3])) {
                            frameCount = isGreater(GameScreen.frameCounter % constants22[46], constants22[0]) ? constants22[13] : constants22[0];
                        } else {
                            frameCount = this.lookupFrame(GameScreen.frameCounter);
                        }
                    } else {
                        frameCount = frames[animIndex].data[frameIndex];
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNotNull21(Object value) {
        return value != null;
    }

    /**
     * Sets a new target and restarts the step and wait counters. The first matching group of
     * animation indices decides the starting frameIndex, so the order of the branches matters.
     */
    public final void setTarget(Unit tile) {
        active2 = constants22[0] != 0;
        target = tile;
        stepCount = constants22[1];
        waitTicks = constants22[1];
        state = constants22[13];

        if (isNotEqual(animIndex, constants22[20]) && isNotEqual(animIndex, constants22[21])) {
            if (isNotEqual(animIndex, constants22[3]) && isNotEqual(animIndex, constants22[22]) && isNotEqual(animIndex, constants22[6]) && isNotEqual(animIndex, constants22[4])) {
                if (isNotEqual(animIndex, constants22[108]) && isNotEqual(animIndex, constants22[109]) && isNotEqual(animIndex, constants22[110]) && isNotEqual(animIndex, constants22[111])) {
                    if (isEqual(animIndex, constants22[5])) {
                        frameIndex = constants22[47];
                    } else if (!isNotEqual(animIndex, constants22[26]) || !isNotEqual(animIndex, constants22[28]) || !isNotEqual(animIndex, constants22[29]) || !isNotEqual(animIndex, constants22[31]) || !isNotEqual(animIndex, constants22[30])) {
                        frameIndex = constants22[13];
                    } else if (!isNotEqual(animIndex, constants22[27]) || !isNotEqual(animIndex, constants22[34]) || !isNotEqual(animIndex, constants22[42])) {
                        frameIndex = constants22[46];
                    } else if (!isNotEqual(animIndex, constants22[41]) || !isNotEqual(animIndex, constants22[3]) || !isNotEqual(animIndex, constants22[5]) || !isNotEqual(animIndex, constants22[22]) || !isNotEqual(animIndex, constants22[4]) || isEqual(animIndex, constants22[43])) {
                        frameIndex = frameOffset(GameScreen.frameCounter);
                    } else {
                        frameIndex = constants22[1];
                    }
                } else {
                    frameIndex = constants22[19];
                }
            } else {
                frameIndex = constants22[45];
            }
        } else {
            frameIndex = constants22[1];
        }
        counter = constants22[1];
    }

    /**
     * Has an effect only while attackTimer is positive.
     */
    public final void resetState() {
        if (isPositive(attackTimer)) {
            pathTicks = constants22[46];
            state = constants22[47];
        }
    }

    public final FrameSet getFrame() {
        return frames[animIndex];
    }

    /**
     * The start position becomes the fixed anchor, baseX and baseY, for the patrol bounds. The
     * static frames and sharedHelper must already be set, and animIndex must be a valid index into
     * frames.
     */
    public Actor(short rangeLimit, boolean facingLeft, boolean collides, boolean blocked, boolean blocked2, boolean flipped, int animIndex, int ammo, int attackTimer, int fireDelay, int health, short posX, short posY, byte state, byte frameRate, boolean active, boolean active3) {
        buffer = new EntityList();
        lastTime = 0L;
        frameIndex = constants22[1];
        active2 = constants22[0] != 0;
        aggressive = constants22[1] != 0;
        attackState = (byte) constants22[2];

        this.facingLeft = facingLeft;
        this.collides = collides;
        this.blocked = blocked;
        this.blocked2 = blocked2;
        this.flipped = flipped;
        this.ammo = ammo;
        this.rangeLimit = rangeLimit;
        this.animIndex = animIndex;
        this.attackTimer = attackTimer;
        this.fireDelay = (short) fireDelay;
        this.posX = posX;
        this.baseX = posX;
        this.posY = posY;
        this.baseY = posY;

        // For these five animation indices, the state argument is ignored.
        if (isNotEqual(animIndex, constants22[3]) && isNotEqual(animIndex, constants22[4]) && isNotEqual(animIndex, constants22[5]) && isNotEqual(animIndex, constants22[6]) && isNotEqual(animIndex, constants22[7])) {
            this.state = state;
        } else {
            this.state = constants22[8];
        }

        this.health = health;
        this.frameRate = frameRate;
        this.active = active;

        // hitBox and Tile.owner are static. Each actor built with this index replaces both, while
        // the earlier tiles stay in sharedHelper.
        if (isEqual(animIndex, constants22[7])) {
            hitBox = new Tile(this.baseX, this.baseY - constants22[9]);
            sharedHelper.addElement(hitBox);
            Tile.owner = this;
        }

        // The images array is allocated before the request is sent, so later actors with the same
        // animIndex never send it again. This holds even if the send fails.
        if (isNull(frames[animIndex].images)) {
            frames[animIndex].images = new Image[constants22[1]];

            Dispatcher session = Dispatcher.create();
            Message2 sh = null;
            try {
                sh = Dispatcher.open((byte) constants22[10]);
                sh.output.writeByte(animIndex);
                session.sink.send(sh);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sh.close();
            }

            // delayMs is static, so every new actor picks a new random delay that every actor then
            // shares.
            delayMs = TrigMath.randomRange(constants22[11], constants22[12]);
            this.active3 = active3;
        } else {
            delayMs = TrigMath.randomRange(constants22[11], constants22[12]);
            this.active3 = active3;
        }
    }

    /**
     * Most effects are aimed at the shared Unit instance. Two branches use target instead, which
     * stays null until setTarget is called.
     */
    public final void showMessage() {
        if (isEqual(animIndex, constants22[65])) {
            TimedEffect.addTargetEffect(constants22[97], Unit.getInstance(), constants22[0]);
        } else if (isEqual(animIndex, constants22[62])) {
            TimedEffect.addTargetEffect(constants22[63], Unit.getInstance(), constants22[0]);
        } else if (isEqual(animIndex, constants22[69])) {
            TimedEffect.addTargetEffect(constants22[71], Unit.getInstance(), constants22[0]);
        } else if (isEqual(animIndex, constants22[72])) {
            TimedEffect.addTargetEffect(constants22[73], Unit.getInstance(), constants22[0]);
        } else if (isNotEqual(animIndex, constants22[74]) && isNotEqual(animIndex, constants22[75])) {
            if (isNotEqual(animIndex, constants22[76]) && !isEqual(animIndex, constants22[77])) {
                if (isNotEqual(animIndex, constants22[78]) && !isEqual(animIndex, constants22[79])) {
                    if (isEqual(animIndex, constants22[80])) {
                        TimedEffect.addTargetEffect(constants22[100], Unit.getInstance(), constants22[0]);
                    } else if (!isNotEqual(animIndex, constants22[82]) || isEqual(animIndex, constants22[83])) {
                        TimedEffect.addTargetEffect(constants22[104], this.target, constants22[0]);
                    } else if (isEqual(animIndex, constants22[56])) {
                        TimedEffect.addTargetEffect(constants22[145], this.target, constants22[0]);
                    } else if (isEqual(animIndex, constants22[56])) {
                        TimedEffect.addTargetEffect(constants22[146], this.target, constants22[0]);
                    }
                } else {
                    TimedEffect.addTargetEffect(constants22[105], Unit.getInstance(), constants22[0]);
                }
            } else {
                TimedEffect.addTargetEffect(constants22[105], Unit.getInstance(), constants22[0]);
            }
        } else {
            TimedEffect.addTargetEffect(constants22[106], Unit.getInstance(), constants22[19]);
        }
    }

    /**
     * Any ammo value that matches neither count falls back to the last id, and so does an ammo
     * value not above the first constant.
     */
    public final int getEffectId() {
        if (isGreater(ammo, constants22[0])) {
            if (isEqual(ammo, constants22[19])) {
                return constants22[141];
            }
            if (isEqual(ammo, constants22[13])) {
                return constants22[142];
            }
        }
        return constants22[143];
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    /**
     * Both branches give aggressive the same value. Only when there is no goal are the patrol
     * counters reset as well.
     */
    public final void halt() {
        attackTimer = constants22[1];
        lastTime = System.currentTimeMillis();

        if (isNotNull21(this.goal)) {
            aggressive = constants22[0] != 0;
        } else {
            aggressive = constants22[0] != 0;

            attackTimer = constants22[1];
            this.state = constants22[0];
            stepCount = constants22[113];
            // Because the shift keeps the sign, waitTicks ends up pointing opposite to the current
            // facing.
            waitTicks = -facing << constants22[19];
            idleTicks = constants22[1];
        }
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
}
