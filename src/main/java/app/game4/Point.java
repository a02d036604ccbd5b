/*
 * A mutable holder for two or three int coordinates, whose public fields callers read and write
 * directly.
 */
package app.game4;

public final class Point
{
    public int x;
    public int y;
    public int z;
    
    public static void clears() {
    }
    
    /**
     * With this constructor, z keeps its default of 0.
     */
    public Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
    
    public Point(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(37);
        cinitclone();
    }
}
