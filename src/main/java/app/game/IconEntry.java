/*
 * Pairs an icon image with a long timestamp; registers with id 131 when the class loads.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class IconEntry {

    public long timestamp;
    public Image icon;

    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
