/*
 * Plain holder for two Item arrays and a count; its cinitclone and clears hooks do nothing.
 */
package game;

public final class ItemLists {

    public Item[] items;
    public int count;
    public Item[] others;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
