/*
 * Holds one drawable cell: an image id and signed byte offsets applied at draw time.
 */
package app.game2;

public final class FrameCell {
    static {
        Static.regClass(128);
        cinitclone();
    }

    public byte offsetX;

    public byte offsetY;

    public short imageId;

    public static void cinitclone() {}

    public static void clears() {}
}
