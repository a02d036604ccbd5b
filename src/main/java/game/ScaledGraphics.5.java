/*
 * Wraps an MIDP Graphics and multiplies every coordinate and size by the static scale before
 * delegating, so callers draw in unscaled units. The getters go the other way, dividing image
 * sizes and the current translation by scale with integer truncation. cinitclone sets scale and
 * zoom to 1 and margin to 2, and clears() zeroes them. scale is static, so every instance uses the
 * same factor.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    private static int[] constants;
    public static int margin;
    /**
     * Shared multiplier for all drawing calls and divisor for imageWidth, imageHeight and the
     * origin getters.
     */
    public static int scale;
    public static int zoom;

    static {
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Integer division truncates; a 45-pixel image at scale 2 reports 22.
     */
    public static int imageWidth(Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }

    /**
     * For example x 10, y 5, width 20, height 8 at scale 2 fills 20, 10, 40, 16.
     */
    public final void fillRect(int x, int y, int width, int height) {
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int scaledX1 = x1 * ScaledGraphics.scale;
        int scaledY1 = y1 * ScaledGraphics.scale;
        int scaledX2 = x2 * ScaledGraphics.scale;
        int scaledY2 = y2 * ScaledGraphics.scale;

        this.graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    /**
     * Always draws a full ellipse: start angle constants[0] (0) and arc angle constants[1] (360
     * degrees).
     */
    public final void drawArc(int x, int y, int width, int height) {
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledArcHeight = arcHeight * ScaledGraphics.scale;
        int scaledArcWidth = arcWidth * ScaledGraphics.scale;
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    /**
     * Translations accumulate in the wrapped Graphics, so this returns their sum divided by scale,
     * truncated.
     */
    public final int getOriginX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    /**
     * Only the position is scaled; the image itself is drawn at its stored pixel size.
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.drawImage(image, scaledX, scaledY, anchor);
    }

    public final int getOriginY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    /**
     * Leaves graphics null, so every drawing method throws until the field is set.
     */
    public ScaledGraphics() {}

    public ScaledGraphics(Graphics graphics) {
        super();
        this.graphics = graphics;
    }

    public final void setClip(int x, int y, int width, int height) {
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * Both the source rectangle and the destination are scaled, so the source coordinates use the
     * same unscaled units as imageWidth and imageHeight; transform and anchor pass through
     * unchanged.
     */
    public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledSrcX = srcX * ScaledGraphics.scale;
        int scaledSrcY = srcY * ScaledGraphics.scale;

        this.graphics.drawRegion(image, scaledSrcX, scaledSrcY, scaledWidth, scaledHeight, transform, scaledX, scaledY, anchor);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledArcHeight = arcHeight * ScaledGraphics.scale;
        int scaledArcWidth = arcWidth * ScaledGraphics.scale;
        int scaledHeight = height * ScaledGraphics.scale;
        int scaledWidth = width * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;
        int scaledX = x * ScaledGraphics.scale;

        this.graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    /**
     * Adds to the wrapped Graphics' translation rather than replacing it.
     */
    public final void translate(int x, int y) {
        int scaledX = x * ScaledGraphics.scale;
        int scaledY = y * ScaledGraphics.scale;

        this.graphics.translate(scaledX, scaledY);
    }

    public static int imageHeight(Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    /**
     * scale and zoom come from constants[2], margin from constants[3].
     */
    public static void cinitclone() {
        ScaledGraphics.initConstants();
        ScaledGraphics.scale = ScaledGraphics.constants[2];
        ScaledGraphics.zoom = ScaledGraphics.constants[2];
        ScaledGraphics.margin = ScaledGraphics.constants[3];
    }

    private static void initConstants() {
        ScaledGraphics.constants = new int[4];
        ScaledGraphics.constants[0] = 0;
        ScaledGraphics.constants[1] = 360;
        ScaledGraphics.constants[2] = 1;
        ScaledGraphics.constants[3] = 2;
    }

    /**
     * With scale at 0, the image-size and origin getters would throw ArithmeticException on
     * division by zero.
     */
    public static void clears() {
        ScaledGraphics.zoom = 0;
        ScaledGraphics.margin = 0;
        ScaledGraphics.scale = 0;
        ScaledGraphics.constants = null;
    }
}
