/*
 * Wraps an LCDUI Graphics so callers draw in logical units, each multiplied by the static scale
 * shared by all instances before reaching the device; the size and offset getters divide back.
 * cinitclone sets scale, defaultScale and padding to 1, 1 and 2, and clears zeroes them.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public Graphics graphics;
    /**
     * Multiplier applied to every logical coordinate; with scale 2, drawScaledRect(10, 5, 4, 3)
     * reaches the device as drawRect(20, 10, 8, 6).
     */
    public static int scale;
    public static int defaultScale;
    public static int padding;
    private static int[] consts;

    public ScaledGraphics() {}

    public ScaledGraphics(Graphics gfx) {
        graphics = gfx;
    }

    public final void drawScaledRoundRect(int x, int y, int w, int h, int hr, int vr) {
        graphics.drawRoundRect(x * scale, y * scale, w * scale, h * scale, hr * scale, vr * scale);
    }

    public final void drawScaledLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    public final void drawScaledArc(int x, int y, int w, int h) {
        // Angles are not scaled: consts[0] and consts[1] give start 0 and sweep 360, so this draws
        // a full ellipse inside the scaled box.
        graphics.drawArc(x * scale, y * scale, w * scale, h * scale, consts[0], consts[1]);
    }

    public final void fillScaledRoundRect(int x, int y, int w, int h, int hr, int vr) {
        graphics.fillRoundRect(x * scale, y * scale, w * scale, h * scale, hr * scale, vr * scale);
    }

    public final void fillScaledRect(int x, int y, int w, int h) {
        graphics.fillRect(x * scale, y * scale, w * scale, h * scale);
    }

    public final void drawScaledRegion(Image img, int xSrc, int ySrc, int wSrc, int hSrc, int transform, int x, int y, int anchor) {
        // The source rectangle is scaled as well as the destination, so xSrc to hSrc are logical
        // units; transform and anchor pass through unchanged.
        graphics.drawRegion(img, xSrc * scale, ySrc * scale, wSrc * scale, hSrc * scale, transform, x * scale, y * scale, anchor);
    }

    public final void drawScaledImage(Image img, int x, int y, int anchor) {
        // Only the position is scaled; the image is drawn at its own pixel size.
        graphics.drawImage(img, x * scale, y * scale, anchor);
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void drawScaledRect(int x, int y, int w, int h) {
        graphics.drawRect(x * scale, y * scale, w * scale, h * scale);
    }

    public static int scaledWidth(Image img) {
        // Integer division truncates, so a 25-pixel image at scale 2 reports 12; with scale 0
        // after clears this throws ArithmeticException.
        return img.getWidth() / scale;
    }

    public static int scaledHeight(Image img) {
        return img.getHeight() / scale;
    }

    public final void setScaledClip(int x, int y, int w, int h) {
        graphics.setClip(x * scale, y * scale, w * scale, h * scale);
    }

    public final void translate(int x, int y) {
        graphics.translate(x * scale, y * scale);
    }

    public final int getOffsetX() {
        // Reverse of translate, truncating, so an odd device offset at scale 2 loses its
        // remainder.
        return graphics.getTranslateX() / scale;
    }

    public final int getOffsetY() {
        return graphics.getTranslateY() / scale;
    }

    private static void initConstants() {
        consts = new int[4];
        consts[0] = 0;
        consts[1] = 360;
        consts[2] = 1;
        consts[3] = 2;
    }

    public static void cinitclone() {
        initConstants();
        scale = consts[2];
        defaultScale = consts[2];
        padding = consts[3];
    }

    public static void clears() {
        padding = 0;
        scale = 0;
        ScaledGraphics.consts = null;
        defaultScale = 0;
    }

    static {
        Static.regClass(46);
        cinitclone();
    }
}
