/*
 * Logs in on a background thread with the stored user name and password. It shows a busy login
 * popup, reconnects to the session host, sends the login and waits up to five seconds. This
 * repeats while auto retry is on and the game screen is not current. The credentials are static,
 * so building a new task replaces those any running task will use on its next attempt.
 */
package game;

public final class LoginTask implements Runnable {
   private static int[] table;
   private static String password;
   private static String username;

   static {
      Static.regClass(156);
      cinitclone();
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static void buildTable() {
      table = new int[2];
      table[0] = 42 ^ 478;
      table[1] = " ".length();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   LoginTask(String username, String password) {
      LoginTask.username = username;
      LoginTask.password = password;
   }

   public final void run() {
      // Retry while auto retry is on and the game screen is not shown yet
      do {
         try {
            String message = "Login: " + username;
            // Popup delay and busy flag are set around show(), and the popup is made active so the
            // canvas draws it while the login runs.
            MainCanvas.messagePopup.delay = table[0];
            MainCanvas.messagePopup.show(message, null, null, null);
            MainCanvas.activePopup = MainCanvas.messagePopup;
            MainCanvas.messagePopup.busy = table[1] != 0;
            // Disconnects and pauses one second before reconnecting, so every attempt starts from
            // a new connection.
            Session.connection.disconnect();
            Thread.sleep(1000L);
            Session.connection.connect(Session.host, Session.port);
            Client.getInstance().login(username, password, "1.8.8");
            Session.waitFor(5000L);
         } catch (InterruptedException e) {
            InterruptedException interrupted = e;
            e.printStackTrace();
            // An interrupt skips to the loop condition, so it still retries while auto retry is
            // on.
            continue;
         }

         if (((27 ^ 87 ^ (0x61 ^ 0x29)) & (4 ^ -" ".length())) != 0) {
            return;
         }
      } while (isNonZero(Session.autoRetry ? 1 : 0) && !isSame(MainCanvas.currentScreen, GameView.gameScreen));
   }

   public static void cinitclone() {
      buildTable();
   }

   public static void clears() {
      table = null;
      password = null;
      username = null;
   }
}
