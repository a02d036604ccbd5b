/*
 * Plain holder of a name, an array of Zone items and a count, with no logic.
 */
package app.game2;

public final class ItemGroup
{
    public int count;
    public Zone[] items;
    public String name;
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(147);
        cinitclone();
    }
    
    public static void clears() {
    }
}
