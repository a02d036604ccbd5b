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

    // Written from the callers: members they use that this class lacked.
    public Object[] frames;
    public Object[] images;
}
