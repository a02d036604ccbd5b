// Written from its callers in this package
package game4;

import javax.microedition.lcdui.Image;

/** Loads the game's images; one the suite does not hold is a blank one of one pixel. */
public class ImageLoader {
    public static Image loadImage(String p0) {
        try {
            return Image.createImage(p0);
        } catch (Exception e) {
            return Image.createImage(1, 1);
        }
    }
}
