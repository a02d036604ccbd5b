public class GameSession {
	public Object clientSettings;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static GameSession getInstance() {
		return null;
	}
}
