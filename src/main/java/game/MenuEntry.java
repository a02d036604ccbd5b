/*
 * Holds one menu entry's kind, label, hint and layout numbers in public fields. The constructor
 * copies its arguments in, widening the kind byte to an int. Loading the class passes 98 to
 * Static.regClass.
 */
package game;

public final class MenuEntry {
    public MenuEntry(final byte kind, final int width, final int count, final String label, final String hint, final int offset, final int height) {
        super();
        this.width = width;
        this.count = count;
        this.kind = kind;
        this.label = label;
        this.hint = hint;
        this.offset = offset;
        this.height = height;
    }

    public static void cinitclone() {
    }

    public int count;
    public int height;
    public int offset;
    public int kind;
    public int width;
    public String label;
    public String hint;

    public static void clears() {
    }

    static {
        Static.regClass(98);
        cinitclone();
    }
}
