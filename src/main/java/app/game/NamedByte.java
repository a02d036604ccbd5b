package app.game;

public final class NamedByte
{
  public String name;
  public byte kind;

  public static void clears()
  {
  }

  public static void cinitclone()
  {
  }

  static
  {
    Static.regClass(56);
    cinitclone();
  }

  public NamedByte(String name, byte kind)
  {
    this.name = name;
    this.kind = kind;
  }
}
