package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class BaseLayer
{
  protected abstract void moveTo(int x, int y);

  protected abstract void setSize(int width, int height);

  protected abstract void setOffset(int dx, int dy);

  protected abstract void paint(Graphics graphics);

  protected abstract void setIndex(int index);

  protected abstract void setSpeed(int speed);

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
