package game3;

public final class ItemGroup
{
    public String name;
    public SpriteDef[] items;
    public int count;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(147);
        cinitclone();
    }
}
