/*
 * Moves a position toward a point taken from the unit's active effect, or from its target when
 * there is no effect, and draws it with a frame chosen by the direction to that point. update is
 * meant to run repeatedly. Each call recomputes the aim point and eases posX and posY toward it,
 * carrying only a velocity remainder between calls. It also counts cooldown down and clears all
 * motion state and the unit's animator once the move is over. draw reads the same position and
 * target fields, so it shows whatever the last update left. The static tables are built once at
 * class load.
 */
package game7;

public final class SpriteMover {
    static {
        Static.regClass(116);
        // Runs before any constructor can run, and the constructor needs constants[0] for
        // cooldown.
        SpriteMover.cinitclone();
    }

    private Unit unit;
    public int posX;
    public int posY;
    private int targetX;
    private int targetY;
    /**
     * Holds only the low four bits left over from the previous step, so speed never builds up
     * across calls.
     */
    private int velX;
    private int velY;
    private int accelX;
    private int accelY;
    /**
     * Starts at zero, so an update made before a positive value is set ends the move on its first
     * call.
     */
    public int cooldown;
    private CompactBitmap spriteSheet;
    private static int[] constants;
    private static byte[] frameMap;
    private static int[] frameOffsets;
    private static int[] angleBounds;

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public SpriteMover(final Unit unit, final CompactBitmap spriteSheet) {
        this.cooldown = SpriteMover.constants[0];
        this.spriteSheet = null;
        this.unit = unit;
        this.spriteSheet = spriteSheet;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    private static boolean isGreaterOrEqual(final int value, final int other) {
        return value >= other;
    }

    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }

    // Eases the position toward the target; resets the unit when there is no target,
    // or once the cooldown is over or the position lies within the target's bounds.
    public final void update() {
        // With neither an effect nor a target there is nothing to chase, so all state is cleared
        // exactly as when a move finishes below.
        if (isNull(this.unit.activeEffect) && isNull(this.unit.target)) {
            this.unit.animator = null;
            final int zero = SpriteMover.constants[0];
            this.velY = zero;
            this.velX = zero;
            this.accelY = zero;
            this.accelX = zero;
            this.targetY = zero;
            this.targetX = zero;
            this.posY = zero;
            this.posX = zero;
            this.unit.updateFormation();
            if (isNonZero(this.unit.locked ? 1 : 0)) {
                this.unit.updateSelection();
            }
            return;
        }
        // The effect takes priority when both are set.
        if (isNotNull(this.unit.activeEffect)) {
            this.targetX = this.unit.activeEffect.delay;
            // Uses delay as the x coordinate; y is endY less a quarter of flags, e.g. endY 200 and
            // flags 40 give 190.
            this.targetY = this.unit.activeEffect.endY - this.unit.activeEffect.flags / SpriteMover.constants[1];
        } else if (isNotNull(this.unit.target)) {
            this.targetX = this.unit.target.posX;
            this.targetY = this.unit.target.posY - this.unit.target.floorY / SpriteMover.constants[1];
        }
        // Both deltas are taken before either axis moves and are reused by the snap tests.
        final int deltaX = this.targetX - this.posX;
        final int deltaY = this.targetY - this.posY;
        // A combined distance under 30 gives shift 2, under 60 shift 3; otherwise shift 4.
        final int shift = (isLess(Math.abs(deltaX) + Math.abs(deltaY), SpriteMover.constants[4]) ? SpriteMover.constants[5] : (isLess(Math.abs(deltaX) + Math.abs(deltaY), SpriteMover.constants[2]) ? SpriteMover.constants[3] : SpriteMover.constants[1]));
        if (notEqual(this.posX, this.targetX)) {
            // A gap of 1 to 4 in either direction snaps onto the target; a gap of exactly 5 or -5
            // still eases.
            if (isPositive(deltaX) && isLess(deltaX, SpriteMover.constants[6])) {
                this.posX = this.targetX;
            } else if (isNegative(deltaX) && isGreater(deltaX, SpriteMover.constants[7])) {
                this.posX = this.targetX;
            } else {
                // Example with deltaX 100 and shift 4: accelX 400, velX 0 + 400, posX advances 400
                // >> 4 = 25, then velX becomes 400 & 15 = 0. Because the gap is scaled by 4 before
                // the shift, each step covers a quarter of the gap from a combined distance of 60
                // up, half from 30, and the whole gap below 30, plus up to three units from the
                // carried remainder.
                this.accelX = this.targetX - this.posX << SpriteMover.constants[5];
                this.velX += this.accelX;
                this.posX += this.velX >> shift;
                // Keeps the bits the shift dropped; a negative velX also ends up between 0 and 15.
                this.velX &= SpriteMover.constants[8];
            }
        }
        // Same easing on y, sharing the shift chosen from the combined distance.
        if (notEqual(this.posY, this.targetY)) {
            if (isPositive(deltaY) && isLess(deltaY, SpriteMover.constants[6])) {
                this.posY = this.targetY;
            } else if (isNegative(deltaY) && isGreater(deltaY, SpriteMover.constants[7])) {
                this.posY = this.targetY;
            } else {
                this.accelY = this.targetY - this.posY << SpriteMover.constants[5];
                this.velY += this.accelY;
                this.posY += this.velY >> shift;
                this.velY &= SpriteMover.constants[8];
            }
        }
        // Builds a finish box centred on the aim point, mirroring the effect-or-target choice
        // above. Half-widths are a quarter of expireTime and flags for an effect, or of lifeSpan
        // and floorY for a target; e.g. lifeSpan 40 gives targetX ± 10.
        int minX = SpriteMover.constants[0];
        int minY = SpriteMover.constants[0];
        int maxX = SpriteMover.constants[0];
        int maxY = SpriteMover.constants[0];
        if (isNotNull(this.unit.activeEffect)) {
            minX = this.targetX - this.unit.activeEffect.expireTime / SpriteMover.constants[1];
            maxX = this.targetX + this.unit.activeEffect.expireTime / SpriteMover.constants[1];
            minY = this.targetY - this.unit.activeEffect.flags / SpriteMover.constants[1];
            maxY = this.targetY + this.unit.activeEffect.flags / SpriteMover.constants[1];
        } else if (isNotNull(this.unit.target)) {
            minX = this.targetX - this.unit.target.lifeSpan / SpriteMover.constants[1];
            maxX = this.targetX + this.unit.target.lifeSpan / SpriteMover.constants[1];
            minY = this.targetY - this.unit.target.floorY / SpriteMover.constants[1];
            maxY = this.targetY + this.unit.target.floorY / SpriteMover.constants[1];
        }
        // A negative cooldown is never decremented and never reaches zero, so only the box test
        // can end the move. Example: cooldown 3 becomes 2 and then 1 on two easing calls and 0 on
        // the third, which ends it.
        if (isPositive(this.cooldown)) {
            this.cooldown -= SpriteMover.constants[9];
        }
        // Box edges count as inside, on both axes.
        if (!isNonZero(this.cooldown) || isGreaterOrEqual(this.posX, minX) && isLessOrEqual(this.posX, maxX) && isGreaterOrEqual(this.posY, minY) && !isGreater(this.posY, maxY)) {
            this.unit.animator = null;
            // Same reset as the no-target branch: the animator is cleared before updateFormation
            // runs, and updateSelection runs only for a locked unit.
            this.velX = (this.velY = (this.accelX = (this.accelY = (this.targetX = (this.targetY = (this.posX = (this.posY = SpriteMover.constants[0])))))));
            this.unit.updateFormation();
            if (isNonZero(this.unit.locked ? 1 : 0)) {
                this.unit.updateSelection();
            }
            return;
        }
    }

    private static boolean isLessOrEqual(final int value, final int other) {
        return value <= other;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    // Picks the direction frame from the angle toward the target.
    public final void draw(final ScaledGraphics graphics) {
        // The y difference is negated before the angle is taken; the result is matched against
        // angleBounds, whose entries run from 0 to 370.
        final int angle = MathUtil.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
        int index = SpriteMover.constants[0];
        while (true) {
            // Ranges include both ends, so a value on a shared edge such as 15 takes the lower
            // index. When nothing matches, the search stops at index 17.
            if (isGreaterOrEqual(index, SpriteMover.angleBounds.length - SpriteMover.constants[9]) || (isGreaterOrEqual(angle, SpriteMover.angleBounds[index]) && isLessOrEqual(angle, SpriteMover.angleBounds[index + SpriteMover.constants[9]]))) {
                // Index 16 (345 to 370) and the no-match index 17 both fold onto entry 0, the same
                // frame as 0 to 15, so only the first 16 entries of frameMap and frameOffsets are
                // read. Example: angle 100 lies in 75..105, giving index 4, slot frameMap[4] = 0
                // and offset frameOffsets[4] = 6.
                final int safeIndex = ((isGreaterOrEqual(index, SpriteMover.constants[10]) ? SpriteMover.constants[0] : index));
                try {
                    ImageBank.draw(graphics, this.spriteSheet.slots[SpriteMover.frameMap[safeIndex]], this.posX, this.posY, SpriteMover.frameOffsets[safeIndex], SpriteMover.constants[3]);
                }
                catch (final Exception ex) {}
                return;
            }
            ++index;
        }
    }

    public static void clears() {
    }

    /**
     * constants must be assigned first, because the later tables are built by indexing into it.
     */
    private static void initConstants() {
        final int[] values = new int[45];
        values[0] = 0;
        values[1] = 4;
        values[2] = 60;
        values[3] = 3;
        values[4] = 30;
        values[5] = 2;
        values[6] = 5;
        values[7] = -5;
        values[8] = 15;
        values[9] = 1;
        values[10] = 16;
        values[11] = 25;
        values[12] = 6;
        values[13] = 7;
        values[14] = 8;
        values[15] = 9;
        values[16] = 10;
        values[17] = 11;
        values[18] = 12;
        values[19] = 13;
        values[20] = 14;
        values[21] = 17;
        values[22] = 18;
        values[23] = 19;
        values[24] = 20;
        values[25] = 21;
        values[26] = 22;
        values[27] = 23;
        values[28] = 24;
        values[29] = 37;
        values[30] = 52;
        values[31] = 75;
        values[32] = 105;
        values[33] = 127;
        values[34] = 142;
        values[35] = 165;
        values[36] = 195;
        values[37] = 217;
        values[38] = 232;
        values[39] = 255;
        values[40] = 285;
        values[41] = 307;
        values[42] = 322;
        values[43] = 345;
        values[44] = 370;
        constants = values;
        // frameMap has 25 entries that cycle 0, 1, 2, 1 from index 0, so it only ever picks one of
        // the sheet's first three slots.
        final byte[] frames = new byte[SpriteMover.constants[11]];
        frames[SpriteMover.constants[0]] = (byte)SpriteMover.constants[0];
        frames[SpriteMover.constants[9]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[5]] = (byte)SpriteMover.constants[5];
        frames[SpriteMover.constants[3]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[1]] = (byte)SpriteMover.constants[0];
        frames[SpriteMover.constants[6]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[12]] = (byte)SpriteMover.constants[5];
        frames[SpriteMover.constants[13]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[14]] = (byte)SpriteMover.constants[0];
        frames[SpriteMover.constants[15]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[16]] = (byte)SpriteMover.constants[5];
        frames[SpriteMover.constants[17]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[18]] = (byte)SpriteMover.constants[0];
        frames[SpriteMover.constants[19]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[20]] = (byte)SpriteMover.constants[5];
        frames[SpriteMover.constants[8]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[10]] = (byte)SpriteMover.constants[0];
        frames[SpriteMover.constants[21]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[22]] = (byte)SpriteMover.constants[5];
        frames[SpriteMover.constants[23]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[24]] = (byte)SpriteMover.constants[0];
        frames[SpriteMover.constants[25]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[26]] = (byte)SpriteMover.constants[5];
        frames[SpriteMover.constants[27]] = (byte)SpriteMover.constants[9];
        frames[SpriteMover.constants[28]] = (byte)SpriteMover.constants[0];
        SpriteMover.frameMap = frames;
        // Angle ranges of the direction frames
        final int[] bounds = new int[SpriteMover.constants[22]];
        bounds[SpriteMover.constants[0]] = SpriteMover.constants[0];
        bounds[SpriteMover.constants[9]] = SpriteMover.constants[8];
        bounds[SpriteMover.constants[5]] = SpriteMover.constants[29];
        bounds[SpriteMover.constants[3]] = SpriteMover.constants[30];
        bounds[SpriteMover.constants[1]] = SpriteMover.constants[31];
        bounds[SpriteMover.constants[6]] = SpriteMover.constants[32];
        bounds[SpriteMover.constants[12]] = SpriteMover.constants[33];
        bounds[SpriteMover.constants[13]] = SpriteMover.constants[34];
        bounds[SpriteMover.constants[14]] = SpriteMover.constants[35];
        bounds[SpriteMover.constants[15]] = SpriteMover.constants[36];
        bounds[SpriteMover.constants[16]] = SpriteMover.constants[37];
        bounds[SpriteMover.constants[17]] = SpriteMover.constants[38];
        bounds[SpriteMover.constants[18]] = SpriteMover.constants[39];
        bounds[SpriteMover.constants[19]] = SpriteMover.constants[40];
        bounds[SpriteMover.constants[20]] = SpriteMover.constants[41];
        bounds[SpriteMover.constants[8]] = SpriteMover.constants[42];
        bounds[SpriteMover.constants[10]] = SpriteMover.constants[43];
        bounds[SpriteMover.constants[21]] = SpriteMover.constants[44];
        SpriteMover.angleBounds = bounds;
        // One offset for each direction index from 0 to 15, passed to ImageBank.draw alongside the
        // chosen slot.
        final int[] offsets = new int[SpriteMover.constants[10]];
        offsets[SpriteMover.constants[0]] = SpriteMover.constants[0];
        offsets[SpriteMover.constants[9]] = SpriteMover.constants[0];
        offsets[SpriteMover.constants[5]] = SpriteMover.constants[0];
        offsets[SpriteMover.constants[3]] = SpriteMover.constants[13];
        offsets[SpriteMover.constants[1]] = SpriteMover.constants[12];
        offsets[SpriteMover.constants[6]] = SpriteMover.constants[12];
        offsets[SpriteMover.constants[12]] = SpriteMover.constants[12];
        offsets[SpriteMover.constants[13]] = SpriteMover.constants[5];
        offsets[SpriteMover.constants[14]] = SpriteMover.constants[5];
        offsets[SpriteMover.constants[15]] = SpriteMover.constants[3];
        offsets[SpriteMover.constants[16]] = SpriteMover.constants[3];
        offsets[SpriteMover.constants[17]] = SpriteMover.constants[1];
        offsets[SpriteMover.constants[18]] = SpriteMover.constants[6];
        offsets[SpriteMover.constants[19]] = SpriteMover.constants[6];
        offsets[SpriteMover.constants[20]] = SpriteMover.constants[6];
        offsets[SpriteMover.constants[8]] = SpriteMover.constants[9];
        SpriteMover.frameOffsets = offsets;
    }

    public static void cinitclone() {
        initConstants();
    }

    // Written from the callers: members they use that this class lacked.
    public int state;
    public int x;
    public int y;

    public void render(ScaledGraphics graphics) {
        draw(graphics);
    }
}
