package game7;

/**
 * Location.getRangeLabel reads maxLevel to choose how wide a range to show.
 */
public final class LocationType
{
    static
    {
        Static.regClass(71);
        cinitclone();
    }
    
    public String name;
    public int minLevel;
    public int maxLevel;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public int kind;
    public int stackable;
}
