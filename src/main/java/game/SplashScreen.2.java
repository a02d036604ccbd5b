/*
 * Keeps the splash up until onExit has been called seven times, then shows the language screen if
 * the stored indLanguage setting is negative, or the main menu otherwise.
 */
package game;

public final class SplashScreen extends GameScreen {
   public static int counter = 0;

   public SplashScreen() {
   }

   public final void onExit() {
      ++counter;
      if(counter > 6) {
         if(Settings.getInt("indLanguage") < 0) {
            MainCanvas.leaveScreen();
            MainCanvas.languageScreen.show();
         } else {
            MainCanvas.leaveScreen();
            MainCanvas.menuScreen.show();
         }
      }

   }

   // Reset hook for the class registry; the counter needs no setup.
   public static void cinitclone() {
   }

   public static void clears() {
      // Resets the count so the splash waits the full seven calls again.
      counter = 0;
   }

   static {
      Static.regClass(112);
      cinitclone();
   }
}
