/*
 * Eases a point toward the focused item or unit held by the shared Unit on each update call, and
 * draws a direction frame at that point. update takes its target from world.focusItem, or from
 * world.focusUnit when there is no item, then steps posX and posY toward it and lowers cooldown.
 * When nothing is focused, when cooldown is 0, or when the point is inside the target box, it
 * clears world.goal, zeroes every position and speed field and calls world.dispatchOrders. draw
 * turns the direction from posX/posY to targetX/targetY into one of the frames that cinitclone
 * builds.
 */
package game3;

public final class Mover {
    private int stepX;
    public int posX;
    /**
     * The last target point, kept between calls; draw also reads it to find the heading.
     */
    private int targetX;
    private int stepY;
    public int posY;
    private int speedY;
    /**
     * A public countdown that other code sets. update lowers it by one per call while it is
     * positive, and the move ends once it is 0. A negative value is never lowered, so the move
     * then ends only inside the target box or when focus is lost.
     */
    public int cooldown;
    /**
     * Read for the focus and written when a move ends (goal, dispatchOrders,
     * tickPendingSelection).
     */
    private Unit world;

    static {
        // The tables are built here, before any instance exists; the constructor itself reads
        // constantTable.
        Static.regClass(116);
        Mover.cinitclone();
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    /**
     * Frame images; draw uses tileset.values at the slot that frameIndex picks, so values needs at
     * least three entries (slots 0 to 2).
     */
    private IntBuffer tileset;
    private int targetY;
    /**
     * Filled once by initConstants; the frame tables, the bounds table and the limits in draw all
     * read it.
     */
    private static int[] constantTable;

    private static boolean notNull(final Object obj) {
        return obj != null;
    }

    /**
     * A fixed-point x accumulator. After each easing step only its low four bits (0..15) are kept
     * and carried into the next tick; speedY does the same for y.
     */
    private int speedX;
    /**
     * Maps a frame number to a tileset slot; its 25 entries repeat the pattern 0, 1, 2, 1.
     */
    private static byte[] frameIndex;

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Ascending edges 0, 15, 37, 52, 75, 105, ... 345, 370; draw tests the heading against each
     * pair of neighbours.
     */
    private static int[] boundsTable;
    /**
     * The value passed to ImageBank.drawFrame for frames 0..15: 0,0,0,7,6,6,6,2,2,3,3,4,5,5,5,1.
     */
    private static int[] frameFlags;

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public final void update() {
        // Either focus starts a tracking tick; with neither, control drops straight to the reset
        // at the end.
        if (!isNull(this.world.focusItem) || notNull(this.world.focusUnit)) {
            // track the focused item, or else the focused unit
            if (notNull(this.world.focusItem)) {
                this.targetX = this.world.focusItem.posX;
                // The target sits a quarter of the body height above the focus position.
                this.targetY = this.world.focusItem.posY - this.world.focusItem.bodyHeight / 4;
            }
            else if (notNull(this.world.focusUnit)) {
                this.targetX = this.world.focusUnit.posX;
                this.targetY = this.world.focusUnit.posY - this.world.focusUnit.bodyHeight / 4;
            }
            // dx and dy are taken before either axis moves, so the shift choice and the snap tests
            // both use the distance at the start of the tick.
            final int dx = this.targetX - this.posX;
            final int dy = this.targetY - this.posY;
            // Shift 4 moves about a quarter of the remaining distance per tick, shift 3 about
            // half. A summed distance under 30 takes shift 2, under 60 shift 3.
            int shift = 4;
            // Equal values go to the larger shift: a summed distance of exactly 30 takes 3, and
            // exactly 60 takes 4.
            if (isLess(Math.abs(dx) + Math.abs(dy), 30)) {
                shift = 2;
            }
            else if (isLess(Math.abs(dx) + Math.abs(dy), 60)) {
                shift = 3;
            }
            if (notEqual(this.posX, this.targetX)) {
                // A remaining distance of 1 to 4 either way snaps straight to the target instead
                // of easing.
                if (isPositive(dx) && isLess(dx, 5)) {
                    this.posX = this.targetX;
                }
                else if (isNegative(dx) && isGreater(dx, -5)) {
                    this.posX = this.targetX;
                }
                else {
                    // fixed-point easing; the low four bits carry over to the next tick
                    this.stepX = this.targetX - this.posX << 2;
                    // Example with shift 4: dx 37 gives stepX 148. From speedX 0, posX moves by
                    // 148 >> 4 = 9 and 148 & 15 = 4 carries into the next tick. The shift rounds
                    // down, so the kept bits stay 0..15 even when the sum is negative.
                    this.speedX += this.stepX;
                    this.posX += this.speedX >> shift;
                    this.speedX &= 15;
                }
            }
            if (notEqual(this.posY, this.targetY)) {
                if (isPositive(dy) && isLess(dy, 5)) {
                    this.posY = this.targetY;
                }
                else if (isNegative(dy) && isGreater(dy, -5)) {
                    this.posY = this.targetY;
                }
                else {
                    // Same easing as x, with its own carry in speedY; both axes use the one shift
                    // chosen from the summed distance.
                    this.stepY = this.targetY - this.posY << 2;
                    this.speedY += this.stepY;
                    this.posY += this.speedY >> shift;
                    this.speedY &= 15;
                }
            }
            // The box around the target that ends the move early. For an item, half its width is
            // cellHeight / 4; for a unit it is width / 4. Half its height is bodyHeight / 4 in
            // both cases. Example: a unit of width 40 and bodyHeight 80 with target (100, 60)
            // gives x 90..110 and y 40..80.
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            if (notNull(this.world.focusItem)) {
                left = this.targetX - this.world.focusItem.cellHeight / 4;
                right = this.targetX + this.world.focusItem.cellHeight / 4;
                top = this.targetY - this.world.focusItem.bodyHeight / 4;
                bottom = this.targetY + this.world.focusItem.bodyHeight / 4;
            }
            else if (notNull(this.world.focusUnit)) {
                left = this.targetX - this.world.focusUnit.width / 4;
                right = this.targetX + this.world.focusUnit.width / 4;
                top = this.targetY - this.world.focusUnit.bodyHeight / 4;
                bottom = this.targetY + this.world.focusUnit.bodyHeight / 4;
            }
            // A count of 1 reaches 0 on this call, so the test below ends the move now.
            if (isPositive(this.cooldown)) {
                this.cooldown -= 1;
            }
            // keep moving while the cooldown runs and the view is still outside the target box
            if (isNonZero(this.cooldown) && (!isAtLeast(this.posX, left) || !isAtMost(this.posX, right) || !isAtLeast(this.posY, top) || isGreater(this.posY, bottom))) {
                // The early return keeps the target and the carry bits for the next tick; a point
                // on a box edge counts as inside.
                return;
            }
        }
        // The goal is dropped and every coordinate, step and carry is zeroed, so the next move
        // starts from (0, 0).
        this.world.goal = null;
        this.posX = (this.posY = (this.targetX = (this.targetY = (this.stepX = (this.stepY = (this.speedX = (this.speedY = 0)))))));
        // dispatchOrders runs after the goal has been set to null.
        this.world.dispatchOrders();
        if (isNonZero(this.world.active2 ? 1 : 0)) {
            this.world.tickPendingSelection();
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Reads constantTable, so initConstants runs first; then builds the three tables that draw
     * indexes.
     */
    public static void cinitclone() {
        Mover.initConstants();
        final byte[] frameIndex = new byte[25];
        frameIndex[0] = (byte) (Mover.constantTable[0]);
        frameIndex[1] = (byte) (Mover.constantTable[9]);
        frameIndex[2] = (byte) (Mover.constantTable[5]);
        frameIndex[3] = (byte) (Mover.constantTable[9]);
        frameIndex[4] = (byte) (Mover.constantTable[0]);
        frameIndex[5] = (byte) (Mover.constantTable[9]);
        frameIndex[6] = (byte) (Mover.constantTable[5]);
        frameIndex[7] = (byte) (Mover.constantTable[9]);
        frameIndex[8] = (byte) (Mover.constantTable[0]);
        frameIndex[9] = (byte) (Mover.constantTable[9]);
        frameIndex[10] = (byte) (Mover.constantTable[5]);
        frameIndex[11] = (byte) (Mover.constantTable[9]);
        frameIndex[12] = (byte) (Mover.constantTable[0]);
        frameIndex[13] = (byte) (Mover.constantTable[9]);
        frameIndex[14] = (byte) (Mover.constantTable[5]);
        frameIndex[15] = (byte) (Mover.constantTable[9]);
        frameIndex[16] = (byte) (Mover.constantTable[0]);
        frameIndex[17] = (byte) (Mover.constantTable[9]);
        frameIndex[18] = (byte) (Mover.constantTable[5]);
        frameIndex[19] = (byte) (Mover.constantTable[9]);
        frameIndex[20] = (byte) (Mover.constantTable[0]);
        frameIndex[21] = (byte) (Mover.constantTable[9]);
        frameIndex[22] = (byte) (Mover.constantTable[5]);
        frameIndex[23] = (byte) (Mover.constantTable[9]);
        frameIndex[24] = (byte) (Mover.constantTable[0]);
        Mover.frameIndex = frameIndex;
        final int[] boundsTable = new int[18];
        boundsTable[0] = Mover.constantTable[0];
        boundsTable[1] = Mover.constantTable[8];
        boundsTable[2] = Mover.constantTable[29];
        boundsTable[3] = Mover.constantTable[30];
        boundsTable[4] = Mover.constantTable[31];
        boundsTable[5] = Mover.constantTable[32];
        boundsTable[6] = Mover.constantTable[33];
        boundsTable[7] = Mover.constantTable[34];
        boundsTable[8] = Mover.constantTable[35];
        boundsTable[9] = Mover.constantTable[36];
        boundsTable[10] = Mover.constantTable[37];
        boundsTable[11] = Mover.constantTable[38];
        boundsTable[12] = Mover.constantTable[39];
        boundsTable[13] = Mover.constantTable[40];
        boundsTable[14] = Mover.constantTable[41];
        boundsTable[15] = Mover.constantTable[42];
        boundsTable[16] = Mover.constantTable[43];
        boundsTable[17] = Mover.constantTable[44];
        Mover.boundsTable = boundsTable;
        final int[] frameFlags = new int[16];
        frameFlags[0] = Mover.constantTable[0];
        frameFlags[1] = Mover.constantTable[0];
        frameFlags[2] = Mover.constantTable[0];
        frameFlags[3] = Mover.constantTable[13];
        frameFlags[4] = Mover.constantTable[12];
        frameFlags[5] = Mover.constantTable[12];
        frameFlags[6] = Mover.constantTable[12];
        frameFlags[7] = Mover.constantTable[5];
        frameFlags[8] = Mover.constantTable[5];
        frameFlags[9] = Mover.constantTable[3];
        frameFlags[10] = Mover.constantTable[3];
        frameFlags[11] = Mover.constantTable[1];
        frameFlags[12] = Mover.constantTable[6];
        frameFlags[13] = Mover.constantTable[6];
        frameFlags[14] = Mover.constantTable[6];
        frameFlags[15] = Mover.constantTable[9];
        Mover.frameFlags = frameFlags;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * The heading is TrigTables.atan2 of the x offset and the negated y offset from the current
     * position to the target.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        final int atan2 = TrigTables.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
        int index = 0;
        int frame;
        // pick the frame whose angle range contains the heading
        while (true) {
            // Indexes 0 to 16 are tested against the inclusive range
            // boundsTable[index]..boundsTable[index + 1], and the first match wins, so a shared
            // edge such as 15 goes to the lower index. A heading outside 0..370 gives frame 0.
            // Example: 100 lies in 75..105 at index 4, so frame 4 draws tileset slot 0 with flag
            // 6.
            if (isAtLeast(index, Mover.boundsTable.length - Mover.constantTable[9])) {
                frame = Mover.constantTable[0];
                break;
            }
            if (isAtLeast(atan2, Mover.boundsTable[index]) && isAtMost(atan2, Mover.boundsTable[index + Mover.constantTable[9]])) {
                // Index 16 (345..370) maps back to frame 0, so frame stays within the 16 entries
                // of frameFlags.
                if (isAtLeast(index, Mover.constantTable[10])) {
                    frame = Mover.constantTable[0];
                }
                else {
                    frame = index;
                }
                break;
            }
            ++index;
        }
        try {
            // Exceptions from the tileset lookup or from drawFrame stop here, not in the caller.
            ImageBank.drawFrame(scaledGraphics, this.tileset.values[Mover.frameIndex[frame]], this.posX, this.posY, Mover.frameFlags[frame], Mover.constantTable[3]);
        }
        catch (Exception ex) {
            // drawing failures are ignored
        }
    }

    /**
     * Entries 0, 8 and 29 to 44 become the edges in boundsTable; other entries feed frameIndex,
     * frameFlags and the draw call.
     */
    private static void initConstants() {
        Mover.constantTable = new int[45];
        Mover.constantTable[0] = 0;
        Mover.constantTable[1] = 4;
        Mover.constantTable[2] = 60;
        Mover.constantTable[3] = "   ".length();
        Mover.constantTable[4] = 30;
        Mover.constantTable[5] = "  ".length();
        Mover.constantTable[6] = 0 ^ 5;
        Mover.constantTable[7] = -5;
        Mover.constantTable[8] = 15;
        Mover.constantTable[9] = 1;
        Mover.constantTable[10] = 16;
        Mover.constantTable[11] = 25;
        Mover.constantTable[12] = 6;
        Mover.constantTable[13] = 7;
        Mover.constantTable[14] = 8;
        Mover.constantTable[15] = 9;
        Mover.constantTable[16] = 10;
        Mover.constantTable[17] = 11;
        Mover.constantTable[18] = 12;
        Mover.constantTable[19] = 13;
        Mover.constantTable[20] = 14;
        Mover.constantTable[21] = 17;
        Mover.constantTable[22] = 18;
        Mover.constantTable[23] = 19;
        Mover.constantTable[24] = 20;
        Mover.constantTable[25] = 21;
        Mover.constantTable[26] = 22;
        Mover.constantTable[27] = 23;
        Mover.constantTable[28] = 24;
        Mover.constantTable[29] = 37;
        Mover.constantTable[30] = 52;
        Mover.constantTable[31] = 75;
        Mover.constantTable[32] = 105;
        Mover.constantTable[33] = 127;
        Mover.constantTable[34] = 142;
        Mover.constantTable[35] = 165;
        Mover.constantTable[36] = 195;
        Mover.constantTable[37] = 217;
        Mover.constantTable[38] = 232;
        Mover.constantTable[39] = 255;
        Mover.constantTable[40] = 285;
        Mover.constantTable[41] = 307;
        Mover.constantTable[42] = 322;
        Mover.constantTable[43] = 345;
        Mover.constantTable[44] = 370;
    }

    /**
     * cooldown starts at 0, so update finishes and resets at once until other code sets cooldown.
     */
    public Mover(final Unit world, final IntBuffer tileset) {
        this.cooldown = Mover.constantTable[0];
        this.tileset = null;
        this.world = world;
        this.tileset = tileset;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public static void clears() {
    }
}
