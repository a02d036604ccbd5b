/*
 * Runnable that reconnects a session: back to the main menu, stop the action queue, close, wait
 * five seconds, reconnect to the saved host and port, log in with the saved account, and restart
 * the Dispatcher. It repeats while autoReconnect holds and the scene is not the main board.
 */
package game4;

public final class KeepAliveTask implements Runnable {
	private Connection client;

	static {
		Static.regClass(132);
		cinitclone();
	}

	KeepAliveTask(Connection connection) {
		client = connection;
	}

	public final void run() {
		do {
			try {
				GameScreen.showMainMenu();
				Connection connection = client;
				ActionQueue.stop();
				connection.close();
				Thread.sleep(5000L);
				client.connect(Connection.host, Connection.port);
				GameMidlet.gameAK = Connection.authKey;
				NetService.getInstance().login(Account.savedName, Account.savedPassword, StringDecryptor.decrypt(""));
				Connection.waitMillis(10000L);
				Dispatcher.getInstance().start(LevelScreen.selectedName);
				Connection.waitMillis(5000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (Connection.autoReconnect && Screen.currentScene != Board.mainBoard);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
