/*
 * Runs a background sequence that opens the main menu, stops the engine, prepares the GameScreen2,
 * then after fixed waits connects the screen and Network2 and sends the selected level. It repeats
 * while GameScreen2.running is true and the canvas scene is not Session2.activeSession.
 */
package game5;

public final class SplashThread implements Runnable
{
    private GameScreen2 screen;
    
    @Override
    public final void run() {
        do {
            try {
                GameCanvas.openMainMenu();
                final GameScreen2 gameScreen2 = this.screen;
                Engine.stop();
                gameScreen2.prepare();
                Thread.sleep(5000L);
                this.screen.connect(GameScreen2.host, GameScreen2.port);
                GameMidlet.gameAK = GameScreen2.mode;
                Network2.getInstance().connect(ServerListScreen.serverHost, ServerListScreen.serverPort, StringDecoder.decode(""));
                GameScreen2.pause(10000L);
                Network2.getInstance().sendLevel(LevelSelectScreen.selectedLevel);
                GameScreen2.pause(5000L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } while (GameScreen2.running && GameCanvas.scene != Session2.activeSession);
    }
    
    SplashThread(final GameScreen2 screen) {
        this.screen = screen;
    }
    
    static {
        Static.regClass(132);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
