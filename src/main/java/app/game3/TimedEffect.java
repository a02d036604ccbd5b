/*
 * Plays an animation from a Board layer's tiles as a Drawable, which the static factories add to
 * Drawable.handlerA and update later removes. An effect has one of two lifetimes: with a nonzero
 * expireTime it loops its frames until that time passes, and otherwise it counts down whole cycles
 * in remaining. An effect with a target follows that actor's position when drawn and is dropped
 * once the actor is no longer in Board.tracked, unless it is Actor3.getInstance(). Removing an
 * effect whose layer count equals ldc[5] also clears GameScreen.introMode.
 */
package app.game3;

public final class TimedEffect extends Drawable {
    private Layer animation;
    private Actor3 target;
    private int originX;
    private int originY;
    private int frameIndex;
    /**
     * Multiplies the horizontal tile offsets, and it chooses the draw argument in draw.
     */
    private int step = ldc[0];
    /**
     * Zero means the effect is limited by cycles; any other value is an absolute time in
     * milliseconds.
     */
    private long expireTime;
    private short remaining;
    private static int[] ldc;

    static {
        Static.regClass(0x50);
        cinitclone();
    }

    /**
     * Fixed-position effect with a caller-chosen step; a step other than ldc[0] switches draw to
     * argument ldc[3].
     */
    public static void spawn(int i, int i2, int i3, int i4, byte b) {
        TimedEffect timedEffect = new TimedEffect();
        timedEffect.animation = Board.layers[i];
        timedEffect.originX = i2;
        timedEffect.originY = i3;
        timedEffect.remaining = (short) i4;
        timedEffect.step = b;
        Drawable.handlerA.addElement(timedEffect);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    public final void update() {
        // Effects with an expiry time loop until it passes; others play a fixed number of cycles.
        if (isNonZero(compareLong(this.expireTime, 0))) {
            this.frameIndex += ldc[0];
            // Frames wrap back to ldc[1] indefinitely; only the clock ends a timed effect.
            if (isAtLeast(this.frameIndex, this.animation.tiles.length)) {
                this.frameIndex = ldc[1];
            }
            // The frame still advances on the tick that finds the effect expired.
            if (isPositive(compareLong(System.currentTimeMillis() - this.expireTime, 0))) {
                if (equalsInt(this.animation.count, ldc[5])) {
                    GameScreen.introMode = false;
                }
                Drawable.handlerA.removeElement(this);
            }
        } else {
            this.frameIndex += ldc[0];
            if (isAtLeast(this.frameIndex, this.animation.tiles.length)) {
                // One cycle is used each time the frames run past the end. With remaining 2, the
                // first pass leaves 1 and restarts, and the second reaches 0 and removes the
                // effect.
                this.remaining = (short) (this.remaining - ldc[0]);
                if (isNotPositive(this.remaining)) {
                    if (equalsInt(this.animation.count, ldc[5])) {
                        GameScreen.introMode = false;
                    }
                    Drawable.handlerA.removeElement(this);
                } else {
                    this.frameIndex = ldc[1];
                }
            }
        }
        // The target check runs only on frames where frameCounter is a multiple of ldc[6], which
        // limits how often Board.tracked is searched.
        if (isZero(GameScreen.frameCounter % ldc[6])) {
            // The actor returned by Actor3.getInstance() is exempt, so its effects outlive
            // tracking changes.
            if (isNotNull(this.target) && notSame(this.target, Actor3.getInstance())) {
                if (isZero(Board.tracked.contains(this.target) ? 1 : 0)) {
                    Drawable.handlerA.removeElement(this);
                }
            }
        }
    }

    private static void initConstants() {
        ldc = new int[]{" ".length(), (0xab ^ 0x97) & ~(0x3d ^ 1), ~0x1402 & 0x17ea, "  ".length(), "   ".length(), 0x14 ^ 0x6f ^ "   ".length(), 0xbb ^ 0xb0};
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static int compareLong(long j, long j2) {
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    /**
     * A zero expireTime selects the cycle-counting branch of update.
     */
    public TimedEffect() {
        this.remaining = (short) ldc[1];
        this.expireTime = 0L;
    }

    private static boolean notSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    private static boolean equalsInt(int i, int i2) {
        return i == i2;
    }

    /**
     * Same as spawn, but it keeps the default step from the field initializer.
     */
    public static void spawnDelayed(int i, int i2, int i3, int i4) {
        TimedEffect timedEffect = new TimedEffect();
        timedEffect.animation = Board.layers[i];
        timedEffect.originX = i2;
        timedEffect.originY = i3;
        timedEffect.remaining = (short) i4;
        Drawable.handlerA.addElement(timedEffect);
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        if (isNotNull(this.target)) {
            // A targeted effect takes the actor's current position on every draw, so it moves with
            // the actor.
            this.originX = this.target.posX;
            this.originY = this.target.posY;
        }
        // Only the x offset is scaled by step; the y offset is applied unchanged.
        int i = this.originX + (this.animation.tiles[this.frameIndex].offsetX * this.step);
        int i2 = this.originY + this.animation.tiles[this.frameIndex].offsetY;
        int i3 = this.animation.tiles[this.frameIndex].imageIndex;
        // Frames whose position lies outside the screen bounds are skipped, but the animation
        // still advances.
        if (isNonZero(GameScreen.isInsideBounds(i, i2) ? 1 : 0)) {
            int i4;
            if (equalsInt(this.step, ldc[0])) {
                i4 = ldc[1];
            } else {
                i4 = ldc[3];
            }
            SpriteSheet2.draw(scaledGraphics, i3, i, i2, i4, ldc[4]);
        }
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    /**
     * Expires i2 * ldc[2] milliseconds from now and follows the actor until then.
     */
    public static void spawnTimed(int i, Actor3 actor3, int i2) {
        TimedEffect timedEffect = new TimedEffect();
        timedEffect.animation = Board.layers[i];
        timedEffect.target = actor3;
        timedEffect.expireTime = System.currentTimeMillis() + (i2 * ldc[2]);
        Drawable.handlerA.addElement(timedEffect);
    }

    /**
     * Follows the actor for i2 full animation cycles.
     */
    public static void spawnTargeted(int i, Actor3 actor3, int i2) {
        TimedEffect timedEffect = new TimedEffect();
        timedEffect.animation = Board.layers[i];
        timedEffect.target = actor3;
        timedEffect.remaining = (short) i2;
        Drawable.handlerA.addElement(timedEffect);
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {
    }
}
