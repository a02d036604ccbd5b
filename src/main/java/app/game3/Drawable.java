/*
 * Base type for objects that are drawn on a ScaledGraphics and updated. It also holds four shared
 * SyncVector fields that are created again each time initStatics runs; entries is never assigned
 * in this class.
 */
package app.game3;

public abstract class Drawable
{
  public abstract void draw(ScaledGraphics graphics);
  
  public abstract void update();
  
  public static SyncVector handlerA;
  public static SyncVector handlerB;
  public static SyncVector handlerC;
  public static SyncVector handlerD;
  
  public static void initStatics()
  {
    handlerA = new SyncVector();
    handlerB = new SyncVector();
    handlerC = new SyncVector();
    handlerD = new SyncVector();
  }
  
  public static void clears() {}
  
  static
  {
    Static.regClass(36);
    initStatics();
  }
	public static SyncVector entries;
}
