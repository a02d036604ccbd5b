/*
 * Runs the session cycle on its own thread: it shows the main menu, lets Startup prepare and the
 * shared ActionQueue process, then connects to the configured host, sends the server address and
 * port through the client, and selects the current level, with fixed waits between steps. It
 * repeats until ActionQueue.running is cleared or the active scene is the current world.
 */
package game2;

public final class GameLoop implements Runnable {
    private ActionQueue game;

    static {
        Static.regClass(132);
        cinitclone();
    }

    GameLoop(ActionQueue game) {
        this.game = game;
    }

    public final void run() {
        for (;;) {
            try {
                GameScreen.showMainMenu();

                ActionQueue queue = this.game;
                Startup.prepare();
                queue.process();

                // An interruption during any wait skips the rest of this pass and goes straight to
                // the exit check.
                Thread
                        .sleep(5000);

                game.connect(GameMidlet.host, GameMidlet.port);

                GameMidlet.gameAK = ActionQueue.gameMode;

                Client.getInstance().decodeAndSend(
                    ServerMenu.serverAddress,
                    ServerMenu.serverPort,
                    StringDecryptor.decode("")
                );

                ActionQueue.waitFor(10000);
                Client.getInstance().setLevel(
                    LevelSelect.currentName);

                ActionQueue.waitFor(5000);

            }
        catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        if (!ActionQueue.running || GameScreen.activeScene == World.currentWorld) {
                break;
            }
        }

    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
