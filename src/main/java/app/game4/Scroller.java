package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Scroller {
	public SyncVector items = new SyncVector();
	public int selectedIndex;
	/** Whether the list is shown over the screen (GameScreen steps and draws it). */
	public boolean useSecure;

	public void setItems(SyncVector p0) {
		// the entries offered (the play screen's menus, the main menu's server list), shown from the first; the one chosen is activated
		this.items = p0;
		selectedIndex = 0;
		useSecure = p0.size() > 0;
	}

}
