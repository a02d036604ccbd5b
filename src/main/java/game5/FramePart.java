/*
 * One drawable piece of a frame: a sprite image index plus signed byte offsets that are added to
 * the draw position.
 */
package game5;

public final class FramePart {
    public short imageIndex;
    public byte offsetX;
    public byte offsetY;

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
