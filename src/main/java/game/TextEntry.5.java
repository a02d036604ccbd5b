/*
 * Pairs a text string with a byte type tag, both set by the constructor and public.
 */
package game;

public final class TextEntry {
    public byte type;
    public String text;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {}

    public TextEntry(String text, byte type) {
        super();
        this.text = text;
        this.type = type;
    }

    public static void clears() {}
}
