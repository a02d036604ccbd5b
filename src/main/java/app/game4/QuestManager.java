package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class QuestManager {
	public void release() {
		// after the splash, with a language stored: the main menu
		GameScreen.showMainMenu();
	}

}
