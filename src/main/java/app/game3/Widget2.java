/*
 * Base for a screen with up to three item slots, primary, secondary and tertiary, each a Widget.
 * handleKey maps key codes onto flags in GameScreen's keyPressed and keyState arrays. update
 * activates a slot when its flag is set or Screen3.canMoveTo accepts it, then clears all key
 * state. render draws a divider and the slots in screen coordinates.
 */
package app.game3;

public abstract class Widget2 {
   public Widget tertiary;
   public Widget secondary;
   public Widget primary;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Key codes -39/-2 set index 8, -38/-1 set 2, -22/-7 set 13, -21/-6 set 12 and -5/10 set 5; all
    * other codes are ignored.
    */
   public void handleKey(int keyCode) {
      switch(keyCode) {
      case -39:
      case -2:
         GameScreen.keyPressed[8] = true;
         GameScreen.keyState[8] = true;
         break;
      case -38:
      case -1:
         GameScreen.keyPressed[2] = true;
         GameScreen.keyState[2] = true;
         break;
      case -22:
      case -7:
         GameScreen.keyPressed[13] = true;
         GameScreen.keyState[13] = true;
         break;
      case -21:
      case -6:
         GameScreen.keyPressed[12] = true;
         GameScreen.keyState[12] = true;
         break;
      case -5:
      case 10:
         GameScreen.keyPressed[5] = true;
         GameScreen.keyState[5] = true;
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public void update() {
      // Slots are checked in the order secondary (flag 5), primary (flag 12), tertiary (flag 13),
      // and more than one can activate in the same call. Before activating, the consumed flag,
      // dragging, paused and selection are reset.
      if(isNotNull(this.secondary) && (!isZero(GameScreen.keyState[5]?1:0) || isNonZero(Screen3.canMoveTo(this.secondary)?1:0))) {
         GameScreen.keyState[5] = false;
         GameScreen.dragging = false;
         Screen3.selection = -1;
         GameScreen.paused = false;
         if(isNotNull(this.secondary)) {
            this.secondary.activate();
         }

         // Reset again after activate, so selection is -1 whatever activate leaves.
         Screen3.selection = -1;
      }

      if(isNotNull(this.primary) && (!isZero(GameScreen.keyState[12]?1:0) || isNonZero(Screen3.canMoveTo(this.primary)?1:0))) {
         GameScreen.keyState[12] = false;
         GameScreen.dragging = false;
         Screen3.selection = -1;
         GameScreen.paused = false;
         if(isNotNull(this.primary)) {
            this.primary.activate();
         }

         Screen3.selection = -1;
      }

      if(isNotNull(this.tertiary) && (!isZero(GameScreen.keyState[13]?1:0) || isNonZero(Screen3.canMoveTo(this.tertiary)?1:0))) {
         GameScreen.keyState[13] = false;
         GameScreen.dragging = false;
         GameScreen.paused = false;
         Screen3.selection = -1;
         if(isNotNull(this.tertiary)) {
            this.tertiary.activate();
         }

         Screen3.selection = -1;
      }

      // Runs after all three checks so every check sees this frame's flags.
      GameScreen.clearKeyState();
      GameScreen.clearKeyHeld();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public void render(ScaledGraphics g) {
      // Undoes the current offset and clips to the full screen, so the slots draw in screen
      // coordinates whatever translation the caller left.
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
      FrameRenderer.drawDivider(g);
      FrameRenderer.drawItemSlots(g, this.primary, this.secondary, this.tertiary);
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(49);
      cinitclone();
   }
}
