/*
 * Short-lived animated sprite overlay that adds itself to the renderer's primary list and removes
 * itself when done. Four factories create it: at a fixed point with a repeat count, the same with
 * a facing direction, following a Unit with a repeat count, or following a Unit until a deadline
 * given in seconds. tick advances one frame per call and decides removal: timed effects loop until
 * the deadline passes, counted ones play the animation the given number of times. draw places the
 * current frame relative to the base point or the followed unit, multiplying the x offset by
 * direction.
 */
package game6;

public final class SpriteEffect
extends Renderer {
    private Animation animation;
    private int baseX;
    private int baseY;
    private int frameIndex;
    /**
     * When set, draw copies this unit's position into baseX and baseY on every call.
     */
    private Unit target;
    /**
     * Zero selects counted mode in tick; any other value is an absolute currentTimeMillis
     * deadline.
     */
    private long expiresAt;
    /**
     * Passes left in counted mode; unused once expiresAt is set.
     */
    private short remaining;
    /**
     * Defaults to 1; it multiplies each frame's x offset, and any value other than 1 also selects
     * draw flag 2 instead of 0.
     */
    private int direction = constants[0];
    private static int[] constants;

    static {
        Static.regClass(80);
        SpriteEffect.cinitclone();
    }

    /**
     * The short cast truncates large counts; for example 70000 becomes 4464.
     */
    public static void spawn(int n, int n2, int n3, int n4) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.animations[n];
        spriteEffect.baseX = n2;
        spriteEffect.baseY = n3;
        spriteEffect.remaining = (short)n4;
        primary.addElement(spriteEffect);
    }

    /**
     * For example, a direction of -1 turns a frame offsetX of 5 into -5.
     */
    public static void spawnDirected(int n, int n2, int n3, int n4, byte by) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.animations[n];
        spriteEffect.baseX = n2;
        spriteEffect.baseY = n3;
        spriteEffect.remaining = (short)n4;
        spriteEffect.direction = by;
        primary.addElement(spriteEffect);
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        if (SpriteEffect.isNotNull(this.target)) {
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        // Example: baseX 100, offsetX 5 and direction -1 give x = 95.
        int n = this.baseX + this.animation.frames[this.frameIndex].offsetX * this.direction;
        int n2 = this.baseY + this.animation.frames[this.frameIndex].offsetY;
        // Frames outside GameView.inRange are skipped, but tick still advances them.
        if (SpriteEffect.isNonZero(GameView.inRange(n, n2) ? 1 : 0)) {
            int n3 = this.animation.frames[this.frameIndex].spriteIndex;
            int n4 = SpriteEffect.isEqual(this.direction, constants[0]) ? constants[1] : constants[3];
            spriteSheet.draw(scaledGraphics, n3, n, n2, n4, constants[4]);
        }
    }

    /**
     * The duration is in seconds: 3 gives a deadline 3000 ms from now. The int product overflows
     * for very large counts.
     */
    public static void spawnTimed(int n, Unit unit, int n2) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.animations[n];
        spriteEffect.target = unit;
        spriteEffect.expiresAt = System.currentTimeMillis() + (long)(n2 * constants[2]);
        primary.addElement(spriteEffect);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    public static void spawnOnTarget(int n, Unit unit, int n2) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.animations[n];
        spriteEffect.target = unit;
        spriteEffect.remaining = (short)n2;
        primary.addElement(spriteEffect);
    }

    public static void cinitclone() {
        SpriteEffect.initConstantTable();
    }

    /**
     * Returns -1, 0 or 1, like a signed comparison of the two longs.
     */
    private static int compareLong(long l2, long l3) {
        return l2 < l3 ? -1 : (l2 == l3 ? 0 : 1);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    public final void tick() {
        // A nonzero deadline means timed mode, where the frame wraps to 0 freely until the
        // deadline has strictly passed.
        if (SpriteEffect.isNonZero(SpriteEffect.compareLong(this.expiresAt, 0L))) {
            this.frameIndex += constants[0];
            if (SpriteEffect.isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.frameIndex = constants[1];
            }
            if (SpriteEffect.isPositive(SpriteEffect.compareLong(System.currentTimeMillis() - this.expiresAt, 0L))) {
                // Removing an effect whose animation has frameCount 120 also sets
                // GameView.pointerActive to false; the counted branch below does the same.
                if (SpriteEffect.isEqual(this.animation.frameCount, constants[5])) {
                    GameView.pointerActive = constants[1] != 0;
                }
                primary.removeElement(this);
            }
        } else {
            this.frameIndex += constants[0];
            if (SpriteEffect.isAtLeast(this.frameIndex, this.animation.frames.length)) {
                // Example: remaining 2 on a 4-frame animation plays frames 0 to 3, drops to 1 and
                // restarts, then plays them again, drops to 0 and is removed. A count of 0 still
                // plays once, because the check runs only after a full pass.
                this.remaining = (short)(this.remaining - constants[0]);
                if (SpriteEffect.isNotPositive(this.remaining)) {
                    if (SpriteEffect.isEqual(this.animation.frameCount, constants[5])) {
                        GameView.pointerActive = constants[1] != 0;
                    }
                    primary.removeElement(this);
                } else {
                    this.frameIndex = constants[1];
                }
            }
        }
        // periodically drop effects whose target has left the world
        if (SpriteEffect.isZero(GameView.frameCounter % constants[6]) && SpriteEffect.isNotNull(this.target) && SpriteEffect.isNotSame(this.target, Unit.getInstance()) && SpriteEffect.isZero(World.removedEffects.contains(this.target) ? 1 : 0)) {
            // Checked only on frames where GameView.frameCounter is a multiple of 11. An effect
            // following a unit other than Unit.getInstance() is removed when that unit is not
            // contained in World.removedEffects.
            primary.removeElement(this);
        }
    }

    /**
     * Values are used as the frame step and wrap value, the seconds-to-milliseconds factor, the
     * draw flag and anchor, the special frameCount, and the check period.
     */
    private static void initConstantTable() {
        constants = new int[7];
        SpriteEffect.constants[0] = 1;
        SpriteEffect.constants[1] = 0;
        SpriteEffect.constants[2] = 1000;
        SpriteEffect.constants[3] = 2;
        SpriteEffect.constants[4] = 3;
        SpriteEffect.constants[5] = 120;
        SpriteEffect.constants[6] = 11;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Starts in counted mode with zero passes; each factory then overwrites the fields its mode
     * needs.
     */
    public SpriteEffect() {
        this.remaining = (short)constants[1];
        this.expiresAt = 0L;
    }

    public static void clears() {}

    // Members its callers use (written from those callers).
    public SpriteSheet spriteSheet;
    // End of the members written from callers.
}
