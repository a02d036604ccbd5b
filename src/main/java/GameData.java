public class GameData {
	public static Object cParamLabel;
	public static SyncVector mobs;
	public static SyncVector players;
	public static Object[] skillData;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object request(int a0, int a1, int a2) {
		return null;
	}
}
