/*
 * Turns raw key codes into shared press and held flags in GameScreen, and update turns held flags
 * for slots 5, 12 and 13 into calls on the matching soft-key actions. Flags written by handleKey
 * are seen only by the next update, because update clears every flag at its end. Before draw
 * paints the soft-key bar, it resets translation and clip to the whole screen.
 */
package app.game2;

/**
 * Base class for game screens.
 * 
 * Holds three soft-key actions: primary (key slot 12, codes -6/-21),
 * secondary (key slot 5, fire codes -5/10) and tertiary
 * (key slot 13, codes -7/-22).
 */
public abstract class Screen {
   public Action primary;
   public Action secondary;
   public Action tertiary;

   /**
    * Each matched code sets both the pressed and the held flag of one slot; -38/-1 map to slot 2
    * and -39/-2 to slot 8, which update here does not read, and unmatched codes change nothing.
    */
   public void handleKey(int code) {
      switch (code) {
         case -38:
         case -1:
            GameScreen.keyPressed[2] = Boolean.TRUE.booleanValue();
            GameScreen.keyHeld[2] = Boolean.TRUE.booleanValue();
            break;
         case -21:
         case -6:
            GameScreen.keyPressed[12] = Boolean.TRUE.booleanValue();
            GameScreen.keyHeld[12] = Boolean.TRUE.booleanValue();
            break;
         case -39:
         case -2:
            GameScreen.keyPressed[8] = Boolean.TRUE.booleanValue();
            GameScreen.keyHeld[8] = Boolean.TRUE.booleanValue();
            break;
         case -22:
         case -7:
            GameScreen.keyPressed[13] = Boolean.TRUE.booleanValue();
            GameScreen.keyHeld[13] = Boolean.TRUE.booleanValue();
            break;
         default:
            // The fire codes sit in a nested switch, and its empty default leaves any other code
            // without effect.
            switch (code) {
               case -5:
               case 10:
                  GameScreen.keyPressed[5] = Boolean.TRUE.booleanValue();
                  GameScreen.keyHeld[5] = Boolean.TRUE.booleanValue();
               default:
            }
      }
   }

   public void update() {
      // An action fires if its held flag is set or canStep accepts it. The held flag is cleared
      // before activate, and moveDir is reset both before and after. In one call the order is
      // secondary, then primary, then tertiary, and all three may fire.
      if(this.secondary != null && (GameScreen.keyHeld[5] || BoardScreen.canStep(this.secondary))) {
         GameScreen.keyHeld[5] = Boolean.FALSE.booleanValue();
         GameScreen.cursorDragged = Boolean.FALSE.booleanValue();
         BoardScreen.moveDir = -1;
         GameScreen.inputBlocked = Boolean.FALSE.booleanValue();
         if(this.secondary != null) {
            this.secondary.activate();
         }

         BoardScreen.moveDir = -1;
      }

      if(this.primary != null && (GameScreen.keyHeld[12] || BoardScreen.canStep(this.primary))) {
         GameScreen.keyHeld[12] = Boolean.FALSE.booleanValue();
         GameScreen.cursorDragged = Boolean.FALSE.booleanValue();
         BoardScreen.moveDir = -1;
         GameScreen.inputBlocked = Boolean.FALSE.booleanValue();
         if(this.primary != null) {
            this.primary.activate();
         }

         BoardScreen.moveDir = -1;
      }

      if(this.tertiary != null && (GameScreen.keyHeld[13] || BoardScreen.canStep(this.tertiary))) {
         GameScreen.keyHeld[13] = Boolean.FALSE.booleanValue();
         GameScreen.cursorDragged = Boolean.FALSE.booleanValue();
         GameScreen.inputBlocked = Boolean.FALSE.booleanValue();
         BoardScreen.moveDir = -1;
         if(this.tertiary != null) {
            this.tertiary.activate();
         }

         BoardScreen.moveDir = -1;
      }

      // Clearing here limits a press to one update, so a key that is still down must be reported
      // again through handleKey.
      GameScreen.resetKeyHeld();
      GameScreen.resetKeyPressed();
   }

   public void draw(ScaledGraphics g) {
      // Cancelling the current offset lets the bar be drawn in screen coordinates, whatever
      // translation earlier drawing left.
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
      WidgetRenderer.drawSeparator(g);
      WidgetRenderer.drawItemSlots(g, this.primary, this.secondary, this.tertiary);
   }
}
