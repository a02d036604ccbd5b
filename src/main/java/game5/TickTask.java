/*
 * Counts update ticks in a static counter and, once enough have passed, starts the game and shows
 * a screen chosen by a saved byte.
 */
package game5;

public final class TickTask extends GameView {
   public static int tickCount;
   private static int[] constants;

   public final void onUpdate() {
      int previous = tickCount++;
      // previous is the count before incrementing, so this first passes on the seventh call; a
      // byte of 0 or less shows soundManager, otherwise mainMenu.
      if (previous > constants[1]) {
         if (SaveData.readByte(StringDecoder.decode("")) <= 0) {
            GameCanvas.initGame();
            GameCanvas.soundManager.show();
         } else {
            GameCanvas.initGame();
            GameCanvas.mainMenu.show();
         }
      }
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = 5;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(103);
      cinitclone();
   }
}
