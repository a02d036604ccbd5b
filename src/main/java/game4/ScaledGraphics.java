package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Callers use logical units. Positions and sizes are multiplied by scale; getters divide it back.
 */
public final class ScaledGraphics {
	public static int gridSize;
	private static int[] values;
	public Graphics graphics;
	public static int scale;
	public static int baseScale;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public ScaledGraphics() {
	}

	public ScaledGraphics(final Graphics g) {
		graphics = g;
	}

	public final int getTranslateY() {
		// Integer division truncates. A translation of 7 pixels at scale 2 reads back as 3.
		return graphics.getTranslateY() / scale;
	}

	public final int getTranslateX() {
		return graphics.getTranslateX() / scale;
	}

	public final void translate(final int px, final int py) {
		// Stores px * scale. translate(5, 0) at scale 2 moves by 10 pixels.
		graphics.translate(px * scale, py * scale);
	}

	public final void setColor(final int c) {
		graphics.setColor(c);
	}

	public static int getImageWidth(final Image img) {
		return img.getWidth() / scale;
	}

	public final void drawImage(final Image src, final int x, final int y,
			final int anchor) {
		// Only the position is scaled, not the image or the anchor.
		graphics.drawImage(src, x * scale, y * scale, anchor);
	}

	public final void drawRegion(final Image src, final int x, final int y, final int w,
			final int h, final int transform, final int x_dest, final int y_dest,
			final int anchor) {
		// The source rectangle is scaled as well, so images must be stored at scale resolution.
		// The transform and anchor pass through unchanged.
		graphics.drawRegion(src, x * scale, y * scale, w * scale, h * scale,
				transform, x_dest * scale, y_dest * scale, anchor);
	}

	public static int getImageHeight(final Image img) {
		return img.getHeight() / scale;
	}

	public final void drawRect(final int x, final int y, final int w, final int h) {
		graphics.drawRect(x * scale, y * scale, w * scale, h * scale);
	}

	public final void fillRect(final int x, final int y, final int w, final int h) {
		graphics.fillRect(x * scale, y * scale, w * scale, h * scale);
	}

	public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
		graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2
				* scale);
	}

	public final void drawArc(final int x, final int y, final int w, final int h) {
		// Always draws a full 0 to 360 degree arc.
		graphics.drawArc(x * scale, y * scale, w * scale, h
				* scale, values[0], values[1]);
	}

	public final void drawRoundRect(final int x, final int y, final int w, final int h,
			final int aw, final int ah) {
		graphics.drawRoundRect(x * scale, y * scale, w * scale, h * scale,
				aw * scale, ah * scale);
	}

	public final void fillRoundRect(final int x, final int y, final int w, final int h,
			final int aw, final int ah) {
		graphics.fillRoundRect(x * scale, y * scale, w * scale, h * scale,
				aw * scale, ah * scale);
	}

	public final void setClip(final int x, final int y, final int w, final int h) {
		graphics.setClip(x * scale, y * scale, w * scale, h * scale);
	}

	private static void initScale() {
		values = new int[4];
		values[0] = 0;
		values[1] = 360;
		values[2] = 1;
		values[3] = 2;
	}

	public static void cinitclone() {
		initScale();
		scale = values[2];
		baseScale = values[2];
		gridSize = values[3];
	}

	/**
	 * After this, scale is 0 and the dividing getters throw ArithmeticException until cinitclone
	 * runs.
	 */
	public static void clears() {
		gridSize = 0;
		scale = 0;
		values = null;
		baseScale = 0;
	}
    public int getOriginX() {
        return 0;
    }
    public int getOriginY() {
        return 0;
    }
}
