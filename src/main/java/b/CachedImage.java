/*
 * Holds an image with its timing and frame fields. The constructor leaves the image null, sets
 * lastFrameTime to zero and stamps lastTime with the current clock.
 */
package b;

import javax.microedition.lcdui.Image;

public final class CachedImage
{

    public CachedImage()
    {
        image = null;
        lastFrameTime = 0L;
        lastTime = System.currentTimeMillis();
    }

    public Image image;
    public long lastTime;
    public long lastFrameTime;
    public byte orientation;
    public int frameIndex;

    static 
    {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
