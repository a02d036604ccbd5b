/*
 * Forwards drawing calls to a MIDP Graphics after multiplying every position and size by the
 * static scale factor, so callers work in logical units while the screen is drawn at a multiple of
 * them. Read-back methods for image size and translation divide by scale to return logical units.
 * scale starts at 1 and is public and static, so changing it affects every instance at once.
 */
package app.game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps Graphics to handle scaled screen mode
 */
public final class ScaledGraphics
{
    public static int scale;
    private static int[] constants;
    /**
     * Must be set, by the one-argument constructor or by direct assignment, before any drawing
     * call.
     */
    public Graphics graphics;

    static
    {
        Static.regClass(112);
        initStatics();
    }

    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    public static void initStatics()
    {
        initConstants();
        scale = constants[2];
    }

    public static void clearCache()
    {}

    public ScaledGraphics()
    {

    }

    public ScaledGraphics(Graphics g)
    {
        graphics = g;
    }

    public final void setColor(int rgb)
    {
        // Colors pass through unscaled.
        graphics.setColor(rgb);
    }

    public final void setClip(int x, int y, int width, int height)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.setClip(x, y, width, height);
    }

    public final void drawImage(Image img, int x, int y, int anchor)
    {
        x *= scale;
        y *= scale;
        // Only the position is scaled; the image is drawn at its own pixel size.
        graphics.drawImage(img, x, y, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2)
    {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect(x, y, width, height);
    }

    public static int getImageHeight(Image img)
    {
        // Uses integer division, so with scale 2 an image 31 pixels tall reports 15.
        return img.getHeight() / scale;
    }

    public static int getImageWidth(Image img)
    {
        return img.getWidth() / scale;
    }

    public final void drawRegion(Image src, int x_src, int y_src, int w_src,
        int h_src, int transform, int x_dest, int y_dest, int anchor)
    {
        x_dest *= scale;
        y_dest *= scale;
        // The source rectangle is scaled as well, so logical glyph metrics select the right area
        // of an image stored at scale times their size. Example: with scale 2, a 5×8 region at
        // (10, 0) reads 10×16 pixels at (20, 0).
        x_src *= scale;
        y_src *= scale;
        w_src *= scale;
        h_src *= scale;
        graphics.drawRegion(src, x_src, y_src, w_src, h_src, transform, x_dest,
            y_dest, anchor);
    }

    public final void translate(int x, int y)
    {
        x *= scale;
        y *= scale;
        graphics.translate(x, y);
    }

    public final void drawRoundRect(int x, int y, int width, int height,
        int arcWidth, int arcHeight)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void drawArc(int x, int y, int width, int height)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        // Always passes 0 to 360 degrees, which draws a complete ellipse outline.
        graphics.drawArc(x, y, width, height, constants[0], constants[1]);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        // Example with scale 2: fillRect(10, 5, 20, 4) fills 40×8 pixels at (20, 10).
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect(x, y, width, height);
    }

    public final void fillRoundRect(int x, int y, int width, int height,
        int arcWidth, int arcHeight)
    {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final int getOffsetX()
    {
        // Converts the device translation back to logical units; with scale 2, a translation of 5
        // reports 2.
        return graphics.getTranslateX() / scale;
    }

    public final int getOffsetY()
    {
        return graphics.getTranslateY() / scale;
    }
}
