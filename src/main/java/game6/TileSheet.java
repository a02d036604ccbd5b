/*
 * Cuts a sheet image into horizontal rows of fixed height and draws one row at a time through
 * ScaledGraphics. The constructor stores each row's top y in advance, so drawRow only copies a
 * region, and a row outside the range draws nothing. The static image methods pass straight to
 * SpriteSheet.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class TileSheet
{
    private static int[] constants;
    private Image sheet;
    private int[] rowOffsets;
    private int cellWidth;
    private int rowHeight;
    private int rowCount;
    private int imageHeight;
    
    
    
    private static void initConstants() {
        (TileSheet.constants = new int[1])[0] = (0x5d ^ 0x4b ^ " ".length()) & (53 + 9 - -27 + 67 ^ 41 + 64 - -3 + 31 ^ -" ".length());
    }
    
    static {
        Static.regClass(20);
        cinitclone();
    }
    
    public TileSheet(final Image sheet, final int cellWidth, final int rowHeight) {
        super();
        this.sheet = sheet;
        this.cellWidth = cellWidth;
        this.rowHeight = rowHeight;
        this.imageHeight = sheet.getHeight();
        // Integer division drops a partial bottom row. A 100-pixel image with 30-pixel rows gives
        // 3 rows and leaves the last 10 pixels undrawn. A rowHeight of 0 throws
        // ArithmeticException.
        this.rowCount = this.imageHeight / rowHeight;
        this.rowOffsets = new int[this.rowCount];
        int i = TileSheet.constants[0];
        while (isLess(i, this.rowCount)) {
            this.rowOffsets[i] = i * rowHeight;
            ++i;
        }
    }
    
    public final void drawRow(final int row, final int x, final int y, final int transform, final int anchor, final ScaledGraphics g) {
        // Every row is cellWidth wide and starts at the same sheet x, constants[0]. transform and
        // anchor pass unchanged to drawRegion.
        if (isNotNegative(row) && isLess(row, this.rowCount)) {
            g.drawRegion(this.sheet, TileSheet.constants[0], this.rowOffsets[row], this.cellWidth, this.rowHeight, transform, x, y, anchor);
        }
    }
    
    private static boolean isLess(final int value, final int limit) {
        return value < limit;
    }
    
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }

    // Members its callers use (written from those callers).

    public static void releaseImages() {
        SpriteSheet.releaseImages();
    }

    public static void reloadImages() {
        SpriteSheet.reloadImages();
    }
    // End of the members written from callers.
}
