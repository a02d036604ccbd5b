package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ImageDrawer {
    // Members written from their callers in this package.

    public static void drawImage(ScaledGraphics a0, int a1, int a2, int a3, int a4, int a5) {
    }
    // (end of members written from their callers)
}
