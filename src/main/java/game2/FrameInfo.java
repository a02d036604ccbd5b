package game2;

/**
 * FrameInfo — definition data for a {@link StatusIcon}: a type code, the indices of
 * three frame sets used to draw it, and a label.
 */
public final class FrameInfo {
    /**
     * frameCount is the type code that drawing and update compare. flags, duration and startFrame
     * index World.frameSets.
     */
    public int frameCount;
    public int startFrame;
    public int duration;
    public String label;
    public int flags;
    public String[][] frameNames;

    static {
        Static.regClass(115);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
