/*
 * Holds an image with a state byte, an index and timing fields. Construction leaves the image null
 * and elapsed at zero, and records the current time in startTime.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    public Image image;
    public byte state;
    public long startTime;
    public long elapsed;
    public int index;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public ImageEntry() {
        this.image = null;
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
