package game5;

import javax.microedition.lcdui.Graphics;

/**
 * The anchor points its callers draw images at, written from them: each is the MIDP anchor its
 * name gives.
 */
public class Anchors {
    public static int CENTER = Graphics.VCENTER | Graphics.HCENTER;
    public static int LEFT_CENTER = Graphics.VCENTER | Graphics.LEFT;
    public static int TOP_CENTER = Graphics.TOP | Graphics.HCENTER;
}
