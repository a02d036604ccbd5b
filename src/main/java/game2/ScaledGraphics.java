/*
 * Wraps a MIDP Graphics so callers draw in logical units. Positions, sizes, clip rectangles, arc
 * sizes and source regions are multiplied by the static scale before reaching the device, and
 * translate offsets read back are divided by it. The scale is shared by every instance and starts
 * at 1 when the class initializes. Colours, anchors, transforms and arc angles pass through
 * unchanged.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    /**
     * Shared by all wrappers, so changing it rescales every later call. With scale 2, fillRect(3,
     * 4, 10, 5) fills the device rectangle (6, 8, 20, 10).
     */
    public static int scale;
    private static int[] arcConstants;
    public Graphics graphics;

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int s = scale;
        this.graphics.drawLine(x1 * s, y1 * s, x2 * s, y2 * s);
    }

    public final int getOffsetX() {
        // Integer division truncates: a device translation of 7 at scale 2 reads back as 3.
        return this.graphics.getTranslateX() / scale;
    }

    /**
     * Gives the logical size of an image held at device resolution: a 64-pixel-wide image at scale
     * 2 is 32 wide.
     */
    public static int imageWidth(Image img) {
        return img.getWidth() / scale;
    }

    public static int imageHeight(Image img) {
        return img.getHeight() / scale;
    }

    public final int getOffsetY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final void setClip(int x, int y, int w, int h) {
        int s = scale;
        this.graphics.setClip(x * s, y * s, w * s, h * s);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    public final void fillRect(int x, int y, int w, int h) {
        int s = scale;
        this.graphics.fillRect(x * s, y * s, w * s, h * s);
    }

    public final void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        int s = scale;
        this.graphics.drawRoundRect(x * s, y * s, w * s, h * s, arcW * s, arcH * s);
    }

    public final void drawRect(int x, int y, int w, int h) {
        int s = scale;
        this.graphics.drawRect(x * s, y * s, w * s, h * s);
    }

    public final void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        int s = scale;
        this.graphics.fillRoundRect(x * s, y * s, w * s, h * s, arcW * s, arcH * s);
    }

    /**
     * Only the position is scaled; the image is drawn at its own pixel size.
     */
    public final void drawImage(Image img, int x, int y, int anchor) {
        int s = scale;
        this.graphics.drawImage(img, x * s, y * s, anchor);
    }

    /**
     * The source rectangle is scaled too, so atlas images hold device pixels while callers pass
     * logical coordinates.
     */
    public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        int s = scale;
        this.graphics.drawRegion(src, x_src * s, y_src * s, width * s, height * s, transform, x_dest * s, y_dest * s, anchor);
    }

    public final void translate(int x, int y) {
        this.graphics.translate(x * scale, y * scale);
    }

    private static void initArcConstants() {
        arcConstants = new int[3];
        arcConstants[0] = 0;
        arcConstants[1] = 360;
        arcConstants[2] = 1;
    }

    public static void cinitclone() {
        initArcConstants();
        // scale starts at 1, so logical and device coordinates match until something changes it.
        scale = arcConstants[2];
    }

    // full ellipse: start angle 0, arc 360
    public final void drawArc(int x, int y, int w, int h) {
        int s = scale;
        this.graphics.drawArc(x * s, y * s, w * s, h * s, arcConstants[0], arcConstants[1]);
    }

    public static void clears() {
    }

    /**
     * Leaves graphics null; it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    static {
        Static.regClass(112);
        cinitclone();
    }

	// Written from its callers in this package: the members below
	public static void drawTextBox(ScaledGraphics a0, int a1, int a2, int a3, int a4, String[] a5) {
		WidgetPainter.drawTextLines(a0, a1, a2, a3, a4, a5);
	}

	public int getOriginX() {
		return getOffsetX();
	}

	public int getOriginY() {
		return getOffsetY();
	}
	// (end of the members written from their callers)
}
