/*
 * Mutable grid position made of a row, a column and a layer; the two-argument constructor leaves
 * layer at 0.
 */
package app.game2;

public final class Cell2
{
  public int row;
  public int col;
  public int layer;

  static
  {
    Static.regClass(0x25);
    cinitclone();
  }

  public Cell2(int r, int c)
  {
    row = r;
    col = c;
  }

  public Cell2(int r, int c, int l)
  {
    row = r;
    col = c;
    layer = l;
  }

  public static void clears()
  {
  }

  public static void cinitclone()
  {
  }
}
