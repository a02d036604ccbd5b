/*
 * Runnable that rebuilds the game connection: each pass shows the main menu, stops command
 * handling, closes and reconnects the session, then logs in and rejoins with pauses between steps.
 * It repeats while the session runs and the screen mode differs from the world's active mode.
 */
package app.game;

public final class KeepAliveTask implements Runnable {
  private Session die;

  static {
    Static.regClass(132);
    cinitclone();
  }

  KeepAliveTask(final Session die) {
    this.die = die;
  }

  public final void run() {
    // reconnect and rejoin until the session is closed or the world is shown again
    do {
      try {
        GameScreen.showMainMenu();
        Session socket = this.die;
        CommandHandler.stop();
        socket.close();
        Thread.sleep(5000L);
        this.die.connect(Session.host, Session.port);
        GameMidlet.gameAK = Session.authKey;
        Network.getInstance().login(ServerMenu.selectedName, ServerMenu.selectedHost, StringDecryptor.decode(""));
        Session.delay(10000L);
        Network.getInstance().join(Board.selectedName);
        Session.delay(5000L);
      }
      catch (final InterruptedException e) {
        // An interrupted sleep only prints the trace; the loop condition is still checked.
        e.printStackTrace();
      }
    } while (Session.running && GameScreen.gameMode != World.activeMode);
  }

  public static void cinitclone() {}

  public static void clears() {}
}
