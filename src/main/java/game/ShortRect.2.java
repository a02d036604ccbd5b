/*
 * Holds a rectangle as four public short fields, left, top, width and height; the constructor sets
 * them and they stay writable afterwards.
 */
package game;

public final class ShortRect {

    public short left;

    public short top;

    public short width;

    public short height;

    static {
        Static.regClass(138);
        cinitclone();
    }

    public ShortRect(final short left, final short top, final short width, final short height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
