/*
 * Holds sprite blocks, bounds entries and flags. createdAt is read from the clock when the object
 * is built, and lastTick starts at zero.
 */
package app.game3;

public final class Snapshot
{
  public SpriteData[] blocks;
  public long createdAt = System.currentTimeMillis();
  public long lastTick = 0L;
  public Bounds[] entries;
  public short[] flags;
  
  public static void initStatics() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(90);
    initStatics();
  }
}
