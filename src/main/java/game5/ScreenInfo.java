package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ScreenInfo {
    // Members written from their callers in this package.
    public static int centerX;
    public static int cornerHeight;
    public static int cornerWidth;
    public static boolean decorated;
    public static javax.microedition.lcdui.Image[] frameImages;
    public static int screenHeight;
    public static int screenWidth;
    // (end of members written from their callers)
}
