/*
 * Mutable record of tile placement and drawing fields that other classes set and read; class
 * initialisation only registers it, and cinitclone and clears do nothing.
 */
package app.game4;

public final class Tile4 {

    public int y;
    public int width;
    public int alpha;
    public int height;
    public int layer;
    public int x;
    public int column;
    public int frame;
    public int spacing;
    public int color;
    public int row;
    public int angle;
    public int flags;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
