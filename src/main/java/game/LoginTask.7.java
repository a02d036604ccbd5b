/*
 * Retries a login until it reaches the game screen. Each pass shows a "Login: <username>" message,
 * closes the AutoLogin session, waits one second and reconnects to serverHost and serverPort. It
 * then sends the stored credentials through GameClient and calls AutoLogin.waitFor with 5000 ms.
 * The do-while runs at least one pass and repeats while AutoLogin.enabled is set and the current
 * screen is not GameWorld.gameScreen. The credentials are static, so constructing a new task
 * replaces those of any earlier one.
 */
package game;

public final class LoginTask implements Runnable {
	private static int[]	constants;
	private static String	password;
	private static String	username;

	static {
		Static.regClass(156);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	LoginTask(final String username, final String password) {
		super();
		LoginTask.username = username;
		LoginTask.password = password;
	}

	@Override
	public final void run() {
		do {
			try {
				final String msg = "Login: " + LoginTask.username;
				MainCanvas.messageDialog.value = constants[0];
				MainCanvas.messageDialog.setMessage(msg, null, null, null);
				MainCanvas.activeDialog = MainCanvas.messageDialog;
				MainCanvas.messageDialog.active = constants[1] != 0;
				AutoLogin.session.close();
				Thread.sleep(1000L);
				AutoLogin.session.connect(AutoLogin.serverHost, AutoLogin.serverPort);
				GameClient.getInstance().login(LoginTask.username, LoginTask.password, "1.8.8");
				AutoLogin.waitFor(5000L);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
		} while (isZero(AutoLogin.enabled ? 1 : 0) && !isSameRef(MainCanvas.currentScreen, GameWorld.gameScreen));
	}

	private static boolean isSameRef(Object a, Object b) {
		return (a == b);
	}

	private static boolean isZero(int a) {
		return (a != 0);
	}


	private static void initConstants() {
		constants = new int[2];
		constants[0] = ((228 ^ 223) ^ (135 ^ 182)) * 50;
		constants[1] = " ".length();
	}

	/**
	 * Also drops the stored credentials.
	 */
	public static void clears() {
		constants = null;
		LoginTask.password = null;
		LoginTask.username = null;
	}
}
