package game5;

import javax.microedition.lcdui.Graphics;

/**
 * The anchor points its callers draw images at, written from them: each is the MIDP anchor its
 * name gives.
 */
public class Anchor {
    public static int bottomLeft = Graphics.BOTTOM | Graphics.LEFT;
    public static int bottomRight = Graphics.BOTTOM | Graphics.RIGHT;
    public static int topCenter = Graphics.TOP | Graphics.HCENTER;
    public static int topRight = Graphics.TOP | Graphics.RIGHT;
}
