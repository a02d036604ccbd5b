package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Codec {
    public static Codec instance;

    public static Image decode(byte[] a0) {
        return decodeImage(a0);
    }

    public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
        return a0 == null ? null : Image.createImage(a0, 0, a0.length);
    }

    public static Codec getInstance() {
        if (instance == null) {
            instance = new Codec();
        }
        return instance;
    }
}
