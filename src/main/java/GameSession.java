public class GameSession {
	public Object clientSettings;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public Object connectionFailed() {
		return null;
	}

	public Object connectionLost() {
		return null;
	}

	public static GameSession getInstance() {
		return null;
	}

	public Object onConnected() {
		return null;
	}

	public Object onDisconnected() {
		return null;
	}

	public Object post(Packet2 a0) {
		return null;
	}
}
