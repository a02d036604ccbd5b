package app.game;

public final class PackedData
{
  public short[] indices;
  public byte[] flags;
  public short[] weights;

  public static void clears()
  {
  }

  public static void cinitclone()
  {
  }

  static
  {
    Static.regClass(159);
    cinitclone();
  }
}
