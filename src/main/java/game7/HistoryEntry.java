/*
 * Holds one queued banner message for Navigator: its text, the BitmapFont that measures and draws
 * it, and scrollPos, the number of ticks Navigator.update holds the text still before it scrolls
 * out.
 */
package game7;

public final class HistoryEntry {
    public String text;
    BitmapFont handler;
    public int scrollPos;
    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (constants = new int[1])[0] = 0xB1 ^ 0xA5;
    }

    public HistoryEntry() {
    }

    public HistoryEntry(final String text) {
        this.handler = BitmapFont.fontI;
        this.text = text;
        this.scrollPos = HistoryEntry.constants[0];
    }

    public HistoryEntry(final String text, final BitmapFont handler, final int scrollPos) {
        this.handler = handler;
        this.text = text;
        this.scrollPos = scrollPos;
    }

    public static void clears() {
    }
}
