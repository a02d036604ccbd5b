// Written from its callers in this package
package game4;

public class Frames {
    public static void drawBox(int p0, int p1, int p2, int p3, ScaledGraphics p4) {
        FrameDrawer.drawHighlightedPanel(p0, p1, p2, p3, p4);
    }
}
