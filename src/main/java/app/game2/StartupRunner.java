package app.game2;

/**
 * Resets and reconnects the game connection, sends the saved request and
 * dispatches, repeating while the connection is running and the screen is
 * not in its default state.
 */
public final class StartupRunner implements Runnable {
    private Connection2 game;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {}

    StartupRunner(Connection2 game) {
        this.game = game;
    }

    public final void run() {
        do {
            try {
                GameScreen.showTitle();
                this.game.stop();
                this.game.connect();
                Thread.sleep(5000L);
                this.game.configure(Connection2.serverHost, Connection2.serverPort);
                GameMidlet.gameAK = Connection2.connectedState;
                Dispatcher.getInstance().sendLogin(MenuScreen3.savedName, MenuScreen3.savedAddress, StringDecoder.decode(""));
                Connection2.pause(10000L);
                Dispatcher.getInstance().dispatch(LevelSelectScreen.selectedName);
                Connection2.pause(5000L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                continue;
            }
        } while (Connection2.running && GameScreen.screenState != World.defaultState);
    }
}
