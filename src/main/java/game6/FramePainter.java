package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class FramePainter {

    public static void drawFrame(int a0, int a1, int a2, int a3, ScaledGraphics a4) {
    }
}
