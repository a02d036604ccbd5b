/*
 * Plays an EffectAnimation as an entry in the shared Effect.effects list. The spawn methods set
 * the animation, a fixed origin or a followed actor, and a loop count, then add the effect to the
 * list. draw places the current frame relative to the origin and skips it when off screen; a
 * followed actor refreshes that origin on every call. update steps the frame index and removes the
 * effect once its loops run out. It also removes the effect when a followed actor other than the
 * player leaves World.characters. Instances read the constants table, so init must have filled it.
 */
package game;

public final class SpriteEffect extends Effect {
    private int speed;
    private short frame;
    private long startTime;
    private int index;
    private int originX;
    private static int[] constants;
    private EffectAnimation sprite;
    private int originY;
    private Actor target;

    {
        // Defaults: speed 1 (constants[0]) and zero loops (constants[1] evaluates to 0). spawnAt
        // and spawnSimple never set speed, so they keep 1.
        this.speed = SpriteEffect.constants[0];
        this.frame = (short) SpriteEffect.constants[1];
        this.startTime = 0L;
    }

    public final void draw(final DrawContext g) {
        if (isNotNull(this.target)) {
            // The followed actor's posX and posX2 replace the stored origin before every draw.
            this.originX = this.target.posX;
            this.originY = this.target.posX2;
        }
        // offsetX is scaled by speed, so speed -1 turns an offset of 5 into -5; offsetY is used
        // unscaled.
        final int x = this.originX + this.sprite.frames[this.index].offsetX * this.speed;
        final int y = this.originY + this.sprite.frames[this.index].offsetY;
        if (isNonZero(MainCanvas.isVisible(x, y) ? 1 : 0)) {
            // a speed other than 1 draws the frame mirrored
            Images.drawRegion(g, this.sprite.frames[this.index].imageId, x, y,
                    (isEqual(this.speed, SpriteEffect.constants[0]) ? SpriteEffect.constants[1] : SpriteEffect.constants[2]),
                    SpriteEffect.constants[3]);
        }
    }

    public final void update() {
        if (isNonZero(compareLong(0L, 0L))) {
            if (isAtLeast(this.index += SpriteEffect.constants[0], this.sprite.frames.length)) {
                this.index = SpriteEffect.constants[1];
            }
            if (isPositive(compareLong(System.currentTimeMillis(), 0L))) {
                if (isEqual(this.sprite.id, SpriteEffect.constants[4])) {
                    MainCanvas.effectLock = (SpriteEffect.constants[1] != 0);
                }
                Effect.effects.removeElement(this);
            }
        } else if (isAtLeast(this.index += SpriteEffect.constants[0], this.sprite.frames.length)) {
            // Once index passes the last frame, one loop is used up. At zero or below the effect
            // is removed; otherwise index wraps to 0. For 3 frames and 2 loops, frames 0,1,2,0,1,2
            // are shown and then the effect is removed. Loops of 0 still give one pass.
            if (isNotPositive(this.frame -= (short) SpriteEffect.constants[0])) {
                if (isEqual(this.sprite.id, SpriteEffect.constants[4])) {
                    // Ending an animation whose id equals constants[4] also sets
                    // MainCanvas.effectLock to false.
                    MainCanvas.effectLock = (SpriteEffect.constants[1] != 0);
                }
                Effect.effects.removeElement(this);
            } else {
                this.index = SpriteEffect.constants[1];
            }
        }
        // Every 11th tick (constants[5]), an effect following an actor other than the player is
        // dropped if World.characters no longer contains that actor.
        if (isZero(MainCanvas.tick % SpriteEffect.constants[5]) && isNotNull(this.target)
                && isNotSame(this.target, Actor.getInstance())
                && isZero(World.characters.contains(this.target) ? 1 : 0)) {
            Effect.effects.removeElement(this);
        }
    }

    /**
     * The only spawner that sets speed. An out-of-range animation index throws before anything is
     * added to the list.
     */
    public static void spawnEffect(final int animation, final int originX, final int originY,
            final int loops, final byte speed) {
        final SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.effectAnimations[animation];
        effect.originX = originX;
        effect.originY = originY;
        effect.frame = (short) loops;
        effect.speed = speed;
        Effect.effects.addElement(effect);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Returns -1, 0 or 1 depending on whether first is below, equal to or above second.
     */
    private static int compareLong(long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNotSame(final Object first, final Object second) {
        return first != second;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isAtLeast(final int first, final int second) {
        return first >= second;
    }

    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }

    /**
     * The actor's position is read on each draw, and the effect is dropped once the actor leaves
     * World.characters; the player is exempt.
     */
    public static void spawnAt(final int animation, final Actor actor, final int loops) {
        final SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.effectAnimations[animation];
        effect.target = actor;
        effect.frame = (short) loops;
        Effect.effects.addElement(effect);
    }

    /**
     * Same as spawnEffect but keeps the default speed of 1.
     */
    public static void spawnSimple(final int animation, final int originX, final int originY, final int loops) {
        final SpriteEffect effect = new SpriteEffect();
        effect.sprite = World.effectAnimations[animation];
        effect.originX = originX;
        effect.originY = originY;
        effect.frame = (short) loops;
        Effect.effects.addElement(effect);
    }

    static {
        Static.regClass(31);
        init();
    }

    private static void init() {
        SpriteEffect.constants = new int[6];
        SpriteEffect.constants[0] = " ".length();
        SpriteEffect.constants[1] = ((0x6a ^ 0x23) & ~(0x1b ^ 0x52));
        SpriteEffect.constants[2] = "  ".length();
        SpriteEffect.constants[3] = "   ".length();
        SpriteEffect.constants[4] = (0x4a ^ 0x21 ^ (0x58 ^ 0x4b));
        SpriteEffect.constants[5] = (0x25 ^ 0x74 ^ (7 ^ 0x5d));
    }

    public static void cinitclone() {
        init();
    }

    public static void clears() {
        SpriteEffect.constants = null;
    }
}
