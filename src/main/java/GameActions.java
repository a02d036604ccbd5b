public class GameActions {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void execute(int a0, int a1, int a2) {
	}
}
