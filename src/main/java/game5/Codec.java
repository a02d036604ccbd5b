package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Codec {
    // Members written from their callers in this package.
    private static Codec instance;

    public static javax.microedition.lcdui.Image decode(byte[] a0) {
        return decodeImage(a0);
    }

    public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
        return a0 == null ? null : javax.microedition.lcdui.Image.createImage(a0, 0, a0.length);
    }

    public static Codec getInstance() {
        if (instance == null) {
            instance = new Codec();
        }
        return instance;
    }
    // (end of members written from their callers)
}
