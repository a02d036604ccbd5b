package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Draws single tiles from an image made of rows of equal height stacked vertically. The
 * constructor records the tile size and each row's top y, and drawTile copies one row's region
 * through ScaledGraphics with the given transform and anchor.
 */
public final class TiledImage {
    private Image image;
    private int tileWidth;
    private int tileHeight;
    private int imageHeight;
    private int rowCount;
    private int[] rowOffsets;
    private static int[] constants;

    static {
        Static.regClass(20);
        cinitclone();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public TiledImage(Image image, int tileWidth, int tileHeight) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.imageHeight = image.getHeight();
        // The image is a vertical strip of tiles; precompute each row's y offset
        this.rowCount = (this.imageHeight / tileHeight);
        this.rowOffsets = new int[this.rowCount];
        for (int i = constants[0]; isLess(i, this.rowCount); i++) {
            this.rowOffsets[i] = (i * tileHeight);
            "   ".length();
            "".length();
        }
    }

    /**
     * Row numbers outside 0 to rowCount-1 draw nothing and raise no error.
     */
    public final void drawTile(int row, int x, int y, int transform, int anchor, ScaledGraphics graphics) {
        if ((isNonNegative(row)) && (isLess(row, this.rowCount))) {
            graphics.drawRegion(this.image, constants[0], this.rowOffsets[row], this.tileWidth, this.tileHeight, transform, x, y, anchor);
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((0x5d ^ 0x4b ^ " ".length()) & (53 + 9 - -27 + 67 ^ 41 + 64 - -3 + 31 ^ -" ".length()));
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
