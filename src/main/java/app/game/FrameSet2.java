/*
 * Groups a count, two Frame arrays and a colour array as public fields, with no logic beyond class
 * registration.
 */
package app.game;

public final class FrameSet2 {

    public int count;
    public Frame[] frames;
    public Frame[] altFrames;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int[] colors;

}
