/*
 * Plain data holder for a menu: entries with their count, a kind byte, a title, an x/y position
 * and label strings; its hooks do nothing.
 */
package game;

public final class MenuInfo {
    public MenuEntry[] items;
    public int count;
    public byte kind;
    public String title;
    public int x, y;
    public String[] labels;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
