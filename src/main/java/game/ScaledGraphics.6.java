/*
 * Forwards drawing calls to a wrapped MIDP Graphics after multiplying each coordinate and size by
 * the shared static scale, so callers work in unscaled units. The offset getters and the image
 * size helpers divide by scale instead, mapping device values back to those units. scale,
 * baseScale and margin are static and shared by all instances. cinitclone sets them from
 * arcAngles, and clears zeroes them, after which any division by scale throws ArithmeticException
 * until cinitclone runs again.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies all coordinates by the current scale.
 */
public final class ScaledGraphics
{
	// [0] and [1]: start and end angle of a full arc; [2] and [3]: default scale values
	private static int[] arcAngles;
	public static int scale;
	public static int baseScale;
	public static int margin;
	public Graphics graphics;
	
	/**
	 * Builds the table that cinitclone and drawArc read; cinitclone calls it first, so the array
	 * exists before any value is copied from it.
	 */
	private static void initArcAngles() {
		arcAngles = new int[4];
		arcAngles[0] = (54 + 93 - 114 + 101 ^ 62 + 22 - -54 + 56) & ("  ".length() ^ (0x36 ^ 0x70) ^ -" ".length());
		arcAngles[1] = ~0x4690 & 0x47f8;
		arcAngles[2] = " ".length();
		arcAngles[3] = "  ".length();
	}
	public static void cinitclone() {
		initArcAngles();
		// scale and baseScale both start at arcAngles[2], which is 1, so drawing is unscaled until
		// a caller changes scale; margin starts at 2.
		scale = arcAngles[2];
		baseScale = arcAngles[2];
		margin = arcAngles[3];
	}
	
	static {
		Static.regClass(46);
		cinitclone();
	}
	
	public final void fillRect(int x, int y, int width, int height) {
		// Example: with scale 2, fillRect(3, 4, 10, 5) fills the device rectangle at (6, 8) sized
		// 20 by 10.
		int n1 = x * ScaledGraphics.scale;
		int n2 = y * ScaledGraphics.scale;
		int n3 = width * ScaledGraphics.scale;
		int n4 = height * ScaledGraphics.scale;
		graphics.fillRect(n1, n2, n3, n4);
	}
	public final int getOffsetX() {
		// Integer division truncates: a device translation of 5 at scale 2 reads back as 2, and
		// translating by that value later moves only 4 device pixels.
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}
	
	public final void translate(int x, int y) {
		// Graphics.translate is relative, so repeated calls accumulate in device pixels.
		int n1 = x * ScaledGraphics.scale;
		int n2 = y * ScaledGraphics.scale;
		
		graphics.translate(n1, n2);
	}
	public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
		int n1 = x_dest * ScaledGraphics.scale;
		int n2 = y_dest * ScaledGraphics.scale;
		// The source rectangle is scaled like the destination, so it is read from src in device
		// pixels.
		int n3 = x_src * ScaledGraphics.scale;
		int n4 = y_src * ScaledGraphics.scale;
		int n5 = width * ScaledGraphics.scale;
		int n6 = height * ScaledGraphics.scale;
		
		this.graphics.drawRegion(src, n3, n4, n5, n6, transform, n1, n2, anchor);
	}
	
	public final int getOffsetY() {
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}
	
	public final void setColor(int color) {
		this.graphics.setColor(color);
	}
	
	public final void setClip(int x, int y, int width, int height) {
		int n2 = x * ScaledGraphics.scale;
		int n3 = y * ScaledGraphics.scale;
		int n4 = width * ScaledGraphics.scale;
		int n5 = height * ScaledGraphics.scale;
		graphics.setClip(n2, n3, n4, n5);
	}
	
	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		int n1 = x * ScaledGraphics.scale;
		int n2 = y * ScaledGraphics.scale;
		int n3 = width * ScaledGraphics.scale;
		int n4 = height * ScaledGraphics.scale;
		int n5 = arcWidth * ScaledGraphics.scale;
		int n6 = arcHeight * ScaledGraphics.scale;
		
		graphics.drawRoundRect(n1, n2, n3, n4, n5, n6);
	}
	public final void drawRect(int x, int y, int width, int height) {
		int n2 = x * ScaledGraphics.scale;
		int n3 = y * ScaledGraphics.scale;
		int n4 = width * ScaledGraphics.scale;
		int n5 = height * ScaledGraphics.scale;
		
		graphics.drawRect(n2, n3, n4, n5);
	}
	
	public final void drawArc(int x, int y, int width, int height) {
		int n1 = x * ScaledGraphics.scale;
		int n2 = y * ScaledGraphics.scale;
		int n3 = width * ScaledGraphics.scale;
		int n4 = height * ScaledGraphics.scale;
		
		// Unlike the other shapes, the start and extent angles come from arcAngles unscaled, and
		// callers cannot choose them.
		this.graphics.drawArc(n1, n2, n3, n4, ScaledGraphics.arcAngles[0], ScaledGraphics.arcAngles[1]);
	}
	
	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		int n1 = x * ScaledGraphics.scale;
		int n2 = y * ScaledGraphics.scale;
		int n3 = width * ScaledGraphics.scale;
		int n4 = height * ScaledGraphics.scale;
		int n5 = arcWidth * ScaledGraphics.scale;
		int n6 = arcHeight * ScaledGraphics.scale;
		
		graphics.fillRoundRect(n1, n2, n3, n4, n5, n6);
	}
	
	public ScaledGraphics() {
		super();
	}
	
	public final void drawImage(Image src, int x, int y, int anchor) {
		int n1 = x * ScaledGraphics.scale;
		int n2 = y * ScaledGraphics.scale;
		
		graphics.drawImage(src, n1, n2, anchor);
	}
	
	public static int scaledWidth(Image image) {
		// Result is truncated; e.g. a 45-pixel-wide image at scale 2 gives 22.
		return image.getWidth() / ScaledGraphics.scale;
	}
	
	public ScaledGraphics(Graphics graphics) {
		super();
		this.graphics = graphics;
	}
	
	public static int scaledHeight(Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}
	public final void drawLine(int x1, int y1, int x2, int y2) {
		int n1 = x1 * ScaledGraphics.scale;
		int n2 = y1 * ScaledGraphics.scale;
		int n3 = x2 * ScaledGraphics.scale;
		int n4 = y2 * ScaledGraphics.scale;
		
		graphics.drawLine(n1, n2, n3, n4);
	}
	
	public static void clears() {
		// With scale at 0, every scaled draw collapses to the origin with zero size, and the
		// getters and size helpers throw until cinitclone restores it.
		margin = 0;
		scale = 0;
		arcAngles = null;
		baseScale = 0;
	}
}
