/*
 * Runnable that reconnects and logs in with the stored name and password, showing a modal "Login:"
 * message on each attempt. Each attempt closes Connection.link, pauses for a second, reopens it to
 * Connection.host and Connection.port, sends the login through NetClient and then calls
 * Connection.waitFor with 5000 ms.
 */
package game;

public final class LoginTask implements Runnable {

    /**
     * Static fields, so the most recently constructed task sets the credentials that every run
     * uses.
     */
    private static String username;
    private static String password;
    private static int[] constants;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void clears() {
        constants = null;

        username = null;
        password = null;
    }

    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 500;
        constants[1] = 1;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    LoginTask(String username, String password) {
        LoginTask.username = username;
        LoginTask.password = password;
    }

    public final void run() {
        // repeats while retrying is enabled and the current view is not the active one
        do {
            try {
                String text;
                text = "Login: " + username;
                GameCanvas.messageDialog.duration = constants[0];
                // The message is shown and made the active dialog before the link is closed, so it
                // is on screen during the reconnect.
                GameCanvas.messageDialog.show(text, null, null, null);
                GameCanvas.activeDialog = GameCanvas.messageDialog;
                GameCanvas.messageDialog.modal = constants[1] != 0;
                Connection.link.close();
                // A one-second pause separates closing the old link from opening the new one.
                Thread.sleep(1000L);
                Connection.link.open(Connection.host, Connection.port);
                NetClient.getInstance().login(username, password, "1.8.8");
                Connection.waitFor(5000L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
                // In a do-while, continue jumps to the loop condition, so an interrupted attempt
                // is retried only if that condition still holds.
                continue;
            }
        } while (isNonZero(Connection.autoRetry ? 1 : 0) && !isSame(GameCanvas.currentView, GameData.activeView));
    }

}
