/*
 * Pairs a string with a byte kind; the constructor stores both as given, and the static hooks do
 * nothing.
 */
package game;

public final class TextItem {

    public String text;

    public byte kind;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public TextItem(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    public static void clears() {
    }
}
