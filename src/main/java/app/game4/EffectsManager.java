package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class EffectsManager {
	public void activate() {
		GameScreen.showMainMenu();
	}

	public void refresh() {
		GameScreen.showMainMenu();
	}

	public void release() {
		// after the splash, with no language stored: the language choice
		new GameScreen2().activate();
	}

}
