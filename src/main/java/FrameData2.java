/**
 * Holds one frame's source rectangle, draw offsets, timing and drawing attributes as plain fields;
 * it has no behaviour beyond passing 133 to Static.regClass at class load.
 */
public final class FrameData2 {

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int sourceX;

    public int sourceY;

    public int width;

    public int height;

    public int offsetX;

    public int offsetY;

    public int colorKey;

    public int frameCount;

    public int frameIndex;

    public int delay;

    public int alpha;

    public int rotation;

    public int flags;

}
