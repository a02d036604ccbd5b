package game7;

public final class TilePoint
{
    public int offsetX;
    public int offsetY;
    public int depth;
    
    static {
        Static.regClass(62);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public int imageIndex;
}
