/*
 * Repeatedly reconnects and sends a login for stored credentials, running as a Runnable. The
 * constructor writes the username and password into static fields, so the latest construction
 * decides what every run() sends. clears() wipes those fields along with the table.
 */
package l;

public final class LoginTask implements Runnable {

    private static String username;
    private static String password;
    private static int[] constants;

    LoginTask(String username, String password) {
        super();
        LoginTask.username = username;
        LoginTask.password = password;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isSame(Object object1, Object object2) {
        return object1 == object2;
    }

    // Retries the login until the game screen becomes the current one
    @Override
	public void run() {
        do {
            try {
                String title = new StringBuffer("Login: ").append(LoginTask.username).toString();
                // Each attempt first shows a waiting message titled with the username, with
                // duration constants[0].
                MainCanvas.messageDialog.duration = constants[0];
                MainCanvas.messageDialog.open(title, null, null, null);
                MainCanvas.activeDialog = MainCanvas.messageDialog;
                MainCanvas.messageDialog.waiting = ((constants[1] != 0 ? 1 : 0)) != 0;
                // Closes the old connection and pauses one second before reconnecting to the
                // configured host and port.
                Network.connection.close();
                Thread.sleep(1000L);
                Network.connection.connect(Network.host, Network.port);
                Service.getInstance().login(LoginTask.username, LoginTask.password, "1.8.8");
                // Passes 5000 ms to Network.waitFor before the loop condition is tested.
                Network.waitFor(5000L);
            }
            catch (InterruptedException ex) {
                // An interrupt is only printed; the loop still tests its condition and may retry.
                ex.printStackTrace();
            }
        } while (LoginTask.isNonZero(Network.retryLogin ? 1 : 0) && !LoginTask.isSame(MainCanvas.currentScreen, GameWorld.gameScreen));
    }

    private static void initConstants() {
        constants = new int[2];
        LoginTask.constants[0] = ~0x3c09 & 0x3dfd;
        LoginTask.constants[1] = " ".length();
    }

    public static void cinitclone() {
        LoginTask.initConstants();
    }

    public static void clears() {
        constants = null;
        // Both credentials and the table are nulled, so cinitclone() and a new construction must
        // come before another run.
        LoginTask.password = null;
        LoginTask.username = null;
    }

    static {
        Static.regClass(156);
        LoginTask.cinitclone();
    }
}
