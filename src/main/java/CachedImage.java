/*
 * Pairs one image with a timestamp, and registers the class with Static once it loads.
 */
import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image icon;
    public long timestamp;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(131);
        cinitclone();
    }
}
