package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Events {
	public void sendText(String p0, String p1, boolean p2) {
		// a text of the game's resources (its title, its text) shown in a dialog that OK closes
		GameScreen.showMenu(p0 + "\n" + p1, 8882);
	}

}
