/*
 * Moves a point step by step toward the item or target held by a Player, and draws a
 * direction-dependent sprite at that point. Callers invoke update repeatedly: each call re-reads
 * the goal from the player, advances posX and posY with a shift-scaled velocity on each axis, and
 * counts down timer. When the goal box is reached, the timer runs out or the player has no goal,
 * update zeroes all motion state and hands control back to the player through issueOrder. draw
 * reads the same position and goal fields to pick a frame from static tables that the static
 * initializer builds from the constants array.
 */
package game5;

public final class PathWalker {
    /**
     * Player whose item, or else whose target, supplies the goal; when walking ends, update also
     * clears its chat and calls issueOrder, and tick2 if active2 is set.
     */
    private Player target;
    /**
     * Sprite buffer whose cells are indexed through spriteOrder when drawing.
     */
    private Buffer sprites = null;
    /**
     * Calls left before the walk ends regardless of position. update lowers it only while it is
     * positive, so a negative value stays nonzero and leaves reaching the goal box as the only way
     * to finish.
     */
    public int timer = constants[0];
    /**
     * Per-axis accumulator: update adds each step to it, moves by its shifted value, and carries
     * only the bits in constants[8] into the next call.
     */
    private int velX;
    private int velY;
    public int posX;
    public int posY;
    private int stepX;
    private int stepY;
    /**
     * Goal point, recomputed from the player at the start of each update, so a moving item or
     * target is followed.
     */
    private int targetX;
    private int targetY;
    /**
     * Maps a frame number chosen in draw to an index into sprites.cells.
     */
    private static byte[] spriteOrder;
    /**
     * Layer argument passed to drawFrame for each frame; its length is constants[10], which is why
     * draw falls back to frame constants[0] for any index at or above that.
     */
    private static int[] spriteLayer;
    /**
     * Angle boundaries read in pairs by draw: an angle within spriteFrames[i] and spriteFrames[i +
     * constants[9]] selects frame i.
     */
    private static int[] spriteFrames;
    /**
     * Every numeric literal used by this class; initConstants fills it before the sprite tables
     * are built, because those tables are sized and indexed through it.
     */
    private static int[] constants;

    static {
        // Registers the class, then builds constants and the tables. constants has no initializer
        // of its own, so the array set here is kept, and it exists before any instance field
        // initializer such as timer reads it.
        Static.regClass(116);
        cinitclone();
    }

    /**
     * Position, velocity and goal start at Java's default zero until a caller sets posX and posY
     * or update moves them.
     */
    public PathWalker(Player target, Buffer sprites) {
        this.target = target;
        this.sprites = sprites;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public final void update() {
        // Walking happens only while the player has an item or a target; with neither, control
        // drops straight to the reset below. The item takes priority over the target, both for the
        // goal and for the box.
        if (!isNull(this.target.item) || isNotNull(this.target.target)) {
            if (isNotNull(this.target.item)) {
                this.targetX = this.target.item.posX;
                // The goal Y is offset from the item's posY by heightOffset divided by
                // constants[1]; the box below is built around this adjusted point.
                this.targetY = this.target.item.posY - (this.target.item.heightOffset / constants[1]);
            } else if (isNotNull(this.target.target)) {
                this.targetX = this.target.target.posX;
                this.targetY = this.target.target.posY - (this.target.target.baseY / constants[1]);
            }
            int dx = this.targetX - this.posX;
            int diff = this.targetY - this.posY;
            // Smaller remaining distance uses a smaller shift, so the approach speeds up near the target
            int shift = constants[1];
            // Manhattan distance: for dx = 6 and diff = -4 the sum is 10. It is compared first
            // against constants[4], then against constants[2]; if it passes neither test, shift
            // keeps constants[1].
            if (isLess(Math.abs(dx) + Math.abs(diff), constants[4])) {
                shift = constants[5];
            } else if (isLess(Math.abs(dx) + Math.abs(diff), constants[2])) {
                shift = constants[3];
            }
            if (notEqual(this.posX, this.targetX)) {
                // A small remaining distance snaps straight to the goal instead of stepping: a
                // positive dx below constants[6], or a negative dx above constants[7].
                if (isPositive(dx) && isLess(dx, constants[6])) {
                    this.posX = this.targetX;
                } else if (isNegative(dx) && isGreater(dx, constants[7])) {
                    this.posX = this.targetX;
                } else {
                    // The remaining distance is shifted left by constants[5] and accumulated, and
                    // the position moves by the accumulator shifted right by shift, so a larger
                    // shift gives a shorter move per call.
                    this.stepX = (this.targetX - this.posX) << constants[5];
                    this.velX += this.stepX;
                    this.posX += this.velX >> shift;
                    this.velX &= constants[8];
                }
            }
            // Y follows the same snap-or-step rule as X, using diff and its own accumulator velY.
            if (notEqual(this.posY, this.targetY)) {
                if (isPositive(diff) && isLess(diff, constants[6])) {
                    this.posY = this.targetY;
                } else if (isNegative(diff) && isGreater(diff, constants[7])) {
                    this.posY = this.targetY;
                } else {
                    this.stepY = (this.targetY - this.posY) << constants[5];
                    this.velY += this.stepY;
                    this.posY += this.velY >> shift;
                    this.velY &= constants[8];
                }
            }
            // The outer test already required an item or a target, so one of the two branches
            // below fills these bounds.
            int minX = constants[0];
            int minY = constants[0];
            int maxX = constants[0];
            int maxY = constants[0];
            // Item extents use size for X and heightOffset for Y; a target uses borderWidth and
            // baseY, each divided by constants[1].
            if (isNotNull(this.target.item)) {
                minX = this.targetX - (this.target.item.size / constants[1]);
                maxX = this.targetX + (this.target.item.size / constants[1]);
                minY = this.targetY - (this.target.item.heightOffset / constants[1]);
                maxY = this.targetY + (this.target.item.heightOffset / constants[1]);
            } else if (isNotNull(this.target.target)) {
                minX = this.targetX - (this.target.target.borderWidth / constants[1]);
                maxX = this.targetX + (this.target.target.borderWidth / constants[1]);
                minY = this.targetY - (this.target.target.baseY / constants[1]);
                maxY = this.targetY + (this.target.target.baseY / constants[1]);
            }
            // The decrement happens before the test below, so a walk started with timer equal to
            // constants[9] ends on its first call.
            if (isPositive(this.timer)) {
                this.timer -= constants[9];
            }
            // Keep walking while time remains and the position is still outside the target's box
            if (isNonZero(this.timer) && (!isGreaterOrEqual(this.posX, minX) || !isLessOrEqual(this.posX, maxX) || !isGreaterOrEqual(this.posY, minY) || isGreater(this.posY, maxY))) {
                return;
            }
        }
        // Reached when there is no goal, the timer has hit zero, or the position is inside the
        // box. It clears the player's chat and zeroes every motion field, so the next walk starts
        // from zero velocity.
        this.target.chat = null;
        int zero = constants[0];
        this.velY = zero;
        this.velX = zero;
        this.stepY = zero;
        this.stepX = zero;
        this.targetY = zero;
        this.targetX = zero;
        this.posY = zero;
        this.posX = zero;
        // The player picks its next order only after the walker state is cleared.
        this.target.issueOrder();
        if (isNonZero(this.target.active2 ? 1 : 0)) {
            this.target.tick2();
        }
    }

    /**
     * Chooses a frame from the direction of the remaining distance and draws it at posX, posY.
     * After a reset, targetX, targetY, posX and posY are all zero, so both atan2 arguments are
     * zero.
     */
    public final void draw(ScaledGraphics graphics) {
        // The Y difference is passed negated to FixedMath.atan2.
        int angle = FixedMath.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
        int index = constants[0];
        while (true) {
            int frame;
            // The scan stops before index + constants[9] would run past spriteFrames; an angle
            // that matches no pair falls back to frame constants[0].
            if (isGreaterOrEqual(index, spriteFrames.length - constants[9])) {
                frame = constants[0];
            } else {
                // If the angle is outside this pair's closed range, the scan moves to the next
                // pair. The loop always ends because index only grows toward the bound above.
                if (!isGreaterOrEqual(angle, spriteFrames[index]) || !isLessOrEqual(angle, spriteFrames[index + constants[9]])) {
                    index++;
                    continue;
                }
                // A match at or above constants[10] would overrun spriteLayer, so it also falls
                // back to frame constants[0].
                if (isGreaterOrEqual(index, constants[10])) {
                    frame = constants[0];
                } else {
                    frame = index;
                }
            }
            // Any exception from indexing the tables or the sprite cells, or from drawFrame, ends
            // the call without drawing; both paths return.
            try {
                SpriteSheet.drawFrame(graphics, this.sprites.cells[spriteOrder[frame]], this.posX, this.posY, spriteLayer[frame], constants[3]);
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * initConstants must run first, since every table size, index and value below is read from
     * constants. Builds spriteOrder (length constants[11]), spriteFrames (length constants[22])
     * and spriteLayer (length constants[10]) slot by slot.
     */
    public static void cinitclone() {
        initConstants();
        byte[] tmp = new byte[constants[11]];
        tmp[constants[0]] = (byte) constants[0];
        tmp[constants[9]] = (byte) constants[9];
        tmp[constants[5]] = (byte) constants[5];
        tmp[constants[3]] = (byte) constants[9];
        tmp[constants[1]] = (byte) constants[0];
        tmp[constants[6]] = (byte) constants[9];
        tmp[constants[12]] = (byte) constants[5];
        tmp[constants[13]] = (byte) constants[9];
        tmp[constants[14]] = (byte) constants[0];
        tmp[constants[15]] = (byte) constants[9];
        tmp[constants[16]] = (byte) constants[5];
        tmp[constants[17]] = (byte) constants[9];
        tmp[constants[18]] = (byte) constants[0];
        tmp[constants[19]] = (byte) constants[9];
        tmp[constants[20]] = (byte) constants[5];
        tmp[constants[8]] = (byte) constants[9];
        tmp[constants[10]] = (byte) constants[0];
        tmp[constants[21]] = (byte) constants[9];
        tmp[constants[22]] = (byte) constants[5];
        tmp[constants[23]] = (byte) constants[9];
        tmp[constants[24]] = (byte) constants[0];
        tmp[constants[25]] = (byte) constants[9];
        tmp[constants[26]] = (byte) constants[5];
        tmp[constants[27]] = (byte) constants[9];
        tmp[constants[28]] = (byte) constants[0];
        spriteOrder = tmp;

        // Angle boundaries that draw compares against the FixedMath.atan2 result.
        int[] tmp1 = new int[constants[22]];
        tmp1[constants[0]] = constants[0];
        tmp1[constants[9]] = constants[8];
        tmp1[constants[5]] = constants[29];
        tmp1[constants[3]] = constants[30];
        tmp1[constants[1]] = constants[31];
        tmp1[constants[6]] = constants[32];
        tmp1[constants[12]] = constants[33];
        tmp1[constants[13]] = constants[34];
        tmp1[constants[14]] = constants[35];
        tmp1[constants[15]] = constants[36];
        tmp1[constants[16]] = constants[37];
        tmp1[constants[17]] = constants[38];
        tmp1[constants[18]] = constants[39];
        tmp1[constants[19]] = constants[40];
        tmp1[constants[20]] = constants[41];
        tmp1[constants[8]] = constants[42];
        tmp1[constants[10]] = constants[43];
        tmp1[constants[21]] = constants[44];
        spriteFrames = tmp1;

        int[] tmp2 = new int[constants[10]];
        tmp2[constants[0]] = constants[0];
        tmp2[constants[9]] = constants[0];
        tmp2[constants[5]] = constants[0];
        tmp2[constants[3]] = constants[13];
        tmp2[constants[1]] = constants[12];
        tmp2[constants[6]] = constants[12];
        tmp2[constants[12]] = constants[12];
        tmp2[constants[13]] = constants[5];
        tmp2[constants[14]] = constants[5];
        tmp2[constants[15]] = constants[3];
        tmp2[constants[16]] = constants[3];
        tmp2[constants[17]] = constants[1];
        tmp2[constants[18]] = constants[6];
        tmp2[constants[19]] = constants[6];
        tmp2[constants[20]] = constants[6];
        tmp2[constants[8]] = constants[9];
        spriteLayer = tmp2;
    }

    public static void clears() {
    }

    /**
     * Each entry is computed from a fixed expression once per class load, so the values never
     * change afterwards.
     */
    private static void initConstants() {
        constants = new int[45];
        constants[0] = (0x43 ^ 0x13 ^ (0xf ^ 0x10)) & (75 + 47 - 116 + 134 ^ 151 + 193 - 338 + 189 ^ -" ".length());
        constants[1] = 102 + 105 - 103 + 37 ^ 43 + 136 - 77 + 35;
        constants[2] = 0x9c ^ 0xa0;
        constants[3] = "   ".length();
        constants[4] = 0x91 ^ 0x99 ^ (0x1f ^ 9);
        constants[5] = "  ".length();
        constants[6] = 0 ^ 5;
        constants[7] = -(0x4C ^ 0x70 ^ (0xA1 ^ 0x98));
        constants[8] = 0x67 ^ 0x68;
        constants[9] = " ".length();
        constants[10] = 15 + 61 - 55 + 121 ^ 8 + 156 - 125 + 119;
        constants[11] = 35 + 84 - 28 + 85 ^ 78 + 108 - 51 + 34;
        constants[12] = (0xC3 ^ 0xA2) ^ (0xFE ^ 0x99);
        constants[13] = " ".length() ^ (0x13 ^ 0x15);
        constants[14] = 0x61 ^ 0x69;
        constants[15] = 0x2a ^ 0x23;
        constants[16] = 0x40 ^ 0x4A;
        constants[17] = 0x9E ^ 0x95;
        constants[18] = 0x4F ^ 0x43;
        constants[19] = 0x99 ^ 0x94;
        constants[20] = 0x78 ^ 0x76;
        constants[21] = 23 + 142 - 119 + 134 ^ 0 + 141 - 4 + 28;
        constants[22] = 0x3B ^ 0x29;
        constants[23] = 0xA6 ^ 0xB5;
        constants[24] = 0x4a ^ 0x2c ^ (0xcd ^ 0xbf);
        constants[25] = 0x5A ^ 0x4F;
        constants[26] = 0xed ^ 0x94 ^ (0x2b ^ 0x44);
        constants[27] = 0x3d ^ 0x2a;
        constants[28] = 0x2c ^ 0x5c ^ (0x7e ^ 0x16);
        constants[29] = 0xE5 ^ 0xC0;
        constants[30] = 0x2b ^ 0x72 ^ (0xda ^ 0xb7);
        constants[31] = 0x6E ^ 0x25;
        constants[32] = 96 + 97 - 136 + 145 ^ 31 + 83 - 53 + 102;
        constants[33] = 30 + 61 - 87 + 123;
        constants[34] = 32 + 141 - 61 + 30;
        constants[35] = 44 + 85 - 34 + 39 + (0x21 ^ 0x15) - (0xb7 ^ 0x8e) + (0x10 ^ 0x34);
        constants[36] = 0 + 69 - -5 + 60 + (5 ^ 0x48) - (0x7f ^ 2) + (0x48 ^ 0x25);
        constants[37] = 171 + 143 - 219 + 77 + (0x23 ^ 0x6e) - (0x7f ^ 3) + (0x60 ^ 0x3c);
        constants[38] = (0x5C ^ 0x38) + (81 + 119 - 129 + 62) - (0x51 ^ 0x44) + (8 ^ 0x1C);
        constants[39] = 130 + 60 - 121 + 186;
        constants[40] = ~0x2ec2 & 0x2fdf;
        constants[41] = -(~0x7332 & 0x7bf7) & (~0x7208 & 0x7bff);
        constants[42] = ~0x6635 & 0x6777;
        constants[43] = -(~0x4408 & 0x66af) & (~0x5400 & 0x77ff);
        constants[44] = ~0x7285 & 0x73f7;
    }

    // Members written from their callers in this package.
    public int delay;

    /**
     * Runs one update tick for callers in this package.
     */
    public void moveTowardTarget() {
        update();
    }

    /**
     * Delegates to draw with the given graphics.
     */
    public void render(ScaledGraphics a0) {
        draw(a0);
    }
    // (end of members written from their callers)
}
