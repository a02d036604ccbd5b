package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Anchors {
    // Members written from their callers in this package.
    public static int CENTER;
    public static int LEFT_CENTER;
    public static int TOP_CENTER;
    // (end of members written from their callers)
}
