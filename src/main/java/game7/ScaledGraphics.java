/*
 * Wraps a MIDP Graphics so callers draw in logical units: each coordinate, size and arc radius is
 * multiplied by the shared static scale before being passed on, and translation and image sizes
 * are divided by it on the way back. Colour is passed through unchanged. The static block loads
 * the constants table and then sets scale from it, so scale is 1 until other code changes it.
 */
package game7;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
	public Graphics graphics;
	
	/**
	 * Shared by every instance, so changing it rescales all wrappers at once.
	 */
	public static int scale;
	
	private static int[] constants;
	
	private static void initConstants()
	{
		constants = new int[3];
		
		constants[0] = 0;
		constants[1] = 360;
		constants[2] = 1;
	}
	
	public ScaledGraphics(Graphics g)
	{
		graphics = g;
	}
	
	/**
	 * Leaves graphics null, so it must be assigned before any drawing or offset method is called.
	 */
	public ScaledGraphics()
	{
	}
	
	static
	{
		Static.regClass(112);
		ScaledGraphics.cinitclone();
	}
	
	public final int getX()
	{
		// Integer division truncates: with scale 2 and a device translation of 7, this returns 3.
		return graphics.getTranslateX() / scale;
	}
	
	public final int getY()
	{
		return graphics.getTranslateY() / scale;
	}
	
	public final void drawLine(int x1, int y1, int x2, int y2)
	{
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		
		graphics.drawLine(x1, y1, x2, y2);
	}
	
	public final void drawRegion(Image image, int x_src, int y_src,
		int width, int height, int transform, int x_dest, int y_dest,
		int anchor)
	{
		x_dest *= scale;
		y_dest *= scale;
		// The source rectangle is scaled too, so image regions are given in logical units,
		// matching getImageWidth and getImageHeight, which divide back.
		x_src *= scale;
		y_src *= scale;
		width *= scale;
		height *= scale;
		
		graphics.drawRegion(image, x_src, y_src, width, height, transform,
			x_dest, y_dest, anchor);
	}
	
	public final void drawRect(int x, int y, int width, int height)
	{
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		
		graphics.drawRect(x, y, width, height);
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
	
	public final void fillRect(int x, int y, int width, int height)
	{
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		
		graphics.fillRect(x, y, width, height);
	}
	
	public final void drawImage(Image image, int x, int y, int anchor)
	{
		x *= scale;
		y *= scale;
		
		graphics.drawImage(image, x, y, anchor);
	}
	
	public static int getImageWidth(Image image)
	{
		return image.getWidth() / scale;
	}
	
	public static int getImageHeight(Image image)
	{
		return image.getHeight() / scale;
	}
	
	public final void setClipRect(int x, int y, int width, int height)
	{
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		
		graphics.setClip(x, y, width, height);
	}
	
	// Full ellipse outline.
	public final void drawArc(int x, int y, int width, int height)
	{
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		
		// Only the bounds are scaled; the start angle 0 and the span of 360 are degrees and must
		// stay unscaled.
		graphics.drawArc(x, y, width, height, constants[0], constants[1]);
	}
	
	public final void setColor(int color)
	{
		graphics.setColor(color);
	}
	
	public final void translate(int x, int y)
	{
		x *= scale;
		y *= scale;
		
		graphics.translate(x, y);
	}
	public static void cinitclone()
	{
		initConstants();
	// Reads constants, so it has to run after initConstants.
	scale = constants[2];
	}
	
	public static void clears()
	{
	}

    // Written from the callers: members they use that this class lacked.
    public static int imagePath;

    /**
     * Returns 0 without looking at any image; the one-argument overload below gives the real
     * scaled height.
     */
    public static int getHeight() {
        return 0;
    }

    public static int getHeight(Object a0) {
        return getImageHeight((Image) a0);
    }

    public int getOffsetX() {
        return getX();
    }

    public int getOffsetY() {
        return getY();
    }

    public int getTranslateX() {
        return getX();
    }

    public int getTranslateY() {
        return getY();
    }

    public static int getWidth() {
        return 0;
    }

    public static int getWidth(Object a0) {
        return getImageWidth((Image) a0);
    }

    /**
     * Same as setClipRect, so the clip is given in logical units and scaled like the rest.
     */
    public void setClip(int x, int y, int width, int height) {
        setClipRect(x, y, width, height);
    }
}
