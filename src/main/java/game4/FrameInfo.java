/*
 * Plain data holder for one animation frame: x and y offsets, an index and a duration, all public
 * ints.
 */
package game4;

public final class FrameInfo {
    public int offsetX;
    public int index;
    public int duration;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public FrameInfo() {
        super();
    }

    public int offsetY;
}
