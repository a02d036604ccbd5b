/*
 * Holds one bar message: its text, the font that measures and draws it, and how many update ticks
 * it is held still before scrolling away. The static block loads the default hold.
 */
package app.game4;

public final class MessageEntry {
    public String text;
    BitmapFont handler;
    public int priority;         // время отображения сообщения на экране
    public MessageEntry() {}

    public MessageEntry(final String message) {
        handler = BitmapFont.fontG;
        text = message;
        // The default hold is 20. MessageQueue keeps the text still until its counter passes this
        // value.
        priority = constants[0];
    }

    public MessageEntry(final String message, final BitmapFont font, final int time) {
        handler = font;
        text = message;
        priority = time;
    }
    static {
        Static.regClass(59);
        cinitclone();
    }
    private static int[] constants;
    private static void initConstants() {
    	constants = new int[1];
    	constants[0] = 20;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
