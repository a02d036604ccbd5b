/**
 * The client's settings object that GameMidlet hands to the session.
 */
public class ClientSettings {
	private static ClientSettings instance;

	static {
		Static.regClass(114);
		cinitclone();
	}

	public static void cinitclone() {
		instance = null;
	}

	public static void clears() {
		instance = null;
	}

	public static ClientSettings getInstance() {
		if (instance == null) {
			instance = new ClientSettings();
		}
		return instance;
	}
}
