/*
 * Pairs an image with an expiry time; loading the class registers it with Static under 131.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public long expireTime;
    public Image image;

    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
