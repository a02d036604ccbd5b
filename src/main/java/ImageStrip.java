/*
 * Draws single cells from an image laid out as a vertical strip of equal cells, one cell per row.
 * The constructor precomputes each row's y offset. drawCell copies that row's region through
 * ScaledGraphics and silently skips rows outside the strip. The static initializer fills the
 * shared constants array, which the constructor and drawCell both read.
 */
import javax.microedition.lcdui.Image;

public final class ImageStrip {
    private Image image;
    private int cellWidth;
    private int cellHeight;
    private int imageHeight;
    private int rowCount;
    private int[] rowOffsets;
    private static int[] constants;

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    public ImageStrip(Image image, int cellWidth, int cellHeight) {
        this.image = image;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops a partial row: a 100-pixel-high image with 32-pixel cells gives 3
        // rows, and the last 4 pixels are never drawn.
        this.rowCount = this.imageHeight / cellHeight;
        this.rowOffsets = new int[this.rowCount];
        int row = ImageStrip.constants[0];
        while (ImageStrip.isLess(row, this.rowCount)) {
            // Offsets grow by cellHeight, so with 16-pixel cells row 2 starts at y 32.
            this.rowOffsets[row] = row * cellHeight;
            ++row;
            "".length();
            if (-"   ".length() > 0) {
                throw null;
            }
        }
    }

    public final void drawCell(int row, int x, int y, int transform, int anchor, ScaledGraphics graphics) {
        // Negative or too-large row indices draw nothing instead of throwing.
        if (ImageStrip.isNonNegative(row) && ImageStrip.isLess(row, this.rowCount)) {
            graphics.drawRegion(this.image, ImageStrip.constants[0], this.rowOffsets[row], this.cellWidth, this.cellHeight, transform, x, y, anchor);
        }
    }

    // integer constants, written as obfuscated expressions
    private static void initConstants() {
        ImageStrip.constants = new int[1];
        ImageStrip.constants[0] = (0x5d ^ 0x4b ^ " ".length()) & (53 + 9 - -27 + 67 ^ 41 + 64 - -3 + 31 ^ -" ".length());
    }

    static {
        Static.regClass(20);
        ImageStrip.cinitclone();
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        ImageStrip.initConstants();
    }
}
