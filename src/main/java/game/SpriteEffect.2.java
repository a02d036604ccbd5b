/*
 * Animated effect drawn from an EffectTemplate's frames, either at a fixed point (spawn, spawnAt)
 * or following an owner Actor (spawnOwned). Each spawn method fills a new instance and appends it
 * to the shared Effect.effects list. update advances the frame and removes the effect from that
 * list when its lifetime runs out or its owner has left World.actors. paint draws the current
 * frame, mirrored according to frameDir. The instance field initializers read FX, so the static
 * initializer must have filled it before any instance is created.
 */
package game;

public final class SpriteEffect extends Effect {
    private Actor owner;
    private EffectTemplate source;
    private int posX;
    private int posY;
    /**
     * Counts passes through the frame list, not single frames: it drops by FX[0] each time
     * frameIndex runs past the last frame. Every spawn method overwrites this default.
     */
    private short lifetime = (short) SpriteEffect.FX[1];
    private int frameIndex;
    /**
     * Multiplies each frame's offsetX, so a negative value mirrors the offsets around posX. paint
     * also compares it with FX[0] to choose the image transform.
     */
    private int frameDir = SpriteEffect.FX[0];
    private long startTime = 0L;
    private static int[] FX;

    static {
        Static.regClass(31);
        cinitclone();
    }

    private static final boolean isNotNull(Object value) {
        return value != null;
    }

    private static final boolean isEqual(int left, int right) {
        return left == right;
    }

    private static final boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static final boolean isPositive(int value) {
        return value > 0;
    }

    private static final boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static final void initConstants() {
        SpriteEffect.FX = new int[6];
        SpriteEffect.FX[0] = " ".length();
        SpriteEffect.FX[1] = (0x6a ^ 0x23) & ~(0x1b ^ 0x52);
        SpriteEffect.FX[2] = "  ".length();
        SpriteEffect.FX[3] = "   ".length();
        SpriteEffect.FX[4] = 0x4a ^ 0x21 ^ (0x58 ^ 0x4b);
        SpriteEffect.FX[5] = 0x25 ^ 0x74 ^ (7 ^ 0x5d);
    }

    /**
     * templateIndex must be a valid index into World.effectTemplates. Unlike spawnAt, this sets
     * the facing from direction.
     */
    public static void spawn(final int templateIndex, final int x, final int y, final int lifetime, final byte direction) {
        final SpriteEffect effect = new SpriteEffect();
        effect.source = World.effectTemplates[templateIndex];
        effect.posX = x;
        effect.posY = y;
        effect.lifetime = (short) lifetime;
        effect.frameDir = direction;
        Effect.effects.addElement(effect);
    }

    public static void cinitclone() {
        SpriteEffect.initConstants();
    }

    private static final int compareTime(long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static final boolean isDifferent(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * No position is stored here; paint copies the owner's con and chay on every call, so the
     * effect moves with the owner.
     */
    public static void spawnOwned(final int templateIndex, final Actor owner, final int lifetime) {
        final SpriteEffect effect = new SpriteEffect();
        effect.source = World.effectTemplates[templateIndex];
        effect.owner = owner;
        effect.lifetime = (short) lifetime;
        Effect.effects.addElement(effect);
    }

    public final void update() {
        if (isNonZero(compareTime(SpriteEffect.FX[1], SpriteEffect.FX[1]))) {
            this.frameIndex += SpriteEffect.FX[0];
            if (isAtLeast(this.frameIndex, this.source.frames.length)) {
                this.frameIndex = SpriteEffect.FX[1];
            }
            if (isPositive(compareTime(System.currentTimeMillis(), SpriteEffect.FX[1]))) {
                if (isEqual(this.source.id, SpriteEffect.FX[4])) {
                    MainCanvas.effectActive = (SpriteEffect.FX[1] != 0);
                }
                Effect.effects.removeElement(this);
            }
        } else {
            // Example: a template with 4 frames and lifetime 2. The update that pushes frameIndex
            // to 4 lowers lifetime to 1 and restarts the frames from FX[1]. The next time
            // frameIndex reaches 4, lifetime hits 0 and the effect is removed, so the animation
            // plays two passes.
            this.frameIndex += SpriteEffect.FX[0];
            if (isAtLeast(this.frameIndex, this.source.frames.length)) {
                this.lifetime -= SpriteEffect.FX[0];
                if (isNotPositive(this.lifetime)) {
                    // Removing an effect whose template id equals FX[4] also resets
                    // MainCanvas.effectActive from FX[1], tying that canvas flag to this one
                    // template.
                    if (isEqual(this.source.id, SpriteEffect.FX[4])) {
                        MainCanvas.effectActive = (SpriteEffect.FX[1] != 0);
                    }
                    Effect.effects.removeElement(this);
                } else {
                    this.frameIndex = SpriteEffect.FX[1];
                }
            }
        }
        // Periodically drop effects whose owner has left the scene.
        if (isZero(MainCanvas.frameCount % SpriteEffect.FX[5]) && isNotNull(this.owner) && isDifferent(this.owner, Actor.getInstance()) && isZero(World.actors.contains(this.owner) ? 1 : 0)) {
            Effect.effects.removeElement(this);
        }
    }

    private static final boolean isZero(int value) {
        return value == 0;
    }

    public static void spawnAt(final int templateIndex, final int x, final int y, final int lifetime) {
        final SpriteEffect effect = new SpriteEffect();
        effect.source = World.effectTemplates[templateIndex];
        effect.posX = x;
        effect.posY = y;
        effect.lifetime = (short) lifetime;
        Effect.effects.addElement(effect);
    }

    private static final boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The drawn point is the base position plus the current frame's offsets, with offsetX scaled
     * by frameDir. Frames whose point is off screen are skipped. The transform is FX[1] when
     * frameDir equals FX[0], and FX[2] for any other facing.
     */
    public final void paint(final Painter painter) {
        if (isNotNull(this.owner)) {
            this.posX = this.owner.con;
            this.posY = this.owner.chay;
        }
        final int x = this.posX + this.source.frames[this.frameIndex].offsetX * this.frameDir;
        final int y = this.posY + this.source.frames[this.frameIndex].offsetY;
        if (isNonZero(MainCanvas.isOnScreen(x, y) ? 1 : 0)) {
            final int imageId = this.source.frames[this.frameIndex].imageId;
            int transform;
            if (isEqual(this.frameDir, SpriteEffect.FX[0])) {
                transform = SpriteEffect.FX[1];
            } else {
                transform = SpriteEffect.FX[2];
            }
            Images.draw(painter, imageId, x, y, transform, SpriteEffect.FX[3]);
        }
    }

    public static void clears() {
        SpriteEffect.FX = null;
    }
}
