package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Codec {
    public static Codec instance;

    public static Image decode(byte[] a0) {
        return null;
    }

    public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
        return null;
    }

    public static Codec getInstance() {
        if (instance == null) {
            instance = new Codec();
        }
        return instance;
    }
}
