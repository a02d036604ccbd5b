package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Controller {
	public void exit() {
		// the game is left: the suite takes the user back to its list
		GameMidlet.instance.notifyDestroyed();
	}

}
