/*
 * Logs in again on a worker thread: it shows a busy login message, closes the socket, pauses one
 * second, reconnects and sends the credentials with a fixed version string before waiting on the
 * connection.
 */
package e;

public final class LoginTask implements Runnable {
	private static int[] constants;
	static {
		Static.regClass(156);
		cinitclone();
	}
	private static String username;

	private static String password;

	private static boolean isSame(Object a,Object b) { return a == b; }

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 500;
		constants[1] = 1;
	}

	/**
	 * Credentials are static, so a newer task replaces the ones any running task reads.
	 */
	LoginTask(String username, String password) {
		LoginTask.username = username;
		LoginTask.password = password;
	}

	public final void run() {

		do {

			try {
				String s = "Login: " + username;
				MainCanvas.messageDialog.timeout = constants[0];
				MainCanvas.messageDialog.setMessage(s, null, null, null);
				MainCanvas.activeDialog = MainCanvas.messageDialog;
				MainCanvas.messageDialog.busy = (constants[1] != 0);
				Connection.socket.close();
				Thread.sleep(1000L);
				Connection.socket.connect(Connection.host, Connection.port);

				(Client.getInstance()).login(username, password, "1.8.8");
				Connection.waitFor(5000L);

			} catch (InterruptedException ex) {
				// An interrupt is only printed, and if it cut the sleep short, connect and login
				// are skipped; the loop condition still decides whether to retry.
				ex.printStackTrace();
			}

			// retry until reconnecting is switched off or the awaited screen is shown
		} while (isNonZero(Connection.reconnect ? 1 : 0) && !isSame((MainCanvas.currentScreen), (GameState.targetScreen)));

	}
	private static boolean isNonZero(int v) { return v != 0; }

	public static void clears() {
		constants = null;
		password = null;
		username = null;

	}
	public static void cinitclone() {
		initConstants();

	}

 }
