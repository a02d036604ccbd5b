/*
 * Holder that pairs an image, null at first, with a start time taken when it is built and an
 * elapsed time that starts at zero.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class ImageTimer
{
    public long elapsedTime;
    public Image image;
    public long startTime;
    
    public ImageTimer() {
        this.image = null;
        this.elapsedTime = 0L;
        this.startTime = System.currentTimeMillis();
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(85);
        cinitclone();
    }
    
    public static void clears() {
    }
}
