/*
 * Holds an array of TilePoint entries with a count, and registers with Static.
 */
package game7;

public final class TileGroup
{
    public TilePoint[] points;
    public int count;
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(156);
        cinitclone();
    }
    
    public static void clears() {
    }
}
