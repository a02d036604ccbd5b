/*
 * Actor holds one game entity's position, patrol target, facing and animation state, and moves it
 * on each update. The constructor copies the spawn parameters, picks a starting phase from the
 * frame set, can register a shared Marker, and loads the frame set's images the first time that
 * set is used. reset re-primes readiness and phase fields. updateState steps the position
 * according to the movementType of frames[frameSet] and chooses currentFrame. moveTowardTargets
 * pulls the actor toward a parent Actor or a Player and spawns an effect or item when it arrives.
 * The static fields are shared by every instance, and frames must be assigned before any
 * constructor runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor
    extends GameObject
{
    public static Player player;
    /**
     * Most numbers in the methods are read from this table by index, so changing or reordering an
     * entry changes every use of that index. For example, constants[0] is 1, constants[1] is 0,
     * constants[2] is -1, constants[18] is 2, constants[12] is 3, constants[45] is 4 and
     * constants[43] is 10, and these serve as the common small values and divisors below.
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
    public int depth;
    public boolean active;
    private int delay2;
    public boolean grounded;
    public short code;
    private short attr;
    public int phase;
    public int targetX;
    public int posY;
    public int maxHealth;
    public int frameSet;
    public boolean charging, blocked, blocked2;
    private int cooldown;
    private boolean done;
    public boolean animated;
    /**
     * Shared by all actors and overwritten by every constructor call with MathUtil.random(2000,
     * 3500), so it reflects only the most recently built actor.
     */
    private static long seed;
    public boolean ready;
    private byte flipMode;
    public int energy;
    public int delay3, frame;
    private int anchor;
    private byte animStep;
    public int lastX;
    /**
     * Starts at 1. updateState sets it to -1 or 1 and multiplies it into the horizontal step, so
     * its sign decides the direction of movement. moveTowardTargets instead sets it to 0 or 1.
     */
    public int facing = Actor.constants[0];
    /**
     * Vertical multiplier used by movement types 4 and 5. It flips between -1 and 1 when posY
     * leaves the band around targetY.
     */
    private int lineY = Actor.constants[0];
    public int posX;
    public int targetY;
    public short alpha;
    private int currentFrame;
    public short column;
    /**
     * Shared list that the constructor adds the Marker to; it must be assigned before an actor
     * with frameSet 202 is built.
     */
    public static ObjectList actors;
    /**
     * A Player that moveTowardTargets steers toward; it is cleared after the arrival spawn so that
     * spawn happens once.
     */
    private Player altTarget;
    /**
     * When non-null, reset sets ready to true. While ready is true, updateState reads
     * anchor2.depth on every call.
     */
    public Player anchor2;
    /**
     * An Actor that moveTowardTargets follows; like altTarget, it is set to null after arrival.
     */
    private Actor parent;
    private int animFrame;
    /**
     * Indexed by frameSet. Each entry supplies the movementType, speed, range, frameTable and
     * images this class reads.
     */
    public static ActorDefinition[] frames;
    private byte facingIndex;
    /**
     * A single static slot, replaced whenever a frameSet 202 actor is constructed.
     */
    private static Marker marker;
    private long lastTick;
    private long lastTime;
    private ObjectList clip;
    public boolean dead;

    /**
     * Stores the values moveTowardTargets uses on arrival: attr is the spawned effect or item id,
     * and flipMode chooses between the effect spawn and the item spawn.
     */
    public final void setAttributes(final short attr, final byte facingIndex, final byte flipMode) {
        this.attr = attr;
        this.facingIndex = facingIndex;
        this.flipMode = flipMode;
    }

    /**
     * Compares posX with the target's posX when moveTowardTargets picks a facing.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    /**
     * energy ends at 0 on both paths, and lastTick records the time of the reset.
     */
    public final void reset() {
        this.energy = Actor.constants[1];
        this.lastTick = System.currentTimeMillis();
        // With an anchor present only ready changes, to true; updateState then re-primes the
        // remaining fields from anchor2 on each call.
        if (isNotNull(this.anchor2)) {
            this.ready = (Actor.constants[0] != 0);
        }
        else {
            this.ready = (Actor.constants[1] != 0);
            this.energy = Actor.constants[1];
            this.phase = Actor.constants[0];
            this.delay2 = Actor.constants[112];
            // The anchor is set opposite to the facing and shifted left by 2: facing 1 gives -4
            // and facing -1 gives 4. delay2 becomes -5 and phase becomes 1.
            this.anchor = -this.facing << Actor.constants[18];
            this.cooldown = Actor.constants[1];
        }
    }

    // Moves the actor according to the movement type of its frame set and picks the frame to show.
    private void updateState() {
        // Any exception in the body is caught and ignored, so a failure partway through keeps
        // whatever fields were already assigned, for example posX moved but facing not yet
        // flipped.
        try {
            if (!isZero(GameState.paused ? 1 : 0)) {
                return;
            }
            // anchor becomes anchor2.depth shifted left by 3, so depth 5 gives 40. A null anchor2
            // here throws, and the catch below swallows it.
            if (isNonZero(this.ready ? 1 : 0)) {
                this.phase = Actor.constants[0];
                this.anchor = anchor2.depth << Actor.constants[12];
                this.delay2 = Actor.constants[112];
                this.cooldown = Actor.constants[1];
            }
            // A blocked actor neither moves nor changes frame.
            if (!isZero(this.blocked ? 1 : 0)) {
                return;
            }
            // charging or blocked2 pins the frame to 0 without any movement.
            if (!isZero(this.charging ? 1 : 0) || !isZero(this.blocked2 ? 1 : 0)) {
                this.currentFrame = Actor.constants[1];
                return;
            }
            // Movement types other than 0 to 5 leave position and frame unchanged.
            switch (Actor.frames[this.frameSet].movementType) {
                case 0: {
                    // Type 0 stands still and shows frame 0; frameSet 176 additionally switches to
                    // phase 9.
                    if (isEqual(this.frameSet, Actor.constants[21])) {
                        this.phase = Actor.constants[16];
                    }
                    this.currentFrame = Actor.constants[1];
                    return;
                }
                case 2:
                case 3:
                case 1: {
                    // For speed 1, the step is skipped on odd ticks. For speed above 2, code % 2
                    // is added, so speed 3 with code 7 moves 4. Other speeds lose one on odd
                    // ticks, so speed 2 alternates between 1 and 2.
                    byte step = Actor.frames[this.frameSet].speed;
                    if (isEqual(Actor.frames[this.frameSet].speed, Actor.constants[0])) {
                        if (isEqual(GameLoop.tick % Actor.constants[18], Actor.constants[0])) {
                            return;
                        }
                    }
                    else if (greaterThan(step, Actor.constants[18])) {
                        step += this.code % Actor.constants[18];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isEqual(GameLoop.tick % Actor.constants[18], Actor.constants[0])) {
                        step -= Actor.constants[0];
                    }
                    this.posX += step * this.facing;
                    // When the random roll equals range / 3, for example 10 with range 30, phase
                    // becomes 2 and lastTime is stamped.
                    if (isEqual(MathUtil.random(Actor.constants[1], Actor.frames[this.frameSet].range), Actor.frames[this.frameSet].range / Actor.constants[12])) {
                        this.phase = Actor.constants[18];
                        this.lastTime = System.currentTimeMillis();
                    }
                    // The patrol band is targetX plus or minus range. With targetX 100 and range
                    // 30, the actor turns to -1 past 130 and to 1 below 70. frameSets 168 and 177
                    // also enter phase 9 with delay2 at 0.
                    if (greaterThan(this.posX, this.targetX + Actor.frames[this.frameSet].range)) {
                        this.facing = Actor.constants[2];
                        if (!differs(this.frameSet, Actor.constants[3]) || isEqual(this.frameSet, Actor.constants[6])) {
                            this.phase = Actor.constants[16];
                            this.delay2 = Actor.constants[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else if (isLessThan(this.posX, this.targetX - Actor.frames[this.frameSet].range)) {
                        this.facing = Actor.constants[0];
                        if (!differs(this.frameSet, Actor.constants[3]) || isEqual(this.frameSet, Actor.constants[6])) {
                            this.phase = Actor.constants[16];
                            this.delay2 = Actor.constants[1];
                        }
                    }
                    // A non-animated actor with frameSet below 168 alternates frames by tick % 4:
                    // ticks 0 and 1 show frame 1, and ticks 2 and 3 show frame 0. Other frame sets
                    // get their frame from readTable.
                    if (isZero(this.animated ? 1 : 0)) {
                        if (isLessThan(this.frameSet, Actor.constants[3])) {
                            int frameIndex;
                            if (greaterThan(GameLoop.tick % Actor.constants[45], Actor.constants[0])) {
                                frameIndex = Actor.constants[1];
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            else {
                                frameIndex = Actor.constants[0];
                            }
                            this.currentFrame = frameIndex;
                            return;
                        }
                        this.currentFrame = this.readTable(GameLoop.tick);
                        return;
                    }
                    // Animated actors index their frame set's frameTable with animFrame, which
                    // must stay inside that table.
                    this.currentFrame = Actor.frames[this.frameSet].frameTable[this.animFrame];
                    return;
                }
                case 4: {
                    // The step is speed plus code % 2 on every tick, so actors of one frame set
                    // with odd and even codes drift apart.
                    final byte step = (byte)(Actor.frames[this.frameSet].speed + this.code % Actor.constants[18]);
                    this.posX += step * this.facing;
                    // On ticks where tick % 10 is above 2, which is 7 of every 10, the actor also
                    // moves vertically by step times lineY, except for frameSets 205 to 208.
                    // animStep is then set to -1.
                    if (greaterThan(GameLoop.tick % Actor.constants[43], Actor.constants[18]) && differs(this.frameSet, Actor.constants[113]) && differs(this.frameSet, Actor.constants[114]) && differs(this.frameSet, Actor.constants[115])
                            && differs(this.frameSet, Actor.constants[116])) {
                        this.animStep = (byte)Actor.constants[2];
                        this.posY += step * this.lineY;
                    }
                    if (greaterThan(this.posX, this.targetX + Actor.frames[this.frameSet].range)) {
                        this.facing = Actor.constants[2];
                        // When the actor turns, only frameSets 179 and 175 enter phase 9, but
                        // delay2 is reset to 0 for every frame set.
                        if (!differs(this.frameSet, Actor.constants[4]) || isEqual(this.frameSet, Actor.constants[5])) {
                            this.phase = Actor.constants[16];
                        }
                        this.delay2 = Actor.constants[1];
                        "".length();
                        if (((0x77 ^ 0x34 ^ (0x19 ^ 0x16)) & (0x1e ^ 0x5b ^ (0x8f ^ 0x86) ^ -" ".length()))
                                > (0xa5 ^ 0x99 ^ (0x43 ^ 0x7b))) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posX, this.targetX - Actor.frames[this.frameSet].range)) {
                        this.facing = Actor.constants[0];
                        if (!differs(this.frameSet, Actor.constants[4]) || isEqual(this.frameSet, Actor.constants[5])) {
                            this.phase = Actor.constants[16];
                        }
                        this.delay2 = Actor.constants[1];
                    }
                    // The vertical band is asymmetric. lineY turns negative more than 24 above
                    // targetY and positive more than 20 plus tick % 10 below it, so the lower edge
                    // wanders between 20 and 29.
                    if (greaterThan(this.posY, this.targetY + Actor.constants[47])) {
                        this.lineY = Actor.constants[2];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posY, this.targetY - (Actor.constants[52] + GameLoop.tick % Actor.constants[43]))) {
                        this.lineY = Actor.constants[0];
                    }
                    if (isZero(this.animated ? 1 : 0)) {
                        if (isLessThan(this.frameSet, Actor.constants[3])) {
                            int frameIndex;
                            if (greaterThan(GameLoop.tick % Actor.constants[45], Actor.constants[0])) {
                                frameIndex = Actor.constants[1];
                                "".length();
                                if (" ".length() > "  ".length()) {
                                    return;
                                }
                            }
                            else {
                                frameIndex = Actor.constants[0];
                            }
                            this.currentFrame = frameIndex;
                            return;
                        }
                        this.currentFrame = this.readTable(GameLoop.tick);
                        return;
                    }
                    this.currentFrame = Actor.frames[this.frameSet].frameTable[this.animFrame];
                    return;
                }
                case 5: {
                    final byte step = (byte)(Actor.frames[this.frameSet].speed + this.code % Actor.constants[18]);
                    this.posX += step * this.facing;
                    // The vertical step adds (tick + code) % 2 to the horizontal step, so step 3
                    // with tick 4 and code 7 gives 4. Unlike type 4, no frame set is excluded from
                    // vertical motion.
                    final byte verticalStep = (byte)(step + (GameLoop.tick + this.code) % Actor.constants[18]);
                    if (greaterThan(GameLoop.tick % Actor.constants[43], Actor.constants[18])) {
                        this.posY += verticalStep * this.lineY;
                    }
                    if (greaterThan(this.posX, this.targetX + Actor.frames[this.frameSet].range)) {
                        this.facing = Actor.constants[2];
                        // Turning puts most frame sets into phase 2; frameSets 179 and 175 enter
                        // phase 9 instead.
                        if (differs(this.frameSet, Actor.constants[4]) && differs(this.frameSet, Actor.constants[5])) {
                            this.phase = Actor.constants[18];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            this.phase = Actor.constants[16];
                        }
                        this.delay2 = Actor.constants[1];
                        "".length();
                        if (-(0x80 ^ 0xad ^ (0x85 ^ 0xac)) > 0) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posX, this.targetX - Actor.frames[this.frameSet].range)) {
                        this.facing = Actor.constants[0];
                        if (differs(this.frameSet, Actor.constants[4]) && differs(this.frameSet, Actor.constants[5])) {
                            this.phase = Actor.constants[18];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            this.phase = Actor.constants[16];
                        }
                        this.delay2 = Actor.constants[1];
                    }
                    if (greaterThan(this.posY, this.targetY + Actor.constants[47])) {
                        this.lineY = Actor.constants[2];
                        "".length();
                        if (" ".length() == "  ".length()) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posY, this.targetY - (Actor.constants[52] + GameLoop.tick % Actor.constants[43]))) {
                        this.lineY = Actor.constants[0];
                    }
                    // When Terrain reports the position as blocked, lineY turns negative. On ticks
                    // where tick % 10 is 6 to 9, posY is also snapped with Terrain.align, phase
                    // becomes 4 and delay2 resets.
                    if (isNonZero(Terrain.isBlocked(this.posX, this.posY, Actor.constants[18]) ? 1 : 0)) {
                        if (greaterThan(GameLoop.tick % Actor.constants[43], Actor.constants[17])) {
                            this.posY = Terrain.align(this.posY);
                            this.phase = Actor.constants[45];
                            this.delay2 = Actor.constants[1];
                        }
                        this.lineY = Actor.constants[2];
                    }
                    if (isZero(this.animated ? 1 : 0)) {
                        if (isLessThan(this.frameSet, Actor.constants[3])) {
                            int frameIndex;
                            // Type 5 alternates between frames 1 and 3 rather than 1 and 0.
                            if (greaterThan(GameLoop.tick % Actor.constants[45], Actor.constants[0])) {
                                frameIndex = Actor.constants[12];
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            }
                            else {
                                frameIndex = Actor.constants[0];
                            }
                            this.currentFrame = frameIndex;
                            return;
                        }
                        this.currentFrame = this.readTable(GameLoop.tick);
                        return;
                    }
                    this.currentFrame = Actor.frames[this.frameSet].frameTable[this.animFrame];
                    break;
                }
                default:
                    break;
            }
            "".length();
            if (" ".length() > "  ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }

    // Glides toward the followed actor or player and spawns the configured effect once it arrives.
    private void moveTowardTargets() {
        // The parent and altTarget branches are independent, so both can move the actor in the
        // same call.
        if (isNotNull(this.parent)) {
            // An animated follower does not move; it stays in phase 3 and keeps its parent until
            // it is no longer animated.
            if (isNonZero(this.animated ? 1 : 0)) {
                this.phase = Actor.constants[12];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                // The gap is measured before the move, and each call closes a quarter of it with
                // integer division: dx 40 moves 10, while dx 3 moves 0.
                final int dx = this.parent.posX - this.posX;
                final int dy = this.parent.posY - this.posY;
                this.posX += dx / Actor.constants[45];
                this.posY += dy / Actor.constants[45];
                int newFacing;
                // facing becomes 0 at or right of the parent and 1 otherwise; the spawn direction
                // below maps facing 0 to -1 and anything else to 1.
                if (isAtLeast(this.posX, this.parent.posX)) {
                    newFacing = Actor.constants[1];
                    "".length();
                    if ((11 + 19 - -85 + 72 ^ 167 + 104 - 113 + 32) == 0) {
                        return;
                    }
                }
                else {
                    newFacing = Actor.constants[0];
                }
                this.facing = newFacing;
                // Arrival is declared when the parent's phase equals 1, when isNonZero rejects
                // that phase, or when both pre-move distances are under 20.
                if (!differs(this.parent.phase, Actor.constants[0]) || !isNonZero(this.parent.phase) || (isLessThan(MathUtil.abs(dx), Actor.constants[52]) && isLessThan(MathUtil.abs(dy), Actor.constants[52]))) {
                    // flipMode 0 spawns effect attr, or effect 59 when attr is -1. flipMode 1 with
                    // a non-negative attr spawns item attr. Any other flipMode spawns nothing but
                    // still ends the follow.
                    if (isZero(this.flipMode)) {
                        int effectId;
                        if (isEqual(this.attr, Actor.constants[2])) {
                            effectId = Actor.constants[143];
                            "".length();
                            if (" ".length() < -" ".length()) {
                                return;
                            }
                        }
                        else {
                            effectId = this.attr;
                        }
                        final int effectX = this.parent.posX;
                        final int effectY = this.parent.posY;
                        int direction;
                        if (isZero(this.facing)) {
                            direction = Actor.constants[2];
                            "".length();
                            if ("  ".length() <= ((73 + 12 - 81 + 150 ^ 83 + 182 - 102 + 25)
                                    & (0xa6 ^ 0x81 ^ " ".length() ^ -" ".length()))) {
                                return;
                            }
                        }
                        else {
                            direction = Actor.constants[0];
                        }
                        EffectSpawner.spawn(effectId, effectX, effectY, direction);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.flipMode, Actor.constants[0]) && isNonNegative(this.attr)) {
                        final int effectX = this.parent.posX;
                        final int effectY = this.parent.posY;
                        int direction;
                        if (isZero(this.facing)) {
                            direction = Actor.constants[2];
                            "".length();
                            if (" ".length() > (0xe6 ^ 0x90 ^ (0x19 ^ 0x6b))) {
                                return;
                            }
                        }
                        else {
                            direction = Actor.constants[0];
                        }
                        ItemSpawner.spawn(this.attr, effectX, effectY, (byte)Actor.constants[0], (short)Actor.constants[2], direction);
                    }
                    // Clearing parent makes the arrival spawn fire once.
                    this.parent = null;
                }
            }
        }
        // A Player target is followed at posX and posY2, the same quarter-gap step as above.
        if (isNotNull(this.altTarget)) {
            if (isNonZero(this.animated ? 1 : 0)) {
                this.phase = Actor.constants[12];
                return;
            }
            final int dx = this.altTarget.posX - this.posX;
            final int dy = this.altTarget.posY2 - this.posY;
            this.posX += dx / Actor.constants[45];
            this.posY += dy / Actor.constants[45];
            int newFacing;
            if (isAtLeast(this.posX, this.altTarget.posX)) {
                newFacing = Actor.constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                newFacing = Actor.constants[0];
            }
            this.facing = newFacing;
            // Arrival is declared when the player's state is 5 or 14, or when both pre-move
            // distances are under 20.
            if (!differs(this.altTarget.state, Actor.constants[17]) || !differs(this.altTarget.state, Actor.constants[139]) || (isLessThan(MathUtil.abs(dx), Actor.constants[52]) && isLessThan(MathUtil.abs(dy), Actor.constants[52]))) {
                if (isZero(this.flipMode)) {
                    int effectId;
                    if (isEqual(this.attr, Actor.constants[2])) {
                        effectId = Actor.constants[143];
                        "".length();
                        if ((0xb4 ^ 0xb0) <= ((0x29 ^ 0x71) & ~(0xd7 ^ 0x8f))) {
                            return;
                        }
                    }
                    else {
                        effectId = this.attr;
                    }
                    final int effectX = this.altTarget.posX;
                    final int effectY = this.altTarget.posY2;
                    int direction;
                    if (isZero(this.facing)) {
                        direction = Actor.constants[2];
                        "".length();
                        if (" ".length() <= ((0x56 ^ 0x34) & ~(0x55 ^ 0x37))) {
                            return;
                        }
                    }
                    else {
                        direction = Actor.constants[0];
                    }
                    EffectSpawner.spawn(effectId, effectX, effectY, direction);
                    "".length();
                    if ("  ".length() < -" ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.flipMode, Actor.constants[0]) && isNonNegative(this.attr)) {
                    final int effectX = this.altTarget.posX;
                    final int effectY = this.altTarget.posY2;
                    int direction;
                    if (isZero(this.facing)) {
                        direction = Actor.constants[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        direction = Actor.constants[0];
                    }
                    ItemSpawner.spawn(this.attr, effectX, effectY, (byte)Actor.constants[0], (short)Actor.constants[2], direction);
                }
                // Clearing altTarget stops the pursuit after its one spawn.
                this.altTarget = null;
            }
        }
    }

    public Actor(final short code, final boolean grounded, final boolean charging, final boolean active, final boolean blocked, final boolean blocked2, final int frameSet, final int delay3, final int energy, final int column, final int maxHealth, final short startX, final short startY, final byte phase, final byte alpha, final boolean animated, final boolean done) {
        // clip receives a fresh list for each actor, and lastTick starts at 0 until reset stamps
        // it.
        this.clip = new ObjectList();
        this.lastTick = 0L;
        // ready starts from a different constant than reset() uses when anchor2 is set.
        this.animFrame = Actor.constants[1];
        this.dead = (Actor.constants[0] != 0);
        this.ready = (Actor.constants[1] != 0);
        this.animStep = (byte)Actor.constants[2];
        this.grounded = grounded;
        this.charging = charging;
        this.active = active;
        this.blocked = blocked;
        this.blocked2 = blocked2;
        this.delay3 = delay3;
        this.code = code;
        this.frameSet = frameSet;
        this.energy = energy;
        this.column = (short)column;
        // The target starts at the spawn point, so patrol and vertical bands are centred on where
        // the actor was created.
        this.targetX = (this.posX = startX);
        this.targetY = (this.posY = startY);
        // frameSets 168, 179, 175, 177 and 202 always start in phase 8; every other frame set
        // takes the phase argument.
        if (!differs(frameSet, Actor.constants[3]) || !differs(frameSet, Actor.constants[4]) || !differs(frameSet, Actor.constants[5]) || !differs(frameSet, Actor.constants[6]) || !differs(frameSet, Actor.constants[7])) {
            this.phase = Actor.constants[8];
        }
        else {
            this.phase = phase;
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        }
        this.maxHealth = maxHealth;
        this.alpha = (short)alpha;
        this.animated = animated;
        // A frameSet 202 actor creates a Marker 100 above its target, adds it to actors and
        // becomes Marker.owner. A later such actor replaces both static references.
        if (isEqual(frameSet, Actor.constants[7])) {
            Actor.marker = new Marker(this.targetX, this.targetY - Actor.constants[9]);
            Actor.actors.addElement(Actor.marker);
            Marker.owner = this;
        }
        // Images are loaded once per frame set. The first actor allocates a zero-length array and
        // asks ResourceManager to load it, and later actors of the same set see a non-null array
        // and skip loading.
        if (isNull(Actor.frames[frameSet].images)) {
            Actor.frames[frameSet].images = new Image[Actor.constants[1]];
            ResourceManager.getInstance().loadActorImages(frameSet);
        }
        // The shared seed is redrawn on every construction, whatever the frame set.
        Actor.seed = MathUtil.random(Actor.constants[10], Actor.constants[11]);
        this.done = done;
    }

}
