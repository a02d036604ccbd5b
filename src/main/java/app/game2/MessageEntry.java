/*
 * Holds one queued message: its text, the font it is drawn with and how many update ticks it is
 * held on screen.
 */
package app.game2;

public final class MessageEntry {

    public String text;

    public int duration;

    BitmapFont font;

    public MessageEntry() {
    }

    public MessageEntry(String s) {
        font = BitmapFont.nonaryFont;
        text = s;
        duration = DEFAULT_DURATION;
    }

    public MessageEntry(String text, BitmapFont font, int duration) {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    private static final void initConstants() {
        DEFAULT_DURATION = 20;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void clears() {
    }

    /**
     * No initializer here, so the 20 set by the static block above is kept.
     */
    private static int DEFAULT_DURATION;
}
