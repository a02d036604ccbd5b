package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Images {
    // Members written from their callers in this package.
    public static javax.microedition.lcdui.Image arrowAltImage;
    public static javax.microedition.lcdui.Image arrowImage;
    public static javax.microedition.lcdui.Image trackImage;
    // (end of members written from their callers)
}
