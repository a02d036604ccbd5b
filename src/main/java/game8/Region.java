/*
 * Holds one region's source size, destination point, line spacing, tile size, frame, delay, count
 * and index as plain public integers, with no logic of its own.
 */
package game8;

public final class Region {
    public int left;
    public int top;
    public int srcWidth;
    public int srcHeight;
    public int dstX;
    public int dstY;
    public int lineSpacing;
    public int frame;
    public int tileWidth;
    public int tileHeight;
    public int delay;
    public int count;
    public int index;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public Region() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
