/*
 * Holds a byte cursor position plus a tick count; class loading registers it as 153.
 */
package l;

public final class CursorState {

    public byte cursorX;
    public byte cursorY;
    public int ticks;

    static {
        Static.regClass(153);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
