/*
 * Reconnects and logs in on a worker thread. Each pass shows the loading dialog with the user
 * name, closes Network.connection, sleeps a second, connects again, sends the login with a fixed
 * client string and calls Network.waitFor(5000). The credentials are static fields set by the
 * constructor, so a newer task replaces those of an older one.
 */
package d;

public final class LoginTask implements Runnable {
   private static int[] constants;
   private static String username;
   private static String password;

   static {
      Static.regClass(156);
      cinitclone();
   }

   public static void clears() {
      constants = null;
      password = null;
      username = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 500;
      constants[1] = 1;
   }

   LoginTask(String username, String password) {
      LoginTask.username = username;
      LoginTask.password = password;
   }

   public final void run() {
      do {
         try {
            String message = (new StringBuffer("Login: ")).append(username).toString();
            MainCanvas.loadingDialog.delay = constants[0];
            MainCanvas.loadingDialog.open(message, null, null, null);
            MainCanvas.activeDialog = MainCanvas.loadingDialog;
            MainCanvas.loadingDialog.busy = constants[1] != 0;
            Network.connection.close();
            Thread.sleep(1000L);
            Network.connection.connect(Network.host, Network.port);
            Protocol.getInstance().sendLogin(username, password, "1.8.8");
            Network.waitFor(5000L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      } while(Network.reconnect && MainCanvas.gameScreen != GameState.currentScreen);

   }
}
