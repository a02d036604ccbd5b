/*
 * Wraps a MIDP Graphics and multiplies every coordinate, size and arc radius by the static scale
 * before drawing, so callers work in logical units. getWidth, getHeight, getTx and getTy divide by
 * scale to turn device pixels back into logical units. cinitclone sets scale to 1, and clears sets
 * it to 0, so the dividing getters need cinitclone to have run. Worked example: with scale 2,
 * fillRect(10, 5, 3, 4) fills the device rectangle (20, 10, 6, 8).
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public Graphics graphics;
    private static int[] params;
    /**
     * Multiplier for each drawing call and divisor for the getters.
     */
    public static int scale;
    public static int unit;
    public static int divisor;

    static {
        Static.regClass(46);
        cinitclone();
    }

    private static void initParams() {
        params = new int[4];
        params[0] = 0;
        params[1] = 360;
        params[2] = 1;
        params[3] = 2;
    }

    public final void translate(int x, int y) {
        this.graphics.translate(x * scale, y * scale);
    }

    public final void drawRect(int x, int y, int w, int h) {
        this.graphics.drawRect(x * scale, y * scale, w * scale, h * scale);
    }

    public final void drawOval(int x, int y, int w, int h) {
        // An arc starting at 0 and spanning 360 degrees gives a full ellipse outline.
        this.graphics.drawArc(x * scale, y * scale, w * scale, h * scale, params[0], params[1]);
    }

    public final void fillRect(int x, int y, int w, int h) {
        this.graphics.fillRect(x * scale, y * scale, w * scale, h * scale);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        this.graphics.drawImage(image, x * scale, y * scale, anchor);
    }

    public static int getWidth(Image image) {
        // Integer division truncates: with scale 2, an image 41 pixels wide reports 20.
        return image.getWidth() / scale;
    }

    public static int getHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final int getTx() {
        return this.graphics.getTranslateX() / scale;
    }

    public final int getTy() {
        return this.graphics.getTranslateY() / scale;
    }

    public final void drawRegion(Image image, int x, int y, int w, int h, int transform, int destX, int destY, int anchor) {
        // The source region is scaled as well as the destination point; transform and anchor pass
        // through unchanged.
        this.graphics.drawRegion(image, x * scale, y * scale, w * scale, h * scale, transform, destX * scale, destY * scale, anchor);
    }

    public final void drawRoundRect(int x, int y, int w, int h, int arcH, int arcV) {
        this.graphics.drawRoundRect(x * scale, y * scale, w * scale, h * scale, arcH * scale, arcV * scale);
    }

    public final void fillRoundRect(int x, int y, int w, int h, int arcH, int arcV) {
        this.graphics.fillRoundRect(x * scale, y * scale, w * scale, h * scale, arcH * scale, arcV * scale);
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    public static void cinitclone() {
        initParams();
        scale = params[2];
        unit = params[2];
        divisor = params[3];
    }

    public static void clears() {
        divisor = 0;
        scale = 0;
        params = null;
        unit = 0;
    }

    public final void setClip(int x, int y, int w, int h) {
        this.graphics.setClip(x * scale, y * scale, w * scale, h * scale);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        this.graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    public final void setColor(int color) {
        // Colour values are passed through without scaling.
        this.graphics.setColor(color);
    }
}
