/*
 * Plays an animation from World.models at a fixed point or on a unit, and stays in Layer.poolA
 * until it ends. The spawn methods configure an effect and add it to the pool. Each tick advances
 * one part and removes the effect when its loop count runs out or, in timed mode, once its
 * deadline has passed. draw places the current part relative to the origin, following the tracked
 * unit if one is set; a non-zero startTime is what selects timed mode.
 */
package game2;

public final class SpriteEffect extends Layer {

    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX2 = 2;
    private static final int INDEX3 = 3;
    private static final int INDEX4 = 4;
    private static final int INDEX5 = 5;
    private static final int INDEX6 = 6;

    private Model animation;
    private Unit target;               // may be null
    private int originX;
    private int originY;
    /**
     * Loops left in counted mode; each wrap of the animation takes one off.
     */
    private short remaining;
    /**
     * 0 selects counted mode; otherwise it holds the wall-clock deadline in milliseconds.
     */
    private long startTime;
    private int frameIndex;
    /**
     * 1 draws the parts as authored; any other value scales the x offset and selects the other
     * transform in draw.
     */
    private int direction = constants[INDEX0];
    private static int[] constants;

    // ====== construtores ======
    public SpriteEffect() {
        remaining = (short) constants[INDEX1];
        startTime = 0L;
    }

    // ====== fábricas sobrecarregadas ======
    public static void spawn(int animId, int x, int y, int durationTicks) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.models[animId];
        spriteEffect.originX = x;
        spriteEffect.originY = y;
        spriteEffect.remaining = (short) durationTicks;
        Layer.poolA.addElement(spriteEffect);
    }

    public static void spawnDirected(int animId, int x, int y, int duration, byte facing) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.models[animId];
        spriteEffect.originX = x;
        spriteEffect.originY = y;
        spriteEffect.remaining = (short) duration;
        spriteEffect.direction = facing;
        Layer.poolA.addElement(spriteEffect);
    }

    public static void spawnTracked(int animId, Unit tracker, int durationTicks) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.models[animId];
        spriteEffect.target = tracker;
        spriteEffect.remaining = (short) durationTicks;
        Layer.poolA.addElement(spriteEffect);
    }

    public static void spawnTimed(int animId, Unit timer, int durationMs) {
        SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.animation = World.models[animId];
        spriteEffect.target = timer;
        // The duration is multiplied by 1000 before it is added, so 3 sets a deadline 3000 ms from
        // now. remaining stays 0 because timed mode never reads it.
        spriteEffect.startTime = System.currentTimeMillis() + durationMs * constants[INDEX2];
        Layer.poolA.addElement(spriteEffect);
    }

    public final void tick() {
        if (isNonZero(compareLong(startTime, 0L))) {
            frameIndex += constants[INDEX0];
            // In timed mode the animation loops from part 0 until the deadline is past.
            if (isGreaterOrEqual(frameIndex, animation.parts.length)) {
                frameIndex = constants[INDEX1];
            }
            if (isPositive(compareLong(System.currentTimeMillis() - startTime, 0L))) {
                // Only a model whose count is 120 clears GameScreen.blinkOn when it ends, because
                // index 1 is 0 and the flag becomes false.
                if (isEqual(animation.count, constants[INDEX5])) {
                    GameScreen.blinkOn = constants[INDEX1] != 0;
                }
                Layer.poolA.removeElement(this);
                "".length();
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
        }
        else {
            frameIndex += constants[INDEX0];
            if (isGreaterOrEqual(frameIndex, animation.parts.length)) {
                // Example: durationTicks 2 on a 4-part model plays parts 0 to 3 twice, and the
                // second wrap brings remaining to 0 and removes the effect. A value of 0 or less
                // still plays one full pass.
                remaining -= constants[INDEX0];
                if (isNotPositive(remaining)) {
                    if (isEqual(animation.count, constants[INDEX5])) {
                        GameScreen.blinkOn = constants[INDEX1] != 0;
                    }
                    Layer.poolA.removeElement(this);
                    "".length();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    frameIndex = constants[INDEX1];
                }
            }
        }

        // Every 11th frame, an effect bound to a unit other than Unit.getInstance() is dropped
        // once that unit is no longer in World.activeUnits.
        if (isZero(GameScreen.frameCounter % constants[INDEX6])) {
            if (isNotNull(target) && isNotSame(target, Unit.getInstance())) {
                if (isZero(World.activeUnits.contains(target) ? 1 : 0)) {
                    Layer.poolA.removeElement(this);
                    "".length();
                }
            }
        }
    }

    public final void draw(ScaledGraphics g) {
        int drawX;
        int drawY;

        // atualiza posição se acompanhando uma unidade
        if (isNotNull(target)) {
            originX = target.posX;
            originY = target.posY;
        }

        // The x offset is multiplied by direction: offsetX 5 with direction -1 lands at originX -
        // 5.
        drawX = originX + animation.parts[frameIndex].offsetX * direction;
        drawY = originY + animation.parts[frameIndex].offsetY;

        // Drawing is skipped unless GameScreen.isTouchInside accepts the point. Direction 1 passes
        // 0 as the transform argument to drawFrame, and any other direction passes 2.
        if (isNonZero(GameScreen.isTouchInside(drawX, drawY) ? 1 : 0)) {
            int spriteId = animation.parts[frameIndex].frame;
            int rotation = isEqual(direction, constants[INDEX0]) ? constants[INDEX1] : constants[INDEX3];
            SpriteSheet2.drawFrame(g, spriteId, drawX, drawY, rotation, constants[INDEX4]);
        }
    }

    private static void initConstants() {
        // Index 0 is 1, used as the frame step and default direction, and index 1 is 0. Index 2 is
        // the 1000 duration scale, 5 is the model count 120 and 6 is the 11-frame check interval.
        constants = new int[INDEX6 + 1 - 0 + 0];
        constants[INDEX0] = " ".length();
        constants[INDEX1] = (0xAB ^ 0x97) & ~(0x3D ^ 0x1);
        constants[INDEX2] = 1000;
        constants[INDEX3] = "  ".length();
        constants[INDEX4] = "   ".length();
        constants[INDEX5] = 120;
        constants[INDEX6] = 11;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }

    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    private static boolean isGreaterOrEqual(int n1, int n2) {
        return n1 >= n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotSame(Object o1, Object o2) {
        return o1 != o2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    // ====== métodos estáticos expostos ======
    public static void clears() {
    }

    static {
        Static.regClass(80);
        cinitclone();
    }
}
