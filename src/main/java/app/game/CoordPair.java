/*
 * Holds two SyncVector values as a pair; the constructor replaces the SyncVectors created by the
 * field initializers with its arguments.
 */
package app.game;

public final class CoordPair
{
  public SyncVector first = new SyncVector();
  public SyncVector second = new SyncVector();

  public CoordPair(SyncVector first, SyncVector second)
  {
    this.first = first;
    this.second = second;
  }

  public static void clears()
  {
  }

  public static void cinitclone()
  {
  }

  static
  {
    Static.regClass(93);
    cinitclone();
  }
}
