/*
 * Wraps an LCDUI Graphics so callers can work in logical units. Every coordinate and size passed
 * in is multiplied by the shared static scale before it reaches Graphics, and translations and
 * image sizes read back are divided by it. The static initializer sets scale to 1, so values
 * currently pass through unchanged, and colors, anchors and transforms are never scaled.
 * BitmapFont draws its glyphs through drawRegion here, so glyph rectangles and positions scale
 * along with everything else.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
    public Graphics graphics;
    /**
     * Shared by all instances, so changing it rescales every later call. Read-backs divide with
     * truncation: a raw translation of 5 at scale 2 reads back as 2.
     */
    public static int scale;
    /**
     * [0]=0 and [1]=360 give drawArc a full sweep, and [2]=1 is the initial scale.
     */
    private static int[] arcConstants;
    
    public static void clears() {
    }
    
    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }
    
    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }
    
    /**
     * A color is not a coordinate, so it passes through unscaled.
     */
    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }
    
    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        this.graphics.drawLine(x1 * ScaledGraphics.scale, y1 * ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2 * ScaledGraphics.scale);
    }
    
    public final void drawRect(final int x, final int y, final int width, final int height) {
        this.graphics.drawRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }
    
    public final void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        this.graphics.drawRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
    }
    
    public final void fillRect(final int x, final int y, final int width, final int height) {
        this.graphics.fillRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }
    
    public final void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        this.graphics.fillRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
    }
    
    // Draws a full ellipse outline
    public final void drawArc(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, ScaledGraphics.arcConstants[0], ScaledGraphics.arcConstants[1]);
    }
    
    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    public final void translate(final int n, final int n2) {
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }
    
    public final int getOffsetX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }
    
    public final int getOffsetY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }
    
    public final void drawImage(final Image image, final int x, final int y, final int anchor) {
        this.graphics.drawImage(image, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }
    
    /**
     * Both the source rectangle and the destination are scaled, so the sheet is taken to be scale
     * times larger than the logical rectangle. Transform and anchor are passed through as they
     * are.
     */
    public final void drawRegion(final Image image, final int x_src, final int y_src, final int width, final int height, final int transform, final int x_dest, final int y_dest, final int anchor) {
        this.graphics.drawRegion(image, x_src * ScaledGraphics.scale, y_src * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, transform, x_dest * ScaledGraphics.scale, y_dest * ScaledGraphics.scale, anchor);
    }
    
    /**
     * Integer division: a 9-pixel image at scale 2 reports 4.
     */
    public static int getImageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }
    
    public static int getImageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }
    
    public static void cinitclone() {
        initArcConstants();
        // Must come after initArcConstants, which creates the array read here.
        ScaledGraphics.scale = ScaledGraphics.arcConstants[2];
    }
    
    private static void initArcConstants() {
        (ScaledGraphics.arcConstants = new int[3])[0] = 0;
        ScaledGraphics.arcConstants[1] = 360;
        ScaledGraphics.arcConstants[2] = " ".length();
    }
    
    static {
        Static.regClass(112);
        cinitclone();
    }

    public static String resourcePath = "";

    /**
     * getOriginX/Y and getTranslateX/Y are aliases that all return the logical translation from
     * getOffsetX/Y.
     */
    public int getOriginX() {
        return getOffsetX();
    }

    public int getOriginY() {
        return getOffsetY();
    }

    public int getTranslateX() {
        return getOffsetX();
    }

    public int getTranslateY() {
        return getOffsetY();
    }

    /**
     * imageHeight and imageWidth are aliases for getImageHeight and getImageWidth.
     */
    public static int imageHeight(Image arg0) {
        return getImageHeight(arg0);
    }

    public static int imageWidth(Image arg0) {
        return getImageWidth(arg0);
    }
}
