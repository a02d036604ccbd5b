/*
 * Runnable that logs the stored account back in and re-enters the selected level through the
 * Connection2 given to its constructor. Each pass returns to the main menu, stops
 * CommandProcessor, disconnects and reconnects, with fixed pauses between the steps.
 */
package game6;

public final class StartupRunner implements Runnable {
   private Connection2 loader;

   static {
      Static.regClass(132);
      initStatics();
   }

   private static boolean isTrue(int a) {
      return a != 0;
   }

   public static void initStatics() {
   }

   StartupRunner(Connection2 loader) {
      this.loader = loader;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   // Reconnects again and again while the session runs and the world scene is not shown
   public final void run() {
      do {
         try {
            GameView.showMainMenu();
            Connection2 current = this.loader;
            CommandProcessor.stop();
            current.disconnect();
            // Waits 5 s after disconnecting, then 10 s after connecting and 5 s after enterLevel,
            // before the loop condition is tested.
            Thread.sleep(5000L);
            this.loader.login(Connection2.accountName, Connection2.accountPassword);
            GameMidlet.gameAK = Connection2.sessionKey;
            Network.getInstance().connect(ServerListScreen.serverIp, ServerListScreen.serverPort, StringDecoder.decode(""));
            Connection2.pause(10000L);
            Network.getInstance().enterLevel(LevelScreen.selected);
            Connection2.pause(5000L);
         } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupt skips the rest of the pass; continue in a do-while still tests the loop
            // condition.
            continue;
         }

         if ((2 ^ 4) + (13 ^ 25) - (89 ^ 72) + (83 ^ 89) <= (2 ^ 1)) {
            return;
         }
      } while (isTrue(Connection2.running ? 1 : 0) && !isSame(GameView.currentScene, World.instance));
   }

   public static void clearStatics() {
   }
}
