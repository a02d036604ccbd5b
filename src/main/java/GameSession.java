/**
 * Hears everything the session reports: each packet goes on to the screen and the panel that
 * are showing, which handle the messages meant for them, and a lost connection is either
 * reopened by KeepAliveTask or reported.
 */
public class GameSession {
	public ClientSettings clientSettings;
	private static GameSession instance;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
		instance = null;
	}

	public static void clears() {
		instance = null;
	}

	public static GameSession getInstance() {
		if (instance == null) {
			instance = new GameSession();
		}
		return instance;
	}

	public void post(Packet2 packet) {
		if (GameScreen.activeScreen instanceof MessageSink) {
			((MessageSink) GameScreen.activeScreen).post(packet);
		}
		if (GameScreen.currentScreen instanceof MessageSink) {
			((MessageSink) GameScreen.currentScreen).post(packet);
		}
	}

	public void onConnected() {
		Session session = Session.getInstance();
		session.active = true;
		session.lastReceiveTime = System.currentTimeMillis();
	}

	public void onDisconnected() {
		GameScreen.showMessage(StringDecryptor.decode(""));
	}

	public void connectionFailed() {
		onDisconnected();
	}

	public void connectionLost() {
		if (Session.autoReconnect) {
			new Thread(new KeepAliveTask(Session.getInstance())).start();
		} else {
			onDisconnected();
		}
	}
}
