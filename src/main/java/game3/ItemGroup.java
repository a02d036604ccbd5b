package game3;

public final class ItemGroup
{
    public String name;
    public SpriteDef[] items;
    public int count;
    // read from the player's record (Unit.world) by the tasks
    public int mode;
    public int raceIndex;
    public int stage;
    public int turnIndex;
    public int type;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(147);
        cinitclone();
    }
}
