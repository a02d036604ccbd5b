/*
 * Holds an image together with two timestamps; construction leaves image null, elapsed zero and
 * startTime set to the current clock in milliseconds.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class CachedImage {

    public Image image;
    public long elapsed;
    public long startTime;
    static {
        Static.regClass(85);
        CachedImage.initStatics();
    }
    
    public static void initStatics() {
    }
    
    public CachedImage() {
        super();
        this.image = null;
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public static void clears() {
    }

}
