/*
 * Reconnects the network channel and logs in with the stored name and token while a login message
 * dialog is shown. Each pass disconnects, waits one second, connects to Network.host and
 * Network.port, sends the login and calls Network.waitFor with 5000 ms. Passes repeat while
 * Network.autoRetry is set and the active scene is not the world's current scene.
 */
package game;

public final class LoginTask
    implements Runnable
{

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = ~0x3c09 & 0x3dfd;
        constants[1] = " ".length();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * The name and token are static, so building a new task replaces the values seen by every
     * instance.
     */
    LoginTask(String s, String s1)
    {
        userName = s;
        sessionToken = s1;
    }

    public final void run()
    {
        // Interruptions are caught inside the loop, so the retry condition is still checked after
        // one.
        do
        {
            try
            {
                String connectMsg = "Login: " + userName;
                MainCanvas.messageDialog.delay = constants[0];
                MainCanvas.messageDialog.display(connectMsg, null, null, null);
                MainCanvas.activeDialog = MainCanvas.messageDialog;
                boolean needBack = constants[1] != 0;
                MainCanvas.messageDialog.closable = needBack;
                Network.channel.disconnect();
                // One-second gap between disconnect and reconnect on every pass.
                Thread.sleep(1000L);
                Network.channel.connect(Network.host, Network.port);
                Client.getInstance().login(userName, sessionToken, "1.8.8");
                Network.waitFor(5000L);
            }
            catch(InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
            }
        } while(isNonZero(Network.autoRetry ? 1 : 0) && !(isSameRef(MainCanvas.activeScene, GameWorld.currentScene)));
    }

    public static final void cinitclone()
    {
        initConstants();
    }

    /**
     * Clears the credentials along with the table, so a later run needs a new task.
     */
    public static final void clears()
    {
        constants = null;
        userName = null;
        sessionToken = null;
    }

    private static int[] constants;
    private static String userName;
    private static String sessionToken;

    static 
    {
        Static.regClass(156);
        cinitclone();
    }
}
