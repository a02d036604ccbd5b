/*
 * Holds an MIDP Image together with a long timestamp; loading the class registers it through
 * Static.regClass.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class ImageResource {
    public javax.microedition.lcdui.Image image;
    public long timestamp;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public ImageResource() {
    }

    static {
        Static.regClass(131);
        cinitclone();
    }
}
