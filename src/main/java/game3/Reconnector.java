/*
 * Runs on its own thread after the connection drops in the world. Each pass clears the screen
 * state, stops the game loop thread, resets the session and waits. It then logs in again with the
 * saved credentials, connects to the chosen server and reselects the last character, waiting
 * between these steps.
 */
package game3;

public final class Reconnector implements Runnable {
    private Audio owner;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void clears() {
    }

    Reconnector(final Audio owner) {
        this.owner = owner;
    }

    public final void run() {
        // repeats the reconnect sequence until the world is active again
        do {
            try {
                GameCanvas.resetScreenState();
                final Audio owner = this.owner;
                GameLoop.stopThread();
                owner.reset();
                // The five-second pause comes after the reset and before the login.
                Thread.sleep(5000L);
                this.owner.login(Audio.userName, Audio.password);
                GameMidlet.gameAK = Audio.accessKey;
                Network.getInstance().connect(ServerListScreen.serverName, ServerListScreen.serverAddress, StringDecoder.decodeString(""));
                Audio.waitFor(10000L);
                Network.getInstance().sendSelection(LevelSelectScreen.selectedName);
                Audio.waitFor(5000L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
                // continue jumps to the loop test, so an interrupted pass is retried while the
                // same condition holds.
                continue;
            }
        } while (isTrue(Audio.running ? 1 : 0) && !isSame(GameCanvas.gameLogic, World.instance));
    }

    public static void cinitclone() {
    }

    private static boolean isTrue(final int value) {
        return value != 0;
    }

    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }
}
