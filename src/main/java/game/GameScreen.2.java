/*
 * Abstract base for a screen: subclasses react to pointer presses, drags and releases and to key
 * presses and releases, advance their state in update and draw onto a MIDP Graphics in paint.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class GameScreen {
   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);

   protected abstract void keyPressed(int keyCode);

   protected abstract void keyReleased(int keyCode);

   protected abstract void update();

   protected abstract void paint(Graphics g);

   protected abstract void pointerDragged(int x, int y);

   public static void cinitclone() {}

   public static void clears() {}

   static {
      Static.regClass(101);
      cinitclone();
   }
}
