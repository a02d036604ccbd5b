/*
 * Stores a rectangle's origin and size as shorts, unchanged from the constructor. The class
 * registers itself when it loads.
 */
package c;

public final class ShortRect
{
    public short height;
    public short originX;
    public short originY;
    public short width;

    public ShortRect(short originX, short originY, short width, short height)
    {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(138);
        cinitclone();
    }
}
