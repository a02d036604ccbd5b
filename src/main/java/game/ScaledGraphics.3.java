/*
 * Wraps a Graphics and multiplies every logical coordinate and size by the static scale before
 * delegating, and divides translation and image sizes by it on the way back. The static
 * initializer registers the class and calls cinitclone, which builds arcAngles and copies scale,
 * baseScale and padding from it. clears zeroes that shared state, and cinitclone must run again
 * before any call that divides by scale. Colors, transforms and anchors pass through unscaled.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public static int baseScale;
    /**
     * Multiplier from logical units to device pixels, set to 1 by cinitclone; with scale 2,
     * fillRect(3, 4, 10, 5) reaches Graphics as (6, 8, 20, 10).
     */
    public static int scale;
    public static int padding;
    // arc start and extent, followed by the initial scale values
    private static int[] arcAngles;
    /**
     * Left null by the no-argument constructor until assigned, so drawing calls need it set first.
     */
    public Graphics graphics;
    static {
        Static.regClass(46);
        cinitclone();
    }


    /**
     * Integer division truncates: an 11-pixel-wide image at scale 2 reports width 5.
     */
    public static int getImageWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public ScaledGraphics() {
    }

    public void translate(int x, int y) {
        y *= scale;
        x *= scale;
        graphics.translate(x, y);
    }

    public int getTranslateY() {
        // Converts the device translation back to logical units, so translate(5, 0) at scale 2
        // reads back as 5.
        return graphics.getTranslateY() / scale;
    }

    public int getTranslateX() {
        return graphics.getTranslateX() / scale;
    }

    public void fillRoundRect(int x, int y, int w, int h, int arcw, int arch) {
        w *= scale;
        y *= scale;
        arcw *= scale;
        x *= scale;
        arch *= scale;
        h *= scale;
        graphics.fillRoundRect(x, y, w, h, arcw, arch);
    }

    public void setColor(int c) {
        graphics.setColor(c);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y2 *= scale;
        x2 *= scale;
        y1 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public void drawArc(int x, int y, int w, int h) {
        x *= scale;
        y *= scale;
        h *= scale;
        w *= scale;
        // Indices 0 and 1 give start 0 and extent 360, so this always draws a full ellipse
        // outline.
        graphics.drawArc(x, y, w, h, arcAngles[0], arcAngles[1]);
    }

    public void drawRoundRect(int x, int y, int w, int h, int arcw, int arch) {
        x *= scale;
        y *= scale;
        arch *= scale;
        w *= scale;
        h *= scale;
        arcw *= scale;
        graphics.drawRoundRect(x, y, w, h, arcw, arch);
    }

    public void drawRect(int x, int y, int w, int h) {
        x *= scale;
        y *= scale;
        w *= scale;
        h *= scale;
        graphics.drawRect(x, y, w, h);
    }

    public void drawRegion(final Image image, final int x, final int y, final int w, final int h, final int transform, final int destX, final int destY, final int anchor) {
        // Source region and destination are both scaled, while transform and anchor go through
        // unchanged.
        graphics.drawRegion(image, x * scale, y * scale, w * scale, h * scale, transform, destX * scale, destY * scale, anchor);
    }

    public void drawImage(final Image image, final int x, final int y, final int anchor) {
        graphics.drawImage(image, x * scale, y * scale, anchor);
    }

    public void fillRect(int x, int y, int w, int h) {
        w *= scale;
        h *= scale;
        x *= scale;
        y *= scale;
        graphics.fillRect(x, y, w, h);
    }

    public void setClip(int x, int y, int w, int h) {
        x *= scale;
        y *= scale;
        w *= scale;
        h *= scale;
        graphics.setClip(x, y, w, h);
    }

    private static void initTable() {
        arcAngles = new int[4];
        arcAngles[0] = 0;
        arcAngles[1] = 360;
        arcAngles[2] = 1;
        arcAngles[3] = 2;
    }

    /**
     * After this, scale is 0, so the size and translation getters throw ArithmeticException until
     * cinitclone runs.
     */
    public static void clears() {
        padding = 0;
        scale = 0;
        arcAngles = null;
        baseScale = 0;
    }

    /**
     * Leaves scale and baseScale at 1 and padding at 2, read from indices 2 and 3 of the table.
     */
    public static void cinitclone() {
        initTable();
        scale = arcAngles[2];
        baseScale = arcAngles[2];
        padding = arcAngles[3];
    }
}
