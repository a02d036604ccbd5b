/*
 * Holder for an Image, with startTime taken from the clock at construction and elapsed starting at
 * zero.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class TimedImage {
    public long elapsed;
    public long startTime;
    public Image image = null;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public TimedImage() {
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public static void clears() {
    }
}
