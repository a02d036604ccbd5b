/*
 * A plain holder for an animation: a frame count and an array of Offset frames, each carrying a
 * duration and an x/y position; loading the class passes 156 to Static.regClass and then runs the
 * empty cinitclone.
 */
package app.game4;

public final class AnimSequence {
    public int frameCount;
    public Offset[] frames;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
