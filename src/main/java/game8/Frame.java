/*
 * A per-frame record; GamePiece.render draws offsetX, shifting x by offsetY and y by delay.
 */
package game8;

public final class Frame
{
    public short offsetX;

    public byte offsetY;

    public byte  delay;


    static {
        Static.regClass(128);
        Frame.cinitclone();
    }


    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
