/*
 * Holds one queued message: its text, the font that measures and draws it, and mode, which
 * DialogQueue uses as the hold length counted in update calls.
 */
package app.game;

public final class DialogEntry {
    public String text;
    public int mode;
    BitmapFont font;

    static {
        Static.regClass(59);
        initStatics();
    }

    public DialogEntry() {
    }

    public DialogEntry(String text, BitmapFont font, int mode) {
        this.font = font;
        this.text = text;
        this.mode = mode;
    }

    /**
     * Defaults to the caption font and a mode of 20, which holds the text for 21 update calls.
     */
    public DialogEntry(String text) {
        this.font = BitmapFont.fontCaption;
        this.text = text;
        this.mode = 20;
    }

    private static void initConstants() {
    }

    public static void initStatics() {
        initConstants();
    }

    public static void clearAll() {
    }

    public static void clears() {
    }
}
