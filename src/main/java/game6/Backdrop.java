package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Backdrop {
    public static int battleAnimFrame;
    public static Image introBg;
    public static int viewHeight;

    public static void setEnabled(boolean a0) {
    }
}
