// Written from its callers in this package
package game4;

public class Anchor {
    public static int bottomLeft;
    public static int bottomRight;
    public static int hCenter;
    public static int topRight;
}
