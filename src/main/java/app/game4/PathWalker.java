/*
 * Eases a drawn position (postX, postY) toward a target taken from the owner's container or,
 * failing that, its focus, and draws a sprite frame chosen by direction. updatePosition either
 * moves one step and returns, or falls through to a reset that zeroes all motion state and hands
 * control back to the owner's pathing. Movement uses accumulated momentum shifted right by a
 * divisor that depends on distance, and a residue of that momentum carries into the next update.
 * draw reads the same position and target to pick an angle sector, then looks up a cell and a
 * flags value for that sector in tables built once by cinitclone.
 */
package app.game4;

public final class PathWalker
{
    /**
     * Point the walker eases toward; updatePosition refreshes it from the owner's container or
     * focus and zeroes it on reset.
     */
    private int targetX;
    private Creature owner;
    /**
     * Current eased position; draw places the sprite here, and updatePosition moves it toward the
     * target or zeroes it.
     */
    public int postY;
    private int targetY;
    /**
     * Last per-update increment, the gap to the target shifted left by constants[5], which is
     * added into momentumY.
     */
    private int stepY;
    public int postX;
    /**
     * Counts down by constants[9] per update only while positive; while it is nonzero, the walker
     * keeps moving as long as its position lies outside the box around the target.
     */
    public int cooldown;
    private int stepX;
    /**
     * Sprite source; draw indexes its cells through frameIndices.
     */
    private ScratchBuffer tileSet;
    /**
     * Accumulator of scaled steps; after each move only the bits in constants[8] are kept, so that
     * residue carries into the next update.
     */
    private int momentumX;
    private int momentumY;
    /**
     * Every number the class reads, filled by initConstants before any other table is built.
     */
    private static int[] constants;
    /**
     * Per-sector value passed to SpriteBank.drawFrame along with the frame.
     */
    private static int[] flags;
    /**
     * Angle bounds; draw treats offsets[j] and offsets[j + constants[9]] as the inclusive bounds
     * of sector j.
     */
    private static int[] offsets;
    /**
     * Maps a sector index to an index into tileSet.cells.
     */
    private static byte[] frameIndices;
    
    static {
        // Registration comes first, then the tables are built; updatePosition and draw both read
        // constants, so this must finish before either runs.
        Static.regClass(116);
        PathWalker.cinitclone();
    }
    
    /**
     * The walker starts at position zero with cooldown constants[0]; owner is dereferenced on
     * every update, so it must not be null.
     */
    public PathWalker(final Creature owner, final ScratchBuffer tileSet) {
        this.cooldown = PathWalker.constants[0];
        this.tileSet = null;
        this.owner = owner;
        this.tileSet = tileSet;
    }
    
    /**
     * Takes one update step. Control falls through to the reset at the end when the owner has
     * neither a container nor a focus, when cooldown is zero, or when the new position lies inside
     * the box around the target.
     */
    public final void updatePosition() {
        // Easing runs only when a container or a focus exists; otherwise control goes straight to
        // the reset.
        if (!isNull(this.owner.container) || isNotNull(this.owner.focus)) {
            if (isNotNull(this.owner.container)) {
                // The container takes priority over the focus; the target is its position raised
                // by bodyHeight / constants[1].
                this.targetX = this.owner.container.posX;
                this.targetY = this.owner.container.posY - this.owner.container.bodyHeight / PathWalker.constants[1];
            }
            else if (isNotNull(this.owner.focus)) {
                this.targetX = this.owner.focus.posX;
                this.targetY = this.owner.focus.posY - this.owner.focus.height / PathWalker.constants[1];
            }
            // Both gaps are taken before any move, so the divisor choice and the snap tests use
            // the old position.
            final int deltaX = this.targetX - this.postX;
            final int deltaY = this.targetY - this.postY;
            // smaller distances ease in with a smaller shift, i.e. more quickly
            int divisor = PathWalker.constants[1];
            // The divisor is picked from the Manhattan gap |deltaX| + |deltaY|. Below constants[4]
            // it is constants[5], else below constants[2] it is constants[3], else it stays
            // constants[1]. The first threshold that matches wins.
            if (Math.abs(deltaX) + Math.abs(deltaY) < PathWalker.constants[4]) {
                divisor = PathWalker.constants[5];
            }
            else if (Math.abs(deltaX) + Math.abs(deltaY) < PathWalker.constants[2]) {
                divisor = PathWalker.constants[3];
            }
            if (this.postX != this.targetX) {
                // A small positive gap under constants[6], or a negative gap above constants[7],
                // snaps straight onto the target instead of easing.
                if (isPositive(deltaX) && isLess(deltaX, PathWalker.constants[6])) {
                    this.postX = this.targetX;
                }
                else if (isNegative(deltaX) && isGreater(deltaX, PathWalker.constants[7])) {
                    this.postX = this.targetX;
                }
                else {
                    // Shift binds looser than subtraction, so this computes (targetX - postX) <<
                    // constants[5]. The accumulated momentum shifted right by divisor gives the
                    // move, and the mask then keeps a residue for the next update.
                    this.stepX = this.targetX - this.postX << PathWalker.constants[5];
                    this.momentumX += this.stepX;
                    this.postX += this.momentumX >> divisor;
                    this.momentumX &= PathWalker.constants[8];
                }
            }
            if (this.postY != this.targetY) {
                if (isPositive(deltaY) && isLess(deltaY, PathWalker.constants[6])) {
                    this.postY = this.targetY;
                }
                else if (isNegative(deltaY) && isGreater(deltaY, PathWalker.constants[7])) {
                    this.postY = this.targetY;
                }
                else {
                    // Same easing as the X axis, with its own step and momentum.
                    this.stepY = this.targetY - this.postY << PathWalker.constants[5];
                    this.momentumY += this.stepY;
                    this.postY += this.momentumY >> divisor;
                    this.momentumY &= PathWalker.constants[8];
                }
            }
            // These defaults are always overwritten below, because the outer test guarantees that
            // a container or a focus exists.
            int minX = PathWalker.constants[0];
            int minY = PathWalker.constants[0];
            int maxX = PathWalker.constants[0];
            int maxY = PathWalker.constants[0];
            if (isNotNull(this.owner.container)) {
                // The container box spans spreadX / constants[1] horizontally and bodyHeight /
                // constants[1] vertically about the target, which is already raised by that same
                // vertical amount.
                minX = this.targetX - this.owner.container.spreadX / PathWalker.constants[1];
                maxX = this.targetX + this.owner.container.spreadX / PathWalker.constants[1];
                minY = this.targetY - this.owner.container.bodyHeight / PathWalker.constants[1];
                maxY = this.targetY + this.owner.container.bodyHeight / PathWalker.constants[1];
            }
            else if (isNotNull(this.owner.focus)) {
                // The focus box uses stage for its horizontal span and height for its vertical
                // span.
                minX = this.targetX - this.owner.focus.stage / PathWalker.constants[1];
                maxX = this.targetX + this.owner.focus.stage / PathWalker.constants[1];
                minY = this.targetY - this.owner.focus.height / PathWalker.constants[1];
                maxY = this.targetY + this.owner.focus.height / PathWalker.constants[1];
            }
            if (isPositive(this.cooldown)) {
                this.cooldown -= PathWalker.constants[9];
            }
            // Return and keep moving only while cooldown is nonzero and the position is outside
            // the box on some side. A position exactly on an edge counts as inside, so it falls
            // through to the reset.
            if (isNonZero(this.cooldown) && (!isAtLeast(this.postX, minX) || !isAtMost(this.postX, maxX) || !isAtLeast(this.postY, minY) || !isAtMost(this.postY, maxY))) {
                return;
            }
        }
        // Reset: clears the owner's effect and zeroes every motion field, so the next run starts
        // from position zero, then lets the owner dispatch its pathing.
        this.owner.effect = null;
        final int zero = PathWalker.constants[0];
        this.momentumY = zero;
        this.momentumX = zero;
        this.stepY = zero;
        this.stepX = zero;
        this.targetY = zero;
        this.targetX = zero;
        this.postY = zero;
        this.postX = zero;
        this.owner.dispatchPathing();
        // A pending selection is polled only when the owner's active2 flag is set, and only after
        // pathing has been dispatched.
        if (isNonZero(this.owner.active2 ? 1 : 0)) {
            this.owner.pollPendingSelection();
        }
    }
    
    /**
     * Picks a sprite frame from the direction between the current position and the target, then
     * draws it at the current position.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        // The angle comes from the x gap and the negated y gap toward the target.
        final int angle = TrigMath.atan2(this.targetX - this.postX, -(this.targetY - this.postY));
        int j = PathWalker.constants[0];
        // Scans adjacent pairs of offsets and stops at the first sector whose inclusive bounds
        // contain the angle. With no match, j ends at offsets.length - constants[9].
        while (j < PathWalker.offsets.length - PathWalker.constants[9]) {
            if (isAtLeast(angle, PathWalker.offsets[j]) && isAtMost(angle, PathWalker.offsets[j + PathWalker.constants[9]])) {
                break;
            }
            ++j;
        }
        // an angle outside every sector, like the last sector, uses the first frame
        if (isAtLeast(j, PathWalker.constants[10])) {
            j = PathWalker.constants[0];
        }
        // The sector index selects both the cell, through frameIndices, and the flags value passed
        // with it. The drawFrame call also gets constants[3].
        try {
            SpriteBank.drawFrame(scaledGraphics, this.tileSet.cells[PathWalker.frameIndices[j]], this.postX, this.postY, PathWalker.flags[j], PathWalker.constants[3]);
        }
        catch (Exception ex) {}
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Fills the shared number table; cinitclone indexes and sizes every other table from these
     * entries, so this must run first.
     */
    private static void initConstants() {
        (PathWalker.constants = new int[45])[0] = ((0x43 ^ 0x13 ^ (0xF ^ 0x10)) & (75 + 47 - 116 + 134 ^ 151 + 193 - 338 + 189 ^ -" ".length()));
        PathWalker.constants[1] = (102 + 105 - 103 + 37 ^ 43 + 136 - 77 + 35);
        PathWalker.constants[2] = (0x9C ^ 0xA0);
        PathWalker.constants[3] = "   ".length();
        PathWalker.constants[4] = (0x91 ^ 0x99 ^ (0x1F ^ 0x9));
        PathWalker.constants[5] = "  ".length();
        PathWalker.constants[6] = (0x0 ^ 0x5);
        PathWalker.constants[7] = -(0x4C ^ 0x70 ^ (0xA1 ^ 0x98));
        PathWalker.constants[8] = (0x67 ^ 0x68);
        PathWalker.constants[9] = " ".length();
        PathWalker.constants[10] = (15 + 61 - 55 + 121 ^ 8 + 156 - 125 + 119);
        PathWalker.constants[11] = (35 + 84 - 28 + 85 ^ 78 + 108 - 51 + 34);
        PathWalker.constants[12] = (0xC3 ^ 0xA2 ^ (0xFE ^ 0x99));
        PathWalker.constants[13] = " ".length() ^ (0x13 ^ 0x15);
        PathWalker.constants[14] = (0x61 ^ 0x69);
        PathWalker.constants[15] = (0x2A ^ 0x23);
        PathWalker.constants[16] = (0x40 ^ 0x4A);
        PathWalker.constants[17] = (0x9E ^ 0x95);
        PathWalker.constants[18] = (0x4F ^ 0x43);
        PathWalker.constants[19] = (0x99 ^ 0x94);
        PathWalker.constants[20] = (0x78 ^ 0x76);
        PathWalker.constants[21] = (23 + 142 - 119 + 134 ^ 0 + 141 - 4 + 28);
        PathWalker.constants[22] = (0x3B ^ 0x29);
        PathWalker.constants[23] = (0xA6 ^ 0xB5);
        PathWalker.constants[24] = (0x4A ^ 0x2C ^ (0xCD ^ 0xBF));
        PathWalker.constants[25] = (0x5A ^ 0x4F);
        PathWalker.constants[26] = (0xED ^ 0x94 ^ (0x2B ^ 0x44));
        PathWalker.constants[27] = (0x3D ^ 0x2A);
        PathWalker.constants[28] = (0x2C ^ 0x5C ^ (0x7E ^ 0x16));
        PathWalker.constants[29] = (0xE5 ^ 0xC0);
        PathWalker.constants[30] = (0x2B ^ 0x72 ^ (0xDA ^ 0xB7));
        PathWalker.constants[31] = (0x6E ^ 0x25);
        PathWalker.constants[32] = (96 + 97 - 136 + 145 ^ 31 + 83 - 53 + 102);
        PathWalker.constants[33] = (30 + 61 - 87 + 123);
        PathWalker.constants[34] = (32 + 141 - 61 + 30);
        PathWalker.constants[35] = (44 + 85 - 34 + 39 + (0x21 ^ 0x15) - (0xB7 ^ 0x8E) + (0x10 ^ 0x34));
        PathWalker.constants[36] = (0 + 69 - -5 + 60 + (0x5 ^ 0x48) - (0x7F ^ 0x2) + (0x48 ^ 0x25));
        PathWalker.constants[37] = (171 + 143 - 219 + 77 + (0x23 ^ 0x6E) - (0x7F ^ 0x3) + (0x60 ^ 0x3C));
        PathWalker.constants[38] = ((0x5C ^ 0x38) + (81 + 119 - 129 + 62) - (0x51 ^ 0x44) + (0x8 ^ 0x1C));
        PathWalker.constants[39] = (130 + 60 - 121 + 186);
        PathWalker.constants[40] = (~0x2EC2 & 0x2FDF);
        PathWalker.constants[41] = (-(~0x7332 & 0x7BF7) & (~0x7208 & 0x7BFF));
        PathWalker.constants[42] = (~0x6635 & 0x6777);
        PathWalker.constants[43] = (-(~0x4408 & 0x66AF) & (~0x5400 & 0x77FF));
        PathWalker.constants[44] = (~0x7285 & 0x73F7);
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Builds frameIndices, offsets and flags, each indexed by sector, from entries of constants.
     * initConstants is called first because every size, index and value here comes from that
     * table.
     */
    public static void cinitclone() {
        initConstants();
        (PathWalker.frameIndices = new byte[PathWalker.constants[11]])[PathWalker.constants[0]] = (byte)PathWalker.constants[0];
        PathWalker.frameIndices[PathWalker.constants[9]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[5]] = (byte)PathWalker.constants[5];
        PathWalker.frameIndices[PathWalker.constants[3]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[1]] = (byte)PathWalker.constants[0];
        PathWalker.frameIndices[PathWalker.constants[6]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[12]] = (byte)PathWalker.constants[5];
        PathWalker.frameIndices[PathWalker.constants[13]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[14]] = (byte)PathWalker.constants[0];
        PathWalker.frameIndices[PathWalker.constants[15]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[16]] = (byte)PathWalker.constants[5];
        PathWalker.frameIndices[PathWalker.constants[17]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[18]] = (byte)PathWalker.constants[0];
        PathWalker.frameIndices[PathWalker.constants[19]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[20]] = (byte)PathWalker.constants[5];
        PathWalker.frameIndices[PathWalker.constants[8]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[10]] = (byte)PathWalker.constants[0];
        PathWalker.frameIndices[PathWalker.constants[21]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[22]] = (byte)PathWalker.constants[5];
        PathWalker.frameIndices[PathWalker.constants[23]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[24]] = (byte)PathWalker.constants[0];
        PathWalker.frameIndices[PathWalker.constants[25]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[26]] = (byte)PathWalker.constants[5];
        PathWalker.frameIndices[PathWalker.constants[27]] = (byte)PathWalker.constants[9];
        PathWalker.frameIndices[PathWalker.constants[28]] = (byte)PathWalker.constants[0];
        (PathWalker.offsets = new int[PathWalker.constants[22]])[PathWalker.constants[0]] = PathWalker.constants[0];
        PathWalker.offsets[PathWalker.constants[9]] = PathWalker.constants[8];
        PathWalker.offsets[PathWalker.constants[5]] = PathWalker.constants[29];
        PathWalker.offsets[PathWalker.constants[3]] = PathWalker.constants[30];
        PathWalker.offsets[PathWalker.constants[1]] = PathWalker.constants[31];
        PathWalker.offsets[PathWalker.constants[6]] = PathWalker.constants[32];
        PathWalker.offsets[PathWalker.constants[12]] = PathWalker.constants[33];
        PathWalker.offsets[PathWalker.constants[13]] = PathWalker.constants[34];
        PathWalker.offsets[PathWalker.constants[14]] = PathWalker.constants[35];
        PathWalker.offsets[PathWalker.constants[15]] = PathWalker.constants[36];
        PathWalker.offsets[PathWalker.constants[16]] = PathWalker.constants[37];
        PathWalker.offsets[PathWalker.constants[17]] = PathWalker.constants[38];
        PathWalker.offsets[PathWalker.constants[18]] = PathWalker.constants[39];
        PathWalker.offsets[PathWalker.constants[19]] = PathWalker.constants[40];
        PathWalker.offsets[PathWalker.constants[20]] = PathWalker.constants[41];
        PathWalker.offsets[PathWalker.constants[8]] = PathWalker.constants[42];
        PathWalker.offsets[PathWalker.constants[10]] = PathWalker.constants[43];
        PathWalker.offsets[PathWalker.constants[21]] = PathWalker.constants[44];
        (PathWalker.flags = new int[PathWalker.constants[10]])[PathWalker.constants[0]] = PathWalker.constants[0];
        PathWalker.flags[PathWalker.constants[9]] = PathWalker.constants[0];
        PathWalker.flags[PathWalker.constants[5]] = PathWalker.constants[0];
        PathWalker.flags[PathWalker.constants[3]] = PathWalker.constants[13];
        PathWalker.flags[PathWalker.constants[1]] = PathWalker.constants[12];
        PathWalker.flags[PathWalker.constants[6]] = PathWalker.constants[12];
        PathWalker.flags[PathWalker.constants[12]] = PathWalker.constants[12];
        PathWalker.flags[PathWalker.constants[13]] = PathWalker.constants[5];
        PathWalker.flags[PathWalker.constants[14]] = PathWalker.constants[5];
        PathWalker.flags[PathWalker.constants[15]] = PathWalker.constants[3];
        PathWalker.flags[PathWalker.constants[16]] = PathWalker.constants[3];
        PathWalker.flags[PathWalker.constants[17]] = PathWalker.constants[1];
        PathWalker.flags[PathWalker.constants[18]] = PathWalker.constants[6];
        PathWalker.flags[PathWalker.constants[19]] = PathWalker.constants[6];
        PathWalker.flags[PathWalker.constants[20]] = PathWalker.constants[6];
        PathWalker.flags[PathWalker.constants[8]] = PathWalker.constants[9];
    }
    
    public static void clears() {
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
