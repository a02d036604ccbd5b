/**
 * Eases a position towards the actor's current target and draws a
 * direction frame there; once the target is reached the actor's effect is cleared.
 */
public final class PathMover {

    /**
     * Current position that draw uses and update moves; it is public so a caller can set the start
     * point, and it is reset to 0 when the effect ends.
     */
    public int currentX;

    public int currentY;

    /**
     * Last step on X: the X gap before moving, shifted left by 2 (that is, times 4), then added to
     * velocityX.
     */
    private int stepX;

    /**
     * Accumulator for X. After each move only its low 4 bits (velocityX & 15) are kept, so the
     * part that the right shift drops carries into the next frame.
     */
    private int velocityX;

    private int stepY;

    private int velocityY;

    /**
     * Target point, which update recomputes from the actor each frame and draw uses to aim the
     * frame.
     */
    private int targetX;

    private int targetY;

    private Creature actor;

    /**
     * Frame countdown read by update. It starts at 0, so unless a caller sets it the effect ends
     * after the first update. A negative value is never counted down, so then only reaching the
     * target's box ends the effect.
     */
    public int delay = constants[0];

    private IntTable resources = null;

    /**
     * Maps a sector to an index into resources.slots; draw only reads entries 0 to 15.
     */
    private static byte[] indexTable;

    /**
     * Ascending bounds of 17 ranges: range i runs from angleBounds[i] to angleBounds[i + 1], with
     * both ends inclusive.
     */
    private static int[] angleBounds;

    /**
     * Per-sector value passed to TileSheet.draw as its fifth argument, one entry for each of the
     * 16 sectors.
     */
    private static int[] valueTable;

    private static int[] constants;

    static {
        // Runs cinitclone at class load, so the constants and tables exist before any instance
        // initializer, such as the one for delay, reads them.
        Static.regClass(116);
        cinitclone();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Builds the three lookup tables from the constants table, so initConstants must run first;
     * every size and index here comes from it.
     */
    public static void cinitclone() {
        initConstants();
        byte[] bytes = new byte[constants[11]];
        bytes[constants[0]] = (byte) constants[0];
        bytes[constants[9]] = (byte) constants[9];
        bytes[constants[5]] = (byte) constants[5];
        bytes[constants[3]] = (byte) constants[9];
        bytes[constants[1]] = (byte) constants[0];
        bytes[constants[6]] = (byte) constants[9];
        bytes[constants[12]] = (byte) constants[5];
        bytes[constants[13]] = (byte) constants[9];
        bytes[constants[14]] = (byte) constants[0];
        bytes[constants[15]] = (byte) constants[9];
        bytes[constants[16]] = (byte) constants[5];
        bytes[constants[17]] = (byte) constants[9];
        bytes[constants[18]] = (byte) constants[0];
        bytes[constants[19]] = (byte) constants[9];
        bytes[constants[20]] = (byte) constants[5];
        bytes[constants[8]] = (byte) constants[9];
        bytes[constants[10]] = (byte) constants[0];
        bytes[constants[21]] = (byte) constants[9];
        bytes[constants[22]] = (byte) constants[5];
        bytes[constants[23]] = (byte) constants[9];
        bytes[constants[24]] = (byte) constants[0];
        bytes[constants[25]] = (byte) constants[9];
        bytes[constants[26]] = (byte) constants[5];
        bytes[constants[27]] = (byte) constants[9];
        bytes[constants[28]] = (byte) constants[0];
        indexTable = bytes;
        int[] ints = new int[constants[22]];
        ints[constants[0]] = constants[0];
        ints[constants[9]] = constants[8];
        ints[constants[5]] = constants[29];
        ints[constants[3]] = constants[30];
        ints[constants[1]] = constants[31];
        ints[constants[6]] = constants[32];
        ints[constants[12]] = constants[33];
        ints[constants[13]] = constants[34];
        ints[constants[14]] = constants[35];
        ints[constants[15]] = constants[36];
        ints[constants[16]] = constants[37];
        ints[constants[17]] = constants[38];
        ints[constants[18]] = constants[39];
        ints[constants[19]] = constants[40];
        ints[constants[20]] = constants[41];
        ints[constants[8]] = constants[42];
        ints[constants[10]] = constants[43];
        ints[constants[21]] = constants[44];
        angleBounds = ints;
        int[] ints1 = new int[constants[10]];
        ints1[constants[0]] = constants[0];
        ints1[constants[9]] = constants[0];
        ints1[constants[5]] = constants[0];
        ints1[constants[3]] = constants[13];
        ints1[constants[1]] = constants[12];
        ints1[constants[6]] = constants[12];
        ints1[constants[12]] = constants[12];
        ints1[constants[13]] = constants[5];
        ints1[constants[14]] = constants[5];
        ints1[constants[15]] = constants[3];
        ints1[constants[16]] = constants[3];
        ints1[constants[17]] = constants[1];
        ints1[constants[18]] = constants[6];
        ints1[constants[19]] = constants[6];
        ints1[constants[20]] = constants[6];
        ints1[constants[8]] = constants[9];
        valueTable = ints1;
    }

    /**
     * Keeps the actor and the slot table; position, target and velocity all start at 0 until
     * update or a caller changes them.
     */
    public PathMover(Creature actor, IntTable resources) {
        this.actor = actor;
        this.resources = resources;
    }

    public final void draw(ScaledGraphics screen) {
        // dy is negated, so a target with a smaller y than the current point gives a positive
        // vertical component.
        int dx = this.targetX - this.currentX;
        int dy = -(this.targetY - this.currentY);
        // TrigMath.atan2 gets dx first and the negated dy second; the loop below matches its
        // result against angleBounds.
        int angle = TrigMath.atan2(dx, dy);

        // Find the angle sector the direction falls into; the last sector wraps to the first.
        int index = constants[0];
        // The loop repeats only when index advances, and every path that picks a sector returns,
        // so it makes at most 18 passes.
        while (true) {
            int sector;
            // An angle below angleBounds[0] or above the last bound never matches, so the scan
            // ends at index 17 and sector 0 is drawn.
            if (isAtLeast(index, angleBounds.length - constants[9])) {
                sector = constants[0];
            } else {
                // Both ends are inclusive and the scan goes upward, so an angle on a shared bound,
                // such as 15, takes the lower range, here 0.
                if (!isAtLeast(angle, angleBounds[index])
                        || !isAtMost(angle, angleBounds[index + constants[9]])) {
                    index++;
                    continue;
                }
                // Range 16, from 345 to 370, reuses sector 0, so an angle of 350 draws the same
                // frame as an angle of 10.
                if (isAtLeast(index, constants[10])) {
                    sector = constants[0];
                } else {
                    sector = index;
                }
            }

            // Any exception thrown while drawing, such as an index outside resources.slots, is
            // caught and that frame is skipped; each call draws at most once.
            try {
                TileSheet.draw(
                        screen,
                        resources.slots[indexTable[sector]],
                        currentX,
                        currentY,
                        valueTable[sector],
                        constants[3]);
                return;
            } catch (Exception e) {
                "".length();
                return;
            }
        }
    }

    /**
     * Advances one frame. The target is targetMonster's position, or else parent2's, raised by a
     * quarter of its height or baseline. With neither present, the effect is cleared and all state
     * reset at once.
     */
    public final void update() {
        // Either reference is enough. targetMonster takes priority over parent2 both for the
        // target point and for the box worked out below.
        if (!isNull(actor.targetMonster) || isNotNull(actor.parent2)) {
            if (isNotNull(actor.targetMonster)) {
                this.targetX = actor.targetMonster.posX;
                // Integer division: a height of 50 raises the target by 12.
                this.targetY = actor.targetMonster.posY - actor.targetMonster.height / constants[1];
            } else if (isNotNull(actor.parent2)) {
                this.targetX = actor.parent2.posX;
                this.targetY = actor.parent2.posY - actor.parent2.baseline / constants[1];
            }

            // The gaps are measured before moving and serve both to pick the shift and to decide
            // whether to snap below.
            int deltaX = this.targetX - this.currentX;
            int deltaY = this.targetY - this.currentY;
            // Closer targets use a smaller shift, so the position catches up faster.
            int shift = constants[1];
            // With |dx| + |dy| of 20 the shift is 2 and the whole gap is covered in one frame; 40
            // uses 3, which covers half the gap, and 100 uses 4, which covers a quarter.
            if (isLess(Math.abs(deltaX) + Math.abs(deltaY), constants[4])) {
                shift = constants[5];
            } else if (isLess(Math.abs(deltaX) + Math.abs(deltaY), constants[2])) {
                shift = constants[3];
            }

            if (notEqual(this.currentX, this.targetX)) {
                // A gap of 1 to 4 in either direction jumps straight to the target instead of
                // easing.
                if (isPositive(deltaX) && isLess(deltaX, constants[6])) {
                    this.currentX = targetX;
                } else if (isNegative(deltaX) && isGreater(deltaX, constants[7])) {
                    this.currentX = targetX;
                } else {
                    // Example: current 0, target 100, shift 4, empty accumulator. The step is 400,
                    // velocity becomes 400, the position moves by 400 >> 4 = 25, and velocity
                    // keeps 400 & 15 = 0.
                    this.stepX = targetX - this.currentX << constants[5];
                    this.velocityX += this.stepX;
                    this.currentX += this.velocityX >> shift;
                    // The mask also turns a negative leftover into 0 to 15. For example, a
                    // velocity of -401 moves by -26 and keeps 15.
                    this.velocityX &= constants[8];
                }
            }

            // Y follows the same rules as X with its own step and velocity, using the deltaY
            // measured before X moved.
            if (notEqual(this.currentY, this.targetY)) {
                if (isPositive(deltaY) && isLess(deltaY, constants[6])) {
                    this.currentY = targetY;
                } else if (isNegative(deltaY) && isGreater(deltaY, constants[7])) {
                    this.currentY = targetY;
                } else {
                    this.stepY = targetY - this.currentY << constants[5];
                    this.velocityY += this.stepY;
                    this.currentY += this.velocityY >> shift;
                    this.velocityY &= constants[8];
                }
            }

            // Box around the target: each half-size is a field of the reference divided by 4, so a
            // height of 40 gives a box from targetY - 10 to targetY + 10.
            int minX = constants[0];
            int minY = constants[0];
            int maxX = constants[0];
            int maxY = constants[0];

            if (isNotNull(this.actor.targetMonster)) {
                minX = this.targetX - this.actor.targetMonster.barWidth / constants[1];
                maxX = this.targetX + this.actor.targetMonster.barWidth / constants[1];
                minY = this.targetY - this.actor.targetMonster.height / constants[1];
                maxY = this.targetY + this.actor.targetMonster.height / constants[1];
            } else if (isNotNull(this.actor.parent2)) {
                // For parent2, the horizontal half-size comes from maxHealth and the vertical
                // half-size from baseline.
                minX = this.targetX - this.actor.parent2.maxHealth / constants[1];
                maxX = this.targetX + this.actor.parent2.maxHealth / constants[1];
                minY = this.targetY - this.actor.parent2.baseline / constants[1];
                maxY = this.targetY + this.actor.parent2.baseline / constants[1];
            }

            // A delay of 3 ends the effect on the third update at the latest, because it reaches 0
            // there; entering the box ends it sooner.
            if (isPositive(this.delay)) {
                this.delay -= constants[9];
            }

            // Keep moving while the delay runs and the position is still outside the target's box.
            if (isNonZero(this.delay)
                    && (!isAtLeast(this.currentX, minX)
                            || !isAtMost(this.currentX, maxX)
                            || !isAtLeast(this.currentY, minY)
                            || isGreater(this.currentY, maxY))) {
                return;
            }
        }
        // This point is reached when there is no target, the delay has reached 0, or the position
        // is inside the box. delay itself is not reset, so a run that ended inside the box leaves
        // its remaining count for the next use.
        this.actor.effect = null;
        int zero = constants[0];
        this.velocityY = zero;
        this.velocityX = zero;
        this.stepY = zero;
        this.stepX = zero;
        this.targetY = zero;
        this.targetX = zero;
        this.currentY = zero;
        this.currentX = zero;
        // Both calls come after actor.effect is set to null and the mover's fields are zeroed;
        // updateTargetSelection follows only when active3 is true.
        this.actor.layer();

        if (isNonZero(this.actor.active3 ? 1 : 0)) {
            this.actor.updateTargetSelection();
        }
    }

    /**
     * Fills the 45-entry table that every other member reads, including the table sizes and
     * indices, the distance thresholds, the snap limits of 5 and -5, the mask 15 and the angle
     * bounds.
     */
    private static void initConstants() {
        constants = new int[45];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 60;
        constants[3] = 3;
        constants[4] = 30;
        constants[5] = 2;
        constants[6] = 5;
        constants[7] = -5;
        constants[8] = 15;
        constants[9] = 1;
        constants[10] = 16;
        constants[11] = 25;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 17;
        constants[22] = 18;
        constants[23] = 19;
        constants[24] = 20;
        constants[25] = 21;
        constants[26] = 22;
        constants[27] = 23;
        constants[28] = 24;
        constants[29] = 37;
        constants[30] = 52;
        constants[31] = 75;
        constants[32] = 105;
        constants[33] = 127;
        constants[34] = 142;
        constants[35] = 165;
        constants[36] = 195;
        constants[37] = 217;
        constants[38] = 232;
        constants[39] = 255;
        constants[40] = 285;
        constants[41] = 307;
        constants[42] = 322;
        constants[43] = 345;
        constants[44] = 370;
    }
 
    public static void clears() {}
}
