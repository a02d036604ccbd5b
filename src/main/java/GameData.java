public class GameData {
	public static String cParamLabel;
	public static SyncVector mobs;
	public static SyncVector players;
	public static Object[] skillData;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void request(int a0, int a1, int a2) {
	}
}
