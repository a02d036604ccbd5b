/*
 * Holds one image cache record: a frame index, the image, flag bits and two timestamps; its static
 * hooks only register the class.
 */
package j;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public int frameIndex;
    public Image image = null;
    public byte flags;
    public long accessTime = 0L;
    /**
     * Set from the wall clock when the record is created, while accessTime starts at 0 until a
     * caller sets it.
     */
    public long createdTime = System.currentTimeMillis();

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
