/*
 * Plain record for one menu entry: index, kind, label, hint text, x, width and height, all set by
 * the constructor; kind arrives as a byte and is stored as an int.
 */
package d;

public final class MenuItem {
    public int index;
    public int kind;
    public String label;
    public String hint;
    public int x;
    public int width;
    public int height;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public MenuItem(byte kind, int width, int index, String label, String hint, int x, int height) {
        this.width = width;
        this.index = index;
        this.kind = kind;
        this.label = label;
        this.hint = hint;
        this.x = x;
        this.height = height;
    }

    // static init / reset hooks
    public static void cinitclone() {}
    public static void clears() {}
}
