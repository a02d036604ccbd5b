/*
 * Holds a rectangle's x, y, width and height as public short fields set by the constructor.
 */
package game;

public final class Rect {
    public short width;
    public short height;
    public short x;
    public short y;

    public Rect(short x, short y, short width, short height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Both static hooks are empty.
     */
    public static void clears() {
    }

    static {
        Static.regClass(138);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
