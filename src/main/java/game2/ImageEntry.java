package game2;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    
    public Image icon;
    public long lastUpdate;

    public ImageEntry() {
    }

    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
