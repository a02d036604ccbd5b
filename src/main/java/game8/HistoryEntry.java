/*
 * Holds one message line for NavHistory's queue: its text, the BitmapFont that measures and draws
 * it, and an int kept as scroll. The one-argument constructor picks the italic font and a scroll
 * of 20.
 */
package game8;

public final class HistoryEntry {
    public int scroll;
    public String text;
    BitmapFont view;

    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    private static void initConstants(){
        constants = new int[1];
        constants[0] = 20;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    public HistoryEntry(){
    }

    public HistoryEntry(String text) {
        view = BitmapFont.fontItalic;
        this.text = text;
        this.scroll = constants[0];
    }

    public HistoryEntry(String str, BitmapFont font, int i) {
        this.view = font;
        this.text = str;
        this.scroll = i;
    }
}
