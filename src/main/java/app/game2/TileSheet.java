/*
 * Splits a sheet image into stacked strips of cellSize height and draws one strip at a time
 * through ScaledGraphics. The constructor precomputes strip tops, and drawCell checks the row
 * index before passing that top as the source offset. The static draw forwards its arguments to
 * SpriteFrame.draw.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class TileSheet {
    private Image sheet;
    private int originX;
    private int cellSize;
    private int sheetHeight;
    private int rowCount;
    private int[] rowOffsets;
    private static int[] table;

    static {
        Static.regClass(20);
        cinitclone();
    }

    private static boolean isNonNegative(int i) {
	    return i >= 0;
	}

	public TileSheet(Image sheet, int originX, int cellSize) {
        this.sheet = sheet;
        this.originX = originX;
        this.cellSize = cellSize;
        this.sheetHeight = sheet.getHeight();
        // Integer division drops a partial strip: a 50-pixel sheet with cellSize 16 gives 3 rows,
        // and a cellSize of 0 throws ArithmeticException.
        this.rowCount = sheetHeight / cellSize;
        this.rowOffsets = new int[rowCount];

        // Row i starts i*cellSize pixels down, e.g. row 2 at 32 with cellSize 16.
        for (int i = table[0]; isLess(i, rowCount); i++) {
            rowOffsets[i] = i * cellSize;
        }
    }

    public final void drawCell(int row, int x, int y, int transform, int anchor, ScaledGraphics g) {
        // Negative or too-large rows draw nothing instead of throwing.
        if (isNonNegative(row) && isLess(row, rowCount)) {
            g.drawRegion(sheet, table[0], rowOffsets[row], originX,
               cellSize, transform, x, y, anchor);
        }
    }

    private static void initTable() {
		table = new int[1];
		table[0] = (0x4b ^ 0x5d) & (" ".length() ^ 0x35 + 9 - -27 + 67 ^ " ".length() ^ 0x29 + 64 - -3 + 31 ^ -" ".length());
	}

	private static boolean isLess(int a, int b) {
	    return a < b;
	}

	public static void cinitclone() {
		initTable();
	}

	public static void clears() {}

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void draw(ScaledGraphics p0, int p1, int p2, int p3, int p4, int p5) {
		SpriteFrame.draw(p0, p1, p2, p3, p4, p5);
	}
	// (end of the members written from their callers)
}
