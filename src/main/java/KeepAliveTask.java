/**
 * Reconnects in a loop on its own thread: shows the main menu, stops the game loop worker, closes
 * and reopens the session, logs in and enters the selected character, waiting between steps. It
 * repeats while Session.running holds and the active screen is not World.instance.
 */
public final class KeepAliveTask implements Runnable
{

    static
    {
        Static.regClass(132);
        cinitclone();
    }

    KeepAliveTask(Session session)
    {
        game = session;
    }

    public final void run()
    {
        do
{
            try
            {
                GameScreen.showMainMenu();
                Session session = game;
                GameLoop.stopWorker();
                session.close();
                // Five seconds pass between close and connect.
                Thread.sleep(5000L);
                game.connect(Session.host, Session.port);
                // Copied after connect and before login.
                GameMidlet.stateFlag = Session.authKey;
                Network.getInstance().login(ServerSelectScreen.serverName, ServerSelectScreen.serverAddress, StringDecryptor.decode(""));
                Session.waitFor(10000L);
                Network.getInstance().enterLevel(CharacterSelectScreen.selectedCharacter);
                Session.waitFor(5000L);
            }
        
        
            catch(InterruptedException interruptedexception)
            {
                // An interrupt only prints the trace; the loop condition is checked again.
                interruptedexception.printStackTrace();
            }
        }
        while(Session.running && GameScreen.activeScreen != World.instance);
    }

    private Session game;

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

}
