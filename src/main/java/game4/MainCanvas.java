// Written from its callers in this package
package game4;

public class MainCanvas {
    public static int screenHeight;
    public static int screenWidth;
}
