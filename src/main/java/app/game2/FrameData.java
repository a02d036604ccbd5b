/*
 * A mutable holder of one frame's fields with no behaviour; the static block passes 133 to
 * Static.regClass and calls cinitclone, which is empty.
 */
package app.game2;

public final class FrameData {
    public int sourceX;
    public int sourceY;
    public int trimX;
    public int trimY;
    public int width;
    public int height;
    public int trimWidth;
    public int trimHeight;
    public int pivot;
    public int delay;
    public int flags;
    public int x;
    public int y;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
