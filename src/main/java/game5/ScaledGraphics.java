/*
 * Lets callers draw on a MIDP Graphics in logical units. Each drawing call multiplies positions
 * and sizes by the static scale, which all instances share, before passing them on. The offset
 * getters and image-size helpers divide by that scale, which is set to 1 when the class
 * initializes.
 */
package game5;

// Wraps a Graphics and multiplies all coordinates by scale.
public final class ScaledGraphics {

    static {
		game5.Static.regClass(112);
        game5.ScaledGraphics.cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x14 ^ 0xb) & ~(0x45 ^ 0x5a);
        // Works out to 360, and constants[2] to 1, which is the starting scale.
        constants[1] = -(~0x1249 & 0x36cf) & (~0x1202 & 0x37ef);
        constants[2] = " ".length();
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public static int imageWidth(javax.microedition.lcdui.Image image) {
        // Integer division rounds down: a 33-pixel-wide image at scale 2 reports 16.
        return image.getWidth() / scale;
    }

    public javax.microedition.lcdui.Graphics graphics;

    /**
     * Shared by every instance, so changing it affects all later calls; at 0 the division helpers
     * throw.
     */
    public static int scale;

    public ScaledGraphics(javax.microedition.lcdui.Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.setClip(x, y, width, height);
    }

    public final void drawImage(javax.microedition.lcdui.Image image, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        // Only the position is scaled; the image is drawn at its own pixel size.
        graphics.drawImage(image, x, y, anchor);
    }

    public final void drawRegion(javax.microedition.lcdui.Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        // The source rectangle is scaled too, so image coordinates are given in logical units.
        srcX *= scale;
        srcY *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect(x, y, width, height);
    }

    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect(x, y, width, height);
    }

    // Draws a full ellipse outline (0 to 360 degrees).
    public final void drawArc(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawArc(x, y, width, height, constants[0], constants[1]);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    private static int[] constants;

    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;
        // Graphics.translate adds to the current offset; getOffsetX and getOffsetY return that
        // total divided by scale.
        graphics.translate(x, y);
    }

    public final int getOffsetX() {
        return graphics.getTranslateX() / scale;
    }

    public final int getOffsetY() {
        return graphics.getTranslateY() / scale;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        ScaledGraphics.initConstants();
        ScaledGraphics.scale = game5.ScaledGraphics.constants[2];
    }

    public static int imageHeight(javax.microedition.lcdui.Image image) {
        return image.getHeight() / scale;
    }

    /** Folder that GameCanvas.loadImage puts before each image name. */
    public static String imagePath = "";
}
