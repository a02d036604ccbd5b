/*
 * Plays a frame animation from World.effectFrames as a Scene element, either at a fixed point or
 * following a Creature. The four spawn methods each build an instance, set its frame set, position
 * or target and lifetime, then add it to Scene.first. Each update advances one frame and removes
 * the effect from Scene.first once its cycles run out or, for timed effects, once the clock passes
 * startTime. Render draws the current frame point offset from the base position.
 */
package game8;

public final class AnimEffect extends Scene {
    private Creature target;
    /**
     * Lookup table built by initConstantTable from the static block; field initializers and
     * methods all read it, and class initialization finishes it before any instance exists.
     */
    private static int[] constants;
    /**
     * Cycles left for untimed effects, decremented each time the frame index wraps; the spawn
     * casts to short truncate counts above 32767.
     */
    private short remaining;
    /**
     * Zero selects cycle mode; any other value is the wall-clock millisecond time after which
     * update removes the effect.
     */
    private long startTime;
    private int baseY;
    /**
     * Horizontal sign: it multiplies each frame point's x offset and selects the sprite flip in
     * render.
     */
    private int direction = constants[0];
    private int frame;
    private FrameSet animation;
    private int baseX;

    public static void spawnAt(int index, int x, int y, int remaining, byte direction) {
        AnimEffect effect;
        (effect = new AnimEffect()).animation = World.effectFrames[index];
        effect.baseX = x;
        effect.baseY = y;
        effect.remaining = (short) remaining;
        effect.direction = direction;
        Scene.first.addElement(effect);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public final void update() {
        // A timed effect loops until its end time; otherwise it plays a number of cycles
        if (isNonZero(compareLong(startTime, 0L))) {
            frame += constants[0];
            // Wrapping at points.length keeps frame a valid index for render.
            if (isAtLeast(frame, animation.points.length)) {
                frame = constants[1];
            }
            // Removal happens only once the current time is strictly past startTime; until then
            // the animation keeps looping.
            if (isPositive(compareLong(System.currentTimeMillis() - startTime, 0L))) {
                // Ending an effect whose frame set has count constants[5] also resets
                // GameCanvas.flashing from constants[1].
                if (isEqual(animation.count, constants[5])) {
                    GameCanvas.flashing = constants[1] != 0;
                }
                Scene.first.removeElement(this);
                "".length();
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
        } else {
            frame += constants[0];
            if (isAtLeast(frame, animation.points.length)) {
                // With a step of one, remaining 3 gives three full passes through the frames
                // before removal.
                remaining -= constants[0];
                // The check runs only on a wrap, so a spawn with zero or negative remaining still
                // plays one full pass.
                if (isNotPositive(remaining)) {
                    if (isEqual(animation.count, constants[5])) {
                        GameCanvas.flashing = constants[1] != 0;
                    }
                    Scene.first.removeElement(this);
                    "".length();
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    frame = constants[1];
                }
            }
        }
        // Every constants[6] updates, an effect bound to a creature other than
        // Creature.getInstance() is dropped once World.targets no longer holds that creature. This
        // runs after the lifetime logic, so it may follow a removal in the same update.
        if (isZero(GameCanvas.frameCounter % constants[6]) && isNotNull(target) && isNotSame(target, Creature.getInstance()) && isZero(World.targets.contains(target) ? 1 : 0)) {
            Scene.first.removeElement(this);
            "".length();
        }
    }

    private static void initConstantTable() {
        constants = new int[7];
        // " ".length() is one, so frames advance and cycles drop by one per step, and direction
        // defaults to one.
        constants[0] = " ".length();
        constants[1] = (0xab ^ 0x97) & ~(0x3d ^ 1);
        constants[2] = ~0x1402 & 0x17ea;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0x14 ^ 0x6f ^ "   ".length();
        constants[6] = 0xbb ^ 0xb0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    /**
     * startTime 0 selects cycle mode; only spawnTimed replaces it.
     */
    public AnimEffect() {
        remaining = (short) constants[1];
        startTime = 0L;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static void spawnFixed(int index, int x, int y, int remaining) {
        AnimEffect effect;
        (effect = new AnimEffect()).animation = World.effectFrames[index];
        effect.baseX = x;
        effect.baseY = y;
        effect.remaining = (short) remaining;
        Scene.first.addElement(effect);
    }

    public final void render(ScaledGraphics graphics) {
        if (isNotNull(target)) {
            // A target-bound effect follows its creature by overwriting the base point on every
            // render.
            baseX = target.posX;
            this.baseY = target.posY;
        }
        // For example, direction -1 turns a point offset of 5 into baseX - 5, mirroring the
        // animation.
        int x = baseX + animation.points[frame].x * direction;
        int y = this.baseY + animation.points[frame].y;
        // Points outside GameCanvas.isPointInField are not drawn.
        if (isNonZero(GameCanvas.isPointInField(x, y) ? 1 : 0)) {
            int frameIndex = animation.points[frame].index;
            int flip;
            if (isEqual(direction, constants[0])) {
                flip = constants[1];
                "".length();
                if (-" ".length() < -" ".length()) {
                    return;
                }
            } else {
                flip = constants[3];
            }
            SpriteSheet.drawFrame(graphics, frameIndex, x, y, flip, constants[4]);
        }
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    /**
     * delayTicks is scaled by constants[2] into milliseconds added to now; the product is int
     * before widening, so very large delays wrap. remaining stays at the constructor value and is
     * unused in timed mode.
     */
    public static void spawnTimed(int index, Creature target, int delayTicks) {
        AnimEffect effect;
        (effect = new AnimEffect()).animation = World.effectFrames[index];
        effect.target = target;
        effect.startTime = System.currentTimeMillis() + delayTicks * constants[2];
        Scene.first.addElement(effect);
    }

    /**
     * duration is a cycle count, not milliseconds.
     */
    public static void spawnOn(int index, Creature target, int duration) {
        AnimEffect effect;
        (effect = new AnimEffect()).animation = World.effectFrames[index];
        effect.target = target;
        effect.remaining = (short) duration;
        Scene.first.addElement(effect);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {
    }

    static {
        Static.regClass(80);
        cinitclone();
    }

    public static void cinitclone() {
        initConstantTable();
    }
}
