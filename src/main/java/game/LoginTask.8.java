/*
 * Runs a login attempt on its own thread: it shows a progress dialog, reopens the network channel,
 * sends the stored credentials and waits on the network. Credentials live in static fields, so
 * every run reads whatever the most recently constructed task stored.
 */
package game;

public final class LoginTask implements Runnable {
    private static int[] constants;
    private static String password;
    private static String username;

    static {
        Static.regClass(156);
        cinitclone();
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 500;

        constants[1] = 1;
    }

    private static boolean isNonZero(int localInt) {
        return localInt != 0;
    }

    /**
     * Overwrites the static credentials, which also changes what any earlier task will send.
     */
    LoginTask(String user, String pass) {
        username = user;
        password = pass;
    }

    public final void run() {
        // Repeats while Network.reconnecting is set and GameCanvas.targetSession is not the same
        // object as World.session; otherwise one pass is made.
        do {
            try {

                String str = new StringBuffer().append("Login: ")
                        .append(LoginTask.username).toString();
                // The dialog is set up, shown and made active before the channel is touched.
                GameCanvas.progressDialog.delay = constants[0];
                GameCanvas.progressDialog.show(str, null,
                        null, null);
                GameCanvas.activeDialog = GameCanvas.progressDialog;
                GameCanvas.progressDialog.waiting = constants[1] != 0;
                Network.channel.close();

                // One-second pause between closing and reopening the channel.
                Thread.sleep(1000L);
                Network.channel.open(Network.host,
                        Network.port);
                Connection
                        .getInstance()
                        .login(LoginTask.username, LoginTask.password, "1.8.8");

                Network.await(5000L);
            }

            catch (InterruptedException localInterruptedException) {
                // Interruption is only printed; the loop condition is still checked, so another
                // attempt can follow.
                localInterruptedException.printStackTrace();
            }
        } while (LoginTask.isNonZero(Network.reconnecting ? 1 : 0)
                && !LoginTask.isSame(GameCanvas.targetSession
                , World.session));

    }

    public static void cinitclone() {
        LoginTask.initConstants();
    }

    public static void clears() {
        constants = null;
        password = null;
        username = null;
    }
}
