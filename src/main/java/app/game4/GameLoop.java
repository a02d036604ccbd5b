package app.game4;

public final class GameLoop implements Runnable {
	
	private Connection2 engine;
	
	static {
		Static.regClass(132);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	GameLoop(Connection2 connection) {
		engine = connection;
	}
	
	public final void run() {
		// reconnect, log in again and re-enter the selected level until auto-reconnect is off or the board scene is active
		do {
			try {
				GameScreen.showMainMenu();
				Connection2 connection = engine;
				CommandDispatcher.stop();
				connection.close();
				Thread.sleep(5000);
				engine.connect(Connection2.host, Connection2.port);
				GameMidlet.serverFlag = Connection2.gameKey;
				Client.getInstance().login(MainMenu.accountName, MainMenu.accountHost, StringDecoder.decode(""));
				Connection2.pause(10000);
				Client.getInstance().connect(LevelSelect.selectedLevel);
				Connection2.pause(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (Connection2.autoReconnect && GameScreen.scene != Board.instance);
	}
	
	private static boolean isTrue(int x) {
		return x != 0;
	}
	
	private static boolean isEqual(Object x, Object y) {
		return x == y;
	}

	// Members below written from their callers in this package
	public static BaseTask currentTask;
	public static boolean debugMode;
	public static SyncVector queue = new SyncVector();
	public static int endSession() {
		return 0;
	}
	// (end of members written from their callers)
}
