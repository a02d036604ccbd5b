/*
 * Creature keeps one game creature's position, home point, movement sign, animation frame and
 * target links, while the static tables (animations, actors, constants) are shared by every
 * instance. The constructor records the spawn point as home, picks the starting state, registers a
 * Marker for one creature type and loads that type's images on first use, so animations and actors
 * must be set before any creature is built. Each updateAi call moves the creature according to its
 * type's moveType: it walks back and forth within range of home, turns at either edge, and chooses
 * a frame. moveToTarget closes a quarter of the remaining gap to a follow or attack target on each
 * call and plays an effect once the target is reached. initValues resets the timers.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends GameObject {
    private byte facing;
    public static ObjectList actors;
    public int value;
    /**
     * Sign of the horizontal step, starting at constants[0] (1). updateAi sets it to 1 or -1 at
     * the range edges, while moveToTarget sets it to 0 or 1.
     */
    public int direction2 = constants[0];
    /**
     * Lookup table that every decision reads by index, for example constants[0]=1, constants[1]=0,
     * constants[2]=-1, constants[18]=2, constants[43]=10 and constants[45]=4. Changing an entry
     * changes every place that reads that index.
     */
    private static int[] constants = {
        1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
        176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
        190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
        79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
        123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30,
        124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219,
        457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013,
        1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23,
        25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53,
        54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78,
        80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
    };
    public int counter;
    public boolean active;
    private Character attackTarget;
    public int timer;
    public int type;
    public int posY;
    private int animIndex;
    public boolean active2;
    public static Character activeOwner;
    private int currentFrame;
    public int frameCount;
    /**
     * Shared by all creatures; each constructor call overwrites it with a new random draw.
     */
    public static long lastSpawnTime;
    private long turnTime;
    private short baseAngle;
    public int homeY;
    private int animDelay;
    public boolean flippable;
    public Character target;
    public int state;
    public int health;
    private byte direction;
    private int offsetAmount;
    public static Animation[] animations;
    public short frameHold;
    public int delayTicks;
    public boolean boosted;
    private long spawnTime;
    public int posX;
    private byte animSet;
    private Creature followTarget;
    public short range;
    public boolean active3;
    private int animState;
    public short cycleLength;
    public boolean dead;
    public boolean dead2;
    private ObjectList eventQueue;
    /**
     * Sign of the vertical step in movement types 4 and 5. It starts at 1 and flips to -1 or 1
     * when the creature leaves its vertical band around homeY.
     */
    private int accelY = constants[0];
    private boolean invulnerable;
    public boolean aggressive;
    public int homeX;
    /**
     * Holds only the Marker of the most recently built creature of type constants[7]; an earlier
     * one stays in actors but is no longer referenced here.
     */
    private static Marker config;

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    /**
     * Advances one tick of movement and animation. It reads Game.paused, Clock.tick and the type's
     * Animation entry, and writes posX, posY, direction2, accelY, state, animState and
     * currentFrame. Several guards return early, and the later ones run only for movement types 1
     * to 5.
     */
    private void updateAi() {
        // An exception anywhere in the update ends it silently, and the fields already changed
        // during that call keep their new values.
        try {
            // While the game is paused nothing moves and no frame changes.
            if (!isZero(Game.paused ? 1 : 0)) {
                return;
            }
            // active3 is set true only by initValues when target was non-null. Here the offset is
            // the target's level shifted left by 3, so level 2 gives 16, and animState becomes
            // constants[112] (-5).
            if (isNonZero(this.active3 ? 1 : 0)) {
                this.state = constants[0];
                this.offsetAmount = this.target.level << constants[12];
                this.animState = constants[112];
                this.animDelay = constants[1];
            }
            // Boosted creatures keep their position and frame for this tick.
            if (!isZero(this.boosted ? 1 : 0)) {
                return;
            }
            // Flippable or dead creatures are held on frame 0 and do not move.
            if (!isZero(this.flippable ? 1 : 0) || !isZero(this.dead ? 1 : 0)) {
                this.currentFrame = constants[1];
                return;
            }
            // Movement pattern of this creature's type
            switch (animations[this.type].moveType) {
                case 0:
                    // The type equal to constants[21] (176) is forced into state 9 every tick
                    // while standing still.
                    if (isEqual(this.type, constants[21])) {
                        this.state = constants[16];
                    }
                    this.currentFrame = constants[1];
                    return;
                case 1:
                case 2:
                case 3:
                    {
                        // Walkers (types 1 to 3) take their base step from the type's speed and
                        // then adjust it by speed class.
                        byte step = animations[this.type].speed;
                        // Speed 1 moves only when tick % 2 is 0, so the creature advances one unit
                        // every other tick.
                        if (isEqual(animations[this.type].speed, constants[0])) {
                            if (isEqual(Clock.tick % constants[18], constants[0])) {
                                return;
                            }
                        } else if (isGreater(step, constants[18])) {
                            step += this.cycleLength % constants[18];
                            "".length();
                            if ("  ".length() <= 0) {
                                return;
                            }
                        } else if (isEqual(Clock.tick % constants[18], constants[0])) {
                            // The remaining speeds lose one unit on odd ticks, so speed 2
                            // alternates steps of 2 and 1.
                            step -= constants[0];
                        }
                        this.posX += step * this.direction2;
                        // This picks a random pause. With range 30, the state becomes 2 only when
                        // the draw equals 30 / 3 = 10, and turnTime records when that happened.
                        if (isEqual(MathUtil.random(constants[1], animations[this.type].range), animations[this.type].range / constants[12])) {
                            this.state = constants[18];
                            this.turnTime = System.currentTimeMillis();
                        }
                        // Crossing homeX + range turns the creature left, and crossing homeX -
                        // range turns it right, which keeps the walk bounded around its spawn
                        // point. The two types constants[3] and constants[6] also switch to state
                        // 9 at either edge.
                        if (isGreater(this.posX, this.homeX + animations[this.type].range)) {
                            this.direction2 = constants[2];
                            if (!isNotEqual(this.type, constants[3]) || isEqual(this.type, constants[6])) {
                                this.state = constants[16];
                                this.animState = constants[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else if (isLess(this.posX, this.homeX - animations[this.type].range)) {
                            this.direction2 = constants[0];
                            if (!isNotEqual(this.type, constants[3]) || isEqual(this.type, constants[6])) {
                                this.state = constants[16];
                                this.animState = constants[1];
                            }
                        }
                        // Without aggression, types below constants[3] alternate between two
                        // frames by tick % 4: values 2 and 3 give frame 0, and values 0 and 1 give
                        // frame 1. Higher types ask frameOffset instead.
                        if (isZero(this.aggressive ? 1 : 0)) {
                            if (isLess(this.type, constants[3])) {
                                int frame;
                                if (isGreater(Clock.tick % constants[45], constants[0])) {
                                    frame = constants[1];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    frame = constants[0];
                                }
                                this.currentFrame = frame;
                                return;
                            }
                            this.currentFrame = frameOffset(Clock.tick);
                            return;
                        }
                        // Aggressive creatures take their frame from the type's frame table at
                        // animIndex, which the constructor sets to 0.
                        this.currentFrame = animations[this.type].frames[this.animIndex];
                        return;
                    }
                case 4:
                    {
                        // Flyers (type 4) use speed plus cycleLength % 2 as their step on both
                        // axes.
                        byte step = (byte) (animations[this.type].speed + this.cycleLength % constants[18]);
                        this.posX += step * this.direction2;
                        // Vertical motion runs only when tick % 10 is 3 through 9, so it happens 7
                        // ticks out of every 10. Types constants[113] to constants[116] (205 to
                        // 208) never move vertically here.
                        if (isGreater(Clock.tick % constants[43], constants[18]) && isNotEqual(this.type, constants[113])
                                && isNotEqual(this.type, constants[114]) && isNotEqual(this.type, constants[115])
                                && isNotEqual(this.type, constants[116])) {
                            this.direction = (byte) constants[2];
                            this.posY += step * this.accelY;
                        }
                        // Turning at a horizontal edge always resets animState to 0, and only
                        // types constants[4] and constants[5] also enter state 9.
                        if (isGreater(this.posX, this.homeX + animations[this.type].range)) {
                            this.direction2 = constants[2];
                            if (!isNotEqual(this.type, constants[4]) || isEqual(this.type, constants[5])) {
                                this.state = constants[16];
                            }
                            this.animState = constants[1];
                            "".length();
                            if (((0x77 ^ 0x34 ^ (0x19 ^ 0x16)) & (0x1e ^ 0x5b ^ (0x8f ^ 0x86) ^ -" ".length()))
                                    > (0xa5 ^ 0x99 ^ (0x43 ^ 0x7b))) {
                                return;
                            }
                        } else if (isLess(this.posX, this.homeX - animations[this.type].range)) {
                            this.direction2 = constants[0];
                            if (!isNotEqual(this.type, constants[4]) || isEqual(this.type, constants[5])) {
                                this.state = constants[16];
                            }
                            this.animState = constants[1];
                        }
                        // The vertical band runs from homeY - (20 + tick % 10) to homeY + 24. With
                        // homeY 100 and tick 37 the creature climbs back once it is below 73, and
                        // it descends once it is above 124.
                        if (isGreater(this.posY, this.homeY + constants[47])) {
                            this.accelY = constants[2];
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else if (isLess(this.posY, this.homeY - (constants[52] + Clock.tick % constants[43]))) {
                            this.accelY = constants[0];
                        }
                        if (isZero(this.aggressive ? 1 : 0)) {
                            if (isLess(this.type, constants[3])) {
                                int frame;
                                if (isGreater(Clock.tick % constants[45], constants[0])) {
                                    frame = constants[1];
                                    "".length();
                                    if (" ".length() > "  ".length()) {
                                        return;
                                    }
                                } else {
                                    frame = constants[0];
                                }
                                this.currentFrame = frame;
                                return;
                            }
                            this.currentFrame = frameOffset(Clock.tick);
                            return;
                        }
                        this.currentFrame = animations[this.type].frames[this.animIndex];
                        return;
                    }
                case 5:
                    {
                        // Type 5 movement is like type 4, but it adds a second parity term for the
                        // climb and reacts to blocked tiles.
                        byte step = (byte) (animations[this.type].speed + this.cycleLength % constants[18]);
                        this.posX += step * this.direction2;
                        // climbStep adds (tick + cycleLength) % 2 to step, so neighbouring
                        // creatures climb out of step with one another.
                        byte climbStep = (byte) (step + (Clock.tick + this.cycleLength) % constants[18]);
                        if (isGreater(Clock.tick % constants[43], constants[18])) {
                            this.posY += climbStep * this.accelY;
                        }
                        // At an edge, types other than constants[4] and constants[5] pause in
                        // state 2, while those two enter state 9.
                        if (isGreater(this.posX, this.homeX + animations[this.type].range)) {
                            this.direction2 = constants[2];
                            if (isNotEqual(this.type, constants[4]) && isNotEqual(this.type, constants[5])) {
                                this.state = constants[18];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                this.state = constants[16];
                            }
                            this.animState = constants[1];
                            "".length();
                            if (-(0x80 ^ 0xad ^ (0x85 ^ 0xac)) > 0) {
                                return;
                            }
                        } else if (isLess(this.posX, this.homeX - animations[this.type].range)) {
                            this.direction2 = constants[0];
                            if (isNotEqual(this.type, constants[4]) && isNotEqual(this.type, constants[5])) {
                                this.state = constants[18];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                this.state = constants[16];
                            }
                            this.animState = constants[1];
                        }
                        if (isGreater(this.posY, this.homeY + constants[47])) {
                            this.accelY = constants[2];
                            "".length();
                            if (" ".length() == "  ".length()) {
                                return;
                            }
                        } else if (isLess(this.posY, this.homeY - (constants[52] + Clock.tick % constants[43]))) {
                            this.accelY = constants[0];
                        }
                        // On a blocked tile the vertical sign is always set to -1. When tick % 10
                        // is 6 to 9, the creature also snaps to TileMap.clampY, enters state 4 and
                        // resets animState.
                        if (isNonZero(TileMap.isBlocked(this.posX, this.posY, constants[18]) ? 1 : 0)) {
                            if (isGreater(Clock.tick % constants[43], constants[17])) {
                                this.posY = TileMap.clampY(this.posY);
                                this.state = constants[45];
                                this.animState = constants[1];
                            }
                            this.accelY = constants[2];
                        }
                        if (isZero(this.aggressive ? 1 : 0)) {
                            if (isLess(this.type, constants[3])) {
                                int frame;
                                if (isGreater(Clock.tick % constants[45], constants[0])) {
                                    // Type 5 alternates frames 3 and 0 instead of 1 and 0.
                                    frame = constants[12];
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    frame = constants[0];
                                }
                                this.currentFrame = frame;
                                return;
                            }
                            this.currentFrame = frameOffset(Clock.tick);
                            return;
                        }
                        this.currentFrame = animations[this.type].frames[this.animIndex];
                        break;
                    }
                default:
                    break;
            }
            "".length();
            if (" ".length() > "  ".length()) {
                return;
            }
        } catch (Exception ex) {
            "".length();
        }
    }

    /**
     * baseAngle and facing are read by moveToTarget to choose between Effects.spawn and
     * Particles.emit.
     */
    public final void setStats(short i, byte b, byte b2) {
        this.baseAngle = i;
        this.animSet = b;
        this.facing = b2;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * Resets delayTicks and stamps spawnTime. With a target it only sets active3 so that updateAi
     * applies the target's level later. Without one it clears active3 and sets the offset to
     * -direction2 shifted left by 2, so direction2 of 1 gives -4.
     */
    public final void initValues() {
        this.delayTicks = constants[1];
        this.spawnTime = System.currentTimeMillis();
        if (isNotNull(this.target)) {
            this.active3 = constants[0] != 0;
            return;
        }
        this.active3 = constants[1] != 0;
        this.delayTicks = constants[1];
        this.state = constants[0];
        this.animState = constants[112];
        this.offsetAmount = -this.direction2 << constants[18];
        this.animDelay = constants[1];
    }

    /**
     * Handles followTarget first and then attackTarget, which lets both be pursued in one call.
     * Each link is cleared only after its arrival effect plays.
     */
    private void moveToTarget() {
        if (isNotNull(this.followTarget)) {
            // An aggressive creature does not chase. It enters state 3, and control still falls
            // through to the attackTarget check.
            if (isNonZero(this.aggressive ? 1 : 0)) {
                this.state = constants[12];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int dx = this.followTarget.posX - this.posX;
                int dy = this.followTarget.posY - this.posY;
                // Moving by a quarter of the gap, rounded toward zero, gives an easing approach:
                // dx 40 moves 10, then 7, then 5. Gaps below 4 no longer move the creature, but
                // the distance check below ends the chase before that matters.
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                int sign;
                // Sets direction2 to 0 when the creature is at or right of the target and to 1
                // otherwise. The effect flag below maps 0 to -1.
                if (isAtLeast(this.posX, this.followTarget.posX)) {
                    sign = constants[1];
                    "".length();
                    if ((11 + 19 - -85 + 72 ^ 167 + 104 - 113 + 32) == 0) {
                        return;
                    }
                } else {
                    sign = constants[0];
                }
                this.direction2 = sign;
                // Arrived, or the target is gone: play the hit effect and stop following
                if (!isNotEqual(this.followTarget.state, constants[0]) || !isNonZero(this.followTarget.state)
                        || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
                    // With facing 0 a sprite effect spawns at the target. A baseAngle of -1 falls
                    // back to sprite constants[143] (59).
                    if (isZero(this.facing)) {
                        int spriteId2;
                        if (isEqual(this.baseAngle, constants[2])) {
                            spriteId2 = constants[143];
                            "".length();
                            if (" ".length() < -" ".length()) {
                                return;
                            }
                        } else {
                            spriteId2 = this.baseAngle;
                        }
                        int targetX = this.followTarget.posX;
                        int targetY = this.followTarget.posY;
                        int flag3;
                        if (isZero(this.direction2)) {
                            flag3 = constants[2];
                            "".length();
                            if ("  ".length() <= ((73 + 12 - 81 + 150 ^ 83 + 182 - 102 + 25)
                                    & (0xa6 ^ 0x81 ^ " ".length() ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            flag3 = constants[0];
                        }
                        Effects.spawn(spriteId2, targetX, targetY, flag3);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (isEqual(this.facing, constants[0]) && isNonNegative(this.baseAngle)) {
                        short angle = this.baseAngle;
                        int targetX2 = this.followTarget.posX;
                        int targetY2 = this.followTarget.posY;
                        int spriteId3 = constants[0];
                        int count = constants[2];
                        int flag2;
                        if (isZero(this.direction2)) {
                            flag2 = constants[2];
                            "".length();
                            if (" ".length() > (0xe6 ^ 0x90 ^ (0x19 ^ 0x6b))) {
                                return;
                            }
                        } else {
                            flag2 = constants[0];
                        }
                        Particles.emit(angle, targetX2, targetY2, (byte) spriteId3, (short) count, flag2);
                    }
                    this.followTarget = null;
                }
            }
        }
        // Same approach as for followTarget, except that an aggressive creature returns at once,
        // leaving attackTarget set.
        if (isNotNull(this.attackTarget)) {
            if (isNonZero(this.aggressive ? 1 : 0)) {
                this.state = constants[12];
                return;
            }
            int dx2 = this.attackTarget.posX - this.posX;
            int dy2 = this.attackTarget.posY - this.posY;
            this.posX += dx2 / constants[45];
            this.posY += dy2 / constants[45];
            int sign2;
            if (isAtLeast(this.posX, this.attackTarget.posX)) {
                sign2 = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                sign2 = constants[0];
            }
            this.direction2 = sign2;
            // The attack ends when the target's state is constants[17] (5) or constants[139] (14),
            // or when it is under 20 units away on both axes, measured before this call's move.
            if (!isNotEqual(this.attackTarget.state, constants[17]) || !isNotEqual(this.attackTarget.state, constants[139])
                    || isLess(MathUtil.abs(dx2), constants[52]) && isLess(MathUtil.abs(dy2), constants[52])) {
                if (isZero(this.facing)) {
                    int spriteId4;
                    if (isEqual(this.baseAngle, constants[2])) {
                        spriteId4 = constants[143];
                        "".length();
                        if ((0xb4 ^ 0xb0) <= ((0x29 ^ 0x71) & ~(0xd7 ^ 0x8f))) {
                            return;
                        }
                    } else {
                        spriteId4 = this.baseAngle;
                    }
                    int targetX3 = this.attackTarget.posX;
                    int targetY3 = this.attackTarget.posY;
                    int flag4;
                    if (isZero(this.direction2)) {
                        flag4 = constants[2];
                        "".length();
                        if (" ".length() <= ((0x56 ^ 0x34) & ~(0x55 ^ 0x37))) {
                            return;
                        }
                    } else {
                        flag4 = constants[0];
                    }
                    Effects.spawn(spriteId4, targetX3, targetY3, flag4);
                    "".length();
                    if ("  ".length() < -" ".length()) {
                        return;
                    }
                } else if (isEqual(this.facing, constants[0]) && isNonNegative(this.baseAngle)) {
                    short angle2 = this.baseAngle;
                    int targetX4 = this.attackTarget.posX;
                    int targetY4 = this.attackTarget.posY;
                    int spriteId5 = constants[0];
                    int count2 = constants[2];
                    int flag;
                    if (isZero(this.direction2)) {
                        flag = constants[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        flag = constants[0];
                    }
                    Particles.emit(angle2, targetX4, targetY4, (byte) spriteId5, (short) count2, flag);
                }
                this.attackTarget = null;
            }
        }
    }

    /**
     * Builds a creature at (posX, posY) and uses that point as home, the center of its patrol
     * range. The static actors list and animations table must already exist.
     */
    public Creature(short cycleLength, boolean active2, boolean flippable, boolean active, boolean boosted, boolean dead,
            int type, int frameCount, int delayTicks, int range, int health, short posX, short posY, byte state,
            byte frameHold, boolean aggressive, boolean invulnerable) {
        this.eventQueue = new ObjectList();
        this.spawnTime = 0L;
        // The constructor body always resets animIndex to 0, dead2 to true, active3 to false and
        // direction to -1, whatever arguments are passed.
        this.animIndex = constants[1];
        this.dead2 = constants[0] != 0;
        this.active3 = constants[1] != 0;
        this.direction = (byte) constants[2];
        this.active2 = active2;
        this.flippable = flippable;
        this.active = active;
        this.boosted = boosted;
        this.dead = dead;
        this.frameCount = frameCount;
        this.cycleLength = cycleLength;
        this.type = type;
        this.delayTicks = delayTicks;
        this.range = (short) range;
        this.posX = posX;
        this.homeX = posX;
        this.posY = posY;
        this.homeY = posY;
        // The five types constants[3] to constants[7] ignore the given state and start in state
        // constants[8] (8).
        if (isNotEqual(type, constants[3]) && isNotEqual(type, constants[4]) && isNotEqual(type, constants[5])
                && isNotEqual(type, constants[6]) && isNotEqual(type, constants[7])) {
            this.state = state;
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        } else {
            this.state = constants[8];
        }
        this.health = health;
        this.frameHold = (short) frameHold;
        this.aggressive = aggressive;
        // Creatures of type constants[7] place a Marker 100 units above home, add it to the shared
        // actors list and make themselves its owner. A later creature of this type takes over both
        // the owner and config.
        if (isEqual(type, constants[7])) {
            config = new Marker(this.homeX, this.homeY - constants[9]);
            actors.addElement(config);
            Marker.owner = this;
        }
        // Images of this type are loaded on first use
        if (isNull(animations[type].images)) {
            // The images field becomes non-null here before loading starts, so further creatures
            // of this type see it set and skip this block.
            animations[type].images = new Image[constants[1]];
            Resources.getInstance().loadImages(type);
        }
        // Each new creature redraws the shared lastSpawnTime between constants[10] and
        // constants[11], so the most recently built creature decides its value.
        lastSpawnTime = MathUtil.random(constants[10], constants[11]);
        this.invulnerable = invulnerable;
    }
}
