/*
 * A rectangle stored as four shorts; its static block registers index 73 with Static, and its
 * cinitclone and clears hooks do nothing.
 */
package game2;

public final class ShortRect
{
    public short x;
    public short y;
    public short width;
    public short height;

    public ShortRect(final short x, final short y, final short width, final short height) {
        super();
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static void clears() {
    }

    static {
        Static.regClass(73);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
