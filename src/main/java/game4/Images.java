// Written from its callers in this package
package game4;

import javax.microedition.lcdui.Image;

/** The images the screens share. */
public class Images {
    public static Image logo = ImageLoader.loadImage(StringDecryptor.decrypt(""));
}
