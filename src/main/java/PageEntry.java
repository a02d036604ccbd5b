/**
 * Holds one banner message for PageNavigator: the text, the font that measures and draws it, and
 * how many ticks it holds before scrolling away.
 */
public final class PageEntry {

    public String text;
    public int scrollY;
    BitmapFont font;
    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public PageEntry() {
    }

    public PageEntry(String text) {
        font = BitmapFont.fontI;
        this.text = text;
        // The default hold count of 20 ticks comes from the constants table.
        scrollY = constants[0];
    }

    public PageEntry(String text, BitmapFont font, int scrollY) {
        this.font = font;
        this.text = text;
        this.scrollY = scrollY;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 20;
    }

    public static void cinitclone() {
        initConstants();
    }
}
