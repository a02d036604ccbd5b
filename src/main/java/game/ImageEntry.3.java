/*
 * Holds an image with a count, a flag and two timestamps; a new entry has no image, startTime zero
 * and lastUpdate set to the current time.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageEntry {

    public Image image;
    public int count;
    public byte flag;
    public long startTime;
    public long lastUpdate;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ImageEntry() {
        image = null;
        startTime = 0L;
        lastUpdate = System.currentTimeMillis();
    }

    public static void clears() {
    }
}
