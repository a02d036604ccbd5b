/*
 * Actor keeps the animation, position and motion state of one world actor, while sprites and
 * frameDefs are shared by all actors and frameDefs is indexed by animIndex. attachTarget stores a
 * focus, zeroes motion, sets mode 3 and picks a starting frameIndex from animIndex, using
 * lookupMode with GameClock.ticks for some animations. updateMovement does nothing while
 * GameState.paused is set; otherwise it chooses frame from the current frame kind, counts
 * animPhase down, nudges posX inside the patrol range while the phase lasts, and at the end picks
 * the next mode from currentTile before clearing it. checkCountdown can restart a phase, isBlocked
 * tests view bounds, frame data and mode, applyAction spawns an Effect chosen by animIndex, and
 * findByX looks an actor up in World.actors.
 */
package game;

public final class Actor extends Entity {

    public static SpriteSheet sprites;
    /**
     * Shared by all actors and indexed by animIndex; an entry may be null, which isBlocked checks
     * before reading frames, range or patrol.
     */
    public static FrameDef[] frameDefs;
    /**
     * Table of int literals that the methods index instead of writing numbers inline, so every
     * read is resolved by position: constants5[0] is 1, constants5[1] is 0, constants5[12] is 3,
     * constants5[17] is 5 and constants5[18] is 2. Boolean results such as constants5[1] != 0 are
     * therefore false and constants5[0] != 0 true.
     */
    private static int[] constants5 = {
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
    /**
     * Only attachTarget touches it here, resetting it to 0 after frameIndex is chosen.
     */
    private int animRowIndex;
    /**
     * Starting frame chosen by attachTarget from animIndex, either a fixed value or a tick-driven
     * one from lookupMode.
     */
    private int frameIndex;
    public int animIndex;
    /**
     * Frame picked on each unpaused call to updateMovement; isBlocked treats it as an index into
     * frameDefs[animIndex].frames.
     */
    private int frame;
    public int posX;
    public int posY;
    /**
     * Calls left in the current phase: updateMovement subtracts 1 per unpaused call, patrols while
     * it stays positive and picks a new mode once it does not; checkCountdown refills it to 4.
     */
    private int animPhase;
    /**
     * Zeroed whenever updateMovement ends a phase.
     */
    private int idleTicks;
    public int delay2;
    public boolean hidden;
    public int bobHeight;
    public int hits;
    /**
     * Centre of the patrol range used by updateMovement.
     */
    public int anchorX;
    /**
     * Key matched by findByX; as a short it is widened to int before the comparison.
     */
    public short anchorX2;
    public boolean visible;
    public boolean active2;
    public boolean active;
    public boolean dead;
    /**
     * Starts at constants5[0], which is 1; updateMovement replaces it with the negated direction2
     * of currentTile.
     */
    public int facing = constants5[0];
    /**
     * isBlocked can report true only for a nonzero mode; attachTarget sets 3, checkCountdown 7,
     * and updateMovement 1, 2 or 5 when a phase ends.
     */
    public int mode;
    /**
     * Set to direction2 times 8 when a phase ends on a tile, and zeroed otherwise.
     */
    private int velocity;
    /**
     * Set to constants5[112], which is -5, when a phase ends on a tile; zero otherwise.
     */
    private int delay;
    public int countdown;
    public int frameCount;
    /**
     * Tile consulted during and at the end of a phase; its direction2 drives patrol steps, facing
     * and velocity, and updateMovement sets it to null once the phase has ended.
     */
    public Player currentTile;
    /**
     * Set by attachTarget and used by applyAction as the Effect target for animIndex 164 to 167;
     * null until attachTarget runs.
     */
    private Player focus;

    private static boolean isEqual(final int i, final int i2) {
        return i == i2;
    }

    /**
     * Thin wrappers used throughout in place of the operators; the pattern !notEqual(a, b) ||
     * isEqual(a, c) reads as a == b || a == c.
     */
    private static boolean notEqual(final int i, final int i2) {
        return i != i2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isZero2(final int n) {
        return n == 0;
    }

    private static boolean isNonZero2(final int n) {
        return n != 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, the same ordering as Long.compare.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Despite the name it matches anchorX2, not posX. Null entries are skipped, and an empty list
     * or no match yields null.
     */
    public static Actor findByX(final int n) {
        int size = World.actors.size();
        // Starting from size - 1 means an empty list gives -1 and the loop never runs; with 3
        // actors, indices 2, 1 and 0 are tested in that order, so when several actors share the
        // key the one stored latest wins.
        int i = size - constants5[0];
        while (isNonNegative(i)) {
            final Actor actor = (Actor)World.actors.elementAt(i);
            if (isNotNull(actor) && isEqual(actor.anchorX2, n)) {
                return actor;
            }
            --i;
            "".length();
            if (" ".length() < 0) {
                return null;
            }
        }
        return null;
    }

    // Frame for the given tick; only some animations step through a cycle.
    private int lookupMode(final int n) {
        // Step is the tick modulo 5, so ticks 0, 5 and 10 map to step 0 and tick 13 to step 3; a
        // negative tick gives a negative step, which matches no case and ends with 0.
        final int step = n % constants5[17];
        switch (animIndex) {
            // Steps 0 to 4 give 1, 2, 3, 4 and 5; this case breaks out and reaches the final
            // return of 0 only for a negative step.
            case 168: {
                switch (step) {
                    case 0: {
                        return constants5[0];
                    }
                    case 1: {
                        return constants5[18];
                    }
                    case 2: {
                        return constants5[12];
                    }
                    case 3: {
                        return constants5[45];
                    }
                    case 4: {
                        return constants5[17];
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            // Steps give 5, 6, 7, 8 and 9, the only animation here that reaches 9; tick 13 gives
            // step 3 and returns 8.
            case 174: {
                switch (step) {
                    case 0: {
                        return constants5[17];
                    }
                    case 1: {
                        return constants5[44];
                    }
                    case 2: {
                        return constants5[46];
                    }
                    case 3: {
                        return constants5[8];
                    }
                    case 4: {
                        return constants5[16];
                    }
                    default: {
                        return constants5[1];
                    }
                }
            }
            // Step 0 returns 0 instead of 1, otherwise 2 to 5 as for 168.
            case 175: {
                switch (step) {
                    case 0: {
                        return constants5[1];
                    }
                    case 1: {
                        return constants5[18];
                    }
                    case 2: {
                        return constants5[12];
                    }
                    case 3: {
                        return constants5[45];
                    }
                    case 4: {
                        return constants5[17];
                    }
                    default: {
                        return constants5[1];
                    }
                }
            }
            // Shifted one place: steps 0 to 4 give 2, 3, 4, 5 and 6, so a tick of 12 gives step 2
            // and returns 4.
            case 176: {
                switch (step) {
                    case 0: {
                        return constants5[18];
                    }
                    case 1: {
                        return constants5[12];
                    }
                    case 2: {
                        return constants5[45];
                    }
                    case 3: {
                        return constants5[17];
                    }
                    case 4: {
                        return constants5[44];
                    }
                    default: {
                        return constants5[1];
                    }
                }
            }
            // Same sequence as 168, 1 to 5.
            case 177: {
                switch (step) {
                    case 0: {
                        return constants5[0];
                    }
                    case 1: {
                        return constants5[18];
                    }
                    case 2: {
                        return constants5[12];
                    }
                    case 3: {
                        return constants5[45];
                    }
                    case 4: {
                        return constants5[17];
                    }
                    default: {
                        return constants5[1];
                    }
                }
            }
            // Only four steps are mapped, to 5, 6, 7 and 8; step 4 falls to default and returns 0,
            // so every fifth tick yields 0.
            case 178: {
                switch (step) {
                    case 0: {
                        return constants5[17];
                    }
                    case 1: {
                        return constants5[44];
                    }
                    case 2: {
                        return constants5[46];
                    }
                    case 3: {
                        return constants5[8];
                    }
                    default: {
                        return constants5[1];
                    }
                }
            }
            // Same sequence as 175: 0, 2, 3, 4 and 5.
            case 179: {
                switch (step) {
                    case 0: {
                        return constants5[1];
                    }
                    case 1: {
                        return constants5[18];
                    }
                    case 2: {
                        return constants5[12];
                    }
                    case 3: {
                        return constants5[45];
                    }
                    case 4: {
                        return constants5[17];
                    }
                    default: {
                        return constants5[1];
                    }
                }
            }
            default: {
                break;
            }
        }
        "".length();
        if ("  ".length() < "  ".length()) {
            return (0x51 ^ 0x59 ^ (0x16 ^ 0x33)) & (0x7c ^ 0x45 ^ (0x9f ^ 0x8b) ^ -" ".length());
        }
        // Any animIndex without a case, and a negative step under 168, ends here with 0.
        return constants5[1];
    }

    /**
     * A chain of equality tests on animIndex picks one Effect, and the first match returns: 116
     * spawns 84 at Player.getInstance(), 115 spawns 81, 138 spawns 90 and 139 spawns 91, each with
     * a last argument of 1. An animIndex matching no test spawns nothing.
     */
    public final void applyAction() {
        if (isEqual(animIndex, constants5[64])) {
            Effect.spawnAt(constants5[96], Player.getInstance(), constants5[0]);
            return;
        }
        if (isEqual(animIndex, constants5[61])) {
            Effect.spawnAt(constants5[62], Player.getInstance(), constants5[0]);
            return;
        }
        if (isEqual(animIndex, constants5[68])) {
            Effect.spawnAt(constants5[70], Player.getInstance(), constants5[0]);
            return;
        }
        if (isEqual(animIndex, constants5[71])) {
            Effect.spawnAt(constants5[72], Player.getInstance(), constants5[0]);
            return;
        }
        // animIndex 140 or 161 skips this block and takes the else branch, the only spawn here
        // that passes 2 rather than 1 as the last argument.
        if (notEqual(animIndex, constants5[73]) && notEqual(animIndex, constants5[74])) {
            // 141 and 162, like 144 and 163 below, spawn the same effect 121; 160 spawns 124.
            if (!notEqual(animIndex, constants5[75]) || isEqual(animIndex, constants5[76])) {
                Effect.spawnAt(constants5[104], Player.getInstance(), constants5[0]);
                return;
            }
            if (!notEqual(animIndex, constants5[77]) || isEqual(animIndex, constants5[78])) {
                Effect.spawnAt(constants5[104], Player.getInstance(), constants5[0]);
                return;
            }
            if (isEqual(animIndex, constants5[79])) {
                Effect.spawnAt(constants5[99], Player.getInstance(), constants5[0]);
                return;
            }
            // From here the target is focus instead of the player instance: 164 and 165 spawn 126,
            // 166 spawns 103 and 167 spawns 105, so the target is whatever attachTarget last
            // stored.
            if (!notEqual(animIndex, constants5[81]) || isEqual(animIndex, constants5[82])) {
                Effect.spawnAt(constants5[103], this.focus, constants5[0]);
                return;
            }
            if (isEqual(animIndex, constants5[55])) {
                Effect.spawnAt(constants5[144], this.focus, constants5[0]);
            }
            else if (isEqual(animIndex, constants5[56])) {
                Effect.spawnAt(constants5[145], this.focus, constants5[0]);
            }
        }
        else {
            Effect.spawnAt(constants5[105], Player.getInstance(), constants5[18]);
        }
    }

    /**
     * Resets the actor for a new target: dead becomes true, velocity and delay 0 and mode 3, then
     * frameIndex is chosen from animIndex and animRowIndex is set to 0. The else-if chain is
     * first-match, so an animIndex listed in more than one test takes the earliest branch.
     */
    public final void attachTarget(final Player focus) {
        this.dead = (constants5[0] != 0);
        this.focus = focus;
        final int n = constants5[1];
        this.velocity = n;
        this.delay = n;
        this.mode = constants5[12];
        // 209 and 210 skip the whole chain and get frameIndex 0.
        if (notEqual(this.animIndex, constants5[19]) && notEqual(this.animIndex, constants5[20])) {
            // 168, 176, 177 and 179 start at frame 6.
            if (!notEqual(this.animIndex, constants5[3]) || !notEqual(this.animIndex, constants5[21]) || !notEqual(this.animIndex, constants5[6]) || !notEqual(this.animIndex, constants5[4])) {
                this.frameIndex = constants5[44];
                "".length();
                if (((9 + 18 - 23 + 143 ^ 105 + 179 - 133 + 48) & (0xa4 ^ 0x90 ^ (0x27 ^ 0x47) ^ -" ".length())) < ((0x2e ^ 0x17 ^ (0x46 ^ 0x5c)) & (0x24 ^ 0xa ^ (0x6b ^ 0x66) ^ -" ".length()))) {
                    return;
                }
            }
            else if (!notEqual(this.animIndex, constants5[107]) || !notEqual(this.animIndex, constants5[108]) || !notEqual(this.animIndex, constants5[109]) || !notEqual(this.animIndex, constants5[110])) {
                // Reached for 169, 171, 172 and 182, which start at frame 2.
                this.frameIndex = constants5[18];
                "".length();
                if (-(0x96 ^ 0x92) > 0) {
                    return;
                }
            }
            else if (isEqual(this.animIndex, constants5[5])) {
                // Reached for 175, which starts at frame 7.
                this.frameIndex = constants5[46];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (!notEqual(this.animIndex, constants5[25]) || !notEqual(this.animIndex, constants5[27]) || !notEqual(this.animIndex, constants5[28]) || !notEqual(this.animIndex, constants5[30]) || !notEqual(this.animIndex, constants5[29])) {
                // Reached for 181, 185, 188, 194 and 192, which start at frame 3.
                this.frameIndex = constants5[12];
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            else if (!notEqual(this.animIndex, constants5[26]) || !notEqual(this.animIndex, constants5[33]) || !notEqual(this.animIndex, constants5[41])) {
                // Reached for 183, 170 and 193, which start at frame 4.
                this.frameIndex = constants5[45];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (!notEqual(this.animIndex, constants5[40]) || !notEqual(this.animIndex, constants5[3]) || !notEqual(this.animIndex, constants5[5]) || !notEqual(this.animIndex, constants5[21]) || !notEqual(this.animIndex, constants5[4]) || isEqual(this.animIndex, constants5[42])) {
                // Frame follows the clock: for animIndex 174 at tick 13 lookupMode returns 8, and
                // an animIndex absent from lookupMode's switch gets 0.
                this.frameIndex = this.lookupMode(GameClock.ticks);
                "".length();
                if (((0x48 ^ 0x5c) & ~(0xb8 ^ 0xac)) >= (0x54 ^ 0x50)) {
                    return;
                }
            }
            else {
                // Any other animIndex starts at frame 0.
                this.frameIndex = constants5[1];
            }
        }
        else {
            this.frameIndex = constants5[1];
        }
        // Runs on every path, including the one for 209 and 210.
        this.animRowIndex = constants5[1];
    }

    /**
     * When isPositive holds for countdown, starts a 4-call phase in mode 7; otherwise state is
     * left untouched.
     */
    public final void checkCountdown() {
        if (isPositive(this.countdown)) {
            this.animPhase = constants5[45];
            this.mode = constants5[46];
        }
    }

    // Picks the frame for the current animation, then either moves within the
    // patrol range or, once the phase runs out, chooses the next mode.
    private void updateMovement() {
        // The whole update is skipped while GameState.paused is true, so animPhase does not count
        // down during a pause.
        if (isZero2(GameState.paused ? 1 : 0)) {
            // The first pass sets frame from the kind of getFrame(): for an active actor, kinds
            // 204 and 203 give 9, 139 gives 4, 160 gives 12 and anything else 10; an inactive
            // actor gets 2.
            if (isNonZero2(this.active ? 1 : 0)) {
                if (isEqual(this.getFrame().kind, constants5[92])) {
                    this.frame = constants5[16];
                    "".length();
                    if (((0x38 ^ 0x19 ^ (0x9A ^ 0x86)) & (0xFE ^ 0xA2 ^ (0x54 ^ 0x34) ^ -" ".length())) > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.getFrame().kind, constants5[89])) {
                    this.frame = constants5[16];
                    "".length();
                    if ((0x4b ^ 0x4f) <= -" ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.getFrame().kind, constants5[71])) {
                    this.frame = constants5[45];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                else if (isEqual(this.getFrame().kind, constants5[79])) {
                    this.frame = constants5[54];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    this.frame = constants5[43];
                    "".length();
                    if ((0x3D ^ 0x79 ^ (0x84 ^ 0xB0)) > " ".length()) {
                        return;
                    }
                }
            }
            else {
                this.frame = constants5[18];
            }
            // The second pass can override the first: kinds 209 and 210 force 3, and the chain
            // below replaces frame only for the kinds it lists.
            if (notEqual(this.getFrame().kind, constants5[19]) && notEqual(this.getFrame().kind, constants5[20])) {
                // Kind 141 gives 13.
                if (isEqual(this.getFrame().kind, constants5[75])) {
                    this.frame = constants5[111];
                    "".length();
                    if ((0x9d ^ 0x98) == 0) {
                        return;
                    }
                }
                else if (notEqual(this.getFrame().kind, constants5[107]) && notEqual(this.getFrame().kind, constants5[33]) && notEqual(this.getFrame().kind, constants5[108]) && notEqual(this.getFrame().kind, constants5[109]) && notEqual(this.getFrame().kind, constants5[110])) {
                    if (notEqual(this.getFrame().kind, constants5[3]) && notEqual(this.getFrame().kind, constants5[21]) && notEqual(this.getFrame().kind, constants5[6]) && notEqual(this.getFrame().kind, constants5[4]) && notEqual(this.getFrame().kind, constants5[22])) {
                        if (notEqual(this.getFrame().kind, constants5[31]) && notEqual(this.getFrame().kind, constants5[32])) {
                            if (notEqual(this.getFrame().kind, constants5[25]) && notEqual(this.getFrame().kind, constants5[24]) && notEqual(this.getFrame().kind, constants5[27]) && notEqual(this.getFrame().kind, constants5[7])) {
                                // Among the remaining kinds, 174 gives 10, 183 gives 5 and 175
                                // gives 8; any other kind keeps the frame from the first pass.
                                if (isEqual(this.getFrame().kind, constants5[42])) {
                                    this.frame = constants5[43];
                                    "".length();
                                    if (((0x4C ^ 0x2E) & ~(0x37 ^ 0x3B)) <= 0) {
                                        return;
                                    }
                                }
                                else if (isEqual(this.getFrame().kind, constants5[26])) {
                                    this.frame = constants5[17];
                                    "".length();
                                    if ("  ".length() < ((114 + 130 - 90 + 1 ^ 105 + 68 - 1 + 7) & (81 + 108 - 106 + 80 ^ 70 + 38 - -11 + 20 ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                else if (isEqual(this.getFrame().kind, constants5[5])) {
                                    this.frame = constants5[8];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // Kinds 181, 178, 185 and 202 get frame 4.
                                this.frame = constants5[45];
                                "".length();
                                if (((0x7 ^ 0x28) & ~(0x31 ^ 0x66)) > ((0xA3 ^ 0x98) & ~(0xB3 ^ 0xB8))) {
                                    return;
                                }
                            }
                        }
                        else {
                            // Kinds 173 and 184 get frame 6.
                            this.frame = constants5[44];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                    }
                    else {
                        // Kinds 168, 176, 177, 179 and 180 get frame 7.
                        this.frame = constants5[46];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                else {
                    // Kinds 169, 170, 171, 172 and 182 get frame 3.
                    this.frame = constants5[12];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
            else {
                this.frame = constants5[12];
            }
            // After checkCountdown sets 4, the next three calls leave 3, 2 and 1 and patrol, and
            // the fourth reaches 0 and ends the phase.
            this.animPhase -= constants5[0];
            if (isPositive(this.animPhase)) {
                // Patrol happens only when the animation's definition has a nonzero patrol;
                // currentTile must be set here, since its direction2 is read without a null test.
                if (isNonZero2(this.frameDefs[this.animIndex].patrol)) {
                    // n is -2 times direction2, so subtracting it moves posX two units in the
                    // tile's direction; direction2 1 moves posX from 100 to 102.
                    final int n = -this.currentTile.direction2 << constants5[0];
                    // Steps are taken only while posX is between anchorX - range and anchorX +
                    // range, so a step can overshoot an edge by one: with anchorX 100, range 10
                    // and direction2 1, posX 109 moves to 111 and then stops.
                    if (isGreater(this.posX, this.anchorX - this.frameDefs[this.animIndex].range)) {
                        if (isLess(this.posX, this.anchorX + this.frameDefs[this.animIndex].range)) {
                            this.posX -= n;
                        }
                    }
                }
            }
            else {
                // On a tile, with the actor hidden or with no countdown, the actor takes the moving
                // mode: velocity comes from the tile direction and delay from constants5[112].
                if (isNotNull(this.currentTile) && (!isZero2(this.hidden ? 1 : 0) || !isNonZero2(this.countdown))) {
                    this.mode = constants5[0];
                    // Shifting by 3 multiplies direction2 by 8, so direction2 -1 gives velocity
                    // -8; delay becomes -5.
                    this.velocity = this.currentTile.direction2 << constants5[12];
                    this.delay = constants5[112];
                    this.idleTicks = constants5[1];
                }
                else {
                    // Otherwise the mode is 5, or 2 when a tile is present and within 24 units
                    // horizontally; posX 100 and tile posX 110 differ by 10, giving mode 2.
                    this.mode = constants5[17];
                    if (isNotNull(this.currentTile)) {
                        // Facing takes the opposite sign of the tile direction, so direction2 1
                        // gives facing -1.
                        this.facing = -this.currentTile.direction2;
                        if (isLess(MathUtil.abs(this.posX - this.currentTile.posX), constants5[47])) {
                            this.mode = constants5[18];
                        }
                    }
                    // Leaves idleTicks, velocity, delay and animPhase at 0, so the next call drops
                    // animPhase to -1 and returns to this end-of-phase branch, where it stays
                    // until checkCountdown or a new tile changes things.
                    final int velocity = constants5[1];
                    this.idleTicks = velocity;
                    this.velocity = velocity;
                    this.delay = velocity;
                    this.animPhase = constants5[1];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                // Reached from both branches, so a tile is used once per phase end and must be set
                // again before it can drive another.
                this.currentTile = null;
            }
        }
    }

    /**
     * Returns true only when the actor is in view, its frame data checks pass and mode is nonzero;
     * every other exit returns false, because constants5[1] is 0.
     */
    public final boolean isBlocked() {
        // posX must lie within viewX to viewX + viewWidth.
        if (isLess(this.posX, World.viewX)) {
            return constants5[1] != 0;
        }
        if (isGreater(this.posX, World.viewX + World.viewWidth)) {
            return constants5[1] != 0;
        }
        if (isLess(this.posY, World.viewY)) {
            return constants5[1] != 0;
        }
        // Below the view a margin of constants5[98], which is 30, is allowed: with viewY 0 and
        // viewHeight 200, posY up to 230 passes.
        if (isGreater(this.posY, World.viewY + World.viewHeight + constants5[98])) {
            return constants5[1] != 0;
        }
        if (isNull(this.frameDefs[this.animIndex])) {
            return constants5[1] != 0;
        }
        // Frame data is validated only for an inactive actor; an active one goes straight to the
        // mode test.
        if (isZero2(this.active ? 1 : 0)) {
            // A frame past the end of the definition's frames array, or a null entry, yields false
            // rather than failing.
            if (isAtLeast(this.frame, this.frameDefs[this.animIndex].frames.length)) {
                return constants5[1] != 0;
            }
            if (isNull(this.frameDefs[this.animIndex].frames[this.frame])) {
                return constants5[1] != 0;
            }
            // 179, 175 and 202 return false in mode 8; any other animIndex returns false here only
            // for 176 at frame 0 or 1.
            if (notEqual(this.animIndex, constants5[4]) && notEqual(this.animIndex, constants5[5]) && notEqual(this.animIndex, constants5[7])) {
                if (isEqual(this.animIndex, constants5[21]) && (!notEqual(this.frame, constants5[0]) || isZero2(this.frame))) {
                    return constants5[1] != 0;
                }
            }
            else if (isEqual(this.mode, constants5[8])) {
                return constants5[1] != 0;
            }
        }
        // The decision now rests on mode alone: mode 3 after attachTarget gives true, and mode 0
        // gives false.
        if (isNonZero2(this.mode)) {
            return constants5[0] != 0;
        }
        return constants5[1] != 0;
    }
}
