/*
 * Plain holder for two Class_Item arrays and a count, with no behaviour of its own.
 */
package l;

public final class Class_ItemSet{
    static{
         Static.regClass(23);
         cinitclone();
    }
    public Class_Item[] items;
    public Class_Item[] extraItems;
    public int count;
    public static void cinitclone() { }
    public static void clears() { }
}
