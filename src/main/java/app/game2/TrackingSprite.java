/*
 * Moves a sprite smoothly toward the host Unit's blocker, or else its target, and draws it with a
 * frame chosen from the direction still left to travel. Each update eases posX and posY toward an
 * anchor taken from that object. Once the sprite is inside the object's box or its cooldown is
 * zero, update clears host.brain, zeroes all motion state and calls host.acquireTargets. draw only
 * reads the target and position fields, so it shows the heading left by the latest update. The
 * tables are built when the class loads, before any field initialiser reads them.
 */
package app.game2;

public final class TrackingSprite {

     private static int[] constants;
     private int targetX;
     private int targetY;
     private int velX;
     private int velY;
     private int accelX;
     private int accelY;
     public int posX;
     public int posY;
     /**
      * Starts at zero. update keeps tracking an out-of-box sprite only while this is non-zero; a
      * positive value drops by one each update, and a negative one stays unchanged.
      */
     public int cooldown = constants[0];
     private Unit host;
     private FrameSet frames = null;
     /**
      * Edges of seventeen consecutive sectors. A boundary value matches the earlier sector,
      * because both edges are inclusive and the scan stops at the first hit.
      */
     private static int[] angleBounds;
     private static byte[] frameIds;
     private static int[] drawModes;

    static {
        Static.regClass(116);
        TrackingSprite.cinitclone();
    }

    public TrackingSprite(final Unit host, final FrameSet drawnSet) {
        this.host = host;
        this.frames = drawnSet;
    }

    public final void update() {
        // With neither a blocker nor a target, update falls straight through to the reset below.
        if (!isNull(this.host.blocker) || isNotNull(this.host.target)) {
            if (isNotNull(this.host.blocker)) {
                // The anchor is posX2, with endZ lifted by a quarter of frameIndex2 (constants[1]
                // is 4). A target instead uses posX, with posY lifted by a quarter of baseY.
                this.targetX = this.host.blocker.posX2;
                this.targetY = this.host.blocker.endZ
                        - this.host.blocker.frameIndex2
                        / constants[1];
            } else if (isNotNull(this.host.target)) {
                this.targetX = this.host.target.posX;
                this.targetY = this.host.target.posY
                        - this.host.target.baseY / constants[1];
            }
            final int dx = this.targetX - this.posX;
            final int dy = this.targetY - this.posY;
            int shift = constants[1];
            // A smaller shift moves a larger share of the velocity per update when the offset sum
            // is small. For example, gaps of 25 and -15 (a sum of 40) give shift 3.
            if (isLess(Math.abs(dx) + Math.abs(dy), constants[4])) {
                shift = constants[5];
            } else if (isLess(Math.abs(dx) + Math.abs(dy), constants[2])) {
                shift = constants[3];
            }
            // ease towards the target, snapping once it is within a few units
            if (notEqual(this.posX, this.targetX)) {
                // Gaps from -4 to 4 snap straight to the target, since constants 6 and 7 are 5 and
                // -5.
                if (isPositive(dx) && isLess(dx, constants[6])) {
                    this.posX = this.targetX;
                } else if (isNegative(dx) && isGreater(dx, constants[7])) {
                    this.posX = this.targetX;
                } else {
                    // Acceleration is four times the gap. For example, a gap of 40 with dy 0 gives
                    // shift 3: velX goes from 0 to 160, posX advances by 160>>3 = 20, and the mask
                    // leaves velX at 0. Only the low four bits of velocity carry over to the next
                    // update.
                    this.accelX = this.targetX - this.posX << constants[5];
                    this.velX += this.accelX;
                    this.posX += this.velX >> shift;
                    this.velX &= constants[8];
                }
            }
            if (notEqual(this.posY, this.targetY)) {
                if (isPositive(dy) && isLess(dy, constants[6])) {
                    this.posY = this.targetY;
                } else if (isNegative(dy) && isGreater(dy, constants[7])) {
                    this.posY = this.targetY;
                } else {
                    this.accelY = this.targetY - this.posY << constants[5];
                    this.velY += this.accelY;
                    this.posY += this.velY >> shift;
                    this.velY &= constants[8];
                }
            }
            // The half-extents are a quarter of the blocker's lastStuckCheck and frameIndex2, or
            // of the target's level and baseY, centred on the anchor.
            int xLeft = constants[0];
            int xRight = constants[0];
            int yTop = constants[0];
            int yBottom = constants[0];
            if (isNotNull(this.host.blocker)) {
                xLeft = this.targetX - this.host.blocker.lastStuckCheck
                        / constants[1];
                xRight = this.targetX + this.host.blocker.lastStuckCheck
                        / constants[1];
                yTop = this.targetY - this.host.blocker.frameIndex2
                        / constants[1];
                yBottom = this.targetY + this.host.blocker.frameIndex2
                        / constants[1];
            } else if (isNotNull(this.host.target)) {
                xLeft = this.targetX - this.host.target.level / constants[1];
                xRight = this.targetX + this.host.target.level / constants[1];
                yTop = this.targetY - this.host.target.baseY / constants[1];
                yBottom = this.targetY + this.host.target.baseY / constants[1];
            }
            if (isPositive(this.cooldown)) {
                this.cooldown -= constants[9];
            }
            if (isNonZero(this.cooldown)
                    && (!isGreaterOrEqual(this.posX, xLeft)
                            || !isLessOrEqual(this.posX, xRight)
                            || !isGreaterOrEqual(this.posY, yTop) || isGreater(
                                this.posY, yBottom))) {
                return;
            }
        }
        // Ending tracking clears the host's brain and zeroes every position, velocity and
        // acceleration before the host picks new targets and, if active2, moves.
        this.host.brain = null;
        this.velY = (this.velX = (this.accelY = (this.accelX = (this.targetY = (this.targetX = (this.posY = (this.posX = constants[0])))))));
        this.host.acquireTargets();
        if (isNonZero(this.host.active2 ? 1 : 0)) {
            this.host.tickMovement();
        }
    }

    public final void draw(final ScaledGraphics g) {
        // The y difference is negated, so a target with a smaller y than the sprite gives a
        // positive second argument.
        final int angle = Angles.of(this.targetX - this.posX,
                -(this.targetY - this.posY));
        // the first frame is used when no angle sector matches
        int sx = constants[0];
        int i = constants[0];
        while (isLess(i, angleBounds.length - constants[9])) {
            if (isGreaterOrEqual(angle, angleBounds[i])
                    && isLessOrEqual(angle, angleBounds[i + constants[9]])) {
                // Sector 16, spanning 345 to 370, wraps to sector 0. For example, angle 100 falls
                // in 75..105, which is sector 4, drawn with slot frameIds[4] = 0 and mode
                // drawModes[4] = 6.
                if (isGreaterOrEqual(i, constants[10])) {
                    sx = constants[0];
                } else {
                    sx = i;
                }
                break;
            }
            ++i;
        }
        try {
            SpriteFrame
                    .draw(g, this.frames.slots[frameIds[sx]], this.posX,
                            this.posY, drawModes[sx], constants[3]);
        } catch (Exception ex) {
            // a frame that cannot be drawn is skipped
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isGreaterOrEqual(int value, int other) {
        return value >= other;
    }

    private static boolean isLessOrEqual(int value, int other) {
        return value <= other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        TrackingSprite.frameIds = new byte[] { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
        TrackingSprite.angleBounds = new int[] { 0,
                15,
                37,
                52,
                75,
                105,
                127,
                142,
                165,
                195,
                217,
                232,
                255,
                285,
                307,
                322,
                345,
                370 };
        TrackingSprite.drawModes = new int[] { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };
    }

    private static void initConstants() {
        // Only the first eleven entries are read: 0, divisor 4, thresholds 60 and 30, shifts 3 and
        // 2, snap limits 5 and -5, velocity mask 15, step 1 and wrap sector 16.
        TrackingSprite.constants = new int[] { 0, 4, 60, 3, 30, 2, 5, -5, 15, 1, 16, 25, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 17, 18, 19, 20, 21, 22, 23, 24, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370 };
    }

}
