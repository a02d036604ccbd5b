/*
 * Plain mutable holder for a rectangle's position and size; registers with id 139 when loaded.
 */
package app.game;

public final class Bounds2 {

    public int width;
    public int top;
    public int left;
    public int height;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int x;
    public int y;


}
