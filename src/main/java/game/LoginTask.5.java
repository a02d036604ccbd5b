/*
 * Logs in with the stored credentials, repeating while reconnecting is on and the game screen is
 * not current. Each attempt shows a login message, closes the connection, reopens it after a one
 * second pause, sends the login with version 1.8.8 and passes 5000 ms to Connection.waitFor.
 */
package game;

public final class LoginTask implements Runnable {

   private static int[] constants;
   /**
    * The credentials are static, so every task uses those of the most recently constructed one.
    */
   private static String username;
   private static String password;

   static {
      Static.regClass(156);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   LoginTask(String username, String password) {
      LoginTask.username = username;
      LoginTask.password = password;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 500;
      constants[1] = " ".length();
   }

   public final void run() {
      // retries while reconnecting is on and the game screen is not shown yet
      do {
         try {
            String message = (new StringBuffer()).append("Login: ").append(username).toString();
            GameCanvas.messageDialog.timeout = constants[0];
            GameCanvas.messageDialog.showMessage(message, null, null, null);
            GameCanvas.currentDialog = GameCanvas.messageDialog;
            GameCanvas.messageDialog.waiting = constants[1] != 0;
            Connection.link.close();
            Thread.sleep(1000L);
            Connection.link.connect(Connection.host, Connection.port);
            Client.getInstance().login(username, password, "1.8.8");
            Connection.waitFor(5000L);
         } catch (InterruptedException e) {
            // An interrupted attempt jumps to the loop condition, so it retries only if that
            // condition still holds.
            e.printStackTrace();
            continue;
         }
      } while(Connection.reconnect && GameCanvas.currentScreen != World.gameScreen);
   }

   public static void clears() {
      constants = null;
      password = null;
      username = null;
   }
}
