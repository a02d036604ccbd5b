// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class Decoder {
    private static Decoder shared;
    public static synchronized int create() {
        return 0;
    }
    /**
     * Creates the single shared Decoder lazily. The class lock keeps concurrent first calls from
     * creating two.
     */
    public static synchronized Decoder current() {
        if (shared == null) {
            shared = new Decoder();
        }
        return shared;
    }
    public static Image decryptImage(byte[] p0) {
        return null;
    }
    public int reset() {
        return 0;
    }
}
