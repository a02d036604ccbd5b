/*
 * Abstract base for screen layers: subclasses supply the pointer, key, paint and update handlers,
 * while the class itself only registers with Static and runs an empty init hook on load.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class BaseLayer
{
  protected abstract void pointerPressed(int x, int y);

  protected abstract void pointerReleased(int x, int y);

  protected abstract void pointerDragged(int x, int y);

  protected abstract void paint(Graphics graphics);

  protected abstract void keyPressed(int keyCode);

  protected abstract void keyReleased(int keyCode);

  protected abstract void update();

  public static void clears()
  {
  }

  public static void cinitclone()
  {
  }

  static
  {
    Static.regClass(144);
    cinitclone();
  }
}
