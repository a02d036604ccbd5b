// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class ImageLoader {
    public static Image loadImage(String p0) {
        return null;
    }
}
