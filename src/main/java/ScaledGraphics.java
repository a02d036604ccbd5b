/*
 * Wraps an LCDUI Graphics and multiplies every coordinate and size by a shared static scale before
 * drawing, so callers work in unscaled units. The scale starts at 1 through cinitclone. The offset
 * and image-size getters divide by the scale to convert back to caller units.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics 
{
    private static int[] constants;
    /**
     * Shared by all instances, so changing it affects every later call. Example: with scale 2,
     * fillRect(10, 5, 20, 4) fills 20, 10, 40, 8.
     */
    public static int scale;
    /**
     * The no-argument constructor leaves this null, so it must be set before any drawing call.
     */
    public Graphics graphics;

    public ScaledGraphics()
    {
    }

    public ScaledGraphics(Graphics g)
    {
        graphics = g;
    }

    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    static
    {
        Static.regClass(112);
        cinitclone();
    }

    /**
     * The source rectangle is scaled along with the destination, so the image must already be
     * stored at the scaled resolution. The transform i1 and anchor l1 pass through unchanged.
     */
    public final void drawRegion(Image image, int i, int j, int k, int l, int i1, int j1, 
            int k1, int l1)
    {
        j1 *= scale;
        k1 *= scale;
        k *= scale;
        l *= scale;
        i *= scale;
        j *= scale;
        graphics.drawRegion(image, i, j, k, l, i1, j1, k1, l1);
    }

    public final void drawLine(int i, int j, int i1, int j1)
    {
        i *= scale;
        j *= scale;
        i1 *= scale;
        j1 *= scale;
        graphics.drawLine(i, j, i1, j1);
    }

    public final void drawRect(int i, int j, int k, int l)
    {
        i *= scale;
        j *= scale;
        k *= scale;
        l *= scale;
        graphics.drawRect(i, j, k, l);
    }

    public final void drawArc(int i, int j, int k, int l)
    {
        i *= scale;
        j *= scale;
        k *= scale;
        l *= scale;
        // Always draws a full circle, sweeping 0 to 360 degrees.
        graphics.drawArc(i, j, k, l, constants[0], constants[1]);
    }

    public final void fillRect(int i, int j, int k, int l)
    {
        i *= scale;
        j *= scale;
        k *= scale;
        l *= scale;
        graphics.fillRect(i, j, k, l);
    }

    public final void drawRoundRect(int i, int j, int k, int l, int i1, int j1)
    {
        i *= scale;
        j *= scale;
        k *= scale;
        l *= scale;
        i1 *= scale;
        j1 *= scale;
        graphics.drawRoundRect(i, j, k, l, i1, j1);
    }

    public final void fillRoundRect(int i, int j, int k, int l, int i1, int j1)
    {
        i *= scale;
        j *= scale;
        k *= scale;
        l *= scale;
        i1 *= scale;
        j1 *= scale;
        graphics.fillRoundRect(i, j, k, l, i1, j1);
    }

    /**
     * Only the position is scaled; the image is drawn at its own pixel size.
     */
    public final void drawImage(Image image, int i, int j, int k)
    {
        i *= scale;
        j *= scale;
        graphics.drawImage(image, i, j, k);
    }

    public final void translate(int i, int j)
    {
        i *= scale;
        j *= scale;
        graphics.translate(i, j);
    }

    /**
     * A colour has no size, so it passes through unscaled.
     */
    public final void setColor(int i)
    {
        graphics.setColor(i);
    }

    public final void setClip(int i, int j, int k, int l)
    {
        i *= scale;
        j *= scale;
        k *= scale;
        l *= scale;
        graphics.setClip(i, j, k, l);
    }

    /**
     * Uses integer division: with scale 2, a translation of 15 device pixels reports 7.
     */
    public final int getOffsetX()
    {
        return graphics.getTranslateX() / scale;
    }

    public final int getOffsetY()
    {
        return graphics.getTranslateY() / scale;
    }

    /**
     * Reports the width in caller units, matching drawRegion's expectation that images are stored
     * scaled up.
     */
    public static int getImageWidth(Image image)
    {
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image)
    {
        return image.getHeight() / scale;
    }

    public static void cinitclone() {
        initConstants();
        scale = constants[2];
    }

    public static void clears() {
    }

}
