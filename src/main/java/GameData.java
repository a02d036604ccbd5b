/**
 * What the server told the client about the map: the mobs and players on it and the skills.
 */
public class GameData {
	public static String cParamLabel;
	public static SyncVector mobs = new SyncVector();
	public static SyncVector players = new SyncVector();
	public static Object[] skillData;

	// Asks the server for data of a kind, as a command.
	public static void request(int kind, int a, int b) {
		Network.getInstance().sendCommand(kind, a, b);
	}
}
