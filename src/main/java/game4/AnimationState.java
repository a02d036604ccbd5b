/*
 * Holds a frame set, a current frame position, an active flag and two actor references.
 */
package game4;

public final class AnimationState {
    public FrameSet frames;
    public Actor state;
    public int frameIndex;
    public Actor2 source;
    public boolean active;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Does no range check, so frames must be set and frameIndex must lie within frames.frames.
     */
    public final int currentDuration() {
        return this.frames.frames[this.frameIndex].duration;
    }

    public static void clears() {
    }

    public AnimationState() {
        super();
    }

}
