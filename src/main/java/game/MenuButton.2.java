/*
 * Represents a tappable menu entry that draws either an icon or a text label over a button
 * background, and turns a completed tap inside its bounds into an action. Each frame a caller runs
 * activate, which polls the shared pointer flags on MainCanvas through isInView, setting the
 * pressed highlight that draw reads and firing on release. Firing goes to the button's own
 * listener if one is set, otherwise to the Game singleton, with the button's id and target.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuButton {
   public ButtonListener listener;
   public int id;
   public Object target;
   public Image icon;
   public String text;
   public int x = 0;
   public int y = 0;
   public int width;
   public int height;
   public String[] lines;
   private boolean active;

   public MenuButton(String text, int id, Object target) {
      this.width = GameScreen.itemWidth;
      this.height = GameScreen.rowHeight;
      this.active = false;
      this.text = text;
      this.id = id;
      this.target = target;
   }

   /**
    * Sets id to 0, so fire does nothing for buttons built this way.
    */
   public MenuButton(String text, int x, int y) {
      this.width = GameScreen.itemWidth;
      this.height = GameScreen.rowHeight;
      this.active = false;
      this.text = text;
      this.id = 0;
      this.x = x;
      this.y = y;
   }

   public MenuButton(String text, ButtonListener listener, int id, Object target) {
      this.width = GameScreen.itemWidth;
      this.height = GameScreen.rowHeight;
      this.active = false;
      this.text = text;
      this.id = id;
      this.listener = listener;
      this.target = target;
   }

   public MenuButton(String text, ButtonListener listener, int id, int x, int y) {
      this.width = GameScreen.itemWidth;
      this.height = GameScreen.rowHeight;
      this.active = false;
      this.text = text;
      this.id = id;
      this.listener = listener;
      this.target = null;
      this.x = x;
      this.y = y;
      this.width = GameScreen.itemWidth;
      this.height = GameScreen.rowHeight;
   }

   public MenuButton(String text, int id) {
      this.width = GameScreen.itemWidth;
      this.height = GameScreen.rowHeight;
      this.active = false;
      this.text = text;
      this.id = id;
   }

   /**
    * An id of 0 or below means no action; a set listener takes precedence over the global Game
    * handler.
    */
   public final void fire() {
      if(this.id > 0) {
         if(this.listener != null) {
            this.listener.onAction(this.id, this.target);
         } else {
            Game.getInstance().handleAction(this.id, this.target);
         }
      }

   }

   public final void activate() {
      // Buttons left at position 0 on either axis never fire. Clearing pointerPressed afterwards
      // stops the same press from also highlighting or triggering another button.
      if(this.x > 0 && this.y > 0 && this.isInView()) {
         this.fire();
         MainCanvas.pointerPressed = false;
         this.active = false;
      }

   }

   // Highlights the button while it is pressed and reports a completed tap inside its bounds.
   public final boolean isInView() {
      this.active = false;
      // The hit area grows by 3 pixels on each side, so a 100 by 30 button accepts taps over 106
      // by 36.
      if(MainCanvas.isPointerIn(this.x - 3, this.y - 3, this.width + 6, this.height + 6)) {
         if(MainCanvas.pointerPressed) {
            this.active = true;
         }

         if(MainCanvas.pointerReleased && MainCanvas.pointerActive) {
            return true;
         }
      }

      return false;
   }

   public final void draw(Painter g) {
      if(this.icon != null) {
         g.drawImage(this.icon, this.x + Painter.scaledWidth(this.icon) / 2, this.y + Painter.scaledHeight(this.icon) / 2, 3);
      } else {
         // The background is drawn only for a labelled button, using the pressed image while
         // active is set.
         if(this.text != "") {
            if(this.active == false) {
               g.drawImage(Game.buttonImage, this.x, this.y, 0);
            } else {
               g.drawImage(Game.buttonPressedImage, this.x, this.y, 0);
            }
         }

         BitmapFont.standard.drawString(g, this.text, this.x + 36, this.y + 6, 2);
      }

   }

   // Reset hooks for the class registry; this class keeps no static state.
   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(111);
      cinitclone();
   }
}
