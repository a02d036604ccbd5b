/*
 * Plain holder for a count and an array of FrameInfo frames, which AnimationState indexes to read
 * durations.
 */
package game4;

public final class FrameSet {
    public int count;
    public FrameInfo[] frames;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public FrameSet() {
        super();
    }

}
