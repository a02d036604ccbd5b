package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies every logical coordinate and size by the static scale. The scale
 * is shared by all instances.
 */
public final class ScaledGraphics {
	public Graphics graphics;
	public static int scale;
	public static int maxScale;
	private static int[] constants;
	public static int zoom;

	static {
		Static.regClass(46);
		cinitclone();
	}
	public static int imageWidth(final Image image) {
		// Integer division. A 15 px image at scale 2 gives 7.
		return image.getWidth() / ScaledGraphics.scale;
	}
	
	public final void translate(final int x, final int y) {
		this.graphics.translate(x * ScaledGraphics.scale, y * ScaledGraphics.scale);
	}
	public final void drawRoundedRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		this.graphics.drawRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
	}
	public final void drawArcRect(final int x, final int y, final int width, final int height) {
		// constants[0] is 0 and constants[1] is 360, so this draws a full ellipse outline.
		this.graphics.drawArc(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
	}
	
	public final void fillRect(final int x, final int y, final int width, final int height) {
		this.graphics.fillRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
	}
	
	public final void setColor(final int color) {
		this.graphics.setColor(color);
	}
	public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
		this.graphics.drawLine(x1 * ScaledGraphics.scale, y1 * ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2 * ScaledGraphics.scale);
	}
	public final void drawImage(final Image image, final int x, final int y, final int anchor) {
		// Only the position is scaled. The image is drawn at its own pixel size, so assets must
		// already match the scale.
		this.graphics.drawImage(image, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
	}
	
	
	
	public ScaledGraphics(final Graphics graphics) {
		this.graphics = graphics;
	}
	
	
	public final int getOffsetY() {
		// Truncates. A translate of 5 at scale 2 reads back as 2.
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}
	/**
	 * Leaves graphics null, so it must be assigned before any drawing call.
	 */
	public ScaledGraphics() {
	}
	
	
	public final void fillRoundedRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		this.graphics.fillRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
	}
	public final void drawRegion(final Image image, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y, final int anchor) {
		this.graphics.drawRegion(image, srcX * ScaledGraphics.scale, srcY * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, transform, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
	}
	public final int getOffsetX() {
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}
	
	public final void drawRect(final int x, final int y, final int width, final int height) {
		this.graphics.drawRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
	}
	
	public final void setClip(final int x, final int y, final int width, final int height) {
		this.graphics.setClip(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
	}
	public static int imageHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}
	public static void cinitclone() {
		initConstants();
		ScaledGraphics.scale = ScaledGraphics.constants[2];
		ScaledGraphics.zoom = ScaledGraphics.constants[2];
		// scale and zoom start at 1; maxScale at 2.
		ScaledGraphics.maxScale = ScaledGraphics.constants[3];
	}
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 360;
		constants[2] = " ".length();
		constants[3] = "  ".length();
	}
	/**
	 * A scale of 0 makes the division-based getters throw until cinitclone runs.
	 */
	public static void clears() {
		ScaledGraphics.maxScale = 0;
		ScaledGraphics.scale = 0;
		ScaledGraphics.constants = null;
		ScaledGraphics.zoom = 0;
	}
}
