public class GameSession {
	public ClientSettings clientSettings;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public void connectionFailed() {
	}

	public void connectionLost() {
	}

	public static GameSession getInstance() {
		return null;
	}

	public void onConnected() {
	}

	public void onDisconnected() {
	}

	public void post(Packet2 a0) {
	}
}
