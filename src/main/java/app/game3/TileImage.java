package app.game3;

import javax.microedition.lcdui.Image;

/**
 * Pairs an LCDUI image with a long timestamp in two public mutable fields.
 */
public final class TileImage {
    public Image icon;
    public long timestamp;

    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
