/*
 * Moves a point from its current x,y toward a target read each tick from the unit's anchor or,
 * failing that, its targetUnit, easing with a shift-based velocity. It also draws one of the
 * sheet's frames, picked by the heading from the point to that target. update owns all motion
 * state. When the point lands in the target box, the cooldown reaches zero, or both links are
 * gone, update zeroes that state, clears unit.editorState and calls planRoute, then syncPending
 * for an active unit. draw reads the same x,y and target, so it shows the heading left by the
 * latest update. The static block fills the constant and lookup tables before any instance exists.
 */
package app.game;

public final class Follower {
    /**
     * Current position; update puts it back to 0,0 whenever the follow ends, so it only means
     * something while a target is set.
     */
    public int x;
    public int y;
    /**
     * Owner whose anchor or targetUnit supplies the target and whose editorState, planRoute and
     * syncPending are used when the follow ends.
     */
    private Unit unit;
    /**
     * Carries only the sub-step remainder between ticks: after each easing step it is masked to
     * 0..15, even when the step was negative.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Last tick's pull on x, four times the gap; it is zeroed on every reset.
     */
    private int forceX;
    private int forceY;
    /**
     * Ticks left before the follow ends. A value N > 0 ends it on the Nth update at the latest,
     * and 0, which the constructor sets, ends it on the first update after one step. A negative
     * value is never counted down, which leaves only the target box to end the follow.
     */
    public int cooldown;
    private FrameSet2 sheet;
    private int targetX;
    private int targetY;
    /**
     * Sector edges of the heading angle: sector i spans sectorBounds[i]..sectorBounds[i+1]
     * inclusive, giving 17 sectors from 18 edges.
     */
    private static int[] sectorBounds;
    private static int[] constants;
    /**
     * Maps a sector to an index into sheet.colors; the values repeat 0,1,2,1.
     */
    private static byte[] frameIndices;
    /**
     * Per-sector value handed to drawFrame with the chosen frame.
     */
    private static int[] frameOffsets;
    private static void initConstants() {
        // Holds every number the class uses: array indexes, the thresholds 5, 30 and 60, the
        // easing mask 15, the table sizes 25, 18 and 16, and the sector edges from 0 up to 370.
        constants = new int[45];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 60;
        constants[3] = "   ".length();
        constants[4] = 30;
        constants[5] = "  ".length();
        constants[6] = "     ".length();
        constants[7] = -5;
        constants[8] = 15;
        constants[9] = " ".length();
        constants[10] = 16;
        constants[11] = 25;
        constants[12] = 6;
        // Shift binds tighter than XOR, so this is (1 << 2) ^ 3 = 7.
        constants[13] = " ".length() << "  ".length() ^ (0x54 ^ 0x57);
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        // 10 ^ 4 is 14, the value between slots 19 and 21.
        constants[20] = 10 ^ 4;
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

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Starts at 0,0 with no target and a cooldown of 0; see cooldown for what that means for the
     * first update.
     */
    public Follower(final Unit unit, final FrameSet2 sheet) {
        this.cooldown = Follower.constants[0];
        this.sheet = null;
        this.unit = unit;
        this.sheet = sheet;
    }

    private static boolean greaterThanOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean lessThanOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean isNotZero(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Each tick moves the follower toward its target, then clears it once it reaches the target's
     * box or its cooldown runs out. With neither anchor nor targetUnit set, it resets at once, before
     * any target is read.
     */
    public final void update() {
        // With both links missing it runs the same reset as the end of the method, before any
        // target is read, so neither link is dereferenced.
        if (isNull(this.unit.anchor) && !notNull(this.unit.targetUnit)) {
            this.unit.editorState = null;
            this.velocityY = Follower.constants[0];
            this.forceY = Follower.constants[0];
            this.forceX = Follower.constants[0];
            this.targetX = Follower.constants[0];
            this.velocityX = Follower.constants[0];
            this.targetY = Follower.constants[0];
            this.y = Follower.constants[0];
            this.x = Follower.constants[0];
            this.unit.planRoute();
            if (isNotZero(this.unit.active ? 1 : 0)) {
                this.unit.syncPending();
            }
            return;
        }
        // The anchor wins when both links are set. The target is posX and posY minus halfHeight/4
        // with integer division, so halfHeight 10 gives posY - 2.
        if (notNull(this.unit.anchor)) {
            this.targetX = this.unit.anchor.posX;
            this.targetY = this.unit.anchor.posY - this.unit.anchor.halfHeight / Follower.constants[1];
            "".length();
            if ("   ".length() == (0x5 ^ 0x1)) {
                return;
            }
        } else if (notNull(this.unit.targetUnit)) {
            // For a targetUnit the vertical offset uses baseline/4 instead.
            this.targetX = this.unit.targetUnit.posX;
            this.targetY = this.unit.targetUnit.posY - this.unit.targetUnit.baseline / Follower.constants[1];
        }
        // Gaps from the start of the tick decide both the shift and the snap tests below.
        final int n = this.targetX - this.x;
        final int n2 = this.targetY - this.y;
        int n3 = Follower.constants[1];
        // The shift is chosen from the sum of both gaps: under 30 it is 2, under 60 it is 3.
        // Otherwise the default is 4.
        if (lessThan(Math.abs(n) + Math.abs(n2), Follower.constants[4])) {
            n3 = Follower.constants[5];
        }
        else if (lessThan(Math.abs(n) + Math.abs(n2), Follower.constants[2])) {
            n3 = Follower.constants[3];
        }
        // ease toward the target; the low 4 bits of the velocity keep the fractional remainder
        if (notEqual(this.x, this.targetX)) {
            // Gaps of 1..4 either way snap straight to the target; a gap of exactly ±5 still
            // eases.
            if (isPositive(n) && lessThan(n, Follower.constants[6])) {
                this.x = this.targetX;
                "".length();
                if ((0x3C ^ 0x38) < 0) {
                    return;
                }
            }
            else if (isNegative(n) && greaterThan(n, Follower.constants[7])) {
                this.x = this.targetX;
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            else {
                // With gap -37 and shift 3, the force and a fresh velocity are -148. x moves by
                // -148 >> 3 = -19 because the shift floors, and -148 & 15 leaves 12 for the next
                // tick. With shift 2, a fresh velocity covers the whole gap at once, since 4 × gap
                // >> 2 = gap.
                this.forceX = this.targetX - this.x << Follower.constants[5];
                this.velocityX += this.forceX;
                this.x += this.velocityX >> n3;
                this.velocityX &= Follower.constants[8];
            }
        }
        if (notEqual(this.y, this.targetY)) {
            if (isPositive(n2) && lessThan(n2, Follower.constants[6])) {
                this.y = this.targetY;
                "".length();
                if (-(16 + 157 - 6 + 6 ^ 54 + 115 - 126 + 118) >= 0) {
                    return;
                }
            }
            else if (isNegative(n2) && greaterThan(n2, Follower.constants[7])) {
                this.y = this.targetY;
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            }
            else {
                // Same steps on y. The shift is shared, so a large x gap also slows the y
                // approach.
                this.forceY = this.targetY - this.y << Follower.constants[5];
                this.velocityY += this.forceY;
                this.y += this.velocityY >> n3;
                this.velocityY &= Follower.constants[8];
            }
        }
        // The box is targetX ± barWidth/4 by targetY ± halfHeight/4 for an anchor, or ±
        // maxHealth/4 by ± baseline/4 for targetUnit. All edges are inclusive.
        int n4 = Follower.constants[0];
        int n5 = Follower.constants[0];
        int n6 = Follower.constants[0];
        int n7 = Follower.constants[0];
        if (notNull(this.unit.anchor)) {
            n4 = this.targetX - this.unit.anchor.barWidth / Follower.constants[1];
            n6 = this.targetX + this.unit.anchor.barWidth / Follower.constants[1];
            n5 = this.targetY - this.unit.anchor.halfHeight / Follower.constants[1];
            n7 = this.targetY + this.unit.anchor.halfHeight / Follower.constants[1];
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (notNull(this.unit.targetUnit)) {
            n4 = this.targetX - this.unit.targetUnit.maxHealth / Follower.constants[1];
            n6 = this.targetX + this.unit.targetUnit.maxHealth / Follower.constants[1];
            n5 = this.targetY - this.unit.targetUnit.baseline / Follower.constants[1];
            n7 = this.targetY + this.unit.targetUnit.baseline / Follower.constants[1];
        }
        // Counted down only while positive; reaching 0 on this tick ends the follow even far from
        // the target.
        if (isPositive(this.cooldown)) {
            this.cooldown -= Follower.constants[9];
        }
        // Checked after moving, so a point snapped onto the target this tick stops at once. The
        // box uses truncated quarters, so barWidth 10 gives targetX - 2 to targetX + 2.
        if (!isNotZero(this.cooldown) || (greaterThanOrEqual(this.x, n4) && lessThanOrEqual(this.x, n6) && greaterThanOrEqual(this.y, n5) && !greaterThan(this.y, n7))) {
            // Reset order: drop the unit's editorState, zero all motion and position, call
            // planRoute, then call syncPending only for an active unit.
            this.unit.editorState = null;
            this.velocityY = Follower.constants[0];
            this.forceY = Follower.constants[0];
            this.forceX = Follower.constants[0];
            this.targetY = Follower.constants[0];
            this.velocityX = Follower.constants[0];
            this.targetX = Follower.constants[0];
            this.y = Follower.constants[0];
            this.x = Follower.constants[0];
            this.unit.planRoute();
            if (isNotZero(this.unit.active ? 1 : 0)) {
                this.unit.syncPending();
            }
        }
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        // Heading from the point to its target, with the vertical gap negated before the call.
        final int atan2 = TrigMath.atan2(this.targetX - this.x, -(this.targetY - this.y));
        int n = Follower.constants[0];
        // an angle outside every sector falls back to the first frame
        int n3 = Follower.constants[0];
        // Scans sectors 0..16 and stops at the first match, so an angle on a shared edge such as
        // 15 takes the lower sector.
        while (lessThan(n, Follower.sectorBounds.length - Follower.constants[9])) {
            if (greaterThanOrEqual(atan2, Follower.sectorBounds[n]) && lessThanOrEqual(atan2, Follower.sectorBounds[n + Follower.constants[9]])) {
                int n2;
                // Sector 16 (345..370) reuses frame 0, so the frame tables need only 16 entries.
                // For example, angle 100 lies in sector 4 (75..105), giving frameIndices[4] = 0
                // and frameOffsets[4] = 6.
                if (greaterThanOrEqual(n, Follower.constants[10])) {
                    n2 = Follower.constants[0];
                    "".length();
                    if ((0xA6 ^ 0xA3) <= 0) {
                        return;
                    }
                }
                else {
                    n2 = n;
                }
                n3 = n2;
                break;
            }
            ++n;
        }
        try {
            // Uses the sector's frameIndices entry to pick the sheet.colors entry, and passes the
            // sector's frameOffsets value with the fixed 3 after the position.
            SpriteSheet2.drawFrame(scaledGraphics, this.sheet.colors[Follower.frameIndices[n3]], this.x, this.y, Follower.frameOffsets[n3], Follower.constants[3]);
        }
        catch (Exception ex) {
            // drawing errors are ignored
        }
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
        // Tables are built only after initConstants, because every index and value here comes from
        // constants.
        frameIndices = new byte[Follower.constants[11]];
        Follower.frameIndices[Follower.constants[0]] = (byte)Follower.constants[0];
        Follower.frameIndices[Follower.constants[9]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[5]] = (byte)Follower.constants[5];
        Follower.frameIndices[Follower.constants[3]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[1]] = (byte)Follower.constants[0];
        Follower.frameIndices[Follower.constants[6]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[12]] = (byte)Follower.constants[5];
        Follower.frameIndices[Follower.constants[13]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[14]] = (byte)Follower.constants[0];
        Follower.frameIndices[Follower.constants[15]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[16]] = (byte)Follower.constants[5];
        Follower.frameIndices[Follower.constants[17]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[18]] = (byte)Follower.constants[0];
        Follower.frameIndices[Follower.constants[19]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[20]] = (byte)Follower.constants[5];
        Follower.frameIndices[Follower.constants[8]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[10]] = (byte)Follower.constants[0];
        Follower.frameIndices[Follower.constants[21]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[22]] = (byte)Follower.constants[5];
        Follower.frameIndices[Follower.constants[23]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[24]] = (byte)Follower.constants[0];
        Follower.frameIndices[Follower.constants[25]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[26]] = (byte)Follower.constants[5];
        Follower.frameIndices[Follower.constants[27]] = (byte)Follower.constants[9];
        Follower.frameIndices[Follower.constants[28]] = (byte)Follower.constants[0];
        // 18 edges from 0 to 370; each consecutive pair forms a sector that draw tests.
        Follower.sectorBounds = new int[Follower.constants[22]];
        Follower.sectorBounds[Follower.constants[0]] = Follower.constants[0];
        Follower.sectorBounds[Follower.constants[9]] = Follower.constants[8];
        Follower.sectorBounds[Follower.constants[5]] = Follower.constants[29];
        Follower.sectorBounds[Follower.constants[3]] = Follower.constants[30];
        Follower.sectorBounds[Follower.constants[1]] = Follower.constants[31];
        Follower.sectorBounds[Follower.constants[6]] = Follower.constants[32];
        Follower.sectorBounds[Follower.constants[12]] = Follower.constants[33];
        Follower.sectorBounds[Follower.constants[13]] = Follower.constants[34];
        Follower.sectorBounds[Follower.constants[14]] = Follower.constants[35];
        Follower.sectorBounds[Follower.constants[15]] = Follower.constants[36];
        Follower.sectorBounds[Follower.constants[16]] = Follower.constants[37];
        Follower.sectorBounds[Follower.constants[17]] = Follower.constants[38];
        Follower.sectorBounds[Follower.constants[18]] = Follower.constants[39];
        Follower.sectorBounds[Follower.constants[19]] = Follower.constants[40];
        Follower.sectorBounds[Follower.constants[20]] = Follower.constants[41];
        Follower.sectorBounds[Follower.constants[8]] = Follower.constants[42];
        Follower.sectorBounds[Follower.constants[10]] = Follower.constants[43];
        Follower.sectorBounds[Follower.constants[21]] = Follower.constants[44];
        // 16 values, one for each sector draw can return, ranging from 0 to 7.
        Follower.frameOffsets = new int[Follower.constants[10]];
        Follower.frameOffsets[Follower.constants[0]] = Follower.constants[0];
        Follower.frameOffsets[Follower.constants[9]] = Follower.constants[0];
        Follower.frameOffsets[Follower.constants[5]] = Follower.constants[0];
        Follower.frameOffsets[Follower.constants[3]] = Follower.constants[13];
        Follower.frameOffsets[Follower.constants[1]] = Follower.constants[12];
        Follower.frameOffsets[Follower.constants[6]] = Follower.constants[12];
        Follower.frameOffsets[Follower.constants[12]] = Follower.constants[12];
        Follower.frameOffsets[Follower.constants[13]] = Follower.constants[5];
        Follower.frameOffsets[Follower.constants[14]] = Follower.constants[5];
        Follower.frameOffsets[Follower.constants[15]] = Follower.constants[3];
        Follower.frameOffsets[Follower.constants[16]] = Follower.constants[3];
        Follower.frameOffsets[Follower.constants[17]] = Follower.constants[1];
        Follower.frameOffsets[Follower.constants[18]] = Follower.constants[6];
        Follower.frameOffsets[Follower.constants[19]] = Follower.constants[6];
        Follower.frameOffsets[Follower.constants[20]] = Follower.constants[6];
        Follower.frameOffsets[Follower.constants[8]] = Follower.constants[9];
    }
    
    static {
        Static.regClass(116);
        // Static.regClass(116) runs first, then the tables are built, all before any instance
        // exists.
        cinitclone();
    }
}
