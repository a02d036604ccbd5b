/**
 * Asks the server to carry out one of the game's actions.
 */
public class GameActions {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void execute(int a0, int a1, int a2) {
		Network.getInstance().sendAction(a0, a1, a2);
	}
}
