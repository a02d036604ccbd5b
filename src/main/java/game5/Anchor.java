package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Anchor {
    // Members written from their callers in this package.
    public static int bottomLeft;
    public static int bottomRight;
    public static int topCenter;
    public static int topRight;
    // (end of members written from their callers)
}
