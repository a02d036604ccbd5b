/**
 * Groups two FrameData2 arrays with a count and holds data only.
 */
public final class Layout {

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public FrameData2[] frames;

    public FrameData2[] otherFrames;

    public int count;
}
