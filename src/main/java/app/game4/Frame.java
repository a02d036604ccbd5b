/*
 * One sprite index with signed byte x/y offsets that Unit.render adds when drawing.
 */
package app.game4;

public final class Frame {

    public short spriteIndex;
    public byte offsetX;
    public byte offsetY;

    static {
        Static.regClass(128);
        initClass();
    }

    public static void initClass() {
    }

    public static void clear() {
    }
}
