/**
 * What the server told the client about the map: the mobs and players on it and the skills.
 */
public class GameData {
	public static String cParamLabel;
	public static SyncVector mobs;
	public static SyncVector players;
	public static Object[] skillData;

	static {
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone() {
		mobs = new SyncVector();
		players = new SyncVector();
	}

	public static void clears() {
	}

	// Asks the server for data of a kind, as a command.
	public static void request(int kind, int a, int b) {
		Network.getInstance().sendCommand(kind, a, b);
	}
}
