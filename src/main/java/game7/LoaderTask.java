/*
 * Runs a login loop on its own thread for the GameLoader it is built with. Each pass shows the
 * main menu, resets client state, prepares the loader, connects to the loader's stored host and
 * port, sends the saved nick and password, and later routes the saved character name. Passes
 * repeat until the loader stops running or the current screen becomes the world.
 */
package game7;

public final class LoaderTask implements Runnable {
    private GameLoader engine;

    private static boolean nonZero(int i) {
        return i != 0;
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    static {
        Static.regClass(132);
        cinitclone();
    }

    LoaderTask(GameLoader gl) {
        this.engine = gl;
    }

    public static void cinitclone() {
    }

    public final void run() {
        while (true) {
            try {
                GameScreen2.showMainMenu();
                ClientLoop.resetState();
                this.engine.prepare();
                Thread.sleep(5000);
                this.engine.connect(GameLoader.host, GameLoader.port);
                GameMidlet.gameAK = GameLoader.connecting;
                Dispatcher.get().send(ServerSelectScreen.savedNick, ServerSelectScreen.savedPassword, StringDecoder.decode(""));
                GameLoader.pause(10000);
                Dispatcher.get().route(CharacterSelectScreen.selectedName);
                GameLoader.pause(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!nonZero(GameLoader.running ? 1 : 0) || isSame(GameScreen2.currentScreen, World.current)) {
                return;
            }
        }
    }

    public static void clears() {
    }
}
