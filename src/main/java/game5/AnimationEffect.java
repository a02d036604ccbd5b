/*
 * Plays a sprite animation as a screen element, either at a fixed point or following a player, and
 * removes itself when its pass count runs out or a deadline passes. The static spawn methods build
 * an instance, pick its frame table from Session2.animations and add it to Screen.primaryState.
 * render draws the current frame offset from the base position, mirrored when direction is not 1.
 * update advances the frame, applies the end rule for its mode, and drops effects whose player no
 * longer qualifies.
 */
package game5;

public final class AnimationEffect extends Screen {

    /**
     * Frame table chosen by the spawn methods; each vertex gives an offset and a sprite frame
     * index.
     */
    private VertexList animation;
    private int frameIndex;
    /**
     * A value of 1 draws unmirrored; any other value negates the horizontal offsets and passes
     * flip 2 to drawFrame.
     */
    private int direction = 1;
    private Player target;
    /**
     * Passes left in count mode; spawnOnTargetTimed leaves it at 0 because expireTime decides the
     * end there.
     */
    private short remaining;
    private int baseX, baseY;
    /**
     * Zero selects count mode in update; a nonzero value is the wall-clock deadline in
     * milliseconds.
     */
    private long expireTime;

    static {
        Static.regClass(80);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public AnimationEffect() {
        remaining = 0;
        expireTime = 0;
    }

    public final void render(ScaledGraphics g) {
        if (target != null) {
            // Copying the target's position each frame makes the effect follow it; without a
            // target, baseX and baseY stay at the spawn point.
            baseX = target.posX;
            baseY = target.posY;
        }
        // Example: baseX 100, dx 5 and direction -1 give animX 95.
        int animX = baseX + animation.vertices[frameIndex].dx * direction;
        int animY = baseY + animation.vertices[frameIndex].dy;

        if (GameCanvas.isInsideView(animX, animY)) {
            int animIndex = animation.vertices[frameIndex].frame;
            int animFlip = (direction == 1) ? 0 : 2;
            SpriteSheet.drawFrame(g, animIndex, animX, animY, animFlip, 3);
        }
    }

    public final void update() {
        if (expireTime != 0) {
            frameIndex += 1;
            if (frameIndex >= animation.vertices.length) {
                frameIndex = 0;
            }
            // check for time out
            if ((System.currentTimeMillis() - expireTime) > 0) {
                if (animation.vertexCount == 120) {
                    GameCanvas.shaking = false;
                }
                Screen.primaryState.removeElement(this);
            }
        } else {
            frameIndex += 1;
            if (frameIndex >= animation.vertices.length) {
                // Example: remaining 2 plays two full passes, while 1, 0 or a negative value plays
                // only one.
                remaining -= 1;
                if (remaining <= 0) {
                    if (animation.vertexCount == 120) {
                        GameCanvas.shaking = false;
                    }
                    Screen.primaryState.removeElement(this);
                } else {
                    // restart from the first frame
                    frameIndex = 0;
                }
            }
        }

        // if target is not active then remove
        if ((GameCanvas.frameCounter % 11) == 0) {
            if ((target != null) && (target != Player.getInstance()) && (Session2.removals.contains(target) == false)) {
                Screen.primaryState.removeElement(this);
            }
        }
    }

    public static void spawnWithLifetime(int anim, int _x, int _y, int _remaining) {
        AnimationEffect a = new AnimationEffect();
        a.animation = Session2.animations[anim];
        a.baseX = _x;
        a.baseY = _y;
        a.remaining = (short) _remaining;
        Screen.primaryState.addElement(a);
    }

    public static void spawnDirected(int anim, int _x, int _y, int _remaining, byte _direction) {
        AnimationEffect a = new AnimationEffect();
        a.animation = Session2.animations[anim];
        a.baseX = _x;
        a.baseY = _y;
        a.remaining = (short) _remaining;
        a.direction = _direction;
        Screen.primaryState.addElement(a);
    }

    public static void spawnOnTarget(int anim, Player p, int _remaining) {
        AnimationEffect a = new AnimationEffect();
        a.animation = Session2.animations[anim];
        a.target = p;
        a.remaining = (short) _remaining;
        Screen.primaryState.addElement(a);
    }

    public static void spawnOnTargetTimed(int anim, Player p, int _milisecs) {
        AnimationEffect a = new AnimationEffect();
        a.animation = Session2.animations[anim];
        a.target = p;
        a.expireTime = System.currentTimeMillis() + (_milisecs * 1000);
        Screen.primaryState.addElement(a);
    }

    public static void clears() {
    }
}
