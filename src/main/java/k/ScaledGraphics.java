/*
 * Wraps an LCDUI Graphics so that callers pass coordinates that each method multiplies by the
 * static scale before drawing. The reverse conversions divide the graphics translation or an
 * image's size by scale, with integer truncation. scale, tileWidth and tileHeight are static and
 * shared by every instance; cinitclone sets them and clears zeroes them. After clears, every
 * divide method throws ArithmeticException because scale is zero.
 */
package k;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    private static int[] constants;

    /**
     * Multiplier for every position and size passed in. With scale 2, fillRectTiles(3, 4, 10, 5)
     * fills the rectangle at 6, 8 with size 20 by 10.
     */
    public static int scale;

    public static int tileHeight;

    public static int tileWidth;

    public Graphics g;

    static {
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Graphics.translate adds to the current translation, so repeated calls add up in scaled
     * units.
     */
    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;
        this.g.translate(x, y);
    }

    public final void drawRoundRectTiles(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        this.g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void drawArcTiles(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        // The start angle and arc angle are fixed by constants and not scaled, so this call always
        // draws the same arc within the scaled bounds.
        this.g.drawArc(x, y, width, height, constants[0], constants[1]);
    }

    public final void fillRectTiles(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.g.fillRect(x, y, width, height);
    }

    public ScaledGraphics() {}

    /**
     * The color passes through unchanged, since only geometry is scaled.
     */
    public final void setColorIndex(int color) {
        this.g.setColor(color);
    }

    public final void drawLineTiles(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        this.g.drawLine(x1, y1, x2, y2);
    }

    /**
     * The anchor flags pass through unscaled; only the position is multiplied.
     */
    public final void drawImageTiles(Image image, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        this.g.drawImage(image, x, y, anchor);
    }

    public ScaledGraphics(Graphics g) {
        this.g = g;
    }

    /**
     * Integer division loses any remainder. With a translation of 7 and scale 2 this returns 3, so
     * a translation of 7 cannot be read back exactly.
     */
    public final int getOriginY() {
        return this.g.getTranslateY() / scale;
    }

    public final void fillRoundRectTiles(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        this.g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * The source rectangle is scaled as well as the destination, so the source values are in the
     * same units as the drawing coordinates. transform and anchor pass through unscaled.
     */
    public final void drawRegionTiles(Image image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int destX, int destY, int anchor) {
        destX *= scale;
        destY *= scale;
        srcX *= scale;
        srcY *= scale;
        srcWidth *= scale;
        srcHeight *= scale;
        this.g.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, destX, destY, anchor);
    }

    public final int getOriginX() {
        return this.g.getTranslateX() / scale;
    }

    public final void drawRectTiles(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.g.drawRect(x, y, width, height);
    }

    public final void setClipTiles(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        this.g.setClip(x, y, width, height);
    }

    /**
     * Divides by scale, truncating; a 5-pixel-wide image at scale 2 gives 2.
     */
    public static int imageTileWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static void cinitclone() {
        initConstants();
        scale = constants[2];
        tileHeight = constants[2];
        // tileWidth takes a different constant from scale and tileHeight.
        tileWidth = constants[3];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (54 + 93 - 114 + 101 ^ 62 + 22 - -54 + 56) & ("  ".length() ^ (0x36 ^ 0x70) ^ -" ".length());
        constants[1] = ~0x4690 & 0x47f8;
        constants[2] = " ".length();
        constants[3] = "  ".length();
    }

    public static int imageTileHeight(Image image) {
        return image.getHeight() / scale;
    }

    /**
     * Leaves scale at zero, so the divide methods fail until cinitclone runs.
     */
    public static void clears() {
        tileWidth = 0;
        scale = 0;
        constants = null;
        tileHeight = 0;
    }
}
