/**
 * Refreshes what the screen shows after a task changed the player.
 */
public class UiState {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void refresh() {
		GameLoop.requestRefresh();
	}
}
