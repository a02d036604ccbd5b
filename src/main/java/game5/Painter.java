package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Painter {
    // Members written from their callers in this package.
    public static int frameSize;

    public static void drawFramedBox(int a0, int a1, int a2, int a3, ScaledGraphics a4) {
    }
    // (end of members written from their callers)
}
