/*
 * Moves a map unit back and forth around a home point, can pull it toward a carrier or anchor and
 * fire an effect or projectile when it arrives, and picks its animation frame each tick. The
 * constructor stores the spawn point as both the current and target position, may add a shared
 * marker to the static sheet, and loads the images for its kind the first time that kind is used.
 * The static frames, sheet and constants arrays must be filled before any unit is built.
 * setStepMode stores the values that followTarget reads when it fires, and updateState steps the
 * position according to the category of frames[kind].
 */
package game;

import javax.microedition.lcdui.Image;

public final class Unit extends Actor {

    public int posX;
    public int posY;
    /**
     * Home point set once in the constructor; updateState keeps posX within targetX plus or minus
     * frames[kind].range and bounds posY around targetY.
     */
    public int targetX;
    public int targetY;
    public boolean locked;
    public short hp;
    public short damage2;
    public int currentValue;
    public boolean active;
    public boolean blocked;
    public int kind;
    public boolean flipped;
    public boolean active2;
    public int health;
    /**
     * Horizontal direction multiplier: updateState adds step * atEdge to posX and sets it to
     * constants[0] or constants[2] at the range edges. This initializer and facingX's read
     * constants, so constants must be set before the first unit is created.
     */
    public int atEdge = constants[0];
    private int bounce;
    public int speed;
    public int offsetX;
    private int animTimer;
    public boolean blocked2;
    public int delay;
    public short height;
    public boolean friendly;
    private boolean expired;
    public Fighter target;
    public boolean alive;
    /**
     * Vertical direction multiplier for posY, used only by categories 4 and 5 in updateState.
     */
    private int facingX = constants[0];
    public int state;
    private long lastTimeMillis;
    private int idleTicks;
    private int frameCounter;
    private long startTime;
    private byte hitFlag;
    private ElementList children;
    private byte frameMode;
    private short damage;
    private byte animRow;
    public int barHeight;
    private Unit carrier;
    private Fighter anchor;
    private int frameValue;
    /**
     * Indexed by kind; each entry supplies the category, speed, range and frameTable that
     * updateState reads.
     */
    public static UnitType[] frames;
    /**
     * Overwritten with a fresh random value each time a unit is constructed.
     */
    private static long lastTick;
    public static ElementList sheet;
    /**
     * Only one reference is kept; each unit of kind constants[7] replaces it and sets
     * Marker.owner. Earlier markers are not removed from sheet here.
     */
    private static Marker marker;
    public static Fighter currentOwner;
    private static int[] constants;

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * blocked2 is set when target is set and cleared otherwise. Only the branch taken when target
     * is not set also resets state, animTimer, idleTicks and bounce.
     */
    public final void initConstants() {
        this.currentValue = constants[1];
        this.startTime = System.currentTimeMillis();

        if (isSet(target)) {
            blocked2 = constants[0] != 0;
        } else {
            blocked2 = constants[1] != 0;
            currentValue = constants[1];
            state = constants[0];
            animTimer = constants[112];
            idleTicks = -atEdge << constants[18];
            bounce = constants[1];
        }
    }

    /**
     * The state argument is kept only for kinds outside the five listed at constants[3] to
     * constants[7]; those kinds start in constants[8]. Passing an int height outside the short
     * range wraps when it is narrowed.
     */
    public Unit(short hp, boolean active2, boolean flipped, boolean active, boolean blocked, boolean locked,
                int kind, int speed, int currentValue, int height, int health, short posX, short posY, byte state,
                byte damage2, boolean friendly, boolean expired) {
        children = new ElementList();
        startTime = 0L;
        frameCounter = constants[1];
        alive = constants[0] != 0;
        blocked2 = constants[1] != 0;
        hitFlag = (byte) constants[2];

        this.active2 = active2;
        this.flipped = flipped;
        this.active = active;
        this.blocked = blocked;
        this.locked = locked;
        this.speed = speed;
        this.hp = hp;
        this.kind = kind;
        this.currentValue = currentValue;
        this.height = (short) height;

        // Both coordinates start equal, so the patrol range in updateState is centred on the spawn
        // point.
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;

        if (notEqual(kind, constants[3]) && notEqual(kind, constants[4])
            && notEqual(kind, constants[5]) && notEqual(kind, constants[6])
            && notEqual(kind, constants[7])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }

        this.health = health;
        this.damage2 = (short) damage2;
        this.friendly = friendly;

        if (isEqual6(kind, constants[7])) {
            // The marker sits constants[9] above the unit's target point.
            marker = new Marker(this.targetX, this.targetY - constants[9]);
            sheet.addElement(marker);
            Marker.owner = this;
        }

        // A placeholder array is stored before loadImages runs, so any later unit of the same kind
        // skips this branch and does not load again.
        if (isNull(frames[kind].images)) {
            frames[kind].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadImages(kind);
        }

        lastTick = MathUtil.random(constants[10], constants[11]);
        this.expired = expired;
    }

    /**
     * The carrier block runs before the anchor block, and both can act in one call. Each move
     * closes a share of the gap by integer division: with a divisor of 4, a gap of 10 shrinks by
     * 2, but any gap below 4 no longer moves. Arrival therefore depends on the state or kind test
     * or on the constants[52] distance test. When arrival is reached, the unit fires once and
     * clears the reference.
     */
    private void followTarget() {
        if (isSet(carrier)) {
            // A friendly unit does not move. It only switches to constants[12], and the carrier is
            // kept.
            if (isNonZero6(friendly ? 1 : 0)) {
                state = constants[12];
            } else {
                int fdx = carrier.posX - this.posX;
                int fdy = carrier.posY - this.posY;
                this.posX += fdx / constants[45];
                this.posY += fdy / constants[45];
                // isEqual tests posX >= carrier.posX, so this flag also reports a unit that has
                // passed the carrier.
                atEdge = isEqual(posX, carrier.posX) ? constants[1] : constants[0];
                if (!notEqual(carrier.state, constants[0]) || !isNonZero6(carrier.state)
                    || (isBelow(MathUtil.abs(fdx), constants[52]) && isBelow(MathUtil.abs(fdy), constants[52]))) {
                    // frameMode picks the output: an effect, using constants[143] in place of
                    // damage when damage matches constants[2]; or a projectile, but only for a
                    // non-negative damage. Any other mode fires nothing but still clears the
                    // carrier.
                    if (isZero7(frameMode)) {
                        Effects.spawn(
                            isEqual6(damage, constants[2]) ? constants[143] : damage,
                            carrier.posX, carrier.posY,
                            isZero7(atEdge) ? constants[2] : constants[0]);
                    } else if (isEqual6(frameMode, constants[0]) && isNonNegative(damage)) {
                        Projectiles.spawn(
                            damage, carrier.posX, carrier.posY,
                            (byte) constants[0], (short) constants[2],
                            isZero7(atEdge) ? constants[2] : constants[0]);
                    }
                    carrier = null;
                }
            }
        }

        if (isSet(anchor)) {
            // Unlike the carrier case, a friendly unit returns here and keeps its anchor.
            if (isNonZero6(friendly ? 1 : 0)) {
                state = constants[12];
                return;
            }
            int fdx = anchor.posX - this.posX;
            int fdy = anchor.posY - this.posY;
            this.posX += fdx / constants[45];
            this.posY += fdy / constants[45];
            atEdge = isEqual(posX, anchor.posX) ? constants[1] : constants[0];
            // Arrival is also accepted at once when the anchor's kind matches constants[17] or
            // constants[139], whatever the distance.
            if (!notEqual(anchor.kind, constants[17]) || !notEqual(anchor.kind, constants[139])
                || (isBelow(MathUtil.abs(fdx), constants[52]) && isBelow(MathUtil.abs(fdy), constants[52]))) {
                if (isZero7(frameMode)) {
                    Effects.spawn(
                        isEqual6(damage, constants[2]) ? constants[143] : damage,
                        anchor.posX, anchor.posY,
                        isZero7(atEdge) ? constants[2] : constants[0]);
                } else if (isEqual6(frameMode, constants[0]) && isNonNegative(damage)) {
                    Projectiles.spawn(
                        damage, anchor.posX, anchor.posY,
                        (byte) constants[0], (short) constants[2],
                        isZero7(atEdge) ? constants[2] : constants[0]);
                }
                anchor = null;
            }
        }
    }

    /**
     * Returns true when a is at least b, not only when the two are equal.
     */
    private static boolean isEqual(int a, int b) { return a >= b; }

    /**
     * followTarget reads damage and frameMode when a unit reaches its carrier or anchor.
     */
    public final void setStepMode(short damage, byte animRow, byte frameMode) {
        this.damage = damage;
        this.animRow = animRow;
        this.frameMode = frameMode;
    }

    /**
     * The guard order matters: a frozen game stops everything. Then blocked2 resets the state,
     * which reads target.direction, so target must be set whenever blocked2 is true. After that,
     * blocked skips movement, and flipped or locked fix the frame.
     */
    private void updateState() {
        try {
            //更新当前动画帧
            if (!isZero7(GameState.frozen ? 1 : 0)) {
                return;
            }

            if (isNonZero6(blocked2 ? 1 : 0)) {
                state = constants[0];
                idleTicks = target.direction << constants[12];
                animTimer = constants[112];
                bounce = constants[1];
            }

            if (!isZero7(blocked ? 1 : 0)) {
                return;
            }

            if (!isZero7(flipped ? 1 : 0) || !isZero7(locked ? 1 : 0)) {
                frameValue = constants[1];
                return;
            }

            // movement and frame selection depend on the unit type's category
            switch (frames[kind].category) {
                // Category 0 never moves. Kind constants[21] is also forced into state
                // constants[16] on every call.
                case 0:
                    if (isEqual6(kind, constants[21])) {
                        state = constants[16];
                    }
                    frameValue = constants[1];
                    return;
                case 1:
                case 2:
                case 3:
                    // When the speed matches constants[0], the unit skips matching ticks. A larger
                    // speed gains hp % constants[18], which keeps hp's sign in Java, so a negative
                    // hp lowers the step. A smaller speed loses constants[0] on matching ticks.
                    // The byte cast wraps if the sum passes 127.
                    byte step = frames[kind].speed;

                    if (isEqual6(frames[kind].speed, constants[0])) {
                        if (isEqual6(Clock.ticks % constants[18], constants[0])) {
                            return;
                        }
                    } else if (isGreater(step, constants[18])) {
                        step = (byte) (step + hp % constants[18]);
                    } else {
                        if (isEqual6(Clock.ticks % constants[18], constants[0])) {
                            step = (byte) (step - constants[0]);
                        }
                    }

                    posX += step * atEdge;

                    // A random roll that hits range / constants[12] starts state constants[18] and
                    // records when that happened.
                    if (isEqual6(MathUtil.random(constants[1], frames[kind].range),
                        frames[kind].range / constants[12])) {
                        state = constants[18];
                        lastTimeMillis = System.currentTimeMillis();
                    }

                    // Leaving the range reverses atEdge, so the unit bounces between targetX -
                    // range and targetX + range. Only kinds constants[3] and constants[6] also
                    // change state and reset animTimer.
                    if (isGreater(posX, targetX + frames[kind].range)) {
                        atEdge = constants[2];
                        if (!notEqual(kind, constants[3]) || isEqual6(kind, constants[6])) {
                            state = constants[16];
                            animTimer = constants[1];
                        }
                    } else if (isBelow(posX, targetX - frames[kind].range)) {
                        atEdge = constants[0];
                        if (!notEqual(kind, constants[3]) || isEqual6(kind, constants[6])) {
                            state = constants[16];
                            animTimer = constants[1];
                        }
                    }

                    if (isZero7(friendly ? 1 : 0)) { //敌方单位，直接设置帧
                        if (isBelow(kind, constants[3])) {

                            // Non-friendly kinds below constants[3] alternate between two frames
                            // on Clock.ticks. Other kinds use tableEntry. Friendly units index
                            // frameTable by frameCounter, which throws if the counter is out of
                            // bounds and so ends the tick in the catch.
                            frameValue = isGreater(Clock.ticks % constants[45], constants[0])
                                ? constants[1] : constants[0];
                        } else {
                            frameValue = tableEntry(Clock.ticks);
                        }
                    } else { //我方单位 循环播放
                        frameValue = frames[kind].frameTable[frameCounter];
                    }

                    break;
                case 4:
                    // The hp remainder gives units of one kind different speeds: hp 7 with a
                    // divisor of 3 adds 1 to the step.
                    step = (byte) (frames[kind].speed + hp % constants[18]);

                    posX += step * atEdge;

                    if (isGreater(Clock.ticks % constants[43], constants[18])) {
                        // Vertical drift applies on only some ticks of each constants[43] cycle,
                        // and never to the four kinds listed. Drifting units also reset hitFlag.
                        if (notEqual(kind, constants[113]) && notEqual(kind, constants[114])
                            && notEqual(kind, constants[115]) && notEqual(kind, constants[116])) {
                            hitFlag = (byte) constants[2];
                            posY += step * facingX;
                        }
                    }

                    if (isGreater(posX, targetX + frames[kind].range)) {
                        atEdge = constants[2];
                        if (!notEqual(kind, constants[4]) || isEqual6(kind, constants[5])) {
                            state = constants[16];
                        }
                        // Here animTimer resets at both edges for every kind, not only the two
                        // kinds whose state changes.
                        animTimer = constants[1];
                    } else if (isBelow(posX, targetX - frames[kind].range)) {
                        atEdge = constants[0];
                        if (!notEqual(kind, constants[4]) || isEqual6(kind, constants[5])) {
                            state = constants[16];
                        }
                        animTimer = constants[1];
                    }

                    // The bounds are not symmetric. The top is fixed at targetY + constants[47],
                    // while the bottom moves down with Clock.ticks % constants[43]. This makes the
                    // turning point vary from cycle to cycle.
                    if (isGreater(posY, targetY + constants[47])) {
                        facingX = constants[2];
                    } else if (isBelow(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                        facingX = constants[0];
                    }

                    if (isZero7(friendly ? 1 : 0)) {
                        if (isBelow(kind, constants[3])) {
                            frameValue = isGreater(Clock.ticks % constants[45], constants[0])
                                ? constants[1] : constants[0];
                        } else {
                            frameValue = tableEntry(Clock.ticks);
                        }
                    } else {
                        frameValue = frames[kind].frameTable[frameCounter];
                    }
                    break;
                case 5:
                    step = (byte) (frames[kind].speed + hp % constants[18]);
                    posX += step * atEdge;
                    // step2 adds a tick-dependent remainder, so the vertical speed in category 5
                    // changes from tick to tick even for one unit.
                    byte step2 = (byte) (step + (Clock.ticks + hp) % constants[18]);

                    if (isGreater(Clock.ticks % constants[43], constants[18])) {
                        posY += step2 * facingX;
                    }

                    if (isGreater(posX, targetX + frames[kind].range)) {
                        atEdge = constants[2];
                        // Kinds constants[4] and constants[5] switch to constants[16] at an edge.
                        // Every other kind in this category switches to constants[18].
                        if (!notEqual(kind, constants[4]) || !notEqual(kind, constants[5])) {
                            state = constants[16];
                        } else {
                            state = constants[18];
                        }
                        animTimer = constants[1];
                    } else if (isBelow(posX, targetX - frames[kind].range)) {
                        atEdge = constants[0];
                        if (!notEqual(kind, constants[4]) || !notEqual(kind, constants[5])) {
                            state = constants[16];
                        } else {
                            state = constants[18];
                        }
                        animTimer = constants[1];
                    }

                    if (isGreater(posY, targetY + constants[47])) {
                        facingX = constants[2];
                    } else if (isBelow(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                        facingX = constants[0];
                    }

                    // facingX is reset whenever the terrain blocks the unit. Only late ticks in
                    // the constants[43] cycle also snap posY and switch to state constants[45].
                    if (isNonZero6(Terrain.isBlocked(posX, posY, constants[18]) ? 1 : 0)) {
                        if (isGreater(Clock.ticks % constants[43], constants[17])) {
                            posY = Terrain.snapY(posY);
                            state = constants[45];
                            animTimer = constants[1];
                        }
                        facingX = constants[2];
                    }

                    if (isZero7(friendly ? 1 : 0)) {
                        if (isBelow(kind, constants[3])) {
                            // This category alternates between constants[12] and constants[0],
                            // while categories 1 to 4 use constants[1] and constants[0].
                            frameValue = isGreater(Clock.ticks % constants[45], constants[0])
                                ? constants[12] : constants[0];
                        } else {
                            frameValue = tableEntry(Clock.ticks);
                        }
                    } else {
                        frameValue = frames[kind].frameTable[frameCounter];
                    }
                    break;
            }

        } catch (Exception e) {
            // a failed update is skipped for this tick
        }
    }

}
