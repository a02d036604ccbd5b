/*
 * Base for menu screens with up to three items: top, bottom and side. handleKey maps pairs of key
 * codes onto slots of GameScreen's key arrays, and update activates each present item whose slot
 * is pressed or for which Board2.canEnter holds, then clears the input flags. paint resets the
 * graphics offset and draws a separator and the items over the full screen.
 */
package app.game4;

public abstract class MenuScreen {
   /**
    * Any item may be null; update and paint skip null items.
    */
   public UiElement sideItem;
   public UiElement topItem;
   public UiElement bottomItem;
   private static int[] constants;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Each pair of codes sets the same slot in both key arrays: slot 8, 2, 13, 12 or 5 in case
    * order. Other codes are ignored.
    */
   public void handleKey(int keyCode) {
      switch(keyCode) {
      case -39:
      case -2:
         GameScreen.keyPressed[constants[1]] = constants[2] != 0;
         GameScreen.keysPressed[constants[1]] = constants[2] != 0;
         return;
      case -38:
      case -1:
         GameScreen.keyPressed[constants[3]] = constants[2] != 0;
         GameScreen.keysPressed[constants[3]] = constants[2] != 0;
         return;
      case -22:
      case -7:
         GameScreen.keyPressed[constants[4]] = constants[2] != 0;
         GameScreen.keysPressed[constants[4]] = constants[2] != 0;
         return;
      case -21:
      case -6:
         GameScreen.keyPressed[constants[5]] = constants[2] != 0;
         GameScreen.keysPressed[constants[5]] = constants[2] != 0;
         return;
      case -5:
      case 10:
         GameScreen.keyPressed[constants[6]] = constants[2] != 0;
         GameScreen.keysPressed[constants[6]] = constants[2] != 0;
         return;
      default:
      }
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   public void update() {
      // Items are checked in order bottom (slot 5), top (slot 12), side (slot 13), and more than
      // one may be activated in a single call. Board2.direction is set to -1 again after activate,
      // so it is -1 afterwards whatever activate did.
      if(isNotNull(this.bottomItem) && (!isZero(GameScreen.keysPressed[constants[6]]?1:0) || isNonZero(Board2.canEnter(this.bottomItem)?1:0))) {
         GameScreen.keysPressed[constants[6]] = constants[0] != 0;
         GameScreen.pointerDragged = constants[0] != 0;
         Board2.direction = constants[7];
         GameScreen.paintEnabled = constants[0] != 0;
         if(isNotNull(this.bottomItem)) {
            this.bottomItem.activate();
         }

         Board2.direction = constants[7];
      }

      if(isNotNull(this.topItem) && (!isZero(GameScreen.keysPressed[constants[5]]?1:0) || isNonZero(Board2.canEnter(this.topItem)?1:0))) {
         GameScreen.keysPressed[constants[5]] = constants[0] != 0;
         GameScreen.pointerDragged = constants[0] != 0;
         Board2.direction = constants[7];
         GameScreen.paintEnabled = constants[0] != 0;
         if(isNotNull(this.topItem)) {
            this.topItem.activate();
         }

         Board2.direction = constants[7];
      }

      if(isNotNull(this.sideItem) && (!isZero(GameScreen.keysPressed[constants[4]]?1:0) || isNonZero(Board2.canEnter(this.sideItem)?1:0))) {
         GameScreen.keysPressed[constants[4]] = constants[0] != 0;
         GameScreen.pointerDragged = constants[0] != 0;
         GameScreen.paintEnabled = constants[0] != 0;
         Board2.direction = constants[7];
         if(isNotNull(this.sideItem)) {
            this.sideItem.activate();
         }

         Board2.direction = constants[7];
      }

      // Input flags are cleared after all three checks, so a press is handled within one update.
      GameScreen.clearFlags();
      GameScreen.clearPointerFlags();
   }

   /**
    * Cancels any translation, so drawing starts at the screen origin, and clips to the whole
    * screen before the items are drawn.
    */
   public void paint(ScaledGraphics graphics) {
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
      Hud.drawSeparator(graphics);
      Hud.drawMenuItems(graphics, this.topItem, this.bottomItem, this.sideItem);
   }

   private static void initConstants() {
      // Index 1 holds 32 ^ 40, which is 8; the other indexes are key slots and flag values used
      // above.
      constants = new int[8];
      constants[0] = 0;
      constants[1] = 32 ^ 40;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 13;
      constants[5] = 12;
      constants[6] = 5;
      constants[7] = -1;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }

   static {
      // Registers the class and fills constants before handleKey or update can run.
      Static.regClass(49);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }
}
