/*
 * Base screen behaviour for a bottom bar of up to three Buttons. handleKeyEvent turns raw key
 * codes into flags in GameScreen.keyPressed and keyReleased. tryActivate later reads those flags,
 * or asks MenuScreen3.canSelect, to decide which buttons to activate, then clears both arrays.
 * draw paints the bar across the whole screen after resetting the translation.
 */
package app.game;

public abstract class SceneNode
{
   public Button leftChild;
   public Button rightChild;
   public Button topChild;
   private static int[] constants3;

   static {
      Static.regClass(49);
      initStatics();
   }

   public void draw(ScaledGraphics graphics) {
      // Translating by the negated origin the graphics reports puts drawing back at 0,0, so the
      // clip covers the full screen size.
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.setClip(constants3[0], constants3[0], GameScreen.screenWidth, GameScreen.screenHeight);
      PanelPainter.drawBottomEdge(graphics);
      PanelPainter.drawItemRow(graphics, this.leftChild, this.rightChild, this.topChild);
   }

   /**
    * Two codes share each slot, and both the pressed and released flags are set true. The slot
    * reached by -5 or 10 is the one tryActivate checks for rightChild, -21 or -6 the one for
    * leftChild, and -22 or -7 the one for topChild. Other codes are ignored.
    */
   public void handleKeyEvent(int keyCode) {
      switch(keyCode) {
      case -39:
      case -2:
         GameScreen.keyReleased[constants3[1]] = constants3[2] != 0;
         GameScreen.keyPressed[constants3[1]] = constants3[2] != 0;
         break;
      case -38:
      case -1:
         GameScreen.keyReleased[constants3[3]] = constants3[2] != 0;
         GameScreen.keyPressed[constants3[3]] = constants3[2] != 0;
         break;
      case -22:
      case -7:
         GameScreen.keyReleased[constants3[4]] = constants3[2] != 0;
         GameScreen.keyPressed[constants3[4]] = constants3[2] != 0;
         break;
      case -21:
      case -6:
         GameScreen.keyReleased[constants3[5]] = constants3[2] != 0;
         GameScreen.keyPressed[constants3[5]] = constants3[2] != 0;
         break;
      case -5:
      case 10:
         GameScreen.keyReleased[constants3[6]] = constants3[2] != 0;
         GameScreen.keyPressed[constants3[6]] = constants3[2] != 0;
         break;
      default:
         break;
      }

   }

   /**
    * Checks right, then left, then top, and more than one button can fire in one call. A button
    * fires when its key flag is set or canSelect accepts it; its flag, tapPending and
    * movementLocked are reset to false before it activates.
    */
   public void tryActivate() {
      if (isNotNull4(this.rightChild)) {

         if (!isZero3(GameScreen.keyPressed[constants3[6]] ? 1 : 0) || isNonZero4(MenuScreen3.canSelect(this.rightChild) ? 1 : 0)) {
            GameScreen.keyPressed[constants3[6]] = constants3[0] != 0;

            GameScreen.tapPending = constants3[0] != 0;
            MenuScreen3.state = constants3[7];
            GameScreen.movementLocked = constants3[0] != 0;
            if (isNotNull4(this.rightChild)) {
               this.rightChild.activate();

            }

            // state is set to -1 both before and after activate, so any value activate stores
            // there is replaced.
            MenuScreen3.state = constants3[7];
         }
      }

      if (isNotNull4(this.leftChild)) {

         if (!isZero3(GameScreen.keyPressed[constants3[5]] ? 1 : 0) || isNonZero4(MenuScreen3.canSelect(this.leftChild) ? 1 : 0)) {
            GameScreen.keyPressed[constants3[5]] = constants3[0] != 0;

            GameScreen.tapPending = constants3[0] != 0;
            MenuScreen3.state = constants3[7];
            GameScreen.movementLocked = constants3[0] != 0;
            if (isNotNull4(this.leftChild)) {
               this.leftChild.activate();

            }

            MenuScreen3.state = constants3[7];
         }
      }

      if (isNotNull4(this.topChild)) {

         if (!isZero3(GameScreen.keyPressed[constants3[4]] ? 1 : 0) || isNonZero4(MenuScreen3.canSelect(this.topChild) ? 1 : 0)) {
            GameScreen.keyPressed[constants3[4]] = constants3[0] != 0;

            GameScreen.tapPending = constants3[0] != 0;
            GameScreen.movementLocked = constants3[0] != 0;
            MenuScreen3.state = constants3[7];
            if (isNotNull4(this.topChild)) {
               this.topChild.activate();

            }

            MenuScreen3.state = constants3[7];
         }
      }

      // Clears both arrays on every call, so a key press that activated nothing is dropped rather
      // than carried to the next call.
      GameScreen.clearKeyPressed();
      GameScreen.clearKeyReleased();
   }

   private static boolean isZero3(int value) {
      return value == 0;
   }

   private static boolean isNonZero4(int value) {
      return value != 0;
   }

   private static boolean isNotNull4(Object value) {
      return value != null;
   }

   private static void initConstants3() {
      constants3 = new int[8];
      constants3[0] = (0x8e ^ 0xc6 ^ (0x63 ^ 0x32)) & (3 ^ 0x70 ^ (0xf3 ^ 0x99) ^ -" ".length());
      constants3[1] = 1 ^ 1 ^ (0 ^ 8);
      constants3[2] = 1 ^ 0;
      constants3[3] = 0 ^ 2;
      constants3[4] = 181 + 157 - 270 + 119 ^ 70 + 112 - 117 + 117;
      constants3[5] = 130 + 28 - 73 + 52 ^ 4 + 89 - 85 + 125;
      constants3[6] = 85 + 93 - 147 + 154 ^ 153 + 173 - 298 + 160;
      // Index 7 holds -1, the value written to MenuScreen3.state.
      constants3[7] = -" ".length();
   }

   public static void initStatics() {
      initConstants3();
   }

   public static void clears() {
   }
}
