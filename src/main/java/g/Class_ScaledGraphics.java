package g;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies positions and sizes by scale, so callers work in unscaled units.
 * With scale 2, fillRect(10, 5, 4, 4) fills 8x8 at (20, 10).
 */
public final class Class_ScaledGraphics {

    public Graphics graphics;
    public static int maxZoom;
    // every coordinate and size is multiplied by this before drawing
    public static int scale;
    public static int zoomLevel;
    private static int[] consts;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        initConsts();
        // scale and zoomLevel start at 1; maxZoom is the length of a two-character literal.
        scale = consts[2];
        zoomLevel = consts[2];
        maxZoom = consts[3];
    }

    private static void initConsts() {
        consts = new int[4];
        Class_ScaledGraphics.consts[0] = 0;
        Class_ScaledGraphics.consts[1] = 0x47F8 & ~0x4690;
        Class_ScaledGraphics.consts[2] = 1;
        Class_ScaledGraphics.consts[3] = "  ".length();
    }

    /**
     * Leaves graphics null; any drawing call before it is assigned throws NullPointerException.
     */
    public Class_ScaledGraphics() {
    }

    public Class_ScaledGraphics(final Graphics graphics) {
        super();
        this.graphics = graphics;
    }

    /**
     * Colour is passed through unscaled.
     */
    public final void setColor(final int color) {
        graphics.setColor(color);
    }

    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        graphics.drawLine(x1 * Class_ScaledGraphics.scale, y1 * Class_ScaledGraphics.scale, x2 * Class_ScaledGraphics.scale, y2 * Class_ScaledGraphics.scale);
    }

    /**
     * Anchor and transform values are never scaled.
     */
    public final void drawImage(final Image image, final int x, final int y, final int anchor) {
        graphics.drawImage(image, x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, anchor);
    }

    public final void drawRect(final int x, final int y, final int width, final int height) {
        graphics.drawRect(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale);
    }

    public final void fillRect(final int x, final int y, final int width, final int height) {
        graphics.fillRect(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale);
    }

    public final void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        graphics.drawRoundRect(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale, arcWidth * Class_ScaledGraphics.scale, arcHeight * Class_ScaledGraphics.scale);
    }

    public final void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        graphics.fillRoundRect(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale, arcWidth * Class_ScaledGraphics.scale, arcHeight * Class_ScaledGraphics.scale);
    }

    public final void drawRegion(final Image image, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y, final int anchor) {
        graphics.drawRegion(image, srcX * Class_ScaledGraphics.scale, srcY * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale, transform, x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, anchor);
    }

    public final void drawArc(final int x, final int y, final int width, final int height) {
        // Start and arc angles come from consts[0] and consts[1] and are not scaled.
        graphics.drawArc(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale, Class_ScaledGraphics.consts[0], Class_ScaledGraphics.consts[1]);
    }

    public final void translate(final int x, final int y) {
        graphics.translate(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale);
    }

    public final void setClip(final int x, final int y, final int width, final int height) {
        graphics.setClip(x * Class_ScaledGraphics.scale, y * Class_ScaledGraphics.scale, width * Class_ScaledGraphics.scale, height * Class_ScaledGraphics.scale);
    }

    /**
     * Integer division truncates: with scale 2, a raw translation of 7 reads back as 3.
     */
    public final int getTranslateX() {
        return graphics.getTranslateX() / Class_ScaledGraphics.scale;
    }

    public final int getTranslateY() {
        return graphics.getTranslateY() / Class_ScaledGraphics.scale;
    }

    /**
     * Image sizes are reported in unscaled units.
     */
    public static int imageWidth(final Image image) {
        return image.getWidth() / Class_ScaledGraphics.scale;
    }

    public static int imageHeight(final Image image) {
        return image.getHeight() / Class_ScaledGraphics.scale;
    }

    /**
     * scale becomes 0, so later divisions throw ArithmeticException until cinitclone runs.
     */
    public static void clears() {
        Class_ScaledGraphics.maxZoom = 0;
        Class_ScaledGraphics.scale = 0;
        Class_ScaledGraphics.consts = null;
        Class_ScaledGraphics.zoomLevel = 0;
    }
}
