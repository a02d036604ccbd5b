/*
 * Holds one lcdui Image with an access counter and its creation time in milliseconds. These start
 * as null, zero and the moment of construction.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class CachedImage
{
    public long accessCount;
    public Image image;
    public long createdAt;
    
    public CachedImage() {
        super();
        this.image = null;
        this.accessCount = 0L;
        this.createdAt = System.currentTimeMillis();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(85);
        cinitclone();
    }
}
