/*
 * Plain data record of thirteen public int fields with no logic of its own. Other code sets and
 * reads the fields; loading the class only registers it.
 */
package app.game;

public final class Frame {

    public int stride;
    public int flags;
    public int offsetX;
    public int offsetY;
    public int originX;
    public int originY;
    public int sourceWidth;
    public int sourceHeight;
    public int right;
    public int left;
    public int top;
    public int bottom;
    public int delay;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
