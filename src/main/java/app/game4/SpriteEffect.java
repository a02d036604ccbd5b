/*
 * Shows short sprite animations from Board.animations as layers in Layer.poolA, either at a fixed
 * point or following a Creature. The four spawn methods each build an effect and add it to the
 * pool. Each update then moves one frame forward and removes the effect itself, either after a set
 * number of full passes through the frames or once a wall-clock expiry time has passed. render
 * draws the frame that update last selected, at the effect's own point or at its creature's
 * current position.
 */
package app.game4;

public final class SpriteEffect extends Layer {

    /**
     * When set, render copies this creature's position on every frame, and update may drop the
     * effect once the creature leaves Board.creatures.
     */
    private Creature target;
    private AnimSequence animation;
    private int originX;
    private int originY;
    /**
     * Holds the passes through the frames that remain in counted mode. It is stored as a short, so
     * larger values given to the spawn methods are truncated.
     */
    private short lifetime;
    private int frameIndex;
    /**
     * Multiplies the frame's x offset, so a negative facing such as -1 mirrors the sprite to the
     * left of originX.
     */
    private int direction;
    /**
     * Zero selects counted mode in update. Any other value is an absolute time in milliseconds
     * from System.currentTimeMillis.
     */
    private long expiryTime;

    private static int[] constants;

    static {
        Static.regClass(80);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    public SpriteEffect() {
        // These defaults give direction 1, a lifetime of 0 and no expiry, so an effect spawned
        // without a lifetime is removed at the end of its first pass.
        this.direction = constants[0];
        this.lifetime = (short) constants[1];
        this.expiryTime = 0L;
    }

    public static void spawnSprite(final int _slot, final int _x, final int _y, final int _life, final byte _facing) {
        final SpriteEffect effect = new SpriteEffect();
        effect.animation = Board.animations[_slot];
        effect.originX = _x;
        effect.originY = _y;
        effect.lifetime = (short) _life;
        effect.direction = _facing;
        Layer.poolA.addElement(effect);
    }

    public static void spawnAt(final int _slot, final Creature _creature, final int _life) {
        final SpriteEffect effect = new SpriteEffect();
        effect.animation = Board.animations[_slot];
        effect.target = _creature;
        effect.lifetime = (short) _life;
        Layer.poolA.addElement(effect);
    }

    /**
     * Works like spawnSprite, except that direction stays at its default of 1.
     */
    public static void spawnLooping(final int _slot, final int _x, final int _y, final int _duration) {
        final SpriteEffect effect = new SpriteEffect();
        effect.animation = Board.animations[_slot];
        effect.originX = _x;
        effect.originY = _y;
        effect.lifetime = (short) _duration;
        Layer.poolA.addElement(effect);
    }

    public static void spawnTimed(final int _slot, final Creature _creature, final int _seconds) {
        final SpriteEffect effect = new SpriteEffect();
        effect.animation = Board.animations[_slot];
        effect.target = _creature;
        // Seconds are turned into milliseconds, so 3 gives now + 3000. The product is computed as
        // an int before it is widened.
        effect.expiryTime = System.currentTimeMillis() + _seconds * constants[2];
        Layer.poolA.addElement(effect);
    }

    @Override
    public final void update() {
        // compareLong returns -1, 0 or 1, so this branch runs whenever expiryTime is nonzero.
        if (isNonZero(compareLong(this.expiryTime, 0L))) {
            // timed effect: loops until the expiry time has passed
            this.frameIndex += constants[0];
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.frameIndex = constants[1];
            }
            // The difference must be strictly positive, so the effect can last one update past its
            // expiry time.
            if (isPositive(compareLong(System.currentTimeMillis() - this.expiryTime, 0L))) {
                // Finishing an animation whose frameCount is 120 also clears
                // GameScreen.pointerActive, in both modes.
                if (isEqual(this.animation.frameCount, constants[5])) {
                    GameScreen.pointerActive = false;
                }
                Layer.poolA.removeElement(this);
            }
        } else {
            // counted effect: plays the sequence lifetime times
            this.frameIndex += constants[0];
            // Example: with 4 frames and a lifetime of 2, frameIndex runs 1, 2, 3, 4. At 4 the
            // lifetime drops to 1 and frameIndex resets to 0. The next pass that reaches 4 drops
            // it to 0 and removes the effect.
            if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
                this.lifetime -= constants[0];
                if (isNonPositive(this.lifetime)) {
                    if (isEqual(this.animation.frameCount, constants[5])) {
                        GameScreen.pointerActive = false;
                    }
                    Layer.poolA.removeElement(this);
                } else {
                    this.frameIndex = constants[1];
                }
            }
        }
        // periodically drop effects whose creature is no longer on the board
        if (isZero(GameScreen.frameCounter % constants[6]) && isNotNull(this.target)
                && isNotSame(this.target, Creature.getPlayer())
                && isZero(Board.creatures.contains(this.target) ? 1 : 0)) {
            // This check runs only when GameScreen.frameCounter is a multiple of 11. It never
            // applies to the player's creature or to effects with no target.
            Layer.poolA.removeElement(this);
        }
    }

    @Override
    public final void render(final ScaledGraphics _g) {
        // Following effects take the creature's current position, so originX and originY are
        // overwritten on every render.
        if (isNotNull(this.target)) {
            this.originX = this.target.posX;
            this.originY = this.target.posY;
        }
        // Example: originX 50, frame x 6 and direction -1 give x = 44.
        final int x = this.originX + (this.animation.frames[this.frameIndex].x * this.direction);
        final int y = this.originY + this.animation.frames[this.frameIndex].y;
        if (isNonZero(GameScreen.isVisible(x, y) ? 1 : 0)) {
            // drawFrame receives 0 when direction is 1 and 2 otherwise, plus a fixed last argument
            // of 3.
            final int spriteId = this.animation.frames[this.frameIndex].spriteId;
            // flip the frame unless facing direction 1
            SpriteBank.drawFrame(_g, spriteId, x, y, isEqual(this.direction, constants[0]) ? constants[1] : constants[3], constants[4]);
        }
    }

    private static int compareLong(final long _a, final long _b) {
        return (_a < _b) ? -1 : ((_a == _b) ? 0 : 1);
    }

    /**
     * These helpers compare against constants[1], which is 0, so they are plain sign tests.
     */
    private static boolean isPositive(final int _arg) {
        return _arg > constants[1];
    }

    private static boolean isNonZero(final int _arg) {
        return _arg != constants[1];
    }

    private static boolean isNotNull(final Object _r) {
        return _r != null;
    }

    private static boolean isNonPositive(final int _arg) {
        return _arg <= constants[1];
    }

    private static boolean isAtLeast(final int _val, final int _limit) {
        return _val >= _limit;
    }

    private static boolean isEqual(final int _arg1, final int _arg2) {
        return _arg1 == _arg2;
    }

    private static boolean isNotSame(final Object _a, final Object _b) {
        return _a != _b;
    }

    private static boolean isZero(final int _arg) {
        return _arg == constants[1];
    }

    private static void initConstants() {
        // Here 1 is the frame step and the default direction, 0 is the frame reset and the sign
        // baseline, 1000 is milliseconds per second, 120 is the frameCount that clears
        // pointerActive, and 11 is the frame interval of the board check. The values 2 and 3 go to
        // drawFrame.
        constants = new int[7];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 1000;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 120;
        constants[6] = 11;
    }
}
