/*
 * Converts back from device pixels by dividing translate offsets and image sizes by the same
 * shared scale, while colors, anchors and the drawRegion transform pass through unscaled. scale,
 * spacing and lineWidth are static, seeded by cinitclone from arcAngles, and shared by every
 * instance.
 */
package b;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies all coordinates and sizes by {@code scale}.
 */
public final class ScaledGraphics {
    public Graphics graphics;
    /**
     * Shared by every instance; clears sets it to zero, so imageWidth, imageHeight and the offset
     * getters divide by zero until cinitclone runs again.
     */
    public static int scale;
    public static int lineWidth;
    public static int spacing;
    /**
     * Slots 0 and 1 are the start and arc angles drawArc uses; slots 2 and 3 seed scale, spacing
     * and lineWidth.
     */
    private static int[] arcAngles;

    private static void initArcs() {
        ScaledGraphics.arcAngles = new int[4];
        ScaledGraphics.arcAngles[0] = "".length();
        ScaledGraphics.arcAngles[1] = 0x168;
        ScaledGraphics.arcAngles[2] = " ".length();
        ScaledGraphics.arcAngles[3] = "  ".length();
    }

    /**
     * Integer division truncates; e.g. a 31 px image at scale 2 reports width 15.
     */
    public static int imageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }

    public final void translate(final int n, final int n2) {
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }

    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void drawArc(final int n, final int n2, final int n3, final int n4) {
        // Start angle slot 0 and arc 0x168, i.e. 360 degrees, so this outlines the whole ellipse
        // in the scaled box.
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, ScaledGraphics.arcAngles[0], ScaledGraphics.arcAngles[1]);
    }

    public final void fillRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void setColor(final int n) {
        this.graphics.setColor(n);
    }

    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void drawImage(final Image image, final int n, final int n2, final int n3) {
        // Only the position is scaled; the image is drawn at its pixel size and the anchor passes
        // through unchanged.
        this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
    }

    public final int getOffsetY() {
        // Reverses translate by dividing, so an offset that is not a multiple of scale loses its
        // remainder.
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // Source rectangle and destination point are scaled; the transform (n5) and anchor (n8)
        // are passed unchanged.
        this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
    }

    public final int getOffsetX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    public static int imageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }

    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    /**
     * Leaves graphics null; the field must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public static void clears() {
        ScaledGraphics.arcAngles = null;
        ScaledGraphics.lineWidth = 0;
        ScaledGraphics.scale = 0;
        ScaledGraphics.spacing = 0;
    }

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        initArcs();
        ScaledGraphics.scale = ScaledGraphics.arcAngles[2];
        ScaledGraphics.spacing = ScaledGraphics.arcAngles[2];
        // Scale and spacing come from slot 2, line width from slot 3.
        ScaledGraphics.lineWidth = ScaledGraphics.arcAngles[3];
    }
}
