/*
 * Declares the callbacks every screen must supply: drawing to an LCDUI Graphics, a per-tick
 * update, key press and release with a key code, and pointer press, drag and release with
 * coordinates.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {
   protected abstract void render(Graphics g);

   protected abstract void onTick();

   protected abstract void onKeyPressed(int keyCode);

   protected abstract void onKeyReleased(int keyCode);

   protected abstract void onPointerDragged(int x, int y);

   protected abstract void onPointerPressed(int x, int y);

   protected abstract void onPointerReleased(int x, int y);

   static {
      Static.regClass(101);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
