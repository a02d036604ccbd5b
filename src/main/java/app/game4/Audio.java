package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Audio {
	public void play() {
		// the account registration form
		(GameScreen3.instance != null ? GameScreen3.instance : new GameScreen3()).activate();
	}

}
