/*
 * Holds one short animation at a fixed position, whose kind picks the Board sheet, region size and
 * draw offset. The constructor starts frame and tick at constants[0]. advance moves the frame on a
 * per-kind schedule, and draw renders the region for the current frame, so callers alternate the
 * two. The static block fills the constants table before any instance exists.
 */
package app.game4;

public final class AnimatedSprite2 {
    /**
     * frame is public, so callers can read or reset it. advance only ever increases it, and
     * nothing here keeps it within the sheet.
     */
    public int frame;
    private int x;
    private int y;
    private int kind;
    private int tick;
    /**
     * Every method reads this shared table, so initConstants must run before draw, advance or the
     * constructor; the static block ensures that.
     */
    private static int[] constants;

    static {
        Static.regClass(140);
        cinitclone();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = (0x85 ^ 0x80 ^ (0x7C ^ 0x5D)) & (0x14 ^ 0x79 ^ (0x8C ^ 0xC5) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x37 ^ 0x33;
        constants[5] = 0xA7 ^ 0xB6 ^ (0x2B ^ 0x3F);
        constants[6] = 0x72 ^ 0x1D ^ (0xD1 ^ 0xAA);
        constants[7] = 0x6C ^ 0x4D;
        constants[8] = 7 ^ 8;
        constants[9] = 71 + 88 - 73 + 58 ^ 2 + 84 - 82 + 154;
        constants[10] = 2 ^ 0x4A ^ (0xD4 ^ 0x94);
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Dispatches on kind with one branch per sheet. Each branch passes an offset that grows with
     * frame (a multiply, or a left shift by constants[3] for two of the kinds), so successive
     * frames come from successive strips of the sheet. A kind with no matching branch draws
     * nothing.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(this.kind)) {
            scaledGraphics.drawRegion(Board.sparkSheet, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.x, this.y, constants[0]);
            return;
        }
        if (isEqual(this.kind, constants[1])) {
            scaledGraphics.drawRegion(Board.smokeSheet, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.x, this.y, constants[7]);
            return;
        }
        if (isEqual(this.kind, constants[2])) {
            // The flame, ember, dust and glow branches shift the destination by constants[6] and
            // constants[4] from x and y, while the spark and smoke branches draw at x and y
            // unchanged.
            scaledGraphics.drawRegion(Board.flameSheet, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
            return;
        }
        if (isEqual(this.kind, constants[3])) {
            scaledGraphics.drawRegion(Board.emberSheet, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
            return;
        }
        if (isEqual(this.kind, constants[4])) {
            scaledGraphics.drawRegion(Board.dustSheet, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
            return;
        }
        if (isEqual(this.kind, constants[5])) {
            scaledGraphics.drawRegion(Board.glowSheet, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        }
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public AnimatedSprite2(final int x, final int y, final int kind) {
        this.frame = constants[0];
        this.tick = constants[0];
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    // Kind 0 steps every call; kinds 1 to 5 step on every second call.
    public final void advance() {
        // Trace for a kind that steps every second call: tick goes from 0 to 1 with frame
        // unchanged, then from 1 to 2 and frame goes from 0 to 1, because only even tick values
        // pass the modulo test.
        if (isEqual(this.kind, constants[1])) {
            ++this.tick;
            if (isZero(this.tick % constants[2])) {
                ++this.frame;
            }
            return;
        }
        if (isZero(this.kind)) {
            ++this.frame;
            return;
        }
        // Any kind not matched here, such as 6 or a negative value, leaves both tick and frame
        // untouched.
        if (!notEqual(this.kind, constants[2]) || !notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || isEqual(this.kind, constants[5])) {
            ++this.tick;
            if (isZero(this.tick % constants[2])) {
                ++this.frame;
            }
        }
    }

    public static void clears() {}
}
