/*
 * Wraps a MIDP Graphics so callers work in logical units. Every coordinate and size is multiplied
 * by the shared static scale before the call is passed on, and translation and image sizes are
 * divided by it on the way back. scale starts at 1 via cinitclone and, being static, applies to
 * every instance at once.
 */
package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    /**
     * Factor from logical to device pixels; it must not be zero, since the getters divide by it.
     */
    public static int scale;
    /**
     * Target of all calls. The no-argument constructor leaves it null, so it must be assigned
     * before any drawing.
     */
    public Graphics graphics;
    private static int[] constants;

    // Constants: arc start angle 0, full arc 360, default scale 1.
    private static void initConstants() {
        (constants = new int[3])[0] = 0 & (0x3A ^ 0x3D);
        constants[1] = -(~0x1249 & 0x36cf) & (~0x1202 & 0x37ef);
        constants[2] = " ".length();
    }

    public ScaledGraphics() {
    }

    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }

    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }

    public final void setClip(int n, int n2, int n3, int n4) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        this.graphics.setClip(n, n2, n3, n4);
    }

    /**
     * Scales the source rectangle as well as the destination point, so rectangles given in logical
     * units address an image whose pixels are scale times larger. The transform n5 and anchor n8
     * pass through unchanged.
     */
    public final void drawRegion(final Image image, int n, int n2, int n3, int n4, final int n5, int n6, int n7, final int n8) {
        n6 *= ScaledGraphics.scale;
        n7 *= ScaledGraphics.scale;
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        this.graphics.drawRegion(image, n, n2, n3, n4, n5, n6, n7, n8);
    }

    public final void drawImage(final Image image, int n, int n2, final int n3) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        this.graphics.drawImage(image, n, n2, n3);
    }

    public final int getTranslateX() {
        // Integer division truncates: a device translation of 7 at scale 2 reports 3.
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    public final int getTranslateY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    public final void translate(int n, int n2) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        this.graphics.translate(n, n2);
    }

    public final void fillRect(int n, int n2, int n3, int n4) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        this.graphics.fillRect(n, n2, n3, n4);
    }

    public final void fillRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        n5 *= ScaledGraphics.scale;
        n6 *= ScaledGraphics.scale;
        this.graphics.fillRoundRect(n, n2, n3, n4, n5, n6);
    }

    public final void drawLine(int n, int n2, int n3, int n4) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        this.graphics.drawLine(n, n2, n3, n4);
    }

    public final void drawRect(int n, int n2, int n3, int n4) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        this.graphics.drawRect(n, n2, n3, n4);
    }

    public final void drawRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        n5 *= ScaledGraphics.scale;
        n6 *= ScaledGraphics.scale;
        this.graphics.drawRoundRect(n, n2, n3, n4, n5, n6);
    }

    public final void drawArc(int n, int n2, int n3, int n4) {
        n *= ScaledGraphics.scale;
        n2 *= ScaledGraphics.scale;
        n3 *= ScaledGraphics.scale;
        n4 *= ScaledGraphics.scale;
        // Always draws the whole ellipse, from start angle 0 through the full arc.
        this.graphics.drawArc(n, n2, n3, n4, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
    }

    /**
     * Reports image size in logical units: 64 pixels at scale 2 give 32.
     */
    public static int getImageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }

    public static int getImageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    public static void cinitclone() {
        initConstants();
        ScaledGraphics.scale = ScaledGraphics.constants[2];
    }

    public static void clears() {
    }

    static {
        Static.regClass(112);
        cinitclone();
    }
}
