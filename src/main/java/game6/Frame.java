package game6;

public final class Frame
{
  public int index;
  public int sourceWidth;
  public int offsetX;
  public int advance;
  public int sourceY;
  public int sourceX;
  public int pixelSize;
  public int right;
  public int bottom;
  public int sourceHeight;
  public int left;
  public int offsetY;
  public int top;

  static
  {
    Static.regClass(133);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}

    // Members its callers use (written from those callers).
    public int image;
    // End of the members written from callers.
}
