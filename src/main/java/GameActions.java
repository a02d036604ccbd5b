public class GameActions {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object execute(int a0, int a1, int a2) {
		return null;
	}
}
