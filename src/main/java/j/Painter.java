/*
 * Wraps a MIDP Graphics and multiplies every coordinate, size and arc dimension by the static
 * scale, so callers draw in logical units. With scale 2, fillRect(3, 4, 10, 5) fills (6, 8, 20,
 * 10) on the device. getOffsetX, getOffsetY and the scaledImage methods divide by scale to turn
 * device values back into logical ones, with integer truncation. The scale is shared by every
 * Painter, and clears() sets it to zero, so those divisions throw ArithmeticException until
 * cinitclone runs again.
 */
package j;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Painter
{
    /**
     * Public and set only by the second constructor; the no-argument constructor leaves it null
     * until assigned.
     */
    public Graphics graphics;
    private static int[] numbers;
    /**
     * Multiplier from logical to device pixels that cinitclone sets from numbers[2].
     */
    public static int scale;
    /**
     * Set from numbers[2] and baseSpacing from numbers[3]; this class does not read either of
     * them.
     */
    public static int baseSize;
    public static int baseSpacing;

    public Painter() {
    }

    public Painter(final Graphics graphics) {
        super();
        this.graphics = graphics;
    }

    public final void setClip(final int x, final int y, final int width, final int height) {
        this.graphics.setClip(x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale);
    }

    public final void drawRegion(final Image src, final int x, final int y, final int width, final int height, final int transform, final int destX, final int destY, final int anchor) {
        // Only source and destination geometry are scaled; transform and anchor are passed as
        // given.
        this.graphics.drawRegion(src, x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale, transform, destX * Painter.scale, destY * Painter.scale, anchor);
    }

    public final void setColor(final int color) {
        // Colors are not scaled, so this passes straight through.
        this.graphics.setColor(color);
    }

    public final void drawImage(final Image image, final int x, final int y, final int anchor) {
        this.graphics.drawImage(image, x * Painter.scale, y * Painter.scale, anchor);
    }

    public final int getOffsetX() {
        // Integer division truncates: a device translation of 7 at scale 2 reads back as 3.
        return this.graphics.getTranslateX() / Painter.scale;
    }

    public final int getOffsetY() {
        return this.graphics.getTranslateY() / Painter.scale;
    }

    public final void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        this.graphics.drawRoundRect(x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale, arcWidth * Painter.scale, arcHeight * Painter.scale);
    }

    public final void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        this.graphics.fillRoundRect(x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale, arcWidth * Painter.scale, arcHeight * Painter.scale);
    }

    public final void fillRect(final int x, final int y, final int width, final int height) {
        this.graphics.fillRect(x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale);
    }

    public final void drawArc(final int x, final int y, final int width, final int height) {
        // The start and arc angles come from numbers[0] and numbers[1], so every call draws the
        // same arc span and only the box is scaled.
        this.graphics.drawArc(x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale, Painter.numbers[0], Painter.numbers[1]);
    }

    public final void translate(final int x, final int y) {
        // Translation is stored in device units, which is why getOffsetX and getOffsetY divide by
        // scale.
        this.graphics.translate(x * Painter.scale, y * Painter.scale);
    }

    public final void drawRect(final int x, final int y, final int width, final int height) {
        this.graphics.drawRect(x * Painter.scale, y * Painter.scale, width * Painter.scale, height * Painter.scale);
    }

    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        this.graphics.drawLine(x1 * Painter.scale, y1 * Painter.scale, x2 * Painter.scale, y2 * Painter.scale);
    }

    /**
     * Zeroing scale makes the dividing methods fail and every drawing call collapse to zero size
     * until cinitclone runs again.
     */
    public static void clears() {
        Painter.scale = 0;
        Painter.baseSpacing = 0;
        Painter.numbers = null;
        Painter.baseSize = 0;
    }

    static {
        // Static fields have no initializers, so the values written by cinitclone here are not
        // overwritten later in class setup.
        Static.regClass(46);
        cinitclone();
    }

    public static int scaledImageWidth(final Image image) {
        // Gives the image width in logical units, truncated, so a 9-pixel image at scale 2 reports
        // 4.
        return image.getWidth() / Painter.scale;
    }

    public static int scaledImageHeight(final Image image) {
        return image.getHeight() / Painter.scale;
    }

    private static void initNumbers() {
        (Painter.numbers = new int[4])[0] = (0x6A ^ 0x6A);
        Painter.numbers[1] = (0x100 | 0x68);
        Painter.numbers[2] = " ".length();
        Painter.numbers[3] = "  ".length();
    }

    public static void cinitclone() {
        initNumbers();
        Painter.scale = Painter.numbers[2];
        Painter.baseSize = Painter.numbers[2];
        Painter.baseSpacing = Painter.numbers[3];
    }
}
