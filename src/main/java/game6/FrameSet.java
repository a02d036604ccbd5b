/*
 * Holds two frame arrays and a count; it has no behaviour of its own.
 */
package game6;

public final class FrameSet { 


    public Frame[] frames;
    public Frame[] cells;
    public int count;
    public static void cinitclone() {
    }
    public static void clears() {
    }
    static {
        Static.regClass(60);
        cinitclone();
    }
}
