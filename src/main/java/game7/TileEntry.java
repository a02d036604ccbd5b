package game7;

public final class TileEntry
{
    public byte kind;
    public int value;
    public byte level;
    
    static {
        Static.regClass(119);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public int id;
    public int weight;
}
