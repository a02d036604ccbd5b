/*
 * Runnable that reconnects and logs in with credentials held in static fields shared by every
 * instance. Each pass shows a login message, closes the socket, waits one second, reconnects,
 * sends the login with version 1.8.8 and waits on Network.await(5000). The pass repeats while
 * Network.reconnect is set and the current screen is not World.gameScreen, while clears drops both
 * credentials.
 */
package game;

public final class LoginTask implements Runnable
{

	/**
	 * Static, so constructing a new LoginTask replaces the credentials any running one reads.
	 */
	private static String password;
	private static String username;

	static {
		Static.regClass(156);
		LoginTask.cinitclone();
	}

	private static boolean isSameReference(Object first, Object second) {
		return first == second;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void clears() {
		LoginTask.password = null;
		LoginTask.username = null;
	}

	public static void cinitclone() {
	}

	LoginTask(final String username, final String password) {
		LoginTask.username = username;
		LoginTask.password = password;
	}

	@Override
	public final void run() {
		// Retries the login while reconnecting is enabled and the game screen is not shown yet.
		do {
			try {
				final StringBuffer builder = new StringBuffer();
				builder.append("Login: ");
				builder.append(LoginTask.username);
				final String message = builder.toString();
				MainCanvas.messageBox.duration = 500;
				MainCanvas.messageBox.show(message, null, null, null);
				MainCanvas.activePopup = MainCanvas.messageBox;
				// Evaluates to 17 & 20 = 16, which is nonzero, so waiting is set to true.
				MainCanvas.messageBox.waiting = ((-" ".length() + "   ".length() - -" ".length() + 34 - 19 + -" ".length()) & (-"  ".length() + "  ".length() - -" ".length() + 140 - 120 + -" ".length())) != 0x0;
				Network.socket.close();
				// Pauses 1000 ms between closing and reconnecting.
				Thread.sleep(28 + 38 - 39 + 973);
				Network.socket.connect(Network.host, Network.port);
				Client.getInstance().login(LoginTask.username, LoginTask.password, "1.8.8");
				// An interrupt in either wait is printed and the loop condition is still checked.
				Network.await(4792 + 208);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (isNonZero(Network.reconnect ? 1 : 0) && !isSameReference(MainCanvas.currentScreen, World.gameScreen));
	}
}
