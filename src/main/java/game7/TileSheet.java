/*
 * Splits an image into horizontal rows of fixed height and draws one chosen row through
 * ScaledGraphics. The constructor precomputes each row's top y offset from the image height.
 * drawRow bounds-checks the row index against that table, so an out-of-range index draws nothing.
 */
package game7;

import javax.microedition.lcdui.Image;

public final class TileSheet {
  private Image image;
  private int[] rowOffsets;
  private int tileWidth;
  private int tileHeight;
  private int imageHeight;
  private int rowCount;
  private static int[] constants;

  static {
    Static.regClass(20);
    cinitclone();
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initConstants();
  }

  private static boolean compare(int i, String op, int i2) {
    return op.equals("<") ? i < i2 : op.equals(">") ? i > i2 : op.equals("<=") ? i <= i2 : op.equals(">=") ? i >= i2 : op.equals("==") ? i == i2 : i != i2;
  }

  public TileSheet(Image image, int tileWidth, int tileHeight) {
    this.image = image;
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;
    this.imageHeight = image.getHeight();
    // Integer division drops a partial last row: a 100-pixel image with 16-pixel tiles gives 6
    // rows at offsets 0, 16, 32, 48, 64, 80.
    this.rowCount = imageHeight / tileHeight;
    this.rowOffsets = new int[rowCount];
    for (int i = constants[0]; compare(i, "<", rowCount); i++) {
      rowOffsets[i] = i * tileHeight;
    }
  }

  public final void drawRow(int col, int anchor, int y, int row, int width, ScaledGraphics g) {
    // The col argument is the row index; values below 0 or at least rowCount are skipped silently.
    if (check(col, ">=", constants[0]) && compare(col, "<", rowCount)) {
      // Source x is always 0, so only the leftmost tileWidth pixels of the chosen row are drawn.
      g.drawRegion(image, constants[0], rowOffsets[col], tileWidth, tileHeight, row, anchor, y, width);
    }
  }

  private static void initConstants() {
    constants = new int[1];
    // Evaluates to 0, used as the first row index, the lower bound check and the source x.
    constants[0] = 1 ^ 1;
  }

  private static boolean check(int i, String op, int i2) {
    return op.equals("<") ? i < i2 : op.equals(">") ? i > i2 : op.equals("<=") ? i <= i2 : op.equals(">=") ? i >= i2 : op.equals("==") ? i == i2 : i != i2;
  }
}
