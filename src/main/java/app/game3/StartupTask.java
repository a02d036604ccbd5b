/*
 * Runs a loop that returns to the title menu, tears down and reopens the game connection, logs in
 * again and resends the selected name. After each pass it ends once the connection stops running
 * or the world scene is showing, and otherwise repeats.
 */
package app.game3;

public final class StartupTask implements Runnable {
   private Connection2 game;

   static {
      Static.regClass(132);
   }

   static {
      cinitclone();
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   StartupTask(Connection2 gameMIDlet) {
      this.game = gameMIDlet;
   }

   private static boolean isSameRef(Object a, Object b) {
      return a == b;
   }

   /**
    * Each pass waits at least 5 s with Thread.sleep, then pauses 10 s and 5 s more through
    * Connection2.pause while the new session settles.
    */
   @Override
public final void run() {
      while (true) {
         try {
            GameScreen.showTitleMenu();
            Connection2 gameMIDlet = this.game;
            GameEngine.stopWorker();
            gameMIDlet.close();
            // Waits after closing before reopening; an interrupt here skips the rest of the pass
            // and goes straight to the exit checks.
            Thread.sleep(5000L);
            this.game
               .open(
                  GameMidlet.host, GameMidlet.port
               );
            // Copies the new connection's session state into GameMidlet before logging in over
            // Network.
            GameMidlet.gameAK = Connection2.sessionState;
            Network.getInstance()
               .connect(ServerMenu.userName, ServerMenu.password, StringCipher.decrypt(""));
            Connection2.pause(10000L);
            Network.getInstance().sendCommand(MenuScreen2.selectedName);
            Connection2.pause(5000L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         // Leaves the loop when the connection is no longer running.
         if (!isNonZero(Connection2.running ? 1 : 0)) {
            return;
         }

         // Leaves the loop once the current scene is the world, i.e. the reconnect reached the
         // game.
         if (isSameRef(GameScreen.currentScene, World.instance)) {
            return;
         }
      }
   }

public static void cinitclone() {
}

public static void clears() {
}
}
