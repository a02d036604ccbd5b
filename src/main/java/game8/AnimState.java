/*
 * Holds per-instance pose fields; currentY returns frameSet.points[poseIndex].y, so frameSet must
 * be set and poseIndex must be in range.
 */
package game8;

public final class AnimState {
    public Actor animator;
    public FrameSet frameSet;
    public int poseIndex;
    public Creature pose;
    public boolean visible;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public final int currentY() {
        return this.frameSet.points[this.poseIndex].y;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
