/*
 * Plain data holder for an item group: size, kind, cost, name, option strings and item info array.
 */
package l;

public final class Class_ItemGroup{
    public int height;
    public int width;
    public byte kind;
    public Class_ItemInfo[] items;
    public int cost;
    public String[] options;
    public String name;
    static{
        Static.regClass(26);
        cinitclone();
    }
    public static void cinitclone() { }
    public static void clears() { }
}
