/*
 * Abstract base for a screen that takes pointer press, drag and release coordinates, key down and
 * up codes, a per-frame update call and a render call onto a Graphics context.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class GameScreen {
  static {
    Static.regClass(101);
    cinitclone();
  }

  protected abstract void onPress(int i, int j);
  protected abstract void onRelease(int i, int j);
  protected abstract void onKeyDown(int i);
  protected abstract void onKeyUp(int i);
  protected abstract void update();
  protected abstract void render(Graphics gfx);
  protected abstract void onDrag(int i, int j);

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
