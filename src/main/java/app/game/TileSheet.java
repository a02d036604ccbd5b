/*
 * Draws horizontal strips of an image. The image constructor divides the image height into rows of
 * tileHeight and precomputes each row's y offset. drawRow copies one row, tileWidth wide and
 * starting at x 0, through ScaledGraphics. A second constructor only records a region's origin and
 * size.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TileSheet
{
  private Image sheet;
  private int tileWidth;
  private int tileHeight;
  private int imageHeight;
  private int rowCount;
  private int[] rowOffsets;
  private static int[] constants;

  private static boolean isNonNegative(int value)
  {
    return value >= 0;
  }

  private static boolean isLess(int a, int b)
  {
    return a < b;
  }

  public TileSheet(Image image, int tileWidth, int tileHeight)
  {
    sheet = image;
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;
    imageHeight = image.getHeight();
    // Integer division drops a partial last row: height 100 with tileHeight 32 gives rows at 0, 32
    // and 64.
    rowCount = (imageHeight / tileHeight);
    rowOffsets = new int[rowCount];
    for (int i = constants[0]; isLess(i, rowCount); i++)
    {
      rowOffsets[i] = (i * tileHeight);
    }
  }

  public final void drawRow(int row, int x, int y, int transform, int anchor, ScaledGraphics graphics)
  {
    // Out-of-range rows draw nothing; a sheet built by the region constructor has rowCount 0, so
    // it never draws.
    if ((isNonNegative(row)) && (isLess(row, rowCount)))
    {
      graphics.drawRegion(sheet, constants[0], rowOffsets[row], tileWidth, tileHeight, transform, x, y, anchor);
    }
  }

  public static void clears()
  {
  }

  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = 0;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  static
  {
    Static.regClass(20);
    cinitclone();
  }

    public int clipHeight;
    public int clipWidth;
    public int clipY;
    public static int[][] frames;
    public int originX;

    public static void drawFullSprite(ScaledGraphics arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        // Passes the same arguments on to SpriteSheet2.drawFrame.
        SpriteSheet2.drawFrame(arg0, arg1, arg2, arg3, arg4, arg5);
    }

    // A region of a sheet: where it starts and its size.
    public TileSheet(int originX, int clipY, int clipWidth, int clipHeight) {
        this.originX = originX;
        this.clipY = clipY;
        this.clipWidth = clipWidth;
        this.clipHeight = clipHeight;
    }
}
