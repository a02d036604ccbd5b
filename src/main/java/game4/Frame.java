/*
 * Holds one sprite frame: an image number and signed byte offsets for drawing.
 */
package game4;

public final class Frame {

    public short image;
    public byte offsetX;
    public byte offsetY;

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
