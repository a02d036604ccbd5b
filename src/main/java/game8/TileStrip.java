/*
 * Cuts an image into a vertical strip of equal cells and draws one cell at a time through
 * ScaledGraphics. The constructor precomputes each row's y offset, and draw picks a row by index,
 * always from the image's left edge.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class TileStrip {
	private Image image;
	private int cellWidth;
	private int cellHeight;
	private int imageHeight;
	private int rowCount;
	private int rowOffsets[];

	public TileStrip(Image src, int cellWidth, int cellHeight) {
		image = src;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		imageHeight = image.getHeight();
		// Integer division drops a partial last row: a 50-pixel-high image with 16-pixel cells
		// gives 3 rows at offsets 0, 16 and 32. A cellHeight of 0 throws ArithmeticException.
		rowCount = imageHeight / cellHeight;
		rowOffsets = new int[rowCount];
		int row = constants[0];
		while (isLess(row, rowCount)) {
			rowOffsets[row] = row*cellHeight;
			row++;
		}

	}

	/**
	 * An index outside 0 to rowCount-1 draws nothing.
	 */
	public final void draw(int index, int x, int y, int transform, int anchor, ScaledGraphics g) {
		if (isNonNegative(index) && isLess(index, rowCount))
			g.drawRegion(image, constants[0], rowOffsets[index], cellWidth, cellHeight, transform, x, y, anchor);
		return;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isLess(int value, int limit) {
		return value < limit;
	}

	public static void clears() {

		return;
	}

	public static void cinitclone() {
		initConstants();

		return;
	}

	static {
		Static.regClass(20);
		cinitclone();
	}

	private static int constants[];

	private static void initConstants() {
		constants = new int[1];
		// The whole expression is ANDed with 0x0, so it is always 0, used as the first row and the
		// source x.
		constants[0] = 0x0 & (0x4b ^ 9 ^ (0x88 ^ 0xb4)) & (-4 & (66 ^ -40 ^ 0x1a)
				& (65 ^ 39 ^ 124) & (~0x40 & 28 & (0x1d ^ 0x3e)) & (64 ^ 48 ^ (0xa6 ^ 0xa7)) & (~0x1f & 54 & (120
				^ 124)) & (21 ^ (0x1b ^ 0x2f) ^ 0x31) & (48 ^ 0x29 ^ (0x60 ^ 0x5c)) & (~0x21 & 0x4a & (7 ^ 78)) & (58
				^ (0x3c ^ 0x37) ^ (0x37 ^ 13)) & ~(0x34 ^ 98 ^ (0x10 ^ 0x2c)) & ((0x14 ^ 0x31) & (91 ^ 126 ^ 0x2a) & (8
				^ (0x6 ^ 0x17) ^ 0x3e)) & (0x43 ^ 0xff ^ (0x44 ^ 0xf7)) & ~(~0xa & 0xb & (0x25 ^ 0x13)) & (0x40 ^ 117
				^ (20 ^ 0x26)));
	}

}
