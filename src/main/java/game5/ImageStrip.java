/*
 * Cuts a sheet image into a vertical stack of equally sized cells and draws one cell at a time
 * through ScaledGraphics. The constructor precomputes each row's y offset, and drawCell ignores
 * any row index outside 0 to rowCount - 1.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class ImageStrip {
	private int[] offsets;
	private Image sheet;
	private int cellWidth;
	private int cellHeight;
	private int imageHeight;
	private int rowCount;
	private static int[] constants;

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	public ImageStrip(final Image sheet, final int cellWidth,
			final int cellHeight) {
		super();
		this.sheet = sheet;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		this.imageHeight = sheet.getHeight();
		// Integer division drops a partial last row: a 100-pixel sheet with 30-pixel cells gives 3
		// rows, at offsets 0, 30 and 60.
		this.rowCount = this.imageHeight / cellHeight;
		this.offsets = new int[this.rowCount];
		for (int n = constants[0]; isLess(n, this.rowCount); ++n) {
			this.offsets[n] = n * cellHeight;
		}
	}

	public final void drawCell(final int n, final int n2, final int n3,
			final int n4, final int n5, final ScaledGraphics scaledGraphics) {
		if (isNonNegative(n) && isLess(n, this.rowCount)) {
			// The region starts at x 0 (constants[0]) and at the row's y offset; n4, n2, n3 and n5
			// are passed on in that order.
			scaledGraphics.drawRegion(this.sheet, constants[0],
					this.offsets[n], this.cellWidth, this.cellHeight, n4, n2,
					n3, n5);
		}
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	static {
		Static.regClass(20);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
