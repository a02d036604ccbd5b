/*
 * One drawable piece: an image index in value, plus byte offsets dx and dy that Sprite4 adds when
 * it draws the piece.
 */
package game7;

public final class Segment {

    public short value;
    public byte dy;
    public byte dx;

    public static void cinitclone() {
    }

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void clears() {
    }
}
