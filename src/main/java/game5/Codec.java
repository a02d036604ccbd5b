package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Codec {
    // Members written from their callers in this package.

    public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
        return null;
    }

    public static int getInstance() {
        return 0;
    }
    // (end of members written from their callers)
}
