/*
 * Plays an Animation's frames as an on-screen effect, either at a fixed point or following a
 * GameCharacter. The spawn factories build an instance and add it to the shared Effect.effects
 * vector; after that, update advances frameIndex and removes the effect from that vector when it
 * expires, while render reads the same frameIndex to draw the current frame. The static block
 * fills constants before any constructor, render or update call reads them.
 */
package game;

public final class AnimationEffect extends Effect {
    private long startTime;
    private int originX;
    private int originY;
    private int frameIndex;
    private Animation animation;
    /**
     * Counts how many more times the frame sequence may run past its end before the effect is
     * removed; spawn casts it to short, so values outside the short range wrap.
     */
    private short lifetime;
    private GameCharacter target;
    private int direction;

    /**
     * Filled by initConstants from the static block; slot 0 is 1, used as the frame step and as
     * the default direction.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = (0x6a ^ 0x23) & ~(0x1b ^ 0x52);
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x4a ^ 0x21 ^ (0x58 ^ 0x4b);
        constants[5] = 0x25 ^ 0x74 ^ (7 ^ 0x5d);
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNonPositive(int v) {
        return v <= 0;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int compareLongs(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    /**
     * With target set, render copies the target's pixel position into the origin on every draw, so
     * the effect moves with the character.
     */
    public static void spawn(int id,
                             GameCharacter target,
                             int life) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = Game.animations[id];
        eff.target = target;
        eff.lifetime = (short) life;
        Effect.effects.addElement(eff);
    }

    /**
     * direction multiplies each frame's offsetX in render, so any value other than 1 scales or
     * mirrors the horizontal offsets and also selects the second flip mode.
     */
    public static void spawn(int id, int x, int y, int life, byte dir) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = Game.animations[id];
        eff.originX = x;
        eff.originY = y;
        eff.lifetime = (short) life;
        eff.direction = dir;
        Effect.effects.addElement(eff);
    }

    public static void spawn(int id, int x, int y, int life) {
        AnimationEffect eff = new AnimationEffect();
        eff.animation = Game.animations[id];
        eff.originX = x;
        eff.originY = y;
        eff.lifetime = (short) life;
        Effect.effects.addElement(eff);
    }

    public AnimationEffect() {
        startTime = 0;
        direction = constants[0];
        lifetime = (short) constants[1];
        frameIndex = 0;
    }

    public final void render(GraphicsContext g) {
        if (isNonNull(target)) {
            originX = target.pixelX;
            originY = target.pixelY;
        }
        int x = originX + animation.frames[frameIndex].offsetX * direction;
        int y = originY + animation.frames[frameIndex].offsetY;
        // Frames whose anchor is off screen are skipped, but update still advances them.
        if (isNonZero(MainCanvas.isOnScreen(x, y) ? 1 : 0)) {
            int sprId = animation.frames[frameIndex].imageId;
            int flip;
            if (isEqual(direction, constants[0])) {
                flip = constants[1];
            } else {
                flip = constants[2];
            }
            SpriteDrawer.drawFrame(g, sprId,
                    x, y, flip, constants[3]);
        }
    }

    public final void update() {
        // A nonzero startTime means plain looping until the clock passes startTime; lifetime is
        // then ignored.
        if (isNonZero(compareLongs(startTime, 0L))) {
            frameIndex += constants[0];
            if (isGreaterOrEqual(frameIndex, animation.frames.length)) {
                frameIndex = constants[1];
            }
            if (isPositive(compareLongs(System.currentTimeMillis(), startTime))) {
                if (isEqual(animation.type, constants[4])) {
                    MainCanvas.effectActive = constants[1] != 0;
                }
                Effect.effects.removeElement(this);
            }
        } else {
            // With lifetime 2 on a 3-frame animation, the index first reaches 3, lifetime drops to
            // 1 and the index rewinds; the next time it reaches 3, lifetime hits 0 and the effect
            // is removed.
            frameIndex += constants[0];
            if (isGreaterOrEqual(frameIndex, animation.frames.length)) {
                lifetime -= constants[0];
                if (isNonPositive(lifetime)) {
                    if (isEqual(animation.type, constants[4])) {
                        MainCanvas.effectActive = constants[1] != 0;
                    }
                    Effect.effects.removeElement(this);
                } else {
                    frameIndex = constants[1];
                }
            }
        }
        // Every constants[5]th canvas frame, an effect bound to a character other than
        // GameCharacter.getInstance() is dropped once Game.characters no longer holds that
        // character.
        if (isZero(MainCanvas.frameCount % constants[5])) {
            if (isNonNull(target) && isNotSame(target, GameCharacter.getInstance())) {
                if (isZero(Game.characters.contains(target) ? 1 : 0)) {
                    Effect.effects.removeElement(this);
                }
            }
        }
    }

    static {
        Static.regClass(31);
        cinitclone();
    }
}
