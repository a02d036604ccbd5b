/*
 * Holds one image together with an index, flags, a tick count and the time at which the holder was
 * created.
 */
package i;

import javax.microedition.lcdui.Image;

public final class CachedImage
{
    public int index;
    public byte flags;
    public Image image;
    public long ticks;
    public long createdAt;

    public CachedImage()
    {
        image = null;
        this.ticks = 0L;
        // Wall-clock milliseconds taken once, when the object is constructed.
        createdAt = System.currentTimeMillis();
    }

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
