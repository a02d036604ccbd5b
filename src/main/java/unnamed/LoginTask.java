package unnamed;

/* Server login handler */
public final class LoginTask implements Runnable {
    /**
     * Static, so a newer task overwrites the credentials any running task reads; clears() nulls
     * them.
     */
    private static String username;  // Stored username for connection
    private static String password;  // Stored password for connection

    static {
        Static.regClass(156);
        cinitclone();
    }

    /* Store connection credentials */
    LoginTask(String _username, String _password) {
        username = _username;
        password = _password;
    }

    /* Background thread that handles server login */
    public final void run() {
        // Each pass closes, waits 1 s, reopens, logs in and waits up to 5 s. An interrupt is
        // printed and the loop condition is still checked.
        do {
            try {
                // Display connecting message
                String text = new StringBuffer("Login: ").append(username).toString();
                Engine.messageBox.timeout = 500;
                Engine.messageBox.show(text, null, null, null);
                Engine.activeDialog = Engine.messageBox;
                // Marks the box busy while the login is in progress.
                Engine.messageBox.busy = true;

                // Close the connection
                Connection.channel.close();

                // sleep while it closes
                Thread.sleep(1000L);

                Connection.channel.open(Connection.host, Connection.port);

                // Send login credentials
                Network.getInstance().login(username, password, "1.8.8");

                // Wait for connection result
                Connection.waitFor(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Retry while auto login is on and the game screen is not shown
        } while (Connection.autoLogin && Engine.currentScreen != Game.gameScreen);

    }

    public static void cinitclone() {

    }

    public static void clears() {
        username = null;
        password = null;
    }
}
