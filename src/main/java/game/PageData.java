/*
 * Plain data for one page: its size, kind, entry count, MenuEntry array, title and text lines.
 */
package game;

public final class PageData {
    public int width;
    public int height;
    public byte kind;
    public int count;
    public MenuEntry[] entries;
    public String title;
    public String[] lines;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(26);
        cinitclone();
    }
}
