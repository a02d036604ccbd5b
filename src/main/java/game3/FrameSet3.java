/*
 * Holds two Frame2 arrays and a count; loading registers the class with Static.
 */
package game3;

public final class FrameSet3 {

    public Frame2[] frames;
    public Frame2[] parts;
    public int count;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
