/*
 * Screen whose onExit counts calls in the shared static tickCount. Once the count before the call
 * exceeds the threshold in values[1], it reinitialises GameScreen2 and opens either its
 * serverScreen or a new PlayScreen, chosen by a stored byte.
 */
package game7;

public final class TickTask extends Screen {
   private static int[] values;
   public static int tickCount;

   static {
      Static.regClass(103);
      cinitclone();
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   public final void onExit() {
      // Every call past the threshold repeats the switch; a stored byte of zero or less selects
      // serverScreen.
      int previous = tickCount++;
      if (isGreater(previous, values[1])) {
         if (isNonPositive(ScoreRecord.readByte(StringDecoder.decode("")))) {
            GameScreen2.initScreen();
            GameScreen2.serverScreen.show();
         } else {
            GameScreen2.initScreen();
            new PlayScreen().show();
         }
      }

   }

   private static void initConstants() {
      values = new int[2];
      values[0] = " ".length();
      values[1] = 0x21 ^ 0x24;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
