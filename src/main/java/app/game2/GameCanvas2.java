/*
 * Full-screen MIDP canvas that sends each key and pointer event, and each paint, on to its current
 * Renderable screen. Pointer coordinates are divided by scale first, so the screen works in units
 * rather than pixels. run drives the frame loop: each pass calls screen.reset and then sleeps out
 * the rest of the CommandController.pageCount period, for as long as the static running flag stays
 * true. screen must be assigned before the first event or paint arrives.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas2 extends Canvas
  implements Runnable
{
  public static GameCanvas2 instance;
  /**
   * Filled by initValues from the static initializer: entry 0 is 1 and serves as the scale and as
   * a true flag; entry 1 is 0 and is the fallback unit size.
   */
  private static int[] values;
  public static boolean running;
  /**
   * Instance field initialisers run after the static initializer, so the table is already filled
   * here.
   */
  private int scale = values[0];

  public Renderable screen;

  private static boolean isNegative(int paramInt)
  {
    return paramInt < 0;
  }

  private static boolean equal(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  private static boolean nonZero(int paramInt)
  {
    return paramInt != 0;
  }

  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }

  private static int compare(long paramLong1, long paramLong2)
  {
    return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
  }

  protected final void keyReleased(int paramInt) {
    screen.setLayer(paramInt);
  }

  static
  {
    Static.regClass(0x63);

    cinitclone();
  }

  protected final void keyPressed(int paramInt) {
    screen.setFrame(paramInt);
  }

  protected final void pointerPressed(int paramInt1, int paramInt2)
  {
    // Integer division maps pixels to units. With scale 2, a tap at (101, 40) becomes (50, 20);
    // with the default scale 1, coordinates pass through unchanged.
    int i = paramInt1 / scale;
    int j = paramInt2 / scale;
    screen.setPosition(i, j);
  }

  protected final void pointerDragged(int paramInt1, int paramInt2)
  {
    int i = paramInt1 / scale;
    int j = paramInt2 / scale;
    screen.dragTo(i, j);
  }

  protected final void pointerReleased(int paramInt1, int paramInt2)
  {
    int i = paramInt1 / scale;
    int j = paramInt2 / scale;
    screen.releaseAt(i, j);
  }

  private static void initValues() {
    values = new int[2];
    values[0] = 1;
    values[1] = 0;
  }

  public GameCanvas2() {
    setFullScreenMode(values[0] != 0);
    ScaledGraphics.scale = scale = values[0];
  }

  public final int getUnitHeight() {
    // The real height is reported only while scale still equals values[0]; otherwise the result is
    // values[1], which is 0.
    if (equal(scale, values[0])) {
      return getHeight();
    }
    return values[1];
  }

  public final int getUnitWidth() {
    if (equal(scale, values[0])) {
      return getWidth();
    }
    return values[1];
  }

  protected final void paint(Graphics paramGraphics) {
    screen.paint(paramGraphics);
  }

  public final void run()
  {
    try
    {
      Thread.sleep(10L);
    } catch (InterruptedException localInterruptedException1) {
      // an interrupted start-up wait is ignored
    }

    // running is static, so another thread can set it to false, and the loop then ends at its next
    // check.
    running = values[0] != 0;

    while (nonZero(running ? 1 : 0)) {
      try
      {
        long start = System.currentTimeMillis();
        screen.reset();
        long elapsed = System.currentTimeMillis() - start;

        try
        {
          long time;

          // wait for the rest of the frame period, at least 1 ms
          if (isNegative(compare(elapsed, CommandController.pageCount))) {
            // With a 50 ms period and a 12 ms update, this sleeps 38 ms. An update taking 50 ms or
            // more takes the 1 ms branch instead.
            time = CommandController.pageCount - elapsed;
          } else {
            time = 1L;
          }

          Thread.sleep(time);
        }
        catch (InterruptedException localInterruptedException2)
        {
          // an interrupted frame wait is ignored
        }
      }
      catch (Exception localException1)
      {
        try
        {
          // A failed frame pauses the loop for a second before the trace is printed, so an error
          // that keeps recurring does not spin the CPU.
          Thread.sleep(1000L);
        } catch (InterruptedException localInterruptedException3) {
          localInterruptedException3.printStackTrace();
        }

        localException1.printStackTrace();
      }
    }
  }

  public static GameCanvas2 getInstance() {
    if (isNull(instance)) {
      instance = new GameCanvas2();
    }

    return instance;
  }

  public static void cinitclone() { initValues();
  }

  public static void clears() {  }
}
