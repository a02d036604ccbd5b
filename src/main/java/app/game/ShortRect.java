/*
 * A plain holder for the four short edges of a rectangle, with public fields that callers read and
 * change directly.
 */
package app.game;

public final class ShortRect {

    public short left;
    public short top;
    public short right;
    public short bottom;

    static {
        Static.regClass(73);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ShortRect(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void clears() {
    }

}
