package game8;

import javax.microedition.lcdui.Image;

/**
 * An image kept in a cache with the times it was loaded and last used.
 */
public final class CachedImage {
    public Image image;
    public long loadTime;
    public long lastTime;
    public long lastAccess;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
