/*
 * Holds two FrameData arrays and an index with no behaviour; cinitclone and clears are empty.
 */
package app.game2;

public final class FrameSet2 {
    public FrameData[] frames;
    public int index;
    public FrameData[] altFrames;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
