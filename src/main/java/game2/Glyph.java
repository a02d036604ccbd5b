package game2;

/**
 * Glyph — A single sprite frame descriptor.
 * <p>
 * Encodes the image index and pixel offsets for alignment.
 * Used as elements in FrameSet.
 */
public final class Glyph {
    /**
     * The offsets are signed bytes, which limits them to -128..127.
     */
    public short frameIndex;
    public byte offsetX;
    public byte offsetY;

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
