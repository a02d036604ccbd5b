/*
 * Holds per-image timing and icon data. startTime takes the creation time in milliseconds,
 * accumulated starts at zero and icon at null.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageEntry
{
    static
    {
        Static.regClass(93);
        cinitclone();
    }
    public static void clears()
    {
    }
    public static void cinitclone()
    {
    }
    public ImageEntry()
    {
    }
    public long accumulated   = 0;
    public long startTime     = System.currentTimeMillis();
    public int  frameCount;
    public byte flags;
    public Image icon	 = null;
}
