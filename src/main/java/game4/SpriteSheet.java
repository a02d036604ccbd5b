// Written from its callers in this package
package game4;

public class SpriteSheet {
    public int height;
    public int left;
    public int top;
    public int width;
    /**
     * The constructor stores none of its four arguments, so left, top, width and height stay 0.
     */
    public SpriteSheet(int p0, int p1, int p2, int p3) {
    }
    /**
     * Returns false for every frame id. Both drawFrame overloads and the image methods do nothing.
     */
    public static boolean checkFrame(short p0) {
        return false;
    }
    public static void drawFrame(ScaledGraphics p0, int p1, int p2, int p3, int p4, int p5) {
    }
    public static void drawFrame(ScaledGraphics p0, short p1, int p2, int p3, int p4, int p5) {
    }
    public static void loadImages() {
    }
    public static void releaseImages() {
    }
}
