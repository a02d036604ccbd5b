package game7;

import javax.microedition.lcdui.Image;

public final class Actor extends ListenerList {

    public int armor;

    private int pendingAction;

    public int kind;

    private static byte[][] frameData;

    private TextLabel textLabel;

    private Unit owner;

    private int animStep;

    public int hp;

    public int posX;

    public boolean flipped;

    private SyncVector buffer;

    private byte frameIndex;

    private int cooldown;

    public boolean alive;

    private long lastMoveTime;

    public short drift;

    private static TileBounds animData;

    public int anchorX;

    public boolean active2;

    public boolean flipped2;

    public static Unit player;

    private boolean active3;

    public int state;

    public int facing = constants139[0];

    public boolean active;

    public int barValue;

    public static SyncVector allUnits;

    public int posY;

    public int anchorY;

    public short code;

    private int frame;

    private long stateStartTime;

    public boolean moving;

    private static long lastTick;

    public static SpriteData[] cells;

    private int animIndex;

    private int offsetX;

    private static int[] constants139;

    private int counter = constants139[0];

    private int phase;

    public boolean enabled;

    public Unit currentTarget;

    public short itemType;

    public boolean passive;

    // Advances the actor's movement and picks its animation frame.
    private void update() {
        // Every step runs inside this try, so any exception ends the tick early, and fields
        // already changed before the throw keep their new values.
        try {
            if (checkFlag(ClientLoop.suspended ? 1 : 0)) {
                return;
            }
            // When passive, the target's direction is shifted into offsetX. currentTarget has to
            // be non-null here; a null target throws and the catch ends the tick.
            if (checkFlag(passive ? 1 : 0)) {
                state = constants139[0];
                offsetX = currentTarget.direction << constants139[13];
                phase = constants139[113];
                animStep = constants139[1];
            }
            // Without flipped2 the actor neither moves nor changes frame this tick.
            if (!isNonZero120(flipped2 ? 1 : 0)) {
                return;
            }
            // Only an actor that is both moving and enabled walks; every other actor falls through
            // to the fixed frame at the end.
            if (isNonZero120(moving ? 1 : 0) && isNonZero120(enabled ? 1 : 0)) {
                // moveType picks the pattern. An unknown type returns from the default branch and
                // leaves frame unchanged.
                switch (cells[kind].moveType) {
                    case 0:
                        if (isEqual15(kind, constants139[22])) {
                            state = constants139[17];
                        }
                        frame = constants139[1];
                        return;
                    case 1:
                    case 2:
                    case 3: {
                        byte speed = cells[kind].speed;
                        // With base speed equal to constants139[0], the actor skips every tick
                        // where animTick is a multiple of constants139[19]. This slows it without
                        // a fractional speed.
                        if (isEqual15(cells[kind].speed, constants139[0])) {
                            if (isEqual15(GameScreen.animTick % constants139[19], constants139[0])) {
                                return;
                            }
                        } else if (isGreater(speed, constants139[19])) {
                            // Compound assignment narrows back to byte. drift % n keeps drift's
                            // sign, so a negative drift lowers the speed.
                            speed += drift % constants139[19];
                        } else if (isEqual15(GameScreen.animTick % constants139[19], constants139[0])) {
                            speed -= constants139[0];
                        }
                        posX += speed * facing;
                        // Random roll across the patrol range. Hitting exactly half the range
                        // switches state and stamps stateStartTime for timing.
                        if (isEqual15(MathUtil.randomRange(constants139[1], cells[kind].range), cells[kind].range / constants139[13])) {
                            state = constants139[19];
                            stateStartTime = System.currentTimeMillis();
                        }
                        // Patrol is bounded to anchorX ± range; crossing either edge turns the
                        // actor around. Position is not clamped, so it can end one step past the
                        // edge.
                        if (isGreater(posX, anchorX + cells[kind].range)) {
                            facing = constants139[2];
                            if (!isNotEqual(kind, constants139[3]) || isEqual15(kind, constants139[6])) {
                                state = constants139[17];
                                phase = constants139[1];
                            }
                        } else if (isLess(posX, anchorX - cells[kind].range)) {
                            facing = constants139[0];
                            if (!isNotEqual(kind, constants139[3]) || isEqual15(kind, constants139[6])) {
                                state = constants139[17];
                                phase = constants139[1];
                            }
                        }
                        // Active kinds below constants139[3] alternate between two frames on
                        // animTick % constants139[46]. Other active kinds take frameValue;
                        // inactive ones read their frames table at animIndex.
                        if (isNonZero120(active ? 1 : 0)) {
                            if (isLess(kind, constants139[3])) {
                                int value;
                                if (isGreater(GameScreen.animTick % constants139[46], constants139[0])) {
                                    value = constants139[1];
                                } else {
                                    value = constants139[0];
                                }
                                frame = value;
                                return;
                            }
                            frame = frameValue(GameScreen.animTick);
                            return;
                        }
                        frame = cells[kind].frames[animIndex];
                        return;
                    }
                    case 4: {
                        // The byte cast truncates, so cells[kind].speed plus drift must stay
                        // inside the byte range.
                        byte speed = (byte) (cells[kind].speed + drift % constants139[19]);
                        posX += speed * facing;
                        // Vertical steps happen only on part of each constants139[44]-tick cycle.
                        // The four excluded kinds keep a level path.
                        if (isGreater(GameScreen.animTick % constants139[44], constants139[19]) && isNotEqual(kind, constants139[114])
                                && isNotEqual(kind, constants139[115]) && isNotEqual(kind, constants139[116])
                                && isNotEqual(kind, constants139[117])) {
                            frameIndex = (byte) constants139[2];
                            posY += speed * counter;
                        }
                        if (isGreater(posX, anchorX + cells[kind].range)) {
                            facing = constants139[2];
                            if (!isNotEqual(kind, constants139[4]) || isEqual15(kind, constants139[5])) {
                                state = constants139[17];
                            }
                            phase = constants139[1];
                        } else if (isLess(posX, anchorX - cells[kind].range)) {
                            facing = constants139[0];
                            if (!isNotEqual(kind, constants139[4]) || isEqual15(kind, constants139[5])) {
                                state = constants139[17];
                            }
                            phase = constants139[1];
                        }
                        // counter flips the vertical direction between a fixed lower bound and an
                        // upper bound that moves with animTick. This keeps the bobbing uneven.
                        if (isGreater(posY, anchorY + constants139[48])) {
                            counter = constants139[2];
                        } else if (isLess(posY, anchorY - (constants139[53] + GameScreen.animTick % constants139[44]))) {
                            counter = constants139[0];
                        }
                        if (isNonZero120(active ? 1 : 0)) {
                            if (isLess(kind, constants139[3])) {
                                int value;
                                if (isGreater(GameScreen.animTick % constants139[46], constants139[0])) {
                                    value = constants139[1];
                                } else {
                                    value = constants139[0];
                                }
                                frame = value;
                                return;
                            }
                            frame = frameValue(GameScreen.animTick);
                            return;
                        }
                        frame = cells[kind].frames[animIndex];
                        return;
                    }
                    case 5: {
                        byte speed = (byte) (cells[kind].speed + drift % constants139[19]);
                        posX += speed * facing;
                        // The vertical speed adds a drift- and tick-based term to the horizontal
                        // speed. Actors with the same kind therefore rise at different rates.
                        byte verticalSpeed = (byte) (speed + (GameScreen.animTick + drift) % constants139[19]);
                        if (isGreater(GameScreen.animTick % constants139[44], constants139[19])) {
                            posY += verticalSpeed * counter;
                        }
                        if (isGreater(posX, anchorX + cells[kind].range)) {
                            facing = constants139[2];
                            if (isNotEqual(kind, constants139[4]) && isNotEqual(kind, constants139[5])) {
                                state = constants139[19];
                            } else {
                                state = constants139[17];
                            }
                            phase = constants139[1];
                        } else if (isLess(posX, anchorX - cells[kind].range)) {
                            facing = constants139[0];
                            if (isNotEqual(kind, constants139[4]) && isNotEqual(kind, constants139[5])) {
                                state = constants139[19];
                            } else {
                                state = constants139[17];
                            }
                            phase = constants139[1];
                        }
                        if (isGreater(posY, anchorY + constants139[48])) {
                            counter = constants139[2];
                        } else if (isLess(posY, anchorY - (constants139[53] + GameScreen.animTick % constants139[44]))) {
                            counter = constants139[0];
                        }
                        // On stairs the actor is pushed back toward positive counter every tick.
                        // The Y snap and state change happen only late in the constants139[44]
                        // cycle.
                        if (checkFlag(Terrain.isOnStairs(posX, posY, constants139[19]) ? 1 : 0)) {
                            if (isGreater(GameScreen.animTick % constants139[44], constants139[18])) {
                                posY = Terrain.snapToStairY(posY);
                                state = constants139[46];
                                phase = constants139[1];
                            }
                            counter = constants139[2];
                        }
                        if (isNonZero120(active ? 1 : 0)) {
                            if (isLess(kind, constants139[3])) {
                                int value;
                                if (isGreater(GameScreen.animTick % constants139[46], constants139[0])) {
                                    // Unlike the other patterns, this alternation uses
                                    // constants139[13] as its second frame.
                                    value = constants139[13];
                                } else {
                                    value = constants139[0];
                                }
                                frame = value;
                                return;
                            }
                            frame = frameValue(GameScreen.animTick);
                            return;
                        }
                        frame = cells[kind].frames[animIndex];
                        return;
                    }
                    default:
                        return;
                }
            }
            frame = constants139[1];
        } catch (Exception e) {
            // a failed update is skipped for this tick
        }
    }

    private static boolean isEqual15(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull112(final Object o) {
        return o != null;
    }

    /**
     * Binds the actor to its owner and picks its idle animation row from kind. The first matching
     * branch wins, so a kind listed in more than one branch takes the earlier one.
     */
    public final void reset(final Unit owner) {
        active2 = constants139[0] != 0;
        this.owner = owner;
        phase = constants139[1];
        offsetX = constants139[1];
        state = constants139[13];
        // Kinds constants139[20] and constants139[21] always get animIndex constants139[1].
        if (isNotEqual(kind, constants139[20]) && isNotEqual(kind, constants139[21])) {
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
                animIndex = pickAnimIndex(GameScreen.animTick);
            } else {
                animIndex = constants139[1];
            }
        } else {
            animIndex = constants139[1];
        }
        cooldown = constants139[1];
    }

    /**
     * Only a positive armor value queues the pending action and switches state; zero or negative
     * armor changes nothing.
     */
    public final void applyArmorState() {
        if (isPositive(this.armor)) {
            this.pendingAction = constants139[46];
            this.state = constants139[47];
        }
    }

    public final SpriteData getItem() {
        return cells[this.kind];
    }

    /**
     * Field initializers read constants139, so that array must be filled before the first Actor is
     * built.
     */
    public Actor(final short drift, final boolean alive, final boolean moving, final boolean flipped, final boolean flipped2, final boolean enabled, final int kind, final int barValue, final int armor, final int data, final int hp, final short anchorX, final short anchorY, final byte state, final byte itemType, final boolean active, final boolean active3) {
        this.buffer = new SyncVector();
        this.lastMoveTime = 0L;
        this.animIndex = constants139[1];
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
        this.posX = anchorX;
        this.anchorX = anchorX;
        this.posY = anchorY;
        this.anchorY = anchorY;
        // Kinds constants139[3..7] ignore the passed state and always start in constants139[8].
        if (isNotEqual(kind, constants139[3]) && isNotEqual(kind, constants139[4]) && isNotEqual(kind, constants139[5])
                && isNotEqual(kind, constants139[6]) && isNotEqual(kind, constants139[7])) {
            this.state = state;
        } else {
            this.state = constants139[8];
        }
        this.hp = hp;
        this.itemType = (short) itemType;
        this.active = active;
        // Only kind constants139[7] registers a bounds box in allUnits and takes
        // TileBounds.shared. When several are built, the last one constructed owns the shared
        // slot.
        if (isEqual15(kind, constants139[7])) {
            animData = new TileBounds(this.anchorX, this.anchorY - constants139[9]);
            allUnits.addElement(animData);
            TileBounds.shared = this;
        }
        // The image array is set before the request goes out, so only the first Actor of a kind
        // asks the connection for that kind's images.
        if (isNull(cells[kind].images)) {
            cells[kind].images = new Image[constants139[1]];
            final MoveData moveData = MoveData.getInstance();
            Packet r = null;
            try {
                r = MoveData.createPacket((byte) constants139[10]);
                r.out.writeByte(kind);
                moveData.connection.writeTransaction(r);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                r.close();
            }
        }
        // lastTick is static, so every construction re-rolls it for all actors.
        lastTick = MathUtil.randomRange(constants139[11], constants139[12]);
        this.active3 = active3;
    }

    /**
     * The first matching kind decides the effect. Most effects land on the local unit; the
     * constants139[82], [83] and [56] kinds use owner, which only reset assigns.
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
            if (isEqual15(this.kind, constants139[56])) {
                EffectManager.spawnOnTarget(constants139[146], this.owner, constants139[0]);
                return;
            }
        } else {
            EffectManager.spawnOnTarget(constants139[106], Unit.getLocal(), constants139[19]);
        }
    }

    /**
     * barValue constants139[19] and constants139[13] map to their own codes when barValue is above
     * constants139[0]; any other value gets constants139[143].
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
     * With a target, restart only clears armor, stamps lastMoveTime and sets passive. Without one
     * it also resets state, phase and the animation offset.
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
        this.phase = constants139[113];
        // Unary minus binds before the shift, so the facing sign flips first and the magnitude is
        // then scaled by the shift.
        this.offsetX = -this.facing << constants139[19];
        this.animStep = constants139[1];
    }
}
