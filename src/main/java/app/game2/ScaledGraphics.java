/*
 * Lets drawing code work in logical units: each instance wraps a platform Graphics and multiplies
 * every coordinate and size it is given by the shared static scale before passing it on. Methods
 * that read sizes or the origin back divide by the same scale, so values round-trip in logical
 * units. The class's static setup fills the constants table and then sets the scale, and all
 * instances share that scale.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    /**
     * Factor applied to every coordinate, width and height; it must not be zero, since the readers
     * below divide by it.
     */
    public static int scale;
    /**
     * Holds the full-ellipse start and sweep angles used by drawArc, and the initial scale.
     */
    private static int[] constants;

    private static void initConstants() {
        ScaledGraphics.constants = new int[3];
        ScaledGraphics.constants[0] = 0;
        ScaledGraphics.constants[1] = 360;
        ScaledGraphics.constants[2] = " ".length();
    }
    
    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void clears() {
    }

    /**
     * The table has to be built before the scale is read from it; reading it first would throw a
     * NullPointerException.
     */
    public static void cinitclone() {
        initConstants();
        ScaledGraphics.scale = ScaledGraphics.constants[2];
    }

    public ScaledGraphics() {
    }

    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }

    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }

    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        // With scale 2, setClip(3, 4, 10, 5) clips to x 6, y 8, width 20 and height 10 on the
        // device.
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void drawImage(final Image image, final int n, final int n2, final int n3) {
        // Only the position is scaled; the anchor flags pass through unchanged.
        this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
    }

    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public static int imageWidth(final Image image) {
        // Integer division truncates: at scale 2, an image 101 pixels wide reports 50.
        return image.getWidth() / ScaledGraphics.scale;
    }

    public static int imageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void fillRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void translate(final int n, final int n2) {
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }

    // full circle or ellipse inside the given bounds
    public final void drawArc(final int n, final int n2, final int n3, final int n4) {
        // Sweeps from 0 through 360 degrees so the whole outline is drawn; the angles are never
        // scaled, only the bounds.
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
    }

    public final int getOriginX() {
        // Turns the device translation back into logical units, so a translate(5, 0) at scale 2
        // reads back as 5.
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    public final int getOriginY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // The source rectangle and the destination point are scaled, but the transform and the
        // anchor are not.
        this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public void clipRect(int p0, int p1, int p2, int p3) {
	}
	/**
	 * The same as getOriginX, for callers that ask for an offset instead.
	 */
	public int getOffsetX() {
		return getOriginX();
	}
	public int getOffsetY() {
		return getOriginY();
	}
	// (end of the members written from their callers)
}
