/*
 * Animated effect kept in the shared Class_EffectBase.effects list. The spawn factories fill one
 * in and add it. Each update call advances one frame and removes the effect when its loops run
 * out, when its deadline passes, or when its tracked character has left the scene. paint draws the
 * current frame, either at a fixed x/y or at a followed target character. The speed value both
 * scales the horizontal frame offset and chooses the draw transform.
 */
package l;

public final class Class_Effect extends Class_EffectBase
{
    private int x;
    private int y;
    private Class_Animation animation;
    /**
     * Remaining animation loops. It is stored as a short, so the int passed to the spawners is
     * truncated by the cast.
     */
    private short lifetime;
    private int frameIndex;
    /**
     * Millisecond deadline. When it is nonzero, update loops frames until the clock passes it
     * instead of counting lifetime; the constructor sets it to 0.
     */
    private long startTime;
    /**
     * Multiplies the frame's offsetX in paint. The default constants[0] is 1, and any other value
     * also switches the transform from constants[1] to constants[2].
     */
    private int speed;
    /**
     * When set, paint copies this character's position on every frame, and update drops the effect
     * once the character is gone from Class_GameData.characters.
     */
    private Class_Character target;
    private static int[] constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    private static boolean isNotNull(Object value) { return value!=null; }
    private static boolean isEqual(int value, int other) { return value==other; }
    private static boolean isNonPositive(int value) { return value<=0; }
    private static boolean isPositive(int value) { return value>0; }
    private static boolean isGreaterOrEqual(int value, int other) { return value>=other; }
    private static boolean isZero(int value) { return value==0; }
    private static boolean isNonZero(int value) { return value!=0; }

    private static void initConstants() { constants = new int[6]; constants[0] = (" ".length()); constants[1] = (0x6A^0x23)&( ~(0x1B^0x52)); constants[2] = ("  ".length()); constants[3] = ("   ".length()); constants[4] = (0x4A^0x21)^(0x58^0x4B); constants[5] = (0x25^0x74)^(0x07^0x5D); }

    /**
     * animationIndex indexes Class_GameData.animations directly, so an out-of-range index throws
     * before anything is added to the list.
     */
    public static void spawnEffect(final int animationIndex, final int x, final int y, final int lifetime, final byte speed) {
        final Class_Effect object = new Class_Effect();
        object.animation = Class_GameData.animations[animationIndex];
        object.x = x;
        object.y = y;
        object.lifetime = (short) lifetime;
        object.speed = speed;
        Class_EffectBase.effects.addElement(object);
    }
    public static void cinitclone() { initConstants(); }
    public Class_Effect() {
        speed = constants[0];
        lifetime = (short) constants[1];
        startTime = 0L;
    }
    /**
     * Three-way comparison returning -1, 0 or 1. update uses it to test startTime against 0 and to
     * test the clock against the deadline.
     */
    private static int compareTime(final long first, final long second) { return (first < second) ? -1 : ((first == second) ? 0 : 1); }
    private static boolean isNotSame(final Object first, final Object second) { return first != second; }

    /**
     * Attaches the effect to a character rather than a point. x and y stay unset until paint
     * copies them from the target.
     */
    public static void spawnOnTarget(int animationIndex, final Class_Character target, final int lifetime) {
        final Class_Effect object = new Class_Effect();
        object.animation = Class_GameData.animations[animationIndex];
        object.target = target;
        object.lifetime = (short) lifetime;
        Class_EffectBase.effects.addElement(object);
    }

    public final void update() {
        // A nonzero startTime selects timed mode, in which frames wrap freely and lifetime is
        // ignored.
        if (isNonZero(compareTime(startTime, 0L))) {
            frameIndex += constants[0];
            if (isGreaterOrEqual(frameIndex, animation.frames.length)) {
                frameIndex = constants[1];
            }
            if (isPositive(compareTime(System.currentTimeMillis(), startTime))) {
                // Removing an effect whose animation id is constants[4] also sets
                // Class_GameScreen.specialEffectActive from constants[1]; both removal paths do
                // this.
                if (isEqual(animation.id, constants[4])) {
                    Class_GameScreen.specialEffectActive = (constants[1] != 0);
                }
                Class_EffectBase.effects.removeElement(this);
            }
        }
        else {
            frameIndex += constants[0];
            // Example: lifetime 2 with a 4-frame animation. The 4th call reaches index 4, lifetime
            // drops to 1 and the frame resets. The 8th call drops it to 0 and the effect is
            // removed, so the animation plays twice.
            if (isGreaterOrEqual(frameIndex, animation.frames.length)) {
                // lifetime counts completed animation loops
                if ((lifetime -= constants[0]) <= 0) {
                    if (isEqual(animation.id, constants[4])) {
                        Class_GameScreen.specialEffectActive = (constants[1] != 0);
                    }
                    Class_EffectBase.effects.removeElement(this);
                } else {
                    frameIndex = constants[1];
                }
            }
        }
        // This runs only on frames where frameCount is a multiple of constants[5], which limits
        // the contains scans. The player's own character is exempt, and effects without a target
        // are never dropped here.
        if (isZero(Class_GameScreen.frameCount % constants[5]) && isNotNull(target) && isNotSame(target, Class_Character.getInstance()) && isZero(Class_GameData.characters.contains(target) ? 1 : 0)) {
            Class_EffectBase.effects.removeElement(this);
        }
    }

    /**
     * Fixed-point effect that keeps the default speed, so it draws with offsets unscaled and with
     * transform constants[1].
     */
    public static void spawnAt(int animationIndex, final int x, final int y, final int lifetime) {
        final Class_Effect object = new Class_Effect();
        object.animation = Class_GameData.animations[animationIndex];
        object.x = x;
        object.y = y;
        object.lifetime = (short) lifetime;
        Class_EffectBase.effects.addElement(object);
    }

    public final void paint(final Class_Painter graphics) {
        if (isNotNull(target)) {
            // spawnOnTarget never sets x and y, so this copy is the only thing that positions
            // targeted effects.
            x = target.posX;
            y = target.posY;
        }
        final int drawX = x + animation.frames[frameIndex].offsetX * speed;
        final int drawY = y + animation.frames[frameIndex].offsetY;
        // The on-screen test uses the offset point, not the anchor, so an effect whose anchor is
        // off-screen can still be drawn.
        if (isNonZero(Class_GameScreen.isOnScreen(drawX, drawY) ? 1 : 0)) {
            final int imageId = animation.frames[frameIndex].imageId;
            int transform;
            if (isEqual(speed, constants[0])) {
                transform = constants[1];
            }
            else {
                transform = constants[2];
            }
            Class_Images.draw(graphics, imageId, drawX, drawY, transform, constants[3]);
        }
    }
    public static void clears() { constants = null; }

}
