/*
 * Holds one result of SpriteAnimator.nextFrame: picked cell index, or -1 for none, a flipped flag
 * and whether dragging continues.
 */
package app.game4;

public final class AnimationFrame {
    public boolean flipped;
    public boolean complete;
    public int frameIndex;

    static {
        Static.regClass(98);
    }

    // Nothing to reinitialize here.
    public static void cinitclone() {
    }

    public AnimationFrame() {
        frameIndex = -1;
    }

    public static void clears() {
    }
}
