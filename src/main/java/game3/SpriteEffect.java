/*
 * Short-lived animated effects are added to RenderLayer.idlePool, advanced by update and drawn by
 * render. spawnAt and spawnDirected place an effect at fixed coordinates and give it a repeat
 * count. spawnOn attaches a counted effect to a unit, and spawnDelayed attaches an effect that
 * ends at a set time. Which mode an effect uses depends only on endTime: zero means counted, and
 * any other value means timed. An effect removes itself from the pool when it finishes, or when
 * its target unit is no longer in World.units.
 */
package game3;

public final class SpriteEffect extends RenderLayer {

    private Unit target;
    private static int[] constants;
    private short ttl;
    private long endTime;
    /**
     * Holds the vertical position, even though spawnAt and spawnDirected store their worldY
     * argument here. The field y holds the horizontal position.
     */
    private int x;
    private int direction;
    private int frame;
    private FrameSet animation;
    private int y;

    static {
        Static.regClass(80);
        cinitclone();
    }

    /**
     * Unlike spawnAt, this sets the direction, which mirrors the horizontal frame offsets and
     * picks the drawing flags in render.
     */
    public static void spawnDirected(int animationId, int worldX, int worldY, int ttl, byte direction) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = World.effectFrames[animationId];
        effect.y = worldX;
        effect.x = worldY;
        effect.ttl = (short) ttl;
        effect.direction = direction;
        RenderLayer.idlePool.addElement(effect);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    public final void update() {
        if (isNonZero(compareLong(endTime, 0L))) {
            // timed effect: loops its animation until the end time has passed
            frame += constants[0];
            if (isAtLeast(frame, animation.frames.length))
                frame = constants[1];
            // compareLong returns -1, 0 or 1. The effect is removed only once the current time is
            // strictly later than endTime.
            if (isPositive(compareLong(System.currentTimeMillis() - endTime, 0L))) {
                if (isEqual(animation.count, constants[5]))
                    GameCanvas.shakeEnabled = constants[1] != 0;
                idlePool.removeElement(this);
            }
        } else {
            // counted effect: plays its animation ttl times
            frame += constants[0];
            if (isAtLeast(frame, animation.frames.length)) {
                // ttl drops each time the frame index runs past the last frame. A ttl of 1
                // therefore plays the animation through once before removal.
                ttl -= constants[0];
                if (isNotPositive(ttl)) {
                    if (isEqual(animation.count, constants[5]))
                        GameCanvas.shakeEnabled = constants[1] != 0;
                    idlePool.removeElement(this);
                } else {
                    frame = constants[1];
                }
            }
        }
        // The target check runs only on frames where frameCounter is a multiple of constants[6].
        // An effect on a unit that has left World.units can therefore linger for a few frames.
        if (isZero((GameCanvas.frameCounter % constants[6]))
                && isNotNull(target)
                && isNotSame(target, Unit.getWorld())
                && isZero((World.units.contains(target) ? 1 : 0)))
            idlePool.removeElement(this);
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = " ".length();
        constants[1] = (0xab ^ 0x97) & ~(0x3d ^ 1);
        constants[2] = ~0x1412 & 0x17ea;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0x14 ^ 0x6f ^ "   ".length();
        constants[6] = 0xbb ^ 0xb0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static int compareLong(long l, long l1) {
        return l >= l1 ? l > l1 ? 1 : 0 : -1;
    }

    public SpriteEffect() {
        direction = constants[0];
        // Starting with endTime at 0 puts every new effect in counted mode unless spawnDelayed
        // sets an end time.
        ttl = (short) constants[1];
        endTime = 0L;
    }

    private static boolean isNotSame(Object obj, Object obj1) {
        return obj != obj1;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    public static void spawnAt(int animationId, int worldX, int worldY, int ttl) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = World.effectFrames[animationId];
        effect.y = worldX;
        effect.x = worldY;
        effect.ttl = (short) ttl;
        idlePool.addElement(effect);
    }

    public final void render(ScaledGraphics g) {
        if (isNotNull(target)) {
            // An attached effect copies its target's position on every draw, so it moves with the
            // unit.
            y = target.posX;
            x = target.posY;
        }
        // Multiplying the frame's x offset by direction flips the offset to the other side for a
        // mirrored effect.
        int screenX = y + animation.frames[frame].x * direction;
        int screenY = x + animation.frames[frame].y;
        // Frames whose position fails GameCanvas.inBounds are skipped without drawing.
        if (isNonZero(GameCanvas.inBounds(screenX, screenY) ? 1 : 0)) {
            int imageId = animation.frames[frame].image;
            int flags;
            if (isEqual(direction, constants[0]))
                flags = constants[1];
            else
                flags = constants[3];
            ImageBank.drawFrame(g, imageId, screenX, screenY, flags, constants[4]);
        }
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    public static void spawnDelayed(int animationId, Unit unit, int delaySeconds) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = World.effectFrames[animationId];
        effect.target = unit;
        // The delay is scaled by constants[2] and added to the current time. update compares
        // against this end time.
        effect.endTime = System.currentTimeMillis() + delaySeconds * constants[2];
        RenderLayer.idlePool.addElement(effect);
    }

    public static void spawnOn(int animationId, Unit unit, int ttl) {
        SpriteEffect effect = new SpriteEffect();
        effect.animation = World.effectFrames[animationId];
        effect.target = unit;
        // With a target set, the stored position is ignored. render always takes the position from
        // the unit.
        effect.ttl = (short) ttl;
        RenderLayer.idlePool.addElement(effect);
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {
    }
	// Members its callers use, written from its callers in this package
	public static void spawn(short a0, int a1, int a2, byte a3, short a4, int a5) {
		// Passes all six arguments through unchanged. No SpriteEffect is created here.
		TileSprite.create(a0, a1, a2, a3, a4, a5);
	}
}
